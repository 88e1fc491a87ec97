/*
 * Tree node for the unit's battery, with a warning or normal icon chosen from the unit's battery
 * warning and a popup from its DFViewObjBattery.
 */
package jp.co.elbelio.str.diskarray.gui;

import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;

/**
 * ディスクアレイユニットバッテリーの表示ノードオブジェクト
 *
 */
public class DFTreeNodeBattery extends DFTreeNode
{
    // ユニット情報
    private DFViewObjBattery viewObj;

    /**
     * コンストラクタ
     *
     * @param dfUnit ユニット情報
     * @param viewObj バッテリー用
     */
    public DFTreeNodeBattery(DFUnit dfUnit, DFViewObjBattery viewObj)
    {
        super(dfUnit);
        this.viewObj=viewObj;
    }

    /**
     * 警告状態かを取得します。
     *
     * @return 警告状態の場合はtrue
     */
    private boolean isWarning()
    {
        // The warning is read for the whole unit; unlike the AC node there is no per-unit check.
        return dfUnit.isBatteryWarning();
    }

    /**
     * アイコン名を取得します。 選択・非選択によるファイル名の差異は、
     * 取り扱う側が対応して下さい。
     *
     * @return アイコン名
     */
    public String getIconBaseName()
    {
        // The renderer turns this into, for example, tree/BATT-NORMAL-NOTSEL.jpg when the node is
        // not selected.
        if(isWarning())
            return "tree/BATT-WARNING";
        else
            return "tree/BATT-NORMAL";
    }

    /**
     * ノード名を取得します。
     *
     * @return ノード名
     */
    public String getName()
    {
        return DiskArrayUtility.getLabelStr("COMPONENT_BATT");
    }

    /**
     * 保持しているDFViewXXXのユーザオブジェクトを返します。
     *
     * @return DFViewXXXのユーザオブジェクト
     */
    public DFViewObj getDFViewObj()
    {
        // DFTreeNode.getPopupMenu builds the popup from this object.
        return viewObj;
    }
}
