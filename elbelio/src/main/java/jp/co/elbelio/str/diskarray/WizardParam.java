package jp.co.elbelio.str.diskarray;

/**
 * Settings handled by the setup wizard: inquiry data, dual configuration, each controller's LAN
 * configuration, ROM response, controller option, port type, SCSI transfer rate and target ID,
 * mode parameters and option bits.
 * <p>
 * Getters return copies, so a page can edit what it got and hand it back through the setter.
 * Each setter validates the values and stores a copy only when they are valid; it returns false,
 * storing nothing, when a value is invalid. A field left at the value already held is always
 * accepted, so a value read from the array that the wizard cannot show is passed through.
 */
public class WizardParam extends ApiData {

	/** Number of controllers. The controller-indexed setters accept 0 and 1 only. */
	private static final int CTL_COUNT = 2;

	/** Characters the web title must not contain. */
	private static final String WEB_TITLE_INVALID_CHARS = "\"'\\";

	private static final int VENDOR_MAX_LEN = 8;
	private static final int PRODUCT_MAX_LEN = 16;
	private static final int WEB_TITLE_MAX_LEN = 32;
	private static final int MICRO_MAX_LEN = 2;

	/** Ports per controller in the port type, transfer rate and target ID settings. */
	private static final int PORT_COUNT = 4;

	/** Floppy backup on is stored as 128 (0x80) and off as 0, as in NowWZParameter. */
	private static final int FD_BACKUP_ON = 0x80;
	private static final int FD_BACKUP_OFF = 0;

	private WZInquiry inquiry = new WZInquiry();
	private WZDualConfig dual_config = new WZDualConfig();
	private WZLanConfig[] lan_config = new WZLanConfig[CTL_COUNT];
	private WZRomResponse[] rom_response = new WZRomResponse[CTL_COUNT];
	private WZModeParam mode_param = new WZModeParam();
	private WZOption option = new WZOption();
	private int fd_backup = FD_BACKUP_OFF;
	private WZControllerOption[] ctl_option = new WZControllerOption[CTL_COUNT];
	private WZPortType[] port_type = new WZPortType[CTL_COUNT];
	private WZSyncControl[] sync_control = new WZSyncControl[CTL_COUNT];
	private WZTargetId[] target_id = new WZTargetId[CTL_COUNT];

	/**
	 * The unit these parameters were read for. DFUnit is not Serializable, so it is not sent
	 * with the parameters.
	 */
	private transient DFUnit unit;

	/** Dummy LAN configuration of CTL1; CTL0 uses the WZLanConfig dummy. */
	private static WZLanConfig dummyLanConfig1;

	public WizardParam() {
		for (int i = 0; i < CTL_COUNT; i++) {
			lan_config[i] = new WZLanConfig();
			rom_response[i] = new WZRomResponse();
			ctl_option[i] = new WZControllerOption();
			port_type[i] = new WZPortType();
			sync_control[i] = new WZSyncControl();
			target_id[i] = new WZTargetId();
			target_id[i].setValidCtl(i);
		}
	}

	/**
	 * Copies every part, so the copy shares no part with this object.
	 */
	public WizardParam copy() {
		WizardParam dest = new WizardParam();

		dest.inquiry = inquiry.copy();
		dest.dual_config = dual_config.copy();
		for (int i = 0; i < CTL_COUNT; i++) {
			dest.lan_config[i] = lan_config[i].wzcopy();
			dest.rom_response[i] = rom_response[i].copy();
			dest.ctl_option[i] = ctl_option[i].copy();
			dest.port_type[i] = port_type[i].copy();
			dest.sync_control[i] = sync_control[i].wzcopy();
			dest.target_id[i] = target_id[i].WZcopy();
		}
		dest.mode_param = mode_param.copy();
		dest.option = option.copy();
		dest.fd_backup = fd_backup;
		dest.unit = unit;

		return dest;
	}

	/**
	 * Ties these parameters to the unit they were read for.
	 */
	public void setUnit(DFUnit unit) {
		this.unit = unit;
	}

	// ---------------------------------------------------------------- inquiry

	public WZInquiry getInquiry() {
		return inquiry.copy();
	}

