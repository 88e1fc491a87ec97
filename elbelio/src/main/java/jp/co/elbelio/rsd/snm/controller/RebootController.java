/*
 * Reboots a storage unit and supplies the values a reboot dialog uses. unitReboot issues the
 * reboot and then pauses. checkRebootStatus asks each registered controller for the unit condition
 * and returns a status code. getStartTimeAndResetRebootTime builds a "min-max" minutes label for
 * the expected reinitialization time. A controller counts as registered when the unit parameters
 * hold a non-empty IP address for it. Certain DiskArrayException codes are treated as expected
 * outcomes and returned or tolerated; every other library failure becomes SNMException.
 */
package jp.co.elbelio.rsd.snm.controller;

import java.util.Locale;

import jp.co.elbelio.rsd.snm.common.SNMException;
import jp.co.elbelio.rsd.snm.common.SNMMessageUtil;
import jp.co.elbelio.rsd.snm.common.SNMMgrLogger;
import jp.co.elbelio.rsd.snm.model.SubsystemModel;
import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DiskArrayException;
import jp.co.elbelio.str.diskarray.LogicalInformation;

/**
 *  <PRE>
 *  Reboot コントローラ クラス
 *  </PRE>
 */
public class RebootController extends BaseController {

    /** OK:正常状態 */
    public static final int CHECK_REBOOT_NORMAL = 0;

    /** NG:正常終了以外のコンディションが取得された（"アカウント有効時間切れ"を除く） */
    public static final int CHECK_REBOOT_C_END_CONDITION = 16946433;

    /** NG:アカウントセッション有効時間切れ */
    public static final int CHECK_REBOOT_ACCOUNT_SESSION_TIMEOUT_ERR = 52363298;

    /** 例外発生時の待機時間 */
    private static final int SLEEP_EXCEPTION = 500;

    /** 正常終了時の待機時間 */
    private static final int SLEEP_NORMALEND = 1500;

    /** 再初期化時間ラベルに付加する区切り文字列 */
    private static final String REBOOT_TIME_LABEL_SEP = "-";

    /** 再初期化時間ラベル キー */
    private static final String REBOOT_TIME_LABEL_TIME_MIN = "RebootDialog.time.min";

    /* -------------------- [public] -------------------- */

    /**
     * コンストラクタ
     *
     * @param ss サブシステムモデルクラスのインスタンス
     * @param unitName ユニット名
     * @param locale 国際化対応情報
     */
    public RebootController(SubsystemModel ss, String unitName, Locale locale) {
        super(ss, unitName, locale);
        SNMMgrLogger.printObjectCreateLog(
                this.getClass().getName(),
                new Object[] {ss, unitName, locale},
                SNMMgrLogger.DEBUG);
    }

    /* -------------------- [public] -------------------- */

    /**
     * 再起動の状態をチェックします。
     * 登録済みの各コントローラについてユニットの状態を取得します。
     *
     * @return CHECK_REBOOT_NORMAL: 正常状態<BR>
     *          CHECK_REBOOT_C_END_CONDITION: NG 正常終了以外のコンディションが取得された（"アカウント有効時間切れ"を除く）<BR>
     *          CHECK_REBOOT_ACCOUNT_SESSION_TIMEOUT_ERR:NG アカウントセッション有効時間切れ<BR>
     * @throws SNMException SNMException
     */
    public int checkRebootStatus() throws SNMException {

        SNMMgrLogger.printMethodStartMsgLevelLog(
                this.getClass().getName(), "checkRebootStatus", new Object[] {this.unitName});

        // Stays CHECK_REBOOT_NORMAL unless a recognized condition is raised.
        int code = CHECK_REBOOT_NORMAL;


        DFUnit unit = this.getDFUnit();

        // Controllers 0 and 1 are checked in order, and the loop stops at the first recognized
        // condition. If controller 0 answers normally and controller 1 raises
        // CHECK_REBOOT_ACCOUNT_SESSION_TIMEOUT_ERR, the result is that code. Unregistered
        // controllers are skipped, so with neither registered the result is 0.
        for (int ctrlNo = 0; ctrlNo < 2; ctrlNo++) {
            // コントローラの登録チェック
            if(isRegistController(unit, ctrlNo)) {
                try {
                    // ユニットの状態を取得
                    this.subsystem.getUtility().DF_GetUnitCondition(unit, ctrlNo);
                } catch (DiskArrayException dae) {
                    // 正常終了以外のコンディション、チェックコンディション、アカウントセッション有効時間切れなら復帰する
                    if(!((dae.getCode() == CHECK_REBOOT_C_END_CONDITION)
                            || dae.isCheckCondition()
                            || (dae.getCode() == CHECK_REBOOT_ACCOUNT_SESSION_TIMEOUT_ERR))   ) {
                        // それ以外の場合は例外とする
                        throw new SNMException(dae);
                    }
                    // 戻り値をセットして終了する
                    code = dae.getCode();
                    // A check-condition exception also reaches here, and its own code is returned.
                    // That code need not equal either named constant.
                    break;
                }
            }
        }

        SNMMgrLogger.printMethodEndMsgLevelLog(
                this.getClass().getName(), "checkRebootStatus", new Integer(code));

        return code;
    }

