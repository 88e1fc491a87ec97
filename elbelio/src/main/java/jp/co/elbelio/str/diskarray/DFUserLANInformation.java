package jp.co.elbelio.str.diskarray;

/**
 * ユーザLAN情報(オンライン設定用)。
 * Holds one DFUserLANDetail per controller and the settings shared by the whole array.
 */
public class DFUserLANInformation extends ApiData {

	/** コントローラ数 */
	private static final int CTL_MAX = 2;

	// 保守用IPアドレス変更モード
	private static final int MAINTE_IP_CHANGE_MODE_ON = 1;
	// IPv6使用
	private static final int IPV6USED_ENABLE = 1;

	private int last_set_mode;						// 前回の設定方法 0:オンライン, 1:リブート
	private int mainte_ip_change_mode;				// 保守用IPアドレス変更モード 0:OFF, 1:ON
	private int logout_instruction;					// 自動ログアウト指示 0:無効, 1:有効
	private int ipv6_used;							// IPv6使用 0:無効, 1:有効
	private int set_ip_version;						// 設定するIPバージョン 0:IPv4, 1:IPv6, 2:両方
	private DFUserLANDetail[] ctl = new DFUserLANDetail[CTL_MAX];	// コントローラ毎の情報

	/**
	 * Every controller slot starts with an empty DFUserLANDetail.
	 */
	public DFUserLANInformation() {
		for (int i = 0; i < CTL_MAX; i++) {
			ctl[i] = new DFUserLANDetail();
		}
	}

	/**
	 * コピーメソッド (each detail is copied through its own copy())
	 */
	public DFUserLANInformation copy() {
		DFUserLANInformation obj = new DFUserLANInformation();
		obj.last_set_mode = last_set_mode;
		obj.mainte_ip_change_mode = mainte_ip_change_mode;
		obj.logout_instruction = logout_instruction;
		obj.ipv6_used = ipv6_used;
		obj.set_ip_version = set_ip_version;
		for (int i = 0; i < CTL_MAX; i++) {
			obj.ctl[i] = ctl[i].copy();
		}
		return obj;
	}

	/**
	 * 指定コントローラの情報を返します。The held object is returned, not a copy.
	 * @param ctlNo コントローラ番号(0, 1)
	 */
	public DFUserLANDetail getDFUserLANDetail(int ctlNo) {
		return ctl[ctlNo];
	}

	/**
	 * 指定コントローラの情報を設定します。The object is kept as passed.
	 * @param detail 情報
	 * @param ctlNo コントローラ番号(0, 1)
	 */
	public void setDFUserLANDetail(DFUserLANDetail detail, int ctlNo) {
		ctl[ctlNo] = detail;
	}

	/** 前回の設定方法 0:オンライン, 1:リブート */
	public int getLastSetMode() {
		return last_set_mode;
	}

	/** 保守用IPアドレス変更モード 0:OFF, 1:ON */
	public int getMainteIPChangeMode() {
		return mainte_ip_change_mode;
	}

	public void setMainteIPChangeMode(int mode) {
		mainte_ip_change_mode = mode;
	}

	/** 保守用IPアドレス変更モードがONか(1のときtrue) */
	public boolean isMainteIPChangeModeON() {
		return mainte_ip_change_mode == MAINTE_IP_CHANGE_MODE_ON;
	}

	/** 自動ログアウト指示 0:無効, 1:有効 */
	public void setLogoutInstruction(int instruction) {
		logout_instruction = instruction;
	}

	/** IPv6使用 0:無効, 1:有効 */
	public void setIPV6Used(int used) {
		ipv6_used = used;
	}

	/** IPv6使用が有効か(1のときtrue) */
	public boolean isIPV6UsedEnable() {
		return ipv6_used == IPV6USED_ENABLE;
	}

	/** 設定するIPバージョン 0:IPv4, 1:IPv6, 2:両方 */
	public void setSetIPVersion(int version) {
		set_ip_version = version;
	}

	// -------------------------------------------------------------------------------------//
	// ダミーデータ関連
	// -------------------------------------------------------------------------------------//
	private static DFUserLANInformation dummyLANInformation = null;

	/**
	 * ダミーデータを生成します。
	 * @return ダミーデータ(シングルトン)
	 */
	public static DFUserLANInformation makeDummy() {
		if (null == dummyLANInformation) {
			dummyLANInformation = new DFUserLANInformation();
			dummyLANInformation.last_set_mode = 0;
			dummyLANInformation.mainte_ip_change_mode = 0;
			dummyLANInformation.logout_instruction = 0;
			dummyLANInformation.ipv6_used = 0;
			dummyLANInformation.set_ip_version = 0;
			for (int i = 0; i < CTL_MAX; i++) {
				dummyLANInformation.ctl[i] = DFUserLANDetail.makeDummy(i);
			}
		}
		return dummyLANInformation;
	}

	/**
	 * ダミーデータを設定します。Later makeDummy calls return info itself, so a later change to it
	 * is seen there. A null info makes the next makeDummy call rebuild the dummy.
	 */
	public static void setDummy(DFUserLANInformation info) {
		makeDummy();
		dummyLANInformation = info;
	}
}
