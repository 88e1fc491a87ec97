/*
 * Holds the launch configuration for the disk-array management client: an exclusive user level, a
 * bit mask of combinable option flags, the font size, and assorted applet, RMI, launcher and
 * account settings. The constructor is private, so instances come from the static optionAnalysis,
 * which scans the command-line arguments once, or from copy. Callers then query the is...Mode
 * methods. Some of these read usermode, and others test single bits of option. A few methods
 * change state after parsing: setBundleMode, setOemMode and cancelUnitBoot flip option bits, and
 * getlcfString(true) rewrites the stored file name on its first such call.
 */
package jp.co.elbelio.str.diskarray;

import java.util.Locale;

import jp.co.elbelio.str.diskarray.gui.ConmanAppletBase;
import jp.co.elbelio.str.diskarray.gui.PropertyDialog;

public class ConmanMode
{
    /**
     * Holds exactly one of NORMAL_MODE, MANAGER_MODE, MAINTE_MODE or FREE_MODE; unlike option, the
     * levels cannot be combined.
     */
    private int     usermode    = 0;
    /**
     * Bit mask built by OR-ing the flag constants; for example "-demo -discon" gives 0x0001 |
     * 0x0004 = 0x0005.
     */
    private int     option      = 0;
    /**
     * The constructor overwrites this with getIrixFontSize, and "-xfont" arguments may replace it
     * again during parsing.
     */
    public  int     localFontSize = 12; // デフォルトフォントサイズ
    private String  optionString = null;
    /**
     * Default name returned by getlcfString; "-lcf <name>" replaces it.
     */
    private String  lcfString = "lk350400";

    private boolean fujitsuMode  = false;
    private String  keyCode = null;
    // アプレット関係
    private String  appletUserId = null;
    private String  appletPassword = null;
    private String  launchUnit = null;
    private String  pswprtUserId = null;
    private String  pswprtPassword = null;
    /**
     * Set through setPswprtDoLogoff, which maps only the int 1 to true.
     */
    private boolean pswprtDoLogoff = false;  // ログオフ動作無効
    private int     launcherId = 0;
    private int     targetShow = 0;
    private int	    targetSelUnitview = 0;
    private int     targetSelConfview = 0;
    private int     targetInvUnitview = 0;
    private int     targetInvConfview = 0;

    private boolean appletLaunchMode = false;
    /**
     * copy does not share this reference; it builds a new DiskArrayUtility and carries over only
     * two of its settings.
     */
    private DiskArrayUtility utility = null;
    private ConmanAppletBase applet = null;
    private PropertyDialog propPallet = null;


    private int rmiPortNo = 0;
    /**
     * Default JVM option text; an argument "-javaopt<text>" replaces it with the text after the
     * prefix.
     */
    private String javaOpt = "-Xmx128m";

    // AccountUserId
    private String accountUserId = null;
    private String accountPassword = null;
    private String sessionId = null;
    private String permission = null;
    private String utlprmDir = null;
    /**
     * Filled lazily from the file.separator system property on the first getSeparator call.
     */
    private String separator = null;
        
    public void setUtility(DiskArrayUtility utility)
    {
        this.utility = utility;
    }

    public DiskArrayUtility getUtility()
    {
        return this.utility;
    }
        
    public void setApplet(ConmanAppletBase applet)
    {
        this.applet = applet;
    }

    public ConmanAppletBase getApplet()
    {
        return this.applet;
    }

    public void setPropertyPallet(PropertyDialog propPallet)
    {
        this.propPallet = propPallet;
    }

    public PropertyDialog getPropertyPallet()
    {
        return this.propPallet;
    }

    /**
     * Set by "-demo" or "-nolauncher"; isLaunchMode returns its inverse.
     */
    private boolean nolaunchMode  = false;
    private boolean launchStart = false;
    /**
     * Becomes true after "-lcf <name>" or after getlcfString(true) has appended ".bat", which
     * stops a second suffix.
     */
    private boolean lcfMode = false;
    private boolean cemMode = false;
    private boolean detailMode = false;
    private boolean messageMode = false;
    private boolean registMode = false;
    
