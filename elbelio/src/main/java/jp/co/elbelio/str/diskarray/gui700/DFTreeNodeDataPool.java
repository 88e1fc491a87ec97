/*
 * Tree node for the data pool list with no fields of its own; the label comes from the
 * ARRAY_UNIT_DATA_POOL key, the icon base name is fixed, and each getDFViewObj call returns a
 * newly built DFViewObjDataPool.
 */
package jp.co.elbelio.str.diskarray.gui700;

import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.gui.DFTreeNode;
import jp.co.elbelio.str.diskarray.gui.DFViewObj;

//*********************************
// データプール一覧 ツリーノード
//*********************************
public class DFTreeNodeDataPool extends DFTreeNode{

	/** 指定したコンストラクタ */
	public DFTreeNodeDataPool(DFUnit unit){
		super(unit);
	}
	/** 対応アイコンファイル名 */
	public String getIconBaseName(){
		return "tree/DataPool";
	}
	/** ツリーノード用表示名称 */
	public String getName(){
		return DiskArrayUtility.getLabelStr("ARRAY_UNIT_DATA_POOL");
	}
	public DFViewObj getDFViewObj(){
		return new DFViewObjDataPool();
	}
}
