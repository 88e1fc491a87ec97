/*
 * Shows the property screen for one iSCSI port. doAction takes the controller and port numbers
 * from the form and asks the unit's iSCSI controller for both the port property bean and the iSNS
 * bean of that port. It puts both on the request, together with a flag telling whether the unit
 * supports the iSCSI remote path. If either bean is missing, the request ends with an
 * SNMException. getTitle appends the form's target port to a fixed label, and
 * createApplicationPanelHead uses that string for both titles of the panel head. The parameter and
 * permission hooks only log their entry and exit.
 */
package jp.co.elbelio.rsd.snm.view.settings.action;

import java.util.Locale;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import jp.co.elbelio.rsd.snm.bean.AppAreaHead;
import jp.co.elbelio.rsd.snm.bean.ISCSIPortBean;
import jp.co.elbelio.rsd.snm.bean.ISNSBean;
import jp.co.elbelio.rsd.snm.bean.UnitConditionBean;
import jp.co.elbelio.rsd.snm.common.SNMException;
import jp.co.elbelio.rsd.snm.common.SNMMessageUtil;
import jp.co.elbelio.rsd.snm.common.SNMMgrLogger;
import jp.co.elbelio.rsd.snm.controller.ISCSIController;
import jp.co.elbelio.rsd.snm.controller.SubsystemController;
import jp.co.elbelio.rsd.snm.model.SubsystemModel;
import jp.co.elbelio.rsd.snm.view.common.action.ProcedureAction;
import jp.co.elbelio.rsd.snm.view.common.form.BaseForm;
import jp.co.elbelio.rsd.snm.view.settings.form.ShowISCSIPortPropertyForm;

import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * iSCSIポート プロパティ画面表示用Action
 *
 */
public class ShowISCSIPortPropertyAction extends ProcedureAction {

    /** クラスの完全修飾名 */
    private final String CLASS_NM = this.getClass().getName();

    /** タイトルラベル メッセージKEY */
    private static final String TITLE_KEY = "ISCSISettings.Properties.title";

    /** {@inheritDoc} */
    @Override
    protected void checkParam(HttpServletRequest request, BaseForm form)
            throws SNMException {

        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "checkParam()",
            new Object[] { request, form });

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "checkParam()",
            void.class);
    }

    /** {@inheritDoc} */
    @Override
    protected void checkPermission(BaseForm form) throws SNMException {

        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM,
            "checkPermission()", new Object[] { form });

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "checkPermission()",
            void.class);
    }

    /** {@inheritDoc} */
    @Override
    protected AppAreaHead createApplicationPanelHead(BaseForm form)
            throws SNMException {

        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM,
            "createApplicationPanelHead()", new Object[] { form });

        String title = getTitle(form, getLocale(form.getRequest()));
        AppAreaHead head = getApplicationPanelHead(form, title, title);

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM,
            "createApplicationPanelHead()", head);
        return head;
    }

    /** {@inheritDoc} */
    @Override
    protected ActionForward doAction(ActionMapping mapping, BaseForm form,
            HttpServletRequest request, HttpServletResponse response,
            Locale locale) throws SNMException {

        SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NM, "doAction()",
            new Object[] { mapping, form, request, response, locale });

        // The unit name is read through BaseForm, but ctlNo and portNo need the concrete form
        // type; a form of any other class fails with ClassCastException at the casts below.
        String unitName = form.getUnitName();
        SubsystemController subController = SubsystemController.getInstance();
        SubsystemModel subModel = subController.getSubsystemModel(form
            .getHssoToken(), unitName, locale);

        // Iscsiコントローラの取得
        ISCSIController iscsiCtrl = subModel.getISCSIController(locale);

        int ctlNo = ((ShowISCSIPortPropertyForm) form).getCtlNo();
        int portNo = ((ShowISCSIPortPropertyForm) form).getPortNo();
        // Both lookups use the same controller and port pair, so the two beans put on the request
        // are requested for the same port.
        ISCSIPortBean iscsiPortBean = iscsiCtrl.getISCSIPortProperty(
            ctlNo, portNo);
        ISNSBean isnsBean = iscsiCtrl.getISNSPortProperty(ctlNo,
            portNo);
        // リモートパス機能サポートの判定用にユニット状態を取得
        UnitConditionBean unitBean = subModel
                .getUnitInformationController(locale).getCurrentUnitCondition();

        // A null from either lookup aborts with message key DMEG800009. Nothing is set on the
        // request before this point, so a failed lookup leaves no partial data behind.
        if (iscsiPortBean == null || isnsBean == null) {
            // 選択されたiSCSIポートのiSCSIポート情報が取得できなかった場合は例外スローする。
            throw new SNMException("DMEG800009");
        }

        // The view receives the two beans under these names, and the support flag follows as a
        // boxed Boolean.
        request.setAttribute("iscsibean", iscsiPortBean);
        request.setAttribute("isnsbean", isnsBean);
        // iSCSIリモートパス機能サポートの判定
        request.setAttribute("iscsiRemoteSupport", new Boolean(unitBean.isSupportiSCSIRemotePath_DF800()));

        ActionForward forward = mapping.findForward("success");

        SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM, "doAction()", forward);
        return forward;
    }

    /** {@inheritDoc} */
    @Override
    protected String getTitle(BaseForm form, Locale locale) {

        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "getTitle()",
            new Object[] { form, locale });

        // The label comes from TITLE_KEY and is followed by one space and the form's target port.
        // For example, port "1B" gives "label 1B".
        ShowISCSIPortPropertyForm iscsiForm = (ShowISCSIPortPropertyForm) form;

        // タイトル + " " + ポート名
        String title = SNMMessageUtil.getLabel(TITLE_KEY,
                locale) + " " + iscsiForm.getTargetPort();

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "getTitle()", title);
        return title;
    }

    /** {@inheritDoc} */
    @Override
    protected boolean isMainWindowFlg() {

        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM,
                "isMainWindowFlg()", null);

        // Constant true; the surrounding debug logs record the value returned.
        boolean isMainWindow = true;

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "isMainWindowFlg()",
            new Boolean(isMainWindow));
        return isMainWindow;
    }
}
