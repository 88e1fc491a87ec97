/*
 * Tree node for the unit's AC component; its icon switches between normal and warning forms, and
 * its popup comes from the DFViewObjAC it holds.
 */
package jp.co.elbelio.str.diskarray.gui;

import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;

/**
 * ディスクアレイユニットACの表示ノードオブジェクト
 *
 */
public class DFTreeNodeAC extends DFTreeNode
{
    // ユニット情報
    private DFViewObjAC viewObj;

    /**
     * コンストラクタ
     *
     * @param dfUnit ユニット情報
     * @param viewObj AC用
     */
    public DFTreeNodeAC(DFUnit dfUnit, DFViewObjAC viewObj)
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
        boolean iswarning;
        int unitNo;

        iswarning=false;

        // A whole object checks the unit's overall AC warning; otherwise only the unit number from
        // the view object is checked.
        if(viewObj.isWholeObject())
        {
            // 全体表現
            if(dfUnit.isACWarning())
                iswarning=true;
        }
        else
        {
            // 個別表現
            unitNo=viewObj.getUnitNo();
            if(dfUnit.isACWarning(unitNo))
                iswarning=true;
        }
        return iswarning;
    }

    /**
     * アイコン名を取得します。 選択・非選択によるファイル名の差異は、
     * 取り扱う側が対応して下さい。
     *
     * @return アイコン名
     */
    public String getIconBaseName()
    {
        // The renderer adds -SEL or -NOTSEL and .jpg, for example tree/AC-WARNING-SEL.jpg for a
        // selected warning node.
        if(isWarning())
            return "tree/AC-WARNING";
        else
            return "tree/AC-NORMAL";
    }

    /**
     * ノード名を取得します。
     *
     * @return ノード名
     */
    public String getName()
    {
        return DiskArrayUtility.getLabelStr("COMPONENT_AC");
    }

    /**
     * 保持しているDFViewXXXのユーザオブジェクトを返します。
     *
     * @return DFViewXXXのユーザオブジェクト
     */
    public DFViewObj getDFViewObj()
    {
        // Returning viewObj lets DFTreeNode.getPopupMenu build the popup from it.
        return viewObj;
    }
}
