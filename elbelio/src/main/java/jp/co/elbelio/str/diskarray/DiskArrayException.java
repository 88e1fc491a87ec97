/*
 * Carries an integer error code with a checked exception and turns that code into text for the
 * user. The constructors store the code, and getMessage resolves it in a fixed order: the
 * session-timeout list, one special code, a lookup keyed by the code's lowercase hex, a composed
 * key for CHECK CONDITION codes, and finally a generic unknown-error text. getMessageCodeString,
 * getConditionMessage and getErrorMessage all build on getMessage. The is* predicates classify the
 * raw code by exact value or by its top byte. Bit 0x01000000 marks a CHECK CONDITION code, whose
 * bits 16-23 and 0-15 are read as main and sub code.
 */
package jp.co.elbelio.str.diskarray;

/**
 * API例外クラス
 */
public class DiskArrayException extends Exception {
	/**
	 * The error code every method here reads; it is set only by the three-argument constructor and
	 * is never changed afterwards.
	 */
	private int code = 0;
	/**
	 * Codes checked first by getMessage; a match returns the session-timeout text before any other
	 * lookup. Its single entry has the same value as ACCOUNT_SESSION_TIMEOUT_ERROR, so adding a
	 * code here gives it that text too.
	 */
	private final static int[] acErrorCode = { 0x031F0022 };
	
	/** BCH_UNSUPPORTED_DEVICE */
	public static final int BCH_UNSUPPORTED_DEVICE = 0x00000117;
	
	/** BCH_IP_DEV_NOT_DFUNIT */
	public static final int BCH_IP_DEV_NOT_DFUNIT = 0x00000571;
	
	/**
	 * Exact codes that isDetectNotArrayUnitError reports as true; extend this array rather than
	 * the method to add another code.
	 */
	private final static int[] DETECT_NOT_ARRAY_UNIT_ERROR_LIST = { BCH_UNSUPPORTED_DEVICE, BCH_IP_DEV_NOT_DFUNIT };
	
	// utility
	/** NOT_INSTALL_OLD_UTILITY */
	public static final int NOT_INSTALL_OLD_UTILITY = 0x0028;
	/** UNSATISFIED_ERROR */
	public static final int UNSATISFIED_ERROR = 0x002F;
	/** ENVIRONMENT_ERROR */
	public static final int ENVIRONMENT_ERROR = 0x0030;
	/** NOT_DEFINED_UNIT */
	public static final int NOT_DEFINED_UNIT = 0x0031;
	/** NOT_CONNECT_UNIT */
	public static final int NOT_CONNECT_UNIT = 0x0063;
	/** NOT_INFORMAION_UNIT */
	public static final int NOT_INFORMAION_UNIT = 0x0095;
	
	/** OUT_OF_MEMORY */
	public static final int OUT_OF_MEMORY = 0x00C8;
	
	// Bch-api
	/** BCH_STATUS_BUSY */
	public static final int BCH_STATUS_BUSY				= 0x00010000;
	/** BCH_STATUS_QUEUE_FULL */	
	public static final int BCH_STATUS_QUEUE_FULL		= 0x00020000;
	/** BCH_STATUS_RESERV_CONF */		
	public static final int BCH_STATUS_RESERV_CONF		= 0x00030000;
	
	/** BCH_SVP_INTERFACE_ERROR */
	public static final int BCH_SVP_INTERFACE_ERROR 	= 0x00040000;
	/** BCH_SVP_COMMUNICATION_ERROR */
	public static final int BCH_SVP_COMMUNICATION_ERROR	= 0x00050000;
	/** BCH_SVP_CONNECTION_ERROR */
	public static final int BCH_SVP_CONNECTION_ERROR	= 0x00060000;
	/** BCH_PROTOCOL_ERROR */
	public static final int BCH_PROTOCOL_ERROR			= 0x00070000;
	/** BCH_UNKNOWN_ERROR */
	public static final int BCH_UNKNOWN_ERROR			= 0x00080000;
	/** BCH_REQUEST_SENSE_ERROR */	
	public static final int BCH_REQUEST_SENSE_ERROR 	= 0x00090000;
	
