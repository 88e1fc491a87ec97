/*
 * Lists, in a modal dialog, the logical units that dfUnit reports as addable to pool pool_no on
 * controller ctl_no, and on OK adds the selected LUs to that pool on the array. okAction checks
 * the selection, asks for confirmation, then runs two WaitUtil API calls in order: addPoolLUList
 * with the chosen LU numbers, then regetAllInfo to refresh dfUnit. The table data, the sorting
 * through headerClicked and doSort, and the row-to-LU mapping through lu_nos work as in the P-VOL
 * selection dialog. Callers read isNormalEnd after the dialog closes.
 */
package jp.co.elbelio.str.diskarray.gui700;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Container;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

import jp.co.elbelio.str.diskarray.APIRunner;
import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DiskArrayException;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.LogicalUnit;
import jp.co.elbelio.str.diskarray.PoolLuAddList;
import jp.co.elbelio.str.diskarray.RgDetail;
import jp.co.elbelio.str.diskarray.StringTools;
import jp.co.elbelio.str.diskarray.gui.CButton;
import jp.co.elbelio.str.diskarray.gui.CDialog;
import jp.co.elbelio.str.diskarray.gui.CLabel;
import jp.co.elbelio.str.diskarray.gui.MessageDialog;
import jp.co.elbelio.str.diskarray.gui.UnitDetailFrameBase;
import jp.co.elbelio.str.diskarray.gui.WaitUtil;
import jp.co.elbelio.str.diskarray.sorter.LogicalUnitSorter;

/**
 * プールボリュームを追加します。
 */

public class QSSelectPoolLUDialog extends CDialog implements CTablePanelListener,ListSelectionListener {

	/**
	 * On the error path okAction casts this to UnitDetailFrameBase, so the owner passed in must be
	 * one.
	 */
	private Frame frame;
	private DFUnit dfUnit;
	// 本プールのCTL
	private int ctl_no;
	// 本プールのNO
	private int pool_no;

	/**
	 * Row index to LU number map, rebuilt with the rows on every reset.
	 */
	private int[] lu_nos;
	/**
	 * Row indexes stored by okAction and read by getSelectedLUNo, including from inside the API
	 * runner.
	 */
	private int[] selected;

	private JButton okButton;
	private JButton cancelButton;

	/**
	 * True only after both API calls succeed.
	 */
	private boolean normalEnd;

	private Object syncObject=new Object();

	/**
	 * 表示するLUのリスト
	 */
	private Vector listLUs = new Vector();

	/**
	 * CTablePanel
	 */
	private CTablePanel luTablePanel;

	/**
	 * ソートタイプ（昇順）
	 */
	private static final int SORT_TYPE_ASC = 0;

	/**
	 * ソートタイプ（降順）
	 */
	private static final int SORT_TYPE_DES = 1;

	/**
	 * 現在のソートタイプ
	 */
	private int sortType = SORT_TYPE_ASC;

	/**
	 * 現在のソートカラム
	 */
	private int sortColumn = 0;

	// テーブルの項目
	// LU,容量,RAIDグループ,RAIDレベル,LUタイプ,ステータス
	private String[] TABLE_HEADER_ITEMS = {
		DiskArrayUtility.getLabelStr("ARRAY_UNIT_LUN"),
		DiskArrayUtility.getLabelStr("ARRAY_UNIT_CAPA"),
		DiskArrayUtility.getLabelStr("ARRAY_UNIT_RG"),
		DiskArrayUtility.getLabelStr("ARRAY_UNIT_RG_LEVEL"),
		DiskArrayUtility.getLabelStr("ARRAY_UNIT_UNIT_TYPE"),
		DiskArrayUtility.getLabelStr("ARRAY_UNIT_STATUS")
	};

	// テーブルカラムの幅
	private static final int[] TABLE_COLUMN_WIDTHES = {
		70, 90, 100, 130, 70, 480
	};

	// テーブルカラムの表示位置
	private static final int[] TABLE_COLUMN_ALIGNES = {
		2,
		4,
		4,
		2,
		2,
		2
	};


