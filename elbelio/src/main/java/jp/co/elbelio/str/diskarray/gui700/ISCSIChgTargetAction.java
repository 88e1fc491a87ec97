/*
 * Menu action that opens ISCSISetTargetDialog for the one iSCSI target selected in the array
 * viewer, and refreshes the unit detail view when the dialog reports a normal end. isSupportCommon
 * enables the action only with the target-modify permission, for an account that is not a
 * normal-mode account, and when exactly one TG number is selected. isPopupVisible limits the popup
 * entry to target selections.
 */
package jp.co.elbelio.str.diskarray.gui700;

import java.awt.Frame;
import java.awt.event.ActionEvent;

import jp.co.elbelio.str.diskarray.AccountPermissionCheck;
import jp.co.elbelio.str.diskarray.ConmanMode;
import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.gui.ArrayViewerListener;

public class ISCSIChgTargetAction extends TGAction{
	private boolean isPopup;

	public ISCSIChgTargetAction(Frame f, DFUnit du, ArrayViewerListener l, boolean bPopup){
		super(f,du,l);
		isPopup = bPopup;
		initialize();
	}

	public boolean isSupportCommon (ConmanMode conmanMode) {
		boolean enable = false;	// **** デフォルトは無効
		if (!checkEnablePermission(dfUnit, getPermissionKey())) {
			return false;
		}

		// Selections that are not DFViewObjTarget, or that hold zero or several TG numbers, leave
		// the action disabled.
		if (!conmanMode.isNormalModeAccount(dfUnit)) {
			if (this.arrayViewerListener.getDFViewObj() instanceof DFViewObjTarget) {
				DFViewObjTarget dfViewObjTarget = (DFViewObjTarget) arrayViewerListener.getDFViewObj();
				dfViewObjTarget.getCtlNo();
				dfViewObjTarget.getPortNo();
				int[] tgNos = dfViewObjTarget.getTGNos();
				if (tgNos.length == 1) {
					enable = true;
				}
			}
		}
		return enable;
	}

	public int[][] getPermissionKey() {
		return (AccountPermissionCheck.PM_MAIN_CT_BT_TARGET_MODIFY);
	}
	public String getMenuKey(){
		return(isPopup?"TGMENU_TG_CHG_POPUP":"TGMENU_TG_CHG");
	}
	public void actionPerformed2(ActionEvent e) {
		DFViewObjTarget dfViewObjTarget;

		// The cast and the [0] index rely on the selection accepted by isSupportCommon: a
		// DFViewObjTarget with at least one TG number.
		dfViewObjTarget = (DFViewObjTarget) this.arrayViewerListener.getDFViewObj();
		int ctlNo = dfViewObjTarget.getCtlNo();
		int portNo = dfViewObjTarget.getPortNo();
		int tgNo = dfViewObjTarget.getTGNos()[0];

		ISCSISetTargetDialog tempDialog = new ISCSISetTargetDialog(this.frame,dfUnit, ctlNo, portNo, tgNo);
		tempDialog.setLockMode(true);
		tempDialog.setVisible(true);
		// The detail frame is reset only when the dialog reports a normal end.
		if(tempDialog.isNormalEnd()) super.arrayViewerListener.getUnitDetailFrame().reset();

	}


	public boolean isPopupVisible(ConmanMode conmanMode) {
		boolean enable = false;
		if (arrayViewerListener.getDFViewObj() instanceof DFViewObjTarget) {
			enable = isVisible(conmanMode);
		}
		return (enable);
	}
	/**
	 * Returns true for every mode, so popup visibility depends only on the selection type.
	 */
	public boolean isVisible(ConmanMode conmanMode) {
		boolean enable = true;	// **** デフォルトは有効
		return (enable);
	}

}
