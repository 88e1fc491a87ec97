/*
 * Handles a submitted password-change dialog. checkParam validates the user ID, the old password,
 * the new password and its retyped copy, and stores every error found on the request. doAction
 * reads that list back to choose between redrawing the dialog and applying the change, so it
 * expects checkParam to have stored the list for the same request first. On a clean submission,
 * doChange asks the password-protection controller to replace the old credentials with the new
 * ones for the same user ID, then shows the completion page.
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
import jp.co.elbelio.rsd.snm.view.settings.form.ShowChangePasswdDialogForm;

import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * Reuses chkPasswdProtectEnable, getPpCtl and doExec from the dialog action it extends, so a
 * failed submission can redraw the same dialog.
 */
public class ChangePasswdResultDialogAction extends ShowChangePasswdDialogAction {        

	private final String CLASS_NM = this.getClass().getName();                                                     // ログ
	/**
	 * Label keys tie each error to a field; both new-password errors point at LABEL_ID_PASS_NEW.
	 */
	private final String LABEL_ID_USERID   = "settings.dialog.ShowChangePasswdDialog.contensarea.label.UID";       // ユーザー
	private final String LABEL_ID_PASS_OLD = "settings.dialog.ShowChangePasswdDialog.contensarea.label.Pass.Old"; // パスワード（変更前）
	private final String LABEL_ID_PASS_NEW = "settings.dialog.ShowChangePasswdDialog.contensarea.label.Pass.New"; // パスワード（変更後）
	private final String RESMES            = "settings.dialog.ChangePasswdResultDialog.msgarea.Comp";             // 変更完了メッセージ
	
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
		ShowChangePasswdDialogForm form = (ShowChangePasswdDialogForm)bForm;

		// 入力エラーBean
		List<SNMInputErrorBean> inputErrors = new ArrayList<SNMInputErrorBean>();                             

		// ユーザー
		if (PasswdProtectActionUtility.chkUID(form.getUserID())) {
			// The utility returns true when a value is rejected, so a true result adds an error;
			// all four checks run, so one submission can report several errors.
			inputErrors.add(new SNMInputErrorBean(getLocale(request), "DMEG480001", null, LABEL_ID_USERID));
		}
		// パスワード（変更前）
		if (PasswdProtectActionUtility.chkPass(form.getOldPass())) {
			inputErrors.add(new SNMInputErrorBean(getLocale(request), "DMEG480006", null, LABEL_ID_PASS_OLD));
		}
		// パスワード（変更後）
		if (PasswdProtectActionUtility.chkPass(form.getNewPass())) {
			inputErrors.add(new SNMInputErrorBean(getLocale(request), "DMEG480007", null, LABEL_ID_PASS_NEW));
		}
		// パスワード確認
		if(!form.getNewPass().equals(form.getNewPassRet())){
			// The new password is compared exactly with its retyped copy. A mismatch is filed
			// under the new-password label even when chkPass accepted the value, so that label can
			// carry two errors.
			inputErrors.add(new SNMInputErrorBean(getLocale(request), "DMEG480008", null, LABEL_ID_PASS_NEW));
		}
		
		// 入力エラーをセット
		this.setInputErrorBean(request, inputErrors);

		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "checkParam()", null);
	}

	/**
	 * 処理実装（サブクラスオーバーライド）
	 * @param mapping      ActionMapping
	 * @param bForm        BaseForm
	 * @param request      HttpServletRequest
	 * @param response     HttpServletResponse
	 * @param locale       Locale
	 * @return             ActionForward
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
			// Reached only with zero errors, so the change is never attempted for a submission
			// that failed validation.
			forward = this.doChange(mapping, bForm, request, response, locale);
		}

		SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM, "doAction()", forward);

		return forward;
	}

	/**
	 * 変更処理
	 * @param mapping      ActionMapping
	 * @param bForm        BaseForm
	 * @param request      HttpServletRequest
	 * @param response     HttpServletResponse
	 * @param locale       Locale
	 * @return             ActionForward
	 * @throws SNMException SNM例外
	 */
	private ActionForward doChange(ActionMapping mapping,
										   BaseForm		   bForm,
										   HttpServletRequest  request,
										   HttpServletResponse response,
										   Locale 			   locale)
	throws SNMException {

		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "doChange()", new Object[]{mapping, bForm, request, response, locale});

		ActionForward forward = null;

		// パスワード保護ダイアログフォーム
		ShowChangePasswdDialogForm form = (ShowChangePasswdDialogForm)bForm;

		// 編集したユーザー情報を登録
		this.getPpCtl(bForm).changeUser(new UserInfoBean(form.getUserID(), form.getOldPass(), locale), // 変更元
												new UserInfoBean(form.getUserID(), form.getNewPass(), locale)); // 変更後

		// 結果画面を表示
		forward = this.resultCompleteAction(mapping, request, SNMMessageUtil.getLabel(RESMES, locale)); 

		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "doChange()", forward);

		return forward;

	}

}
