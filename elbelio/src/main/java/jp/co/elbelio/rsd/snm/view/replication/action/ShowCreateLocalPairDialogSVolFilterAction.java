/*
 * Supplies the S-VOL filter dialog of the local pair creation screen with two things the shared
 * filter base action asks for. One is the S-VOL table context string taken from the posted form;
 * the other is a localized title. Each override wraps its work in the start and end debug logs
 * written by the two private helpers.
 */
package jp.co.elbelio.rsd.snm.view.replication.action;

import java.util.Locale;

import jp.co.elbelio.rsd.snm.common.SNMMessageUtil;
import jp.co.elbelio.rsd.snm.common.SNMMgrLogger;
import jp.co.elbelio.rsd.snm.view.common.action.AbstractFilterDialogAction;
import jp.co.elbelio.rsd.snm.view.common.form.BaseForm;
import jp.co.elbelio.rsd.snm.view.replication.form.ShowCreateLocalPairDialogSVolFilterForm;

/**
 * ローカルペア作成画面のS-VOLフィルタリングアクションクラス
 */
public class ShowCreateLocalPairDialogSVolFilterAction extends
        AbstractFilterDialogAction {

    // クラス名取得
    private final String CLASS_NM = this.getClass().getName();

    /** タイトルキー */
    private static final String KEY_TITLE = "ShowCreateLocalPairDialogSVolFilter.title";

    /**
     * テーブルコンテキストを取得する
     * 
     * @return String テーブルコンテキスト
     */
    @Override
    protected String getTableContext(
        BaseForm form) {
        loggingMethodStart(
            "getTableContext()",
            new Object[] { form });

        // The form must be a ShowCreateLocalPairDialogSVolFilterForm or the cast fails; the posted
        // S-VOL context string is returned as is, null included.
        String ret = ((ShowCreateLocalPairDialogSVolFilterForm) form).getSvolTableContext();

        loggingMethodEnd(
            "getTableContext()",
            ret);

        return ret;
    }

    /**
     * タイトルを取得する
     * 
     * @return String タイトル
     */
    @Override
    protected String getTitle(
        BaseForm form,
        Locale locale) {
        loggingMethodStart(
            "getTitle()",
            new Object[] { form, locale });

        // The title comes from the label bundle under KEY_TITLE in the request locale.
        String title = SNMMessageUtil.getLabel(
            KEY_TITLE,
            locale);

        loggingMethodEnd(
            "getTitle()",
            title);

        return title;
    }

    ////////////////////////////////////////////////
    /// Private Part
    ////////////////////////////////////////////////
    /**
     * ログ出力(START)
     * 
     * @param methodName
     *            メソッド名
     * @param objs
     *            パラメータ
     */
    private void loggingMethodStart(
        String methodName,
        Object[] objs) {

        //Starting the method.
        SNMMgrLogger.printMethodStartDebugLevelLog(
            CLASS_NM,
            methodName,
            objs);
    }

    /**
     * ログ出力(END)
     * 
     * @param methodName
     *            メソッド名
     * @param obj
     *            戻り値
     */
    private void loggingMethodEnd(
        String methodName,
        Object obj) {

        //Ending the method.
        SNMMgrLogger.printMethodEndDebugLevelLog(
            CLASS_NM,
            methodName,
            obj);
    }
}
