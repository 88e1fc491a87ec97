package jp.co.elbelio.str.diskarray.gui;

import java.awt.Color;
import java.awt.Font;
import java.util.Vector;

import javax.swing.ListSelectionModel;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DiscoverUnit;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;

/**
 * テーブルの作成、管理を行うクラスです。
 */
public class AutoUnitAddTable extends CTable {

	/**
	 * Column headers, filled by newTargetTable and reused by displayInformationAll each time the
	 * model is rebuilt.
	 */
	private String title[];
	/**
	 * Serials whose controller address was already set when another address for the same
	 * controller arrived. A serial listed here is never added as a new row, and nothing in this
	 * class removes entries.
	 */
	private Vector DisableSerialNo = new Vector();

	public AutoUnitAddTable() {
		super();
		// The model must come first: setInitializeTable ends in setColumn, which needs all six
		// columns, and newTargetTable also fills title.
		setModel(newTargetTable());
		setInitializeTable();
	}

	/**
	 * 選択されたユニットをテーブルから削除します。
	 */
	public void deleteItems() {

		int selectedRow[] = getSelectedRows();

		// With nothing selected an error is shown and the table is left unchanged.
		if (selectedRow.length <= 0) {
			MessageDialog.displayError(getParent(), "RESV_SEL_ERR");
			return;
		}
		int rowCount = getRowCount();
		// Rows that remain, e.g. 5 rows with 2 selected leaves 3.
		int unitNum = rowCount - selectedRow.length;

		DiscoverUnitEx unititems[] = new DiscoverUnitEx[unitNum];

		// UNIT数ゼロの判定
		if (unitNum == 0) {
			// An empty array rebuilds the table with headers only.
			displayInformationAll(unititems);
			return;
		}

		int card = 0;
		for (int row = 0; row < rowCount; row++) {
			// Stops as soon as the row matches one of the selected rows.
			for (int selectRow = 0; selectRow < selectedRow.length && row != selectedRow[selectRow]; selectRow++) {
				// Reaching the last selected index without a match means this row is not selected,
				// so it is kept. With {1, 3} selected, row 2 passes both checks and is copied,
				// while row 3 stops the loop on its match.
				if ((selectRow + 1) == selectedRow.length) {
					unititems[card] = new DiscoverUnitEx(
							(String) getValueAt(row, 0), (String) getValueAt(row, 1),
							(String) getValueAt(row, 2), (String) getValueAt(row, 3),
							(String) getValueAt(row, 4), (String) getValueAt(row, 5));
					// card ends at unitNum, so every slot of unititems is filled.
					card++;
				}
			}
		}

		displayInformationAll(unititems);
	}

	/**
	 * 選択されたユニットの情報を取得します。
	 * @param rows 選択行
	 * @return 選択された行のユニット一覧
	 */
	protected DiscoverUnitEx[] createDiscoverUnitExLists(int[] rows) {
		// Units are returned in the order of rows. An empty array gives an empty result.
		Vector disList = new Vector();
		// Row selected rows
		for (int rowCount = 0; rowCount < rows.length; rowCount++) {
			String ipDev = (String) getValueAt(rows[rowCount], 0);
			String deviceType = (String) getValueAt(rows[rowCount], 1);
			String unitConf = (String) getValueAt(rows[rowCount], 2);
			String serial = (String) getValueAt(rows[rowCount], 3);
			String ctl0 = (String) getValueAt(rows[rowCount], 4);
			String ctl1 = (String) getValueAt(rows[rowCount], 5);
			disList.addElement(new DiscoverUnitEx(ipDev, deviceType, unitConf, serial, ctl0, ctl1));
		}

		return (DiscoverUnitEx[])disList.toArray(new DiscoverUnitEx[disList.size()]);
	}