	/**
	 * reset() depends on luTablePanel and okButton, which are created in layoutInit, so it has to
	 * run after it; ctl_no and pool_no must be set before initializeTableItems filters with them.
	 */
	public QSSelectPoolLUDialog(Frame frame, DFUnit dfunit, int ctl_no, int pool_no) {
		super(frame,true);

		this.frame = frame;
		this.dfUnit = dfunit;
		this.ctl_no = ctl_no;
		this.pool_no = pool_no;

		normalEnd = false;

		initializeTableItems();
		this.layoutInit();
		this.reset();
	}

	private void layoutInit(){
		this.setSize(700, 300);
		this.setTitle("Add Logical Unit");

		//全体パネル
		Container con=this.getContentPane();
		con.setLayout(new BorderLayout());

		// メッセージ
		con.add(BorderLayout.NORTH, this.createMessagePanel());

		//表形式で配置するパネルの作成
		con.add(BorderLayout.CENTER, this.createLogicalUnitInfoPanel());


		//ボタンパネルの作成とボタンイベント割り当て
		con.add(BorderLayout.SOUTH, this.createButtonPanel());
	}

	/**
	 * 画面上部メッセージエリアの作成
	 * @return JPanel JPanel
	 */
	private JPanel createMessagePanel() {
		// 全体パネル
		JPanel mainPanel = new JPanel(new GridBagLayout());

		// 確認メッセージ
		mainPanel.add(new CLabel(DiskArrayUtility.getConfirmStr("SNAPSHOT_ADD_LU_MSG1")), new GridBagConstraints(GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 0, 1, 1.0, 1.0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, new Insets(2, 4, 2, 4), 0, 0));

		return mainPanel;
	}

	private JPanel createLogicalUnitInfoPanel(){
		//全体パネル
		JPanel mainPanel=new JPanel(new GridBagLayout());

		luTablePanel = new CTablePanel();
		luTablePanel.setTableHeaderItems(TABLE_HEADER_ITEMS);
		// The table is in single-selection mode, while okAction and getSelectedLUNo work with an
		// array of indexes.
		luTablePanel.setSelectionMode(CTablePanel.SELECTION_MODE_SINGLE);
		luTablePanel.setTableColumnWidthes(TABLE_COLUMN_WIDTHES, false);
		luTablePanel.setTableColumnAlignes(TABLE_COLUMN_ALIGNES);
		luTablePanel.getTable().setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		luTablePanel.getTable().getSelectionModel().addListSelectionListener(this);
		luTablePanel.setTablePanelListener(this);

		mainPanel.add(luTablePanel, new GridBagConstraints(0,0,1,1,1.0,1.0,GridBagConstraints.NORTHWEST,GridBagConstraints.BOTH,new Insets(2,4,2,4),0,0));
		this.setBackground(Color.white);

		return mainPanel;
	}

	/**
	 * Filters once at construction, using this pool's controller and number.
	 */
	private void initializeTableItems() {

		LogicalUnit[] lus = dfUnit.getLogicalUnits();
		for( int i=0; i<lus.length; i++ ){

			// プールに追加可能なLUかどうかのチェック
			if ( lus[i].isAvailablePoolLU(dfUnit, ctl_no, pool_no) )
				listLUs.addElement( lus[i] );
		}

	}

	/**
	 * Builds 6-column rows; unlike the P-VOL dialog, the capacity column uses getCapacityString
	 * and the two CTL columns are omitted.
	 */
	private Object[][] getLuItems(){
		int size = listLUs.size();
		Object[][] objects = new Object[size][6];
		lu_nos = new int[size];

		for( int i=0; i<size; i++ ){

			LogicalUnit lu = (LogicalUnit)listLUs.elementAt( i );
			// The RAID group detail is used only for the RAID level column.
			RgDetail rgd = dfUnit.getRaidGroupInformation().getRGInfo(lu.getRGNo());

			objects[i][0] = StringTools.toNumberString(lu.getNo(),4);
			objects[i][1] = lu.getCapacityString(dfUnit.getConmanMode());
			objects[i][2] = StringTools.toNumberString(lu.getRGNo(),2);
			objects[i][3] = rgd.getLevelCombiString();
			objects[i][4] = lu.getUnitTypeString();
			objects[i][5] = lu.statusToString();

			lu_nos[i] = lu.getNo();
		}
		return objects;
	}

