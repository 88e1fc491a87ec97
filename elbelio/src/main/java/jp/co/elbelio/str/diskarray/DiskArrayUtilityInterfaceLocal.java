/*
 * Serves the disk array utility calls inside this process without contacting any unit. Getters
 * mostly return objects built by static helpers on the data classes, setters pass their argument
 * to the matching static setDummy or updateDummy helper, and many methods return a constant, null
 * or a new object. A unit string becomes a DFUnit through getDFUnit. Either its DF type (2 or 4)
 * or the fourth character of the raw string picks one of several prebuilt layouts. Some calls
 * block with Thread.sleep or a timed wait before answering. A few calls must come in order:
 * DF_SetWarningInfo needs DF_GetWarningInfo first, and DF_SetNowWZParam needs one of the
 * NowWZParameter getters first.
 */
package jp.co.elbelio.str.diskarray;

/**
 * Local implementation of DiskArrayUtilityInterface. Each call is answered through the makeDummy,
 * setDummy and similar static helpers of the data classes, and most session, controller and path
 * arguments are not read. State held here is split: dummypasswd and nowWZParameters are static and
 * shared by every instance, while fdVal and warningInfoDummy belong to one instance.
 */
public class DiskArrayUtilityInterfaceLocal implements DiskArrayUtilityInterface {

    /**
     * Null means no password has been set, and DF_PasswdCheck throws error 263 until
     * DF_PasswdChange stores one. Because the field is static, a change made through one instance
     * is seen by all.
     */
    static String dummypasswd = null;
    /**
     * Call counter for DF_FDDTest, starting at 0 for each new instance.
     */
    private int fdVal = 0;
    /**
     * Created on the first DF_GetWarningInfo call on this instance and reused after that.
     */
    private WarningInfo warningInfoDummy;
    /**
     * Two slots indexed by ctlNo 0 and 1. The array is created lazily by DF_GetNowWZParam or
     * DF_GetNowWZParamDummy.
     */
    private static NowWZParameter[] nowWZParameters;

    /**
     * Every unit-based method resolves its unit through here, so the unit string alone decides the
     * DFUnit and the DF type that later branches test.
     */
    public DFUnit getDFUnit(String unit) throws DiskArrayException {

        // Nothing is cached here, so each call goes back to DFUnit.makeDummy. A method that calls
        // getDFUnit twice, as DF_GetRaidGroups does, resolves the same string twice, and any
        // DiskArrayException raised there reaches the caller unchanged.
        return DFUnit.makeDummy(unit);
    }

    public DiskDrive[] DF_GetDriveStatus(String unit, DFSessionInfo session) throws DiskArrayException {

        // The drive list depends only on the resolved unit. The session argument is not read, and
        // a getDFUnit failure ends the call before DiskDrive.makeDummy runs.
        return DiskDrive.makeDummy(getDFUnit(unit));
    }

    public DiskDriveInformation DF_GetDriveInformation(String unit, DFSessionInfo session, int ctl, int endnum) throws DiskArrayException {

        // unit, session, ctl and endnum are all ignored, so every call goes to the no-argument
        // makeDummy. DF_GetDriveInformationAll is the method that chooses a list by unit.
        return DiskDriveInformation.makeDummy();
    }

    /**
     * Built from the unit parameter returned by DF_GetUnitParam, not from getDFUnit.
     */
    public UnitCondition DF_GetUnitCondition(String unit, DFSessionInfo session, int ctl) throws DiskArrayException {
        // Any DiskArrayException from DF_GetUnitParam ends the call before UnitCondition is built.
        // getDFUnit is not involved on this path.
        DFUnitParam param = DF_GetUnitParam(unit);

        // session and ctl do not affect the result; only the unit parameter found above reaches
        // makeDummy.
        return UnitCondition.makeDummy(param);
    }

    public LANInformation DF_GetLANInformation(String unit, DFSessionInfo session, int port) throws DiskArrayException
    {
        // port is passed through together with the resolved unit, so a request for another port
        // goes to makeDummy with a different argument. session is not read.
        return LANInformation.makeDummy(getDFUnit(unit), port);
    }

    /**
     * Only port and prop are passed on; session and inactiveFlag are not read.
     */
    public void DF_SetLANInformation(String unit, DFSessionInfo session, int port, LANInformation prop, int inactiveFlag) throws DiskArrayException
    {
        // getDFUnit is not called here, so the unit string cannot make this call fail. Only port
        // and prop reach setDummy.
        LANInformation.setDummy(port, prop);
    }

    public SyncControl DF_GetSyncControl(String unit, int port) throws DiskArrayException{
        // Only port is passed on. unit is not read, so two units asking for the same port reach
        // makeDummy with identical arguments.
        return SyncControl.makeDummy(port);
    }

    public void DF_SetSyncControl(String unit, int port, SyncControl prop, int inactive) throws DiskArrayException{
        // unit and inactive are not read; only port and prop go to SyncControl.setDummy.
        SyncControl.setDummy(port, prop);
    }

    public TargetId[] DF_GetTargetId(String unit, int ctl) throws DiskArrayException
    {
        // Both the resolved unit and ctl go to TargetId.makeDummy, so the list can differ by
        // controller as well as by unit.
        return TargetId.makeDummy(getDFUnit(unit), ctl);
    }

    public TargetId[] DF_TargetIdImport(String unit, String filename) throws DiskArrayException
    {
        // filename is not opened or checked. The imported list comes from makeImportDummy for the
        // resolved unit, so any file name gives the same result for one unit.
        return TargetId.makeImportDummy(getDFUnit(unit));
    }

    public void DF_SetTargetId(String unit, int ctl, TargetId tid, int inactiveFlag) throws DiskArrayException
    {
        // Neither unit nor inactiveFlag is used. The target ID goes to TargetId.setDummy keyed by
        // ctl alone.
        TargetId.setDummy(ctl, tid);
    }

    public DiskDriveRestoration DF_GetDiskDriveRestoration(String unit, DFSessionInfo session) throws DiskArrayException
    {
        // unit and session are ignored; the no-argument makeDummy supplies the restoration
        // settings.
        return DiskDriveRestoration.makeDummy();
    }

    public void DF_SetDiskDriveRestoration(String unit, DFSessionInfo session, DiskDriveRestoration prop) throws DiskArrayException
    {
        // Only prop is forwarded. Whatever DF_GetDiskDriveRestoration returns afterwards is
        // decided inside DiskDriveRestoration.
        DiskDriveRestoration.setDummy(prop);
    }

    public PrefetchInformation DF_GetPrefetchInformation(String unit, DFSessionInfo session) throws DiskArrayException
    {
        // Neither unit nor session takes part in building the prefetch information.
        return PrefetchInformation.makeDummy();
    }

    public void DF_SetPrefetchInformation(String unit, DFSessionInfo session, PrefetchInformation prop) throws DiskArrayException
    {
        // prop goes to PrefetchInformation.setDummy unchanged; no unit is resolved, so this call
        // cannot fail on the unit string.
        PrefetchInformation.setDummy(prop);
    }

    public OnlineVerify DF_GetOnlineVerify(String unit, DFSessionInfo session) throws DiskArrayException
    {
        // The online verify settings come from the no-argument makeDummy whatever unit is passed.
        return OnlineVerify.makeDummy();
    }

    public void DF_SetOnlineVerify(String unit, DFSessionInfo session, OnlineVerify prop) throws DiskArrayException
    {
        // Only prop reaches OnlineVerify.setDummy; unit and session are not read.
        OnlineVerify.setDummy(prop);
    }
    
    public Threshold DF_GetThreshold(String unit, DFSessionInfo session) throws DiskArrayException
    {
        // Threshold.makeDummy takes no arguments, so the result does not vary with unit or
        // session.
        return Threshold.makeDummy();
    }

    public void DF_SetThreshold(String unit, DFSessionInfo session, Threshold prop) throws DiskArrayException
    {
        // Setter paired with DF_GetThreshold. Only prop is forwarded.
        Threshold.setDummy(prop);
    }

    public FibreInformation[] DF_GetFibreInformation(String unit, DFSessionInfo session) throws DiskArrayException
    {
        // The resolved unit is the only input to the fibre information array; session is not read.
        return FibreInformation.makeDummy(getDFUnit(unit));
    }

    public void DF_SetFibreInformation(String unit, DFSessionInfo session, FibreInformation params, FibreInformation paramsSet) throws DiskArrayException
    {
        // The current values and the values to set both go to FibreInformation.setDummy, in that
        // order. The unit is not resolved.
        FibreInformation.setDummy(params, paramsSet);
    }

    /**
     * Always returns three entries in this order: the no-argument makeDummy, then makeDummy(0),
     * then makeDummy(1). filename, start and max do not limit the result.
     */
    public FibreInformationPermission[] DF_FibreInfoPermissionImport(String unit, String filename, int start, int max) throws DiskArrayException
    {
        // The length of three matches the three assignments below, so no slot of the returned
        // array is left null.
        FibreInformationPermission[] fp = new FibreInformationPermission[3];

        fp[0] = FibreInformationPermission.makeDummy();
        fp[1] = FibreInformationPermission.makeDummy(0);
        fp[2] = FibreInformationPermission.makeDummy(1);

        return fp;
    }

    /**
     * Returns 0 on a match and -1 otherwise. A null passwd checked against a set password gives
     * -1, because equals(null) is false. With no password set the method throws instead of
     * returning.
     */
    public int DF_PasswdCheck(String passwd) throws DiskArrayException
    {
        // A null stored password means none has been set. It is tested before comparing, so equals
        // is never called on null.
        if(dummypasswd != null) {
            // Calling equals on the stored value rather than on passwd keeps a null argument from
            // throwing.
            if (dummypasswd.equals(passwd)) {
                return 0;
            } else {
                return -1;
            }
        } else {
            throw new DiskArrayException(263);
        }
    }

    /**
     * Accepts null, which puts DF_PasswdCheck back into throwing error 263.
     */
    public void DF_PasswdChange(String passwd) throws DiskArrayException
    {
        // Length and content are not checked. The value is kept as given and compared with equals
        // by DF_PasswdCheck, so matching is case-sensitive and exact.
        dummypasswd = passwd;
    }

    public EmailInfo DF_GetEmailInfo() throws DiskArrayException
    {
        // No arguments, so there is one e-mail setting for the whole program rather than one per
        // unit.
        return EmailInfo.makeDummy();
    }

    public void DF_SetEmailInfo(EmailInfo prop) throws DiskArrayException
    {
        // prop goes to EmailInfo.setDummy unchanged; it is not copied here.
        EmailInfo.setDummy(prop);
    }

    public void DF_SendEmail(String unit, String name, String path) throws DiskArrayException
    {
        // unit is not passed on; only name and path reach EmailInfo.sendDummy.
        EmailInfo.sendDummy(name, path);
    }

    /**
     * Always returns 0, whatever reportMode is.
     */
    public int DF_AlertCheck(String unit, DFSessionInfo si, int reportMode) throws DiskArrayException
    {
        return 0;
    }

    /**
     * DF type 4 gets the DF700 layout; every other type gets the default one.
     */
    public LogicalUnit[] DF_GetLogicalUnit(String unit, DFSessionInfo session) throws DiskArrayException
    {
        // Resolved once, and unit2 is reused for both the type test and whichever builder runs.
        DFUnit unit2 = getDFUnit(unit);
        if (unit2.getDFType() == 4) {
            return LogicalUnit.makeDummyDF700(unit2);
        }
        
        // Reached for any DF type other than 4, including 2.
        return LogicalUnit.makeDummy(unit2);
    }

    /**
     * Always returns null, so callers must check before using the result.
     */
    public LogicalUnit DF_GetLogicalUnit1(String unit, DFSessionInfo session, int lun) throws DiskArrayException {

        return null;
    }

    /**
     * Blocks for about one second and stores nothing from lun. An InterruptedException ends the
     * pause early and is dropped, which leaves the thread's interrupt flag cleared.
     */
    public void DF_LogicalUnitAdd(String unit, DFSessionInfo session, LogicalUnit lun) throws DiskArrayException {

        try {
                Thread.sleep(1000);
        } catch (InterruptedException e) {
        }
    }

    public void DF_LogicalUnitDelete(String unit) throws DiskArrayException
    {
        // unit is not forwarded; deleteDummy receives no arguments, so the call does not name
        // which logical unit is removed.
        LogicalUnit.deleteDummy();
    }

    public void DF_LogicalUnitDeleteAll(String unit) throws DiskArrayException
    {
        // deleteAllDummy takes no arguments, so the unit string plays no part.
        LogicalUnit.deleteAllDummy();
    }

    public void DF_LogicalUnitExpand(String unit, int lusize, int lun) throws DiskArrayException
    {
        // lusize and lun are forwarded in that order; the unit is not resolved.
        LogicalUnit.expandDummy(lusize, lun);
    }

    public void DF_LogicalUnitChangeStaging(String unit, DFSessionInfo session, int lun, int nonsync) throws DiskArrayException
    {
        // unit and session are dropped; only lun and nonsync reach changeStgDummy.
        LogicalUnit.changeStgDummy(lun, nonsync);
    }

    public void DF_LogicalUnitChangeCtl(String unit, DFSessionInfo session, int lun) throws DiskArrayException
    {
        // Unlike the staging change, this path resolves the unit, so a getDFUnit failure stops it
        // before changeCtlDummy runs.
        LogicalUnit.changeCtlDummy(getDFUnit(unit), lun);
    }

    /**
     * The format is recorded before the three-second pause, not after it. Any exception from the
     * pause is swallowed, not only InterruptedException.
     */
    public void DF_LogicalUnitFormatNormal(String unit, int lun) throws DiskArrayException
    {
        LogicalUnit.formatNormalDummy(lun);
        try {
            Thread.sleep(3000);
        } catch (Exception ex) {
        }
    }

    public void DF_LogicalUnitFormatImmediate(String unit, int lun) throws DiskArrayException
    {
        // The resolved unit is passed along with lun. There is no pause here, unlike the normal
        // format.
        LogicalUnit.formatImmDummy(getDFUnit(unit), lun);
    }

    /**
     * mode 0 runs the normal format with its three-second pause. Any other value, negatives
     * included, runs the immediate format. The unit is resolved before the branch, so a lookup
     * failure is raised in both modes.
     */
    public void DF_LogicalUnitFormat(String unit, int lun, int mode) throws DiskArrayException
    {
        DFUnit u = getDFUnit(unit);
        if (0 == mode) {
            // Same two steps as DF_LogicalUnitFormatNormal, repeated here rather than called, so
            // the record-then-pause order holds in both places.
            LogicalUnit.formatNormalDummy(lun);
            try {
                Thread.sleep(3000);
            } catch (Exception ex) {
            }
        } else {
            // u, resolved before the branch, is reused rather than looked up again.
            LogicalUnit.formatImmDummy(u, lun);
        }
    }

    public int DF_LogicalUnitFormatStatus(String unit, int lun) throws DiskArrayException
    {
        // unit is ignored; the status is looked up by lun alone, so the same LU number on two
        // units gives the same answer.
        return LogicalUnit.formatStatusDummy(lun);
    }

    public LuFormatStatusList DF_LogicalUnitFormatStatusList(String unit) throws DiskArrayException
    {
        // The status list is built from the resolved unit.
        return LuFormatStatusList.makeDummy(getDFUnit(unit));
    }

