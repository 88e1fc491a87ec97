package jp.co.elbelio.str.diskarray.gui700;

import java.awt.event.ActionEvent;

import jp.co.elbelio.str.diskarray.AccountPermissionCheck;
import jp.co.elbelio.str.diskarray.CachePartition;
import jp.co.elbelio.str.diskarray.ConmanMode;
import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DiskArrayException;
import jp.co.elbelio.str.diskarray.RGAreaInformation;
import jp.co.elbelio.str.diskarray.gui.ArrayViewerListener;
import jp.co.elbelio.str.diskarray.gui.CAction;
import jp.co.elbelio.str.diskarray.gui.DFViewObj;
import jp.co.elbelio.str.diskarray.gui.MessageDialog;
import jp.co.elbelio.str.diskarray.gui.UnitDetailFrameBase;

/**
 * The Class LUCreateAction2.
 * 
 */
public class LUCreateAction2 extends CAction {
    
    /** The array viewer listener. */
    private ArrayViewerListener arrayViewerListener;

    /** The dfu. */
    private DFUnit dfu;

    /**
     * Instantiates a new lU create action2.
     * 
     * @param arrayViewerListener the array viewer listener
     * @param dfu the dfu
     */
    public LUCreateAction2(ArrayViewerListener arrayViewerListener,
            DFUnit dfu) {
        this.arrayViewerListener = arrayViewerListener;
        this.dfu = dfu;
        initialize();
    }

    /**
     * Gets the menu key.
     * 
     * @return the menu key
     */
    public String getMenuKey() {
        return "LUCREATE_MENU";
    }

    /**
     * Gets the tooltip key.
     * 
     * @return the tooltip key
     */
    public String getTooltipKey() {
        return "LUCREATE_TOOLTIP";
    }

    /**
     * Gets the icon name.
     * 
     * @return the icon name
     */
    public String getIconName() {
        return "tools/b09LUCreate-up.jpg";
    }

    /**
     * Gets the disable icon name.
     * 
     * @return the disable icon name
     */
    public String getDisableIconName() {
        return "tools/b09LUCreate-x.jpg";
    }

    /**
     * Checks if is support.
     * 
     * @param conmanMode the conman mode
     * @return true, if is support
     */
    public boolean isSupport(ConmanMode conmanMode) {
        // The checks run in this order: permission, then normal-mode accounts are excluded, then
        // the state mask, then the selection. Any one failing disables both the menu and the
        // popup.
        if (!this.checkEnablePermission(dfu, getPermissionKey())) {
            return false;
        }
        if (conmanMode.isNormalModeAccount(dfu)) {
            return false;
        }

        // Both bits of mask 0xc must be set in the state value. Either bit alone still disables
        // creation.
        if (((getStateRGLUAccount(conmanMode,dfu) & 0xc)!=0xc))
            return false;

        DFViewObj dfViewObj = arrayViewerListener.getDFViewObj();
        if (null == dfViewObj)
            return false;
        if (!(dfViewObj instanceof DFViewObjRG2))
            return false;

        int[] saveIDs = ((DFViewObjRG2)dfViewObj).getRGNos();
        // Exactly one RG must be selected. This lets actionPerformed2 read index 0 without a
        // length check, while zero or several RGs disable the action.
        if (saveIDs.length != 1)
            return false;

        return true;
    }

    /**
     * Gets the permission key.
     * 
     * @return the permission key
     */
    public int[][] getPermissionKey() {
        return AccountPermissionCheck.PM_MAIN_CT_BT_LU_CREATE;
    }

    /**
     * Checks if is popup support.
     *
     * 
     * @param conmanMode the conman mode
     * @return true, if is popup support
     * 
     */
    public boolean isPopupSupport(ConmanMode conmanMode) {
        return isSupport(conmanMode);
    }

    /**
     * Action performed.
     *
     * 
     * @param event the event
     * 
     */
    public void actionPerformed2(ActionEvent event) {
        UnitDetailFrameBase mainframe = arrayViewerListener.getUnitDetailFrame();

        // This is checked before the wait dialog opens, so this early return needs no waitStop.
        if (dfu.isLUMaxDefined()) {
            MessageDialog.displayError(mainframe, "LU_CREATE_ALREADYMAX");// GUI_MESSAGE
            return;
        }

        DFViewObj dfViewObj = arrayViewerListener.getDFViewObj();
        if (!(dfViewObj instanceof DFViewObjRG2))
            return;

        int rgNo = ((DFViewObjRG2)dfViewObj).getRGNos()[0];

        // From here on, every exit must call waitStop, including the exception and no-free-area
        // paths, or the wait dialog stays open.
        MessageDialog wscWaitDialog = MessageDialog.waitStart2(mainframe);
        RGAreaInformation rgAreaInformation = null;
        try {
            rgAreaInformation = dfu.getRGAreaInformation(rgNo);
        } catch (DiskArrayException err) {
            wscWaitDialog.waitStop();
            MessageDialog.display(mainframe, err);
            return;
        }

        if (!rgAreaInformation.isExistFreeArea()) {
            wscWaitDialog.waitStop();
            MessageDialog.displayError(mainframe, "LU_CREATE_NOFREEAREA");// GUI_MESSAGE
            return;
        }

        CachePartition cp = null;
        cp = dfu.getAllInfo().getCachePartition();
        // The wait dialog is closed before the modal create dialog is shown, not after it.
        wscWaitDialog.waitStop();

        // LU Create
        LUCreateDialog createDialog = new LUCreateDialog(arrayViewerListener.getUnitDetailFrame(), dfu, rgNo, rgAreaInformation.getRGFreeAreaInformation(), cp);
        createDialog.setLockMode(true);
        createDialog.setVisible(true);

        // A cancelled dialog leaves the workspace and the selection unchanged.
        if (createDialog.isNormalEnd()) {
            //WorkSpace再表示
            mainframe.reset();
            // 通常終了の場合は、
            // Object Treeの、生成されたLUに移動する
            int[] createResLUNos = new int[1];
            createResLUNos[0] = createDialog.getCreatedLUNo();
            // After creation the selection moves to the new LU, passed as a one-element LU number
            // array.
            DFViewObjLU2 next = new DFViewObjLU2(createResLUNos);
            mainframe.selectObjectInContentView(next);
        }
    }
}
