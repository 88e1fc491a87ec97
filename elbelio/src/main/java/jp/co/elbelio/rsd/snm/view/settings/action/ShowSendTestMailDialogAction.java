/*
 * Prepares the test-mail dialog. doAction looks up the subsystem model for the form's token and
 * unit, stores the model's isSingle result as a Boolean request attribute named "isSingle", and
 * forwards to "success". The parameter and permission hooks only log, getTitle returns a localized
 * label, and isMainWindowFlg reports that this screen is not a main window.
 */
package jp.co.elbelio.rsd.snm.view.settings.action;

import java.util.Locale;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import jp.co.elbelio.rsd.snm.common.SNMException;
import jp.co.elbelio.rsd.snm.common.SNMMessageUtil;
import jp.co.elbelio.rsd.snm.common.SNMMgrLogger;
import jp.co.elbelio.rsd.snm.controller.SubsystemController;
import jp.co.elbelio.rsd.snm.view.common.action.ProcedureAction;
import jp.co.elbelio.rsd.snm.view.common.form.BaseForm;
import jp.co.elbelio.rsd.snm.view.settings.form.ShowSendTestMailDialogForm;

import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 *
 * テストメール送信[ShowSendTestMailDialog]Action
 *
 */
public class ShowSendTestMailDialogAction extends ProcedureAction {

    /** 自クラス名 */
    private final String CLASS_NM = this.getClass().getName();

    /** タイトル */
    private static final String TITLE_KEY = "EMailAlert.SendTestMailDialog.title";

    /** 筐体構成判別用 */
    private static final String KEY_IS_SINGLE = "isSingle";

    /**
     * Nothing in the request is validated; only entry and exit are logged.
     */
    @Override
    protected void checkParam(HttpServletRequest request, BaseForm form) {

        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "checkParam()", new Object[] {form, request});
        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "checkParam()", void.class);

    }

    /**
     * No permission rule is applied; the override only logs.
     */
    @Override
    protected void checkPermission(BaseForm form) {

        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "checkPermission()", new Object[] {form});
        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "checkPermission()", void.class);

    }

    @Override
    protected ActionForward doAction(ActionMapping mapping, BaseForm form, HttpServletRequest request, HttpServletResponse response, Locale locale)
            throws SNMException {

        SNMMgrLogger.printMethodStartMsgLevelLog(
            CLASS_NM, "doAction()", new Object[] {mapping, form, request, response, locale});

        // The cast requires a ShowSendTestMailDialogForm. The unit name is read through it, while
        // the token comes from the base form.
        ShowSendTestMailDialogForm sForm = (ShowSendTestMailDialogForm) form;

        SubsystemController subController = SubsystemController.getInstance();
        // The model is looked up with the locale passed to doAction. The result is stored boxed,
        // because request attributes hold objects.
        boolean isSingle = subController.getSubsystemModel(form.getHssoToken(), sForm.getUnitName(), locale).isSingle();
        request.setAttribute(KEY_IS_SINGLE, new Boolean(isSingle));

        //forward情報作成
        ActionForward af = mapping.findForward("success");

        SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM, "doAction()", af);

        return af;

    }

   @Override
   protected String getTitle(BaseForm form, Locale locale) {

        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "getTitle()", new Object[] {form, locale});

        // The label for TITLE_KEY is used as it is, with no format arguments.
        String title = SNMMessageUtil.getLabel(TITLE_KEY, locale);

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "getTitle()", title);

        return title;

   }

   @Override
   protected boolean isMainWindowFlg() {

       SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "isMainWindowFlg()", null);

       // Fixed at false, so this action is treated as a dialog rather than a main window.
       boolean ret = false;

       SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "isMainWindowFlg()", new Boolean(ret));

       return ret;

   }

}
