/*
 * Holds one iSCSI initiator entry: a valid flag, a control flag, an initiator name, an iSCSI
 * Qualified Name and a 32-byte bitmap of permitted targets, where bit j of byte i is target i*8+j.
 * setTargetNo and removeTargetNo flip single bits, getTargetNo expands the bitmap into one boolean
 * per target sized by the unit, and the two isAssigned checks read it. initialize returns the
 * entry to its empty state, and copy gives an independent entry.
 */
package jp.co.elbelio.str.diskarray;

/**
 * iSCSI Qualified Name管理アクセスクラス
 *
 */
public class DFiSCSIInitiatorInfo extends ApiData {
	/** iSCSIInitiator 許可リスト共通情報 */
	/** イニシエータ名・iSCSI Qualified Name最大文字数 */
	public static final int ISCSI_INITIATOR_INITIATOR_NAME_MAX_LEN = 32;
	public static final int ISCSI_INITIATOR_ISCSI_NAME_MAX_LEN = 223;
	/** 管理情報 */
	/** 無効 */
	public static final int ISCSI_INITIATOR_UNDEFINE = 0;
	/** 有効 */
	public static final int ISCSI_INITIATOR_DEFINE = 1;
	// iSCSIInitiator制御フラグ
	/** 変更なし */
	public static final int ISCSI_INITIATOR_CTRL_NO_CHANGE = 0;
	/** 削除 */
	public static final int ISCSI_INITIATOR_CTRL_DELETE = 2;
	/** 新規 */
	public static final int ISCSI_INITIATOR_CTRL_ADD_CHANGE = 3;
	// 最大ターゲットNo.BITMAP数
	public static final int ISCSI_INITIATOR_TARGET_NO_BITMAP = 32;

	// iSCSI Qualified Name定義
	/** 管理情報 */
	private int	initiator_valid;
	private int ctrl_flag;
	
	/** イニシエータ名 */
	private String initiator_name = "";
	
	
	
	/** iSCSI Qualified Name */
	private String iscsi_name = "";
	
	/** ターゲットNoビットマップ */
	private byte[] target_bitmap = new byte[ISCSI_INITIATOR_TARGET_NO_BITMAP];
	
	
	public DFiSCSIInitiatorInfo() {
	}

	/**
	 * 内部情報を初期化する。
	 */
	public void initialize() {
		// A new bitmap array is assigned, so an array a caller got earlier from getTargetBitmap
		// keeps its old bits and no longer tracks this entry.
		initiator_valid = ISCSI_INITIATOR_UNDEFINE;
		ctrl_flag = ISCSI_INITIATOR_CTRL_NO_CHANGE;
		initiator_name = "";
		iscsi_name = "";
		target_bitmap = new byte[ISCSI_INITIATOR_TARGET_NO_BITMAP];
	}
	
	
	/**
	 * 有効なイニシエータであるかを返す。
	 * @return	有効な場合はtrue
	 */
	public boolean isInitiatorValid() {
		// Only 1 counts as valid; getInitiatorValid exposes the raw int.
		return 1 == initiator_valid;
	}
	public int getInitiatorValid() {
		return initiator_valid;
	}
	
	public void setInitiatorValid(int initiator_valid) {
		this.initiator_valid = initiator_valid;
	}
	
	
	/**
	 * 制御ステータスを設定する。
	 * @param ctrl_flag	制御ステータス
	 */
	public void setCtrlFlag(int ctrl_flag) {
		this.ctrl_flag = ctrl_flag;
	}
	
	
	/**
	 * 制御ステータスを返す。
	 * @return	制御ステータス
	 */
	public int getCtrlFlag() {
		return this.ctrl_flag;
	}
	
	/**
	 * イニシエータ名を返す。
	 * @return	イニシエータ名
	 */
	public String getInitiatorName() {
		return this.initiator_name;
	}
	
	public void setInitiatorName(String initiator_name) {
		this.initiator_name = initiator_name;
	}
	
	/**
	 * iSCSI Qualified Nameを取得する。
	 * @return	iSCSI Qualified Name
	 */
	public String getiSCSIName() {
		return this.iscsi_name;
	}
	
	public void setiSCSIName(String iscsi_name) {
		this.iscsi_name = iscsi_name;
	}
	
	/**
	 * ターゲットビットマップを取得する。
	 * @return	ターゲットビットマップ
	 */
	public byte[] getTargetBitmap() {
		// The live array is returned and setTargetBitmap stores the given array itself, so both
		// sides share later bit changes.
		return this.target_bitmap;
	}
	
	public void setTargetBitmap(byte[] target_bitmap) {
		this.target_bitmap = target_bitmap;
	}

