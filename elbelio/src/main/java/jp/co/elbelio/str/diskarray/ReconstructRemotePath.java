/*
 * Carries a remote serial string and a path number as request data, set only through its two
 * setters.
 */
package jp.co.elbelio.str.diskarray;

public class ReconstructRemotePath extends ApiData
{
	private String remote_serial = "";
	private int path;

    public void setRemoteSerial(String remote_serial) {
        this.remote_serial = remote_serial;
    }

    public void setPath(int path) {
        this.path = path;
    }

}
