/*
 * Holds the remote path settings of an iSCSI connection to another array, keyed in lists by the
 * other array's serial number. Two path entries, 0 and 1, each carry a secret that is set in place
 * on the wrapped DFiSCSIRemotePath. The constants give the serial number length limit (8) and the
 * secret length range (12 to 32).
 */
package jp.co.elbelio.rsd.snm.bean;

import java.util.Locale;

import jp.co.elbelio.rsd.snm.common.AbstractBean;
import jp.co.elbelio.str.diskarray.DFiSCSIRemotePath;
import jp.co.elbelio.str.diskarray.DFiSCSIRemotePathSecret;

public class ISCSIRemotePathBean extends AbstractBean implements ListItemBean 
{
	public static final int SERIALNO_MAX_LEN = 8;
	public static final int RVRFSRC_SECRET_MIN_LEN = 12;
	public static final int RVRFSRC_SECRET_MAX_LEN = 32;

	private DFiSCSIRemotePath iSCSIRemotePath;

	public ISCSIRemotePathBean(DFiSCSIRemotePath iSCSIRemotePathSub, Locale locale){
		super(locale);
		// Wraps a copy, so edits do not reach the caller's object.
		this.iSCSIRemotePath = iSCSIRemotePathSub.copy();
	}

	public ISCSIRemotePathBean(Locale locale){
		super(locale);
		this.iSCSIRemotePath = new DFiSCSIRemotePath();
	}

	public String getOtherSerialNo(){
		return iSCSIRemotePath.getOtherSerialNo();
	}
	
	public void setOtherSerialNo(String otherSerialNo){
		this.iSCSIRemotePath.setOtherSerialNo(otherSerialNo);
	}

	/**
	 * Changes entry 0 of the path array and stores the array back. This needs a non-null first
	 * element, or it fails with an exception.
	 */
	public void setSecretPath0(String secret){
		DFiSCSIRemotePathSecret[] remotePathSecretSub = iSCSIRemotePath.getPath();
		remotePathSecretSub[0].setSecret(secret);
		iSCSIRemotePath.setPath(remotePathSecretSub);
	}
	
	/**
	 * Same as setSecretPath0 for entry 1. The path array must hold at least two entries, or an
	 * ArrayIndexOutOfBoundsException is thrown.
	 */
	public void setSecretPath1(String secret){
		DFiSCSIRemotePathSecret[] remotePathSecretSub = iSCSIRemotePath.getPath();
		remotePathSecretSub[1].setSecret(secret);
		iSCSIRemotePath.setPath(remotePathSecretSub);
	}
	
	public DFiSCSIRemotePath getISCSIRemotePath() {
		return iSCSIRemotePath;
	}

	/**
	 * The row ID is the other array's serial number, so rows with the same serial number get the
	 * same ID.
	 */
	public String getRowID() {
		return getOtherSerialNo();
	}
}
