/*
 * Builds the command device list screen. doAction loads the subsystem model for the form's unit
 * and resolves the table context from the form's saved context string. It keeps only enabled
 * command devices and reconciles the context with that list, recording the enabled count as the
 * total row count. It then filters the list and sorts it by the context's sort condition. The
 * context, the resulting list, the filtering action URL and fixed view identifiers are published
 * as request attributes before forwarding to "success".
 */
package jp.co.elbelio.rsd.snm.view.settings.action;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import jp.co.Hitachi.soft.j2ee.commongui.ph1.bean.table.TableContext;
import jp.co.elbelio.rsd.snm.bean.CommandDeviceBean;
import jp.co.elbelio.rsd.snm.common.SNMException;
import jp.co.elbelio.rsd.snm.common.SNMMessageUtil;
import jp.co.elbelio.rsd.snm.common.SNMMgrLogger;
import jp.co.elbelio.rsd.snm.common.TableUtility;
import jp.co.elbelio.rsd.snm.comparator.CommandDevicesComparator;
import jp.co.elbelio.rsd.snm.controller.SubsystemController;
import jp.co.elbelio.rsd.snm.filter.CommandDevicesFilterUtility;
import jp.co.elbelio.rsd.snm.model.SubsystemModel;
import jp.co.elbelio.rsd.snm.view.common.action.ProcedureAction;
import jp.co.elbelio.rsd.snm.view.common.form.BaseForm;
import jp.co.elbelio.rsd.snm.view.settings.form.ShowCommandDevicesForm;

import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * [SNM Test 2 View/Action] ShowCommandDevices コマンドデバイス一覧 画面Action
 */
public class ShowCommandDevicesAction extends ProcedureAction {

	/**
	 * Runtime class name used to tag debug and message logs.
	 */
	private final String CLASS_NM = this.getClass().getName();

	/** 画面タイトルキー */
	private static final String TITLE_KEY = "CommandDevices.title";

	/** コマンドデバイスのjspに置き換える文字列 */
	private static final String LIST_COMMANDDEVICES_COMMANDDEVICES = "CommandDevices_CommandDevicesList";

	/** コマンドデバイスのキー */
	private static final String KEY_TABLE_COMMANDDEVICES = "commandDevices_TableContext";

	/** コマンドデバイスのカラムID */
	private static final String COLUMN_ID_COMMANDDEVICES = "commandDevice";

	/** 業務ビーンリストコマンドデバイスのキー */
	private static final String KEY_BEANLIST_COMMANDDEVICES = "beanList_Key";

	/** フィルタリング列のActionURLのためのキー */
	private static final String KEY_FILTERING_ACTION_URL = "CommandDevicesCommandDevicesList_FilteringActionUrl";

	/** viewIDのためのキー */
	private static final String VIEW_ID = "ShowCommandDevices";

	/** groupIDのためのキー */
	private static final String GROUP_ID = "Settings";

	/** actionURLのためのキー */
	private static final String ACTION_URL = "/showCommandDevices.do";

	/** helpIDのためのキー */
	private static final String HELP_ID = "SNM2_cmddev";

	/** レポートURL */
	private static final String REPORT_URL = "/jsp/settings/list/CommandDevicesCommandDevicesList.jsp";

	/** refreshClassのためのキー */
	private static final String REFRESH_CLASS = "RefreshCommandDevices";

