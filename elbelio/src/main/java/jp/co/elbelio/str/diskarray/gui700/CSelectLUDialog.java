/*
 * Shows the logical units of one DF unit in a single-selection table and lets the user pick one
 * with OK or leave with Cancel. At construction the unit's logical units are filtered through the
 * listener's isShowLU into listLUs, and table rows are built from listLUs in the same order, so a
 * table row index is also an index into listLUs. A header click updates sortColumn and sortType,
 * passes listLUs to LogicalUnitSorter and rebuilds the rows. DF800 units get six columns without
 * the two controller columns; other units get eight. After the dialog closes, callers read
 * isOKPressed and getSelectedLUNs.
 */
package jp.co.elbelio.str.diskarray.gui700;

import java.awt.Container;
import java.awt.Dialog;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.LogicalUnit;
import jp.co.elbelio.str.diskarray.RgDetail;
import jp.co.elbelio.str.diskarray.StringTools;
import jp.co.elbelio.str.diskarray.gui.CButton;
import jp.co.elbelio.str.diskarray.gui.CDialog;
import jp.co.elbelio.str.diskarray.gui.ConmanCommon;
import jp.co.elbelio.str.diskarray.sorter.LogicalUnitSorter;

/**
 * The dialog is its own listener for button actions, table selection changes and header events, so
 * every change to sort state, OK state and result flags happens in methods of this class.
 */
public class CSelectLUDialog extends CDialog implements ActionListener,ListSelectionListener,CTablePanelListener
{
	// GUI部品定義
	/** Logical Unit選択テーブル */
	private CTablePanel luTablePanel;
	/** OKボタン */
	private JButton okButton;
	/** キャンセルボタン */
	private JButton cancelButton;
	/** ダイアログを表示する親装置 */
	private DFUnit dfu;
	/** ダイアログの親ウィンドウ */
	private Window parentWindow;
	/** OKボタンが押されたか否か */
	private boolean okPressed;
	
	/** テーブルに表示させる LUリスト */
	private Vector listLUs = new Vector();
	
	/** ダイアログのサイズ */
	private static final int DIALOG_SIZE_WIDTH = 700;
    private static final int DIALOG_SIZE_HEIGHT = 300;
    /** ダイアログのタイトル */
    private static final String DIALOG_TITLE = "Select Logical Unit";
    /** リスナ */
    private CSelectLUDialogListener listener;

	/** ボタンがクリックされたことを通知するアクションコマンド */
	private static final String ACTION_OK = "ACT_OK";
	private static final String ACTION_CANCEL = "ACT_CANCEL";
	
	/** テーブルのヘッダに表示する項目 */
	private static final String[] TABLE_HEADER_ITEMS = {
		DiskArrayUtility.getLabelStr("ARRAY_UNIT_LUN"), 
		DiskArrayUtility.getLabelStr("ARRAY_UNIT_CAPA"),
		DiskArrayUtility.getLabelStr("ARRAY_UNIT_RG"),
		DiskArrayUtility.getLabelStr("ARRAY_UNIT_RG_LEVEL"),
		DiskArrayUtility.getLabelStr("ARRAY_UNIT_D_CTL"),
		DiskArrayUtility.getLabelStr("ARRAY_UNIT_C_CTL"),
		DiskArrayUtility.getLabelStr("ARRAY_UNIT_UNIT_TYPE"),
		DiskArrayUtility.getLabelStr("ARRAY_UNIT_STATUS") };
	/**
	 * Same labels as TABLE_HEADER_ITEMS without the two controller columns, so in the DF800 layout
	 * column 4 is UnitType and column 5 is Status.
	 */
	private static final String[] TABLE_HEADER_ITEMS_DF800 = {
		DiskArrayUtility.getLabelStr("ARRAY_UNIT_LUN"), 
		DiskArrayUtility.getLabelStr("ARRAY_UNIT_CAPA"),
		DiskArrayUtility.getLabelStr("ARRAY_UNIT_RG"),
		DiskArrayUtility.getLabelStr("ARRAY_UNIT_RG_LEVEL"),
		DiskArrayUtility.getLabelStr("ARRAY_UNIT_UNIT_TYPE"),
		DiskArrayUtility.getLabelStr("ARRAY_UNIT_STATUS") };
	
