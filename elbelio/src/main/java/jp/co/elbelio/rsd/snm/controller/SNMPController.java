/*
 * Moves a storage unit's SNMP configuration between the unit, local files and an SNMPBean. The
 * configuration has two parts: monitoring settings and monitored-name variables. exportSNMPFiles
 * copies unit to files, and importSNMPFiles applies files to the unit. loadSNMPConfig and
 * saveSNMPConfig convert between files and a bean without addressing the unit. setSNMPConfig
 * pushes a bean's contents to the unit, and an SNMP_* selector says which parts apply. Library
 * DiskArrayExceptions are rethrown as SNMException.
 */
package jp.co.elbelio.rsd.snm.controller;

import java.util.Locale;

import jp.co.elbelio.rsd.snm.bean.SNMPBean;
import jp.co.elbelio.rsd.snm.common.SNMException;
import jp.co.elbelio.rsd.snm.common.SNMMgrLogger;
import jp.co.elbelio.rsd.snm.model.SubsystemModel;
import jp.co.elbelio.str.diskarray.DiskArrayException;
import jp.co.elbelio.str.diskarray.SnmpConfigInformation;

/**
 *  <PRE>
 *  SNMP制御コントローラ クラス
 *  </PRE>
 *
 */
public class SNMPController extends  BaseController {

    /** クラス名 */
    private final String CLASS_NAME  = this.getClass().getName();

    /** 監視設定：未設定 */
    public static final int SNMP_NO_SET  = 0;
    /** 監視設定：監視設定情報を設定する */
    public static final int SNMP_SET_CONF  = 1;
    /** 監視設定：監視先名変数情報を設定する */
    public static final int SNMP_SET_NAME  = 2;
    /** 監視設定：監視設定情報 ＋ 監視先名変数情報を設定する */
    public static final int SNMP_SET_ALL  = 3;

    /* -------------------- [public] -------------------- */

    /**
     * コンストラクタ
     *
     * @param ss サブシステムモデルクラスのインスタンス
     * @param unitName ユニット名
     * @param locale 国際化対応情報
     */
    public SNMPController(SubsystemModel ss, String unitName, Locale locale) {
        super(ss, unitName, locale);
        Object params[] = {ss, unitName, locale};
        SNMMgrLogger.printObjectCreateLog(CLASS_NAME, params, SNMMgrLogger.DEBUG);
    }

    /* -------------------- [public] -------------------- */

    /**
     * <PRE>
     * SNMPコンフィグ情報 エクスポート処理<BR>
     * </PRE>
     *
     * <p>
     * このメソッドでは監視設定情報と監視先名変数情報の2ファイルをエクスポートします。
     * </p>
     *
     * @param fnameConf 監視設定情報保存ファイル名
     * @param fnameName 監視先名変数情報保存ファイル名
     * @exception SNMException
     */
    public void exportSNMPFiles(String fnameConf, String fnameName)
                                        throws SNMException  {

        Object params[]                 = {fnameConf, fnameName};
        final String METHOD_NAME        = "exportSNMPFiles()";

        // ----- ログ出力
        SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NAME, METHOD_NAME, params);

        // コンフィグファイル出力
        try {

            // Both files are written in one library call, so neither part is exported on its own.
            this.subsystem.getUtility().DF_SnmpConfigOutput(
                    this.subsystem.getDFUnit(),
                    fnameConf,
                    fnameName);
        } catch (DiskArrayException dae) {
            throw new SNMException(dae);
        }

