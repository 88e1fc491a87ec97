/*
 * Shows the command devices being configured as a three-column table. Each row holds a device
 * number from getCmdDevNo, an LU number from getLUNo and an RM security string, and only that last
 * column can be edited, through a combo box. The CmdDevInfo entries in cmdInfosVector are the
 * source of the rows: reset rebuilds every row from them in order, so after a reset row i stands
 * for vector element i. Edits live only in the table model until addCmdDevs or
 * removeSelectedCmdDevs write them back to the vector, and the getters read them straight from the
 * model. Adding or removing renumbers every entry and skips numbers held by alreadyDefinedCmdDevs,
 * so that array must be set before those calls to have an effect.
 */
package jp.co.elbelio.str.diskarray.gui700;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.util.Vector;

import javax.swing.DefaultCellEditor;
import javax.swing.JComboBox;
import javax.swing.JTable;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;

import jp.co.elbelio.str.diskarray.CmdDevInfo;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.StringTools;
import jp.co.elbelio.str.diskarray.gui.CComboBox;
import jp.co.elbelio.str.diskarray.gui.CScrollPane;
import jp.co.elbelio.str.diskarray.gui.CTable;

/**
 * コマンド装置設定テーブルを管理するパネルクラスです。<br>
 */
public class CmdDevSetTablePanel extends CTablePanel{
//変数宣言
	//情報
	private Vector						cmdInfosVector				= new Vector();				//設定するコマンド装置の情報
	/**
	 * Numbers used by these entries are skipped when rows are renumbered; null means no number is
	 * reserved.
	 */
	private CmdDevInfo[]				alreadyDefinedCmdDevs		= null;						//既に定義済みのコマンド装置の情報 
	
