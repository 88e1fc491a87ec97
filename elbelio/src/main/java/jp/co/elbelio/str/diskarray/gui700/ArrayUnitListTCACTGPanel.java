/*
 * Shows one row per valid controller entry of each TrueCopy Async consistency group, with sortable
 * column headers and a status icon per row. `initializeData` fills `ctgInfoVector` from the
 * array's TCA pair information. `doSort` reorders that vector with `TCACTGInfoSorter`, then
 * rebuilds the table rows from it. Header clicks go through `isSortColumn` to `headerClicked`,
 * which updates the `sortType`/`sortColumn` state and re-sorts. `getHeaderIconName` reads the same
 * state to draw the sort arrows. Row indices equal vector indices, so the icon and selection
 * lookups depend on the table having been rebuilt after each sort.
 */
package jp.co.elbelio.str.diskarray.gui700;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.Vector;

import javax.swing.SwingConstants;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableColumnModel;

import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.StringTools;
import jp.co.elbelio.str.diskarray.TCACTGObject;
import jp.co.elbelio.str.diskarray.TrueCopyAsyncCTGInfo;
import jp.co.elbelio.str.diskarray.TrueCopyAsyncPairInformation;
import jp.co.elbelio.str.diskarray.gui.ArrayUnitListPanel;
import jp.co.elbelio.str.diskarray.gui.CTable;
import jp.co.elbelio.str.diskarray.gui.DFViewObj;
import jp.co.elbelio.str.diskarray.gui.IconicTableCellRenderer;
import jp.co.elbelio.str.diskarray.gui.IconicTableCellRendererListener;
import jp.co.elbelio.str.diskarray.gui.SortTableHeaderRenderer;
import jp.co.elbelio.str.diskarray.gui.SortTableHeaderRendererListener;
import jp.co.elbelio.str.diskarray.gui.TableColumnSizeRenderer;
import jp.co.elbelio.str.diskarray.sorter.TCACTGInfoSorter;

/**
 * デバイス一覧のうちTrueCopyAsyncのCTG情報を扱うコンポーネント.
 * データの初期化とテーブルの更新、テーブルのカラムサイズ変更の許可、
 * テーブルのカラム内容のレンダリングのための情報更新、ソート、
 * レンダリングのためのアイコン名の生成を担当する.
 *
 */
public class ArrayUnitListTCACTGPanel extends ArrayUnitListPanel implements IconicTableCellRendererListener, SortTableHeaderRendererListener{
    /**
     * Replaced on each `initializeData` call; kept only as the source of the CTG array.
     */
    private TrueCopyAsyncPairInformation asyncPairInfo;
    /**
     * Holds TCACTGObject entries in display order; after `doSort`, row i of the table is element
     * i.
     */
    private Vector ctgInfoVector = new Vector();

    private static final int SORT_TYPE_ASC = 0;
    private static final int SORT_TYPE_DES = 1;
    private int sortType = SORT_TYPE_ASC;
    /**
     * Sorting state persists across `reset`, so a refresh keeps the user's chosen column and
     * direction. It starts ascending on column 1, the CTG number column.
     */
    private int sortColumn = 1;

    /**
     * コンストラクタ.
     * @param dfUnit アレイ情報を保持するオブジェクト
     */
    public ArrayUnitListTCACTGPanel(DFUnit dfUnit) {
        super(dfUnit);
    }

