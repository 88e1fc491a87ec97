/*
 * Opens the license installation dialog. doAction does no work besides forwarding to "success".
 * getTitle returns the label for TITLE_INSTALL_LICENSE, and isMainWindowFlg returns false, unlike
 * the FC and iSCSI settings actions in this package, which return true. The parameter and
 * permission hooks only log their entry and exit, with null as the logged result.
 */
package jp.co.elbelio.rsd.snm.view.settings.action;

import java.util.Locale;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import jp.co.elbelio.rsd.snm.common.SNMException;
import jp.co.elbelio.rsd.snm.common.SNMMessageUtil;
import jp.co.elbelio.rsd.snm.common.SNMMgrLogger;
import jp.co.elbelio.rsd.snm.view.common.action.ProcedureAction;
import jp.co.elbelio.rsd.snm.view.common.form.BaseForm;

import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * ライセンス登録ダイアログ表示アクションクラスです。<BR>
 *
 */
public class ShowInstallLicenseDialogAction extends ProcedureAction {

    /** クラス名 */
    private final String CLASS_NM = this.getClass().getName();
    /**
     * Message key for the dialog title read by getTitle.
     */
    protected static final String TITLE_INSTALL_LICENSE = "InstallLicenseDialog.title";
    protected static final String TITLE_TARGET = "Common.Title.Target";

    /** {@inheritDoc} */
    @Override
    protected void checkParam(HttpServletRequest request, BaseForm baseForm) {

        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "checkParam()",
                new Object[] {request, baseForm});

        // The end log is passed null here, where some other actions pass void.class.
        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "checkParam()", null);
    }

    /** {@inheritDoc} */
    @Override
    protected void checkPermission(BaseForm baseForm) throws SNMException {

        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "checkPermission()",
                new Object[] { baseForm });

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "checkPermission()", null);
    }

    /** {@inheritDoc} */
    @Override
    protected ActionForward doAction(ActionMapping mapping, BaseForm baseForm,
        HttpServletRequest request, HttpServletResponse response, Locale locale)
            throws SNMException {

        Object[] params = new Object[] { mapping, baseForm, request, response, locale };
        SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NM, "doAction()", params);

        // No model is loaded and nothing is put on the request before forwarding.
        ActionForward actionForward = mapping.findForward("success");
        SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM, "doAction()", actionForward);
        return actionForward;
    }

    /** {@inheritDoc} */
    @Override
    protected String getTitle(BaseForm baseForm, Locale locale) {

        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "getTitle()",
                new Object[] { baseForm, locale });

        // Plain label with no target suffix.
        String title = SNMMessageUtil.getLabel(TITLE_INSTALL_LICENSE, locale);

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "getTitle()", title);
        return title;
    }

    /** {@inheritDoc} */
    @Override
    protected boolean isMainWindowFlg() {

        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "isMainWindowFlg()", null);

        // false is the value returned here, the opposite of the FC and iSCSI settings actions.
        boolean mainWindowFlg = false;

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "isMainWindowFlg()",
                new Boolean(mainWindowFlg));
        return mainWindowFlg;
    }
}
