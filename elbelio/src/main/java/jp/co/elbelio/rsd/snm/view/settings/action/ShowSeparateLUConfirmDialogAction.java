/*
 * Prepares the confirmation dialog for separating a single LU from a unified LU. checkParam
 * rejects a unified LUN that has no child LUNs, throwing DMEG912114. doAction reads the child LUNs
 * again, takes the last one, and formats MSG912101 with that LU number and the unified LUN. It
 * stores the LUN, that message and a localized check label as request attributes before forwarding
 * to "success". getTitle formats the title label with the unified LUN, and isMainWindowFlg returns
 * false.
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
import jp.co.elbelio.rsd.snm.datatype.DTLogicalUnit;
import jp.co.elbelio.rsd.snm.model.SubsystemModel;
import jp.co.elbelio.rsd.snm.view.common.action.ProcedureAction;
import jp.co.elbelio.rsd.snm.view.common.form.BaseForm;
import jp.co.elbelio.rsd.snm.view.settings.form.ShowSeparateLUConfirmDialogForm;
import jp.co.elbelio.str.diskarray.StringTools;

import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * LU結合開放(単一LU)[ShowSeparateLUConfirmDialog]アクションクラス
 */
public class ShowSeparateLUConfirmDialogAction extends ProcedureAction {

    /** 自クラス名 */
    private final String CLASS_NM = this.getClass().getName();

    /** タイトルキー */
    protected static final String TITLE_ID =
        "SeparateLUConfirmDialog.title";

    /** チェックメッセージキー */
    protected static final String LABEL_CONFIRM_CHECK_MESSAGE =
        "SeparateLUConfirmDialog.confirm.check.msg";

    /** チェックメッセージのリクエストキー */
    protected static final String KEY_CONFIRM_CHECK_MESSAGE =
        "checkMessage";


    @Override
    protected void checkParam(HttpServletRequest request, BaseForm baseForm)
        throws SNMException {
        SNMMgrLogger.printMethodStartDebugLevelLog(
            CLASS_NM, "checkParam()", new Object[] {request, baseForm});

        ShowSeparateLUConfirmDialogForm form =
            (ShowSeparateLUConfirmDialogForm) baseForm;
        // The LUN text is converted to an unsigned int, the form getLUExChildLUNs takes.
        int lun = StringTools.convertStringToUIntValue(
            form.getUnifiedLUN());

        Locale locale = getLocale(request);
        String hssoToken = (baseForm).getHssoToken();
        String unitName = form.getUnitName();
        SubsystemController subController = SubsystemController.getInstance();
        int[] childLuns = subController.getSubsystemModel(hssoToken, unitName, locale)
            .getLUNExpansionController(locale).getLUExChildLUNs(lun);
        // Null and empty results both stop processing with DMEG912114. A non-empty array is also
        // what doAction needs when it reads the last child.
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

        // The subsystem model is found with the request's locale, while the expansion controller
        // and the messages below use the locale argument of doAction.
        Locale requestedLocale =
            getLocale(request);

        SubsystemController subCtrl =
            SubsystemController.getInstance();
        SubsystemModel subsystemModel = subCtrl.getSubsystemModel(
            baseForm.getHssoToken(), baseForm.getUnitName(), requestedLocale);

        ShowSeparateLUConfirmDialogForm form =
            (ShowSeparateLUConfirmDialogForm) baseForm;

        String lun = form.getUnifiedLUN();

        // The child LUNs are fetched again rather than carried over from checkParam, with the LUN
        // string converted the same way.
        int[] childLuns = subsystemModel.getLUNExpansionController(locale)
            .getLUExChildLUNs(StringTools.convertStringToUIntValue(lun));
        // Index length - 1 picks the last child, so the array must be non-empty: a null array
        // throws NullPointerException and an empty one throws ArrayIndexOutOfBoundsException. For
        // children 6 and 7, getLuNo receives 7.
        String lastLunStr =
            DTLogicalUnit.getLuNo(childLuns[childLuns.length - 1]);

        String confirmMsgBef =
            SNMMessageUtil.getMessage("MSG912101", locale);
        
        MessageFormat msgForm = new MessageFormat(confirmMsgBef);
        // The argument order fixes the placeholders: {0} is the last child's LU number and {1} is
        // the unified LUN as submitted.
        Object[] paramLun = new Object[] { lastLunStr, lun };
        String confirmMsg = msgForm.format(paramLun);
    
        // The check label is stored unformatted, separate from the formatted confirmMsg.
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

         ShowSeparateLUConfirmDialogForm form =
             (ShowSeparateLUConfirmDialogForm) baseForm;
         String title = SNMMessageUtil.getLabel(TITLE_ID, locale);
         // The title label is a MessageFormat pattern whose {0} takes the unified LUN string;
         // single quotes in it act as quoting characters.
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
        // Fixed at false, so the action is treated as a dialog rather than a main window.
        boolean isMainWindowFlg = false;
        SNMMgrLogger.printMethodEndDebugLevelLog(
            CLASS_NM, "isMainWindowFlg()", new Boolean(isMainWindowFlg));
        return isMainWindowFlg;
     }
}
