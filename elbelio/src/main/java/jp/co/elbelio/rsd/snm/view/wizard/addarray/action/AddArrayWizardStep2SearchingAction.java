/*
 * Handles the searching step of the add-array wizard in one of two modes chosen by the form's
 * search mode. checkParam validates the range or specific-address input and records any errors on
 * the request. doAction first looks for those errors and, if any exist, forwards back to redraw
 * the input page. In range mode it builds one discovery entry per IPv4 address in the last-octet
 * range, registers an asynchronous search task and shows an empty result table with progress
 * messages. In any other mode it discovers a single array synchronously, then either asks for a
 * new name on a duplicate or adds the array and goes to the finish page.
 */
package jp.co.elbelio.rsd.snm.view.wizard.addarray.action;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import jp.co.Hitachi.soft.j2ee.commongui.ph1.bean.table.TableContext;
import jp.co.elbelio.rsd.snm.bean.ArrayInfoBean;
import jp.co.elbelio.rsd.snm.bean.DiscoverEntryBean;
import jp.co.elbelio.rsd.snm.bean.SNMInputErrorBean;
import jp.co.elbelio.rsd.snm.bean.SearchArrayTaskParamBean;
import jp.co.elbelio.rsd.snm.common.SNMException;
import jp.co.elbelio.rsd.snm.common.SNMMessageUtil;
import jp.co.elbelio.rsd.snm.common.SNMMgrLogger;
import jp.co.elbelio.rsd.snm.common.SNMUrlResolver;
import jp.co.elbelio.rsd.snm.common.TableUtility;
import jp.co.elbelio.rsd.snm.controller.ArrayController;
import jp.co.elbelio.rsd.snm.controller.AsyncTaskController;
import jp.co.elbelio.rsd.snm.controller.CommonController;
import jp.co.elbelio.rsd.snm.model.CommonModel;
import jp.co.elbelio.rsd.snm.view.common.action.AsyncTaskAction;
import jp.co.elbelio.rsd.snm.view.common.form.AsyncTaskForm;
import jp.co.elbelio.rsd.snm.view.common.form.BaseForm;
import jp.co.elbelio.rsd.snm.view.common.form.ProcedureForm;
import jp.co.elbelio.rsd.snm.view.wizard.addarray.AddArrayActionUtility;
import jp.co.elbelio.rsd.snm.view.wizard.addarray.form.ShowAddArrayWizardForm;
import jp.co.elbelio.str.diskarray.StringTools;

import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * 監視対象追加ウィザードページのCG検索中ページに対する非同期検索処理を行うAction
 *
 */
@SuppressWarnings("unchecked")
public class AddArrayWizardStep2SearchingAction extends AsyncTaskAction {

	/** クラス名 **/
	private final String CLASS_NAME = this.getClass().getName();

	/**
	 * Message key for this page's title, resolved per locale in getTitle.
	 */
	private static final String TITLE_ADDARRAYWIZARDSTEP2SEARCHING = "AddArrayWizardStep2Searching.title";
	
	/**
	 * Separator appended after each of the first three octets to build the IPv4 prefix in
	 * doAction.
	 */
	private static final String IP_PERIOD = ".";

	/**
	 * Setup処理のうち入力チェック処理を行います。
	 *
	 * @param req
	 * @param bf
	 * @throws SNMException チェック結果が不正な場合に例外が発生します。
	 */
	protected void checkParam(HttpServletRequest req, BaseForm bf)
			throws SNMException {

		// ログ出力
		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NAME, "checkParam", new Object[] { req, bf });

		// ウィザードのステップ番号をセット
		req.setAttribute("stepNo", new Integer(1));

		// メッセージビーンの生成
		List msgError = new ArrayList();

		// フォームのキャスト
		ShowAddArrayWizardForm saf = (ShowAddArrayWizardForm) bf;

