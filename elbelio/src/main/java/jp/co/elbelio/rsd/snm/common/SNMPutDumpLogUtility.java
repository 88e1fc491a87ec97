/*
 * Writes a dump to the SYSTEM trace log: a banner plus the server common information from the
 * common model, then a banner plus the information of every client from the client manager, then a
 * closing separator. The method is synchronized on the class, so two calls of putDumpLog cannot
 * interleave their sections. An SNMException in the server section is logged there, and the client
 * section still runs. Any other exception escaping either section is caught in putDumpLog, which
 * still writes the closing separator and the end log.
 */
package jp.co.elbelio.rsd.snm.common;

import java.util.Locale;

import jp.co.elbelio.rsd.snm.controller.ClientController;
import jp.co.elbelio.rsd.snm.controller.CommonController;

/**
 * <p>ダンプログ出力ユーティリティ<br>
 * </p>
 */
public class SNMPutDumpLogUtility {

    /**
     * ダンプログ出力用区切り線
     */
    public static final String SRV_INFO_LOG_SEPARATOR_LINE = "--------------------------------------------------------------------------------------";
    /**
     * ダンプログ出力用区切り（装置情報ログ開始）
     */
    public static final String SRV_INFO_LOG_SEPARATOR_START = "-- ";
    /**
     * ダンプログ出力用区切り（装置情報ログ終了）
     */
    public static final String SRV_INFO_LOG_SEPARATOR_END = " --";
    /**
     * ダンプログ出力用区切り（装置情報ログ開始2）
     */
    public static final String SRV_INFO_LOG_SEPARATOR_START_2 = "    - ";
    /**
     * ダンプログ出力用区切り（装置情報ログ終了2）
     */
    public static final String SRV_INFO_LOG_SEPARATOR_END_2 = " -";
    /**
     * ダンプログ出力用区切り（長さ調整用ブランク）
     */
    public static final String SRV_INFO_LOG_BRANK = " ";

    /**
     * <p>メソッド説明<br>
     * サーバ共通情報と全クライアント情報をダンプログに出力する
     * </p>
     */
    public static synchronized void putDumpLog(Locale locale) {
        String className = "SNMPutDumpLogUtility.java";
        String methodName = "putDumpLog";

        // メソッド開始位置ログを出力する。
        SNMMgrLogger.printMethodStartSystemLevelLog(className, methodName, new Object[0]);

        // This catch only sees what the sections do not handle themselves. That includes anything
        // thrown while logging the clients, and any non-SNMException from the server section,
        // which then skips the client section.
        try {
            // サーバ共通情報ログ
            putLogServerCommonInfo(locale);
            // 全クライアント情報ログ
            putLogAllClientInfo(locale);
        } catch (Exception exp) {
            SNMMgrLogger.printTraceLog(exp.getMessage(), SNMMgrLogger.SYSTEM);
            SNMMgrLogger.printTraceLog("DumpLogPut Error...", SNMMgrLogger.SYSTEM);
        }

        // This sits outside the try, so the dump is closed by a separator even when a section
        // failed.
        SNMMgrLogger.printTraceLog(SRV_INFO_LOG_SEPARATOR_LINE, SNMMgrLogger.SYSTEM);

        // メソッド終了位置ログを出力する。
        SNMMgrLogger.printMethodEndSystemLevelLog(className, methodName, void.class);
    }

    /**
     * <p>メソッド説明<br>
     * サーバ共通情報ログ
     * </p>
     */
    private static void putLogServerCommonInfo(Locale locale) {
        SNMMgrLogger.printTraceLog(SRV_INFO_LOG_SEPARATOR_LINE, SNMMgrLogger.SYSTEM);
        SNMMgrLogger.printTraceLog("# Server Common Information", SNMMgrLogger.SYSTEM);
        SNMMgrLogger.printTraceLog(SRV_INFO_LOG_SEPARATOR_LINE, SNMMgrLogger.SYSTEM);

        try {
            // The SNMException message is resolved for the caller's locale. Because it is caught
            // here, a server-side failure does not stop the client section.
            CommonController.getInstance().getCommonModel().putLogSubsystemParamModelInfo(locale);
        } catch (SNMException e) {
            SNMMgrLogger.printTraceLog("SeverCommonInfoLogPut Error...", SNMMgrLogger.SYSTEM);
            SNMMgrLogger.printTraceLog(e.getMessage(locale), SNMMgrLogger.SYSTEM);
        }
    }

    /**
     * <p>メソッド説明<br>
     * 全クライアント情報ログ
     * </p>
     */
    private static void putLogAllClientInfo(Locale locale) {
        SNMMgrLogger.printTraceLog(SRV_INFO_LOG_SEPARATOR_LINE, SNMMgrLogger.SYSTEM);
        SNMMgrLogger.printTraceLog("# All Client Information", SNMMgrLogger.SYSTEM);
        SNMMgrLogger.printTraceLog(SRV_INFO_LOG_SEPARATOR_LINE, SNMMgrLogger.SYSTEM);

        // There is no catch here, so a failure propagates to putDumpLog, which logs it and still
        // closes the dump.
        ClientController.getInstance().getClientManager().putLogClientModelInfo(locale);
    }

}
