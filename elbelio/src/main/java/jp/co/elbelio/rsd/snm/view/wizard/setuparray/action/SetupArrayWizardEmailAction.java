/*
 * Shows the e-mail alert step of the setup array wizard. doAction always calls showEmailAction and
 * forwards to "success". showEmailAction sets the step to 2. While the init flag is set, it also
 * loads the unit's IPv6 support, current alert settings and send-type support into the form, then
 * clears the flag so later visits keep the user's input. Whenever the form records BCC support, it
 * adds a send-type combo list built from EMAIL_SENDTYPE_LIST to the request as "sendTypeCombo".
 */
package jp.co.elbelio.rsd.snm.view.wizard.setuparray.action;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import jp.co.elbelio.rsd.snm.bean.ComboBoxBean;
import jp.co.elbelio.rsd.snm.bean.EMailAlertBean;
import jp.co.elbelio.rsd.snm.common.SNMException;
import jp.co.elbelio.rsd.snm.common.SNMMgrLogger;
import jp.co.elbelio.rsd.snm.controller.SubsystemController;
import jp.co.elbelio.rsd.snm.datatype.DTEMailAlert;
import jp.co.elbelio.rsd.snm.model.SubsystemModel;
import jp.co.elbelio.rsd.snm.view.common.form.BaseForm;
import jp.co.elbelio.rsd.snm.view.wizard.setuparray.form.ShowSetupArrayWizardForm;

import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 *
 * 説明 : セットアップアレイウィザード（E-mail設定画面情報）アクションクラス
 *
 */
public class SetupArrayWizardEmailAction extends AbstractSetupArrayWizardAction {

    /** Class名 */
    private final String CLASS_NM = this.getClass().getName();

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

        // E-mail設定
        showEmailAction(form, request, locale);

        // This action does no input check, so it always forwards to "success".
        ActionForward actionForward = mapping.findForward("success");

        SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM, "doAction", actionForward);

        return actionForward;
    }

    /**
     * 概要 : E-mail設定画面表示処理
     *
     * @param form ActionForm
     * @param request httpRequest
     * @param locale ロケール
     *
     * @throws SNMException
     */
    protected void showEmailAction(BaseForm form, HttpServletRequest request, Locale locale) throws SNMException {

        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "showEmailAction",
                new Object[] { form, locale });

        // フォーム情報取得
        ShowSetupArrayWizardForm wizardForm = (ShowSetupArrayWizardForm) form;

        // The step is set on every call, whether or not the settings are loaded.
        wizardForm.setStepNo(2);
        if (wizardForm.isInitFlgEmail()) {

            // サブシステムコントローラ生成
            SubsystemController subsystemController = SubsystemController.getInstance();
            // The unit model is looked up by the form's token and unit name and supplies all the
            // current settings below.
            SubsystemModel subsystemModel = subsystemController.getSubsystemModel(form.getHssoToken(), form.getUnitName(), locale);

            // IPv6サポート判定
            wizardForm.setSupportIPv6(subsystemModel.getUnitInformationController(locale).getCurrentUnitCondition()
                    .isSupportIPv6_DF800());

            // 現在のE-mail設定情報
            EMailAlertBean bean = getEmailAlertBean(subsystemModel, locale);

            // The send mode is kept as the text "true" or "false".
            wizardForm.setErrRepFlg(Boolean.toString(bean.isSendMode()));
            wizardForm.setDomainName(bean.getDomain());
            wizardForm.setMailServerIPAddress(bean.getSmtp());
            wizardForm.setFromAddress(bean.getFromAddress());
            wizardForm.setSendToAddress(bean.getToAddress());
            wizardForm.setReplyToAddress(bean.getReplyAddress());

            // E-mail送信種別サポート判定
            boolean supportSendType = subsystemModel.getCurrentUnitCondition().isSupportEmailAlertSendType_DF800();
            // The support flag is stored on the form so that later visits, which skip this block,
            // still know whether to build the combo.
            wizardForm.setSupportEmailBCC(supportSendType);

            // サポートしている場合のみ
            if (supportSendType) {
                // When send types are not supported, the form's send type is left as it was.
                wizardForm.setSendType(bean.getSendType());
            }

            // Clearing the flag stops the unit's values from overwriting user edits on later
            // visits.
            wizardForm.setInitFlgEmail(false);
        }

        // This check is outside the init block because request attributes last for one request
        // only, so the combo has to be built again on each display.
        if (wizardForm.isSupportEmailBCC()) {
            // E-mail送信種別
            request.setAttribute("sendTypeCombo", getSendTypeComboData(locale));
        }

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "showEmailAction", void.class);
    }

    /**
     * 概要 : E-mail送信種別コンボ作成処理
     *
     * @param locale ロケール
     *
     * @return E-mail送信種別コンボリスト
     */
    private List getSendTypeComboData(Locale locale) {

        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "getSendTypeComboData()",
                new Object[] { locale });

        // One ComboBoxBean is added per entry of EMAIL_SENDTYPE_LIST, in array order, and an empty
        // array gives an empty list.
        List sendTypeList = new ArrayList();
        for (int i = 0; i < EMAIL_SENDTYPE_LIST.length; i++) {
            // Each entry's value is the send-type number wrapped as an Integer, and its label is
            // the text DTEMailAlert gives for that number in the given locale.
            sendTypeList.add(new ComboBoxBean(new Integer(EMAIL_SENDTYPE_LIST[i]), DTEMailAlert.getEmailSendTypeString(EMAIL_SENDTYPE_LIST[i], locale)));
        }

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "getSendTypeComboData()", sendTypeList);
        return sendTypeList;
    }
}
