/*
 * Dialog with a read-only table listing the prefetch start setting of each logical unit. The table
 * gets one blank row per LU up to dfu.getMaxLU() when it is built. reset then fills the LU number
 * and prefetch value into those rows from the array given to setLUTunings, so setLUTunings must be
 * called before reset. The array must hold at least getMaxLU() entries, because reset indexes it
 * once per row. The Close button only disposes the dialog.
 */
package jp.co.elbelio.str.diskarray.gui;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;
import javax.swing.table.TableModel;

import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.LUTuning;
import jp.co.elbelio.str.diskarray.StringTools;

/**
 * LUチューニングパラメータ一覧ダイアログクラス
 */
public class TuningParamLUList extends CDialog {
	/**
	 * Supplies getMaxLU, which fixes both the row count at build time and the loop bound in reset.
	 */
	DFUnit dfu;
	CTable luTable;

	
	/**
	 * Per-LU tuning data, indexed by LU number. It is null until setLUTunings is called.
	 */
	LUTuning[] luts;

	public TuningParamLUList(JDialog parent, DFUnit dfu) {
		super(parent, true);
		this.dfu = dfu;
		layoutInit();
	}

	private void layoutInit() {
		this.setSize(792, 573);
		Container cont = this.getContentPane();
		
		cont.setLayout(new BorderLayout(10, 5));
		
		cont.add("North", createTitlePanel());		// タイトルパネルを作成
		cont.add("Center", createTablePanel());		// 選択部パネルを作成
		cont.add("South", createButtonPanel());		// ボタンを並べたパネルを作成

		setTitle("Logical Unit Tuning Parameter List");
	}

	/**
	 * タイトルパネルを作成します。
	 * 
	 * @return タイトルパネル
	 */
	private JPanel createTitlePanel() {
		JPanel titlePanel = new JPanel();
		titlePanel.setLayout(new GridBagLayout());

		GridBagConstraints gbc = new GridBagConstraints();
		gbc.weightx = 1.0;
		gbc.insets = new Insets(3, 2, 0, 4);
		gbc.fill = GridBagConstraints.HORIZONTAL;
		gbc.anchor = GridBagConstraints.WEST;

		// タイトルとアイコンラベルを追加
		CLabel titleLabel = new CLabel(CIcon.getCIcon("colorbar.jpg"));
		
		String title = "Logical Unit Tuning Parameter";
		titleLabel.setText(title);
		
		titleLabel.setHorizontalAlignment(SwingConstants.LEFT);
		titleLabel.setHorizontalTextPosition(SwingConstants.RIGHT);
		titleLabel.setFont(ConmanCommon.titleDialog14);
		// This second setFont replaces the font set on the line above.
		titleLabel.setFont(ConmanCommon.getTitleFont14());
		titlePanel.add(titleLabel, gbc);
		
		return titlePanel;
	}
	
	/**
	 * ボタンコンポーネントが並んだパネルを返却します。
	 */
	private JPanel createButtonPanel(){
		JPanel buttonPanel = new JPanel();
		String labelStr;
		JButton closeButton;
		
		labelStr = "CLOSE";
		closeButton = new CButton(DiskArrayUtility.getLabelStr(labelStr));
		closeButton.setActionCommand(labelStr);
		closeButton.setFont(ConmanCommon.getDefaultFont2(1));
		closeButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				cdispose();	
			}
		});
		buttonPanel.add(closeButton);
		
		return buttonPanel;
	}
	

	private JPanel createTablePanel() {
		JPanel tblPanel = new JPanel();

		tblPanel.setLayout(new BorderLayout(10, 10));

		luTable = new CTable();
		tblPanel.add(new CScrollPane(luTable));


		// isCellEditable always returns false, so users can view and select rows but never edit a
		// cell.
		DefaultTableModel tableModel = new DefaultTableModel() {
			@Override
			public boolean isCellEditable(int row, int col){
				return false;
			}
		};

		tableModel.addColumn("LUN");
		tableModel.addColumn(DiskArrayUtility.getLabelStr("TUNING_PREFETCH_START"));

		//Make the table have the max rows
		String[] rows = {"", ""};
		for (int i = 0; i < dfu.getMaxLU(); i++) {
			tableModel.addRow(rows);
		}

		luTable.setModel(tableModel);
		luTable.setShowHorizontalLines(true);
		luTable.setShowVerticalLines(true);
		luTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		luTable.setRowSelectionAllowed(true);

		luTable.setRowHeight(20);

		luTable.getTableHeader().setReorderingAllowed(false);
		luTable.getTableHeader().setResizingAllowed(false);

		// One renderer is shared by both columns. Setting its alignment afterwards still
		// right-aligns both the LUN and prefetch columns.
		DefaultTableCellRenderer renderer = new DefaultTableCellRenderer();

		TableColumnModel cModel = luTable.getColumnModel();
		TableColumn selectColumn = cModel.getColumn(0);

		// Equal preferred, minimum and maximum widths fix each column width. Together with
		// resizing being disabled on the header, this stops users from changing the layout.
		selectColumn.setPreferredWidth(50);
		selectColumn.setMinWidth(50);
		selectColumn.setMaxWidth(50);
		selectColumn.setCellRenderer(renderer);

		selectColumn = cModel.getColumn(1);

		selectColumn.setPreferredWidth(200);
		selectColumn.setMinWidth(200);
		selectColumn.setMaxWidth(200);
		selectColumn.setCellRenderer(renderer);

		renderer.setHorizontalAlignment(SwingConstants.RIGHT);

		return tblPanel;
	}

	public void setLUTunings(LUTuning[] luts) {
		this.luts = luts;
	}
	
	/**
	 * Overwrites every row: column 0 gets the LU number from StringTools.toNumberString(i, 4), and
	 * column 1 gets the prefetch start.
	 */
	public void reset() {
		TableModel tableModel = luTable.getModel();

		String scWindow = DiskArrayUtility.getLabelStr("TUNING_LULIST_UNUSED");

		for (int i = 0; i < dfu.getMaxLU(); i++) {
			tableModel.setValueAt(StringTools.toNumberString(i, 4), i, 0);

			// 0xffは未使用
			int preStart = luts[i].getPreStart();
			// A preStart of 0xff shows the "unused" label. Any other value shows as a percentage,
			// for example 30 becomes "30%".
			if (preStart != 0xff) {
				String preStartStr = String.valueOf(preStart) + "%";
				tableModel.setValueAt(preStartStr, i, 1);
			} else {
				tableModel.setValueAt(scWindow, i, 1);
			}

		}
	}
}
