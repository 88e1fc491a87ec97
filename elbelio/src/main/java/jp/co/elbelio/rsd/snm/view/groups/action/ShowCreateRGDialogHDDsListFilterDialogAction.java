/*
 * Supplies the filter dialog for the create-RAID-group drive table by filling in two hooks of
 * AbstractFilterDialogAction: the table context and the title. It holds no state beyond constant
 * keys.
 */
package jp.co.elbelio.rsd.snm.view.groups.action;

import java.util.Locale;

import jp.co.elbelio.rsd.snm.common.SNMMessageUtil;
import jp.co.elbelio.rsd.snm.common.SNMMgrLogger;
import jp.co.elbelio.rsd.snm.view.common.action.AbstractFilterDialogAction;
import jp.co.elbelio.rsd.snm.view.common.form.BaseForm;
import jp.co.elbelio.rsd.snm.view.groups.form.ShowCreateRGDialogHDDsListFilterDialogForm;

public class ShowCreateRGDialogHDDsListFilterDialogAction extends
        AbstractFilterDialogAction {

    private final String CLASS_NM = this.getClass().getName();
    
    private final String TITLE_KEY = "CreateRGDialog.HDDsListFilter.title";
    
    /**
     * Returns the table-context string carried on the form. The cast requires a
     * ShowCreateRGDialogHDDsListFilterDialogForm and throws ClassCastException for any other form.
     */
    protected String getTableContext(BaseForm form) {
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "getTableContext()", new Object[]{form});
        String tableContext = ((ShowCreateRGDialogHDDsListFilterDialogForm) form)
            .getCreateRGDialog_TableContext();
        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "getTableContext()", tableContext);
        return tableContext;
    }
    
    /**
     * Resolves TITLE_KEY through the message resources for the given locale.
     */
    protected String getTitle(BaseForm form, Locale locale) {
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "getTitle()", new Object[]{form, locale});
        String title = SNMMessageUtil.
            getLabel(TITLE_KEY, locale);
        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "getTitle()", title);
        return title;
    }

    
}
