/*
 * Builds the Struts dialog for creating a host group. It gathers the ports with valid host group
 * security and, on first display, picks the first free host group number with a default name and
 * options. It then renders the WWN, LU or option tab as request attributes for filtered, sorted,
 * paged tables. Dialog state travels in the form between requests: assigned WWNs as row-ID
 * strings, HLUN-LUN pairs as mapping strings, and options as string fields, each with a reader and
 * a writer. A button-action value selects an add or remove step before the tables are rebuilt, and
 * initCreate must run before doTabAction.
 */
package jp.co.elbelio.rsd.snm.view.groups.action;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import jp.co.Hitachi.soft.j2ee.commongui.ph1.bean.table.CheckCondition;
import jp.co.Hitachi.soft.j2ee.commongui.ph1.bean.table.SortCondition;
import jp.co.Hitachi.soft.j2ee.commongui.ph1.bean.table.TableContext;
import jp.co.elbelio.rsd.snm.bean.HostGroupBean;
import jp.co.elbelio.rsd.snm.bean.HostGroupOptionBean;
import jp.co.elbelio.rsd.snm.bean.HostGroupSecurityBean;
import jp.co.elbelio.rsd.snm.bean.HostGroupSimpleOptionListBean;
import jp.co.elbelio.rsd.snm.bean.SNMInputErrorBean;
import jp.co.elbelio.rsd.snm.bean.ViewHostGroupLuBean;
import jp.co.elbelio.rsd.snm.bean.ViewHostGroupOptionBean;
import jp.co.elbelio.rsd.snm.bean.WWNBean;
import jp.co.elbelio.rsd.snm.common.PageControllUtility;
import jp.co.elbelio.rsd.snm.common.SNMException;
import jp.co.elbelio.rsd.snm.common.SNMMessageUtil;
import jp.co.elbelio.rsd.snm.common.SNMMgrLogger;
import jp.co.elbelio.rsd.snm.common.TableUtility;
import jp.co.elbelio.rsd.snm.comparator.HostGroupLuComparator;
import jp.co.elbelio.rsd.snm.comparator.WWNComparator;
import jp.co.elbelio.rsd.snm.controller.HostGroupController;
import jp.co.elbelio.rsd.snm.datatype.DTHostGroup;
import jp.co.elbelio.rsd.snm.filter.CreateHGALUsListFilterUtility;
import jp.co.elbelio.rsd.snm.filter.CreateHGAWWNsListFilterUtility;
import jp.co.elbelio.rsd.snm.filter.CreateHGLUsListFilterUtility;
import jp.co.elbelio.rsd.snm.filter.CreateHGWWNsListFilterUtility;
import jp.co.elbelio.rsd.snm.view.common.form.BaseForm;
import jp.co.elbelio.rsd.snm.view.groups.HostGroupActionUtility;
import jp.co.elbelio.rsd.snm.view.groups.form.ShowCreateHostGroupDialogForm;

import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * Host
 * Group作成ダイアログ表示Action
 */
public class ShowCreateHostGroupDialogAction extends AbstractHostGroupAction {

	/** クラス名 */
	private final String CLASS_NM = getClass().getName();

	/** 入力値のtitleラベルID */
	protected static final String TITLE_ID_CREATE = "CreateHostGroupDialog.Title.Create";
	/**
	 * getTitle looks up the dialog title through this private alias of TITLE_ID_CREATE.
	 */
	private static final String TITLE_ID = TITLE_ID_CREATE;

// リクエストラベル
	/** 画面ラベル用リクエスト情報ID */
	// 移動条件情報
	/**
	 * 画面移動条件ID
	 * </br>値は<code>CREATE</code>
	 */
	protected static final String MOVE_TYPE_ID = "moveType";
	/**
	 * Host
	 * Group作成・編集ダイアログ最大Host Group番号情報ID
	 */
	protected static final String MAX_HGN_ID = "maxHgn";
	// Port一覧情報
	/**
	 * Port一覧情報ID
	 * </br>作成Port選択部（Port表部）
	 */
	protected static final String LIST_CREATEHG_PORT = "CreateHgPortsList";
	/** Port一覧カラムID */
	protected static final String COLUMN_PORTNAME_ID = "portName";
	/**
	 * Port領域情報ID
	 * </br>値は、List
	 */
	protected static final String PORT_LIST = "createHgPortList";
	/**
	 * Port一覧テーブルコンテキストID
	 * </br>値は、TableContext
	 */
	protected static final String KEY_TABLE_CREATEHG_PORT = "createHgPortTableContext";
	// LU
	// HLUN
	/**
	 * HLUN一覧情報ID
	 * <br>HLUN設定部（HLUN表部）
	 */
	protected static final String LIST_CREATEHG_HLUN = "CreateHgHlunsList";
	/** HLUN一覧カラムID */
	protected static final String COLUMN_HLUN_ID = "hLun";
	/** LUN一覧カラムID */
	protected static final String COLUMN_LUN_ID = "lun";
	/** Port名/番一覧カラムID */
	protected static final String COLUMN_PORTNONAME_ID = "portNoName";
	/**
	 * HLUN領域情報ID
	 * </br>値は、List
	 */
	protected static final String HLUN_LIST = "createHgHlunList";
	/**
	 * HLUN一覧テーブルコンテキストキーID
	 * </br>値は、TableContext
	 */
	protected static final String KEY_TABLE_CREATEHG_HLUN = "createHgHlunTableContext";
	// LUN
	/**
	 * LUN一覧情報ID
	 * <br>作成HG選択部（LU表部）
	 */
	protected static final String LIST_CREATEHG_LUN = "CreateHgLunsList";
	/**
	 * 作成HG選択部（LU表部）領域情報ID
	 * </br>値は、List
	 */
	protected static final String LUN_LIST = "createHgLunList";
	/**
	 * 作成HG選択部（LU表部）テーブルコンテキストキーID
	 * </br>値は、TableContext
	 */
	protected static final String KEY_TABLE_CREATEHG_LUN = "createHgLunTableContext";
	/**
	 * 作成HG選択部（LU表部）フィルタリングURLキーID
	 * </br>値は、FilteringUrl
	 */
	protected static final String KEY_FILTERING_ACTION_URL_LUN = "CreateHgDialog_LunsList_FilteringActionUrl";
	// WWN
	// 作成WWN
	/**
	 * 作成WWN情報ID
	 */
	protected static final String LIST_CREATEHG_WWN = "CreateHgWwnsList";
	/**
	 * 作成WWNList領域情報ID
	 * <br>WWN設定部（作成WWN表部）領域情報ID
	 * </br>値はList
	 */
	protected static final String WWN_LIST = "createHgWwnList";
	/**
	 * 作成WWN選択部領域情報ID
	 * <br>値は、TableContext
	 */
	protected static final String KEY_TABLE_CREATEHG_WWN = "createHgWwnTableContext";
	/**
	 * 作成WWN選択部（WWN表部）フィルタリングURLキーID
	 * </br>値は、FilteringUrl
	 */
	protected static final String KEY_FILTERING_ACTION_URL_WWN = "CreateHgDialog_WwnsList_FilteringActionUrl";
	// 割当WWN
	/**
	 * 割当WWN情報ID
	 */
	protected static final String LIST_CREATEHG_AWWN = "CreateHgAwwnsList";
	/**
	 * 割当WWNList領域情報ID
	 * <br>WWN設定部（割当WWN表部）領域情報ID
	 * </br>値はList
	 */
	protected static final String AWWN_LIST = "createHgAwwnList";
	/**
	 * 割当WWN選択部領域情報ID
	 * <br>値は、TableContext
	 */
	protected static final String KEY_TABLE_CREATEHG_AWWN = "createHgAwwnTableContext";
	/**
	 * 割当WWN選択部（割当WWN表部）フィルタリングURLキーID
	 * </br>値は、FilteringUrl
	 */
	protected static final String KEY_FILTERING_ACTION_URL_AWWN = "CreateHgDialog_AwwnsList_FilteringActionUrl";
	// 割当LU
	/**
	 * 割当LU情報ID
	 * <br>割当LU選択部（割当LU表部）
	 */
	protected static final String LIST_CREATEHG_ALUN = "CreateHgAlunsList";
	/**
	 * 割当LUList領域情報ID
	 * <br>割当LU選択部（割当LU表部）領域情報ID
	 * </br>値はList
	 */
	protected static final String ALUN_LIST = "createHgAlunList";
	/**
	 * 割当LU選択部（割当LU表部）領域情報ID
	 * <br>値は、TableContext
	 */
	protected static final String KEY_TABLE_CREATEHG_ALUN = "createHgAlunTableContext";
	/**
	 * 割当LU選択部（割当LU表部）フィルタリングURLキーID
	 * </br>値は、FilteringUrl
	 */
	protected static final String KEY_FILTERING_ACTION_URL_ALUN = "CreateHgDialog_AlunsList_FilteringActionUrl";

	/** 画面移動条件ID値 CREATE */
	protected static final String MOVE_TYPE_CREATE = "CREATE";
	/** 画面移動条件ID値 CREATE */
	private static final String MOVE_TYPE = MOVE_TYPE_CREATE;

	/**
	 * Host
	 * Group作成・編集ダイアログヘルプID
	 * </br>ID
	 */
	protected static final String HELP_ID = "CreateHgHelpID";
	/** Host Group作成ダイアログヘルプID */
	protected static final String HELP_CREATE = "SNM2_create_hg";
	/** Host Group作成ダイアログヘルプID */
	private static final String HELP = HELP_CREATE;

	/** Host Group先頭文字： G **/
	protected static final String HGHEAD = "G";

	// 接頭辞（メッセージID用）
	/** Host Group番号接頭辞 */
	protected static final String LABEL_ID_HGNO = "CreateHostGroupDialog.Contents.Label.HGN";
	/** Host Group名称接頭辞 */
	protected static final String LABEL_ID_HGNAME = "CreateHostGroupDialog.Contents.Label.Name";
	/** 作成Port接頭辞 */
	protected static final String LABEL_ID_PORT = "CreateHostGroupDialog.Contents.Label.CreateTo";
	/** Port接頭辞 */
	protected static final String LABEL_ID_WWN = "CreateHostGroupDialog.WWNTab.Label.Port";

	/** WWN入力エラー情報ID */
	protected static final String INPUTERR_WWN_ID = "wwnInputErrorBean";
	/** 画面遷移先情報ID：リザルトURL */
	protected static final String RESULT_ID = "ResultURL";
	/** 画面遷移先URL：リザルトURL */
	private static final String RESULT_URL = "/groups/createHostGroupResultDialog.do";
	/** フォームアクション */
	protected static final String FORMACTION_ID = "FormAction";
	/** フォームアクションURL */
	private static final String FORMACTION = "/groups/showCreateHostGroupDialog.do";

// リクエストラベル ここまで

	// 制御定数
	/** Tab識別ID値：LU */
	private static final String TABID_LU = "LU";
	/** Tab識別ID値：WWN */
	private static final String TABID_WWN = "WWN";
	/** Tab識別ID値：OPT */
	private static final String TABID_OPT = "OPT";
	/** 実行ボタン識別ID値：lu_add */
	private static final String BUTTON_ACT_LU_ADD = "lu_add";
	/** 実行ボタン識別ID値：lu_remove */
	private static final String BUTTON_ACT_LU_REMOVE = "lu_remove";
	/** 実行ボタン識別ID値：wwn_add */
	private static final String BUTTON_ACT_WWN_ADD = "wwn_add";
	/** 実行ボタン識別ID値：wwn_remove */
	private static final String BUTTON_ACT_WWN_REMOVE = "wwn_remove";
	/** 実行ボタン識別ID値：opt_plat */
	private static final String BUTTON_ACT_OPT_PLAT = "opt_plat";
	/** 実行ボタン識別ID値：opt_mid */
	private static final String BUTTON_ACT_OPT_MID = "opt_mid";
	/** WWN選択種別ID値：fromList */
	private static final String WWN_INPUTTYPE_LIST = "fromList";
	/** WWN選択種別ID値：fromForm */
	private static final String WWN_INPUTTYPE_FORM = "fromForm";

// リクエストラベル
	/**
	 * Host
	 * Groupオプション情報ID
	 * <br>オプション領域表示部（オプションチェックボックスをセットした一覧）
	 */
	protected static final String LIST_CREATEHG_OPT = "CreateHgOptionList";
	/**
	 * Platformリスト情報ID
	 * <br>オプション領域Platformセレクトボックス
	 */
	private static final String LIST_CREATEHG_PLAT = "CreateHgPlatformList";
	/**
	 * Middlewareリスト情報ID
	 * <br>オプション領域Middlewareセレクトボックス
	 */
	private static final String LIST_CREATEHG_MID = "CreateHgMiddlewareList";
	/**
	 * 共通オプション情報ID
	 * <br>オプション領域共通オプションセレクトボックス
	 */
	private static final String List_CREATEHG_COM = "CreateHgCommonOptionList";
	/**
	 * Platformセレクトボックス選択値ID
	 * <br>オプション領域　選択セレクトボックスのPlatform名
	 */
	private static final String PLAT_ID = "CreateHgPlatform";
	/**
	 * Middlewareセレクトボックス選択値ID
	 * <br>オプション領域　選択セレクトボックスのMiddleware名
	 */
	private static final String MID_ID = "CreateHgMiddleware";

// リクエストラベル ここまで
	/**
	 * Host Group一覧情報ID
	 * <br>既存Host Group一覧部（Host Group一覧部表部）
	 */
	private static final String LIST_HOSTGROUPS_HG = "HostGroupsHostGroupsList";
	/**
	 * LU追加ボタン無効化フラグ
	 * <br>未割当HLUNが存在しない場合に設定する
	 */
	private static final String ADD_DISABLE_ID = "AddDisable";
	/** LU追加ボタン無効化フラグ値 Disable */
	private static final String ADD_DISABLE = "Disable";

