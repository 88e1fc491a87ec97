/*
 * Supplies the common behaviour for the SA initial-setup wizard actions on top of ProcedureAction.
 * checkParam rejects any unit that the subsystem model does not report as SA, while the permission
 * check only logs. The Step1 to Step3 helpers copy values from ShowSAInitialSetupWizardForm into
 * request attributes, and getAvailableController reports which of two controllers own iSCSI ports.
 * The RTC helpers validate manually entered date and time fields in chkDateTime and parse them
 * into an RTCBean in getRtcBean. Each controller lookup goes through SubsystemController using the
 * form's token, unit name and request locale.
 */
package jp.co.elbelio.rsd.snm.view.wizard.action;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.servlet.http.HttpServletRequest;

import jp.co.elbelio.rsd.snm.bean.ISCSIPortBean;
import jp.co.elbelio.rsd.snm.bean.RTCBean;
import jp.co.elbelio.rsd.snm.bean.SNMInputErrorBean;
import jp.co.elbelio.rsd.snm.common.SNMException;
import jp.co.elbelio.rsd.snm.common.SNMMessageUtil;
import jp.co.elbelio.rsd.snm.common.SNMMgrLogger;
import jp.co.elbelio.rsd.snm.controller.ISCSIController;
import jp.co.elbelio.rsd.snm.controller.RTCController;
import jp.co.elbelio.rsd.snm.controller.SubsystemController;
import jp.co.elbelio.rsd.snm.view.common.ActionUtility;
import jp.co.elbelio.rsd.snm.view.common.action.ProcedureAction;
import jp.co.elbelio.rsd.snm.view.common.form.BaseForm;
import jp.co.elbelio.rsd.snm.view.settings.ChangeRTCActionUtility;
import jp.co.elbelio.rsd.snm.view.wizard.form.ShowSAInitialSetupWizardForm;

/**
 * 初期設定ウィザード（SA）の共通的な処理を行う抽象アクションクラスです。
 * 
 * 
 */
public abstract class AbstractSAInitialSetupWizardAction extends ProcedureAction {

    /** クラス名 */
    private final String CLASS_NAME = this.getClass().getName();

    /** ラベル用メッセージキー */
    private static final String KEY_TITLE                      = "SAInitialSetupWizard.title";
    
    /** ロゴタイトル */
    private static final String KEY_LOGO_TITLE                 = "SAInitialSetupWizard.title";
    
    /** RTC Automatically */
    protected static final String RTC_AUTO                     = "auto";
    
    /** RTC Manually */
    protected static final String RTC_MAN                      = "man";
    
    /** RTC Not Set */
    protected static final String RTC_NOT                      = "notSet";

    /** Error Message key for Year,Month,Day */
    private static final String ERROR_DATE_KEY                 = "SAInitialSetupWizardStep4Rtc.RTC.Manual.Date";
    /**
     * Per-field keys for year, month and day, each added to the error list by chkDateTime when
     * that input fails; ERROR_DATE_KEY marks the date group as a whole.
     */
    private static final String ERROR_YEAR_KEY                 = "SAInitialSetupWizardStep4Rtc.RTC.Manual.Date.Year";
    private static final String ERROR_MONTH_KEY                = "SAInitialSetupWizardStep4Rtc.RTC.Manual.Date.Mon";
    private static final String ERROR_DAY_KEY                  = "SAInitialSetupWizardStep4Rtc.RTC.Manual.Date.Day";

    /** Error Message key for Hour,Minute,Second */
    private static final String ERROR_TIME_KEY                 = "SAInitialSetupWizardStep4Rtc.RTC.Manual.Time";
    /**
     * Per-field keys for hour, minute and second failures; ERROR_TIME_KEY marks the time group as
     * a whole.
     */
    private static final String ERROR_HOUR_KEY                 = "SAInitialSetupWizardStep4Rtc.RTC.Manual.Time.Hour";
    private static final String ERROR_MINUTE_KEY               = "SAInitialSetupWizardStep4Rtc.RTC.Manual.Time.Min";
    private static final String ERROR_SECOND_KEY               = "SAInitialSetupWizardStep4Rtc.RTC.Manual.Time.Sec";