    /* (非 Javadoc)
     * @see jp.co.elbelio.str.diskarray.gui.ArrayUnitListPanel#layoutInit()
     */
    protected void layoutInit() {
        listTable.getTableHeader().addMouseListener(
            new MouseAdapter(){
                public void mouseClicked(MouseEvent e){
                  // Clicks on the icon column or the trailing unnamed column are ignored, so only
                  // columns 1 to 6 trigger a sort.
                  int tmpColumn = listTable.getTableHeader().columnAtPoint(e.getPoint());
                  if(isSortColumn(tmpColumn))
                      headerClicked(tmpColumn);
                }
            }
        );
        // The header can only show sort icons when the table is a CTable with a custom header
        // renderer; otherwise the clicks still sort but no arrows are drawn by this class.
        if(listTable instanceof CTable) {
            SortTableHeaderRenderer stblr = ((CTable)listTable).getCustomTableHeaderRenderer();
            if(null != stblr) {
                stblr.setSortTableHeaderRendererListener(this);
            }
        }
        Object[] columnNames = {
            DiskArrayUtility.getLabelStr("COMPONENT_TITLE_ICON"),
            DiskArrayUtility.getLabelStr("ARRAY_UNIT_TCA_CTG_CTGNO"),
            DiskArrayUtility.getLabelStr("ARRAY_UNIT_TCA_CTG_CTL"),
            DiskArrayUtility.getLabelStr("ARRAY_UNIT_TCA_CTG_LAPSED_TIME"),
            DiskArrayUtility.getLabelStr("ARRAY_UNIT_TCA_CTG_REMAINS_DIFFERENCE"),
            DiskArrayUtility.getLabelStr("ARRAY_UNIT_TCA_CTG_TRANSFER_RATE"),
            DiskArrayUtility.getLabelStr("ARRAY_UNIT_TCA_CTG_PREDICTION_TIME"),
            ""
        };
        DefaultTableModel defaultTableModel = new DefaultTableModel(columnNames, 0);

        listTable.setModel(defaultTableModel);
        //設定
        resetListColumnSize(
            new TableColumnSizeRenderer(){
                public int getSize(int column){
                    // Eight widths, one per header entry, the last being -1 for the unnamed
                    // column; all columns stay resizable.
                    int[] sizes = {20,80,60,110,180,110,260,-1};
                    return sizes[column];
                }
                public boolean isResizable(int column) {
                    return true;
                }
            });;

        //Icon表示
        IconicTableCellRenderer renderer = new IconicTableCellRenderer();
        renderer.setCellRendererListener(this);
        TableColumnModel columnModel = listTable.getColumnModel();
        columnModel.getColumn(0).setCellRenderer(renderer);

        // A single right-aligned renderer instance is shared by the controller,
        // remaining-difference and transfer-rate columns.
        DefaultTableCellRenderer tmpRenderer = new DefaultTableCellRenderer();
        columnModel.getColumn(2).setCellRenderer(tmpRenderer);
        columnModel.getColumn(4).setCellRenderer(tmpRenderer);
        columnModel.getColumn(5).setCellRenderer(tmpRenderer);
        tmpRenderer.setHorizontalAlignment(SwingConstants.RIGHT);
    }

    /**
     * 情報の更新を行う.
     * アレイ情報からこのコンポーネント固有の情報を初期化する.
     * ソートを行い、テーブル用オブジェクトの生成を行う。
     * スクロールバーの位置を調整する。
     */
    public void reset() {
        // The data is rebuilt before sorting, and `doSort` itself pushes the sorted rows into the
        // table, so no separate `setDataObjects` call is needed here.
        initializeData();
        doSort();
        initializeScrollBarPosition();
    }

    /**
     * オブジェクトから画面に表示する情報を生成して返す。
     * @return 画面に表示すべき情報を含む配列
     */
    private Object[][] getItems(){
        int size = ctgInfoVector.size();
        // Columns 0 and 7 stay null: the icon comes from `getIconName`, and the last column has no
        // content.
        Object[][] items = new Object[size][8];

        for(int i=0 ;i<size; i++){
            TCACTGObject obj = (TCACTGObject)ctgInfoVector.elementAt(i);
            // StringTools is given a digit count of 4 for the CTG number and 1 for the controller
            // number.
            items[i][1] = StringTools.toNumberString(obj.getCTGNo(), 4);
            items[i][2] = StringTools.toNumberString(obj.getCTLNo(), 1);
            items[i][3] = obj.getCTGCTLInfo().getLapsedTimeString();
            items[i][4] = obj.getCTGCTLInfo().getRemainsDifferenceString();
            items[i][5] = obj.getCTGCTLInfo().getTransferRateString();
            items[i][6] = obj.getCTGCTLInfo().getPredictionTimeString();
        }
        return items;
    }

    /**
     * アレイ情報からカラム毎に表示に使用する情報を初期化する.
     */
    private void initializeData() {
        ctgInfoVector.removeAllElements();
        asyncPairInfo = dfu.getAllInfo().getTCAPairInfo();
        TrueCopyAsyncCTGInfo[] ctgInfo = asyncPairInfo.getCTGInfos();
        for(int i=0 ;i<ctgInfo.length ; i++) {
            // Each group is checked on controllers 0 and 1, and a row is added for each valid one.
            // A group valid on both controllers appears as two rows, and a group valid on neither
            // adds nothing. The group number stored is the array index i.
            for(int j=0 ; j<2 ; j++) {
                if(ctgInfo[i].getCTL(j).isValid()) {
                    ctgInfoVector.addElement(new TCACTGObject(i, j, ctgInfo[i].getCTL(j)));
                }
            }
        }
    }

