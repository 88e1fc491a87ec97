/*
 * Provisions storage on a disk array in one run: it creates logical units or takes existing ones
 * from the parameters, formats the new ones, creates an iSCSI target with options or reuses one,
 * connects host initiators to the target and maps the units to host LUNs. doTask runs these steps
 * in a fixed order and each step sets a progress value (10, 15, 20, 30, 40) on the task status.
 * The LUN array from the first step feeds the format and mapping steps, and the target number
 * feeds the host connection. An SNMException from any step ends the chain and is stored as the
 * task exception, with no rollback of earlier changes. Each step that writes to the array sets
 * doRefresh, and the subsystem model is then reloaded once, even after a failure.
 */
package jp.co.elbelio.rsd.snm.task;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;

import jp.co.elbelio.rsd.snm.bean.CreateMapLUAreaInfoBean;
import jp.co.elbelio.rsd.snm.bean.CreateMapLUParamBean;
import jp.co.elbelio.rsd.snm.bean.InitiatorBean;
import jp.co.elbelio.rsd.snm.bean.LogicalUnitBean;
import jp.co.elbelio.rsd.snm.bean.MappingBean;
import jp.co.elbelio.rsd.snm.bean.TargetBean;
import jp.co.elbelio.rsd.snm.bean.TargetOptionBean;
import jp.co.elbelio.rsd.snm.bean.TargetSecurityBean;
import jp.co.elbelio.rsd.snm.bean.ViewMappingLuResultBean;
import jp.co.elbelio.rsd.snm.common.SNMException;
import jp.co.elbelio.rsd.snm.common.SNMMgrLogger;
import jp.co.elbelio.rsd.snm.controller.BaseController;
import jp.co.elbelio.rsd.snm.controller.ISCSIController;
import jp.co.elbelio.rsd.snm.controller.LogicalUnitController;
import jp.co.elbelio.rsd.snm.controller.RAIDGroupController;
import jp.co.elbelio.rsd.snm.controller.SubsystemController;
import jp.co.elbelio.rsd.snm.controller.UnitInformationController;
import jp.co.elbelio.rsd.snm.controller.UtilityController;
import jp.co.elbelio.rsd.snm.model.SubsystemModel;
import jp.co.elbelio.str.diskarray.AreaInfo;

/**
 * LogicialUnit作成・ターゲット作成・ターゲットホスト接続・マッピングのタスククラス
 * 途中で失敗した場合はロールバックは行わない。
 */
public class CreateMapLUTask extends BaseTask {

  /**
   * Taken from the runtime class, so a subclass logs under its own name.
   */
  private final String CLASS_NAME = this.getClass().getName();
  /**
   * Starts false for each task instance and is never reset to false; processRefresh reads it to
   * decide whether refreshAll is needed.
   */
  private boolean doRefresh = false;
  
  /**
   * Zero, so OR-ing it into an option value leaves that value unchanged.
   */
  private static final int DEFAULT_OPTION = 0x0000;
  /**
   * Keys for getController's switch; each must stay distinct, since getController returns null for
   * any value it does not match.
   */
  private static final int LOGICAL_UNIT_CONTROLLER                = 1;
  private static final int RAID_GROUP_CONTROLLER                  = 2;
  private static final int ISCSI_CONTROLLER                       = 3;
  private static final int UNIT_INFORMATION_CONTROLLER            = 4;
  
  /**
   * Control flags put on each InitiatorBean before setInitiator: 3 adds or changes an initiator, 2
   * deletes it, 0 leaves it alone; loggingConnectTargetHost turns these same values into text.
   */
  private static final int ADD_CHANGE_INITIATOR_CONTROL           = 3;
  private static final int DELETE_INITIATOR_CONTROL               = 2;
  private static final int NO_CHANGE_INITIATOR_CONTROL            = 0;
  /**
   * Host strings arrive as "resource:iSCSI name", for example "0A:iqn.x"; only the first delimiter
   * splits the string.
   */
  private static final String TARGET_DELIMITER                    = ":";
  private static final String LOG_PREFIX_LUWZ                     = "[LUWZ]";
  private static final String TASK_PREFIX                         = LOG_PREFIX_LUWZ + "[TASK] ";
   /**
   * コンストラクタ
   */
  public CreateMapLUTask() {
    super();
  }
  
  /**
     * TaskStatusを生成
     */
    @Override
    public BaseTaskStatus createStatus() {
        // getTaskStatus casts the inherited status to CreateMapLUTaskStatus, so this factory must
        // keep returning that type.
        return new CreateMapLUTaskStatus();
    }

    /**
     * 実行メイン処理
     */
    @Override
    public void doTask() {
        SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NAME, "doTask()", null);

