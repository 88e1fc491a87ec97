/*
 * View object for one or more selected CHAP user names under a port, identified by ctl_no, port_no
 * and an array of indexes. Its parent is the DFViewObjCHAPUser for the same port. Its popup menu
 * offers a change action and a delete action.
 */
package jp.co.elbelio.str.diskarray.gui700;

import javax.swing.JPopupMenu;

import jp.co.elbelio.str.diskarray.ConmanMode;
import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.gui.CAction;
import jp.co.elbelio.str.diskarray.gui.DFPopupMenu;
import jp.co.elbelio.str.diskarray.gui.DFViewObj;
import jp.co.elbelio.str.diskarray.gui.UnitDetailFrameBase;

/**
 * iSCSI[CHAP User Name]ビュー上で選択された要素を扱うクラス。<br>
 */
public class DFViewObjCHAPUserName extends DFViewObj {
	private int ctl_no;
	private int port_no;
	private int indexs[];

	public DFViewObjCHAPUserName(int ctl_no, int port_no, int[] indexs) {
		assoc_kind = 15;
		
		this.ctl_no = ctl_no;
		this.port_no = port_no;
		// The array is stored as passed, not copied, and getIndexNos returns that same reference,
		// so a caller that changes its contents changes what equals compares.
		this.indexs = indexs;
	}

	
	public boolean equals(DFViewObj vobj) {
		if (null == vobj) {
			return false;
		}
			
		if (!(vobj instanceof DFViewObjCHAPUserName)) {
			return false;
		}
		DFViewObjCHAPUserName rvobj = (DFViewObjCHAPUserName)vobj;
		
		if (ctl_no != rvobj.getCtlNo()) {
			return false;
		}
		if (port_no != rvobj.getPortNo()) {
			return false;
		}
		// Indexes are compared position by position, so {1, 2} and {2, 1} are not equal; a null
		// array on either side throws NullPointerException.
		if (indexs.length != rvobj.getIndexNos().length) {
			return false;
		}
		for (int i = 0; i < indexs.length; i++) {
			if (indexs[i] != rvobj.getIndexNos()[i]) {
				return false;
			}
		}
		
		return true;
	}
	
	public int getCtlNo() {
		return ctl_no;
	}
	public int getPortNo() {
		return port_no;
	}
	public int[] getIndexNos() {
		return indexs;
	}
	
	public DFViewObj getParentObj() {
		return new DFViewObjCHAPUser(ctl_no, port_no);
	}

	public JPopupMenu getPopupMenu(UnitDetailFrameBase unitDetailFrame, DFUnit du, ConmanMode conmanMode) {
		CAction actions[] = {(CAction)new ISCSIChgCHAPUserAction(unitDetailFrame, du, unitDetailFrame.getArrayViewerListener(), true),
				(CAction)new ISCSIDelCHAPUserNameAction(unitDetailFrame, du, unitDetailFrame.getArrayViewerListener(), true)
		};

		DFPopupMenu pm = new DFPopupMenu();
		// Actions are added in array order, change before delete.
		for (int i = 0; i < actions.length; i++) {
			pm.addAction(actions[i], conmanMode);
		}
		return pm;
	}

}
