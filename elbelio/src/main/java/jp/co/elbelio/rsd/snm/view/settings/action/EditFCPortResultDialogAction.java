/*
 * Applies the FC port edit after confirmation. checkParam rejects a port address that is not six
 * hex digits, and checkPermission rejects a form without modify permission, both by throwing
 * SNMException rather than collecting input errors. doAction loads the unit's fibre port list,
 * finds the row whose ID equals the form's target port, updates that row's port ID, speed and
 * topology, and writes the whole list back. A missing row raises the same error code as a bad
 * address. getTitle and isMainWindowFlg supply the dialog title and mark the screen as not the
 * main window.
 */
package jp.co.elbelio.rsd.snm.view.settings.action;

import java.util.List;
import java.util.Locale;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import jp.co.elbelio.rsd.snm.bean.FibreInformationBean;
import jp.co.elbelio.rsd.snm.common.SNMException;
import jp.co.elbelio.rsd.snm.common.SNMMessageUtil;
import jp.co.elbelio.rsd.snm.common.SNMMgrLogger;
import jp.co.elbelio.rsd.snm.controller.FibreInformationController;
import jp.co.elbelio.rsd.snm.controller.SubsystemController;
import jp.co.elbelio.rsd.snm.model.SubsystemModel;
import jp.co.elbelio.rsd.snm.view.common.action.ProcedureAction;
import jp.co.elbelio.rsd.snm.view.common.form.BaseForm;
import jp.co.elbelio.rsd.snm.view.settings.form.EditFCPortDialogForm;

import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class EditFCPortResultDialogAction extends ProcedureAction
{
    private final String CLASS_NM = this.getClass().getName();

    /**
     * This step checks the port address format.
     */
    @Override
    protected void checkParam(HttpServletRequest request, BaseForm form)
            throws SNMException
    {
        String portAddr = ((EditFCPortDialogForm) form).getSetPortAddr();
        // Null, a length other than six or any non-hex character throws; both letter cases are
        // accepted, e.g. "0a1B2c".
        if (portAddr == null || !portAddr.matches("[0-9A-Fa-f]{6}"))
        {
            throw new SNMException("DMEG800009");
        }
    }

    /**
     * Only a user with the modify right may change the port settings.
     */
    @Override
    protected void checkPermission(BaseForm form)
            throws SNMException
    {
        if (!form.isEnableSNM2ModifyPermission())
        {
            throw new SNMException("DMEG800013");
        }
    }

    @Override
    protected ActionForward doAction(ActionMapping mapping, BaseForm form,
            HttpServletRequest request, HttpServletResponse response,
            Locale locale) throws SNMException
    {
        SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NM, "doAction",
                new Object[] { mapping, form, request, response, locale });

        EditFCPortDialogForm eForm = (EditFCPortDialogForm) form;

        // 選択された行番号
        String targetPort = eForm.getTargetPort();
        // Port Address
        String setPortAddr = eForm.getSetPortAddr();
        // Transfer
        int setTransfer = eForm.getSetTransfer();
        // Topology
        int topology = eForm.getTopology();

        SubsystemController subsystemController = SubsystemController.getInstance();
        SubsystemModel subsystemModel = subsystemController.getSubsystemModel(
                                                            form.getHssoToken(), eForm.getUnitName(), locale);
        FibreInformationController fibreController = subsystemModel.getFibreInformationController(locale);
        // The list is fetched once; the matching bean inside it is changed directly, and that same
        // list is passed back to setFibreInformation.
        List<FibreInformationBean> fibreList = fibreController.getFibreInformation();

        FibreInformationBean tmpBean;
        boolean portNotFound = true;
        for (int i = 0; i < fibreList.size(); i++)
        {
            tmpBean = fibreList.get(i);

            // Rows are matched by string equality of row ID and target port; a null target port
            // matches nothing and ends in the not-found error.
            if (tmpBean.getRowID().equals(targetPort))
            {
                portNotFound = false;

                // Stored in upper case, so "0a1b2c" is saved as "0A1B2C".
                tmpBean.setNportID(setPortAddr.toUpperCase());
                tmpBean.setSetSpeedValue(setTransfer);
                tmpBean.setTopologyValue(topology);

                // The whole list, not only the changed row, is written back with the flag true,
                // and the loop stops at the first matching row.
                fibreController.setFibreInformation(fibreList, true);
                break;
            }
        }

        // ターゲットポートを一覧から見つけることができない場合
        if (portNotFound) {
            // No row had the target ID, so nothing was written; the same code as a bad address is
            // thrown.
            throw new SNMException("DMEG800009");
        }

        ActionForward nextAction = resultCompleteAction(mapping, request,
                SNMMessageUtil.getMessage("MSG441002", locale));
        SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM, "doAction", nextAction);
        return nextAction;
    }

    @Override
    protected String getTitle(BaseForm form, Locale locale)
            throws SNMException {
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "getTitle",
                new Object[] { form, locale });

        EditFCPortDialogForm eForm = (EditFCPortDialogForm) form;

        // Title is the dialog title label, a space, then the target port ID.
        String title = SNMMessageUtil.getLabel(
                "settings.dialog.ShowEditFCPortDialog.dlgtitlearea.title", locale)
                + " " + eForm.getTargetPort();

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "getTitle", title);
        return title;
    }

    @Override
    protected boolean isMainWindowFlg()
    {
        // false marks this result screen as a dialog rather than the main window.
        return false;
    }

}
