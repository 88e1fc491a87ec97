/*
 * Provides the menu action that opens the maintenance dialog for one unit. The action is visible
 * only with the maintenance permission and in maintenance mode, and it is unsupported while the
 * unit is formatting-queued. Running it shows a wait dialog while MainteTabDialog builds its tabs,
 * then shows the dialog in lock mode.
 */
package jp.co.elbelio.str.diskarray.gui;

import java.awt.event.ActionEvent;

import jp.co.elbelio.str.diskarray.AccountPermissionCheck;
import jp.co.elbelio.str.diskarray.ConmanMode;
import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;

public class MaintenanceAction extends CAction {

	private UnitDetailFrameBase uframe;

	private DFUnit dfu;

	private ConmanMode mode;

	public MaintenanceAction(UnitDetailFrameBase uframe, DFUnit dfu) {
		this.uframe = uframe;
		this.dfu = dfu;
		this.mode = dfu.getConmanMode();
		initialize();
	}

	@Override
	public boolean isVisible(ConmanMode mode) {
		if (!checkEnablePermission(dfu, getPermissionKey())) {
			return false;
		}
		return mode.isMaintenanceMode();
	}

	@Override
	public boolean isSupport(ConmanMode mode) {
		// Stores the last mode checked so that actionPerformed2 opens the dialog with it.
		this.mode = mode;

		if (dfu.isFormattingQueue()) {
			return false;
		}

		return mode.isMaintenanceMode();
	}

	@Override
	public String getMenuKey() {
		return "MAINTENANCE";
	}

	public int[][] getPermissionKey() {
		return AccountPermissionCheck.PM_MAINMENU_MAINTENANCE;
	}

	@Override
	public void actionPerformed2(ActionEvent e) {
		MessageDialog dispDialog = MessageDialog.waitStart2(uframe);

		MainteTabDialog mDialog = null;
		// If construction fails, the exception is logged and the frame's error close runs instead
		// of showing the dialog.
		try {
			mDialog = new MainteTabDialog(uframe, dfu, mode);
		} catch (Exception e1) {
			dispDialog.waitStop();
			DiskArrayUtility.putAppLogException(e1);
			uframe.errorClose(uframe, "ERRORCLOSE_DISPLAY");
			return;
		}

		dispDialog.waitStop();

		mDialog.setLockMode(true);
		mDialog.setVisible(true);
	}
}
