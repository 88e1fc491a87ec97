/*
 * Tree node for one RAID group number. Its label joins the number and the group's RAID level from
 * the unit's RAID group information, and its view object gets the number in a one-element array.
 */
package jp.co.elbelio.str.diskarray.gui700;

import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.RgDetail;
import jp.co.elbelio.str.diskarray.StringTools;
import jp.co.elbelio.str.diskarray.gui.DFTreeNode;
import jp.co.elbelio.str.diskarray.gui.DFViewObj;

public class DFTreeNodeRG2 extends DFTreeNode {

	private int rg_no;

	/**
	 * コンストラクタ。
	 *
	 */
	public DFTreeNodeRG2(DFUnit dfUnit, int rgno) {
		super(dfUnit);
		rg_no = rgno;
	}

	public int getRGNo() { return rg_no; }

	/**
	 * ノードのアイコンのベース名を返します。
	 * <p>
	 * アイコンは、ベース名 + "-open" / "-close" という命名規約で実装すること。
	 * 
	 * @return ノードのアイコンのベース名
	 */
	public String getIconBaseName() {
		return "tree/RG-NORMAL";
	}

	/**
	 * ノードの名前を返します。
	 * 
	 * @return ノードの名前
	 */
	public String getName() {
		// If the unit has no detail for rg_no the name is empty. Otherwise rg_no 5 gives "RG-",
		// then the toNumberString result for 5 with argument 2, then the level string in
		// parentheses.
		String text = "";
		String No = StringTools.toNumberString(rg_no,2);
		RgDetail rgd = dfUnit.getRaidGroupInformation().getRGInfo(rg_no);
		if (null != rgd) {
			text = "RG-" + No+" ("+rgd.getRAIDLevelString()+")";
		}
		return text;
	}
	
	/**
	 * ノードに対応する DFViewObjを返します。
	 * 
	 * @see #isLeaf()
	 * 
	 * @return ノードに対応する DFViewObj
	 */
	public DFViewObj getDFViewObj() {
		int[] rgs = new int[1];
		rgs[0] = rg_no;
		return new DFViewObjRG2(rgs);
	}

}
