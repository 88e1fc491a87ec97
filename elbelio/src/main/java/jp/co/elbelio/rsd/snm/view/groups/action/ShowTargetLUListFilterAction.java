/*
 * Supplies the logical-unit tab's filter dialog with two values its base class asks for: the LU
 * table context string carried in the form, and a localized dialog title. Both methods only read
 * their inputs and log entry and exit.
 */
package jp.co.elbelio.rsd.snm.view.groups.action;

import java.util.Locale;

import jp.co.elbelio.rsd.snm.common.SNMMessageUtil;
import jp.co.elbelio.rsd.snm.common.SNMMgrLogger;
import jp.co.elbelio.rsd.snm.view.common.action.AbstractFilterDialogAction;
import jp.co.elbelio.rsd.snm.view.common.form.BaseForm;
import jp.co.elbelio.rsd.snm.view.groups.form.ShowTargetLUListFilterForm;

/**
 * 論理ユニットタブのフィルタダイアログ表示アクション
 */
public class ShowTargetLUListFilterAction extends AbstractFilterDialogAction
{
    private final String CLASS_NAME = this.getClass().getName();
    /**
     * Message key resolved per request locale in getTitle.
     */
    private final String TITLE_KEY = "TargetLUListFilter.title";

    @Override
    protected String getTableContext(BaseForm baseForm)
    {
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NAME, "getTableContext()", new Object[]{baseForm});
        ShowTargetLUListFilterForm form = (ShowTargetLUListFilterForm)baseForm;
        // The cast expects a ShowTargetLUListFilterForm; any other form type fails with
        // ClassCastException.
        String ret = form.getLuTableContext();
        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NAME, "getTableContext()", ret);
        return ret;
    }

    @Override
    protected String getTitle(BaseForm baseForm, Locale locale)
    {
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NAME, "getTitle()", new Object[]{baseForm, locale});

        // アプリケーションBundleから文字列を取得
        String ret = SNMMessageUtil.getLabel(TITLE_KEY, locale);
        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NAME, "getTitle()", ret);
        return ret;
    }

}
