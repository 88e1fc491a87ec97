/*
 * Builds the request data for the host group screen, whose three tabs are host groups, host group
 * security and WWN; the active tab comes from the form's tab ID. The security tab puts its whole
 * list on the request with the top row checked. The WWN and host group tabs run the same pipeline:
 * build the table context, fetch rows, filter, store the filtered count, sort, then cut one page.
 * Every tab then gets the same view IDs, URLs and LUN Manager flag before forwarding to "success".
 * For the host group tab, rows come from joining security, host group and option data that shares
 * controller and port numbers.
 */
package jp.co.elbelio.rsd.snm.view.groups.action;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import jp.co.Hitachi.soft.j2ee.commongui.ph1.bean.table.TableContext;
import jp.co.elbelio.rsd.snm.bean.HostGroupBean;
import jp.co.elbelio.rsd.snm.bean.HostGroupOptionBean;
import jp.co.elbelio.rsd.snm.bean.HostGroupSecurityBean;
import jp.co.elbelio.rsd.snm.bean.HostGroupSimpleOptionListBean;
import jp.co.elbelio.rsd.snm.bean.ViewHostGroupBean;
import jp.co.elbelio.rsd.snm.common.PageControllUtility;
import jp.co.elbelio.rsd.snm.common.SNMException;
import jp.co.elbelio.rsd.snm.common.SNMMessageUtil;
import jp.co.elbelio.rsd.snm.common.SNMMgrLogger;
import jp.co.elbelio.rsd.snm.common.TableUtility;
import jp.co.elbelio.rsd.snm.comparator.HostGroupComparator;
import jp.co.elbelio.rsd.snm.comparator.WWNComparator;
import jp.co.elbelio.rsd.snm.controller.HostGroupController;
import jp.co.elbelio.rsd.snm.filter.HostGroupsHostGroupsListFilterUtility;
import jp.co.elbelio.rsd.snm.filter.HostGroupsWWNsListFilterUtility;
import jp.co.elbelio.rsd.snm.view.common.form.BaseForm;
import jp.co.elbelio.rsd.snm.view.groups.form.ShowHostGroupsForm;

import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * <p>
 * ホストグループ画面のShowActionクラス
 * </p>
 */
public class ShowHostGroupsAction extends AbstractHostGroupAction {

	/** クラス名 */
	private final String CLASS_NM = getClass().getName();

	/** ホストグループタブの一覧のフィルタリングアクション用URLのキー */
	private static final String KEY_FILTERING_ACTION_URL_HG =
			"HostGroupsHostGroupsListFilterActionURL";
	/** WWNタブの一覧のフィルタリングアクション用URLのキー */
	private static final String KEY_FILTERING_ACTION_URL_WWN =
			"HostGroupsWWNsListFilterActionURL";

