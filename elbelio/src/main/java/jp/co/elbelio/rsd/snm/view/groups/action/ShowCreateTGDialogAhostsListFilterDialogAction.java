/*
 * Supplies the filter dialog for the Ahosts list of the create-target dialog by filling in the
 * table-context and title hooks of AbstractFilterDialogAction. It shares its form class with the
 * ALUs filter action but reads the Ahosts context property.
 */
package jp.co.elbelio.rsd.snm.view.groups.action;

import java.util.Locale;

import jp.co.elbelio.rsd.snm.common.SNMMessageUtil;
import jp.co.elbelio.rsd.snm.common.SNMMgrLogger;
import jp.co.elbelio.rsd.snm.view.common.action.AbstractFilterDialogAction;
import jp.co.elbelio.rsd.snm.view.common.form.BaseForm;
import jp.co.elbelio.rsd.snm.view.groups.form.ShowCreateTGDialogListFilterDialogForm;

public class ShowCreateTGDialogAhostsListFilterDialogAction extends
		AbstractFilterDialogAction {

	private final String CLASS_NM = this.getClass().getName();
	
	private final String TITLE_KEY = "CreateTargetDialogAhostsListFilter.Title";
	
	/**
	 * Reads the Ahosts table-context string from the shared form. A form of any other class fails
	 * the cast with ClassCastException.
	 */
	protected String getTableContext(BaseForm form) {
		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "getTableContext()", new Object[]{form});
		String tableContext = ((ShowCreateTGDialogListFilterDialogForm)form).getCreateTgAhostsTableContext();
		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "getTableContext()", tableContext);
		return tableContext;
	}
	
	/**
	 * Resolves TITLE_KEY through the message resources for the given locale.
	 */
	protected String getTitle(BaseForm form, Locale locale) {
		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "getTitle()", new Object[]{form, locale});
		String title = SNMMessageUtil.getLabel(TITLE_KEY, locale);
		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "getTitle()", title);
		return title;
	}
}
