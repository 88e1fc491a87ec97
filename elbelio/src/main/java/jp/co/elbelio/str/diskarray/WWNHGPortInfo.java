package jp.co.elbelio.str.diskarray;

import java.util.Vector;

/**
 * ホストグループWWN情報(1ポート分)。
 * Whether host group security is on, and the port's WWN table: WWN_MAX slots, all non-null, of
 * which the first wwn_count are in use. Each WWN carries the host group it is assigned to.
 */
public class WWNHGPortInfo extends ApiData {

	/** WWNテーブルの大きさ */
	private static final int WWN_MAX = 128;
	/** ホストグループセキュリティ */
	private static final int HOSTGROUP_SECURITY_OFF = 0;
	private static final int HOSTGROUP_SECURITY_ON = 1;

	private int security;									// ホストグループセキュリティ 0:OFF, 1:ON
	private int wwn_count;									// 使用中のWWN数
	private WWNHostInfo[] wwn = new WWNHostInfo[WWN_MAX];	// WWNテーブル

	public WWNHGPortInfo() {
		for (int i = 0; i < wwn.length; i++) {
			wwn[i] = new WWNHostInfo();
		}
	}

	/**
	 * コピーメソッド (each WWN is copied through its own copy())
	 */
	public WWNHGPortInfo copy() {
		WWNHGPortInfo obj = new WWNHGPortInfo();
		obj.security = security;
		obj.wwn_count = wwn_count;
		for (int i = 0; i < obj.wwn.length; i++) {
			obj.wwn[i] = wwn[i].copy();
		}
		return obj;
	}

	/** ホストグループセキュリティがONならtrue */
	public boolean isEnableSecurity() {
		return HOSTGROUP_SECURITY_ON == security;
	}

	public void setEnableSecurity(boolean enable) {
		security = enable ? HOSTGROUP_SECURITY_ON : HOSTGROUP_SECURITY_OFF;
	}

	/** 使用中のWWN数 */
	public int getWwnCount() {
		return wwn_count;
	}

	public void setWwnCount(int count) {
		wwn_count = count;
	}

	/** 指定スロットのWWN (the held object, not a copy) */
	public WWNHostInfo getWwn(int index) {
		return wwn[index];
	}

	/** The object is kept as passed; the count is not changed. */
	public void setWwn(WWNHostInfo info, int index) {
		wwn[index] = info;
	}

	/**
	 * 使用中のWWNのうちポート名称が一致する最初のもののインデックス。-1 when none matches.
	 */
	public int findPortName(String portName) {
		for (int i = 0; i < wwn_count; i++) {
			if (wwn[i].getPortName().equals(portName)) {
				return i;
			}
		}
		return -1;
	}

	/**
	 * 指定ホストグループに割り当てられたWWNの一覧(table order)
	 */
	public HGWWNObject[] getHGWWNs(int hgno) {
		Vector v = new Vector();
		for (int i = 0; i < wwn_count; i++) {
			if (wwn[i].isHgnumberValid() && wwn[i].getHgNumber() == hgno) {
				v.addElement(makeHGWWNObject(i));
			}
		}
		return toArray(v);
	}

	/**
	 * どのホストグループにも割り当てられていないWWNの一覧(table order)
	 */
	public HGWWNObject[] getNotHGWWNs() {
		Vector v = new Vector();
		for (int i = 0; i < wwn_count; i++) {
			if (!wwn[i].isHgnumberValid()) {
				v.addElement(makeHGWWNObject(i));
			}
		}
		return toArray(v);
	}

	/**
	 * ログインにより自動登録されたWWNの一覧(table order), assigned or not
	 */
	public HGWWNObject[] getLoginedWWNs() {
		Vector v = new Vector();
		for (int i = 0; i < wwn_count; i++) {
			if (wwn[i].isAutoRegist()) {
				v.addElement(makeHGWWNObject(i));
			}
		}
		return toArray(v);
	}

	/**
	 * 指定WWNを指定ホストグループに割り当てます。
	 * @param hgno ホストグループ番号
	 * @param indexes WWNテーブル上のインデックス
	 */
	public void assignWWNs(int hgno, int[] indexes) {
		for (int i = 0; i < indexes.length; i++) {
			wwn[indexes[i]].setHgNumber(hgno);
			wwn[indexes[i]].setHgnumberValid(true);
		}
	}

	/**
	 * 指定WWNのホストグループへの割り当てを解除します。The WWNs stay in the table.
	 * @param indexes WWNテーブル上のインデックス
	 */
	public void detachWWNs(int[] indexes) {
		for (int i = 0; i < indexes.length; i++) {
			wwn[indexes[i]].setHgnumberValid(false);
		}
	}

	/**
	 * 指定WWNをテーブルから削除します。The remaining WWNs keep their order and are packed from
	 * index 0; the freed slots at the end get empty entries.
	 * @param indexes WWNテーブル上のインデックス
	 */
	public void deleteLoginedWWNs(int[] indexes) {
		boolean[] delete = new boolean[wwn.length];
		for (int i = 0; i < indexes.length; i++) {
			delete[indexes[i]] = true;
		}
		int count = 0;
		for (int i = 0; i < wwn_count; i++) {
			if (!delete[i]) {
				wwn[count] = wwn[i];
				count++;
			}
		}
		for (int i = count; i < wwn_count; i++) {
			wwn[i] = new WWNHostInfo();
		}
		wwn_count = count;
	}

	private HGWWNObject makeHGWWNObject(int index) {
		return new HGWWNObject(index, wwn[index].getWname(), wwn[index].getNodeName(), wwn[index].getPortName());
	}

	private static HGWWNObject[] toArray(Vector v) {
		HGWWNObject[] ret = new HGWWNObject[v.size()];
		v.copyInto(ret);
		return ret;
	}

	// -------------------------------------------------------------------------------------//
	// ダミーデータ関連
	// -------------------------------------------------------------------------------------//
	/** ダミーデータのWWN数 */
	private static final int DUMMY_WWN_COUNT = 4;

	private static WWNHGPortInfo dummyWWNHGPortInfo = null;

	/**
	 * ダミーデータを生成します。Security on, and the first four WWNs of WWNHostInfo.makeDummy:
	 * WWN 1 registered by the user in host group 0, the others logged in and not assigned.
	 * @return ダミーデータ(シングルトン)
	 */
	public static WWNHGPortInfo makeDummy() {
		if (null == dummyWWNHGPortInfo) {
			dummyWWNHGPortInfo = new WWNHGPortInfo();
			dummyWWNHGPortInfo.security = HOSTGROUP_SECURITY_ON;
			dummyWWNHGPortInfo.wwn = WWNHostInfo.makeDummy(DUMMY_WWN_COUNT);
			dummyWWNHGPortInfo.wwn_count = DUMMY_WWN_COUNT;
		}
		return dummyWWNHGPortInfo;
	}
}
