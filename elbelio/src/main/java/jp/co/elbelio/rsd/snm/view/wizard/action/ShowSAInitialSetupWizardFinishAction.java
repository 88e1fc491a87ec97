/*
 * Finishes the initial setup wizard by writing the values gathered on earlier pages to the storage
 * subsystem in a fixed order: e-mail alert settings, management LAN ports, management iSCSI ports,
 * then the RTC. doAction runs each writer in turn and stops at the first SNMException, turning it
 * into a localized message. Every writer reaches the device through SubsystemController, choosing
 * the subsystem model by the form's token, unit name and request locale. Only the e-mail writer
 * waits for the device: it stores the settings, polls the execution result through
 * checkEmailExecState, switches the alert mode, then polls again. Whatever the outcome, the
 * request carries step 6, an error flag and the message text, and control forwards to "success".
 */
package jp.co.elbelio.rsd.snm.view.wizard.action;

import java.util.List;
import java.util.Locale;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import jp.co.elbelio.rsd.snm.bean.EMailAlertBean;
import jp.co.elbelio.rsd.snm.bean.ISCSIPortBean;
import jp.co.elbelio.rsd.snm.bean.LANInformationBean;
import jp.co.elbelio.rsd.snm.common.SNMException;
import jp.co.elbelio.rsd.snm.common.SNMMessageUtil;
import jp.co.elbelio.rsd.snm.common.SNMMgrLogger;
import jp.co.elbelio.rsd.snm.controller.EMailAlertController;
import jp.co.elbelio.rsd.snm.controller.ISCSIController;
import jp.co.elbelio.rsd.snm.controller.LANInformationController;
import jp.co.elbelio.rsd.snm.controller.SubsystemController;
import jp.co.elbelio.rsd.snm.view.common.form.BaseForm;
import jp.co.elbelio.rsd.snm.view.wizard.form.ShowSAInitialSetupWizardForm;

import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * CLASS_NAME takes the runtime class name, so log lines show the concrete class. STEP_NO 6 is what
 * the result page receives as stepNo. WAIT_TIME is the 3000 ms pause taken before every e-mail
 * state poll.
 */
