/*
 * Registers one user-chosen LU as a DMLU. actionPerformed2 refuses when the unit already holds its
 * maximum DMLU count. Otherwise it opens a CSelectLUDialog that gets this object as its listener,
 * asks for confirmation, writes a DMLU table with the LU registered, reloads all unit information,
 * resets the frame and selects the new LU. isShowLU is this object's answer to that listener
 * interface: it accepts an LU only when every exclusion check passes.
 */
package jp.co.elbelio.str.diskarray.gui700;

import java.awt.event.ActionEvent;

import jp.co.elbelio.str.diskarray.AccountPermissionCheck;
import jp.co.elbelio.str.diskarray.ConmanMode;
import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DMLUInformation;
import jp.co.elbelio.str.diskarray.DiskArrayException;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.LogicalUnit;
import jp.co.elbelio.str.diskarray.gui.ArrayViewerListener;
import jp.co.elbelio.str.diskarray.gui.CAction;
import jp.co.elbelio.str.diskarray.gui.MessageDialog;
import jp.co.elbelio.str.diskarray.gui.UnitDetailFrameBase;

public class DMLUSetAction extends CAction implements CSelectLUDialogListener {
	
	private ArrayViewerListener arrayViewerListener;
	private DFUnit dfu;
	
	
	public DMLUSetAction(ArrayViewerListener _arrayViewerListener, DFUnit _dfu) {
		arrayViewerListener = _arrayViewerListener;
		dfu = _dfu;
		initialize();
	}
	
	public String getMenuKey() {
		return "POPUP_MENU_DMLU_SET";
	}
	
	public boolean isSupport(ConmanMode cMode) {
		if (!checkEnablePermission(dfu, getPermissionKey())) return false;
		// Unlike the release action, there is no check on the current selection; permission and
		// account mode alone decide.
		if (cMode.isNormalModeAccount(dfu))	return false;
		return true;
	}
	
	public int[][] getPermissionKey(){
		return AccountPermissionCheck.PM_MAIN_CT_BT_DMLU_SET;	
	}
	
	public void actionPerformed2(ActionEvent evt) {
		UnitDetailFrameBase uframe = arrayViewerListener.getUnitDetailFrame();
		

		// With a maximum of 2 and a count of 2, the error appears before any dialog opens; using
		// >= also covers a count above the maximum.
		if (dfu.getDMLUCount() >= dfu.getMaxDMLUCount()) {
			MessageDialog.displayError(uframe, "DMLU_SET_ALREADYMAX");
			return;
		}

		CSelectLUDialog dialog = new CSelectLUDialog(uframe, dfu, this);
		dialog.setLockMode(true);
		dialog.setVisible(true);
		// Cancelling ends the action with nothing written.
		if (!dialog.isOKPressed()) return;

		// Only the first selected LUN is used; an empty array here would throw
		// ArrayIndexOutOfBoundsException.
		int luno = dialog.getSelectedLUNs()[0];

		if (MessageDialog.OK_STATUS != MessageDialog.inquiry(uframe, DiskArrayUtility.getConfirmStr("DMLU_SET_CONFIRM"))) return;
		
		DMLUInformation dmluOrg = dfu.getAllInfo().getDMLUInformation().copy();
		dmluOrg.setRegistDMLU(luno);
		
		MessageDialog workingDialog = MessageDialog.waitStart2(uframe);
		try {
			dfu.getAllInfo().setDMLUInformation(dmluOrg);
		} catch (DiskArrayException ex) {
			workingDialog.waitStop();
			MessageDialog.display(uframe, ex);
			return;
		}
		
		// Unlike a failed write, a failed reload closes the frame with errorClose.
		try {
			dfu.regetAllInfo();
		} catch (DiskArrayException ex) {
			workingDialog.waitStop();
			MessageDialog.display(uframe, ex);
			uframe.errorClose(uframe, "ERROR_CLOSE_GET");
			return;
		}
		
		workingDialog.waitStop();

		String msg = DiskArrayUtility.getConfirmStr("DMLU_SET_COMPLETE");
		MessageDialog.display(uframe, msg);
		uframe.reset();
		// Selecting after reset highlights the newly registered LU, found by luno, in the rebuilt
		// view.
		uframe.selectObjectInContentView(new DFViewObjParam(luno));
	}

	/**
	 * Returns false for an LU number the unit does not know, that is when getLuforNum returns
	 * null. It also returns false for status codes 2 and 7, for RAID group level 0, and for any LU
	 * flagged by one of the role checks below, such as parent, child, snapshot, an existing DMLU,
	 * or access other than read/write. Only an LU that clears every check returns true.
	 */
	public boolean isShowLU(int lun) {
		LogicalUnit lu = dfu.getLuforNum(lun);
		
		if (null == lu) return false;
		
		if (lu.getStatus() == 2) return false;
		if (lu.getStatus() == 7) return false;
		if (lu.getRGLevel() == 0) return false;
		if (lu.isParent()) return false;
		if (lu.isChild()) return false;
		if (dfu.isCommandDevice(lun)) return false;
		if (lu.isSnapshot()) return false;
		if (dfu.isDMLU(lun)) return false;
		if (lu.isTurboLu(dfu)) return false;
		if (lu.isCoupling()) return false;
		if (dfu.isTrueCopyLU(lun)) return false;
		if (lu.isHiCopyLu(dfu)) return false;
		if (dfu.isAccessLevelNotRW(lun)) return false;
		if (lu.isNASSystemLU(dfu)) return false;
		if (lu.isNASUserLU(dfu)) return false;
		if (dfu.isTCELU(lun)) return false;
		if (lu.isLUMigrationReserveLU(dfu)) return false;
		if (lu.isLUMigrationPVOL(dfu)) return false;
		if (lu.isLUMigrationSVOL(dfu)) return false;
		if (dfu.isSpinDownLUorIOMonitoringLU(lun)) return false;
		
		return true;
	}
	
}
