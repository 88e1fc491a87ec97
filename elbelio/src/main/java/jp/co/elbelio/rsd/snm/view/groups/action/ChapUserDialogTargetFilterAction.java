/*
 * Supplies the filter dialog for the target tables in the CHAP user dialogs with a table context
 * key and a title. getTableContext picks the key by the form's runtime type from three form
 * classes and returns an empty string for any other type. getTitle returns a fixed localized label
 * whatever the form.
 */
package jp.co.elbelio.rsd.snm.view.groups.action;

import java.util.Locale;

import jp.co.elbelio.rsd.snm.common.SNMMessageUtil;
import jp.co.elbelio.rsd.snm.common.SNMMgrLogger;
import jp.co.elbelio.rsd.snm.view.common.action.AbstractFilterDialogAction;
import jp.co.elbelio.rsd.snm.view.common.form.BaseForm;
import jp.co.elbelio.rsd.snm.view.groups.form.ChapDetailDialogTargetFilterForm;
import jp.co.elbelio.rsd.snm.view.groups.form.EditChapUserDialogAssignedTargetFilterForm;
import jp.co.elbelio.rsd.snm.view.groups.form.EditChapUserDialogAvailableTargetFilterForm;

/**
 * <p>
 * CHAPユーザダイアログのターゲット一覧に対するフィルタ機能のアクション
 * 
 */
public class ChapUserDialogTargetFilterAction
    extends AbstractFilterDialogAction {

    /**
     * Uses the runtime class name as the logger label.
     */
    private final String CLASS_NAME = this.getClass().getName();

    /** ダイアログタイトルのラベルキー */
    private final String TITLE_KEY = "ChapDialogTargetFilter.title";

    /**
     * CHAPユーザダイアログ画面で表示されているテーブルのコンテキストキーを返す。<br>
     * (FormBeanの型で判別して選ぶ)<br>
     * 
     * @param baseForm 画面からのリクエストで作られたFormBean
     * @return テーブル区別用キー
     */
    protected String getTableContext(final BaseForm baseForm) {

        Object[] params = new Object[] {baseForm};

        SNMMgrLogger.printMethodStartDebugLevelLog(
            this.CLASS_NAME, "getTableContext()", params);

        // The empty-string default is what callers get when the form matches none of the three
        // types below.
        String ret = "";

        // The types are tested in this order; if one form class extended another, the first
        // matching branch would decide which context is returned.
        if (baseForm instanceof ChapDetailDialogTargetFilterForm) {
            ret = ((ChapDetailDialogTargetFilterForm) baseForm).getTargetTableContext();
        } else if (baseForm instanceof EditChapUserDialogAvailableTargetFilterForm) {
            ret = ((EditChapUserDialogAvailableTargetFilterForm) baseForm).getAvailableTableContext();
        } else if (baseForm instanceof EditChapUserDialogAssignedTargetFilterForm) {
            ret = ((EditChapUserDialogAssignedTargetFilterForm) baseForm).getAssignedTableContext();
        }

        SNMMgrLogger.printMethodEndDebugLevelLog(
            this.CLASS_NAME, "getTableContext()", ret);

        return ret;
    }

    /**
     * <p>
     * フィルタ機能ダイアログのタイトル表示文字列を返す。<br>
     * </p>
     * 
     * @param baseForm 画面からのリクエストで作られたFormBean
     * @param locale　ロケール情報。
     * 
     * @return ダイアログのタイトル表示文字列
     */
    protected String getTitle(
        final BaseForm baseForm,
        final Locale locale) {

        Object[] params = new Object[] {baseForm, locale};

        SNMMgrLogger.printMethodStartDebugLevelLog(
            this.CLASS_NAME, "getTitle()", params);

        // The title uses only the fixed key and the locale; baseForm is logged but not read.
        String title = SNMMessageUtil.getLabel(this.TITLE_KEY, locale);

        SNMMgrLogger.printMethodEndDebugLevelLog(
            this.CLASS_NAME, "getTitle()", title);

        return title;
    }
}
