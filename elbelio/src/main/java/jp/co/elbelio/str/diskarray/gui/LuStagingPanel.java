/*
 * A Swing panel lists every logical unit whose isValid() is true, with its LUN and staging size,
 * and offers a modify button for the selected row. layoutInit builds the widgets and then calls
 * reset, which rebuilds the table model from dfu.getLogicalUnits() and reapplies the column
 * styling. createTableModel fills validLus in row order, so a selected row index maps straight to
 * its LogicalUnit. Selecting a row enables the button. Pressing it opens a change dialog, and on
 * normal end the table is rebuilt and the same LU selected again.
 */
package jp.co.elbelio.str.diskarray.gui;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.ScrollPaneConstants;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableColumn;

import jp.co.elbelio.str.diskarray.DiskArrayException;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.LogicalUnit;

/**
 * LU Cacheの設定を行うためのパネル
 */
public class LuStagingPanel extends ParamPanel implements ActionListener, ListSelectionListener {
	
	/**
	 * Its model is replaced on every reset, and row i always corresponds to validLus[i].
	 */
	private JTable			luStagingTable;  // LUのステージング情報用のテーブル
	private JButton			btnModify;  // 選択したLUのステージング容量の変更を行うためのボタン
	/**
	 * Rebuilt in createTableModel alongside the rows; actionPerformed and selectLu index it by
	 * table row.
	 */
	private LogicalUnit[]	validLus;  // 状態が正常なLU

	/**
	 * コンストラクタ
	 */
	public LuStagingPanel () {
		super ();
	}
	
	/**
	 * 画面構築前のリセットを行う
	 */
	public void reset () {
		// setTableStyle follows setModel so the widths and selection mode apply to the new model's
		// columns.
		luStagingTable.setModel(createTableModel());
		setTableStyle();
	}
	
	/**
	 * 画面構築
	 */
	public void layoutInit () {
		setLayout(new BorderLayout());
		add(createCenterPanel(), BorderLayout.CENTER);
		// reset needs luStagingTable, which is only created inside createCenterPanel, so it must
		// come after.
		reset();
	}

	/**
	 * 画面中央部に表示する情報を表示するためのパネルの設定
	 * @return テーブル表示用のパネル
	 */
	public JPanel createCenterPanel() {

		JScrollPane scrollPane = createLuStagingTable();
		scrollPane.setMinimumSize(new Dimension(450, 300));
		
		JPanel modifyButtonPanel = createModifyButtonPanel();

		JPanel tablePanel = new JPanel();
		tablePanel.setLayout(new BorderLayout());
		tablePanel.add(scrollPane, BorderLayout.CENTER);
		tablePanel.add(modifyButtonPanel, BorderLayout.SOUTH);

		GridBagLayout gbl = new GridBagLayout();
		GridBagConstraints c = new GridBagConstraints();
		// Weights of 1.0 give this cell the spare space, and VERTICAL fill stretches tablePanel's
		// height while it keeps its preferred width, centred.
		c.fill = GridBagConstraints.VERTICAL;
		c.weightx = 1.0;
		c.weighty = 1.0;

		JPanel p = new JPanel();
		p.setLayout(gbl);
		c.anchor = GridBagConstraints.CENTER;
		gbl.setConstraints(tablePanel, c);
		p.add(tablePanel);

		MakeTablePanel mtp = new MakeTablePanel();
		// p is reassigned to the wrapped, headed panel, which is what p2 receives below.
		p = mtp.makeTable(new String[] {DiskArrayUtility.getLabelStr("LUSTAGING_STAGING_INFO")}, new Component[] {p});

		JPanel p2 = new JPanel();
		p2.setLayout(gbl);
		c.anchor = GridBagConstraints.NORTHWEST;
		// The same gbl and c are reused; setConstraints stores a copy, so changing c here does not
		// alter tablePanel's placement.
		c.fill = GridBagConstraints.BOTH;
		c.insets = new Insets(0, 0, 0, 0);
		gbl.setConstraints(p, c);
		p2.add(p);

		return p2;
	}