	//テーブル関連
	private static final String[]		TABLE_HEADER_ITEMS		= new String[]{				//テーブルヘッダ
			DiskArrayUtility.getLabelStr("ARRAY_UNIT_CMDDEV_CMDDEV"),
			DiskArrayUtility.getLabelStr("ARRAY_UNIT_CMDDEV_LUN"),
			DiskArrayUtility.getLabelStr("ARRAY_UNIT_CMDDEV_RMPROTECT")};
	private static final int[]			TABLE_COLUMN_WIDTHES	= new int[]{140, 60};		//テーブル幅
	private static final int[]			TABLE_COLUMN_ALIGNES	= new int[]{					//テーブルアラインメント
		2, 4, 2};
	/**
	 * Kept as a field so the focus listener can end an edit that is in progress.
	 */
	private TableCellEditor tce;

/**
 * CmdDevSetTablePanelを生成します。
 * @param infos 設定するコマンド装置情報
 */
	public CmdDevSetTablePanel(CmdDevInfo[] infos){
		// A null array is treated as empty, which gives a table with no rows.
		if (null == infos){
			infos = new CmdDevInfo[0];
		}
		for (int i = 0; infos.length > i; i++){
			cmdInfosVector.addElement(infos[i]);
		}
		reset();
	}
	
/**
 * 既に定義済みのコマンド装置情報を設定します。<br>
 * @param alreadyDifinedCmdDevs 既に定義済みのコマンド装置
 */
	public void setAlreadyDifinedCmdDevs(CmdDevInfo[] alreadyDifinedCmdDevs){
		// Only later renumbering in addCmdDevs and removeSelectedCmdDevs reads this array; rows
		// already shown keep their numbers until then.
		this.alreadyDefinedCmdDevs = alreadyDifinedCmdDevs;
	}

/**
 * 画面の共通初期化処理を行います。<br>
 * <ol>
 * <li> テーブルエリアの初期化処理を行います。
 * </ol>
 */	
	protected void layoutInit(){
		//テーブルオブジェクトの作成
		this.setLayout(new GridBagLayout());
		table = new CTable(){
			// Only column 2, the RM protect setting, accepts edits; the other two columns are
			// display-only.
			public boolean isCellEditable(int row, int column){
				if(column == 2){
					return true;
				}else{
					return false;
				}
			}
		};
		scrPane = new CScrollPane(table);
		this.setLayout(new GridBagLayout());      
		this.add(scrPane, new GridBagConstraints(0, 0, 1, 1, 1, 1,
				GridBagConstraints.NORTHWEST,
				GridBagConstraints.BOTH,
				new Insets(0, 0, 0, 0), 0, 0));

		//テーブルの設定
		table.setShowHorizontalLines(true);							//水平ライン表示指定
		table.setShowVerticalLines(true);							//垂直ライン表示指定
		table.setRowSelectionAllowed(true);						//行選択許可
		table.setColumnSelectionAllowed(false);						//カラム選択不許可
		table.getTableHeader().setReorderingAllowed(false);			//カラム位置変更不許可
		((DefaultTableModel)table.getModel()).setColumnIdentifiers(TABLE_HEADER_ITEMS);
		TableColumn column = table.getColumnModel().getColumn(2);
		String[] item = new String[]{
									 DiskArrayUtility.getLabelStr("CMDDEV_RMPROTECT_DISABLE"), 
									 DiskArrayUtility.getLabelStr("CMDDEV_RMPROTECT_ENABLE")};
		// The items are the disable label and then the enable label; the getters treat any cell
		// value other than the enable label as protection off.
		JComboBox comboBox = new CComboBox(item);
        tce = new DefaultCellEditor(comboBox);
		column.setCellEditor(tce);
		setTableColumnWidthes(TABLE_COLUMN_WIDTHES, false);
		setTableColumnAlignes(TABLE_COLUMN_ALIGNES);
		
		// The renderer draws the column as a combo box even when the cell is not being edited, so
		// it looks the same as its editor.
		column.setCellRenderer(new ComboBoxTableRenderer());
		
		// The extra height leaves room for the combo box in each row.
		table.setRowHeight(table.getRowHeight()+4);
		
        // Ending the edit when the combo box loses focus commits the chosen value to the model, so
        // code that reads column 2 sees the new choice rather than the old one.
        FocusAdapter focusAdapter = new FocusAdapter() {
            public void focusLost(FocusEvent fe) {
                if (null != tce) {
                    tce.stopCellEditing();
                }
            }
        };
        comboBox.addFocusListener(focusAdapter);
        
	}

/**
 * テーブルデータの再設定を行います。<br>
 */
	private void reset(){
		int			entry = cmdInfosVector.size();
		// Rows follow vector order, and the getters rely on this when they map a row index back to
		// a vector element.
		String[][]	strArray = new String[entry][3];
		for (int i = 0; i < entry; i++){
			CmdDevInfo info = (CmdDevInfo)cmdInfosVector.elementAt(i);
			// Device numbers are held zero-based but shown one-based, so number 0 is displayed
			// from the value 1.
			strArray[i][0] = (StringTools.toNumberString(info.getCmdDevNo() + 1, 3));
			strArray[i][1] = (StringTools.toNumberString(info.getLUNo(), 4));
			strArray[i][2] = (info.getRMSecurityString());
		}
		setDataObjects(strArray);
	}
	
/**
 * このコマンド装置情報を返します。<br>
 * @return コマンド装置情報
 */
	public CmdDevInfo[] getCmdDevInfos(){
		int entry = cmdInfosVector.size();
		CmdDevInfo[] retInfos = new CmdDevInfo[entry];
		DefaultTableModel model = (DefaultTableModel)table.getModel();
		for (int i = 0; i < entry; i++){
			CmdDevInfo info = (CmdDevInfo)cmdInfosVector.elementAt(i);
			// Each result is the object returned by copy, marked valid, and its RM protect flag is
			// true only when the table cell equals the enable label; the flags are set on that
			// returned object, not on the vector entry.
			retInfos[i] = info.copy();
			retInfos[i].setCmdDevNo(info.getCmdDevNo());
			retInfos[i].setSetValid(true);
			Object obj = model.getValueAt(i, 2);
			retInfos[i].setRMSecurity(obj.equals(DiskArrayUtility.getLabelStr("CMDDEV_RMPROTECT_ENABLE")));
		}
		return retInfos;
	}

/**
 * このコマンド装置情報のうち表示されている選択行の情報を返します。<br>
 * @return コマンド装置情報
 */
	public CmdDevInfo[] getSelectedCmdDevInfos(){
		// Selected view rows are used directly as vector indices, which holds because reset lays
		// out the rows in vector order.
		int[] selectedRows = table.getSelectedRows();
		int entry = selectedRows.length;
		CmdDevInfo[] retInfos = new CmdDevInfo[entry];
		DefaultTableModel model = (DefaultTableModel)table.getModel();
		for (int i = 0; i < entry; i++){
			CmdDevInfo info = (CmdDevInfo)cmdInfosVector.elementAt(selectedRows[i]);
			retInfos[i] = info.copy();
			retInfos[i].setCmdDevNo(info.getCmdDevNo());
			retInfos[i].setSetValid(true);
			Object obj = model.getValueAt(selectedRows[i], 2);
			retInfos[i].setRMSecurity(obj.equals(DiskArrayUtility.getLabelStr("CMDDEV_RMPROTECT_ENABLE")));
		}
		return retInfos;
	}

/**
 * 表示されているコマンド装置の件数を返します。<br>
 * @return コマンド装置件数
 */
	public int getCmdDevCount(){
		return table.getRowCount();
	}

/**
 * 表示されているコマンド装置の選択件数を返します。<br>
 * @return 選択コマンド装置件数
 */
	public int getSelectedCmdDevCount(){
		return table.getSelectedRowCount();
	}

/**
 * 表示されている、選択したコマンド装置を削除します。<br>
 */
	public void removeSelectedCmdDevs(){
		DefaultTableModel model = (DefaultTableModel)table.getModel();
		// Write each row's current RM protect choice back to the vector first, because reset
		// rebuilds the model from the vector and would otherwise drop unsaved edits.
		for (int i = 0; i < cmdInfosVector.size(); i++){
			CmdDevInfo info = (CmdDevInfo)cmdInfosVector.elementAt(i);
			Object obj = model.getValueAt(i, 2);
			info.setRMSecurity(obj.equals(DiskArrayUtility.getLabelStr("CMDDEV_RMPROTECT_ENABLE")));
		}
		int[] selectedRows = table.getSelectedRows();
		// Removing from the highest index down keeps the lower indices that are still to be
		// removed valid; getSelectedRows returns indices in ascending order.
		for (int i = selectedRows.length - 1; i >= 0; i--){
			cmdInfosVector.removeElementAt(selectedRows[i]);
		}
		
		//ＣＭＤ＿ＤＥＶ＿Ｎｏの再設定
		int cmdDevNo = -1;
		// Renumber the remaining entries from scratch: with 0 and 2 already defined, three entries
		// get 1, 3 and 4.
		for (int i = 0; i < cmdInfosVector.size(); i++){
			cmdDevNo = getNextNotDefinedCmdDevNos(cmdDevNo);
			((CmdDevInfo)cmdInfosVector.elementAt(i)).setCmdDevNo(cmdDevNo);
		}
		
		reset();
	}

/**
 * コマンド装置を表示します。<br>
 * @param luNos コントロールカラムに設定するＬｕＮｏ
 */
	public void addCmdDevs(int[] luNos){
		
		//現在の方式を保存
		DefaultTableModel model = (DefaultTableModel)table.getModel();
		// Save the edited RM protect choices before reset discards the model contents.
		for (int i = 0; i < cmdInfosVector.size(); i++){
			CmdDevInfo info = (CmdDevInfo)cmdInfosVector.elementAt(i);
			Object obj = model.getValueAt(i, 2);
			info.setRMSecurity(obj.equals(DiskArrayUtility.getLabelStr("CMDDEV_RMPROTECT_ENABLE")));
		}
		
		// New entries are appended after the existing ones, with RM protect off and the given LU
		// number; their device numbers come from the renumbering below.
		for (int i = 0; i < luNos.length; i++){
			CmdDevInfo info = new CmdDevInfo();
			info.setLUNo(luNos[i]);
			info.setSetValid(true);
			info.setRMSecurity(false);
			cmdInfosVector.addElement(info);
		}

		//ＣＭＤ＿ＤＥＶ＿Ｎｏの再設定
		int cmdDevNo = -1;
		// Every entry, old and new, is renumbered, so an existing entry can move to a different
		// number after an add.
		for (int i = 0; i < cmdInfosVector.size(); i++){
			cmdDevNo = getNextNotDefinedCmdDevNos(cmdDevNo);
			((CmdDevInfo)cmdInfosVector.elementAt(i)).setCmdDevNo(cmdDevNo);
		}
		
		reset();
	}
	
/**
 * gridNo以降の未定義のcmdDevNoを１つ返します。
 * @param gridNo グリッドＮｏ
 * @return cmdDevNo
 */
	private int getNextNotDefinedCmdDevNos(int gridNo){
		// Counts upward from gridNo + 1 to the first number that isCmdDevDefined rejects; from -1
		// with no defined devices it returns 0.
		int retInt = gridNo + 1;
		boolean isLoop = true;
		while (isLoop){
			if (false == isCmdDevDefined(retInt)){
				isLoop = false;
			} else {
				retInt++;
			}
		}
		return retInt;
	}
	
/**
 * 指定されたコマンドデバイスが既に定義済みかをboolean値で返します。<br>
 * @param cmdDevNo コマンドデバイスＮｏ
 * @return 定義済み
 */
	private boolean isCmdDevDefined(int cmdDevNo){
		// This is a linear scan by device number; a null array means nothing is defined, so every
		// number counts as free.
		boolean retBool = false;
		if (null == alreadyDefinedCmdDevs){
			//なにもしない
		} else {
			for (int i = 0; i < alreadyDefinedCmdDevs.length; i++){
				if (alreadyDefinedCmdDevs[i].getCmdDevNo() == cmdDevNo){
					retBool = true;
					break;
				}
			}
		}
		return retBool;
	}
	
	/**
	 * The Class ComboBoxTableRenderer.
	 */
	class ComboBoxTableRenderer extends JComboBox implements TableCellRenderer{
		
		/** The renderer. */
		private JComboBox renderer = new CComboBox();
	
		/**
		 * One combo box is reused for every cell: it is emptied and given only the cell's value,
		 * so it shows that value, and its colours follow the table's selection state.
		 */
		public Component getTableCellRendererComponent(JTable table, Object value,
				boolean isSelected, boolean hasFocus, int row, int column){
	
			if(isSelected){
				renderer.setForeground(table.getSelectionForeground());
				renderer.setBackground(table.getSelectionBackground());
			}else{
				renderer.setForeground(table.getForeground());
				renderer.setBackground(table.getBackground());
			}
			//clear
	        renderer.removeAllItems();
	        //setData
	        renderer.addItem(value);
	        //set Selected value
	        renderer.setSelectedIndex(0);
	
			return renderer;
		}
	}

}
