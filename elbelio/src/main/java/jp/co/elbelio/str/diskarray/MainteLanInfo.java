/*
 * Holds the current LAN state of two CTL and four NNC interfaces as MainteLanInfoDetail entries,
 * plus an optional CTL0 setting request as a MainteIPAddress. Each indexed getter passes the call
 * to the detail entry in that slot. The array slots start null and only makeDummy fills them, so a
 * caller must have filled slots before using these getters. setDummy swaps the request held by the
 * shared sample.
 */
package jp.co.elbelio.str.diskarray;

/**
 * IPアドレス設定処理を保持するクラス
 *
 */
public class MainteLanInfo extends ApiData {
	/**
	 * Elements are null until assigned. The getters dereference them without a check, so an
	 * unfilled slot throws NullPointerException.
	 */
	private MainteLanInfoDetail[] current_ctl = new MainteLanInfoDetail[2];			// 0:CTL0の情報、1:CTL1の情報
	private MainteLanInfoDetail[] current_nnc = new MainteLanInfoDetail[4];			// 0:NNC0LAN0の情報、1:NNC0LAN1の情報、2:NNC1LAN0の情報、3:NNC1LAN1の情報
	/**
	 * Null means no request. getSettingHostAddressCtl and getSettingIPAddressCtl dereference it,
	 * so check getSettingCTL0() for null first.
	 */
	private MainteIPAddress setting_ctl0;	// CTL0のIPアドレス設定要求値(設定未要求の場合はヌルを返す)
	
	/**
	 * 指定されたインデックスのCTLのホストアドレス値を取得する
	 * @param index インデックス
	 * @return ホストアドレス値
	 */
	public int getHostAddressCtl(int index) {
		return current_ctl[index].getHostAddress();
	}

	/**
	 * CTL0のIPアドレス設定要求のホストアドレス値を取得する
	 * @return
	 */
	public int getSettingHostAddressCtl() {
		return setting_ctl0.getHostAddress();
	}
	
	/**
	 * 指定されたインデックスのCTLのIPアドレス値を取得する
	 * @param index インデックス
	 * @return IPアドレス値
	 */
	public String getIPAddressCtl(int index) {
		return current_ctl[index].getIp_address();
	}

	/**
	 * CTL0のIPアドレス設定要求のIPアドレス値を取得する
	 * @return
	 */
	public String getSettingIPAddressCtl() {
		return setting_ctl0.getIp_addr();
	}
	
	/**
	 * 指定されたインデックスのNNCのIPアドレス値を取得する
	 * @param index インデックス
	 * @return IPアドレス値
	 */
	public String getIPAddressNNC(int index) {
		return current_nnc[index].getIp_address();
	}

	/**
	 * 指定されたインデックスのCTLの状態文字列を取得する
	 * @param index インデックス
	 * @return
	 */
	public String getStatusStringCtl(int index) {
		// Reads the status with the CTL code table; NNC entries use getStatusStringNNC, because
		// the same codes mean different states there.
		return current_ctl[index].getCTLStatusString();
	}

	/**
	 * 指定されたインデックスのNNCの状態文字列を取得する
	 * @param index インデックス
	 * @return
	 */
	public String getStatusStringNNC(int index) {
		return current_nnc[index].getNNCStatusString();
	}

	/**
	 * 現在のCTLのIP設定値を配列で取得する
	 * @return 現在のCTLのIP設定値
	 */
	public MainteLanInfoDetail[] getCurrentCTL() {
		return current_ctl;
	}

	/**
	 * CTLのIP設定値を取得する
	 * @param index インデックス
	 * @return 現在のCTLのIP設定値
	 */
	public MainteLanInfoDetail getCurrentCTL(int index) {
		return current_ctl[index];
	}

	public MainteIPAddress getSettingCTL0() {
		return setting_ctl0;
	}

	// 検証用のダミーデータ
	private static MainteLanInfo dummy = null;
	/**
	 * Built once on first call; later calls return the same instance.
	 */
	public static MainteLanInfo makeDummy() {
		if (dummy == null) {
			dummy = new MainteLanInfo();
			dummy.current_ctl[0] = new MainteLanInfoDetail("192.168.0.26", MainteLanInfoDetail.MAINTE_INFO_SETTING_CTL_STATUS_NORMAL);
			dummy.current_ctl[1] = new MainteLanInfoDetail("192.168.0.27", MainteLanInfoDetail.MAINTE_INFO_SETTING_CTL_STATUS_EXECUTE);
			dummy.current_nnc[0] = new MainteLanInfoDetail("192.168.0.20", MainteLanInfoDetail.MAINTE_INFO_SETTING_NNC_STATUS_NAS_OS_ALARM);
			dummy.current_nnc[1] = new MainteLanInfoDetail("192.168.0.21", MainteLanInfoDetail.MAINTE_INFO_SETTING_CTL_STATUS_EXECUTE);
			dummy.current_nnc[2] = new MainteLanInfoDetail("192.168.0.22", MainteLanInfoDetail.MAINTE_INFO_SETTING_NNC_STATUS_TIMEOUT);
			dummy.current_nnc[3] = new MainteLanInfoDetail("192.168.0.23", MainteLanInfoDetail.MAINTE_INFO_SETTING_CTL_STATUS_NORMAL);
			// Sample pending request, so the setting getters work on the sample.
			dummy.setting_ctl0 = new MainteIPAddress("172.23.211.36");
		}
		return dummy;
	}
	// ダミーデータのCTL0設定要求値を更新する
	public static void setDummy(MainteIPAddress ip) {
		// Does nothing before makeDummy has created the sample. Passing null clears the request.
		if (dummy != null) {
			dummy.setting_ctl0 = ip;
		}
	}
}
