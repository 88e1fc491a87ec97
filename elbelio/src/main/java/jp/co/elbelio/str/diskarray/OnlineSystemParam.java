/*
 * Holds a disk array's online system settings as integer codes, one per feature, and presents them
 * to callers as booleans. Each setter maps true or false to that feature's pair of constants. Each
 * getter tests the stored code for equality with the enabled constant, so any other code reads as
 * off. A new instance starts with every code at zero and two fresh SystemParamCtl entries. copy()
 * builds a separate instance with the same settings and copies of those entries. makeDummy()
 * builds a shared instance on first use, and updateDummy() replaces it.
 */
package jp.co.elbelio.str.diskarray;

/**
 * The class carry setting information of the general system in the online status.
 */
public class OnlineSystemParam extends ApiData {


    private int support_index;

    private int valid_index;

    /**
     * Each code below starts at zero, so a new instance reads as disabled for every feature except
     * command queuing, whose enabled code is 0, and the failure setting, whose 0 code means auto
     * reset.
     */
    private int procom;
    private int warning_report;
    private int hit_guarantee;
    private int nx_connect;
    private int auto_reconst;
    private int force_write_through;
    private int change_lu;
    private int multi_stream;
    private int multi_stream_write;
    private int multi_stream_read;
    private int command_que;
    private int shutdown_chk1;
    private int add_bat_unit;
    private int high_seq_write;
    private int si_io_switch;
    private int sync_cache_exe;
    private int sync_cache_inv;
    private int drv_detach;

    /**
     * Starts as null, and copy() passes this same String reference to the copy.
     */
    private String web_title;

    /**
     * Two entries by default; the constructor fills both and copy() walks this same count.
     */
    private SystemParamCtl ctl[] = new SystemParamCtl[2];

    /**Parameter(Disabled)*/
    public static final int ONLINE_PROCOM_MODE_DISABLE = 0;
    /**Parameter(Enabled)*/
    public static final int ONLINE_PROCOM_MODE_ENABLE  = 1;
    /**Parameter(Disabled)*/
    public static final int ONLINE_WARNING_REPORT_MODE_DISABLE = 0;
    /**Parameter(Enabled)*/
    public static final int ONLINE_WARNING_REPORT_MODE_ENABLE  = 1;
    /**Parameter(Disabled)*/
    public static final int ONLINE_HIT_GUARANTEE_MODE_DISABLE = 0;
    /**Parameter(Enabled)*/
    public static final int ONLINE_HIT_GUARANTEE_MODE_ENABLE  = 1;
    /**Parameter(Disabled)*/
    public static final int ONLINE_NX_MODE_DISABLE = 0;
    /**Parameter(Enabled)*/
    public static final int ONLINE_NX_MODE_ENABLE  = 1;
    /**Parameter(Disabled)*/
    public static final int ONLINE_AUTO_RECONST_MODE_DISABLE   = 0;
    /**Parameter(Enabled)*/
    public static final int ONLINE_AUTO_RECONST_MODE_ENABLE    = 1;
    /**Parameter(Disabled)*/
    public static final int ONLINE_FORCE_WRITE_THROUGH_MODE_DISABLE    = 0;
    /**Parameter(Enabled)*/
    public static final int ONLINE_FORCE_WRITE_THROUGH_MODE_ENABLE     = 1;
    /**Parameter(Disabled)*/
    public static final int ONLINE_CHANGE_LU_MODE_DISABLE      = 0;
    /**Parameter(Enabled)*/
    public static final int ONLINE_CHANGE_LU_MODE_ENABLE       = 1;
    /**Parameter(Disabled)*/
    public static final int ONLINE_MULTI_STREAM_MODE_DISABLE   = 0;
    /**Parameter(Enabled)*/
    public static final int ONLINE_MULTI_STREAM_MODE_ENABLE    = 1;
    /**Parameter(Disabled)*/
    public static final int ONLINE_MULTI_STREAM_WRITE_DISABLE  = 0;
    /**Parameter(Enabled)*/
    public static final int ONLINE_MULTI_STREAM_WRITE_ENABLE   = 1;
    /**Parameter(Disabled)*/
    public static final int ONLINE_MULTI_STREAM_READ_DISABLE   = 0;
    /**Parameter(Enabled)*/
    public static final int ONLINE_MULTI_STREAM_READ_ENABLE    = 1;
    /**Parameter(Disabled)*/
    public static final int ONLINE_COMMAND_QUEUING_MODE_OFF    = 1;
    /**Parameter(Enabled)*/
    public static final int ONLINE_COMMAND_QUEUING_MODE_ON     = 0;
    /**Parameter(The failures occur != system shutdown)*/
    public static final int ONLINE_FAILURES_OCCURRED_AUTORESET   = 0;
    /**Parameter(The failures occur = system shutdown)*/
    public static final int ONLINE_FAILURES_OCCURRED_SYSTEMDOWN  = 1;
    /**Parameter(Disabled)*/
    public static final int ONLINE_ADD_BAT_UNIT_MODE_DISABLE    = 0;
    /**Parameter(Enabled)*/
    public static final int ONLINE_ADD_BAT_UNIT_MODE_ENABLE    = 1;
    /**Parameter(Disabled)*/
    public static final int ONLINE_HIGH_SPEED_SEQ_WRITE_MODE_DISABLE    = 0;
    /**Parameter(Enabled)*/
    public static final int ONLINE_HIGH_SPEED_SEQ_WRITE_MODE_ENABLE     = 1;
    /**Parameter(Disabled)*/
    public static final int ONLINE_SI_IO_SWITCH_MODE_DISABLE      = 0;
    /**Parameter(Enabled)*/
    public static final int ONLINE_SI_IO_SWITCH_MODE_ENABLE      = 1;
    /**Parameter(Disabled)*/
    public static final int ONLINE_SYNC_CACHE_EXE_MODE_DISABLE    = 0;
    /**Parameter(Enabled)*/
    public static final int ONLINE_SYNC_CACHE_EXE_MODE_ENABLE     = 1;
    /**Parameter(Disabled)*/
    public static final int ONLINE_SYNC_CACHE_INV_MODE_DISABLE    = 0;
    /**Parameter(Enabled)*/
    public static final int ONLINE_SYNC_CACHE_INV_MODE_ENABLE     = 1;
    /**Parameter(Disabled)*/
    public static final int ONLINE_DRV_DETACH_MODE_DISABLE    = 0;
    /**Parameter(Enabled)*/
    public static final int ONLINE_DRV_DETACH_MODE_ENABLE     = 1;
    /**Maximum characters of the WEB title(32)*/
    public static final int WEB_TITLE_LENGTH = 32;


