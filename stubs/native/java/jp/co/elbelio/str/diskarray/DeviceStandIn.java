package jp.co.elbelio.str.diskarray;

import java.lang.reflect.Field;

/**
 * Stand-in for the disk array and its native libraries (stonavm, stonavmj). The libraries built
 * by stubs/native/gen_stonavm.py answer every native method of DiskArrayUtilityJNI by calling the
 * method of the same name and signature on the one instance that getInstance returns. This class
 * answers from the project's own array simulation (DiskArrayUtilityInterfaceLocal and the
 * makeDummy data of the data classes, as the Swing client's -demo mode shows it). It talks to no
 * device and no address, makes no key, refuses every key code and key file, and reports only
 * the program products that the simulation reports (Option.makeDummy).
 *
 * What it adds to the simulation:
 * <ul>
 * <li>the natives the simulation lacks (DF_GetMailAppendInfo with one argument);</li>
 * <li>two DF800 (DF type 5) units in the unit table, next to the simulation's DF500, DF600 and
 * DF700 units: DF0830/A-M and the SA unit DF0830/A-XS (device type 4). The simulation has no
 * DF800 layouts, so each unit's data are built as for a DF700 unit of the same name and
 * addresses, while the unit table and DF_GetUnitParam report it as DF800;</li>
 * <li>account authentication on the DF800 unit: DF_CheckLogin asks for an account login, and
 * DF_LoginDFAccount takes only an enabled account of the simulation's account list with its
 * password, there and on the simulation's units that ask for an account login;</li>
 * <li>password protection: the users registered on a unit (DF_RegistUser, DF_ChangeUser,
 * DF_DeleteUser, DF_DeleteAllUser, DF_GetUserInformation), none at first; a unit with registered
 * users asks for a login (DF_CheckLogin), which DF_LoginDFUnit takes only for a registered user
 * with its password;</li>
 * <li>the DF_GetAll*Info* calls (ArrayAllInfo_*, read by ArrayAllInformationEx for DF800 units),
 * DF_GetArrayCondition and DF_GetLoginUser, where the simulation answers null. Each is put
 * together from the simulation's own answers to the single calls that ArrayAllInformationEx
 * makes when a group is not held. As the native library does, the valid flags of each object
 * are set for the parts that are present;</li>
 * <li>the LU ownership of the DF800 unit (DF_GetLuOwnership), where the simulation keeps none,
 * from its LU list;</li>
 * <li>a quick format status list as long as the LU list it goes with (DF_GetQuickFormatStatusList,
 * DF_GetAllInformation, DF_GetAllInformationLite).</li>
 * <li>the controllers, trays, drives and ENCs of the parts list (DF_GetPartsList), where the
 * simulation lists the connectors only;</li>
 * <li>for the DF800 units, what a DF700 layout does not give as a DF800 reports it: its DF type
 * in the base information, as many units in its condition as its drive list covers, of the most
 * units that DFUnit's table gives its device type, four fans a unit, an interface board of
 * iSCSI ports on each controller after the board of its Fibre Channel ports (its iSCSI port
 * information, iSCSI targets and iSNS settings on those ports; both boards in its condition and
 * board count, its port count and connectors of all their ports), its product name, the logical
 * limits the simulation leaves 0, the most spare drives, its data pools for the whole array,
 * the remote path information of the DF700 entry, its host group option presets, and its
 * mapping mode in its base information;</li>
 * <li>what a device keeps or reports where the simulation does not: every remote array slot,
 * the deletion of remote paths, the RAID group expansion priority, the ports of an iSCSI port
 * setting, the LUs' port assignment from the simulation's mapping, and the DF800 units' own
 * command devices, set and cleared entry by entry, and the unified LUs set;</li>
 * <li>the adding of a unit on the DF800 units: in progress for a while after the request, then
 * done;</li>
 * <li>the SA DF800 unit's host ports: its iSCSI ports 0-1 (A, B) of each controller only, as
 * its initial setup wizard sets them, its own remote paths as iSCSI paths, its repair slots,
 * and as failed parts the units and repair slots it asks to be exchanged or filled: its units
 * with a power supply, AC input or fan in alarm, and its first repair slot, which holds no
 * drive;</li>
 * <li>the migration of the SA DF800 unit (DF_*AutoMigration*): its state, copy pace and guard,
 * the array it migrates with as its first additional unit, and the steps it takes by
 * itself;</li>
 * <li>each unit's clock, and the time set on it;</li>
 * <li>a registered array's data built from the served array it stands for, whatever its name;
 * each array's own serial number, its own management and maintenance LAN settings, the DF800
 * units' IPv6 maintenance network, and RAID group areas that hold the group's LUs and free
 * capacity;</li>
 * <li>the LUs created on a unit (DF_CreateLogicalUnit), in its LU list;</li>
 * <li>on each unit of the DF700 layout (the DF700 and DF800 units) its own RAID groups and drive
 * list: the groups created of the drives, level and combination asked for, their capacity from
 * the drives (as DF_GetRaidGroupCreationCapacity reports it before), deleted with their LUs, and
 * each group's free capacity following its LUs; the LUs deleted (DF_LogicalUnitDeleteByLUN); the
 * DF800 units' iSCSI target 0 with a name of iSCSI form;</li>
 * <li>the SNMP agent settings a unit is given, and the settings files read and written;</li>
 * <li>a spare drive released: the drive is unassigned again (out of any RAID group), where the
 * simulation makes it a data drive of a RAID group;</li>
 * <li>the performance monitoring data saved while monitoring (Ovs_Mon.dat, in pfm/ of the install
 * folder) and the CSV files of the ports', RAID groups' and LUs' counters written from them.</li>
 * <li>what the library keeps on the management host: the registered arrays (added by the
 * address of an array it serves, changed, deleted; discovered at the addresses it serves) and
 * the error-monitoring interval and account, in conf/registered-arrays.properties of the install
 * folder (SNM.installpath, else the parent of the working folder), shared by the programs of the
 * install; at first the arrays it serves;</li>
 * <li>the files the library writes from what a unit holds: the RAID/LU configuration, the
 * internal audit log (the log-ins and account changes taken) and the performance text output;</li>
 * <li>the V-VOLs created (LUs of the unit's LU list), the accounts of each unit, each unit's own
 * LU list, and the iSNS settings set port by port;</li>
 * <li>data that agree with themselves: each unit's current addresses are those it is registered
 * with, the DF800 units' CHAP users stand on their iSCSI ports, the failed parts are the parts
 * in alarm, and the DF800 RAID 5/6 groups may grow;</li>
 * <li>the account authentication option (slot 21) off on every unit, as no key for it is taken;
 * only a test turns an option on or off (setOptionForTest).</li>
 * </ul>
 */
public class DeviceStandIn extends DiskArrayUtilityInterfaceLocal {

    /** DF800の装置名 */
    static final String DF800_UNIT_NAME = "DF0830/A-M";

    /** DF800の構成を作る元のDF700装置（シミュレーションの登録ユニット） */
    private static final String DF800_BASE_UNIT_NAME = "DF0730/A-M";

    /** SAのDF800の装置名（デバイス種別4） */
    static final String DF800_SA_UNIT_NAME = "DF0830/A-XS";

    /** SAのDF800の構成を作る元のDF700装置（デバイス種別4） */
    private static final String DF800_SA_BASE_UNIT_NAME = "DF0730/A-XS";

    /** DF800の1ユニットのファン数 */
    static final int DF800_FANS_PER_UNIT = 4;

    /** DF800のコントローラあたりのFCポート数（インタフェースボード0のポート0から） */
    static final int DF800_FC_PORTS = 2;

    /** DF800のコントローラあたりのiSCSIポート数（インタフェースボード1のポート4から） */
    static final int DF800_ISCSI_PORTS = 2;

    /** DF800のiSCSIポートの最初のポート番号（インタフェースボード1の最初のポート） */
    static final int DF800_ISCSI_FIRST_PORT = 4;

    /** SAのDF800（SA800）のリペアスロット数 */
    static final int DF800_SA_REPAIR_SLOTS = 2;

    /** SAのDF800の最初のリペアスロットのHDU番号（ユニット00、以降のスロットは続く番号） */
    static final int DF800_SA_REPAIR_SLOT_HDU = 12;

    /** アカウントログインの失敗（ユーザIDまたはパスワードの誤り、無効なアカウント） */
    static final int ACCOUNT_LOGIN_ERROR = 52363301;

    /** キーコードの誤り（ApiMessageResource 105954a） */
    static final int INVALID_KEY_CODE = 0x105954a;

    /** キーファイルの内容の誤り（ApiMessageResource 1040） */
    static final int INVALID_KEY_FILE = 0x1040;

    /** 共有インスタンス */
    private static DeviceStandIn instance;

    /** DF800の装置名ごとの、構成を作る元のDF700装置名 */
    private final java.util.Map<String, String> df800Base = new java.util.LinkedHashMap<String, String>();

    /** 登録ユニット表に載るDF800のパラメータ（DF種別5）、装置名ごと */
    private final java.util.Map<String, DFUnitParam> df800Param = new java.util.LinkedHashMap<String, DFUnitParam>();

    /** DF800のデータ作成に使うパラメータ（同じ名前とアドレスでDF種別4）、装置名ごと */
    private final java.util.Map<String, DFUnitParam> df800Layout = new java.util.HashMap<String, DFUnitParam>();

    /** DF800のコマンドデバイス（最初の読み出しで作る）、装置名ごと */
    private final java.util.Map<String, CommandDevice> df800CommandDevice = new java.util.HashMap<String, CommandDevice>();

    /** ユニットごとのRG拡張優先度の設定 */
    private final java.util.Map<String, RGGrowPriority> growPriority = new java.util.HashMap<String, RGGrowPriority>();

    /** DF800の増設ユニット追加要求（DF_AddAdditionalUnit）の時刻、装置名ごと */
    private final java.util.Map<String, Long> additionalUnitAdded = new java.util.concurrent.ConcurrentHashMap<String, Long>();

    /** DF800が増設ユニットを取り込む時間（ミリ秒）。この間は処理中と報告する */
    static final long ADDITIONAL_UNIT_MILLIS = 1500;

    /** The iSCSI targets created on the DF800 units, by "unit:controller:port:target". */
    private final java.util.Map<String, DFiSCSITargetInfo> df800Targets =
            new java.util.concurrent.ConcurrentHashMap<String, DFiSCSITargetInfo>();

    /**
     * Builds the simulation's unit table first, since the simulation looks units up in it, and
     * derives the DF800 unit from the DF700 entry DF0730/A-M (dual controller, device type 0) and
     * the SA DF800 unit from the DF700 entry DF0730/A-XS (device type 4, SA as a DF800).
     */
    protected DeviceStandIn() {
        for (DFUnitParam param : DFUnitParam.getDummy()) {
            served.put(param.getName(), (DFUnitParam) param.copy());
        }
        addDF800(DF800_UNIT_NAME, DF800_BASE_UNIT_NAME, "203.0.113.117", "203.0.113.118");
        addDF800(DF800_SA_UNIT_NAME, DF800_SA_BASE_UNIT_NAME, "203.0.113.119", "203.0.113.120");
        for (DFUnitParam param : df800Param.values()) {
            served.put(param.getName(), (DFUnitParam) param.copy());
        }
    }

    private void addDF800(String unit, String baseUnit, String ctl0, String ctl1) {
        DFUnitParam base = DFUnitParam.searchDummy(baseUnit);
        df800Base.put(unit, baseUnit);
        df800Param.put(unit, new DFUnitParam(unit, "DF800", base.getConnectionType(), DFUnit.DF800,
                base.getDevice_type(), base.getUnitConfig(), base.getAlertCheck(), ctl0, ctl1));
        df800Layout.put(unit, new DFUnitParam(unit, "DF800", base.getConnectionType(), DFUnit.DF700,
                base.getDevice_type(), base.getUnitConfig(), base.getAlertCheck(), ctl0, ctl1));
    }

    /**
     * 共有インスタンスを返します。
     * @return 共有インスタンス
     */
    public static synchronized DeviceStandIn getInstance() {
        if (instance == null) {
            instance = new DeviceStandIn();
        }
        return instance;
    }

    private boolean isDF800(String unit) {
        return df800Param.containsKey(unit);
    }

    // ---------------------------------------------------------------- unit table

    /**
     * The simulation builds a unit's data from its name (UnitCondition.makeDummy reads it), so a
     * registered array's data are built from the served array it stands for (see array).
     */
    public DFUnit getDFUnit(String unit) throws DiskArrayException {
        loadRegistry();
        if (isDF800(unit)) {
            DFUnit dfu = new DFUnit(df800Layout.get(unit));
            dfu.setCurrentUnitCondition(df800Condition(unit));
            return dfu;
        }
        return super.getDFUnit(array(unit));
    }

    // ---------------------------------------------------------------- registered arrays and error-monitoring settings

    /**
     * The file of the install folder in which the library keeps the registered arrays and the
     * error-monitoring settings, shared by the programs of one install.
     */
    static final String REGISTRY_FILE = "conf" + java.io.File.separator + "registered-arrays.properties";

    /** The error-monitoring interval (minutes) before one is set. */
    static final int DEFAULT_ALERT_INTERVAL = 3;

    /** The arrays the stand-in serves, by their own names: the simulation's units, then the DF800 units. */
    private final java.util.Map<String, DFUnitParam> served = new java.util.LinkedHashMap<String, DFUnitParam>();

    /** The registered arrays, as last read from the file or written to it. */
    private final java.util.List<DFUnitParam> registered = new java.util.ArrayList<DFUnitParam>();

    /** The served array that each registered name stands for. */
    private final java.util.Map<String, String> registeredArray = new java.util.HashMap<String, String>();

    private int alertInterval = DEFAULT_ALERT_INTERVAL;

    private AlertCheckUser alertUser = AlertCheckUser.makeDummy();

    /** Time and length of the file when last read or written (-1: no file, MIN_VALUE: not read). */
    private long registryStamp = Long.MIN_VALUE;

    /**
     * The install folder, as the programs know it: the system property SNM.installpath (the web
     * application), or else the parent of the working folder (the Swing client runs from its lib/,
     * the RMI server from its server/, both reading ../conf).
     */
    static java.io.File installFolder() {
        String path = System.getProperty("SNM.installpath");
        return new java.io.File((path != null && path.length() > 0) ? path : "..");
    }

    private static java.io.File registryFile() {
        return new java.io.File(installFolder(), REGISTRY_FILE);
    }

    /**
     * Reads the file again when another program of the install has changed it. Without a file,
     * the arrays registered are those the stand-in serves, and the monitoring settings are the
     * simulation's.
     */
    private synchronized void loadRegistry() throws DiskArrayException {
        java.io.File file = registryFile();
        long stamp = file.isFile() ? file.lastModified() * 31 + file.length() : -1;
        if (stamp == registryStamp) {
            return;
        }
        registered.clear();
        registeredArray.clear();
        alertInterval = DEFAULT_ALERT_INTERVAL;
        alertUser = AlertCheckUser.makeDummy();
        if (stamp == -1) {
            for (DFUnitParam param : served.values()) {
                registered.add((DFUnitParam) param.copy());
                registeredArray.put(param.getName(), param.getName());
            }
        } else {
            java.util.Properties props = new java.util.Properties();
            try (java.io.InputStream in = new java.io.FileInputStream(file)) {
                props.load(new java.io.InputStreamReader(in, "UTF-8"));
            } catch (java.io.IOException e) {
                throw new DiskArrayException(DiskArrayException.BCH_UNIT_FILE_OPEN_ERROR);
            }
            try {
                int count = Integer.parseInt(props.getProperty("array.count", "0"));
                for (int i = 1; i <= count; i++) {
                    String key = "array." + i + ".";
                    DFUnitParam param = new DFUnitParam(props.getProperty(key + "name"), props.getProperty(key + "group", ""),
                            number(props, key + "connection"), number(props, key + "type"), number(props, key + "device"),
                            number(props, key + "config"), number(props, key + "alert"),
                            props.getProperty(key + "ctl0", ""), props.getProperty(key + "ctl1", ""));
                    param.setSerialNo(props.getProperty(key + "serial", ""));
                    param.setSSLUsed(number(props, key + "ssl"));
                    String array = props.getProperty(key + "array");
                    if (param.getName() == null || !served.containsKey(array)) {
                        throw new NumberFormatException(key);
                    }
                    registered.add(param);
                    registeredArray.put(param.getName(), array);
                }
                alertInterval = number(props, "monitoring.interval");
                alertUser.setUserID(props.getProperty("monitoring.user", ""));
                alertUser.setPassword(props.getProperty("monitoring.password", ""));
                alertUser.setAccountEnabled(number(props, "monitoring.enabled"));
            } catch (NumberFormatException e) {
                throw new DiskArrayException(DiskArrayException.BCH_UNIT_DATA_FORMAT_ERROR);
            }
        }
        registryStamp = stamp;
        // The simulation looks its units up by name (DFUnitParam.searchDummy), the DF800 units
        // are looked up in their own tables: each registered array is there under its registered
        // name, with the type of the array it stands for (the DF800 layout, from which the
        // simulation builds the data, under that array's name); the arrays served but not
        // registered stay there under their own names, so that they can be registered again.
        java.util.List<DFUnitParam> table = new java.util.ArrayList<DFUnitParam>();
        java.util.Set<String> names = new java.util.HashSet<String>();
        for (DFUnitParam param : registered) {
            String array = registeredArray.get(param.getName());
            if (df800Base.containsKey(array)) {
                df800Base.put(param.getName(), df800Base.get(array));
                df800Param.put(param.getName(), (DFUnitParam) param.copy());
                DFUnitParam layout = (DFUnitParam) param.copy();
                layout.setDFType(DFUnit.DF700);
                put(layout, "unit_name", array);
                df800Layout.put(param.getName(), layout);
            } else {
                table.add((DFUnitParam) param.copy());
                names.add(param.getName());
            }
        }
        for (DFUnitParam param : served.values()) {
            if (!df800Base.containsKey(param.getName()) && !names.contains(param.getName())) {
                table.add((DFUnitParam) param.copy());
            }
        }
        DFUnitParam.dummy = table.toArray(new DFUnitParam[table.size()]);
    }

    /**
     * The simulation picks the drive information list by the fourth character of the name: by that
     * of the served array the name stands for (see array).
     */
    public DiskDriveInformation[] DF_GetDriveInformationAll(String unit, DFSessionInfo session) throws DiskArrayException {
        return super.DF_GetDriveInformationAll(array(unit), session);
    }

    /** The served array that a registered name stands for (a name not registered: the name itself). */
    private synchronized String array(String unit) throws DiskArrayException {
        loadRegistry();
        String array = registeredArray.get(unit);
        return (array == null) ? unit : array;
    }

    private static int number(java.util.Properties props, String key) {
        return Integer.parseInt(props.getProperty(key, "0").trim());
    }

    /** Writes the registered arrays and the monitoring settings to the file (through a new file moved in its place). */
    private synchronized void saveRegistry() throws DiskArrayException {
        StringBuilder text = new StringBuilder("# Device stand-in: the registered arrays and the error-monitoring settings\n");
        text.append("monitoring.interval=").append(alertInterval).append('\n');
        text.append("monitoring.user=").append(escape(alertUser.getUserID())).append('\n');
        text.append("monitoring.password=").append(escape(alertUser.getPassword())).append('\n');
        text.append("monitoring.enabled=").append(alertUser.getAccountEnabled()).append('\n');
        text.append("array.count=").append(registered.size()).append('\n');
        for (int i = 0; i < registered.size(); i++) {
            DFUnitParam param = registered.get(i);
            String key = "array." + (i + 1) + ".";
            text.append(key).append("name=").append(escape(param.getName())).append('\n')
                    .append(key).append("array=").append(escape(registeredArray.get(param.getName()))).append('\n')
                    .append(key).append("group=").append(escape(param.getGroupName())).append('\n')
                    .append(key).append("connection=").append(param.getConnectionType()).append('\n')
                    .append(key).append("type=").append(param.getDFType()).append('\n')
                    .append(key).append("device=").append(param.getDevice_type()).append('\n')
                    .append(key).append("config=").append(param.getUnitConfig()).append('\n')
                    .append(key).append("alert=").append(param.getAlertCheck()).append('\n')
                    .append(key).append("ctl0=").append(escape(param.getIPAddress(0))).append('\n')
                    .append(key).append("ctl1=").append(escape(param.getIPAddress(1))).append('\n')
                    .append(key).append("serial=").append(escape(param.getSerialNo())).append('\n')
                    .append(key).append("ssl=").append(param.getSSLUsed()).append('\n');
        }
        java.io.File file = registryFile();
        try {
            java.io.File temp = new java.io.File(file.getPath() + ".new");
            java.nio.file.Files.write(temp.toPath(), text.toString().getBytes("UTF-8"));
            java.nio.file.Files.move(temp.toPath(), file.toPath(), java.nio.file.StandardCopyOption.REPLACE_EXISTING,
                    java.nio.file.StandardCopyOption.ATOMIC_MOVE);
        } catch (java.io.IOException e) {
            throw new DiskArrayException(DiskArrayException.BCH_UNIT_FILE_OPEN_ERROR);
        }
        registryStamp = Long.MIN_VALUE;
        loadRegistry();
    }

    /** A value as a properties file holds it (backslashes, line ends and leading blanks escaped). */
    private static String escape(String value) {
        String text = (value == null) ? "" : value.replace("\\", "\\\\").replace("\n", "\\n").replace("\r", "\\r");
        return text.startsWith(" ") ? "\\" + text : text;
    }

    public int DF_GetUnitCount() throws DiskArrayException {
        loadRegistry();
        return registered.size();
    }

    /** The registered arrays in the order they were registered. count is not read, as in the simulation. */
    public synchronized DFUnitParam[] DF_GetUnitParamTable(int count) throws DiskArrayException {
        loadRegistry();
        DFUnitParam[] table = new DFUnitParam[registered.size()];
        for (int i = 0; i < table.length; i++) {
            table[i] = (DFUnitParam) registered.get(i).copy();
        }
        return table;
    }

    /** A registered array's parameters; an array not registered is refused (BCH_UNIT_NAME_NOT_DEFINED). */
    public synchronized DFUnitParam DF_GetUnitParam(String unit) throws DiskArrayException {
        return (DFUnitParam) registeredParam(unit).copy();
    }

    private synchronized DFUnitParam registeredParam(String unit) throws DiskArrayException {
        loadRegistry();
        for (DFUnitParam param : registered) {
            if (param.getName().equals(unit)) {
                return param;
            }
        }
        throw new DiskArrayException(DiskArrayException.BCH_UNIT_NAME_NOT_DEFINED);
    }

    /**
     * The served array that answers at the address (one of its controllers' addresses), or null.
     */
    private String servedAt(String address) {
        for (DFUnitParam param : served.values()) {
            for (int ctl = 0; address != null && address.length() > 0 && ctl < 2; ctl++) {
                if (address.equals(param.getIPAddress(ctl))) {
                    return param.getName();
                }
            }
        }
        return null;
    }

    /**
     * The served array that the addresses of unit reach: each address given must be one of that
     * array's; else no array answers (BCH_CONNECTION_ERROR).
     */
    private String servedArray(DFUnitParam unit) throws DiskArrayException {
        String ctl0 = servedAt(unit.getIPAddress(0));
        String ctl1 = servedAt(unit.getIPAddress(1));
        boolean given0 = unit.getIPAddress(0) != null && unit.getIPAddress(0).length() > 0;
        boolean given1 = unit.getIPAddress(1) != null && unit.getIPAddress(1).length() > 0;
        String array = given0 ? ctl0 : ctl1;
        if (array == null || (given1 && !array.equals(ctl1))) {
            throw new DiskArrayException(DiskArrayException.BCH_CONNECTION_ERROR);
        }
        return array;
    }

    /**
     * The parameters kept for unit: its name, group, connection, alert check, addresses and SSL
     * use as given; the type, device type, configuration and serial number (see serial) of the
     * array that answers at its addresses.
     */
    private DFUnitParam registration(DFUnitParam unit, String array) throws DiskArrayException {
        DFUnitParam own = served.get(array);
        DFUnitParam param = new DFUnitParam(unit.getName(), unit.getGroupName(), unit.getConnectionType(), own.getDFType(),
                own.getDevice_type(), own.getUnitConfig(), unit.getAlertCheck(), unit.getIPAddress(0),
                (unit.getIPAddress(1) == null) ? "" : unit.getIPAddress(1));
        param.setSerialNo(serial(array));
        param.setSSLUsed(unit.getSSLUsed());
        return param;
    }

