/*
 * Wraps the option-license part of the disk array API that BaseController's getArrayAllInfo
 * exposes, and converts each DiskArrayException into an SNMException. getOptionLicenses lists
 * opened options as OptionLicenseBean objects, and changeOptionLicenseInfo switches an option on
 * or off. The two FromCode methods open or close a license by key, while the file pair first reads
 * a license file into an OptionLicenseFileBean and then installs what that bean holds. The
 * isEnable checks call getOptionsEXT on every check and read the entry at a fixed OPTION_CODE
 * index, and the compound checks combine several of them. Beans are built with the locale, and
 * file access uses the subsystem, both held by BaseController.
 */
package jp.co.elbelio.rsd.snm.controller;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import jp.co.elbelio.rsd.snm.bean.OptionLicenseBean;
import jp.co.elbelio.rsd.snm.bean.OptionLicenseFileBean;
import jp.co.elbelio.rsd.snm.common.SNMException;
import jp.co.elbelio.rsd.snm.common.SNMMgrLogger;
import jp.co.elbelio.rsd.snm.model.SubsystemModel;
import jp.co.elbelio.str.diskarray.DiskArrayException;
import jp.co.elbelio.str.diskarray.LicenseInformation;
import jp.co.elbelio.str.diskarray.Option;

/**
 * OptionLicenseControllerクラス。<BR>
 *
 */
public class OptionLicenseController extends BaseController {

    /**
     * TurboLUN
     */
    public static final int OPTION_CODE_TURBO_LU = 0;

    /**
     * LUN.Security
     */
    public static final int OPTION_CODE_LUN_SECURITY = 1;

    /**
     * 機器ID引継機能
     */
    public static final int OPTION_CODE_IDTAKING_OVER = 2;

    /**
     * Password Protection
     */
    public static final int OPTION_CODE_PSW_PROTEC = 3;

    /**
     * SNMP
     */
    public static final int OPTION_CODE_SNMP = 4;

    /**
     * ShadowImage
     */
    public static final int OPTION_CODE_MRCF_LITE = 5;

    /**
     * 統合LU管理
     */
    public static final int OPTION_CODE_INTEGRATE_LU = 6;

    /**
     * ShadowImageRemoteReplication
     */
    public static final int OPTION_CODE_RVRFSRC = 7;

    /**
     * TrueCopy
     */
    public static final int OPTION_CODE_SRC = 8;

    /**
     * LUN Manager
     */
    public static final int OPTION_CODE_LUN_MANAGE = 9;

    /**
     * Snapshot
     */
    public static final int OPTION_CODE_SNAPSHOT = 10;

    /**
     * LU Guard
     */
    public static final int OPTION_CODE_LU_GUARD = 11;

    /**
     * Performance Monitor
     */
    public static final int OPTION_CODE_PFM_MONITOR = 12;

    /**
     * Cache Partition Manager
     */
    public static final int OPTION_CODE_CACHE_PARTITION = 15;

    /**
     * CopyTrue Async 
     */
    public static final int OPTION_CODE_TRUECOPYASYNC = 19;

    /**
     * AUDITLOG
     */
    public static final int OPTION_CODE_AUDITLOG = 20;

    /**
     * ACCOUNT
     */
    public static final int OPTION_CODE_ACCOUNT = 21;

    /**
     * LU MIGRATION
     */
    public static final int OPTION_CODE_LU_MIGRATION = 22;

    /**
     * ELECTRICAL_POWER_SAVING
     */
    public static final int OPTION_CODE_ELECTRICAL_POWER_SAVING = 23;
    
    
    /**
     * TRAY_POWER_SAVING
     */
    public static final int OPTION_CODE_TRAY_POWER_SAVING = 36;
    

    /**
     * CopyTrue Simple DR 
     */
    public static final int OPTION_CODE_SIMPLEDR = 19;
    
    
    /**
     * TCE
     */
    public static final int OPTION_CODE_TCE = 37;

    /**
     * ロック
     */
    public static final int OPTION_STATE_CLOSED = 0;

