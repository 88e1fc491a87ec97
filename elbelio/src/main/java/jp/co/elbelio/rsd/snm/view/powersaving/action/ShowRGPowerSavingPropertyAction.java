/*
 * Builds the property page for one RAID group's power-saving state. doAction resolves the
 * subsystem model from the form's token and unit name, loads the group bean, and reads the
 * spin-down/up LU records held by the power-saving information. getLuNumSetByRgNum collects the LU
 * numbers defined in the chosen group, and getSpinDownUpLuInfoBeanListByLuNumSet keeps only
 * records whose LU number is in that set. The kept records are then filtered, counted, sorted and
 * paged through the form's table context. The page slice, the context, the filter URL and the
 * group bean go on the request for the "success" view, and getTrayTitle supplies the "RG-" title
 * used by both getTitle and the panel head.
 */
package jp.co.elbelio.rsd.snm.view.powersaving.action;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import jp.co.Hitachi.soft.j2ee.commongui.ph1.bean.table.TableContext;
import jp.co.elbelio.rsd.snm.bean.AppAreaHead;
import jp.co.elbelio.rsd.snm.bean.LogicalUnitBean;
import jp.co.elbelio.rsd.snm.bean.RAIDGroupBean;
import jp.co.elbelio.rsd.snm.bean.SpinDownUpLuInfoBean;
import jp.co.elbelio.rsd.snm.common.AbstractFilterUtility;
import jp.co.elbelio.rsd.snm.common.PageControllUtility;
import jp.co.elbelio.rsd.snm.common.SNMException;
import jp.co.elbelio.rsd.snm.common.SNMMgrLogger;
import jp.co.elbelio.rsd.snm.comparator.SpinDownUpLUInfoBeanComparator;
import jp.co.elbelio.rsd.snm.controller.LogicalUnitController;
import jp.co.elbelio.rsd.snm.controller.PowerSavingController;
import jp.co.elbelio.rsd.snm.controller.SubsystemController;
import jp.co.elbelio.rsd.snm.datatype.DTRAIDGroup;
import jp.co.elbelio.rsd.snm.filter.SpinDownUpLUInfoFilterUtility;
import jp.co.elbelio.rsd.snm.model.SubsystemModel;
import jp.co.elbelio.rsd.snm.view.common.action.ProcedureAction;
import jp.co.elbelio.rsd.snm.view.common.form.BaseForm;
import jp.co.elbelio.rsd.snm.view.powersaving.form.ShowRGPowerSavingForm;

import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * RG電力削減プロパティ表示処理
 * RG電力削減プロパティ画面表示時に実行されるロジック
 */
public class ShowRGPowerSavingPropertyAction extends ProcedureAction {

	/** クラス名 */
	private final String CLASS_NM = this.getClass().getName();

	/** RGオブジェクトキー*/
	private static final String RGBEAN_KEY = "RAIDGroupBean";

	/** LUリスト表示用オブジェクトキー*/
	private static final String LULIST_KEY = "luInfoBean";

	/** LUリスト表示用のテーブルコンテキストキー */
	private static final String TABLE_KEY = "logicalUnitTableContext";

	/**
	 * Request attribute key under which doAction stores the filter utility's filtering action URL
	 * for the LU list.
	 */
	private static final String LU_FILTER_KEY = "logicalUnitList_FilteringActionUrl";

