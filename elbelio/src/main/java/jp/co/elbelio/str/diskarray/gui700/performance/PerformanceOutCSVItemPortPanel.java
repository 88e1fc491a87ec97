/*
 * Supplies the port output item names and a matching array of values to the shared CSV item panel,
 * pairing the k-th value with the k-th name in GRAPH_ITEM_NAMES_PORT_INITIATOR.
 */
package jp.co.elbelio.str.diskarray.gui700.performance;

import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.gui.performance.PerformanceOutCSVItemPanel;
import jp.co.elbelio.str.diskarray.gui.performance.PerformanceViewDefinitions;
import jp.co.elbelio.str.diskarray.gui.performance.PerformanceViewTreeNode;

/**
 * 出力項目（チャネルボード用）パネルのクラス。
 */
@SuppressWarnings("serial")
public class PerformanceOutCSVItemPortPanel extends PerformanceOutCSVItemPanel
{
	/**
	 * コンストラクタ。
	 * @param dfu	DF解析のオブジェクト
	 * @param node	ツリーノード
	 */
	public PerformanceOutCSVItemPortPanel(DFUnit dfu, PerformanceViewTreeNode node)
	{
		super(dfu, node);
	}
	
	/**
	 * 出力項目名の配列を返す。
	 * @return	出力項目の配列
	 */
	public String[] getItemNamesString()
	{
		return PerformanceViewDefinitions.GRAPH_ITEM_NAMES_PORT_INITIATOR;
	}

	/**
	 * itemValueの配列を返す（出力項目名の順番に合致）。
	 * @return	itemValueの配列
	 */
	public int[] getItemValues()
	{
		// Sixteen distinct single-bit values up to 524288 (1 << 19). They are not in ascending
		// order (4096 comes before 65536 and 8192) because their order follows the name array, not
		// the bit position.
		return new int[] {
			1,

			2,
			4,

			8,

			16,
			32,

			64,

			128,
			4096,

			65536,

			8192,
			131072,

			16384,

			262144,
			32768,

			524288,
		};
		
	}

}