	/**
	 * Accepts the queuing, ANSI version and cache mode codes named in WZInquiry, vendor up to 8,
	 * product up to 16, web title up to 32 characters without ", ' or \, and ROM and RAM micro
	 * strings up to 2 characters.
	 */
	public boolean setInquiry(WZInquiry inq) {
		if (inq == null) {
			return false;
		}
		if (!isOneOf(inq.getCommandQueing(), inquiry.getCommandQueing(),
				new int[] { WZInquiry.QUEUING_ON, WZInquiry.QUEUING_OFF })) {
			return false;
		}
		if (!isOneOf(inq.getAnsiVersion(), inquiry.getAnsiVersion(),
				new int[] { WZInquiry.ANSI_SCSI_2, WZInquiry.ANSI_SCSI_3 })) {
			return false;
		}
		if (!isOneOf(inq.getCacheMode(), inquiry.getCacheMode(),
				new int[] { WZInquiry.CACHE_OFF, WZInquiry.CACHE_RANDOM,
						WZInquiry.CACHE_SEQUENTIAL, WZInquiry.CACHE_RAND_SEQ })) {
			return false;
		}
		if (!isLengthValid(inq.getVendorType(), VENDOR_MAX_LEN)
				|| !isLengthValid(inq.getProductType(), PRODUCT_MAX_LEN)
				|| !isLengthValid(inq.getWebTitle(), WEB_TITLE_MAX_LEN)
				|| !isLengthValid(inq.getRomMicro(), MICRO_MAX_LEN)
				|| !isLengthValid(inq.getRamMicro(), MICRO_MAX_LEN)) {
			return false;
		}
		String title = inq.getWebTitle();
		for (int i = 0; i < title.length(); i++) {
			if (WEB_TITLE_INVALID_CHARS.indexOf(title.charAt(i)) >= 0) {
				return false;
			}
		}

		inquiry = inq.copy();
		return true;
	}

	// ---------------------------------------------------------------- dual configuration

	public WZDualConfig getDualConfig() {
		return dual_config.copy();
	}

	/**
	 * Accepts the start-up attribute codes named in WZDualConfig; the other fields are stored as
	 * given.
	 */
	public boolean setDualConfig(WZDualConfig config) {
		if (config == null) {
			return false;
		}
		if (!isOneOf(config.getStartUpAttribute(), dual_config.getStartUpAttribute(),
				new int[] { WZDualConfig.ATTR_SINGLE_MODE, WZDualConfig.ATTR_DUAL_CONNECT_MODE,
						WZDualConfig.ATTR_DUAL_NOT_CONNECT_MODE,
						WZDualConfig.ATTR_HOT_STANDBY_CONNECT_MODE,
						WZDualConfig.ATTR_HOT_STANDBY_NOT_CONNECT_MODE })) {
			return false;
		}

		dual_config = config.copy();
		return true;
	}

	// ---------------------------------------------------------------- LAN configuration

	/**
	 * ctl must be 0 or 1.
	 */
	public WZLanConfig getLanConfig(int ctl) {
		return lan_config[ctl].wzcopy();
	}

	/**
	 * With DHCP off, the IP address and subnet mask must be dotted IPv4 addresses and the default
	 * gateway either empty or a dotted IPv4 address. With DHCP on, the addresses are not checked.
	 * A controller number other than 0 or 1 is rejected.
	 */
	public boolean setLanConfig(int ctl, WZLanConfig config) {
		if (config == null || ctl < 0 || ctl >= CTL_COUNT) {
			return false;
		}
		if (!config.isDhcpMode()) {
			if (!isIPv4Address(config.getIPAddress())
					|| !isIPv4Address(config.getSubNetMask())) {
				return false;
			}
			String gateway = config.getDefaultGateway();
			if (gateway != null && gateway.length() > 0 && !isIPv4Address(gateway)) {
				return false;
			}
		}

		lan_config[ctl] = config.wzcopy();
		return true;
	}

	// ---------------------------------------------------------------- ROM response

	/**
	 * ctl must be 0 or 1.
	 */
	public WZRomResponse getRomResponse(int ctl) {
		return rom_response[ctl].copy();
	}

