/*
 * Group node for the DMLU function. It has a fixed icon and a localized label, equals any other
 * instance of its class, and shows a popup with one set action built from the frame's listener and
 * the unit.
 */
package jp.co.elbelio.str.diskarray.gui700;

import javax.swing.JPopupMenu;

import jp.co.elbelio.str.diskarray.ConmanMode;
import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.gui.CAction;
import jp.co.elbelio.str.diskarray.gui.DFPopupMenu;
import jp.co.elbelio.str.diskarray.gui.DFViewObj;
import jp.co.elbelio.str.diskarray.gui.UnitDetailFrameBase;

public class DFViewObjDMLUs extends DFViewObj{


	public DFViewObjDMLUs(){
		// Kind 13 is shared with the per-entry DFViewObjDMLU nodes.
		assoc_kind = 13;
	}

	public boolean equals( DFViewObj target ){
		// nullチェック
		if( null == target ){
			return false;
		}

		if( !(target instanceof DFViewObjDMLUs) ){
			return false;
		}


		return true;
	}


	public String getIconBaseName(){
		return "functions/DMLU";
	}


	public String getName( DFUnit df_unit ){
		return DiskArrayUtility.getLabelStr("DMLU_TREEITEMNAME");
	}


	public JPopupMenu getPopupMenu( UnitDetailFrameBase frame , DFUnit df_unit,ConmanMode cmd_mode ){
		CAction act=new DMLUSetAction(frame.getArrayViewerListener(), df_unit);
		CAction[] acts=new CAction[1];
		acts[0]=act;
		DFPopupMenu pop = new DFPopupMenu();
		for( int inx = 0 ; inx< acts.length ; inx++ ){
			// The tab-panel check is switched off for the action before the action is added with
			// the current command mode.
			acts[inx].setCheckTabPanel(false, frame.getArrayViewerListener());
			pop.addAction(acts[inx],cmd_mode);
		}
		return pop;
	}


}
