/*
 * Holds one remote path per array unit, with eight created at construction. copy allocates a new
 * array of the current length and deep-copies each entry through DFiSCSIRemotePath.copy.
 */
package jp.co.elbelio.str.diskarray;

public class DFiSCSIRemotePathInfo extends ApiData {

	// One remote path entry per array unit
	private DFiSCSIRemotePath[] arrayunit = new DFiSCSIRemotePath[8];

	public DFiSCSIRemotePathInfo() {
		for(int i=0;i<arrayunit.length;i++) {
			arrayunit[i] = new DFiSCSIRemotePath();
		}
	}

	public DFiSCSIRemotePathInfo copy() {
		DFiSCSIRemotePathInfo obj = new DFiSCSIRemotePathInfo();
		obj.arrayunit = new DFiSCSIRemotePath[this.arrayunit.length];

		for(int i=0;i<this.arrayunit.length;i++) {
			obj.arrayunit[i] = this.arrayunit[i].copy();
		}
		return obj;
	}

	/**
	 * Returns the live array, so edits to it change this object.
	 */
	public DFiSCSIRemotePath[] getArrayunit() {
		return arrayunit;
	}

	public void setArrayunit(DFiSCSIRemotePath[] arrayunit) {
		this.arrayunit = arrayunit;
	}




}