	/**
	 * Accepts BUSY or NOT_READY as the command processing and, for each port, one of the four
	 * save-data response codes. A controller number other than 0 or 1 is rejected.
	 */
	public boolean setRomResponse(int ctl, WZRomResponse response) {
		if (response == null || ctl < 0 || ctl >= CTL_COUNT) {
			return false;
		}
		WZRomResponse held = rom_response[ctl];
		if (!isOneOf(response.getCommandProcessing(), held.getCommandProcessing(),
				new int[] { WZRomResponse.COMMAND_PROCESSING_BUSY,
						WZRomResponse.COMMAND_PROCESSING_NOT_READY })) {
			return false;
		}
		int[] codes = { WZRomResponse.SAVE_DATA_RESPONSE_NOTHING,
				WZRomResponse.SAVE_DATA_RESPONSE_ONLINE_AFTER_DA,
				WZRomResponse.SAVE_DATA_RESPONSE_ONLINE_AFTER_CM,
				WZRomResponse.SAVE_DATA_RESPONSE_AFTER_DA };
		for (int i = 0; i < WZRomResponse.PORT_COUNT; i++) {
			if (!isOneOf(response.getSaveDataResponse(i), held.getSaveDataResponse(i), codes)) {
				return false;
			}
		}

		rom_response[ctl] = response.copy();
		return true;
	}

	// ---------------------------------------------------------------- mode parameters

	public WZModeParam getModeParam() {
		return mode_param.copy();
	}

	/**
	 * Accepts only the codes named in WZModeParam for each field.
	 */
	public boolean setModeParam(WZModeParam param) {
		if (param == null) {
			return false;
		}
		if (!isOneOf(param.getStripingSize(), mode_param.getStripingSize(),
				new int[] { WZModeParam.STRIPING_SIZE_16KB, WZModeParam.STRIPING_SIZE_32KB,
						WZModeParam.STRIPING_SIZE_64KB })
				|| !isOneOf(param.getBuzzerMode(), mode_param.getBuzzerMode(),
						new int[] { WZModeParam.BUZZER_MODE_ON, WZModeParam.BUZZER_MODE_OFF })
				|| !isOneOf(param.getLuReportSize(), mode_param.getLuReportSize(),
						new int[] { WZModeParam.LU_REPORT_SIZE_AUTO,
								WZModeParam.LU_REPORT_SIZE_NOT_AUTO })
				|| !isOneOf(param.getResetMode(), mode_param.getResetMode(),
						new int[] { WZModeParam.RESET_MODE_ON, WZModeParam.RESET_MODE_OFF })
				|| !isOneOf(param.getFailuresOperation(), mode_param.getFailuresOperation(),
						new int[] { WZModeParam.FAILURES_OPERATION_RESET,
								WZModeParam.FAILURES_OPERATION_SHUTDOWN })) {
			return false;
		}

		mode_param = param.copy();
		return true;
	}

	// ---------------------------------------------------------------- options

	public WZOption getOption() {
		return option.copy();
	}

	/**
	 * Only the option bits named in WZOption may change; every other bit must keep the value
	 * held.
	 */
	public boolean setOption(WZOption opt) {
		if (opt == null) {
			return false;
		}
		if (((opt.getCommonOption() ^ option.getCommonOption()) & ~WZOption.COMMON_OPTION_MASK) != 0
				|| ((opt.getScsiOption() ^ option.getScsiOption()) & ~WZOption.SCSI_OPTION_MASK) != 0
				|| ((opt.getFibreOption() ^ option.getFibreOption()) & ~WZOption.FIBRE_OPTION_MASK) != 0) {
			return false;
		}

		option = opt.copy();
		return true;
	}

	// ---------------------------------------------------------------- controller option

	/**
	 * ctl must be 0 or 1.
	 */
	public WZControllerOption getControllerOption(int ctl) {
		return ctl_option[ctl].copy();
	}

