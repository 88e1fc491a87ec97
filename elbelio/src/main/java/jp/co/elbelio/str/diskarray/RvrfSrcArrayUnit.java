package jp.co.elbelio.str.diskarray;

/**
 * 相手装置とのアレイマッピングクラスです。
 *
 */
public class RvrfSrcArrayUnit extends ApiData {

	// 設定モード：通常
	public static final int  RVRFSRC_SET_NORMAL		 	= 0;
	// 設定モード：タイムアウトのみ
	public static final int  RVRFSRC_SET_TIMEOUT_ONLY 	= 1;

	// タイムアウト 無効(0)
	public static final int RVRFSRC_TIMEOUT_DISABLE = 0;
	// タイムアウト 有効(1)
	public static final int RVRFSRC_TIMEOUT_ENABLE = 1;

	// RMTライン帯域 無効(0)
	public static final int RVRFSRC_LINE_BAND_DISABLE   = 0;

	// RMTライン帯域 有効(1)
	public static final int RVRFSRC_LINE_BAND_ENABLE   = 1;

	// RMTライン帯域 MIN(2)
	public static final int RVRFSRC_LINE_BAND_MIN       = 2;

	// RMTライン帯域 MAX(40000)
	public static final int RVRFSRC_LINE_BAND_MAX       = 40000;

	/** this arrayunit valid */
	private int valid;
	/** this array mode */
	private int mode;
	/** other array detect id */
	private int other_detect_id;
	/** other array serial number */
	private String other_serial_no;
	/** other array sequence number */
	private String other_sequence_no;
	/** arrayunit path */
	private RvrfSrcPath path[] = new RvrfSrcPath[2];
	/** arrayunit timeout valid */
	private int timeout_valid;
	/** arrayunit timeout */
	private int timeout;

	/** arrayunit port_type */
	private int port_type;

	/** arrayunit line_band */
	private int line_band;
	/** arrayunit line_band validate */
	private int line_band_valid;

	/**
	 * Shared by makeDummy and makeDummyDF700: whichever runs first builds it, and both then return
	 * that same object.
	 */
	static RvrfSrcArrayUnit dummy;

	/**
	 * コンストラクタ
	 */
	public RvrfSrcArrayUnit() {
		// Both slots are filled so the per-index path accessors never meet null; every path array
		// in this class has length 2.
		for (int i=0; i<path.length; i++) {
			path[i] = new RvrfSrcPath();
		}
		other_serial_no = "";
		other_sequence_no = "";
		valid 	= 0;
		mode	= 0;
		other_detect_id = 0;
		timeout_valid = 0;
		timeout = 0;
		port_type = 0;
		line_band = 0;
		line_band_valid = 0;
	}

	/**
 	 * 相手装置とのアレイマッピングをコピーします。
	 * 各パスも複製します。
	 * @return 相手装置とのアレイマッピング
	 */
	public RvrfSrcArrayUnit copy() {

		RvrfSrcArrayUnit array_unit = new RvrfSrcArrayUnit();

		array_unit.valid = valid;
		array_unit.mode = mode;
		array_unit.other_detect_id = other_detect_id;
		array_unit.other_serial_no = other_serial_no;
		array_unit.other_sequence_no = other_sequence_no;
		array_unit.timeout_valid = timeout_valid;
		array_unit.timeout = timeout;
		array_unit.port_type = port_type;
		array_unit.line_band = line_band;
		array_unit.line_band_valid = line_band_valid;
		// Each path is duplicated so changes to the copy's paths leave this unit's paths
		// unchanged; the array size follows the source.
		array_unit.path = new RvrfSrcPath[path.length];
		for (int i=0; i<path.length; i++) {
			array_unit.path[i] = path[i].copy();
		}

		return array_unit;
	}

	/**
	 * 論理パス高速切替パスを取得します。
	 *
	 * @return 論理パス高速切替パス情報
	 */
	public RvrfSrcPath[] getPath() {
		// Returns the internal array itself, so writes through it change this unit.
		return path;
	}

	/**
	 * 相手装置とのアレイマッピング要素が有効かを取得します。
	 * 値は0/1に正規化して返します。
	 *
	 * @return 1:有効 0:無効
	 */
	public int getValid() {
		// Any non-zero value reads as 1 here, but isValid accepts only exactly 1.
		if ( valid == 0 ) {
			return 0;
		} else {
			return 1;
		}
	}

