/*
 * Opens the target-security modify dialog for a controller and port fixed at construction. It is
 * enabled when the account holds the security-modify permission and is not a normal-mode account.
 * It is shown only when the unit reports LUN management enabled, and the popup entry also needs a
 * target-security node selected.
 */
package jp.co.elbelio.str.diskarray.gui700;

import java.awt.Frame;
import java.awt.event.ActionEvent;

import jp.co.elbelio.str.diskarray.AccountPermissionCheck;
import jp.co.elbelio.str.diskarray.ConmanMode;
import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.gui.ArrayViewerListener;

public class TGChgTGSecAction extends TGAction {
    /**
     * These numbers go straight to the dialog, and the current viewer selection is never consulted
     * for them.
     */
    private int ctl_no;
    private int port_no;

    public TGChgTGSecAction(Frame frame, DFUnit dfUnit, ArrayViewerListener arrayViewerListener, int ctl_no, int port_no) {
	super(frame, dfUnit, arrayViewerListener);
	this.ctl_no = ctl_no;
	this.port_no = port_no;
	initialize();
    }

    public boolean isSupportCommon(ConmanMode mode) {
	if (! checkEnablePermission(dfUnit, getPermissionKey())) {
	    return false;
	}

	// Normal-mode accounts are refused even when the permission check passed.
	if (mode.isNormalModeAccount(dfUnit)) {
	    return false;
	}
	return true;
    }

    public int[][] getPermissionKey() {
	return AccountPermissionCheck.PM_MAIN_CT_BT_HG_SECURITY_MODIFY;
    }
    public String getMenuKey(){
      return "TG_MAPPING_MODE_CHG_BUTTON";
    }

    public boolean isPopupVisible(ConmanMode conmanMode) {
	boolean visible = false;

	if (arrayViewerListener.getDFViewObj() instanceof DFViewObjTargetSecurity) {
	    visible = isVisible(conmanMode);
	}

	return visible;
    }
    public boolean isVisible(ConmanMode conmanMode) {
	boolean visible = false;

	if (dfUnit.isEnableLUNManagement()) {
	    visible = true;
	}

	return visible;
    }

    public void actionPerformed2(ActionEvent event) {
	TGSecurityModifyDialog dialog = new TGSecurityModifyDialog(frame, true, dfUnit, ctl_no, port_no);
	dialog.setLockMode(true);
	dialog.setVisible(true);
    }
}