    /**
     * DF type 4 gets the DF700 layout; every other type gets the default one.
     */
    public TurboLu DF_GetTurboLU(String unit, DFSessionInfo session) throws DiskArrayException 
    {
        DFUnit unit2 = getDFUnit(unit);
        if (unit2.getDFType() == 4) {
            return TurboLu.makeDummyDF700(unit2);
        } 
        
        // Any DF type other than 4 reaches this default layout.
        return TurboLu.makeDummy(unit2);
        
    }

	public void DF_SetTurboLU(String unit, DFSessionInfo session, TurboLu lun) throws DiskArrayException 
	{
        // TurboLu.setDummy receives the resolved unit along with the new settings, so a getDFUnit
        // failure stops the store.
        TurboLu.setDummy(getDFUnit(unit), lun);
	}

    /**
     * Only prints a marker line to standard output; filename is not read.
     */
    public void DF_RgLuFileOutput(String unit, String filename) throws DiskArrayException
    {
        System.out.println("!!!!!! RG LU File Output !!!!!!!!");
    }

    /**
     * DF type 2 gets the 500 layout, and every other type, including 4, gets the 600 layout. Keep
     * this in step with DF_GetRaidGroupsDummy.
     */
    public RaidGroup[] DF_GetRaidGroups(String unit) throws DiskArrayException
    {
        DFUnit unit2 = getDFUnit(unit);
        
        if (unit2.getDFType() == 2) {
        	// makeDummy500 takes no unit argument, so every type-2 unit gets the same kind of
        	// list.
        	return RaidGroup.makeDummy500();
        }
        // getDFUnit is called again here rather than reusing unit2; both calls take the same
        // string.
        return RaidGroup.makeDummy600(getDFUnit(unit));
    }

    /**
     * Static counterpart of DF_GetRaidGroups for callers without an instance. It builds the DFUnit
     * directly with DFUnit.makeDummy, so both methods must choose the same layout for the same
     * unit.
     */
    public static RaidGroup[] DF_GetRaidGroupsDummy(String unit) throws DiskArrayException
    {
    	// DFUnit.makeDummy is called directly because a static method has no instance through
    	// which to call getDFUnit.
    	DFUnit unit2 = DFUnit.makeDummy(unit);
    	
	    if (unit2.getDFType() == 2) {
	    	return RaidGroup.makeDummy500();
	    }
	    // Any type other than 2, including 4, gets the 600 layout, matching the instance method.
	    return RaidGroup.makeDummy600(unit2);
    }

    public void DF_RaidGroupAdd(String unit, RaidGroup param) throws DiskArrayException
    {
        // param goes to addDummy together with the resolved unit, so the unit string must resolve
        // before anything is added.
        RaidGroup.addDummy(getDFUnit(unit), param);
    }

    /**
     * For DF type 4 the group is removed through RaidGroupInformation, otherwise through
     * RaidGroup. DF_RaidGroupAllDelete always uses RaidGroup.
     */
    public void DF_RaidGroupDelete(String unit, DFSessionInfo session, int rgnum) throws DiskArrayException
    {
        DFUnit unit2 = getDFUnit(unit);
        if (unit2.getDFType() == 4) {
            RaidGroupInformation.deleteDummy(rgnum);
        } else {
            RaidGroup.deleteDummy(rgnum);
        }
    }

    public void DF_RaidGroupAllDelete(String unit, DFSessionInfo session) throws DiskArrayException
    {
        // deleteAllDummy takes no arguments, so the DF type plays no part here, unlike in
        // DF_RaidGroupDelete.
        RaidGroup.deleteAllDummy();
    }

    public void DF_RaidGroupExpand(String unit, RaidGroup param) throws DiskArrayException
    {
        // The unit is not resolved; only param reaches expandDummy.
        RaidGroup.expandDummy(param);
    }

    /**
     * Always returns 0. DF_GetUnitParamTable ignores count and returns DFUnitParam.getDummy()
     * whatever it is.
     */
    public int DF_GetUnitCount() throws DiskArrayException {

        return 0;
    }

    public DFUnitParam[] DF_GetUnitParamTable(int count) throws DiskArrayException
    {
        return DFUnitParam.getDummy();
    }

    public DFUnitParam DF_GetUnitParam(String unit) throws DiskArrayException
    {
        // The raw unit string is the search key for DFUnitParam.searchDummy. What happens when
        // nothing matches is decided there, not here.
        return DFUnitParam.searchDummy(unit);
    }

    /**
     * Stores nothing. Of the unit methods here, only DF_UnitChange and DF_UnitChangeByIP pass
     * values on to DFUnitParam.
     */
    public void DF_UnitAdd(DFUnitParam unit) throws DiskArrayException
    {
    }

    /**
     * Empty body: the unit named here is not removed anywhere, so DF_GetUnitParam does not change
     * because of this call.
     */
    public void DF_UnitDelete(String unit) throws DiskArrayException
    {
    }

    public void DF_UnitChange(String unit, DFUnitParam unit2) throws DiskArrayException
    {
        // unit names the entry and unit2 carries the new values. Both go to setDummy unchanged.
        DFUnitParam.setDummy(unit, unit2);
    }

    public void DF_UnitAddByIP(DFUnitParam unit) throws DiskArrayException
    {

    }

    public void DF_UnitChangeByIP(String unit, DFUnitParam unit2) throws DiskArrayException
    {
        // Same call as DF_UnitChange; the IP variant adds no handling of its own.
        DFUnitParam.setDummy(unit, unit2);
    }

    /**
     * Pauses three seconds before answering. An interrupt ends the pause early and is dropped.
     */
    public DiscoverUnit DF_DiscoverUnitInformation(DiscoverEntry disk) throws DiskArrayException
    {
        try{
            Thread.sleep(3000);
        } catch (InterruptedException e){
        }

        // disk is forwarded as is. No address check happens on this path, unlike
        // DF_DiscoverUnitInformationEx, so this call does not raise the simulated errors.
        return DiscoverUnit.makeDummy(disk);
    }

    public WizardParam DF_GetWizardParam(String unit, String microRevision, int wizardMode) throws DiskArrayException
    {
        // unit, microRevision and wizardMode do not choose between results; makeDummy takes no
        // arguments.
        return WizardParam.makeDummy();
    }

    public void DF_SetWizardParam(String unit, WizardParam prop, String microRevision, int wizardMode) throws DiskArrayException
    {
        // Only prop is forwarded; microRevision and wizardMode are not read.
        WizardParam.setDummy(prop);
    }

    /**
     * Stores prop exactly as DF_SetWizardParam does, so a test also replaces the stored wizard
     * parameters.
     */
    public void DF_TestWizardParam(String unit, WizardParam prop, String microRevision, int wizardMode) throws DiskArrayException
    {
        WizardParam.setDummy(prop);
    }

    public WZTargetId[] DF_WZTargetIdImport (String unit, String filePath, String microRevision, int wizardMode) throws DiskArrayException
    {
        // filePath is not read; the imported target list depends on the resolved unit.
        return WZTargetId.makeImportDummyWZ(getDFUnit(unit));
    }

    /**
     * Returns a new DFTime on every call. DF_SetUnitTime and DF_SetUnitTimeNow store nothing, so a
     * set is never seen by a later get.
     */
    public DFTime DF_GetUnitTime(String unit, DFSessionInfo session) throws DiskArrayException {

        return new DFTime();
    }

    /**
     * Empty body, so a time set here is not seen by DF_GetUnitTime.
     */
    public void DF_SetUnitTime(String unit, DFSessionInfo session, DFTime prop) throws DiskArrayException {

    }

    public void DF_SetUnitTimeNow(String unit, DFSessionInfo session) throws DiskArrayException { }


    public StatisticalInformation DF_GetStatisticalInformation(String unit, DFSessionInfo session, int restartMode)
			throws DiskArrayException {
		
		// restartMode and session are not read; the statistics depend on the resolved unit.
		return StatisticalInformation.makeDummy(getDFUnit(unit));
	}

    public StatisticalCommand[] DF_GetPerformance(String unit, DFSessionInfo session) throws DiskArrayException
    {
        // Built from the resolved unit only; session is not read.
        return StatisticalCommand.makeDummy(getDFUnit(unit));
    }

    /**
     * Empty body: no file named by filename is written, and the four StatisticalCommand arguments
     * are not read.
     */
    public void DF_PerformanceOutput(String unit, DFSessionInfo session, String filename, StatisticalCommand sc_GetWaitTime, StatisticalCommand sc_GetResponseTime, StatisticalCommand sc_GetIOPS, StatisticalCommand sc_GetTransferRate) throws DiskArrayException
    {

    }

    public void DF_PerformanceOutputLU(String unit, DFSessionInfo session, String filename, StatisticalCommand sc_GetWaitTime, StatisticalCommand sc_GetResponseTime, StatisticalCommand sc_GetIOPS, StatisticalCommand sc_GetTransferRate, int outputCount, byte[] luHandleList, int concatFlag) throws DiskArrayException {


    }

    public void DF_CreateTraceFile(String unit, int trace_type, int trace_channel, int trace_ktype, String path) throws DiskArrayException {


    }

    public String DF_GetTraceText(String unit, int trace_type, int trace_channel, int trace_ktype) throws DiskArrayException {

        // Only trace_channel selects the text; unit, trace_type and trace_ktype are not read.
        return TraceInfo.getDummy(trace_channel);
    }

    /**
     * Writes msg to standard output, as DF_ErrLogPut also does.
     */
    public void DF_AppLogPut(String msg) throws DiskArrayException
    {
        System.out.println(msg);
    }

    public void DF_SetSnmpConfig(String unit, DFSessionInfo session, String snmpPort, String disklib) throws DiskArrayException
    {

    }

    public void DF_SnmpConfigOutput(String unit, DFSessionInfo session, String disklib, String path) throws DiskArrayException
    {

    }

    public int DF_GetPinInfoGetTime(String unit, int timeout) throws DiskArrayException
    {
        // timeout is not read; the same value comes back on every call.
        return 50;
    }

    public int DF_GetPinInfo(String unit, int type) throws DiskArrayException
    {
        // type is not read, so every unit and type get the same count.
        return 3;
    }

    /**
     * Returns the single-pin array of a PINInformation built for this unit.
     */
    public int[] DF_GetPinInfo2(String unit, DFSessionInfo session) throws DiskArrayException
    {
        PINInformation pi = PINInformation.makeDummy(getDFUnit(unit));
        // The returned array comes from the PINInformation object, which is not kept after this
        // call.
        return pi.getSinglePins();
    }

    public CommandDevice DF_GetCommandDevice(String unit, DFSessionInfo session) throws DiskArrayException
    {
        // DF type 4 gets the DF700 command device; every other type gets the default one.
        if (getDFUnit(unit).getDFType() == 4) {
            return CommandDevice.makeDummyDF700();
        }

        return CommandDevice.makeDummy();
    }

    public void DF_SetCommandDevice(String unit, DFSessionInfo session, CommandDevice cd) throws DiskArrayException
    {
        // unit and session are not read; cd goes to CommandDevice.setDummy as is.
        CommandDevice.setDummy(cd);
    }

    /**
     * Feeding each result back in, starting from 0, gives 1, 2, 3, 4, 5 and then 0. Any dataSize
     * of 5 or more gives 0, and a negative dataSize gives dataSize + 1.
     */
    public int DF_MicroFileConcat(String unit, DFSessionInfo session, String filePath, int dataSize) throws DiskArrayException
    {
        if (dataSize >= 5) {
            return 0;
        } else {
            return dataSize + 1;
        }
    }

    public void DF_MicroFileConcat2(String unit, DFSessionInfo session, String revision) throws DiskArrayException
    {
    }

    public void DF_CancelMicroFileConcat() throws DiskArrayException
    {

    }

    public int DF_GetMicroDownloadCount(String unit) throws DiskArrayException
    {
        // Same count for every unit. DF_GetENCMicroDownloadCount gives the same number.
        return 120;
    }

    public void DF_MicroDownload(String unit, DFSessionInfo session, int mlbOnly, int pinflag, int timeout) throws DiskArrayException
    {
        // Prints the three numeric arguments in the order mlbOnly, pinflag, timeout. unit and
        // session are not read.
        System.out.println("DF_MicroDownload(" + mlbOnly + "," + pinflag + "," + timeout + ")");
    }

    public void DF_MicroReplace(String unit, DFSessionInfo session, int pinflag) throws DiskArrayException
    {

    }

    public String DF_GetNewMicroRevision() throws DiskArrayException
    {
        // The same revision string is returned on every call.
        return "07510";
    }

    public void DF_SendEmailTest(String unit, EmailInfo prop, String name, String path) throws DiskArrayException
    {
        // All four arguments, unit included, are forwarded to EmailInfo.sendTestDummy.
        EmailInfo.sendTestDummy(unit, prop, name, path);
    }

    public void DF_SetExProgramInfo(ExProgramInfo data) throws DiskArrayException
    {
        // data goes to ExProgramInfo.setDummy unchanged.
        ExProgramInfo.setDummy(data);
    }

    public ExProgramInfo DF_GetExProgramInfo() throws DiskArrayException
    {
        // No arguments, so the program information is not kept per unit.
        return ExProgramInfo.makeDummy();
    }

    public void DF_ExecuteProgram() throws DiskArrayException
    {
        // execDummy receives no arguments, so the call itself does not name a program.
        ExProgramInfo.execDummy();
    }

    public void DF_ExecuteProgramTest(ExProgramInfo data) throws DiskArrayException
    {
        // The data under test is passed straight to execTestDummy; nothing is stored here first.
        ExProgramInfo.execTestDummy(data);
    }

    public String DF_GetFileText(String filePath) throws DiskArrayException
    {
        // filePath is not opened; the same fixed text is returned for any path, including null.
        return "DF Utility";
    }

    /**
     * Always throws a DiskArrayException with no error code. filePath and index are not read.
     */
    public String DF_GetFileLine(String filePath, int index) throws DiskArrayException
    {

        throw new DiskArrayException();
    }

    public int DF_ExistFile(String filePath) throws DiskArrayException
    {

        // Returns 0 for every path, null included, since filePath is not read.
        return 0;
    }

    public void DF_EnvironmentCheck() throws DiskArrayException
    {

    }

    public void DF_ErrLogPut(String msg)
    {
        // Unlike DF_AppLogPut, this method declares no checked exception, so callers need no try
        // block.
        System.out.println(msg);
    }

    public void DF_ErrLogDelete()
    {

    }

    public void DF_JavaVersionCheck(String version)
    {

    }

    /**
     * Returns null for every input. DF_GetLoginUser below does the same.
     */
    public String[] DF_LoginDFUnit(String serialNumber, int timeOut,DFUserInfo userinfo)throws DiskArrayException
    {

        return null;
    }

    public String[] DF_GetLoginUser(String dfSessionInfo,int dummy) throws DiskArrayException
    {

        return null;
    }

    public void DF_LogoutDFUnit(String session,int number) throws DiskArrayException
    {

    }

    public DFUserRegist DF_GetUserInformation(String session, int dummy) throws DiskArrayException
    {
        // Both arguments are ignored; the result comes from the no-argument makeDummy.
        return DFUserRegist.makeDummy();
    }

    /**
     * Returns 2 when "_AC" first occurs after the first character of session, and 1 otherwise. A
     * session that starts with "_AC" gives 1, since indexOf then reports 0 even if the text recurs
     * later. A null session throws NullPointerException.
     */
    public int DF_CheckLogin(String session,int dummy) throws DiskArrayException
    {

        if(0 < session.indexOf("_AC")) {
            return 2;
        } else {

            return 1;
        }
    }