	/** テーブルの各列の幅 */
	private static final int[] TABLE_COLUMN_WIDTHES = {70,90,100,130,70,70,70,480};
	/**
	 * Each width array has one entry per label of the matching header array (8 and 6), and
	 * createTablePanel fixes every column to exactly its width.
	 */
	private static final int[] TABLE_COLUMN_WIDTHES_DF800 = {70,90,100,130,70,480};

	/** テーブルの各列のアラインメント */
	private static final int[] TABLE_COLUMN_ALIGNES = {
		CTablePanel.COLUMN_ALIGN_LEFT,
		CTablePanel.COLUMN_ALIGN_RIGHT,	
		CTablePanel.COLUMN_ALIGN_RIGHT,
		CTablePanel.COLUMN_ALIGN_LEFT,	
		CTablePanel.COLUMN_ALIGN_RIGHT,	
		CTablePanel.COLUMN_ALIGN_RIGHT,
		CTablePanel.COLUMN_ALIGN_LEFT,
		CTablePanel.COLUMN_ALIGN_LEFT,	
	};
	private static final int[] TABLE_COLUMN_ALIGNES_DF800 = {
		CTablePanel.COLUMN_ALIGN_LEFT,
		CTablePanel.COLUMN_ALIGN_RIGHT,	
		CTablePanel.COLUMN_ALIGN_RIGHT,
		CTablePanel.COLUMN_ALIGN_LEFT,	
		CTablePanel.COLUMN_ALIGN_LEFT,	
		CTablePanel.COLUMN_ALIGN_LEFT
	};
	

	/** アクション処理の同期用 */
	private Object lockObject = new Object();
	/** ソート順の表すための定数 */
	private static final int SORT_TYPE_ASC = 0;   // 昇順
	/**
	 * sortType holds one of these two values, and getHeaderIconFileName and headerClicked compare
	 * against them.
	 */
	private static final int SORT_TYPE_DES = 1;   // 降順
	/** 現在のソート順 */
	private int sortType           = SORT_TYPE_ASC;
	/** 現在ソート対象となっている列の列番号 Columnindex */
	private int sortColumn         = 0;	

	/**
	 * The two constructors differ only in the owner type, a Frame here and a Dialog below; both
	 * share initialize.
	 */
	public CSelectLUDialog(Frame pFrame,DFUnit dfu,CSelectLUDialogListener listener)
	{
		super(pFrame, true);
	
		this.initialize(pFrame, dfu, listener);
	}
	
	public CSelectLUDialog(Dialog pFrame,DFUnit dfu,CSelectLUDialogListener listener)
	{
		super(pFrame, true);
	
		this.initialize(pFrame, dfu, listener);
	}
	
	/** 初期化 */
	private void initialize(Window parentWindow,DFUnit dfu,CSelectLUDialogListener listener)
	{
		this.parentWindow = parentWindow;
		this.dfu = dfu;
		this.listener = listener;
		
		// layoutInit must run first because reset uses luTablePanel and okButton, which are
		// created there, and initializeTableItems must fill listLUs before reset builds rows from
		// it.
		this.layoutInit();
		this.initializeTableItems();
		this.reset();
	}

	/**
	 * ダイアログを最新の情報で再描画する
	 */
	private void reset()
	{
		// テーブルを再描画する
		this.luTablePanel.setDataObjects(this.getTableItems());

		// ボタンの状態を更新
		this.resetOKButton();
	}
	
