package jp.co.elbelio.rsd.snm.view.wizard.createmaplu2.action;

import java.util.Locale;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import jp.co.elbelio.rsd.snm.bean.InitiatorBean;
import jp.co.elbelio.rsd.snm.common.SNMException;
import jp.co.elbelio.rsd.snm.common.SNMMgrLogger;
import jp.co.elbelio.rsd.snm.view.common.form.BaseForm;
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
 * @see jp.co.elbelio.rsd.snm.view.wizard.createmaplu2.action.CreateMapLUWizardConfirmTGAction1
 * <span class="ja">
 * 共通処理を使用するため参照。
 * </span>
 * 
 * <span class="en">
 * Common processing of CreateMapLUWizardConfirmTGAction1 is used.
 * </span>
 * 
 */
public class CreateMapLUWizardConfirmTGAction2 extends
      CreateMapLUWizardConfirmTGAction1 {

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

      // CLASS_NM here and in the parent both come from getClass(), so the parent's log lines also
      // carry this class's name.
      SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NM, "doAction()",
            new Object[] { mapping, baseForm, request, response, locale });
      
      ActionForward actionForward = null;

      // Step 7 makes a later CreateMapLUWizardConfirmTGAction1 pass skip its lookups and keep the
      // stored confirm values. Nothing is reread from the controller here; both tables are rebuilt
      // only because request attributes last one request. The host table takes the stored
      // nicknames and, as its second array, the iSCSI names of the stored row IDs (the parent
      // stores both; a row ID is the port name, ':' and the iSCSI name).
      CreateMapLUWizardForm form = (CreateMapLUWizardForm) baseForm;
      
      // <span class="ja">Move到Step</span>
      // <span class="en">Move to Step</span>
      form.setStepNo(7);
      
      // <span class="ja">[ISCSITarget]作成(Viewのみ)</span>
      // <span class="en">Create [iSCSI Target information] (View only)</span>
      createViewTGList(form.getConfirmHGTGNumber(), form.getConfirmHGTGName(),
            form.getConfirmPlatform(), form.getConfirmMiddleware(),
            form.getConfirmDefaultiSCSIName(), form);
      
      // <span class="ja">[接続Host情報]作成</span>
      // <span class="en">Create [Connected Host information]</span>
      String[] rowIDTGHost = form.getConfirmPortName();
      String[] confirmiSCSIName = null;
      if (rowIDTGHost != null) {
         confirmiSCSIName = new String[rowIDTGHost.length];
         for (int i = 0; i < rowIDTGHost.length; i++) {
            confirmiSCSIName[i] = rowIDTGHost[i].substring(
                  rowIDTGHost[i].indexOf(InitiatorBean.PORT_ISCSI_DELIM) + 1);
         }
      }
      createViewTGHostList(form.getConfirmNickName(), confirmiSCSIName,
            form);

      actionForward = mapping.findForward("success");

      SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM, "doAction()",
            actionForward);
      return actionForward;
   }
}
