/*
 * Identifies the security entry of one port by controller number and port number, and gives the
 * entry a popup menu. Equality compares both numbers directly. The menu object is built on every
 * call, but the host-group change action is added only when the unit reports LUN Management
 * enabled. Otherwise an empty menu is returned rather than null.
 */
package jp.co.elbelio.str.diskarray.gui700;

import javax.swing.JPopupMenu;

import jp.co.elbelio.str.diskarray.ConmanMode;
import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.gui.DFPopupMenu;
import jp.co.elbelio.str.diskarray.gui.DFViewObj;
import jp.co.elbelio.str.diskarray.gui.UnitDetailFrameBase;

public class DFViewObjSecurity extends DFViewObj{
	
	private int ctl_no;
	private int port_no;
	
	public DFViewObjSecurity(int ctl_no, int port_no){
		this.ctl_no = ctl_no;
		this.port_no = port_no;
	}
	
	
	public int getCtl_no() {
		return ctl_no;
	}

	public int getPort_no() {
		return port_no;
	}

	// 表示オブジェクトが等しいかチェックする
	public boolean equals(DFViewObj obj){
		if (null == obj){
			return false;
		}

		if (!(obj instanceof DFViewObjSecurity)){
			return false;
		}

		DFViewObjSecurity other = (DFViewObjSecurity)obj;
		return ctl_no == other.ctl_no && port_no == other.port_no;
	}

	public JPopupMenu getPopupMenu(UnitDetailFrameBase base, DFUnit unit, ConmanMode conmode){
		HGChgHGSecAction2 action = 
			new HGChgHGSecAction2(
					base
					, unit
					, base.getArrayViewerListener()
					, ctl_no
					, port_no);
		
		DFPopupMenu menu = new DFPopupMenu();
		
		// 'LUN Management'が有効な場合のみメニューに出す
		if(unit.isEnableLUNManagement()){
			menu.addAction(action, conmode);
		}
		
		return menu;
	}
}
