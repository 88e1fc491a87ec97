/*
 * Lets the user pick logical units of a disk array unit to register as command devices, in a modal
 * dialog with two tables. The constructor builds the layout, loads the unit's already-defined
 * command devices into the upper table, fills the lower table with logical units that pass
 * isAvailableLU, and sets the Add and Delete button states. Add moves the selected units from
 * availableLUVector into the upper table, and Delete moves them back and re-sorts. OK checks the
 * counts against the unit's maximum and asks for confirmation. It then sends a CommandDevice
 * holding the chosen entries to the array, re-reads the unit's information and sets normalEnd
 * before disposing.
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
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

import jp.co.elbelio.str.diskarray.CmdDevInfo;
import jp.co.elbelio.str.diskarray.CommandDevice;
import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DiskArrayException;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.LogicalUnit;
import jp.co.elbelio.str.diskarray.RgDetail;
import jp.co.elbelio.str.diskarray.StringTools;
import jp.co.elbelio.str.diskarray.gui.CButton;
import jp.co.elbelio.str.diskarray.gui.CDialog;
import jp.co.elbelio.str.diskarray.gui.CIcon;
import jp.co.elbelio.str.diskarray.gui.CTitledBorder;
import jp.co.elbelio.str.diskarray.gui.ConmanCommon;
import jp.co.elbelio.str.diskarray.gui.MakeTablePanel;
import jp.co.elbelio.str.diskarray.gui.MessageDialog;
import jp.co.elbelio.str.diskarray.gui.UnitDetailFrameBase;
import jp.co.elbelio.str.diskarray.sorter.LogicalUnitSorter;

/**
 * コマンドデバイスを設定するダイアログ
 *
 */
public class CmdDevSetDialog extends CDialog implements ActionListener,CTablePanelListener{
    /**
     * Owner frame; besides parenting the dialog, it is asked to close on error when re-reading
     * unit information fails after a successful set.
     */
    private UnitDetailFrameBase uFrame;
    /**
     * Unit being configured: supplies the logical units, existing command-device counts and
     * limits, the eligibility checks, and receives the set request.
     */
    private DFUnit                dfu;
    // LU設定可能なLUリスト
    private Vector<LogicalUnit> availableLUVector = new Vector<LogicalUnit>();
    // 正常設定されたら true、キャンセル時は false
    private boolean normalEnd = false;

    /**
     * Upper table: starts with the already-defined command devices and receives units moved by
     * Add; its count takes part in both maximum checks.
     */
    private CmdDevSetTablePanel         selectedTablePanel;
    /**
     * Lower table; its rows are always regenerated from availableLUVector in vector order, so
     * table row i is vector element i, which actionAdd relies on.
     */
    private CTablePanel                 availableTablePanel;
    /**
     * Add is enabled only while the lower table has a selection, and Delete only while the upper
     * table has one; the selection listeners keep this in step.
     */
    private JButton                     addButton;
    private JButton                     delButton;
    private JButton                     okButton;
    private JButton                     cancelButton;

    // ダイアログの幅
    private static final int DIALOG_SIZE_WIDTH  = 640;
    // ダイアログの高さ
    private static final int DIALOG_SIZE_HEIGHT = 480;
    // ダイアログタイトル
    private static final String DIALOG_TITLE = "Command Devices Settings";
    // サブタイトル
    private static final String DIALOG_SUB_TITLE = "Command Devices";

    /**
     * Action command strings set on the four buttons and matched in actionPerformed; any other
     * command is ignored.
     */
    private static final String ACTION_OK     = "ACT_OK";
    private static final String ACTION_CANCEL = "ACT_CANCEL";
    private static final String ACTION_ADD    = "ACT_ADD";
    private static final String ACTION_DEL    = "ACT_DEL";

    // -- table
    // テーブルヘッダデータ
	
