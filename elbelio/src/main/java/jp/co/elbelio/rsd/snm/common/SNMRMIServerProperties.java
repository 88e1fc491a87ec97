/*
 * Loads the RMI server's non-secure port, secure port and host name from snmserver.properties in a
 * given directory. It keeps them in static fields that the getters return. Until loadProperties
 * runs, the getters return -1, -1 and "localhost". A port that is not an integer in 1–65535, or a
 * host name that is blank after trimming, is ignored, and the field keeps its previous value.
 * After reading, the two ports are reconciled so that at least one is usable and they never share
 * a number.
 */
package jp.co.elbelio.rsd.snm.common;

import java.io.File;
import java.io.FileInputStream;
import java.util.Properties;

import jp.co.elbelio.str.diskarray.StringTools;

/**
 * <p>
 * RMIサーバ設定値クラス<br>
 * </p>
 */
public class SNMRMIServerProperties
{
    // ====================================================================================================
    // <Const>

    /**
     * <p>
     * クラス名を表す固定値
     * </p>
     */
    private static final String CLASS_NM = "SNMRMIServerProperties";

    /** プロパティファイル名 */
    private static final String PROPERTIES_FILE_NAME = "snmserver.properties";

    /** ポート番号の最小値 */
    private static final int PORT_MIN = 1;

    /** ポート番号の最大値 */
    private static final int PORT_MAX = 65535;

    /** プロパティ名(非セキュアポート番号) */
    private static final String PROPERTY_PORT_NORMAL = "jp.co.elbelio.str.diskarray.rmi.port";

    /** デフォルト値(非セキュアポート番号) */
    private static final int DEFAULT_PORT_NORMAL = -1;


    /** プロパティ名(セキュアポート番号) */
    private static final String PROPERTY_PORT_SECURE = "jp.co.elbelio.str.diskarray.rmi.port.secure";

    /** デフォルト値(セキュアポート番号) */
    private static final int DEFAULT_PORT_SECURE = -1;


    /** プロパティ名(RMIサーバのホスト名) */
    private static final String PROPERTY_HOSTNAME = "jp.co.elbelio.str.diskarray.rmi.hostname";

    /** デフォルト値(RMIサーバのホスト名) */
    public static final String DEFAULT_HOSTNAME = "localhost";


    // ====================================================================================================
    // <Variable>

    /** RMIサービス(実配列通信)の非セキュアポート番号  */
    private static int portNormal = DEFAULT_PORT_NORMAL;

    /** RMIサービス(実配列通信)のセキュアポート番号  */
    private static int portSecure = DEFAULT_PORT_SECURE;

    /** RMIサーバのホスト名 */
    private static String hostname = DEFAULT_HOSTNAME;


    // ====================================================================================================
    // <Method>

    /**
     * <p>
     * プロパティファイルからRMIサーバ設定値を読み込み、保持する。<br>
     * </p>
     * <p>
     * 処理内容<br>
     * プロパティファイルの読み込みを行い、ポート番号、およびホスト名を保持する。<br>
     * </p>
     *
     * @param realPath サーブレットの実行パス
     */
    public static void loadProperties(String realPath)
    {
        SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NM, "loadProperties()", new Object[]{realPath});

        // 設定値ファイル(snmserver.properties)の絶対パスを決定
        String propertiesFilePath = realPath + File.separator + PROPERTIES_FILE_NAME;

        // プロパティファイルのロード
        Properties properties = null;
        try
        {
            // Properties is created before load, so it is non-null even when load fails. The
            // lookups below then find nothing (or only what was read before the failure), and the
            // defaults stay.
            properties = new Properties();
            properties.load(new FileInputStream(propertiesFilePath));
        }
        catch (Exception e)
        {
            // 読み込み失敗時は ログを出力 その後デフォルト値を適用
            SNMMgrLogger.printTraceLog("snmserver.propertiesNothing.", SNMMgrLogger.MSG);
        }

