/*
 * Pairs GRAPH_ITEM_NAMES_PROCESSOR with a single bit value, 1, for its first name, and defines no
 * other bits for this panel.
 */
package jp.co.elbelio.str.diskarray.gui.performance;

import jp.co.elbelio.str.diskarray.DFUnit;

public class PerformanceOutCSVItemProcessorPanel extends PerformanceOutCSVItemPanel
{

	/**
	 * コンストラクタ
	 *
	 */
	public PerformanceOutCSVItemProcessorPanel( DFUnit unit, PerformanceViewTreeNode node )
	{
		super( unit, node );
	}

	@Override
	public String[] getItemNamesString()
	{
		return PerformanceViewDefinitions.GRAPH_ITEM_NAMES_PROCESSOR;
	}

	@Override
	public int[] getItemValues()
	{
		return new int[]
		{
			1
		};
	}

}
