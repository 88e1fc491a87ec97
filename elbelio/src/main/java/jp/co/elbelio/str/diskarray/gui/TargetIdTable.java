package jp.co.elbelio.str.diskarray.gui;

import java.util.Vector;

import javax.swing.ListSelectionModel;
import javax.swing.table.DefaultTableModel;

import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.TargetIdCombination;

/**
 * Read-only table of target ID combinations, one row each: port, T-ID, H-LUN and LUN. The
 * combinations are kept in row order, so row i shows getCombinationList()[i].
 */
public class TargetIdTable extends CTable {

	private DefaultTableModel model;
	private Vector list = new Vector();

	/**
	 * @param dfu 対象装置(not read; the port is shown from the combination alone)
	 */
	public TargetIdTable(DFUnit dfu) {
		model = new DefaultTableModel(new Object[] {
				DiskArrayUtility.getLabelStr("PORT"),
				DiskArrayUtility.getLabelStr("T_ID"),
				DiskArrayUtility.getLabelStr("H_LUN"),
				DiskArrayUtility.getLabelStr("LUN") }, 0) {
			public boolean isCellEditable(int row, int col) {
				return false;
			}
		};
		setModel(model);
		setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
	}

	/**
	 * Empties the table.
	 */
	public void removeAll() {
		list.removeAllElements();
		if (model != null) {
			model.setRowCount(0);
		}
	}

	public void addCombination(TargetIdCombination combi) {
		list.addElement(combi);
		// An unused H-LUN or an undefined LUN (-1) is shown blank. The byte values are shown
		// unsigned, so a LUN stored as -56 shows 200.
		model.addRow(new Object[] {
				DiskArrayUtility.getPortString(combi.getController(), combi.getPORT()),
				(combi.getT_ID() == -1) ? "" : String.valueOf(combi.getT_ID() & 0xff),
				(combi.getH_LUN() == -1) ? "" : String.valueOf(combi.getH_LUN() & 0xff),
				(combi.getLUN() == -1) ? "" : String.valueOf(combi.getLUN() & 0xff) });
	}

	public void addCombinationList(TargetIdCombination[] combis) {
		for (int i = 0; i < combis.length; i++) {
			addCombination(combis[i]);
		}
	}

	/**
	 * Removes the selected rows.
	 */
	public void removeSelectedCombination() {
		int[] rows = getSelectedRows();
		for (int i = rows.length - 1; i >= 0; i--) {
			list.removeElementAt(rows[i]);
			model.removeRow(rows[i]);
		}
	}

	public TargetIdCombination[] getCombinationList() {
		TargetIdCombination[] combis = new TargetIdCombination[list.size()];
		list.copyInto(combis);
		return combis;
	}
}
