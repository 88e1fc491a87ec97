/*
 * Handles one submit of the setup array wizard. checkParam checks the step being left, and
 * doAction then either redisplays that step or moves to the next screen. For device type SA at
 * step 4 it checks the host port input. For DF at step 5 it checks that the clicked spare drives
 * plus the existing spares stay within the unit's maximum. Errors pass from checkParam to doAction
 * through the request, so doAction sees them only if checkParam ran earlier on the same request.
 * With no errors, step 4 goes to the host port kind screen and any other step goes to the
 * date/time screen.
 */
package jp.co.elbelio.rsd.snm.view.wizard.setuparray.action;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import jp.co.elbelio.rsd.snm.bean.RTCBean;
import jp.co.elbelio.rsd.snm.bean.SNMInputErrorBean;
import jp.co.elbelio.rsd.snm.common.SNMException;
import jp.co.elbelio.rsd.snm.common.SNMMgrLogger;
import jp.co.elbelio.rsd.snm.common.TableUtility;
import jp.co.elbelio.rsd.snm.controller.SpareDriveController;
import jp.co.elbelio.rsd.snm.controller.SubsystemController;
import jp.co.elbelio.rsd.snm.model.SubsystemModel;
import jp.co.elbelio.rsd.snm.view.common.form.BaseForm;
import jp.co.elbelio.rsd.snm.view.wizard.setuparray.form.ShowSetupArrayWizardForm;

import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 *
 * 説明 : セットアップアレイウィザード（日付・時刻設定画面情報）アクションクラス
 *
 */
public class SetupArrayWizardDateTimeAction extends AbstractSetupArrayWizardAction {

    /** Class名 */
    private final String CLASS_NM = this.getClass().getName();

    /**
     * Message key used as the field label of the spare drive count error.
     */
    protected static final String KEY_SPARE_DRIVE = "wizard.SetupArrayWizardSpareDrive.middlearea.contentsarea.label.spareDrive";

    /**
     * 概要 : パラメータチェック処理
     *
     * @param request リクエストオブジェクト
     * @param form    フォーム
     *
     * @throws SNMException
     */
    protected void checkParam(HttpServletRequest request, BaseForm form) throws SNMException {

        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "checkParam",
                new Object[] { request, form });

        // フォーム情報取得
        ShowSetupArrayWizardForm wizardForm = (ShowSetupArrayWizardForm) form;

        // エラー情報
        List errorList = new ArrayList();

        // Only these two device type and step pairs are checked; any other pair leaves the list
        // empty. doAction tests the same two pairs to choose which screen to show again.
        if ("SA".equals(wizardForm.getDeviceType()) && wizardForm.getStepNo() == 4) {

            // ホストポートの種類（SAのみ）
            errorList = getHostPortInputErrorBeanList(wizardForm);

        } else if ("DF".equals(wizardForm.getDeviceType()) && wizardForm.getStepNo() == 5) {

            // スペアドライブ設定可能ドライブ
            String[] ids = TableUtility
                    .getTableContext(wizardForm.getSpareSettableDriveTableContext(), "SpareSettableDriveListTable", "Unit")
                    .getCheckCondition().getClickedRowKeys();

            // A null array means no rows were clicked, so the count check and the unit lookup are
            // skipped.
            if (ids != null) {
                Locale locale = getLocale(request);
                SubsystemController subsystemController = SubsystemController.getInstance();
                SubsystemModel subsystemModel = subsystemController.getSubsystemModel(form.getHssoToken(), form.getUnitName(), locale);
                SpareDriveController spareDriveController = subsystemModel.getSpareDriveController(locale);

                int count = spareDriveController.getSpareDriveCount();
                int max = spareDriveController.getMaxSpareDriveCount();
                // Reaching the maximum exactly is allowed. For example, with 2 existing spares, 3
                // clicked rows and a maximum of 4, 2 + 3 = 5 > 4 and the error is added, while 1
                // clicked row gives 3 and passes.
                if (count + ids.length > max) {
                    // DMEG500011
                    SNMInputErrorBean dmeg500011 = new SNMInputErrorBean(locale, "DMEG500011", null, KEY_SPARE_DRIVE);
                    // In this branch errorList is still the empty list created above, so this
                    // error is its only entry.
                    errorList.add(dmeg500011);
                }
            }
        }