	/**
	 * 相手装置とのアレイマッピング要素が有効かを取得します。
	 *
	 * @return true 有効 false 無効
	 */
	public boolean isValid() {
		// A stored value of 2 counts as invalid here while getValid still reports 1; getPathStatus
		// and RvrfSrcInfo.getRemoteCount rely on this check.
		return (valid == 1);
	}

	/**
	 * 相手装置の装置IDを設定します。
	 *
	 * @param other_detect_id 相手装置の装置ID
	 */
	public void setOtherDetectId(int other_detect_id) {
		this.other_detect_id = other_detect_id;
	}

	/**
	 * 相手装置の装置IDを取得します。
	 *
	 * @return 相手装置の装置ID
	 */
	public int getOtherDetectId() {
		// Returns the value stored by setOtherDetectId as is, e.g. a stored 5 returns 5.
		if( this.other_detect_id == 0 ){
			return 0;
		}else{
			return this.other_detect_id;
		}
	}

	/**
	 * 相手装置のシリアル番号を設定します。
	 *
	 * @param other_serial_no 相手装置のシリアル番号
	 */
	public void setOtherSerialNo(String other_serial_no) {
		this.other_serial_no = other_serial_no;
	}

	/**
	 * 相手装置のシリアル番号を取得します。
	 *
	 * @return 相手装置のシリアル番号
	 */
	public String getOtherSerialNo() {
		return other_serial_no;
	}

	/**
	 * 相手装置のシーケンス番号を設定します。
	 *
	 * @param other_sequence_no 相手装置のシーケンス番号
	 */
	public void setOtherSequenceNo(String other_sequence_no) {
		this.other_sequence_no = other_sequence_no;
	}

	/**
	 * 相手装置のシーケンス番号を取得します。
	 *
	 * @return 相手装置のシーケンス番号
	 */
	public String getOtherSequenceNo() {
		return other_sequence_no;
	}

	//------------------------------------------------------------------------
	// 相手装置とのアレイマッピングpath[]メソッド
	//------------------------------------------------------------------------

	/**
	 * 論理パス高速切替のパス状態取得
	 *
	 * @param pathIndex パスNo
	 * @return パス状態（要素が無効の場合は0）
	 */
	public int getPathStatus(int pathIndex) {
		if(isValid()) {
			// pathIndex must be 0 or 1 here; for an invalid unit the index is not used and 0
			// (undefined) is returned.
			return path[pathIndex].getPathStatus();
		}
		return 0;
	}

	/**
	 * 論理パス高速切替の自装置コントローラ番号設定
	 *
	 * @param pathIndex パスNo
	 * @param self_ctl_no コントローラ番号
	 */
	public void setSelfCtl(int pathIndex, int self_ctl_no) {
		// No bounds check: a pathIndex outside 0–1 throws ArrayIndexOutOfBoundsException, as in
		// the other per-index accessors.
		path[pathIndex].setSelfCtl(self_ctl_no);
	}

	/**
	 * 論理パス高速切替の自装置コントローラ番号取得
	 *
	 * @param pathIndex パスNo
	 * @return 自装置コントローラ番号
	 */
	public int getSelfCtl(int pathIndex) {
		return path[pathIndex].getSelfCtl();
	}

	/**
	 * 論理パス高速切替の自装置ポート番号設定
	 *
	 * @param pathIndex パスNo
	 * @param self_port_no ポート番号
	 */
	public void setSelfPort(int pathIndex, int self_port_no) {
		path[pathIndex].setSelfPort(self_port_no);
	}

	/**
	 * 論理パス高速切替の自装置ポート番号取得
	 *
	 * @param pathIndex パスNo
	 * @return 自装置ポート番号
	 */
	public int getSelfPort(int pathIndex) {
		return path[pathIndex].getSelfPort();
	}

	/**
	 * 論理パス高速切替の相手装置コントローラ番号設定
	 *
	 * @param pathIndex パスNo
	 * @param other_ctl_no コントローラ番号
	 */
	public void setOtherCtl(int pathIndex, int other_ctl_no) {
		path[pathIndex].setOtherCtl(other_ctl_no);
	}

	/**
	 * 論理パス高速切替の相手装置コントローラ番号取得
	 *
	 * @param pathIndex パスNo
	 * @return 相手装置コントローラ番号
	 */
	public int getOtherCtl(int pathIndex) {
		return path[pathIndex].getOtherCtl();
	}

	/**
	 * 論理パス高速切替の相手装置ポート番号設定
	 *
	 * @param pathIndex パスNo
	 * @param other_port_no ポート番号
	 */
	public void setOtherPort(int pathIndex, int other_port_no) {
		path[pathIndex].setOtherPort(other_port_no);
	}

