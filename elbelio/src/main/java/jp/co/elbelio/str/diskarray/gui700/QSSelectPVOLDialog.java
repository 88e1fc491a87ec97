/*
 * Shows, in a modal dialog, the logical units that the DFUnit reports as usable as a QS P-VOL,
 * lets the user pick one row, and on OK opens a QSCreateVVOLDialog for that LU. The constructor
 * filters listLUs once, builds the layout, then reset() turns listLUs into table rows plus the
 * parallel lu_nos array. Header clicks update sortColumn and sortType, re-sort listLUs in place
 * and call reset() again, so row indexes and lu_nos stay aligned. After the dialog closes, callers
 * read isNormalEnd, getPvolLun and getVvolLun.
 */
package jp.co.elbelio.str.diskarray.gui700;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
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

import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.LogicalUnit;
import jp.co.elbelio.str.diskarray.RgDetail;
import jp.co.elbelio.str.diskarray.StringTools;
import jp.co.elbelio.str.diskarray.gui.CButton;
import jp.co.elbelio.str.diskarray.gui.CDialog;
import jp.co.elbelio.str.diskarray.gui.CLabel;
import jp.co.elbelio.str.diskarray.gui.MakeTablePanel;
import jp.co.elbelio.str.diskarray.gui.MessageDialog;
import jp.co.elbelio.str.diskarray.gui.NumberField;
import jp.co.elbelio.str.diskarray.sorter.LogicalUnitSorter;

public class QSSelectPVOLDialog extends CDialog implements CTablePanelListener, ListSelectionListener {

	//Frame
	protected Frame frame;
	//DFUnit
	protected DFUnit dfUnit;

	private NumberField vvol_lunField;

	/**
	 * Maps each table row index to its LU number; it is rebuilt in getLuItems on every reset, so
	 * it always follows the displayed row order.
	 */
	protected int[] lu_nos;
	/**
	 * Row indexes captured when OK is pressed; getPvolLun reads selected[0] from it.
	 */
	protected int[] selected;
	/**
	 * Set from the child dialog only when that dialog ends normally.
	 */
	protected int vvol_lun;

	//プールNO
	private int pool_no;

	private JButton okButton;
	private JButton cancelButton;

	/**
	 * Becomes true only in okAction after the child dialog succeeds; Cancel leaves it false.
	 */
	protected boolean normalEnd;
	
	/**
	 * Shared by the OK and Cancel listeners so that their handlers never run at the same time.
	 */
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
	// LU,容量,RAIDグループ,RAIDレベル,デフォルトCTL.NO,カレントCTL.NO,LUタイプ,ステータス
	private String[] TABLE_HEADER_ITEMS = {
		DiskArrayUtility.getLabelStr("ARRAY_UNIT_LUN"),
		DiskArrayUtility.getLabelStr("ARRAY_UNIT_CAPA"),
		DiskArrayUtility.getLabelStr("ARRAY_UNIT_RG"),
		DiskArrayUtility.getLabelStr("ARRAY_UNIT_RG_LEVEL"),
		DiskArrayUtility.getLabelStr("ARRAY_UNIT_D_CTL"),
		DiskArrayUtility.getLabelStr("ARRAY_UNIT_C_CTL"),
		DiskArrayUtility.getLabelStr("ARRAY_UNIT_UNIT_TYPE"),
		DiskArrayUtility.getLabelStr("ARRAY_UNIT_STATUS")
	};

	// テーブルカラムの幅
	private static final int[] TABLE_COLUMN_WIDTHES = {
		70, 90, 100, 130,  70, 70, 70, 480
	};


	// テーブルカラムの表示位置
	private static final int[] TABLE_COLUMN_ALIGNES = {
		2,
		4,
		4,
		2,
		4,
		4,
		2,
		2,
	};


	/**
	 * The order of calls matters: reset() uses luTablePanel, created in layoutInit via
	 * createPvolInfoPanel, and okButton, created in createButtonPanel, so it must come after
	 * layoutInit.
	 */
	public QSSelectPVOLDialog(Frame frame, DFUnit dfUnit) {
		super(frame,true);

		this.frame = frame;
		this.dfUnit = dfUnit;

		normalEnd = false;

		initializeTableItems();
		this.layoutInit();
		this.reset();
	}

	protected void layoutInit() {
		this.setSize(700, 300);
		this.setTitle("Add Pair");

		// 全体パネル
		Container con = this.getContentPane();
		con.setLayout(new BorderLayout());

		// メッセージ
		con.add(BorderLayout.NORTH, this.createMessagePanel());

		// 明細
		con.add(BorderLayout.CENTER, this.createPvolInfoPanel());
		
		// ボタン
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
		mainPanel.add(new CLabel(DiskArrayUtility.getConfirmStr("SNAPSHOT_ADD_PAIR_MSG")), new GridBagConstraints(GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 0, 1, 1.0, 1.0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, new Insets(2, 4, 2, 4), 0, 0));

		return mainPanel;
	}

