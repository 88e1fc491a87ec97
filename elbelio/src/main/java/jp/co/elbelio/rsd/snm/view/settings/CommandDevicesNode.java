/*
 * Supplies the Command Devices entry of the settings tree. The constructor tags it with objectType
 * Subsystem and objectId CommandDevices, and the getters return its action URL, a localized label,
 * an icon path, sort position 5, leaf status and the permission key COMMAND_DEVICES_TREE. The
 * action URL is built from the request's context path. No array-support rule is defined here, so
 * whether the node appears for an array is left to the inherited isSupportArray.
 */
package jp.co.elbelio.rsd.snm.view.settings;

import jp.co.elbelio.rsd.snm.common.SNMMessageUtil;
import jp.co.elbelio.rsd.snm.common.SNMMgrLogger;
import jp.co.elbelio.rsd.snm.common.SNMUrlResolver;
import jp.co.elbelio.rsd.snm.view.BaseNode;
import jp.co.elbelio.rsd.snm.view.BaseTree;

/**
 * ツリー：Command Devices ノード クラス
 */
public class CommandDevicesNode extends BaseNode {

    private final String CLASS_NM = this.getClass().getName();

    private final String KEY_DISPLAY_NAME = "TreeView.CommandDevices.DisplayName";    //Command Devices

    /**
     * コンストラクタ
     * @param tree BaseTreeオブジェクト
     */
    public CommandDevicesNode(final BaseTree tree) {
        super(tree);

        SNMMgrLogger.printObjectCreateLog(CLASS_NM, new Object[]{tree}, SNMMgrLogger.DEBUG);

        //ノード固有の情報を追加
        this.addKey("objectType"  ,"Subsystem");
        this.addKey("objectId"    ,"CommandDevices");
    }


    /** {@inheritDoc} */
    @Override
    public String getAction() {
        SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NM, "getAction()", null);

        // The context path is read from the request held by the tree, so the tree must have a
        // current request when this is called.
        String action = tree.getRequest().getContextPath() + "/showCommandDevices.do";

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

        String imgPath = SNMUrlResolver.getInstance().getImagePath() + "/icons/commanddevices.gif";

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "getIconURL()", imgPath);
        return imgPath;
    }


    /** {@inheritDoc} */
    @Override
    public int getOrder() {
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "getOrder()", null);

        // Position 5 among the settings nodes; the DMLU node uses 6, directly after it.
        int order = 5;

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
    public String getPermissionKey(){
    	// Constant key identifying this node, in the same *_TREE form as the sibling nodes rather
    	// than the APPLET_TREE_* keys used by Advanced Settings.
    	return "COMMAND_DEVICES_TREE";
    }
}
