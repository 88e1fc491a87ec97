/*
 * Declares the calls a client makes against a disk array that is named by a String address, and
 * holds no state or method bodies of its own. Most calls also carry a DFSessionInfo. The only
 * methods here that return one are DF_LoginDFAccount and DF_LoginDFAccountAlertCheck, and
 * DF_KeepSession and the two logout calls take one back. Settings mostly come as Get and Set
 * pairs, and in many pairs the setter takes a different type than the getter returns. An older
 * group of calls takes an int spno or bare ints in place of a session. Methods after the
 * SystemMaintenance header continue without further headers, so no header marks where a topic
 * ends.
 */
package jp.co.elbelio.str.diskarray;

/**
 * Every operation declares DiskArrayException as its only checked exception, so callers must catch
 * or rethrow it. An implementing class may throw fewer checked exceptions but no others. Adding an
 * abstract method here breaks every implementing class until it supplies a body. Reordering
 * parameters of the same type still compiles at call sites, so it silently swaps arguments.
 */
public interface DiskArrayUtilityInterface
{
    //
    //----- Drive -----
    //
    DiskDrive[] DF_GetDriveStatus(
        String arrayIp,
        DFSessionInfo session
    )
        throws DiskArrayException;

    /**
     * Returns one DiskDriveInformation for the requested start and count.
     * DF_GetDriveInformationAll returns an array of the same type, so code moving between the two
     * must change the result handling.
     */
    DiskDriveInformation DF_GetDriveInformation(
        String arrayIp,
        DFSessionInfo session,
        int startdriveno,
        int driveCnt
    )
        throws DiskArrayException;

    /**
     * levelNo is a plain int, so the compiler accepts any value from -2147483648 to 2147483647.
     * DF_ModeSensePage0A and DF_ModeSelectPage0A take an int of the same name right after the
     * address.
     */
    UnitCondition DF_GetUnitCondition(
        String arrayIp,
        DFSessionInfo session,
        int levelNo
    )
        throws DiskArrayException;

    /**
     * DF_SetLANInformation repeats this int in the same third position. A read-modify-write that
     * reuses the value therefore keeps the arguments aligned.
     */
    LANInformation DF_GetLANInformation(
        String arrayIp,
        DFSessionInfo session,
        int param
    )
        throws DiskArrayException;

    /**
     * The parameter order matches DF_GetLANInformation with two additions: the LANInformation to
     * write, then a trailing int. A positional call copied from the getter needs both additions.
     */
    void DF_SetLANInformation(
        String arrayIp,
        DFSessionInfo session,
        int param,
        LANInformation lanInfo,
        int dmy
    )
        throws DiskArrayException;

    /**
     * Takes no DFSessionInfo, unlike most getters in this interface. The caller supplies only the
     * array address and an int.
     */
    SyncControl DF_GetSyncControl(
        String arrayIp,
        int dummy1
    )
        throws DiskArrayException;

    /**
     * The SyncControl value sits between two int arguments. Swapping them compiles but passes the
     * ints in the wrong positions.
     */
    void DF_SetSyncControl(
        String arrayIp,
        int dummy1,
        SyncControl syncControl,
        int dummy2
    )
        throws DiskArrayException;

    /**
     * Returns an array of TargetId but, like DF_GetSyncControl, takes no DFSessionInfo. The int
     * second argument has the same name, dummy1, as the second argument of DF_SetTargetId.
     */
    TargetId[] DF_GetTargetId(
        String arrayIp,
        int dummy1
    )
        throws DiskArrayException;

    /**
     * Reads TargetId values from filePath rather than from the array. arrayIp and filePath are
     * both String, so swapping them compiles without warning.
     */
    TargetId[] DF_TargetIdImport(
        String arrayIp,
        String filePath
    )
        throws DiskArrayException;

    /**
     * Takes a single TargetId, although DF_GetTargetId and DF_TargetIdImport return arrays.
     * Writing back an array's contents means passing elements one at a time.
     */
    void DF_SetTargetId(
        String arrayIp,
        int dummy1,
        TargetId targetIdList,
        int dummy2
    )
        throws DiskArrayException;

    /**
     * DF_SetDiskDriveRestoration takes the same DiskDriveRestoration type third, so a value read
     * here can be changed and written back without conversion. The SATA variant uses the separate
     * SATADriveRestoration type.
     */
    DiskDriveRestoration DF_GetDiskDriveRestoration(
        String arrayIp,
        DFSessionInfo session
    )
        throws DiskArrayException;

    /**
     * Only the value object differs from the getter's parameter list. Address and session keep
     * their first and second positions.
     */
    void DF_SetDiskDriveRestoration(
        String arrayIp,
        DFSessionInfo session,
        DiskDriveRestoration driveRestoration
    )
        throws DiskArrayException;

    /**
     * Returns PrefetchInformation. DF_GetPrefetchTuning returns the distinct PrefetchTuning type,
     * so results of the two pairs cannot be exchanged.
     */
    PrefetchInformation DF_GetPrefetchInformation(
        String arrayIp,
        DFSessionInfo session
    )
        throws DiskArrayException;

    /**
     * Accepts only the PrefetchInformation type the getter returns. Passing a PrefetchTuning here
     * does not compile.
     */
    void DF_SetPrefetchInformation(
        String arrayIp,
        DFSessionInfo session,
        PrefetchInformation prefetchInfo
    )
        throws DiskArrayException;

    /**
     * OnlineVerify goes back unchanged in type through DF_SetOnlineVerify, with the same address
     * and session in front.
     */
    OnlineVerify DF_GetOnlineVerify(
        String arrayIp,
        DFSessionInfo session
    )
        throws DiskArrayException;

    void DF_SetOnlineVerify(
        String arrayIp,
        DFSessionInfo session,
        OnlineVerify onlineVerify
    )
        throws DiskArrayException;

    /**
     * Threshold pairs with DF_SetThreshold using the same type. WarningInfo, CommandDevice and
     * OnlineSystemParam follow the same get-then-set shape later in the interface.
     */
    Threshold DF_GetThreshold(
        String arrayIp,
        DFSessionInfo session
    )
        throws DiskArrayException;

    void DF_SetThreshold(
        String arrayIp,
        DFSessionInfo session,
        Threshold threshold
    )
        throws DiskArrayException;

    /**
     * A result of length 1 gives the setter only one element for its two FibreInformation
     * arguments. The second is a reference type, so the compiler also accepts null there.
     */
    FibreInformation[] DF_GetFibreInformation(
        String arrayIp,
        DFSessionInfo session
    )
        throws DiskArrayException;

    /**
     * Takes exactly two FibreInformation values rather than the array DF_GetFibreInformation
     * returns. A caller holding that array must choose the two elements to pass.
     */
    void DF_SetFibreInformation(
        String arrayIp,
        DFSessionInfo session,
        FibreInformation fibreInfo,
        FibreInformation fibreInfo2
    )
        throws DiskArrayException;

    /**
     * endPort comes before startPort in the parameter list. Both are int, so passing them in
     * start-then-end order compiles and swaps the range.
     */
    FibreInformationPermission[] DF_FibreInfoPermissionImport(
        String arrayIp,
        String filePath,
        int endPort,
        int startPort
    )
        throws DiskArrayException;

    //
    //----- Alerm -----
    //
    int DF_PasswdCheck(
        String arrayIp
    )
        throws DiskArrayException;

    /**
     * Takes only the address and returns nothing. DF_PasswdCheck above returns an int for the same
     * single argument.
     */
    void DF_PasswdChange(
        String arrayIp
    )
        throws DiskArrayException;

    /**
     * Takes no array address. The same EmailInfo type is what DF_SetEmailInfo accepts and
     * DF_SendEmailTest takes per array.
     */
    EmailInfo DF_GetEmailInfo(
    )
        throws DiskArrayException;

    /**
     * Takes no address, matching DF_GetEmailInfo, so neither call in this pair names a particular
     * array.
     */
    void DF_SetEmailInfo(
        EmailInfo emailInfo
    )
        throws DiskArrayException;

    /**
     * arrayIp, dmy1 and dmy2 are all String. The compiler accepts the three in any order.
     */
    void DF_SendEmail(
        String arrayIp,
        String dmy1,
        String dmy2
    )
        throws DiskArrayException;

    /**
     * Returns an int. DF_AlertCheckEx has the same shape of address, session and int event id, but
     * returns an AlertCheckEx object.
     */
    int DF_AlertCheck(
        String arrayIp,
        DFSessionInfo session,
        int eventID
    )
        throws DiskArrayException;

    ///以下からRAID
    //
    //----- LU -----
    //

    LogicalUnit[] DF_GetLogicalUnit(
        String arrayIp,
        DFSessionInfo session
    )
        throws DiskArrayException;

    /**
     * Returns a single LogicalUnit and takes the LU number lun. DF_GetLogicalUnit returns
     * an array of the same type.
     */
    LogicalUnit DF_GetLogicalUnit1(
        String arrayIp,
        DFSessionInfo session,
        int lun
    )
        throws DiskArrayException;

    /**
     * Takes one LogicalUnit, the element type of the DF_GetLogicalUnit array, so an element of
     * that array can be passed without conversion.
     */
    void DF_LogicalUnitAdd(
        String arrayIp,
        DFSessionInfo session,
        LogicalUnit logicalUnit
    )
        throws DiskArrayException;

    /**
     * Takes only the address and no LU number. DF_LogicalUnitDeleteByLUN names the unit by an int
     * lun and also takes a session.
     */
    void DF_LogicalUnitDelete(
        String arrayIp
    )
        throws DiskArrayException;

    /**
     * Same single-String parameter list as DF_LogicalUnitDelete, so only the method name separates
     * the two calls.
     */
    void DF_LogicalUnitDeleteAll(
        String arrayIp
    )
        throws DiskArrayException;

    /**
     * The two ints are named dummy1 and dummy2, and nothing in the signature tells them apart.
     * DF_LogicalUnitFormat has exactly this parameter list, so a call under the wrong name
     * compiles.
     */
    void DF_LogicalUnitExpand(
        String arrayIp,
        int dummy1,
        int dummy2
    )
        throws DiskArrayException;

    /**
     * Both trailing parameters are int, so swapping checkOnly and the following argument compiles.
     */
    void DF_LogicalUnitChangeStaging(
        String arrayIp,
        DFSessionInfo session,
        int checkOnly,
        int dummy2
    )
        throws DiskArrayException;

    /**
     * Same shape as DF_LogicalUnitChangeStaging with its last int removed: address, session, then
     * one int.
     */
    void DF_LogicalUnitChangeCtl(
        String arrayIp,
        DFSessionInfo session,
        int dummy1
    )
        throws DiskArrayException;

    /**
     * DF_LogicalUnitFormatImmediateCTL instead takes lun and mode and returns an int. This call
     * returns nothing.
     */
    void DF_LogicalUnitFormat(
        String arrayIp,
        int dummy1,
        int dummy2
    )
        throws DiskArrayException;

    /**
     * Keyed by an int handle and returns an int. DF_LogicalUnitFormatStatusList returns the whole
     * list as an LuFormatStatusList instead.
     */
    int DF_LogicalUnitFormatStatus(
        String arrayIp,
        int luhandle
    )
        throws DiskArrayException;

    /**
     * Takes only the address. DF_GetFormatStatusList and DF_GetQuickFormatStatusList return other
     * list types, so results from the three cannot be exchanged.
     */
    LuFormatStatusList DF_LogicalUnitFormatStatusList(
        String arrayIp
    )
        throws DiskArrayException;

    /**
     * TurboLu goes back through DF_SetTurboLU with the same type and the same address and session.
     */
    TurboLu DF_GetTurboLU(
        String arrayIp,
        DFSessionInfo session
    )
        throws DiskArrayException;

    void DF_SetTurboLU(
        String arrayIp,
        DFSessionInfo session,
        TurboLu turboLu
    )
        throws DiskArrayException;

    /**
     * arrayIp and directory are both String, so exchanging them compiles without warning.
     */
    void DF_RgLuFileOutput(
        String arrayIp,
        String directory
    )
        throws DiskArrayException;

    //
    //----- RG -----
    //

    RaidGroup[] DF_GetRaidGroups(
        String arrayIp
    )
        throws DiskArrayException;

    /**
     * Takes a RaidGroup but no session, while DF_RaidGroupDelete and DF_RaidGroupAllDelete require
     * one. DF_CreateRaidGroup is a separate session-based call that takes a CreateRaidGroup.
     */
    void DF_RaidGroupAdd(
        String arrayIp,
        RaidGroup raidGroup
    )
        throws DiskArrayException;

    /**
     * Names the group by an int raidGroupNo. DF_RaidGroupAdd and DF_RaidGroupExpand pass a whole
     * RaidGroup instead.
     */
    void DF_RaidGroupDelete(
        String arrayIp,
        DFSessionInfo session,
        int raidGroupNo
    )
        throws DiskArrayException;

    void DF_RaidGroupAllDelete(
        String arrayIp,
        DFSessionInfo session
    )
        throws DiskArrayException;

    /**
     * Same parameter list as DF_RaidGroupAdd, so a call to the wrong one of the two still
     * compiles.
     */
    void DF_RaidGroupExpand(
        String arrayIp,
        RaidGroup raidGroup
    )
        throws DiskArrayException;

    //
    //----- UnitManagement -----
    //

    int DF_GetUnitCount(
    )
        throws DiskArrayException;

    /**
     * Takes an int count with the same name as the value DF_GetUnitCount returns. The result is an
     * array of DFUnitParam, the type DF_UnitAdd and DF_UnitChange accept.
     */
    DFUnitParam[] DF_GetUnitParamTable(
        int unitCount
    )
        throws DiskArrayException;

