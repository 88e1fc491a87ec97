/*
 * Holds one host group's name and whether it is defined, with a copy method that gives an
 * independent object.
 */
package jp.co.elbelio.str.diskarray;

/**
 * ホストグループ情報(1ホストグループ分)。
 */
public class HGInfo extends ApiData {

	private boolean valid;			// 有効(定義済み)か
	private String hgname = "";		// ホストグループ名

	/**
	 * コピーメソッド
	 */
	public HGInfo copy() {
		// The flag is copied by value and the name string is shared.
		HGInfo obj = new HGInfo();
		obj.valid = valid;
		obj.hgname = hgname;
		return obj;
	}

	/** 定義済みのホストグループならtrue */
	public boolean isValid() {
		return valid;
	}

	public void setValid(boolean valid) {
		this.valid = valid;
	}

	public String getHgname() {
		return hgname;
	}

	public void setHgname(String hgname) {
		this.hgname = hgname;
	}
}
