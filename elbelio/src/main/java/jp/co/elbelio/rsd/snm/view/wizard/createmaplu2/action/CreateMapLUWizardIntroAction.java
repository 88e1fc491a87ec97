/*
 * Runs the intro step of the create-and-map-volume wizard. checkParam captures the incoming step,
 * pins the form to step 1 and, unless the user came back from step 2 or 3, rebuilds the wizard
 * settings on the form. It then rejects a subsystem that has no usable port, has mapping mode off,
 * or has no room for a volume, each with its own SNMException code. doAction only forces step 1
 * again and places the intro icon URL on the request before forwarding to "success".
 */
package jp.co.elbelio.rsd.snm.view.wizard.createmaplu2.action;

import java.util.Locale;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import jp.co.elbelio.rsd.snm.common.SNMException;
import jp.co.elbelio.rsd.snm.common.SNMMgrLogger;
import jp.co.elbelio.rsd.snm.common.SNMUrlResolver;
import jp.co.elbelio.rsd.snm.controller.UnitInformationController;
import jp.co.elbelio.rsd.snm.view.common.form.BaseForm;
import jp.co.elbelio.rsd.snm.view.wizard.createmaplu2.form.CreateMapLUWizardForm;

import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * Wizard : Create and Map Volume<br>
 * Intro step
 */
public class CreateMapLUWizardIntroAction extends AbstractCreateMapLUWizardAction {

    /**
     * Runtime class name, used as the tag in every start and end debug log of this action.
     */
    private final String CLASS_NM = this.getClass().getName();


    /**
     * Request attribute name under which doAction stores the icon URL for the intro page.
     */
    private final String KEY_ICON_PATH = "wiz_image_path";

    /** Icon Path for Setting Intro Page */
    private static final String ICON_CREATEMAPLU = "/icons/createandmapvolume.gif";



     /**
     * <p>
     * checkParam
     * </p>
     *
     * @param request
     *          HttpServletRequest
     * @param form
     *          BaseForm
     * @throws SNMException
     */
    protected void checkParam(HttpServletRequest request, BaseForm form) throws SNMException{

        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "checkParam()",
            new Object[] { request, form });

        CreateMapLUWizardForm crForm = (CreateMapLUWizardForm) form;
        // Read before setStepNo overwrites it, since the early return below depends on the step
        // the request came from.
        int reqStep = crForm.getStepNo(); // Root Screen
        crForm.setStepNo(1);


        // Check Move step index
        if( reqStep == 2
            || reqStep == 3){

            // Coming back from step 2 or 3 keeps the form's existing settings, so initialization
            // and the subsystem checks are skipped. For example, reqStep 3 leaves stepNo at 1 and
            // returns here.
            SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "checkParam()", void.class);
            return;
        }

        // Initialized Every Step Param
        initializeParam(crForm);// RG view, step order, connection type


        // Check Running Condition;
        if ( !( isFibrePortExist(crForm) || isISCSIPortExist(crForm) ) ) {
            // Thrown when neither a connected fibre port nor a supported, connected iSCSI port
            // exists. By then initializeParam has already written its values to the form.
            throw new SNMException("DMEG550001");
        }


        // Mapping must be enabled on the subsystem, otherwise the wizard cannot continue.
        boolean isMapping = isMappingModeOn(crForm);
        if(!isMapping){
            throw new SNMException("DMEG550002");
        }

        // Check Volume Available
        if(isSA(crForm)){
            // On an SA model, only existing RAID groups count, so zero groups is an error no
            // matter how many drives are free.
            if(getRaidGroupCtl(crForm).getRGCount()== 0){
                throw new SNMException("DMEG550000");
            }
        }else{
            // Unused normal drives are narrowed and then counted. The step fails only if this
            // check is false and there are also zero RAID groups, so either source of capacity is
            // enough.
            boolean isEnableUseDrive = checkDriveNum( narrowingDrives( getExistNotUsedNormalDrives(crForm)));
            int rgCount = getRaidGroupCtl(crForm).getRGCount();

            if (!isEnableUseDrive && rgCount == 0) {
                throw new SNMException("DMEG550000");
            }
        }

        // Sub-System Based Setting
        crForm.setIsSupportLUExp(isSupportLUGrowShrinkEnable(form));

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "checkParam()", void.class);
    }

    /**
     * <p>
     * doAction
     * </p>
     *
     * @param mapping
     *          ActionMapping
     * @param form
     *          BaseForm
     * @param request
     *          HttpServletRequest
     * @param response
     *          HttpServletResponse
     * @param locale
     *          Locale
     * @return ActionForward
     * @throws SNMException
     */
    protected ActionForward doAction(ActionMapping mapping, BaseForm form, HttpServletRequest request,
            HttpServletResponse response, Locale locale) throws SNMException{
        SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NM, "doAction()",
            new Object[] { mapping, form, request, response, locale });


        // doAction does no validation of its own and relies on checkParam to have rejected bad
        // states.
        CreateMapLUWizardForm crForm = (CreateMapLUWizardForm) form;

        // Root step
        crForm.setStepNo(1);

        // Icon Image
        request.setAttribute(KEY_ICON_PATH, getIconURL());

        ActionForward af = mapping.findForward("success");
        SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM, "doAction()",
            af);

        return af;
    }

    /*****Local Method***********/

  /**
* <p>
* get Icon URL
* </p>
*
* @return URL
*/
private String getIconURL() {
 SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "getIconURL()",
     new Object[] {null });

 // Joins the resolver's image directory prefix with the fixed icon file name.
 String url = SNMUrlResolver.getInstance().getImagePath() + ICON_CREATEMAPLU;

 SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "getIconURL()",
     url);

 return url;
}


