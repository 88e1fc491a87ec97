/*
 * Gathers integer codes for replication: copy types, pair and coupling states, copy speeds, name
 * and count limits, remote path settings and option flags. It holds no state or behavior; callers
 * compare fields against these values or store them in requests. Several groups reuse the same
 * numbers, so a value has meaning only together with the field it came from.
 */
package jp.co.elbelio.str.diskarray;

public class ReplicationDefInfo {
    /**
     * Single copy types take 0x00 to 0x03. The combined types below sit in the fourth byte
     * (0x01000000 and 0x02000000), so they never collide with a single type, and -1 marks none.
     */
    public static final int CTG_COPY_TYPE_SI        = 0x00;
    public static final int CTG_COPY_TYPE_SS        = 0x01;
    public static final int CTG_COPY_TYPE_TC        = 0x02;
    public static final int CTG_COPY_TYPE_TCE       = 0x03;
    public static final int CTG_COPY_TYPE_SISS      = 0x01000000;
    public static final int CTG_COPY_TYPE_TCTCE     = 0x02000000;
    public static final int CTG_COPY_TYPE_NONE      = -1;

    /**
     * Coupling states run from 0x0000 to 0x0005 with no gaps.
     */
    public static final int COUPLING_PAIR_UNDEFINE       = 0x0000;
    public static final int COUPLING_INITCOPY_RESYNC     = 0x0001;
    public static final int COUPLING_DATA_ACCORD         = 0x0002;
    public static final int COUPLING_SPLIT               = 0x0003;
    public static final int COUPLING_FAIL_SUSPEND        = 0x0004;
    public static final int COUPLING_PAIR_MIXTURE        = 0x0005;

    /**
     * Base states occupy 0x00 to 0x04. The values 0x13 through 0x73 keep 0x3 in the low nibble,
     * the same as PSUS, so masking with 0x0F maps each of them to 0x03. Likewise RCPY 0x91 maps to
     * 0x01, the value of COPY.
     */
    public static final int COPY_PAIR_STATUS_DETAIL_SMPL       = 0x00;
    public static final int COPY_PAIR_STATUS_DETAIL_COPY       = 0x01;
    public static final int COPY_PAIR_STATUS_DETAIL_PAIR       = 0x02;
    public static final int COPY_PAIR_STATUS_DETAIL_PSUS       = 0x03;
    public static final int COPY_PAIR_STATUS_DETAIL_PSUE       = 0x04;
    public static final int COPY_PAIR_STATUS_DETAIL_PSUS_N     = 0x13;
    public static final int COPY_PAIR_STATUS_DETAIL_SSWS       = 0x23;
    public static final int COPY_PAIR_STATUS_DETAIL_SSWS_R     = 0x33;
    public static final int COPY_PAIR_STATUS_DETAIL_PFUS_SS    = 0x43;
    public static final int COPY_PAIR_STATUS_DETAIL_PFUS_TCE   = 0x53;
    public static final int COPY_PAIR_STATUS_DETAIL_PSUS_SP    = 0x63;
    public static final int COPY_PAIR_STATUS_DETAIL_PAIR_IS    = 0x73;
    public static final int COPY_PAIR_STATUS_DETAIL_RCPY       = 0x91;
    public static final int COPY_PAIR_STATUS_DETAIL_UNKNOWN    = -1;
	/**
	 * Reuses the detail codes' numbers with partly different names. For example, 0x13 is PSUS_R
	 * here but PSUS_N in the detail set, and 0x53 is PSUS_N here but PFUS_TCE there, so decode a
	 * value only with the set it belongs to.
	 */
	public static final int TRUECOPYASYNC_PAIR_STATUS_SMPL        = 0x00;
	public static final int TRUECOPYASYNC_PAIR_STATUS_COPY        = 0x01;
	public static final int TRUECOPYASYNC_PAIR_STATUS_PAIR        = 0x02;
	public static final int TRUECOPYASYNC_PAIR_STATUS_PSUS        = 0x03;
	public static final int TRUECOPYASYNC_PAIR_STATUS_PSUE        = 0x04;
	public static final int TRUECOPYASYNC_PAIR_STATUS_PSUS_R      = 0x13;
	public static final int TRUECOPYASYNC_PAIR_STATUS_SSWS        = 0x23;
	public static final int TRUECOPYASYNC_PAIR_STATUS_SSWS_R      = 0x33;
	public static final int TRUECOPYASYNC_PAIR_STATUS_PFUS        = 0x43;
	public static final int TRUECOPYASYNC_PAIR_STATUS_PSUS_N      = 0x53;
    public static final int CTG_ASSIGN_INVALID      = 0x00;
    public static final int CTG_ASSIGN_VALID        = 0x01;
	/**
	 * The three single speeds equal the low bound of the slow band, the low bound of the middle
	 * band and the high bound of the fast band below.
	 */
	public static final int COPY_SPEED_SLOW     = 0x81;
	public static final int COPY_SPEED_MIDDEL   = 0x86;
	public static final int COPY_SPEED_FAST     = 0x8f;

