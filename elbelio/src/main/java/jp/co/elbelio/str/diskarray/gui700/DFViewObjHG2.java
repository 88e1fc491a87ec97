/*
 * Node under a controller port in the HG tree, holding a controller number, a port number and an
 * array of HG numbers. Equality needs the same controller and port, and the same HG numbers in the
 * same order. Its popup lists change, initialize and delete actions, and its parent is rebuilt as
 * a DFViewObjHGPort2 for the same controller and port.
 */
package jp.co.elbelio.str.diskarray.gui700;

import javax.swing.JPopupMenu;

import jp.co.elbelio.str.diskarray.ConmanMode;
import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.gui.CAction;
import jp.co.elbelio.str.diskarray.gui.DFPopupMenu;
import jp.co.elbelio.str.diskarray.gui.DFViewObj;
import jp.co.elbelio.str.diskarray.gui.UnitDetailFrameBase;

// HGツリーの、HG側描画用ビューオブジェクト
public class DFViewObjHG2 extends DFViewObj{


	private int ctl_no;
	private int port_no;
	private int[] hg_nos;

	public DFViewObjHG2( int param_ctl_no , int param_port_no , int [] param_hg_nos ){
		assoc_kind = 2;
		ctl_no = param_ctl_no;
		port_no = param_port_no;
		// The array is stored by reference, so later changes the caller makes to it show up in
		// equals and getHGNos.
		hg_nos = param_hg_nos;
	}


	public boolean equals( DFViewObj target ){
		// nullチェック
		if( null == target ){
			return false;
		}

		if( !(target instanceof DFViewObjHG2) ){
			return false;
		}

		DFViewObjHG2 obj = (DFViewObjHG2)target;
		if( ctl_no != obj.getCtlNo() ){
			return false;
		}
		if( port_no != obj.getPortNo() ){
			return false;
		}
		// Example: {1,2} and {2,1} have the same length but differ at index 0, so the nodes are
		// unequal.
		if( hg_nos.length != obj.getHGNos().length  ){
			return false;
		}
		for( int inx = 0 ; inx < hg_nos.length ; inx++ ){
			if( hg_nos[inx] != obj.getHGNos()[inx] ){
				return false;
			}
		}

		return true;
	}


	public int getCtlNo(){
		return ctl_no;
	}

	public int getPortNo(){
		return port_no;
	}

	public int[] getHGNos(){
		return hg_nos;
	}





	public JPopupMenu getPopupMenu( UnitDetailFrameBase frame , DFUnit df_unit,ConmanMode cmd_mode ){
		DFPopupMenu pop;
		CAction[] hgacts;
		CAction hgact;
		hgacts = new CAction[3];
		hgact = new HGChgHGAction2(frame,df_unit,frame.getArrayViewerListener(),true);
		hgacts[0]=hgact;
		hgact = new HGInitHGAction2(frame,df_unit,frame.getArrayViewerListener(),true);
		hgacts[1]=hgact;
		hgact = new HGDelHGAction2(frame,df_unit,frame.getArrayViewerListener(),true);
		hgacts[2]=hgact;
		pop=new DFPopupMenu();
		for( int i = 0 ; i < hgacts.length ; i++ ){
			pop.addAction( hgacts[i],cmd_mode );
		}
		return pop;
	}



	public DFViewObj getParentObj(){
		return new DFViewObjHGPort2(ctl_no,port_no);
	}
}
