package jp.co.elbelio.str.diskarray;

/**
 * 未実装ユニットの登録(増設ユニットの追加)要求情報IFクラスです。
 *
 */
public class AddAdditionalUnit extends ApiData {

	/** 登録モード */
	private int mode;

	/**
	 * 登録モードを設定します。
	 *
	 * @param mode 登録モード
	 */
	public void setMode(int mode) {
		this.mode = mode;
	}
}
