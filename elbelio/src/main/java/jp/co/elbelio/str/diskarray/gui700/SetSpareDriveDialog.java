/*
 * Runs a modal dialog in which the user moves drive locations from an "available" table to a
 * "selected" table and then registers the selected ones as spare drives on the DFUnit. The
 * constructor builds the layout. resetTable then fills the available list with each drive the unit
 * reports as not used normally, and the Add/Del button states are set from the current table
 * selections. Add and Del move DriveLocation entries between two Vectors and rebuild both tables'
 * rows from them through getTableItems. OK checks the count against the unit's spare limit, asks
 * for confirmation, sets drives one by one until the first failure, shows a per-drive result table
 * and disposes the dialog. Header clicks re-sort only the available list.
 */
package jp.co.elbelio.str.diskarray.gui700;

import java.awt.Component;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DiskArrayException;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.DriveLocation;
import jp.co.elbelio.str.diskarray.StringTools;
import jp.co.elbelio.str.diskarray.gui.CButton;
import jp.co.elbelio.str.diskarray.gui.CDialog;
import jp.co.elbelio.str.diskarray.gui.CIcon;
import jp.co.elbelio.str.diskarray.gui.CTitledBorder;
import jp.co.elbelio.str.diskarray.gui.ConmanCommon;
import jp.co.elbelio.str.diskarray.gui.MakeTablePanel;
import jp.co.elbelio.str.diskarray.gui.MessageDialog;
import jp.co.elbelio.str.diskarray.gui.UnitDetailFrameBase;
import jp.co.elbelio.str.diskarray.sorter.DiskDriveSorter;