public class ShowSAInitialSetupWizardFinishAction
       extends AbstractSAInitialSetupWizardAction {

    /** クラス名 */
    private final String CLASS_NAME =
        this.getClass().getName();

    /** ステップ番号 */
    private static final int STEP_NO = 6;

    /** スレッド一時停止 */
    private static final int WAIT_TIME = 3000;


    /**
     * アクションフォームBeanを受信し、
     * モデル層を操作して初期設定情報の設定を行う。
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
     *              処理失敗時に発生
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
        // The cast assumes the Struts mapping binds this action to ShowSAInitialSetupWizardForm;
        // any other form type fails here with ClassCastException before any setting is written.
        ShowSAInitialSetupWizardForm form =
            (ShowSAInitialSetupWizardForm) baseForm;

        // 処理失敗フラグ
        boolean errFlg = false;

        // 成功・エラーメッセージ
        String message = new String();

        // 警告文
        String description = new String();

        // Eメール情報設定
        try {
            // Each later step is guarded by errFlg, so a failure leaves the remaining settings
            // unsent; for example, if the management port write throws, neither the iSCSI ports
            // nor the RTC are written.
            executeSetEmailAction(form);

        } catch (SNMException e) {

            errFlg = true;

            StringBuffer strBuff = new StringBuffer();
            // The message is the step-specific label followed by the exception's localized text,
            // so the page shows which of the four settings failed and why.
            strBuff.append(SNMMessageUtil.getLabel(
                "SAInitialSetupWizardFinish.err.Email", locale));
            strBuff.append(e.getMessage(locale));
            message = strBuff.toString();
        }

        // 管理用ポート情報設定
        if (!errFlg) {
            try {
                executeMngPortAction(form);

            } catch (SNMException e) {

                errFlg = true;

                StringBuffer strBuff = new StringBuffer();
                strBuff.append(SNMMessageUtil.getLabel(
                    "SAInitialSetupWizardFinish.err.MngPort", locale));
                strBuff.append(e.getMessage(locale));
                message = strBuff.toString();
            }
        }

        // 管理用iSCSIポート情報設定
        if (!errFlg) {
            try {
                executeSetMngIscsiPortAction(form);

            } catch (SNMException e) {

                errFlg = true;

                StringBuffer strBuff = new StringBuffer();
                strBuff.append(SNMMessageUtil.getLabel(
                    "SAInitialSetupWizardFinish.err.iSCSIPort", locale));
                strBuff.append(e.getMessage(locale));
                message = strBuff.toString();
            }
        }

        // RTC情報設定
        if (!errFlg) {
            try {
                executeSetRtcAction(form);

            } catch (SNMException e) {

                errFlg = true;

                StringBuffer strBuff = new StringBuffer();
                strBuff.append(SNMMessageUtil.getLabel(
                    "SAInitialSetupWizardFinish.err.RTC", locale));
                strBuff.append(e.getMessage(locale));
                message = strBuff.toString();
            }
        }

        // stepNo is set before the result branch so the page receives it on both success and
        // failure.
        request.setAttribute("stepNo", Integer.toString(STEP_NO));

        // Only when all four steps succeed are message and description replaced with the
        // completion text; on failure description stays empty and message keeps the error text
        // built above.
        if (!errFlg) {

            // 全ての設定を完了した場合
            message =
                SNMMessageUtil.getLabel("SAInitialSetupWizardFinish.resultMessage", locale);

            description =
                SNMMessageUtil.getLabel("SAInitialSetupWizardFinish.Description", locale);
        }

        // errFlg is passed to the page as the string "true" or "false", not as a Boolean.
        request.setAttribute("errFlg", Boolean.toString(errFlg));
        request.setAttribute("message", message);
        request.setAttribute("description", description);

        // The forward is "success" even after a failure; the page tells the cases apart by errFlg.
        // SNMExceptions thrown by the four steps never leave this method.
        afMapping = mapping.findForward("success");

        SNMMgrLogger.printMethodEndMsgLevelLog(
            CLASS_NAME, "doAction", afMapping
        );

        return afMapping;
    }


    /**
     * EメールアラートControllerを取得
     * @param   form
     *              初期設定ウィザードのアクションフォームBean
     * @return  EメールアラートController
     * @throws  SNMException
     *              EメールアラートController取得失敗時に発生
     */
    private EMailAlertController getEmailCtrler(ShowSAInitialSetupWizardForm form)
               throws SNMException {

        SubsystemController view = SubsystemController.getInstance();
        // Resolves the e-mail alert controller of the subsystem selected by the form's token and
        // unit name, using the request locale for both lookups.
        EMailAlertController ctrler = view.getSubsystemModel(form.getHssoToken(),
                                                             form.getUnitName(),
                                                             getLocale(form.getRequest()))
                .getEMailAlertController(getLocale(form.getRequest()));

        return ctrler;
    }


    /**
     * アクションフォームBeanを受信し、
     * モデル層を操作してイベントログ通知(Eメール)情報の設定を行う。
     *
     * @param   form
     *              アクションフォームBean
     *
     * @throws  SNMException
     *              イベントログ通知(Eメール)情報設定失敗時に発生
     */
    private void executeSetEmailAction(ShowSAInitialSetupWizardForm form)
           throws SNMException {

        // The controller is fetched before the enable check, so a lookup failure is reported even
        // when notification is switched off.
        EMailAlertController ctrler = getEmailCtrler(form);

        // errRepFlg holds "true" or "false" as text; Boolean.valueOf treats null or any other text
        // as false, which skips the whole e-mail step.
        if (!Boolean.valueOf(form.getErrRepFlg())) {
            // イベントログ通知設定無効時（設定処理無し）
            return;
        }

        // Starts from the device's current settings, so any field the wizard does not set keeps
        // the value just read when the bean is written back.
        EMailAlertBean bean = ctrler.getEMailAlertInfo();

        // アクションフォームから値を取得
        String domain = form.getDomainName();
        String smtp = form.getMailServerAddress();
        String fromAddr = form.getFromAddress();
        // The three recipient fields become one three-element array in slot order.
        String[] toAddr = {form.getSendToAddress1(),
                           form.getSendToAddress2(),
                           form.getSendToAddress3()};
        String replyAddr = form.getReplyToAddress();

        // アクションフォームから取得した値を設定
        bean.setDomain(domain);
        bean.setSmtp(smtp);
        bean.setFromAddress(fromAddr);
        bean.setToAddress(toAddr);
        bean.setReplyAddress(replyAddr);

        // This call does not report whether the device has applied the change; the loops below
        // find that out by polling the execution result.
        ctrler.setEMailAlertInfo(bean);

        // 設定モード
        boolean rmt = true;

        // Outer loop: up to 10 polls, each preceded by a 3 s sleep, waiting for a result other
        // than -1. On the tenth miss, after about 30 s, it throws DMEG510025. Once a result
        // arrives the loop never continues, because the inner block either returns or throws.
        for (int i = 0; i < 10; i++) {

            // 設定情報反映が確認できない場合
            if (!checkEmailExecState(ctrler)) {
                if (i == 10 - 1) {
                    throw new SNMException("DMEG510025");
                }
            // 設定情報反映に成功した場合
            } else {

                // コントローラに変更を依頼
                ctrler.changeEMailAlertMode(rmt);

                // After the mode change with rmt = true, polls up to 10 more times; the first
                // usable result returns, and ten misses throw DMEG510026, so the wait after the
                // mode change is again at most about 30 s.
                for (int j = 0; j < 10; j++) {

                    // 設定情報反映に成功した場合
                    if (checkEmailExecState(ctrler)) {
                        return;
                    } else if (j == 10 - 1) {

                        // 実行状態が2回目以降取得できない場合
                        throw new SNMException("DMEG510026");
                    }
                }
            }
        }
    }


    /**
     * Eメール情報設定実行状態チェック処理
     * @param   ctrler
     *              EメールアラートController
     * @throws  SNMException
     *              Eメール情報設定エラー時に発生
     * @return  実行結果が取得できる場合:true、実行結果が取得できない場合:false
     */
    private boolean checkEmailExecState(EMailAlertController ctrler)
            throws SNMException {

        // スレッド一時停止
        try {
            // Every poll first waits WAIT_TIME (3000 ms). An interrupt cuts the wait short and is
            // dropped; the thread's interrupt status is cleared by the exception and the poll runs
            // at once.
            Thread.sleep(WAIT_TIME);
        } catch (InterruptedException e) {
            /* 特にハンドリングなし */
        }

        boolean rtnBool = false;
        // The state is read back with a fresh getEMailAlertInfo call on each poll.
        EMailAlertBean bean = ctrler.getEMailAlertInfo();

        // A null bean or a result of -1 both mean no result yet and return false, so the caller
        // polls again.
        if (bean != null) {
            // Eメール情報設定反映状態取得
            int execState = bean.getExecResult();

            if (execState != -1) {
                rtnBool = true;
                // Eメール情報設定反映状態チェック
                switch (execState) {

                // Results 1 through 6 each throw their own message code and end the e-mail step;
                // any other value, such as 0, counts as applied and returns true.
                case 1:
                    throw new SNMException("DMEG510028");

                case 2:
                    throw new SNMException("DMEG510029");

                case 3:
                    throw new SNMException("DMEG510030");

                case 4:
                    throw new SNMException("DMEG510031");

                case 5:
                    throw new SNMException("DMEG510032");

                case 6:
                    throw new SNMException("DMEG510033");

                default:
                    // Eメール情報設定反映完了の場合
                    break;
                }
            }
        }

        return rtnBool;
    }


    /**
     * 管理用ポート情報設定
     * @param   form
     *              初期設定ウィザードのアクションフォームBean
     * @throws  SNMException
     *              管理用ポート情報変更時に例外が発生
     */
    private void executeMngPortAction(ShowSAInitialSetupWizardForm form)
            throws SNMException {

        SubsystemController view = SubsystemController.getInstance();
        // Reads the current LAN settings and edits only the controllers that
        // getAvailableController marks true; entries for an unavailable controller are written
        // back as read.
        LANInformationController ctrler = view.getSubsystemModel(form.getHssoToken(),
                                                                 form.getUnitName(),
                                                                 getLocale(form.getRequest()))
                .getLANInformationController(getLocale(form.getRequest()));

        // 管理用ポート情報取得
        LANInformationBean bean = ctrler.getLANInformation();

        // ControllerStatus取得
        boolean[] ctlStsFlgArray = getAvailableController(form);

        // コントローラーが正常の場合
        if (ctlStsFlgArray[0]) {

            // DHCPの有効化・無効化
            if (!Boolean.valueOf(form.getCtl0DhcpFlg())) {

                // IPアドレス、サブネットマスク、ゲートウェイの設定
                bean.setDhcp(0, 0);
                // Index 0 is controller 0 throughout. A false DHCP flag, including null text,
                // writes mode 0 with these static values; a true flag writes mode 1 and leaves the
                // device's addresses as read.
                bean.setIpaddress(0, form.getCtl0MngIpAddress());
                bean.setSubnet(0, form.getCtl0MngSubnetMask());
                bean.setGateway(0, form.getCtl0MngGateway());

            } else {
                // DHCPの有効化
                bean.setDhcp(0, 1);
            }

            // リンク速度の設定
            bean.setLinkspeedDuplex(0, Integer.parseInt(form.getCtl0Negotiation()));
        }

        // コントローラーが正常の場合
        if (ctlStsFlgArray[1]) {

            // DHCPの有効化・無効化
            if (!Boolean.valueOf(form.getCtl1DhcpFlg())) {

                // IPアドレス、サブネットマスク、ゲートウェイの設定
                bean.setDhcp(1, 0);
                // As for controller 0, the negotiation text is parsed as a decimal integer for the
                // link speed and duplex code, so it must hold digits; otherwise parseInt throws
                // NumberFormatException.
                bean.setIpaddress(1, form.getCtl1MngIpAddress());
                bean.setSubnet(1, form.getCtl1MngSubnetMask());
                bean.setGateway(1, form.getCtl1MngGateway());

            } else {
                // DHCPの有効化
                bean.setDhcp(1, 1);
            }

            // リンク速度の設定
            bean.setLinkspeedDuplex(1, Integer.parseInt(form.getCtl1Negotiation()));
        }

        // 管理用ポート情報設定
        ctrler.setLANInformation(bean);
    }


    /**
     * iSCSIポート情報変更
     *
     * @param   form
     *              初期設定ウィザードのアクションフォームBean
     * @throws  SNMException
     *              iSCSIポート情報変更時に例外が発生
     */
    private void executeSetMngIscsiPortAction(ShowSAInitialSetupWizardForm form)
            throws SNMException {

        SubsystemController view = SubsystemController.getInstance();
        // Fetches the port list of the selected subsystem; a null list throws DMEG000008 before
        // anything is written.
        ISCSIController ctrler = view.getSubsystemModel(form.getHssoToken(),
                                                        form.getUnitName(),
                                                        getLocale(form.getRequest()))
                .getISCSIController(getLocale(form.getRequest()));

        // iSCSIポート情報取得
        List<ISCSIPortBean> portList = ctrler.getISCSIPortInfo();
        if (portList == null) {
            throw new SNMException("DMEG000008");
        }

        // iSCSIポート数ループ
        for (int cnt = 0; cnt < portList.size(); ++cnt) {

            // Ports are matched by controller number 0 or 1 and port number 0 or 1 to the form's A
            // and B fields; for example ctlNo 1 with portNo 0 takes the Port1A values. Each
            // matched port is marked valid with 1. Ports with other numbers stay as read but are
            // still sent back in the list.
            ISCSIPortBean portInfo = portList.get(cnt);

            // コントローラ0の場合
            if (portInfo.getCtlNo() == 0) {

                // Port0-Aの場合
                if (portInfo.getPortNo() == 0) {
                    portInfo.setIpAddress(form.getPort0AIpAddress());
                    portInfo.setSubnet(form.getPort0ASubnetMask());
                    portInfo.setGateway(form.getPort0AGateway());
                    portInfo.setValid(1);
                }

                // Port0-Bの場合
                if (portInfo.getPortNo() == 1) {
                    portInfo.setIpAddress(form.getPort0BIpAddress());
                    portInfo.setSubnet(form.getPort0BSubnetMask());
                    portInfo.setGateway(form.getPort0BGateway());
                    portInfo.setValid(1);
                }
            }

            // コントローラ1の場合
            if (portInfo.getCtlNo() == 1) {

                // Port1-Aの場合
                if (portInfo.getPortNo() == 0) {
                    portInfo.setIpAddress(form.getPort1AIpAddress());
                    portInfo.setSubnet(form.getPort1ASubnetMask());
                    portInfo.setGateway(form.getPort1AGateway());
                    portInfo.setValid(1);
                }

                // Port1-Bの場合
                if (portInfo.getPortNo() == 1) {
                    portInfo.setIpAddress(form.getPort1BIpAddress());
                    portInfo.setSubnet(form.getPort1BSubnetMask());
                    portInfo.setGateway(form.getPort1BGateway());
                    portInfo.setValid(1);
                }
            }
        }

        // iSCSIポート情報設定
        ctrler.setISCSIPortInfo(portList, true);
    }


    /**
     * アクションフォームBeanを受信し、
     * モデル層を操作してRTC情報の変更を行う。
     *
     * @param   form
     *              アクションフォームBean
     *
     * @throws  SNMException
     *              RTC情報設定失敗時に発生
     */
    private void executeSetRtcAction(ShowSAInitialSetupWizardForm form)
                 throws SNMException {
        SNMMgrLogger.printMethodStartDebugLevelLog(
            CLASS_NAME, "doActionSetRtc()", new Object[] { form }
        );

        // 手動設定が選択された場合
        if (form.getRtcMode().equals("man")) {

            // Mode "man" sends false with an RTC bean built from the form; "auto" sends true with
            // no bean; any other mode writes nothing and returns normally.
            getRtcCtl(form).setRTCInfo(false, getRtcBean(form, getLocale(form.getRequest())));

        // 自動設定が選択された場合
        } else if (form.getRtcMode().equals("auto")) {

            getRtcCtl(form).setRTCInfo(true, null);
        }

        SNMMgrLogger.printMethodEndDebugLevelLog(
            CLASS_NAME, "doActionSetRtc()", null
        );
    }
}