    /**
     * Registers the array that answers at the addresses of unit under its name: a name already
     * registered is refused (BCH_UNIT_NAME_DEFINED), as are addresses where no array answers.
     */
    public synchronized void DF_UnitAdd(DFUnitParam unit) throws DiskArrayException {
        loadRegistry();
        if (unit == null || unit.getName() == null || unit.getName().length() == 0) {
            throw new DiskArrayException(DiskArrayException.BCH_PARAM_ERROR);
        }
        if (registeredArray.containsKey(unit.getName())) {
            throw new DiskArrayException(DiskArrayException.BCH_UNIT_NAME_DEFINED);
        }
        String array = servedArray(unit);
        registered.add(registration(unit, array));
        registeredArray.put(unit.getName(), array);
        saveRegistry();
    }

    public void DF_UnitAddByIP(DFUnitParam unit) throws DiskArrayException {
        DF_UnitAdd(unit);
    }

    /** Removes a registered array; an unknown name is refused (BCH_UNIT_NAME_NOT_DEFINED). */
    public synchronized void DF_UnitDelete(String unit) throws DiskArrayException {
        registered.remove(registeredParam(unit));
        registeredArray.remove(unit);
        saveRegistry();
    }

    /**
     * Changes a registered array (BCH_UNIT_NAME_NOT_DEFINED if it is not): its name (not one
     * registered for another array), group, connection, alert check and addresses, which must
     * reach an array the stand-in serves.
     */
    public synchronized void DF_UnitChange(String unit, DFUnitParam change) throws DiskArrayException {
        DFUnitParam old = registeredParam(unit);
        if (change == null || change.getName() == null || change.getName().length() == 0) {
            throw new DiskArrayException(DiskArrayException.BCH_PARAM_ERROR);
        }
        if (!unit.equals(change.getName()) && registeredArray.containsKey(change.getName())) {
            throw new DiskArrayException(DiskArrayException.BCH_UNIT_NAME_DEFINED);
        }
        String array = servedArray(change);
        registered.set(registered.indexOf(old), registration(change, array));
        registeredArray.remove(unit);
        registeredArray.put(change.getName(), array);
        saveRegistry();
    }

    public void DF_UnitChangeByIP(String unit, DFUnitParam change) throws DiskArrayException {
        DF_UnitChange(unit, change);
    }

    /**
     * The array that answers at the address of the entry, as it reports itself (type, device
     * type, configuration, the controller that answers, its serial number); where no array of the
     * stand-in answers, the connection fails (BCH_CONNECTION_ERROR).
     */
    public DiscoverUnit DF_DiscoverUnitInformation(DiscoverEntry entry) throws DiskArrayException {
        String array = servedAt(entry.getIp_dev());
        if (array == null) {
            throw new DiskArrayException(DiskArrayException.BCH_CONNECTION_ERROR);
        }
        DFUnitParam own = served.get(array);
        DiscoverUnit unit = new DiscoverUnit(entry.getIp_dev());
        put(unit, "connect_type", DiscoverEntry.LAN_MODE);
        put(unit, "df_type", own.getDFType());
        put(unit, "device_type", own.getDevice_type());
        put(unit, "unit_conf", own.getUnitConfig());
        put(unit, "ctlno", entry.getIp_dev().equals(own.getIPAddress(0)) ? 0 : 1);
        put(unit, "serial", serial(array));
        return unit;
    }

    /**
     * A served array's serial number. The simulation gives all arrays of one DF type one serial
     * number (UnitCondition.makeDummy); each array has its own: the first served array of a type
     * that one, each next one of the type the number after.
     */
    private String serial(String array) throws DiskArrayException {
        String serial = UnitCondition.makeDummy(isDF800(array) ? df800Layout.get(array) : served.get(array)).getSerial();
        int place = 0;
        for (DFUnitParam param : served.values()) {
            if (param.getName().equals(array)) {
                break;
            }
            place += (param.getDFType() == served.get(array).getDFType()) ? 1 : 0;
        }
        return (place == 0) ? serial : String.format("%0" + serial.length() + "d", Long.parseLong(serial) + place);
    }

    public DiscoverUnit DF_DiscoverUnitInformationEx(DiscoverEntry entry) throws DiskArrayException {
        return DF_DiscoverUnitInformation(entry);
    }

    /** The error-monitoring interval kept in the file (DEFAULT_ALERT_INTERVAL until one is set). */
    public synchronized int DF_GetAlertInterval() throws DiskArrayException {
        loadRegistry();
        return alertInterval;
    }

    public synchronized void DF_SetAlertInterval(int interval) throws DiskArrayException {
        loadRegistry();
        alertInterval = interval;
        saveRegistry();
    }

    /** The error-monitoring account kept in the file (the simulation's until one is set). */
    public synchronized AlertCheckUser DF_GetAlertCheckUser() throws DiskArrayException {
        loadRegistry();
        return (AlertCheckUser) alertUser.copy();
    }

    public synchronized void DF_SetAlertCheckUser(AlertCheckUser user) throws DiskArrayException {
        loadRegistry();
        alertUser = (AlertCheckUser) user.copy();
        saveRegistry();
    }

    /**
     * The simulation's condition for the DF700 layout counts one unit less (UnitCondition.makeDummy)
     * than its drive list and physical information hold. A DF800 reports the number of units that
     * its drive list covers (ArrayAllInformationEx keeps the drives of that many units), so the
     * count is taken from the simulation's drive list.
     */
    private UnitCondition df800Condition(String unit) throws DiskArrayException {
        UnitCondition cond = UnitCondition.makeDummy(df800Layout.get(unit));
        DFUnit dfu = new DFUnit(df800Layout.get(unit));
        dfu.setCurrentUnitCondition(cond);
        int units = 0;
        DiskDrive[] drives = DiskDrive.makeDummy(dfu);
        for (int i = 0; drives != null && i < drives.length; i++) {
            if (drives[i] != null && drives[i].getRow() >= units) {
                units = drives[i].getRow() + 1;
            }
        }
        put(cond, "unit_count", units);
        // the unit slots after those units hold no unit
        int[] unitType = (int[]) get(cond, "unit_type");
        java.util.Arrays.fill(unitType, Math.min(units, unitType.length), unitType.length, UnitCondition.UNIT_TYPE_NO_EQUIP);
        // the SA unit's first additional unit is the array it migrates with, while one is connected (see migration)
        if (DF800_SA_UNIT_NAME.equals(array(unit))) {
            unitType[1] = migration(unit).attached ? UnitCondition.UNIT_TYPE_SAS : UnitCondition.UNIT_TYPE_NO_EQUIP;
        }
        // A DF800 unit holds DF800_FANS_PER_UNIT fans, the DF700 layout fewer: each unit's fans
        // are given the statuses of the simulation's fans of that unit in turn (normal where it has
        // fewer fans than units). The fan list covers the most units of the DF800 (see
        // df800MaxUnits); those of no unit are not mounted.
        int[] sim = cond.getFanStatus();
        int perUnit = (units > 0) ? sim.length / units : 0;
        int[] fan = new int[Math.max(units, df800MaxUnits(unit)) * DF800_FANS_PER_UNIT];
        for (int i = 0; i < units * DF800_FANS_PER_UNIT; i++) {
            fan[i] = (perUnit > 0) ? sim[(i / DF800_FANS_PER_UNIT) * perUnit + (i % DF800_FANS_PER_UNIT) % perUnit]
                    : UnitCondition.STATUS_NORMAL;
        }
        put(cond, "fan", fan);
        // The SA unit asks for its units 00 and 01 (see above) to be exchanged where a power supply,
        // AC input or fan of the unit is in alarm (the power supplies of its list shared between its
        // most units, two a unit as its physical information counts them), and for a drive in its
        // first repair slot (1: asked); the other units ask for none (read for SA units, see
        // DF_GetObstPartsInformation).
        boolean sa = DF800_SA_UNIT_NAME.equals(array(unit));
        int[] exchange = new int[unitType.length];
        int[] repair = new int[unitType.length];
        int[][] status = {cond.getPsStatus(), cond.getAcStatus(), fan};
        int psPerUnit = cond.getPsStatus().length / df800MaxUnits(unit);
        int[] partsPerUnit = {psPerUnit, psPerUnit, DF800_FANS_PER_UNIT};
        for (int k = 0; sa && k < status.length; k++) {
            for (int i = 0; i < status[k].length && i / partsPerUnit[k] < 2; i++) {
                exchange[i / partsPerUnit[k]] |= (status[k][i] == UnitCondition.STATUS_ALERM) ? 1 : 0;
            }
        }
        repair[0] = sa ? 1 : 0;
        put(cond, "sa_unit_exchange_req", exchange);
        put(cond, "sa_repair_inst_req", repair);
        // The simulation's DF700 layout has Fibre Channel ports only; its iSCSI layout (a name
        // holding "ISCSI") mounts two iSCSI and two Fibre Channel ports per controller. The DF800
        // unit has them in the same numbers, each kind on its own interface board of four ports
        // (UnitConditionBean.getIfBoardType reads a board's type at its first port): the Fibre
        // Channel ports 0-1 (A, B) on board 0, whose other ports are not mounted, and the iSCSI
        // ports 4-5 (E, F) on board 1.
        int[][] type = {(int[]) get(cond, "ctl0_port_type"), (int[]) get(cond, "ctl1_port_type")};
        int[][] mount = {(int[]) get(cond, "ctl0_port"), (int[]) get(cond, "ctl1_port")};
        for (int ctl = 0; ctl < type.length; ctl++) {
            for (int port = DF800_FC_PORTS; port < DF800_ISCSI_FIRST_PORT; port++) {
                type[ctl][port] = UnitCondition.PORT_KIND_NO_EQUIP;
                mount[ctl][port] = 0;
            }
            for (int port = DF800_ISCSI_FIRST_PORT; port < DF800_ISCSI_FIRST_PORT + DF800_ISCSI_PORTS; port++) {
                type[ctl][port] = UnitCondition.PORT_KIND_ISCSI;
                mount[ctl][port] = 2;
            }
        }
        // The SA unit's host ports are its two iSCSI ports 0-1 (A, B) of each controller, which its
        // initial setup wizard sets as such (port numbers 0 and 1); its other ports are not mounted.
        for (int ctl = 0; DF800_SA_UNIT_NAME.equals(array(unit)) && ctl < type.length; ctl++) {
            for (int port = 0; port < DF800_ISCSI_FIRST_PORT + DF800_ISCSI_PORTS; port++) {
                type[ctl][port] = (port < DF800_ISCSI_PORTS) ? UnitCondition.PORT_KIND_ISCSI : UnitCondition.PORT_KIND_NO_EQUIP;
                mount[ctl][port] = (port < DF800_ISCSI_PORTS) ? 2 : 0;
            }
        }
        // Both boards of each controller are mounted and normal (PhysicalInformation ifboard_count).
        int[][] board = new int[type.length][UnitCondition.IF_BOARD_MAX_COUNT];
        for (int ctl = 0; ctl < type.length; ctl++) {
            java.util.Arrays.fill(board[ctl], UnitCondition.STATUS_NORMAL);
        }
        put(cond, "if_board", board);
        // The enclosures of its units are normal: an enclosure in alarm is a failed part
        // (DF_GetObstPartsInformation), with which no unit may be added (DF_AddAdditionalUnit).
        int[] enclosure = cond.getEnclosureStatus();
        for (int i = 0; enclosure != null && i < enclosure.length; i++) {
            enclosure[i] = (enclosure[i] == UnitCondition.STATUS_ALERM) ? UnitCondition.STATUS_NORMAL : enclosure[i];
        }
        // A device reports the connectors of each of its port numbers (connector[ctl][port][n],
        // read below the port count); the DF700 layout's table has four ports: kept, the others none.
        byte[][][] con = cond.getConnector();
        byte[][][] connector = new byte[con.length][UnitCondition.PORT_MAX_COUNT][];
        for (int ctl = 0; ctl < con.length; ctl++) {
            for (int port = 0; port < UnitCondition.PORT_MAX_COUNT; port++) {
                connector[ctl][port] = (port < con[ctl].length) ? con[ctl][port] : new byte[UnitCondition.CONECTOR_MAX_COUNT];
            }
        }
        put(cond, "connector", connector);
        // The product name, as the project's unit type table names the DF800 unit's type.
        cond.setDeviceTypeName(new DFUnit(df800Param.get(unit)).getUnitTypeString());
        return cond;
    }

    /**
     * The most units of a DF800 unit, from DFUnit's table for its DF type and device type (the
     * simulation's DF700 layout has as many as its drive list fills).
     */
    private int df800MaxUnits(String unit) throws DiskArrayException {
        return df800Table(unit).getMaxUnit();
    }

    /** The DF800 unit as a DFUnit without unit information, which DFUnit's tables answer for. */
    private DFUnit df800Table(String unit) throws DiskArrayException {
        DFUnit dfu = new DFUnit(df800Param.get(unit));
        dfu.setCurrentUnitCondition(UnitCondition.makeDummy(df800Layout.get(unit)));
        return dfu;
    }

    /**
     * The simulation's unit information is that of the DF700 layout; its base information reports
     * the DF type of the unit, as the DF800 does (the web application picks its pages by it).
     */
    public UnitInformation DF_GetUnitInformation(String unit, DFSessionInfo df) throws DiskArrayException {
        UnitInformation info = super.DF_GetUnitInformation(unit, df);
        if (isDF800(unit)) {
            put(info.getBaseInformation(), "df_type", BaseInformation.DF_TYPE_DF800);
            put(info.getPhysicalInformation(), "fan_unit_count", DF800_FANS_PER_UNIT);
            // its most units and drive units (see df800MaxUnits), of which the drive list fills some
            put(info.getPhysicalInformation(), "unit_count", df800MaxUnits(unit));
            put(info.getPhysicalInformation(), "hdd_unit_count", df800Table(unit).getMaxDriveUnit());
            // its interface boards per controller (see df800Condition)
            put(info.getPhysicalInformation(), "ifboard_count", UnitCondition.IF_BOARD_MAX_COUNT);
            put(info.getPhysicalInformation(), "index2", (Integer) get(info.getPhysicalInformation(), "index2")
                    | PhysicalInformation.PHYSICAL_IFBOARDCOUNT_VALID);
            // The port count is that of the port numbers of a controller (DFUnit.getMaxPort, read
            // as port number bound): those of its boards, four a board (the DF700 layout has fewer).
            put(info.getPhysicalInformation(), "port_count", UnitCondition.IF_BOARD_MAX_COUNT * DF800_ISCSI_FIRST_PORT);
            // The spare drive count of the physical information is the most that may be set
            // (DFUnit.getMaxSpareDriveCount); the simulation gives the number set. The DF800
            // unit reports the most for its layout, from DFUnit's table (its unit holds no
            // physical information).
            put(info.getPhysicalInformation(), "sp_count", getDFUnit(unit).getMaxSpareDriveCount());
            // The SA unit (device type 4, an SA800) has its repair slots, which the simulation
            // counts none of: HDUs 12 and 13 of its unit 00, as the components page reads them.
            if (DF800_SA_UNIT_NAME.equals(array(unit))) {
                put(info.getPhysicalInformation(), "repair_slot_count", DF800_SA_REPAIR_SLOTS);
                put(info.getPhysicalInformation(), "index2", (Integer) get(info.getPhysicalInformation(), "index2")
                        | PhysicalInformation.PHYSICAL_REPAIR_SLOT_COUNT_VALID);
            }
            // The limits the simulation leaves 0 (LogicalInformation.makeDummy), from its own data
            // and the data classes' bounds: LUs in one RAID group up to the unit's LU count, as
            // many remote arrays as the remote path information holds, the command devices of
            // the command device information, the host groups of a port and the LUNs of a host
            // group as LuMapping holds them, and as many TrueCopy Extended Distance pairs as its
            // pair information holds (TrueCopyAsyncPairInformation).
            LogicalInformation logical = info.getLogicalInformation();
            put(logical, "tce_pair_count", ((Object[]) get(new TrueCopyAsyncPairInformation(), "lu")).length);
            put(logical, "rg_lu_count", logical.getMaxLU());
            put(logical, "remote_path_count", DF_GetRvrfSrcPath(unit, df).getRvrfArrayunits().length);
            put(logical, "command_count", DF_GetCommandDevice(unit, df).getMaxCommandDevice());
            put(logical, "hg_count", DFUnit.HOSTGROUP_MAX);
            put(logical, "host_lu_count", LuMappingHGInfo.HOST_LUN_MAX_COUNT);
            put(logical, "index2", (Integer) get(logical, "index2") | LogicalInformation.LOGICAL_RGLUCOUNT_VALID
                    | LogicalInformation.LOGICAL_REMOTE_PATHCOUNT_VALID | LogicalInformation.LOGICAL_COMMANDCOUNT_VALID
                    | LogicalInformation.LOGICAL_HOSTLUCOUNT_VALID | LogicalInformation.LOGICAL_TCE_PAIRCOUNT_VALID);
        }
        return info;
    }

    /**
     * The simulation picks the remote path information by the fourth character of the unit's
     * name; the DF800 unit gets that of the DF700 entry it is derived from (its own serial number
     * and the remote array's), another unit that of the served array it stands for (see array).
     * The simulation fills the first remote array's slot only; as the
     * native library does, every slot holds an entry, those without a remote array invalid
     * (filled in the simulation's object, whose filled slot its settings change). The SA unit's
     * host ports are iSCSI ports (see df800Condition): it keeps its own, first those of the DF700
     * entry, over the same controllers' ports, as iSCSI paths.
     */
    public RvrfSrcInfo DF_GetRvrfSrcPath(String unit, DFSessionInfo df) throws DiskArrayException {
        RvrfSrcInfo info = super.DF_GetRvrfSrcPath(isDF800(unit) ? df800Base.get(unit) : array(unit), df);
        RvrfSrcArrayUnit[] units = (info == null) ? new RvrfSrcArrayUnit[0] : info.getRvrfArrayunits();
        for (int i = 0; i < units.length; i++) {
            if (units[i] == null) {
                units[i] = new RvrfSrcArrayUnit();
            }
        }
        if (!DF800_SA_UNIT_NAME.equals(unit) || info == null) {
            return info;
        }
        synchronized (this) {
            if (saRemotePaths == null) {
                saRemotePaths = info.copy();
                for (RvrfSrcArrayUnit arrayUnit : saRemotePaths.getRvrfArrayunits()) {
                    arrayUnit.setPortType(ReplicationDefInfo.RVRFSRC_PORT_TYPE_ISCSI);
                }
            }
            return saRemotePaths;
        }
    }

    /** The SA DF800 unit's remote path information (see DF_GetRvrfSrcPath). */
    private RvrfSrcInfo saRemotePaths;

    /**
     * The simulation sets the remote path in its first slot. The SA DF800 unit keeps it in the
     * first slot of its own, as an iSCSI path.
     */
    public void DF_SetRvrfSrcPath(String unit, DFSessionInfo df, RvrfSrcArrayUnit arrayInfo) throws DiskArrayException {
        if (!DF800_SA_UNIT_NAME.equals(unit)) {
            super.DF_SetRvrfSrcPath(unit, df, arrayInfo);
            return;
        }
        RvrfSrcArrayUnit set = arrayInfo.copy();
        put(set, "valid", 1);
        set.setPortType(ReplicationDefInfo.RVRFSRC_PORT_TYPE_ISCSI);
        DF_GetRvrfSrcPath(unit, df).getRvrfArrayunits()[0] = set;
    }

    /**
     * The simulation reports every port of both controllers as an iSCSI port. The DF800 unit
     * reports its iSCSI ports only (see df800Condition); the others are not valid.
     */
    public DFiSCSIPortInformation DF_GetiSCSIPortInformation(String unit, DFSessionInfo df) throws DiskArrayException {
        DFiSCSIPortInformation info = super.DF_GetiSCSIPortInformation(unit, df);
        if (!isDF800(unit) || info == null) {
            return info;
        }
        DFiSCSIPortInformation ports = info.copy();
        for (int[] at : df800NotISCSIPorts(unit)) {
            put(ports.getCTL(at[0]).getPort(at[1]), "port_valid", 0);
        }
        return ports;
    }

    /**
     * The simulation reports an iSNS setting on every port of both controllers. The DF800 unit
     * reports it on its iSCSI ports only (see df800Condition); the others are not valid.
     */
    public DFiSNSInformation DF_GetiSNSInformation(String unit, DFSessionInfo df) throws DiskArrayException {
        DFiSNSInformation info = super.DF_GetiSNSInformation(unit, df);
        if (!isDF800(unit) || info == null) {
            return info;
        }
        DFiSNSInformation ports = info.copy();
        for (int[] at : df800NotISCSIPorts(unit)) {
            put(ports.getCTL(at[0]).getPort(at[1]), "port_valid", 0);
        }
        return ports;
    }

    /**
     * The simulation has the same iSCSI targets on every port of both controllers. The DF800 unit
     * reports them on its iSCSI ports only (see df800Condition); the others are not valid. Its
     * target 0, whose name in the simulation is of no iSCSI name form (iqn. or eui.), bears the
     * name of the simulation's other targets with its own number (DFiSCSITargetInfo.makeDummy).
     */
    public DFiSCSITargetInformationAll DF_GetiSCSITargetInformationAll(String unit, DFSessionInfo df) throws DiskArrayException {
        DFiSCSITargetInformationAll info = super.DF_GetiSCSITargetInformationAll(unit, df);
        if (!isDF800(unit) || info == null) {
            return info;
        }
        DFiSCSITargetInformationAll targets = info.copy();
        for (int[] at : df800NotISCSIPorts(unit)) {
            put(targets.getCTL(at[0]).getPort(at[1]), "port_valid", 0);
        }
        for (int ctl = 0; ctl < 2; ctl++) {
            for (DFiSCSITargetPortInfo port : targets.getCTL(ctl).getPorts()) {
                port.getTargets()[0].setISCSIName("iqn.2005-08.example.storage:xxx.xxx.x.xxxxx.xx.xxx000");
            }
        }
        for (java.util.Map.Entry<String, DFiSCSITargetInfo> target : df800Targets.entrySet()) {
            if (!target.getKey().startsWith(unit + ":")) {
                continue;
            }
            String[] at = target.getKey().substring(unit.length() + 1).split(":");
            DFiSCSITargetPortInfo port = targets.getCTL(Integer.parseInt(at[0])).getPort(Integer.parseInt(at[1]));
            if (!port.getTargets()[Integer.parseInt(at[2])].isTargetValid()) {
                port.setTargetCount(port.getTargetCount() + 1);
            }
            port.getTargets()[Integer.parseInt(at[2])] = target.getValue().copy();
        }
        return targets;
    }

    /**
     * The simulation keeps no target created, changed or deleted. The DF800 unit keeps those
     * created on it, with their changes, until they are deleted.
     */
    public void DF_CreateiSCSITarget(String unit, DFSessionInfo df, int ctl, int port, int target, DFiSCSITargetInfo info) throws DiskArrayException {
        super.DF_CreateiSCSITarget(unit, df, ctl, port, target, info);
        if (isDF800(unit)) {
            DFiSCSITargetInfo kept = info.copy();
            kept.setTargetValid(1);
            df800Targets.put(unit + ":" + ctl + ":" + port + ":" + target, kept);
        }
    }

    public void DF_ChangeiSCSITarget(String unit, DFSessionInfo df, int ctl, int port, int target, DFiSCSITargetInfo info) throws DiskArrayException {
        super.DF_ChangeiSCSITarget(unit, df, ctl, port, target, info);
        if (isDF800(unit) && df800Targets.containsKey(unit + ":" + ctl + ":" + port + ":" + target)) {
            DFiSCSITargetInfo kept = info.copy();
            kept.setTargetValid(1);
            df800Targets.put(unit + ":" + ctl + ":" + port + ":" + target, kept);
        }
    }

    public void DF_DeleteiSCSITarget(String unit, DFSessionInfo df, int ctl, int port, DeleteiSCSITarget delete) throws DiskArrayException {
        super.DF_DeleteiSCSITarget(unit, df, ctl, port, delete);
        for (int target = 0; isDF800(unit) && target < delete.getDeleteTarget().length; target++) {
            if (delete.getDeleteTarget()[target] == DeleteiSCSITarget.ISCSI_TARGET_DELETE) {
                df800Targets.remove(unit + ":" + ctl + ":" + port + ":" + target);
            }
        }
    }

    /** {controller, port} of the DF800 unit's ports that are not iSCSI ports. */
    private java.util.List<int[]> df800NotISCSIPorts(String unit) throws DiskArrayException {
        UnitCondition cond = df800Condition(unit);
        java.util.List<int[]> ports = new java.util.ArrayList<int[]>();
        for (int ctl = 0; ctl < 2; ctl++) {
            for (int port = 0; port < ((int[]) get(cond, "ctl0_port_type")).length; port++) {
                if (cond.getPortType(ctl, port) != UnitCondition.PORT_KIND_ISCSI) {
                    ports.add(new int[] {ctl, port});
                }
            }
        }
        return ports;
    }

