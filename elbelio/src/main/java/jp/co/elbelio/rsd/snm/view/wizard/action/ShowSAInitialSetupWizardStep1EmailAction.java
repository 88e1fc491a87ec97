/*
 * Prepares the first wizard page, the e-mail event log notification settings. doAction delegates
 * to doActionHelper and then forwards to "success". The helper merges the form's values with the
 * device's current e-mail settings read through getEmailAlertBean, and stores them in the request
 * with the field length limits. It also refreshes the step 2 and step 3 attributes through the
 * base class, so those pages keep their values.
 */
package jp.co.elbelio.rsd.snm.view.wizard.action;

import java.util.Locale;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import jp.co.elbelio.rsd.snm.bean.EMailAlertBean;
import jp.co.elbelio.rsd.snm.common.SNMException;
import jp.co.elbelio.rsd.snm.common.SNMMgrLogger;
import jp.co.elbelio.rsd.snm.controller.EMailAlertController;
import jp.co.elbelio.rsd.snm.controller.SubsystemController;
import jp.co.elbelio.rsd.snm.view.common.form.BaseForm;
import jp.co.elbelio.rsd.snm.view.wizard.form.ShowSAInitialSetupWizardForm;

import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class ShowSAInitialSetupWizardStep1EmailAction
       extends AbstractSAInitialSetupWizardAction {

    /** クラス名 */
    private final String CLASS_NAME =
        this.getClass().getName();

    /** ステップ番号 */
    private static final int STEP_NO = 1;

    /** EmailドメインテキストボックスMax文字数 */
    private static final int EMAIL_ALERT_DOMAIN_TEXTBOX_MAX_LEN=63;


    /**
     * アクションフォームBeanを受信して
     * 各設定項目の値の補正処理を行う。
     *
     * @param   mapping
     *              アクションマッピングに設定された情報
     * @param   baseForm
     *              アクションフォームBean
     * @param   request
     *              HTTPリクエスト
     * @param   response
     *              HTTPレスポンス
     * @param   locale
     *              ロケール
     *
     * @return  JSPで処理するタイルの名前
     *
     * @throws  SNMException
     *              イベントログ情報取得失敗時に発生
     */
    @Override
    protected ActionForward doAction(
        ActionMapping      mapping,
        BaseForm           baseForm,
        HttpServletRequest request,
        HttpServletResponse response,
        Locale             locale
    ) throws SNMException {

        SNMMgrLogger.printMethodStartMsgLevelLog(
            CLASS_NAME, "doAction",
            new Object[] { mapping, baseForm, request, response, locale }
        );

        ActionForward afMapping;
        // An SNMException from the helper leaves doAction before the forward is looked up.
        doActionHelper(mapping, baseForm, request, response, locale);

        afMapping = mapping.findForward("success");
        SNMMgrLogger.printMethodEndMsgLevelLog(
            CLASS_NAME, "doAction", afMapping
        );

        return afMapping;
    }

    ////////////////////////////////////////////////////////////
    // helper
    ////////////////////////////////////////////////////////////
    /**
     * アクションフォームBeanを受信し、
     * モデル層を操作して現在のイベントログ通知(Eメール)情報取得を行い、
     * 画面表示情報をリクエストに設定する。
     *
     * @param   mapping
     *              アクションマッピングに設定された情報
     * @param   baseForm
     *              アクションフォームBean
     * @param   request
     *              HTTPリクエスト
     * @param   response
     *              HTTPレスポンス
     * @param   locale
     *              ロケール
     *
     * @throws  SNMException
     *              イベントログ(Eメール)情報取得失敗時に発生
     */
    protected void doActionHelper(
        ActionMapping      mapping,
        BaseForm           baseForm,
        HttpServletRequest request,
        HttpServletResponse response,
        Locale             locale
    ) throws SNMException {

        ShowSAInitialSetupWizardForm form =
            (ShowSAInitialSetupWizardForm) baseForm;

        // The device settings are read on every visit, even when all form fields are filled, so a
        // failed read always ends the page with an exception.
        EMailAlertBean bean = getEmailAlertBean(form);

        boolean compFlg = false;

        String errRepFlg = form.getErrRepFlg();
        // A null or empty errRepFlg marks the first arrival at this page: compFlg is set and every
        // field below is taken from the device. Example: form errRepFlg "" with device send mode
        // on gives errRepFlg "true" plus the device's domain, SMTP server and addresses, even if
        // the form held other text.
        if (errRepFlg == null || errRepFlg.length() == 0) {
            errRepFlg = Boolean.toString(bean.isSendMode());
            compFlg = true;
        }

        String domainName = form.getDomainName();
        // On later visits the form's text is kept, and the device value is used only for a field
        // that is null; an empty string is kept as entered.
        if (domainName == null || compFlg) {
            domainName = bean.getDomain();
        }

        String svrAddress = form.getMailServerAddress();
        if (svrAddress == null || compFlg) {
            svrAddress = bean.getSmtp();
        }

        String fromAddress = form.getFromAddress();
        if (fromAddress == null || compFlg) {
            fromAddress = bean.getFromAddress();
        }

        String sendToAddress1 = form.getSendToAddress1();
        if (sendToAddress1 == null || compFlg) {
            // Recipient slots 1 to 3 come from indices 0 to 2 of the device's address array, so
            // that array must have at least three elements.
            sendToAddress1 = bean.getToAddress()[0];
        }

        String sendToAddress2 = form.getSendToAddress2();
        if (sendToAddress2 == null || compFlg) {
            sendToAddress2 = bean.getToAddress()[1];
        }

        String sendToAddress3 = form.getSendToAddress3();
        if (sendToAddress3 == null || compFlg) {
            sendToAddress3 = bean.getToAddress()[2];
        }

        String replyToAddress = form.getReplyToAddress();
        if (replyToAddress == null || compFlg) {
            replyToAddress = bean.getReplyAddress();
        }

        // Step2 管理用ポート設定 入力情報設定
        setAttributeStep2Input(form, request);

        // Step3 管理用iSCSIポート設定 入力情報設定
        setAttributeStep3Input(form, request);

        // 送信ドメイン
        request.setAttribute("errRepFlg", errRepFlg);
        // errRepFlg goes into the request as text, so the page receives "true" or "false" whether
        // it came from the form or from the device's send mode.
        request.setAttribute("domainName", domainName);

        // SMTPサーバアドレス
        request.setAttribute("svrAddress", svrAddress);

        // 送信元
        request.setAttribute("fromAddress", fromAddress);

        // 送信先(イベントログ通知)
        request.setAttribute("sendToAddress1", sendToAddress1);
        request.setAttribute("sendToAddress2", sendToAddress2);
        request.setAttribute("sendToAddress3", sendToAddress3);

        // 送信元(返信先)
        request.setAttribute("replyToAddress", replyToAddress);

        // イベントログ通知(Eメール)通知無効時ラジオボタン不活性
        request.setAttribute("disableFlg", Boolean.FALSE);

        // イベントログ通知(Eメール)通知有効時ラジオボタン活性
        request.setAttribute("enableFlg", Boolean.TRUE);

        // 各文字数チェック用変数
        request.setAttribute("domainSize",
                             Integer.toString(255));
        // Length limits reach the page as strings: 255 for the domain value, 63 for the domain
        // text box width, the SMTP server and each address. The two radio button flags are
        // constants, disableFlg false and enableFlg true, whatever the device state.
        request.setAttribute("domainTextBoxSize",
                Integer.toString(EMAIL_ALERT_DOMAIN_TEXTBOX_MAX_LEN));
        request.setAttribute("smtpSize",
                             Integer.toString(63));
        request.setAttribute("addressSize",
                             Integer.toString(63));

        request.setAttribute("stepNo", Integer.toString(STEP_NO));
    }

    /**
     * イベントログ通知(Eメール)情報を取得する。
     *
     * @param   form
     *              アクションフォームBean
     *
     * @return  イベントログ通知(Eメール)情報Bean
     *
     * @throws  SNMException
     *              イベントログ情報取得失敗時に発生
     */
    protected EMailAlertBean getEmailAlertBean(BaseForm form) throws SNMException {

        SubsystemController view = SubsystemController.getInstance();
        // Same lookup as in the intro action: a null bean throws DMEG000008, so doActionHelper can
        // read the bean's fields without a null check.
        EMailAlertController ctrler = view.getSubsystemModel(form.getHssoToken(),
                                                             form.getUnitName(),
                                                             getLocale(form.getRequest()))
                .getEMailAlertController(getLocale(form.getRequest()));

        EMailAlertBean bean = ctrler.getEMailAlertInfo();

        if (bean == null) {
            throw new SNMException("DMEG000008");
        }

        return bean;
    }
}