	/**
	 * テーブルの中身を作成する
	 * @return Object[][] テーブルに表示する値
	 */
	private Object[][] getTableItems()
	{

		// With no units in listLUs the result has zero rows, so the table is emptied and the OK
		// button stays disabled.
		int rowLength = this.listLUs.size();
		// The RAID group number is formatted with width 3 on DF800 units and 2 on others; the LU
		// number always uses 4.
		int digits = (this.dfu.getDFType() == DFUnit.DF800)?3:2;
		String[][] result;
		if (this.dfu.getDFType() == DFUnit.DF800) {
			result = new String[rowLength][6];
		}
		else {
			result = new String[rowLength][8];
		}
	
		
		for(int i = 0; i < rowLength; i++){
			// 行を取得
			LogicalUnit lu = (LogicalUnit)this.listLUs.elementAt(i);
			// rg can be null when the RAID group lookup finds nothing, and then the level cell is
			// left as an empty string.
			RgDetail rg = this.dfu.getRaidGroupInformation().getRGInfo(lu.getRGNo());
		
			// 値セット
			result[i][0] = StringTools.toNumberString(lu.getNo(), 4);
			result[i][1] = this.dfu.getUtility().blockToFloatedAutoUnitString(lu.getIntegratedCapacity());
			result[i][2] = StringTools.toNumberString(lu.getRGNo(), digits);
			result[i][3] = rg != null ? rg.getLevelCombiString() : "" + "";
		 	// The cell order here must match the header, width and alignment arrays chosen in
		 	// createTablePanel for the same unit type.
		 	if (this.dfu.getDFType() == DFUnit.DF800) {
		 		result[i][4] = lu.getUnitTypeString(this.dfu); // UnitType
		 		result[i][5] = lu.statusToString(); // Status
		 	}
		 	else {
		 		// The controller numbers are turned into text by concatenation with an empty
		 		// string.
		 		result[i][4] = lu.getDefaultCtl()+""; // Default - Controller
		 		result[i][5] = lu.getCurrentCtl()+""; // Current - Controller
		 		result[i][6] = lu.getUnitTypeString(this.dfu); // UnitType
		 		result[i][7] = lu.statusToString(); // Status
		 	}
		}
	
		return result;
	}

	/**
	 * テーブルに表示するLogicalUnitを取得する
	 * 
	 */
	private void initializeTableItems()
	{

	    // LUのリストを取得する
	    LogicalUnit[] luList = this.dfu.getLogicalUnits();
	    int[] luNos = new int[luList.length];
	    
	    // Units are kept in the order getLogicalUnits returns them, and only those the listener
	    // accepts by LU number; if none pass, the table is empty.
	    for(int i = 0; i < luList.length; i++){
	    	
	    	int lun = luList[i].getNo();
	    	if(this.listener.isShowLU(lun) == false) continue;
	        this.listLUs.addElement(luList[i]);
	    }
	    

	}
	
	
	
	/**
	 * レイアウトの構成
	 */
	private void layoutInit()
	{
		// ダイアログのサイズ、タイトルを設定
		this.setSize(DIALOG_SIZE_WIDTH,DIALOG_SIZE_HEIGHT);
		this.setTitle(DIALOG_TITLE);
	
		// レイアウトを構成
	    Container cont = this.getContentPane();
	    cont.setLayout(new GridBagLayout());
	   
	    // The table panel gets all extra space (weights 1.0, fill BOTH), while the button row
	    // keeps its natural height and stays centred.
	    cont.add(createTablePanel(),  new GridBagConstraints(0, 0, 1, 1, 1.0, 1.0
				                                        ,GridBagConstraints.NORTHWEST
				                                        ,GridBagConstraints.BOTH
				                                        ,new Insets(2,2,2,2),0,0));
	    cont.add(createButtonPanel(), new GridBagConstraints(0, 1, 1, 1, 1.0, 0.0
		                               						,GridBagConstraints.CENTER
		                               						,GridBagConstraints.NONE
		                               						,new Insets(4,2,4,2),0, 0));
	}
	
