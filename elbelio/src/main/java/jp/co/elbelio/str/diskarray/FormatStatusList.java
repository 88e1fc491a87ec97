/*
 * Adds to LuFormatStatusList a FormatStatus array and the format queue state. Both start empty and
 * stopped, and no method in this class changes them afterwards.
 */
package jp.co.elbelio.str.diskarray;

/**
 * フォーマットキューに登録されたＬＵのフォーマット状況のリスト。<br>
 * 各ＬＵのフォーマット状況(FormatStatus)の配列と、フォーマットキューの動作状態を保持します。
 */
public class FormatStatusList extends LuFormatStatusList {

	/** フォーマットキュー動作状態 */
	private int queue_status;

	/** フォーマット状況 */
	private FormatStatus[] format_status;

	/** フォーマットキュー：停止(完了済または未構成) */
	public static final int LU_FORMAT_QUEUE_STOP = 0x0000;

	/** フォーマットキュー：動作中 */
	public static final int LU_FORMAT_QUEUE_EXEC = 0x0001;

	/**
	 * コンストラクタ.<BR/>
	 * フォーマット状況は空、キューは停止の状態で作成します。
	 */
	public FormatStatusList() {
		// The parent gets an empty array, so it never holds null.
		super(new LuFormatStatus[0]);
		this.format_status = new FormatStatus[0];
		this.queue_status = LU_FORMAT_QUEUE_STOP;
	}

	/**
	 * フォーマット状況の配列を返します。
	 * @return フォーマット状況
	 */
	public FormatStatus[] getFormatStatus() {
		return this.format_status;
	}

	/**
	 * フォーマットキューが動作中かどうかを返します。
	 * @return true:動作中 false:完了済(または未構成)
	 */
	public boolean isFormattingQueue() {
		// Only 1 counts as running; any other value reads as stopped.
		return LU_FORMAT_QUEUE_EXEC == this.queue_status;
	}
}