    /**
     * An empty string means no RMI server was given; isRmiMode tests for non-empty text.
     */
    private String rmiServer = "";
    
    /**
     * User levels stored in usermode; they are plain values, not bits.
     */
    public static final int NORMAL_MODE   = 0;
    public static final int MANAGER_MODE  = 1;
    public static final int MAINTE_MODE   = 2;
    public static final int FREE_MODE     = 3;

    /**
     * Each flag is a distinct power of two, so it can be set, cleared and tested in option without
     * touching the others.
     */
    public static final int DEMO_MODE     = 0x0001;
    public static final int IGNORE_MODE   = 0x0002;
    public static final int DISCON_MODE   = 0x0004;
    public static final int ENGLISH_MODE  = 0x0008;
    public static final int UNIT_UP_MODE  = 0x0010;  // ユニット指定起動オプション('-unit')
    public static final int IP_HOST_UP_MODE  = 0x0020; // IP/ホスト指定起動オプション('-ip','-host')
    public static final int CHECK_UP_MODE = 0x0040;  // ObstacleExec実行オプション('-check')
    public static final int STAGING_MODE  = 0x0080;  // ステージングモード
    public static final int ADMIN_MODE = 0x0100;  // イメージモード
    public static final int MAINT_MODE = 0x0200;  // イメージモード
    public static final int ADMNP_MODE = 0x0400;  // イメージモード
    public static final int BUNDLE_MODE  = 0x0800;  // バンドリングモード
    public static final int OEM_MODE  = 0x1000;  // OEMモード
    
    public static final int ALL_MODE = 0x8000;

    public static final int LAUNCHER_ID_HDVM = 1;
    public static final int LAUNCHER_ID_SNM2 = 2;

    /**
     * The raw argument array kept by optionAnalysis for getArgs.
     */
    private String[] args;

    /**
     * コンストラクタ
     */
    private ConmanMode(int option)
    {
        this.option = option;
        // Depends on os.name through isIrix, so the starting size is 10 on Irix and 12 elsewhere.
        localFontSize = getIrixFontSize();
    }

    //----- 複製を返す
    public ConmanMode copy()
    {
        // The constructor recomputes the font size, but the assignments below overwrite every
        // field, so the copy matches the source.
        ConmanMode copy = new ConmanMode(this.option);
        copy.usermode   = usermode;
        copy.option     = option;
        copy.localFontSize = localFontSize;
        copy.optionString = optionString;
        copy.lcfString = lcfString;
        copy.fujitsuMode = fujitsuMode;
        copy.keyCode = this.keyCode;

        copy.appletUserId = this.appletUserId;
        copy.appletPassword = this.appletPassword;
        copy.launchUnit = this.launchUnit;
        copy.pswprtUserId = this.pswprtUserId;
        copy.pswprtPassword = this.pswprtPassword;
        copy.pswprtDoLogoff = this.pswprtDoLogoff;
        copy.launcherId = this.launcherId;

        copy.targetShow = targetShow;
        copy.targetSelUnitview = targetSelUnitview;
        copy.targetSelConfview = targetSelConfview;
        copy.targetInvUnitview = targetInvUnitview;
        copy.targetInvConfview = targetInvConfview;

        copy.appletLaunchMode = appletLaunchMode;
        // If the source utility is null, the copy still receives an empty DiskArrayUtility rather
        // than null.
        copy.utility  = new DiskArrayUtility();
        if (utility != null) {
            copy.utility.setInterface(utility.getInterface());
            copy.utility.setSNMAppletFunctionCtlConf(utility.getSNMAppletFunctionCtlConf());
        }
        // The applet, the property dialog and the args array are shared by reference with the
        // copy, not duplicated.
        copy.applet = applet;
        copy.propPallet = propPallet;

        copy.rmiPortNo = rmiPortNo;
        copy.javaOpt = javaOpt;
        copy.accountUserId = accountUserId;
        copy.accountPassword = accountPassword;
        copy.sessionId = sessionId;
        copy.permission = permission;
        copy.utlprmDir = utlprmDir;
        copy.nolaunchMode = nolaunchMode;
        copy.launchStart = launchStart;
        copy.lcfMode = lcfMode;
        copy.cemMode = cemMode;
        copy.detailMode = detailMode;
        copy.messageMode = messageMode;
        copy.registMode = registMode;
        copy.rmiServer = rmiServer;
        copy.args = args;
        return copy;
    }

