/*
 * Deletes the RAID groups selected in DeleteRGResultDialogForm and then shows either a completion
 * report or a result screen. doAction gets the SubsystemModel and its RAIDGroupController. It
 * deletes the groups either all in one call or one at a time, stopping at the first failure, and
 * after a one-at-a-time pass it refreshes the model. Whether the deletions and the refresh
 * succeeded decides between resultCompleteAction and the "success" forward. The view reads its
 * data from the attribute keys held in the constants; checkParam and checkPermission only write
 * log entries.
 */
package jp.co.elbelio.rsd.snm.view.groups.action;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import jp.co.Hitachi.soft.j2ee.commongui.ph1.bean.table.TableContext;
import jp.co.elbelio.rsd.snm.bean.RAIDGroupBean;
import jp.co.elbelio.rsd.snm.bean.ResultBean;
import jp.co.elbelio.rsd.snm.common.SNMException;
import jp.co.elbelio.rsd.snm.common.SNMMessageUtil;
import jp.co.elbelio.rsd.snm.common.SNMMgrLogger;
import jp.co.elbelio.rsd.snm.common.SNMUrlResolver;
import jp.co.elbelio.rsd.snm.common.TableUtility;
import jp.co.elbelio.rsd.snm.controller.RAIDGroupController;
import jp.co.elbelio.rsd.snm.controller.SubsystemController;
import jp.co.elbelio.rsd.snm.model.SubsystemModel;
import jp.co.elbelio.rsd.snm.view.common.action.ProcedureAction;
import jp.co.elbelio.rsd.snm.view.common.form.BaseForm;
import jp.co.elbelio.rsd.snm.view.groups.form.DeleteRGResultDialogForm;
import jp.co.elbelio.str.diskarray.StringTools;

import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * DeleteRG結果を表示する処理を実行するAction処理です。
 *
 */
public class DeleteRGResultDialogAction extends ProcedureAction {

	/** このクラスの名前。 */
	private final String CLASS_NM = this.getClass().getName();

	/**
	 * Label key for the dialog title, read in getTitle before the target names are appended.
	 */
	protected static final String TITLE_DELETERG = "DeleteRGDialog.title";

	/** 処理結果メッセージ。 */
	private static final String KEY_RESULT_MSG = "resultMesssage";
	/** 処理結果一覧。 */
	private static final String KEY_RESULT_LIST = "resultList";
	/**画像ファイルのキー。*/
	private static final String KEY_RESULT_ICON = "resultIcon";