        // Order matters: format needs the LUNs from the first step, the host connection needs the
        // target number, and mapping runs last so it points at units and a target that already
        // exist.
        try {
            
            // LogicalUnit作成
            int[] lun = processCreateLogicalUnit();
            
            // LogicalUnit L.U.Nフォーマット
            processFormatLogicalUnit(lun);

            // ターゲット作成
            int targetNo = processCreateTarget();
            
            // ターゲットホスト接続
            processConnectTargetHost(targetNo);

            // LogicalUnitマッピング
            processMappingLogicalUnit(lun);
            
        } catch(SNMException e) {
            // The exception is only recorded here; control falls through so that a refresh still
            // picks up whatever the earlier steps changed.
            super.setTaskException(e);
        }
        
        // 最新情報へ更新(エラーがあったとしても一度行う)
        try {
        
            // Kept in its own try block so that a refresh failure is only logged and does not
            // replace an exception already stored by the main steps.
            this.processRefresh();
            
        } catch(SNMException e) {
            
          // The message text is resolved in the task's locale and followed by the message code in
          // parentheses.
          String errMsg = "Error(Refresh for CreateMapLU):" + e.getMessage(this.getLocale()) + "(" + e.getMsgCode() + ")";
          SNMMgrLogger.printTraceLog(CLASS_NAME, "doTask()", errMsg, SNMMgrLogger.MSG);
        }
        SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NAME, "doTask()", void.class);
    }
        

  private int[] processCreateLogicalUnit() throws SNMException {
      SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NAME, "processCreateLogicalUnit", null);

      CreateMapLUParamBean param = this.getTaskParam();
      
      this.getTaskStatus().setStatus(10);
      // LU mode 0 means "create new units"; any other value means the LUN array in the parameters
      // names existing units.
      int lumode = param.getLuMode();
      String modeString = lumode == 0 ? "LogicalUnit create" : "LogicalUnit select";

      SNMMgrLogger.printTraceLog(TASK_PREFIX + "Parameters. LUMode:" + modeString, SNMMgrLogger.MSG);

      int[] lun;
      if (lumode == 0) {

          // Set before creation starts, so a failure part way through the loop still triggers a
          // refresh for the units already made.
          doRefresh = true;
          lun = createLogicalUnit();
          
      } else {
          // In select mode the parameter array is used as is and nothing is written, so doRefresh
          // stays unchanged.
          lun = param.getLUN();
      }

      SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NAME, "processCreateLogicalUnit", lun);
      return lun;
  }

  private void processFormatLogicalUnit(int[] lun) throws SNMException {
      SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NAME, "processFormatLogicalUnit", null);

      CreateMapLUParamBean param = this.getTaskParam();
      
      this.getTaskStatus().setStatus(15);

      // Only freshly created units are formatted; in select mode the existing units keep their
      // data.
      if (0 == param.getLuMode()) {
          LogicalUnitController logicalUnitController = (LogicalUnitController) getController(LOGICAL_UNIT_CONTROLLER);
          // Formats every entry in the array, which in create mode is the whole parameter LUN
          // array and not only the first createCount entries.
          logicalUnitController.formatLogicalUnits(lun);
          doRefresh = true;
      }

      SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NAME, "processFormatLogicalUnit", void.class);

  }
  
  /**
   * Places createCount units of one size into free areas of one RAID group. Each area bean carries
   * a count of units it can still take; the iterator steps back to reuse an area while that count
   * stays above zero, and each new unit is placed after the area's beforeLUN, which is then moved
   * to the new unit. Example: areas A(count 2) and B(count 1) with createCount 3 give A, A, B. The
   * parameter LUN array must have at least createCount entries.
   */
  private int[] createLogicalUnit() throws SNMException {
    SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NAME, "createLogicalUnit", null);
    
    CreateMapLUParamBean param = this.getTaskParam();
    
    int[] lun             = param.getLUN();
    int rgNo              = param.getRgNo();
    int createCount       = param.getCreatecount();
    long capacity           = param.getCapacity();
    String unitCapacity   = param.getUnitCapacity();
    String raidLevel      = param.getRaidLevel();

    StringBuffer logbuf = new StringBuffer();
    logbuf.append("Parameters. ");
    logbuf.append("RAIDGroupNo:");    logbuf.append(rgNo);
    logbuf.append(", CreateCount:");  logbuf.append(createCount);
    logbuf.append(", Capacity:");     logbuf.append(capacity);
    logbuf.append(", UnitCapacity:"); logbuf.append(unitCapacity);
    logbuf.append(", RaidLevel:");    logbuf.append(raidLevel);
    SNMMgrLogger.printTraceLog(TASK_PREFIX + logbuf.toString(), SNMMgrLogger.MSG);


    
    // Capacity is given in gigabytes; every unit in this run gets the same block count.
    long blocknum = UtilityController.gByteToBlock(capacity);

    LogicalUnitController logicalUnitController = (LogicalUnitController)getController(LOGICAL_UNIT_CONTROLLER);
    RAIDGroupController raidGroupController = (RAIDGroupController)getController(RAID_GROUP_CONTROLLER);
    
    // Returns only free areas of this RAID group that match the block count; the elements are cast
    // to CreateMapLUAreaInfoBean below.
    List areaInfoBeanList = raidGroupController.getMatchedRGFreeArea(rgNo, blocknum);
    ListIterator areaInfoListIterator = areaInfoBeanList.listIterator();
    
    for (int i = 0; i < createCount ; i++) {
      
      // Areas ran out before createCount units were made; units created in earlier iterations stay
      // on the array.
      if (!areaInfoListIterator.hasNext()) {
        
        String initMsgCode = "DMEG541003";
        SNMMgrLogger.printTraceLog(CLASS_NAME, "createLogicalUnit", "CreateLogicalUnit. No FreeArea", SNMMgrLogger.MSG);
        throw new SNMException(initMsgCode);
      }
      
      CreateMapLUAreaInfoBean areaInfoBean = (CreateMapLUAreaInfoBean) areaInfoListIterator.next();
      AreaInfo areaInfo    = areaInfoBean.getAreaInfo();
      
          // The LUN comes from the caller by position, so the i-th created unit always gets
          // lun[i].
          int newlun = lun[i];
      LogicalUnitBean luBean = new LogicalUnitBean(newlun, locale);
      luBean.setRgNumber(rgNo);
      luBean.setLuCapacity(blocknum);
      // These settings are fixed for every unit and not taken from the parameters.
      luBean.setCacheprtNo(-1);
      luBean.setPairCachepartValid(0);
      luBean.setStripe(256);
      luBean.setFormat(0);
      // Links the new unit to the unit it should follow inside the free area; for the second and
      // later units in the same area this is the unit created just before.
      luBean.setBeforeLuNumber(areaInfo.getBeforeLUN());
    
      
      StringBuffer logMsg = new StringBuffer();
      logMsg.append(TASK_PREFIX);
      logMsg.append("LogicalUnit create information. ");
      logMsg.append("LUN:")           ;   logMsg.append(luBean.getLuNumber());
      logMsg.append(", beforeLUN:")   ;   logMsg.append(luBean.getBeforeLuNumberValue());
      logMsg.append(", RAIDGroupNo:") ;   logMsg.append(rgNo);
      logMsg.append(", Capacity:")    ;   logMsg.append(capacity);
      logMsg.append(", BlockSize:")   ;   logMsg.append(blocknum);
      SNMMgrLogger.printTraceLog(logMsg.toString(), SNMMgrLogger.MSG);

      logicalUnitController.createLogicalUnit(luBean, false);

      ViewMappingLuResultBean viewResultBean = new ViewMappingLuResultBean(newlun, locale);
      viewResultBean.setCapacity(unitCapacity);
      viewResultBean.setRgNo(rgNo);
      viewResultBean.setRaidLevel(raidLevel);
      // Each created unit is added to the status for display right after it is created, so on a
      // later failure the status lists exactly the units that exist.
      CreateMapLUTaskStatus status = this.getTaskStatus();
      status.addCompLU(viewResultBean);

      // The count is stored back in the bean so the next visit to this same area sees the reduced
      // value.
      int count = areaInfoBean.getCount();
      count--;
      areaInfoBean.setCount(count);
      if (count > 0) { // まだこのAreaInfoBeanで作成する Lun がある場合
        // Later units in this area are placed directly after the one just created, keeping them in
        // sequence.
        areaInfo.setBeforeLUN(newlun);
        
        // 戻して同じ要素をもう一度
        areaInfoListIterator.previous();
      }
    }
    SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NAME, "createLogicalUnit", lun);
    return lun;
  }


  
  /**
   * Target mode 0 creates a new target at the parameter's controller, port and number; any other
   * mode uses the existing target. Both paths return the parameter's target number.
   */
  private int processCreateTarget() throws SNMException {
      SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NAME, "processCreateTarget", null);

      CreateMapLUParamBean param = this.getTaskParam();
      
      this.getTaskStatus().setStatus(20);
      
      int targetNo = param.getTargetNo();
      int iscsiMode = param.getTargetMode();
      String modeString = iscsiMode == 0 ? "Create ISCSI Target Mode" : "Select ISCSI Target Mode";
      SNMMgrLogger.printTraceLog(TASK_PREFIX + "Parameters. TargetNumber:" + targetNo + ", iSCSIMode:" + modeString, SNMMgrLogger.MSG);
      
      if (iscsiMode == 0) {
          
          ISCSIController iscsiController = (ISCSIController)getController(ISCSI_CONTROLLER);
          
          int ctlNo = param.getCtlNo();
          int portNo = param.getPortNo();
          
          List targetList = null;
          // A null list is reported with message code DMEG800009 before anything is written.
          List targetSecurityBeanList = iscsiController.getTargetSecurity();
          
          if (targetSecurityBeanList == null) {

              String initMsgCode = "DMEG800009";
              throw new SNMException(initMsgCode);
          }
          targetList = new ArrayList();
          for (int i = 0, max = targetSecurityBeanList.size(); i < max; i++) {

              TargetSecurityBean targetSecurityBean = (TargetSecurityBean)targetSecurityBeanList.get(i);
              if (targetSecurityBean.getCtlNo() == ctlNo &&
                      targetSecurityBean.getPortNo() == portNo) {
                  targetList.add(targetSecurityBean);
              }
          }
          String alias     = param.getAlias();
          String iscsiname = param.getISCSIName();

          // Authentication fields are fixed values with an empty user name and secret; only the
          // location, number, alias and iSCSI name come from the parameters.
          TargetBean targetBean = new TargetBean(locale);
          targetBean.setCtlNo(ctlNo);
          targetBean.setPortNo(portNo);
          targetBean.setTgNumber(targetNo);
          targetBean.setTargetName(alias);
          targetBean.setIscsiName(iscsiname);
          targetBean.setAuthmethod(3);
          targetBean.setAuth(0);
          targetBean.setUserName("");
          targetBean.setSecret("");
          
          StringBuffer logMsg = new StringBuffer();
          logMsg.append(TASK_PREFIX);
          logMsg.append("iSCSI target create information. ");
          logMsg.append("ctlNo:")     ;   logMsg.append(targetBean.getCtlNo());
          logMsg.append(", portNo:")  ;   logMsg.append(targetBean.getPortNo());
          logMsg.append(", Alias:")   ;   logMsg.append(targetBean.getTargetName());
          logMsg.append(", iSCSIName:");  logMsg.append(targetBean.getIscsiName());
          SNMMgrLogger.printTraceLog(logMsg.toString(), SNMMgrLogger.MSG);
          iscsiController.addTarget(targetBean, false);
          
          int platformId = param.getPlatform();
          int middlewareId = param.getMiddleware();
          int option = 0;
          
          // Expands the simple platform and middleware choice into a detailed option bean for the
          // target just added; a null result throws DMEG800009 with the target already created.
          TargetOptionBean detailsBean = 
              iscsiController.getDetailOptionFromSimpleOption(ctlNo, portNo, targetNo, platformId, middlewareId);

          if (detailsBean == null) {
              String initMsgCode = "DMEG800009";
              throw new SNMException(initMsgCode);
          }
          // Because DEFAULT_OPTION is zero, option stays 0 and that is the value written into the
          // details bean.
          option |= DEFAULT_OPTION;
          detailsBean.setOption(option);
          
          StringBuffer logOptionMsg = new StringBuffer();
          logOptionMsg.append(TASK_PREFIX);
          logOptionMsg.append("iSCSI target option information. ");
          logOptionMsg.append("platformId:")      ;   logOptionMsg.append(platformId);
          logOptionMsg.append(", middlewareId:")  ;   logOptionMsg.append(middlewareId);
          logOptionMsg.append(", option:")        ;   logOptionMsg.append(option);
          SNMMgrLogger.printTraceLog(logOptionMsg.toString(), SNMMgrLogger.MSG);

          // Sent after addTarget, since the options belong to the target that the previous call
          // created.
          iscsiController.setTargetOption(detailsBean, false);
          doRefresh = true;
      }

      SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NAME, "processCreateTarget", new Integer(targetNo));
      return targetNo;
  }


  private void processConnectTargetHost(int targetNo) throws SNMException {
      SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NAME, "processConnectTargetHost", null);

      CreateMapLUParamBean param = this.getTaskParam();

      this.getTaskStatus().setStatus(30);

      // When disabled, no initiator is touched and the target keeps its current host connections.
      boolean enableHostConnect = param.isEnableHostConnect();
      SNMMgrLogger.printTraceLog(TASK_PREFIX + "Parameters. EnableHostConnect:" + enableHostConnect, SNMMgrLogger.MSG);

      if (enableHostConnect) {

          String[] tmpInitiators = param.getHostISCSIName();
          List initiators = new ArrayList();

          // A null or empty name array leaves the list empty, which getInitiatorBeanList treats as
          // "disconnect every initiator on the port from this target".
          if(tmpInitiators != null && tmpInitiators.length!=0){
              for (int i = 0; i < tmpInitiators.length; i++) {
                  initiators.add(tmpInitiators[i]);
              }
          }

          int ctlNo = param.getCtlNo();
          int portNo = param.getPortNo();
          List inibeanList = getInitiatorBeanList(initiators, ctlNo, portNo, targetNo, locale);
  
          // setInitiator is skipped when the port has no initiators to add, change or detach.
          if (inibeanList.size() != 0)  {
              loggingConnectTargetHost(inibeanList, targetNo);
              ISCSIController controller = (ISCSIController) getController(ISCSI_CONTROLLER);
              controller.setInitiator(inibeanList, false);
              doRefresh = true;
          }
      }
      SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NAME, "processConnectTargetHost", void.class);
  }


  /**
   * Runs in both LU modes and both target modes. LUNs and host LUNs are paired by index, and the
   * target number is read from the parameters again rather than passed in.
   */
  private void processMappingLogicalUnit(int[] lun) throws SNMException {
      SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NAME, "processMappingLogicalUnit", null);

      CreateMapLUParamBean param = this.getTaskParam();
      
      this.getTaskStatus().setStatus(40);

      int cntNo = param.getCtlNo();
      int portNo = param.getPortNo();
      int targetNo = param.getTargetNo();
      int[] hlun = param.getHLUN();

      SNMMgrLogger.printTraceLog(TASK_PREFIX + "Parameters. ctlNo:" + cntNo +  ", portNo:" + portNo + ", targetNumber:" + targetNo + ", HLUN Size:" + hlun.length, SNMMgrLogger.MSG);

      List mappingList = getMappingList(lun, hlun, cntNo, portNo, targetNo);
      ISCSIController controller = (ISCSIController) getController(ISCSI_CONTROLLER);
      // The list holds the existing mappings plus the new ones, so the whole mapping set of the
      // target is sent in one call.
      controller.setMapping(cntNo, portNo, targetNo, mappingList, false);
      doRefresh = true;
      SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NAME, "processMappingLogicalUnit", void.class);
  }   
  

  /**
   * Both paths mark the refresh as complete in the status; the model is reloaded only when a step
   * changed the array.
   */
  private void processRefresh() throws SNMException {
      SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NAME, "processRefresh()", null);

      CreateMapLUTaskStatus status = this.getTaskStatus();
      if (doRefresh == false) {
          SNMMgrLogger.printTraceLog(CLASS_NAME, "processRefresh()", "Skip refresh. return.", SNMMgrLogger.MSG);
          status.setCompRefresh(true);
          // Returning here skips the end-of-method log line.
          return;
      } else {
          SubsystemModel subsystemModel = getSubsystemModel();
          subsystemModel.refreshAll();
          status.setCompRefresh(true);
      }
      SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NAME, "processRefresh()", void.class);
  }   

  /**
   * Casts of the inherited param and status fields; these hold only while the task is built with
   * CreateMapLUParamBean and createStatus.
   */
  private CreateMapLUParamBean getTaskParam() { return (CreateMapLUParamBean) param; }
  private CreateMapLUTaskStatus getTaskStatus() { return (CreateMapLUTaskStatus) status; }

  @Override
  public String getExclusionErrorMessageID() {
      String methodName = "getExclusionErrorMessageID";
      SNMMgrLogger.printMethodStartDebugLevelLog(this.getClass().getName(), methodName, null);

      String returnValue = null;

      SNMMgrLogger.printMethodEndDebugLevelLog(this.getClass().getName(), methodName, returnValue);
      // Returns null as the exclusion error message ID.
      return returnValue;
  }

  @Override
  public int getExclusionType() {

      String methodName = "getExclusionErrorMessageID";
      SNMMgrLogger.printMethodStartDebugLevelLog(this.getClass().getName(), methodName, null);

      // The exclusion type this task reports to the base class is the fixed value 2.
      int returnValue = 2;

      SNMMgrLogger.printMethodEndDebugLevelLog(this.getClass().getName(), methodName, new Integer(returnValue));
      return returnValue;
  }
  
  
  
