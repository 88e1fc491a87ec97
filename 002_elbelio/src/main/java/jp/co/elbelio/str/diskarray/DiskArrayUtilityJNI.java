package jp.co.elbelio.str.diskarray;

import java.io.File;

import jp.co.elbelio.str.diskarray.rmi.SNMFunctionCtlConf;

/**
 * ローカルＪＮＩ実行時とRemote Java経由で関数を分ける共通クラス.
 */
public class DiskArrayUtilityJNI implements DiskArrayUtilityInterface {
    /** libarary設定 */
    private static boolean loadflg = false;
    /**
     * Public and static, so all instances share it and outside code can read it. It stays "."
     * unless the constructor that takes a path does the loading. The no-argument constructor never
     * changes it. A path-taking construction that runs after the libraries are loaded also leaves
     * it unchanged.
     */
    public static String currentPath = ".";

    /** コンストラクタ */
    public DiskArrayUtilityJNI() {
        // Any Exception raised in this block ends loading at that point, including one from
        // reading the properties. loadflg stays false, libraries already loaded stay loaded, and
        // the constructor returns normally. A failed System.loadLibrary throws
        // UnsatisfiedLinkError, which is an Error rather than an Exception. It is not caught here
        // and reaches whoever constructs the object.
        try {
            // loadflg is static, so loading runs once per loaded copy of this class, not once per
            // instance. Later constructions skip the whole block, including readProperties. The
            // flag is set only at the end. If loading stops early, the next construction starts
            // over, and the JVM ignores a repeated load of a library this class loader already
            // loaded.
            if (loadflg == false) {
                // Here the SSL choice comes from the properties read on this line. The other
                // constructor takes it as an argument instead.
                SNMFunctionCtlConf.readProperties();
                if (SNMFunctionCtlConf.isEnableSupportSSL() == true) {
                    System.out.println("stonavm.jar : ssl lib load");
                    // os.name is upper-cased first so the LINUX and SUNOS checks below match
                    // regardless of how the JVM capitalises the name.
                    String osName = System.getProperty("os.name").toUpperCase();

                    // Any os.name containing neither LINUX nor SUNOS takes this branch, not only
                    // Windows. loadLibrary maps each bare name to a platform file name and
                    // searches java.library.path. On Windows "libeay32" becomes libeay32.dll and
                    // "ssleay32" becomes ssleay32.dll.
                    if (osName.indexOf("LINUX") == -1 && osName.indexOf("SUNOS") == -1) { //Windows
                        // The crypto library loads first, then the SSL one, and both load before
                        // stonavm. The other constructor uses the same order.
                        System.loadLibrary("libeay32");
                        System.loadLibrary("ssleay32"); // SSL
                    }
                    else { // Linux or Solaris
                        // On Linux and Solaris the same mapping turns "crypto" into libcrypto.so
                        // and "ssl" into libssl.so, searched on java.library.path.
                        System.loadLibrary("crypto");
                        System.loadLibrary("ssl");
                    }
                }
                // Loaded whether or not SSL is enabled. Every native method below resolves against
                // the libraries loaded here. Calling one before this has succeeded throws
                // UnsatisfiedLinkError.
                System.loadLibrary("stonavm");
                // stonavmj is always loaded after stonavm, in both constructors.
                System.loadLibrary("stonavmj");
                // Set only after every load has returned, so a partial load is never marked as
                // done.
                loadflg = true;
            }
        } catch (Exception e) {}
    }

  /**
   * コンストラクタ
   * @param currentpath 実行しているユーザのパス
   */
  public DiskArrayUtilityJNI(String currentpath,String systemPath, boolean enableSSLFlag) {
    // As in the other constructor, an Exception here stops loading, leaves loadflg false and
    // returns normally. UnsatisfiedLinkError from System.load is an Error, so it is not caught and
    // reaches the caller.
    try {
        // If either constructor has already loaded the libraries, every argument is ignored.
        // currentPath keeps its old value, no path is built and enableSSLFlag has no effect.
        if( !loadflg ){
            // Written before any library is loaded, so it holds the new value even when a later
            // load fails and loadflg stays false.
            currentPath = currentpath;  // 実行しているユーザのパス格納
            // systemPath is appended with no separator, so it must start with one or currentpath
            // must end with one. For example "/opt/app" and "/lib" give "/opt/app/lib", and the
            // Linux paths below then become "/opt/app/lib/libcrypto.so" through
            // "/opt/app/lib/libstonavmj.so". "/opt/app" and "lib" would give "/opt/applib"
            // instead.
            String apppath = currentpath + systemPath;
            String cryptoPath = null;
            String sslPath = null;
            String stonavmPath = null;
            String stonavmjPath = null;
            
            // Upper-cased so the LINUX and SUNOS checks below ignore case, as in the other
            // constructor.
            String osName = System.getProperty("os.name").toUpperCase();
	    String sep = File.separator;
            // OS判定(Windows or Linux or Solaris)
            if (osName.indexOf("LINUX") != -1 || osName.indexOf("SUNOS") != -1) {
                cryptoPath = apppath + sep + "libcrypto.so";
                sslPath = apppath + sep + "libssl.so";
                stonavmPath = apppath + sep + "libstonavm.so";
                stonavmjPath = apppath + sep + "libstonavmj.so";
            }
            else {
                // The Windows file names are fixed here. Only libeay32.dll carries a lib prefix,
                // and the other three do not.
                cryptoPath = apppath + sep + "libeay32.dll";
                sslPath  = apppath + sep + "ssleay32.dll";
                stonavmPath = apppath + sep + "stonavm.dll";
                stonavmjPath = apppath + sep + "stonavmj.dll";
            }
            // SSL有効時は暗号化モジュールをロード
            if (enableSSLFlag == true) {
                System.out.println("stonavm.jar : ssl lib load");
                // System.load accepts only an absolute path and throws UnsatisfiedLinkError for
                // any other, so currentpath plus systemPath must form an absolute directory. A
                // bare "." for currentpath would be rejected here. Unlike loadLibrary, no name
                // mapping or library path search happens, so each file name must match the file on
                // disk exactly.
                System.load(cryptoPath);
                System.load(sslPath);  // 暗号ライブラリを先にload
            }
            // Loaded even when enableSSLFlag is false. These are the files the native methods
            // below bind to, loaded stonavm first and stonavmj second, as in the other
            // constructor.
            System.load(stonavmPath);
            System.load(stonavmjPath);
            loadflg = true;
        }
    } catch (Exception e) { }
  }