    /**
     * Each user-management call records its own code through DFUserRegist.setDummy: 0 here, 1 for
     * DF_DeleteUser and 2 for DF_DeleteAllUser. userinfo is not read.
     */
    public void DF_RegistUser(String session,int dummy,DFUserInfo userinfo) throws DiskArrayException
    {
        DFUserRegist.setDummy(0);
    }

    public void DF_ChangeUser(String session, int dummy, DFUserInfo userinfo, DFUserInfo changeuserinfo) throws DiskArrayException
    {

    }

    public void DF_DeleteUser(String session,int dummy,DFUserInfo userinfo) throws DiskArrayException
    {
        DFUserRegist.setDummy(1);
    }

    public void DF_DeleteAllUser(String session,int dummy) throws DiskArrayException
    {
        DFUserRegist.setDummy(2);
    }

    public void DF_ResetLogin(String session,int dummy) throws DiskArrayException {

    }

    public void DF_UnitReboot(String unit, DFSessionInfo session) throws DiskArrayException {

    }

    public void DF_SetSPinformation(String unit, DFSessionInfo session, int ctl, int port, int mode) throws DiskArrayException
    {
        // The unit is resolved first so that DiskDrive.setDiskDriveDummy gets the DFUnit together
        // with ctl, port and mode.
        DFUnit unitparam = getDFUnit(unit);

        DiskDrive.setDiskDriveDummy(unitparam, ctl, port, mode);
    }

    /**
     * The list is chosen by the fourth character of unit: '7' gives the 700 list, '6' the 600
     * list, and anything else the 500 list. unit needs at least four characters, or charAt(3)
     * throws StringIndexOutOfBoundsException. Unlike most methods here, this does not test
     * getDFType.
     */
    public DiskDriveInformation[] DF_GetDriveInformationAll(String unit, DFSessionInfo session) throws DiskArrayException
    {
        DiskDriveInformation[] info;

        if (unit.charAt(3) == '7'){
        	// getDFUnit is reached only in the '7' and '6' cases, so on the 500 path a unit that
        	// would fail to resolve does not raise.
        	info = DiskDriveInformation.makeDummy700(getDFUnit(unit));
        } else if (unit.charAt(3) == '6'){
            info = DiskDriveInformation.makeDummy600(getDFUnit(unit));
        } else {
        	// makeDummy500 takes no unit, so every other fourth character gives the same kind of
        	// list.
        	info = DiskDriveInformation.makeDummy500();
        }

		return info;
    }

    /**
     * Static twin of DF_GetDriveInformationAll using the same character rule. Keep the two in
     * step.
     */
    public static DiskDriveInformation[] DF_GetDriveInformationAllDummy(String unit) throws DiskArrayException
    {
        DiskDriveInformation[] info;

        if (unit.charAt(3) == '7'){
        	// DFUnit.makeDummy is called directly because the method is static and cannot use
        	// getDFUnit.
        	info = DiskDriveInformation.makeDummy700(DFUnit.makeDummy(unit));
        } else if (unit.charAt(3) == '6'){
            info = DiskDriveInformation.makeDummy600(DFUnit.makeDummy(unit));
        } else {
        	// Same default as the instance method for any other fourth character.
        	info = DiskDriveInformation.makeDummy500();
        }

		return info;
    }
    
    public Option[] DF_GetOption(String unit, DFSessionInfo session)
    {
        // The raw unit string, not a resolved DFUnit, goes to Option.makeDummy. This method
        // declares no checked exception.
        return Option.makeDummy(unit);
    }

    /**
     * Always reports 1 after passing the change to Option.setEnableDummy. DF_SetOptionOpen behaves
     * the same way.
     */
    public int DF_SetOptionEnabled(String unit, DFSessionInfo session, int optionNo, int flag) throws DiskArrayException
    {
        Option.setEnableDummy(unit, optionNo, flag);
        return 1;
    }

    public int DF_SetOptionOpen(String unit, DFSessionInfo session, int optnm, int optVal, String text) throws DiskArrayException
    {
        // optnm, optVal and text are forwarded with the raw unit string. The return value is 1
        // whatever they are.
        Option.setOptionDummy(unit, optnm, optVal, text);
        return 1;
    }

    public void DF_SetDriveMode(String unit, DFSessionInfo dfSessionInfo, int unitNo, int driveNo, int mode) throws DiskArrayException
    {

    }

    public void DF_SystemParamExport(String unit, String path, int port, int conType) throws DiskArrayException
    {

    }

    public void DF_SystemParamImport(String unit, String path, int port) throws DiskArrayException
    {

    }

    public void DF_RaidLuExport(String unit, DFSessionInfo session, String path) throws DiskArrayException
    {

    }

    /**
     * Clears the stored RAID groups and logical units, builds the constituted sets, and lays both
     * out in one array. Slots without an entry stay null: those between the last RAID group and
     * index 200, and the LU slots past the number of units returned. Callers must skip nulls.
     * Example: getMaxLU() of 512 gives an array of 712; five LUs fill 200 to 204, and 205 to 711
     * stay null.
     */
    public Object[] DF_RaidLuImport (String unit, String path) throws DiskArrayException
    {
    	// Resolved first because its getMaxLU sizes both the array and the LU cap below.
    	DFUnit unit2 = getDFUnit(unit);

    	// Raid groups fill the slots from 0, logical units the slots from 200.
    	Object[] ob = new Object[200 + unit2.getMaxLU()];
    	// c is the next write index for the RAID-group loop; it is reset before the LU loop.
    	int c = 0;

    	// deleteAllDummy runs before makeDummyConstitute, so the constituted groups are built
    	// after the clear.
    	RaidGroup.deleteAllDummy();
        RaidGroup[] rgArray = RaidGroup.makeDummyConstitute();

        int max = rgArray.length;

        if(max > 200){
            max = 200;
        }

        int i;

        for (i = 0; i < rgArray.length; i++) {

            ob[c++] = rgArray[i];
        }

        // Logical units always start at index 200, however many RAID groups were written before
        // them.
        c = 200;

        // The same clear-then-build order applies to the logical units.
        LogicalUnit.deleteAllDummy();
        LogicalUnit[] LogUnitarray = LogicalUnit.makeDummyConstitute();
        // max is reused here for the LU count.
        max = LogUnitarray.length;
        // Capping at getMaxLU keeps the LU writes inside the array, whose LU part holds exactly
        // getMaxLU slots.
        if (max > unit2.getMaxLU()) {
            max = unit2.getMaxLU();
        }
        // Example: getMaxLU() of 512 with 600 constituted LUs writes 512 entries, filling indices
        // 200 to 711, and the last 88 LUs are not written.
        for(i = 0; i < max; i++) {
            ob[c++] = LogUnitarray[i];
        }
        return ob;
    }

    public DriveReconstructInformation DF_DriveReconstructInformation(String unit, DFSessionInfo session, int unitNo,int driveNo) throws DiskArrayException
    {
    	// None of unitNo, driveNo, session or unit selects the result.
    	return DriveReconstructInformation.makeDummy();
    }

    public AutoDump DF_GetAutoDump(String unit, int DFVersion)throws DiskArrayException {

        // DFVersion is the only input; unit is not read.
        return AutoDump.makeDummy(DFVersion);
    }

    public void DF_OutputAutoDump(String unit, int DF_Version ,String path)throws DiskArrayException
    {

    }

    public int DF_GetAlertInterval() throws DiskArrayException {
        // Constant. DF_SetAlertInterval stores nothing, so a set interval is never read back here.
        return 3;
    }
	
    public void DF_SetAlertInterval(int interval) throws DiskArrayException {
    }

    /**
     * Successive calls on one instance return 0, 0, 1, 1, 0, 0, 1, 1 and so on: (0/2)%2 = 0,
     * (1/2)%2 = 0, (2/2)%2 = 1, (3/2)%2 = 1, (4/2)%2 = 0. unit and mode are not read. After
     * Integer.MAX_VALUE calls the counter wraps negative, and the pairs become 0 and -1.
     */
    public int DF_FDDTest(String unit, int mode) throws DiskArrayException {

        // fdVal++ reads the old value before incrementing, which is why the first call computes
        // (0/2)%2 and leaves fdVal at 1.
        return (((fdVal++) / 2) % 2);
    }

    /**
     * The same object is returned on every call, so a caller that changes it changes what later
     * calls see.
     */
    public WarningInfo DF_GetWarningInfo(String unit, DFSessionInfo session) throws DiskArrayException
    {
        // The null check keeps the first object, so later calls and DF_SetWarningInfo all work on
        // that same object.
        if (warningInfoDummy == null) warningInfoDummy = WarningInfo.makeDummy();

        return warningInfoDummy;
    }

    /**
     * DF_GetWarningInfo must have run on this instance first. Before that the field is null and
     * this throws NullPointerException. Only the report mode is taken from param.
     */
    public void DF_SetWarningInfo(String unit, DFSessionInfo session, WarningInfo param) throws DiskArrayException
    {
        warningInfoDummy.setReportMode(param.getReportMode());
    }

    /**
     * DF type 4 gets the DF700 layout; every other type gets the default one.
     */
    public ArrayAllInformation DF_GetAllInformation(String unit ,DFSessionInfo session) throws DiskArrayException{
        DFUnit unit2 = getDFUnit(unit);
        if (unit2.getDFType() == 4) {
            return ArrayAllInformation.makeDummyDF700(unit2);
        }

        // Reached for any DF type other than 4.
        return ArrayAllInformation.makeDummy(unit2);
    }

	public void DF_UptectCheck() throws DiskArrayException {

	}

	public void DF_TestUnitReady(String unit, int mode) throws DiskArrayException {

	}

    /**
     * Empty body; no file is created at path.
     */
    public void DF_CreateVrsInformation(String unit,String path) throws DiskArrayException{

    }

    /**
     * ctlNo must be 0 or 1; any other value throws ArrayIndexOutOfBoundsException. The stored
     * object itself is returned, so changes the caller makes to it persist without a call to
     * DF_SetNowWZParam.
     */
    public NowWZParameter DF_GetNowWZParam(String unit,int ctlNo) throws DiskArrayException{
    	// Both slots are filled together, so once the array exists either ctlNo 0 or 1 returns a
    	// NowWZParameter.
    	if (nowWZParameters == null) {
    		nowWZParameters = new NowWZParameter[2];
    		nowWZParameters[0] = NowWZParameter.makeDummy();
    		nowWZParameters[1] = NowWZParameter.makeDummy();
    	}
        return nowWZParameters[ctlNo];
    }
    
    /**
     * Static twin of DF_GetNowWZParam that shares the same static array. Either method can create
     * the array, and both then see the same two entries.
     */
    public static NowWZParameter DF_GetNowWZParamDummy(int ctlNo) throws DiskArrayException{

    	if (nowWZParameters == null) {
    		nowWZParameters = new NowWZParameter[2];
    		nowWZParameters[0] = NowWZParameter.makeDummy();
    		nowWZParameters[1] = NowWZParameter.makeDummy();
    	}
        return nowWZParameters[ctlNo];

    }

    /**
     * The array must already exist, so one of the two getters has to run first; otherwise this
     * throws NullPointerException. The slot receives what now.copy() returns, not now itself.
     */
    public void DF_SetNowWZParam(String unit,int ctlNo,NowWZParameter now) throws DiskArrayException{
    	// A null now throws NullPointerException from copy() before the slot changes, and a ctlNo
    	// outside 0 and 1 throws ArrayIndexOutOfBoundsException.
    	nowWZParameters[ctlNo] = now.copy();
    }

	public void DF_CreateTraceFile2(String unit, int trace_type, String path) throws DiskArrayException {
		
	}

	public CouplingInfo DF_GetCouplingInfo(String unit,
			DFSessionInfo dfSessionInfo) throws DiskArrayException {
	    
	    // A getDFUnit failure ends the call before CouplingInfo is constructed.
	    DFUnit unit2 = getDFUnit(unit);
		// The resolved unit goes to the CouplingInfo constructor; session is not read.
		return new CouplingInfo(unit2);
	}

    public String DF_GetMailAppendInfo(String unit, String dfFullVersion) throws DiskArrayException {
        // The raw unit string is the key; dfFullVersion is not read.
        return MailAddedInformation.getMailInformation(unit);
    }

    public void DF_SetMailAppendInfo(String unit, String mailAddedInfo) throws DiskArrayException {
        // Keyed by the raw unit string, the same key that DF_GetMailAppendInfo reads with.
        MailAddedInformation.setMailInformation(unit, mailAddedInfo);
    }

    public void DF_DelMailAppendInfo(String unit) throws DiskArrayException {
        // Deletes by the same raw unit key used by the getter and setter above.
        MailAddedInformation.deleteMailInformation(unit);
    }
	public void DF_SetIntegrationLU(String unit,DFSessionInfo session,IntegrationLUSet integrationLUSet) throws DiskArrayException {

	}

    public IntegrationLUInfo DF_IntegrationLUInfo(String unit) throws DiskArrayException {
        // Built from the resolved unit; no session is involved.
        return IntegrationLUInfo.makeDummy(getDFUnit(unit));
    }

	public PINInformation DF_GetIntegrationPinInfo(String unit,DFSessionInfo dfSessionInfo) throws DiskArrayException {

        // Same builder as DF_GetPinInfo2, which returns only the single-pin array of such an
        // object.
        return PINInformation.makeDummy(getDFUnit(unit));
	}

	public int DF_GetLastLogicalUnit(String unit) throws DiskArrayException {
		// Constant 0 for every unit.
		return 0;
	}

	public WebTrace DF_GetWebTrace(String unit, DFSessionInfo dfSessionInfo) throws DiskArrayException {
		// session and unit are not read.
		return WebTrace.makeDummy();
	}

	public void DF_GUIInitialize(GUIInitialize guiInitialize) throws DiskArrayException {
		
	}

	public void DF_ModeSense(String unit, int pageCode, int allocationLength,
			int devcieAddress, String outputFileName) throws DiskArrayException {
	}

	public void DF_ModeSelect(String unit, int pageCode, int allocationuLength,
			int devcieAddress, String inputFileName) throws DiskArrayException {
	}

	/**
	 * Returns an empty array, never null. DF_GetLabelList2 does the same.
	 */
	public DFLabel[] DF_GetLabelList() throws DiskArrayException {
		return new DFLabel[]{};
	}

	/**
	 * Same fourth-character rule as DF_GetDriveInformationAll: '7', then '6', then the default.
	 * unit needs at least four characters.
	 */
	public RvrfSrcInfo DF_GetRvrfSrcPath(String unit,
			DFSessionInfo dfSessionInfo) throws DiskArrayException {
		
		if (unit.charAt(3) == '7'){
			return RvrfSrcInfo.makeDummyDF700();
        } else if (unit.charAt(3) == '6'){
			return RvrfSrcInfo.makeDummyDF600();
		}
        // Any fourth character other than '7' or '6' reaches this default.
        return RvrfSrcInfo.makeDummy();
	}

	/**
	 * Static twin of DF_GetRvrfSrcPath. Keep the two choices in step.
	 */
	public static RvrfSrcInfo DF_GetRvrfSrcPathDummy(String unit) throws DiskArrayException {
		
		// DFUnit is not needed here, since the choice rests on the raw string alone.
		if (unit.charAt(3) == '7'){
			return RvrfSrcInfo.makeDummyDF700();
        } else if (unit.charAt(3) == '6'){
			return RvrfSrcInfo.makeDummyDF600();
		}
        return RvrfSrcInfo.makeDummy();
	}