    /**
     * コンストラクタ。
     */
    public AbstractSAInitialSetupWizardAction() {
        super();
    }

    /**
     * パラメータのチェックを行います。<br>
     * <br>
     * {@inheritDoc}
     * 
     * @param req リクエスト情報
     * @param form 画面アクションフォームデータ
     * @throws SNMException          パラメータが正しくない場合
     */
    @Override
    protected void checkParam(HttpServletRequest req, BaseForm form)
        throws SNMException {
        
        final String METHOD_NM = "checkParam";
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NAME, METHOD_NM, new Object[]{req, form});
        
        String unitName = form.getUnitName();
        // The unit is looked up by the form's token and unit name. If its unit information does
        // not report SA, the request is rejected with code DMEG000008 before any wizard step runs.
        if (!SubsystemController.getInstance().getSubsystemModel(form.getHssoToken(), unitName ,getLocale(form.getRequest()))
            .getUnitInformationController(getLocale(form.getRequest())).getUnitInformation().isSA()) {
            throw new SNMException("DMEG000008");
        }
        
        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NAME, METHOD_NM, void.class);
        
    }

    /**
     * 閲覧権限の有無を確認します。<br>
     * <br>
     * {@inheritDoc}
     */
    @Override
    protected void checkPermission(BaseForm form) {
        
        // Nothing is checked here, so every form passes the permission stage.
        final String METHOD_NM = "checkPermission";
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NAME, METHOD_NM, new Object[]{form});
        
        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NAME, METHOD_NM, void.class);
        
    }

    /**
     * フォワードキーを返却します。<br>
     * <br>
     * {@inheritDoc} 
     *
     * @return ErrorForwardKey
     */
    @Override
    protected String getErrorForwardKey() {
        
        // This name must match a forward defined in the Struts configuration for these actions.
        return "SAInitailSetupWizardErr";
    }

    /**
     * ラベルを返却します。<br>
     * <br>
     * {@inheritDoc}
     * 
     * @param form 画面アクションフォームデータ
     * @param locale ロケール
     * @return title
     */
    @Override
    protected String getTitle(BaseForm form, Locale locale) {
        
        final String METHOD_NM = "getTitle";
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NAME, METHOD_NM, new Object[]{form, locale});

        // The title resolves the same key as the logo title, so both share one label text.
        String title = SNMMessageUtil.getLabel(KEY_TITLE, locale);

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NAME, METHOD_NM, title);
        return title;
    }
    
    /**
     * falseを返却します。<br>
     * <br>
     * {@inheritDoc} <br>
     *
     * @return false
     */
    @Override
    protected boolean isMainWindowFlg() {

        final String METHOD_NM = "isMainWindowFlg";
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NAME, METHOD_NM, null);
        
        boolean isMainWindowFlg = false;

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NAME, METHOD_NM, Boolean.valueOf(isMainWindowFlg));
        return isMainWindowFlg;
    }
    
    @Override
    protected String getLogoTitle(BaseForm form, Locale locale) {
        
        final String METHOD_NM = "getLogoTitle";
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NAME, METHOD_NM, new Object[]{form, locale});
        
        // The label is prefixed with " - "; for example, a label "Wizard" yields " - Wizard".
        String lableLogoTitle = " - " + SNMMessageUtil.getLabel(KEY_LOGO_TITLE, locale);
        
        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NAME, METHOD_NM, lableLogoTitle);
        
        return lableLogoTitle;
    }

    /**
     * ウィザードのStep1 Show画面のInputクリック時のattributeをセットする
     * @param form 画面アクションフォームデータ
     * @param req
     */
    protected void setAttributeStep1Input(ShowSAInitialSetupWizardForm form, HttpServletRequest req) {
        
        String errRepFlg = form.getErrRepFlg();
        
        // Mail settings are copied only when the error-report flag is non-empty; a null or empty
        // flag leaves the request untouched. Some attribute names differ from their getters; for
        // example, the mail server address is stored as svrAddress.
        if ( errRepFlg != null && errRepFlg.length() != 0) {
            req.setAttribute("errRepFlg", form.getErrRepFlg());
            req.setAttribute("domainName", form.getDomainName());
            req.setAttribute("svrAddress", form.getMailServerAddress());
            req.setAttribute("fromAddress", form.getFromAddress());
            req.setAttribute("sendToAddress1", form.getSendToAddress1());
            req.setAttribute("sendToAddress2", form.getSendToAddress2());
            req.setAttribute("sendToAddress3", form.getSendToAddress3());
            req.setAttribute("replyToAddress", form.getReplyToAddress());
        }
        
    }
    
    /**
     * ウィザードのStep2 Show画面のInputクリック時のattributeをセットする
     * @param form 画面アクションフォームデータ
     * @param req
     */
    protected void setAttributeStep2Input(ShowSAInitialSetupWizardForm form, HttpServletRequest req) {
        
        // DHCPフラグが設定されている場合だけはAttributeに値をセット
        String ctl0DhcpFlg = form.getCtl0DhcpFlg();
        // Each controller is handled on its own: controller 0's management settings are set only
        // when its DHCP flag is non-empty, and controller 1 is checked the same way below. One
        // controller's attributes can therefore be present without the other's.
        if (ctl0DhcpFlg != null && ctl0DhcpFlg.length() != 0) {
            req.setAttribute("ctl0DhcpFlg", form.getCtl0DhcpFlg());
            req.setAttribute("ctl0MngIpAddress", form.getCtl0MngIpAddress());
            req.setAttribute("ctl0MngSubnetMask", form.getCtl0MngSubnetMask());
            req.setAttribute("ctl0MngGateway", form.getCtl0MngGateway());
            req.setAttribute("ctl0Negotiation", form.getCtl0Negotiation());
        }
        String ctl1DhcpFlg = form.getCtl1DhcpFlg();
        if (ctl1DhcpFlg != null && ctl1DhcpFlg.length() != 0) {
            req.setAttribute("ctl1DhcpFlg", form.getCtl1DhcpFlg());
            req.setAttribute("ctl1MngIpAddress", form.getCtl1MngIpAddress());
            req.setAttribute("ctl1MngSubnetMask", form.getCtl1MngSubnetMask());
            req.setAttribute("ctl1MngGateway", form.getCtl1MngGateway());
            req.setAttribute("ctl1Negotiation", form.getCtl1Negotiation());
        }
        
    }
    
    /**
     * iSCSIポートを持つコントローラを調べる
     * @param form 画面アクションフォームデータ
     * @return tf 使用状況を表すフラグの配列
     * @throws SNMException iSCSIコントローラが取得できない場合
     */
    protected boolean[] getAvailableController(BaseForm form) throws SNMException{
        // Indexes 0 and 1 stand for the two controllers. Java already initialises the array to
        // false, and the loop sets the same values explicitly.
        boolean[] tf = new boolean[2];
        
        for(int i=0; i<tf.length; i++){
            tf[i] = false;
        }
        
        ISCSIController iscsiController 
        = SubsystemController.getInstance().getSubsystemModel(form.getHssoToken(), form.getUnitName(), getLocale(form.getRequest())).getISCSIController(getLocale(form.getRequest()));
        
        
        // A missing iSCSI controller is reported as DMEG000008 rather than as an all-false result.
        if (iscsiController == null) {
            throw new SNMException("DMEG000008");
        }
        
        List iscsiPortInfo = iscsiController.getISCSIPortInfo();
        
        if (iscsiPortInfo != null) {
            for(int i=0; i<iscsiPortInfo.size(); i++){
                // Each port's controller number indexes the two-slot array, so it must be 0 or 1.
                // For example, ports on controller 1 only give {false, true}, and a null port list
                // gives {false, false}.
                tf[ ( (ISCSIPortBean)iscsiPortInfo.get(i) ).getCtlNo() ] = true;
            }
        }
        
        return tf;
    }
    
    /**
     * ウィザードのStep3 Show画面のInputクリック時のattributeをセットする
     * @param form 画面アクションフォームデータ
     * @param req
     */
    protected void setAttributeStep3Input(ShowSAInitialSetupWizardForm form, HttpServletRequest req) {
        
        // Unlike steps 1 and 2, the twelve port fields are copied with no flag check, covering
        // ports A and B of both controllers.
        req.setAttribute("port0AIpAddress", form.getPort0AIpAddress());
        req.setAttribute("port0ASubnetMask", form.getPort0ASubnetMask());
        req.setAttribute("port0AGateway", form.getPort0AGateway());
        req.setAttribute("port0BIpAddress", form.getPort0BIpAddress());
        req.setAttribute("port0BSubnetMask", form.getPort0BSubnetMask());
        req.setAttribute("port0BGateway", form.getPort0BGateway());

        req.setAttribute("port1AIpAddress", form.getPort1AIpAddress());
        req.setAttribute("port1ASubnetMask", form.getPort1ASubnetMask());
        req.setAttribute("port1AGateway", form.getPort1AGateway());
        req.setAttribute("port1BIpAddress", form.getPort1BIpAddress());
        req.setAttribute("port1BSubnetMask", form.getPort1BSubnetMask());
        req.setAttribute("port1BGateway", form.getPort1BGateway());
        
    }
    
    /**
     * RTCコントローラを取得します。<br>
     * <br>
     * 
     * @param form フォーム
     * @return rtcCtl RTCコントローラ
     * @throws SNMException 内部エラーの場合
     */
    protected RTCController getRtcCtl(BaseForm form) throws SNMException {
        
        final String METHOD_NM = "getRtcCtl()";
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NAME, METHOD_NM, new Object[]{form});
        
        String unitName = form.getUnitName();

        // Gets the RTC controller from the subsystem model that matches the form's token and unit
        // name, using the request locale.
        RTCController rtcCtl = SubsystemController.getInstance()
                .getSubsystemModel(form.getHssoToken(), unitName, getLocale(form.getRequest()))
                .getRTCController(getLocale(form.getRequest()));
        
        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NAME, METHOD_NM, rtcCtl);
        
        return rtcCtl;
    }
    
    /**
     * 日付、時間の整合性チェックを行う<br>
     * 
     * @param form 初期設定ウィザードFormデータ
     * @return エラーリスト
     */
    protected List chkDateTime(ShowSAInitialSetupWizardForm form){

        final String METHOD_NM = "checkParam()";
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NAME, METHOD_NM, new Object[]{form});
        
        // エラーメッセージIDをセットするリスト
        List errorList = new ArrayList();

        // 日付が整合性と取れない場合のエラーメッセージID
        String ERR_DATE     = "DMEG510034";
        // 時間が整合性と取れない場合のエラーメッセージID
        String ERR_TIME     = "DMEG510035";

        // These two flags record whether any date field or any time field failed. They decide both
        // the summary errors and whether the calendar check runs.
        boolean chkFlgDate = false;
        boolean chkFlgTime = false;
        
        // A field counts as bad when ActionUtility.chkNum returns true for it or the matching
        // ChangeRTCActionUtility check returns false. All six fields are checked, so several keys
        // can be collected in one pass.
        String rtcYear = form.getRtcYear();
        String rtcMonth = form.getRtcMonth();
        String rtcDay = form.getRtcDay();
        String rtcHour = form.getRtcHour();
        String rtcMin = form.getRtcMin();
        String rtcSec = form.getRtcSec();

        // エラーキーリスト
        List errorKeyList = new ArrayList();

        // 年
        // 月
        // 日
        if ( ActionUtility.chkNum(rtcYear) || !ChangeRTCActionUtility.checkYear(rtcYear) ) {
            chkFlgDate = true;
            errorKeyList.add(ERROR_YEAR_KEY);
        }
        if ( ActionUtility.chkNum(rtcMonth) || !ChangeRTCActionUtility.checkMonth(rtcMonth) ) {
            chkFlgDate = true;
            errorKeyList.add(ERROR_MONTH_KEY);
        }
        if ( ActionUtility.chkNum(rtcDay) || !ChangeRTCActionUtility.checkDay(rtcDay) ) {
            chkFlgDate = true;
            errorKeyList.add(ERROR_DAY_KEY);
        }

        // 時
        // 分
        // 秒
        if ( ActionUtility.chkNum(rtcHour) || !ChangeRTCActionUtility.checkHour(rtcHour) ) {
            chkFlgTime = true;
            errorKeyList.add(ERROR_HOUR_KEY);
        }
        if ( ActionUtility.chkNum(rtcMin) || !ChangeRTCActionUtility.checkMinute(rtcMin) ) {
            chkFlgTime = true;
            errorKeyList.add(ERROR_MINUTE_KEY);
        }
        if ( ActionUtility.chkNum(rtcSec) || !ChangeRTCActionUtility.checkSecond(rtcSec) ) {
            chkFlgTime = true;
            errorKeyList.add(ERROR_SECOND_KEY);
        }

        // 各フィールドにエラーがある場合はカレンダーチェックしない
        if (!chkFlgDate && !chkFlgTime) {
            // The combined calendar check runs only when all six fields passed on their own. A
            // failure here is counted as a date error and reported against the day field.
            if( !ChangeRTCActionUtility.checkCalendar(rtcYear, rtcMonth, rtcDay, rtcHour, rtcMin, rtcSec) ) {
                // 日付 一括チェック
                chkFlgDate = true;
                errorKeyList.add(ERROR_DAY_KEY);
            }
        }

        // The list is built in a fixed order: the date summary, then the time summary, then one
        // bean per failing field. For example, a bad year and a bad hour give four entries: date,
        // time, year, hour. If only the calendar check fails, there are two entries: date and day.
        if (chkFlgDate) {
            errorList.add(new SNMInputErrorBean(getLocale(form.getRequest()), ERR_DATE, null, ERROR_DATE_KEY));
        }

        if (chkFlgTime) {
            errorList.add(new SNMInputErrorBean(getLocale(form.getRequest()), ERR_TIME, null, ERROR_TIME_KEY));
        }

        for (int i = 0; i < errorKeyList.size(); i++) {
            // Per-field beans carry no message ID, only the field key.
            errorList.add(new SNMInputErrorBean(getLocale(form.getRequest()), null, null, (String)errorKeyList.get(i)));
        }
        
        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NAME, METHOD_NM, errorList);
        
        // An empty list means every date and time field passed, including the calendar check.
        return errorList;
    }
    
    /**
     * RTCBeanを取得します。<br>
     * <br>
     * 入力フィールドから取得した年、月、日、時、分、秒をBeanに格納します。
     * 
     * @param form フォーム
     * @param locale 文言
     * @return RTCBean RTCBean
     * @throws SNMException 内部エラーの場合
     */
    protected RTCBean getRtcBean(ShowSAInitialSetupWizardForm form, Locale locale) throws SNMException {

        final String METHOD_NM = "getRtcBean()";
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NAME, METHOD_NM, new Object[]{form, locale} );
        
        RTCBean rtcBean = new RTCBean(locale);
        int year;
        int month;
        int day;
        int hour;
        int minute; 
        int second;
        
        try {

            // All six fields are parsed before any setter runs. A null or non-numeric value makes
            // Integer.parseInt throw, and the whole conversion fails with DMEG000008, so the bean
            // is never partly filled.
            year = Integer.parseInt(form.getRtcYear());
            month = Integer.parseInt(form.getRtcMonth());
            day = Integer.parseInt(form.getRtcDay());
            hour = Integer.parseInt(form.getRtcHour());
            minute = Integer.parseInt(form.getRtcMin());
            second = Integer.parseInt(form.getRtcSec());

        } catch (Exception e) {
            throw new SNMException("DMEG000008");
        }

        // Values are stored without range checks, so out-of-range input must be caught by
        // chkDateTime before this method is called.
        rtcBean.setYearValue(year);
        rtcBean.setMonthValue(month);
        rtcBean.setDayValue(day);
        rtcBean.setHourValue(hour);
        rtcBean.setMinuteValue(minute);
        rtcBean.setSecondValue(second);

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NAME, METHOD_NM, rtcBean );
        return rtcBean;

    }

}
