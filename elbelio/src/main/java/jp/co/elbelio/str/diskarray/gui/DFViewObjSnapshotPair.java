/*
 * View object for the snapshot-pair node. It carries no identifying data, builds a one-action
 * context menu whose action depends on the array model, and reports DFViewObjSnapshot as its
 * parent node.
 */
package jp.co.elbelio.str.diskarray.gui;

import javax.swing.JPopupMenu;

import jp.co.elbelio.str.diskarray.ConmanMode;
import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.gui700.QSAddPairAction;

/*
 *		SnapshotペアのViewObject
 */

public class DFViewObjSnapshotPair extends DFViewObj {

	public DFViewObjSnapshotPair(){
		super();
		assoc_kind = 3;
	}

	//===================================================================
	//	Public methods
	//===================================================================

	public boolean equals(DFViewObj obj){
		// With no fields to compare, every DFViewObjSnapshotPair equals every other one; null and
		// other types do not.
		if(null == obj)
			return false;
		if(!(obj instanceof DFViewObjSnapshotPair))
			return false;
		return true;
	}

	//===================================================================
	//	Override methods
	//===================================================================

	public JPopupMenu getPopupMenu(UnitDetailFrameBase parent,DFUnit unit,ConmanMode cmode){
		CAction actions[];
		// DF700 units get QSAddPairAction; any other DFType gets SnapshotAddPairInformationAction,
		// each wired to the frame's array-viewer listener.
		if( unit.getDFType() == DFUnit.DF700 )
			actions = new CAction[]{ new QSAddPairAction(parent,unit,parent.getArrayViewerListener()) };
		else
			actions = new CAction[]{ new SnapshotAddPairInformationAction(parent,unit,parent.getArrayViewerListener()) };
		DFPopupMenu menu = new DFPopupMenu();
		for(int i = 0; i < actions.length; i++){
			menu.addAction(actions[i], cmode);
		}
		return menu;
	}

	/**
	 * A new DFViewObjSnapshot is built on each call, so a parent can only be matched with equals,
	 * never by reference.
	 */
	public DFViewObj getParentObj(){
		return new DFViewObjSnapshot();
	}
}
