/*
 * Base for Struts actions: perform runs every request through one fixed pipeline and turns any
 * exception into a page-error forward. It first casts the form to BaseForm and fills it with the
 * request, the main-window flag and the title, and for non-main windows it also stores logo data
 * in the request. It then runs the session, permission and parameter checks, then the subclass's
 * doAction, and for main windows it builds the breadcrumb header from the form's node arrays.
 * Subclasses supply the abstract hooks; the remaining methods are helpers for completion pages,
 * input-error lists, target names, memory logging and upload-size checks.
 */
package jp.co.elbelio.rsd.snm.view.common.action;

import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import jp.co.Hitachi.soft.j2ee.commongui.ph1.bean.crmtrail.Crumb;
import jp.co.Hitachi.soft.j2ee.commongui.ph1.bean.crmtrail.CrumbTrail;
import jp.co.elbelio.rsd.snm.bean.AppAreaHead;
import jp.co.elbelio.rsd.snm.bean.SNMPageErrorBean;
import jp.co.elbelio.rsd.snm.common.SNMException;
import jp.co.elbelio.rsd.snm.common.SNMLocaleResolver;
import jp.co.elbelio.rsd.snm.common.SNMMessageUtil;
import jp.co.elbelio.rsd.snm.common.SNMMgrLogger;
import jp.co.elbelio.rsd.snm.common.SNMUrlResolver;
import jp.co.elbelio.rsd.snm.controller.ClientController;
import jp.co.elbelio.rsd.snm.model.ClientManager;
import jp.co.elbelio.rsd.snm.model.ClientModel;
import jp.co.elbelio.rsd.snm.view.common.form.BaseForm;
import jp.co.elbelio.str.diskarray.StringTools;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * Actionの基底クラス
 * <p>
 *
 */
public abstract class BaseAction extends Action {

	/** 処理成功時の画面遷移名 */
	protected static final String FORWARD_SUCCESS = "success";

	/** 障害発生時の画面遷移名 */
	protected static final String FORWARD_PAGE_ERROR = "pageError";

	/** 入力エラー時の画面遷移名 */
	protected static final String FORWARD_REDRAW = "redraw";

	/** 障害発生時に使用するBeanの名前 */
	protected static final String BEAN_PAGE_ERROR = "pageErrorBean";

	/** 入力エラー時に使用するBeanの名前 */
	protected static final String BEAN_INPUT_ERROR = "inputErrorBean";

	/** ロゴ画像情報（アイコン、背景画像のパス）を格納する変数キー */
	protected static final String KEY_LOGO_INFO = "logoImages";

	/** アプリケーションパネルヘッド共通情報Bean */
	protected static final String BEAN_APPAREA_HEAD = "appAreaHead";

	/** パンくずリスト選択時JavaScriptハンドラ */
	private static final String ONCLICK_CRUMBTRAIL = "ApplicationArea_onCrumbTrailClicked";

	/** 処理完了MessageのKey値 */
	protected static final String KEY_COMPLETE_MSG = "completeMessage";

	/** 処理完了追加MessageのKey値 */
	protected static final String KEY_COMPLETE_SUB_MSG = "completeSubMessage";

	/** 処理完了画面遷移識別子 */
	private static final String FORWARD_RESULT_COMPLETE = "resultComplete";

	/**
	 * Actionクラスの実行メソッド
	 * @param mapping Mapping情報
	 * @param form Form
	 * @param req HttpServletRequest
	 * @param res HttpServletResponse
	 * @return ActionForward 次画面情報
	 */
	public ActionForward execute(ActionMapping mapping, ActionForm form, HttpServletRequest req,
			HttpServletResponse res) {
		// Struts calls execute; all the real work is in perform, so subclasses customise behaviour
		// through doAction and the abstract hooks rather than here.
		SNMMgrLogger.printMethodStartDebugLevelLog(this.getClass().getName(), "execute", new Object[] { mapping, form, req,
				res });
		ActionForward af = perform(mapping, form, req, res);
		SNMMgrLogger
				.printMethodEndDebugLevelLog(this.getClass().getName(), "execute", af);
		return af;
	}

