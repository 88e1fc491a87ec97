/*
 * Represents the snapshot data pool node. With no fields, any two instances are equal, and its
 * parent in the tree is a newly built snapshot node.
 */
package jp.co.elbelio.str.diskarray.gui;

/**
 * スナップショットデータプールを表すオブジェクト
 */
public class DFViewObjSnapshotDataPool extends DFViewObj {
	public DFViewObjSnapshotDataPool() {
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
		if(!(obj instanceof DFViewObjSnapshotDataPool)){
			return false;
		}
		return true;
	}
	
	/**
	 * 親オブジェクトを返す。
	 * @return 親となるDFViewObj
	 */
	@Override
	public DFViewObj getParentObj() {
		// 親オブジェクトを返す（スナップショット）
		return new DFViewObjSnapshot();
	}
}
