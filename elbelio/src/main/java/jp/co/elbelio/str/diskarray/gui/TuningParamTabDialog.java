package jp.co.elbelio.str.diskarray.gui;

import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.gui700.TuningParamTabDialog2;

/**
 * チューニングパラメータ設定ダイアログ(DF500/DF600用)
 *   タブの構成はDF700用のダイアログと共通。
 */
public class TuningParamTabDialog extends TuningParamTabDialog2 {

	/**
	 * コンストラクタ
	 *
	 * @param uframe	親フレーム
	 * @param dfu		DFUnitクラス
	 */
	public TuningParamTabDialog(UnitDetailFrameBase uframe, DFUnit dfu) {
		super(uframe, dfu);
	}

	/**
	 * 初期化に失敗したかどうかを返す。
	 * タブの生成は例外を出さないため、生成できたダイアログは常に表示できる。
	 *
	 * @return 初期化に失敗した場合はtrue
	 */
	public boolean isErrorState() {
		return false;
	}
}