    /**
     * ユーザーモードのセットを行う。
     */
    public void setUserMode(int usermode)
    {
        this.usermode = usermode;
    }

    /**
     * ユーザーモードを返す
     */
    public int getUserMode()
    {
        return usermode;
    }

    /**
     * Normalモードかどうかを返す
     */
    public boolean isNormalMode()
    {
        return (usermode == NORMAL_MODE);
    }

    /**
     * ユニットの権限を加味したNormalモードかどうか
     * @param unit ユニットオブジェクト
     * @return boolean NormalModeかどうか
     */
    public boolean isNormalModeAccount(DFUnit unit)
    {
        // A unit with the account manager enabled makes this false even when usermode is
        // NORMAL_MODE.
        if (unit.isEnableAccountManager()) {
            return false;
        }
        return (usermode == NORMAL_MODE);
    }

    /**
     * Managerモードかどうかを返す
     */
    public boolean isManagerMode()
    {
        return (usermode == MANAGER_MODE);
    }

    /**
     * Mainteモードかどうかを返す
     */
    public boolean isMaintenanceMode()
    {
        // FREE_MODE also counts as maintenance, so this is true for both FREE_MODE and
        // MAINTE_MODE.
        if (usermode == FREE_MODE) {
            return true;
        }
        return (usermode == MAINTE_MODE);
    }

    /**
     * バンドリングモードオプションの設定を行う
     * @param enable 有効化を設定するかどうか
     */
    public void setBundleMode(boolean enable)
    {
        // Sets or clears only the 0x0800 bit; the other option bits keep their values.
        if (enable) {
            option |= BUNDLE_MODE;
        } else {
            option &= ~BUNDLE_MODE;
        }
    }
    
    /**
     * バンドリングモードかどうかを返す
     */
    public boolean isBundleMode()
    {
        return ((option & BUNDLE_MODE) != 0);
    }

    /**
     * ユニットの権限を加味したバンドリングモード
     * @param unit ユニットオブジェクト
     */
    public boolean isBundleModeAccount(DFUnit unit)
    {
        // As in isNormalModeAccount, an account-managed unit never reports bundle mode.
        if (unit.isEnableAccountManager()) {
            return false;
        }
        return ((option & BUNDLE_MODE) != 0);
    }

    /**
     * Disconnectモードかどうかを返す
     */
    public boolean isDisconMode()
    {
        return ((option & DISCON_MODE) != 0);
    }

    /**
     * Ignoreモードかどうかを返す
     */
    public boolean isIgnoreMode()
    {
        return ((option & IGNORE_MODE) != 0);
    }

    /**
     * デモモードかどうかを返す
     */
    public boolean isDemoMode()
    {
        return ((option & DEMO_MODE) != 0);
    }

    /**
     * データ全表示モードかどうかを返す
     */
    public boolean isAllMode()
    {
        return ((option & ALL_MODE) != 0);
    }


    /**
     * ConManをユニット単位で開くモードかどうかを返す
     */
    public boolean isUnitBootMode()
    {
        return ((option & UNIT_UP_MODE) != 0);
    }


    /**
     * ConManをIPホスト単位で開くモードかどうかを返す
     */
    public boolean isIpHostBootMode()
    {
        return ((option & IP_HOST_UP_MODE) != 0);
    }
    

    /**
     * ConManをユニット単位で開くモードかIPホスト単位で開くモードかどうかを返す
     */
    public boolean isOptionBootMode()
    {
        // True when either boot-target bit is set; for example option 0x0020 gives true, and
        // 0x0040 alone gives false.
        return (((option & UNIT_UP_MODE) != 0) || ((option & IP_HOST_UP_MODE) != 0));
    }


