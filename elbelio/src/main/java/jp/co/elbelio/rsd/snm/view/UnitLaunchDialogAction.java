/*
 * Validates and serves a request that opens a launch dialog for a named unit, connecting to an RMI
 * server and handing the page the parameters it needs to start. The framework base class calls
 * checkParam and doAction as hook methods; checkParam runs the checks and doAction does the work.
 * Both read the unit name from UnitLaunchDialogForm. Both choose a port from the request scheme
 * through SNMRMIServerProperties. Validation rejects a mismatched scheme/port setup and a launch
 * type that does not fit the unit's DF type. doAction then connects, registers a generated launch
 * user id, and stores the launch bean and browser title as request attributes for the forwarded
 * page.
 */
package jp.co.elbelio.rsd.snm.view;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.Locale;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import jp.co.elbelio.rsd.snm.common.DisplayNameUtility;
import jp.co.elbelio.rsd.snm.common.SNMException;
import jp.co.elbelio.rsd.snm.common.SNMMessageUtil;
import jp.co.elbelio.rsd.snm.common.SNMMgrLogger;
import jp.co.elbelio.rsd.snm.common.SNMRMIServerProperties;
import jp.co.elbelio.rsd.snm.controller.CommonController;
import jp.co.elbelio.rsd.snm.controller.RMIAppletController;
import jp.co.elbelio.rsd.snm.controller.SubsystemController;
import jp.co.elbelio.rsd.snm.model.SubsystemParamModel;
import jp.co.elbelio.rsd.snm.view.common.action.ProcedureAction;
import jp.co.elbelio.rsd.snm.view.common.form.BaseForm;
import jp.co.elbelio.str.diskarray.StringTools;

import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * Unit選択画面表示Actionクラスです。
 */
public class UnitLaunchDialogAction extends ProcedureAction {
	/**
	 * クラス名です。
	 */
	private final String CLASS_NAME = this.getClass().getName();

	/**
	 * 設定画面パラメータBeanのキーです。
	 */
	protected static final String BEAN_LAUNCH_PARAM = "launchParamBean";

	/**
	 * タイトル文字列のキーです。
	 */
	private static final String TITLE_KEY = "UnitLaunchDialog.title";

	/**
	 * ダイアログタイトル（製品名）のキーです。
	 */
	private static final String DIALOG_TITLE_KEY = "StorageNavigatorModular.Product.name";

	/**
	 * ブラウザのタイトル用attributeKeyです。
	 */
	private static final String ATTRIBUTE_KEY_BROWSER_TITLE = "browserTitle";

	/**
	 * メインウィンドウ表示形態のキーです。
	 */
	private static final boolean MAIN_WINDOW = false;

	/**
	 * 権限チェックを行います。
	 *
	 * @param form Formクラスです。
	 */
	@Override
	protected void checkPermission(BaseForm form) {
		// デバッグログ出力開始
		Object[] logArgs = { form };
		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NAME, "checkPermission", logArgs);
		
		// ここでは権限チェックを行わない。

