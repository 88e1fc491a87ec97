/*
 * Carries the ENC microcode automatic download mode as 0 or 1, read as a boolean. copy gives an
 * independent object, and the static dummy is built once, enabled, then reused until setDummy
 * replaces it.
 */
package jp.co.elbelio.str.diskarray;

/**
 * ENCマイクロのダウンロードオプションを持つデータクラス。
 */
public class ENCDownloadOption extends ApiData {

	//自動ダウンロードモード
	private int auto_download_mode;

	/* 自動ダウンロードモード：無効 */
	public static final int ENC_AUTO_DOWNLOAD_MODE_DISABLE = 0x00000000;
	/* 自動ダウンロードモード：有効 */
	public static final int ENC_AUTO_DOWNLOAD_MODE_ENABLE = 0x00000001;

	/**
	 * 複製を返す。
	 */
	public ENCDownloadOption copy() {
		ENCDownloadOption obj = new ENCDownloadOption();
		obj.auto_download_mode = this.auto_download_mode;
		return obj;
	}

	/**
	 * 自動ダウンロードモードが有効かどうか。
	 */
	public boolean isEnableAutoDownloadMode() {
		// Any stored value other than 1 reads as disabled, though the setter only ever writes 0 or
		// 1.
		return ENC_AUTO_DOWNLOAD_MODE_ENABLE == auto_download_mode;
	}

	/**
	 * 自動ダウンロードモードを設定する。
	 */
	public void setEnableAutoDownloadMode(boolean enable) {
		auto_download_mode = enable ? ENC_AUTO_DOWNLOAD_MODE_ENABLE : ENC_AUTO_DOWNLOAD_MODE_DISABLE;
	}

	// ダミーデータ
	private static ENCDownloadOption dummy = null;

	/**
	 * ダミーデータを返す。初回に作成し、以後は同じインスタンスを返す。
	 */
	public static ENCDownloadOption makeDummy() {
		if (null == dummy) {
			dummy = new ENCDownloadOption();
			dummy.auto_download_mode = ENC_AUTO_DOWNLOAD_MODE_ENABLE;
		}
		return dummy;
	}

	/**
	 * ダミーデータを差し替える。値は複製して保持する。
	 */
	public static void setDummy(ENCDownloadOption option) {
		// Storing a copy keeps later changes to option out of the dummy; null makes the next
		// makeDummy call rebuild an enabled one.
		dummy = (null == option) ? null : option.copy();
	}
}
