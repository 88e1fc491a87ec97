/*
 * Supplies the host group logical unit list filter dialog with two things: the LU table context
 * string from its form and a localized title. It does this by overriding
 * AbstractFilterDialogAction's hooks.
 */
package jp.co.elbelio.rsd.snm.view.groups.action;

import java.util.Locale;

import jp.co.elbelio.rsd.snm.common.SNMMessageUtil;
import jp.co.elbelio.rsd.snm.common.SNMMgrLogger;
import jp.co.elbelio.rsd.snm.view.common.action.AbstractFilterDialogAction;
import jp.co.elbelio.rsd.snm.view.common.form.BaseForm;
import jp.co.elbelio.rsd.snm.view.groups.form.ShowHostGroupLogicalUnitsListFilterDialogForm;

public class ShowHostGroupLogicalUnitsListFilterDialogAction
        extends AbstractFilterDialogAction {

    /** 本クラス名 */
    private final String CLASS_NM = this.getClass().getName();

    /** タイトルのLabel ID */
    private final String TITLE_KEY = "HostGroupLogicalUnitsListFilter.Title";

    /* (非 Javadoc)
     * @see jp.co.elbelio.rsd.snm.view.common.action.AbstractFilterDialogAction#getTableContext(jp.co.elbelio.rsd.snm.view.common.form.BaseForm)
     */
    protected String getTableContext(BaseForm baseForm) {
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "getTableContext()", new Object[] {baseForm});

        // Reads the same named hgLuTableContext field that the host group screen carries for its
        // LU tab. The cast requires the dialog's own form type.
        String tableContext =
            ((ShowHostGroupLogicalUnitsListFilterDialogForm) baseForm).getHgLuTableContext();
        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "getTableContext()", tableContext);

        return tableContext;
    }
    
    protected String getTitle(BaseForm baseForm, Locale locale) {
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "getTitle()", new Object[] {baseForm, locale});

        // The title comes only from the label key and the locale; the form is logged but not read.
        String title = SNMMessageUtil.getLabel(TITLE_KEY, locale);

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "getTitle()", title);

        return title;
    }

}
