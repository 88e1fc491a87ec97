/*
 * Deletes either the selected RAID group or every group on the unit, after one or two
 * confirmations. isSupport offers the action only when groups exist, the RG/LU state has the
 * needed bits and no formatting queue is pending. actionPerformed2 stores the unit detail frame as
 * owner for the dialogs and runs the matching delete routine. It resets the frame only when that
 * routine reports success. Both routines confirm first and ask again with an agreement prompt when
 * logical units would be lost. They then delete on the array, re-read the groups and show any
 * DiskArrayException.
 */
package jp.co.elbelio.str.diskarray.gui;

import java.awt.Window;
import java.awt.event.ActionEvent;

import jp.co.elbelio.str.diskarray.ConmanMode;
import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DiskArrayException;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.LogicalUnit;
import jp.co.elbelio.str.diskarray.RaidGroup;
import jp.co.elbelio.str.diskarray.StringTools;

public class RGDeleteAction extends CAction {

    /**
     * Set at the start of each actionPerformed2 and used as owner of every dialog the helpers
     * open.
     */
    private Window parent;
    private ArrayViewerListener arrayViewerListener;
    private DFUnit dfu;

    /**
     * 全てのRGを削除するモード。これでなければ選択されたRGだけを消すモード。
     */
    private boolean allDeleteMode = false;

    public RGDeleteAction(ArrayViewerListener arrayViewerListener, DFUnit dfu, boolean allDeleteMode) {
        this.arrayViewerListener = arrayViewerListener;
        this.dfu = dfu;
        this.allDeleteMode = allDeleteMode;
        initialize();
    }

    public String getMenuKey() {
        if(allDeleteMode){
            return "RG_DELETE_ALL";
        }
        else{
            return "RG_DELETE";
        }
    }

    public boolean isSupport(ConmanMode conmanMode) {

        int state = getStateRGLU(conmanMode);

        RaidGroup[] raidgroups = dfu.getRaidGroups();
        // An empty group list disables both modes before the state is consulted.
        if(raidgroups.length == 0)
            return false;

        if (allDeleteMode){
            // All-delete needs both bits of 0xc in the state; single delete needs all three bits
            // of 0xe.
            if((state & 0xc) == 12
                && !dfu.isFormattingQueue()){
                return true;
            }
        }
        else if(
            (state & 0xe) == 14
            && !dfu.isFormattingQueue() ){
            return true;
        }

        return false;
    }

    public void actionPerformed2(ActionEvent evt) {
        // parent must be assigned before the helpers run, since their dialogs use it.
        parent = arrayViewerListener.getUnitDetailFrame();
        boolean deleteOK = true;
        if(allDeleteMode)
            deleteOK = allRgDelete();
        else {
            deleteOK = selectRgDelete();
        }

        // A cancelled or failed delete leaves the display as it was.
        if(deleteOK)
            arrayViewerListener.getUnitDetailFrame().reset();
    }

    /**
     * 選択されたRGデリートを行なわせます。
     */
    private boolean selectRgDelete(){
        RaidGroup rg = arrayViewerListener.getSelectedRG();
        String str = "";

        if(rg == null){
            MessageDialog.displayError(parent , "SELECT_RG");
            return false;
        }

        boolean forceDelete = false;
        // Only LUs whose RG number equals this group's number are counted.
        LogicalUnit[] lu = dfu.getLogicalUnits();

        // RG内にLUがあるかを調べる
        for (int i = 0; i < lu.length; i++) {
            if (rg.getNo() != lu[i].getRGNo()) {
                continue;
            }
            // The revision check does not depend on the LU, so the first LU found in the group
            // decides. Without revision support the whole delete is refused; with it, forceDelete
            // is set.
            if(dfu.checkRevision("x5x9") == false){
                // LUデリート否
                MessageDialog.displayError(parent , "RG_DEL_SEL_LU");
                return false;
            }
            forceDelete = true;
        }

        // In single mode with LUs present, the code reaches here only after the revision check
        // passed, so getDeleteMessage picks LU_IN_RG_DELETE. Without LUs it picks RG_DEL_SEL.
        String cmpMessage = getDeleteMessage(dfu , forceDelete , false);

        if(MessageDialog.inquiry(parent , cmpMessage) == MessageDialog.CANCEL_STATUS){
            return false;
        }

        // The second prompt joins several confirmation strings and replaces every XXX with the
        // agreement label. That label is also passed to MessageDialogEx.inquiry.
        if (forceDelete){
            // LUが存在するので、以下に進むようにする
            str = "";
            str += DiskArrayUtility.getConfirmStr("DIALOG_RG_DELETE_HEADER_1");
            str += DiskArrayUtility.getConfirmStr("DIALOG_RG_DELETE_USERDATA_BACKUP_1");
            str += DiskArrayUtility.getConfirmStr("DIALOG_RG_DELETE_USERDATA_APP_SYS_1");
            str += DiskArrayUtility.getConfirmStr("DIALOG_RG_DELETE_FOOTER_1");
            str += DiskArrayUtility.getConfirmStr("DIALOG_CHECKBOX_OK");

            String agree = DiskArrayUtility.getLabelStr("DIALOG_CHECK_AGREE_DELETE");
            str = StringTools.replace(str , "XXX" , agree);

            int selDialog = MessageDialogEx.inquiry(parent ,
                                                    str ,
                                                    MessageDialog.ICON_MODE_ATTENTION,
                                                    DiskArrayUtility.getConfirmStr("DIALOG_WARNING"),
                                                    agree);
            if (selDialog == MessageDialogEx.CANCEL_STATUS) {
                return false;
            }
        }

        // The wait dialog is stopped on both the success and error paths; on error it is stopped
        // before the error is displayed.
        MessageDialog md = MessageDialog.waitStart2(parent);
        try {
            dfu.getAllInfo().deleteRaidGroup(rg.getNo());
            // Groups are re-read after the delete so the unit's data reflects the array before the
            // caller resets the frame.
            dfu.getAllInfo().regetRG();
        } catch (DiskArrayException ex) {
            md.waitStop();
            MessageDialog.display(parent, ex);
            return false;
        }
        md.waitStop();

        return true;
    }