	/**
	 * 処理完了を返すアクションメソッド
	 * @param mapping Mapping情報
	 * @param request HttpServletRequest
	 * @param msg 完了メッセージ
	 * @return ActionForward フォワード先情報
	 */
	public ActionForward resultCompleteAction(ActionMapping mapping, HttpServletRequest request, String msg) {
		// The message is left in the request under completeMessage for whatever view the mapping's
		// resultComplete forward leads to.
		request.setAttribute(KEY_COMPLETE_MSG, msg);
		return mapping.findForward(FORWARD_RESULT_COMPLETE);
	}

	/**
	 * 処理完了を返すアクションメソッド
	 * @param mapping Mapping情報
	 * @param request HttpServletRequest
	 * @param msg 完了メッセージ
	 * @param supplemental 完了追加メッセージ
	 * @return ActionForward フォワード先情報
	 */
	public ActionForward resultCompleteAction(ActionMapping mapping, HttpServletRequest request, String msg,
			String supplemental) {
		// The supplemental message is stored first and then the one-message overload sets the main
		// message and picks the forward, so both attributes end up set.
		request.setAttribute(KEY_COMPLETE_SUB_MSG, supplemental);
		return this.resultCompleteAction(mapping, request, msg);
	}

	/**
	 * Actionクラスの実行メソッド
	 * @param mapping Mapping情報
	 * @param form Form
	 * @param req HttpServletRequest
	 * @param res HttpServletResponse
	 * @return ActionForward 次画面情報
	 */
	public ActionForward perform(ActionMapping mapping, ActionForm form, HttpServletRequest req,
			HttpServletResponse res) {
		SNMMgrLogger.printMethodStartDebugLevelLog(this.getClass().getName(), "perform", new Object[] { mapping, form, req,
				res });

		// The locale is resolved before the try block so every catch branch can localise the error
		// message, even when the failure happens at the very first step.
		Locale loc = SNMLocaleResolver.getInstance().getLocale(req);

		ActionForward af = null;
		// A form that is not a BaseForm fails the cast with a RuntimeException and ends up in
		// errorAction like any other failure.
		try {
			// Formタイプ変換
			BaseForm subForm = (BaseForm) form;
			// リクエストをセット
			subForm.setRequest(req);

			// メイン画面フラグをセット
			subForm.setMainWindowFlg(isMainWindowFlg());

			// メイン画面以外はロゴ画像情報セット
			if (!isMainWindowFlg()) {

				// ロゴ画像情報格納
				String baseUrl = SNMUrlResolver.getInstance().getImagePath();
				// Only sub windows get logo data, an array of three image URLs built from the
				// image base path by getLogoInfo.
				req.setAttribute(KEY_LOGO_INFO, getLogoInfo(baseUrl));
				// ロゴタイトル取得
				String logoTitle = getLogoTitle(subForm, loc);
				// With the default getLogoTitle this attribute is null; a subclass must override
				// it to show a logo title.
				req.setAttribute("logoTitle", logoTitle);

			}

			// 「サブウインドウ」or「タイトル」セット
			String title = getTitle(subForm, loc);
			// The title is set before any check runs, so a form that reaches the error page after
			// a failed check already has its title.
			subForm.setTitle(title);

			// セットしたFORMをリクエストにセットする
			req.setAttribute("SNM_Base_Form", subForm);

			// アクセス権チェック,パラメータチェック
			// Actionの処理実行
			checkHSSOSession(req, subForm);

			// Order matters: session check, then permission, then parameters; the first one that
			// throws skips doAction and all later steps.
			checkPermission(subForm);

			// Parameter checks run only after session and permission checks pass, so they can
			// assume a valid login.
			checkParam(req, subForm);

			// Memory usage is printed around doAction only; the checks above are not measured.
			putLogMemoryInfo(" start ");

			// The forward returned by doAction is what perform returns, unless building the header
			// below throws.
			af = doAction(mapping, subForm, req, res, loc);

			putLogMemoryInfo(" end   ");

			// アプリヘッドの共通情報格納
			if (isMainWindowFlg()) {
				// The header is built after doAction so it reflects the node keys and display
				// names that the action left in the form.
				AppAreaHead panelHead = createApplicationPanelHead(subForm);
				// May store null when the form has no breadcrumb nodes, since
				// getApplicationPanelHead returns null in that case.
				req.setAttribute(BEAN_APPAREA_HEAD, panelHead);
			}

		} catch (SNMException snme) {
			// An SNMException already carries its own message id and icon, so they are passed
			// straight to errorAction.
			SNMMgrLogger.printErrorLog(this.getClass().getName(), "perform", snme);
			return errorAction(mapping, form, req, res, snme.getMessage(loc), snme.getMsgId(), snme.getMsgIcon());
		} catch (RuntimeException e) {
			// Unexpected runtime failures are wrapped in a new SNMException so the error page
			// still gets a localised message, id and icon.
			e.printStackTrace();
			SNMMgrLogger.printErrorLog(this.getClass().getName(), "perform", e);
			SNMException snme = new SNMException(e);
			return errorAction(mapping, form, req, res, snme.getMessage(loc), snme.getMsgId(), snme.getMsgIcon());
		} catch (Exception e) {
			// Any other checked exception is wrapped in the same way as runtime ones.
			e.printStackTrace();
			SNMMgrLogger.printErrorLog(this.getClass().getName(), "perform", e);
			SNMException snme = new SNMException(e);
			return errorAction(mapping, form, req, res, snme.getMessage(loc), snme.getMsgId(), snme.getMsgIcon());
		}
		// The form trace is written only on the success path; every error branch returns before
		// this point.
		String logMsg = "form Trace log:" + form.toString();
		SNMMgrLogger.printTraceLog(this.getClass().getName(),
				"perform", logMsg, SNMMgrLogger.MSG);

		SNMMgrLogger.printMethodEndDebugLevelLog(this.getClass().getName(),
				"perform", af);
		return af;
	}

