package jp.co.elbelio.rsd.snm.view.groups.action;

import java.util.Locale;

import jp.co.elbelio.rsd.snm.common.SNMMessageUtil;
import jp.co.elbelio.rsd.snm.common.SNMMgrLogger;
import jp.co.elbelio.rsd.snm.view.common.action.AbstractFilterDialogAction;
import jp.co.elbelio.rsd.snm.view.common.form.BaseForm;
import jp.co.elbelio.rsd.snm.view.groups.form.ShowLogicalUnitsListFilterDialogForm;

/**
 * Supplies the filter dialog for the logical units list, giving the shared filter dialog base the
 * two things it asks for: the table context string read from the form's LU table context, and a
 * title from a fixed message key. Both methods wrap their work in debug-level entry and exit logs
 * through the two private helpers.
 */
public class ShowLogicalUnitsListFilterDialogAction extends AbstractFilterDialogAction {

    private final String CLASS_NM = this.getClass().getName();
    
    private final String TITLE_KEY = "LogicalUnitsListFilter.title";

    protected String getTableContext(BaseForm baseForm) {
        Object[] args = {baseForm};
        loggingMethodStart("getTableContext()", args);
        
        // The cast ties this action to ShowLogicalUnitsListFilterDialogForm; any other form type
        // raises ClassCastException.
        String tableContext = ((ShowLogicalUnitsListFilterDialogForm)baseForm).getLuTableContext();

        loggingMethodEnd("getTableContext()", tableContext);
        return tableContext;
    }

    protected String getTitle(BaseForm baseForm, Locale locale) {
        Object[] args = {baseForm, locale};
        loggingMethodStart("getTitle()", args);
        
        // The title comes only from the message resource key, so it does not depend on the form.
        String dialogTitle = SNMMessageUtil.getLabel(TITLE_KEY, locale);
        
        loggingMethodEnd("getTitle()", dialogTitle);
        return dialogTitle;
    }
    
    private void loggingMethodStart(String methodName, Object[] params){
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, methodName, params);
    }
    
    private void loggingMethodEnd(String methodName, Object returnVal){
        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, methodName, returnVal);
    }
}