	/** マッピングガード有効・無効フラグ */
	private static final String MAPPING_ID = "MappingInvalid";
	/** マッピングガード無効 */
	private static final String MAPPING_INVALID = "True";

	/**
	 * The only parameter check is chkLunManager from the superclass; any SNMException it throws
	 * propagates out of this method unchanged.
	 */
	@Override
	protected void checkParam(HttpServletRequest request, BaseForm form) throws SNMException {

		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "checkParam", new Object[] {request, form});

		chkLunManager(form);

		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "checkParam", null);
		return;
	}

	/**
	 * Performs no permission test of its own: it only logs entry and exit, so it never throws.
	 */
	@Override
	protected void checkPermission(BaseForm form) throws SNMException {

		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "checkPermission()", new Object[] { form });

		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "checkPermission()", null);
		return;
	}

	/**
	 * Delegates all work to doCreate, logging at message level around it while doCreate logs at
	 * debug level.
	 */
	@Override
	protected ActionForward doAction(
			ActionMapping mapping,
			BaseForm form,
			HttpServletRequest request,
			HttpServletResponse response,
			Locale locale) throws SNMException {

		SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NM, "doAction()", new Object[] { mapping, form,
				request, response, locale });

		ActionForward forward = doCreate(mapping, form, request, response, locale);

		SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM, "doAction()", forward);
		return forward;
	}

	/**
	 * Host Group作成ダイアログ表示Action.
	 *
	 * @param mapping マッピング
	 * @param form 画面スコープ情報
	 * @param request リクエスト
	 * @param response レスポンス
	 * @param locale ロケール
	 * @return forward
	 * @throws SNMException 処理中の例外
	 */
	protected ActionForward doCreate(
			ActionMapping mapping,
			BaseForm form,
			HttpServletRequest request,
			HttpServletResponse response,
			Locale locale) throws SNMException {

		// initCreate runs before the tab helpers because it fills the host group number, name,
		// option fields and the checked port row that later steps and the page read. On a later
		// request, with number and name already set, it changes nothing.
		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "doCreate()", new Object[] { mapping, form,
				request, response, locale });

		// The action mapping must supply a ShowCreateHostGroupDialogForm; any other form type
		// fails here with a ClassCastException.
		ShowCreateHostGroupDialogForm inForm = (ShowCreateHostGroupDialogForm) form;

		// Port一覧テーブルコンテキスト取得
		TableContext portTableContext =
				TableUtility.getTableContext(inForm.getCreateHgPortTableContext(),
						LIST_CREATEHG_PORT, COLUMN_PORTNAME_ID);

		// Port選択可リスト取得
		List portList = getPortList(form);
		// With no port left after the validity filter the dialog cannot open. This check must come
		// before initCreate and the tab helpers, which read portList.get(0) and would otherwise
		// fail on an empty list.
		if (portList.size() < 1) {
			throw new SNMException("DMEG320003");
		}

		//情報初期化
		initCreate(inForm, portTableContext, portList, locale);

		// 作成Port一覧テーブルリスト確認
		chkListItem(portList, portTableContext);

		// タブ操作
		doTabAction(inForm, request, portList, locale, true, false);

		// 作成Port表行数設定
		portTableContext.setNumberOfAllRows(portList.size());

//-----
// リクエストラベルセット
		// 作成Port一覧設定
		request.setAttribute(PORT_LIST, portList);

		// 作成Port組み立てテーブルコンテキスト設定
		request.setAttribute(KEY_TABLE_CREATEHG_PORT, portTableContext);

		//移動条件情報セット
		request.setAttribute(MOVE_TYPE_ID, MOVE_TYPE);

		//Host Group最大数情報セット
		request.setAttribute(MAX_HGN_ID, String.valueOf(getMaxHg(form)));

		//ヘルプID設定
		request.setAttribute(HELP_ID, HELP);

		//画面遷移先情報セット
		request.setAttribute(RESULT_ID, RESULT_URL);

		// フォームアクション設定
		request.setAttribute(FORMACTION_ID, FORMACTION);

// リクエストラベルセット　ここまで
//-----

		ActionForward forward = mapping.findForward("success");

		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "doCreate()", forward);
		return forward;
	}

	/**
	 * 各Tabに対して操作を行う。
	 *
	 * @param form ShowCreateHostGroupDialogForm
	 * @param request RequestLabel
	 * @param portList List:作成Port一覧
	 * @param locale Locale
	 * @param isCreate boolean:作成画面フラグ(true)
	 * @param isEdit boolean:編集対象使用フラグ(true)
	 * @throws SNMException 処理中の例外
	 */
	protected void doTabAction(
			ShowCreateHostGroupDialogForm form,
			HttpServletRequest request,
			List portList,
			Locale locale,
			boolean isCreate,
			boolean isEdit) throws SNMException {

		// Chooses the tab to render and keeps the other two tabs' state alive. The chosen tab is
		// fully rebuilt, while the others only have their form values read and written back, so
		// assigned WWNs, LU mappings and options survive a tab switch.
		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "doTabAction()", new Object[] { form, request,
				locale, String.valueOf(isCreate), String.valueOf(isEdit) });

		// When the controller reports mapping mode off, the page receives MappingInvalid=True. In
		// edit mode the LU tab then becomes unreachable, because the branch below forces the
		// option tab.
		boolean mappingMode = getHgCtl(form).isMappingModeOn();

		// マッピングガード無効時
		if (!mappingMode) {
			request.setAttribute(MAPPING_ID, MAPPING_INVALID);
		}

		// Tab取得
		String tabId = form.getCreateHgTabID();
		// An absent or blank tab ID gets a default: create opens the WWN tab, and edit opens the
		// LU tab with mapping mode on or the option tab with it off. Re-reading the form
		// afterwards keeps tabId equal to the form's stored value.
		if (tabId == null || tabId.trim().equals("")) {
			// Tab識別IDなし
			if (isCreate) {
				// 作成時
				form.setCreateHgTabID(TABID_WWN);
				tabId = form.getCreateHgTabID();
			} else {
				// 編集時
				if (mappingMode) {
					// マッピングガード有効時
					form.setCreateHgTabID(TABID_LU);
					tabId = form.getCreateHgTabID();
				} else {
					// マッピングガード無効時
					form.setCreateHgTabID(TABID_OPT);
					tabId = form.getCreateHgTabID();
				}
			}

		}

		// Edit mode overrides the requested tab: with mapping mode off every edit request lands
		// here, and with it on any ID other than OPT goes to LU. For example isCreate false,
		// mappingMode false and tabId "LU" still renders the option tab. In create mode only OPT
		// and LU match, and any other ID, unknown values included, falls through to the WWN tab.
		if (tabId.equals(TABID_OPT) || (!isCreate && !mappingMode)) {
			// オプション設定Tab
			form.setCreateHgTabID(TABID_OPT);
			// The option tab writes its own options to the form, so only WWN and mapping state
			// need the read-then-write round trip below.
			doOptTabAction(form, portList, request, locale, isEdit);
			// WWN
			setWwnList(getAWWNList(form), form);
			// LU
			setMappingList(getMappingList(form), form);
		} else if (tabId.equals(TABID_LU) || (!isCreate && mappingMode)) {
			// LU設定Tab
			form.setCreateHgTabID(TABID_LU);
			// 作成LU一覧セット
			doLuTabAction(form, request, locale);
			// 割当WWN
			setWwnList(getAWWNList(form), form);
			// オプション
			HostGroupOptionBean option = getOption(form);
			// Passing null for the simple option lists makes setOption fetch the platform and
			// middleware lists itself to resolve the names it puts on the request.
			setOption(form, option, null, portList, request, isEdit);
		} else {
			// WWN設定Tab
			form.setCreateHgTabID(TABID_WWN);
			// 作成WWN一覧セット
			doWwnTabAction(form, portList, request, locale, isEdit);
			// 割当LU
			setMappingList(getMappingList(form), form);

			// オプション
			HostGroupOptionBean option = getOption(form);
			// Same option round trip as in the LU branch, so options edited on the option tab are
			// kept while the WWN tab is shown.
			setOption(form, option, null, portList, request, isEdit);
		}

		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "doTabAction()", null);
		return;
	}

	/**
	 * オプション設定Tab表示
	 *
	 * @param form ShowCreateHostGroupDialogForm(in/out)
	 * @param portList List:作成Port一覧
	 * @param request RequestLabel
	 * @param locale Locale
	 * @param isEdit boolean:編集対象使用(true)
	 * @throws SNMException 処理中の例外
	 */
	protected void doOptTabAction(
			ShowCreateHostGroupDialogForm form,
			List portList,
			HttpServletRequest request,
			Locale locale,
			boolean isEdit) throws SNMException {

		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "doOptTabAction()", new Object[] { form,
				portList, request, locale, String.valueOf(isEdit) });

		// hgNo stays 0 in create mode because the group does not exist yet; only edit mode reads a
		// real number from the edit target.
		int ctlNo = 0;
		int portNo = 0;
		int hgNo = 0;
		int[] ret;

		// 操作対象指定
		ctlNo = 0;
		portNo = 0;
		// In edit mode getHgValue splits the edit target into controller, port and host group
		// numbers at indices 0, 1 and 2. In create mode the first candidate port decides which
		// option lists apply, which relies on doCreate having rejected an empty port list.
		if (isEdit) {
			// 編集対象より取得
			ret = HostGroupActionUtility.getHgValue(getEditTarget(form));
			ctlNo = ret[0];
			portNo = ret[1];
			hgNo = ret[2];
		} else {
			HostGroupSecurityBean port = (HostGroupSecurityBean) portList.get(0);
			ctlNo = port.getCtlNo();
			portNo = port.getPortNo();
		}

		// 直接のボタンによる操作の場合
		HostGroupOptionBean option = getOption(form);
		// The button action is read from the form before the lists are fetched, and the platform
		// or middleware change below uses those fetched lists.
		String buttonAct = form.getCreateHgButtonAction();

		// オプション表部表示内容設定
		HostGroupController controller = getHgCtl(form);

		// Index 0 holds the platform choices for the port, and index 1 the middleware choices for
		// the platform currently on the form.
		List[] optList = new ArrayList[2];
		// platformリスト設定
		optList[0] = controller.getSimpleOptionPlatformList(ctlNo, portNo);

		// An empty list is treated like a missing one, because the code below reads the first
		// middleware entry and matches IDs against these lists.
		if (optList[0] == null || !(optList[0].size() > 0)) {
			// リスト未設定
			throw new SNMException("DMEG000008");
		}

		// middlewareリスト設定
		optList[1] = controller.getSimpleOptionMiddlewareList(ctlNo, portNo, option.getPlatformID());

		// The middleware list depends on the platform just read from the form, so after a platform
		// change it already lists the new platform's choices.
		if (optList[1] == null || !(optList[1].size() > 0)) {
			// リスト未設定
			throw new SNMException("DMEG000008");
		}

		// With no button action the option keeps the checkbox values the user submitted. A
		// platform change resets middleware to the first entry of the new list and then replaces
		// every option with the controller's detailed defaults for that pair. A middleware change
		// does the same without the reset, so earlier checkbox edits are discarded in both cases.
		if (buttonAct != null) {
			if (buttonAct.equals(BUTTON_ACT_OPT_PLAT)) {
				// Platform選択時
				HostGroupSimpleOptionListBean middle =
						(HostGroupSimpleOptionListBean) optList[1].get(0);
				option.setMiddlewareID(middle.getParamID());
				option =
						controller.getDetailOptionFromSimpleOption(ctlNo, portNo, hgNo, option.getPlatformID(),
								option.getMiddlewareID());
			} else if (buttonAct.equals(BUTTON_ACT_OPT_MID)) {
				// Middleware選択時
				option =
						controller.getDetailOptionFromSimpleOption(ctlNo, portNo, hgNo, option.getPlatformID(),
								option.getMiddlewareID());
			}
		}

		// 設定したオプションをフォームに設定する
		setOption(form, option, optList, portList, request, isEdit);

		// platformリスト初期選択
		for (int i = 0; i < optList[0].size(); i++) {
			// Flags the platform entry whose ID equals the final option's platform, so the select
			// box shows it; writing the same bean back leaves the list's size and order unchanged.
			HostGroupSimpleOptionListBean opt = (HostGroupSimpleOptionListBean) optList[0].get(i);
			if (opt.getParamID() == option.getPlatformID()) {
				opt.setSelected(true);
				optList[0].set(i, opt);
			}
		}

		// middlewareリスト初期選択
		for (int i = 0; i < optList[1].size(); i++) {
			HostGroupSimpleOptionListBean opt = (HostGroupSimpleOptionListBean) optList[1].get(i);
			// Same selection for middleware. An ID missing from the list would leave nothing
			// selected, but setOption has already thrown in that case, because it resolves names
			// from these same lists.
			if (opt.getParamID() == option.getMiddlewareID()) {
				opt.setSelected(true);
				optList[1].set(i, opt);
			}
		}

