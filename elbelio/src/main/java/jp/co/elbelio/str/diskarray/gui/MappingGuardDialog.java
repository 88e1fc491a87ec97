/*
 * Modal dialog that lists every LU number from 0 to dfu.getMaxLU()-1 with its mapping guard value
 * and status, and lets the user switch the guard on or off for the selected rows. Edits go to a
 * private copy of the unit's MappingGuardList; apply writes that copy back only after the user
 * confirms, and cancel just disposes the dialog. A header click calls toggleSort, which updates
 * sort_type and order_type, and reset rebuilds lu_nos and the rows. The header renderer asks
 * getHeaderIconName for the arrow to draw. Callers read isNormalEnd afterwards to learn whether
 * the write succeeded.
 */
package jp.co.elbelio.str.diskarray.gui;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.Arrays;
import java.util.Comparator;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

import jp.co.elbelio.str.diskarray.AccountPermissionCheck;
import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DiskArrayException;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.LogicalUnit;
import jp.co.elbelio.str.diskarray.MappingGuardList;
import jp.co.elbelio.str.diskarray.StringTools;

public class MappingGuardDialog extends CDialog implements ActionListener,
		SortTableHeaderRendererListener {
	private Window parent;
	private DFUnit dfu;
	private JTable listTable;

	private JButton okButton;
	private JButton cancelButton;
	private JButton enableButton;
	private JButton disableButton;

	/**
	 * Set to true only at the end of a successful apply, so it stays false after cancel, a
	 * declined confirmation or a failed write.
	 */
	private boolean normalEnd = false;

	/**
	 * Row i of the table shows LU lu_nos[i]; changeMappingGuard uses this to turn selected row
	 * indices into LU numbers.
	 */
	private int lu_nos[]; // sort された配列
	/**
	 * Created on first use by getMappingGuardListViewData and written to the unit only in apply.
	 */
	private MappingGuardList mapguardList; // ダイアログ毎に生成する画面上のみの
											// MappingGuard テーブル

	private final String ACTCMD_OK = "OK";
	private final String ACTCMD_CANCEL = "CANCEL";
	private final String ACTCMD_ENABLE = "ENABLE";
	private final String ACTCMD_DISABLE = "DISABLE";

	/**
	 * Which column the rows are ordered by; its values match the column indices 0 to 2.
	 */
	private int sort_type;
	public static final int SORT_TYPE_LUN = 0;
	public static final int SORT_TYPE_MAPGUARD = 1;
	public static final int SORT_TYPE_STATUS = 2;

	/**
	 * LARGER gives ascending LU, guard 1 first, or status A to Z; SMALLER reverses each.
	 */
	private int order_type;
	public static final int ORDER_TYPE_LARGER = 0;
	public static final int ORDER_TYPE_SMALLER = 1;

	/**
	 * Lock held by every branch of actionPerformed.
	 */
	private Object syncObject = new Object();

	public MappingGuardDialog(Frame parent, DFUnit dfu) {
		super(parent, true);
		this.parent = parent;
		this.dfu = dfu;

		sort_type = SORT_TYPE_LUN;
		order_type = ORDER_TYPE_LARGER;
		// Sort state must be set first, because layoutInit ends in reset, which sorts with it.
		layoutInit();
	}

	private void layoutInit() {
		setTitle("Mapping Guard");
		setSize(640, 480);
		Container c = getContentPane();
		c.removeAll();
		c.setLayout(new BorderLayout());

		c.add(BorderLayout.NORTH, createNorthPanel());
		c.add(BorderLayout.CENTER, createCenterPanel());
		c.add(BorderLayout.SOUTH, createSouthPanel());

		// Order matters here: okButton exists only after createSouthPanel and listTable only after
		// createListPanel.
		setOKButtonEnable();
		reset();
	}

	private JPanel createNorthPanel() {
		JPanel p = new JPanel(new GridBagLayout() );

		JLabel lb = new CLabel(CIcon.getCIcon("colorbar.jpg"));
		lb.setHorizontalAlignment(JLabel.LEFT);
		lb.setHorizontalTextPosition(JLabel.RIGHT);
		lb.setText("Mapping Guard");
		lb.setFont( ConmanCommon.getTitleFont14() );
		p.add(lb, new GridBagConstraints(0, 0, 1, 1, 1.0, 0.0,
				GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
				new Insets(3, 2, 0, 4), 0, 0));
		return p;
	}

	private JPanel createCenterPanel() {
		JPanel p = new JPanel(new GridBagLayout());
		p.setBackground( ConmanCommon.COMP_RIGHTBACKCOLOR );
		p.add(createListPanel(), new GridBagConstraints(0, 0, 1, 1, 1.0, 1.0,
				GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH,
				new Insets(2, 2, 0, 2), 0, 0));
		// Grid row 10 puts the enable/disable buttons below the list, aligned to the right.
		p
				.add(createButtonPanel(), new GridBagConstraints(0, 10, 1, 1,
						0.0, 0.0, GridBagConstraints.NORTHEAST,
						GridBagConstraints.NONE, new Insets(2, 4, 2, 2), 0, 0));

		MakeTablePanel2 mp = new MakeTablePanel2(1);
		String[] str = { DiskArrayUtility
				.getLabelStr("MAPGUARD_DLG_TITLE_MAPGUARD") };
		Component[] comp = { p };
		return mp.makeTable(str, comp);
	}

	private JPanel createListPanel() {
		listTable = new ArrayUnitTable() {
			// Cells are read-only, so guard values change only through the enable and disable
			// buttons.
			public boolean isCellEditable(int row, int col) {
				return false;
			}
		};

		JScrollPane scrollPane = new CScrollPane();
		scrollPane.getViewport().add(listTable, null);
		listTable.setShowHorizontalLines(true);
		listTable.setShowVerticalLines(true);
		listTable.setRowSelectionAllowed(true);
		listTable.setColumnSelectionAllowed(false);
		listTable.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
		listTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);

		Object[] columnIdentifiers = {
				DiskArrayUtility.getLabelStr("MAPGUARD_DLG_LIST_LUN"),
				DiskArrayUtility.getLabelStr("MAPGUARD_DLG_LIST_MAPGUARD"),
				DiskArrayUtility.getLabelStr("MAPGUARD_DLG_LIST_STATUS") };

		DefaultTableModel defaultModel = new DefaultTableModel(
				columnIdentifiers, 0);
		listTable.setModel(defaultModel);

		TableColumnModel cm = listTable.getColumnModel();
		TableColumn tc;

		tc = cm.getColumn(0);
		tc.setPreferredWidth(60);
		tc.setMinWidth(60);
		tc.setMaxWidth(60);

		tc = cm.getColumn(1);
		tc.setPreferredWidth(130);
		tc.setMinWidth(130);
		tc.setMaxWidth(130);

		tc = cm.getColumn(2);
		tc.setPreferredWidth(480);
		tc.setMinWidth(480);
		tc.setMaxWidth(480);

		// ヘッダ押下ソート設定
		JTableHeader th = listTable.getTableHeader();
		th.addMouseListener(new MouseAdapter() {
			public void mouseClicked(MouseEvent e) {
				// Reordering is turned off below, so the view column index equals the SORT_TYPE
				// constant. A click outside any column gives -1, which matches no branch.
				int nColumn = listTable.getTableHeader().columnAtPoint(
						e.getPoint());
				if (MappingGuardDialog.SORT_TYPE_LUN == nColumn) {
					toggleSort(MappingGuardDialog.SORT_TYPE_LUN);
				} else if (MappingGuardDialog.SORT_TYPE_MAPGUARD == nColumn) {
					toggleSort(MappingGuardDialog.SORT_TYPE_MAPGUARD);
				} else if (MappingGuardDialog.SORT_TYPE_STATUS == nColumn) {
					toggleSort(MappingGuardDialog.SORT_TYPE_STATUS);
				}
			}
		});

		// Registers this dialog so the header renderer can call getHeaderIconName.
		if (listTable instanceof CTable) {
			SortTableHeaderRenderer binder = ((CTable) listTable)
					.getCustomTableHeaderRenderer();
			if (binder != null) {
				binder.setSortTableHeaderRendererListener(this);
			}
		}
		th.setReorderingAllowed(false);
		th.setResizingAllowed(false);

		JPanel p = new JPanel(new GridBagLayout());
		p.add(scrollPane, new GridBagConstraints(0, 0, 1, 1, 1.0, 1.0,
				GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH,
				new Insets(2, 2, 2, 2), 0, 0));

		p.setBackground( ConmanCommon.COMP_RIGHTBACKCOLOR );
		return p;
	}

	private JPanel createButtonPanel() {
		JPanel p = new JPanel(new FlowLayout(FlowLayout.RIGHT, 8, 2));
		p.setBackground( ConmanCommon.COMP_RIGHTBACKCOLOR );

		enableButton = new CButton(DiskArrayUtility
				.getLabelStr("MAPGUARD_DLG_MAPGUARD_ENABLE"));
		enableButton.setActionCommand(ACTCMD_ENABLE);
		enableButton.addActionListener(this);

		disableButton = new CButton(DiskArrayUtility
				.getLabelStr("MAPGUARD_DLG_MAPGUARD_DISABLE"));
		disableButton.setActionCommand(ACTCMD_DISABLE);
		disableButton.addActionListener(this);

		/* ボタンサイズ合わせ */
		enableButton.setPreferredSize(disableButton.getPreferredSize());

		p.add(enableButton);
		p.add(disableButton);
		return p;
	}

	private JPanel createSouthPanel() {
		okButton = new CButton(DiskArrayUtility.getLabelStr("OK"));
		okButton.setActionCommand(ACTCMD_OK);
		okButton.addActionListener(this);

		cancelButton = new CButton(DiskArrayUtility.getLabelStr("CANCEL"));
		cancelButton.setActionCommand(ACTCMD_CANCEL);
		cancelButton.addActionListener(this);

		/* ボタンサイズ合わせ */
		okButton.setPreferredSize(cancelButton.getPreferredSize());

		JPanel p = new JPanel(new FlowLayout(FlowLayout.CENTER, 8, 8));
		p.add(okButton);
		p.add(cancelButton);

		return p;
	}

	private void toggleSort(int sort_num) {
		// Clicking the current column while it is LARGER flips it to SMALLER; any other click sets
		// LARGER. For example, LUN/LARGER plus a LUN click gives SMALLER, and a second LUN click
		// gives LARGER again.
		if (ORDER_TYPE_LARGER == order_type && sort_num == sort_type) {
			order_type = ORDER_TYPE_SMALLER;
		} else {
			order_type = ORDER_TYPE_LARGER;
		}
		sort_type = sort_num;
		reset();
	}

	private void reset() { // ソートも実施
		setDataObjects(getListItems(true));
		// Repaint so the header icons show the new sort state.
		listTable.getTableHeader().repaint();
	}

	/**
	 * With redo_sort false, lu_nos keeps its current order, so each row still shows the same LU.
	 */
	private Object[][] getListItems(boolean redo_sort) {
		if (redo_sort) {
			lu_nos = new int[dfu.getMaxLU()];
			lu_nos = doSort();
		}

		MappingGuardList mapList = getMappingGuardListViewData();

		// Column 1 is read from the edited copy, so unsaved changes are shown.
		Object[][] o = new Object[dfu.getMaxLU()][3];
		for (int i = 0; i < dfu.getMaxLU(); i++) {
			o[i][0] = StringTools.toNumberString(lu_nos[i], 4);
			o[i][1] = mapList.getLumapGuardStringByIndex(lu_nos[i]);
			LogicalUnit lu = dfu.getLuforNum(lu_nos[i]);
			// An LU number with no LogicalUnit shows "Undefined" as its status.
			if (null == lu) {
				o[i][2] = "Undefined";
			} else {
				o[i][2] = lu.statusToString();
			}
		}
		return o;
	}

	/**
	 * 画面表示用 mappingGuard テーブルを取得する 無ければ AllInfo からコピーを作成する
	 */
	private MappingGuardList getMappingGuardListViewData() {
		if (null == mapguardList) {
			// A copy, so enable and disable leave AllInfo unchanged until apply succeeds.
			mapguardList = dfu.getAllInfo().getMappingGuardList().copy();
		}
		return mapguardList;
	}

	protected void setDataObjects(Object[][] o) {
		listTable.clearSelection();
		DefaultTableModel defaultModel = (DefaultTableModel) listTable
				.getModel();
		// データが無い場合は、空のテーブルを表示する
		if (null == o) {
			defaultModel.setRowCount(0);
			listTable.setModel(defaultModel);
			return;
		}
		// データからModelオブジェクトの作成
		defaultModel.setRowCount(o.length);
		for (int j = 0; j < o.length; j++) {
			for (int i = 0; i < o[j].length; i++) {
				defaultModel.setValueAt(o[j][i], j, i);
			}
		}
		listTable.setModel(defaultModel);
	}

	// Sortする実体
	private int[] doSort() {
		if (SORT_TYPE_LUN == sort_type) {
			return doSortLUN();
		} else if (SORT_TYPE_MAPGUARD == sort_type) {
			return doSortMapGuard();
		} else {
			return doSortStatus();
		}
	}

	/**
	 * For example, with getMaxLU() equal to 4, LARGER gives 0,1,2,3 and SMALLER gives 3,2,1,0.
	 */
	private int[] doSortLUN() // 常にLUN順
	{
		int lu_nos[] = new int[dfu.getMaxLU()];
		// ポイント列の生成 (すべて通常の lun順)
		if (ORDER_TYPE_LARGER == order_type) {
			for (int i = 0; i < lu_nos.length; i++) {
				lu_nos[i] = i;
			}
		}
		// ポイント列の生成 (すべて通常の lun順 Reverse)
		else {
			for (int i = 0; i < lu_nos.length; i++) {
				lu_nos[i] = lu_nos.length - 1 - i;
			}
		}
		return lu_nos;
	}

	/**
	 * Two passes over all LUs: LARGER first collects guard value 1 and then 0, SMALLER the other
	 * way, and each pass keeps ascending LU order. For example, guard bytes 0,1,0,1 give 1,3,0,2
	 * under LARGER.
	 */
	private int[] doSortMapGuard() {
		int lu_nos[] = new int[dfu.getMaxLU()];
		byte lu_mags[] = new byte[2];

		// ポイント列の生成
		if (ORDER_TYPE_LARGER == order_type) {
			lu_mags[0] = (byte) 1;
			lu_mags[1] = (byte) 0;
		} else {
			lu_mags[0] = (byte) 0;
			lu_mags[1] = (byte) 1;
		}

		MappingGuardList mapList = getMappingGuardListViewData();
		int pointer = 0;
		for (int i = 0; i < lu_mags.length; i++) {
			for (int j = 0; j < lu_nos.length; j++) {
				byte mg = mapList.getLumapGuardByIndex(j);
				if (mg == lu_mags[i]) {
					lu_nos[pointer] = j;
					pointer++;
				}
			}
		}
		return lu_nos;
	}

	/**
	 * Pairs each LU number with the status text shown in column 2, sorts the pairs with
	 * StatusComparator, and reads back the LU order.
	 */
	private int[] doSortStatus() { // Status 順
		StatusSortLun[] work = new StatusSortLun[dfu.getMaxLU()];
		for (int i = 0; i < work.length; i++) {
			work[i] = new StatusSortLun();
			work[i].setLun(i);
			LogicalUnit lu = dfu.getLuforNum(i);
			if (null == lu) {
				work[i].setStatus("Undefined");
			} else {
				work[i].setStatus(lu.statusToString());
			}
		}
		Arrays.sort(work, new StatusComparator());
		int lu_nos[] = new int[dfu.getMaxLU()];
		for (int i = 0; i < work.length; i++) {
			lu_nos[i] = work[i].getLun();
		}
		return lu_nos;
	}

	/**
	 * (非 Javadoc)
	 *
	 * @see jp.co.elbelio.str.diskarray.gui.SortTableHeaderRendererListener#getHeaderIconName(int)
	 */
	public String getHeaderIconName(int col) {
		// Columns 0 to 2 map to the matching SORT_TYPE; the active column gets an up or down
		// arrow, the others a neutral image, and other indices get null.
		boolean icon_on = false;
		switch (col) {
		case 0:
			icon_on = (SORT_TYPE_LUN == sort_type) ? true : false;
			break;
		case 1:
			icon_on = (SORT_TYPE_MAPGUARD == sort_type) ? true : false;
			break;
		case 2:
			icon_on = (SORT_TYPE_STATUS == sort_type) ? true : false;
			break;
		default:
			return null;
		}
		if (icon_on) {
			if (ORDER_TYPE_LARGER == order_type) {
				return "sort-up.jpg";
			} else {
				return "sort-down.jpg";
			}
		}
		return "sort-nop.jpg";
	}

	public void actionPerformed(ActionEvent e) {
		String action = e.getActionCommand();
		if (action.equals(ACTCMD_OK)) {
			synchronized (syncObject) {
				// Returns without acting once the dialog is no longer visible.
				if (!isVisible())
					return; // 無視
				apply();
				return;
			}
		} else if (action.equals(ACTCMD_CANCEL)) {
			synchronized (syncObject) {
				cdispose();
				return;
			}
		} else if (action.equals(ACTCMD_ENABLE)) {
			synchronized (syncObject) {
				if (!isVisible())
					return; // 無視
				changeMappingGuard((byte) 1);
				return;
			}
		} else if (action.equals(ACTCMD_DISABLE)) {
			synchronized (syncObject) {
				if (!isVisible())
					return; // 無視
				changeMappingGuard((byte) 0);
				return;
			}
		} else {
			return;
		}
	}

	private void apply() {
		if (false == showConfirmMessage()) {
			return;
		}
		// Closing the window is blocked while the write runs, and the old close operation is
		// restored on both the error path and the success path.
		int oldClose = getDefaultCloseOperation();
		setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);
		MessageDialog busydialog = MessageDialog.waitStart2(this);
		try {
			// On DiskArrayException the error is shown and the dialog stays open with its edits,
			// so OK can be pressed again.
			dfu.getAllInfo().setMappingGuardList(getMappingGuardListViewData());
		} catch (DiskArrayException w) {
			busydialog.waitStop();
			MessageDialog.display(this, w);
			setDefaultCloseOperation(oldClose);
			return;
		}
		busydialog.waitStop();
		setDefaultCloseOperation(oldClose);
		MessageDialog.display(this, DiskArrayUtility.getConfirmStr("SET_OK"));
		normalEnd = true; // OKが押下された
		cdispose();
		return;
	}

	private boolean showConfirmMessage() {
		String str = DiskArrayUtility.getConfirmStr("MAPGUARD_CONFIRM");
		int result = MessageDialog.inquiry(this, str);
		if (MessageDialog.OK_STATUS == result)
			return true;
		return false;
	}

	public boolean isNormalEnd() {
		return normalEnd;
	}

	//
	//
	// Mapping Guard定義
	//
	//
	private void changeMappingGuard(byte value) {
		// With no row selected it reports an error and changes nothing.
		int index[] = listTable.getSelectedRows();
		if (0 == index.length) {
			MessageDialog.displayError(this, "SELECT_LU");
			return;
		}
		for (int i = 0; i < index.length; i++) {
			MappingGuardList mapguard = getMappingGuardListViewData();
			// Rows are in display order, so each one is mapped through lu_nos to its LU number.
			mapguard.setMappingGuardByIndex(lu_nos[index[i]], value);
		}
		// Builds a log line such as "[LU:3 5 ] Mapping Guard change enable".
		String luno = "[LU:";
		for (int i = 0; i < index.length; i++) {
			luno += (lu_nos[index[i]] + " ");
		}
		luno += "]";
		luno += (" Mapping Guard change ");
		luno += (value == 1 ? "enable" : "disable");
		DiskArrayUtility.putAppLog( luno );

		// False keeps the current order, so rows do not move even when the table is sorted by
		// guard, and the old indices still point to the same LUs.
		setDataObjects(getListItems(false));

		// setDataObjects cleared the selection, so the same rows are selected again.
		for (int i = 0; i < index.length; i++) { // 行選択を復元する
			listTable.addRowSelectionInterval(index[i], index[i]);
		}
	}

	/**
	 * 権限に伴う OKボタンの操作許可
	 */
	public void setOKButtonEnable() {
		// OK is disabled only when account management is on and the permission check fails.
		if (dfu.isEnableAccountManager() == true
				&& dfu.checkPermission(getPermissionKey()) == false) {
			okButton.setEnabled(false);
			return;
		}
		okButton.setEnabled(true);
	}

	public int[][] getPermissionKey() {
		return AccountPermissionCheck.PM_MAPPING_OK;
	}

	/**
	 * Digits are removed from both statuses before a case-insensitive comparison. Equal results
	 * then fall back to ascending LU number in both orders, so statuses that differ only in digits
	 * are grouped by LU. The result is clamped to -1, 0 or 1, and order_type is read on every
	 * call.
	 */
	private class StatusComparator implements Comparator { // Status 順
		public int compare(Object o1, Object o2) {
			StatusSortLun obj1 = (StatusSortLun) o1;
			StatusSortLun obj2 = (StatusSortLun) o2;
			String s1 = obj1.getStatus();
			String s2 = obj2.getStatus();
			s1 = s1.replaceAll("\\d", ""); // 数字を取り除く
			s2 = s2.replaceAll("\\d", "");
			int result;
			if (ORDER_TYPE_LARGER == order_type) {
				result = s1.compareToIgnoreCase(s2);
			} else {
				result = s2.compareToIgnoreCase(s1);
			}
			if (0 == result) {
				result = obj1.getLun() - (obj2.getLun());
			}
			if (result > 0) {
				result = 1;
			} else if (result < 0) {
				result = -1;
			}
			return result;
		}

		public boolean equals(Object obj) {
			return super.equals(obj);
		}
	}

	/**
	 * Holds one LU number with its status text while doSortStatus sorts them.
	 */
	private class StatusSortLun {
		private int lun;
		private String status;

		public StatusSortLun() {
		}

		public int getLun() {
			return lun;
		}

		public void setLun(int lun) {
			this.lun = lun;
		}

		public String getStatus() {
			return status;
		}

		public void setStatus(String status) {
			this.status = status;
		}
	}
}
