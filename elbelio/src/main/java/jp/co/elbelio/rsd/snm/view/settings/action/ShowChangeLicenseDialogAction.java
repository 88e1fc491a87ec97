/*
 * Prepares the option license change dialog from the rows checked in the license table. checkParam
 * stops the request with DMEG420000 and a warning icon when the LicensesList table reports no
 * clicked row keys. doAction matches the checked rows against the subsystem's option licenses and
 * stores, under the request attribute "checked", whether any of them is enabled. getTitle looks up
 * the names of the rows clicked in the ChangeLicenseDialogLicenseList table, sorts them and
 * appends them to the label after a hyphen. Both methods reach the option licenses through
 * SubsystemController with the form's token and unit name.
 */
package jp.co.elbelio.rsd.snm.view.settings.action;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import jp.co.elbelio.rsd.snm.bean.OptionLicenseBean;
import jp.co.elbelio.rsd.snm.common.SNMException;
import jp.co.elbelio.rsd.snm.common.SNMMessageUtil;
import jp.co.elbelio.rsd.snm.common.SNMMgrLogger;
import jp.co.elbelio.rsd.snm.common.TableUtility;
import jp.co.elbelio.rsd.snm.controller.OptionLicenseController;
import jp.co.elbelio.rsd.snm.controller.SubsystemController;
import jp.co.elbelio.rsd.snm.model.SubsystemModel;
import jp.co.elbelio.rsd.snm.view.common.action.ProcedureAction;
import jp.co.elbelio.rsd.snm.view.common.form.BaseForm;
import jp.co.elbelio.rsd.snm.view.settings.form.ShowLicensesForm;

import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * 「オプションライセンス変更」ダイアログを表示するアクションです。
 */
public class ShowChangeLicenseDialogAction extends ProcedureAction {

    /** クラス名を保持します。 */
    private final String CLASS_NM = this.getClass().getName();

    /** ダイアログのタイトル。 */
    protected static final String TITLE_CHANGE_LICENSE = "ChangeLicenseDialog.title";

    /** テーブル用オブジェクト */
    private static final String LIST_LICENSE = "LicensesList";
    /**
     * checkParam and doAction read the LicensesList table, while getTitle reads this one; both
     * tables are keyed by the license column.
     */
    private static final String LIST_CHANGE_LICENSE = "ChangeLicenseDialogLicenseList";
    private static final String COLUMN_LICENSENO_ID = "license";
    protected static final String TITLE_TARGET = "Common.Title.Target";
    /**
     * Request attribute name under which doAction stores the Boolean built from the selected
     * licenses' enable values.
     */
    private static final String KEY_DEFAULT_CHECKED = "checked";

    /**
     * {@inheritDoc}
     */
    protected void checkParam(HttpServletRequest request, BaseForm baseForm) throws SNMException {
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "checkParam()", new Object[]{request, baseForm});

