/*
 * Leaf tree node for the audit log screen, built like the other security nodes. It registers its
 * object type and id, links to the audit log show action, and supplies a localized label, an icon
 * path and order 2. Its visibility is tied to the audit log option license, and it names
 * AUDIT_LOGGING_TREE as its permission key.
 */
package jp.co.elbelio.rsd.snm.view.security;

import jp.co.elbelio.rsd.snm.common.SNMException;
import jp.co.elbelio.rsd.snm.common.SNMMessageUtil;
import jp.co.elbelio.rsd.snm.common.SNMMgrLogger;
import jp.co.elbelio.rsd.snm.common.SNMUrlResolver;
import jp.co.elbelio.rsd.snm.controller.OptionLicenseController;
import jp.co.elbelio.rsd.snm.view.BaseNode;
import jp.co.elbelio.rsd.snm.view.BaseTree;

/**
 * <PRE>
 * AuditLoggingNodeTreeノードクラス。
 * </PRE>
 */
public class AuditLoggingNode extends BaseNode {
    private final String CLASS_NM = this.getClass().getName();

    /**
     * ツリー表示キー。
     */
    private final String KEY_DISPLAY_NAME = "TreeView.AuditLogging.DisplayName";

    /**
     * <PRE>
     * コンストラクタ。
     * </PRE>
     *
     * @param tree ツリーデータ
     */
    public AuditLoggingNode(BaseTree tree) {
        super(tree);

        Object[] args = new Object[] {tree};
        // Creation is logged at debug level, with the tree as its argument.
        SNMMgrLogger.printObjectCreateLog(CLASS_NM, args, SNMMgrLogger.DEBUG);

        this.addKey("objectType", "Subsystem");
        // Object id that distinguishes this node from its siblings, which share the Subsystem
        // object type.
        this.addKey("objectId", "AuditLogging");
    }

    /**
     * <PRE>
     * @see jp.co.elbelio.rsd.snm.view.BaseNode#getAction()
     * </PRE>
     */
    public String getAction() {
        // The start and end of this hook log at message level, while the other hooks here log at
        // debug level.
        SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NM, "getAction()", null);
        // Context path plus a fixed action, so a context path of /app becomes
        // /app/showAuditLog.do.
        String action = tree.getRequest().getContextPath() + "/showAuditLog.do";
        SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM, "getAction()", action);
        return action;
    }

    /**
     * <PRE>
     * @see jp.co.elbelio.rsd.snm.view.BaseNode#getDisplayName()
     * </PRE>
     */
    public String getDisplayName() {
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "getDisplayName()", null);
        String displayName = SNMMessageUtil.getLabel(this.KEY_DISPLAY_NAME, locale);
        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "getDisplayName()", displayName);
        return displayName;
    }

    /**
     * <PRE>
     * @see jp.co.elbelio.rsd.snm.view.BaseNode#getIconURL()
     * </PRE>
     */
    public String getIconURL() {
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "getIconURL()", null);
        // Icon path is the image base from SNMUrlResolver plus a fixed file name.
        String iconUrl = SNMUrlResolver.getInstance().getImagePath() + "/icons/auditlog.gif";
        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "getIconURL()", iconUrl);
        return iconUrl;
    }

    /**
     * <PRE>
     * @see jp.co.elbelio.rsd.snm.view.BaseNode#getOrder()
     * </PRE>
     */
    public int getOrder() {
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "getOrder()", null);
        int order = 2;
        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "getOrder()", new Integer(order));
        return order;
    }

    /**
     * <PRE>
     * @see jp.co.elbelio.rsd.snm.view.BaseNode#isLeaf()
     * </PRE>
     */
    public boolean isLeaf() {
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "isLeaf()", null);
        boolean isleaf = true;
        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "isLeaf()", new Boolean(isleaf));
        return isleaf;
    }

    /**
     * <PRE>
     * @see jp.co.elbelio.rsd.snm.view.BaseNode#isEnableLicense(OptionLicenseController)
     * </PRE>
     */
    @Override
    public boolean isEnableLicense(OptionLicenseController optionLicenseCtl) throws SNMException {
        // The license flag is the whole answer; no configuration flag is consulted here, unlike
        // the password protection node.
        if (optionLicenseCtl.isEnableAuditLog()) { // Audit Log のライセンスを持っているかチェック
            return true;// ライセンスを持っていればノード表示
        } else {
            return false; // ライセンスを持っていなければノード非表示
        }
    }

    /**
     * <PRE>
     * @see jp.co.elbelio.rsd.snm.view.BaseNode#getPermissionKey()
     * </PRE>
     */
    @Override
    public String getPermissionKey() {
        // Fixed key naming the permission this node needs; the account authentication node returns
        // null instead.
        return "AUDIT_LOGGING_TREE";
    }
}
