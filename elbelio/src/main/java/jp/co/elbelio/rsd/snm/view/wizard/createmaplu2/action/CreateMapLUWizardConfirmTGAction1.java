package jp.co.elbelio.rsd.snm.view.wizard.createmaplu2.action;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import jp.co.Hitachi.soft.j2ee.commongui.ph1.bean.table.TableContext;
import jp.co.elbelio.rsd.snm.bean.CreateMapLUConfirmPropertyBean;
import jp.co.elbelio.rsd.snm.bean.InitiatorBean;
import jp.co.elbelio.rsd.snm.bean.TargetBean;
import jp.co.elbelio.rsd.snm.bean.TargetOptionBean;
import jp.co.elbelio.rsd.snm.bean.TargetSimpleOptionListBean;
import jp.co.elbelio.rsd.snm.common.SNMException;
import jp.co.elbelio.rsd.snm.common.SNMMgrLogger;
import jp.co.elbelio.rsd.snm.common.TableUtility;
import jp.co.elbelio.rsd.snm.controller.ISCSIController;
import jp.co.elbelio.rsd.snm.view.common.form.BaseForm;
import jp.co.elbelio.rsd.snm.view.groups.ISCSIActionUtility;
import jp.co.elbelio.rsd.snm.view.wizard.createmaplu2.form.CreateMapLUWizardForm;

import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * <span class="ja">
 * [Create ISCSITarget] Wizard "Confirm" ISCSITarget Setting window.
 * </span>
 * 
 * <span class="en">
 * [Create ISCSITarget] Wizard "Confirm" ISCSITarget Setting window.
 * </span>
 * 
 * @see jp.co.elbelio.rsd.snm.view.wizard.createmaplu2.action.AbstractCreateMapLUWizardConfirmAction
 * <span class="ja">
 * 共通処理はAbstractCreateMapLUWizardConfirmActionを参照。
 * </span>
 * 
 * <span class="en">
 * Common processing is in AbstractCreateMapLUWizardConfirmAction.
 * </span>
 * 
 */
