/*
 * Refreshes the wizard's result screen while an asynchronous SimpleDR task runs and after it ends.
 * The running handler sets step 4 and forwards to redraw with a processing message. The
 * normal-finish and exception handlers set step 5 and pass an icon path, a message and a
 * description to the page as request attributes. On normal finish, the task's refresh-completion
 * state chooses between the info and error icons, and TCE mode chooses the message. On an
 * exception, the message is built from the task's status code, and when pair results exist, a
 * table of the pairs that were created is added.
 */
package jp.co.elbelio.rsd.snm.view.wizard.simpledr.action;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.servlet.http.HttpServletRequest;

import jp.co.Hitachi.soft.j2ee.commongui.ph1.bean.table.TableContext;
import jp.co.elbelio.rsd.snm.bean.SimpleDRCreatePairBean;
import jp.co.elbelio.rsd.snm.common.SNMException;
import jp.co.elbelio.rsd.snm.common.SNMMessageUtil;
import jp.co.elbelio.rsd.snm.common.SNMMgrLogger;
import jp.co.elbelio.rsd.snm.common.SNMUrlResolver;
import jp.co.elbelio.rsd.snm.common.TableUtility;
import jp.co.elbelio.rsd.snm.task.BaseTaskStatus;
import jp.co.elbelio.rsd.snm.task.SimpleDRTaskStatus;
import jp.co.elbelio.rsd.snm.view.common.action.AsyncTaskCheckAction;
import jp.co.elbelio.rsd.snm.view.common.form.AsyncTaskForm;
import jp.co.elbelio.rsd.snm.view.common.form.BaseForm;
import jp.co.elbelio.rsd.snm.view.wizard.simpledr.SimpleDRWizardUtility;
import jp.co.elbelio.rsd.snm.view.wizard.simpledr.form.ShowSimpleDRWizardForm;

import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 *
 * <p>非同期タスク完了後の画面更新のためのJSP表示処理をおこなう。
 * @see AsyncTaskCheckAction
 *
 */
public class SimpleDRWizardCheckTaskAction extends AsyncTaskCheckAction {

	/* クラス名 ログ出力用 */
	private final String CLASS_NM = this.getClass().getName();

	/* (非 Javadoc)
	 * @see jp.co.elbelio.rsd.snm.view.common.action.AsyncTaskCheckAction
	 *   #checkParam(javax.servlet.http.HttpServletRequest
	 *   ,jp.co.elbelio.rsd.snm.view.common.form.BaseForm)
	 */
	@Override
	protected void checkParam(HttpServletRequest request, BaseForm form)
			throws SNMException {
		// 何もしない
	}

	/* (非 Javadoc)
	 * @see jp.co.elbelio.rsd.snm.view.common.action.AsyncTaskCheckAction
	 * #checkPermission(jp.co.elbelio.rsd.snm.view.common.form.BaseForm)
	 */
	@Override
	protected void checkPermission(BaseForm form) throws SNMException {
		// 何もしない
	}

	/* (非 Javadoc)
	 * @see jp.co.elbelio.rsd.snm.view.common.action.AsyncTaskCheckAction
	 * #doTaskNormalFinish
	 * (org.apache.struts.action.ActionMapping
	 *   ,javax.servlet.http.HttpServletRequest
	 *   ,jp.co.elbelio.rsd.snm.view.common.form.AsyncTaskForm
	 *   ,jp.co.elbelio.rsd.snm.task.BaseTaskStatus)
	 */
	protected ActionForward
	doTaskNormalFinish(ActionMapping mapping,
			HttpServletRequest request, AsyncTaskForm actionForm
			, BaseTaskStatus taskStatus)
			throws SNMException {

		SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NM
				, "doTaskNormalFinish"
				, new Object[]{mapping, request, actionForm
				, taskStatus});

		ShowSimpleDRWizardForm form
			= (ShowSimpleDRWizardForm) actionForm;
		// Step 5 is shared with the exception handler, while a running task shows step 4.
		form.setStepNo(5);

