/*
 * Menu action that changes the default controller of a single selected logical unit. isSupport
 * enables it only when the permission, unit configuration, formatting queue, selection and state
 * flags all allow it. actionPerformed2 checks again that exactly one unit is selected, asks for
 * confirmation (with a reboot-specific message when isNeedReboot is true) and may ask when to
 * reboot. It then calls changeCtlLogicalUnit and reloads the unit info behind a wait dialog.
 * Finally it reboots, asks for a later reboot, or reports completion and resets the frame.
 */
package jp.co.elbelio.str.diskarray.gui;

import java.awt.event.ActionEvent;

import jp.co.elbelio.str.diskarray.AccountPermissionCheck;
import jp.co.elbelio.str.diskarray.ConmanMode;
import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DiskArrayException;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.LogicalUnit;

public class LUDefaultControllerChangeAction extends CAction {
    private UnitDetailFrameBase uframe;
    private ArrayViewerListener arrayViewerListener;
    private DFUnit dfu;

    public LUDefaultControllerChangeAction(UnitDetailFrameBase uframe ,ArrayViewerListener alistener, DFUnit dfu){
        this.uframe = uframe;
        this.arrayViewerListener = alistener;
        this.dfu = dfu;
        initialize();
    }

    public String getMenuKey() {return "DEFAULT_CTL_CHG";}

    public String getTooltipKey() {return "DEFAULT_CTL_CHG";}

    public String getIconName() {return "";}

    public String getDisableIconName(){return "";}

  /**
   * 使用可否を返す。
   */
    public boolean isSupport(ConmanMode mode){
        if( ! checkEnablePermission(dfu, getPermissionKey())) return false;

        if( dfu.getUnitConfig() != 1) return false;

        if( dfu.isFormattingQueue() ) return false;

        LogicalUnit selectedLUs[] = arrayViewerListener.getSelectedLUs();

        // Exactly one unit must be selected, so an empty or multiple selection disables the
        // action.
        if(selectedLUs.length != 1) return false;

        if(selectedLUs[0].isChild()) return false;

        // Both bits of 9, that is 1 and 8, must be set in the state value; either bit alone is not
        // enough.
        if((getStateRGLUAccount(mode, dfu) & 9) == 9) {
            return true;
        }
        return false;
    }

    public int[][] getPermissionKey(){
        return AccountPermissionCheck.PM_MAIN_CT_BT_DCTL_CHANGE;
    }

  /**
   * アクションが選択された時に呼び出される。
   * 選択LUのデフォルトコントローラを変更する
   */
    public void actionPerformed2(ActionEvent evt){
        LogicalUnit selectedLUs[] = arrayViewerListener.getSelectedLUs();

        if(selectedLUs.length != 1){
            MessageDialog.displayError(uframe, "SELECT_LU_ONE");
            return;  // エラーをアナウンス
        }

        // After the length check above, this is the only element.
        LogicalUnit lu = selectedLUs[selectedLUs.length - 1];

        int responce = 0;
        if(isNeedReboot()) {
            responce = MessageDialog.inquiry(uframe, DiskArrayUtility.getConfirmStr("LU_DEFCTL_CHG_2"));
        }else {
            responce = MessageDialog.inquiry(uframe, DiskArrayUtility.getConfirmStr("LU_DEFCTL_CHG"));
        }

        if(responce == MessageDialog.CANCEL_STATUS) return;

        // 0:中止 1:すぐにリブート 2:あとでリブート
        int command = 0;

        if(isNeedReboot()) {
            command = uframe.confirmReboot(uframe);

            if(0 == command) return;

            if(1 == command) {
                // Declining the agreement dialog, which returns 0, aborts before anything on the
                // array changes.
                if(0 == uframe.agreeReboot(uframe, true, null)) return;
            }
        }

        MessageDialog waiting = MessageDialog.waitStart2(uframe);

        try {
            // If the change fails, the wait dialog stops and the error is shown, and the frame
            // stays open unchanged.
            dfu.changeCtlLogicalUnit(lu.getNo());

        }catch (DiskArrayException e) {
            waiting.waitStop();
            MessageDialog.display(uframe, e);
            return;
        }

        try {
            // If the reload fails after the change succeeded, the frame is closed with an error
            // instead of showing the old unit list.
            dfu.getAllInfo().regetLU();

        }catch (DiskArrayException e) {
            waiting.waitStop();
            MessageDialog.display(uframe, e);
            uframe.errorClose(uframe, "ERROR_CLOSE_GET");
            return;
        }

        waiting.waitStop();

        if(isNeedReboot()) {
          if(1 == command) {  //リブートを行う
            uframe.reboot(uframe, getRebootString(), false, true);
          }else if(2 == command) {   //あとで
             uframe.promoteReboot(uframe, DiskArrayUtility.getConfirmStr("DEFCTL_CHG_COMP"));
             uframe.reset();
          }
        }else {
          MessageDialog.display(uframe, DiskArrayUtility.getConfirmStr("END_SET"));
          uframe.reset();
        }
    }

    public String getRebootString() { return DiskArrayUtility.getConfirmStr("DEFCTL_TITLE"); }

    /**
     * A reboot is needed unless the array is a DF700, or a DF600 for which checkRevision accepts
     * the given string; every other type needs one.
     */
    public boolean isNeedReboot() {
        if(dfu.getDFType() == DFUnit.DF700) return false;

        if(dfu.getDFType() == DFUnit.DF600 && dfu.checkRevision("x6x3")) return false;

        return true;
    }
}
