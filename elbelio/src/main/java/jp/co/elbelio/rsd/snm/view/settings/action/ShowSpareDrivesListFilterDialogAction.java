/*
 * Supplies the spare drives list filter dialog's two page-specific values to
 * AbstractFilterDialogAction: the table context string held in the dialog form, and a title label
 * looked up by message key for the caller's locale.
 */
package jp.co.elbelio.rsd.snm.view.settings.action;

import java.util.Locale;

import jp.co.elbelio.rsd.snm.common.SNMMessageUtil;
import jp.co.elbelio.rsd.snm.common.SNMMgrLogger;
import jp.co.elbelio.rsd.snm.view.common.action.AbstractFilterDialogAction;
import jp.co.elbelio.rsd.snm.view.common.form.BaseForm;
import jp.co.elbelio.rsd.snm.view.settings.form.ShowSpareDrivesListFilterDialogForm;

/**
 * Action that Spare Drives List Filter Demand
 *
 **/
public class ShowSpareDrivesListFilterDialogAction extends
                AbstractFilterDialogAction {
    /** CLASS_NAME */
    private final String CLASS_NM = this.getClass().getName();
    /** TITLE KEY*/
    private final String TITLE_KEY = "SpareDrives.SpareDrivesListFilter.title";

    /**
     * get TableContext
     *
     * @param form BaseForm
     * @return TableContext string
     */
    @Override
    protected String getTableContext(final BaseForm form) {
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "getTableContext()",
                new Object[] {form});

        // The form must be a ShowSpareDrivesListFilterDialogForm, otherwise the cast throws
        // ClassCastException; its string is returned unchanged.
        String returnValue = ((ShowSpareDrivesListFilterDialogForm) form)
            .getTableContext();

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "getTableContext()",
                returnValue);
        return returnValue;
    }

    /** {@inheritDoc} */
    @Override
    protected String getTitle(final BaseForm form, final Locale locale) {
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "getTitle()"
                , new Object[] {form, locale});
        // Title comes from message key TITLE_KEY resolved for the given locale.
        String returnVal = SNMMessageUtil.getLabel(TITLE_KEY, locale);
        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "getTitle()"
                , returnVal);
        return returnVal;
    }

}
