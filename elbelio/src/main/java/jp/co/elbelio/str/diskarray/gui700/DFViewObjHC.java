/*
 * Function group node with a fixed icon and a localized label. Every instance equals any other of
 * its class, it sets inherited kind 6, and it defines no popup of its own.
 */
package jp.co.elbelio.str.diskarray.gui700;

import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.gui.DFViewObj;

public class DFViewObjHC extends DFViewObj{

	public DFViewObjHC(){
		assoc_kind = 6;
	}

	public boolean equals( DFViewObj target ){
		// nullチェック
		if( null == target ){
			return false;
		}

		if( !(target instanceof DFViewObjHC) ){
			return false;
		}


		return true;
	}




	public String getIconBaseName(){
		return "functions/HiCopy";
	}


	public String getName( DFUnit df_unit ){
		return DiskArrayUtility.getLabelStr("HC_TREEITEMNAME");

	}


}