	/*
	 * (非 Javadoc)
	 *
	 * @see jp.co.elbelio.rsd.snm.view.common.action.ProcedureAction#checkParam(javax.servlet.http.HttpServletRequest,
	 *      jp.co.elbelio.rsd.snm.view.common.form.BaseForm)
	 */
	@Override
	protected void checkParam(final HttpServletRequest request, final BaseForm form) {
		// No parameter validation is done and nothing is thrown; void.class is logged as the
		// return marker.
		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "checkParam()", new Object[] { form, request });

		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "checkParam()", void.class);
	}

	/* (非 Javadoc)
	 * @see jp.co.elbelio.rsd.snm.view.common.action.ProcedureAction#checkPermission(jp.co.elbelio.rsd.snm.view.common.form.BaseForm)
	 */
	protected void checkPermission(final BaseForm form) {
		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "checkPermission()", new Object[] { form });

		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "checkPermission()", void.class);
	}

	/* (非 Javadoc)
	 * @see jp.co.elbelio.rsd.snm.view.common.action.ProcedureAction#doAction(org.apache.struts.action.ActionMapping, jp.co.elbelio.rsd.snm.view.common.form.BaseForm, javax.servlet.http.HttpServletRequest, javax.servlet.http.HttpServletResponse, java.util.Locale)
	 */
	protected ActionForward doAction(final ActionMapping mapping, final BaseForm form,
			final HttpServletRequest request, final HttpServletResponse response, final Locale locale)
			throws SNMException {
		SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NM, "doAction()", new Object[] {
				mapping, form, request, response, locale });

		// The cast requires the Struts form bound to this action to be a ShowCommandDevicesForm,
		// otherwise a ClassCastException is thrown.
		ShowCommandDevicesForm sCDForm = (ShowCommandDevicesForm) form;
		String unitName = sCDForm.getUnitName();

		// サブシステムのモデルクラスを取得
		SubsystemController sc = SubsystemController.getInstance();
		// SNMException from the model lookup propagates out of doAction before any attribute is
		// set.
		SubsystemModel model = sc.getSubsystemModel(form.getHssoToken(), unitName, locale);

		// コマンドデバイスのテーブルコンテキストを取得
		TableContext context = TableUtility.getTableContext(sCDForm.getCommandDevicesTableContext(),
				LIST_COMMANDDEVICES_COMMANDDEVICES, COLUMN_ID_COMMANDDEVICES);

		// フィルタリングユーティリティオブジェクト取得
		CommandDevicesFilterUtility filterUtil = new CommandDevicesFilterUtility(context, locale, request);
		// 新規フィルタリング処理
		filterUtil.executeInitAction();

		// コマンドデバイスのリスト取得
		List comDevList = model.getCommandDeviceController(locale).getCommandDevices();

		// フィルタリング結果のリスト
		List filteredList = null;
		
		// 有効なコマンドデバイスのみ抽出
		List tempList = new ArrayList();
		
		// Only enabled devices are copied into tempList, and comDevList itself is left as
		// returned; for example, 5 devices with 2 disabled yield a tempList of 3.
		for (Iterator iter = comDevList.iterator(); iter.hasNext();) {
			CommandDeviceBean commandDeviceBean = (CommandDeviceBean) iter.next();
			if(commandDeviceBean.isEnabled()) {
				tempList.add(commandDeviceBean);
			}
		}

		// リストとコンテキストの整合性チェック
		context = TableUtility.chkListItem(context, tempList);

		// The total is taken from the enabled list before filtering, on the context returned by
		// chkListItem; with 3 enabled devices and a filter that keeps 1, the total is 3 while the
		// published list has 1 entry.
		context.setNumberOfAllRows(tempList.size());

		// フィルタリングの実行
		filteredList = filterUtil.executeFilteringAction(tempList);

		// ソートの実行
		Collections.sort(filteredList, new CommandDevicesComparator(context.getSortCondition()));

		// テーブルコンテキストを登録
		request.setAttribute(KEY_TABLE_COMMANDDEVICES, context);
		// The list published here is the filtered one, already sorted in place by Collections.sort
		// above; it uses the generic key "beanList_Key".
		request.setAttribute(KEY_BEANLIST_COMMANDDEVICES, filteredList);
		// フィルタリングActionURLを登録
		request.setAttribute(KEY_FILTERING_ACTION_URL, filterUtil.getFilteringActionUrl());
		// viewIDを登録
		request.setAttribute("SNMViewID", VIEW_ID);
		// groupIDを登録
		request.setAttribute("SNMGroupID", GROUP_ID);
		// actionURLを登録
		request.setAttribute("SNMActionURL", ACTION_URL);
		// helpIDを登録
		request.setAttribute("SNMHelpID", HELP_ID);
		// レポートURLを登録
		request.setAttribute("SNMReportURL", REPORT_URL);
		// refreshClassを登録
		request.setAttribute("SNMRefreshClass", REFRESH_CLASS);

		// Struts yields null if no "success" forward is configured for this mapping.
		ActionForward forward = mapping.findForward("success");

		SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM, "doAction()", forward);
		// Every attribute above is set before this return, so the view receives them all whenever
		// doAction completes normally.
		return forward;
	}

	/*
	 * (非 Javadoc)
	 *
	 * @see jp.co.elbelio.rsd.snm.view.common.action.ProcedureAction#getTitle(jp.co.elbelio.rsd.snm.view.common.form.BaseForm,
	 *      java.util.Locale)
	 */
	protected String getTitle(final BaseForm form, final Locale locale) throws SNMException {
		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "getTitle()", new Object[] { form,
				locale });

		String title = SNMMessageUtil.getLabel(TITLE_KEY, locale);

		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "getTitle()", title);
		return title;
	}

	/*
	 * (非 Javadoc)
	 *
	 * @see jp.co.elbelio.rsd.snm.view.common.action.ProcedureAction#isMainWindowFlg()
	 */
	protected boolean isMainWindowFlg() {
		// An empty argument array is logged here rather than null.
		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "isMainWindowFlg()", new Object[] {});

		// Always true; this list is reported as a main window.
		boolean ret = true;

		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "isMainWindowFlg()", new Boolean(ret));
		return ret;
	}

}
