package jp.co.elbelio.str.diskarray;

/**
 * フェールオーバ情報。A controller failover method (FailOverID) with the host group option
 * settings that go with it.
 */
public class FailoverInfo extends ApiData {

	private int failover_id;									// フェールオーバID
	private HGOptionInfo hgoptinfo = new HGOptionInfo();		// 対応するホストグループオプション

	/**
	 * コピーメソッド (the HGOptionInfo is copied through its own copy())
	 */
	public FailoverInfo copy() {
		FailoverInfo obj = new FailoverInfo();
		obj.failover_id = failover_id;
		obj.hgoptinfo = hgoptinfo.copy();
		return obj;
	}

	/** フェールオーバID */
	public int getFailoverID() {
		return failover_id;
	}

	/** 対応するホストグループオプション (the held object, not a copy) */
	public HGOptionInfo getHGOptionInfo() {
		return hgoptinfo;
	}

	// -------------------------------------------------------------------------------------//
	// ダミーデータ関連
	// -------------------------------------------------------------------------------------//
	private static FailoverInfo dummyFailoverInfo = null;

	/**
	 * ダミーデータを生成します。Built on the first call with failover_id = index and the
	 * options of dummy host group 0; later calls return the same instance whatever index they pass.
	 * @param index フェールオーバID
	 * @return ダミーデータ(シングルトン)
	 */
	public static FailoverInfo makeDummy(int index) {
		if (null == dummyFailoverInfo) {
			dummyFailoverInfo = new FailoverInfo();
			dummyFailoverInfo.failover_id = index;
			dummyFailoverInfo.hgoptinfo = HGOptionInfo.makeDummy()[0].copy();
			dummyFailoverInfo.hgoptinfo.setFailoverId(index);
		}
		return dummyFailoverInfo;
	}
}