    /**
     * The simulation keeps the request as the whole port information, so the ports that the
     * request does not set (ISCSIController sends the changed port only) would be lost. As the
     * device does, the settings of the ports marked to be set are taken into the current ones.
     */
    public void DF_SetiSCSIPortInformation(String unit, DFSessionInfo df, DFiSCSIPortInformation info) throws DiskArrayException {
        DFiSCSIPortInformation current = super.DF_GetiSCSIPortInformation(unit, df);
        for (int ctl = 0; ctl < 2; ctl++) {
            for (int port = 0; port < ((Object[]) get(info.getCTL(ctl), "port")).length; port++) {
                DFiSCSIPortPortInfo set = info.getCTL(ctl).getPort(port);
                if (set.getSetValid() == 0) {
                    continue;
                }
                DFiSCSIPortPortInfo to = current.getCTL(ctl).getPort(port);
                to.setIPAddress(set.getIPAddress());
                to.setSubnetMask(set.getSubnetMask());
                to.setDefaultGateway(set.getDefaultGateway());
                to.setPortNumber(set.getPortNumber());
                to.setKeepAliveTimer(set.getKeepAliveTimer());
            }
        }
    }

    /**
     * The simulation shares one command device among its units (the DF700's holds two). The
     * DF800 unit keeps its own, first as the simulation's DF700 command device, with the most
     * command devices its list holds (CommandDevice.COMMAND_DEVICE_MAX_COUNT, the 128 entries
     * that CommandDeviceController sends). A copy is given, so that a caller's changes reach
     * the unit only through DF_SetCommandDevice.
     */
    public CommandDevice DF_GetCommandDevice(String unit, DFSessionInfo df) throws DiskArrayException {
        if (!isDF800(unit)) {
            return super.DF_GetCommandDevice(unit, df);
        }
        synchronized (this) {
            if (!df800CommandDevice.containsKey(unit)) {
                df800CommandDevice.put(unit, super.DF_GetCommandDevice(df800Base.get(unit), df).copy());
                put(df800CommandDevice.get(unit), "cmd_count", CommandDevice.COMMAND_DEVICE_MAX_COUNT);
            }
            CommandDevice copy = df800CommandDevice.get(unit).copy();
            put(copy, "cmd_count", CommandDevice.COMMAND_DEVICE_MAX_COUNT);
            return copy;
        }
    }

    /**
     * As an array does, the DF800 unit takes the entries of the request whose set flag is on, by
     * the mode: registered (valid, with the entry's LU and remote security), cleared (not valid),
     * or their remote security changed. The other entries are left as they are.
     */
    public void DF_SetCommandDevice(String unit, DFSessionInfo df, CommandDevice cd) throws DiskArrayException {
        if (!isDF800(unit)) {
            super.DF_SetCommandDevice(unit, df, cd);
            return;
        }
        DF_GetCommandDevice(unit, df);
        int mode = ((Integer) get(cd, "mode")).intValue();
        synchronized (this) {
            CmdDevInfo[] current = df800CommandDevice.get(unit).getCmdDevInfos();
            CmdDevInfo[] set = cd.getCmdDevInfos();
            for (int i = 0; i < set.length && i < current.length; i++) {
                if (set[i] == null || ((Integer) get(set[i], "set_valid")).intValue() != CmdDevInfo.CMDDEV_SET_VALID_ENABLE) {
                    continue;
                }
                if (mode == CommandDevice.CMDDEV_MODE_REGIST) {
                    current[i] = new CmdDevInfo(CmdDevInfo.CMDDEV_VALID_ENABLE, CmdDevInfo.CMDDEV_SET_VALID_DISABLE,
                            set[i].getLUNo(), set[i].getRMSecurity());
                } else if (mode == CommandDevice.CMDDEV_MODE_CLEAR) {
                    current[i] = new CmdDevInfo();
                } else if (mode == CommandDevice.CMDDEV_MODE_RMSEC_CHANGE) {
                    current[i].setRMSecurity(set[i].isRMSecurityEnable());
                }
            }
        }
    }

    /**
     * The simulation makes a spare drive (mode 0) or, on a release, a data drive in a RAID group
     * (DiskDrive.setDiskDriveDummy) in its drive list of the unit's layout. As a device does, a
     * released spare drive is unassigned again: mounted, out of any RAID group, with no
     * attribute (DiskDrive.isNotUsedNormally), as the unassigned drives of the list are.
     */
    public void DF_SetSPinformation(String unit, DFSessionInfo session, int mode, int tray, int hdu) throws DiskArrayException {
        DiskDrive[] drives = DF_GetDriveStatus(unit, session);
        super.DF_SetSPinformation(unit, session, mode, tray, hdu);
        if (mode != 0) {
            DiskDrive drive = drives[DiskDrive.getIndex(tray, hdu, getDFUnit(unit))];
            drive.setAttr(DiskDrive.UNDEF_DISK_ATTR);
            drive.setDiskState(DiskDrive.OUT_RG_DEF_STAT);
        } else {
            // the simulation makes the spare drive in the list of the layout, the unit's is its own (see DF_GetDriveStatus)
            DiskDrive drive = drives[DiskDrive.getIndex(tray, hdu, getDFUnit(unit))];
            drive.setAttr(DiskDrive.SPARE_DISK_ATTR);
            drive.setDiskState(DiskDrive.STAND_BY_STAT);
        }
    }

    /** The drive list of each unit that keeps its RAID groups (see DF_GetDriveStatus). */
    private final java.util.Map<String, DiskDrive[]> driveLists = new java.util.HashMap<String, DiskDrive[]>();

    /**
     * The simulation keeps one drive list for all units of the DF700 layout (DiskDrive.makeDummy),
     * the DF700 units' and the DF800 units' alike. As each array keeps its own, with the drives of
     * the RAID groups created on it (DF_CreateRaidGroup), a unit that keeps its RAID groups (see
     * keepsRaidGroups) keeps its list, first as the simulation builds it.
     */
    public DiskDrive[] DF_GetDriveStatus(String unit, DFSessionInfo session) throws DiskArrayException {
        DiskDrive[] drives = super.DF_GetDriveStatus(unit, session);
        if (!keepsRaidGroups(unit) || drives == null) {
            return drives;
        }
        synchronized (driveLists) {
            DiskDrive[] kept = driveLists.get(unit);
            if (kept == null) {
                kept = new DiskDrive[drives.length];
                for (int i = 0; i < drives.length; i++) {
                    kept[i] = (drives[i] == null) ? null : drives[i].copy();
                }
                // the repair slots the SA unit asks a drive for hold none, as a slot without a drive
                // (not mounted, undefined) is listed (see df800Condition)
                int[] repair = DF800_SA_UNIT_NAME.equals(array(unit)) ? df800Condition(unit).getSARepairInstReq() : new int[0];
                for (int slot = 0; slot < DF800_SA_REPAIR_SLOTS && slot < repair.length; slot++) {
                    if (repair[slot] == 1) {
                        DiskDrive empty = kept[DiskDrive.getIndex(0, DF800_SA_REPAIR_SLOT_HDU + slot, getDFUnit(unit))];
                        put(empty, "mount", DiskDrive.MOUNT_NO);
                        empty.setAttr(DiskDrive.UNDEF_DISK_ATTR);
                        empty.setDiskState(DiskDrive.OUT_RG_UNDEF_STAT);
                    }
                }
                driveLists.put(unit, kept);
            }
            return kept;
        }
    }

    /**
     * The simulation answers an empty list here, while its own parameter list
     * (HGParameterList2.makeDummy) holds the same entry several times: platform 0 with middleware
     * 0, the IDs the wizards pick first. The DF800 unit lists each platform once: those of that
     * list, then those of its platform table (DF_GetHGParameterID), each with the middleware of
     * the list's first platform and those that its host group options (HGOptionInfo.makeDummy)
     * name, each option preset naming its platform and middleware (the first one's where the
     * list has none).
     */
    public HGParameterList2 DF_GetHGParameterList2(String unit, DFSessionInfo df) throws DiskArrayException {
        HGParameterList2 list = super.DF_GetHGParameterList2(unit, df);
        if (!isDF800(unit) || list == null || list.getPlatformCount() > 0) {
            return list;
        }
        HGParameterList2 sim = HGParameterList2.makeDummy();
        HGParameterID id = DF_GetHGParameterID(unit, df, 0);
        java.util.List<Integer> platforms = new java.util.ArrayList<Integer>();
        for (int i = 0; i < sim.getPlatformCount(); i++) {
            platforms.add(sim.getPlatformInfo(i).getPlatformID());
        }
        for (int i = 0; i < id.getPlatformIDCount(); i++) {
            platforms.add(id.getPlatformID(i).getPlatformID());
        }
        PlatformInfo2 first = sim.getPlatformInfo(0);
        java.util.List<Integer> middlewares = new java.util.ArrayList<Integer>();
        for (int m = 0; m < first.getMiddleWareCount(); m++) {
            middlewares.add(first.getMiddleWareInfo(m).getMiddleWareID());
        }
        for (HGOptionInfo option : HGOptionInfo.makeDummy()) {
            middlewares.add(option.getMiddleWareId());
        }
        int count = 0;
        for (Integer platform : platforms) {
            if (count == list.getPlatformInfos().length || list.getPlatformInfoByID(platform) != null) {
                continue;
            }
            PlatformInfo2 info = list.getPlatformInfo(count);
            put(info, "platform_id", platform);
            put(list, "platform_count", ++count);
            int middleware = 0;
            for (Integer mw : middlewares) {
                if (info.getMiddleWareInfoByID(mw) != null) {
                    continue;
                }
                MiddlewareInfo from = first.getMiddleWareInfoByID(mw) != null ? first.getMiddleWareInfoByID(mw) : first.getMiddleWareInfo(0);
                HGOptionInfo option = from.getHGOptionInfo().copy();
                option.setPlatformId(platform);
                option.setMiddleWareId(mw);
                put(info.getMiddleWareInfo(middleware), "middleware_id", mw);
                put(info.getMiddleWareInfo(middleware), "hgoptinfo", option);
                put(info, "middleware_count", ++middleware);
            }
        }
        return list;
    }

    /**
     * The simulation's platform and middleware tables carry their names as bytes only, and only
     * its DF800 table (HGParameterID.makeDummy_DF800) holds middleware, though every array gets
     * the one table built first. A DF800 gets that table with the middleware, each name also
     * decoded, as the library gives them (the names the web pages show).
     */
    public HGParameterID DF_GetHGParameterID(String unit, DFSessionInfo df, int port) throws DiskArrayException {
        HGParameterID id = super.DF_GetHGParameterID(unit, df, port);
        if (!isDF800(unit)) {
            return id;
        }
        id = id.copy();
        if (((Integer) get(id, "middleware_id_count")).intValue() == 0) {
            put(id, "middleware_id_count", 3);
            for (int i = 0; i < HGParameterID.MIDDLEWARE_MAX_COUNT; i++) {
                id.getMiddleWareIDs()[i] = MiddlewareID.makeDummy(i).copy();
            }
        }
        for (int i = 0; i < id.getPlatformIDCount(); i++) {
            put(id.getPlatformID(i), "platform_name_str", id.getPlatformID(i).getPlatformName());
        }
        for (int i = 0; i < HGParameterID.MIDDLEWARE_MAX_COUNT; i++) {
            put(id.getMiddleWareID(i), "middleware_name_str", id.getMiddleWareID(i).getMiddleWareName());
        }
        return id;
    }

    /**
     * The simulation does not delete here. As the device does, the remote paths to the remote
     * arrays named in the request are deleted: their entries become invalid, as the simulation's
     * DF_DelRvrfSrcPath makes them.
     */
    public void DF_DelRemotePath(String unit, DFSessionInfo df, DeleteRemotePath deleteRemote) throws DiskArrayException {
        super.DF_DelRemotePath(unit, df, deleteRemote);
        RvrfSrcArrayUnit[] units = DF_GetRvrfSrcPath(unit, df).getRvrfArrayunits();
        int count = ((Integer) get(deleteRemote, "delete_count")).intValue();
        for (int i = 0; i < count && i < deleteRemote.getRemotePathSerial().length; i++) {
            String serial = (String) get(deleteRemote.getRemotePathSerial()[i], "remote_serial");
            for (RvrfSrcArrayUnit arrayUnit : units) {
                if (arrayUnit.isValid() && arrayUnit.getOtherSerialNo().equals(serial)) {
                    put(arrayUnit, "valid", 0);
                }
            }
        }
    }

    /**
     * A DF800 keeps its data pools for the whole array (PoolSysInfo), where the simulation keeps
     * them per controller; the enabled pools include the empty ones that a new pool takes
     * (ShowCreateDataPoolDialogAction). The DF800's pools are the simulation's pools of both
     * controllers in turn, numbered from 0 (see df800Pools). The simulation's own objects are
     * left as they are.
     */
    public PoolInfo DF_GetPoolInformation(String unit, DFSessionInfo df) throws DiskArrayException {
        PoolInfo pool = super.DF_GetPoolInformation(unit, df);
        if (!isDF800(unit) || pool == null) {
            return pool;
        }
        PoolSysInfo sys = new PoolSysInfo();
        int[][] place = df800Pools(pool);
        for (int no = 0; no < place.length; no++) {
            PoolDetailInfo detail = (PoolDetailInfo) pool.getPoolCtlInfoByCtlNo(place[no][0]).getPoolDetailInfo()[place[no][1]].copy();
            put(detail, "pool_no", no);
            sys.getPoolDetailInfo()[no] = detail;
        }
        put(sys, "pool_enable_count", place.length);
        PoolInfo info = new PoolInfo();
        put(info, "option", get(pool, "option"));
        put(info, "ctl", pool.getPoolCtlInfo());
        put(info, "sys", sys);
        return info;
    }

    /**
     * The simulation sets the threshold of a controller's pool; for the DF800 unit, the pool
     * number is that of its array-wide list (the controller in the request is not read).
     */
    public void DF_ChangePoolInformation(String unit, DFSessionInfo df, ChgPoolInfo info) throws DiskArrayException {
        if (!isDF800(unit)) {
            super.DF_ChangePoolInformation(unit, df, info);
            return;
        }
        PoolInfo pool = super.DF_GetPoolInformation(unit, df);
        int[][] place = df800Pools(pool);
        if (info.getPoolNo() < 0 || info.getPoolNo() >= place.length) {
            throw new DiskArrayException(DiskArrayException.BCH_PARAM_ERROR);
        }
        int[] at = place[info.getPoolNo()];
        pool.getPoolCtlInfoByCtlNo(at[0]).getPoolDetailInfo()[at[1]].setThreshold(info.getThreshold());
    }

    /** {controller, index} of the simulation's enabled pools of controller 0, then of controller 1. */
    private static int[][] df800Pools(PoolInfo pool) {
        java.util.List<int[]> place = new java.util.ArrayList<int[]>();
        for (int ctl = 0; ctl < pool.getPoolCtlInfo().length; ctl++) {
            PoolCtlInfo info = pool.getPoolCtlInfoByCtlNo(ctl);
            for (int i = 0; i < info.getPoolEnableCount() && place.size() < PoolSysInfo.DF800_POOL_MAX; i++) {
                place.add(new int[] {ctl, i});
            }
        }
        return place.toArray(new int[place.size()][]);
    }

    /**
     * The simulation keeps no RAID group expansion priority (it answers null and forgets a
     * setting). As a device does, the last setting of each unit is kept; a unit not yet set
     * reports the default (host I/O first).
     */
    public RGGrowPriority DF_GetRGGrowPriority(String unit, DFSessionInfo df) throws DiskArrayException {
        RGGrowPriority priority = super.DF_GetRGGrowPriority(unit, df);
        if (priority != null) {
            return priority;
        }
        synchronized (growPriority) {
            RGGrowPriority set = growPriority.get(unit);
            return (set != null) ? set.copy() : new RGGrowPriority();
        }
    }

    public void DF_SetRGGrowPriority(String unit, DFSessionInfo df, RGGrowPriority priority) throws DiskArrayException {
        super.DF_SetRGGrowPriority(unit, df, priority);
        synchronized (growPriority) {
            growPriority.put(unit, priority.copy());
        }
    }

    /**
     * The simulation reports all zeros (no time to wait, added at once, the new unit connected
     * to unit 0). As a device does, a DF800 unit reports the seconds to wait before asking,
     * between asks and before giving up, the unit that the new unit's cable connects to (its
     * last unit), and that the unit is being added for ADDITIONAL_UNIT_MILLIS after
     * DF_AddAdditionalUnit, then that it is added.
     */
    public AdditionalUnitInformation DF_GetAdditionalUnitInformation(String unit, DFSessionInfo df) throws DiskArrayException {
        AdditionalUnitInformation info = super.DF_GetAdditionalUnitInformation(unit, df);
        if (isDF800(unit)) {
            info.setInquiryTime(1);
            info.setPollingTime(1);
            info.setTimeOut(60);
            info.setConnectUnitNum(Math.max(((Integer) get(df800Condition(unit), "unit_count")).intValue() - 1, 0));
            Long added = additionalUnitAdded.get(unit);
            info.setUnitStatus((added != null && System.currentTimeMillis() - added.longValue() < ADDITIONAL_UNIT_MILLIS)
                    ? AdditionalUnitInformation.ADDITIONAL_UNIT_STATUS_EXEC : AdditionalUnitInformation.ADDITIONAL_UNIT_STATUS_NORMAL);
        }
        return info;
    }

    public void DF_AddAdditionalUnit(String unit, DFSessionInfo df, AddAdditionalUnit add) throws DiskArrayException {
        super.DF_AddAdditionalUnit(unit, df, add);
        if (isDF800(unit)) {
            additionalUnitAdded.put(unit, Long.valueOf(System.currentTimeMillis()));
        }
        if (DF800_SA_UNIT_NAME.equals(array(unit)) && migration(unit).info.getState() == AutoMigrationInformation.AUTO_MIGRATION_STATE_NOTEXEC) {
            migration(unit).attached = true;
        }
    }

    // ---------------------------------------------------------------- clock

    /** How far (ms) each unit's clock is set from this machine's, by unit name (0 if not set). */
    private final java.util.Map<String, Long> clockOffset = new java.util.concurrent.ConcurrentHashMap<String, Long>();

    /**
     * The simulation's unit has no clock (its time is all zeros, and a time set is not kept). As a
     * device does, each unit keeps its time from this machine's clock and the time set on it
     * (DF_SetUnitTime; DF_SetUnitTimeNow sets this machine's time), its year held less 2000 on
     * DF700 and DF800 units as the clients read it (DFTime.makeDFTimeYearMinus2000).
     */
    public DFTime DF_GetUnitTime(String unit, DFSessionInfo session) throws DiskArrayException {
        long now = System.currentTimeMillis() + (clockOffset.containsKey(unit) ? clockOffset.get(unit) : 0);
        return yearMinus2000(unit) ? DFTime.makeDFTimeYearMinus2000(now) : new DFTime(now);
    }

    public void DF_SetUnitTime(String unit, DFSessionInfo session, DFTime time) throws DiskArrayException {
        super.DF_SetUnitTime(unit, session, time);
        java.util.GregorianCalendar set = new java.util.GregorianCalendar(
                yearMinus2000(unit) ? time.getYearPlus2000() : time.getYear(), time.getMon() - 1, time.getMday(),
                time.getHour(), time.getMin(), time.getSec());
        clockOffset.put(unit, set.getTimeInMillis() - System.currentTimeMillis());
    }

    public void DF_SetUnitTimeNow(String unit, DFSessionInfo session) throws DiskArrayException {
        super.DF_SetUnitTimeNow(unit, session);
        clockOffset.remove(unit);
    }

    private boolean yearMinus2000(String unit) throws DiskArrayException {
        int type = getDFUnit(unit).getDFType();
        return type == DFUnit.DF700 || type == DFUnit.DF800;
    }

    // ---------------------------------------------------------------- data that agree with the registered arrays

    /**
     * The simulation's condition reports the DF700 addresses 203.0.113.105/.106 for every DF700
     * unit. As an array does, each unit reports the current addresses of its controllers, those it
     * is registered with, and its own serial number (see serial); the condition is that of the
     * served array it stands for (see getDFUnit).
     */
    public UnitCondition DF_GetUnitCondition(String unit, DFSessionInfo session, int ctl) throws DiskArrayException {
        DFUnitParam param = registeredParam(unit);
        UnitCondition cond = isDF800(unit) ? df800Condition(unit) : getDFUnit(unit).getUnitCondition();
        put(cond, "ctl0_ip", param.getIPAddress(0));
        put(cond, "ctl1_ip", param.getIPAddress(1));
        put(cond, "serial", serial(array(unit)));
        return cond;
    }

    /** The user LAN information set on each unit (DF_SetDFUserLANInformation). */
    private final java.util.Map<String, DFUserLANInformation> userLan =
            new java.util.concurrent.ConcurrentHashMap<String, DFUserLANInformation>();

    /**
     * The simulation keeps one user LAN information for all units, at first with the DF700
     * addresses 203.0.113.105/.106 (DFUserLANDetail.makeDummy). As an array does, each unit
     * reports its own: the addresses of its controllers that it is registered with, as current
     * and set addresses (see DF_GetUnitCondition), until one is set on it; a DF800 unit, also its
     * own MAC addresses (by the last number of those addresses) and the IPv6 addresses of its
     * condition.
     */
    public DFUserLANInformation DF_GetDFUserLANInformation(String unit, DFSessionInfo df) throws DiskArrayException {
        DFUserLANInformation set = userLan.get(unit);
        if (set != null) {
            return set.copy();
        }
        DFUnitParam param = registeredParam(unit);
        DFUserLANInformation lan = new DFUserLANInformation();
        for (int ctl = 0; ctl < 2; ctl++) {
            DFUserLANDetail detail = DFUserLANDetail.makeDummy(ctl);
            put(detail, "current_ip_address", param.getIPAddress(ctl));
            detail.setSetIPAddress(param.getIPAddress(ctl));
            if (isDF800(unit)) {
                UnitCondition cond = DF_GetUnitCondition(unit, df, ctl);
                put(detail, "ether", String.format("00:00:5E:00:53:%02X", Integer.parseInt(param.getIPAddress(ctl).replaceAll(".*\\.", ""))));
                put(detail, "current_ip_address_ipv6", cond.getCTLIPIPV6(ctl));
                put(detail, "link_ipv6", cond.getCTLLinkIPV6(ctl));
                put(detail, "current_gateway_ipv6", cond.getCTLGatewayIPV6(ctl));
                detail.setSetIPAddressIPV6(cond.getCTLIPIPV6(ctl));
                detail.setSetGatewayIPV6(cond.getCTLGatewayIPV6(ctl));
            }
            lan.setDFUserLANDetail(detail, ctl);
        }
        return lan;
    }

    public void DF_SetDFUserLANInformation(String unit, DFSessionInfo df, DFUserLANInformation information) throws DiskArrayException {
        super.DF_SetDFUserLANInformation(unit, df, information);
        userLan.put(unit, information.copy());
    }

    /** The maintenance port address asked of each unit (DF_SetMainteIPAddress). */
    private final java.util.Map<String, MainteIPAddress> mainteSetting =
            new java.util.concurrent.ConcurrentHashMap<String, MainteIPAddress>();

    /**
     * The simulation keeps one maintenance LAN information for all units (MainteLanInfo.makeDummy),
     * whose address asked DF_SetMainteIPAddress sets. As an array does, as with its management LAN
     * (see DF_GetDFUserLANInformation), each unit reports its own: the simulation's, with the
     * address asked of the unit once one is. The simulation's own object is left as it is.
     */
    public MainteLanInfo DF_GetMainteLanInfo(String unit, DFSessionInfo df) throws DiskArrayException {
        MainteLanInfo info = (MainteLanInfo) super.DF_GetMainteLanInfo(unit, df).copy();
        MainteIPAddress set = mainteSetting.containsKey(unit) ? mainteSetting.get(unit) : info.getSettingCTL0();
        put(info, "setting_ctl0", (set == null) ? null : set.copy());
        return info;
    }

    public void DF_SetMainteIPAddress(String unit, DFSessionInfo df, MainteIPAddress address) throws DiskArrayException {
        mainteSetting.put(unit, address.copy());
    }