	/** BCH_MEMORY_NOT_ALLOCATED */
	public static final int BCH_MEMORY_NOT_ALLOCATED	= 0x0000FFFF;
	/** BCH_INTERNAL_ERROR */
	public static final int BCH_INTERNAL_ERROR			= 0x0000FFFE;
	
	/** BCH_UNIT_FILE_OPEN_ERROR */
	public static final int BCH_UNIT_FILE_OPEN_ERROR	= 0x00000001;
	/** BCH_UNIT_DATA_FORMAT_ERROR */
	public static final int BCH_UNIT_DATA_FORMAT_ERROR	= 0x00000002;
	/** BCH_UNIT_NAME_DEFINED */
	public static final int BCH_UNIT_NAME_DEFINED		= 0x00000003;
	/** BCH_UNIT_NAME_NOT_DEFINED */
	public static final int BCH_UNIT_NAME_NOT_DEFINED	= 0x00000004;
	/** BCH_ILLEGAL_CONFIGURATION_ERROR */
	public static final int BCH_ILLEGAL_CONFIGURATION_ERROR	= 0x00000005;
	/** BCH_UNIT_COUNT_OVERFLOW */
	public static final int BCH_UNIT_COUNT_OVERFLOW		= 0x00000006;

	/** BCH_VERSION_ERROR */
	public static final int BCH_VERSION_ERROR			= 0x00000101;
	/** BCH_PARAM_ERROR */
	public static final int BCH_PARAM_ERROR				= 0x00000102;
	/** BCH_ILLEGAL_CONTROLLER */
	public static final int BCH_ILLEGAL_CONTROLLER		= 0x00000103;
	/** BCH_FILE_OPEN_ERROR */
	public static final int BCH_FILE_OPEN_ERROR			= 0x00000104;
	/** BCH_FILE_FORMAT_ERROR */
	public static final int BCH_FILE_FORMAT_ERROR		= 0x00000105;
	/** BCH_CONNECTION_ERROR */
	public static final int BCH_CONNECTION_ERROR		= 0x00000106;
	/** BCH_PASS_FILE_NOTHING */
	public static final int BCH_PASS_FILE_NOTHING		= 0x00000107;
	/** BCH_PASS_FORMAT_ERROR */
	public static final int BCH_PASS_FORMAT_ERROR		= 0x00000108;
	/** BCH_FILE_IO_ERROR */
	public static final int BCH_FILE_IO_ERROR			= 0x00000109;
	/** BCH_HARDWARE_ERROR */
	public static final int BCH_HARDWARE_ERROR			= 0x0000010A;
	
	/** BCH_LU_NOTHING */
	public static final int BCH_LU_NOTHING				= 0x00000301;
	/** BCH_FORMAT_ERROR */
	public static final int BCH_FORMAT_ERROR			= 0x00000302;
	
	/** BCH_MAIL_FILE_FORMAT_ERROR */
	public static final int BCH_MAIL_FILE_FORMAT_ERROR	= 0x00000A01;
	/** BCH_MAIL_FILE_NOTHING */
	public static final int BCH_MAIL_FILE_NOTHING		= 0x00000A02;
	/** BCH_MAIL_PARAMETER_ERROR */
	public static final int BCH_MAIL_PARAMETER_ERROR	= 0x00000A03;
	/** BCH_MAIL_PROTOCOL_ERROR */
	public static final int BCH_MAIL_PROTOCOL_ERROR		= 0x00000A04;
	
	/** BCH_JNI_ERROR */
	public static final int BCH_JNI_ERROR				= 0x00000B01;
	/** BCH_UNSUPPORTED_CONNECT_TYPE */
	public static final int BCH_UNSUPPORTED_CONNECT_TYPE	= 0x00000B02;
	
