/*
 * Shows one ENC's rows as a read-only, single-selection table with an icon column, a unit column,
 * five revision columns and a status column. reset receives EncMicroStatusObject rows, keeps them
 * for the icon callbacks and copies their strings into a DefaultTableModel. The icon renderer on
 * column 0 calls back through getIconName and getOverIconNames, using the row index to look up
 * that row's object.
 */
package jp.co.elbelio.str.diskarray.gui;

import java.awt.BorderLayout;
import java.awt.Color;
import java.util.Vector;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

import jp.co.elbelio.str.diskarray.DiskArrayUtility;

/**
 * ステータステーブルパネル
 * <p>
 * ステータスダイアログが持つ、バージョンとステータスを表示するテーブル
 */
public class EncMicroStatusTablePanel
	extends JPanel
	implements IconicTableCellRendererListener {

	/**
	 * ステータスデータ
	 */
	Vector listObjectVector;

	/**
	 * ENC番号
	 */
	private int encNo;

	/**
	 * テーブル
	 */
	private JTable listTable;
	
	/**
	 * テーブルが乗るスクロールペイン
	 */
	private JScrollPane sPane;
	
	/**
	 * Sets fixed widths for columns 0 to 6. Column 7 (status) has no entry, so it keeps its
	 * default, resizable width.
	 */
	private static final int[] TABLE_COLUMN_SIZE = {
		20, 80, 80, 80, 80, 80, 80
	};

	
	/**
	 * コンストラクタ
	 * @param encno ENC番号
	 */
	public EncMicroStatusTablePanel(int encno) {
		encNo = encno;
		listObjectVector = new Vector();
		layoutInit();
	}
	
	/**
	 * ステータステーブルをリセット
	 * @param encvec リセットデータ
	 */
	public void reset(Vector encvec) {
		// Stores the vector first so the renderer's callbacks index the same rows the model will
		// hold.
		listObjectVector = encvec;
		int listSize = encvec.size();
		String[][] data = new String[listSize][8]; 
		for (int i = 0; i < listSize; i++) {
			EncMicroStatusObject obj = (EncMicroStatusObject)listObjectVector.elementAt(i);
			
			// Left empty because the icon renderer draws this column from getIconName.
			data[i][0] = "";
			data[i][1] = obj.getUnitString();
			data[i][2] = obj.getRevEncMain();
			data[i][3] = obj.getRevEncBoot();
			data[i][4] = obj.getRevEncECTL();
			data[i][5] = obj.getRevSencRtr();
			data[i][6] = obj.getRevSencSes();
			data[i][7] = obj.getStatus();
		}
		
		// An empty list clears the table through the null path of setDataObjects.
		if (0 == listSize)
			data = null;
		
		setDataObjects(data);
	}

	/**
	 * アイコン名を取得(選択／非選択) 
	 * @param column 列
	 * @param row 行
	 * @param hasFocus フォーカス
	 * @param isSelected 選択
	 * @return アイコン名
	 */
	public String getIconName(int column, int row, boolean isSelected, boolean hasFocus) {
		// A row index past the stored list yields no icon.
		if (listObjectVector.size() <= row)
			return "";
					
		String base = ((EncMicroStatusObject)listObjectVector.elementAt(row)).getIconFileNameBase();
		if (null == base)
			return "";
			
		if (base.length() == 0)
			return "";
			
		// Example: base "parts/16/CTU-N" gives "parts/16/CTU-N-SEL.jpg" when the row is selected,
		// otherwise "parts/16/CTU-N-NOTSEL.jpg".
		if (isSelected)
			return base+"-SEL"+".jpg";
		return base+"-NOTSEL"+".jpg";		
	}
		
	/**
	 * 付属アイコン名を取得(選択／非選択) 
	 * @param column 列
	 * @param row 行
	 * @param hasFocus フォーカス
	 * @param isSelected 選択
	 * @return アイコン名
	 */
	public String[] getOverIconNames(int column, int row, boolean hasFocus, boolean isSelected) {
		if (listObjectVector.size() <= row)
			return null;

		return ((EncMicroStatusObject)listObjectVector.elementAt(row)).getOverIconFileName();
	}
	
	private void layoutInit() {
		setLayout(new BorderLayout());
		initializeTable();
		// The header must be created before initializeColumnSize, which reads columns 0 to 6 from
		// the model set here.
		createHeader();
		initializeColumnSize();
		add(sPane, BorderLayout.CENTER);
		setBackground(Color.white);
	}
	
	private void createHeader() {
		Object tableHeader[] = new Object[] {
			DiskArrayUtility.getLabelStr("COMPONENT_TITLE_ICON"),
			DiskArrayUtility.getLabelStr("ENCMICRO_TITLE_UNIT"),
			DiskArrayUtility.getLabelStr("ENCMICRO_TITLE_ENC_MAIN"),
			DiskArrayUtility.getLabelStr("ENCMICRO_TITLE_ENC_BOOT"),
			DiskArrayUtility.getLabelStr("ENCMICRO_TITLE_ENC_ECTL"),
			DiskArrayUtility.getLabelStr("ENCMICRO_TITLE_SENC_RTR"),
			DiskArrayUtility.getLabelStr("ENCMICRO_TITLE_SENC_SES"),
			DiskArrayUtility.getLabelStr("ENCMICRO_TITLE_STATUS")
		};

		DefaultTableModel model = new DefaultTableModel(tableHeader, 0);
	
		listTable.setModel(model);

		IconicTableCellRenderer renderer = new IconicTableCellRenderer();
		renderer.setCellRendererListener(this);
		listTable.getColumnModel().getColumn(0).setCellRenderer(renderer);
		renderer.setHorizontalAlignment(JLabel.CENTER);
	}
	
	private void initializeTable() {
		// Overrides editing so every cell is read-only.
		listTable = new ArrayUnitTable() {
			public boolean isCellEditable(int row, int column) {
				return false;
			}
		};
		sPane = new CScrollPane();
		sPane.getViewport().add(listTable, null);
		listTable.setShowHorizontalLines(true);
		listTable.setShowVerticalLines(true);
		listTable.setRowSelectionAllowed(true);
		listTable.setColumnSelectionAllowed(false);
		listTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
	}
		
	private void initializeColumnSize() {
		TableColumnModel columnModel = listTable.getColumnModel();
		for (int i = 0; i < TABLE_COLUMN_SIZE.length; i++) {
			TableColumn column = columnModel.getColumn(i);
			column.setPreferredWidth(TABLE_COLUMN_SIZE[i]);
			column.setMinWidth(TABLE_COLUMN_SIZE[i]);
			column.setMaxWidth(TABLE_COLUMN_SIZE[i]);
			column.setResizable(false);
		}
		listTable.getTableHeader().setReorderingAllowed(false);
	}
	
	/**
	 * データのセット
	 * @param data 配列
	 */
	private void setDataObjects(Object data[][]) {
		// Clears the selection first so no selected index from the old rows survives into a
		// shorter list.
		listTable.clearSelection();	
		DefaultTableModel model = (DefaultTableModel)listTable.getModel();
		if (null == data) {
			model.setRowCount(0);
			listTable.setModel(model);
			return;
		}
			
		// Sets the row count before filling, so each setValueAt targets an existing row.
		model.setRowCount(data.length);
		for (int i = 0; i < data.length; i++) {
			for (int j = 0; j < data[i].length; j++) {
				model.setValueAt(data[i][j], i, j);
			}
		}
		listTable.setModel(model);
	}
}
