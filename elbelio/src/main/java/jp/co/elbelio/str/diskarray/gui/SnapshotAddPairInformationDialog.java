/*
 * Runs a modal dialog that lists the logical units that can become a snapshot primary volume,
 * takes one chosen row plus a target LU number, and creates the virtual volume on the unit. The
 * constructor stores the frame and unit and calls layoutInit, which builds the table and the
 * number field, adds the buttons and then fills the field through reset. The OK button runs
 * okAction under syncObject. okAction validates the input, asks for confirmation, calls
 * createVVOL, reloads LU data and on success sets normalEnd and disposes the dialog. Callers read
 * isNormalEnd, getPvolLun and getVvolLun after the dialog closes. lu_nos maps table rows to LU
 * numbers, so it must stay aligned with the table model.
 */
package jp.co.elbelio.str.diskarray.gui;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableColumnModel;

import jp.co.elbelio.str.diskarray.APIRunner;
import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DiskArrayException;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.LogicalUnit;
import jp.co.elbelio.str.diskarray.RaidGroup;
import jp.co.elbelio.str.diskarray.StringTools;

/**
 * スナップショットペア情報の作成を行うためのダイアログ
 */
public class SnapshotAddPairInformationDialog extends CDialog {

	/** 親フレーム */
	protected Frame frame;

	/** 該当DFUnit */
	protected DFUnit dfUnit;

	/** 未定義PVOL情報・表示領域 */
	protected JTable listTable;

	/** モデル */
	private DefaultTableModel tableModel;

	/** VVOL_LUN記入領域 */
	private NumberField vvol_lunField;

	/** LUNリスト */
	protected int[] lu_nos;

	/** 選択リスト */
	protected int[] selected;

	/** VVOL_LUN保存領域 */
	protected int vvol_lun;

	/** Pool_No */
	private int pool_no;

	/** OKボタン */
	private JButton okButton;

	/** CANCELボタン */
	private JButton cancelButton;

	/** 正常終了判定用 */
	protected boolean normalEnd;

	/**
	 * Both button handlers lock this object, so the OK and Cancel handler bodies never run at the
	 * same time.
	 */
	private Object syncObject = new Object();

	/**
	 * コンストラクタ
	 *
	 * @param frame
	 * @param dfUnit
	 */
	public SnapshotAddPairInformationDialog(Frame frame, DFUnit dfUnit) {

		super(frame, true);
		this.frame = frame;
		this.dfUnit = dfUnit;
		// Starts false so that Cancel or closing the window reports failure to the caller; only a
		// fully successful okAction sets it.
		this.normalEnd = false;

		// layoutInit is overridable and is called here, so a subclass version also runs from this
		// constructor, before any subclass field initializers would run.
		this.layoutInit();
	}

	/**
	 * Layoutを初期化する
	 */
	protected void layoutInit() {

		this.setSize(640, 300);
		this.setTitle("Add Pair Information");

		Container containerPannel = this.getContentPane();
		containerPannel.setLayout(new BorderLayout());
		containerPannel.add(BorderLayout.CENTER, this.createInfoPanel());
		containerPannel.add(BorderLayout.SOUTH, this.createButtonPanel());

		// Must come after createInfoPanel, because reset writes into vvol_lunField, which
		// createVvolInfoPanel creates; called earlier it would find the field null.
		this.reset();
	}

