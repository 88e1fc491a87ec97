/*
 * Holds one snapshot of a disk array's unit status: per-part status arrays for cache, power
 * supply, fan, AC, battery, enclosure, loop, port, connector and NNC; per-controller network
 * settings; and a function-revision array whose bits are read through the BYTE/BIT constant pairs.
 * Status entries are plain ints compared against the STATUS_ and PORT_KIND_ values, and the
 * newXxxAlert methods compare this snapshot with an earlier one, reporting true when some element
 * has newly entered alarm (or, for NNC, preventive warning). purgeData shortens the arrays to what
 * a given DFUnit model needs, and the location helpers turn flat ENC, AC and fan indexes into unit
 * and in-unit positions. Many answers depend on device_type, the second character of the micro
 * revision and bit 0 of add_info_index. makeDummy builds a fully populated sample instance from a
 * DFUnitParam.
 */
package jp.co.elbelio.str.diskarray;

/**
 * ディスクアレイのユニット状態（ステータス情報）を保持するデータクラス。
 * <p>
 * 電源、ファン、バッテリー、キャッシュ、エンクロージャ、ループ、ポート、NNC などの状態と、
 * 機能リビジョン（サポート機能の判定用ビット情報）を保持します。<BR>
 * 配列のサイズは機種によって異なります。<BR>
 */

public class UnitCondition extends ApiData {
	/**
	 * パーツ関係の状態。<BR>
	 * 存在しない という状態。<BR>
	 */
	public static final int STATUS_NOTHING = 0;

	/**
	 * パーツ関係の状態。<BR>
	 * 正常という状態。<BR>
	 */
	public static final int STATUS_NORMAL = 2;

	/**
	 * パーツ関係の状態。<BR>
	 * アラームという状態。<BR>
	 */
	public static final int STATUS_ALERM = 3;

	/**
	 * パーツ関係の状態。<BR>
	 * 予防保守警告の状態。
	 */
	public static final int STATUS_PARTS_WARNING = 6;

	/**
	 * パーツ関係の状態。<BR>
	 * 無効の状態。<BR>
	 */
	public static final int STATUS_PARTS_INVALID = -1;

    /**
	 * パーツ関係の状態。<BR>
	 * ワーニングです。<BR>
	 */
	public static final int STATUS_WARNING = 4;

	/**
	 * パーツ関係の状態。<BR>
	 * 切り離し中です。<BR>
	 */
	public static final int STATUS_DETACH = 5;

	/**
	 * パーツ関係の状態。<BR>
	 * 再構築中です。<BR>
	 */
	public static final int STATUS_RECONST = 6;

	/**
	 * DF800のUNIT数。<BR>
	 */
	static final int DF800HX_UNIT_COUNT = 61;

	/**
	 * ポート種別:装着なし
     */
	public static final int PORT_KIND_NO_EQUIP = 0;

	/**
	 * ポート種別:ファイバーチャネル
	 */
	public static final int PORT_KIND_FIBRE = 1;
	/**
	 * ポート種別:NAS
	 */
	public static final int PORT_KIND_NAS = 2;

	/**
	 * ポート種別:iSCSI
	 */
	public static final int PORT_KIND_ISCSI = 3;

	/**
	 * ポート種別:無効状態<BR>
	 */
	public static final int PORT_KIND_INVALID = -1;

    /**
	 * DF-800ハイスペックの電源の数。<BR>
	 * 機種固有の値です。<BR>
	 */
	static final int DF800HX_PS_COUNT = 2;

	/**
	 * DF800ハイスペックの最大POWER台数。<BR>
	 * PS(電源) を格納する配列の最大サイズ。<BR>
	 */
	static final int DF800HX_PS_MAX = 122;

	/**
	 * DF600の最大POWER台数。<BR>
	 * PS(電源) を格納する配列の最大サイズ。<BR>
	 */
	static final int DF600_PS_MAX = 30;

	/**
	 * DF500の最大POWER台数。<BR>
	 * PS(電源) を格納する配列の最大サイズ。<BR>
	 */
	static final int DF500_PS_MAX = 20;

	/**
	 * DF400の最大POWER台数。<BR>
	 * PS(電源) を格納する配列の最大サイズ。<BR>
	 */
	static final int DF400_PS_MAX = 8;

	/**
	 * DF350の最大POWER台数。<BR>
	 * PS(電源) を格納する配列の最大サイズ。<BR>
	 */
	static final int DF350_PS_MAX = 5;

	/**
	 * DF-800ハイスペックのFANの数。<BR>
	 * 機種固有の値です。<BR>
	 */
	static final int DF800HX_FAN_COUNT = 4;

	/**
	 * DF800HXのファン最大個数<BR>
	 * fan を格納する配列の最大サイズ。 <BR>
	 */
	static final int DF800HX_FAN_MAX = 244;

	/**
	 * DF600の最大ファン台数。<BR>
	 * fan を格納する配列の最大サイズ。 <BR>
	 */
	static final int DF600_FAN_MAX = 30;

	/**
	 * DF500の最大ファン台数。<BR>
	 * fan を格納する配列の最大サイズ。 <BR>
	 */
	static final int DF500_FAN_MAX = 1;

	/**
	 * DF400の最大ファン台数。<BR>
	 * fan を格納する配列の最大サイズ。 <BR>
	 */
	static final int DF400_FAN_MAX = 7;

	/**
	 * DF350の最大ファン台数。<BR>
	 * fan を格納する配列の最大サイズ。 <BR>
	 */
	static final int DF350_FAN_MAX = 4;

	/**
	 * DF400の最大AC台数。<BR>
	 * AC を格納する配列の最大サイズ。 <BR>
	 */
	static final int DF400_AC_MAX = 2;

	/**
	 * DF350の最大AC台数。<BR>
	 * AC を格納する配列の最大サイズ。 <BR>
	 */
	static final int DF350_AC_MAX = 0;

	/**
	 * DF800のバッテリーの最大数<BR>
	 * バッテリーステータス(battery) の配列サイズ。
	 */
	static final int DF800HX_BATTERY_MAX = 4;

	/**
	 * DF600のバッテリーの最大数<BR>
	 * バッテリーステータス(battery) の配列サイズ。
	 */
	static final int DF600_BATTERY_MAX = 1;

	/**
	 * DF500のバッテリーの最大数<BR>
	 * バッテリーステータス(battery) の配列サイズ。
	 */
	static final int DF500_BATTERY_MAX = 1;

	/**
	 * DF400のバッテリーの最大数<BR>
	 * バッテリーステータス(battery) の配列サイズ。
	 */
	static final int DF400_BATTERY_MAX = 2;

	/**
	 * DF350のバッテリーの最大数<BR>
	 * バッテリーステータス(battery) の配列サイズ。
	 */
	static final int DF350_BATTERY_MAX = 1;

	/**
	 * DF600のバッテリーＢＫの最大<BR>
	 * バッテリーステータス(battrey_backup) の配列サイズ。
	 */
	static final int DF600_BATTERY_BK_MAX = 1;

	/**
	 * DF500のバッテリーＢＫの最大<BR>
	 * バッテリーステータス(battrey_backup) の配列サイズ。
	 */
	static final int DF500_BATTERY_BK_MAX = 1;

	/**
	 * DF400のバッテリーＢＫの最大<BR>
	 * バッテリーステータス(battrey_backup) の配列サイズ。
	 */
	static final int DF400_BATTERY_BK_MAX = 1;

	/**
	 * DF350のバッテリーＢＫの最大<BR>
	 * バッテリーステータス(battrey_backup) の配列サイズ。
	 */
	static final int DF350_BATTERY_BK_MAX = 0;

	/**
	 * DF600の最大LOOP数。<BR>
	 * loop を格納する配列の最大サイズ。<BR>
	 */
	static final int DF600_LOOP = 4;

	/**
	 * DF500の最大LOOP数。<BR>
	 * loop を格納する配列の最大サイズ。<BR>
	 */
	static final int DF500_LOOP = 4;

	/**
	 * DF-800ハイスペックのエンクロジャの数。<BR>
	 * 機種固有の値です。<BR>
	 */
	static final int DF800HX_ENCLOSURE_COUNT = 2;

	/**
	 * DF800ハイスペックのエンクロジャーステータス(enclosure) の配列サイズ。<BR>
	 */
	static final int DF800HX_ENCLOSURE_MAX_COUNT = 122;

	/**
	 * DF600の最大エンクロージャーステータス(enclosure) の配列サイズ。 <BR>
	 */
	static final int DF600_ENC_MAX = 30;

	/**
	 * DF500の最大エンクロージャーステータス(enclosure) の配列サイズ。 <BR>
	 */
	static final int DF500_ENC_MAX = 20;

	/**
	 * DF-800ハイスペックの追加バッテリーの数。<BR>
	 * 機種固有の値です。<BR>
	 */
	static final int DF_800HX_ADD_BATTERY_COUNT = 2;

	/**
	 * ＤＦ８００の追加バッテリーの配列サイズ。<br>
	 */
    static final int ADD_BATTERY_MAX_COUNT = 2;

    /**
	 * コントローラの状態を示す。<BR>
	 * シングルの状態。<BR>
	 */
	public static final int CCONDITION_SINGLE = 0x00;

	/**
	 * コントローラの状態を示す。<BR>
	 * 通常の２重化の状態。<BR>
	 */
	public static final int CCONDITION_DUAL = 0x80;

	/**
	 * コントローラの状態を示す。<BR>
	 * スタンバイの状態。<BR>
	 */
	public static final int CCONDITION_DUAL_STAND_BY = 0xa0;

	/**
	 * コントローラの状態を示す。<BR>
	 * リコンストラクション中の状態。<BR>
	 */
	public static final int CCONDITION_DUAL_RECONST = 0xc0;

	/**
	 * コントローラの状態を示す。<BR>
	 * 取外し（デタッチ）の状態。<BR>
	 */
	public static final int CCONDITION_DUAL_DETACH = 0xe0;

	/**
	 * コントローラの状態を示す。<BR>
	 * 再起動中の状態。<BR>
	 */
	public static final int CCONDITION_DUAL_REBOOT = 0x90;

	/**
	 * コントローラの状態を判別するためのマスクです。<BR>
	 */
	public static final int CCONDITION_MASK = 0xe0;

	/**
	 * コントローラの状態を判別するためのマスクです。<BR>
	 */
	public static final int CCONDITION_MASK2 = 0xf0;

	/**
	 * LOOPの状態：正常。<BR>
	 */
	public static final int LOOP_NORMAL = 0;

	/**
	 * LOOPの状態：異常。<BR>
	 */
	public static final int LOOP_ERROR = 1;

    /**
	 * DF-600H機種のIF ポートの数。<BR>
	 */
	public static final int DF600H_PORT_MAX_COUNT = 4;

	/**
	 * DF-600機種のIF ポートの数。<BR>
	 */
	public static final int DF600_PORT_MAX_COUNT = 2;

	/**
	 * DF-700機種のIF ポートの数。<BR>
	 */
	public static final int DF700H_PORT_MAX_COUNT = 4;

	/**
	 * ＤＦ８００機種のIF ポートの数。<BR>
	 */
	public static final int DF800HX_PORT_MAX_COUNT = 8;

	/**
	 * ポートの最大数。<BR>
	 */
	public static final int PORT_MAX_COUNT = 8;

	/**
	 * SA800のポートの数<br>
	 */
	public static final int SA800_PORT_MAX_COUNT = 2;

	/**
	 * DF700のCONECTOR数。<BR>
	 */
	public static final int DF700H_CONNECTOR_MAX_COUNT = 2;

	/**
	 * コネクタの最大数。<BR>
	 */
	public static final int CONECTOR_MAX_COUNT = 2;

	/**
	 * 追加情報インデックスのビット。<BR>
	 * 1の場合はユニット情報が有効。<BR>
	 */
    public static final int UNIT_COND_COUNT_TYPE_VALID = 1;

	/**
	 * ユニットタイプ。<BR>
	 * 装着なし。<BR>
	 */
	public static final int UNIT_TYPE_NO_EQUIP = 0;

	/**
	 * UNITのタイプFC。<BR>
	 */
	public static final int UNIT_TYPE_FC = 1;

	/**
	 * UNITのタイプSATA。<BR>
	 */
	public static final int UNIT_TYPE_SATA = 2;

	/**
	 * UNITのタイプSAS。<BR>
	 */
	public static final int UNIT_TYPE_SAS = 3;

	/**
	 * UNITのタイプSSD(SFF)。<BR>
	 */
	public static final int UNIT_TYPE_SFF = 4;

	/**
	 * UNITのタイプDENSE。<BR>
	 */
	public static final int UNIT_TYPE_DENSE = 5;

	/**
	 * UNITのTYPE状態：無効。<BR>
	 */
	public static final int UNIT_INVALID = -1;

	/**
	 * UNITのTYPE状態：不明。<BR>
	 */
	public static final int UNIT_UNKNOWN = 254;

	/**
	 * ドライブタイプ: SAS.
	 */
	public static final int DRIVE_TYPE_SAS = 0;

	/**
	 * ドライブタイプ: SATA.
	 */
	public static final int DRIVE_TYPE_SATA = 1;

	/**
	 * ドライブタイプ：不明
	 */
	public static final int DRIVE_TYPE_UNKNOWN = -1;

	/**
	 * ユニットサブコードタイプ。<BR>
	 * BDユニット。<BR>
	 */
	public static final int UNIT_TYPE_BD = 1;

	/**
	 * ユニットサブコードタイプ。<BR>
	 * BDユニット以外。<BR>
	 */
	public static final int UNIT_TYPE_NOT_BD = 0;

	/**
	 * ENCのタイプ：ENC
	 */
	private final int ENC_TYPE_ENC = 0;

	/**
	 * ENCのタイプ：SENC
	 */
	private final int ENC_TYPE_SENC = 1;

	/**
	 * DF-500L機種のLoop の数。<BR>
	 */
	public static final int DF500L_LOOP_MAX_COUNT = 2;

    /**
	 * DF-500機種のLoop の数。<BR>
	 */
	public static final int DF500_LOOP_MAX_COUNT = 4;

	/**
	 * DF-600機種のLoop の数。<BR>
	 */
	public static final int DF600_LOOP_MAX_COUNT = 4;

	/**
	 * DF-600S機種のLoop の数。<BR>
	 */
	public static final int DF600S_LOOP_MAX_COUNT = 4;

	/**
	 * DF-600H機種のLoop の数。<BR>
	 */
	public static final int DF600H_LOOP_MAX_COUNT = 8;

	/**
	 * DF-600AT機種のLoop の数。<BR>
	 */
	public static final int DF600AT_LOOP_MAX_COUNT = 4;

	/**
	 * DF-700H機種のLoop の数。<BR>
	 */
	public static final int DF700H_LOOP_MAX_COUNT = 8;

	/**
	 * DF800ハイスペック機種のLoop の数。<BR>
	 */
	public static final int DF800HX_LOOP_MAX_COUNT = 32;

	/**
	 * 最大ループの数<br>
	 */
	public static final int LOOP_MAX_COUNT = 8;

	/**
	 * DRIVE HDU の数。<BR>
	 * DF800ハイスペックの HDU の数<BR>
	 */
	public static final int DF800HX_DRIVE_HDU_COUNT = 30;

	/**
	 * Unit 内のドライブの数。<BR>
	 * DF800ハイスペック<BR>
	 */
	public static final int DF800HX_DRIVE_UNIT_COUNT = 60;

	/**
	 * DRIVE HDU の数。<BR>
	 * DF700Sの HDU の数<BR>
	 */
	public static final int DF700S_DRIVE_HDU_COUNT = 15;

	/**
	 * Unit 内のドライブの数。<BR>
	 * DF700S<BR>
	 */
	public static final int DF700S_DRIVE_UNIT_COUNT = 4;

	/**
	 * DRIVE HDU の数。<BR>
	 * DF700XSの HDU の数<BR>
	 */
	public static final int DF700XS_DRIVE_HDU_COUNT = 15;

	/**
	 * Unit 内のドライブの数。<BR>
	 * DF700XS<BR>
	 */
	public static final int DF700XS_DRIVE_UNIT_COUNT = 4;

	/**
	 * DRIVE HDU の数。<BR>
	 * DF700Mの HDU の数<BR>
	 */
	public static final int DF700M_DRIVE_HDU_COUNT = 15;

	/**
	 * Unit 内のドライブの数。<BR>
	 * DF700M<BR>
	 */
	public static final int DF700M_DRIVE_UNIT_COUNT = 15;

	/**
	 * DRIVE HDU の数。<BR>
	 * DF700Hの HDU の数<BR>
	 */
	public static final int DF700H_DRIVE_HDU_COUNT = 15;

	/**
	 * Unit 内のドライブの数。<BR>
	 * DF700H<BR>
	 */
	public static final int DF700H_DRIVE_UNIT_COUNT = 30;

	/**
	 * DRIVE HDU の数。<BR>
	 * DF600-Hの HDU の数<BR>
	 */
	public static final int DF600H_DRIVE_HDU_COUNT = 15;

	/**
	 * Unit 内のドライブの数。<BR>
	 * DF600-H<BR>
	 */
	public static final int DF600H_DRIVE_UNIT_COUNT = 30;

	/**
	 * DRIVE HDU の数。<BR>
	 * DF600の HDU の数<BR>
	 */
	public static final int DF600_DRIVE_HDU_COUNT = 15;

	/**
	 * Unit 内のドライブの数。<BR>
	 * DF600<BR>
	 */
	public static final int DF600_DRIVE_UNIT_COUNT = 15;

	/**
	 * DRIVE HDU の数。<BR>
	 * DF600ATの HDU の数<BR>
	 */
	public static final int DF600AT_DRIVE_HDU_COUNT = 15;

	/**
	 * Unit 内のドライブの数。<BR>
	 * DF600AT<BR>
	 */
	public static final int DF600AT_DRIVE_UNIT_COUNT = 14;

	/**
	 * DRIVE PORT 数<BR>
	 * DF500LMicro の DRIVE PORT 数<BR>
	 */
	public static final int DF500L_DRIVE_PORT_COUNT = 12;

	/**
	 * Unit 内の ROW<BR>
	 * DF500LMicro の Unit 内のROW<BR>
	 */
	public static final int DF500L_DRIVE_ROW_COUNT =  1;

	/**
	 * DRIVE PORT 数<BR>
	 * DF500Micro の DRIVE PORT 数<BR>
	 */
	public static final int DF500_DRIVE_PORT_COUNT = 10;

	/**
	 * Unit 内の ROW<BR>
	 * DF500Micro の Unit 内のROW<BR>
	 */
	public static final int DF500_DRIVE_ROW_COUNT =  10;

	/**
	 * DRIVE HDU の数。<BR>
	 * 各機種の内最大の DRIVE HDU 数<BR>
	 */
	public static final int DRIVE_HDU_MAX_COUNT = 15;

	/**
	 * Unit 内の DRIVE の数。<BR>
	 * 各機種の内最大のドライブ数<BR>
	 */
	public static final int DRIVE_UNIT_MAX_COUNT = 30;

	/**
	 * Unit 内の DRIVE PORT 数<BR>
	 */
	public static final int DRIVE_PORT_MAX_COUNT = 15;

	/**
	 * Unit 内の ROW<BR>
	 * 各機種の内最大の DRIVE ROW<BR>
	 */
	public static final int DRIVE_ROW_MAX_COUNT =  30;

	/**
	 * DRIVE テーブルの最大数。<BR>
	 * Unit 数 * HDU 数分<BR>
	 */
	public static final int DRIVE_TBL_MAX_COUNT = 450;

	/**
	 * DRIVE テーブルの最大数。<BR>
	 * DF500の Unit 数 * HDU 数分<BR>
	 */
	public static final int DF500_DRIVE_TBL_MAX_COUNT = 100;

	 /**
	  * DISKドライブUnitの最大値<br>
	  */
	 public static final int DISK_DRIVE_UNIT_MAX_COUNT = 60;

	 /**
	  * DISKドライブHDUの最大値<br>
	  */
	 public static final int DISK_DRIVE_HDU_MAX_COUNT = 30;

	/**
	 * DISKドライブデータテーブルの最大値<br>
	 * 最大HDU台数分<br>
	 */
	public static final int DISK_DRIVE_TBL_MAX_COUNT = 1800;

	/**
	 * UNIT 数の最大値。<BR>
	 */
	public static final int UNIT_MAX_COUNT = 61;

	/**
	 * CPU のCORE 数。<BR>
	 */
	public static final int CPU_CORE_MAX_COUNT = 4;

	/**
	 * コントローラの数。<BR>
	 */
	public static final int CTL_MAX_COUNT = 2;

	/**
	 * DF700 の NNC の最大数。<BR>
	 */
	public static final int NAS_NNC_MAX_COUNT = 4;

	/**
	 * DF700 の NNC の 数。<BR>
	 * （０：ＣＴＬ０：０ １：ＣＴＬ０：１ ２：ＣＴＬ１：０ ３：ＣＴＬ１：１）<BR>
	 */
	public static final int NNC_MAX_COUNT = 4;

	/**
	 * ユニット種別：装着なし
	 */
	public static final int UNIT_KIND_NO_EQUIP = 0;

	/**
	 * ユニット種別：RKS
	 */
	public static final int UNIT_KIND_RKS = 1;

	/**
	 * ユニット種別：RKXS
	 */
	public static final int UNIT_KIND_RKXS = 2;

	/**
	 * ユニット種別：RK
	 */
	public static final int UNIT_KIND_RK = 3;

	/**
	 * ユニット種別：RKH
	 */
	public static final int UNIT_KIND_RKH = 4;

	/**
	 * ユニット種別:DF600RK-A
	 */
	public static final int UNIT_KIND_DF600RKA = 5;