	/**
	 * Stores the data and then marks it valid. DF_DelRvrfSrcPath only sets the valid flag to 0 and
	 * does not call setDummy.
	 */
	public void DF_SetRvrfSrcPath(String unit, DFSessionInfo dfSessionInfo,
			RvrfSrcArrayUnit arrayInfo) throws DiskArrayException {
		RvrfSrcArrayUnit.setDummy(arrayInfo);
		RvrfSrcArrayUnit.setDummyValid(1);
	}

	public void DF_DelRvrfSrcPath(String unit, DFSessionInfo dfSessionInfo)
			throws DiskArrayException {
		RvrfSrcArrayUnit.setDummyValid(0);
	}

	public UnitInformation DF_GetUnitInformation(String unit, DFSessionInfo dfSessionInfo) throws DiskArrayException {
		// Built from the resolved unit; session is not read.
		return UnitInformation.makeDummy(getDFUnit(unit));
	}

	/**
	 * Only the exact key "title" gives a non-empty result; any other key gives "". A null str
	 * throws NullPointerException, and type is not read.
	 */
	public String DF_ModifyInfo(String key, int maxSize) throws DiskArrayException {

		// maxSize is not read, so the returned text is not trimmed to it.
		if (key.equals("title")) {
			return "Examplesoft Storage Navigator Modular 2";
		} else {
			return "";
		}
	}

	public WWNInformation DF_GetWWNInformation(String unit) throws DiskArrayException {

		// unit is not read; every unit gets the same WWN information.
		return WWNInformation.makeDummy();
	}

	public void DF_SetWWNInformation(String unit, WWNInformation wwn) throws DiskArrayException {

		// wwn goes to updateDummy unchanged.
		WWNInformation.updateDummy(wwn);
	}

	public HGOption DF_GetHGOptionAll(String unit, DFSessionInfo df) throws DiskArrayException {
		
		// unit and df do not choose between results.
		return HGOption.makeDummy();
	}

	public void DF_SetHGOptionAll(String unit, DFSessionInfo df, HGOption option) throws DiskArrayException {
		
		// option goes to HGOption.updateDummy unchanged.
		HGOption.updateDummy(option);
	}

	/**
	 * hgno indexes straight into the array from HGOptionInfo.makeDummy, so it must be inside that
	 * array. ctlno and portno are not read.
	 */
	public HGOptionInfo DF_GetHGOption(String unit, DFSessionInfo df, int ctlno, int portno, int hgno) throws DiskArrayException {
		
        return HGOptionInfo.makeDummy()[hgno];
	}

	public void DF_SetHGOption(String unit, DFSessionInfo df, int ctlno, int portno, int hgno, HGOptionInfo option) throws DiskArrayException {
		
		// hgno and option are forwarded; ctlno and portno are not, so the same hgno on any port
		// reaches updateDummy the same way.
		HGOptionInfo.updateDummy(hgno, option);
	}

	public PortOption DF_GetPortOption(String unit, DFSessionInfo df) throws DiskArrayException {
		
		// unit and df are not read.
		return PortOption.makeDummy();
	}

	public void DF_SetPortOption(String unit, DFSessionInfo df, PortOption option) throws DiskArrayException {
		
		// option goes to PortOption.updateDummy unchanged.
		PortOption.updateDummy(option);
	}

	public LuMapping DF_GetLuMappingListAll(String unit, DFSessionInfo df) throws DiskArrayException {
		
		// One mapping result for every unit; DF_GetLuMappingListAllLite returns the same.
		return LuMapping.makeDummy();
	}

	/**
	 * The mapping is stored only after the one-second pause, not before it.
	 */
	public void DF_SetLuMappingListAll(String unit, DFSessionInfo df, LuMapping map) throws DiskArrayException {
		
		try {
            Thread.sleep(1000);
        } catch (InterruptedException e) {
        }
		LuMapping.updateDummy(map);
	}

	public Object[] DF_GetLuMappingList(String unit, DFSessionInfo df, int ctlno, int portno, int hgno) throws DiskArrayException {

		// Only hgno is passed on; ctlno and portno do not select a different list.
		return LuMappingPortInfo.makeDummy(hgno);
	}

	public void DF_SetLuMappingList(String unit, DFSessionInfo df, int ctlno, int portno, int hgno, int base, LuMappingHGInfo info) throws DiskArrayException {
		
		// base, ctlno and portno are not forwarded; only hgno and info reach updateDummy.
		LuMappingPortInfo.updateDummy(hgno, info);
	}

	public void DF_ChangeMappingMode(String unit, DFSessionInfo df, int mode) throws DiskArrayException {
		
		// mode goes to changeModeDummy; unit and session are not read.
		LuMapping.changeModeDummy(mode);
	}

	public UnitIdentifier DF_GetUnitIdentifier(String unit) throws DiskArrayException {
		
		// Built from the resolved unit.
		return UnitIdentifier.makeDummy(getDFUnit(unit));
	}

	public void DF_SetUnitIdentifier(String unit, UnitIdentifier id) throws DiskArrayException {
		
		// The unit is not resolved here; id goes to setDummy as is.
		UnitIdentifier.setDummy(id);
	}

	// Returns {unit (1 = MB, 2 = GB), integer part, first decimal digit} for a size given in 512-byte blocks.
	public int[] DF_BlockToByte(int mode, int lu_sizeHeight, int lu_sizeLow) throws DiskArrayException {

		// Java zero-fills new int arrays, so any entry not set below comes back as 0.
		int[] result = new int[3];
		// The high word is shifted into bits 32 to 63 and the low word is masked to its 32
		// unsigned bits, because casting a negative int to long fills the upper half with ones.
		// For example, lu_sizeHeight 0 and lu_sizeLow -1 give 4,294,967,295 blocks, not -1.
		long block  = ((long)lu_sizeHeight << 32) & 0xFF_FF_FF_FF_00_00_00_00L | ((long)lu_sizeLow) & 0x00_00_00_00_FF_FF_FF_FFL;
		// Each block is 512 bytes. The product fits in a long only while the block count stays
		// below 2^54, which means lu_sizeHeight must be below 2^22.
		long lu_size = block * 512;
		
		// mode 0 picks MB below 1 GiB and GB from 1 GiB up. mode 1 always picks MB and mode 2
		// always picks GB. Any other mode leaves result[0] at 0, so neither branch below runs and
		// all three entries come back 0.
		if (0 == mode) {
			
			// 1024 * 1024 * 1024 is 1,073,741,824, which still fits in an int. The division itself
			// runs in long because lu_size is long.
			if ((lu_size / (1024 * 1024 * 1024)) < 1) {
				result[0] = 1;
			} else {
				result[0] = 2;
			}
			
		} else if (1 == mode) {
			
			result[0] = 1;
			
		} else if (2 == mode) {

			result[0] = 2;
			
		}
		
		// Both start at 0, which is what an unrecognised mode leaves in result[1] and result[2].
		long byteData = 0;
		long sizeDec = 0;
	
	    if (1 == result[0]) {

	    	// Whole MiB by integer division. Example: 2,048 blocks is 1,048,576 bytes, exactly one
	    	// MiB, giving {1, 1, 0} in mode 0 or 1.
	    	byteData = lu_size / (1024*1024);
	    	long size = lu_size % (1024*1024);
	    	sizeDec = 0;
	        // An exact multiple of one MiB skips the division and leaves the digit at 0.
	        if (size > 0) {
	        	// size is long, so size * 10 cannot overflow. Because size is below one MiB, the
	        	// quotient is always a single digit from 0 to 9. The digit is truncated, not
	        	// rounded.
	        	sizeDec = (size * 10)/(1024*1024);
	        }
	        
	    } else if (2 == result[0]) {

	    	// Example in mode 2 with a small size: 2,048 blocks gives 0 GiB with 1,048,576 left,
	    	// and 10,485,760 / 1,073,741,824 is 0, so the result is {2, 0, 0}.
	    	byteData = lu_size / (1024*1024*1024);
	    	long size = lu_size % (1024*1024*1024);
	    	sizeDec = 0;
	        // As in MB mode, an exact multiple of one GiB leaves the digit at 0.
	        if (size > 0) {
	        	// Worked case: 3,000,000 blocks is 1,536,000,000 bytes, which is 1 GiB with
	        	// 462,258,176 left over. 4,622,581,760 / 1,073,741,824 is 4.3, which truncates to
	        	// 4, so the result is {2, 1, 4}.
	        	sizeDec = (size * 10)/(1024*1024*1024);
	        }
	        
	    }
	    
		// In MB mode the int cast stays exact only below 2^31 MiB, about 2 PiB.
		result[1] = (int)byteData;
		result[2] = (int)sizeDec;
		
		// A new array on every call, so callers may keep or change it freely.
		return result;
	}

	public void DF_ConfigImport(String unit, DFSessionInfo df, String dir) throws DiskArrayException {
		
	}

	public void DF_ConfigExport(String unit, DFSessionInfo df, String dir) throws DiskArrayException {
		
	}

	public HGList DF_GetHGList(String unit, DFSessionInfo df) throws DiskArrayException {
		
		// unit and df are not read; one host group list serves every unit.
		return HGList.makeDummy();
	}

	/**
	 * Writes a valid host group, named from config, into slot hgno of the given controller and
	 * port. The three indices must exist in the list from HGList.makeDummy.
	 */
	public void DF_CreateHG(String unit, DFSessionInfo df, int ctlno, int portno, int hgno, HGConfig config) throws DiskArrayException {
		
		// The new HGInfo is placed into the list returned by HGList.makeDummy; nothing is returned
		// to the caller.
		HGList list = HGList.makeDummy();
		
		// A new HGInfo carries only the name and the valid flag set here; its other fields keep
		// their constructor values.
		HGInfo info = new HGInfo();
		info.setHgname(config.getHgname());
		info.setValid(true);
		list.getCtl(ctlno).getPort(portno).setHg(info, hgno);
	}

	/**
	 * Walks the dimensions of info and applies the same controller, port and group indices to the
	 * list from HGList.makeDummy, so that list must be at least as large at every level. A deleted
	 * group is marked invalid and given an empty name.
	 */
	public void DF_DeleteHGList(String unit, DFSessionInfo df, DeleteHGList info) throws DiskArrayException {
		
		HGList list = HGList.makeDummy();
		
		for(int c=0; c < info.getCtls().length; c++){
			for(int p=0; p < info.getCtl(c).getPorts().length; p++){
				for(int h=0; h < info.getCtl(c).getPort(p).getHgs().length; h++){
					
					// Only slots flagged for deletion change; other slots in list keep their name
					// and flag.
					if(info.getCtl(c).getPort(p).isDelete(h)){
						list.getCtl(c).getPort(p).getHg(h).setValid(false);
						list.getCtl(c).getPort(p).getHg(h).setHgname("");
					}
				}
			}	
		}
		
	}

	/**
	 * Same walk as DF_DeleteHGList, except that an initialised group is marked invalid and renamed
	 * "G000" instead of emptied.
	 */
	public void DF_InitHGList(String unit, DFSessionInfo df, InitHGList info) throws DiskArrayException {
		
		HGList list = HGList.makeDummy();

		for(int c=0; c < info.getCtls().length; c++){
			for(int p=0; p < info.getCtl(c).getPorts().length; p++){
				for(int h=0; h < info.getCtl(c).getPort(p).getHgs().length; h++){
					
					// Only slots that isInit flags change.
					if(info.getCtl(c).getPort(p).isInit(h)){
						list.getCtl(c).getPort(p).getHg(h).setValid(false);
						list.getCtl(c).getPort(p).getHg(h).setHgname("G000");
					}
				}
			}	
		}
		
	}

	/**
	 * Does exactly what DF_CreateHG does.
	 */
	public void DF_ChangeHG(String unit, DFSessionInfo df, int ctlno, int portno, int hgno, HGConfig config) throws DiskArrayException {
		
		HGList list = HGList.makeDummy();
		
		HGInfo info = new HGInfo();
		info.setHgname(config.getHgname());
		info.setValid(true);
		list.getCtl(ctlno).getPort(portno).setHg(info, hgno);
	}

	public WWNHGInformation DF_GetWWNHGInformation(String unit, DFSessionInfo df) throws DiskArrayException {
		
		// unit and df are not read.
		return WWNHGInformation.makeDummy();
	}

	public void DF_SetWWNHGInformation(String unit, DFSessionInfo df, WWNHGInformation wwn) throws DiskArrayException {
		
		// wwn goes to WWNHGInformation.updateDummy unchanged.
		WWNHGInformation.updateDummy(wwn);
	}

	public OnlineSystemParam DF_GetOnlineSystemParam(String unit, DFSessionInfo df) throws DiskArrayException {
		
		// unit and df do not choose between results.
		return OnlineSystemParam.makeDummy();
	}

	public void DF_SetOnlineSystemParam(String unit, DFSessionInfo df, OnlineSystemParam param) throws DiskArrayException {
		
		// param goes to updateDummy unchanged.
		OnlineSystemParam.updateDummy(param);
	}

	public void DF_LogicalUnitInvalid(String unit, int lun) throws DiskArrayException {
		
	}

	public void DF_LogicalUnitRestore(String unit, int lun) throws DiskArrayException {
		
	}

	public void DF_LogicalUnitRealloc(String unit, LUReallocInfo info) throws DiskArrayException {
		
	}

	public void DF_EntryFormatList(String unit, FormatList list) throws DiskArrayException {
		
	}

    public FormatStatusList DF_GetFormatStatusList(String unit) throws DiskArrayException {
        
        // A new empty list on every call. DF_EntryFormatList stores nothing, so entries are never
        // seen here.
        return new FormatStatusList();
    }

	public OnlineTuningParam DF_GetOnlineTuningParam(String unit, DFSessionInfo df) throws DiskArrayException {
		
		// unit and df are not read.
		return OnlineTuningParam.makeDummy();
	}

	public void DF_SetOnlineTuningParam(String unit, DFSessionInfo df, OnlineTuningParam info) throws DiskArrayException {
		
		// info goes to OnlineTuningParam.setDummy unchanged.
		OnlineTuningParam.setDummy(info);
	}

	public TuningParam DF_GetTuningParam(String unit) throws DiskArrayException {
		
		// A new object on every call; DF_SetTuningParam stores nothing, so values set there are
		// not returned.
		return new TuningParam();
	}

	public void DF_SetTuningParam(String unit, TuningParam info) throws DiskArrayException {
		
	}

	public PoolInfo DF_GetPoolInformation(String unit, DFSessionInfo df) throws DiskArrayException {
		
		// One pool result for every unit; DF_ChangePoolInformation edits the object that makeDummy
		// hands out.
		return PoolInfo.makeDummy();
	}

	/**
	 * Only the threshold from info is applied, to the pool found by its controller number and pool
	 * number.
	 */
	public void DF_ChangePoolInformation(String unit, DFSessionInfo df, ChgPoolInfo info) throws DiskArrayException {
		
		// The pool data from PoolInfo.makeDummy is changed in place; nothing is returned.
		PoolInfo pool = PoolInfo.makeDummy();
		// The two lookups are chained, so setThreshold acts on whatever the pool-number lookup
		// returns for that controller.
		pool.getPoolCtlInfoByCtlNo(info.getCtlNo()).getPoolDetailInfoByPoolNo(info.getPoolNo()).setThreshold(info.getThreshold());
	}

	public void DF_PoolLUAdd(String unit, DFSessionInfo df, int poolno, int ctl, int blocks) throws DiskArrayException {
		
	}

	public void DF_PoolLUAddList(String unit, DFSessionInfo df, int poolno, int ctl, PoolLuAddList info) throws DiskArrayException {
		
	}