    /**
     * The simulation's networks that a maintenance port may take (MainteLanAvailableList.makeDummy)
     * are IPv4 networks only, while the DF800 units take IPv6 there too
     * (UnitCondition.isSupportIPv6_DF800). As a DF800 does, it also reports its IPv6 maintenance
     * network, fe80::, and the host addresses on it of each controller: those of its IPv4 hosts
     * and the hosts 0xf6, 0xf7 (DTLANInformation.getSettingMainteIPv6Address). The simulation's
     * own object is left as it is.
     */
    public MainteLanAvailableList DF_GetMainteLanAvailableList(String unit, DFSessionInfo df) throws DiskArrayException {
        MainteLanAvailableList list = super.DF_GetMainteLanAvailableList(unit, df);
        if (!isDF800(unit) || list == null) {
            return list;
        }
        MainteLanAvailableList own = (MainteLanAvailableList) list.copy();
        MainteIPAddress network = new MainteIPAddress();
        network.setIpv6Addr("fe80::");
        put(own, "available_network_ipv6", new MainteIPAddress[] {network});
        put(own, "available_count_ipv6", 1);
        put(own, "available_host_ctl_ipv6", new MainteHostAddress[][] {
            {new MainteHostAddress(list.getHostAddressCtl(0)), new MainteHostAddress(0xf6)},
            {new MainteHostAddress(list.getHostAddressCtl(1)), new MainteHostAddress(0xf7)}});
        return own;
    }

    /**
     * The simulation keeps its CHAP users on ports 0A-0C of each controller, Fibre Channel ports of
     * the DF800 units. A DF800 unit keeps them on its iSCSI ports: the simulation's ports with
     * users, in turn, on the unit's iSCSI ports; its other ports hold none (not valid).
     */
    public DFiSCSICHAPUserInformationAll DF_GetiSCSICHAPUserInformationAll(String unit, DFSessionInfo df) throws DiskArrayException {
        DFiSCSICHAPUserInformationAll info = super.DF_GetiSCSICHAPUserInformationAll(unit, df);
        if (!isDF800(unit) || info == null) {
            return info;
        }
        DFiSCSICHAPUserInformationAll users = info.copy();
        UnitCondition cond = df800Condition(unit);
        for (int ctl = 0; ctl < users.getCTLs().length; ctl++) {
            DFiSCSICHAPUserPortInfo[] ports = users.getCTL(ctl).getPorts();
            java.util.List<DFiSCSICHAPUserPortInfo> valid = new java.util.ArrayList<DFiSCSICHAPUserPortInfo>();
            for (DFiSCSICHAPUserPortInfo port : ports) {
                if (port != null && port.getPortValid() != 0) {
                    valid.add(port);
                }
            }
            for (int port = 0, next = 0; port < ports.length; port++) {
                boolean iscsi = cond.getPortType(ctl, port) == UnitCondition.PORT_KIND_ISCSI;
                ports[port] = (iscsi && next < valid.size()) ? valid.get(next++) : new DFiSCSICHAPUserPortInfo();
            }
        }
        return users;
    }

    /**
     * The simulation keeps the request as the whole iSNS information, so the ports that the
     * request does not set (ISCSIController sends the port set only) would be lost. As the device
     * does, the settings of the ports marked to be set are taken into the current ones.
     */
    public void DF_SetiSNSInformation(String unit, DFSessionInfo df, DFiSNSInformation info) throws DiskArrayException {
        DFiSNSInformation current = super.DF_GetiSNSInformation(unit, df);
        for (int ctl = 0; ctl < 2; ctl++) {
            for (int port = 0; port < ((Object[]) get(info.getCTL(ctl), "port")).length; port++) {
                DFiSNSPortInfo set = info.getCTL(ctl).getPort(port);
                if (set.getSetValid() == 0) {
                    continue;
                }
                DFiSNSPortInfo to = current.getCTL(ctl).getPort(port);
                to.setISNSUse(set.getISNSUse());
                to.setIPAddress(set.getIPAddress());
                to.setPortNumber(set.getPortNumber());
            }
        }
    }

    /**
     * The simulation's RAID groups report no growth left (0 drives), so none of them may be
     * expanded. A DF800 unit reports how many drives each RAID 5 or RAID 6 group of one parity
     * group may still take, up to the widest combination that the clients offer for its level
     * (15D+1P, 28D+2P). The simulation's own objects are left as they are. A unit of the DF700
     * layout reports its own RAID groups (see raidGroups), each with the free capacity that its
     * LUs of the unit's LU list leave it.
     */
    public RaidGroupInformation DF_GetRaidGroupInformation(String unit, DFSessionInfo df) throws DiskArrayException {
        RaidGroupInformation info = super.DF_GetRaidGroupInformation(unit, df);
        if (!keepsRaidGroups(unit) || info == null) {
            return info;
        }
        RaidGroupInformation rgs;
        java.util.Map<Integer, Long> lus = luCapacities(unit, df);
        synchronized (raidGroups) {
            RaidGroups groups = raidGroups(unit, df);
            rgs = groups.info.copy();
            for (int i = 0; i < rgs.getRGCount(); i++) {
                RgDetail rg = rgs.getRGInfos()[i];
                Long used = lus.get(rg.getNo());
                long rest = Math.max(0, Math.min(rg.getTotalCapacity(), groups.space.get(rg.getNo()) - (used == null ? 0 : used)));
                put(rg, "rest_capa_h", (int) (rest >>> 32));
                put(rg, "rest_capa_l", (int) rest);
            }
        }
        for (RgDetail rg : rgs.getRGInfos()) {
            int widest = (rg == null || !isDF800(unit)) ? 0 : (rg.getRAIDLevel() == RgDetail.RAID_LEVEL_5) ? 16 : (rg.getRAIDLevel() == RgDetail.RAID_LEVEL_6) ? 30 : 0;
            if (widest > 0 && rg.getParityDepth() == 1) {
                put(rg, "grow_hdd_num", Math.max(widest - rg.getParityWidth(), 0));
            }
        }
        return rgs;
    }

    /**
     * The simulation holds the areas of RAID groups 0-2 only (RGAreaInformation.makeDummy), whose
     * LUs and free areas are not those of the unit's LU list and of the group's free capacity
     * (DF_GetRaidGroupInformation, as the RAID groups are listed), and none of the other groups.
     * As an array does, a group's areas are its LUs of the unit's LU list, then one free area of
     * its free capacity (none if it has none); the most LU capacity is the simulation's.
     */
    public RGAreaInformation DF_GetRGAreaInformation(String unit, DFSessionInfo df, int rgNumber) throws DiskArrayException {
        RGAreaInformation sim = super.DF_GetRGAreaInformation(unit, df, rgNumber);
        RaidGroupInformation groups = DF_GetRaidGroupInformation(unit, df);
        for (RgDetail rg : (groups == null) ? new RgDetail[0] : groups.getRGInfos()) {
            if (rg == null || rg.getNo() != rgNumber || rg.getTotalCapacity() == 0) {
                continue;
            }
            RGAreaInformation info = new RGAreaInformation();
            AreaInfo[] area = info.gerAreaInfos();
            int count = 0;
            int before = -1;
            for (LogicalUnit lu : DF_GetLogicalUnit(unit, df)) {
                if (lu != null && lu.getStatus() != LogicalUnit.LU_UNDEFINE_STAT && !lu.isVvol() && lu.getRGNo() == rgNumber) {
                    area[count++] = new AreaInfo(1, lu.getNo(), -1, (int) (lu.getCapacity() >>> 32), (int) lu.getCapacity());
                    before = lu.getNo();
                }
            }
            if (rg.getRestCapacity() > 0) {
                area[count++] = new AreaInfo(2, 0, before, (int) (rg.getRestCapacity() >>> 32), (int) rg.getRestCapacity());
            }
            put(info, "rgnum", rgNumber);
            put(info, "area_count", count);
            put(info, "lumaxcapa", get(sim, "lumaxcapa"));
            info.updateAreaNo();
            return info;
        }
        return sim;
    }

    /** A unit's RAID groups and, by group number, the capacity that its LUs and its free area share. */
    private static final class RaidGroups {
        final RaidGroupInformation info;
        final java.util.Map<Integer, Long> space = new java.util.HashMap<Integer, Long>();

        RaidGroups(RaidGroupInformation info) {
            this.info = info;
        }
    }

    /** The RAID groups of each unit of the DF700 layout (see raidGroups). */
    private final java.util.Map<String, RaidGroups> raidGroups = new java.util.HashMap<String, RaidGroups>();

    /**
     * Whether the unit keeps its own RAID groups and drive list: the units of the DF700 layout (the
     * DF700 and DF800 units), whose RAID groups are those of the RAID group information.
     */
    private boolean keepsRaidGroups(String unit) throws DiskArrayException {
        return getDFUnit(unit).getDFType() == DFUnit.DF700;
    }

    /**
     * The simulation has the same RAID groups on every unit of the DF700 layout and keeps none
     * created or deleted. Each such unit keeps its own, first the simulation's, each sharing its
     * capacity between the LUs it then holds in the unit's LU list and its free capacity; a group
     * created shares its whole capacity. Called holding raidGroups.
     */
    private RaidGroups raidGroups(String unit, DFSessionInfo df) throws DiskArrayException {
        RaidGroups groups = raidGroups.get(unit);
        if (groups == null) {
            groups = new RaidGroups(super.DF_GetRaidGroupInformation(unit, df).copy());
            // as many places as new information has (the simulation's may be cut to its groups, see purgeData)
            RgDetail[] places = new RaidGroupInformation().getRGInfos();
            System.arraycopy(groups.info.getRGInfos(), 0, places, 0, groups.info.getRGCount());
            put(groups.info, "rg", places);
            java.util.Map<Integer, Long> lus = luCapacities(unit, df);
            for (int i = 0; i < groups.info.getRGCount(); i++) {
                RgDetail rg = groups.info.getRGInfos()[i];
                Long used = lus.get(rg.getNo());
                groups.space.put(rg.getNo(), rg.getRestCapacity() + (used == null ? 0 : used));
            }
            raidGroups.put(unit, groups);
        }
        return groups;
    }

    /** The capacity of the LUs (not the V-VOLs) of the unit's LU list, by RAID group number. */
    private java.util.Map<Integer, Long> luCapacities(String unit, DFSessionInfo df) throws DiskArrayException {
        java.util.Map<Integer, Long> capacity = new java.util.HashMap<Integer, Long>();
        for (LogicalUnit lu : DF_GetLogicalUnit(unit, df)) {
            if (lu != null && lu.getStatus() != LogicalUnit.LU_UNDEFINE_STAT && !lu.isVvol()) {
                capacity.merge(lu.getRGNo(), lu.getCapacity(), Long::sum);
            }
        }
        return capacity;
    }

    /**
     * The drives (indexes in the unit's drive list, see DF_GetDriveStatus) of which a RAID group is
     * created as asked: those chosen (manual mode), else the first free drives of the drive type
     * and capacity asked for; null where these are not all free or too few are free.
     */
    private java.util.List<Integer> rgDrives(String unit, CreateRaidGroup create) throws DiskArrayException {
        DFUnit dfu = getDFUnit(unit);
        DiskDrive[] drives = DF_GetDriveStatus(unit, null);
        DiskDriveInformation[] info = DiskDriveInformation.makeDummy700(dfu);
        boolean manual = (Integer) get(create, "create_mode") == CreateRaidGroup.RG_CREATE_MODE_MANUAL;
        int count = create.getWidth() * create.getDepth();
        java.util.List<Integer> chosen = new java.util.ArrayList<Integer>();
        for (int i = 0; manual && i < count && create.getDrives()[i] != null; i++) {
            chosen.add(DiskDrive.getIndex(create.getDrives()[i].getUnitNo(), create.getDrives()[i].getHDUNo(), dfu));
        }
        for (int i = 0; !manual && i < drives.length && i < info.length && chosen.size() < count; i++) {
            if (drives[i] != null && drives[i].isNotUsedNormally() && info[i].getUnitType() - 1 == create.getDriveType()
                    && info[i].getLastLBAOrg() == create.getDriveCapa()) {
                chosen.add(i);
            }
        }
        for (int i : chosen) {
            if (i < 0 || i >= drives.length || drives[i] == null || !drives[i].isNotUsedNormally()) {
                return null;
            }
        }
        return (count > 0 && chosen.size() == count) ? chosen : null;
    }

    /**
     * The capacity (blocks) of a RAID group of the level and combination asked for on the drives:
     * that of its data drives (RgDetail.getBlockSize a MB of the level and width), each of the
     * smallest of the drives' capacities.
     */
    private long rgCapacity(String unit, CreateRaidGroup create, java.util.List<Integer> drives) throws DiskArrayException {
        DiskDriveInformation[] info = DiskDriveInformation.makeDummy700(getDFUnit(unit));
        long gb = Long.MAX_VALUE;
        for (int i : drives) {
            gb = Math.min(gb, Math.max(info[i].getLastLBA(), 0));
        }
        return gb * 1024 * RgDetail.getBlockSize(create.getRAIDLevel(), create.getWidth()) * create.getDepth();
    }

    /**
     * The simulation reports a capacity for RAID 5 and RAID 6 groups only, whatever drives are
     * free. A unit that keeps its RAID groups (see keepsRaidGroups) reports the capacity of the
     * group that would be created as asked (see DF_CreateRaidGroup), of any level; none where the
     * drives asked for are not free.
     */
    public RgDetail DF_GetRaidGroupCreationCapacity(String unit, DFSessionInfo df, CreateRaidGroup create) throws DiskArrayException {
        RgDetail detail = super.DF_GetRaidGroupCreationCapacity(unit, df, create);
        if (!keepsRaidGroups(unit)) {
            return detail;
        }
        java.util.List<Integer> drives = rgDrives(unit, create);
        long total = (drives == null) ? 0 : rgCapacity(unit, create, drives);
        put(detail, "total_capa_h", (int) (total >>> 32));
        put(detail, "total_capa_l", (int) total);
        return detail;
    }

    /**
     * The simulation keeps no RAID group created on the DF700 layout. As a device does, a unit that
     * keeps its RAID groups (see keepsRaidGroups) creates the group of the number, level and
     * combination asked for of its drives (see rgDrives), which become its data drives, linked in
     * the order taken: of the drive type of the first, its capacity from them (see rgCapacity). A
     * number in use, or drives not free, are refused.
     */
    public void DF_CreateRaidGroup(String unit, DFSessionInfo df, CreateRaidGroup create) throws DiskArrayException {
        super.DF_CreateRaidGroup(unit, df, create);
        if (!keepsRaidGroups(unit)) {
            return;
        }
        synchronized (raidGroups) {
            RaidGroups groups = raidGroups(unit, df);
            RgDetail[] rg = groups.info.getRGInfos();
            int count = groups.info.getRGCount();
            int at = 0;
            while (at < count && rg[at].getNo() < create.getRGNo()) {
                at++;
            }
            java.util.List<Integer> chosen = rgDrives(unit, create);
            if (chosen == null || create.getRGNo() < 0 || count == rg.length || (at < count && rg[at].getNo() == create.getRGNo())) {
                throw new DiskArrayException(DiskArrayException.BCH_PARAM_ERROR);
            }
            DiskDrive[] drives = DF_GetDriveStatus(unit, df);
            RgDriveInfo[][] chain = groups.info.getRGDriveInfos();
            for (int k = 0; k < chosen.size(); k++) {
                DiskDrive drive = drives[chosen.get(k)];
                drive.setAttr(DiskDrive.DATA_DISK_ATTR);
                drive.setDiskState(DiskDrive.NORMAL_DATA_STAT);
                DiskDrive next = (k + 1 < chosen.size()) ? drives[chosen.get(k + 1)] : null;
                RgDriveInfo link = new RgDriveInfo();
                put(link, "valid_index", RgDriveInfo.RG_DRV_INFO_VALID_DEFINED);
                put(link, "next_unit_no", (next == null) ? RgDriveInfo.RG_DRV_INFO_LAST_DEFINE : next.getRow());
                put(link, "next_hdu_no", (next == null) ? RgDriveInfo.RG_DRV_INFO_LAST_DEFINE : next.getPort());
                put(link, "paritygroup_no", k / create.getWidth());
                chain[drive.getRow()][drive.getPort()] = link;
            }
            DiskDrive first = drives[chosen.get(0)];
            RgDetail group = new RgDetail(create.getRGNo(), create.getRAIDLevel(), create.getWidth(), create.getDepth(),
                    DiskDriveInformation.makeDummy700(getDFUnit(unit))[chosen.get(0)].getUnitType() - 1);
            long total = rgCapacity(unit, create, chosen);
            put(group, "start_unit_no", first.getRow());
            put(group, "start_hdu_no", first.getPort());
            put(group, "minimum_capa", RgDetail.getBlockSize(create.getRAIDLevel(), create.getWidth()));
            put(group, "total_capa_h", (int) (total >>> 32));
            put(group, "total_capa_l", (int) total);
            System.arraycopy(rg, at, rg, at + 1, count - at);
            rg[at] = group;
            put(groups.info, "rg_count", count + 1);
            groups.space.put(create.getRGNo(), total);
        }
    }

    /**
     * The simulation deletes no RAID group of the DF700 layout (RaidGroupInformation.deleteDummy).
     * As a device does, a unit that keeps its RAID groups (see keepsRaidGroups) deletes the group
     * with its LUs, and its drives are unassigned again (as a released spare drive is); a group it
     * has not is refused.
     */
    public void DF_RaidGroupDelete(String unit, DFSessionInfo session, int rgnum) throws DiskArrayException {
        super.DF_RaidGroupDelete(unit, session, rgnum);
        if (!keepsRaidGroups(unit)) {
            return;
        }
        synchronized (raidGroups) {
            RaidGroups groups = raidGroups(unit, session);
            RgDetail[] rg = groups.info.getRGInfos();
            int count = groups.info.getRGCount();
            int at = 0;
            while (at < count && rg[at].getNo() != rgnum) {
                at++;
            }
            if (at == count) {
                throw new DiskArrayException(DiskArrayException.BCH_PARAM_ERROR);
            }
            // its drives, from its first one on as they are linked (as RAIDGroupController.getRGHDUList follows them)
            DFUnit dfu = getDFUnit(unit);
            DiskDrive[] drives = DF_GetDriveStatus(unit, session);
            RgDriveInfo[][] chain = groups.info.getRGDriveInfos();
            int u = rg[at].getStartDriveUnitNo();
            int h = rg[at].getStartDriveHDUNo();
            for (int k = 0; k < rg[at].getParityWidth() * rg[at].getParityDepth() && u >= 0 && u < chain.length && h >= 0
                    && h < chain[u].length && (Integer) get(chain[u][h], "valid_index") == RgDriveInfo.RG_DRV_INFO_VALID_DEFINED; k++) {
                int i = DiskDrive.getIndex(u, h, dfu);
                if (i < drives.length && drives[i] != null) {
                    drives[i].setAttr(DiskDrive.UNDEF_DISK_ATTR);
                    drives[i].setDiskState(DiskDrive.OUT_RG_DEF_STAT);
                }
                RgDriveInfo link = chain[u][h];
                u = link.getNextDriveUnitNo();
                h = link.getNextDriveHDUNo();
            }
            System.arraycopy(rg, at + 1, rg, at, count - at - 1);
            rg[count - 1] = new RgDetail();
            put(groups.info, "rg_count", count - 1);
            groups.space.remove(rgnum);
        }
        LogicalUnit[] list = DF_GetLogicalUnit(unit, session);
        for (int lun = 0; lun < list.length; lun++) {
            if (list[lun] != null && list[lun].getStatus() != LogicalUnit.LU_UNDEFINE_STAT && !list[lun].isVvol() && list[lun].getRGNo() == rgnum) {
                DF_LogicalUnitDeleteByLUN(unit, session, lun);
            }
        }
    }

    /**
     * The simulation reports no failed part, while the unit's condition shows parts in alarm. As
     * the device does, the parts in alarm (UnitCondition.STATUS_ALERM) are reported: enclosures,
     * power supplies and AC inputs, fans (each by its unit and its place in the unit), batteries,
     * and the host connectors of each controller's ports. The SA unit reports, as its condition
     * asks (see df800Condition), the repair slots of its own to be filled, each by the number of
     * the repair that fills it (the first slot the first), and the units to be exchanged
     * (ShowAlertsAction takes only these there).
     */
    public ObstPartsInformation DF_GetObstPartsInformation(String unit, DFSessionInfo df) throws DiskArrayException {
        ObstPartsInformation info = super.DF_GetObstPartsInformation(unit, df);
        UnitCondition cond = DF_GetUnitCondition(unit, df, 0);
        PhysicalInformation physical = DF_GetUnitInformation(unit, df).getPhysicalInformation();
        ObstPartsInfo[] parts = info.getParts();
        int count = 0;
        if (DF800_SA_UNIT_NAME.equals(array(unit))) {
            int[] repair = cond.getSARepairInstReq();
            for (int slot = 0; slot < physical.getRepairSlotCount() && slot < repair.length; slot++) {
                if (repair[slot] == 1) {
                    ObstPartsInfo part = parts[count++];
                    put(part, "obstparts_code", ObstPartsInfo.OBST_PARTS_REPAIR_INSERTION);
                    put(part, "repair_insert_cnt", slot + 1);
                    put(part, "valid_index", ObstPartsInfo.OBST_PARTS_REPAIR_INSERTION_VALID);
                }
            }
            int[] exchange = cond.getSAUnitExchangeReq();
            for (int u = 0; u < exchange.length; u++) {
                if (exchange[u] == 1) {
                    ObstPartsInfo part = parts[count++];
                    put(part, "obstparts_code", ObstPartsInfo.OBST_PARTS_UNIT_EXCHANGE);
                    put(part, "unit_num", u);
                    put(part, "valid_index", ObstPartsInfo.OBST_PARTS_UNIT_VALID);
                }
            }
            put(info, "obst_report_parts_cnt", count);
            return info;
        }
        java.util.List<int[]> failed = new java.util.ArrayList<int[]>();
        String[][] kinds = {{"enclosure", "enc_num"}, {"ps", "ps_num"}, {"ac", "ps_num"}, {"fan", "fan_num"}, {"batt", "battery_num"}};
        int[][] codes = {{ObstPartsInfo.OBST_PARTS_ENC, ObstPartsInfo.OBST_PARTS_ENC_VALID},
            {ObstPartsInfo.OBST_PARTS_PS, ObstPartsInfo.OBST_PARTS_PS_VALID}, {ObstPartsInfo.OBST_PARTS_PS, ObstPartsInfo.OBST_PARTS_PS_VALID},
            {ObstPartsInfo.OBST_PARTS_FAN, ObstPartsInfo.OBST_PARTS_FAN_VALID}, {ObstPartsInfo.OBST_PARTS_BATTERY, ObstPartsInfo.OBST_PARTS_BATTERY_VALID}};
        // the parts of each unit, as the unit's physical information counts them (none for the batteries)
        int[] perUnit = {physical.getEncCountUnit(), physical.getPsCountUnit(), physical.getPsCountUnit(), physical.getFanCountUnit(), 0};
        for (int k = 0; k < kinds.length; k++) {
            int[] status = (int[]) get(cond, kinds[k][0]);
            for (int i = 0; status != null && i < status.length && count < parts.length; i++) {
                if (status[i] == UnitCondition.STATUS_ALERM) {
                    ObstPartsInfo part = parts[count++];
                    put(part, "obstparts_code", codes[k][0]);
                    put(part, kinds[k][1], (perUnit[k] > 0) ? i % perUnit[k] : i);
                    put(part, "unit_num", (perUnit[k] > 0) ? i / perUnit[k] : 0);
                    put(part, "valid_index", codes[k][1] | ((perUnit[k] > 0) ? ObstPartsInfo.OBST_PARTS_UNIT_VALID : 0));
                }
            }
        }
        byte[][][] connector = cond.getConnector();
        for (int ctl = 0; connector != null && ctl < connector.length; ctl++) {
            for (int port = 0; connector[ctl] != null && port < connector[ctl].length; port++) {
                for (int n = 0; connector[ctl][port] != null && n < connector[ctl][port].length && count < parts.length; n++) {
                    if (connector[ctl][port][n] == UnitCondition.STATUS_ALERM) {
                        ObstPartsInfo part = parts[count++];
                        put(part, "obstparts_code", ObstPartsInfo.OBST_PARTS_CONNECTOR);
                        put(part, "ctl_num", ctl);
                        put(part, "port_num", port);
                        put(part, "connector_num", n);
                        put(part, "valid_index", ObstPartsInfo.OBST_PARTS_CTL_VALID | ObstPartsInfo.OBST_PARTS_PORT_VALID
                                | ObstPartsInfo.OBST_PARTS_CONNECTOR_VALID);
                    }
                }
            }
        }
        put(info, "obst_report_parts_cnt", count);
        return info;
    }

    // ---------------------------------------------------------------- each unit's LU list

    /** Each unit's own LU list and the count the simulation built it for (see useLuList). */
    private final java.util.Map<String, Object[]> luLists = new java.util.HashMap<String, Object[]>();

