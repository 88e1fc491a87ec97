/*
 * Filter dialog for the sub-LU list of the create-unified-LU dialog. getTableContext hands
 * AbstractFilterDialogAction the sub-LU table context string from ShowCreateUnifiedLUDialogForm,
 * and getTitle supplies a localized title.
 */
package jp.co.elbelio.rsd.snm.view.settings.action;

import java.util.Locale;

import jp.co.elbelio.rsd.snm.common.SNMMessageUtil;
import jp.co.elbelio.rsd.snm.common.SNMMgrLogger;
import jp.co.elbelio.rsd.snm.view.common.action.AbstractFilterDialogAction;
import jp.co.elbelio.rsd.snm.view.common.form.BaseForm;
import jp.co.elbelio.rsd.snm.view.settings.form.ShowCreateUnifiedLUDialogForm;

public class ShowCreateUnifiedLUDialogSubLUsListFilterAction extends AbstractFilterDialogAction {
    
    private final String CLASS_NM = getClass().getName();
    
    private final String TITLE_KEY = "CreateUnifiedLUDialog.SubLUsListFilter.title";
    
    /**
     * Casts the form, so it must be a ShowCreateUnifiedLUDialogForm or a ClassCastException
     * follows; the string is returned unchanged.
     */
    protected String getTableContext(BaseForm form) {
        
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM,
            "getTableContext()", new Object[] { form });
        
        String tableContext = ((ShowCreateUnifiedLUDialogForm)form).getSubLUsTableContext();
        
        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM,
            "getTableContext()", tableContext);
        
        return tableContext;
    }
    
    /**
     * The title is the label for TITLE_KEY alone, without a unit name.
     */
    protected String getTitle(BaseForm form, Locale locale) {
        
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM,
            "getTitle()", new Object[] { form, locale });
        
        String ret = SNMMessageUtil.getLabel(TITLE_KEY, locale);
        
        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM,
            "getTitle()", ret);
        
        return ret;
    }
}
