/*
 * Groups four per-port host-group deletion lists, each created by the constructor so that getPort
 * does not return null at first; copy() deep-copies each one through DeleteHGPortList.copy().
 */
package jp.co.elbelio.str.diskarray;

public class DeleteHGCtlList extends ApiData {
	private DeleteHGPortList[] port = new DeleteHGPortList[4];
	//コンストラクタ
	public DeleteHGCtlList() {
		for (int i = 0; i < port.length; i++) {
			port[i] = new DeleteHGPortList();
		}
	}

	/********************** 以下、public メソッド **********************/
	/* コピーを作成
	 * (Copy object is created)
	 * @return DeleteHGCtlList
	 */
	public DeleteHGCtlList copy() {
		DeleteHGCtlList dst = new DeleteHGCtlList();
		for (int i = 0; i < dst.port.length; i++) {
			dst.port[i] = port[i].copy();
		}
		return dst;
	}
	/********************** ここまで、public メソッド **********************/

	/********************** 以下、getterメソッド **********************/
	public DeleteHGPortList[] getPorts() {
		// Returns the internal array, so edits made through it change this object; setPorts
		// likewise keeps the caller's array itself.
		return this.port;
	}
	public void setPorts(DeleteHGPortList[] port) {
		this.port = port;
	}
	public DeleteHGPortList getPort(int index) {
		return this.port[index];
	}
	public void setPort(DeleteHGPortList port, int index) {
		this.port[index] = port;
	}
}
