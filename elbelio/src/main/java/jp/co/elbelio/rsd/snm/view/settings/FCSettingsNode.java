/*
 * Supplies the FC Settings entry of the settings tree. The constructor tags it with objectType
 * Subsystem and objectId FCSettings. The getters return its action URL, a localized label, an
 * icon, sort position 0, leaf status and the permission key FC_SETTINGS_TREE. Whether the node
 * applies to an array depends only on the array's fibre connection, read from the UnitCondition
 * passed to isSupportArray.
 */
package jp.co.elbelio.rsd.snm.view.settings;

import jp.co.elbelio.rsd.snm.common.SNMMessageUtil;
import jp.co.elbelio.rsd.snm.common.SNMMgrLogger;
import jp.co.elbelio.rsd.snm.common.SNMUrlResolver;
import jp.co.elbelio.rsd.snm.view.BaseNode;
import jp.co.elbelio.rsd.snm.view.BaseTree;
import jp.co.elbelio.str.diskarray.UnitCondition;

/**
 * ツリー：FC Settings ノード クラス
 */
public class FCSettingsNode extends BaseNode {

    private final String CLASS_NM = this.getClass().getName();

    private final String KEY_DISPLAY_NAME = "TreeView.FCSettings.DisplayName";    //FC Settings

    /**
     * コンストラクタ
     * @param tree BaseTreeオブジェクト
     */
    public FCSettingsNode(final BaseTree tree) {
        super(tree);

        SNMMgrLogger.printObjectCreateLog(CLASS_NM, new Object[]{tree}, SNMMgrLogger.DEBUG);

        //ノード固有の情報を追加
        this.addKey("objectType"  ,"Subsystem");
        this.addKey("objectId"    ,"FCSettings");
    }


    /** {@inheritDoc} */
    @Override
    public String getAction() {
        SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NM, "getAction()", null);

        // Built like the sibling nodes, from the context path of the tree's current request plus
        // showFCSettings.do.
        String action = tree.getRequest().getContextPath() + "/showFCSettings.do";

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

        String imgPath = SNMUrlResolver.getInstance().getImagePath() + "/icons/fc_setting.gif";

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "getIconURL()", imgPath);
        return imgPath;
    }


    /** {@inheritDoc} */
    @Override
    public int getOrder() {
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "getOrder()", null);

        // Position 0 is the lowest value among the shown settings nodes.
        int order = 0;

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
        // Key in the *_TREE form shared by the sibling nodes.
        return "FC_SETTINGS_TREE";
    }


    /** {@inheritDoc} */
    @Override
    public boolean isSupportArray(UnitCondition condition, int unitModel, int factoryId, boolean isSA) {
        // Model, factory ID and SA flag are ignored; the result is exactly
        // condition.isFibreConnected(), so a null condition makes this call throw
        // NullPointerException.
        return condition.isFibreConnected();
    }


}