// リクエストラベルセット
		// 作成Host Group用オプションリクエストオブジェクトへセット
		request.setAttribute(LIST_CREATEHG_PLAT, optList[0]);
		request.setAttribute(LIST_CREATEHG_MID, optList[1]);
		// The common option list is built from the option's common value and the locale rather
		// than taken from the controller.
		request.setAttribute(List_CREATEHG_COM, DTHostGroup.getCommonOptionList(option.getOption(), locale));

		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "doOptTabAction()", null);
		return;
	}

	/**
	 * WWN設定Tab表示
	 *
	 * @param form ShowCreateHostGroupDialogForm(in/out)
	 * @param portList List:作成Port一覧
	 * @param request RequestLabel
	 * @param locale Locale
	 * @param isEdit boolean:編集画面(true)
	 * @throws SNMException 処理中の例外
	 */
	protected void doWwnTabAction(
			ShowCreateHostGroupDialogForm form,
			List portList,
			HttpServletRequest request,
			Locale locale,
			boolean isEdit) throws SNMException {

		// Renders the WWN tab in one of two modes: picking WWNs from a list of known ones, or
		// typing a WWN name that is added to every checked port. Either mode first applies the add
		// or remove button, then splits the known WWNs into unassigned and assigned via
		// getWWNInfo, and always renders the assigned table.
		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "doWwnTabAction()", new Object[] { form,
				portList, request, locale, String.valueOf(isEdit) });

		// 直接のボタンによる操作の場合
		String buttonAct = form.getCreateHgButtonAction();

		// Wwn名称確認
		if (form.getWwnName() == null) {
			// A null name becomes empty, so the later equalsIgnoreCase and toUpperCase calls
			// cannot fail; chkWWN then rejects the empty name on its length.
			form.setWwnName("");
		}

		// WWN種別設定
		String type = form.getWwnInputType();
		// An absent or blank input type defaults to list selection; any other value that is not
		// fromList is rewritten to fromForm in the else branch below.
		if (type == null || type.trim().equals("")) {
			// 種別未選択時一覧選択
			form.setWwnInputType(WWN_INPUTTYPE_LIST);
		}

		// 未設定WWNリスト作成
		List wwnList = getWWNBeanList(form, portList);

		List[] wwnInfo;
		List createWwnList;
		List assignWwnList;

		if (form.getWwnInputType().equals(WWN_INPUTTYPE_LIST)) {

			if (buttonAct != null) {
				// 選択ボタン操作後
				if (buttonAct.equals(BUTTON_ACT_WWN_ADD)) {
					// 追加

					// 割当WWNリスト作成
					doAddWWNList(form);

				} else if (buttonAct.equals(BUTTON_ACT_WWN_REMOVE)) {
					// 削除

					// 割当WWNリスト作成
					doRemoveWWN(form);
				}

			}

			// 未設定WWNリストより各リストの作成
			wwnInfo = getWWNInfo(form, wwnList, isEdit);

			// 作成WWNリスト生成
			createWwnList = wwnInfo[0];

			// 割当Wwnリスト保持
			assignWwnList = wwnInfo[1];

			// 一覧選択 作成WWNテーブルセット
			TableContext wwnTableContext = TableUtility.getTableContext(form.getCreateHgWwnTableContext(), LIST_CREATEHG_WWN, COLUMN_PORTNONAME_ID);

			//作成WWN一覧セット
			chkListItem(createWwnList, wwnTableContext);

			// The create table is built in a fixed order: reset the filter input, filter, publish
			// the filtering URL, count the rows after filtering, sort, then cut the page. Counting
			// must follow filtering so the pager sees the filtered total.
			CreateHGWWNsListFilterUtility createHostGroupWWNsListFilterUtility = new CreateHGWWNsListFilterUtility(wwnTableContext, locale, request);

			// 入力値の初期化設定等を行う
			createHostGroupWWNsListFilterUtility.executeInitAction();

			// フィルタリング処理を実行する
			List newList = createHostGroupWWNsListFilterUtility.executeFilteringAction(createWwnList);

			// フィルタリング処理後のリストをリクエストに設定する
			request.setAttribute(KEY_FILTERING_ACTION_URL_WWN, createHostGroupWWNsListFilterUtility.getFilteringActionUrl());

			// wwnTableContext更新（フィルタリング後）
			wwnTableContext.setNumberOfAllRows(newList.size());

			// ソート処理
			Collections.sort(newList, new WWNComparator(wwnTableContext.getSortCondition()));

			// VIEW用オブジェクトに変換
			// ページテーブルコンテキスト取得
			PageControllUtility pcu = new PageControllUtility(wwnTableContext.getPageCondition(), newList);
			// The page condition computed by PageControllUtility replaces the one sent by the
			// browser, so the context on the request matches the page slice in viewList.
			wwnTableContext.setPageCondition(pcu.getPageCondition());
			List viewList = pcu.getViewList();

			request.setAttribute(WWN_LIST, viewList);
			request.setAttribute(KEY_TABLE_CREATEHG_WWN, wwnTableContext);

		} else {
			// 入力値選択

			form.setWwnInputType(WWN_INPUTTYPE_FORM);

			// In form mode no create-WWN table is put on the request, and the typed name is
			// checked only when the add button was pressed.
			if (buttonAct != null) {
				if (buttonAct.equals(BUTTON_ACT_WWN_ADD)) {
					// 追加
					boolean isRyError = false;  // エラーフラグ
					// Both the format check and the duplicate check always run, so both error
					// messages can appear together; any error blocks the add and leaves wwnInfo as
					// it was.
					List errors = new ArrayList(); // エラーメッセージ保持用
// 入力チェック
					// 作成Port一覧取得
					List checkList = getCheckedPortList(form, portList);

					// WwnName形式確認
					if (!chkWWN(form)) {
						// エラー
						// 形式に問題がある場合
						errors.add(new SNMInputErrorBean(locale,
									"DMEG32000A", null, LABEL_ID_WWN));
						isRyError = true;
					}

					// 重複チェック
					if (!chkWWNDb(form, wwnList, checkList)) {
						// エラー
						// 重複した場合
						errors.add(new SNMInputErrorBean(locale,
								"DMEG320012", null, LABEL_ID_WWN));
						isRyError = true;
					}

					// With errors, the list goes to the request under wwnInputErrorBean and
					// nothing is added; only a name that passed both checks reaches doAddWWNForm
					// with the checked ports.
					if (isRyError) {
						// エラー有りの場合
						request.setAttribute(INPUTERR_WWN_ID, errors);
					} else {
						// 正常
						doAddWWNForm(form, checkList);
					}
				} else if (buttonAct.equals(BUTTON_ACT_WWN_REMOVE)) {
					// 削除

					// WWN生成
					doRemoveWWN(form);
				}
			}

			// 未設定WWNリストより各リストの作成
			wwnInfo = getWWNInfo(form, wwnList, isEdit);

			// 作成WWNリスト生成
			createWwnList = wwnInfo[0];

			// 割当Wwnリスト保持
			assignWwnList = wwnInfo[1];
		}

		// 割当WWNリスト登録
		setWwnList(assignWwnList, form);

		// 割当WWN選択 登録WWNテーブルセット
		TableContext wwnTableContext = TableUtility.getTableContext(form.getCreateHgAwwnTableContext(), LIST_CREATEHG_AWWN, COLUMN_PORTNONAME_ID);

		// 登録WWN一覧セット
		chkListItem(assignWwnList, wwnTableContext);
		// The assigned table is built in both modes, with the same filter, count, sort and page
		// order as the create table, from the list setWwnList has just stored on the form.
		CreateHGAWWNsListFilterUtility createHostGroupAWWNsListFilterUtility = new CreateHGAWWNsListFilterUtility(wwnTableContext,locale, request);
		// 入力値の初期化設定等を行う
		createHostGroupAWWNsListFilterUtility.executeInitAction();
		// フィルタリング処理を実行する
		List newListW = createHostGroupAWWNsListFilterUtility.executeFilteringAction(assignWwnList);

		// フィルタリング処理後のリストをリクエストに設定する
		request.setAttribute(KEY_FILTERING_ACTION_URL_AWWN, createHostGroupAWWNsListFilterUtility.getFilteringActionUrl());

		// wwnTableContext更新（フィルタリング後）
		wwnTableContext.setNumberOfAllRows(newListW.size());

		// ソート処理
		Collections.sort(newListW, new WWNComparator(wwnTableContext.getSortCondition()));

		// VIEW用オブジェクトに変換
		// ページテーブルコンテキスト取得
		PageControllUtility pcu = new PageControllUtility(wwnTableContext
				.getPageCondition(), newListW);
		wwnTableContext.setPageCondition(pcu.getPageCondition());
		List viewList = pcu.getViewList();
		request.setAttribute(AWWN_LIST, viewList);
		request.setAttribute(KEY_TABLE_CREATEHG_AWWN, wwnTableContext);

		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "doWwnTabAction()", null);
		return;
	}

	/**
	 * 作成Port一覧取得
	 *
	 * @param form FormBean(in)
	 * @return 作成Port一覧
	 */
	protected String[] getSelPortSt(ShowCreateHostGroupDialogForm form) {

		// Reads the clicked row keys of the port table and returns them sorted by sortTargetData;
		// no selection yields an empty array, never null.
		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "getSelPortSt()", new Object[] { form });

		// TableContext生成
		TableContext portContext = TableUtility.getTableContext(form.getCreateHgPortTableContext(), LIST_CREATEHG_PORT, COLUMN_PORTNAME_ID);

		// 選択行を取得
		String[] selPorts = portContext.getCheckCondition().getClickedRowKeys();
		if (selPorts == null) {
			// 未選択時空要素生成
			selPorts = new String[0];
		}
		selPorts = sortTargetData(selPorts);

		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "getSelPortSt()", selPorts);
		return selPorts;
	}

	/**
	 * 作成Port一覧取得
	 *
	 * @param form FormBean(in)
	 * @param portList 作成Port候補一覧
	 * @return 作成Port一覧
	 */
	private List getCheckedPortList(ShowCreateHostGroupDialogForm form, List portList) {

		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "getCheckedPortList()", new Object[] { form,
				portList });

		// Maps each selected key to its port bean by parsing the controller and port numbers with
		// getPortValue and taking the first port where both numbers are equal. Keys that match no
		// candidate port are dropped, and the result follows the sorted key order. For example,
		// keys for two ports of which only one is in portList give a one-element list.
		String[] portSts = getSelPortSt(form);
		List checked = new ArrayList();
		for (int i = 0; i < portSts.length; i++) {

			// Port番号取得
			int[] ret = HostGroupActionUtility.getPortValue(portSts[i]);
			int ctlNo = ret[0];
			int portNo = ret[1];

			// 取得Port番号一致Port検索
			for (int j = 0; j < portList.size(); j++) {
				// リスト検索
				HostGroupSecurityBean port = (HostGroupSecurityBean) portList.get(j);

				if (ctlNo == port.getCtlNo() && portNo == port.getPortNo()) {
					// 一致発見
					checked.add(port);

					// 内側のループ終了
					break;
				}
			}
		}

		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "getCheckedPortList()", checked);
		return checked;
	}

	/**
	 * WWN重複チェック
	 *
	 * @param form FormBean
	 * @param wwnList List:確認対象WWNリスト
	 * @param portList List:選択Portリスト
	 * @return 有効性 true:有効　false:無効
	 */
	private boolean chkWWNDb(ShowCreateHostGroupDialogForm form, List wwnList, List portList) {

		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "chkWWNDb()", new Object[] { form, wwnList,
				portList });

		// Returns false when the typed name matches the port name of a known WWN on a checked
		// port. It first keeps the known WWNs whose controller and port equal those of a checked
		// port, then compares each kept name with the form name. An empty port selection keeps
		// nothing, so the check passes. The form name must be non-null, which doWwnTabAction
		// ensures before calling.
		boolean retB = true;
		// WWN保持用リスト
		List wwns = new ArrayList();

		for (int i = 0; i < wwnList.size(); i++) {
			// Wwn確認
			WWNBean wwn = (WWNBean) wwnList.get(i);

			for (int j = 0; j < portList.size(); j++) {
				// Port確認
				HostGroupSecurityBean port = (HostGroupSecurityBean) portList.get(j);

				if (wwn.getCtlNo() == port.getCtlNo() && wwn.getPortNo() == port.getPortNo()) {
					// 一致
					wwns.add(wwn);

					// 内側ループ終了
					break;
				}
			}
		}

		// 重複確認
		String wwnName = form.getWwnName();
		for (int i = 0; i < wwns.size(); i++) {
			WWNBean wwn = (WWNBean) wwns.get(i);

			// The comparison ignores case, since the name is stored in uppercase.
			if (wwnName.equalsIgnoreCase(wwn.getPortName())) {
				// 重複発見

				retB = false;

				// ループ終了
				break;
			}
		}

		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "chkWWNDb()", String.valueOf(retB));
		return retB;
	}

	/**
	 * WWN有効性チェック
	 *
	 * @param form FormBean
	 * @return 有効性 true:有効　false:無効
	 */
	protected boolean chkWWN(ShowCreateHostGroupDialogForm form) {

		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "chkWWN()", new Object[] { form });

		// A name is valid only with exactly 16 characters, each a hex digit in either case. For
		// example "0123456789abcdef" passes, a 15-character string fails on length, and a
		// 16-character string containing a G fails at that character.
		boolean retB = true;
		String wwn = form.getWwnName();

		if (wwn == null) {
			retB = false;
		} else if (wwn.length() == 16) {

			// 文字有効性判断（16進数字のみ）
			for (int i = 0; i < wwn.length(); i++) {
				char c = wwn.charAt(i);
				// Hex characters fall into the empty statement and the loop moves on; the first
				// other character clears the result and stops the scan.
				if (('0' <= c && c <= '9') || ('A' <= c && c <= 'F') || ('a' <= c && c <= 'f'))
					;
				else {
					retB = false;
					break;
				}
			}
		} else {
			retB = false;
		}

		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "chkWWN()", String.valueOf(retB));
		return retB;
	}

	/**
	 * WWN追加（入力値指定時）
	 *
	 * @param form FormBean(in/out)
	 * @param ports 選択ポート情報リスト
	 */
	private void doAddWWNForm(ShowCreateHostGroupDialogForm form, List ports) {

		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "doAddWWNForm()", new Object[] { form, ports });

		// Wwn追加先作成
		List wwns = new ArrayList();
		// The new list starts from the WWNs already assigned in the form, parsed from their stored
		// row IDs, so earlier assignments are kept. With no checked port, the list is only parsed
		// and stored back.
		String[] wwnStrs = form.getWwnInfo();
		if (wwnStrs == null) {
			// 未設定時空要素
			wwnStrs = new String[0];
		}
		for (int i = 0; i < wwnStrs.length; i++) {
			wwns.add(HostGroupActionUtility.getWWNValue(wwnStrs[i], getLocale(form.getRequest())));
		}

		// 選択WWNリスト作成
		for (int j = 0; j < ports.size(); j++) {
			// ループ:Port
			HostGroupSecurityBean port = (HostGroupSecurityBean) ports.get(j);

			// WWN生成
			WWNBean wwn =
					new WWNBean(port.getCtlNo(), port.getPortNo(), getLocale(form.getRequest()));
			// Each checked port gets its own WWN bean carrying the upper-cased name, so one typed
			// name can be assigned to several ports at once.
			wwn.setPortName(form.getWwnName().toUpperCase());

			// 既存WWN 重複確認
			int i;
			for (i = 0; i < wwns.size(); i++) {
				WWNBean checked = (WWNBean) wwns.get(i);

				if (wwn.getRowID().equals(checked.getRowID())) {
					// 一致発見

					// 内側ループ終了
					break;
				}
			}
			// The inner loop ran to the end only when no assigned WWN has the same row ID, so
			// duplicates are skipped; the order is existing WWNs first, then new ones in port
			// order.
			if (!(i < wwns.size())) {
				// 重複なし

				// 追加
				wwns.add(wwn);
			}
		}

		// 作成WWNリスト登録
		setWwnList(wwns, form);

		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "doAddWWNForm()", null);
		return;
	}

	/**
	 * WWN追加（リスト選択時）
	 *
	 * @param form フォームオブジェクト
	 */
	private void doAddWWNList(ShowCreateHostGroupDialogForm form) {

		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "doAddWWNList()", new Object[] { form });

		// Wwn追加先作成
		List wwns = new ArrayList();

		// 追加WWN取得
		TableContext wwnTableContext = TableUtility.getTableContext(form.getCreateHgWwnTableContext(), LIST_CREATEHG_WWN, COLUMN_PORTNONAME_ID);

		// Selections come from the create-WWN table; with nothing clicked the method returns early
		// and wwnInfo is left untouched.
		String[] addStrs = wwnTableContext.getCheckCondition().getClickedRowKeys();
		if (addStrs == null) {
			// 未選択

			// 処理終了
			SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "doAddWWNList()", null);
			return;
		}
		// Sorting the keys fixes the order in which new WWNs are appended.
		addStrs = sortTargetData(addStrs);

		// 既存WWN取得
		String[] wwnStrs = form.getWwnInfo();
		if (wwnStrs == null) {
			// 未設定時空要素
			wwnStrs = new String[0];
		}
		for (int i = 0; i < wwnStrs.length; i++) {
			wwns.add(HostGroupActionUtility.getWWNValue(wwnStrs[i], getLocale(form.getRequest())));
		}

		// WWN選択ループ
		for (int i = 0; i < addStrs.length; i++) {
			// Selected row keys are parsed with the same getWWNValue used for the stored values,
			// and the beans are compared by row ID.
			WWNBean addWWN = HostGroupActionUtility.getWWNValue(addStrs[i], getLocale(form.getRequest()));

			// 既存WWN 重複確認
			int j;
			for (j = 0; j < wwns.size(); j++) {
				WWNBean checked = (WWNBean) wwns.get(j);

				if (addWWN.getRowID().equals(checked.getRowID())) {
					// 一致発見

					// 内側ループ終了
					break;
				}
			}
			// Only WWNs not yet assigned are appended; for example, assigned A and B plus selected
			// B and C give A, B, C.
			if (!(j < wwns.size())) {
				// 重複なし

				// 追加
				wwns.add(addWWN);
			}
		}

		// 作成WWNリスト登録
		setWwnList(wwns, form);

		// 処理終了
		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "doAddWWNList()", null);
		return;
	}

	/**
	 * WWN削除
	 *
	 * @param form ShowCreateHostGroupDialogForm(in/out)
	 */
	private void doRemoveWWN(ShowCreateHostGroupDialogForm form) {

		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "doRemoveWWN()", new Object[] { form });

		// 残存WWN格納先作成
		List wwns = new ArrayList();

		// 削除WWN取得
		TableContext wwnTableContext = TableUtility.getTableContext(form.getCreateHgAwwnTableContext(), LIST_CREATEHG_AWWN, COLUMN_PORTNONAME_ID);

		// Removal reads the assigned table's clicked keys; with none, the form keeps its assigned
		// WWNs as they are.
		String[] removeStrs = wwnTableContext.getCheckCondition().getClickedRowKeys();
		if (removeStrs == null) {
			// 未選択

			// 処理終了
			SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "doRemoveWWN()", null);
			return;
		}
		removeStrs = sortTargetData(removeStrs);

		// 既存WWN取得
		String[] wwnStrs = form.getWwnInfo();
		// Each stored string is kept unless it equals a removed key exactly; the match compares
		// raw strings, not parsed beans.
		for (int i = 0; i < wwnStrs.length; i++) {
			// ループ:既存WWN

			// 適合確認
			int j;
			// The index advances only on a mismatch, so after a match it stays below the key count
			// and that WWN is dropped.
			for (j = 0; j < removeStrs.length;) {

				if (wwnStrs[i].equals(removeStrs[j])) {
					// 適合発見

					// 内側ループ終了
					break;
				} else {
					j++;
				}
			}
			if (!(j < removeStrs.length)) {
				// 適合なし

				// 削除不要
				WWNBean ut = HostGroupActionUtility.getWWNValue(wwnStrs[i], getLocale(form.getRequest()));
				wwns.add(ut);
			}
		}

		// 作成WWNリスト登録
		setWwnList(wwns, form);

		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "doRemoveWWN()", null);
		return;
	}

	/**
	 * LU設定Tab表示
	 *
	 * @param form ShowCreateHostGroupDialogForm(in/out)
	 * @param request RequestLabel
	 * @param locale Locale
	 * @throws SNMException 処理中の例外
	 */
	protected void doLuTabAction(ShowCreateHostGroupDialogForm form, HttpServletRequest request, Locale locale) throws SNMException {

		// Renders the LU tab from the three lists produced by getLuInfo: free HLUNs, LUs that can
		// still be assigned, and current HLUN-LUN pairs. An add or remove button rewrites these
		// lists first, and the pairs are written back to the form before rendering, so the next
		// request starts from them.
		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "doLuTabAction()", new Object[] { form, request,
				locale });

		// 作成LU種別生成
		List[] luInfo = getLuInfo(form);

		// 直接のボタンによる操作の場合
		String buttonAct = form.getCreateHgButtonAction();

		if (buttonAct != null) {
			if (buttonAct.equals(BUTTON_ACT_LU_ADD)) {
				// 追加
				luInfo = doAddLU(form, luInfo);
			} else if (buttonAct.equals(BUTTON_ACT_LU_REMOVE)) {
				// 削除
				luInfo = doRemoveLU(form, luInfo);
			}
		}