	/**
	 * ロゴタイトル取得
	 * @param form
	 * @param loc
	 * @throws SNMException
	 */
	protected String getLogoTitle(BaseForm form, Locale loc) throws SNMException {
		// Default hook; returning null leaves the logoTitle request attribute null.
		return null;
	}

	/**
	 * アプリケーションヘッダ情報生成
	 * @param form
	 * @return AppAreaHead
	 * @throws SNMException
	 */
	protected AppAreaHead createApplicationPanelHead(BaseForm form) throws SNMException {
		SNMMgrLogger.printMethodStartDebugLevelLog(this.getClass().getName(),
				"createApplicationPanelHead", new Object[] { form });
		// No icon and no target title are passed, so the crumbs come only from the form's nodes
		// and the header title is the last display name.
		AppAreaHead appAreaHead = getApplicationPanelHead(form, null, null);
		SNMMgrLogger.printMethodEndDebugLevelLog(this.getClass().getName(),
				"createApplicationPanelHead", appAreaHead);
		return appAreaHead;
	}

	/**
	 * ロゴ情報取得
	 * @param baseUrl
	 * @return String[] ロゴ情報
	 */
	private String[] getLogoInfo(String baseUrl) {
		SNMMgrLogger.printMethodStartDebugLevelLog(this.getClass().getName(),
				"getLogoInfo", new Object[] { baseUrl });
		// Index 0 is the logo icon, 1 the application name image and 2 the decoration; e.g. base
		// "/img" gives "/img/img-menubar-logo.gif" at index 0.
		String[] logoImages = new String[3];

		String iconUrl = baseUrl + "/" + "img-menubar-logo.gif";
		String appNameUrl = baseUrl + "/" + "img-menubar-appname-dlog.gif";
		String decoUrl = baseUrl + "/" + "img-menubar-deco.gif";

		logoImages[0] = iconUrl;
		logoImages[1] = appNameUrl;
		logoImages[2] = decoUrl;

		SNMMgrLogger.printMethodEndDebugLevelLog(this.getClass().getName(),
				"getLogoInfo", logoImages);
		return logoImages;
	}

