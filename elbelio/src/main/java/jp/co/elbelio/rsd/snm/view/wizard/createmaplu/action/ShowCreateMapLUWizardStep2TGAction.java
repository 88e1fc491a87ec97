package jp.co.elbelio.rsd.snm.view.wizard.createmaplu.action;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import jp.co.elbelio.rsd.snm.bean.ComboBoxBean;
import jp.co.elbelio.rsd.snm.bean.CreateMapLUAreaInfoBean;
import jp.co.elbelio.rsd.snm.bean.ISCSIPortBean;
import jp.co.elbelio.rsd.snm.bean.RadioButtonBean;
import jp.co.elbelio.rsd.snm.bean.SNMInputErrorBean;
import jp.co.elbelio.rsd.snm.bean.TargetBean;
import jp.co.elbelio.rsd.snm.bean.TargetSimpleOptionListBean;
import jp.co.elbelio.rsd.snm.bean.UnitInformationBean;
import jp.co.elbelio.rsd.snm.common.SNMException;
import jp.co.elbelio.rsd.snm.common.SNMMgrLogger;
import jp.co.elbelio.rsd.snm.common.TableUtility;
import jp.co.elbelio.rsd.snm.controller.ISCSIController;
import jp.co.elbelio.rsd.snm.controller.LogicalUnitController;
import jp.co.elbelio.rsd.snm.controller.RAIDGroupController;
import jp.co.elbelio.rsd.snm.controller.UtilityController;
import jp.co.elbelio.rsd.snm.datatype.DTTarget;
import jp.co.elbelio.rsd.snm.view.common.form.BaseForm;
import jp.co.elbelio.rsd.snm.view.groups.ISCSIActionUtility;
import jp.co.elbelio.rsd.snm.view.wizard.createmaplu.form.ShowCreateMapLUWizardForm;
import jp.co.elbelio.str.diskarray.DFiSCSITargetInfo;
import jp.co.elbelio.str.diskarray.StringTools;

import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * <p>
 * Extend the AbstractCreateMapLUWizardAction class to define the data display processing of the Step2TG screen.
 * </p>
 *
 */
public class ShowCreateMapLUWizardStep2TGAction extends AbstractCreateMapLUWizardAction{
    /** CLASS_NM */
    private final String CLASS_NM = this.getClass().getName();

    //***********************************************************
    //  Static variable
    //***********************************************************
    /** ERROR_CAPACITY_KEY */
    private static final String ERROR_CAPACITY_KEY = "CreateMapLUWizardStep1LU.label.capacity";

    /** ERROR_CREATECOUNT_KEY */
    private static final String ERROR_CREATECOUNT_KEY = "CreateMapLUWizardStep1LU.label.createcount";

    /** ACTION_PLATFORM */
    private static final String ACTION_PLATFORM = "change_platform";

    /** STEP2_PREFIX */
    private static final String STEP2_PREFIX = "[LUWZ][STEP2] ";

    /**
     * <p>
     * The checkParam method of the parent class is overridden and the parameter check processing of the Step2TG screen is defined.
     * ・A check is made to see if the specified raid group still exist. <br>
     * ・Capacity size input value check <br>
     * ・Create number input value check <br>
     * ・Comparison of the create number, leftover LUs and free area of the raid group <br>
     * </p>
     *
     * @param request
     * @param baseForm
     * @exception SNMException
     */
    @Override
    protected void checkParam(HttpServletRequest request, BaseForm baseForm) throws SNMException {
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "checkParam()", new Object[] { request, baseForm });
        List list = new ArrayList();
        ShowCreateMapLUWizardForm aForm = (ShowCreateMapLUWizardForm) baseForm;

