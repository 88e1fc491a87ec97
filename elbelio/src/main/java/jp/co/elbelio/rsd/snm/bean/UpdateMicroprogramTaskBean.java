package jp.co.elbelio.rsd.snm.bean;

/**
 * ストレージファームウェアバージョンUPタスク情報クラス
 */
public class UpdateMicroprogramTaskBean {

	// クラス名
	private final String CLASS_NM = this.getClass().getName();

	/**
	 * 導入と同時に適用
	 */
	public static final int UPDATE_OPTIONS_INSTALL_AND_UPDATE = 0;
	
	/**
	 * 導入のみ
	 */
	public static final int UPDATE_OPTIONS_INSTALL_ONLY = 1;
	
	/**
	 * 適用のみ
	 */
	public static final int UPDATE_OPTIONS_UPDATE_ONLY = 2;
	
	/**
	 * SEPARATOR and EQUAL join the key=value pairs in toString. They are protected so a subclass
	 * can append its own fields in the same format.
	 */
	protected static final String SEPARATOR = ",";

	protected static final String EQUAL = "=";

	/**
	 * ZIPファイルパス
	 */
	private String zipFilePath;

	/**
	 * BUSYオプション
	 */
	private boolean busyOption;

	/**
	 * オプション
	 */
	private int updateOptions;

	/**
	 * バージョンチェック
	 */
	private boolean isCheckVersion;

	/**
	 * インターバル
	 */
	private int interval;

	/**
	 * FW版数一時保存フラグ
	 */
	private boolean cancel;

	/**
	 * FW版数一時保存フォルダパス
	 */
	private String storeddir;

	/**
	 * セットZIPファイルパス
	 * @param zipFilePath ZIPファイルパス
	 */
	public void setZipFilePath(String zipFilePath) {
		this.zipFilePath = zipFilePath;
	}

	/**
	 * @return ZIPファイルパスを戻します。
	 */
	public String getZipFilePath() {
		return zipFilePath;
	}

	/**
	 * @param busyOption 設定する busyOption。
	 */
	public void setBusyOption(boolean busyOption) {
		this.busyOption = busyOption;
	}

	/**
	 * @return busyOption を戻します。
	 */
	public boolean isBusyOption() {
		return busyOption;
	}

	/**
	 * @param updateOptions 設定する UpdateOptions。
	 */
	public void setUpdateOptions(int updateOptions) {
		// The value is stored as given. Nothing here checks that it is one of the UPDATE_OPTIONS_*
		// values 0, 1 or 2.
		this.updateOptions = updateOptions;
	}

	/**
	 * @return UpdateOptions を戻します。
	 */
	public int getUpdateOptions() {
		return updateOptions;
	}

	/**
	 * @param isCheckVersion 設定する isCheckVersion。
	 */
	public void setCheckVersion(boolean isCheckVersion) {
		// The setter is named setCheckVersion while the field is isCheckVersion, so the bean
		// property is "checkVersion" for both accessors.
		this.isCheckVersion = isCheckVersion;
	}

	/**
	 * @return isCheckVersion を戻します。
	 */
	public boolean isCheckVersion() {
		return isCheckVersion;
	}

	/**
	 * @param interval 設定する interval。
	 */
	public void setInterval(int interval) {
		this.interval = interval;
	}

	/**
	 * @return interval を戻します。
	 */
	public int getInterval() {
		return interval;
	}

	/**
	 * @param cancel 設定する cancel。
	 */
	public void setCancel(boolean cancel) {
		this.cancel = cancel;
	}

	/**
	 * @return cancel を戻します。
	 */
	public boolean isCancel() {
		return cancel;
	}

	/**
	 * @param storeddir 設定する storeddir。
	 */
	public void setStoreddir(String storeddir) {
		this.storeddir = storeddir;
	}

	/**
	 * @return storeddir を戻します。
	 */
	public String getStoreddir() {
		return storeddir;
	}

	/**
	 * @see java.lang.Object#toString()
	 */
	public String toString() {
		// Every field is written in declaration order, and unset fields show their defaults. For
		// example, a fresh bean gives
		// ",zipFilePath=null,...,interval=0,cancel=false,storeddir=null".
		StringBuffer sb = new StringBuffer();

		sb.append("CLASS_NAME").append(CLASS_NM);
		// StringBuffer.append prints a null String as "null", so an unset path does not throw
		// here.
		sb.append(SEPARATOR).append("zipFilePath").append(EQUAL).append(this.zipFilePath);
		sb.append(SEPARATOR).append("isBusyOption").append(EQUAL).append(this.busyOption);
		sb.append(SEPARATOR).append("updateOptions").append(EQUAL).append(this.updateOptions);
		sb.append(SEPARATOR).append("isCheckVersion").append(EQUAL).append(this.isCheckVersion);
		sb.append(SEPARATOR).append("interval").append(EQUAL).append(this.interval);
		sb.append(SEPARATOR).append("cancel").append(EQUAL).append(this.cancel);
		sb.append(SEPARATOR).append("storeddir").append(EQUAL).append(this.storeddir);

		return sb.toString();
	}

}
