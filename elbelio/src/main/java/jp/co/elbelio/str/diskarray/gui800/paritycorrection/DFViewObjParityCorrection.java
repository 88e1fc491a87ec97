/*
 * Represents one parity-correction entry in the tree view. The entry is identified by an array of
 * LU numbers and tagged with assoc_kind 20. Two entries are equal when their LU arrays match in
 * length and at each position, so order matters. Its parent is always a new
 * DFViewObjParityCorrections. Its popup offers the same single LU parity-correction action as that
 * parent, built from the frame's listener and the unit rather than from its own LU numbers.
 */
package jp.co.elbelio.str.diskarray.gui800.paritycorrection;

import javax.swing.JPopupMenu;

import jp.co.elbelio.str.diskarray.ConmanMode;
import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.gui.CAction;
import jp.co.elbelio.str.diskarray.gui.DFPopupMenu;
import jp.co.elbelio.str.diskarray.gui.DFViewObj;
import jp.co.elbelio.str.diskarray.gui.UnitDetailFrameBase;
import jp.co.elbelio.str.diskarray.gui700.LUParityCorrectionAction2;

/**
 * パリティ列補修(データ補証)ツリーviewの表示用クラス。
 */
public class DFViewObjParityCorrection extends DFViewObj {

	/**
	 * Set only by the second constructor; the no-argument constructor leaves it null.
	 */
	int[] lu_nos;

	public DFViewObjParityCorrection() {
		assoc_kind = 20;
	}

	public DFViewObjParityCorrection(int[] lu_nos) {
		assoc_kind = 20;
		this.lu_nos = lu_nos;
	}

	public boolean equals(DFViewObj o) {
		if(null == o) {
			return false;
		}
		if(!(o instanceof DFViewObjParityCorrection)) {
			return false;
		}

		// 大きさを比較
		DFViewObjParityCorrection t = (DFViewObjParityCorrection)o;
		if(lu_nos.length != t.getLUNos().length) {
			return false;
		}
		// The comparison is order-sensitive: {1, 2} against {2, 1} fails at index 0.
		for(int i=0; i<lu_nos.length; i++) {
			if(lu_nos[i] != t.getLUNos()[i]) {
				return false;
			}
		}
		return true;
	}

	public int[] getLUNos() {
		return lu_nos;
	}

	public JPopupMenu getPopupMenu(UnitDetailFrameBase frame, DFUnit dfunit,
			ConmanMode mode) {
		CAction[] pc_actions = {
				new LUParityCorrectionAction2(frame.getArrayViewerListener(), dfunit),
		};

		DFPopupMenu popup = new DFPopupMenu();
		for (int i = 0; i < pc_actions.length; i++) {
			pc_actions[i].setCheckTabPanel(false, frame.getArrayViewerListener());
			popup.addAction(pc_actions[i], mode);
		}
		return popup;
	}

	public String getIconBaseName() {
		return "functions/ParityCorrection";
	}

	/**
	 * パリティ列補修のツリー名。
	 */
	public String getName(DFUnit dfunit) {
		return DiskArrayUtility.getLabelStr("TREE_VIEW_PARITY_CORRECT");
	}

	public DFViewObj getParentObj() {
		return new DFViewObjParityCorrections();
	}
}