	public void DF_PoolLUAllDelete(String unit, DFSessionInfo df, int ctl,int poolno) throws DiskArrayException {
		
	}

	public void DF_CreateVVOL(String unit, DFSessionInfo df, int ctl, int vvolOnLun, int poolOnLun) throws DiskArrayException {
		
	}

	public void DF_DeleteVVOL(String unit, DFSessionInfo df, int ctl, int lun) throws DiskArrayException {
		
	}

	public PairInfo DF_GetPairInformation(String unit, DFSessionInfo df) throws DiskArrayException {
		
		// Built from the resolved unit.
		return PairInfo.makeDummy(getDFUnit(unit));
	}

	public PairInfo DF_GetPairInformationLite(String unit, DFSessionInfo df) throws DiskArrayException {
		
	    // Same result as DF_GetPairInformation; the Lite variant has no separate path.
	    return PairInfo.makeDummy(getDFUnit(unit));
	}

	public PairInfo DF_GetPairInformationLite2(String unit, DFSessionInfo df) throws DiskArrayException {
		
	    // Also identical to DF_GetPairInformation.
	    return PairInfo.makeDummy(getDFUnit(unit));
	}

	/**
	 * DF type 4 gets the filled IntegrationLUInfo2 from makeDummy; other types get a newly
	 * constructed one.
	 */
	public IntegrationLUInfo2 DF_IntegrationLUInfo2(String unit, DFSessionInfo df) throws DiskArrayException {
		
	    if (getDFUnit(unit).getDFType() == 4) {
            return IntegrationLUInfo2.makeDummy();
        }
        
	    // A new, unfilled object for every type other than 4.
	    return new IntegrationLUInfo2();
	}

	public void DF_ConfigImportEx(String unit, DFSessionInfo df, String dir, int type) throws DiskArrayException {
		
	}

	public PerformanceAll[] DF_GetPerformanceAll(String unit, DFSessionInfo df, int sectime) throws DiskArrayException {
		
		// sectime and unit are not read.
		return PerformanceAll.makeDummy();
	}

	public int DF_GetPfmStatisCfg(String unit, DFSessionInfo df) throws DiskArrayException {
		
		// The statistics setting is held by ArrayAllInformation, the same place DF_SetPfmStatisCfg
		// writes to.
		return ArrayAllInformation.getDummyCfg();
	}

	public void DF_SetPfmStatisCfg(String unit, DFSessionInfo df, int cfg) throws DiskArrayException {
		
		// cfg goes to ArrayAllInformation.setDummyCfg unchanged.
		ArrayAllInformation.setDummyCfg(cfg);
	}

	public HGParameterID DF_GetHGParameterID(String unit, DFSessionInfo df, int port) throws DiskArrayException {
		
		// port is not read.
		return HGParameterID.makeDummy();
	}

	public HGParameterList DF_GetHGParameterList(String unit, DFSessionInfo df) throws DiskArrayException {
		
		// unit and df are not read.
		return HGParameterList.makeDummy();
	}

	public LuGuardInformation DF_GetLuGuardInformation(String unit, DFSessionInfo df) throws DiskArrayException {
		
		// DF type 4 gets the DF700 guard information; every other type gets the default one.
		if (getDFUnit(unit).getDFType() == 4) {
		    return LuGuardInformation.makeDummyDF700();
		}
		
		// Reached for any DF type other than 4.
		return LuGuardInformation.makeDummy();
	}

	public void DF_SetLuAccessLevel(String unit, DFSessionInfo df, LuAccessLevel lu) throws DiskArrayException {
		
		// An LuAccessLevel goes to LuGuardInformation.setDummy; there is no separate store for
		// access levels.
		LuGuardInformation.setDummy(lu);
	}

	public void DF_SetSvolDisableMode(String unit, DFSessionInfo df, int lunno, int lun_valid) throws DiskArrayException {
		
	}

	public void DF_ExtendRetentionTerm(String unit, DFSessionInfo df, int lun, int term) throws DiskArrayException {
		
	}

	public void DF_SetExpirationLock(String unit, DFSessionInfo df, int mode) throws DiskArrayException {
		
		// mode is forwarded; unit and df are not read.
		LuGuardInformation.setExpirationLock(mode);
	}

	public QuickFormatOption DF_GetQuickFormatOption(String unit, DFSessionInfo df) throws DiskArrayException {
		
		// A new object on every call; DF_SetQuickFormatOption stores nothing.
		return new QuickFormatOption();
	}

	public void DF_SetQuickFormatOption(String unit, DFSessionInfo df, QuickFormatOption info) throws DiskArrayException {
		
	}

	/**
	 * Pauses three seconds; nothing from list is passed on.
	 */
	public void DF_EntryQuickFormatList(String unit, DFSessionInfo df, QuickFormatList list) throws DiskArrayException {
		
		try {
            Thread.sleep(3000);
        } catch (InterruptedException e) {
        }
	}

	public QuickFormatStatusList DF_GetQuickFormatStatusList(String unit, DFSessionInfo df) throws DiskArrayException {
		
		// Independent of the list passed to DF_EntryQuickFormatList, which is not stored.
		return QuickFormatStatusList.makeDummy();
	}

	public MicroFileInformation DF_GetMicroFileInformation() throws DiskArrayException {
		
		// No arguments; the same kind of micro file information for every caller.
		return MicroFileInformation.makeDummy();
	}

	public int DF_GetMicroDownloadCountEx(String unit, int dfType)
			throws DiskArrayException {
		
		// dfType and unit are not read; 200 here against 120 from DF_GetMicroDownloadCount.
		return 200;
	}

	public void DF_MicroDownloadEx(String unit, DFSessionInfo df, int base, int mode, int timeout, int telnum) throws DiskArrayException
    {
        // Prints base, mode, timeout and telnum in that order; unit and df are not read.
        System.out.println("DF_MicroDownloadEx(" + base + "," + mode + "," + timeout + "," + telnum + ")");
	}

	public MicroReplaceInformation DF_MicroReplaceEx(String unit, DFSessionInfo df, int dfType)
			throws DiskArrayException {
		
		// dfType is forwarded as the only input.
		return MicroReplaceInformation.makeDummy(dfType);
	}

	public void DF_CompleteMicroReplace(String unit, DFSessionInfo df, int dfType)
			throws DiskArrayException {
		
	}

	public void DF_PerformanceOutputAll(String unit, PerformanceOutputInfo output) throws DiskArrayException {
		
	}

	public void DF_PerformanceOutputSkip(String unit, int type, int view, DFTime time) throws DiskArrayException {
		
	}

	public int DF_LogicalUnitFormatImmediateCTL(String unit, int lun, int ctl) throws DiskArrayException {
		
		// Returns 0 for every lun and ctl.
		return 0;
	}

    public RemoteDeviceInformation DF_GetRemoteDeviceInformation(String unit, DFSessionInfo df) throws DiskArrayException
	{
		// unit and df are not read.
		return RemoteDeviceInformation.makeDummy();
	}

    public void DF_SetRemoteDeviceInformation(String unit, DFSessionInfo df, RemoteDeviceInformation rdi) throws DiskArrayException
	{
		// rdi goes to RemoteDeviceInformation.setDummy unchanged.
		RemoteDeviceInformation.setDummy(rdi);
    }

    public SATADriveInformation DF_GetSATADriveInformation(String unit, DFSessionInfo df) throws DiskArrayException {
        
        // DF_SetSATADriveInformation has an empty body, so nothing set there reaches this getter
        // through this class.
        return SATADriveInformation.makeDummy();
    }

    public void DF_SetSATADriveInformation(String unit, DFSessionInfo df, SATADriveInformation info)
            throws DiskArrayException {
        
    }

    public SATADriveRestoration DF_GetSATADriveRestoration(String unit, DFSessionInfo df) throws DiskArrayException {
        
        // As with the drive information, the matching setter stores nothing.
        return SATADriveRestoration.makeDummy();
    }

    public void DF_SetSATADriveRestoration(String unit, DFSessionInfo df, SATADriveRestoration info)
            throws DiskArrayException {
        
    }

    public void DF_EntryParityCorrectionList(String unit, DFSessionInfo df, ParityCorrectionList paramList)
            throws DiskArrayException {
        
    }

    public ParityCorrectionStatusList DF_GetParityCorrectionStatusList(String unit, DFSessionInfo df)
            throws DiskArrayException {
        // DF type 4 gets the DF700 status list; every other type gets the default one.
        if (getDFUnit(unit).getDFType() == 4) {
            return ParityCorrectionStatusList.makeDummyDF700();
        }
        
        // Reached for any DF type other than 4.
        return ParityCorrectionStatusList.makeDummy();
    }

    public ModeSelSns_Page0A DF_ModeSensePage0A(String unit, int lun) throws DiskArrayException {
        
        // A new page on every call; DF_ModeSelectPage0A stores nothing.
        return new ModeSelSns_Page0A();
    }

    public void DF_ModeSelectPage0A(String unit, int lun, ModeSelSns_Page0A page) throws DiskArrayException {
    
        
    }

    public PerformanceCollectGraphInfo DF_PerformanceOutputGraphInfo(String unit, DFSessionInfo df,
            PerformanceOutputGraphInfo graphInfo) throws DiskArrayException {
        
        // graphInfo, unit and df are not read.
        return PerformanceCollectGraphInfo.makeDummy();
    }

    public void DF_ENCMicroFileConcat(String unit, DFSessionInfo df, String dir) throws DiskArrayException {
        
    }

    public void DF_CancelENCMicroFileConcat() throws DiskArrayException {
        
    }

    public ENCMicroInformation DF_GetENCMicroInformation() throws DiskArrayException {
        
        // No arguments. DF_GetENCMicroInformationEx gives the same result whatever unit it is
        // passed.
        return ENCMicroInformation.makeDummy();
    }

    public ENCMicroInformation DF_GetENCMicroInformationEx(String unit, DFSessionInfo df) throws DiskArrayException {
        
        // Same builder as DF_GetENCMicroInformation; unit and df are not used.
        return ENCMicroInformation.makeDummy();
    }

    public int DF_GetENCMicroDownloadCount(String unit, DFSessionInfo df) throws DiskArrayException {
        
        // Same count as DF_GetMicroDownloadCount.
        return 120;
    }

    public int DF_ENCMicroDownload(String unit, DFSessionInfo df, int pinRaidInfo, int enclosure) throws DiskArrayException {
        
        // pinRaidInfo and enclosure are not read; 0 for every call.
        return 0;
    }

    public void DF_ENCMicroReplace(String unit, DFSessionInfo df, int selectedLuNum) throws DiskArrayException {
        
    }

    public ENCStatusList DF_GetENCStatusList(String unit, DFSessionInfo df) throws DiskArrayException {
        
        // unit and df are not read.
        return ENCStatusList.makeDummy();
    }

    public int DF_GetPfmFileMaxCount() throws DiskArrayException {
        
        // Constant; nothing in this class checks file counts against it.
        return 20000;
    }

    public void DF_PerformanceDataInitialize(DFSessionInfo df, String pfmPath, PerformanceMngInfo info) throws DiskArrayException {
        
    }

    public void DF_PerformanceDataOutput(String pfmPath, PerformanceCollectGraphInfo info) throws DiskArrayException {
        
    }

    /**
     * wait may only be called while holding this object's monitor, hence the synchronized block.
     * wait releases the monitor for the 300 ms, so other calls on this instance are not held up. A
     * notify on this instance or an interrupt ends the pause early.
     */
    public void DF_PerformanceOutputCSV(String pfmPath, PerformanceCSVInfo info) throws DiskArrayException {
        synchronized (this){
            try {
                wait(300);
            } catch(InterruptedException e) {}
        }
    }

    /**
     * Same timed wait, for one second. The count returned does not depend on dir or info.
     */
    public int DF_GetPerformanceCSVNum(String pfmPath, PerformanceCSVInfo info) throws DiskArrayException {
        synchronized (this){

            try {
                wait(1000);
            } catch(InterruptedException e) {}
        }
        // Returned only after the wait ends, whether by timeout, notify or interrupt.
        return 1440;
    }

    public PerformanceMngInfo DF_PerformanceInputMngFile(String pfmPath) throws DiskArrayException {
        
        // pfmPath is not opened.
        return PerformanceMngInfo.makeDummy(); 
    }

    public String[] DF_APIRevision() throws DiskArrayException {
        // A new three-element array on every call, so a caller that changes it does not affect
        // later results.
        String[] revision = new String[3];
        revision[0] = "5.20";
        revision[1] = "20081114.00";
        revision[2] = "Copyright (C) 2005, 2008, Examplesoft Inc.";
        return revision;
    }

    public MappingGuardList DF_GetMappingGuardList(String unit, DFSessionInfo df) throws DiskArrayException {
        
        // unit and df are not read.
        return MappingGuardList.makeDummy();
    }

    public void DF_SetMappingGuardList(String unit, DFSessionInfo df, MappingGuardList list) throws DiskArrayException {
        
        // list goes to MappingGuardList.setDummy unchanged.
        MappingGuardList.setDummy(list);
    }

    public HiCopyInformation DF_GetHiCopyInformation(String unit) throws DiskArrayException {
        
        // The raw unit string goes to HiCopyInformation.makeDummy.
        return HiCopyInformation.makeDummy(unit);
    }

    public void DF_SplitHiCopyPair(String unit, int pairNum) throws DiskArrayException {
        
        // Only pairNum is forwarded.
        HiCopyInformation.setDummy(pairNum);
    }

    public DriveResponseDiag DF_GetDriveResponseDiag(String unit, DFSessionInfo df) throws DiskArrayException {
        
        // unit and df do not choose between results.
        return DriveResponseDiag.makeDummy();
    }

    public void DF_SetDriveResponseDiag(String unit, DFSessionInfo df, DriveResponseDiag diag) throws DiskArrayException {
        
        // diag goes to DriveResponseDiag.setDummy unchanged.
        DriveResponseDiag.setDummy(diag);
    }

    public PartsList DF_GetPartsList(String unit, DFSessionInfo df) throws DiskArrayException {
        
        // One parts list for every unit.
        return PartsList.makeDummy();
    }

    public void DF_SetLANInformationEx(String unit, LANInformationEx info) throws DiskArrayException {
        
        // info goes to LANInformationEx.setDummy; unit is not read.
        LANInformationEx.setDummy(info);
    }

    public LANInformationEx DF_GetLANInformationEx(String unit) throws DiskArrayException {
        
        // unit is not read.
        return LANInformationEx.makeDummy();
    }

    public void DF_OnlineParamImport(String unit, DFSessionInfo df, String dir) throws DiskArrayException {
        
    }

    public void DF_OnlineParamExport(String unit, DFSessionInfo df, String dir) throws DiskArrayException {
        
    }

    public void DF_BootOptionExport(String unit, DFSessionInfo df, String dir) throws DiskArrayException {
        
    }

    public void DF_BootOptionImport(String unit, DFSessionInfo df, String dir) throws DiskArrayException {
        
    }

    public void DF_PartsListExport(String unit, DFSessionInfo df, String dir) throws DiskArrayException {
        
    }

    public void DF_SetBootOption(String unit, DFSessionInfo df, BootOption bootOption) throws DiskArrayException {
        
        // bootOption goes to BootOption.setDummy unchanged.
        BootOption.setDummy(bootOption);
    }

    public BootOption DF_GetBootOption(String unit, DFSessionInfo df) throws DiskArrayException {
    
        // Read back through getDummy, the counterpart of setDummy in DF_SetBootOption.
        return BootOption.getDummy();
    }