		// デバッグログ出力終了
		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NAME, "checkPermission", void.class);
		return;
	}

	/**
	 * パラメータのチェックを行います。<br>
	 * Subsystem起動の場合、webサーバのプロトコルとRMIServerのポート設定に矛盾が無いかを確認し、
	 * サポート対象のアレイかを判定します。<br>
	 * 起動種別とアレイ種別が合わない場合はエラーとします。<br>
	 *
	 * @param request HttpServletRequestオブジェクト
	 * @param form フォームオブジェクト
	 * @throws SNMException パラメータが不正な場合。
	 */
	@Override
	protected void checkParam(HttpServletRequest request, BaseForm form) throws SNMException {
		// デバッグログ出力開始
		Object[] logArgs = { form, request };
		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NAME, "checkParam", logArgs);

		// フォーム設定
		UnitLaunchDialogForm unitLaunchDialogForm = (UnitLaunchDialogForm) form;

		// Subsystem取得
		String launchUnitName = unitLaunchDialogForm.getLaunchUnitName();
		// Looks up the unit's parameter model by the name submitted in the form; the DF type read
		// from it decides which launch kind is allowed below.
		SubsystemParamModel subsystemparamModel = CommonController.getInstance().getCommonModel().getSubsystemparamModel(
				launchUnitName);
		int dfType = subsystemparamModel.getSubsystemParam().getDFType();

		// Subsystem launches also require a consistent port setup and a supported array, and the
		// DF type must be below 5. Unit launches require a DF type of 5 or more.
		if (unitLaunchDialogForm.isSubsystemsLaunch()) {
			checkPortNo(request);

			// サポートしているSubsystem化を判定します。
			if (!subsystemparamModel.isSupportedArray()) {
				// サポート対象外のアレイの場合はエラーとします。
				SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NAME, "checkParam", void.class);
				// The end log is written here because the throw leaves the method before the
				// normal end log.
				throw new SNMException("DMEG100044");
			}

			// Subsystem化
			if (dfType >= 5) {
				throw new SNMException("DMEG000007");
			}
		} else {
			// Unit化
			if (dfType < 5) {
				throw new SNMException("DMEG000016");
			}
		}

		// デバッグログ出力終了
		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NAME, "checkParam", void.class);

		return;
	}

	/**
	 * このクラスの業務処理を行います。<br>
	 * （本処理で完結する内部処理）
	 *
	 * @param actionMapping Actionに設定されたActionMappingオブジェクト。
	 * @param baseForm Formに設定されたFormBeanオブジェクト。
	 * @param request HTTPリクエスト情報。
	 * @param response HTTPレスポンス情報。
	 * @param locale ロケール。
	 * @return ActionForward
	 * @throws SNMException アプリケーションで例外が発生した場合。
	 */
	@Override
	protected ActionForward doAction(ActionMapping actionMapping, BaseForm baseForm, HttpServletRequest request,
			HttpServletResponse response, Locale locale) throws SNMException {
		// DebugLog
		Object[] args = { actionMapping, baseForm, request, response, locale };
		SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NAME, "doAction", args);

		// フォーム設定
		UnitLaunchDialogForm unitLaunchDialogForm = (UnitLaunchDialogForm) baseForm;
		String hssoToken = unitLaunchDialogForm.getHssoToken();
		String launchUnitName = unitLaunchDialogForm.getLaunchUnitName();

		// RMIAppletController取得
		SubsystemController controller = SubsystemController.getInstance();
		// The applet controller is obtained for this token and unit without a login step, using
		// the request locale.
		RMIAppletController appletController = controller.getSubsystemModelPureNotLogin(hssoToken, launchUnitName)
				.getRMIAppletController(locale);

		// RMIServerに接続する。
		int connectPortNo = getConnectPortNo(request);
		try {
			appletController.connectRMIServer(connectPortNo);
		} catch (SNMException e) {
			throw e;
		}

		// 起動ユーザID(IPアドレスの16進表記+現在時刻ミリ秒の下12桁)を生成
		byte[] ipAddress;
		try {
			// The user id is built from the local host's address, not the client's. An IPv4
			// address gives 4 bytes and an IPv6 address 16.
			ipAddress = InetAddress.getLocalHost().getAddress();
		} catch (UnknownHostException e1) {
			e1.printStackTrace();
			throw new SNMException(e1);
		}
		String userId = "";
		for (int i = 0; i < ipAddress.length; i++) {
			// Masking with 0xFF turns a negative byte such as -64 into 192 before hex conversion,
			// so no sign extension leaks into the id.
			userId += StringTools.toHexString(ipAddress[i] & 0xFF, 2);
		}
		String tmp = Long.toString(System.currentTimeMillis());
		// Keeps only the last 12 digits of the millisecond clock; for example "1234567890123"
		// becomes "234567890123". The string must have at least 12 characters or substring throws.
		userId += tmp.substring(tmp.length() - 12, tmp.length());

		// ログインユーザ情報を登録。
		try {
			// Registration happens after the connection succeeds, and the same user id is then
			// passed to getLaunchParamBean, so the page's launch parameters match the registered
			// user.
			appletController.registerLaunchUser(userId, unitLaunchDialogForm.getClientModel());
		} catch (SNMException e) {
			throw e;
		}

		// リクエストに起動パラメータを設定する。
		request.setAttribute(BEAN_LAUNCH_PARAM, appletController.getLaunchParamBean(hssoToken, userId));

		request.setAttribute(ATTRIBUTE_KEY_BROWSER_TITLE, getBrowserTitle(locale));
		// The result is the mapping's "success" forward; the request attributes set above are what
		// that page reads.
		ActionForward result = actionMapping.findForward("success");

		// DebugLog
		SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NAME, "doAction", result);

		return result;
	}

	/**
	 * タイトルを取得します。
	 *
	 * @param baseForm Formに設定されたFormBeanオブジェクト。
	 * @param locale ロケール
	 * @return 画面のタイトル文字。
	 */
	@Override
	protected String getTitle(BaseForm baseForm, Locale locale) {
		// デバッグログ出力開始
		Object[] logArgs = { baseForm, locale };
		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NAME, "getTitle", logArgs);

		// 表題を取得する。
		String result = SNMMessageUtil.getLabel(TITLE_KEY, locale);

		// デバッグログ出力終了
		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NAME, "getTitle", result);

		return result;
	}

	/**
	 * メインウィンドウで表示されるかが決まります。
	 *
	 * @return メインウィンドウで表示される。
	 */
	@Override
	protected boolean isMainWindowFlg() {
		// デバッグログ出力開始
		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NAME, "isMainWindowFlg", new Object[] {});

		// メインウィンドウ表示形態を取得する。
		boolean result = MAIN_WINDOW;

		// デバッグログ出力終了
		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NAME, "isMainWindowFlg", Boolean.toString(result));

		// Always false, so this dialog is never shown as the main window.
		return result;
	}

	/**
	 * ブラウザのタイトルを取得します。
	 *
	 * @param locale ロケール
	 * @return ブラウザのタイトル
	 */
	private String getBrowserTitle(Locale locale) {
		// DebugLog
		Object[] args = { locale };
		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NAME, "getBrowserTitle()", args);

		// タイトルを取得する。
		String result = DisplayNameUtility.getInstance().getTitle();
		// A null or zero-length title falls back to the product name label in the given locale.
		if (null == result || 0 >= result.length()) {
			// タイトルが空の場合、デフォルトで取得する。
			result = SNMMessageUtil.getLabel(DIALOG_TITLE_KEY, locale);
		}

		// DebugLog
		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NAME, "getBrowserTitle()", result);

		return result;
	}

	/**
	 * 要求元プロトコルに応じたポート番号を取得します。<br>
	 *
	 * @param request HttpServletRequestオブジェクトです。
	 * @return ポート番号です。
	 */
	private int getConnectPortNo(HttpServletRequest request) {
		// DebugLog
		Object[] args = { request };
		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NAME, "getConnectPortNo()", args);

		// 要求元プロトコルによりポート番号を決定する。
		int result = -1;

		String protoco = request.getScheme();
		// The scheme is compared case-insensitively, so "HTTP" and "http" both select the normal
		// port.
		if (protoco.toLowerCase().equals("http")) {
			// 要求元プロトコルがHTTPの場合
			result = SNMRMIServerProperties.getPortNoNormal();
		} else 	if (protoco.toLowerCase().equals("https")) {
			// 要求元プロトコルがHTTPSの場合
			result = SNMRMIServerProperties.getPortNoSecure();
		}

		// DebugLog
		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NAME, "getConnectPortNo()", result);

		return result;
	}

	/**
	 * 要求元プロトコルに応じたポート番号が設定されているかを確認します。<br>
	 *
	 * @param request HttpServletRequestオブジェクトです。
	 * @throws SNMException 要求元プロトコルでRMIServerに接続できない場合
	 */
	private void checkPortNo(HttpServletRequest request) throws SNMException {
		// DebugLog
		Object[] args = { request };
		// Reads both configured ports, where -1 marks a port as not set. It fails only when the
		// requesting protocol's port is unset while the other one is set.
		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NAME, "getConnectPortNo()", args);

		String errMsgId = null;

		String protoco = request.getScheme();
		int httpPort = SNMRMIServerProperties.getPortNoNormal();
		int httpsPort = SNMRMIServerProperties.getPortNoSecure();
		if (protoco.toLowerCase().equals("http")) {
			// 要求元プロトコルがHTTPの場合、https通信可能だがhttpのPortNoが無い場合はエラーとする。
			if (-1 == httpPort && -1 != httpsPort) {
				errMsgId = "DMEG800011";
			}
		} else if (protoco.toLowerCase().equals("https")) {
			// 要求元プロトコルがHTTPSの場合、http通信可能だがhttpsのPortNoが無い場合はエラーとする。
			if (-1 != httpPort && -1 == httpsPort) {
				errMsgId = "DMEG800012";
			}
		}

		// A scheme other than http or https leaves errMsgId null and passes.
		if (null != errMsgId) {
			throw new SNMException(errMsgId);
		}

		// DebugLog
		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NAME, "getConnectPortNo()", void.class);
	}
}