    /**
     * オープン
     */
    public static final int OPTION_STATE_OPENED = 1;

    /**
     * 無効
     */
    public static final int OPTION_OPENED_DISABLE = 0;

    /**
     * 有効
     */
    public static final int OPTION_OPENED_ENABLE = 1;

    /**
     * Key方式
     */
    public static final int OPTION_OPEN_MODE_KEY = 0;

    /**
     * パス方式
     */
    public static final int OPTION_OPEN_MODE_PATH = 1;




    /**
     * コンストラクタ。<BR>
     * @param subsystemModel サブシステムモデルクラス
     * @param unitName アレイ名
     * @param locale       ロケール
     */
    public OptionLicenseController(SubsystemModel subsystemModel,
                                   String unitName,
                                   Locale locale) {
        // The subsystem, unit name and locale go to BaseController, which supplies the subsystem
        // and locale fields and the getArrayAllInfo accessor used throughout this class. The
        // creation itself is only logged, at DEBUG level.
        super(subsystemModel, unitName, locale);
        Object optionLicenseController[] = { subsystemModel, unitName, locale };
        SNMMgrLogger.printObjectCreateLog(getClass().getName(), optionLicenseController, SNMMgrLogger.DEBUG);
    }

    /**
     * オプションライセンスの情報を取得する。<BR>
     * <br>
     * @return オプションライセンス情報
     * <br>
     * @throws SNMException DiskArrayExceptionをSNMExceptionに変換した例外
     */
    public List getOptionLicenses() throws SNMException {
        SNMMgrLogger.printMethodStartMsgLevelLog(getClass().getName(),
                                             "getOptionLicenses",
                                             null);

        // Stays null if the API returns no array, and the loop condition below treats that as an
        // empty result.
        Option[] optionLicenses = null;

        try {
            // オプション情報を取得
            optionLicenses = getArrayAllInfo().getOptionsEXT();
        } catch (DiskArrayException e) {
            throw new SNMException(e);
        }

        List list = new ArrayList();
        // The null test sits in the loop condition, so a null array yields an empty list rather
        // than an exception. Only entries whose getOpenOption equals OPTION_STATE_OPENED (1) are
        // wrapped, in array order. For open states 1, 0, 1, the raw list holds two beans, built
        // from entries 0 and 2 with this controller's locale.
        for (int index = 0; optionLicenses != null && index < optionLicenses.length; index++) {
            // Openでないものは取得しない(Lockのものは除外)
            if (optionLicenses[index].getOpenOption() == OPTION_STATE_OPENED) {
                list.add(new OptionLicenseBean(optionLicenses[index], locale));
            }
        }

        SNMMgrLogger.printMethodEndMsgLevelLog(getClass().getName(),
                                               "getOptionLicenses",
                                               list);
        return list;
    }

    /**
     * オプションライセンスの有効無効設定を変更する。<BR>
     * <br>
     * @param licenseType オプションライセンスの種類
     *              <code>OPTION_CODE_TURBO_LU<br>
     *                    OPTION_CODE_LUN_SECURITY<br>
     *                    OPTION_CODE_IDTAKING_OVER<br>
     *                    OPTION_CODE_PSW_PROTEC<br>
     *                    OPTION_CODE_SNMP<br>
     *                    OPTION_CODE_MRCF_LITE<br>
     *                    OPTION_CODE_INTEGRATE_LU<br>
     *                    OPTION_CODE_RVRFSRC<br>
     *                    OPTION_CODE_SRC<br>
     *                    OPTION_CODE_LUN_MANAGE<br>
     *                    OPTION_CODE_SNAPSHOT<br>
     *                    OPTION_CODE_LU_GUARD<br>
     *                    OPTION_CODE_PFM_MONITOR</code><br>
     * @param changeMode 変更後のModeを設定
     *              <code>OPTION_OPENED_DISABLE: 無効<br>
     *                   OPTION_OPENED_ENABLE: 有効</code><br>
     * <br>
     * @return true:成功<br>false:失敗
     * <br>
     * @throws SNMException DiskArrayExceptionをSNMExceptionに変換した例外
     */
    public boolean changeOptionLicenseInfo(int licenseType, int changeMode)
            throws SNMException {
        SNMMgrLogger.printMethodStartMsgLevelLog(getClass().getName(),
                                             "changeOptionLicenseInfo",
                                             new Object[]{new Integer(licenseType), new Integer(changeMode)});

        boolean result;
        // licenseType is passed straight through as the option code, for example OPTION_CODE_SNMP
        // (4), and changeMode as the new value. The API's boolean is returned unchanged, so false
        // comes back as a value while API errors arrive as SNMException.
        try {
            // Optionの有効無効を変更
            result = getArrayAllInfo().setOptionEnabledEXT(licenseType, changeMode);
        } catch (DiskArrayException e) {
            throw new SNMException(e);
        }

        SNMMgrLogger.printMethodEndMsgLevelLog(getClass().getName(),
                                               "changeOptionLicenseInfo",
                                                new Boolean(result));
        return result;
    }