	/** BCH_TRANS_ERROR */
	public static final int BCH_TRANS_ERROR =			0x00001002;
	/** BCH_SCSI_ERROR */
	public static final int BCH_SCSI_ERROR =			0x00001003;
	/** BCH_MICRO_REVISION_ERROR */
	public static final int BCH_MICRO_REVISION_ERROR =	0x00001004;
	/** BCH_MICRO_FD_ERROR */
	public static final int BCH_MICRO_FD_ERROR =		0x00001005;
	/** BCH_MICRO_REPLACE_ERROR */
	public static final int BCH_MICRO_REPLACE_ERROR =	0x00001006;
	/** BCH_ENC_MICRO_PROGRAM_NOT_READ */
	public static final int BCH_ENC_MICRO_PROGRAM_NOT_READ = 0x00001013;
	/** BCH_ENC_MICRO_PROGRAM_NOT_READ_UNIT */
	public static final int BCH_ENC_MICRO_PROGRAM_NOT_READ_UNIT = 0x00001014;
	/** BCH_NNC_BIOS_FIRMWARE_CREATE_ERROR */
	public static final int BCH_NNC_BIOS_FIRMWARE_CREATE_ERROR = 0x00001056;
	/** BCH_NNC_BIOS_PATH_NOTFOUND */
	public static final int BCH_NNC_BIOS_PATH_NOTFOUND	=	0x00001057;
	/** BCH_NNC_BIOS_DIRECTORY_CREATE_FAILED */
	public static final int BCH_NNC_BIOS_DIRECTORY_CREATE_FAILED = 0x00001058;
	/** BCH_NNC_BIOS_FILE_NOTHING */
	public static final int BCH_NNC_BIOS_FILE_NOTHING = 0x00001059;
	/** BCH_NNC_BIOS_FILE_FORMAT_ERROR */
	public static final int BCH_NNC_BIOS_FILE_FORMAT_ERROR = 0x0000105A;
	
	
	/** BCH_ALL_DELETE_ILLEGAL_NAME */
	public static final int BCH_ALL_DELETE_ILLEGAL_NAME	= 0x00000201;

	/** C_SNS_LOGIN */
	public static final int C_SNS_LOGIN = 0x010B9531;
	/** C_END_CONDITION */
	public static final int C_END_CONDITION = 0x01029501;
	/** C_SNS_SPLIT_COMMAND */
	public static final int C_SNS_SPLIT_COMMAND = 0x01059600;

	/** BCH_JAVA_VERSION_UPPER_ERROR */
	public static final int BCH_JAVA_VERSION_UPPER_ERROR = 0x0000011E;
	
	//Account
	/** ACCOUNT_SESSION_TIMEOUT_ERROR */
	public static final int ACCOUNT_SESSION_TIMEOUT_ERROR = 0x031F0022;
	
	/** RMI_SERVER_ERROR */
	public static final int RMI_SERVER_ERROR = 0xb000;
	/** RMI_CLIENT_ERROR */
	public static final int RMI_CLIENT_ERROR = 0xb001;

	/** GUI_ERROR_CLOSE */
	public static final int GUI_ERROR_CLOSE = 0xb100;
	/** GUI_ACCOUNT_OPT_INVALID */
	public static final int GUI_ACCOUNT_OPT_INVALID = 0xb101;
	
	/** GUI_RMI_INTERNAL_ERROR */
	public static final int GUI_RMI_INTERNAL_ERROR = 0xb010;
	/** GUI_RMI_INTERNAL_CANNOT_CALL_API */
	public static final int GUI_RMI_INTERNAL_CANNOT_CALL_API = 0xb011;
	/** GUI_RMI_USER_FILE_READ_FAILED */
	public static final int GUI_RMI_USER_FILE_READ_FAILED = 0xb012;
	/** GUI_RMI_USER_FILE_WRITE_FAILED */
	public static final int GUI_RMI_USER_FILE_WRITE_FAILED = 0xb013;
	/** GUI_RMI_REGISTRY_BIND_FAILED */
	public static final int GUI_RMI_REGISTRY_BIND_FAILED = 0xb014;
	/** GUI_RMI_REGISTRY_UNBIND_FAILED */
	public static final int GUI_RMI_REGISTRY_UNBIND_FAILED = 0xb015;
	
