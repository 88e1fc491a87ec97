/*
 * Builds the account authentication screen. doAction first rejects the request with SNMException
 * when the subsystem's option license does not enable account authentication. It then picks the
 * active tab, defaulting to the account tab when none is set, and fills request attributes for
 * either the account tab or the option tab. On the account tab, the caller's permission chooses
 * between the full account list, which is filtered, sorted and paired with per-account arrays, and
 * a one-row view of the logged-in user. Each branch stores a TableContext holding its row count
 * and a bean list under fixed request keys, and isAccountView on the form records which account
 * view was built.
 */
package jp.co.elbelio.rsd.snm.view.security.account.action;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import jp.co.Hitachi.soft.j2ee.commongui.ph1.bean.table.TableContext;
import jp.co.elbelio.rsd.snm.bean.AccountInfoBean;
import jp.co.elbelio.rsd.snm.bean.AccountOptionBean;
import jp.co.elbelio.rsd.snm.bean.ViewAccountInfoBean;
import jp.co.elbelio.rsd.snm.bean.ViewAccountLoginUserInfoBean;
import jp.co.elbelio.rsd.snm.bean.ViewAccountOptionBean;
import jp.co.elbelio.rsd.snm.common.AccountPermissionManager;
import jp.co.elbelio.rsd.snm.common.SNMException;
import jp.co.elbelio.rsd.snm.common.SNMMessageUtil;
import jp.co.elbelio.rsd.snm.common.SNMMgrLogger;
import jp.co.elbelio.rsd.snm.common.TableUtility;
import jp.co.elbelio.rsd.snm.comparator.AccountAuthenticationAccountComparator;
import jp.co.elbelio.rsd.snm.controller.AccountAuthenticationController;
import jp.co.elbelio.rsd.snm.filter.AccountAuthenticationAccountListFilterUtility;
import jp.co.elbelio.rsd.snm.view.common.action.ProcedureAction;
import jp.co.elbelio.rsd.snm.view.common.form.BaseForm;
import jp.co.elbelio.rsd.snm.view.security.account.AccountAuthenticationActionUtility;
import jp.co.elbelio.rsd.snm.view.security.account.form.ShowAccountAuthenticationForm;

import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * <pre>
 * Show Account Authentication Action Class
 *
 * [Overview]
 * This is ShowAccountAuthenticationPanel Action Class.
 * </pre>
 */
public class ShowAccountAuthenticationAction extends ProcedureAction {

	/*************************************************
	 * 定数
	 *************************************************/
	/**
	 * クラス名
	 */
	private final String CLASS_NM = this.getClass().getName();

	/**
	 * 権限キー:アカウント一覧
	 */
	private static final String PERMISSION_KEY_ACCOUNT_LIST = "ACCOUNT_ACCOUNT_LIST_VIEW"; // アカウントリスト表示権限


	/**
	 * アカウント認証画面のタイトルのラベルキー
	 */
	private static final String LABEL_TITLE_ACCOUNT_AUTHENTICATION = "Security.ShowAccountAuthentication.titlearea.title";

	/**
	 * オプション画面のタブのアイテム名のラベルキー
	 */
	private static final String LABEL_OPTION_LIST_ITEM_NAME = "Security.ShowAccountAuthentication.infoarea.tab.Option.table.OptionList.Item.SessionTimeoutTime";

	/**
	 * オプション画面のタブのアイテム値(セッションタイムアウト時間=無効:Disable)のラベルキー
	 */
	private static final String LABEL_SESSION_TIMEOUT_DISABLE = "Security.ShowAccountAuthentication.infoarea.tab.Option.table.OptionList.Value.SessionTimeoutTime.Disable";

	/**
	 * アカウントタブのタブID
	 */
	private static final String TABID_ACCOUNT = "Account";

	/*------------------------------------*
	 * 部品ID
	 *------------------------------------*/
	/**
	 * アカウントリスト
	 */
	private static final String LIST_ACCOUNT = "AccountAuthenticationAccountList";

	/**
	 * ログインユーザーリスト
	 */
	private static final String LIST_LOGIN_USER = "AccountAuthenticationLoginUserList";

