/*
 * Holds a dual-controller configuration record: startup attribute, data sharing, spare disks, host
 * connection modes, a serial string, a delay, and per-port and per-host tables, along with named
 * codes for their values. Fields start at zero and the serial starts empty, and all are reached
 * through accessors. copy builds an independent instance with its own arrays, and the
 * package-private equals compares two records field by field. makeDummy lazily creates one shared
 * instance that setDummy can replace, and toString prints a multi-line dump.
 */
package jp.co.elbelio.str.diskarray;

public class WZDualConfig extends ApiData {

    /**
     * Attribute codes put the mode above bit 1 and a sub-state in bits 0 and 1. For example, dual
     * not connected is (2 << 2) | 2 = 10 and hot standby not connected is (3 << 2) | 1 = 13. Dual
     * mode and dual connect both evaluate to 8, so a stored 8 matches either constant.
     */
    public static final int ATTR_SINGLE_MODE = ((0x0 << 2) | 0x0);
    public static final int ATTR_DUAL_MODE = ((0x2 << 2) | 0x0);
    public static final int ATTR_DUAL_CONNECT_MODE = ((0x2 << 2) | 0x0);
    public static final int ATTR_DUAL_NOT_CONNECT_MODE = ((0x2 << 2) | 0x2);
    public static final int ATTR_HOT_STANDBY_CONNECT_MODE = ((0x3 << 2) | 0x0);
    public static final int ATTR_HOT_STANDBY_NOT_CONNECT_MODE = ((0x3 << 2) | 0x1);

    /**
     * Data sharing is a single flag at bit 3: not used is 0 and used is 8.
     */
    public static final int DATA_SHARE_NOUSED = (0x0 << 3);
    public static final int DATA_SHARE_USED = (0x1 << 3);

    /**
     * Spare disk settings are plain codes 0, 1 and 2 rather than combinable bits.
     */
    public static final int SPARE_DISK_ONE = 0x0;
    public static final int SPARE_DISK_TWO = 0x1;
    public static final int SPARE_DISK_NONE = 0x2;

    /**
     * Among the host connection mode codes, the two emulation codes 0x10 and 0x18 share bit 4, and
     * 0x18 adds bit 3.
     */
    public static final int HOST_CONNECT_MODE_STANDARD = 0x0;
    public static final int HOST_CONNECT_MODE_VMS = 0x1;
    public static final int HOST_CONNECT_MODE_WOLFPACK = 0x2;
    public static final int HOST_CONNECT_MODE_TRESPASS = 0x4;
    public static final int HOST_CONNECT_MODE_7135_EMU = 0x10;
    public static final int HOST_CONNECT_MODE_NCR_EMU = 0x18;

    /**
     * These are the option on and off codes 1 and 0. makeDummy stores the on code in
     * id_taking_over.
     */
    public static final int ID_TAKING_OPTION_ON = 0x1;
    public static final int ID_TAKING_OPTION_OFF = 0x0;

    /**
     * The taking-over flag sits at bit 3, with used as 0 and not used as 8. isIdTakingOn compares
     * id_taking_over with the used value.
     */
    public static final int ID_TAKING_USED = (0x0 << 3);
    public static final int ID_TAKING_NOUSED = (0x1 << 3);

    public static final int WZ_HOST_CONNECT_MODE2_VXVM         = 0x00008000;
    public static final int WZ_HOST_CONNECT_MODE2_ODE          = 0x00002000;
    public static final int WZ_HOST_CONNECT_MODE2_HP           = 0x00001000;
    public static final int WZ_HOST_CONNECT_MODE2_IN           = 0x00000800;
    public static final int WZ_HOST_CONNECT_MODE2_UA           = 0x00000400;
    public static final int WZ_HOST_CONNECT_MODE2_HISUP        = 0x00000200;
    public static final int WZ_HOST_CONNECT_MODE2_CCHS         = 0x00000100;
    public static final int WZ_HOST_CONNECT_MODE2_STDINQ       = 0x00000080;
    public static final int WZ_HOST_CONNECT_MODE2_HP2          = 0x00000040;
    public static final int WZ_HOST_CONNECT_MODE2_PID400       = 0x00000020;
    public static final int WZ_HOST_CONNECT_MODE2_EXINQWWN     = 0x00000010;
    public static final int WZ_HOST_CONNECT_MODE2_NACA         = 0x00000008;
    public static final int WZ_HOST_CONNECT_MODE2_SUNCLUSTER   = 0x00000004;
    public static final int WZ_HOST_CONNECT_MODE2_RSVCLUSTER   = 0x00000002;
    public static final int WZ_HOST_CONNECT_MODE2_SPC2         = 0x00000001;
    /**
     * The mask 0xBFFF is exactly the OR of the fifteen flags above: bits 0 to 13 plus bit 15, with
     * bit 14 (0x4000) left clear.
     */
    public static final int WZ_HOST_CONNECT_MODE2_MASK         = 0x0000BFFF;