    // Constructor.
    public OnlineSystemParam() {
	super();
    	// Every slot gets its own object here, so getCtl(0) and getCtl(1) return non-null entries
    	// on a new instance until a setter replaces them.
    	for (int i = 0; i < ctl.length; i++) {
        	ctl[i] = new SystemParamCtl();
        }
    }

    /**
     * Builds a fresh instance, whose constructor already makes two SystemParamCtl entries, then
     * copies each setting code and the title, and finally replaces those entries with copies of
     * this object's entries.
     */
    public OnlineSystemParam copy() {
        OnlineSystemParam onlineSystemParam = new OnlineSystemParam();
        onlineSystemParam.procom = procom;
        onlineSystemParam.warning_report = warning_report;
        onlineSystemParam.hit_guarantee = hit_guarantee;
        onlineSystemParam.nx_connect = nx_connect;
        onlineSystemParam.auto_reconst = auto_reconst;
        onlineSystemParam.force_write_through = force_write_through;
        onlineSystemParam.change_lu = change_lu;
        onlineSystemParam.multi_stream = multi_stream;
        onlineSystemParam.multi_stream_write = multi_stream_write;
        onlineSystemParam.multi_stream_read = multi_stream_read;
        onlineSystemParam.command_que = command_que;
        onlineSystemParam.shutdown_chk1 = shutdown_chk1;
        onlineSystemParam.add_bat_unit = add_bat_unit;
        onlineSystemParam.high_seq_write = high_seq_write;
        onlineSystemParam.si_io_switch = si_io_switch;
        onlineSystemParam.sync_cache_exe = sync_cache_exe;
        onlineSystemParam.sync_cache_inv = sync_cache_inv;
        onlineSystemParam.drv_detach = drv_detach;
        onlineSystemParam.web_title = web_title;
        // The bound is the new instance's length of 2, so this object's ctl array must hold at
        // least two non-null entries; any entries past the second are not carried over.
        for(int i=0;i<onlineSystemParam.ctl.length;i++) {
        	onlineSystemParam.ctl[i] = ctl[i].copy();
        }
        return onlineSystemParam;
    }

    /**
     * Only a stored 1 reads as enabled; a code such as 2, or the default 0, returns false.
     */
    public boolean isProcomModeEnable() {
        return (ONLINE_PROCOM_MODE_ENABLE == procom);
    }

    /**
     * Writes 1 for true and 0 for false, so after this call the code is always one of the two
     * constants.
     */
    public void setProcomMode(boolean mode) {
        procom = mode?ONLINE_PROCOM_MODE_ENABLE:ONLINE_PROCOM_MODE_DISABLE;
    }