	/**
	 * Calling this also replaces luTablePanel, because createPvolInfoPanel assigns that field each
	 * time it runs.
	 */
	private JPanel createInfoPanel() {
		//全体パネル
		JPanel mainPanel = new JPanel(new GridBagLayout());

		JPanel tp = new JPanel(new GridBagLayout());

		JPanel temp = new JPanel();

		// 確認メッセージ
		tp.add(new CLabel(DiskArrayUtility.getConfirmStr("SNAPSHOT_ADD_PAIR_MSG")), new GridBagConstraints(GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 0, 1, 1.0, 1.0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, new Insets(2, 4, 2, 4), 0, 0));

		tp.add(this.createPvolInfoPanel(), new GridBagConstraints(GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 0, 1, 1.0, 1.0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, new Insets(2, 2, 2, 2), 0, 0));
		JPanel vvolInfoPanel = this.createVvolInfoPanel();


		MakeTablePanel mp = new MakeTablePanel();
		mainPanel.add(mp.makeTable(
			new String[]{
				DiskArrayUtility.getLabelStr("ARRAY_UNIT_P_VOL"),
				DiskArrayUtility.getLabelStr("ARRAY_UNIT_SNAPSHOT_IMAGE")
			},
			new Component[]{
				tp,
				vvolInfoPanel,
			}),new GridBagConstraints(GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 0, 1, 1.0, 1.0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0 ));

		return mainPanel;
	}


	/**
	 * P-VOLのLU詳細作成
	 */
	protected JPanel createPvolInfoPanel() {
		// 全体パネル
		JPanel mainPanel = new JPanel(new GridBagLayout());

		// The field is reassigned here, so the table shown is always the one most recently built
		// by this method.
		luTablePanel = new CTablePanel();
		luTablePanel.setTableHeaderItems(TABLE_HEADER_ITEMS);
		// With single selection the user's pick is selected[0] in okAction and getPvolLun.
		luTablePanel.setSelectionMode(CTablePanel.SELECTION_MODE_SINGLE);
		luTablePanel.setTableColumnWidthes(TABLE_COLUMN_WIDTHES, false);
		luTablePanel.setTableColumnAlignes(TABLE_COLUMN_ALIGNES);
		// Auto-resize is off so the fixed TABLE_COLUMN_WIDTHES hold, wider than the 700-pixel
		// dialog in total.
		luTablePanel.getTable().setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		// Each selection change reaches valueChanged, which re-evaluates whether OK is enabled.
		luTablePanel.getTable().getSelectionModel().addListSelectionListener(this);

		// LUテーブル
		luTablePanel.setTablePanelListener(this);
		mainPanel.add(luTablePanel, new GridBagConstraints(0,0,1,1,1.0,1.0,GridBagConstraints.NORTHWEST,GridBagConstraints.BOTH,new Insets(0,0,0,0),0,0));
		this.setBackground(Color.white);

		return mainPanel;
	}

	/**
	 * Runs once in the constructor, so the list reflects the LUs in dfUnit at the time the dialog
	 * was built.
	 */
	private void initializeTableItems() {

		LogicalUnit[] lus = dfUnit.getLogicalUnits();
		for( int i=0; i<lus.length; i++ ){

			// P-VOLとして使用可能かどうかのチェック
			if( lus[i].isAvailableQSPVOL( dfUnit ) )
				listLUs.addElement( lus[i] );
		}
	}

	/**
	 * Builds one 8-column row per entry of listLUs in TABLE_HEADER_ITEMS order and rebuilds lu_nos
	 * alongside it; an empty listLUs gives an empty table and an empty lu_nos.
	 */
	private Object[][] getLuItems(){
		int size = listLUs.size();
		Object[][] objects = new Object[size][8];
		lu_nos = new int[size];

		for( int i=0; i<size; i++ ){

			LogicalUnit lu = (LogicalUnit)listLUs.elementAt( i );
			// The RAID group detail is looked up by the LU's RG number only to fill the RAID level
			// column.
			RgDetail rgd = dfUnit.getRaidGroupInformation().getRGInfo(lu.getRGNo());

			objects[i][0] = StringTools.toNumberString(lu.getNo(),4);
			objects[i][1] = lu.getIntegratedCapacityString(dfUnit.getConmanMode());
			objects[i][2] = StringTools.toNumberString(lu.getRGNo(),2);
			objects[i][3] = rgd.getLevelCombiString();
			objects[i][4] = Integer.toString( lu.getDefaultCtl() );
			objects[i][5] = Integer.toString( lu.getCurrentCtl() );
			objects[i][6] = lu.getUnitTypeString();
			objects[i][7] = lu.statusToString();

			// Keeps lu_nos[i] in step with row i, which is how a selected row index is turned back
			// into an LU number.
			lu_nos[i] = lu.getNo();
		}
		return objects;
	}


