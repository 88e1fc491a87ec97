/*
 * Applies the secure port on/off setting and reports the result. doAction fetches the current
 * LANPortNumberBean for the form and overwrites it with the dialog's choices through
 * createSettingBean. It then writes the bean to controller 0 and then controller 1, each only when
 * the form marks that controller settable. When both are settable and the write to controller 1
 * fails, the error shown also states that controller 0 was already applied, and the form is
 * flagged for refresh. On success it returns the completion forward with message MSG610003.
 */
package jp.co.elbelio.rsd.snm.view.security.secureport.action;

import java.util.Locale;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import jp.co.elbelio.rsd.snm.bean.LANPortNumberBean;
import jp.co.elbelio.rsd.snm.common.SNMException;
import jp.co.elbelio.rsd.snm.common.SNMMessageUtil;
import jp.co.elbelio.rsd.snm.common.SNMMgrLogger;
import jp.co.elbelio.rsd.snm.controller.LANInformationController;
import jp.co.elbelio.rsd.snm.view.common.form.BaseForm;
import jp.co.elbelio.rsd.snm.view.security.secureport.SecurePortActionUtility;
import jp.co.elbelio.rsd.snm.view.security.secureport.form.ShowChangePortStatusDialogForm;

import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * 「セキュアポート有効/無効の設定」完了表示のActionクラスです。<br />
 *
 */
public class ChangePortStatusResultDialogAction extends ShowChangePortStatusDialogAction {
    private final String CLASS_NM = this.getClass().getName();

    @Override
    protected ActionForward doAction(ActionMapping mapping, BaseForm form, HttpServletRequest request,
            HttpServletResponse response, Locale locale) throws SNMException {

        SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NM,
                "doAction()", new Object[] {mapping, form, request, response, locale});

        // The cast assumes the mapping binds a ShowChangePortStatusDialogForm; any other form type
        // throws ClassCastException.
        ShowChangePortStatusDialogForm changeForm = (ShowChangePortStatusDialogForm) form;
        LANPortNumberBean settingBean = SecurePortActionUtility.getLANPortNumberBean(changeForm, locale);

        // 設定値を画面から取得
        createSettingBean(changeForm, settingBean);

        LANInformationController lanController = SecurePortActionUtility.getLANInformationController(changeForm, locale);
        // 0系
        if (changeForm.isEnableCtl0()) {
            // An SNMException here propagates as is, so controller 1 is not attempted.
            lanController.setLANPortNumber(0, settingBean, false);
        }

        // 1系
        if (changeForm.isEnableCtl1()) {
            try {
                lanController.setLANPortNumber(1, settingBean, false);

            }  catch (SNMException e) {
                // 0系の設定が完了している場合
                if (changeForm.isEnableCtl0()) {

                    String completeMsg = SNMMessageUtil.getMessage("MSG610002",
                            getLocale(request));

                    // A new exception is built so that its message can carry both texts; it is
                    // given the error icon image.
                    SNMException errSNMException = new SNMException("",
                            "icn_err32.gif");

                    // The message is the MSG610002 text, a newline, then the failure's own message
                    // rendered for the locale parameter.
                    errSNMException.setMsg(completeMsg + "\n" + e.getMessage(locale));

                    changeForm.setRefreshAfterErr(true);

                    throw errSNMException;
                }
                // With controller 0 not settable nothing was applied yet, so the original
                // exception is rethrown unchanged.
                throw e;
            }
        }

        // 処理結果メッセージが格納される
        String completeMsg = SNMMessageUtil.getMessage("MSG610003",
                getLocale(request));

        ActionForward result = resultCompleteAction(
                mapping, request, completeMsg);

        SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM, "doAction()", result);
        return result;
    }

    /**
     * 設定値を画面から取得します。
     * @param changeForm 画面情報
     * @param settingBean 設定値を格納するBean
     * @throws SNMException
     */
    public void createSettingBean(ShowChangePortStatusDialogForm changeForm, LANPortNumberBean settingBean) throws SNMException {

        // Only controllers marked settable are touched; the other keeps whatever the bean already
        // held. For each settable controller, a non-secure-enabled flag of true sets normal port 0
        // and false sets 1. Logout instruction 0 and mode 1 are then set on every call.
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM,
                "createSettingBean()", new Object[] { changeForm, settingBean });

        // 0系
        if (changeForm.isEnableCtl0()) {
            if (changeForm.isNonSecEnable0()) {
                settingBean.getCtl0().setNormalPort(0);
            } else {
                settingBean.getCtl0().setNormalPort(1);
            }
        }

        // 1系
        if (changeForm.isEnableCtl1()) {
            if (changeForm.isNonSecEnable1()) {
                settingBean.getCtl1().setNormalPort(0);
            } else {
                settingBean.getCtl1().setNormalPort(1);
            }
        }

        // ログアウト命令設定
        settingBean.setLogoutInstruction(0);

        // モード設定を固定値通りに設定
        settingBean.setMode(1);

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "createSettingBean()", null);
    }


}
