/*
 * Holds the progress of a firmware update task as a phase code, download and replace counters, and
 * a polling interval, and renders it for display or logging. setPhase starts each phase by zeroing
 * all four counters, so a caller sets the phase first and the counts after it. The counters are
 * stored zero-based: the count getters add one, while copyStatus and toString use the raw values.
 * isShowCount reports the counts as displayable only in the download and replace phases.
 */
package jp.co.elbelio.rsd.snm.task;

import jp.co.elbelio.rsd.snm.common.SNMMgrLogger;

/**
 * ファームウェアUpdate処理の情報を保持します。
 *
 */
public class UpdateMicroprogramTaskStatus extends BaseTaskStatus {
	/**
	 * Runtime class name, passed to the debug start and end log lines of copyStatus.
	 */
	private final String CLASS_NM = this.getClass().getName();

	// ステータス内容
	/** default */
	public final static int DEFAULT = 0;
	/** ZIP展開処理中 */
	public final static int PHASE_UNZIP = 10;
	/** 管理情報取得 */
	public final static int PHASE_READ = 20;
	/** ダウンロード処理中 */
	public final static int PHASE_DOWNLOAD = 30;
	/** ダウンロード後処理 */
	public final static int PHASE_POSTPROCESSING = 40;
	/** Replace処理中 */
	public final static int PHASE_REPLACE = 50;
	/** Replace後処理 */
	public final static int PHASE_REPLACE_POSTPROCESSING = 60;

	/**
	 * Seconds between progress checks; setPhase leaves it unchanged.
	 */
	private int interval = 0;
	private int phase = 0;

	private int downLoadMaxCount = 0;
	private int downloadCount = 0;
	private int replaceMaxCount = 0;
	private int replaceCount = 0;
	/**
	 * true while replacing, false while downloading; it stays false until set, and setPhase does
	 * not change it.
	 */
	private boolean isReplace;

	/**
	 * フェーズを設定します。</br>
	 * 既存情報は全てクリアされます。
	 * @param i
	 *            フェーズ
	 */
	public void setPhase(int i) {
		// Switching phase resets both counters and both maxima, but interval and isReplace keep
		// their values.
		this.phase = i;
		this.downLoadMaxCount = 0;
		this.downloadCount = 0;
		this.replaceMaxCount = 0;
		this.replaceCount = 0;
	}

	/**
	 * フェーズを返します。
	 * @return
	 *            フェーズ
	 */
	public int getPhase() {
		return this.phase;
	}

	/**
	 * ダウンロード件数を設定します。
	 * @param i
	 *            件数
	 */
	public void setDownLoadMaxCount(int i) {
		this.downLoadMaxCount = i;
	}

	/**
	 * ダウンロード件数を返します。
	 * @return
	 *            件数
	 */
	public int getDownLoadMaxCount()
	{
		return this.downLoadMaxCount;
	}

	/**
	 * 経由ダウンロード件数を設定します。
	 * @param i
	 *            件数
	 */
	public void setDownloadCount(int i) {
		this.downloadCount = i;
	}

	/**
	 * 経由ダウンロード件数を返します。<br>
	 * 実際は 1 - n の範囲、内部的には 0 - (n-1) です。
	 * @return
	 *            件数
	 */
	public int getDownloadCount() {
		// An internal count of 0 reads back as 1, so right after setPhase this getter reports 1,
		// not 0.
		return this.downloadCount + 1;
	}

	/**
	 * 反映件数を設定します。
	 * @param i
	 *            件数
	 */
	public void setReplaceMaxCount(int i) {
		this.replaceMaxCount = i;
	}

	/**
	 * 反映件数を返します。
	 * @return
	 *            件数
	 */
	public int getReplaceMaxCount() {
		return this.replaceMaxCount;
	}

	/**
	 * 経由反映件数を設定します。<br>
	 * @param i
	 *            件数(内部値 0 - (n-1))
	 */
	public void setReplaceCount(int i) {
		this.replaceCount = i;
	}

