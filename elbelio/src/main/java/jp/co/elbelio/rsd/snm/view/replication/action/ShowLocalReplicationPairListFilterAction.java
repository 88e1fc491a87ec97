/*
 * Gives the filter dialog for the local replication pair list its table-context string and its
 * localized title by overriding two hooks of AbstractFilterDialogAction. Each hook writes
 * debug-level start and end log entries through SNMMgrLogger, tagged with the runtime class name.
 */
package jp.co.elbelio.rsd.snm.view.replication.action;

import java.util.Locale;

import jp.co.elbelio.rsd.snm.common.SNMMessageUtil;
import jp.co.elbelio.rsd.snm.common.SNMMgrLogger;
import jp.co.elbelio.rsd.snm.view.common.action.AbstractFilterDialogAction;
import jp.co.elbelio.rsd.snm.view.common.form.BaseForm;
import jp.co.elbelio.rsd.snm.view.replication.form.ShowLocalReplicationPairListFilterForm;

/**
 * LocalReplicationペアのフィルタ設定画面の画面制御クラス
 *
 */
public class ShowLocalReplicationPairListFilterAction extends AbstractFilterDialogAction {

    /***********************************************************************/
    /* クラス変数                                                           */
    /***********************************************************************/
    private final String CLASS_NM = this.getClass().getName();

    /**
     * The message key is resolved in getTitle on each call, so the title follows the locale passed
     * in rather than being fixed when the action is created.
     */
    private final String TITLE_KEY = "ShowLocalReplicationPairListFilter.title";

    /***********************************************************************/
    /* [Protected メソッド宣言]                                              */
    /***********************************************************************/

    @Override
    protected String getTableContext(BaseForm form) {

        //LOG出力:"メソッド呼び出し"
        loggingMethodStart("getTableContext()", new Object[]{form});
        
        //TableContext取得
        String tableContext = ((ShowLocalReplicationPairListFilterForm)form).getTableContext();

        //LOG出力:"メソッド終了"
        loggingMethodEnd("getTableContext()", tableContext);
        // The form must be a ShowLocalReplicationPairListFilterForm, or the cast above throws
        // ClassCastException; the string is returned exactly as the form holds it.
        return tableContext;
    }

    @Override
    protected String getTitle(BaseForm form, Locale locale)  {

        //LOG出力:"メソッド呼び出し"
        loggingMethodStart("getTitle()", new Object[]{form, locale});

        // The label comes from SNMMessageUtil for the given locale; the form argument is only
        // logged.
        String title = SNMMessageUtil.getLabel(TITLE_KEY, locale);

        //LOG出力:"メソッド終了"
        loggingMethodEnd("getTitle()", title);
        return title;
    }

    /***********************************************************************/
    /* [Private メソッド宣言]                                                */
    /***********************************************************************/

    /**
     * [開始ログ出力]<br>
     *
     * @param function 関数名
     * @param args 引数（複数）
     */
    private void loggingMethodStart(String function, Object[] args) {

        // CLASS_NM is taken from getClass(), so a subclass would log under its own name.
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, function, args);
    }

    /**
     * [終了ログ出力]<br>
     *
     * @param function  関数名
     * @param retVal    返値
     */
    private void loggingMethodEnd(String function, Object retVal) {

        // retVal is an Object, so both hooks pass their returned string here unchanged.
        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, function, retVal);
    }
}