	/**
	 * ターゲット番号一覧を返す。
	 * @param unit	DFUnitクラス
	 * @return	ターゲット番号一覧
	 */
	public boolean[] getTargetNo(DFUnit unit) {
		// Java starts the array all false; a set bit numbered at or above unit.getMaxTarget()
		// would index past its end.
		boolean[] targetNos = new boolean[unit.getMaxTarget()];

		// ビットマップから変換
		for (int i = 0; i < target_bitmap.length; i++) {
			byte bitmap = target_bitmap[i];
			int mask = 1;
			for (int j = 0; j < 8; j++) {
				// Sign extension of a negative byte does not matter here, since the mask covers
				// only bits 0 to 7.
				if ((bitmap & mask) == mask) {
					targetNos[i * 8 + j] = true;
				}
				mask <<= 1;
			}
		}

		return targetNos;
	}
	public void setTargetNo(int index) {
		// Example: index 10 gives byte 1 and shift 2, ORing 0x04 into byte 1. Valid indexes are 0
		// to 255.
		int bitmapIndex = index / 8;
		target_bitmap[bitmapIndex] |= (1 << (index - (bitmapIndex * 8)));
	}
	public void removeTargetNo(int index) {
		int bitmapIndex = index / 8;
		// Clears one bit with the inverted mask. For index 10, byte 1 is ANDed with ~0x04, leaving
		// its other seven targets unchanged.
		target_bitmap[bitmapIndex] &= ~(1 << (index - (bitmapIndex * 8)));
	}

	/**
	 * 1つ以上のターゲットを設定しているかを調べる。<br>
	 * <b>[[注意]] このクラスで保持しているターゲットNoビットマップのみで判定します。</b>
	 * @param unit DFUnitクラス
	 */
	public boolean isAssignedSomeTarget(DFUnit unit) {

		// ターゲットビットマップを取得し、1つでも設定されていればtrue
		for (int i = 0; i < target_bitmap.length; i++) {
			// Any nonzero byte means at least one target bit is set; an all-zero bitmap returns
			// false.
			if (target_bitmap[i] != 0) {
				return true;
			}
		}
		return false;
	}

	/**
	 * 対象ターゲット以外に他のターゲットを設定しているかを調べる。
	 * <b>[[注意]] このクラスで保持しているターゲットNoビットマップのみで判定します。</b>
	 * @param unit		DFUnitクラス
	 * @param targetNo	ターゲット番号
	 */
	public boolean isAssignedOtherTarget(DFUnit unit, int targetNo) {

		// ターゲットビットマップを取得し、自分以外に設定されていればtrue
		boolean[] targetNos = getTargetNo(unit);
		// Example: with targets 3 and 7 set and targetNo 3, the loop returns true at i = 7; with
		// only target 3 set it returns false. A targetNo outside the array makes any set target
		// count.
		for (int i = 0; i < targetNos.length; i++) {
			if (targetNos[i] && i != targetNo) {
				return true;
			}
		}
		return false;
	}
	
	// このクラスのコピー
	public DFiSCSIInitiatorInfo copy() {
		DFiSCSIInitiatorInfo newData = new DFiSCSIInitiatorInfo();

		newData.initiator_valid = this.initiator_valid;
		newData.ctrl_flag = this.ctrl_flag;
		newData.initiator_name = this.initiator_name;
		newData.iscsi_name = this.iscsi_name;
		// Bitmap bytes are copied into the new entry's own array; the two name strings are
		// immutable and shared.
		System.arraycopy(this.target_bitmap, 0, newData.target_bitmap, 0, this.target_bitmap.length);
		
		return newData;
	}
	
	// ダミーデータ生成
	static DFiSCSIInitiatorInfo dummy;
	static DFiSCSIInitiatorInfo makeDummy(int number) {
		dummy.initiator_valid = 1;
		dummy.ctrl_flag = 0;
		
		String s = String.valueOf(number);
		
		dummy.initiator_name = "ABCDEFG" + s;
		dummy.iscsi_name = "aaaaaaaaaaaaaaaa" + s;
		
		// Numbers without a case keep an all-zero bitmap, so that dummy initiator has no targets.
		byte[] t = new byte[ISCSI_INITIATOR_TARGET_NO_BITMAP];
		for(int i = 0; i < t.length; i++) {
			t[i] = 0x00;
		}
		
		switch(number) {
		case 0:
			t[0] = 0x11;	// 0,4
			t[31] = 0x40;	// 254
			break;
		case 1:
			t[0] = 0x0F;	// 0,1,2,3
			break;
		case 2:
			t[0] = 0x74;	// 2,4,5,6
			break;
		case 3:
			t[0] = (byte)0xCE;	// 1,2,3,6,7
			break;
		case 4:
			t[0] = 0x17;	// 0,1,2,4
			break;
		case 5:
			t[0] = 0x23;	// 0,1,5
			break;
		case 6:
			t[0] = 0x41;	// 0,6
			break;
		case 7:
			t[0] = (byte)0x88;	// 3,7
			break;
		case 8:
			t[1] = (byte)0xA1;	// 8,13,15
			break;
		case 9:
			t[1] = 0x22;		// 9,13
			break;
		case 255:
			t[31] = 0x40;	// 254
			break;
		default:
			break;
		}
		
		dummy.target_bitmap = t;

		return dummy;
	}
	static void setDummy(DFiSCSIInitiatorInfo data) {
		dummy = data;
	}
}
