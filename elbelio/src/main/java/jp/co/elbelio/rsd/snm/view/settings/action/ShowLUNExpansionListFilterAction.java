/*
 * Backs the filter dialog of the LUN expansion list, giving the parent class the form's table
 * context string and the dialog title.
 */
package jp.co.elbelio.rsd.snm.view.settings.action;

import java.util.Locale;

import jp.co.elbelio.rsd.snm.common.SNMMessageUtil;
import jp.co.elbelio.rsd.snm.common.SNMMgrLogger;
import jp.co.elbelio.rsd.snm.view.common.action.AbstractFilterDialogAction;
import jp.co.elbelio.rsd.snm.view.common.form.BaseForm;
import jp.co.elbelio.rsd.snm.view.settings.form.ShowLUNExpansionForm;

/**
 * Filter dialog for the LUN expansion list.
 */
public class ShowLUNExpansionListFilterAction extends AbstractFilterDialogAction {
	/**
	 * Runtime class name, used only as the logger's class label.
	 */
	private final String CLASS_NM = this.getClass().getName();

	// ---- MessageResources
	/** Title key */
	private final String TITLE_KEY = "UnifiedLU.SubLUsListFilter.title";

	/**
	 * Returns the same lusTableContext value the list action passes to TableUtility, so the dialog
	 * and the list work on one table state.
	 */
	@Override
	protected String getTableContext(BaseForm form) {
		Object[] paramArray = { form };
		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "getTableContext()", paramArray);
		
		String key;
		ShowLUNExpansionForm showlunForm = (ShowLUNExpansionForm) form;
		key = showlunForm.getLusTableContext();
		
		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "getTableContext()", key);
		return key;
	}

	/**
	 * The title comes from the TITLE_KEY message in the given locale.
	 */
	@Override
	protected String getTitle(BaseForm form, Locale locale) {
		Object[] paramArray = { form, locale };
		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "getTitle()", paramArray);
		
		String title = SNMMessageUtil.getLabel(TITLE_KEY, locale);
		
		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "getTitle()", title);
		return title;
	}

}
