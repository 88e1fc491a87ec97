/*
 * Menu and toolbar action that opens the parameter dialog for a unit. It creates and lays out the
 * dialog on first use and reuses it afterwards, showing a wait dialog while the pages load. The
 * action is unavailable while the unit has a formatting queue.
 */
package jp.co.elbelio.str.diskarray.gui;

import java.awt.event.ActionEvent;

import jp.co.elbelio.str.diskarray.ConmanMode;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;

public class ParamTabAction extends CAction {
	private UnitDetailFrameBase uframe;
	private ParamTabDialog paramTab;
	
	public ParamTabAction(UnitDetailFrameBase uframe) {
		this.uframe = uframe;
		initialize();
	}
	
	public String getMenuKey() {
        return "CONFIGURE";
	}
	
	public String getTooltipKey() {
        return "CONFIGURE";
	}

	public String getIconName() {
	    return "tools/b01System-up.jpg";
	}


	public String getDisableIconName() {
	    return "tools/b01System-x.jpg";
	}
		
	
	public boolean isSupport(ConmanMode mode) {
	    if (uframe.getDFUnit().isFormattingQueue())
		    return false;
        return true;
	}

	@Override
	public void actionPerformed2(ActionEvent e) {
	    // The wait dialog is stopped on both paths before anything else appears; a setup failure
	    // is logged and closes through the frame instead of opening the dialog.
	    MessageDialog dialog = MessageDialog.waitStart2(uframe);
	    try {
    		if (paramTab == null) {
    			paramTab = new ParamTabDialog(uframe);
    			paramTab.layoutInit();
    		}
    		paramTab.init();
	    } catch (Exception exc) {
	        dialog.waitStop();
	        DiskArrayUtility.putAppLogException(exc);
	        uframe.errorClose(uframe, "ERRORCLOSE_DISPLAY");
	        return;
	    }
		dialog.waitStop();
		paramTab.setLockMode(true);
		paramTab.setVisible(true);
		return;
	}
}
