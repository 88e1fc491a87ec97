/*
 * Supplies the RAID group list filter dialog with the two values it needs: the RAID group table
 * context string taken from the dialog form, and a localized title. Both methods override hooks of
 * AbstractFilterDialogAction and only add debug logging around their lookups.
 */
package jp.co.elbelio.rsd.snm.view.groups.action;

import java.util.Locale;

import jp.co.elbelio.rsd.snm.common.SNMMessageUtil;
import jp.co.elbelio.rsd.snm.common.SNMMgrLogger;
import jp.co.elbelio.rsd.snm.view.common.action.AbstractFilterDialogAction;
import jp.co.elbelio.rsd.snm.view.common.form.BaseForm;
import jp.co.elbelio.rsd.snm.view.groups.form.ShowRAIDGroupsRAIDGroupsListFilterDialogForm;

public class ShowRAIDGroupsRAIDGroupsListFilterDialogAction
    extends AbstractFilterDialogAction {

    private final String CLASS_NM = this.getClass().getName();
    /**
     * Label key resolved per locale in getTitle.
     */
    private final String TITLE_KEY = "RAIDGroups.RAIDGroupsListFilter.title";

    //******************************************************************
    //
    // AbstractFilterDialogAction Methods
    //
    //******************************************************************

    /*
     * getTableContext
     *
     * Returns the RAID group table context held by the form.
     */
    @Override
    protected String getTableContext(BaseForm form) {
        SNMMgrLogger.printMethodStartDebugLevelLog(
                CLASS_NM, "getTableContext()", new Object[] { form });

        // The cast requires a ShowRAIDGroupsRAIDGroupsListFilterDialogForm; any other BaseForm
        // fails with ClassCastException.
        String tableContextStr =
            ((ShowRAIDGroupsRAIDGroupsListFilterDialogForm)form).getRGTableContext();

        SNMMgrLogger.printMethodEndDebugLevelLog(
                CLASS_NM, "getTableContext()", tableContextStr);

        return tableContextStr;
    }

    @Override
    protected String getTitle(BaseForm form, Locale locale) {
        SNMMgrLogger.printMethodStartDebugLevelLog(
                CLASS_NM, "getTitle()",
                new Object[] { form, locale });

        // The title is looked up through SNMMessageUtil for the requested locale.
        String title =
            SNMMessageUtil.getLabel(TITLE_KEY, locale);

        SNMMgrLogger.printMethodEndDebugLevelLog(
                CLASS_NM, "getTitle()", title);

        return title;
    }

}