        // チェックボックスの入力チェック
        if (TableUtility.getTableContext(((ShowLicensesForm) baseForm).getLicensesTableContext(), LIST_LICENSE, COLUMN_LICENSENO_ID)
                .getCheckCondition().getClickedRowKeys() == null) {
            // 選択されていない場合
            throw new SNMException("DMEG420000", "icn_warn32.gif");
        }

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "checkParam()", null);
    }

    /**
     * {@inheritDoc}
     */
    protected void checkPermission(BaseForm baseForm) throws SNMException {
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "checkPermission()", new Object[]{baseForm});

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "checkPermission()", null);
    }

    /**
     * {@inheritDoc}
     */
    protected ActionForward doAction(ActionMapping mapping, BaseForm form, HttpServletRequest request, HttpServletResponse response, Locale locale)
            throws SNMException {
        SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NM, "doAction()", new Object[]{mapping, form, request, response, locale});
        ShowLicensesForm licensesForm = (ShowLicensesForm) form;

        // サブシステム名の取得
        String unitName = ((ShowLicensesForm) form).getUnitName();
        // コントローラの取得
        SubsystemModel subsystemModel = SubsystemController.getInstance().getSubsystemModel(form.getHssoToken(), unitName, locale);
        // getCheckedListItems pairs the table's checked rows with the full option license list and
        // yields the matching OptionLicenseBeans; the subsystem model is fetched from
        // SubsystemController for the form's unit.
        List sldlist = TableUtility.getCheckedListItems(
                TableUtility.getTableContext(licensesForm.getLicensesTableContext(), LIST_LICENSE, COLUMN_LICENSENO_ID),
                subsystemModel.getOptionLicenseController(locale).getOptionLicenses());
        Iterator iterator = sldlist.iterator();

        // Starts false, so an empty checked list stores false.
        boolean isChecked = false;
        while (iterator.hasNext()) {
            OptionLicenseBean bean = (OptionLicenseBean) iterator.next();
            // The non-short-circuit OR goes over every bean, and one enabled license is enough:
            // with three selected and only the second enabled, the result is true.
            isChecked = isChecked | bean.getEnableValue();
        }
        // Stored as a Boolean object because request attributes hold objects.
        request.setAttribute(KEY_DEFAULT_CHECKED, new Boolean(isChecked));

        ActionForward afw = mapping.findForward("success");

        SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM, "doAction()", afw);
        return afw;
    }

    /**
     * {@inheritDoc}
     */
    protected boolean isMainWindowFlg() {

        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "isMainWindowFlg()", null);

        // Always false for this action.
        boolean isMainWindowFlg = false;

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "isMainWindowFlg()", new Boolean(isMainWindowFlg));
        return isMainWindowFlg;
    }

    /**
     * {@inheritDoc}
     */
    protected String getTitle(BaseForm baseForm, Locale locale) throws SNMException {

        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "getTitle()", new Object[]{baseForm, locale});
        //OptionLicenseControllerの取得
        OptionLicenseController optionLicenseController = SubsystemController.getInstance().getSubsystemModel(baseForm.getHssoToken(),
                baseForm.getUnitName(), locale).getOptionLicenseController(locale);

        // The bare label is the title when no row is clicked or no target text is produced.
        String title = SNMMessageUtil.getLabel(TITLE_CHANGE_LICENSE, locale);
        // Row keys are strings holding row numbers; the result is null when nothing is clicked in
        // this table.
        String[] selected = TableUtility.getTableContext(((ShowLicensesForm) baseForm).getLicensesTableContext(), LIST_CHANGE_LICENSE, COLUMN_LICENSENO_ID)
                .getCheckCondition().getClickedRowKeys();
        // 対象ソフトウェアのソートと表示
        if (selected != null) {
            List targets = new ArrayList();
            for (int i = 0; i < selected.length; i++) {
                // Each key is parsed as an int and compared with OptionLicenseBean.getIndex; a
                // non-numeric key would throw NumberFormatException.
                int selectedRowNo = Integer.parseInt(selected[i]);
                // Linear search over all licenses for each key, ending at the first index match; a
                // key with no match adds nothing, so targets can be shorter than selected.
                Iterator iterator = optionLicenseController.getOptionLicenses().iterator();

                while (iterator.hasNext()) {
                    OptionLicenseBean data = (OptionLicenseBean) iterator.next();
                    if (selectedRowNo == data.getIndex()) {
                        // Names are trimmed before they are sorted and shown.
                        targets.add(data.getName().trim());
                        break;
                    }
                }
            }
            // Copies the raw List into a String array because sortTargetData takes an array.
            String targetsData[] = new String[targets.size()];
            for (int i = 0; i < targets.size(); i++) {
                targetsData[i] = (String) targets.get(i);
            }
            // 対象ソフトウェアをソートする
            String[] sortedData = sortTargetData(targetsData);
            String targetObj = getTargetTitle(sortedData);
            // An empty target string leaves the bare label; otherwise the title becomes the label,
            // " - ", then the target text.
            if (!targetObj.equals("")) {
                //タイトルの後にハイフンを挟んで対象ソフトウェアを付加する
                title = title + " - " + targetObj;
            }
            SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "getTitle()", title);
            return title;
        }
        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "getTitle()", title);
        return title;
    }

}