	private static final String[] TABLE_HEADER_ITEMS = {
														DiskArrayUtility.getLabelStr("CMDDEV_SET_DLG_TABLE_COL1"),
														DiskArrayUtility.getLabelStr("CMDDEV_SET_DLG_TABLE_COL2"),
														DiskArrayUtility.getLabelStr("CMDDEV_SET_DLG_TABLE_COL3"),
														DiskArrayUtility.getLabelStr("CMDDEV_SET_DLG_TABLE_COL4"),
														DiskArrayUtility.getLabelStr("CMDDEV_SET_DLG_TABLE_COL5"),
														DiskArrayUtility.getLabelStr("CMDDEV_SET_DLG_TABLE_COL6"),
														DiskArrayUtility.getLabelStr("CMDDEV_SET_DLG_TABLE_COL7"),
														DiskArrayUtility.getLabelStr("CMDDEV_SET_DLG_TABLE_COL8")};

    /**
     * One width per header column in header order; they sum to 1110, wider than the 640-wide
     * dialog, and auto-resize is turned off so the columns keep these widths.
     */
    private static final int [] TABLE_COLUMN_WIDTHES = {70, 90, 100, 130, 70, 70, 70, 480};
    /**
     * One alignment code per header column, in the same order as TABLE_HEADER_ITEMS, passed as is
     * to setTableColumnAlignes.
     */
    private static final int [] TABLE_COLUMN_ALIGNES = {
            2,//LU No.
            4,//Capacity
            4,//RG No.,
            2,//RAID Level,
            4,//Default CTL,
            4,//Current CTL,
            2,//Type,
            2//Status,
    };
    // ロック用オブジェクト
    private Object lockObject = new Object();
    // ソートタイプ
    private int sortType = SORT_TYPE_ASC;
    // リストをソートしている列
    private int sortColumn = 0;
    // ソートタイプ・昇順
    private static final int SORT_TYPE_ASC = 0;
    // ソートタイプ・降順
    private static final int SORT_TYPE_DES = 1;

    /**
     * コンストラクタ
     */
    public CmdDevSetDialog(UnitDetailFrameBase uFrame, DFUnit dfu){
        super(uFrame,true);

        this.uFrame = uFrame;
        this.dfu    = dfu;

        // layoutInit must run first because it creates the table panels and buttons that
        // initialize, resetTable and the reset*Button methods dereference. resetTable excludes
        // units for which dfu.isCommandDevice is true, so already-defined devices never appear in
        // both tables.
        layoutInit();
        initialize();
        resetTable();
        resetAddButton();
        resetDelButton();
    }

    /**
     * 各種初期値を設定する
     */
    private void initialize(){
        // Existing command devices are shown in the upper table so the user sees them alongside
        // new picks.
        CmdDevInfo [] infos = dfu.getDefinedCommandDevices();
        selectedTablePanel.setAlreadyDifinedCmdDevs(infos);
    }

    /**
     * 正常設定が行われた場合に true
     * @return boolean
     */
    public boolean isNormalEnd(){
        // Callers read this after the modal dialog returns; it is true only when actionOK got
        // through both the set and the re-read.
        return normalEnd;
    }

    /**
     * レイアウトを設定する
     */
    private void layoutInit(){

        GridBagConstraints gridBagConstraints;
        Container container;
        JPanel subJPanel;

        // ダイアログの幅を設定
        this.setSize(DIALOG_SIZE_WIDTH,DIALOG_SIZE_HEIGHT);
        // ダイアログのタイトルを設定
        this.setTitle(DIALOG_TITLE);
        // ダイアログ・コンテント・ペインを取得
        container = this.getContentPane();
        // ダイアログ・コンテント・ペインを設定
        container.setLayout(new GridBagLayout());

        // サブタイトル作成
        subJPanel = createSubTitlePanel();
        // Row 0 holds the subtitle with zero weights, so it never grows.
        gridBagConstraints = new GridBagConstraints(0,0, 1,1, 0d,0d,
										                    GridBagConstraints.NORTHWEST,
										                    GridBagConstraints.NONE,
										                    new Insets(4,2,2,4),0,0);
        // コンテントにサブタイトルを追加
        container.add(subJPanel, gridBagConstraints);

        // テーブル部分を配置
        subJPanel = createMainPanel();
        // Row 1 gets weight 1 in both directions and fills both ways, so the table area absorbs
        // all extra space when the dialog is resized.
        gridBagConstraints = new GridBagConstraints(0,1, 1,1, 1d,1d,
										                    GridBagConstraints.NORTHWEST,
										                    GridBagConstraints.BOTH,
										                    new Insets(2,0,0,0),0,0);
        container.add(subJPanel, gridBagConstraints);

        // OKボタンとCancelボタンを配置
        subJPanel = createButtonPanel();
        // Row 2 holds the OK and Cancel buttons, centered and not stretched.
        gridBagConstraints = new GridBagConstraints(0,2, 1,1, 1d,0d,
										                    GridBagConstraints.CENTER,
										                    GridBagConstraints.NONE,
										                    new Insets(4,2,4,2),0,0);
        container.add(subJPanel, gridBagConstraints);
    }