    /**
     * ライセンスコードからオプションライセンスをインストールする。<BR>
     * <br>
     * @param licenseCode ライセンスコード
     * <br>
     * @return true:成功<br>false:失敗
     * <br>
     * @throws SNMException DiskArrayExceptionをSNMExceptionに変換した例外
     */
    public boolean installOptionLicenseFromCode(String licenseCode)
            throws SNMException {
        SNMMgrLogger.printMethodStartMsgLevelLog(getClass().getName(),
                                             "installOptionLicenseFromCode",
                                             new Object[]{licenseCode});

        boolean result;
        // Opening by key uses mode OPTION_OPEN_MODE_KEY (0) together with OPTION_OPENED_ENABLE
        // (1). deinstallOptionLicenseFromCode makes the same call with OPTION_OPENED_DISABLE (0),
        // so the two methods differ only in that one value.
        try {
            // Key方式で、ライセンスを追加
            result = getArrayAllInfo().setOptionOpenEXT(OPTION_OPEN_MODE_KEY,
                                                     OPTION_OPENED_ENABLE, licenseCode);
        } catch (DiskArrayException e) {
            throw new SNMException(e);
        }

        SNMMgrLogger.printMethodEndMsgLevelLog(getClass().getName(),
                                               "installOptionLicenseFromCode",
                                                new Boolean(result));
        return result;
    }

    /**
     * ライセンスコードからオプションライセンスをデインストールする。<BR>
     * <br>
     * @param licenseCode ライセンスコード
     * <br>
     * @return true:成功<br>false:失敗
     * <br>
     * @throws SNMException DiskArrayExceptionをSNMExceptionに変換した例外
     */
    public boolean deinstallOptionLicenseFromCode(String licenseCode)
            throws SNMException {
        SNMMgrLogger.printMethodStartMsgLevelLog(getClass().getName(),
                                             "deinstallOptionLicenseFromCode",
                                             new Object[]{licenseCode});

        boolean result;
        try {
            // Same key-mode call as installOptionLicenseFromCode, but with 0 as the second
            // argument. The API's boolean result is returned unchanged.
            result = getArrayAllInfo().setOptionOpenEXT(OPTION_OPEN_MODE_KEY,
                                                     OPTION_OPENED_DISABLE,
                                                     licenseCode);
        } catch (DiskArrayException e) {
            throw new SNMException(e);
        }

        SNMMgrLogger.printMethodEndMsgLevelLog(getClass().getName(),
                                               "deinstallOptionLicenseFromCode",
                                                new Boolean(result));
        return result;
    }

