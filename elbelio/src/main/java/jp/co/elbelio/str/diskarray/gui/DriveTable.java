/*
 * Shows a unit's disk drives as a read-only table, one row per drive: row, port, mount state,
 * attribute and status label keys, a status icon and an image name. reset reads dfu.getDiskDrive()
 * and fills the table. It creates the model on the first call and overwrites the existing one on
 * later calls, then fixes the widths of the first five columns. Attribute and status codes are
 * turned into image names through driveNames.
 */
package jp.co.elbelio.str.diskarray.gui;

import javax.swing.Icon;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;
import javax.swing.table.TableModel;

import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.DiskDrive;

class DriveTable extends CTable {
	private DFUnit dfu;
	private TableModel tmodel;

	/**
	 * Looked up as driveNames[attr][status/2], with attr 0, 1 or 2 and even status codes 0 to 16.
	 * An empty entry has no image and falls back to data_outrgu; for example attr 2 with status 8
	 * gives "substi", so the name is spare_substi.
	 */
	private String[][] driveNames = {
		new String[] { "outrgu", "", "outrgd", "", "", "", "", "detach", "" },
		new String[] { "outrgu", "inrg", "outrgd", "normal", "", "reconst", "standby", "detach", "detachu" },
		new String[] { "", "", "", "", "substi", "reconst", "standby", "detach", "detachu" }
	};

	public DriveTable(DFUnit dfu) {
		this.dfu = dfu;

		reset();
	}

	public void reset() {
		DiskDrive[] dd = dfu.getDiskDrive();

		// The text cells are collected first and then merged into seven columns, with the icon in
		// column 5 and the image name moved to column 6.
		String[][] ddStrs = new String[dd.length][6];
		Icon[] ddIcons = new Icon[dd.length];

		for (int ii=0; ii<dd.length; ii++) {
			ddStrs[ii][0] = "" + Integer.toString(dd[ii].getRow());
			ddStrs[ii][1] = "" + Integer.toString(dd[ii].getPort());
			ddStrs[ii][2] = "" + dd[ii].mounted();
			ddStrs[ii][3] = "" + getAttrString(dd[ii].getAttr());
			ddStrs[ii][4] = "" + getStatusString(dd[ii].getStatus());
			ddStrs[ii][5] = "" + getImageName(dd[ii].getAttr(), dd[ii].getStatus());
			ddIcons[ii] = getStatusIcon(dd[ii].getAttr(), dd[ii].getStatus());
		}

		Object[][] ddStrsIcons = new Object[dd.length][7];

		for (int ii=0; ii<dd.length; ii++) {
			ddStrsIcons[ii][0] = ddStrs[ii][0];
			ddStrsIcons[ii][1] = ddStrs[ii][1];
			ddStrsIcons[ii][2] = ddStrs[ii][2];
			ddStrsIcons[ii][3] = ddStrs[ii][3];
			ddStrsIcons[ii][4] = ddStrs[ii][4];
			ddStrsIcons[ii][5] = ddIcons[ii];
			ddStrsIcons[ii][6] = ddStrs[ii][5];
		}

		String[] labels = new String[7];

		// Columns 4 and 5 use the same label key, so both the status text and the icon carry the
		// status heading.
		labels[0] = "ROW_NO";
		labels[1] = "PORT";
		labels[2] = "MOUNT";
		labels[3] = "PROPERTY_DR_TYPE";
		labels[4] = "PROPERTY_DR_STAT";
		labels[5] = "PROPERTY_DR_STAT";
		labels[6] = "NAME";

		for (int ii=0; ii<labels.length; ii++) {
			labels[ii] = DiskArrayUtility.getLabelStr(labels[ii]);
		}

		// The model is built once. Later calls set the row count to the current drives and
		// overwrite cells in place.
		if (tmodel == null) {
			tmodel = new DefaultTableModel(ddStrsIcons, labels) {
				public boolean isCellEditable(int row, int col){
					return false;
				}
				public Class getColumnClass(int col) {
					// Column 5 holds the icon so it renders as an Icon. The other columns hold text.
					return (col == 5) ? Icon.class : String.class;
				}
			};
			setModel(tmodel);
		}
		else {
			((DefaultTableModel)tmodel).setRowCount(ddStrs.length);
			for (int rr=0; rr<ddStrs.length; rr++) {
				for (int cc=0; cc<ddStrsIcons[rr].length; cc++) {
					((DefaultTableModel)tmodel).setValueAt(ddStrsIcons[rr][cc], rr, cc);
				}
			}
		}

		setRowSelectionAllowed(true);
		setColumnSelectionAllowed(false);
		getTableHeader().setResizingAllowed(false);
		getTableHeader().setReorderingAllowed(false);

		setRowHeight(20);

		TableColumnModel tcm = getColumnModel();
		TableColumn tc;

		// The first five columns get fixed widths, so the icon and name columns share whatever
		// width remains.
		tc = tcm.getColumn(0);
		tc.setPreferredWidth(60);
		tc.setMinWidth(60);
		tc.setMaxWidth(60);

		tc = tcm.getColumn(1);
		tc.setPreferredWidth(60);
		tc.setMinWidth(60);
		tc.setMaxWidth(60);

		tc = tcm.getColumn(2);
		tc.setPreferredWidth(60);
		tc.setMinWidth(60);
		tc.setMaxWidth(60);

		tc = tcm.getColumn(3);
		tc.setPreferredWidth(120);
		tc.setMinWidth(120);
		tc.setMaxWidth(120);

		tc = tcm.getColumn(4);
		tc.setPreferredWidth(130);
		tc.setMinWidth(130);
		tc.setMaxWidth(130);

		sizeColumnsToFit(4);

		setAutoResizeMode(AUTO_RESIZE_ALL_COLUMNS);
	}