		// Mode 1 is range search; every other value is treated as specific-address search, both
		// here and in doAction.
		int mode = saf.getSearchMode();
		// 1: 範囲検索モード
		if (mode == 1) {
			// At least one of the IPv4 or IPv6 range options must be chosen; choosing IPv6 alone
			// needs no further input here.
			if (!saf.isRangeSearchIPv4() && !saf.isRangeSearchIPv6()) {
				msgError.add(new SNMInputErrorBean(this.getLocale(req),
						"DMEG10002C", null, "AddArrayWizardStep2Method.label.Range.IPv4"));
			}

			if (saf.isRangeSearchIPv4()) {
				boolean rangeErrorFlg = false;
				// Holds the three shared prefix octets, then the start and the end of the last
				// octet; ip[3] and ip[4] bound the range that doAction iterates.
				int ip[] = { StringTools.convertStringToUIntValue(saf.getRangeIPFrom1()),
						StringTools.convertStringToUIntValue(saf.getRangeIPFrom2()),
						StringTools.convertStringToUIntValue(saf.getRangeIPFrom3()),
						StringTools.convertStringToUIntValue(saf.getRangeIPFrom4()),
						StringTools.convertStringToUIntValue(saf.getRangeIPTo4()) };
				
				// Any value outside 0 to 255 adds one range error and stops the loop, so several
				// bad octets still yield a single message.
				for (int i = 0; i < ip.length; i++) {
					if (ip[i] < 0 || 255 < ip[i]) {
						msgError.add(new SNMInputErrorBean(this.getLocale(req),
								"DMEG100026", null, "AddArrayWizardStep2Method.label.Range"));
						rangeErrorFlg = true;
						break;
					}
				}
				
				// The end must not be below the start: from 20 to 10 gives diff -10 and an error,
				// while a one-address range (diff 0) passes. The check is skipped when an octet
				// error was already added, so the same message is not repeated.
				int diff = ip[4] - ip[3];
				if (diff < 0 && !rangeErrorFlg) {
					msgError.add(new SNMInputErrorBean(this.getLocale(req),
							"DMEG100026", null, "AddArrayWizardStep2Method.label.Range"));
				}
			}
		} else {
			// 文字列長のエラーチェック
			String ctl0 = saf.getSpecificCTL0();
			String ctl1 = saf.getSpecificCTL1();

			// At least one controller address is required; when both are empty the length check is
			// not reached.
			if (ctl0.length() == 0 && ctl1.length() == 0) {
				msgError.add(new SNMInputErrorBean(getLocale(req),
					"DMEG100018", null,
					"AddArrayWizardStep2Method.label.Specific"));
			} else if(!StringTools.lengthCheck(ctl0, 0, 255) ||
					!StringTools.lengthCheck(ctl1, 0, 255)){
				// Either address longer than 255 characters gets the same message as the empty
				// case.
				msgError.add(new SNMInputErrorBean(getLocale(req),
					"DMEG100018", null,
					"AddArrayWizardStep2Method.label.Specific"));
			}
		}

		// エラーの設定
		if (!msgError.isEmpty()) {
			// エラー処理
			super.setInputErrorBean(req, msgError);
		}

