/*
 * Opens the initial setup wizard: it refuses to start while e-mail event log notification is
 * enabled on the selected subsystem, and otherwise fills the request with the initial values for
 * steps 1 to 3 before forwarding to "success". The device's e-mail settings are read through
 * getEmailAlertBean, which checkCondition uses to decide whether the wizard may go on.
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

public class ShowSAInitialSetupWizardIntroAction
       extends AbstractSAInitialSetupWizardAction {

    /** クラス名 */
    private final String CLASS_NAME =
        this.getClass().getName();

    /** ステップ番号 */
    private static final int STEP_NO = 0;


    /**
     * アクションフォームBeanを受信し、
     * モデル層を操作して現在のEメール情報取得を行う。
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
     *              Eメール情報取得失敗時、またはEメール通知が有効な場合に発生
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
        ShowSAInitialSetupWizardForm form =
            (ShowSAInitialSetupWizardForm) baseForm;

        // stepNo "0" is stored before the check, so it is already in the request if DMEG510024 is
        // thrown.
        request.setAttribute("stepNo", Integer.toString(STEP_NO));

        // Eメール(SNMP)通知設定状態バリデーションチェック
        if (checkCondition(form)) {
            // Enabled notification stops the wizard here with DMEG510024, before any of the step
            // attributes are set.
            throw new SNMException("DMEG510024");
        }

        // STEP1 イベントログ通知設定画面初期表示情報設定
        setAttributeStep1Input(form,request);

        // STEP2 管理用ポート設定画面初期表示情報設定
        setAttributeStep2Input(form, request);

        // STEP3 iSCSI管理用ポート設定画面初期表示情報設定
        setAttributeStep3Input(form, request);

        // 正常の場合はsuccessを返す
        afMapping = mapping.findForward("success");
        SNMMgrLogger.printMethodEndMsgLevelLog(
            CLASS_NAME, "doAction", afMapping
        );

        return afMapping;
    }


    ////////////////////////////////////////////////
    // helper
    ////////////////////////////////////////////////

    /**
     * イベントログ通知(Eメール)情報Beanを取得する。
     *
     * @param   form
     *              アクションフォームBean
     *
     * @return  イベントログ通知(Eメール)情報Bean
     *
     * @throws  SNMException
     *              イベントログ通知(Eメール)情報取得失敗時に発生
     */
    protected EMailAlertBean getEmailAlertBean(BaseForm form) throws SNMException {

        SubsystemController view = SubsystemController.getInstance();
        // Looks up the e-mail alert controller by the form's token and unit name; a null settings
        // bean throws DMEG000008, so callers never receive null.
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


    /**
     * アクションフォームBeanを受信し、
     * 条件チェックを行う。
     *
     * @param   form
     *              アクションフォームBean
     *
     * @return  判定結果(true：Eメール通知有効、false：Eメール通知無効)
     *
     * @throws  SNMException
     *              Eメール情報取得失敗時に発生
     */
    private boolean checkCondition(BaseForm form) throws SNMException {

        // Ends up returning the send mode as read: true when notification is on, which makes
        // doAction throw. A failed read propagates as an SNMException.
        boolean rtnBool = true;

        EMailAlertBean bean = getEmailAlertBean(form);

        // イベントログ通知(Eメール)無効の場合
        if (!bean.isSendMode()) {
            rtnBool = false;
        }

        return rtnBool;
    }
}
