/*
 * Reads and sets the real-time clock of a storage unit through the subsystem's utility object.
 * getRTCInfo wraps the unit's current time in an RTCBean for the caller's locale. setRTCInfo
 * either tells the unit to take the current time or writes the time held in a caller-supplied
 * RTCBean. Library DiskArrayExceptions come back as SNMException.
 */
package jp.co.elbelio.rsd.snm.controller;

import java.util.Locale;

import jp.co.elbelio.rsd.snm.bean.RTCBean;
import jp.co.elbelio.rsd.snm.common.SNMException;
import jp.co.elbelio.rsd.snm.common.SNMMgrLogger;
import jp.co.elbelio.rsd.snm.model.SubsystemModel;
import jp.co.elbelio.str.diskarray.DFTime;
import jp.co.elbelio.str.diskarray.DiskArrayException;

/**
 *  <PRE>
 *  時計制御コントローラ クラス
 *  </PRE>
 *
 */
public class RTCController extends BaseController {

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
    public RTCController(SubsystemModel ss, String unitName, Locale locale) {
        super(ss, unitName, locale);
        Object params[] = {ss, unitName, locale};
        SNMMgrLogger.printObjectCreateLog(CLASS_NM, params, SNMMgrLogger.DEBUG);
    }

    /* -------------------- [public] -------------------- */

    /**
     * <PRE>
     * ユニットの時刻情報を取得する
     * </PRE>
     *
     * @return RTC情報
     * @exception SNMException
     */
    public RTCBean getRTCInfo()
            throws SNMException {

        SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NM, "getRTCInfo()", null);

        // RTC情報取得
        DFTime dfTime = null;

        try {
            // One library call per read. On failure no bean is created and the end log is skipped.
            dfTime = this.subsystem.getUtility().DF_GetUnitTime(this.subsystem.getDFUnit());
        } catch (DiskArrayException dae) {
            throw new SNMException(dae);
        }

        // VOに取得結果を設定して返却
        RTCBean rtcBean = new RTCBean(dfTime, this.locale);

        SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM, "getRTCInfo()", rtcBean);

        return rtcBean;
    }

    /**
     * <PRE>
     * RTCの時刻情報を登録する。 isNow=true の場合は現在時刻の、falseの場合はRTCBeanを使って時刻登録を行う。<BR>
     * </PRE>
     *
     * @param isNow 現在時刻を設定する場合true
     * @param rtcBean isNowがfalseの場合に使う時刻情報
     * @throws SNMException
     */
    public void setRTCInfo(boolean isNow, RTCBean rtcBean) throws SNMException {

        Object params[] = {new Boolean(isNow), rtcBean};
        SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NM, "setRTCInfo()", params);

        // 時刻登録
        if(isNow) {
            // 現在時刻を設定する
            try {
                // With isNow set, the rtcBean argument is ignored and may be null. Only the unit
                // is passed, so no time value is supplied from this side.
                this.subsystem.getUtility().DF_SetUnitTimeNow(this.subsystem.getDFUnit());
            } catch (DiskArrayException dae) {
                throw new SNMException(dae);
            }
        } else {
            // On the explicit-time path a null bean is a caller error. It is reported as
            // DMEGFF0000 before the unit is touched.
            if(null == rtcBean){
                // Bean情報が無くて登録できないケース
                throw new SNMException("DMEGFF0000"); // ProgramError
            }
            // The DFTime held by the bean is sent as-is; no validation happens here.
            DFTime dfTime = rtcBean.getDFTime();
            // 当該時刻を設定する
            try {
                this.subsystem.getUtility().DF_SetUnitTime(this.subsystem.getDFUnit(), dfTime);
            } catch (DiskArrayException dae) {
                throw new SNMException(dae);
            }
        }

        SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM, "setRTCInfo()", void.class);
    }
}