    /**
     * Returns one DFUnitParam for an address, while DF_GetUnitParamTable returns the array form
     * and takes no address.
     */
    DFUnitParam DF_GetUnitParam(
        String arrayIp
    )
        throws DiskArrayException;

    /**
     * Takes no address, so the DFUnitParam argument is the only input. DF_UnitAddByIP has exactly
     * this parameter list.
     */
    void DF_UnitAdd(
        DFUnitParam unitParam
    )
        throws DiskArrayException;

    /**
     * Takes only the address, so it cannot pass a DFUnitParam the way DF_UnitAdd and DF_UnitChange
     * do.
     */
    void DF_UnitDelete(
        String arrayIp
    )
        throws DiskArrayException;

    /**
     * DF_UnitChangeByIP has the same parameter list, so only the name chooses between them.
     */
    void DF_UnitChange(
        String arrayIp,
        DFUnitParam unitParam
    )
        throws DiskArrayException;

    void DF_UnitAddByIP(
        DFUnitParam unitParam
    )
        throws DiskArrayException;

    void DF_UnitChangeByIP(
        String arrayIp,
        DFUnitParam unitParam
    )
        throws DiskArrayException;

    /**
     * DF_DiscoverUnitInformationEx takes and returns the same types, so callers can switch between
     * the two without other changes.
     */
    DiscoverUnit DF_DiscoverUnitInformation(
        DiscoverEntry discoverEntry
    )
        throws DiskArrayException;

    /**
     * Parameter order is arrayIp, microRevision, wizardMode. DF_SetWizardParam and
     * DF_TestWizardParam insert the WizardParam second, before microRevision.
     */
    WizardParam DF_GetWizardParam(
        String arrayIp,
        String microRevision,
        int wizardMode
    )
        throws DiskArrayException;

    /**
     * Same String and int trailing pair as DF_GetWizardParam, with the WizardParam placed second.
     * DF_SetNowWZParam puts its value object last instead.
     */
    void DF_SetWizardParam(
        String arrayIp,
        WizardParam wizardParam,
        String microRevision,
        int wizardMode
    )
        throws DiskArrayException;

    /**
     * Same parameter list as DF_SetWizardParam, so the compiler cannot catch a call to the wrong
     * one of the two.
     */
    void DF_TestWizardParam(
        String arrayIp,
        WizardParam wizardParam,
        String microRevision,
        int wizardMode
    )
        throws DiskArrayException;

    /**
     * Uses the same microRevision and wizardMode pair as the wizard parameter calls, with filePath
     * before them.
     */
    WZTargetId[] DF_WZTargetIdImport(
        String arrayIp,
        String filePath,
        String microRevision,
        int wizardMode
    )
        throws DiskArrayException;

    //
    //----- Time -----
    //

    DFTime DF_GetUnitTime(
        String arrayIp,
        DFSessionInfo session
    )
        throws DiskArrayException;

    /**
     * DFTime is also the return type of DF_GetUnitTime and the endTime type of
     * DF_PerformanceOutputSkip, so one DFTime value can be used by all three calls.
     */
    void DF_SetUnitTime(
        String arrayIp,
        DFSessionInfo session,
        DFTime dfTime
    )
        throws DiskArrayException;

    /**
     * Takes no DFTime, unlike DF_SetUnitTime. Its parameter list matches DF_GetUnitTime, so a call
     * under the wrong name still compiles.
     */
    void DF_SetUnitTimeNow(
        String arrayIp,
        DFSessionInfo session
    )
        throws DiskArrayException;

    //
    //----- Statistics -----
    //

    StatisticalInformation DF_GetStatisticalInformation(
        String arrayIp,
        DFSessionInfo session,
        int restartMode
    )
        throws DiskArrayException;

    /**
     * A result shorter than four elements, say length 2, leaves the third and fourth
     * StatisticalCommand arguments of the output calls to be supplied some other way.
     */
    StatisticalCommand[] DF_GetPerformance(
        String arrayIp,
        DFSessionInfo session
    )
        throws DiskArrayException;

    /**
     * Accepts exactly four StatisticalCommand arguments by position. An array from
     * DF_GetPerformance has to be unpacked by the caller, and the four are interchangeable to the
     * compiler.
     */
    void DF_PerformanceOutput(
        String arrayIp,
        DFSessionInfo session,
        String directory,
        StatisticalCommand command,
        StatisticalCommand command2,
        StatisticalCommand command3,
        StatisticalCommand command4
    )
        throws DiskArrayException;

    /**
     * luHandleList is a Java byte array, and bytes are signed. An element holding 200 reads back
     * as -56 unless masked with 0xFF.
     */
    void DF_PerformanceOutputLU(
        String arrayIp,
        DFSessionInfo session,
        String directory,
        StatisticalCommand command,
        StatisticalCommand command2,
        StatisticalCommand command3,
        StatisticalCommand command4,
        int outputCount,
        byte[] luHandleList,
        int concatFlag
    )
        throws DiskArrayException;

    //
    //----- Maintenance -----
    //

    void DF_CreateTraceFile(
        String arrayIp,
        int dummy1,
        int dummy2,
        int mode,
        String directory
    )
        throws DiskArrayException;

    /**
     * Leading parameters match DF_CreateTraceFile, minus the trailing directory. This variant
     * returns the text as a String instead of writing a file.
     */
    String DF_GetTraceText(
        String arrayIp,
        int dummy1,
        int dummy2,
        int mode
    )
        throws DiskArrayException;

    /**
     * Takes only the address. DF_ErrLogPut takes a directory instead, and DF_WebLogPut a path.
     */
    void DF_AppLogPut(
        String arrayIp
    )
        throws DiskArrayException;

    /**
     * arrayIp, dummy1 and dummy2 are all String, so the three can be reordered without a compile
     * error. DF_SnmpConfigOutput has exactly this parameter list.
     */
    void DF_SetSnmpConfig(
        String arrayIp,
        DFSessionInfo session,
        String dummy1,
        String dummy2
    )
        throws DiskArrayException;

    /**
     * Only the name separates this from DF_SetSnmpConfig. DF_SetSnmpConfigonMemory instead takes a
     * typed SnmpConfigInformation.
     */
    void DF_SnmpConfigOutput(
        String arrayIp,
        DFSessionInfo session,
        String dummy1,
        String dummy2
    )
        throws DiskArrayException;

    /**
     * Returns an int and shares its parameter list with DF_GetPinInfo. DF_GetPinInfo2 instead
     * takes a session and returns an int array.
     */
    int DF_GetPinInfoGetTime(
        String arrayIp,
        int dummy1
    )
        throws DiskArrayException;

    int DF_GetPinInfo(
        String arrayIp,
        int dummy1
    )
        throws DiskArrayException;

    /**
     * CommandDevice goes back unchanged in type through DF_SetCommandDevice.
     */
    CommandDevice DF_GetCommandDevice(
        String arrayIp,
        DFSessionInfo session
    )
        throws DiskArrayException;

    void DF_SetCommandDevice(
        String arrayIp,
        DFSessionInfo session,
        CommandDevice commandDevice
    )
        throws DiskArrayException;

    /**
     * A zero-length int array is a legal Java result, so code that reads element 0 must check the
     * length first.
     */
    int[] DF_GetPinInfo2(
        String arrayIp,
        DFSessionInfo session
    )
        throws DiskArrayException;

    //
    //----- SystemMaintenance -----
    //

    int DF_MicroFileConcat(
        String arrayIp,
        DFSessionInfo sesion,
        String filePath,
        int mode
    )
        throws DiskArrayException;

    /**
     * Unlike DF_MicroFileConcat, this returns nothing and has no mode int. DF_MicroFileConcatEx
     * has the same parameter list, so only the name tells them apart.
     */
    void DF_MicroFileConcat2(
        String arrayIp,
        DFSessionInfo session,
        String filePath
    )
        throws DiskArrayException;

    /**
     * Takes no arguments, so it cannot name an array. DF_CancelMicroFileConcat2 takes the array
     * address.
     */
    void DF_CancelMicroFileConcat(
    )
        throws DiskArrayException;

    /**
     * Takes the address alone. DF_GetMicroDownloadCountEx adds an afterReboot int, and
     * DF_GetMicroDownloadCountEx2 takes a file path instead of an address.
     */
    int DF_GetMicroDownloadCount(
        String arrayIp
    )
        throws DiskArrayException;

    /**
     * All three trailing flags are int. Swapping mode, afterReboot and forceReplace compiles
     * without warning.
     */
    void DF_MicroDownload(
        String arrayIp,
        DFSessionInfo session,
        int mode,
        int afterReboot,
        int forceReplace
    )
        throws DiskArrayException;

    /**
     * afterReboot has the same name as the fourth argument of DF_MicroDownload. DF_MicroReplaceEx
     * takes an actTiming int instead and returns a MicroReplaceInformation.
     */
    void DF_MicroReplace(
        String arrayIp,
        DFSessionInfo session,
        int afterReboot
    )
        throws DiskArrayException;

    /**
     * Takes no arguments. DF_GetNewMicroRevision2 reads from a file path instead.
     */
    String DF_GetNewMicroRevision(
    )
        throws DiskArrayException;

    /**
     * dmy1 and dmy2 come after the EmailInfo and are both String, like arrayIp, so any two of the
     * three can be swapped without a compile error.
     */
    void DF_SendEmailTest(
        String arrayIp,
        EmailInfo emailInfo,
        String dmy1,
        String dmy2
    )
        throws DiskArrayException;

    /**
     * Takes no address. DF_GetExProgramInfo returns the same ExProgramInfo type, and
     * DF_ExecuteProgramTest accepts one directly.
     */
    void DF_SetExProgramInfo(
        ExProgramInfo exProgramInfo
    )
        throws DiskArrayException;

    ExProgramInfo DF_GetExProgramInfo(
    )
        throws DiskArrayException;

    /**
     * Takes no arguments, so nothing in this call chooses what runs. DF_ExecuteProgramTest and
     * DF_ExecuteProgramDirect each take an argument.
     */
    void DF_ExecuteProgram(
    )
        throws DiskArrayException;

    /**
     * Takes the same ExProgramInfo type that DF_SetExProgramInfo takes, so one value can be passed
     * to both calls.
     */
    void DF_ExecuteProgramTest(
        ExProgramInfo exProgramInfo
    )
        throws DiskArrayException;

    /**
     * These file helpers take a path and no array address or session.
     */
    String DF_GetFileText(
        String filePath
    )
        throws DiskArrayException;

    /**
     * An int dmy1 follows filePath here. DF_GetFileText takes the path alone.
     */
    String DF_GetFileLine(
        String filePath,
        int dmy1
    )
        throws DiskArrayException;

    /**
     * Returns an int rather than a boolean, and the signature does not say which int values mean
     * the file is present.
     */
    int DF_ExistFile(
        String filePath
    )
        throws DiskArrayException;

    /**
     * Takes no arguments and returns nothing. From its signature alone, a caller can only observe
     * whether it throws DiskArrayException.
     */
    void DF_EnvironmentCheck(
    )
        throws DiskArrayException;


    /**
     * Takes a directory String, while DF_ErrLogDelete takes nothing.
     */
    void DF_ErrLogPut(
        String directory
    )
        throws DiskArrayException;

    /**
     * Takes no arguments, so it cannot name the directory that DF_ErrLogPut was given.
     */
    void DF_ErrLogDelete(
    )
        throws DiskArrayException;

    /**
     * version is a String, so comparing versions needs parsing. For example, "10" sorts before "9"
     * as text.
     */
    void DF_JavaVersionCheck(
        String version
    )
        throws DiskArrayException;

    /**
     * Identifies the target by an int spno rather than a DFSessionInfo, as do the user-management
     * calls that follow. DF_LoginDFAccount is the variant that returns a DFSessionInfo.
     */
    String[] DF_LoginDFUnit(
        String arrayIp,
        int spno,
        DFUserInfo userInfo
    )
        throws DiskArrayException;

    /**
     * Returns a String array, like DF_LoginDFUnit, for the same arrayIp and spno pair.
     */
    String[] DF_GetLoginUser(
        String arrayIp,
        int spno
    )
        throws DiskArrayException;

    /**
     * Takes the same arrayIp and spno pair as DF_LoginDFUnit, and no session object links the two
     * calls.
     */
    void DF_LogoutDFUnit(
        String arrayIp,
        int spno
    )
        throws DiskArrayException;

    /**
     * Returns a DFUserRegist, a type that none of the user-changing calls here accept. Those calls
     * take DFUserInfo.
     */
    DFUserRegist DF_GetUserInformation(
        String arrayIp,
        int spno
    )
        throws DiskArrayException;

    /**
     * Returns an int. DF_GetLoginUser, DF_ResetLogin and DF_DeleteAllUser share this arrayIp and
     * spno parameter list.
     */
    int DF_CheckLogin(
        String arrayIp,
        int spno
    )
        throws DiskArrayException;

    /**
     * Takes one DFUserInfo after the spno. DF_DeleteUser has exactly this list.
     */
    void DF_RegistUser(
        String arrayIp,
        int spno,
        DFUserInfo userInfo
    )
        throws DiskArrayException;

    /**
     * userInfo1 and userInfo2 are both DFUserInfo, so reversing them compiles without warning.
     */
    void DF_ChangeUser(
        String arrayIp,
        int spno,
        DFUserInfo userInfo1,
        DFUserInfo userInfo2
    )
        throws DiskArrayException;

    /**
     * Same parameter list as DF_RegistUser, so only the method name tells the two calls apart.
     */
    void DF_DeleteUser(
        String arrayIp,
        int spno,
        DFUserInfo userInfo
    )
        throws DiskArrayException;

    /**
     * Same arrayIp and spno list as DF_ResetLogin and DF_LogoutDFUnit, so a call under the wrong
     * name compiles.
     */
    void DF_DeleteAllUser(
        String arrayIp,
        int spno
    )
        throws DiskArrayException;