	/**
	 * VVOLのLU詳細作成
	 */
	private JPanel createVvolInfoPanel() {
		JPanel vvol = new JPanel();
		vvol.setLayout(new GridBagLayout());

		vvol_lunField = new NumberField();

		// LUN
		String[] ttl = new String[] {
			DiskArrayUtility.getLabelStr("LU_NO")
		};
		Component[] con = new Component[] {
			vvol_lunField
		};
		// The LU number field is placed in a one-row labeled table built by MakeTablePanel.
		JPanel lunPanel = new MakeTablePanel(true).makeTable(ttl, con,false);

		vvol_lunField.setBackground(Color.white);

		return lunPanel;
	}


	/**
	 * 「OK」「キャンセル」ボタンエリアの作成とイベント割り当て
	 * @return JPanel JPanel
	 */
	protected JPanel createButtonPanel() {
		// ボタンパネル
		JPanel buttonPanel = new JPanel(new FlowLayout());

		// OKボタン
		okButton = new CButton(DiskArrayUtility.getLabelStr("OK"));
		// Same-moment double clicks are serialized by syncObject; a second click queued behind a
		// successful OK finds the dialog already hidden and returns.
		okButton.addActionListener(new ActionListener(){
			public void actionPerformed(ActionEvent e){
				// 一瞬のうちにOKボタンを2度押すと処理が2度かかってしまうため、ガード。
				synchronized(syncObject) {
					// OKボタンを無効にすると、グレー表示時の枠が邪魔なので
					// 適当なガードを思いつかねえ。
					if( !isVisible() )return;

					// The window close box is disabled while okAction runs, including while the
					// child dialog is open, and restored afterwards.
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
					// Closes without setting normalEnd, so callers see a cancelled dialog.
					cdispose();
				}
			}
		});
		buttonPanel.add(cancelButton);

		return buttonPanel;
	}


	/**
	 * Called at construction and after every sort; it rebuilds the rows and lu_nos before
	 * refreshing the OK button.
	 */
	private void reset() {

		luTablePanel.setDataObjects(this.getLuItems());

		resetOKButton();

	}

	/**
	 * OKボタンを制御します。
	 */
	private void resetOKButton()
	{
		// OK is enabled only while at least one row is selected.
		if( luTablePanel.getSelectedIndex().length == 0 )
			okButton.setEnabled( false );
		else
			okButton.setEnabled( true );
	}


	/**
	 * OK押下時の処理
	 */
	protected void okAction() {

		// P-VOL
		selected = luTablePanel.getSelectedIndex();

		// An empty selection is still checked here, in addition to the disabled button.
		if( 0 >= selected.length){
			MessageDialog.displayError(this, "SELECT_LU");

		} else if( dfUnit.getLogicalUnits().length >= dfUnit.getMaxLU() ){
			MessageDialog.displayError(this, "ERR_DEF_LU_MAX");

		} else {

			// The selected row index is turned into an LU number through lu_nos.
			int lun = lu_nos[ selected[0] ];
			QSCreateVVOLDialog pd = new QSCreateVVOLDialog(this, frame, dfUnit, lun);
			pd.setLockMode( true );
			pd.setVisible(true);
			// On a normal end, the VVOL LU number is kept and this dialog closes as a normal end;
			// otherwise it stays open for another choice.
			if( pd.isNormalEnd() ){
				vvol_lun = pd.getVvolLun();
				normalEnd = true;
				cdispose();
			}

		}
	}


	public boolean isNormalEnd() {
		return normalEnd;
	}

	/**
	 * Valid only after okAction has stored a non-empty selection; before that, selected is null.
	 */
	public int getPvolLun() {
		return lu_nos[ selected[0] ];
	}

	/**
	 * Stays 0 unless the child dialog ended normally.
	 */
	public int getVvolLun() {
		return vvol_lun;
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
		// Only the current sort column gets a direction icon; every other column gets the neutral
		// one.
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
	 * ソートを実行します。
	 * このメソッドの中で指定されたカラム、ソートタイプでソートを行います。
	 */
	private void doSort() {
		// ソートカラムにより処理を変更します。
		switch (sortColumn) {
			// Each table column index n here passes sorter key n, since this table has all eight
			// columns in the sorter's key order; any other column leaves the list unsorted.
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
				// デフォルトCTL.NO.
				LogicalUnitSorter.doSort(listLUs, 4,
										sortType, dfUnit);
				break;
			case 5:
				// カレントCTL.NO.
				LogicalUnitSorter.doSort(listLUs, 5,
										sortType, dfUnit);
				break;
			case 6:
				// LUタイプ
				LogicalUnitSorter.doSort(listLUs, 6,
										sortType, dfUnit);
				break;
			case 7:
				// ステータス
				LogicalUnitSorter.doSort(listLUs, 7,
										sortType, dfUnit);
				break;
		}

		// ソートした結果を画面に反映します。
		this.reset();
	}

	/**
     * リスト選択状態変更時のイベント処理
	 * @param event
     */
	public void valueChanged(ListSelectionEvent event) {
		// Each selection change re-evaluates the OK button.
		resetOKButton();
	}
}