		// ログ出力
		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NAME, "checkParam", void.class);
	}

	/**
	 * 権限チェックを行います。<br>
	 * 本クラスにおいては、権限チェックは不要です。
	 *
	 * @param bf
	 */
	protected void checkPermission(BaseForm bf) {

		// ログ出力
		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NAME, "checkPermission", new Object[] { bf });

		// 何もしない

		// ログの出力
		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NAME, "checkPermission", void.class);
	}

	/**
	 * 検索処理を行います。
	 */
	protected ActionForward doAction(ActionMapping am, BaseForm bf,
			HttpServletRequest req, HttpServletResponse res, Locale locale)
			throws SNMException {

		// ログ出力
		SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NAME, "doAction", new Object[] { am, bf, req, res, locale });

		// 戻り値の宣言
		ActionForward forward = null;

		// エラーが発生している場合は再表示
		if (super.getInputErrorBean(req) != null) {

			// 表示タイトルを変更
			bf.setTitle(SNMMessageUtil.getLabel("AddArrayWizardStep2Method.title", locale));

			// モデルデータをリクエストスコープに移動する。
			req.removeAttribute("SNM_Base_Form");
			// The form is put back on the request so the redraw forward carries it with the
			// method-step title just set.
			req.setAttribute("SNM_Base_Form", bf);

			// 遷移先の決定
			forward = am.findForward("redraw");

			// ログの出力
			SNMMgrLogger.printMethodEndDebugLevelLog(this.getClass().getName(), "doAction", forward);
			return forward;
		}

		// 監視対象IPアドレス画面画面のフォームのキャスト
		ShowAddArrayWizardForm saf = (ShowAddArrayWizardForm) bf;
		
		// The communication mode chosen on the form is copied onto every discovery entry in both
		// modes.
		int commMode = saf.getUsePortType();
		
		// 一括検索モードかの判定
		if (saf.getSearchMode() == 1) {
			// すべての一括検索対象のアドレスの作成
			String rangeArrayMsg = "";
			String searchingMsg = "";

			// 一括検索処理のタスクの生成
			SearchArrayTaskParamBean task = new SearchArrayTaskParamBean();

			// The prefix and bounds stay empty and zero when IPv4 is not selected; they are only
			// read inside IPv4 branches below.
			String addr_prefix = "";
			int ip4rangeFrom = 0;
			int ip4rangeTo = 0;
			
			if (saf.isRangeSearchIPv4()) {
				int ip1 = StringTools.convertStringToUIntValue(saf.getRangeIPFrom1());
				int ip2 = StringTools.convertStringToUIntValue(saf.getRangeIPFrom2());
				int ip3 = StringTools.convertStringToUIntValue(saf.getRangeIPFrom3());
				// Builds e.g. "10.0.0." from the octets 10, 0 and 0; the octets are parsed again
				// from the form, not taken from checkParam.
				addr_prefix = String.valueOf(ip1) + IP_PERIOD + String.valueOf(ip2) + IP_PERIOD
						+ String.valueOf(ip3) + IP_PERIOD;
				ip4rangeFrom = StringTools.convertStringToUIntValue(saf
						.getRangeIPFrom4());
				ip4rangeTo = StringTools.convertStringToUIntValue(saf
						.getRangeIPTo4());

				for (int i = ip4rangeFrom; i <= ip4rangeTo; i++) {
					String address = addr_prefix + String.valueOf(i);

					DiscoverEntryBean entry = new DiscoverEntryBean(
							17, address, "", getLocale(req));
					entry.setCommunicationMode(commMode);
					task.addIpv4SearchAddress(entry);
				}
			}
			// Only the IPv6 flag is passed to the task; no IPv6 address list is built here. The
			// task is then registered under the search-array task id.
			task.setIpv6Search(saf.isRangeSearchIPv6());

			// 非同期タスクを生成して登録
			super.requestTaskAction(req, (AsyncTaskForm) bf, AsyncTaskController.TASKID_SEARCHARRAY, task);

			// 検索結果画面用アイテムの設定
			// テーブルコンテキストの生成
			TableContext context = TableUtility.getTableContext(null,
					"AddArrayWizardArrayList", "unitName");
			// The results page starts with an empty table and an empty list; this action adds no
			// rows to either.
			context.setNumberOfAllRows(0);

			// リスト
			List views = new ArrayList();

			if (saf.isRangeSearchIPv4()) {
				// The range message gets the first address in place of XXX and the last in place
				// of YYY, and the searching label gets only the first. An IPv6-only search uses
				// fixed messages instead.
				String ip4rangeFromAddress = addr_prefix
						+ String.valueOf(ip4rangeFrom);
				String ip4rangeToAddress = addr_prefix
						+ String.valueOf(ip4rangeTo);

				// 一括検索対象メッセージの生成
				rangeArrayMsg = StringTools.replace(StringTools.replace(
						SNMMessageUtil.getMessage("MSG100021", this.getLocale(req)),
						"XXX", ip4rangeFromAddress), "YYY", ip4rangeToAddress);

				// RAIDシステム探索中メッセージの作成
				searchingMsg = StringTools.replace(
						SNMMessageUtil.getLabel(
								"AddArrayWizardStep2Searching.searching",
								this.getLocale(req)), "XXX",
						ip4rangeFromAddress);
			} else {
				// 一括検索対象メッセージの生成
				rangeArrayMsg = 
					SNMMessageUtil.getMessage("MSG10002D", this.getLocale(req));
				
				// RAIDシステム探索中メッセージの作成
				searchingMsg = 
					SNMMessageUtil.getMessage("MSG10002E", this.getLocale(req));
			}
			
			// Servletのリクエストスコープに各種情報を設定
			req.setAttribute("searchRangeArrayMsg", rangeArrayMsg);
			req.setAttribute("searchingArrayMsg", searchingMsg);
			req.setAttribute("arrayTableContext", context);
			req.setAttribute("resultArrayList", views);

			// 遷移先の指定
			forward = am.findForward("success");
		} else {
			// 個別検索モードの場合
			// モデルの取得
			CommonModel model = CommonController.getInstance().getCommonModel();
			// コントローラーの取得
			ArrayController controller = model.getArrayController();

			// 監視対象IPアドレスフォームの取得
			String ctl0 = saf.getSpecificCTL0();
			String ctl1 = saf.getSpecificCTL1();

			// 入力値の設定
			DiscoverEntryBean scan = new DiscoverEntryBean(
					17, ctl0, ctl1, locale);
			scan.setCommunicationMode(commMode);

			// ArrayInfoBeanの作成
			ArrayInfoBean array = null;

			// 作成した検索パラメータを元に検索
			array = controller.discoverArrayInformation(scan, getLocale(req));

			// 結果オブジェクトが空ではない場合
			if (array != null) {
				// DFタイプが3未満の場合はエラー
				if (array.getDfType() < 3) {
					// A discovered array whose DF type is below 3 aborts the request with this
					// message code instead of being added.
					throw new SNMException("DMEG10002A");
				}
				// 配列名が重複していないかチェック
				final ArrayInfoBean arrayName = AddArrayActionUtility
						.getSameArrayName(array.getUnitName(), bf, this
								.getLocale(req));
				// A non-null result means an array with the same unit name already exists, so the
				// wizard goes to the rename step instead of adding.
				if (arrayName != null) {
					// 表示タイトルを変更
					bf.setTitle(SNMMessageUtil.getLabel(
							"AddArrayWizardStep3EditName.title", locale));

					// 配列名を格納
					((ShowAddArrayWizardForm) bf).setArrayName(array
							.getUnitName());

					// 配列名変更ページのFormオブジェクトをリクエストスコープに設定
					req.removeAttribute("SNM_Base_Form");
					req.setAttribute("SNM_Base_Form", bf);

					// ウィザードのステップ番号をセット
					req.removeAttribute("stepNo");
					// Step number 2 replaces the 1 set in checkParam, so the wizard shows the
					// rename step.
					req.setAttribute("stepNo", new Integer(2));

					// 同一名称を通知するメッセージの生成
					String infoMsg = StringTools.replace(
							SNMMessageUtil.getMessage("DMEG100019", locale),
							"XXX", array.getUnitName());
					// The duplicate notice travels as an input error bean with an empty code and a
					// ready-made message, attached to the form's request.
					List msgError = new ArrayList();
					msgError.add(new SNMInputErrorBean(this.getLocale(req), "",
							infoMsg,
							"AddArrayWizardStep3EditName.label.array"));
					setInputErrorBean(bf.getRequest(), msgError);

					// 遷移先の指定
					forward = am.findForward("editname");

					// ログの出力
					SNMMgrLogger.printMethodEndDebugLevelLog(this.getClass().getName(), "doAction", forward);
					return forward;
				}
			}
			// 配列の追加

			// ウィザードのステップ番号をセット
			req.setAttribute("stepNo", new Integer(3));

			// 配列情報の追加を試みる
			String infoMsg = SNMMessageUtil.getMessage(
							"MSG100024", this.getLocale(req));
			// These are the defaults for a successful add; the branches below replace them on
			// refusal or failure.
			String resultMsg = SNMMessageUtil.getMessage(
							"MSG100020", this.getLocale(req));
			String descMsg = "";
			String imgResource = SNMUrlResolver.getInstance()
					.getImagePath();
			String resultIcon = imgResource + "/"
					+ "icn_info32.gif";
			boolean errFlg = false;
			// ユニット監視サーバーの場合はエラーとする
			if (model.getUnitMonitoringController()
					.isUnitMonitoringServer()) {
				// On a unit monitoring server the array is not added: a warning icon and refusal
				// messages are set, and the list refresh and title change of the add branch are
				// skipped.
				resultIcon = imgResource + "/"
						+ "icn_warn32.gif";
				infoMsg = SNMMessageUtil.getMessage(
						"MSG100025", this.getLocale(req));
				resultMsg = SNMMessageUtil.getMessage(
						"DMEG100027", this.getLocale(req));
				descMsg = "";
				req.setAttribute("infoMsg", infoMsg);
				req.setAttribute("resultMsg", resultMsg);
				req.setAttribute("descMsg", descMsg);
				req.setAttribute("resultIcon", resultIcon);
				req.setAttribute("errFlg", new Boolean(errFlg));
				// 監視対象IPアドレス画面画面のフォームのクリア
				saf.setSearchCtl0IPs(null);
				// With the stored unit names cleared, the add-list step builds an empty result
				// list instead of showing old search results.
				saf.setSearchCtl1IPs(null);
				saf.setSearchDevTypes(null);
				saf.setSearchDfTypes(null);
				saf.setSearchSerialNos(null);
				saf.setSearchSSLUseds(null);
				saf.setSearchUnitConfs(null);
				saf.setSearchUnitNames(null);
				// 遷移先の決定
				forward = am.findForward("finish");

				// ログの出力
				SNMMgrLogger.printMethodEndDebugLevelLog(this.getClass().getName(), "doAction", forward);
				return forward;
			} else {
				// 配列情報のIPアドレスを検索画面で指定したものに置換
				array.setCtl0ip(ctl0);
				// The controller addresses the user entered replace whatever discovery returned
				// before the array is stored.
				array.setCtl1ip(ctl1);

				// An add failure is not rethrown: its icon and localized message replace the
				// success ones, and the flow still refreshes the list and reaches the finish page.
				try {
					// 配列をArray情報ファイルに追加
					controller.addArrayInformation(array);
				} catch (SNMException dme) {
					resultIcon = imgResource + "/"
							+ dme.getMsgIcon();
					infoMsg = SNMMessageUtil.getMessage(
							"MSG100025", this.getLocale(req));
					resultMsg = dme.getMessage(this.getLocale(req));
				}

				// 配列の一覧、DURの一覧、WWNの一覧をリフレッシュして設定
				refreshArrayList((ProcedureForm) bf, false);

				// 表示タイトルを変更
				bf.setTitle(SNMMessageUtil.getLabel(
						"AddArrayWizardStep4Finish.title", locale));

				// モデルデータをリクエストスコープに移動する。
				req.removeAttribute("SNM_Base_Form");
				req.setAttribute("SNM_Base_Form", bf);

				req.setAttribute("infoMsg", infoMsg);
				req.setAttribute("resultMsg", resultMsg);
				req.setAttribute("descMsg", descMsg);
				req.setAttribute("resultIcon", resultIcon);
				req.setAttribute("errFlg", new Boolean(errFlg));
				// 監視対象IPアドレス画面画面のフォームのクリア
				saf.setSearchCtl0IPs(null);
				saf.setSearchCtl1IPs(null);
				saf.setSearchDevTypes(null);
				saf.setSearchDfTypes(null);
				saf.setSearchSerialNos(null);
				saf.setSearchSSLUseds(null);
				saf.setSearchUnitConfs(null);
				saf.setSearchUnitNames(null);

				// 遷移先の指定
				forward = am.findForward("finish");
			}
		}

		// ログ出力
		SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NAME, "doAction", forward);

		// Range mode returns the "success" forward and a completed add returns "finish"; the early
		// returns above cover redraw, rename and refusal.
		return forward;
	}

	/**
	 * エラー時にフォワードするキーを取得します。
	 *
	 * @return エラー時にフォワードするキー
	 */
	protected String getErrorForwardKey() {
		// Same error forward key as the add-list step action.
		return "addArrayWizardError";
	}

	/**
	 * タイトルを取得します。
	 *
	 * @return タイトル
	 */
	protected String getTitle(BaseForm bf, Locale locale) {

		// ログ出力
		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NAME, "getTitle", new Object[] { bf, locale });

		// Title of this searching page; the error path in doAction sets the form's title to the
		// method-step label instead.
		String label = SNMMessageUtil.getLabel(TITLE_ADDARRAYWIZARDSTEP2SEARCHING, locale);

		// ログ出力
		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NAME, "getTitle", label);

		return label;
	}

	/**
	 * メインウィンドウか否かを取得します。<br>
	 * 本クラスにおいては、メイン画面になり得ないため、 "false" を返します。
	 *
	 * @return メインウィンドウの場合は true
	 */
	protected boolean isMainWindowFlg() {

		// ログ出力
		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NAME, "isMainWindowFlg", null);

		// メインウィンドウか否か
		boolean mainWindowFlg = false;

		// ログ出力
		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NAME, "isMainWindowFlg", new Boolean(mainWindowFlg));

		// Always false: this wizard page is never a main window.
		return mainWindowFlg;
	}

	/**
	 * ロゴタイトルを取得します。
	 *
	 * @return ロゴタイトル
	 */
	protected String getLogoTitle(BaseForm bf, Locale locale) {

		// ログ出力
		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NAME, "getLogoTitle", new Object[] { bf, locale });

		// Same logo label key as the add-list step, so the wizard keeps one logo title across
		// these steps.
		String label = SNMMessageUtil.getLabel("AddArrayLogoTitle", locale);

		// ログ出力
		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NAME, "getLogoTitle", label);

		return label;
	}

}
