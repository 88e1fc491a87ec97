/*
 * Carries a BIOS download status code and an error code, both meant to be compared with the public
 * constants. Only makeBiosDummy sets them, so a newly constructed object reads as
 * NNC_DOWNLOAD_STATUS_COMPLETED with NNC_DOWNLOAD_ERROR_NORMAL, since both fields start at 0.
 */
package jp.co.elbelio.str.diskarray;

/**
 * NNC BIOS ダウンロードステータス
 */
public class NNCBiosDownloadStatus extends ApiData {
	private int downloadStatus;		//enum nncbiosdownloadstatus
	private int errorInfo;			//enum nncbiosdwnloaderrinfo err_info;
	public static final int NNC_DOWNLOAD_STATUS_COMPLETED = 0x00;
	public static final int NNC_DOWNLOAD_STATUS_POSSIBLE = 0x01;
	public static final int NNC_DOWNLOAD_STATUS_IMPOSSIBLE = 0x02;
	public static final int NNC_DOWNLOAD_STATUS_ERROR_DETECTED = 0x80;

	public static final int NNC_DOWNLOAD_ERROR_NORMAL = 0x00;
	public static final int NNC_DOWNLOAD_ERROR_LOGIC_CONTRADICTION = 0x01;
	public static final int NNC_DOWNLOAD_ERROR_TIMEOUT_2 = 0x02;
	public static final int NNC_DOWNLOAD_ERROR_TIMEOUT_1 = 0x03;
	public static final int NNC_DOWNLOAD_ERROR_OTHER = 0x04;
	public static final int NNC_DOWNLOAD_TRANSFER_FAILURE = 0x05;
	public static final int NNC_DOWNLOAD_ERROR_CHK1 = 0x06;

	public int getStatus() {
		return this.downloadStatus;
	}

	public int getErrorInfo() {
		return this.errorInfo;
	}

	/**
	 * Returns a new object on each call, reporting NNC_DOWNLOAD_STATUS_POSSIBLE together with
	 * error code NNC_DOWNLOAD_ERROR_TIMEOUT_2.
	 */
	public static NNCBiosDownloadStatus makeBiosDummy() {
		NNCBiosDownloadStatus dummy = new NNCBiosDownloadStatus();
		dummy.downloadStatus 	= NNCBiosDownloadStatus.NNC_DOWNLOAD_STATUS_POSSIBLE;
		dummy.errorInfo	 		= NNCBiosDownloadStatus.NNC_DOWNLOAD_ERROR_TIMEOUT_2;

		return dummy;
	}

}
