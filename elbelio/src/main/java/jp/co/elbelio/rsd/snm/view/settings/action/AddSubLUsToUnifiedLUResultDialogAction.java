/*
 * Adds the LUs checked in a dialog table, one at a time, as sub-LUs of the unified LU named on the
 * form, then reports the outcome to a result page. doAction turns the checked row keys into LU
 * numbers sorted in ascending order. For each number it calls uniteLU and then refreshAll on the
 * subsystem's LUN expansion controller. It stops at the first SNMException. On success it shows an
 * information message and icon; on failure it shows a table of the LUs added before the error.
 * getTitle puts the unified LU number into the dialog title.
 */
package jp.co.elbelio.rsd.snm.view.settings.action;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import jp.co.Hitachi.soft.j2ee.commongui.ph1.bean.table.TableContext;
import jp.co.elbelio.rsd.snm.bean.LogicalUnitBean;
import jp.co.elbelio.rsd.snm.common.SNMException;
import jp.co.elbelio.rsd.snm.common.SNMMessageUtil;
import jp.co.elbelio.rsd.snm.common.SNMMgrLogger;
import jp.co.elbelio.rsd.snm.common.SNMUrlResolver;
import jp.co.elbelio.rsd.snm.common.TableUtility;
import jp.co.elbelio.rsd.snm.controller.LUNExpansionController;
import jp.co.elbelio.rsd.snm.controller.SubsystemController;
import jp.co.elbelio.rsd.snm.model.SubsystemModel;
import jp.co.elbelio.rsd.snm.view.common.SelectorForEachFunction;
import jp.co.elbelio.rsd.snm.view.common.action.ProcedureAction;
import jp.co.elbelio.rsd.snm.view.common.form.BaseForm;
import jp.co.elbelio.rsd.snm.view.settings.form.ShowAddSubLUsToUnifiedLUDialogForm;
import jp.co.elbelio.str.diskarray.StringTools;