    void DF_ResetLogin(
        String arrayIp,
        int spno
    )
        throws DiskArrayException;

    /**
     * Takes only the address and session. DF_RebootAutoMigrationUnit and
     * DF_ShutdownAutoMigrationUnit have the same list.
     */
    void DF_UnitReboot(
        String arrayIp,
        DFSessionInfo session
    )
        throws DiskArrayException;

    /**
     * spno, lanport and fibreport are three ints in a row, so reordering them compiles. Here spno
     * comes after a session, whereas in the user calls above spno takes the place of the session.
     */
    void DF_SetSPinformation(
        String arrayIp,
        DFSessionInfo session,
        int spno,
        int lanport,
        int fibreport
    )
        throws DiskArrayException;


    /**
     * Returns an array of DiskDriveInformation for the whole array. DF_GetDiskDriveInformationAll
     * returns a different type, DiskDriveInformationAll.
     */
    DiskDriveInformation[] DF_GetDriveInformationAll(
        String arrayIp,
        DFSessionInfo session
    )
        throws DiskArrayException;

    /**
     * Returns an array of Option. DF_SetOptionEnabled and DF_SetOptionOpen name an option by an
     * int instead of passing an Option.
     */
    Option[] DF_GetOption(
        String arrayIp,
        DFSessionInfo session
    )
        throws DiskArrayException;

    /**
     * Both trailing arguments are int, so option and status can be swapped without a compile
     * error.
     */
    int DF_SetOptionEnabled(
        String arrayIp,
        DFSessionInfo session,
        int option,
        int status
    )
        throws DiskArrayException;

    /**
     * option and cmdNo are adjacent ints and can be swapped silently. The String code follows
     * them. DF_SetOptionOpenMulti takes a LicenseInformation instead.
     */
    int DF_SetOptionOpen(
        String arrayIp,
        DFSessionInfo session,
        int option,
        int cmdNo,
        String code
    )
        throws DiskArrayException;

    /**
     * unitNo, driveNo and mode are three ints. DF_DriveReconstructInformation uses the same
     * unitNo-then-driveNo order.
     */
    void DF_SetDriveMode(
        String arrayIp,
        DFSessionInfo session,
        int unitNo,
        int driveNo,
        int mode
    )
        throws DiskArrayException;

    /**
     * Takes a file path and two ints but no session. DF_SystemParamImport takes one int,
     * checkonly, instead of two.
     */
    void DF_SystemParamExport(
        String arrayIp,
        String filePath,
        int dummy,
        int dummy2
    )
        throws DiskArrayException;

    /**
     * checkonly is an int, not a boolean, so any value from -2147483648 to 2147483647 compiles.
     */
    void DF_SystemParamImport(
        String arrayIp,
        String filePath,
        int checkonly
    )
        throws DiskArrayException;

    /**
     * Takes a session, while DF_RaidLuImport does not. The import calls return data, and this
     * export call returns nothing.
     */
    void DF_RaidLuExport(
        String arrayIp,
        DFSessionInfo session,
        String filePath
    )
        throws DiskArrayException;

    /**
     * Returns Object[], so callers must cast each element. The element types are not fixed by this
     * signature. DF_RaidLuImportEx and DF_RaidLuImportEx2 return typed results instead.
     */
    Object[] DF_RaidLuImport(
        String arrayIp,
        String filePath
    )
        throws DiskArrayException;

    /**
     * Returns one DriveReconstructInformation for a single unitNo and driveNo pair. Both are int
     * and can be swapped without a compile error.
     */
    DriveReconstructInformation DF_DriveReconstructInformation(
        String arrayIp,
        DFSessionInfo session,
        int unitNo,
        int driveNo
    )
        throws DiskArrayException;

    /**
     * confirmOnly is an int, so it accepts any int value, not only two states.
     */
    AutoDump DF_GetAutoDump(
        String arrayIp,
        int confirmOnly
    )
        throws DiskArrayException;

    /**
     * arrayIp and filePath are both String and can be swapped silently, even with fileNumber
     * between them.
     */
    void DF_OutputAutoDump(
        String arrayIp,
        int fileNumber,
        String filePath
    )
        throws DiskArrayException;

    /**
     * Takes no address, so this signature does not tie the interval to any array.
     * DF_SetAlertInterval takes an int back.
     */
    int DF_GetAlertInterval(
    )
        throws DiskArrayException;

    void DF_SetAlertInterval(
        int interval
    )
        throws DiskArrayException;

    /**
     * Its second int is named dummy1, as in DF_GetTargetId and DF_GetPinInfo. This call returns an
     * int.
     */
    int DF_FDDTest(
        String arrayIp,
        int dummy1
    )
        throws DiskArrayException;

    /**
     * WarningInfo goes back through DF_SetWarningInfo with the same type.
     */
    WarningInfo DF_GetWarningInfo(
        String arrayIp,
        DFSessionInfo session
    )
        throws DiskArrayException;

    void DF_SetWarningInfo(
        String arrayIp,
        DFSessionInfo session,
        WarningInfo warningInfo
    )
        throws DiskArrayException;

    /**
     * DF_GetAllInformationLite takes the same parameters and returns the same type. The
     * DF_GetAllInfo_ family splits the result into separate types and adds an ArrayAllInfo_GetOpt.
     */
    ArrayAllInformation DF_GetAllInformation(
        String arrayIp,
        DFSessionInfo session
    )
        throws DiskArrayException;

    void DF_UptectCheck(
    )
        throws DiskArrayException;

    /**
     * mode is an int and the address a String, so swapping the two does not compile.
     */
    void DF_TestUnitReady(
        String arrayIp,
        int mode
    )
        throws DiskArrayException;

    /**
     * arrayIp and filePath are both String and can be swapped without a compile error.
     */
    void DF_CreateVrsInformation(
        String arrayIp,
        String filePath
    )
        throws DiskArrayException;

    /**
     * Keyed by ctlNo. DF_SetNowWZParam takes the same ctlNo plus the returned type, so a
     * read-modify-write can pass the int through unchanged.
     */
    NowWZParameter DF_GetNowWZParam(
        String arrayIp,
        int ctlNo
    )
        throws DiskArrayException;

    /**
     * The NowWZParameter comes last, after ctlNo, which is the reverse of the
     * DF_SetWizardParam layout.
     */
    void DF_SetNowWZParam(
        String arrayIp,
        int ctlNo,
        NowWZParameter wzParameter
    )
        throws DiskArrayException;

    /**
     * arrayIp and filePath are both String, so exchanging them compiles even with traceKind
     * between them. DF_CreateTraceFile takes three ints and a directory instead.
     */
    void DF_CreateTraceFile2(
        String arrayIp,
        int traceKind,
        String filePath
    )
        throws DiskArrayException;

    /**
     * Returns a CouplingInfo. No method in this interface accepts that type.
     */
    CouplingInfo DF_GetCouplingInfo(
        String arrayIp,
        DFSessionInfo session
    )
        throws DiskArrayException;

    /**
     * Returns a String. DF_SetMailAppendInfo takes a String parameter of the same name, dmy1, and
     * DF_DelMailAppendInfo takes only the address.
     */
    String DF_GetMailAppendInfo(
        String arrayIp,
        String dmy1
    )
        throws DiskArrayException;

    /**
     * arrayIp and dmy1 are both String and can be swapped without a compile error.
     */
    void DF_SetMailAppendInfo(
        String arrayIp,
        String dmy1
    )
        throws DiskArrayException;

    void DF_DelMailAppendInfo(
        String arrayIp
    )
        throws DiskArrayException;

    /**
     * Takes an IntegrationLUSet, while DF_IntegrationLUInfo returns IntegrationLUInfo and needs no
     * session, so this pair's set and get types differ.
     */
    void DF_SetIntegrationLU(
        String arrayIp,
        DFSessionInfo session,
        IntegrationLUSet luSet
    )
        throws DiskArrayException;

    /**
     * Takes no session. DF_IntegrationLUInfo2 takes one and returns IntegrationLUInfo2, a separate
     * type.
     */
    IntegrationLUInfo DF_IntegrationLUInfo(
        String arrayIp
    )
        throws DiskArrayException;

    PINInformation DF_GetIntegrationPinInfo(
        String arrayIp,
        DFSessionInfo session
    )
        throws DiskArrayException;

    int DF_GetLastLogicalUnit(
        String arrayIp
    )
        throws DiskArrayException;

    WebTrace DF_GetWebTrace(
        String arrayIp,
        DFSessionInfo session
    )
        throws DiskArrayException;

    /**
     * The WWNInformation pair uses no session. The WWNHGInformation pair passes one to both of its
     * calls.
     */
    WWNInformation DF_GetWWNInformation(
        String arrayIp
    )
        throws DiskArrayException;

    void DF_SetWWNInformation(
        String arrayIp,
        WWNInformation wwnInfo
    )
        throws DiskArrayException;

    /**
     * Covers all groups and returns HGOption. The per-group DF_GetHGOption returns HGOptionInfo
     * instead, so the two results cannot stand in for each other.
     */
    HGOption DF_GetHGOptionAll(
        String arrayIp,
        DFSessionInfo session
    )
        throws DiskArrayException;

    void DF_SetHGOptionAll(
        String arrayIp,
        DFSessionInfo session,
        HGOption hgOption
    )
        throws DiskArrayException;

    /**
     * The ctlNo, portNo, hgNo trio appears in this order in DF_SetHGOption,
     * DF_GetLuMappingList and DF_SetLuMappingList too. All three are int, so a reordering
     * compiles.
     */
    HGOptionInfo DF_GetHGOption(
        String arrayIp,
        DFSessionInfo session,
        int ctlNo,
        int portNo,
        int hgNo
    )
        throws DiskArrayException;

    /**
     * Accepts the HGOptionInfo type DF_GetHGOption returns, with the same three leading ints. A
     * read-modify-write cycle needs no conversion.
     */
    void DF_SetHGOption(
        String arrayIp,
        DFSessionInfo session,
        int ctlNo,
        int portNo,
        int hgNo,
        HGOptionInfo hgOptionInfo
    )
        throws DiskArrayException;

    /**
     * PortOption goes back through DF_SetPortOption with the same type.
     */
    PortOption DF_GetPortOption(
        String arrayIp,
        DFSessionInfo session
    )
        throws DiskArrayException;

    void DF_SetPortOption(
        String arrayIp,
        DFSessionInfo session,
        PortOption portOption
    )
        throws DiskArrayException;

    /**
     * DF_GetLuMappingListAllLite returns the same LuMapping type for the same parameters, so
     * either result can be passed to DF_SetLuMappingListAll.
     */
    LuMapping DF_GetLuMappingListAll(
        String arrayIp,
        DFSessionInfo session
    )
        throws DiskArrayException;

    void DF_SetLuMappingListAll(
        String arrayIp,
        DFSessionInfo session,
        LuMapping luMapping
    )
        throws DiskArrayException;

    /**
     * Returns Object[], so elements need casts. DF_SetLuMappingList takes an LuMappingHGInfo
     * rather than this array.
     */
    Object[] DF_GetLuMappingList(
        String arrayIp,
        DFSessionInfo session,
        int ctlNo,
        int portNo,
                int hgNo
    )
        throws DiskArrayException;

    /**
     * Takes the same three ints as DF_GetLuMappingList, then a further int named i, then one
     * LuMappingHGInfo.
     */
    void DF_SetLuMappingList(
        String arrayIp,
        DFSessionInfo session,
        int ctlNo,
        int portNo,
                int hgNo,
        int i,
        LuMappingHGInfo luHgInfo
    )
        throws DiskArrayException;

    /**
     * mappingMode is a plain int, and the signature accepts any value in int range.
     */
    void DF_ChangeMappingMode(
        String arrayIp,
        DFSessionInfo session,
        int mappingMode
    )
        throws DiskArrayException;

    /**
     * Takes only a GUIInitialize, with no address or session.
     */
    void DF_GUIInitialize(
        GUIInitialize guiIni
    )
        throws DiskArrayException;

    /**
     * dkblt, dkblu and page are three adjacent ints, so reordering them compiles. dkblt and dkblu
     * also appear, in that order, in DF_CreateVVOL and DF_DeleteVVOL.
     */
    void DF_ModeSense(
        String arrayIp,
        int dkblt,
        int dkblu,
        int page,
        String path
    )
        throws DiskArrayException;

    /**
     * Same parameter list as DF_ModeSense, so the compiler cannot catch a call to the wrong one.
     */
    void DF_ModeSelect(
        String arrayIp,
        int dkblt,
        int dkblu,
        int page,
        String path
    )
        throws DiskArrayException;

    /**
     * Takes no arguments. DF_GetLabelList2 has the same empty list and the same DFLabel array
     * return, so the two are interchangeable to the compiler.
     */
    DFLabel[] DF_GetLabelList(
    )
        throws DiskArrayException;

    /**
     * DF_DelRvrfSrcPath takes the same address and session and no value object.
     */
    RvrfSrcInfo DF_GetRvrfSrcPath(
        String arrayIp,
        DFSessionInfo session
    )
        throws DiskArrayException;

    /**
     * Takes an RvrfSrcArrayUnit, not the RvrfSrcInfo that DF_GetRvrfSrcPath returns.
     */
    void DF_SetRvrfSrcPath(
        String arrayIp,
        DFSessionInfo session,
        RvrfSrcArrayUnit arrayUnit
    )
        throws DiskArrayException;

    void DF_DelRvrfSrcPath(
        String arrayIp,
        DFSessionInfo session
    )
        throws DiskArrayException;

    /**
     * Returns a UnitInformation. DF_GetAdditionalUnitInformation returns a different type for the
     * same parameters.
     */
    UnitInformation DF_GetUnitInformation(
        String arrayIp,
        DFSessionInfo session
    )
        throws DiskArrayException;