	/**
	 * 実際の処理を行うメソッド。こちらをoverrideして使用する。
	 * @param mapping
	 * @param form
	 * @param req
	 * @param res
	 * @param loc
	 * @return ActionForward
	 * @exception SNMException
	 */
	protected abstract ActionForward doAction(ActionMapping mapping, BaseForm form, HttpServletRequest req,
			HttpServletResponse res, Locale loc) throws SNMException;

	/**
	 * 画面タイプ取得
	 * @return boolean 画面がメイン画面であるかどうか
	 */
	protected abstract boolean isMainWindowFlg();

	/**
	 * タイトル取得
	 * @param subForm
	 * @param loc
	 * @return タイトル
	 * @throws SNMException
	 */
	protected abstract String getTitle(BaseForm subForm, Locale loc) throws SNMException;

	/**
	 * アクセス権をチェックする抽象メソッド。各アクションでoverride実装して使う
	 * @param subForm
	 * @exception SNMException
	 */
	protected abstract void checkPermission(BaseForm subForm) throws SNMException;

	/**
	 * パラメータをチェックする抽象メソッド。各アクションでoverride実装して使う
	 * @param req
	 * @param subForm
	 * @exception SNMException
	 */
	protected abstract void checkParam(HttpServletRequest req, BaseForm subForm) throws SNMException;

	/**
	 * エラー発生時の処理メソッド
	 * @param mapping
	 * @param form
	 * @param req
	 * @param res
	 * @param errorMsg
	 * @param errorId
	 * @param errorIconPath
	 * @return ActionForward
	 */
	protected ActionForward errorAction(ActionMapping mapping, ActionForm form, HttpServletRequest req,
			HttpServletResponse res, String errorMsg, String errorId, String errorIconPath) {
		SNMMgrLogger.printMethodStartDebugLevelLog(this.getClass().getName(), "errorAction", new Object[] { mapping, form,
				req, res, errorMsg, errorId });

		// The bean carries the localised message, id and icon path for the error view and is
		// stored under pageErrorBean.
		SNMPageErrorBean bean = new SNMPageErrorBean();
		bean.setPageErrorIconPath(errorIconPath);
		bean.setPageErrorID(errorId);
		bean.setPageErrorMsg(errorMsg);

		req.setAttribute(BEAN_PAGE_ERROR, bean);

		// performでSNM_BASE_FORMセットする　前に失敗した場合のためにここでもリクエストにセット
		if (req.getAttribute("SNM_Base_Form") == null) {
			// Here form is the raw ActionForm, so when the BaseForm cast itself failed, this
			// stores the uncast object.
			req.setAttribute("SNM_Base_Form", form);
		}

		// Subclasses can override getErrorForwardKey to send errors somewhere other than
		// pageError.
		ActionForward af = mapping.findForward(getErrorForwardKey());

		SNMMgrLogger.printMethodEndDebugLevelLog(this.getClass().getName(), "errorAction", af);
		return af;
	}

	/**
	 * 共通エラー画面遷移名を返す
	 * @return String 共通エラー画面遷移名
	 */
	protected String getErrorForwardKey() {
		// Default error destination used by errorAction.
		return FORWARD_PAGE_ERROR;
	}

