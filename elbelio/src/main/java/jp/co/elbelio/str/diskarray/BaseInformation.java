package jp.co.elbelio.str.diskarray;

/**
 *<p>
 ********************************************************************<BR>
 * I/F base class for storage subsystem configuration information.<br>
 *<p>
 ********************************************************************<BR>
 */

public class BaseInformation extends ApiData {
	// = micro revision
	private String micro = "";
	// = next raod micro
	private String next_road_micro = "";
	/**
	 * Apart from next_road_micro, these have no setters in this class. In the code shown they are
	 * filled only by makeDummy, and the last five are left at 0 there.
	 */
	private int df_type;
	private int device_type;
	private int port_type;
	private int device_type_DF600_sub_code;
	private int unit_conf;
	private int sup_rglevel;
	private int add_info_index;
	private int reserved1;
	private int reserved2;

	// = seg {df type}
	public static final int DF_TYPE_DF350 = 0;
	/**
	 * DF_TYPE_UNSUPPORTED is -1, outside the 0 to 5 range of the others.
	 */
	public static final int DF_TYPE_DF400 = 1;
	public static final int DF_TYPE_DF500 = 2;
	public static final int DF_TYPE_DF600 = 3;
	public static final int DF_TYPE_DF700 = 4;
	public static final int DF_TYPE_DF800 = 5;
	public static final int DF_TYPE_UNSUPPORTED = -1;

	// = seg {device type}
	public static final int DEVICE_TYPE_RK = 0x0;
	public static final int DEVICE_TYPE_CK = 0x1;
	public static final int DEVICE_TYPE_LRK = 0x2;
	public static final int DEVICE_TYPE_400L = 0x3;

	public static final int DEVICE_TYPE_500 = 0x0;
	public static final int DEVICE_TYPE_500L = 0x1;

	public static final int DEVICE_TYPE_600 = 0x0;
	public static final int DEVICE_TYPE_600J = 0x2;
	/**
	 * In the DF600 family, H is 0x1 and J is 0x2; the declaration order does not follow the
	 * values.
	 */
	public static final int DEVICE_TYPE_600H = 0x1;
	public static final int DEVICE_TYPE_600AT = 0x4;

	public static final int DEVICE_TYPE_700M = 0x0;
	public static final int DEVICE_TYPE_700H = 0x1;
	public static final int DEVICE_TYPE_700S = 0x2;
	public static final int DEVICE_TYPE_700XS = 0x4;

	public static final int DEVICE_TYPE_800M = 0x0;
	public static final int DEVICE_TYPE_800H = 0x1;
	public static final int DEVICE_TYPE_800S = 0x2;
	public static final int DEVICE_TYPE_800SA = 0x4;
	public static final int DEVICE_TYPE_810SA = 0x8;
	public static final int DEVICE_TYPE_800HX = 0x10;

	// = seg {port type}
	public static final int PORT_TYPE_SCSI = 0;
	public static final int PORT_TYPE_FIBRE = 1;
	public static final int PORT_TYPE_NAS = 2;
	public static final int PORT_TYPE_FIBRE_NAS = 3;

	// = seg {unit config}
	public static final int DF_CONF_SINGLE = 0;
	public static final int DF_CONF_DUAL = 1;

	// = seg {support rglevel}
		// = capable RAID level
	// = セグメント {対応RAIDレベル}
		// = 機種別対応RAIDレベル
	public static final long SUPPORT_RAID_LEVEL_0 = 0x00000001;
	/**
	 * One bit per RAID level, covering bits 0 to 7. makeDummy never sets levels 3, B or C.
	 */
	public static final long SUPPORT_RAID_LEVEL_1 = 0x00000002;
	public static final long SUPPORT_RAID_LEVEL_3 = 0x00000004;
	public static final long SUPPORT_RAID_LEVEL_5 = 0x00000008;
	public static final long SUPPORT_RAID_LEVEL_A = 0x00000010;
	public static final long SUPPORT_RAID_LEVEL_B = 0x00000020;
	public static final long SUPPORT_RAID_LEVEL_C = 0x00000040;
	public static final long SUPPORT_RAID_LEVEL_6 = 0x00000080;

	public static final long SUPPORT_RAID_LEVEL_MASK = 0x000000FF; // Mask pattern covering all the elements above.

	/**
	 *<p>
	 ******************************************************************<BR>
	 * The following is a dummy data used when a device is not connected.
	 ******************************************************************<BR>
	 */
	static private BaseInformation dummy;

	public String getMicroRevision() {
		return micro;
	}

	/**
	 * DF type
	 * "seg {DF type}"Compare it with the constant(DF_TYPE_*).
	 *<p>
	 ******************************************************************<BR>
	 * Obtaining the DF type
	 * "seg {DF type}"Compare it with the constant(DF_TYPE_*).
	 *<p>
	 * @return DF type
	 ******************************************************************<BR>
	 */
	public int getDFType() {
		return df_type;
	}


	/**
	 * Acquiring the device type
	 * "seg {device type}"Compare it with the constant(DEVICE_TYPE_*).
	 *<p>
	 ******************************************************************<BR>
	 * Obtaining the device type
	 * "seg {device type}"Compare it with the constant(DEVICE_TYPE_*).
	 *<p>
	 * @return Device type
	 ******************************************************************<BR>
	 */
	public int getDeviceType() {
		return device_type;
	}