        // ----- ログ出力
        SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NAME, METHOD_NAME, void.class);
    }

    /**
     * <PRE>
     * SNMPコンフィグ情報 インポート処理<BR>
     * </PRE>
     *
     * <p>
     * このメソッドでは監視設定情報と監視先名変数情報の2ファイルをインポートします。
     * </p>
     *
     * @param fnameConf 監視設定情報保存ファイル名
     * @param fnameName 監視先名変数情報保存ファイル名
     * @throws SNMException
     */
    public void importSNMPFiles(String fnameConf, String fnameName)
                                                    throws SNMException {

        Object params[] = {fnameConf, fnameName};
        final String METHOD_NAME        = "importSNMPFiles()";

        // ----- ログ出力
        SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NAME, METHOD_NAME, params);

        // 読み込んだ時のファイルの状態でコントローラに設定
        try {

            // Both files are read and applied to the unit in one call, in whatever state they have
            // on disk at that moment.
            this.subsystem.getUtility().DF_SetSnmpConfig(this.subsystem.getDFUnit(), fnameConf, fnameName);
        } catch (DiskArrayException dae) {
            throw new SNMException(dae);
        }

        // ----- ログ出力
        SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NAME, METHOD_NAME, void.class);
    }

    /**
     * <PRE>
     * SNMPコンフィグ情報 読込み処理<BR>
     * </PRE>
     *
     * <p>
     * このメソッドでは監視設定情報ファイルと監視先名変数情報ファイルの2ファイルを読み込みます。
     * </p>
     *
     * @param fnameConf 監視設定情報設定ファイル名
     * @param fnameName 監視先名変数情報設定ファイル名
     * @return SNMPBean SNMPBeanのオブジェクト
     * @throws SNMException
     */
    public SNMPBean loadSNMPConfig(String fnameConf, String fnameName)
                                                    throws SNMException {

        Object params[]                 = {fnameConf, fnameName};
        final String METHOD_NAME        = "loadSNMPConfig()";

        // ----- ログ出力
        SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NAME, METHOD_NAME, params);

        // 監視設定情報生成と情報読み込み設定
        SNMPBean snmpBean   = null;

        try {

            // Only the files are read; getDFUnit is not called, so no unit is involved and the
            // bean just carries the data.
            SnmpConfigInformation sci
                    = this.subsystem.getUtility().DF_LoadSnmpConfig(fnameConf, fnameName);
            // 結果を監視設定情報VOに設定
            snmpBean = new SNMPBean(this.locale);
            // The bean is built only after the library read succeeds, so a failure never returns a
            // partly filled bean.
            snmpBean.setConfInfo(sci.getConfigData());
            snmpBean.setNameInfo(sci.getNameData());
        } catch (DiskArrayException dae) {
            throw new SNMException(dae);
        }

        // ----- ログ出力
        SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NAME, METHOD_NAME, snmpBean);

        return snmpBean;
    }

    /**
     * <PRE>
     * SNMPコンフィグ情報 保存処理<BR>
     * </PRE>
     * <p>
     * このメソッドでは監視設定情報ファイルと監視先名変数情報ファイルの2ファイルを保存します。
     * </p>
     *
     * @param snmpBean SNMPBeanのオブジェクト
     * @param fnameConf  監視設定情報設定ファイル名
     * @param fnameName 監視先名変数情報設定ファイル名
     * @throws SNMException
     */
    public void saveSNMPConfig(SNMPBean snmpBean, String fnameConf, String fnameName)
                                                    throws SNMException {

        Object params[] = {snmpBean, fnameConf, fnameName};
        final String METHOD_NAME        = "saveSNMPConfig()";

        // ----- ログ出力
        SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NAME, METHOD_NAME, params);

        // A null bean is a programming error and fails with DMEGFF0000 before any file is written.
        if ( null == snmpBean) {
            //設定値が取得できない場合
            throw new SNMException("DMEGFF0000"); // Program Error
        }

        // 監視設定情報VOから取得
        SnmpConfigInformation sci = new SnmpConfigInformation();
        // The bean's two parts are copied into a fresh SnmpConfigInformation, the type the library
        // save accepts.
        sci.setConfigData(snmpBean.getConfInfo());
        sci.setNameData(snmpBean.getNameInfo());

        // ファイル保存
        try {

            // Writes files only; the unit is not contacted.
            this.subsystem.getUtility().DF_SaveSnmpConfig(fnameConf, fnameName, sci);
        } catch (DiskArrayException dae) {
            throw new SNMException(dae);
        }

        // ----- ログ出力
        SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NAME, METHOD_NAME, void.class);
    }

    /**
     * <PRE>
     * SNMPコンフィグ情報 設定処理<BR>
     * </PRE>
     * <p>
     * このメソッドでは監視設定情報と監視先名変数情報をコントローラに設定します。
     * </p>
     *
     * @param snmpBean SNMPBeanのオブジェクト
     * @param isSet 設定種別（SNMP_NO_SET/SNMP_SET_CONF/SNMP_SET_NAME/SNMP_SET_ALL）
     * @throws SNMException
     */
    public void setSNMPConfig( SNMPBean snmpBean, int isSet )
                                                        throws SNMException {

        Object params[] = {snmpBean, new Integer(isSet)};
        final String METHOD_NAME        = "setSNMPConfig()";

        // ----- ログ出力
        SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NAME, METHOD_NAME, params);

        // A null bean fails with DMEGFF0000 before the unit is contacted.
        if( null == snmpBean) {
            //設定値が取得できない場合
            throw new SNMException("DMEGFF0000");// Program Error
        }

        // VOの情報でコントローラに設定
        SnmpConfigInformation sci   = new SnmpConfigInformation();
        sci.setConfigData(snmpBean.getConfInfo());
        sci.setNameData(snmpBean.getNameInfo());
        // SNMP_SET_CONF (1) and SNMP_SET_NAME (2) each select one part. SNMP_SET_ALL (3) is their
        // sum and selects both, and SNMP_NO_SET (0) selects neither. The value is passed on
        // unchecked, and both parts are always copied in, so the library applies the selection.
        sci.setSetValid(isSet);

        // SNMP設定(on memory)
        try {

            // The settings object goes to the unit directly, with no file I/O on this side.
            this.subsystem.getUtility()
                    .DF_SetSnmpConfigonMemory(this.subsystem.getDFUnit(), sci);
        } catch (DiskArrayException dae) {
            throw new SNMException(dae);
        }

        // ----- ログ出力
        SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NAME, METHOD_NAME, void.class);
    }
}
