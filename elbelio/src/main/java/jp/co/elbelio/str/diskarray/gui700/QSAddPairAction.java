/*
 * Menu action for adding a pair. It is available only when the account has the permission key from
 * getPermissionKey and bit value 8 is set in getStateRGLUAccount. When run, it checks the unit's
 * pool information and shows an error dialog if the counted controllers have no enabled pool or no
 * pool LU. Otherwise it opens a locked P-VOL selection dialog, and after a normal end it resets
 * the detail frame and selects the chosen P-VOL and V-VOL.
 */
package jp.co.elbelio.str.diskarray.gui700;

import java.awt.Frame;
import java.awt.event.ActionEvent;

import jp.co.elbelio.str.diskarray.AccountPermissionCheck;
import jp.co.elbelio.str.diskarray.ConmanMode;
import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.PoolCtlInfo;
import jp.co.elbelio.str.diskarray.PoolDetailInfo;
import jp.co.elbelio.str.diskarray.gui.ArrayViewerListener;
import jp.co.elbelio.str.diskarray.gui.CAction;
import jp.co.elbelio.str.diskarray.gui.MessageDialog;
import jp.co.elbelio.str.diskarray.gui.UnitDetailFrameBase;

public class QSAddPairAction extends CAction {
    // ArrayViewer
    private ArrayViewerListener arrayViewerListener;
    // DFUnit
    private DFUnit dfUnit;
    // Frame
    private Frame frame;
    
    public QSAddPairAction(Frame frame, DFUnit dfUnit, ArrayViewerListener arrayViewerListener) {        
        super();     
        this.arrayViewerListener = arrayViewerListener;
        this.dfUnit = dfUnit;
        this.frame = frame;
        initialize();
    }

    public String getMenuKey() {
        return "QUICKSHADOWMENU_ADD_PAIR";
    }
    
    /* (非 Javadoc)
     * @see jp.co.elbelio.str.diskarray.gui.CAction#isSupport()
     */
    public boolean isSupport(ConmanMode mode) {
        
        // permission check
        if(! checkEnablePermission(dfUnit, getPermissionKey())) {
            return false;
        }

        // Only bit value 8 is tested: for example, a state of 12 passes (12 & 8 = 8) and 4 fails
        // (4 & 8 = 0).
        if( (getStateRGLUAccount(mode, dfUnit)& 8) != 8) {            
            return false;
        }

        return true;
    }

    /* (非 Javadoc)
     * @see jp.co.elbelio.str.diskarray.gui.CAction#isPopupSupport()
     */
    public boolean isPopupSupport(ConmanMode mode) {
        return isSupport(mode);
    }

    /* (非 Javadoc)
     * @see jp.co.elbelio.str.diskarray.gui.CAction#isVisible()
     */
    public boolean isVisible(ConmanMode mode) {
        return true;
    }

    /* (非 Javadoc)
     * @see jp.co.elbelio.str.diskarray.gui.CAction#isPopupVisible()
     */
    public boolean isPopupVisible(ConmanMode mode) {
        return isVisible(mode);
    }

    /* (非 Javadoc)
     * @see jp.co.elbelio.str.diskarray.gui.CAction#actionPerformed2(java.awt.event.ActionEvent)
     */
    public void actionPerformed2(ActionEvent e) {     
        UnitDetailFrameBase unitDetailFrame = 
            arrayViewerListener.getUnitDetailFrame();

        //有効なデータプールが存在しない場合は、ペア追加不可
        PoolCtlInfo poolCtlInfo[] = dfUnit.getAllInfo().getPoolInformation().getPoolCtlInfo();
        // A single-controller unit counts controller 0 only, and any other unit counts controllers
        // 0 and 1, so poolCtlInfo needs that many entries.
        int ctlMax = (dfUnit.isSingle()? 1 : 2);
        
        int totalPvol = 0;
        for(int ctl = 0; ctl < ctlMax; ctl++) {
            totalPvol += poolCtlInfo[ctl].getPoolEnableCount();
        }
        
        if(0 == totalPvol) {
            MessageDialog.displayError(unitDetailFrame, "ERR_DATA_POOL_DISABLE");
            return;
        }

        //プールLUが存在しない場合は、ペア追加不可
        int totalLu = 0;
        // LU counts are summed over every pool of those controllers, not only the pools counted as
        // enabled above.
        for(int ctl = 0; ctl < ctlMax; ctl++) {
            PoolDetailInfo poolDetailInfo[] = poolCtlInfo[ctl].getPoolDetailInfo();
            for(int pool = 0; pool < poolDetailInfo.length; pool++) {
                totalLu += poolDetailInfo[pool].getLuCount();
            }
        }
        if(0 == totalLu) {
            MessageDialog.displayError(unitDetailFrame, "ERR_DATA_POOL_NOT_LU");
            return;
        }

        QSSelectPVOLDialog dialog = new QSSelectPVOLDialog(
                unitDetailFrame ,
                dfUnit);
        dialog.setLockMode(true);
        dialog.setVisible(true);
        // Nothing is reset or selected unless the dialog ended normally. The reset runs before
        // both selections so that they act on the rebuilt frame.
        if(dialog.isNormalEnd()) {
            // リスト更新のため，GUIごリセット            
            unitDetailFrame.reset();
            arrayViewerListener.selectPvol(dialog.getPvolLun());
            arrayViewerListener.selectVvol(dialog.getVvolLun());
        }
    }

    /**
     * isSupport checks this key before the state bit.
     */
    public int[][] getPermissionKey(){
        return AccountPermissionCheck.PM_MAIN_CT_BT_SNAPSHOT_ADD;
    }

}
