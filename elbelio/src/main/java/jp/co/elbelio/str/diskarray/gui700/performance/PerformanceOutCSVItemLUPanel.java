/*
 * Supplies the LU output item names and a matching array of values to the shared CSV item panel;
 * the k-th value belongs to the k-th name in GRAPH_ITEM_NAMES_LU_INITIATOR.
 */
package jp.co.elbelio.str.diskarray.gui700.performance;

import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.gui.performance.PerformanceOutCSVItemPanel;
import jp.co.elbelio.str.diskarray.gui.performance.PerformanceViewDefinitions;
import jp.co.elbelio.str.diskarray.gui.performance.PerformanceViewTreeNode;

/**
 * 出力項目（LU用）パネルのクラス。
 */
@SuppressWarnings("serial")
public class PerformanceOutCSVItemLUPanel extends PerformanceOutCSVItemPanel
{
	/**
	 * コンストラクタ。
	 * @param dfu	DF解析のオブジェクト
	 * @param node	ツリーノード
	 */
	public PerformanceOutCSVItemLUPanel(DFUnit dfu, PerformanceViewTreeNode node)
	{
		super(dfu, node);
	}
	
	/**
	 * 出力項目名の配列を返す。
	 * @return	出力項目の配列
	 */
	public String[] getItemNamesString()
	{
		return PerformanceViewDefinitions.GRAPH_ITEM_NAMES_LU_INITIATOR;
	}

	/**
	 * itemValueの配列を返す（出力項目名の順番に合致）。
	 * @return	itemValueの配列
	 */
	public int[] getItemValues()
	{
		// Eleven values, each a distinct single bit from 1 up to 131072 (1 << 17); adding or
		// removing an item means changing both arrays at the same position.
		return new int[] {
			1,
			2,
			4,
			8,
			16,
			32,
			64,
			128,
			512,
			65536,
			131072
		};
		
	}

}
