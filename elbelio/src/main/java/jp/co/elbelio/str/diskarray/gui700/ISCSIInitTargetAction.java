/*
 * Initializes the targets of one controller port. isSupportCommon enables it only when the
 * selection is exactly the single TG number 0, the opposite of the delete action, which rejects
 * any 0. It also requires the permission check to pass, a non-normal-mode account and a
 * DFViewObjTarget view. execute asks three confirmations in turn, then calls initTG for the port
 * through WaitUtil.callAPI. It shows SET_OK when that call succeeds.
 */
package jp.co.elbelio.str.diskarray.gui700;

import java.awt.Frame;
import java.awt.event.ActionEvent;

import jp.co.elbelio.str.diskarray.APIRunner;
import jp.co.elbelio.str.diskarray.AccountPermissionCheck;
import jp.co.elbelio.str.diskarray.ConmanMode;
import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DiskArrayException;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.gui.ArrayViewerListener;
import jp.co.elbelio.str.diskarray.gui.MessageDialog;
import jp.co.elbelio.str.diskarray.gui.WaitUtil;

public class ISCSIInitTargetAction extends TGAction {
	
	private boolean isPopup;
	
	public ISCSIInitTargetAction(Frame frame, DFUnit dfUnit, ArrayViewerListener arrayViewerListener, boolean isPopup) {
		super(frame, dfUnit, arrayViewerListener);
		this.isPopup = isPopup;
		initialize();
	}
	
	public boolean isSupportCommon(ConmanMode conmanMode) {
		if( !checkEnablePermission(dfUnit, getPermissionKey()) ) {
			return false;
		}
		if ((!conmanMode.isNormalModeAccount(dfUnit)) && (arrayViewerListener.getDFViewObj() instanceof DFViewObjTarget)) {


			DFViewObjTarget viewObj = (DFViewObjTarget) arrayViewerListener.getDFViewObj();
			int[] tgNos = viewObj.getTGNos();

			// Only a one-element selection holding 0 qualifies: {0} gives true, while {0, 1} and
			// {2} fall through to false.
			if (1 == tgNos.length && 0 == tgNos[0]) {
				return true;
			}

		}
		return false;
	}
	
	public int[][] getPermissionKey() {
		return AccountPermissionCheck.PM_MAIN_CT_BT_TARGET_INIT;
	}

	public String getMenuKey() {
		return isPopup ? "TGMENU_TG_INIT_POPUP" : "TGMENU_TG_INIT";
	}

	public void actionPerformed2(ActionEvent ae) {
		boolean result = execute();
		if(result) {
			if (null != arrayViewerListener) {
		        arrayViewerListener.getUnitDetailFrame().reset();
			}
		}
	}

	private boolean execute() {
		DFViewObjTarget viewObj = (DFViewObjTarget)arrayViewerListener.getDFViewObj();
		// Controller and port are captured as final locals so the anonymous APIRunner below can
		// use them; initTG takes no TG numbers.
		final int ctl_no = viewObj.getCtlNo();
    	final int port_no = viewObj.getPortNo();
    	viewObj.getTGNos();

		String message = DiskArrayUtility.getConfirmStr("TG_INIT");
		// Each of the three prompts must be accepted; a cancel returns false, so no reset follows.
		if (MessageDialog.CANCEL_STATUS == MessageDialog.inquiry(frame, message)) {
			return false;
		}
		message = DiskArrayUtility.getConfirmStr("TG_INIT_NEXT_1");
		if (MessageDialog.CANCEL_STATUS == MessageDialog.inquiry(frame, message)) {
			return false;
		}
		message = DiskArrayUtility.getConfirmStr("RESET_TARGET_2");
		if (MessageDialog.CANCEL_STATUS == MessageDialog.inquiry(frame, message, 1)) {
			return false;
		}
		boolean result = new WaitUtil(frame).callAPI(new APIRunner() {
			public void runAPI() throws DiskArrayException {
				// Runs inside callAPI, which decides from this call whether the SET_OK message is
				// shown.
				dfUnit.initTG(ctl_no, port_no);
			}
		});
		if( result ) {
			MessageDialog.display(frame, DiskArrayUtility.getConfirmStr("SET_OK"));
		}
		return true;
	}

	/**
	 * isVisible always returns true, so only the view type decides whether the popup is visible.
	 */
	public boolean isPopupVisible(ConmanMode conmanMode) {
		return (arrayViewerListener.getDFViewObj() instanceof DFViewObjTarget) && isVisible(conmanMode);
	}

	public boolean isVisible(ConmanMode conmanMode) {
		return true;
	}
	
}