public class SetSpareDriveDialog
    extends CDialog implements ActionListener, CTablePanelListener {
    
    private UnitDetailFrameBase uFrame;
    private DFUnit dfu;
    private DiskDriveInfoObject driveInfo;
    /**
     * These two vectors are the row sources of the two tables: element i is row i. addAction and
     * delAction rely on this when they turn selected row indexes into DriveLocations.
     */
    private Vector selectedDriveVector = new Vector(); //(DriveLocation)	
    private Vector availableDriveVector = new Vector(); //(DriveLocation)	
    /**
     * Becomes true only at the end of okAction, which is reached even when a drive failed to be
     * set.
     */
    private boolean normalEnd = false;
    
    private CTablePanel selectedTablePanel;
    private CTablePanel availableTablePanel;
    private JButton addButton;
    private JButton delButton;
    private JButton okButton;
    private JButton cancelButton;



    //ダイアログサイズ
    private static final int DIALOG_SIZE_WIDTH = 640;
    private static final int DIALOG_SIZE_HEIGHT = 480;
    //ダイアログタイトル
    private static final String DIALOG_TITLE =  "Spare Drives Settings";
    private static final String DIALOG_SUB_TITLE =  "Spare Drives";
    
   //アクション種別
    private static final String ACTION_OK = "ACT_OK";
    private static final String ACTION_CANCEL = "ACT_CANCEL";
    private static final String ACTION_ADD = "ACT_ADD";
    private static final String ACTION_DEL = "ACT_DEL";
    
    //テーブルヘッダ項目
    private static final String[] TABLE_HEADER_ITEMS = {
    	DiskArrayUtility.getLabelStr("SPAREDRV_DLG_TABLE_COL1"),
    	DiskArrayUtility.getLabelStr("SPAREDRV_DLG_TABLE_COL2"),
    	DiskArrayUtility.getLabelStr("SPAREDRV_DLG_TABLE_COL3"),
    	DiskArrayUtility.getLabelStr("SPAREDRV_DLG_TABLE_COL4"),
    	DiskArrayUtility.getLabelStr("SPAREDRV_DLG_TABLE_COL5")
	};
	
    private static final int[] TABLE_COLUMN_WIDTHES = {50,50,70,110};
	private static final int[] TABLE_COLUMN_ALIGNES = {JLabel.LEFT,JLabel.LEFT,JLabel.RIGHT,JLabel.LEFT,JLabel.LEFT};
	/**
	 * Makes actionPerformed handle one button action at a time.
	 */
	private Object lockObject = new Object();


    //ソート関係フィールド 
    private static final int SORT_TYPE_ASC  = 0;
    private static final int SORT_TYPE_DES  = 1;
    /**
     * Sort state for the available table, starting at column 0 ascending. getHeaderIconFileName
     * reads it, headerClicked changes it, and doSort applies it.
     */
    private int sortType = SORT_TYPE_ASC;
    private int sortColumn = 0;



  /** 
   * Set Spare Drive Dialogを構築する
   * @param uFrame UnitDetailFrameBase
   * @param dfu 対象DFUnit
   */
    public SetSpareDriveDialog(UnitDetailFrameBase uFrame,DFUnit dfu) {
    	super(uFrame,true);
    	this.uFrame = uFrame;
    	this.dfu = dfu;
    	this.driveInfo = new DiskDriveInfoObject(dfu);
    	
    	// Must run before resetTable and the two reset button calls, because it creates the table
    	// panels and buttons that they use.
    	layoutInit();
    	
    	resetTable();
    	resetAddButton();
        resetDelButton();
    }

  /** 
   * OKでダイアログが閉じられた場合はtrueを返す
   */
    public boolean isNormalEnd(){
	    return normalEnd;
    }	



	private void layoutInit(){
		this.setSize(DIALOG_SIZE_WIDTH,DIALOG_SIZE_HEIGHT);
		this.setTitle(DIALOG_TITLE);
		
	    GridBagConstraints gbc;
		Container contentPane = this.getContentPane();
		contentPane.setLayout(new GridBagLayout());
		int posy = 0;
		gbc = new GridBagConstraints(0, posy++, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, new Insets(4, 2, 2, 4), 0, 0);
		contentPane.add(createSubTitlePanel(), gbc);     
		// The main panel is the only row with vertical weight, so it takes all extra height while
		// the subtitle and button rows keep their preferred size.
		gbc = new GridBagConstraints(0, posy++, 1, 1, 1.0, 1.0, GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH, new Insets(2, 0, 0, 0), 0, 0);
		contentPane.add(createMainPanel(), gbc);     
		gbc = new GridBagConstraints(0, posy++, 1, 1, 1.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(4, 2, 4, 2), 0, 0);
		contentPane.add(createButtonPanel(), gbc);     
	}	
	
	//■サブタイトルパネルを作成します
	private JPanel createSubTitlePanel(){
		SubTitlePanel stp = new SubTitlePanel(DIALOG_SUB_TITLE);
		return stp;
	}	

	//■メインパネルを作成します
	private JPanel createMainPanel(){
		MakeTablePanel mtp = new MakeTablePanel();
		return mtp.makeTable(
			new String[]{DiskArrayUtility.getLabelStr("SPAREDRV_DLG_SPAREDRIVE")},
			new Component[]{createMainRightPanel()}
		);
		
	}	

	//★メインパネル作成：スペアドライブ設定(右項目)
	private JPanel createMainRightPanel(){
	    GridBagConstraints gbc;
		JPanel p = new JPanel(new GridBagLayout());
		p.setBackground(ConmanCommon.COMP_RIGHTBACKCOLOR);
		int posy = 0;
		// The two drive tables get weight 1.0 and share the extra height equally. The Add/Del
		// button row between them gets no vertical weight.
		gbc = new GridBagConstraints(0, posy++, 1, 1, 1.0, 1.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0);
		p.add(createSelectedDriveListPanel(), gbc);     
		gbc = new GridBagConstraints(0, posy++, 1, 1, 1.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(2, 2, 2, 2), 0, 0);
		p.add(createAddDelButtonPanel(), gbc);     
		gbc = new GridBagConstraints(0, posy++, 1, 1, 1.0, 1.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0);
		p.add(createAvailableDriveListPanel(), gbc);     

		return p;
	}	


	//□追加削除ボタンパネルを作成します
	private JPanel createAddDelButtonPanel(){
		JPanel p = new JPanel(new GridLayout(1, 3, 10, 4));
		p.setBackground(ConmanCommon.COMP_RIGHTBACKCOLOR);
		
		addButton = new CButton(CIcon.getCIcon("arrow-add.jpg"));
		addButton.setActionCommand(ACTION_ADD);
		addButton.addActionListener(this);

		delButton = new CButton(CIcon.getCIcon("arrow-del.jpg"));
		delButton.setActionCommand(ACTION_DEL);
		delButton.addActionListener(this);
		
		p.add(addButton );
		p.add(delButton );
		return p;
	}	

	//□スペア設定候補ドライブリストパネルを作成します
	private JPanel createSelectedDriveListPanel(){
		JPanel p = new JPanel(new GridBagLayout());
		
		p.setBorder(new CTitledBorder(DiskArrayUtility.getLabelStr("SPAREDRV_DLG_SETDRIVE")));
		p.setBackground(ConmanCommon.COMP_RIGHTBACKCOLOR);

		selectedTablePanel = new CTablePanel();
		selectedTablePanel.setTableHeaderItems(TABLE_HEADER_ITEMS);
		selectedTablePanel.setTableColumnWidthes(TABLE_COLUMN_WIDTHES,false);
		selectedTablePanel.setTableColumnAlignes(TABLE_COLUMN_ALIGNES);
		selectedTablePanel.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		// Keeps the Del button enabled only while a row of the selected table is selected.
		ListSelectionModel lsm = selectedTablePanel.getTable().getSelectionModel();
		lsm.addListSelectionListener(new ListSelectionListener(){
			public void valueChanged(ListSelectionEvent e) {
				resetDelButton();
			}
		});
		p.add(selectedTablePanel , new GridBagConstraints(0, 0, 1, 1, 1.0, 1.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(2, 2, 2, 2), 0, 0) );

		return p;
	}	


	//□割り当て可能ドライブリストパネルを作成します
	private JPanel createAvailableDriveListPanel(){
		JPanel p = new JPanel(new GridBagLayout());
		
		p.setBorder(new CTitledBorder(DiskArrayUtility.getLabelStr("SPAREDRV_DLG_AVAILDRIVE")));
		p.setBackground(ConmanCommon.COMP_RIGHTBACKCOLOR);

		availableTablePanel = new CTablePanel();
		availableTablePanel.setTableHeaderItems(TABLE_HEADER_ITEMS);
		availableTablePanel.setTableColumnWidthes(TABLE_COLUMN_WIDTHES,false);
		availableTablePanel.setTableColumnAlignes(TABLE_COLUMN_ALIGNES);
		availableTablePanel.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		// Only the available table has this dialog as its listener, so header clicks and sort
		// icons affect that table alone.
		availableTablePanel.setTablePanelListener(this);
		ListSelectionModel lsm = availableTablePanel.getTable().getSelectionModel();
		lsm.addListSelectionListener(new ListSelectionListener(){
			public void valueChanged(ListSelectionEvent e) {
				resetAddButton();
			}
		});
		p.add(availableTablePanel , new GridBagConstraints(0, 0, 1, 1, 1.0, 1.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(2, 2, 2, 2), 0, 0) );

		return p;
	}	




	//■ボタンパネルを作成します
	private JPanel createButtonPanel(){
		JPanel p = new JPanel(new GridLayout(1, 3, 10, 4));
		
		okButton = new CButton(DiskArrayUtility.getLabelStr("OK"));
		okButton.setActionCommand(ACTION_OK);
		okButton.addActionListener(this);

		cancelButton = new CButton(DiskArrayUtility.getLabelStr("CANCEL"));
		cancelButton.setActionCommand(ACTION_CANCEL);
		cancelButton.addActionListener(this);
		
		p.add(okButton);
		p.add(cancelButton );
		return p;
	}	

	//ドライブリスト情報を最新状態にする
	private void resetTable(){
		
		//■割り当て可能ドライブリストを構築する
 		availableDriveVector.removeAllElements();
        // Scans every unit/HDU pair, so the available list starts in unit-then-HDU order. For
        // example, with 2 units of 15 HDUs each, 30 drives are checked.
        for(int unitNo  = 0; unitNo < dfu.getMaxDriveUnit(); unitNo++){
           for(int hduNo  = 0; hduNo < dfu.getMaxDriveHDU(); hduNo++){
           		if(dfu.getDiskDrive(unitNo,hduNo).isNotUsedNormally()){
           			DriveLocation dl = new DriveLocation(unitNo,hduNo);
           			availableDriveVector.add(dl);
           		}
			}
        }
		availableTablePanel.setDataObjects(getTableItems(availableDriveVector));

   		// Any earlier selection is discarded, and the selected table is emptied by passing null
   		// rows.
   		selectedDriveVector.removeAllElements();
   		selectedTablePanel.setDataObjects((Object[][])null);
	}

    //テーブルに表示する項目へ変換
    private Object[][] getTableItems(Vector datas){
    	// Builds five cells per drive in the same order as TABLE_HEADER_ITEMS: unit number, HDU
    	// number, capacity, type and status. The last three come from driveInfo. An empty vector
    	// gives a zero-row array.
    	Object[][] result = new Object[datas.size()][5];
    	for(int i=0; i < result.length; i++){
    		DriveLocation dl = (DriveLocation)datas.elementAt(i);
    		int unitNo     = dl.getUnitNo();
    		int hduNo      = dl.getHDUNo();
    	  	result[i][0] = StringTools.toNumberString(unitNo, 2);	
			result[i][1] = StringTools.toNumberString(hduNo, 2);	
			result[i][2] = driveInfo.getCapacityString(unitNo,hduNo);	
			result[i][3] = driveInfo.getUnitTypeString(unitNo,hduNo);	
			result[i][4] = driveInfo.getStatusString(unitNo,hduNo);	
    	}    	
    	return result;
    }

    //選択項目数によってADDボタンの有効化設定
	private void resetAddButton(){
		// Add is enabled exactly when at least one available row is selected.
		int[] selecteds = availableTablePanel.getSelectedIndex();
		if(selecteds.length == 0){
			addButton.setEnabled(false);
		}else{
			addButton.setEnabled(true);
		}
	}

	//選択項目数によってDELボタンの有効化設定
	private void resetDelButton(){
		int[] selecteds = selectedTablePanel.getSelectedIndex();
		if(selecteds.length == 0){
			delButton.setEnabled(false);
		}else{
			delButton.setEnabled(true);
		}
	}

        
	/**
	 * Dispatches on the action command string. An unknown command does nothing.
	 */
	public void actionPerformed(ActionEvent e) {
		synchronized(lockObject){
			if (e.getActionCommand().equals(ACTION_OK)){
				okAction();
			}else if (e.getActionCommand().equals(ACTION_CANCEL)){
				cancelAction();
			}else if (e.getActionCommand().equals(ACTION_ADD)){
				addAction();
			}else if (e.getActionCommand().equals(ACTION_DEL)){
				delAction();
			}
		}	
	}

	//OKボタン押下時の処理:設定実行
	private void okAction(){
		int targetCount = selectedDriveVector.size();
		int nowCount = dfu.getSpareDriveCount();
		int maxCount = dfu.getMaxSpareDriveCount();

		//選択数０の場合エラー
		if(0 == targetCount){
			MessageDialog.displayError(this,"SPAREDRV_ERR_NOTSEL");
			return;
		}
		//多すぎの場合エラー
		if(maxCount< nowCount + targetCount){
			String msg = DiskArrayUtility.getConfirmStr("SPAREDRV_ERR_SELOVERMAX");
			msg = StringTools.replace(msg,"XXX",String.valueOf(maxCount));
			MessageDialog.displayString(this,msg);
			return;
		}
		
		//問い合わせ
		int result =  MessageDialog.inquiry(this,DiskArrayUtility.getConfirmStr("SPAREDRV_SET_CONFIRM"));
		// Any answer other than 1 returns without setting anything, and the dialog stays open.
		if(1 != result){
			return;
		}

		//設定実行
		String[] dispChars = new String[targetCount];
		// Each row starts with the "not set" text. Drives skipped after a failure therefore report
		// that text in the result table.
		for(int i = 0; i < dispChars.length; i++){
			dispChars[i] = DiskArrayUtility.getConfirmStr("SPAREDRV_RESULT_NOTSET");
		}
		MessageDialog dialog = MessageDialog.waitStart2(this);
		DiskArrayException errorObj = null;
		// Drives are set in selected-list order. At the first DiskArrayException the loop stores
		// that drive's error message and stops. For example, if the second of three drives fails,
		// the results read set, error message, not set.
		for(int index = 0; index < targetCount; index++){
			DriveLocation dl = (DriveLocation)selectedDriveVector.elementAt(index);
			int unitNo = dl.getUnitNo();
			int hduNo  = dl.getHDUNo();
			try{
				this.dfu.setSPinformationOnly(0,unitNo,hduNo);
				DiskArrayUtility.putAppLog("Set Spare Drive(unit:" + unitNo + ", hdu:" + hduNo + ") successfully.");
				dispChars[index] = DiskArrayUtility.getConfirmStr("SPAREDRV_RESULT_SET");
			}catch(DiskArrayException dae){
				DiskArrayUtility.putAppLog("Set Spare Drive(unit:" + unitNo + ", hdu:" + hduNo + ") failed.");
				dispChars[index] = dae.getMessage();
				errorObj = dae;
				break;
			}
		}		
		// The wait dialog is closed before any error dialog is shown.
		dialog.waitStop();
		if(null != errorObj){
			// The error is shown with the unit frame as parent, not this dialog.
			MessageDialog.display(uFrame,errorObj);
		}

		//設定結果表示
		String[] dispLabels = new String[]{
					DiskArrayUtility.getLabelStr("SPAREDRV_RESULT_COL1"),
					DiskArrayUtility.getLabelStr("SPAREDRV_RESULT_COL2"),
					DiskArrayUtility.getLabelStr("SPAREDRV_RESULT_COL3")
		};
		// One result row per selected drive: unit number, HDU number and the outcome text from
		// dispChars.
		String[][] contents = new String[targetCount][dispLabels.length];
		for(int i = 0; i < targetCount; i++){
			DriveLocation dl = (DriveLocation)selectedDriveVector.elementAt(i);
			contents[i][0] = StringTools.toNumberString(dl.getUnitNo(), 2);
			contents[i][1] = StringTools.toNumberString(dl.getHDUNo(), 2);
			contents[i][2] = dispChars[i];
		}
		ShowResultDialogData resData = new ShowResultDialogData(dispLabels,contents);
		ShowResultDialog showAttentionDialog = new ShowResultDialog(this,resData);
        showAttentionDialog.setLockMode(true);
        showAttentionDialog.setVisible(true);

		// Set even when errorObj is non-null, so isNormalEnd reports true whenever the setting
		// step was confirmed and attempted.
		normalEnd = true;  
		this.cdispose();
	}

    //Cancelボタン押下時の処理
	private void cancelAction(){
		this.cdispose();
	}

	//Addボタン押下時の処理
	private void addAction(){
		int[] selecteds = availableTablePanel.getSelectedIndex();
		// Counts drives already in the selected list plus those being added. The same sum is
		// checked again in okAction.
		int selectCount = selectedDriveVector.size() + selecteds.length;
		int nowCount = this.dfu.getSpareDriveCount();
		int maxCount = this.dfu.getMaxSpareDriveCount();

		//多すぎの場合エラー
		if(maxCount< nowCount + selectCount){
			String msg = DiskArrayUtility.getConfirmStr("SPAREDRV_ERR_SELOVERMAX");
			msg = StringTools.replace(msg,"XXX",String.valueOf(maxCount));
			MessageDialog.displayString(this,msg);
			return;
		}

		// Removing from the highest index down keeps the lower indexes valid when the selected
		// indexes are in ascending order.
		for(int i=selecteds.length-1; i >= 0; i--){
			DriveLocation dl = (DriveLocation)availableDriveVector.elementAt(selecteds[i]);
	    	availableDriveVector.removeElementAt(selecteds[i]);
	    	selectedDriveVector.addElement(dl);
		}
		// The available list is only shortened here, so its current sort order still holds and it
		// is not re-sorted.
		availableTablePanel.setDataObjects(getTableItems(availableDriveVector));

		// Re-sorts the selected list after each add. The sort type constant is passed as the
		// column, so the selected table is always ordered by column 0 ascending, whatever the
		// header state.
		DiskDriveSorter.doSort(selectedDriveVector,SORT_TYPE_ASC,SORT_TYPE_ASC,dfu);
		selectedTablePanel.setDataObjects(getTableItems(selectedDriveVector));
	}

	//Delボタン押下時の処理
	private void delAction(){
		int[] selecteds = selectedTablePanel.getSelectedIndex();
		// Same high-to-low removal as addAction. Returned drives are appended to the end of the
		// available vector.
		for(int i=selecteds.length-1; i >= 0; i--){
			DriveLocation dl = (DriveLocation)selectedDriveVector.elementAt(selecteds[i]);
	    	selectedDriveVector.removeElementAt(selecteds[i]);
	    	availableDriveVector.addElement(dl);
		}
		selectedTablePanel.setDataObjects(getTableItems(selectedDriveVector));

		// Re-sorts the available list by the current header column and direction, so the appended
		// drives land in place, and then redisplays it.
		doSort();
	}
    
	///////////////////////////////////////////////////////////////////////////////
	///  ソート関係
	///////////////////////////////////////////////////////////////////////////////
  /** 
   * CTablePanelListener\n
   * ヘッダーアイコンファイル名を返します
   */
	public String getHeaderIconFileName(int index){
		// The sorted column shows an up or down icon for its direction, and every other column
		// shows the neutral icon.
		boolean targetSort = (index == this.sortColumn); 
		if(targetSort){
			return (SORT_TYPE_ASC == sortType) ? "sort-up.jpg" : "sort-down.jpg";
		}else{
			return "sort-nop.jpg";
		}
	}

  /** 
   * CTablePanelListener\n
   * ヘッダークリック時の処理\n
   * @param index 対象列
   */
	public void headerClicked(int index){
		// Clicking the column already sorted ascending switches it to descending. Any other click,
		// including one on a descending column, sorts ascending. For example, column 2 ascending →
		// click 2 → descending → click 2 → ascending.
		if((SORT_TYPE_ASC == sortType) && (index == sortColumn)){
			sortType = SORT_TYPE_DES;
		}else{
			sortType = SORT_TYPE_ASC;
		}
		sortColumn = index;
		doSort();
		// Repaints so the header icons from getHeaderIconFileName show the new state.
		this.repaint();
	}

  /** 
   * ソートを実行します
   */
	private void doSort(){
		// Columns 0 to 4 pass straight through as the sorter's column index. Any other value
		// leaves the order unchanged, but the table is still redisplayed.
		switch(sortColumn){
			case 0:
				DiskDriveSorter.doSort(availableDriveVector,0,sortType,dfu);
				break;
			case 1:
				DiskDriveSorter.doSort(availableDriveVector,1,sortType,dfu);
				break;
			case 2:
				DiskDriveSorter.doSort(availableDriveVector,2,sortType,dfu);
				break;
			case 3:
				DiskDriveSorter.doSort(availableDriveVector,3,sortType,dfu);
				break;
			case 4:
				DiskDriveSorter.doSort(availableDriveVector,4,sortType,dfu);
				break;
			default:
				break;
		}
		
		availableTablePanel.setDataObjects(getTableItems(availableDriveVector));
	}


  /** 
   * 設定したいスペアドライブリストを取得します
   * @return スペアドライブロケーション情報配列
   */
	public DriveLocation[] getSpareDriveLists(){
		// Copies the selected vector into a new array in its current order, that is, the order the
		// sort in addAction produced.
		DriveLocation[] retObjs = new DriveLocation[selectedDriveVector.size()]; 
		for(int i = 0; i < selectedDriveVector.size(); i++){
			retObjs[i] = (DriveLocation)selectedDriveVector.elementAt(i);
		}
		return retObjs;
	}

}
