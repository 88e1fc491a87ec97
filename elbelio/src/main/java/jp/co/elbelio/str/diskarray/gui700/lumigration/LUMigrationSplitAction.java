/*
 * Menu and popup action that splits the LU migration pair currently selected in the array viewer.
 * isPopupVisible shows the item whenever the selection is a migration pair with a P-VOL number
 * other than -1. isSupport, also used for popup enabling, additionally checks account permission
 * and rejects normal-mode accounts. It accepts only pairs in migration status 2 or 3 owned by 1,
 * or pairs with any owner in maintenance mode. actionPerformed2 confirms, sends a one-pair split
 * request, re-reads unit information and resets the frame.
 */
package jp.co.elbelio.str.diskarray.gui700.lumigration;

import java.awt.event.ActionEvent;

import jp.co.elbelio.str.diskarray.AccountPermissionCheck;
import jp.co.elbelio.str.diskarray.ConmanMode;
import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DiskArrayException;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.LuMigrationInformation;
import jp.co.elbelio.str.diskarray.LuMigrationPairInfo;
import jp.co.elbelio.str.diskarray.LuMigrationRequestPairInfo;
import jp.co.elbelio.str.diskarray.RequestLuMigration;
import jp.co.elbelio.str.diskarray.gui.ArrayViewerListener;
import jp.co.elbelio.str.diskarray.gui.CAction;
import jp.co.elbelio.str.diskarray.gui.DFViewObj;
import jp.co.elbelio.str.diskarray.gui.MessageDialog;
import jp.co.elbelio.str.diskarray.gui.UnitDetailFrameBase;

public class LUMigrationSplitAction extends CAction {
    private ArrayViewerListener avl;
    private DFUnit dfu;

    public LUMigrationSplitAction(ArrayViewerListener avl, DFUnit dfu) {
        this.avl = avl;
        this.dfu = dfu;
        initialize();
    }
    
    @Override
    public boolean isPopupVisible(ConmanMode conmanMode) {
        DFViewObj viewObj = avl.getDFViewObj();

        // A P-VOL number of -1 hides the item. Any other number shows it, without checking status
        // or permission.
        if (viewObj instanceof DFViewObjLUMigrationPair) {
            DFViewObjLUMigrationPair vo = (DFViewObjLUMigrationPair)viewObj;
            int pvoLUNo = vo.getPVOLLUNo();
            if (pvoLUNo == -1) {
                return false;
            } else {
                return true;
            }
        } else {
            return false;
        }
    }

    @Override
    public boolean isSupport(ConmanMode conmanMode) {
        // Each check can only reject: first permission for the split key, then account mode, then
        // the selected pair's state, looked up by its P-VOL number.
        boolean permitted = checkEnablePermission(dfu, getPermissionKey());
        if(!permitted){
            return false;
        }

        if(conmanMode.isNormalModeAccount(dfu)){
            return false;
        }

        if(avl.getDFViewObj() instanceof DFViewObjLUMigrationPair){
            DFViewObjLUMigrationPair vo = (DFViewObjLUMigrationPair)avl.getDFViewObj();

            int pvoLUNo = vo.getPVOLLUNo();
            if (pvoLUNo == -1) {
                return false;
            }

            LuMigrationInformation luMigrationInfo 
                = dfu.getAllInfo().getLuMigrationInformation();

            LuMigrationPairInfo pairInfo 
                = luMigrationInfo.getPairInfo(pvoLUNo);

            // Status 2 or 3 is required. Owner 1 passes directly, and any other owner passes only
            // in maintenance mode.
            if (pairInfo.getMigrationStatus() == 2
            ||  pairInfo.getMigrationStatus() == 3) {
                if (pairInfo.getOwner() == 1) {
                    return true;
                } else {
                    if (conmanMode.isMaintenanceMode()) {
                        return true;
                    } else {
                        return false;
                    }
                }
            } else {
                return false;
            }
        }else{
            return false;
        }
    }

    public int[][] getPermissionKey(){
        return AccountPermissionCheck.PM_MAIN_CT_BT_MIGRATION_PAIR_SPLIT;
    }

    @Override
    public boolean isPopupSupport(ConmanMode conma) {
        return isSupport(conma);
    }

    @Override
    public String getMenuKey() {
        return "LUMIGRATION_SPLIT_MENUITEM";
    }

    @Override
    public void actionPerformed2(ActionEvent e) {
        UnitDetailFrameBase parentFrame
            = avl.getUnitDetailFrame();

        if(MessageDialog.inquiry(parentFrame,
        DiskArrayUtility.getConfirmStr("LUMIGRATUON_SPLIT_INQUIRY")) != MessageDialog.OK_STATUS){
            return;
        }
        
        // The view object is read again after the confirmation, and the action ends without a
        // message if it is no longer a migration pair.
        if (!(avl.getDFViewObj() instanceof DFViewObjLUMigrationPair)) {
            return;
        }

        DFViewObjLUMigrationPair vo 
        = (DFViewObjLUMigrationPair)avl.getDFViewObj();

        int pvoLUNo = vo.getPVOLLUNo();
        int svoLUNo = vo.getSVOLLUNo();

        // One pair is requested with owner 1, and only element 0 of the returned pair array is
        // filled.
        final int pairCount = 1;
        RequestLuMigration request = new RequestLuMigration();
        request.setRequestPairCount(pairCount);
        request.setOwner(1);
        LuMigrationRequestPairInfo[] pairInfo 
            = request.getRequestPairInfo();
        pairInfo[0].setPVOL(pvoLUNo);
        pairInfo[0].setSVOL(svoLUNo);

        // Produces a log line such as "Split Pair:P-VOL = 10, S-VOL = 11".
        String strLog = "Split Pair:";
        strLog += "P-VOL = " + pvoLUNo;
        strLog += ", S-VOL = " + svoLUNo;
        DiskArrayUtility.putAppLog(strLog);

        MessageDialog md = MessageDialog.waitStart2(parentFrame);

        try {
            dfu.splitLUMigration(request);
        } catch (DiskArrayException ex) {
            md.waitStop();
            MessageDialog.display(parentFrame, ex);
            return;
        }

        // If re-reading fails after a successful split, the frame closes itself through
        // errorClose, with the same frame passed as both arguments.
        try {
            dfu.regetAllInfo();
        } catch (DiskArrayException ex) {
            md.waitStop();
            MessageDialog.display(parentFrame, ex);
            parentFrame.errorClose(parentFrame, "ERROR_CLOSE_GET");
            return;
        }

        md.waitStop();
        // Resets the frame from the freshly read information before showing the completion
        // message.
        parentFrame.reset();
        MessageDialog.display(parentFrame, DiskArrayUtility.getConfirmStr("LUMIGRATUON_SPLIT_COMP"));

    }
}