        int stepNo = aForm.getStepNo();
        // Input is validated only on the request that leaves Step1 (stepNo 1); requests made while
        // already on Step2 skip all checks.
        if (stepNo != 1) {
            // StepNo:initial value
            SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "checkParam()", void.class);
            return;
        }
        outPutFormStep1ToStep2Log(aForm);
        int rgNo = StringTools.convertStringToUIntValue(aForm.getRgNo());

        // check if raid group exist.
        if (getRaidGroupCtl(baseForm).getRAIDGroup(rgNo) == null) {
            // return step1 screen.
            aForm.setStepNo(1);

            // The RAID group may have been removed since Step1 was shown, so its existence is
            // checked before any capacity math.
            SNMMgrLogger.printTraceLog(STEP2_PREFIX + "RAIDGroup not found. [Select RGNo:" + rgNo + "]",
                    SNMMgrLogger.MSG);
            throw new SNMException("DMEG800009");
        }

        // free area mode
        if (aForm.getLuMode() == 0) {
            // capacity check.
            list = checkCapacity(request, list, aForm);

            // create count check.
            list = checkCreateCount(request, list, aForm);

            // The free area check reuses capacity and create count, so it runs only when both
            // passed their own checks; otherwise the same fields would get a second, less precise
            // error.
            if (list.isEmpty()) {
                // free area check.
                list = checkFreeArea(request, list, aForm);
            }
        }

        if (!list.isEmpty()) {
            // save error message to the form.
            setInputErrorBean(request, list);
        }

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "checkParam()", void.class);
    }

    /**
     * <p>
     * A capacity size input value check is performed.
     * </p>
     *
     * @param request
     * @param list
     * @param aForm
     * @return List
     * @exception SNMException
     */
    private List checkCapacity(HttpServletRequest request, List list, ShowCreateMapLUWizardForm aForm)
            throws SNMException {
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "checkCapacity()", new Object[] { request, list, aForm });
        SNMInputErrorBean error = null;

        int lusize = StringTools.convertStringToUIntValue(aForm.getCapacity());
        // Capacity must lie in 1..2048 inclusive; the value is in GB, converted to blocks later in
        // checkFreeArea.
        if (lusize <= 0 || 2048 < lusize) {
            error = new SNMInputErrorBean(getLocale(request), "DMEG541000", null, ERROR_CAPACITY_KEY);
            list.add(error);
        }
        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "checkCapacity()", void.class);
        return list;
    }

    /**
     * <p>
     * A create number input value check is performed.
     * The create number input value is compared with the number of leftover LUs of the array and raid group and existing fixed LUs.
     * The uppermost value of the create number is decided by the smallest one.
     * </p>
     *
     * @param request
     * @param list
     * @param aform
     * @return List
     * @exception SNMException
     */
    private List checkCreateCount(HttpServletRequest request,
            List list, ShowCreateMapLUWizardForm aform) throws SNMException {

        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "checkCreateCount()", new Object[] { request, list, aform });
        SNMInputErrorBean error = null;

        LogicalUnitController luCtl = this.getLogicalUnitCtl(aform);
        UnitInformationBean unitInfo = this.getUnitInfoCtl(aform).getUnitInformation();

        int createCount = StringTools.convertStringToUIntValue(aform.getCreatecount());
        int selectRGNo = StringTools.convertStringToUIntValue(aform.getRgNo());

        // The create count must lie in 1..256 inclusive; the leftover LU limits are checked only
        // when it is in range.
        if (createCount <= 0 || 256 < createCount) {
            // create number input value check
            error = new SNMInputErrorBean(getLocale(request), "DMEG541001", null, ERROR_CREATECOUNT_KEY);
            list.add(error);
        } else {
            //**************************************
            // number of array's possible create LUs
            //**************************************
            List freeluList = getMappingGuardOffLUList(aform);
            List allluList = luCtl.getLogicalUnits();
            // Leftover LUs in the array are the maximum minus all existing LUs; a maximum of 512
            // with 500 existing leaves 12.
            int arrayLUCount = luCtl.getMaxLU() - allluList.size();
            
            //**************************************
            // number of raid group's possible create LUs
            //**************************************
            List rgluList = luCtl.getLogicalUnits(selectRGNo);
            // Same rule per RAID group: the per group limit minus the LUs already in the selected
            // group.
            int rgLUCount = unitInfo.getRGLUCount()-rgluList.size();
            

            SNMMgrLogger.printTraceLog(STEP2_PREFIX + "Enable create count in array:" + arrayLUCount
                    + " Enable create count in RG:" + rgLUCount
                    + " Free LUN count:" + freeluList.size(),
                    SNMMgrLogger.MSG);
            outPutLogList(STEP2_PREFIX, "freeLUList", new ArrayList(freeluList));

            // The create count may not exceed the smallest of the three limits. Example: 12 left
            // in the array, 30 in the RAID group, 5 free LUNs gives a maximum of 5.
            if (arrayLUCount < createCount || rgLUCount < createCount
                    || freeluList.size() < createCount) {
                //************************************************
                // updating input value < Leftover LUs of the array <br>
                // updating input value < Leftover LUs of the raid group<br>
                // updating input value < Leftover LUs of the mapping guard <br>
                //************************************************
                error = new SNMInputErrorBean(getLocale(request), "DMEG541004", null, ERROR_CREATECOUNT_KEY);
                list.add(error);
            }
        }

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "checkCreateCount()", void.class);
        return list;
    }

    /**
     * <p>
     * Free area check for creating LUs is performed.
     * The number of creatable LUs is acquired from the totaled sum of the free area which matches in the capacity size created in/ by the raid group,
     * and an error judgment is made between the number of creatable LUs and the create number input value.
     * </p>
     *
     * @param request
     * @param list
     * @param aform
     * @return List
     * @exception SNMException
     */
    private List checkFreeArea(HttpServletRequest request,
            List list, ShowCreateMapLUWizardForm aform) throws SNMException {

        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "checkFreeArea()", new Object[] { request, list, aform });
        SNMInputErrorBean error = null;

        RAIDGroupController rgCtl = getRaidGroupCtl(aform);
        int lusize = StringTools.convertStringToUIntValue(aform.getCapacity());
        int createCount = StringTools.convertStringToUIntValue(aform.getCreatecount());

        //************************************************
        // free area matching capacity <br>
        // changing unit (GByte -> Block) <br>
        //************************************************
        List freeAreaList = rgCtl.getMatchedRGFreeArea(
                StringTools.convertStringToUIntValue(aform.getRgNo()), UtilityController.gByteToBlock(lusize));

        int macthFreeAreaCount = 0;
        // Sum the creatable counts of every area that fits the capacity; areas holding 3 and 2
        // give 5.
        for (int i = 0; i < freeAreaList.size(); i++) {
            CreateMapLUAreaInfoBean bean = (CreateMapLUAreaInfoBean) freeAreaList.get(i);
            macthFreeAreaCount += bean.getCount();
        }

        SNMMgrLogger.printTraceLog(STEP2_PREFIX + "Creatable LU count in RG free area:" + macthFreeAreaCount,
                SNMMgrLogger.MSG);

        if (macthFreeAreaCount < createCount) {
            //************************************************
            // number of creatable LUs < number of create LU input value
            //************************************************
            error = new SNMInputErrorBean(getLocale(request), "DMEG541003", null, ERROR_CAPACITY_KEY);
            list.add(error);
            // This entry carries no message code; it adds the create count field to the same
            // failure, since either a smaller capacity or a smaller count can clear it.
            error = new SNMInputErrorBean(getLocale(request), null, null, ERROR_CREATECOUNT_KEY);
            list.add(error);
        }

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "checkFreeArea()", void.class);
        return list;
    }

    /**
     * <p>
     * Permission check is performed.
     * There is no check since it is the display command.
     * </p>
     *
     * @param form
     */
    @Override
    protected void checkPermission(BaseForm form) {
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "checkPermission()", new Object[] { form });
        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "checkPermission()", void.class);
    }

    /**
     * <p>
     * The doAction method of the parent class is overridden and the display processing of the Step2TG screen is defined.
     * </p>
     *
     * @return ActionForward Forward destination screen information
     * @param mapping
     * @param form
     * @param request
     * @param response
     * @param locale
     * @exception SNMException
     */
    @Override
    protected ActionForward doAction(ActionMapping mapping, BaseForm form,
            HttpServletRequest request, HttpServletResponse response, Locale locale) throws SNMException {

        SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NM, "doAction()", new Object[] { mapping, form, request, response,
                locale });
        ShowCreateMapLUWizardForm aform = (ShowCreateMapLUWizardForm) form;

        // error exist, step1 screen
        if ((getInputErrorBean(request) != null) && (aform.getStepNo() == 1)) {
            ShowCreateMapLUWizardStep1LUAction action1 = new ShowCreateMapLUWizardStep1LUAction();
            action1.doAction(mapping, form, request, response, locale);
            // redraw
            ActionForward forward = mapping.findForward("redraw");
            SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "doAction()", forward);
            return forward;
        }

        // input correction
        this.doParamAction(aform, request, locale);

        // NextStep
        aform.setStepNo(2);
        // reset initFlag
        aform.setInitFlgStep2(false);

        ActionForward forward = mapping.findForward("success");
        SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM, "doAction()", forward);
        return forward;
    }

    //**************************************
    // private method
    //**************************************
    /**
     * <p>
     * Initialize and correct the input value of each component of the Step2TG screen.
     * </p>
     *
     * @param aForm
     * @param request
     * @exception SNMException
     */
    private void doParamAction(ShowCreateMapLUWizardForm aForm, HttpServletRequest request, Locale locale)
            throws SNMException {
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "doParamAction()", new Object[] { aForm, request, locale });

        /* Acquire states before update */
        String port = aForm.getPort();
        String selectPort = aForm.getSelectPortName();
        String targetNum = aForm.getTargetNumber();
        String alias = aForm.getAlias();
        int tgMode = aForm.getTgMode();
        boolean isCreateTG = aForm.getIsEnableCreateTG();

        List portList = getISCSICtl(aForm).getISCSIPortInfo();
        // Only a null list is handled here; stepNo 2 keeps the user on this screen when the
        // exception is shown.
        if (portList == null) {
            aForm.setStepNo(2);
            SNMMgrLogger.printTraceLog(STEP2_PREFIX + "iSCSI port does not exist.", SNMMgrLogger.MSG);
            throw new SNMException("DMEG800009");
        }

        boolean isPortChange = false;
        // On the first Step2 display the first port is chosen and treated as a change, so target
        // and option defaults get filled in.
        if (aForm.isInitFlgStep2()) {
            // set default value for first time,
            port = ((ISCSIPortBean) portList.get(0)).getPortName();
            isPortChange = true;
        } else {
            // specify port, check port change
            if (!port.equals(selectPort)) {
                // port change
                isPortChange = true;
            }
        }

        List securityList = getTargetSecurityList(aForm);

        List targetList = getTargetList(aForm, securityList, port);
        TargetBean freeTarget = null;

        // Target mode, number and alias are recomputed only when the port changes; otherwise the
        // values captured above are kept as the user left them.
        if (isPortChange) { // only execute target creation logic if port value is changed
            if (this.isLunManagerEnable(aForm)) {
                // check Target Security.
                if (this.isTgsOn(aForm, securityList, port)) {
                    // Copy the list because getFreeMinimumTarget removes entries from what it is
                    // given, and the full targetList is still needed afterwards by doTargetAction.
                    List targetListCopy = new ArrayList(targetList);
                    int[] portVal = ISCSIActionUtility.getPortValue(port);

                    // search the smallest free target number.
                    freeTarget = this.getFreeMinimumTarget(aForm, targetListCopy, portVal[0], portVal[1]);

                    // can't created case
                    if (freeTarget == null) {
                        SNMMgrLogger.printTraceLog(
                                STEP2_PREFIX + "Target cannot be created because maximum target already exist.",
                                SNMMgrLogger.MSG);
                    }
                } else {
                    // can't created case
                    SNMMgrLogger.printTraceLog(
                            STEP2_PREFIX + "Target cannot be created because target security is disable.[port:"
                            + port + "]", SNMMgrLogger.MSG);
                }
            } else {
                // can't created case
                SNMMgrLogger.printTraceLog(
                        STEP2_PREFIX + "Target cannot be created because LUN Manager is disable.",
                        SNMMgrLogger.MSG);
            }

            // when isPortChange is true
            if (freeTarget == null) {
                // With no free target, tgMode 1 is set together with creation disabled, and number
                // and alias are blanked.
                tgMode = 1;
                isCreateTG = false;
                targetNum = "";
                alias = "";
            } else {
                tgMode = 0;
                isCreateTG = true;
                // The alias default is derived from the displayed name; if the name is "001", the
                // alias is "T001".
                targetNum = DTTarget.getTGNoName(freeTarget.getTgNumber(), locale);
                //Alias is set as the default value.
                alias = getDefaultAlias(targetNum);
            }
        }

        // Both calls may throw before the form setters below run, so on failure the form keeps its
        // previous port and target values.
        doTargetAction(aForm, request, targetList, isPortChange);
        doOptionAction(aForm, request, port, isPortChange);

        // Throws if the chosen port is not among the array's iSCSI ports.
        List portRButton = getPortRadioButton(aForm, portList, port);

        /* Set value after update */
        aForm.setIsEnableCreateTG(isCreateTG);
        aForm.setTgMode(tgMode);
        aForm.setTargetNumber(targetNum);
        aForm.setAlias(alias);
        // Stored so the next request can detect a port change by comparing it with the submitted
        // port.
        aForm.setSelectPortName(port);

        // get selected logical unit number
        String[] allLuNo = getLUNumbers(aForm);
        aForm.setLuNumbers(allLuNo);

        request.setAttribute("port", portRButton);

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "doParamAction()", void.class);
    }

    /**
     * <p>
     * Set the target column of the Step2TG screen.
     * </p>
     *
     * @param aForm
     * @param request
     * @param list
     * @param isPortChange
     * @exception SNMException
     */
    private void doTargetAction(ShowCreateMapLUWizardForm aForm, HttpServletRequest request, List list,
            boolean isPortChange) throws SNMException {
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "doTargetAction()", new Object[] { aForm, request, list,
                String.valueOf(isPortChange) });

        boolean isError = true;
        List targetList = getTargetNumNameComboData(list);
        int targetIndex = aForm.getIscsiTargetIndex();

        // verify that specified Target exist.
        if (isPortChange) { // default setting case.
            // On a port change the index is reset to 0 and is not looked up in targetList.
            isError = false; // default targetNumber exist.
            targetIndex = 0;
        } else { // user specify case.
            for (int i = 0; i < targetList.size(); i++) {
                ComboBoxBean bean = (ComboBoxBean) targetList.get(i);

                // The combo value is the target number (see getTargetNumNameComboData), so
                // iscsiTargetIndex holds a target number, not a position in the list.
                if (targetIndex == ((Integer) bean.getValue()).intValue()) {
                    isError = false;
                    break;
                }
            }
        }

        if (isError) {
            // Target does not exist in the specified models
            aForm.setStepNo(2);

            SNMMgrLogger.printTraceLog(STEP2_PREFIX + "Selected target nof found. [Select iscsiTarget:"
                    + targetIndex + "]", SNMMgrLogger.MSG);
            throw new SNMException("DMEG800009");
        }

        // Set value after update
        aForm.setIscsiTargetIndex(targetIndex);
        // Set to HttpRequest
        request.setAttribute("targetList", targetList);

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "doTargetAction()", void.class);
    }

    /**
     * <p>
     * Set the initial value of the operating system name, middleware product name and optional program product combo.
     * </p>
     *
     * @param aForm
     * @param request
     * @param port
     * @param isPortChange
     * @exception SNMException
     */
    private void doOptionAction(ShowCreateMapLUWizardForm aForm, HttpServletRequest request, String port,
            boolean isPortChange) throws SNMException {
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "doOptAction()", new Object[] { aForm, request, port,
                String.valueOf(isPortChange) });

        boolean platformError = true;
        boolean middleError = true;

        String action = aForm.getStep2Action();
        int platformIndex = aForm.getPlatformIndex();
        int middlewareIndex = aForm.getMiddlewareIndex();

        // default value case.
        if (isPortChange) {
            // A port change resets both selections to 0, since the option lists are per port.
            platformIndex = 0;
            middlewareIndex = 0;
        }

        // platform changed: reset middleware
        if ((action != null) && action.equals(ACTION_PLATFORM)) {
            middlewareIndex = 0;
        }

        int[] portVal = ISCSIActionUtility.getPortValue(port);
        ISCSIController iscsiCtl = getISCSICtl(aForm);

        List[] opList = new ArrayList[2];

        // plantformList, middlewareList
        opList[0] = iscsiCtl.getSimpleOptionPlatformList(portVal[0], portVal[1]);
        if ((opList[0] != null) && (opList[0].size() > 0)) {

            // The middleware list depends on the platform index, so it must be fetched after the
            // platform index is settled.
            opList[1] = iscsiCtl.getSimpleOptionMiddlewareList(portVal[0], portVal[1], platformIndex);
            if ((opList[1] != null) && (opList[1].size() > 0)) {

                for (int i = 0; i < opList[0].size(); i++) {
                    TargetSimpleOptionListBean platformBean = (TargetSimpleOptionListBean) opList[0].get(i);
                    if (platformBean.getParamID() == platformIndex) {
                        platformBean.setSelected(true);
                        opList[0].set(i, platformBean);
                        platformError = false;
                        break;
                    }
                }

                for (int i = 0; i < opList[1].size(); i++) {
                    TargetSimpleOptionListBean middleBean = (TargetSimpleOptionListBean) opList[1].get(i);
                    if (middleBean.getParamID() == middlewareIndex) {
                        middleBean.setSelected(true);
                        opList[1].set(i, middleBean);
                        middleError = false;
                        break;
                    }
                }

                // Both selections must match an entry with that paramID; if either does not, no
                // list is published and an exception is thrown.
                if (platformError == false && middleError == false) {
                    // set after update
                    aForm.setPlatformIndex(platformIndex);
                    aForm.setMiddlewareIndex(middlewareIndex);
                    // Clearing the action stops the middleware reset from being applied again on
                    // the next request.
                    aForm.setStep2Action(null);

                    request.setAttribute("platformList", opList[0]);
                    request.setAttribute("middlewareList", opList[1]);
                } else {
                    aForm.setStepNo(2);
                    SNMMgrLogger.printTraceLog(STEP2_PREFIX + "Selected platform or middleware nof found. "
                            + "[Select platform:" + platformIndex + "]"
                            + " [Select middleware:" + middlewareIndex + "]", SNMMgrLogger.MSG);
                    throw new SNMException("DMEG800009");
                }
            } else {
                aForm.setStepNo(2);
                SNMMgrLogger.printTraceLog(STEP2_PREFIX + "MiddlewareList does not exist.", SNMMgrLogger.MSG);
                throw new SNMException("DMEG800009");
            }
        } else {
            aForm.setStepNo(2);
            SNMMgrLogger.printTraceLog(STEP2_PREFIX + "PlatformList does not exist.", SNMMgrLogger.MSG);
            throw new SNMException("DMEG800009");
        }

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "doOptAction()", void.class);
    }

    /**
     * <p>
     * Get a target list for the Step2TG screen.
     * If targetMode : on (allow multiplexing iSCSI name), all targets of the port are acquired,
     * otherwise (single only), the first targetBean of the port is acquired.
     * </p>
     *
     * @param baseForm
     * @param securityList
     * @param port
     * @return List
     * @exception SNMException
     */
    protected List getTargetList(BaseForm baseForm, List securityList, String port) throws SNMException {
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "getTargetList()", new Object[]{ baseForm, securityList, port });

        ISCSIController iscsiCtl = this.getISCSICtl(baseForm);
        List targetList = new ArrayList();

        int[] portVal = ISCSIActionUtility.getPortValue(port);

        // Get target list
        List list = iscsiCtl.getTargets(portVal[0], portVal[1]);

        if (this.isLunManagerEnable(baseForm)) {
            if (list != null) {
                // With target security on, every target of the port is offered; otherwise only the
                // first one, which requires the list to hold at least one target.
                if (this.isTgsOn(baseForm, securityList, port)) {
                    // use all targets
                    for (int i = 0; i < list.size(); i++) {
                        targetList.add((TargetBean) list.get(i));
                    }
                } else {
                    // only use the first target.
                    targetList.add((TargetBean) list.get(0));
                }
            }
        } else {
            // only use the first target.
            targetList.add((TargetBean) list.get(0));
        }

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "getTargetList()", targetList);
        return targetList;
    }

    /**
     * <p>
     * Search for a smallest target number that is free.
     * By use, a new target is created.
     * </p>
     *
     * @param aForm
     * @param list
     * @param port
     * @param port2
     * @return TargetBean
     * @exception SNMException
     */
    private TargetBean getFreeMinimumTarget(ShowCreateMapLUWizardForm aForm, List list, int port, int port2)
            throws SNMException {
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "getFreeMinimumTgNo()", new Object[] { aForm, list,
                new Integer(port), new Integer(port2) });

        TargetBean freeTarget = null;
        int maxTarget = this.getMaxTg(aForm);

        // Target numbers are searched from 1 up to maxTarget inclusive, so 0 is never returned;
        // null comes back when every number in that range is taken.
        for (int i = 1; i <= maxTarget; i++) {
            int j = 0;

            // search the list whether a target is registered or not.
            for (; j < list.size(); j++) {
                // Each matched entry is removed, so the list shrinks as i climbs and later scans
                // are shorter. This mutates the caller's list, which is why the caller passes a
                // copy.
                if (i == ((TargetBean) list.get(j)).getTgNumber()) {
                    // remove once matched data,
                    // finally, become empty if no free target are exist
                    list.remove(j);
                    // After the removal j is stepped back and the loop left, so j stays below
                    // list.size() and the test below reads this i as taken; even when j was 0, -1
                    // is never >= size.
                    j--;
                    break;
                }
            }

            // if in-list no more use, return that target number
            if (j >= list.size()) {
                // create new target for return.
                DFiSCSITargetInfo disTgInfo = new DFiSCSITargetInfo();
                // local locale data
                Locale loc = this.getLocale(aForm.getRequest());
                freeTarget = new TargetBean(port, port2, i, disTgInfo, loc);
                break;
            }
        }

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "getFreeMinimumTgNo()", freeTarget);
        return freeTarget;
    }

    /**
     * <p>
     * Convert the port bean list into the port button list of the Step2TG screen.
     * </p>
     *
     * @param form
     * @param portList
     * @param port
     * @return Radiobutton value
     * @exception SNMException
     */
    private List getPortRadioButton(ShowCreateMapLUWizardForm form, List portList, String port) throws SNMException {
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "getCapacityTypeComboData", new Object[] { portList, port });

        boolean pError = true;

        List portComboVal = new ArrayList();
        String[] portComboNames = getPortNames(portList);

        for (int i = 0; i < portComboNames.length; i++) {
            RadioButtonBean portRButton = new RadioButtonBean(portComboNames[i], portComboNames[i], null, false, true);

            if (port.equals(portComboNames[i])) {
                // Exactly the button whose name equals the selected port is checked; if none
                // matches, the error below is raised.
                portRButton.setIsChecked(true);
                pError = false; // exist
            }
            portComboVal.add(portRButton);
        }

        // selected port not found
        if (pError) {
            // stay on Step2 screen.
            form.setStepNo(2);
            SNMMgrLogger.printTraceLog(STEP2_PREFIX + "Selected port nof found. [Select port:" + port + "]",
                    SNMMgrLogger.MSG);
            throw new SNMException("DMEG800009");
        }

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "getCapacityTypeComboData", portComboVal);
        return portComboVal;
    }

    /**
     * <p>
     * Acquire the port name list
     * </p>
     *
     * @param portList
     * @return String[]
     * @exception SNMException
     */
    private String[] getPortNames(List portList) throws SNMException {
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "getCapacityTypeComboData()", new Object[] { portList });

        String[] portComboNames = new String[portList.size()];

        for (int i = 0; i < portList.size(); i++) {
            ISCSIPortBean portBean = (ISCSIPortBean) portList.get(i);
            portComboNames[i] = portBean.getPortName();
        }

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "getCapacityTypeComboData()", portComboNames);
        return portComboNames;
    }

    /**
     * <p>
     * Acquire the target combo setting list
     * </p>
     *
     * @param targetList
     * @return List
     * @exception SNMException
     */
    private List getTargetNumNameComboData(List targetList) throws SNMException {
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "getCapacityTypeComboData()", new Object[] { targetList });

        List targetComboVal = new ArrayList();
        for (int i = 0; i < targetList.size(); i++) {
            TargetBean targetBean = (TargetBean) targetList.get(i);

            int tgNum = targetBean.getTgNumber();
            String tgNumName = targetBean.getTgNumName();

            ComboBoxBean bean = new ComboBoxBean(new Integer(tgNum), tgNumName);
            targetComboVal.add(bean);
        }

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "getCapacityTypeComboData()", targetComboVal);
        return targetComboVal;
    }

    /**
     * <p>
     * Acquire the checked LUNo list of the Step1LU screen
     * </p>
     *
     * @param aForm
     * @return String[]
     */
    private String[] getLUNumbers(ShowCreateMapLUWizardForm aForm) {
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "getLUNos()", new Object[] { aForm });

        String[] luNos = aForm.getLuNumbers();
        // Initial Access
        if (luNos == null) {
            // A null form value means the first access, so the checked rows of the Step1 LU table
            // are used instead.
            luNos = TableUtility.getTableContext(aForm.getLuTableContext(), "CreateMapLULogicalUnitList", "luNumber")
                    .getCheckCondition().getClickedRowKeys();
        }
        // The result always passes through sortTargetData, whether it came from the form or from
        // the table.
        String[] checkNumbers = this.sortTargetData(luNos);

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "getLUNos()", checkNumbers);
        return checkNumbers;
    }

    /**
     * Obtain a default value of the Alias setting.
     */
    private String getDefaultAlias(String targetNumber){
        SNMMgrLogger.printMethodStartDebugLevelLog(
                CLASS_NM, "getDefaultAlias()", new Object[] { targetNumber });

        StringBuffer sb = new StringBuffer("");
        // The alias is the letter T followed by the target number name.
        sb.append("T").append(targetNumber);
        String defaultAlias = sb.toString();

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "getDefaultAlias()", defaultAlias);
        return defaultAlias;
    }

    /**
     * Output log for debugging.
     *
     * @param aform
     */
    private void outPutFormStep1ToStep2Log(ShowCreateMapLUWizardForm aform) {
        SNMMgrLogger.printTraceLog("[LUWZ][Form][STEP1->2] RG No          :" + aform.getRgNo(), SNMMgrLogger.MSG);
        SNMMgrLogger.printTraceLog("[LUWZ][Form][STEP1->2] LU Mode        :" + aform.getLuMode()
                + " (0:CREATE 1:SELECT)", SNMMgrLogger.MSG);
        SNMMgrLogger.printTraceLog("[LUWZ][Form][STEP1->2] LU Capacity    :" + aform.getCapacity() + " GB",
                SNMMgrLogger.MSG);
        SNMMgrLogger.printTraceLog("[LUWZ][Form][STEP1->2] LU CreateCount :" + aform.getCreatecount(),
                SNMMgrLogger.MSG);

        // Only reads the LU numbers for logging; nothing is written back to the form here.
        String[] lunos = getLUNumbers(aform);
        if (lunos == null) {
            SNMMgrLogger.printTraceLog("[LUWZ][Form][STEP1->2] SelectLUN      :None", SNMMgrLogger.MSG);
        } else {
            outPutLogList("[LUWZ][Form][STEP1->2] ", "SelectLUN", new ArrayList(Arrays.asList(lunos)));
        }
    }
}
