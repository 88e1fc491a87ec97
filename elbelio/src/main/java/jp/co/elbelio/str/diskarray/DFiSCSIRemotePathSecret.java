/*
 * Wraps one secret string, empty by default; copy returns a new record that holds the same string.
 */
package jp.co.elbelio.str.diskarray;

public class DFiSCSIRemotePathSecret extends ApiData {

	private String secret = "";

	public DFiSCSIRemotePathSecret copy() {
		DFiSCSIRemotePathSecret obj = new DFiSCSIRemotePathSecret();
		obj.secret = this.secret;
		return obj;
	}

	public String getSecret() {
		return secret;
	}

	public void setSecret(String secret) {
		this.secret = secret;
	}

}
