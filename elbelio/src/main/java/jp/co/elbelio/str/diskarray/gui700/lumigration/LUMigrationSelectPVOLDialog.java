/*
 * Modal dialog that lists the logical units that can serve as an LU migration P-VOL and lets the
 * user pick one. The constructor filters dfUnit's LUs into listLUs, builds the table and buttons,
 * then fills the table from listLUs. Table rows follow listLUs order, so a header click sorts
 * listLUs in place and refills the table. DF800 units drop the controller column, so headers,
 * widths, alignments, cell building and the sort mapping all branch on the unit type. After the
 * dialog closes, callers read isOKPressed and, when it is true, getPvolLun.
 */
package jp.co.elbelio.str.diskarray.gui700.lumigration;

import java.awt.Color;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;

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
import jp.co.elbelio.str.diskarray.gui700.CTablePanel;
import jp.co.elbelio.str.diskarray.gui700.CTablePanelListener;
import jp.co.elbelio.str.diskarray.sorter.LogicalUnitSorter;

/**
 * <p>Title: LUMigrationSelectPVOLDialog</p>
 * <p>Description: P-VOL selection dialog</p>
 * 
 */

public class LUMigrationSelectPVOLDialog extends CDialog
    implements ActionListener, CTablePanelListener, ListSelectionListener {

    /**
     * dfUnit
     */
    protected DFUnit dfUnit;

    /** LU table panel **/
    private CTablePanel luTablePanel;

    /**ok button*/
    private JButton okButton;

    /**cancel button*/
    private JButton cancelButton;

    /** OKボタンのアクションコマンド */
    private static final String ACTION_OK = "ACT_OK";

    /** キャンセルボタンのアクションコマンド */
    private static final String ACTION_CANCEL = "ACT_CANCEL";

    /**
     * This flag becomes true only in okAction; cancel leaves it false.
     */
    private boolean okPressed;

    /** Object for synchronization */
    private Object syncObject = new Object();

    /** list of LogicalUnit */
    private ArrayList listLUs = new ArrayList();

    /**
     * ウィンドウの排他．<br />
     * 連打による多重実行を防ぐ
     */
    private Object lockObject = new Object();

    /**
     * These values are stored in sortType and passed to LogicalUnitSorter as the sort direction.
     */
    private static final int SORT_TYPE_ASC = 0;
    private static final int SORT_TYPE_DES = 1;

    /**テーブルのソート方法（昇順or降順）*/
    private int sortType = SORT_TYPE_ASC;

    /**テーブルのソート対象：デフォルトは０，番号でのソート*/
    private int sortColumn = 0;

    /** 設定ユニットテーブルの各項目 */
    private String[] TABLE_HEADER_ITEMS = {
        DiskArrayUtility.getLabelStr("ARRAY_UNIT_LUN"),       // LUN
        DiskArrayUtility.getLabelStr("ARRAY_UNIT_CAPA"),     //Capacity
        DiskArrayUtility.getLabelStr("ARRAY_UNIT_RG"),    //RG no.
        DiskArrayUtility.getLabelStr("ARRAY_UNIT_RG_LEVEL") , // RAID Level
        DiskArrayUtility.getLabelStr("ARRAY_UNIT_D_CTL"), // CTL
        DiskArrayUtility.getLabelStr("ARRAY_UNIT_UNIT_TYPE") , // ユニット種別
        DiskArrayUtility.getLabelStr("ARRAY_UNIT_STATUS")     // 状態
    };

    /** 設定ユニットテーブルの各項目（DF800の場合） */
    private String[] TABLE_HEADER_ITEMS_DF800 = {
        DiskArrayUtility.getLabelStr("ARRAY_UNIT_LUN"),       // LUN
        DiskArrayUtility.getLabelStr("ARRAY_UNIT_CAPA"),     //Capacity
        DiskArrayUtility.getLabelStr("ARRAY_UNIT_RG"),    //RG no.
        DiskArrayUtility.getLabelStr("ARRAY_UNIT_RG_LEVEL") , // RAID Level
        DiskArrayUtility.getLabelStr("ARRAY_UNIT_UNIT_TYPE") , // ユニット種別
        DiskArrayUtility.getLabelStr("ARRAY_UNIT_STATUS")     // 状態
    };

    /**設定ユニット：列幅の指定（上記２つと関連性有）*/
    private static final int[] TABLE_COLUMN_WIDTHES = new int[] {
        70, 90, 100, 130, 70, 70, 480};

    /**
     * Each width and alignment array must match its header array in length and order: seven
     * columns normally, six for DF800, which has no CTL column.
     */
    private static final int[] TABLE_COLUMN_WIDTHES_DF800 = new int[] {
        70, 90, 100, 130, 70, 480};

    /**設定ユニット：列の調整（上記３つと関連性有）*/
    private static final int[] TABLE_COLUMN_ALIGNES = new int[] {
        2,
        4,
        4,
        2,
        4,
        2,
        2
    };
    /**設定ユニット：列の調整（DF800の場合）*/
    private static final int[] TABLE_COLUMN_ALIGNES_DF800 = new int[] {
        2,
        4,
        4,
        2,
        2,
        2
    };

    /**
     * コンストラクタ
     *
     * @param parent 親コンポーネント
     * @param dfu 対象ユニット
     */
    public LUMigrationSelectPVOLDialog(Dialog parent, DFUnit dfu) {
        //モーダル
        super(parent, true);
        // Order matters. listLUs must be filled before reset() builds the rows, and layoutInit
        // creates luTablePanel and okButton, which reset() uses, so reset() comes last.
        this.dfUnit = dfu;
        // テーブル項目の準備
        initializeTableItems();
        // レイアウトの初期化
        layoutInit();
        // データの反映
        reset();
    }

    /**
     * レイアウトの初期化
     */
    protected void layoutInit() {

        int width = 700;
        int height = 300;

        setSize(width, height);
        setTitle("Select P-VOL");
        Container contentPane = getContentPane();
        contentPane.setLayout(new GridBagLayout());

        // 情報パネルの作成
        contentPane.add(createPvolInfoPanel(),
                        new GridBagConstraints(0, 0, 1, 1, 1.0, 1.0,
                                               GridBagConstraints.NORTHWEST,
                                               GridBagConstraints.BOTH,
                                               new Insets(2, 2, 2, 2),
                                               0, 0));

        // ボタンパネルの作成
        contentPane.add(createButtonPanel(),
                        new GridBagConstraints(0, 1, 1, 1, 1.0, 0.0,
                                               GridBagConstraints.CENTER,
                                               GridBagConstraints.NONE,
                                               new Insets(4, 2, 4, 2),
                                               0, 0));
    }

    /**
     * 情報パネルの作成
     *
     * @return 情報パネル
     */
    protected JPanel createPvolInfoPanel() {

        JPanel pvolPanel = new JPanel(new GridBagLayout());

        luTablePanel = new CTablePanel();

        // The header, width and alignment sets are chosen together, so the column count matches
        // what getLuItems builds for the same unit type.
        if (dfUnit.getDFType() == DFUnit.DF800) {
            luTablePanel.setTableHeaderItems(TABLE_HEADER_ITEMS_DF800);
            luTablePanel.setTableColumnWidthes(TABLE_COLUMN_WIDTHES_DF800, false);
            luTablePanel.setTableColumnAlignes(TABLE_COLUMN_ALIGNES_DF800);
        } else {
            luTablePanel.setTableHeaderItems(TABLE_HEADER_ITEMS);
            luTablePanel.setTableColumnWidthes(TABLE_COLUMN_WIDTHES, false);
            luTablePanel.setTableColumnAlignes(TABLE_COLUMN_ALIGNES);
        }
        // Single selection guarantees that getPvolLun can read index 0 as the chosen row.
        luTablePanel.setSelectionMode(CTablePanel.SELECTION_MODE_SINGLE);
        luTablePanel.getTable().setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        // Each selection change calls valueChanged, which re-enables or disables OK.
        luTablePanel.getTable().getSelectionModel().addListSelectionListener(this);
        // This dialog supplies the CTablePanelListener callbacks implemented below: the header
        // click and the header icon name.
        luTablePanel.setTablePanelListener(this);

        pvolPanel.add(luTablePanel,
            new GridBagConstraints(0, 0, 1, 1, 1.0, 1.0,
                GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH,
                new Insets(0, 0, 0, 0), 0, 0));

        // The background is set on the dialog itself, not on the returned panel.
        setBackground(Color.white);
        return pvolPanel;
    }


    /**
     * table items initialization
     *
     */
    private void initializeTableItems(){
        // The list is filtered once, here. Later sorts only reorder these same entries and never
        // refetch them.
        LogicalUnit[] lus = dfUnit.getLogicalUnits();
        for (int i = 0; i < lus.length; i++) {
            //PVOLになれないものは排除
            if (!lus[i].isAvailableLUMigrationPVOL(dfUnit)) {
                continue;
            }

            listLUs.add(lus[i]);
        }
    }

    /**
     * table状態セット
     */
    private Object[][] getLuItems(){
        //RG番号の桁数
        int rgNumberDigits = 2;

        // DF800の場合は3桁
        if (dfUnit.getDFType() == DFUnit.DF800) {
            // RG numbers are formatted to 3 digits on DF800 units and to 2 digits otherwise.
            rgNumberDigits = 3;
        }

        String itemStrings[][] = null;


        // There is one row per filtered LU; an empty list gives a table with no rows.
        int row = listLUs.size();;

        //DF800の場合、CTLの項目は含まれない
        if (dfUnit.getDFType() == DFUnit.DF800) {
            itemStrings = new String[row][6];
        } else {
            itemStrings = new String[row][7];
        }

        for(int i=0;i<row;i++) {

            LogicalUnit lu = (LogicalUnit)listLUs.get(i);
            // Each row looks up its RAID group to obtain the level text for the RAID level column.
            RgDetail rgInfo = dfUnit.getRaidGroupInformation().getRGInfo(lu.getRGNo());

            int col = 0;

            // ＬＵＮ
            itemStrings[i][col++] = StringTools.toNumberString(lu.getNo(),4);

            // 容量
            itemStrings[i][col++] = lu.getIntegratedCapacityString(dfUnit.getConmanMode());

            // RG番号
            itemStrings[i][col++] = StringTools.toNumberString(lu.getRGNo(), rgNumberDigits);

            // RAID LEVEL （結合状態有り）
            itemStrings[i][col++] = rgInfo.getLevelCombiString();

            //DF800の場合Ctlは表示しない
            if (dfUnit.getDFType() == DFUnit.DF800) {

                // ユニット種別
                itemStrings[i][col++] = lu.getUnitTypeString(dfUnit);

                // 状態
                itemStrings[i][col++] = lu.statusToString();

            } else {

                // コントローラ
                itemStrings[i][col++] = Integer.toString(lu.getDefaultCtl());

                // ユニット種別
                itemStrings[i][col++] = lu.getUnitTypeString(dfUnit);

                // 状態
                itemStrings[i][col++] = lu.statusToString();

            }
        }

        // Rows follow listLUs order, which getPvolLun relies on to map a selected row back to its
        // LU.
        return itemStrings;
    }


    /**
     * ボタンパネルの作成
     *
     * @return ボタンパネル
     */
    protected JPanel createButtonPanel() {
        JPanel bPanel = new JPanel(new GridLayout(1, 3, 10, 4));

        okButton = new CButton(DiskArrayUtility.getLabelStr("OK"));
        okButton.setActionCommand(ACTION_OK);
        okButton.addActionListener(this);

        cancelButton = new CButton(DiskArrayUtility.getLabelStr("CANCEL"));
        cancelButton.setActionCommand(ACTION_CANCEL);
        cancelButton.addActionListener(this);

        bPanel.add(okButton);
        bPanel.add(cancelButton);

        return bPanel;
    }

    /**
     * Dispatch the OK / Cancel button actions.
     *
     * @param e The ActionEvent.
     */
    public void actionPerformed(ActionEvent e) {
        synchronized(lockObject) {
            String action = e.getActionCommand();

            // Commands other than the two known ones are ignored.
            if (action.equals(ACTION_OK)) {
                okAction();
            } else if (action.equals(ACTION_CANCEL)) {
                cancelAction();
            }
        }
    }

    /**
     * リセットします。<br>
     */
    private void reset() {
        // The table is rebuilt from the current listLUs order, then OK is re-evaluated against the
        // new selection state.
        luTablePanel.setDataObjects(getLuItems());
        resetOKButton();
    }

    /**
     * ok按下的操作
     */
    protected void okAction() {
        // The flag is set before cdispose so that the caller sees it as soon as the modal dialog
        // returns.
        okPressed = true;
        cdispose();
    }


    /**
     * 取消事件
     */
    private void cancelAction() {
        // Cancel only disposes the dialog, so isOKPressed stays false.
        cdispose();
    }

    public int getPvolLun() {

        // Call this only after OK was pressed; OK is enabled only while a row is selected, so
        // index 0 exists. The row index maps straight into listLUs.
        int selectedRow = luTablePanel.getSelectedIndex()[0];
        LogicalUnit pvolLU = (LogicalUnit)listLUs.get(selectedRow);

        return pvolLU.getNo();
    }

    /**
     * ソート用イメージアイコンファイル名返却
     *
     * @param col 列
     *
     * @return ファイル名
     */
    public String getHeaderIconFileName(int col) {
        // Only the current sort column shows a direction icon; every other column shows the
        // neutral icon.
        boolean sortedColumn = (col == sortColumn) ? true : false;

        if (sortedColumn) {
            if (SORT_TYPE_ASC == sortType) {
                return "sort-up.jpg";
            } else {
                return "sort-down.jpg";
            }
        } else {
            return "sort-nop.jpg";
        }
    }

    /**
     * ソートデータを判断します。<br>
     * @param column 列
     */
    public void headerClicked(int column) {
        // Clicking the ascending column again flips it to descending. Any other click, including
        // one on a new column, resets to ascending. For example: column 0 gives ascending, column
        // 0 again gives descending, then column 2 gives ascending.
        if (SORT_TYPE_ASC == sortType) {
            if (column == sortColumn) {
                sortType = SORT_TYPE_DES;
            } else {
                sortType = SORT_TYPE_ASC;
            }
        } else {
            sortType = SORT_TYPE_ASC;
        }

        //ソートカラム決定
        sortColumn = column;
        //ソート
        if (dfUnit.getDFType() == DFUnit.DF800) {
            // The DF800 mapping differs because its table has no CTL column.
            doSort_DF800();
        } else {
            doSort();
        }
        //再描画
        repaint();
    }

    /**
     * ソート
     * ソート処理を行います．<br>
     * <li> table表示順を入れ替えます．
     */
    private void doSort(){
        // Table column indexes map to LogicalUnitSorter keys. Columns 0 to 4 use the same number,
        // while columns 5 and 6 use keys 6 and 7, so key 5 is never used here.
        switch(sortColumn) {
            case 0:    //番号（ＬＵＮ）
                LogicalUnitSorter.doSort(listLUs,0,sortType,dfUnit);
                break;
            case 1:    //容量
                LogicalUnitSorter.doSort(listLUs,1,sortType,dfUnit);
                break;
            case 2:    //RG番号
                LogicalUnitSorter.doSort(listLUs,2,sortType,dfUnit);
                break;
            case 3:    //RAID LEVEL
                LogicalUnitSorter.doSort(listLUs,3,sortType,dfUnit);
                break;
            case 4:    //CTL
                LogicalUnitSorter.doSort(listLUs,4,sortType,dfUnit);
                break;
            case 5:    //ユニット種別
                LogicalUnitSorter.doSort(listLUs,6,sortType,dfUnit);
                break;
            case 6:    //状態
                LogicalUnitSorter.doSort(listLUs,7,sortType,dfUnit);
                break;
            default:
                break;
        }

        //再セット
        reset();
    }

    /**
     * ソート
     * ソート処理を行います．<br>
     * <li> table表示順を入れ替えます．
     */
    private void doSort_DF800(){
        // Without the CTL column, columns 4 and 5 map to keys 6 and 7. This keeps the unit type
        // and status sorts the same as in doSort.
        switch(sortColumn) {
            case 0:    //番号（ＬＵＮ）
                LogicalUnitSorter.doSort(listLUs,0,sortType,dfUnit);
                break;
            case 1:    //容量
                LogicalUnitSorter.doSort(listLUs,1,sortType,dfUnit);
                break;
            case 2:    //RG番号
                LogicalUnitSorter.doSort(listLUs,2,sortType,dfUnit);
                break;
            case 3:    //RAID LEVEL
                LogicalUnitSorter.doSort(listLUs,3,sortType,dfUnit);
                break;
            case 4:    //ユニット種別
                LogicalUnitSorter.doSort(listLUs,6,sortType,dfUnit);
                break;
            case 5:    //状態
                LogicalUnitSorter.doSort(listLUs,7,sortType,dfUnit);
                break;
            default:
                break;
        }

        //再セット
        reset();
    }

    /**
     * OKボタンの有効状態を更新する
     *
     */
    private void resetOKButton(){
        // OK stays disabled while nothing is selected, which is what protects getPvolLun.
        if(luTablePanel.getSelectedIndex().length == 0){
            okButton.setEnabled(false);
        } else {
            okButton.setEnabled(true);
        }
    }

    public void valueChanged(ListSelectionEvent e) {

        resetOKButton();
    }

    /**
     * OKボタンが押されたかを返します。
     * @return true : 押された | false : 押されていない
     */
    public boolean isOKPressed() {
        // False also when the dialog is closed without pressing OK.
        return okPressed;
    }
}
