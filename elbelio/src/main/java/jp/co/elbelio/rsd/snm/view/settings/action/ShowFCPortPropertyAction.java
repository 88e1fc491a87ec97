/*
 * Shows the property screen for one FC port. doAction loads the subsystem model for the form's
 * unit and scans that unit's fibre information list for the entry whose row ID equals the form's
 * target port. It then hands that entry to the view under the request attribute "fcbean". getTitle
 * builds the heading from a message label plus the target port, and createApplicationPanelHead
 * passes that one string as both title arguments of the panel head. checkParam and checkPermission
 * do nothing, so a port missing from the list is the only case here that stops the request with an
 * SNMException.
 */
package jp.co.elbelio.rsd.snm.view.settings.action;

import java.util.List;
import java.util.Locale;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import jp.co.elbelio.rsd.snm.bean.AppAreaHead;
import jp.co.elbelio.rsd.snm.bean.FibreInformationBean;
import jp.co.elbelio.rsd.snm.common.SNMException;
import jp.co.elbelio.rsd.snm.common.SNMMessageUtil;
import jp.co.elbelio.rsd.snm.common.SNMMgrLogger;
import jp.co.elbelio.rsd.snm.controller.SubsystemController;
import jp.co.elbelio.rsd.snm.model.SubsystemModel;
import jp.co.elbelio.rsd.snm.view.common.action.ProcedureAction;
import jp.co.elbelio.rsd.snm.view.common.form.BaseForm;
import jp.co.elbelio.rsd.snm.view.settings.form.ShowFCPortPropertyForm;

import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * FCポート プロパティ画面表示用Action
 *
 */
public class ShowFCPortPropertyAction extends ProcedureAction {

    /** クラス名 */
    private final String CLASS_NM = this.getClass().getName();

    /** {@inheritDoc} */
    @Override
    protected void checkParam(HttpServletRequest request, BaseForm form)
            throws SNMException {

        // no operation
    }

    /** {@inheritDoc} */
    @Override
    protected void checkPermission(BaseForm form) throws SNMException {

        // no operation
    }

    /** {@inheritDoc} */
    @Override
    protected ActionForward doAction(ActionMapping mapping, BaseForm form,
            HttpServletRequest request, HttpServletResponse response,
            Locale locale) throws SNMException {

        SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NM, "doAction",
            new Object[] { mapping, form, request, response, locale });

        // フォーム
        ShowFCPortPropertyForm fcForm = (ShowFCPortPropertyForm) form;

        // Subsystem
        SubsystemController subController = SubsystemController.getInstance();
        // The model is chosen by the form's session token and unit name, so the FC list read next
        // belongs to that unit only.
        SubsystemModel subModel = subController.getSubsystemModel(form
            .getHssoToken(), fcForm.getUnitName(), locale);

        // FCポート情報リスト
        List<FibreInformationBean> fcInfoList = subModel
            .getFibreInformationController(locale).getFibreInformation();

        // ターゲットポートのFCポート情報
        String fcPortId = fcForm.getTargetPort();
        // Linear search that stops at the first match; if two rows shared an ID, only the earlier
        // one would be shown. A null target port never equals a row ID, so it ends in the
        // exception below.
        FibreInformationBean targetFcInfo = null;
        for (int i = 0; i < fcInfoList.size(); i++) {
            FibreInformationBean fcInfo = fcInfoList
                .get(i);
            if (fcInfo.getRowID().equals(fcPortId)) {
                targetFcInfo = fcInfo;
                break;
            }
        }

        // ターゲットポートFCポート情報が取得できなかった場合は例外スローする
        if (targetFcInfo == null) {
            // Reached when no row matched, including when the list is empty; the screen is aborted
            // with message key DMEG800009 instead of forwarding without a bean.
            throw new SNMException("DMEG800009");
        }

        // The matched bean is the only data this action puts on the request for the view.
        request.setAttribute("fcbean", targetFcInfo);

        ActionForward forward = mapping.findForward("success");
        SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM, "doAction", forward);
        return forward;
    }

    /** {@inheritDoc} */
    @Override
    protected AppAreaHead createApplicationPanelHead(BaseForm form)
            throws SNMException {

        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM,
            "createApplicationPanelHead", new Object[] { form });

        // The title is computed once and used for both title arguments of the panel head. The
        // locale is taken from the form's request, because this hook receives no locale parameter.
        String title = getTitle(form, getLocale(form.getRequest()));
        AppAreaHead forward = getApplicationPanelHead(form, title, title);

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM,
            "createApplicationPanelHead", forward);
        return forward;
    }

    /** {@inheritDoc} */
    @Override
    protected String getTitle(BaseForm form, Locale locale)
            throws SNMException {

        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "getTitle",
            new Object[] { form, locale });

        // The cast is needed for getTargetPort. The result is the label, one space, then the port
        // value as the form holds it; for example, port "0A" gives "label 0A".
        ShowFCPortPropertyForm fcForm = (ShowFCPortPropertyForm) form;

        // タイトル + " " + ポート名
        String title = SNMMessageUtil.getLabel(
            "settings.ShowFCPortProperty.titlearea.title", locale)
            + " " + fcForm.getTargetPort();

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "getTitle", title);
        return title;
    }

    /** {@inheritDoc} */
    @Override
    protected boolean isMainWindowFlg() {
        // Constant true. The other settings screens here also return true, while the license
        // dialog action returns false.
        return true;
    }

}