	/**
	 * ユニット種別:DF700RK-A
	 */
	public static final int UNIT_KIND_DF700RKA = 6;

	/**
	 * ユニット種別:DF600RK-A-AT
	 */
	public static final int UNIT_KIND_DF600RKAAT = 7;

	/**
	 * ユニット種別:DF600 / DF700 RKAT<BR>
	 */
	public static final int UNIT_KIND_DF600_DF700_RKKAT = 8;


	/**
	 * ユニット種別:DF800RK-S
	 */
	public static final int UNIT_KIND_DF800RKS = 0x10;

	/**
	 * ユニット種別:DF800RK-M
	 */
	public static final int UNIT_KIND_DF800RKM = 0x11;

	/**
	 * ユニット種別:DF800RK-H
	 */
	public static final int UNIT_KIND_DF800RKH = 0x12;

	/**
	 * ユニット種別:DF800RK-HX
	 */
	public static final int UNIT_KIND_DF800RKHX = 0x13;

	/**
	 * ユニット種別:DF800SA-S<br>
	 */
	public static final int UNIT_KIND_DF800RKSA = 0x14;

	/**
	 * ユニット種別:DF800SA-A<br>
	 */
	public static final int UNIT_KIND_DF800RKA = 0x15;

	/**
	 * ユニット種別:DF810SA-S<br>
	 */
	public static final int UNIT_KIND_DF810RKSA = 0x16;

	/**
	 * ユニット種別:DF800SFF-SA-A<br>
	 */
	public static final int UNIT_KIND_DF800SFF_RKA = 0x17;

	/**
	 * ユニット種別:DF800SA-A-KX<br>
	 */
	public static final int UNIT_KIND_DF800RKAKX = 0x18;

	/**
	 * 無効のユニット種別<BR>
	 * 未装着<BR>
	 * または無効な値<BR>
	 */
	public static final int UNIT_KIND_INVALID = 255;

	/**
	 * コネクターステータス。<br>
	 * 装着なし。<br>
	 */
	public static final int CONECTOR_NO_EQUIP = 0;

	/**
	 * コネクターステータス。<br>
	 * 正常。<br>
	 */
	public static final int CONECTOR_NORMAL = 1;

	/**
	 * 無効のコネクターの状態<BR>
	 * コネクターのステータスが未設定<BR>
	 * または無効な値<BR>
	 */
	public static final int CONECTOR_INVALID = 255;

	/**
	 * Loop の数。<BR>
	 */
	public static final int LOOP_LOOP_MAX_COUNT = 2;

    /**
	 * Loop あたりのパスの数。<BR>
	 */
	public static final int LOOP_PATH_MAX_COUNT = 4;

	/**
	 * 機能リビジョン情報の最大長。<BR>
	 */
	public static final int FUNCTION_REVISION_LENGTH=128;

	/**
	 * 機能リビジョン<br>
	 * DF700XSの配列インデクス<br>
	 */
	public static final int DF700_FUNC_DF700XS_BYTE = 0;

    /**
	 * 機能リビジョン<br>
	 * DF700XSの有効ビット<br>
	 */
	public static final int DF700_FUNC_DF700XS_BIT = 0x01;

	/**
	 * 機能リビジョン<br>
	 * RAID6サポートの配列インデクス<br>
	 */
	public static final int DF700_FUNC_RAID6_BYTE = 0;

    /**
	 * 機能リビジョン<br>
	 * RAID6サポートのビット<br>
	 */
	public static final int DF700_FUNC_RAID6_BIT = 0x02;

	/**
	 * 機能リビジョン<br>
	 * DF600の拡張ボックス接続の配列インデクス<br>
	 */
	public static final int DF700_FUNC_DF600_EXTUNIT_CONNECT_BYTE = 0;

    /**
	 * 機能リビジョン<br>
	 * DF600の拡張ボックス接続有効のビット<br>
	 */
	public static final int DF700_FUNC_DF600_EXTUNIT_CONNECT_BIT = 0x04;

	/**
	 * 機能リビジョン<br>
	 * オールフォーマットの配列インデクス<br>
	 */
	public static final int DF700_FUNC_ZERO_FORMAT_BYTE = 0;

    /**
	 * 機能リビジョン<br>
	 * オールフォーマットのビット<br>
	 */
	public static final int DF700_FUNC_ZERO_FORMAT_BIT = 0x08;

	/**
	 * 機能リビジョン<br>
	 * タイムゾーンの設定<br>
	 */
	public static final int DF700_FUNC_TIMEZONENTP_BYTE = 0;

    /**
	 * 機能リビジョン<br>
	 * タイムゾーンの設定<br>
	 */
	public static final int DF700_FUNC_TIMEZONENTP_BIT = 0x20;

    /**
	 * 機能リビジョン<br>
	 * NAS管理LAN/デフォルトゲートウェイアドレスに関する情報取得/設定<br>
	 * の配列インデクス<br>
	 */
	public static final int DF700_FUNC_NAS_MANAGE_LAN_INFO_BYTE = 0;

    /**
	 * 機能リビジョン<br>
	 * NAS管理LAN/デフォルトゲートウェイアドレスに関する情報取得/設定<br>
	 * のビット<br>
	 */
	public static final int DF700_FUNC_NAS_MANAGE_LAN_INFO_BIT = 0x80;

    /**
	 * 機能リビジョン<br>
	 * 保守用管理LANに関する情報取得<br>
	 * の配列インデクス<br>
	 */
	public static final int DF700_FUNC_MAINTE_LAN_INFO_BYTE = 0;

    /**
	 * 機能リビジョン<br>
	 * 保守用管理LANに関する情報取得<br>
	 * のビット<br>
	 */
	public static final int DF700_FUNC_MAINTE_LAN_INFO_BIT = 0x40;

	/**
	 * 機能リビジョン<br>
	 * NASパーツ情報の配列インデクス<br>
	 */
	public static final int DF700_FUNC_NAS_PARTS_BYTE = 0;

    /**
	 * 機能リビジョン<br>
	 * NASパーツ情報のビット<br>
	 */
	public static final int DF700_FUNC_NAS_PARTS_BIT = 0x10;

	/**
	 * 機能リビジョン<br>
	 * NAS LAN情報の配列インデクス<br>
	 */
	public static final int DF700_FUNC_NAS_LAN_INFORMATION_BYTE = 1;

    /**
	 * 機能リビジョン<br>
	 * NAS LAN情報のビット<br>
	 */
	public static final int DF700_FUNC_NAS_LAN_INFORMATION_BIT = 0x01;

	/**
	 * 機能リビジョン<br>
	 * NAS OSコントロールの配列インデクス<br>
	 */
	public static final int DF700_FUNC_NAS_OS_CONTROL_BYTE = 1;

    /**
	 * 機能リビジョン<br>
	 * NAS OSコントロールのビット<br>
	 */
	public static final int DF700_FUNC_NAS_OS_CONTROL_BIT = 0x02;

	/**
	 * 機能リビジョン<br>
	 * ドライブデタッチコントロールの配列インデクス<br>
	 */
	public static final int DF700_FUNC_DRV_DETACH_CONTROL_BYTE = 1;

    /**
	 * 機能リビジョン<br>
	 * ドライブデタッチコントロールのビット<br>
	 */
	public static final int DF700_FUNC_DRV_DETACH_CONTROL_BIT = 0x08;

	/**
	 * 機能リビジョン<br>
	 * LUマルチストリームの対応<br>
	 */
	public static final int DF700_FUNC_MULTI_STREAM_LU_BYTE = 1;

    /**
	 * 機能リビジョン<br>
	 * LUマルチストリームの対応<br>
	 */
	public static final int DF700_FUNC_MULTI_STREAM_LU_BIT = 0x80;

	/**
	 * 機能リビジョン<br>
	 * 区画変更の対応<br>
	 */
	public static final int DF700_FUNC_CHG_PLACE_PARTITION_BYTE = 2;

    /**
	 * 機能リビジョン<br>
	 * 区画変更の対応<br>
	 */
	public static final int DF700_FUNC_CHG_PLACE_PARTITION_BIT = 0x01;

	/**
	 * 機能リビジョン<br>
	 * iSCSIの対応<br>
	 */
	public static final int DF700_FUNC_ISCSI_BYTE = 2;

    /**
	 * 機能リビジョン<br>
	 * iSCSIの対応<br>
	 */
	public static final int DF700_FUNC_ISCSI_BIT = 0x02;

	/**
	 * 機能リビジョン<br>
	 * システムアップグレードの対応<br>
	 */
	public static final int DF700_FUNC_SYSTEM_UPGRADE_BYTE = 2;

    /**
	 * 機能リビジョン<br>
	 * システムアップグレードの対応<br>
	 */
	public static final int DF700_FUNC_SYSTEM_UPGRADE_BIT = 0x08;

	/**
	 * オプションボード：装着なし<BR>
	 */
	public static final int OPTION_BOARD_NOEQUIP = 0;

	/**
	 * オプションボード：２ポートのボードを装着<BR>
	 */
	public static final int OPTION_BOARD_2PORT_EQUIP = 1;

	/**
	 * 機能リビジョン<br>
	 * キャッシュトレース設定の対応<br>
	 */
    public static final int DF700_FUNC_CACHE_TRACE_BYTE = 1;

    /**
	 * 機能リビジョン<br>
	 * キャッシュトレース設定の対応<br>
	 */
    public static final int DF700_FUNC_CACHE_TRACE_BIT = 0x40;

	/**
	 * 機能リビジョン<br>
	 * オンラインIP変更の対応<br>
	 */
    public static final int DF700_FUNC_ONLINE_IP_CHANGE_BYTE = 2;

    /**
	 * 機能リビジョン<br>
	 * オンラインIP変更の対応<br>
	 */
    public static final int DF700_FUNC_ONLINE_IP_CHANGE_BIT = 0x04;

	/**
	 * 機能リビジョン<br>
	 * ＴＣＡの対応<br>
	 */
    public static final int DF700_FUNC_TCA_BYTE = 2;

    /**
	 * 機能リビジョン<br>
	 * ＴＣＡの対応<br>
	 */
    public static final int DF700_FUNC_TCA_BIT = 0x10;

	/**
	 * 機能リビジョン<br>
	 * オンラインSNMP設定の対応<br>
	 */
    public static final int DF700_FUNC_ONLINE_SNMP_BYTE = 2;

    /**
	 * 機能リビジョン<br>
	 * オンラインSNMP設定の対応<br>
	 */
    public static final int DF700_FUNC_ONLINE_SNMP_BIT = 0x20;

	/**
	 * 機能リビジョン<br>
	 * 可変ＬＡＮポート番号の対応<br>
	 */
    public static final int DF700_FUNC_LAN_PORT_NUMBER_BYTE = 2;

    /**
	 * 機能リビジョン<br>
	 * 可変ＬＡＮポート番号の対応<br>
	 */
    public static final int DF700_FUNC_LAN_PORT_NUMBER_BIT = 0x80;

	/**
	 * 機能リビジョン<br>
	 * キャッシュパーティションのCTL切り替えの対応<br>
	 */
    public static final int DF700_FUNC_CACHE_PARTITION_CTL_CHANGE_BYTE = 3;

    /**
	 * 機能リビジョン<br>
	 * キャッシュパーティションのCTL切り替えの対応<br>
	 */
    public static final int DF700_FUNC_CACHE_PARTITION_CTL_CHANGE_BIT = 0x01;

	/**
	 * 機能リビジョン<br>
	 * NASシステムLUマッピングの対応<br>
	 */
    public static final int DF700_FUNC_NAS_SYSTEM_LU_MAPPING_BYTE = 3;

    /**
	 * 機能リビジョン<br>
	 * NASシステムLUマッピングの対応<br>
	 */
    public static final int DF700_FUNC_NAS_SYSTEM_LU_MAPPING_BIT = 0x02;

	/**
	 * 機能リビジョン<br>
	 * 保守用ポート変更の対応<br>
	 */
    public static final int DF700_FUNC_MAINTE_PORT_CHANGE_BYTE = 3;

    /**
	 * 機能リビジョン<br>
	 * 保守用ポート変更の対応<br>
	 */
    public static final int DF700_FUNC_MAINTE_PORT_CHANGE_BIT = 0x08;

	/**
	 * 機能リビジョン<br>
	 * キャッシュパーティションのセグメントの対応<br>
	 */
    public static final int DF700_FUNC_CACHE_PARTITION_SEG_BYTE = 3;

    /**
	 * 機能リビジョン<br>
	 * キャッシュパーティションのセグメントの対応<br>
	 */
    public static final int DF700_FUNC_CACHE_PARTITION_SEG_BIT = 0x10;

	/**
	 * 機能リビジョン<br>
	 * ストライプサイズの対応<br>
	 */
    public static final int DF700_FUNC_STRIPE_SIZE_BYTE = 3;

    /**
	 * 機能リビジョン<br>
	 * ストライプサイズの対応<br>
	 */
    public static final int DF700_FUNC_STRIPE_SIZE_BIT = 0x20;

	/**
	 * 機能リビジョン<br>
	 * iSCSILogin情報拡張の対応<br>
	 */
    public static final int DF700_FUNC_ISCSI_LOGIN_EXPAND_BYTE = 3;

    /**
	 * 機能リビジョン<br>
	 * iSCSILogin情報拡張の対応<br>
	 */
    public static final int DF700_FUNC_ISCSI_LOGIN_EXPAND_BIT = 0x40;

	/**
	 * 機能リビジョン<br>
	 * NASユーザLUマッピング変更（SI拡張）の対応<br>
	 */
    public static final int DF700_FUNC_NAS_USER_LU_MAPPING_SI_BYTE = 4;

    /**
	 * 機能リビジョン<br>
	 * NASユーザLUマッピング変更（SI拡張）の対応<br>
	 */
    public static final int DF700_FUNC_NAS_USER_LU_MAPPING_SI_BIT = 0x01;

	/**
	 * 機能リビジョン<br>
	 * 保守IP自動変更モードの対応<br>
	 */
    public static final int DF700_FUNC_MAINTE_IP_AUTO_CHANGE_MODE_BYTE = 4;

    /**
	 * 機能リビジョン<br>
	 * 保守IP自動変更モードの対応<br>
	 */
    public static final int DF700_FUNC_MAINTE_IP_AUTO_CHANGE_MODE_BIT = 0x02;

	/**
	 * 機能リビジョン<br>
	 * 他サブシステムへのコピーバックレス設定の対応<br>
	 */
    public static final int DF700_FUNC_NO_COPYBACK_ALLUNIT_BYTE = 4;

    /**
	 * 機能リビジョン<br>
	 * 他サブシステムへのコピーバックレス設定の対応<br>
	 */
    public static final int DF700_FUNC_NO_COPYBACK_ALLUNIT_BIT = 0x04;

	/**
	 * 機能リビジョン<br>
	 * SI拡張の対応<br>
	 */
    public static final int DF700_FUNC_SHADOWIMAGE_COUNT_EX_BYTE = 4;

    /**
	 * 機能リビジョン<br>
	 * SI拡張の対応<br>
	 */
    public static final int DF700_FUNC_SHADOWIMAGE_COUNT_EX_BIT = 0x08;

	/**
	 * 機能リビジョン<br>
	 * SS拡張の対応<br>
	 */
    public static final int DF700_FUNC_SNAPSHOT_COUNT_EX_BYTE = 4;

    /**
	 * 機能リビジョン<br>
	 * SS拡張の対応<br>
	 */
    public static final int DF700_FUNC_SNAPSHOT_COUNT_EX_BIT = 0x10;

	/**
	 * 機能リビジョン<br>
	 * LAN転送量測定の対応<br>
	 */
    public static final int DF700_FUNC_ONLINE_LAN_TRANS_BYTE = 4;

    /**
	 * 機能リビジョン<br>
	 * LAN転送量測定の対応<br>
	 */
    public static final int DF700_FUNC_ONLINE_LAN_TRANS_BIT = 0x20;

	/**
	 * 機能リビジョン<br>
	 * バックエンド自動診断閾値変更の対応<br>
	 */
    public static final int DF700_FUNC_BACKEND_AUTODIAG_THRESHOLD_BYTE = 5;

    /**
	 * 機能リビジョン<br>
	 * バックエンド自動診断閾値変更の対応<br>
	 */
    public static final int DF700_FUNC_BACKEND_AUTODIAG_THRESHOLD_BIT = 0x01;

	/**
	 * 機能リビジョン<br>
	 * LastLANの設定方式変更の対応<br>
	 */
    public static final int DF700_FUNC_LAST_LAN_SET_MODE_BYTE = 5;

    /**
	 * 機能リビジョン<br>
	 * LastLANの設定方式変更の対応<br>
	 */
    public static final int DF700_FUNC_LAST_LAN_SET_MODE_BIT = 0x02;

	/**
	 * 機能リビジョン<br>
	 * NAS TC/TCEの対応<br>
	 */
    public static final int DF700_FUNC_NAS_TC_TCE_BYTE = 5;

    /**
	 * 機能リビジョン<br>
	 * NAS TC/TCEの対応<br>
	 */
    public static final int DF700_FUNC_NAS_TC_TCE_BIT = 0x04;

	/**
	 * 機能リビジョン<br>
	 * AuditLogの対応<br>
	 */
    public static final int DF700_FUNC_AUDIT_LOG_BYTE = 5;

    /**
	 * 機能リビジョン<br>
	 * AuditLogの対応<br>
	 */
    public static final int DF700_FUNC_AUDIT_LOG_BIT = 0x08;

	/**
	 * 機能リビジョン<br>
	 * アカウント管理の対応<br>
	 */
    public static final int DF700_FUNC_ACCOUNT_MANAGEMENT_BYTE = 5;

    /**
	 * 機能リビジョン<br>
	 * アカウント管理の対応<br>
	 */
    public static final int DF700_FUNC_ACCOUNT_MANAGEMENT_BIT = 0x10;

	/**
	 * 機能リビジョン<br>
	 * LUマイグレーションの対応<br>
	 */
    public static final int DF700_FUNC_LU_MIGRATION_BYTE = 5;

    /**
	 * 機能リビジョン<br>
	 * LUマイグレーションの対応<br>
	 */
    public static final int DF700_FUNC_LU_MIGRATION_BIT = 0x20;

	/**
	 * 機能リビジョン<br>
	 * スピンダウン、スピンアップの対応<br>
	 */
    public static final int DF700_FUNC_SPIN_DOWNUP_BYTE = 5;

    /**
	 * 機能リビジョン<br>
	 * スピンダウン、スピンアップの対応<br>
	 */
    public static final int DF700_FUNC_SPIN_DOWNUP_BIT = 0x80;

	/**
	 * 機能リビジョン<br>
	 * C2NASの対応<br>
	 */
    public static final int DF700_FUNC_C2NAS_BYTE = 6;

    /**
	 * 機能リビジョン<br>
	 * C2NASの対応<br>
	 */
    public static final int DF700_FUNC_C2NAS_BIT = 0x01;

	/**
	 * 機能リビジョン<br>
	 * NASモード切り替えの対応<br>
	 */
    public static final int DF700_FUNC_NAS_MODE_BYTE = 6;

    /**
	 * 機能リビジョン<br>
	 * NASモード切り替えの対応<br>
	 */
    public static final int DF700_FUNC_NAS_MODE_BIT = 0x02;

	/**
	 * 機能リビジョン<br>
	 * 抑止モード設定の対応<br>
	 */
    public static final int DF700_FUNC_SUPPRESS_MODE_BYTE = 6;

    /**
	 * 機能リビジョン<br>
	 * 抑止モード設定の対応<br>
	 */
    public static final int DF700_FUNC_SUPPRESS_MODE_BIT = 0x04;

	// DF800関連の機能リビジョン

	/**
	 * 機能リビジョン<br>
	 * SA800間接続<br>
	 */
    public static final int DF800_FUNC_SA800_BYTE = 0;
    /**
     * Byte 0 bit 0x01 is the same position as DF700_FUNC_DF700XS, so isSupportDF800SA and
     * isSupportDF700XS read one and the same bit; which meaning applies depends only on which
     * family's method the caller picks.
     */
    public static final int DF800_FUNC_SA800_BIT = 0x01;

	/**
	 * 機能リビジョン<br>
	 * ISCSI対応<br>
	 */
    public static final int DF800_FUNC_ISCSI_BYTE = 0;
    /**
     * DF800 iSCSI is byte 0 bit 0x02, the position the DF700 table reads as RAID6 support; the
     * DF700 iSCSI flag lives in byte 2 bit 0x02 instead, so the two isSupportiSCSISetting variants
     * never look at the same bit.
     */
    public static final int DF800_FUNC_ISCSI_BIT = 0x02;

	/**
	 * 機能リビジョン<br>
	 * マイクロ交換時のクロスコール<br>
	 */
    public static final int DF800_FUNC_MICRO_REPLACE_CROSSCALL_BYTE = 0;
    /**
     * Byte 0 bit 0x04, the same position the DF700 table reads as DF600 expansion-box connection.
     */
    public static final int DF800_FUNC_MICRO_REPLACE_CROSSCALL_BIT = 0x04;

	/**
	 * 機能リビジョン<br>
	 * SNMP対応<br>
	 */
    public static final int DF800_FUNC_SNMP_BYTE = 0;
    /**
     * Byte 0 bit 0x08, shared with the DF700 zero-format flag. isSupportOnlineSNMPSetting_DF800
     * reads this bit, while the DF700 isSupportOnlineSNMPSetting reads byte 2 bit 0x20.
     */
    public static final int DF800_FUNC_SNMP_BIT = 0x08;

