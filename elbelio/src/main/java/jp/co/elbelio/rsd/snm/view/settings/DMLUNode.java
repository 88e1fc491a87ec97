/*
 * Supplies the DMLU entry of the settings tree. It sets tagging keys in the constructor and
 * provides the showDMLU.do action under the request's context path, a localized label, an icon,
 * sort position 6, leaf status and the permission key DMLU_TREE. Unlike the other shown nodes, it
 * limits where it appears: isSupportArray accepts only model 5, and within that model excludes
 * non-SA arrays with factory ID 4 or 8.
 */
package jp.co.elbelio.rsd.snm.view.settings;

import jp.co.elbelio.rsd.snm.common.SNMMessageUtil;
import jp.co.elbelio.rsd.snm.common.SNMMgrLogger;
import jp.co.elbelio.rsd.snm.common.SNMUrlResolver;
import jp.co.elbelio.rsd.snm.view.BaseNode;
import jp.co.elbelio.rsd.snm.view.BaseTree;
import jp.co.elbelio.str.diskarray.UnitCondition;

/**
 * ツリー：DMLU ノード クラス
 */
public class DMLUNode extends BaseNode {

    private final String CLASS_NM = this.getClass().getName();

    private final String KEY_DISPLAY_NAME = "TreeView.DMLU.DisplayName";    //DMLU

    /**
     * コンストラクタ
     * @param tree BaseTreeオブジェクト
     */
    public DMLUNode(final BaseTree tree) {
        super(tree);

        SNMMgrLogger.printObjectCreateLog(CLASS_NM, new Object[]{tree}, SNMMgrLogger.DEBUG);

        //ノード固有の情報を追加
        this.addKey("objectType"  ,"Subsystem");
        this.addKey("objectId"    ,"DMLU");
    }


    /** {@inheritDoc} */
    @Override
    public String getAction() {
        SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NM, "getAction()", null);

        String action = tree.getRequest().getContextPath() + "/showDMLU.do";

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

        String imgPath = SNMUrlResolver.getInstance().getImagePath() + "/icons/dmlu.gif";

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "getIconURL()", imgPath);
        return imgPath;
    }


    /** {@inheritDoc} */
    @Override
    public int getOrder() {
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "getOrder()", null);

        // Sort position 6, right after Command Devices at 5.
        int order = 6;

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
        return "DMLU_TREE";
    }


    /** {@inheritDoc} */
    @Override
    public boolean isSupportArray(UnitCondition condition, int unitModel, int factoryId, boolean isSA) {
        // 対象機種のみサポート（SA以外では特定のファクトリーIDを除く）
        if (5 == unitModel
        && (isSA || (4 != factoryId && 8 != factoryId))) {
            // For model 5, an SA array is always accepted, while a non-SA array is accepted only
            // if the factory ID is not 4 or 8; for example, model 5, non-SA, factory 6 returns
            // true here.
            return true;
        }

        // Any other model, or model 5 non-SA with factory 4 or 8, is unsupported; that model and
        // factory pairing is the same one for which Advanced Settings is hidden when its
        // function-control setting is off.
        return false;
    }


}