    /**
     * ObstacleExec実行モードかどうかを返す
     */
    public boolean isObstacleExecBootMode()
    {
        return ((option & CHECK_UP_MODE) != 0);
    }


    public boolean isAdminMode() {
        return ((option & ADMIN_MODE) != 0);
    }

    public boolean isMaintMode() {
        return ((option & MAINT_MODE) != 0);
    }

    public boolean isAdmnpMode() {
        return ((option & ADMNP_MODE) != 0);
    }

    /**
     * OEMモードを設定
     */
    public void setOemMode(boolean enable)
    {
        if (enable) {
            option |= OEM_MODE;
        } else {
            option &= ~OEM_MODE;
        }
    }
    
    /**
     * OEMモードかどうかを返す
     */
    public boolean isOemMode()
    {
        return ((option & OEM_MODE) != 0);
    }

    /*
     * 富士通ボーダラインかどうかを返す
     */
    public boolean isFujitsuMode()
    {
        return fujitsuMode;
    }

    /**
     * 残りオプション文字列を格納する
     */
    public void setOptionString(String optionString)
    {
        this.optionString = optionString;
    }

    /**
     * 残りオプション文字列を取得する
     */
    public String getOptionString()
    {
        return optionString;
    }

    /**
     * lcfファイル名を格納する
     */
    public void setlcfString(String lcfString)
    {
        this.lcfString = lcfString;
    }

    /**
     * lcfファイル名を取得する
     */
    public String getlcfString(boolean exec)
    {
        // The first call with exec true turns the default name into the default name plus ".bat"
        // and sets lcfMode. Later calls, and names given by "-lcf", get no suffix. With exec
        // false, the name is returned unchanged.
        if ((lcfMode == false) && exec) {
            lcfString = lcfString + ".bat";
            lcfMode = true;
        }
        return lcfString;
    }

    /**
     * lcfファイルNameモードかどうかを返す
     */
    public boolean islcfMode() {
        return lcfMode;
    }



    /**
     * UtilLauncher前処理を実施するかしないか　
     */
    public boolean isLaunchMode() {
        return !nolaunchMode;
    }

    public void setNoLaunchMode(boolean nolaunchMode) {
        this.nolaunchMode = nolaunchMode;
    }

    public boolean isLaunchStart() {
        return launchStart;
    }
    

    /**
     * CEM対応 
     */
    public boolean isCemMode() {
        return cemMode;
    }
    
    /**
     * 詳細表示モード 
     */
    public boolean isDetailMode() {
        return detailMode;
    }
    
    /**
     * メッセージモード 
     */
    public boolean isMessageMode() {
        return messageMode;
    }
    

    public boolean isFreeMode() {
        return usermode == FREE_MODE;
    }

    /**
     * 取り込み文字列を保持
     */
    public void setArgs(String[] args) {

        this.args = args;
    }

    /**
     * 取り込み文字列を返す
     */
    public String getArgs()
    {
        String out = "";
        // Each argument is prefixed by a space, so {"-demo","-all"} gives " -demo -all" and an
        // empty array gives "".
        for (int i = 0; i < args.length; i++) {
            out += " " + args[i];
        }
        return out;
    }
        
    /**
     * ConmnaModeの内容を出力する
     * @return String ConmanModeの内容を表す文字列
     */
    public String toString()
    {
        String out = "ConmanMode: ";

        // FREE_MODE and any other value add no level label.
        switch (usermode) {
          case NORMAL_MODE:
            out += "Normal:  ";
            break;
          case MANAGER_MODE:
            out += "Manager: ";
            break;
          case MAINTE_MODE:
            out += "Mainte:  ";
            break;
        }

        // Flags are appended in this fixed order; the remaining option bits and fields are not
        // printed.
        if (isDemoMode()) {
            out += "demo, ";
        }
        if (isIgnoreMode()) {
            out += "ignore, ";
        }
        if (isDisconMode()) {
            out += "discon, ";
        }
        if (isAllMode()) {
            out += "all";
        }
        return out;
    }

