/*
 * Filter dialog for the Edit Data Pool LU list: supplies its base class with the LU table context
 * string taken from the form and a localized title. Both overrides log entry and exit through two
 * private helpers bound to this class's name.
 */
package jp.co.elbelio.rsd.snm.view.replication.setup.action;

import java.util.Locale;

import jp.co.elbelio.rsd.snm.common.SNMMessageUtil;
import jp.co.elbelio.rsd.snm.common.SNMMgrLogger;
import jp.co.elbelio.rsd.snm.view.common.action.AbstractFilterDialogAction;
import jp.co.elbelio.rsd.snm.view.common.form.BaseForm;
import jp.co.elbelio.rsd.snm.view.replication.setup.form.ShowEditDataPoolLogicalUnitsListFilterDialogForm;

/**
 * 
 * EditDataPoolDialog_LogicalUnitsListFilter画面用ビジネスロジッククラス。<br>
 * 
 */
public class ShowEditDataPoolLogicalUnitsListFilterDialogAction extends
		AbstractFilterDialogAction {

	private final String CLASS_NM = this.getClass().getName();
	/**
	 * Message key for the dialog title, resolved per locale.
	 */
	private final String TITLE_KEY = "EditDataPoolDialog.LogicalUnitsListFilter.title";
	
	/**
	 * LUテーブルのコンテキストを取得します。
	 */
	protected String getTableContext(BaseForm form) {

		loggingMethodStart("getTableContext()", new Object[] { form });

		// The form's LU table context string is returned as is; the base class works with the
		// table that string identifies.
		String tableId = ((ShowEditDataPoolLogicalUnitsListFilterDialogForm) form)
				.getLutableContext();

		loggingMethodEnd("getTableContext()", tableId);
		return tableId;
	}

	/**
	 * タイトルを取得します。
	 */
	protected String getTitle(BaseForm form, Locale locale) {

		loggingMethodStart("getTitle()", new Object[] { form, locale });

		String title = SNMMessageUtil.getLabel(TITLE_KEY, locale);

		loggingMethodEnd("getTitle()", title);
		return title;
	}

	/**
	 * Both helpers only forward to SNMMgrLogger at debug level with this class's name.
	 */
	private void loggingMethodStart(String methodName, Object[] params) {

		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, methodName, params);
	}

	private void loggingMethodEnd(String methodName, Object params) {

		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, methodName, params);
	}

}
