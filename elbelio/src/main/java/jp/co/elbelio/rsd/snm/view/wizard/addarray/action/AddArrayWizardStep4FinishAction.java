/*
 * Finishes the add-array wizard by registering every array the user checked in the search-result
 * table. Each checked name is looked up among the search results kept in the form as parallel
 * arrays. The array is then either added as new or, when an array of that name is already
 * registered, updated in place. Processing stops at the first failure, and the finish page
 * receives the arrays that were stored plus the texts and icon that describe the outcome. On a
 * unit-monitoring server nothing is registered and only a warning is shown.
 */
package jp.co.elbelio.rsd.snm.view.wizard.addarray.action;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import jp.co.Hitachi.soft.j2ee.commongui.ph1.bean.table.TableContext;
import jp.co.elbelio.rsd.snm.bean.ArrayInfoBean;
import jp.co.elbelio.rsd.snm.common.SNMException;
import jp.co.elbelio.rsd.snm.common.SNMMessageUtil;
import jp.co.elbelio.rsd.snm.common.SNMMgrLogger;
import jp.co.elbelio.rsd.snm.common.SNMUrlResolver;
import jp.co.elbelio.rsd.snm.common.TableUtility;
import jp.co.elbelio.rsd.snm.controller.ArrayController;
import jp.co.elbelio.rsd.snm.controller.CommonController;
import jp.co.elbelio.rsd.snm.model.CommonModel;
import jp.co.elbelio.rsd.snm.view.common.action.ProcedureAction;
import jp.co.elbelio.rsd.snm.view.common.form.BaseForm;
import jp.co.elbelio.rsd.snm.view.common.form.ProcedureForm;
import jp.co.elbelio.rsd.snm.view.wizard.addarray.AddArrayActionUtility;
import jp.co.elbelio.rsd.snm.view.wizard.addarray.form.ShowAddArrayWizardForm;
import jp.co.elbelio.str.diskarray.StringTools;

import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * 「アレイ追加」の処理を制御するフレームアクションクラスです。<BR>
 *
 */
public class AddArrayWizardStep4FinishAction extends ProcedureAction {
	/** ログ出力用クラス名  */
	private final String CLASS_NAME = getClass().getName();

	/** 「アレイ追加」ステップ4の画面のタイトルキー。 */
	private static final String TITLE_ADDARRAYWIZARDSTEP4FINISH =
		"AddArrayWizardStep4Finish.title";

