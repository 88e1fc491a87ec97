/*
 * Parent node for the FA function group, and also what getParentObj returns for the current-LU and
 * new-LU child nodes. Any two instances are equal. The popup holds one set action whose tab-panel
 * check is disabled, and the node supplies a comment text taken from the cache-residency label
 * key.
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

public class DFViewObjFA extends DFViewObj{

	public DFViewObjFA(){
		// Kind 10 is shared with the DFViewObjFACurLU and DFViewObjFANewLU child nodes.
		assoc_kind = 10;
	}



	public boolean equals( DFViewObj target ){
		// nullチェック
		if( null == target ){
			return false;
		}

		if( !(target instanceof DFViewObjFA) ){
			return false;
		}

		return true;
	}




	public String getIconBaseName(){
		return "functions/FLASHACCESS";
	}


	public String getName( DFUnit df_unit ){
		return DiskArrayUtility.getLabelStr("FA_TREEITEMNAME");
	}


	public JPopupMenu getPopupMenu( UnitDetailFrameBase frame , DFUnit df_unit,ConmanMode cmd_mode ){
		CAction act=new FASetAction(frame.getArrayViewerListener(), df_unit);
		CAction[] acts=new CAction[1];
		acts[0]=act;
		DFPopupMenu pop = new DFPopupMenu();
		for( int inx = 0 ; inx< acts.length ; inx++ ){
			acts[inx].setCheckTabPanel(false, frame.getArrayViewerListener());
			pop.addAction(acts[inx],cmd_mode);
		}
		return pop;
	}

	public String getComment(){
		return DiskArrayUtility.getLabelStr("VIEW_COMMENT_CACHE_RESIDENCY");
	}
}
