/*
 * Supplies the two values the filter dialog base class asks for on the array search result list:
 * the table context read from the filter form, and a dialog title localized for the given locale.
 */
package jp.co.elbelio.rsd.snm.view.wizard.addarray.action;

import java.util.Locale;

import jp.co.elbelio.rsd.snm.common.SNMException;
import jp.co.elbelio.rsd.snm.common.SNMMessageUtil;
import jp.co.elbelio.rsd.snm.view.common.action.AbstractFilterDialogAction;
import jp.co.elbelio.rsd.snm.view.common.form.BaseForm;
import jp.co.elbelio.rsd.snm.view.wizard.addarray.form.ShowSearchArrayResultFilterForm;

public class ShowSearchArrayResultFilterAction extends AbstractFilterDialogAction {

	@Override
	protected String getTableContext(BaseForm form) {
		// The cast assumes the caller always passes a ShowSearchArrayResultFilterForm; any other
		// form type fails with ClassCastException.
		ShowSearchArrayResultFilterForm arrayForm = (ShowSearchArrayResultFilterForm)form;
		return arrayForm.getArrayTableContext();
	}

	@Override
	protected String getTitle(BaseForm form, Locale locale) throws SNMException {
		return SNMMessageUtil.getLabel("AddArrayWizard.SearchArrayList.Filter.Title", locale);  //$NON-NLS-1$
	}

}