    /* (非 Javadoc)
     * @see jp.co.elbelio.str.diskarray.gui.IconicTableCellRendererListener#getIconName(int, int, boolean, boolean)
     */
    public String getIconName(int column, int row, boolean isSelected,
            boolean isFocus) {
        // Rows beyond the current vector get no icon; the icon name for valid rows depends only on
        // the entry and the selection state.
        if((0==column) && (-1 != row)) {
            if(row >= ctgInfoVector.size()) {
                return null;
            } else {
                return ((TCACTGObject)ctgInfoVector.elementAt(row)).getCTGCTLInfo().getIconName(isSelected);
            }
        } else {
            return null;
        }
    }

    /* (非 Javadoc)
     * @see jp.co.elbelio.str.diskarray.gui.ArrayUnitListPanel#getSelectedObject()
     */
    public DFViewObj getSelectedObject() {
        int[] selected = getSelectedTableIndex(listTable);
		if(selected == null) {
			return null;
		}
		// Only the first selected row is used, even when several rows are selected.
		TCACTGObject obj = (TCACTGObject)ctgInfoVector.elementAt(selected[0]);
        return new DFViewObjTCACTG(obj.getCTGNo(),obj.getCTGCTLInfo());
    }

    /**
     * テーブルがフォーカスを持つかの判断を返す.
     */
    public boolean isFocus() {
        return listTable.isFocusOwner();
    }

    /**
     * ソート対象のカラムかを判断する.
     * @param column 対象カラム
     * @return ソートをするカラムの場合はtrueを返す.
     */
    private boolean isSortColumn(int column) {
        // True for columns 1 to 6 inclusive, which are the columns `doSort` handles.
        return (0<column) && (7>column);
    }

    /* (non-Javadoc)
     * @see jp.co.elbelio.str.diskarray.gui.SortTableHeaderRendererListener#getHeaderIconName(int)
     */
    public String getHeaderIconName(int column) {
        if(! isSortColumn(column)) {
            return null;
        }
        // Only the column currently sorted shows an up or down arrow; other sortable columns show
        // the neutral icon.
        boolean selectedColumn = (column == sortColumn);
        if(selectedColumn) {
            if(SORT_TYPE_ASC == sortType) {
                return "sort-up.jpg";
            } else {
                return "sort-down.jpg";
            }
        } else {
            return "sort-nop.jpg";
        }
    }

    /* (non-Javadoc)
     * @see jp.co.elbelio.str.diskarray.gui.SortTableHeaderRendererListener#headerClicked(int)
     */
    public void headerClicked(int column) {
        // Clicking the sorted column while it is ascending switches it to descending. Any other
        // click makes the sort ascending. For example, ascending on 3 and clicking 3 gives
        // descending on 3. Clicking 3 again gives ascending, and clicking 5 from descending on 3
        // gives ascending on 5.
        if (SORT_TYPE_ASC == sortType) {
            if (column == sortColumn) {
                sortType = SORT_TYPE_DES;
            } else {
                sortType = SORT_TYPE_ASC;
            }
        } else {
            sortType = SORT_TYPE_ASC;
        }
        sortColumn = column;
        doSort();
        repaint();
    }

    /**
     * ソート処理とそれにより変化した表示テーブルアイテムの取得.
     */
    private void doSort() {
        // Each case passes the column number itself as the sorter key. Any other column falls
        // through to default and leaves the order unchanged, but the table is still rebuilt below.
        switch(sortColumn) {
            case 1:
                TCACTGInfoSorter.doSort(ctgInfoVector, 1, sortType);
                break;
            case 2:
                TCACTGInfoSorter.doSort(ctgInfoVector, 2, sortType);
                break;
            case 3:
                TCACTGInfoSorter.doSort(ctgInfoVector, 3, sortType);
                break;
            case 4:
                TCACTGInfoSorter.doSort(ctgInfoVector, 4, sortType);
                break;
            case 5:
                TCACTGInfoSorter.doSort(ctgInfoVector, 5, sortType);
                break;
            case 6:
                TCACTGInfoSorter.doSort(ctgInfoVector, 6, sortType);
                break;
            default:

        }
        // Rows are regenerated from the sorted vector so the table order and the index-based
        // lookups stay in step. The header is repainted so the sort arrows reflect the new state.
        setDataObjects(getItems());
        listTable.getTableHeader().repaint();
    }
}
