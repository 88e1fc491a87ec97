/*
 * Holds one remote path: a validity flag, the other unit's serial number and an array of secret
 * records, two by default. copy builds a new array sized to the current one and copies each
 * secret, so the copy shares no secret records with the source.
 */
package jp.co.elbelio.str.diskarray;

public class DFiSCSIRemotePath extends ApiData {


	private int path_valid;
	private String other_serial_no = "";
	private DFiSCSIRemotePathSecret[] path= new DFiSCSIRemotePathSecret[2];

	public DFiSCSIRemotePath() {
		for (int i=0;i<path.length;i++) {
			path[i] = new DFiSCSIRemotePathSecret();
		}
	}

	public DFiSCSIRemotePath copy() {
		DFiSCSIRemotePath obj = new DFiSCSIRemotePath();

		obj.path_valid = this.path_valid;
		obj.other_serial_no = this.other_serial_no;

		// Sized from this.path, not from the constructor's two, so an array of another length
		// passed to setPath keeps that length in the copy.
		obj.path = new DFiSCSIRemotePathSecret[this.path.length];
		for (int i=0;i<this.path.length;i++) {
			obj.path[i] = this.path[i].copy();
		}
		return obj;
	}

	public int getPathValid() {
		return path_valid;
	}

	public void setPathValid(int path_valid) {
		this.path_valid = path_valid;
	}

	public String getOtherSerialNo() {
		return other_serial_no;
	}

	public void setOtherSerialNo(String other_serial_no) {
		this.other_serial_no = other_serial_no;
	}

	public DFiSCSIRemotePathSecret getPath(int i) {
		return path[i];
	}

	/**
	 * Returns the live array, so changing its elements changes this object.
	 */
	public DFiSCSIRemotePathSecret[] getPath() {
		return path;
	}

	/**
	 * Stores the reference as given; a null array makes copy and getPath(int) throw
	 * NullPointerException.
	 */
	public void setPath(DFiSCSIRemotePathSecret[] path) {
		this.path = path;
	}




}
