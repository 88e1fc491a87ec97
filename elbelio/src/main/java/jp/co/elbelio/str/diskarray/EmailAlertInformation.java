/*
 * Carries the e-mail alert state: a send-mode switch, a completion flag for each of two
 * controllers, the execution flag and result of a settings update, and the EmailAlertInfo settings
 * themselves. The int fields are read through predicates or getters that compare against the
 * constants declared here, and only the mail settings have a setter. copy gives a partial deep
 * copy, so a caller can edit the mail settings without touching the original.
 */
package jp.co.elbelio.str.diskarray;

/**
 * EmailAlert設定 に関する情報を持つデータクラス。<br>
 * 
 */
public class EmailAlertInformation extends ApiData {

	/**
	 * @see #isSendModeEnable()
	 */
	public static final int EMAIL_ALERT_SEND_MODE_DISABLE				= 0;
	public static final int EMAIL_ALERT_SEND_MODE_ENABLE				= 1;

	/**
	 * @see #isCtlFlagCompleted(int)
	 */
	public static final int EMAIL_ALERT_FLAG_SET_NOT_COMPLETED		= 0;
	public static final int EMAIL_ALERT_FLAG_SET_COMPLETED			= 1;

	/**
	 * @see #getExecFlag()
	 */
	public static final int EMAIL_ALERT_EXEC_FLAG_WAITING			= 0;
	public static final int EMAIL_ALERT_EXEC_FLAG_SELF_EXECUTING	= 1;
	public static final int EMAIL_ALERT_EXEC_FLAG_OTHER_EXECUTING	= 2;
	public static final int EMAIL_ALERT_EXEC_FLAG_OTHER_COMPLETED	= 3;

	/**
	 * @see #getExecResult()
	 */
	public static final int EMAIL_ALERT_EXEC_RESULT_NORMAL			= 0;
	public static final int EMAIL_ALERT_EXEC_RESULT_SET_NOT_COMPLETED_CTL0 = 1;
	public static final int EMAIL_ALERT_EXEC_RESULT_SEND_TEST_FAILED	= 2;
	public static final int EMAIL_ALERT_EXEC_RESULT_SET_PARAM_ERROR_CTL0	= 3;
	public static final int EMAIL_ALERT_EXEC_RESULT_SET_PARAM_ERROR_CTL1	= 4;
	public static final int EMAIL_ALERT_EXEC_RESULT_SET_NOT_COMPLETED_CTL1 = 5;
	public static final int EMAIL_ALERT_EXEC_RESULT_NOT_SET_UP_IP		= 6;
	/**
	 * This is the only negative result code, so a caller can tell a still-running update from the
	 * finished outcomes 0 to 6.
	 */
	public static final int EMAIL_ALERT_EXEC_RESULT_IN_PROGRESS			= -1;

	/**
	 * メール送信動作モード<br>
	 */
	private int		send_mode;
	/**
	 * コントローラの設定完了フラグ<br>
	 */
	private int[]	ctl_flag;
	/**
	 * メール送信時のメール設定更新の実行フラグ<br>
	 */
	private int		exec_flag;
	/**
	 * メール設定更新の実行結果<br>
	 */
	private int		exec_result;
	/**
	 * メール設定情報<br>
	 */
	private EmailAlertInfo mail;

	/**
	 * send_mode, exec_flag and exec_result keep Java's default 0, which equals
	 * EMAIL_ALERT_SEND_MODE_DISABLE, EMAIL_ALERT_EXEC_FLAG_WAITING and
	 * EMAIL_ALERT_EXEC_RESULT_NORMAL.
	 */
	public EmailAlertInformation()
	{
		super();

		// Indexes 0 and 1 match controllers #0 and #1 in the result codes, and isCtlFlagCompleted
		// with any other index throws ArrayIndexOutOfBoundsException. Both flags start at 0,
		// meaning not completed.
		ctl_flag = new int[2];
		mail   = new EmailAlertInfo();
	}

	/**
	 * メール送信動作モードがEnableか判定する。<br>
	 * 
	 * @return true Enable, false Disable
	 */
	public boolean isSendModeEnable() { return (send_mode == EMAIL_ALERT_SEND_MODE_ENABLE)?true:false; }

	/**
	 * 設定Flagの完了状態を判定する。<br>
	 * 
	 * @param index コントローラ番号
	 * @return true Completed, false Not Completed
	 */
	public boolean isCtlFlagCompleted(int index) { return (ctl_flag[index] == EMAIL_ALERT_FLAG_SET_COMPLETED)?true:false; }

	/**
	 * 実行Flagを取得する。<br>
	 * 
	 * @return EMAIL_ALERT_EXEC_FLAG_XXXX
	 */
	public int getExecFlag() { return exec_flag; }

	/**
	 * 実行結果を取得する。<br>
	 * 
	 * <dl>
	 *   <dt>EMAIL_ALERT_EXEC_RESULT_NORMAL</dt>
	 *     <dd>成功
	 *   <dt>EMAIL_ALERT_EXEC_RESULT_SET_NOT_COMPLETED_CTL0</dt>
	 *     <dd>コントローラ#0の設定未完了エラー
	 *   <dt>EMAIL_ALERT_EXEC_RESULT_SEND_TEST_FAILED</dt>
	 *     <dd>追加・設定変更後の確認メール送信失敗
	 *   <dt>EMAIL_ALERT_EXEC_RESULT_SET_PARAM_ERROR_CTL0</dt>
	 *     <dd>コントローラ#0の設定変更時のパラメータエラー
	 *   <dt>EMAIL_ALERT_EXEC_RESULT_SET_PARAM_ERROR_CTL1</dt>
	 *     <dd>コントローラ#1の設定変更時のパラメータエラー
	 *   <dt>EMAIL_ALERT_EXEC_RESULT_SET_NOT_COMPLETED_CTL1</dt>
	 *     <dd>コントローラ#1の設定未完了エラー
	 *   <dt>EMAIL_ALERT_EXEC_RESULT_NOT_SET_UP_IP</dt>
	 *     <dd>送信元IPアドレス未設定エラー
	 *   <dt>EMAIL_ALERT_EXEC_RESULT_IN_PROGRESS</dt>
	 *     <dd>実行中
	 * </dl>
	 * @return EMAIL_ALERT_EXEC_RESULT_XXXX
	 */
	public int getExecResult() { return exec_result; }

	/**
	 * 現在のメール設定を取得する。<br>
	 * 
	 * @return EmailAlertInfo
	 */
	public EmailAlertInfo getMail() { return mail; }

	/**
	 * メール設定を変更する。<br>
	 * 
	 * @param mail 変更値
	 */
	public void setMail(EmailAlertInfo mail) { this.mail = mail; }

	/**
	 * 
	 * コピーを作成する。メール設定はコピーされ、設定完了フラグの配列は共有される。
	 * 
	 * @return EmailAlertInformation
	 */
	public EmailAlertInformation copy(){
		EmailAlertInformation res = new EmailAlertInformation();

		res.send_mode		= this.send_mode;
		// The flag array is shared, so a write to an element through either object shows in both.
		res.ctl_flag		= this.ctl_flag;
		res.exec_flag		= this.exec_flag;
		res.exec_result		= this.exec_result;
		// The mail settings get their own EmailAlertInfo, but EmailAlertInfo.copy shares its
		// address and send-type arrays. A mail set to null through setMail makes this line throw
		// NullPointerException.
		res.mail			= this.mail.copy();

		return( res);
	}
}
