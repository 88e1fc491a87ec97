/*
 * Releases the DMLU shown in the selected view, as a popup-menu action of the unit detail frame.
 * isSupport offers the action only with the release permission, an account that is not in normal
 * mode, and a DFViewObjDMLU selection. actionPerformed2 asks for confirmation, writes a DMLU table
 * with that LU cleared, reloads all unit information and resets the frame.
 */
package jp.co.elbelio.str.diskarray.gui700;

import java.awt.event.ActionEvent;

import jp.co.elbelio.str.diskarray.AccountPermissionCheck;
import jp.co.elbelio.str.diskarray.ConmanMode;
import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DMLUInformation;
import jp.co.elbelio.str.diskarray.DiskArrayException;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.gui.ArrayViewerListener;
import jp.co.elbelio.str.diskarray.gui.CAction;
import jp.co.elbelio.str.diskarray.gui.DFViewObj;
import jp.co.elbelio.str.diskarray.gui.MessageDialog;
import jp.co.elbelio.str.diskarray.gui.UnitDetailFrameBase;

public class DMLUReleaseAction extends CAction {

	private ArrayViewerListener arrayViewerListener;
	private DFUnit dfu;
	
	public DMLUReleaseAction(ArrayViewerListener _arrayViewerListener, DFUnit _dfu) {
		arrayViewerListener = _arrayViewerListener;
		dfu = _dfu;
		initialize();
	}
	
	public String getMenuKey() {
		return "POPUP_MENU_DMLU_RELEASE";
	}
	
	public boolean isSupport(ConmanMode cMode) {
		if (!checkEnablePermission(dfu, getPermissionKey())) return false;
		if (cMode.isNormalModeAccount(dfu))	return false;
		
		DFViewObj dfViewObj = arrayViewerListener.getDFViewObj();
		if (dfViewObj == null) return false;
		if (!(dfViewObj instanceof DFViewObjDMLU)) return false;

		return true;
	}
	
	public int[][] getPermissionKey(){
		return AccountPermissionCheck.PM_MAIN_CT_BT_DMLU_RELEASE;	
	}
	
	public void actionPerformed2(ActionEvent evt) {
		// The selection is read and checked again here rather than relying on an earlier isSupport
		// result, so a selection that is not a DMLU simply returns without opening any dialog.
		DFViewObj dfViewObj = arrayViewerListener.getDFViewObj();
		if (dfViewObj == null) return;
		if (!(dfViewObj instanceof DFViewObjDMLU)) return;
		
		UnitDetailFrameBase uframe = arrayViewerListener.getUnitDetailFrame();
						
		if (MessageDialog.OK_STATUS != MessageDialog.inquiry(uframe, DiskArrayUtility.getConfirmStr("DMLU_RELEASE_CONFIRM"))) return;
				
		int luno = ((DFViewObjDMLU)dfViewObj).getDMLUInfo().getLUNo();
		// The LU is cleared on the result of copy(), and that whole table is what
		// setDMLUInformation receives.
		DMLUInformation dmluOrg = dfu.getAllInfo().getDMLUInformation().copy();
		dmluOrg.setClearDMLU(luno);
		
		// Every exit after this point calls waitStop before showing any other dialog.
		MessageDialog workingDialog = MessageDialog.waitStart2(uframe);
		try {
			dfu.getAllInfo().setDMLUInformation(dmluOrg);
		} catch (DiskArrayException ex) {
			workingDialog.waitStop();
			MessageDialog.display(uframe, ex);
			return;
		}
		
		try {
			dfu.regetAllInfo();
		} catch (DiskArrayException ex) {
			workingDialog.waitStop();
			MessageDialog.display(uframe, ex);
			uframe.errorClose(uframe, "ERROR_CLOSE_GET");
			return;
		}
		
		workingDialog.waitStop();
		
		String msg = DiskArrayUtility.getConfirmStr("DMLU_RELEASE_COMPLETE");
		MessageDialog.display(uframe, msg);
		// reset runs only after the reload has succeeded.
		uframe.reset();
	}
}
