/*
 * Validates and submits a host group edit by reusing the create-host-group flow of its parent.
 * checkParam throws SNMException when the host group number cannot be parsed or is out of range,
 * or when a host-storage port has no name. Softer problems, the port check and an over-long name,
 * are stored as input-error beans on the request. doAction reads those beans back: with errors it
 * rebuilds the dialog through doEdit and forwards to "redraw", otherwise it appends the target
 * port to the title and delegates to doMainResult. getTitle gives the edit-specific label.
 */
package jp.co.elbelio.rsd.snm.view.groups.action;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import jp.co.elbelio.rsd.snm.bean.SNMInputErrorBean;
import jp.co.elbelio.rsd.snm.common.SNMException;
import jp.co.elbelio.rsd.snm.common.SNMMessageUtil;
import jp.co.elbelio.rsd.snm.common.SNMMgrLogger;
import jp.co.elbelio.rsd.snm.view.common.form.BaseForm;
import jp.co.elbelio.rsd.snm.view.groups.form.ShowCreateHostGroupDialogForm;

import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * ホストグループの編集実行時アクションクラスです。<br>
 */
public class EditHostGroupResultDialogAction extends
		CreateHostGroupResultDialogAction {

	// クラス名
	private final String CLASS_NM = getClass().getName();
	
	// ホストグループ編集ダイアログのタイトルIDを設定します。
	private static final String TITLE_ID = "CreateHostGroupDialog.Title.Edit";
	
	/**
	 * パラメータチェック メイン処理
	 * 
	 * @param request
	 *            HTTPリクエスト
	 * @param form
	 *            アクションフォーム
	 * @throws SNMException
	 */
	protected void checkParam(HttpServletRequest request, BaseForm form) throws SNMException {

		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, 
				"checkParam()", new Object[] { request, form });

		ShowCreateHostGroupDialogForm castForm = (ShowCreateHostGroupDialogForm) form;

		// The empty list goes to chkPort, and checking continues on the list chkPort returns. Name
		// errors below are appended to that returned list.
		ArrayList errorList = new ArrayList();
		//1)ホストグループ番号のチェック
		chkEditHgNo(castForm);
		
		//ポートの数が1つ以上あるかチェック
		List resultCheckList = chkPort(errorList, castForm);	
		 
		// 選択されたポートタイプがホストストレージの場合の処理
		if (isHgs(castForm)) {
			//2)ホストグループ名チェック
			String hgName = ((ShowCreateHostGroupDialogForm) form).getHostGroupName();
			// A null name is a hard failure thrown as an exception, not an input error, so the
			// dialog is not redrawn for it.
			if (hgName == null) {
				// メッセージ：ホストグループ名に値が登録されていない場合
				throw new SNMException("DMEG000008");
			}

			// chkName returning true marks the name as over the limit. The error is tied to the
			// Name label so the dialog can point at that field.
			if(chkName(hgName, true)) {
				// メッセージ：ホストグループ名の値が上限超えの場合
				SNMInputErrorBean bean = new SNMInputErrorBean(getLocale(request), "DMEG320005", null, "CreateHostGroupDialog.Contents.Label.Name");
				resultCheckList.add(bean);
			}
		}
		
		// doAction reads this list back with getInputErrorBean to choose between redraw and
		// submit.
		setInputErrorBean(request, resultCheckList);
		
		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "checkParam()", resultCheckList);
	}
	
	/**
	 * 権限チェックメイン処理です。<br>
	 * 
	 * @param form
	 *            アクションフォーム
	 * @throws SNMException
	 */
	protected void checkPermission(BaseForm form) throws SNMException {

		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, 
				"checkPermission()", new Object[] { form });

		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, 
				"checkPermission()", null);
	}

	/**
	 * 編集完了（メイン処理）処理を行います。<br>
	 * 
	 * @param mapping
	 *            　アクションマッピング
	 * @param form
	 *            　アクションフォーム
	 * @param request
	 *            　HTTPリクエスト
	 * @param response
	 *            　HTTPレスポンス
	 * @param locale
	 *            　ロケール
	 * @throws SNMException
	 */
	protected ActionForward doAction(ActionMapping mapping, BaseForm form,
			HttpServletRequest request, HttpServletResponse response,
			Locale locale) throws SNMException {

		SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NM,
				"doAction()", new Object[] {
						mapping, form, request, response, locale });

		// 入力値チェックエラーの場合は、リダイレクト
		List list = getInputErrorBean(request);
		ActionForward actionForward = null;

		// Any recorded error sends the user back to the dialog. doEdit rebuilds its contents,
		// including the title with the target port.
		if (!list.isEmpty()) {
			// (doEdit gives the dialog its title with the target port)
			doEdit(mapping, form,request,response,locale);

			actionForward = mapping.findForward("redraw");
			
		} else {

			ShowCreateHostGroupDialogForm form2 = (ShowCreateHostGroupDialogForm) form;
			// タイトル取得
			StringBuffer title = new StringBuffer(form2.getTitle());
			title.append(" - ");
			title.append(SNMMessageUtil.getLabel("HostGroup.Common.TargetPort", locale));
			title.append(getEditTarget(form2));
			form2.setTitle(title.toString());
			
			// The actual update and the choice of result forward are left to the parent's
			// doMainResult.
			actionForward = doMainResult(mapping, form, request, response,
					locale, true);
		}

		SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM,
				"doAction()", actionForward);

		return actionForward;
	}

	/**
	 * ホストグループ番号のチェックを行います。<br>
	 * 
	 * @param form
	 *            アクションフォーム
	 * @throws SNMException
	 */
	private void chkEditHgNo(ShowCreateHostGroupDialogForm form) throws SNMException {

		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, 
				"chkEditHgNo()", new Object[] { form });

		try {
			// Both a NumberFormatException from parsing and an out-of-range value produce
			// DMEG000008. The range is inclusive, so if getMaxHg returns 15, then 15 passes while
			// 16 and -1 throw.
			int hgNo = getHostGroupNumber(form.getHostGroupNumber());
			if (hgNo > getMaxHg(form) || hgNo < 0) {
				// 不正入力チェック
				throw new SNMException("DMEG000008");
			}
		} catch (NumberFormatException e) {
			// 不正入力チェック
			throw new SNMException("DMEG000008");
		}

		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM,
				"chkEditHgNo()", null);
	}

	/**
	 * ダイアログのタイトルを取得します。<br>
	 * 
	 * @param form
	 *            　アクションフォーム
	 * @param locale
	 *            　ロケール
	 * @return ダイアログのタイトル
	 */
	protected String getTitle(BaseForm form, Locale locale) {
		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM,
				"getTitle()", new Object[] { form, locale });
		
		// Only the edit label is returned. The target-port suffix is added to the form title in
		// doAction.
		String title = SNMMessageUtil.getLabel(TITLE_ID, locale);

		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "getTitle()", title);
		return title;
	}
}
