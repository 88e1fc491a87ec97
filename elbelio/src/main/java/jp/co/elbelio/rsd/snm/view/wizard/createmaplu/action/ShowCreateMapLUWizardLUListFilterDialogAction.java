/*
 * Supplies the two hooks that AbstractFilterDialogAction takes for the filter dialog of the
 * wizard's step-1 LU list: the table context string, read from the dialog form, and the dialog
 * title, looked up by label key for the caller's locale.
 */
package jp.co.elbelio.rsd.snm.view.wizard.createmaplu.action;

import java.util.Locale;

import jp.co.elbelio.rsd.snm.common.SNMMessageUtil;
import jp.co.elbelio.rsd.snm.common.SNMMgrLogger;
import jp.co.elbelio.rsd.snm.view.common.action.AbstractFilterDialogAction;
import jp.co.elbelio.rsd.snm.view.common.form.BaseForm;
import jp.co.elbelio.rsd.snm.view.wizard.createmaplu.form.ShowCreateMapLUWizardLUListFilterDialogForm;

public class ShowCreateMapLUWizardLUListFilterDialogAction extends AbstractFilterDialogAction
{
    private final String CLASS_NM = this.getClass().getName();


    /**
     * Label key that getTitle resolves for each request's locale.
     */
    private final String TITLE_KEY = "wizard.CreateMapLUWizardStep1LU.middlearea.contentsarea.table.LUList.Filter.title";

    /**
     * The form must be a ShowCreateMapLUWizardLUListFilterDialogForm, or the cast throws
     * ClassCastException. The string is returned as stored, including null.
     */
    protected String getTableContext( BaseForm form )
    {
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "getTableContext()", new Object[]{ form } );

        ShowCreateMapLUWizardLUListFilterDialogForm theForm = (ShowCreateMapLUWizardLUListFilterDialogForm) form;
        
        String tableContext = theForm.getLuTableContext();

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "getTableContext()", tableContext );

    	return tableContext;
    }
    
    /**
     * The form is not used; the title depends only on the locale.
     */
    protected String getTitle( BaseForm form, Locale locale  )
    {
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "getTitle()", new Object[]{ form, locale } );

        String titleMessage = SNMMessageUtil.getLabel( TITLE_KEY, locale );
        
        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "getTitle()", titleMessage );
    	
    	return titleMessage;
    }


}
