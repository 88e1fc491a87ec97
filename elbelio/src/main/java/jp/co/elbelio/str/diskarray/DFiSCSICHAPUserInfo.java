/*
 * Holds one CHAP user entry: a valid flag, a control flag, a user name, a secret and a 32-byte
 * bitmap of assigned target numbers, where bit j of byte i stands for target i*8+j. setTargetNum
 * and initTargetNo write that bitmap, and getTargetNum expands it into one boolean per target,
 * sized by the unit. copy gives an independent entry, and makeDummy overwrites a shared instance
 * that setDummy must supply first.
 */
package jp.co.elbelio.str.diskarray;

/**
 * iSCSI CHAPユーザ情報アクセスクラス
 *
 */
public class DFiSCSICHAPUserInfo extends ApiData {
	// ユーザ定義状態
	/** ユーザなし */
	public static final int ISCSI_CHAP_USER_UNDEFINE = 0;
	/** ユーザあり */
	public static final int ISCSI_CHAP_USER_DEFINE = 1;
	// CHAPユーザ制御フラグ
	/** 変更なし */
	public static final int ISCSI_CHAP_USER_CTRL_NO_CHANGE = 0;
	/** 削除 */
	public static final int ISCSI_CHAP_USER_CTRL_DELETE = 2;
	/** 新規 */
	public static final int ISCSI_CHAP_USER_CTRL_ADD_CHANGE = 3;
	// 最大ユーザ名文字数
	public static final int ISCSI_CHAP_USER_USER_NAME_MAX_LEN = 256;
	// 最小・最大シークレット文字数
	public static final int ISCSI_CHAP_USER_SECRET_MIN_LEN = 12;
	public static final int ISCSI_CHAP_USER_SECRET_MAX_LEN = 32;
	// 最大ターゲットNo.bitmapサイズ
	public static final int ISCSI_CHAP_USER_TARGET_NO_BITMAP = 32;
	
	// CHAPユーザ定義
	private int user_valid;
	private int ctrl_flag;
	private String user_name = "";
	private String secret = "";
	private byte[] target_bitmap = new byte[ISCSI_CHAP_USER_TARGET_NO_BITMAP];
	
	
	public DFiSCSICHAPUserInfo() {
	}

	/**
	 * 有効なユーザであるかを返す。
	 * @return	有効な場合はtrue
	 */
	public boolean isUserValid() {
		// Only the value 1 counts as defined; 0 and any other number read as not valid.
		return user_valid == ISCSI_CHAP_USER_DEFINE;
	}
	
	public void setUserValid(int user_valid) {
		this.user_valid = user_valid;
	}

	/**
	 * 制御ステータスを返す。
	 * @return	制御ステータス
	 */
	public int getCtrlFlag() {
		return this.ctrl_flag;
	}
	
	public void setCtrlFlag(int ctrl_flag) {
		this.ctrl_flag = ctrl_flag;
	}
	
	/**
	 * ユーザ名を返す。
	 * @return	ユーザ名
	 */
	public String getUserName() {
		return this.user_name;
	}
	
	public void setUserName(String user_name) {
		this.user_name = user_name;
	}
	
	/**
	 * シークレット情報を返す。
	 * @return	シークレット情報
	 */
	public String getSecret() {
		return this.secret;
	}
	
	public void setSecret(String secret) {
		this.secret = secret;
	}
	
	/**
	 * ターゲットビットマップを返す。
	 * @return	ターゲットビットマップ
	 */
	public byte[] getTargetBitmap() {
		// Returns the live array, so writes through it change this entry; setTargetBitmap likewise
		// keeps the caller's array rather than a copy.
		return this.target_bitmap;
	}
	
	public void setTargetBitmap(byte[] target_bitmap) {
		this.target_bitmap = target_bitmap;
	}
	
