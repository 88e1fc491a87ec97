/*
 * Applies one enable-or-disable choice to every command device checked in a dialog table, then
 * reports completion. doAction turns the enable checkbox into a flag and reads the checked rows
 * from the dialog's table context. It marks each checked device bean valid and sets its security
 * value from the flag, then hands the controller's full device list back through
 * setCommandDevices. getTitle builds the title from a fixed label plus the checked row keys, which
 * are sorted and joined by inherited helpers. checkParam and checkPermission only log.
 */
package jp.co.elbelio.rsd.snm.view.settings.action;

import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import jp.co.Hitachi.soft.j2ee.commongui.ph1.bean.table.TableContext;
import jp.co.elbelio.rsd.snm.bean.CommandDeviceBean;
import jp.co.elbelio.rsd.snm.common.SNMException;
import jp.co.elbelio.rsd.snm.common.SNMMessageUtil;
import jp.co.elbelio.rsd.snm.common.SNMMgrLogger;
import jp.co.elbelio.rsd.snm.common.TableUtility;
import jp.co.elbelio.rsd.snm.controller.CommandDeviceController;
import jp.co.elbelio.rsd.snm.controller.SubsystemController;
import jp.co.elbelio.rsd.snm.model.SubsystemModel;
import jp.co.elbelio.rsd.snm.view.common.action.ProcedureAction;
import jp.co.elbelio.rsd.snm.view.common.form.BaseForm;
import jp.co.elbelio.rsd.snm.view.settings.form.ShowCommandDevicesForm;