        // エラーリストを設定
        if (!errorList.isEmpty()) {
            // Errors are stored only when there are some, and doAction treats any stored value as
            // the error path.
            setInputErrorBean(request, errorList);
        }

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "checkParam", void.class);
    }

    /**
     * 概要 : 画面遷移処理
     *
     * @param mapping Struts Actionマッピング
     * @param form    ActionForm
     * @param request httpRequest
     * @param response httpResponse
     * @param locale ロケール
     *
     * @return actionForward ActionForward
     *
     * @throws SNMException
     */
    protected ActionForward doAction(
        ActionMapping mapping,
        BaseForm form,
        HttpServletRequest request,
        HttpServletResponse response,
        Locale locale) throws SNMException {

        SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NM, "doAction",
                new Object[] { mapping, form, request, response, locale });

        // フォーム情報取得
        ShowSetupArrayWizardForm wizardForm = (ShowSetupArrayWizardForm) form;

        ActionForward actionForward = null;
        // The error path rebuilds the screen the user submitted from, so the input can be
        // corrected there.
        if (getInputErrorBean(request) != null) {

            // エラー時
            if ("SA".equals(wizardForm.getDeviceType()) && wizardForm.getStepNo() == 4) {

                // ホストポートの種類（SAのみ）
                actionForward = showActionForHostPortKind(mapping, wizardForm, request, locale);

            } else if ("DF".equals(wizardForm.getDeviceType()) && wizardForm.getStepNo() == 5) {

                // スペアドライブ設定可能ドライブ
                SetupArrayWizardSpareDriveAction action = new SetupArrayWizardSpareDriveAction();
                // The spare drive action fills the request and form for its own screen, which the
                // "spare" forward then shows.
                action.showSpareDriveAction(form, request, locale);
                actionForward = mapping.findForward("spare");
            }

        } else if (wizardForm.getStepNo() == 4) {

            // ホストポートの種類（SAのみ）
            wizardForm.setHostPortKind(getNextPageKind(wizardForm, locale));
            // Any device type reaches here at step 4 without errors, after the host port kind has
            // been chosen by getNextPageKind.
            actionForward = showActionForHostPortKind(mapping, wizardForm, request, locale);

        } else {

            // 日付・時刻設定
            showDateTimeAction(wizardForm, request, locale);
            // Every other error-free step lands on the date/time screen.
            actionForward = mapping.findForward("success");
        }

        SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM, "doAction", actionForward);

        return actionForward;
    }

    /**
     * 概要 : 日付・時刻画面表示処理
     *
     * @param form ActionForm
     * @param request httpRequest
     * @param locale ロケール
     *
     * @throws SNMException
     */
    protected void showDateTimeAction(BaseForm form, HttpServletRequest request, Locale locale) throws SNMException {

        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "showDateTimeAction",
                new Object[] { form, request, locale });

        // フォーム情報取得
        ShowSetupArrayWizardForm wizardForm = (ShowSetupArrayWizardForm) form;

        // The step is set before the init check, so it becomes 6 on every visit and not only the
        // first.
        wizardForm.setStepNo(6);
        // The form is filled from getDateTimeBean only while the init flag is set, so returning to
        // this screen keeps what the user entered.
        if (wizardForm.isInitFlgDateTime()) {

            // レディオボタン値
            wizardForm.setDateTimeSetMode(0);

            // The array holds year, month, day, hour, minute and second, in that order, taken from
            // the RTC bean.
            RTCBean rtcBean = getDateTimeBean(wizardForm);
            String dateTime[] = new String[] {
                rtcBean.getYear(),
                rtcBean.getMonth(),
                rtcBean.getDay(),
                rtcBean.getHour(),
                rtcBean.getMinute(),
                rtcBean.getSecond()
            };

            // フォームに変換したデータを設定
            wizardForm.setDateTime(dateTime);
            // Clearing the flag stops later visits from overwriting the user's values.
            wizardForm.setInitFlgDateTime(false);
        }

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "showDateTimeAction", void.class);
    }
}