	/**
	 * Performs no validation; it only sets the wizard step number shown on the finish page.
	 */
	@Override
	protected void checkParam(HttpServletRequest request, BaseForm form)
		throws SNMException {
		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NAME, "checkParam",
			new Object[] { request, form });
		// stepを加える
		request.setAttribute("stepNo", new Integer(3));
		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NAME, "checkParam", void.class);
	}

	/**
	 * No permission check is made here.
	 */
	@Override
	protected void checkPermission(BaseForm baseForm) {
		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NAME,
			"checkPermission", new Object[] { baseForm });
		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NAME,
			"checkPermission", void.class);
	}

	/**
	 * Registers the selected arrays in sorted order, builds a result table sized to the number
	 * stored, and forwards to "success".
	 */
	@Override
	protected ActionForward doAction(ActionMapping mapping, BaseForm baseForm,
		HttpServletRequest request, HttpServletResponse response, Locale locale)
		throws SNMException {
		SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NAME, "doAction",
			new Object[] { mapping, baseForm, request, response, locale });

		ShowAddArrayWizardForm form = (ShowAddArrayWizardForm) baseForm;

		// アレイ一覧テーブルのTableContextを取得
		TableContext arrayTableContext = TableUtility.getTableContext(form
			.getArrayTableContext(),
			"AddArrayWizardArrayList", "unitName");

		// コントローラの取得
		CommonModel commonModel = CommonController.getInstance()
			.getCommonModel();
		ArrayController arrayController = commonModel.getArrayController();

		// 保持している表示情報を取得する。
		String[] formUnitNames = form.getSearchUnitNames();
		// The eight search arrays are parallel: index j describes one search result, so they must
		// all be at least as long as formUnitNames.
		String[] formSerialNos = form.getSearchSerialNos();
		String[] formCtl0IP = form.getSearchCtl0IPs();
		String[] formCtl1IP = form.getSearchCtl1IPs();
		int[] formDfTypes = form.getSearchDfTypes();
		int[] formDevTypes = form.getSearchDevTypes();
		int[] formUnitConfs = form.getSearchUnitConfs();
		int[] formSSLusedList = form.getSearchSSLUseds();
		// エラー発生時にループを抜けるためのフラグ
		boolean isError = false;
		// ソート
		String[] clickedUnitNames = arrayTableContext.getCheckCondition()
			.getClickedRowKeys();
		// The checked row keys are unit names, and they are processed in the order returned by
		// sortTargetData.
		String[] unitNameKeys = sortTargetData(clickedUnitNames);
		// メッセージ
		String infoMsg = SNMMessageUtil.getMessage("MSG100024",
			getLocale(request));
		// Default success texts, replaced only by the monitoring-server branch or by a failure
		// inside the loop.
		String resultMsg = SNMMessageUtil.getMessage("MSG100020",
			getLocale(request));
		String descMsg = "";
		String resultIcon = SNMUrlResolver.getInstance().getImagePath() + "/"
			+ "icn_info32.gif";

		// 新規登録アレイの保持
		List<ArrayInfoBean> resultArrayList = new ArrayList<ArrayInfoBean>();
		// 共有ディスクを使うサーバの場合
		if (commonModel.getUnitMonitoringController()
			.isUnitMonitoringServer()) {
			// Returns at once with DMEG100027 and the warning icon. No array is stored, the array
			// list is not refreshed, and no result list is set.
			resultIcon = SNMUrlResolver.getInstance().getImagePath() + "/"
				+ "icn_warn32.gif";

			infoMsg = SNMMessageUtil.getMessage("MSG100024",
				getLocale(request));
			resultMsg = SNMMessageUtil.getMessage("DMEG100027",
				getLocale(request));
			descMsg = "";
			request.setAttribute("infoMsg", infoMsg);
			request.setAttribute("resultMsg", resultMsg);
			request.setAttribute("descMsg", descMsg);
			request.setAttribute("resultIcon", resultIcon);
			request.setAttribute("errFlg", new Boolean(isError));
			return mapping.findForward("success");
		}

		ArrayInfoBean arrayInfo = null;
		// The outer loop checks isError, so after a failure no further selected names are tried;
		// the inner break alone would only end the current scan.
		for (int i = 0; i < unitNameKeys.length && !isError; i++) {
			for (int j = 0; j < formUnitNames.length; j++) {

				// Every search row whose name equals the key is processed, so duplicate names in
				// the results are each stored.
				if (formUnitNames[j].equals(unitNameKeys[i])) {
					// 同じ名前のアレイ名が既に登録済みかチェックする。
					// 登録済みの場合は更新する。
					arrayInfo = null;
					// An already registered array of the same name is reused and overwritten,
					// instead of being added twice.
					ArrayInfoBean existArrayInfo = AddArrayActionUtility
						.getSameArrayName(formUnitNames[j], baseForm,
						getLocale(request));
					// 新規登録か、更新かで分岐
					if (existArrayInfo == null) {
						// 新規登録の場合
						arrayInfo = new ArrayInfoBean(formUnitNames[j], "",
							17, formDfTypes[j],
							formDevTypes[j], formUnitConfs[j], 1,
							formCtl0IP[j], formCtl1IP[j], formSSLusedList[j],
							formSerialNos[j], getLocale(request));
					} else {
						// 更新の場合
						// アレイ情報の上書き
						arrayInfo = existArrayInfo;
						// Only the connection-related fields are overwritten. The registered name
						// and any fields not set here keep their stored values.
						arrayInfo.setConnectType(17);
						arrayInfo.setDfType(formDfTypes[j]);
						arrayInfo.setDeviceType(formDevTypes[j]);
						arrayInfo.setUnitConf(formUnitConfs[j]);
						arrayInfo.setCtl0ip(formCtl0IP[j]);
						arrayInfo.setCtl1ip(formCtl1IP[j]);
						arrayInfo.setSslUsed(formSSLusedList[j]);
					}
					try {
						if (existArrayInfo != null) {
							// 更新
							String oldUnitName = arrayInfo.getUnitName();
							// The update is keyed by the bean's current unit name, which is the
							// registered array's name.
							arrayController.editArrayInformation(oldUnitName, arrayInfo);
						} else {
							// 新規登録
							arrayController.addArrayInformation(arrayInfo);
						}
					} catch (SNMException ex) {
						// 登録・更新でエラーが発生
						resultIcon = SNMUrlResolver.getInstance()
							.getImagePath()
								+ "/" + ex.getMsgIcon();
						// The failure texts use MSG100022 with the array name, followed by the
						// exception's localized message on a new line, plus MSG100023 as the
						// description.
						infoMsg = SNMMessageUtil.getMessage("MSG100025",
							getLocale(request));
						resultMsg = SNMMessageUtil.getMessage("MSG100022",
							getLocale(request));
						// For example, a failure on ARRAY02 puts ARRAY02 in place of XXX in
						// MSG100022.
						resultMsg = StringTools.replace(resultMsg, "XXX",
							arrayInfo.getUnitName());
						resultMsg = resultMsg + "\n"
							+ ex.getMessage(getLocale(request));
						descMsg = SNMMessageUtil.getMessage("MSG100023",
							getLocale(request));
						// 以降の処理を中止する
						isError = true;
						// The failed array is not added to resultArrayList. If A, B and C are
						// selected and B fails, the result holds only A and C is never attempted.
						break;
					}
					// 登録アレイの一覧
					resultArrayList.add(arrayInfo);
				}
			}
		}

		// アレイ一覧更新
		refreshArrayList((ProcedureForm) baseForm, false);
		// アレイ登録結果のテーブルのTableContextを生成
		TableContext resultTableContext = TableUtility.getTableContext(null,
			"AddArrayResultList", "unitName");
		// アレイのリスト件数を設定
		resultTableContext.setNumberOfAllRows(resultArrayList.size());
		// 完了ページの情報セット
		request.setAttribute("infoMsg", infoMsg);
		request.setAttribute("resultMsg", resultMsg);
		request.setAttribute("descMsg", descMsg);
		request.setAttribute("resultIcon", resultIcon);
		// The result table's row count comes from resultArrayList.size(), so it lists only arrays
		// stored before any failure.
		request.setAttribute("resultArrayList", resultArrayList);
		request.setAttribute("arrayTableContext", resultTableContext);
		request.setAttribute("errFlg", new Boolean(isError));

		ActionForward forwardObj = mapping.findForward("success");
		SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NAME, "doAction",
			forwardObj);
		return forwardObj;
	}

	@Override
	protected String getErrorForwardKey() {
		// Errors from this step go to the shared add-array wizard error page.
		return "addArrayWizardError";
	}

	@Override
	protected String getTitle(BaseForm form, Locale locale) {
		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NAME, "getTitle",
			new Object[] { form, locale });
		// Uses the same finish title key as the name-editing step's finish page.
		String title = SNMMessageUtil.getLabel(
			TITLE_ADDARRAYWIZARDSTEP4FINISH, locale);
		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NAME, "getTitle", title);
		return title;
	}

	@Override
	protected boolean isMainWindowFlg() {
		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NAME,
			"isMainWindowFlg", null);
		// Always false: this action renders outside the main window.
		boolean selectStatus = false;
		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NAME,
			"isMainWindowFlg", new Boolean(selectStatus));
		return selectStatus;
	}

	@Override
	protected String getLogoTitle(BaseForm form, Locale locale) {
		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NAME, "getLogoTitle",
			new Object[] { form, locale });
		String title = SNMMessageUtil.getLabel("AddArrayLogoTitle", locale);
		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NAME, "getLogoTitle",
			title);
		return title;
	}
}