    /**
     * コントローラの登録状態をチェックします。
     *
     * @param unit DFUnit
     * @param contNo 何台目のコントローラか
     *
     * @return true：登録済み
     *          false：未登録
     */
    private boolean isRegistController(DFUnit unit, int contNo) {

        SNMMgrLogger.printMethodStartDebugLevelLog(
                this.getClass().getName(), "isRegistController", new Object[] {unit, new Integer(contNo)});

        boolean result = true;

        // Null and empty addresses both mean the controller slot is not configured.
        String contIpAddr = unit.getParam().getIPAddress(contNo);

        if (contIpAddr == null) {
            result = false;
        } else if (contIpAddr.length() == 0) {
            result = false;
        }

        SNMMgrLogger.printMethodEndDebugLevelLog(
                this.getClass().getName(), "isRegistController", new Boolean(result));

        return result;
    }

    /**
     * DFUnit取得
     *
     * @return DFUnit DFUnit
     *
     * @throws SNMException SNMException
     */
    private DFUnit getDFUnit() throws SNMException {
        SNMMgrLogger.printMethodStartDebugLevelLog(
                this.getClass().getName(), "getDFUnit", new Object[] {this.unitName});

        // Wraps subsystem.getDFUnit with debug-level start and end logs.
        DFUnit unit = this.subsystem.getDFUnit();

        SNMMgrLogger.printMethodEndDebugLevelLog(
                this.getClass().getName(), "getDFUnit", unit);

        return unit;
    }

    /**
     * ユニットを再起動します。
     *
     * @throws SNMException SNMException
     */
    public void unitReboot() throws SNMException {

        SNMMgrLogger.printMethodStartMsgLevelLog(
                this.getClass().getName(), "unitReboot", new Object[] {this.unitName});

        DFUnit unit = getDFUnit();

        try {
            unit.UnitReboot();
        } catch (DiskArrayException dae) {
            try {
                // After a failed reboot request the method pauses 500 ms before rethrowing. An
                // interrupt only cuts the pause short.
                Thread.sleep(SLEEP_EXCEPTION);
            } catch (InterruptedException ie) {
                // 処理なし
            }
            throw new SNMException(dae);
        }

        try {
            // After a successful request the method waits 1500 ms before returning. An interrupt
            // ends the wait early and is otherwise ignored.
            Thread.sleep(SLEEP_NORMALEND);
        } catch (InterruptedException ie) {
            // 処理なし
        }

        SNMMgrLogger.printMethodEndMsgLevelLog(
                this.getClass().getName(), "unitReboot", void.class);
    }

    /**
     * リセットリブートタイムを取得します。

     * @return リセットリブートタイム
     * @throws SNMException SNMException
     */
    private String getResetRebootTime() throws SNMException {

        SNMMgrLogger.printMethodStartDebugLevelLog(
                this.getClass().getName(), "getResetRebootTime", new Object[] {this.unitName, this.locale});

        // リセットリブートタイムラベル
        String retResetRebootTimeLabel = "";

        // 戻り値格納用
        StringBuffer sb = new StringBuffer();

        DFUnit unit = this.getDFUnit();

        // スキップ条件：DFタイプが3未満
        if(unit.getDFType() < 3) {
            // DF types below 3 skip the lookup and return an empty label. This early return also
            // skips the end log.
            return retResetRebootTimeLabel;
        }

        LogicalInformation li = null;
        try {
            // Only CHECK_REBOOT_C_END_CONDITION is tolerated. li then stays null and the method
            // returns an empty label.
            li = unit.getLogicalInformation2();
        } catch (DiskArrayException dae) {
            // 正常終了以外のコンディション以外はエラーとする
            if (CHECK_REBOOT_C_END_CONDITION != dae.getCode()) {
                throw new SNMException(dae);
            }
        }

        // リブートタイムが取得できる場合のみ処理を行う
        if(null != li) {
            // Example: a minimum of 5 with a valid maximum of 20 gives "5-20" followed by the
            // localized minutes label. With no valid maximum the text is "5-15" plus the label.
            // Without a valid reboot time the label stays empty.
            if (li.isValidRebootTime2()) {
                // 再初期化の最小時間
                sb.append(li.getRebootTimeMin());

                sb.append(REBOOT_TIME_LABEL_SEP);

                // 再初期化時間の最大時間が取得できる場合は取得した値、取得できない場合は15を表示
                if (li.isValidMaxRebootTime()) {
                    sb.append(li.getMaxRebootTimeMin());
                } else {
                    sb.append("15");
                }

                sb.append(SNMMessageUtil.getLabel(REBOOT_TIME_LABEL_TIME_MIN, this.locale));

                retResetRebootTimeLabel = sb.toString();
            }
        }

        SNMMgrLogger.printMethodEndDebugLevelLog(
                this.getClass().getName(), "getResetRebootTime", retResetRebootTimeLabel);

        return retResetRebootTimeLabel;
    }

    /**
     * リセットリブートタイム取得を行います
     *
     * @return リセットリブートタイム
     * @throws SNMException SNMException
     */
    public String getStartTimeAndResetRebootTime() throws SNMException {

        SNMMgrLogger.printMethodStartMsgLevelLog(
                this.getClass().getName(), "getStartTimeAndResetRebootTime", new Object[] {this.unitName, this.locale});

        // Adds message-level logs around getResetRebootTime and returns its label unchanged, which
        // is empty when the time is unavailable.
        String retResetRebootTimeLabel = "";

        // リセットリブートタイムを取得します。
        retResetRebootTimeLabel = getResetRebootTime();

        SNMMgrLogger.printMethodEndMsgLevelLog(
                this.getClass().getName(), "getStartTimeAndResetRebootTime", retResetRebootTimeLabel);

        return retResetRebootTimeLabel;
    }
}