	/**
	 * 機能リビジョン<br>
	 * ISCSI_REMOTE_PATH対応<br>
	 */
    public static final int DF800_FUNC_ISCSI_REMOTE_PATH_BYTE = 0;
    /**
     * Byte 0 bit 0x10, the position the DF700 table uses for NAS parts information.
     */
    public static final int DF800_FUNC_ISCSI_REMOTE_PATH_BIT = 0x10;

	/**
	 * 機能リビジョン<br>
	 * マイクロ交換時のクロスコール時間設定機能<br>
	 */
    public static final int DF800_FUNC_MICRO_REPLACE_CROSSCALL_TIME_BYTE = 0;
    /**
     * Byte 0 bit 0x20, shared with the DF700 time-zone setting flag.
     */
    public static final int DF800_FUNC_MICRO_REPLACE_CROSSCALL_TIME_BIT = 0x20;

	/**
	 * 機能リビジョン<br>
	 * DR簡略化対応<br>
	 */
    public static final int DF800_FUNC_SIMPLEDR_BYTE = 0;
    /**
     * Byte 0 bit 0x40, shared with the DF700 maintenance LAN flag.
     */
    public static final int DF800_FUNC_SIMPLEDR_BIT = 0x40;

	/**
	 * 機能リビジョン<br>
	 * ＮＡＳモード切り替えEX<br>
	 */
    public static final int DF800_FUNC_NAS_MODE_BYTE = 1;
    /**
     * DF800 NAS mode is byte 1 bit 0x01, whereas the DF700 NAS mode flag is byte 6 bit 0x02; in
     * the DF700 table byte 1 bit 0x01 means NAS LAN information.
     */
    public static final int DF800_FUNC_NAS_MODE_BIT = 0x01;

	/**
	 * 機能リビジョン<br>
	 * 抑止モード切り替えEX<br>
	 */
    public static final int DF800_FUNC_SUPPRESS_MODE_BYTE = 1;
    /**
     * Byte 1 bit 0x02, the same position DF700 uses for NAS OS control; the DF700 suppress-mode
     * flag is byte 6 bit 0x04.
     */
    public static final int DF800_FUNC_SUPPRESS_MODE_BIT = 0x02;

	/**
	 * 機能リビジョン<br>
	 * トレイ省電力機能<br>
	 */
    public static final int DF800_FUNC_TRAY_POWER_SAVING_BYTE = 0;
    /**
     * Byte 0 bit 0x80, although declared among the byte 1 entries. With 0x01 to 0x40 above it, all
     * eight bits of byte 0 carry a DF800 meaning.
     */
    public static final int DF800_FUNC_TRAY_POWER_SAVING_BIT = 0x80;

	/** 機能リビジョン<br> システムアップグレード<br>
	 */
    public static final int DF800_FUNC_SYSTEM_UPGRADE_BYTE = 1;
    /**
     * Byte 1 bit 0x08; the DF700 system upgrade flag is byte 2 bit 0x08, and byte 1 bit 0x08 is
     * the DF700 drive detach control.
     */
    public static final int DF800_FUNC_SYSTEM_UPGRADE_BIT = 0x08;

	/**
	 * 機能リビジョン<br>
	 * SSL対応状況<br>
	 */
    public static final int DF800_FUNC_SSL_BYTE = 1;
    /**
     * Byte 1 bit 0x10, a position that has no DF700 constant in this class.
     */
    public static final int DF800_FUNC_SSL_BIT = 0x10;

	/**
	 * 機能リビジョン<br>
	 * 電子メールの送信タイプ変更の対応<br>
	 */
    public static final int DF800_FUNC_SEND_TYPE_BYTE = 1;
    /**
     * Byte 1 bit 0x40, the same position as the DF700 cache trace flag.
     */
    public static final int DF800_FUNC_SEND_TYPE_BIT = 0x40;

	/**
	 * 機能リビジョン<br>
	 * 予防保守アラート通知の対応状況<br>
	 */
    public static final int DF800_FUNC_SA_REPAIR_ALERTS_BYTE = 1;
    /**
     * Byte 1 bit 0x80, shared with DF700 LU multi-stream. Byte 1 bits 0x04 and 0x20 have no DF800
     * constant here.
     */
    public static final int DF800_FUNC_SA_REPAIR_ALERTS_BIT = 0x80;

	/**
	 * 機能リビジョン<br>
	 * SA簡易バージョンアップ時のコントローラの動作手順の変更<br>
	 */
    public static final int DF800_FUNC_SIMPLEUPGRADE_CTL_EXP_BYTE = 2;
    /**
     * Byte 2 bit 0x01, shared with the DF700 cache partition change flag.
     */
    public static final int DF800_FUNC_SIMPLEUPGRADE_CTL_EXP_BIT = 0x01;

	/**
	 * 機能リビジョン<br>
	 * IPv6 対応<br>
	 */
    public static final int DF800_FUNC_IPv6_BYTE = 2;
    /**
     * Byte 2 bit 0x02, the position of the DF700 iSCSI flag.
     */
    public static final int DF800_FUNC_IPv6_BIT = 0x02;

	/**
	 * 機能リビジョン<br>
	 * RG 拡張<br>
	 */
    public static final int DF800_FUNC_RG_GROW_BYTE = 2;
    /**
     * Byte 2 bit 0x04, shared with the DF700 online IP change flag.
     */
    public static final int DF800_FUNC_RG_GROW_BIT = 0x04;

	/**
	 * 機能リビジョン<br>
	 * LU 拡張・縮小<br>
	 */
    public static final int DF800_FUNC_LU_GROWSHRINK_BYTE = 2;
    /**
     * Byte 2 bit 0x08, shared with the DF700 system upgrade flag.
     */
    public static final int DF800_FUNC_LU_GROWSHRINK_BIT = 0x08;

	/**
	 * 機能リビジョン<br>
	 * SIクイック分離方式<br>
	 */
    public static final int DF800_FUNC_SHADOWIMAGE_QUICKMODE_BYTE = 2;
    /**
     * Byte 2 bit 0x10, shared with the DF700 TCA flag.
     */
    public static final int DF800_FUNC_SHADOWIMAGE_QUICKMODE_BIT = 0x10;

	/**
	 * 機能リビジョン<br>
	 * 自動マイグレーション方式2<br>
	 */
    public static final int DF800_FUNC_AUTO_MIGRATION2_BYTE = 2;
    /**
     * Byte 2 bit 0x20, shared with the DF700 online SNMP flag.
     */
    public static final int DF800_FUNC_AUTO_MIGRATION2_BIT = 0x20;

	/**
	 * 機能リビジョン<br>
	 * ドライブファームウェア自動更新<br>
	 */
    public static final int DF800_FUNC_DRIVE_FIRM_AUTO_UPDATE_BYTE = 2;
    /**
     * Byte 2 bit 0x40. makeDummy writes 0xBF into byte 2, and 0xBF & 0x40 is 0, so a sample
     * instance reports drive firmware auto update as unsupported while every other byte 2 bit is
     * set.
     */
    public static final int DF800_FUNC_DRIVE_FIRM_AUTO_UPDATE_BIT = 0x40;

	/**
	 * 機能リビジョン<br>
	 * 負荷分散監視時間設定<br>
	 */
    public static final int DF800_FUNC_LOAD_BALANCING_MONITORING_BYTE = 2;
    /**
     * Byte 2 bit 0x80, shared with the DF700 variable LAN port number flag.
     */
    public static final int DF800_FUNC_LOAD_BALANCING_MONITORING_BIT = 0x80;

	/**
	 * 機能リビジョン<br>
	 * DenseRKA<br>
	 */
    public static final int DF800_FUNC_DENSE_RKA_BYTE = 3;
    /**
     * Byte 3 bit 0x01, shared with the DF700 cache partition CTL change flag.
     */
    public static final int DF800_FUNC_DENSE_RKA_BIT = 0x01;

	/**
	 * 機能リビジョン<br>
	 * SATAに対するライトベリファイ<br>
	 */
    public static final int DF800_FUNC_SATA_WRITE_COMPARE_BYTE = 3;
    /**
     * Byte 3 bit 0x02, shared with DF700 NAS system LU mapping; makeDummy sets byte 3 to 0xFF, so
     * both readings are true there.
     */
    public static final int DF800_FUNC_SATA_WRITE_COMPARE_BIT = 0x02;

	/**
	 * マイクロリビジョン<br>
	 * マイクロリビジョンの最大長さ<br>
	 */
	public static final int MICRO_REVISION_MAX_LEN = 8;

	/**
	 * DF-800のIFボードの最大枚数<br>
	 */
	public static final int IF_BOARD_MAX_COUNT = 2;

	/**
	 * SAユニット交換要求<br>
	 * SAユニット交換要求なし<br>
	 */
	public static final int SA_UNIT_EXCHANGE_NO_REQ = 0;

	/**
	 * SAユニット交換要求<br>
	 * SAユニット交換要求あり<br>
	 */
	public static final int SA_UNIT_EXCHANGE_REQ = 1;

	/**
	 * SAユニットの挿入要求の数<br>
	 * ＤＦ８１０時<br>
	 */
	public static final int SA_REPAIR_INSERTION_COUNT_SA810 = 3;

	/**
	 * SAユニットの挿入要求の数<br>
	 * ＤＦ８００時<br>
	 */
	public static final int SA_REPAIR_INSERTION_COUNT_SA800 = 2;

	/**
	 * SAユニットの挿入要求の最大数<br>
	 */
	public static final int SA_REPAIR_INSERTION_MAX_COUNT = 3;

	/**
	 * SAユニットの挿入<br>
	 * 挿入なし<br>
	 */
	public static final int SA_REPAIR_INSERTION_NO_REQ = 0;

	/**
	 * SAユニットの挿入<br>
	 * 挿入あり<br>
	 */
	public static final int SA_REPAIR_INSERTION_REQ = 1;

	/**
	 * 装置タイプ名称の最大長<br>
	 */
	public static final int DEVICE_TYPE_NAME_MAX_LEN = 8;

	/**
	 * IPv6リンクローカルアドレスの最大長<br>
	 */
	public static final int LINK_IPADDRESS_MAX_LEN = 39;

	// 一個目の SA
	public static final int DENSE_POSITION_A = 0;

	// 二個目の SA
	public static final int DENSE_POSITION_B = 1;



    /**
	 * マイクロリビジョン
	 */
	private String micro;

	/**
	 * ペア側のマイクロリビジョン
	 */
	private String micro_pair;

	/**
	 * キャッシュの枚数
	 */
	private int max_slot;

	/**
	 * キャッシュの状態
	 */
	private CacheStatus[] cache;

	/**
	 * キャッシュステータス(ペア) DF-600
	 */
	private CacheStatus[] cache2;

	/**
	 * パワー ステータス
	 */
	private int[] ps;

	/**
	 * ファンステータス
	 */
	private int[] fan;

	/**
	 * ACステータス
	 */
	private int[] ac;

	/**
	 * バッテリーステータス
	 */
	private int[] batt;

	/**
	 * キャッシュバックアップ用バッテリーステータス
	 */
	private int[] batt_bk;

	/**
	 * IFボードステータス[CTL][SLOT]
	 */
	private int[][] if_board;

	/**
	 * オプションボードステータス
	 */
    private int[] optionBoard_2port;


	/**
	 * CTL0 ポートステータス
	 */
	private int[] ctl0_port;

	/**
	 * CTL1 ポートステータス
	 */
	private int[] ctl1_port;

	/**
	 * CTL0 ポート種別
	 */
	private int[] ctl0_port_type;

	/**
	 * CTL1 ポート種別
	 */
	private int[] ctl1_port_type;

	/**
	 * コネクターステータス
	 */
	private byte[][][] connector;

	/**
	 * 機種
	 */
	private int device_type;

	/**
	 * サブコード (DF600用)
	 */
	private int device_type_DF600_sub_code;

	/**
	 * CTL0 FLUSHバージョン
	 */
	private String ctl0_flush;

	/**
	 * CTL1 FLUSHバージョン
	 */
	private String ctl1_flush;

	/**
	 * CTL0 IPアドレス
	 */
	private String ctl0_ip;

	/**
	 * CTL1 IPアドレス
	 */
	private String ctl1_ip;

	/**
	 * CTL0 サブネットマスク
	 */
	private String ctl0_subnet;

	/**
	 * CTL1 サブネットマスク
	 */
	private String ctl1_subnet;

	/**
	 * CTL0 ゲートウェイアドレス
	 */
	private String ctl0_gateway;

	/**
	 * CTL1 ゲートウェイアドレス
	 */
	private String ctl1_gateway;



	/**
	 * コントローラーの状態
	 */
	private int controller_condition;

	/**
	 * ENC状態
	 */
	private int[] enclosure;

	/**
	 * LOOP状態
	 */
	private int[] loop;

	/**
	 * シリアル番号
	 */
	private String serial = "";

	/**
	 * シリアルID
	 */
	private String serial_id = "";

	/**
	 * NNC ステータス DF-700
	 */
	private int[] nnc;

	/**
	 * NNCパーツステータス DF-700
	 */
	private NNCPartsStatus[] nnc_parts;

	/**
	 * 機能リビジョン
	 */
    private int[] function_revision;

	/**
	 * コントローラー番号
	 */
	private int ctl_num;

	/**
	 * 追加バッテリーの情報
	 */
	private int[] add_batt;

	/**
	 * 追加情報インデックス
	 */
	private int add_info_index;

	/**
	 * ユニット数
	 */
	private int unit_count;

	/**
	 * ユニットタイプ
	 */
	private int[] unit_type;

	/**
	 * ユニットタイプのサブコード
	 */
	private int[] unit_type_sub_code;

	/**
	 * ユニット種別
	 */
	private int[] unit_kind;

	/**
	 * ＤＥＮＳＥユニット枚数
	 */
	private int[] unit_dense_num;

	/**
	 * ＤＥＮＳＥユニット配置
	 */
	private int[] unit_dense_position;

	/**
	 * ＳＡユニット交換要求のステータス
	 */
	private int[] sa_unit_exchange_req;

	/**
	 * ＳＡユニットの挿入要求
	 */
	private int[] sa_repair_inst_req;

	/**
	 * 装置タイプの名称
	 */
	private String device_type_name;

	// CTLのIPv6アドレス
	private String ctl0_ip_ipv6 = "";
	/**
	 * Each ctl1 field pairs with the ctl0 field above it. getCTLIPIPV6, getCTLGatewayIPV6 and
	 * getCTLLinkIPV6 pick by index 0 or 1 and return "" for any other index.
	 */
	private String ctl1_ip_ipv6 = "";

	// CTLのサブネットプレフィックス値
	private int ctl0_subnet_prefix;
	/**
	 * No initializer, so the prefix defaults to 0; getCTLSubnetPrefix also returns 0 for an index
	 * outside 0 and 1, so a caller cannot tell an unset prefix from a bad index.
	 */
	private int ctl1_subnet_prefix;

	// CTLのIPv6ゲートウェイアドレス
	private String ctl0_gateway_ipv6 = "";
	/**
	 * IPv6 gateway per controller, read through getCTLGatewayIPV6.
	 */
	private String ctl1_gateway_ipv6 = "";

	// CTLのIPv6リンクローカルアドレス
	private String ctl0_link_ipv6 = "";
	/**
	 * IPv6 link-local address per controller, read through getCTLLinkIPV6; LINK_IPADDRESS_MAX_LEN
	 * gives its maximum length.
	 */
	private String ctl1_link_ipv6 = "";

    /**
     * UPSステータス
     */
    private int ups = 2;

	/**
	 * LANAIの状態 DF700
	 */
	private int[] lanai;



	/**
	 * データのコンストラクタ。
	 */
	UnitCondition() {
		// The package-private constructor sets the String settings to "" so getters and toString
		// yield empty text instead of null. Status arrays, unit arrays and function_revision stay
		// null here, so a query that reads one of them before it is filled throws
		// NullPointerException.
		micro = "";
		ctl0_flush = "";
		ctl1_flush = "";
		ctl0_ip = "";
		ctl1_ip = "";
		ctl0_subnet = "";
		ctl1_subnet = "";
		ctl0_gateway = "";
		ctl1_gateway = "";

		// micro_pair is what getMicroPair returns, and what getMicroRevisionDF600 returns for any
		// CTL index other than ctl_num.
		micro_pair = "";
        ctl0_ip_ipv6 = "";
        ctl1_ip_ipv6 = "";
        ctl0_gateway_ipv6 = "";
        ctl1_gateway_ipv6 = "";
		// device_type_name changes only through setDeviceTypeName.
		device_type_name="";

		ctl0_link_ipv6="";
		ctl1_link_ipv6="";
	}

	/**
	 * 指定されたポートがマウントされているかどうか。
	 *
	 * @param ctl
	 *            CTL番号。
	 * @param port
	 *            ポート番号。
	 * @return true="マウントされている。",false="マウントされていない。"。
	 */
	public boolean isPortMouted(int ctl, int port) {
		// ret stays false for any ctl other than 0 or 1; port is not range-checked, so an index
		// past the chosen array throws ArrayIndexOutOfBoundsException.
		boolean ret = false;
		if (0 == ctl) {
			// A port counts as mounted only when its status equals 2, the value of STATUS_NORMAL;
			// a port reporting 3 (STATUS_ALERM) counts as not mounted.
			ret = (2 == ctl0_port[port]);
		} else if (1 == ctl) {
			ret = (2 == ctl1_port[port]);
		}
		return (ret);
	}

	/**
	 * 指定されたポートのポート種別を取得します。
	 *
	 * @param ctl
	 *            CTL番号。
	 * @param port
	 *            ポート番号。
	 * @return ポート種別を返します。
	 */
	public int getPortType(int ctl, int port) {

		// Any ctl other than 0 or 1 falls through to 0, which equals PORT_KIND_NO_EQUIP.
		if (ctl == 0) {
			return ctl0_port_type[port];
		} else if (ctl == 1) {
			return ctl1_port_type[port];
		}
		return 0;
	}

	/**
	 * 指定されたCTLでマウントされているポートの数。
	 *
	 * @param ctl
	 *            CTL番号。
	 * @return マウントされているポートの数を返します。
	 */
	public int getMountedPortCount(int ctl) {
		// Unlike isPortMouted, every nonzero ctl, including 2 or -1, counts CTL1's ports.
		int[] ps = ctl0_port;
		if (ctl != 0) {
			ps = ctl1_port;
		}

		int ret = 0;
		for (int cnt = 0; cnt < ps.length; cnt++) {
			// Counts only status 2. Example: ctl1_port {2,0,2,3,0,0,0,0} gives 2, since the alarm
			// at index 3 is not counted.
			if (2 == ps[cnt]) {
				ret++;
			}
		}
		return (ret);
	}

    /**
     * A fixed two ENCs per unit, used by getEncType to turn an ENC number into a unit number.
     */
    private int getENCCountByUnit() {
        return 2;
    }

	/**
	 * ENCタイプ(ENC/SENC)を返します。<br>
	 *
	 * @param index
	 *            ENC番号。<br>
	 * @return 指定されたENCのタイプ(ENC/SENC)を返します。<br>
	 */
	private int getEncType(int index) {
		// デフォルト
		int type = ENC_TYPE_ENC;

		// Integer division by 2: ENC 5 belongs to unit 2, ENC 0 and 1 to unit 0. isSATAUnit may
		// then shift that unit number again for some models.
		int unitNumber = (int) (index / getENCCountByUnit());
		if (this.isSATAUnit(unitNumber)) {
			// SENC is chosen only when isSATAUnit is true; while bit 0 of add_info_index is clear
			// isSATAUnit returns false, so every ENC counts as a plain ENC.
			type = ENC_TYPE_SENC;
		}

		return type;
	}

	/**
	 * DF700XSのサポート状況
	 *
	 * @return サポート状況
	 */

	public boolean isSupportDF700XS() {
		// Every isSupport method masks one int from function_revision with one bit and compares
		// with that bit. Example: byte 0 = 0x23 gives 0x23 & 0x01 = 0x01, so true. The array must
		// be allocated and at least as long as the byte index.
		return ((this.function_revision[DF700_FUNC_DF700XS_BYTE] & DF700_FUNC_DF700XS_BIT) == DF700_FUNC_DF700XS_BIT);
	}

	/**
	 * RAID6のサポート状況
	 *
	 * @return サポート状況
	 */

	public boolean isSupportRAID6() {
		// With byte 0 = 0x23, 0x23 & 0x02 = 0x02, so RAID6 is reported; byte 0 = 0x21 gives 0 and
		// false.
		return ((this.function_revision[DF700_FUNC_RAID6_BYTE] & DF700_FUNC_RAID6_BIT) == DF700_FUNC_RAID6_BIT);
	}

	/**
	 * DF600の拡張ボックス接続のサポート状況
	 *
	 * @return サポート状況
	 */

	public boolean isSupportDF600ExtunitConnect() {
		// Byte 0 bit 0x04; DF800 callers read this same bit as micro-replace cross call.
		return ((this.function_revision[DF700_FUNC_DF600_EXTUNIT_CONNECT_BYTE] & DF700_FUNC_DF600_EXTUNIT_CONNECT_BIT) == DF700_FUNC_DF600_EXTUNIT_CONNECT_BIT);
	}

	/**
	 * LUのフォーマット実行のサポート状況
	 *
	 * @return サポート状況
	 */

	public boolean isSupportFormatData() {
		// The LU format query is answered from the zero-format bit, byte 0 bit 0x08.
		return ((this.function_revision[DF700_FUNC_ZERO_FORMAT_BYTE] & DF700_FUNC_ZERO_FORMAT_BIT) == DF700_FUNC_ZERO_FORMAT_BIT);
	}

	/**
	 * タイムゾーンの設定のサポート状況
	 *
	 * @return サポート状況
	 */

