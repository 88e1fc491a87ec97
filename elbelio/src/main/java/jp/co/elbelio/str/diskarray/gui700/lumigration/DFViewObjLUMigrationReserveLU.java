/*
 * View object for a set of reserved LU numbers, as built from the table selection or left empty by
 * the tree node. Two such objects are equal when they hold the same numbers in the same order. It
 * also builds a two-item menu to add and delete reservations.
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

public class DFViewObjLUMigrationReserveLU extends DFViewObj {
	private int rsv_luns[];

	/** Constructor **/
	public DFViewObjLUMigrationReserveLU(int luns[]) {
		super();
		assoc_kind = 17;
		// Copies element by element, so later changes to the caller's array do not alter this
		// object. A null luns throws NullPointerException at luns.length.
		rsv_luns = new int[luns.length];
		for(int i = 0;i<luns.length;i++) {
			rsv_luns[i] = luns[i];
		}
	}
	
	public DFViewObjLUMigrationReserveLU() {
		super();
		assoc_kind = 17;
		// An empty array rather than null lets equals and callers of getRSVLUN read its length
		// without a null check.
		rsv_luns = new int[0];
	}

	@Override
	public boolean equals(DFViewObj obj) {
		if (null == obj)
			return false;
		if (!(obj instanceof DFViewObjLUMigrationReserveLU))
			return false;
		DFViewObjLUMigrationReserveLU luVol = (DFViewObjLUMigrationReserveLU) obj;
		// Length and order both matter: {1, 2} and {2, 1} are not equal, and neither are {1} and
		// {1, 2}.
		if (rsv_luns.length != luVol.getRSVLUN().length)
			return false;
		int luns[] = luVol.getRSVLUN();
		for (int i = 0; i < rsv_luns.length; i++) {
			if (rsv_luns[i] != luns[i])
				return false;
		}
		return true;
	}

	@Override
	public String getIconBaseName() {
		return "tree/ReserveLU";
	}

	@Override
	public String getName(DFUnit dfu) {
		return DiskArrayUtility.getLabelStr("LUMIGRATION_RESERVE_TREEITEMNAME");
	}
	@Override
	public JPopupMenu getPopupMenu(UnitDetailFrameBase udfb,DFUnit dfu, ConmanMode mode) {
		CAction actions[] = new CAction[] {
				 new LUMigrationRSVAddAction(udfb.getArrayViewerListener(), dfu)
				,new LUMigrationRSVDeleteAction(udfb.getArrayViewerListener(),dfu)
				};
		DFPopupMenu pop = new DFPopupMenu();
		for (int i = 0; i < actions.length; i++) {
			actions[i].setCheckTabPanel(false,udfb.getArrayViewerListener());
			pop.addAction(actions[i], mode);
		}
		return pop;
	}

	public int[] getRSVLUN() {
		// Returns the internal array itself, so a caller that writes into it changes this object
		// and the result of its equals.
		return rsv_luns;
	}
}
