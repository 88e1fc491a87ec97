/*
 * Carries the host group name used when creating or changing a host group, starting as "" instead
 * of null.
 */
package jp.co.elbelio.str.diskarray;

/**
 * ホストグループ作成・変更情報(DF_CreateHG, DF_ChangeHG)。
 */
public class HGConfig extends ApiData {

	private String hgname = "";		// ホストグループ名

	public String getHgname() {
		return hgname;
	}

	public void setHgname(String hgname) {
		this.hgname = hgname;
	}
}
