/*
 * Wraps a fixed table of eight RemoteDeviceInfo entries, each created up front so no slot is null
 * after construction.
 */
package jp.co.elbelio.str.diskarray;

public class RemoteDeviceInformationEx extends ApiData
{
    public static final int REMOTE_DEVICE_MAX_COUNT = 8;

    private RemoteDeviceInfo[] dev = new RemoteDeviceInfo[REMOTE_DEVICE_MAX_COUNT];

    public RemoteDeviceInformationEx() {
    	for(int i = 0; i < dev.length; i++) {
    		dev[i] = new RemoteDeviceInfo();
    	}
    }

    public RemoteDeviceInfo[] getRemoteDeviceInfo() {
        return dev;
    }

    public void setRemoteDeviceInfo(RemoteDeviceInfo[] dev) {
        this.dev = dev;
    }

	/**
	 * Deep copy. It indexes the new object's eight slots by this.dev's length, so after
	 * setRemoteDeviceInfo the array must hold at most eight entries, all non-null.
	 */
	public RemoteDeviceInformationEx copy() {
		RemoteDeviceInformationEx info = new RemoteDeviceInformationEx();
		for (int i = 0; i < this.dev.length; i++) {
			info.dev[i] = this.dev[i].copy();
		}
		return info;
	}
}