public class CreateMapLUWizardConfirmTGAction1 extends
      AbstractCreateMapLUWizardConfirmAction {

   // =========================================================================
   // <span class="ja">静的フィールド</span><span class="en">Static fields</span>
   // -------------------------------------------------------------------------
   /**
    * <span class="ja">
    * ログに出力するクラス名を取得します。
    * </span>
    * 
    * <span class="en">
    * The name of the class which is output to log is acquired.
    * </span>
    * 
    */
   private final String CLASS_NM = getClass().getName();

   /**
    * <span class="ja">
    * [windowID:CMP0102] [Confirm]ISCSITarget TableのkeyName。
    * </span>
    * 
    * <span class="en">
    * [windowID:CMP0102] [Confirm]KeyName of ISCSITargetTable 。
    * </span>
    * 
    * @see java.lang.String
    */
   private static final String KEY_HOST_TG = "ListTGBean";

   /**
    * <span class="ja">
    * [windowID:CMP0102] [Confirm]ISCSITarget Table。
    * </span>
    * 
    * <span class="en">
    * [windowID:CMP0102] [Confirm]ISCSITarget Table。
    * </span>
    * 
    * @see java.lang.String
    */
   private static final String LIST_ID_TG = "CreateMapLUWizardConfirmTGList";

   /**
    * <span class="ja">
    * [windowID:CMP0102] [Confirm]ISCSITarget Table Key。
    * </span>
    * 
    * <span class="en">
    * [windowID:CMP0102] [Confirm]iSCSI Target Table Key。
    * </span>
    * 
    * @see java.lang.String
    */
   private static final String LIST_TABLE_TG = "hostTGTableContext";

   /**
    * <span class="ja">
    * [windowID:CMP0102] [Confirm]接続するHostのTableDto(table制御用)。
    * </span>
    * 
    * <span class="en">
    * [windowID:CMP0102] [Confirm]TableDto of Host to be connected(for table control)
    * </span>
    * 
    * @see java.lang.String
    */
   private static final String KEY_HOST_TGHOST = "ListTGHostBean";

   /**
    * <span class="ja">
    * [windowID:CMP0102] [Confirm]接続するHostのTable。
    * </span>
    * 
    * <span class="en">
    * [windowID:CMP0102] [Confirm]Table of Host to be connected。
    * </span>
    * 
    * @see java.lang.String
    */
   private static final String LIST_ID_TGHOST = "CreateMapLUComfirmHostTGList";

   /**
    * <span class="ja">
    * [windowID:CMP0102] [Confirm]接続するHostのTableリストKey。
    * </span>
    * 
    * <span class="en">
    * [windowID:CMP0102] [Confirm]Table list Key of Host to be connected。
    * </span>
    * 
    * @see java.lang.String
    */
   private static final String LIST_TABLE_TGHOST = "hostTGConnectTableContext";
   
   /**
    * <span class="ja">
    * Table高さKey。
    * </span>
    * 
    * <span class="en">
    * Table height Key。
    * </span>
    * 
    * @see java.lang.String
    */
   private static final String VIEW_HEIGHT = "height";

   // =========================================================================
   // <span class="ja">保護メソッド</span><span class="en">Protected methods</span>
   // -------------------------------------------------------------------------
   /**
    * <span class="ja">
    * Default method when HttpRequest is accepted。
    * </span>
    * 
    * <span class="en">
    * Default method when HttpRequest is accepted。
    * </span>
    * 
    * @param mapping
    * <span class="ja">ActionMapping used to select this instance</span>
    * <span class="en">ActionMapping used to select this instance</span>
    * 
    * @param baseForm ActionForm
    * <span class="ja">for firming check</span>
    * <span class="en">for firming check</span>
    * 
    * @param request
    * <span class="ja">HttpServletRequest</span>
    * <span class="en">HttpServletRequest</span>
    * 
    * @param response
    * <span class="ja">HttpServletResponse</span>
    * <span class="en">HttpServletResponse</span>
    * 
    * @param locale
    * <span class="ja">selected current locale</span>
    * <span class="en">selected current locale</span>
    * 
    * @return
    * <span class="ja">"success"のActionForward</span>
    * <span class="en">ActionForward for "success"</span>
    * 
    * @throws SNMException
    * <span class="ja">Exception occurring at the system control</span>
    * <span class="en">Exception occurring at the system control</span>
    * 
    * @see org.apache.struts.action.ActionForward
    * @see org.apache.struts.action.ActionMapping
    * @see jp.co.elbelio.rsd.snm.common.SNMException
    * @see javax.servlet.http.HttpServletRequest
    * @see javax.servlet.http.HttpServletResponse
    * @see java.util.Locale
    */
   protected ActionForward doAction(ActionMapping mapping, BaseForm baseForm,
         HttpServletRequest request, HttpServletResponse response, Locale locale)
         throws SNMException {

      SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NM, "doAction()",
            new Object[] { mapping, baseForm, request, response, locale });

      // The mapping must bind a CreateMapLUWizardForm, or the cast throws ClassCastException.
      CreateMapLUWizardForm form = (CreateMapLUWizardForm) baseForm;
      
      // The builders must run before the step is set to 6. doCreateTGList skips its work when the
      // step left by the previous request is 7, so setting the step earlier would make it rebuild
      // every time.
      if (form.getSADFType() == 0) {
         // <span class="ja">[RAIDグループ情報]作成</span>
         // <span class="en">Create [RAID Group Information]</span>
         doCreateRAIDGroupList(form);
      }

      // <span class="ja">[LU情報]作成</span>
      // <span class="en">Create [LU information]</span>
      doCreateLUList(form);
      
      // <span class="ja">[ISCSITarget情報]作成</span>
      // <span class="en">Create [iSCSI Target information]</span>
      doCreateTGList(form);
      

      // <span class="ja">[接続Host情報]作成</span>
      // <span class="en">Create [Connected Host/ TGHost Information]</span>
      doCreateTGHostList(form);

      // <span class="ja">Move到Step</span>
      // <span class="en">Move to Step</span>
      form.setStepNo(6);

      ActionForward actionForward = mapping.findForward("success");
      SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM, "doAction()",
            actionForward);
      return actionForward;
   }

   // =========================================================================
   // <span class="ja">非公開メソッド</span><span class="en">Private methods</span>
   // -------------------------------------------------------------------------
   /**
    * <span class="ja">
    * [iSCSI Target情報]作成します。
    * </span>
    * 
    * <span class="en">
    * Create [iSCSI Target information]
    * </span>
    * 
    * @param form ActionForm
    * <span class="ja">for firming check</span>
    * <span class="en">for firming check</span>
    * 
    * @see org.apache.struts.action.ActionForm
    * @see jp.co.elbelio.rsd.snm.common.SNMException
    */
   private void doCreateTGList(CreateMapLUWizardForm form) throws SNMException {
      
      // Skipped entirely at step 7, which CreateMapLUWizardConfirmTGAction2 sets, so the confirm
      // values stored by an earlier pass are kept.
      SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "doCreateTGList()", new Object[] {form});

      // <span class="ja">Step 7の際は何もしない</span>
      if (form.getStepNo() != 7) {

         // <span class="ja">ISCSITarget番号取得</span>
         // <span class="en">Acquisition of iSCSI Target number</span>
         int hgtgNumber = getTgNo(form);

         // <span class="ja">Port番号取得</span>
         // <span class="en">Acquisition of port number</span>
         int[] portIdList = ISCSIActionUtility.getPortValue(form.getPort());

         // getPortValue must return at least two values: the port number first, then the sub port
         // number.
         int portNo = portIdList[0];
         int subPortNo = portIdList[1];

         // <span class="ja">Controller取得</span><span class="en">Controller acquisition</span>
         ISCSIController controller = getISCSICtl(form);

         // Declared without values so the compiler checks that both branches below assign all
         // four. All four are stored on the form for step 7.
         String hgtgName;
         int paramIdPlatform;
         int paramIdMiddleware;
         String defaultiSCSIName;
         
         // <span class="ja">Import of Configuration=H/TGHostName取得</span>
         // <span class="en">Import of Configuration = Acquisition of H/TGHostName</span>
         if (form.getHGTGMode() == 0) {

            // <span class="ja">H/TGHostName取得</span>
            // <span class="en">Acquisition of H/TGHostName</span>
            hgtgName = form.getHGTGName().trim();
            // Form mode: the name must be non-null because it is trimmed. The default iSCSI name
            // is null when the controller has no target with this number.
            paramIdPlatform = form.getPlatform();
            paramIdMiddleware = form.getMiddleware();
            // This lookup reads getTargetPortAll, while the import branch below reads getTargets.
            // Both lists are searched the same way, by target number.
            defaultiSCSIName = getDefaultISCSIName(controller, portNo, subPortNo, hgtgNumber);

         // <span class="ja">Import of Configuration=Import from Setting</span>
         // <span class="en">Import of Configuration = Import from Setting</span>
         } else {

            // <span class="ja">Setting済みのiSCSITarget名取得</span>
            // <span class="en">Acquisition of Setting iSCSI Target name</span>
            TargetBean chgTG = getTargetBean(controller.getTargets(portNo,
                  subPortNo), hgtgNumber);
            // A missing target and a missing target option both end with the same DMEG800009
            // error, so the message does not tell them apart.
            if (chgTG == null) {
               throw new SNMException("DMEG800009");
            }

            // <span class="ja">Setting済みのTargetOption取得</span>
            // <span class="en">Acquisition of Setting TargetOption</span>
            TargetOptionBean chgTgOption = controller.getTargetOption(portNo,
                  subPortNo, hgtgNumber);
            if (chgTgOption == null) {
               throw new SNMException("DMEG800009");
            }

            // Unlike the form branch, the stored target name is used untrimmed.
            hgtgName = chgTG.getTargetName();
            paramIdPlatform = chgTgOption.getPlatformID();
            paramIdMiddleware = chgTgOption.getMiddlewareID();
            defaultiSCSIName = chgTG.getIscsiName();
         }

         // <span class="ja">Platformを取得</span>
         // <span class="en">Acquisition of Platform</span>
         String Platform = getPlatformName(controller, portNo, subPortNo,
               paramIdPlatform);

         // <span class="ja">Middlewareを取得</span>
         // <span class="en">Acquisition of Middleware</span>
         String Middleware = getMiddlewareName(controller, portNo, subPortNo,
               paramIdMiddleware);
         
         // The one-row view is built only for SADFType 1. The confirm values below are stored on
         // the form for every type.
         if (form.getSADFType() == 1) {
            // <span class="ja">[ISCSITarget情報]View作成</span>
            // <span class="en">Create [iSCSI Target information] View</span>
            createViewTGList(hgtgNumber, hgtgName, Platform, Middleware,
                  defaultiSCSIName, form);
         }

         // <span class="ja">Formへのセット</span><span class="en">Set to Form</span>
         form.setConfirmHGTGNumber(hgtgNumber);
         // These values are what CreateMapLUWizardConfirmTGAction2 shows at step 7 without asking
         // the controller again.
         form.setConfirmHGTGName(hgtgName);
         form.setConfirmPlatform(Platform);
         form.setConfirmMiddleware(Middleware);
         form.setConfirmDefaultiSCSIName(defaultiSCSIName);
      }

      SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "doCreateTGList()", void.class);
   }

   /**
    * <span class="ja">
    * [iSCSI Target情報]Viewを作成します。
    * </span>
    * 
    * <span class="en">
    * Create [iSCSI Target information]。
    * </span>
    * 
    * @param hgtgNumber
    * <span class="ja">ISCSITarget番号</span>
    * <span class="en">iSCSI Target number</span>
    * 
    * @param hgtgName
    * <span class="ja">H/TGHost名</span>
    * <span class="en">H/TGHost name</span>
    * 
    * @param platform
    * <span class="ja">Platform名</span>
    * <span class="en">Platform name</span>
    * 
    * @param middleware
    * <span class="ja">Middleware名</span>
    * <span class="en">Middleware name</span>
    * 
    * @param defaultiSCSIName
    * <span class="ja">iSCSI Target名称</span>
    * <span class="en">iSCSI Target name</span>
    * 
    * @param form ActionForm
    * <span class="ja">for firming check</span>
    * <span class="en">for firming check</span>
    * 
    * @see org.apache.struts.action.ActionForm
    * @see jp.co.elbelio.rsd.snm.common.SNMException
    */
   protected void createViewTGList(int hgtgNumber, String hgtgName,
         String platform, String middleware, String defaultiSCSIName,
         CreateMapLUWizardForm form) throws SNMException {

      // Protected so CreateMapLUWizardConfirmTGAction2 can rebuild the same table from stored
      // values. Request attributes last one request, so every request that shows the page must
      // call this.
      SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "createViewTGList()", new Object[] {hgtgNumber, hgtgName, platform, middleware, defaultiSCSIName, form});

      HttpServletRequest request = form.getRequest();
      
      CreateMapLUConfirmPropertyBean bean = new CreateMapLUConfirmPropertyBean(
            getLocale(request));

      // <span class="ja">ISCSITarget情報ViewをBeanに格納する</span>
      bean.setTgNumber(hgtgNumber);
      bean.setTgName(hgtgName);
      bean.setPortName(form.getPort());
      bean.setPlatformName(platform);
      bean.setMiddlewareName(middleware);
      bean.setIscsiName(defaultiSCSIName);

      List targetList = new ArrayList();
      targetList.add(bean);

      TableContext targetTxContext = TableUtility.getTableContext(null,
         LIST_ID_TG,"");
      // The list always holds exactly one bean, so the table reports one row.
      targetTxContext.setNumberOfAllRows(targetList.size());

      // <span class="ja">Beanのsetを行う</span>
      request.setAttribute(KEY_HOST_TG, targetList);
      request.setAttribute(LIST_TABLE_TG, targetTxContext);

      // <span class="ja">Traceログ出力</span>
      outLogTGList(targetList);

      SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "createViewTGList()", void.class);
   }

   /**
    * <span class="ja">
    * [接続H/TGHost情報]作成します。
    * </span>
    * 
    * <span class="en">
    * Create [Connected H/TGHost Information]
    * </span>
    * 
    * @param form ActionForm
    * <span class="ja">for firming check</span>
    * <span class="en">for firming check</span>
    * 
    * @see org.apache.struts.action.ActionForm
    * @see jp.co.elbelio.rsd.snm.common.SNMException
    */
   private void doCreateTGHostList(CreateMapLUWizardForm form)
         throws SNMException {

      SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "doCreateTGHostList()",
            new Object[] { form });

      // <span class="ja">H/TGHost情報取得</span>
      // <span class="en">Acquisition of H/TGHost information</span>
      if (form.getIsEnableHostConnect()) {
         String tgHostTxContext = form.getHostTableContext(); // Host情報一覧を取得する

         // <span class="ja">選択されたH/TGHost情報</span>
         // <span class="en">Selected H/TGHost information</span>
         TableContext txContext = TableUtility.getTableContext(tgHostTxContext,
            LIST_ID_TGHOST, "portName");
         // Null means no row was clicked. An empty array yields zero-length confirm arrays instead
         // of the no-data branch.
         String[] rowIDTGHost = txContext.getCheckCondition().getClickedRowKeys();
         
         // <span class="ja">H/TGHostが存在した場合は格納された配列をソートしておく</span>
         if (rowIDTGHost != null) {
            rowIDTGHost = sortTargetData(rowIDTGHost);
         }

         // Tested again so that a null result from sortTargetData also falls back to the no-data
         // table.
         if (rowIDTGHost != null) {

            // <span class="ja">Cofirm用beanに詰める</span>
            String[] confirmNickName = new String[rowIDTGHost.length];
            String[] confirmiSCSIName = new String[rowIDTGHost.length];
            String[] confirmPortName = new String[rowIDTGHost.length];

            // <span class="ja">Port取得</span>
            // <span class="en">Get ports</span>
            List portList = getISCSITargetSecurityList(form);
            // Initiators are read for the port now chosen on the form, so the selected row IDs are
            // matched against that port's list only.
            List tgHostList = getInitiatorList(form, portList, form.getPort());

            // Each selected row ID is compared with every initiator; for example 3 selections and
            // 10 initiators make 30 comparisons. There is no break, so a repeated row ID keeps the
            // last match. A row ID with no match leaves null in all three arrays at that index.
            for (int i = 0; i < rowIDTGHost.length; i++) {
               for (int j = 0; j < tgHostList.size(); j++) {
                  InitiatorBean tgHostBean = (InitiatorBean)tgHostList.get(j);
                  if (tgHostBean.getRowID().equals(rowIDTGHost[i])) {
                     confirmNickName[i] = tgHostBean.getInitiatorName();
                     confirmiSCSIName[i] = tgHostBean.getIscsiName();
                     // The port name kept for confirmation is the initiator's row ID itself.
                     confirmPortName[i] = tgHostBean.getRowID();
                  }
               }
            }

            // For SADFType 1 the host view is built here as well. The nicknames and the row IDs
            // are stored in both cases (the second confirmation shows them); the iSCSI names are
            // never stored on the form.
            if (form.getSADFType() == 1) {
               // <span class="ja">H/TGHost情報Viewを設定します</span>
               // <span class="en">Set H/TGHost information View</span>
               createViewTGHostList(confirmNickName, confirmiSCSIName, form);
            }
            // <span class="ja">Form情報を保持する</span>
            form.setConfirmNickName(confirmNickName);
            form.setConfirmPortName(confirmPortName);
         } else {
            // <span class="ja">選択されたH/TGHostなし:データなし状態を割り当てる</span>
            // <span class="en">No selected H/TGHost: Assign data none state</span>
            createViewTGHostList(null, null, form);
         }

      } else {
         // <span class="ja">H/TGHost情報なし:データなし状態を割り当てる</span>
         // <span class="en">Without H/TGHost information: Assign data none state</span>
         createViewTGHostList(null, null, form);
      }

      SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "doCreateTGHostList()", void.class);
   }

   /**
    * <span class="ja">
    * [接続可能Host情報]Viewを作成します。
    * </span>
    * 
    * <span class="en">
    * Create [Connectable Host information] View。
    * </span>
    * 
    * @param confirmNickName
    * <span class="ja">Nickname配列</span>
    * <span class="en">Nickname array</span>
    * 
    * @param confirmiSCSIName
    * <span class="ja">iSCSIName配列</span>
    * <span class="en">iSCSIName array</span>
    * 
    * @param form ActionForm
    * <span class="ja">for firming check</span>
    * <span class="en">for firming check</span>
    * 
    * @see org.apache.struts.action.ActionForm
    * @see jp.co.elbelio.rsd.snm.common.SNMException
    */
   protected void createViewTGHostList(String[] confirmNickName,
         String[] confirmiSCSIName, CreateMapLUWizardForm form)
         throws SNMException {

      // Null arrays produce an empty list and a row count of zero, which is how the no-data state
      // is shown.
      SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "createViewTGHostList()", new Object[] {confirmNickName, confirmiSCSIName, form});

      HttpServletRequest request = form.getRequest();

      // <span class="ja">Host情報リスト作成</span>
      List targetHostList = new ArrayList();

      // Only the iSCSI name array is tested. The nickname array is indexed the same way, so it
      // must be non-null and at least as long.
      if (confirmiSCSIName != null) {

         // <span class="ja">Port番号取得</span>
         int[] portIdList = ISCSIActionUtility.getPortValue(form.getPort());
         int portNo = portIdList[0];
         int subPortNo = portIdList[1];

         // <span class="ja">Bean格納</span>
         for (int i = 0; i < confirmiSCSIName.length; i++) {
            // Every row gets the port parsed from the form, not a port of its own.
            InitiatorBean hostInfoBean = new InitiatorBean(portNo,
                  subPortNo, getLocale(request));
            hostInfoBean.setInitiatorName(confirmNickName[i]);
            hostInfoBean.setIscsiName(confirmiSCSIName[i]);
            targetHostList.add(hostInfoBean);
         }
      }
      TableContext hostTxContext = TableUtility.getTableContext(null,
         LIST_ID_TGHOST,"");
      hostTxContext.setNumberOfAllRows(targetHostList.size());

      // <span class="ja">Beanのsetを行う</span>
      request.setAttribute(KEY_HOST_TGHOST, targetHostList);
      request.setAttribute(LIST_TABLE_TGHOST, hostTxContext);

      // SADFType 0 gives an empty height attribute; any other type fixes the table at 120px.
      if (form.getSADFType() == 0) {
         request.setAttribute(VIEW_HEIGHT, "");
      } else {
         request.setAttribute(VIEW_HEIGHT, "120px");
      }

      // <span class="ja">Traceログ出力</span>
      outLogHostList(targetHostList);

      SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "createViewTGHostList()", void.class);
   }

   /**
    * <span class="ja">
    * 伝達されたTargetBeanからISCSITarget1件分の
    * TargetBeanを取得します。<br>
    * </span>
    * 
    * <span class="en">
    * The TargetBean of one iSCSI Target is acquired from
    * the TargetBean list that was transmitted。
    * </span>
    * 
    * @param list
    * <span class="ja">ISCSITargetBeanが含まれているlist</span>
    * <span class="en">A list with ISCSITargetBean contained。</span>
    * 
    * @param tgNo
    * <span class="ja">ISCSITarget番号</span>
    * <span class="en">iSCSI Target number</span>
    * 
    * @return
    * <span class="ja">ISCSITarget番号に一致するTargetBean</span>
    * <span class="en">iSCSI Target number matching TargetBean</span>
    * 
    * @see jp.co.elbelio.rsd.snm.bean.TargetBean
    * @see java.util.List
    */
   private TargetBean getTargetBean(List list, int tgNo) throws SNMException {

      // Returns the first bean whose target number matches, or null for a null list or no match.
      // The caller turns null into an error.
      SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "getTargetBean()",
            new Object[] { list, new Integer(tgNo) });

      TargetBean tgb = null;
      TargetBean rettgb = null;

      if (list != null) {
         for (int i = 0; i < list.size(); i++) {
            tgb = (TargetBean) list.get(i);
            if (tgb.getTgNumber() == tgNo) {
               rettgb = tgb;
               break;
            }
         }
      }

      SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "getTargetBean()", rettgb);
      return rettgb;
   }

   /**
    * <span class="ja">
    * iSCSI Target番号が一致するTargetBeanを返します。
    * </span>
    * 
    * <span class="en">
    * Return TargetBean which iSCSI Target number matches。
    * </span>
    * 
    * @param controller
    * <span class="ja">Controller</span>
    * <span class="en">Controller</span>
    * 
    * @param portNo
    * <span class="ja">Port番号</span>
    * <span class="en">port number</span>
    * 
    * @param subPortNo
    * <span class="ja">PortNo2</span>
    * <span class="en">PortNo2</span>
    * 
    * @param tgNo
    * <span class="ja">ISCSITarget番号</span>
    * <span class="en">iSCSI Target number</span>
    * 
    * @return
    * <span class="ja">ISCSITarget番号に一致するTargetBean</span>
    * <span class="en">iSCSI Target number matching TargetBean</span>
    * 
    * @see jp.co.elbelio.rsd.snm.controller.ISCSIController
    * @see jp.co.elbelio.rsd.snm.bean.TargetBean
    * @see java.util.List
    */
   private TargetBean getTargetBeanWithUndef(ISCSIController controller,
               int portNo, int subPortNo, int tgNo) throws SNMException {

      // Same search as getTargetBean, but over getTargetPortAll. Returns null when the number is
      // absent.
      SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "getTargetBeanWithUndef()",
            new Object[] { controller, new Integer(portNo),
                  new Integer(subPortNo), new Integer(tgNo) });

      TargetBean tgb = null;
      TargetBean rettgb = null;

      // <span class="ja">[ISCSITarget情報]取得</span>
      // <span class="en">Acquisition of [iSCSI Target information]</span>
      List targetList = controller.getTargetPortAll(portNo, subPortNo);

      if (targetList != null) {
         for (int i = 0; i < targetList.size(); i++) {
            tgb = (TargetBean) targetList.get(i);
            if (tgb.getTgNumber() == tgNo) {
               rettgb = tgb;
               break;
            }
         }
      }
      SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "getTargetBeanWithUndef()", rettgb);
      return rettgb;
   }

   // private method
   /**
   * <span class="ja">
   * デフォルトのiSCSI名を取得します。
   *   </span>
   *   
   * <span class="en">
   * Acquisition of default iSCSI name
   *   </span>
   *   
   * @param controller
   * <span class="ja">Controller</span>
   * <span class="en">Controller</span>
   * 
   * @param portNo
   * <span class="ja">ポート番号</span>
   * <span class="en">Port number</span>
   * 
   * @param subPortNo
   * <span class="ja">ポートNo2</span>
   * <span class="en">PortNo2</span>
   * 
   * @param tgNo
   * <span class="ja">iSCSIターゲット番号</span>
   * <span class="en">iSCSI target number</span>
   * 
   * @return
   * <span class="ja">デフォルトのiSCSI名</span>
   * <span class="en">default iSCSI name</span>
   * 
   * @see jp.co.elbelio.rsd.snm.controller.ISCSIController
   * @see jp.co.elbelio.rsd.snm.bean.TargetBean
    */
   private String  getDefaultISCSIName(ISCSIController controller, int portNo, int subPortNo, int tgNo) throws SNMException {
      
      SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "getDefaultISCSIName()",
            new Object[] { controller, new Integer(portNo),
                  new Integer(subPortNo), new Integer(tgNo) });

      // Stays null when no target matches, and that null is then stored as the confirm default
      // name.
      String ret = null;
      TargetBean tgb = getTargetBeanWithUndef(controller, portNo, subPortNo, tgNo);
      if (tgb != null) {
         ret = tgb.getIscsiName();
      }

      SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "getDefaultISCSIName()", ret);
      return ret;
   }

   /**
    * <span class="ja">
    * ミドルウェア名を取得します。
    * </span>
    * 
    * <span class="en">
    * Acquisition of middleware name
    * </span>
    * 
    * @param controller
    * <span class="ja">Controller</span>
    * <span class="en">Controller</span>
    * 
    * @param portNo
    * <span class="ja">ポート番号</span>
    * <span class="en">Port number</span>
    * 
    * @param subPortNo
    * <span class="ja">ポートNo2</span>
    * <span class="en">PortNo2</span>
    * 
    * @param middleWare
    * <span class="ja">ミドルウェアID</span>
    * <span class="en">Middleware ID</span>
    * 
    * @return
    * <span class="ja">ミドルウェア名</span>
    * <span class="en">Middleware name</span>
    * 
    * @see jp.co.elbelio.rsd.snm.controller.ISCSIController
    * @see jp.co.elbelio.rsd.snm.bean.TargetSimpleOptionListBean
    * @see java.util.List
    */
   private String getMiddlewareName(ISCSIController controller, int portNo,
         int subPortNo, int middleWare) throws SNMException {

      SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "getMiddlewareName()",
            new Object[] { controller, new Integer(portNo),
                  new Integer(subPortNo), new Integer(middleWare) });
      
      String middlewareName = null;
      // The ID is passed to the controller and also matched below, so only an entry with exactly
      // this ID is used.
      List list = controller.getSimpleOptionMiddlewareList(portNo, subPortNo,
            middleWare);

      // The controller must return a non-null list, as it is not tested here. When no entry
      // carries the ID, null is returned and then stored and shown as the middleware name.
      for (int i = 0; i < list.size(); i++) {
         TargetSimpleOptionListBean bean = (TargetSimpleOptionListBean) list
               .get(i);

         if (bean.getParamID() == middleWare) {
            middlewareName = bean.getParamName();
            break;
         }
      }

      SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "getMiddlewareName()", middlewareName);
      return middlewareName;
   }
   
   /**
    * <span class="ja">
    * Platform名を取得します。
    * </span>
    * 
    * <span class="en">
    * Acquisition of Platform name
    * </span>
    * 
    * @param controller
    * <span class="ja">Controller</span>
    * <span class="en">Controller</span>
    * 
    * @param portNo
    * <span class="ja">ポート番号</span>
    * <span class="en">Port number</span>
    * 
    * @param subPortNo
    * <span class="ja">ポートNo2</span>
    * <span class="en">PortNo2</span>
    * 
    * @param platformID
    * <span class="ja">PlatformID</span>
    * <span class="en">Platform ID</span>
    * 
    * @return
    * <span class="ja">Platform名</span>
    * <span class="en">Platform name</span>
    * 
    * @see jp.co.elbelio.rsd.snm.controller.ISCSIController
    * @see jp.co.elbelio.rsd.snm.bean.TargetSimpleOptionListBean
    * @see java.util.List
    */
   private String getPlatformName(ISCSIController controller, int portNo,
         int subPortNo, int platformID) throws SNMException {

      SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "getPlatformName()",
            new Object[] { controller, new Integer(portNo),
                  new Integer(subPortNo), new Integer(platformID) });
      
      String platformName = null;
      List list = controller.getSimpleOptionPlatformList(portNo, subPortNo);

      // Same rule as the middleware lookup: a non-null list is needed, the first matching ID wins,
      // and null is returned when none matches.
      for (int i = 0; i < list.size(); i++) {

         TargetSimpleOptionListBean bean = (TargetSimpleOptionListBean) list
               .get(i);

         if (bean.getParamID() == platformID) {
            platformName = bean.getParamName();
            break;
         }
      }
      SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "getPlatformName()", platformName);
      return platformName;
   }

   // private method
   /**
    * <span class="ja">
    * TraceログにISCSITargetList情報を出力します。
    * </span>
    * 
    * <span class="en">
    * Output a target list information to Trace。
    * </span>
    * 
    * @param targetList
    * <span class="ja">ISCSITargetList</span>
    * <span class="en">ISCSITargetBean List</span>
    */
   private void outLogTGList(List targetList) {
      for (int i = 0; i < targetList.size(); i++) {
         CreateMapLUConfirmPropertyBean tgb = (CreateMapLUConfirmPropertyBean) targetList.get(i);
         SNMMgrLogger.printTraceLog(new StringBuilder()
                     .append("[LUWZ][Confirm] iSCSITarget:").append(tgb.getTgNameOut())
                     .append(", Port:").append(tgb.getPortName())
                     .append(", Platform:").append(tgb.getPlatformName())
                     .append(", Middleware:").append(tgb.getMiddlewareName())
                     .append(", iSCSI Name:").append(tgb.getIscsiName()).toString(),
               SNMMgrLogger.MSG);
      }
   }

   // private method
   /**
    * <span class="ja">
    * TraceログにHostList情報を出力します。
    * </span>
    * 
    * <span class="en">
    * Output a Host list information to Trace。
    * </span>
    * 
    * @param hostList
    * <span class="ja">InitiatorBeanList</span>
    * <span class="en">HostBeanList</span>
    * 
    * @see jp.co.elbelio.rsd.snm.bean.InitiatorBean
    * @see java.util.List
    */
   private void outLogHostList(List hostList) {
      // An empty list still writes one trace line, so the no-host case shows up in the trace.
      if (hostList.size() != 0) {
         for (int i = 0; i < hostList.size(); i++) {
            InitiatorBean hbean = (InitiatorBean) hostList.get(i);
            SNMMgrLogger.printTraceLog(new StringBuilder()
                        .append("[LUWZ][Confirm] Port:").append(hbean.getPortName())
                        .append(", iSCSI Name:").append(hbean.getIscsiName())
                        .append(", Nick Name:").append(hbean.getInitiatorName()).toString(),
                  SNMMgrLogger.MSG);
         }
      } else {
         SNMMgrLogger.printTraceLog("[LUWZ][Confirm] Connect to Host:No Object",
               SNMMgrLogger.MSG);
      }
   }
}
