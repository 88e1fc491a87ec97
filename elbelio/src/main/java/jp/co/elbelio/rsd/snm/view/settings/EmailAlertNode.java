/*
 * Supplies the E-Mail Alert entry of the settings tree. The constructor tags it with objectType
 * Subsystem and objectId EmailAlert. The getters return its action URL under the request's context
 * path, a localized label, an icon path, sort position 12, leaf status and the permission key
 * EMAIL_ALERT_TREE. No array-support override is defined here.
 */
package jp.co.elbelio.rsd.snm.view.settings;

import jp.co.elbelio.rsd.snm.common.SNMMessageUtil;
import jp.co.elbelio.rsd.snm.common.SNMMgrLogger;
import jp.co.elbelio.rsd.snm.common.SNMUrlResolver;
import jp.co.elbelio.rsd.snm.view.BaseNode;
import jp.co.elbelio.rsd.snm.view.BaseTree;

/**
 * ツリー：E-Mail Alert ノード クラス
 */
public class EmailAlertNode extends BaseNode {

    private final String CLASS_NM = this.getClass().getName();

    private final String KEY_DISPLAY_NAME = "TreeView.EmailAlert.DisplayName";    //E-Mail Alert

    /**
     * コンストラクタ
     * @param tree BaseTreeオブジェクト
     */
    public EmailAlertNode(final BaseTree tree) {
        super(tree);

        SNMMgrLogger.printObjectCreateLog(CLASS_NM, new Object[]{tree}, SNMMgrLogger.DEBUG);

        //ノード固有の情報を追加
        this.addKey("objectType"  ,"Subsystem");
        this.addKey("objectId"    ,"EmailAlert");
    }


    /** {@inheritDoc} */
    @Override
    public String getAction() {
        SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NM, "getAction()", null);

        // The action path spells EMail with a capital M while the objectId key uses EmailAlert, so
        // one string cannot be derived from the other when renaming.
        String action = tree.getRequest().getContextPath() + "/showEMailAlert.do";

        SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM, "getAction()", action);
        return action;
    }


    /** {@inheritDoc} */
    @Override
    public String getDisplayName() {
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "getDisplayName()", null);

        String   displayName = SNMMessageUtil.getLabel(KEY_DISPLAY_NAME, locale);

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "getDisplayName()", displayName);
        return displayName;
    }


    /** {@inheritDoc} */
    @Override
    public String getIconURL() {
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "getIconURL()", null);

        // The icon file name is hyphenated, unlike the other node icons, and is appended to the
        // shared image path from SNMUrlResolver.
        String imgPath = SNMUrlResolver.getInstance().getImagePath() + "/icons/e-mailalert.gif";

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "getIconURL()", imgPath);
        return imgPath;
    }


    /** {@inheritDoc} */
    @Override
    public int getOrder() {
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "getOrder()", null);

        // Position 12 sits between DMLU at 6 and Advanced Settings at 14 in the same numbering.
        int order = 12;

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "getOrder()", order);
        return order;
    }


    /** {@inheritDoc} */
    @Override
    public boolean isLeaf() {
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "isLeaf()", null);

        boolean isLeaf = true;

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "isLeaf()", isLeaf);
        return isLeaf;
    }


    /** {@inheritDoc} */
    @Override
    public String getPermissionKey() {
        // Permission key for this node, in the same *_TREE form as the sibling nodes.
        return "EMAIL_ALERT_TREE";
    }


}
