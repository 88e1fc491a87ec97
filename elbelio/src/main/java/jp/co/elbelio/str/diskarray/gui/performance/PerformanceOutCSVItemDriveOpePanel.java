/*
 * Pairs GRAPH_ITEM_NAMES_DRVOPR with bit values 1 and 2 in name order, so selecting both items
 * combines to 3 and either one alone gives its own bit.
 */
package jp.co.elbelio.str.diskarray.gui.performance;

import jp.co.elbelio.str.diskarray.DFUnit;

public class PerformanceOutCSVItemDriveOpePanel extends PerformanceOutCSVItemPanel
{
    /**
     * コンストラクタ
     *
     */
    public PerformanceOutCSVItemDriveOpePanel( DFUnit unit, PerformanceViewTreeNode node )
    {
        super( unit, node );
    }

    @Override
    public String[] getItemNamesString()
    {
        return PerformanceViewDefinitions.GRAPH_ITEM_NAMES_DRVOPR;
    }

    @Override
    public int[] getItemValues()
    {
        return new int[]
        {
                1,
                2
        };
    }

}