	/**
	 * パラメータチェックメソッド（オーバーライド）
	 * @param request リクエストオブジェクト
	 * @param fm ViewForm
	 */
	protected void checkParam(HttpServletRequest request, BaseForm fm) {

		final String METHOD_NM = "checkParam()";

		// Only entry and exit are logged; no request parameter is checked here.
		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, METHOD_NM, new Object[]{request, fm});

		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, METHOD_NM, null);

	}

	/**
	 * ユーザ権限チェックメソッド（オーバーライド）
	 * @param fm ViewForm
	 */
	protected void checkPermission(BaseForm fm) {

		final String METHOD_NM = "checkPermission()";

		// Only entry and exit are logged; no user permission is checked here.
		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, METHOD_NM, new Object[]{fm});

		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, METHOD_NM, null);

	}

	/**
	 * 指定したRG番号が持つLU一覧の番号を取得します。
	 * 
	 * @param model 値取得先サブシステムモデル
	 * @param locale ユーザーロケール
	 * @param rgNum RG番号
	 * 
	 * @return HashSet
	 * 
	 * @throws SNMException
	 */
	private static Set<Integer> getLuNumSetByRgNum(SubsystemModel model,
			Locale locale, int rgNum) throws SNMException {

		final LogicalUnitController luCtrlr = model
				.getLogicalUnitController(locale);

		// Every LU the controller reports for this group number is read, and only its LU number is
		// kept.
		final List<LogicalUnitBean> lus = luCtrlr.getLogicalUnits(rgNum);
		// Sized to the LU count. A repeated LU number collapses into one entry.
		final Set<Integer> lunSet = new HashSet<Integer>(lus.size());

		for (LogicalUnitBean lub : lus) {

			lunSet.add(lub.getLuNumberValue());

		}

		// An empty set, for a group with no LUs, makes the later selection return an empty list,
		// so the table shows no rows.
		return lunSet;

	}

	/**
	 * サブシステムに定義されたLUの内、スピンダウン/アップに関連
	 * するLUの情報を格納したbeanを取得します。
	 * 
	 * @param model 値取得先サブシステムモデル
	 * @param locale ユーザーロケール
	 * 
	 * @return SpinDownUpLuInfoBean集合
	 * 
	 * @throws SNMException
	 */
	private static Collection<SpinDownUpLuInfoBean> getSpinDownUpLuInfoBeans(
			SubsystemModel model, Locale locale) throws SNMException {

		final PowerSavingController powerSavingController = model
				.getPowerSavingController(locale);
		// This collection is not yet narrowed to one group; doAction narrows it with the group's
		// LU number set.
		final Collection<SpinDownUpLuInfoBean> beans = powerSavingController
				.getPowerSavingInformation().getSpinDownUpLuInfos();

		return beans;

	}

	/**
	 * スピンダウン/アップに関連するLUの情報(SpinDownUpLuInfoBean)集合から、
	 * 指定したLU番号集合に含まれるLUのみを抽出して返します。
	 * 
	 * @param spinDownUpLuInfoBeans SpinDownUpLuInfoBean集合
	 * @param lunSet 抽出LU番号集合
	 * 
	 * @return 抽出したLU情報集合
	 */
	private static List<SpinDownUpLuInfoBean> getSpinDownUpLuInfoBeanListByLuNumSet(
			Collection<SpinDownUpLuInfoBean> spinDownUpLuInfoBeans,
			Set<Integer> lunSet) {

		// The capacity is only a size hint. The result keeps the iteration order of the input
		// collection.
		final List<SpinDownUpLuInfoBean> selectedLuBeanList = new ArrayList<SpinDownUpLuInfoBean>(
				lunSet.size());

		for (SpinDownUpLuInfoBean ludBean : spinDownUpLuInfoBeans) {

			// Records of LUs outside the set are dropped. For example, with a set of {3, 7} and
			// records for LUs 1, 3, 7 and 9, only 3 and 7 are kept, in their input order.
			if (lunSet.contains(ludBean.getLuNum())) {

				selectedLuBeanList.add(ludBean);

			}

		}

		return selectedLuBeanList;

	}

	/**
	 * 個別処理メソッド（オーバーライド）
	 * @param mapping アクションマッピングオブジェクト
	 * @param fm ViewForm
	 * @param request HttpServletRequest
	 * @param response HttpServletResponse
	 * @param locale ロケール
	 * @return アクションフォワードオブジェクト
	 * @exception SNMException
	 */
	protected ActionForward doAction(ActionMapping mapping, BaseForm fm,
			HttpServletRequest request, HttpServletResponse response,
			Locale locale) throws SNMException {

		final String METHOD_NM = "doAction()";

		SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NM, METHOD_NM,
				new Object[] {mapping, fm, request, response, locale});

		// The form must be a ShowRGPowerSavingForm, or this cast throws ClassCastException.
		final ShowRGPowerSavingForm viewForm = (ShowRGPowerSavingForm) fm;

		/* フォワード: */
		ActionForward forward;

		// RG番号を取得します。
		final int rgNum = viewForm.getDrillRgNo();

		// サブシステムモデルを取得します。
		final SubsystemModel smodel = SubsystemController.getInstance()
				.getSubsystemModel(viewForm.getHssoToken(), viewForm.getUnitName(),
						locale);

		// RGを取得します。
		final RAIDGroupBean RgBean = smodel.getRAIDGroupController(locale)
				.getRAIDGroup(rgNum);

		/*
		 * スピンダウン/アップ情報を取得します。
		 */

		// サブシステムに定義されたLUのスピンダウン/アップ情報を格納した、SpinDownUpLuInfoBeanを取得します。
		final Collection<SpinDownUpLuInfoBean> luDetailsBeans = getSpinDownUpLuInfoBeans(
				smodel, locale);

		// PSDデータ表示対象となるLUの一覧を取得します。
		final Set<Integer> lunSet = getLuNumSetByRgNum(smodel, locale, rgNum);

		/*
		 * 以降、上記メソッドで取得したデータのフィルタリング及び表示ソートを行います。
		 */
		final List<SpinDownUpLuInfoBean> psdLuBeanList = getSpinDownUpLuInfoBeanListByLuNumSet(
				luDetailsBeans, lunSet);
		// The form's table context carries the sort and page conditions read below, and it
		// receives the row total and the adjusted page condition.
		final TableContext tblCon = viewForm.getLogicalUnitTableContextObj();

		final AbstractFilterUtility filterUtil = new SpinDownUpLUInfoFilterUtility(
				tblCon, locale, request);
		// The utility is initialised before executeFilteringAction runs, the order this action
		// keeps.
		filterUtil.executeInitAction();

		final List org = filterUtil.executeFilteringAction(psdLuBeanList);
		// The total is the filtered count taken before paging, so the pager counts every matching
		// LU, not just the current page. For example, 25 matches still give 25 here even when a
		// page shows 10.
		tblCon.setNumberOfAllRows(org.size());

		// The whole filtered list is sorted before it is split into pages, so the page order
		// follows the sort across all rows.
		Collections.sort(org, new SpinDownUpLUInfoBeanComparator(tblCon
				.getSortCondition()));
		final PageControllUtility pageUtil = new PageControllUtility(tblCon
				.getPageCondition(), org);
		// The utility's page condition is written back, so the context holds the condition that
		// produced the slice below.
		tblCon.setPageCondition(pageUtil.getPageCondition());
		// Only the rows of the current page are taken from here, and they are the rows the view's
		// list receives.
		final List<SpinDownUpLuInfoBean> lst = pageUtil.getViewList();

		/*
		 * RG表示をします
		 */
		request.setAttribute(LULIST_KEY, lst);

		// The context is published as well, so the view can render its row total, sort and page
		// state.
		request.setAttribute(TABLE_KEY, tblCon);

		request.setAttribute(LU_FILTER_KEY, filterUtil
				.getFilteringActionUrl());

		/*
		 * Request にRGBeanを保存
		 */
		request.setAttribute(RGBEAN_KEY, RgBean);

		/* フォワードページを指定: */
		forward = mapping.findForward("success");

		SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM, METHOD_NM, forward);

		return forward;

	}

	/**
	 * タイトル取得メソッド（オーバーライド）
	 * @param fm ViewForm
	 * @param locale ロケール
	 * @return タイトル
	 */
	protected String getTitle(BaseForm fm, Locale locale) {

		final String METHOD_NM = "getTitle()";

		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, METHOD_NM, new Object[]{fm, locale});

		// getTitle and createApplicationPanelHead both call getTrayTitle, so the window title and
		// the panel head show the same text.
		final String title = getTrayTitle(fm, locale);

		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, METHOD_NM, title);

		return title;

	}

	/**
	 * メインウィンドウフラグ設定取得メソッド（オーバーライド）
	 * @return メインウィンドウフラグ
	 */
	protected boolean isMainWindowFlg() {

		final String METHOD_NM = "isMainWindowFlg()";

		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, METHOD_NM, null);

		// A fixed true; this page always reports itself as a main window.
		final boolean flg = true;

		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, METHOD_NM, new Boolean(flg));

		return flg;

	}

	/**
	 * タイトル取得メソッド
	 * @param fm ViewForm
	 * @param locale ロケール
	 * @return タイトル
	 */
	private String getTrayTitle(BaseForm fm, Locale locale) {

		final ShowRGPowerSavingForm viewForm = (ShowRGPowerSavingForm) fm;

		// The title is the literal "RG-" followed by the form's drill-down group number as
		// formatted by DTRAIDGroup.getRgNo.
		final String title = "RG-" + DTRAIDGroup.getRgNo(viewForm.getDrillRgNo());

		return title;

	}

	/**
	 * アプリケーションエリアヘッド生成メソッド（オーバーライド）
	 * @param fm ViewForm
	 * @exception SNMException
	 * @return AppAreaHeadオブジェクト
	 */
	protected AppAreaHead createApplicationPanelHead(BaseForm fm)
			throws SNMException {

		final String METHOD_NM = "createApplicationPanelHead";

		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, METHOD_NM, new Object[]{fm});

		// ロケールを取得
		Locale locale = getLocale(fm.getRequest());

		// One title string is passed as both title arguments of getApplicationPanelHead below.
		final String trayTitle = getTrayTitle(fm, locale);

		// アプリケーションエリアヘッドの生成
		AppAreaHead appHead = getApplicationPanelHead(fm, trayTitle,
				trayTitle);

		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, METHOD_NM, appHead);

		return appHead;

	}

}