	/**
	 * Returns a label key for attributes 0, 1 and 2, and an empty string for any other code.
	 */
	private String getAttrString(int attr) {
		String str = "";
		if (attr == 1)
			str = "DATA_DISK";
		else if (attr == 2)
			str = "SPARE_DISK";
		else if (attr == 0)
			str = "UNDEF_DISK";

		return str;
	}

	/**
	 * Only the even codes 0 to 16 have keys; any other code returns an empty string.
	 */
	private String getStatusString(int st) {
		String str = "";
		if (st == 0)
			str = "OUT_RG_UNDEF";
		else if (st == 2)
			str = "IN_RG_UNDEF";
		else if (st == 4)
			str = "OUT_RG_DEF";
		else if (st == 6)
			str = "NORMAL_DATA";
		else if (st == 8)
			str = "SUBSTITUTE_SPARE";
		else if (st == 10)
			str = "RECONSTRUCTION";
		else if (st == 12)
			str = "STAND_BY";
		else if (st == 14)
			str = "DETACHED_DEF";
		else if (st == 16)
			str = "DETACHED_UNDEF";

		return str;
	}

	/**
	 * status/2 must fall within 0 to 8, which covers codes 0 to 17. For example, attr 1 with
	 * status 6 gives data_normal, and an unknown attr with status 14 is read as attr 0 and gives
	 * data_detach.
	 */
	private String getImageName(int attr, int st) {

		String name = "";

		if (attr != 1 &&
		    attr != 2) {
			// Unknown attributes are shown as undefined
			attr = 0;
		}

		if (attr == 1 ||
		    attr == 0) {
			name += "data_";
		}
		else if (attr == 2) {
			name += "spare_";
		}

		String img = driveNames[attr][st/2];

		if (img.equals("")) {
			name = "data_outrgu";
		}
		else
			name += img;

		return name;
	}

	/**
	 * Builds the same name as getImageName, but with an "hdd/" prefix and a ".jpg" suffix. For
	 * example, attr 2 with status 12 gives hdd/spare_standby.jpg.
	 */
	private Icon getStatusIcon(int attr, int status) {
		String name = "hdd/";

		if (attr != 1 &&
		    attr != 2) {
			// Unknown attributes are shown as undefined
			attr = 0;
		}

		if (attr == 1 ||
		    attr == 0) {
			name += "data_";
		}
		else if (attr == 2) {
			name += "spare_";
		}

		String img = driveNames[attr][status/2];

		if (img.equals(""))
			name = "hdd/data_outrgu";
		else
			name += img;

		return CIcon.getCIcon(name + ".jpg");
	}
}
