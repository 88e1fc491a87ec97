/*
 * Prepares the confirmation dialog for separating all LUs from a unified LU. checkParam converts
 * the form's unified LUN to an int and asks the subsystem's LUN expansion controller for its child
 * LUNs, throwing DMEG912114 when there are none. doAction formats message MSG912102 with the
 * unified LUN as submitted. It then stores the LUN, that message and a localized check label as
 * request attributes and forwards to "success". getTitle formats the title label with the same
 * LUN.
 */
package jp.co.elbelio.rsd.snm.view.settings.action;

import java.text.MessageFormat;
import java.util.Locale;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import jp.co.elbelio.rsd.snm.common.SNMException;
import jp.co.elbelio.rsd.snm.common.SNMMessageUtil;
import jp.co.elbelio.rsd.snm.common.SNMMgrLogger;
import jp.co.elbelio.rsd.snm.controller.SubsystemController;
import jp.co.elbelio.rsd.snm.view.common.action.ProcedureAction;
import jp.co.elbelio.rsd.snm.view.common.form.BaseForm;
import jp.co.elbelio.rsd.snm.view.settings.form.ShowSeparateAllLUsConfirmDialogForm;
import jp.co.elbelio.str.diskarray.StringTools;

import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * LU結合開放(全LU)[ShowSeparateAllLUsConfirmDialog]アクションクラス
 */
public class ShowSeparateAllLUsConfirmDialogAction extends ProcedureAction {

    /** 自クラス名 */
    private final String CLASS_NM = this.getClass().getName();

    /** タイトルキー */
    protected static final String TITLE_ID =
        "SeparateAllLUsConfirmDialog.title";

    /** チェックメッセージキー */
    protected static final String LABEL_CONFIRM_CHECK_MESSAGE =
        "SeparateAllLUsConfirmDialog.confirm.check.msg";

    /** チェックメッセージのリクエストキー */
    protected static final String KEY_CONFIRM_CHECK_MESSAGE =
        "checkMessage";


    @Override
    protected void checkParam(HttpServletRequest request, BaseForm baseForm)
        throws SNMException {
        SNMMgrLogger.printMethodStartDebugLevelLog(
            CLASS_NM, "checkParam()", new Object[] {request, baseForm});

        ShowSeparateAllLUsConfirmDialogForm form =
            (ShowSeparateAllLUsConfirmDialogForm) baseForm;
        // The submitted LUN text is converted to an unsigned int so it can be passed to
        // getLUExChildLUNs.
        int lun = StringTools.convertStringToUIntValue(
            form.getUnifiedLUN());

        Locale locale = getLocale(request);
        String hssoToken = (baseForm).getHssoToken();
        String unitName = form.getUnitName();
        SubsystemController subController = SubsystemController.getInstance();
        // Child LUNs are looked up with the request's locale and with the token and unit from the
        // form.
        int[] childLuns = subController.getSubsystemModel(hssoToken, unitName, locale)
            .getLUNExpansionController(locale).getLUExChildLUNs(lun);
        // A null result and an empty array are treated alike: both stop the action with
        // DMEG912114.
        if (childLuns == null || (childLuns.length == 0)) {
            throw new SNMException("DMEG912114");
        }
        SNMMgrLogger.printMethodEndDebugLevelLog(
            CLASS_NM, "checkParam()", void.class);
    }


    @Override
    protected void checkPermission(BaseForm form) throws SNMException {
        // No permission rule is applied; only logging happens.
        SNMMgrLogger.printMethodStartDebugLevelLog(
            CLASS_NM, "checkPermission()", new Object[] {form});
        SNMMgrLogger.printMethodEndDebugLevelLog(
            CLASS_NM, "checkPermission()", void.class);
    }


    @Override
    protected ActionForward doAction(
        ActionMapping mapping, BaseForm baseForm,
        HttpServletRequest request, HttpServletResponse response, Locale locale)
            throws SNMException {
        SNMMgrLogger.printMethodStartMsgLevelLog(
            CLASS_NM, "doAction()", 
            new Object[] {mapping, baseForm, request, response, locale});

        ShowSeparateAllLUsConfirmDialogForm form =
            (ShowSeparateAllLUsConfirmDialogForm) baseForm;

        // The LUN is kept as the submitted string, so the message and the request carry it exactly
        // as entered, not in its converted int form.
        String lun = form.getUnifiedLUN();

        String confirmMsgBef =
            SNMMessageUtil.getMessage("MSG912102", locale);
        
        // MSG912102 is used as a MessageFormat pattern whose {0} receives the LUN. A single quote
        // in the message text acts as a quoting character, and if the text has no placeholder the
        // argument is simply unused.
        MessageFormat msgForm = new MessageFormat(confirmMsgBef);
        Object[] paramLun = new Object[] { lun };
        String confirmMsg = msgForm.format(paramLun);
    
        // The label is stored unformatted under KEY_CONFIRM_CHECK_MESSAGE, separate from the
        // formatted confirmMsg.
        String label =
            SNMMessageUtil.getLabel(LABEL_CONFIRM_CHECK_MESSAGE, locale);

        // リクエスト情報
        request.setAttribute("unifiedLUN", lun);
        request.setAttribute("confirmMsg", confirmMsg);
        request.setAttribute(KEY_CONFIRM_CHECK_MESSAGE, label);

        ActionForward af = mapping.findForward("success");

        SNMMgrLogger.printMethodEndMsgLevelLog(
            CLASS_NM, "doAction()", af);
        return af;
    }

    
    @Override
     protected String getTitle(BaseForm baseForm, Locale locale) {
         SNMMgrLogger.printMethodStartDebugLevelLog(
             CLASS_NM, "getTitle()", new Object[] {baseForm, locale});

         ShowSeparateAllLUsConfirmDialogForm form =
             (ShowSeparateAllLUsConfirmDialogForm) baseForm;
         String title = SNMMessageUtil.getLabel(TITLE_ID, locale);
         // The title label is also a pattern, with {0} taking the unified LUN. For example, a
         // pattern ending in "LU {0}" with LUN "3" yields a title ending in "LU 3".
         MessageFormat msgForm = new MessageFormat(title);
         Object[] paramLun = new Object[] { form.getUnifiedLUN() } ;
         title = msgForm.format(paramLun);
         SNMMgrLogger.printMethodEndDebugLevelLog(
             CLASS_NM, "getTitle()", title);
         return title;
     }


    @Override
    protected boolean isMainWindowFlg() {
        SNMMgrLogger.printMethodStartDebugLevelLog(
            CLASS_NM, "isMainWindowFlg()", null);
        // Always false here, so the action is handled as a dialog.
        boolean isMainWindowFlg = false;
        SNMMgrLogger.printMethodEndDebugLevelLog(
            CLASS_NM, "isMainWindowFlg()", new Boolean(isMainWindowFlg));
        return isMainWindowFlg;
     }
}
