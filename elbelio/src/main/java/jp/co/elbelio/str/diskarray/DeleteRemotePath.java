/*
 * Holds up to eight remote-path serial entries plus a delete count for a remote-path deletion
 * request. The count is stored separately and is not checked against the array length.
 */
package jp.co.elbelio.str.diskarray;

/**
 * リモートパス削除時に使用するパラメータ型<br>
 *
 */
public class DeleteRemotePath  extends ApiData {
	
	/*
	 * 最大リモートパス数
	 */
	public static final int	RVRFSRC_PATH_MAX_COUNT = 8;
	
	
	/*
	 * リモートパス削除数
	 */
	private int delete_count;
	
	/**
	 * 削除するリモート接続の装置のシリアル番号
	 * ローカル接続の場合は削除できないので、これを設定してはいけない。
	 */
	private RemotePathSerial[] serial =
	new RemotePathSerial[RVRFSRC_PATH_MAX_COUNT];

	
	/*
	 * コンストラクタ
	 */
	public DeleteRemotePath() {
		// Fills every slot, so no element of serial is ever null after construction.
		for(int i = 0; i < serial.length; i++){
			serial[i] = new RemotePathSerial();
		}
	}
	
	/*
	 * 削除数をセットする
	 */
	public void setDeleteCount(int count) {
		delete_count = count;
	}
	
	/*
	 * シリアル番号情報を取得する
	 */
	public RemotePathSerial[] getRemotePathSerial() {
		// Returns the internal array itself; callers fill the entries in place.
		return serial;
	}


	/*
	 * コピー
	 */
	public DeleteRemotePath copy() {
		DeleteRemotePath rerp = new DeleteRemotePath();
		for(int i = 0; i < serial.length; i ++){
			// Each entry is copied through RemotePathSerial.copy, so the new object holds its own
			// entries rather than sharing them.
			rerp.serial[i] = serial[i].copy();
		}
		rerp.delete_count = this.delete_count;
		return rerp;
	}


}