    /**
     * ファイルからオプションライセンス情報を読み込む。<BR>
     * <br>
     * @param fileNm 読み込むファイル名
     * <br>
     * @return オプションライセンス情報
     * <br>
     * @throws SNMException DiskArrayExceptionをSNMExceptionに変換した例外
     */
    public OptionLicenseFileBean getOptionLicenseListFromFile(String fileNm)
            throws SNMException {
        SNMMgrLogger.printMethodStartMsgLevelLog(getClass().getName(),
                                             "getOptionLicenseListFromFile",
                                             new Object[]{ fileNm });

        LicenseInformation result;
        try {
            // The file is read through the subsystem's utility for this DF unit rather than
            // through getArrayAllInfo, and nothing is installed at this step. The returned bean
            // holds the LicenseInformation that installOptionLicenseFromFile later takes back out
            // of it.
            result = subsystem.getUtility().DF_GetLicenseFile(subsystem.getDFUnit(), fileNm);
        } catch (DiskArrayException e) {
            throw new SNMException(e);
        }

        OptionLicenseFileBean bean = new OptionLicenseFileBean(result, locale);

        SNMMgrLogger.printMethodEndMsgLevelLog(getClass().getName(),
                                               "getOptionLicenseListFromFile",
                                               bean);
        return bean;
    }

    /**
     * ファイルから読み込んだオプションライセンス情報をインストールする。<BR>
     * <br>
     * @param bean オプションライセンス情報
     * <br>
     * @return オプションライセンス情報
     * <br>
     * @throws SNMException DiskArrayExceptionをSNMExceptionに変換した例外
     */
    public OptionLicenseFileBean installOptionLicenseFromFile(OptionLicenseFileBean bean)
            throws SNMException {
        SNMMgrLogger.printMethodStartMsgLevelLog(getClass().getName(),
                                             "installOptionLicenseFromFile",
                                             new Object[]{ bean });

        // A null bean is rejected before any API call with the same bad-argument code that the
        // password controller uses.
        if (bean == null) {
            throw new SNMException("DMEGFF0000");
        }

        LicenseInformation result;
        try {
            // All licenses held by the bean are sent in a single setOptionOpenMultiEXT call. The
            // LicenseInformation that the call returns, not the one passed in, is wrapped into a
            // new bean, so callers should read the returned bean rather than their own.
            result = getArrayAllInfo().setOptionOpenMultiEXT(bean.getLicenseInformation());
        } catch (DiskArrayException e) {
            throw new SNMException(e);
        }

        OptionLicenseFileBean resultBean = new OptionLicenseFileBean(result, locale);

        SNMMgrLogger.printMethodEndMsgLevelLog(getClass().getName(),
                                               "installOptionLicenseFromFile",
                                               resultBean);
        return resultBean;
    }

    /**
     * オプション情報を最新化します。
     * @throws SNMException SNMレイヤの例外
     */
    public void refreshOptionLicenses()
            throws SNMException {

        //メソッド開始メッセージ
        String className = this.getClass().getName();
        SNMMgrLogger.printMethodStartMsgLevelLog(className, "refreshOptionLicenses()", null);

        try {
            // Asks the array info object to refresh its option data. Nothing is returned, and a
            // DiskArrayException is only converted.
            getArrayAllInfo().refreshOptionsEXT();
        } catch(DiskArrayException e) {
            throw new SNMException(e);
        }

        //メソッド終了メッセージ
        SNMMgrLogger.printMethodEndMsgLevelLog(className, "refreshOptionLicenses()", void.class);
    }

    //==============================================================
    //        以下オプション種別確認用メソッド
    //==============================================================

    /**
     * Cache Residency Managerが有効かチェックする。<BR>
     * <br>
     * @return <b>true</b> - Cache Residency Manager有効<br><b>false</b> - Cache Residency Manager無効
     * @throws SNMException 情報取得失敗時
     */
    public boolean isEnableCacheResidency() throws SNMException {

        try {
            // Reads entry OPTION_CODE_TURBO_LU (0) and returns its isEnabled flag rather than the
            // open state that getOptionLicenses filters on. Every single-option check below
            // follows this pattern with its own index. No null or length test is made, so the
            // array must hold more entries than the index read; for index 0 that means at least
            // one.
            boolean ret = getArrayAllInfo().getOptionsEXT()[OPTION_CODE_TURBO_LU].isEnabled();
            return ret;
           } catch (DiskArrayException e) {
              throw new SNMException(e);
           }
    }

