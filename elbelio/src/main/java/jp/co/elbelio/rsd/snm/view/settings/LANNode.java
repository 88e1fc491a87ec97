/*
 * Tree node for the LAN settings page. It tags itself as the "LAN" object of type "Subsystem", and
 * links to the show action under the request's context path. It supplies a localized label, the
 * lan.gif icon, a fixed order of 9 and its own permission key. Unlike ISCSISettingsNode, it does
 * not override isSupportArray.
 */
package jp.co.elbelio.rsd.snm.view.settings;

import jp.co.elbelio.rsd.snm.common.SNMMessageUtil;
import jp.co.elbelio.rsd.snm.common.SNMMgrLogger;
import jp.co.elbelio.rsd.snm.common.SNMUrlResolver;
import jp.co.elbelio.rsd.snm.view.BaseNode;
import jp.co.elbelio.rsd.snm.view.BaseTree;

/**
 * LAN ノードクラス<br>
 */
public class LANNode extends BaseNode {

    /** クラス名 */
    private final String CLASS_NM = this.getClass().getName();

    /** メッセージキー */
    private final String KEY_DISPLAY_NAME = "TreeView.LAN.DisplayName";

    /**
     * コンストラクタ<br>
     * @param tree ノードを作成するツリーオブジェクト
     */
    public LANNode(BaseTree tree) {
        super(tree);

        // デバッグログ
        SNMMgrLogger.printObjectCreateLog(CLASS_NM, new Object[]{tree},
                                          SNMMgrLogger.DEBUG);

        // The objectId differs per node, while objectType "Subsystem" is shared with the other
        // settings nodes.
        this.addKey("objectType", "Subsystem");
        this.addKey("objectId", "LAN");
    }

    /** @see jp.co.elbelio.rsd.snm.view.BaseNode#getAction() */
    public String getAction() {
        // Entry and exit here are logged at message level, not debug level.
        SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NM, "getAction()", null);

        // Depends on tree holding a current request. With context path "/app", the result is
        // "/app/showLAN.do".
        String action = tree.getRequest().getContextPath() + "/showLAN.do";

        SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM, "getAction()", action);
        return action;
    }

    /** @see jp.co.elbelio.rsd.snm.view.BaseNode#getDisplayName() */
    public String getDisplayName() {
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "getDisplayName()", null);

        // The label follows the node's locale under the key "TreeView.LAN.DisplayName".
        String displayName = SNMMessageUtil.getLabel(KEY_DISPLAY_NAME, locale);

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "getDisplayName()", displayName);
        return displayName;
    }

    /** @see jp.co.elbelio.rsd.snm.view.BaseNode#getIconURL() */
    public String getIconURL() {
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "getIconURL()", null);

        String iconURL = SNMUrlResolver.getInstance().getImagePath() + ("/icons/" + "lan.gif" );

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "getIconURL()", iconURL);
        return iconURL;
    }

    /** @see jp.co.elbelio.rsd.snm.view.BaseNode#getOrder() */
    public int getOrder() {
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "getOrder()", null);

        // Fixed at 9, between Licenses (4) and Microprogram (11) among the nodes here.
        int order = 9;

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "getOrder()", new Integer(order));
        return order;
    }

    /** @see jp.co.elbelio.rsd.snm.view.BaseNode#isLeaf() */
    public boolean isLeaf() {
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "isLeaf()", null);

        // Always true, so the node is reported without children.
        boolean leaf = true;

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "isLeaf()", new Boolean(leaf));
        return leaf;
    }

    @Override
    public String getPermissionKey() {
        // Fixed key for this node's permission lookup by callers.
        return "LAN_TREE";
    }
}
