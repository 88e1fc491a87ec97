/*
 * Supplies the filter dialog opened from the iSCSI user information page with its table context
 * and title. The context is the CHAP table context of a ShowTargetsForm, and the title is a fixed
 * localized label.
 */
package jp.co.elbelio.rsd.snm.view.groups.action;

import java.util.Locale;

import jp.co.elbelio.rsd.snm.common.SNMMessageUtil;
import jp.co.elbelio.rsd.snm.common.SNMMgrLogger;
import jp.co.elbelio.rsd.snm.view.common.action.AbstractFilterDialogAction;
import jp.co.elbelio.rsd.snm.view.common.form.BaseForm;
import jp.co.elbelio.rsd.snm.view.groups.form.ShowTargetsForm;

/**
 * <p>
 * [iSCSIユーザ情報]-[＋ボタン(フィルタ機能メイン画面)]押下時アクション
 * 
 */
public class ChapUserFilterAction
    extends AbstractFilterDialogAction {

    /**
     * Uses the runtime class name as the logger label.
     */
    private final String CLASS_NAME = this.getClass().getName();

    /** ダイアログタイトルのラベルキー */
    private final String TITLE_KEY = "ChapUserFilter.title";

    /**
     * <p>
     * iSCSIユーザ情報ページで表示されているテーブルのコンテキストキーを返す。<br>
     * </p>
     * 
     * @param baseForm ベースフォーム。
     * 
     * @return テーブル区別用キー
     */
    protected String getTableContext(final BaseForm baseForm) {

        Object[] params = new Object[] {baseForm};

        SNMMgrLogger.printMethodStartDebugLevelLog(
            this.CLASS_NAME, "getTableContext()", params);

        // The cast assumes a ShowTargetsForm; any other form type fails here with
        // ClassCastException.
        String ret = ((ShowTargetsForm) baseForm).getChapTableContext();

        SNMMgrLogger.printMethodEndDebugLevelLog(
            this.CLASS_NAME, "getTableContext()", ret);

        return ret;
    }

    /**
     * <p>
     * フィルタ機能ダイアログのタイトル表示文字列を返す。<br>
     * </p>
     * 
     * @param baseForm ベースフォーム。
     * @param locale ロケール情報。
     * 
     * @return ダイアログのタイトル表示文字列
     */
    protected String getTitle(
        final BaseForm baseForm,
        final Locale locale) {

        Object[] params = new Object[] {baseForm, locale};

        SNMMgrLogger.printMethodStartDebugLevelLog(
            this.CLASS_NAME, "getTitle()", params);

        // The title depends only on the fixed key and the locale; baseForm is logged but not read.
        String title = SNMMessageUtil.getLabel(this.TITLE_KEY, locale);

        SNMMgrLogger.printMethodEndDebugLevelLog(
            this.CLASS_NAME, "getTitle()", title);

        return title;
    }
}
