/*
 * Reads and writes the subsystem's time settings. getTimeInfo wraps the array's current TimeInfo
 * in a bean, and getTimeZoneList turns each time zone entry the array offers into a
 * TimeZoneInfoBean. setTimeInfo first reads the current TimeInfo from the array, copies over only
 * the time zone index, summer time flag and NTP server list from the bean entered on screen, and
 * writes that merged object back through the utility.
 */
package jp.co.elbelio.rsd.snm.controller;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import jp.co.elbelio.rsd.snm.bean.TimeInfoBean;
import jp.co.elbelio.rsd.snm.bean.TimeZoneInfoBean;
import jp.co.elbelio.rsd.snm.common.SNMException;
import jp.co.elbelio.rsd.snm.common.SNMMgrLogger;
import jp.co.elbelio.rsd.snm.model.SubsystemModel;
import jp.co.elbelio.str.diskarray.DiskArrayException;
import jp.co.elbelio.str.diskarray.TimeInfo;
import jp.co.elbelio.str.diskarray.TimeZoneInfo;
import jp.co.elbelio.str.diskarray.TimeZoneList;

/**
 * NTP画面のコントローラ<br>
 */
public class NTPController extends BaseController {

    /**
     * コンストラクタ<br>
     * <br>
     * @param model モデル
     * @param subsystemId サブシステムID
     * @param locale ロケール
     */
    public NTPController(SubsystemModel model, String subsystemId,
            Locale locale) {
        super(model, subsystemId, locale);

        // The trailing comma is allowed in an array initializer, so the array still holds three
        // elements.
        Object[] args = {model, subsystemId, locale,};

        SNMMgrLogger.printObjectCreateLog(
                CLASS_NM,
                args, SNMMgrLogger.DEBUG);
    }


    /**
     * クラス名<br>
     */
    private final String CLASS_NM = getClass().getName();

    /**
     * NTP情報を取得します。<br>
     * <br>
     * @return NTP情報<br>
     * @throws SNMException 例外
     */
    public TimeInfoBean getTimeInfo() throws SNMException {
        SNMMgrLogger.printMethodStartMsgLevelLog(
                CLASS_NM, "getTimeInfo()", null);

        TimeInfo timeInfo = null;
        TimeInfoBean ret = null;
        try {
            timeInfo = getArrayAllInfo().getTimeInfoEXT();
        } catch (DiskArrayException e) {
            throw new SNMException(e);
        }

        // The bean is built even if the array information returned null, since no check is made
        // here.
        ret = new TimeInfoBean(timeInfo, locale);

        SNMMgrLogger.printMethodEndMsgLevelLog(
                CLASS_NM, "getTimeInfo()", ret);

        return ret;
    }

    /**
     *<BR>
     * サブシステムが取得可能なタイムゾーン情報(タイムゾーンの一覧)を取得します。<BR>
     * <BR>
     * @return タイムゾーン情報
     * @throws SNMException 例外
     *<BR>
     */
    public List getTimeZoneList() throws SNMException {
        SNMMgrLogger.printMethodStartMsgLevelLog(
                CLASS_NM, "getTimeZoneList()", null);

        List ret = new ArrayList();
        TimeZoneList timeZoneList = null;
        try {
            timeZoneList = getArrayAllInfo().getTimeZoneListEXT();
        } catch (DiskArrayException e) {
            throw new SNMException(e);
        }

        TimeZoneInfo[] tzlist = timeZoneList.getTimeZoneInfo();
        // The loop is bounded by getTimeZoneCount, not by the array length, so with a count of 3
        // only the first three entries become beans.
        for (int i = 0; i < timeZoneList.getTimeZoneCount(); i++) {
            ret.add(new TimeZoneInfoBean(tzlist[i], locale));
        }

        SNMMgrLogger.printMethodEndMsgLevelLog(
                CLASS_NM, "getTimeZoneList()", ret);

        return ret;
    }

    /**
     *<BR>
     * サブシステムへNTP情報を設定します。<BR>
     * <BR>
     * @param timeInfoBean NTP情報
     * @throws SNMException 例外
     *<BR>
     */
    public void setTimeInfo(TimeInfoBean timeInfoBean) throws SNMException {
        Object[] args = {timeInfoBean};

        SNMMgrLogger.printMethodStartMsgLevelLog(
                CLASS_NM, "setTimeInfo()", args);

        // A null bean is rejected with a message code before the array is read, so nothing is read
        // or written in that case.
        if (null == timeInfoBean) {
            throw new SNMException("DMEGFF0000");
        }

        // サブシステムから現在のNTP情報を取得
        TimeInfo currentTimeInfo = null;
        try {
            // Reading the current settings first means every field not copied below keeps the
            // array's present value when written back.
            currentTimeInfo = getArrayAllInfo().getTimeInfoEXT();
        } catch (DiskArrayException e) {
            throw new SNMException(e);
        }

        // 画面から入力された情報を取得
        TimeInfo timeInfo = timeInfoBean.getTimeInfo();

        // 現在のNTP情報に画面から入力された情報を反映
        currentTimeInfo.setTimeZoneEntryIndex(
                timeInfo.getTimeZoneEntryIndex());
        // Only three items are taken from the screen: the time zone index, the summer time flag
        // and the NTP server information.
        currentTimeInfo.setSummerTimeValid(timeInfo.isSummerTimeValid());
        currentTimeInfo.setNTPServerInfos(timeInfo.getNTPServerInfos());

        try {
            // The merged object is written with the subsystem's DFUnit, and a failure becomes an
            // SNMException without an end log.
            subsystem.getUtility().DF_SetTimeInfo(
                    subsystem.getDFUnit(), currentTimeInfo);
        } catch (DiskArrayException e) {
            throw new SNMException(e);
        }

        SNMMgrLogger.printMethodEndMsgLevelLog(
                CLASS_NM, "setTimeInfo()", void.class);
    }

}
