package jp.co.elbelio.str.diskarray;

/**
 * Drive counters. valid and support are bitmasks; the *_VALID and *_SUPPORT constants use the same
 * bit positions.
 */
public class DriveAll_Info extends ApiData {
	public static final int DRIVEALL_NOT_OPR_TIME_VALID = 0x00000001;
	public static final int DRIVEALL_TAG_COUNT_VALID = 0x00000002;
	public static final int DRIVEALL_UNLOAD_TIME_VALID = 0x00000004;
	public static final int DRIVEALL_TOTAL_TAG_COUNT_VALID = 0x00000008; 
	public static final int DRIVEALL_TOTAL_TAG_SET_COUNT_VALID = 0x00000010;
	
	public static final int DRIVEALL_NOT_OPR_TIME_SUPPORT = 0x00000001;
	public static final int DRIVEALL_TAG_COUNT_SUPPORT = 0x00000002;
	public static final int DRIVEALL_UNLOAD_TIME_SUPPORT = 0x00000004;
	public static final int DRIVEALL_TOTAL_TAG_COUNT_SUPPORT = 0x00000008; 
	public static final int DRIVEALL_TOTAL_TAG_SET_COUNT_SUPPORT = 0x00000010;

	
	private CommandAll_Info drive_info;

	/**
	 * The inline list shows three bits, but 0x08 and 0x10 mark the total tag counts.
	 */
	private int valid;			// uint32_t	0x00000001 不動時間 / 0x00000002 タグコマンド数 / 0x00000004 リトラクト回数
	private int support;		// uint32_t	0x00000001 不動時間 / 0x00000002 タグコマンド数 / 0x00000004 リトラクト回数
	
	/**
	 * One value split into high and low 32-bit words. Each half is a signed int, so read the low
	 * word as unsigned before combining.
	 */
	private int not_opr_time_h;	//高 uint32_t	走行換算の分
	private int not_opr_time_l;	//低 uint32_t 主電源断は除く
	
	
	/**
	 * 60 slots are allocated, but only indices 0 to 43 are named here.
	 */
	private int[] tag_count = new int[60];			// タグコマンド数 [0]基準クロックオーバーフローフラグ [1]タグコマンド発行無しフラグ [2]UA主電源断発行回数他 [3]NCQコマンド発行回数 [4]FPDMAコマンド発行回数 [5]NCQ優先コマンド発行回数 [6]ハイプライム優先コマンド発行回数  [7]DATA SET Managementコマンド発行回数  [8]Writeコマンド発行回数  [9]SATA1.0コマンド発行回数  [10]SATA転送速度変更回数  [11]Readコマンド発行回数  [12]コマンドリニューアル発行回数  [13]ドライブ起動回数 [14]ドライブノーマル抜き差し回数 [15]ドライブイレギュラー抜き差し回数 [16]HostリセットコマンドADP_U_XON回数 [17]HostリセットコマンドADT_0回数 [18]タグごとのN_Rストール回数  [19]SSP転送回数  [20]STP回数  [21]SMP回数  [22]コネクションクローズReasonコード  [23]SSPコネクションクローズ回数  [24]SSPコネクション再接続回数  [25]STPコネクションクローズ回数  [26]STPコネクション再接続回数  [27]PHYイベントの回復可能なエラー回数  [28]ASP活動状態（1）  [29]ASP活動状態（2）  [30]ASP利用不可状態（1）  [31]ASP利用不可状態（2）  [32]ドライブワーニング回数  [33]ドライブ異常回数  [34]ドライブ再起動回数  [35] OOB成功回数  [36] NCQ成功回数  [37] NCQ失敗回数  [38] HD物理シークエラー回数  [39] HD論理シークエラー回数  [40] GC優先コマンド発行回数  [41] Verifyコマンド発行回数  [42] SSPイニシエータ接続回数  [43] SSPターゲット接続回数
	private int unload_time;		// リトラクト回数
			
	private int total_tag_count_h;		// 総タグ発行数 高
	private int total_tag_count_l;		// 総タグ発行数 低
	
	private int total_tag_set_count_h;	// タグ発行数総トータル 高
	private int total_tag_set_count_l;	// タグ発行数総トータル 低
	

}