// HLUN設定部 リスト
		List hluns;
		// LUN選択部 リスト
		List luns;
		// 割当LUN リスト
		List aluns;

		// The HLUN table gets no filter step, unlike the LU and assigned tables below, and is only
		// sorted and paged.
		hluns = luInfo[0];
		luns = luInfo[1];
		aluns = luInfo[2];

		//  割当LUN
		setMappingList(aluns, form);

		// HLUN一覧設定
		// TableContext生成
		TableContext hlunTableContext = TableUtility.getTableContext(form.getCreateHgHlunTableContext(), LIST_CREATEHG_HLUN, COLUMN_HLUN_ID);

		// ページ設定
		hlunTableContext.setNumberOfAllRows(hluns.size());

		// ソート処理
		Collections.sort(hluns, new HostGroupLuComparator(hlunTableContext
				.getSortCondition()));

		// VIEW用オブジェクトに変換
		PageControllUtility pcu =
				new PageControllUtility(hlunTableContext.getPageCondition(), hluns);

		// ページテーブルコンテキスト取得
		hlunTableContext.setPageCondition(pcu.getPageCondition());
		// テーブルオブジェクトのページテーブルコンテキストをセット
		List viewList = pcu.getViewList();

		// 作成HLUN一覧 先頭をチェック
		if (viewList.size() > 0) {
			// Only the first row of the displayed HLUN page is marked checked, after sorting and
			// paging, so it is the top row the user sees.
			ViewHostGroupLuBean tempLu = (ViewHostGroupLuBean) viewList.get(0);
			tempLu.setCheck(true);
			viewList.set(0, tempLu);
		} else {
			// An empty HLUN page, for example when every HLUN from 0 to the maximum is mapped,
			// sets AddDisable=Disable on the request.
			request.setAttribute(ADD_DISABLE_ID, ADD_DISABLE);
		}