    /**
     * Takes no address or session. maxSize is an int, so a negative value such as -1 compiles too.
     */
    String DF_ModifyInfo(
        String key,
        int maxSize
    )
        throws DiskArrayException;

    /**
     * UnitIdentifier goes back through DF_SetUnitIdentifier, and neither call takes a session.
     */
    UnitIdentifier DF_GetUnitIdentifier(
        String arrayIp
    )
        throws DiskArrayException;

    void DF_SetUnitIdentifier(
        String arrayIp,
        UnitIdentifier idInfo
    )
        throws DiskArrayException;

    /**
     * Takes no array address or session and returns an int array.
     */
    int[] DF_BlockToByte(
        int mode,
        int sizeHigh,
        int sizeLow
    )
        throws DiskArrayException;


    /**
     * Same parameter list as DF_ConfigExport, so only the name chooses the direction.
     * DF_ConfigImportEx adds an int named force.
     */
    void DF_ConfigImport(
        String arrayIp,
        DFSessionInfo session,
        String str
    )
        throws DiskArrayException;

    void DF_ConfigExport(
        String arrayIp,
        DFSessionInfo session,
        String str
    )
        throws DiskArrayException;

    /**
     * Returns an HGList. DF_DeleteHGList and DF_InitHGList take their own types, DeleteHGList and
     * InitHGList, rather than an HGList.
     */
    HGList DF_GetHGList(
        String arrayIp,
        DFSessionInfo session
    )
        throws DiskArrayException;

    /**
     * Same parameter list as DF_ChangeHG. Only the method name distinguishes the two calls.
     */
    void DF_CreateHG(
        String arrayIp,
        DFSessionInfo session,
        int ctlNo,
        int portNo,
        int hgNo,
        HGConfig hgConfig
    )
        throws DiskArrayException;

    /**
     * DF_DeleteHGPortList and DF_InitHGPortList add ctlNo and portNo before their list arguments.
     */
    void DF_DeleteHGList(
        String arrayIp,
        DFSessionInfo session,
        DeleteHGList hgList
    )
        throws DiskArrayException;

    void DF_InitHGList(
        String arrayIp,
        DFSessionInfo session,
        InitHGList hgList
    )
        throws DiskArrayException;

    /**
     * The HGConfig comes last, after the ctlNo, portNo, hgNo trio that DF_GetHGOption also uses.
     */
    void DF_ChangeHG(
        String arrayIp,
        DFSessionInfo session,
        int ctlNo,
        int portNo,
        int hgNo,
        HGConfig hgconfig
    )
        throws DiskArrayException;

    /**
     * WWNHGInformation goes back through DF_SetWWNHGInformation, with the session passed to both
     * calls.
     */
    WWNHGInformation DF_GetWWNHGInformation(
        String arrayIp,
        DFSessionInfo session
    )
        throws DiskArrayException;

    void DF_SetWWNHGInformation(
        String arrayIp,
        DFSessionInfo session,
        WWNHGInformation wwn
    )
        throws DiskArrayException;

    /**
     * OnlineSystemParam goes back through DF_SetOnlineSystemParam. DF_OnlineParamImport and
     * DF_OnlineParamExport move parameters through a file path instead.
     */
    OnlineSystemParam DF_GetOnlineSystemParam(
        String arrayIp,
        DFSessionInfo session
    )
        throws DiskArrayException;

    void DF_SetOnlineSystemParam(
        String arrayIp,
        DFSessionInfo session,
        OnlineSystemParam param
    )
        throws DiskArrayException;

    /**
     * LogicalUnitInvalidのこと
     */
    void DF_LogicalUnitInvalid(
        String arrayIp,
        int lun
    )
        throws DiskArrayException;
    /**
     * Takes the same array address and int as DF_LogicalUnitInvalid.
     */
    void DF_LogicalUnitRestore(
        String arrayIp,
        int lun
    )
        throws DiskArrayException;
    /**
     * Takes an LUReallocInfo and no session.
     */
    void DF_LogicalUnitRealloc(
        String arrayIp,
        LUReallocInfo info
    )
        throws DiskArrayException;
    /**
     * Takes a FormatList and no session. DF_GetFormatStatusList returns a FormatStatusList for the
     * same address alone.
     */
    void DF_EntryFormatList(
        String arrayIp,
        FormatList list
    )
        throws DiskArrayException;
    FormatStatusList DF_GetFormatStatusList(
        String arrayIp
    )
        throws DiskArrayException;
    /**
     * OnlineTuningParam needs a session, while the TuningParam pair below needs none. The two
     * types are distinct.
     */
    OnlineTuningParam DF_GetOnlineTuningParam(
        String arrayIp,
        DFSessionInfo session
    )
        throws DiskArrayException;
    void DF_SetOnlineTuningParam(
        String arrayIp,
        DFSessionInfo session,
        OnlineTuningParam param
    )
        throws DiskArrayException;
    /**
     * TuningParam goes back through DF_SetTuningParam with only the address.
     */
    TuningParam DF_GetTuningParam(
        String arrayIp
    )
        throws DiskArrayException;
    void DF_SetTuningParam(
        String arrayIp,
        TuningParam param
    )
        throws DiskArrayException;
    /**
     * Returns PoolInfo. The change call takes a separate ChgPoolInfo, so an edited PoolInfo cannot
     * be passed to it directly.
     */
    PoolInfo DF_GetPoolInformation(
        String arrayIp,
        DFSessionInfo session
    )
        throws DiskArrayException;
    /**
     * Takes a ChgPoolInfo, not the PoolInfo that DF_GetPoolInformation returns.
     */
    void DF_ChangePoolInformation(
        String arrayIp,
        DFSessionInfo session,
        ChgPoolInfo param
    )
        throws DiskArrayException;
    /**
     * poolId, dkblt and fullMode are three adjacent ints, so reordering them compiles.
     * DF_PoolLUAddList takes the same poolId and dkblt, then a PoolLuAddList.
     */
    void DF_PoolLUAdd(
        String arrayIp,
        DFSessionInfo session,
        int poolId,
        int dkblt,
        int fullMode
    )
        throws DiskArrayException;
    void DF_PoolLUAddList(
        String arrayIp,
        DFSessionInfo session,
        int poolId,
        int dkblt,
        PoolLuAddList list
    )
        throws DiskArrayException;
    /**
     * Starts with poolId then dkblt, the same leading pair as the two add calls.
     */
    void DF_PoolLUAllDelete(
        String arrayIp,
        DFSessionInfo session,
        int poolId,
        int dkblt
    )
        throws DiskArrayException;

    /**
     * dkblt, dkblu and createMode are ints. DF_DeleteVVOL takes the same first two, and
     * DF_CreateVVOLEx takes a VvolDetailInformation instead.
     */
    void DF_CreateVVOL(
        String arrayIp,
        DFSessionInfo session,
        int dkblt,
        int dkblu,
        int createMode
    )
        throws DiskArrayException;

    void DF_DeleteVVOL(
        String arrayIp,
        DFSessionInfo session,
        int dkblt,
        int dkblu
    )
        throws DiskArrayException;

    /**
     * DF_GetPairInformationSimple returns PairInfoSimple, a separate type from this PairInfo.
     */
    PairInfo DF_GetPairInformation(
        String arrayIp,
        DFSessionInfo session
    )
        throws DiskArrayException;

    /**
     * The Lite and Lite2 variants share DF_GetPairInformation's parameters and return type, so
     * callers can switch between them without other changes.
     */
    PairInfo DF_GetPairInformationLite(
        String arrayIp,
        DFSessionInfo session
    )
        throws DiskArrayException;

    PairInfo DF_GetPairInformationLite2(
        String arrayIp,
        DFSessionInfo session
    )
        throws DiskArrayException;

    IntegrationLUInfo2 DF_IntegrationLUInfo2(
        String arrayIp,
        DFSessionInfo session
    )
        throws DiskArrayException;

    /**
     * ip and filepath are both String and can be swapped without a compile error. force is the
     * only int.
     */
    void DF_ConfigImportEx(
        String arrayIp,
        DFSessionInfo session,
        String filepath,
        int force
    )
        throws DiskArrayException;

    /**
     * mode is the only int. The result is an array, which may have length zero.
     */
    PerformanceAll[] DF_GetPerformanceAll(
        String arrayIp,
        DFSessionInfo session,
        int mode
    )
        throws DiskArrayException;

    /**
     * Returns an int, and DF_SetPfmStatisCfg takes an int back as cfg, so a read-modify-write
     * needs no conversion.
     */
    int DF_GetPfmStatisCfg(
        String ip,
        DFSessionInfo sessionInfo
    )
        throws DiskArrayException;

    void DF_SetPfmStatisCfg(
        String ip,
        DFSessionInfo sessionInfo,
        int cfg
    )
        throws DiskArrayException;

    /**
     * Keyed by an int luHandle. DF_GetHGParameterList returns the list form, and
     * DF_GetHGParameterList2 returns a separate HGParameterList2 type.
     */
    HGParameterID DF_GetHGParameterID(
        String ip,
        DFSessionInfo sessionInfo,
        int luHandle
    )
        throws DiskArrayException;

    HGParameterList DF_GetHGParameterList(
        String ip,
        DFSessionInfo sessionInfo
    )
        throws DiskArrayException;

    /**
     * Returns LuGuardInformation, while DF_SetLuAccessLevel takes an LuAccessLevel, so the two
     * types differ.
     */
    LuGuardInformation DF_GetLuGuardInformation(
            String ip,
            DFSessionInfo sessionInfo
    )
    throws DiskArrayException;

    void DF_SetLuAccessLevel(
        String ip,
        DFSessionInfo sessionInfo,
        LuAccessLevel luAccessLevel
    )
        throws DiskArrayException;

    /**
     * Each bitmap is a Java int, so an argument carries at most 32 flag bits. Bit 31 makes the int
     * negative, for example 1 << 31 is -2147483648.
     */
    void DF_SetSvolDisableMode(
            String ip,
            DFSessionInfo sessionInfo,
            int luBitmap,
            int mirrorBitmap
    )
    throws DiskArrayException;

    /**
     * lun and term are adjacent ints, so swapping them compiles. For example, writing 30 then 5
     * sends 30 as lun and 5 as term.
     */
    void DF_ExtendRetentionTerm(
            String ip,
            DFSessionInfo sessionInfo,
            int lun,
            int term
    )
    throws DiskArrayException;

    /**
     * option is one int, with no value object.
     */
    void DF_SetExpirationLock(
            String ip,
            DFSessionInfo sessionInfo,
            int option
    )
    throws DiskArrayException;

    /**
     * QuickFormatOption goes back through DF_SetQuickFormatOption with the same type.
     */
    QuickFormatOption DF_GetQuickFormatOption(
            String ip,
            DFSessionInfo sessionInfo
    )
        throws DiskArrayException;

    void DF_SetQuickFormatOption(
            String ip,
            DFSessionInfo sessionInfo,
            QuickFormatOption option
    )
        throws DiskArrayException;

    /**
     * Takes a QuickFormatList with a session, while DF_EntryFormatList takes a FormatList without
     * one.
     */
    void DF_EntryQuickFormatList(
            String ip,
            DFSessionInfo sessionInfo,
            QuickFormatList list
    )
        throws DiskArrayException;

    QuickFormatStatusList DF_GetQuickFormatStatusList(
            String ip,
            DFSessionInfo sessionInfo
    )
        throws DiskArrayException;

    /**
     * Takes no arguments. DF_GetENCMicroInformation is the other information getter here that
     * takes none.
     */
    MicroFileInformation DF_GetMicroFileInformation(
    )
        throws DiskArrayException;
    
    /**
     * Takes an address and an afterReboot int. DF_GetMicroDownloadCountEx2 takes a file path, an
     * int and a String instead.
     */
    int DF_GetMicroDownloadCountEx(
        String ip,
        int afterReboot
    )
        throws DiskArrayException;

    /**
     * Four int flags in the order offline, error, partiDown, dmy. DF_MicroDownloadEx2 puts
     * partiDown first and error third, so arguments cannot be copied positionally between the two.
     */
    void DF_MicroDownloadEx(
        String ip,
        DFSessionInfo sessionInfo,
        int offline,
        int error,
        int partiDown,
        int dmy
    )
        throws DiskArrayException;

    /**
     * actTiming is a single int. The returned MicroReplaceInformation is the same type that
     * DF_MicroReplaceCrosscall returns.
     */
    MicroReplaceInformation DF_MicroReplaceEx(
        String ip,
        DFSessionInfo sessionInfo,
        int actTiming
    )
        throws DiskArrayException;

    /**
     * startTimer is an int, not a boolean, so any int value compiles.
     */
    void DF_CompleteMicroReplace(
        String ip,
        DFSessionInfo sessionInfo,
        int startTimer
    )
        throws DiskArrayException;

    /**
     * Takes a PerformanceOutputInfo and no session. DF_PerformanceOutputAllEx takes a session and
     * a PerformanceOutputInfoEx.
     */
    void DF_PerformanceOutputAll(
        String ip,
        PerformanceOutputInfo param
    )
        throws DiskArrayException;
    
    /**
     * startTime is an int while endTime is a DFTime. The two ends of the range are passed in
     * different forms.
     */
    void DF_PerformanceOutputSkip(
        String ip,
        int intervalTime,
        int startTime,
        DFTime endTime
    )
        throws DiskArrayException;

    /**
     * lun and mode are adjacent ints and can be swapped without a compile error. This call returns
     * an int, while DF_LogicalUnitFormat returns nothing.
     */
    int DF_LogicalUnitFormatImmediateCTL(
        String ip,
        int lun,
        int mode
    )
        throws DiskArrayException;

    /**
     * The same type goes back through DF_SetRemoteDeviceInformation. The Ex pair uses
     * RemoteDeviceInformationEx.
     */
    RemoteDeviceInformation DF_GetRemoteDeviceInformation(
        String ip,
        DFSessionInfo sessionInfo
    )
        throws DiskArrayException;