        // ロードに成功した場合は値を取得
        if (null != properties)
        {
            String value = null;

            // 非セキュアポート番号を取得
            value = properties.getProperty(PROPERTY_PORT_NORMAL);
            if(null != value){
                try{
                    // Example: "8080" passes the range check and becomes portNormal. "0" and
                    // "70000" fail the 1–65535 check, and "abc" throws NumberFormatException; both
                    // leave portNormal unchanged.
                    int wValue = Integer.parseInt(value);
                    if((wValue >= PORT_MIN) && (wValue <= PORT_MAX)){
                        // プロパティからポート番号の取得に成功した場合
                        portNormal = wValue;
                    }else{
                        // ポート番号が範囲外だった場合は pass
                    }
                }catch (NumberFormatException e){
                    // プロパティ値がintにできなかった場合は処理を pass
                }
            }

            // セキュアポート番号を取得
            value = properties.getProperty(PROPERTY_PORT_SECURE);
            if(null != value){
                try{
                    // This applies the same parse and range rule as the non-secure port, so an
                    // invalid value leaves portSecure at its previous value, -1 by default.
                    int wValue = Integer.parseInt(value);
                    if((wValue >= PORT_MIN) && (wValue <= PORT_MAX)){
                        // プロパティからポート番号の取得に成功した場合
                        portSecure = wValue;
                    }else{
                        // ポート番号が範囲外だった場合は pass
                    }
                }catch (NumberFormatException e){
                    // プロパティ値がintにできなかった場合は処理を pass
                }
            }

            // ホスト名を取得
            value = properties.getProperty(PROPERTY_HOSTNAME);
            if(null != value){
                // The value is trimmed before StringTools.trimDoubleQuotes and again after it. If
                // nothing remains, the previous host name, "localhost" by default, is kept.
                value = StringTools.trimDoubleQuotes(value.trim());     // 二重引用符の除去とトリム
                value = value.trim();   // 残りのテキストをトリム
                if(value.length() > 0){
                    hostname = value;
                }else{
                    // 取得した値が空だったら処理中断
                }
            }
        }

        // Examples: with no valid ports, both are -1, so portNormal becomes 1099 and there is no
        // secure port. If both are 2000, portSecure becomes -1, so 2000 is served only
        // non-securely. If only secure 3000 is set, nothing changes, and the non-secure port stays
        // -1.
        if ((portNormal == -1) && (portSecure == -1))
        {
            // 設定値が取得できなかったら非セキュアポートにデフォルト値を設定
            portNormal = 1099;
        }
        else if(portNormal == portSecure){
            // 設定値が同一の値になっている場合はセキュアを使用しない
            portSecure = -1;
        }

        // 取得した値をログ出力
        SNMMgrLogger.printTraceLog("portNormal:" + portNormal, SNMMgrLogger.MSG);
        SNMMgrLogger.printTraceLog("portSecure:" + portSecure, SNMMgrLogger.MSG);
        SNMMgrLogger.printTraceLog("hostname  :" + hostname, SNMMgrLogger.MSG);

        SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM, "loadProperties()", void.class);
    }

    /**
     * <p>
     * RMIサービス（非セキュリティ）ポート番号取得<br>
     * </p>
     *
     * @return  ポート番号(RMIサービス（非セキュリティ）)
     */
    public static int getPortNoNormal() {
        return portNormal;
    }

    /**
     * <p>
     * RMIサービス（セキュア）ポート番号取得<br>
     * </p>
     *
     * @return ポート番号(RMIサービス（セキュア）)
     */
    public static int getPortNoSecure() {
        // This returns -1 when no secure port is configured, or when it was dropped for equalling
        // the non-secure port.
        return portSecure;
    }

    /**
     * <p>
     * RMIサービスでbindした際のホスト名(IPアドレス)の取得<br>
     * </p>
     *
     * @return RMIサービスでbindした際のホスト名(IPアドレス)
     */
    public static String getHostName() {
        return hostname;
    }

}
