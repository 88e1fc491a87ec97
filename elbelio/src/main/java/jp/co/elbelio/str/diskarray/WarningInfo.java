package jp.co.elbelio.str.diskarray;

/**
 * ワーニング情報クラス。<br>
 * 障害・閾値オーバー等を報告するかどうかのレポートモードをビットで保持する。
 */
public class WarningInfo extends ApiData {

	/** レポートモード(各ビットが報告項目の有効/無効を表す) */
	private int report_mode;

	/**
	 * 複製を返す。
	 */
	public WarningInfo copy() {
		WarningInfo obj = new WarningInfo();
		obj.report_mode = this.report_mode;
		return obj;
	}

	/**
	 * レポートモードを返す。
	 * @return レポートモード
	 */
	public int getReportMode() {
		return report_mode;
	}

	/**
	 * レポートモードを設定する。
	 * @param report_mode レポートモード
	 */
	public void setReportMode(int report_mode) {
		this.report_mode = report_mode;
	}

	/**
	 * ダミーデータを生成する。呼ぶたびに新しいインスタンスを返す。
	 * @return ダミーデータ(WARNING_1 と THRESH_OVER が有効)
	 */
	public static WarningInfo makeDummy() {
		WarningInfo dummy = new WarningInfo();
		dummy.report_mode = 0x01 | 0x04;
		return dummy;
	}
}
