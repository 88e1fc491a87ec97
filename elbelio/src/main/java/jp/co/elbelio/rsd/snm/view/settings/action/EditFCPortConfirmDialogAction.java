/*
 * Validates the port address entered in the FC port edit dialog and, when it is valid, prepares
 * the confirmation screen. checkParam records an input error on the request instead of throwing.
 * doAction checks for that error: if present, the parent action rebuilds the dialog and the
 * request forwards to "redraw". Otherwise doAction puts the warning icon path, the confirmation
 * message and an empty description on the request and forwards to "success".
 */
package jp.co.elbelio.rsd.snm.view.settings.action;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import jp.co.elbelio.rsd.snm.bean.SNMInputErrorBean;
import jp.co.elbelio.rsd.snm.common.SNMException;
import jp.co.elbelio.rsd.snm.common.SNMMessageUtil;
import jp.co.elbelio.rsd.snm.common.SNMMgrLogger;
import jp.co.elbelio.rsd.snm.common.SNMUrlResolver;
import jp.co.elbelio.rsd.snm.controller.UtilityController;
import jp.co.elbelio.rsd.snm.view.common.form.BaseForm;
import jp.co.elbelio.rsd.snm.view.settings.form.EditFCPortDialogForm;

import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class EditFCPortConfirmDialogAction extends ShowEditFCPortDialogAction
{
    private final String CLASS_NM = this.getClass().getName();

    @Override
    protected void checkParam(HttpServletRequest request, BaseForm form)
            throws SNMException
    {
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "checkParam",
                new Object[] { request, form });

        List<SNMInputErrorBean> errBeans = new ArrayList<SNMInputErrorBean>();
        
        String setPortAddr = ((EditFCPortDialogForm)form).getSetPortAddr();
        // The address must be exactly six characters, and only then is its content checked, so a
        // wrong length and wrong characters give the same DMEG441000 error but never two entries.
        // Example: "01AB2C" passes, "01AB2" fails on length, "01AG2C" fails the hexadecimal check.
        if (setPortAddr.length() != 6)
        {
            errBeans.add(new SNMInputErrorBean(getLocale(request),
                                               "DMEG441000",
                                               null,
                                               "settings.dialog.ShowEditFCPortDialog.contentsarea.label.portAddress"));
        }
        else
        {
            // Multibyte characters are ruled out first, then every character must be hexadecimal
            // according to UtilityController.
            if (UtilityController.isMultiByteContained(setPortAddr)
                || !UtilityController.checkHexadecimalNumber(setPortAddr))
            {
                errBeans.add(new SNMInputErrorBean(getLocale(request),
                                                   "DMEG441000",
                                                   null,
                                                   "settings.dialog.ShowEditFCPortDialog.contentsarea.label.portAddress"));
            }
        }
        
        if (!errBeans.isEmpty())
        {
            // エラーがある場合
            setInputErrorBean(request, errBeans);
        }

        // The end log records the error list itself, which is empty when the input was valid.
        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "checkParam", errBeans);
    }

    @Override
    protected ActionForward doAction(ActionMapping mapping,
                                     BaseForm form, HttpServletRequest request,
                                     HttpServletResponse response, Locale locale)
            throws SNMException
    {
        SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NM, "doAction",
                new Object[] { mapping, form, request, response, locale });

        // Looked up before the error check but returned only when there are no input errors.
        ActionForward nextAction = mapping.findForward("success");

        /* 入力内容が確定状態にない場合、再表示処理へ進む */
        if (getInputErrorBean(request) != null)
        {
            // 親クラスのdoActionを実行し再描画
            super.doAction(mapping, form, request, response, locale);
            // The parent's doAction repopulates the dialog data; its result is discarded in favour
            // of the "redraw" forward.
            ActionForward af = mapping.findForward("redraw");
            SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM, "doAction", af);
            return af;
        }

        // 確認メッセージを設定する
        String confirmMsg = SNMMessageUtil.getMessage("MSG441001", locale);
        // The description attribute is always set, as an empty string, so the confirmation request
        // carries a value under that name.
        String descMsg = "";
        
        String imageBase = SNMUrlResolver.getInstance().getImagePath();
        // Icon path built from the configured image base plus a fixed file name.
        String iconPath = imageBase + "/" + "icn_warn32.gif";
        request.setAttribute("iconPath", iconPath);
        request.setAttribute("confirmMsg",confirmMsg);
        request.setAttribute("descMsg", descMsg);

        SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM, "doAction", nextAction);
        return nextAction;
    }

}
