package jp.co.elbelio.str.diskarray;

/**
 * One delete flag byte per host group, 128 per port.
 */
public class DeleteHGPortList extends ApiData {
	private byte[] hg = new byte[128];
	//コンストラクタ
	public DeleteHGPortList() {
		for (int i = 0; i < hg.length; i++) {
			this.hg[i] = DeleteHGPortList.HOSTGROUP_NOT_DELETE;
		}
	}
	/********************** 以下、public メソッド **********************/
	/* コピーを作成
	 * (Copy object is created)
	 * @return DeleteHGPortList
	 */
	public DeleteHGPortList copy() {
		DeleteHGPortList dst = new DeleteHGPortList();
		// Element-by-element copy, so the copy does not share the flag array.
		for (int i = 0; i < dst.hg.length; i++) {
			dst.hg[i] = this.hg[i];
		}
		return dst;
	}
	/********************** ここまで、public メソッド **********************/

	/********************** 以下、getterメソッド と定数**********************/
	public static final byte HOSTGROUP_NOT_DELETE = 0x00;
	public static final byte HOSTGROUP_DELETE = 0x01;

	public byte[] getHgs() {
		return this.hg;
	}
	public void setHgs(byte[] hg) {
		this.hg = hg;
	}
	public byte getHg(int i) {
		return this.hg[i];
	}
	public void setHg(byte hg, int index) {
		this.hg[index] = hg;
	}
	/**
	 * ホストグループの削除フラグを確認
	 * @param index int
	 * @return boolean
	 */
	public boolean isDelete(int index) {
		// 1 is HOSTGROUP_DELETE. Any other byte reads as not deleted.
		return this.hg[index] == 1;
	}
	/**
	 * ホストグループの削除フラグを設定
	 * @param delete boolean
	 * @param index int
	 */
	public void setDelete(boolean delete, int index) {
		this.hg[index] = delete ? HOSTGROUP_DELETE : HOSTGROUP_NOT_DELETE;
	}
}
