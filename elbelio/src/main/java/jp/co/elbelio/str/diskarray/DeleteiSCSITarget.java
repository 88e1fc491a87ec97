package jp.co.elbelio.str.diskarray;

/**
 * One delete flag per iSCSI target number, 0-254.
 */
public class DeleteiSCSITarget extends ApiData {
	private int[] delete_target = new int[255];			// ターゲット削除指定
	//コンストラクタ
	public DeleteiSCSITarget() {
		for (int i = 0; i < this.delete_target.length; i++) {
			this.delete_target[i] = DeleteiSCSITarget.ISCSI_TARGET_NOT_DELETE;
		}
	}
	/********************** 以下、public メソッド **********************/
	/* コピーを作成
	 * (Copy object is created)
	 * @return DeleteiSCSITarget
	 */
	public DeleteiSCSITarget copy() {
		DeleteiSCSITarget dst = new DeleteiSCSITarget();
		// The copy takes this.delete_target.length entries into a fresh 255-slot array.
		System.arraycopy(this.delete_target, 0, dst.delete_target, 0, this.delete_target.length);
		return dst;
	}
	/********************** ここまで、public メソッド **********************/
	/********************** 以下、getter と Constant **********************/
	public static final int ISCSI_TARGET_NOT_DELETE = 0x00000000;	// 設定なし
	public static final int ISCSI_TARGET_DELETE = 0x00000001;		// 削除指定
	public int[] getDeleteTarget() {
		return this.delete_target;
	}
	public void setDeleteTarget(int[] delete_target) {
		this.delete_target = delete_target;
	}
	public int getDeleteTarget(int i) {
		return this.delete_target[i];
	}
	public void setDeleteTarget(int delete_target, int index) {
		this.delete_target[index] = delete_target;
	}

	/**
	 * ターゲット削除 Request
	 * @param ctlNo int
	 * @param portNo int
	 * @param targetNo int[]
	 * @return DeleteiSCSITarget
	 */
	public static DeleteiSCSITarget createDeleteTGList(int ctlNo, int portNo, int[] targetNo) {
		DeleteiSCSITarget delete_list = new DeleteiSCSITarget();
		for (int i = 0; i < targetNo.length; i++) {
			// Each target number must be 0-254. Repeated numbers are harmless and an empty array
			// marks nothing.
			delete_list.setDelete(true, targetNo[i]);
		}
		return delete_list;
	}
	/**
	 * ターゲット削除フラグを設定
	 * @param delete boolean
	 * @param index int
	 */
	public void setDelete(boolean delete, int index) {
		this.delete_target[index] = delete ? ISCSI_TARGET_DELETE : ISCSI_TARGET_NOT_DELETE;
	}
}
