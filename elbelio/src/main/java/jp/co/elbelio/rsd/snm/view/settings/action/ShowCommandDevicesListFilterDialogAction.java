/*
 * Supplies the shared filter-dialog base class with the two values it needs for the command device
 * list. getTableContext reads the saved table-context string from ShowCommandDevicesForm. getTitle
 * returns the localized dialog title.
 */
package jp.co.elbelio.rsd.snm.view.settings.action;

import java.util.Locale;

import jp.co.elbelio.rsd.snm.common.SNMMessageUtil;
import jp.co.elbelio.rsd.snm.common.SNMMgrLogger;
import jp.co.elbelio.rsd.snm.view.common.action.AbstractFilterDialogAction;
import jp.co.elbelio.rsd.snm.view.common.form.BaseForm;
import jp.co.elbelio.rsd.snm.view.settings.form.ShowCommandDevicesForm;

/**
 * [SNM Test 2 View/Action] ShowCommandDevicesListFilterDialog コマンドデバイス フィルタダイアログ 画面Action
 */
public class ShowCommandDevicesListFilterDialogAction extends AbstractFilterDialogAction {

	private final String CLASS_NM = this.getClass().getName();

	/** 画面タイトルキー */
	private final String TITLE_KEY = "CommandDevices.CommandDevicesListFilter.title";

	/**
	 * The form must be a ShowCommandDevicesForm, or the cast throws ClassCastException; the string
	 * is returned as stored, possibly null.
	 */
	protected String getTableContext(BaseForm form) {
		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "getTableContext()", new Object[] { form });
		ShowCommandDevicesForm sCDForm = (ShowCommandDevicesForm) form;

		String tContext = sCDForm.getCommandDevicesTableContext();

		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "getTableContext()", tContext);
		return tContext;
	}

	protected String getTitle(BaseForm form, Locale locale) {
		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "getTitle()", new Object[] { form,
				locale });

		// Despite its name, tContext here holds the localized title label for TITLE_KEY.
		String tContext = SNMMessageUtil.getLabel(TITLE_KEY, locale);

		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "getTitle()", tContext);
		return tContext;
	}
}