    /**
     * サブタイトルパネルを生成する
     */
    private JPanel createSubTitlePanel(){
        return new SubTitlePanel(DIALOG_SUB_TITLE);
    }

    /**
     * メインの設定パネルを生成する
     */
    private JPanel createMainPanel(){

        MakeTablePanel mTable = new MakeTablePanel();
        // テーブルの項目名
        String [] dataItems = {DiskArrayUtility.getLabelStr("CMDDEV_SET_DLG_CMDDEV")};
        // 設定項目表示用パネル
        Component [] dataParts = {createMainRightPanel()};
        // MakeTablePanel pairs each label in dataItems with the component at the same index, so
        // both arrays must stay the same length.
        return mTable.makeTable(dataItems, dataParts);
    }

    /**
     * メインの設定パネル・右側
     */
    private JPanel createMainRightPanel(){

        JPanel subJPanel = new JPanel();
        subJPanel.setLayout(new GridBagLayout());
        subJPanel.setBackground(ConmanCommon.COMP_RIGHTBACKCOLOR);

        JPanel panel;
        GridBagConstraints gridBagConstraints;

        // 登録済みのコマンドデバイスの一覧
        panel = createSelectedListPanel();
        // The upper and lower lists both have weighty 1.0, so they share extra height equally,
        // while the button row between them has weighty 0 and keeps its size.
        gridBagConstraints = new GridBagConstraints(
                                   0,0, 1,1, 1.0,1.0,
                                   GridBagConstraints.WEST,
                                   GridBagConstraints.BOTH,
                                   new Insets(0,0,0,0), 0,0);
        subJPanel.add(panel, gridBagConstraints);

        // Addボタン・Deleteボタンのパネル
        panel = createAddDelButtonPanel();
        gridBagConstraints = new GridBagConstraints(
                                   0,1, 1,1, 1.0,0.0,
                                   GridBagConstraints.CENTER,
                                   GridBagConstraints.NONE,
                                   new Insets(2,2,2,2), 0,0);
        subJPanel.add(panel, gridBagConstraints);

        // コマンドデバイス設定を行っていないLUの一覧
        panel = createAvailableListPanel();
        gridBagConstraints = new GridBagConstraints(
                                   0,2, 1,1, 1.0,1.0,
                                   GridBagConstraints.WEST,
                                   GridBagConstraints.BOTH,
                                   new Insets(0,0,0,0), 0,0);
        subJPanel.add(panel, gridBagConstraints);
        
        return subJPanel;
    }

    /**
     * Addボタン・Deleteボタンパネルを作成して戻す
     */
    private JPanel createAddDelButtonPanel(){

        // With a nonzero row count GridLayout derives the column count from the number of
        // components, so the two buttons added here give 2 columns and the 3 has no effect.
        JPanel subJPanel = new JPanel(new GridLayout(1,3,10,4));
        subJPanel.setBackground(ConmanCommon.COMP_RIGHTBACKCOLOR);

        addButton = new CButton(CIcon.getCIcon("arrow-add.jpg"));
        addButton.setActionCommand(ACTION_ADD);
        addButton.addActionListener(this);

        delButton = new CButton(CIcon.getCIcon("arrow-del.jpg"));
        delButton.setActionCommand(ACTION_DEL);
        delButton.addActionListener(this);

        subJPanel.add(addButton);
        subJPanel.add(delButton);
        return subJPanel;
    }

