/*
 * Builds the fixed list of copy-function entries (path, pair, async pair, async CTG, options) for
 * a storage unit and turns a table selection into the matching view object. reset fills the table
 * from getItems, which also rebuilds listItems, the map from table row to entry constant.
 * getIconName and getSelectedObject both read that map, so getItems must have run before either is
 * used. Which rows exist depends on two enable flags of the DFUnit, so a given entry's row
 * position can differ between units. Column 0 is drawn by an IconicTableCellRenderer that calls
 * back into getIconName for each cell.
 */
package jp.co.elbelio.str.diskarray.gui700;

import javax.swing.table.DefaultTableModel;

import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.gui.ArrayUnitListPanel;
import jp.co.elbelio.str.diskarray.gui.DFViewObj;
import jp.co.elbelio.str.diskarray.gui.IconicTableCellRenderer;
import jp.co.elbelio.str.diskarray.gui.IconicTableCellRendererListener;
import jp.co.elbelio.str.diskarray.gui.TableColumnSizeRenderer;

/**
 * TrueCopy機能画面の一覧パネル
 *
 *
 */
public class ArrayUnitListTCPanel extends ArrayUnitListPanel implements
        IconicTableCellRendererListener {

	/** 選択項目インデックスと一覧項目定数との対応 */
	private int[] listItems;

	/**　TrueCopyパス情報 */
	static private final int TRUECOPY_PATH			= 0;
	/**　TrueCopyペア情報 */
	static private final int TRUECOPY_PAIR			= 1;
	/**　TrueCopy非同期ペア情報 */
	static private final int TRUECOPY_ASYNC_PAIR	= 2;
	/**　TrueCopy非同期CTG情報 */
	static private final int TRUECOPY_ASYNC_CTG		= 3;
	/**　TrueCopyオプション情報 */
	static private final int TRUECOPY_OPTIONS		= 4;

    /**
     * コンストラクタ
     * @param dfu ストレージ装置の情報を取得できるDFUnitオブジェクト
     */
    public ArrayUnitListTCPanel(DFUnit dfu) {
        super(dfu);
    }

    /**
     * 各種初期化
     */
    @Override
    protected void layoutInit() {
        /* テーブルヘッダ名文字列の取得*/
        Object[] labels = new Object[] {
                DiskArrayUtility.getLabelStr("COMPONENT_TITLE_ICON"),
                DiskArrayUtility.getLabelStr("ARRAY_UNIT_ITEM"),
                DiskArrayUtility.getLabelStr("ARRAY_UNIT_COMMENT"),
                ""
        };

        // The model starts with zero rows; rows arrive later through setDataObjects in reset.
        DefaultTableModel dtm = new DefaultTableModel(labels, 0);
        listTable.setModel(dtm);

        IconicTableCellRenderer itcr = new IconicTableCellRenderer();
        // Registering this panel as listener makes the renderer ask getIconName for the image of
        // each cell in column 0.
        itcr.setCellRendererListener( this );
        listTable.getColumnModel().getColumn(0).setCellRenderer(itcr);

        //各カラム幅
        resetListColumnSize(new TableColumnSizeRenderer() {
            public int getSize(int column) {
                int[] sizes = new int[] {
                        20, 150, 390, -1
                };
                // Widths are looked up by column index, so the array needs one entry per header
                // label; the four entries here match the four labels above.
                return sizes[column];
            }
            public boolean isResizable(int column) {
                return true;
            }
        });
    }

    /**
     * 一覧パネルの情報をストレージ装置から取得できる最新のものに更新する
     */
    public void reset() {

    	/*一覧表スクロールバー位置の初期化*/
        initializeScrollBarPosition();

        // Rows are rebuilt from the DFUnit on each call, which also replaces listItems.
        Object[][] items = getItems();
        setDataObjects(items);
    }

    /**
     * 一覧表に表示する全項目情報を取得し、返す
     * @return 一覧項目 Object[行数][列数]
     */
    public Object[][] getItems() {
    	DiskArrayUtility.putAppLog("List TrueCopy: ");

		// The path row is always present; the single-pair flag adds one row and the async flag
		// adds three, so both enabled gives 1 + 1 + 3 = 5 rows and only async gives 4.
		int itemCount = 1;
    	if (dfu.isEnableTrueCopy()) {
    		itemCount += 1;
    	}
    	if (dfu.isEnableTrueCopyAsync()) {
    		itemCount += 3;
    	}

    	// Column 0 stays null because the icon renderer draws it; columns 1 and 2 hold the item
    	// and comment labels.
    	Object[][] items = new Object[itemCount][3];
    	listItems = new int[itemCount];

    	// Rows are filled under the same conditions and in the same order as the count above, so
    	// iitem ends equal to itemCount and no slot is left empty.
    	int iitem = 0;
    	items[iitem][1] = DiskArrayUtility.getLabelStr("TC_PATH_TREEITEM");
    	items[iitem][2] = DiskArrayUtility.getLabelStr("TC_PATH_COMMENT");
    	listItems[iitem++] = TRUECOPY_PATH;

    	if (dfu.isEnableTrueCopy()) {
	    	items[iitem][1] = DiskArrayUtility.getLabelStr("TC_BASIC_PAIR_TREEITEM");
	    	items[iitem][2] = DiskArrayUtility.getLabelStr("TC_BASIC_PAIR_COMMENT");
	    	listItems[iitem++] = TRUECOPY_PAIR;
    	}

    	// With only async enabled, rows come out as path, async pair, async CTG, options, and
    	// listItems becomes {0, 2, 3, 4}.
    	if (dfu.isEnableTrueCopyAsync()) {
	    	items[iitem][1] = DiskArrayUtility.getLabelStr("TC_ASYNC_PAIR_TREEITEM");
	    	items[iitem][2] = DiskArrayUtility.getLabelStr("TC_ASYNC_PAIR_COMMENT");
	    	listItems[iitem++] = TRUECOPY_ASYNC_PAIR;

	    	items[iitem][1] = DiskArrayUtility.getLabelStr("TC_ASYNC_CTG_TREEITEM");
	    	items[iitem][2] = DiskArrayUtility.getLabelStr("TC_ASYNC_CTG_COMMENT");
	    	listItems[iitem++] = TRUECOPY_ASYNC_CTG;

	    	items[iitem][1] = DiskArrayUtility.getLabelStr("TC_OPTION_TREEITEM");
	    	items[iitem][2] = DiskArrayUtility.getLabelStr("TC_OPTION_COMMENT");
	    	listItems[iitem++] = TRUECOPY_OPTIONS;
    	}

        return items;
    }

    /**
     * テーブルのアイコン名取得インターフェース
     *
     * @param vColIndex 指定カラムインデックス
     * @param rowIndex 指定ロウインデックス
     * @param isSelected 選択フラグ
     * @return　アイコンパス
     */
    public String getIconName(int vColIndex, int rowIndex, boolean isSelected, boolean hasFocus) {
        final String MOD_LIST_ROOT	= "functions/";

        // Only column 0 has images; any other column, and a row index of -1, fall through to the
        // null return.
        switch ( vColIndex ) {
        case 0: //アイコン
	    	if( rowIndex != -1 ) {
		    	StringBuffer fileName = new StringBuffer();
		    	fileName.append( MOD_LIST_ROOT );

		    	// The switch matches the numeric values of the entry constants, so the row's
		    	// mapped constant, not its position, picks the image; for example a selected row
		    	// mapped to 2 gets the async-pair name with the -SEL suffix and .jpg appended.
		    	switch (listItems[rowIndex]) {
		    	case 0:
			    	if ( isSelected ) {
			    		fileName.append("TrueCopyPath-SEL");
			    	} else {
			    		fileName.append("TrueCopyPath-NOTSEL");
			    	}
			    	break;
		    	case 1:
			    	if ( isSelected ) {
			    		fileName.append("TrueCopyPair-SEL");
			    	} else {
			    		fileName.append("TrueCopyPair-NOTSEL");
			    	}
			    	break;
		    	case 2:
			    	if ( isSelected ) {
			    		fileName.append("TrueCopyAsyncPair-SEL");
			    	} else {
			    		fileName.append("TrueCopyAsyncPair-NOTSEL");
			    	}
			    	break;
		    	case 3:
			    	if ( isSelected ) {
			    		fileName.append("TrueCopyAsyncCTG-SEL");
			    	} else {
			    		fileName.append("TrueCopyAsyncCTG-NOTSEL");
			    	}
			    	break;
		    	case 4:
			    	if ( isSelected ) {
			    		fileName.append("TrueCopyAsyncOption-SEL");
			    	} else {
			    		fileName.append("TrueCopyAsyncOption-NOTSEL");
			    	}
			    	break;
		    	default:
		    		// A constant outside 0 to 4 yields an empty string rather than null.
		    		return "";
		    	}
		    	fileName.append( ".jpg" );

		    	return fileName.toString();
	    	}
        }
        return null;
    }

    /**
     * 選択項目からDFViewObjに必要な情報を取得し、返す
     *
     * @return 選択項目の必要情報を提供するDFViewObj
     */
    public DFViewObj getSelectedObject() {
    	// A null result means no row is selected.
    	int[] selected = getSelectedTableIndex( listTable );
    	if( selected == null )
    		return null;

    	DFViewObj ret = null;
    	// Only the first selected row is used; its mapped constant picks which view object class
    	// to create, and a value outside 0 to 4 leaves ret null.
    	switch (listItems[selected[0]]) {
    	case 0:
    		ret = new DFViewObjTCPathes();
    		break;
    	case 1:
    		ret = new DFViewObjTCPairs();
    		break;
    	case 2:
    		ret = new DFViewObjTCAPairs();
    		break;
    	case 3:
    		ret = new DFViewObjTCACTGs();
    		break;
    	case 4:
    		ret = new DFViewObjTCOptions();
    		break;
    	}

        return ret;
    }

    /**
     * 一覧項目がダブルクリックされた時の処理
     *
     * @param row 選択された項目のindex
     * @param column 選択されたカラムのindex
     */
    @Override
    public void itemDoubleClicked( int row, int column ) {
    	// Row and column are ignored; the event is passed on with this panel as source, and only
    	// when a list listener has been set.
    	if( null != listListener )
    		listListener.listItemDoubleClicked( this );
    }
}
