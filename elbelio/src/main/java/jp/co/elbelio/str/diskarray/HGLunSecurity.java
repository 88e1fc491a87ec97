package jp.co.elbelio.str.diskarray;

import java.util.Vector;

/**
 * LUN単位での接続許可WWN一覧。Built only from a WWNPortInfo; each WWN is named by its string
 * form (WWNPermInfo.toString(): node name, six spaces, port name). WWNPermInfo keeps one byte per
 * LUN, non-zero meaning the WWN may access that LUN.
 */
public class HGLunSecurity extends ApiData {

	/** LUNアクセス可 */
	static final byte LUN_ACCESS_ENABLE = (byte)0xFF;
	/** LUNアクセス不可 */
	static final byte LUN_ACCESS_DISABLE = (byte)0x00;

	/** 登録WWNの文字列表現(登録順) */
	private String[] wwnList;
	/** LUN毎の接続許可WWNの文字列表現 */
	private Vector[] enableListTbl;

	/**
	 * Takes a snapshot of the registered WWNs and of their LUN bytes.
	 * @param port ポートのWWN情報
	 */
	HGLunSecurity(WWNPortInfo port) {
		int count = port.getPermissionCount();
		wwnList = new String[count];
		for (int i = 0; i < count; i++) {
			wwnList[i] = port.getWWNPermInfo(i).toString();
		}
		// Every WWNPermInfo has a bitmap of the same length, one byte per LUN.
		int lunCount = new WWNPermInfo().getLunSecurities().length;
		enableListTbl = new Vector[lunCount];
		for (int lun = 0; lun < lunCount; lun++) {
			Vector v = new Vector();
			for (int i = 0; i < count; i++) {
				WWNPermInfo perm = port.getWWNPermInfo(i);
				if (LUN_ACCESS_DISABLE != perm.getLunSecurity(lun)) {
					v.addElement(perm.toString());
				}
			}
			enableListTbl[lun] = v;
		}
	}

	/** 登録WWNの一覧 */
	public String[] getWwnList() {
		return wwnList;
	}

	/**
	 * 指定LUNへの接続許可WWNの一覧
	 * @param lun LUN
	 */
	public String[] getAccessList(int lun) {
		Vector v = enableListTbl[lun];
		String[] ret = new String[v.size()];
		for (int i = 0; i < ret.length; i++) {
			ret[i] = (String)v.elementAt(i);
		}
		return ret;
	}

	/**
	 * 指定LUNへの接続を許可します。A WWN the LUN already lists is not added twice.
	 */
	public void addAccessWwn(int lun, String wwn) {
		Vector v = enableListTbl[lun];
		if (!v.contains(wwn)) {
			v.addElement(wwn);
		}
	}

	/**
	 * 指定LUNへの接続許可を取り消します。An absent WWN changes nothing.
	 */
	public void deleteAccessWwn(int lun, String wwn) {
		enableListTbl[lun].removeElement(wwn);
	}

	/** 保持するLUN数 */
	int getLunCount() {
		return enableListTbl.length;
	}

	/** 指定LUNの一覧にwwnがあればtrue */
	boolean isAccessWwn(int lun, String wwn) {
		return enableListTbl[lun].contains(wwn);
	}
}
