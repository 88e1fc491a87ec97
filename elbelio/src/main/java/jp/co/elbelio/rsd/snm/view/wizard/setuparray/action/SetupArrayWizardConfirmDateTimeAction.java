/*
 * Fills the request for the date-and-time confirmation page of the array setup wizard. For the SA
 * device type, doAction first prepares FC or iSCSI host-port confirmation data, as chosen on the
 * form. It then adds the date-time rows and the top message and forwards to "success". For every
 * other device type, it stores the next confirmation page kind on the form and hands the rest to
 * inherited helpers. showConfirmDateTimeAction turns the form's setting mode into three request
 * attributes, and a separate helper prepares the spare-drive confirmation table.
 */
package jp.co.elbelio.rsd.snm.view.wizard.setuparray.action;

import java.util.List;
import java.util.Locale;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import jp.co.Hitachi.soft.j2ee.commongui.ph1.bean.table.TableContext;
import jp.co.elbelio.rsd.snm.bean.RTCBean;
import jp.co.elbelio.rsd.snm.common.SNMException;
import jp.co.elbelio.rsd.snm.common.SNMMessageUtil;
import jp.co.elbelio.rsd.snm.common.SNMMgrLogger;
import jp.co.elbelio.rsd.snm.common.TableUtility;
import jp.co.elbelio.rsd.snm.view.common.form.BaseForm;
import jp.co.elbelio.rsd.snm.view.wizard.setuparray.form.ShowSetupArrayWizardForm;

import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * 確認画面 (SetupArray) Action - 日時設定
 *
 */
public class SetupArrayWizardConfirmDateTimeAction extends AbstractSetupArrayWizardAction {

    /**
     * ログ用クラス名
     */
    private final String CLASS_NM = this.getClass().getName();

    /** 自動 */
    private static final String RESOURCE_KEY_DATETIME_AUTO =
            "wizard.SetupArrayWizardConfirmDateTime.middlearea.contentsarea.property.data.auto";

    /** 手動 */
    private static final String RESOURCE_KEY_DATETIME_MANUAL =
            "wizard.SetupArrayWizardConfirmDateTime.middlearea.contentsarea.property.data.manual";

    /** 未設定 */
    private static final String RESOURCE_KEY_DATETIME_UNSET =
            "wizard.SetupArrayWizardConfirmDateTime.middlearea.contentsarea.property.data.unset";

    /**
     * [KEY]トップエリア メッセージ
     */
    protected static final String KEY_TOP_MSG =
            "wizard.SetupArrayWizardConfirmSpareDateTime.toparea.msgarea";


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
        String returnKey = null;

        ShowSetupArrayWizardForm wizardForm = (ShowSetupArrayWizardForm) baseForm;

        ActionForward ret = null;
        // SAの場合
        if ("SA".equals(wizardForm.getDeviceType())) {
            // FC/iSCSIによりActionを分ける
            if("FC".equals(wizardForm.getHostIFType())){
                // FCポートの場合
                // FCポート確認画面へ
                SetupArrayWizardConfirmHostPortAction hostAction =
                        new SetupArrayWizardConfirmHostPortAction();
                // Both branches create a fresh host-port action only to reuse its request
                // preparation; the date-time attributes set afterwards go into the same request,
                // so the forwarded page receives both sets of data.
                hostAction.showConfirmFCPortAction(wizardForm, request, locale);
            } else if("iSCSI".equals(wizardForm.getHostIFType())){
                // iSCSIポートの場合
                // iSCSIポート確認画面へ
                SetupArrayWizardConfirmHostPortAction hostAction =
                        new SetupArrayWizardConfirmHostPortAction();
                hostAction.showConfirmISCSIHostPortAction(wizardForm, request, locale);
            }
            // For SA this runs even when the host interface type is neither FC nor iSCSI; in that
            // case only the date-time data is prepared.
            showConfirmDateTimeAction(wizardForm, request, locale);
            ret = mapping.findForward("success");

        } else {
            // SA以外の場合
            // 次に行く画面を判定する
            int nextKind = getNextConfPageKind(wizardForm, locale);

            // 次画面へ
            wizardForm.setHostPortKind(nextKind);
            // The next-page kind is written to the form first because
            // showConfirmActionForHostPortKind receives only the form; the forward it returns
            // becomes this method's result.
            ret = showConfirmActionForHostPortKind(mapping, wizardForm, request, locale);
        }

        SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM, "doAction", ret);

        return ret;

    }

    /**
     * Spare確認画面へ行く。
     *
     */
    protected void showConfirmSpareDriveAction(
            ShowSetupArrayWizardForm form,
            HttpServletRequest request,
            Locale locale) throws SNMException {

        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "showConfirmSpareDriveAction",
                new Object[] { form, request, locale });

        // Sets the wizard to step 7 before the spare-drive table is built.
        form.setStepNo(7);

        // Takes the table state stored on the form for the spare drive list; getCheckedDriveList
        // then uses this context to collect the drives the user checked.
        TableContext context =
                TableUtility.getTableContext(
                        form.getSpareSettableDriveTableContext(),
                        "SpareDriveListTable",
                        "Unit");

        List driveList = getCheckedDriveList(form, context, locale);

        // TableContextに、選択されたドライブ数をセットする必要があるため
        context.setNumberOfAllRows(driveList.size());

        // The confirmation page receives the adjusted context and the checked-drive list under
        // these two attribute names.
        request.setAttribute("driveTableContext",context);
        request.setAttribute("sparePresetDriveList",driveList);

         SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "showConfirmSpareDriveAction", void.class);

    }


    /**
     * 時刻設定確認画面へ行く。
     *
     */
    protected void showConfirmDateTimeAction(
            ShowSetupArrayWizardForm form,
            HttpServletRequest request,
            Locale locale) throws SNMException {

        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "showConfirmDateTimeAction",
                new Object[] { form, request, locale });

        int dateTimeSetMode = form.getDateTimeSetMode();
        // Mode 0 shows the auto label in all three rows and mode 2 shows the unset label with NA
        // for date and time. Any value other than 0, 1 or 2 sets none of the three attributes.
        switch(dateTimeSetMode){
        case 0:
            // AutoSet
            request.setAttribute("settingMethod", SNMMessageUtil.getLabel(RESOURCE_KEY_DATETIME_AUTO,
                    locale));
            request.setAttribute("date", SNMMessageUtil.getLabel(RESOURCE_KEY_DATETIME_AUTO,
                    locale));
            request.setAttribute("time", SNMMessageUtil.getLabel(RESOURCE_KEY_DATETIME_AUTO,
                    locale));
            break;
        // Manual mode takes the entered date and time from the RTC bean. That bean is fetched with
        // the locale read from the request, while the labels use the locale parameter.
        case 1:
            // ManualSet
            RTCBean rtcBean = getRtcBean(form, getLocale(request));
            request.setAttribute("settingMethod", SNMMessageUtil.getLabel(RESOURCE_KEY_DATETIME_MANUAL,
                    locale));
            request.setAttribute("date", rtcBean.getDate());
            request.setAttribute("time", rtcBean.getTime());
            break;
        case 2:
            // Unset
            String na = SNMMessageUtil.getLabel(
                    "wizard.SetupArrayWizardConfirm.middlearea.contentsarea.NA",
                    locale);
            request.setAttribute("settingMethod", SNMMessageUtil.getLabel(RESOURCE_KEY_DATETIME_UNSET,
                    locale));
            request.setAttribute("date", na);
            request.setAttribute("time", na);
            break;
        default:
            break;
        }

        //*** set dynamic topMsg ***
        String pageNo;
        // SA always uses page label 3. Other device types use the form's confirmation step number,
        // so a confStepNo of 2 looks up the key ending in ".page2".
        if ("SA".equals(form.getDeviceType())) {
            pageNo = "3";
        } else {
            pageNo = "" + form.getConfStepNo();
        }
        String pageData = SNMMessageUtil.getLabel(
                "wizard.SetupArrayWizardConfirm.toparea.msgarea" + "."
                        + "page" + pageNo, locale);

        String topMsg = SNMMessageUtil
                .getLabel(KEY_TOP_MSG, locale);
        // replacePageNo merges the page label into the top-message template, and its result
        // replaces the template text.
        topMsg = replacePageNo(topMsg, pageData, form, locale);

        request.setAttribute("topMsg",topMsg);


        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "showConfirmDateTimeAction", void.class);

    }

}