    /**
     * The simulation keeps one LU list for all units and builds it again for a unit whose list has
     * another size, so that reading the arrays one after another (the arrays list's Refresh
     * Information) drops the LUs created on a unit. As each array keeps its own, each unit keeps
     * its list, first as the simulation builds it; it is put in the simulation's place for the
     * simulation's LU calls on the unit. Called holding luLists.
     */
    private void useLuList(String unit) throws DiskArrayException {
        Object[] kept = luLists.get(unit);
        if (kept == null) {
            LogicalUnit.dummy = null;
            LogicalUnit[] list = super.DF_GetLogicalUnit(unit, null);
            luLists.put(unit, kept = new Object[] {list, Integer.valueOf(LogicalUnit.dummyCount)});
        }
        LogicalUnit.dummy = (LogicalUnit[]) kept[0];
        LogicalUnit.dummyCount = ((Integer) kept[1]).intValue();
    }

    public LogicalUnit[] DF_GetLogicalUnit(String unit, DFSessionInfo session) throws DiskArrayException {
        synchronized (luLists) {
            useLuList(unit);
            return super.DF_GetLogicalUnit(unit, session);
        }
    }

    public void DF_LogicalUnitDelete(String unit) throws DiskArrayException {
        synchronized (luLists) {
            useLuList(unit);
            super.DF_LogicalUnitDelete(unit);
        }
    }

    public void DF_LogicalUnitDeleteAll(String unit) throws DiskArrayException {
        synchronized (luLists) {
            useLuList(unit);
            super.DF_LogicalUnitDeleteAll(unit);
        }
    }

    public void DF_LogicalUnitExpand(String unit, int lusize, int lun) throws DiskArrayException {
        synchronized (luLists) {
            useLuList(unit);
            super.DF_LogicalUnitExpand(unit, lusize, lun);
        }
    }

    public void DF_LogicalUnitChangeStaging(String unit, DFSessionInfo session, int lun, int nonsync) throws DiskArrayException {
        synchronized (luLists) {
            useLuList(unit);
            super.DF_LogicalUnitChangeStaging(unit, session, lun, nonsync);
        }
    }

    public void DF_LogicalUnitChangeCtl(String unit, DFSessionInfo session, int lun) throws DiskArrayException {
        synchronized (luLists) {
            useLuList(unit);
            super.DF_LogicalUnitChangeCtl(unit, session, lun);
        }
    }

    public void DF_LogicalUnitFormat(String unit, int lun, int mode) throws DiskArrayException {
        synchronized (luLists) {
            useLuList(unit);
            super.DF_LogicalUnitFormat(unit, lun, mode);
        }
    }

    public void DF_LogicalUnitFormatNormal(String unit, int lun) throws DiskArrayException {
        synchronized (luLists) {
            useLuList(unit);
            super.DF_LogicalUnitFormatNormal(unit, lun);
        }
    }

    public void DF_LogicalUnitFormatImmediate(String unit, int lun) throws DiskArrayException {
        synchronized (luLists) {
            useLuList(unit);
            super.DF_LogicalUnitFormatImmediate(unit, lun);
        }
    }

    /**
     * The simulation keeps no LU deleted. As a device does, the LU of the number leaves the unit's
     * LU list (undefined, as the LU of a V-VOL deleted is), and so its RAID group's capacity (see
     * raidGroups); an LU not defined is refused.
     */
    public void DF_LogicalUnitDeleteByLUN(String unit, DFSessionInfo df, int lun) throws DiskArrayException {
        super.DF_LogicalUnitDeleteByLUN(unit, df, lun);
        // the unit's RAID groups kept from before, with the LU still in its list (see raidGroups)
        DF_GetRaidGroupInformation(unit, df);
        LogicalUnit[] list = DF_GetLogicalUnit(unit, df);
        if (lun < 0 || lun >= list.length || list[lun] == null || list[lun].getStatus() == LogicalUnit.LU_UNDEFINE_STAT) {
            throw new DiskArrayException(DiskArrayException.BCH_PARAM_ERROR);
        }
        LogicalUnit none = new LogicalUnit(lun, 0, 0, 0, 0, 0);
        put(none, "status", LogicalUnit.LU_UNDEFINE_STAT);
        list[lun] = none;
    }

    // ---------------------------------------------------------------- files the library writes

    /** The time (ms) on the unit's clock (see DF_GetUnitTime). */
    private long unitMillis(String unit) {
        Long offset = clockOffset.get(unit);
        return System.currentTimeMillis() + ((offset != null) ? offset.longValue() : 0);
    }

    /**
     * Writes text to file (appended or replacing it), making its folder where there is none; a
     * file that cannot be written is BCH_FILE_IO_ERROR.
     */
    private static void writeText(String file, String text, boolean append) throws DiskArrayException {
        try {
            java.io.File parent = new java.io.File(file).getAbsoluteFile().getParentFile();
            if (parent != null) {
                parent.mkdirs();
            }
            java.nio.file.Files.write(java.nio.file.Paths.get(file), text.getBytes("UTF-8"), append
                    ? new java.nio.file.OpenOption[] {java.nio.file.StandardOpenOption.CREATE, java.nio.file.StandardOpenOption.APPEND}
                    : new java.nio.file.OpenOption[0]);
        } catch (java.io.IOException | RuntimeException e) {
            throw new DiskArrayException(DiskArrayException.BCH_FILE_IO_ERROR);
        }
    }

    /**
     * The simulation writes no file. As the library does, the unit's RAID groups and defined LUs
     * are written to the file as text, from what the unit holds now, as its programs show them:
     * the RAID groups of its RAID group information on a DF700 layout (the DF700 and DF800 units,
     * see ArrayAllInformation.regetRGInformation), else DF_GetRaidGroups; a unified LU with the
     * capacity of its LUs together (the LU integration that the programs read, DF_IntegrationLUInfo2
     * there, else DF_IntegrationLUInfo), its sub LUs not on their own on a DF700 layout (the DF500
     * and DF600 windows list them too); the DF500 window leaves out the secondary LU of a coupling
     * (of its whole-unit information, see LogicalUnit.isVisibleLU).
     */
    public void DF_RaidLuExport(String unit, DFSessionInfo session, String path) throws DiskArrayException {
        StringBuilder text = new StringBuilder("RAID/LU configuration of ").append(unit).append('\n');
        text.append("\nRAID Group  RAID Level  Combination  Drive Type  Free Capacity (blocks)\n");
        boolean df700 = getDFUnit(unit).getDFType() == DFUnit.DF700;
        RaidGroupInformation rgs = df700 ? DF_GetRaidGroupInformation(unit, session) : null;
        for (int i = 0; rgs != null && i < rgs.getRGCount(); i++) {
            RgDetail rg = rgs.getRGInfos()[i];
            text.append(String.format("%10d  %-10s  %-11s  %-10s  %d%n", rg.getNo(), rg.getRAIDLevelString(),
                    rg.getCombinationString(), rg.getUnitTypeString(), rg.getRestCapacity()));
        }
        for (RaidGroup rg : df700 ? new RaidGroup[0] : DF_GetRaidGroups(unit)) {
            if (rg != null) {
                text.append(String.format("%10d  %-10s  %-11s  %-10s  %d%n", rg.getNo(), rg.getLevelString(),
                        rg.getCombinationString(), rg.getUnitTypeString(), rg.getRest()));
            }
        }
        text.append("\nLU  RAID Group  Capacity (blocks)  Stripe Size  Status\n");
        IntegrationLUInfo2 unified2 = df700 ? DF_IntegrationLUInfo2(unit, session) : null;
        IntegrationLUInfo unified = df700 ? null : DF_IntegrationLUInfo(unit);
        CouplingInfo coupled = (df700 || getDFUnit(unit).getDFType() == DFUnit.DF600) ? null : DF_GetAllInformation(unit, session).getCouplingInfo();
        for (LogicalUnit lu : DF_GetLogicalUnit(unit, session)) {
            UniteLU unite = (lu == null) ? null : df700 ? unified2.makeUniteLU(lu.getNo()) : unified.getUniteLU(lu.getNo());
            LogicalUnit shown = (lu == null) ? null : (LogicalUnit) lu.copy();
            for (int i = 0; shown != null && coupled != null && coupled.isOption() && i < coupled.getCouplingNum(); i++) {
                if (coupled.getCouplingLU(i).getPrimaryLU() == lu.getNo() || coupled.getCouplingLU(i).getSecondLU() == lu.getNo()) {
                    shown.setCouplingLU(coupled.getCouplingLU(i));
                }
            }
            if (lu != null && lu.getStatus() != LogicalUnit.LU_UNDEFINE_STAT && (unite == null || !unite.isChild() || !df700) && shown.isVisibleLU()) {
                text.append(String.format("%4d  %10s  %17d  %-11s  %s%n", lu.getNo(), lu.isVvol() ? "-" : String.valueOf(lu.getRGNo()),
                        (unite != null && unite.isParent()) ? unite.getCapacity() : lu.getCapacity(), lu.getStripeSizeString(), lu.statusToString()));
            }
        }
        writeText(path, text.toString(), false);
    }

    /** The audit log (internal log) of each unit: the operations it took, in the order taken. */
    private final java.util.Map<String, java.util.List<String>> auditLog = new java.util.HashMap<String, java.util.List<String>>();

    /** Records an operation in the unit's internal audit log, with the time on the unit's clock. */
    private void audit(String unit, String user, String operation) {
        String line = new java.text.SimpleDateFormat("yyyy/MM/dd HH:mm:ss").format(new java.util.Date(unitMillis(unit)))
                + " " + unit + " " + ((user == null || user.length() == 0) ? "-" : user) + " " + operation;
        synchronized (auditLog) {
            java.util.List<String> log = auditLog.get(unit);
            if (log == null) {
                auditLog.put(unit, log = new java.util.ArrayList<String>());
            }
            log.add(line);
        }
    }

    /** The unit's internal audit log written to the file, one operation a line. */
    public void DF_DFAuditLogExport(String unit, DFSessionInfo session, String file) throws DiskArrayException {
        StringBuilder text = new StringBuilder();
        synchronized (auditLog) {
            java.util.List<String> log = auditLog.get(unit);
            for (int i = 0; log != null && i < log.size(); i++) {
                text.append(log.get(i)).append('\n');
            }
        }
        writeText(file, text.toString(), false);
    }

    /** The internal audit log is cleared; its clearing is its first entry. */
    public void DF_InitDFAuditLog(String unit, DFSessionInfo session, DFAuditLogInit value) throws DiskArrayException {
        super.DF_InitDFAuditLog(unit, session, value);
        synchronized (auditLog) {
            auditLog.remove(unit);
        }
        audit(unit, null, "Audit log initialized");
    }

    public void DF_LogoutDFAccount(String unit, DFSessionInfo session, DFAccountLogout logout) throws DiskArrayException {
        super.DF_LogoutDFAccount(unit, session, logout);
        audit(unit, null, "Logout");
    }

    /**
     * The simulation's counters of a read, with the time of the read on the unit's clock (the
     * simulation gives both controllers' entries one fixed time).
     */
    public PerformanceAll[] DF_GetPerformanceAll(String unit, DFSessionInfo df, int sectime) throws DiskArrayException {
        PerformanceAll[] all = super.DF_GetPerformanceAll(unit, df, sectime);
        for (int i = 0; all != null && i < all.length; i++) {
            if (all[i] != null) {
                put(all[i], "mtime", new DFTime(unitMillis(unit)));
            }
        }
        return all;
    }

    /**
     * The simulation writes no file. As the library does, the figures of the read (those the
     * monitor and its CSV files show, DF_PerformanceOutputGraphInfo of the before and after
     * information of each controller) of the items chosen for each controller are written as
     * text with the time of the read; mode 1 appends to the file, 0 replaces it.
     */
    public void DF_PerformanceOutputAllEx(String unit, DFSessionInfo df, PerformanceOutputInfoEx info) throws DiskArrayException {
        PerformanceAll[] after = info.getAfterinfos();
        PerformanceAll[] before = (PerformanceAll[]) get(info, "preinfo");
        PerformanceOutputGraphInfo read = new PerformanceOutputGraphInfo();
        for (int ctl = 0; ctl < after.length; ctl++) {
            read.setPreinfo(before[ctl], ctl);
            read.setAfterinfo(after[ctl], ctl);
        }
        PerformanceCollectGraphInfo figures = DF_PerformanceOutputGraphInfo(unit, df, read);
        StringBuilder text = new StringBuilder();
        text.append("No.").append(get(info, "count")).append(' ').append(unit).append('\n');
        for (int ctl = 0; ctl < after.length; ctl++) {
            if (after[ctl] == null) {
                continue;
            }
            PerformanceOutputSpecifyInfo chosen = info.getPfmOutSpcInf()[ctl];
            PerformanceCollectGraph graph = figures.getPerformanceCollectGraph(ctl);
            text.append("CTL").append(ctl).append(' ').append(after[ctl].getDFTime() == null ? "" : after[ctl].getDFTime().getTimeString()).append('\n');
            for (int i = 0; i < chosen.getPortNo().length; i++) {
                figures(text, chosen.getPortNo()[i], "Port " + PFM_PORT_NAMES.charAt(i), graph.getPortInfo()[i], PFM_CSV_ITEMS);
            }
            for (int i = 0; i < chosen.getRg().length; i++) {
                figures(text, chosen.getRg()[i], "RG " + i, graph.getRGInfo()[i], PFM_CSV_ITEMS);
            }
            for (int i = 0; i < chosen.getLu().length; i++) {
                figures(text, chosen.getLu()[i], "LU " + i, graph.getLuInfo()[i], PFM_CSV_ITEMS);
            }
            figures(text, chosen.getCache(), "Cache", graph.getCacheInfo(), "PendRate");
            figures(text, chosen.getProcessor(), "Processor", graph.getProcessorInfo(), "UsedRate");
            String[] drive = {"IoRate", "ReadRate", "WriteRate", "TransRate", "ReadTransRate", "WriteTransRate", "OnlineVerifyRate"};
            for (int i = 0; i < chosen.getBackEnd().length; i++) {
                figures(text, chosen.getBackEnd()[i], "Backend " + i, graph.getBkendInfo()[i], drive);
            }
            for (int u = 0; u < chosen.getDrive().length; u++) {
                for (int h = 0; h < chosen.getDrive()[u].length; h++) {
                    figures(text, chosen.getDrive()[u][h], "Drive " + u + "-" + h, graph.getDriveInfo()[u][h], drive);
                }
            }
            for (int u = 0; u < chosen.getDriveOprRate().length; u++) {
                for (int h = 0; h < chosen.getDriveOprRate()[u].length; h++) {
                    figures(text, chosen.getDriveOprRate()[u][h], "Drive operation " + u + "-" + h, graph.getDrvOprInfo()[u][h],
                            "OperateRate", "TagCount", "TagAverage");
                }
            }
        }
        writeText((String) get(info, "filename"), text.toString(), ((Integer) get(info, "mode")).intValue() == 1);
    }

    /** A line of the item's figures, where the item is chosen. */
    private static void figures(StringBuilder text, int chosen, String name, Object item, String... figures) {
        if (chosen == 0 || item == null) {
            return;
        }
        text.append("  ").append(name);
        for (String figure : figures) {
            text.append(' ').append(figure).append('=').append(call(item, "get" + figure + "String"));
        }
        text.append('\n');
    }

    // ---------------------------------------------------------------- V-VOLs

    /** The V-VOLs created on each unit, by LU number. */
    private final java.util.Map<String, java.util.TreeMap<Integer, VvolDetailInformation>> vvols =
            new java.util.HashMap<String, java.util.TreeMap<Integer, VvolDetailInformation>>();

    private java.util.TreeMap<Integer, VvolDetailInformation> vvols(String unit) {
        synchronized (vvols) {
            java.util.TreeMap<Integer, VvolDetailInformation> list = vvols.get(unit);
            if (list == null) {
                vvols.put(unit, list = new java.util.TreeMap<Integer, VvolDetailInformation>());
            }
            return list;
        }
    }

    /** The V-VOLs created on the unit, in the order of their LU numbers. */
    public VvolInformation DF_GetVVOLInformation(String unit, DFSessionInfo df) throws DiskArrayException {
        VvolInformation info = super.DF_GetVVOLInformation(unit, df);
        java.util.TreeMap<Integer, VvolDetailInformation> list = vvols(unit);
        synchronized (vvols) {
            int i = 0;
            for (VvolDetailInformation vvol : list.values()) {
                info.getLUs()[i++] = vvol.copy();
            }
            put(info, "vvol_count", i);
        }
        return info;
    }

    /**
     * The simulation keeps no V-VOL. As a device does, the V-VOL takes its LU number in the LU
     * list (a V-VOL LU of the capacity given, 0 where none is given); a number in use is refused.
     */
    public void DF_CreateVVOLEx(String unit, DFSessionInfo df, VvolDetailInformation info) throws DiskArrayException {
        super.DF_CreateVVOLEx(unit, df, info);
        LogicalUnit[] list = DF_GetLogicalUnit(unit, df);
        int lun = info.getLUN();
        if (lun < 0 || lun >= list.length || (list[lun] != null && list[lun].getStatus() != LogicalUnit.LU_UNDEFINE_STAT)) {
            throw new DiskArrayException(DiskArrayException.BCH_PARAM_ERROR);
        }
        long capacity = (info.getCapacitySpecify() == VvolDetailInformation.VVOL_CAPACITY_ENABLE) ? info.getCapacity() : 0;
        LogicalUnit lu = new LogicalUnit(lun, 0, 0, capacity, 0, 0);
        put(lu, "status", LogicalUnit.LU_NORMAL_STAT);
        put(lu, "lu_valid", LogicalUnit.LU_VALID_VVOL);
        list[lun] = lu;
        synchronized (vvols) {
            vvols(unit).put(lun, info.copy());
        }
    }

    /** The V-VOL of the LU number is deleted, and its LU with it. */
    public void DF_DeleteVVOL(String unit, DFSessionInfo df, int ctl, int lun) throws DiskArrayException {
        super.DF_DeleteVVOL(unit, df, ctl, lun);
        synchronized (vvols) {
            if (vvols(unit).remove(lun) == null) {
                throw new DiskArrayException(DiskArrayException.BCH_PARAM_ERROR);
            }
        }
        LogicalUnit[] list = DF_GetLogicalUnit(unit, df);
        LogicalUnit none = new LogicalUnit(lun, 0, 0, 0, 0, 0);
        put(none, "status", LogicalUnit.LU_UNDEFINE_STAT);
        list[lun] = none;
    }

    // ---------------------------------------------------------------- program product licences

    /** Option slots that a test has turned on or off, by "unit:slot" (see setOptionForTest). */
    private static final java.util.Map<String, Boolean> testOptions = new java.util.concurrent.ConcurrentHashMap<String, Boolean>();

    /**
     * For tests only: the unit reports the program product of the option slot (Option.OPTION_INDEX_*)
     * from now on as installed and enabled with a permanent licence, or as not installed.
     */
    public static void setOptionForTest(String unit, int optionIndex, boolean enabled) {
        testOptions.put(unit + ":" + optionIndex, Boolean.valueOf(enabled));
    }

    /**
     * The simulation's program products (one table for all units, its account authentication
     * on where the first unit asked for holds "_AC"). The account authentication option
     * (Option.OPTION_INDEX_ACCOUNT) is off on every unit, as no key for it is taken; a slot that a
     * test has set is as set. A copy is given, so that the simulation's table stays as it is.
     */
    public Option[] DF_GetOption(String unit, DFSessionInfo session) {
        return withTestOptions(unit, super.DF_GetOption(unit, session));
    }

    /** The same for the program products of the whole information of a unit. */
    private ArrayAllInformation withTestOptions(String unit, ArrayAllInformation all) {
        if (all == null || all.getOptions() == null) {
            return all;
        }
        ArrayAllInformation copy = (ArrayAllInformation) all.copy();
        put(copy, "option", withTestOptions(unit, all.getOptions()));
        return copy;
    }

    private Option[] withTestOptions(String unit, Option[] sim) {
        Option[] options = new Option[sim.length];
        for (int i = 0; i < sim.length; i++) {
            options[i] = (sim[i] == null) ? null : (Option) sim[i].copy();
            Boolean set = testOptions.get(unit + ":" + i);
            if (i == Option.OPTION_INDEX_ACCOUNT && set == null) {
                set = Boolean.FALSE;
            }
            if (options[i] != null && set != null) {
                boolean on = set.booleanValue();
                put(options[i], "open", on ? Option.OPTION_UNLOCK : Option.OPTION_LOCK);
                put(options[i], "enable", on ? Option.OPTION_ENABLE : Option.OPTION_DISABLE);
                if (testOptions.containsKey(unit + ":" + i)) {
                    put(options[i], "license", on ? LicenseKeyTable.makeDummy(LicenseKeyTable.OPTION_KEYTYPE_ENABLE,
                            LicenseKeyTable.OPTION_KEYTYPE_PERMANENT, 0, 0, 0) : new LicenseKeyTable());
                }
            }
        }
        return options;
    }

    // ---------------------------------------------------------------- SNMP agent settings

    /**
     * The simulation keeps no SNMP agent settings that a unit is given and reads or writes no
     * settings file. As a device and its library do, the settings given (the texts of the
     * environment settings and of the array name, the parts marked to be set) are kept in the
     * simulation's own settings (SnmpConfigInformation.makeDummy); a settings file holds its
     * part's text.
     */
    public void DF_SetSnmpConfigonMemory(String unit, DFSessionInfo df, SnmpConfigInformation snmp) throws DiskArrayException {
        SnmpConfigInformation kept = SnmpConfigInformation.makeDummy();
        int valid = (Integer) get(snmp, "set_valid");
        if ((valid & SnmpConfigInformation.SNMP_SET_VALID_CONF) != 0) {
            kept.setConfigData(snmp.getConfigData());
        }
        if ((valid & SnmpConfigInformation.SNMP_SET_VALID_NAME) != 0) {
            kept.setNameData(snmp.getNameData());
        }
    }

    /** The unit takes the settings of the two files. */
    public void DF_SetSnmpConfig(String unit, DFSessionInfo session, String conf, String name) throws DiskArrayException {
        SnmpConfigInformation.makeDummy();
        SnmpConfigInformation.setDummy(DF_LoadSnmpConfig(conf, name));
    }

    /** The unit's settings written into the two files. */
    public void DF_SnmpConfigOutput(String unit, DFSessionInfo session, String conf, String name) throws DiskArrayException {
        DF_SaveSnmpConfig(conf, name, SnmpConfigInformation.makeDummy());
    }

    /** The settings of the two files (a part whose file is not given or not there is empty). */
    public SnmpConfigInformation DF_LoadSnmpConfig(String conf, String name) throws DiskArrayException {
        return new SnmpConfigInformation(readText(conf), readText(name));
    }

    public void DF_SaveSnmpConfig(String conf, String name, SnmpConfigInformation snmp) throws DiskArrayException {
        try {
            java.nio.file.Files.write(java.nio.file.Paths.get(conf), snmp.getConfigData().getBytes("UTF-8"));
            java.nio.file.Files.write(java.nio.file.Paths.get(name), snmp.getNameData().getBytes("UTF-8"));
        } catch (java.io.IOException e) {
            throw new DiskArrayException(DiskArrayException.BCH_PARAM_ERROR);
        }
    }

    private static String readText(String file) throws DiskArrayException {
        try {
            return (file == null || !new java.io.File(file).isFile()) ? ""
                    : new String(java.nio.file.Files.readAllBytes(java.nio.file.Paths.get(file)), "UTF-8");
        } catch (java.io.IOException e) {
            throw new DiskArrayException(DiskArrayException.BCH_PARAM_ERROR);
        }
    }

    // ---------------------------------------------------------------- migration of the SA DF800 unit

    /** How long (ms) each state lasts that the SA DF800 unit goes through by itself in a migration. */
    static final long MIGRATION_STEP_MILLIS = 1000;

    /** The state of a migration over iSCSI that is complete (0xffffffff; AutoMigrationBean.getStatus). */
    static final int AUTO_MIGRATION2_COMPLETED = 0xffffffff;

    /**
     * A migration of the SA DF800 unit as the device keeps it: its information (state, progress,
     * copy pace, guard, connection), the states the unit goes through by itself after the last
     * command (one each MIGRATION_STEP_MILLIS, the last one kept), when that command came, and
     * whether the array it migrates with is connected to it as its first additional unit.
     */
    private static final class Migration {
        final AutoMigrationInformation info = new AutoMigrationInformation();
        int[] steps = {AutoMigrationInformation.AUTO_MIGRATION_STATE_NOTEXEC};
        long since = System.currentTimeMillis();
        boolean attached;
    }

    /** The migration of each SA DF800 unit, by unit name. */
    private final java.util.Map<String, Migration> migrations = new java.util.concurrent.ConcurrentHashMap<String, Migration>();

    private Migration migration(String unit) {
        Migration m = migrations.get(unit);
        if (m == null) {
            migrations.put(unit, m = new Migration());
        }
        return m;
    }

    /** The unit goes on to steps from now (a command taken). */
    private Migration migrate(String unit, int... steps) {
        Migration m = migration(unit);
        m.steps = steps;
        m.since = System.currentTimeMillis();
        return m;
    }

