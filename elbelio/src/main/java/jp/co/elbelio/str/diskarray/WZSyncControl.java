/*
 * Holds SCSI synchronous transfer settings for four ports, each kept in its own WZSyncPort with a
 * board type and a rate code. Reads go through the port objects, and getRate keeps only the low
 * eight bits. Only the rate can be changed from here; board types are set on the ports directly.
 * toString turns both codes into labels for ports A to D. makeDummy must run before setDummy,
 * since setDummy writes into the array that makeDummy creates.
 */
package jp.co.elbelio.str.diskarray;

public class WZSyncControl extends SyncControl {

	public static final int TYPE_NONE			= 0;
	public static final int TYPE_SINGLE			= 1;
	public static final int TYPE_DIFFERENTIAL	= 2;
	public static final int TYPE_ULTRA2			= 3;

	public static final int RATE_STANDARD	= 0;
	/**
	 * 255 is the largest value getRate can return after its mask.
	 */
	public static final int RATE_ASYNC		= 255;
	public static final int RATE_5MB		= 50;
	public static final int RATE_10MB		= 25;
	public static final int RATE_13MB		= 18;
	public static final int RATE_20MB		= 12;
	public static final int RATE_33MB		= 11;
	public static final int RATE_40MB		= 10;

	static WZSyncControl[] dummy;
	private WZSyncPort[] port_val;

	public WZSyncControl() {
		port_val = new WZSyncPort[4];
		for (int i = 0; i < 4; i++)
			port_val[i] = new WZSyncPort();
	}

	/**
	 * Each port is copied through WZSyncPort.wzcopy, so the copy shares no port object with the
	 * original.
	 */
	public WZSyncControl wzcopy() {
		WZSyncControl copied = new WZSyncControl();

		for (int i = 0; i < 4; i++)
			copied.port_val[i] = port_val[i].wzcopy();

		return copied;
	}

	boolean equals(WZSyncControl lhs) {
		return lhs.port_val[0].equals(port_val[0])
				&& lhs.port_val[1].equals(port_val[1])
				&& lhs.port_val[2].equals(port_val[2])
				&& lhs.port_val[3].equals(port_val[3]);
	}

	public int getBoardType(int port_id) {
		return port_val[port_id].getBoardType();
	}

	/**
	 * Masks to the low byte, so a stored 0x132 reads as 0x32 = 50, which toString shows as 5MB.
	 * setRate stores the value unmasked.
	 */
	public int getRate(int port_id) {
		return (port_val[port_id].getRate() & 0xff);
	}

	public void setRate(int port_id, int rate) {
		port_val[port_id].setRate(rate);

	}

	private String boardToString(int board) {
		String boardname = null;
		switch (board) {
		case (TYPE_NONE):
			boardname = "NONE";
			break;
		case (TYPE_SINGLE):
			boardname = "SINGLE";
			break;
		case (TYPE_DIFFERENTIAL):
			boardname = "DIFFERENTIAL";
			break;
		case (TYPE_ULTRA2):
			boardname = "ULTRA2";
			break;
		default:
			boardname = "!!! UNKNOWN !!!!";
			break;
		}
		return boardname;
	}

	private String rateToString(int rate) {
		String ratename = null;
		switch (rate) {
		case (RATE_STANDARD):
			ratename = "STANDARD";
			break;
		case (RATE_ASYNC):
			ratename = "ASYNC";
			break;
		case (RATE_5MB):
			ratename = "5MB";
			break;
		case (RATE_10MB):
			ratename = "10MB";
			break;
		case (RATE_13MB):
			ratename = "13MB";
			break;
		case (RATE_20MB):
			ratename = "20MB";
			break;
		case (RATE_33MB):
			ratename = "33MB";
			break;
		case (RATE_40MB):
			ratename = "40MB";
			break;
		default:
			ratename = "RATE !!! UNKNOWN !!!!";
			break;
		}
		return ratename;
	}

	/**
	 * For the dummy, each line reads like "PORT A: ULTRA2 : 10MB"; codes that match no constant
	 * print as UNKNOWN markers.
	 */
	public String toString() {
			String dumpString = "[SCSI Sync Object]";
			dumpString += "\n    PORT A: " + boardToString(getBoardType(0))
				+ " : " + rateToString(getRate(0));
			dumpString += "\n    PORT B: " + boardToString(getBoardType(1))
				+ " : " + rateToString(getRate(1));
			dumpString += "\n    PORT C: " + boardToString(getBoardType(2))
				+ " : " + rateToString(getRate(2));
			dumpString += "\n    PORT D: " + boardToString(getBoardType(3))
				+ " : " + rateToString(getRate(3));
			return dumpString;
	}
	
	/**
	 * Builds two controls on the first call, each with all four ports at TYPE_ULTRA2 and
	 * RATE_10MB. They are separate objects, so editing one leaves the other unchanged. Later calls
	 * return the same array.
	 */
	static WZSyncControl[] makeDummy(){
		if(dummy == null){
			dummy = new WZSyncControl[2];
			WZSyncControl sync0 = new WZSyncControl();
			for(int i=0; i<4; i++){
				sync0.port_val[i].setBoardType(TYPE_ULTRA2);
				sync0.port_val[i].setRate(RATE_10MB);
			}
			dummy[0] = sync0;

			WZSyncControl sync1 = new WZSyncControl();
			for(int i=0; i<4; i++){
				sync1.port_val[i].setBoardType(TYPE_ULTRA2);
				sync1.port_val[i].setRate(RATE_10MB);
			}
			dummy[1] = sync1;
		}
		return dummy;
	}
	
	static void setDummy(WZSyncControl sync0, WZSyncControl sync1) throws DiskArrayException{
		dummy[0] = sync0;
		dummy[1] = sync1;
	}
}
