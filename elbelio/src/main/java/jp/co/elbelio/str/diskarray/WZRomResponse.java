package jp.co.elbelio.str.diskarray;

/**
 * One controller's ROM pseudo response (BUSY or NOT_READY) and the save-data response of each
 * of its four ports.
 */
public class WZRomResponse extends ApiData {

	public static final int COMMAND_PROCESSING_BUSY = 0x00;
	public static final int COMMAND_PROCESSING_NOT_READY = 0x10;

	/**
	 * Save-data response codes, in steps of 0x20.
	 */
	public static final int SAVE_DATA_RESPONSE_NOTHING = 0x00;
	public static final int SAVE_DATA_RESPONSE_ONLINE_AFTER_DA = 0x20;
	public static final int SAVE_DATA_RESPONSE_ONLINE_AFTER_CM = 0x40;
	public static final int SAVE_DATA_RESPONSE_AFTER_DA = 0x60;

	/**
	 * Indexed by port number 0 to 3.
	 */
	public static final int PORT_COUNT = 4;

	private int command_processing;
	private int[] save_data_response = new int[PORT_COUNT];

	static WZRomResponse[] dummy;

	/**
	 * Package-private: instances are made only within this package.
	 */
	WZRomResponse() { super(); }

	/**
	 * Gives the copy its own port array.
	 */
	public WZRomResponse copy() {
		WZRomResponse dest = new WZRomResponse();

		dest.command_processing = this.command_processing;
		for (int i = 0; i < PORT_COUNT; i++) {
			dest.save_data_response[i] = this.save_data_response[i];
		}

		return dest;
	}

	/**
	 * Overloads rather than overrides Object.equals; a null argument throws NullPointerException.
	 */
	boolean equals(WZRomResponse response) {
		if (response.command_processing != this.command_processing) {
			return false;
		}
		for (int i = 0; i < PORT_COUNT; i++) {
			if (response.save_data_response[i] != this.save_data_response[i]) {
				return false;
			}
		}
		return true;
	}

	public int getCommandProcessing() { return this.command_processing; }
	public void setCommandProcessing(int command_processing) {
		this.command_processing = command_processing;
	}

	/**
	 * portno must be 0 to 3.
	 */
	public int getSaveDataResponse(int portno) { return this.save_data_response[portno]; }
	public void setSaveDataResponse(int portno, int response) {
		this.save_data_response[portno] = response;
	}

	/**
	 * Builds the two controllers' samples on the first call and returns that same array
	 * afterwards.
	 */
	static WZRomResponse[] makeDummy() {
		if (dummy == null) {
			dummy = new WZRomResponse[2];
			for (int ctl = 0; ctl < 2; ctl++) {
				dummy[ctl] = new WZRomResponse();
				dummy[ctl].command_processing = COMMAND_PROCESSING_BUSY;
				for (int i = 0; i < PORT_COUNT; i++) {
					dummy[ctl].save_data_response[i] = SAVE_DATA_RESPONSE_ONLINE_AFTER_DA;
				}
			}
		}
		return dummy;
	}

	/**
	 * Replaces the cached pair. Passing nulls makes the next makeDummy rebuild the samples.
	 */
	static void setDummy(WZRomResponse res0, WZRomResponse res1) throws DiskArrayException {
		if (res0 == null || res1 == null) {
			dummy = null;
		} else {
			dummy = new WZRomResponse[] { res0, res1 };
		}
	}
}