	/**
	 * ターゲットNo.一覧情報を返す。
	 * @param unit	DFUnitクラス
	 * @return	ターゲットNo.一覧
	 */
	public boolean[] getTargetNum(DFUnit unit) {
		// Every set bit's number must be below unit.getMaxTarget(), or the write below indexes
		// past the end of the array.
		boolean[] targetNums = new boolean[unit.getMaxTarget()];

		// 初期化
		for (int i = 0; i < targetNums.length; i++) {
			targetNums[i] = false;
		}

		// ビットマップから変換
		for (int i = 0; i < target_bitmap.length; i++) {
			byte bitmap = target_bitmap[i];
			int mask = 1;
			for (int j = 0; j < 8; j++) {
				// bitmap is promoted with sign extension, but the mask only tests bits 0 to 7, so
				// a byte such as 0x80 still reports target i*8+7.
				if ((bitmap & mask) == mask) {
					targetNums[i * 8 + j] = true;
				}
				mask <<= 1;
			}
		}

		return targetNums;
	}
	public void setTargetNum(int index) {
		// Example: index 13 gives byte 1 and shift 13 - 8 = 5, so mask 0x20 is ORed into
		// target_bitmap[1]. index must be 0 to 255 for the 32-byte array.
		int bitmapIndex = index / 8;
		target_bitmap[bitmapIndex] |= (1 << (index - (bitmapIndex * 8)));
	}
	public void initTargetNo(DFUnit unit, int[] targets) {
		// Clears every byte first so targets from an earlier call do not survive; a duplicate in
		// targets sets the same bit twice with no effect.
		for(int i = 0; i < target_bitmap.length; i++) {
			target_bitmap[i] = 0;
		}
		for(int i = 0; i < targets.length; i++) {
			setTargetNum(targets[i]);
		}
	}
	
	// このクラスのコピー
	public DFiSCSICHAPUserInfo copy() {
		DFiSCSICHAPUserInfo newData = new DFiSCSICHAPUserInfo();

		newData.user_valid = this.user_valid;
		newData.ctrl_flag = this.ctrl_flag;
		newData.user_name = this.user_name;
		newData.secret = this.secret;
		// The strings are immutable and can be shared, but the bitmap bytes go into the new
		// entry's own array, so later bit changes stay separate.
		System.arraycopy(this.target_bitmap, 0, newData.target_bitmap, 0, this.target_bitmap.length);
		
		return newData;
	}
	
	// ダミーデータ生成
	static DFiSCSICHAPUserInfo dummy;
	static DFiSCSICHAPUserInfo makeDummy(int number) {
		dummy.user_valid = 1;
		dummy.ctrl_flag = 0;
		dummy.user_name = "ABCDEFG" + StringTools.toNumberString(number, 3);
		dummy.secret = "password";
		
		// Numbers without a case below keep the all-zero bitmap, so that dummy user has no
		// targets.
		byte[] t = new byte[ISCSI_CHAP_USER_TARGET_NO_BITMAP];
		for(int i = 0; i < t.length; i++) {
			t[i] = 0x00;
		}
		
		switch(number) {
		case 0:
			t[0] = 0x05;	// 0,2
			break;
		case 1:
			t[0] = 0x07;	// 0,1,2
			break;
		case 2:
			t[0] = 0x24;	// 2,5
			break;
		case 3:
			t[0] = 0x18;	// 3,4
			break;
		case 4:
			t[0] = 0x30;	// 4,5
			break;
		case 5:
			t[0] = (byte)0x77;	// 0,1,2,4,5,6
			break;
		case 6:
			t[0] = (byte)0x82;	// 1,7
			break;
		case 7:
			t[0] = (byte)0x81;	// 0,7
			break;
		case 8:
			t[1] = (byte)0x11;	// 8,12
			break;
		case 9:
			t[1] = (byte)0xF2;	// 9,12,13,14,15
			break;
		case 511:
			t[0] = 0x01;	// 0
			t[31] = 0x40;	// 254
			break;
		default:
			break;
		}

		dummy.target_bitmap = t;
		
		return dummy;
	}
	static void setDummy(DFiSCSICHAPUserInfo data) {
		dummy = data;
	}
}
