/*
 * Shows the system logical units of one NAS NNC as a fixed nine-row, nine-column table of strings.
 * Column 0 holds a role title, and the LU's name, capacity, RAID group, RAID level, default and
 * current controller, type and status follow it. reset rebuilds the rows through getSysLUItems,
 * which reads the NNC's NASSystemLU and fills each row with formLogicalUnitInfo. Row 5 depends on
 * the connection: on C2NAS it is the second command device, otherwise the dump work volume. Rows
 * have no view objects, so selection yields null.
 */
package jp.co.elbelio.str.diskarray.gui700;

import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.LogicalUnit;
import jp.co.elbelio.str.diskarray.NASSystemLU;
import jp.co.elbelio.str.diskarray.RgDetail;
import jp.co.elbelio.str.diskarray.gui.ArrayUnitListPanel;
import jp.co.elbelio.str.diskarray.gui.DFTreeNode;
import jp.co.elbelio.str.diskarray.gui.DFViewObj;

/**
 *	NAS Systemグループを選択するとき、右ペインで一覧表示するパネル。
 */
public class ArrayUnitListNASSys extends ArrayUnitListPanel {
	/**
	 * NNC number given at construction. It selects the system LU set and also decides the row 5
	 * role.
	 */
	private int nnc = -1;

	public ArrayUnitListNASSys(DFUnit u, DFTreeNode n, int nnc) {
		super(u, n);
		this.nnc = nnc;
	}

	/**
	 *	リスト初期化メソッド。
	 */
	@Override
	protected void layoutInit() {
		Object[] headnames = new Object[]{
			DiskArrayUtility.getLabelStr("NAS_SYSTEM_LU_LIST_COLUMN_NAME"),
			DiskArrayUtility.getLabelStr("NAS_SYSTEM_LU_LIST_COLUMN_LUN"),
			DiskArrayUtility.getLabelStr("NAS_SYSTEM_LU_LIST_COLUMN_CAPA"),
			DiskArrayUtility.getLabelStr("NAS_SYSTEM_LU_LIST_COLUMN_RG"),
			DiskArrayUtility.getLabelStr("NAS_SYSTEM_LU_LIST_COLUMN_RL"),
			DiskArrayUtility.getLabelStr("NAS_SYSTEM_LU_LIST_COLUMN_DCTL"),
			DiskArrayUtility.getLabelStr("NAS_SYSTEM_LU_LIST_COLUMN_CCTL"),
			DiskArrayUtility.getLabelStr("NAS_SYSTEM_LU_LIST_COLUMN_TYPE"),
			DiskArrayUtility.getLabelStr("NAS_SYSTEM_LU_LIST_COLUMN_STATUS")
		};

		// Widths, resizability and one int per column, all in header order for the nine columns.
		setupTable(
			headnames,
			new int[] {260, 80, 80, 88, 114, 57, 57, 57, 480},
			new boolean[]{true, true, true, true, true, true, true, true, true},
			new int[]{ 2, 4, 4, 4, 2, 4, 4, 2, 2 }
		);
	}

	/**
	 *	単独リセットメソッド。
	 */
	public void reset() {
		initializeScrollBarPosition();
		// Rows are rebuilt from the current unit data on each reset.
		setDataObjects(getSysLUItems());

		// ヘッダーを再描画
		listTable.getTableHeader().repaint();
	}

