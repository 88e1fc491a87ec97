package jp.co.elbelio.rsd.snm.view.groups.action;

import java.util.Locale;

import jp.co.elbelio.rsd.snm.common.SNMMessageUtil;
import jp.co.elbelio.rsd.snm.common.SNMMgrLogger;
import jp.co.elbelio.rsd.snm.view.common.action.AbstractFilterDialogAction;
import jp.co.elbelio.rsd.snm.view.common.form.BaseForm;
import jp.co.elbelio.rsd.snm.view.groups.form.ShowCreateHGDialogListFilterDialogForm;

/**
 * Action class : AWWNs list filter dialog of creating host group.
 */
public class ShowCreateHGDialogAWWNsListFilterDialogAction
extends AbstractFilterDialogAction {

    // Class Name
    private final String CLASS_NM = this.getClass().getName();
    // Dialog title key
    private final String TITLE_KEY = "CreateHostGroupDialogAwwnListFilter.Title";

    /**
     * Overrides AbstractFilterDialogAction.getTableContext
     *
     * @param baseForm Object representing BaseForm
     * @return String Object representing TableContext.
     */
    protected String getTableContext(BaseForm baseForm) {
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "getTableContext()"
            , new Object[] {baseForm});
        // This dialog must be bound to ShowCreateHGDialogListFilterDialogForm; any other form type
        // throws ClassCastException here.
        ShowCreateHGDialogListFilterDialogForm form = 
            (ShowCreateHGDialogListFilterDialogForm)baseForm;
        // Of the host-group creation tables this form holds, this filter reads the AWWN table
        // context; the ALU, LU and WWN filter dialogs read their own contexts.
        String table = form.getCreateHgAwwnTableContext();
        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "getTableContext()"
            , table);
        return table;
    }

    /**
     * Overrides AbstractFilterDialogAction.getTitle
     *
     * @param baseForm Object representing BaseForm
     * @param locale Object representing Locale
     * @return String Title String
     */
    protected String getTitle(BaseForm baseForm, Locale locale) {
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "getTitle()"
            , new Object[] {baseForm, locale});
        // The title is looked up by TITLE_KEY for the given locale; only the key differs from the
        // sibling filter dialogs.
        String title = SNMMessageUtil.getLabel(TITLE_KEY, locale);
        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "getTitle()"
            , title);
        return title;
    }
}
