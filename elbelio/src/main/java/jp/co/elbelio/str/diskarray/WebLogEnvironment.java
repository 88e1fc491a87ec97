package jp.co.elbelio.str.diskarray;

/** WEBサーバー拡張ログ出力設定（拡張設定）
 */
public class WebLogEnvironment extends ApiData {

	/** 1行ごとの最大文字数(配列要素数の上限) */
	public static final int WEB_LOG_LINE_MAX = 4096;
	/** ファイル名の要素数の上限 (base_file_name) */
	public static final int WEB_LOG_BASE_FILE_NAME_MAX = 128;

	private int max_backup_index;
	private int max_file_size;
	/**
	 * Starts empty. The setter stores whatever it is given, including null.
	 */
	private String  base_file_name = "";

	/** ログファイルバックアップ数取得
	 * @return ログファイルバックアップ数
	 */
	public int getMaxBackupIndex() {
		return max_backup_index;
	}

	/** ログファイルバックアップ数指定
	 * @param n_max_backup_index ログファイルバックアップ数
	 */
	public void setMaxBackupIndex (int n_max_backup_index) {
		max_backup_index = n_max_backup_index;
	}

	/** 最大ファイルサイズ取得
	 * @return 最大ファイルサイズ
	 */
	public int getMaxFileSize () {
		return max_file_size;
	}

	/** 最大ファイルサイズ指定
	 * @param n_max_file_size 最大ファイルサイズ
	 */
	public void setMaxFileSize (int n_max_file_size) {
		max_file_size = n_max_file_size;
	}

	/** ファイル名取得
	 * @return ファイル名
	 */
	public String getBaseFileName () {
		return base_file_name;
	}

	/** ファイル名指定
	 * @param n_base_file_name ファイル名
	 */
	public void setBaseFileName (String n_base_file_name) {
		base_file_name = n_base_file_name;
	}
}
