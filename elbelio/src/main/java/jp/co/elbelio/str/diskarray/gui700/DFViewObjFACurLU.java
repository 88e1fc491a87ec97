/*
 * Child node of the FA group for one controller number, shown without a popup menu. Two nodes are
 * equal when they share a controller number. The parent is a new DFViewObjFA, which equals any
 * other FA group node.
 */
package jp.co.elbelio.str.diskarray.gui700;

import javax.swing.JPopupMenu;

import jp.co.elbelio.str.diskarray.ConmanMode;
import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.gui.DFViewObj;
import jp.co.elbelio.str.diskarray.gui.UnitDetailFrameBase;

public class DFViewObjFACurLU extends DFViewObj{



	private int ctlNo;


	public DFViewObjFACurLU( int ctlNo ){
		assoc_kind = 10;
		this.ctlNo = ctlNo;
	}

	public boolean equals( DFViewObj target ){
		// nullチェック
		if( null == target ){
			return false;
		}

		if( !(target instanceof DFViewObjFACurLU) ){
			return false;
		}

		DFViewObjFACurLU	faCurLu	=	(DFViewObjFACurLU)target;
		if( ctlNo != faCurLu.getCTLNo() ){
			return false;
		}

		return true;
	}


	public int getCTLNo(){
		return ctlNo;
	}


	public JPopupMenu getPopupMenu( UnitDetailFrameBase frame , DFUnit df_unit,ConmanMode cmd_mode ){

		// Callers have to handle a null menu for this node.
		return null;
	}


	public DFViewObj getParentObj(){
		return new DFViewObjFA();
	}

}