    public boolean isWarningReportModeEnable() {
        return (ONLINE_WARNING_REPORT_MODE_ENABLE == warning_report);
    }

    public void setWarningReportMode(boolean mode) {
        warning_report = mode?ONLINE_WARNING_REPORT_MODE_ENABLE:ONLINE_WARNING_REPORT_MODE_DISABLE;
    }

    public boolean isHitGuaranteeModeEnable() {
        return (ONLINE_HIT_GUARANTEE_MODE_ENABLE == hit_guarantee);
    }

    public void setHitGuaranteeMode(boolean mode) {
        hit_guarantee = mode?ONLINE_HIT_GUARANTEE_MODE_ENABLE:ONLINE_HIT_GUARANTEE_MODE_DISABLE;
    }

    public boolean isNXModeEnable() {
        return (ONLINE_NX_MODE_ENABLE == nx_connect);
    }

    public void setNXMode(boolean mode) {
        nx_connect = mode?ONLINE_NX_MODE_ENABLE:ONLINE_NX_MODE_DISABLE;
    }

    public boolean isAutoReconstModeEnable() {
        return (ONLINE_AUTO_RECONST_MODE_ENABLE == auto_reconst);
    }

    public void setAutoReconstMode(boolean mode) {
        auto_reconst = mode?ONLINE_AUTO_RECONST_MODE_ENABLE:ONLINE_AUTO_RECONST_MODE_DISABLE;
    }

    public boolean isForceWriteThroughModeEnable() {
        return (ONLINE_FORCE_WRITE_THROUGH_MODE_ENABLE == force_write_through);
    }

    public void setForceWriteThroughMode(boolean mode) {
        force_write_through = mode?ONLINE_FORCE_WRITE_THROUGH_MODE_ENABLE:ONLINE_FORCE_WRITE_THROUGH_MODE_DISABLE;
    }

    public boolean isChangeLUModeEnable() {
        return (ONLINE_CHANGE_LU_MODE_ENABLE == change_lu);
    }

    public void setChangeLUMode(boolean mode) {
        change_lu = mode?ONLINE_CHANGE_LU_MODE_ENABLE:ONLINE_CHANGE_LU_MODE_DISABLE;
    }

    public boolean isMultiStreamModeEnable() {
        return (ONLINE_MULTI_STREAM_MODE_ENABLE == multi_stream);
    }

    public void setMultiStreamMode(boolean mode) {
        multi_stream = mode?ONLINE_MULTI_STREAM_MODE_ENABLE:ONLINE_MULTI_STREAM_MODE_DISABLE;
    }

    public boolean isMultiStreamModeWriteEnable() {
        return (ONLINE_MULTI_STREAM_WRITE_ENABLE == multi_stream_write);
    }

    public void setMultiStreamModeWrite(boolean mode) {
        multi_stream_write = mode?ONLINE_MULTI_STREAM_WRITE_ENABLE:ONLINE_MULTI_STREAM_WRITE_DISABLE;
    }

    public boolean isMultiStreamModeReadEnable() {
        return (ONLINE_MULTI_STREAM_READ_ENABLE == multi_stream_read);
    }

    public void setMultiStreamModeRead(boolean mode) {
        multi_stream_read = mode?ONLINE_MULTI_STREAM_READ_ENABLE:ONLINE_MULTI_STREAM_READ_DISABLE;
    }

    /**
     * This flag has reversed codes: ON is 0 and OFF is 1. A new instance therefore holds 0 and
     * returns true here, while a stored 1 or any other value returns false.
     */
    public boolean isCommandQueuingModeEnable() {
        return (ONLINE_COMMAND_QUEUING_MODE_ON == command_que);
    }

    /**
     * true stores 0 and false stores 1, the reverse of the other setters, so code that sets this
     * field's raw value must follow that mapping.
     */
    public void setCommandQueuingMode(boolean mode) {
        command_que = mode?ONLINE_COMMAND_QUEUING_MODE_ON:ONLINE_COMMAND_QUEUING_MODE_OFF;
    }

    /**
     * Returns true only for a stored 1, the shutdown code; 0, the auto reset code, gives false.
     */
    public boolean isFailuresOccurredSystemDown() {
        return (ONLINE_FAILURES_OCCURRED_SYSTEMDOWN == shutdown_chk1);
    }

    /**
     * true stores 1, the shutdown code, and false stores 0, the auto reset code.
     */
    public void setFailuresOccurredSystemDown(boolean mode) {
        shutdown_chk1 = mode?ONLINE_FAILURES_OCCURRED_SYSTEMDOWN:ONLINE_FAILURES_OCCURRED_AUTORESET;
    }

    public boolean isAdditionalBatteryModeEnable() {
        return (ONLINE_ADD_BAT_UNIT_MODE_ENABLE == add_bat_unit);
    }

