/*
 * View object for one LU migration pair, identified by its primary and secondary LU numbers. It
 * also builds the right-click menu for pair operations: pair, change copy pace, cancel and split.
 * Equality looks only at the primary number. The no-argument form, used by the pair tree node,
 * sets both numbers to -1.
 */
package jp.co.elbelio.str.diskarray.gui700.lumigration;

import javax.swing.JPopupMenu;

import jp.co.elbelio.str.diskarray.ConmanMode;
import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.gui.CAction;
import jp.co.elbelio.str.diskarray.gui.DFPopupMenu;
import jp.co.elbelio.str.diskarray.gui.DFViewObj;
import jp.co.elbelio.str.diskarray.gui.UnitDetailFrameBase;

public class DFViewObjLUMigrationPair extends DFViewObj {
	private int pvol_lun;
	private int svol_lun;

	/** Constructor **/
	public DFViewObjLUMigrationPair(int pvolLun,int svolLun) {
		super();
		assoc_kind = 17;
		pvol_lun = pvolLun;
		svol_lun = svolLun;
	}
	
	public DFViewObjLUMigrationPair() {
		super();
		assoc_kind = 17;
		// With -1 for both numbers, this object equals only another pair object whose primary
		// number is also -1, such as another no-argument instance.
		pvol_lun = -1;
		svol_lun = -1;
	}

	@Override
	public boolean equals(DFViewObj obj) {
		if (null == obj)
			return false;
		if (!(obj instanceof DFViewObjLUMigrationPair))
			return false;
		DFViewObjLUMigrationPair lup = (DFViewObjLUMigrationPair) obj;
		// svol_lun plays no part in equality: pairs with primary 10 and secondaries 20 and 30
		// compare equal.
		if(pvol_lun != lup.getPVOLLUNo()) {
			return false;
		}
		return true;
	}

	@Override
	public String getIconBaseName() {
		return "functions/PAIR";
	}

	@Override
	public String getName(DFUnit dfu) {
		return DiskArrayUtility.getLabelStr("LUMIGRATION_PAIR_TREEITEMNAME");
	}
	@Override
	public JPopupMenu getPopupMenu(UnitDetailFrameBase udfb,DFUnit dfu, ConmanMode mode) {
		CAction actions[] = new CAction[] {
				 new LUMigrationPairAction(udfb.getArrayViewerListener(), dfu)
				,new LUMigrationChangeCopyPaceAction(udfb.getArrayViewerListener(),dfu)
				,new LUMigrationCancelAction(udfb.getArrayViewerListener(),dfu)
				,new LUMigrationSplitAction(udfb.getArrayViewerListener(),dfu)
				};
		DFPopupMenu pop = new DFPopupMenu();
		for (int i = 0; i < actions.length; i++) {
			// Each action receives the same viewer listener from the frame, and addAction is
			// passed the current mode for each one.
			actions[i].setCheckTabPanel(false,udfb.getArrayViewerListener());
			pop.addAction(actions[i], mode);
		}
		return pop;
	}

	public int getPVOLLUNo() {
		return pvol_lun;
	}
	
	public int getSVOLLUNo() {
		return svol_lun;
	}
}
