/*
 * Holds one LUN's quick format state as four ints: whether a run is requested, a status code from
 * the LU_QUICKFORMAT_* state constants, a progress percent, and a queue position. The no-argument
 * constructor leaves all four at 0, which reads as no request and the not-run/unused state.
 */
package jp.co.elbelio.str.diskarray;

/**
 * LUN1つのクイックフォーマットの実行状態を保持するクラスです。
 */
public class QuickFormatStatus extends ApiData
{
	/** クイックフォーマットの実行要求の有無を示す値。0:登録されていない */
	public static final int LU_QUICKFORMAT_NOT_ENTRY = 0;
	/** クイックフォーマットの実行要求の有無を示す値。1:登録されている */
	public static final int LU_QUICKFORMAT_ENTRY = 1;
	
	/** クイックフォーマットの状態を示す値。0:未実行/未使用 */
	public static final int LU_QUICKFORMAT_OUTSIDE_OBJECT = 0;
	/** クイックフォーマットの状態を示す値。1:完了 */
	public static final int LU_QUICKFORMAT_COMPLETED = 1;
	/** クイックフォーマットの状態を示す値。2:実行中 */
	public static final int LU_QUICKFORMAT_EXEC = 2;
	/** クイックフォーマットの状態を示す値。3:中断中 */
	public static final int LU_QUICKFORMAT_ABORT = 3;
	/** クイックフォーマットの状態を示す値。4:待機中 */
	public static final int LU_QUICKFORMAT_WAITING = 4;
	/** クイックフォーマットの状態を示す値。5:状態変更中 */
	public static final int LU_QUICKFORMAT_STATE_CHANGED = 5;
	
	/** 実行要求の有無 */
	private int entry;
	/** 実行状態を示す値(クイックフォーマット状態) */
	private int status;
	/** 進行パーセント */
	private int percent;
	/** 待ち順 */
	private int waiting_number;
	
	/** 
	 * コンストラクタ
	 */
	public QuickFormatStatus() {}
	
	/**
	 * コンストラクタ。
	 */
	public QuickFormatStatus(
			int entry,
			int status, 
			int percent, 
			int waiting_number )
	{
		this.entry = entry;
		this.status = status;
		this.percent = percent;
		this.waiting_number = waiting_number;
	}

	/** 
	 * 実行要求の有無を値を表す entry が LU_QUICKFORMAT_ENTRY (実行要求がある状態)かを判断します。
	 * @return true または false。
	 */
	public boolean isEntry() {
		// Only entry 1 counts as a request; 0 and any other value give false.
		return ( QuickFormatStatus.LU_QUICKFORMAT_ENTRY == this.entry ) ? true : false;
	}
	
	/** 
	 * クイックフォーマットの状態を示す値(status)を返します。
	 * @return クイックフォーマットの状態を示す値。
	 */
	public int getStatus() {
		return this.status;
	}
	
	/**
	 * クイックフォーマットの状態を示す文字列を返します。
	 * 
	 * 実行中と待機中以外の状態では空文字列を返します。
	 * @return クイックフォーマットの状態を示す文字列。
	 */
	public String getStatusString()
	{
		String str = "";
		// Only the running and waiting codes produce text; for example, status 4 with
		// waiting_number 511 and percent 90 gives "(Waiting Quick Format(511)(90%))", and status 2
		// with percent 12 gives "(Quick Formatting(12%))"; every other code returns the empty
		// string.
		switch ( status )
		{
		case LU_QUICKFORMAT_EXEC:
			str = "(Quick Formatting(" + percent  + "%))";
			break;
		case LU_QUICKFORMAT_WAITING:
			str = "(Waiting Quick Format(" + waiting_number + ")(" + percent + "%))";
			break;
		}
		return str;
	}
	
	/**
	 * 実行の進行状態を示すパーセントを返します。
	 * @return 実行の進行状態を示すパーセント。
	 */
	public int getPercent() {
		return this.percent;
	}
	
	/**
	 * 待ち順値を返します。
	 * @return 待ち順値。
	 */
	public int getWaitingNumber() {
		return this.waiting_number;
	}
}
