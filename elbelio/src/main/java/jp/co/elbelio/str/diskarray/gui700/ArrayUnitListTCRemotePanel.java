/*
 * Lists the remote units known to the storage unit, one row per unit with its serial number and
 * timeout, and converts a selected row into a remote view object. reset fills the table through
 * getItems, which also rebuilds remoteNos, the row-to-remote-number map read by getIconName,
 * getSelectedObject and selectedListItems, so reset has to run before them. getSelectedRemoteNo
 * unwraps the selected object into a plain number, and selectedListItems goes the other way,
 * selecting the row for a given number.
 */
package jp.co.elbelio.str.diskarray.gui700;

import javax.swing.SwingConstants;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableColumnModel;

import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.RvrfSrcArrayUnit;
import jp.co.elbelio.str.diskarray.RvrfSrcInfo;
import jp.co.elbelio.str.diskarray.gui.ArrayUnitListPanel;
import jp.co.elbelio.str.diskarray.gui.DFViewObj;
import jp.co.elbelio.str.diskarray.gui.IconicTableCellRenderer;
import jp.co.elbelio.str.diskarray.gui.IconicTableCellRendererListener;
import jp.co.elbelio.str.diskarray.gui.TableColumnSizeRenderer;

/**
 * TrueCopy機能の、一覧パネル
 *
 */
public class ArrayUnitListTCRemotePanel extends ArrayUnitListPanel
	implements IconicTableCellRendererListener {

	/** リモート装置番号リスト */
	private int[] remoteNos;

    /**
     * コンストラクタ
     * @param dfu ストレージ装置の情報を取得できるDFUnitオブジェクト
     */
    public ArrayUnitListTCRemotePanel(DFUnit dfu) {
        super(dfu);
    }

    /**
     * 各種初期化
     */
    @Override
    protected void layoutInit() {
        /* テーブルヘッダ名文字列の取得*/
        Object[] labels = new Object[] {
        		" ",
                DiskArrayUtility.getLabelStr("ARRAY_UNIT_TC_SERIAL"),
                DiskArrayUtility.getLabelStr("ARRAY_UNIT_TC_TIMEOUT"),
                ""
        };

        DefaultTableModel dtm = new DefaultTableModel(labels, 0);
        listTable.setModel(dtm);

        //各カラム幅
        resetListColumnSize(new TableColumnSizeRenderer() {
            public int getSize(int column) {
                int[] sizes = new int[] {
                        20, 240, 300, -1
                };
                // The four widths match the four header labels, so each column index the table
                // asks for is in range.
                return sizes[column];
            }
            public boolean isResizable(int column) {
                return true;
            }
        });

        IconicTableCellRenderer itcr = new IconicTableCellRenderer();
        itcr.setCellRendererListener( this );
        TableColumnModel cm = listTable.getColumnModel();
        // The renderer asks getIconName for each cell in column 0.
        cm.getColumn(0).setCellRenderer(itcr);

    	DefaultTableCellRenderer cellRenderer = new DefaultTableCellRenderer();
        // Column 2 gets a plain renderer that is right-aligned so the timeout values line up;
        // because the column holds this same object, setting the alignment afterwards still takes
        // effect.
        cm.getColumn(2).setCellRenderer(cellRenderer);

        cellRenderer.setHorizontalAlignment(SwingConstants.RIGHT);
    }

    /**
     * 一覧パネルの情報をストレージ装置から取得できる最新のものに更新する
     */
    public void reset() {

    	/*一覧表スクロールバー位置の初期化*/
        initializeScrollBarPosition();

        Object[][] items = getItems();
        setDataObjects(items);
    }

    /**
     * 一覧表に表示する全項目情報を取得し、返す
     * @return 一覧項目 Object[行数][列数]
     */
    private Object[][] getItems() {
    	RvrfSrcInfo rInfo = dfu.getAllInfo().getRvrfInfo();

    	// The row count equals the remote count; zero remotes gives an empty table.
    	int remoteCount = rInfo.getRemoteCount();

    	/* リモート装置番号は0から始まるので、ループのindexをそのまま設定*/
    	Object[][] items = new Object[remoteCount][3];
    	remoteNos = new int[remoteCount];

    	// Row ro shows remote number ro, so three remotes give remoteNos = {0, 1, 2}.
    	for (int ro = 0; ro < remoteCount; ro++) {
    		/* リモート装置番号として登録*/
    		remoteNos[ro] = ro;
    		/* リモート装置情報をまとめたクラス */
    		RvrfSrcArrayUnit arrayunit = rInfo.getRvrfArrayunit(ro);

    		/* 一覧項目取得 リモート装置のシリアル値 */
    		items[ro][1] = arrayunit.getOtherSerialNo();

    		/* 一覧項目取得 リモート装置通信のタイムアウト閾値*/
    		items[ro][2] = arrayunit.getTimeout()
    			+ DiskArrayUtility.getLabelStr("ARRAY_UNIT_TC_TIMEOUT_UNIT");
    	}
    	// Each timeout cell is text: the timeout value with the unit label appended, so a timeout
    	// of 15 shows as 15 followed by that label.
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

        switch ( vColIndex ) {
        case 0: //アイコン
	    	if( rowIndex != -1 ) {
		    	StringBuffer fileName = new StringBuffer();
		    	fileName.append( MOD_LIST_ROOT );
		    	int len = remoteNos.length;
		    	// Rows beyond the count from the last reset get no image.
		    	if (rowIndex >= len) return null;

		    	// Every remote row gets the same image; only the selection state changes the
		    	// suffix, -SEL or -NOTSEL, before .jpg.
		    	fileName.append("TrueCopyRemote-");
		    	if (isSelected) {
		    		fileName.append("SEL");
		    	} else {
		    		fileName.append("NOTSEL");
		    	}
		    	fileName.append(".jpg");

		    	return fileName.toString();
	    	} else {
	    		return null;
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
    	int[] selected = getSelectedTableIndex( listTable );
    	if( selected == null )
    		return null;

		// Only the first selected row is used, mapped through remoteNos.
		return new DFViewObjTCRemote(remoteNos[selected[0]]);
    }

	/**
     * 一覧テーブルのフォーカスの有無を返す
     * 選択したメニューツリーによって、一覧表に対してアクションされた場合の
     * アイテムが特定できるように、フォーカス有りの場合のみアクション対象と認識する
     * ために必要なメソッドである
     * @return	boolean	true=フォーカス有り false=フォーカス無し
     */
    public boolean isFocus() {
    	return listTable.isFocusOwner();
    }

    /**
     * 選択されたリモート装置番号の取得
     * @return	選択リモート装置番号（該当無しの場合は-1）
     */
    public int getSelectedRemoteNo() {
    	// The cast holds because getSelectedObject here returns either this type or null; null
    	// becomes -1.
    	DFViewObjTCRemote selObj = (DFViewObjTCRemote)getSelectedObject();
    	if (null == selObj) return -1;
    	return selObj.getRemoteNo();
    }

    /**
     * 選択項目として指定されたリモート装置を選択する
     * @param remoteNo 選択項目のリモート装置番号
     */
    public void selectedListItems(int remoteNo) {
    	// The matching row is added to the existing selection rather than replacing it; the loop
    	// stops at the first match, and an unknown number selects nothing.
    	for (int i = 0; i < remoteNos.length; i++) {
    		if (remoteNo == remoteNos[i] ) {
    			listTable.addRowSelectionInterval(i, i);
    			break;
    		}
    	}
    }
}