    /**
     * 設定済みコマンドデバイスの一覧テーブルを配置した部分
     */
    private JPanel createSelectedListPanel(){

        JPanel subJPanel = new JPanel(new GridBagLayout());
        // 一覧テーブル部分のタイトルボーダーを付ける
        CTitledBorder cTitledBorder =
                                      new CTitledBorder(DiskArrayUtility.getLabelStr("CMDDEV_SET_DLG_TABLE_CMDDEV"));
        subJPanel.setBorder(cTitledBorder);

        subJPanel.setBackground(ConmanCommon.COMP_RIGHTBACKCOLOR);

        selectedTablePanel = new CmdDevSetTablePanel(null);
        // Every selection change in the upper table re-evaluates whether Delete may be pressed.
        selectedTablePanel.getTable().getSelectionModel().addListSelectionListener(
        		new ListSelectionListener(){
            		public void valueChanged(ListSelectionEvent e){
                		resetDelButton();
                	}
        		}
        );

        subJPanel.add(selectedTablePanel, new GridBagConstraints(
                                          0,0, 1,1, 1.0,1.0,
                                          GridBagConstraints.WEST,
                                          GridBagConstraints.BOTH,
                                          new Insets(2,2,2,2), 0,0));
        return subJPanel;
    }

    /**
     * コマンドデバイス設定が可能なLUの一覧
     */
    private JPanel createAvailableListPanel(){

        JPanel subJPanel = new JPanel(new GridBagLayout());

        // 一覧テーブル部分のタイトルボーダーを付ける
        CTitledBorder cTitledBorder =
                                      new CTitledBorder(DiskArrayUtility.getLabelStr("CMDDEV_SET_DLG_TABLE_AVAIL"));
        subJPanel.setBorder(cTitledBorder);

        subJPanel.setBackground(ConmanCommon.COMP_RIGHTBACKCOLOR);

        // テーブル部分
        availableTablePanel = new CTablePanel();
        JTable table = availableTablePanel.getTable();
        // Auto-resize off keeps the configured column widths; the row height is raised by 4 pixels
        // over the default.
        table.setAutoResizeMode (JTable.AUTO_RESIZE_OFF);
        table.setRowHeight(table.getRowHeight()+4);
        availableTablePanel.setTableHeaderItems(TABLE_HEADER_ITEMS);
        availableTablePanel.setTableColumnWidthes(TABLE_COLUMN_WIDTHES, false);
        availableTablePanel.setTableColumnAlignes(TABLE_COLUMN_ALIGNES);
        // Single selection is requested, yet actionAdd still loops over every index returned, so
        // it also handles several.
        availableTablePanel.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        // Registering this dialog routes header clicks to headerClicked and header icon lookups to
        // getHeaderIconFileName.
        availableTablePanel.setTablePanelListener(this);
        availableTablePanel.getTable().getSelectionModel().addListSelectionListener(
    		new ListSelectionListener(){
        		public void valueChanged(ListSelectionEvent e){
            		resetAddButton();
            	}
    		}
        );

        subJPanel.add(availableTablePanel, new GridBagConstraints(
                                 0,0, 1,1, 1.0,1.0,
                                  GridBagConstraints.WEST,
                                  GridBagConstraints.BOTH,
                                  new Insets(2,2,2,2), 0,0));

        return subJPanel;
    }

    /**
     * OKボタンとCancelボタンを生成
     */
    private JPanel createButtonPanel(){
        // As with the Add/Delete panel, two components with one row give two columns.
        JPanel subJPanel = new JPanel(new GridLayout(1,3,10,4));

        // OKボタン
        okButton = new CButton(DiskArrayUtility.getLabelStr("OK"));
        okButton.setActionCommand(ACTION_OK);
        okButton.addActionListener(this);

        // Cancelボタン
        cancelButton = new CButton(DiskArrayUtility.getLabelStr("CANCEL"));
        cancelButton.setActionCommand(ACTION_CANCEL);
        cancelButton.addActionListener(this);

        subJPanel.add(okButton);
        subJPanel.add(cancelButton);

        return subJPanel;
    }

