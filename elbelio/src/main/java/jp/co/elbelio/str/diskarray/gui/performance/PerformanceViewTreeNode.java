package jp.co.elbelio.str.diskarray.gui.performance;

import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.gui.DFTreeNode;

/**
 * パフォーマンスツリーのノードの基底クラスです。<br>
 * ノードに対応するCTL番号と、ノードを切り替えたときに復元するテーブルの選択行、
 * グラフ項目の選択位置、CSV出力項目パネルを保持します。
 */
public abstract class PerformanceViewTreeNode extends DFTreeNode {

	/** CTL番号 */
	private int ctlNum;

	/** 保存されたテーブルの選択行(未保存ならnull) */
	private int[] savedRowIndexes = null;

	/** 初めて表示されるノードかどうか */
	private boolean firstDisplayedRows = true;

	/** 保存されたグラフ項目の選択位置 */
	private int savedSelectedIndex = 0;

	/** CSV出力項目パネル */
	private PerformanceOutCSVItemPanel card = null;

	/**
	 * コンストラクタ
	 * @param dfUnit DFUnit instans.
	 * @param ctlNum CTL番号
	 */
	public PerformanceViewTreeNode(final DFUnit dfUnit, final int ctlNum) {
		super(dfUnit);
		this.ctlNum = ctlNum;
	}

	/**
	 * CTL番号を返します。
	 * @return CTL番号
	 */
	public int getCtlNum() {
		return ctlNum;
	}

	/**
	 * RG番号を返します。RAIDグループ以外のノードは-1を返します。
	 * @return RG番号
	 */
	public int getRGNo() {
		return -1;
	}

	/**
	 * テーブルの選択行を保存します。
	 * @param rows 選択行(選択が無い場合null)
	 */
	public void setRestoringRowIndexes(int[] rows) {
		savedRowIndexes = rows;
		// 一度保存したノードは初回表示ではなくなる
		firstDisplayedRows = false;
	}

	/**
	 * 保存されたテーブルの選択行があるかを返します。
	 * @return 保存されていればtrue
	 */
	public boolean isSavedRowIndexes() {
		return null != savedRowIndexes;
	}

	/**
	 * 保存されたテーブルの選択行を返します。
	 * @return 選択行
	 */
	public int[] getSavedRowIndexes() {
		return savedRowIndexes;
	}

	/**
	 * まだ選択行が保存されたことの無い(初めて表示される)ノードかを返します。
	 * @return 初回表示ならtrue
	 */
	public boolean isFirstDisplayedRows() {
		return firstDisplayedRows;
	}

	/**
	 * グラフ項目の選択位置を保存します。
	 * @param index 選択位置
	 */
	public void setRestoringSelectedIndex(int index) {
		savedSelectedIndex = index;
	}

	/**
	 * 保存されたグラフ項目の選択位置を返します。
	 * @return 選択位置
	 */
	public int getSavedSelectedIndex() {
		return savedSelectedIndex;
	}

	/**
	 * CSV出力項目パネルを設定します。
	 * @param card CSV出力項目パネル
	 */
	public void setCard(PerformanceOutCSVItemPanel card) {
		this.card = card;
	}

	/**
	 * CSV出力項目パネルを返します。
	 * @return CSV出力項目パネル(未設定ならnull)
	 */
	public PerformanceOutCSVItemPanel getCard() {
		return card;
	}
}