	/**
	 * 情報エリアのPanelを作成する。
	 *
	 * @return このダイアログの情報エリアのPanel
	 */
	private JPanel createInfoPanel() {

		JPanel infoPanel = new JPanel(new GridBagLayout());

		JPanel pvolInfoPanel = new JPanel(new GridBagLayout());
		JPanel pvolPanel = new JPanel();
		String pvolInfoStr = DiskArrayUtility.getConfirmStr("SNAPSHOT_ADD_PAIR_MSG");
		JLabel pvolInfoLabel = new CLabel(pvolInfoStr);
		// A gridwidth of 0 is GridBagConstraints.REMAINDER, so the message label and the table
		// panel each end their row and stack vertically.
		pvolInfoPanel.add(pvolInfoLabel, new GridBagConstraints(GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 0, 1, 1.0, 1.0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, new Insets(2, 4, 2, 4), 0, 0));
		pvolInfoPanel.add(this.createPvolInfoPanel(), new GridBagConstraints(GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 0, 1, 1.0, 1.0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, new Insets(2, 2, 2, 2), 0, 0));
		JPanel vvolPanel = this.createVvolInfoPanel();
		// makeTable pairs labels and components by index: the P-VOL block comes first, then the
		// snapshot image block.
		String[] labels = { DiskArrayUtility.getLabelStr("ARRAY_UNIT_P_VOL"), DiskArrayUtility.getLabelStr("ARRAY_UNIT_SNAPSHOT_IMAGE") };
		Component[] components = { pvolInfoPanel, vvolPanel };

		MakeTablePanel mtp = new MakeTablePanel();
		JPanel tmpPanel = mtp.makeTable(labels, components);

		infoPanel.add(tmpPanel, new GridBagConstraints(GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 0, 1, 1.0, 1.0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
		return infoPanel;
	}

	/**
	 * PVOL情報Panelの作成
	 *
	 * @return PVOL情報Panel
	 */
	protected JPanel createPvolInfoPanel() {

		JPanel panel3 = new JPanel(new GridBagLayout());

		// Cells are read-only, so a double click selects a row instead of starting an edit, and
		// the displayed strings stay as getLuItems built them.
		listTable = new CTable() {
			// セルの編集不可指定
			@Override
			public boolean isCellEditable(int row, int col) {
				return false;
			}
		};

		JScrollPane scrollTablePane = new CScrollPane();
		scrollTablePane.getViewport().add(listTable, null);
		scrollTablePane.setMinimumSize(new Dimension(500, 210));
		listTable.setShowHorizontalLines(true);
		listTable.setShowVerticalLines(true);
		listTable.setRowSelectionAllowed(true);
		listTable.setColumnSelectionAllowed(false);
		// シングル・セレクトモードに指定
		listTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		// 選択の有効化
		listTable.setRowSelectionAllowed(true);
		panel3.add(scrollTablePane, new GridBagConstraints(0, 0, 1, 1, 1.0, 1.0
				,
				GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));

		// Sets the dialog's background, not the table's.
		this.setBackground(Color.white);

		String[] columnNames = {DiskArrayUtility.getLabelStr("ARRAY_UNIT_LUN"), DiskArrayUtility.getLabelStr("ARRAY_UNIT_CAPA"),
				DiskArrayUtility.getLabelStr("ARRAY_UNIT_RG"), DiskArrayUtility.getLabelStr("ARRAY_UNIT_RG_LEVEL"), DiskArrayUtility.getLabelStr("ARRAY_UNIT_D_CTL"),
				DiskArrayUtility.getLabelStr("ARRAY_UNIT_C_CTL"), DiskArrayUtility.getLabelStr("ARRAY_UNIT_UNIT_TYPE"), DiskArrayUtility.getLabelStr("ARRAY_UNIT_STATUS")};

		// getLuItems also fills lu_nos, and okAction uses the row index from getSelectedRows
		// directly as an index into lu_nos, so view rows must keep matching model rows.
		DefaultTableModel model = new DefaultTableModel(getLuItems(), columnNames);
		listTable.setModel(model);

		TableColumnModel tcm = listTable.getColumnModel();
		// テーブルの列幅の初期値設定
		tcm.getColumn(0).setPreferredWidth(53);
		tcm.getColumn(1).setPreferredWidth(63);
		tcm.getColumn(2).setPreferredWidth(88);
		tcm.getColumn(3).setPreferredWidth(114);
		tcm.getColumn(4).setPreferredWidth(47);
		tcm.getColumn(5).setPreferredWidth(47);
		tcm.getColumn(6).setPreferredWidth(47);
		// 自動で幅を調整しない主旨の設定
		listTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		// テーブルのカラムの列幅の変更を許可
		listTable.getTableHeader().setResizingAllowed(true);
		// テーブルのカラムの並び替えを禁止
		listTable.getTableHeader().setReorderingAllowed(false);

		// One renderer instance is shared by the capacity column and both controller columns, so
		// setting the right alignment after assigning it still affects all three.
		DefaultTableCellRenderer cellRenderer = new DefaultTableCellRenderer();
		tcm.getColumn(1).setCellRenderer(cellRenderer);
		tcm.getColumn(4).setCellRenderer(cellRenderer);
		tcm.getColumn(5).setCellRenderer(cellRenderer);
		cellRenderer.setHorizontalAlignment(SwingConstants.RIGHT);

		return panel3;
	}

	/**
	 * LUテーブルの表示モデル
	 *
	 * @return PVOLとして追加可能なLUの表示データ
	 */
	private Object[][] getLuItems() {

		// Uses two passes. The first collects the numbers of LUs that pass isAddableAsSnapshotPvol
		// into nos and counts them, and the second builds one row per counted LU. For example,
		// with five LUs where only the first and fourth qualify, unuseCount is 2, items has two
		// rows and lu_nos holds those two numbers. If none qualify, the table is empty and OK can
		// only report SELECT_LU.
		LogicalUnit[] lus = dfUnit.getLogicalUnits();
		int[] nos = new int[lus.length];
		int unuseCount = 0;
		for (int i = 0; i < lus.length; i++) {
			if (lus[i].isAddableAsSnapshotPvol(dfUnit)) {
				nos[unuseCount++] = lus[i].getNo();
			}
		}
		Object[][] items = new Object[unuseCount][8];

		lu_nos = new int[unuseCount];
		for (int i = 0; i < unuseCount; i++) {
			// Each row re-reads the LU by its number and fetches its RAID group to fill the level
			// column.
			LogicalUnit lu = dfUnit.getLuforNum(nos[i]);
			RaidGroup rg = dfUnit.getRaidGroup(lu.getRGNo());
			items[i][0] = StringTools.toNumberString(lu.getNo(), 4);
			items[i][1] = lu.getIntegratedCapacityString(dfUnit.getConmanMode());
			items[i][2] = StringTools.toNumberString(lu.getRGNo(), 2);
			items[i][3] = rg.getLevelCombiString();
			items[i][4] = Integer.toString(lu.getDefaultCtl());
			items[i][5] = Integer.toString(lu.getCurrentCtl());
			items[i][6] = lu.getUnitTypeString(dfUnit);
			items[i][7] = lu.statusToString();
			lu_nos[i] = nos[i];
		}
		return items;
	}

	/**
	 * VVOL情報Panelの作成
	 *
	 * @return VVOL情報Panel
	 */
	private JPanel createVvolInfoPanel() {

		new JPanel().setLayout(new GridBagLayout());

		vvol_lunField = new NumberField();

		String[] labels = { DiskArrayUtility.getLabelStr("LU_NO") };
		Component[] components = { vvol_lunField };

		MakeTablePanel mtp = new MakeTablePanel(true);

		JPanel tmpPanel = mtp.makeTable(labels, components, false);

		vvol_lunField.setBackground(Color.white);
		return tmpPanel;
	}

	/**
	 * ボタンPanelの作成
	 *
	 * @return ボタンPanel
	 */
	protected JPanel createButtonPanel() {

		JPanel panel = new JPanel(new FlowLayout());

		okButton = new CButton(DiskArrayUtility.getLabelStr("OK"));
		okButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent ev) {

				synchronized (syncObject) {

					// A click that was queued after a successful OK had already disposed the
					// dialog finds it hidden and does nothing.
					if (!isVisible()) {
						return;
					}

					// Saves the current close operation, blocks window closing while okAction runs
					// and restores the saved value afterwards.
					int nowDefaultCloseOperation = getDefaultCloseOperation();

					// 処理中はウィンドウを閉じさせない
					setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);
					okAction();
					setDefaultCloseOperation(nowDefaultCloseOperation);
				}
			}
		});

		cancelButton = new CButton(DiskArrayUtility.getLabelStr("CANCEL"));
		cancelButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent ev) {

				synchronized (syncObject) {
					// Disposes without touching normalEnd, so the caller sees false.
					cdispose();
				}
			}
		});

		panel.add(okButton);
		panel.add(cancelButton);
		return panel;
	}

	/**
	 * 各入力項目のリセット
	 */
	private void reset() {

		// Pre-fills the V-VOL field with the unit's next LU number.
		this.vvol_lunField.setText(String.valueOf(this.dfUnit.getNextLu()));
	}

	/**
	 * 設定ボタンイベント
	 */
	protected void okAction() {

		// 選択リストの取得
		selected = listTable.getSelectedRows();

		// 選択されている上で実行する。
		if ( 0 >= selected.length) {
			// getSelectedRows returns an empty array when no row is chosen.
			MessageDialog.displayError(this, "SELECT_LU");
			return;
		}

		// VVOL_LUNを取得
		this.vvol_lun = this.vvol_lunField.getUNumber();

		// Accepts only 0 <= vvol_lun < getMaxLU. For example, with a maximum of 512, the value 511
		// passes and 512 is rejected.
		if (this.vvol_lun < 0 || !(this.dfUnit.getMaxLU() > this.vvol_lun)) {
			MessageDialog.displayError(this, "INVALID_DATA");
			return;
		}

		// The target number must not already hold a defined LU.
		if (this.dfUnit.isLUExisted(this.vvol_lun)) {
			MessageDialog.displayError(this, "ERR_LU_DEFINED");
			return;
		}
		// Pool_Noは0固定
		pool_no = 0;

		// pool_no is a field fixed at 0 above, and the anonymous runner below reads it together
		// with selected, lu_nos and vvol_lun.
		String confirmMsg = DiskArrayUtility.getConfirmStr("SNAPSHOT_CREATE_VVOL_MSG");
		// XXX is replaced with the chosen P-VOL number and YYY with the V-VOL number, each through
		// toNumberString with width 4.
		confirmMsg = StringTools.replace(confirmMsg, "XXX", StringTools.toNumberString(lu_nos[selected[0]], 4));
		confirmMsg = StringTools.replace(confirmMsg, "YYY", StringTools.toNumberString(vvol_lun, 4));

		if (MessageDialog.CANCEL_STATUS == MessageDialog.inquiry(this, confirmMsg)) {
			// 確認Dialog [No]実行をキャンセル
			return;
		}

		// When callAPI returns false, the method returns with the dialog still open and normalEnd
		// still false.
		WaitUtil waitUtil = new WaitUtil(this);
		if (!waitUtil.callAPI(new APIRunner() {
			public void runAPI() throws DiskArrayException {
				dfUnit.createVVOL(pool_no, lu_nos[selected[0]], vvol_lun);
			}
		})) {
			return;
		}
		// Reloads LU data so dfUnit reflects the new volume. On failure, frame is cast to
		// UnitDetailFrameBase, so this path requires the parent frame to be of that type.
		if (!waitUtil.callAPI(new APIRunner() {
			public void runAPI() throws DiskArrayException {
				dfUnit.getAllInfo().regetLU();
			}
		})) {
			// getエラー発生時
			((UnitDetailFrameBase) frame).errorClose(this, "ERROR_CLOSE_GET");
			return;
		}

		// Shows the success message, then records success before disposing so the caller reads
		// true.
		MessageDialog.display(this, DiskArrayUtility.getConfirmStr("SET_OK"));
		this.normalEnd = true;
		this.cdispose();
	}

	/**
	 * 正常終了か否か
	 *
	 * @return true/false
	 */
	public boolean isNormalEnd() {
		return this.normalEnd;
	}

	/**
	 * 選択されたPVOLのLUNを返す
	 */
	public int getPvolLun() {

		// Only meaningful after OK has chosen a row; before that, selected is null.
		return lu_nos[selected[0]];
	}

	/**
	 * VVOLのLUNを返す
	 */
	public int getVvolLun() {

		// Holds 0 until okAction reads the field.
		return this.vvol_lun;
	}
}