	/** GUI_RMI_PARAM_USERID_INVALID */
	public static final int GUI_RMI_PARAM_USERID_INVALID = 0xb020;
	/** GUI_RMI_PARAM_PASSWORD_INVALID */
	public static final int GUI_RMI_PARAM_PASSWORD_INVALID = 0xb021;
	/** GUI_RMI_PARAM_LAUNCHERID_INVALID */
	public static final int GUI_RMI_PARAM_LAUNCHERID_INVALID = 0xb022;
	/** GUI_RMI_PARAM_USERID_INCONSIST_LAUNCHERID */
	public static final int GUI_RMI_PARAM_USERID_INCONSIST_LAUNCHERID = 0xb023;
	/** GUI_RMI_PARAM_PSWPRT_USERID_INVALID */
	public static final int GUI_RMI_PARAM_PSWPRT_USERID_INVALID = 0xb024;
	/** GUI_RMI_PARAM_PSWPRT_PASSWORD_INVALID */
	public static final int GUI_RMI_PARAM_PSWPRT_PASSWORD_INVALID = 0xb025;
	/** GUI_RMI_USER_ALREADY_REGISTERED */
	public static final int GUI_RMI_USER_ALREADY_REGISTERED = 0xb026;
	/** GUI_RMI_PARAM_ACCOUNT_USERID_INVALID */
	public static final int GUI_RMI_PARAM_ACCOUNT_USERID_INVALID = 0xb027;
	/** GUI_RMI_PARAM_ACCOUNT_PASSWORD_INVALID */
	public static final int GUI_RMI_PARAM_ACCOUNT_PASSWORD_INVALID = 0xb028;
	/** GUI_RMI_PARAM_SECURITY_INVALID */
	public static final int GUI_RMI_PARAM_SECURITY_INVALID = 0xb029;
	
	/** GUI_RMI_PARAM_UNITNAME_INVALID */
	public static final int GUI_RMI_PARAM_UNITNAME_INVALID = 0xb030;
	/** GUI_RMI_PARAM_UNITINFO_INVALID */
	public static final int GUI_RMI_PARAM_UNITINFO_INVALID = 0xb031;
	
	/** GUI_RMI_LOGIN_USER_NOT_REGISTERED */
	public static final int GUI_RMI_LOGIN_USER_NOT_REGISTERED = 0xb040;
	/** GUI_RMI_LOGIN_USER_MAX_LOGINED */
	public static final int GUI_RMI_LOGIN_USER_MAX_LOGINED = 0xb041;
	/** GUI_RMI_LOGIN_PASSWORD_INCORRECT */
	public static final int GUI_RMI_LOGIN_PASSWORD_INCORRECT = 0xb042;
	/** GUI_RMI_LOGIN_LOGINED_MAX_USER */
	public static final int GUI_RMI_LOGIN_LOGINED_MAX_USER = 0xb043;
	/** GUI_RMI_LOGIN_UNIT_USER_NOT_LOGINED */
	public static final int GUI_RMI_LOGIN_UNIT_USER_NOT_LOGINED = 0xb044;
	/** GUI_RMI_LOGIN_UNIT_USER_ALREADY_LOGINED */
	public static final int GUI_RMI_LOGIN_UNIT_USER_ALREADY_LOGINED = 0xb045;
	/** GUI_RMI_LOGIN_USER_ALREADY_LOGINED_APPLET */
	public static final int GUI_RMI_LOGIN_USER_ALREADY_LOGINED_APPLET = 0xb046;
	/** GUI_RMI_LOGIN_PWP_NOT_SPECIFIED */
	public static final int GUI_RMI_LOGIN_PWP_NOT_SPECIFIED = 0xb047;
	
	/** GUI_RMI_LOGOUT_USER_NOT_REGISTERED */
	public static final int GUI_RMI_LOGOUT_USER_NOT_REGISTERED = 0xb050;
	/** GUI_RMI_LOGOUT_USER_NOT_LOGINED */
	public static final int GUI_RMI_LOGOUT_USER_NOT_LOGINED = 0xb051;	
	/** GUI_RMI_LOGOUT_UNIT_USER_NOT_LOGINED */
	public static final int GUI_RMI_LOGOUT_UNIT_USER_NOT_LOGINED = 0xb052;	
	
	/** GUI_RMI_REMOVE_USER_NOT_REGISTERED */
	public static final int GUI_RMI_REMOVE_USER_NOT_REGISTERED = 0xb060;
	
	/** GUI_LAUNCH_PARAMETER_SHORTAGE */
	public static final int GUI_LAUNCH_PARAMETER_SHORTAGE = 0xb070;
	/** GUI_LAUNCH_PWP_ANOTHER_USER_LOGINED */
	public static final int GUI_LAUNCH_PWP_ANOTHER_USER_LOGINED = 0xb071;
	/** GUI_LAUNCH_UNIT_NOTFOUND */
	public static final int GUI_LAUNCH_UNIT_NOTFOUND = 0xb072;
	
