/*
 * Pairs GRAPH_ITEM_NAMES_PORT_RG_LU with bit values 1 through 128 in name order. Each is a
 * distinct power of two, so checking the first and third items combines to 1 | 4 = 5.
 */
package jp.co.elbelio.str.diskarray.gui.performance;

import jp.co.elbelio.str.diskarray.DFUnit;

public class PerformanceOutCSVItemBasePanel extends PerformanceOutCSVItemPanel
{

	/**
	 * コンストラクタ
	 *
	 */
	public PerformanceOutCSVItemBasePanel( DFUnit unit, PerformanceViewTreeNode node )
	{
		super( unit, node );
	}

	@Override
	public String[] getItemNamesString()
	{
		return PerformanceViewDefinitions.GRAPH_ITEM_NAMES_PORT_RG_LU;
	}

	@Override
	public int[] getItemValues()
	{
		// GRAPH_ITEM_NAMES_PORT_RG_LU の各項目に対応するビット値
		return new int[]
		{
		       1
			,  2
			,  4
			,  8
			,  16
			,  32
			,  64
			,  128
		};
	}

}
