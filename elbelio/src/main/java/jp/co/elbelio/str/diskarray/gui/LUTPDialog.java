/*
 * Reads the logical units back from the unit and returns a text report with one line per unit. The
 * line holds the unit's index, capacity and status. The report is built fresh by each runTest
 * call, and the title comes from the LU_TP label.
 */
package jp.co.elbelio.str.diskarray.gui;

import java.awt.Frame;

import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DiskArrayException;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.LogicalUnit;

/**
 * LUのテスト。装置からLU情報を読み直し、LU毎に番号、容量、状態を表示します。
 */
public class LUTPDialog extends TPDialog {

	public LUTPDialog(Frame parent, DFUnit unit) {
		super(parent, unit, DiskArrayUtility.getLabelStr("LU_TP"));
	}

	protected String runTest() throws DiskArrayException {
		LogicalUnit[] lus = unit.getUtility().DF_GetLogicalUnit(unit);
		StringBuffer sb = new StringBuffer();
		for (int i = 0; i < lus.length; i++) {
			// Null slots in the returned array produce no line, so the report can have fewer lines
			// than the array has entries.
			if (lus[i] == null) {
				continue;
			}
			sb.append("LU ").append(lus[i].getLuIndex())
				.append("  Capacity ").append(lus[i].getCapacity())
				.append("  Status 0x").append(Integer.toHexString(lus[i].getStatus()))
				.append('\n');
		}
		return sb.toString();
	}
}
