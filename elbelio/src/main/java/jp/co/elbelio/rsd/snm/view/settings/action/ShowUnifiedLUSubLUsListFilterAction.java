package jp.co.elbelio.rsd.snm.view.settings.action;

import java.util.Locale;

import jp.co.elbelio.rsd.snm.common.SNMMessageUtil;
import jp.co.elbelio.rsd.snm.common.SNMMgrLogger;
import jp.co.elbelio.rsd.snm.view.common.action.AbstractFilterDialogAction;
import jp.co.elbelio.rsd.snm.view.common.form.BaseForm;
import jp.co.elbelio.rsd.snm.view.settings.form.ShowUnifiedLUForm;

/**
 * <p>
 * 処理概要 ：拡張LUサブLU一覧フィルタリング処理されるActionClassです
 * </p>
 *
 */
public class ShowUnifiedLUSubLUsListFilterAction extends AbstractFilterDialogAction {

	//---------------------------------------------------------------
	//概要 ： 定数定義
	//---------------------------------------------------------------
	/** 本クラス名用定数 */
	private final String CLASS_NM = this.getClass().getName();

	/** ダイアログタイトルキー */
	private final String TITLE_KEY = "UnifiedLU.SubLUsListFilter.title";

	/**
	 * <p>
	 * 概要 : フォームからテーブルコンテキストのJSPのキーを取得します。
	 * </p>
	 *
	 * <p>
	 * 事前条件 : なし
	 * </p>
	 *
	 * @param form BaseForm
	 *
	 * @return フォームからテーブルコンテキストのJSPのキー
	 *
	 */
	protected String getTableContext(BaseForm form) {
		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "getTableContext()", new Object[] { form });

		// Returns the same table-context value that ShowUnifiedLUAction passes to
		// TableUtility.getTableContext, so this dialog works on the sub-LU list's filter state.
		// The form must be a ShowUnifiedLUForm.
		ShowUnifiedLUForm viewForm = (ShowUnifiedLUForm)form;
		String str = viewForm.getSubLUsTableContext();

		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "getTableContext()", str);
		return str;
	}

	/**
	 * <p>
	 * 概要 : ウィンドウのタイトルを取得します
	 * </p>
	 *
	 *<p>
	 * 事前条件 : なし
	 * </p>
	 *
	 * @param form BaseForm
	 * @param locale Locale
	 *
	 * @return ウィンドウタイトル
	 *
	 */
	protected String getTitle(BaseForm form, Locale locale) {
		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "getTitle()", new Object[] { form, locale });

		// This key differs from the list screen's title key, and the label is returned
		// unformatted.
		String title = SNMMessageUtil.getLabel(TITLE_KEY,locale);

		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "getTitle()", title);
		return title;
	}
}
