/*
 * Handles a submitted create-user dialog for password protection. checkParam validates the user
 * ID, the password and its retyped copy, and always stores the resulting error list on the
 * request. doAction then either redraws the dialog via doExec or calls doCreate. doCreate first
 * asks the controller how many users exist and picks the next page from that count; only then does
 * it register the new user with the form's ID and password. When no user existed before, the flow
 * forwards to "success" instead of the completion page.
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
import jp.co.elbelio.rsd.snm.controller.PasswordProtectionController;
import jp.co.elbelio.rsd.snm.view.common.form.BaseForm;
import jp.co.elbelio.rsd.snm.view.settings.PasswdProtectActionUtility;
import jp.co.elbelio.rsd.snm.view.settings.form.ShowCreateUIDDialogForm;

import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * Shares chkPasswdProtectEnable, getPpCtl and doExec with the dialog action it extends.
 */
public class CreateUIDResultDialogAction extends ShowCreateUIDDialogAction {       

	private final String CLASS_NM = this.getClass().getName();   // ログ
	private final String LABEL_ID_USERID   = "settings.dialog.ShowCreateUIDDialog.contensarea.label.UID"; // ユーザー        
	private final String LABEL_ID_PASS     = "settings.dialog.ShowCreateUIDDialog.contensarea.label.Pass"; // パスワード
	private final String RESMES         = "settings.dialog.CreateUIDResultDialog.msgarea.Comp"; // 作成完了メッセージ

	/**
	 * 各単項目チェック処理（サブクラスオーバーライド）
	 * @param request HttpServletRequest
	 * @param bForm BaseForm
	 * @throws SNMException SNM例外
	 */
	@Override
	protected void checkParam(HttpServletRequest request, BaseForm bForm) throws SNMException {       

		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "checkParam()", new Object[]{request, bForm});

		// 共通
		this.chkPasswdProtectEnable(bForm);

		// パスワード保護ダイアログフォーム
		ShowCreateUIDDialogForm form = (ShowCreateUIDDialogForm)bForm;

		// 入力エラーBean
		List<SNMInputErrorBean> inputErrors = new ArrayList<SNMInputErrorBean>();       

		// ユーザー
		if (PasswdProtectActionUtility.chkUID(form.getUserID())) {
			// A true result from the utility means the value was rejected; every check runs, so
			// several errors can be reported at once.
			inputErrors.add(new SNMInputErrorBean(getLocale(request), "DMEG480001", null, LABEL_ID_USERID));
		}
		// パスワード
		if (PasswdProtectActionUtility.chkPass(form.getPass())) {
			inputErrors.add(new SNMInputErrorBean(getLocale(request), "DMEG480002", null, LABEL_ID_PASS));
		}
		// パスワード確認
		if(!form.getPass().equals(form.getPassRet())){
			// The password is compared exactly with its retyped copy. A mismatch is filed under
			// the same label as a chkPass failure, so that label can appear twice.
			inputErrors.add(new SNMInputErrorBean(getLocale(request), "DMEG480003", null, LABEL_ID_PASS));
		}

		// 入力エラーをセット
		this.setInputErrorBean(request, inputErrors);

		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "checkParam()", null);
	}

	/**
	 * 処理実装（サブクラスオーバーライド）
	 * @param mapping ActionMapping
	 * @param bForm BaseForm
	 * @param request HttpServletRequest
	 * @param response HttpServletResponse
	 * @param locale Locale
	 * @return ActionForward
	 * @throws SNMException SNM例外
	 */
	@Override
	protected ActionForward doAction(ActionMapping mapping,
										   BaseForm		   bForm,
										   HttpServletRequest  request,
										   HttpServletResponse response,
										   Locale 			   locale)
	throws SNMException {

		SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NM, "doAction()", new Object[]{mapping, bForm, request, response, locale});

		ActionForward forward = null;

		// 入力エラーがある場合
		if(!this.getInputErrorBean(request).isEmpty()){ 
			// ダイアログ再描画処理
			this.doExec(bForm, request);
			// 再描画用ページをセット
			forward = mapping.findForward("redraw");
		}
		// 入力エラーが無い場合
		else{ 
			forward = this.doCreate(mapping, bForm, request, response, locale);
		}

		SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM, "doAction()", forward);

		return forward;
	}

	/**
	 * ユーザー作成処理
	 * @param mapping ActionMapping
	 * @param bForm BaseForm
	 * @param request HttpServletRequest
	 * @param response HttpServletResponse
	 * @param locale Locale
	 * @return ActionForward
	 * @throws SNMException SNM例外
	 */
	private ActionForward doCreate(ActionMapping mapping,
										   BaseForm		   bForm,
										   HttpServletRequest  request,
										   HttpServletResponse response,
										   Locale 			   locale)
	throws SNMException {

		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "doCreate()", new Object[]{mapping, bForm, request, response, locale});

		ActionForward forward = null;

		// パスワード保護ダイアログフォーム
		ShowCreateUIDDialogForm form = (ShowCreateUIDDialogForm)bForm;

		// パスワード保護コントローラーを取得
		PasswordProtectionController ppCtl =  this.getPpCtl(bForm);

		// 登録済みユーザー数を取得（取得できない場合は-1のまま）
		int result = -1;
		// The value -1 marks an unknown count. If getUserCount throws, the exception is swallowed
		// and the create still goes ahead.
		try{
			result = ppCtl.getUserCount();
		}
		catch(SNMException e){
			// 取得失敗時はそのまま続行
		}

		// ユーザが存在しない
		if(result == 0){
			// Only an exact count of 0 selects "success"; a count of 3, or the -1 left by a failed
			// lookup, leads to the completion page. The forward is chosen from the count before
			// the new user exists.
			forward = mapping.findForward("success");
		}
		// ユーザが存在する
		else{
			forward = this.resultCompleteAction(mapping, request, SNMMessageUtil.getLabel(RESMES, locale));
		}

		// ユーザの新規作成
		ppCtl.registUser(new UserInfoBean(form.getUserID(), form.getPass(), locale));

		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "doCreate()", forward);

		return forward;

	}
}
