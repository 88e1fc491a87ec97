/*
 * Stands for the single tree entry of this copy function, so any two instances are equal. Its
 * assoc_kind is 12, as in DFViewObjTCACTG and DFViewObjTCACTGs, and its name comes from the label
 * table.
 */
package jp.co.elbelio.str.diskarray.gui700;

import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.gui.DFViewObj;

public class DFViewObjTC extends DFViewObj {

	public DFViewObjTC(){
		assoc_kind = 12;
	}

	// 表示オブジェクトが等しいかチェックする
	public boolean equals(DFViewObj obj){
		if (null == obj){
			return false;
		}

		if (!(obj instanceof DFViewObjTC)){
			return false;
		}
		
		return true;
	}

	public String getIconBaseName(){
		return "functions/TRUECOPY";
	}

	public String getName(DFUnit unit){
		return DiskArrayUtility.getLabelStr("TC_TREEITEMNAME");
	}


}