    /**
     * The simulation reports no migration. The SA DF800 unit reports its own: the state it has
     * reached, and the progress of the copy (4, 0x84) or deletion (10) it is in, in hundredths of
     * a percent.
     */
    public AutoMigrationInformation DF_GetAutoMigrationInformation(String unit, DFSessionInfo df) throws DiskArrayException {
        if (!DF800_SA_UNIT_NAME.equals(array(unit))) {
            return super.DF_GetAutoMigrationInformation(unit, df);
        }
        Migration m = migration(unit);
        long elapsed = System.currentTimeMillis() - m.since;
        int step = (int) Math.min(elapsed / MIGRATION_STEP_MILLIS, m.steps.length - 1);
        int state = m.steps[step];
        int percent = (step == m.steps.length - 1) ? 10000 : (int) (elapsed % MIGRATION_STEP_MILLIS * 10000 / MIGRATION_STEP_MILLIS);
        put(m.info, "state", state);
        put(m.info, "copy_percent", (state == AutoMigrationInformation.AUTO_MIGRATION_STATE_COPYING
                || state == AutoMigrationInformation.AUTO_MIGRATION2_STATE_COPYING) ? percent : 0);
        put(m.info, "delete_percent", (state == AutoMigrationInformation.AUTO_MIGRATION_STATE_DELETING) ? percent : 0);
        return m.info.copy();
    }

    /** The copy from the connected array: analysis, copy, copied. */
    public void DF_StartAutoMigration(String unit, DFSessionInfo df, StartAutoMigration start) throws DiskArrayException {
        if (DF800_SA_UNIT_NAME.equals(array(unit))) {
            put(migrate(unit, AutoMigrationInformation.AUTO_MIGRATION_STATE_COPY_START_CHECK, AutoMigrationInformation.AUTO_MIGRATION_STATE_COPYING,
                    AutoMigrationInformation.AUTO_MIGRATION_STATE_COPY_COMPLETED).info, "copy_speed", start.getCopySpeed());
        }
    }

    public void DF_ChangeAutoMigrationCopyPace(String unit, DFSessionInfo df, AutoMigrationCopyPace pace) throws DiskArrayException {
        if (DF800_SA_UNIT_NAME.equals(array(unit))) {
            put(migration(unit).info, "copy_speed", pace.getCopySpeed());
        }
    }

    public void DF_ChangeAutoMigrationCopyPace2(String unit, DFSessionInfo df, AutoMigrationCopyPace2 pace) throws DiskArrayException {
        if (DF800_SA_UNIT_NAME.equals(array(unit))) {
            put(migration(unit).info, "copy_speed", pace.getCopySpeed());
        }
    }

    /**
     * The paths are moved to the unit (then the migration is complete), which from then on is
     * guarded as a used new array until its guard is released (DF_ResetAutoMigrationUsableStatus).
     */
    public void DF_ChangeAutoMigrationAccessPath(String unit, DFSessionInfo df, AutoMigrationAccessPath path) throws DiskArrayException {
        if (DF800_SA_UNIT_NAME.equals(array(unit))) {
            put(migrate(unit, AutoMigrationInformation.AUTO_MIGRATION_STATE_ACCESS_PASS_CHANGE,
                    AutoMigrationInformation.AUTO_MIGRATION_STATE_COMPLETED).info, "usable_status", AutoMigrationInformation.AUTO_MIGRATION_STATUS_UNUSABLE);
        }
    }

    /** As DF_ChangeAutoMigrationAccessPath, for a migration over iSCSI. */
    public void DF_ChangeAutoMigrationAccessPath2(String unit, DFSessionInfo df, AutoMigrationAccessPath2 path) throws DiskArrayException {
        if (DF800_SA_UNIT_NAME.equals(array(unit))) {
            put(migrate(unit, AutoMigrationInformation.AUTO_MIGRATION2_STATE_ACCESS_PASS_CHANGE, AUTO_MIGRATION2_COMPLETED).info,
                    "usable_status", AutoMigrationInformation.AUTO_MIGRATION_STATUS_UNUSABLE);
        }
    }

    /** The migrated data are deleted from the array migrated from. */
    public void DF_DeleteAutoMigrationData(String unit, DFSessionInfo df) throws DiskArrayException {
        if (DF800_SA_UNIT_NAME.equals(array(unit))) {
            migrate(unit, AutoMigrationInformation.AUTO_MIGRATION_STATE_DELETING, AutoMigrationInformation.AUTO_MIGRATION_STATE_DELETE_COMPLETED);
        }
    }

    public void DF_ResetAutoMigrationUsableStatus(String unit, DFSessionInfo df) throws DiskArrayException {
        if (DF800_SA_UNIT_NAME.equals(array(unit))) {
            put(migration(unit).info, "usable_status", AutoMigrationInformation.AUTO_MIGRATION_STATUS_USABLE);
        }
    }

    /**
     * The migration over iSCSI with the array that the serial number and port addresses name:
     * connection, analysis, wait, copy, copied; at the slow copy pace until it is changed.
     */
    public void DF_StartAutoMigration2(String unit, DFSessionInfo df, StartAutoMigration2 start) throws DiskArrayException {
        if (DF800_SA_UNIT_NAME.equals(array(unit))) {
            put(migration(unit).info, "copy_speed", AutoMigrationInformation.COPY_SPEED_SLOW);
            migrate(unit, AutoMigrationInformation.AUTO_MIGRATION2_STATE_NEW_ARRAY_CONNECTING, AutoMigrationInformation.AUTO_MIGRATION2_STATE_COPY_START_CHECK,
                    AutoMigrationInformation.AUTO_MIGRATION2_STATE_COPY_STANDBY, AutoMigrationInformation.AUTO_MIGRATION2_STATE_COPYING,
                    AutoMigrationInformation.AUTO_MIGRATION2_STATE_COPY_COMPLETED).info.setConnectMethod(AutoMigrationInformation.AUTO_MIGRATION_CONNECT_METHOD_ISCSI);
        }
    }

    /** The migration status is reset: no migration, no array connected; the guard stays as it is. */
    public void DF_ResetAutoMigrationStatus(String unit, DFSessionInfo df) throws DiskArrayException {
        if (DF800_SA_UNIT_NAME.equals(array(unit))) {
            Migration m = migrate(unit, AutoMigrationInformation.AUTO_MIGRATION_STATE_NOTEXEC);
            m.attached = false;
            m.info.setConnectMethod(AutoMigrationInformation.AUTO_MIGRATION_CONNECT_METHOD_EXT);
            put(m.info, "copy_speed", 0);
        }
    }

    /**
     * The simulation answers null. As the device does, each LU's bits tell on which ports of
     * each controller it is mapped to a host group: one bit per port (LuPortAssignSpecifyInfo),
     * for the ports requested (all when none is given), from the simulation's mapping
     * (DF_GetLuMappingListAll).
     */
    public LuMappingPortAssignInfo DF_GetLuMappingPortAssignInfo(String unit, DFSessionInfo df,
            LuPortAssignSpecifyInfo info) throws DiskArrayException {
        LuMappingPortAssignInfo assign = super.DF_GetLuMappingPortAssignInfo(unit, df, info);
        if (assign != null) {
            return assign;
        }
        assign = new LuMappingPortAssignInfo();
        int[] request = (info == null) ? new int[] {LuPortAssignSpecifyInfo.REQUEST_PORT_ALL,
                LuPortAssignSpecifyInfo.REQUEST_PORT_ALL} : (int[]) get(info, "request_port");
        LuMapping mapping = DF_GetLuMappingListAll(unit, df);
        int[][] lu = assign.getLUAssign();
        for (int ctl = 0; mapping != null && ctl < request.length; ctl++) {
            LuMappingPortInfo[] ports = mapping.getLuMappingCtlInfo(ctl).getLuMappingPortInfos();
            for (int port = 0; port < ports.length && port < Integer.SIZE; port++) {
                if ((request[ctl] & (1 << port)) == 0 || ports[port] == null) {
                    continue;
                }
                for (LuMappingHGInfo hg : ports[port].getLuMappingHGInfos()) {
                    for (int i = 0; hg != null && i < hg.getLus().length; i++) {
                        int no = hg.getLus()[i];
                        if (no >= 0 && no < lu.length) {
                            lu[no][ctl] |= 1 << port;
                        }
                    }
                }
            }
        }
        return assign;
    }

    // ---------------------------------------------------------------- natives the simulation lacks

    /**
     * The native form takes the unit only; the simulation's two-argument form ignores the second.
     */
    public String DF_GetMailAppendInfo(String unit) throws DiskArrayException {
        return DF_GetMailAppendInfo(unit, null);
    }

    /**
     * A device reports a quick format status for every LU it lists. The simulation's status list
     * holds 4096 entries, while its DF700 LU list (LogicalUnit.makeDummyDF700) holds 8192, so the
     * simulation's entries are given in a list as long as the LU list (see widen).
     */
    public QuickFormatStatusList DF_GetQuickFormatStatusList(String unit, DFSessionInfo df) throws DiskArrayException {
        return widen(super.DF_GetQuickFormatStatusList(unit, df), DF_GetLogicalUnit(unit, df).length);
    }

    /**
     * The simulation's whole-unit answer, with its quick format status list as long as its LU
     * list (see DF_GetQuickFormatStatusList). The simulation's own object is left as it is.
     */
    public ArrayAllInformation DF_GetAllInformation(String unit, DFSessionInfo session) throws DiskArrayException {
        return withTestOptions(unit, widenAll(withRaidGroups(unit, session, withSerial(unit, super.DF_GetAllInformation(unit, session)))));
    }

    public ArrayAllInformation DF_GetAllInformationLite(String unit, DFSessionInfo session) throws DiskArrayException {
        return withTestOptions(unit, widenAll(withRaidGroups(unit, session, withSerial(unit, super.DF_GetAllInformationLite(unit, session)))));
    }

    /**
     * The whole-unit answer of a unit that keeps its RAID groups (see keepsRaidGroups) with its own
     * RAID groups and drive list (DF_GetRaidGroupInformation, DF_GetDriveStatus), where the
     * simulation's are those of every unit of its layout.
     */
    private ArrayAllInformation withRaidGroups(String unit, DFSessionInfo session, ArrayAllInformation all) throws DiskArrayException {
        if (all == null || !keepsRaidGroups(unit)) {
            return all;
        }
        ArrayAllInformation copy = (ArrayAllInformation) all.copy();
        put(copy, "raid_info", DF_GetRaidGroupInformation(unit, session));
        put(copy, "drive_status", DF_GetDriveStatus(unit, session));
        return copy;
    }

    /** The whole-unit answer with the unit's own serial number in its conditions (see DF_GetUnitCondition). */
    private ArrayAllInformation withSerial(String unit, ArrayAllInformation all) throws DiskArrayException {
        UnitCondition[] sim = (all == null) ? null : (UnitCondition[]) get(all, "unit_conditions");
        if (sim == null) {
            return all;
        }
        String serial = serial(array(unit));
        UnitCondition[] conditions = new UnitCondition[sim.length];
        for (int i = 0; i < sim.length; i++) {
            conditions[i] = (sim[i] == null) ? null : (UnitCondition) sim[i].copy();
            if (conditions[i] != null) {
                put(conditions[i], "serial", serial);
            }
        }
        ArrayAllInformation copy = (ArrayAllInformation) all.copy();
        put(copy, "unit_conditions", conditions);
        return copy;
    }

    /**
     * The simulation keeps this setting in its whole-unit data (ArrayAllInformation.makeDummy*),
     * built when a unit's whole information is first read. A DF800 unit is read group by group
     * (ArrayAllInformationEx) instead, so when that data does not exist yet it is built here
     * first, for the unit or, for the DF800 unit, for the DF700 entry it is derived from.
     */
    public int DF_GetPfmStatisCfg(String unit, DFSessionInfo df) throws DiskArrayException {
        if (get(ArrayAllInformation.class, null, "dummy") == null) {
            super.DF_GetAllInformationLite(isDF800(unit) ? df800Base.get(unit) : unit, df);
        }
        return super.DF_GetPfmStatisCfg(unit, df);
    }

    // ---------------------------------------------------------------- account login of the DF800 unit

    /**
     * The DF800 unit has account authentication on (2, log in with an account), as the
     * simulation reports it for its units whose name holds "_AC" (that of the served array a
     * registered name stands for, see array). Another unit with users
     * registered for password protection asks for a login (0).
     */
    public int DF_CheckLogin(String unit, int ctl) throws DiskArrayException {
        if (isDF800(unit)) {
            return ArrayCondition.DFLOGIN_NEED_ACCOUNT;
        }
        int login = super.DF_CheckLogin(array(unit), ctl);
        if (login != ArrayCondition.DFLOGIN_NEED_ACCOUNT && !users(unit).isEmpty()) {
            return ArrayCondition.DFLOGIN_NEED;
        }
        return login;
    }

    /**
     * As a device with account authentication does, a unit that asks for an account login (the
     * DF800 unit and the simulation's units whose name holds "_AC") takes a login only for an
     * enabled account of its account list (DFAccountInfoList.makeDummy, DF_GetAccountInformation)
     * with that account's password; the simulation's accounts hold the empty password. Any other
     * login fails with ACCOUNT_LOGIN_ERROR. A taken login gets the simulation's session.
     */
    public DFSessionInfo DF_LoginDFAccount(String unit, DFAccountLogin login) throws DiskArrayException {
        if (DF_CheckLogin(unit, -1) == ArrayCondition.DFLOGIN_NEED_ACCOUNT && findAccount(unit, login) == null) {
            audit(unit, login.getUserID(), "Login failed");
            throw new DiskArrayException(ACCOUNT_LOGIN_ERROR);
        }
        audit(unit, login.getUserID(), "Login");
        return super.DF_LoginDFAccount(unit, login);
    }

    /** The enabled account of the unit's list whose user ID and password login gives, or null. */
    private DFAccountBaseInfo findAccount(String unit, DFAccountLogin login) throws DiskArrayException {
        DFAccountInfoList list = DF_GetAccountInformation(unit, null);
        String password = (login.getPassword() == null) ? "" : login.getPassword();
        for (int i = 0; i < list.getRegistAccountCount(); i++) {
            DFAccountInfo info = list.getAccountInfo(i);
            DFAccountBaseInfo base = (info == null) ? null : info.getAccountBaseInfo();
            if (base != null && base.isAccountEnable() && base.getUserID().equals(login.getUserID())
                    && password.equals(base.getPasswd() == null ? "" : base.getPasswd())) {
                return base;
            }
        }
        return null;
    }

    // ---------------------------------------------------------------- accounts of the units

    /** The accounts of each unit, first the simulation's list (DFAccountInfoList.makeDummy). */
    private final java.util.Map<String, DFAccountInfoList> accounts = new java.util.HashMap<String, DFAccountInfoList>();

    private DFAccountInfoList accounts(String unit) throws DiskArrayException {
        synchronized (accounts) {
            DFAccountInfoList list = accounts.get(unit);
            if (list == null) {
                accounts.put(unit, list = super.DF_GetAccountInformation(unit, null).copy());
            }
            return list;
        }
    }

    /** The index of the account in the unit's list, or -1. */
    private static int accountIndex(DFAccountInfoList list, String userId) {
        for (int i = 0; i < list.getRegistAccountCount(); i++) {
            if (list.getAccountInfo(i).getAccountBaseInfo().getUserID().equals(userId)) {
                return i;
            }
        }
        return -1;
    }

    /** The accounts registered on the unit (the simulation's, with those created, changed and deleted). */
    public DFAccountInfoList DF_GetAccountInformation(String unit, DFSessionInfo df) throws DiskArrayException {
        synchronized (accounts) {
            return accounts(unit).copy();
        }
    }

    /**
     * A new account, in the first free slot; a user ID already registered or a full list is
     * refused (BCH_PARAM_ERROR).
     */
    public void DF_CreateAccount(String unit, DFSessionInfo df, DFAccountBaseInfo property) throws DiskArrayException {
        super.DF_CreateAccount(unit, df, property);
        synchronized (accounts) {
            DFAccountInfoList list = accounts(unit);
            int count = list.getRegistAccountCount();
            if (accountIndex(list, property.getUserID()) >= 0 || count >= list.getAccountInfo().length) {
                throw new DiskArrayException(DiskArrayException.BCH_PARAM_ERROR);
            }
            DFAccountInfo info = new DFAccountInfo();
            info.setAccountBaseInfo(property.copy());
            list.setAccountInfo(count, info);
            list.setRegistAccountCount(count + 1);
        }
        audit(unit, null, "Account created: " + property.getUserID());
    }

    /** The account's role and state, and its password where one is set; an unknown account is refused. */
    public void DF_ChangeAccount(String unit, DFSessionInfo df, DFAccountBaseInfo property) throws DiskArrayException {
        super.DF_ChangeAccount(unit, df, property);
        synchronized (accounts) {
            DFAccountInfoList list = accounts(unit);
            int at = accountIndex(list, property.getUserID());
            if (at < 0) {
                throw new DiskArrayException(DiskArrayException.BCH_PARAM_ERROR);
            }
            DFAccountBaseInfo base = list.getAccountInfo(at).getAccountBaseInfo();
            DFAccountBaseInfo changed = property.copy();
            if (property.getSetPasswd() != DFAccountBaseInfo.DFACCOUNT_SET_PASSWORD) {
                changed.setPasswd(base.getPasswd());
            }
            changed.setAccountType(base.getAccountType());
            list.getAccountInfo(at).setAccountBaseInfo(changed);
        }
        audit(unit, null, "Account changed: " + property.getUserID());
    }

    /** The account is removed from the list; an unknown account is refused. */
    public void DF_DeleteAccount(String unit, DFSessionInfo df, DFAccountDelete delete) throws DiskArrayException {
        super.DF_DeleteAccount(unit, df, delete);
        synchronized (accounts) {
            DFAccountInfoList list = accounts(unit);
            int at = accountIndex(list, delete.getUserID());
            if (at < 0) {
                throw new DiskArrayException(DiskArrayException.BCH_PARAM_ERROR);
            }
            int count = list.getRegistAccountCount();
            for (int i = at; i < count - 1; i++) {
                list.setAccountInfo(i, list.getAccountInfo(i + 1));
            }
            list.setAccountInfo(count - 1, new DFAccountInfo());
            list.setRegistAccountCount(count - 1);
        }
        audit(unit, null, "Account deleted: " + delete.getUserID());
    }

    // ---------------------------------------------------------------- password protection

    /** パスワードプロテクション: 指定のユーザIDは登録されていない */
    static final int PSWPRT_USER_NOT_REGISTERED = 0x01059530;

    /** パスワードプロテクション: 指定のユーザIDは登録済み */
    static final int PSWPRT_USER_REGISTERED = 0x01059532;

    /** パスワードプロテクション: 登録ユーザ数が上限に達している */
    static final int PSWPRT_USER_FULL = 0x01059533;

    /** パスワードプロテクション: パスワードが一致しない */
    static final int PSWPRT_PASSWORD_ERROR = 0x01059534;

    /** パスワードプロテクション: 機能が未インストール、ロックまたは無効 */
    static final int PSWPRT_NOT_AVAILABLE = 0x01059536;

    /** ログインの失敗（ユーザIDまたはパスワードの誤り） */
    static final int PSWPRT_LOGIN_ERROR = 0x201;

    /** パスワードプロテクションの最大登録ユーザ数 */
    static final int PSWPRT_USER_MAX = 20;

    /** ユニットごとのパスワードプロテクションの登録ユーザ（ユーザID、パスワード） */
    private final java.util.Map<String, java.util.Map<String, String>> pswprtUsers =
            new java.util.HashMap<String, java.util.Map<String, String>>();

    /**
     * The users registered with password protection on the unit, none at first. As a device
     * does, a unit with registered users asks for a login (DF_CheckLogin), unless it asks for an
     * account login; deleting all its users lifts it.
     */
    private synchronized java.util.Map<String, String> users(String unit) {
        java.util.Map<String, String> users = pswprtUsers.get(unit);
        if (users == null) {
            users = new java.util.LinkedHashMap<String, String>();
            pswprtUsers.put(unit, users);
        }
        return users;
    }

    /**
     * The unit's registered users take a login with their own password; any other login fails with
     * PSWPRT_LOGIN_ERROR. No other user is reported logged in (null). A unit without registered
     * users answers as the simulation does.
     */
    public String[] DF_LoginDFUnit(String unit, int ctl, DFUserInfo user) throws DiskArrayException {
        java.util.Map<String, String> users = users(unit);
        if (!users.isEmpty() && (user == null || !users.containsKey(user.getUserID())
                || !users.get(user.getUserID()).equals(user.getPassword()))) {
            throw new DiskArrayException(PSWPRT_LOGIN_ERROR);
        }
        return super.DF_LoginDFUnit(unit, ctl, user);
    }

    /** The number of the unit's registered users. */
    public DFUserRegist DF_GetUserInformation(String unit, int ctl) throws DiskArrayException {
        DFUserRegist regist = new DFUserRegist();
        put(regist, "user_count", Integer.valueOf(users(unit).size()));
        return regist;
    }

    /**
     * Registers a new user where the simulation reports password protection installed and enabled
     * (DF_GetOption, Option.OPTION_INDEX_PASSWORD), up to PSWPRT_USER_MAX users.
     */
    public void DF_RegistUser(String unit, int ctl, DFUserInfo user) throws DiskArrayException {
        Option option = DF_GetOption(unit, null)[Option.OPTION_INDEX_PASSWORD];
        if (option.getOpenOption() != Option.OPTION_UNLOCK || option.getEnableOption() != Option.OPTION_ENABLE) {
            throw new DiskArrayException(PSWPRT_NOT_AVAILABLE);
        }
        java.util.Map<String, String> users = users(unit);
        if (users.containsKey(user.getUserID())) {
            throw new DiskArrayException(PSWPRT_USER_REGISTERED);
        }
        if (users.size() >= PSWPRT_USER_MAX) {
            throw new DiskArrayException(PSWPRT_USER_FULL);
        }
        users.put(user.getUserID(), user.getPassword());
    }

    /** Changes the ID and password of the registered user that oldUser names with its password. */
    public void DF_ChangeUser(String unit, int ctl, DFUserInfo oldUser, DFUserInfo newUser) throws DiskArrayException {
        java.util.Map<String, String> users = users(unit);
        checkUser(users, oldUser);
        if (!oldUser.getUserID().equals(newUser.getUserID()) && users.containsKey(newUser.getUserID())) {
            throw new DiskArrayException(PSWPRT_USER_REGISTERED);
        }
        users.remove(oldUser.getUserID());
        users.put(newUser.getUserID(), newUser.getPassword());
    }

    /** Deletes the registered user that user names with its password. */
    public void DF_DeleteUser(String unit, int ctl, DFUserInfo user) throws DiskArrayException {
        java.util.Map<String, String> users = users(unit);
        checkUser(users, user);
        users.remove(user.getUserID());
    }

    /** Deletes every registered user of the unit. */
    public void DF_DeleteAllUser(String unit, int ctl) throws DiskArrayException {
        users(unit).clear();
    }

    /** Fails unless user is registered with its password. */
    private static void checkUser(java.util.Map<String, String> users, DFUserInfo user) throws DiskArrayException {
        if (!users.containsKey(user.getUserID())) {
            throw new DiskArrayException(PSWPRT_USER_NOT_REGISTERED);
        }
        if (!users.get(user.getUserID()).equals(user.getPassword())) {
            throw new DiskArrayException(PSWPRT_PASSWORD_ERROR);
        }
    }

    // ---------------------------------------------------------------- calls the simulation leaves null

    /**
     * The user logged in with modify rights: the first account of the simulation's account list
     * (DFAccountInfoList.makeDummy) that holds a modify session, as {unit, user ID}.
     */
    public String[] DF_GetLoginUser(String unit, int ctl) throws DiskArrayException {
        DFAccountInfoList list = DF_GetAccountInformation(unit, null);
        for (int i = 0; i < list.getRegistAccountCount(); i++) {
            DFAccountInfo info = list.getAccountInfo(i);
            if (info != null && info.getModifySession() > 0) {
                return new String[] {unit, info.getAccountBaseInfo().getUserID()};
            }
        }
        return super.DF_GetLoginUser(unit, ctl);
    }

