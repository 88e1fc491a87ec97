/*
 * Fibre Channel test dialog. runTest reads fresh fibre information for the unit through the unit's
 * utility and returns it as text, one line per entry.
 */
package jp.co.elbelio.str.diskarray.gui;

import java.awt.Frame;

import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DiskArrayException;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.FibreInformation;

/**
 * ファイバチャネルのテスト。装置からファイバ情報を読み直し、コントローラ毎に表示します。
 */
public class FibreTPDialog extends TPDialog {

	public FibreTPDialog(Frame parent, DFUnit unit) {
		super(parent, unit, DiskArrayUtility.getLabelStr("FIBRE_TP"));
	}

	protected String runTest() throws DiskArrayException {
		FibreInformation[] infos = unit.getUtility().DF_GetFibreInformation(unit);
		StringBuffer sb = new StringBuffer();
		for (int i = 0; i < infos.length; i++) {
			// Null entries are skipped. An array of four with one null gives three lines, each
			// ending in a newline, and an empty array gives an empty string.
			if (infos[i] != null) {
				sb.append(infos[i].toString()).append('\n');
			}
		}
		return sb.toString();
	}
}
