/*
 * Represents one snapshot image in the disk-array view and supplies its context menu. The image is
 * identified by the LUN pair pvol_lun and vvol_lun, which also decides equality, and its menu
 * offers the single action built from SnapshotDelSnapshotImageAction.
 */
package jp.co.elbelio.str.diskarray.gui;

import javax.swing.JPopupMenu;

import jp.co.elbelio.str.diskarray.ConmanMode;
import jp.co.elbelio.str.diskarray.DFUnit;

/*
 *	SnapちゃんイメージのViewObject
 */

public class DFViewObjSnapshotImage extends DFViewObj {

	int pvol_lun;
	int vvol_lun;

	/**
	 * assoc_kind is set to 3, the same value DFViewObjSnapshotPair uses; both LUNs are fixed here
	 * and have no setters.
	 */
	public DFViewObjSnapshotImage(int pvol_lun,int vvol_lun){
		super();
		assoc_kind = 3;
		this.pvol_lun = pvol_lun;
		this.vvol_lun = vvol_lun;
	}

	//===================================================================
	//	Public methods
	//===================================================================
	public boolean equals(DFViewObj obj){
		// Null or any other view-object type is unequal; among snapshot images only the two LUNs
		// decide, so separate instances for the same LUN pair are equal.
		if(null == obj)
			return false;
		if(!(obj instanceof DFViewObjSnapshotImage))
			return false;
		DFViewObjSnapshotImage which = (DFViewObjSnapshotImage)obj;
		if( pvol_lun != which.getPvolLun() ) return false;
		if( vvol_lun != which.getVvolLun() ) return false;
		return true;
	}

	public int getPvolLun(){
		return pvol_lun;
	}

	public int getVvolLun(){
		return vvol_lun;
	}

	//===================================================================
	//	Overrided methods
	//===================================================================

	public JPopupMenu getPopupMenu(UnitDetailFrameBase parent,DFUnit unit,ConmanMode cmode){
		// The action receives the frame's array-viewer listener, and each action goes into the
		// menu through DFPopupMenu.addAction together with cmode.
		CAction actions[] = new CAction[]{
			new SnapshotDelSnapshotImageAction(parent,unit,parent.getArrayViewerListener())
		};
		DFPopupMenu menu = new DFPopupMenu();
		for(int i=0;i<actions.length;i++)
			menu.addAction(actions[i],cmode);
		return menu;
	}
}