	public boolean isSupportTimeZoneSetting() {
		// Byte 0 bit 0x20, the constant named TIMEZONENTP.
		return ((this.function_revision[DF700_FUNC_TIMEZONENTP_BYTE] & DF700_FUNC_TIMEZONENTP_BIT) == DF700_FUNC_TIMEZONENTP_BIT);
	}

    /**
	 * NNCのbiosのアップデート設定のサポート状況
	 *
	 * @return サポート状況
	 */

	public boolean isSupportNncBiosUpdateSetting() {
		// Answered from the NAS OS control bit, byte 1 bit 0x02; there is no separate BIOS
		// constant.
		return ((this.function_revision[DF700_FUNC_NAS_OS_CONTROL_BYTE] & DF700_FUNC_NAS_OS_CONTROL_BIT) == DF700_FUNC_NAS_OS_CONTROL_BIT);
	}

	/**
	 * ドライブデタッチモードの設定のサポート状況
	 *
	 * @return サポート状況
	 */

	public boolean isSupportDrvDetachModeSetting() {
		// Byte 1 bit 0x08, which DF800 callers read as system upgrade.
		return ((this.function_revision[DF700_FUNC_DRV_DETACH_CONTROL_BYTE] & DF700_FUNC_DRV_DETACH_CONTROL_BIT) == DF700_FUNC_DRV_DETACH_CONTROL_BIT);
	}

	/**
	 * NNC管理LANの設定のサポート状況
	 *
	 * @return サポート状況
	 */

	public boolean isSupportNNCManageLANSetting() {
		// Byte 0 bit 0x80, the NAS management LAN and default gateway flag.
		return ((this.function_revision[DF700_FUNC_NAS_MANAGE_LAN_INFO_BYTE] & DF700_FUNC_NAS_MANAGE_LAN_INFO_BIT) == DF700_FUNC_NAS_MANAGE_LAN_INFO_BIT);
	}

	/**
	 * 保守用管理LANの設定のサポート状況
	 *
	 * @return サポート状況
	 */

	public boolean isSupportMaintenanceLANSetting() {
		// Byte 0 bit 0x40, the maintenance LAN information flag.
		return ((this.function_revision[DF700_FUNC_MAINTE_LAN_INFO_BYTE] & DF700_FUNC_MAINTE_LAN_INFO_BIT) == DF700_FUNC_MAINTE_LAN_INFO_BIT);
	}

	/**
	 * オンラインLAN設定のサポート状況
	 *
	 * @return サポート状況
	 */

	public boolean isSupportOnlineLANSetting() {
		// Answered from the online IP change bit, byte 2 bit 0x04.
		return ((this.function_revision[DF700_FUNC_ONLINE_IP_CHANGE_BYTE] & DF700_FUNC_ONLINE_IP_CHANGE_BIT) == DF700_FUNC_ONLINE_IP_CHANGE_BIT);
	}

	/**
	 * オンラインLAN転送量設定のサポート状況
	 *
	 * @return サポート状況
	 */

	public boolean isSupportOnlineLANTransSetting() {
		// Byte 4 bit 0x20, the LAN transfer measurement flag.
		return ((this.function_revision[DF700_FUNC_ONLINE_LAN_TRANS_BYTE] & DF700_FUNC_ONLINE_LAN_TRANS_BIT) == DF700_FUNC_ONLINE_LAN_TRANS_BIT);
	}

	/**
	 * NAS LAN情報のサポート状況
	 *
	 * @return サポート状況
	 */

	public boolean isSupportNASLUNManagement() {
		// Reads the NAS LAN information bit, byte 1 bit 0x01.
		return ((this.function_revision[DF700_FUNC_NAS_LAN_INFORMATION_BYTE] & DF700_FUNC_NAS_LAN_INFORMATION_BIT) == DF700_FUNC_NAS_LAN_INFORMATION_BIT);
	}

	/**
	 * NNCのパーツ情報取得のサポート状況
	 *
	 * @return サポート状況
	 */

	public boolean isSupportNASParts() {
		// Byte 0 bit 0x10, the NAS parts flag.
		return ((this.function_revision[DF700_FUNC_NAS_PARTS_BYTE] & DF700_FUNC_NAS_PARTS_BIT) == DF700_FUNC_NAS_PARTS_BIT);
	}

	/**
	 * キャッシュトレース設定のサポート状況
	 *
	 * @return サポート状況
	 */

	public boolean isSupportCacheTraceSetting() {
		// Byte 1 bit 0x40; the DF800 e-mail send type query reads the same bit.
		return ((this.function_revision[DF700_FUNC_CACHE_TRACE_BYTE] & DF700_FUNC_CACHE_TRACE_BIT) == DF700_FUNC_CACHE_TRACE_BIT);
	}

	/**
	 * オンラインSNMPの設定のサポート状況
	 *
	 * @return サポート状況
	 */

	public boolean isSupportOnlineSNMPSetting() {
		// DF700 online SNMP is byte 2 bit 0x20.
		return ((this.function_revision[DF700_FUNC_ONLINE_SNMP_BYTE] & DF700_FUNC_ONLINE_SNMP_BIT) == DF700_FUNC_ONLINE_SNMP_BIT);
	}

	/**
	 * オンラインSNMPの設定のサポート状況（DF800）
	 *
	 * @return サポート状況
	 */

	public boolean isSupportOnlineSNMPSetting_DF800() {
		// The DF800 variant reads byte 0 bit 0x08 instead of the DF700 byte 2 bit 0x20, so the two
		// methods can disagree on one array.
		return ((this.function_revision[DF800_FUNC_SNMP_BYTE] & DF800_FUNC_SNMP_BIT) == DF800_FUNC_SNMP_BIT);
	}


	/**
	 * 指定されたEncがSENCであるかを判定する。<br>
	 *
	 * @param index
	 *            ENC番号
	 * @return true=SENC、false=SENC以外
	 */
	public boolean isSENC(int index) {

		// Goes through getEncType, so the answer depends on isSATAUnit, device_type, the micro
		// revision and bit 0 of add_info_index.
		int type = getEncType(index);
		if (type == ENC_TYPE_SENC) {
			return true;
		}

		return false;

	}

	/**
	 * キャッシュセグメントの対応状況を取得する。
	 *
	 * @return 対応状況を返す。
	 */
	public boolean isSupportCachePartitionSegSetting() {
		// Byte 3 bit 0x10.
		return ((function_revision[DF700_FUNC_CACHE_PARTITION_SEG_BYTE] & DF700_FUNC_CACHE_PARTITION_SEG_BIT) == DF700_FUNC_CACHE_PARTITION_SEG_BIT);
	}

	/**
	 * ストライプサイズ変更の対応状況を取得する。
	 *
	 * @return 対応状況を返す。
	 */
	public boolean isSupportStripeSizeSetting() {
		// Byte 3 bit 0x20.
		return ((function_revision[DF700_FUNC_STRIPE_SIZE_BYTE] & DF700_FUNC_STRIPE_SIZE_BIT) == DF700_FUNC_STRIPE_SIZE_BIT);
	}

	/**
	 * LUマルチストリームモードの対応状況を取得する。
	 *
	 * @return 対応状況を返す。
	 */
	public boolean isSupportLUMultiStreamModeSetting() {
		// Byte 1 bit 0x80, shared with the DF800 preventive-maintenance alert flag.
		return ((function_revision[DF700_FUNC_MULTI_STREAM_LU_BYTE] & DF700_FUNC_MULTI_STREAM_LU_BIT) == DF700_FUNC_MULTI_STREAM_LU_BIT);
	}

	/**
	 * 区画変更
	 * 対応状況を判別。
	 * @return 対応状況を返す。
	 */
	public boolean isSupportPairCachePartitionSetting() {
		// Byte 2 bit 0x01, the place-partition change flag.
		return ((function_revision[DF700_FUNC_CHG_PLACE_PARTITION_BYTE] & DF700_FUNC_CHG_PLACE_PARTITION_BIT) == DF700_FUNC_CHG_PLACE_PARTITION_BIT);
	}

	/**
	 * システムアップグレード
	 * 対応状況を判別。
	 * @return 対応状況を返す。
	 */
	public boolean isSupportSystemUPGradeSetting() {
		// DF700 system upgrade is byte 2 bit 0x08; isSupportSystemUpgrade_DF800 reads byte 1 bit
		// 0x08.
		return ((function_revision[DF700_FUNC_SYSTEM_UPGRADE_BYTE] & DF700_FUNC_SYSTEM_UPGRADE_BIT) == DF700_FUNC_SYSTEM_UPGRADE_BIT);
	}

	/**
	 * ＴＣＡ
	 * 対応状況を判別。
	 * @return 対応状況を返す。
	 */
	public boolean isSupportTCA() {
		// Byte 2 bit 0x10.
		return ((function_revision[DF700_FUNC_TCA_BYTE] & DF700_FUNC_TCA_BIT) == DF700_FUNC_TCA_BIT);
	}

	/**
	 * キャッシュパーティションのCTL切り替え
	 * 対応状況を判別。
	 * @return 対応状況を返す。
	 */
	public boolean isSupportPartitionCTLChange() {
		// Byte 3 bit 0x01.
		return ((function_revision[DF700_FUNC_CACHE_PARTITION_CTL_CHANGE_BYTE] & DF700_FUNC_CACHE_PARTITION_CTL_CHANGE_BIT) == DF700_FUNC_CACHE_PARTITION_CTL_CHANGE_BIT);
	}

	/**
	 * NASシステムLUマッピング
	 * 対応状況を判別。
	 * @return 対応状況を返す。
	 */
	public boolean isSupportNASMapping() {
		// Byte 3 bit 0x02.
		return ((function_revision[DF700_FUNC_NAS_SYSTEM_LU_MAPPING_BYTE] & DF700_FUNC_NAS_SYSTEM_LU_MAPPING_BIT) == DF700_FUNC_NAS_SYSTEM_LU_MAPPING_BIT);
	}

	/**
	 * iSCSIログイン情報拡張
	 * 対応状況を判別。
	 * @return 対応状況を返す。
	 */
	public boolean isSupportISCSI256Login() {
		// Byte 3 bit 0x40, the iSCSI login expansion flag.
		return ((function_revision[DF700_FUNC_ISCSI_LOGIN_EXPAND_BYTE] & DF700_FUNC_ISCSI_LOGIN_EXPAND_BIT) == DF700_FUNC_ISCSI_LOGIN_EXPAND_BIT);
	}


	/**
	 * ENCの番号から論理上の位置を取得します。
	 *
	 * @param modeltype
	 *            型番
	 * @param index
	 *            ENCの番号です。
	 * @return 論理上の位置。 （０＝ユニット位置、１＝ユニット内の位置）
	 */
	public int[] getENCLocation(int modeltype, int index) {
		// ret[0] is the unit position and ret[1] the position inside the unit; ENCs are always two
		// per unit here whatever modeltype is, and modeltype only matters through isCTUExists.
		int[] ret = new int[2];
		boolean ctuExists = isCTUExists(modeltype);
		int  div = 2;
		// Example: index 5 gives 5 / 2 = 2 and 5 % 2 = 1, so unit 2, second slot.
		ret[0] = index / div;
		ret[1] = index % div;
		// CTUがある場合は先頭をCTUとして扱う
		if (ctuExists) {
			// With a CTU the first pair belongs to it, so index 5 becomes unit 1, slot 1, and
			// index 0 or 1 yields unit -1; callers must allow for that negative value.
			ret[0]--;
		}

		return (ret);
	}

	/**
	 * ACの番号から論理上の位置を取得します。
	 *
	 * @param modeltype
	 *            型番
	 * @param index
	 *            ACの番号です。
	 * @return 論理上の位置。 （０＝ユニット位置、１＝ユニット内の位置）
	 */
	public int[] getACLocation(int modeltype, int index) {
		// Same two-per-unit split as getENCLocation. Example: index 3 without a CTU gives unit 1,
		// slot 1.
		int[] ret = new int[2];
		boolean ctuExists = isCTUExists(modeltype);
		int  div = 2;
		ret[0] = index / div;
		ret[1] = index % div;
		if (ctuExists) {
			ret[0]--;
		}

		return (ret);

	}

	/**
	 * FANの番号から論理上の位置を取得します。
	 *
	 * @param modeltype
	 *            型番
	 * @param index
	 *            FANの番号です。
	 * @return 論理上の位置。 （０＝ユニット位置、１＝ユニット内の位置）
	 */
	public int[] getFanLocation(int modeltype, int index) {
		int[] ret = new int[2];
		boolean ctuExists = isCTUExists(modeltype);

		// 型番ごとのユニットあたりのFAN数
		int  div = 2;
		// Fans per unit: 3 for modeltype 4, 4 for modeltype 5, otherwise 2. Example: modeltype 5,
		// index 9 gives 9 / 4 = 2 and 9 % 4 = 1; if device_type is 1 or 16, isCTUExists is true
		// and the unit becomes 1.
		if (4 == modeltype) {
			div = 3;
		} else if (5 == modeltype) {
			div = 4;
		}
		ret[0] = index / div;
		ret[1] = index % div;
		if (ctuExists) {
			ret[0]--;
		}

		return (ret);
	}

	/**
	 * CTUが存在するかどうかを返します。
	 *
	 * @param modeltype
	 *            型番
	 * @return true=CTUあり、false=CTUなし
	 */
	public boolean isCTUExists(int modeltype) {

		boolean result = false;

		// Nested switch on the modeltype argument and the device_type field. result becomes true
		// only for (3,1), (3,4), (4,1), (5,1) and (5,16); every other pair, including any other
		// modeltype, gives false.
		switch (modeltype) {
		case 3:

			switch (device_type) {

			case 1:
			case 4:
				result = true;
				break;
			default:
				break;
			}

			break;

		case 4:

			switch (device_type) {

			case 1:
				result = true;
				break;
			default:
				break;
			}

			break;

		case 5:

			switch (device_type) {

			case 1:
			case 16:
				result = true;
				break;
			default:
				break;
			}

			break;

		default:
			break;
		}

		return (result);
	}

	/**
	 * 現在情報と前回情報を比較します。<br>
	 * 前回情報より現在情報の方が長い場合、超えた部分のアラームは新規とみなします。<br>
	 *
	 * @param cur
	 *            現在情報。
	 * @param prev
	 *            前回情報。
	 * @return true=新規のアラームあり。 false=新規のアラームなし。
	 */
	private boolean newError(int[] cur, int[] prev) {
		// Only a change into 3 (STATUS_ALERM) counts: staying at 3, or leaving 3, is not new.
		// Example: cur {2,3,3}, prev {2,3} gives true, because index 2 lies beyond prev and holds
		// 3. Both arrays must be non-null.
		int len1 = cur.length;
		int len2 = prev.length;

		// When cur is not longer than prev only cur's length is scanned, so extra entries in prev
		// are ignored.
		if (len1 <= len2) {
			for (int cnt = 0; cnt < len1; cnt++) {
				if (3 == cur[cnt] && 3 != prev[cnt]) {
					return (true);
				}
			}
		} else {
			int cnt = 0;
			for (; cnt < len2; cnt++) {
				if (3 == cur[cnt] && 3 != prev[cnt]) {
					return (true);
				}
			}
			// cnt continues from len2; entries with no earlier counterpart count as new whenever
			// they hold 3.
			for (; cnt < len1; cnt++) {
				if (3 == cur[cnt]) {
					return (true);
				}
			}
		}
		return (false);
	}

	/**
	 * 現在情報と前回情報を比較します。<br>
	 * アラームと予防保守警告を対象とします。<br>
	 *
	 * @param cur
	 *            現在情報。
	 * @param prev
	 *            前回情報。
	 * @return true=新規の異常あり。 false=新規の異常なし。
	 */
	private boolean newError2(int[] cur, int[] prev) {
		// Same scheme as newError but also treats a change into 6 (STATUS_PARTS_WARNING, equal to
		// STATUS_RECONST) as new. Example: prev 3, cur 6 gives true, and prev 6, cur 3 also gives
		// true.
		int len1 = cur.length;
		int len2 = prev.length;

		if (len1 <= len2) {
			for (int cnt = 0; cnt < len1; cnt++) {
				if (3 == cur[cnt] && 3 != prev[cnt]) {
					return (true);
				} else if (6 == cur[cnt] && 6 != prev[cnt]) {
					return (true);
				}
			}
		} else {
			int cnt = 0;
			for (; cnt < len2; cnt++) {
				if (3 == cur[cnt] && 3 != prev[cnt]) {
					return (true);
				} else if (6 == cur[cnt] && 6 != prev[cnt]) {
					return (true);
				}
			}
			// Past prev's length, either 3 or 6 reports new.
			for (; cnt < len1; cnt++) {
				if (3 == cur[cnt]) {
					return (true);
				}else if (6 == cur[cnt]) {
					return (true);
				}
			}
		}
		return (false);
	}

	/**
	 * 現在情報と前回情報を比較します。<br>
	 *
	 * @param cur
	 *            現在情報。
	 * @param prev
	 *            前回情報。
	 * @return true=新規のアラームあり。 false=新規のアラームなし。
	 */
	private boolean newError(byte[][][] cur, byte[][][] prev) {
		// Walks cur's shape and reads prev at the same positions with no length handling, so prev
		// must be at least as large in every dimension or ArrayIndexOutOfBoundsException follows.
		// Byte values are widened and compared with 3.
		for (int i = 0; i < cur.length; i++) {
			for (int j = 0; j < cur[i].length; j++) {
				for (int k = 0; k < cur[i][j].length; k++) {
					if (3 == cur[i][j][k] && 3 != prev[i][j][k]) {
						return (true);
					}
				}
			}
		}
		return (false);
	}

	/**
	 * 電源に新規のアラームがあるかを判定する。<br>
	 *
	 * @param prev
	 *            前回のステータス情報
	 * @return true=新規のアラームあり
	 */
	public boolean newPsAlert(UnitCondition prev) {
		// With no earlier snapshot each newXxxAlert method returns true even when nothing is in
		// alarm, so the first poll always reports a new alert.
		if (prev == null) {
			// 前回情報がない場合は新規とする
			return (true);
		}
		// Arrays trimmed by purgeData may differ in length between snapshots; newError copes with
		// that through its two length branches.
		return (newError(this.ps, prev.ps));
	}

	/**
	 * ファンに新規のアラームがあるかを判定する。<br>
	 *
	 * @param prev
	 *            前回のステータス情報
	 * @return true=新規のアラームあり
	 */
	public boolean newFanAlert(UnitCondition prev) {
		if (prev == null) {
			// 前回情報がない場合は新規とする
			return (true);
		}
		// Fan arrays vary in size by model (for example 20, 30 or more in makeDummy); the length
		// handling in newError covers a change in size.
		return (newError(this.fan, prev.fan));
	}

	/**
	 * ACに新規のアラームがあるかを判定する。<br>
	 *
	 * @param prev
	 *            前回のステータス情報
	 * @return true=新規のアラームあり
	 */
	public boolean newAcAlert(UnitCondition prev) {
		if (prev == null) {
			// 前回情報がない場合は新規とする
			return (true);
		}
		// After purgeData for DF type 0, ac is empty, so this returns false whenever prev exists.
		return (newError(this.ac, prev.ac));
	}

	/**
	 * バッテリー（追加バッテリーを含む）に新規のアラームがあるかを判定する。<br>
	 *
	 * @param prev
	 *            前回のステータス情報
	 * @return true=新規のアラームあり
	 */
	public boolean newBatteryAlert(UnitCondition prev) {
		if (prev == null) {
			// 前回情報がない場合は新規とする
			return (true);
		}
        // The || short-circuits: add_batt is compared only when batt shows no new alarm.
        return (newError(this.batt, prev.batt)) || (newError(this.add_batt, prev.add_batt));
	}

	/**
	 * バックアップ用バッテリーに新規のアラームがあるかを判定する。<br>
	 *
	 * @param prev
	 *            前回のステータス情報
	 * @return true=新規のアラームあり
	 */
	public boolean newBatteryBackupAlert(UnitCondition prev) {
		if (prev == null) {
			// 前回情報がない場合は新規とする
			return (true);
		}
		// purgeData may have reduced batt_bk to one entry chosen by info_index; that single entry
		// is what gets compared.
		return (newError(this.batt_bk, prev.batt_bk));
	}

	/**
	 * ENCに新規のアラームがあるかを判定する。<br>
	 *
	 * @param prev
	 *            前回のステータス情報
	 * @return true=新規のアラームあり
	 */
	public boolean newEnclosureAlert(UnitCondition prev) {
		if (prev == null) {
			// 前回情報がない場合は新規とする
			return (true);
		}
		// Builds a masked copy: SENC slots get -1, which never equals 3, so only ENC slots can
		// report. prev.enclosure is passed unmasked, but that does not matter for SENC slots
		// because the current value there is already -1. Example: ENC 4 in alarm on a SATA unit is
		// reported by newSencAlert, not here.
		int[] encCur = new int[this.enclosure.length];
		for (int cnt = 0; cnt < this.enclosure.length; cnt++) {
			int type = getEncType(cnt);
			if (ENC_TYPE_ENC != type) {
				// SENCは比較対象外とするため無効値を設定
				encCur[cnt] = UnitCondition.STATUS_PARTS_INVALID;
			} else {
				encCur[cnt] = this.enclosure[cnt];
			}
		}

		return (newError(encCur, prev.enclosure));
	}

	/**
	 * SENCに新規のアラームがあるかを判定する。<br>
	 *
	 * @param prev
	 *            前回のステータス情報
	 * @return true=新規のアラームあり
	 */
	public boolean newSencAlert(UnitCondition prev) {
		if (prev == null) {
			// 前回情報がない場合は新規とする
			return (true);
		}
		// Mirror of newEnclosureAlert: ENC slots are masked with -1 so only SENC slots can report.
		int[] encCur = new int[this.enclosure.length];
		for (int cnt = 0; cnt < this.enclosure.length; cnt++) {
			int type = getEncType(cnt);
			if (ENC_TYPE_SENC != type) {
				// ENCは比較対象外とするため無効値を設定
				encCur[cnt] = UnitCondition.STATUS_PARTS_INVALID;
			} else {
				encCur[cnt] = this.enclosure[cnt];
			}
		}

		return (newError(encCur, prev.enclosure));
	}