// LUリクエストラベルセット
		// LU登録済みリストオブジェクトより表示実体取得
		request.setAttribute(HLUN_LIST, viewList);

		// LUテーブルコンテキストセット
		request.setAttribute(KEY_TABLE_CREATEHG_HLUN, hlunTableContext);

		// LUN一覧と割当対象一覧設定
		// 一覧選択
		// 作成LU選択 LUNテーブルセット
		TableContext lunTableContext = TableUtility.getTableContext(form.getCreateHgLunTableContext(), LIST_CREATEHG_LUN, COLUMN_LUN_ID);

		// LUN一覧セット
		chkListItem(luns, lunTableContext);

		// The selectable LU table follows the same filter, count, sort and page order as the WWN
		// tables.
		CreateHGLUsListFilterUtility createHGLUsListFilterUtility = new CreateHGLUsListFilterUtility(lunTableContext, locale, request);

		// 入力値の初期化設定等を行う
		createHGLUsListFilterUtility.executeInitAction();

		// フィルタリング処理を実行する
		List newListL = createHGLUsListFilterUtility.executeFilteringAction(luns);

		// フィルタリング処理後のリストをリクエストに設定する
		request.setAttribute(KEY_FILTERING_ACTION_URL_LUN,createHGLUsListFilterUtility.getFilteringActionUrl());

		// lunTableContext更新（フィルタリング後）
		lunTableContext.setNumberOfAllRows(newListL.size());

		// ソート処理
		Collections.sort(newListL, new HostGroupLuComparator(lunTableContext.getSortCondition()));

		// VIEW用オブジェクトに変換
		pcu = new PageControllUtility(lunTableContext.getPageCondition(), newListL);
		// ページテーブルコンテキスト取得
		lunTableContext.setPageCondition(pcu.getPageCondition());
		// テーブルオブジェクトのページテーブルコンテキストをセット
		List newViewListL = pcu.getViewList();

		request.setAttribute(LUN_LIST, newViewListL);
		request.setAttribute(KEY_TABLE_CREATEHG_LUN, lunTableContext);

		// 割当LU選択 LUNテーブルセット
		TableContext alunTableContext = TableUtility.getTableContext(form.getCreateHgAlunTableContext(), LIST_CREATEHG_ALUN, COLUMN_HLUN_ID);

		// 登録LUN一覧セット
		chkListItem(aluns, alunTableContext);

		// Assigned pairs are filtered, sorted and paged in the same order, working on the list
		// already stored in the form.
		CreateHGALUsListFilterUtility createHGALUsListFilterUtility = new CreateHGALUsListFilterUtility(alunTableContext, locale, request);

		// 入力値の初期化設定等を行う
		createHGALUsListFilterUtility.executeInitAction();

		// フィルタリング処理を実行する
		List newListA = createHGALUsListFilterUtility.executeFilteringAction(aluns);

		// フィルタリング処理後のリストをリクエストに設定する
		request.setAttribute(KEY_FILTERING_ACTION_URL_ALUN,createHGALUsListFilterUtility.getFilteringActionUrl());

		// alunTableContext更新（フィルタリング後）
		alunTableContext.setNumberOfAllRows(newListA.size());

		// ソート処理
		Collections.sort(newListA, new HostGroupLuComparator(alunTableContext.getSortCondition()));

		// VIEW用オブジェクトに変換
		PageControllUtility pcu2 = new PageControllUtility(alunTableContext.getPageCondition(), newListA);

		// ページテーブルコンテキスト取得
		alunTableContext.setPageCondition(pcu2.getPageCondition());

		// テーブルオブジェクトのページテーブルコンテキストをセット
		List viewList2 = pcu2.getViewList();

		request.setAttribute(ALUN_LIST, viewList2);
		request.setAttribute(KEY_TABLE_CREATEHG_ALUN, alunTableContext);

		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "doLuTabAction()", null);
		return;
	}

	/**
	 * 作成LU追加
	 *
	 * @param form
	 * 			:<br/>
	 * 			ShowCreateHostGroupDialogForm(in):LU選択随時取得用
	 * @param luTemp
	 *            :<br/>
	 *            追加関連LUリスト<br/>
	 *            luTemp[0]HLUリスト<br/>
	 *            luTemp[1]LUリスト<br/>
	 *            luTemp[2]既設定済みHLUN<->LUNリスト
	 * @return List[]<br/>
	 *         追加関連LUリスト<br/>
	 *         luTemp[0]HLUリスト<br/>
	 *         luTemp[1]LUリスト<br/>
	 *         luTemp[2]既設定済みHLUN<->LUNリスト
	 * @throws SNMException 処理中の例外
	 */
	private List[] doAddLU(ShowCreateHostGroupDialogForm form, List[] luTemp) throws SNMException {

		// Assigns the checked LUs to consecutive entries of the free HLUN list, starting at the
		// selected HLUN. Free HLUNs before the selected one stay free. Each LU, in the order of
		// the selectable list, is then mapped to the HLUN at cp if it was checked, advancing cp.
		// For example, free HLUNs 0, 2, 3, 5 with HLUN 2 selected and LUs 10, 11, 12, of which 10
		// and 12 are checked, give pairs 2-10 and 3-12, free HLUNs 0 and 5, and selectable LU 11.
		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "doAddLU()", new Object[] { form, luTemp });

		// LU作成内序数
		int cp;

		// LU組み立て用リスト
		List[] tempraryList = new ArrayList[3];

		// 追加LU取得
		String[] addlun;
		TableContext lunTableContext = TableUtility.getTableContext(form.getCreateHgLunTableContext(), LIST_CREATEHG_LUN, COLUMN_LUN_ID);

		// 選択行取得
		addlun = lunTableContext.getCheckCondition().getClickedRowKeys();
		// Without a checked LU, or without a selected HLUN, the lists are returned unchanged.
		if (addlun == null) {
			// 未選択状態
			SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "doAddLU()", luTemp);
			return luTemp;
		}
		addlun = sortTargetData(addlun);

		// 選択先HLUN取得
		String selHLun = form.getSelectedHlun();
		if (selHLun == null) {
			// 未選択状態
			SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "doAddLU()", luTemp);
			return luTemp;
		}

		// 選択先HLUN取得
		int hlun;
		// The selected HLUN must lie between 0 and getMaxHlun inclusive, and every checked LUN
		// must parse to a non-negative value; otherwise an SNMException is thrown before any list
		// is built.
		hlun = HostGroupActionUtility.getLunValue(selHLun);
		// 範囲確認
		if (!(hlun >= 0 && getMaxHlun(form) >= hlun)) {
			// 範囲外
			throw new SNMException("DMEG000008");
		}

		// 選択LUN 字句列→LUN整数値変換リスト取得
		int[] tempraryLun = HostGroupActionUtility.getLunListValue(addlun);
		for (int i = 0; i < tempraryLun.length; i++) {
			if (tempraryLun[i] < 0) {
				throw new SNMException("DMEG000008");
			}
		}

		// リスト初期化
		tempraryList[0] = new ArrayList();
		tempraryList[1] = new ArrayList();
		// The mapped-pair list is reused rather than rebuilt, so new pairs are appended to the
		// caller's list in place.
		tempraryList[2] = luTemp[2];

		// LUループ用内序数初期化
		cp = 0;
		// 追加先HLUN以前のHLUNリスト追加
		for (; cp < luTemp[0].size(); cp++) {
			// ループ HLUN リスト
			ViewHostGroupLuBean hlunBean = (ViewHostGroupLuBean) luTemp[0].get(cp);
			// The scan stops at the selected HLUN, leaving cp on it. If that HLUN is not in the
			// free list, cp ends at the list size, every LU stays selectable and nothing is
			// mapped.
			if (hlunBean.getHlunValue() == hlun) {
				// HLUN追加先順序発見・離脱

				// 内側ループ終了
				break;
			}
			// 選択HLU 追加先順序まで 追加
			tempraryList[0].add(hlunBean);
		}
		// 選択外LUループ追加
		for (int i = 0; i < luTemp[1].size(); i++) {
			// ループ:選択外LUループ
			ViewHostGroupLuBean lu = (ViewHostGroupLuBean) luTemp[1].get(i);

			// HLUN枯渇未確認状態
			if (!(cp < luTemp[0].size())) {
				// HLUN枯渇

				// 選択外に追加
				tempraryList[1].add(lu);
			} else {
				// HLUN未枯渇

				// 選択中LUに含まれる
				int j;
				for (j = 0; j < tempraryLun.length; j++) {
					// 選択中LU探索ループ

					// 選択中LU確認
					if (tempraryLun[j] == lu.getLunValue()) {
						// 選択内

						// 内側ループ終了
						break;
					}
				}
				// A checked LU takes the HLUN at cp, and the bean itself is changed through
				// setHlun. Once cp passes the last free HLUN, any remaining checked LUs go back to
				// the selectable list, so a selection larger than the free range is mapped only in
				// part.
				if (j < tempraryLun.length) {
					// 選択中LU(j<tempraryLun.length)

					// HLUN割当
					lu.setHlun(((ViewHostGroupLuBean) luTemp[0].get(cp)).getHlunValue());
					// 追加
					tempraryList[2].add(lu);
					// 次HLUNへ移行
					cp++;
				} else {
					// 選択外LU
					tempraryList[1].add(lu);
				}
			}
		}

		// HLUNリスト追加 選択先順序以降
		for (; cp < luTemp[0].size(); cp++) {
			// Free HLUNs from cp onward, the ones not consumed, are appended after the earlier
			// ones in their original order.
			ViewHostGroupLuBean hlunBean = (ViewHostGroupLuBean) luTemp[0].get(cp);

			tempraryList[0].add(hlunBean);
		}

		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "doAddLU()", tempraryList);
		return tempraryList;
	}

	/**
	 * 作成LU削除
	 *
	 * @param form
	 *            ShowCreateHostGroupDialogForm(in)
	 * @param luTemp
	 *            :<br/>
	 *            追加関連LUリスト<br/>
	 *            luTemp[0]HLUリスト<br/>
	 *            luTemp[1]LUリスト<br/>
	 *            luTemp[2]既設定済みHLUN<->LUNリスト
	 * @return List[]<br/>
	 *         追加関連LUリスト<br/>
	 *         luTemp[0]HLUリスト<br/>
	 *         luTemp[1]LUリスト<br/>
	 *         luTemp[2]既設定済みHLUN<->LUNリスト
	 * @throws SNMException 処理中の例外
	 */
	private List[] doRemoveLU(ShowCreateHostGroupDialogForm form, List[] luTemp) throws SNMException {

		// Unmaps the checked pairs of the assigned table; each clicked key is parsed as a number
		// and compared with the pair's HLUN, not its LUN. A removed pair's HLUN is appended to the
		// free list. Its LU returns to the selectable list with HLUN -1, unless it is disabled or
		// under mapping guard, in which case it is dropped from all lists. The free and selectable
		// lists are the caller's lists, changed in place, and the sort in doLuTabAction puts an
		// appended HLUN back in order.
		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "doRemoveLU()", new Object[] { form, luTemp });

		// LU組み立て用リスト
		List[] tempraryList = new ArrayList[3];
		tempraryList[0] = luTemp[0];
		tempraryList[1] = luTemp[1];
		tempraryList[2] = new ArrayList();

		// 削除LU取得
		String[] removelun;
		TableContext alunTableContext = TableUtility.getTableContext(form.getCreateHgAlunTableContext(), LIST_CREATEHG_ALUN, COLUMN_HLUN_ID);

		removelun = alunTableContext.getCheckCondition().getClickedRowKeys();
		// No clicked pair returns the input unchanged, and negative parsed values raise an
		// SNMException before anything is added to the lists.
		if (removelun == null) {
			// 未選択状態
			SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "doRemoveLU()", luTemp);
			return luTemp;
		}

		removelun = sortTargetData(removelun);