    void DF_SetRemoteDeviceInformation(
        String ip,
        DFSessionInfo sessionInfo,
        RemoteDeviceInformation info
    )
        throws DiskArrayException;

    /**
     * SATADriveInformation goes back through its setter. The DiskDriveInformation returned by the
     * drive calls is a different type.
     */
    SATADriveInformation DF_GetSATADriveInformation(
        String ip,
        DFSessionInfo sessionInfo
    )
        throws DiskArrayException;

    void DF_SetSATADriveInformation(
        String ip,
        DFSessionInfo sessionInfo,
        SATADriveInformation info
    )
        throws DiskArrayException;

    /**
     * SATADriveRestoration goes back through DF_SetSATADriveRestoration with the same type.
     */
    SATADriveRestoration DF_GetSATADriveRestoration(
        String ip,
        DFSessionInfo sessionInfo
    )
        throws DiskArrayException;

    void DF_SetSATADriveRestoration(
        String ip,
        DFSessionInfo sessionInfo,
        SATADriveRestoration info
    )
        throws DiskArrayException;

    /**
     * Takes a ParityCorrectionList. DF_GetParityCorrectionStatusList returns a separate
     * ParityCorrectionStatusList.
     */
    void DF_EntryParityCorrectionList(
        String ip,
        DFSessionInfo sessionInfo,
        ParityCorrectionList list
    )
        throws DiskArrayException;

    ParityCorrectionStatusList DF_GetParityCorrectionStatusList(
        String ip,
        DFSessionInfo sessionInfo
    )
        throws DiskArrayException;

    /**
     * Returns the ModeSelSns_Page0A type that DF_ModeSelectPage0A accepts for the same address and
     * level.
     */
    ModeSelSns_Page0A DF_ModeSensePage0A(String arrayIp, int levelNo)
        throws DiskArrayException;

    /**
     * Takes no session, unlike most setters in this interface.
     */
    void DF_ModeSelectPage0A(String arrayIp, int levelNo, ModeSelSns_Page0A sample)
        throws DiskArrayException;

    /**
     * Takes a PerformanceOutputGraphInfo and returns a PerformanceCollectGraphInfo, the type
     * DF_PerformanceDataOutput accepts as dat.
     */
    PerformanceCollectGraphInfo DF_PerformanceOutputGraphInfo(
        String ip,
        DFSessionInfo sessionInfo,
        PerformanceOutputGraphInfo info
    )
        throws DiskArrayException;

    /**
     * DF_ENCMicroFileConcatEx has the same three leading parameters plus an int named concat.
     */
    void DF_ENCMicroFileConcat(
        String ip,
        DFSessionInfo sessionInfo,
        String path
    )
        throws DiskArrayException;

    /**
     * Takes no arguments, like DF_CancelMicroFileConcat.
     */
    void DF_CancelENCMicroFileConcat(
    )
        throws DiskArrayException;

    /**
     * Takes no arguments. DF_GetENCMicroInformationEx returns the same type for a given address
     * and session.
     */
    ENCMicroInformation DF_GetENCMicroInformation(
    )
        throws DiskArrayException;

    ENCMicroInformation DF_GetENCMicroInformationEx(
         String ip, DFSessionInfo sessionInfo
    ) 
         throws DiskArrayException;

    /**
     * Takes a session, unlike DF_GetMicroDownloadCount.
     */
    int DF_GetENCMicroDownloadCount(
        String ip,
        DFSessionInfo sessionInfo
    )
        throws DiskArrayException;

    /**
     * econLevels and forceReplace are adjacent ints, so reordering them compiles. This call
     * returns an int, while DF_MicroDownload returns nothing.
     */
    int DF_ENCMicroDownload(
        String ip,
        DFSessionInfo sessionInfo,
        int econLevels,
        int forceReplace
    )
        throws DiskArrayException;

    /**
     * startOfReboot is a single int. DF_ENCMicroReplaceEx adds an ENCReplaceOptEx after it.
     */
    void DF_ENCMicroReplace(
        String ip,
        DFSessionInfo sessionInfo,
        int startOfReboot
    )
        throws DiskArrayException;

    ENCStatusList DF_GetENCStatusList(
        String ip,
        DFSessionInfo sessionInfo
    )
        throws DiskArrayException;

    /**
     * Takes no arguments and returns an int.
     */
    int DF_GetPfmFileMaxCount(
    )
        throws DiskArrayException;

    /**
     * The DFSessionInfo comes first and the address second here, the reverse of almost every other
     * method. Both cannot be swapped by accident, because the types differ.
     */
    void DF_PerformanceDataInitialize(
        DFSessionInfo sessionInfo,
        String pfmPath,
        PerformanceMngInfo mngInfo
    )
        throws DiskArrayException;

    /**
     * Takes a pfmPath String and a PerformanceCollectGraphInfo, the type
     * DF_PerformanceOutputGraphInfo returns.
     */
    void DF_PerformanceDataOutput(
        String pfmPath,
        PerformanceCollectGraphInfo dat
    )
        throws DiskArrayException;

    /**
     * Same parameter list as DF_GetPerformanceCSVNum, which returns an int where this call returns
     * nothing.
     */
    void DF_PerformanceOutputCSV(
        String pfmPath,
        PerformanceCSVInfo info
    )
        throws DiskArrayException;

    /**
     * The first String parameter is the folder of the performance monitoring files, where most
     * methods take an array address.
     */
    int DF_GetPerformanceCSVNum(
        String pfmPath,
        PerformanceCSVInfo info
    )
        throws DiskArrayException;

    /**
     * Returns the PerformanceMngInfo type that DF_PerformanceDataInitialize takes as mngInfo.
     */
    PerformanceMngInfo DF_PerformanceInputMngFile(
        String pfmPath
    )
        throws DiskArrayException;

    /**
     * Takes no arguments and returns a String array, which may be empty.
     */
    String[] DF_APIRevision()
        throws DiskArrayException;
    /**
     * MappingGuardList goes back through DF_SetMappingGuardList with the same type.
     */
    MappingGuardList DF_GetMappingGuardList(
        String arrayIp,
        DFSessionInfo session
    )
        throws DiskArrayException;

    void DF_SetMappingGuardList(
        String arrayIp,
        DFSessionInfo session,
        MappingGuardList list
    )
        throws DiskArrayException;
    
    /**
     * Takes only the address. DF_SplitHiCopyPair names its target by an int pvolLunNum.
     */
    HiCopyInformation DF_GetHiCopyInformation(
        String arrayIp
    )
    throws DiskArrayException;

    void DF_SplitHiCopyPair(
        String arrayIp,
        int pvolLunNum
    )
    throws DiskArrayException;

    /**
     * DriveResponseDiag goes back through DF_SetDriveResponseDiag with the same type.
     */
    DriveResponseDiag DF_GetDriveResponseDiag(
        String arrayIp,
        DFSessionInfo session
    )
    throws DiskArrayException;
    
    void DF_SetDriveResponseDiag(
        String arrayIp,
        DFSessionInfo session,
        DriveResponseDiag diag
    )
        throws DiskArrayException;

    /**
     * Returns a PartsList. DF_PartsListExport writes to a path instead and returns nothing.
     */
    PartsList DF_GetPartsList(
        String arrayIp,
        DFSessionInfo session
    )
        throws DiskArrayException;
    /**
     * The LANInformationEx pair takes no session. The same type round-trips between the getter and
     * the setter.
     */
    void DF_SetLANInformationEx(String ip, LANInformationEx ex)
        throws DiskArrayException;

    LANInformationEx DF_GetLANInformationEx(String ip)
        throws DiskArrayException;

    /**
     * The OnlineParam, BootOption and PartsList import and export calls all take an address, a
     * session and one String path, so a call under the wrong name compiles.
     */
    void DF_OnlineParamImport(
        String ip,
        DFSessionInfo sessionInfo,
        String filePath
    )
           throws DiskArrayException;

    void DF_OnlineParamExport(
        String ip,
        DFSessionInfo sessionInfo,
        String filePath
    )
           throws DiskArrayException;

    void DF_BootOptionExport(
        String ip,
        DFSessionInfo sessionInfo,
        String filePath
    )
           throws DiskArrayException;

    void DF_BootOptionImport(
        String ip,
        DFSessionInfo sessionInfo,
        String filePath
    )
           throws DiskArrayException;

    void DF_PartsListExport(
        String ip,
        DFSessionInfo sessionInfo,
        String path
    )
           throws DiskArrayException;

    /**
     * BootOption is also the type DF_TestBootOption takes, so one value can go to the test call
     * and then to this one.
     */
    void DF_SetBootOption(
        String ip,
        DFSessionInfo sessionInfo,
        BootOption info
    )
           throws DiskArrayException;

    BootOption DF_GetBootOption(
        String ip,
        DFSessionInfo sessionInfo
    )
           throws DiskArrayException;

    /**
     * rgNo is an int. DF_SpinDownDriveByRG and DF_SpinUpDriveByRG take an int of the same name.
     */
    RGAreaInformation DF_GetRGAreaInformation(
        String ip,
        DFSessionInfo sessionInfo,
        int rgNo
    )
           throws DiskArrayException;

    /**
     * DF_GetRaidGroupCreationCapacity takes the same CreateRaidGroup type and returns an RgDetail.
     */
    void DF_CreateRaidGroup(
        String ip,
        DFSessionInfo sessionInfo,
        CreateRaidGroup crg
    )
           throws DiskArrayException;

    /**
     * RaidGroupInformation is a distinct type from the RaidGroup array that DF_GetRaidGroups
     * returns.
     */
    RaidGroupInformation DF_GetRaidGroupInformation(
        String ip,
        DFSessionInfo sessionInfo
    )
           throws DiskArrayException;

    /**
     * CachePartition is also the type DF_SetCachePartition takes. LuCachePartition is a separate
     * pair.
     */
    CachePartition DF_GetCachePartition(
        String ip,
        DFSessionInfo sessionInfo
    )
           throws DiskArrayException;

    LuCachePartition DF_GetLuCachePartition(
        String ip,
        DFSessionInfo sessionInfo
    )
           throws DiskArrayException;

    void DF_SetLuCachePartition(
        String ip,
        DFSessionInfo sessionInfo,
        LuCachePartition lucp
    )
           throws DiskArrayException;
    
    /**
     * Has the same address, session and int shape as DF_SpinDownDriveByRG and the NAS backup
     * calls, so a call under the wrong name compiles.
     */
    void DF_LogicalUnitDeleteByLUN(
        String ip,
        DFSessionInfo sessionInfo,
        int lun
    )
           throws DiskArrayException;

    void DF_PerformanceOutputAllEx(
        String ip,
        DFSessionInfo sessionInfo,
        PerformanceOutputInfoEx info
    )
           throws DiskArrayException;

    /**
     * Returns TrueCopyPairInformation. The Async form below returns a separate type for the same
     * parameters.
     */
    TrueCopyPairInformation DF_GetTrueCopyPairInformation(
        String ip,
        DFSessionInfo sessionInfo
    )
           throws DiskArrayException;

    TrueCopyAsyncPairInformation DF_GetTrueCopyAsyncPairInformation(
        String ip,
        DFSessionInfo sessionInfo
    )
           throws DiskArrayException;

    /**
     * TrueCopyAsyncOption goes back through DF_SetTrueCopyAsyncOption with the same type.
     */
    TrueCopyAsyncOption DF_GetTrueCopyAsyncOption(
        String ip,
        DFSessionInfo sessionInfo
    )
           throws DiskArrayException;

    void DF_SetTrueCopyAsyncOption(
        String ip,
        DFSessionInfo sessionInfo,
        TrueCopyAsyncOption tcao
    )
           throws DiskArrayException;

    /**
     * Returns RaidLUInformation. DF_RaidLuImportEx2 returns RaidLUInformationEx2 for the same
     * parameters.
     */
    RaidLUInformation DF_RaidLuImportEx(
        String ip,
        DFSessionInfo sessionInfo,
        String file
    )
           throws DiskArrayException;
    
    /**
     * DMLUInformation goes back through DF_SetDMLU with the same type.
     */
    DMLUInformation DF_GetDMLU(
        String ip,
        DFSessionInfo sessionInfo
    )
           throws DiskArrayException;

    void DF_SetDMLU(
        String ip,
        DFSessionInfo sessionInfo,
        DMLUInformation dI
    )
           throws DiskArrayException;

    /**
     * ENCDownloadOption goes back through its setter. DF_GetDownloadOption returns a separate
     * DownloadOption type.
     */
    ENCDownloadOption DF_GetENCDownloadOption(
        String ip, 
        DFSessionInfo sessionInfo
    )
           throws DiskArrayException;
    
    void DF_SetENCDownloadOption(
        String ip,
        DFSessionInfo sessionInfo,
        ENCDownloadOption semi
    )
           throws DiskArrayException;

    /**
     * Takes no session. ip and file are both String and can be swapped without a compile error.
     */
    SnmpConfigInformation DF_LoadSnmpConfig(String ip, String file)
        throws DiskArrayException;

    /**
     * Takes the SnmpConfigInformation type that DF_LoadSnmpConfig returns, so a load, edit and
     * save cycle needs no conversion.
     */
    void DF_SaveSnmpConfig(String ip, String file, SnmpConfigInformation snmpConf)
        throws DiskArrayException;

    /**
     * Uses the same SnmpConfigInformation type as the load and save calls, but with a session and
     * no file.
     */
    void DF_SetSnmpConfigonMemory(String ip, DFSessionInfo session, SnmpConfigInformation snmpConf)
        throws DiskArrayException;

