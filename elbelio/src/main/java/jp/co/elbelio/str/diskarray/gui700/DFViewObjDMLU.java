/*
 * Tree node for one DMLU entry that wraps a DMLUDetail. Two nodes are equal when their details
 * carry the same LU number. The popup offers a single release action, and the parent is a fresh
 * DFViewObjDMLUs group node.
 */
package jp.co.elbelio.str.diskarray.gui700;

import javax.swing.JPopupMenu;

import jp.co.elbelio.str.diskarray.ConmanMode;
import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DMLUDetail;
import jp.co.elbelio.str.diskarray.gui.CAction;
import jp.co.elbelio.str.diskarray.gui.DFPopupMenu;
import jp.co.elbelio.str.diskarray.gui.DFViewObj;
import jp.co.elbelio.str.diskarray.gui.UnitDetailFrameBase;

public class DFViewObjDMLU extends DFViewObj{


	private DMLUDetail dmlu_info;


	public DFViewObjDMLU( DMLUDetail dmlu_info ){
		assoc_kind = 13;
		this.dmlu_info = dmlu_info;
	}

	public boolean equals( DFViewObj target ){
		// nullチェック
		if( null == target ){
			return false;
		}

		if( !(target instanceof DFViewObjDMLU) ){
			return false;
		}

		DFViewObjDMLU obj = (DFViewObjDMLU)target;
		// Comparison is by LU number only, and it needs non-null details on both sides.
		if( dmlu_info.getLUNo() != obj.getDMLUInfo().getLUNo() ){
			return false;
		}

		return true;
	}



	public DMLUDetail getDMLUInfo(){
		return dmlu_info;
	}


	public JPopupMenu getPopupMenu( UnitDetailFrameBase frame , DFUnit df_unit,ConmanMode cmd_mode ){
		CAction act=new DMLUReleaseAction(frame.getArrayViewerListener(), df_unit);

		CAction[] acts=new CAction[1];
		acts[0]=act;
		DFPopupMenu pop = new DFPopupMenu();
		for( int inx = 0 ; inx< acts.length ; inx++ ){
			acts[inx].setCheckTabPanel(false, frame.getArrayViewerListener());
			pop.addAction(acts[inx],cmd_mode);
		}
		return pop;
	}


	public DFViewObj getParentObj(){
		// A new instance is returned on each call, and it still matches the existing group node
		// because that class counts any two instances as equal.
		return new DFViewObjDMLUs();
	}

}
