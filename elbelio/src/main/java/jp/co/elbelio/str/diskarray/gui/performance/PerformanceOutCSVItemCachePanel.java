/*
 * Pairs GRAPH_ITEM_NAMES_CACHE with bit values and splits the selection into two masks:
 * getSelectedItemsCache covers only the first check box and getSelectedItemsCache2 covers the
 * rest. Both masks start their bits at 1, which is why 1 appears twice.
 */
package jp.co.elbelio.str.diskarray.gui.performance;

import jp.co.elbelio.str.diskarray.DFUnit;

public class PerformanceOutCSVItemCachePanel extends PerformanceOutCSVItemPanel
{
	/**
	 * コンストラクタ
	 *
	 */
	public PerformanceOutCSVItemCachePanel( DFUnit unit, PerformanceViewTreeNode node )
	{
		super( unit, node );
	}

	@Override
	public String[] getItemNamesString()
	{
		return PerformanceViewDefinitions.GRAPH_ITEM_NAMES_CACHE;
	}

	@Override
	public int[] getItemValues()
	{
		// 先頭の項目は getSelectedItemsCache、以降は getSelectedItemsCache2 で集計する
		return new int[]
		{
			1
			, 1
			, 2
			, 4
			, 8
		};
	}

	@Override
	public int getSelectedItemsCache()
	{
		int selectedItems = 0;
		int[] checkBoxValues = getItemValues();
		for ( int i = 0; i < 1; i++ )
		{
			if ( itemChecks[i].isSelected() )
			{
				selectedItems = selectedItems | checkBoxValues[i];
			}
		}
		return selectedItems;
	}

	@Override
	public int getSelectedItemsCache2()
	{
		int selectedItems = 0;
		int[] checkBoxValues = getItemValues();
		// For example, checking boxes 0, 2 and 4 gives 1 from the first mask and 2 | 8 = 10 here.
		// itemChecks must be no longer than the values array.
		for ( int i = 1; i < itemChecks.length; i++ )
		{
			if ( itemChecks[i].isSelected() )
			{
				selectedItems = selectedItems | checkBoxValues[i];
			}
		}
		return selectedItems;
	}

}
