/*
 * Lists the iSCSI targets of one controller port, showing name, authentication settings and iSCSI
 * name, and turns the selected rows into a target view object. reset records the controller and
 * port, then getTgItems reads the target names for that port from the DFUnit and looks up each
 * target's details in the port's target information, rebuilding tg_nos along the way. Multiple
 * rows can be selected. getSelectedObject and selectedListItems translate between row positions
 * and target numbers through tg_nos, so they depend on the last reset.
 */
package jp.co.elbelio.str.diskarray.gui700;

import javax.swing.table.DefaultTableModel;

import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DFiSCSITargetInfo;
import jp.co.elbelio.str.diskarray.DFiSCSITargetPortInfo;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.TGName;
import jp.co.elbelio.str.diskarray.gui.ArrayUnitListPanelEx;
import jp.co.elbelio.str.diskarray.gui.DFViewObj;
import jp.co.elbelio.str.diskarray.gui.TableColumnSizeRenderer;

/**
 * iSCSIのターゲット機能画面の一覧パネル
 *
 */
public class ArrayUnitListTargetPanel extends ArrayUnitListPanelEx {

	/**
	 * Controller and port of the listed targets; set by reset and reused by getTgItems and
	 * getSelectedObject.
	 */
	private int ctl_no;
	private int port_no;

    /**
     * tg_nos[i] is the target number shown in row i; it comes from the name list, so it need not
     * equal i.
     */
    private int[] tg_nos;

    /**
     * コンストラクタ
     * @param dfu ストレージ装置の情報を取得できるDFUnitオブジェクト
     */
    public ArrayUnitListTargetPanel(DFUnit dfu) {
        super(dfu);
    }

    @Override
    protected boolean isEnableMultiSelection() {
        // Multi-selection is why getSelectedObject collects every selected row, not just the
        // first.
        return true;
    }

    /**
     * 各種初期化
     */
    @Override
    protected void layoutInit() {
        /* テーブルヘッダ名文字列の取得*/
        Object[] labels = new Object[] {
                DiskArrayUtility.getLabelStr("TG_TG_NAME"),
                DiskArrayUtility.getLabelStr("TG_TG_AUTHMETHOD"),
                DiskArrayUtility.getLabelStr("CHAP_TG_ALGORITHM"),
                DiskArrayUtility.getLabelStr("CHAP_TG_AUTH"),
                DiskArrayUtility.getLabelStr("CHAP_TG_USER_NAME"),
                DiskArrayUtility.getLabelStr("TG_TG_ISCSINAME"),
                ""
        };

        DefaultTableModel dtm = new DefaultTableModel(labels, 0);
        listTable.setModel(dtm);

        //各カラム幅
        resetListColumnSize(new TableColumnSizeRenderer() {
            public int getSize(int column) {
                int[] sizes = new int[] {
                        530, 160, 120, 160, 3200, 2800, -1
                };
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
    public void reset( int ctlNo, int portNo ) {

    	/*一覧表スクロールバー位置の初期化*/
        initializeScrollBarPosition();

    	// Both numbers have to be stored before getTgItems runs, since it reads them.
    	ctl_no = ctlNo;
    	port_no = portNo;
    	Object[][] items = getTgItems();
        setDataObjects(items);
    }

    /**
     * 一覧表に表示する全項目情報を取得し、返す
     * @return 一覧項目 Object[行数][列数]
     */
    public Object[][] getTgItems() {
    	DiskArrayUtility.putAppLog("List Target: ctl=" + ctl_no + ", port=" + port_no);

    	TGName[] tgNames = dfu.getTGNames( ctl_no, port_no );

    	/* 一覧表に表示する全オブジェクトを格納する配列 */
    	String[][] items = new String[tgNames.length][6];
    	tg_nos = new int[tgNames.length];

    	// The port's target information is looked up once; each row then fetches its target by the
    	// number from the name list.
    	DFiSCSITargetPortInfo port = dfu.getAllInfo().getTargetInformation().getCTL(ctl_no).getPort(port_no);
    	for( int cttg = 0; cttg < tgNames.length; cttg++) {
			DFiSCSITargetInfo tg = port.getTarget(tgNames[cttg].getTGNo());
    		items[cttg][0] = tgNames[cttg].getFormattedTGName();
    		items[cttg][1] = tg.getAuthMethodString();
    		// 認証方式1・3の場合のみ認証情報を表示する
    		if (tg.getAuthMethod() == 1 ||
    				tg.getAuthMethod() == 3) {
    			// With method 1 or 3 the algorithm and auth text are shown, and the user name only
    			// when getAuth() is 1; for example method 3 with auth 0 shows both texts but ---
    			// as user name.
    			items[cttg][2] = tg.getAlgorithmString();
    			items[cttg][3] = tg.getAuthString();
    			if (tg.getAuth() == 1) {
    				items[cttg][4] = tg.getUserName();
    			} else {
    				items[cttg][4] = "---";
    			}
    		} else {
    			// Any other method fills all three auth columns with ---.
    			items[cttg][2] = "---";
    			items[cttg][3] = "---";
    			items[cttg][4] = "---";
    		}
    		items[cttg][5] = tg.getISCSIName();
    		tg_nos[cttg] = tgNames[cttg].getTGNo();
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
    	if( selected == null )
    		return null;

    	// Each selected row is mapped through tg_nos, so rows {0, 2} with tg_nos {4, 7, 9} give
    	// target numbers {4, 9}.
    	int[] tgno = new int[selected.length];
    	for( int cttn = 0; cttn < tgno.length; cttn++ )
    		tgno[cttn] = tg_nos[ selected[cttn] ];
        return new DFViewObjTarget( ctl_no, port_no, tgno );
    }

    /**
     * 一覧項目がダブルクリックされた時の処理
     *
     * @param row 選択された項目のindex
     * @param column 選択されたカラムのindex
     */
    @Override
    public void itemDoubleClicked( int row, int column ) {
    	if( null != listListener )
    		listListener.listItemDoubleClicked( this );
    }

    /**
     * 選択項目として指定されたターゲットを選択する
     * @param tgNo 選択項目のターゲット番号
     */
    public void selectedListItems( int tgNo) {
    	// The matching row is added to the existing selection; the loop stops at the first match,
    	// and an unknown target number selects nothing.
    	for( int i = 0; i < tg_nos.length; i++ ) {
    		if ( tgNo == tg_nos[i] ) {
    			listTable.addRowSelectionInterval(i,i);
    			break;
    		}
    	}
    }

}
