/*
 * Holds one fixed snapshot of a monitoring list entry: a mode code, a manager message ID, a Web
 * API message ID, a reconnect interval and a multiple-execution error flag, all set at
 * construction. getModeMessage maps the mode to a localized label from SNMMessageUtil. For the
 * standby mode and for every mode not otherwise matched, it appends the interval text that
 * getIntervalMessage builds. getErrMonitoringMessage chooses which stored ID to resolve, and
 * toString renders all fields for logging.
 */
package jp.co.elbelio.rsd.snm.common;

import java.util.Locale;

/**
 * 運用監視リストに表示する情報を保持するクラスです。
 */
public class UnitMonitoringStatus {

	/** ***********************************************
	 *  ログ出力用変数
	 ************************************************ */
	private final String CLASS_NM = this.getClass().getName();
	
	/** ***********************************************
	 *  定数
	 ************************************************ */

	/** 区切り文字 */
	protected static final String SEPARATOR = ",";

	/** イコール */
	protected static final String EQUAL = "=";
	
	/** 待機モード */
	public static final int NOT_WATCH_MODE = 0;
	
	/** 監視中 */
	public static final int WATCH_SEARCH_MODE = 3;

	/** 再接続待ち */
	public static final int WATCH_STANDBY_MODE = 4;
	
	/** 監視停止中 */
	public static final int WATCH_DURING_STOP_MODE = -1;
	
	/** 障害監視停止 */
	public static final int WATCH_ERROR_MODE = -2;

	/** 監視モード */
	private int mode;
	
	/** マネージャメッセージID */
	private String hsnmErrID;
	
	/** Web API メッセージID */
	private String apiErrID;

	/** WebAPIの多重実行エラー状態 */
	private boolean execErrMonitoring = false;

	/** 再接続待ち間隔 */
	private int interval;

	/**
	 * UnitMonitoringStatus(通常)
	 * @param mode 監視モード
	 * @param manageHsnmErrID マネージャエラーID
	 * @param apimHsnmErrID Web APIエラーID
	 * @param interval 再接続待ち間隔
	 * @param execErrMonitoring WebAPIの多重実行エラー状態
	 */
	public UnitMonitoringStatus(int mode, String manageHsnmErrID, String apimHsnmErrID,
		int interval, boolean execErrMonitoring){
		this.mode = mode;
		this.hsnmErrID = manageHsnmErrID;
		this.apiErrID = apimHsnmErrID;
		this.interval = interval;
		this.execErrMonitoring = execErrMonitoring;
	}

	/**
	 * 文字列形式で情報を出力します。
	 * @return 情報文字列
	 */
	public String toString() {
		StringBuffer retStr = new StringBuffer();
		// CLASS_NM comes from getClass(), so a subclass instance reports its own class name here;
		// super.toString() on the next line adds Object's class-and-hash form.
		retStr.append("CLASS_NAME").append(CLASS_NM).append(SEPARATOR);
		retStr.append(super.toString()).append(SEPARATOR);
		retStr.append("mode").append(EQUAL).append(mode).append(SEPARATOR);
		retStr.append("hsnmErrID").append(EQUAL).append(hsnmErrID).append(SEPARATOR);
		retStr.append("apiErrID").append(EQUAL).append(apiErrID).append(SEPARATOR);
		retStr.append("execErrMonitoring").append(EQUAL).append(execErrMonitoring).append(SEPARATOR);
		// The last pair has no trailing separator, so the text ends like
		// ",execErrMonitoring=false,interval=5".
		retStr.append("interval").append(EQUAL).append(interval);

		return retStr.toString();
	}

	/**
	 * マルチ実行エラーの状態を返す
	 * @return マルチ実行エラーの場合は true を返す
	 */
	public boolean isExecErrMonitoring() {
		return execErrMonitoring;
	}

	/**
	 * 運用監視のモードの表示名を返す
	 *
	 * @param locale ロケール
	 *
	 * @return 選択条件のキーに対するメッセージ
	 */
	public String getModeMessage(Locale locale) {
		String retValue = null;
		// NOT_WATCH_MODE and WATCH_ERROR_MODE share one label; only the standby branch and the
		// final branch append the interval text.
		if(mode == NOT_WATCH_MODE || mode == WATCH_ERROR_MODE){
			retValue = SNMMessageUtil.getLabel("errmonitoring.mode.stop", locale);
		} else if(mode == WATCH_DURING_STOP_MODE){
			retValue = SNMMessageUtil.getLabel("errmonitoring.mode.duringstop", locale);
		} else if (mode == WATCH_STANDBY_MODE) {
			retValue = SNMMessageUtil.getLabel("errmonitoring.mode.wait", locale)
				+ getIntervalMessage(locale);
		} else {
			// Any mode not matched above lands here, WATCH_SEARCH_MODE (3) included; mode 3 with
			// interval 5 gives the run label followed by the interval text for 5.
			retValue =
				(SNMMessageUtil.getLabel("errmonitoring.mode.run", locale) + getIntervalMessage(locale));
		}
		 return retValue;
	}
	
	/**
	 * 運用監視のモードを返却する
	 * @return 運用監視のモード
	 */
	public int getWatchMode(){
		return mode;
	}
	
	/**
	 * 監視状態の情報を文字列で表すメッセージを返却します。
	 * @param locale ロケール
	 * @return メッセージ
	 */
	public String getIntervalMessage(Locale locale) {
		// Delegates to the static overload, passing this instance's interval field.
		return getIntervalMessage(interval, locale);
	}

	/**
	 * 選択条件の列で表示する文字列を生成する
	 *
	 * @param interval 監視間隔
	 * @param locale ロケール
	 *
	 * @return リストの列で表示する選択条件の文字列
	 */
	public static String getIntervalMessage(int interval, Locale locale) {
		// 監視間隔文字列の生成
		StringBuffer retStrBuf = new StringBuffer();

		// The result is "(" + interval label + " " + number + unit label + ")"; with interval 10
		// that is the interval label, a space, 10 and the unit label, all in parentheses. The
		// number is appended as given, so 0 or a negative value is printed unchanged.
		retStrBuf.append("(");
		// 監視間隔
		retStrBuf.append(SNMMessageUtil.getLabel("errmonitoring.mode.label.Interval", locale));
		retStrBuf.append(" ");

		// 間隔値と単位
		retStrBuf.append(interval);
		retStrBuf.append(SNMMessageUtil.getLabel("errmonitoring.mode.label.minits", locale));
		retStrBuf.append(")");

		return retStrBuf.toString();
	}
	
	/**
	 * マネージャメッセージをローケーカルに合わせて取得する
	 * @param locale ローケール情報
	 * @return マネージャメッセージ
	 */
	public String getErrMonitoringMessage(Locale locale){
		String retMesId = "";
		// The manager ID takes precedence: the API ID is resolved, through getAPIMessage rather
		// than getMessage, only when the manager ID is null or empty.
		if(hsnmErrID == null || hsnmErrID.length() == 0){
			// APIエラーの場合
			if((apiErrID != null) && (apiErrID.length() != 0)){
				retMesId = SNMMessageUtil.getAPIMessage(apiErrID, locale);
			}
		} else {
			retMesId = SNMMessageUtil.getMessage(hsnmErrID, locale);
		}
		// When both IDs are null or empty, neither lookup runs and the initial empty string is
		// returned.
		return retMesId;
	}
}
