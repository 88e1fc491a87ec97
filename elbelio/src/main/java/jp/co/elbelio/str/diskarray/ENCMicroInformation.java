/*
 * Holds enclosure micro information that is read but never set by callers: a DF type code, a
 * device type, a micro type from the ENC_MICRO_TYPE constants, and an ENCMicroRevision. No setters
 * exist, so values come from the field initializers or from makeDummy. read_rev starts as a fresh
 * object.
 */
package jp.co.elbelio.str.diskarray;

public class ENCMicroInformation extends ApiData {
	private int df_type;
	private int device_type;

	private int micro_type;
	private ENCMicroRevision read_rev = new ENCMicroRevision();

	public static final int ENC_MICRO_TYPE_FC  = 0x01;
	public static final int ENC_MICRO_TYPE_AT  = 0x02;
	public static final int ENC_MICRO_TYPE_MIX = 0x03;
	public static final int ENC_MICRO_TYPE_SAS = 0x04;


	/* DF種別取得 */
	public int getDfType() {
		return df_type;
	}

	/* デバイスタイプ*/
	public int getDeviceType() {
		return device_type;
	}

	public int getMicroType() {
		return micro_type;
	}

	public ENCMicroRevision getReadRev() {
		return read_rev;
	}


	public static ENCMicroInformation makeDummy(){
		ENCMicroInformation source = new ENCMicroInformation();

		source.df_type = 0x03;
		source.device_type = 0x00;

		source.micro_type = ENC_MICRO_TYPE_MIX;
		source.read_rev = ENCMicroRevision.makeDummy();

		return source;
	}


}
