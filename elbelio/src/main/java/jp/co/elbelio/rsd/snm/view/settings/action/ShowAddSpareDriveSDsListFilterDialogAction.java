/*
 * Supplies the filter-condition dialog for the right (chosen spares) table of the spare drive
 * dialog. The shared dialog logic belongs to AbstractFilterDialogAction; this subclass supplies
 * the right table's context string, read from the form's SD context field, and a title from a
 * fixed label key. It mirrors the HDD filter action except for the form type, the context field
 * and the title key.
 */
package jp.co.elbelio.rsd.snm.view.settings.action;

import java.util.Locale;

import jp.co.elbelio.rsd.snm.common.SNMMessageUtil;
import jp.co.elbelio.rsd.snm.common.SNMMgrLogger;
import jp.co.elbelio.rsd.snm.view.common.action.AbstractFilterDialogAction;
import jp.co.elbelio.rsd.snm.view.common.form.BaseForm;
import jp.co.elbelio.rsd.snm.view.settings.form.ShowAddSpareDriveSDsListFilterDialogForm;

/**
 * フィルタリング条件設定ダイアログを表示するアクションクラスです.
 */
public class ShowAddSpareDriveSDsListFilterDialogAction
                            extends AbstractFilterDialogAction {

    /** クラス名. */
    private final String CLASS_NM = this.getClass().getName();

    /** タイトルキー. */
    private final String TITLE_KEY = "SpareDrives.SDsFilter.title";

    /**
    * Formからテーブルコンテキストを取得します.<br>
    * @param form フォーム
    * @return テーブルコンテキスト
    */
    @Override
    protected String getTableContext(BaseForm form) {
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "getTableContext()",
                new Object[]{form});

        // The cast requires a ShowAddSpareDriveSDsListFilterDialogForm and throws
        // ClassCastException for any other form.
        String tableContext
            = ((ShowAddSpareDriveSDsListFilterDialogForm)form).getTableContextSDs();

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "getTableContext()",
                tableContext);
        return tableContext;
    }

    /**
     * タイトルを取得します.
     * <p>
     *
     * @param form         フォーム
     * @param locale       ロケール
     * @return タイトル
     */
    @Override
    protected String getTitle(BaseForm form, Locale locale) {

        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "getTitle()", new Object[]{form, locale});


        String title = SNMMessageUtil.getLabel(TITLE_KEY, locale);

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "getTitle()", title);

        return title;
    }

}
