/*
 * Tree node for the RAID groups entry of the subsystem navigation tree. The constructor tags the
 * node with objectType and objectId keys. Its getters supply the link to the showRAIDGroups action
 * under the request's context path, a localized label, an icon path, sort order 0 and leaf status,
 * each logging entry and exit. getPermissionKey ties the node to the RAID_GROUPS_TREE permission.
 */
package jp.co.elbelio.rsd.snm.view.groups;

import jp.co.elbelio.rsd.snm.common.SNMMessageUtil;
import jp.co.elbelio.rsd.snm.common.SNMMgrLogger;
import jp.co.elbelio.rsd.snm.common.SNMUrlResolver;
import jp.co.elbelio.rsd.snm.view.BaseNode;
import jp.co.elbelio.rsd.snm.view.BaseTree;

public class RAIDGroupsNode extends BaseNode {

    /** ログに表示するクラス名 */
    private final String CLASS_NM = this.getClass().getName();

    /**
     * Message resource key, resolved with the node's locale in getDisplayName.
     */
    private final String KEY_DISPLAY_NAME = "TreeView.RAIDGroups.DisplayName";

    /**
     * コンストラクタ
     * @param tree 親となるBaseTree
     */
    public RAIDGroupsNode(BaseTree tree) {
        super(tree);

        Object[] args = { tree };
        SNMMgrLogger.printObjectCreateLog(CLASS_NM, args, SNMMgrLogger.DEBUG);

        // These keys identify the node as the RAID groups object of a subsystem.
        this.addKey("objectType", "Subsystem");
        this.addKey("objectId",   "RAIDGroups");
    }


    public String getAction() {

        SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NM, "getAction()", null);

        // Prefixing the context path keeps the link valid under whatever path the web application
        // is deployed.
        String action = tree.getRequest().getContextPath() + "/showRAIDGroups.do";

        SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM, "getAction()", action);

        return action;
    }

    public String getDisplayName() {

        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "getDisplayName()", null);

        String displayName = SNMMessageUtil.getLabel(KEY_DISPLAY_NAME, this.locale);

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "getDisplayName()", displayName);

        return displayName;
    }

    public String getIconURL() {

        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "getIconURL()", null);

        String path = SNMUrlResolver.getInstance().getImagePath() + "/icons/raidgroups.gif";

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "getIconURL()", path);

        return path;
    }

    public int getOrder() {

        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "getOrder()", null);

        int order = 0;

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "getOrder()", new Integer(order));

        return order;
    }

    public boolean isLeaf() {

        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "isLeaf()", null);

        // A leaf node, so the tree shows no children under it.
        boolean leaf = true;

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "isLeaf()", new Boolean(leaf));
        return leaf;
    }
    /**
     * 権限を考慮するTree ＆メニューのための権限キー取得メソッド
     * 権限キーとして、"RAID_GROUPS_TREE"を返す。<br/>
     *
     * @see jp.co.elbelio.rsd.snm.view.BaseNode#getPermissionKey()
     *
     *  @return String
     */
    @Override
    public String getPermissionKey() {

        // Permission key the tree and menu check before offering this node.
        return "RAID_GROUPS_TREE";
    }
}