	/**
	 * 論理パス高速切替の相手装置ポート番号取得
	 *
	 * @param pathIndex パスNo
	 * @return 相手装置ポート番号
	 */
	public int getOtherPort(int pathIndex) {
		return path[pathIndex].getOtherPort();
	}

	public int getTimeoutValid() {
		// Returned as stored, without the 0/1 normalisation applied by getValid.
		return timeout_valid;
	}

	public void setTimeoutValid(int timeout_valid) {
		this.timeout_valid = timeout_valid;
	}

	public int getTimeout() {
		return this.timeout;
	}

	/**
	 * 論理パス高速切替のタイムアウト時間設定
	 *
	 * @param timeout タイムアウト時間
	 */
	public void setTimeout(int timeout) {
		this.timeout = timeout;
	}

	/**
	 * 相手装置とのアレイマッピング設定モード設定
	 *
	 * @param mode 設定モード <br>
	 *  RVRFSRC_SET_NORMAL  <br>
	 *  RVRFSRC_SET_TIMEOUT_ONLY
	 */
	public void setMode(int mode) {
		this.mode = mode;
	}

	/**
	 * 相手装置とのアレイマッピング要素のパス数を取得します。
	 *
	 * @return パス数
	 */
	public int getPathCount() {
		return path.length;
	}

	public void setLineBandValid(int line_band_valid) {
		this.line_band_valid = line_band_valid;
	}

	public void setLineBand(int line_band) {
		// Stored as given; RVRFSRC_LINE_BAND_MIN and MAX are not applied in this class.
		this.line_band = line_band;
	}

	public int getLineBand() {
		return line_band;
	}


	// デモ用ダミーデータ作成メソッド
	public static RvrfSrcArrayUnit makeDummy() {
		if ( dummy == null ){

			dummy = new RvrfSrcArrayUnit();

			dummy.valid 	= 1;
			dummy.other_detect_id = 0;
			dummy.other_serial_no = "2222";
			dummy.other_sequence_no = "3333";
			// Path slots are cached objects from RvrfSrcPath.makeDummy: status 3 goes to path[0],
			// status 1 to path[1].
			dummy.path = new RvrfSrcPath[2];
			// transient
			dummy.path[0] = RvrfSrcPath.makeDummy(3);
			// normal
			dummy.path[1] = RvrfSrcPath.makeDummy(1);
			dummy.timeout_valid = 1;
			dummy.timeout 	= 9;
		}
		return dummy;
	}

	// デモ用ダミーデータ作成メソッド
	public static RvrfSrcArrayUnit makeDummyDF700() {
		if ( dummy == null ){

			dummy = new RvrfSrcArrayUnit();

			dummy.valid 	= 1;
			dummy.other_detect_id = 0;
			dummy.other_serial_no = "75010001";
			dummy.other_sequence_no = "";
			dummy.path = new RvrfSrcPath[2];
			// transient
			dummy.path[0] = RvrfSrcPath.makeDummy(3);
			// normal
			dummy.path[1] = RvrfSrcPath.makeDummy(1);
			dummy.timeout_valid = 1;
			dummy.timeout 	= 9;
		}
		return dummy;
	}

	// デモ用設計データ更新メソッド
	static void setDummy(RvrfSrcArrayUnit array_unit) throws DiskArrayException {

		// makeDummy or makeDummyDF700 must have run first; otherwise dummy is null and this throws
		// NullPointerException.
		dummy.valid 				= array_unit.valid;
		dummy.other_detect_id 		= array_unit.other_detect_id;
		dummy.other_serial_no		= array_unit.other_serial_no;
		dummy.other_sequence_no		= array_unit.other_sequence_no;
		dummy.timeout_valid			= array_unit.timeout_valid;
		dummy.timeout				= array_unit.timeout;
		// Copies into the existing path objects instead of replacing them; these are RvrfSrcPath's
		// cached dummies, so those change as well.
		dummy.path[0].copy(array_unit.path[0]);
		dummy.path[1].copy(array_unit.path[1]);
	}

	// デモ用設計データ更新メソッド(INVALID/VALIDのみ更新)
	static void setDummyValid(int valid) throws DiskArrayException {

		// Same precondition as setDummy: dummy must already exist.
		dummy.valid 				= valid;
	}

	public int getPortType() {
		return port_type;
	}

	public void  setPortType(int pt) {
		this.port_type= pt;
	}
}
