/*
 * A menu action that asks the array viewer listener to select its last LU. It is never offered in
 * normal mode. An ArrayUnitPanel offers it only while a RAID-groups tree node is selected; any
 * other listener needs at least one valid LU.
 */
package jp.co.elbelio.str.diskarray.gui;

import java.awt.event.ActionEvent;

import jp.co.elbelio.str.diskarray.ConmanMode;


public class LastLuSelectAction extends CAction {

	ArrayViewerListener arrayViewerListener;

	public LastLuSelectAction(ArrayViewerListener arrayViewerListener) {
		this.arrayViewerListener = arrayViewerListener;
		initialize();
	}

	public String getMenuKey() {
		return "LAST_LU_SEL";
	}

	public boolean isSupport(ConmanMode mode) {
		if (mode.isNormalMode()) {
			return false;
		}
		if (arrayViewerListener instanceof ArrayUnitPanel)	{
			Object  obj = ((ArrayUnitPanel)arrayViewerListener).getSelectedTreeItem();
			if(obj instanceof DFViewObjRAIDGroups) {
				return true;
			}
		}else{
			if (arrayViewerListener.getValidLUCount()>0) {
				return true;
			}
		}
		return false;
	}

	public void actionPerformed2(ActionEvent e) {
		// Inside a UnitDetailFrame2 the action waits 200 ms before selecting, and any interruption
		// is ignored.
		if (arrayViewerListener.getParentFrm() instanceof UnitDetailFrame2) {
			try {
				Thread.sleep(200);
			} catch(Exception ex) {
			}
		}
		arrayViewerListener.selectLastLU();
	}

}
