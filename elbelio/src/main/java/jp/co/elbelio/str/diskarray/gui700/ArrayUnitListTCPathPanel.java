/*
 * Lists the paths to one remote unit chosen by the caller, showing each path's number, local port,
 * remote port and status, and maps a selected row back to a path view object. reset stores
 * remoteNo and then fills the table from getItems, which reads that remote unit's path array from
 * the DFUnit and rebuilds pathNos. getIconName reads the same path array again on each call to
 * choose a normal or error image, so it depends on the remoteNo and pathNos left by the last
 * reset. isFocus lets callers treat the list as the action target only while its table holds
 * focus.
 */
package jp.co.elbelio.str.diskarray.gui700;

import javax.swing.table.DefaultTableModel;

import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.RvrfSrcArrayUnit;
import jp.co.elbelio.str.diskarray.RvrfSrcInfo;
import jp.co.elbelio.str.diskarray.RvrfSrcPath;
import jp.co.elbelio.str.diskarray.gui.ArrayUnitListPanel;
import jp.co.elbelio.str.diskarray.gui.DFViewObj;
import jp.co.elbelio.str.diskarray.gui.IconicTableCellRenderer;
import jp.co.elbelio.str.diskarray.gui.IconicTableCellRendererListener;
import jp.co.elbelio.str.diskarray.gui.TableColumnSizeRenderer;

/**
 * TrueCopyパスのパス一覧パネル
 *
 */
public class ArrayUnitListTCPathPanel extends ArrayUnitListPanel implements
        IconicTableCellRendererListener {

	/** 表示するリモート装置の番号 */
	private int remoteNo = -1;
	/** パス番号リスト */
	private int[] pathNos;

    /**
     * コンストラクタ
     * @param dfu ストレージ装置の情報を取得できるDFUnitオブジェクト
     */
    public ArrayUnitListTCPathPanel(DFUnit dfu) {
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
                DiskArrayUtility.getLabelStr("ARRAY_UNIT_TC_PATH"),
                DiskArrayUtility.getLabelStr("ARRAY_UNIT_TC_LPORT"),
                DiskArrayUtility.getLabelStr("ARRAY_UNIT_TC_RPORT"),
                DiskArrayUtility.getLabelStr("ARRAY_UNIT_TC_STATUS"),
                ""
        };

        DefaultTableModel dtm = new DefaultTableModel(labels, 0);
        listTable.setModel(dtm);

        //各カラム幅
        resetListColumnSize(new TableColumnSizeRenderer() {
            public int getSize(int column) {
                int[] sizes = new int[] {
                        20, 60, 120, 120, 260, -1
                };
                // The six widths line up one-to-one with the six header labels; a column index
                // past the array would throw.
                return sizes[column];
            }
            public boolean isResizable(int column) {
                return true;
            }
        });

        IconicTableCellRenderer itcr = new IconicTableCellRenderer();
        itcr.setCellRendererListener( this );
        // The renderer asks getIconName for each cell in column 0.
        listTable.getColumnModel().getColumn(0).setCellRenderer(itcr);
    }

    /**
     * 一覧パネルの情報をストレージ装置から取得できる最新のものに更新する
     * @param remoteNo 表示するリモート装置の番号
     */
    public void reset(int remoteNo) {
    	/*一覧表スクロールバー位置の初期化*/
        initializeScrollBarPosition();

    	// remoteNo has to be stored before getItems runs, because getItems and later getIconName
    	// read it.
    	this.remoteNo = remoteNo;

        Object[][] items = getItems();
        setDataObjects(items);
    }

    /**
     * 一覧表に表示する全項目情報を取得し、返す
     * @return 一覧項目 Object[行数][列数]
     */
    private Object[][] getItems() {

    	// Until a remote unit has been chosen, -1 makes this return null without touching the
    	// DFUnit data.
    	if ( -1 == remoteNo ) return null;

    	RvrfSrcInfo rInfo = dfu.getAllInfo().getRvrfInfo();

    	RvrfSrcArrayUnit arrayunit = rInfo.getRvrfArrayunit(remoteNo);

    	// The row count equals the remote unit's path count; zero paths gives an empty table.
    	int pathCount = arrayunit.getPathCount();

    	/* TrueCopyパス番号は0から始まるので、ループのindexをそのまま設定*/
    	pathNos = new int[pathCount];

    	RvrfSrcPath[] paths = arrayunit.getPath();
    	int ip = 0;

        /* 一覧表に表示する全オブジェクトを格納する配列 */
        Object[][] items = new Object[pathCount][5];

    	// Row ip shows path number ip, so with three paths the number column reads 0, 1, 2; column
    	// 0 stays null for the icon renderer.
    	for(ip = 0; ip < pathCount; ip++) {
    		pathNos[ip] = ip;
    		RvrfSrcPath path = paths[ip];

    		items[ip][1] = String.valueOf(pathNos[ip]);
    		// Each port cell is built from the controller and port numbers of that side of the
    		// path.
    		items[ip][2] = DiskArrayUtility.getPortString(path.getSelfCtl(), path.getSelfPort());
    		items[ip][3] = DiskArrayUtility.getPortString(path.getOtherCtl(), path.getOtherPort());
    		items[ip][4] = path.getPathStatusString();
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
        final String MOD_LIST_ROOT	= "parts/16/";

        switch ( vColIndex ) {
        case 0: //アイコン
	    	if( rowIndex != -1 ) {
		    	StringBuffer fileName = new StringBuffer();
		    	fileName.append( MOD_LIST_ROOT );
		    	int len = pathNos.length;
		    	// Rows beyond the count from the last reset get no image.
		    	if (rowIndex >= len) return null;

		    	// The paths are fetched from the DFUnit again rather than kept from getItems, so
		    	// the image follows the current status data for remoteNo.
		    	RvrfSrcPath[] paths = dfu.getAllInfo().getRvrfInfo()
		    	.getRvrfArrayunit(remoteNo).getPath();

		    	RvrfSrcPath path = paths[rowIndex];
		    	fileName.append("PATH-");
		    	// パス状態2は異常
		    	if (path.getPathStatus() == 2) {
		    		fileName.append("E-");
		    	} else {
		    		fileName.append("N-");
		    	}

		    	// For example a selected row whose path status is 2 gives parts/16/PATH-E-SEL.jpg,
		    	// and an unselected row with any other status gives parts/16/PATH-N-NOTSEL.jpg.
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

		// Only the first selected row is used, and its path number comes from pathNos, which
		// equals the row index.
		return new DFViewObjTCPath(pathNos[selected[0]]);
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
}
