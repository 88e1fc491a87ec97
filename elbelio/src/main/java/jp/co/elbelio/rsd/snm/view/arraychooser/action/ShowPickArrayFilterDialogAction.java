/*
 * Supplies the array selection screen's filter dialog with the two values that vary by screen: the
 * table context name taken from the dialog form and a localized title. All other behaviour comes
 * from AbstractFilterDialogAction. Both methods log their start and end.
 */
package jp.co.elbelio.rsd.snm.view.arraychooser.action;

import java.util.Locale;

import jp.co.elbelio.rsd.snm.common.SNMMessageUtil;
import jp.co.elbelio.rsd.snm.common.SNMMgrLogger;
import jp.co.elbelio.rsd.snm.view.arraychooser.form.ShowPickArrayFilterDialogForm;
import jp.co.elbelio.rsd.snm.view.common.action.AbstractFilterDialogAction;
import jp.co.elbelio.rsd.snm.view.common.form.BaseForm;

public class ShowPickArrayFilterDialogAction extends AbstractFilterDialogAction {

    /** クラス名 */
    private final String CLASS_NAME = this.getClass().getName();

    /** 抽出条件画面のタイトルのキー値 */
    private final String TITLE_KEY = "PickArray.ArrayListFilter.title";

    /**
     * {@inheritDoc}
     */
    @Override
    protected String getTableContext(BaseForm form) {
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NAME, "getTableContext",
                new Object[] {form});

        // The cast assumes the mapping binds ShowPickArrayFilterDialogForm; any other form type
        // throws ClassCastException.
        String tableContextRequestParamName =
            ((ShowPickArrayFilterDialogForm) form).getTableContext();

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NAME, "getTableContext",
                tableContextRequestParamName);
        return tableContextRequestParamName;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected String getTitle(BaseForm form, Locale locale) {
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NAME, "getTitle",
                new Object[] {form, locale});
        
        // The title is the localized label for TITLE_KEY and does not depend on the form.
        String title = SNMMessageUtil.getLabel(TITLE_KEY, locale);
        
        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NAME, "getTitle", title);
        return title;
    }

}
