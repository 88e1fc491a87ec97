package jp.co.elbelio.rsd.snm.view.settings.action;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import jp.co.elbelio.rsd.snm.bean.SNMInputErrorBean;
import jp.co.elbelio.rsd.snm.common.SNMException;
import jp.co.elbelio.rsd.snm.common.SNMMessageUtil;
import jp.co.elbelio.rsd.snm.common.SNMMgrLogger;
import jp.co.elbelio.rsd.snm.view.common.action.BaseAction;
import jp.co.elbelio.rsd.snm.view.common.form.BaseForm;
import jp.co.elbelio.rsd.snm.view.settings.UpdateMicroprogramActionUtility;
import jp.co.elbelio.rsd.snm.view.settings.form.ShowUpdateMicroprogramConfirmDialogForm;
import jp.co.elbelio.str.diskarray.StringTools;

import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * <p>
 * 処理概要 ： マイクロプログラム更新(インポート)ダイアログ(確認画面)の表示を行います。
 * </p>
 *
 */
public class ShowUpdateMicroprogramConfirmDialogAction extends BaseAction {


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

	/** ラベルキー(マイクロイベントファイルパス) */
	private static final String KEY_FILE_PATH	= "UpdateMicroprogramDialog.label.partition.UpdateFilePath";

	/** ラベルキー(インターバル) */
	private static final String KEY_INTERVAL	= "UpdateMicroprogramDialog.label.partition.interval";

