/*
 * Action for the filter dialog of the LU table in the add-command-device dialog. It extends
 * AbstractFilterDialogAction and supplies two things: the table context string to filter and a
 * localized dialog title.
 */
package jp.co.elbelio.rsd.snm.view.settings.action;

import java.util.Locale;

import jp.co.elbelio.rsd.snm.common.SNMMessageUtil;
import jp.co.elbelio.rsd.snm.common.SNMMgrLogger;
import jp.co.elbelio.rsd.snm.view.common.action.AbstractFilterDialogAction;
import jp.co.elbelio.rsd.snm.view.common.form.BaseForm;
import jp.co.elbelio.rsd.snm.view.settings.form.ShowAddCommandDeviceDialogForm;

/**
 * コマンドデバイス追加画面のLUフィルターダイアログ表示時のアクションクラス
 *
 */
public class ShowAddCommandDeviceLUsListFilterDialogAction extends AbstractFilterDialogAction {

    // クラス名
    private final String CLASS_NM = getClass().getName();

    // ダイアログタイトルキー
    private final String TITLE_KEY = "CommandDevices.LUsFilter.title";

    /* (非 Javadoc)
     * @see jp.co.elbelio.rsd.snm.view.common.action.AbstractFilterDialogAction#getTableContext(jp.co.elbelio.rsd.snm.view.common.form.BaseForm)
     */
    @Override
    protected String getTableContext(BaseForm aForm) {

        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "getTableContext()", new Object[] { aForm });
        // The LU table's context string is returned, not the command device one, so this dialog
        // filters the left-hand candidate list; a null string from the form is passed on as is.
        String val = ((ShowAddCommandDeviceDialogForm) aForm).getTableContextLUs();
        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "getTableContext()", val);

        return val;
    }

    /* (非 Javadoc)
     * @see jp.co.elbelio.rsd.snm.view.common.action.AbstractFilterDialogAction#getTitle(jp.co.elbelio.rsd.snm.view.common.form.BaseForm, java.util.Locale)
     */
    @Override
    protected String getTitle(BaseForm form, Locale locale) {

        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "getTitle()", new Object[] { form, locale });
        // The title is looked up by label key for the caller's locale, and form is used only for
        // logging.
        String title = SNMMessageUtil.getLabel(TITLE_KEY, locale);
        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "getTitle()", title);

        return title;
    }
}
