package jp.co.elbelio.rsd.snm.view.wizard.createmaplu2.action;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import jp.co.Hitachi.soft.j2ee.commongui.ph1.bean.table.CheckCondition;
import jp.co.Hitachi.soft.j2ee.commongui.ph1.bean.table.TableContext;
import jp.co.elbelio.rsd.snm.bean.InitiatorBean;
import jp.co.elbelio.rsd.snm.bean.SNMInputErrorBean;
import jp.co.elbelio.rsd.snm.bean.TargetBean;
import jp.co.elbelio.rsd.snm.common.PageControllUtility;
import jp.co.elbelio.rsd.snm.common.SNMException;
import jp.co.elbelio.rsd.snm.common.SNMMgrLogger;
import jp.co.elbelio.rsd.snm.common.TableUtility;
import jp.co.elbelio.rsd.snm.comparator.InitiatorComparator;
import jp.co.elbelio.rsd.snm.controller.UtilityController;
import jp.co.elbelio.rsd.snm.view.common.form.BaseForm;
import jp.co.elbelio.rsd.snm.view.groups.ISCSIActionUtility;
import jp.co.elbelio.rsd.snm.view.wizard.createmaplu2.form.CreateMapLUWizardForm;

import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class CreateMapLUWizardHostTGAction extends AbstractCreateMapLUWizardHostAction{
    private final String CLASS_NM = this.getClass().getName();

    /**
     * Target of Error Key
     */
    private static final String ERRKEY_TGNO = "CreateMapLUWizardTG.tgNumber";
    private static final String ERRKEY_ALIAS = "CreateMapLUWizardTG.tgName";
    private static final String ERRKEY_HLUN = "CreateMapLUWizardTG.iSCSITarget";




	/**
	 * <p>
	 * Check Parameter
	 * </p>
	 *
	 * @param request
	 *          Request
	 * @param form
	 *          Form
	 * @throws SNMException
	 *           General Exception
	 */
    protected void checkParam(HttpServletRequest request, BaseForm form) throws SNMException{
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "checkParam()",
            new Object[] { request, form});
        List<Object> list = new ArrayList<Object>();
        Locale locale = getLocale(request);

        CreateMapLUWizardForm crForm = (CreateMapLUWizardForm)form;

        // Only a submit from step 4, the target step, is validated. Requests from any other step
        // pass with no input errors.
        if(crForm.getStepNo()!= 4){
            SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "checkParam()", void.class);
            return;
        }
        outPutLogFormTGToHost(crForm);

        // Mode 0 is create, as the form log prints "0:CREATE 1:SELECT". In select mode no number
        // or alias is checked and only the mapping is validated.
        boolean isCreateMode = (crForm.getHGTGMode() == 0);
        if(isCreateMode){
            // Check Set Target Inf
            List targetList = getTargetList(crForm); // Acquisition Target List
            outPutTargetListLog(targetList);

            if (chkEditTgNoErr(crForm)) {
                SNMInputErrorBean bean = new SNMInputErrorBean(locale, "DMEG542000", null,
                    ERRKEY_TGNO);
                list.add(bean);
            } else if(isExistTg(targetList, crForm.getHGTGNumber())){
                 SNMInputErrorBean bean = new SNMInputErrorBean(locale, "DMEG542001", null,
                     ERRKEY_TGNO);
                list.add(bean);
            }
            if (chkTgAliasErr(crForm.getHGTGName())) {
              SNMInputErrorBean bean = new SNMInputErrorBean(locale, "DMEG542002", null,
                  ERRKEY_ALIAS);
              list.add(bean);
            } else if(isExistAlias(targetList, crForm.getHGTGName())){
                SNMInputErrorBean bean = new SNMInputErrorBean(locale, "DMEG542003", null,
                    ERRKEY_ALIAS);
                 list.add(bean);
            }
        }
        // Auto Mapping time, Out of Range Check
        if(list.isEmpty()){
            // MapLU Check - Smart Allocation Oupeut format has been generated in list
            List[] list3D = getMappingList(crForm);

            if(list3D == null){
                SNMInputErrorBean bean = new SNMInputErrorBean(locale, "DMEG553004", null, ERRKEY_HLUN);
                list.add(bean);
                request.setAttribute("inputErrorBean", list);
            } else {
                crForm.setCreateLUN(convertStringArray(list3D[0])); // LUN
                crForm.setCreateHLUN(convertStringArray(list3D[1])); // HLUN
                crForm.setSelectHLUN(convertStringArray(list3D[3]));
            }
        }else{
            // doAction reads these errors back through getInputErrorBean(request) to decide
            // between redrawing and moving to the host step.
            request.setAttribute("inputErrorBean", list);
        }

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "checkParam()", void.class);
    }


	/**
	 * <p>
	 * Executive Action
	 * </p>
	 *
	 * @param mapping
	 *          Mapping
	 * @param form
	 *          Form
	 * @param request
	 *          Request
	 * @param response
	 *          Response
	 * @return Forward
	 * @throws SNMException
	 *           General Exception
	 */
    protected ActionForward doAction(ActionMapping mapping, BaseForm form,
            HttpServletRequest request, HttpServletResponse response, Locale locale)
            throws SNMException{

        SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NM, "doAction()",
            new Object[] { mapping, form, request, response, locale });

        CreateMapLUWizardForm wzForm = (CreateMapLUWizardForm)form;

        List initiatorList = null;// HostList
        boolean hostDispEnable = false;
        boolean isInit = false;

        int requestStep = wzForm.getStepNo();

        boolean isError = (getInputErrorBean(request) != null);// Input error exists
        // Input Error,Current step was TG
        if(isError && requestStep == 4){
            // Initialized TG
            new CreateMapLUWizardTGAction().doAction(mapping, form, request, response, locale);

            ActionForward af = mapping.findForward("redraw");
            SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM, "doAction()",
                af);
            return af;
        }

        // SetStepHost
        wzForm.setStepNo(5);
        List tgsList =getISCSITargetSecurityList(form);// TargetSecurities
        // Display(Flag Set)
        if(requestStep == 4){// Before TG
            hostDispEnable = (isLunManagerEnable(form) && isTgsOn(tgsList,wzForm.getPort())); // TG Setting
            // isInit must be computed before the old port and target number are overwritten below,
            // because isChanged compares the current values with those stored ones. Swapping the
            // order would make every revisit look unchanged.
            isInit = (!hostDispEnable) ? false: isChanged(wzForm); // Other port moved to
            wzForm.setOldPortName(wzForm.getPort());// Port
            wzForm.setOldHGTGNumber(getTgNo(wzForm));// Target No.
        } else {
            // Any other entry to the host step reuses the flag decided when step 4 was last
            // submitted.
            hostDispEnable =wzForm.getIsEnableHostConnect();// First Time display Flag
        }

        // If Display is valid,display Host - Volume Connection screen
        if (hostDispEnable) {
            doHostsViewAction(wzForm,tgsList,isInit);
        }

        wzForm.setIsEnableHostConnect(hostDispEnable);
        // Clearing the first-time flag makes later submits from step 4 go through the port and
        // target comparison in isChanged instead of always reinitializing.
        wzForm.setInitFlgHostStep(false);
        ActionForward af = mapping.findForward("success");
        SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM, "doAction()",
            af);
        return af;
    }



    /*****************Local Method***********************/
	/**
	 * <p>
	 * doHostsViewAction
	 * </p>
	 *
	 * @param wzForm
	 * @param tgsList
	 * @param isInit
	 * @throws SNMException
	 */
	private void doHostsViewAction(CreateMapLUWizardForm wzForm, List tgsList, boolean isInit) throws SNMException {
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM,
            "doHostsViewAction()", new Object[]{wzForm,tgsList,isInit});

        HttpServletRequest req = wzForm.getRequest();
        String savedContext=null;

        // On reinitialization the saved table context is dropped, so sort, paging and checked rows
        // restart from the defaults with portName as the sort key.
        if(!isInit){
            savedContext = wzForm.getHostTableContext();
        }
        TableContext tc = TableUtility.getTableContext(savedContext,
                "CreateMapLUHostListTable", "portName");// Key for DefaultSort

        // Set Display Host List
        int tgNo = getTgNo(wzForm);

        // Generate Initiator List
        List initiatorList = getInitiatorList(wzForm,tgsList,wzForm.getPort());


        // Rows are counted and sorted before paging, so every page follows the chosen sort order
        // over the whole list.
        tc.setNumberOfAllRows(initiatorList.size());// Set All Count
        Collections.sort(initiatorList, new InitiatorComparator(tc
                .getSortCondition()));// Sort

        // Set Checked Host
        if(isInit){
            outPutInitiatorListLog(initiatorList,tgNo);

            chkListItem(initiatorList,tc,tgNo);
        }else{
            // Already Set checkCondition is TableContext,not do anything
            chkListItemUserValue(tc);
        }
        PageControllUtility page = new PageControllUtility(tc.getPageCondition(),
                                                               initiatorList);
        tc.setPageCondition(page.getPageCondition());// Reset PageCondition
        // Request Parameters
        req.setAttribute("createMapLUHostList", page.getViewList());
        req.setAttribute("hostTableContext", tc);

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM,
            "doHostsViewAction()", void.class);
	}


    protected int[] getHGTGKey(CreateMapLUWizardForm wzform){
        // The key holds the port and proc from the port value, followed by the target number.
        int[] hgtgKey = new int[3];
        int[] portKey = ISCSIActionUtility.getPortValue(wzform.getPort());
        hgtgKey[0] = portKey[0];
        hgtgKey[1] = portKey[1];
        hgtgKey[2] = getTgNo(wzform);

        return hgtgKey;
    }




	/**
	 * <p>
	 * Judgement target Port or Tg Changed
	 * </p>
	 *
	 * @param wzForm
	 *          Form
	 * @return boolean
	 */
	private boolean isChanged(CreateMapLUWizardForm wzForm) {
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM,
            "isChanged()", new Object[] { wzForm });
        boolean isInit = false;

        // The first visit to the host step always counts as changed.
        if(wzForm.isInitFlgHostStep()){// 1st. Time
            isInit = true;
            SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "isChanged()",
                new Boolean(isInit));
            return isInit;
        }
        // 2nd. Time Over.
        int tgKey = getTgNo(wzForm);// Init Base

        // getPort() must be non-null here.
        if (!wzForm.getPort().equals(wzForm.getOldPortName())) {
            // Port Changed
            isInit = true;
        } else if (tgKey != wzForm.getOldHGTGNumber()) {
            // TG Changed
            isInit = true;
        }

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "isChanged()",
            new Boolean(isInit));
        return isInit;
	}



	/**
     * <p>
     * Check List Display Status.
     * </p>
     *
     * @param list
     *            List
     * @param tc
     *            TableContext
     * @param tgNo
     *            Target number
     */
    private void chkListItem(List list ,TableContext tc,int tgNo){
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "chkListItem()",
            new Object[] { list,tc,new Integer(tgNo) });

        if(list != null && tc != null){
            List checkedList = new ArrayList();
            for(int i = 0; i < list.size(); i++){
                InitiatorBean init = (InitiatorBean)list.get(i);// Each Initiator
                // Check if you already miss the Tg Mapping
               if(init.isTgValid(tgNo)){
                   checkedList.add(init.getRowID());// Set checked
               }
            }

            // Checked
            CheckCondition checkCondition = tc.getCheckCondition();
            // With no matching initiator, the existing check condition is left as it is rather
            // than cleared.
            if (checkedList.size() != 0){
                checkCondition.setClickedRowKeys((String[])checkedList
                    .toArray(new String[checkedList.size()]));// Set clickedRowKeys
                tc.setCheckCondition(checkCondition);// Set CheckCondition
            }
        }

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "chkListItem()", void.class);
    }




    /**
     * <p>
     * Check Target - Create Mode CreateTGNo.<br>
     * Rules - Numeric(0-9)<br>
     * Rules - Target#: 1 to maximum target number
     * </p>
     *
     * @param wzform
     *          Form
     * @return Boolean Error flag True:Fault of TGNo False:Not Fault of TGNo
     */
    private boolean chkEditTgNoErr(CreateMapLUWizardForm wzform) throws SNMException {
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "chkEditTgNoErr()",
            new Object[] { wzform });

        boolean isErr = false;

        String editTgNo = wzform.getHGTGNumber();

        if (!UtilityController.isStringAllNumeric(editTgNo)) {// Numeric Check
            isErr = true;
        } else {
            // Range Check
            int tmpTgNo = ISCSIActionUtility.getValue(editTgNo);
            // MaxTg
            int maxTg = getMaxTg(wzform);
            // The valid range is 1 to getMaxTg() inclusive. With a maximum of 8, "0" and "9" fail
            // while "1" to "8" pass.
            if (tmpTgNo > maxTg || tmpTgNo < 1) {
                isErr = true;
            }
        }

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "chkEditTgNoErr()",
            new Boolean(isErr));
        return isErr;
    }

	/**
	 * <p>
	 * Check Target - Create Mode Alias
	 * </p>
	 * <p>
	 * Rules - Numeric,Alphabet,Blank,Symbols !#$%&amp;'+-.=@^_{}~()[]<br>
	 * Rules - NickName: 1 - 32 Character
	 * </p>
	 *
	 * @param nickName
	 *          NickName
	 * @return boolean
	 */
	private boolean chkTgAliasErr(String nickName){
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "chkTgAliasErr()",
            new Object[] { nickName });

        boolean isErr = false;

        if (nickName == null || nickName.length() == 0) {// Null Check
            isErr = true;
        } else {
            nickName = nickName.trim();// trim()
            // Length is measured after trimming. "   " trims to empty and fails, 33 characters
            // fail and 32 pass.
            if (nickName.length() > 32 || nickName.length() <= 0) {
                isErr = true;
            } else {
                // Character Check
                for (int i = 0; i < nickName.length(); i++) {
                    char c = nickName.charAt(i);
                    // Only ASCII digits and letters pass directly. Any other character, accented
                    // letters included, must be in the symbol list, which also holds the space, so
                    // inner blanks are allowed.
                    if (!(('0' <= c && c <= '9') || ('A' <= c && c <= 'Z') || ('a' <= c && c <= 'z'))) {
                        // Symbol Check
                        if ("!#$%&'+-.=@^_{}~()[] ".indexOf(c) < 0) {
                            isErr = true;
                        }
                    }
                }

            }
        }

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "chkTgAliasErr()",
            String.valueOf(isErr));
        return isErr;
	}




	/**
	 * <p>
	 * Obtained from the Port the list of Target Mode Radio Out of.
	 * </p>
	 *
	 * @param wzForm
	 *          Form
	 * @throws SNMException
	 *           Base Exception
	 */
	protected List getTargetList(CreateMapLUWizardForm wzForm) throws SNMException{
            SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "getTargetList()",
                new Object[] { wzForm });


            // Get the TG list
            int[] tmpPorts = ISCSIActionUtility.getPortValue(wzForm.getPort());
            // Element 0 of the port value is the port and element 1 is passed as proc, the same
            // layout getHGTGKey uses.
            int port = tmpPorts[0];
            int proc = tmpPorts[1];
            List tgList = getISCSICtl(wzForm).getTargets(port, proc);

            SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "getTargetList()",
                tgList);

            return tgList;
       }



	/**
	 * <p>
	 * Target List has a check to see if it contains the specified number TG
	 * </p>
	 *
	 * @param tgs
	 *          TargetList
	 * @param hgtgNum
	 *          Target Number Value
	 * @return boolean
	 * @throws SNMException
	 */
    private boolean isExistTg(List tgs, String hgtgNum)throws SNMException{
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "isExistTg()",
            new Object[] { tgs, hgtgNum });

        boolean isConflict = false;

        int tgNo = ISCSIActionUtility.getValue(hgtgNum);
        for(int i = 0; i < tgs.size(); i++){

            TargetBean tg = (TargetBean)tgs.get(i);// Each TargetBean
            // Numbers are compared as ints, and the first target with the same number is a
            // conflict.
            if(tg.getTgNumber() == tgNo){
                isConflict = true;
                break;
            }

        }


        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "isExistTg()",
            new Boolean(isConflict));
        return isConflict;
    }

	/**
	 * <p>
	 * Iiteration has a check to see if it contains the specified Alias List
	 * </p>
	 *
	 * @param tgs
	 *          TargetList
	 * @param alias
	 *          Alias
	 * @return boolean
	 * @throws SNMException
	 */
    private boolean isExistAlias(List tgs, String alias) throws SNMException{
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "isExistAlias()",
            new Object[] { tgs, alias });

        boolean isConflict = false;

        String targetName = alias.trim();
        for (int i = 0; i < tgs.size(); i++) {
            TargetBean tg = (TargetBean) tgs.get(i); // Each TargetBean
            // This is an exact, case-sensitive match against the trimmed alias, so "Tg1" and "tg1"
            // do not conflict.
            if (tg.getTargetName().equals(targetName)) {
                isConflict = true;
                break;
            }

        }

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "isExistAlias()",
            new Boolean(isConflict));
        return isConflict;
    }


	/**
     * <p>
     * Get Mapping Information.
     * </p>
     *
     * @throws SNMException
     */
    protected List getMapping(CreateMapLUWizardForm wzForm,int portInt, int proc, int tgNo) throws SNMException{
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "getMapping()",
            new Object[] { wzForm });

        List mapList = getISCSICtl(wzForm).getMapping(portInt, proc, tgNo);

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "getMapping()",
            mapList);
        return mapList;
    }

