package jp.co.elbelio.rsd.snm.view.groups.action;

import java.util.Locale;

import jp.co.elbelio.rsd.snm.common.SNMMessageUtil;
import jp.co.elbelio.rsd.snm.common.SNMMgrLogger;
import jp.co.elbelio.rsd.snm.view.common.action.AbstractFilterDialogAction;
import jp.co.elbelio.rsd.snm.view.common.form.BaseForm;
import jp.co.elbelio.rsd.snm.view.groups.form.ShowRAIDGroupLogicalUnitsListFilterDialogForm;

/**
 * Supplies the filter dialog for the logical units list on the RAID group detail page. It gives
 * the shared filter dialog base the LU table context string from its form and a title from a fixed
 * message key. Each method logs entry and exit at debug level around its work.
 */
public class ShowRAIDGroupLogicalUnitsListFilterDialogAction
                                extends AbstractFilterDialogAction {

    private final String CLASS_NM = this.getClass().getName();

    private final String TITLE_KEY = "RAIDGroup.LogicalUnitsListFilter.title";

    protected String getTableContext(BaseForm baseForm) {
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "getTableContext()", 
                                                    new Object[] {baseForm});
        // The cast ties this action to ShowRAIDGroupLogicalUnitsListFilterDialogForm; any other
        // form type raises ClassCastException.
        String tableContext = 
         ((ShowRAIDGroupLogicalUnitsListFilterDialogForm)baseForm).getLuTableContext();
        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "getTableContext()", tableContext);
        return tableContext;
    }

    protected String getTitle(BaseForm baseForm, Locale locale) {
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "getTitle()", 
                                                    new Object[] {baseForm, locale});
        // The title comes only from the RAID-group-specific message key, independent of the form.
        String dialogTitle = SNMMessageUtil.getLabel(TITLE_KEY, locale);
        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "getTitle()", dialogTitle);
        return dialogTitle;
    }
}