    /**
     * PrefetchTuning goes back through DF_SetPrefetchTuning with the same type.
     */
    PrefetchTuning DF_GetPrefetchTuning(String ip, DFSessionInfo session)
        throws DiskArrayException;

    void DF_SetPrefetchTuning(String ip, DFSessionInfo session, PrefetchTuning tuning)
        throws DiskArrayException;

    void DF_TestBootOption(String ip, DFSessionInfo session, BootOption option)
        throws DiskArrayException;

    void DF_SetCachePartition(String ip,DFSessionInfo session,CachePartition partition)
        throws DiskArrayException;


    /**
     * Returns an RgDetail for a CreateRaidGroup, the same type DF_CreateRaidGroup accepts.
     */
    RgDetail DF_GetRaidGroupCreationCapacity(String ip,DFSessionInfo session,CreateRaidGroup param)
        throws DiskArrayException;
    /**
     * ip and path are both String, so swapping them compiles even with the session between them.
     */
    void DF_LuWizardOutput(String ip, DFSessionInfo session,String path,LuWZSetContents info)
        throws DiskArrayException;
    
    DFLabel[] DF_GetLabelList2()
    	throws DiskArrayException;
    
    void DF_MicroFileConcatEx(String ip, DFSessionInfo session,String filePath)
    	throws DiskArrayException;

    /**
     * concat is an int after filePath. DF_ENCMicroFileConcat has the same first three parameters
     * without it.
     */
    void DF_ENCMicroFileConcatEx(String ip, DFSessionInfo session,String filePath, int concat)
    	throws DiskArrayException;
    	
    /**
     * Reads a LicenseInformation from path. DF_SetOptionOpenMulti takes and returns the same type.
     */
    LicenseInformation DF_GetLicenseFile(String ip, DFSessionInfo session,String path)
    	throws DiskArrayException;
    
    /**
     * Returns the same type it takes, so after the call the caller holds two LicenseInformation
     * references.
     */
    LicenseInformation DF_SetOptionOpenMulti(String ip, DFSessionInfo session,LicenseInformation value)
    	throws DiskArrayException;

    /**
     * Returns a TimeZoneList. No method in this interface takes that type.
     */
    TimeZoneList DF_GetTimeZoneList(String ip, DFSessionInfo session)
    	throws DiskArrayException;

    /**
     * TimeInfo goes back through DF_SetTimeInfo. DFTime is the separate type of the unit time
     * calls.
     */
    TimeInfo DF_GetTimeInfo(String ip, DFSessionInfo session)
    	throws DiskArrayException;
    
    void DF_SetTimeInfo(String ip, DFSessionInfo session, TimeInfo info)
        	throws DiskArrayException;

    /**
     * Returns MainteLanInfo. The set call takes a separate MainteIPAddress type.
     */
    MainteLanInfo DF_GetMainteLanInfo(String ip, DFSessionInfo session)
    	throws DiskArrayException;
    
    /**
     * Takes a MainteIPAddress, not the MainteLanInfo that DF_GetMainteLanInfo returns.
     */
    void DF_SetMainteIPAddress(String ip, DFSessionInfo session, MainteIPAddress info)
    	throws DiskArrayException;
        
    /**
     * Returns MainteLanAvailableList. No setter in this interface takes it.
     */
    MainteLanAvailableList DF_GetMainteLanAvailableList( String ip, DFSessionInfo session )
	throws DiskArrayException;

    /**
     * NNCLANInformation goes back through DF_SetNNCLANInformation with the same type.
     */
    NNCLANInformation DF_GetNNCLANInformation( String ip, DFSessionInfo session )
	throws DiskArrayException;
    
    void DF_SetNNCLANInformation( String ip, DFSessionInfo session,
NNCLANInformation info )
	throws DiskArrayException;
    
    /**
     * Same parameter list as DF_NASLuImport, so only the name chooses the direction.
     */
    void DF_NASLuExport( String ip, DFSessionInfo session, String path )
	throws DiskArrayException;

    void DF_NASLuImport( String ip, DFSessionInfo session, String path )
	throws DiskArrayException;

    NASSystemLUAll DF_GetNASSystemLU( String ip, DFSessionInfo session )
	throws DiskArrayException;
    
    /**
     * Writes one NASSystemLU selected by an int, while DF_GetNASSystemLU returns NASSystemLUAll.
     * The same shape applies to DF_SetNASUserLU.
     */
    void DF_SetNASSystemLU( String ip, DFSessionInfo session,
int nasNumber, NASSystemLU info )
	throws DiskArrayException;
        
    /**
     * Returns NASUserLUAll, while DF_SetNASUserLU writes one NASUserLU chosen by nasNumber.
     */
    NASUserLUAll DF_GetNASUserLU( String ip, DFSessionInfo session )
	throws DiskArrayException;
    
    void DF_SetNASUserLU( String ip, DFSessionInfo session,
int nasNumber, NASUserLU info )
	throws DiskArrayException;

    /**
     * Takes only an ExProgramDirect, with no address or session.
     */
    void DF_ExecuteProgramDirect( ExProgramDirect info )
	throws DiskArrayException;

    /**
     * nasNumber is an int, and the NASOSControl value is the only object argument.
     */
    void DF_NASOSControl( String ip, DFSessionInfo session,
int nasNumber, NASOSControl info )
	throws DiskArrayException;

    NASOSStatusList DF_GetNASOSStatusList( String ip, DFSessionInfo session )
	throws DiskArrayException;

    /**
     * Takes no arguments, like DF_GetNNCBiosDownloadCount and DF_CancelNNCBiosFileConcat.
     */
    NNCBiosRevision DF_GetLocalNNCBiosRevision( )
	throws DiskArrayException;

    /**
     * Returns an NNCBiosRevisionList. DF_GetLocalNNCBiosRevision returns a single NNCBiosRevision
     * and takes no address.
     */
    NNCBiosRevisionList DF_GetNNCBiosRevisionList( String ip, DFSessionInfo session )
	throws DiskArrayException;

    /**
     * nncNo is the same int that DF_NNCBiosDownload and DF_GetNNCBiosDownloadStatus take third.
     */
    void DF_PreparesNNCBiosDownload( String ip, DFSessionInfo session, int nncNo )
	throws DiskArrayException;

    /**
     * nncNo and downloadIndex are adjacent ints and can be swapped without a compile error.
     */
    void DF_NNCBiosDownload( String ip, DFSessionInfo session, int nncNo, int downloadIndex )
	throws DiskArrayException;

    NNCBiosDownloadStatus DF_GetNNCBiosDownloadStatus( String ip, 
DFSessionInfo session, int nncNo )
	throws DiskArrayException;

    int DF_GetNNCBiosDownloadCount( )
	throws DiskArrayException;

    /**
     * DF_CancelNNCBiosFileConcat takes no arguments, so it cannot name the array given here.
     */
    void DF_NNCBiosFileConcat( String ip, DFSessionInfo session, String path )
	throws DiskArrayException;

    void DF_CancelNNCBiosFileConcat( )
	throws DiskArrayException;

    CTLPortKind DF_GetUnitCTLPortKind( String ip, DFSessionInfo session )
	throws DiskArrayException;

    DiscoverUnit DF_DiscoverUnitInformationEx( DiscoverEntry entry )
        throws DiskArrayException;

    /**
     * DFUserLANInformation goes back through DF_SetDFUserLANInformation with the same type.
     */
    DFUserLANInformation DF_GetDFUserLANInformation( String ip, DFSessionInfo session )
        throws DiskArrayException;
    void DF_SetDFUserLANInformation( String ip, DFSessionInfo session, DFUserLANInformation info )
        throws DiskArrayException;
    /**
     * DFiSCSIPortInformation goes back through DF_GetiSCSIPortInformation below with the same
     * type.
     */
    void DF_SetiSCSIPortInformation( String ip, DFSessionInfo session, DFiSCSIPortInformation info )
        throws DiskArrayException;
        
    DFiSCSIPortInformation DF_GetiSCSIPortInformation( String ip, DFSessionInfo session )
        throws DiskArrayException;
        
    /**
     * ctlNo, portNo and security are three adjacent ints and can be reordered without a compile
     * error.
     */
    void DF_ChangeiSCSITargetSecurity( String ip, DFSessionInfo session,
    	int ctlNo, int portNo, int security )
        throws DiskArrayException;
        
    /**
     * Returns all targets, while the create, change and delete calls each name one controller and
     * port by ctlNo and portNo.
     */
    DFiSCSITargetInformationAll DF_GetiSCSITargetInformationAll( String ip, DFSessionInfo session )
        throws DiskArrayException;
        
    /**
     * Same parameter list as DF_ChangeiSCSITarget. Three int arguments precede the target info and
     * can be swapped without a compile error.
     */
    void DF_CreateiSCSITarget( String ip, DFSessionInfo session,
    	int ctlNo, int portNo, int targetNo,DFiSCSITargetInfo targetInfo )
        throws DiskArrayException;

    void DF_ChangeiSCSITarget( String ip, DFSessionInfo session,
    	int ctlNo, int portNo, int targetNo,DFiSCSITargetInfo targetInfo )
        throws DiskArrayException;
        
    /**
     * Takes a DeleteiSCSITarget in place of the targetNo int that the create and change calls use.
     */
    void DF_DeleteiSCSITarget( String ip, DFSessionInfo session,
    	int ctlNo, int portNo,DeleteiSCSITarget target )
        throws DiskArrayException;


    /**
     * Takes only ctlNo and portNo after the session, with no value object.
     */
    void DF_InitiSCSITarget( String ip, DFSessionInfo session,
    	int ctlNo, int portNo )
        throws DiskArrayException;
        
    /**
     * Covers the whole array. DF_GetiSCSIInitiatorInformation narrows the result to one ctlNo and
     * portNo.
     */
    DFiSCSIInitiatorInformationAll DF_GetiSCSIInitiatorInformationAll( String ip, DFSessionInfo session )
        throws DiskArrayException;

    /**
     * Takes a DFiSCSIInitiatorPortInfo, while DF_GetiSCSIInitiatorInformation returns
     * DFiSCSIInitiatorPortInformation. The getter and setter types differ.
     */
    void DF_SetiSCSIInitiatortInformation( String ip, DFSessionInfo session,
    	int ctlNo, int portNo,DFiSCSIInitiatorPortInfo targetInfo )
        throws DiskArrayException;
        
    /**
     * No method in this interface takes a DFiSCSILoginInitiatorInformationAll.
     */
    DFiSCSILoginInitiatorInformationAll DF_GetiSCSILoginInitiatorInformationAll( String ip, DFSessionInfo session )
        throws DiskArrayException;
        
    /**
     * Returns the whole-array form. DF_GetiSCSICHAPUserInformation narrows it to one ctlNo and
     * portNo.
     */
    DFiSCSICHAPUserInformationAll DF_GetiSCSICHAPUserInformationAll( String ip, DFSessionInfo session )
        throws DiskArrayException;
    
    /**
     * Takes a DFiSCSICHAPUserPortInfo, while DF_GetiSCSICHAPUserInformation returns
     * DFiSCSICHAPUserPortInformation.
     */
    void DF_SetiSCSICHAPUserInformation( String ip, DFSessionInfo session,
    	int ctlNo, int portNo,DFiSCSICHAPUserPortInfo targetInfo )
        throws DiskArrayException;
    
    /**
     * DFiSNSInformation goes back through DF_GetiSNSInformation below with the same type.
     */
    void DF_SetiSNSInformation( String ip, DFSessionInfo session,DFiSNSInformation inputValue )
        throws DiskArrayException;

    DFiSNSInformation DF_GetiSNSInformation( String ip, DFSessionInfo session )
        throws DiskArrayException;
        
    /**
     * Returns DFiSCSIPing, the same type DF_RequestiSCSIPing takes as inputValue.
     */
    DFiSCSIPing DF_GetiSCSIPingStatus( String ip, DFSessionInfo session )
        throws DiskArrayException;
        
    void DF_RequestiSCSIPing( String ip, DFSessionInfo session,DFiSCSIPing inputValue )
        throws DiskArrayException;
        
    /**
     * Takes a file path String after the session, like DF_DFAuditLogExport.
     */
    void DF_iSCSICHAPUserImport( String ip, DFSessionInfo session,String filePath )
        throws DiskArrayException;

    /**
     * DF_SetLANPortNumber adds an int targetNumber before the LANPortNumber value.
     */
    LANPortNumber DF_GetLANPortNumber( String ip, DFSessionInfo session )
        throws DiskArrayException;

    void DF_SetLANPortNumber( String ip, DFSessionInfo session,
    	int targetNumber,LANPortNumber inputValue )
        throws DiskArrayException;

    /**
     * DFAuditLogInformation goes back through its setter. DF_InitDFAuditLog takes a separate
     * DFAuditLogInit.
     */
    DFAuditLogInformation DF_GetDFAuditLogInformation( String ip, DFSessionInfo session )
        throws DiskArrayException;

    void DF_SetDFAuditLogInformation( String ip, DFSessionInfo session,
DFAuditLogInformation inputValue )
        throws DiskArrayException;

    void DF_DFAuditLogExport( String ip, DFSessionInfo session,String filePath )
        throws DiskArrayException;

    void DF_InitDFAuditLog( String ip, DFSessionInfo session,DFAuditLogInit inputValue )
        throws DiskArrayException;

    /**
     * Same parameter list as DF_LANImport. Only the method name decides the direction.
     */
    void DF_LANExport( String ip, DFSessionInfo session,ConstiteLanInfo inputValue )
        throws DiskArrayException;

    void DF_LANImport( String ip, DFSessionInfo session,ConstiteLanInfo inputValue )
        throws DiskArrayException;

    /**
     * Returns the same DFUserLANInformation type as DF_GetDFUserLANInformation, so
     * DF_SetDFUserLANInformation accepts either result.
     */
    DFUserLANInformation DF_LoadDFUserLANInformation( String ip, 
DFSessionInfo session,String path )
        throws DiskArrayException;