	/** GUI_HTM_PARAM_ERROR */
	public static final int GUI_HTM_PARAM_ERROR = 0xb400;
	/** GUI_HTM_PARAM_NOTFOUND */
	public static final int GUI_HTM_PARAM_NOTFOUND = 0xb401;
	/** GUI_HTM_PARAM_NOTNUMERIC */
	public static final int GUI_HTM_PARAM_NOTNUMERIC = 0xb402;
	/** GUI_HTM_PARAM_USERID_INVALID */
	public static final int GUI_HTM_PARAM_USERID_INVALID = 0xb410;
	/** GUI_HTM_PARAM_PASSWORD_INVALID */
	public static final int GUI_HTM_PARAM_PASSWORD_INVALID = 0xb411;
	/** GUI_HTM_PARAM_LAUNCHERID_INVALID */
	public static final int GUI_HTM_PARAM_LAUNCHERID_INVALID = 0xb412;
	/** GUI_HTM_PARAM_UNITNAME_INVALID */
	public static final int GUI_HTM_PARAM_UNITNAME_INVALID = 0xb413;
	/** GUI_HTM_PARAM_USERMODE_INVALID */
	public static final int GUI_HTM_PARAM_USERMODE_INVALID = 0xb414;
	/** GUI_HTM_PARAM_PWP_USERID_INVALID */
	public static final int GUI_HTM_PARAM_PWP_USERID_INVALID = 0xb415;
	/** GUI_HTM_PARAM_PWP_PASSWORD_INVALID */
	public static final int GUI_HTM_PARAM_PWP_PASSWORD_INVALID = 0xb416;
	/** GUI_HTM_PARAM_PWP_DOLOGOFF_INVALID */
	public static final int GUI_HTM_PARAM_PWP_DOLOGOFF_INVALID = 0xb417;
	/** GUI_HTM_PARAM_T_SHOW_INVALID */
	public static final int GUI_HTM_PARAM_T_SHOW_INVALID = 0xb418;
	/** GUI_HTM_PARAM_T_INV_UNITVIEW_INVALID */
	public static final int GUI_HTM_PARAM_T_INV_UNITVIEW_INVALID = 0xb419;
	/** GUI_HTM_PARAM_T_SEL_UNITVIEW_INVALID */
	public static final int GUI_HTM_PARAM_T_SEL_UNITVIEW_INVALID = 0xb41a;
	/** GUI_HTM_PARAM_T_INV_CONFVIEW_INVALID */
	public static final int GUI_HTM_PARAM_T_INV_CONFVIEW_INVALID = 0xb41b;
	/** GUI_HTM_PARAM_T_SEL_CONFVIEW_INVALID */
	public static final int GUI_HTM_PARAM_T_SEL_CONFVIEW_INVALID = 0xb41c;
	/** GUI_HTM_PARAM_SESSIONID_INVALID */
	public static final int GUI_HTM_PARAM_SESSIONID_INVALID = 0xb41d;
	/** GUI_HTM_PARAM_PERMISSION_INVALID */
	public static final int GUI_HTM_PARAM_PERMISSION_INVALID = 0xb41e;

	
	/** GUI_RMI_ASSUMED_ERROR */
	public static final int GUI_RMI_ASSUMED_ERROR = 0xbfff;

	/** BCH_MICRO_REPRACE_CTL_REQ */
	public static final int BCH_MICRO_REPRACE_CTL_REQ = 0x0000100D;

