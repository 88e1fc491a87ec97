/*
 * Holds this device's option state, device ID, serial and sequence strings, line-band and port
 * defaults, and a table of eight per-remote-device array mappings. The constructor fills every
 * table slot, and copy rebuilds the table slot by slot through each mapping's own copy.
 * getRemoteCount and copy check slots for null, because the demo builders replace the table and
 * fill only some slots. The makeDummy methods build one cached demo instance each on first call
 * and return that same object afterwards.
 */
package jp.co.elbelio.str.diskarray;

/**
 * 相手装置との関係情報クラスです。
 *
 */
public class RvrfSrcInfo extends ApiData {

	// 装置ID：RK
	public static final int RVRFSRC_DETECT_ID_RK  = 0;

	// 装置ID：RKL
	public static final int RVRFSRC_DETECT_ID_RKL = 1;


	// 装置IDエントリの無効・有効状態：無効
	public static final int RVRFSRC_VALID_DISABLED = 0;

	// 装置IDエントリの無効・有効状態：有効
	public static final int RVRFSRC_VALID_ENABLED  = 1;


	// リモートパスのPATH情報 自装置(REMOTE)のコントローラ番号：CTL0
	public static final int RVRFSRC_PATH_CTL0  = 0;

	// リモートパスのPATH情報 自装置(REMOTE)のコントローラ番号：CTL1
	public static final int RVRFSRC_PATH_CTL1  = 1;


	// リモートパスのPATH情報 自装置(REMOTE)のポート番号：PORT1A
	public static final int RVRFSRC_PATH_PORTA  = 0;

	// リモートパスのPATH情報 自装置(REMOTE)のポート番号：PORT1B
	public static final int RVRFSRC_PATH_PORTB  = 1;

	// リモートパスのPATH情報 自装置(REMOTE)のポート番号：PORT1C
	public static final int RVRFSRC_PATH_PORTC  = 2;

	// リモートパスのPATH情報 自装置(REMOTE)のポート番号：PORT1D
	public static final int RVRFSRC_PATH_PORTD  = 3;

	// リモートパスのPATH情報 自装置(REMOTE)のポート番号：PORT1E
	public static final int RVRFSRC_PATH_PORTE  = 4;

	// リモートパスのPATH情報 自装置(REMOTE)のポート番号：PORT1F
	public static final int RVRFSRC_PATH_PORTF  = 5;

	// リモートパスのPATH情報 自装置(REMOTE)のポート番号：PORT1G
	public static final int RVRFSRC_PATH_PORTG  = 6;

	// リモートパスのPATH情報 自装置(REMOTE)のポート番号：PORT1H
	public static final int RVRFSRC_PATH_PORTH  = 7;


	// リモートパスのPATH情報 パス状態：未定義
	public static final int RVRFSRC_PATH_STATUS_UNDEFINE  = 0;

	// リモートパスのPATH情報 パス状態：正常
	public static final int RVRFSRC_PATH_STATUS_NORMAL  = 1;

	// リモートパスのPATH情報 パス状態：異常
	public static final int RVRFSRC_PATH_STATUS_ABNORMAL  = 2;

	// リモートパスのPATH情報 パス状態：遷移中
	public static final int RVRFSRC_PATH_STATUS_TRANSIENT  = 3;


	/** オプションの契約状態 */
	private int rvrfsrc_option;

	/** 自分の装置ID */
	private int self_detect_id;

	/** 自分のシリアル番号*/
	private String self_serial_no;
	/** 自分のシーケンス番号*/
	private String self_sequence_no;

	/**　ライン帯域デフォルト */
	private int line_band_default;
	
	/**　接続ポートデフォルト */
	private int port_num_default;

	/**
	 * Eight remote-device slots; the index methods below expect 0–7.
	 */
	private RvrfSrcArrayUnit arrayunit[] = new RvrfSrcArrayUnit[8];

	/**
	 * Lazily built demo instances, one per makeDummy variant, kept for the life of the class.
	 */
	static RvrfSrcInfo dummy;
	static RvrfSrcInfo dummyDF600;
	static RvrfSrcInfo dummyDF700;

	/**
	 * コンストラクタ
	 */
	public RvrfSrcInfo() {
		// Filling every slot lets the index methods work on a freshly constructed object without
		// null checks.
		for (int i=0; i<arrayunit.length; i++) {
			arrayunit[i] = new RvrfSrcArrayUnit();
		}
		self_serial_no  = "";
		self_sequence_no = "";
	}

	public boolean isOptionOpen() {

		// Only the exact value 1 counts as open; for example, 2 returns false.
		if ( rvrfsrc_option ==  1 ) {
			return true;
		} else {
			return false;
		}
	}

	/**
 	 * 相手装置との関係情報をコピーします。各アレイマッピングも複製します。
	 * @return 相手装置との関係情報
	 */
	public RvrfSrcInfo copy() {

		RvrfSrcInfo rvrfsrc_info = new RvrfSrcInfo();

		// The strings are copied as references, while the table below gets new mapping objects.
		rvrfsrc_info.rvrfsrc_option = this.rvrfsrc_option;
		rvrfsrc_info.self_detect_id = this.self_detect_id;
		rvrfsrc_info.self_serial_no = this.self_serial_no;
		rvrfsrc_info.self_sequence_no = this.self_sequence_no;
		rvrfsrc_info.line_band_default = this.line_band_default;
		rvrfsrc_info.port_num_default = this.port_num_default;

		// A new array, so replacing a slot in the copy leaves the source table unchanged.
		rvrfsrc_info.arrayunit = new RvrfSrcArrayUnit[arrayunit.length];
		for (int i=0; i<arrayunit.length; i++) {
			// Null slots stay null in the copy; the demo objects from makeDummy and makeDummyDF700
			// fill only slot 0.
			rvrfsrc_info.arrayunit[i] = (this.arrayunit[i] == null) ? null : this.arrayunit[i].copy();
		}

		return rvrfsrc_info;
	}

