/*
 * Represents the parity-correction module node that groups the per-LU entries in the tree. It
 * shares assoc_kind 20, the icon and the name label with DFViewObjParityCorrection. Any two
 * instances are equal because equals checks only the type. So the new instance returned by
 * DFViewObjParityCorrection.getParentObj compares equal to this node. getComment supplies the
 * description text from a resource label.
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
 * モジュールとしてのパリティ列補修表示用クラス。
 */
public class DFViewObjParityCorrections extends DFViewObj {


	public DFViewObjParityCorrections() {
		assoc_kind = 20;
	}

	public boolean equals(DFViewObj o) {
		if(null == o) {
			return false;
		}
		if(!(o instanceof DFViewObjParityCorrections)) {
			return false;
		}
		return true;
	}

	public JPopupMenu getPopupMenu(UnitDetailFrameBase frame, DFUnit dfunit,
			ConmanMode mode) {
		CAction[] pc_actions = {
				new LUParityCorrectionAction2(frame.getArrayViewerListener(), dfunit),
		};

		DFPopupMenu popup = new DFPopupMenu();
		for (int i = 0; i < pc_actions.length; i++) {
			// The tab-panel check is turned off before the action is added, just as in the child
			// entry's menu.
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
	public String getComment() {
		return DiskArrayUtility.getLabelStr("VIEW_COMMENT_PARITY_CORRECTION");
	}
}
