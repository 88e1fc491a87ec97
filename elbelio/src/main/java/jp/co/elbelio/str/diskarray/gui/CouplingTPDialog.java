/*
 * A test dialog that re-reads coupling information from the unit and reports the coupling count as
 * one text line.
 */
package jp.co.elbelio.str.diskarray.gui;

import java.awt.Frame;

import jp.co.elbelio.str.diskarray.CouplingInfo;
import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DiskArrayException;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;

/**
 * カップリングのテスト。装置からカップリング情報を読み直し、カップリング数を表示します。
 */
public class CouplingTPDialog extends TPDialog {

	public CouplingTPDialog(Frame parent, DFUnit unit) {
		super(parent, unit, DiskArrayUtility.getLabelStr("COUP_TP"));
	}

	protected String runTest() throws DiskArrayException {
		// Reads fresh from the device on each run; a DiskArrayException goes up to the TPDialog
		// caller.
		CouplingInfo info = unit.getUtility().DF_GetCouplingInfo(unit);
		return "Couplings : " + info.getCouplingNum() + "\n";
	}
}
