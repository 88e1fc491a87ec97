/*
 * Handles the setup-array wizard requests that leave a host-port page (step 4) and draws the Spare
 * Drive step (step 5). checkParam validates the host-port input at step 4 and stores any errors on
 * the request. doAction uses those errors to redisplay the same host-port page, or moves on to the
 * next host-port kind. At any other step it shows the spare-drive screen. That screen decides once
 * whether spares can be set, then builds a sorted, paged table of candidate drives and puts it on
 * the request.
 */
package jp.co.elbelio.rsd.snm.view.wizard.setuparray.action;

import java.util.Collections;
import java.util.List;
import java.util.Locale;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import jp.co.Hitachi.soft.j2ee.commongui.ph1.bean.table.TableContext;
import jp.co.elbelio.rsd.snm.common.PageControllUtility;
import jp.co.elbelio.rsd.snm.common.SNMException;
import jp.co.elbelio.rsd.snm.common.SNMMgrLogger;
import jp.co.elbelio.rsd.snm.common.TableUtility;
import jp.co.elbelio.rsd.snm.comparator.TrayPartsHDUComparator;
import jp.co.elbelio.rsd.snm.controller.SpareDriveController;
import jp.co.elbelio.rsd.snm.controller.SubsystemController;
import jp.co.elbelio.rsd.snm.model.SubsystemModel;
import jp.co.elbelio.rsd.snm.view.common.form.BaseForm;
import jp.co.elbelio.rsd.snm.view.settings.SpareDriveActionUtility;
import jp.co.elbelio.rsd.snm.view.wizard.setuparray.form.ShowSetupArrayWizardForm;

