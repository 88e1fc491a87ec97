package jp.co.elbelio.str.diskarray;

/**
 * ストレージユニットのオプション設定（ON/OFF）を管理するクラス
 */
public class OnOption {
	// 以下は、ホスト接続モードと「オプション」コンボボックスのインデックスの多重定義！
	// 内容が異なるので非常に危険
	public static final int WZ_HOST_CONNECT_MODE2_VXVM = 128;
	public static final int WZ_HOST_CONNECT_MODE2_ODE = 32;
	public static final int WZ_HOST_CONNECT_MODE2_HP = 16;
	public static final int WZ_HOST_CONNECT_MODE2_IN = 8;
	public static final int WZ_HOST_CONNECT_MODE2_UA = 4;
	public static final int WZ_HOST_CONNECT_MODE2_HISUP = 2;
	public static final int WZ_HOST_CONNECT_MODE2_CCHS = 1;
	public static final int RAID3_ENABLE = 0x80;
	public static final int VXVM_ENABLE = 0x40;
	public static final int CLAM_ENABLE = 0x20;
	public static final int SOLARIS_ENABLE = 0x10;
	public static final int DRIVE_DETACH_ENABLE = 8;			// on: 無効
	/**
	 * Equals the OR of the five flags above, 0x80 through 0x08. For example, 0x1ff masks to 0xf8.
	 */
	public static final int COMMON_OPTION1_MASK = 0x00f8;

	public static final int FORCE_UPDATE_MICRO = 0x8000;
	public static final int MULTIPATH_CONTROLLER = 0x4000;
	public static final int MULTIPATH_ARRAY_UNIT = 0x0400;
	public static final int PROCOM_ENABLE = 0x1000;
	public static final int REPORT_STATUS = 0x0800;
	public static final int REPORT_INQUIRY = 0x2000;
	public static final int TURBO_LU_WARNING = 0x0200;
	public static final int UA_SUPPRESS = 0x0100;
	public static final int HISUP_MODE = 0x40;				// on: Disable:有効
	/**
	 * Equals the OR of the eight flags from 0x0100 to 0x8000 above.
	 */
	public static final int COMMON_OPTION2_MASK = 0xff00;

	private int[] hostconnect;
	private int[] common1;
	private int[] common2;

	static OnOption dummy;

	/**
	 * The arrays are allocated with four entries each, all initially zero.
	 */
	OnOption() {
		hostconnect = new int[4];
		common1 = new int[4];
		common2 = new int[4];
	}
	
	public OnOption copy() {
		OnOption newOn = new OnOption();

		newOn.hostconnect = new int[4];
		for (int i = 0; i < hostconnect.length; i++) {
			newOn.hostconnect[i] = hostconnect[i]; 
		}

		newOn.common1 = new int[4];
		for (int i = 0; i < common1.length; i++) {
			newOn.common1[i] = common1[i]; 
		}

		newOn.common2 = new int[4];
		for (int i = 0; i < common2.length; i++) {
			newOn.common2[i] = common2[i]; 
		}

		return newOn;
	}
	
	/**
	 * 設定内容の同値判定
	 * @param on 比較対象
	 * @return 同値なら{@code true}
	 */
	boolean equals(OnOption on) {
		// The loops run over the argument's array lengths, so this object's arrays must be at
		// least that long. This overloads Object.equals rather than overriding it.
		for (int i = 0; i < on.hostconnect.length; i++) {
			if (on.hostconnect[i] != hostconnect[i]) return false;
		}
		for (int i = 0; i < on.common1.length; i++) {
			if (on.common1[i] != common1[i]) return false;
		}
		for (int i = 0; i < on.common2.length; i++) {
			if (on.common2[i] != common2[i]) return false;
		}
		return true;
	}
	
	/**
	 * ホストコネクションモードを取得
	 * @param port_index ポートのインデックス
	 * @return インデックスに対応するホストコネクションモード
	 */
	public int getHostConnectionMode(int port_index) { return hostconnect[port_index]; }
	/**
	 * ポート毎のホストコネクションモードを設定
	 * @param value 設定値
	 * @param port_index ポートのインデックス
	 */
	public void setHostConnectionMode(int value, int port_index) {
		hostconnect[port_index] = value;
	}

	/**
	 * 共通オプション１（第１バイト）の取得
	 * @param target_index 対称ポートのインデックス
	 * @return オプション設定
	 */
	public int getCommon1Option(int target_index) { return common1[target_index]; }
	/**
	 * 共通オプション１（第１バイト）の設定
	 * <br>{@link #COMMON_OPTION1_MASK}を用いて、強制的にマスクする
	 * @param value 設定値
	 * @param target_index 対称ポートのインデックス
	 */
	public void setCommon1Option(int value, int target_index) {
		common1[target_index] = value & COMMON_OPTION1_MASK;
	}

	/**
	 * 共通オプション２（第２バイト）の取得
	 * @param target_index 対称ポートのインデックス
	 * @return オプション設定
	 */
	public int getCommon2Option(int target_index) { return common2[target_index]; }
	/**
	 * 共通オプション２（第２バイト）の設定
	 * <br>{@link #COMMON_OPTION2_MASK}を用いて、強制的にマスクする
	 * @param value 設定値
	 * @param target_index 対称ポートのインデックス
	 */
	public void setCommon2Option(int value, int target_index) {
		// For example, 0x12345 is stored as 0x2300.
		common2[target_index] = value & COMMON_OPTION2_MASK;
	}

	/**
	 * ダミーオブジェクトの取得
	 * @return ダミーオブジェクト
	 */
	static OnOption makeDummy() {
		// Creates the shared dummy on the first call only. Later calls return that same object.
		if (dummy == null) dummy = new OnOption();
		return dummy;
	}

	/**
	 * ダミーオブジェクトの設定
	 * @param on 設定するオブジェクト
	 */
	static void setDummy(OnOption on) throws DiskArrayException {
		// Replaces the shared dummy. Passing null makes the next makeDummy build a fresh one.
		dummy = on;
	}
}