	/** BCH_MON_DIRECTORYPATH_CREATE_FAILED */
	public static final int BCH_MON_DIRECTORYPATH_CREATE_FAILED = 0x00000551;
	/** BCH_MON_DIRECTORY_CREATE_FAILED */
	public static final int BCH_MON_DIRECTORY_CREATE_FAILED = 0x00000552;
	/** BCH_MON_FILE_DELETE_FAILED */
	public static final int BCH_MON_FILE_DELETE_FAILED = 0x00000553;
	/** BCH_MNG_FILEPATH_CREATE_FAILED */
	public static final int BCH_MNG_FILEPATH_CREATE_FAILED = 0x00000554;
	/** BCH_MNG_FILE_CREATE_FAILED */
	public static final int BCH_MNG_FILE_CREATE_FAILED = 0x00000555;
	/** BCH_MNG_FILE_OPEN_ERROR */
	public static final int BCH_MNG_FILE_OPEN_ERROR = 0x00000556;
	/** BCH_MNG_DATA_FORMAT_ERROR */
	public static final int BCH_MNG_DATA_FORMAT_ERROR = 0x00000557;
	/** BCH_BIN_FILEPATH_CREATE_FAILED */
	public static final int BCH_BIN_FILEPATH_CREATE_FAILED = 0x00000558;
	/** BCH_BIN_FILE_CREATE_FAILED */
	public static final int BCH_BIN_FILE_CREATE_FAILED = 0x00000559;
	/** BCH_BIN_FILE_OPEN_ERROR */
	public static final int BCH_BIN_FILE_OPEN_ERROR = 0x0000055A;
	/** BCH_BIN_FILE_DELETE_FAILED */
	public static final int BCH_BIN_FILE_DELETE_FAILED = 0x0000055B;
	/** BCH_CSV_OUTPUT_TIME_ERROR */
	public static final int BCH_CSV_OUTPUT_TIME_ERROR = 0x0000055C;
	/** BCH_CSV_FILEPATH_CREATE_FAILED */
	public static final int BCH_CSV_FILEPATH_CREATE_FAILED = 0x0000055D;
	/** BCH_CSV_FILE_CREATE_FAILED */
	public static final int BCH_CSV_FILE_CREATE_FAILED = 0x0000055E;



	/**
	 * コンストラクタ
	 */
	public DiskArrayException() {
		// With no code given the code becomes -1, i.e. 0xFFFFFFFF, so bit 0x01000000 is set and
		// isCheckCondition returns true for this instance.
		this("", -1);
	}

	/**
	 * コンストラクタ
	 * @param errorCode
	 */
	public DiskArrayException(int errorCode) {
		// The message text passed to Throwable is empty, so this class's own getMessage override
		// is what supplies the readable text.
		this("", errorCode);
	}

	
	/**
	 * コンストラクタ
	 * @param message
	 * @param errorCode
	 */
	public DiskArrayException(String message, int errorCode) {
		// The message string reaches Throwable, but the getMessage override below never reads it,
		// so the text shown always comes from the code.
		super(message);
		// Stored as-is with no range check; negative values are legal and are handled as unsigned
		// 32-bit patterns by the hex formatting below.
		code = errorCode;
	}
	
