/*
 * Carries one remote-connection serial number, empty by default, as the parameter for deleting an
 * iSCSI remote path. copy makes a new instance holding the same string.
 */
package jp.co.elbelio.str.diskarray;

/**
 * リモートパス削除時に使用するパラメータ型(iSCSIパス用)<br>
 *
 */
public class DeleteDFiSCSIRemotePath extends ApiData {

    /**
     * リモート接続の装置のシリアル番号(ローカル接続はから文字列を設定すること)
     */
	private String other_serial_no = "";

    /**
     * iSCSIパス用のリモートパス削除時に使用するパラメータをコピーする。
     * @return DeleteDFiSCSIRemotePath
     */
    public DeleteDFiSCSIRemotePath copy() {
    	// Strings are immutable, so sharing the reference keeps the copy independent of later
    	// setOtherSerialNo calls.
    	DeleteDFiSCSIRemotePath cdfiscsirp = new DeleteDFiSCSIRemotePath();
    	cdfiscsirp.other_serial_no = this.other_serial_no;
 	    return cdfiscsirp;
    }

	/**
	* リモート接続先シリアル(other_serial_no)を取得する。
	* @return other_serial_no
	*/
	public String getOtherSerialNo() {
		return other_serial_no;
	}

	/**
	* リモート接続先シリアル(other_serial_no)を書き込む。
	* @param other_serial_no リモート接続先シリアル
	*/
	public void setOtherSerialNo(String other_serial_no) {
		this.other_serial_no = other_serial_no;
	}

}
