/*
 * Serves the result dialog for releasing the migration guard and performs the release itself.
 * checkParam runs chkTypeSA, checkPermission applies no rule, and isMainWindowFlg answers false.
 * doAction reads the migration info, rejects the request with SNMException "DMEG472001" when that
 * info reports a usable status, otherwise stores the icon path under "resultIcon", calls
 * resetUsableStatus on the controller from getMigCtl and forwards to "success". getTitle joins a
 * localized label and the unit name.
 */
package jp.co.elbelio.rsd.snm.view.settings.action;

import java.util.Locale;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import jp.co.elbelio.rsd.snm.bean.AutoMigrationBean;
import jp.co.elbelio.rsd.snm.common.SNMException;
import jp.co.elbelio.rsd.snm.common.SNMMessageUtil;
import jp.co.elbelio.rsd.snm.common.SNMMgrLogger;
import jp.co.elbelio.rsd.snm.common.SNMUrlResolver;
import jp.co.elbelio.rsd.snm.controller.AutoMigrationController;
import jp.co.elbelio.rsd.snm.view.common.form.BaseForm;

import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 *
 * ReleaseMigrationGuard結果ダイアログ表示Actionクラスです。<br>
 *
 *
 */
public class ShowReleaseMigrationGuardResultDialogAction extends AbstractReplaceArraysAction {
   /**
    * クラス名
    */
   private String CLASS_NAME = this.getClass().getName();

    /*
     * ResourceBundle のキー
     */
    private String LABEL_KEY_TITLE = "ReleaseMigrationGuardResultDialog.title";
	
    /* (非 Javadoc)
     * @see AbstractReplaceArraysAction#checkParam(javax.servlet.http.HttpServletRequest, BaseForm)
     */
    @Override
	protected void checkParam(HttpServletRequest request, BaseForm form)
            throws SNMException {
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NAME, "checkParam()", new Object[] { request, form });
        // An SNMException from chkTypeSA propagates out of checkParam before the end log.
        chkTypeSA(form);
        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NAME, "checkParam()", void.class);
    }

    /* (非 Javadoc)
     * @see AbstractReplaceArraysAction#checkPermission(BaseForm)
     */
    @Override
	protected void checkPermission(BaseForm form) throws SNMException {
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NAME, "checkPermission()", new Object[] { form });
        // No permission rule is applied here; any form passes this hook.
        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NAME, "checkPermission()", void.class);
    }

    /* (非 Javadoc)
     * @see AbstractReplaceArraysAction#isMainWindowFlg()
     */
    @Override
	protected boolean isMainWindowFlg() {
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NAME, "isMainWindowFlg()", null);
        boolean mainWindowFlg = false;
        // Answers false, like the other dialog actions in this package.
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

        // マイグレーション解除情報取得
        AutoMigrationBean migInfo = (AutoMigrationBean) getMigInfo(form);
        // The check comes before getMigCtl and before any request attribute is set, so when the
        // status is already usable nothing is reset and no "resultIcon" is stored.
        if (migInfo.isUsableStatus()) {
            // 使用可能な状態の場合、エラーを返す。
            throw new SNMException("DMEG472001");
        }
        
        // The controller is fetched only once the status check has passed.
        AutoMigrationController migCtl = getMigCtl(form);

        // アイコンのパス設定
        request.setAttribute(
            "resultIcon", SNMUrlResolver.getInstance().getImagePath() + "/" + "icn_info32.gif");

        // The reset runs after the icon attribute is stored and before the forward is looked up,
        // so the page reached through "success" is rendered after the reset has returned.
        migCtl.resetUsableStatus();

        // Control reaches this lookup only when the reset returns without throwing.
        ActionForward forward = mapping.findForward("success");

        // The end of doAction is logged at message level, while its start is logged at debug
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

        // The title is label, " - ", unit name; a label "Result" and unit "U1" give "Result - U1".
        StringBuffer buf = new StringBuffer();
        buf.append(
        		SNMMessageUtil.getLabel(this.LABEL_KEY_TITLE, locale)
        	   );
        buf.append(" - ");
        // A null unit name is appended by StringBuffer as the text "null".
        buf.append(form.getUnitName());

        String title = buf.toString();

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NAME, "getTitle()", title);
        return title;
    }
}