	/** 画面ID */
	private static final String VIEW_ID = "HostGroups";
	/** Groupsの画面ID */
	private static final String GROUP_ID = "Groups";
	/** フォワード先 */
	private static final String ACTION_URL = "/showHostGroups.do";
	/** ViewIDに対応したヘルプID */
	private static final String HELP_ID = "SNM2_hostgroups";
	/** リロード用JavaScriptファクトリクラス */
	private static final String REF_CLASS = "RefreshHG";
	/** 帳票URL */
	private static final String REPORT_URL =
			"/jsp/groups/reports/HostGroupsReport.jsp";
	/** スクリプト構造体URL */
	private static final String SCRIPT_URL = "/jsp/groups/HostGroupsScript.jsp";
	/** Resource.の画面タイトル部のキー(表示時使用)(ホストグループ) */
	private static final String TITLE_HOSTGROUPS = "HostGroups.title";
	/** タブのID */
	private static final String TABID_HG = "HG";
	/** タブのID(HostGroupSecurity) */
	private static final String TABID_HGS = "HGS";
	/** タブのID(WWN) */
	private static final String TABID_WWN = "WWN";
	/** ホストグループタブのHostGroupBeanのリスト名 */
	public static final String LIST_HOSTGROUPS_HG = "HostGroupsHostGroupsList";
	/** ホストグループセキュリティタブのリスト名 */
	private static final String LIST_HOSTGROUPS_HGS =
			"HostGroupsHostGroupSecurityList";
	/** WWNタブのリスト名 */
	public static final String LIST_HOSTGROUPS_WWN = "HostGroupsWWNsList";
	/** ホストグループタブのTableContextのキー  */
	public static final String KEY_TABLE_HOSTGROUPS_HG = "hgTableContext";
	/** ホストグループセキュリティタブのTableContextのキー */
	private static final String KEY_TABLE_HOSTGROUPS_HGS = "hgsTableContext";
	/** WWNタブのTableContextのキー */
	private static final String KEY_TABLE_HOSTGROUPS_WWN = "wwnTableContext";
	/** LUN Manager更新可能/不可能フラグのキー  */
	private static final String KEY_HOSTGROUPS_LUNM = "lunManager";
	/** LUN Manager更新可能フラグ */
	private static final String LUNM_ENABLE = "Enable";
	/** LUN Manager更新不可能フラグ */
	private static final String LUNM_DISABLE = "Disable";
	/** カラム名のキー：ポート名 */
	public static final String COLUMN_PORTNAME_ID = "portName";
	/** カラム名のキー：WWN/iSCSI Name/ホスト名（ニックネーム） */
	public static final String COLUMN_PORTNONAME_ID = "portNoName";
	/** HostGroupBeanのリスト名をリクエストスコープに保持するためのキー */
	protected static final String BEAN_HGLIST = "HostGroupBean";
	/** HostGroupSecurityBeanのリスト名をリクエストスコープに保持するためのキー */
	protected static final String BEAN_HGSLIST = "HostGroupSecurityBean";
	/** WWNBeanのリスト名をリクエストスコープに保持するためのキー */
	protected static final String BEAN_WWNLIST = "WWNBean";

	/** Changeボタンのdisable値をリクエストスコープに保持するためのキー */
	private static final String CHANGE_DISABLE_ID = "ChangeDisable";
	/** 「Changeボタンが使用不可能」を示す値 */
	private static final String CHANGE_DISABLE_TRUE = "true";
	/** 「Changeボタンが使用可能」を示す値 */
	private static final String CHANGE_DISABLE_FALSE = "false";