private boolean isSA(BaseForm crForm)throws SNMException{
    SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "isSA()",
        new Object[] { crForm });

    boolean isSAModel = false;
    UnitInformationController unitCtl = getUnitInfoCtl(crForm);
    // Unit information reports whether the model is SA. getRGView and initializeParam read the
    // same flag through their own controller lookups.
    isSAModel = unitCtl.getUnitInformation().isSA();

    SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "isSA()",
        new Boolean(isSAModel));
    return isSAModel;
}


    /**
     * <p>
     * Determine whether there exists a fiber channel port.
     * </p>
     *
     * @param form
     *            Form
     * @return isFiber
     * @throws SNMException
     */
    private boolean isFibrePortExist(BaseForm form) throws SNMException {
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM,
            "isFibrePortExist()", new Object[] { form });

        boolean isFiberExist = false;

        UnitInformationController unitCtl = getUnitInfoCtl(form);
        // Reads the current unit condition, not the static unit information.
        isFiberExist = unitCtl.getCurrentUnitCondition().isFibreConnected();

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM,
            "isFibrePortExist()", new Boolean(isFiberExist));
        return isFiberExist;
    }



    /**
     * <p>
     * Determine wether there exists an iSCSI port.
     * </p>
     *
     * @param form
     *            Form
     * @return isISCSIExist
     * @throws SNMException
     */
    private boolean isISCSIPortExist(BaseForm form) throws SNMException {
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM,
            "isISCSIPortExist()", new Object[] { form });


        boolean isISCSIExist = false;
        UnitInformationController unitCtl = getUnitInfoCtl(form);
        isISCSIExist = unitCtl.getCurrentUnitCondition()
                                .isSupportiSCSISetting_DF800();

        // Connection state is asked only when iSCSI settings are supported. Otherwise the result
        // stays false without a second query.
        if (isISCSIExist) {
            isISCSIExist = unitCtl.getCurrentUnitCondition().isISCSIConnected();
        }

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM,
            "isISCSIPortExist()", new Boolean(isISCSIExist));
        return isISCSIExist;
    }


	/**
	 * <p>
	 * Get the RAID group view type
	 * </p>
	 *
	 * @param crForm
	 *          Form
	 * @return view type (2 if SA, otherwise 1)
	 * @throws SNMException
	 */
	private int getRGView(BaseForm crForm) throws SNMException {
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "getRGView()",
            new Object[] { crForm });

        UnitInformationController unitCtl = getUnitInfoCtl(crForm);
        int viewType = 1; // default

        // Gives view type 2 for SA and 1 otherwise, which initializeParam stores as the RAID group
        // view type.
        if (unitCtl.getUnitInformation().isSA()) {
            viewType = 2;
        } else {
            viewType = 1;
        }

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "getRGView()",
            new Integer(viewType));
        return viewType;
	}

    /**
     * <p>
     * Check SubSystem LU Grow Shrink Support.
     * </p>
     *
     * @param form
     *            Form
     * @exception SNMException
     * @return boolean isSupportLUGrowShrink
     */
    private boolean isSupportLUGrowShrinkEnable(BaseForm form) throws SNMException {
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM,
            "isSupportLUGrowShrinkEnable()", new Object[] { form });

        boolean isSupportLUGrowShrink = false;

        // Gets the controller through the subsystem model with the request's locale, unlike the
        // other checks, which use getUnitInfoCtl.
        UnitInformationController unitInfo = getSubsystemModel(form)
                .getUnitInformationController(getLocale(form.getRequest()));
        isSupportLUGrowShrink = unitInfo.getCurrentUnitCondition()
                .isSupportLUGrowShrink_DF800();

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM,
            "isSupportLUGrowShrinkEnable()", isSupportLUGrowShrink);
        return isSupportLUGrowShrink;
    }

    /**
     * <p>
     * Initialized Wizard Param
     * </p>
     *
     * @param wzForm Form
     * @throws SNMException
     */
    private void initializeParam(CreateMapLUWizardForm wzForm) throws SNMException{
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM,
            "initializeParam()", new Object[] { wzForm });

        wzForm.setRGViewType(getRGView(wzForm));

        // Numbers the steps in a fixed order: Intro 1, RG 2, LU 3, HGTG 4, Host 5, Confirm 6,
        // Finish 7. The 2 and 3 tested in checkParam match the RG and LU steps.
        int stepIndex = 1;
        wzForm.setStepNoIntro(stepIndex);
        stepIndex++;
        wzForm.setStepNoRG(stepIndex);
        stepIndex++;
        wzForm.setStepNoLU(stepIndex);
        stepIndex++;
        wzForm.setStepNoHGTG(stepIndex);
        stepIndex++;
        wzForm.setStepNoHost(stepIndex);
        stepIndex++;
        wzForm.setStepNoConfirm(stepIndex);
        stepIndex++;
        wzForm.setStepNoFinish(stepIndex);


        // HUS Or SA
        if(isSA(wzForm)){
            // SADFType is 1 for an SA model and 0 for any other model.
            wzForm.setSADFType(1);
        }else{
            wzForm.setSADFType(0);
        }



        // Both port checks are queried again here rather than reused from checkParam, because
        // checkParam calls this method before its own port check.
        boolean isFiber = isFibrePortExist(wzForm);
        boolean isISCSI = isISCSIPortExist(wzForm);

        // FIBRE or iSCSI
        if(isFiber && isISCSI){
            // Connect type is 2 when both kinds of port are present, 0 for fibre only and 1 for
            // iSCSI only. With neither, the value is left unchanged and checkParam then throws
            // DMEG550001.
            wzForm.setConnectType(2);
        } else if(isFiber){
            wzForm.setConnectType(0);
        }else if(isISCSI){
            wzForm.setConnectType(1);
        }

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM,
            "initializeParam()", void.class);
    }




}
