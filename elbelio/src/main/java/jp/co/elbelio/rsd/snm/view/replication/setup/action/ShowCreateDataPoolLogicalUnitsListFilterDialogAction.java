/*
 * Supplies the two values the shared filter-dialog base class needs for the logical unit list on
 * the data pool creation screen: the table context name, read from the form, and the dialog title,
 * looked up as a localized label. Each method logs its arguments on entry and its result on exit
 * through the two private helpers.
 */
package jp.co.elbelio.rsd.snm.view.replication.setup.action;

import java.util.Locale;

import jp.co.elbelio.rsd.snm.common.SNMMessageUtil;
import jp.co.elbelio.rsd.snm.common.SNMMgrLogger;
import jp.co.elbelio.rsd.snm.view.common.action.AbstractFilterDialogAction;
import jp.co.elbelio.rsd.snm.view.common.form.BaseForm;
import jp.co.elbelio.rsd.snm.view.replication.setup.form.ShowCreateDataPoolLogicalUnitsListFilterDialogForm;

/**
 * データプール作成画面(論理ユニット選択画面)の論理ユニットフィルタ条件設定画面表示アクション
 */
public class ShowCreateDataPoolLogicalUnitsListFilterDialogAction extends AbstractFilterDialogAction{
    /**
     * Runtime class name, passed to every log call as the source class; because it comes from
     * getClass(), a subclass logs under its own name.
     */
    private final String CLASS_NM = this.getClass().getName(); //$NON-NLS-1$

    /** フィルタ条件設定画面タイトル用メッセージプロパティキー */
    private final String TITLE_KEY = "CreateDataPoolDialog.LogicalUnitsListFilter.title";

    /**
     * フィルタ対象のテーブルコンテキスト名を返す
     * @param baseForm 対象のFormクラス
     * @return テーブルコンテキスト名
     */
    @Override
    protected String getTableContext(BaseForm baseForm){
        loggingMethodStart("getTableContext()", new Object[]{baseForm});
        // The cast requires the incoming form to be a
        // ShowCreateDataPoolLogicalUnitsListFilterDialogForm; any other BaseForm makes it throw
        // ClassCastException.
        String result = ((ShowCreateDataPoolLogicalUnitsListFilterDialogForm)baseForm).getLutableContext();
        loggingMethodEnd("getTableContext()", result);
        return result;
    }

    /**
     * フィルタ条件設定画面のタイトルを返す
     * @param baseForm Formクラス
     * @param locale ロケール
     * @return タイトル
     */
    protected String getTitle(BaseForm baseForm,Locale locale){
        loggingMethodStart("getTitle()", new Object[]{baseForm, locale});
        // The form is not consulted; the title depends only on the locale.
        String result = SNMMessageUtil.getLabel(this.TITLE_KEY, locale);
        loggingMethodEnd("getTitle()", result);
        return result;
    }

    /**
     * メソッドスタート時にラッピングするロギング
     * @param methodName メソッド名
     * @param args 引数
     */
    private void loggingMethodStart(String methodName, Object[] args) {
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, methodName, args);
    }

    /**
     * メソッド終了時にラッピングするロギング
     * @param methodName メソッド名
     * @param result リターン値
     */
    private void loggingMethodEnd(String methodName, Object result) {
        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, methodName, result);
    }
}