    public RGAreaInformation DF_GetRGAreaInformation(String unit, DFSessionInfo df, int rgNumber)
            throws DiskArrayException {
        
        // rgNumber is the only input.
        return RGAreaInformation.makeDummy(rgNumber);
    }

    /**
     * Pauses one second; nothing from rgInfo is passed on.
     */
    public void DF_CreateRaidGroup(String unit, DFSessionInfo df, CreateRaidGroup rgInfo) throws DiskArrayException {
        
       try {
                Thread.sleep(1000);
        } catch (InterruptedException e) {
        }

    }

    public RaidGroupInformation DF_GetRaidGroupInformation(String unit, DFSessionInfo dfSessionInfo)
            throws DiskArrayException {
        
        // unit and dfSessionInfo are not read.
        return RaidGroupInformation.makeDummy();
    }

    public CachePartition DF_GetCachePartition(String unit, DFSessionInfo dfSessionInfo) throws DiskArrayException {
        
        // One cache partition result for every unit.
        return CachePartition.makeDummy();
    }

    public LuCachePartition DF_GetLuCachePartition(String unit, DFSessionInfo dfSessionInfo) throws DiskArrayException {
        
        // DF_SetLuCachePartition stores nothing, so its changes do not reach this getter.
        return LuCachePartition.makeDummy();
    }

    public void DF_SetLuCachePartition(String unit, DFSessionInfo dfSessionInfo,LuCachePartition info) throws DiskArrayException {
        
    }

	public void DF_LogicalUnitDeleteByLUN(String unit, DFSessionInfo dfSessionInfo, int lun)throws DiskArrayException {
		
	}

	public void DF_PerformanceOutputAllEx(String unit, DFSessionInfo df, PerformanceOutputInfoEx info) throws DiskArrayException {

	}

	public TrueCopyPairInformation DF_GetTrueCopyPairInformation(String unit, DFSessionInfo df) throws DiskArrayException {
		
		// unit and df are not read.
		return TrueCopyPairInformation.makeDummy();
	}

	public TrueCopyAsyncPairInformation DF_GetTrueCopyAsyncPairInformation(String unit, DFSessionInfo df) throws DiskArrayException {
		
		// Same pattern as the synchronous pair getter above.
		return TrueCopyAsyncPairInformation.makeDummy();
	}

	public TrueCopyAsyncOption DF_GetTrueCopyAsyncOption(String unit, DFSessionInfo df) throws DiskArrayException {
		
		// unit and df do not choose between results.
		return TrueCopyAsyncOption.makeDummy();
	}

	public void DF_SetTrueCopyAsyncOption(String unit, DFSessionInfo df, TrueCopyAsyncOption option) throws DiskArrayException {
		
		// option goes to setDummy unchanged.
		TrueCopyAsyncOption.setDummy(option);
	}

	public RaidLUInformation DF_RaidLuImportEx(String unit, DFSessionInfo df, String filename) throws DiskArrayException {
		
		// filename is not read; the import result is built from the resolved unit.
		return RaidLUInformation.makeDummy(getDFUnit(unit));
	}

	public DMLUInformation DF_GetDMLU(String unit, DFSessionInfo df) throws DiskArrayException {
		
		// unit and df are not read.
		return DMLUInformation.makeDummy();
	}

	public void DF_SetDMLU(String unit, DFSessionInfo df, DMLUInformation dmlu) throws DiskArrayException {
		
		// dmlu goes to DMLUInformation.setDummy unchanged.
		DMLUInformation.setDummy(dmlu);
	}

	public ENCDownloadOption DF_GetENCDownloadOption(String unit, DFSessionInfo df) throws DiskArrayException {
		
		// unit and df are not read.
		return ENCDownloadOption.makeDummy();
	}

	public void DF_SetENCDownloadOption(String unit, DFSessionInfo df,
			ENCDownloadOption option) throws DiskArrayException {
		
		// option goes to ENCDownloadOption.setDummy unchanged.
		ENCDownloadOption.setDummy(option);
	}

	public SnmpConfigInformation DF_LoadSnmpConfig(String unit, String config) throws DiskArrayException {
		
		// config is not opened; the result is the same for any file name.
		return SnmpConfigInformation.makeDummy();
	}

	public void DF_SaveSnmpConfig(String unit, String config, SnmpConfigInformation snmp) throws DiskArrayException {
		
		// config names no file here; only snmp is forwarded.
		SnmpConfigInformation.setDummy(snmp);
	}

	public void DF_SetSnmpConfigonMemory(String unit, DFSessionInfo df, SnmpConfigInformation snmp) throws DiskArrayException {
		
		
	}

	public PrefetchTuning DF_GetPrefetchTuning(String unit, DFSessionInfo df) throws DiskArrayException {
		
		// unit and df are not read.
		return PrefetchTuning.makeDummy();
	}

	public void DF_SetPrefetchTuning(String unit, DFSessionInfo df, PrefetchTuning tuning) throws DiskArrayException {
		
		// tuning goes to PrefetchTuning.setDummy unchanged.
		PrefetchTuning.setDummy(tuning);
	}

	public void DF_TestBootOption(String unit, DFSessionInfo df, BootOption boot) throws DiskArrayException {
		
		
	}

	public void DF_SetCachePartition(String unit, DFSessionInfo df, CachePartition cache) throws DiskArrayException {
		
		// Stores through CachePartition.setDummy, while DF_SetLuCachePartition stores nothing.
		CachePartition.setDummy(cache);
	}

	public RgDetail DF_GetRaidGroupCreationCapacity(String unit, DFSessionInfo df, CreateRaidGroup create) throws DiskArrayException {
		
		// The request object is the only input to RgDetail.makeDummy.
		return RgDetail.makeDummy(create);
	}

	/**
	 * Only logs the method name through DiskArrayUtility.putAppLog; dir and lu are not read.
	 */
	public void DF_LuWizardOutput(String unit, DFSessionInfo df, String dir, LuWZSetContents lu) {
		
		DiskArrayUtility.putAppLog("[DF_LuWizardOutput]");
	}

	public DFLabel[] DF_GetLabelList2() throws DiskArrayException {
		return new DFLabel[]{};
	}

	public void DF_MicroFileConcatEx(String unit, DFSessionInfo df, String file) throws DiskArrayException {
		
		
	}

	public void DF_ENCMicroFileConcatEx(String unit, DFSessionInfo df, String dir, int enclosure) throws DiskArrayException {
		
		
	}

	public LicenseInformation DF_GetLicenseFile(String unit, DFSessionInfo df, String dir) throws DiskArrayException {
		
		// dir is not read.
		return LicenseInformation.makeDummyRead();
	}

	public LicenseInformation DF_SetOptionOpenMulti(String unit, DFSessionInfo df, LicenseInformation multi) throws DiskArrayException {
		
		// The requested set is passed to makeDummyUnlock, and its return value is handed back to
		// the caller.
		return LicenseInformation.makeDummyUnlock(multi);
	}

	public TimeZoneList DF_GetTimeZoneList(String unit, DFSessionInfo df) throws DiskArrayException {
		
		// unit and df are not read.
		return TimeZoneList.makeDummy();
	}

	public TimeInfo DF_GetTimeInfo(String unit, DFSessionInfo df) throws DiskArrayException {
		
		// One time information result for every unit.
		return TimeInfo.makeDummy();
	}

	public void DF_SetTimeInfo(String unit, DFSessionInfo df, TimeInfo time) throws DiskArrayException {
		
		// time goes to TimeInfo.setDummy unchanged.
		TimeInfo.setDummy(time);
	}

	public MainteLanInfo DF_GetMainteLanInfo(String unit, DFSessionInfo df) throws DiskArrayException {

		// unit and df are not read.
		return MainteLanInfo.makeDummy();
	}

	public void DF_SetMainteIPAddress(String unit, DFSessionInfo df, MainteIPAddress win) throws DiskArrayException {

		// A MainteIPAddress goes to MainteLanInfo.setDummy; there is no separate store for it.
		MainteLanInfo.setDummy(win);
	}

	public MainteLanAvailableList DF_GetMainteLanAvailableList(String unit, DFSessionInfo df) throws DiskArrayException {
		
		// unit and df are not read.
		return MainteLanAvailableList.makeDummy();
	}

	public NNCLANInformation DF_GetNNCLANInformation(String unit, DFSessionInfo df) throws DiskArrayException {

		// unit and df do not choose between results.
		return NNCLANInformation.makeDummy();
	}

	public void DF_SetNNCLANInformation(String unit, DFSessionInfo df, NNCLANInformation nanc) throws DiskArrayException {

		// nanc goes to NNCLANInformation.setDummy unchanged.
		NNCLANInformation.setDummy(nanc);
	}

	public void DF_NASLuExport(String unit, DFSessionInfo df, String dir) throws DiskArrayException {
		
		
	}

	public void DF_NASLuImport(String unit, DFSessionInfo df, String dir) throws DiskArrayException {
		
		
	}

	public NASSystemLUAll DF_GetNASSystemLU(String unit, DFSessionInfo df) throws DiskArrayException {
		
		// The raw unit string, not a resolved DFUnit, is the input.
		return NASSystemLUAll.makeDummy(unit);
	}

	public NASUserLUAll DF_GetNASUserLU(String unit, DFSessionInfo df) throws DiskArrayException {
		
		// Same raw-string input as DF_GetNASSystemLU.
		return NASUserLUAll.makeDummy(unit);
	}

	/**
	 * Updates two places. NASSystemLU.setDummy receives sys, and ArrayAllInformation receives
	 * sys.copy() at index instead of sys itself.
	 */
	public void DF_SetNASSystemLU(String unit, DFSessionInfo df, int index, NASSystemLU sys) throws DiskArrayException {

		NASSystemLU.setDummy(sys);
		ArrayAllInformation.setDummyNASSystemLU(index, sys.copy());
	}

	public void DF_SetNASUserLU(String unit, DFSessionInfo df, int index, NASUserLU user) throws DiskArrayException {

		// index is not read for user LUs, unlike DF_SetNASSystemLU.
		NASUserLU.setDummy(user);
	}

	public void DF_ExecuteProgramDirect(ExProgramDirect ex) throws DiskArrayException {

		
		
	}

	public void DF_NASOSControl(String unit, DFSessionInfo df, int index, NASOSControl os) throws DiskArrayException {
		
		
	}

	public NASOSStatusList DF_GetNASOSStatusList(String unit, DFSessionInfo df) throws DiskArrayException {
		
		// The raw unit string is the input.
		return NASOSStatusList.makeDummy(unit);
	}

	public NNCBiosRevision DF_GetLocalNNCBiosRevision() throws DiskArrayException {
		
		// Always built with argument 0; no unit is involved.
		return NNCBiosRevision.makeBiosDummy(0);
	}

	public NNCBiosRevisionList DF_GetNNCBiosRevisionList(String unit, DFSessionInfo df) throws DiskArrayException {
		
		// unit and df are not read.
		return NNCBiosRevisionList.makeBiosDummy();
	}

	public void DF_PreparesNNCBiosDownload(String unit, DFSessionInfo df, int nncNo) throws DiskArrayException {
		
		
	}

	public void DF_NNCBiosDownload(String unit, DFSessionInfo df, int nncNo, int downloadIndex) throws DiskArrayException {
		
		
	}

	public NNCBiosDownloadStatus DF_GetNNCBiosDownloadStatus(String unit, DFSessionInfo df, int nncNo) throws DiskArrayException {
		
		// nncNo is not read.
		return NNCBiosDownloadStatus.makeBiosDummy();
	}

	public int DF_GetNNCBiosDownloadCount() throws DiskArrayException {
		
		// Constant count for every caller.
		return 10;
	}

	public void DF_NNCBiosFileConcat(String unit, DFSessionInfo df, String file) throws DiskArrayException {
		
		
	}

	public void DF_CancelNNCBiosFileConcat() throws DiskArrayException {
		

		
	}

	public CTLPortKind DF_GetUnitCTLPortKind(String unit, DFSessionInfo df) throws DiskArrayException {
		
		// unit and df are not read.
		return CTLPortKind.makeDummy();
	}

	/**
	 * The three-second pause comes before the address check, so the simulated errors also arrive
	 * only after the delay. An interrupt ends the pause early and is dropped.
	 */
	public DiscoverUnit DF_DiscoverUnitInformationEx(DiscoverEntry entry) throws DiskArrayException {
		
		try{
		    Thread.sleep(3000);
		} catch (InterruptedException e){
		}
		
		// The last character of the address selects a simulated discovery error.
		String ip = entry.getIp_dev();
		// An empty address makes charAt(-1) throw StringIndexOutOfBoundsException. Any last
		// character other than '7', '8' or '9' gives a normal result.
		char key = ip.charAt(ip.length()-1);
		
		// Example: an address ending in '7' throws code 279, '8' throws 1393 and '9' throws
		// 524288, while one ending in '1' returns a DiscoverUnit.
		if ('7' == key) {
			throw new DiskArrayException(279);
		} else if ('8' == key) {
		    throw new DiskArrayException(1393);
		} else if ('9' == key) {
            throw new DiskArrayException(524288);
		}
		
		// Reached only when the last character is not '7', '8' or '9'.
		return DiscoverUnit.makeDummy(entry);
	}

	public DFUserLANInformation DF_GetDFUserLANInformation (String unit, DFSessionInfo dfSessionInfo) throws DiskArrayException {
		// unit and dfSessionInfo are not read.
		return DFUserLANInformation.makeDummy();
	}
	
    public void DF_SetDFUserLANInformation (String unit, DFSessionInfo dfSessionInfo, DFUserLANInformation information) throws DiskArrayException {
    	// information goes to DFUserLANInformation.setDummy unchanged.
    	DFUserLANInformation.setDummy( information );
	}

    public void DF_SetiSCSIPortInformation(String unit, DFSessionInfo dfSessionInfo, DFiSCSIPortInformation iSCSIPortInformation) throws DiskArrayException {
    	// The port settings go to setDummy unchanged; unit is not read.
    	DFiSCSIPortInformation.setDummy(iSCSIPortInformation);
	}
    
    public DFiSCSIPortInformation DF_GetiSCSIPortInformation(String unit, DFSessionInfo dfSessionInfo) throws DiskArrayException {
        // unit and dfSessionInfo are not read.
        return DFiSCSIPortInformation.makeDummy();
	}
    /**
     * Empty body: ctl, port and security are accepted and dropped.
     */
    public void DF_ChangeiSCSITargetSecurity( String unit, DFSessionInfo dfSessionInfo, int ctl, int port, int security ) throws DiskArrayException {	}
    public DFiSCSITargetInformationAll DF_GetiSCSITargetInformationAll(String unit, DFSessionInfo dfSessionInfo) throws DiskArrayException {
        // One target list for every unit.
        return DFiSCSITargetInformationAll.makeDummy();
	}

    /**
     * Empty body; the target is not created, so DF_GetiSCSITargetInformationAll does not change.
     */
    public void DF_CreateiSCSITarget( String unit, DFSessionInfo dfSessionInfo, int ctl, int port, int target, DFiSCSITargetInfo targetInfo) throws DiskArrayException {	}
    public void DF_ChangeiSCSITarget( String unit, DFSessionInfo dfSessionInfo, int ctl, int port, int target, DFiSCSITargetInfo targetInfo) throws DiskArrayException {	}
    /**
     * Empty body; deleteTarget is not read.
     */
    public void DF_DeleteiSCSITarget( String unit, DFSessionInfo dfSessionInfo, int ctl, int port, DeleteiSCSITarget deleteTarget) throws DiskArrayException {	}
    public void DF_InitiSCSITarget( String unit, DFSessionInfo dfSessionInfo, int ctl, int port ) throws DiskArrayException {	}