	/**
	 * 表の初期化を行います。
	 */
	protected void setInitializeTable() {
		setShowHorizontalLines(false);
		setShowVerticalLines(false);
		setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
		setRowSelectionAllowed(true);
		setColumnSelectionAllowed(false);
		setAlignmentX(0.5f);

		// Set Font of DiscoverUnit Table.
		Font font = ConmanCommon.getDefaultFont();
		setFont(font);

		// Change the width of the table header.
		JTableHeader header = getTableHeader();
		// Column reordering stays off so that view columns 0 to 5 keep the meaning that getValueAt
		// callers depend on.
		header.setResizingAllowed(false);
		header.setReorderingAllowed(false);

		// Selects the text during all the alignment uses the code which
		// right-justified.
		setShowVerticalLines(false);
		setShowHorizontalLines(false);
		// Auto resize is off so the fixed widths from setColumn are kept.
		setAutoResizeMode(AUTO_RESIZE_OFF);
		DefaultTableCellRenderer renderer = new DefaultTableCellRenderer();
		// Registered for Object.class, so every String cell is right-aligned.
		setDefaultRenderer(Object.class, renderer);
		renderer.setHorizontalAlignment(DefaultTableCellRenderer.RIGHT);

		// Set Table's grid color to same as table background color , so no line
		// will be shown.
		setGridColor(Color.white);

		//Set Table's Background to white.
		setBackground(Color.white);

		// Set Column's width.
		setColumn();
	}

	/**
	 * @param unititems
	 */
	protected void displayInformationAll(DiscoverUnitEx[] unititems) {
		// getData returns 8 entries, but the model takes its six columns from title.
		String[][] iparrayitems = new String[unititems.length][6];
		for (int card = 0; card < unititems.length; card++) {
			// Every element must be non-null, or getData throws NullPointerException.
			iparrayitems[card] = unititems[card].getData();

		}
		DefaultTableModel model = new DefaultTableModel(iparrayitems, title) {
			public boolean isCellEditable(int i, int j) {
				return false;
			}
		};

		removeAll();
		// Setting a new model rebuilds the columns and drops their widths, which is why setColumn
		// runs again.
		setModel(model);

		// Set Column's width.
		setColumn();
	}

	/**
	 * 列の設定を行います。
	 */
	private void setColumn() {
		TableColumnModel tableColumnModel = getColumnModel();

		// Name, type, config, serial, CTL0, CTL1. Min, max and preferred are equal, so the widths
		// cannot change. The model must have at least six columns, or getColumn throws.
		int width[] = { 115, 55, 40, 80, 100, 100 };
		for (int card = 0; card < width.length; card++) {
			TableColumn tableColumn = tableColumnModel.getColumn(card);
			tableColumn.setPreferredWidth(width[card]);
			tableColumn.setMinWidth(width[card]);
			tableColumn.setMaxWidth(width[card]);
		}
	}

	/**
	 * Create Two-Dimensional Model for 'Target Units Table'.
	 *
	 * @return model
	 */
	private DefaultTableModel newTargetTable() {
		// An empty model with six columns. Its headers are set below.
		DefaultTableModel model = new DefaultTableModel(0, 6) {
			public boolean isCellEditable(int i, int j) {
				return false;
			}
		};

		title = new String[6];
		title[0] = DiskArrayUtility.getLabelStr("AUTO_NAME");
		title[1] = DiskArrayUtility.getLabelStr("AUTO_TYPE");
		title[2] = DiskArrayUtility.getLabelStr("AUTO_CONFIG");
		title[3] = DiskArrayUtility.getLabelStr("AUTO_SERIALNO");
		title[4] = DiskArrayUtility.getLabelStr("AUTO_CTL0");
		title[5] = DiskArrayUtility.getLabelStr("AUTO_CTL1");

		model.setColumnIdentifiers(title);
		return model;
	}

	/**
	 * Table に DiscoverUnitEx 配列を加えます。
	 * @param unititem
	 */
	public void addDiscoverUnitEx(DiscoverUnitEx[] unititem) {

		// Current rows come first, then the new units in the given order. Serials are not checked
		// for duplicates.
		DiscoverUnitEx[] exList = getDiscoverUnitExList();
		int length = exList.length;
		Vector songs = new Vector();

		for (int card = 0; card < length; card++) {
			songs.addElement(exList[card]);
		}

		for (int card = 0; card < unititem.length; card++) {
			songs.addElement(unititem[card]);
		}
		displayInformationAll((DiscoverUnitEx[])songs.toArray(new DiscoverUnitEx[songs.size()]));
	}