	/**
	 * パラメータをチェックします（チェック項目はありません）。
	 * @param request HttpServletRequest リクエスト情報
	 * @param form BaseForm フォーム情報
	 */
	protected void checkParam(HttpServletRequest request, BaseForm form) throws SNMException {
		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "checkParam()", new Object[]
				{request, form});
		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "checkParam()", null);
	}

	/**
	 * 権限をチェックします（チェック項目はありません）。
	 * @param form BaseForm フォーム情報
	 */
	protected void checkPermission(BaseForm form) throws SNMException {
		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "checkPermission()", new Object[]
				{form});

		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "checkPermission()", null);
	}

	@Override
	protected ActionForward doAction(
			ActionMapping mapping,
			BaseForm form,
			HttpServletRequest request,
			HttpServletResponse response,
			Locale locale)
			throws SNMException {

		SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NM, "doAction()",
				new Object[] { mapping, form, request, response, locale });

		// Looked up by the form's token and unit name; the same model object is refreshed after a
		// one-at-a-time deletion pass.
		SubsystemModel subsystemModelModel =
			SubsystemController.getInstance().getSubsystemModel(form.getHssoToken(), form.getUnitName(), locale);

		// 対象データを取得
		String[] deleteRG = ((DeleteRGResultDialogForm) form).getDeleteRG();

		RAIDGroupController raidGroupController =
			subsystemModelModel.getRAIDGroupController(getLocale(request));

		// アイコンファイル名のインスタンス
		String resultIcon = "";
		// アイコンファイル名の文字列
		String iconPath = SNMUrlResolver.getInstance().getImagePath();
		// アイコンファイル名の文字列（成功のアイコン）
		String iconFileSuccessGif = iconPath + "/" + "icn_info32.gif";
		// 処理結果（タイトル）
		String resultMesssage = "";
		// 処理結果（リフレッシュ失敗時のメッセージ）
		String refreshErrMsg = "";
		// 処理結果（説明）
		String description = "";
		// 処理結果（削除失敗時のエラーメッセージ）
		String errMsg = "";

		// Holds the raw form string of the group that failed to delete; it stays empty when every
		// deletion succeeds.
		String rgNo = "";
		// 処理結果一覧の TableContext。
		TableContext rgTc = null;
		// 結果ビーンリスト
		List resultList = null;

		// RGの合計数を取得する。
		int rgCount = raidGroupController.getRGCount();
		Integer raidGroupNo = null;

		// エラーが発生しなかったか
		boolean isSuccessRG = true;

		// リフレッシュエラーが発生したか
		boolean failedRefresh = false;

		// すべてのRGを削除するとき
		if (rgCount > 1 && deleteRG.length == rgCount) {
			// 全削除を行う。
			raidGroupController.deleteAllRAIDGroups();

		     // 完了画面へフォワード
		        ActionForward actionForward = resultCompleteAction(
		        		mapping,
		        		request,
		        		SNMMessageUtil.getMessage("MSG310006", getLocale(request)));

		        // The branch that deletes all groups in one call runs only when more than one
		        // group exists and the number selected equals the total, for example 4 selected
		        // out of 4. With 1 group, or with 3 of 4 selected, the loop runs instead. Only the
		        // counts are compared. This branch skips refreshAll, and any exception from
		        // deleteAllRAIDGroups leaves doAction.
		        SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM, "doAction()", actionForward);

		        return actionForward;

		} else {
			// 削除対象のRGをIntegerにキャスト
			List deleteRGList = new ArrayList();
			// On the first SNMException the loop records the message and group number and breaks
			// before adding that group, so deleteRGList holds only the groups deleted before the
			// failure. For example, selecting 1, 2 and 3 with 2 failing leaves only group 1 in the
			// list.
			Integer rgNoTemp = null;
			RAIDGroupBean rgBeanTemp = null;
			ResultBean rsBeanTemp = null;

			for (int counter = 0; counter < deleteRG.length; counter++) {

				rgNoTemp = StringTools.convertStringToUIntValue(deleteRG[counter]);
				rgBeanTemp = new RAIDGroupBean(rgNoTemp.intValue(),locale);
				// The ResultBean is built with an empty first argument and only wraps the group
				// bean for display.
				rsBeanTemp = new ResultBean("",rgBeanTemp);

				if (isSuccessRG) {
					try {
						// RG削除を行う。
						raidGroupController.deleteRAIDGroup(rgNoTemp.intValue());
					} catch (SNMException snme) {
						// エラーが発生したらフラグダウン
						isSuccessRG = false;
						// エラーが発生したらエラーメッセージを取得する。
						errMsg = snme.getMessage(locale);
						// エラーが発生した場合のみエラーとしてRGNoを取得する。
						rgNo = deleteRG[counter];

						break;
					}
				}
				deleteRGList.add(rsBeanTemp);

			}

			try {
				// Runs after the loop whether or not a deletion failed; a refresh failure only
				// sets failedRefresh and is not rethrown.
				subsystemModelModel.refreshAll();
			} catch (SNMException e) {
				// リフレッシュエラー発生フラグをトゥルー
				failedRefresh = true;
			}

			// Deletion-failure path: the title is MSG310007 with "XXX" replaced by the failed
			// group number, followed on a new line by the exception text.
			if (!isSuccessRG) {

				// 失敗タイトル
				String resultMessage = "";

				// 失敗タイトルのテキストオブジェクトを取得する。
				resultMessage = SNMMessageUtil.getMessage("MSG310007",
						getLocale(request));
				// 対象のRG Noを置換
				resultMessage = StringTools.replace(resultMessage, "XXX", rgNo);
				// キャッチした例外からのエラーメッセージと結合
				resultMesssage = resultMessage + "\n" + errMsg;
				// アイコンファイル名
				String iconFileFailGif = iconPath + "/" + "icn_err32.gif";
				// 説明
				description = SNMMessageUtil.getMessage("MSG310018",
						getLocale(request));

				//　アイコンファイル名を指定
				resultIcon = iconFileFailGif;

				// Refresh error text is added only when the refresh also failed.
				if (failedRefresh) {

					refreshErrMsg = (SNMMessageUtil.getMessage("MSG31002A",
									getLocale(request)));

				}

				// 結果ビーンリストを取得。(例外のところで使用)
				resultList = deleteRGList;

				// 処理結果一覧のTableContext作成
				rgTc = TableUtility.getTableContext(null, "DeleteRGDialogResultList", "rgNo");
				// The table context is built only on this path, with one row per group deleted
				// before the failure; other paths leave rgTc null.
				rgTc.setNumberOfAllRows(deleteRGList.size());

			} else {
				// All deletions succeeded but the refresh failed: this path shows the error icon,
				// the DMEG31002C message and every deleted group, with no table context and an
				// empty description.
				if (failedRefresh) {

					String  iconFileFailGif;
					// アイコンファイル名(エラーのアイコン)
					iconFileFailGif = iconPath + "/" + "icn_err32.gif";

					//　アイコンファイル名を指定
					resultIcon = iconFileFailGif;

					// 説明MSGのテキストオブジェクトを取得する。
					resultMesssage = SNMMessageUtil.getMessage("DMEG31002C",
							getLocale(request));

					// 結果ビーンリストを取得。
					resultList = deleteRGList;

				} else {

					// 完了画面へフォワード
					ActionForward actionForward = resultCompleteAction(
							mapping,
							request,
							SNMMessageUtil.getMessage("MSG310006", getLocale(request)));

					SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM, "doAction()", actionForward);

					return actionForward;
				}
			}
		}

		// Reaching here means either a deletion failed (Complete is false) or only the refresh
		// failed (Complete is true); a full success has already returned through
		// resultCompleteAction.
		request.setAttribute("DeleteRGDialogResultList_TableContext", rgTc);
		request.setAttribute("Complete", new Boolean(isSuccessRG));
		request.setAttribute("description", description);
		request.setAttribute("refreshErrMsg", refreshErrMsg);
		request.setAttribute(KEY_RESULT_ICON, resultIcon);
		request.setAttribute(KEY_RESULT_LIST, resultList);
		request.setAttribute(KEY_RESULT_MSG, resultMesssage);

		ActionForward actionForward = mapping.findForward("success");

		SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM, "doAction()", actionForward);

		return actionForward;
	}

	/**
	 * Appends " - " and the target title only when getTargetTitle returns a non-empty string for
	 * the sorted group numbers.
	 */
	protected String getTitle(BaseForm form, Locale locale) {

		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "getTitle()", new Object[]
				{form, locale});

		// 「DeleteRG」
		String title = SNMMessageUtil.getLabel(TITLE_DELETERG, locale);

		// 対象名を取得
		String targetTitle =
			getTargetTitle(sortTargetData(((DeleteRGResultDialogForm) form).getDeleteRG()));

		// 対象名がある場合はセット
		if (!targetTitle.equals("")) {
			title = title + " - " + targetTitle;
		}

		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "getTitle()", title);

		return title;
	}

	protected boolean isMainWindowFlg() {
		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "isMainWindowFlg()", null);

		// Fixed at false, as in both LU dialog actions.
		boolean mainWindowFlg = false;

		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "isMainWindowFlg()", new Boolean(
				mainWindowFlg));

		return mainWindowFlg;
	}

}
