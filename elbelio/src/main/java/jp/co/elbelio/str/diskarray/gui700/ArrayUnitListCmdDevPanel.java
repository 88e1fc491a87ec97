/*
 * Shows the unit's valid command devices in a table with an icon column, the device number, the LU
 * number and the RM protection text. reset() rebuilds the cmdDevs list from the unit's command
 * device data and passes the resulting rows to setDataObjects. The icon callbacks and the
 * selection methods then read cmdDevs by table row index. They rely on cmdDevs being in the same
 * order as the rows, which getItems keeps by filling row i from element i.
 */
package jp.co.elbelio.str.diskarray.gui700;

import java.util.Vector;

import javax.swing.SwingConstants;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

import jp.co.elbelio.str.diskarray.CmdDevInfo;
import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.StringTools;
import jp.co.elbelio.str.diskarray.gui.ArrayUnitListPanel;
import jp.co.elbelio.str.diskarray.gui.DFViewObj;
import jp.co.elbelio.str.diskarray.gui.IconicTableCellRenderer;
import jp.co.elbelio.str.diskarray.gui.IconicTableCellRendererListener;
import jp.co.elbelio.str.diskarray.gui.TableColumnSizeRenderer;

/**
 * コマンドデバイスリスト
 *
 */
public class ArrayUnitListCmdDevPanel extends ArrayUnitListPanel implements
		IconicTableCellRendererListener {

	/**
	 * Holds only the valid CmdDevInfo entries, in row order. It is cleared and refilled on every
	 * reset.
	 */
	private Vector cmdDevs = new Vector();

	public ArrayUnitListCmdDevPanel(DFUnit p_dfu) {
		super(p_dfu);
	}

	@Override
	protected void layoutInit() {
		Object[] header = new Object[] { " ",
				DiskArrayUtility.getLabelStr("ARRAY_UNIT_CMDDEV_CMDDEV"),
				DiskArrayUtility.getLabelStr("ARRAY_UNIT_CMDDEV_LUN"),
				DiskArrayUtility.getLabelStr("ARRAY_UNIT_CMDDEV_RMPROTECT"), "" };
		DefaultTableModel tableModel = new DefaultTableModel(header, 0);
		listTable.setModel(tableModel);
		// renderer
		IconicTableCellRenderer r = new IconicTableCellRenderer();
		r.setCellRendererListener(this);
		TableColumnModel cm = listTable.getColumnModel();
		cm.getColumn(0).setCellRenderer(r);
		TableColumn col = cm.getColumn(2);
		DefaultTableCellRenderer r2 = new DefaultTableCellRenderer();
		r2.setHorizontalAlignment(SwingConstants.RIGHT);
		col.setCellRenderer(r2);
		resetListColumnSize(new TableColumnSizeRenderer() {
			public int getSize(int column) {
				// Widths for the five header columns. Column 0 is kept at 20 and, per isResizable,
				// is the only column the user cannot resize.
				int[] s = { 20, 140, 60, 340, -1 };
				return s[column];
			}

			public boolean isResizable(int column) {
				if (0 == column) {
					return false;
				} else {
					return true;
				}
			}
		});
	}

	public void reset() {
		initializeScrollBarPosition();
		setDataObjects(getItems());
	}

	private Object[][] getItems() {
		initializeListObj();

		Object[][] rows;

		// Rows carry four cells against a five-column header. Cell 0 stays null because the icon
		// renderer draws that column from getIconName.
		rows = new Object[cmdDevs.size()][4];
		for (int i = 0; i < rows.length; i++) {
			CmdDevInfo cmdDev = (CmdDevInfo) cmdDevs.elementAt(i);
			// Shows the device number one-based: a device at array index 0 is displayed from the
			// value 1.
			rows[i][1] = StringTools.toNumberString(cmdDev.getCmdDevNo() + 1, 3);
			rows[i][2] = StringTools.toNumberString(cmdDev.getLUNo(), 4);
			rows[i][3] = cmdDev.getRMSecurityString();
		}
		return rows;
	}

	private void initializeListObj() {
		cmdDevs.removeAllElements();
		CmdDevInfo[] cmddevs = dfu.getAllInfo().getCommandDevice().getCmdDevInfos();

		for (int i = 0; i < cmddevs.length; i++) {
			CmdDevInfo cmddev = cmddevs[i];
			if (cmddev.isCmdDevValid()) {
				// Stores the position in the full array, counting invalid slots. If slots 0 and 1
				// are invalid, the device at slot 2 keeps number 2, shown as 3.
				cmddev.setCmdDevNo(i);
				cmdDevs.addElement(cmddev);
			}
		}
	}

	public String getIconName(int colmn, int index, boolean isSelected, boolean isFocused) {
		if ((0 != colmn) || (-1 == index)) {
			return null;// 先頭列だけiconをセットする
		}
		// An index past the list returns null instead of failing in elementAt.
		if (index >= cmdDevs.size()) {
			return null;
		}
		CmdDevInfo cmdDev = (CmdDevInfo) cmdDevs.elementAt(index);
		return dfu.getLUListIconName(cmdDev.getLUNo(), isSelected);
	}

	/**
	 * LUのオーバレイアイコン名を返す
	 */
	@Override
	public String[] getOverIconNames(int colmn, int index, boolean isFocused,
			boolean isSelected) {
		// The boolean parameters here come in the order isFocused, isSelected, the reverse of
		// getIconName.
		if ((0 != colmn) || (-1 == index)) {
			return null;// 先頭列だけiconをセットする
		}
		if (index >= cmdDevs.size()) {
			return null;
		}
		int num = ((CmdDevInfo) cmdDevs.elementAt(index)).getLUNo();
		return dfu.getLUOverIconNames(num);
	}

	@Override
	public DFViewObj getSelectedObject() {
		CmdDevInfo[] selectedDevs = getSelectedCmdDevInfos();
		// An empty selection yields null, so callers receive no view object rather than an empty
		// wrapper.
		if (selectedDevs.length == 0) {
			return null;
		}
		return new DFViewObjCmdDev(selectedDevs);
	}

	public CmdDevInfo[] getSelectedCmdDevInfos() {
		int[] sel = getSelectedTableIndex(listTable);
		// A null result from the base class becomes an empty array, so callers only need to check
		// the length.
		if (sel == null) {
			return new CmdDevInfo[0];// 要素数0
		}
		CmdDevInfo[] selectedDevs = new CmdDevInfo[sel.length];
		for (int i = 0; i < sel.length; i++) {
			selectedDevs[i] = (CmdDevInfo) cmdDevs.elementAt(sel[i]);
		}

		return selectedDevs;
	}

	public boolean isFocus() {
		return listTable.isFocusOwner();
	}

	@Override
	protected boolean isEnableMultiSelection() {
		return true;
	}

	/**
	 * Matches rows by LU number, not by object identity. addRowSelectionInterval adds to any
	 * selection already present, and the break stops after the first matching item for each row.
	 */
	public void selectedListItems(CmdDevInfo[] items) {
		for (int i = 0; i < cmdDevs.size(); i++) {
			CmdDevInfo cmddev = (CmdDevInfo) cmdDevs.elementAt(i);
			for (int j = 0; j < items.length; j++) {
				if (items[j].getLUNo() == cmddev.getLUNo()) {
					listTable.addRowSelectionInterval(i, i);
					break;
				}
			}
		}
	}
}