	/**
	 *	NAS System LUテーブル作成
	 */
	public Object[][] getSysLUItems() {
		DiskArrayUtility.putAppLog("List NAS System LU");

		// Nine roles by nine columns. Cells that are not filled stay null.
		String[][] ret = new String[9][9];
		ret[0][0] = DiskArrayUtility.getLabelStr("NAS_SYSTEM_LU_TITLE_SYSDISK0");
		ret[1][0] = DiskArrayUtility.getLabelStr("NAS_SYSTEM_LU_TITLE_SYSDISK1");
		ret[2][0] = DiskArrayUtility.getLabelStr("NAS_SYSTEM_LU_TITLE_DUMPVOL0");
		ret[3][0] = DiskArrayUtility.getLabelStr("NAS_SYSTEM_LU_TITLE_DUMPVOL1");
		ret[4][0] = DiskArrayUtility.getLabelStr("NAS_SYSTEM_LU_TITLE_CMDDEV");
		if(dfu.isConnectC2NAS(nnc))
			ret[5][0] = DiskArrayUtility.getLabelStr("NAS_SYSTEM_LU_TITLE_CMDDEV_SECOND");
		else
			ret[5][0] = DiskArrayUtility.getLabelStr("NAS_SYSTEM_LU_TITLE_DUMPWORK");
		ret[6][0] = DiskArrayUtility.getLabelStr("NAS_SYSTEM_LU_TITLE_SYSSHARED");
		ret[7][0] = DiskArrayUtility.getLabelStr("NAS_SYSTEM_LU_TITLE_SHAREDVOLBKUP1");
		ret[8][0] = DiskArrayUtility.getLabelStr("NAS_SYSTEM_LU_TITLE_SHAREDVOLBKUP2");

		// Each role's LU number comes from this NNC's system LU entry; -1 marks a role with no LU
		// assigned.
		NASSystemLU sysLU = dfu.getAllInfo().getNASSystemLUAll().getNASSystemLU(nnc);
		formLogicalUnitInfo(ret[0], sysLU.getSystemDisk());
		formLogicalUnitInfo(ret[1], sysLU.getOtherSystemDisk());
		formLogicalUnitInfo(ret[2], sysLU.getDumpVolume());
		formLogicalUnitInfo(ret[3], sysLU.getOtherDumpVolume());
		formLogicalUnitInfo(ret[4], sysLU.getNasCommandDevice());
		// This must follow the same C2NAS test as the row 5 title, so the title and the data
		// match.
		if(dfu.isConnectC2NAS(nnc))
			formLogicalUnitInfo(ret[5], sysLU.getNasCommandDevice2());
		else
			formLogicalUnitInfo(ret[5], sysLU.getDumpWork());
		formLogicalUnitInfo(ret[6], sysLU.getSystemVolume());
		formLogicalUnitInfo(ret[7], sysLU.getVolumeBackup1());
		formLogicalUnitInfo(ret[8], sysLU.getVolumeBackup2());

		return ret;
	}

	/**
	 * Fills columns 1 to 8 of one row from LU number lun. With -1, only the not-assigned label
	 * goes in column 1. An LU that cannot be found gives its LUN string and "---" in the other
	 * columns. A found LU whose RAID group is missing is logged, and the row keeps only its title.
	 */
	private void formLogicalUnitInfo(String[] sysuInfo, int lun) {
		if(lun != -1) {
			LogicalUnit u = dfu.getLuforNum(lun);	// lunからUnitを見つける（なければnull）
			if(u != null) {
				RgDetail r = dfu.getRaidGroupInformation().getRGInfo(u.getRGNo());
				// Returning before any cell is written leaves only the title in this row.
				if(r == null) {
					DiskArrayUtility.putAppLog(">ASSERT: Not found RG " + u.getRGNo());
					return;
				}

				sysuInfo[1] = u.getLUName();
				sysuInfo[2] = u.getIntegratedCapacityString(dfu.getConmanMode());
				sysuInfo[3] = r.getNoString();
				sysuInfo[4] = r.getLevelCombiString();
				// Controller numbers are turned into strings because the table holds only strings.
				sysuInfo[5] = String.valueOf(u.getDefaultCtl());
				sysuInfo[6] = String.valueOf(u.getCurrentCtl());
				sysuInfo[7] = u.getUnitTypeString(dfu);
				sysuInfo[8] = u.statusToString();
			} else {
				// LUが見つからない場合
				sysuInfo[1] = dfu.toLUNString(lun);
				sysuInfo[2] = "---";
				sysuInfo[3] = "---";
				sysuInfo[4] = "---";
				sysuInfo[5] = "---";
				sysuInfo[6] = "---";
				sysuInfo[7] = "---";
				sysuInfo[8] = "---";
			}
		} else	// 未割当て
			sysuInfo[1] = DiskArrayUtility.getLabelStr("NAS_SYSTEM_LU_LIST_NOT_ASSIGNED");
	}

	/**
	 *	TableListener実装
	 */
	@Override
	public void itemDoubleClicked(int x, int y) {
		// The click position is only logged; the listener receives the panel itself.
		DiskArrayUtility.putAppLog("Double clicked on ArrayUnitListNASSys: " + x + ", " + y);
		listListener.listItemDoubleClicked(this);
	}

	/**
	 *	リスト内の選択状態のオブジェクトを返す。
	 */
	@Override
	public DFViewObj getSelectedObject() {
		int[] selectedIndexArray = getSelectedTableIndex(listTable);
		// null is returned whether or not a row is selected, because the rows have no view
		// objects.
		if(selectedIndexArray == null) return null;
		else return null;	// 行に対応するViewObjectはない
	}
}
