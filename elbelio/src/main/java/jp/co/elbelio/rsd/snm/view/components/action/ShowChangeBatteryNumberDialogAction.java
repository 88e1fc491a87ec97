/*
 * Prepares the Change Battery Number dialog: it refreshes the components controller of the unit's
 * subsystem model, reads the valid battery count, and writes that count into the form as both the
 * current and the setting value before forwarding to "success". It reuses ShowBatteriesForm, the
 * form type of the batteries page, so the dialog's values are held on that form. checkParam and
 * checkPermission do nothing, getTitle resolves a localized label, and isMainWindowFlg returns
 * false.
 */
package jp.co.elbelio.rsd.snm.view.components.action;

import java.util.Locale;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import jp.co.elbelio.rsd.snm.common.SNMException;
import jp.co.elbelio.rsd.snm.common.SNMMessageUtil;
import jp.co.elbelio.rsd.snm.common.SNMMgrLogger;
import jp.co.elbelio.rsd.snm.controller.ComponentsController;
import jp.co.elbelio.rsd.snm.controller.SubsystemController;
import jp.co.elbelio.rsd.snm.model.SubsystemModel;
import jp.co.elbelio.rsd.snm.view.common.action.ProcedureAction;
import jp.co.elbelio.rsd.snm.view.common.form.BaseForm;
import jp.co.elbelio.rsd.snm.view.components.form.ShowBatteriesForm;

import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * 画面＞Components＞Change Battery Number Dialogの画面アクションクラスです。
 */
public class ShowChangeBatteryNumberDialogAction extends ProcedureAction {

    /**
     * クラス名
     */
    private final String CLASS_NAME = this.getClass().getName();

    /**
     * 画面のタイトル
     */
    private static final String TITLE_KEY = "Components.ChangeBatteryNumberDialog.Title";

    /*
     * (非 Javadoc)
     * @see jp.co.elbelio.rsd.snm.view.common.action.ProcedureAction#checkParam(javax.servlet.http.HttpServletRequest,
     * jp.co.elbelio.rsd.snm.view.common.form.BaseForm)
     */
    @Override
    protected void checkParam(HttpServletRequest request, BaseForm form) throws SNMException {
    }

    /*
     * (非 Javadoc)
     * @see
     * jp.co.elbelio.rsd.snm.view.common.action.ProcedureAction#checkPermission(jp.co.elbelio.rsd.snm.view.common.form
     * .BaseForm)
     */
    @Override
    protected void checkPermission(BaseForm form) throws SNMException {
    }

    /*
     * (非 Javadoc)
     * @see jp.co.elbelio.rsd.snm.view.common.action.ProcedureAction#doAction(org.apache.struts.action.ActionMapping,
     * jp.co.elbelio.rsd.snm.view.common.form.BaseForm, javax.servlet.http.HttpServletRequest,
     * javax.servlet.http.HttpServletResponse, java.util.Locale)
     */
    @Override
    protected ActionForward doAction(ActionMapping mapping, BaseForm form,
            HttpServletRequest request, HttpServletResponse response, Locale locale)
            throws SNMException {

        // Unlike the other hooks in this class, doAction logs its entry and exit at message level.
        SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NAME, "doAction", new Object[] {
                mapping, form, request, response, locale });

        // The form must be a ShowBatteriesForm; another BaseForm subtype fails this cast with
        // ClassCastException.
        ShowBatteriesForm batteriesForm = (ShowBatteriesForm)form;
        SubsystemController subsystemController = SubsystemController.getInstance();
        // Token, unit name and locale from the form select the subsystem model, which provides the
        // components controller used for the refresh and the count.
        SubsystemModel subsystemModel = subsystemController.getSubsystemModel(form.getHssoToken(),
                form.getUnitName(), locale);
        ComponentsController componentsController = subsystemModel.getComponentsController(locale);
        // Logic情報を最新化する。
        componentsController.refreshAll();
        // 現在のバッテリーと設定するバッテリーをセットする。
        batteriesForm.setCurrentBatteryNumber(Integer.toString(componentsController
                .getValidBatteryCount()));
        // Both fields get the same value, so the dialog opens with no change pending; a valid
        // count of 3 sets each field to the string "3". Both reads come after refreshAll, so both
        // see the refreshed count.
        batteriesForm.setSettingBatteryNumber(Integer.toString(componentsController
                .getValidBatteryCount()));

        // Only the "success" forward is returned; an SNMException from the refresh or the count
        // propagates instead.
        ActionForward forward = mapping.findForward("success");
        SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NAME, "doAction", forward);
        return forward;
    }

    /*
     * (非 Javadoc)
     * @see jp.co.elbelio.rsd.snm.view.common.action.ProcedureAction#getTitle(jp.co.elbelio.rsd.snm.view.common.form.BaseForm,
     * java.util.Locale)
     */
    @Override
    protected String getTitle(BaseForm form, Locale locale) throws SNMException {

        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NAME, "getTitle", new Object[] {
                form, locale });

        // The title is the label stored under TITLE_KEY, resolved for the given locale.
        String title = SNMMessageUtil.getLabel(TITLE_KEY, locale);

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NAME, "getTitle", title);
        return title;

    }

    /*
     * (非 Javadoc)
     * @see jp.co.elbelio.rsd.snm.view.common.action.ProcedureAction#isMainWindowFlg()
     */
    @Override
    protected boolean isMainWindowFlg() {

        // Returns false, unlike the Batteries and Caches pages, which return true.
        return false;
    }
}
