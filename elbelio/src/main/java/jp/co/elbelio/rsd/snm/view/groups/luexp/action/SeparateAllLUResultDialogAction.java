/*
 * Runs the separate-all step for one LU from the change-capacity dialog, then builds the result
 * page. doAction reads the LU number text from ShowChangeLUCapacityDialogForm and converts it with
 * UtilityController.convertStringToUIntValue. It passes that number to separateAllLU on the LUN
 * expansion controller, which it gets from the subsystem model. Only after that call returns does
 * it hand message MSG310045 to resultCompleteAction. getTitle and isMainWindowFlg give the
 * inherited AddSeparateConfirmAction flow its dialog title and a false flag.
 */
package jp.co.elbelio.rsd.snm.view.groups.luexp.action;

import java.util.Locale;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import jp.co.elbelio.rsd.snm.common.SNMException;
import jp.co.elbelio.rsd.snm.common.SNMMessageUtil;
import jp.co.elbelio.rsd.snm.common.SNMMgrLogger;
import jp.co.elbelio.rsd.snm.controller.UtilityController;
import jp.co.elbelio.rsd.snm.view.common.form.BaseForm;
import jp.co.elbelio.rsd.snm.view.groups.luexp.form.ShowChangeLUCapacityDialogForm;

import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class SeparateAllLUResultDialogAction extends AddSeparateConfirmAction {

    private final String CLASS_NM = this.getClass().getName();

    @Override
    protected ActionForward doAction(
            ActionMapping mapping, BaseForm baseForm, HttpServletRequest request, HttpServletResponse response, Locale locale) throws SNMException {

        SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NM, "doAction()", new Object[]{mapping, baseForm, request, response, locale});

        // The cast requires baseForm to be a ShowChangeLUCapacityDialogForm, or a
        // ClassCastException is thrown. An SNMException from the controller call leaves the method
        // here, so no result page is built and no end log line is written.
        getSubsystemModel(baseForm, locale).getLUNExpansionController(locale)
                .separateAllLU( UtilityController.convertStringToUIntValue( ((ShowChangeLUCapacityDialogForm) baseForm).getLuNo() ) );

        ActionForward af = resultCompleteAction(mapping, request, SNMMessageUtil.getMessage("MSG310045", locale));

        SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM, "doAction()", af);
        return af;
    }

    @Override
    protected String getTitle(BaseForm baseForm, Locale locale) {

        // The title is the dialog title label, one space, then luNo exactly as held in the form. A
        // null luNo is concatenated as the text "null".
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "getTitle()", new Object[]{baseForm, locale});

        // LU: LUNo
        String title =
                (SNMMessageUtil.getLabel("groups.luexp.dialog.ShowChangeLUCapacityDialog.dlgtitlearea.title", locale)
                        + " " + ((ShowChangeLUCapacityDialogForm) baseForm).getLuNo());

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "getTitle()", title);

        return title;

    }


    @Override
    protected boolean isMainWindowFlg() {

        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "isMainWindowFlg()", null);

        boolean result = false;

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "isMainWindowFlg()", result);

        return result;
    }
}