	/**
	 * コネクターに新規のアラームがあるかを判定する。<br>
	 *
	 * @param prev
	 *            前回のステータス情報
	 * @return true=新規のアラームあり
	 */
	public boolean newConnectorAlert(UnitCondition prev) {
		if (prev == null) {
			// 前回情報がない場合は新規とする
			return (true);
		}

		// Uses the three-dimensional newError, which needs prev.connector to be at least as large
		// as this.connector in every dimension.
		return (newError(this.connector, prev.connector));
	}

	/**
	 * LOOPに新規のアラームがあるかを判定する。<br>
	 *
	 * @param prev
	 *            前回のステータス情報
	 * @return true=新規のアラームあり
	 */
	public boolean newLoopAlert(UnitCondition prev) {
		if (prev == null) {
			// 前回情報がない場合は新規とする
			return (true);
		}

		// Loop values use the same 3 test. makeDummy's df_type 2 and 3 samples have loop[1] = 3,
		// so a sample compared with a prev whose loop[1] is not 3 gives true.
		return (newError(this.loop, prev.loop));
	}

    /**
	 * NNCに新規のアラームまたは予防保守警告があるかを判定する。
	 *
	 * @param prev
	 *            前回のステータス情報
	 * @return true=新規の異常あり
	 */
	public boolean newNNCAlert(UnitCondition prev) {
		if (prev == null) {
			// 前回情報がない場合は新規とする
			return (true);
		}

		// The only category checked with newError2, so preventive warnings (6) on NNC also count
		// as new.
		return (newError2(this.nnc, prev.nnc));
	}

	 /**
	 * キャッシュに新規のアラームがあるかを判定する。<br>
	 *
	 * @param prev
	 *            前回のステータス情報
	 * @return true=新規のアラームあり
	 */
	public boolean newCacheAlert(UnitCondition prev) {
		if (prev == null) {
			// 前回情報がない場合は新規とする
			return (true);
		}

		// Cache entries are CacheStatus objects and a condition of 1, not the int 3 used
		// elsewhere, counts as the alarm; the length handling matches newError, and every element
		// must be non-null.
		int len1 = this.cache.length;
		int len2 = prev.cache.length;

		if (len1 <= len2) {
			for (int cnt = 0; cnt < len1; cnt++) {
				if (1 == this.cache[cnt]
						.getCondition()
						&& 1 != prev.cache[cnt]
								.getCondition()) {
					return (true);
				}
			}
		} else {
			int cnt = 0;
			for (; cnt < len2; cnt++) {
				if (1 == this.cache[cnt]
						.getCondition()
						&& 1 != prev.cache[cnt]
								.getCondition()) {
					return (true);
				}
			}
			for (; cnt < len1; cnt++) {
				if (1 == this.cache[cnt]
						.getCondition()) {
					return (true);
				}
			}
		}
		return false;
	}

	/**
	 * 機種に応じて各ステータス配列を必要な長さに切り詰めます。<br>
	 *
	 * @param unit
	 *            ユニットの構成情報。
	 * @param info_index
	 *            バックアップ用バッテリーの取り出し位置。
	 */
	public void purgeData(DFUnit unit, int info_index) {

		// Branch chosen by unit.getDFType(); each branch copies leading entries into new shorter
		// arrays, so the existing arrays must already be at least that long. Any other type leaves
		// all arrays unchanged.
		if (unit.getDFType() == 0) {
			// DF type 0 sizes 5, 4, 0, 1 and 0 equal DF350_PS_MAX, DF350_FAN_MAX, DF350_AC_MAX,
			// DF350_BATTERY_MAX and DF350_BATTERY_BK_MAX; ac and batt_bk become empty, so toString
			// and their alert checks skip them.
			int[] n_ps = new int[5];
			int[] n_fan = new int[4];
			int[] n_ac = new int[0];
			int[] n_batt = new int[1];
			int[] n_batt_bk = new int[0];

			for (int i = 0; i < 5; i++) {
				n_ps[i] = this.ps[i];
			}
			this.ps = n_ps;

			for (int i = 0; i < 4; i++) {
				n_fan[i] = this.fan[i];
			}
			this.fan = n_fan;

			this.ac = n_ac;

			for (int i = 0; i < 1; i++) {
				n_batt[i] = this.batt[i];
			}
			this.batt = n_batt;

			this.batt_bk = n_batt_bk;
		} else if (unit.getDFType() == 1) {
			// DF type 1 sizes 8, 7 and 2 equal DF400_PS_MAX, DF400_FAN_MAX and DF400_BATTERY_MAX;
			// ac and batt_bk keep their length in this branch.
			int[] n_ps = new int[8];
			int[] n_fan = new int[7];
			int[] n_ac = new int[2];
			int[] n_batt = new int[2];

			for (int i = 0; i < 8; i++) {
				n_ps[i] = this.ps[i];
			}
			this.ps = n_ps;

			for (int i = 0; i < 7; i++) {
				n_fan[i] = this.fan[i];
			}
			this.fan = n_fan;

			for (int i = 0; i < 2; i++) {
				n_batt[i] = this.batt[i];
			}
			this.batt = n_batt;
		} else if (unit.getDFType() == 2) {
			int[] n_batt = new int[1];
			for (int i = 0; i < 1; i++) {
				n_batt[i] = this.batt[i];
			}
			this.batt = n_batt;

			// Two power supplies per drive unit. Example: getMaxDriveUnit() 10 keeps the first 20
			// entries, matching the 20-entry ps array makeDummy builds for df_type 2.
			int[] n_ps = new int[unit.getMaxDriveUnit() * 2];
			System.arraycopy(this.ps, 0, n_ps, 0, unit.getMaxDriveUnit() * 2);
			this.ps = n_ps;

			int kallow = 0;
			// device_type 1 keeps two enclosure entries; any other device_type keeps two per drive
			// unit, so 10 units keep 20.
			if (this.device_type == 1) {
				kallow = 2;
			} else {
				kallow = unit.getMaxDriveUnit() * 2;
			}
			int[] n_enc = new int[kallow];

			System.arraycopy(this.enclosure, 0, n_enc, 0, kallow);
			this.enclosure = n_enc;

			// Only device_type 1 trims loop, down to 2 entries. kallow is then reused as the FAN
			// count for the next step: two per drive unit, as getFanStatus and getFanLocation read it.
			if (this.device_type == 1) {
				int[] n_loop = new int[2];

				System.arraycopy(this.loop, 0, n_loop, 0, 2);
				this.loop = n_loop;
			}
			kallow = unit.getMaxDriveUnit() * 2;


				// fan must already hold at least kallow entries; with 10 drive units the first 20
				// are kept.
				int[] n_fan = new int[kallow];
				System.arraycopy(this.fan, 0, n_fan, 0, kallow);
				this.fan = n_fan;

				// A batt_bk of two or more entries is reduced to the single entry at info_index,
				// which must lie inside the old array. Example: {2,3} with info_index 1 becomes
				// {3}. A shorter array is kept as it is.
				if (batt_bk.length >= 2) {
					int[] n_batbk = new int[1];
					n_batbk[0] = batt_bk[info_index];
					batt_bk = n_batbk;
				}

		} else if (unit.getDFType() == 3) {

			// DF type 3 takes every size from the DFUnit getters rather than from constants; loop
			// is left untouched.
			int kallow = unit.getMaxBattery();
			int[] n_batt = new int[kallow];
			System.arraycopy(this.batt, 0, n_batt, 0, kallow);
			this.batt = n_batt;

			kallow = unit.getMaxPS();
			int[] n_ps = new int[kallow];
			System.arraycopy(this.ps, 0, n_ps, 0, kallow);
			this.ps = n_ps;

			kallow = unit.getMaxENC();
			int[] n_enc = new int[kallow];
			System.arraycopy(this.enclosure, 0, n_enc, 0, kallow);
			this.enclosure = n_enc;

			kallow = unit.getMaxFan();
				int[] n_fan = new int[kallow];
				System.arraycopy(this.fan, 0, n_fan, 0, kallow);
				this.fan = n_fan;

				// Same batt_bk reduction as for DF type 2.
				if (batt_bk.length >= 2) {
					int[] n_batbk = new int[1];
					n_batbk[0] = batt_bk[info_index];
					batt_bk = n_batbk;
				}

		} else if (unit.getDFType() == 4) {

			// DF type 4 only reduces batt_bk; ps, fan, enclosure and loop keep their full length.
			if (batt_bk.length >= 2) {
				int[] n_batbk = new int[1];
				n_batbk[0] = batt_bk[info_index];
				batt_bk = n_batbk;
			}
		}
	}

	/**
	 * マイクロリビジョンを返します。
	 *
	 * @return マイクロリビジョンを返します。
	 */
	public String getMicroRevision() {
		return micro;
	}

	/**
	 * 実装しているキャッシュの数を返します。
	 *
	 * @return 実装しているキャッシュの数を返します。
	 */
	public int getCacheCount() {
		// max_slot also bounds the cache loop in toString, so cache must hold at least that many
		// elements.
		return max_slot;
	}

	/**
	 * キャッシュのステータス値を返します。
	 *
	 * @return キャッシュのステータス値を返します。
	 */
	public CacheStatus[] getCacheStatus() {
		// Returns the field itself, so a caller's changes to the array show up in this object; the
		// same holds for the other array getters.
		return cache;
	}

	/**
	 * パワーサプライステータス値を返します。
	 *
	 * @return パワーサプライステータスを返します。
	 */
	public int[] getPsStatus() {
		return ps;
	}

	/**
	 * ファン ステータス値を返します。
	 *
	 * @return ファンステータスを返します。
	 */
	public int[] getFanStatus() {
		return fan;
	}

	/**
	 * ＡＣ ステータス値を返します。
	 *
	 * @return ＡＣステータスを返します。
	 */
	public int[] getAcStatus() {
		return ac;
	}

	/**
	 * バッテリーのステータス値を返します。
	 *
	 * @return バッテリーのステータスを返します。
	 */
	public int[] getBatteryStatus() {
		return batt;
	}

	/**
	 * バッテリーＢＫのステータス値を返します。
	 *
	 * @return バッテリーＢＫのステータスを返します。
	 */
	public int[] getBatteryBackupStatus() {
		return batt_bk;
	}

    /**
	 * 追加バッテリー のステータス値を返します。
	 *
	 * @return 追加バッテリー のステータスを返します。
	 */
	public int[] getAddBatteryStatus() {
		return add_batt;
	}

	/**
	 * ＵＰＳ のステータス値を返します。
	 *
	 * @return ＵＰＳ のステータスを返します。
	 */
	public int getUPSStatus() {
			// Starts at 2, the value of STATUS_NORMAL, and nothing in this class assigns it after
			// the initializer.
			return ups;
	}

	/**
	 * 装置のタイプ を返します。
	 *
	 * @return 装置のタイプ を返します。
	 */
	public int getDeviceType() {
		return (device_type);
	}

	/**
	 * 装置のタイプ を設定します。
	 *
	 * @param dev
	 *            装置のタイプ
	 */
	public void setDeviceType(int dev) {
		device_type = dev;
	}

	/**
	 * FLASH(FLUSH)のバージョンを返します。
	 *
	 * @param ctl
	 *            CTL番号。
	 * @return 指定されたCTLのFLASHのバージョンを返します。
	 */
	public String getFlashVersion(int ctl) {
		// Any ctl other than 1, including invalid numbers, returns CTL0's value; getCurrentIP,
		// getCurrentSubnet and getGateway follow the same rule.
		if (ctl == 1) {
			return (ctl1_flush);
		}
		return (ctl0_flush);
	}

	/**
	 * 現在のIPアドレスを返します。
	 *
	 * @param ctl
	 *            CTL番号。
	 * @return 指定されたCTLのIPアドレスを返します。
	 */
	public String getCurrentIP(int ctl) {
		// As in getFlashVersion, only 1 selects CTL1.
		if (ctl == 1) {
			return (ctl1_ip);
		}
		return (ctl0_ip);
	}

	/**
	 * サブネットマスクを返します。
	 *
	 * @param ctl
	 *            CTL番号。
	 * @return 指定されたCTLのサブネットマスクを返します。
	 */
	public String getCurrentSubnet(int ctl) {
		if (ctl == 1) {
			return (ctl1_subnet);
		}
		return (ctl0_subnet);
	}

	/**
	 * ゲートウェイアドレスを返します。
	 *
	 * @param ctl
	 *            CTL番号。
	 * @return 指定されたCTLのゲートウェイアドレスを返します。
	 */
	public String getGateway(int ctl) {
		if (ctl == 1) {
			return (ctl1_gateway);
		}
		return (ctl0_gateway);
	}

	/**
	 * コントローラーの状態を返します。
	 *
	 * @return コントローラーの状態を返します
	 */
	public int getControllerCondition() {
		return (controller_condition);
	}

	/**
	 *エンクロージャのステータス値を返します。
	 *
	 * @param index
	 *            ENC番号。
	 * @return ステータス値を返します。<BR>
	 *         STATUS_NOTHING=存在しない<BR>
	 *         STATUS_NORMAL=正常<BR>
	 *         STATUS_ALERM=異常
	 */
	public int getEnclosure(int index) {
		// index is not checked; it must lie within the possibly trimmed enclosure array.
		return enclosure[index];
	}

	/**
	 * エンクロージャのステータス値を返します。
	 *
	 * @return ステータス値を返します。<BR>
	 *         STATUS_NOTHING=存在しない<BR>
	 *         STATUS_NORMAL=正常<BR>
	 *         STATUS_ALERM=異常
	 */
	public int[] getEnclosureStatus() {
		return (enclosure);
	}

	/**
	 * コネクター状態を返します。<BR>
	 *
	 * @return コネクターのステータス値を返します。
	 */
	public byte[][][] getConnector() {
		return (connector);
	}

	/**
	 * LOOP状態を返します。<BR>
	 *
	 * @return LOOPのステータス値を返します。
	 */
	public int[] getLoopStatus() {
		return (loop);
	}

	/**
	 * DISK装置のシリアル番号を返します。
	 *
	 * @return シリアル番号を返します。
	 */
	public String getSerial() {
		// Starts as "" and makeDummy sets it for df_type 2, 3 and 4.
		return (serial);
	}

	/**
	 * シリアルIDを返します。<BR>
	 *
	 * @return シリアルIDを返します。
	 */
	public String getSerialID() {
        return serial_id;
	}

	/**
	 * NNC ステータス値を返します。<BR>
	 *
	 * @return ＮＮＣのステータス値を返します。
	 */
	public int getNNCStatus(int index) {
		// nnc is allocated only for df_type 4 in makeDummy; elsewhere this throws
		// NullPointerException.
		return (nnc[index]);
	}

	/**
	 * NNCステータス値を返します。<BR>
	 *
	 * @return ＮＮＣステータスを返します。
	 */
	public int[] getNASNNCStatus() {
		return (nnc);
	}

	/**
	 * NNC パーツのステータスを返します。
	 *
	 * @return NNC パーツのステータスを返します。
	 */
	public NNCPartsStatus getNNCPartsStatus(int index) {
		// The array may hold null slots, and the NAS wrappers below call straight into the
		// returned object.
		return (nnc_parts[index]);
	}

	/**
	 * 指定されたDIMMステータス値を返します。<BR>
	 *
	 * @return DIMMステータス値を返します。<BR>
	 */
	public int getNASDIMMStatus(int ctl_index, int mem_index) {
		// Each NAS wrapper fetches nnc_parts[ctl_index] and delegates one query to it; ctl_index
		// is the NNC number, not a controller number.
		return (getNNCPartsStatus(ctl_index).getDIMMStatus(mem_index));
	}

	/**
	 * 指定されたPSステータス値を返します。<BR>
	 *
	 * @return PSのステータス値を返します。
	 */
	public int getNASPSStatus(int ctl_index, int ps_index) {
		return (getNNCPartsStatus(ctl_index).getPSStatus(ps_index));
	}

	/**
	 * 指定されたFANステータス値を返します。<BR>
	 *
	 * @return FANのステータス値を返します。
	 */
	public int getNASFanStatus(int ctl_index, int fan_index) {
		return (getNNCPartsStatus(ctl_index).getFanStatus(fan_index));
	}

	/**
	 * 指定されたNNCコネクターステータス値を返します。<BR>
	 *
	 * @return コネクターのステータス値を返します。
	 */
	public int getNASConnectorStatus(int ctl_index, int con_index) {
		return (getNNCPartsStatus(ctl_index).getConnectorStatus(con_index));
	}

	/**
	 * 指定された拡張カードステータス値を返します。<BR>
	 *
	 * @return 拡張カードのステータス値を返します。
	 */
	public int getNASExtensionCardStatus(int ctl_index, int card_index) {
		return (getNNCPartsStatus(ctl_index).getExtensionCardStatus(card_index));
	}

	/**
	 * 指定された拡張カードタイプを返します。<BR>
	 *
	 * @return 拡張カードタイプを返します。
	 */
	public int getNASExtensionCardType(int ctl_index, int card_index) {
		return (getNNCPartsStatus(ctl_index).getExtensionCardType(card_index));
	}

	/**
	 * 指定された拡張カードコネクタのステータスを返します。<BR>
	 *
	 * @return コネクターのステータス値を返します。
	 */
	public int getNASExtConnectorStatus(int ctl_index, int card_index, int con_index) {
		return (getNNCPartsStatus(ctl_index).getExtConnectorStatus(card_index, con_index));
	}

	/**
	 * NNC BASEステータス値を返します。<BR>
	 *
	 * @return NNC BASEのステータス値を返します。
	 */
	public int getNASNNCBaseStatus(int ctl_index) {
		return (getNNCPartsStatus(ctl_index).getNNCBaseStatus());
	}

	/**
	 * NNC TYPE ステータス値を返します。<BR>
	 *
	 * @return NNC TYPEのステータス値を返します。
	 */
	public int getNASNNCTypeStatus(int ctl_index) {
		return (getNNCPartsStatus(ctl_index).getNNCTypeStatus());
	}

	/**
	 * ステータス値を文字列に変換します。
	 *
	 * @param status
	 *            ステータス値です。
	 */
	private String getStatusString(int status) {
		// Only 3, 2 and 0 have names; 4, 5, 6, -1 and any other value print the unknown marker, so
		// warning states show up as unknown in toString.
		String ret = null;
		switch (status) {
		case UnitCondition.STATUS_ALERM:
			ret = "Alarm";
			break;

		case UnitCondition.STATUS_NORMAL:
			ret = "Normal";
			break;

		case UnitCondition.STATUS_NOTHING:
			ret = "NOTHING";
			break;

		default:
			ret = "!!!! UNKNOWN !!!!";
			break;

		}
		return (ret);
	}

	/**
	 * クラスの内容を文字列に変換します。
	 *
	 * @return クラスの内容を文字列に変換します。
	 */
	@Override
	public String toString() {
		// Builds the text with repeated concatenation. The cache loop runs to max_slot rather than
		// cache.length, enclosure values print as raw numbers, and loop, port and NNC data are
		// left out; ps, fan, ac, batt, batt_bk and enclosure must be non-null.
		String wk = "[Unit Condition]";
		wk += "\n    Micro   : " + micro;

		wk += "\n    Flush 0 : " + ctl0_flush;
		wk += "\n    Flush 1 : " + ctl1_flush;
		for (int i = 0; i < max_slot; i++) {
			wk += "\n    CACHE[" + i + "] : " + cache[i].toString2();
		}

		for (int i = 0; i < ps.length; i++) {
			wk += "\n    PS[" + i + "] : " + getStatusString(ps[i]);
		}
		for (int i = 0; i < fan.length; i++) {
			wk += "\n    FAN[" + i + "]: " + getStatusString(fan[i]);
		}
		for (int i = 0; i < ac.length; i++) {
			wk += "\n    AC[" + i + "]: " + getStatusString(ac[i]);
		}
		for (int i = 0; i < batt.length; i++) {
			wk += "\n    BATTERY[" + i + "]: " + getStatusString(batt[i]);
		}
		for (int i = 0; i < batt_bk.length; i++) {
			wk += "\n    BATTERY_BK[" + i + "]: " + getStatusString(batt_bk[i]);
		}
		for (int i = 0; i < enclosure.length; i++) {
			wk += "\n    ENC[" + i + "]: " + enclosure[i];
		}

		return (wk);
	}

	/**
	 * ペア側のマイクロリビジョンを返します。
	 *
	 * @return ペア側のマイクロリビジョンを返します。
	 */
    public String getMicroPair() {
		// Same field that getMicroRevisionDF600 returns for the other CTL.
		return micro_pair;
	}

	/**
	 * ＣＴＬ番号を返します。<br>
	 *
	 * @return ＣＴＬ番号を返します。
	 */
	public int getCtlNum() {
		return (ctl_num);
	}

	/**
	 * ペア側のキャッシュステータスを返します。
	 *
	 * @return ペア側のキャッシュステータスを返します。
	 */
	public CacheStatus[] getCacheStatusOther() {
		return cache2;
	}

	/**
	 * 指定のＣＴＬのキャッシュステータスを返します。
	 *
	 * @return 指定のＣＴＬのキャッシュのステータスを返します
	 */
	public CacheStatus[] getCacheStatusDF600(int ctlindex) {

		// Only an index equal to ctl_num returns this controller's cache; any other value,
		// including an invalid one, returns cache2.
		if (ctlindex == this.ctl_num) {
			return cache;
		}
		return cache2;
	}

