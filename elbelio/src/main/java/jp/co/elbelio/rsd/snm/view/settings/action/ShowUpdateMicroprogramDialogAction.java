package jp.co.elbelio.rsd.snm.view.settings.action;

import java.util.Locale;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import jp.co.elbelio.rsd.snm.common.SNMException;
import jp.co.elbelio.rsd.snm.common.SNMMessageUtil;
import jp.co.elbelio.rsd.snm.common.SNMMgrLogger;
import jp.co.elbelio.rsd.snm.view.common.action.BaseAction;
import jp.co.elbelio.rsd.snm.view.common.form.BaseForm;
import jp.co.elbelio.rsd.snm.view.settings.UpdateMicroprogramActionUtility;

import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * <p>
 * 処理概要 ： マイクロプログラム更新(インポート)ダイアログ(入力画面)の表示を行います。
 * </p>
 *
 */
public class ShowUpdateMicroprogramDialogAction extends BaseAction {


	//---------------------------------------------------------------
	//概要 ： 定数定義
	//---------------------------------------------------------------
	/** 本クラス名用定数 */
	private final String CLASS_NM = this.getClass().getName();

	//---------------------------------------------------------------
	//概要 ： 定数定義
	//---------------------------------------------------------------
	/** ダイアログタイトル用キー */
	private static final String TITLE_KEY = "UpdateMicroprogramDialog.title";


	/**
	 * <p>
	 * 処理概要 ： Actionクラスでの共通処理を行います
	 * </p>
	 *
	 * <p>
	 * 事前条件 : なし
	 * </p>
	 *
	 * @param mapping ActionMapping
	 * @param form BaseForm
	 * @param request HttpServletRequest
	 * @param response HttpServletResponse
	 * @param locale Locale
	 *
	 * @return ActionForward
	 *
	 * @throws SNMException 処理中例外発生時にthrow
	 *
	 */
	protected ActionForward doAction(ActionMapping mapping, BaseForm form, HttpServletRequest request, HttpServletResponse response, Locale locale) throws SNMException {
		// Always forwards "success"; nothing is validated or branched on here. The input dialog is
		// built by the same utility the confirm dialog's error path calls, so a change there
		// affects both screens.
		SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NM, "doAction()", new Object[] { mapping, form, request, response, locale });

		// ////////////////////////////////////////////
		// 結果情報(forward)
		// ////////////////////////////////////////////
		// 正常戻り
		String resultForward = "success";

		//入力画面処理
		UpdateMicroprogramActionUtility.doActionUpdateMicroprogramInput(mapping,form,request,response,locale);

		ActionForward actionForward;
		actionForward = mapping.findForward(resultForward);

		SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM, "doAction()", actionForward);
		return actionForward;
	}


	/**
	 * <p>
	 * 処理概要 ： パラメータ操作、パラメータのチェック処理に関わる処理を行います。
	 * </p>
	 * <p>
	 * 本ActionClassではこのメソッドを使用する必要はありません。
	 * </p>
	 *
	 * <p>
	 * 事前条件 : なし
	 * </p>
	 *
	 * @param request HttpServletRequest
	 * @param form BaseForm
	 *
	 * @throws SNMException 処理実行時異常
	 *
	 */
	protected void checkParam(HttpServletRequest request, BaseForm form) throws SNMException {
		// Nothing is checked on the input screen. The file and interval are validated in
		// ShowUpdateMicroprogramConfirmDialogAction.checkParam.
		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "checkParam()", new Object[] { request, form });

		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "checkParam()"	,	void.class);

	}


	/**
	 * <p>
	 * 概要 : 当該Actionの処理実行可能権限を持つか否かを判定します
	 * </p>
	 *
	 * <p>
	 * 事前条件 : なし
	 * </p>
	 *
	 * @param form BaseForm
	 *
	 * @throws SNMException 処理中例外発生時にthrow
	 *
	 */
	protected void checkPermission(BaseForm form) throws SNMException {
		// Only logs; no permission is checked.
		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "checkPermission()", new Object[] { form });

		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "checkPermission()"	,	void.class);

	}


	/**
	 * <p>
	 * 処理概要 ： ウィンドウのタイトルを取得します
	 * </p>
	 *
	 * <p>
	 * 事前条件 : なし
	 * </p>
	 *
	 * @param form BaseForm
	 * @param locale Locale
	 *
	 * @return ウィンドウタイトル
	 *
	 * @throws SNMException 処理中例外発生時にthrow
	 *
	 */
	protected String getTitle(BaseForm form, Locale locale) throws SNMException {
		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "getTitle()", new Object[] { form });

		// Shares its title key with the confirm dialog.
		String title = SNMMessageUtil.getLabel(TITLE_KEY, locale);

		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "getTitle()"	,	title);
		return title;
	}


	/**
	 * <p>
	 * 概要 : ウィンドウの表示ウィンドウを設定します
	 * </p>
	 *
	 * <p>
	 * 本ActionClassではポップアップ画面として開きます
	 * </p>
	 *
	 * <p>
	 * 事前条件 : なし
	 * </p>
	 *
	 * @return 【既定】false
	 *
	 */
	protected boolean isMainWindowFlg() {
		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "isMainWindowFlg()", null);

		// Opens as a popup; Boolean.FALSE is unboxed to false on return.
		Boolean mainWindowFlg = Boolean.FALSE;

		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "isMainWindowFlg()", mainWindowFlg);
		return mainWindowFlg;
	}

	}