    /**
     * Returns LuMigrationInformation. DF_GetLuMigrationState returns a separate LuMigrationState.
     */
    LuMigrationInformation DF_GetLuMigrationInformation( String ip, 
DFSessionInfo session )
        throws DiskArrayException;
        
    /**
     * Same parameter list as DF_DeleteLuMigrationReserveLU, so only the name chooses between
     * adding and deleting.
     */
    void DF_AddLuMigrationReserveLU( String ip, 
DFSessionInfo session, LuMigrationReserveLU inputValue)
        throws DiskArrayException;
        
    void DF_DeleteLuMigrationReserveLU( String ip, DFSessionInfo session, 
LuMigrationReserveLU inputValue)
        throws DiskArrayException;
        
    /**
     * Start, cancel, split and split-free-owner migrations, plus DF_ChangeCopyPace, all take a
     * RequestLuMigration with identical parameter lists.
     */
    void DF_StartLuMigration( String ip, DFSessionInfo session, 
RequestLuMigration inputValue)
        throws DiskArrayException;
        
    void DF_CancelLuMigration( String ip, DFSessionInfo session, 
RequestLuMigration inputValue)
        throws DiskArrayException;
        
    void DF_SplitLuMigration( String ip, DFSessionInfo session, 
RequestLuMigration inputValue)
        throws DiskArrayException;
        
    void DF_SplitLuMigrationFreeOwner( String ip, DFSessionInfo session, 
RequestLuMigration inputValue)
        throws DiskArrayException;
        
    /**
     * Returns the DFSessionInfo type that most other methods take. DF_LogoutDFAccount and
     * DF_KeepSession accept it back.
     */
    DFSessionInfo DF_LoginDFAccount(String ip, DFAccountLogin inputValue)
        throws DiskArrayException;

     /**
      * Same parameter list as DF_LogoutDFAccountAlertCheck, so a session from either login call
      * can be passed to either logout call without a compile error.
      */
     void DF_LogoutDFAccount(String ip, DFSessionInfo session, DFAccountLogout inputValue)
         throws DiskArrayException;

     /**
      * Takes no address. DF_GetAlertCheckUser returns the same AlertCheckUser type.
      */
     void DF_SetAlertCheckUser(AlertCheckUser inputValue)
         throws DiskArrayException;
  
     AlertCheckUser DF_GetAlertCheckUser()
         throws DiskArrayException;

    /**
     * Produces a DFSessionInfo from an int spno rather than from login input.
     */
    DFSessionInfo DF_LoginDFAccountAlertCheck(String ip, int spno)
        throws DiskArrayException;

     void DF_LogoutDFAccountAlertCheck(String ip, DFSessionInfo session, DFAccountLogout inputValue)
         throws DiskArrayException;

     /**
      * Takes no value object. DF_FlushPinInfo and many getters share this address-and-session
      * list.
      */
     void DF_KeepSession(String ip, DFSessionInfo session)
         throws DiskArrayException;
 
     /**
      * AccountOption goes back through DF_SetAccountOption with the same type.
      */
     AccountOption DF_GetAccountOption(String ip, DFSessionInfo session)
         throws DiskArrayException;

     DFAccountRoleInformation DF_GetDFAccountRoleInformation(String ip, DFSessionInfo session)
         throws DiskArrayException;

     /**
      * Returns a DFAccountInfoList. The create and change calls take DFAccountBaseInfo with
      * identical parameter lists.
      */
     DFAccountInfoList DF_GetAccountInformation(String ip, DFSessionInfo session)
         throws DiskArrayException;

     /**
      * Takes a ForcedLogoutInfo, while DF_LogoutDFAccount takes a DFAccountLogout.
      */
     void DF_ForcedLogoutDFAccount(String ip, DFSessionInfo session, ForcedLogoutInfo inputValue)
         throws DiskArrayException;

     void DF_DeleteAccount(String ip, DFSessionInfo session, DFAccountDelete inputValue)
         throws DiskArrayException;

     void DF_ChangeOwnUserPassword(String ip, DFSessionInfo session, OwnUserPassword inputValue)
         throws DiskArrayException;

     /**
      * Same parameter list as DF_ChangeAccount, so only the name tells the two apart.
      */
     void DF_CreateAccount(String ip, DFSessionInfo session, DFAccountBaseInfo inputValue)
         throws DiskArrayException;

     void DF_ChangeAccount(String ip, DFSessionInfo session, DFAccountBaseInfo inputValue)
         throws DiskArrayException;

     OwnUserPermission DF_GetOwnUserPermission(String ip, DFSessionInfo session)
         throws DiskArrayException;

     LuMigrationState DF_GetLuMigrationState(String ip, DFSessionInfo session)
         throws DiskArrayException;

     void DF_ChangeCopyPace(String ip, DFSessionInfo session, RequestLuMigration inputValue)
         throws DiskArrayException;

     /**
      * Returns SpinDownUpInformation. The spin calls below take only an rgNo int after the
      * session.
      */
     SpinDownUpInformation DF_GetSpinDownUpInformation(String ip, DFSessionInfo session)
         throws DiskArrayException;

     /**
      * DF_SpinDownDriveByRG, DF_SpinUpDriveByRG and the three NAS system LU backup calls share
      * this exact parameter list. A wrong method name still compiles.
      */
     void DF_SpinDownDriveByRG(String ip, DFSessionInfo session, int rgNo)
         throws DiskArrayException;

     void DF_SpinUpDriveByRG(String ip, DFSessionInfo session, int rgNo)
         throws DiskArrayException;

     void DF_BackupNASSystemLU(String ip, DFSessionInfo session, int value)
         throws DiskArrayException;

     void DF_RestoreNASSystemLU(String ip, DFSessionInfo session, int value)
         throws DiskArrayException;

     void DF_ClearBackupedNASSystemLU(String ip, DFSessionInfo session, int value)
         throws DiskArrayException;

     NNCUpgradeStatusList DF_GetNNCUpgradeStatusList(String ip, DFSessionInfo session)
         throws DiskArrayException;

    /**
     * The explicit public modifier has no effect, because interface methods are public already.
     */
    public DiskDriveInformationAll DF_GetDiskDriveInformationAll(String ip, 
DFSessionInfo session)
        throws DiskArrayException;

    /**
     * Returns DiskDriveStatusAll, a different type from the DiskDrive array of DF_GetDriveStatus.
     */
    public DiskDriveStatusAll DF_GetDiskDriveStatusAll(String ip, 
DFSessionInfo session)
        throws DiskArrayException;

    /**
     * Takes a LogicalUnitInfo, while DF_LogicalUnitAdd takes a LogicalUnit.
     */
    void DF_CreateLogicalUnit(String ip, DFSessionInfo session, LogicalUnitInfo info)
        throws DiskArrayException;

    /**
     * Returns LuOwnership, while DF_SetLuOwnership takes an LuOwnershipInfo.
     */
    LuOwnership DF_GetLuOwnership(String ip, DFSessionInfo session)
        throws DiskArrayException;

    void DF_SetLuOwnership(String ip, DFSessionInfo session, LuOwnershipInfo info)
        throws DiskArrayException;

    /**
     * RemoteDeviceInformationEx goes back through the setter below with the same type.
     */
    RemoteDeviceInformationEx DF_GetRemoteDeviceInformationEx(String ip, 
DFSessionInfo session)
        throws DiskArrayException;

    void DF_SetRemoteDeviceInformationEx(String ip, DFSessionInfo session, 
RemoteDeviceInformationEx inputValue)
        throws DiskArrayException;

    /**
     * Returns the same MicroReplaceInformation type as DF_MicroReplaceEx.
     */
    MicroReplaceInformation DF_MicroReplaceCrosscall(String ip, DFSessionInfo session, 
MicroReplaceOption inputValue)
        throws DiskArrayException;
        
    RaidLUInformationEx2 DF_RaidLuImportEx2(String ip, 
DFSessionInfo session,String filePath)
        throws DiskArrayException;

    /**
     * Takes a DeleteRemotePath. DF_ReconstructRemotePath takes a separate ReconstructRemotePath.
     */
    void DF_DelRemotePath(String ip, 
DFSessionInfo session, DeleteRemotePath inputValue)
        throws DiskArrayException;

    HGParameterList2 DF_GetHGParameterList2(String ip, DFSessionInfo session)
        throws DiskArrayException;

    /**
     * startOfReboot sits where it does in DF_ENCMicroReplace, followed by an ENCReplaceOptEx.
     */
    void DF_ENCMicroReplaceEx(String ip, DFSessionInfo session, 
int startOfReboot, ENCReplaceOptEx inputValue)
        throws DiskArrayException;

    /**
     * ctlNo and portNo are adjacent ints and can be swapped without a compile error.
     */
    DFiSCSIInitiatorPortInformation DF_GetiSCSIInitiatorInformation(String ip, DFSessionInfo session, 
int ctlNo, int portNo)
        throws DiskArrayException;

    DFiSCSICHAPUserPortInformation DF_GetiSCSICHAPUserInformation(String ip, DFSessionInfo session, 
int ctlNo, int portNo)
        throws DiskArrayException;

    void DF_SetAccountOption(
        String ip, DFSessionInfo session, AccountOption info)
        throws DiskArrayException;

    /**
     * Takes only a path. DF_SetWebLogEnvironment takes a WebLogEnvironment and no address.
     */
    void DF_WebLogPut(String path)
        throws DiskArrayException;

    void DF_SetWebLogEnvironment(WebLogEnvironment env)
        throws DiskArrayException;

    /**
     * All DF_GetAllInfo_ methods share this parameter list and differ only in return type.
     */
    ArrayAllInfo_Base DF_GetAllInfo_Base(String ip, DFSessionInfo session, ArrayAllInfo_GetOpt getOpt)
        throws DiskArrayException;

    ArrayAllInfo_HG DF_GetAllInfo_HG(String ip, DFSessionInfo session, ArrayAllInfo_GetOpt getOpt)
        throws DiskArrayException;

    ArrayAllInfo_iSCSI DF_GetAllInfo_iSCSI(String ip, DFSessionInfo session, ArrayAllInfo_GetOpt getOpt)
        throws DiskArrayException;

    ArrayAllInfo_Mapping DF_GetAllInfo_Mapping(String ip, DFSessionInfo session, ArrayAllInfo_GetOpt getOpt)
        throws DiskArrayException;

    ArrayAllInfo_Host DF_GetAllInfo_Host(String ip, DFSessionInfo session, ArrayAllInfo_GetOpt getOpt)
        throws DiskArrayException;

    ArrayAllInfo_Config DF_GetAllInfo_Config(String ip, DFSessionInfo session, ArrayAllInfo_GetOpt getOpt)
        throws DiskArrayException;

    ArrayAllInfo_PP DF_GetAllInfo_PP(String ip, DFSessionInfo session, ArrayAllInfo_GetOpt getOpt)
        throws DiskArrayException;

    ArrayAllInfo_Replication DF_GetAllInfo_Replication(String ip, DFSessionInfo session, ArrayAllInfo_GetOpt getOpt)
        throws DiskArrayException;

    ArrayAllInfo_Tuning DF_GetAllInfo_Tuning(String ip, DFSessionInfo session, ArrayAllInfo_GetOpt getOpt)
        throws DiskArrayException;

    /**
     * LuMappingPortList goes back through DF_SetLuMappingPortList with the same ctlNo and portNo
     * pair.
     */
    LuMappingPortList DF_GetLuMappingPortList(String ip, DFSessionInfo session, int ctlNo, int portNo)
        throws DiskArrayException;

    void DF_SetLuMappingPortList(String ip, DFSessionInfo session, int ctlNo, int portNo, LuMappingPortList list)
        throws DiskArrayException;

    /**
     * Takes an ArrayAccessUser instead of a DFSessionInfo.
     */
    ArrayCondition DF_GetArrayCondition(String ip, ArrayAccessUser info)
        throws DiskArrayException;

    /**
     * Uses the same ctlNo, portNo pair as DF_InitHGPortList, and each call is followed by its own
     * list type.
     */
    void DF_DeleteHGPortList(String ip, DFSessionInfo session, int ctlNo, int portNo, DeleteHGPortList list)
        throws DiskArrayException;

    void DF_InitHGPortList(String ip, DFSessionInfo session, int ctlNo, int portNo, InitHGPortList list)
        throws DiskArrayException;

    void DF_FlushPinInfo(String ip, DFSessionInfo session)
        throws DiskArrayException;

    /**
     * BatteryConfig goes back through DF_SetBatteryConfig with the same type.
     */
    BatteryConfig DF_GetBatteryConfig(String ip, DFSessionInfo session)
        throws DiskArrayException;

    void DF_SetBatteryConfig(String ip, DFSessionInfo session, BatteryConfig info)
        throws DiskArrayException;

    /**
     * Returns AdditionalUnitInformation. DF_AddAdditionalUnit takes a separate AddAdditionalUnit.
     */
    AdditionalUnitInformation DF_GetAdditionalUnitInformation(String ip, DFSessionInfo session)
        throws DiskArrayException;

    void DF_AddAdditionalUnit(String ip, DFSessionInfo session, AddAdditionalUnit info)
        throws DiskArrayException;

    /**
     * LocateLEDInformation goes back through its setter with the same type.
     */
    LocateLEDInformation DF_GetLocateLEDInformation(String ip, DFSessionInfo session)
        throws DiskArrayException;

    void DF_SetLocateLEDInformation(String ip, DFSessionInfo session, LocateLEDInformation info)
        throws DiskArrayException;

    /**
     * Returns VvolInformation. DF_CreateVVOLEx takes a VvolDetailInformation.
     */
    VvolInformation DF_GetVVOLInformation(String ip, DFSessionInfo session)
        throws DiskArrayException;

