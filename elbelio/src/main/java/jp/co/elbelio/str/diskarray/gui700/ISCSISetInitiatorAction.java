/*
 * Menu-bar or popup action for setting an iSCSI initiator on a target. It is enabled by the
 * account permission, the account mode and the target-security state of the selected port, and
 * shown when the unit has LUN management enabled. When triggered, it opens the shared property
 * dialog with an initiator panel and refreshes the detail frame after a confirmed edit.
 */
package jp.co.elbelio.str.diskarray.gui700;

import java.awt.Frame;
import java.awt.event.ActionEvent;

import jp.co.elbelio.str.diskarray.AccountPermissionCheck;
import jp.co.elbelio.str.diskarray.ConmanMode;
import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.gui.ArrayViewerListener;
import jp.co.elbelio.str.diskarray.gui.UnitDetailFrameBase;

public class ISCSISetInitiatorAction extends TGAction {
    private boolean isPopup;

    public ISCSISetInitiatorAction(Frame frame, DFUnit dfUnit, ArrayViewerListener arrayViewerListener, boolean isPopup) {
        super(frame, dfUnit, arrayViewerListener);
        this.isPopup = isPopup;
        initialize();
    }

    /**
     * True only when all of these hold: the permission key passes, the account is not a
     * normal-mode account, and the selected view object is a DFViewObjTargetInitiator whose
     * controller and port have target security enabled; any other view object leaves the result
     * false.
     */
    public boolean isSupportCommon(ConmanMode cm) {
        boolean res = false;
        if (!checkEnablePermission(dfUnit, getPermissionKey())) {
            return false;
        }
        if (! cm.isNormalModeAccount(dfUnit)) {
            if (arrayViewerListener.getDFViewObj() instanceof DFViewObjTargetInitiator) {
                DFViewObjTargetInitiator inApp = (DFViewObjTargetInitiator)arrayViewerListener.getDFViewObj();
                int ctlNo = inApp.getCtlNo();
                int portNo = inApp.getPortNo();
                if (dfUnit.isEnableTGSecurity(ctlNo, portNo)) {
                    res = true;
                }
            }
        }
        return res;
    }

    public int[][] getPermissionKey() {
        return AccountPermissionCheck.PM_MAIN_CT_BT_TGINITIATOR_SET;        
    }
    
    public String getMenuKey() {
        // The popup and the menu bar each use their own label key.
        return (isPopup) ? "TGMENU_INI_SET_POPUP" : "TGMENU_TG_SET";
    }
    
    public void actionPerformed2(ActionEvent e) {
        UnitDetailFrameBase parentFrame = arrayViewerListener.getUnitDetailFrame();
        TGPropertyDialog dialog = TGPropertyDialog.getPropertyDialog(parentFrame);
        // The cast expects the same view-object type that isSupportCommon and isPopupVisible test
        // for.
        dialog.layoutInit(new ISCSIPropertyInitiatorPanel(parentFrame, dfUnit, 
                                                             (DFViewObjTargetInitiator)arrayViewerListener.getDFViewObj()));
        dialog.setLockMode(true);
        dialog.setVisible(true);
        // The detail frame is reset only after a confirmed dialog, so it reloads the changed
        // settings; a cancel leaves the view as it is.
        if (!dialog.isCancel()) {
            arrayViewerListener.getUnitDetailFrame().reset();
        }
    }

    public boolean isPopupVisible(ConmanMode cm) {
        boolean res = false;
        // The popup entry needs an initiator view object, then follows the same LUN management
        // test as isVisible.
        if (arrayViewerListener.getDFViewObj() instanceof DFViewObjTargetInitiator) {
            res = isVisible(cm);
        }
        return res;
    }

    public boolean isVisible(ConmanMode cm) {
        boolean res = false;
        if (dfUnit.isEnableLUNManagement()) {
            res = true;
        }
        return res;
    }

}