	/**
	 * 指定のＣＴＬのマイクロリビジョンを返します。
	 *
	 * @return 指定のＣＴＬのマイクロリビジョンを返します
	 */
	public String getMicroRevisionDF600(int ctl_index) {

		// Same selection as getCacheStatusDF600: ctl_num gives micro, anything else gives
		// micro_pair.
		if (ctl_index == this.ctl_num) {
			return micro;
		}
		return micro_pair;
	}

	/**
	 * 追加情報インデックスを返します。<br>
	 * Bit0   1=unit情報あり　0=無し
	 *
	 * @return 追加情報インデックスを返します<br>
	 */
	public int getAddInfoIndex() {
		return add_info_index;
	}


	/**
	 * UNIT数を返します<BR>
	 * ユニット情報がない場合は0を返します。
	 *
	 * @return UNIT数
	 */
	public int getUnitCount() {

		// Bit 0 gates all unit data. Example: add_info_index 0x0003 gives 0x0003 & 1 = 1, so
		// unit_count is returned; 0x0002 gives 0 and the method returns 0.
		if (1 == (add_info_index & UNIT_COND_COUNT_TYPE_VALID)) {
			return (unit_count);
		}
		return 0;
	}



	/**
	 * CTLのIPv6アドレスを返します。
	 *
	 * @param ctl_index
	 *            CTL番号。
	 * @return 指定されたCTLのIPアドレス（IPV6）を返します。
	 */
	public String getCTLIPIPV6(int ctl_index) {
		// Defaults to "" for an index other than 0 or 1.
		String ret = "";
		if (ctl_index == 0) {
			ret = ctl0_ip_ipv6;
		} else if (ctl_index == 1) {
			ret = ctl1_ip_ipv6;
		}
		return ret;
	}

	/**
	 * CTLのサブネットプレフィックス値を返します。<br>
	 *
	 * @param ctl_index
	 *            CTL番号。
	 * @return 指定されたCTLのPrefix値を返します。
	 */
	public int getCTLSubnetPrefix(int ctl_index) {
		int ret = 0;
		if (ctl_index == 0) {
			ret = ctl0_subnet_prefix;
		} else if (ctl_index == 1) {
			ret = ctl1_subnet_prefix;
		}
		return ret;
	}

	/**
	 * CTLのIPv6ゲートウェイアドレスを返します。<br>
	 *
	 * @param ctl_index
	 *            CTL番号。
	 * @return 指定されたCTLのゲートウェイアドレス（IPV6）を返します。
	 */
	public String getCTLGatewayIPV6(int ctl_index) {
		String ret = "";
		if (ctl_index == 0) {
			ret = ctl0_gateway_ipv6;
		} else if (ctl_index == 1) {
			ret = ctl1_gateway_ipv6;
		}
		return ret;
	}


	/**
	 * CTLのIPv6リンクローカルアドレスを返します。
	 *
	 * @param ctl_index
	 *            CTL番号。
	 * @return 指定されたCTLのリンクアドレス（IPV6）を返します。
	 */
	public String getCTLLinkIPV6(int ctl_index) {
		String ret = "";
		if (ctl_index == 0) {
			ret = ctl0_link_ipv6;
		} else if (ctl_index == 1) {
			ret = ctl1_link_ipv6;
		}
		return ret;
	}




	/**
	 * インデックスが示すUNITのTYPEを返します。
	 *<BR>
	 * 戻り値が-1の場合は無効<BR>
	 * １の場合は ＦＣ<BR>
	 * ２の場合は SATA<BR>
	 * ３の場合は SAS<BR>
	 * ４の場合は SSD<BR>
	 * ５の場合は DENSE<BR>
	 *
	 * @param index INDEX値
	 *
	 * @return UNITのTYPE
	 */
	public int getUnitType(int index) {

		// With bit 0 clear this returns UNIT_INVALID without touching unit_type, so a null
		// unit_type is harmless then.
		if (1 == (add_info_index & UNIT_COND_COUNT_TYPE_VALID)) {
			return unit_type[index];

		}
		return UNIT_INVALID;
	}

	/**
	 * マイクロリビジョンの2文字目から機種タイプを取得します。<br>
	 *
	 * @return 機種タイプ（判定できない場合は-1）
	 */
	private int getDFUnitTypeFromMicroRev() {
		int ret = -1;
		String micro = getMicroRevision();
		// Reads the second character, so micro must hold at least two; the "" left by the
		// constructor would make charAt throw StringIndexOutOfBoundsException. '5' maps to 2, '6'
		// to 3, '7' to 4, and anything else keeps -1.
		switch (micro.charAt(1)) {
		case '5':
			ret = 2;
			break;
		case '6':
			ret = 3;
			break;
		case '7':
			ret = 4;
			break;
		}
		return ret;
	}

	/**
	 * 指定のユニットがSATAユニットかを判定する。<br>
	 * 機種によっては先頭(0)をユニット以外として扱い、添字を1つずらして判定する。<br>
	 *
	 * @param index ユニット番号
	 *
	 * @return true=SATA / false=SATA以外
	 */
	public boolean isSATAUnit(int index) {

		// Two shift rules: micro type 3 with device_type 1 or 4, and micro type 4 with device_type
		// 1, treat index 0 as not a drive unit and look up unit_type[index - 1]. Only one rule can
		// apply, since both test the same micro type. Example: type 3, device_type 4, index 3
		// reads unit_type[2].
		if (3 == getDFUnitTypeFromMicroRev()
				&& (1 == device_type || 4 == device_type)) {
			if (0 == index) {
				return false;
			}
			index = index - 1;
		}
		if (4 == getDFUnitTypeFromMicroRev()
				&& (1 == device_type)) {
			if (0 == index) {
				return false;
			}
			index = index - 1;
		}
		// The && short-circuits, so unit_type is read only when bit 0 is set; 2 is UNIT_TYPE_SATA.
		if ((1 == (add_info_index & UNIT_COND_COUNT_TYPE_VALID))
				&& (2 == unit_type[index])) {
			return true;
		}
		return false;
	}

	/**
	 * 指定のドライブユニットがSATAユニットかを判定する。<br>
	 *
	 * @param index ユニットタイプ配列の添字<br>
	 *
	 * @return TRUE=SATA / FALSE=SATA以外
	 */
	public boolean isSATADriveUnit(int index) {

		// No shift, so this indexes unit_type directly; for the shifting models isSATAUnit(i + 1)
		// and isSATADriveUnit(i) agree.
		if ((1 == (add_info_index & UNIT_COND_COUNT_TYPE_VALID))
				&& (2 == unit_type[index])
				) {
			return true;
		}
		return false;
	}

	/**
	 * ユニット種別を取得する。
	 *
	 * @param index ユニット番号
	 *
	 * @return ユニット種別
	 */
	public int getUnitKind(int index) {
		// No validity check, unlike getUnitType; unit_kind must be allocated, which makeDummy does
		// only for df_type 3 and 4.
		return unit_kind[index];
	}


	/**
	 * 指定のコネクターを表示するかを判定する。<br>
	 * ステータスが正常またはアラームの場合に表示する。<br>
	 */

	public boolean isConectorDisplay(int ctl_index, int con_index, int pair_index) {

		// Only 2 (normal) and 3 (alarm) are displayed; 0, meaning no equipment, and any other
		// value hide the connector.
		if (connector[ctl_index][con_index][pair_index]
				== UnitCondition.STATUS_NORMAL
				||
				connector[ctl_index][con_index][pair_index]
						  			== UnitCondition.STATUS_ALERM
		) {
			return true;
		}

		return false;

	}

	/**
	 * 指定のユニットのサブコードを取得する。<br>
	 * SATAユニット以外は UNIT_TYPE_NOT_BD を返す。
	 *
	 * @param index ユニットタイプ配列の添字
	 *
	 * @return サブコード
	 */
	public int getUnitTypeSubCode(int index) {

		// A sub code is returned only for SATA units while bit 0 is set; every other case gives
		// UNIT_TYPE_NOT_BD, which is 0.
		if ((1 == (add_info_index & UNIT_COND_COUNT_TYPE_VALID))
				&& (2 == unit_type[index])) {
			return unit_type_sub_code[index];
		}
		return UnitCondition.UNIT_TYPE_NOT_BD;
	}

	/**
	 * 指定のユニットがBDユニットかを判定する。<br>
	 * 装置タイプが1の場合は先頭(0)をユニット以外として扱い、添字を1つずらして判定する。<br>
	 *
	 * @param index ユニット番号
	 * @return true=BDユニット、false=BDユニット以外
	 */
	public boolean isBDUnit(int index) {

		// Shifts only when device_type is 1, without looking at the micro revision as isSATAUnit
		// does. Example: device_type 1, index 2 checks unit_type[1] and unit_type_sub_code[1].
		if (1 == device_type) {
			if (0 == index) {
				return false;
			}
			index = index - 1;
		}
		if ((1 == (add_info_index & UNIT_COND_COUNT_TYPE_VALID))
				&& (2 == unit_type[index])
				&& (UNIT_TYPE_BD == unit_type_sub_code[index])) {
			return true;
		}
		return false;

	}
	/**
	 * 指定のドライブユニットがBDユニットかを判定する。<br>
	 *
	 * @param index ユニットタイプ配列の添字
	 *
	 * @return true=BDユニット、false=BDユニット以外
	 */
	public boolean isBDDriveUnit(int index) {

		// Same test as isBDUnit without the shift; both need a SATA type and sub code
		// UNIT_TYPE_BD.
		if ((1 == (add_info_index & UNIT_COND_COUNT_TYPE_VALID))
				&& (2 == unit_type[index])
				&& (UNIT_TYPE_BD == unit_type_sub_code[index])) {
			return true;
		}
		return false;

	}

	/**
	 * DF600 の装置タイプのサブコードを返します。<br>
	 *
	 * @return サブコード
	 */
	public int getDevice_type_DF600_sub_code() {
		return device_type_DF600_sub_code;
	}

	/**
	 * ＮＡＳポートがあるかを返す<br>
	 *
	 * @return true=あり、false=なし
	 */
	public boolean isNNCConnected() {

		// Scans every slot of both controllers, including slots beyond the installed ports; 2 is
		// PORT_KIND_NAS.
		for (int i = 0; i < ctl0_port_type.length; i++) {
			if (2 == ctl0_port_type[i]) {
				return true;
			}
		}
		for (int i = 0; i < ctl1_port_type.length; i++) {
			if (2 == ctl1_port_type[i]) {
				return true;
			}
		}
		return false;
	}


	/**
	 * ＦＣポートがあるかを返す<br>
	 *
	 * @return true=あり、false=なし
	 */
	public boolean isFibreConnected() {

		// 1 is PORT_KIND_FIBRE. makeDummy fills both type arrays with Fibre at the start, so
		// samples other than df_type 4 always report true.
		for (int i = 0; i < ctl0_port_type.length; i++) {
			if (1 == ctl0_port_type[i]) {
				return true;
			}
		}
		for (int i = 0; i < ctl1_port_type.length; i++) {
			if (1 == ctl1_port_type[i]) {
				return true;
			}
		}
		return false;
	}



    /**
	 * iSCSIポートがあるかを返す<br>
	 *
	 * @return true=あり、false=なし
	 */
	public boolean isISCSIConnected() {

		// 3 is PORT_KIND_ISCSI.
		for (int i = 0; i < ctl0_port_type.length; i++) {
			if (3 == ctl0_port_type[i]) {
				return true;
			}
		}
		for (int i = 0; i < ctl1_port_type.length; i++) {
			if (3 == ctl1_port_type[i]) {
				return true;
			}
		}
		return false;
	}
    /**
	 * 指定のCTLにＦＣポートがあるかを判定します。<br>
	 *
	 * @param ctl_index
	 *            CTL番号。
	 *
	 * @return true=あり、false=なし
	 */
	public boolean isFibreConnected(int ctl_index) {


		// A ctl_index other than 0 or 1 gives false without scanning.
		if (ctl_index == 0) {
			for (int i = 0; i < ctl0_port_type.length; i++) {
				if (1 == ctl0_port_type[i]) {
					return true;
				}
			}

		} else if (ctl_index == 1) {
			for (int i = 0; i < ctl1_port_type.length; i++) {
				if (1 == ctl1_port_type[i]) {
					return true;
				}
			}

		}
		return false;
	}

	/**
	 * 指定のポートがＦＣかを返す<br>
	 *
	 * @param ctl_index CTL番号
	 * @param port_index ポート番号
	 * @return true=ＦＣ、false=ＦＣ以外
	 */
	public boolean isFibreMounted(int ctl_index, int port_index) {

		// port_index is not range-checked; any ctl_index besides 0 and 1 gives false.
		if (ctl_index == 0) {
	
			if (1 == ctl0_port_type[port_index]) {
				return true;
			}
			
		} else if (ctl_index == 1) {
	
			if (1 == ctl1_port_type[port_index]) {
				return true;
			}
			}
		return false;
	
	}
    /**
	 * 指定のポートがiSCSIかを返す<br>
	 *
	 * @param ctl_index CTL番号
	 * @param port_index ポート番号
	 * @return true=iSCSI、false=iSCSI以外
	 */
	public boolean isISCSIMounted(int ctl_index, int port_index) {

		// Same shape as isFibreMounted, testing for PORT_KIND_ISCSI.
		if (ctl_index == 0) {

			if (3 == ctl0_port_type[port_index]) {
				return true;
			}

		} else if (ctl_index == 1) {

			if (3 == ctl1_port_type[port_index]) {
				return true;
			}

		}
		return false;
	}

	/**
	 * 指定のNNCが実装されているかを返す<br>
	 * 0=CTL0ポート0、1=CTL0ポート2、2=CTL1ポート0、3=CTL1ポート2 を判定する<br>
	 *
	 * @param kon_index NNC番号
	 * @return true=実装あり、false=実装なし
	 */
	public boolean isNNCMounted(int kon_index) {

		// NNC 0 and 1 map to ports 0 and 2 of CTL0, NNC 2 and 3 to ports 0 and 2 of CTL1, so each
		// port type array needs at least three entries; any other kon_index gives false.
		switch (kon_index) {
		case 0:
			if (UnitCondition.PORT_KIND_NAS == this.ctl0_port_type[0]) {
				return true;
			}
			break;
		case 1:
			if (UnitCondition.PORT_KIND_NAS == this.ctl0_port_type[2]) {
				return true;
			}
			break;
		case 2:
			if (UnitCondition.PORT_KIND_NAS == this.ctl1_port_type[0]) {
				return true;
			}
			break;
		case 3:
			if (UnitCondition.PORT_KIND_NAS == this.ctl1_port_type[2]) {
				return true;
			}
			break;

		default:
		}


		return false;
	}
	/**
	 * 全IFボードのステータス値を返す。
	 *
	 * @return IFボードのステータス値を返します。
	 */
	public int[][] getIFBoardStatusAll() {
		// if_board is indexed [CTL][SLOT], as the field comment states.
		return if_board;
	}
	
	/**
	 * 指定のIFボードのステータス値を返す。
	 *
	 * @return IFボードのステータス値を返します。
	 */
	public int getIFBoardStatus(int ctlIndex, int boardIndex) {
		// Neither index is checked.
		return if_board[ctlIndex][boardIndex];
	}

		/**
		 * iSCSI対応のサポート状況
		 *
		 * @return サポート状況
		 */
		public boolean isSupportiSCSISetting() {
			// DF700 iSCSI is byte 2 bit 0x02, not the byte 0 bit read by the DF800 variant below.
			return ((this.function_revision[DF700_FUNC_ISCSI_BYTE] & DF700_FUNC_ISCSI_BIT) == DF700_FUNC_ISCSI_BIT);
		}

			/**
			 * iSCSI対応のサポート状況（DF800）<br>
			 *
			 * @return サポート状況
			 */
		public boolean isSupportiSCSISetting_DF800() {
				return ((this.function_revision[DF800_FUNC_ISCSI_BYTE] & DF800_FUNC_ISCSI_BIT) == DF800_FUNC_ISCSI_BIT);
			}

		/**
		 * 可変ポート番号<br>
		 *
		 * @return サポート状況
		 */
		public boolean isSupportVariablePortNoSetting() {
			// Byte 2 bit 0x80.
			return ((this.function_revision[DF700_FUNC_LAN_PORT_NUMBER_BYTE] & DF700_FUNC_LAN_PORT_NUMBER_BIT) == DF700_FUNC_LAN_PORT_NUMBER_BIT);
		}



		/**
		 * 保守用ポート変更の対応<br>
		 *
		 * @return サポート状況
		 */
		public boolean isSupportMainteIPChange() {

			// Byte 3 bit 0x08.
			return ((this.function_revision[DF700_FUNC_MAINTE_PORT_CHANGE_BYTE] & DF700_FUNC_MAINTE_PORT_CHANGE_BIT) == DF700_FUNC_MAINTE_PORT_CHANGE_BIT);

		}


		/**
		 * AUDITLOGの対応<br>
		 * 対応状況を判別。<br>
		 * @return 対応状況を返す。
		 */
		public boolean isSupportAuditLog() {

			// Byte 5 bit 0x08.
			return ((this.function_revision[DF700_FUNC_AUDIT_LOG_BYTE] & DF700_FUNC_AUDIT_LOG_BIT) == DF700_FUNC_AUDIT_LOG_BIT);

		}

		/**
		 * NASユーザLUマッピング（SI拡張）対応<br>
		 * 対応状況を判別。
		 * @return 対応状況を返す。
		 */
		public boolean isSupportNASUserLUMappingSI() {
			return ((function_revision[DF700_FUNC_NAS_USER_LU_MAPPING_SI_BYTE] & DF700_FUNC_NAS_USER_LU_MAPPING_SI_BIT) == DF700_FUNC_NAS_USER_LU_MAPPING_SI_BIT);
		}
		/**
		 * SS拡張対応<br>
		 * 対応状況を判別。
		 * @return 対応状況を返す。
		 */
		public boolean isSupportSSPairCountExpansion() {
			// Byte 4 bit 0x10.
			return ((function_revision[DF700_FUNC_SNAPSHOT_COUNT_EX_BYTE] & DF700_FUNC_SNAPSHOT_COUNT_EX_BIT) == DF700_FUNC_SNAPSHOT_COUNT_EX_BIT);
		}

		/**
		 * SI拡張対応<br>
		 * 対応状況を判別。
		 * @return 対応状況を返す。
		 */
		public boolean isSupportSIPairCountExpansion() {
			// Byte 4 bit 0x08.
			return ((function_revision[DF700_FUNC_SHADOWIMAGE_COUNT_EX_BYTE] & DF700_FUNC_SHADOWIMAGE_COUNT_EX_BIT) == DF700_FUNC_SHADOWIMAGE_COUNT_EX_BIT);
		}


		/**
		 * 保守IP自動変更モードの対応<br>
		 * 対応状況を判別。
		 * @return 対応状況を返す。
		 */
		public boolean isSupportMainteIPAutoChange() {

			// Byte 4 bit 0x02.
			return ((function_revision[DF700_FUNC_MAINTE_IP_AUTO_CHANGE_MODE_BYTE] & DF700_FUNC_MAINTE_IP_AUTO_CHANGE_MODE_BIT) == DF700_FUNC_MAINTE_IP_AUTO_CHANGE_MODE_BIT);
		}
		/**
		 * NAS TC/TCE対応<br>
		 * 対応状況を判別。
		 * @return 対応状況を返す。
		 */
		public boolean isSupportNASUserLUAvaTC() {
			// Byte 5 bit 0x04.
			return ((function_revision[DF700_FUNC_NAS_TC_TCE_BYTE] & DF700_FUNC_NAS_TC_TCE_BIT) == DF700_FUNC_NAS_TC_TCE_BIT);
		}

		/**
		 * 他サブシステムへのコピーバックレス設定の対応<br>
		 * 対応状況を判別。
		 * @return 対応状況を返す。
		 */
		public boolean isSupportOtherSubSystemCopyBackLess() {
			// Byte 4 bit 0x04.
			return ((function_revision[DF700_FUNC_NO_COPYBACK_ALLUNIT_BYTE] & DF700_FUNC_NO_COPYBACK_ALLUNIT_BIT) == DF700_FUNC_NO_COPYBACK_ALLUNIT_BIT);
		}

		/**
		 * バックエンド自動診断閾値変更の対応<br>
		 * 対応状況を判別。
		 * @return 対応状況を返す。
		 */
		public boolean isSupportBackendAutoDiagThreshold() {
			// Byte 5 bit 0x01.
			return ((function_revision[DF700_FUNC_BACKEND_AUTODIAG_THRESHOLD_BYTE] & DF700_FUNC_BACKEND_AUTODIAG_THRESHOLD_BIT) == DF700_FUNC_BACKEND_AUTODIAG_THRESHOLD_BIT);
		}

		/**
		 * LastLANの設定方式変更の対応<br>
		 * 対応状況を判別。
		 * @return 対応状況を返す。
		 */
		public boolean isSupportLastLanSetMode() {
			// Byte 5 bit 0x02.
			return ((function_revision[DF700_FUNC_LAST_LAN_SET_MODE_BYTE] & DF700_FUNC_LAST_LAN_SET_MODE_BIT) == DF700_FUNC_LAST_LAN_SET_MODE_BIT);
		}

		/**
		 * アカウント機能の対応<br>
		 * 対応状況を判別。
		 * @return 対応状況を返す。
		 */
		public boolean isSupportAccountManager() {

			// Byte 5 bit 0x10.
			return ((this.function_revision[DF700_FUNC_ACCOUNT_MANAGEMENT_BYTE] & DF700_FUNC_ACCOUNT_MANAGEMENT_BIT) == DF700_FUNC_ACCOUNT_MANAGEMENT_BIT);
		}