	/**
	 * アプリケーション領域ヘッダBean取得
	 * @param subForm
	 * @param icon
	 * @param targetTitle
	 * @return AppAreaHead
	 * @throws SNMException
	 */
	protected AppAreaHead getApplicationPanelHead(BaseForm subForm, String icon, String targetTitle)
			throws SNMException {
		SNMMgrLogger.printMethodStartDebugLevelLog(this.getClass().getName(),
				"getApplicationPanelHead", new Object[] { subForm, icon, targetTitle });
		// Element j of nodeKey is paired with element j of displayName, so displayName must be at
		// least as long as nodeKey.
		String[] nodeKey = subForm.getHcmdsNodeKey();
		String[] displayName = subForm.getHcmdsDisplayName();
		// ノードなし あるいは hcmdsNodeKey、hcmdsDisplayNameのいずれかの配列が未設定の場合
		if (nodeKey == null || displayName == null || nodeKey.length == 0 || displayName.length == 0) {
			// No header at all when either array is null or empty, even if a target title was
			// given.
			return null;
		}
		// One extra slot is reserved at the end when a target title is given.
		int len = nodeKey.length;
		if (targetTitle != null) {
			len = len + 1;
		}

		// Example: nodeKey {a,b}, displayName {A,B}, targetTitle "T" gives crumbs a/A, b/B, then
		// ""/T, and the title "T"; with a null targetTitle there are two crumbs and the title "B".
		Crumb[] c = new Crumb[len];
		// パンくずリスト
		for (int j = 0; j < nodeKey.length; j++) {
			c[j] = new Crumb();
			c[j].setKey(nodeKey[j]);
			c[j].setText(displayName[j]);
		}

		if (targetTitle != null) {
			c[len - 1] = new Crumb();
			// The target-title crumb gets an empty key, unlike the node crumbs, which keep their
			// node keys.
			c[len - 1].setKey("");
			c[len - 1].setText(targetTitle);
		}

		CrumbTrail ct = new CrumbTrail();
		// The crumb trail calls this JavaScript handler name when a crumb is clicked.
		ct.setClickHandler(ONCLICK_CRUMBTRAIL);
		ct.setCrumbs(c);
		// The header title defaults to the display name of the last node and is replaced by the
		// target title when one is given.
		String title = displayName[nodeKey.length - 1];
		if (targetTitle != null) {
			title = targetTitle;
		}

		// The unit name is copied from the form onto the header unchanged.
		String unitName = subForm.getUnitName();

		AppAreaHead appHead = new AppAreaHead(title, ct);
		appHead.setUnitName(unitName);

		SNMMgrLogger.printMethodEndDebugLevelLog(this.getClass().getName(),
				"getApplicationPanelHead", appHead);
		return appHead;
	}

	/**
	 * Locale取得
	 * @param req HttpServletRequest
	 * @return Locale
	 */
	protected Locale getLocale(HttpServletRequest req) {
		SNMMgrLogger.printMethodStartDebugLevelLog(this.getClass().getName(),
				"getLocale", new Object[] { req });
		// Uses the same resolver as perform, so subclasses get the same locale that perform passes
		// to doAction.
		Locale loc = SNMLocaleResolver.getInstance().getLocale(req);
		SNMMgrLogger
				.printMethodEndDebugLevelLog(this.getClass().getName(),
						"getLocale", loc);
		return loc;
	}

	/**
	 * 入力エラーBeanの取得
	 * @param req
	 * @return 入力エラーBean
	 */
	protected List getInputErrorBean(HttpServletRequest req) {
		SNMMgrLogger.printMethodStartDebugLevelLog(this.getClass().getName(),
				"getInputErrorBean", new Object[] { req });
		// Returns null when no input-error list was stored in this request; a non-List attribute
		// would fail the cast.
		List messages = (List) req.getAttribute(BEAN_INPUT_ERROR);
		SNMMgrLogger.printMethodEndDebugLevelLog(this.getClass().getName(),
				"getInputErrorBean", messages);
		return messages;
	}