    public void setAdditionalBatteryMode(boolean mode) {
        add_bat_unit = mode?ONLINE_ADD_BAT_UNIT_MODE_ENABLE:ONLINE_ADD_BAT_UNIT_MODE_DISABLE;
    }

    /**
     * Like the other getters, this tests for the enabled code of 1 and treats any other stored
     * value as disabled.
     */
    public boolean isHighSeqWriteModeEnable() {
        return (ONLINE_HIGH_SPEED_SEQ_WRITE_MODE_ENABLE == high_seq_write);
    }

    public boolean isShadowImgIoSwitchModeEnble() {
        return (ONLINE_SI_IO_SWITCH_MODE_ENABLE == si_io_switch);
    }

    public boolean isSyncCacheExeModeEnble() {
        return (ONLINE_SYNC_CACHE_EXE_MODE_ENABLE == sync_cache_exe);
    }

    public boolean isSyncCacheInvModeEnble() {
        return (ONLINE_SYNC_CACHE_INV_MODE_ENABLE == sync_cache_inv);
    }

    public boolean isDriveDetachModeEnable() {
        return (ONLINE_DRV_DETACH_MODE_ENABLE == drv_detach);
    }

    /**
     * Writes 1 for true and 0 for false.
     */
    public void setHighSeqWriteMode(boolean mode) {
        high_seq_write = mode?ONLINE_HIGH_SPEED_SEQ_WRITE_MODE_ENABLE:ONLINE_HIGH_SPEED_SEQ_WRITE_MODE_DISABLE;
    }

    /**
     * true stores 1 and false stores 0, matching the getter above.
     */
    public void setShadowImgIoSwitchMode(boolean mode) {
        si_io_switch = mode?ONLINE_SI_IO_SWITCH_MODE_ENABLE:ONLINE_SI_IO_SWITCH_MODE_DISABLE;
    }

    public void setSyncCacheExeMode(boolean mode) {
        sync_cache_exe = mode?ONLINE_SYNC_CACHE_EXE_MODE_ENABLE:ONLINE_SYNC_CACHE_EXE_MODE_DISABLE;
    }

    public void setSyncCacheInvMode(boolean mode) {
        sync_cache_inv = mode?ONLINE_SYNC_CACHE_INV_MODE_ENABLE:ONLINE_SYNC_CACHE_INV_MODE_DISABLE;
    }

    /**
     * true stores 1 and false stores 0.
     */
    public void setDriveDetachMode(boolean mode) {
        drv_detach = mode?ONLINE_DRV_DETACH_MODE_ENABLE:ONLINE_DRV_DETACH_MODE_DISABLE;
    }

    public String getWebTitle() { return web_title; }
    /**
     * Stores the string as given, including null; no length check against WEB_TITLE_LENGTH is done
     * here.
     */
    public void setWebTitle(String web_title) {this.web_title = web_title; }

    /**
     * Returns the internal array itself, so writes into it change this object's entries.
     */
    public SystemParamCtl[] getCtls() { return ctl; }
    /**
     * Keeps the caller's array as is, not a copy, and its length then sets the valid indexes for
     * getCtl and setCtl.
     */
    public void setCtls(SystemParamCtl ctl[]) { this.ctl = ctl; }
    /**
     * With the default two-entry array, n must be 0 or 1; any other n throws
     * ArrayIndexOutOfBoundsException.
     */
    public SystemParamCtl getCtl(int n) { return ctl[n]; }
    /**
     * Replaces one slot in the current array; the same index range applies as in getCtl.
     */
    public void setCtl(int n, SystemParamCtl ctl) { this.ctl[n] = ctl; }



    /**
     * Builds the shared instance on the first call and returns that same object on later calls, so
     * changes a caller makes to it are seen by later callers.
     */
    public static OnlineSystemParam makeDummy() {
	if (null == dummyOnlineSystemParam) {
	    dummyOnlineSystemParam = new OnlineSystemParam();
	    // Replaces the two entries made by the constructor with the array that
	    // SystemParamCtl.makeDummy() returns.
	    dummyOnlineSystemParam.ctl = SystemParamCtl.makeDummy();
	}
	return dummyOnlineSystemParam;
    }

    /**
     * After this call makeDummy() returns the given object. Passing null makes the next
     * makeDummy() build a new instance.
     */
    public static void updateDummy(OnlineSystemParam dummy) {
	// Any shared instance made by this call is overwritten on the next line.
	makeDummy();
        dummyOnlineSystemParam = dummy;
    }

    /**
     * Starts as null; makeDummy() sets it on first use, and updateDummy() overwrites it.
     */
    private static OnlineSystemParam dummyOnlineSystemParam;

}
