/*
 * Reads a storage unit's power-saving (spin-down/up) state, and spins the drives of one RAID group
 * down or up. Each call goes through the subsystem model's utility object against the unit's
 * DFUnit. getPowerSavingInformation first asks the option license controller whether power saving
 * is enabled and returns null when it is not. Otherwise it copies the library's
 * SpinDownUpInformation, with its RG and LU entries, into locale-aware beans. The two spin methods
 * take only an RG number and return nothing. Every DiskArrayException from the library is rethrown
 * wrapped in SNMException, so callers handle one exception type.
 */
package jp.co.elbelio.rsd.snm.controller;

import java.util.Locale;

import jp.co.elbelio.rsd.snm.bean.PowerSavingInformationBean;
import jp.co.elbelio.rsd.snm.bean.SpinDownUpLuInfoBean;
import jp.co.elbelio.rsd.snm.bean.SpinDownUpRGInfoBean;
import jp.co.elbelio.rsd.snm.common.SNMException;
import jp.co.elbelio.rsd.snm.common.SNMMgrLogger;
import jp.co.elbelio.rsd.snm.model.SubsystemModel;
import jp.co.elbelio.str.diskarray.DiskArrayException;
import jp.co.elbelio.str.diskarray.SpinDownUpInformation;
import jp.co.elbelio.str.diskarray.SpinDownUpLuInfo;
import jp.co.elbelio.str.diskarray.SpinDownUpRGInfo;

/**
 *  <PRE>
 *  省電力コントローラ クラス
 *  </PRE>
 *
 */
public class PowerSavingController extends BaseController {

    /** クラス名 */
    private final String CLASS_NM = this.getClass().getName();
    /* -------------------- [public] -------------------- */

    /**
     * コンストラクタ
     *
     * @param ss サブシステムモデルクラスのインスタンス
     * @param unitName ユニット名
     * @param locale 国際化対応情報
     */
    public PowerSavingController(SubsystemModel ss, String unitName, Locale locale) {
        super(ss, unitName, locale);
        Object params[] = {ss, unitName, locale};
        SNMMgrLogger.printObjectCreateLog(CLASS_NM, params, SNMMgrLogger.DEBUG);
    }

    /* -------------------- [public] -------------------- */

    /**
     * <PRE>
     * 省電力情報取得処理
     * </PRE>
     *
     * @return 省電力情報
     * @exception SNMException
     */
    public PowerSavingInformationBean getPowerSavingInformation()
                                                        throws SNMException {

        Object params[] = {};
        final String METHOD_NAME = "getPowerSavingInformation()";

        // ----- ログ出力
        SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NM, METHOD_NAME, params);

        // サブシステムのライセンス情報を取得
        // 省電力機能が有効でなければnullを返す
        OptionLicenseController olic
                = this.subsystem.getOptionLicenseController(this.locale);
        // When power saving is not enabled, the method returns null before any library call, so
        // callers must treat null as "not available". The start log is written on this path but
        // the end log is not.
        if (!olic.isEnablePowerSavingCompound()) {
            return null;
        } else {
            // 省電力情報を取得
            SpinDownUpInformation spinDownUpInformation;

            try {

                // One library call reads the whole spin-down/up state. On failure the
                // DiskArrayException is wrapped and rethrown, so no partly filled bean is ever
                // returned.
                spinDownUpInformation
                        = this.subsystem.getUtility()
                        .DF_GetSpinDownUpInformation(this.subsystem.getDFUnit());
            } catch (DiskArrayException dae) {
                throw new SNMException(dae);
            }

            // VOに取得結果を設定して返却
            PowerSavingInformationBean psBean
                    = new PowerSavingInformationBean(spinDownUpInformation, this.locale);

            // スピンダウンアップ対象RG情報を取得
            SpinDownUpRGInfo[] spinDownUpRGInfo
                    = spinDownUpInformation.getSpinDownUpRGInfo();

            // VOに取得結果を設定
            for (int i = 0; i < spinDownUpInformation.getRGCount(); i++) {
                // getRGCount bounds the loop, so the array must hold at least that many entries.
                // Null slots are skipped: with a count of 3 and slot 1 null, only two RG beans are
                // added, in array order.
                if (null != spinDownUpRGInfo[i]) {
                    psBean.addSpinDownUpRGInfo(
                            new SpinDownUpRGInfoBean(spinDownUpRGInfo[i], this.locale));
                }
            }

            // スピンダウンアップ対象LU情報を取得
            SpinDownUpLuInfo[] spinDownUpLuInfo
                    = spinDownUpInformation.getSpinDownUpLuInfo();

            // VOに取得結果を設定
            for (int i = 0; i < spinDownUpInformation.getLUCount(); i++) {
                // LU entries up to getLUCount are wrapped in array order, without the null check
                // used for RG entries.
                psBean.addSpinDownUpLuInfo(
                        new SpinDownUpLuInfoBean(spinDownUpLuInfo[i], this.locale));
            }

            // ----- ログ出力
            SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM, METHOD_NAME, psBean);

            return psBean;
        }
    }

    /**
     * <PRE>
     * RG単位スピンダウン処理
     * </PRE>
     *
     * @param rgno RG番号
     * @throws SNMException
     */
    public void spinDownDriveByRG(int rgno)
                                            throws SNMException {

        // The boxed RG number only feeds the start log.
        Object params[] = {new Integer(rgno)};
        final String METHOD_NAME = "spinDownDriveByRG()";

        // ----- ログ出力
        SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NM, METHOD_NAME, params);

        // スピンダウン実行
        try {

            // The RG number is passed through unchanged and no range check happens here. Any
            // library rejection surfaces as SNMException.
            this.subsystem.getUtility()
                    .DF_SpinDownDriveByRG(this.subsystem.getDFUnit(), rgno);
        } catch (DiskArrayException dae) {
            throw new SNMException(dae);
        }

        // ----- ログ出力
        SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM, METHOD_NAME, void.class);
    }

    /**
     * <PRE>
     * RG単位スピンアップ処理
     * </PRE>
     *
     * @param rgno RG番号
     * @throws SNMException SNMException
     */
    public void spinUpDriveByRG(int rgno)
                                            throws SNMException {

        Object params[] = {new Integer(rgno)};
        final String METHOD_NAME = "spinUpDriveByRG()";

        // ----- ログ出力
        SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NM, METHOD_NAME, params);

        // スピンアップ実行
        try {

            // Same pattern as spinDownDriveByRG; only the library operation differs.
            this.subsystem.getUtility()
                    .DF_SpinUpDriveByRG(this.subsystem.getDFUnit(), rgno);
        } catch (DiskArrayException dae) {
            throw new SNMException(dae);
        }

        // ----- ログ出力
        SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM, METHOD_NAME, void.class);
    }
}
