/*
 * Shows a read-only, two-column table of logical unit migration pairs for a disk array and lets
 * the user sort it by clicking a header. refresh() only stores the unit's migration state. reset()
 * turns that state into luArray entries, sorts them with the current column and direction, and
 * pushes formatted rows into luTable. createCenterPanel must run before reset, because it creates
 * luTable, and refresh must run before reset, because initializeData reads luState. apply and
 * needApply both return false, so this panel writes nothing back to the unit.
 */
package jp.co.elbelio.str.diskarray.gui700.lumigration;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.ArrayList;

import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;

import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DiskArrayException;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.LuMigrationState;
import jp.co.elbelio.str.diskarray.StringTools;
import jp.co.elbelio.str.diskarray.gui.CLabel;
import jp.co.elbelio.str.diskarray.gui.ConmanCommon;
import jp.co.elbelio.str.diskarray.gui.MaintePanel;
import jp.co.elbelio.str.diskarray.gui.MakeTablePanel;
import jp.co.elbelio.str.diskarray.gui700.CTablePanelEx;
import jp.co.elbelio.str.diskarray.gui700.CTablePanelListener;
import jp.co.elbelio.str.diskarray.sorter.LUMigrationRelationshipSoter;

public class LuMigrationRelationshipPanel extends MaintePanel
{
	public String getTitle() {
		return "Volume Migration";
	}

	public String getTabComment()
	{
		return DiskArrayUtility.getLabelStr("MAINTE_VOLUME_MIGRATION_COMMENT");
	}

	/**
	 * @return 常にfalse
	 */
	public boolean apply()
	{
		return false;
	}
				
	/**
	 * センターパネルを生成する
	 * @return センターパネル
	 */
	public JPanel createCenterPanel()
	{
		JPanel resultPanel = new JPanel();

		JPanel luRelationshipListPnale =  getLuRelationshipListPnale();

		String tits[] = {DiskArrayUtility.getLabelStr("LUMIGRATION_RELATION_TITLE") };
		Component comps[] = { luRelationshipListPnale };

		// tits and comps are parallel arrays: the one title labels the one relationship list
		// panel.
		JPanel panel = new MakeTablePanel().makeTable(tits, comps, 0);
		
		return panel;
	}
	
	/**
	 * 移行関係一覧のパネルを生成する
	 * @return 一覧パネル
	 */
	private JPanel getLuRelationshipListPnale()
	{

		// Table

		luTable = new CTablePanelEx();

		// The anonymous listener forwards header icon lookups and header clicks to this panel, so
		// the icon shown and the sort applied both come from the same sortType and myColumn
		// fields.
		luTable.setTablePanelListener(new CTablePanelListener()
		{
			public String getHeaderIconFileName(int colmnIdx)
			{
				return getHeaderIconFileNameTable(colmnIdx);
			}
			
			public void headerClicked(int colmnIdx)
			{
				headerClickedTable(colmnIdx);
			}
		} );

		// Panel 

		JPanel luRelationshipListPanel = createTablePanel( DiskArrayUtility.getLabelStr("LUMIGRATION_RELATION_TITLE"), luTable); 
		
		
		JPanel panel = new JPanel(new GridBagLayout());
		
		panel.add(luRelationshipListPanel, new GridBagConstraints(0, 0, 1, 1, 1.0, 1.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(2, 0, 0, 0), 0, 0));

		return panel;
	}
	
	/**
	 * テーブルパネルを生成する
	 * @param title
	 * @param table
	 * @return テーブルパネル
	 */
	public JPanel createTablePanel( String title, CTablePanelEx table)
	{
		CLabel titleLabel = new CLabel(title);

		JPanel tablePanel = new JPanel(new GridBagLayout());
		tablePanel.add(table, new GridBagConstraints(0, 0, 0, 0, 0.0, 0.0, GridBagConstraints.CENTER, 1, new Insets(0, 2, 2, 2),0, 0));

		tablePanel.setBackground(ConmanCommon.COMP_RIGHTBACKCOLOR);

		// The header order must match getItems, which writes the medium LU into column 0 and the
		// inside LU into column 1.
		String imps[] = { DiskArrayUtility.getLabelStr("LUMIGRATION_RELATION_MEDIUM"), DiskArrayUtility.getLabelStr("LUMIGRATION_RELATION_INSIDE") };

		table.setTableHeaderItems(imps);

		table.getTable().setFont(ConmanCommon.getDefaultFont("MonoSpaced"));

		// Grid lines are drawn only for DF800 units; every other unit type gets a table without
		// lines.
		if (dfu.getDFType() == DFUnit.DF800) {
			table.getTable().setShowHorizontalLines(true);
			table.getTable().setShowVerticalLines(true);
		} else {
			table.getTable().setShowHorizontalLines(false);
			table.getTable().setShowVerticalLines(false);
		}

		
		table.getTable().setRowSelectionAllowed(true);
		table.getTable().setColumnSelectionAllowed(false);

		table.getTable().setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		table.getTable().setSelectionMode(ListSelectionModel.SINGLE_SELECTION);

		// resizeColumns acts on the luTable field, not on the table parameter; this works because
		// getLuRelationshipListPnale assigns luTable before it calls this method.
		resizeColumns();

		return tablePanel;
	}
	
