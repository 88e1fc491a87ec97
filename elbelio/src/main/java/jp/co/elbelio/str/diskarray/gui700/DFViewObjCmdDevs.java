/*
 * Tree node for the command-device function group. It reports a fixed icon and a localized label,
 * and it counts as equal to any other instance of its class. Its popup menu holds one set action,
 * built from the frame's array viewer listener and the unit.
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

public class DFViewObjCmdDevs extends DFViewObj{


	public DFViewObjCmdDevs(){
		assoc_kind = 9;
	}

	public boolean equals( DFViewObj target ){
		// nullチェック
		if( null == target ){
			return false;
		}

		if( !(target instanceof DFViewObjCmdDevs) ){
			return false;
		}


		return true;
	}


	public String getIconBaseName(){
		return "functions/COMMANDDEV";
	}


	public String getName( DFUnit df_unit ){
		return DiskArrayUtility.getLabelStr("CMDDEV_TREEITEMNAME");
	}


	public JPopupMenu getPopupMenu( UnitDetailFrameBase frame , DFUnit df_unit,ConmanMode cmd_mode ){
		CAction[] acts=new CAction[1];
		acts[0]=new CmdDevSetAction(frame.getArrayViewerListener(),df_unit);
		DFPopupMenu pop=new DFPopupMenu();
		for(int i=0;i<acts.length;i++){
			// Each action has its tab-panel check cleared, using the frame's listener, before it
			// is added under the current command mode.
			acts[i].setCheckTabPanel(false, frame.getArrayViewerListener());
			pop.addAction(acts[i],cmd_mode);
		}
		return pop;
	}


}