    /**
     * パスワードプロテクションがオープンされているかチェックする。<BR>
     * <br>
     * @return <b>true</b> - パスワードプロテクション有効<br><b>false</b> - パスワードプロテクション無効
     * @throws SNMException 情報取得失敗時
     */
    public boolean isEnablePasswordProtection() throws SNMException {

        try {
            // Reads index OPTION_CODE_PSW_PROTEC (3) through isEnabled, so the option array must
            // have at least 4 entries.
            boolean ret = getArrayAllInfo().getOptionsEXT()[OPTION_CODE_PSW_PROTEC].isEnabled();
            return ret;
           } catch (DiskArrayException e) {
              throw new SNMException(e);
           }
    }
    
    /**
     * SNMPがオープンされているかチェックする。<BR>
     * <br>
     * @return <b>true</b> - SNMP有効<br><b>false</b> - SNMP無効
     * @throws SNMException 情報取得失敗時
     */
    public boolean isEnableSNMP() throws SNMException {

        try {
            // Reads index OPTION_CODE_SNMP (4), which needs at least 5 entries.
            boolean ret = getArrayAllInfo().getOptionsEXT()[OPTION_CODE_SNMP].isEnabled();
            return ret;
           } catch (DiskArrayException e) {
              throw new SNMException(e);
           }
    }
    
    /**
     * ShadowImageがオープンされているかチェックする。<BR>
     * <br>
     * @return <b>true</b> - ShadowImage有効<br><b>false</b> - ShadowImage無効
     * @throws SNMException 情報取得失敗時
     */
    public boolean isEnableShadowImage() throws SNMException {

        try {
            // Reads index OPTION_CODE_MRCF_LITE (5), which needs at least 6 entries.
            boolean ret = getArrayAllInfo().getOptionsEXT()[OPTION_CODE_MRCF_LITE].isEnabled();
            return ret;
           } catch (DiskArrayException e) {
              throw new SNMException(e);
           }
    }
    
    /**
     * TrueCopyがオープンされているかチェックする。<BR>
     * <br>
     * @return <b>true</b> - TrueCopy有効<br><b>false</b> - TrueCopy無効
     * @throws SNMException 情報取得失敗時
     */
    public boolean isEnableTrueCopy() throws SNMException {

        try {
            // Reads index OPTION_CODE_SRC (8), which needs at least 9 entries.
            boolean ret = getArrayAllInfo().getOptionsEXT()[OPTION_CODE_SRC].isEnabled();
            return ret;
           } catch (DiskArrayException e) {
              throw new SNMException(e);
           }
    }
    
    /**
     * LUN Managerがオープンされているかチェックする。<BR>
     * <br>
     * @return <b>true</b> - LUN Manager有効<br><b>false</b> - LUN Manager無効
     * @throws SNMException 情報取得失敗時
     */
    public boolean isEnableLUNManager() throws SNMException {

        try {
            // Reads index OPTION_CODE_LUN_MANAGE (9), which needs at least 10 entries.
            boolean ret = getArrayAllInfo().getOptionsEXT()[OPTION_CODE_LUN_MANAGE].isEnabled();
            return ret;
           } catch (DiskArrayException e) {
              throw new SNMException(e);
           }
    }
    
    /**
     * Snapshotがオープンされているかチェックする。<BR>
     * <br>
     * @return <b>true</b> - Snapshot有効<br><b>false</b> - Snapshot無効
     * @throws SNMException 情報取得失敗時
     */
    public boolean isEnableSnapshot() throws SNMException {

        try {
            // Reads index OPTION_CODE_SNAPSHOT (10), which needs at least 11 entries.
            boolean ret = getArrayAllInfo().getOptionsEXT()[OPTION_CODE_SNAPSHOT].isEnabled();
            return ret;
           } catch (DiskArrayException e) {
              throw new SNMException(e);
           }
    }
    