import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class SetupArrayWizardSpareDriveAction extends AbstractSetupArrayWizardAction {

	/** クラス名 */
	private final String CLASS_NM = this.getClass().getName();

	/**
	 * Only step 4 is validated. The base class's getHostPortInputErrorBeanList builds the error
	 * list from the form, and the list is stored only when it has entries.
	 */
	@Override
	protected void checkParam(HttpServletRequest request, BaseForm form)
			throws SNMException {
		SNMMgrLogger.printMethodStartDebugLevelLog(
				CLASS_NM, "checkParam", new Object[]{ request, form });

		ShowSetupArrayWizardForm wizardForm = (ShowSetupArrayWizardForm)form;

		// 入力チェック処理の選別
		if (wizardForm.getStepNo() == 4) {
			List hostPortInputErrorBeanList = getHostPortInputErrorBeanList(wizardForm);

			// 入力エラーチェック
			if (!hostPortInputErrorBeanList.isEmpty()) {
				setInputErrorBean(request, hostPortInputErrorBeanList);
			}
		}

		SNMMgrLogger.printMethodEndDebugLevelLog(
				CLASS_NM, "checkParam", void.class);
	}

	/**
	 * A step-4 request with stored errors shows the current host-port kind again. A step-4 request
	 * without errors first switches the form to the next host-port kind. Every other step draws
	 * the spare-drive screen.
	 */
	@Override
	protected ActionForward doAction(ActionMapping mapping, BaseForm form,
			HttpServletRequest request, HttpServletResponse response
			, Locale locale) throws SNMException {
		SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NM, "doAction",
				new Object[]{ mapping, form, request, response, locale });

		ShowSetupArrayWizardForm wizardForm = (ShowSetupArrayWizardForm)form;
		ActionForward forward = null;

		if (getInputErrorBean(request) != null && wizardForm.getStepNo() == 4) {
			forward = showActionForHostPortKind(mapping, wizardForm, request, locale);
		} else if (wizardForm.getStepNo() == 4) {
			// getNextPageKind decides where to go from the form's current state, so it must run
			// before showActionForHostPortKind reads the kind.
			wizardForm.setHostPortKind(getNextPageKind(wizardForm, locale));
			forward = showActionForHostPortKind(mapping, wizardForm, request, locale);
		} else {
			// ＜現在の処理対象＞
			// １）Spare Drive Settings
			showSpareDriveAction(wizardForm, request, locale);
			forward = mapping.findForward("success");
		}

		SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM, "doAction", forward);
		return forward;
	}

	/**
	 * Spare Driveの画面を表示します。
	 *
	 * @param form ActionForm
	 * @param request HttpServletRequest
	 * @param locale ロケール
	 * @throws SNMException 全ての例外のベースとなる例外
	 */
	protected void showSpareDriveAction(BaseForm form
			, HttpServletRequest request, Locale locale) throws SNMException {
		// Sets the step to 5, then takes the unused normal drives as spare candidates. The
		// settable flag is worked out only on initial display; the table is built whenever the
		// flag stored on the form is true.
		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "showSpareDriveAction"
				, new Object[]{ form, request, locale });

		ShowSetupArrayWizardForm wizardForm = (ShowSetupArrayWizardForm)form;

		// wizard表示をSpare Driveに変更
		wizardForm.setStepNo(5);

		// The candidate list is fetched on every call, so the table reflects the drives present at
		// each redraw even though the settable decision is kept from the first display.
		List spareSettableDriveList =
				SpareDriveActionUtility.getExistNotUsedNormalDrives(form, locale);

		// 初期表示の場合
		if (wizardForm.isInitFlgSpare()) {
			// Example of the rule below: 2 candidates with 1 spare already set and a maximum of 1
			// makes spares not settable; 2 candidates with 0 of 1 makes them settable.
			SubsystemController subsystemController = SubsystemController.getInstance();

			// サブシステムModelを取得
			SubsystemModel subSystemModel =
					subsystemController.getSubsystemModel(form.getHssoToken()
					, form.getUnitName(), locale);

			// スペアドライブ Controller の取得
			SpareDriveController spareDriveController =
					subSystemModel.getSpareDriveController(locale);

			// [未使用データドライブの数]＞[0]、かつ、[現在のスペアドライブ設定数]<[最大のスペアドライブ設定数]
			// のときに、スペアドライブを設定可能とする
			if ((spareSettableDriveList.size() != 0)
					&& (spareDriveController.getSpareDriveCount()
							< spareDriveController.getMaxSpareDriveCount())) {

				wizardForm.setIsSpareSettable(true);

			} else {

				wizardForm.setIsSpareSettable(false);
			}

			// Management Portの初期化フラグを下ろす
			wizardForm.setInitFlgManagement(false);
		}

		// When spares are not settable, no table attributes are put on the request.
		if (wizardForm.getIsSpareSettable()) {
			doSpareViewAction(wizardForm, spareSettableDriveList);
		}

		SNMMgrLogger.printMethodEndDebugLevelLog(
				CLASS_NM, "showSpareDriveAction", void.class);
	}

	/**
	 * スペアドライブ設定選択画面を作成します。
	 *
	 * @param form ActionForm
	 * @param spareSettableDriveList スペアドライブに設定可能なドライブ一覧
	 * @throws SNMException 全ての例外のベースとなる例外
	 */
	protected void doSpareViewAction(ShowSetupArrayWizardForm form
			, List spareSettableDriveList) throws SNMException {
		// Reuses the table context kept on the form for "SpareSettableDriveListTable" and applies
		// its sort and page conditions to the candidate list. The list passed in is sorted in
		// place.
		SNMMgrLogger.printMethodStartDebugLevelLog(
				CLASS_NM, "doSpareViewAction()", new Object[]{ form, spareSettableDriveList });

		// - - - - - - - - - - - - - - - - - - - - - - - - -
		// テーブルコンテキストの準備
		TableContext driveTC = TableUtility.getTableContext(
				form.getSpareSettableDriveTableContext(), "SpareSettableDriveListTable", "Unit");

		// chkListItem receives the full candidate list before any sorting or paging.
		driveTC = TableUtility.chkListItem(driveTC, spareSettableDriveList);

		// 一覧表示テーブルの全行数を算出する
		int allRows = spareSettableDriveList.size();
		// The total row count is the full list size, taken before paging, so the table can show
		// totals and page numbers for every candidate rather than just one page.
		driveTC.setNumberOfAllRows(allRows);

		// 指定されたソート条件で一覧をソートする
		Collections.sort(spareSettableDriveList
				, new TrayPartsHDUComparator(driveTC.getSortCondition()));

		// Sorting happens before paging so that each page is a slice of the sorted order. The page
		// condition returned by PageControllUtility is written back into the context.
		PageControllUtility pageControllUtility =
				new PageControllUtility(driveTC.getPageCondition()
				, spareSettableDriveList);
		driveTC.setPageCondition(pageControllUtility.getPageCondition());

		List driveList = pageControllUtility.getViewList();

		// - - - - - - - - - - - - - - - - - - - - - - - - -
		// リクエストとして受け渡し
		HttpServletRequest request = form.getRequest();
		// The request comes from the form rather than being passed in, and the view reads the
		// paged rows and the context under these attribute names.
		request.setAttribute("driveTableContext", driveTC);
		request.setAttribute("spareSettableDriveList", driveList);

		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "doSpareViewAction()", void.class);
	}
}
