/*
 * Carries download option settings for a disk array as integer codes and bit masks. support_index
 * and valid_index are bit masks tested by the isSupport and isValid methods against
 * DOWNLOAD_OPT_IDX_AUTO_ENC and DOWNLOAD_OPT_IDX_DRIVEFIRM. set_valid marks which setting is being
 * applied, while auto_enc_download and drivefirm_auto_update hold the chosen values; these can be
 * set as raw ints or through boolean helpers. copy builds an independent instance holding all five
 * fields.
 */
package jp.co.elbelio.str.diskarray;

public class DownloadOption extends ApiData{

	public static final int DOWNLOAD_OPT_IDX_AUTO_ENC = 0x00000001;
	public static final int DOWNLOAD_OPT_IDX_DRIVEFIRM = 0x00000002;
	public static final int DOWNLOAD_OPT_SET_AUTO_ENC = 0x00000001;
	public static final int DOWNLOAD_OPT_SET_DRIVEFIRM = 0x00000002;
	public static final int AUTO_ENC_DOWNLOAD_ENABLE = 0x00000000;
	public static final int AUTO_ENC_DOWNLOAD_DISABLE = 0x00000001;
	public static final int DRIVEFIRM_AUTO_UPDATE_AUTO = 0x00000000;
	public static final int DRIVEFIRM_AUTO_UPDATE_MANUAL = 0x00000001;


	/**
	 * This class has no setter for this mask; copy is the only method here that writes it, and the
	 * same holds for valid_index.
	 */
	private int support_index;
	
	private int valid_index;

	private int set_valid; 
	private int auto_enc_download;
	private int drivefirm_auto_update;

	/**
	 * サポート情報理由コード取得
	 * @return
	 */
	public int getSupportIndex() {
		return support_index;
	}
	/**
	 * サポート情報理由コード(Index：DOWNLOAD_OPT_IDX_AUTO_ENC)取得
	 * ENC部分オンラインダウンロードに対応
	 * @return true:サポート
	 * @return false:未サポート
	 */
	public boolean isSupportAutoEncDownload() {
		// Masks one bit and compares it with itself, so other bits are ignored: support_index 0x2
		// gives false here, and 0x3 gives true.
		return ((support_index & DOWNLOAD_OPT_IDX_AUTO_ENC) == DOWNLOAD_OPT_IDX_AUTO_ENC);
	}
	/**
	 * サポート情報理由コード(Index：DOWNLOAD_OPT_IDX_DRIVEFIRM)取得
	 * ドライブファーム自動更新管理に対応
	 * @return true:サポート
	 * @return false:未サポート
	 */
	public boolean isSupportDrivefirmAutoUpdate() {
		return ((support_index & DOWNLOAD_OPT_IDX_DRIVEFIRM) == DOWNLOAD_OPT_IDX_DRIVEFIRM);
	}
	
	/**
	 * 正当値情報理由コード取得
	 * @return
	 */
	public int getValidIndex() {
		return valid_index;
	}
	/**
	 * 正当値情報理由コード(Index：DOWNLOAD_OPT_IDX_AUTO_ENC)取得
	 * @return true:正当値あり
	 * @return false:正当値なし
	 */
	public boolean isValidAutoEncDownload() {
		return ((valid_index & DOWNLOAD_OPT_IDX_AUTO_ENC) == DOWNLOAD_OPT_IDX_AUTO_ENC);
	}
	/**
	 * 正当値情報理由コード(Index：DOWNLOAD_OPT_IDX_DRIVEFIRM)取得
	 * @return true:正当値あり
	 * @return false:正当値なし
	 */
	public boolean isValidDrivefirmAutoUpdate() {
		return ((valid_index & DOWNLOAD_OPT_IDX_DRIVEFIRM) == DOWNLOAD_OPT_IDX_DRIVEFIRM);
	}

	
	/**
	 * 設定有効情報設定
	 * @param set_valid
	 */
	public void setSetValid(int set_valid) {
		this.set_valid = set_valid;
	}
	/**
	 * 設定有効情報(DOWNLOAD_OPT_SET_AUTO_ENC)設定
	 */
	public void setSetValidAutoEncDownload() {
		// Assigns rather than ORs, so this replaces any earlier value; calling both helpers leaves
		// only the bit of the one called last.
		this.set_valid = DOWNLOAD_OPT_SET_AUTO_ENC;
	}
	/**
	 * 設定有効情報(DOWNLOAD_OPT_SET_DRIVEFIRM)設定
	 */
	public void setSetValidDrivefirmAutoUpdate() {
		this.set_valid = DOWNLOAD_OPT_SET_DRIVEFIRM;
	}