	/* (non-Javadoc)
	 * @see java.lang.Throwable#getMessage()
	 */
	public String getMessage(){
		// Holds the lookup result; it stays empty only until the hex lookup on the next steps
		// assigns it.
		String ret = "";

		// Checked before every other rule, so a code in acErrorCode never reaches the generic hex
		// lookup even if that lookup has an entry for it.
		for (int i = 0; i < acErrorCode.length; i++) {
			// Exact equality against the full 32-bit code; partial or masked matches are not
			// considered.
			if(acErrorCode[i] == code)
				return DiskArrayUtility.getConfirmStr("ACCOUNT_LOGIN_SESSION_TIMEOUT");
		}

		// 0x58B は専用メッセージを返す
		if(0x0000058B == code)
			return DiskArrayUtility.getConfirmStr("API_ERROR_SPECIAL_MESSAGE_58B");

		// エラーコードから文字列取得
		String hAPICode = Integer.toHexString(code);
		// The key is the code in lowercase hex with no leading zeros, e.g. 0x00000106 becomes
		// "106" and -1 becomes "ffffffff".
		ret = DiskArrayUtility.getApiMessage(hAPICode);

		// Null and empty are both treated as "no entry", which sends the code into the
		// composed-key or unknown-error path.
		if(ret == null || ret.equals(""))
		{
			// Codes with bit 0x01000000 set get a composed DMxx key, while every other unmatched
			// code falls through to the plain unknown-error text.
			if(isCheckCondition() == true) {

				// Padding source: it supplies up to two zeros for the main code and up to four for
				// the sub code, and it is long enough for both.
				String strFill = "00000";

				// [主コード][副コード]の文字列を作成する
				int isc = (code & 0x00FF0000) >> 16;
				// The main code is masked to one byte (at most 2 hex digits) and the sub code to
				// 16 bits (at most 4), so the substring lengths below never go negative.
				int isk = (code & 0x0000FFFF);

				// Builds a fixed 6-character main+sub string. For example C_END_CONDITION
				// 0x01029501 gives isc 0x02 ("2" padded to "02") and isk 0x9501, so strTemp is
				// "029501".
				String strTemp = strFill.substring(0, 2 - Integer.toHexString(isc).length())+
				Integer.toHexString(isc) +
				strFill.substring(0, 4 - Integer.toHexString(isk).length()) +
				Integer.toHexString(isk);
				// 0xffffffffのHEXコードでAPIメッセージ取得APIから
				// APIメッセージ文字列を取得

				String strKey		 = null;
				// The prefix is chosen from the whole top byte, not from single bits: 0x03 gives
				// DMED, 0x05 gives DMER, and any other value (such as 0x01) gives DMES.
				if ((code & 0xFF000000) == 0x03000000) {
					// For example 0x031F0022 would give "DMED1F0022: ", but that code is caught
					// earlier by acErrorCode and never gets here.
					strKey			= "DMED" + strTemp.toUpperCase() + ": ";
				} else if ((code & 0xFF000000) == 0x05000000) {
					// For example a code 0x05123456 yields "DMER123456: ", with toUpperCase
					// turning the lowercase hex into capitals.
					strKey			= "DMER" + strTemp.toUpperCase() + ": ";
				} else {
					// Example: C_END_CONDITION 0x01029501 yields "DMES029501: ".
					strKey			= "DMES" + strTemp.toUpperCase() + ": ";
				}
				// The prefix is always 4 letters plus 6 hex digits, so the first ten characters of
				// this message are exactly the DMxx key that getMessageCodeString cuts out.
				ret = strKey + DiskArrayUtility.getApiMessage("ffffffff");
			} else {
				// The code appears here in lowercase hex with no padding, e.g. "Unknown error
				// occurred!!(CODE:b000)" when 0xb000 has no lookup entry.
				ret = "Unknown error occurred!!(CODE:" + Integer.toHexString(code) + ")";
			}
		}

		// Returns whichever branch produced text; the message stored by the constructor is never
		// used.
		return ret;
	}

	/**
	 * エラーメッセージコードを取得
	 * @return
	 */
	public String getMessageCodeString() {
		// Takes the first ten characters of getMessage. For a composed key such as "DMES029501:
		// ..." this is "DMES029501". It needs a message of at least ten characters, because
		// String.substring throws on shorter text.
		return getMessage().substring(0,10);	
	}
	
	/**
	 * @return
	 */
	public String getConditionMessage(){
		// Replaced in both branches below, so the empty value is never returned.
		String ret = "";

		// Uses the same bit test as isCheckCondition; codes without the bit embed the
		// getMessage-based code string instead of the main/sub split.
		if((code & 0x01000000) == 0x0){
			//0x01000000が 0x00の場合はCHECK CONDITIONではないと判断する
			ret = "Abnormal End(" + getMessageCodeString() + ").";
		}
		else {
			// The same padding scheme as getMessage, but here the main and sub codes are joined
			// with a hyphen and left in lowercase.
			String strFill = "00000";

			
			// [主コード]-[副コード]の文字列を作成する
			int isc = (code & 0x00FF0000) >> 16;
			// Sub code taken from the low 16 bits; for example C_SNS_SPLIT_COMMAND 0x01059600
			// gives isc 0x05 and isk 0x9600.
			int isk = (code & 0x0000FFFF);

			// Example: 0x01059600 produces "CHECK CONDITION(05-9600)", and 0x010B9531 produces
			// "CHECK CONDITION(0b-9531)".
			String strKey =	"CHECK CONDITION(" +
				strFill.substring(0,
				2 - Integer.toHexString(isc).length()) +
				Integer.toHexString(isc) + "-" +
				strFill.substring(0,
				4 - Integer.toHexString(isk).length()) +
				Integer.toHexString(isk) + ")";

			// This branch does not call getMessage, so it avoids the message lookups and the
			// ten-character substring entirely.
			ret = strKey;
		}
		// One of two fixed shapes is returned: "Abnormal End(<ten chars>)." or "CHECK
		// CONDITION(xx-xxxx)".
		return ret;
	}