/*
 * =====================================================
 *          Subsystem Model Utilities
 * =====================================================
 */
    
  /**
   * サブシステムモデル取得
   * @return SubsystemModel Subsystemモデル
   * @throws SNMException
   */
  private SubsystemModel getSubsystemModel() throws SNMException {

      SubsystemController subsystemController = SubsystemController.getInstance();
      // The subsystem model is looked up on every call from the task's token, unit name and
      // locale, so each getController call fetches it again.
      return subsystemController.getSubsystemModel(this.getHssoToken(), this.getUnitName(), this.getLocale());
  }
  
  /**
   * SubsystemControllerから指定したコントローラを取得
   * @param controllerKind コントローラ種別
   * @return root Controllerインスタンス
   * @throws SNMException
   */
  private BaseController getController(int controllerKind) throws SNMException {

      SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NAME, "getController()", new Object[] { new Integer(controllerKind) });

      SubsystemModel subsystemModel = this.getSubsystemModel();
      BaseController controller = null;
      // Any kind not listed here returns null, and callers cast the result without checking it.
      switch (controllerKind) {
          case LOGICAL_UNIT_CONTROLLER:
              controller = subsystemModel.getLogicalUnitController(locale);
              break;
          case RAID_GROUP_CONTROLLER:
              controller = subsystemModel.getRAIDGroupController(locale);
              break;
          case ISCSI_CONTROLLER:
              controller = subsystemModel.getISCSIController(locale);
              break;
          case UNIT_INFORMATION_CONTROLLER:
              controller = subsystemModel.getUnitInformationController(locale);
              break;
          default:
              break;
      }
      SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NAME, "getController()", controller);
      return controller;
  }

  /**
   * Builds the full change list of initiators on one port for targetNo. With no host names, every
   * existing initiator is detached from the target. Otherwise names are matched on the part after
   * the delimiter: one already on the target gets flag 0, one not yet on it gets the target added
   * with flag 3, an unknown name gets a new bean, and existing initiators not named are detached.
   * Example for target 1 with hosts "0A:iqnA" and "0A:iqnC", where iqnA and iqnB sit on target 1
   * and iqnB also on target 2: iqnA gets 0, iqnC is new, and iqnB gets 3.
   */
  private List getInitiatorBeanList(List initiators, int ctlNo, int portNo, int targetNo, Locale locale) throws SNMException {

      Object[] args = new Object[] { initiators, new Integer(ctlNo), new Integer(portNo),
              new Integer(targetNo), locale };
      SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NAME, "getInitiatorBeanList", args);

      ISCSIController controller = (ISCSIController) getController(ISCSI_CONTROLLER);
      List inilist = new ArrayList();

      if (initiators.size() == 0) { //                          ホストを指定しない場合
          List ctl_target_initiatorBeanList = controller.getInitiators(ctlNo, portNo);

          if (ctl_target_initiatorBeanList != null) {
              for (int i = 0; i < ctl_target_initiatorBeanList.size(); i++) {
                  InitiatorBean bean = (InitiatorBean) ctl_target_initiatorBeanList.get(i);
                  setDeletionInitiatorBean(bean, targetNo);
                  inilist.add(bean);
              }
          }
      } else { //                                               ホストを指定した場合

          List ctl_port_initiatorBeanList = controller.getInitiators(ctlNo, portNo);
          // Free initiator numbers are worked out once, in ascending order, and handed out to new
          // hosts one by one.
          int[] numbers = getUndefinedInitiatorNumber(ctl_port_initiatorBeanList);

          if (ctl_port_initiatorBeanList == null) {
              // With no initiators defined on the port the free numbers are 0, 1, 2 and so on, so
              // host i gets number i.
              for (int i = 0; i < initiators.size(); i++)
                  inilist.add(getNewInitiatorBean((String) initiators.get(i), targetNo, numbers[i]));
          } else {
              // ISCSI Name をキーとしてマップに格納。
              HashMap mapIscsiName = new HashMap();
              for (int i = 0, max = ctl_port_initiatorBeanList.size(); i < max; i++) {
                  InitiatorBean tmpInitiatorBean = (InitiatorBean) ctl_port_initiatorBeanList.get(i);
                  // If two existing initiators share an iSCSI name, the later one replaces the
                  // earlier one in the map.
                  mapIscsiName.put(tmpInitiatorBean.getIscsiName(), tmpInitiatorBean);
              }

              int numix = 0;
              for (int i = 0, max = initiators.size(); i < max; i++) {
                  String newIniName = (String) initiators.get(i);
                  // Only the iSCSI name is compared; the resource part of the request is not
                  // checked against ctlNo and portNo here.
                  String nextName = splitHostISCSIName(newIniName)[1];
                  InitiatorBean bean = (InitiatorBean) mapIscsiName.get(nextName);

                  if (bean != null) { // 既に同じISCSI Nameが存在する場合
                      if (bean.isTgValid(targetNo)) {
                          bean.setCtrlFlag(NO_CHANGE_INITIATOR_CONTROL);
                      } else { // 同じターゲット「targetNo」で接続されていない場合
                          bean.setTgValid(targetNo, true);
                          bean.setCtrlFlag(ADD_CHANGE_INITIATOR_CONTROL);
                      }
                      inilist.add(bean);
                      // Removing the match leaves only unrequested initiators in the map; a name
                      // requested twice finds nothing the second time and gets a new bean.
                      mapIscsiName.remove(nextName);
                  } else { // ホスト①と同じ iSCSI Name/Alias を持つ Initiator は存在しない
                      inilist.add(getNewInitiatorBean(newIniName, targetNo, numbers[numix++]));
                  }
              }

              // Whatever remains was not requested, so it is detached from this target through
              // setDeletionInitiatorBean.
              if (!mapIscsiName.isEmpty()) {
                  Collection c = mapIscsiName.values();
                  for (Iterator iter = c.iterator(); iter.hasNext();) {
                      InitiatorBean bean = (InitiatorBean) iter.next();
                      setDeletionInitiatorBean(bean, targetNo);
                      inilist.add(bean);
                  }
              }
          }
      }
      SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NAME, "getInitiatorBeanList", inilist);
      return inilist;
  }


  /**
   * ホスト接続用Beanに変換する。コントロールフラグが変更されている場合、更新されたコントロールフラグを返す。
   * 
   * @param initname
   *            iSCSI Name
   * @param targetNo
   *            ターゲット番号
   * @param iniNumber
   * @return InitiatorBean
   */
  private InitiatorBean getNewInitiatorBean(String initname, int targetNo, int iniNumber) {

      Object[] args = { initname, new Integer(targetNo), new Integer(iniNumber) };

      SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NAME, "getNewInitiatorBean", args);
      // The resource part gives the location: its first character is the controller digit and its
      // second a capital letter for the port, A being 0.
      String tmpInitiators[] = splitHostISCSIName(initname); // resource/ISCSI Name
      String resource = tmpInitiators[0];
      String iscsiName = tmpInitiators[1];
      int ctlNo = Integer.parseInt("" + resource.charAt(0));
      // Example "1C:iqn.x" gives controller 1 and port 2; a character outside A to Z gives -1, and
      // a non-digit first character makes parseInt throw NumberFormatException.
      int portNo = "ABCDEFGHIJKLMNOPQRSTUVWXYZ".indexOf("" + resource.charAt(1));
      InitiatorBean initiatorBean = new InitiatorBean(ctlNo, portNo, locale);

      initiatorBean.setIscsiName(iscsiName);
      initiatorBean.setTgValid(targetNo, true);
      initiatorBean.setIniNumber(iniNumber);
      // A new initiator is always flagged add/change and connected only to targetNo.
      initiatorBean.setCtrlFlag(ADD_CHANGE_INITIATOR_CONTROL);

      SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NAME, "getNewInitiatorBean", initiatorBean);
      return initiatorBean;
  }

  /**
   * Intitor番号の余剰部分を取得する
   * 
   * 例)Initiatorに0,1,2,5,6があった場合には、3,4,7,8,9を返す。
   * 
   * @param intilist
   * @return 余剰番号配列
   */
  private int[] getUndefinedInitiatorNumber(List intilist) throws SNMException {

      Object[] args = { intilist };
      SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NAME, "getUndefinedInitiatorNumber", args);

      UnitInformationController unitInformationController = (UnitInformationController) getController(UNIT_INFORMATION_CONTROLLER);
      // The unit's maximum initiator count bounds the number range 0 to maxSize-1.
      int maxSize = unitInformationController.getUnitInformation().getIniMaxCount();
      int numlist[] = null;
      if (intilist == null) { //                  Initiatorの定義が無い場合
          numlist = new int[maxSize];
          for (int i = 0; i < maxSize; i++)
              numlist[i] = i;
      } else { //                                 Initiatorの定義がある場合
          // Sized on the assumption that existing numbers are distinct and within range. Example:
          // maxSize 10 with existing 0, 1, 2, 5, 6 gives an array of 5 holding 3, 4, 7, 8, 9.
          numlist = new int[maxSize - intilist.size()];
          int cnt = 0;
          for (int i = 0; i < maxSize; i++) {
              // binarySearch needs the list sorted by ascending initiator number; the comparator
              // gets the list element first and the key second. The list is copied to an array on
              // every pass.
              int res = java.util.Arrays.binarySearch(intilist.toArray(), new Integer(i),
                      new Comparator() {
                          public int compare(Object ini, Object num) {
                              return ((InitiatorBean) ini).getIniNumber() - ((Integer) num).intValue();
                          }
                      });
              if (res < 0) {
                  numlist[cnt++] = i;
              }
          }
      }
      SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NAME, "getUndefinedInitiatorNumber", numlist);
      return numlist;
  }

  /**
   * ターゲット接続のクリア処理を行う
   * @param bean InitiatorBean
   * @param targetNo ターゲット番号
   */
  private void setDeletionInitiatorBean(InitiatorBean bean, int targetNo) {

      // Example: a bean on targets 1 and 2 with targetNo 1 loses target 1, still has target 2 and
      // gets flag 3; a bean only on target 1 gets flag 2; a bean not on target 1 gets flag 0.
      if (bean.isTgValid(targetNo)) { // ターゲット「targetNo」で接続されている場合

          bean.setTgValid(targetNo, false);
          // The no-argument form is true while the bean is still connected to some other target.
          if (bean.isTgValid()) { // 別のターゲットで接続されている場合
              bean.setCtrlFlag(ADD_CHANGE_INITIATOR_CONTROL);
          } else {
              bean.setCtrlFlag(DELETE_INITIATOR_CONTROL);
          }
      } else { // ターゲット「targetNo」で接続されていない場合
          bean.setCtrlFlag(NO_CHANGE_INITIATOR_CONTROL);
      }
  }

  private List getMappingList(int[] lun, int[] hlun, int ctlNo, int portNo, int targetNumber)  throws SNMException {
      
      SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NAME, "getViewTargetLuBeanList", new Object[] { lun, hlun, new Integer(ctlNo), new Integer(portNo), new Integer(targetNumber) });

      ISCSIController controller = (ISCSIController) getController(ISCSI_CONTROLLER);

      // The current mappings of the target are read first because setMapping receives the complete
      // set; a null result throws DMEG800009.
      List dmbeanlist = controller.getMapping(ctlNo, portNo, targetNumber);
      if (dmbeanlist == null) {
          String initMsgCode = "DMEG800009";
          throw new SNMException(initMsgCode);
      }

      List list = new ArrayList();

      if (dmbeanlist != null) {
          list.addAll(dmbeanlist);
      }

      // hlun must have at least as many entries as lun, since entries are paired by index.
      for (int i = 0; i < lun.length; i++) {

          // New mappings are appended after the existing ones, and duplicates are not checked
          // here.
          MappingBean mappingBean = new MappingBean(ctlNo, portNo, targetNumber, hlun[i], lun[i], locale);

          list.add(mappingBean);

          StringBuffer logbuf = new StringBuffer();
          logbuf.append(TASK_PREFIX);
          logbuf.append("Mapping LUN values. ");
          logbuf.append("TargetNumber:");
          logbuf.append(targetNumber);
          logbuf.append(", LUN:");
          logbuf.append(mappingBean.getLun());
          logbuf.append(", HLUN:");
          logbuf.append(mappingBean.getHlun());
          SNMMgrLogger.printTraceLog(logbuf.toString(), SNMMgrLogger.MSG);
      }

      SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NAME, "getViewTargetLuBeanList", list);
      return list;
  }
  
  private String[] splitHostISCSIName(String iniString) {

      String tmpInitiators[] = new String[2];

      // The split is at the first delimiter, so "0A:iqn.x:y" becomes "0A" and "iqn.x:y"; a string
      // without the delimiter makes indexOf return -1 and substring throw
      // StringIndexOutOfBoundsException.
      int index = iniString.indexOf(TARGET_DELIMITER);
      tmpInitiators[0] = iniString.substring(0, index);
      tmpInitiators[1] = iniString.substring(index + 1);
      
      return tmpInitiators;
  }
  
  private void loggingConnectTargetHost(List inibeanList, int targetnumber) {

      SNMMgrLogger.printTraceLog(TASK_PREFIX + "TargetHost connect size:" + inibeanList.size(), SNMMgrLogger.MSG);

      for (int i = 0, max = inibeanList.size(); i < max; i++) {
          InitiatorBean bean = (InitiatorBean) inibeanList.get(i);
          StringBuffer logbuf = new StringBuffer();

          logbuf.append(TASK_PREFIX);
          logbuf.append("TargetHost connect values. ");
          logbuf.append("TargetNumber:");
          logbuf.append(targetnumber);
          logbuf.append(", initNumber:");
          logbuf.append(bean.getIniNumber());
          logbuf.append(", Is target valid:");
          logbuf.append(bean.isTgValid(targetnumber));
          logbuf.append(", ControlFlag:");
          String ctlFlag = "";
          // A flag value other than the three constants leaves the control flag text empty in the
          // log line.
          switch (bean.getCtrlFlag()) {
          case NO_CHANGE_INITIATOR_CONTROL:
              ctlFlag = "InitiatorControl no change";
              break;
          case DELETE_INITIATOR_CONTROL:
              ctlFlag = "InitiatorControl delete";
              break;
          case ADD_CHANGE_INITIATOR_CONTROL:
              ctlFlag = "InitiatorControl Add or Change";
              break;
          }
          logbuf.append(ctlFlag);
          logbuf.append(", iscsiName:");
          logbuf.append(bean.getIscsiName());

          SNMMgrLogger.printTraceLog(logbuf.toString(), SNMMgrLogger.MSG);
      }
  }
}