		/**
		 * LUマイグレーション機能の対応<br>
		 * 対応状況を判別。
		 * @return 対応状況を返す。
		 */
		public boolean isSupportLUMigration() {
			// Byte 5 bit 0x20.
			return ((function_revision[DF700_FUNC_LU_MIGRATION_BYTE] & DF700_FUNC_LU_MIGRATION_BIT) == DF700_FUNC_LU_MIGRATION_BIT);
		}

		/**
		 * C2NASの対応<br>
		 * 対応状況を判別。
		 * @return 対応状況を返す。
		 */
		public boolean isSupportC2NAS() {

			// Byte 6 bit 0x01; makeDummy sets byte 6 to 0x01, so this is true on a sample
			// instance.
			return ((this.function_revision[DF700_FUNC_C2NAS_BYTE] & DF700_FUNC_C2NAS_BIT) == DF700_FUNC_C2NAS_BIT);
		}
		/**
		 * スピンダウン、スピンアップの対応<br>
		 * 対応状況を判別。
		 * @return 対応状況を返す。
		 */
		public boolean isSupportPowerSaving() {

			// Byte 5 bit 0x80; byte 5 bit 0x40 has no constant in this class.
			return ((this.function_revision[DF700_FUNC_SPIN_DOWNUP_BYTE] & DF700_FUNC_SPIN_DOWNUP_BIT) == DF700_FUNC_SPIN_DOWNUP_BIT);
		}
		/**
		 * 機能リビジョン<br>
		 * ＮＡＳモード切り替え<br>
		 */
		public boolean isSupportHGOptionNASConnectMode_DF700() {
		    // Byte 6 bit 0x02, which is 0 in makeDummy's 0x01, so a sample reports false.
		    return ((this.function_revision[DF700_FUNC_NAS_MODE_BYTE] & DF700_FUNC_NAS_MODE_BIT) == DF700_FUNC_NAS_MODE_BIT);
		}

		/**
		 * 機能リビジョン<br>
		 * 抑止モード切り替え<br>
		 */
		public boolean isSupportHGOptionSuppressMode_DF700() {
			// Byte 6 bit 0x04, also false on a makeDummy instance.
			return ((this.function_revision[DF700_FUNC_SUPPRESS_MODE_BYTE] & DF700_FUNC_SUPPRESS_MODE_BIT) == DF700_FUNC_SUPPRESS_MODE_BIT);
		}
		/**
		 * SA８００間接続のサポート状況<br>
		 *
		 * @return サポート状況
		 */
		public boolean isSupportDF800SA() {
			// Byte 0 bit 0x01, the same bit isSupportDF700XS reads.
			return ((this.function_revision[DF800_FUNC_SA800_BYTE] & DF800_FUNC_SA800_BIT) == DF800_FUNC_SA800_BIT);
		}

		/**
		 * マイクロ交換時のクロスコール機能<br>
		 *
		 * @return サポート状況
		 */
		public boolean isSupportUpdateMicroprogramReplaceCrosscall() {
			return ((this.function_revision[DF800_FUNC_MICRO_REPLACE_CROSSCALL_BYTE] & DF800_FUNC_MICRO_REPLACE_CROSSCALL_BIT) == DF800_FUNC_MICRO_REPLACE_CROSSCALL_BIT);
		}

		/**
		 * マイクロ交換時のクロスコール時間設定機能<br>
		 */
		public boolean isSupportUpdateMicroprogramReplaceCrosscallTime() {
			// Byte 0 bit 0x20, the same bit as the DF700 time-zone flag.
			return ((this.function_revision[DF800_FUNC_MICRO_REPLACE_CROSSCALL_TIME_BYTE] & DF800_FUNC_MICRO_REPLACE_CROSSCALL_TIME_BIT) == DF800_FUNC_MICRO_REPLACE_CROSSCALL_TIME_BIT);
		}

		/**
		 * ISCSIリモートパス対応のサポート状況<br>
		 *
		 * @return サポート状況
		 */
		public boolean isSupportiSCSIRemotePath_DF800() {
			return ((this.function_revision[DF800_FUNC_ISCSI_REMOTE_PATH_BYTE] & DF800_FUNC_ISCSI_REMOTE_PATH_BIT) == DF800_FUNC_ISCSI_REMOTE_PATH_BIT);
		}

		/**
		 * DR簡略化対応<br>
		 *
		 * @return サポート状況
		 */
		public boolean isSupportSimpleDR_DF800() {
			return ((this.function_revision[DF800_FUNC_SIMPLEDR_BYTE] & DF800_FUNC_SIMPLEDR_BIT) == DF800_FUNC_SIMPLEDR_BIT);
		}

		/**
		 * 機能リビジョン<br>
		 * ＮＡＳモード切り替えEX<br>
		 */
		public boolean isSupportHGOptionNASConnectMode_DF800() {
			// Byte 1 bit 0x01, unlike the DF700 NAS mode in byte 6.
			return ((this.function_revision[DF800_FUNC_NAS_MODE_BYTE] & DF800_FUNC_NAS_MODE_BIT) == DF800_FUNC_NAS_MODE_BIT);
		}

		/**
		 * 機能リビジョン<br>
		 * 抑止モード切り替えEX<br>
		 */
		public boolean isSupportHGOptionSuppressMode_DF800() {
			// Byte 1 bit 0x02, unlike the DF700 suppress mode in byte 6.
			return ((this.function_revision[DF800_FUNC_SUPPRESS_MODE_BYTE] & DF800_FUNC_SUPPRESS_MODE_BIT) == DF800_FUNC_SUPPRESS_MODE_BIT);
		}

		/**
		 * SSL対応のサポート状況（DF800）<br>
		 *
		 * @return サポート状況
		 */
		public boolean isSupportSSL_DF800() {
				return ((this.function_revision[DF800_FUNC_SSL_BYTE] & DF800_FUNC_SSL_BIT) == DF800_FUNC_SSL_BIT);
		}

		/**
		 * システムアップグレード対応のサポート状況（DF800）<br>
		 *
		 * @return サポート状況
		 */
		public boolean isSupportSystemUpgrade_DF800() {
			// Byte 1 bit 0x08.
			return ((this.function_revision[DF800_FUNC_SYSTEM_UPGRADE_BYTE] & DF800_FUNC_SYSTEM_UPGRADE_BIT) == DF800_FUNC_SYSTEM_UPGRADE_BIT);
		}

		/**
		 * メールアラート 電子メールの送信タイプ変更の対応<br>
		 *
		 * @return サポート状況
		 */
		public boolean isSupportEmailAlertSendType_DF800() {
			// Byte 1 bit 0x40.
			return ((this.function_revision[DF800_FUNC_SEND_TYPE_BYTE] & DF800_FUNC_SEND_TYPE_BIT) == DF800_FUNC_SEND_TYPE_BIT);
		}

		/**
		 * メールアラート 予防保守アラート通知の機能対応状況<br>
		 *
		 * @return サポート状況
		 */
		public boolean isSupportSARepairAlerts_DF800() {
			// Byte 1 bit 0x80.
			return ((this.function_revision[DF800_FUNC_SA_REPAIR_ALERTS_BYTE] & DF800_FUNC_SA_REPAIR_ALERTS_BIT) == DF800_FUNC_SA_REPAIR_ALERTS_BIT);
		}

		/**
		 * ＳＡ簡易バージョンアップ時のコントローラの動作手順の変更<br>
		 *
		 * @return サポート状況
		 */
		public boolean isSupportSASimpleUpgrade_DF800() {
			return ((this.function_revision[DF800_FUNC_SIMPLEUPGRADE_CTL_EXP_BYTE] & DF800_FUNC_SIMPLEUPGRADE_CTL_EXP_BIT) == DF800_FUNC_SIMPLEUPGRADE_CTL_EXP_BIT);
		}

		/**
		 * ＬＵ拡張・縮小の機能対応状況<br>
		 *
		 * @return サポート状況
		 */
		public boolean isSupportLUGrowShrink_DF800() {
			return ((this.function_revision[DF800_FUNC_LU_GROWSHRINK_BYTE] & DF800_FUNC_LU_GROWSHRINK_BIT) == DF800_FUNC_LU_GROWSHRINK_BIT);
		}

		/**
		 * ＩＰｖ６対応のサポート状況<br>
		 *
		 * @return サポート状況
		 */
		public boolean isSupportIPv6_DF800() {
			// Byte 2 bit 0x02.
			return ((this.function_revision[DF800_FUNC_IPv6_BYTE] & DF800_FUNC_IPv6_BIT) == DF800_FUNC_IPv6_BIT);
		}

		/**
		 * ＲＧ拡張の機能対応状況<br>
		 *　対応状況判別<br>
		 * @return サポート状況
		 */
		public boolean isSupportRGGrow_DF800() {
			return ((this.function_revision[DF800_FUNC_RG_GROW_BYTE] & DF800_FUNC_RG_GROW_BIT) == DF800_FUNC_RG_GROW_BIT);
		}

		/**
		 * ＳＩクイック分離方式機能の対応状況<br>
		 * @return サポート状況
		 */
		public boolean isSupportQuickSplit_DF800() {
			return ((this.function_revision[DF800_FUNC_SHADOWIMAGE_QUICKMODE_BYTE] & DF800_FUNC_SHADOWIMAGE_QUICKMODE_BIT) == DF800_FUNC_SHADOWIMAGE_QUICKMODE_BIT);
		}

		/**
		 * 自動マイグレーション方式２機能の対応状況<br>
		 *
		 * @return サポート状況
		 */
		public boolean isSupportAutoMigration2_DF800() {
			return ((this.function_revision[DF800_FUNC_AUTO_MIGRATION2_BYTE] & DF800_FUNC_AUTO_MIGRATION2_BIT) == DF800_FUNC_AUTO_MIGRATION2_BIT);
		}

		/**
		 * ドライブファームウェア自動更新対応のサポート状況<br>
		 *
		 * @return サポート状況
		 */
		public boolean isSupportDriveFirmwareUpdate_DF800() {
			// Byte 2 bit 0x40, the one bit makeDummy leaves clear in byte 2.
			return ((this.function_revision[DF800_FUNC_DRIVE_FIRM_AUTO_UPDATE_BYTE] & DF800_FUNC_DRIVE_FIRM_AUTO_UPDATE_BIT) == DF800_FUNC_DRIVE_FIRM_AUTO_UPDATE_BIT);
		}

		/**
		 * 負荷分散監視時間設定の機能対応状況<br>
		 * 対応状況判別<br>
		 * @return サポート状況
		 */
		public boolean isSupportLoadBalancingMonitoringTime_DF800() {
			return ((this.function_revision[DF800_FUNC_LOAD_BALANCING_MONITORING_BYTE] & DF800_FUNC_LOAD_BALANCING_MONITORING_BIT) == DF800_FUNC_LOAD_BALANCING_MONITORING_BIT);
		}

		/**
		 * SATAに対するライトベリファイ対応のサポート状況<br>
		 *
		 * @return サポート状況
		 */
		public boolean isSupportSATAWriteCompare_DF800() {
			// Byte 3 bit 0x02.
			return ((this.function_revision[DF800_FUNC_SATA_WRITE_COMPARE_BYTE] & DF800_FUNC_SATA_WRITE_COMPARE_BIT) == DF800_FUNC_SATA_WRITE_COMPARE_BIT);
		}


		/**
		 * SAユニットの交換要求を取得する。<br>
		 *
		 * @return SAユニットの交換要求
		 */
		public int[] getSAUnitExchangeReq() {
			// Returns the field reference; SA_UNIT_EXCHANGE_NO_REQ and SA_UNIT_EXCHANGE_REQ are
			// the values the entries are compared with.
			return sa_unit_exchange_req;
		}

		/**
		 * SAユニットの挿入要求を取得する。
		 *
		 * @return SAユニットの挿入要求
		 */
		public int[] getSARepairInstReq() {
			// Entries are compared with SA_REPAIR_INSERTION_NO_REQ and SA_REPAIR_INSERTION_REQ;
			// the counts constants give 3 entries for DF810 and 2 for DF800.
			return sa_repair_inst_req;
		}


		/**
		 * トレイ省電力機能の機能対応状況<br>
		 *対応状況の判断<br>
		 * @return サポート状況
		 */
		public boolean isSupportTrayPowerSaving_DF800() {
			// Byte 0 bit 0x80.
			return ((this.function_revision[DF800_FUNC_TRAY_POWER_SAVING_BYTE]
					& DF800_FUNC_TRAY_POWER_SAVING_BIT) == DF800_FUNC_TRAY_POWER_SAVING_BIT);
		}

		/**
		 * ＤＥＮＳＥユニットの枚数を取得する。
		 *
		 * @return ユニットごとのＤＥＮＳＥ積載枚数
		 */
		public int[] getUnitDenseNum() {
			return unit_dense_num;
		}

		/**
		 * 指定したユニット番号のＤＥＮＳＥユニットの枚数を取得する。
		 *
		 * @param index
		 * 			ユニット番号
		 * @return ＤＥＮＳＥ積載枚数
		 */
		public int getUnitDenseNum(int index) {
			// Index unchecked; the array holds one count per unit.
			return unit_dense_num[index];
		}

		/**
		 * ＤＥＮＳＥユニットの配置を取得する。
		 *
		 * @return ＤＥＮＳＥユニットの配置
		 */
		public int[] getUnitDensePosition() {
			return unit_dense_position;
		}

		/**
		 * 指定したユニット番号のＤＥＮＳＥユニットの配置を取得する。
		 *
		 * @return ＤＥＮＳＥユニットの配置
		 */
		public int getUnitDensePosition(int index) {
			// Index unchecked; values are compared with DENSE_POSITION_A or DENSE_POSITION_B.
			return unit_dense_position[index];
		}

		/**
		 * DenseRKA対応のサポート状況
		 *
		 * @return サポート状況
		 */
		public boolean isSupportDenseRKA_DF800() {
			// Byte 3 bit 0x01.
			return ((this.function_revision[DF800_FUNC_DENSE_RKA_BYTE]
					& DF800_FUNC_DENSE_RKA_BIT) == DF800_FUNC_DENSE_RKA_BIT);
		}