    public DFiSCSIInitiatorInformationAll DF_GetiSCSIInitiatorInformationAll(String unit, DFSessionInfo dfSessionInfo) throws DiskArrayException {
        // unit and dfSessionInfo are not read.
        return DFiSCSIInitiatorInformationAll.makeDummy();
	}

    /**
     * Empty body; portInfo is not stored.
     */
    public void DF_SetiSCSIInitiatortInformation( String unit, DFSessionInfo dfSessionInfo, int ctl, int port, DFiSCSIInitiatorPortInfo portInfo) throws DiskArrayException {	}

    public DFiSCSILoginInitiatorInformationAll DF_GetiSCSILoginInitiatorInformationAll(String unit, DFSessionInfo dfSessionInfo) throws DiskArrayException {
        // unit and dfSessionInfo do not choose between results.
        return DFiSCSILoginInitiatorInformationAll.makeDummy();
	}

    public DFiSCSICHAPUserInformationAll DF_GetiSCSICHAPUserInformationAll(String unit, DFSessionInfo dfSessionInfo) throws DiskArrayException {
        // One CHAP user list for every unit; DF_SetiSCSICHAPUserInformation stores nothing.
        return DFiSCSICHAPUserInformationAll.makeDummy();
	}

    public void DF_SetiSCSICHAPUserInformation( String unit, DFSessionInfo dfSessionInfo, int ctl, int port, DFiSCSICHAPUserPortInfo portInfo) throws DiskArrayException {	}

    public void DF_SetiSNSInformation(String unit, DFSessionInfo dfSessionInfo, DFiSNSInformation iSNSInformation) throws DiskArrayException {
    	// iSNSInformation goes to DFiSNSInformation.setDummy unchanged.
    	DFiSNSInformation.setDummy(iSNSInformation);
	}
    
    public DFiSNSInformation DF_GetiSNSInformation(String unit, DFSessionInfo dfSessionInfo) throws DiskArrayException {
        // unit and dfSessionInfo are not read.
        return DFiSNSInformation.makeDummy();
	}
    
    public DFiSCSIPing DF_GetiSCSIPingStatus( String unit, DFSessionInfo dfSessionInfo ) throws DiskArrayException {
    	// The ping status comes from DFiSCSIPing, the same class DF_RequestiSCSIPing writes to.
    	return DFiSCSIPing.makeDummy();
    }
    public void DF_RequestiSCSIPing( String unit, DFSessionInfo dfSessionInfo, DFiSCSIPing iSCSIPing ) throws DiskArrayException {
    	// iSCSIPing goes to setDummy unchanged.
    	DFiSCSIPing.setDummy(iSCSIPing);
    }
    public void DF_iSCSICHAPUserImport( String unit, DFSessionInfo dfSessionInfo, String FilePath ) throws DiskArrayException {	}
	public LANPortNumber DF_GetLANPortNumber( String unit, DFSessionInfo dfSessionInfo ) throws DiskArrayException {
		// unit and dfSessionInfo are not read.
		return LANPortNumber.makeDummy();
	}
	public void DF_SetLANPortNumber( String unit, DFSessionInfo dfSessionInfo, int port, LANPortNumber prop ) throws DiskArrayException {
		// port is not forwarded; only prop reaches setDummy.
		LANPortNumber.setDummy(prop);
	}
	
	/**
	 * Returns a new object on every call, and DF_SetDFAuditLogInformation stores nothing, so a set
	 * is never seen by a later get.
	 */
	public DFAuditLogInformation DF_GetDFAuditLogInformation( String unit, DFSessionInfo dfSessionInfo ) throws DiskArrayException {
		return new DFAuditLogInformation();
	}
	
	public void DF_SetDFAuditLogInformation( String unit, DFSessionInfo dfSessionInfo, DFAuditLogInformation property ) throws DiskArrayException {
	}
	
	public void DF_DFAuditLogExport( String unit, DFSessionInfo dfSessionInfo, String FilePath ) throws DiskArrayException {
	}
	public void DF_InitDFAuditLog( String unit, DFSessionInfo dfSessionInfo, DFAuditLogInit value ) throws DiskArrayException {
	}
	public void DF_LANExport(String unit, DFSessionInfo dfSessionInfo, ConstiteLanInfo info)throws DiskArrayException{
	}
	public void DF_LANImport(String unit, DFSessionInfo dfSessionInfo, ConstiteLanInfo info)throws DiskArrayException{
	}
	public DFUserLANInformation DF_LoadDFUserLANInformation(String unit, DFSessionInfo dfSessionInfo, String conPath) throws DiskArrayException{
		// conPath is not read; a new object on every call.
		return new DFUserLANInformation();
	}

	public LuMigrationInformation DF_GetLuMigrationInformation(String unit, DFSessionInfo dfSessionInfo) throws DiskArrayException{
		// A new object on every call. The migration setters below have empty bodies, so nothing
		// they are given shows up here.
		return new LuMigrationInformation();
	}
	
	public void DF_AddLuMigrationReserveLU(String unit, DFSessionInfo dfSessionInfo, LuMigrationReserveLU reserveLU) throws DiskArrayException{
	}
	
	public void DF_DeleteLuMigrationReserveLU(String unit, DFSessionInfo dfSessionInfo, LuMigrationReserveLU reserveLU) throws DiskArrayException{
	}

	public void DF_StartLuMigration(String unit, DFSessionInfo dfSessionInfo, RequestLuMigration luMigration) throws DiskArrayException{
	}

	public void DF_CancelLuMigration(String unit, DFSessionInfo dfSessionInfo, RequestLuMigration luMigration) throws DiskArrayException{
	}

	public void DF_SplitLuMigration(String unit, DFSessionInfo dfSessionInfo, RequestLuMigration luMigration) throws DiskArrayException{
	}
	
	public void DF_SplitLuMigrationFreeOwner(String unit, DFSessionInfo dfSessionInfo, RequestLuMigration luMigration) throws DiskArrayException{
	}

	/**
	 * Returns a session from DFSessionInfo.makeDummy without reading login.
	 */
	public DFSessionInfo DF_LoginDFAccount(String unit, DFAccountLogin login) throws DiskArrayException{
		return DFSessionInfo.makeDummy();
	}
	
	public void DF_LogoutDFAccount(String unit, DFSessionInfo dfSessionInfo, DFAccountLogout logout) throws DiskArrayException{
	}
	
	public void DF_SetAlertCheckUser(AlertCheckUser user) throws DiskArrayException{
	}

	public AlertCheckUser DF_GetAlertCheckUser() throws DiskArrayException{
		// DF_SetAlertCheckUser stores nothing, so this does not reflect it.
		return AlertCheckUser.makeDummy();
	}

	public DFSessionInfo DF_LoginDFAccountAlertCheck(String unit, int port) throws DiskArrayException{
		// port is not read; sessions come from the same builder as DF_LoginDFAccount.
		return DFSessionInfo.makeDummy();
	}

	public void DF_LogoutDFAccountAlertCheck(String unit, DFSessionInfo dfSessionInfo, DFAccountLogout logout) throws DiskArrayException{
	}

	public void DF_KeepSession(String unit, DFSessionInfo dfSessionInfo) throws DiskArrayException{
	}

	public AccountOption DF_GetAccountOption(String unit, DFSessionInfo dfSessionInfo) throws DiskArrayException{
		// DF_SetAccountOption stores nothing, so this does not reflect it.
		return AccountOption.makeDummy();
	}

	public DFAccountRoleInformation DF_GetDFAccountRoleInformation(String unit, DFSessionInfo dfSessionInfo) throws DiskArrayException{
		// unit and dfSessionInfo are not read.
		return DFAccountRoleInformation.makeDummy();
	}

	public DFAccountInfoList DF_GetAccountInformation(String unit, DFSessionInfo dfSessionInfo) throws DiskArrayException{
		// The account list does not change through DF_CreateAccount or DF_DeleteAccount, whose
		// bodies are empty.
		return DFAccountInfoList.makeDummy();
	}

	public void DF_ForcedLogoutDFAccount(String unit, DFSessionInfo dfSessionInfo, ForcedLogoutInfo logout) throws DiskArrayException{
	}

	public void DF_DeleteAccount(String unit, DFSessionInfo dfSessionInfo, DFAccountDelete deleteAccount) throws DiskArrayException{
	}

	public void DF_ChangeOwnUserPassword(String unit, DFSessionInfo dfSessionInfo, OwnUserPassword changePassword) throws DiskArrayException{
	}

	public void DF_CreateAccount(String unit, DFSessionInfo dfSessionInfo, DFAccountBaseInfo property) throws DiskArrayException{
	}

	public void DF_ChangeAccount(String unit, DFSessionInfo dfSessionInfo, DFAccountBaseInfo property) throws DiskArrayException{
	}

	public OwnUserPermission DF_GetOwnUserPermission(String unit, DFSessionInfo dfSessionInfo) throws DiskArrayException{
		// unit and dfSessionInfo are not read.
		return OwnUserPermission.makeDummy();
	}

	public LuMigrationState DF_GetLuMigrationState(String unit, DFSessionInfo dfSessionInfo) throws DiskArrayException{
		// One migration state for every unit.
		return LuMigrationState.makeDummy();
	}

	public void DF_ChangeCopyPace(String unit, DFSessionInfo dfSessionInfo, RequestLuMigration pace) throws DiskArrayException{
	}

	public SpinDownUpInformation DF_GetSpinDownUpInformation(String unit, DFSessionInfo dfSessionInfo) throws DiskArrayException{
		// The spin-down and spin-up calls below store nothing, so they do not change this result.
		return SpinDownUpInformation.makeDummy();
	}

	public void DF_SpinDownDriveByRG(String unit, DFSessionInfo dfSessionInfo, int rgNo) throws DiskArrayException{
	}

	public void DF_SpinUpDriveByRG(String unit, DFSessionInfo dfSessionInfo, int rgNo) throws DiskArrayException{
	}

	public void DF_BackupNASSystemLU(String unit, DFSessionInfo dfSessionInfo, int luNo) throws DiskArrayException{
	}

	public void DF_RestoreNASSystemLU(String unit, DFSessionInfo dfSessionInfo, int luNo) throws DiskArrayException{
	}

	public void DF_ClearBackupedNASSystemLU(String unit, DFSessionInfo dfSessionInfo, int luNo) throws DiskArrayException{
	}

	public NNCUpgradeStatusList DF_GetNNCUpgradeStatusList(String unit, DFSessionInfo dfSessionInfo) throws DiskArrayException{
		// unit and dfSessionInfo are not read.
		return NNCUpgradeStatusList.makeDummy();
	}

	public DiskDriveInformationAll DF_GetDiskDriveInformationAll(String unit, DFSessionInfo dfSessionInfo) throws DiskArrayException{
		// A new object on every call.
		return new DiskDriveInformationAll();
	}

	public DiskDriveStatusAll DF_GetDiskDriveStatusAll(String unit, DFSessionInfo dfSessionInfo) throws DiskArrayException{
		// A new object on every call.
		return new DiskDriveStatusAll();
	}

	public void DF_CreateLogicalUnit(String unit, DFSessionInfo dfSessionInfo, LogicalUnitInfo logicalUnit) throws DiskArrayException{
	}

	public LuOwnership DF_GetLuOwnership(String unit, DFSessionInfo dfSessionInfo) throws DiskArrayException{
		// A new object on every call; DF_SetLuOwnership stores nothing.
		return new LuOwnership();
	}

	public void DF_SetLuOwnership(String unit, DFSessionInfo dfSessionInfo, LuOwnershipInfo ownership) throws DiskArrayException{
	}

	public RemoteDeviceInformationEx DF_GetRemoteDeviceInformationEx(String unit, DFSessionInfo dfSessionInfo) throws DiskArrayException{
		// A new object on every call; the matching setter stores nothing.
		return new RemoteDeviceInformationEx();
	}

	public void DF_SetRemoteDeviceInformationEx(String unit, DFSessionInfo dfSessionInfo, RemoteDeviceInformationEx rdi) throws DiskArrayException{
	}

	/**
	 * Here MicroReplaceInformation.makeDummy receives the controller taken from ex, while
	 * DF_MicroReplaceEx passes dfType.
	 */
	public MicroReplaceInformation DF_MicroReplaceCrosscall(String unit, DFSessionInfo dfSessionInfo, MicroReplaceOption ex) throws DiskArrayException{
		return MicroReplaceInformation.makeDummy(ex.getCTL());
	}

	public RaidLUInformationEx2 DF_RaidLuImportEx2(String unit, DFSessionInfo dfSessionInfo, String filename) throws DiskArrayException{
		// filename is not read; a new object on every call.
		return new RaidLUInformationEx2();
	}

	public void DF_DelRemotePath(String unit, DFSessionInfo dfSessionInfo, DeleteRemotePath deleteRemote) throws DiskArrayException{
	}

	public HGParameterList2 DF_GetHGParameterList2(String unit, DFSessionInfo dfSessionInfo) throws DiskArrayException{
		// A new object on every call.
		return new HGParameterList2();
	}

	public void DF_ENCMicroReplaceEx(String unit, DFSessionInfo dfSessionInfo, int raid0no, ENCReplaceOptEx ex) throws DiskArrayException{
	}

	public DFiSCSIInitiatorPortInformation DF_GetiSCSIInitiatorInformation(String unit, DFSessionInfo dfSessionInfo, int ctl, int port) throws DiskArrayException{
		// ctl and port are not read; a new object on every call.
		return new DFiSCSIInitiatorPortInformation();
	}

	public DFiSCSICHAPUserPortInformation DF_GetiSCSICHAPUserInformation(String unit, DFSessionInfo dfSessionInfo, int ctl, int port) throws DiskArrayException{
		// ctl and port are not read.
		return new DFiSCSICHAPUserPortInformation();
	}

	public void DF_SetAccountOption(String unit, DFSessionInfo dfSessionInfo, AccountOption option) throws DiskArrayException{
	}

	public void DF_WebLogPut(String log) throws DiskArrayException{
	}

	public void DF_SetWebLogEnvironment(WebLogEnvironment env) throws DiskArrayException{
	}

	/**
	 * This getter and the other DF_GetAllInfo_ getters below return null for every input, so
	 * callers must test for null before use.
	 */
	public ArrayAllInfo_Base DF_GetAllInfo_Base(String unit, DFSessionInfo df,
			ArrayAllInfo_GetOpt set) throws DiskArrayException {
		return null;
	}

	public ArrayAllInfo_HG DF_GetAllInfo_HG(String unit, DFSessionInfo df,
			ArrayAllInfo_GetOpt set) throws DiskArrayException {
		return null;
	}

	public ArrayAllInfo_iSCSI DF_GetAllInfo_iSCSI(String unit, DFSessionInfo df,
			ArrayAllInfo_GetOpt set) throws DiskArrayException {
		return null;
	}

	public ArrayAllInfo_Mapping DF_GetAllInfo_Mapping(String unit, DFSessionInfo df,
			ArrayAllInfo_GetOpt set) throws DiskArrayException {
		return null;
	}

	public ArrayAllInfo_Host DF_GetAllInfo_Host(String unit, DFSessionInfo df,
			ArrayAllInfo_GetOpt set) throws DiskArrayException {
		return null;
	}

	public ArrayAllInfo_Config DF_GetAllInfo_Config(String unit, DFSessionInfo df,
			ArrayAllInfo_GetOpt set) throws DiskArrayException {
		return null;
	}

