/*
 * Tree node that wraps the DFViewObjUnit2 it is given and reuses it: getDFViewObj returns that
 * same instance, not a new one. Name, icon and overlay icon are all derived from the view object's
 * unit number and whole-object flag, combined with the state held in dfUnit.
 */
package jp.co.elbelio.str.diskarray.gui700;

import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.gui.DFTreeNode;
import jp.co.elbelio.str.diskarray.gui.DFViewObj;

/**
 * DFViewObjをもとにユニットビューのアイコンや名前を決定するツリーノード。<br>
 * ７Ｈのユニット0はCTUアイコン。
 */
public class DFTreeNodeUnit2 extends DFTreeNode {
	private DFViewObjUnit2 viewObj;
	
	public DFTreeNodeUnit2(DFUnit du, DFViewObjUnit2 viewObj) {
		super(du);
		this.viewObj = viewObj;
	}
	
	/**
	 * Unit 0 counts as CTU only when dfUnit.is700H() is true; unit 0 on any other unit gets the
	 * Unit icon.
	 */
	private boolean isCTU() {
		return viewObj.getUnitNo() == 0 && dfUnit.is700H();
	}
	
	/*
	 * (非 Javadoc)
	 * @see jp.co.elbelio.str.diskarray.gui.DFTreeNode#getIconBaseName()
	 */
	public String getIconBaseName() {
		if (viewObj.isWholeObject()) {
			return "tree/Units";
		}
		
		String name = (isCTU()) ? "CTU" : "Unit";
		// Example: unit 0 on a 700H unit with isUnitWarning700 true gives "tree/CTU-WARNING"; unit
		// 3 without a warning gives "tree/Unit-NORMAL".
		String status = (dfUnit.isUnitWarning700(viewObj.getUnitNo())) ? name + "-WARNING" : name + "-NORMAL";
		return "tree/" + status;
	}

	public String[] getOverIconNames() {
		String names[] = new String[1];
		for (int i = 0; i < names.length; i++) {
			names[i] = "";
		}
		// Slot 0 stays an empty string for the whole-object view and for the CTU; only other units
		// that getUnitCondition reports as SATA get the overlay.
		if (!viewObj.isWholeObject() && !isCTU()) {
			if (dfUnit.getUnitCondition().isSATAUnit(viewObj.getUnitNo())) {
				names[0] = "tree/UnitMark-AT.jpg";
			}
		}
		return names;
	}

	/* (非 Javadoc)
	 * @see jp.co.elbelio.str.diskarray.gui.DFTreeNode#getName()
	 */
	public String getName() {
		return viewObj.getName(dfUnit);
	}
	
	/* (非 Javadoc)
	 * @see jp.co.elbelio.str.diskarray.gui.DFTreeNode#getDFViewObj()
	 */
	public DFViewObj getDFViewObj() {
		return viewObj;
	}
	

}