	/**
	 * オプションリスト
	 */
	private static final String LIST_OPTION = "AccountAuthenticationOptionList";

	/**
	 * 部品ID：アカウント種別
	 */
	private static final String COLUMN_ACCOUNT_ACCOUNTTYPE_ID = "accountType";// アカウント種別の列ID

	/**
	 * 部品ID：ユーザID
	 */
	private static final String COLUMN_LOGIN_USERID_ID = "userID";// ログインユーザリストのユーザID列ID

	/**
	 * 部品ID：アイテム名
	 */
	private static final String COLUMN_OPTION_ITEM_ID = "itemName";// アイテム名の列ID


	/**
	 * フィルタリング対象リストのFilteringActionUrlをリクエストスコープへ格納する際のキー
	 */
	private static final String KEY_FILTERING_ACTION_URL = LIST_ACCOUNT + "_FilteringActionUrl";

	/*------------------------------------*
	 * 部品キー
	 *------------------------------------*/
	/**
	 * TableContextキー:アカウント
	 */
	private static final String KEY_TABLE_ACCOUNT = "accountTableContext";

	/**
	 * TableContextキー:ログインユーザー
	 */
	private static final String KEY_TABLE_LOGIN_USER = "loginUserTableContext";

	/**
	 * TableContextキー:オプション
	 */
	private static final String KEY_TABLE_OPTION = "optionTableContext";

	/**
	 * リクエスト属性キー：アカウントリスト
	 */
	private static final String BEAN_ACCOUNT = "AccountInfoBean";

	/**
	 * リクエスト属性キー：ログインユーザーリスト
	 */
	private static final String BEAN_LOGIN_USER = "LoginUserInfoBean";

	/**
	 * リクエスト属性キー：オプションリスト
	 */
	private static final String BEAN_OPTION = "AccountOptionBean";

	/**
	 * リクエスト属性のユーザIDキー
	 */
	private static final String KEY_USER_ID = "userID";

	/**
	 * リクエスト属性のアカウント種別キー
	 */
	private static final String KEY_ACCOUNT_TYPE = "accountType";

	/**
	 * リクエスト属性のアカウントステータスキー
	 */
	private static final String KEY_ACCOUNT_ENABLE = "accountEnable";

	/**
	 * リクエスト属性のセッション数キー
	 */
	private static final String KEY_NUMBER_SESSION = "sessionCount";

	/**
	 * リクエスト属性のセッション削除権限変更可否キー
	 */
	private static final String KEY_MODIFY_SESSION = "modifyAuth";

	/**
	 * リクエスト属性のアカウント保有ロールキー
	 */
	private static final String KEY_ROLE = "roleValid";

	/**
	 * リクエスト属性のセッションタイムアウト機能キー
	 */
	private static final String KEY_SESSION_TIMEOUT_USED = "sessionTimeoutFlag";

	/**
	 * リクエスト属性のセッションタイムアウト時間キー
	 */
	private static final String KEY_SESSION_TIMEOUT_TIME = "sessionTimeoutValue";