	/**
	 * ENC部分オンラインダウンロード有効無効設定
	 * @param auto_enc_download
	 */
	public void setAutoEncDownload(int auto_enc_download) {
		this.auto_enc_download = auto_enc_download;
	}
	/**
	 * ENC部分オンラインダウンロード有効無効設定<br>
	 * ・AUTO_ENC_DOWNLOAD_ENABLE=DownloadOption.AUTO_ENC_DOWNLOAD_ENABLE		ENC部分オンラインダウンロード有効設定<br>
	 * ・AUTO_ENC_DOWNLOAD_DISABLE=DownloadOption.AUTO_ENC_DOWNLOAD_DISABLE		ENC部分オンラインダウンロード無効設定<br>
	 * @param isEnable
	 */
	public void setAutoEncDownloadEnable(boolean isEnable) {
		// Enable is code 0 and disable is code 1, so pass these constants rather than assuming 1
		// means on.
		this.auto_enc_download = ((isEnable) ? AUTO_ENC_DOWNLOAD_ENABLE : AUTO_ENC_DOWNLOAD_DISABLE);
	}
	/**
	 * ENC部分オンラインダウンロード有効無効取得
	 * @return
	 */
	public int getAutoEncDownload() {
		return auto_enc_download;
	}
	/**
	 * ENC部分オンラインダウンロード有効無効取得
	 * @return true:AUTO_ENC_DOWNLOAD_ENABLE=有効
	 * @return false:AUTO_ENC_DOWNLOAD_DISABLE=無効
	 */
	public boolean isAutoEncDownloadEnable() {
		// ENABLE is 0 and an int field starts at 0, so a new instance reports enabled until a
		// value is set.
		return (auto_enc_download == AUTO_ENC_DOWNLOAD_ENABLE);
	}


	/**
	 * ドライブファーム自動更新管理設定
	 * @param drivefirm_auto_update
	 */
	public void setDrivefirmAutoUpdate(int drivefirm_auto_update) {
		this.drivefirm_auto_update = drivefirm_auto_update;
	}
	/**
	 * ドライブファーム自動更新管理設定<br>
	 * ・DRIVEFIRM_AUTO_UPDATE_AUTO=DownloadOption.DRIVEFIRM_AUTO_UPDATE_AUTO		ドライブファーム自動更新設定<br>
	 * ・DRIVEFIRM_AUTO_UPDATE_MANUAL=DownloadOption.DRIVEFIRM_AUTO_UPDATE_MANUAL	ドライブファーム手動更新設定<br>
	 * @param isAuto
	 */
	public void setDrivefirmAutoUpdateAuto(boolean isAuto) {
		this.drivefirm_auto_update = ((isAuto) ? DRIVEFIRM_AUTO_UPDATE_AUTO : DRIVEFIRM_AUTO_UPDATE_MANUAL);
	}
	/**
	 * ドライブファーム自動更新管理取得
	 * @return
	 */
	public int getDrivefirmAutoUpdate() {
		return drivefirm_auto_update;
	}
	/**
	 * ドライブファーム自動更新管理取得
	 * @return true:DRIVEFIRM_AUTO_UPDATE_AUTO=自動更新設定
	 * @return false:DRIVEFIRM_AUTO_UPDATE_MANUAL=手動更新設定
	 */
	public boolean isDrivefirmAutoUpdateAuto() {
		// AUTO is 0, so a new instance reports automatic update until a value is set.
		return (drivefirm_auto_update == DRIVEFIRM_AUTO_UPDATE_AUTO);
	}

	
	/**
	 * すべてのフィールドをコピーしたDownloadOptionクラスを返す
	 * @return DownloadOption
	 */
	public DownloadOption copy(){
		// Builds a new object field by field; the fields are ints, so later changes to either
		// object do not affect the other.
		DownloadOption source = new DownloadOption();
		source.support_index = this.support_index; 
		source.valid_index = this.valid_index;
		source.set_valid = this.set_valid; 
		source.auto_enc_download = this.auto_enc_download;
		source.drivefirm_auto_update = this.drivefirm_auto_update;
		return source;
	}
}
