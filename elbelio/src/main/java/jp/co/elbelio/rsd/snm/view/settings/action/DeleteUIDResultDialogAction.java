/*
 * Handles the final step of the UID deletion dialog. checkParam first runs the inherited feature
 * check, then validates the submitted user ID and password and stores any input errors on the
 * request. doAction branches on the error list read back through getInputErrorBean: when it is not
 * empty, the dialog is rebuilt and redrawn; when it is empty, doDelete removes the user and shows
 * the completion screen. The class reuses doExec, getPpCtl, chkPasswdProtectEnable and
 * resultCompleteAction from ShowDeleteUIDDialogAction.
 */
package jp.co.elbelio.rsd.snm.view.settings.action;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import jp.co.elbelio.rsd.snm.bean.SNMInputErrorBean;
import jp.co.elbelio.rsd.snm.bean.UserInfoBean;
import jp.co.elbelio.rsd.snm.common.SNMException;
import jp.co.elbelio.rsd.snm.common.SNMMessageUtil;
import jp.co.elbelio.rsd.snm.common.SNMMgrLogger;
import jp.co.elbelio.rsd.snm.view.common.form.BaseForm;
import jp.co.elbelio.rsd.snm.view.settings.PasswdProtectActionUtility;
import jp.co.elbelio.rsd.snm.view.settings.form.ShowDeleteUIDDialogForm;

import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * エンドウィンドウ
 */
public class DeleteUIDResultDialogAction extends ShowDeleteUIDDialogAction {

	/**
	 * Runtime class name, passed to every log call as the owner tag; because it comes from
	 * getClass, a subclass would log under its own name.
	 */
	private final String CLASS_NM = this.getClass().getName();

	/**
	 * エラーメッセージのラベル IDキー (ラベルの内容 : UID)
	 */
	private final String LABEL_ID_USERID = "settings.dialog.ShowDeleteUIDDialog.contensarea.label.UID";

	/**
	 * エラーメッセージのラベル パスワードキー (ラベルの内容 : パスワード)
	 */
	private final String LABEL_ID_PASS = "settings.dialog.ShowDeleteUIDDialog.contensarea.label.Pass";

	/** 完了メッセージ 表示キー */
	private final String RESMES = "settings.dialog.DeleteUIDResultDialog.msgarea.Comp";

	/**
	 * Overrides the parent's parameter check. The feature check runs first, then each field is
	 * checked on its own, so a request with a bad UID and a bad password yields two errors.
	 */
	@Override
	protected void checkParam(HttpServletRequest req, BaseForm baseForm) throws SNMException {
		SNMMgrLogger.printMethodStartDebugLevelLog(this.CLASS_NM, "checkParam()", new Object[]{req, baseForm});

		// This feature ON/OFF Check
		chkPasswdProtectEnable(baseForm);

		ShowDeleteUIDDialogForm actionForm = (ShowDeleteUIDDialogForm)baseForm;
		List<SNMInputErrorBean> errList = new ArrayList<SNMInputErrorBean>();
		// validchk
		if(PasswdProtectActionUtility.chkUID(actionForm.getUserID())){
			// A true result from chkUID means the ID failed validation; the UID label key is
			// attached so the message names that field.
			errList.add(new SNMInputErrorBean(getLocale(req), "DMEG480001", null, LABEL_ID_USERID));
		}
		if(PasswdProtectActionUtility.chkPass(actionForm.getPass())){
			// Same pattern for the password, using the password label key.
			errList.add(new SNMInputErrorBean(getLocale(req), "DMEG480002", null, LABEL_ID_PASS));
		}
		// The list is stored even when empty, so it holds between zero and two entries.
		setInputErrorBean(req, errList);

		SNMMgrLogger.printMethodEndDebugLevelLog(this.CLASS_NM, "checkParam()", null);
	}

	/* (非 Javadoc)
	 * @see jp.co.elbelio.rsd.snm.view.common.action.BaseAction#doAction(org.apache.struts.action.ActionMapping, jp.co.elbelio.rsd.snm.view.common.form.BaseForm, javax.servlet.http.HttpServletRequest, javax.servlet.http.HttpServletResponse, java.util.Locale)
	 */
	@Override
	protected ActionForward doAction(ActionMapping map, BaseForm baseForm, HttpServletRequest req, HttpServletResponse res, Locale locale) throws SNMException {
		SNMMgrLogger.printMethodStartMsgLevelLog(this.CLASS_NM, "doAction()", new Object[]{map, baseForm, req, res, locale});
		ActionForward forward = null;

		// Any recorded error sends the user back to the same dialog: doExec prepares the dialog
		// data again, the "redraw" forward is used, and no deletion is attempted.
		if(!getInputErrorBean(req).isEmpty()){
			this.doExec(baseForm, req);
			forward = map.findForward("redraw");
		}else{
			// Reached only when validation recorded no errors.
			forward = this.doDelete(map, baseForm, req, res, locale);
		}

		SNMMgrLogger.printMethodEndMsgLevelLog(this.CLASS_NM, "doAction()", forward);
		return forward;
	}

	/**
	 *
	 * Execute the deletion of UID/Password.
	 * ユーザ情報削除処理
	 *
	 * @param map
	 * @param baseForm
	 * @param req
	 * @param res
	 * @param locale
	 * @return ForwardParam
	 * @throws SNMException
	 */
	private ActionForward doDelete(ActionMapping map, BaseForm baseForm, HttpServletRequest req, HttpServletResponse res, Locale locale) throws SNMException{
		// Builds a UserInfoBean from the form's user ID and password plus the locale and passes it
		// to deleteUser on the controller from getPpCtl. If deleteUser throws SNMException, the
		// completion screen is never reached and the exception propagates to the caller.
		SNMMgrLogger.printMethodStartDebugLevelLog(this.CLASS_NM, "doCreate()", new Object[]{map, baseForm, req, res, locale});
		ActionForward forward = null;

		// ユーザ情報作成Bean作成
		UserInfoBean ub = null;

		// パラメータ取得
		ShowDeleteUIDDialogForm actionForm = (ShowDeleteUIDDialogForm)baseForm;

		// ユーザ削除
		this.getPpCtl(baseForm).deleteUser(new UserInfoBean(actionForm.getUserID(), actionForm.getPass(), locale));

		// The completion text is the RESMES label looked up in the request's locale and shown
		// through the inherited result screen.
		forward = resultCompleteAction(map, req, SNMMessageUtil.getLabel(this.RESMES, locale));
		SNMMgrLogger.printMethodEndDebugLevelLog(this.CLASS_NM, "doCreate()", forward);
		return forward;
	}

}