// LUN字句列 整数LUN値リスト変換
		int[] tempraryLun = HostGroupActionUtility.getLunListValue(removelun);
		// 変換不能数値確認
		for (int i = 0; i < tempraryLun.length; i++) {
			if (tempraryLun[i] < 0) {
				throw new SNMException("DMEG000008");
			}
		}

		// LUループ
		for (int i = 0; i < luTemp[2].size(); i++) {
			// ループ:既存LU

			// 既存LU取得
			ViewHostGroupLuBean lu = (ViewHostGroupLuBean) luTemp[2].get(i);

			int j;
			for (j = 0; j < tempraryLun.length; j++) {
				// 選択LUN一致ループ

				if (tempraryLun[j] == lu.getHlunValue()) {
					// 削除対象

					// HLU追加
					tempraryList[0].add(new ViewHostGroupLuBean(lu.getHlunValue(), getLocale(form
							.getRequest())));

					if (!lu.isLuDisable() && !lu.isMappingGuardValid()) {
						// 既存LUを選択可能LUへ戻す
						lu.setHlun(-1);
						tempraryList[1].add(lu);
					}

					// 内側ループ終了
					break;
				}
			}
			// A pair whose HLUN was not selected stays mapped; for example, pairs 2-10 and 3-12
			// with key 3 selected leave 2-10 mapped and free HLUN 3.
			if (!(j < tempraryLun.length)) {
				// LU残存

				// 残存追加
				tempraryList[2].add(lu);
			}
		}
		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "doRemoveLU()", tempraryList);
		return tempraryList;
	}

	/**
	 * Host Group作成Dialog表示用作成WWN関連リスト生成 型arrayList[2]<br/>
	 * list[0]:作成WWNを格納するリスト型arrayList<br>
	 * list[1]:割当WWNを格納するリスト型arrayList
	 *
	 * @param form フォームオブジェクト(in)
	 * @param wwnList 全WWNリスト
	 * @param isEdit 編集画面(true)
	 * @return 作成WWNリスト[2]<br/>
	 *         list[0]:作成WWNを格納するリスト型List<br>
	 *         list[1]:割当WWNを格納するリスト型List
	 * @throws SNMException 処理中の例外
	 */
	private List[] getWWNInfo(ShowCreateHostGroupDialogForm form, List wwnList, boolean isEdit) throws SNMException {

		// Splits the known WWNs into unassigned (index 0) and assigned (index 1). Candidates are
		// WWNs not yet in a host group, plus, in edit mode, those already in the edited group.
		// Each form-assigned WWN takes the candidate bean with the same row ID, or keeps its own
		// parsed bean when none matches. Candidates that are not assigned become unassigned. For
		// example, candidates A, B, C with form WWNs B and D give assigned B, D and unassigned A,
		// C.
		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "getWwnInfo()", new Object[] { form,
				wwnList, String.valueOf(isEdit) });

		// WWN選択部内リスト型宣言
		ArrayList[] wwnInfoTmp = new ArrayList[2];
		wwnInfoTmp[0] = new ArrayList();
		wwnInfoTmp[1] = new ArrayList();

		// 編集HGだけで使用される変数・初期化
		int editHgNumber = 0;
		// editHgNumber is read only in edit mode; its 0 in create mode is never compared, because
		// the isEdit test comes first.
		if (isEdit) {
			// 編集状態
			editHgNumber = HostGroupActionUtility.getHgNumValue(form.getHostGroupNumber());
		}

		// フィルタリング用バッファ作成
		List buffer = wwnList;
		// buffer is the caller's list itself, but it is only read here.
		List filteredList = new ArrayList();
		for (int i = 0; i < buffer.size(); i++) {
			// フィルタリング対象WWNリスト取得
			WWNBean wwn = (WWNBean) buffer.get(i);

			// フィルタリング
			if (!(wwn.isHgValid())) {
				// 未設定WWN
				filteredList.add(wwn);
			} else {
				// HG設定済み WWN

				// 編集画面 & HGが選択中のHGの場合選択可能
				if (isEdit && (wwn.getHgNumber() == editHgNumber)) {
					filteredList.add(wwn);
				} else {
					// 以外の場合は選択不可
				}
			}
		}

		// 割り当て用登録WWN分離
		List awwnTemp = filteredList;
		//最終的な登録WWN一覧を生成
		List aWWNs = getAWWNList(form);

		// Assigned order follows the order of the form's WWNs, not the order of the known WWNs.
		for (int i = 0; i < aWWNs.size(); i++) {
			// 最終的な登録WWN取得
			WWNBean checkAwwn = (WWNBean) aWWNs.get(i);

			// フィルタリング対象一致WWN取得用ループ
			int j;
			for (j = 0; j < awwnTemp.size(); j++) {
				// フィルタリング対象取得
				WWNBean thisWwn = (WWNBean) awwnTemp.get(j);

				// 一致確認
				if (thisWwn.getRowID().equals(checkAwwn.getRowID())) {
					// 一致発見

					// 内側ループ終了 追加
					wwnInfoTmp[1].add(thisWwn);
					break;
				}
			}
			if (!(j < awwnTemp.size())) {
				// フィルタ対象内でWWN未発見
				wwnInfoTmp[1].add(checkAwwn);
			}
		}

		// 各リストのあるべきアイテムが含まれている事を保証
		for (int i = 0; i < awwnTemp.size(); i++) {
			WWNBean wwn = (WWNBean) awwnTemp.get(i);

			// 発見子
			int j;

			// 割り当て済みセレクションまでの移動ループ
			for (j = 0; j < wwnInfoTmp[1].size(); j++) {
				WWNBean selected = (WWNBean) wwnInfoTmp[1].get(j);

				if (wwn.getRowID().equals(selected.getRowID())) {
					// 発見

					// 内側ループ終了
					break;
				}
			}
			if (!(j < wwnInfoTmp[1].size())) {
				// 未発見状態の場合は未割り当てリストへ追加
				wwnInfoTmp[0].add(wwn);
			}
		}

		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "getWwnInfo()", wwnInfoTmp);
		return wwnInfoTmp;
	}

	/**
	 * Host
	 * Group作成Dialog表示用LU関連(HLUN/LU/登録済みHLUN-LUN対)リスト生成
	 *
	 * @param form フォームオブジェクト(in)
	 * @return 作成LUリスト[3]<br/>
	 *         [0]:未割当HLUNのView用オブジェクトを格納するリスト型List<br>
	 *         [1]:選択可能LUのView用オブジェクトを格納するリスト型List<br>
	 *         [2]:登録済HLUN-LUN対View用オブジェクトを格納するリスト型List<br>
	 * @throws SNMException 処理中の例外
	 */
	private List[] getLuInfo(ShowCreateHostGroupDialogForm form) throws SNMException {

		// Rebuilds the three LU lists from the LU inventory and the form's mapping strings. An LU
		// whose LUN appears in a pair gets that pair's HLUN and is listed as mapped. An unmapped
		// LU is selectable only when its mapping guard is not valid, so guarded unmapped LUs
		// appear in no list. Finally, every HLUN from 0 to getMaxHlun not used by a mapped pair
		// becomes a free HLUN bean.
		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "getLuInfo()", new Object[] { form });

		// LU選択部リスト型arrayList宣言
		ArrayList[] luInfoTmp = new ArrayList[3];
		luInfoTmp[0] = new ArrayList();
		luInfoTmp[1] = new ArrayList();
		luInfoTmp[2] = new ArrayList();

		// LU一覧取得
		List list = getLUList(form);
		// 登録済みHLUN-LUN対情報リスト取得
		List dList = getMappingList(form);

		// LUループ
		for (int i = 0; i < list.size(); i++) {
			// ループ:LU取得
			ViewHostGroupLuBean lu = (ViewHostGroupLuBean) list.get(i);

			// 登録済みHLUN-LU対情報 一致検索
			int a;
			// Matching is on LUN value, and a matched pair is removed, so each pair binds at most
			// one LU. After the removal, a is decremented before the break so the later not-found
			// test stays false even when the removed pair was the last one. With one pair, a
			// becomes -1, which is below the new size 0.
			for (a = 0; a < dList.size(); a++) {
				// ループ:登録済みHLUN-LU対情報
				ViewHostGroupLuBean dlu = (ViewHostGroupLuBean) dList.get(a);

				// LU == 登録済みHLUN-LU対情報LUチェック
				if (dlu.getLunValue() == lu.getLunValue()) {
					// 一致

					// 登録済みHLUN-LU対情報のHLUNをLUにセットした後リストに追加
					lu.setHlun(dlu.getHlunValue());

					// view用割り当て済みHLUNリストにLU追加
					luInfoTmp[2].add(lu);
					// 既存HLUN-LU対削除
					dList.remove(a);
					// 削除によるインデックスずれ補正
					a--;

					// 登録済みHLUN-LU対情報ループ離脱
					break;
				}
			}
			// 登録済みHLUN-LU対情報終了 => 不一致
			if (!(a < dList.size())) {
				// 未発見時登録済みでないLUN追加
				if (!lu.isMappingGuardValid()) {
					// マッピングガード無効状態
					luInfoTmp[1].add(lu);
				} else {
					// マッピングガード有効状態
				}
			} else {
				// 発見時(何もしない)
			}
		}

		// 残りの登録済みHLUN-LU対保存
		for (int i = 0; i < dList.size(); i++) {
			// Pairs left here name a LUN absent from the LU inventory; they remain mapped, with
			// the mapping guard cleared on the bean.
			ViewHostGroupLuBean dlu = (ViewHostGroupLuBean) dList.get(i);

			// マッピングガード解除
			dlu.setMappingGuard(false);
			luInfoTmp[2].add(dlu);
		}

		// HLUNリスト作成
		// TableContext組み立て
		TableContext tbc = TableUtility.getTableContext(form.getCreateHgHlunTableContext(), LIST_CREATEHG_HLUN, COLUMN_HLUN_ID);
		// Sort state 3 builds the free HLUN list in descending order and any other state builds it
		// ascending. For example, with a maximum of 3 and HLUN 1 mapped, the list is 0, 2, 3, or
		// 3, 2, 0 in state 3.
		SortCondition sortCondition = tbc.getSortCondition();
		// HLUN最大値取得
		int max = getMaxHlun(form);

		// ソート状態3以外は昇順
		if (sortCondition.getSortState() != 3) {
			// 昇順

			// max以下while
			int p = 0;
			while (p <= max) {
				// ループ 0～max分
				// 既設定HLU確認
				int j;
				// The index advances only on a mismatch, so it ends below the size exactly when p
				// is already mapped; each HLUN is compared against every mapped pair.
				for (j = 0; j < luInfoTmp[2].size();) {
					// ループ:既設定HLUN取得
					ViewHostGroupLuBean dlu = (ViewHostGroupLuBean) luInfoTmp[2].get(j);

					if (p == dlu.getHlunValue()) {
						// 使用済みHLUN
						break; // for
					}
					j++;
				}

				// 既に対応する値が使われていない場合
				if (!(j < luInfoTmp[2].size())) {
					ViewHostGroupLuBean hlu =
							new ViewHostGroupLuBean(p, getLocale(form.getRequest()));
					// 無割当判明
					luInfoTmp[0].add(hlu);
				}
				// 次のHLUNへ
				p++;
			}
		} else {
			// 降順

			// max以下while
			int p = max;
			while (p >= 0) {
				// ループ max～0
				// 既設定HLU確認
				int j;
				for (j = 0; j < luInfoTmp[2].size();) {
					// ループ:既設定HLUN取得
					ViewHostGroupLuBean dlu = (ViewHostGroupLuBean) luInfoTmp[2].get(j);

					if (p == dlu.getHlunValue()) {
						// 使用済みHLUN
						break; // for
					}
					j++;
				}

				// 既に対応する値が使われていない場合
				if (!(j < luInfoTmp[2].size())) {
					ViewHostGroupLuBean hlu =
							new ViewHostGroupLuBean(p, getLocale(form.getRequest()));
					// 無割当判明
					luInfoTmp[0].add(hlu);
				}
				// 次のHLUNへ
				p--;
			}
		}

		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "getLuInfo()", luInfoTmp);
		return luInfoTmp;
	}

	/**
	 * Candidate ports are the host group security entries whose isHgsValid is true, in the order
	 * returned; a null result from the controller yields an empty list, which doCreate rejects.
	 */
	protected List getPortList(BaseForm form) throws SNMException {

		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "getPortList()", new Object[] { form });

		List portList = new ArrayList();

		// セキュリティ一覧取得
		List secList = getHgCtl(form).getHostGroupSecurity();
		if (secList != null) {
			for (int i = 0; i < secList.size(); i++) {
				HostGroupSecurityBean secBean = (HostGroupSecurityBean) secList.get(i);
				// 有効性確認
				if (secBean.isHgsValid())
					portList.add(secBean);
			}
		}

		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "getPortList()", portList);
		return portList;
	}

	/**
	 * Host
	 * Group作成画面の初期化を行う
	 *
	 * @param form フォームオブジェクト(out)
	 * @param portTableContext Port一覧テーブルコンテキスト
	 * @param portList 作成Port一覧
	 * @param locale Locale
	 * @throws SNMException 処理中の例外
	 */
	private void initCreate(ShowCreateHostGroupDialogForm form,
			TableContext portTableContext,
			List portList,
			Locale locale) throws SNMException {

		// Searches only when the host group number or name is still null, which the code treats as
		// first display; later requests keep the user's values. Ports are tried in list order and
		// numbers from 1 to getMaxHg, so the first free pair wins. For example, if the first port
		// already has groups 1 and 2, number 3 is chosen for it. With no free number on any port,
		// an SNMException is thrown.
		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "initCreate()", new Object[] { form,
				portTableContext, portList, locale });

		HostGroupController ctl = getHgCtl(form);

		if (form.getHostGroupNumber() == null || form.getHostGroupName() == null) {
			// ページ初回表示時

			// Host Group一覧取得
			List hgList = ctl.getHostGroupsAll();

			// ループ:ポート一覧
			for (int i = 0; i < portList.size(); i++) {

				HostGroupSecurityBean port = (HostGroupSecurityBean) portList.get(i);

				// Host Group番号ループ
				for (int j = 1; j <= getMaxHg(form); j++) {

					// ループ:ホストグループ
					int k;
					// An existing group with the same controller, port and number marks j as used.
					// It is removed from hgList so later searches scan fewer entries, and k is
					// decremented before the break so the not-found test stays false even when the
					// removed entry was last.
					for (k = 0; k < hgList.size(); k++) {
						// ループ:表示中Host Group一覧
						HostGroupBean hgBean = (HostGroupBean) hgList.get(k);

						// HG番使用済み確認
						if (port.getCtlNo() == hgBean.getCtlNo() && port.getPortNo() == hgBean.getPortNo()
								&& j == hgBean.getHgNumber()) {

							// 使用済みHost Groupを一覧から除外
							hgList.remove(k);
							k--;

							break;
						}
					}
					if (!(k < hgList.size())) {
						// Host Group未使用状態

						// 作成Port選択
						CheckCondition check = portTableContext.getCheckCondition();
						String[] clickedRow = new String[1];
						clickedRow[0] = port.getPortName();
						// The chosen port becomes the only clicked row of the port table context
						// that doCreate later puts on the request.
						check.setClickedRowKeys(clickedRow);

						// 空Host Group名称生成
						StringBuffer name = new StringBuffer("");
						// 次に空きHG番作成
						Integer iHG = new Integer(j);
						String hgNoStr = DTHostGroup.getHGNoName(iHG.intValue(), locale);
						form.setHostGroupNumber(hgNoStr);

						// The default name is G followed by the number text from getHGNoName, so
						// it always agrees with the number set just above.
						name.append(HGHEAD);
						name.append(hgNoStr);

						// Host Group名称設定
						form.setHostGroupName(name.toString());

						// オプション生成、設定
						HostGroupOptionBean option =
								ctl.getDetailOptionFromSimpleOption(port.getCtlNo(), port.getPortNo(),
										j, 0, 0);
						// Default options come from the controller with platform and middleware
						// IDs of 0. The null request makes setOption fill only the form fields and
						// skip the name lookups.
						setOption(form, option, null, portList, null, false);

						// 以上でループ離脱

						SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "initCreate()", null);
						return;
					}
				}
			}

			// ポート一覧に	設定可能Host Group空きなし => エラー
			throw new SNMException("DMEG320003");
		}

		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "initCreate()", null);
		return;
	}

	/* ******************************************************************************* */
	/* WWN操作用アクセサ */
	/* ******************************************************************************* */
	/**
	 * 割当WWN一覧取得<br/>
	 * struts表示用WWN一覧を取得する
	 *
	 * @param form フォームオブジェクト
	 * @return WWNList<br/>
	 *         内容: 割当WWN用 List<br/>
	 *         セット内型:WWNBean
	 * @throws SNMException 処理中の例外
	 */
	protected List getAWWNList(ShowCreateHostGroupDialogForm form) throws SNMException {

		// Parses each stored row ID back into a WWN bean with the request's locale. A null array
		// gives an empty list, and any string getWWNValue cannot parse, signalled by null, raises
		// an SNMException.
		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "getAWWNList()", new Object[] { form });

		List wwnSt = new ArrayList();

		String[] wwns = form.getWwnInfo();
		if (wwns != null) {

			// Wwnループ
			for (int i = 0; wwns.length > i; i++) {
				WWNBean wwn = HostGroupActionUtility.getWWNValue(wwns[i], getLocale(form.getRequest()));
				if (wwn == null) {
					throw new SNMException("DMEG000008");
				}

				wwnSt.add(wwn);
			}
		}

		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "getAWWNList()", wwnSt);
		return wwnSt;
	}

	/**
	 * 割当WWNリスト設定
	 *
	 * @param wwnList 割当WWN一覧
	 * @param form フォームアクションオブジェクト
	 */
	protected void setWwnList(List wwnList, ShowCreateHostGroupDialogForm form) {

		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "setWwnList()", new Object[] { wwnList,
				form });

		// 行ID文字列配列生成
		String[] wwnStr;
		// An empty list stores an empty array rather than null.
		wwnStr = new String[wwnList.size()];

		for (int i = 0; wwnList.size() > i; i++) {
			WWNBean item = (WWNBean) wwnList.get(i);
			// Only the row ID is kept; getAWWNList rebuilds each bean from it.
			wwnStr[i] = item.getRowID();
		}

		// フォーム設定
		form.setWwnInfo(wwnStr);

		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "setWwnList()", null);
		return;
	}

	/* ******************************************************************************* */
	/* LUN操作用アクセサ */
	/* ******************************************************************************* */
	/**
	 * 割当LUN一覧取得<br/>
	 * フォームに設定された値を取得し返す<br/>
	 * struts表示用割当LUN一覧を取得する
	 *
	 * @param form フォームオブジェクト
	 * @return 割当LUNリスト<br/>
	 *         内容: 割当LU用 List<br/>
	 *         セット内型:ViewHostGroupLuBean
	 * @throws SNMException 処理中の例外
	 */
	protected List getMappingList(ShowCreateHostGroupDialogForm form) throws SNMException {

		// Turns each stored mapping string into a bean with the HLUN and LUN from getMapValue. A
		// negative value in either position raises an SNMException, and a null array gives an
		// empty list.
		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "getMappingList()", new Object[] { form });

		//  割当LUリスト作成
		List mappingList = new ArrayList();
		String[] mapInfo = form.getMappingInfo();
		int[] mapInfoXY = new int[2];
		if (mapInfo != null) {

			// ループ
			for (int i = 0; mapInfo.length > i; i++) {

				// 組み立て
				mapInfoXY = HostGroupActionUtility.getMapValue(mapInfo[i]);
				int hlun = mapInfoXY[0];
				int lun = mapInfoXY[1];

				if (!(hlun >= 0 && lun >= 0)) {
					throw new SNMException("DMEG000008");
				}

				// 生成
				ViewHostGroupLuBean vu = new ViewHostGroupLuBean(hlun, getLocale(form.getRequest()));

				vu.setLun(lun);
				mappingList.add(vu);
			}
		}

		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "getMappingList()", mappingList);
		return mappingList;
	}

	/**
	 * 割当LUリスト設定<br/>
	 * 割当LUリストを文字列に変換しフォーム保持値を設定する
	 *
	 * @param luList 割当LUオブジェクトリスト
	 * @param form フォームアクションオブジェクト(Bean)
	 */
	protected void setMappingList(List luList, ShowCreateHostGroupDialogForm form) {

		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "setMappingList()", new Object[] { luList,
				form });

		// Stringに変換
		String[] mappingStr = new String[luList.size()];
		for (int i = 0; luList.size() > i; i++) {
			ViewHostGroupLuBean vlun = (ViewHostGroupLuBean) luList.get(i);
			// Each bean's getMappingString is what getMappingList later parses back into HLUN and
			// LUN.
			mappingStr[i] = vlun.getMappingString();
		}

		form.setMappingInfo(mappingStr);

		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "setMappingList()", null);
		return;
	}

	/* ******************************************************************************* */
	/* option操作用アクセサ */
	/* ******************************************************************************* */
	/**
	 * オプション設定情報取得
	 *
	 * @param form フォームアクションオブジェクト(Bean)
	 * @return オプション設定Bean
	 * @throws SNMException 処理中の例外
	 */
	protected HostGroupOptionBean getOption(ShowCreateHostGroupDialogForm form) throws SNMException {

		// Builds an option bean from the form's string fields. Platform and middleware must parse
		// to non-negative values, and the common option must not parse to -1, or an SNMException
		// is thrown. Each flag is on only for the exact text "true"; null, "TRUE" or any other
		// value turns it off. The index used for each field must match the one setOption writes
		// back.
		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "getOption()", new Object[] { form });

		HostGroupOptionBean option = new HostGroupOptionBean(getLocale(form.getRequest()));

		// 組み込み
		int pt = HostGroupActionUtility.getValue(form.getPlatform());
		int mt = HostGroupActionUtility.getValue(form.getMiddleware());

		if (!(pt >= 0 && mt >= 0)) {
			throw new SNMException("DMEG000008");
		}
		option.setPlatformID(pt);
		option.setMiddlewareID(mt);

		// 共通オプション
		int commonNo = HostGroupActionUtility.getCommonValue(form.getOptionCommon());
		if (commonNo == -1) {
			throw new SNMException("DMEG000008");
		}
		option.setOption(commonNo);

		// CCHSをセット
		String optCCHS = form.getOptionCCHS();
		if (optCCHS != null && optCCHS.equals("true")) {
			// Flag indices used by this method: HPUX 0, PSUE 1, UA 2, NACA 3, RESET 4, UNIQ 5,
			// PORT 6, TRU 7, SERIAL 8, NODE 9, CCHS 10, INQ 11, and below, NOP 12 and NAS 13.
			option.setOptionValid(10, true);
		} else {
			option.setOptionValid(10, false);
		}
		// HPUXをセット
		String optHPUX = form.getOptionHPUX();
		if (optHPUX != null && optHPUX.equals("true")) {
			option.setOptionValid(0, true);
		} else {
			option.setOptionValid(0, false);
		}
		// NACAをセット
		String optNACA = form.getOptionNACA();
		if (optNACA != null && optNACA.equals("true")) {
			option.setOptionValid(3, true);
		} else {
			option.setOptionValid(3, false);
		}
		// NODEをセット
		String optNODE = form.getOptionNODE();
		if (optNODE != null && optNODE.equals("true")) {
			option.setOptionValid(9, true);
		} else {
			option.setOptionValid(9, false);
		}
		// PORTをセット
		String optPORT = form.getOptionPORT();
		if (optPORT != null && optPORT.equals("true")) {
			option.setOptionValid(6, true);
		} else {
			option.setOptionValid(6, false);
		}
		// PSUEをセット
		String optPSUE = form.getOptionPSUE();
		if (optPSUE != null && optPSUE.equals("true")) {
			option.setOptionValid(1, true);
		} else {
			option.setOptionValid(1, false);
		}
		// RESETをセット
		String optRESET = form.getOptionRESET();
		if (optRESET != null && optRESET.equals("true")) {
			option.setOptionValid(4, true);
		} else {
			option.setOptionValid(4, false);
		}
		// SERIALをセット
		String optSERIAL = form.getOptionSERIAL();
		if (optSERIAL != null && optSERIAL.equals("true")) {
			option.setOptionValid(8, true);
		} else {
			option.setOptionValid(8, false);
		}
		// TRUをセット
		String optTRU = form.getOptionTRU();
		if (optTRU != null && optTRU.equals("true")) {
			option.setOptionValid(7, true);
		} else {
			option.setOptionValid(7, false);
		}
		// UAをセット
		String optUA = form.getOptionUA();
		if (optUA != null && optUA.equals("true")) {
			option.setOptionValid(2, true);
		} else {
			option.setOptionValid(2, false);
		}
		// UNIQをセット
		String optUNIQ = form.getOptionUNIQ();
		if (optUNIQ != null && optUNIQ.equals("true")) {
			option.setOptionValid(5, true);
		} else {
			option.setOptionValid(5, false);
		}
		// INQをセット
		String optINQ = form.getOptionINQ();
		if (optINQ != null && optINQ.equals("true")) {
			option.setOptionValid(11, true);
		} else {
			option.setOptionValid(11, false);
		}

		// NOP and NAS are read only when enabled for this form; otherwise their flags stay as the
		// new bean was constructed.
		if (isHGOptNopEnable(form)) {
			String optNOP = form.getOptionNOP();
			if (optNOP != null && optNOP.equals("true")) {
				option.setOptionValid(12, true);
			} else {
				option.setOptionValid(12, false);
			}
		}

		if (isHGOptNasEnable(form)) {
			String optNAS = form.getOptionNAS();
			if (optNAS != null && optNAS.equals("true")) {
				option.setOptionValid(13, true);
			} else {
				option.setOptionValid(13, false);
			}
		}

		// Alternate path, failover and special mode IDs are set to 0 regardless of any form input.
		option.setAlternatePathID(0);
		option.setFailoverID(0);
		option.setSpecialModeID(0);

		//返却
		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "getOption()", option);
		return option;
	}

	/**
	 * オプション設定情報設定
	 *
	 * @param form フォームアクションオブジェクト
	 * @param option オプション設定Bean
	 * @param simpleOptList 簡易オプションリスト（Platform、Middleware）
	 * @param portList 作成Port一覧
	 * @param request リクエスト
	 * @param isEdit 編集対象使用(true)
	 * @throws SNMException 処理中の例外
	 */
	protected void setOption(ShowCreateHostGroupDialogForm form,
			HostGroupOptionBean option,
			List[] simpleOptList,
			List portList,
			HttpServletRequest request,
			boolean isEdit) throws SNMException {

		// Writes the option back to the form as strings and builds the checkbox rows for the page,
		// in index order 0 to 11, then 12 and 13 when enabled. Only when a request is given does
		// it also resolve the platform and middleware names and put them and the rows on the
		// request. With a null request, as from initCreate, the rows are built and discarded.
		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "setOption()", new Object[] { form, option,
				simpleOptList, request, String.valueOf(isEdit) });

		List options = new ArrayList();

		// 第一段階オプションをフォーム設定
		int plt = option.getPlatformID();
		// Platform and middleware are stored as decimal strings, which getOption parses back.
		form.setPlatform(String.valueOf(plt));
		int mdw = option.getMiddlewareID();
		form.setMiddleware(String.valueOf(mdw));

		// セレクトボックス初期値
		int common = option.getOption();
		form.setOptionCommon(String.valueOf(common));

		// 各オプションセット
		ViewHostGroupOptionBean optHPUX; // HPUX
		// Each flag writes "true" or "false", the exact spellings getOption reads as on and off.
		if (option.getOptionValid(0)) {
			form.setOptionHPUX("true");
			optHPUX =
					new ViewHostGroupOptionBean(0, true, false,
							getLocale(form.getRequest()));
		} else {
			form.setOptionHPUX("false");
			optHPUX =
					new ViewHostGroupOptionBean(0, false, false,
							getLocale(form.getRequest()));
		}
		options.add(optHPUX);

		ViewHostGroupOptionBean optPSUE; // PSUE
		if (option.getOptionValid(1)) {
			form.setOptionPSUE("true");
			optPSUE =
					new ViewHostGroupOptionBean(1, true, false,
							getLocale(form.getRequest()));
		} else {
			form.setOptionPSUE("false");
			optPSUE =
					new ViewHostGroupOptionBean(1, false, false,
							getLocale(form.getRequest()));
		}
		options.add(optPSUE);

		ViewHostGroupOptionBean optUA; // UA
		if (option.getOptionValid(2)) {
			form.setOptionUA("true");
			optUA =
					new ViewHostGroupOptionBean(2, true, false,
							getLocale(form.getRequest()));
		} else {
			form.setOptionUA("false");
			optUA =
					new ViewHostGroupOptionBean(2, false, false,
							getLocale(form.getRequest()));
		}
		options.add(optUA);
		ViewHostGroupOptionBean optNACA; // NACA
		if (option.getOptionValid(3)) {
			form.setOptionNACA("true");
			optNACA =
					new ViewHostGroupOptionBean(3, true, false,
							getLocale(form.getRequest()));
		} else {
			form.setOptionNACA("false");
			optNACA =
					new ViewHostGroupOptionBean(3, false, false,
							getLocale(form.getRequest()));
		}
		options.add(optNACA);
		ViewHostGroupOptionBean optRESET; // RESET
		if (option.getOptionValid(4)) {
			form.setOptionRESET("true");
			optRESET =
					new ViewHostGroupOptionBean(4, true, false,
							getLocale(form.getRequest()));
		} else {
			form.setOptionRESET("false");
			optRESET =
					new ViewHostGroupOptionBean(4, false, false,
							getLocale(form.getRequest()));
		}
		options.add(optRESET);
		ViewHostGroupOptionBean optUNIQ; // UNIQ
		if (option.getOptionValid(5)) {
			form.setOptionUNIQ("true");
			optUNIQ =
					new ViewHostGroupOptionBean(5, true, false,
							getLocale(form.getRequest()));
		} else {
			form.setOptionUNIQ("false");
			optUNIQ =
					new ViewHostGroupOptionBean(5, false, false,
							getLocale(form.getRequest()));
		}
		options.add(optUNIQ);
		ViewHostGroupOptionBean optPORT; // PORT
		if (option.getOptionValid(6)) {
			form.setOptionPORT("true");
			optPORT =
					new ViewHostGroupOptionBean(6, true, false,
							getLocale(form.getRequest()));
		} else {
			form.setOptionPORT("false");
			optPORT =
					new ViewHostGroupOptionBean(6, false, false,
							getLocale(form.getRequest()));
		}
		options.add(optPORT);
		ViewHostGroupOptionBean optTRU; // TRU
		if (option.getOptionValid(7)) {
			form.setOptionTRU("true");
			optTRU =
					new ViewHostGroupOptionBean(7, true, false,
							getLocale(form.getRequest()));
		} else {
			form.setOptionTRU("false");
			optTRU =
					new ViewHostGroupOptionBean(7, false, false,
							getLocale(form.getRequest()));
		}
		options.add(optTRU);
		ViewHostGroupOptionBean optSERIAL; // SERIAL
		if (option.getOptionValid(8)) {
			form.setOptionSERIAL("true");
			optSERIAL =
					new ViewHostGroupOptionBean(8, true, false,
							getLocale(form.getRequest()));
		} else {
			form.setOptionSERIAL("false");
			optSERIAL =
					new ViewHostGroupOptionBean(8, false, false,
							getLocale(form.getRequest()));
		}
		options.add(optSERIAL);
		ViewHostGroupOptionBean optNODE; // NODE
		if (option.getOptionValid(9)) {
			form.setOptionNODE("true");
			optNODE =
					new ViewHostGroupOptionBean(9, true, false,
							getLocale(form.getRequest()));
		} else {
			form.setOptionNODE("false");
			optNODE =
					new ViewHostGroupOptionBean(9, false, false,
							getLocale(form.getRequest()));
		}
		options.add(optNODE);
		ViewHostGroupOptionBean optCCHS; // CCHS
		if (option.getOptionValid(10)) {
			form.setOptionCCHS("true");
			optCCHS =
					new ViewHostGroupOptionBean(10, true, false,
							getLocale(form.getRequest()));
		} else {
			form.setOptionCCHS("false");
			optCCHS =
					new ViewHostGroupOptionBean(10, false, false,
							getLocale(form.getRequest()));
		}
		options.add(optCCHS);
		ViewHostGroupOptionBean optINQ; // INQ
		if (option.getOptionValid(11)) {
			form.setOptionINQ("true");
			optINQ =
					new ViewHostGroupOptionBean(11, true, false,
							getLocale(form.getRequest()));
		} else {
			form.setOptionINQ("false");
			optINQ =
					new ViewHostGroupOptionBean(11, false, false,
							getLocale(form.getRequest()));
		}
		options.add(optINQ);

		if (isHGOptNopEnable(form)) {
			ViewHostGroupOptionBean optNOP; // NOP
			if (option.getOptionValid(12)) {
				form.setOptionNOP("true");
				optNOP =
						new ViewHostGroupOptionBean(12, true, false,
								getLocale(form.getRequest()));
			} else {
				form.setOptionNOP("false");
				optNOP =
						new ViewHostGroupOptionBean(12, false, false,
								getLocale(form.getRequest()));
			}
			options.add(optNOP);
		}

		if (isHGOptNasEnable(form)) {
			ViewHostGroupOptionBean optNAS; // NAS
			if (option.getOptionValid(13)) {
				form.setOptionNAS("true");
				optNAS =
						new ViewHostGroupOptionBean(13, true, false,
								getLocale(form.getRequest()));
			} else {
				form.setOptionNAS("false");
				optNAS =
						new ViewHostGroupOptionBean(13, false, false,
								getLocale(form.getRequest()));
			}
			options.add(optNAS);
		}

		//　制御名設定
		if (request != null) {

			// Without supplied lists, they are fetched for the edit target's port in edit mode, or
			// for the first candidate port otherwise, which requires a non-empty portList.
			if (simpleOptList == null) {
				// 簡易オプションリスト未指定時

				// Port番号
				int port_no = 0;
				int ctl_no = 0;
				int[] pt;
				if (isEdit) {
					pt = HostGroupActionUtility.getHgValue(getEditTarget(form));
					ctl_no = pt[0];
					port_no = pt[1];
				} else {
					HostGroupSecurityBean port = (HostGroupSecurityBean) portList.get(0);
					ctl_no = port.getCtlNo();
					port_no = port.getPortNo();
				}

				// simpleOption取得
				simpleOptList = new ArrayList[2];
				HostGroupController ctl = getHgCtl(form);
				simpleOptList[0] = ctl.getSimpleOptionPlatformList(ctl_no, port_no);
				// Only null is rejected here; an empty list passes and then fails at the name
				// lookup below, which throws when no entry matches.
				if (simpleOptList[0] == null) {
					// 未取得状態
					throw new SNMException("DMEG000008");
				}
				simpleOptList[1] = ctl.getSimpleOptionMiddlewareList(ctl_no, port_no, plt);
				if (simpleOptList[1] == null) {
					// 未取得状態
					throw new SNMException("DMEG000008");
				}
			}

			// 作業用変数セットup
			HostGroupSimpleOptionListBean simple;

			// platform
			int ploop;
			for (ploop = 0; ploop < simpleOptList[0].size(); ploop++) {

				// 取得
				simple = (HostGroupSimpleOptionListBean) simpleOptList[0].get(ploop);
				if (simple.getParamID() == plt) {
					// PlatformNo一致

					request.setAttribute(PLAT_ID, simple.getParamName());
					break;
				}
			}
			// A platform or middleware ID missing from its list is an error, so the page always
			// gets a name for each stored ID.
			if (!(ploop < simpleOptList[0].size())) {
				// platform未発見状態
				throw new SNMException("DMEG000008");
			}
			// middle
			int mloop;
			for (mloop = 0; mloop < simpleOptList[1].size(); mloop++) {

				// 取得
				simple = (HostGroupSimpleOptionListBean) simpleOptList[1].get(mloop);
				if (simple.getParamID() == mdw) {
					// MiddlewareNo一致

					request.setAttribute(MID_ID, simple.getParamName());
					break;
				}
			}
			if (!(mloop < simpleOptList[1].size())) {
				// middle未発見状態
				throw new SNMException("DMEG000008");
			}

			request.setAttribute(LIST_CREATEHG_OPT, options);
		}

		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "setOption()", null);
		return;
	}

	/**
	 * 編集ターゲット取得
	 *
	 * @param form フォーム
	 * @return Host Group選択時選択Port(Text)
	 * @throws SNMException 処理中の例外
	 */
	protected String getEditTarget(ShowCreateHostGroupDialogForm form) throws SNMException {

		// Uses the form's edit target when set. Otherwise it falls back to the first selected row
		// of the host group table, and throws an SNMException when that table has no selection.
		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "getEditTarget()", new Object[] { form });

		// フォームより取得
		String editTarget = form.getEditTarget();

		if (editTarget == null) {
			// 編集ターゲット未設定時選択リストより取得
			String portNoS[] = getSelHgSt(form);

			if (portNoS == null || portNoS.length < 1) {
				throw new SNMException("DMEG000008");
			}
			editTarget = portNoS[0];
		}

		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "getEditTarget()", editTarget);
		return editTarget;
	}

	/**
	 * 選択Host Group取得
	 *
	 * @param form FormBeanObject(in)
	 * @return 選択Host Group一覧
	 */
	protected String[] getSelHgSt(ShowCreateHostGroupDialogForm form) {

		// Unlike getSelPortSt, the keys are returned in the order getClickedRowKeys gives them,
		// without sorting; no selection yields an empty array.
		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "getSelHgSt()", new Object[] { form });

		// TableContext生成
		TableContext hgContext =
				TableUtility.getTableContext(form.getHgTableContext(), LIST_HOSTGROUPS_HG, COLUMN_PORTNAME_ID);

		// 選択行を取得
		String editTarget[] = hgContext.getCheckCondition().getClickedRowKeys();

		if (editTarget == null) {
			// 未選択時空要素生成
			editTarget = new String[0];
		}

		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "getSelHgSt()", editTarget);
		return editTarget;
	}

	/**
	 * The title text is looked up by label ID for the given locale; the form is not used.
	 */
	@Override
	protected String getTitle(BaseForm form, Locale locale) {

		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "getTitle()", new Object[] { form, locale });

		// ページタイトルIDを設定
		String title = SNMMessageUtil.getLabel(TITLE_ID, locale);

		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "getTitle()", title);
		return title;
	}

	/**
	 * Always returns false, marking the dialog as a sub window rather than the main window.
	 */
	@Override
	protected boolean isMainWindowFlg() {

		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "isMainWindowFlg()", null);

		// ウィンドウタイプはサブ
		boolean mainFlg = false;

		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "isMainWindowFlg()", new Boolean(mainFlg));
		return mainFlg;
	}
}