    /**
     * フォントサイズの設定。
     */
    public void setFontSize(String option)
    {
        // "-xfont" is 6 characters long, so "-xfont14" sets 14. A bare "-xfont" or a non-numeric
        // tail such as "-xfontab" falls back to the platform default.
        if (option.length() <= 6) {       // "-xfont"のみ
            localFontSize = getIrixFontSize();
        } else {
            String fsize = option.substring(6);
            try {
                localFontSize = Integer.parseInt(fsize);
            } catch (NumberFormatException e) {
                localFontSize = getIrixFontSize(); // default
            }
        }
    }

    /**
     * デフォルトフォント取得。
     */
    public int getDefaultFontSize()
    {
        return localFontSize;
    }

    /**
     * Irix用フォントサイズを取得する。
     */
    private int getIrixFontSize()
    {
        // Checks the os.name system property through isIrix.
        if (isIrix()) {
            return 10;          // IRIX
        }
        return 12;              // default size
    }

    /**
     * コマンドラインオプションの有無をチェックする。
     * モードごとに処理を加えるのはここからuitilityをコールすればよい。
     */
    public static ConmanMode optionAnalysis(String[] args)
    {
        // Parsing starts from option 0 and usermode NORMAL_MODE; arguments that match no branch
        // are ignored.
        ConmanMode mode = new ConmanMode(0);

        for (int i = 0; i < args.length; i++) {
            if (args[i].equals("-demo")) {
                mode.option |= DEMO_MODE;
                mode.nolaunchMode = true;
            } else if (args[i].equals("-discon")) {
                mode.option |= DISCON_MODE;
            } else if (args[i].equals("-ignore")) {
                mode.option |= IGNORE_MODE;
            } else if (args[i].startsWith("-xfont")) {
                mode.setFontSize(args[i]);
            } else if (args[i].equals("-all")) {
                mode.option |= ALL_MODE;
                mode.setUserMode(MAINTE_MODE);
            } else if (args[i].equals("-english")) {
                mode.option |= ENGLISH_MODE;
                // Changes the default locale for the whole JVM, not only for this object.
                Locale.setDefault(Locale.ENGLISH);
            } else if (args[i].equals("-unit")) {
                // Options that take a value consume the next argument and skip it with i++. When
                // such an option is the last argument, it is ignored entirely and no bit is set.
                if (i + 1 < args.length) {
                    mode.option |= UNIT_UP_MODE;
                    mode.setOptionString(args[i + 1]);
                    i++;
                }
            } else if (args[i].equals("-ip") || args[i].equals("-host")) {
                if (i + 1 < args.length) {
                    mode.option |= IP_HOST_UP_MODE;
                    mode.setOptionString(args[i + 1]);
                    i++;
                }
            } else if (args[i].equals("-check")) {
                mode.option |= CHECK_UP_MODE;
            } else if (args[i].equals("-special")) {
                mode.option |= STAGING_MODE;
            } else if (args[i].equals("-admin")) {
                mode.option |= ADMIN_MODE;
            } else if (args[i].equals("-maint")) {
                mode.option |= MAINT_MODE;
            } else if (args[i].equals("-admnp")) {
                mode.option |= ADMNP_MODE;
            } else if (args[i].equals("-oem")) {
                mode.setOemMode(true);
            } else if (args[i].equals("-fujitsu-")) { 
                mode.fujitsuMode = false;
            } else if (args[i].equals("-nolauncher")) {  
                mode.nolaunchMode = true;
            } else if (args[i].equals("-launch")) {  
                mode.launchStart = true;
            } else if (args[i].equals("-lcf")) {
                if (i + 1 < args.length) {
                    mode.setlcfString(args[i + 1]);
                    mode.lcfMode = true;
                    i++;
                }
            } else if (args[i].equals("-cem")) {
                mode.cemMode = true;
            } else if (args[i].equals("-detail")) {
                mode.detailMode = true;
            } else if (args[i].equals("-message")) {
                mode.messageMode = true;
            } else if (args[i].equals("-free")) {
                mode.setUserMode(FREE_MODE);
            } else if (args[i].equals("-rmi")) {
                if (i + 1 < args.length) {
                    mode.setRmiServer(args[i + 1]);
                    i++;
                }
            } else if (args[i].startsWith("-key")) {
                mode.setKeyCode(args[i]);
            } else if (args[i].startsWith("-regist")) {
                mode.registMode = true;
            } else if (args[i].startsWith("-javaopt")) {
                mode.setJavaOpt(args[i]);
            }
        }
        // Stores the whole array, including values consumed by "-unit", "-ip", "-host", "-lcf" and
        // "-rmi".
        mode.setArgs(args);
        return mode;
    }