    /**
     * ネイティブ手続き宣言部分
     */
    public native DiskDrive[] DF_GetDriveStatus(String UnitAddress, DFSessionInfo Session ) throws DiskArrayException;
    /**
     * Each native method binds to a native function whose name is built from the package, class
     * and method name, with every underscore in the Java name written as "_1". For
     * DF_GetDriveInformation that is
     * Java_jp_co_elbelio_str_diskarray_DiskArrayUtilityJNI_DF_1GetDriveInformation. Renaming a
     * method here, or moving or renaming the class, breaks the binding until the native side
     * changes to match. The failure shows as UnsatisfiedLinkError on the first call, not at load
     * time.
     */
    public native DiskDriveInformation DF_GetDriveInformation(String UnitAddress, DFSessionInfo Session, int DriveNo, int PattenNo ) throws DiskArrayException;
    /**
     * The short symbol name does not encode the parameter list. Changing parameter types, order or
     * count here without changing the native function is not detected when the method is bound.
     * The native side keeps reading arguments by its own position and type.
     */
    public native UnitCondition DF_GetUnitCondition(String UnitAddress, DFSessionInfo Session, int PattenNo ) throws DiskArrayException;
    /**
     * These are instance methods, so each native function receives this object along with the
     * arguments. Callers need an instance, and constructing one is what triggers the library
     * loading above.
     */
    public native LANInformation DF_GetLANInformation(String UnitAddress, DFSessionInfo Session, int PortNo ) throws DiskArrayException;
    /**
     * The throws clause is not enforced on native code. A native function may raise
     * DiskArrayException or any other throwable, and the JVM raises it in the caller when the
     * function returns.
     */
    public native void DF_SetLANInformation(String UnitAddress, DFSessionInfo Session, int PortNo, LANInformation LANInfo, int PattenNo ) throws DiskArrayException;
    public native SyncControl DF_GetSyncControl(String UnitAddress,int PattenNo ) throws DiskArrayException;
    public native void DF_SetSyncControl(String UnitAddress,int PortNo, SyncControl SyncCont, int PattenNo ) throws DiskArrayException;
    public native TargetId[] DF_GetTargetId(String UnitAddress,int PattenNo ) throws DiskArrayException;
    public native TargetId[] DF_TargetIdImport(String UnitAddress,String Path ) throws DiskArrayException;
    public native void DF_SetTargetId(String UnitAddress,int PortNo, TargetId Target, int PattenNo ) throws DiskArrayException;
    public native DiskDriveRestoration DF_GetDiskDriveRestoration(String UnitAddress,DFSessionInfo Session ) throws DiskArrayException;
    public native void DF_SetDiskDriveRestoration(String UnitAddress,DFSessionInfo Session,DiskDriveRestoration DiskDriveRestore ) throws DiskArrayException;
    public native PrefetchInformation DF_GetPrefetchInformation(String UnitAddress,DFSessionInfo Session ) throws DiskArrayException;
    public native void DF_SetPrefetchInformation(String UnitAddress,DFSessionInfo Session,PrefetchInformation PreFetchInfor ) throws DiskArrayException;
    public native OnlineVerify DF_GetOnlineVerify(String UnitAddress,DFSessionInfo Session ) throws DiskArrayException;
    public native void DF_SetOnlineVerify(String UnitAddress,DFSessionInfo Session,OnlineVerify OnlineVerif ) throws DiskArrayException;
    public native Threshold DF_GetThreshold(String UnitAddress,DFSessionInfo Session ) throws DiskArrayException;
    public native void DF_SetThreshold(String UnitAddress,DFSessionInfo Session,Threshold ThreShold ) throws DiskArrayException;
    public native FibreInformation[] DF_GetFibreInformation(String UnitAddress,DFSessionInfo Session ) throws DiskArrayException;
    public native void DF_SetFibreInformation(String UnitAddress,DFSessionInfo Session,FibreInformation SetFibreInfo,FibreInformation SetFibreInfoPatten0 ) throws DiskArrayException;
    public native FibreInformationPermission[] DF_FibreInfoPermissionImport(String UnitAddress, String Path, int PortNo, int PatternNo) throws DiskArrayException;
    public native int DF_PasswdCheck(String UnitAddress ) throws DiskArrayException;
    public native void DF_PasswdChange(String UnitAddress ) throws DiskArrayException;
    public native EmailInfo DF_GetEmailInfo() throws DiskArrayException;
    public native void DF_SetEmailInfo(EmailInfo EmailInfo) throws DiskArrayException;
    public native void DF_SendEmail(String DiskArrayName, String UnitName, String Message) throws DiskArrayException;
    public native void DF_SendEmailTest(String DiskArrayName, EmailInfo Email, String UnitName, String Message) throws DiskArrayException;
    public native int DF_AlertCheck(String UnitAddress,DFSessionInfo Session, int copyflag) throws DiskArrayException;
    public native LogicalUnit[] DF_GetLogicalUnit(String UnitAddress,DFSessionInfo Session ) throws DiskArrayException;
    public native LogicalUnit DF_GetLogicalUnit1(String UnitAddress,DFSessionInfo Session, int LogicalUnitNumber ) throws DiskArrayException;
    public native void DF_LogicalUnitAdd(String UnitAddress,DFSessionInfo Session,LogicalUnit LogicalUnitshift) throws DiskArrayException;
    public native void DF_LogicalUnitDelete(String UnitAddress) throws DiskArrayException;
    public native void DF_LogicalUnitDeleteAll(String UnitAddress) throws DiskArrayException;
    public native void DF_LogicalUnitExpand(String UnitAddress, int LogicalUnitStart, int AddLogicalUnit) throws DiskArrayException;
    public native void DF_LogicalUnitChangeStaging(String UnitAddress,DFSessionInfo Session, int LogicalUnitStart, int CacheResidentMode) throws DiskArrayException;
    public native void DF_LogicalUnitChangeCtl(String UnitAddress,DFSessionInfo Session, int LogicalUnitStart) throws DiskArrayException;
    public native void DF_LogicalUnitFormat(String UnitAddress, int LogicalUnitStart, int TrueCopyCopyFastSize ) throws DiskArrayException;
    public native int DF_LogicalUnitFormatStatus(String UnitAddress,int LogicalUnitStart ) throws DiskArrayException;
    public native LuFormatStatusList DF_LogicalUnitFormatStatusList(String UnitAddress ) throws DiskArrayException;
    public native TurboLu DF_GetTurboLU(String UnitAddress,DFSessionInfo Session) throws DiskArrayException;
    public native void DF_SetTurboLU(String UnitAddress,DFSessionInfo Session,TurboLu TurboLU) throws DiskArrayException;
    public native void DF_RgLuFileOutput(String UnitAddress, String Path ) throws DiskArrayException;
    public native RaidGroup[] DF_GetRaidGroups(String UnitAddress) throws DiskArrayException;
    public native void DF_RaidGroupAdd(String UnitAddress, RaidGroup RaidGrp) throws DiskArrayException;
    public native void DF_RaidGroupDelete(String UnitAddress,DFSessionInfo Session, int RaidGroupNo) throws DiskArrayException;
    public native void DF_RaidGroupAllDelete(String UnitAddress,DFSessionInfo Session) throws DiskArrayException;
    public native void DF_RaidGroupExpand(String UnitAddress, RaidGroup RaidGrpshift) throws DiskArrayException;
    public native int DF_GetUnitCount() throws DiskArrayException;
    public native DFUnitParam[] DF_GetUnitParamTable(int flg) throws DiskArrayException;
    public native DFUnitParam DF_GetUnitParam(String UnitName) throws DiskArrayException;
    public native void DF_UnitAdd(DFUnitParam UnitParam) throws DiskArrayException;
    public native void DF_UnitDelete(String UnitAddress) throws DiskArrayException;
    public native void DF_UnitChange(String UnitAddress, DFUnitParam UnitParamshift) throws DiskArrayException;
    public native void DF_UnitAddByIP(DFUnitParam UnitParam) throws DiskArrayException;
    public native void DF_UnitChangeByIP(String UnitAddress, DFUnitParam UnitParamshift) throws DiskArrayException;
    public native DiscoverUnit DF_DiscoverUnitInformation(DiscoverEntry g_DiscoverParam) throws DiskArrayException;
    public native WizardParam DF_GetWizardParam(String UnitAddress,String UnitName, int Alpha) throws DiskArrayException;
    public native void DF_SetWizardParam(String UnitAddress,WizardParam Param, String UnitName, int Alpha) throws DiskArrayException;
    public native void DF_TestWizardParam(String UnitAddress,WizardParam Param, String UnitName, int Alpha) throws DiskArrayException;
    public native WZTargetId[ ] DF_WZTargetIdImport(String UnitAddress,  String UnitName, String Path, int Alpha) throws DiskArrayException;
    public native DFTime DF_GetUnitTime(String UnitAddress,DFSessionInfo Session) throws DiskArrayException;
    public native void DF_SetUnitTime(String UnitAddress,DFSessionInfo Session,DFTime DFTime) throws DiskArrayException;
    public native void DF_SetUnitTimeNow(String UnitAddress,DFSessionInfo Session) throws DiskArrayException;
    public native StatisticalInformation DF_GetStatisticalInformation(String UnitAddress,DFSessionInfo Session, int PatternNo) throws DiskArrayException;
    public native StatisticalCommand[] DF_GetPerformance(String UnitAddress,DFSessionInfo Session ) throws DiskArrayException;
    public native void DF_PerformanceOutput(String UnitAddress,DFSessionInfo Session, String Path, StatisticalCommand Statistical1, StatisticalCommand Statistical2 , StatisticalCommand Statistical3, StatisticalCommand Statistical4) throws DiskArrayException;
    public native void DF_PerformanceOutputLU(String UnitAddress,DFSessionInfo Session, String Path, StatisticalCommand Statistical1, StatisticalCommand Statistical2 , StatisticalCommand Statistical3, StatisticalCommand Statistical4,int LUN, byte[] OutputType, int GigaByte) throws DiskArrayException;
    public native void DF_CreateTraceFile(String UnitAddress, int inpanaWoption, int subCtl, int prm, String filepath) throws DiskArrayException;
    public native String DF_GetTraceText(String UnitAddress, int index1, int index2, int index3) throws DiskArrayException;
    public native void DF_AppLogPut(String paramException) throws DiskArrayException;
    public native void DF_SetSnmpConfig(String UnitAddress,DFSessionInfo Session,String SenderName,String SnmpCfgData) throws DiskArrayException;
    public native void DF_SnmpConfigOutput(String UnitAddress,DFSessionInfo Session,String SenderName,String SnmpFilePath) throws DiskArrayException;
    public native CommandDevice DF_GetCommandDevice(String UnitAddress,DFSessionInfo Session) throws DiskArrayException;
    public native void DF_SetCommandDevice(String UnitAddress,DFSessionInfo Session,CommandDevice Self) throws DiskArrayException;
    public native int DF_GetPinInfoGetTime(String paramString, int paramInt1) throws DiskArrayException;
    public native int DF_GetPinInfo(String paramString, int paramInt1) throws DiskArrayException;
    public native int[] DF_GetPinInfo2(String paramString, DFSessionInfo paramDFSessionInfo) throws DiskArrayException;
    public native int DF_MicroFileConcat(String paramString1, DFSessionInfo paramDFSessionInfo, String paramString2, int paramInt) throws DiskArrayException;
    public native void DF_MicroFileConcat2(String paramString1, DFSessionInfo paramDFSessionInfo, String paramString2) throws DiskArrayException;
    public native void DF_CancelMicroFileConcat() throws DiskArrayException;
    public native int DF_GetMicroDownloadCount(String paramString) throws DiskArrayException;
    public native void DF_MicroDownload(String paramString1, DFSessionInfo paramDFSessionInfo, int paramInt1, int paramInt2, int paramInt3) throws DiskArrayException;
    public native void DF_MicroReplace(String paramString1, DFSessionInfo paramDFSessionInfo, int paramInt) throws DiskArrayException;
    public native String DF_GetNewMicroRevision() throws DiskArrayException;
    public native void DF_SetExProgramInfo(ExProgramInfo paramDF_ExProgramInfo) throws DiskArrayException;
    public native ExProgramInfo DF_GetExProgramInfo() throws DiskArrayException;
    public native void DF_ExecuteProgram() throws DiskArrayException;
    public native void DF_ExecuteProgramTest(ExProgramInfo paramDF_ExProgramInfo) throws DiskArrayException;
    public native String DF_GetFileText(String paramString) throws DiskArrayException;
    public native String DF_GetFileLine(String paramString, int paramInt) throws DiskArrayException;
    public native int DF_ExistFile(String paramString) throws DiskArrayException;
    public native void DF_EnvironmentCheck() throws DiskArrayException;
    public native void DF_ErrLogPut(String paramString) throws DiskArrayException;
    public native void DF_ErrLogDelete() throws DiskArrayException;
    public native void DF_JavaVersionCheck(String paramString) throws DiskArrayException;
    public native String[] DF_LoginDFUnit(String paramString1, int paramInt, DFUserInfo paramDF_UserInfo) throws DiskArrayException;
    public native String[] DF_GetLoginUser(String paramString, int paramInt) throws DiskArrayException;
    public native void DF_LogoutDFUnit(String paramString, int paramInt) throws DiskArrayException;
    public native DFUserRegist DF_GetUserInformation(String paramString, int paramInt) throws DiskArrayException;
    public native int DF_CheckLogin(String paramString, int paramInt) throws DiskArrayException;
    public native void DF_RegistUser(String paramString, int paramInt, DFUserInfo paramDF_UserInfo) throws DiskArrayException;
    public native void DF_ChangeUser(String paramString, int paramInt, DFUserInfo paramDF_UserInfo1, DFUserInfo paramDF_UserInfo2) throws DiskArrayException;
    public native void DF_DeleteUser(String paramString, int paramInt, DFUserInfo paramDF_UserInfo) throws DiskArrayException;
    public native void DF_DeleteAllUser(String paramString, int paramInt) throws DiskArrayException;
    public native void DF_ResetLogin(String paramString, int paramInt) throws DiskArrayException;
    public native void DF_UnitReboot(String paramString, DFSessionInfo paramDFSessionInfo) throws DiskArrayException;
    public native void DF_SetSPinformation(String paramString, DFSessionInfo paramDFSessionInfo, int paramInt1, int paramInt2, int paramInt3) throws DiskArrayException;
    public native DiskDriveInformation[] DF_GetDriveInformationAll(String paramString, DFSessionInfo paramDFSessionInfo) throws DiskArrayException;
    public native Option[] DF_GetOption(String paramString, DFSessionInfo paramDFSessionInfo) throws DiskArrayException;
    public native int DF_SetOptionEnabled(String paramString, DFSessionInfo paramDFSessionInfo, int paramInt1, int paramInt2) throws DiskArrayException;
    public native int DF_SetOptionOpen(String paramString1, DFSessionInfo paramDFSessionInfo, int paramInt1, int paramInt2, String paramString2) throws DiskArrayException;
    public native void DF_SetDriveMode(String paramString, DFSessionInfo paramDFSessionInfo, int paramInt1, int paramInt2, int paramInt3) throws DiskArrayException;
    public native void DF_SystemParamExport(String paramString1, String paramString2, int paramInt1, int paramInt2) throws DiskArrayException;
    public native void DF_SystemParamImport(String paramString1, String paramString2, int paramInt) throws DiskArrayException;
    public native void DF_RaidLuExport(String paramString1, DFSessionInfo paramDFSessionInfo, String paramString2) throws DiskArrayException;
    public native Object[] DF_RaidLuImport(String paramString1, String paramString2) throws DiskArrayException;
    public native DriveReconstructInformation DF_DriveReconstructInformation(String paramString, DFSessionInfo paramDFSessionInfo, int paramInt1, int paramInt2) throws DiskArrayException;
    public native AutoDump DF_GetAutoDump(String paramString, int paramInt) throws DiskArrayException;
    public native void DF_OutputAutoDump(String paramString1, int paramInt, String paramString2) throws DiskArrayException;
    public native int DF_GetAlertInterval() throws DiskArrayException;
    public native void DF_SetAlertInterval(int paramInt) throws DiskArrayException;
    public native int DF_FDDTest(String paramString, int paramInt) throws DiskArrayException;
    public native WarningInfo DF_GetWarningInfo(String paramString, DFSessionInfo paramDFSessionInfo) throws DiskArrayException;
    public native void DF_SetWarningInfo(String paramString, DFSessionInfo paramDFSessionInfo, WarningInfo paramDF_WarningInfo) throws DiskArrayException;
    public native ArrayAllInformation DF_GetAllInformation(String paramString, DFSessionInfo paramDFSessionInfo) throws DiskArrayException;
    public native void DF_UptectCheck() throws DiskArrayException;
    public native void DF_TestUnitReady(String paramString, int paramInt) throws DiskArrayException;
    /**
     * Not native. The body is empty, so this returns at once whatever the arguments, never reaches
     * the native libraries and never throws DiskArrayException.
     */
    public void DF_CreateVrsInformation(String paramString1, String paramString2) throws DiskArrayException{}
    public native NowWZParameter DF_GetNowWZParam(String paramString, int paramInt) throws DiskArrayException;
    public native void DF_SetNowWZParam(String paramString, int paramInt, NowWZParameter paramDF_NowWZParameter) throws DiskArrayException;
    public native void DF_CreateTraceFile2(String paramString1, int paramInt, String paramString2) throws DiskArrayException;
    public native CouplingInfo DF_GetCouplingInfo(String paramString, DFSessionInfo paramDFSessionInfo) throws DiskArrayException;
    /**
     * The second argument is never used. The call goes to the one-argument native method below
     * with the first argument only, so DF_GetMailAppendInfo(a, b) returns whatever
     * DF_GetMailAppendInfo(a) returns and throws whatever it throws.
     */
    public String DF_GetMailAppendInfo(String paramString1,String paramString2) throws DiskArrayException {return DF_GetMailAppendInfo(paramString1); }
    /**
     * This is the only native method named DF_GetMailAppendInfo; the two-argument form above is
     * plain Java. JNI binds a native method by its short symbol name only while no other native
     * method shares the name. A second native overload would require the native library to export
     * the longer symbol that encodes the argument signature.
     */
    public native String DF_GetMailAppendInfo(String paramString) throws DiskArrayException;
    public native void DF_SetMailAppendInfo(String paramString1, String paramString2) throws DiskArrayException;
    public native void DF_DelMailAppendInfo(String paramString) throws DiskArrayException;
    public native void DF_SetIntegrationLU(String paramString, DFSessionInfo paramDFSessionInfo, IntegrationLUSet paramIntegrationLUSet) throws DiskArrayException;
    public native IntegrationLUInfo DF_IntegrationLUInfo(String paramString) throws DiskArrayException;
    public native PINInformation DF_GetIntegrationPinInfo(String paramString, DFSessionInfo paramDFSessionInfo) throws DiskArrayException;
    public native int DF_GetLastLogicalUnit(String paramString) throws DiskArrayException;
    public native void DF_GUIInitialize(GUIInitialize paramGUIInitialize) throws DiskArrayException;
    public native WebTrace DF_GetWebTrace(String paramString, DFSessionInfo paramDFSessionInfo) throws DiskArrayException;
    public native WWNInformation DF_GetWWNInformation(String paramString) throws DiskArrayException;
    public native void DF_SetWWNInformation(String paramString, WWNInformation paramWWNInformation) throws DiskArrayException;
    public native HGOption DF_GetHGOptionAll(String UnitAddress, DFSessionInfo Session) throws DiskArrayException;
    public native void DF_SetHGOptionAll(String UnitAddress, DFSessionInfo Session, HGOption SetHGOption) throws DiskArrayException;
    public native HGOptionInfo DF_GetHGOption(String UnitAddress, DFSessionInfo Session, int PortNo, int HGNo, int PatternNo) throws DiskArrayException;
    public native void DF_SetHGOption(String UnitAddress, DFSessionInfo Session, int PortNo, int HGNo, int PatternNo, HGOptionInfo SetHGOptionInfo) throws DiskArrayException;
    public native PortOption DF_GetPortOption(String UnitAddress, DFSessionInfo Session) throws DiskArrayException;
    public native void DF_SetPortOption(String UnitAddress, DFSessionInfo Session, PortOption SetPortOption) throws DiskArrayException;
    public native LuMapping DF_GetLuMappingListAll(String UnitAddress, DFSessionInfo Session) throws DiskArrayException;
    public native void DF_SetLuMappingListAll(String UnitAddress, DFSessionInfo Session, LuMapping SetLuMapping) throws DiskArrayException;
    public native Object[] DF_GetLuMappingList(String UnitAddress, DFSessionInfo Session, int PortNo, int HGNo, int PatternNo) throws DiskArrayException;
    public native void DF_SetLuMappingList(String UnitAddress, DFSessionInfo Session, int PortNo, int HGNo, int LUN, int LUExist, LuMappingHGInfo SetLuMappingHGInfo) throws DiskArrayException;
    public native void DF_ChangeMappingMode(String UnitAddress, DFSessionInfo Session, int Mode) throws DiskArrayException;
    public native void DF_ModeSense(String UnitAddress, int PortNo, int HGNo, int LUN, String Path) throws DiskArrayException;
    public native void DF_ModeSelect(String UnitAddress, int PortNo, int HGNo, int LUN, String Path) throws DiskArrayException;
    public native DFLabel[] DF_GetLabelList() throws DiskArrayException;
    public native RvrfSrcInfo DF_GetRvrfSrcPath(String UnitAddress, DFSessionInfo Session) throws DiskArrayException;
    public native void DF_SetRvrfSrcPath(String UnitAddress, DFSessionInfo Session, RvrfSrcArrayUnit SrcArrayUnitInfo) throws DiskArrayException;
    public native void DF_DelRvrfSrcPath(String UnitAddress, DFSessionInfo Session) throws DiskArrayException;
    public native UnitInformation DF_GetUnitInformation(String UnitAddress,DFSessionInfo Session ) throws DiskArrayException;
    public native String DF_ModifyInfo(String UnitAddress,int UnitType ) throws DiskArrayException;
    public native UnitIdentifier DF_GetUnitIdentifier(String UnitAddress) throws DiskArrayException;
    public native void DF_SetUnitIdentifier(String UnitAddress, UnitIdentifier Setting) throws DiskArrayException;
    public native int[] DF_BlockToByte(int total, int kaburi, int count) throws DiskArrayException;
    public native void DF_ConfigImport(String UnitAddress, DFSessionInfo Session, String path) throws DiskArrayException;
    public native void DF_ConfigExport(String UnitAddress, DFSessionInfo Session, String path) throws DiskArrayException;
    public native HGList DF_GetHGList(String unitno, DFSessionInfo session) throws DiskArrayException;
    public native void DF_CreateHG(String unitno, DFSessionInfo session, int pno, int prno, int rkind, HGConfig hgcon) throws DiskArrayException;
    public native void DF_DeleteHGList(String unitno, DFSessionInfo session, DeleteHGList dhgl) throws DiskArrayException;
    public native void DF_InitHGList(String unitno, DFSessionInfo session, InitHGList ihg) throws DiskArrayException;
    public native void DF_ChangeHG(String unitno, DFSessionInfo session, int pno, int prno, int rkind, HGConfig hgcon) throws DiskArrayException;
    public native WWNHGInformation DF_GetWWNHGInformation(String unitno, DFSessionInfo session) throws DiskArrayException;
    public native void DF_SetWWNHGInformation(String unitno, DFSessionInfo session, WWNHGInformation whi) throws DiskArrayException;
    public native void DF_LogicalUnitInvalid(String paramString, int paramInt) throws DiskArrayException;
    public native void DF_LogicalUnitRestore(String paramString, int paramInt) throws DiskArrayException;
    public native void DF_LogicalUnitRealloc(String paramString, LUReallocInfo paramLUReallocInfo) throws DiskArrayException;
    public native OnlineSystemParam DF_GetOnlineSystemParam(String paramString, DFSessionInfo paramDFSessionInfo) throws DiskArrayException;
    public native void DF_SetOnlineSystemParam(String paramString, DFSessionInfo paramDFSessionInfo, OnlineSystemParam paramOnlineSystemParam) throws DiskArrayException;
    public native void DF_EntryFormatList(String paramString, FormatList paramFormatList) throws DiskArrayException;
    public native FormatStatusList DF_GetFormatStatusList(String paramString) throws DiskArrayException;
    public native OnlineTuningParam DF_GetOnlineTuningParam(String paramString, DFSessionInfo paramDFSessionInfo) throws DiskArrayException;
    public native void DF_SetOnlineTuningParam(String paramString, DFSessionInfo paramDFSessionInfo, OnlineTuningParam paramOnlineTuningParam) throws DiskArrayException;
    public native TuningParam DF_GetTuningParam(String paramString) throws DiskArrayException;
    public native void DF_SetTuningParam(String paramString, TuningParam paramTuningParam) throws DiskArrayException;
    public native PoolInfo DF_GetPoolInformation(String paramString, DFSessionInfo paramDFSessionInfo) throws DiskArrayException;
    public native void DF_ChangePoolInformation(String paramString, DFSessionInfo paramDFSessionInfo, ChgPoolInfo paramChgPoolInfo) throws DiskArrayException;
    public native void DF_PoolLUAdd(String paramString, DFSessionInfo paramDFSessionInfo, int paramInt1, int paramInt2, int paramInt3) throws DiskArrayException;
    public native void DF_PoolLUAddList(String paramString, DFSessionInfo paramDFSessionInfo, int paramInt1, int paramInt2, PoolLuAddList paramPoolLuAddList) throws DiskArrayException;
    public native void DF_PoolLUAllDelete(String paramString, DFSessionInfo paramDFSessionInfo, int paramInt1, int paramInt2) throws DiskArrayException;
    public native void DF_CreateVVOL(String paramString, DFSessionInfo paramDFSessionInfo, int paramInt1, int paramInt2, int paramInt3) throws DiskArrayException;
    public native void DF_DeleteVVOL(String paramString, DFSessionInfo paramDFSessionInfo, int paramInt1, int paramInt2) throws DiskArrayException;
    public native PairInfo DF_GetPairInformation(String paramString, DFSessionInfo paramDFSessionInfo) throws DiskArrayException;
    public native PairInfo DF_GetPairInformationLite(String paramString, DFSessionInfo paramDFSessionInfo) throws DiskArrayException;
    public native PairInfo DF_GetPairInformationLite2(String paramString, DFSessionInfo paramDFSessionInfo) throws DiskArrayException;
    public native IntegrationLUInfo2 DF_IntegrationLUInfo2(String paramString, DFSessionInfo paramDFSessionInfo) throws DiskArrayException;
    public native void DF_ConfigImportEx(String paramString1, DFSessionInfo paramDFSessionInfo, String paramString2, int paramInt) throws DiskArrayException;
    public native PerformanceAll[] DF_GetPerformanceAll(String paramString, DFSessionInfo paramDFSessionInfo, int paramInt) throws DiskArrayException;
    public native int DF_GetPfmStatisCfg(String paramString, DFSessionInfo paramDFSessionInfo) throws DiskArrayException;
    public native void DF_SetPfmStatisCfg(String paramString, DFSessionInfo paramDFSessionInfo, int paramInt) throws DiskArrayException;
    public native HGParameterID DF_GetHGParameterID(String paramString, DFSessionInfo paramDFSessionInfo, int paramInt) throws DiskArrayException;
    public native HGParameterList DF_GetHGParameterList(String paramString, DFSessionInfo paramDFSessionInfo) throws DiskArrayException;
    public native LuGuardInformation DF_GetLuGuardInformation(String paramString, DFSessionInfo paramDFSessionInfo) throws DiskArrayException;
    public native void DF_SetLuAccessLevel(String paramString, DFSessionInfo paramDFSessionInfo, LuAccessLevel paramLuAccessLevel) throws DiskArrayException;
    public native void DF_SetSvolDisableMode(String paramString, DFSessionInfo paramDFSessionInfo, int paramInt1, int paramInt2) throws DiskArrayException;
    public native void DF_ExtendRetentionTerm(String paramString, DFSessionInfo paramDFSessionInfo, int paramInt1, int paramInt2) throws DiskArrayException;
    public native void DF_SetExpirationLock(String paramString, DFSessionInfo paramDFSessionInfo, int paramInt) throws DiskArrayException;
    public native QuickFormatOption DF_GetQuickFormatOption(String paramString, DFSessionInfo paramDFSessionInfo) throws DiskArrayException;
    public native void DF_SetQuickFormatOption(String paramString, DFSessionInfo paramDFSessionInfo, QuickFormatOption paramQuickFormatOption) throws DiskArrayException;
    public native void DF_EntryQuickFormatList(String paramString, DFSessionInfo paramDFSessionInfo, QuickFormatList paramQuickFormatList) throws DiskArrayException;
    public native QuickFormatStatusList DF_GetQuickFormatStatusList(String paramString, DFSessionInfo paramDFSessionInfo) throws DiskArrayException;
    public native MicroFileInformation DF_GetMicroFileInformation() throws DiskArrayException;
    public native int DF_GetMicroDownloadCountEx(String paramString, int paramInt) throws DiskArrayException;
    public native void DF_MicroDownloadEx(String paramString1, DFSessionInfo paramDFSessionInfo, int paramInt1, int paramInt2, int paramInt3, int paramInt4) throws DiskArrayException;
    public native MicroReplaceInformation DF_MicroReplaceEx(String paramString, DFSessionInfo paramDFSessionInfo, int paramInt) throws DiskArrayException;
    public native void DF_CompleteMicroReplace(String paramString, DFSessionInfo paramDFSessionInfo, int paramInt) throws DiskArrayException;
    public native void DF_PerformanceOutputAll(String paramString, PerformanceOutputInfo paramPerformanceOutputInfo) throws DiskArrayException;
    public native void DF_PerformanceOutputSkip(String paramString, int paramInt1, int paramInt2, DFTime paramDFTime) throws DiskArrayException;
    public native int DF_LogicalUnitFormatImmediateCTL(String paramString, int paramInt1, int paramInt2) throws DiskArrayException;
    public native RemoteDeviceInformation DF_GetRemoteDeviceInformation(String paramString, DFSessionInfo paramDFSessionInfo) throws DiskArrayException;
    public native void DF_SetRemoteDeviceInformation(String paramString, DFSessionInfo paramDFSessionInfo, RemoteDeviceInformation paramRemoteDeviceInformation) throws DiskArrayException;
    public native SATADriveInformation DF_GetSATADriveInformation(String paramString, DFSessionInfo paramDFSessionInfo) throws DiskArrayException;
    public native void DF_SetSATADriveInformation(String paramString, DFSessionInfo paramDFSessionInfo, SATADriveInformation paramDF_SATADriveInformation) throws DiskArrayException;
    public native SATADriveRestoration DF_GetSATADriveRestoration(String paramString, DFSessionInfo paramDFSessionInfo) throws DiskArrayException;
    public native void DF_SetSATADriveRestoration(String paramString, DFSessionInfo paramDFSessionInfo, SATADriveRestoration paramSATADriveRestoration) throws DiskArrayException;
    public native void DF_EntryParityCorrectionList(String paramString, DFSessionInfo paramDFSessionInfo, ParityCorrectionList paramParityCorrectionList) throws DiskArrayException;
    public native ParityCorrectionStatusList DF_GetParityCorrectionStatusList(String paramString, DFSessionInfo paramDFSessionInfo) throws DiskArrayException;
    public native ModeSelSns_Page0A DF_ModeSensePage0A(String paramString, int paramInt) throws DiskArrayException;
    public native void DF_ModeSelectPage0A(String paramString, int paramInt, ModeSelSns_Page0A paramModeSelSns_Page0A) throws DiskArrayException;
    public native PerformanceCollectGraphInfo DF_PerformanceOutputGraphInfo(String paramString, DFSessionInfo paramDFSessionInfo, PerformanceOutputGraphInfo paramPerformanceOutputGraphInfo) throws DiskArrayException;
    public native void DF_ENCMicroFileConcat(String paramString1, DFSessionInfo paramDFSessionInfo, String paramString2) throws DiskArrayException;
    public native void DF_CancelENCMicroFileConcat() throws DiskArrayException;
    public native ENCMicroInformation DF_GetENCMicroInformation() throws DiskArrayException;
    public native ENCMicroInformation DF_GetENCMicroInformationEx(String paramString, DFSessionInfo paramDFSessionInfo) throws DiskArrayException;
    public native int DF_GetENCMicroDownloadCount(String paramString, DFSessionInfo paramDFSessionInfo) throws DiskArrayException;
    public native int DF_ENCMicroDownload(String paramString, DFSessionInfo paramDFSessionInfo, int paramInt1, int paramInt2) throws DiskArrayException;
    public native void DF_ENCMicroReplace(String paramString, DFSessionInfo paramDFSessionInfo, int paramInt) throws DiskArrayException;
    public native ENCStatusList DF_GetENCStatusList(String paramString, DFSessionInfo paramDFSessionInfo) throws DiskArrayException;
    public native int DF_GetPfmFileMaxCount() throws DiskArrayException;
    public native void DF_PerformanceDataInitialize(DFSessionInfo paramDFSessionInfo, String paramString, PerformanceMngInfo paramPerformanceMngInfo) throws DiskArrayException;
    public native void DF_PerformanceDataOutput(String paramString, PerformanceCollectGraphInfo paramPerformanceCollectGraphInfo) throws DiskArrayException;
    public native void DF_PerformanceOutputCSV(String paramString, PerformanceCSVInfo paramPerformanceCSVInfo) throws DiskArrayException;
    public native int DF_GetPerformanceCSVNum(String paramString, PerformanceCSVInfo paramPerformanceCSVInfo) throws DiskArrayException;
    public native PerformanceMngInfo DF_PerformanceInputMngFile(String paramString) throws DiskArrayException;
    public native String[] DF_APIRevision() throws DiskArrayException;
    public native MappingGuardList DF_GetMappingGuardList(String paramString, DFSessionInfo paramDFSessionInfo) throws DiskArrayException;
    public native void DF_SetMappingGuardList(String paramString, DFSessionInfo paramDFSessionInfo, MappingGuardList paramMappingGuardList) throws DiskArrayException;
    public native HiCopyInformation DF_GetHiCopyInformation(String paramString) throws DiskArrayException;
    public native void DF_SplitHiCopyPair(String paramString, int paramInt) throws DiskArrayException;
    public native DriveResponseDiag DF_GetDriveResponseDiag(String paramString, DFSessionInfo paramDFSessionInfo) throws DiskArrayException;
    public native void DF_SetDriveResponseDiag(String paramString, DFSessionInfo paramDFSessionInfo, DriveResponseDiag paramDriveResponseDiag) throws DiskArrayException;
    public native PartsList DF_GetPartsList(String paramString, DFSessionInfo paramDFSessionInfo) throws DiskArrayException;
    public native void DF_SetLANInformationEx(String paramString, LANInformationEx paramLANInformationEx) throws DiskArrayException;
    public native LANInformationEx DF_GetLANInformationEx(String paramString) throws DiskArrayException;
    public native void DF_OnlineParamImport(String paramString1, DFSessionInfo paramDFSessionInfo, String paramString2) throws DiskArrayException;
    public native void DF_OnlineParamExport(String paramString1, DFSessionInfo paramDFSessionInfo, String paramString2) throws DiskArrayException;
    public native void DF_BootOptionExport(String paramString1, DFSessionInfo paramDFSessionInfo, String paramString2) throws DiskArrayException;
    public native void DF_BootOptionImport(String paramString1, DFSessionInfo paramDFSessionInfo, String paramString2) throws DiskArrayException;
    public native void DF_PartsListExport(String paramString1, DFSessionInfo paramDFSessionInfo, String paramString2) throws DiskArrayException;
    public native void DF_SetBootOption(String paramString, DFSessionInfo paramDFSessionInfo, BootOption paramBootOption) throws DiskArrayException;
    public native BootOption DF_GetBootOption(String paramString, DFSessionInfo paramDFSessionInfo) throws DiskArrayException;
    public native RGAreaInformation DF_GetRGAreaInformation(String paramString, DFSessionInfo paramDFSessionInfo, int paramInt) throws DiskArrayException;
    public native void DF_CreateRaidGroup(String paramString, DFSessionInfo paramDFSessionInfo, CreateRaidGroup paramCreateRaidGroup) throws DiskArrayException;
    public native RaidGroupInformation DF_GetRaidGroupInformation(String paramString, DFSessionInfo paramDFSessionInfo) throws DiskArrayException;
    public native CachePartition DF_GetCachePartition(String paramString, DFSessionInfo paramDFSessionInfo) throws DiskArrayException;
    public native void DF_SetLuCachePartition(String paramString, DFSessionInfo paramDFSessionInfo, LuCachePartition paramLuCachePartition) throws DiskArrayException;
    public native LuCachePartition DF_GetLuCachePartition(String paramString, DFSessionInfo paramDFSessionInfo) throws DiskArrayException;
    public native void DF_LogicalUnitDeleteByLUN(String paramString, DFSessionInfo paramDFSessionInfo, int paramInt) throws DiskArrayException;
    public native void DF_PerformanceOutputAllEx(String paramString, DFSessionInfo paramDFSessionInfo, PerformanceOutputInfoEx paramPerformanceOutputInfoEx) throws DiskArrayException;
    public native TrueCopyPairInformation DF_GetTrueCopyPairInformation(String paramString, DFSessionInfo paramDFSessionInfo) throws DiskArrayException;
    public native TrueCopyAsyncPairInformation DF_GetTrueCopyAsyncPairInformation(String paramString, DFSessionInfo paramDFSessionInfo) throws DiskArrayException;
    public native TrueCopyAsyncOption DF_GetTrueCopyAsyncOption(String paramString,DFSessionInfo paramDFSessionInfo) throws DiskArrayException;
    public native void DF_SetTrueCopyAsyncOption(String paramString,DFSessionInfo paramDFSessionInfo,TrueCopyAsyncOption tully) throws DiskArrayException;
    public native RaidLUInformation DF_RaidLuImportEx(String paramString1, DFSessionInfo paramDFSessionInfo, String paramString2) throws DiskArrayException;
    public native DMLUInformation DF_GetDMLU(String paramString, DFSessionInfo paramDFSessionInfo) throws DiskArrayException;
    public native void DF_SetDMLU(String paramString, DFSessionInfo paramDFSessionInfo, DMLUInformation paramDMLUInformation) throws DiskArrayException;
    public native ENCDownloadOption DF_GetENCDownloadOption(String paramString, DFSessionInfo paramDFSessionInfo) throws DiskArrayException;
    public native void DF_SetENCDownloadOption(String paramString, DFSessionInfo paramDFSessionInfo, ENCDownloadOption paramENCDownloadOption) throws DiskArrayException;
    public native SnmpConfigInformation DF_LoadSnmpConfig(String paramString1, String paramString2) throws DiskArrayException;
    public native void DF_SaveSnmpConfig(String paramString1, String paramString2, SnmpConfigInformation paramSnmpConfigInformation) throws DiskArrayException;
    public native void DF_SetSnmpConfigonMemory(String paramString, DFSessionInfo paramDFSessionInfo, SnmpConfigInformation paramSnmpConfigInformation) throws DiskArrayException;
    public native PrefetchTuning DF_GetPrefetchTuning(String paramString, DFSessionInfo paramDFSessionInfo) throws DiskArrayException;
    public native void DF_SetPrefetchTuning(String paramString, DFSessionInfo paramDFSessionInfo, PrefetchTuning paramPrefetchTuning) throws DiskArrayException;
    public native void DF_TestBootOption(String paramString, DFSessionInfo paramDFSessionInfo, BootOption paramBootOption) throws DiskArrayException;
    public native void DF_SetCachePartition(String paramString, DFSessionInfo paramDFSessionInfo, CachePartition paramCachePartition) throws DiskArrayException;
    public native RgDetail DF_GetRaidGroupCreationCapacity(String paramString, DFSessionInfo paramDFSessionInfo, CreateRaidGroup paramCreateRaidGroup) throws DiskArrayException;
    public native void DF_LuWizardOutput(String paramString1, DFSessionInfo paramDFSessionInfo, String paramString2, LuWZSetContents paramLuWZSetContents) throws DiskArrayException;
    public native DFLabel[] DF_GetLabelList2() throws DiskArrayException;
    public native void DF_MicroFileConcatEx(String paramString1, DFSessionInfo paramDFSessionInfo, String paramString2) throws DiskArrayException;
    public native void DF_ENCMicroFileConcatEx(String paramString1, DFSessionInfo paramDFSessionInfo, String paramString2, int paramInt) throws DiskArrayException;
    public native LicenseInformation DF_GetLicenseFile(String paramString1, DFSessionInfo paramDFSessionInfo, String paramString2) throws DiskArrayException;
    public native LicenseInformation DF_SetOptionOpenMulti(String paramString, DFSessionInfo paramDFSessionInfo, LicenseInformation paramLicenseInformation) throws DiskArrayException;
    public native TimeZoneList DF_GetTimeZoneList(String paramString, DFSessionInfo paramDFSessionInfo) throws DiskArrayException;
    public native TimeInfo DF_GetTimeInfo(String paramString, DFSessionInfo paramDFSessionInfo) throws DiskArrayException;
    public native void DF_SetTimeInfo(String paramString, DFSessionInfo paramDFSessionInfo, TimeInfo paramTimeInfo) throws DiskArrayException;
    public native MainteLanInfo DF_GetMainteLanInfo(String paramString, DFSessionInfo paramDFSessionInfo) throws DiskArrayException;
    public native void DF_SetMainteIPAddress(String paramString, DFSessionInfo paramDFSessionInfo, MainteIPAddress paramMainteIPAddress) throws DiskArrayException;
    public native MainteLanAvailableList DF_GetMainteLanAvailableList(String paramString, DFSessionInfo paramDFSessionInfo) throws DiskArrayException;
    public native NNCLANInformation DF_GetNNCLANInformation(String paramString, DFSessionInfo paramDFSessionInfo) throws DiskArrayException;
    public native void DF_SetNNCLANInformation(String paramString, DFSessionInfo paramDFSessionInfo, NNCLANInformation paramNNCLANInformation) throws DiskArrayException;
    public native void DF_NASLuExport(String paramString1, DFSessionInfo paramDFSessionInfo, String paramString2) throws DiskArrayException;
    public native void DF_NASLuImport(String paramString1, DFSessionInfo paramDFSessionInfo, String paramString2) throws DiskArrayException;
    public native NASSystemLUAll DF_GetNASSystemLU(String paramString, DFSessionInfo paramDFSessionInfo) throws DiskArrayException;
    public native NASUserLUAll DF_GetNASUserLU(String paramString, DFSessionInfo paramDFSessionInfo) throws DiskArrayException;
    public native void DF_SetNASSystemLU(String paramString, DFSessionInfo paramDFSessionInfo, int paramInt, NASSystemLU paramNASSystemLU) throws DiskArrayException;
    public native void DF_SetNASUserLU(String paramString, DFSessionInfo paramDFSessionInfo, int paramInt, NASUserLU paramNASUserLU) throws DiskArrayException;
    public native void DF_ExecuteProgramDirect(ExProgramDirect paramExProgramDirect) throws DiskArrayException;
    public native void DF_NASOSControl(String paramString, DFSessionInfo paramDFSessionInfo, int paramInt, NASOSControl paramNASOSControl) throws DiskArrayException;
    public native NASOSStatusList DF_GetNASOSStatusList(String paramString, DFSessionInfo paramDFSessionInfo) throws DiskArrayException;
    public native NNCBiosRevision DF_GetLocalNNCBiosRevision() throws DiskArrayException;
    public native NNCBiosRevisionList DF_GetNNCBiosRevisionList(String paramString, DFSessionInfo paramDFSessionInfo) throws DiskArrayException;
    public native void DF_PreparesNNCBiosDownload(String paramString, DFSessionInfo paramDFSessionInfo, int paramInt) throws DiskArrayException;
    public native void DF_NNCBiosDownload(String paramString, DFSessionInfo paramDFSessionInfo, int paramInt1, int paramInt2) throws DiskArrayException;
    public native NNCBiosDownloadStatus DF_GetNNCBiosDownloadStatus(String paramString, DFSessionInfo paramDFSessionInfo, int paramInt) throws DiskArrayException;
    public native int DF_GetNNCBiosDownloadCount() throws DiskArrayException;
    public native void DF_NNCBiosFileConcat(String paramString1, DFSessionInfo paramDFSessionInfo, String paramString2) throws DiskArrayException;
    public native void DF_CancelNNCBiosFileConcat() throws DiskArrayException;
    public native CTLPortKind DF_GetUnitCTLPortKind(String paramString, DFSessionInfo paramDFSessionInfo) throws DiskArrayException;
    public native DiscoverUnit DF_DiscoverUnitInformationEx(DiscoverEntry paramDiscoverEntry) throws DiskArrayException;
    public native DFUserLANInformation DF_GetDFUserLANInformation(String paramString, DFSessionInfo paramDFSessionInfo) throws DiskArrayException;
    public native void DF_SetDFUserLANInformation(String paramString, DFSessionInfo paramDFSessionInfo, DFUserLANInformation paramDFUserLANInformation) throws DiskArrayException;
    public native void DF_SetiSCSIPortInformation(String paramString, DFSessionInfo paramDFSessionInfo, DFiSCSIPortInformation paramDFiSCSIPortInformation) throws DiskArrayException;
    public native DFiSCSIPortInformation DF_GetiSCSIPortInformation(String paramString, DFSessionInfo paramDFSessionInfo) throws DiskArrayException;
    public native void DF_ChangeiSCSITargetSecurity(String paramString, DFSessionInfo paramDFSessionInfo, int paramInt1, int paramInt2, int paramInt3) throws DiskArrayException;
    public native DFiSCSITargetInformationAll DF_GetiSCSITargetInformationAll(String paramString, DFSessionInfo paramDFSessionInfo) throws DiskArrayException;
    public native void DF_CreateiSCSITarget(String paramString, DFSessionInfo paramDFSessionInfo, int paramInt1, int paramInt2, int paramInt3, DFiSCSITargetInfo paramDF_iSCSITargetInfo) throws DiskArrayException;
    public native void DF_ChangeiSCSITarget(String paramString, DFSessionInfo paramDFSessionInfo, int paramInt1, int paramInt2, int paramInt3, DFiSCSITargetInfo paramDF_iSCSITargetInfo) throws DiskArrayException;
    public native void DF_DeleteiSCSITarget(String paramString, DFSessionInfo paramDFSessionInfo, int paramInt1, int paramInt2, DeleteiSCSITarget paramDeleteiSCSITargetInfo) throws DiskArrayException;
    public native void DF_InitiSCSITarget(String paramString, DFSessionInfo paramDFSessionInfo, int paramInt1, int paramInt2) throws DiskArrayException;
    public native DFiSCSIInitiatorInformationAll DF_GetiSCSIInitiatorInformationAll(String paramString, DFSessionInfo paramDFSessionInfo) throws DiskArrayException;
    public native void DF_SetiSCSIInitiatortInformation(String paramString, DFSessionInfo paramDFSessionInfo, int paramInt1, int paramInt2, DFiSCSIInitiatorPortInfo paramDFiSCSIInitiatorPortInfo) throws DiskArrayException;
    public native DFiSCSILoginInitiatorInformationAll DF_GetiSCSILoginInitiatorInformationAll(String paramString, DFSessionInfo paramDFSessionInfo) throws DiskArrayException;
    public native DFiSCSICHAPUserInformationAll DF_GetiSCSICHAPUserInformationAll(String paramString, DFSessionInfo paramDFSessionInfo) throws DiskArrayException;
    public native void DF_SetiSCSICHAPUserInformation(String paramString, DFSessionInfo paramDFSessionInfo, int paramInt1, int paramInt2, DFiSCSICHAPUserPortInfo paramDFiSCSICHAPUserPortInfo) throws DiskArrayException;
    public native void DF_SetiSNSInformation(String paramString, DFSessionInfo paramDFSessionInfo, DFiSNSInformation paramDFiSNSInformation) throws DiskArrayException;
    public native DFiSNSInformation DF_GetiSNSInformation(String paramString, DFSessionInfo paramDFSessionInfo) throws DiskArrayException;
    public native DFiSCSIPing DF_GetiSCSIPingStatus(String paramString, DFSessionInfo paramDFSessionInfo) throws DiskArrayException;
    public native void DF_RequestiSCSIPing(String paramString, DFSessionInfo paramDFSessionInfo, DFiSCSIPing paramDFiSCSIPing) throws DiskArrayException;
    public native void DF_iSCSICHAPUserImport(String paramString1, DFSessionInfo paramDFSessionInfo, String paramString2) throws DiskArrayException;
    public native LANPortNumber DF_GetLANPortNumber(String paramString, DFSessionInfo paramDFSessionInfo) throws DiskArrayException;
    public native void DF_SetLANPortNumber(String paramString, DFSessionInfo paramDFSessionInfo, int paramInt, LANPortNumber paramLANPortNumber) throws DiskArrayException;
    public native DFAuditLogInformation DF_GetDFAuditLogInformation(String paramString, DFSessionInfo paramDFSessionInfo) throws DiskArrayException;
    public native void DF_SetDFAuditLogInformation(String paramString, DFSessionInfo paramDFSessionInfo, DFAuditLogInformation paramDFAuditLogInformation) throws DiskArrayException;
    public native void DF_DFAuditLogExport(String paramString1, DFSessionInfo paramDFSessionInfo, String paramString2) throws DiskArrayException;
    public native void DF_InitDFAuditLog(String paramString, DFSessionInfo paramDFSessionInfo, DFAuditLogInit paramDFAuditLogInit) throws DiskArrayException;
    public native void DF_LANExport(String paramString, DFSessionInfo paramDFSessionInfo, ConstiteLanInfo paramConstiteLanInfo) throws DiskArrayException;
    public native void DF_LANImport(String paramString, DFSessionInfo paramDFSessionInfo, ConstiteLanInfo paramConstiteLanInfo) throws DiskArrayException;
    public native DFUserLANInformation DF_LoadDFUserLANInformation(String paramString1, DFSessionInfo paramDFSessionInfo, String paramString2) throws DiskArrayException;
    public native LuMigrationInformation DF_GetLuMigrationInformation(String paramString, DFSessionInfo paramDFSessionInfo) throws DiskArrayException;
    public native void DF_AddLuMigrationReserveLU(String paramString, DFSessionInfo paramDFSessionInfo, LuMigrationReserveLU paramLuMigrationReserveLU) throws DiskArrayException;
    public native void DF_DeleteLuMigrationReserveLU(String paramString, DFSessionInfo paramDFSessionInfo, LuMigrationReserveLU paramLuMigrationReserveLU) throws DiskArrayException;
    public native void DF_StartLuMigration(String paramString, DFSessionInfo paramDFSessionInfo, RequestLuMigration paramRequestLuMigration) throws DiskArrayException;
    public native void DF_CancelLuMigration(String paramString, DFSessionInfo paramDFSessionInfo, RequestLuMigration paramRequestLuMigration) throws DiskArrayException;
    public native void DF_SplitLuMigration(String paramString, DFSessionInfo paramDFSessionInfo, RequestLuMigration paramRequestLuMigration) throws DiskArrayException;
    public native void DF_SplitLuMigrationFreeOwner(String paramString, DFSessionInfo paramDFSessionInfo, RequestLuMigration paramRequestLuMigration) throws DiskArrayException;
    public native DFSessionInfo DF_LoginDFAccount(String paramString, DFAccountLogin paramDFAccountLogin) throws DiskArrayException;
    public native void DF_LogoutDFAccount(String paramString, DFSessionInfo paramDFSessionInfo, DFAccountLogout paramDFAccountLogout) throws DiskArrayException;
    public native void DF_SetAlertCheckUser(AlertCheckUser AlertUser) throws DiskArrayException;
    public native AlertCheckUser DF_GetAlertCheckUser() throws DiskArrayException;
    public native DFSessionInfo DF_LoginDFAccountAlertCheck(String paramString1, int paramInt) throws DiskArrayException;
    public native void DF_LogoutDFAccountAlertCheck(String paramString, DFSessionInfo paramDFSessionInfo, DFAccountLogout paramDFAccountLogout) throws DiskArrayException;
    public native void DF_KeepSession(String paramString, DFSessionInfo paramDFSessionInfo) throws DiskArrayException;
    public native AccountOption DF_GetAccountOption(String paramString, DFSessionInfo paramDFSessionInfo) throws DiskArrayException;
    public native DFAccountRoleInformation DF_GetDFAccountRoleInformation(String paramString, DFSessionInfo paramDFSessionInfo) throws DiskArrayException;
    public native DFAccountInfoList DF_GetAccountInformation(String paramString, DFSessionInfo paramDFSessionInfo) throws DiskArrayException;
    public native void DF_ForcedLogoutDFAccount(String paramString, DFSessionInfo paramDFSessionInfo, ForcedLogoutInfo paramForcedLogoutInfo) throws DiskArrayException;
    public native void DF_DeleteAccount(String paramString, DFSessionInfo paramDFSessionInfo, DFAccountDelete paramDFAccountDelete) throws DiskArrayException;
    public native void DF_ChangeOwnUserPassword(String paramString, DFSessionInfo paramDFSessionInfo, OwnUserPassword paramOwnUserPassword) throws DiskArrayException;
    public native void DF_CreateAccount(String paramString, DFSessionInfo paramDFSessionInfo, DFAccountBaseInfo paramDFAccountBaseInfo) throws DiskArrayException;
    public native void DF_ChangeAccount(String paramString, DFSessionInfo paramDFSessionInfo, DFAccountBaseInfo paramDFAccountBaseInfo) throws DiskArrayException;
    public native OwnUserPermission DF_GetOwnUserPermission(String paramString, DFSessionInfo paramDFSessionInfo) throws DiskArrayException;
    public native LuMigrationState DF_GetLuMigrationState(String paramString, DFSessionInfo paramDFSessionInfo) throws DiskArrayException;
    public native void DF_ChangeCopyPace(String paramString, DFSessionInfo paramDFSessionInfo, RequestLuMigration paramRequestLuMigration) throws DiskArrayException;
    public native SpinDownUpInformation DF_GetSpinDownUpInformation(String paramString, DFSessionInfo paramDFSessionInfo) throws DiskArrayException;
    public native void DF_SpinDownDriveByRG(String paramString, DFSessionInfo paramDFSessionInfo, int paramInt) throws DiskArrayException;
    public native void DF_SpinUpDriveByRG(String paramString, DFSessionInfo paramDFSessionInfo, int paramInt) throws DiskArrayException;
    public native void DF_BackupNASSystemLU(String paramString, DFSessionInfo paramDFSessionInfo, int paramInt) throws DiskArrayException;
    public native void DF_RestoreNASSystemLU(String paramString, DFSessionInfo paramDFSessionInfo, int paramInt) throws DiskArrayException;
    public native void DF_ClearBackupedNASSystemLU(String paramString, DFSessionInfo paramDFSessionInfo, int paramInt) throws DiskArrayException;
    public native NNCUpgradeStatusList DF_GetNNCUpgradeStatusList(String paramString, DFSessionInfo paramDFSessionInfo) throws DiskArrayException;
    public native DiskDriveInformationAll DF_GetDiskDriveInformationAll(String paramString, DFSessionInfo paramDFSessionInfo) throws DiskArrayException;
    public native DiskDriveStatusAll DF_GetDiskDriveStatusAll(String paramString, DFSessionInfo paramDFSessionInfo) throws DiskArrayException;
    public native void DF_CreateLogicalUnit(String paramString, DFSessionInfo paramDFSessionInfo, LogicalUnitInfo paramLogicalUnitInfo) throws DiskArrayException;
    public native LuOwnership DF_GetLuOwnership(String paramString, DFSessionInfo paramDFSessionInfo) throws DiskArrayException;
    public native void DF_SetLuOwnership(String paramString, DFSessionInfo paramDFSessionInfo, LuOwnershipInfo paramLuOwnershipInfo) throws DiskArrayException;
    public native RemoteDeviceInformationEx DF_GetRemoteDeviceInformationEx(String paramString, DFSessionInfo paramDFSessionInfo) throws DiskArrayException;
    public native void DF_SetRemoteDeviceInformationEx(String paramString, DFSessionInfo paramDFSessionInfo, RemoteDeviceInformationEx paramRemoteDeviceInformationEx) throws DiskArrayException;
    public native MicroReplaceInformation DF_MicroReplaceCrosscall(String paramString, DFSessionInfo paramDFSessionInfo, MicroReplaceOption paramMicroReplaceOption) throws DiskArrayException;
    public native RaidLUInformationEx2 DF_RaidLuImportEx2(String paramString1, DFSessionInfo paramDFSessionInfo, String paramString2) throws DiskArrayException;
    public native void DF_DelRemotePath(String paramString, DFSessionInfo paramDFSessionInfo, DeleteRemotePath paramDeleteRemotePath) throws DiskArrayException;
    public native HGParameterList2 DF_GetHGParameterList2(String paramString, DFSessionInfo paramDFSessionInfo) throws DiskArrayException;
    public native void DF_ENCMicroReplaceEx(String paramString, DFSessionInfo paramDFSessionInfo, int paramInt, ENCReplaceOptEx paramENCReplaceOptEx) throws DiskArrayException;
    public native DFiSCSIInitiatorPortInformation DF_GetiSCSIInitiatorInformation(String paramString, DFSessionInfo paramDFSessionInfo, int paramInt1, int paramInt2) throws DiskArrayException;
    public native DFiSCSICHAPUserPortInformation DF_GetiSCSICHAPUserInformation(String paramString, DFSessionInfo paramDFSessionInfo, int paramInt1, int paramInt2) throws DiskArrayException;
    public native void DF_SetAccountOption(String paramString, DFSessionInfo paramDFSessionInfo, AccountOption paramAccountOption) throws DiskArrayException;
    public native void DF_WebLogPut(String paramString) throws DiskArrayException;
    public native void DF_SetWebLogEnvironment(WebLogEnvironment paramWebLogEnvironment) throws DiskArrayException;
    public native ArrayAllInfo_Base DF_GetAllInfo_Base(String paramString, DFSessionInfo paramDFSessionInfo, ArrayAllInfo_GetOpt paramArrayAllInfo_GetOpt) throws DiskArrayException;
    public native ArrayAllInfo_HG DF_GetAllInfo_HG(String paramString, DFSessionInfo paramDFSessionInfo, ArrayAllInfo_GetOpt paramArrayAllInfo_GetOpt) throws DiskArrayException;
    public native ArrayAllInfo_iSCSI DF_GetAllInfo_iSCSI(String paramString, DFSessionInfo paramDFSessionInfo, ArrayAllInfo_GetOpt paramArrayAllInfo_GetOpt) throws DiskArrayException;
    public native ArrayAllInfo_Mapping DF_GetAllInfo_Mapping(String paramString, DFSessionInfo paramDFSessionInfo, ArrayAllInfo_GetOpt paramArrayAllInfo_GetOpt) throws DiskArrayException;
    public native ArrayAllInfo_Host DF_GetAllInfo_Host(String paramString, DFSessionInfo paramDFSessionInfo, ArrayAllInfo_GetOpt paramArrayAllInfo_GetOpt) throws DiskArrayException;
    public native ArrayAllInfo_Config DF_GetAllInfo_Config(String paramString, DFSessionInfo paramDFSessionInfo, ArrayAllInfo_GetOpt paramArrayAllInfo_GetOpt) throws DiskArrayException;
    public native ArrayAllInfo_PP DF_GetAllInfo_PP(String paramString, DFSessionInfo paramDFSessionInfo, ArrayAllInfo_GetOpt paramArrayAllInfo_GetOpt) throws DiskArrayException;
    public native ArrayAllInfo_Replication DF_GetAllInfo_Replication(String paramString, DFSessionInfo paramDFSessionInfo, ArrayAllInfo_GetOpt paramArrayAllInfo_GetOpt) throws DiskArrayException;
    public native ArrayAllInfo_Tuning DF_GetAllInfo_Tuning(String paramString, DFSessionInfo paramDFSessionInfo, ArrayAllInfo_GetOpt paramArrayAllInfo_GetOpt) throws DiskArrayException;
    public native LuMappingPortList DF_GetLuMappingPortList(String paramString, DFSessionInfo paramDFSessionInfo, int paramInt1, int paramInt2) throws DiskArrayException;
    public native void DF_SetLuMappingPortList(String paramString, DFSessionInfo paramDFSessionInfo, int paramInt1, int paramInt2, LuMappingPortList paramLuMappingPortList) throws DiskArrayException;
    public native ArrayCondition DF_GetArrayCondition(String paramString, ArrayAccessUser paramArrayAccessUser) throws DiskArrayException;
    public native void DF_DeleteHGPortList(String paramString, DFSessionInfo paramDFSessionInfo, int paramInt1, int paramInt2, DeleteHGPortList paramDeleteHGPortList) throws DiskArrayException;
    public native void DF_InitHGPortList(String paramString, DFSessionInfo paramDFSessionInfo, int paramInt1, int paramInt2, InitHGPortList paramInitHGPortList) throws DiskArrayException;
    public native void DF_FlushPinInfo(String paramString, DFSessionInfo paramDFSessionInfo) throws DiskArrayException;
    public native BatteryConfig DF_GetBatteryConfig(String paramString, DFSessionInfo paramDFSessionInfo) throws DiskArrayException;
    public native void DF_SetBatteryConfig(String paramString, DFSessionInfo paramDFSessionInfo, BatteryConfig paramBatteryConfig) throws DiskArrayException;
    public native AdditionalUnitInformation DF_GetAdditionalUnitInformation(String paramString, DFSessionInfo paramDFSessionInfo) throws DiskArrayException;
    public native void DF_AddAdditionalUnit(String paramString, DFSessionInfo paramDFSessionInfo, AddAdditionalUnit paramAddAdditionalUnit) throws DiskArrayException;
    public native LocateLEDInformation DF_GetLocateLEDInformation(String paramString, DFSessionInfo paramDFSessionInfo) throws DiskArrayException;
    public native void DF_SetLocateLEDInformation(String paramString, DFSessionInfo paramDFSessionInfo, LocateLEDInformation paramLocateLEDInformation) throws DiskArrayException;
    public native VvolInformation DF_GetVVOLInformation(String paramString, DFSessionInfo paramDFSessionInfo) throws DiskArrayException;
    public native void DF_CreateVVOLEx(String paramString, DFSessionInfo paramDFSessionInfo, VvolDetailInformation paramVvolDetailInformation) throws DiskArrayException;
    public native void DF_ReconstructRemotePath(String paramString, DFSessionInfo paramDFSessionInfo, ReconstructRemotePath paramReconstructRemotePath) throws DiskArrayException;
    public native void DF_SetAPIEnvironment(int paramInt, String paramString) throws DiskArrayException;
    public native CTGInformation DF_GetCTGInformation(String paramString, DFSessionInfo paramDFSessionInfo) throws DiskArrayException;
    public native void DF_ChangeReplicationCTG(String paramString, DFSessionInfo paramDFSessionInfo, CTGInfo paramCTGInfo) throws DiskArrayException;
    public native void DF_ChangeReplicationPair(String paramString, DFSessionInfo paramDFSessionInfo, ChangePairInfo paramChangePairInfo) throws DiskArrayException;
    public native void DF_CreateShadowImagePair(String paramString, DFSessionInfo paramDFSessionInfo, CreateSIPairInfo paramCreateSIPairInfo) throws DiskArrayException;
    public native void DF_SplitShadowImagePair(String paramString, DFSessionInfo paramDFSessionInfo, SplitSIPairInfo paramSplitSIPairInfo) throws DiskArrayException;
    public native void DF_SimpleShadowImagePair(String paramString, DFSessionInfo paramDFSessionInfo, SimpleSIPairInfo paramSimpleSIPairInfo) throws DiskArrayException;
    public native void DF_ResyncShadowImagePair(String paramString, DFSessionInfo paramDFSessionInfo, ResyncSIPairInfo paramResyncSIPairInfo) throws DiskArrayException;
    public native void DF_RestoreShadowImagePair(String paramString, DFSessionInfo paramDFSessionInfo, RestoreSIPairInfo paramRestoreSIPairInfo) throws DiskArrayException;
    public native void DF_CreateSnapShotPair(String paramString, DFSessionInfo paramDFSessionInfo, CreateSSPairInfo paramCreateSSPairInfo) throws DiskArrayException;
    public native void DF_SplitSnapShotPair(String paramString, DFSessionInfo paramDFSessionInfo, SplitSSPairInfo paramSplitSSPairInfo) throws DiskArrayException;
    public native void DF_SimpleSnapShotPair(String paramString, DFSessionInfo paramDFSessionInfo, SimpleSSPairInfo paramSimpleSSPairInfo) throws DiskArrayException;
    public native void DF_ResyncSnapShotPair(String paramString, DFSessionInfo paramDFSessionInfo, ResyncSSPairInfo paramResyncSSPairInfo) throws DiskArrayException;
    public native void DF_RestoreSnapShotPair(String paramString, DFSessionInfo paramDFSessionInfo, RestoreSSPairInfo paramRestoreSSPairInfo) throws DiskArrayException;
    public native void DF_CreateTrueCopyPair(String paramString, DFSessionInfo paramDFSessionInfo, CreateTCPairInfo paramCreateTCPairInfo) throws DiskArrayException;
    public native void DF_SplitTrueCopyPair(String paramString, DFSessionInfo paramDFSessionInfo, SplitTCPairInfo paramSplitTCPairInfo) throws DiskArrayException;
    public native void DF_SimpleTrueCopyPair(String paramString, DFSessionInfo paramDFSessionInfo, SimpleTCPairInfo paramSimpleTCPairInfo) throws DiskArrayException;
    public native void DF_ResyncTrueCopyPair(String paramString, DFSessionInfo paramDFSessionInfo, ResyncTCPairInfo paramResyncTCPairInfo) throws DiskArrayException;
    public native void DF_SwapTrueCopyPair(String paramString, DFSessionInfo paramDFSessionInfo, SwapTCPairInfo paramSwapTCPairInfo) throws DiskArrayException;
    public native void DF_CreateTrueCopyExtendedDistancePair(String paramString, DFSessionInfo paramDFSessionInfo, CreateTCEPairInfo paramCreateTCEPairInfo) throws DiskArrayException;
    public native void DF_SplitTrueCopyExtendedDistancePair(String paramString, DFSessionInfo paramDFSessionInfo, SplitTCEPairInfo paramSplitTCEPairInfo) throws DiskArrayException;
    public native void DF_SimpleTrueCopyExtendedDistancePair(String paramString, DFSessionInfo paramDFSessionInfo, SimpleTCEPairInfo paramSimpleTCEPairInfo) throws DiskArrayException;
    public native void DF_ResyncTrueCopyExtendedDistancePair(String paramString, DFSessionInfo paramDFSessionInfo, ResyncTCEPairInfo paramResyncTCEPairInfo) throws DiskArrayException;
    public native void DF_SwapTrueCopyExtendedDistancePair(String paramString, DFSessionInfo paramDFSessionInfo, SwapTCEPairInfo paramSwapTCEPairInfo) throws DiskArrayException;
    public native ArrayAllInformation DF_GetAllInformationLite(String paramString, DFSessionInfo paramDFSessionInfo) throws DiskArrayException;
    public native LuMapping DF_GetLuMappingListAllLite(String paramString, DFSessionInfo paramDFSessionInfo) throws DiskArrayException;
    public native EmailAlertInformation DF_GetEmailAlertInformation(String paramString, DFSessionInfo paramDFSessionInfo) throws DiskArrayException;
    public native void DF_SetEmailAlertInfo(String paramString, DFSessionInfo paramDFSessionInfo, EmailAlertInfo paramEmailAlertInfo) throws DiskArrayException;
    public native void DF_ClearEmailAlertInfo(String paramString, DFSessionInfo paramDFSessionInfo) throws DiskArrayException;
    public native void DF_ChangeEmailAlertMode(String paramString, DFSessionInfo paramDFSessionInfo, int paramInt) throws DiskArrayException;
    public native void DF_TestEmailAlert(String paramString, DFSessionInfo paramDFSessionInfo, TestEmailAlertInfo paramTestEmailAlertInfo) throws DiskArrayException;
    public native AlertCheckEx DF_AlertCheckEx(String paramString, DFSessionInfo paramDFSessionInfo, int paramInt) throws DiskArrayException;
    public native AutoMigrationInformation DF_GetAutoMigrationInformation(String paramString, DFSessionInfo paramDFSessionInfo) throws DiskArrayException;
    public native void DF_StartAutoMigration(String paramString, DFSessionInfo paramDFSessionInfo, StartAutoMigration paramStartAutoMigration) throws DiskArrayException;
    public native void DF_ChangeAutoMigrationCopyPace(String paramString, DFSessionInfo paramDFSessionInfo, AutoMigrationCopyPace paramAutoMigrationCopyPace) throws DiskArrayException;
    public native void DF_ChangeAutoMigrationAccessPath(String paramString, DFSessionInfo paramDFSessionInfo, AutoMigrationAccessPath paramAutoMigrationAccessPath) throws DiskArrayException;
    public native void DF_DeleteAutoMigrationData(String paramString, DFSessionInfo paramDFSessionInfo) throws DiskArrayException;
    public native void DF_ResetAutoMigrationUsableStatus(String paramString, DFSessionInfo paramDFSessionInfo) throws DiskArrayException;
    public native void DF_RebootAutoMigrationUnit(String paramString, DFSessionInfo paramDFSessionInfo) throws DiskArrayException;
    public native void DF_ShutdownAutoMigrationUnit(String paramString, DFSessionInfo paramDFSessionInfo) throws DiskArrayException;
    public native ObstPartsInformation DF_GetObstPartsInformation(String paramString, DFSessionInfo paramDFSessionInfo) throws DiskArrayException;
    public native void DF_MicroFileConcatEx2(String paramString1, DFSessionInfo paramDFSessionInfo, String paramString2, String paramString3) throws DiskArrayException;
    public native void DF_CancelMicroFileConcat2(String paramString) throws DiskArrayException;
    public native String DF_GetNewMicroRevision2(String paramString) throws DiskArrayException;
    public native int DF_GetMicroDownloadCountEx2(String paramString1, int paramInt1, String paramString2) throws DiskArrayException;
    public native void DF_MicroDownloadEx2(String paramString1, DFSessionInfo paramDFSessionInfo, int paramInt1, int paramInt2, int paramInt3, int paramInt4, String paramString2) throws DiskArrayException;
    public native PairInfoSimple DF_GetPairInformationSimple(String paramString, DFSessionInfo paramDFSessionInfo) throws DiskArrayException;
    public native DFiSCSIRemotePathInfo DF_GetiSCSIRemotePath(String paramString, DFSessionInfo paramDFSessionInfo) throws DiskArrayException;
    public native void DF_SetiSCSIRemotePath(String paramString, DFSessionInfo paramDFSessionInfo, DFiSCSIRemotePath paramDFiSCSIRemotePath) throws DiskArrayException;
    public native void DF_DeliSCSIRemotePath(String paramString, DFSessionInfo paramDFSessionInfo, DeleteDFiSCSIRemotePath paramDeleteDFiSCSIRemotePath) throws DiskArrayException;
    public native AccountBannerInfo DF_GetAccountBanner(String paramString) throws DiskArrayException;
    public native AccountBannerInfo DF_GetAccountBannerAuth(String paramString, DFSessionInfo paramDFSessionInfo) throws DiskArrayException;
    public native void DF_SetAccountBannerAuth(String paramString, DFSessionInfo paramDFSessionInfo, AccountBannerInfo paramAccountBannerInfo) throws DiskArrayException;
    public native void DF_SSLCertificateImport(String paramString1, DFSessionInfo paramDFSessionInfo, String paramString2) throws DiskArrayException;
    public native ArrayAllInfo_BaseAdditional DF_GetAllInfo_BaseAdditional(String paramString, DFSessionInfo paramDFSessionInfo, ArrayAllInfo_GetOpt paramArrayAllInfo_GetOpt) throws DiskArrayException;
    public native LuMappingPortAssignInfo DF_GetLuMappingPortAssignInfo(String paramString, DFSessionInfo paramDFSessionInfo, LuPortAssignSpecifyInfo paramLuPortAssignSpecifyInfo) throws DiskArrayException;
    public native void DF_GrowLogicalUnit(String paramString, DFSessionInfo paramDFSessionInfo, GrowLogicalUnitInfo paramGrowLogicalUnitInfo) throws DiskArrayException;
    public native void DF_ShrinkLogicalUnit(String paramString, DFSessionInfo paramDFSessionInfo, ShrinkLogicalUnitInfo paramShrinkLogicalUnitInfo) throws DiskArrayException;
    public native DiscoverNeighborNode DF_DiscoverNeighborNode() throws DiskArrayException;
    public native IPAddressAnalyzeResult DF_AnalyzeIPAddressForm(IPAddressAnalyzeForm paramIPAddressAnalyzeForm) throws DiskArrayException;
    public native void DF_RequestRGGrow(String paramString, DFSessionInfo paramDFSessionInfo, RequestRGGrow paramRequestRGGrow) throws DiskArrayException;
    public native void DF_SetRGGrowPriority(String paramString, DFSessionInfo paramDFSessionInfo, RGGrowPriority paramRGGrowPriority) throws DiskArrayException;
    public native RGGrowPriority DF_GetRGGrowPriority(String paramString, DFSessionInfo paramDFSessionInfo) throws DiskArrayException;
    public native void DF_CancelRGGrow(String paramString, DFSessionInfo paramDFSessionInfo, CancelRGGrow paramCancelRGGrow) throws DiskArrayException;
    public native void DF_StartAutoMigration2(String paramString, DFSessionInfo paramDFSessionInfo, StartAutoMigration2 paramStartAutoMigration2) throws DiskArrayException;
    public native void DF_ChangeAutoMigrationAccessPath2(String paramString, DFSessionInfo paramDFSessionInfo, AutoMigrationAccessPath2 paramAutoMigrationAccessPath2) throws DiskArrayException;
    public native void DF_ChangeAutoMigrationCopyPace2(String paramString, DFSessionInfo paramDFSessionInfo, AutoMigrationCopyPace2 paramAutoMigrationCopyPace2) throws DiskArrayException;
    public native void DF_ResetAutoMigrationStatus(String paramString, DFSessionInfo paramDFSessionInfo) throws DiskArrayException;
    public native DownloadOption DF_GetDownloadOption(String paramString, DFSessionInfo paramDFSessionInfo) throws DiskArrayException;
    public native void DF_SetDownloadOption(String paramString, DFSessionInfo paramDFSessionInfo, DownloadOption paramDownloadOption) throws DiskArrayException;
}
