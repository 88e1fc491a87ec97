/*
 * Reads the install path from a system property and builds each configuration object from it. It
 * derives shared working-directory paths from an HBase system property and writes a notify
 * property file into that directory when none exists yet. One instance is held in a static field
 * that initialize() creates and getInstance() returns, so initialize() must run first; before
 * that, getInstance() returns null. All of this work happens in the constructor, where the
 * install-path check and the notify-file write raise SNMException on failure.
 */
package jp.co.elbelio.rsd.snm.common;

import java.io.File;
import java.util.Properties;

import jp.co.elbelio.str.diskarray.rmi.SNMAppletFunctionCtlConf;

/**
 * SNM2.propertiesの各種パス情報の取得
 *
 */
public class SNMPropertyManager {

    public static final String KEY_SNM_INSTALL_PATH = "SNM.installpath";
    public static final String KEY_HBASE_INSTALL_PATH = "hcmds.home";
    public static final String KEY_HBASE_INSTALL_PATH_VAR = "hcmds.varhome";
    public static final String DIR_NAME_HBASE_TMP = "tmp";
    public static final String DIR_NAME_HBASE_TMP_SNM = "SNM2";
    public static final String DIR_NAME_SNM_APPLET_SERVER = "server";
    public static final String PROPERTY_FILE_NOTIFY = "SNM2.properties";
    public static final String KEY_NOTIFY_PREFIX = "SNMNotifyDir";

    /**
     * Stays null until initialize() succeeds; a failed initialize leaves the previous value in
     * place.
     */
    private static SNMPropertyManager propetyManager;
    private SNMConf snmConfinfo;
    private WebportalConf webportalConfinfo;
    private TraceConf traceConfinfo;
    private LoggerConf loggerConfinfo;
    private LinkConf linkConf;
    private FunctionCtlConf functionCtlConf;
    private SNMAppletFunctionCtlConf snmAppletFunctionCtlConf;

    /** SNMインストールフォルダ */
    private String snmInstallPath;
    /** HBaseインストールフォルダ */
    private String hbaseInstallPath;

    /**
     * コンストラクタ
     * 
     * @throws SNMException 各種設定情報の初期化に失敗した場合
     */
    public SNMPropertyManager() throws SNMException {
        initialPropertyInfo();
    }

    /*********************************************************************************
     * SNMPropertyManagerの初期化
     * 
     * @throws SNMException 各種設定情報の初期化に失敗した場合
     */
    public static void initialize() throws SNMException {
        // Each call builds a fresh instance and replaces the shared one; calling the constructor
        // directly does not register the instance.
        propetyManager = new SNMPropertyManager();
    }

    /*********************************************************************************
     * SNMPropertyManagerのインスタンスを取得する。
     * 
     * @return SNMPropertyManagerのインスタンス
     */
    public static SNMPropertyManager getInstance() {
        return propetyManager;
    }

    /*********************************************************************************
     * 各種設定情報の初期化
     * 
     * @throws SNMException SNMインストールフォルダが取得できない場合、または各種設定情報の初期化に失敗した場合
     */
    public void initialPropertyInfo() throws SNMException {

        // SNM.installpath取得
        String installPath = System.getProperty(KEY_SNM_INSTALL_PATH);
        // A missing or empty SNM.installpath stops initialisation with the install-path message
        // ID.
        if (installPath == null || installPath.length() <= 0) {
            System.out.println("Not find SNM install path. Check \"usrconf.properties\".");
            throw new SNMException(SNMMiddleMsgConstants.MSGID_NOTFIND_INSTALL_PATH);
        }

        // Set before the notify file is created, because the file's first entry reads
        // getSnmInstallPath().
        this.snmInstallPath = installPath;

        //各プロパティファイルオブジェクトの生成
        snmConfinfo = new SNMConf(installPath);
        webportalConfinfo = new WebportalConf(installPath);
        traceConfinfo = new TraceConf(installPath);
        loggerConfinfo = new LoggerConf(installPath);
        linkConf = new LinkConf(installPath);

        //HBase情報の取得
        hbaseInstallPath = searchHBaseInstallPath();

        functionCtlConf = new FunctionCtlConf(installPath);
        snmAppletFunctionCtlConf = new SNMAppletFunctionCtlConf(installPath);

        // Runs last because it needs both snmInstallPath and hbaseInstallPath; the shared
        // directory is derived from the HBase folder.
        createNotifyPropertyFile();

    }