// ---------------------------------- Log
    private void outPutTargetListLog(List tgsList) {
        if (tgsList == null) {
            return;
        }

        ArrayList al = new ArrayList();
        for (int i = 0; i < tgsList.size(); i++) {
            TargetBean tgBean = (TargetBean) tgsList.get(i);
            al.add(tgBean.getTgNumName());
        }
        outPutLogList("[LUWZ][Connect to hosts] ", "Target List", al);

    }

    private void outPutInitiatorListLog(List iniList, int tiNum) {
        if (iniList == null) {
            return;
        }
        String prefix = "[LUWZ][Connect to hosts] Host List Count:";
        // All trace lines here use level 20, matching the other wizard logs.
        SNMMgrLogger.printTraceLog(prefix + iniList.size(), SNMMgrLogger.MSG);
        for (int i = 0; i < iniList.size(); i++) {
            InitiatorBean iniBean = (InitiatorBean) iniList.get(i);
            prefix = "[LUWZ][Connect to hosts] Mapping:";
            SNMMgrLogger.printTraceLog(prefix + iniBean.isTgValid(tiNum) + ", " + "Port:"
                + iniBean.getPortName() + ", iSCSI Name:" + iniBean.getIscsiName()
                + ", Nick Name:" + iniBean.getInitiatorName(), SNMMgrLogger.MSG);
        }
    }

    private void outPutLogFormTGToHost(CreateMapLUWizardForm wzForm) {
        String prefixForm = "[LUWZ][Form][STEP TG->Host]";
        SNMMgrLogger.printTraceLog(prefixForm + " Port         :" + wzForm.getPort(),
            SNMMgrLogger.MSG);
        SNMMgrLogger.printTraceLog(prefixForm + " Target Mode  :" + wzForm.getHGTGMode()+" (0:CREATE 1:SELECT)",
            SNMMgrLogger.MSG);

        if (wzForm.getHGTGMode() == 0) {
            SNMMgrLogger.printTraceLog(prefixForm + " Target No    :" + wzForm.getHGTGNumber(),
                SNMMgrLogger.MSG);
            SNMMgrLogger.printTraceLog(prefixForm + " Alias        :" + wzForm.getHGTGName(),
                SNMMgrLogger.MSG);
            SNMMgrLogger.printTraceLog(prefixForm + " PlatForm     :" + wzForm.getPlatform(),
                SNMMgrLogger.MSG);
            SNMMgrLogger.printTraceLog(prefixForm + " MiddleWare   :" + wzForm.getMiddleware(),
                SNMMgrLogger.MSG);
        } else {
            SNMMgrLogger.printTraceLog(prefixForm + " Select Target:" + wzForm.getHGTG(),
                SNMMgrLogger.MSG);
        }
    }

}