    void DF_CreateVVOLEx(String ip, DFSessionInfo session, VvolDetailInformation info)
        throws DiskArrayException;

    void DF_ReconstructRemotePath(String ip, DFSessionInfo session, ReconstructRemotePath info)
        throws DiskArrayException;

    /**
     * Takes neither an array address nor a session.
     */
    void DF_SetAPIEnvironment(int sslType, String keystorepath)
        throws DiskArrayException;

    /**
     * Returns CTGInformation. DF_ChangeReplicationCTG takes a CTGInfo instead.
     */
    CTGInformation DF_GetCTGInformation(String ip, DFSessionInfo session)
        throws DiskArrayException;

    void DF_ChangeReplicationCTG(String ip, DFSessionInfo session, CTGInfo info)
        throws DiskArrayException;

    /**
     * Each pair operation from here on takes an address, a session and its own info type, so
     * passing one operation's info type to another does not compile.
     */
    void DF_ChangeReplicationPair(String ip, DFSessionInfo session, ChangePairInfo info)
        throws DiskArrayException;

    void DF_CreateShadowImagePair(String ip, DFSessionInfo session, CreateSIPairInfo info)
        throws DiskArrayException;

    void DF_SplitShadowImagePair(String ip, DFSessionInfo session, SplitSIPairInfo info)
        throws DiskArrayException;

    void DF_SimpleShadowImagePair(String ip, DFSessionInfo session, SimpleSIPairInfo info)
        throws DiskArrayException;

    void DF_ResyncShadowImagePair(String ip, DFSessionInfo session, ResyncSIPairInfo info)
        throws DiskArrayException;

    void DF_RestoreShadowImagePair(String ip, DFSessionInfo session, RestoreSIPairInfo info)
        throws DiskArrayException;

    /**
     * The SnapShot calls mirror the ShadowImage calls, with SS info types in place of SI.
     */
    void DF_CreateSnapShotPair(String ip, DFSessionInfo session, CreateSSPairInfo info)
        throws DiskArrayException;

    void DF_SplitSnapShotPair(String ip, DFSessionInfo session, SplitSSPairInfo info)
        throws DiskArrayException;

    void DF_SimpleSnapShotPair(String ip, DFSessionInfo session, SimpleSSPairInfo info)
        throws DiskArrayException;

    void DF_ResyncSnapShotPair(String ip, DFSessionInfo session, ResyncSSPairInfo info)
        throws DiskArrayException;

    void DF_RestoreSnapShotPair(String ip, DFSessionInfo session, RestoreSSPairInfo info)
        throws DiskArrayException;

    /**
     * The TrueCopy calls add a Swap operation with SwapTCPairInfo and have no Restore call.
     */
    void DF_CreateTrueCopyPair(String ip, DFSessionInfo session, CreateTCPairInfo info)
        throws DiskArrayException;

    void DF_SplitTrueCopyPair(String ip, DFSessionInfo session, SplitTCPairInfo info)
        throws DiskArrayException;

    void DF_SimpleTrueCopyPair(String ip, DFSessionInfo session, SimpleTCPairInfo info)
        throws DiskArrayException;

    void DF_ResyncTrueCopyPair(String ip, DFSessionInfo session, ResyncTCPairInfo info)
        throws DiskArrayException;

    void DF_SwapTrueCopyPair(String ip, DFSessionInfo session, SwapTCPairInfo info)
        throws DiskArrayException;

    /**
     * The ExtendedDistance calls repeat the TrueCopy set with TCE info types.
     */
    void DF_CreateTrueCopyExtendedDistancePair(String ip, DFSessionInfo session, CreateTCEPairInfo info)
        throws DiskArrayException;

    void DF_SplitTrueCopyExtendedDistancePair(String ip, DFSessionInfo session, SplitTCEPairInfo info)
        throws DiskArrayException;

    void DF_SimpleTrueCopyExtendedDistancePair(String ip, DFSessionInfo session, SimpleTCEPairInfo info)
        throws DiskArrayException;

    void DF_ResyncTrueCopyExtendedDistancePair(String ip, DFSessionInfo session, ResyncTCEPairInfo info)
        throws DiskArrayException;

    void DF_SwapTrueCopyExtendedDistancePair(String ip, DFSessionInfo session, SwapTCEPairInfo info)
        throws DiskArrayException;

    /**
     * Same parameters and return type as DF_GetAllInformation.
     */
    ArrayAllInformation DF_GetAllInformationLite(String ip, DFSessionInfo session)
        throws DiskArrayException;

    LuMapping DF_GetLuMappingListAllLite(String ip, DFSessionInfo session)
        throws DiskArrayException;

    /**
     * Returns EmailAlertInformation. DF_ClearEmailAlertInfo takes no value object.
     */
    EmailAlertInformation DF_GetEmailAlertInformation(String ip, DFSessionInfo reqSi)
        throws DiskArrayException;

    /**
     * Takes an EmailAlertInfo, not the EmailAlertInformation that DF_GetEmailAlertInformation
     * returns.
     */
    void DF_SetEmailAlertInfo(String ip, DFSessionInfo reqSi, EmailAlertInfo addNewInfo)
        throws DiskArrayException;

    void DF_ClearEmailAlertInfo(String ip, DFSessionInfo reqSi)
        throws DiskArrayException;

    void DF_ChangeEmailAlertMode(String ip, DFSessionInfo reqSi, int mode)
        throws DiskArrayException;

    void DF_TestEmailAlert(String ip, DFSessionInfo reqSi, TestEmailAlertInfo emailInfo)
        throws DiskArrayException;

    AlertCheckEx DF_AlertCheckEx(String ip, DFSessionInfo reqSi, int eventId)
        throws DiskArrayException;

    /**
     * Returns AutoMigrationInformation. The start, copy-pace and access-path calls each have a
     * variant ending in 2 with its own info type.
     */
    AutoMigrationInformation DF_GetAutoMigrationInformation(String ip, DFSessionInfo reqSi)
        throws DiskArrayException;

    void DF_StartAutoMigration(String ip, DFSessionInfo reqSi, StartAutoMigration startAutoMigration)
        throws DiskArrayException;

    void DF_ChangeAutoMigrationCopyPace(String ip, DFSessionInfo reqSi, AutoMigrationCopyPace autoMigrationCopyPace)
        throws DiskArrayException;

    void DF_ChangeAutoMigrationAccessPath(String ip, DFSessionInfo reqSi, AutoMigrationAccessPath autoMigrationAccessPath)
        throws DiskArrayException;

    /**
     * DF_DeleteAutoMigrationData, DF_ResetAutoMigrationUsableStatus, DF_RebootAutoMigrationUnit,
     * DF_ShutdownAutoMigrationUnit and DF_ResetAutoMigrationStatus share the address-and-session
     * list, so a call under the wrong name compiles.
     */
    void DF_DeleteAutoMigrationData(String ip, DFSessionInfo reqSi)
        throws DiskArrayException;

    void DF_ResetAutoMigrationUsableStatus(String ip, DFSessionInfo reqSi)
        throws DiskArrayException;

    void DF_RebootAutoMigrationUnit(String ip, DFSessionInfo reqSi)
        throws DiskArrayException;

    void DF_ShutdownAutoMigrationUnit(String ip, DFSessionInfo reqSi)
        throws DiskArrayException;

    ObstPartsInformation DF_GetObstPartsInformation(String ip, DFSessionInfo reqSi)
        throws DiskArrayException;

    /**
     * ip, filePath and append are all String, so any two can be exchanged without a compile error.
     */
    void DF_MicroFileConcatEx2(String ip, DFSessionInfo reqSi, String filePath, String append)
        throws DiskArrayException;

    /**
     * Unlike DF_CancelMicroFileConcat, this variant takes the array address.
     */
    void DF_CancelMicroFileConcat2(String ip)
        throws DiskArrayException;

    /**
     * Takes a file path and returns a String.
     */
    String DF_GetNewMicroRevision2(String filePath)
        throws DiskArrayException;

    /**
     * Takes a file path instead of an array address.
     */
    int DF_GetMicroDownloadCountEx2(String filePath, int partiDownload, String option)
        throws DiskArrayException;

    /**
     * partiDown comes first here but third in DF_MicroDownloadEx, and the int flags are
     * interchangeable to the compiler.
     */
    void DF_MicroDownloadEx2(String ip, DFSessionInfo reqSessionInfo, int partiDown, int mode, int error,
        int arrayDown, String strPartiDown)
        throws DiskArrayException;

    /**
     * Returns PairInfoSimple, not the PairInfo of DF_GetPairInformation.
     */
    PairInfoSimple DF_GetPairInformationSimple(String ip, DFSessionInfo session)
        throws DiskArrayException;

    DFiSCSIRemotePathInfo DF_GetiSCSIRemotePath(String ip, DFSessionInfo reqSessionInfo)
        throws DiskArrayException;

    /**
     * Takes a DFiSCSIRemotePath, not the DFiSCSIRemotePathInfo that DF_GetiSCSIRemotePath returns.
     */
    void DF_SetiSCSIRemotePath(String ip, DFSessionInfo reqSessionInfo, DFiSCSIRemotePath getiSCSIRemPath)
        throws DiskArrayException;

    /**
     * Takes a DeleteDFiSCSIRemotePath, a third type beside the getter's and setter's.
     */
    void DF_DeliSCSIRemotePath(String ip, DFSessionInfo reqSessionInfo, DeleteDFiSCSIRemotePath delRemPath)
        throws DiskArrayException;

    /**
     * Needs no session, unlike DF_GetAccountBannerAuth, which returns the same AccountBannerInfo
     * type.
     */
    AccountBannerInfo DF_GetAccountBanner(String ip)
        throws DiskArrayException;

    /**
     * DF_SetAccountBannerAuth takes the same AccountBannerInfo type back.
     */
    AccountBannerInfo DF_GetAccountBannerAuth(String ip, DFSessionInfo reqSessionInfo)
        throws DiskArrayException;

    void DF_SetAccountBannerAuth(String ip, DFSessionInfo reqSessionInfo, AccountBannerInfo setInfo)
        throws DiskArrayException;

    /**
     * Takes a source file path String after the session.
     */
    void DF_SSLCertificateImport(String ip, DFSessionInfo reqSessionInfo, String srcFilePath)
        throws DiskArrayException;

    /**
     * Has the same parameter shape as the DF_GetAllInfo_ family and returns
     * ArrayAllInfo_BaseAdditional.
     */
    ArrayAllInfo_BaseAdditional DF_GetAllInfo_BaseAdditional(String ip, DFSessionInfo csSessionInfo,
        ArrayAllInfo_GetOpt getOpt)
        throws DiskArrayException;

    /**
     * Takes an LuPortAssignSpecifyInfo and returns LuMappingPortAssignInfo.
     */
    LuMappingPortAssignInfo DF_GetLuMappingPortAssignInfo(String ip, DFSessionInfo csSessionInfo,
        LuPortAssignSpecifyInfo specifyInfo)
        throws DiskArrayException;

    /**
     * DF_ShrinkLogicalUnit mirrors this call with ShrinkLogicalUnitInfo.
     */
    void DF_GrowLogicalUnit(String ip, DFSessionInfo csSessionInfo, GrowLogicalUnitInfo growInfo)
        throws DiskArrayException;

    void DF_ShrinkLogicalUnit(String ip, DFSessionInfo csSessionInfo, ShrinkLogicalUnitInfo shrinkInfo)
        throws DiskArrayException;

    /**
     * Takes no arguments, not even an address.
     */
    DiscoverNeighborNode DF_DiscoverNeighborNode()
        throws DiskArrayException;

    /**
     * Takes an IPAddressAnalyzeForm with no address or session.
     */
    IPAddressAnalyzeResult DF_AnalyzeIPAddressForm(IPAddressAnalyzeForm analyzeForm)
        throws DiskArrayException;

    /**
     * DF_CancelRGGrow takes a CancelRGGrow, a separate type from RequestRGGrow.
     */
    void DF_RequestRGGrow(String ip, DFSessionInfo csSessionInfo, RequestRGGrow rgGrow)
        throws DiskArrayException;

    /**
     * RGGrowPriority goes back through DF_GetRGGrowPriority with the same type.
     */
    void DF_SetRGGrowPriority(String ip, DFSessionInfo csSessionInfo, RGGrowPriority rgGrowPriority)
        throws DiskArrayException;

    RGGrowPriority DF_GetRGGrowPriority(String ip, DFSessionInfo csSessionInfo)
        throws DiskArrayException;

    void DF_CancelRGGrow(String ip, DFSessionInfo csSessionInfo, CancelRGGrow cancelRGGrow)
        throws DiskArrayException;

    /**
     * The variants ending in 2 for start, access path and copy pace take their own types ending in
     * 2, so those values cannot be passed to the earlier calls.
     */
    void DF_StartAutoMigration2(String ip, DFSessionInfo reqSi, StartAutoMigration2 startAutoMigration)
        throws DiskArrayException;

    void DF_ChangeAutoMigrationAccessPath2(String ip, DFSessionInfo reqSi, AutoMigrationAccessPath2 autoMigrationAccessPath2)
        throws DiskArrayException;

    void DF_ChangeAutoMigrationCopyPace2(String ip, DFSessionInfo reqSi, AutoMigrationCopyPace2 autoMigrationCopyPace2)
        throws DiskArrayException;

    void DF_ResetAutoMigrationStatus(String ip, DFSessionInfo reqSi)
        throws DiskArrayException;

    /**
     * DownloadOption goes back through DF_SetDownloadOption with the same type.
     */
    DownloadOption DF_GetDownloadOption(String ip, DFSessionInfo reqSi)
        throws DiskArrayException;

    void DF_SetDownloadOption(String ip, DFSessionInfo reqSi, DownloadOption downloadOption)
        throws DiskArrayException;

}