    /*
     * システムプロパティからHBaseインストールフォルダを取得する。
     */
    private String searchHBaseInstallPath() {

        Properties properties = null;
        properties = System.getProperties();

        // HBaseインストールフォルダのKey情報
        String keyHBaseInstallpath = null;
        String keyHBaseInstallpathVAR = KEY_HBASE_INSTALL_PATH_VAR;

        // hcmds.varhome wins when it is set and non-empty; otherwise hcmds.home is used, and if
        // that is also unset the result is null.
        if ((null == properties.getProperty(keyHBaseInstallpathVAR))
            || properties.getProperty(keyHBaseInstallpathVAR).length() == 0) {
            keyHBaseInstallpath = KEY_HBASE_INSTALL_PATH; // hcmds.homeを使用する
        } else {
            keyHBaseInstallpath = KEY_HBASE_INSTALL_PATH_VAR; // hcmds.varhomeを使用する
        }

        // 値を呼び出し元に返す
        return properties.getProperty(keyHBaseInstallpath);
    }

    public SNMConf getSnmConfinfo() {
        return snmConfinfo;
    }

    public WebportalConf getWebportalConfinfo() {
        return webportalConfinfo;
    }

    public TraceConf getTraceConfinfo() {
        return traceConfinfo;
    }

    public LoggerConf getLoggerConfinfo() {
        return loggerConfinfo;
    }

    public LinkConf getLinkConf() {
        return linkConf;
    }

    public FunctionCtlConf getFunctionCtlConfinfo() {
        return functionCtlConf;
    }

    public SNMAppletFunctionCtlConf getSNMAppletFunctionCtlConfinfo() {
        return snmAppletFunctionCtlConf;
    }

    public String getSnmInstallPath() {
        return this.snmInstallPath;
    }

    public String getSnmAppletServerPath() {
        // Appends the literal "server", the same value as DIR_NAME_SNM_APPLET_SERVER; install path
        // /opt/snm gives /opt/snm/server where the separator is "/".
        return getSnmInstallPath() + File.separator + "server";
    }

    public String getHBaseInstallPath() {
        return this.hbaseInstallPath;
    }

    public String getHBaseTMPPath() {
        return this.hbaseInstallPath + File.separator + DIR_NAME_HBASE_TMP;
    }

    public String getHBaseTMPSNMPath() {
        // For the HBase folder /hb the result is /hb/tmp/SNM2.
        return getHBaseTMPPath() + File.separator + DIR_NAME_HBASE_TMP_SNM;
    }

    public String getSharedSNMDirPath() {
        // The shared SNM directory is the same path as the HBase tmp/SNM2 directory.
        return getHBaseTMPSNMPath();
    }

    private void createNotifyPropertyFile() throws SNMException {

        createSharedSNMDirPath();

        String notifyFile = getSharedSNMDirPath() + File.separator + PROPERTY_FILE_NOTIFY;

        File file = new File(notifyFile);
        // An existing file is kept as it is, so changed install paths are not written into it.
        if (file.exists()) {
            return;
        }

        Properties prop = new Properties();
        String[] pathList = {
            getSnmInstallPath(), getSnmAppletServerPath() };
        for (int i = 0; i < pathList.length; i++) {
            // Produces SNMNotifyDir1 set to the install path and SNMNotifyDir2 set to the install
            // path plus the server folder.
            prop.setProperty(KEY_NOTIFY_PREFIX + (i + 1), pathList[i]);
        }

        try {
            FileUtility.createPropertyFile(prop, notifyFile);
        } catch (Exception e) {
            System.out.println("Creation SNM2.properties failed.");
            e.printStackTrace();
            // A write failure is printed and wrapped, which makes construction and initialize()
            // fail.
            throw new SNMException(e);
        }
    }

    private void createSharedSNMDirPath() {
        String sharedDir = getSharedSNMDirPath();
        File file = new File(sharedDir);
        if (!file.exists()) {
            // mkdir creates only the last directory level and its result is not checked, so a
            // failure here shows up when the notify file is written.
            file.mkdir();
        }
    }

}
