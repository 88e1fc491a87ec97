/*
 * Serves the confirmation dialog for releasing the migration guard. The overridden hooks split the
 * work: checkParam runs the form type check through chkTypeSA, checkPermission applies no rule of
 * its own, isMainWindowFlg answers false, and doAction calls getMigInfo for the form and then
 * forwards to "success". getTitle builds the dialog title from a localized label followed by the
 * unit name.
 */
package jp.co.elbelio.rsd.snm.view.settings.action;

import java.util.Locale;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import jp.co.elbelio.rsd.snm.common.SNMException;
import jp.co.elbelio.rsd.snm.common.SNMMessageUtil;
import jp.co.elbelio.rsd.snm.common.SNMMgrLogger;
import jp.co.elbelio.rsd.snm.view.common.form.BaseForm;

import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 *
 * ReleaseMigrationGuard確認ダイアログ表示Actionクラスです。<br>
 *
 *
 */
public class ShowReleaseMigrationGuardConfirmDialogAction extends AbstractReplaceArraysAction {
   /**
    * クラス名
    */
   private String CLASS_NAME = this.getClass().getName();

    /*
     * ResourceBundle のキー
     */
    private String LABEL_KEY_TITLE = "ReleaseMigrationGuardConfirmDialog.title";
	
    /* (非 Javadoc)
     * @see AbstractReplaceArraysAction#checkParam(javax.servlet.http.HttpServletRequest, BaseForm)
     */
    @Override
	protected void checkParam(HttpServletRequest request, BaseForm form)
            throws SNMException {
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NAME, "checkParam()", new Object[] { request, form });
        // An SNMException thrown by chkTypeSA leaves checkParam at once, so the end log below is
        // not written for a rejected form.
        chkTypeSA(form);
        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NAME, "checkParam()", void.class);
    }

    /* (非 Javadoc)
     * @see AbstractReplaceArraysAction#checkPermission(BaseForm)
     */
    @Override
	protected void checkPermission(BaseForm form) throws SNMException {
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NAME, "checkPermission()", new Object[] { form });
        // No permission rule is applied; the method returns normally for any form.
        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NAME, "checkPermission()", void.class);
    }

    /* (非 Javadoc)
     * @see AbstractReplaceArraysAction#isMainWindowFlg()
     */
    @Override
	protected boolean isMainWindowFlg() {
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NAME, "isMainWindowFlg()", null);
        // False here, while the screen actions in this package (ShowReplaceArraysAction,
        // ShowResetMigrationStatusAction) answer true.
        boolean mainWindowFlg = false;
        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NAME, "isMainWindowFlg()", new Boolean(mainWindowFlg));
        return mainWindowFlg;
    }

    /* (非 Javadoc)
     * @see AbstractReplaceArraysAction#doAction(org.apache.struts.action.ActionMapping, BaseForm,
     *                                  javax.servlet.http.HttpServletRequest,
     *                                  javax.servlet.http.HttpServletResponse, java.util.Locale)
     */
    @Override
    protected ActionForward doAction(ActionMapping mapping, BaseForm form,
            HttpServletRequest request, HttpServletResponse response, Locale locale)
            throws SNMException {
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NAME, "doAction()", new Object[] { form });

        // マイグレーション情報取得
        getMigInfo(form);

        // The forward is looked up only after getMigInfo returns; if it throws SNMException, no
        // forward is returned.
        ActionForward forward = mapping.findForward("success");

        // The end of doAction is logged at message level, although its start is logged at debug
        // level.
        SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NAME, "doAction()", forward);
        return forward;
    }

    /* (非 Javadoc)
     * @see AbstractReplaceArraysAction#getTitle(BaseForm, java.util.Locale)
     */
    @Override
    protected String getTitle(BaseForm form, Locale locale) throws SNMException {
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NAME, "getTitle()", new Object[] { form });

        // The title is label, separator and unit name; a label "Confirm" and unit "U1" give
        // "Confirm - U1".
        StringBuffer buf = new StringBuffer();
        buf.append(
        		SNMMessageUtil.getLabel(this.LABEL_KEY_TITLE, locale)
        	   );
        buf.append(" - ");
        // StringBuffer appends a null unit name as the text "null", so the title is still built in
        // that case.
        buf.append(form.getUnitName());

        String title = buf.toString();

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NAME, "getTitle()", title);
        return title;
    }
}