		String iconPath, msg;
		// A normal finish can still show the error icon and an error message when the refresh did
		// not complete.
		if(((SimpleDRTaskStatus)taskStatus).isCompRefresh()) {
			iconPath =SNMUrlResolver.getInstance().
					getImagePath()
					+ "/" + "icn_info32.gif";

			// Together, refresh completion and TCE mode choose one of four message IDs.
			if(form.isTCEMode()) {
				msg = SNMMessageUtil.getMessage("MSG530014"
						, getLocale(request));
			}else {
				msg = SNMMessageUtil.getMessage("MSG530004"
						, getLocale(request));
			}
		}else {
			iconPath =SNMUrlResolver.getInstance().
					getImagePath()
					+ "/" + "icn_err32.gif";

			if(form.isTCEMode()) {
				msg = SNMMessageUtil.getMessage("DMEG530015"
						, getLocale(request));
			}else {
				msg = SNMMessageUtil.getMessage("DMEG53000F"
						, getLocale(request));
			}
		}

		// descMsg is set to an empty string rather than left unset, in the same way as in the
		// other handlers.
		request.setAttribute("iconPath", iconPath);
		request.setAttribute("msg", msg);
		request.setAttribute("descMsg", "");

		// 成功フォワードへ
		ActionForward ret
			= mapping.findForward("success");
		SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM
				, "doTaskNormalFinish", ret);
		return ret;
	}

	/* (非 Javadoc)
	 * @see jp.co.elbelio.rsd.snm.view.common.action.AsyncTaskCheckAction
	 * #doTaskRunning(org.apache.struts.action.ActionMapping
	 *   ,javax.servlet.http.HttpServletRequest
	 *   ,jp.co.elbelio.rsd.snm.view.common.form.AsyncTaskForm
	 *   ,jp.co.elbelio.rsd.snm.task.BaseTaskStatus)
	 */
	protected ActionForward
	doTaskRunning(ActionMapping mapping,
			HttpServletRequest request, AsyncTaskForm actionForm
			, BaseTaskStatus taskStatus)
			throws SNMException {

		SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NM
				, "doTaskRunning"
				, new Object[]{mapping, request, actionForm
				,taskStatus});

		ShowSimpleDRWizardForm form
			= (ShowSimpleDRWizardForm) actionForm;
		// Step 4 marks the task as still running.
		form.setStepNo(4);

		// 実行中メッセージ
		String msg
			= SNMMessageUtil.getMessage("MSG530003", getLocale(request));
		// The running page reads processingMsg, not the msg attribute that the finish handlers
		// set.
		request.setAttribute("processingMsg", msg);
		request.setAttribute("descMsg", "");

		// 再描画フォワードへ
		ActionForward ret = mapping.findForward("redraw");

		SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM
			, "doTaskRunning", ret);
		return ret;
	}

	/* (非 Javadoc)
	 * @see jp.co.elbelio.rsd.snm.view.common.action.AsyncTaskCheckAction
	 *   #doTaskException(org.apache.struts.action.ActionMapping
	 *   ,javax.servlet.http.HttpServletRequest
	 *   ,jp.co.elbelio.rsd.snm.view.common.form.AsyncTaskForm
	 *   ,jp.co.elbelio.rsd.snm.common.SNMException
	 *   ,jp.co.elbelio.rsd.snm.task.BaseTaskStatus)
	 */
	protected ActionForward
	doTaskException(ActionMapping mapping,
			HttpServletRequest request, AsyncTaskForm actionForm
			, SNMException e, BaseTaskStatus taskStatus)
			throws SNMException {

		SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NM
				, "doTaskException"
				, new Object[]{mapping, request, actionForm
				, e, taskStatus});

		ShowSimpleDRWizardForm form
			= (ShowSimpleDRWizardForm) actionForm;
		form.setStepNo(5);


		// タスクステータスのキャスト
		SimpleDRTaskStatus status
			= (SimpleDRTaskStatus)taskStatus;

		Locale locale = getLocale(request);

		// These defaults remain for status 10 and for status 30 with no pair results, so the table
		// attribute is then null.
		String msg = "", descMsg = "";
		TableContext table = null;
		String remoteArrayID = form.getRemoteArrayID();
		// Only status 10 and 30 are handled here; any other status rethrows the original exception
		// before any attribute is set.
		switch(status.getStatus()) {
		// リモートパス設定で例外
		case 10:
			msg = SNMMessageUtil.getMessage("MSG53000B", locale);
			// Lines are joined with a newline: the fixed message first, then the exception's
			// localized text.
			msg = msg +"\n" + e.getMessage(locale);
			break;
		// ペア作成で例外
		case 30:
			List createPairStatusList = status.getCreatePairStatusList();
			// A null list and an empty list are handled alike: the exception text comes first,
			// followed by the path message when pathSetFlg is true.
			if(createPairStatusList == null
					|| createPairStatusList.size() == 0) {
				msg = e.getMessage(locale);
				if(form.isPathSetFlg())
					msg = msg +"\n"
						+ SNMMessageUtil.getMessage("MSG53000D", locale);
			}else {
				List luList = new ArrayList();
				for(int i=0; i<createPairStatusList.size(); i++) {
					// Each succeeded pair becomes a bean that uses its LUN as both LU numbers,
					// site value 0 and the form's remote array ID.
					SimpleDRTaskStatus.CreatePairStatus bean
							=(SimpleDRTaskStatus.CreatePairStatus)
								createPairStatusList.get(i);

					// Failed pairs are skipped, so every succeeded pair is listed. For example,
					// results of succeeded, failed, succeeded list two LUs.
					if(!bean.isSucceeded()) continue;

					// 0:ローカルサイト
					SimpleDRCreatePairBean luBean = new
							SimpleDRCreatePairBean(
								bean.getLUN(),
								0
								, remoteArrayID, bean.getLUN(), locale);

					luList.add(luBean);
				}

				// The lines are built in this order: MSG53000C, then MSG53000D when pathSetFlg is
				// true, then the exception text, then MSG530010 when the refresh did not complete.
				// With pathSetFlg true and the refresh complete, the message has three lines.
				msg = SNMMessageUtil.getMessage("MSG53000C", locale);
				if(form.isPathSetFlg())
					msg = msg +"\n"+
						SNMMessageUtil.getMessage("MSG53000D", locale);
				msg = msg +"\n" + e.getMessage(locale);

				if(!status.isCompRefresh())
					msg = msg +"\n"
						+ SNMMessageUtil.getMessage("MSG530010", locale);

				descMsg
					= SNMMessageUtil.getMessage("MSG53000E", locale);
				// The table context is built with null as the first argument and with the named
				// table and luNo key.
				table
					= TableUtility.getTableContext(
							null
							, "SimpleDRWizardErr_CreatedPairList"
							, "luNo");
				// The row count equals the luList size, which is 0 when no pair succeeded.
				table.setNumberOfAllRows(luList.size());
				// Stored so that the page can render the rows that the table context counts.
				request.setAttribute("luList", luList);
			}

			break;
		default:
			// Rethrows the exception unchanged, skipping the error icon and the forward below.
			throw e;
		}

		// エラーメッセージの設定
		String iconPath =SNMUrlResolver.getInstance().
				getImagePath()
				+ "/" + "icn_err32.gif";
		// Each handled status shows the error icon.
		request.setAttribute("iconPath", iconPath);
		request.setAttribute("msg", msg);
		request.setAttribute("descMsg", descMsg);
		// The table is null unless pair results existed.
		request.setAttribute("createdPairListTable", table);

		// 成功フォワードへ
		ActionForward ret = mapping.findForward("success");

		SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM
			, "doTaskException", ret);
		return ret;
	}

	/* (非 Javadoc)
	 * @see jp.co.elbelio.rsd.snm.view.common.action.AsyncTaskCheckAction
	 * #getTitle(jp.co.elbelio.rsd.snm.view.common.form.BaseForm
	 *   ,java.util.Locale)
	 */
	@Override
	protected String
	getTitle(BaseForm form, Locale locale) throws SNMException {
		// The form must be the wizard form; the title comes from the license flag stored in the
		// form, or is recomputed while the init flag is set.
		return SimpleDRWizardUtility.getTitle(form, locale);
	}

	/*
	 * (非 Javadoc)
	 *
	 * @see jp.co.elbelio.rsd.snm.view.common.action.ProcedureAction#isMainWindowFlg()
	 */
	protected boolean isMainWindowFlg() {
		return false;
	}

	/*
	 * (非 Javadoc)
	 * @see jp.co.elbelio.rsd.snm.view.common.action.ProcedureAction
	 * #getLogoTitle(jp.co.elbelio.rsd.snm.view.common.form.BaseForm
	 *   ,java.util.Locale)
	*/
	protected String getLogoTitle(BaseForm form,Locale locale)
	throws SNMException {
		// Uses the same logo title as the introduction step, which is empty when neither license
		// bit is set.
		return SimpleDRWizardUtility.getLogoTitle(form, locale);
	}

	/*
	 * (非 Javadoc)
	 *
	 * @see jp.co.elbelio.rsd.snm.view.common.action.ProcedureAction#
	 * getErrorForwardKey()
	 */
	protected String getErrorForwardKey() {
		// Uses the same error forward key as the introduction action.
		return "simpleDRWizardError";
	}

}
