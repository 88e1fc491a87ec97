/*
 * Holds one port's iSCSI ping state and turns it into display text: the send address, a status
 * label and a success summary, each shown as "---" when the status leaves nothing to report.
 * Labels come from DiskArrayUtility.getLabelStr, and StringTools.replace fills their placeholders
 * with the counts. Apart from setSendAddr and setRequestValid, the fields are only read in this
 * class.
 */
package jp.co.elbelio.str.diskarray;

public class DFiSCSIPingPort extends ApiData {

	private int port_valid;				// Ping情報 ポート管理情報
	private int request_valid;			// Ping情報 Ping実行要求管理情報
	private String ip_address = "";		// Ping情報 送信IPアドレス
	private int status;					// Ping情報 Ping実行ステータス
	private int execute_count;			// Ping情報 現在の実行済回数
	private int success_count;			// Ping情報 成功回数
	private int schedule_count;			// Ping情報 実行予定回数
	
	/** 管理情報 */
	/* Ping情報 ポート管理情報 */
	// Pingポート無効
	public static final int ISCSI_PING_PORT_INVALID = 0;
	// Pingポート有効
	public static final int ISCSI_PING_PORT_VALID = 1;
	/* Ping情報 Ping実行要求管理情報 */
	// Ping要求無効
	public static final int ISCSI_PING_INVALID = 0;
	// Ping要求有効
	public static final int ISCSI_PING_VALID = 1;
	/* Ping情報 Ping実行ステータス */
	/** 実行可能 */
	public static final int ISCSI_PING_STATUS_EXEC_POSSIBLE = 0;
	/** Ping実行要求登録済み */
	public static final int ISCSI_PING_STATUS_REQUEST_REGIST = 1;
	/** 実行中 */
	public static final int ISCSI_PING_STATUS_EXEC = 2;
	/** 実行完了 */
	public static final int ISCSI_PING_STATUS_CONPLETED = 3;
	/** アラーム */
	public static final int ISCSI_PING_STATUS_ALARM = -1;
	
	
	/**
	 * 送信IPアドレスを返す。
	 * 実行可能ステータスの場合は"---"を返す。
	 * @return 送信IPアドレス
	 */
	public String getSendAddr() {
		String addr = "---";
		// In the executable state (0) the stored address is hidden; alarm and every other status
		// show it.
		if( this.status != ISCSI_PING_STATUS_EXEC_POSSIBLE ) {
			addr = this.ip_address;
		}
		return addr;
	}
	
	/**
	 * 送信IPアドレスを設定する。<br>
	 * Ping実行ステータスに関わらず設定は可能。
	 * @param sendAddr	送信IPアドレス
	 */
	public void setSendAddr(String sendAddr) {
		this.ip_address = sendAddr;
	}

	/**
	 * Ping実行ステータス文字列を返す。
	 * @return Ping実行ステータス文字列
	 */
	public String getPingStatusString() {
		String statusStr = "---";
		
		// An unknown status value falls through to default and keeps "---".
		switch( this.status ) {	
			case ISCSI_PING_STATUS_ALARM: // アラーム
				statusStr = DiskArrayUtility.getLabelStr("ISCSI_PING_STATUS_ALARM");
				break;
			case ISCSI_PING_STATUS_EXEC_POSSIBLE: // 実行可能
				statusStr = DiskArrayUtility.getLabelStr("ISCSI_PING_STATUS_POSSIBLE");
				break;
			case ISCSI_PING_STATUS_REQUEST_REGIST: // Ping実行要求登録済
				statusStr = DiskArrayUtility.getLabelStr("ISCSI_PING_STATUS_REQUEST");
				break;
			case ISCSI_PING_STATUS_EXEC:	// 実行中 データ変換
				final String pingExec = DiskArrayUtility.getLabelStr( "ISCSI_PING_STATUS_EXECUTING" );
				// XXには実行済回数、YYには実行予定回数
				final String sscnt	= String.valueOf(this.schedule_count);
				// XX takes the executed count and YY the scheduled count; for example, with 3 of
				// 10 done, a label holding "XX/YY" becomes "3/10".
				String ssStr	= StringTools.replace(pingExec, "XX", String.valueOf(this.execute_count));
				ssStr			= StringTools.replace(ssStr, "YY", sscnt);
				statusStr		= ssStr;
				break;
			case ISCSI_PING_STATUS_CONPLETED: // 実行完了
				statusStr = DiskArrayUtility.getLabelStr("ISCSI_PING_STATUS_COPLETED");
				break;
			default :
				break;	
		}
		return statusStr;
	}

	/**
	 * 実行予定回数を返す。
	 * @return 実行予定回数
	 */
	public int getScheduleCount() {
		return this.schedule_count;
	}
	
	/**
	 * 実行済回数を返す。
	 * @return 実行済回数
	 */
	public int getExecuteCount() {
		return this.execute_count;
	}
	
	/**
	 * 成功回数を返す。
	 * @return 成功回数
	 */
	public int getSuccessCount() {
		return this.success_count;
	}
	
	/**
	 * Ping実行結果文字列 を返す。
	 * @return Ping実行結果文字列
	 */	
	public String getResultString() {
		// Executable (0) and alarm (-1) have no result to show and return "---"; the registered,
		// running and completed states build the summary.
		if( (this.status != ISCSI_PING_STATUS_EXEC_POSSIBLE ) && (this.status != ISCSI_PING_STATUS_ALARM ) ) {
			int per = 0;
			
			if(this.schedule_count > 0) {
				// Integer division truncates: 1 success of 200 gives 100 / 200 = 0, which the next
				// check raises to 1 so that any success shows a nonzero percentage. A
				// schedule_count of 0 skips this and leaves 0 percent.
				per = (this.success_count*100)/(this.schedule_count);
				if((0 == per) && (0 < this.success_count)) {
					per = 1;
				}
			}
			
			String perStr	= String.valueOf(per);
			String scStr	= String.valueOf(this.schedule_count);
			String suceStr	= String.valueOf(this.success_count);
			String strxxx	= DiskArrayUtility.getLabelStr("ISCSI_PING_LISE_PERCENTAGE");
			
			// XXX takes the success count, YYY the scheduled count and ZZZ the percentage.
			strxxx = StringTools.replace(strxxx, "XXX", suceStr);
			strxxx = StringTools.replace(strxxx, "YYY", scStr);
			strxxx = StringTools.replace(strxxx, "ZZZ", perStr);
			return strxxx;
			
		} else {
			return "---";
		}
	}

	/**
	 * Ping実行要求を設定する。
	 * @param flag	Ping実行要求の有効フラグ
	 */
	public void setRequestValid(boolean flag) {
		// true stores ISCSI_PING_VALID (1) and false stores ISCSI_PING_INVALID (0).
		this.request_valid = flag ? ISCSI_PING_VALID : ISCSI_PING_INVALID;
	}
}