    /**
     * テーブルの設定を行う
     */
    private void resetTable(){
        // 設定可能なLU情報をリストアップ
        availableLUVector.removeAllElements();
        // The vector is cleared first so that calling resetTable again rebuilds the list instead
        // of appending duplicates.
        LogicalUnit [] lus =  dfu.getLogicalUnits();
        for(int i = 0; i < lus.length; i++){
            // 利用可能なLUか判定
            if(isAvailableLU(lus[i])) availableLUVector.add(lus[i]);
        }

        // テーブルにデータを設定する
        Object [][] dataObjects = getTableItems(availableLUVector);
        availableTablePanel.setDataObjects(dataObjects);
    }

    /**
     * コマンドデバイスに設定可能なLUかを判定して戻す
     * @param lu 判定対象のＬＵ
     * @return boolean 設定可能なら true
     */
    private boolean isAvailableLU(LogicalUnit lu){

        // A null entry in the unit's list is skipped rather than failing.
        if (null == lu)               return false;

        int luNo = lu.getNo();

        // Units with status 2 or 7 are rejected before any role checks.
        if (lu.getStatus() == 2)
            return false;

        if (lu.getStatus() == 7)
            return false;

        // 親LU
        if (lu.isParent())                 return false;

        // 子LU
        if(lu.isChild())                   return false;

        // コマンドデバイスLU
        if(dfu.isCommandDevice(luNo))      return false;

        // スナップショットペアに設定されたLU
        if(lu.isSnapshot())                return false;

        // DMLU
        if(dfu.isDMLU(luNo))         return false;

        // Turbo LU
        if(lu.isTurboLu(dfu))            return false;

        // ＬＵ結合の下位LU
        if(lu.isCoupling())                return false;

        // TrueCopy LU
        if(dfu.isTrueCopyLU(luNo))   return false;

        // HiCopy LU
        if(lu.isHiCopyLu(dfu))           return false;

        // アクセスレベルがRead/Write以外のLU
        if(dfu.isAccessLevelNotRW(luNo))   return false;

        // NASシステムLU
        if(lu.isNASSystemLU(dfu))        return false;

        // NASユーザLU
        if(lu.isNASUserLU(dfu))            return false;

        // TCE設定されたLU
        if(dfu.isTCELU(luNo))        return false;

        //LU移行 移行予約LU
        if(lu.isLUMigrationReserveLU(dfu))    return false;

        //LU移行 移行PVOL
        if(lu.isLUMigrationPVOL(dfu))         return false;

        //LU移行 移行SVOL
        if(lu.isLUMigrationSVOL(dfu))         return false;

        //IO監視LU、スピンダウンLU
        if(dfu.isSpinDownLUorIOMonitoringLU(luNo))    return false;

        // Only a unit that passed every exclusion above is offered; the checks short-circuit, so
        // the first matching role decides.
        return true;
    }

    /**
     * テーブルに設定するデータを生成して返す
     * @param nodes List<LogicalUnit>の対象オブジェクト
     * @return Object[][]
     */
    private Object[][] getTableItems(Vector<LogicalUnit> nodes) {

        int index = 0;
        int nodesSize = nodes.size();
        // Each row has one string per header column; an empty vector yields a zero-row array,
        // which clears the table.
        String [][] items = new String[nodesSize][TABLE_HEADER_ITEMS.length];
        while(index < nodesSize){
            LogicalUnit lu = nodes.elementAt(index);
            // The RAID group lookup may return null, in which case the RAID level column is left
            // as an empty string rather than failing.
            RgDetail rgDetail = dfu.getRaidGroupInformation().getRGInfo(lu.getRGNo());

            //0:LU
            items[index][0] = StringTools.toNumberString(lu.getNo(), 4);
            //1:容量
            String sSize = dfu.getUtility().blockToFloatedAutoUnitString(lu.getIntegratedCapacity());
            // The capacity is formatted by the unit's utility from the integrated capacity, with
            // the unit of measure chosen automatically.
            items[index][1] = sSize;
            //2:RG 番号 
            items[index][2] = StringTools.toNumberString(lu.getRGNo(), 2);
            //3:RAIDレベル
            String sRaidType = rgDetail != null ? rgDetail.getLevelCombiString() : ("");
            items[index][3] = sRaidType;
            //4:標準コントローラ
            items[index][4] = Long.toString(lu.getDefaultCtl());
            //5:占有コントローラ
            items[index][5] = Long.toString(lu.getCurrentCtl());
            //6:種別
            items[index][6] = lu.getUnitTypeString();
            //7:状態
            items[index][7] = lu.statusToString();
            index++;
        }
        return items;
    }

