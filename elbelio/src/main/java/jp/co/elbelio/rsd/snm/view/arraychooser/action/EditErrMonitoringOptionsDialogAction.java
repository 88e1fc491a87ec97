/*
 * Validates and applies the options of the multi-storage monitoring service: the monitoring
 * interval and the monitoring account (user ID and password). checkParam collects input errors on
 * the request, and doAction then either rebuilds the dialog and redraws it, or applies the
 * settings. Applying stops with a warning while isUnitMonitoringServer reports true. Otherwise it
 * sets the interval first and the account second, rewrapping each failure in a new SNMException
 * with a combined localized message. Both methods call EditErrMonitoringOptionUtility.setPassWord
 * with the form before they read the password from the client model.
 */
package jp.co.elbelio.rsd.snm.view.arraychooser.action;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import jp.co.elbelio.rsd.snm.bean.AccountMonitoringBean;
import jp.co.elbelio.rsd.snm.bean.SNMInputErrorBean;
import jp.co.elbelio.rsd.snm.common.SNMException;
import jp.co.elbelio.rsd.snm.common.SNMMessageUtil;
import jp.co.elbelio.rsd.snm.common.SNMMgrLogger;
import jp.co.elbelio.rsd.snm.controller.CommonController;
import jp.co.elbelio.rsd.snm.controller.UnitMonitoringController;
import jp.co.elbelio.rsd.snm.model.ClientModel;
import jp.co.elbelio.rsd.snm.view.arraychooser.EditErrMonitoringOptionUtility;
import jp.co.elbelio.rsd.snm.view.arraychooser.form.ShowEditErrMonitoringOptionDialogForm;
import jp.co.elbelio.rsd.snm.view.common.action.ProcedureAction;
import jp.co.elbelio.rsd.snm.view.common.form.BaseForm;
import jp.co.elbelio.str.diskarray.StringTools;

import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 *
 *         マルチストレージ監視サービスのオプションを設定するクラス
 */
public class EditErrMonitoringOptionsDialogAction extends ProcedureAction {

	/**
	 * Holds the runtime class name, which every log call in this class uses to tag its entries.
	 */
	private final String CLASS_NAME = this.getClass().getName();


	/* (非 Javadoc)
	 * @see jp.co.elbelio.rsd.snm.view.common.action.BaseAction#checkParam(javax.servlet.http.HttpServletRequest, jp.co.elbelio.rsd.snm.view.common.form.BaseForm)
	 */
    protected void checkParam(HttpServletRequest request, BaseForm form) throws SNMException {

    	SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NAME, "checkParam", new Object[] {form, request});

    	List inputErrorBeanList = new ArrayList();
    	ShowEditErrMonitoringOptionDialogForm dialogForm = (ShowEditErrMonitoringOptionDialogForm)form;

        // 間隔時間のチェック
    	int intervalTime = StringTools.convertStringToUIntValue(dialogForm.getIntervalTime());

    	// The interval must lie in 1..720 inclusive: for example "0" or "721" gives DMEG100030,
    	// while "1" and "720" pass.
    	if (intervalTime < 1 || intervalTime > 720) {
    	    inputErrorBeanList.add(new SNMInputErrorBean(getLocale(request),
													  "DMEG100030",
													  null,
													  "EditErrMonitoringOption.label.interval"));
		}

        // ログイン・パスワードのチェック
    	String newUserID = dialogForm.getUserID();
        ClientModel clientMode = form.getClientModel();
        // This runs before getUnitMonitoringTestPass on the next line, so confirmPass is read only
        // after the form has been passed to setPassWord.
        EditErrMonitoringOptionUtility.setPassWord(dialogForm);
        String confirmPass = clientMode.getUnitMonitoringTestPass();

        // ログインユーザIDの長さチェック
        if ( !(((newUserID != null) && StringTools.lengthCheck(newUserID, 1, 256))
        		|| ((newUserID != null) && (newUserID.length() == 0) && (confirmPass.length() == 0))) ) {
            	// The user ID is accepted when it passes a length check with bounds 1 and 256, or
            	// when it is empty and the password is also empty (the no-account case). A null
            	// user ID always fails. For example, an empty ID with an empty password passes,
            	// but an empty ID with the password "x" gives DMEG100029.
            	inputErrorBeanList.add(new SNMInputErrorBean(getLocale(request),
														  "DMEG100029",
														  null,
														  "EditErrMonitoringOption.label.account.userID"));
        }

        // パスワードのポリシーと長さチェック
        if ( !( EditErrMonitoringOptionUtility.checkPassword(confirmPass, dialogForm.getPass().length() ) &&
        		StringTools.lengthCheck(confirmPass, -1, 256)) ) {
        	// When the password policy check (given confirmPass and the length of the form's
        	// password) or the length check with bounds -1 and 256 fails, the form's password is
        	// cleared and setPassWord is called again before the error is recorded.
        	dialogForm.setPass("");
        	EditErrMonitoringOptionUtility.setPassWord(dialogForm);
        	inputErrorBeanList.add(new SNMInputErrorBean(getLocale(request),
        			"DMEG100031",
					null,
					"EditErrMonitoringOption.label.account.pass"));
        }

        // The list is stored only when it is non-empty, so doAction treats a null result from
        // getInputErrorBean as valid input.
        if (!inputErrorBeanList.isEmpty()) {
            setInputErrorBean(request, inputErrorBeanList);
          }

