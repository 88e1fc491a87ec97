/*
 * Menu action that opens a FibreTPDialog for one unit. It is supported and visible only when the
 * mode is all-mode and the unit reports that it is fibre. It is never offered in popups.
 */
package jp.co.elbelio.str.diskarray.gui;

import java.awt.event.ActionEvent;

import jp.co.elbelio.str.diskarray.ConmanMode;
import jp.co.elbelio.str.diskarray.DFUnit;

public class FibreTPAction extends CAction{
	private UnitDetailFrameBase udframe;
	private DFUnit unit;
	

	public FibreTPAction(UnitDetailFrameBase udframe, DFUnit unit) {
		this.udframe = udframe;
		this.unit = unit;
		
		initialize();
	}
	public String getMenuKey() {
		return "FIBRE_TP";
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



	@Override
	public boolean isSupport(ConmanMode mode) {
		// Both conditions must hold: outside all-mode the unit is not checked at all.
		if (!mode.isAllMode()) return false;
		
		if (unit.isFibre()) {
			return true;
			
		} else {
			return false;
		}
	}
	
	
	
	public boolean isPopupSupport(ConmanMode mode) {
		return false;
	}

	@Override
	public boolean isVisible(ConmanMode mode) {
		// Both visibility and menu visibility follow isSupport.
		return isSupport(mode);
	}
	
  
  public boolean isMenuVisible(ConmanMode mode) {
    return isVisible(mode);
  }

	@Override
	public void actionPerformed2(ActionEvent e) {
		
		// A new dialog is made on every action, with lock mode turned off before it is shown.
		final FibreTPDialog dialog = new FibreTPDialog(udframe, unit);
		dialog.setLockMode(false);
		
		dialog.setVisible(true);
	}

}