import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class ChangeCommandDeviceResultDialogAction extends ProcedureAction {
    /**
     * Runtime class name, used as the tag in every entry and exit log line.
     */
    private final String CLASS_NM = this.getClass().getName();
    
    /**
     * ダイアログのタイトル1(コマンドデバイス)
     */
    protected static final String TITLE_CHANGE_CMDDEV_RESULT = "ChangeCommandDeviceDialog.title";
    /**
     * Label placed between the main title and the joined device keys in getTitle.
     */
    protected static final String SUBTITLE_CMDDEV = "CommandDeviceDialog.subtitle";

    /**
     * テーブル名(コマンドデバイス情報)
     */
    private static final String LIST_CMDDEV_CMDDEV = "CommandDevices_CommandDevicesList";
    /**
     * テーブル名(コマンドデバイス情報)※Action Forwardから渡される
     */
    private static final String LIST_CHANGE_CMDDEVDIALOG_CMDDEV = "ChangeCommandDeiveDialogCommanddeviceList";

    /**
     * Key column passed with the dialog's table name whenever its table context is restored, both
     * in doAction and in getTitle.
     */
    private static final String COLUMN_CMDDEVNO_ID = "commandDevice";
    
    /**
     * @see jp.co.elbelio.rsd.snm.view.common.action.ProcedureAction#checkParam(
     *      javax.servlet.http.HttpServletRequest,
     *      jp.co.elbelio.rsd.snm.view.common.form.BaseForm)
     */
    protected void checkParam(HttpServletRequest request, BaseForm baseForm) throws SNMException {
        // No input is validated; the checkbox value is examined in doAction instead.
        SNMMgrLogger.printMethodStartDebugLevelLog(this.CLASS_NM, "checkParam()",
                new Object[]{baseForm, request });

        // 入力値チェックは無し

        SNMMgrLogger.printMethodEndDebugLevelLog(this.CLASS_NM, "checkParam()", void.class);

        return;
    }

    /**
     * @see jp.co.elbelio.rsd.snm.view.common.action.ProcedureAction#checkPermission(jp.co.elbelio.rsd.snm.view.common.form.BaseForm)
     */
    protected void checkPermission(BaseForm baseForm) throws SNMException {
        SNMMgrLogger.printMethodStartDebugLevelLog(this.CLASS_NM, "checkPermission()", new Object[]{baseForm});

        SNMMgrLogger.printMethodEndDebugLevelLog(this.CLASS_NM, "checkPermission()", void.class);

        return;
    }

    /**
     * @see jp.co.elbelio.rsd.snm.view.common.action.ProcedureAction#doAction(org.apache.struts.action.ActionMapping, jp.co.elbelio.rsd.snm.view.common.form.BaseForm, javax.servlet.http.HttpServletRequest, javax.servlet.http.HttpServletResponse, java.util.Locale)
     */
    protected ActionForward doAction(ActionMapping mapping, BaseForm baseForm, HttpServletRequest request,
                                     HttpServletResponse response, Locale locale) throws SNMException {
        SNMMgrLogger.printMethodStartMsgLevelLog(this.CLASS_NM, "doAction()",
                new Object[]{mapping, baseForm, request, response, locale});

        ShowCommandDevicesForm command = (ShowCommandDevicesForm)baseForm;

        int enableFlag;
        // A browser does not send an unticked checkbox, so the form value is null and the flag
        // becomes 0; a ticked box sends "on" and gives 1.
        if(command.getEnableCheckbox() == null){
            //選択肢が０の場合は無効
            enableFlag = 0;
        }else{
            // Any other value is rejected with message code DMEG43000C and the error icon before
            // the subsystem model is fetched.
            if(!command.getEnableCheckbox().equals("on")){
                //通常ここは通らない
                throw new SNMException(
                    "DMEG43000C",
                    "icn_err32.gif");
            }
            
            enableFlag = 1;
        }
        
        // SubsystemModel取得
        SubsystemController subsystemCon = SubsystemController.getInstance();
        SubsystemModel subsystemModel =
            subsystemCon.getSubsystemModel(baseForm.getHssoToken(), baseForm.getUnitName(), locale);

        // テーブルコンテキスト取得
        ShowCommandDevicesForm showCmdDevForm = (ShowCommandDevicesForm)baseForm;
        // The table context string posted by the dialog records which device rows were checked.
        String showCmdDev_ctx = showCmdDevForm.getCommandDevicesTableContext();

        // チェックボックステーブル情報（ダイアログ）
        TableContext showCmdDev_tc = TableUtility.getTableContext(showCmdDev_ctx,
                            LIST_CHANGE_CMDDEVDIALOG_CMDDEV, COLUMN_CMDDEVNO_ID);
        
        //CommandDeviceController取得
        CommandDeviceController commandDeviceController =
            subsystemModel.getCommandDeviceController(locale);
        //チェックされたコマンドデバイスを取得
        List cmdDevList = commandDeviceController.getCommandDevices();
        // Only beans whose rows were checked are updated; the other devices in cmdDevList keep the
        // values that were read.
        List selectedList = TableUtility.getCheckedListItems(showCmdDev_tc, cmdDevList);
        for(Iterator itr=selectedList.iterator(); itr.hasNext();){
            CommandDeviceBean bean = (CommandDeviceBean)itr.next();
            // Every checked bean gets setSetValid(1) whatever the flag; only the security value
            // depends on the choice.
            bean.setSetValid(1);
            // Flag 1 gives security value 1 and flag 0 gives 0, so one submission sets all checked
            // devices to the same state.
            if(enableFlag != 0){
                //選択肢が有効の場合
                bean.setRmSecurity(1); //有効
            }else{
                bean.setRmSecurity(0); //無効
            }
        }
        // The whole device list, not just the checked entries, goes to the controller with 2 as
        // the first argument. Any SNMException propagates and skips the completion message.
        commandDeviceController.setCommandDevices(2,
                cmdDevList);

        // The same completion message MSG43000E is used for both enabling and disabling.
        ActionForward forward = resultCompleteAction(mapping, request,
            SNMMessageUtil.getMessage("MSG43000E", locale));

        SNMMgrLogger.printMethodEndMsgLevelLog(this.CLASS_NM, "doAction()", forward);

        return forward;
    }


    /**
     * @see jp.co.elbelio.rsd.snm.view.common.action.BaseAction#getTitle()
     */
    protected String getTitle(BaseForm baseForm, Locale locale) {
        SNMMgrLogger.printMethodStartDebugLevelLog(this.CLASS_NM, "getTitle()", new Object[]{baseForm, locale});

        // コマンドデバイスの変更
        String targetTitle1 = SNMMessageUtil.getLabel(TITLE_CHANGE_CMDDEV_RESULT, locale);
        String targetTitle2 = SNMMessageUtil.getLabel(SUBTITLE_CMDDEV, locale);
        String titleStr = targetTitle1;
        
        // コマンドデバイスの変更 - コマンドデバイス名1,2
        // テーブルコンテキスト取得
        ShowCommandDevicesForm rsCmdDevForm = (ShowCommandDevicesForm)baseForm;
        String showCmdDev_ctx = rsCmdDevForm.getCommandDevicesTableContext();

        // チェックされたコマンドデバイス情報を取得
        TableContext showCmdDev_tc = TableUtility.getTableContext(showCmdDev_ctx,
                                                                 LIST_CHANGE_CMDDEVDIALOG_CMDDEV,
                                                                 COLUMN_CMDDEVNO_ID);
        
        // The checked row keys are sorted before being joined, so the title lists the devices in a
        // stable order whatever the click order.
        String[] targets = sortTargetData(showCmdDev_tc.getCheckCondition().getClickedRowKeys());
        String subTitle = getTargetTitle(targets);

        // With no checked rows the subtitle is empty and only the main label is shown; otherwise
        // the title is the main label, " - ", the subtitle label, then the joined keys.
        if (!subTitle.equals("")) {
            // コマンドデバイスの変更 - コマンドデバイス1,2
            titleStr += " - " + targetTitle2 + subTitle;
        }



        SNMMgrLogger.printMethodEndDebugLevelLog(this.CLASS_NM, "getTitle()", titleStr);

        return titleStr;
    }

    /**
     * @see jp.co.elbelio.rsd.snm.view.common.action.BaseAction#isMainWindowFlg()
     */
    protected boolean isMainWindowFlg() {
        SNMMgrLogger.printMethodStartDebugLevelLog(this.CLASS_NM, "isMainWindowFlg()", null);

        // Always false for this result dialog.
        boolean returnFlg = false;

        SNMMgrLogger.printMethodEndDebugLevelLog(this.CLASS_NM, "isMainWindowFlg()", new Boolean(
            returnFlg));

        return returnFlg;
    }
}
