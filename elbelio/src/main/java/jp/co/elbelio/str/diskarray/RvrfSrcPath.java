package jp.co.elbelio.str.diskarray;

/**
 * 論理パス高速切替パスクラスです。
 *
 */
public class RvrfSrcPath extends ApiData {

	// 有効インデックス [bit0] リモートパスのPATH情報 パス状態
	public static final long RVRFSRC_VALID_IDX_PATH_STATUS = 0x00000001;

	// 有効インデックス [bit1] リモートパスのPATH情報 自装置(REMOTE)のコントローラ番号
	public static final long RVRFSRC_VALID_IDX_SELF_CTL_NO  = 0x00000002;

	// 有効インデックス [bit2] リモートパスのPATH情報 自装置(REMOTE)のポート番号
	public static final long RVRFSRC_VALID_IDX_SELF_PORT_NO  = 0x00000004;

	// 有効インデックス [bit3] リモートパスのPATH情報 相手装置(Other)のコントローラ番号
	public static final long RVRFSRC_VALID_IDX_OTHER_CTL_NO  = 0x00000008;

	// 有効インデックス [bit4] リモートパスのPATH情報 相手装置(Other)のポート番号
	public static final long RVRFSRC_VALID_IDX_OTHER_PORT_NO  = 0x00000010;

	// 有効インデックス [bit5] リモートパスのPATH情報 自装置(REMOTE)のIPアドレス
	public static final long RVRFSRC_VALID_IDX_REMOTE_IP_ADDRESS  = 0x00000020;

	// 有効インデックス [bit6] リモートパスのPATH情報 自装置(REMOTE)のポート番号
	public static final long RVRFSRC_VALID_IDX_REMOTE_PORT_NUM  = 0x00000040;

	// 有効インデックス [bit7] リモートパスのPATH情報 自装置(REMOTE)の秘密情報 有効
	public static final long RVRFSRC_VALID_IDX_SECRET_VALID  = 0x00000080;

	// 有効インデックス [bit8] リモートパスのPATH情報 自装置(REMOTE)の秘密情報
	public static final long RVRFSRC_VALID_IDX_SECRET  = 0x00000100;

	// リモートパスのPATH情報 パス状態：未定義
	public static final int RVRFSRC_STATUS_UNDEFINE  = 0;

	// リモートパスのPATH情報 パス状態：正常
	public static final int RVRFSRC_STATUS_NORMAL  = 1;

	// リモートパスのPATH情報 パス状態：異常
	public static final int RVRFSRC_STATUS_ABNORMAL  = 2;

	// リモートパスのPATH情報 パス状態：遷移中
	public static final int RVRFSRC_STATUS_TRANSIENT  = 3;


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


	/** 有効インデックス */
	private int  valid_index;

	/** リモートパスのPATH情報 パス状態 */
	private int path_status;

	/** リモートパスのPATH情報 自装置(REMOTE)コントローラ番号 */
	private int 	self_ctl_no;

	/** リモートパスのPATH情報 自装置(REMOTE)ポート番号 */
	private int 	self_port_no;

	/** リモートパスのPATH情報 相手装置(Other)コントローラ番号 */
	private int other_ctl_no;

	/** リモートパスのPATH情報 相手装置(Other)ポート番号 */
	private int other_port_no;

	/** リモートパスのPATH情報 自装置(REMOTE)のIPアドレス */
	private String remote_ip_addr = "";

	/** リモートパスのPATH情報 自装置(REMOTE)のポート番号 */
	private int remote_port_num;

	/** リモートパスのPATH情報 自装置(REMOTE)の秘密情報 有効*/
	private int secret_valid;

	/** リモートパスのPATH情報 自装置(REMOTE)の秘密情報 */
	private String secret = "";

	/**
	 * Cache for makeDummy: dummy0 holds status 1, dummy1 every other status.
	 */
	static RvrfSrcPath dummy0;
	static RvrfSrcPath dummy1;

	/**
	 * コンストラクタ
	 */
	public RvrfSrcPath() {
		valid_index = 0;
		path_status = 0;
		self_ctl_no = 0;
		self_port_no = 0;
		other_ctl_no = 0;
		other_port_no = 0;
		remote_port_num = 0;
		secret_valid = 0;
	}

