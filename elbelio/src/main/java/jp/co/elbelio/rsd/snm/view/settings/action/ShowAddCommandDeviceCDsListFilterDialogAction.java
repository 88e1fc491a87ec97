/*
 * Provides the two hooks that the filter-dialog base class asks for, for the Command Devices list
 * of the Add Command Device window. The table context comes from the CDs-specific form field, and
 * the title is a fixed localized label.
 */
package jp.co.elbelio.rsd.snm.view.settings.action;

import java.util.Locale;

import jp.co.elbelio.rsd.snm.common.SNMMessageUtil;
import jp.co.elbelio.rsd.snm.common.SNMMgrLogger;
import jp.co.elbelio.rsd.snm.view.common.action.AbstractFilterDialogAction;
import jp.co.elbelio.rsd.snm.view.common.form.BaseForm;
import jp.co.elbelio.rsd.snm.view.settings.form.ShowAddCommandDeviceDialogForm;

/**
 * Add Command Device ウインドウのCommand Devices 一覧フィルターダイアログ用のActionクラス
 */
public class ShowAddCommandDeviceCDsListFilterDialogAction extends AbstractFilterDialogAction {

    /** クラス名 */
    private final String CLASS_NM = this.getClass().getName();

    /** タイトル */
    private final String TITLE_KEY = "CommandDevices.CDsFilter.title";

    @Override
    protected String getTableContext(BaseForm form) {
        SNMMgrLogger.printMethodStartDebugLevelLog( CLASS_NM, "getTableContext()", new Object[] {form});

        // The cast assumes ShowAddCommandDeviceDialogForm, and the value is read from the Command
        // Devices table context field of that form.
        String tableContext = ((ShowAddCommandDeviceDialogForm)form).getTableContextCDs();

        SNMMgrLogger.printMethodEndDebugLevelLog( CLASS_NM, "getTableContext()", tableContext);
        return tableContext;
    }

    @Override
    protected String getTitle(BaseForm form, Locale locale) {
        SNMMgrLogger.printMethodStartDebugLevelLog( CLASS_NM, "getTitle()", new Object[] {form, locale});

        // The label has no parameters, so unlike the separate-LU dialogs it is returned without
        // MessageFormat.
        String title = SNMMessageUtil.getLabel( TITLE_KEY, locale);

        SNMMgrLogger.printMethodEndDebugLevelLog( CLASS_NM, "getTitle()", title);
        return title;
    }

}
