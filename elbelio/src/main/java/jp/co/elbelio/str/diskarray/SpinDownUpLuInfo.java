/*
 * Reports the power-saving state of one logical unit: its number, whether it is in power-saving,
 * and a detail code. getCommandResponseString turns the state code into a display label, and
 * StringTools turns the LU number into text. makeDummy derives both codes from the LU number to
 * give varied sample data.
 */
package jp.co.elbelio.str.diskarray;

public class SpinDownUpLuInfo extends ApiData {

	private int lun; //unsigned int
	private int lu_power_saving; //char
	private int lu_power_saving_detail; //char

	//程序ボタンインデックス
	public static final int SPIN_DOWNUP_LU_NOT_POWER_SAVING = 0; //通常状態
	public static final int SPIN_DOWNUP_LU_POWER_SAVING = 1; //省電力状態

	//省電力LU詳細項目インデックス
	public static final int SPIN_DOWNUP_LU_POWER_SAVING_SPIN_UP                  = 0; //スピンアップ中
	public static final int SPIN_DOWNUP_LU_POWER_SAVING_IO_MONITORING            = 1; //省電力モードIO監視中
	public static final int SPIN_DOWNUP_LU_POWER_SAVING_SPIN_DOWN_EXEC           = 2; //スピンダウン実行中
	public static final int SPIN_DOWNUP_LU_POWER_SAVING_SPIN_DOWN                = 3; //スピンダウン中
	public static final int SPIN_DOWNUP_LU_POWER_SAVING_SPIN_UP_EXEC             = 4; //スピンアップ実行中
	public static final int SPIN_DOWNUP_LU_POWER_SAVING_WAITING_RECOVERY         = 5; //スペア(ADP作業実施中のため省電力モードIO監視解除待ち)
	public static final int SPIN_DOWNUP_LU_POWER_SAVING_ONLINE_VERIFY_CHECKING   = 6; //省電力モードヘルスチェック中
	public static final int SPIN_DOWNUP_LU_POWER_SAVING_SPIN_DOWN_FAILURE        = 7; //スピンダウン失敗

	public int getLUNo() {
		return lun;
	}

	public String getLUNoString() {
		return StringTools.toLUNString( lun );
	}

	public int getCommandResponse() {
		return lu_power_saving;
	}

	/**
	 * Codes other than 0 and 1 keep the default "---". The labels come from DiskArrayUtility,
	 * looked up by key.
	 */
	public String getCommandResponseString() {
		String ret = "---";
		switch( lu_power_saving ) {
		case SPIN_DOWNUP_LU_NOT_POWER_SAVING:
				ret = DiskArrayUtility.getLabelStr("POWER_SAVING_LU_DIALOG_STATUS_NOT_POWER_SAVING");
				break;
		case SPIN_DOWNUP_LU_POWER_SAVING:
				ret = DiskArrayUtility.getLabelStr("POWER_SAVING_LU_DIALOG_STATUS_POWER_SAVING");
				break;
		}
		return ret;
	}
	public int getPowerSavingDetail() {
		return lu_power_saving_detail;
	}

	private static SpinDownUpLuInfo dummyLUInfo;

	/**
	 * Builds a fresh object on every call, unlike the other samples here; the static field keeps
	 * only the latest one. For example, LU 13 gives power-saving 1 and detail 5, and LU 8 gives 0
	 * and 0. A negative lun_ yields negative remainders, which fall outside the code ranges.
	 */
	public static SpinDownUpLuInfo makeDummy(int lun_) {

		dummyLUInfo = new SpinDownUpLuInfo();
		dummyLUInfo.lun = lun_;
		dummyLUInfo.lu_power_saving = lun_ % 2;
		dummyLUInfo.lu_power_saving_detail = lun_ % 8;

		return dummyLUInfo;
	}
}
