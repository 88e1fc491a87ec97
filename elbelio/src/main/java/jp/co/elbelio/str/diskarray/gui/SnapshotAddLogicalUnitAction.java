/*
 * A menu action that opens the dialog for adding a logical unit to the selected snapshot data
 * pool. It is enabled only when no formatting is queued and the RG/LU state allows editing. After
 * a normal end it refreshes the detail frame and selects the pool and the new logical unit again.
 */
package jp.co.elbelio.str.diskarray.gui;

import java.awt.Frame;
import java.awt.event.ActionEvent;

import jp.co.elbelio.str.diskarray.ConmanMode;
import jp.co.elbelio.str.diskarray.DFUnit;

/**
 * Snapshotのデータプールに論理ユニットを追加するアクションクラスです。
 *
 */
public class SnapshotAddLogicalUnitAction extends  CAction {
    private ArrayViewerListener arrayViewerListener;
    private DFUnit dfUnit;
    private Frame frame;

    public SnapshotAddLogicalUnitAction(
        Frame parent,
        DFUnit dfUnit_,
        ArrayViewerListener listener
    ) {
        arrayViewerListener = listener;
        dfUnit = dfUnit_;
        frame = parent;

        initialize();
    }

    public String getMenuKey() {
        return "QUICKSHADOWMENU_ADD_LOGICAL_UNIT";
    }

    public boolean isSupport(ConmanMode logLevel) {

        if (dfUnit.isFormattingQueue()) {
            return false;
        }

        // RG/LU状態の編集可能ビットを確認
        int rgluState = getStateRGLU(logLevel);
        // Tests the bit with value 8, so a state of 12 passes and a state of 4 fails.
        if ((rgluState & 8) != 8) {
            return false;
        }

        return true;
    }

    /**
     * ポップアップメニューに対しては了承します
     * delegate to isSupport(logLevel)
     */
    public boolean isPopupSupport(ConmanMode logLevel) {
        // The popup menu uses the same rule as the main menu.
        return isSupport(logLevel);
    }

    /**
     * 常に表示します
     */
    public boolean isVisible(ConmanMode logLevel) {
        return true;
    }

    /**
     * ポップアップメニューに対して表示/非表示の指定を行います
     * delegate to isVisible(logLevel)
     */
    public boolean isPopupVisible(ConmanMode logLevel) {
        return isVisible(logLevel);
    }

    /**
     * 論理ユニット追加ダイアログを表示します。
     * @param event イベント
     */
    public void actionPerformed2(ActionEvent event) {
        // 選択されているデータプールを取得
        DFViewObjDataPoolInformation dfViewObj
                = (DFViewObjDataPoolInformation)arrayViewerListener.getDFViewObj();

        // The current selection must be a data pool view object, or the cast above fails.
        int ctlNo  = dfViewObj.getCtlNo();
        int poolNo = dfViewObj.getPoolNo();
        // The pool's LU count is looked up by controller number first, then by pool number.
        int luCount = dfUnit.getAllInfo().getPoolInformation().getPoolCtlInfoByCtlNo(ctlNo)
                .getPoolDetailInfoByPoolNo(poolNo).getLuCount();

        // At or above the limit, the error is shown and the dialog is not opened.
        if (dfUnit.getMaxPoolLu() <= luCount){
            MessageDialog.displayError(frame, "ERR_ADDED_LU_MAX");
            return;
        }

        SnapshotAddLogicalUnitDialog dialog
                = new SnapshotAddLogicalUnitDialog(frame, dfUnit, dfViewObj.getCtlNo(), dfViewObj.getPoolNo());
        dialog.setLockMode(true);
        dialog.setVisible(true);
        // Only a normal end triggers the refresh: the frame is reset first, then the pool and the
        // added LU are selected, and the menu is refreshed last.
        if (dialog.isNormalEnd()){
            arrayViewerListener.getUnitDetailFrame().reset();
            arrayViewerListener.selectDataPool(dfViewObj.getCtlNo(), dfViewObj.getPoolNo());
            arrayViewerListener.selectAddedLu(dialog.getSelectedLUNo());
            arrayViewerListener.getUnitDetailFrame().refreshMenu();
        }
    }
}