    /**
     * 英語モードかのチェック
     */
    public static boolean isEnglishMode()
    {
        // Decided by the "LANG_MODE" label resource, not by the ENGLISH_MODE bit in option.
        return (DiskArrayUtility.getLabelStr("LANG_MODE").equals("English"));
    }

    /**
     * Irixのチェック
     */
    static public boolean isIrix() {
        return System.getProperty("os.name").startsWith("Irix");
    }
    
    /**
     * HPUXのチェック
     */
    static public boolean isHPUX() {
        return System.getProperty("os.name").startsWith("HP-UX");
    }


    /**
     * -rmi引数を取得する
     */
    public void setRmiServer(String server){

        this.rmiServer = server;
    }

    /**
     * -rmi引数を返す
     */
    public String getRmiServer()
    {
        return rmiServer;
    }


    /**
     * rmi接続モードを判定する
     */
    public boolean isRmiMode()
    {
        // isRmiMode is true once setRmiServer stores any non-empty text, for example after "-rmi
        // <server>".
        return !(rmiServer.equals(""));
    }


    /**
     * 登録モードを返す
     */
    public boolean isRegistMode()
    {
        return registMode;
    }
    
    /**
    *ユニット単位の起動オプションをキャンセルする
     */
    public void cancelUnitBoot()
    {
        // Clears both boot-target bits, so isOptionBootMode becomes false; optionString is left as
        // it was.
        option &= ~UNIT_UP_MODE;
        option &= ~IP_HOST_UP_MODE;
    }

    public void setKeyCode(String str) {
        
        // "-key" is 4 characters long, so exactly "-key" gives null and "-keyXYZ" gives "XYZ".
        if (str.length() <= 4) {
            keyCode = null;
        } else {
            keyCode = str.substring(4);
        }
    }

    public String getKeyCode() {
        return keyCode;
    }



    // アプレット対応
    public void setKeyCode2(String str) {
        // Stores str as given, without stripping the "-key" prefix that setKeyCode removes.
        keyCode = str;
    }


    public boolean isAppletLaunch() {
        return appletLaunchMode;
    }
        
    public void setAppletLaunch( boolean appletLaunchMode ) {
        this.appletLaunchMode = appletLaunchMode;
    }
        
    public String getAppletUserId() {
        return appletUserId;
    }
        
    public void setAppletUserId( String appletUserId ) {
        this.appletUserId = appletUserId;
    }
    
    public String getAppletPassword() {
        return appletPassword;
    }

    public void setAppletPassword( String appletPassword ) {
        this.appletPassword = appletPassword;
    }
    
    public String getLaunchUnit() {
        return launchUnit;
    }

    public void setLaunchUnit( String launchUnit ) {
        this.launchUnit = launchUnit;
    }
    
    public String getPswprtUserId() {
        return pswprtUserId;
    }

    public void setPswprtUserId( String pswprtUserId ) {
        this.pswprtUserId = pswprtUserId;
    }
    
    public String getPswprtPassword() {
        return pswprtPassword;
    }

    public void setPswprtPassword( String pswprtPassword ) {
        this.pswprtPassword = pswprtPassword;
    }
    
    public boolean isPswprtDoLogoff() {
        return pswprtDoLogoff;
    }

    public void setPswprtDoLogoff( int logoffFlag ) {
        // Only 1 yields true; 0, 2 or any other value yields false.
        this.pswprtDoLogoff = (logoffFlag == 1)?true:false;
    }
    