	/**
	 * 自分の装置IDを取得します。
	 * @return 自分の装置ID
	 */
	public int getEquipmentId() {
		// Normalizes to 0 or 1: a stored 0 returns 0 (RVRFSRC_DETECT_ID_RK), and any other value,
		// such as 5, returns 1.
		if( self_detect_id == 0 ){
			return 0;
		}else{
			return 1;
		}
	}
	
	/**
	 * 自分のシリアル番号を取得します。
	 * @return 自分のシリアル番号
	 */
	public String getSerialNumber() {
		return self_serial_no;
	}

	/**
	 * 自分のシーケンス番号を取得します。
	 *
	 * @return 自分のシーケンス番号
	 */
	public String getSerialId() {
		return self_sequence_no;
	}

	/**
	 * インデックスを指定して相手装置の装置IDエントリが有効かを取得します。
	 *
	 * @param index 相手アレイインデックス
	 *
	 * @return 1:有効、0:無効
	 */
	public int getArrayunitValid(int index) {
		// The mapping's getValid also folds its value to 0/1, so a stored 3 reads as 1.
		return arrayunit[index].getValid();
	}

	/**
	 * インデックス指定にて設計値の関係情報を取得します。
	 *
	 * @param index 相手装置のインデクス
	 * @return 相手装置関係情報
	 */
	public RvrfSrcArrayUnit getRvrfArrayunit(int index) {
		// Returns the live mapping, so edits through it change this object.
		return arrayunit[index];
	}

	/**
	 * 設計値の関係情報を全て取得します。
	 *
	 * @return 相手装置との関係情報
	 */
	public RvrfSrcArrayUnit[] getRvrfArrayunits() {
		// The internal array itself, not a copy.
		return arrayunit;
	}

	/**
	 * 接続済みの相手装置数を取得します。
	 *
	 * @return 接続済み相手装置数
	 */
	public int getRemoteCount() {
		int cnt = 0;
		for (int i=0; i<arrayunit.length; i++) {
			// For example, the makeDummy demo has only slot 0 set and valid, so this returns 1.
			if ( null != arrayunit[i] && arrayunit[i].isValid() ) {
				cnt++;
			}
		}
		return cnt;
	}

	// デモ用ダミーデータ作成メソッド
	public static RvrfSrcInfo makeDummy() {

		if ( dummy == null ){

			dummy = new RvrfSrcInfo();
			dummy.rvrfsrc_option		= 1;
			dummy.self_detect_id		= 0;
			dummy.self_serial_no		= "1234";
			dummy.self_sequence_no		= "6789";
			dummy.arrayunit = new RvrfSrcArrayUnit[8];
			// The mapping comes from RvrfSrcArrayUnit.makeDummy, which shares its cache field with
			// makeDummyDF700 there; whichever runs first decides what both return.
			dummy.arrayunit[0] = RvrfSrcArrayUnit.makeDummy();
		}
		return dummy;
	}

	// デモ用ダミーデータ作成メソッド
	public static RvrfSrcInfo makeDummyDF600() {

		if ( dummyDF600 == null ){

			dummyDF600 = new RvrfSrcInfo();
			dummyDF600.rvrfsrc_option		= 1;
			dummyDF600.self_detect_id		= 0;
			dummyDF600.self_serial_no		= "12345678";
			dummyDF600.self_sequence_no		= "67891234";
			dummyDF600.arrayunit = new RvrfSrcArrayUnit[8];

			for (int i=0; i<8; i++) {
				// All eight slots hold the same cached mapping, so getRemoteCount gives 8 and
				// editing one slot shows in every slot.
				dummyDF600.arrayunit[i] = RvrfSrcArrayUnit.makeDummy();
			}
		}
		return dummyDF600;
	}


	// デモ用ダミーデータ作成メソッド
	public static RvrfSrcInfo makeDummyDF700() {

		if ( dummyDF700 == null ){

			dummyDF700 = new RvrfSrcInfo();
			dummyDF700.rvrfsrc_option		= 1;
			dummyDF700.self_detect_id		= 0;
			dummyDF700.self_serial_no		= "75010000";
			dummyDF700.self_sequence_no		= "";
			dummyDF700.arrayunit = new RvrfSrcArrayUnit[8];
			dummyDF700.arrayunit[0] = RvrfSrcArrayUnit.makeDummyDF700();
		}
		return dummyDF700;
	}
	
	/**
	 * 自分のライン帯域デフォルトを取得します。
	 *
	 * @return ライン帯域デフォルト
	 */
	public int getLineBandDefault() {
		return this.line_band_default;
	}
	
	/**
	 * 自分のライン帯域デフォルトを設定します。
	 *
	 * @param line_band ライン帯域デフォルト
	 */
	public void setLineBandDefault(int line_band) {
		this.line_band_default = line_band;
	}
	
	/**
	 * 自分の接続ポートデフォルトを取得します。
	 *
	 * @return 接続ポートデフォルト
	 */
	public int getPortNumDefault() {
		return this.port_num_default;
	}
	
	/**
	 * 自分の接続ポートデフォルトを設定します。
	 *
	 * @param port_num 接続ポートデフォルト
	 */
	public void setPortNumDefault(int port_num) {
		this.port_num_default = port_num;
	}
}