    /**
     * The login kind is DF_CheckLogin's answer. Alerts per registered controller (DF_AlertCheck), the number of defined
     * LUs (DF_GetLogicalUnit) and of mounted drives (DF_GetDriveStatus) come from the simulation.
     */
    public ArrayCondition DF_GetArrayCondition(String unit, ArrayAccessUser user) throws DiskArrayException {
        DFUnit dfu = getDFUnit(unit);
        ArrayCondition cond = new ArrayCondition();
        int[] alert = new int[2];
        int alertValid = 0;
        for (int ctl = 0; ctl < 2; ctl++) {
            if (dfu.isRegistController(ctl)) {
                alert[ctl] = DF_AlertCheck(unit, null, ctl);
                alertValid |= (ctl == 0) ? ArrayCondition.ARRAYCOND_ALERT_VALID_CTL0 : ArrayCondition.ARRAYCOND_ALERT_VALID_CTL1;
            }
        }
        put(cond, "login_kind", DF_CheckLogin(unit, -1));
        put(cond, "alert", alert);
        put(cond, "alert_valid", alertValid);
        int lus = 0;
        LogicalUnit[] lu = DF_GetLogicalUnit(unit, null);
        for (int i = 0; i < lu.length; i++) {
            if (lu[i] != null && lu[i].getStatus() != LogicalUnit.LU_UNDEFINE_STAT) {
                lus++;
            }
        }
        put(cond, "lu_count", lus);
        int drives = 0;
        DiskDrive[] list = DF_GetDriveStatus(unit, null);
        for (int i = 0; i < list.length; i++) {
            if (list[i] != null && list[i].mounted() == DiskDrive.MOUNT_YES) {
                drives++;
            }
        }
        put(cond, "drive_count", drives);
        put(cond, "valid_index", ArrayCondition.ARRAYCOND_ALERT_VALID | ArrayCondition.ARRAYCOND_LU_COUNT_VALID
                | ArrayCondition.ARRAYCOND_ALL_DRIVE_COUNT_VALID);
        return cond;
    }

    public ArrayAllInfo_Base DF_GetAllInfo_Base(String unit, DFSessionInfo df, ArrayAllInfo_GetOpt set) throws DiskArrayException {
        DFUnit dfu = getDFUnit(unit);
        ArrayAllInfo_Base info = new ArrayAllInfo_Base();
        UnitCondition[] conditions = new UnitCondition[2];
        int[] alert = new int[2];
        int connected = -1;
        for (int ctl = 0; ctl < 2; ctl++) {
            if (dfu.isRegistController(ctl)) {
                conditions[ctl] = DF_GetUnitCondition(unit, df, ctl);
                alert[ctl] = DF_AlertCheck(unit, df, ctl);
                if (connected == -1 || (set != null && set.getRequestCTL() == ctl)) {
                    connected = ctl;
                }
            }
        }
        info.setUnitConditions(conditions);
        info.setAlerts(alert);
        info.setCtrlConditions(new int[2]);
        info.setConnectedCTL(connected == -1 ? 0 : connected);
        int valid = ArrayAllInfo_Base.ALLINFO_BASE_UNITCONDITION_VALID | ArrayAllInfo_Base.ALLINFO_BASE_ALERT_VALID
                | ArrayAllInfo_Base.ALLINFO_BASE_CTRL_CONDITION_VALID | ArrayAllInfo_Base.ALLINFO_BASE_ALERT_SA_VALID;

        UnitInformation unitInfo = DF_GetUnitInformation(unit, df);
        info.setUnitInformation(unitInfo);
        valid |= flag(unitInfo, ArrayAllInfo_Base.ALLINFO_BASE_UNITINFORMATION_VALID);

        // Drives by unit (row) and HDU (port), as DFUnit.getDiskDrive reads them for DF800. The
        // simulation picks its drive information list by the fourth character of the name ('7'
        // for DF700, see DF_GetDriveInformationAll); a unit with the DF700 layout gets the DF700
        // list whatever its name.
        DiskDrive[] drives = DF_GetDriveStatus(unit, df);
        DiskDriveInformation[] driveInfo = (dfu.getDFType() == DFUnit.DF700)
                ? DiskDriveInformation.makeDummy700(dfu) : DF_GetDriveInformationAll(unit, df);
        DiskDriveStatusAll statusAll = new DiskDriveStatusAll();
        DiskDriveInformationAll infoAll = new DiskDriveInformationAll();
        for (int i = 0; drives != null && i < drives.length; i++) {
            DiskDrive d = drives[i];
            if (d == null || d.getRow() >= statusAll.getUnits().length) {
                continue;
            }
            DiskDriveStatusUnit su = statusAll.getUnits()[d.getRow()];
            DiskDriveUnitInfo iu = infoAll.getUnits()[d.getRow()];
            if (d.getPort() >= su.getDrives().length) {
                continue;
            }
            su.getDrives()[d.getPort()] = d;
            if (driveInfo != null && i < driveInfo.length && driveInfo[i] != null) {
                iu.getDrives()[d.getPort()] = driveInfo[i];
            }
            if (su.getDriveMountCount() <= d.getPort()) {
                put(su, "drive_mount_count", d.getPort() + 1);
                put(iu, "drive_mount_count", d.getPort() + 1);
            }
        }
        info.setDiskDriveStatusAll(statusAll);
        info.setDiskDriveInformationAll(infoAll);
        valid |= ArrayAllInfo_Base.ALLINFO_BASE_DISKDRIVESTATUSALL_VALID | ArrayAllInfo_Base.ALLINFO_BASE_DISKDRIVEINFORMATIONALL_VALID;

        DriveReconstructInformation rec = DF_DriveReconstructInformation(unit, df, 0, 0);
        info.setDriveReconstructInformation(rec);
        info.setExistReconstructingDrive(statusAll.getReconstDriveLocation() != null);
        valid |= flag(rec, ArrayAllInfo_Base.ALLINFO_BASE_DRIVERECONSTRUCTINFORMATION_VALID);

        RaidGroupInformation rg = DF_GetRaidGroupInformation(unit, df);
        info.setRaidGroupInformation(rg);
        valid |= flag(rg, ArrayAllInfo_Base.ALLINFO_BASE_RAIDGROUPINFORMATION_VALID);
        LogicalUnit[] lu = DF_GetLogicalUnit(unit, df);
        info.setLogicalUnit(lu);
        valid |= flag(lu, ArrayAllInfo_Base.ALLINFO_BASE_LOGICALUNIT_VALID);
        CommandDevice cmd = DF_GetCommandDevice(unit, df);
        info.setCommandDevice(cmd);
        valid |= flag(cmd, ArrayAllInfo_Base.ALLINFO_BASE_COMMANDDEVICE_VALID);
        DMLUInformation dmlu = DF_GetDMLU(unit, df);
        info.setDMLUInformation(dmlu);
        valid |= flag(dmlu, ArrayAllInfo_Base.ALLINFO_BASE_DMLUINFORMATION_VALID);
        QuickFormatStatusList quick = DF_GetQuickFormatStatusList(unit, df);
        info.setQuickFormatStatusList(quick);
        valid |= flag(quick, ArrayAllInfo_Base.ALLINFO_BASE_QUICKFORMATSTATUSLIST_VALID);
        ParityCorrectionStatusList parity = DF_GetParityCorrectionStatusList(unit, df);
        info.setParityCorrectionStatusList(parity);
        valid |= flag(parity, ArrayAllInfo_Base.ALLINFO_BASE_PARITYCORRECTIONSTATUSLIST_VALID);
        IntegrationLUInfo2 integration = DF_IntegrationLUInfo2(unit, df);
        info.setIntegrationLUInfo2(integration);
        valid |= flag(integration, ArrayAllInfo_Base.ALLINFO_BASE_INTEGRATIONLUINFO2_VALID);
        Option[] option = DF_GetOption(unit, df);
        info.setOption(option);
        valid |= flag(option, ArrayAllInfo_Base.ALLINFO_BASE_OPTION_VALID);
        BatteryConfig battery = DF_GetBatteryConfig(unit, df);
        info.setBatteryConfig(battery);
        valid |= flag(battery, ArrayAllInfo_Base.ALLINFO_BASE_BATTERYCONFIG_VALID);
        LocateLEDInformation led = DF_GetLocateLEDInformation(unit, df);
        info.setLocateLEDInformation(led);
        valid |= flag(led, ArrayAllInfo_Base.ALLINFO_BASE_LOCATELEDINFORMATION_VALID);
        info.setRGGrowPriority(DF_GetRGGrowPriority(unit, df));
        // The mapping mode, as the unit's LU mapping (DF_GetLuMappingListAll) holds it.
        LuMapping mapping = DF_GetLuMappingListAll(unit, df);
        if (mapping != null) {
            info.setEnableMappingMode(mapping.isMappingMode());
            valid |= ArrayAllInfo_Base.ALLINFO_BASE_MAPPING_MODE_VALID;
        }

        put(info, "valid_index", valid);
        return info;
    }

    public ArrayAllInfo_BaseAdditional DF_GetAllInfo_BaseAdditional(String unit, DFSessionInfo df, ArrayAllInfo_GetOpt set) throws DiskArrayException {
        ArrayAllInfo_BaseAdditional info = new ArrayAllInfo_BaseAdditional();
        HGParameterID[] ids = new HGParameterID[] {DF_GetHGParameterID(unit, df, 0), DF_GetHGParameterID(unit, df, 1)};
        info.setHGParameterIDs(ids);
        int valid = ArrayAllInfo_BaseAdditional.ALLINFO_BASEADDITIONAL_HGPARAMETERID_VALID;
        HGParameterList2 list = DF_GetHGParameterList2(unit, df);
        info.setHGParameterList2(list);
        valid |= flag(list, ArrayAllInfo_BaseAdditional.ALLINFO_BASEADDITIONAL_HGPARAMETERLIST2_VALID);
        CachePartition cache = DF_GetCachePartition(unit, df);
        info.setCachePartition(cache);
        valid |= flag(cache, ArrayAllInfo_BaseAdditional.ALLINFO_BASEADDITIONAL_CACHEPARTITION_VALID);
        CTLPortKind kind = DF_GetUnitCTLPortKind(unit, df);
        put(info, "ctlportkind", kind);
        valid |= flag(kind, ArrayAllInfo_BaseAdditional.ALLINFO_BASEADDITIONAL_CTLPORTKIND_VALID);
        LuMappingPortAssignInfo assign = DF_GetLuMappingPortAssignInfo(unit, df, null);
        info.setLuMappingPortAssignInfo(assign);
        valid |= flag(assign, ArrayAllInfo_BaseAdditional.ALLINFO_BASEADDITIONAL_LUMAPPINGPORTASSIGNINFO_VALID);
        put(info, "valid_index", valid);
        return info;
    }

    public ArrayAllInfo_HG DF_GetAllInfo_HG(String unit, DFSessionInfo df, ArrayAllInfo_GetOpt set) throws DiskArrayException {
        ArrayAllInfo_HG info = new ArrayAllInfo_HG();
        HGList hg = DF_GetHGList(unit, df);
        info.setHGList(hg);
        WWNHGInformation wwn = DF_GetWWNHGInformation(unit, df);
        info.setWWNHGInformation(wwn);
        put(info, "valid_index", flag(hg, ArrayAllInfo_HG.ALLINFO_HG_HGLIST_VALID)
                | flag(wwn, ArrayAllInfo_HG.ALLINFO_HG_WWNHGINFORMATION_VALID));
        return info;
    }

    public ArrayAllInfo_iSCSI DF_GetAllInfo_iSCSI(String unit, DFSessionInfo df, ArrayAllInfo_GetOpt set) throws DiskArrayException {
        ArrayAllInfo_iSCSI info = new ArrayAllInfo_iSCSI();
        DFiSCSIPortInformation port = DF_GetiSCSIPortInformation(unit, df);
        info.setDFiSCSIPortInformation(port);
        DFiSCSITargetInformationAll target = DF_GetiSCSITargetInformationAll(unit, df);
        info.setDFiSCSITargetInformationAll(target);
        DFiSCSIInitiatorInformationAll initiator = DF_GetiSCSIInitiatorInformationAll(unit, df);
        info.setDFiSCSIInitiatorInformationAll(initiator);
        DFiSCSILoginInitiatorInformationAll login = DF_GetiSCSILoginInitiatorInformationAll(unit, df);
        info.setDFiSCSILoginInitiatorInformationAll(login);
        DFiSCSICHAPUserInformationAll chap = DF_GetiSCSICHAPUserInformationAll(unit, df);
        info.setDFiSCSICHAPUserInformationAll(chap);
        DFiSNSInformation isns = DF_GetiSNSInformation(unit, df);
        info.setDFiSNSInformation(isns);
        put(info, "valid_index", flag(port, ArrayAllInfo_iSCSI.ALLINFO_ISCSI_DFISCSIPORTINFORMATION_VALID)
                | flag(target, ArrayAllInfo_iSCSI.ALLINFO_ISCSI_DFISCSITARGETINFORMATIONALL_VALID)
                | flag(initiator, ArrayAllInfo_iSCSI.ALLINFO_ISCSI_DFISCSIINITIATORINFORMATIONALL_VALID)
                | flag(login, ArrayAllInfo_iSCSI.ALLINFO_ISCSI_DFISCSILOGININITIATORINFORMATIONALL_VALID)
                | flag(chap, ArrayAllInfo_iSCSI.ALLINFO_ISCSI_DFISCSICHAPUSERINFORMATIONALL_VALID)
                | flag(isns, ArrayAllInfo_iSCSI.ALLINFO_ISCSI_DFISNSINFORMATION_VALID));
        return info;
    }

    public ArrayAllInfo_Mapping DF_GetAllInfo_Mapping(String unit, DFSessionInfo df, ArrayAllInfo_GetOpt set) throws DiskArrayException {
        ArrayAllInfo_Mapping info = new ArrayAllInfo_Mapping();
        MappingGuardList guard = DF_GetMappingGuardList(unit, df);
        info.setMappingGuardList(guard);
        LuMapping mapping = DF_GetLuMappingListAll(unit, df);
        info.setLuMapping(mapping);
        put(info, "valid_index", flag(guard, ArrayAllInfo_Mapping.ALLINFO_MAPPING_MAPPINGGUARDLIST_VALID)
                | flag(mapping, ArrayAllInfo_Mapping.ALLINFO_MAPPING_LUMAPPING_VALID));
        return info;
    }

    public ArrayAllInfo_Host DF_GetAllInfo_Host(String unit, DFSessionInfo df, ArrayAllInfo_GetOpt set) throws DiskArrayException {
        ArrayAllInfo_Host info = new ArrayAllInfo_Host();
        HGOption option = DF_GetHGOptionAll(unit, df);
        info.setHGOption(option);
        info.setHGParameterIDs(new HGParameterID[] {DF_GetHGParameterID(unit, df, 0), DF_GetHGParameterID(unit, df, 1)});
        HGParameterList2 list = DF_GetHGParameterList2(unit, df);
        info.setHGParameterList2(list);
        put(info, "valid_index", flag(option, ArrayAllInfo_Host.ALLINFO_HOST_HGOPTION_VALID)
                | ArrayAllInfo_Host.ALLINFO_HOST_HGPARAMETERID_VALID
                | flag(list, ArrayAllInfo_Host.ALLINFO_HOST_HGPARAMETERLIST2_VALID));
        return info;
    }

    public ArrayAllInfo_Config DF_GetAllInfo_Config(String unit, DFSessionInfo df, ArrayAllInfo_GetOpt set) throws DiskArrayException {
        ArrayAllInfo_Config info = new ArrayAllInfo_Config();
        int valid = 0;
        FibreInformation[] fibre = DF_GetFibreInformation(unit, df);
        info.setFibreInformations(fibre);
        valid |= flag(fibre, ArrayAllInfo_Config.ALLINFO_CONFIG_FIBREINFORMATION_VALID);
        PortOption port = DF_GetPortOption(unit, df);
        info.setPortOption(port);
        valid |= flag(port, ArrayAllInfo_Config.ALLINFO_CONFIG_PORTOPTION_VALID);
        DFUserLANInformation lan = DF_GetDFUserLANInformation(unit, df);
        info.setDFUserLANInformation(lan);
        valid |= flag(lan, ArrayAllInfo_Config.ALLINFO_CONFIG_DFUSERLANINFORMATION_VALID);
        LANPortNumber portNumber = DF_GetLANPortNumber(unit, df);
        info.setLANPortNumber(portNumber);
        valid |= flag(portNumber, ArrayAllInfo_Config.ALLINFO_CONFIG_LANPORTNUMBER_VALID);
        MainteLanInfo mainte = DF_GetMainteLanInfo(unit, df);
        info.setMainteLanInfo(mainte);
        valid |= flag(mainte, ArrayAllInfo_Config.ALLINFO_CONFIG_MAINTELANINFO_VALID);
        MainteLanAvailableList available = DF_GetMainteLanAvailableList(unit, df);
        info.setMainteLanAvailableList(available);
        valid |= flag(available, ArrayAllInfo_Config.ALLINFO_CONFIG_MAINTELANAVAILABLELIST_VALID);
        TimeZoneList zones = DF_GetTimeZoneList(unit, df);
        info.setTimeZoneList(zones);
        valid |= flag(zones, ArrayAllInfo_Config.ALLINFO_CONFIG_TIMEZONELIST_VALID);
        TimeInfo time = DF_GetTimeInfo(unit, df);
        info.setTimeInfo(time);
        valid |= flag(time, ArrayAllInfo_Config.ALLINFO_CONFIG_TIMEINFO_VALID);
        DiskDriveRestoration restoration = DF_GetDiskDriveRestoration(unit, df);
        info.setDiskDriveRestoration(restoration);
        valid |= flag(restoration, ArrayAllInfo_Config.ALLINFO_CONFIG_DISKDRIVERESTORATION_VALID);
        OnlineVerify verify = DF_GetOnlineVerify(unit, df);
        info.setOnlineVerify(verify);
        valid |= flag(verify, ArrayAllInfo_Config.ALLINFO_CONFIG_ONLINEVERIFY_VALID);
        BootOption boot = DF_GetBootOption(unit, df);
        info.setBootOption(boot);
        valid |= flag(boot, ArrayAllInfo_Config.ALLINFO_CONFIG_BOOTOPTION_VALID);
        OnlineSystemParam system = DF_GetOnlineSystemParam(unit, df);
        info.setOnlineSystemParam(system);
        valid |= flag(system, ArrayAllInfo_Config.ALLINFO_CONFIG_ONLINESYSTEMPARAM_VALID);
        QuickFormatOption quick = DF_GetQuickFormatOption(unit, df);
        info.setQuickFormatOption(quick);
        valid |= flag(quick, ArrayAllInfo_Config.ALLINFO_CONFIG_QUICKFORMATOPTION_VALID);
        info.setPerformanceStatisticalConfig(DF_GetPfmStatisCfg(unit, df));
        valid |= ArrayAllInfo_Config.ALLINFO_CONFIG_PFMSTATISCFG_VALID;
        put(info, "valid_index", valid);
        return info;
    }

    public ArrayAllInfo_PP DF_GetAllInfo_PP(String unit, DFSessionInfo df, ArrayAllInfo_GetOpt set) throws DiskArrayException {
        ArrayAllInfo_PP info = new ArrayAllInfo_PP();
        int valid = 0;
        TurboLu turbo = DF_GetTurboLU(unit, df);
        info.setTurboLu(turbo);
        valid |= flag(turbo, ArrayAllInfo_PP.ALLINFO_PP_TURBOLU_VALID);
        DFUserRegist users = DF_GetUserInformation(unit, 0);
        info.setDFUserRegist(users);
        valid |= flag(users, ArrayAllInfo_PP.ALLINFO_PP_DFUSERREGIST_VALID);
        LuGuardInformation guard = DF_GetLuGuardInformation(unit, df);
        info.setLuGuardInformation(guard);
        valid |= flag(guard, ArrayAllInfo_PP.ALLINFO_PP_LUGUARDINFORMATION_VALID);
        CachePartition cache = DF_GetCachePartition(unit, df);
        info.setCachePartition(cache);
        valid |= flag(cache, ArrayAllInfo_PP.ALLINFO_PP_CACHEPARTITION_VALID);
        DFAuditLogInformation audit = DF_GetDFAuditLogInformation(unit, df);
        info.setDFAuditLogInformation(audit);
        valid |= flag(audit, ArrayAllInfo_PP.ALLINFO_PP_DFAUDITLOGINFORMATION_VALID);
        DFAccountRoleInformation role = DF_GetDFAccountRoleInformation(unit, df);
        info.setDFAccountRoleInformation(role);
        valid |= flag(role, ArrayAllInfo_PP.ALLINFO_PP_DFACCOUNTROLEINFORMATION_VALID);
        DFAccountInfoList account = DF_GetAccountInformation(unit, df);
        info.setDFAccountInfoList(account);
        valid |= flag(account, ArrayAllInfo_PP.ALLINFO_PP_DFACCOUNTINFOLIST_VALID);
        AccountOption accountOption = DF_GetAccountOption(unit, df);
        info.setAccountOption(accountOption);
        valid |= flag(accountOption, ArrayAllInfo_PP.ALLINFO_PP_ACCOUNTOPTION_VALID);
        LuMigrationInformation migration = DF_GetLuMigrationInformation(unit, df);
        info.setLuMigrationInformation(migration);
        valid |= flag(migration, ArrayAllInfo_PP.ALLINFO_PP_LUMIGRATIONINFORMATION_VALID);
        SpinDownUpInformation spin = DF_GetSpinDownUpInformation(unit, df);
        info.setSpinDownUpInformation(spin);
        valid |= flag(spin, ArrayAllInfo_PP.ALLINFO_PP_SPINDOWNUPINFORMATION_VALID);
        put(info, "valid_index", valid);
        return info;
    }

    public ArrayAllInfo_Replication DF_GetAllInfo_Replication(String unit, DFSessionInfo df, ArrayAllInfo_GetOpt set) throws DiskArrayException {
        ArrayAllInfo_Replication info = new ArrayAllInfo_Replication();
        int valid = 0;
        PoolInfo pool = DF_GetPoolInformation(unit, df);
        info.setPoolInfo(pool);
        valid |= flag(pool, ArrayAllInfo_Replication.ALLINFO_REPLICATION_POOLINFO_VALID);
        RvrfSrcInfo rvrf = DF_GetRvrfSrcPath(unit, df);
        info.setRvrfSrcInfo(rvrf);
        valid |= flag(rvrf, ArrayAllInfo_Replication.ALLINFO_REPLICATION_RVRFSRCINFO_VALID);
        TrueCopyAsyncOption tcaOption = DF_GetTrueCopyAsyncOption(unit, df);
        info.setTrueCopyAsyncOption(tcaOption);
        valid |= flag(tcaOption, ArrayAllInfo_Replication.ALLINFO_REPLICATION_TRUECOPYASYNCOPTION_VALID);
        VvolInformation vvol = DF_GetVVOLInformation(unit, df);
        info.setVvolInformation(vvol);
        valid |= flag(vvol, ArrayAllInfo_Replication.ALLINFO_REPLICATION_VVOLINFORMATION_VALID);
        CTGInformation ctg = DF_GetCTGInformation(unit, df);
        info.setCTGInformation(ctg);
        valid |= flag(ctg, ArrayAllInfo_Replication.ALLINFO_REPLICATION_CTGINFORMATION_VALID);
        CouplingInfo coupling = DF_GetCouplingInfo(unit, df);
        info.setCouplingInfo(coupling);
        valid |= flag(coupling, ArrayAllInfo_Replication.ALLINFO_REPLICATION_COUPLINGINFO_VALID);
        PairInfo pair = DF_GetPairInformation(unit, df);
        info.setPairInfo(pair);
        valid |= flag(pair, ArrayAllInfo_Replication.ALLINFO_REPLICATION_PAIRINFO_VALID);
        TrueCopyPairInformation tc = DF_GetTrueCopyPairInformation(unit, df);
        info.setTrueCopyPairInformation(tc);
        valid |= flag(tc, ArrayAllInfo_Replication.ALLINFO_REPLICATION_TRUECOPYPAIRINFORMATION_VALID);
        TrueCopyAsyncPairInformation tca = DF_GetTrueCopyAsyncPairInformation(unit, df);
        info.setTrueCopyAsyncPairInformation(tca);
        valid |= flag(tca, ArrayAllInfo_Replication.ALLINFO_REPLICATION_TRUECOPYASYNCPAIRINFORMATION_VALID);
        DFiSCSIRemotePathInfo remote = DF_GetiSCSIRemotePath(unit, df);
        info.setISCSIRemotePathInfo(remote);
        valid |= flag(remote, ArrayAllInfo_Replication.ALLINFO_REPLICATION_ISCSIREMOTEPATH_VALID);
        put(info, "valid_index", valid);
        return info;
    }

    public ArrayAllInfo_Tuning DF_GetAllInfo_Tuning(String unit, DFSessionInfo df, ArrayAllInfo_GetOpt set) throws DiskArrayException {
        ArrayAllInfo_Tuning info = new ArrayAllInfo_Tuning();
        OnlineTuningParam online = DF_GetOnlineTuningParam(unit, df);
        info.setOnlineTuningParam(online);
        PrefetchTuning prefetch = DF_GetPrefetchTuning(unit, df);
        info.setPrefetchTuning(prefetch);
        LuOwnership owner = DF_GetLuOwnership(unit, df);
        info.setLuOwnership(owner);
        put(info, "valid_index", flag(online, ArrayAllInfo_Tuning.ALLINFO_TUNING_ONLINETUNINGPARAM_VALID)
                | flag(prefetch, ArrayAllInfo_Tuning.ALLINFO_TUNING_PREFETCHTUNING_VALID)
                | flag(owner, ArrayAllInfo_Tuning.ALLINFO_TUNING_LUOWNERSHIP_VALID));
        return info;
    }

