/*
 * Holds one LUN's copy-pair status and attribute, changed rate and remote type, serial and LDEV
 * strings, all filled by makeDummy, and turns the raw pair status into a display ID, a short
 * status text and a rate text.
 */
package jp.co.elbelio.str.diskarray;

public class HiCopyLuInfo extends ApiData {
	private int lun;
	private int pair_status;
	private int pair_attr;
	private int changed_rate;
	private String remote_type = "";
	private String remote_serial = "";
	private String remote_ldev = "";

	public static final int HICOPY_PAIR_STATUS_SMPL = 0;	// Simplex
	public static final int HICOPY_PAIR_STATUS_COPY = 1;	// 現在、ボリューム間でコピーを実行中、またはコピーを再開した状態です。
	public static final int HICOPY_PAIR_STATUS_PSUS = 3;	// ペアのコピーを中断した状態です(ペア状態:PAIR→PSUS)。
	public static final int HICOPY_PAIR_STATUS_PSUE = 4;	// ペアのコピーが異常で中断した状態です。コピーを再開するにはミラーの再同期処理が必要です(ペア状態:PAIR→PSUE)。
	public static final int HICOPY_PAIR_ATTR_PVOL = 0;
	public static final int HICOPY_PAIR_ATTR_SVOL = 1;
	public static final int REMOTE_TYPE_NAME_LENGTH  = 16;
	public static final int REMOTE_SERIALNO_LENTGH  = REMOTE_TYPE_NAME_LENGTH;
	public static final int REMOTE_LDEV_LENGTH = 4;

	/**
	 * Display IDs returned by getPairStatusID, numbered separately from the HICOPY_PAIR_STATUS
	 * values; PSUS, status 3, maps to ID 2.
	 */
	public static final int ID_HICOPY_STATUS_HYPHEN = 0;
	public static final int ID_HICOPY_STATUS_COPY = 1;
	public static final int ID_HICOPY_STATUS_PSUS = 2;
	public static final int ID_HICOPY_STATUS_PSUE = 3;

	public int getLUN() {
		return lun;
	}
	public int getPairStatus(){
		return pair_status;
	}
	public int getPairStatusID(){
		// Any status without a case, including SMPL (0) and values such as 2, yields
		// ID_HICOPY_STATUS_HYPHEN.
		int id = ID_HICOPY_STATUS_HYPHEN;
		switch(getPairStatus()){
		case HICOPY_PAIR_STATUS_COPY:
			id = ID_HICOPY_STATUS_COPY;
			break;
		case HICOPY_PAIR_STATUS_PSUS:
			id = ID_HICOPY_STATUS_PSUS;
			break;
		case HICOPY_PAIR_STATUS_PSUE:
			id = ID_HICOPY_STATUS_PSUE;
			break;
		}
		return id;
	}
	public String getPairStatusString(){
		// COPY gives "RD", PSUS "R/W" and PSUE "ERR"; SMPL and any other value keep "---".
		String status = "---";
		switch(getPairStatus()){
		case HICOPY_PAIR_STATUS_COPY:
			status = "RD";
			break;
		case HICOPY_PAIR_STATUS_PSUS:
			status = "R/W";
			break;
		case HICOPY_PAIR_STATUS_PSUE:
			status = "ERR";
			break;
		}
		return status;
	}
	public int getPairAttr(){
		return pair_attr;
	}
	public String getRemoteType(){
		return remote_type;
	}
	public String getRemoteSerial(){
		return remote_serial;
	}
	public int getChangedRate(){
		return changed_rate;
	}
	public String getChangedRateString(){
		// The rate is shown only for the two suspended states: PSUS with changed_rate 80 gives
		// "80%", while COPY or SMPL gives "---" whatever the rate.
		if( HICOPY_PAIR_STATUS_PSUS != pair_status && HICOPY_PAIR_STATUS_PSUE != pair_status ){
			return "---";
		}
		return Integer.toString(changed_rate) + "%";
	}
	public String getRemoteLDEVNo(){
		return remote_ldev;
	}

	static HiCopyLuInfo makeDummy(int lun, int pair_status, int pair_attr, int changed_rate, String remote_type,String remote_serial, String remote_ldev){
		HiCopyLuInfo info = new HiCopyLuInfo();
		info.lun = lun;
		info.pair_status = pair_status;
		info.pair_attr = pair_attr;
		info.changed_rate = changed_rate;
		info.remote_type = remote_type;
		info.remote_serial = remote_serial;
		info.remote_ldev = remote_ldev;
		return info;
	}
}