	private JPanel createTablePanel()
	{
		JPanel tablePanel = new JPanel(new GridBagLayout());
		// 背景色設定
		tablePanel.setBackground(ConmanCommon.COMP_RIGHTBACKCOLOR);
		
		// LUNテーブル
		this.luTablePanel = new CTablePanel();
		// The unit type picks which of the two column sets is used; getTableItems and
		// headerClicked make the same choice, so all three must agree.
		if (this.dfu.getDFType() == DFUnit.DF800) {
			this.luTablePanel.setTableHeaderItems(TABLE_HEADER_ITEMS_DF800);     //　テーブルヘッダーの設定
			// Passing false gives every column a fixed width (minimum equals maximum) and turns
			// off user resizing.
			this.luTablePanel.setTableColumnWidthes(TABLE_COLUMN_WIDTHES_DF800,false); // 各列の幅
			this.luTablePanel.setTableColumnAlignes(TABLE_COLUMN_ALIGNES_DF800);       // 各列のアラインメント 
		}
		else {
			this.luTablePanel.setTableHeaderItems(TABLE_HEADER_ITEMS);     //　テーブルヘッダーの設定
			this.luTablePanel.setTableColumnWidthes(TABLE_COLUMN_WIDTHES,false); // 各列の幅
			this.luTablePanel.setTableColumnAlignes(TABLE_COLUMN_ALIGNES);       // 各列のアラインメント 
		}
		this.luTablePanel.setSelectionMode(CTablePanel.SELECTION_MODE_SINGLE); // 選択モード
		// With auto-resize off the columns keep their fixed widths; they total 1080 pixels for
		// eight columns or 940 for six, more than the 700-pixel dialog.
		this.luTablePanel.getTable().setAutoResizeMode(JTable.AUTO_RESIZE_OFF);     // 最後の列はテーブルにジャストフィットさせない
		// Each selection change re-evaluates the OK button through valueChanged.
		this.luTablePanel.getTable().getSelectionModel().addListSelectionListener(this);
		// Registers this dialog for header clicks and header icon requests, which drive sorting.
		this.luTablePanel.setTablePanelListener(this);
		
		// 配置
		tablePanel.add(this.luTablePanel,new GridBagConstraints(0, 0, 1, 1, 1.0, 1.0
				                                                     ,GridBagConstraints.NORTHWEST
				                                                     ,GridBagConstraints.BOTH
				                                                     ,new Insets(2,2,2,2),0, 0));
		return tablePanel;
	}
	

	/**
	 * ボタンパネル生成
	 * @return OK、キャンセルボタンを配置したパネル
	 */
	private JPanel createButtonPanel()
	{
		//　ボタンパネル生成
		JPanel panel = new JPanel(new GridLayout(1,3,10,4));
		
		// ----- OKボタン -----
		this.okButton = new CButton(DiskArrayUtility.getLabelStr("OK"));
		// The action command, not the source button, is what actionPerformed uses to pick okAction
		// or cancelAction.
		this.okButton.setActionCommand(ACTION_OK);
		this.okButton.addActionListener(this);

		// ----- Cancelボタン -----
		this.cancelButton= new CButton(DiskArrayUtility.getLabelStr("CANCEL"));
		this.cancelButton.setActionCommand(ACTION_CANCEL);
		this.cancelButton.addActionListener(this);


		// ボタンパネル生成
		panel.add(this.okButton);
		panel.add(this.cancelButton);

		return panel;
	}
	
	/**
	 * 
	 * @see java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent)
	 */
	public void actionPerformed(ActionEvent evt) {
	    
	    // Handling runs while holding lockObject, and a command other than the two known ones does
	    // nothing.
	    synchronized(this.lockObject){

			String command = evt.getActionCommand();
			
			if(command.equals(CSelectLUDialog.ACTION_OK))          this.okAction();
			else if(command.equals(CSelectLUDialog.ACTION_CANCEL)) this.cancelAction();
			
	    }
	}
	
