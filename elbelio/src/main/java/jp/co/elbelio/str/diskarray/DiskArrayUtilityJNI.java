/*
 * Loads the native libraries once per loaded copy of the class, then declares the native methods
 * that pass address strings, session objects, numbers and parameter objects into them. Either
 * constructor can do the loading. The no-argument one reads properties to decide on SSL and loads
 * libraries by bare name from java.library.path. The other loads files by absolute path built from
 * its arguments and stores the first argument in the public static currentPath. The shared static
 * loadflg means whichever constructor finishes loading first settles the result, and later
 * constructions of either kind skip it; apart from the constructors, only two methods have Java
 * bodies, an empty one and an overload that forwards to a native method.
 */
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
                // The two SSL libraries load only when this returns true; with false the code goes
                // straight to stonavm and stonavmj. The value is read once per loading attempt.
                // Changing the properties after loadflg is set has no effect on which libraries
                // are loaded, because later constructions never reach this test.
                if (SNMFunctionCtlConf.isEnableSupportSSL() == true) {
                    // This goes to System.out rather than a logger, once for each loading attempt
                    // with SSL enabled. If an earlier attempt ended before loadflg was set, the
                    // next construction prints the line again. The other constructor prints the
                    // same text, so the output alone does not show which constructor did the
                    // loading.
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
                        // Suppose libeay32 loads and ssleay32 is missing. loadLibrary then throws
                        // UnsatisfiedLinkError here, stonavm and stonavmj are never tried, loadflg
                        // stays false and libeay32 stays loaded. The next construction walks all
                        // four again, and the repeated libeay32 load returns at once.
                        System.loadLibrary("ssleay32"); // SSL
                    }
                    else { // Linux or Solaris
                        // On Linux and Solaris the same mapping turns "crypto" into libcrypto.so
                        // and "ssl" into libssl.so, searched on java.library.path.
                        System.loadLibrary("crypto");
                        // loadLibrary("ssl") looks only for a file named exactly libssl.so in each
                        // java.library.path directory, and "crypto" likewise only for
                        // libcrypto.so. A directory holding only a versioned file such as
                        // libssl.so.1.0.0, with no unversioned libssl.so, does not satisfy the
                        // lookup, and the call throws UnsatisfiedLinkError.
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
            // All four paths start as null, and both branches of the OS check below assign every
            // one of them, so none is still null by the time System.load runs.
            String cryptoPath = null;
            String sslPath = null;
            String stonavmPath = null;
            String stonavmjPath = null;
            
            // Upper-cased so the LINUX and SUNOS checks below ignore case, as in the other
            // constructor.
            String osName = System.getProperty("os.name").toUpperCase();
	    // The separator comes from the running JVM, "/" on Linux and Solaris and "\" on Windows,
	    // while the file names come from the os.name check below. Both therefore follow the
	    // platform the JVM reports. For example, currentpath "C:\app" with systemPath "\bin" gives
	    // "C:\app\bin", and the Windows branch then builds "C:\app\bin\stonavm.dll".
	    String sep = File.separator;
            // OS判定(Windows or Linux or Solaris)
            if (osName.indexOf("LINUX") != -1 || osName.indexOf("SUNOS") != -1) {
                // System.load takes each path literally, with no version suffix added or searched
                // for. The directory must therefore hold files named exactly libcrypto.so,
                // libssl.so, libstonavm.so and libstonavmj.so, and a versioned file name on its
                // own fails with UnsatisfiedLinkError once that path is loaded.
                cryptoPath = apppath + sep + "libcrypto.so";
                sslPath = apppath + sep + "libssl.so";
                stonavmPath = apppath + sep + "libstonavm.so";
                stonavmjPath = apppath + sep + "libstonavmj.so";
            }
            else {
                // The Windows file names are fixed here. Only libeay32.dll carries a lib prefix,
                // and the other three do not.
                cryptoPath = apppath + sep + "libeay32.dll";
                // This branch serves every os.name that contains neither LINUX nor SUNOS, so a JVM
                // on any other system also looks for .dll files. With apppath "C:\app\bin" this
                // line yields "C:\app\bin\ssleay32.dll".
                sslPath  = apppath + sep + "ssleay32.dll";
                stonavmPath = apppath + sep + "stonavm.dll";
                stonavmjPath = apppath + sep + "stonavmj.dll";
            }
            // SSL有効時は暗号化モジュールをロード
            if (enableSSLFlag == true) {
                // The message is printed before either SSL file is loaded, so it appears even when
                // the load right after it fails. The text matches the other constructor's message
                // word for word.
                System.out.println("stonavm.jar : ssl lib load");
                // System.load accepts only an absolute path and throws UnsatisfiedLinkError for
                // any other, so currentpath plus systemPath must form an absolute directory. A
                // bare "." for currentpath would be rejected here. Unlike loadLibrary, no name
                // mapping or library path search happens, so each file name must match the file on
                // disk exactly.
                System.load(cryptoPath);
                // If the crypto load above throws, this line never runs. If this load throws, the
                // crypto library stays loaded, stonavm and stonavmj are not tried, and loadflg
                // stays false, so the next construction of either kind starts over.
                System.load(sslPath);  // 暗号ライブラリを先にload
            }
            // Loaded even when enableSSLFlag is false. These are the files the native methods
            // below bind to, loaded stonavm first and stonavmj second, as in the other
            // constructor.
            System.load(stonavmPath);
            // As in the no-argument constructor, a stonavmj failure after stonavm has loaded
            // leaves stonavm loaded and loadflg false. The next attempt reloads stonavm without
            // effect and retries stonavmj.
            System.load(stonavmjPath);
            // loadflg is neither volatile nor set under a lock, so two threads constructing at the
            // same moment can both enter the loading block. A second load of a file this class
            // loader already loaded then returns without effect. Once the flag is true, the
            // no-argument constructor also skips readProperties, so the SSL property is never
            // consulted after this path has done the loading.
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
    /**
     * Unlike the declarations above, this one has no DFSessionInfo parameter. The native function
     * Java_jp_co_elbelio_str_diskarray_DiskArrayUtilityJNI_DF_1GetSyncControl receives only this
     * object, the address string and one int, and the int arrives as a 32-bit signed jint.
     */
    public native SyncControl DF_GetSyncControl(String UnitAddress,int PattenNo ) throws DiskArrayException;
    /**
     * The SyncControl argument arrives as an object reference. Native code can reach its contents
     * only through JNI lookups by field or method name and type descriptor, so those names in
     * SyncControl form part of the contract with the native library even though no Java code here
     * reads them.
     */
    public native void DF_SetSyncControl(String UnitAddress,int PortNo, SyncControl SyncCont, int PattenNo ) throws DiskArrayException;
    /**
     * The native function builds the returned array, so its length is not fixed by this
     * declaration, and callers should take it from the array itself. The declaration does not rule
     * out a null return in place of an array, so a caller that indexes the result without a check
     * can get NullPointerException.
     */
    public native TargetId[] DF_GetTargetId(String UnitAddress,int PattenNo ) throws DiskArrayException;
    /**
     * Path crosses as a jstring, which native code must convert before it can use it as a file
     * name. JNI's GetStringUTFChars, for example, yields modified UTF-8, so how a path with
     * non-ASCII characters reaches the file system depends on that conversion.
     */
    public native TargetId[] DF_TargetIdImport(String UnitAddress,String Path ) throws DiskArrayException;
    public native void DF_SetTargetId(String UnitAddress,int PortNo, TargetId Target, int PattenNo ) throws DiskArrayException;
    /**
     * None of these native methods is marked synchronized, so the JVM takes no lock on this
     * object. Two threads can run this and any other method here on the same instance at once, and
     * any coordination between such calls is up to the native library.
     */
    public native DiskDriveRestoration DF_GetDiskDriveRestoration(String UnitAddress,DFSessionInfo Session ) throws DiskArrayException;
    public native void DF_SetDiskDriveRestoration(String UnitAddress,DFSessionInfo Session,DiskDriveRestoration DiskDriveRestore ) throws DiskArrayException;
    /**
     * The Java side does not check arguments before a native call. A null DFSessionInfo or a null
     * String reaches the native function as a NULL reference, and what happens then depends only
     * on the native code.
     */
    public native PrefetchInformation DF_GetPrefetchInformation(String UnitAddress,DFSessionInfo Session ) throws DiskArrayException;
    public native void DF_SetPrefetchInformation(String UnitAddress,DFSessionInfo Session,PrefetchInformation PreFetchInfor ) throws DiskArrayException;
    public native OnlineVerify DF_GetOnlineVerify(String UnitAddress,DFSessionInfo Session ) throws DiskArrayException;
    public native void DF_SetOnlineVerify(String UnitAddress,DFSessionInfo Session,OnlineVerify OnlineVerif ) throws DiskArrayException;
    public native Threshold DF_GetThreshold(String UnitAddress,DFSessionInfo Session ) throws DiskArrayException;
    public native void DF_SetThreshold(String UnitAddress,DFSessionInfo Session,Threshold ThreShold ) throws DiskArrayException;
    public native FibreInformation[] DF_GetFibreInformation(String UnitAddress,DFSessionInfo Session ) throws DiskArrayException;
    /**
     * The two FibreInformation arguments share one type, and parameter names play no part in the
     * binding or in how JNI passes arguments. Only their position tells the native side which is
     * which, so swapping them at a call site compiles and runs with no Java-side error.
     */
    public native void DF_SetFibreInformation(String UnitAddress,DFSessionInfo Session,FibreInformation SetFibreInfo,FibreInformation SetFibreInfoPatten0 ) throws DiskArrayException;
    public native FibreInformationPermission[] DF_FibreInfoPermissionImport(String UnitAddress, String Path, int PortNo, int PatternNo) throws DiskArrayException;
    /**
     * An int return can never be null; the caller gets whatever jint the native function returns.
     * If the native function raises an exception before returning, the JVM discards the returned
     * value and the caller sees only the exception.
     */
    public native int DF_PasswdCheck(String UnitAddress ) throws DiskArrayException;
    public native void DF_PasswdChange(String UnitAddress ) throws DiskArrayException;
    /**
     * With no parameters, the native function receives only the JNI environment pointer and this
     * object. Any input it works from is not passed in by this call.
     */
    public native EmailInfo DF_GetEmailInfo() throws DiskArrayException;
    /**
     * The parameter shares its name with its type EmailInfo, which Java allows, and inside the
     * declaration the name refers to the parameter. Parameter names are not part of the JNI
     * binding, so renaming it changes nothing on the native side.
     */
    public native void DF_SetEmailInfo(EmailInfo EmailInfo) throws DiskArrayException;
    public native void DF_SendEmail(String DiskArrayName, String UnitName, String Message) throws DiskArrayException;
    public native void DF_SendEmailTest(String DiskArrayName, EmailInfo Email, String UnitName, String Message) throws DiskArrayException;
    /**
     * copyflag and every other int parameter here are passed by value. Nothing the native function
     * does to them can change a variable in the caller.
     */
    public native int DF_AlertCheck(String UnitAddress,DFSessionInfo Session, int copyflag) throws DiskArrayException;
    public native LogicalUnit[] DF_GetLogicalUnit(String UnitAddress,DFSessionInfo Session ) throws DiskArrayException;
    /**
     * The two names differ only by the trailing 1, giving the symbols ending in DF_1GetLogicalUnit
     * and DF_1GetLogicalUnit1. A digit after a letter is written as it stands and only an
     * underscore turns into "_1", so the two cannot collide.
     */
    public native LogicalUnit DF_GetLogicalUnit1(String UnitAddress,DFSessionInfo Session, int LogicalUnitNumber ) throws DiskArrayException;
    public native void DF_LogicalUnitAdd(String UnitAddress,DFSessionInfo Session,LogicalUnit LogicalUnitshift) throws DiskArrayException;
    /**
     * Only the address string is passed, with no session, pattern or number. This call carries no
     * other argument for the native function to use.
     */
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
    /**
     * A fault inside native code, such as a bad memory access, is not turned into a Java
     * exception. It can end the whole JVM process, so catching DiskArrayException or Throwable
     * around a call like this one does not contain it.
     */
    public native void DF_RgLuFileOutput(String UnitAddress, String Path ) throws DiskArrayException;
    public native RaidGroup[] DF_GetRaidGroups(String UnitAddress) throws DiskArrayException;
    public native void DF_RaidGroupAdd(String UnitAddress, RaidGroup RaidGrp) throws DiskArrayException;
    public native void DF_RaidGroupDelete(String UnitAddress,DFSessionInfo Session, int RaidGroupNo) throws DiskArrayException;
    public native void DF_RaidGroupAllDelete(String UnitAddress,DFSessionInfo Session) throws DiskArrayException;
    public native void DF_RaidGroupExpand(String UnitAddress, RaidGroup RaidGrpshift) throws DiskArrayException;
    public native int DF_GetUnitCount() throws DiskArrayException;
    /**
     * The parameter flg belongs only to this method and has no connection to the static loadflg
     * that the constructors use.
     */
    public native DFUnitParam[] DF_GetUnitParamTable(int flg) throws DiskArrayException;
    public native DFUnitParam DF_GetUnitParam(String UnitName) throws DiskArrayException;
    public native void DF_UnitAdd(DFUnitParam UnitParam) throws DiskArrayException;
    public native void DF_UnitDelete(String UnitAddress) throws DiskArrayException;
    public native void DF_UnitChange(String UnitAddress, DFUnitParam UnitParamshift) throws DiskArrayException;
    /**
     * DF_UnitAdd and DF_UnitAddByIP both take a single DFUnitParam, yet they bind to two separate
     * native functions because their names differ. The compiler cannot catch a call to the wrong
     * one of the pair.
     */
    public native void DF_UnitAddByIP(DFUnitParam UnitParam) throws DiskArrayException;
    public native void DF_UnitChangeByIP(String UnitAddress, DFUnitParam UnitParamshift) throws DiskArrayException;
    public native DiscoverUnit DF_DiscoverUnitInformation(DiscoverEntry g_DiscoverParam) throws DiskArrayException;
    public native WizardParam DF_GetWizardParam(String UnitAddress,String MicroRevision, int WizardMode) throws DiskArrayException;
    public native void DF_SetWizardParam(String UnitAddress,WizardParam Param, String MicroRevision, int WizardMode) throws DiskArrayException;
    public native void DF_TestWizardParam(String UnitAddress,WizardParam Param, String MicroRevision, int WizardMode) throws DiskArrayException;
    /**
     * "WZTargetId[ ]", with a space, is the same array type as WZTargetId[], because Java ignores
     * whitespace between the brackets.
     */
    public native WZTargetId[ ] DF_WZTargetIdImport(String UnitAddress,  String Path, String MicroRevision, int WizardMode) throws DiskArrayException;
    public native DFTime DF_GetUnitTime(String UnitAddress,DFSessionInfo Session) throws DiskArrayException;
    public native void DF_SetUnitTime(String UnitAddress,DFSessionInfo Session,DFTime DFTime) throws DiskArrayException;
    public native void DF_SetUnitTimeNow(String UnitAddress,DFSessionInfo Session) throws DiskArrayException;
    public native StatisticalInformation DF_GetStatisticalInformation(String UnitAddress,DFSessionInfo Session, int RestartMode) throws DiskArrayException;
    public native StatisticalCommand[] DF_GetPerformance(String UnitAddress,DFSessionInfo Session ) throws DiskArrayException;
    /**
     * The four StatisticalCommand parameters share one type, so only their order tells the native
     * side which is which. Passing null for any of them is not stopped on the Java side, and the
     * native function receives a NULL jobject.
     */
    public native void DF_PerformanceOutput(String UnitAddress,DFSessionInfo Session, String Path, StatisticalCommand Statistical1, StatisticalCommand Statistical2 , StatisticalCommand Statistical3, StatisticalCommand Statistical4) throws DiskArrayException;
    /**
     * LuHandleList is passed as a byte-array reference, and native code reads its real length
     * through JNI. Nothing in this declaration ties OutputCount to that length, so a caller can
     * pass a count that differs from LuHandleList.length without any Java-side check.
     */
    public native void DF_PerformanceOutputLU(String UnitAddress,DFSessionInfo Session, String Path, StatisticalCommand Statistical1, StatisticalCommand Statistical2 , StatisticalCommand Statistical3, StatisticalCommand Statistical4,int OutputCount, byte[] LuHandleList, int ConcatFlag) throws DiskArrayException;
    public native void DF_CreateTraceFile(String UnitAddress, int inpanaWoption, int subCtl, int prm, String filepath) throws DiskArrayException;
    public native String DF_GetTraceText(String UnitAddress, int index1, int index2, int index3) throws DiskArrayException;
    public native void DF_AppLogPut(String arrayIp) throws DiskArrayException;
    public native void DF_SetSnmpConfig(String UnitAddress,DFSessionInfo Session,String SenderName,String SnmpCfgData) throws DiskArrayException;
    public native void DF_SnmpConfigOutput(String UnitAddress,DFSessionInfo Session,String SenderName,String SnmpFilePath) throws DiskArrayException;
    public native CommandDevice DF_GetCommandDevice(String UnitAddress,DFSessionInfo Session) throws DiskArrayException;
    public native void DF_SetCommandDevice(String UnitAddress,DFSessionInfo Session,CommandDevice Self) throws DiskArrayException;
    public native int DF_GetPinInfoGetTime(String arrayIp, int paramInt1) throws DiskArrayException;
    /**
     * DF_GetPinInfoGetTime and DF_GetPinInfo have the same parameter list, (String, int), and the
     * same int return. Only the method name decides which native function runs, so the compiler
     * cannot catch a call to the wrong one.
     */
    public native int DF_GetPinInfo(String arrayIp, int paramInt1) throws DiskArrayException;
    /**
     * The result is a primitive int array, so its elements are plain numbers and cannot be null.
     * The array reference itself comes from the native function, and the declaration does not rule
     * out null.
     */
    public native int[] DF_GetPinInfo2(String arrayIp, DFSessionInfo session) throws DiskArrayException;
    public native int DF_MicroFileConcat(String arrayIp, DFSessionInfo sesion, String filePath, int paramInt) throws DiskArrayException;
    public native void DF_MicroFileConcat2(String arrayIp, DFSessionInfo session, String filePath) throws DiskArrayException;
    public native void DF_CancelMicroFileConcat() throws DiskArrayException;
    public native int DF_GetMicroDownloadCount(String arrayIp) throws DiskArrayException;
    /**
     * Thread.interrupt does not stop a native call. The calling thread stays inside the native
     * function until that function returns on its own, whatever other Java threads do in the
     * meantime.
     */
    public native void DF_MicroDownload(String arrayIp, DFSessionInfo session, int paramInt1, int paramInt2, int paramInt3) throws DiskArrayException;
    public native void DF_MicroReplace(String arrayIp, DFSessionInfo session, int paramInt) throws DiskArrayException;
    public native String DF_GetNewMicroRevision() throws DiskArrayException;
    public native void DF_SetExProgramInfo(ExProgramInfo exProgramInfo) throws DiskArrayException;
    public native ExProgramInfo DF_GetExProgramInfo() throws DiskArrayException;
    public native void DF_ExecuteProgram() throws DiskArrayException;
    public native void DF_ExecuteProgramTest(ExProgramInfo exProgramInfo) throws DiskArrayException;
    public native String DF_GetFileText(String filePath) throws DiskArrayException;
    public native String DF_GetFileLine(String filePath, int paramInt) throws DiskArrayException;
    public native int DF_ExistFile(String filePath) throws DiskArrayException;
    public native void DF_EnvironmentCheck() throws DiskArrayException;
    public native void DF_ErrLogPut(String directory) throws DiskArrayException;
    public native void DF_ErrLogDelete() throws DiskArrayException;
    public native void DF_JavaVersionCheck(String version) throws DiskArrayException;
    /**
     * The String[] result is sized and filled by the native function. The declaration fixes
     * neither how many elements there are nor whether any of them is null.
     */
    public native String[] DF_LoginDFUnit(String arrayIp, int paramInt, DFUserInfo userInfo) throws DiskArrayException;
    public native String[] DF_GetLoginUser(String arrayIp, int paramInt) throws DiskArrayException;
    public native void DF_LogoutDFUnit(String arrayIp, int paramInt) throws DiskArrayException;
    public native DFUserRegist DF_GetUserInformation(String arrayIp, int paramInt) throws DiskArrayException;
    public native int DF_CheckLogin(String arrayIp, int paramInt) throws DiskArrayException;
    public native void DF_RegistUser(String arrayIp, int paramInt, DFUserInfo userInfo) throws DiskArrayException;
    public native void DF_ChangeUser(String arrayIp, int paramInt, DFUserInfo userInfo1, DFUserInfo userInfo2) throws DiskArrayException;
    public native void DF_DeleteUser(String arrayIp, int paramInt, DFUserInfo userInfo) throws DiskArrayException;
    public native void DF_DeleteAllUser(String arrayIp, int paramInt) throws DiskArrayException;
    public native void DF_ResetLogin(String arrayIp, int paramInt) throws DiskArrayException;
    public native void DF_UnitReboot(String arrayIp, DFSessionInfo session) throws DiskArrayException;
    public native void DF_SetSPinformation(String arrayIp, DFSessionInfo session, int paramInt1, int paramInt2, int paramInt3) throws DiskArrayException;
    public native DiskDriveInformation[] DF_GetDriveInformationAll(String arrayIp, DFSessionInfo session) throws DiskArrayException;
    public native Option[] DF_GetOption(String arrayIp, DFSessionInfo session) throws DiskArrayException;
    public native int DF_SetOptionEnabled(String arrayIp, DFSessionInfo session, int paramInt1, int paramInt2) throws DiskArrayException;
    public native int DF_SetOptionOpen(String arrayIp, DFSessionInfo session, int paramInt1, int paramInt2, String code) throws DiskArrayException;
    public native void DF_SetDriveMode(String arrayIp, DFSessionInfo session, int unitNo, int driveNo, int mode) throws DiskArrayException;
    public native void DF_SystemParamExport(String arrayIp, String filePath, int paramInt1, int paramInt2) throws DiskArrayException;
    public native void DF_SystemParamImport(String arrayIp, String filePath, int paramInt) throws DiskArrayException;
    public native void DF_RaidLuExport(String arrayIp, DFSessionInfo session, String filePath) throws DiskArrayException;
    /**
     * Object[] does not fix the element types, so a caller has to check or cast each element. A
     * cast to the wrong class fails with ClassCastException at the cast, not during this call.
     */
    public native Object[] DF_RaidLuImport(String arrayIp, String filePath) throws DiskArrayException;
    public native DriveReconstructInformation DF_DriveReconstructInformation(String arrayIp, DFSessionInfo session, int unitNo, int driveNo) throws DiskArrayException;
    public native AutoDump DF_GetAutoDump(String arrayIp, int paramInt) throws DiskArrayException;
    public native void DF_OutputAutoDump(String arrayIp, int paramInt, String filePath) throws DiskArrayException;
    public native int DF_GetAlertInterval() throws DiskArrayException;
    public native void DF_SetAlertInterval(int paramInt) throws DiskArrayException;
    public native int DF_FDDTest(String arrayIp, int paramInt) throws DiskArrayException;
    public native WarningInfo DF_GetWarningInfo(String arrayIp, DFSessionInfo session) throws DiskArrayException;
    public native void DF_SetWarningInfo(String arrayIp, DFSessionInfo session, WarningInfo warningInfo) throws DiskArrayException;
    public native ArrayAllInformation DF_GetAllInformation(String arrayIp, DFSessionInfo session) throws DiskArrayException;
    public native void DF_UptectCheck() throws DiskArrayException;
    public native void DF_TestUnitReady(String arrayIp, int mode) throws DiskArrayException;
    /**
     * Not native. The body is empty, so this returns at once whatever the arguments, never reaches
     * the native libraries and never throws DiskArrayException.
     */
    public void DF_CreateVrsInformation(String arrayIp, String filePath) throws DiskArrayException{}
    /**
     * Although it follows the plain-Java DF_CreateVrsInformation, this is native again and binds
     * to the function whose name ends in DF_1GetNowWZParam.
     */
    public native NowWZParameter DF_GetNowWZParam(String arrayIp, int ctlNo) throws DiskArrayException;
    public native void DF_SetNowWZParam(String arrayIp, int ctlNo, NowWZParameter wzParameter) throws DiskArrayException;
    /**
     * DF_CreateTraceFile2 and DF_CreateTraceFile are separate native methods with different
     * parameter lists. Neither calls the other on the Java side, so each reaches its own native
     * function.
     */
    public native void DF_CreateTraceFile2(String arrayIp, int traceKind, String filePath) throws DiskArrayException;
    public native CouplingInfo DF_GetCouplingInfo(String arrayIp, DFSessionInfo session) throws DiskArrayException;
    /**
     * The second argument is never used. The call goes to the one-argument native method below
     * with the first argument only, so DF_GetMailAppendInfo(a, b) returns whatever
     * DF_GetMailAppendInfo(a) returns and throws whatever it throws.
     */
    public String DF_GetMailAppendInfo(String arrayIp,String paramString2) throws DiskArrayException {return DF_GetMailAppendInfo(arrayIp); }
    /**
     * This is the only native method named DF_GetMailAppendInfo; the two-argument form above is
     * plain Java. JNI binds a native method by its short symbol name only while no other native
     * method shares the name. A second native overload would require the native library to export
     * the longer symbol that encodes the argument signature.
     */
    public native String DF_GetMailAppendInfo(String arrayIp) throws DiskArrayException;
    /**
     * Unlike the two-argument DF_GetMailAppendInfo, this two-argument method is native, so
     * paramString2 does reach the native function.
     */
    public native void DF_SetMailAppendInfo(String arrayIp, String paramString2) throws DiskArrayException;
    public native void DF_DelMailAppendInfo(String arrayIp) throws DiskArrayException;
    public native void DF_SetIntegrationLU(String arrayIp, DFSessionInfo session, IntegrationLUSet luSet) throws DiskArrayException;
    public native IntegrationLUInfo DF_IntegrationLUInfo(String arrayIp) throws DiskArrayException;
    public native PINInformation DF_GetIntegrationPinInfo(String arrayIp, DFSessionInfo session) throws DiskArrayException;
    public native int DF_GetLastLogicalUnit(String arrayIp) throws DiskArrayException;
    public native void DF_GUIInitialize(GUIInitialize guiIni) throws DiskArrayException;
    public native WebTrace DF_GetWebTrace(String arrayIp, DFSessionInfo session) throws DiskArrayException;
    public native WWNInformation DF_GetWWNInformation(String arrayIp) throws DiskArrayException;
    public native void DF_SetWWNInformation(String arrayIp, WWNInformation wwnInfo) throws DiskArrayException;
    public native HGOption DF_GetHGOptionAll(String UnitAddress, DFSessionInfo Session) throws DiskArrayException;
    public native void DF_SetHGOptionAll(String UnitAddress, DFSessionInfo Session, HGOption SetHGOption) throws DiskArrayException;
    public native HGOptionInfo DF_GetHGOption(String UnitAddress, DFSessionInfo Session, int CtlNo, int PortNo, int HGNo) throws DiskArrayException;
    public native void DF_SetHGOption(String UnitAddress, DFSessionInfo Session, int CtlNo, int PortNo, int HGNo, HGOptionInfo SetHGOptionInfo) throws DiskArrayException;
    public native PortOption DF_GetPortOption(String UnitAddress, DFSessionInfo Session) throws DiskArrayException;
    public native void DF_SetPortOption(String UnitAddress, DFSessionInfo Session, PortOption SetPortOption) throws DiskArrayException;
    public native LuMapping DF_GetLuMappingListAll(String UnitAddress, DFSessionInfo Session) throws DiskArrayException;
    public native void DF_SetLuMappingListAll(String UnitAddress, DFSessionInfo Session, LuMapping SetLuMapping) throws DiskArrayException;
    /**
     * As with DF_RaidLuImport, the Object[] result leaves element types open, and callers must
     * cast each element to the class they expect.
     */
    public native Object[] DF_GetLuMappingList(String UnitAddress, DFSessionInfo Session, int CtlNo, int PortNo, int HGNo) throws DiskArrayException;
    public native void DF_SetLuMappingList(String UnitAddress, DFSessionInfo Session, int CtlNo, int PortNo, int HGNo, int LUExist, LuMappingHGInfo SetLuMappingHGInfo) throws DiskArrayException;
    public native void DF_ChangeMappingMode(String UnitAddress, DFSessionInfo Session, int Mode) throws DiskArrayException;
    public native void DF_ModeSense(String UnitAddress, int PortNo, int HGNo, int LUN, String Path) throws DiskArrayException;
    public native void DF_ModeSelect(String UnitAddress, int PortNo, int HGNo, int LUN, String Path) throws DiskArrayException;
    /**
     * DF_GetLabelList and DF_GetLabelList2 both take no arguments and return DFLabel[]. Only the
     * name picks which native function runs.
     */
    public native DFLabel[] DF_GetLabelList() throws DiskArrayException;
    public native RvrfSrcInfo DF_GetRvrfSrcPath(String UnitAddress, DFSessionInfo Session) throws DiskArrayException;
    public native void DF_SetRvrfSrcPath(String UnitAddress, DFSessionInfo Session, RvrfSrcArrayUnit SrcArrayUnitInfo) throws DiskArrayException;
    public native void DF_DelRvrfSrcPath(String UnitAddress, DFSessionInfo Session) throws DiskArrayException;
    public native UnitInformation DF_GetUnitInformation(String UnitAddress,DFSessionInfo Session ) throws DiskArrayException;
    /**
     * MaxSize is a plain int, and the Java side puts no limit on the returned String. Any link
     * between MaxSize and the length of the result rests entirely with the native function.
     */
    public native String DF_ModifyInfo(String Key,int MaxSize ) throws DiskArrayException;
    public native UnitIdentifier DF_GetUnitIdentifier(String UnitAddress) throws DiskArrayException;
    public native void DF_SetUnitIdentifier(String UnitAddress, UnitIdentifier Setting) throws DiskArrayException;
    /**
     * A Java int has no unsigned form, so a 32-bit pattern with its top bit set, such as
     * 0x80000000, is passed as -2147483648. The native side receives the same 32 bits as a jint.
     */
    public native int[] DF_BlockToByte(int mode, int sizeHigh, int sizeLow) throws DiskArrayException;
    public native void DF_ConfigImport(String UnitAddress, DFSessionInfo Session, String path) throws DiskArrayException;
    public native void DF_ConfigExport(String UnitAddress, DFSessionInfo Session, String path) throws DiskArrayException;
    public native HGList DF_GetHGList(String unitno, DFSessionInfo session) throws DiskArrayException;
    public native void DF_CreateHG(String unitno, DFSessionInfo session, int ctlNo, int portNo, int hgNo, HGConfig hgcon) throws DiskArrayException;
    public native void DF_DeleteHGList(String unitno, DFSessionInfo session, DeleteHGList dhgl) throws DiskArrayException;
    public native void DF_InitHGList(String unitno, DFSessionInfo session, InitHGList ihg) throws DiskArrayException;
    public native void DF_ChangeHG(String unitno, DFSessionInfo session, int ctlNo, int portNo, int hgNo, HGConfig hgcon) throws DiskArrayException;
    public native WWNHGInformation DF_GetWWNHGInformation(String unitno, DFSessionInfo session) throws DiskArrayException;
    public native void DF_SetWWNHGInformation(String unitno, DFSessionInfo session, WWNHGInformation whi) throws DiskArrayException;
    public native void DF_LogicalUnitInvalid(String arrayIp, int lun) throws DiskArrayException;
    public native void DF_LogicalUnitRestore(String arrayIp, int lun) throws DiskArrayException;
    public native void DF_LogicalUnitRealloc(String arrayIp, LUReallocInfo info) throws DiskArrayException;
    public native OnlineSystemParam DF_GetOnlineSystemParam(String arrayIp, DFSessionInfo session) throws DiskArrayException;
    public native void DF_SetOnlineSystemParam(String arrayIp, DFSessionInfo session, OnlineSystemParam param) throws DiskArrayException;
    public native void DF_EntryFormatList(String arrayIp, FormatList list) throws DiskArrayException;
    public native FormatStatusList DF_GetFormatStatusList(String arrayIp) throws DiskArrayException;
    public native OnlineTuningParam DF_GetOnlineTuningParam(String arrayIp, DFSessionInfo session) throws DiskArrayException;
    public native void DF_SetOnlineTuningParam(String arrayIp, DFSessionInfo session, OnlineTuningParam param) throws DiskArrayException;
    public native TuningParam DF_GetTuningParam(String arrayIp) throws DiskArrayException;
    public native void DF_SetTuningParam(String arrayIp, TuningParam param) throws DiskArrayException;
    public native PoolInfo DF_GetPoolInformation(String arrayIp, DFSessionInfo session) throws DiskArrayException;
    public native void DF_ChangePoolInformation(String arrayIp, DFSessionInfo session, ChgPoolInfo param) throws DiskArrayException;
    public native void DF_PoolLUAdd(String arrayIp, DFSessionInfo session, int paramInt1, int paramInt2, int paramInt3) throws DiskArrayException;
    public native void DF_PoolLUAddList(String arrayIp, DFSessionInfo session, int paramInt1, int paramInt2, PoolLuAddList list) throws DiskArrayException;
    public native void DF_PoolLUAllDelete(String arrayIp, DFSessionInfo session, int paramInt1, int paramInt2) throws DiskArrayException;
    public native void DF_CreateVVOL(String arrayIp, DFSessionInfo session, int paramInt1, int paramInt2, int paramInt3) throws DiskArrayException;
    public native void DF_DeleteVVOL(String arrayIp, DFSessionInfo session, int paramInt1, int paramInt2) throws DiskArrayException;
    public native PairInfo DF_GetPairInformation(String arrayIp, DFSessionInfo session) throws DiskArrayException;
    /**
     * DF_GetPairInformation, DF_GetPairInformationLite and DF_GetPairInformationLite2 all return
     * PairInfo but bind to three different native functions. The Java type alone does not show
     * which of the three produced a given object.
     */
    public native PairInfo DF_GetPairInformationLite(String arrayIp, DFSessionInfo session) throws DiskArrayException;
    public native PairInfo DF_GetPairInformationLite2(String arrayIp, DFSessionInfo session) throws DiskArrayException;
    public native IntegrationLUInfo2 DF_IntegrationLUInfo2(String arrayIp, DFSessionInfo session) throws DiskArrayException;
    public native void DF_ConfigImportEx(String arrayIp, DFSessionInfo session, String filepath, int paramInt) throws DiskArrayException;
    public native PerformanceAll[] DF_GetPerformanceAll(String arrayIp, DFSessionInfo session, int paramInt) throws DiskArrayException;
    public native int DF_GetPfmStatisCfg(String ip, DFSessionInfo sessionInfo) throws DiskArrayException;
    public native void DF_SetPfmStatisCfg(String ip, DFSessionInfo sessionInfo, int paramInt) throws DiskArrayException;
    public native HGParameterID DF_GetHGParameterID(String ip, DFSessionInfo sessionInfo, int paramInt) throws DiskArrayException;
    public native HGParameterList DF_GetHGParameterList(String ip, DFSessionInfo sessionInfo) throws DiskArrayException;
    public native LuGuardInformation DF_GetLuGuardInformation(String ip, DFSessionInfo sessionInfo) throws DiskArrayException;
    public native void DF_SetLuAccessLevel(String ip, DFSessionInfo sessionInfo, LuAccessLevel luAccessLevel) throws DiskArrayException;
    public native void DF_SetSvolDisableMode(String ip, DFSessionInfo sessionInfo, int paramInt1, int paramInt2) throws DiskArrayException;
    public native void DF_ExtendRetentionTerm(String ip, DFSessionInfo sessionInfo, int lun, int term) throws DiskArrayException;
    public native void DF_SetExpirationLock(String ip, DFSessionInfo sessionInfo, int paramInt) throws DiskArrayException;
    public native QuickFormatOption DF_GetQuickFormatOption(String ip, DFSessionInfo sessionInfo) throws DiskArrayException;
    public native void DF_SetQuickFormatOption(String ip, DFSessionInfo sessionInfo, QuickFormatOption paramQuickFormatOption) throws DiskArrayException;
    public native void DF_EntryQuickFormatList(String ip, DFSessionInfo sessionInfo, QuickFormatList list) throws DiskArrayException;
    public native QuickFormatStatusList DF_GetQuickFormatStatusList(String ip, DFSessionInfo sessionInfo) throws DiskArrayException;
    /**
     * MicroFileInformation is not imported, so it belongs to this same package,
     * jp.co.elbelio.str.diskarray, like the other parameter and result types here. Moving such a
     * type to another package would need an import in this class.
     */
    public native MicroFileInformation DF_GetMicroFileInformation() throws DiskArrayException;
    public native int DF_GetMicroDownloadCountEx(String ip, int paramInt) throws DiskArrayException;
    public native void DF_MicroDownloadEx(String ip, DFSessionInfo sessionInfo, int paramInt1, int paramInt2, int paramInt3, int paramInt4) throws DiskArrayException;
    public native MicroReplaceInformation DF_MicroReplaceEx(String ip, DFSessionInfo sessionInfo, int paramInt) throws DiskArrayException;
    public native void DF_CompleteMicroReplace(String ip, DFSessionInfo sessionInfo, int paramInt) throws DiskArrayException;
    public native void DF_PerformanceOutputAll(String ip, PerformanceOutputInfo param) throws DiskArrayException;
    public native void DF_PerformanceOutputSkip(String ip, int paramInt1, int paramInt2, DFTime endTime) throws DiskArrayException;
    public native int DF_LogicalUnitFormatImmediateCTL(String ip, int paramInt1, int paramInt2) throws DiskArrayException;
    public native RemoteDeviceInformation DF_GetRemoteDeviceInformation(String ip, DFSessionInfo sessionInfo) throws DiskArrayException;
    public native void DF_SetRemoteDeviceInformation(String ip, DFSessionInfo sessionInfo, RemoteDeviceInformation info) throws DiskArrayException;
    public native SATADriveInformation DF_GetSATADriveInformation(String ip, DFSessionInfo sessionInfo) throws DiskArrayException;
    public native void DF_SetSATADriveInformation(String ip, DFSessionInfo sessionInfo, SATADriveInformation info) throws DiskArrayException;
    public native SATADriveRestoration DF_GetSATADriveRestoration(String ip, DFSessionInfo sessionInfo) throws DiskArrayException;
    public native void DF_SetSATADriveRestoration(String ip, DFSessionInfo sessionInfo, SATADriveRestoration info) throws DiskArrayException;
    public native void DF_EntryParityCorrectionList(String ip, DFSessionInfo sessionInfo, ParityCorrectionList list) throws DiskArrayException;
    public native ParityCorrectionStatusList DF_GetParityCorrectionStatusList(String ip, DFSessionInfo sessionInfo) throws DiskArrayException;
    /**
     * Underscores in parameter or result types, such as ModeSelSns_Page0A, do not enter the short
     * symbol, because only the method name is mangled. This method therefore binds to the function
     * ending in DF_1ModeSensePage0A.
     */
    public native ModeSelSns_Page0A DF_ModeSensePage0A(String arrayIp, int paramInt) throws DiskArrayException;
    public native void DF_ModeSelectPage0A(String arrayIp, int paramInt, ModeSelSns_Page0A sample) throws DiskArrayException;
    public native PerformanceCollectGraphInfo DF_PerformanceOutputGraphInfo(String ip, DFSessionInfo sessionInfo, PerformanceOutputGraphInfo info) throws DiskArrayException;
    public native void DF_ENCMicroFileConcat(String ip, DFSessionInfo sessionInfo, String path) throws DiskArrayException;
    public native void DF_CancelENCMicroFileConcat() throws DiskArrayException;
    public native ENCMicroInformation DF_GetENCMicroInformation() throws DiskArrayException;
    public native ENCMicroInformation DF_GetENCMicroInformationEx(String ip, DFSessionInfo sessionInfo) throws DiskArrayException;
    public native int DF_GetENCMicroDownloadCount(String ip, DFSessionInfo sessionInfo) throws DiskArrayException;
    public native int DF_ENCMicroDownload(String ip, DFSessionInfo sessionInfo, int paramInt1, int paramInt2) throws DiskArrayException;
    public native void DF_ENCMicroReplace(String ip, DFSessionInfo sessionInfo, int paramInt) throws DiskArrayException;
    public native ENCStatusList DF_GetENCStatusList(String ip, DFSessionInfo sessionInfo) throws DiskArrayException;
    public native int DF_GetPfmFileMaxCount() throws DiskArrayException;
    public native void DF_PerformanceDataInitialize(DFSessionInfo sessionInfo, String pfmPath, PerformanceMngInfo mngInfo) throws DiskArrayException;
    public native void DF_PerformanceDataOutput(String pfmPath, PerformanceCollectGraphInfo dat) throws DiskArrayException;
    public native void DF_PerformanceOutputCSV(String pfmPath, PerformanceCSVInfo info) throws DiskArrayException;
    public native int DF_GetPerformanceCSVNum(String pfmPath, PerformanceCSVInfo info) throws DiskArrayException;
    public native PerformanceMngInfo DF_PerformanceInputMngFile(String pfmPath) throws DiskArrayException;
    public native String[] DF_APIRevision() throws DiskArrayException;
    public native MappingGuardList DF_GetMappingGuardList(String arrayIp, DFSessionInfo session) throws DiskArrayException;
    public native void DF_SetMappingGuardList(String arrayIp, DFSessionInfo session, MappingGuardList list) throws DiskArrayException;
    public native HiCopyInformation DF_GetHiCopyInformation(String arrayIp) throws DiskArrayException;
    public native void DF_SplitHiCopyPair(String arrayIp, int paramInt) throws DiskArrayException;
    public native DriveResponseDiag DF_GetDriveResponseDiag(String arrayIp, DFSessionInfo session) throws DiskArrayException;
    public native void DF_SetDriveResponseDiag(String arrayIp, DFSessionInfo session, DriveResponseDiag diag) throws DiskArrayException;
    public native PartsList DF_GetPartsList(String arrayIp, DFSessionInfo session) throws DiskArrayException;
    public native void DF_SetLANInformationEx(String ip, LANInformationEx ex) throws DiskArrayException;
    public native LANInformationEx DF_GetLANInformationEx(String ip) throws DiskArrayException;
    public native void DF_OnlineParamImport(String ip, DFSessionInfo sessionInfo, String filePath) throws DiskArrayException;
    public native void DF_OnlineParamExport(String ip, DFSessionInfo sessionInfo, String filePath) throws DiskArrayException;
    public native void DF_BootOptionExport(String ip, DFSessionInfo sessionInfo, String filePath) throws DiskArrayException;
    public native void DF_BootOptionImport(String ip, DFSessionInfo sessionInfo, String filePath) throws DiskArrayException;
    public native void DF_PartsListExport(String ip, DFSessionInfo sessionInfo, String path) throws DiskArrayException;
    public native void DF_SetBootOption(String ip, DFSessionInfo sessionInfo, BootOption info) throws DiskArrayException;
    public native BootOption DF_GetBootOption(String ip, DFSessionInfo sessionInfo) throws DiskArrayException;
    public native RGAreaInformation DF_GetRGAreaInformation(String ip, DFSessionInfo sessionInfo, int rgNo) throws DiskArrayException;
    public native void DF_CreateRaidGroup(String ip, DFSessionInfo sessionInfo, CreateRaidGroup crg) throws DiskArrayException;
    public native RaidGroupInformation DF_GetRaidGroupInformation(String ip, DFSessionInfo sessionInfo) throws DiskArrayException;
    public native CachePartition DF_GetCachePartition(String ip, DFSessionInfo sessionInfo) throws DiskArrayException;
    public native void DF_SetLuCachePartition(String ip, DFSessionInfo sessionInfo, LuCachePartition lucp) throws DiskArrayException;
    public native LuCachePartition DF_GetLuCachePartition(String ip, DFSessionInfo sessionInfo) throws DiskArrayException;
    public native void DF_LogicalUnitDeleteByLUN(String ip, DFSessionInfo sessionInfo, int paramInt) throws DiskArrayException;
    public native void DF_PerformanceOutputAllEx(String ip, DFSessionInfo sessionInfo, PerformanceOutputInfoEx info) throws DiskArrayException;
    public native TrueCopyPairInformation DF_GetTrueCopyPairInformation(String ip, DFSessionInfo sessionInfo) throws DiskArrayException;
    public native TrueCopyAsyncPairInformation DF_GetTrueCopyAsyncPairInformation(String ip, DFSessionInfo sessionInfo) throws DiskArrayException;
    public native TrueCopyAsyncOption DF_GetTrueCopyAsyncOption(String ip,DFSessionInfo sessionInfo) throws DiskArrayException;
    public native void DF_SetTrueCopyAsyncOption(String ip,DFSessionInfo sessionInfo,TrueCopyAsyncOption tcao) throws DiskArrayException;
    /**
     * Unlike DF_RaidLuImport, which returns Object[], this returns a single RaidLUInformation.
     * Callers need no cast, and a wrong use of the result fails at compile time instead of at run
     * time.
     */
    public native RaidLUInformation DF_RaidLuImportEx(String ip, DFSessionInfo sessionInfo, String file) throws DiskArrayException;
    public native DMLUInformation DF_GetDMLU(String ip, DFSessionInfo sessionInfo) throws DiskArrayException;
    public native void DF_SetDMLU(String ip, DFSessionInfo sessionInfo, DMLUInformation dI) throws DiskArrayException;
    public native ENCDownloadOption DF_GetENCDownloadOption(String ip, DFSessionInfo sessionInfo) throws DiskArrayException;
    public native void DF_SetENCDownloadOption(String ip, DFSessionInfo sessionInfo, ENCDownloadOption semi) throws DiskArrayException;
    public native SnmpConfigInformation DF_LoadSnmpConfig(String ip, String file) throws DiskArrayException;
    public native void DF_SaveSnmpConfig(String ip, String file, SnmpConfigInformation snmpConf) throws DiskArrayException;
    public native void DF_SetSnmpConfigonMemory(String ip, DFSessionInfo session, SnmpConfigInformation snmpConf) throws DiskArrayException;
    public native PrefetchTuning DF_GetPrefetchTuning(String ip, DFSessionInfo session) throws DiskArrayException;
    public native void DF_SetPrefetchTuning(String ip, DFSessionInfo session, PrefetchTuning tuning) throws DiskArrayException;
    public native void DF_TestBootOption(String ip, DFSessionInfo session, BootOption paramBootOption) throws DiskArrayException;
    public native void DF_SetCachePartition(String ip, DFSessionInfo session, CachePartition partition) throws DiskArrayException;
    public native RgDetail DF_GetRaidGroupCreationCapacity(String ip, DFSessionInfo session, CreateRaidGroup param) throws DiskArrayException;
    public native void DF_LuWizardOutput(String ip, DFSessionInfo session, String path, LuWZSetContents info) throws DiskArrayException;
    public native DFLabel[] DF_GetLabelList2() throws DiskArrayException;
    public native void DF_MicroFileConcatEx(String ip, DFSessionInfo session, String filePath) throws DiskArrayException;
    public native void DF_ENCMicroFileConcatEx(String ip, DFSessionInfo session, String filePath, int paramInt) throws DiskArrayException;
    public native LicenseInformation DF_GetLicenseFile(String ip, DFSessionInfo session, String path) throws DiskArrayException;
    public native LicenseInformation DF_SetOptionOpenMulti(String ip, DFSessionInfo session, LicenseInformation paramLicenseInformation) throws DiskArrayException;
    public native TimeZoneList DF_GetTimeZoneList(String ip, DFSessionInfo session) throws DiskArrayException;
    public native TimeInfo DF_GetTimeInfo(String ip, DFSessionInfo session) throws DiskArrayException;
    public native void DF_SetTimeInfo(String ip, DFSessionInfo session, TimeInfo info) throws DiskArrayException;
    public native MainteLanInfo DF_GetMainteLanInfo(String ip, DFSessionInfo session) throws DiskArrayException;
    public native void DF_SetMainteIPAddress(String ip, DFSessionInfo session, MainteIPAddress info) throws DiskArrayException;
    public native MainteLanAvailableList DF_GetMainteLanAvailableList(String ip, DFSessionInfo session) throws DiskArrayException;
    public native NNCLANInformation DF_GetNNCLANInformation(String ip, DFSessionInfo session) throws DiskArrayException;
    public native void DF_SetNNCLANInformation(String ip, DFSessionInfo session, NNCLANInformation info) throws DiskArrayException;
    public native void DF_NASLuExport(String ip, DFSessionInfo session, String path) throws DiskArrayException;
    public native void DF_NASLuImport(String ip, DFSessionInfo session, String path) throws DiskArrayException;
    public native NASSystemLUAll DF_GetNASSystemLU(String ip, DFSessionInfo session) throws DiskArrayException;
    public native NASUserLUAll DF_GetNASUserLU(String ip, DFSessionInfo session) throws DiskArrayException;
    public native void DF_SetNASSystemLU(String ip, DFSessionInfo session, int paramInt, NASSystemLU info) throws DiskArrayException;
    public native void DF_SetNASUserLU(String ip, DFSessionInfo session, int paramInt, NASUserLU info) throws DiskArrayException;
    public native void DF_ExecuteProgramDirect(ExProgramDirect info) throws DiskArrayException;
    public native void DF_NASOSControl(String ip, DFSessionInfo session, int paramInt, NASOSControl info) throws DiskArrayException;
    public native NASOSStatusList DF_GetNASOSStatusList(String ip, DFSessionInfo session) throws DiskArrayException;
    public native NNCBiosRevision DF_GetLocalNNCBiosRevision() throws DiskArrayException;
    public native NNCBiosRevisionList DF_GetNNCBiosRevisionList(String ip, DFSessionInfo session) throws DiskArrayException;
    public native void DF_PreparesNNCBiosDownload(String ip, DFSessionInfo session, int nncNo) throws DiskArrayException;
    public native void DF_NNCBiosDownload(String ip, DFSessionInfo session, int nncNo, int downloadIndex) throws DiskArrayException;
    public native NNCBiosDownloadStatus DF_GetNNCBiosDownloadStatus(String ip, DFSessionInfo session, int nncNo) throws DiskArrayException;
    public native int DF_GetNNCBiosDownloadCount() throws DiskArrayException;
    public native void DF_NNCBiosFileConcat(String ip, DFSessionInfo session, String path) throws DiskArrayException;
    public native void DF_CancelNNCBiosFileConcat() throws DiskArrayException;
    public native CTLPortKind DF_GetUnitCTLPortKind(String ip, DFSessionInfo session) throws DiskArrayException;
    public native DiscoverUnit DF_DiscoverUnitInformationEx(DiscoverEntry entry) throws DiskArrayException;
    public native DFUserLANInformation DF_GetDFUserLANInformation(String ip, DFSessionInfo session) throws DiskArrayException;
    public native void DF_SetDFUserLANInformation(String ip, DFSessionInfo session, DFUserLANInformation info) throws DiskArrayException;
    /**
     * JNI symbol names are case-sensitive, so the lower-case i here must appear the same way in
     * the native export, in the function ending in DF_1SetiSCSIPortInformation.
     */
    public native void DF_SetiSCSIPortInformation(String ip, DFSessionInfo session, DFiSCSIPortInformation info) throws DiskArrayException;
    public native DFiSCSIPortInformation DF_GetiSCSIPortInformation(String ip, DFSessionInfo session) throws DiskArrayException;
    public native void DF_ChangeiSCSITargetSecurity(String ip, DFSessionInfo session, int ctlNo, int portNo, int security) throws DiskArrayException;
    public native DFiSCSITargetInformationAll DF_GetiSCSITargetInformationAll(String ip, DFSessionInfo session) throws DiskArrayException;
    public native void DF_CreateiSCSITarget(String ip, DFSessionInfo session, int ctlNo, int portNo, int targetNo, DFiSCSITargetInfo targetInfo) throws DiskArrayException;
    public native void DF_ChangeiSCSITarget(String ip, DFSessionInfo session, int ctlNo, int portNo, int targetNo, DFiSCSITargetInfo targetInfo) throws DiskArrayException;
    public native void DF_DeleteiSCSITarget(String ip, DFSessionInfo session, int ctlNo, int portNo, DeleteiSCSITarget target) throws DiskArrayException;
    public native void DF_InitiSCSITarget(String ip, DFSessionInfo session, int ctlNo, int portNo) throws DiskArrayException;
    public native DFiSCSIInitiatorInformationAll DF_GetiSCSIInitiatorInformationAll(String ip, DFSessionInfo session) throws DiskArrayException;
    public native void DF_SetiSCSIInitiatortInformation(String ip, DFSessionInfo session, int ctlNo, int portNo, DFiSCSIInitiatorPortInfo targetInfo) throws DiskArrayException;
    public native DFiSCSILoginInitiatorInformationAll DF_GetiSCSILoginInitiatorInformationAll(String ip, DFSessionInfo session) throws DiskArrayException;
    public native DFiSCSICHAPUserInformationAll DF_GetiSCSICHAPUserInformationAll(String ip, DFSessionInfo session) throws DiskArrayException;
    public native void DF_SetiSCSICHAPUserInformation(String ip, DFSessionInfo session, int ctlNo, int portNo, DFiSCSICHAPUserPortInfo targetInfo) throws DiskArrayException;
    public native void DF_SetiSNSInformation(String ip, DFSessionInfo session, DFiSNSInformation inputValue) throws DiskArrayException;
    public native DFiSNSInformation DF_GetiSNSInformation(String ip, DFSessionInfo session) throws DiskArrayException;
    public native DFiSCSIPing DF_GetiSCSIPingStatus(String ip, DFSessionInfo session) throws DiskArrayException;
    public native void DF_RequestiSCSIPing(String ip, DFSessionInfo session, DFiSCSIPing inputValue) throws DiskArrayException;
    public native void DF_iSCSICHAPUserImport(String ip, DFSessionInfo session, String filePath) throws DiskArrayException;
    public native LANPortNumber DF_GetLANPortNumber(String ip, DFSessionInfo session) throws DiskArrayException;
    public native void DF_SetLANPortNumber(String ip, DFSessionInfo session, int paramInt, LANPortNumber inputValue) throws DiskArrayException;
    public native DFAuditLogInformation DF_GetDFAuditLogInformation(String ip, DFSessionInfo session) throws DiskArrayException;
    public native void DF_SetDFAuditLogInformation(String ip, DFSessionInfo session, DFAuditLogInformation inputValue) throws DiskArrayException;
    public native void DF_DFAuditLogExport(String ip, DFSessionInfo session, String filePath) throws DiskArrayException;
    public native void DF_InitDFAuditLog(String ip, DFSessionInfo session, DFAuditLogInit inputValue) throws DiskArrayException;
    public native void DF_LANExport(String ip, DFSessionInfo session, ConstiteLanInfo inputValue) throws DiskArrayException;
    public native void DF_LANImport(String ip, DFSessionInfo session, ConstiteLanInfo inputValue) throws DiskArrayException;
    public native DFUserLANInformation DF_LoadDFUserLANInformation(String ip, DFSessionInfo session, String path) throws DiskArrayException;
    public native LuMigrationInformation DF_GetLuMigrationInformation(String ip, DFSessionInfo session) throws DiskArrayException;
    public native void DF_AddLuMigrationReserveLU(String ip, DFSessionInfo session, LuMigrationReserveLU inputValue) throws DiskArrayException;
    public native void DF_DeleteLuMigrationReserveLU(String ip, DFSessionInfo session, LuMigrationReserveLU inputValue) throws DiskArrayException;
    public native void DF_StartLuMigration(String ip, DFSessionInfo session, RequestLuMigration inputValue) throws DiskArrayException;
    public native void DF_CancelLuMigration(String ip, DFSessionInfo session, RequestLuMigration inputValue) throws DiskArrayException;
    public native void DF_SplitLuMigration(String ip, DFSessionInfo session, RequestLuMigration inputValue) throws DiskArrayException;
    public native void DF_SplitLuMigrationFreeOwner(String ip, DFSessionInfo session, RequestLuMigration inputValue) throws DiskArrayException;
    /**
     * This returns DFSessionInfo, the type many methods here take as their session argument.
     * DF_LoginDFAccountAlertCheck below is the only other native method with that return type.
     */
    public native DFSessionInfo DF_LoginDFAccount(String ip, DFAccountLogin inputValue) throws DiskArrayException;
    public native void DF_LogoutDFAccount(String ip, DFSessionInfo session, DFAccountLogout inputValue) throws DiskArrayException;
    public native void DF_SetAlertCheckUser(AlertCheckUser AlertUser) throws DiskArrayException;
    public native AlertCheckUser DF_GetAlertCheckUser() throws DiskArrayException;
    /**
     * Like DF_LoginDFAccount, this returns a DFSessionInfo, but it builds it from an address and
     * one int rather than from a DFAccountLogin object.
     */
    public native DFSessionInfo DF_LoginDFAccountAlertCheck(String ip, int paramInt) throws DiskArrayException;
    public native void DF_LogoutDFAccountAlertCheck(String ip, DFSessionInfo session, DFAccountLogout inputValue) throws DiskArrayException;
    public native void DF_KeepSession(String ip, DFSessionInfo session) throws DiskArrayException;
    public native AccountOption DF_GetAccountOption(String ip, DFSessionInfo session) throws DiskArrayException;
    public native DFAccountRoleInformation DF_GetDFAccountRoleInformation(String ip, DFSessionInfo session) throws DiskArrayException;
    public native DFAccountInfoList DF_GetAccountInformation(String ip, DFSessionInfo session) throws DiskArrayException;
    public native void DF_ForcedLogoutDFAccount(String ip, DFSessionInfo session, ForcedLogoutInfo inputValue) throws DiskArrayException;
    public native void DF_DeleteAccount(String ip, DFSessionInfo session, DFAccountDelete inputValue) throws DiskArrayException;
    public native void DF_ChangeOwnUserPassword(String ip, DFSessionInfo session, OwnUserPassword inputValue) throws DiskArrayException;
    public native void DF_CreateAccount(String ip, DFSessionInfo session, DFAccountBaseInfo inputValue) throws DiskArrayException;
    public native void DF_ChangeAccount(String ip, DFSessionInfo session, DFAccountBaseInfo inputValue) throws DiskArrayException;
    public native OwnUserPermission DF_GetOwnUserPermission(String ip, DFSessionInfo session) throws DiskArrayException;
    public native LuMigrationState DF_GetLuMigrationState(String ip, DFSessionInfo session) throws DiskArrayException;
    public native void DF_ChangeCopyPace(String ip, DFSessionInfo session, RequestLuMigration inputValue) throws DiskArrayException;
    public native SpinDownUpInformation DF_GetSpinDownUpInformation(String ip, DFSessionInfo session) throws DiskArrayException;
    public native void DF_SpinDownDriveByRG(String ip, DFSessionInfo session, int rgNo) throws DiskArrayException;
    public native void DF_SpinUpDriveByRG(String ip, DFSessionInfo session, int rgNo) throws DiskArrayException;
    public native void DF_BackupNASSystemLU(String ip, DFSessionInfo session, int paramInt) throws DiskArrayException;
    public native void DF_RestoreNASSystemLU(String ip, DFSessionInfo session, int paramInt) throws DiskArrayException;
    public native void DF_ClearBackupedNASSystemLU(String ip, DFSessionInfo session, int paramInt) throws DiskArrayException;
    public native NNCUpgradeStatusList DF_GetNNCUpgradeStatusList(String ip, DFSessionInfo session) throws DiskArrayException;
    public native DiskDriveInformationAll DF_GetDiskDriveInformationAll(String ip, DFSessionInfo session) throws DiskArrayException;
    public native DiskDriveStatusAll DF_GetDiskDriveStatusAll(String ip, DFSessionInfo session) throws DiskArrayException;
    public native void DF_CreateLogicalUnit(String ip, DFSessionInfo session, LogicalUnitInfo info) throws DiskArrayException;
    public native LuOwnership DF_GetLuOwnership(String ip, DFSessionInfo session) throws DiskArrayException;
    public native void DF_SetLuOwnership(String ip, DFSessionInfo session, LuOwnershipInfo info) throws DiskArrayException;
    public native RemoteDeviceInformationEx DF_GetRemoteDeviceInformationEx(String ip, DFSessionInfo session) throws DiskArrayException;
    public native void DF_SetRemoteDeviceInformationEx(String ip, DFSessionInfo session, RemoteDeviceInformationEx inputValue) throws DiskArrayException;
    public native MicroReplaceInformation DF_MicroReplaceCrosscall(String ip, DFSessionInfo session, MicroReplaceOption inputValue) throws DiskArrayException;
    /**
     * Here the import result is a typed RaidLUInformationEx2, alongside the Object[] of
     * DF_RaidLuImport and the RaidLUInformation of DF_RaidLuImportEx. Each name binds to its own
     * native function, and the three result types are not interchangeable in Java.
     */
    public native RaidLUInformationEx2 DF_RaidLuImportEx2(String ip, DFSessionInfo session, String filePath) throws DiskArrayException;
    public native void DF_DelRemotePath(String ip, DFSessionInfo session, DeleteRemotePath inputValue) throws DiskArrayException;
    public native HGParameterList2 DF_GetHGParameterList2(String ip, DFSessionInfo session) throws DiskArrayException;
    public native void DF_ENCMicroReplaceEx(String ip, DFSessionInfo session, int paramInt, ENCReplaceOptEx inputValue) throws DiskArrayException;
    public native DFiSCSIInitiatorPortInformation DF_GetiSCSIInitiatorInformation(String ip, DFSessionInfo session, int ctlNo, int portNo) throws DiskArrayException;
    public native DFiSCSICHAPUserPortInformation DF_GetiSCSICHAPUserInformation(String ip, DFSessionInfo session, int ctlNo, int portNo) throws DiskArrayException;
    public native void DF_SetAccountOption(String ip, DFSessionInfo session, AccountOption info) throws DiskArrayException;
    public native void DF_WebLogPut(String path) throws DiskArrayException;
    public native void DF_SetWebLogEnvironment(WebLogEnvironment env) throws DiskArrayException;
    /**
     * Every underscore in the method name is escaped, not only the first one. DF_GetAllInfo_Base
     * binds to the function ending in DF_1GetAllInfo_1Base, and DF_GetAllInfo_Tuning to the one
     * ending in DF_1GetAllInfo_1Tuning.
     */
    public native ArrayAllInfo_Base DF_GetAllInfo_Base(String ip, DFSessionInfo session, ArrayAllInfo_GetOpt getOpt) throws DiskArrayException;
    public native ArrayAllInfo_HG DF_GetAllInfo_HG(String ip, DFSessionInfo session, ArrayAllInfo_GetOpt getOpt) throws DiskArrayException;
    public native ArrayAllInfo_iSCSI DF_GetAllInfo_iSCSI(String ip, DFSessionInfo session, ArrayAllInfo_GetOpt getOpt) throws DiskArrayException;
    public native ArrayAllInfo_Mapping DF_GetAllInfo_Mapping(String ip, DFSessionInfo session, ArrayAllInfo_GetOpt getOpt) throws DiskArrayException;
    public native ArrayAllInfo_Host DF_GetAllInfo_Host(String ip, DFSessionInfo session, ArrayAllInfo_GetOpt getOpt) throws DiskArrayException;
    public native ArrayAllInfo_Config DF_GetAllInfo_Config(String ip, DFSessionInfo session, ArrayAllInfo_GetOpt getOpt) throws DiskArrayException;
    public native ArrayAllInfo_PP DF_GetAllInfo_PP(String ip, DFSessionInfo session, ArrayAllInfo_GetOpt getOpt) throws DiskArrayException;
    public native ArrayAllInfo_Replication DF_GetAllInfo_Replication(String ip, DFSessionInfo session, ArrayAllInfo_GetOpt getOpt) throws DiskArrayException;
    public native ArrayAllInfo_Tuning DF_GetAllInfo_Tuning(String ip, DFSessionInfo session, ArrayAllInfo_GetOpt getOpt) throws DiskArrayException;
    public native LuMappingPortList DF_GetLuMappingPortList(String ip, DFSessionInfo session, int ctlNo, int portNo) throws DiskArrayException;
    public native void DF_SetLuMappingPortList(String ip, DFSessionInfo session, int ctlNo, int portNo, LuMappingPortList list) throws DiskArrayException;
    public native ArrayCondition DF_GetArrayCondition(String ip, ArrayAccessUser info) throws DiskArrayException;
    public native void DF_DeleteHGPortList(String ip, DFSessionInfo session, int ctlNo, int portNo, DeleteHGPortList list) throws DiskArrayException;
    public native void DF_InitHGPortList(String ip, DFSessionInfo session, int ctlNo, int portNo, InitHGPortList list) throws DiskArrayException;
    public native void DF_FlushPinInfo(String ip, DFSessionInfo session) throws DiskArrayException;
    public native BatteryConfig DF_GetBatteryConfig(String ip, DFSessionInfo session) throws DiskArrayException;
    public native void DF_SetBatteryConfig(String ip, DFSessionInfo session, BatteryConfig info) throws DiskArrayException;
    public native AdditionalUnitInformation DF_GetAdditionalUnitInformation(String ip, DFSessionInfo session) throws DiskArrayException;
    public native void DF_AddAdditionalUnit(String ip, DFSessionInfo session, AddAdditionalUnit info) throws DiskArrayException;
    public native LocateLEDInformation DF_GetLocateLEDInformation(String ip, DFSessionInfo session) throws DiskArrayException;
    public native void DF_SetLocateLEDInformation(String ip, DFSessionInfo session, LocateLEDInformation info) throws DiskArrayException;
    public native VvolInformation DF_GetVVOLInformation(String ip, DFSessionInfo session) throws DiskArrayException;
    public native void DF_CreateVVOLEx(String ip, DFSessionInfo session, VvolDetailInformation info) throws DiskArrayException;
    public native void DF_ReconstructRemotePath(String ip, DFSessionInfo session, ReconstructRemotePath info) throws DiskArrayException;
    public native void DF_SetAPIEnvironment(int paramInt, String keystorepath) throws DiskArrayException;
    public native CTGInformation DF_GetCTGInformation(String ip, DFSessionInfo session) throws DiskArrayException;
    public native void DF_ChangeReplicationCTG(String ip, DFSessionInfo session, CTGInfo info) throws DiskArrayException;
    public native void DF_ChangeReplicationPair(String ip, DFSessionInfo session, ChangePairInfo info) throws DiskArrayException;
    public native void DF_CreateShadowImagePair(String ip, DFSessionInfo session, CreateSIPairInfo info) throws DiskArrayException;
    public native void DF_SplitShadowImagePair(String ip, DFSessionInfo session, SplitSIPairInfo info) throws DiskArrayException;
    public native void DF_SimpleShadowImagePair(String ip, DFSessionInfo session, SimpleSIPairInfo info) throws DiskArrayException;
    public native void DF_ResyncShadowImagePair(String ip, DFSessionInfo session, ResyncSIPairInfo info) throws DiskArrayException;
    public native void DF_RestoreShadowImagePair(String ip, DFSessionInfo session, RestoreSIPairInfo info) throws DiskArrayException;
    public native void DF_CreateSnapShotPair(String ip, DFSessionInfo session, CreateSSPairInfo info) throws DiskArrayException;
    public native void DF_SplitSnapShotPair(String ip, DFSessionInfo session, SplitSSPairInfo info) throws DiskArrayException;
    public native void DF_SimpleSnapShotPair(String ip, DFSessionInfo session, SimpleSSPairInfo info) throws DiskArrayException;
    public native void DF_ResyncSnapShotPair(String ip, DFSessionInfo session, ResyncSSPairInfo info) throws DiskArrayException;
    public native void DF_RestoreSnapShotPair(String ip, DFSessionInfo session, RestoreSSPairInfo info) throws DiskArrayException;
    public native void DF_CreateTrueCopyPair(String ip, DFSessionInfo session, CreateTCPairInfo info) throws DiskArrayException;
    public native void DF_SplitTrueCopyPair(String ip, DFSessionInfo session, SplitTCPairInfo info) throws DiskArrayException;
    public native void DF_SimpleTrueCopyPair(String ip, DFSessionInfo session, SimpleTCPairInfo info) throws DiskArrayException;
    public native void DF_ResyncTrueCopyPair(String ip, DFSessionInfo session, ResyncTCPairInfo info) throws DiskArrayException;
    public native void DF_SwapTrueCopyPair(String ip, DFSessionInfo session, SwapTCPairInfo info) throws DiskArrayException;
    public native void DF_CreateTrueCopyExtendedDistancePair(String ip, DFSessionInfo session, CreateTCEPairInfo info) throws DiskArrayException;
    public native void DF_SplitTrueCopyExtendedDistancePair(String ip, DFSessionInfo session, SplitTCEPairInfo info) throws DiskArrayException;
    public native void DF_SimpleTrueCopyExtendedDistancePair(String ip, DFSessionInfo session, SimpleTCEPairInfo info) throws DiskArrayException;
    public native void DF_ResyncTrueCopyExtendedDistancePair(String ip, DFSessionInfo session, ResyncTCEPairInfo info) throws DiskArrayException;
    public native void DF_SwapTrueCopyExtendedDistancePair(String ip, DFSessionInfo session, SwapTCEPairInfo info) throws DiskArrayException;
    /**
     * DF_GetAllInformation and this method both return ArrayAllInformation from the same two
     * arguments. The result type does not record which native function filled it.
     */
    public native ArrayAllInformation DF_GetAllInformationLite(String ip, DFSessionInfo session) throws DiskArrayException;
    public native LuMapping DF_GetLuMappingListAllLite(String ip, DFSessionInfo session) throws DiskArrayException;
    public native EmailAlertInformation DF_GetEmailAlertInformation(String ip, DFSessionInfo reqSi) throws DiskArrayException;
    public native void DF_SetEmailAlertInfo(String ip, DFSessionInfo reqSi, EmailAlertInfo addNewInfo) throws DiskArrayException;
    public native void DF_ClearEmailAlertInfo(String ip, DFSessionInfo reqSi) throws DiskArrayException;
    public native void DF_ChangeEmailAlertMode(String ip, DFSessionInfo reqSi, int paramInt) throws DiskArrayException;
    public native void DF_TestEmailAlert(String ip, DFSessionInfo reqSi, TestEmailAlertInfo emailInfo) throws DiskArrayException;
    public native AlertCheckEx DF_AlertCheckEx(String ip, DFSessionInfo reqSi, int paramInt) throws DiskArrayException;
    public native AutoMigrationInformation DF_GetAutoMigrationInformation(String ip, DFSessionInfo reqSi) throws DiskArrayException;
    public native void DF_StartAutoMigration(String ip, DFSessionInfo reqSi, StartAutoMigration startAutoMigration) throws DiskArrayException;
    public native void DF_ChangeAutoMigrationCopyPace(String ip, DFSessionInfo reqSi, AutoMigrationCopyPace autoMigrationCopyPace) throws DiskArrayException;
    public native void DF_ChangeAutoMigrationAccessPath(String ip, DFSessionInfo reqSi, AutoMigrationAccessPath autoMigrationAccessPath) throws DiskArrayException;
    public native void DF_DeleteAutoMigrationData(String ip, DFSessionInfo reqSi) throws DiskArrayException;
    public native void DF_ResetAutoMigrationUsableStatus(String ip, DFSessionInfo reqSi) throws DiskArrayException;
    public native void DF_RebootAutoMigrationUnit(String ip, DFSessionInfo reqSi) throws DiskArrayException;
    public native void DF_ShutdownAutoMigrationUnit(String ip, DFSessionInfo reqSi) throws DiskArrayException;
    public native ObstPartsInformation DF_GetObstPartsInformation(String ip, DFSessionInfo reqSi) throws DiskArrayException;
    public native void DF_MicroFileConcatEx2(String ip, DFSessionInfo reqSi, String filePath, String append) throws DiskArrayException;
    public native void DF_CancelMicroFileConcat2(String ip) throws DiskArrayException;
    public native String DF_GetNewMicroRevision2(String filePath) throws DiskArrayException;
    public native int DF_GetMicroDownloadCountEx2(String filePath, int paramInt1, String paramString2) throws DiskArrayException;
    public native void DF_MicroDownloadEx2(String ip, DFSessionInfo reqSessionInfo, int paramInt1, int paramInt2, int paramInt3, int paramInt4, String strPartiDown) throws DiskArrayException;
    public native PairInfoSimple DF_GetPairInformationSimple(String ip, DFSessionInfo session) throws DiskArrayException;
    public native DFiSCSIRemotePathInfo DF_GetiSCSIRemotePath(String ip, DFSessionInfo reqSessionInfo) throws DiskArrayException;
    public native void DF_SetiSCSIRemotePath(String ip, DFSessionInfo reqSessionInfo, DFiSCSIRemotePath getiSCSIRemPath) throws DiskArrayException;
    public native void DF_DeliSCSIRemotePath(String ip, DFSessionInfo reqSessionInfo, DeleteDFiSCSIRemotePath delRemPath) throws DiskArrayException;
    public native AccountBannerInfo DF_GetAccountBanner(String ip) throws DiskArrayException;
    public native AccountBannerInfo DF_GetAccountBannerAuth(String ip, DFSessionInfo reqSessionInfo) throws DiskArrayException;
    public native void DF_SetAccountBannerAuth(String ip, DFSessionInfo reqSessionInfo, AccountBannerInfo setInfo) throws DiskArrayException;
    public native void DF_SSLCertificateImport(String ip, DFSessionInfo reqSessionInfo, String srcFilePath) throws DiskArrayException;
    public native ArrayAllInfo_BaseAdditional DF_GetAllInfo_BaseAdditional(String ip, DFSessionInfo csSessionInfo, ArrayAllInfo_GetOpt getOpt) throws DiskArrayException;
    public native LuMappingPortAssignInfo DF_GetLuMappingPortAssignInfo(String ip, DFSessionInfo csSessionInfo, LuPortAssignSpecifyInfo specifyInfo) throws DiskArrayException;
    public native void DF_GrowLogicalUnit(String ip, DFSessionInfo csSessionInfo, GrowLogicalUnitInfo growInfo) throws DiskArrayException;
    public native void DF_ShrinkLogicalUnit(String ip, DFSessionInfo csSessionInfo, ShrinkLogicalUnitInfo shrinkInfo) throws DiskArrayException;
    /**
     * With no arguments and an object result, everything in the returned DiscoverNeighborNode
     * comes from the native function. It is the native side that creates the object.
     */
    public native DiscoverNeighborNode DF_DiscoverNeighborNode() throws DiskArrayException;
    public native IPAddressAnalyzeResult DF_AnalyzeIPAddressForm(IPAddressAnalyzeForm analyzeForm) throws DiskArrayException;
    public native void DF_RequestRGGrow(String ip, DFSessionInfo csSessionInfo, RequestRGGrow rgGrow) throws DiskArrayException;
    public native void DF_SetRGGrowPriority(String ip, DFSessionInfo csSessionInfo, RGGrowPriority rgGrowPriority) throws DiskArrayException;
    public native RGGrowPriority DF_GetRGGrowPriority(String ip, DFSessionInfo csSessionInfo) throws DiskArrayException;
    public native void DF_CancelRGGrow(String ip, DFSessionInfo csSessionInfo, CancelRGGrow cancelRGGrow) throws DiskArrayException;
    public native void DF_StartAutoMigration2(String ip, DFSessionInfo reqSi, StartAutoMigration2 startAutoMigration) throws DiskArrayException;
    public native void DF_ChangeAutoMigrationAccessPath2(String ip, DFSessionInfo reqSi, AutoMigrationAccessPath2 autoMigrationAccessPath2) throws DiskArrayException;
    public native void DF_ChangeAutoMigrationCopyPace2(String ip, DFSessionInfo reqSi, AutoMigrationCopyPace2 autoMigrationCopyPace2) throws DiskArrayException;
    public native void DF_ResetAutoMigrationStatus(String ip, DFSessionInfo reqSi) throws DiskArrayException;
    public native DownloadOption DF_GetDownloadOption(String ip, DFSessionInfo reqSi) throws DiskArrayException;
    /**
     * JNI matches each native method to its native function by name, not by its place in this
     * class. Declarations can therefore be reordered or grouped freely without affecting which
     * native function each one calls.
     */
    public native void DF_SetDownloadOption(String ip, DFSessionInfo reqSi, DownloadOption downloadOption) throws DiskArrayException;
}
