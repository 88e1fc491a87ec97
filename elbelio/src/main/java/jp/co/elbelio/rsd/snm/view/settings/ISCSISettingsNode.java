/*
 * Tree node for the iSCSI settings page. It tags itself with an object type and id, and builds its
 * link to the show action from the current request's context path. It also supplies a localized
 * label, an icon path, a fixed ordering value and a permission key. It reports itself as a leaf.
 * Through isSupportArray it declares support only for units whose condition reports both iSCSI
 * setting support and an iSCSI connection.
 */
package jp.co.elbelio.rsd.snm.view.settings;

import jp.co.elbelio.rsd.snm.common.SNMMessageUtil;
import jp.co.elbelio.rsd.snm.common.SNMMgrLogger;
import jp.co.elbelio.rsd.snm.common.SNMUrlResolver;
import jp.co.elbelio.rsd.snm.view.BaseNode;
import jp.co.elbelio.rsd.snm.view.BaseTree;
import jp.co.elbelio.str.diskarray.UnitCondition;

/**
 * iSCSI設定ノードクラス
 */
public class ISCSISettingsNode extends BaseNode {

    /** クラス名 */
    private final String CLASS_NM = this.getClass().getName();

    /** メッセージキー */
    private final String KEY_DISPLAY_NAME = "TreeView.ISCSISettings.DisplayName";

    /**
     * コンストラクタ
     * @param tree ノードを作成するツリーオブジェクト
     */
    public ISCSISettingsNode(BaseTree tree) {
        super(tree);

        // デバッグログ
        SNMMgrLogger.printObjectCreateLog(CLASS_NM, new Object[]{tree},
                                          SNMMgrLogger.DEBUG);

        // These keys mark the node as object "iSCSISettings" of type "Subsystem"; every settings
        // node here uses that type with its own id.
        this.addKey("objectType", "Subsystem");
        this.addKey("objectId", "iSCSISettings");
    }

    /** @see jp.co.elbelio.rsd.snm.view.BaseNode#getAction() */
    public String getAction() {
        // This method logs at message level, while the other getters log at debug level.
        SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NM, "getAction()", null);

        // Reads the request held by tree on each call. With context path "/app", the result is
        // "/app/showISCSISettings.do".
        String action = tree.getRequest().getContextPath() + "/showISCSISettings.do";

        SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM, "getAction()", action);
        return action;
    }

    /** @see jp.co.elbelio.rsd.snm.view.BaseNode#getDisplayName() */
    public String getDisplayName() {
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "getDisplayName()", null);

        // The label is looked up under KEY_DISPLAY_NAME using the node's locale, so it changes
        // with that locale.
        String displayName = SNMMessageUtil.getLabel(KEY_DISPLAY_NAME, locale);

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "getDisplayName()", displayName);
        return displayName;
    }

    /** @see jp.co.elbelio.rsd.snm.view.BaseNode#getIconURL() */
    public String getIconURL() {
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "getIconURL()", null);

        // The icon path is the resolver's image path followed by "/icons/iscsisettings.gif".
        String iconURL = SNMUrlResolver.getInstance().getImagePath() + ("/icons/" + "iscsisettings.gif" );

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "getIconURL()", iconURL);
        return iconURL;
    }

    /** @see jp.co.elbelio.rsd.snm.view.BaseNode#getOrder() */
    public int getOrder() {
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "getOrder()", null);

        // Fixed at 1. The other settings nodes return 4, 9, 11 and 13.
        int order = 1;

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "getOrder()", new Integer(order));
        return order;
    }

    /** @see jp.co.elbelio.rsd.snm.view.BaseNode#isLeaf() */
    public boolean isLeaf() {
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "isLeaf()", null);

        // Always true, so this node is reported as having no children.
        boolean leaf = true;

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "isLeaf()", new Boolean(leaf));
        return leaf;
    }

    @Override
    public String getPermissionKey() {
        // Fixed key for this node; the other nodes in this package return their own constants.
        return "ISCSI_SETTINGS_TREE";
    }

    @Override
    public boolean isSupportArray(UnitCondition unitCondition,
                                int cols, int rows, boolean isExtend) {
        // Both unit conditions must hold. cols, rows and isExtend do not affect the result.
        if (!unitCondition.isSupportiSCSISetting_DF800()) return false;
        if (!unitCondition.isISCSIConnected()) return false;
        return true;
    }
}
