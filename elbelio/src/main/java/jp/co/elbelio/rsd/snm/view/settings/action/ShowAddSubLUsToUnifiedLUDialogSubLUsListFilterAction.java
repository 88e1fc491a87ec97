/*
 * Supplies the two values the inherited filter-dialog flow asks for when filtering the Sub LUs
 * list of the add-sub-LUs dialog: the list's table context string and the localized dialog title.
 */
package jp.co.elbelio.rsd.snm.view.settings.action;

import java.util.Locale;

import jp.co.elbelio.rsd.snm.common.SNMMessageUtil;
import jp.co.elbelio.rsd.snm.common.SNMMgrLogger;
import jp.co.elbelio.rsd.snm.view.common.action.AbstractFilterDialogAction;
import jp.co.elbelio.rsd.snm.view.common.form.BaseForm;
import jp.co.elbelio.rsd.snm.view.settings.form.ShowAddSubLUsToUnifiedLUDialogForm;

public class ShowAddSubLUsToUnifiedLUDialogSubLUsListFilterAction extends AbstractFilterDialogAction {

    // 本クラス名
    private final String CLASS_NM = this.getClass().getName();
    
    // ラベルKey：ダイアログのタイトルのKey
    private final String TITLE_KEY = "AddSubLUsToUnifiedLUDialog.SubLUsListFilter.title";
    
    

    /**
     * Casts the form to ShowAddSubLUsToUnifiedLUDialogForm, so a form of any other type raises
     * ClassCastException; the stored Sub LUs table context string is returned as is, null
     * included.
     */
    @Override
    protected String getTableContext(BaseForm baseForm) {

        // メソッド開始ログ
        Object[] paramList = {baseForm};
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "getTableContext()",
                paramList);

        // パラメータ：「Sub LUs テーブルコンテキスト」
        String subLUsTableContext = ((ShowAddSubLUsToUnifiedLUDialogForm) baseForm)
                .getSubLUsTableContext();

        // メソッド終了ログ
        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "getTableContext()",
                subLUsTableContext);

        return subLUsTableContext;
    }



    /**
     * {@inheritDoc}
     */
    @Override
    protected String getTitle(BaseForm baseForm, Locale locale) {
        // メソッド開始ログ
        Object[] paramList = {baseForm, locale};
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "getTitle()", paramList);

        // The title is only the localized label for TITLE_KEY, with no unit name or selected
        // target appended.
        String title =SNMMessageUtil.getLabel(TITLE_KEY, locale);
        
        // メソッド終了ログ
        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "getTitle()", title);

        return title;
    }
    
}