	/** デバッグ用サイン */
	private static final String DEBUG_SIGN		= "-<*>-";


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
		// checkParam reports input errors through setInputErrorBean. doAction reads them back to
		// choose between the confirmation screen and a redraw of the input screen.
		SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NM, "doAction()", new Object[] { mapping, form, request, response, locale });

		// ////////////////////////////////////////////
		// 結果情報(forward)
		// ////////////////////////////////////////////
		// 正常戻り
		String resultForward = "success";

		ShowUpdateMicroprogramConfirmDialogForm localForm;
		// The cast holds only while this action is mapped to a
		// ShowUpdateMicroprogramConfirmDialogForm.
		localForm = (ShowUpdateMicroprogramConfirmDialogForm) form;

		// 正常処理時
		if (getInputErrorBean(request) == null) {
			// A null error bean means checkParam found no errors, since checkParam stores one only
			// when its error list is non-empty.
			resultForward = doNormalAction(mapping, localForm, request, response, locale);
		// 異常処理時
		} else {
			// On errors the input screen is rebuilt through the same utility the input dialog
			// action uses.
			resultForward = doErrorBackAction(mapping, localForm, request, response, locale);
		}

		ActionForward actionForward;
		// resultForward is either "success" or "redraw", and both names must exist in the mapping.
		actionForward = mapping.findForward(resultForward);

		SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM, "doAction()", actionForward);
		return actionForward;
	}


	/**
	 * <p>
	 * 処理概要 ： 正常処理用メソッドです
	 * </p>
	 *
	 * <p>
	 * 事前条件 : なし
	 * </p>
	 *
	 * @param mapping ActionMapping
	 * @param form ShowUpdateMicroprogramConfirmDialogForm
	 * @param request HttpServletRequest
	 * @param response HttpServletResponse
	 * @param locale Locale
	 *
	 * @return 処理結果を示すForwardの名前
	 *
	 * @throws SNMException 処理中例外発生時にthrow
	 *
	 */
	public String doNormalAction(ActionMapping mapping,ShowUpdateMicroprogramConfirmDialogForm form,
			HttpServletRequest request,HttpServletResponse response,
			Locale locale) throws SNMException {
		SNMMgrLogger. printMethodStartMsgLevelLog(CLASS_NM, "doNormalAction()", new Object[]{mapping,form,request,response,locale});

		// Builds the confirmation screen from the form together with the update options chosen on
		// the input screen.
		UpdateMicroprogramActionUtility.doActionUpdateMicroprogramConfirmNomal(mapping,form,request,response,locale,form.getUpdateOptions());

		String resultForward = "success";
		SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM, "doNormalAction()", resultForward);
		return resultForward;
	}


	/**
	 * <p>
	 * 処理概要 ： 異常戻り用メソッドです
	 * </p>
	 *
	 * <p>
	 * 事前条件 : なし
	 * </p>
	 *
	 * @param mapping ActionMapping
	 * @param form ShowUpdateMicroprogramConfirmDialogForm
	 * @param request HttpServletRequest
	 * @param response HttpServletResponse
	 * @param locale Locale
	 *
	 * @return 処理結果を示すForwardの名前
	 *
	 * @throws SNMException 処理中例外発生時にthrow
	 *
	 */
	public String doErrorBackAction(ActionMapping mapping,ShowUpdateMicroprogramConfirmDialogForm form,
			HttpServletRequest request,HttpServletResponse response,
			Locale locale) throws SNMException {
		SNMMgrLogger. printMethodStartMsgLevelLog(CLASS_NM, "doErrorBackAction()", new Object[]{mapping,form,request,response,locale});

		// 入力画面との共通再描画処理
		UpdateMicroprogramActionUtility.doActionUpdateMicroprogramInput(mapping,form,request,response,locale);

		// The error path reshows the input dialog instead of moving on to confirmation.
		String resultForward = "redraw";
		SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM, "doErrorBackAction()", resultForward);
		return resultForward;
	}


	/**
	 * <p>
	 * 処理概要 ： パラメータ操作、パラメータのチェック処理に関わる処理を行います。
	 * </p>
	 *
	 * <p>
	 * 事前条件 : なし
	 * </p>
	 *
	 * @param request HttpServletRequest
	 * @param form BaseForm
	 *
	 * @throws SNMException 処理中例外発生時にthrow
	 *
	 */
	protected void checkParam(HttpServletRequest request, BaseForm form) throws SNMException {
		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "checkParam()", new Object[] { request, form });

		ShowUpdateMicroprogramConfirmDialogForm actionForm;
		actionForm = (ShowUpdateMicroprogramConfirmDialogForm)form;

		// 事前Getチェック
		SNMMgrLogger.printTraceLog(CLASS_NM, "checkParam()", DEBUG_SIGN + "ShowUpdateMicroprogramConfirmDialogForm",SNMMgrLogger.DEBUG);
		// getImportFile() may be null, so it is checked before getFileName() is read for the
		// trace.
		if(actionForm.getImportFile( ) != null) {
			SNMMgrLogger.printTraceLog(CLASS_NM, "checkParam()", DEBUG_SIGN + "    #getImportFile().getFileName()["	+ actionForm.getImportFile().getFileName()	+ "]",SNMMgrLogger.DEBUG);
		} else {
			SNMMgrLogger.printTraceLog(CLASS_NM, "checkParam()", DEBUG_SIGN + "    #getImportFile().getFileName()[null]",SNMMgrLogger.DEBUG);
		}
		// Every dump line uses trace level 30. These lines only log and change nothing.
		SNMMgrLogger.printTraceLog(CLASS_NM,	"checkParam()", DEBUG_SIGN + "    #getUpdateOptions()[" + actionForm.getUpdateOptions()	+ "]",SNMMgrLogger.DEBUG);
		SNMMgrLogger.printTraceLog(CLASS_NM,	"checkParam()", DEBUG_SIGN + "    #isBusyOption()[" + actionForm.isBusyOption()	+ "]",SNMMgrLogger.DEBUG);
		SNMMgrLogger.printTraceLog(CLASS_NM,	"checkParam()", DEBUG_SIGN + "    #isCheckRevision()[" + actionForm.isCheckRevision()	+ "]",SNMMgrLogger.DEBUG);
		SNMMgrLogger.printTraceLog(CLASS_NM,	"checkParam()", DEBUG_SIGN + "    #getInterval()[" +actionForm.getIntervalSecond()	+ "]",SNMMgrLogger.DEBUG);
		SNMMgrLogger.printTraceLog(CLASS_NM,	"checkParam()", DEBUG_SIGN + "    #isMaintenance()[" + actionForm.isMaintenance()	+ "]",SNMMgrLogger.DEBUG);


		// エラー格納用List
		List<SNMInputErrorBean> beanList  = new ArrayList<SNMInputErrorBean>();

		// 画面入力チェック
		// 置換のみ選択時はマイクロインポート用のチェックはしない
		if(!UpdateMicroprogramActionUtility.isReplaseOnly(actionForm.getUpdateOptions())){
			// マイクロインポートファイルパスの入力チェック
			if (actionForm.getImportFile( ) == null) {
				// A missing file and an empty file name raise the same message against the
				// file-path label.
				beanList.add(new SNMInputErrorBean(getLocale(request), "DMEG800006", null, KEY_FILE_PATH));
			} else {
				if(actionForm.getImportFile().getFileName().length() == 0){
					beanList.add(new SNMInputErrorBean(getLocale(request), "DMEG800006", null, KEY_FILE_PATH));
				}
			}

			// インターバル時間取得
			int num = StringTools.convertStringToUIntValue(actionForm.getIntervalSecond());

			// 入力時間が範囲外の場合入力エラー
			if(	num < UpdateMicroprogramActionUtility.getMinLimitIntervalSecond(actionForm) || num > UpdateMicroprogramActionUtility.getMaxLimitIntervalSecond(actionForm)) {
				// The limits depend on the form, and both ends are inclusive. With limits 30 and
				// 600, the values 30 and 600 pass, while 29 and 601 fail.
				beanList.add(new SNMInputErrorBean(getLocale(request), "DMEG400000", null, KEY_INTERVAL));
			}
		}

		// チェック後処理
		if (beanList.isEmpty() == false) {
			// 入力エラー発生時はマイクロインポートで保存したテンポラリファイル削除
			if (actionForm.getImportFile( ) != null) {
				// Any input error discards the uploaded temporary file, so a retry has to upload
				// again. With replace-only selected no check runs, the list stays empty and the
				// file is kept. The error bean is set only on this branch, so doAction sees null
				// when every check passed.
				actionForm.getImportFile().destroy();
			}

			// 入力エラー情報設定
			setInputErrorBean(request, beanList);
		}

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
		// Only logs; no permission is checked for this dialog.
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
	 * @return ウィンドタイトル
	 *
	 * @throws SNMException 処理中例外発生時にthrow
	 *
	 */
	protected String getTitle(BaseForm form, Locale locale) throws SNMException {
		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "getTitle()", new Object[] { form });

		// Uses the same title key as the input dialog, so both steps show one title.
		String title = SNMMessageUtil.getLabel(TITLE_KEY, locale);

		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "getTitle()"	,	title);
		return title;
	}

	/**
	 * <p>
	 * 概要 : メインウィンドウに開くか否かを決定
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
	 * @return 【現在値】false
	 *
	 */
	protected boolean isMainWindowFlg() {
		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "isMainWindowFlg()", null);

		// Boolean.FALSE is unboxed to false on return, so this dialog opens as a popup.
		Boolean mainWindowFlg = Boolean.FALSE;

		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "isMainWindowFlg()", mainWindowFlg);
		return mainWindowFlg;
	}

	}