	/**
	 * Accepts the identifier, outflow and write verify mode codes named in WZControllerOption.
	 * A controller number other than 0 or 1 is rejected.
	 */
	public boolean setControllerOption(int ctl, WZControllerOption opt) {
		if (opt == null || ctl < 0 || ctl >= CTL_COUNT) {
			return false;
		}
		WZControllerOption held = ctl_option[ctl];
		if (!isOneOf(opt.getIdentifer(), held.getIdentifer(),
				new int[] { WZControllerOption.ID_MODE_DISABLE, WZControllerOption.ID_MODE_ENABLE })
				|| !isOneOf(opt.getOutflowMode(), held.getOutflowMode(),
						new int[] { WZControllerOption.OUTFLOW_MODE_OFF,
								WZControllerOption.OUTFLOW_MODE_NORMAL,
								WZControllerOption.OUTFLOW_MODE_HITRAC })
				|| !isOneOf(opt.getWriteVerifyMode(), held.getWriteVerifyMode(),
						new int[] { WZControllerOption.WRITE_VERIFY_MODE_ON,
								WZControllerOption.WRITE_VERIFY_MODE_OFF })) {
			return false;
		}

		ctl_option[ctl] = opt.copy();
		return true;
	}

	// ---------------------------------------------------------------- port type

	/**
	 * ctl must be 0 or 1.
	 */
	public WZPortType getPortType(int ctl) {
		return port_type[ctl].copy();
	}

	/**
	 * Accepts TYPE_NORMAL or TYPE_MULTIPLE as the port type and, for each port, RESET_MODE_ON or
	 * RESET_MODE_OFF. A controller number other than 0 or 1 is rejected.
	 */
	public boolean setPortType(int ctl, WZPortType type) {
		if (type == null || ctl < 0 || ctl >= CTL_COUNT) {
			return false;
		}
		WZPortType held = port_type[ctl];
		if (!isOneOf(type.getPortType(), held.getPortType(),
				new int[] { WZPortType.TYPE_NORMAL, WZPortType.TYPE_MULTIPLE })) {
			return false;
		}
		for (int i = 0; i < PORT_COUNT; i++) {
			if (!isOneOf(type.getPortMode(i), held.getPortMode(i),
					new int[] { WZPortType.RESET_MODE_ON, WZPortType.RESET_MODE_OFF })) {
				return false;
			}
		}

		port_type[ctl] = type.copy();
		return true;
	}

	// ---------------------------------------------------------------- SCSI transfer rate

	/**
	 * ctl must be 0 or 1.
	 */
	public WZSyncControl getSyncControl(int ctl) {
		return sync_control[ctl].wzcopy();
	}

	/**
	 * Accepts, for each port, one of the transfer rate codes named in WZSyncControl. A controller
	 * number other than 0 or 1 is rejected.
	 */
	public boolean setSyncControl(int ctl, WZSyncControl sync) {
		if (sync == null || ctl < 0 || ctl >= CTL_COUNT) {
			return false;
		}
		WZSyncControl held = sync_control[ctl];
		int[] rates = { WZSyncControl.RATE_STANDARD, WZSyncControl.RATE_ASYNC,
				WZSyncControl.RATE_5MB, WZSyncControl.RATE_10MB, WZSyncControl.RATE_13MB,
				WZSyncControl.RATE_20MB, WZSyncControl.RATE_33MB, WZSyncControl.RATE_40MB };
		for (int i = 0; i < PORT_COUNT; i++) {
			if (!isOneOf(sync.getRate(i), held.getRate(i), rates)) {
				return false;
			}
		}

		sync_control[ctl] = sync.wzcopy();
		return true;
	}

	// ---------------------------------------------------------------- target ID

	/**
	 * ctl must be 0 or 1.
	 */
	public WZTargetId getTargetId(int ctl) {
		return target_id[ctl].WZcopy();
	}

	/**
	 * Accepts the single, multi and mapping modes named in WZTargetId. The copy stored is stamped
	 * with ctl as its controller. A controller number other than 0 or 1 is rejected.
	 */
	public boolean setTargetId(int ctl, WZTargetId id) {
		if (id == null || ctl < 0 || ctl >= CTL_COUNT) {
			return false;
		}
		if (!isOneOf(id.getMode(), target_id[ctl].getMode(),
				new int[] { WZTargetId.TARGET_MODE_SINGLE, WZTargetId.TARGET_MODE_MULTI,
						WZTargetId.TARGET_MODE_MAPPING })) {
			return false;
		}

		target_id[ctl] = id.WZcopy();
		target_id[ctl].setValidCtl(ctl);
		return true;
	}