	/**
	 * Table に DiscoverUnit を加えます。
	 *
	 * @param item
	 *            引数の item をテーブル内情報に加えます。 引数の item のコントローラ番号は、以下の値を取ります。
	 *            "0" = コントローラ０， "1" = コントローラ１
	 */
	public void addDiscoverUnitEx(DiscoverUnit item) {

		DiscoverUnitEx[] exList = getDiscoverUnitExList();
		int length = exList.length;
		Vector songs = new Vector();
		boolean found = false;
		// List has Serial, the IP is case for attachment. Otherwise case for
		// new element.
		for (int card = 0; card < length; card++) {
			// Rows are merged by serial, so every row's serial must be non-null.
			if (exList[card].getSerial().equals(item.getSerial())) {
				found = true;
				// Serial NO. is same .IP_0 check.
				if (exList[card].getCtl0().length() > 0 && item.getCtlno() == 0) {
					// IP0 of serial is already set.
					DisableSerialNo.addElement(item.getSerial());
					// continue also skips adding this row to songs, so the existing row for that
					// serial drops out of the table.
					continue;
				} else if (exList[card].getCtl1().length() > 0 && item.getCtlno() == 1) {
					// IP1 of serial is already set.
					DisableSerialNo.addElement(item.getSerial());
					continue;
				} else {
					// Any controller number other than 0 is treated as controller 1 here.
					if (item.getCtlno() == 0) {
						exList[card].setCtl0(item.getIp_dev());
					} else {
						exList[card].setCtl1(item.getIp_dev());
					}
				}
			}
			songs.addElement(exList[card]);
		}

		// A serial seen for the first time gets a new row unless it is listed in DisableSerialNo.
		if (!found) {
			// Add element to next row.
			if (DisableSerialNo.size() > 0) {
				for (int card = 0; card < DisableSerialNo.size(); card++) {
					if (item.getSerial().equals((String) DisableSerialNo.get(card))) {
						break;
					}
					// The row is added only after the last entry has been compared without a
					// match.
					if (DisableSerialNo.size() == card + 1) {
						songs.addElement(createDiscoverUnitEx(item));
					}
				}
			} else {
				// With an empty list the loop above would never run, so the row is added directly.
				songs.addElement(createDiscoverUnitEx(item));
			}

		}

		displayInformationAll((DiscoverUnitEx[])songs.toArray(new DiscoverUnitEx[songs.size()]));

	}

	/**
	 * @param item
	 */
	private DiscoverUnitEx createDiscoverUnitEx(DiscoverUnit item) {
		// The other controller stays "", which the length() > 0 checks treat as unset.
		String[] ipaddress = { "", "" };
		// getCtlno() must be 0 or 1, otherwise ArrayIndexOutOfBoundsException.
		ipaddress[item.getCtlno()] = item.getIp_dev();
		String type = DFUnit.getUnitTypeString(item.getDf_type(), item.getDevice_type());
		// The displayed name is type + "_" + serial.
		String modelName = type + "_" + item.getSerial();
		return new DiscoverUnitEx(modelName, type, getConfigString(item.getUnit_conf()),
				item.getSerial(), ipaddress[0], ipaddress[1]);
	}

	/**
	 * @param value
	 * @return
	 */
	public String getConfigString(int value) {
		// 0 gives "Single", 1 gives "Dual", and any other value gives "---".
		String config_s = "---";

		switch (value) {
		case 0:
			config_s = "Single";
			break;

		case 1:
			config_s = "Dual";
			break;

		default:
			break;
		}

		return config_s;
	}

	/**
	 * Get the DiscoverUnitEx Array Lists in the table.
	 * @return DiscoverUnit array
	 */
	public DiscoverUnitEx[] getDiscoverUnitExList() {
		// One entry per row. An empty table gives an empty array.
		DiscoverUnitEx disList[] = new DiscoverUnitEx[getRowCount()];
		// All rows
		for (int card = 0; card < getRowCount(); card++) {
			disList[card] = createDiscoverUnitExList(card);
		}

		return disList;
	}

