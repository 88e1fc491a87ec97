/*
 * Validates a manually entered date and time and prepares the e-mail notification confirmation
 * page of the array setup wizard. checkParam checks the six date-time fields only when the form is
 * on step 6 in manual mode, and stores any errors in the request. doAction reads those stored
 * errors: on step 6 with errors it redisplays the date-time page with "redraw". Otherwise it fills
 * the e-mail rows and forwards to "success". showConfirmEmailAction shows either the form's mail
 * settings or NA in each row, depending on the notification flag, and also sets the top message.
 */
package jp.co.elbelio.rsd.snm.view.wizard.setuparray.action;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import jp.co.elbelio.rsd.snm.bean.SNMInputErrorBean;
import jp.co.elbelio.rsd.snm.common.SNMException;
import jp.co.elbelio.rsd.snm.common.SNMMessageUtil;
import jp.co.elbelio.rsd.snm.common.SNMMgrLogger;
import jp.co.elbelio.rsd.snm.datatype.DTEMailAlert;
import jp.co.elbelio.rsd.snm.view.common.form.BaseForm;
import jp.co.elbelio.rsd.snm.view.settings.ChangeRTCActionUtility;
import jp.co.elbelio.rsd.snm.view.wizard.setuparray.form.ShowSetupArrayWizardForm;

import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * 確認画面 (SetupArray) Action - Email画面。
 *
 */
public class SetupArrayWizardConfirmEmailAction extends AbstractSetupArrayWizardAction {

    /**
     * ログ用クラス名
     */
    private final String CLASS_NM = this.getClass().getName();

    /** 年 */
    protected static final String KEY_MANUAL_YEAR = "wizard.SetupArrayWizardDateTime.middlearea.contentsarea.manual" + "." + "year";
    /** 月 */
    protected static final String KEY_MANUAL_MONTH = "wizard.SetupArrayWizardDateTime.middlearea.contentsarea.manual" + "." + "month";
    /** 日 */
    protected static final String KEY_MANUAL_DAY = "wizard.SetupArrayWizardDateTime.middlearea.contentsarea.manual" + "." + "day";
    /** 時 */
    protected static final String KEY_MANUAL_HOUR = "wizard.SetupArrayWizardDateTime.middlearea.contentsarea.manual" + "." + "hour";
    /** 分 */
    protected static final String KEY_MANUAL_MINUTE = "wizard.SetupArrayWizardDateTime.middlearea.contentsarea.manual" + "." + "minute";
    /** 秒 */
    protected static final String KEY_MANUAL_SECOND = "wizard.SetupArrayWizardDateTime.middlearea.contentsarea.manual" + "." + "second";

    /** 日付label */
    protected static final String KEY_MANUAL_DATE = "wizard.SetupArrayWizardDateTime.middlearea.contentsarea.label.date";

    /** 時刻label */
    protected static final String KEY_MANUAL_TIME = "wizard.SetupArrayWizardDateTime.middlearea.contentsarea.label.time";

    /**
     * [KEY]メール通報 設定する
     */
    protected static final String KEY_EMAIL_ENABLED =
            "wizard.SetupArrayWizardConfirmEmail.middlearea.contentsarea.emailEnabled";
    /**
     * [KEY]メール通報 設定しない
     */
    protected static final String KEY_EMAIL_DISABLED =
            "wizard.SetupArrayWizardConfirmEmail.middlearea.contentsarea.emailDisabled";

    /**
     * [KEY]トップエリア メッセージ
     */
    protected static final String KEY_TOP_MSG =
            "wizard.SetupArrayWizardConfirmEmail.toparea.msgarea";

    /**
     * 前処理
     */
    protected void checkParam(HttpServletRequest request, BaseForm form)
            throws SNMException {

        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "checkParam",
            new Object[] { request, form });

        ShowSetupArrayWizardForm wizardForm = (ShowSetupArrayWizardForm) form;