		/**
		 * ダミーのユニット状態を作成します。<br>
		 * 機種タイプと名称に応じて各ステータスのダミー値を設定します。
		 *
		 * @param param
		 *            ユニットのパラメータ
		 * @return ダミーのユニット状態
		 */
		public static UnitCondition makeDummy(DFUnitParam param)
				throws DiskArrayException {

			UnitCondition buf = new UnitCondition();

			int df_type = param.getDFType();
			// device_type starts from the parameter and later branches may override it: df_type 1
			// with a name ending "L" gives 3, df_type 2 ending "L" gives 1, df_type 3 ending "S"
			// gives 2 and ending "AT" gives 4.
			buf.device_type = param.getDevice_type();

			// These sizes are only starting points. Several branches replace ps, fan, loop and
			// enclosure with larger arrays. ctl0_port_type and ctl1_port_type start as Fibre ports,
			// which df_type 4 replaces with its own layout. connector, nnc, nnc_parts and lanai
			// are allocated only for df_type 4, and unit_type only for 3 and 4. The matching
			// queries on other dummies therefore meet null arrays.
			buf.ps = new int[8];
			buf.fan = new int[7];
			buf.ac = new int[2];
			buf.batt = new int[2];
			buf.batt_bk = new int[2];
			buf.ctl0_port = new int[UnitCondition.PORT_MAX_COUNT];
			buf.ctl1_port = new int[UnitCondition.PORT_MAX_COUNT];
			buf.ctl0_port_type = new int[UnitCondition.PORT_MAX_COUNT];
			buf.ctl1_port_type = new int[UnitCondition.PORT_MAX_COUNT];
			java.util.Arrays.fill(buf.ctl0_port_type, UnitCondition.PORT_KIND_FIBRE);
			java.util.Arrays.fill(buf.ctl1_port_type, UnitCondition.PORT_KIND_FIBRE);

			// The name must have at least six characters, because substring(2, 6) below would
			// otherwise throw StringIndexOutOfBoundsException.
			String unit_sch = param.getName();

			buf.function_revision = new int[UnitCondition.FUNCTION_REVISION_LENGTH];

			// Bytes 0, 1, 3, 4 and 5 get every bit, byte 2 gets all but 0x40, and byte 6 only
			// 0x01; bytes 7 to 127 stay 0. So every query returns true except drive firmware auto
			// update and the DF700 NAS and suppress mode flags.
			buf.function_revision[0] = 0xFF;
			buf.function_revision[1] = 0xFF;
			buf.function_revision[2] = 0xBF;
			buf.function_revision[3] = 0xFF;
			buf.function_revision[4] = 0xFF;
			buf.function_revision[5] = 0xFF;
			buf.function_revision[6] = 0x01;

			// マイクロリビジョンは名称の一部から作成する
			if (df_type == 2) {
				// Characters 2 to 5 of the name. Example: "ABCDEFGH" gives "CDEF" for df_type 2,
				// "CDEF/W" for 3 and "CDEF0" for any other type.
				buf.micro = unit_sch.substring(2, 6);
			} else if (df_type == 3) {
				buf.micro = unit_sch.substring(2, 6) + "/W";
			} else {
				buf.micro = unit_sch.substring(2, 6) + "0";
			}

			if (df_type == 1) {
				// Once fat drops to 0 it stays 0, so with unit config 0 ps becomes
				// {2,2,2,2,0,0,0,0}, and ac, batt and batt_bk become {2,0}.
				buf.max_slot = 16;
				buf.cache = CacheStatus.makeDummy(buf.max_slot);

				int fat = 2; // 正常
				for (int i = 0; i < 8; i++) {
					if (i == 4 && param.getUnitConfig() == 0) {
						fat = 0; // 装着なし
					}
					buf.ps[i] = fat;
				}
				for (int i = 0; i < 7; i++) {
					buf.fan[i] = 2;
				}
				fat = 2;
				for (int i = 0; i < 2; i++) {
					if (i == 1 && param.getUnitConfig() == 0) {
						fat = 0;
					}
					buf.ac[i] = fat;
					buf.batt[i] = fat;
					buf.batt_bk[i] = fat;
				}
				if (unit_sch.endsWith("L")) {
					buf.device_type = 3;
				}

			} else if (df_type == 0) {
				buf.max_slot = 16;
				buf.cache = CacheStatus.makeDummy(buf.max_slot);

				int fat = 2;
				for (int i = 0; i < 8; i++) {
					// From index 5 on ps is 0, giving {2,2,2,2,2,0,0,0}; the fan loop runs once,
					// so only fan[0] is 2 and the other six stay 0; ac and batt_bk end up all 0.
					if (i == 5) {
						fat = 0;
					}
					buf.ps[i] = fat;
				}
				fat = 2;
				for (int i = 0; i < 1; i++) {
					if (i == 4) {
						fat = 0;
					}
					buf.fan[i] = fat;
				}
				buf.batt[0] = 2;
				buf.batt[1] = 0;
				for (int i = 0; i < 2; i++) {
					buf.ac[i] = 0;
					buf.batt_bk[i] = 0;
				}

			} else if (df_type == 2) {
				// A name ending "L" gives two cache slots and device_type 1, otherwise four.
				if (unit_sch.endsWith("L")) {
					buf.device_type = 1;
					buf.max_slot = 2;
				} else {
					buf.max_slot = 4;
				}
				buf.cache = CacheStatus.makeDummy(buf.max_slot);

				int fat = 2;
				for (int i = 0; i < 8; i++) {
					if (i == 4 && param.getUnitConfig() == 0) {
						fat = 0;
					}
					buf.ps[i] = fat;
				}
				fat = 2;
				// Two fans per drive unit, the same count as ps and enclosure.
				buf.fan = new int[20];
				for (int i = 0; i < 20; i++) {
					buf.fan[i] = fat;
				}
				// fat is 2 again after the fan loop, so index 1 of ac, batt and batt_bk becomes 0
				// only when unit config is 0.
				for (int i = 0; i < 2; i++) {
					if (i == 1 && param.getUnitConfig() == 0) {
						fat = 0;
					}
					buf.ac[i] = fat;
					buf.batt[i] = fat;
					buf.batt_bk[i] = fat;
				}
				// loop index 1 is in alarm (3) and index 2 holds 0.
				buf.loop = new int[4];
				buf.loop[0] = 2;
				buf.loop[1] = 3;
				buf.loop[2] = 0;
				buf.loop[3] = 2;
				// Replaces the eight ps values set above with 20 entries: 0, 4, 8, 12 and 16 in
				// alarm, 14 forced to 0 afterwards, the rest 2.
				buf.ps = new int[20];
				for (int i = 0; i < 20; i++) {
					fat = 2;
					if (i % 4 == 0) {
						fat = 3;
					}
					buf.ps[i] = fat;
				}
				buf.ps[14] = 0;
				// The first ten enclosures are normal and the last ten hold 0.
				buf.enclosure = new int[20];
				for (int i = 0; i < 20; i++) {
					if (i < 10) {
						buf.enclosure[i] = 2;
					} else {
						buf.enclosure[i] = 0;
					}
				}
				buf.serial = "0123";

			} else if (df_type == 3) {
				// Both this controller's cache and the pair cache come from the DF600 sample
				// builder.
				buf.max_slot = 2;
				buf.cache = CacheStatus.makeDummyDF600(buf.max_slot);
				buf.cache2 = CacheStatus.makeDummyDF600(buf.max_slot);

				int fat = 2;
				for (int i = 0; i < 8; i++) {
					if (i == 4 && param.getUnitConfig() == 0) {
						fat = 0;
					}
					buf.ps[i] = fat;
				}
				buf.fan = new int[30];
				fat = 2;
				for (int i = 0; i < 30; i++) {
					buf.fan[i] = fat;
				}
				for (int i = 0; i < 2; i++) {
					if (i == 1 && param.getUnitConfig() == 0) {
						fat = 0;
					}
					buf.ac[i] = fat;
					buf.batt[i] = fat;
				}
				// batt_bk is {2,3}, so the second backup battery is in alarm.
				buf.batt_bk[0] = 2;
				buf.batt_bk[1] = 3;
				buf.loop = new int[4];
				buf.loop[0] = 2;
				buf.loop[1] = 3;
				buf.loop[2] = 0;
				buf.loop[3] = 2;
				// Thirty entries with alarms only at 0, 4, 8, 12 and 16 because of the i < 20
				// test, plus ps[14] = 0.
				buf.ps = new int[30];
				for (int i = 0; i < 30; i++) {
					fat = 2;
					if (i < 20 && i % 4 == 0) {
						fat = 3;
					}
					buf.ps[i] = fat;
				}
				buf.ps[14] = 0;
				// Enclosures 0 and 1 hold 0, 2, 4 and 6 are in alarm, and the rest are normal.
				buf.enclosure = new int[30];
				for (int i = 0; i < 30; i++) {
					if (i > 1 && i < 30) {
						if (i < 8 && i % 2 == 0) {
							fat = 3;
						} else {
							fat = 2;
						}
						buf.enclosure[i] = fat;
					} else {
						buf.enclosure[i] = 0;
					}
				}
				// wk[5], the sixth character of the fitted name, drives unit_type: below '8' every
				// unit is FC (1); otherwise units 0 to 3 are FC and 4 to 29 are SATA (2).
				// unit_type[30] stays 0.
				char wk[] = StringTools.fitLength(unit_sch, 6, 3).toCharArray();
				if (wk[5] >= 8) {
					buf.add_info_index = 0x0001;
				}
				// unit_count is 14 whatever the name, but getUnitCount returns it only when bit 0
				// of add_info_index was set above.
				buf.unit_count = 14;
				buf.unit_type = new int[31];
				for (int i = 0; i < 30; i++) {
					if (wk[5] < '8') {
						buf.unit_type[i] = 1;
					} else if (4 > i) {
						buf.unit_type[i] = 1;
					} else {
						buf.unit_type[i] = 2;
					}
				}
				// CTL0 ports all 0 and CTL1 ports all 2, so getMountedPortCount(0) is 0 and
				// getMountedPortCount(1) is 8.
				for (int i = 0; i < buf.ctl0_port.length; i++) {
					buf.ctl0_port[i] = 0;
					buf.ctl1_port[i] = 2;
				}
				buf.serial = "0123";
				buf.micro_pair = "065F";
				if (unit_sch.endsWith("S")) {
					buf.device_type = 2;
				} else if (unit_sch.endsWith("AT")) {
					buf.device_type = 4;
				}
				// Sub codes and unit kinds are left all 0.
				buf.unit_type_sub_code = new int[31];
				buf.unit_kind = new int[31];

			} else if (df_type == 4) {
				// Both caches come from the DF700 sample builder.
				buf.max_slot = 2;
				buf.cache = CacheStatus.makeDummyDF700(buf.max_slot);
				buf.cache2 = CacheStatus.makeDummyDF700(buf.max_slot);
				int fat = 2; // 正常
				buf.ctl0_ip = "203.0.113.105";
				buf.ctl1_ip = "203.0.113.106";
				buf.ctl0_subnet = "255.255.255.0";
				buf.ctl1_subnet = "255.255.255.0";
				buf.ctl0_gateway = "203.0.113.1";
				buf.ctl1_gateway = "203.0.113.1";

				for (int i = 0; i < 8; i++) {
					if (i == 4 && param.getUnitConfig() == 0) {
						fat = 0;
					}
					buf.ps[i] = fat;
				}
				// Fan count by device_type: 93 for 1, 45 for 0, 12 for any other value.
				int fan_num = 0;
				if (buf.device_type == 1) {
					fan_num = 93;
				} else if (buf.device_type == 0) {
					fan_num = 45;
				} else {
					fan_num = 12;
				}
				buf.fan = new int[fan_num];
				fat = 2; // 正常
				for (int i = 0; i < fan_num; i++) {
					buf.fan[i] = fat;
				}
				// fat was reset to 2 by the fan loop, so only index 1 of ac and batt can drop to
				// 0, when unit config is 0.
				for (int i = 0; i < 2; i++) {
					if (i == 1 && param.getUnitConfig() == 0) {
						fat = 0;
					}
					buf.ac[i] = fat;
					buf.batt[i] = fat;
				}
				buf.batt_bk[0] = 2;
				buf.batt_bk[1] = 3;
				// Loop count: 8 for device_type 1, 4 for 0, 2 otherwise; every loop is normal.
				int loop_max = 0;
				if (buf.device_type == 1) {
					loop_max = 8;
				} else if (buf.device_type == 0) {
					loop_max = 4;
				} else {
					loop_max = 2;
				}
				buf.loop = new int[loop_max];
				for (int i = 0; i < loop_max; i++) {
					buf.loop[i] = 2;
				}
				// device_type 1 gets 62 ps entries with ps[29] = 0, others 30 with ps[14] = 0; in
				// both, indexes 0, 4, 8, 12 and 16 are in alarm.
				if (buf.device_type == 1) {
					buf.ps = new int[62];
					for (int i = 0; i < buf.ps.length; i++) {
						fat = 2;
						if (i < 20) {
							if (i % 4 == 0) {
								fat = 3;
							}
						}
						buf.ps[i] = fat;
					}
					buf.ps[29] = 0;
				} else {
					buf.ps = new int[30];
					for (int i = 0; i < buf.ps.length; i++) {
						fat = 2;
						if (i < 20) {
							if (i % 4 == 0) {
								fat = 3;
							}
						}
						buf.ps[i] = fat;
					}
					buf.ps[14] = 0;
				}
				// 62 or 30 enclosures as for ps: 0 and 1 hold 0, 2, 4 and 6 are in alarm, and the
				// rest are normal.
				if (buf.device_type == 1) {
					buf.enclosure = new int[62];
					for (int i = 0; i < buf.enclosure.length; i++) {
						fat = 2;
						if (i > 1) {
							if (i < buf.enclosure.length) {
								if (i < 8) {
									if (i % 2 == 0) {
										fat = 3;
									}
								}
							}
						} else {
							fat = 0;
						}
						buf.enclosure[i] = fat;
					}
				} else {
					buf.enclosure = new int[30];
					for (int i = 0; i < buf.enclosure.length; i++) {
						fat = 2;
						if (i > 1) {
							if (i < buf.enclosure.length) {
								if (i < 8) {
									if (i % 2 == 0) {
										fat = 3;
									}
								}
							}
						} else {
							fat = 0;
						}
						buf.enclosure[i] = fat;
					}
				}
				char wk[] = StringTools.fitLength(unit_sch, 6, 3).toCharArray();
				if (wk[5] >= 8) {
					buf.add_info_index = 0x0001;
				}
				// Any device_type not listed, such as 3, leaves unit_count at 0.
				switch (buf.device_type) {
				case 0:
					buf.unit_count = 14;
					break;
				case 1:
					buf.unit_count = 28;
					break;
				case 2:
					buf.unit_count = 4;
					break;
				case 4:
					buf.unit_count = 4;
					break;
				}

				// Mounted port count per controller: 2, 4, 1 or 1 for device_type 0, 1, 2 or 4,
				// and 0 for anything else.
				int port_num = 0;
				switch (buf.device_type) {
				case 0:
					port_num = 2;
					break;
				case 1:
					port_num = 4;
					break;
				case 2:
					port_num = 1;
					break;
				case 4:
					port_num = 1;
					break;
				default:
				}
				for (int i = 0; i < port_num; i++) {
					buf.ctl0_port[i] = 2;
					buf.ctl1_port[i] = 2;
				}

				buf.serial = "75010000";
				buf.micro_pair = "065F";

				// Sized 2 x 4 x 2. Only [i][0][0] = 2 and [i][1][0] = 3 are set on each
				// controller, so isConectorDisplay is true for just those two positions.
				buf.connector = new byte[UnitCondition.CTL_MAX_COUNT][UnitCondition.NAS_NNC_MAX_COUNT][UnitCondition.CONECTOR_MAX_COUNT];
				for (int i = 0; i < UnitCondition.CTL_MAX_COUNT; i++) {
					buf.connector[i][0][0] = 2;
					buf.connector[i][1][0] = 3;
				}

				// Base layout: units 0 to 3 FC with kind DF700RKA, 4 to 29 SATA with kind RKKAT,
				// and index 30 left 0; the switch below then adjusts by device_type.
				buf.unit_type = new int[31];
				buf.unit_kind = new int[31];
				for (int i = 0; i < 4; i++) {
					buf.unit_kind[i] = UnitCondition.UNIT_KIND_DF700RKA;
					buf.unit_type[i] = UnitCondition.UNIT_TYPE_FC;
				}
				for (int i = 4; i < 30; i++) {
					buf.unit_kind[i] = UnitCondition.UNIT_KIND_DF600_DF700_RKKAT;
					buf.unit_type[i] = UnitCondition.UNIT_TYPE_SATA;
				}
				switch (buf.device_type) {
				case 0:
					// device_type 0 overrides units 8 to 11 to DF600RKAAT, 12 to 16 to FC
					// DF600RKA, and unit 0 to RK.
					for (int i = 8; i < 12; i++) {
						buf.unit_kind[i] = UnitCondition.UNIT_KIND_DF600RKAAT;
						buf.unit_type[i] = UnitCondition.UNIT_TYPE_SATA;
					}
					for (int i = 12; i < 16; i++) {
						buf.unit_kind[i] = UnitCondition.UNIT_KIND_DF600RKA;
						buf.unit_type[i] = UnitCondition.UNIT_TYPE_FC;
					}
					buf.unit_kind[0] = UnitCondition.UNIT_KIND_RK;
					buf.unit_type[0] = UnitCondition.UNIT_TYPE_FC;
					break;
				case 1:
					buf.unit_kind[0] = UnitCondition.UNIT_KIND_DF700RKA;
					buf.unit_type[0] = UnitCondition.UNIT_TYPE_FC;
					break;
				case 2:
					buf.unit_kind[0] = UnitCondition.UNIT_KIND_RKS;
					buf.unit_type[0] = UnitCondition.UNIT_TYPE_FC;
					break;
				case 4:
					// device_type 4 makes every unit SATA, including unit 0 with kind RKXS.
					buf.unit_kind[1] = UnitCondition.UNIT_KIND_DF600_DF700_RKKAT;
					buf.unit_type[1] = UnitCondition.UNIT_TYPE_SATA;
					buf.unit_kind[2] = UnitCondition.UNIT_KIND_DF600RKAAT;
					buf.unit_type[2] = UnitCondition.UNIT_TYPE_SATA;
					buf.unit_kind[3] = UnitCondition.UNIT_KIND_DF600_DF700_RKKAT;
					buf.unit_type[3] = UnitCondition.UNIT_TYPE_SATA;
					for (int i = 4; i < 30; i++) {
						buf.unit_kind[i] = UnitCondition.UNIT_KIND_DF600RKAAT;
						buf.unit_type[i] = UnitCondition.UNIT_TYPE_SATA;
					}
					buf.unit_kind[0] = UnitCondition.UNIT_KIND_RKXS;
					buf.unit_type[0] = UnitCondition.UNIT_TYPE_SATA;
					break;
				default:
					break;
				}

				buf.unit_type_sub_code = new int[31];
				buf.lanai = new int[4];
				buf.lanai[0] = 2;
				buf.lanai[1] = 0;
				buf.lanai[2] = 2;
				buf.lanai[3] = 0;
				// Tested in order, so a name containing "SGL" wins; "C2NAS" contains "NAS" and
				// therefore takes the NAS branch. Each branch allocates new 8-entry type arrays,
				// leaving ports 4 to 7 as PORT_KIND_NO_EQUIP.
				if (param.getName().indexOf("SGL") > -1) {
					// SGL
					buf.ctl0_port_type = new int[8];
					buf.ctl0_port_type[0] = UnitCondition.PORT_KIND_NAS;
					buf.ctl0_port_type[1] = UnitCondition.PORT_KIND_NO_EQUIP;
					buf.ctl0_port_type[2] = UnitCondition.PORT_KIND_NO_EQUIP;
					buf.ctl0_port_type[3] = UnitCondition.PORT_KIND_NO_EQUIP;
					buf.ctl1_port_type = new int[8];
					buf.ctl1_port_type[0] = UnitCondition.PORT_KIND_FIBRE;
					buf.ctl1_port_type[1] = UnitCondition.PORT_KIND_NO_EQUIP;
					buf.ctl1_port_type[2] = UnitCondition.PORT_KIND_NO_EQUIP;
					buf.ctl1_port_type[3] = UnitCondition.PORT_KIND_NO_EQUIP;

				} else if (param.getName().indexOf("NAS") > -1) {
					// ＮＡＳ
					buf.ctl0_port_type = new int[8];
					buf.ctl0_port_type[0] = UnitCondition.PORT_KIND_NAS;
					buf.ctl0_port_type[1] = UnitCondition.PORT_KIND_NO_EQUIP;
					// Ports 2 and 3 are PORT_KIND_INVALID, so isNNCMounted(1) and isNNCMounted(3)
					// are false while NNC 0 and 2 are mounted.
					buf.ctl0_port_type[2] = UnitCondition.PORT_KIND_INVALID;
					buf.ctl0_port_type[3] = UnitCondition.PORT_KIND_INVALID;

					buf.ctl0_port[0] = 2;
					buf.ctl0_port[1] = 0;
					buf.ctl0_port[2] = 0;
					buf.ctl0_port[3] = 0;

					buf.ctl1_port_type = new int[8];
					buf.ctl1_port_type[0] = UnitCondition.PORT_KIND_NAS;
					buf.ctl1_port_type[1] = UnitCondition.PORT_KIND_NO_EQUIP;
					buf.ctl1_port_type[2] = UnitCondition.PORT_KIND_INVALID;
					buf.ctl1_port_type[3] = UnitCondition.PORT_KIND_INVALID;

					buf.ctl1_port[0] = 2;
					buf.ctl1_port[1] = 0;
					buf.ctl1_port[2] = 0;
					buf.ctl1_port[3] = 0;
				} else if (param.getName().indexOf("ISCSI") > -1) {
					// iscsi
					buf.ctl0_port_type = new int[8];
					// Ports 0 and 1 are iSCSI and 2 and 3 Fibre on both controllers, all four
					// mounted, so both isISCSIConnected and isFibreConnected are true.
					buf.ctl0_port_type[0] = UnitCondition.PORT_KIND_ISCSI;
					buf.ctl0_port_type[1] = UnitCondition.PORT_KIND_ISCSI;
					buf.ctl0_port_type[2] = UnitCondition.PORT_KIND_FIBRE;
					buf.ctl0_port_type[3] = UnitCondition.PORT_KIND_FIBRE;

					buf.ctl0_port[0] = 2;
					buf.ctl0_port[1] = 2;
					buf.ctl0_port[2] = 2;
					buf.ctl0_port[3] = 2;

					buf.ctl1_port_type = new int[8];
					buf.ctl1_port_type[0] = UnitCondition.PORT_KIND_ISCSI;
					buf.ctl1_port_type[1] = UnitCondition.PORT_KIND_ISCSI;
					buf.ctl1_port_type[2] = UnitCondition.PORT_KIND_FIBRE;
					buf.ctl1_port_type[3] = UnitCondition.PORT_KIND_FIBRE;

					buf.ctl1_port[0] = 2;
					buf.ctl1_port[1] = 2;
					buf.ctl1_port[2] = 2;
					buf.ctl1_port[3] = 2;

				} else {
					// ＦＣ
					buf.ctl0_port_type = new int[8];

					// Only the types change here; port status keeps the values from the port_num
					// loop above.
					buf.ctl0_port_type[0] = UnitCondition.PORT_KIND_FIBRE;
					buf.ctl0_port_type[1] = UnitCondition.PORT_KIND_FIBRE;
					buf.ctl0_port_type[2] = UnitCondition.PORT_KIND_FIBRE;
					buf.ctl0_port_type[3] = UnitCondition.PORT_KIND_FIBRE;

					buf.ctl1_port_type = new int[8];
					buf.ctl1_port_type[0] = UnitCondition.PORT_KIND_FIBRE;
					buf.ctl1_port_type[1] = UnitCondition.PORT_KIND_FIBRE;
					buf.ctl1_port_type[2] = UnitCondition.PORT_KIND_FIBRE;
					buf.ctl1_port_type[3] = UnitCondition.PORT_KIND_FIBRE;

				}
				// NNC情報のダミー作成
				buf.nnc = new int[UnitCondition.NAS_NNC_MAX_COUNT];
				buf.nnc[0] = 6;
				buf.nnc_parts = new NNCPartsStatus[UnitCondition.NNC_MAX_COUNT];
				buf.nnc_parts[0] = new NNCPartsStatus();
				buf.nnc_parts[0].setDIMMStatus(0, -1);
				buf.nnc_parts[0].setDIMMStatus(1, 2);
				buf.nnc_parts[0].setDIMMStatus(2, 2);
				buf.nnc_parts[0].setDIMMStatus(3, 2);
				buf.nnc_parts[0].setPSStatus(0, 2);
				buf.nnc_parts[0].setFanStatus(0, 2);
				buf.nnc[1] = 2;
				buf.nnc_parts[1] = new NNCPartsStatus();
				buf.nnc_parts[1].setDIMMStatus(0, 2);
				buf.nnc_parts[1].setDIMMStatus(1, 2);
				buf.nnc_parts[1].setDIMMStatus(2, 2);
				buf.nnc_parts[1].setDIMMStatus(3, 0);
				buf.nnc_parts[1].setPSStatus(0, 2);
				buf.nnc_parts[1].setFanStatus(0, 2);
				buf.nnc[2] = 3;
				buf.nnc_parts[2] = new NNCPartsStatus();
				buf.nnc_parts[2].setDIMMStatus(0, 3);
				buf.nnc_parts[2].setDIMMStatus(1, 0);
				buf.nnc_parts[2].setDIMMStatus(2, 3);
				buf.nnc_parts[2].setDIMMStatus(3, 2);
				buf.nnc_parts[2].setPSStatus(0, 3);
				buf.nnc_parts[2].setFanStatus(0, 2);
				buf.nnc[3] = 2;
				buf.nnc_parts[3] = new NNCPartsStatus();
				buf.nnc_parts[3].setDIMMStatus(0, 3);
				buf.nnc_parts[3].setDIMMStatus(1, 2);
				buf.nnc_parts[3].setDIMMStatus(2, 0);
				buf.nnc_parts[3].setDIMMStatus(3, 2);
				buf.nnc_parts[3].setPSStatus(0, 2);
				buf.nnc_parts[3].setFanStatus(0, 3);
				// Each of the four NNC parts gets extension cards 0 to 3. On card 0, connectors 3
				// and 6 are in alarm except on NNC 2; card 2 is normal on NNC 2 and in alarm
				// elsewhere; card 3 type is 255.
				if (param.getName().indexOf("C2NAS") > -1) {
					// C2NASの場合は拡張カード情報も設定する
					for (int i = 0; i < UnitCondition.NAS_NNC_MAX_COUNT; i++) {
						buf.nnc_parts[i].setPSStatus(1, 3);
						buf.nnc_parts[i].setFanStatus(1, 3);
						buf.nnc_parts[i].setFanStatus(2, 2);
						// カード情報
						buf.nnc_parts[i].setExtensionCardStatus(0, 2);
						buf.nnc_parts[i].setExtensionCardType(0, 2);
						for (int j = 0; j < 8; j++) {
							if ((i == 2) || ( (j != 3)&&(j != 6)) ) {
								buf.nnc_parts[i].setExtConnectorStatus(0, j, 2);
							} else {
								buf.nnc_parts[i].setExtConnectorStatus(0, j, 3);
							}
						}
						buf.nnc_parts[i].setExtensionCardStatus(1, 2);
						buf.nnc_parts[i].setExtensionCardType(1, 3);
						for (int j = 0; j < 2; j++) {
							buf.nnc_parts[i].setExtConnectorStatus(1, j, 2);
						}
						if (i == 2) {
							buf.nnc_parts[i].setExtensionCardStatus(2, 2);
						} else {
							buf.nnc_parts[i].setExtensionCardStatus(2, 3);
						}
						buf.nnc_parts[i].setExtensionCardType(2, 4);
						buf.nnc_parts[i].setExtensionCardStatus(3, 2);
						buf.nnc_parts[i].setExtensionCardType(3, 255);
						buf.nnc_parts[i].setNNCBaseStatus(2);
						buf.nnc_parts[i].setNNCTypeStatus(3);
					}
				} else {
					// Without "C2NAS", each part gets connector 0 normal and type status 1.
					for (int i = 0; i < UnitCondition.NAS_NNC_MAX_COUNT; i++) {
						buf.nnc_parts[i].setConnectorStatus(0, 2);
						buf.nnc_parts[i].setNNCTypeStatus(1);
					}
				}
			}
			return buf;
		}

		/**
		 *  装置タイプの名称を取得します。<br>
		 * @return 装置タイプの名称
		 */
		public String getDeviceTypeName() {
			// Returns "" until setDeviceTypeName is called, because the constructor sets that
			// value.
			return device_type_name;
		}
		
		/**
		 *  装置タイプの名称を設定します。<br>
		 * @param name 装置タイプの名称
		 */
		public void setDeviceTypeName(String name) {
			// Stored as given, with no length check against DEVICE_TYPE_NAME_MAX_LEN.
			this.device_type_name = name;
		}

}