	/**
	 * @param selectedRow 行
	 * @return 指定された行のユニット
	 */
	protected DiscoverUnitEx createDiscoverUnitExList(int selectedRow) {
		String ipDev = (String) getValueAt(selectedRow, 0);
		String deviceType = (String) getValueAt(selectedRow, 1);
		String unitConf = (String) getValueAt(selectedRow, 2);
		String serial = (String) getValueAt(selectedRow, 3);
		String ctl0 = (String) getValueAt(selectedRow, 4);
		String ctl1 = (String) getValueAt(selectedRow, 5);
		return new DiscoverUnitEx(ipDev, deviceType, unitConf, serial, ctl0, ctl1);
	}

	/**
	 * getDfuData.
	 *
	 * @return DFUnit
	 */
	public DFUnit[] getDfuData() {

		DiscoverUnitEx unitData[] = getDiscoverUnitExList();
		DFUnit[] dfu = new DFUnit[unitData.length];

		for (int card = 0; card < unitData.length; card++) {
			// The name column becomes the DFUnit name. Each unit is set to LAN mode with both
			// controller addresses, even when one of them is "".
			dfu[card] = new DFUnit(unitData[card].getIpDev());
			dfu[card].setConnectionType(DiscoverUnitEx.LAN_MODE);
			dfu[card].setIPAddress(0, unitData[card].getCtl0());
			dfu[card].setIPAddress(1, unitData[card].getCtl1());
			dfu[card].setAlertCheck(true);
		}

		return dfu;

	}

	/**
	 * Metadata of one discovered unit. Item of cell
	 */
	private class DiscoverUnitEx {

		/**
		 * Only the controller addresses have setters. addDiscoverUnitEx changes them in place.
		 */
		private String ip_dev;

		private String device_type;

		private String unit_conf;

		private String ctl0;

		private String ctl1;

		private String serial;

		public static final int RS232C_MODE = 0x10;

		public static final int LAN_MODE = 0x11;

		/**
		 * Constructor.
		 *
		 * @param ip_dev
		 * @param device_type
		 * @param unit_conf
		 * @param serial
		 * @param ctl0
		 * @param ctl1
		 */
		public DiscoverUnitEx(String ip_dev, String device_type, String unit_conf, String serial,
				String ctl0, String ctl1) {

			this.ip_dev = ip_dev;
			this.device_type = device_type;
			this.unit_conf = unit_conf;

			this.ctl0 = ctl0;
			this.ctl1 = ctl1;

			this.serial = serial;
		}

		/**
		 * @return Returns the ip_device.
		 */
		public String getIpDev() {
			return ip_dev;
		}

		/**
		 * @return Returns the deviceType.
		 */
		public String getDeviceType() {
			return device_type;
		}

		/**
		 * @return Returns the unitConf.
		 */
		public String getUnitConf() {
			return unit_conf;
		}

		/**
		 * @return Returns the controller 0 IP.
		 */
		public String getCtl0() {
			return ctl0;
		}

		/**
		 * @param ctl0
		 *            The controller 0 IP to set.
		 */
		public void setCtl0(String ctl0) {
			this.ctl0 = ctl0;
		}

		/**
		 * @return Returns the controller 1 IP.
		 */
		public String getCtl1() {
			return ctl1;
		}

		/**
		 * @param ctl1
		 *            The controller 1 IP to set.
		 */
		public void setCtl1(String ctl1) {
			this.ctl1 = ctl1;
		}

		/**
		 * @return Returns the serial.
		 */
		public String getSerial() {
			return serial;
		}

		/**
		 * @return The metadata in string array.
		 */
		public String[] getData() {
			// Entries 6 and 7 stay null.
			String[] data = new String[8];
			data[0] = ip_dev;
			data[1] = device_type;
			data[2] = unit_conf;
			data[3] = serial;
			data[4] = ctl0;
			data[5] = ctl1;

			return data;

		}
	}

}