	/**
	 * Speeds form three bands of five values each: 0x81 to 0x85, 0x86 to 0x8a, and 0x8b to 0x8f.
	 * Together they cover 0x81 through 0x8f with no gaps; for example, 0x88 falls in the middle
	 * band.
	 */
	public static final int COPY_SPEED_SLOW_L   = 0x81;
	public static final int COPY_SPEED_SLOW_H   = 0x85;
	public static final int COPY_SPEED_MIDDLE_L = 0x86;
	public static final int COPY_SPEED_MIDDLE_H = 0x8a;
	public static final int COPY_SPEED_FAST_L   = 0x8b;
	public static final int COPY_SPEED_FAST_H   = 0x8f;

    /**
     * Groups allow 256 for most copy types but only 16 for TCE.
     */
    public static final int CTG_MAX_COUNT_SI_SS_TC   = 256;
    public static final int CTG_MAX_COUNT            = 256;
    public static final int CTG_MAX_COUNT_TCE        = 16;
    /**
     * Name and message limits are 31 characters each.
     */
    public static final int PAIR_NAME_MAX_LEN        = 31;
    public static final int CTG_NAME_MAX_LEN         = 31;
    public static final int ADD_MESSAGE_MAX_LEN      = 31;

    /**
     * The CTG_SET and PAIR_SET selectors both start at 0, so 0 means a number in one set but a
     * name in the other.
     */
    public static final int CTG_SET_NUMBER            = 0;
    public static final int CTG_SET_NAME              = 1;

    public static final int PAIR_SET_NAME              = 0;
    public static final int PAIR_SET_LUN               = 1;
    public static final int PAIR_SET_CREATE            = 2;

    public static final int LOCAL_PAIR_ATTR_PVOL       = 0x00;
    public static final int LOCAL_PAIR_ATTR_SVOL       = 0x01;

    public static final int SET_DIVISION_CTG           = 0x00;
    public static final int SET_DIVISION_PAIR          = 0x01;

    /**
     * Polarity differs between flags. AUTO_SPLIT, FORCED_SPLIT, FORCED_RW and CASCADE_VVOL_SPLIT
     * use 0x01 for enable, while SVOL_READ and PVOL_COPY use 0x00 for enable, so use the named
     * constant rather than assuming 1 means on.
     */
    public static final int AUTO_SPLIT_DISABLE         = 0x00;
    public static final int AUTO_SPLIT_ENABLE          = 0x01;
    public static final int SVOL_READ_ENABLE           = 0x00;
    public static final int SVOL_READ_DISABLE          = 0x01;
    public static final int PVOL_COPY_ENABLE           = 0x00;
    public static final int PVOL_COPY_DISABLE          = 0x01;

    public static final int FORCED_SPLIT_DISABLE       = 0x00;
    public static final int FORCED_SPLIT_ENABLE        = 0x01;
    public static final int ACCESS_RISTRICT_READONLY       = 0x00;
    public static final int ACCESS_RISTRICT_READWRITE      = 0x01;
    public static final int FENCE_LV_NEVER             = 0x00;
    public static final int FENCE_LV_DATA              = 0x01;
    public static final int FORCED_RW_ENABLE           = 0x01;
    public static final int FORCED_RW_DISABLE          = 0x00;

