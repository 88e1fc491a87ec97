/*
 * Represents the snapshot function node. It has no fields, so any two instances are equal, and its
 * display name depends on the array type.
 */
package jp.co.elbelio.str.diskarray.gui;

import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;

/**
 * スナップショット情報を表すオブジェクト
 */
public class DFViewObjSnapshot extends DFViewObj {

	public DFViewObjSnapshot() {
		super();
		assoc_kind = 3;
	}

	/**
	 * @see jp.co.elbelio.str.diskarray.gui.DFViewObj#equals
	 */
	public boolean equals(DFViewObj obj){
		if(null == obj){
			return false;
		}
		if(!(obj instanceof DFViewObjSnapshot)){
			return false;
		}
		return true;
	}

	/**
	 * アイコン画像の"IMAGE_NAME"部分のみ(拡張子などは含まない)を返す
	 * @return icon image name
	 */
	public String getIconBaseName(){
		return "functions/Snapshot";
	}
	
	public String getName(DFUnit unit){
		// DF700 uses its own label key; every other array type falls back to the generic snapshot
		// label.
		if(unit.getDFType() == DFUnit.DF700) {
			return DiskArrayUtility.getLabelStr("ARRAY_UNIT_SNAPSHOT700");
		}
		return DiskArrayUtility.getLabelStr("ARRAY_UNIT_SNAPSHOT");
	}

	
}