	/**
	 * エラーコードを取得
	 * @return
	 */
	public int getCode() {
		// A signed int; codes with the top bit set, such as -1, come back negative here, so use
		// getCodeLong for unsigned comparisons.
		return code;
	}

	/**
	 * エラーコード(長さ4バイトのもの)を取得
	 * @return
	 */
	public long getCodeLong() {
		// Masking the sign-extended int keeps only the low 32 bits, so code -1 becomes 4294967295L
		// instead of -1L.
		return 0x00000000FFFFFFFFL &   code;
	}

	/**
	 * エラーメッセージを取得(getMessageと等価)
	 * 
	 * @return
	 * @see #getMessage()
	 */
	public String getErrorMessage() {
		// It delegates directly, so it follows every lookup rule of getMessage, including the
		// session-timeout and special-code cases.
		return getMessage();
	}
	
	/**
	 * CHECK CONDITIONを取得
	 * 
	 * @return
	 */
	public boolean isCheckCondition() {
		// Tests only bit 24; for example 0x03000000 and 0x05000000 both carry it, while every code
		// in the 0x0000xxxx and 0x000bxxxx ranges does not.
		return (code & 0x01000000) != 0x0;
	}

	/**
	 * ENC未読み込みエラ―チェック
	 * 
	 * @return
	 */
	public boolean isENCNotReadError() {
		// Stays false unless a case below matches; the switch has no default branch.
		boolean bRet = false;
		
		// getCode returns the raw signed value, so the case labels must equal the full 32-bit
		// code.
		switch (getCode()) 
		{
			// This label and the next fall through to one assignment; because they are the last
			// statements in the switch, no break is needed.
			case BCH_ENC_MICRO_PROGRAM_NOT_READ:
			case BCH_ENC_MICRO_PROGRAM_NOT_READ_UNIT: // for unit
				bRet = true;
		}

		return bRet;

	}

	/**
	 * NNC BIOS ファイル未読み込みエラ―チェック
	 * 
	 * @return
	 */
	public boolean isNNCBiosNotReadError() {
		// The same pattern as isENCNotReadError, with a different pair of codes.
		boolean bRet = false;
		
		switch (getCode()) 
		{
			// Both labels fall through to the single assignment below.
			case BCH_NNC_BIOS_FILE_NOTHING:
			case BCH_NNC_BIOS_FILE_FORMAT_ERROR:
				bRet = true;
		}

		return bRet;

	}

	/**
	 * Java Version Upper Error
	 * @return
	 */
	public boolean isJavaVersionWarningError() {
		// Exact match only; no other code counts as this warning.
		if(getCode() == BCH_JAVA_VERSION_UPPER_ERROR)
			return true;
		else
			return false;
	}
	
	/**
	 * Already Unit Added?
	 * @return
	 */
	public boolean isAlreadyUnitAddedError() {
		// True only for BCH_UNIT_NAME_DEFINED (0x00000003), an exact value compare.
		if(getCode() == BCH_UNIT_NAME_DEFINED)
			return true;
		else
			return false;
	}
	
	/**
	 * Check API Error
	 * @return
	 */
	public boolean isAPIError() {
		// The whole top byte must be zero; for example BCH_STATUS_BUSY 0x00010000 and 0xb000
		// return true, while C_SNS_LOGIN 0x010B9531 returns false.
		if((getCode() & 0xFF000000) == 0x0)
			return true;
		else
			return false;
	}
	
	/**
	 * アレイ装置以外検出エラーチェック
	 */
	public boolean isDetectNotArrayUnitError() {
		// A linear scan of the two-entry list; an empty list would make this method always return
		// false.
		for(int i = 0; i < DETECT_NOT_ARRAY_UNIT_ERROR_LIST.length; i++) {
			if(getCode() == DETECT_NOT_ARRAY_UNIT_ERROR_LIST[i]) {
				// Returns at the first match, and duplicate entries in the list make no
				// difference.
				return true;
			}
		}
		// Reached when no entry in DETECT_NOT_ARRAY_UNIT_ERROR_LIST equals the code.
		return false;
	}
}