	/**
	 * OKボタンの有効、無効を設定する
	 */
	private void resetOKButton()
	{				
		// テーブルが選択されていない場合無効
		int selectedIndex[] = this.luTablePanel.getSelectedIndex();
		// OK is enabled only while a row is selected. setDataObjects clears the selection, so OK
		// becomes disabled after every rebuild, including after a sort.
		if(selectedIndex.length == 0){
		    this.okButton.setEnabled(false);
		    return;
		}

		
		// 有効に設定
		this.okButton.setEnabled(true);
		return;
	}
	
	/**
	 * @see javax.swing.event.ListSelectionListener#valueChanged(javax.swing.event.ListSelectionEvent)
	 */
	public void valueChanged(ListSelectionEvent e) {
	    
		// Called for every selection change, including intermediate ones while a selection is
		// being adjusted; resetOKButton only derives the state from the current selection, so
		// repeated calls do no harm.
		this.resetOKButton();	
	}
	
	/**
	 * OKボタンが押されたか否かを返す。
	 * @return boolean tureの場合OKボタンが押された、falseの場合それ以外
	 */
	public boolean isOKPressed()
	{
		// Stays false unless okAction ran, so a Cancel press or any other way of closing reads as
		// not OK.
		return this.okPressed;
	}
	
	
	/**
	 * 「OK」実行
	 */
	private void okAction()
	{
		// The flag is set before the dialog is disposed, so a caller checking isOKPressed after
		// the close sees it.
		this.okPressed = true;
		
		// ダイアログを閉じる
		this.cdispose();
	}
	
	/**
	 * 「キャンセル」実行
	 */
	private void cancelAction()
	{
		// ダイアログを閉じる
		this.cdispose();
	}


	/**
	 * Maps each selected table row to the listLUs entry at the same index and returns its LU
	 * number. With single selection the result has zero or one element; for example, if row 2 is
	 * selected and listLUs entry 2 has number 17, the result is {17}.
	 */
	public int[] getSelectedLUNs()
	{
		int[] selectedLUIndexs = this.luTablePanel.getSelectedIndex();
		
		int[] result = new int[selectedLUIndexs.length];
		
		for(int i = 0; i < selectedLUIndexs.length; i++){
			result[i] = ((LogicalUnit)this.listLUs.elementAt(selectedLUIndexs[i])).getNo();
		}

		return result;
	}

	/* (非 Javadoc)
	 * @see jp.co.elbelio.str.diskarray.gui700.CTablePanelListener#getHeaderIconFileName(int)
	 */
	public String getHeaderIconFileName(int columnIndex) {
				
		// Only the current sort column gets an up or down icon, chosen by sortType; every other
		// column gets the neutral icon.
		boolean bTargetColumn = columnIndex == this.sortColumn;
				
		/** このソートが対象となっているカラムか否か */
		if(bTargetColumn){

			if(SORT_TYPE_ASC == this.sortType)
				return  "sort-up.jpg";

			return "sort-down.jpg";
		}

		return "sort-nop.jpg";
	}