	/**
	 * 入力エラーBeanのセット
	 * @param req
	 * @param messages
	 */
	protected void setInputErrorBean(HttpServletRequest req, List messages) {
		SNMMgrLogger.printMethodStartDebugLevelLog(this.getClass().getName(),
				"getInputErrorBean", new Object[] { req, messages });
		// The list is shared through the request attribute inputErrorBean, which getInputErrorBean
		// reads back.
		req.setAttribute(BEAN_INPUT_ERROR, messages);
		SNMMgrLogger.printMethodEndDebugLevelLog(this.getClass().getName(),
				"getInputErrorBean", void.class);
	}

	/**
	 * ターゲット名の取得(共通部品使用向け)<br>
	 * 対象リソース＆オブジェクトの対象名表示<br>
	 * 名称をカンマ「,」で連結した文字列を作成、<br>
	 * 最初の 6 件までを「, 」で区切って表示し、対象名が 6 件を超える場合は省略記号（「...」）を追加する。<br>
	 * targetNamesがnullの場合は空文字を返す。
	 * @param targetNames
	 * @return String 連結したターゲット名
	 */
	protected String getTargetTitle(String[] targetNames) {
		SNMMgrLogger.printMethodStartDebugLevelLog(this.getClass().getName(),
				"getTargetTitle", new Object[] { targetNames });
		// An empty result is returned for null input, and also for an empty array, because the
		// loop never runs.
		String target = "";
		if (null == targetNames) {
			SNMMgrLogger.printMethodEndDebugLevelLog(this.getClass().getName(),
					"getTargetTitle", target);
			return target;
		}
		// At most six names are joined with ", "; e.g. seven names a to g give "a, b, c, d, e,
		// f...".
		for (int i = 0; i < targetNames.length && i < 6; i++) {
			if (0 != i) {
				target += ", ";
			}
			target += targetNames[i];
		}
		// The ellipsis is appended only when more than six names were given, straight after the
		// sixth name without a separator.
		if (targetNames.length > 6) {
			target += "...";
		}
		SNMMgrLogger.printMethodEndDebugLevelLog(this.getClass().getName(),
				"getTargetTitle", target);
		return target;
	}

	/**
	 * ターゲットのソートを行う（共通部品使用向け）
	 * @param targetNames
	 * @return String 　昇順でソートした対象名配列
	 */
	protected String[] sortTargetData(String[] targetNames) {
		SNMMgrLogger.printMethodStartDebugLevelLog(this.getClass().getName(),
				"sortTargetData", new Object[] { targetNames });
		String[] ret = null;
		if (targetNames == null) {
			SNMMgrLogger.printMethodEndDebugLevelLog(this.getClass().getName(),
					"sortTargetData", ret);
			return ret;
		}
		// Arrays.asList is backed by the given array, so the sort below also reorders the caller's
		// array in place.
		List list = Arrays.asList(targetNames);
		// 昇順にソート
		Collections.sort(list, new Comparator() {
			public int compare(Object o1, Object o2) {
				// The order is whatever StringTools.compareString defines; a null element is
				// passed to it as is.
				return StringTools.compareString((String) o1, (String) o2);
			}

			public boolean equals(Object obj) {
				return super.equals(obj);
			}
		});
		// The returned array is a new copy holding the sorted names.
		ret = (String[]) list.toArray(new String[list.size()]);
		SNMMgrLogger.printMethodEndDebugLevelLog(this.getClass().getName(),
				"sortTargetData", ret);
		return ret;
	}

	/**
	 * Memory使用状況のログ出力
	 *
	 * @param addLog 追加ログメッセージ
	 */
	public void putLogMemoryInfo(String addLog) {
		// Byte counts are divided by 1024 with integer division, e.g. 2,000,000 bytes logs as
		// 1953KB.
		long miByte = 1024;
		long totalMemory = Runtime.getRuntime().totalMemory();
		long freeMemory = Runtime.getRuntime().freeMemory();
		String logMessage = "Memory" + this.getClass().getName() + addLog + ": total=" + totalMemory / miByte + "KB, "
				+ "free=" + freeMemory / miByte + "KB, use=" + (totalMemory - freeMemory) / miByte + "KB.";
		// Written to standard output, not through SNMMgrLogger.
		System.out.println(logMessage);
	}

