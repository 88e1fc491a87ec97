/*
 * Menu action for adding snapshot pair information: it is enabled only when the array is not
 * formatting the queue and getStateRGLU returns bit 0x08. When it runs, it checks that at least
 * one data pool is enabled and that the pools hold at least one LU, then shows
 * SnapshotAddPairInformationDialog2. After a normal end, it resets the unit detail frame, selects
 * the new P-VOL and V-VOL, and refreshes the menu.
 */
package jp.co.elbelio.str.diskarray.gui;

import java.awt.Frame;
import java.awt.event.ActionEvent;

import jp.co.elbelio.str.diskarray.ConmanMode;
import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.PoolCtlInfo;
import jp.co.elbelio.str.diskarray.PoolDetailInfo;

/**
 *<p>ペア情報の追加を行うアクション</p>
 *
 */
public class SnapshotAddPairInformationAction extends CAction {
    private ArrayViewerListener arrayViewerListener;
    private DFUnit dfUnit;
    private Frame frame;
    
    /**
     * コンストラクタ
     * @param frame 親のFrame
     * @param dfUnit DFUnitオブジェクト
     * @param arrayViewerListener ArrayViewerListenerオブジェクト
     */
    public SnapshotAddPairInformationAction(Frame frame, 
                                            DFUnit dfUnit, 
                                            ArrayViewerListener arrayViewerListener) {
        this.arrayViewerListener = arrayViewerListener;
        this.dfUnit = dfUnit;
        this.frame = frame;
        initialize();
    }

    @Override
    public String getMenuKey() {
    	return "QUICKSHADOWMENU_ADD_PAIR";
    }
    
    @Override
	public boolean isSupport(ConmanMode mode) {
		if (dfUnit.isFormattingQueue()) {
			return false;
		}
		//非対象かどうか
		if ((getStateRGLU(mode) & 0x08) != 0x08) {
			return false;
		}
		return true;
	}
    
	/**
	 * The popup menu entry follows the same enable rule as the main menu.
	 */
	@Override
	public boolean isPopupSupport(ConmanMode mode) {
		return isSupport(mode);
	}

    @Override
	public boolean isVisible(ConmanMode mode) {
		return true;
	}
	
	@Override
	public boolean isPopupVisible(ConmanMode mode) {
		return isVisible(mode);
	}
	
    @Override
    public void actionPerformed2(ActionEvent evt) {
    	PoolCtlInfo[] ctls = dfUnit.getAllInfo().getPoolInformation().getPoolCtlInfo();
    	int poolCount = 0;
        // Single-controller arrays check only ctls[0]; otherwise both controllers' pool
        // information is summed.
        int max = dfUnit.isSingle() ? 1 : 2;
        for (int i = 0; i < max; i++) {
        	poolCount += ctls[i].getPoolEnableCount();
        }
        // The dialog is shown only if at least one pool is enabled across the checked controllers.
        if (0 == poolCount) {
            MessageDialog.displayError(frame, "ERR_DATA_POOL_DISABLE");
            return;
        }
        int luCount = 0;
        for (int i = 0; i < max; i++) {
        	PoolDetailInfo[] poolDetails = ctls[i].getPoolDetailInfo();
        	for (int j = 0; j < poolDetails.length; j++) {
        		luCount += poolDetails[j].getLuCount();
        	}
        }
        // Pools may be enabled yet hold no LUs; that case is also rejected before the dialog
        // opens.
        if (0 == luCount) {
            MessageDialog.displayError(frame, "ERR_DATA_POOL_NOT_LU");
            return;
        }

        DFViewObjSnapshotPair pair = (DFViewObjSnapshotPair)arrayViewerListener.getDFViewObj();
        SnapshotAddPairInformationDialog2 dialog = 
							new SnapshotAddPairInformationDialog2(frame, dfUnit);
        dialog.setLockMode(true);
        dialog.setVisible(true);
        // isNormalEnd is read after setVisible returns, and the tree and menu updates happen only
        // on a normal end.
        if (dialog.isNormalEnd()) {
            //Refreshing the all trees.
            arrayViewerListener.getUnitDetailFrame().reset();
            arrayViewerListener.selectPvol(dialog.getPvolLun());
            arrayViewerListener.selectVvol(dialog.getVvolLun());
            arrayViewerListener.getUnitDetailFrame().refreshMenu();
		}
	}
	
}