    /**
     * 全RGのデリートを実装します。
     */
    private boolean allRgDelete() {

        RaidGroup[] rgs = dfu.getRaidGroups();
        LogicalUnit[] lus = dfu.getLogicalUnits();
        String str = "";

        // Checks for an empty list at run time even though isSupport already requires at least one
        // group.
        if(rgs.length <  1){
            MessageDialog.displayError(parent , "RG_NOTHING");
            return false;
        }

        // デリートコンフルメーション（デリート時メッセージ）
        boolean forceDelete = false;
        // Any LU on the unit triggers the stronger prompt here, with no revision check, because
        // every group is deleted.
        if(dfu.getLogicalUnits().length != 0){
            forceDelete = true;
        }
        String compMessage = getDeleteMessage(dfu , forceDelete , true);
        if(MessageDialog.inquiry(parent , compMessage) == MessageDialog.CANCEL_STATUS){
            return false;
        }

        if (forceDelete){
            str = "";
            str += DiskArrayUtility.getConfirmStr("DIALOG_RG_ALL_DELETE_HEADER_1");
            str += DiskArrayUtility.getConfirmStr("DIALOG_RG_ALL_DELETE_USERDATA_BACKUP_1");
            str += DiskArrayUtility.getConfirmStr("DIALOG_RG_ALL_DELETE_USERDATA_APP_SYS_1");
            str += DiskArrayUtility.getConfirmStr("DIALOG_RG_ALL_DELETE_FOOTER_1");
            str += DiskArrayUtility.getConfirmStr("DIALOG_CHECKBOX_OK");

            String agree = DiskArrayUtility.getLabelStr("DIALOG_CHECK_AGREE_DELETE");
            str = StringTools.replace(str , "XXX" , agree);

            int selDialog = MessageDialogEx.inquiry(parent ,
                                                    str ,
                                                    MessageDialog.ICON_MODE_ATTENTION,
                                                    DiskArrayUtility.getConfirmStr("DIALOG_WARNING"),
                                                    agree);
            if (selDialog == MessageDialogEx.CANCEL_STATUS) {
                return false;
            }
        }

        MessageDialog md = MessageDialog.waitStart2(parent);
        try {
            dfu.getAllInfo().deleteAllRaidGroup();
            dfu.getAllInfo().regetRG();
        } catch (DiskArrayException ex) {
            md.waitStop();
            MessageDialog.display(parent, ex);
            return false;
        }
        md.waitStop();

        return true;
    }

    /**
     * deleteMode true means all-delete. With LUs present, all-delete gives DIALOG_RG_DELETE_1, and
     * single delete gives LU_IN_RG_DELETE only if the revision check passes. In other cases it
     * gives RG_DEL_ALL or RG_DEL_SEL. Example: single delete with LUs present and a failing check
     * gives RG_DEL_SEL.
     */
    private String getDeleteMessage(DFUnit dfu , boolean existLU , boolean deleteMode){
        String compMessage = "";
        if((existLU  && dfu.checkRevision("x5x9")) ||
            (deleteMode && existLU == true)){
            if(deleteMode)
                compMessage = DiskArrayUtility.getConfirmStr("DIALOG_RG_DELETE_1");
            else{
                compMessage = DiskArrayUtility.getConfirmStr("LU_IN_RG_DELETE");
            }
        } else{
            if(deleteMode)
                compMessage = DiskArrayUtility.getConfirmStr("RG_DEL_ALL");
            else{
                compMessage = DiskArrayUtility.getConfirmStr("RG_DEL_SEL");
            }

        }
        return compMessage;
    }
}