    /**
     * The simulation keeps no unification of LUs. As a device does, its integration information
     * (the simulation's own object, DF_IntegrationLUInfo2) takes the request: the sub-LUs joined
     * after the last LU of the unified LU's chain, or its last or every sub-LU separated again;
     * the unified LU's capacity is that of its LUs together, from the LU list, which tells the
     * unified LU and its sub-LUs apart again.
     */
    public void DF_SetIntegrationLU(String unit, DFSessionInfo df, IntegrationLUSet set) throws DiskArrayException {
        super.DF_SetIntegrationLU(unit, df, set);
        IntegrationLUInfo2 info = DF_IntegrationLUInfo2(unit, df);
        int operation = (Integer) get(set, "operation");
        int parent = (Integer) get(set, "parent_lun");
        UniteLU2[] lu = info.getUniteInfos();
        java.util.List<Integer> chain = chain(lu, parent);
        java.util.List<Integer> was = new java.util.ArrayList<Integer>(chain);
        if (operation == IntegrationLUSet.INTEGRATION_LU_UNITE) {
            int[] child = (int[]) get(set, "child_lu");
            for (int i = 0; i < (Integer) get(set, "child_count"); i++) {
                // a unified LU joins with its sub-LUs
                chain.add(child[i]);
                chain.addAll(chain(lu, child[i]));
            }
        } else if (operation == IntegrationLUSet.INTEGRATION_LU_LAST_SEPARATE && !chain.isEmpty()) {
            lu[chain.remove(chain.size() - 1)] = new UniteLU2();
        } else {
            for (int child : chain) {
                lu[child] = new UniteLU2();
            }
            chain.clear();
        }
        java.util.List<Integer> parents = new java.util.ArrayList<Integer>();
        for (int i = 0; i < info.getParentLUCount(); i++) {
            if (info.getParentLUNs()[i] != parent && !chain.contains(info.getParentLUNs()[i])) {
                parents.add(info.getParentLUNs()[i]);
            }
        }
        lu[parent] = new UniteLU2();
        if (!chain.isEmpty()) {
            long capacity = luCapacity(unit, df, parent);
            for (int i = 0; i < chain.size(); i++) {
                long sub = luCapacity(unit, df, chain.get(i));
                capacity += sub;
                lu[chain.get(i)] = UniteLU2.makeDummy(UniteLU2.LU_UNITE_STATUS_CHILD, 0, sub, 0,
                        (i + 1 < chain.size()) ? chain.get(i + 1) : UniteLU2.UNITE_LU_NEXT_NONE);
            }
            lu[parent] = UniteLU2.makeDummy(UniteLU2.LU_UNITE_STATUS_PARENT, 0, capacity, chain.size(), chain.get(0));
            parents.add(parent);
        }
        for (int i = 0; i < parents.size(); i++) {
            info.getParentLUNs()[i] = parents.get(i);
        }
        put(info, "parent_count", parents.size());
        LogicalUnit[] list = DF_GetLogicalUnit(unit, df);
        for (int at : was) {
            put(list[at], "lu_valid", LogicalUnit.LU_VALID_SINGLE_LU);
        }
        for (int at : chain) {
            put(list[at], "lu_valid", LogicalUnit.LU_VALID_CHILD_LU);
        }
        put(list[parent], "lu_valid", chain.isEmpty() ? LogicalUnit.LU_VALID_SINGLE_LU : LogicalUnit.LU_VALID_PARENT_LU);
    }

    /**
     * The simulation keeps no LU created (DF_CreateLogicalUnit does nothing). As a device does,
     * the LU is put into the unit's LU list (the simulation's own list, DF_GetLogicalUnit) at its
     * number: not formatted yet, in its RAID group with the group's RAID level and drive type,
     * with the capacity (in blocks, as the clients send it), stripe size and host block size asked for;
     * asked for all free space (the all-area mode, or no capacity), the free capacity of the group.
     */
    public void DF_CreateLogicalUnit(String unit, DFSessionInfo df, LogicalUnitInfo info) throws DiskArrayException {
        super.DF_CreateLogicalUnit(unit, df, info);
        LogicalUnit[] list = DF_GetLogicalUnit(unit, df);
        int lun = info.getLUNumber();
        if (lun < 0 || lun >= list.length) {
            throw new DiskArrayException(DiskArrayException.BCH_PARAM_ERROR);
        }
        int rg = (Integer) get(info, "rgNumber");
        long blocks = ((long) (Integer) get(info, "lu_capacity_h") << 32) | (0xffffffffL & (Integer) get(info, "lu_capacity_l"));
        LogicalUnit lu = new LogicalUnit(lun, rg, 0, blocks, 0, (Integer) get(info, "hostblock"));
        put(lu, "stripe", get(info, "stripe"));
        put(lu, "status", LogicalUnit.LU_UNFORMAT_STAT);
        put(lu, "lu_valid", LogicalUnit.LU_VALID_SINGLE_LU);
        // on the DF700 layout (the DF700 and DF800 units) the groups of its RAID group information (see DF_RaidLuExport)
        boolean df700 = keepsRaidGroups(unit);
        RgDetail detail = df700 ? DF_GetRaidGroupInformation(unit, df).getRGInfo(rg) : null;
        if (detail != null) {
            put(lu, "raid_level", detail.getRAIDLevel());
            put(lu, "unit_type", detail.getTypeUni());
        }
        if (detail != null && (blocks == 0 || (Integer) get(info, "lu_create_area_mode") == LogicalUnitInfo.LU_CREATE_AREA_MODE_ALL_AREA)) {
            put(lu, "capacity", (int) detail.getRestCapacity());
        }
        for (RaidGroup group : df700 ? new RaidGroup[0] : DF_GetRaidGroups(unit)) {
            if (group != null && group.getNo() == rg) {
                put(lu, "raid_level", group.getLevel());
                put(lu, "unit_type", group.getUnitType());
            }
        }
        list[lun] = lu;
    }

    /** The sub-LUs of a unified LU in their order (none for another LU). */
    private static java.util.List<Integer> chain(UniteLU2[] lu, int parent) {
        java.util.List<Integer> chain = new java.util.ArrayList<Integer>();
        for (int at = parent; lu[parent].isParent() && lu[at].getNextLUN() != UniteLU2.UNITE_LU_NEXT_NONE; ) {
            at = lu[at].getNextLUN();
            chain.add(at);
        }
        return chain;
    }

    /** The capacity of a LU of the unit's LU list (0 if the list has no such LU). */
    private long luCapacity(String unit, DFSessionInfo df, int lun) throws DiskArrayException {
        for (LogicalUnit lu : DF_GetLogicalUnit(unit, df)) {
            if (lu != null && lu.getNo() == lun) {
                return lu.getCapacity();
            }
        }
        return 0;
    }

    /**
     * The simulation keeps no LU ownership (an empty list). For the DF800 unit, whose tuning
     * parameters show it, each defined LU of the simulation's LU list is reported with its RG,
     * current controller, cache partition and drive type, on CPU core 0.
     */
    public LuOwnership DF_GetLuOwnership(String unit, DFSessionInfo df) throws DiskArrayException {
        LuOwnership owner = super.DF_GetLuOwnership(unit, df);
        if (!isDF800(unit) || owner == null || owner.getCount() > 0) {
            return owner;
        }
        LogicalUnit[] lu = DF_GetLogicalUnit(unit, df);
        LuOwnershipInfo[] info = owner.getLUOwnershipInfo();
        int count = 0;
        for (int i = 0; lu != null && i < lu.length && count < info.length; i++) {
            if (lu[i] == null || lu[i].getStatus() == LogicalUnit.LU_UNDEFINE_STAT) {
                continue;
            }
            info[count].setLUNum(lu[i].getNo());
            info[count].setRGNum(lu[i].getRGNo());
            info[count].setLUType(lu[i].getUnitType());
            info[count].setDefCTL(lu[i].getDefaultCtl());
            info[count].setCurrentCTL(lu[i].getCurrentCtl());
            info[count].setCacheNum(lu[i].getCurrentCachepartNo());
            info[count].setCPUCoreNum(0);
            count++;
        }
        owner.setCount(count);
        return owner;
    }

    /**
     * The simulation's parts list (PartsList.makeDummy) holds the connectors only. As the native
     * library does, the controllers, trays, drives and ENCs are added in the shapes PartsList gives
     * them, each with the simulation's vendor information (VendorInfo.makeDummy), and their valid
     * flags are set.
     */
    public PartsList DF_GetPartsList(String unit, DFSessionInfo df) throws DiskArrayException {
        PartsList list = super.DF_GetPartsList(unit, df);
        VendorInfo[] controller = new VendorInfo[2];
        VendorInfo[] tray = new VendorInfo[PartsList.DISK_DRIVE_UNIT_MAX_COUNT];
        VendorInfo[][] drive = new VendorInfo[PartsList.DISK_DRIVE_UNIT_MAX_COUNT][PartsList.DISK_DRIVE_HDU_MAX_COUNT];
        VendorInfo[][] enc = new VendorInfo[PartsList.DISK_DRIVE_UNIT_MAX_COUNT][PartsList.DF700H_ENCLOSURE_COUNT];
        for (int i = 0; i < controller.length; i++) {
            controller[i] = VendorInfo.makeDummy();
        }
        for (int u = 0; u < tray.length; u++) {
            tray[u] = VendorInfo.makeDummy();
            for (int h = 0; h < drive[u].length; h++) {
                drive[u][h] = VendorInfo.makeDummy();
            }
            for (int e = 0; e < enc[u].length; e++) {
                enc[u][e] = VendorInfo.makeDummy();
            }
        }
        put(list, "controller", controller);
        put(list, "unit", tray);
        put(list, "drive", drive);
        put(list, "enc", enc);
        put(list, "valid_index", (Integer) get(list, "valid_index") | PartsList.SERIALLIST_IDX_DRIVE
                | PartsList.SERIALLIST_IDX_CONTROLLER | PartsList.SERIALLIST_IDX_UNIT | PartsList.SERIALLIST_IDX_ENC);
        return list;
    }

    // ---------------------------------------------------------------- helpers

    /**
     * Returns list itself when it covers count LUs; otherwise a copy whose status array holds the
     * same entries followed by default ones (not entered) up to count.
     */
    private static QuickFormatStatusList widen(QuickFormatStatusList list, int count) {
        if (list == null || list.getLu().length >= count) {
            return list;
        }
        QuickFormatStatus[] lu = new QuickFormatStatus[count];
        System.arraycopy(list.getLu(), 0, lu, 0, list.getLu().length);
        for (int i = list.getLu().length; i < count; i++) {
            lu[i] = new QuickFormatStatus();
        }
        QuickFormatStatusList wide = (QuickFormatStatusList) list.copy();
        put(wide, "lu", lu);
        return wide;
    }

    private static ArrayAllInformation widenAll(ArrayAllInformation all) {
        if (all == null || all.getLogicalUnits() == null) {
            return all;
        }
        QuickFormatStatusList list = (QuickFormatStatusList) get(all, "quickfmtstatus");
        QuickFormatStatusList wide = widen(list, all.getLogicalUnits().length);
        if (wide == list) {
            return all;
        }
        ArrayAllInformation copy = (ArrayAllInformation) all.copy();
        put(copy, "quickfmtstatus", wide);
        return copy;
    }

    /** 値があれば有効フラグを返します。 */
    private static int flag(Object value, int validFlag) {
        return (value != null) ? validFlag : 0;
    }

    /**
     * The simulation answers null here. As the device would, the address in the form is analysed:
     * an IPv4 address (four numbers up to 255), an IPv6 address (a literal with ':'), or a host
     * name (letters, digits, '-' and '.'); a type named in the form must match. No name is looked
     * up. The classes keep these values in private fields, as the native library fills them.
     */
    public IPAddressAnalyzeResult DF_AnalyzeIPAddressForm(IPAddressAnalyzeForm analyzeForm) throws DiskArrayException {
        String ip = (String) get(analyzeForm, "ip");
        int check = ((Integer) get(analyzeForm, "check_ipaddresstype")).intValue();
        int type = 0;
        String uniform = "";
        if (ip != null && ip.length() > 0 && ip.length() <= IPAddressAnalyzeForm.DFAPI_HOST_NAME_MAX) {
            if (ip.matches("\\d{1,3}(\\.\\d{1,3}){3}")) {
                StringBuffer sb = new StringBuffer();
                for (String part : ip.split("\\.")) {
                    int n = Integer.parseInt(part);
                    if (n > 255) {
                        sb = null;
                        break;
                    }
                    sb.append(sb.length() > 0 ? "." : "").append(n);
                }
                if (sb != null) {
                    type = IPAddressAnalyzeResult.IP_ADDRESS_TYPE_IPV4;
                    uniform = sb.toString();
                }
            } else if (ip.indexOf(':') >= 0 && ip.matches("[0-9A-Fa-f:.]+")) {
                try {
                    uniform = java.net.InetAddress.getByName(ip).getHostAddress();
                    type = IPAddressAnalyzeResult.IP_ADDRESS_TYPE_IPV6;
                } catch (java.net.UnknownHostException e) {
                    type = 0;
                }
            } else if (ip.matches("[A-Za-z0-9]([A-Za-z0-9-]*[A-Za-z0-9])?(\\.[A-Za-z0-9]([A-Za-z0-9-]*[A-Za-z0-9])?)*")
                    && !ip.matches("[0-9.]+")) {
                type = IPAddressAnalyzeResult.IP_ADDRESS_TYPE_HOSTNAME;
                uniform = ip;
            }
        }
        boolean ok = type != 0 && (check == IPAddressAnalyzeForm.IP_ADDRESS_TYPE_UNSPEC || check == type);
        IPAddressAnalyzeResult result = new IPAddressAnalyzeResult();
        put(result, "result", Integer.valueOf(ok ? IPAddressAnalyzeResult.IP_ADDRESS_ANALYZE_OK
                : IPAddressAnalyzeResult.IP_ADDRESS_ANALYZE_NG));
        put(result, "ipaddresstype", Integer.valueOf(type));
        put(result, "uniform_ip", ok ? uniform : "");
        return result;
    }

    /**
     * Sets a field that the data class fills only from the native side (valid flags, counts),
     * as the native library does.
     */
    private static void put(Object target, String name, Object value) {
        try {
            field(target, name).set(target, value);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(target.getClass().getName() + "." + name, e);
        }
    }

    private static Object get(Object target, String name) {
        return get(target.getClass(), target, name);
    }

    /** target null reads a static field of type. */
    private static Object get(Class<?> type, Object target, String name) {
        try {
            return field(type, name).get(target);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(type.getName() + "." + name, e);
        }
    }

    private static Field field(Object target, String name) throws NoSuchFieldException {
        return field(target.getClass(), name);
    }

    private static Field field(Class<?> type, String name) throws NoSuchFieldException {
        for (Class<?> c = type; c != null; c = c.getSuperclass()) {
            try {
                Field field = c.getDeclaredField(name);
                field.setAccessible(true);
                return field;
            } catch (NoSuchFieldException e) {
                // the field is declared further up
            }
        }
        throw new NoSuchFieldException(name);
    }

    /**
     * The array checks the key codes and key files of program products against key data that
     * only it holds. The stand-in holds none: it refuses every key code and key file as invalid,
     * so no program product is installed or removed with a key here.
     */
    public int DF_SetOptionOpen(String unit, DFSessionInfo session, int optnm, int optVal, String text) throws DiskArrayException {
        throw new DiskArrayException(INVALID_KEY_CODE);
    }

    public LicenseInformation DF_GetLicenseFile(String unit, DFSessionInfo df, String dir) throws DiskArrayException {
        throw new DiskArrayException(INVALID_KEY_FILE);
    }

    public LicenseInformation DF_SetOptionOpenMulti(String unit, DFSessionInfo df, LicenseInformation multi) throws DiskArrayException {
        throw new DiskArrayException(INVALID_KEY_FILE);
    }

    // ---------------------------------------------------------------- performance monitoring data

    /** The management file cannot be opened (ApiMessageResource 556): no monitoring data saved. */
    static final int PFM_MNG_FILE_OPEN_ERROR = 0x556;

    /** The figures the stand-in writes of the ports, RAID groups and LUs (CSV files, text output). */
    private static final String[] PFM_CSV_ITEMS = {"IoRate", "ReadRate", "WriteRate", "ReadHit", "WriteHit",
            "TransRate", "ReadTransRate", "WriteTransRate"};

    /** The names of the ports 0-7 of a controller, as the monitor's table shows them. */
    private static final String PFM_PORT_NAMES = "ABCDEFGH";

    /**
     * The monitoring data file in the folder the client names (none: pfm/ of the install folder,
     * the one above the lib/ of the native libraries): the header the client gives when
     * monitoring starts, then one record an interval.
     */
    private static java.io.File monitoringFile(String dir) {
        String lib = System.getProperty("java.library.path", ".").split(java.io.File.pathSeparator)[0];
        java.io.File folder = (dir != null) ? new java.io.File(dir)
                : new java.io.File(java.nio.file.Paths.get(lib).toAbsolutePath().normalize().getParent().toFile(), "pfm");
        return new java.io.File(folder, "Ovs_Mon.dat");
    }

    public synchronized void DF_PerformanceDataInitialize(DFSessionInfo df, String dir, PerformanceMngInfo info) throws DiskArrayException {
        writeMonitoringData(dir, new Object[] {info, new java.util.ArrayList<PerformanceCollectGraphInfo>()});
    }

    @SuppressWarnings("unchecked")
    public synchronized void DF_PerformanceDataOutput(String dir, PerformanceCollectGraphInfo info) throws DiskArrayException {
        Object[] data = readMonitoringData(dir);
        ((java.util.List<PerformanceCollectGraphInfo>) data[1]).add(info);
        writeMonitoringData(dir, data);
    }

    /** The header with the times of the first and the last record (none: both unset). */
    public synchronized PerformanceMngInfo DF_PerformanceInputMngFile(String dir) throws DiskArrayException {
        Object[] data = readMonitoringData(dir);
        PerformanceMngInfo info = (PerformanceMngInfo) data[0];
        java.util.List<PerformanceCollectGraphInfo> records = records(data);
        put(info, "fromtime", records.isEmpty() ? new PerformanceTime() : time(records.get(0)));
        put(info, "totime", records.isEmpty() ? new PerformanceTime() : time(records.get(records.size() - 1)));
        return info;
    }

    public synchronized int DF_GetPerformanceCSVNum(String dir, PerformanceCSVInfo csv) throws DiskArrayException {
        return inRange(records(readMonitoringData(dir)), csv).size();
    }

    /**
     * Writes records fromDataNum to toDataNum (from 1, of those in the time range) to one CSV file
     * a controller and kind whose items are chosen, CTL0_Port.csv for example: the time, then the
     * chosen items of each port (those of the array that its monitor table lists, named as it
     * names them), RAID group or LU. The first records start the files; the client's later calls
     * add to them.
     */
    public synchronized void DF_PerformanceOutputCSV(String dir, PerformanceCSVInfo csv) throws DiskArrayException {
        Object[] data = readMonitoringData(dir);
        java.util.List<PerformanceCollectGraphInfo> records = inRange(records(data), csv);
        // the ports of the array monitored that its monitor table lists (DFUnit.isPortMouted)
        DFUnit array = getDFUnit(((PerformanceMngInfo) data[0]).getUnitName());
        int from = ((Integer) get(csv, "fromDataNum")).intValue();
        int to = Math.min(((Integer) get(csv, "toDataNum")).intValue(), records.size());
        for (int ctl = 0; ctl < 2; ctl++) {
            PerformanceCSVOutputOpt opt = csv.getOutputOpt(ctl);
            for (String kind : new String[] {"Port", "RG", "LU"}) {
                int mask = ((Integer) get(opt, kind.equals("Port") ? "port" : kind.toLowerCase())).intValue();
                if (mask == 0 || from > to) {
                    continue;
                }
                StringBuilder sb = new StringBuilder();
                for (int r = from - 1; r < to; r++) {
                    PerformanceCollectGraph graph = records.get(r).getPerformanceCollectGraph(ctl);
                    if (graph == null) {
                        continue;
                    }
                    Object[] objects = kind.equals("Port") ? graph.getPortInfo() : kind.equals("RG") ? graph.getRGInfo() : graph.getLuInfo();
                    if (r == 0) {
                        sb.append("Time");
                        for (int i = 0; i < objects.length; i++) {
                            for (int k = 0; k < PFM_CSV_ITEMS.length; k++) {
                                if ((mask & (1 << k)) != 0 && (!kind.equals("Port") || array.isPortMouted(ctl, i))) sb.append(',').append(kind)
                                        .append(kind.equals("Port") ? String.valueOf(PFM_PORT_NAMES.charAt(i)) : String.valueOf(i)).append(' ').append(PFM_CSV_ITEMS[k]);
                            }
                        }
                        sb.append("\r\n");
                    }
                    sb.append(time(records.get(r)).getDateTimeString());
                    for (int i = 0; i < objects.length; i++) {
                        for (int k = 0; k < PFM_CSV_ITEMS.length; k++) {
                            if ((mask & (1 << k)) != 0 && (!kind.equals("Port") || array.isPortMouted(ctl, i))) sb.append(',')
                                    .append(objects[i] == null ? "" : call(objects[i], "get" + PFM_CSV_ITEMS[k] + "String"));
                        }
                    }
                    sb.append("\r\n");
                }
                java.io.File file = new java.io.File(csv.getDirname(), "CTL" + ctl + "_" + kind + ".csv");
                try (java.io.Writer w = new java.io.OutputStreamWriter(new java.io.FileOutputStream(file, from > 1), "UTF-8")) {
                    w.write(sb.toString());
                } catch (java.io.IOException e) {
                    throw new DiskArrayException(PFM_MNG_FILE_OPEN_ERROR);
                }
            }
        }
    }

    private static Object call(Object target, String getter) {
        try {
            return target.getClass().getMethod(getter).invoke(target);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(target.getClass().getName() + "." + getter, e);
        }
    }

    @SuppressWarnings("unchecked")
    private static java.util.List<PerformanceCollectGraphInfo> records(Object[] data) {
        return (java.util.List<PerformanceCollectGraphInfo>) data[1];
    }

    /** The record's time: when its second reading was taken. */
    private PerformanceTime time(PerformanceCollectGraphInfo record) {
        PerformanceCollectGraph graph = record.getPerformanceCollectGraph(0);
        if (graph == null || graph.getTime(1) == null) {
            graph = record.getPerformanceCollectGraph(1);
        }
        java.util.GregorianCalendar cal = new java.util.GregorianCalendar();
        cal.setTimeInMillis(graph.getTime(1).getTimeMillis());
        PerformanceTime time = new PerformanceTime();
        time.setGregorianCalendar(cal);
        put(time, "second", cal.get(java.util.Calendar.SECOND));
        return time;
    }

    /** The records from the from time to the to time of the CSV information, to the minute. */
    private java.util.List<PerformanceCollectGraphInfo> inRange(java.util.List<PerformanceCollectGraphInfo> records, PerformanceCSVInfo csv) {
        java.util.List<PerformanceCollectGraphInfo> in = new java.util.ArrayList<PerformanceCollectGraphInfo>();
        long from = csv.getFromTime().getGregorianCalendarMinute().getTimeInMillis();
        long to = csv.getToTime().getGregorianCalendarMinute().getTimeInMillis();
        for (PerformanceCollectGraphInfo record : records) {
            long t = time(record).getGregorianCalendarMinute().getTimeInMillis();
            if (from <= t && t <= to) {
                in.add(record);
            }
        }
        return in;
    }

    private static Object[] readMonitoringData(String dir) throws DiskArrayException {
        try (java.io.ObjectInputStream in = new java.io.ObjectInputStream(new java.io.FileInputStream(monitoringFile(dir)))) {
            return (Object[]) in.readObject();
        } catch (java.io.IOException | ClassNotFoundException e) {
            throw new DiskArrayException(PFM_MNG_FILE_OPEN_ERROR);
        }
    }

    private static void writeMonitoringData(String dir, Object[] data) throws DiskArrayException {
        java.io.File file = monitoringFile(dir);
        file.getParentFile().mkdirs();
        try (java.io.ObjectOutputStream out = new java.io.ObjectOutputStream(new java.io.FileOutputStream(file))) {
            out.writeObject(data);
        } catch (java.io.IOException e) {
            throw new DiskArrayException(PFM_MNG_FILE_OPEN_ERROR);
        }
    }
}