	/**
 	 * 論理パス高速切替パスをコピーします。
	 * @return 論理パス高速切替パス
	 */
	public RvrfSrcPath copy() {

		// Built through the constructor, then every field is overwritten, so no default survives.
		RvrfSrcPath path = new RvrfSrcPath();

		path.valid_index = this.valid_index;
		path.path_status = this.path_status;
		path.self_ctl_no = this.self_ctl_no;
		path.self_port_no = this.self_port_no;
		path.other_ctl_no = this.other_ctl_no;
		path.other_port_no = this.other_port_no;
		path.remote_ip_addr = this.remote_ip_addr;
		path.remote_port_num = this.remote_port_num;
		path.secret_valid = this.secret_valid;
		// Strings are shared with the source; being immutable, the copy still cannot be changed
		// through this object.
		path.secret = this.secret;

		return path;
	}

	/**
	 * 指定された論理パス高速切替パスの内容を自身にコピーします。
	 * @param path コピー元パス
	 */
	public void copy(RvrfSrcPath path) {

		// Overwrites every field of this object in place, so anyone holding a reference to it sees
		// the new values; path must not be null.
		this.valid_index = path.valid_index;
		this.path_status = path.path_status;
		this.self_ctl_no = path.self_ctl_no;
		this.self_port_no = path.self_port_no;
		this.other_ctl_no = path.other_ctl_no;
		this.other_port_no = path.other_port_no;
		this.remote_ip_addr = path.remote_ip_addr;
		this.remote_port_num = path.remote_port_num;
		this.secret_valid = path.secret_valid;
		this.secret = path.secret;
	}

	/**
	 * パスの状態を取得します。
	 *
	 * @return RVRFSRC_STATUS_~
	 */
	public int getPathStatus() {
		return this.path_status;
	}

	/**
	 * 自装置のコントローラ番号を設定します。
	 * 設定値はCTL0=0,CTL1=1です<br>
	 *
	 * @param self_ctl_no コントローラ番号
	 */
	public void setSelfCtl(int self_ctl_no) {
		this.self_ctl_no = self_ctl_no;
	}

	/**
	 * 自装置のコントローラ番号を取得します。
	 * @return コントローラ番号
	 */
	public int getSelfCtl() {
		// Any non-zero value reads as 1 (CTL1); setSelfCtl stores the raw value.
		if( self_ctl_no == 0 ){
			return 0;
		}else{
			return 1;
		}
	}

	/**
	 * 自装置のポート番号を設定します。
	 * 設定値はPORT1A～PORT1Hで、それぞれ0～7です<br>
	 *
	 * @param self_port_no ポート番号
	 */
	public void setSelfPort(int self_port_no) {
		this.self_port_no = self_port_no;
	}

	/**
	 * 自装置のポート番号を取得します。
	 * @return ポート番号
	 */
	public int getSelfPort() {
		// Unlike getSelfCtl, returned as stored with no normalisation.
		return this.self_port_no;
	}

	/**
	 * 相手装置のコントローラ番号を設定します。
	 * 設定値はCTL0=0,CTL1=1です<br>
	 *
	 * @param other_ctl_no コントローラ番号
	 */
	public void setOtherCtl(int other_ctl_no) {
		this.other_ctl_no = other_ctl_no;
	}

	/**
	 * 相手装置のコントローラ番号を取得します。
	 * @return コントローラ番号
	 */
	public int getOtherCtl() {
		// Same 0/1 normalisation as getSelfCtl.
		if( other_ctl_no == 0 ){
			return 0;
		}else{
			return 1;
		}
	}

	/**
	 * 相手装置のポート番号を設定します。
	 * 設定値はPORT1A～PORT1Hで、それぞれ0～7です<br>
	 *
	 * @param other_port_no ポート番号
	 */
	public void setOtherPort(int other_port_no) {
		this.other_port_no = other_port_no;
	}

	/**
	 * 相手装置のポート番号を取得します。
	 * @return ポート番号
	 */
	public int getOtherPort() {
		return this.other_port_no;
	}

