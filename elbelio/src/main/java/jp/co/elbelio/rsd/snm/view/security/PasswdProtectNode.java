/*
 * Leaf tree node for the password protection screen. It sets its object type and id, points at the
 * password protection show action, and gives a localized label, an icon and order 3. Unlike the
 * other license-gated nodes, it is shown only when two switches agree: the option license from
 * OptionLicenseController and the function control setting read through SNMPropertyManager.
 */
package jp.co.elbelio.rsd.snm.view.security;

import jp.co.elbelio.rsd.snm.common.SNMException;
import jp.co.elbelio.rsd.snm.common.SNMMessageUtil;
import jp.co.elbelio.rsd.snm.common.SNMMgrLogger;
import jp.co.elbelio.rsd.snm.common.SNMPropertyManager;
import jp.co.elbelio.rsd.snm.common.SNMUrlResolver;
import jp.co.elbelio.rsd.snm.controller.OptionLicenseController;
import jp.co.elbelio.rsd.snm.view.BaseNode;
import jp.co.elbelio.rsd.snm.view.BaseTree;

/**
 * <PRE>
 * PasswdProtectNodeTreeノードクラス。
 * </PRE>
 */
public class PasswdProtectNode extends BaseNode {
    /**
     * Class name used as the log label for every call below.
     */
    private final String CLASS_NM = this.getClass().getName();

    /**
     * ツリー表示キー。
     */
    private final String KEY_DISPLAY_NAME = "TreeView.PasswdProtect.DisplayName";

    /**
     * <PRE>
     * コンストラクタ。
     * </PRE>
     *
     * @param tree ツリーデータ
     */
    public PasswdProtectNode(BaseTree tree) {
        super(tree);

        Object[] args = new Object[] {tree};
        // Logs construction at debug level, with the tree as its argument.
        SNMMgrLogger.printObjectCreateLog(CLASS_NM, args, SNMMgrLogger.DEBUG);

        this.addKey("objectType", "Subsystem");
        this.addKey("objectId", "PasswordProtection");
    }

    /**
     * <PRE>
     * @see jp.co.elbelio.rsd.snm.view.BaseNode#getAction()
     * </PRE>
     */
    public String getAction() {
        SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NM, "getAction()", null);
        // Appends the action to the request context path, so a context path of /app gives
        // /app/showPasswdProtect.do.
        String action = tree.getRequest().getContextPath() + "/showPasswdProtect.do";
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
        // The label is looked up by the key above in the inherited locale.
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
        String iconURL = SNMUrlResolver.getInstance().getImagePath() + "/icons/passwordprotection.gif";
        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "getIconURL()", iconURL);
        return iconURL;
    }

    /**
     * <PRE>
     * @see jp.co.elbelio.rsd.snm.view.BaseNode#getOrder()
     * </PRE>
     */
    public int getOrder() {
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "getOrder()", null);
        // Fixed sort value 3, between the audit log node at 2 and the security node at 5.
        int order = 3;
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
     * @see jp.co.elbelio.rsd.snm.view.BaseNode#getPermissionKey()
     * </PRE>
     */
    @Override
    public String getPermissionKey() {
        // Fixed permission key for this node, distinct from the audit and secure port keys.
        return "PASSWDPROTECT_TREE";
    }

    /**
     * <PRE>
     * @see jp.co.elbelio.rsd.snm.view.BaseNode#isEnableLicense(OptionLicenseController)
     * </PRE>
     */
    @Override
    public boolean isEnableLicense(OptionLicenseController optionLicenseCtl) throws SNMException {
        // The license is checked first; without it the method returns false without reading the
        // configuration.
        if (optionLicenseCtl.isEnablePasswordProtection()) { // Password Protection のライセンスを持っているかチェック
            // With the license present, the function control setting decides: license true and
            // setting false gives false, and both true gives true.
            if (SNMPropertyManager.getInstance().getFunctionCtlConfinfo().isEnablePasswordProtection()) {
                return true;
            } else {
                return false;
            }
        }
        // Reached only when the license check fails.
        return false;
    }
}