    /**
     * Addボタンのenable状態を設定する
     */
    private void resetAddButton(){
        // An empty selection array disables Add, so actionAdd is normally reached only with at
        // least one selected row.
        if(availableTablePanel.getSelectedIndex().length == 0){
            addButton.setEnabled(false);
        }
        else{
            addButton.setEnabled(true);
        }
    }

    /**
     * Deleteボタンのenable状態を設定する
     */
    private void resetDelButton(){
        // Same rule for Delete, based on the upper table's selection.
        if(selectedTablePanel.getSelectedIndex().length == 0){
            delButton.setEnabled(false);
        }
        else{
            delButton.setEnabled(true);
        }
    }

    /**
     * ActionListenerイベント
     */
    public void actionPerformed(ActionEvent e){

        // All four actions run under lockObject, so they cannot interleave.
        synchronized(lockObject){
            String action = e.getActionCommand();
            // OKボタン実行
            if(action.equals(ACTION_OK))actionOK();
            // Cancelボタン実行
            else if(action.equals(ACTION_CANCEL))actionCancel();
            // Addボタンを押した
            else if(action.equals(ACTION_ADD))actionAdd();
            // Deleteボタンを押した
            else if(action.equals(ACTION_DEL))actionDel();
        }
    }

    /**
     * OK ボタン実行
     */
    private void actionOK(){

        // Existing and newly selected counts are added and compared with the unit's maximum before
        // anything is sent.
        int dfuCmdDevLength       = dfu.getCommandDeviceCount();
        int selectedCmdDevLength  = selectedTablePanel.getCmdDevCount();
        int maxCmdDevLength       = dfu.getMaxCommandDeviceCount();

        // コマンドデバイスの選択が無い
        if(0 == selectedCmdDevLength){
            // With nothing chosen the dialog shows a message and stays open; normalEnd remains
            // false.
            MessageDialog.displayString(this,
                                        DiskArrayUtility.getConfirmStr("CMDDEV_ERR_NOTSEL"));
            return;
        }

        // 既存と選択のコマンドデバイス数が最大数を超えている
        if(maxCmdDevLength < (dfuCmdDevLength + selectedCmdDevLength)){
            // Example: maximum 4, existing 3, selected 2 gives 5 > 4, so the message is shown with
            // "XXX" replaced by "4" and nothing is sent.
            String message = StringTools.replace(DiskArrayUtility.getConfirmStr("CMDDEV_ERR_SELOVERMAX"),
            		                             "XXX",
            		                             String.valueOf(maxCmdDevLength));
            MessageDialog.displayString(this, message);
            return;
        }

        // コマンドデバイスを設定してもよいかを問い合わせる
        if(MessageDialog.OK_STATUS != MessageDialog.inquiry(this,
        		DiskArrayUtility.getConfirmStr("CMDDEV_SET_CONFIRM"))){

            // 設定中断
            return;
        }

        // コマンドデバイス設定
        CmdDevInfo [] infos = selectedTablePanel.getCmdDevInfos();
        // コマンドデバイス情報オブジェクトを生成
        CommandDevice cmdDevInfo = dfu.getAllInfo().getCommandDevice().copy();
        // The request starts from the unit's current CommandDevice, taken through copy(), with
        // mode set to 0.
        cmdDevInfo.setMode(0);

        // 設定したいコマンドデバイスをコマンドデバイス情報に設定する
        for(int i=0;i<infos.length;i++){
            // Each chosen entry from the upper table is written into the request one at a time.
            cmdDevInfo.setCmdDevInfo(infos[i]);
        }

        // -- コマンドデバイス設定処理
        MessageDialog dialog = MessageDialog.waitStart2(this);
        try{
            dfu.getUtility().DF_SetCommandDevice(dfu, cmdDevInfo);
        }
        catch(DiskArrayException dae){
            // On a set failure the error is shown and the dialog stays open with normalEnd false,
            // so the user can retry or cancel.
            dialog.waitStop();
            MessageDialog.display(this, dae);
            return;
        }

        // 装置情報を再取得する
        try{
            dfu.regetAllInfo();
        }
        catch(DiskArrayException dae){
            dialog.waitStop();
            
            MessageDialog.display(this, dae);
            // Here the set call returned without error but the unit's information could not be
            // reloaded, so the owner frame is asked to close with an error instead of leaving
            // stale data on screen.
            uFrame.errorClose(this, "ERROR_CLOSE_GET");
            return;
        }

        dialog.waitStop();
        // 設定完了メッセージを表示
        MessageDialog.display(this,
                              DiskArrayUtility.getConfirmStr("CMDDEV_SET_COMPLETE"));
        // 正常設定状態に
        normalEnd = true;
        // normalEnd is set before disposal so isNormalEnd reports success once the modal call
        // returns.
        cdispose();
    }

