/*
 * Menu action that opens the automatic unit-add dialog for the frame's current mode. It is offered
 * in every mode but never in popup menus.
 */
package jp.co.elbelio.str.diskarray.gui;

import java.awt.event.ActionEvent;

import jp.co.elbelio.str.diskarray.ConmanMode;

public class UnitAddAutoAction extends CAction {
	private ConmanFrame frame;

	public UnitAddAutoAction(ConmanFrame f) {
		super();
		frame = f;
		initialize();
	}

	public boolean isSupport(ConmanMode cm) {
		return true;
	}


	public boolean isPopupVisible(ConmanMode cm) {
		return false;
	}

	public boolean isVisible( ConmanMode cmode){
		return true;
	}


	public String getMenuKey() {
		return "AUTOADDUNIT_MENU";
	}
	public String getIconName() {
		return "";
	}

	public String getDisableIconName() {
		return "";
	}

	public String getTooltipKey() {
		return "";
	}


	public void actionPerformed2(ActionEvent e) {
		UnitAddAutoDialog dialog = new UnitAddAutoDialog(frame, frame.getConmanMode());
		dialog.setLockMode(true);
		dialog.setVisible(true);
		
		// Only an OK result rebuilds the unit viewer and the menus, so a cancelled dialog leaves
		// the display unchanged.
		if (dialog.isOKPressed()) {
			frame.getUnitViewer().reset();
			frame.refreshMenu();
		}
	}
}
