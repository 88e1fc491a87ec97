/*
 * Menu action for adding an LU to a data pool. It is available only with the permission key from
 * getPermissionKey and bit value 8 set in getStateRGLUAccount. When run, it takes the controller
 * and pool number from the viewer's current data pool object and shows an error dialog once the
 * pool holds the unit's maximum number of pool LUs. Otherwise it opens a locked LU selection
 * dialog for that pool, and after a normal end it resets the detail frame and selects the pool and
 * then the added LU.
 */
package jp.co.elbelio.str.diskarray.gui700;

import java.awt.Frame;
import java.awt.event.ActionEvent;

import jp.co.elbelio.str.diskarray.AccountPermissionCheck;
import jp.co.elbelio.str.diskarray.ConmanMode;
import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.gui.ArrayViewerListener;
import jp.co.elbelio.str.diskarray.gui.CAction;
import jp.co.elbelio.str.diskarray.gui.DFViewObjDataPoolInformation;
import jp.co.elbelio.str.diskarray.gui.MessageDialog;
import jp.co.elbelio.str.diskarray.gui.UnitDetailFrameBase;

public class QSAddPoolLUAction extends CAction {
    // ArrayViewer
    private ArrayViewerListener arrayViewerListener;
    // DFUnit
    private DFUnit dfUnit;
    // Frame
    private Frame frame;
    
    public QSAddPoolLUAction(Frame frame, DFUnit dfUnit, ArrayViewerListener arrayViewerListener) {        
        super();     
        this.arrayViewerListener = arrayViewerListener;
        this.dfUnit = dfUnit;
        this.frame = frame;
        initialize();
    }

    public String getMenuKey() {
        return "QUICKSHADOWMENU_ADD_LOGICAL_UNIT";
    }
    
    /* (非 Javadoc)
     * @see jp.co.elbelio.str.diskarray.gui.CAction#isSupport()
     */
    public boolean isSupport(ConmanMode mode) {
        
        // permission check
        if(! checkEnablePermission(dfUnit, getPermissionKey())) {
            return false;
        }

        // This is a masked test: any state with bit value 8 set passes, for example 9, while 7
        // fails.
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
        // The cast requires the viewer's current object to be a data pool object; any other type
        // throws ClassCastException here.
        DFViewObjDataPoolInformation dfViewObjDataPoolInformation = 
            (DFViewObjDataPoolInformation)arrayViewerListener.getDFViewObj();

        //既にLU最大数の場合は、LU追加不可
        int ctlNo = dfViewObjDataPoolInformation.getCtlNo();
        int poolNo = dfViewObjDataPoolInformation.getPoolNo();
        // Looks up the pool by controller number and pool number, not by array index.
        int currentLuCount = dfUnit.getAllInfo().getPoolInformation().getPoolCtlInfoByCtlNo(ctlNo)
                .getPoolDetailInfoByPoolNo(poolNo).getLuCount();
        int maxLuCount = dfUnit.getMaxPoolLu();

        // The test uses <=, so a maximum of 4, for example, refuses a pool holding 4 LUs and
        // allows one holding 3.
        if(maxLuCount <= currentLuCount) {
            MessageDialog.displayError(unitDetailFrame, "ERR_ADDED_LU_MAX");
            return;
        }

        QSSelectPoolLUDialog dialog = new QSSelectPoolLUDialog(
                unitDetailFrame ,
                dfUnit,
                dfViewObjDataPoolInformation.getCtlNo(),
                dfViewObjDataPoolInformation.getPoolNo());
        dialog.setLockMode(true);
        dialog.setVisible(true);
        // The pool is selected before the added LU, and both selections come after the reset that
        // rebuilds the lists.
        if(dialog.isNormalEnd()) {
            // リスト更新のため，GUIごリセット            
            unitDetailFrame.reset();
            arrayViewerListener.selectDataPool(
                    dfViewObjDataPoolInformation.getCtlNo(), 
                    dfViewObjDataPoolInformation.getPoolNo());
            arrayViewerListener.selectAddedLu(dialog.getSelectedLUNo());
        }
    }

    /**
     * isSupport checks this key before the state bit.
     */
    public int[][] getPermissionKey(){
        return AccountPermissionCheck.PM_MAIN_CT_BT_DATAPOOL_LU_ADD;
    }

}
