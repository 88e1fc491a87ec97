package jp.co.elbelio.str.diskarray;

/**
 * Host group delete request covering two controllers, four ports each, and 128 host groups per
 * port.
 */
public class DeleteHGList extends ApiData {
	private DeleteHGCtlList[] ctl = new DeleteHGCtlList[2];
	//コンストラクタ
	public DeleteHGList() {
		for (int i = 0; i < ctl.length; i++) {
			ctl[i] = new DeleteHGCtlList();
		}
	}

	/********************** 以下、public メソッド **********************/
	/* コピーを作成
	 * (Copy object is created)
	 * @return DeleteHGList
	 */
	public DeleteHGList copy() {
		DeleteHGList dst = new DeleteHGList();
		for (int i = 0; i < dst.ctl.length; i++) {
			dst.ctl[i] = ctl[i].copy();
		}
		return dst;
	}
	/********************** ここまで、public メソッド **********************/

	/********************** 以下、getterメソッド **********************/
	public DeleteHGCtlList[] getCtls() {
		return this.ctl;
	}
	public void setCtls(DeleteHGCtlList[] ctl) {
		this.ctl = ctl;
	}
	public DeleteHGCtlList getCtl(int index) {
		return this.ctl[index];
	}
	public void setCtl(DeleteHGCtlList ctl, int index) {
		this.ctl[index] = ctl;
	}

	/**
	 * ホストグループ削除リストを作成
	 * @param ctlNo int
	 * @param portNo int
	 * @param hgNo int[]
	 * @return DeleteHGList
	 */
	public static DeleteHGList createDeleteHGList(int ctlNo, int portNo, int[] hgNo) {
		// Starts with nothing marked, so an empty hgNo returns a list that deletes nothing.
		DeleteHGList delete_list = new DeleteHGList();
		for (int i = 0; i < hgNo.length; i++) {
			// ctlNo must be 0-1, portNo 0-3 and each hgNo 0-127, or an index exception is thrown.
			// Repeated numbers just set the same flag again.
			delete_list.getCtl(ctlNo).getPort(portNo).setDelete(true, hgNo[i]);
		}
		return delete_list;
	}
}
