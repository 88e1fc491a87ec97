/*
 * Gives AbstractFilterDialogAction the two values it needs for the VVOL list filter dialog: the
 * table context string held by the form, and the title label for the locale.
 */
package jp.co.elbelio.rsd.snm.view.replication.setup.action;

import java.util.Locale;

import jp.co.elbelio.rsd.snm.common.SNMMessageUtil;
import jp.co.elbelio.rsd.snm.common.SNMMgrLogger;
import jp.co.elbelio.rsd.snm.view.common.action.AbstractFilterDialogAction;
import jp.co.elbelio.rsd.snm.view.common.form.BaseForm;
import jp.co.elbelio.rsd.snm.view.replication.setup.form.ShowVVolListFilterDialogForm;

/**
 * ShowVVolListFilterDialogAction.<br>
 * <br>
 * VVOLリストフィルタリング画面制御用アクションクラス
 */
public class ShowVVolListFilterDialogAction
                                        extends AbstractFilterDialogAction {

    /** クラス名 */
    private final String CLASS_NM = this.getClass().getName();

    /** ダイアログ用タイトルのラベルキー */
    private final String TITLE_KEY =
                        "LogicalUnits.LogicalUnitsVVOLListFilter.title";

    /**
     * @see jp.co.elbelio.rsd.snm.view.common.action.
     *                           AbstractFilterDialogAction#getTableContext
     */
    @Override
    protected String getTableContext(BaseForm form) {
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM,
                                    "getTableContext()", new Object[]{form});

        // The cast requires a ShowVVolListFilterDialogForm; the context returned is the form's LU
        // table context value, unchanged.
        ShowVVolListFilterDialogForm actionForm =
                (ShowVVolListFilterDialogForm)form;
        String ret = actionForm.getLuTableContext();

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM,
                                                "getTableContext()", ret);

        return ret;
    }

    /**
     * @see jp.co.elbelio.rsd.snm.view.common.action.
     *                           AbstractFilterDialogAction#getTitle
     */
    @Override
    protected String getTitle(BaseForm form, Locale locale) {

        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM,
                                "getTitle()", new Object[]{form, locale});
        // The title is looked up for the locale under the LogicalUnits VVOL list filter key.
        String ret = SNMMessageUtil.getLabel(TITLE_KEY, locale);

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM,
                                                "getTitle()", ret);

        return ret;
    }

}
