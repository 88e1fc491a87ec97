/*
 * Pairs an enclosure status code with an ENCRevision and turns the code into display text. The two
 * text mappings treat the same codes differently, so callers must pick the one that matches the
 * status set in use. makeDummy builds an instance whose revision comes from ENCRevision.makeDummy.
 */
package jp.co.elbelio.str.diskarray;

public class ENCStatus extends ApiData {

	//ステータス
	private int status;
	//リビジョン
	private ENCRevision enc_rev = new ENCRevision();

	//ステータス：ノーマル
	public static final int ENC_STATUS_NORMAL = 0x00000000;
	//ステータス：ノーマル（文字列）
	public static final String ENC_STATUS_NORMAL_STRING = "Normal";
	//ステータス：未実行（文字列）
	public static final String ENC_STATUS_NOT_EXECUTED_STRING = "Not executed";
	//ステータス：実行中
	public static final int ENC_STATUS_EXECUTING = 0x00000002;
	//ステータス：実行中（文字列）
	public static final String ENC_STATUS_EXECUTING_STRING = "Executing";
	//ステータス：終了(800)
	public static final int ENC_STATUS_COMPLETED = 0x00000003;
	//ステータス：終了（文字列）
	public static final String ENC_STATUS_COMPLETED_STRING = "Completed";
	//ステータス：失敗
	public static final int ENC_STATUS_FAILED = 0x00000004;
	//ステータス：失敗（文字列）
	public static final String ENC_STATUS_FAILED_STRING = "Failed";
	//ステータス：更新不可
	public static final int ENC_STATUS_NOT_CHANGE = 0x00000005;
	//ステータス：更新不可（文字列）
	public static final String ENC_STATUS_NOT_CHANGE_STRING = "Cannot Update";

	//ステータス：未実装
	public static final int ENC_STATUS_NA = -1;
	//ステータス：未実装（文字列）
	public static final String ENC_STATUS_NA_STRING = "-----";

	/**
	 * ステータス取得
	 * @return
	 */
	public int getStatus() {
		return status;
	}

	/**
	 * ステータス設定
	 * @param status
	 */
	public void setStatus(int status) {
		this.status = status;
	}

	/**
	 * リビジョン取得
	 * @return
	 */
	public ENCRevision getEncRev() {
		return enc_rev;
	}

	/***
	 * ステータス文字列変換
	 * <pre>
	 * ステータスを判定し、それに対応した文字列を返す。 
	 * </pre>
	 *
	 * @return String ステータスの内容
	 */
	public String getStatusString(){
		// Codes without a case fall through to "-----", including COMPLETED (3) and NA (-1); code
		// 0 reads as "Normal".
		String str = ENC_STATUS_NA_STRING;
		switch(status){
		case ENC_STATUS_NORMAL:
			str = ENC_STATUS_NORMAL_STRING;
			break;
		case ENC_STATUS_EXECUTING:
			str = ENC_STATUS_EXECUTING_STRING;
			break;
		case ENC_STATUS_FAILED:
			str = ENC_STATUS_FAILED_STRING;
			break;
		case ENC_STATUS_NOT_CHANGE:
			str = ENC_STATUS_NOT_CHANGE_STRING;
			break;
		default:
			break;
		}

		return str;
	}

	/***
	 * ステータス文字列変換
	 * <pre>
	 * ステータスを判定し、それに対応した文字列を返す。 
	 * </pre>
	 *
	 * @return String ステータスの内容
	 */
	public String getStatusString800(){
		// Here 0 reads as "Not executed" and 3 as "Completed"; NOT_CHANGE (5) or any other
		// unlisted code gives "---", three dashes rather than the five in ENC_STATUS_NA_STRING.
		String str = "---";
		switch(status){
		case ENC_STATUS_NORMAL:
			str = ENC_STATUS_NOT_EXECUTED_STRING;
			break;
		case ENC_STATUS_EXECUTING:
			str = ENC_STATUS_EXECUTING_STRING;
			break;
		case ENC_STATUS_COMPLETED:
			str = ENC_STATUS_COMPLETED_STRING;
			break;
		case ENC_STATUS_FAILED:
			str = ENC_STATUS_FAILED_STRING;
			break;
		default:
			break;
		}

		return str;
	}
	

	/**
	 * valid_index and the five strings go straight to ENCRevision.makeDummy, which replaces the
	 * default revision object.
	 */
	public static ENCStatus makeDummy(int status, int valid_index, String rev_main, String rev_boot,
			String rev_ectl, String rev_rtr, String rev_ses){
		ENCStatus source = new ENCStatus();
		source.status = status;
		source.enc_rev =ENCRevision.makeDummy(valid_index, rev_main, rev_boot, rev_ectl, rev_rtr,
				rev_ses);

		return source;
	}
}
