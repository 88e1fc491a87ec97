/*
 * Opens a DriveTPDialog, in unlocked mode, for the frame and unit given to the constructor. It is
 * supported and shown in menus only when mode.isAllMode() is true, and never in popups.
 */
package jp.co.elbelio.str.diskarray.gui;

import java.awt.event.ActionEvent;

import jp.co.elbelio.str.diskarray.ConmanMode;
import jp.co.elbelio.str.diskarray.DFUnit;

public class DriveTPAction extends CAction {
	private UnitDetailFrameBase udframe;
	private DFUnit unit;

	public DriveTPAction(UnitDetailFrameBase udf, DFUnit target) {
		udframe = udf;
		unit  = target;

		initialize();
	}

	public String getMenuKey() {
		return "DRIVE_TP";
	}

	public String getTooltipKey() {
		return "";
	}

	public String getIconName() {
		return "";
	}

	public String getDisableIconName() {
		return "";
	}

	public boolean isSupport(ConmanMode mode) {
		return mode.isAllMode();
	}

	public boolean isPopupSupport(ConmanMode mode) {
		return false;
	}

	public boolean isVisible(ConmanMode mode) {
		return isSupport(mode);
	}

	public boolean isMenuVisible(ConmanMode mode) {
		return isVisible(mode);
	}

	/**
	 * Each call creates a new dialog.
	 */
	public void actionPerformed2(ActionEvent ae) {
		DriveTPDialog dtpdf = new DriveTPDialog(udframe, unit);

		dtpdf.setLockMode(false);
		dtpdf.setVisible(true);
	}
}
