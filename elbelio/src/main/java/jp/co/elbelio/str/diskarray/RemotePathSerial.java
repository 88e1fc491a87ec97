/*
 * Holds one remote serial string that can be set and copied; copy builds a new object sharing the
 * immutable String.
 */
package jp.co.elbelio.str.diskarray;

public class RemotePathSerial extends ApiData
{
    /**
     * 16 matches REMOTE_SERIALNO_LENGTH in ReplicationDefInfo.
     */
    public static final int REMOTE_SERIALNO_LENGTH = 16;

    private String remote_serial = "";

    public void setRemoteSerial(String remote_serial) {
        this.remote_serial = remote_serial;
    }

	public RemotePathSerial copy() {
		RemotePathSerial info = new RemotePathSerial();
		info.remote_serial = this.remote_serial;
		return info;
	}

}