        // DateTimeの入力時エラー処理 (手動設定の場合)
        if (wizardForm.getStepNo() == 6
                && wizardForm.getDateTimeSetMode() == 1) {
            // エラーチェック
            List<SNMInputErrorBean> errorList = checkDateTime(wizardForm);

            // エラーがある場合は
            if (!errorList.isEmpty()) {
                // エラーをセット
                setInputErrorBean(request, errorList);
            }
        }

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "checkParam", void.class);
    }

    /**
     * メイン処理を行う。
     *
     * @param mapping
     *            ActionMapping
     * @param baseForm
     *            セットアップアレイ設定ウィザードフォーム
     * @param request
     *            HttpServletRequest
     * @param response
     *            HttpServletResponse
     * @param locale
     *            Locale
     * @return ActionForward
     *
     */
    protected ActionForward doAction(ActionMapping mapping, BaseForm baseForm,
            HttpServletRequest request, HttpServletResponse response, Locale locale)
            throws SNMException {

        SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NM, "doAction",
                new Object[] { mapping, baseForm, request, response, locale });

        ShowSetupArrayWizardForm wizardForm = (ShowSetupArrayWizardForm) baseForm;

        ActionForward ret = null;


        // DateTimeからきてエラーがある場合、DateTime画面へ戻す
        if (getInputErrorBean(request) != null && wizardForm.getStepNo() == 6) {
            //エラーのときDateTimePageを再表示
            new SetupArrayWizardDateTimeAction().showDateTimeAction(baseForm, request, locale);
            // Stored errors only send the user back when the form is still on step 6. The
            // date-time page data is rebuilt on this same request so the redrawn page has its
            // content again.
            ret = mapping.findForward("redraw");
        } else {
            // 次画面へ

            showConfirmEmailAction(mapping,wizardForm, request, response, locale);

            ret = mapping.findForward("success");


        }


        SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM, "doAction", ret);

        return ret;

    }


    /**
     * メール画面への表示
     *
     *
     */
    protected void showConfirmEmailAction(
                ActionMapping mapping,
                BaseForm baseForm,
                HttpServletRequest request,
                HttpServletResponse response,
                Locale locale) throws SNMException {

        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "showConfirmEmailAction",
                new Object[] { mapping, baseForm, request, response, locale });

        ShowSetupArrayWizardForm wizardForm = (ShowSetupArrayWizardForm) baseForm;
        // Advancing to step 7 means a later request no longer meets the step-6 condition that
        // checkParam and doAction use for date-time errors.
        wizardForm.setStepNo(7);

        // All six display values start as null; each branch below assigns every one of them before
        // they are placed in the request.
        String errRepFlg = null;
        String domainName = null;
        String mailServerIPAddress = null;
        String fromAddress = null;
        String[] sendToAddress = null;
        String replyAddress = null;

        // The flag is held as a string. Boolean.valueOf is true only for "true" in any letter
        // case, so null or any other text selects the NA branch.
        if (Boolean.valueOf(wizardForm.getErrRepFlg())) {
            // メール設定ありの場合

            errRepFlg = SNMMessageUtil.getLabel(KEY_EMAIL_ENABLED,locale);
            domainName = wizardForm.getDomainName();
            mailServerIPAddress = wizardForm.getMailServerIPAddress();
            fromAddress = wizardForm.getFromAddress();
            // With BCC support, the display strings are further reworded according to the form's
            // send type; without it, only getDisplayString is applied.
            if (wizardForm.isSupportEmailBCC()) {
                // メール宛先同時送信(BCC)対応済みのみ処理

                String[] sendToAddressArray = wizardForm.
                        getSendToAddress().
                        clone();
                // The form's address array is cloned before conversion, so display processing
                // works on a copy and the addresses stored on the form stay as entered.
                String[] sendToAddressStr = DTEMailAlert.getDisplayString(sendToAddressArray, locale);

                sendToAddressStr = DTEMailAlert.getSendTypeToAddressString(
                        wizardForm.getSendType(),
                        sendToAddressStr,
                        locale); 

                sendToAddress = sendToAddressStr;
            } else {
                // メール宛先同時送信対応以前は、SendTypeにより表示を変えない
                String[] sendToAddressArray = wizardForm.
                        getSendToAddress().
                        clone();
                String[] sendToAddressStr = DTEMailAlert.getDisplayString(sendToAddressArray,locale);
                sendToAddress = sendToAddressStr;
            }
            // The reply address falls back to the NA label when it is null or empty, while the
            // other fields are shown as the form holds them.
            replyAddress = returnNAIfBlank(wizardForm.getReplyToAddress(), locale);
        } else {
            // 設定しない場合
            errRepFlg = SNMMessageUtil.getLabel(KEY_EMAIL_DISABLED, locale);
            // NAをセット
            String na = SNMMessageUtil.getLabel(
                    "wizard.SetupArrayWizardConfirm.middlearea.contentsarea.NA",
                    locale);
            domainName = na;
            mailServerIPAddress = na;
            fromAddress = na;
            // An array of three null entries is passed through the same display conversion used
            // for real addresses, rather than being set directly to the NA label.
            String[] na3 = new String[3];
            sendToAddress = DTEMailAlert.getDisplayString(na3, locale);
            replyAddress = na;
        }

        // requestにセットする
        request.setAttribute("errRepFlg",errRepFlg);
        request.setAttribute("domainName",domainName);
        request.setAttribute("mailServerIPAddress",mailServerIPAddress);
        request.setAttribute("fromAddress",fromAddress);
        request.setAttribute("sendToAddress",sendToAddress);
        request.setAttribute("replyAddress",replyAddress);

        //*** set dynamic topMsg ***
        String pageNoNum = "1";
        // Unlike the date-time confirmation page, this page always uses the page1 label, whatever
        // the device type or step.
        String pageData = SNMMessageUtil.getLabel("wizard.SetupArrayWizardConfirm.toparea.msgarea" + "."
                + "page" + pageNoNum, locale);

        String topMsg = SNMMessageUtil
                .getLabel(KEY_TOP_MSG, locale);
        topMsg = replacePageNo(topMsg, pageData, wizardForm, locale);

        request.setAttribute("topMsg",topMsg);

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "showConfirmEmailAction", void.class);

    }

    /**
     * 時刻設定チェック
     *
     *
     */
    protected List checkDateTime(ShowSetupArrayWizardForm baseForm)
        throws SNMException {

        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "checkDateTime()",
                new Object[]{baseForm});

        List<SNMInputErrorBean> errorList = new ArrayList<SNMInputErrorBean>();
        // The locale comes from the request held by the form, since this method receives no locale
        // parameter.
        Locale locale = getLocale(baseForm.getRequest());


        boolean flgDate = false;
        boolean flgTime = false;

        // The dateTime array is read by position: 0 year, 1 month, 2 day, 3 hour, 4 minute, 5
        // second. It must hold at least six entries.
        String year = baseForm.getDateTime()[0];
        String month = baseForm.getDateTime()[1];
        String day = baseForm.getDateTime()[2];
        String hour = baseForm.getDateTime()[3];
        String minute = baseForm.getDateTime()[4];
        String second = baseForm.getDateTime()[5];

        // 年
        if (!ChangeRTCActionUtility.checkYear(year)) {
            // Year, month and day failures set flgDate, and hour, minute and second failures set
            // flgTime. Each failing field also adds its own error, keyed by that field's label.
            flgDate = true;
            errorList.add(new SNMInputErrorBean(locale,
                    null,
                    null,
                    KEY_MANUAL_YEAR));
        }

        // 月
        if (!ChangeRTCActionUtility.checkMonth(month)) {
            flgDate = true;
            errorList.add(new SNMInputErrorBean(locale,
                    null,
                    null,
                    KEY_MANUAL_MONTH));
        }

        // 日
        if (!ChangeRTCActionUtility.checkDay(day) ) {
            flgDate = true;
            errorList.add(new SNMInputErrorBean(locale,
                    null,
                    null,
                    KEY_MANUAL_DAY));
        }

        // 時
        if (!ChangeRTCActionUtility.checkHour(hour)) {
            flgTime = true;
            errorList.add(new SNMInputErrorBean(locale,
                    null,
                    null,
                    KEY_MANUAL_HOUR));
        }

        // 分
        if (!ChangeRTCActionUtility.checkMinute(minute)) {
            flgTime = true;
            errorList.add(new SNMInputErrorBean(locale,
                    null,
                    null,
                    KEY_MANUAL_MINUTE));
        }

        // 秒
        if (!ChangeRTCActionUtility.checkSecond(second)) {
            flgTime = true;
            errorList.add(new SNMInputErrorBean(locale,
                    null,
                    null,
                    KEY_MANUAL_SECOND));
        }

        // エラーがない場合のみ、日付組み合わせチェック
        if(errorList.isEmpty()){
            // The combined calendar check runs only when all six fields passed on their own, and a
            // failure is reported against the day field. For example, month "13" and hour "25"
            // give a month error and an hour error; the calendar check is skipped and both summary
            // errors follow, four entries in all.
            if(!ChangeRTCActionUtility.checkCalendar(year,month,day,hour,minute,second)){
                flgDate = true;
                // 日
                errorList.add(new SNMInputErrorBean(locale,
                        null,
                        null,
                        KEY_MANUAL_DAY));
            }
        }

        // Summary messages are appended after all field errors: at most one for the date group and
        // one for the time group.
        if (flgDate) {
            errorList.add(
                    new SNMInputErrorBean(
                            locale,
                            "DMEG500012",
                            null,
                            ""));
        }
        if (flgTime) {
            errorList.add(
                    new SNMInputErrorBean(
                            locale,
                            "DMEG500013",
                            null,
                            ""));
        }

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "checkDateTime()",
                errorList);
        // An empty list means the input passed; checkParam stores the list in the request only
        // when it is non-empty.
        return errorList;
    }

    /**
     * 空の場合NAに変換する
     * @param value 値
     * @param locale Locale
     * @return 値、空の場合はNA
     */
    private String returnNAIfBlank(String value, Locale locale){

        // Only null or zero-length values are replaced; a value made of spaces is returned
        // unchanged.
        if (value == null || value.length() ==0) {
            String na = SNMMessageUtil.getLabel(
                    "wizard.SetupArrayWizardConfirm.middlearea.contentsarea.NA",
                    locale);
            value = na;
        }
        return value;
    }


}
