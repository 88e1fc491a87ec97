/*
 * Data pool function node with a fixed icon, a localized label and inherited kind 16. Any two
 * instances are equal, and it defines no popup menu of its own.
 */
package jp.co.elbelio.str.diskarray.gui700;

import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.gui.DFViewObj;

public class DFViewObjDataPool extends DFViewObj{

	public DFViewObjDataPool(){
		assoc_kind = 16;
	}

	public boolean equals( DFViewObj target ){
		// nullチェック
		if( null == target ){
			return false;
		}

		if( !(target instanceof DFViewObjDataPool) ){
			return false;
		}


		return true;
	}




	public String getIconBaseName(){
		return "functions/DataPool";
	}


	public String getName( DFUnit df_unit ){
		return DiskArrayUtility.getLabelStr("ARRAY_UNIT_DATA_POOL");

	}
}
