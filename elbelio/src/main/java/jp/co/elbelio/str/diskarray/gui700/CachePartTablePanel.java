/*
 * Shows the cache partitions of a disk array unit as an editable table and turns the edited rows
 * back into a partition object to apply. reset fills the table from the reserved details marked
 * valid, taking each row's minimum size from the current detail of the same partition number.
 * addPartition, deleteSelectedPartition and the cell editors change rows, and isEditableCell
 * decides per cell what may be edited. getAppliedCachePartition then walks every partition number
 * on a copy of cachePrtInfo, marking numbers missing from the table invalid and checking the size
 * of each present row. layoutInit must run before initializeTable, which needs the columns that
 * layoutInit creates, and both must run before reset or the row methods use the table.
 */
package jp.co.elbelio.str.diskarray.gui700;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.util.Vector;

import javax.swing.DefaultCellEditor;
import javax.swing.JComboBox;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;

import jp.co.elbelio.str.diskarray.CachePartition;
import jp.co.elbelio.str.diskarray.CachePartitionDetail;
import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.StringTools;
import jp.co.elbelio.str.diskarray.gui.CComboBox;
import jp.co.elbelio.str.diskarray.gui.CScrollPane;
import jp.co.elbelio.str.diskarray.gui.CTable;
import jp.co.elbelio.str.diskarray.gui.CTextField;

/**
 * <p>タイトル : CLPR設定ダイアログ用パーティションテーブルクラス</p>
 * <p>説明 : このクラスはCLPR設定ダイアログ 一覧表クラスです。</p>
 */
public class CachePartTablePanel extends CTablePanel {

    /**
     * Unit the panel works for; it decides which controller numbers and segment sizes are offered
     * and whether a running partition may change controller.
     */
    private DFUnit dfu;
    /**
     * Partition information holding both the reserved and the current detail for each partition
     * number; read here, and only its copy is changed in getAppliedCachePartition.
     */
    private CachePartition cachePrtInfo;
    /**
     * Reserved details that are marked valid, rebuilt by initializeData on each reset.
     */
    private Vector cacheDetailVector;

    /** 制御部１、２用コンボボックスのセルエディタ */
    private TableCellEditor tceCombo;
    /** セグメントサイズ用コンボボックスのセルエディタ */
    private TableCellEditor tceSegCombo;
    /** サイズ用テキストフィールドのセルエディタ */
    private TableCellEditor tceText;

    /** CLPRセットダイアログ表のヘッダアイテム */
    private static final String[] TABLE_HEADER_ITEMS = {
        DiskArrayUtility.getLabelStr("CLPR_SETDLG_TABLE_COL_NO"),
        DiskArrayUtility.getLabelStr("CLPR_SETDLG_TABLE_COL_CTL"),
        DiskArrayUtility.getLabelStr("CLPR_SETDLG_TABLE_COL_PARTSIZE_MIN"),
        DiskArrayUtility.getLabelStr("CLPR_SETDLG_TABLE_COL_PARTSIZE"),
        DiskArrayUtility.getLabelStr("CLPR_SETDLG_TABLE_COL_SEGSIZE")
    };
    /** CLPRセットダイアログ表の幅 */
    private static final int[] TABLE_COLUMN_WIDTHES = {
        60, 60, 140, 140
    };
    /** テーブルのセルアラインメント */
    private static final int[] TABLE_COLUMN_ALIGNES = {
        2,
        2,
        4,
        4,
        4
    };

    /** 列番号 */
    private static final int COL_NO = 0;
    /**
     * These indices are used both as view indices (column model, renderer column argument) and as
     * model indices, which matches only because column reordering is turned off in layoutInit.
     */
    private static final int COL_CTL = 1;
    private static final int COL_MINSIZE = 2;
    private static final int COL_PARTSIZE = 3;
    private static final int COL_SEGSIZE = 4;
    /** 列数 */
    private static final int COL_END = 5;