    public static final int SIMPLE_VOL_PS              = 0x00;
    public static final int SIMPLE_VOL_S               = 0x01;

    public static final int CASCADE_VVOL_SPLIT_ENABLE  = 0x01;
    public static final int CASCADE_VVOL_SPLIT_DISABLE = 0x00;

	/**
	 * Selects which remote path settings a request changes, from 0x00 to 0x04.
	 */
	public static final int RVRFSRC_SET_NORMAL					= 0x00;
	public static final int RVRFSRC_SET_TIMEOUT_ONLY			= 0x01;
	public static final int RVRFSRC_SET_LINE_BAND_ONLY			= 0x02;
    public static final int RVRFSRC_CHANGE_PATH_INFO           	= 0x03;
    public static final int RVRFSRC_SET_AUTO_REMOTE_PATH       	= 0x04;

    public static final int RVRFSRC_LINE_BAND_DISABLE       	= 0x00;
    public static final int RVRFSRC_LINE_BAND_ENABLE        	= 0x01;

	/**
	 * Line band is bounded to 0x02 through 0x9C40, that is, 2 to 40000.
	 */
	public static final int RVRFSRC_LINE_BAND_MIN				= 0x02;
	public static final int RVRFSRC_LINE_BAND_MAX				= 0x9C40;

	public static final int RVRFSRC_PORT_TYPE_FIBRE         	= 0x00;
	public static final int RVRFSRC_PORT_TYPE_ISCSI         	= 0x01;

	public static final int RVRFSRC_STATUS_UNDEFINE        		= 0x00;
	public static final int RVRFSRC_STATUS_NORMAL          		= 0x01;
	public static final int RVRFSRC_STATUS_ABNORMAL        		= 0x02;
	public static final int RVRFSRC_STATUS_TRANSIENT       		= 0x03;

	/**
	 * Controller codes are 0 and 1, and port codes run from 0 to 7 (A to H); the eight ports match
	 * RVRFSRC_PATH_MAX_COUNT of 0x08.
	 */
	public static final int RVRFSRC_PATH_CTL0               	= 0x00;
	public static final int RVRFSRC_PATH_CTL1               	= 0x01;

	public static final int RVRFSRC_PATH_PORTA              	= 0x00;
	public static final int RVRFSRC_PATH_PORTB              	= 0x01;
	public static final int RVRFSRC_PATH_PORTC              	= 0x02;
	public static final int RVRFSRC_PATH_PORTD              	= 0x03;
	public static final int RVRFSRC_PATH_PORTE              	= 0x04;
	public static final int RVRFSRC_PATH_PORTF              	= 0x05;
	public static final int RVRFSRC_PATH_PORTG              	= 0x06;
	public static final int RVRFSRC_PATH_PORTH              	= 0x07;

	/**
	 * 0x10 is 16, the same length as RemotePathSerial.REMOTE_SERIALNO_LENGTH.
	 */
	public static final int	REMOTE_SERIALNO_LENGTH				= 0x10;

    public static final int RVRFSRC_PATH_MAX_COUNT         		= 0x08;

	public static final int TRUECOPYASYNC_PAIR_ATTR_PVOL				= 0x00;
	public static final int TRUECOPYASYNC_PAIR_ATTR_SVOL				= 0x01;

	public static final int TRUECOPYASYNC_OPT_CTRL_FLAG_CHANGE			= 0x00;
	public static final int TRUECOPYASYNC_OPT_CTRL_FLAG_INITIALIZE		= 0x01;

	/**
	 * Option indexes start at 0x01, not 0x00.
	 */
	public static final int TRUECOPYASYNC_OPT_IDX_CYCLE_TIME			= 0x01;
	public static final int TRUECOPYASYNC_OPT_IDX_CYCLE_MESSAGE			= 0x02;

	/**
	 * Cycle time accepts values from 30 to 3600.
	 */
	public static final int TRUECOPYASYNC_OPT_CYCLE_TIME_MIN			= 30;
	public static final int TRUECOPYASYNC_OPT_CYCLE_TIME_MAX			= 3600;