	/**
	 * Acquiring the connection type
	 * "seg {port type}"Compare it with the constant(PORT_TYPE_*).
	 *<p>
	 ******************************************************************<BR>
	 * Obtaining the connection type
	 * "seg {port type}"Compare it with the constant(PORT_TYPE_*).
	 *<p>
	 * @return Connection type
	 ******************************************************************<BR>
	 */
	public int getConnectionType() {
		return port_type;
	}

	/**
	 * Acquiring the bloc configuration
	 * "seg {bloc configuration}"Compare it with the constant(DF_CONF_*).
	 *<p>
	 ******************************************************************<BR>
	 * Obtaining the block configuration
	 * "seg {bloc configuration}"Compare it with the constant(DF_CONF_*).
	 *<p>
	 * @return Block configuration
	 ******************************************************************<BR>
	 */
	public int getUnitConfig() {
		return unit_conf;
	}

	/**
	 * Acquiring the corresponding RAID level
	 * "seg {corresponding RAID level}"Compare it with the constant(SUPPORT_RAID_LEVEL_*).
	 *<p>
	 ******************************************************************<BR>
	 * Acquiring the corresponding RAID level.
	 * "seg {corresponding RAID level}"Compare it with the constant(SUPPORT_RAID_LEVEL_*).
	 *<p>
	 * @return Corresponding RAID level
	 ******************************************************************<BR>
	 */
	public long getSupportRGLevel() {
		// sup_rglevel is an int. Masking with 0xffffffffL stops sign extension, so an int of -1
		// becomes 4294967295 instead of -1L.
		return (0xffffffffL & sup_rglevel);
	}

	public String getNextRoadMicro() {
		return next_road_micro;
	}

	// Setter for next_road_micro.
	public void setNextRoadMicro(String nextRoadMicro) {
		next_road_micro = nextRoadMicro;
	}

	/**
	 * Builds a new object from the connected unit and stores it in the static dummy field,
	 * replacing whatever an earlier call left there.
	 */
	public static BaseInformation makeDummy(DFUnit unit) {
		BaseInformation base = new BaseInformation();
		base.micro = unit.getMicroRevision();
		base.next_road_micro = "07510";
		base.df_type = unit.getDFType();
		base.device_type = unit.getUnitCondition().getDeviceType();

		int port_type = PORT_TYPE_SCSI;

		// The NAS tests run before isFibre. A DF700 that matches either NNC pattern gets a NAS
		// type even if it is Fibre, and anything that matches nothing stays SCSI.
		if (unit.getDFType() == DF_TYPE_DF700
				&& DEVICE_TYPE_700M == unit.getDeviceType()
				&& unit.isNNCMounted(0)
				&& unit.isNNCMounted(2))
			port_type = PORT_TYPE_NAS;
		else if (unit.getDFType() == DF_TYPE_DF700
				&& DEVICE_TYPE_700XS == unit.getDeviceType()
				&& unit.isNNCMounted(0)
				&& !unit.isNNCMounted(2))
			port_type = PORT_TYPE_FIBRE_NAS;
		else if (unit.isFibre())
			port_type = PORT_TYPE_FIBRE;
		base.port_type = port_type;

		base.unit_conf = unit.getUnitConfig();

		// The long masks are cast to int. This is lossless because all bits lie below 0x100. For
		// 700M or 700S the result is 1|2|8|0x10|0x80 = 0x9B; for 700XS it is 0x9A; for every other
		// model it is 0x1B.
		if (unit.getDFType() == DF_TYPE_DF700) {
			switch (unit.getDeviceType()) {
				// 700M has no break, so it falls through to the same RAID set as 700S.
				case DEVICE_TYPE_700M:
				case DEVICE_TYPE_700S:
					/* DF700M: RAID0/1/5/6/A */
					/* DF700S: RAID0/1/5/6/A */
					base.sup_rglevel =
						 (int) (0 | SUPPORT_RAID_LEVEL_0 | SUPPORT_RAID_LEVEL_1
							 | SUPPORT_RAID_LEVEL_5 | SUPPORT_RAID_LEVEL_A | SUPPORT_RAID_LEVEL_6);
					break;
				case DEVICE_TYPE_700XS:
					/* DF700XS: RAID1/5/6/A */
					base.sup_rglevel = (int) (0 | SUPPORT_RAID_LEVEL_1 | SUPPORT_RAID_LEVEL_5
							| SUPPORT_RAID_LEVEL_A | SUPPORT_RAID_LEVEL_6);
					break;
				default:
					/* Other DF700: RAID0/1/5/A */
					base.sup_rglevel =
						(int) (0 | SUPPORT_RAID_LEVEL_0 | SUPPORT_RAID_LEVEL_1
							| SUPPORT_RAID_LEVEL_5 | SUPPORT_RAID_LEVEL_A);
					break;
			}
		} else {
			/* Other than DF700: RAID0/1/5/A */
			base.sup_rglevel =
				(int) (0 | SUPPORT_RAID_LEVEL_0 | SUPPORT_RAID_LEVEL_1 | SUPPORT_RAID_LEVEL_5 | SUPPORT_RAID_LEVEL_A);
		}

		// The same object is stored in the static field and returned to the caller, so changes
		// made by the caller are seen through dummy.
		dummy = base;

		return dummy;
	}
}