    public int getLauncherId() {
        return launcherId;
    }

    public void setLauncherId(int launcherId) {
        this.launcherId = launcherId;
    }
    
    public int getTargetShow() {
        return targetShow;
    }

    public void setTargetShow( int targetShow ) {
        this.targetShow = targetShow;
    }
    
    public int getTargetSelUnitview() {
        return targetSelUnitview;
    }
    
    public void setTargetSelUnitview(int targetSelUnitview) {
        this.targetSelUnitview = targetSelUnitview;
    }
    
    public int getTargetSelConfview() {
        return targetSelConfview;
    }
    
    public void setTargetSelConfview( int targetSelConfview ) {
        this.targetSelConfview = targetSelConfview;
    }
    
    public int getTargetInvUnitview() {
        return targetInvUnitview;
    }
    
    public void setTargetInvUnitview( int targetInvUnitview ) {
        this.targetInvUnitview = targetInvUnitview;
    }
    
    public int getTargetInvConfview() {
        return targetInvConfview;
    }
    
    public void setTargetInvConfview( int targetInvConfview ) {
        this.targetInvConfview = targetInvConfview;
    }


    /**
     * RMI で使用するポート番号を取得する
     */
    public int getRMIPortNo()
    {
        return this.rmiPortNo;
    }
    
    
    /**
     * RMI で使用するポート番号を設定する
     */
    public void setRMIPortNo(int portNo)
    {
        this.rmiPortNo = portNo;
    }

    
    
    /**
     * Set java vm optin.
     */
    public void setJavaOpt(String opt)
    {
        // Expects opt to start with "-javaopt", which is 8 characters long; for example
        // "-javaopt-Xmx256m" stores "-Xmx256m" and logs it. A shorter string makes substring
        // throw.
        String javaOpt = opt.substring("-javaopt".length());
        if (javaOpt != null) {
            this.javaOpt = javaOpt;
            DiskArrayUtility.putAppLog("Set java option : " + this.javaOpt);
        }
    }

    
    /**
     * Get java vm optin.
     * Default is "-Xmx128m".
     */
    public String getJavaOpt()
    {
        return this.javaOpt;
    }
    
    
    /**
     * ログインアカウントのパスワードを返す
     */
    public String getAccountPassword()
    {
        return accountPassword;
    }


    /**
     * ログインアカウントのパスワードを設定する
     */
    public void setAccountPassword(String accountPassword)
    {
        this.accountPassword = accountPassword;
    }


    /**
     * ログインアカウントのユーザIDを返す。
     */
    public String getAccountUserId()
    {
        return accountUserId;
    }
    

    /**
     * ログインアカウントのユーザIDを設定する。
     */
    public void setAccountUserId(String accountUserId)
    {
        this.accountUserId = accountUserId;
    }


    /**
     * セッションIDを返す。
     */
    public String getSessionId()
    {
        return sessionId;
    }
    

    /**
     * セッションIDを設定する。
     */
    public void setSessionId(String sessionId)
    {
        this.sessionId = sessionId;
    }


    /**
     * パーミッション情報を返す。
     */
    public String getPermission()
    {
        return this.permission;
    }

    
    /**
     * パーミッション情報を設定する
     */
    public void setPermission(String permission)
    {
        this.permission = permission;
    }


    /**
     * utlprmの入っているパスを取得する
     */
    public String getUtlprmDir()
    {
        return this.utlprmDir;
    }


    /**
     * utlprmの入っているパスを設定する 
     */
    public void setUtlprmDir(String dir)
    {
        this.utlprmDir = dir;
    }

    /**
     * ファイルセパレータの設定／取得
     */
    public String getSeparator() {
        // Caches the system property on the first call. setSeparator can override the value, and
        // setting null makes the next call read the property again.
        if (this.separator == null) {
            this.separator = System.getProperty("file.separator");
        }
        return this.separator;
    }
    
    public void setSeparator(String separator) {
        this.separator = separator;
    }
}