	/**
	 * パラメータをチェックします。
	 *
	 * @param request ServletRequest
	 * @param form ActionForm
	 */
	@Override
	protected void checkParam(final HttpServletRequest request, final BaseForm form) {

		// Only logs entry and exit; the request parameters are read later, in doAction, through
		// the form's tab ID and table context strings.
		Object[] args = {request, form};
		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "checkParam()", args);

		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "checkParam()", void.class);
	}

	/**
	 * 権限をチェックします。
	 * @param form ActionForm
	 */
	@Override
	protected void checkPermission(final BaseForm form) {

		// Adds nothing beyond logging. In this class the permission result is used later, in
		// setAccountAuthenticationList, to choose which list is shown rather than to reject the
		// request.
		Object[] args = {form};
		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "checkPermission()", args);

		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "checkPermission()", void.class);
	}

	/**
	 * アカウント認証情報を提供します。
	 * @param mapping ActionMapping
	 * @param form ActionForm
	 * @param request ServletRequest
	 * @param response ServletResponse
	 * @param locale Locale
	 * @return ActionForward
	 * @throws SNMException
	 */
	@Override
	protected ActionForward doAction(final ActionMapping mapping, final BaseForm form,
								final HttpServletRequest request, final HttpServletResponse response, final Locale locale)
																					throws SNMException {

		SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NM, "doAction()", new Object[]{mapping, form, request, response, locale});

		// 機能ライセンスチェック
		if(!AccountAuthenticationActionUtility.getSubsystemModel(form, locale)
				.getOptionLicenseController(locale).isEnableAccountAuthetication()){
			// Thrown before the form is cast or any attribute is set, so an unlicensed request
			// leaves the request scope untouched.
			throw new SNMException("DMEG600060");
		}

		ShowAccountAuthenticationForm accountForm = (ShowAccountAuthenticationForm) form;

		String activeTabId = accountForm.getAccountAuthenticationTabID();

		// 画面起動時はタブIDが初期化されていないので初期値を設定
		if(activeTabId == null || activeTabId.equals("")) {
			// The default is written back into the form and then reread, so the local variable and
			// the form's tab ID agree when the view renders.
			accountForm.setAccountAuthenticationTabID(TABID_ACCOUNT);
			activeTabId = accountForm.getAccountAuthenticationTabID();

		}

		// Only the exact ID "Account" selects the account tab; every other value, including an
		// unrecognized one, falls through to the option tab.
		if (activeTabId.equals(TABID_ACCOUNT)) {
			setAccountAuthenticationList(form, request);
		} else {
			setAccountOptionList(form, request, locale);
		}

		ActionForward actionForward = mapping.findForward("success");

		SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM, "doAction()", actionForward);

		return actionForward;
	}

	/**
	 * アカウント認証で表示するリストを設定します。
	 * @param form Formクラス
	 * @param request ServletRequest
	 * @throws SNMException
	 */
	private void setAccountAuthenticationList(final BaseForm form, final HttpServletRequest request)
																					throws SNMException {
		Object[] args = {form, request};
		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "setAccountAuthenticationList()", args);

		// The locale is derived again from the request through the inherited getLocale, instead of
		// taking the locale that doAction received.
		Locale locale = getLocale(request);

		AccountPermissionManager manager = AccountPermissionManager.getInstance();

		// A true result from the singleton manager for the form's token shows every account; a
		// false result shows only a single row for the logged-in user. No exception is raised for
		// a caller without the account-list permission.
		if(manager.checkPermission(PERMISSION_KEY_ACCOUNT_LIST, form.getHssoToken(), locale)){
			//アカウントリストビューの表示
			setAccountList(form, request, locale);
		}
		else {
			// ログインユーザービューの表示
			setLoginUserList(form, request, locale);
		}

		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "setAccountAuthenticationList()", void.class);
	}

	/**
	 * アカウントビューのテーブルのリスト情報を作成し、リクエストに設定します。
	 *
	 * @param form Form クラス
	 * @param request ServletRequest
	 * @param locale Locale
	 * @throws SNMException
	 */
	private void setAccountList(
								final BaseForm form, final HttpServletRequest request, final Locale locale) throws SNMException {

		Object[] args = {form, request, locale};
		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "setAccountList()", args);

		ShowAccountAuthenticationForm accountForm =
								(ShowAccountAuthenticationForm) form;
		Integer defaultRow = null;
		Long countPerPage = null;
		// A null value here means the table is being shown for the first time; the same string can
		// come from the filter dialog's getTableContext.
		String oldTableContext = accountForm.getAccountTableContext();

		// テーブルコンテキストの作成
		TableContext tableContext =	TableUtility.getTableContext(
				oldTableContext, LIST_ACCOUNT, COLUMN_ACCOUNT_ACCOUNTTYPE_ID);

		// アカウント情報を取得してリストにセット
		List<ViewAccountInfoBean> list = getAccountList(form, request, locale);

		// The context is checked against the list's items only when an earlier context existed. On
		// first display, the context built by getTableContext from the list ID and the
		// account-type column ID is used as is.
		if(oldTableContext != null) {
			// リスト項目にソートキーがあるかチェック
			tableContext = TableUtility.chkListItem(tableContext, list);
		}

		// The filter utility reads the table context and the request. executeInitAction is called
		// first, then the filter is applied to the full list, and the filtering URL is read
		// afterward and stored for the view.
		AccountAuthenticationAccountListFilterUtility filterUtil
			= new AccountAuthenticationAccountListFilterUtility(tableContext, locale, request);

		// フィルタリングの初期化処理
		filterUtil.executeInitAction();

		// フィルタリング処理の実行
		List<ViewAccountInfoBean> filterList = filterUtil.executeFilteringAction(list);

		// フィルタリング情報のURLを取得
		String filteringActionUrl = filterUtil.getFilteringActionUrl();

		// フィルタリング情報をRequestにセット
		request.setAttribute(KEY_FILTERING_ACTION_URL, filteringActionUrl);

		/* ソート */
		// テーブルに設定されたソートキーを使って対象リストをソート
		Collections.sort(filterList, new AccountAuthenticationAccountComparator(tableContext.getSortCondition()));

		// テーブルの全行数を設定
		tableContext.setNumberOfAllRows(filterList.size());

		// テーブルコンテキストを取得し、リクエストにセット
		request.setAttribute(KEY_TABLE_ACCOUNT, tableContext);

		// アカウント情報
		request.setAttribute(BEAN_ACCOUNT, filterList);

		// Set to true here and to false in setLoginUserList, so the view can tell which of the two
		// account layouts was built.
		accountForm.setIsAccountView(true);

		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "setAccountList()", void.class);
	}

	/**
	 * ログインユーザービューのテーブルのリスト情報を作成し、リクエストに設定します。
	 *
	 * @param form Formクラス
	 * @param request ServletRequest
	 * @param locale ロケール
	 * @throws SNMException
	 */
	private void setLoginUserList(final BaseForm form, final HttpServletRequest request, final Locale locale)
																					throws SNMException {

		Object[] args = {form, request, locale};
		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "setLoginUserList()", args);

		ShowAccountAuthenticationForm accountForm =
								(ShowAccountAuthenticationForm) form;
		Integer defaultRow = null;
		Long countPerPage = null;

		// テーブルコンテキストの作成
		TableContext tableContext =	TableUtility.getTableContext(accountForm.getLoginUserTableContext(), LIST_LOGIN_USER, COLUMN_LOGIN_USERID_ID);

		// ログインユーザー情報を取得してリストにセット
		List<ViewAccountLoginUserInfoBean> list = getLoginUserList(form, locale);


		// テーブルの全行数を設定
		tableContext.setNumberOfAllRows(list.size());

		// テーブルコンテキストを取得し、リクエストにセット
		request.setAttribute(KEY_TABLE_LOGIN_USER, tableContext);

		// ログインユーザー情報
		request.setAttribute(BEAN_LOGIN_USER, list);

		// The list from getLoginUserList always holds exactly one bean, so the row count set above
		// is always 1.
		accountForm.setIsAccountView(false);

		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "setLoginUserList()", void.class);
	}


	/**
	 * オプションビューのテーブルのリスト情報を作成し、リクエストに設定します。
	 *
	 * @param form Formクラス
	 * @param request ServletRequest
	 * @param locale ユーザのロケール
	 * @throws SNMException
	 */
	private void setAccountOptionList(
							final BaseForm form, final HttpServletRequest request, final Locale locale) throws SNMException {

		Object[] args = {form, request, locale};
		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM,"setOptionList()", args);

		ShowAccountAuthenticationForm accountForm =
								(ShowAccountAuthenticationForm) form;
		Integer defaultRow = null;
		Long countPerPage = null;

		// テーブルコンテキストの作成
		TableContext tableContext =	TableUtility.getTableContext(accountForm.getOptionTableContext(), LIST_OPTION, COLUMN_OPTION_ITEM_ID);

		// オプション情報を取得してリストにセット
		List<ViewAccountOptionBean> list = getOptionList(form, request, locale);

		// テーブルの全行数を設定
		tableContext.setNumberOfAllRows(list.size());

		// テーブルコンテキストを取得し、リクエストにセット
		request.setAttribute(KEY_TABLE_OPTION, tableContext);

		// オプション情報
		request.setAttribute(BEAN_OPTION, list);

		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM,"setOptionList()", void.class);
	}

	/**
	 * アカウントビューに設定するリスト情報を取得します。<br>
	 * 各アカウントの値を Request スコープに設定します。
	 * @param form Formクラス
	 * @param request ServletRequest
	 * @param locale 実行ユーザのロケール
	 * @return アカウントリスト<br>
	 * @throws SNMException
	 */
	private List<ViewAccountInfoBean> getAccountList(final BaseForm form, final HttpServletRequest request, final Locale locale)
																				throws SNMException {

		Object[] args = {form, request};
		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "getAccountList()", args);

		List<AccountInfoBean> accountInfo
			// アカウント情報の取得
			= AccountAuthenticationActionUtility.getAccountAuthenticationCtl(form,locale).getAccountInfo();

		// 必要な情報をRequestスコープに登録
		int beanSize = accountInfo.size();
		// Each array is sized to the unfiltered account count and indexed by position in
		// accountInfo. For example, with 3 accounts of which the filter keeps 2, these arrays
		// still hold 3 entries while the bean list placed in the request holds 2.
		String[] userId = new String[beanSize];
		boolean[] accountType = new boolean[beanSize];
		boolean[] accountEnable = new boolean[beanSize];
		int[] numberSession = new int[beanSize];
		boolean[] modify = new boolean[beanSize];
		long[] role = new long[beanSize];

		// ビュー向けのデータを格納
		List<ViewAccountInfoBean> viewAccountList = new ArrayList<ViewAccountInfoBean>();

		// Each ViewAccountInfoBean is built with its loop index i, the same index used in the
		// parallel arrays, so a view row can be matched back to its array entries after filtering
		// and sorting.
		for(int i = 0; i < accountInfo.size(); i++) {
			AccountInfoBean bean = accountInfo.get(i);

			userId[i] = bean.getBaseInfo().getUserID();
			accountType[i] = bean.getBaseInfo().isBuiltinAccount();
			accountEnable[i] = bean.getBaseInfo().isAccountEnableValue();
			numberSession[i] = bean.getNumberSession();
			modify[i] = bean.isModifySession();
			role[i] = bean.getBaseInfo().getRole();

			// ビュー向けのデータを作成
			ViewAccountInfoBean viewAccountInfoBean = new ViewAccountInfoBean(bean, i, locale);
			viewAccountList.add(viewAccountInfoBean);

		}


		// These arrays are set as a side effect of building the list, so they are already in the
		// request before setAccountList filters and sorts the returned beans.
		request.setAttribute(KEY_USER_ID, userId);
		request.setAttribute(KEY_ACCOUNT_TYPE, accountType);
		request.setAttribute(KEY_ACCOUNT_ENABLE, accountEnable);
		request.setAttribute(KEY_NUMBER_SESSION, numberSession);
		request.setAttribute(KEY_MODIFY_SESSION, modify);
		request.setAttribute(KEY_ROLE, role);

		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "getAccountList()", viewAccountList);

		//ビューに表示するリストを返す
		return viewAccountList;

	}

	/**
	 * ログインユーザービューに設定するリスト情報を取得します。<br>
	 * @param form Formクラス
	 * @param locale 実行ユーザのロケール
	 * @return ログインユーザーリスト<br>
	 * @throws SNMException
	 */
	private List<ViewAccountLoginUserInfoBean> getLoginUserList(final BaseForm form, final Locale locale)
																					throws SNMException {

		Object[] args = {form, locale};
		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "getLoginUserList()", args);

		// アカウント認証情報を取得
		AccountAuthenticationController accountAuthenticationCtl = AccountAuthenticationActionUtility.getAccountAuthenticationCtl(form,locale);

		// ビュー向けのデータを格納
		List<ViewAccountLoginUserInfoBean> viewAccountLoginUserList = new ArrayList<ViewAccountLoginUserInfoBean>();

		// ログインユーザーのユーザIDを取得
		String ownUserID = accountAuthenticationCtl.
						   getOwnUserID(form.getUnitName(), form.getHssoToken());

		// ログインユーザービューからユーザ情報を表示するためViewAccountLoginUserInfoBeanを作成してリストに追加
		ViewAccountLoginUserInfoBean viewLoginUserInfoBean = new ViewAccountLoginUserInfoBean(locale,ownUserID);
		// Only the caller's own user ID is added, so this list always has one element, whatever
		// accounts exist.
		viewAccountLoginUserList.add(viewLoginUserInfoBean);

		//ビューに表示するリストを返す
		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "getLoginUserList()", viewAccountLoginUserList);
		return viewAccountLoginUserList;

	}

	/**
	 * オプションビューに設定するリスト情報を取得します。<br>
	 * セッションタイムアウトの設定値を Request スコープに設定します。
	 *
	 * @param form Formクラス
	 * @param request ServletRequest
	 * @param locale 実行ユーザのロケール
	 * @return オプションリスト
	 * @throws SNMException
	 */
	private List<ViewAccountOptionBean> getOptionList(final BaseForm form, final HttpServletRequest request, final Locale locale)
																					throws SNMException {

		Object[] args = {form, request};
		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "getOptionList()", args);

		AccountOptionBean option =
			// アカウントオプション情報の取得
			AccountAuthenticationActionUtility.getAccountAuthenticationCtl(form,locale).getAccountOption();

		// 必要な情報をRequestスコープに登録
		boolean sessionTimeoutFlag = option.isSessionTimeoutUsedValue();
		// The numeric timeout is read even when the feature is off, so the sessionTimeoutValue
		// attribute is set on every call.
		int sessionTimeoutValue = option.getSessionTimeoutValue();

		// ビュー向けのデータを格納
		List<ViewAccountOptionBean> viewAccountOptionList = new ArrayList<ViewAccountOptionBean>();

		String sessionTimeoutItem
			= SNMMessageUtil.getLabel(LABEL_OPTION_LIST_ITEM_NAME, locale); // セッションタイムアウト時間
		// Starts as the localized "disable" label and is replaced by the option's timeout string
		// only when the timeout feature is on. For example, with the feature off, the row shows
		// the disable label while the request still carries the stored numeric value.
		String sessionTimeoutVal
			= SNMMessageUtil.getLabel(LABEL_SESSION_TIMEOUT_DISABLE, locale); // タイムアウトしない

		//アカウントオプションのセッションタイムアウト機能が有効か無効かで処理を分岐
		if(option.isSessionTimeoutUsedValue()) {

			// アカウントオプションの「セッションタイムアウト時間」のセッション値を取得
			sessionTimeoutVal = option.getSessionTimeout();
		}

		// オプション画面で表示するリストを作成
		ViewAccountOptionBean viewOptionInfo = new ViewAccountOptionBean(locale, sessionTimeoutItem, sessionTimeoutVal);

		// 作成したリストを格納
		viewAccountOptionList.add(viewOptionInfo);

		// Both primitives are autoboxed to Boolean and Integer when stored as request attributes.
		request.setAttribute(KEY_SESSION_TIMEOUT_USED, sessionTimeoutFlag); // タイムアウト機能の使用・未使用
		request.setAttribute(KEY_SESSION_TIMEOUT_TIME, sessionTimeoutValue); // アカウントオプションのセッションタイムアウト時間のセッション値

		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "getOptionList()", viewAccountOptionList);

		//ビューに表示するリストを返す
		return viewAccountOptionList;

	}

	/**
	 * タイトルを提供します。
	 *
	 * @param form ActionForm
	 * @param locale ロケール
	 * @return タイトル
	 */
	@Override
	protected String getTitle(final BaseForm form, final Locale locale) {

		Object[] args = {form, locale};
		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "getTitle()", args);

		// A fixed localized label; unlike the dialog titles, it adds no target name.
		String title =
			SNMMessageUtil.getLabel(LABEL_TITLE_ACCOUNT_AUTHENTICATION, locale);

		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "getTitle()", title);
		return title;
	}

	/**
	 * メインウィンドウかどうかを判断します。
	 *
	 * @return アカウント認証画面はメインウィンドウのため true を返します。
	 */
	@Override
	protected boolean isMainWindowFlg() {

		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "isMainWindowFlg()", null);

		// This screen is the main window, while the forced-logout dialog's isMainWindowFlg returns
		// false.
		boolean mainflg = true;

		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "isMainWindowFlg()", Boolean.valueOf(mainflg));

		return mainflg;
	}
}