	/**
	 * 指定された列がクリックされた
	 * @param columnIndex 列のインデックス
	 */
	public void headerClicked(int columnIndex) {
		
		// ----- 現在のソートの状態を更新 -----　
		// 昇順
		if(SORT_TYPE_ASC == this.sortType){

			// 以前と同じ列のソートが降順指定された場合、降順に設定
			if(columnIndex == this.sortColumn) this.sortType = SORT_TYPE_DES;
			
			// 以前と異なる列のソートが指定された場合、以前と同じソート状態を使用
			else                              this.sortType = SORT_TYPE_ASC;
		}
		// 降順
		else{

			// 以前と同じ列のソートが昇順指定された場合、昇順に設定
			if(columnIndex == this.sortColumn) this.sortType = SORT_TYPE_ASC;
									
			// 以前と異なる列のソートが指定された場合、昇順に設定
			else                              this.sortType = SORT_TYPE_ASC;							
		}
							
		// ----- ソート対象カラムの状態を更新 -----　		
		this.sortColumn = columnIndex;
								
		// ----- ソート -----
		if (this.dfu.getDFType() == DFUnit.DF800) {
			// Clicking the current sort column toggles between ascending and descending; clicking
			// any other column always starts ascending. For example, sorted by column 0 ascending,
			// clicking 0 gives descending, then clicking 2 gives column 2 ascending. An index
			// outside the table, such as -1, matches no branch in either sort method, so the rows
			// are only rebuilt.
			this.doSort_DF800();
		}
		else {
			this.doSort();	
		}
		// Both sort methods already end with reset, so this only requests a repaint of the dialog.
		this.repaint();
	}
		
	/**
	 *  実際のソート処理を行う。
	 */
	private void doSort()
	{
		// LUN
		if(0 == this.sortColumn){
			// In the eight-column layout the sorter key passed equals the table column index.
			LogicalUnitSorter.doSort(this.listLUs,0 ,this.sortType ,this.dfu);
		}
		// Capacity
		else if (1 == this.sortColumn){
			LogicalUnitSorter.doSort(this.listLUs,1 ,this.sortType ,this.dfu);
		}	
	    // RAID Group
	    else if(2 == this.sortColumn){
	    	LogicalUnitSorter.doSort(this.listLUs,2 ,this.sortType ,this.dfu);
	    }
		// RAID Level
	    else if (3 == this.sortColumn){
	    	LogicalUnitSorter.doSort(this.listLUs,3 ,this.sortType ,this.dfu);
	    }
		// D-CTL
	    else if (4 == this.sortColumn){
	    	LogicalUnitSorter.doSort(this.listLUs,4 ,this.sortType ,this.dfu);
	    }
	    // C-CTL
	    else if (5 == this.sortColumn){
	    	LogicalUnitSorter.doSort(this.listLUs,5 ,this.sortType ,this.dfu);
	    }
		// Type
	    else if (6 == this.sortColumn){
	    	LogicalUnitSorter.doSort(this.listLUs,6 ,this.sortType ,this.dfu);
	    }
		// Status
	    else if (7 == this.sortColumn){
	    	LogicalUnitSorter.doSort(this.listLUs,7 ,this.sortType ,this.dfu);
	    }
	
		// ダイアログを再描画する
		this.reset();
	}
	/**
	 * The DF800 table has no controller columns, so its columns 4 and 5 are passed to the sorter
	 * as keys 6 and 7 (UnitType and Status), the keys those columns have in the eight-column
	 * layout.
	 */
	private void doSort_DF800()
	{
		// LUN
		if(0 == this.sortColumn){
			LogicalUnitSorter.doSort(this.listLUs,0 ,this.sortType ,this.dfu);
		}
		// Capacity
		else if (1 == this.sortColumn){
			LogicalUnitSorter.doSort(this.listLUs,1 ,this.sortType ,this.dfu);
		}	
	    // RAID Group
	    else if(2 == this.sortColumn){
	    	LogicalUnitSorter.doSort(this.listLUs,2 ,this.sortType ,this.dfu);
	    }
		// RAID Level
	    else if (3 == this.sortColumn){
	    	LogicalUnitSorter.doSort(this.listLUs,3 ,this.sortType ,this.dfu);
	    }
		// UnitType
	    else if (4 == this.sortColumn){
	    	LogicalUnitSorter.doSort(this.listLUs,6 ,this.sortType ,this.dfu);
	    }
		// Status
	    else if (5 == this.sortColumn){
	    	LogicalUnitSorter.doSort(this.listLUs,7 ,this.sortType ,this.dfu);
	    }
	
		// ダイアログを再描画する
		this.reset();
	}

}