	// ボタンパネルの作成とボタンイベント割り当て
	private JPanel createButtonPanel(){
		// ボタンパネル
		JPanel buttonPanel = new JPanel(new FlowLayout());

		// OKボタン
		okButton = new CButton(DiskArrayUtility.getLabelStr("OK"));
		// syncObject serializes OK with Cancel; after a successful OK has hidden the dialog, a
		// queued second click returns at the visibility check.
		okButton.addActionListener(new ActionListener(){
			public void actionPerformed(ActionEvent e){
				// 一瞬のうちにOKボタンを2度押すと処理が2度かかってしまうため、ガード。
				synchronized(syncObject) {
					// OKボタンを無効にすると、グレー表示時の枠が邪魔なので
					// 適当なガードを思いつかねえ。
					if( !isVisible() )return;

					// The close box is disabled while the API calls run and restored afterwards.
					final int oldDefaultCloseOperation=getDefaultCloseOperation();
					setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);

					okAction();

					setDefaultCloseOperation(oldDefaultCloseOperation);
				}
			}
		});
		buttonPanel.add(okButton);

		// キャンセルボタン
		cancelButton = new CButton(DiskArrayUtility.getLabelStr("CANCEL"));
		cancelButton.addActionListener(new ActionListener(){
			public void actionPerformed(ActionEvent e){
				// 一瞬のうちにキャンセルボタンを2度押すと処理が2度かかってしまうため、ガード。
				synchronized(syncObject) {
					cdispose();
				}
			}
		});
		buttonPanel.add(cancelButton);

