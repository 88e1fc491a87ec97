/*
 * Validates and submits an iSCSI target edit on top of the create-target flow. checkParam throws
 * SNMException for a target number outside 0..getMaxTg or a null alias. It collects alias-length,
 * manually entered iSCSI name and port problems as input-error beans stored on the request.
 * doAction reads them back: with errors it rebuilds the dialog through doEdit and forwards to
 * "redraw", otherwise it appends the target port to the title and delegates to doMainResult.
 * getTitle supplies the edit title label.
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
import jp.co.elbelio.rsd.snm.view.groups.ISCSIActionUtility;
import jp.co.elbelio.rsd.snm.view.groups.form.ShowCreateTargetDialogForm;

import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * iSCSI名編集実行時アクションクラスです。
 */
public class EditTargetResultDialogAction extends CreateTargetResultDialogAction {

	// クラス名
	private final String CLASS_NM = this.getClass().getName();
	// iSCSI名編集ダイアログのタイトルIDを設定します。
	private static final String TITLE_ID = "CreateTargetDialog.Title.Edit";

	/**
	 * パラメータチェック メイン処理
	 * 
	 * @param request
	 *            HTTPリクエスト
	 * @param form
	 *            アクションフォーム
	 * @throws SNMException
	 */
	protected void checkParam(HttpServletRequest request, BaseForm form)
			throws SNMException {

		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "checkParam()",
				new Object[] { request, form });

		ShowCreateTargetDialogForm castForm = (ShowCreateTargetDialogForm) form;
		// Errors for the alias and iSCSI name go into this list first. The list chkPort returns
		// then replaces it, so port errors are checked last.
		List resultCheckList = new ArrayList();
		// 1)ターゲット番号のチェック
		chkEditTgNo(castForm);

		// 2)iSCSIエイリアスのチェック
		String tgName = ((ShowCreateTargetDialogForm) form).getTargetAlias();
		// A null alias ends the request with an exception instead of an input error.
		if (tgName == null) {
			// メッセージ：iSCSIエイリアスに値が登録されていない
			throw new SNMException("DMEG000008");
		}

		// chkName returning true means the alias is over the length limit. DMEG330014 is attached
		// to the Alias label.
		if (chkName(tgName, true)) {
			// メッセージ：iSCSIエイリアスの値が上限超えの場合
			SNMInputErrorBean bean = new SNMInputErrorBean(getLocale(request),
					"DMEG330014", null,
					"CreateTargetDialog.Contents.Label.Alias");
			resultCheckList.add(bean);
		}

		// 3)ISCSI名(TG)のチェック
		String editMode = ((ShowCreateTargetDialogForm) form)
				.getTargetNameMode();
		// Only "manual" mode (case-sensitive) validates a typed iSCSI name. A null mode or any
		// other value skips this check.
		if (editMode != null) {
			if (editMode.equals("manual")) {
				String iscsiName = ((ShowCreateTargetDialogForm) form)
						.getTargetName();
				// chkISCSINameLocalTG returns null when the name is acceptable. Otherwise it
				// returns the error code, which is used directly as the message key.
				String errCode = chkISCSINameLocalTG(iscsiName);
				if (errCode != null) {
					// メッセージ：ISCSI名が不正な場合
					SNMInputErrorBean bean = new SNMInputErrorBean(
							getLocale(request), errCode, null,
							"CreateTargetDialog.Contents.Label.Name");
					resultCheckList.add(bean);
				}
			}
		}

		// ポートの数が1つ以上あるかチェック
		resultCheckList = chkPort(resultCheckList, castForm);

		// doAction reads this list with getInputErrorBean to decide whether to redraw the dialog.
		setInputErrorBean(request, resultCheckList);

		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "checkParam()",
				resultCheckList);
	}

	/**
	 * 権限チェックメイン処理です。
	 * 
	 * @param form
	 *            アクションフォーム
	 * @throws SNMException
	 */
	protected void checkPermission(BaseForm form) throws SNMException {

		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM,
				"checkPermission()", new Object[] { form });

		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "checkPermission()",
				null);
	}

	/**
	 * 編集完了（メイン処理）処理を行います。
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

		SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NM, "doAction()",
				new Object[] { mapping, form, request, response, locale });

		// 入力値チェックエラーの場合は、リダイレクト
		List list = getInputErrorBean(request);

		ActionForward forward = null;

		// Any recorded error returns the user to the dialog, which doEdit refills, including its
		// title.
		if (!list.isEmpty()) {
			// (doEdit gives the dialog its title with the target port)
			doEdit(mapping, form, request, response, locale);

			forward = mapping.findForward("redraw");
		} else {

			ShowCreateTargetDialogForm form2 = (ShowCreateTargetDialogForm) form;
			// タイトル取得
			StringBuffer title = new StringBuffer(form2.getTitle());
			// If the form title is T, the label is L and getEditTarget gives P, the result is "T -
			// LP".
			title.append(" - ");
			title.append(SNMMessageUtil.getLabel(
					"ISCSI.Common.TargetPort", locale));
			title.append(getEditTarget(form2));
			form2.setTitle(title.toString());

			forward = doMainResult(mapping, form, request, response, locale,
					true);
		}

		SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM, "doAction()", forward);

		return forward;
	}

	/**
	 * ターゲット番号のチェックを行います。
	 * 
	 * @param form
	 *            アクションフォーム
	 * @throws SNMException
	 */
	private void chkEditTgNo(ShowCreateTargetDialogForm form)
			throws SNMException {
		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "chkEditTgNo()",
				new Object[] { form });

		// The bounds are inclusive: if getMaxTg returns 31, then 31 passes while 32 and -1 throw
		// DMEG000008.
		int tgNo = ISCSIActionUtility.getValue(form.getTargetNumber());
		if (tgNo > getMaxTg(form) || tgNo < 0) {
			// 不正入力チェック
			throw new SNMException("DMEG000008");
		}

		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "chkEditTgNo()",
				null);
	}

	/**
	 * ダイアログのタイトルを取得します。
	 * 
	 * @param form
	 *            　アクションフォーム
	 * @param locale
	 *            　ロケール
	 * @return ダイアログのタイトル
	 */
	protected String getTitle(BaseForm form, Locale locale) {
		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "getTitle()",
				new Object[] { form, locale });

		// Only the edit label is returned. The target-port suffix is appended to the form title in
		// doAction.
		String title = SNMMessageUtil.getLabel(TITLE_ID, locale);

		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "getTitle()", title);
		return title;
	}
}