	public ArrayAllInfo_PP DF_GetAllInfo_PP(String unit, DFSessionInfo df,
			ArrayAllInfo_GetOpt set) throws DiskArrayException {
		return null;
	}

	public ArrayAllInfo_Replication DF_GetAllInfo_Replication(String unit,
			DFSessionInfo df, ArrayAllInfo_GetOpt set)
			throws DiskArrayException {
		return null;
	}

	public ArrayAllInfo_Tuning DF_GetAllInfo_Tuning(String unit,
			DFSessionInfo df, ArrayAllInfo_GetOpt set)
			throws DiskArrayException {
		return null;
	}

    public LuMappingPortList DF_GetLuMappingPortList(String unit, DFSessionInfo df, int ctlno, int port) throws DiskArrayException {
        // Returns null; callers need a null check before use.
        return null;
    }

    public void DF_SetLuMappingPortList(String unit, DFSessionInfo df, int ctlno, int port, LuMappingPortList list) throws DiskArrayException {
        
    }

    public ArrayCondition DF_GetArrayCondition(String unit, ArrayAccessUser user) throws DiskArrayException {
        
        // Returns null whatever user is passed.
        return null;
    }

    public void DF_DeleteHGPortList(String unit, DFSessionInfo df, int ctlno, int port, DeleteHGPortList del)
            throws DiskArrayException {
        
    }

    public void DF_InitHGPortList(String unit, DFSessionInfo df, int ctlno, int port, InitHGPortList init)
            throws DiskArrayException {
        
    }

    public void DF_FlushPinInfo(String unit, DFSessionInfo df) throws DiskArrayException {
        
        
    }

    public BatteryConfig DF_GetBatteryConfig(String unit, DFSessionInfo df) throws DiskArrayException {
        
        // A new object on every call; DF_SetBatteryConfig stores nothing.
        return new BatteryConfig();
    }

    public void DF_SetBatteryConfig(String unit, DFSessionInfo df, BatteryConfig bat) throws DiskArrayException {
        
        
    }

    public AdditionalUnitInformation DF_GetAdditionalUnitInformation(String unit, DFSessionInfo df)
            throws DiskArrayException {
        
        // DF_AddAdditionalUnit stores nothing, so added units never appear here.
        return new AdditionalUnitInformation();
    }

    public void DF_AddAdditionalUnit(String unit, DFSessionInfo df, AddAdditionalUnit add) throws DiskArrayException {
        
        
    }

    public LocateLEDInformation DF_GetLocateLEDInformation(String unit, DFSessionInfo df) throws DiskArrayException {
        
        // A new object on every call; the LED setter stores nothing.
        return new LocateLEDInformation();
    }

    public void DF_SetLocateLEDInformation(String unit, DFSessionInfo df, LocateLEDInformation led)
            throws DiskArrayException {
        
        
    }

    public VvolInformation DF_GetVVOLInformation(String unit, DFSessionInfo df) throws DiskArrayException {

        // DF_CreateVVOLEx stores nothing, so created volumes never appear here.
        return new VvolInformation();
        
    }

    public void DF_CreateVVOLEx(String unit, DFSessionInfo df, VvolDetailInformation info) throws DiskArrayException {
        
        
    }

    public void DF_ReconstructRemotePath(String unit, DFSessionInfo df, ReconstructRemotePath remotePath) throws DiskArrayException {
        
        
    }

    public void DF_SetAPIEnvironment(int port, String dir) throws DiskArrayException {
        
        
    }

    public CTGInformation DF_GetCTGInformation(String unit, DFSessionInfo df) throws DiskArrayException {
        
        // A new object on every call; the replication setters below store nothing.
        return new CTGInformation();
    }

    public void DF_ChangeReplicationCTG(String unit, DFSessionInfo df, CTGInfo ctg) throws DiskArrayException {
        
        
    }

    public void DF_ChangeReplicationPair(String unit, DFSessionInfo df, ChangePairInfo change) throws DiskArrayException {
        
        
    }

    public void DF_CreateShadowImagePair(String unit, DFSessionInfo df, CreateSIPairInfo create)
            throws DiskArrayException {
        
        
    }

    public void DF_SplitShadowImagePair(String unit, DFSessionInfo df, SplitSIPairInfo split)
            throws DiskArrayException {
        
        
    }

    public void DF_SimpleShadowImagePair(String unit, DFSessionInfo df, SimpleSIPairInfo simple)
            throws DiskArrayException {
        
        
    }

    public void DF_ResyncShadowImagePair(String unit, DFSessionInfo df, ResyncSIPairInfo resync)
            throws DiskArrayException {
        
        
    }

    public void DF_RestoreShadowImagePair(String unit, DFSessionInfo df, RestoreSIPairInfo restore)
            throws DiskArrayException {
        
    }

    public void DF_CreateSnapShotPair(String unit, DFSessionInfo df, CreateSSPairInfo create)
            throws DiskArrayException {
        
        
    }

    public void DF_SplitSnapShotPair(String unit, DFSessionInfo df, SplitSSPairInfo split)
            throws DiskArrayException {
        
        
    }

    public void DF_SimpleSnapShotPair(String unit, DFSessionInfo df, SimpleSSPairInfo simple)
            throws DiskArrayException {
        
        
    }

    public void DF_ResyncSnapShotPair(String unit, DFSessionInfo df, ResyncSSPairInfo resync)
            throws DiskArrayException {
        
        
    }

    public void DF_RestoreSnapShotPair(String unit, DFSessionInfo df, RestoreSSPairInfo restore)
            throws DiskArrayException {
        
        
    }

    public void DF_CreateTrueCopyPair(String unit, DFSessionInfo df, CreateTCPairInfo create)
            throws DiskArrayException {
        
        
    }

    public void DF_SplitTrueCopyPair(String unit, DFSessionInfo df, SplitTCPairInfo split)
            throws DiskArrayException {
        
        
    }

    public void DF_SimpleTrueCopyPair(String unit, DFSessionInfo df, SimpleTCPairInfo simple)
            throws DiskArrayException {
        
        
    }

    public void DF_ResyncTrueCopyPair(String unit, DFSessionInfo df, ResyncTCPairInfo resync)
            throws DiskArrayException {
        
        
    }

    public void DF_SwapTrueCopyPair(String unit, DFSessionInfo df, SwapTCPairInfo swap)
            throws DiskArrayException {
        
        
    }

    public void DF_CreateTrueCopyExtendedDistancePair(String unit, DFSessionInfo df, CreateTCEPairInfo create)
            throws DiskArrayException {
        
        
    }

    public void DF_SplitTrueCopyExtendedDistancePair(String unit, DFSessionInfo df, SplitTCEPairInfo split)
            throws DiskArrayException {
        
        
    }

    public void DF_SimpleTrueCopyExtendedDistancePair(String unit, DFSessionInfo df, SimpleTCEPairInfo simple)
            throws DiskArrayException {
        
        
    }

    public void DF_ResyncTrueCopyExtendedDistancePair(String unit, DFSessionInfo df, ResyncTCEPairInfo resync)
            throws DiskArrayException {
        
        
    }

    public void DF_SwapTrueCopyExtendedDistancePair(String unit, DFSessionInfo df, SwapTCEPairInfo swap)
            throws DiskArrayException {
        
        
    }

    /**
     * Uses the same DF-type choice as DF_GetAllInformation.
     */
    public ArrayAllInformation DF_GetAllInformationLite(String unit, DFSessionInfo session) throws DiskArrayException
    {
        DFUnit unit2 = getDFUnit(unit);
        if (unit2.getDFType() == 4) {
            return ArrayAllInformation.makeDummyDF700(unit2);
        }

        return ArrayAllInformation.makeDummy(unit2);
    }

    public LuMapping DF_GetLuMappingListAllLite(String unit, DFSessionInfo df) throws DiskArrayException
    {
        // Same result as DF_GetLuMappingListAll.
        return LuMapping.makeDummy();
    }

    public EmailAlertInformation DF_GetEmailAlertInformation(String unit, DFSessionInfo df) throws DiskArrayException {
        
        // A new object on every call; the alert setters below store nothing.
        return new EmailAlertInformation();
    }

    public void DF_SetEmailAlertInfo(String unit, DFSessionInfo df, EmailAlertInfo email) throws DiskArrayException {
        
        
    }

    public void DF_ClearEmailAlertInfo(String unit, DFSessionInfo df) throws DiskArrayException {
        
        
    }

    public void DF_ChangeEmailAlertMode(String unit, DFSessionInfo df, int mode) throws DiskArrayException {
        
        
    }

    public void DF_TestEmailAlert(String unit, DFSessionInfo df, TestEmailAlertInfo email) throws DiskArrayException {
        
        
    }

    public AlertCheckEx DF_AlertCheckEx(String unit, DFSessionInfo df, int mode) throws DiskArrayException {
        
        // mode is not read; a new object on every call.
        return new AlertCheckEx();
    }

    public AutoMigrationInformation DF_GetAutoMigrationInformation(String unit, DFSessionInfo df)
            throws DiskArrayException {
        
        // A new object on every call.
        return new AutoMigrationInformation();
    }

    public void DF_StartAutoMigration(String unit, DFSessionInfo df, StartAutoMigration start)
            throws DiskArrayException {
        
        
    }

    public void DF_ChangeAutoMigrationCopyPace(String unit, DFSessionInfo df, AutoMigrationCopyPace start)
            throws DiskArrayException {
        
        
    }

    public void DF_ChangeAutoMigrationAccessPath(String unit, DFSessionInfo df, AutoMigrationAccessPath start)
            throws DiskArrayException {
        
        
    }

    public void DF_DeleteAutoMigrationData(String unit, DFSessionInfo df) throws DiskArrayException {
        
        
    }

    public void DF_ResetAutoMigrationUsableStatus(String unit, DFSessionInfo df) throws DiskArrayException {
        
        
    }

    public void DF_RebootAutoMigrationUnit(String unit, DFSessionInfo df) throws DiskArrayException {
        
        
    }

    public void DF_ShutdownAutoMigrationUnit(String unit, DFSessionInfo df) throws DiskArrayException {
        
        
    }

    public ObstPartsInformation DF_GetObstPartsInformation(String unit, DFSessionInfo df) throws DiskArrayException {
        
        // A new object on every call.
        return new ObstPartsInformation();
    }

    public void DF_MicroFileConcatEx2(String unit, DFSessionInfo df, String file, String dfRevision)
            throws DiskArrayException {
        
        
    }

    public void DF_CancelMicroFileConcat2(String unit) throws DiskArrayException {
        
        
    }

    public String DF_GetNewMicroRevision2(String unit) throws DiskArrayException {
        // An empty string, where DF_GetNewMicroRevision returns a fixed revision.
        return "";
    }

    public int DF_GetMicroDownloadCountEx2(String unit, int dfType, String dfRevision) throws DiskArrayException {
        // 0, where DF_GetMicroDownloadCountEx returns 200.
        return 0;
    }

    public void DF_MicroDownloadEx2(String unit, DFSessionInfo df, int base, int mode, int timeout, int telnum,
            String dfRevision) throws DiskArrayException {
        
        
    }

    public PairInfoSimple DF_GetPairInformationSimple(String unit, DFSessionInfo df) throws DiskArrayException {
        
        // A new object on every call.
        return new PairInfoSimple();
    }

    public DFiSCSIRemotePathInfo DF_GetiSCSIRemotePath(String unit, DFSessionInfo df) throws DiskArrayException {
        
        // DF_SetiSCSIRemotePath stores nothing, so paths set there never appear here.
        return new DFiSCSIRemotePathInfo();
    }

    public void DF_SetiSCSIRemotePath(String unit, DFSessionInfo df, DFiSCSIRemotePath remotePath)
            throws DiskArrayException {
        
        
    }

    public void DF_DeliSCSIRemotePath(String unit, DFSessionInfo df, DeleteDFiSCSIRemotePath remotePath)
            throws DiskArrayException {
        
        
    }

    public AccountBannerInfo DF_GetAccountBanner(String unit) throws DiskArrayException {
        
        // A new object on every call; DF_SetAccountBannerAuth stores nothing.
        return new AccountBannerInfo();
    }

    public AccountBannerInfo DF_GetAccountBannerAuth(String unit, DFSessionInfo df) throws DiskArrayException {
        
        // Same as DF_GetAccountBanner; the session is not read.
        return new AccountBannerInfo();
    }

    public void DF_SetAccountBannerAuth(String unit, DFSessionInfo df, AccountBannerInfo banner)
            throws DiskArrayException {
        
        
    }

    public void DF_SSLCertificateImport(String unit, DFSessionInfo df, String file) throws DiskArrayException {
        
        
    }

    public ArrayAllInfo_BaseAdditional DF_GetAllInfo_BaseAdditional(String unit, DFSessionInfo df,
            ArrayAllInfo_GetOpt set) throws DiskArrayException {
        
        // Returns null, like the other DF_GetAllInfo_ getters.
        return null;
    }

    public LuMappingPortAssignInfo DF_GetLuMappingPortAssignInfo(String unit, DFSessionInfo df,
            LuPortAssignSpecifyInfo info) throws DiskArrayException {
        
        // Returns null whatever info asks for.
        return null;
    }

    public void DF_GrowLogicalUnit(String unit, DFSessionInfo df, GrowLogicalUnitInfo grow)
            throws DiskArrayException {
        
        
    }

    public void DF_ShrinkLogicalUnit(String unit, DFSessionInfo df, ShrinkLogicalUnitInfo shrink)
            throws DiskArrayException {
        
        
    }

    public DiscoverNeighborNode DF_DiscoverNeighborNode() throws DiskArrayException {
        
        // Returns null; callers need a null check.
        return null;
    }

    public IPAddressAnalyzeResult DF_AnalyzeIPAddressForm(IPAddressAnalyzeForm analyzeForm) throws DiskArrayException {
        
        // Returns null for any analyzeForm.
        return null;
    }

    public void DF_RequestRGGrow(String unit, DFSessionInfo df, RequestRGGrow grow) throws DiskArrayException {
        
        
    }

    public void DF_SetRGGrowPriority(String unit, DFSessionInfo df, RGGrowPriority priority)
            throws DiskArrayException {
        
        
    }

    public RGGrowPriority DF_GetRGGrowPriority(String unit, DFSessionInfo df) throws DiskArrayException {
        
        // Returns null; DF_SetRGGrowPriority stores nothing.
        return null;
    }

    public void DF_CancelRGGrow(String unit, DFSessionInfo df, CancelRGGrow cancel) throws DiskArrayException {
        
        
    }

    public void DF_StartAutoMigration2(String unit, DFSessionInfo df, StartAutoMigration2 start)
            throws DiskArrayException {
        
        
    }

    public void DF_ChangeAutoMigrationAccessPath2(String unit, DFSessionInfo df, AutoMigrationAccessPath2 path)
            throws DiskArrayException {
        
        
    }

    public void DF_ChangeAutoMigrationCopyPace2(String unit, DFSessionInfo df, AutoMigrationCopyPace2 pace)
            throws DiskArrayException {
        
        
    }

    public void DF_ResetAutoMigrationStatus(String unit, DFSessionInfo df) throws DiskArrayException {
        
        
    }

    public DownloadOption DF_GetDownloadOption(String unit, DFSessionInfo df) throws DiskArrayException {
        
        // Returns null; DF_SetDownloadOption stores nothing.
        return null;
    }

    public void DF_SetDownloadOption(String unit, DFSessionInfo df, DownloadOption option) throws DiskArrayException {
        
        
    }
}
