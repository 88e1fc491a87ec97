/*
 * Adds a target to the controller port selected in the array viewer. The selected node, either a
 * port node or a target node, supplies the controller and port numbers. These numbers are used
 * both for the enable check and for the dialog that does the addition. After that dialog reports a
 * normal end, the unit detail frame is reset so the new target shows.
 */
package jp.co.elbelio.str.diskarray.gui700;

import java.awt.Frame;
import java.awt.event.ActionEvent;

import jp.co.elbelio.str.diskarray.AccountPermissionCheck;
import jp.co.elbelio.str.diskarray.ConmanMode;
import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.gui.ArrayViewerListener;
import jp.co.elbelio.str.diskarray.gui.DFViewObj;

public class TGAddTGAction extends TGAction {
    private boolean isPopup;

    public TGAddTGAction(Frame frame, DFUnit dfUnit, ArrayViewerListener arrayViewerListener, boolean isPopup) {
	super(frame, dfUnit, arrayViewerListener);
	this.isPopup = isPopup;
	initialize();

    }

    public boolean isSupportCommon(ConmanMode conmanMode) {
	boolean support = false;
	// A missing permission returns at once, before the account mode or the selection is looked at.
	if (! checkEnablePermission(dfUnit, getPermissionKey())) {
	    return false;
	}

	// Normal-mode accounts stay unsupported, and so does any selection that is neither a port node
	// nor a target node.
	if ( !conmanMode.isNormalModeAccount(dfUnit)) {
	    DFViewObj dfViewObj = arrayViewerListener.getDFViewObj();
	    if (dfViewObj instanceof DFViewObjTGPort) {
		DFViewObjTGPort tgPort = (DFViewObjTGPort)arrayViewerListener.getDFViewObj();
		support = checkEnabled(tgPort.getCtlNo(), tgPort.getPortNo());
	    }
	    else if (dfViewObj instanceof DFViewObjTarget) {
		DFViewObjTarget target = (DFViewObjTarget)arrayViewerListener.getDFViewObj();
		support = checkEnabled(target.getCtlNo(), target.getPortNo());
	    }
	}
	return support;
    }
    public int[][] getPermissionKey() {
	return AccountPermissionCheck.PM_MAIN_CT_BT_TARGET_ADD;
    }

    private boolean checkEnabled(int ctlNo, int portNo) {

	if (dfUnit.isEnableTGSecurity(ctlNo, portNo)) {
	    // Needs target security on for the port and room for one more target, e.g. 3 names against
	    // a maximum of 4 passes, while 4 of 4 does not.
	    if (dfUnit.getTGNames(ctlNo, portNo).length < dfUnit.getMaxTarget()) {
		return true;
	    }
	}

	return false;
    }

    public String getMenuKey(){
      // The popup flag given to the constructor picks which menu resource key names this entry.
      return isPopup ? "TGMENU_TG_ADD_POPUP" : "TGMENU_TG_ADD";
    }

    public boolean isPopupVisible(ConmanMode conmanMode) {
	boolean visible = false;

	// The popup entry appears only for a selected port node, not a target node, even though the
	// action itself also accepts target nodes.
	if (arrayViewerListener.getDFViewObj() instanceof DFViewObjTGPort) {
	    visible = isVisible(conmanMode);
	}

	return visible;
    }
    public boolean isVisible(ConmanMode conmanMode) {
	return true;
    }

    public void actionPerformed2(ActionEvent event) {

	DFViewObj dfViewObj = arrayViewerListener.getDFViewObj();
	if (dfViewObj instanceof DFViewObjTGPort) {
	    DFViewObjTGPort tgPort = (DFViewObjTGPort)arrayViewerListener.getDFViewObj();
	    targetAddAction(tgPort.getCtlNo(), tgPort.getPortNo());
	}
	else if (dfViewObj instanceof DFViewObjTarget) {
	    DFViewObjTarget target = (DFViewObjTarget)arrayViewerListener.getDFViewObj();
	    targetAddAction(target.getCtlNo(), target.getPortNo());
	}

    }

    private void targetAddAction(int ctlNo, int portNo) {
	ISCSISetTargetDialog dialog = new ISCSISetTargetDialog(frame, dfUnit, ctlNo, portNo);
	dialog.setLockMode(true);
	dialog.setVisible(true);

	// The detail view is refreshed only on a normal end, so a cancelled dialog leaves the display
	// untouched.
	if (dialog.isNormalEnd()) {
	    arrayViewerListener.getUnitDetailFrame().reset();
	}

    }

}
