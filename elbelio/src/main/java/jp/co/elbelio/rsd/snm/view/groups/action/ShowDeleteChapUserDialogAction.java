/*
 * Prepares the confirmation dialog for deleting CHAP users. doAction reads the selected ids from
 * the form and refuses an empty selection. It then resolves the ids to user objects to adjust the
 * dialog title and exposes the ids on the request before forwarding to "success". getTitle
 * supplies the base label.
 */
package jp.co.elbelio.rsd.snm.view.groups.action;

import java.util.List;
import java.util.Locale;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import jp.co.elbelio.rsd.snm.common.SNMException;
import jp.co.elbelio.rsd.snm.common.SNMMessageUtil;
import jp.co.elbelio.rsd.snm.common.SNMMgrLogger;
import jp.co.elbelio.rsd.snm.view.common.form.BaseForm;
import jp.co.elbelio.rsd.snm.view.groups.form.ChapDialogForm;

import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class ShowDeleteChapUserDialogAction extends AbstractChapDialogAction {
	
	//--------------------
	// インスタンス変数
	//--------------------
	/**
	 * クラス名
	 */
	private final String CLASS_NAME = this.getClass().getName();

	/**
	 * タイトル文字列キー
	 */
	private static final String TITLE_KEY = "DeleteChapUserDialog.title";
	
	//--------------------
	// コンストラクタ
	//--------------------
	/**
	 * デフォルトコンストラクタ
	 */
	public ShowDeleteChapUserDialogAction() {
		// なにもしない
	}

	/**
	 * 業務処理実行メソッド<br>
	 *
	 *
	 * @param mapping マッピング
	 * @param form 画面フォーム
	 * @param request リクエスト
	 * @param response レスポンス
	 * @param locale Locale情報
	 * @return ActionForward 遷移先情報
	 */
	protected ActionForward doAction(
			ActionMapping mapping, 
			BaseForm form, 
			HttpServletRequest request, 
			HttpServletResponse response, 
			Locale locale) throws SNMException {
		
		SNMMgrLogger.printMethodStartMsgLevelLog(this.CLASS_NAME, "doAction()",
				new Object[]{mapping, form, request, response,locale});
		
		ChapDialogForm chapForm = (ChapDialogForm) form;
		
		String[] ids =getSelectedIds(chapForm);
		// A null array and a zero-length one both count as no selection, and either ends the
		// request with DMEG000008 before any lookup.
		if( ids == null || ids.length < 1 ){
			throw new SNMException("DMEG000008");
		}

		// タイトルにポート名を追加
		List userList= getSelectedUsers(ids,form);
		
		modifyDialogTitle(userList,chapForm);
		
		// The ids reach the forwarded page under the attribute name "ids".
		// ShowDeleteChapUserResultDialogAction later takes its ids from ChapDialogForm.getIds(),
		// not from the table selection.
		request.setAttribute("ids", ids);		
		
		ActionForward fwd = mapping.findForward("success");
		
		SNMMgrLogger.printMethodEndMsgLevelLog(this.CLASS_NAME, "doAction()", fwd);
		return fwd;
	}

	/**
	 * タイトル取得メソッド<br>
	 * <p>
	 * ダイアログのタイトルを返却する。<br>
	 * </p>
	 *
	 * @param baseForm 画面フォーム
	 * @param locale Locale情報
	 * @return String タイトル文字列
	 * @throws SNMException 
	 */
	protected String getTitle(BaseForm baseForm, Locale locale) throws SNMException {
		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NAME, "getTitle",
				new Object[]{baseForm, locale});
		
		// This is the same key the result action uses, so both steps of the deletion open with the
		// same label.
		String title = SNMMessageUtil.getLabel(TITLE_KEY, locale);
		
		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NAME, "getTitle", title);
		return title;		
	}

}