    /**
     * LU Guardがオープンされているかチェックする。<BR>
     * <br>
     * @return <b>true</b> - LU Guard有効<br><b>false</b> - LU Guard無効
     * @throws SNMException 情報取得失敗時
     */
    public boolean isEnableLUGuard() throws SNMException {

        try {
            // Reads index OPTION_CODE_LU_GUARD (11), which needs at least 12 entries.
            boolean ret = getArrayAllInfo().getOptionsEXT()[OPTION_CODE_LU_GUARD].isEnabled();
            return ret;
           } catch (DiskArrayException e) {
              throw new SNMException(e);
           }
    }
    
    /**
     * PFM Monitorがオープンされているかチェックする。<BR>
     * <br>
     * @return <b>true</b> - PFM Monitor有効<br><b>false</b> - PFM Monitor無効
     * @throws SNMException 情報取得失敗時
     */
    public boolean isEnablePFMMonitor() throws SNMException {

        try {
            // Reads index OPTION_CODE_PFM_MONITOR (12), which needs at least 13 entries.
            boolean ret = getArrayAllInfo().getOptionsEXT()[OPTION_CODE_PFM_MONITOR].isEnabled();
            return ret;
           } catch (DiskArrayException e) {
              throw new SNMException(e);
           }
    }
    
    /**
     * Cache Partitionがオープンされているかチェックする。<BR>
     * <br>
     * @return <b>true</b> - Cache Partition有効<br><b>false</b> - Cache Partition無効
     * @throws SNMException 情報取得失敗時
     */
    public boolean isEnableCachePartition() throws SNMException {

        try {
            // Reads index OPTION_CODE_CACHE_PARTITION (15), which needs at least 16 entries.
            // Indices 13 and 14 have no constant in this class.
            boolean ret = getArrayAllInfo().getOptionsEXT()[OPTION_CODE_CACHE_PARTITION].isEnabled();
            return ret;
           } catch (DiskArrayException e) {
              throw new SNMException(e);
           }
    }

    /**
     * SimpleDRがオープンされているかチェックする。<BR>
     * <br>
     * @return <b>true</b> - SimpleDR有効<br><b>false</b> - SimpleDR無効
     * @throws SNMException 情報取得失敗時
     */
    public boolean isEnableSimpleDR() throws SNMException {

        try {
            // Reads index OPTION_CODE_SIMPLEDR (19), which needs at least 20 entries.
            boolean ret = getArrayAllInfo().getOptionsEXT()[OPTION_CODE_SIMPLEDR].isEnabled();
            return ret;
           } catch (DiskArrayException e) {
              throw new SNMException(e);
           }
    }

    /**
     * TCEがオープンされているかチェックする。<BR>
     * <br>
     * @return <b>true</b> - TCE有効<br><b>false</b> - TCE無効
     * @throws SNMException 情報取得失敗時
     */
    public boolean isEnableTCE() throws SNMException {

        try {
            // Reads index OPTION_CODE_TCE (37), the highest index read in this class, so this
            // check needs at least 38 entries.
            boolean ret = getArrayAllInfo().getOptionsEXT()[OPTION_CODE_TCE].isEnabled();
            return ret;
           } catch (DiskArrayException e) {
              throw new SNMException(e);
           }
    }


    /**
     * TCE or SimpleDRが有効かチェックする。<BR>
     *
     * @return <b>true</b> - TCEまたはSimpleDRが有効<br><b>false</b> - TCEおよびSimpleDRが無効
     * @throws SNMException 情報取得失敗時
     */
    public boolean isEnableTCEorSDR() throws SNMException {

        // Both checks run before the OR, so two option fetches happen even when TCE is already
        // enabled, and a failure in either one throws. The result is true when index 37 or index
        // 19 is enabled.
        boolean enableTCE = isEnableTCE();
        boolean enableSimpleDR = isEnableSimpleDR();

        if(enableTCE || enableSimpleDR)
            return true;
        else
            return false;
    }

    /**
     * AuditLogがオープンされているかチェックする。<BR>
     * <br>
     * @return <b>true</b> - AuditLog有効<br><b>false</b> - AuditLog無効
     * @throws SNMException 情報取得失敗時
     */
    public boolean isEnableAuditLog() throws SNMException {
        try {
            // Reads index OPTION_CODE_AUDITLOG (20), which needs at least 21 entries.
            boolean ret = getArrayAllInfo().getOptionsEXT()[OPTION_CODE_AUDITLOG].isEnabled();
            return ret;
        }
        catch(DiskArrayException e) {
            throw new SNMException(e);
        }
    }