import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class AddSubLUsToUnifiedLUResultDialogAction extends ProcedureAction {
    /**
     * Runtime class name, used as the tag on every entry and exit log line of this action; a
     * subclass would log under its own name.
     */
    private final String CLASS_NM = this.getClass().getName();

    /**
     * ダイアログのタイトル
     */
    protected static final String TITLE_ID = "AddSubLUsToUnifiedLUDialog.title";

    /**
     * @see jp.co.elbelio.rsd.snm.view.common.action.ProcedureAction#checkParam(javax.servlet.http.HttpServletRequest, jp.co.elbelio.rsd.snm.view.common.form.BaseForm)
     */
    protected void checkParam(HttpServletRequest request, BaseForm baseForm) throws SNMException {
        // Only logs entry and exit and checks no input, so the checked rows and the unified LUN
        // reach doAction exactly as submitted.
        SNMMgrLogger.printMethodStartDebugLevelLog(this.getClass().getName(), "checkParam",
                new Object[] {request, baseForm});

        SNMMgrLogger.printMethodEndDebugLevelLog(this.getClass().getName(), "checkParam", void.class);
    }

    /**
     * @see jp.co.elbelio.rsd.snm.view.common.action.ProcedureAction#checkPermission(jp.co.elbelio.rsd.snm.view.common.form.BaseForm)
     */
    protected void checkPermission(BaseForm baseForm) throws SNMException {
        // No permission check is made here; the method only logs.
        SNMMgrLogger.printMethodStartDebugLevelLog(this.CLASS_NM, "checkPermission()", new Object[]{baseForm});

        SNMMgrLogger.printMethodEndDebugLevelLog(this.CLASS_NM, "checkPermission()", void.class);
    }

    /**
     * @see jp.co.elbelio.rsd.snm.view.common.action.ProcedureAction#doAction(org.apache.struts.action.ActionMapping, jp.co.elbelio.rsd.snm.view.common.form.BaseForm, javax.servlet.http.HttpServletRequest, javax.servlet.http.HttpServletResponse, java.util.Locale)
     */
    protected ActionForward doAction(ActionMapping mapping, BaseForm baseForm,
                                     HttpServletRequest request, HttpServletResponse response, Locale locale)
                                     throws SNMException {
        SNMMgrLogger.printMethodStartMsgLevelLog(this.CLASS_NM, "doAction()",
                                                new Object[]{mapping, baseForm, request, response, locale});

        // SubsystemModel
        SubsystemController subsystemCon = SubsystemController.getInstance();
        // The model is looked up on each request from the session token and unit name on the form,
        // and the LUN expansion controller used below comes from it.
        SubsystemModel subsystemModel = subsystemCon.getSubsystemModel(baseForm.getHssoToken(), baseForm.getUnitName(), locale);

        // チェックされたLU
        ShowAddSubLUsToUnifiedLUDialogForm command = (ShowAddSubLUsToUnifiedLUDialogForm) baseForm;
        // Restores the sub-LU table state posted by the dialog under the list name
        // CreateUnifiedLUDialogSubLUsList so that its checked rows can be read.
        TableContext subLUsTableContext = TableUtility.getTableContext(
                                                                       command.getSubLUsTableContext(),
                                                                       "CreateUnifiedLUDialogSubLUsList",
                                                                       "dummy");
        // Each clicked row key is an LU number in text form. With no rows checked the array is
        // empty, the loop below does nothing, and the success message is shown.
        String[] checkedLUs = subLUsTableContext.getCheckCondition().getClickedRowKeys();

        // LUNExpansionController取得
        LUNExpansionController lunEpdCon = subsystemModel.getLUNExpansionController(locale);

        // 統合LU /サブLU
        int unifiedLUN = StringTools.convertStringToUIntValue(command.getUnifiedLUN());
        int[] checkedLunArray = new int[checkedLUs.length];
        for (int i = 0; i < checkedLunArray.length; i++) {
            checkedLunArray[i] = StringTools.convertStringToUIntValue(checkedLUs[i]);
        }

        // Sorting makes the LUs join in ascending order whatever the click order; for keys "9",
        // "2", "5" the uniteLU calls run for 2, then 5, then 9.
        Arrays.sort(checkedLunArray);

        // サブLU追加設定
        boolean errorFlag = false;
        // Collects the beans of the LUs added so far, in the order they were added; the page gets
        // a table context for it only when an error stops the loop.
        List resultList = new ArrayList();
        TableContext resultTableContext = null;
        // Each buffer is filled once, from either the first exception or the success branch, never
        // from both.
        StringBuffer resultMsg = new StringBuffer("");
        StringBuffer icon = new StringBuffer("");
        // The icon URL is the image path, a slash, and an icon file name appended later.
        icon.append(SNMUrlResolver.getInstance().getImagePath());
        icon.append("/");

        // 統合LU選択リスト取得
        List LUNList = SelectorForEachFunction.getLUListforUnifiedLU(subsystemModel, locale);

        // Each LU is united in a call of its own, so a failure leaves the earlier LUs already
        // added. With [2, 5, 9] and a failure on 5, LU 2 stays united and 9 is never tried.
        for (int i = 0; i < checkedLunArray.length; i++) {
            try {
                // 選択されたLUをサブLUとして追加
                lunEpdCon.uniteLU(unifiedLUN, new int[]{checkedLunArray[i]});

                // 情報を更新
                lunEpdCon.refreshAll();

                // 追加したLUのBeanを検索
                LogicalUnitBean lunBean = null;
                for (int j = 0; j < LUNList.size(); j++) {
                    LogicalUnitBean bean = (LogicalUnitBean) LUNList.get(j);
                    if (StringTools.convertStringToUIntValue(bean.getLuNumber()) == checkedLunArray[i]) {
                        lunBean = bean;
                        break;
                    }
                }
                
                // If no bean in LUNList has this number, lunBean stays null and a null entry is
                // added.
                resultList.add(lunBean);

            } catch (SNMException snmE) {
                // The exception supplies both the localized message text and the icon file name.
                // The break skips the remaining LUs.
                errorFlag = true;
                resultMsg.append(snmE.getMessage(locale));
                icon.append(snmE.getMsgIcon());
                break;
            }
        }
        
        if (errorFlag == false) {
            // 選択されたサブLUは統合LUへのサブLU追加に成功しました。
            resultMsg.append(SNMMessageUtil.getMessage("MSG912109", this.getLocale(request)));
            icon.append("icn_info32.gif");
        } else {
            // On failure the result table is sized to the LUs that were added; in the example
            // above that is one row.
            resultTableContext = TableUtility.getTableContext(null,
                    "AddSubLUsToUnifiedLUDialogResultList", null);
            resultTableContext.setNumberOfAllRows(resultList.size());
        }

        // リクエストスコープ設定
        request.setAttribute("resultIcon", icon.toString());
        request.setAttribute("resultMesssage", resultMsg.toString());
        request.setAttribute("addSubLUsToUnifiedLUResultTableContext", resultTableContext);
        request.setAttribute("resultList", resultList);

        // Both outcomes forward to "success"; the page tells them apart by the message, icon and
        // table context.
        ActionForward forward = mapping.findForward("success");

        SNMMgrLogger.printMethodEndMsgLevelLog(this.CLASS_NM, "doAction()", forward);

        return forward;
    }

    /**
     * @see jp.co.elbelio.rsd.snm.view.common.action.BaseAction#getTitle(jp.co.elbelio.rsd.snm.view.common.form.BaseForm, java.util.Locale)
     */
    protected String getTitle(BaseForm baseForm, Locale locale) {
        SNMMgrLogger.printMethodStartDebugLevelLog(this.CLASS_NM, "getTitle()", new Object[]{baseForm, locale});

        // サブLUを追加
        ShowAddSubLUsToUnifiedLUDialogForm command = (ShowAddSubLUsToUnifiedLUDialogForm) baseForm;
        // The label is used as a MessageFormat pattern, and the unified LUN string is argument 0;
        // a pattern ending in "LUN{0}" with "3" yields "...LUN3".
        String dialogTitle = SNMMessageUtil.getLabel(TITLE_ID, locale);
        
        // サブLUを追加 - LUN0
        MessageFormat format = new MessageFormat(dialogTitle);
        String titleStr = format.format(new Object[]{command.getUnifiedLUN()});

        SNMMgrLogger.printMethodEndDebugLevelLog(this.CLASS_NM, "getTitle()", titleStr);

        return titleStr;
    }

    /**
     * @see jp.co.elbelio.rsd.snm.view.common.action.BaseAction#isMainWindowFlg()
     */
    protected boolean isMainWindowFlg() {
        SNMMgrLogger.printMethodStartDebugLevelLog(this.CLASS_NM, "isMainWindowFlg()", null);

        // Always false for this result dialog.
        boolean returnFlg = false;

        SNMMgrLogger.printMethodEndDebugLevelLog(this.CLASS_NM, "isMainWindowFlg()", new Boolean(returnFlg));

        return returnFlg;
    }
}
