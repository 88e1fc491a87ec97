/*
 * A test dialog that re-reads the unit's disk drives and writes one line per drive with row, port,
 * and attribute and status in hexadecimal.
 */
package jp.co.elbelio.str.diskarray.gui;

import java.awt.Frame;

import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DiskArrayException;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.DiskDrive;

/**
 * ドライブ状態のテスト。装置からドライブ状態を読み直し、ドライブ毎に位置、属性、状態を表示します。
 */
public class DriveTPDialog extends TPDialog {

	public DriveTPDialog(Frame parent, DFUnit unit) {
		super(parent, unit, DiskArrayUtility.getLabelStr("DRIVE_TP"));
	}

	protected String runTest() throws DiskArrayException {
		DiskDrive[] drives = unit.getUtility().DF_GetDiskDrive(unit);
		StringBuffer sb = new StringBuffer();
		for (int i = 0; i < drives.length; i++) {
			// Null slots are skipped, so an empty or all-null result yields an empty string.
			if (drives[i] == null) {
				continue;
			}
			// Example: attribute 26 prints as "Attr 0x1a"; toHexString adds no zero padding.
			sb.append("Row ").append(drives[i].getRow())
				.append("  Port ").append(drives[i].getPort())
				.append("  Attr 0x").append(Integer.toHexString(drives[i].getAttr()))
				.append("  Status 0x").append(Integer.toHexString(drives[i].getStatus()))
				.append('\n');
		}
		return sb.toString();
	}
}