    public static final int HP2_NOT_SUPPORT = 0x0;
    public static final int HP2_SUPPORT = 0x1;

    public static final int WZ_STARTUP_ATTR_ADD_BAT_UNIT_NOUSED = 0x0;
    public static final int WZ_STARTUP_ATTR_ADD_BAT_UNIT_USED = 0x1;

    private int startup_attr;
    private int data_share;
    private int spare_disk;
    private int connection_mode;
    private String serial = "";
    private int delay_time;
    private int hp2_support;
    private int add_bat_unit;
    /**
     * Holds the default controller for each of four ports, read and written by port number through
     * getDefaultController and setDefaultController.
     */
    private int[] port_d_ctl = new int[4];
    private int id_taking_over;
    private int scsi_id;
    /**
     * Eight host connection values indexed directly by getHostConnection and setHostConnection; an
     * index outside 0 to 7 throws ArrayIndexOutOfBoundsException.
     */
    private int[] host_connection = new int[8];
    /**
     * Two 2 by 2 tables indexed as [portno][instance]. The accessors take instance first but swap
     * the order when indexing, so setHostConnectionMode1(1, 0, v) writes port_cnnct_mode1[0][1].
     */
    private int[][] port_cnnct_mode1 = new int[2][2];
    private int[][] port_cnnct_mode2 = new int[2][2];

    // not defined in struct
    static WZDualConfig dummy;

    /**
     * The constructor is package-private, so only this package constructs instances directly. The
     * static dummy above is the single shared object handed out by makeDummy, so setter calls on
     * it are seen by every holder.
     */
    WZDualConfig() { super(); }

    /**
     * copy takes scalars directly and shares the serial String, which is immutable. The two
     * one-dimensional arrays are allocated fresh here. The 2 by 2 tables come fresh from the field
     * initialisers of the new object and are filled cell by cell, so the copy shares no array with
     * the source.
     */
    public WZDualConfig copy() {
        WZDualConfig dest = new WZDualConfig();

        dest.startup_attr = this.startup_attr;
        dest.data_share = this.data_share;
        dest.spare_disk = this.spare_disk;
        dest.connection_mode = this.connection_mode;
        dest.serial = this.serial;
        dest.delay_time = this.delay_time;
        dest.hp2_support = this.hp2_support;

        dest.port_d_ctl = new int[4];
        for (int i = 0; i < dest.port_d_ctl.length; i++) {
            dest.port_d_ctl[i] = this.port_d_ctl[i];
        }

        dest.id_taking_over = this.id_taking_over;
        dest.scsi_id = this.scsi_id;
        dest.add_bat_unit = this.add_bat_unit;

        dest.host_connection = new int[8];
        for (int i = 0; i < 8; i++) {
            dest.host_connection[i] = this.host_connection[i];
        }

        for (int i = 0; i < 2; i++) {
            for (int j = 0; j < 2; j++) {
                dest.port_cnnct_mode1[i][j] = this.port_cnnct_mode1[i][j];
                dest.port_cnnct_mode2[i][j] = this.port_cnnct_mode2[i][j];
            }
        }

        return dest;
    }

    /**
     * Overloads rather than overrides Object.equals, so collections and callers of equals(Object)
     * do not use it. A null argument, or a null serial in the argument, throws
     * NullPointerException, and the method returns false at the first difference it meets.
     */
    boolean equals(WZDualConfig config) {
        if (config.startup_attr != this.startup_attr) {
            return false;
        }

        if (config.data_share != this.data_share) {
            return false;
        }

        if (config.spare_disk != this.spare_disk) {
            return false;
        }

        if (config.connection_mode != this.connection_mode) {
            return false;
        }

        if (config.scsi_id != this.scsi_id) {
            return false;
        }

        if (config.add_bat_unit != this.add_bat_unit) {
            return false;
        }

        if (config.hp2_support != this.hp2_support) {
            return false;
        }
        if (config.delay_time != this.delay_time) {
            return false;
        }
        if (!config.serial.equals(this.serial)) {
            return false;
        }

        // 配列をチェック
        for (int i = 0; i < config.port_d_ctl.length; i++) {
            if (config.port_d_ctl[i] != this.port_d_ctl[i]) {
                return false;
            }
        }
        // The host connection loop assumes both records hold at least eight entries, which the
        // field initialiser and copy guarantee.
        for (int i = 0; i < 8; i++) {
            if (config.host_connection[i] != this.host_connection[i]) {
                return false;
            }
        }

        // Walks both tables with one counter, where i / 2 picks the row and i % 2 the column. As i
        // runs from 0 to 3 it visits [0][0], [0][1], [1][0] and [1][1], checking mode 1 before
        // mode 2 at each cell.
        for (int i = 0; i < 4; i++) {
            if (config.port_cnnct_mode1[i / 2][i % 2] != this.port_cnnct_mode1[i / 2][i % 2]) {
                return false;
            }
            if (config.port_cnnct_mode2[i / 2][i % 2] != this.port_cnnct_mode2[i / 2][i % 2]) {
                return false;
            }
        }

        return true;
    }