    /**
     * Cancelボタン実行
     */
    private void actionCancel(){
        // Cancel only disposes; normalEnd keeps its false value and nothing is sent to the unit.
        cdispose();
    }

    /**
     * Addボタン実行
     */
    private void actionAdd(){
        // 選択されているLU Index の値を得る
        int [] selectedLuIndexs = availableTablePanel.getSelectedIndex();
        int selectedLength = selectedLuIndexs.length;
        int dfuCmdDevLength = dfu.getCommandDeviceCount();

        // 選択cmdDev数 + 既存のcmdDev数が最大可能数を超える場合は選択を受け付けない
        int allLength = dfuCmdDevLength + selectedTablePanel.getCmdDevCount();
        // Example: existing 2, upper table 1, newly selected 1 gives 4; with a maximum of 4 this
        // is allowed, while one more selected unit would give 5 and be rejected.
        allLength = allLength + selectedLength;

        int maxLength = dfu.getMaxCommandDeviceCount();

        if(allLength > maxLength){
            // 登録可能なコマンドデバイス数を超えているメッセージ
            String message = StringTools.replace(DiskArrayUtility.getConfirmStr("CMDDEV_ERR_CANNOTADD"),
            		                             "XXX",
            		                             String.valueOf(maxLength));
            MessageDialog.displayString(this, message);
            return;
        }

        // 選択LUの LUNo を Int配列に設定
        int [] luNos = new int[selectedLength];
        for(int i=0;i<selectedLength;i++){
            // Lower table rows map one to one onto availableLUVector, so a selected row index
            // picks the matching unit; the numbers are read before any removal shifts the vector.
            luNos[i] =  availableLUVector.elementAt(selectedLuIndexs[i]).getNo();
        }

        // 選択LUを表示用LUリストから削除 = availableTablePanel,availableLUVector
        // 選択LUを コマンドデバイス選択リストに追加 = selectedTablePanel

        // 表示用リストから選択LUを削除
        for(int i=selectedLength-1;i>=0;i--){
            // Removal walks the index array from last to first. For ascending indices such as
            // {1,3}, index 3 is removed before 1, so removing 1 first cannot shift the old element
            // 3 down to position 2.
            availableLUVector.removeElementAt(selectedLuIndexs[i]);
        }
        // テーブルにデータを設定する
        Object [][] dataObjects = getTableItems(availableLUVector);
        // The table is rebuilt from the shortened vector so row indices stay aligned with it.
        availableTablePanel.setDataObjects(dataObjects);

        // cmdDev選択リストに追加
        selectedTablePanel.addCmdDevs(luNos);
    }