		return buttonPanel;
	}

	private void reset(){
		luTablePanel.setDataObjects(this.getLuItems());
		resetOKButton();
	}

	private void okAction(){
		try {
			selected = luTablePanel.getSelectedIndex();

			// An empty selection ends here, with the dialog still open.
			if( 0 >= selected.length){
				MessageDialog.displayError(this, "SELECT_LU");
				return;
			}
			// Rejects more selected LUs than getMaxPoolLu allows, e.g. 65 rows when the maximum is
			// 64.
			if( dfUnit.getMaxPoolLu() < selected.length ){
				MessageDialog.displayError(this, "ERR_SELECT_LU_64");
				return;
			}
			// The confirmation text has "Y" replaced by the controller number, e.g. ctl_no 1 puts
			// "1" in its place; choosing Cancel returns with nothing sent.
			if( MessageDialog.CANCEL_STATUS == MessageDialog.inquiry(this,
						StringTools.replace(DiskArrayUtility.getConfirmStr("SNAPSHOT_ADD_LU_MSG2"),"Y", Integer.toString(ctl_no))) ) return;

			// A false result from either callAPI means the call did not succeed; after the first
			// one, okAction simply returns with the dialog open.
			WaitUtil wait=new WaitUtil(this);
			// LUをプールに接続します。
			if( !wait.callAPI(new APIRunner() {
				public void runAPI() throws DiskArrayException{
					// The list carries the LU count and the LU numbers mapped from the selected
					// rows.
					PoolLuAddList add_list = new PoolLuAddList();
					add_list.setLuCount(selected.length);
					add_list.setLu(getSelectedLUNo());
					dfUnit.addPoolLUList(ctl_no,pool_no,add_list);
				}
			}) ) return;

			// 最新情報取得
			if( wait.callAPI(new APIRunner() {
				public void runAPI() throws DiskArrayException{
					// Rereads all array information so that dfUnit reflects the LUs just added.
					dfUnit.regetAllInfo();
				}
			})){

				MessageDialog.display(this, DiskArrayUtility.getConfirmStr("SET_OK"));

				// 正常終了
				normalEnd = true;
				cdispose();
			}else{
				// エラー終了
				((UnitDetailFrameBase)frame).errorClose(this, "ERROR_CLOSE_GET");
			}


		} catch (Throwable e) {
			// Any Throwable, checked or not, propagates unchanged; the throw keeps the compiler
			// satisfied because rethrow never returns normally.
			throw rethrow(e);
		}

	}

	public boolean isNormalEnd(){
		return normalEnd;
	}

	/**
	 * Converts stored row indexes into LU numbers, e.g. selected {2, 0} with lu_nos {7, 3, 9}
	 * gives {9, 7}; it needs okAction to have set selected first.
	 */
	public int[] getSelectedLUNo() {
		int[] addLU = new int[selected.length];
		for( int i=0; i<selected.length; i++ )
			addLU[i] = lu_nos[ selected[i] ];
		return addLU;
	}

	protected boolean isEnableMultiSelection() {
		return true;
	}

	/**
	 * LUテーブルの選択リスナ
	 */
	public void valueChanged(ListSelectionEvent event) {
		// Each selection change re-evaluates the OK button.
		resetOKButton();
	}

	/**
	 * ソート方向を示す画像ファイル名を取得します。
	 *
	 * @param column カラムNo.
	 * @return ソート方向を示す画像ファイル名
	 */
	public String getHeaderIconFileName(int column) {
		// ソートカラムと指定したカラムが一致しているか
		boolean equalsSortColumn = (column == sortColumn);
		// The sorted column shows its direction icon; all other columns show the neutral icon.
		if (equalsSortColumn) {
			// ソートタイプに応じたアイコンを設定します。
			if (SORT_TYPE_ASC == sortType) {
				return "sort-up.jpg";
			} else {
				return "sort-down.jpg";
			}
		}
		return "sort-nop.jpg";
	}



	/**
	 * ヘッダボタンがクリックされたときの処理
	 *
	 * @param column カラムNo.
	 */
	public void headerClicked(int column) {
		// ソートタイプの設定を行う
		if ( (SORT_TYPE_ASC == sortType) && (column == sortColumn)) {
			// 昇順の時に同じカラムの場合は、降順に変更
			sortType = SORT_TYPE_DES;
		} else {
			// それ以外の場合には昇順にします。
			sortType = SORT_TYPE_ASC;
		}
		// カラムの保存
		sortColumn = column;

		// ソートしたものを画面に表示します。
		doSort();

		// ソートアイコンの変更を表示するため再描画します。
		this.repaint();
	}

	/**
	 * OK is enabled only while at least one row is selected.
	 */
	private void resetOKButton() {
		if( luTablePanel.getSelectedIndex().length == 0 )
			this.okButton.setEnabled( false );
		else
			this.okButton.setEnabled ( true );
	}

	/**
	 * ソートを実行します。
	 * このメソッドの中で指定されたカラム、ソートタイプでソートを行います。
	 */
	private void doSort() {
		// ソートカラムにより処理を変更します。
		switch (sortColumn) {
			// Table columns 0-3 pass the same sorter key, but columns 4 and 5 pass keys 6 and 7,
			// because this table omits the two CTL columns that sit at keys 4 and 5.
			case 0:
				// LU
				LogicalUnitSorter.doSort(listLUs, 0,
										sortType, dfUnit);
				break;
			case 1:
				// 容量
				LogicalUnitSorter.doSort(listLUs, 1,
										sortType, dfUnit);
				break;
			case 2:
				// RAIDグループ
				LogicalUnitSorter.doSort(listLUs, 2,
										sortType, dfUnit);
				break;
			case 3:
				// RAIDレベル
				LogicalUnitSorter.doSort(listLUs, 3,
										sortType, dfUnit);
				break;
			case 4:
				// LUタイプ
				LogicalUnitSorter.doSort(listLUs, 6,
										sortType, dfUnit);
				break;
			case 5:
				// ステータス
				LogicalUnitSorter.doSort(listLUs, 7,
										sortType, dfUnit);
				break;
		}

		// ソートした結果を画面に反映します。
		this.reset();
	}

	/**
	 * 例外を検査の有無にかかわらずそのまま再送出します。
	 */
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// Erasure makes the cast unchecked, so the original Throwable is thrown as is without
		// being wrapped.
		throw (T) thrown;
	}
}