	public static final int TRUECOPYASYNC_OPT_CYCLE_TIME_MESSAGE_DISABLE	= 0x00;
	public static final int TRUECOPYASYNC_OPT_CYCLE_TIME_MESSAGE_ENABLE	= 0x01;

	public static final int	CTG_VALID_UNDEFINED		= 0x00;
	public static final int	CTG_VALID_DEFINED		= 0x01;

	public static final int	CTG_NOT_USE			= 0x00;
	public static final int	CTG_USE					= 0x01;

	public static final int	PVOL_DEVICE_LOCAL		= 0x00;
	public static final int	PVOL_DEVICE_REMOTE		= 0x01;

	/**
	 * 15 characters fits the longest dotted IPv4 text, such as 255.255.255.255.
	 */
	public static final int	IPV4_IPADDRESS_LEN				= 0x0F;

	/**
	 * Port numbers run from 1 to 65535, so 0 is excluded.
	 */
	public static final int	ISCSI_PORT_PORT_NUM_MIN			= 0x0001;
	public static final int	ISCSI_PORT_PORT_NUM_MAX			= 0xFFFF;

	public static final int	RVRFSRC_SECRET_INVALID			= 0x00;
	public static final int	RVRFSRC_SECRET_VALID			= 0x01;
	/**
	 * Secret lengths range from 12 to 32 characters (0x0C to 0x20).
	 */
	public static final int	RVRFSRC_SECRET_MIN_LEN			= 0x000C;
	public static final int	RVRFSRC_SECRET_MAX_LEN			= 0x0020;

	public static final int	ISCSI_REMOTE_PATH_INVALID	= 0x00;
	public static final int	ISCSI_REMOTE_PATH_VALID		= 0x01;
	/**
	 * 8 equals SERIALNO_MAX_LEN in RemoteDeviceInfo and RemoteDeviceInformation. At most two iSCSI
	 * remote paths are allowed.
	 */
	public static final int	SERIALNO_MAX_LEN			= 0x08;
	public static final int	ISCSI_REMOTE_PATH_PATH_MAX_COUNT= 0x02;

	public static final int	SEQUENCENO_MAX_LEN			= 0x04;

	public static final int	POOL_NO_AUTO_SET_DISABLE			= 0x00;
	public static final int	POOL_NO_AUTO_SET_ENABLE			= 0x01;

	/**
	 * Bit flags 0x01, 0x02, 0x04 and 0x08 can be ORed into one mask; for example, 0x05 marks both
	 * sync rate and diff capacity as valid.
	 */
	public static final int	TRUECOPYASYNC_PAIR_VALID_SYNC_RATE				= 0x01;
	public static final int	TRUECOPYASYNC_PAIR_VALID_DIFF_RATE			= 0x02;
	public static final int	TRUECOPYASYNC_PAIR_VALID_DIFF_CAPACITY			= 0x04;
	public static final int	TRUECOPYASYNC_PAIR_VALID_SYNC_TIME			= 0x08;

	/**
	 * Distinct codes from 0x00 to 0x07, with 0x00 as the INVALID entry. These are plain values,
	 * not bits, so they are compared rather than masked.
	 */
	public static final int TRUECOPYASYNC_PAIR_STATUS_DIST_INVALID			= 0x00;
	public static final int TRUECOPYASYNC_PAIR_STATUS_DIST_CPYW			    = 0x01;
	public static final int TRUECOPYASYNC_PAIR_STATUS_DIST_SSPD			    = 0x02;
	public static final int TRUECOPYASYNC_PAIR_STATUS_DIST_RPGE			    = 0x03;
	public static final int TRUECOPYASYNC_PAIR_STATUS_DIST_QSPD			    = 0x04;
	public static final int TRUECOPYASYNC_PAIR_STATUS_DIST_DELT			    = 0x05;
	public static final int TRUECOPYASYNC_PAIR_STATUS_DIST_SSWS			    = 0x06;
	public static final int TRUECOPYASYNC_PAIR_STATUS_DIST_PFUS			    = 0x07;

	public static final int QUICK_MODE_DISABLE = 0x00;
	public static final int QUICK_MODE_ENABLE = 0x01;

}