	// ---------------------------------------------------------------- floppy backup

	public void setBackUp(boolean isBackup) {
		fd_backup = isBackup ? FD_BACKUP_ON : FD_BACKUP_OFF;
	}

	// ---------------------------------------------------------------- validation helpers

	/**
	 * True when value equals held, or equals one of codes.
	 */
	private static boolean isOneOf(int value, int held, int[] codes) {
		if (value == held) {
			return true;
		}
		for (int i = 0; i < codes.length; i++) {
			if (value == codes[i]) {
				return true;
			}
		}
		return false;
	}

	private static boolean isLengthValid(String str, int max) {
		return str != null && str.length() <= max;
	}

	/**
	 * True for four decimal numbers 0 to 255 separated by dots, such as "192.0.2.1".
	 */
	private static boolean isIPv4Address(String address) {
		if (address == null) {
			return false;
		}
		String[] octets = address.split("\\.", -1);
		if (octets.length != 4) {
			return false;
		}
		for (int i = 0; i < octets.length; i++) {
			String octet = octets[i];
			if (octet.length() < 1 || octet.length() > 3) {
				return false;
			}
			for (int j = 0; j < octet.length(); j++) {
				if (octet.charAt(j) < '0' || octet.charAt(j) > '9') {
					return false;
				}
			}
			if (Integer.parseInt(octet) > 255) {
				return false;
			}
		}
		return true;
	}

	// ---------------------------------------------------------------- dummy data

	/**
	 * Builds a new object from the dummies of the parts, so changes made to it do not reach the
	 * stored dummies until setDummy is called.
	 */
	static WizardParam makeDummy() {
		WizardParam param = new WizardParam();

		param.inquiry = WZInquiry.makeDummy().copy();
		param.dual_config = WZDualConfig.makeDummy().copy();
		param.lan_config[0] = WZLanConfig.makeDummy().wzcopy();
		if (dummyLanConfig1 == null) {
			dummyLanConfig1 = WZLanConfig.makeDummy().wzcopy();
			dummyLanConfig1.setIPAddress("203.0.113.78");
		}
		param.lan_config[1] = dummyLanConfig1.wzcopy();
		WZRomResponse[] response = WZRomResponse.makeDummy();
		for (int i = 0; i < CTL_COUNT; i++) {
			param.rom_response[i] = response[i].copy();
		}
		param.mode_param = WZModeParam.makeDummy().copy();
		param.option = WZOption.makeDummy().copy();
		WZSyncControl[] sync = WZSyncControl.makeDummy();
		WZTargetId[] tid = WZTargetId.makeDummy(null);
		for (int i = 0; i < CTL_COUNT; i++) {
			param.ctl_option[i] = WZControllerOption.makeDummy().copy();
			param.port_type[i] = WZPortType.makeDummy().copy();
			param.sync_control[i] = sync[i].wzcopy();
			param.target_id[i] = tid[i].WZcopy();
			param.target_id[i].setValidCtl(i);
		}

		return param;
	}

	/**
	 * Stores a copy of each part as the dummy of that part, so the next makeDummy returns these
	 * values.
	 */
	static void setDummy(WizardParam param) throws DiskArrayException {
		WZInquiry.setDummy(param.inquiry.copy());
		WZDualConfig.setDummy(param.dual_config.copy());
		WZLanConfig.setDummy(param.lan_config[0].wzcopy());
		dummyLanConfig1 = param.lan_config[1].wzcopy();
		WZRomResponse.setDummy(param.rom_response[0].copy(), param.rom_response[1].copy());
		WZModeParam.setDummy(param.mode_param.copy());
		WZOption.setDummy(param.option.copy());
		// The controller option and port type dummies are shared by both controllers, so CTL0's
		// values are kept.
		WZControllerOption.setDummy(param.ctl_option[0].copy());
		WZPortType.setDummy(param.port_type[0].copy());
		WZSyncControl.makeDummy();
		WZSyncControl.setDummy(param.sync_control[0].wzcopy(), param.sync_control[1].wzcopy());
		WZTargetId.makeDummy(null);
		WZTargetId.setDummy(param.target_id[0].WZcopy(), param.target_id[1].WZcopy());
	}
}