	/**
	 * LUのステージング情報用のテーブル生成
	 * @return LUのステージング情報用のテーブル
	 */
	private JScrollPane createLuStagingTable () {
		luStagingTable = new CTable();  //テーブルを生成		
		luStagingTable.getSelectionModel().addListSelectionListener(this);  //テーブル選択時のリスナーを登録
		CScrollPane sp = new CScrollPane(luStagingTable);  //スクロールペイン生成
		sp.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED);  //必要な時だけ縦スクロールバーを出す設定
		return sp;
	}
	
	/**
	 * 選択したLUのキャッシュサイズの変更を行うためのボタンを持ったパネルを生成
	 * @return 選択したLUのキャッシュサイズの変更を行うためのボタンを持ったパネル
	 */
	private JPanel createModifyButtonPanel () {
		
		JPanel modifyButtonPanel = new JPanel();
		modifyButtonPanel.setBackground(ConmanCommon.COMP_RIGHTBACKCOLOR);
		modifyButtonPanel.setLayout(new GridBagLayout());
		btnModify = new CButton(DiskArrayUtility.getLabelStr("LUSTAGING_MODIFY"));  // [変更...]
		// Stays disabled until valueChanged sees a selected row.
		btnModify.setEnabled(false);
		btnModify.setActionCommand("modify");  // 動作を区別するためのコマンド設定処理
		btnModify.addActionListener(this);  // リスナーを登録

		modifyButtonPanel.add(btnModify,
				new GridBagConstraints(0, 0, 1, 1, 1.0, 1.0, GridBagConstraints.EAST, GridBagConstraints.NONE, new Insets(2, 2, 2, 2), 0, 0));
		return modifyButtonPanel;
	}

	/**
	 * LUのキャッシュ設定サイズ用のテーブルモデルを生成する
	 * @return 生成したモデル
	 */
	public DefaultTableModel createTableModel() {
		// Sizes both the model rows and validLus; the count comes from its own pass over
		// dfu.getLogicalUnits().
		int count = getValidLuCount();
		DefaultTableModel model = new DefaultTableModel(count, 2) {
			// Cells are read-only; staging size changes only through the dialog in doModify.
			public boolean isCellEditable(int rowIndex, int mColIndex) {
				return false;
			}
		};

		// ヘッダー文字列を設定
		model.setColumnIdentifiers(new String[] { DiskArrayUtility.getLabelStr("LUSTAGING_LUN") /* [LUN]*/,
				 								  DiskArrayUtility.getLabelStr("LUSTAGING_STAGING_SIZE")  /* [ステージング容量]*/ });

		LogicalUnit[] lu = dfu.getLogicalUnits();
		validLus = new LogicalUnit[count];
		int i = 0; 
		// i advances only on valid LUs, e.g. LUs 0, 1, 2 with LU 1 invalid give LU 0 in row 0 and
		// LU 2 in row 1.
		for (int idx = 0; idx < lu.length; idx++) {
			if (lu[idx].isValid()) {
				model.setValueAt(Integer.toString(lu[idx].getNo()), i, 0);  // LU番号
				model.setValueAt(Integer.toString(lu[idx].getStagingSize()), i, 1);  // LUのステージング容量
				
				validLus[i] = lu[idx];
				i++;
			}
		}

		return model;
	}

	/**
	 * LUのキャッシュ情報用のテーブルのスタイルを設定
	 */
	public void setTableStyle() {
		//テーブルの罫線やスタイルなどを設定
		luStagingTable.setShowHorizontalLines(false);
		luStagingTable.setShowVerticalLines(false);
		luStagingTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		luStagingTable.setRowSelectionAllowed(true);
		luStagingTable.setAutoResizeMode(JTable.AUTO_RESIZE_ALL_COLUMNS);
		// The LUN column is fixed at 150 by equal min and max widths, so automatic resizing leaves
		// all remaining width to the staging column.
		TableColumn column = luStagingTable.getColumnModel().getColumn(0);
		column.setPreferredWidth(150);  // [LUN]列の設定サイズ
		column.setMinWidth(150);
		column.setMaxWidth(150);
		luStagingTable.getTableHeader().setResizingAllowed(false);  //テーブルヘッダのカラム幅を変更不可にする。
		luStagingTable.getTableHeader().setReorderingAllowed(false);  //テーブルヘッダのカラム移動を不可にする
	}

	/**
	 * 状態が正常なLUの総数を返す
	 * @return 状態が正常なLUの総数
	 */
	private int getValidLuCount() {
		int count = 0;
		LogicalUnit[] lu = dfu.getLogicalUnits();
		for (int idx = 0; idx < lu.length; idx++) {
			if (lu[idx].isValid()) {
				count++;
			}
		}
		return count;
	}

	/**
	 * The panel never reports pending changes, and apply only returns false.
	 */
	public boolean needApply() {
		return false;
	}

	public boolean apply() throws DiskArrayException {
		return false;
	}

	public String getTitle() {
		// Fixed literal, unlike the other labels, which are read through
		// DiskArrayUtility.getLabelStr.
		return "LU Prefetch Information"; // LU キャッシュ情報
	}

	public String getHelpKey() {
		return "";
	}

	/**
	 * 選択したLUのステージング容量を変更するボタンが押されたときの処理を行う
	 */
	public void actionPerformed(ActionEvent e) {

		// Runs under the shared sync object and does nothing while the parent window is hidden.
		synchronized (this.getSyncObject()) {
			if (!this.parent.isVisible()) {
				return;
			}
			// ボタン押下
			if ("modify".equals(e.getActionCommand())) {  // 変更...ボタン
				int selectRow = luStagingTable.getSelectedRow();
				// getSelectedRow returns -1 with no selection; otherwise the row is used directly
				// as an index into validLus.
				if (selectRow > -1) {
					doModify(validLus[selectRow]);
				}

			}
		}
	}

	/**
	 * LUのステージング容量変更のダイアログを表示し、設定処理を行う
	 * @param lu 選択したLU
	 */
	private void doModify(LogicalUnit lu) {
		LuStagingChangeDialog dialog = new LuStagingChangeDialog(parent, dfu, lu);
		dialog.setLockMode(true);
		dialog.setVisible(true);

		// Only on normal end is the model rebuilt from dfu to show the new size; rebuilding drops
		// the row selection, so selectLu restores it by LU number rather than by row.
		if (dialog.isNormalEnd()) {
			reset();
			selectLu(lu.getNo());  // 更新したLU選択状態にする
			MessageDialog.display(parent, 
					DiskArrayUtility.getConfirmStr("SET_OK"));  // 設定成功メッセージ
		}
	}

	/**
	 * LUのステージング情報表でのLU選択時の処理を行う
	 */
	public void valueChanged(ListSelectionEvent e) {

		if (luStagingTable != null) {
			// Keeps the button enabled exactly while a row is selected.
			if (luStagingTable.getSelectedRow() >= 0) {
				btnModify.setEnabled(true);
			} else {
				btnModify.setEnabled(false);
			}
		}

	}

	/**
	 * Selects the row whose LU number equals lunNo, e.g. lunNo 2 in the example above selects row
	 * 1; if no valid LU matches, the selection is left unchanged.
	 */
	private void selectLu(int lunNo) {
		if (luStagingTable != null && validLus != null) {
			for (int i = 0; i < validLus.length; i++) {
				if (validLus[i].getNo() == lunNo) {
					luStagingTable.setRowSelectionInterval(i, i);
				}
			}
		}
	}

	/**
	 * Always returns true.
	 */
	public boolean okPressed(boolean isRetry) throws DiskArrayException {
		return true;
	}
}
