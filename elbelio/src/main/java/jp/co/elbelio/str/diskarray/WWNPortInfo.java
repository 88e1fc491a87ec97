package jp.co.elbelio.str.diskarray;

/**
 * WWN(LUNセキュリティ)情報(1ポート分)。
 * Whether LUN security is on, the check level, and up to PERM_MAX permitted WWNs, packed from
 * index 0 (permission_count of them are in use).
 */
public class WWNPortInfo extends ApiData {

	/** 登録可能なWWN数 */
	private static final int PERM_MAX = 128;
	/** LUNセキュリティ有効 */
	private static final int LUN_SECURITY_ON = 1;

	private int lun_security;										// LUNセキュリティ 0:無効, 1:有効
	private int security_chk_lv;									// セキュリティチェックレベル 0:Inquiry, 1:全コマンド
	private int permission_count;									// 登録WWN数
	private WWNPermInfo[] perm = new WWNPermInfo[PERM_MAX];			// 登録WWN

	public WWNPortInfo() {
		for (int i = 0; i < perm.length; i++) {
			perm[i] = new WWNPermInfo();
		}
	}

	/**
	 * コピーメソッド (each WWN is copied through its own copy())
	 */
	public WWNPortInfo copy() {
		WWNPortInfo obj = new WWNPortInfo();
		obj.lun_security = lun_security;
		obj.security_chk_lv = security_chk_lv;
		obj.permission_count = permission_count;
		for (int i = 0; i < obj.perm.length; i++) {
			obj.perm[i] = perm[i].copy();
		}
		return obj;
	}

	/** LUNセキュリティが有効ならtrue(1のとき) */
	public boolean isEnableLunSecurity() {
		return LUN_SECURITY_ON == lun_security;
	}

	/** LUNセキュリティ 0:無効, 1:有効 */
	public void setLunSecurity(int lun_security) {
		this.lun_security = lun_security;
	}

	/** セキュリティチェックレベル 0:Inquiry, 1:全コマンド */
	public int getSecurityChkLv() {
		return security_chk_lv;
	}

	public void setSecurityChkLv(int security_chk_lv) {
		this.security_chk_lv = security_chk_lv;
	}

	/** 登録WWN数 */
	public int getPermissionCount() {
		return permission_count;
	}

	/** 登録WWN (the held array itself; entries from getPermissionCount() on are unused) */
	public WWNPermInfo[] getWWNPermInfos() {
		return perm;
	}

	public WWNPermInfo getWWNPermInfo(int index) {
		return perm[index];
	}

	/** The object is kept as passed; the count is not changed. */
	public void setWWNPermInfo(WWNPermInfo info, int index) {
		perm[index] = info;
	}

	/**
	 * WWNを末尾に追加します。The caller must keep the count below 128.
	 */
	public void addWWNPermInfo(WWNPermInfo info) {
		perm[permission_count] = info;
		permission_count++;
	}

	/**
	 * 指定WWNを削除します。Later entries move down one slot and the freed last slot gets an empty
	 * entry. An empty list is left unchanged.
	 */
	public void deletePermInfo(int index) {
		if (permission_count <= 0) {
			return;
		}
		permission_count--;
		for (int i = index; i < permission_count; i++) {
			perm[i] = perm[i + 1];
		}
		perm[permission_count] = new WWNPermInfo();
	}

	/**
	 * LUN毎の接続許可WWN一覧を作成します(a snapshot of the present LUN bitmaps).
	 */
	public HGLunSecurity getHGLunSecurity() {
		return new HGLunSecurity(this);
	}

	/**
	 * LUN毎の接続許可WWN一覧を各WWNのLUNセキュリティに反映します。A WWN gets access to a LUN when
	 * the LUN's list holds its string form (WWNPermInfo.toString()), and loses it otherwise.
	 */
	public void setHGLunSecurity(HGLunSecurity security) {
		for (int i = 0; i < permission_count; i++) {
			String wwn = perm[i].toString();
			for (int lun = 0; lun < security.getLunCount(); lun++) {
				perm[i].setLunSecurity(security.isAccessWwn(lun, wwn) ? HGLunSecurity.LUN_ACCESS_ENABLE
						: HGLunSecurity.LUN_ACCESS_DISABLE, lun);
			}
		}
	}

	// -------------------------------------------------------------------------------------//
	// ダミーデータ関連
	// -------------------------------------------------------------------------------------//
	private static WWNPortInfo dummyWWNPortInfo = null;

	/**
	 * ダミーデータを生成します。LUN security on, Inquiry check level, and two WWNs from
	 * WWNPermInfo.makeDummy that may access LUN 0.
	 * @return ダミーデータ(シングルトン)
	 */
	public static WWNPortInfo makeDummy() {
		if (null == dummyWWNPortInfo) {
			dummyWWNPortInfo = new WWNPortInfo();
			dummyWWNPortInfo.lun_security = LUN_SECURITY_ON;
			dummyWWNPortInfo.security_chk_lv = 0;
			WWNPermInfo[] perms = WWNPermInfo.makeDummy(2);
			dummyWWNPortInfo.permission_count = perms.length;
			for (int i = 0; i < perms.length; i++) {
				dummyWWNPortInfo.perm[i] = perms[i];
			}
		}
		return dummyWWNPortInfo;
	}
}
