/*
 * Pairs GRAPH_ITEM_NAMES_BACKEND_DRV with the same seven bit values as the backend panel: 1, 2, 4,
 * then 32 to 256. Selecting the second and fourth items gives 2 | 32 = 34.
 */
package jp.co.elbelio.str.diskarray.gui.performance;

import jp.co.elbelio.str.diskarray.DFUnit;

public class PerformanceOutCSVItemDrivePanel extends PerformanceOutCSVItemPanel
{

	/**
	 * コンストラクタ
	 *
	 */
	public PerformanceOutCSVItemDrivePanel( DFUnit unit, PerformanceViewTreeNode node )
	{
		super( unit, node );
	}

	@Override
	public String[] getItemNamesString()
	{
		return PerformanceViewDefinitions.GRAPH_ITEM_NAMES_BACKEND_DRV;
	}

	@Override
	public int[] getItemValues()
	{
		// GRAPH_ITEM_NAMES_BACKEND_DRV の各項目に対応するビット値
		return new int[]
		{
		       1
			,  2
			,  4
			,  32
			,  64
			,  128
			,  256
		};
	}

}
