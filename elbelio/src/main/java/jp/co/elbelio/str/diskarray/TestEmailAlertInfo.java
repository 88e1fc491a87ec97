package jp.co.elbelio.str.diskarray;

/**
 * E-mailアラートのテストメール送信要求情報IFクラスです。
 *
 */
public class TestEmailAlertInfo extends ApiData {

	/** テストメールを送信するコントローラ番号 */
	private int ctl_no;

	/**
	 * テストメールを送信するコントローラ番号を設定します。
	 *
	 * @param ctlNo コントローラ番号
	 */
	public void setCtlNo(int ctlNo) {
		this.ctl_no = ctlNo;
	}
}