	/**
	 * パラメータの整合性チェック
	 * @param request リクエスト
	 * @param form フォーム
	 */
	protected void checkParam(final HttpServletRequest request,
	                          final BaseForm form) {
		// Leaves the request unchecked: a missing or unknown tab ID is handled in doAction by
		// falling back to the host group tab.
		SNMMgrLogger.printMethodStartDebugLevelLog(
				CLASS_NM, "checkParam()", new Object[]{request, form});

		// パラメータチェックをしない。

		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "checkParam()", null);
	}

	/**
	 * 権限チェック
	 * @param form フォーム
	 */
	protected void checkPermission(final BaseForm form) {
		// Applies no permission check, so any user who reaches this action sees all three tabs.
		SNMMgrLogger.printMethodStartDebugLevelLog(
				CLASS_NM, "checkPermission()", new Object[]{form});

		// 権限チェックをしない。

		SNMMgrLogger.printMethodEndDebugLevelLog(
				CLASS_NM, "checkPermission()", null);
	}

	/**
	 * 主処理
	 * @param aMapping アクションマッピング
	 * @param aForm フォーム
	 * @param aRequest リクエスト
	 * @param aResponse レスポンス
	 * @param aLocale ロケール
	 * @return アクションフォワード
	 */
	protected ActionForward doAction(
			final ActionMapping aMapping,
			final BaseForm aForm,
			final HttpServletRequest aRequest,
			final HttpServletResponse aResponse,
			final Locale aLocale)
			throws SNMException {

		SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NM, "doAction()",
			new Object[]{aMapping, aForm, aRequest, aResponse, aLocale});

		// The cast assumes the action mapping always supplies a ShowHostGroupsForm.
		ShowHostGroupsForm form = (ShowHostGroupsForm) aForm;
		// The tab ID picks which of the three branches below fills the request.
		String nextHgTabID = form.getHgTabID();

		// 下記でセットする値
		TableContext tableContext = null;
		// Holds the WWN rows in the WWN branch and the host group rows in the host group branch.
		List hgList = null;
		// Holds the context returned by chkListItem; filtering, sorting and paging read from and
		// write to this context, not the original one.
		TableContext chkedTableContext = null;

		// hgTabIDがnullか、""の場合はホストグループタブとする
		if (nextHgTabID == null || nextHgTabID.trim().equals("")) {
			// Writes the default back to the form, so the rendered page also treats the host group
			// tab as active.
			form.setHgTabID(TABID_HG);
			nextHgTabID = form.getHgTabID();
		}

		// A compareTo result of zero means the strings are equal; the tab ID is never null here
		// because of the default above.
		if (nextHgTabID.compareTo(TABID_HGS) == 0) {
			// ホストグループセキュリティタブの処理
			chkLunManager(aForm);
			// セキュリティタブのTableContext
			tableContext = TableUtility.getTableContext(
					form.getHgsTableContext(), LIST_HOSTGROUPS_HGS, COLUMN_PORTNAME_ID);
			// ホストグループセキュリティタブのリスト取得
			List hgsList = getHostGroupSecurityBeanList(form);

			if(hgsList == null){
				hgsList = new ArrayList();
			}
						
			//リストの最上位にあるチェックボックスを選択状態へ変更
			if(hgsList.size() > 0){
				//最上位チェックボックスの変更
				HostGroupSecurityBean hgsBean = (HostGroupSecurityBean)hgsList.get(0);
				// Checking the first row gives the Change button a selected target when the page
				// opens.
				hgsBean.setIsChecked(true);
				hgsList.set(0,hgsBean);

				// "false" enables the Change button because there is at least one row to act on.
				aRequest.setAttribute(CHANGE_DISABLE_ID,CHANGE_DISABLE_FALSE);
			}else{
				// An empty list leaves nothing to change, so the button is disabled.
				aRequest.setAttribute(CHANGE_DISABLE_ID,CHANGE_DISABLE_TRUE);
			}//end if

			// This tab is not filtered, sorted or paged, so the row count is simply the full list
			// size, for example 4 security rows give 4.
			tableContext.setNumberOfAllRows(hgsList.size());
			// リクエストスコープへのセット
			aRequest.setAttribute(BEAN_HGSLIST, hgsList);
			// Only this tab's context goes on the request; the other two tab context keys stay
			// unset for this request.
			aRequest.setAttribute(KEY_TABLE_HOSTGROUPS_HGS, tableContext);
		} else if(nextHgTabID.compareTo(TABID_WWN) == 0) {
			// WWNタブの処理
			chkLunManager(aForm);
			// WWNタブのTableContext
			tableContext = TableUtility.getTableContext(
					form.getWwnTableContext(), LIST_HOSTGROUPS_WWN, COLUMN_PORTNONAME_ID);
			// WWNタブのリスト取得
			List wwnList = getWWNBeanList(form, null);
			// Unlike the host group branch, the WWN rows are fetched without a separate security
			// list, since null is passed as the second argument.
			chkedTableContext = chkListItem(wwnList, tableContext);
			HostGroupsWWNsListFilterUtility listFilterUtil =
					new HostGroupsWWNsListFilterUtility(chkedTableContext, aLocale, aRequest);
			// Both branches run the filter utility's init step on the checked context before any
			// filtering.
			listFilterUtil.executeInitAction();
			// フィルタリング処理
			hgList = listFilterUtil.executeFilteringAction(wwnList);
			// TableContextにフィルタリング処理後の総数をセット
			aRequest.setAttribute(KEY_FILTERING_ACTION_URL_WWN, listFilterUtil.getFilteringActionUrl());
			// The count is set after filtering and before paging, so paging and the table footer
			// both see the filtered total, for example 40 rows filtered to 12 gives 12.
			chkedTableContext.setNumberOfAllRows(hgList.size());
			// ソート処理
			Collections.sort(hgList, new WWNComparator(
					chkedTableContext.getSortCondition()));
			// ページング処理
			PageControllUtility page =
					new PageControllUtility(chkedTableContext.getPageCondition(), hgList);
			// Stores the page condition computed from the filtered, sorted list back into the
			// context that goes on the request.
			chkedTableContext.setPageCondition(page.getPageCondition());
			// リクエストスコープへのセット
			aRequest.setAttribute(BEAN_WWNLIST, page.getViewList());
			// Only the current page's rows are put on the request, while the context keeps the
			// total count.
			aRequest.setAttribute(KEY_TABLE_HOSTGROUPS_WWN, chkedTableContext);
		} else {
			// Any tab ID other than HGS or WWN, for example an unknown value, ends up here and is
			// rewritten to HG.
			form.setHgTabID(TABID_HG);
			
			// ホストグループタブの処理
			// ホストグループタブのTableContext
			tableContext = TableUtility.getTableContext(
					form.getHgTableContext(), LIST_HOSTGROUPS_HG, COLUMN_PORTNAME_ID);
			// ホストグループタブのリスト取得
			hgList = getHostGroupBeanList(form);
			// TableContext に未リスト項目があればリスト化
			chkedTableContext = chkListItem(hgList, tableContext);
			HostGroupsHostGroupsListFilterUtility listFilterUtil =
					new HostGroupsHostGroupsListFilterUtility(chkedTableContext, aLocale, aRequest);
			listFilterUtil.executeInitAction();
			// フィルタリング処理
			hgList = listFilterUtil.executeFilteringAction(hgList);
			// TableContextにフィルタリング処理後の総数をセット
			aRequest.setAttribute(KEY_FILTERING_ACTION_URL_HG, listFilterUtil.getFilteringActionUrl());
			// As in the WWN branch, the total is the filtered count, taken before the list is cut
			// to one page.
			chkedTableContext.setNumberOfAllRows(hgList.size());
			// ソート処理
			Collections.sort(hgList, new HostGroupComparator(
					chkedTableContext.getSortCondition()));
			// ページング処理
			PageControllUtility page =
					new PageControllUtility(chkedTableContext.getPageCondition(), hgList);
			chkedTableContext.setPageCondition(page.getPageCondition());
			// リクエストスコープへのセット
			aRequest.setAttribute(BEAN_HGLIST, page.getViewList());
			// The checked context, not the one built from the form, is what the page reads back
			// for sort, page and check state.
			aRequest.setAttribute(KEY_TABLE_HOSTGROUPS_HG, chkedTableContext);
		}

		// 画面情報のセット
		aRequest.setAttribute("SNMViewID", VIEW_ID);
		// These screen attributes are set the same way for all three tabs.
		aRequest.setAttribute("SNMGroupID", GROUP_ID);
		aRequest.setAttribute("SNMHelpID", HELP_ID);
		aRequest.setAttribute("SNMActionURL", ACTION_URL);
		aRequest.setAttribute("SNMReportURL", REPORT_URL);
		aRequest.setAttribute("SNMScriptURL", SCRIPT_URL);
		// リロード用JavaScriptファクトリクラス
		aRequest.setAttribute("SNMRefreshClass", REF_CLASS);
		// LUN Manager更新可否のセット
		if (isLunManagerEnable(aForm)) {
			// Only the security and WWN branches call chkLunManager in this method; the host group
			// branch still reaches this flag.
			aRequest.setAttribute(KEY_HOSTGROUPS_LUNM, LUNM_ENABLE);
		} else {
			aRequest.setAttribute(KEY_HOSTGROUPS_LUNM, LUNM_DISABLE);
		}

		// Every tab forwards to the same "success" view.
		ActionForward retForward = aMapping.findForward("success");
		SNMMgrLogger.printMethodEndMsgLevelLog(
				CLASS_NM, "doAction()", retForward);
		return retForward;
	}

	/**
	 * リストにHostGroupBeanのリストを取得する
	 * @param form フォームBean
	 * @return リスト
	 * @throws NumberFormatException
	 * @throws SNMException
	 */
	private List getHostGroupBeanList(ShowHostGroupsForm form)
	throws NumberFormatException, SNMException {
		// Builds one display row per host group by matching the security, host group and option
		// lists on controller and port numbers.
		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "getHostGroupBeanList()", new Object[]{form});

		// Rows are appended in security-list order, then host-group-list order; doAction sorts
		// them afterwards.
		List retList = new ArrayList();
		// The same controller serves every lookup in this method.
		HostGroupController hgCon = getHgCtl(form);
		// ホストグループセキュリティの取得 
		List hgsList = getHgsList(form);
		// ホストグループ
		List hgList = getHostGroupList(form, hgsList);
		// All option beans are fetched once and scanned for each host group below.
		List optList = hgCon.getHostGroupOptionAll();
		// A port missing from the security list contributes no rows, even if it has host groups.
		int hgssize = hgsList.size();

		for (int i = 0; i < hgssize; i++) {
			HostGroupSecurityBean bean1 = (HostGroupSecurityBean)hgsList.get(i);
			// The simple option list is fetched once per security entry and shared by all host
			// groups on that port, so getMidList can cache middleware lists in it.
			List simOptList =
				hgCon.getSimpleOptionPlatformList(
					bean1.getCtlNo(), bean1.getPortNo());
			
			// Scans every host group and keeps those on the same controller and port as the
			// current security entry.
			for (int j = 0, hgsize = hgList.size(); j < hgsize; j++) {
				HostGroupBean bean2 = (HostGroupBean)hgList.get(j);
				if (bean1.getCtlNo() == bean2.getCtlNo()
						&& bean1.getPortNo() == bean2.getPortNo()) {
					// Looks for the option bean with the same controller, port and host group
					// number.
					for (int k = 0, optsize = optList.size(); k < optsize; k++) {
						HostGroupOptionBean bean3 = (HostGroupOptionBean)optList.get(k);
						if (bean2.getCtlNo() == bean3.getCtlNo()
								&& bean2.getPortNo() == bean3.getPortNo()
								&& bean2.getHgNumber() == bean3.getHgNumber()) {
							
							// Uses the matched option's platform ID to pick that platform's
							// middleware list.
							List midList = getMidList(hgCon, bean1, simOptList,
									bean3.getPlatformID());
							ViewHostGroupBean viewHostGroupBean = new ViewHostGroupBean(bean2,
									bean3, simOptList, midList, getLocale(form.getRequest()));
							// A host group that has no matching option bean is not added, so it
							// does not appear on the tab.
							retList.add(viewHostGroupBean);
							// Stops at the first matching option bean, so each host group yields
							// at most one row per security entry.
							break;
						}
					}
				}
			}
		}

		SNMMgrLogger.printMethodEndDebugLevelLog(
			CLASS_NM, "getHostGroupBeanList()", retList);
		return retList;
	}

	/**
	 * コントローラクラスに委譲して、ミドルウェアリストを取得
	 * @param hgCon コントローラクラス
	 * @param aHGSBean ホストグループセキュリティBean
	 * @param aSimOptList SimpleOptionリスト
	 * @param aID プラットフォームID
	 * @return ミドルウェアリスト
	 * @throws SNMException
	 */
	private List getMidList(HostGroupController hgCon,
			HostGroupSecurityBean aHGSBean, List aSimOptList,
			int aID) throws SNMException {
		// Returns the middleware list for platform aID, taking it from the port's simple option
		// list when an entry's param ID matches.
		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "getMidList()",
			new Object[]{hgCon, aHGSBean, aSimOptList, String.valueOf(aID)});

		// Stays null until a match is found or the fallback fetch runs.
		List rtnList = null;
		// Declared outside the loop so the check after the loop can tell whether the loop ended
		// through break.
		int i = 0;
		for (; i < aSimOptList.size(); i++) {
			HostGroupSimpleOptionListBean lBean =
				(HostGroupSimpleOptionListBean)aSimOptList.get(i);

			// プラットフォームIDが一致したら
			if (lBean.getParamID() == aID) {
				// A stored list is reused, so later host groups with the same platform on this
				// port skip the controller call.
				rtnList = lBean.getMidList();
				if (rtnList == null) {
					// On the first request for this platform the list is fetched and stored in the
					// bean for reuse.
					rtnList = hgCon.getSimpleOptionMiddlewareList(
							aHGSBean.getCtlNo(), aHGSBean.getPortNo(), aID);
					lBean.setMidList(rtnList);
				}
				break;
			}
		}
		// Reached with i equal to the size only when no entry matched, for example 3 entries and
		// no match leave i at 3; that result is fetched but not cached.
		if (i >= aSimOptList.size()) {
			// 取得できない場合は一律ミドルウェアを取得する
			rtnList = hgCon.getSimpleOptionMiddlewareList(
					aHGSBean.getCtlNo(), aHGSBean.getPortNo(),
					aID);
		}

		SNMMgrLogger.printMethodEndDebugLevelLog(
				CLASS_NM, "getMidList()", rtnList);

		return rtnList;
	}

	/**
	 * リストにHostGroupSecurityBeanのリストを取得する
	 * @param form フォームBean
	 * @return リスト
	 */
	private List getHostGroupSecurityBeanList(ShowHostGroupsForm form)
	throws NumberFormatException, SNMException {
		// Returns the security list from the controller, swapping a null result for an empty list.
		final String CLASS_M_NM = "getHostGroupSecurityBeanList()";
		SNMMgrLogger.printMethodStartDebugLevelLog(
				CLASS_NM, CLASS_M_NM, new Object[]{form});

		HostGroupController hgCon = getHgCtl(form);
		List rtnList = hgCon.getHostGroupSecurity();

		// Null回避
		if(rtnList == null){
			// An empty list lets callers call size() and get() without null checks.
			rtnList = new ArrayList();
		}

		SNMMgrLogger.printMethodEndDebugLevelLog(
				CLASS_NM, CLASS_M_NM, rtnList);

		return rtnList;
	}

	/**
	 * アクション固有情報として、リソースファイルから画面のタイトルを取得する。
	 * @param aForm フォーム
	 * @param aLocale ロケール
	 * @return タイトル
	 */
	protected String getTitle(final BaseForm aForm, final Locale aLocale) {
		SNMMgrLogger.printMethodStartDebugLevelLog(
				CLASS_NM, "getTitle()", new Object[]{aForm, aLocale});

		// The title comes from the resource bundle for the given locale and is the same for all
		// tabs.
		String title = SNMMessageUtil.getLabel(TITLE_HOSTGROUPS, aLocale);
		
		SNMMgrLogger.printMethodEndDebugLevelLog(
				CLASS_NM, "getTitle()", title);

		return title;
	}

	/**
	 * アクション固有情報として、対象画面のメインウィンドウフラグを返す。
	 * @return メインウィンドウの場合は true を、それ以外の場合（ダイアログの場合）は false を返す。
	 */
	protected boolean isMainWindowFlg() {
		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "isMainWindowFlg()", null);

		// true marks the host group screen as a main window rather than a dialog.
		boolean retFlag = true;
		
		SNMMgrLogger.printMethodEndDebugLevelLog(
				CLASS_NM, "isMainWindowFlg()", new Boolean(retFlag));

		return retFlag;
	}

}