	/**
	 * パスの状態文字列を取得します。
	 * @return パスの状態文字列
	 */
	public String getPathStatusString() {

		// Stays "---" for any status outside 0–3, e.g. 4.
		String str = "---";

		switch (this.getPathStatus()) {

			case RvrfSrcPath.RVRFSRC_STATUS_NORMAL:
				str = DiskArrayUtility.getLabelStr("COMPONENT_STATUS_RMPATH_NORMAL");
				break;
			case RvrfSrcPath.RVRFSRC_STATUS_ABNORMAL:
				str = DiskArrayUtility.getLabelStr("COMPONENT_STATUS_RMPATH_ABNORMAL");
				break;
			case RvrfSrcPath.RVRFSRC_STATUS_TRANSIENT:
				str = DiskArrayUtility.getLabelStr("COMPONENT_STATUS_RMPATH_TRANSIENT");
				break;
			case RvrfSrcPath.RVRFSRC_STATUS_UNDEFINE:
				str = DiskArrayUtility.getLabelStr("COMPONENT_STATUS_RMPATH_UNDEFINE");
				break;
		}
		return str;
	}

	/**
	 * 有効インデックス情報を取得します。
	 * @return 有効インデックス情報
	 */
	public int getValidIndex() {
		// Bit set of RVRFSRC_VALID_IDX_* flags, e.g. 0x21 marks path status and remote IP address;
		// the long constants widen this int when masked.
		return this.valid_index;
	}


	// デモ用ダミーデータ作成メソッド
	public static RvrfSrcPath makeDummy(int status) {

		// Status 1 is cached in dummy0 and any other status in dummy1; the first call fixes the
		// stored status, so makeDummy(2) after makeDummy(3) still returns status 3.
		if ( status == 1 ) {

			if ( dummy0 == null ){
				dummy0 = new RvrfSrcPath();

				dummy0.path_status = status;
				dummy0.self_ctl_no = 1;
				dummy0.self_port_no = 0;
				dummy0.other_ctl_no = 0;
				dummy0.other_port_no = 0;
			}
			return dummy0;
		} else {
			if (	dummy1 == null ) {
				dummy1 = new RvrfSrcPath();

				dummy1.path_status = status;
				dummy1.self_ctl_no = 0;
				dummy1.self_port_no = 0;
				dummy1.other_ctl_no = 0;
				dummy1.other_port_no = 0;
			}
			return dummy1;
		}
	}

	/**
	 * リモートパスのPATH情報 (REMOTE)のIPアドレスを取得します。
	 *
	 * @return IPアドレス
	 */
	public String getRemoteIpAddr() {
		return this.remote_ip_addr;
	}

	/**
	 * リモートパスのPATH情報 (REMOTE)のIPアドレスを設定します。
	 * @param remote_ip_addr IPアドレス
	 */
	public void setRemoteIpAddr(String remote_ip_addr) {
		// Stored as given; null replaces the empty-string default.
		this.remote_ip_addr = remote_ip_addr;
	}

	/**
	 * ポート番号を取得します。
	 *
	 * @return　ポート番号
	 */
	public int getRemotePortNum() {
		return this.remote_port_num;
	}

	/**
	 * ポート番号を設定します。
	 *
	 * @param remote_port_num ポート番号
	 */
	public void setRemotePortNum(int remote_port_num) {
		this.remote_port_num = remote_port_num;
	}

	/**
	 * 秘密情報の有効・無効状態を取得します。
	 *
	 * @return 秘密情報の有効・無効状態
	 */
	public int getSecretValid() {
		// Returned as stored; not normalised to 0/1.
		return this.secret_valid;
	}

	/**
	 * 秘密情報の有効・無効状態を設定します。
	 *
	 * @param secret_valid 秘密情報の有効・無効状態
	 */
	public void setSecretValid(int secret_valid) {
		this.secret_valid = secret_valid;
	}

	/**
	 * 秘密情報を取得します。
	 *
	 * @return 秘密情報
	 */
	public String getSecret() {
		return this.secret;
	}

	/**
	 * 秘密情報を設定します。
	 *
	 * @param secret 秘密情報
	 */
	public void setSecret(String secret) {
		// Same as setRemoteIpAddr: null replaces the empty-string default.
		this.secret = secret;
	}

}
