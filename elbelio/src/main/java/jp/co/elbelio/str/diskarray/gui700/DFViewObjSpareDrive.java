/*
 * Represents one or more spare drives by their locations, with assoc_kind 8, and offers a popup
 * menu with one release action. Equality compares the location arrays element by element in order,
 * using DriveLocation.equals. The single-location constructor wraps its argument in a one-element
 * array, so both constructors feed the same comparison. getParentObj returns a new
 * DFViewObjSpareDrives, and all instances of that class are equal.
 */
package jp.co.elbelio.str.diskarray.gui700;

import javax.swing.JPopupMenu;

import jp.co.elbelio.str.diskarray.ConmanMode;
import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DriveLocation;
import jp.co.elbelio.str.diskarray.gui.CAction;
import jp.co.elbelio.str.diskarray.gui.DFPopupMenu;
import jp.co.elbelio.str.diskarray.gui.DFViewObj;
import jp.co.elbelio.str.diskarray.gui.UnitDetailFrameBase;

public class DFViewObjSpareDrive extends DFViewObj {

	/**
	 * Stored as passed in, and getLocations returns this same array.
	 */
	private DriveLocation[] locations;
	
	public DFViewObjSpareDrive(DriveLocation[] locations){
		this.assoc_kind = 8;
		this.locations = locations;
	}

	public DFViewObjSpareDrive(DriveLocation location){
		this.assoc_kind = 8;
		this.locations = new DriveLocation[1];
		this.locations[0] = location;
	}


	// 表示オブジェクトが等しいかチェックする
	public boolean equals(DFViewObj obj){

		if (null == obj){
			return false;
		}

		if (!(obj instanceof DFViewObjSpareDrive)){
			return false;
		}
		
		DFViewObjSpareDrive drive = (DFViewObjSpareDrive)obj;
		
		if (locations.length != drive.getLocations().length){
			return false;
		}

		for(int i=0; i<locations.length; i++){
			if (!locations[i].equals(drive.getLocations()[i])){
				return false;
			}
		}

		return true;
	}

	public DriveLocation[] getLocations(){
		return locations;
	}

	public JPopupMenu getPopupMenu(UnitDetailFrameBase base, DFUnit unit, ConmanMode conmode) {
		CAction[] actions = {new SpareDriveReleaseAction(base.getArrayViewerListener(), unit)};

		DFPopupMenu menu = new DFPopupMenu();

		for(int i=0; i<actions.length; i++) {
			actions[i].setCheckTabPanel(false, base.getArrayViewerListener());
			menu.addAction(actions[i], conmode);
		}

		return menu;
	}

	public DFViewObj getParentObj() {
		return new DFViewObjSpareDrives();
	}
}
