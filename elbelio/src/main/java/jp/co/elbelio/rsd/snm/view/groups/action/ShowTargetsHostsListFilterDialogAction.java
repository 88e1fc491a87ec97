/*
 * Filter dialog action for the Targets screen's host list. Its two overrides give
 * AbstractFilterDialogAction the host table context string from the dialog form and a localized
 * window title.
 */
package jp.co.elbelio.rsd.snm.view.groups.action;

import java.util.Locale;

import jp.co.elbelio.rsd.snm.common.SNMMessageUtil;
import jp.co.elbelio.rsd.snm.common.SNMMgrLogger;
import jp.co.elbelio.rsd.snm.view.common.action.AbstractFilterDialogAction;
import jp.co.elbelio.rsd.snm.view.common.form.BaseForm;
import jp.co.elbelio.rsd.snm.view.groups.form.ShowTargetsHostsListFilterDialogForm;

/**
 * <p/>
 * ターゲット画面のホストリスト用フィルタダイアログに対応したアクションの実装クラスです。<br>
 */
public class ShowTargetsHostsListFilterDialogAction extends AbstractFilterDialogAction {

    /*---------------------------------------------------*
     * 定数定義
     *----------------------------------------------------*/
    /** クラス名 */
    private final String CLASS_NM = this.getClass().getName();

    /** ウィンドウタイトル用のラベルキー */
    private final String TITLE_KEY = "TargetsHostsListFilter.Title";

    /*
     * (non-Javadoc)
     * 
     * @see jp.co.elbelio.rsd.snm.view.common.action.AbstractFilterDialogAction#getTableContext
     * (jp.co.elbelio.rsd.snm.view.common.form.BaseForm)
     */
    protected String getTableContext(BaseForm form) {
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "getTableContext()", new Object[] {
            form
        });

        // Reads the same host table context that ShowTargetsAction uses for the host tab, so the
        // dialog works on that table's state.
        String tc = ((ShowTargetsHostsListFilterDialogForm) form).getHostsTableContext();

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "getTableContext()", tc);
        return tc;
    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * jp.co.elbelio.rsd.snm.view.common.action.AbstractFilterDialogAction#getTitle(jp.co.elbelio
     * .rsd.snm.view.common.form.BaseForm, java.util.Locale)
     */
    protected String getTitle(BaseForm form, Locale locale) {
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "getTitle()", new Object[] {
                form, locale
        });

        // The title is resolved from TITLE_KEY in the message resources for the given locale.
        String title = SNMMessageUtil.getLabel(TITLE_KEY, locale);

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "getTitle()", title);
        return title;
    }
}