	/**
	 * アップロードファイルのサイズチェック
	 * @param req
	 * @param subForm
	 * @throws SNMException
	 */
	protected void checkUploadFileSize(HttpServletRequest req, BaseForm subForm) throws SNMException {
		String mn = this.getClass().getName();
		SNMMgrLogger.printMethodStartDebugLevelLog(mn, "checkUploadFileSize()",
				new Object[] { req });
		// Reads the flag that Struts multipart handling stores under this key when an upload is
		// over the size limit; if the attribute is missing, the check passes.
		Boolean maxUploadError = (Boolean) req.getAttribute("org.apache.struts.upload.MaxLengthExceeded");
		if (maxUploadError != null && maxUploadError.booleanValue()) {
			// The model name and CSS are filled in before throwing, because the error path
			// forwards with this same form.
			subForm.setHcmdsModelName(SNMMessageUtil.getLabel("Explorer.MenuItem.Subsystems",
					getLocale(req)));
			subForm.setHcmdsCss(SNMMessageUtil.getLabel("cssUrlBase", getLocale(req)));
			// ファイルサイズオーバー
			throw new SNMException("DMEG000009");
		}
		SNMMgrLogger.printMethodEndDebugLevelLog(mn, "checkUploadFileSize()",
				void.class);
	}

	/**
	 * ログイン状況チェック
	 * @param request
	 * @param fm
	 * @throws SNMException
	 */
	public void checkHSSOSession(HttpServletRequest request, BaseForm fm) throws SNMException {
		SNMMgrLogger.printMethodStartDebugLevelLog(this.getClass().getName(), "checkHSSOSession", new Object[] {
			request, fm });
		// A null token means the user has not logged in; a non-null token is verified against the
		// session and client model.
		String token = fm.getHssoToken();
		if (null != token) {
			// TOKEN存在する場合、整合性をチェックする
			ClientManager cm = ClientController.getInstance().getClientManager();
			try {
				// 1．HSSOセッションチェック
				cm.checkHSSOSession(token);
				// A missing client model is not an error here; only a found model gets its last
				// access time updated.
				ClientModel cm1 = cm.getClientModel(token);
				// 2．SNMセッションチェック：正常とき、LastAccessTime更新する
				if (null != cm1) {
					cm1.updateLastAccessTime();
				}
			} catch (SNMException e) {
				// クライアントモデル削除する
				cm.removeClientModel(token);
				throw e;
			}
		} else {
			// TOKEN が存在しないとき、ロギングアクション　かどうかを判断：Yes、正常にする
			if (isMenuAction()) {
				// Nothing Do
			} else {
				// No、ログインしていなかったため、エラーログインからログインからをやり直してください。
				// 初期画面に戻る
				checkUploadFileSize(request, fm);
				// Reached only when the upload check passed, so an oversize upload reports
				// DMEG000009 instead of this login error.
				throw new SNMException("DMEG80000A");
			}
		}
		SNMMgrLogger.printMethodEndDebugLevelLog(this.getClass().getName(), "checkHSSOSession", void.class);
	}

	/**
	 * ロギングアクションか
	 * @return ロギングアクションか
	 */
	protected boolean isMenuAction() {
		SNMMgrLogger.printMethodStartDebugLevelLog(this.getClass().getName(), "isMenuAction", new Object[] {});
		SNMMgrLogger.printMethodEndDebugLevelLog(this.getClass().getName(), "isMenuAction", new Boolean(false));
		// Default for all actions; only a subclass returning true lets requests without a token
		// through.
		return false;
	}
}