	/**
	 * メンテナンスの値を更新
	 */
	public void refresh() throws DiskArrayException
	{
		// Only caches the state; the table stays unchanged until reset() rebuilds luArray from it.
		luState		= dfu.getLuMigrationState();
	}

	///////////////////////////////////////////////
	// テーブルのヘッダクリック時の処理
	//////////////////////////////////////////////
	/** 昇順 */
	private static final int SORT_TYPE_ASC = 0;
	/** 降順 */
	private static final int SORT_TYPE_DES = 1;
	/** ソートの種類 */
	private int sortType = SORT_TYPE_ASC;
	/** 選択したヘッダ */
	private int myColumn = 0;

	/**
	 * ヘッダアイコンの名前を得る
	 * @param column
	 * @return ソートの種類 昇順→sort-up / 降順→sort-down / どちらでもない→sort-nop
	 */
	private String getHeaderIconFileNameTable(int column) {
		// Only the last clicked column shows a direction icon; every other column shows the
		// neutral one.
		boolean isSorted = (column == myColumn);
		if (isSorted) {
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
	 * テーブルヘッダをクリックした時の処理
	 * @param column
	 */
	private void headerClickedTable(int column) {
		// The direction flips on every click, even when a different column is clicked: ascending
		// on column 0 followed by a click on column 1 gives descending on column 1.
		if (SORT_TYPE_ASC == sortType) {
			sortType = SORT_TYPE_DES;
		} else {
			sortType = SORT_TYPE_ASC;
		}
		myColumn = column;
		doSort();
		repaint();
	}

	/**
	 * ソート
	 */
	private void doSort() {
		// Any column other than 0 or 1 leaves luArray in its current order, but the rows are still
		// rebuilt and resized below.
		switch (myColumn) {

		case 0: 
			LUMigrationRelationshipSoter.doSort(luArray, 0, sortType);
			break;
			
		case 1: 
			LUMigrationRelationshipSoter.doSort(luArray, 1, sortType);
			break;
			
		default:
			break;
		}

		Object data[][] = getItems();
		luTable.setDataObjects(data);
		resizeColumns();
	}

	/**
	 * 表示用の文字列配列を返す
	 * @return 表示用の文字列配列
	 */
	private Object[][] getItems()
	{
		int size = luArray.size();
		Object[][] result = new Object[size][COLUMN_NUM];
		for (int i = 0; i < size; i++) {
			// The cast holds because initializeData adds only LUMigrationRelationshipObject
			// entries to luArray.
			LUMigrationRelationshipObject obj = (LUMigrationRelationshipObject) luArray.get(i);
			result[i][0] = StringTools.toNumberString(obj.getMediumLU(), 4);
			result[i][1] = StringTools.toNumberString(obj.getInsideLU(), 4);
		}

		return result;
	}
	
	public void reset()
	{
		// Rebuilding before sorting reapplies the current column and direction to fresh data,
		// without flipping the direction the way a header click does.
		initializeData();		
		doSort();
	}

	/**
	 * データの初期化 
	 * 対応するmediumIDとinsideIDの値を配列に格納
	 * 変更がない、すなわちIDが同じものは除く
	 */
	private void initializeData()
	{
		// データをクリア

		luArray.clear();

		// 取得した値を取り込み

		int lu[] = luState.getLu();
		int maxLU = dfu.getMaxLU();

		// Clamping keeps lu[i] in range: with a maximum of 512 LUs and a 256-entry array, only
		// indices 0 to 255 are read.
		if (maxLU > lu.length) {
			maxLU = lu.length;
		}

		// Only LUs whose mapped value differs from their own index become rows; for lu = {0, 5, 2}
		// the single pair is medium 1, inside 5. An empty mapping, or one where every index maps
		// to itself, yields an empty table.
		for (int i = 0; i < maxLU; i++) {

			// IDの異なるものだけ登録

			if (i != lu[i]) {

				LUMigrationRelationshipObject obj = new LUMigrationRelationshipObject();

				obj.setMediumLU(i);
				obj.setInsideLU(lu[i]);

				luArray.add(obj);
			}
		}
	}
	
	/**
	 * 適用ボタンの有効/無効状態を返す
	 * @return 	常にfalse
	 */
	public boolean needApply()
	{
		return false;
	}
	
	/**
	 * サポートの有無の状態を返す
	 * @return サポートの有無
	 */
	public boolean isSupport()
	{
		return dfu.isEnableLUMigration();
	}

	/**
	 * 幅の調整
	 */
	private void resizeColumns()
	{
		// Both columns get the same fixed width of 225.
		final int width = 225;

		int[] widths = { width , width };

		luTable.columnResize(widths, width);
	}

	/////////////////////////////////////////////////////
	/** カラム数 */ 	private static final int COLUMN_NUM	= 2;
	
	/** テーブルの1カラムあたりの最小幅  */	private static final int COL_SUM_MIN_BASE = 225;

	/////////////////////////////////////////////////////	
	/** LUマイグレーションの状態を表すオブジェクト */ private LuMigrationState luState;
	
	/** MediumIDとInsideIDの対対応配列 */ private ArrayList luArray		= new ArrayList();
	
	/** Migration relationshipテーブル*/ private CTablePanelEx luTable;

}