    /**
     * AccountAutheticationがオープンされているかチェックする。<BR>
     * <br>
     * @return <b>true</b> - AccountAutehtication有効<br><b>false</b> - AccountAutehtication無効
     * @throws SNMException 情報取得失敗時
     */
    public boolean isEnableAccountAuthetication() throws SNMException {
        try {
            // Reads index OPTION_CODE_ACCOUNT (21), which needs at least 22 entries.
            boolean ret = getArrayAllInfo().getOptionsEXT()[OPTION_CODE_ACCOUNT].isEnabled();
            return ret;
        }
        catch (DiskArrayException e) {
            throw new SNMException(e);
        }
    }

    /**
     * Volume Migration がオープンされているかチェックする。<BR>
     * <br>
     * @return <b>true</b> - Volume Migration有効<br><b>false</b> - Volume Migration無効
     * @throws SNMException 情報取得失敗時
     */
    public boolean isEnableVolumeMigration() throws SNMException {
        try {
            // Reads index OPTION_CODE_LU_MIGRATION (22), which needs at least 23 entries.
            boolean ret = getArrayAllInfo().getOptionsEXT()[OPTION_CODE_LU_MIGRATION].isEnabled();
            return ret;
        } catch (DiskArrayException e) {
            throw new SNMException(e);
        }
    }

    /**
     * PowerSaving がオープンされているかチェックする。<BR>
     * <br>
     * @return <b>true</b> - PowerSaving有効<br><b>false</b> - PowerSaving無効
     * @throws SNMException 情報取得失敗時
     */
    public boolean isEnablePowerSaving() throws SNMException {
        try {
            // Reads index OPTION_CODE_ELECTRICAL_POWER_SAVING (23), which needs at least 24
            // entries.
            boolean ret = getArrayAllInfo().getOptionsEXT()[OPTION_CODE_ELECTRICAL_POWER_SAVING].isEnabled();
            return ret;
        } catch (DiskArrayException e) {
            throw new SNMException(e);
        }
    }
    
    
    /**
     * TrayPowerSaving がオープンされているかチェックする。<BR>
     * <br>
     * @return <b>true</b> - TrayPowerSaving有効<br><b>false</b> - TrayPowerSaving無効
     * @throws SNMException 情報取得失敗時
     */
    public boolean isEnableTrayPowerSaving() throws SNMException {
        try {
            // Reads index OPTION_CODE_TRAY_POWER_SAVING (36), which needs at least 37 entries.
            boolean ret = getArrayAllInfo().getOptionsEXT()[OPTION_CODE_TRAY_POWER_SAVING].isEnabled();
            return ret;
        } catch (DiskArrayException e) {
            throw new SNMException(e);
        }
    }
    
    /**
     * PowerSavingとTrayPowerSaving(2PowerSaving)がオープンされているかチェックする。<BR>
     * <br>
     * @return <b>true</b> - PowerSaving or TrayPowerSaving(2PowerSaving)有効<br><b>false</b> - PowerSaving/TrayPowerSaving無効
     * @throws SNMException 情報取得失敗時
     */
    public boolean isEnablePowerSavingCompound() throws SNMException {
        boolean isEnablePowerSavingCompound = false;
        // Power saving at index 23 is checked first. Only when it is off is the unit condition
        // asked whether tray power saving is supported, and index 36 is read only if it is. For
        // example, 23 off, supported and 36 on gives true, while 23 off and unsupported gives
        // false without reading index 36.
        if (isEnablePowerSaving()) {
            isEnablePowerSavingCompound = true;
        }
        else if (subsystem.getUnitInformationController(locale).getCurrentUnitCondition().isSupportTrayPowerSaving()) {
            if (isEnableTrayPowerSaving()) {
                isEnablePowerSavingCompound = true;
            }
        }
        return isEnablePowerSavingCompound;
    }
    
}
