/*
 * Deletes one or more selected targets on a controller port. isSupportCommon enables it only for
 * permitted, non-normal-mode accounts when the view is a DFViewObjTarget and no selected TG number
 * is 0. execute then asks three confirmations in a row, and a cancel at any of them stops the
 * action. After that it calls deleteTG through WaitUtil.callAPI and shows SET_OK when that call
 * succeeds.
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

public class ISCSIDelTargetAction extends TGAction {
	
	private boolean isPopup;
	
	public ISCSIDelTargetAction(Frame frame, DFUnit dfUnit, ArrayViewerListener arrayViewerListener, boolean isPopup) {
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

			// Any 0 among the selected TG numbers disables deletion, e.g. {1, 0, 3} gives false
			// while {1, 3} gives true; an empty array skips the loop and gives true.
			for (int i = 0; i < tgNos.length; i++) {
				if (0 == tgNos[i]) {
					return false;
				}
			}

			return true;
		}
		return false;
	}
	
	public int[][] getPermissionKey() {
		return AccountPermissionCheck.PM_MAIN_CT_BT_TARGET_DELETE;
	}

	public String getMenuKey() {
		return isPopup ? "TGMENU_TG_DEL_POPUP" : "TGMENU_TG_DEL";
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
	    if( null == viewObj ) {
	        return false;
	    }
		
		String message = DiskArrayUtility.getConfirmStr("TG_DELETE");
		if (MessageDialog.CANCEL_STATUS == MessageDialog.inquiry(frame, message)) {
			return false;
		}
		message = DiskArrayUtility.getConfirmStr("TG_DELETE_NEXT_1");
		if (MessageDialog.CANCEL_STATUS == MessageDialog.inquiry(frame, message)) {
			return false;
		}
		message = DiskArrayUtility.getConfirmStr("RESET_TARGET_2");
		// The third confirmation uses the three-argument inquiry overload, unlike the two before
		// it.
		if (MessageDialog.CANCEL_STATUS == MessageDialog.inquiry(frame, message, 1)) {
			return false;
		}
		boolean result = new WaitUtil(frame).callAPI(new APIRunner() {
			// Controller, port and TG numbers are read from viewObj only when callAPI invokes
			// runAPI, after all confirmations have passed.
			public void runAPI() throws DiskArrayException {
		    	int ctl_no = viewObj.getCtlNo();
		    	int port_no = viewObj.getPortNo();
		    	int[] tgNos = viewObj.getTGNos();
				dfUnit.deleteTG(ctl_no, port_no, tgNos);
			}
		});
		// SET_OK is shown only when callAPI reports success.
		if( result ) {
			MessageDialog.display(frame, DiskArrayUtility.getConfirmStr("SET_OK"));
		}
		return true;
	}

	/**
	 * Only the view object's type matters, because isVisible always returns true.
	 */
	public boolean isPopupVisible(ConmanMode conmanMode) {
		return (arrayViewerListener.getDFViewObj() instanceof DFViewObjTarget) && isVisible(conmanMode);
	}

	public boolean isVisible(ConmanMode conmanMode) {
		return true;
	}
	
}
