/*
 * Tree node for the user LU area of an NNC. It mirrors the system-reserved node except for its
 * panel, label, icon and view-object kind 3, and it keeps the NNC number and a target NNC number
 * for that view object.
 */
package jp.co.elbelio.str.diskarray.gui700;

import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.gui.ArrayUnitPanelBase;
import jp.co.elbelio.str.diskarray.gui.DFTreeNode;
import jp.co.elbelio.str.diskarray.gui.DFViewObj;

public class DFTreeNodeNASUser extends DFTreeNode {

    private int nnc;
    private int nncTarget;

    /**
     * コンストラクタ。
     *
     */
    public DFTreeNodeNASUser(DFUnit dfUnit, ArrayUnitPanelBase parent, int nnc, int nncTarget) {
        super(dfUnit);
        this.nnc = nnc;
        this.nncTarget = nncTarget;
        // The content panel is created once here with nncTarget only, whereas nnc is used only
        // when a view object is built.
        this.contentPanel = new ArrayUnitNASUserPanel(parent, this, nncTarget);
    }

	/**
	 * ノードのアイコンのベース名を返します。
	 * <p>
	 * アイコンは、ベース名 + "-open" / "-close" という命名規約で実装すること。
	 * 
	 * @return ノードのアイコンのベース名
	 */
	public String getIconBaseName() {
		return "tree/NAS_UserLU";
	}
    
	/**
	 * ノードの名前を返します。
	 * 
	 * @return ノードの名前
	 */
	public String getName() {
	    return DiskArrayUtility.getLabelStr("NASUSR_TREEITEMNAME");
	}
    
	/**
	 * ノードに対応する DFViewObjを返します。
	 * 
	 * @see #isLeaf()
	 * 
	 * @return ノードに対応する DFViewObj
	 */
	public DFViewObj getDFViewObj() {
		// 3: ユーザＬＵ
		return new DFViewObjNNC(this, 3, this.nnc, this.nncTarget);
	}

    public int getNNC() { return this.nnc; }
    public int getNNCTarget() { return this.nncTarget; }

}