    	SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NAME, "checkParam", void.class);
    }

	/* (非 Javadoc)
	 * @see jp.co.elbelio.rsd.snm.view.common.action.BaseAction#checkPermission(jp.co.elbelio.rsd.snm.view.common.form.BaseForm)
	 */
    protected void checkPermission(BaseForm form) throws SNMException {
    	SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NAME, "checkPermission", new Object[] {form});

    	SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NAME, "checkPermission", void.class);
    }

	/* (非 Javadoc)
     * @see jp.co.elbelio.rsd.snm.view.common.action.BaseAction#doAction(org.apache.struts.action.ActionMapping,
     *      jp.co.elbelio.rsd.snm.view.common.form.BaseForm,
     *      javax.servlet.http.HttpServletRequest,
     *      javax.servlet.http.HttpServletResponse,
     *      java.util.Locale)
     */
    protected ActionForward doAction(ActionMapping mapping, BaseForm form, HttpServletRequest request, HttpServletResponse response, Locale locale) throws SNMException {
		SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NAME, "doAction", new Object[] {mapping, form, request, response, locale});

    	ActionForward actionForward = null;

        // On the error path nothing is applied: the display data is rebuilt through
        // doShowEditErrMonitoringOptionDialog so that the redrawn dialog can render.
        if (getInputErrorBean(request) != null) {	// 不正なパラメータがあった場合、設定情報画面を表示するためのメソッドを呼び出し、編集画面に戻る。

        	EditErrMonitoringOptionUtility.doShowEditErrMonitoringOptionDialog(form, request, locale);
        	actionForward = mapping.findForward("redraw");
        	SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NAME, "doAction", actionForward);
        	return actionForward;

        }else{	// パラメータが不正でない場合、設定を反映させる。


        	ShowEditErrMonitoringOptionDialogForm dialogForm = (ShowEditErrMonitoringOptionDialogForm)form;

        	UnitMonitoringController unitMonitoringController = CommonController.getInstance().getCommonModel().getUnitMonitoringController();

        	// 他アレイで、マルチストレージ監視サービスが監視中かチェック
        	if (unitMonitoringController.isUnitMonitoringServer()) {

    			// While isUnitMonitoringServer reports true, the conflict is logged and a warning
    			// exception DMEG100036 is thrown before the interval or the account changes.
    			SNMMgrLogger.printTraceLog(CLASS_NAME, "doAction",
    					SNMMessageUtil.getMessage("DMEG100036", locale),
		                SNMMgrLogger.MSG);

    			throw new SNMException("DMEG100036", "icn_warn32.gif");
    		}

        	//監視間隔の設定
        	int intervalTime = StringTools.convertStringToUIntValue(dialogForm.getIntervalTime());

        	// The interval is applied before the account, so an interval failure leaves both
        	// unchanged, but an account failure leaves the new interval already in place.
        	try {
				unitMonitoringController.setUnitMonitoringInterval(intervalTime);
			} catch (SNMException e) {

                // The message is built as MSG100033, a space, MSG100034, a line break and then the
                // localized message of the caught exception.
                String tmpMsg = SNMMessageUtil.getMessage("MSG100033", locale);
                tmpMsg += " " + SNMMessageUtil.getMessage("MSG100034", locale);
                tmpMsg += "\n" + e.getMessage(locale);

				// The new exception has an empty code and the error icon, and carries its text
				// through setMsg. The caught exception is not attached to it, so only its
				// localized message passes on.
				SNMException e2 = new SNMException("", "icn_err32.gif");
				e2.setMsg(tmpMsg);
    			throw e2;
			}

			//アレイ情報の設定
			ClientModel model = form.getClientModel();
			EditErrMonitoringOptionUtility.setPassWord(dialogForm);
			String oldPass = model.getUnitMonitoringTestPass();
			String userID = dialogForm.getUserID();
			AccountMonitoringBean accountMonitoringbean = null;

			// An empty password together with an empty user ID builds a bean with the first
			// argument false and empty strings. Any other combination passes the first argument
			// true with the entered ID and password.
			if ( (oldPass.length() == 0) && (userID.length() == 0) ){
				accountMonitoringbean = new AccountMonitoringBean(false, "", "", locale);
			}
			else{
				accountMonitoringbean = new AccountMonitoringBean(true, userID, oldPass, locale);
			}

			try {
				unitMonitoringController.setAccountMonitoring(accountMonitoringbean);
			} catch (SNMException e) {

				// The account failure text is MSG100035 followed by a line break and the localized
				// message of the caught exception.
				String tmpMsg = SNMMessageUtil.getMessage("MSG100035", locale);
                tmpMsg += "\n" + e.getMessage(locale);

				SNMException e2 = new SNMException("", "icn_err32.gif");
				e2.setMsg(tmpMsg);
    			throw e2;
			}

			//変更完了のメッセージを出力
	        actionForward = resultCompleteAction(mapping, request, SNMMessageUtil.getMessage("MSG100032", locale));
        }
    	// At this point actionForward holds either the forward from resultCompleteAction, which
    	// carries message MSG100032, or, on the error path, the method has already returned.
    	SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NAME, "doAction", actionForward);

    	return actionForward;
    }


	/* (非 Javadoc)
	 *
	 * @see jp.co.elbelio.rsd.snm.view.common.action.BaseAction#getTitle()
	 */
    protected String getTitle(BaseForm form, Locale locale) throws SNMException {
    	SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NAME, "getTitle", new Object[] {form, locale});

    	// The title is the localized label EditErrMonitoringOption.title; the form is not used.
    	String tmp = SNMMessageUtil.getLabel("EditErrMonitoringOption.title", locale);

    	SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NAME, "getTitle", tmp);

        return tmp;
    }

	/* (非 Javadoc)
	 * @see jp.co.elbelio.rsd.snm.view.common.action.BaseAction#isMainWindowFlg()
	 */
    protected boolean isMainWindowFlg() {
    	SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NAME, "isMainWindowFlg", new Object[] {});

    	SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NAME, "isMainWindowFlg", new Boolean(false));

        return false;
    }

}