    /**
     * Deleteボタン実行
     */
    private void actionDel(){

        // 選択されているコマンドデバイスの情報を取得
        CmdDevInfo [] selectedCInfos = selectedTablePanel.getSelectedCmdDevInfos();
        // 選択コマンドデバイスの種別情報をＬＵオブジェクトに戻す
        for(int i = 0; i < selectedCInfos.length; i++){
        	// 選択されたLUNoで対象のＬＵオブジェクトを検索
            int luNo = selectedCInfos[i].getLUNo();
            // Each returned unit is looked up by number and appended at the end of the vector, so
            // the order is restored by the doSort call below.
            LogicalUnit luObj = dfu.getLuforNum(luNo);
            availableLUVector.addElement(luObj);
        }
        // Cmddevリストから選択されたコマンドデバイスを削除
        selectedTablePanel.removeSelectedCmdDevs();

        // LUリストの再ソート→テーブルに表示
        doSort();
        // テーブルにデータを設定する
        Object [][] dataObjects = getTableItems(availableLUVector);
        availableTablePanel.setDataObjects(dataObjects);
    }

    /**
     * テーブルヘッダアイコン
     */
    public String getHeaderIconFileName(int column){

        // Only the column currently sorted shows an up or down arrow, chosen by sortType; all
        // others show the neutral icon.
        boolean isSortedColumn = (column == sortColumn);
        String iconFileName = "";
        if(isSortedColumn){
            if(SORT_TYPE_ASC == sortType){
                iconFileName = "sort-up.jpg";
            }
            else{
                iconFileName = "sort-down.jpg";
            }
        }
        else{
                iconFileName = "sort-nop.jpg";
        }
        return iconFileName;
    }

    /**
     * テーブルのヘッダ部分をクリックさせた時にソートを行う
     */
    public void headerClicked(int column){
        // 同一カラムのヘッダをクリックされた場合は ソート順を反転させる
        if((SORT_TYPE_ASC == sortType)&&
           (column        == sortColumn)){
            // Clicking the sorted column while ascending switches to descending; any other click,
            // whether a new column or the same one while descending, selects ascending. Example:
            // three clicks on column 2 give ascending, descending, ascending.
            sortType = SORT_TYPE_DES;
        }
        else{
            sortType = SORT_TYPE_ASC;
        }
        sortColumn = column;
        // doSort reorders the vector and refreshes the rows; repaint redraws the header icons for
        // the new state.
        doSort();
        repaint();
    }

    /**
     * ソート実行 = 利用可能一覧のみ対象
     */
    private void doSort(){

        // Each case passes its own column number to the sorter, the same value as sortColumn; a
        // column outside 0 to 7 sorts nothing but the table is still refreshed below.
        switch(sortColumn){
            // LU
            case 0:  LogicalUnitSorter.doSort(availableLUVector,
                                              0,
                                              sortType,
                                              dfu);
                     break;
            // Capacity
            case 1:  LogicalUnitSorter.doSort(availableLUVector,
                                              1,
                                              sortType,
                                              dfu);
                     break;
            // RG No.
            case 2:  LogicalUnitSorter.doSort(availableLUVector,
                                              2,
                                              sortType,
                                              dfu);
                     break;
            // RAID Level
            case 3:  LogicalUnitSorter.doSort(availableLUVector,
                                              3,
                                              sortType,
                                              dfu);
                     break;
            // 標準CTL
            case 4:  LogicalUnitSorter.doSort(availableLUVector,
                                              4,
                                              sortType,
                                              dfu);
                     break;
            // 占有CTL
            case 5:  LogicalUnitSorter.doSort(availableLUVector,
                                              5,
                                              sortType,
                                              dfu);
                     break;
            // Type
            case 6:  LogicalUnitSorter.doSort(availableLUVector,
                                              6,
                                              sortType,
                                              dfu);
                     break;
            // Status
            case 7:  LogicalUnitSorter.doSort(availableLUVector,
                                              7,
                                              sortType,
                                              dfu);
                     break;
        }

        // テーブルにデータを設定する
        Object [][] dataObjects = getTableItems(availableLUVector);
        // Rows are regenerated after sorting so table indices match the new vector order, as
        // actionAdd requires.
        availableTablePanel.setDataObjects(dataObjects);
    }

    /**
     * 利用者が指定したコマンドデバイス
     * @return CmdDevInfo[]
     */
    public CmdDevInfo[] getSelectedCmdDevInfos(){
        // Returns only the entries selected in the upper table, unlike getCmdDevInfos used in
        // actionOK, which returns all of them.
        return selectedTablePanel.getSelectedCmdDevInfos();
    }
}