	/**
	 * 経由反映件数を返します。<br>
	 * 実際は 1 - n の範囲、内部的には 0 - (n-1) です。
	 * @return
	 *            件数
	 */
	public int getReplaceCount() {
		return this.replaceCount + 1;
	}

	/**
	 * 間隔(秒)を設定します。</br>
	 * @param i
	 *            インターバル
	 */
	public void setInterval(int i) {
		this.interval = i;
	}

	/**
	 * 間隔(秒)を返します。</br>
	 * @return
	 *            インターバル
	 */
	public int getInterval() {
		return this.interval;
	}

	/**
	 * 状態を設定します。
	 * @param v
	 *            true:Replace処理, false:Download処理
	 */
	public void setIsReplace(boolean v) {
		this.isReplace = v;
	}

	/**
	 * 状態を取得します。
	 */
	public boolean isReplace() {
		return this.isReplace;
	}

	/**
	 * 可視化チェック
	 * @return true:進捗表示可
	 */
	public boolean isShowCount() {
		// Only PHASE_DOWNLOAD and PHASE_REPLACE return true; DEFAULT, unzip, read and both
		// post-processing phases return false.
		if (this.phase == PHASE_DOWNLOAD) {
			return true;
		}
		if (this.phase == PHASE_REPLACE) {
			return true;
		}
		return false;
	}

	/**
	 * タスク管理用メソッド.<br>
	 * (ステータスを複製します)
	 * @param status
	 *            対象のインスタンス
	 */
	protected void copyStatus(BaseTaskStatus status) {
		Object[] params = { status };
		// The argument must be an UpdateMicroprogramTaskStatus, or the casts below throw
		// ClassCastException. setPhase is called first because it zeroes the target's counters;
		// copying the counts before it would leave them at 0. The counts are copied as raw
		// zero-based values, so the target's getters report the same numbers as this instance.
		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "copyStatus()", params);
		((UpdateMicroprogramTaskStatus) status).setPhase(this.phase);
		((UpdateMicroprogramTaskStatus) status).setDownLoadMaxCount(this.downLoadMaxCount);
		((UpdateMicroprogramTaskStatus) status).setDownloadCount(this.downloadCount);
		((UpdateMicroprogramTaskStatus) status).setReplaceMaxCount(this.replaceMaxCount);
		((UpdateMicroprogramTaskStatus) status).setReplaceCount(this.replaceCount);
		((UpdateMicroprogramTaskStatus) status).setIsReplace(this.isReplace);
		((UpdateMicroprogramTaskStatus) status).setInterval(this.interval);
		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "copyStatus()", void.class);
	}

	/**
	 * ステータスの文字列イメージを返します。</br>
	 * @return
	 *            文字列イメージ
	 */
	public String toString() {
		String dlm = String.valueOf(this.downLoadMaxCount);
		String dlc = String.valueOf(this.downloadCount);
		String rpm = String.valueOf(this.replaceMaxCount);
		String rpc = String.valueOf(this.replaceCount);
		// Padding widths are the digit count of each maximum minus that of its current count. For
		// example, max 12 and count 3 give one leading 0 and print 03/12; a negative difference
		// skips padding.
		int dbg = dlm.length() - dlc.length();
		int rbg = rpm.length() - rpc.length();
		StringBuffer sb = new StringBuffer();
		sb.append("PhaseID:").append(this.phase);
		sb.append(" (");
		for (int i = 0; i < dbg; i++) {
			sb.append("0");
		}
		sb.append(dlc).append("/").append(dlm);
		sb.append(")");
		sb.append(" (");
		for (int i = 0; i < rbg; i++) {
			sb.append("0");
		}
		sb.append(rpc).append("/").append(rpm);
		sb.append(")");
		// The marker directly follows the replace counts, for example PhaseID:20 (0/0)
		// (0/0)[invisibility] interval:5second; the counts print as stored, zero-based.
		if (!isShowCount()) {
			sb.append("[invisibility]");
		}
		sb.append(" interval:").append(this.interval).append("second");
		return sb.toString();
	}
}
