/*
 * Lists the ports of the storage unit whose port type is 3, one row per port labelled with the
 * port name, and maps a selected row back to its controller and port numbers. reset fills the
 * table through getPortItems, which scans every controller and port and rebuilds the parallel
 * arrays ctl_nos and port_nos. getSelectedObject reads those arrays by row index, so it relies on
 * the last reset.
 */
package jp.co.elbelio.str.diskarray.gui700;

import javax.swing.table.DefaultTableModel;

import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.gui.ArrayUnitListPanel;
import jp.co.elbelio.str.diskarray.gui.DFViewObj;
import jp.co.elbelio.str.diskarray.gui.TableColumnSizeRenderer;

/**
 * iSCSIのターゲット機能画面の一覧パネル
 * @see jp.co.elbelio.str.diskarray.gui.ArrayUnitListPanel
 */
public class ArrayUnitListTGPortPanel extends ArrayUnitListPanel {

    /**
     * Parallel with port_nos: row i of the table is controller ctl_nos[i], port port_nos[i].
     */
    private int[] ctl_nos;
    private int[] port_nos;

    /**
     * コンストラクタ
     * @param dfu ストレージ装置の情報を取得できるDFUnitオブジェクト
     */
    public ArrayUnitListTGPortPanel(DFUnit dfu) {
        super(dfu);
    }

    /**
     * 各種初期化
     */
    @Override
    protected void layoutInit() {
        /* テーブルヘッダ名文字列の取得*/
        Object[] labels = new Object[] {
                DiskArrayUtility.getLabelStr("TG_PORT"),
                ""
        };

        DefaultTableModel dtm = new DefaultTableModel(labels, 0);
        listTable.setModel(dtm);

        //各カラム幅
        resetListColumnSize(new TableColumnSizeRenderer() {
            public int getSize(int column) {
                int[] sizes = new int[] {
                        560, -1
                };
                // One width for the port column, followed by the entry for the trailing empty
                // column.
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

    	Object[][] items = getPortItems();
        setDataObjects(items);
    }

    /**
     * 一覧表に表示する全項目情報を取得し、返す
     * @return 一覧項目 Object[行数][列数]
     */
    public Object[][] getPortItems() {
    	DiskArrayUtility.putAppLog("List Port");
    	int portnumber = 0;

    	int maxCtl = dfu.getMaxController();
    	int maxPort = dfu.getMaxPort();
    	// The temporary arrays are sized for every port qualifying, for example 2 controllers × 4
    	// ports = 8 slots, and only the first portnumber entries get filled.
    	int[] temp_ctl_nos = new int[maxCtl * maxPort];
    	int[] temp_port_nos = new int[maxCtl * maxPort];

    	// Scanning controller first, then port, fixes the row order: all qualifying ports of
    	// controller 0 come before those of controller 1.
    	for(int ctlno = 0; ctlno < maxCtl; ctlno++) {
    		for(int portno = 0; portno < maxPort; portno++) {
    			// ポート種別3のポートだけを一覧に載せる
    			if (dfu.getUnitCondition().getPortType(ctlno, portno)==3) {
    				temp_ctl_nos[portnumber] = ctlno;
    				temp_port_nos[portnumber] = portno;
    				portnumber++;
    			}
    		}
    	}

    	/* 一覧表に表示する全オブジェクトを格納する配列 */
        Object[][] items = new String[portnumber][1];
        // The final arrays are cut to portnumber so table row indexes line up with them; with no
        // qualifying port the table is empty.
        ctl_nos = new int[portnumber];
        port_nos = new int[portnumber];

    	for(int cp = 0; cp < portnumber; cp++) {
    		// Each row reads as the port label, a space, then the port string for that controller
    		// and port.
    		items[cp][0] = DiskArrayUtility.getLabelStr("TG_PORT") + " "
    							 + DiskArrayUtility.getPortString(temp_ctl_nos[cp], temp_port_nos[cp]);
    		ctl_nos[cp] = temp_ctl_nos[cp];
    		port_nos[cp] = temp_port_nos[cp];
    	}

        return items;
    }

    /**
     * 選択項目からDFViewObjに必要な情報を取得し、返す
     *
     * @return 選択項目の必要情報を提供するDFViewObj
     */
    public DFViewObj getSelectedObject() {
    	int[] selected = getSelectedTableIndex( listTable );
    	if( selected == null ) {
    		return null;
    	}

        // Only the first selected row is used.
        return new DFViewObjTGPort( ctl_nos[selected[0]], port_nos[selected[0]] );
    }

    /**
     * 一覧項目がダブルクリックされた時の処理
     *
     * @param row 選択された項目のindex
     * @param column 選択されたカラムのindex
     */
    @Override
    public void itemDoubleClicked( int row, int column ) {
    	// Row and column are ignored; the event is forwarded only when a list listener is set.
    	if( null != listListener )
    		listListener.listItemDoubleClicked( this );
    }
}