	/**
	 * Only stores the arguments; no component is built here.
	 */
	public CachePartTablePanel(DFUnit dfu, CachePartition cachePrtInfo) {
		this.dfu = dfu;
        this.cachePrtInfo = cachePrtInfo;
	}

    /**
     * ＧＵＩの初期化
     */
    protected void  layoutInit() {
        setLayout(new GridBagLayout());
        // table
        table = new CTable() {
            // Delegates editability to isEditableCell so the editors and the renderers follow the
            // same rule.
            public boolean isCellEditable(int row, int column) {
                return CachePartTablePanel.this.isEditableCell(row, column);
            }
        };
        scrPane = new CScrollPane(table);
        setLayout(new GridBagLayout());
        add(scrPane, new GridBagConstraints(0, 0, 1, 1, 1.0, 1.0, GridBagConstraints.NORTHWEST,
                          GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
        // table setting
        table.setShowHorizontalLines(true);
        table.setShowVerticalLines(true);
        table.setRowSelectionAllowed(true);
        table.setColumnSelectionAllowed(false);
        // Keeps view column indices equal to model indices; initializeTable and the renderers rely
        // on this to use the COL_ constants.
        table.getTableHeader().setReorderingAllowed(false);

        ((DefaultTableModel) table.getModel()).setColumnIdentifiers( TABLE_HEADER_ITEMS );
        setTableColumnWidthes( TABLE_COLUMN_WIDTHES, false );
        setTableColumnAlignes( TABLE_COLUMN_ALIGNES );
        setSelectionMode( 1 );
        table.setRowHeight(table.getRowHeight() + 4);
    }

    /**
     * テーブルレンダラーの初期化
     */
    public void  initializeTable() {

        // 制御部コンボボックス
        TableColumn col = table.getColumnModel().getColumn(COL_CTL);
        // Offers controller 0, plus 1 when the unit is not single.
        JComboBox comboBox = new CTLNoComboBox(dfu);

        // セルエディタ
        tceCombo = new DefaultCellEditor(comboBox);
        col.setCellEditor(tceCombo);
        col.setCellRenderer(new ComboBoxTableRenderer());
		// Ends editing when the combo box loses focus so the chosen value is written to the model
		// before other code reads the row.
		comboBox.addFocusListener(new FocusAdapter() {
			public void focusLost(FocusEvent e) {
				if(null != tceCombo) tceCombo.stopCellEditing();
			}
		});

        // パーティションサイズテキストフィルドモデル
        col = table.getColumnModel().getColumn(COL_PARTSIZE);
        // The editor value is a String, which matches the String values reset and addPartition put
        // in this column and the String cast in getAppliedCachePartition.
        JTextField textField = new CTextField();
        textField.setHorizontalAlignment(JTextField.RIGHT);
        // セルエディタ
        tceText = new DefaultCellEditor(textField);
        col.setCellEditor(tceText);
        col.setCellRenderer(new TextFieldTableRenderer());
		// Commits typed text on focus loss; without it a size still being typed would not be in
		// the model when the rows are read.
		textField.addFocusListener(new FocusAdapter() {
			public void focusLost(FocusEvent e) {
				if(null != tceText) tceText.stopCellEditing();
			}
		});

        // セグメントサイズ設定コンボボックスモデル
        col = table.getColumnModel().getColumn(COL_SEGSIZE);
        // Offers 4, 8 and 16, plus 64, 256 and 512 when the unit supports the segment mode.
        comboBox = new SegSizeComboBox();
        // セルエディタ
        tceSegCombo = new DefaultCellEditor(comboBox);
        col.setCellEditor(tceSegCombo);
        col.setCellRenderer(new ComboBoxTableRenderer());
		comboBox.addFocusListener(new FocusAdapter() {
			public void focusLost(FocusEvent e) {
				// Same commit-on-focus-loss rule as the other two editors.
				if(null != tceSegCombo) tceSegCombo.stopCellEditing();
			}
		});
    }

    /**
     * データの初期化
     * <p> 予約データより、有効なパーティション情報を取得する。</p>
     * @return void
     */
    private void initializeData() {
        // Indexed up to getPartitionCount below, so the array must have at least that many
        // entries.
        CachePartitionDetail[] reserveCacheDetail = cachePrtInfo.getReserveCacheDetail();

        cacheDetailVector = new Vector();
        // Only valid reservations become rows; invalid ones are left out of the table.
        for (int i = 0; i < cachePrtInfo.getPartitionCount(); i ++) {
            if (reserveCacheDetail[i].isPartitionValid()) {
                cacheDetailVector.addElement(reserveCacheDetail[i]);
            }
        }
    }

    /**
     * リセット
     */
    public void reset() {
        // Rebuilds the vector first so the table always reflects the current reserved data,
        // replacing any unapplied edits.
        initializeData();
        int listLen = cacheDetailVector.size();
        Object[][] data = new Object[listLen][COL_END];

        // テーブルデータの設定
        for (int i = 0; i < listLen; i++) {
            CachePartitionDetail detail = (CachePartitionDetail) cacheDetailVector.elementAt(i);
            // The minimum size comes from the current detail, not the reserved one, because
            // getAppliedCachePartition checks against the current minimum.
            CachePartitionDetail currentDetail = cachePrtInfo.getCurrentCacheDetail(detail.getPrtNo());

            data[i][COL_NO] = new PartNoObject(detail.getPrtNo());
            data[i][COL_CTL] = new CTLNoObject(detail.getCtl());
            data[i][COL_MINSIZE] = String.valueOf( currentDetail.getPartitionSizeMin() );
            // Stored as a String so the text field editor can edit it directly.
            data[i][COL_PARTSIZE] = String.valueOf( detail.getPartitionSize() );
            data[i][COL_SEGSIZE] = new SegSizeObject(detail.getSegmentSize());
        }
        setDataObjects(data);
    }

    /**
     * テーブルの設定内容より、アプライ用のCachePartitionを取得する。
     * @return CachePartition
     */
    public CachePartition getAppliedCachePartition() throws Exception {

        // Loops over every partition number, not over table rows, so numbers deleted from the
        // table are turned off as well.
        int allPartitionCount = cachePrtInfo.getPartitionCount();
        // All changes are made on the object returned by copy(); cachePrtInfo itself is not
        // modified here.
        CachePartition appliedCachePartition = cachePrtInfo.copy();
        for (int i = 0; i < allPartitionCount; i++) {

            // The partition number i is used directly as the detail index here.
            CachePartitionDetail reserveCacheDetail =
                appliedCachePartition.getReserveCacheDetail( i );

            CachePartitionDetail currentCacheDetail =
                appliedCachePartition.getCurrentCacheDetail( i );

            // get row items
            Object[] items = getRowItemByPartNo(i);

            // 設定されていないものは、セットしない(無効とする)。
            if (null == items) {
                // A partition with no row is cleared: size 0, segment 0 and invalid.
                reserveCacheDetail.setPartitionSize(0);
                reserveCacheDetail.setSegmentSize(0);
                reserveCacheDetail.setPartitionValid( false );

            } else {
                // The parse result is -1 when the text is not a number. Example: current minimum
                // 100 and user capacity 2000 give the range 100 to 2000, so "50", "2500" or "abc"
                // fail, while "100" and "2000" pass.
                int partitionSize = StringTools.convertStringToUIntValue((String) items[COL_PARTSIZE]);
                if( -1 == partitionSize  // 数値変換不可（数値外）
                    || partitionSize < currentCacheDetail.getPartitionSizeMin()
                    || partitionSize > cachePrtInfo.getUserCapacity())
                {
                    // Selects the failing row before throwing so the user sees which partition has
                    // the bad size; rows checked earlier are already written to the copy, which
                    // the caller does not get back on failure.
                    selectPartition( i );
                    throw new Exception(
                        DiskArrayUtility.getConfirmStr("CLPR_SET_ERROR_INVALIDSIZE"));
                }
                // The casts rely on reset, addPartition and the combo box editors putting only
                // CTLNoObject and SegSizeObject values in these columns.
                int ctlNo = ((CTLNoObject) items[COL_CTL]).getCTLNo();
                int segmentSize = ((SegSizeObject) items[COL_SEGSIZE]).getSegSize();

                reserveCacheDetail.setCtl(ctlNo);
                reserveCacheDetail.setPartitionSize(partitionSize);
                reserveCacheDetail.setSegmentSize(segmentSize);
                reserveCacheDetail.setPartitionValid( true );

            }
        }
        return appliedCachePartition;
    }

    /**
     * 異常だった行の選択
     */
    private void selectPartition(int partNo) {
        // Does nothing when no row has the number.
        int rowCount = table.getRowCount();
        for (int i = 0; i < rowCount; i ++) {
            if (getPartitionNoAt(i) == partNo) {
                table.setRowSelectionInterval(i, i);
                return;
            }
        }
    }

    /**
     * 行位置からパーティション番号の取得
     * @param  int row : データ位置
     * @return int     : パーティション
     */
    private int getPartitionNoAt(int row) {
        // -1 means the row is out of range or its first cell is not a PartNoObject; callers treat
        // that as no partition.
        int partNo = -1;
        DefaultTableModel tableModel = (DefaultTableModel)table.getModel();
        if (row < tableModel.getRowCount()) {
            Object obj = tableModel.getValueAt(row, COL_NO);
            if(obj instanceof PartNoObject) {
                PartNoObject pno = (PartNoObject) obj;
                partNo = pno.getPartNo();
            }
        }
        return partNo;
    }

    /**
     * 指定した番号の行データを返す。
     * @return Object[] 行データ
     * @param  int partNo : パーティション番号
     */
    public Object[] getRowItemByPartNo( int partNo ) {

        // Stays null when no row holds the number, which getAppliedCachePartition reads as a
        // deleted partition.
        Object[] aRowItem = null;

        // 各行に対して
        DefaultTableModel tableModel = (DefaultTableModel)table.getModel();
        int rowCount = tableModel.getRowCount();
        for (int i = 0; i < rowCount; i++) {
            Object obj = tableModel.getValueAt(i, COL_NO);
            // Rows are matched by their partition number, not by position, since rows come and go.
            if(	! (obj instanceof PartNoObject) || ((PartNoObject) obj).getPartNo() != partNo) {
                continue;
            }

            // 列数分生成。
            int colCount = tableModel.getColumnCount();
            aRowItem = new Object[ colCount ];
            for( int j=0; j<colCount; j++ )
                aRowItem[ j ] = tableModel.getValueAt(i, j);

            // Only the first matching row is returned.
            break;
        }
        return aRowItem;
    }

    /**
     * パーティションの削除
     * @return void
     */
    public void deleteSelectedPartition() {
        // Only the first selected row is removed even if more are selected.
        int[] selectedIndexes = getSelectedIndex();
        if(null == selectedIndexes) {
            return;
        }
        if(1 > selectedIndexes.length) {
            return;
        }
        // パーティション番号0、1での実行は無視する。
        if( getSelectedPartitionNo() < 2 ) {
        	return;
        }
        ((DefaultTableModel) table.getModel()).removeRow( selectedIndexes[0] );
    }

    /**
     * パーティションの追加
     * <p> 追加する行を決定する。
     * @return void
     */
    public void addPartition() {

        // -1 means every number except 1 is already in the table, so nothing is added.
        int partNo = getMinimunUnusedPartNo();
        if(-1 == partNo) {
            return;
        }

        CachePartitionDetail currentCacheDetail = cachePrtInfo.getCurrentCacheDetail(partNo);
        Vector oneRow = new Vector();
        oneRow.addElement(new PartNoObject(partNo));
        // Controller 0 is used unless the partition is currently running, in which case its
        // present controller is kept.
        int ctlNo = 0;
        if (currentCacheDetail.isPartitionValid()) {
            ctlNo = currentCacheDetail.getCtl();
        }
        oneRow.addElement(new CTLNoObject(ctlNo));
        oneRow.addElement(String.valueOf( currentCacheDetail.getPartitionSizeMin() ));
        // The size starts at the minimum so the new row passes the range check in
        // getAppliedCachePartition without further edits.
        oneRow.addElement(String.valueOf( currentCacheDetail.getPartitionSizeMin() )); // 初期値は最小サイズ
        // 16 is in every segment size list offered by SegSizeComboBox, so the editor can match it.
        oneRow.addElement(new SegSizeObject( 16 ));

        insertPartition(oneRow);
    }

    /**
     * insert row data in table
     * @return void
     */
    private void  insertPartition( Vector oneRow ) {

        // Keeps the rows in ascending partition number order.
        DefaultTableModel tableModel = (DefaultTableModel)table.getModel();

        // 挿入するパーティション番号
        int partNo = ((PartNoObject) oneRow.elementAt(0)).getPartNo();

        // 挿入位置を求める。
        int rowCount = tableModel.getRowCount();
        // The new row goes before the first row with a larger number. Example: rows 0, 1, 2, 5 and
        // new number 3 give index 3, placing it before 5.
        int insertIndex = -1;
        for (int i = 0; i < rowCount; i++) {
            Object obj = tableModel.getValueAt(i, COL_NO);
            if(obj instanceof PartNoObject &&((PartNoObject) obj).getPartNo() > partNo) {
                insertIndex = i;
                break;
            }
        }

        // 最後
        if (-1 == insertIndex) {
            // No larger number exists, so the row is appended.
            insertIndex = rowCount;
        }

        tableModel.insertRow(insertIndex, oneRow);
        // Selects the new row so the user sees where it was placed.
        table.setRowSelectionInterval(insertIndex, insertIndex);

    }

    /**
     * 未使用のパーティションで、最小番号の取得
     * <p> １以外で、テーブルに存在しないパーティションの最小番号を探す。
     * @return int 未使用のパーティション番号
     */
    private int  getMinimunUnusedPartNo() {

        // Tries numbers from 0 upward, skipping 1, and returns the first one no row holds.
        // Example: rows 0, 1, 2, 4 give 3; rows 0 and 1 give 2.
        int allPartitionCount = cachePrtInfo.getPartitionCount();
        int minUnusedPartNo = -1;

        DefaultTableModel tableModel = (DefaultTableModel)table.getModel();
        int rowCount = tableModel.getRowCount();
        for (int i = 0; i < allPartitionCount; i++) {
            // パーティション1は飛ばす。
            if (1 == i) continue;

            // 一番若い番号を見つける。
            boolean partialEq = false;
            // Linear scan of every row for each candidate number.
            for (int j = 0; j < rowCount; j++) {
                Object obj = tableModel.getValueAt(j, COL_NO);
                if(	(obj instanceof PartNoObject) && ( ((PartNoObject) obj).getPartNo() == i ) ) {
                    partialEq = true;
                    break;
                }
            }

            if (!partialEq) {
                minUnusedPartNo = i;
                break;
            }
        }
        return minUnusedPartNo;
    }

    /**
     * パーティションの個数を返す。
     * @return int
     */
    public int getPartitionCount() {
        // Counts table rows, which may differ from cachePrtInfo's partition count.
        return table.getRowCount();
    }

    /**
     * 選択しているパーティションNoを返す。
     * @return int
     */
    public int getSelectedPartitionNo() {
        // Uses only the first selected row; -1 for no selection or a row without a PartNoObject.
        int[] selectedIndexes = getSelectedIndex();
        if(null == selectedIndexes){
            return -1;
        }
        if (1 > selectedIndexes.length) {
            return -1;
        }

        Object obj = ((DefaultTableModel)table.getModel()).getValueAt(selectedIndexes[0], COL_NO);
        if(! (obj instanceof PartNoObject) ) {
            return -1;
        }

        PartNoObject noObj = (PartNoObject) obj;
        return noObj.getPartNo();
    }

    /**
     * パーティション設定可能なセルが指定されているか否かの判定
     */
    private boolean isEditableCell(int row, int col) {

        boolean activeFlag = false;

        // Rows outside the table are never editable.
        if (row < 0 || table.getRowCount() <= row ) return false;

        switch (col) {
            case COL_NO:
                return false;
            case COL_CTL:
            case COL_SEGSIZE:

                // Partitions 0 and 1, and rows without a number (-1), keep controller and segment
                // size fixed.
                int partitionNo = getPartitionNoAt(row);

                if (partitionNo > 1) {

                    // A partition is treated as running when its current detail is valid.
                    CachePartitionDetail currentCacheDetail = cachePrtInfo.getCurrentCacheDetail(partitionNo);

                    // 動作中のパーティションの制御部セルは、装置が対応している場合のみ変更可能とする。
                    if (currentCacheDetail.isPartitionValid()) {
                        if (col == COL_CTL) {
                            // 制御部の移動は、装置の対応可否を参照する
                        	if(dfu.isSupportPartitionCTLChange()) activeFlag = true;
                        } else {
                            // Segment size of a running partition may always be changed.
                            activeFlag = true;
                        }
                    } else {
                        // Partitions not yet running allow both controller and segment size.
                        activeFlag = true;
                    }  // isPartitionValid()
                }      // partitionNo > 1
            break;
            // Size is editable in every in-range row, including partitions 0 and 1.
            case COL_PARTSIZE:
                activeFlag = true;
            break;
            // COL_NO returns early and the minimum size column falls through here, so both stay
            // read-only.
            default:
        }
        return activeFlag;
    }

    /**
     * 制御部ＩＤのコンボボックスモデル
     */
    private class CTLNoComboBox extends CComboBox {
        public CTLNoComboBox(DFUnit dfu) {
            // Controller 0 is always offered; 1 is added only for units that are not single.
            initialize(dfu);
        }
        private void initialize(DFUnit dfu) {
            addItem(new CTLNoObject(0));

            if( ! dfu.isSingle() ) {
                addItem(new CTLNoObject(1));
            }
        }
    }

    /**
     * テキストフィールドのテーブルレンダラー
     */
    private class TextFieldTableRenderer extends CTextField implements TableCellRenderer {

        /**
         * One field is reused for every editable cell, so its colours and text are reset on each
         * call.
         */
        private JTextField renderer;
        public TextFieldTableRenderer() {
            renderer = new CTextField();
            renderer.setHorizontalAlignment( JTextField.RIGHT );
        }

        public Component getTableCellRendererComponent(
               JTable table, Object value, boolean selected, boolean focused,
               int row, int column) {

            // Read-only cells are drawn as plain text, so only editable cells look like input
            // fields.
            if (!isEditableCell(row, column)) {
                DefaultTableCellRenderer r = new DefaultTableCellRenderer();
                return r.getTableCellRendererComponent(table, value, selected, focused, row, column);
            }
            JPanel panel = new JPanel(new BorderLayout());
            // Made transparent so the panel background shows the selection colour.
            renderer.setOpaque(false);
            panel.add(renderer, BorderLayout.CENTER);
            if(selected) {
                renderer.setForeground(table.getSelectionForeground());
                panel.setBackground(table.getSelectionBackground());
            } else {
                renderer.setForeground(table.getForeground());
                panel.setBackground(table.getBackground());
            }
            // Expects a non-null cell value.
            renderer.setText(value.toString());
            return panel;
       }
    }

    /**
     * コンボボックスのテーブルレンダラー
     */
    private class ComboBoxTableRenderer extends JComboBox implements TableCellRenderer {

        /**
         * One combo box is reused for every editable cell and refilled on each call.
         */
        private JComboBox renderer;

        public ComboBoxTableRenderer() {
            renderer = new CComboBox();
        }

        public Component getTableCellRendererComponent(
               JTable table, Object value, boolean selected, boolean focused,
               int row, int column) {

            // Read-only cells show plain text instead of a combo box.
            if (!isEditableCell(row, column)) {
                DefaultTableCellRenderer r = new DefaultTableCellRenderer();
                return r.getTableCellRendererComponent(table, value, selected, focused, row, column);
            }

            if (selected) {
                renderer.setForeground(table.getSelectionForeground());
                renderer.setBackground(table.getSelectionBackground());
            } else {
                renderer.setForeground(table.getForeground());
                renderer.setBackground(table.getBackground());
            }
            // Holds just the cell's own value so the closed box shows that value.
            renderer.removeAllItems();
            renderer.addItem(value);
            renderer.setSelectedIndex(0);
            return renderer;
       }
    }

    /**
     * パーティション番号クラス
     */
    private class PartNoObject {
        private int partNo;

        public PartNoObject(int n) {
            partNo = n;
        }

        public String toString() {
            // Text shown in the number column.
            return StringTools.toNumberString(partNo, 2);
        }

        /**
         * Two objects with the same number compare equal, which lets a combo box or lookup match
         * by value.
         */
        public boolean equals(Object obj) {
            if (obj instanceof PartNoObject && ((PartNoObject) obj).getPartNo() == partNo) {
                return true;
            }
            return false;
        }

        public int getPartNo() {
            return partNo;
        }
    }

    /**
     * 制御部番号クラス
     */
    private class CTLNoObject {
        private int ctlNo;

        public CTLNoObject(int i) {
            ctlNo = i;
        }

        public String toString() {
            // Text shown for the controller in the cell and in the combo box list.
            return String.valueOf(ctlNo);
        }

        /**
         * A JComboBox compares items with equals when the cell editor selects the current value,
         * so a new CTLNoObject with the same number selects the matching list entry.
         */
        public boolean equals(Object obj) {
            if (obj instanceof CTLNoObject && ((CTLNoObject) obj).getCTLNo() == ctlNo) {
                return true;
            }
            return false;
        }

        public int getCTLNo() {
            return ctlNo;
        }
    }

    /**
     * セグメントサイズクラス
     */
    private class SegSizeObject {
        private int segSize;

        public SegSizeObject(int i) {
            segSize = i;
        }

        public String toString() {
            // Shown with a "KB" suffix, for example 16 appears as "16KB".
            return String.valueOf(segSize) + "KB";
        }

        /**
         * Same value-based matching as CTLNoObject, so the segment editor opens on the item equal
         * to the cell value.
         */
        public boolean equals(Object obj) {
            if (obj instanceof SegSizeObject && ((SegSizeObject) obj).getSegSize() == segSize) {
                return true;
            }
            return false;
        }

        public int getSegSize() {
            return segSize;
        }
    }

    /**
     * セグメントサイズ変更コンボボックス
     */
    private class SegSizeComboBox extends CComboBox {
        /**
         * Sizes offered on every unit.
         */
        private final SegSizeObject[] SEG_SIZE_ITEMS = {
            new SegSizeObject(4),
            new SegSizeObject(8),
            new SegSizeObject(16)
        };

        /**
         * Extra sizes offered only when the unit supports the cache partition segment mode.
         */
        private final SegSizeObject[] SEG_SIZE_ITEMS_BIG = {
            new SegSizeObject(64),
            new SegSizeObject(256),
            new SegSizeObject(512)
        };

        public SegSizeComboBox() {
            initialize();
        }

        private void initialize() {
            for (int i = 0; i < SEG_SIZE_ITEMS.length; i++) {
                addItem(SEG_SIZE_ITEMS[i]);
            }

            // Reads the outer dfu field, which the panel constructor sets before initializeTable
            // creates this box.
            if (dfu.isSupportCachePartitionSegMode()) {
                for (int i = 0; i < SEG_SIZE_ITEMS_BIG.length; i++) {
                    addItem(SEG_SIZE_ITEMS_BIG[i]);
                }
            }
        }
    }
}