    public int getStartUpAttribute() { return this.startup_attr; }
    public void setStartUpAttribute(int startup_attr) {
        this.startup_attr = startup_attr;
    }
    public int getDataShareMode() { return this.data_share; }
    public void setDataShareMode(int data_share) {
        this.data_share = data_share;
    }
    public int getSpareDisk() { return this.spare_disk; }
    public void setSpareDisk(int spare_disk) {
        this.spare_disk = spare_disk;
    }
    public int getHostConnectionMode() { return this.connection_mode; }
    public void setHostConnectionMode(int connection_mode) {
        this.connection_mode = connection_mode;
    }
    public String getSerial() { return this.serial; }
    public void setSerial(String serial) {
        this.serial = serial;
    }
    public int getDelayTime() { return this.delay_time; }
    public void setDelayTime(int delay_time) {
        this.delay_time = delay_time;
    }
    public int getHP2SupportMode() { return this.hp2_support; }
    public int getSCSIIDTaking() { return this.scsi_id; }
    public void setSCSIIDTaking(int scsi_id) {
        this.scsi_id = scsi_id;
    }
    /**
     * The index goes straight into host_connection, so callers must keep it within 0 to 7.
     */
    public int getHostConnection(int index) {
        return this.host_connection[index];
    }
    public void setHostConnection(int index, int value) {
        this.host_connection[index] = value;
    }
    public void setHostConnectionMode1(int instance, int portno, int value) {
        this.port_cnnct_mode1[portno][instance] = value;
    }
    public int getHostConnectionMode1(int instance, int portno) {
        return this.port_cnnct_mode1[portno][instance];
    }
    public void setHostConnectionMode2(int instance, int portno, int value) {
        this.port_cnnct_mode2[portno][instance] = value;
    }
    public int getHostConnectionMode2(int instance, int portno) {
        return this.port_cnnct_mode2[portno][instance];
    }
    /**
     * Returns false only when id_taking_over equals ID_TAKING_USED (0). Any other value, such as
     * the 1 that makeDummy stores, reads as on.
     */
    public boolean isIdTakingOn() {
        if (this.id_taking_over == ID_TAKING_USED) {
            return false;
        }
        return true;
    }
    /**
     * portno indexes the four-entry port_d_ctl table directly, so valid values run from 0 to 3.
     */
    public int getDefaultController(int portno) {
        return this.port_d_ctl[portno];
    }
    public void setDefaultController(int portno, int controller) {
        this.port_d_ctl[portno] = controller;
    }
    public int getAddBatUnit() { return this.add_bat_unit; }
    public void setAddBatUnit(int add_bat_unit) {
        this.add_bat_unit = add_bat_unit;
    }

    /**
     * Creates the shared dummy once, with HP2 support and the taking-over option set and every
     * other field at its default. Later calls return that same object.
     */
    static WZDualConfig makeDummy() {
        if (dummy == null) {
            dummy = new WZDualConfig();
            dummy.hp2_support = HP2_SUPPORT;
            dummy.id_taking_over = ID_TAKING_OPTION_ON;
        }
        return dummy;
    }
    /**
     * Replaces the shared dummy, and passing null makes the next makeDummy call build a fresh one.
     */
    static void setDummy(WZDualConfig dummy) throws DiskArrayException {
        WZDualConfig.dummy = dummy;
    }

    /**
     * Builds a labelled dump with one field per line and prints each table cell separately in
     * row-major order. port_d_ctl, host_connection, id_taking_over, scsi_id and add_bat_unit are
     * not included in the text.
     */
    @Override
    public String toString() {
        String s = "";
        s += "StartUp: " + this.startup_attr + "\n";
        s += "DataShare: " + this.data_share + "\n";
        s += "SpareDisk: " + this.spare_disk + "\n";
        s += "ConnectMode: " + this.connection_mode + "\n";
        s += "Serial: " + this.serial + "\n";
        s += "DelayTime: " + this.delay_time + "\n";
        s += "HPConnect: " + this.hp2_support + "\n";
        s += "port connect 1: " + this.port_cnnct_mode1[0][0] + "\n";
        s += "port connect 1: " + this.port_cnnct_mode1[0][1] + "\n";
        s += "port connect 1: " + this.port_cnnct_mode1[1][0] + "\n";
        s += "port connect 1: " + this.port_cnnct_mode1[1][1] + "\n";
        s += "port connect 2: " + this.port_cnnct_mode2[0][0] + "\n";
        s += "port connect 2: " + this.port_cnnct_mode2[0][1] + "\n";
        s += "port connect 2: " + this.port_cnnct_mode2[1][0] + "\n";
        s += "port connect 2: " + this.port_cnnct_mode2[1][1] + "\n";
        return s;
    }

}
