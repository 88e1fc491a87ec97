/*
 * Table of logical units still available for mapping in the LU mapping settings dialog. reset
 * takes the host group's mapping info and fills lunVector with each LU index that is unmapped and
 * not under a mapping guard. getItems then turns each LogicalUnit into one row of strings. Table
 * rows follow lunVector's order, so the selection, add and delete methods work on vector indices
 * and re-sort after a change. Clicking a header sets the sort column and direction, which doSort
 * applies with LogicalUnitSorter and the header renderer shows through getHeaderIconFileName.
 */
package jp.co.elbelio.str.diskarray.gui700;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.Vector;

import javax.swing.SwingConstants;
import javax.swing.table.JTableHeader;

import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.LogicalUnit;
import jp.co.elbelio.str.diskarray.LuMappingHGInfo;
import jp.co.elbelio.str.diskarray.MappingGuardList;
import jp.co.elbelio.str.diskarray.RgDetail;
import jp.co.elbelio.str.diskarray.StringTools;
import jp.co.elbelio.str.diskarray.gui.SortTableHeaderRenderer;
import jp.co.elbelio.str.diskarray.gui.SortTableHeaderRendererListener;
import jp.co.elbelio.str.diskarray.sorter.LogicalUnitSorter;

/** 
 * LUマッピング設定ダイアログ LUテーブル<BR>
 */
public class HGMappingAvailLUTable extends HGMappingBaseTable {
	
	/**
	 * Holds LogicalUnit objects, real or undefined dummies, one per row in display order.
	 */
	private Vector lunVector = new Vector(); 	// LUNを管理するVector
	/**
	 * Set by reset and read by initializeData, so reset must assign it first.
	 */
	private LuMappingHGInfo mappingInfo  ;
	protected DFUnit dfu ;
	
	private static final String[] TABLE_HEADERS = {			//ヘッダー文言
			DiskArrayUtility.getLabelStr( "HG_MAPPING_LUN" )	,
			DiskArrayUtility.getLabelStr( "HG_MAPPING_CAPA" )	,
			DiskArrayUtility.getLabelStr( "HG_MAPPING_RG" )	,
			DiskArrayUtility.getLabelStr( "HG_MAPPING_RLEV" )	,
			DiskArrayUtility.getLabelStr( "HG_MAPPING_D-CTL" )	,
			DiskArrayUtility.getLabelStr( "HG_MAPPING_C-CTL" )	,
			DiskArrayUtility.getLabelStr( "HG_MAPPING_TYPE" )	,
			DiskArrayUtility.getLabelStr( "HG_MAPPING_STAT" )
	};
	private static final int[] TABLE_COL_WIDTHES = {		//カラムの幅
			70, 90, 100, 130, 70, 70, 70, 480			
	};
	private static final int[] TABLE_COL_ALIGNES = {		//カラムの文字の位置
			SwingConstants.LEFT, 
			SwingConstants.RIGHT, 
			SwingConstants.RIGHT,
			SwingConstants.LEFT,
			SwingConstants.RIGHT,
			SwingConstants.RIGHT,
			SwingConstants.LEFT, 
			SwingConstants.LEFT
	};
	/**
	 * Direction codes passed to LogicalUnitSorter as sortType.
	 */
	private static final int SORT_TYPE_ASC = 0 ; 
	private static final int SORT_TYPE_DES = 1 ;
	
	/**
	 * The table starts sorted ascending on column 0.
	 */
	private int sortType = SORT_TYPE_ASC ;	// ソートの種類
	private int sortColumn = 0;				// どのカラムでソートするか

	/**
	 * コンストラクタ
	 * @param dfu DFUnit
	 */
	public HGMappingAvailLUTable( DFUnit dfu ) {
		this.dfu = dfu ;
		initializeTable( TABLE_HEADERS,
						 TABLE_COL_WIDTHES,
						 TABLE_COL_ALIGNES,
						 true );
		initHeader() ;
	}

	public void reset( LuMappingHGInfo mappingInfo){
		this.mappingInfo = mappingInfo ;
		initializeData();
		resetTableItem();
		// Selects the first row when any LU is listed; an empty list leaves no selection.
		if( getRowCount() > 0 ){
			changeSelection( 0 , 0 , false , false ) ;
		} 
	}

	/**
	 * 表示対象のLUNを選択して、列挙対象を取得する
	 */
	private void initializeData(){
		lunVector.removeAllElements();
		// One flag per LU index up to dfu.getMaxLU(); only indices flagged true are considered, so
		// the list is built in ascending index order.
		boolean[] unmappedLUs = mappingInfo.createUnmappedLUNList( dfu.getMaxLU() ) ;
		MappingGuardList guardList = dfu.getAllInfo().getMappingGuardList() ;
		for(int lui = 0; lui < unmappedLUs.length; ++lui ) {
			if( unmappedLUs[ lui ] ) {
				// Guarded indices are skipped even when they are unmapped.
				if( !guardList.isLumapGuardEnableByIndex( lui ) ) {
					LogicalUnit lu = dfu.getLuforNum( lui );
					// An index with no LogicalUnit gets an undefined dummy, so its row still
					// appears.
					if( null == lu ) {
						lu = LogicalUnit.makeUndefinedDummy( lui);
					}
					lunVector.addElement( lu );
				}
			}
		}
	}

	/**
	 * 表示データを取得
	 */
	@Override
	protected Object[][] getItems() {
		int size = lunVector.size();
		// Returns null rather than an empty array when no LU is listed.
		if (0 == size) return null;
		String[][] data = new String[ size ][ TABLE_HEADERS.length ];				
		
		for ( int i=0; i < size; i++ ){
			LogicalUnit lu =  (LogicalUnit)( lunVector.elementAt( i ) ) ;
			data[ i ][ 0 ] 		= StringTools.toNumberString( lu.getNo() , 4 );
			// 状態 1 は未定義のLU
			if( lu.getStatus() != 1 ) {
				RgDetail rg = dfu.getRaidGroupInformation().getRGInfo( lu.getRGNo() ) ; 
				data[ i ][ 1 ] 	= lu.getIntegratedCapacityString( dfu.getConmanMode() );
				data[ i ][ 2 ]	= StringTools.toNumberString( rg.getNo() , 2 ) ;
				data[ i ][ 3 ]	= rg.getLevelCombiString() ;
				data[ i ][ 4 ]	= String.valueOf( lu.getDefaultCtl() ) ;
				data[ i ][ 5 ] 	= String.valueOf( lu.getCurrentCtl() ) ;
				data[ i ][ 6 ] 	= lu.getUnitTypeString( dfu ) ;
				data[ i ][ 7 ]	= lu.statusToString()  ;
			}else {
				data[ i ][ 1 ] 	= "---" ; //容量
				data[ i ][ 2 ]	= "---" ; //RG番号
				data[ i ][ 3 ]	= "---" ; //RAIDレベル
				data[ i ][ 4 ]	= "---" ; //デフォルトコントローラ
				data[ i ][ 5 ]	= "---" ; //現在のコントローラ
				data[ i ][ 6 ]	= "---" ; //タイプ
				data[ i ][ 7 ]	= "Undefined"  ; //状態				
			}
		}
		return data;
	}
	
	/**
	 * 選択されているLUの情報を取得する
	 * @return 選択されているLUNO のリスト
	 */
	public int[] getSelectedLUNs(){		
		// Row indices map directly to lunVector indices because the table is rebuilt from
		// lunVector after each sort or change.
		int[] sel_rows = getSelectedRows();
		int num = sel_rows.length ;
		int[] lus = null ;
		// Returns null when nothing is selected.
		if( num <= 0){
			return lus ;
		}
		lus = new int[ num ] ;
		for( int i = 0; i < lus.length ; ++i){
			lus[ i ] = ( (LogicalUnit )lunVector.elementAt( sel_rows[ i ] )).getNo() ;
		}
		return lus ;
	}
	/**
	 * 指定されたLUを元々のリストから削除する
	 * @param lun_nos
	 */
	public void deleteItems( int[] lun_nos){
		if( lun_nos.length <= 0){
			return  ;
		}
		// Walks backwards so that removing index i leaves the lower, not yet visited indices
		// unchanged.
		for( int i = lunVector.size() - 1; i >= 0  ; --i){
			LogicalUnit lu = (LogicalUnit) lunVector.elementAt( i )  ;
			int lu_no = lu.getNo() ;
			for( int j = 0; j < lun_nos.length ; ++j){
				if( lu_no == lun_nos[ j ]){
					lunVector.removeElementAt( i ) ;
				}
			}
		}
		// Re-sorts by the current column and direction, which also redraws the table.
		doSort() ;
		
	}
	/**
	 * 指定された LUN をリストに追加する
	 * @param lun_nos
	 */
	public void addItems( int[] lun_nos){
		// Appended LUs are not checked against existing rows; doSort then places them by the
		// current sort.
		for( int i = 0; i < lun_nos.length ; ++i){
			LogicalUnit lu = dfu.getLuforNum( lun_nos[ i ] );
			if( null == lu) {
				lu = LogicalUnit.makeUndefinedDummy( lun_nos[ i ] ) ;
			}
			lunVector.addElement( lu ) ;
		}
		doSort() ;
	}
	
	/**
	 * 指定された LUN を選択状態とする
	 * @param lun_nos
	 */
	public void selectItems( int[] lun_nos){
		clearSelection();
		// The first match replaces the selection through changeSelection, and later matches are
		// added to it: LUNs {5, 9} found at rows 2 and 7 leave both rows selected.
		boolean first = true ;
		int size = lunVector.size() ;
		for( int i = 0; i < size ; ++i){
			LogicalUnit lu = (LogicalUnit) lunVector.elementAt( i )  ;
			for( int j = 0; j < lun_nos.length ; ++j){
				if( lu.getNo() == lun_nos[ j ] ){
					if( first ){
						changeSelection( i , 0 , false , false ) ;
						first = false ;
					}else {
						addRowSelectionInterval( i , i ) ;
					}
				}
			}			
		}
	}
	
	/**
	 * ヘッダーの初期化
	 */
	private void initHeader() {
		SortTableHeaderRenderer dhtr = getCustomTableHeaderRenderer();
		if( null != dhtr) {
			dhtr.setSortTableHeaderRendererListener(
					new SortTableHeaderRendererListener()
					{
						public String getHeaderIconName( int col )
						{
							return getHeaderIconFileName( col ) ;
						}					
					}
			);
		}
		// Header clicks are converted to a column index and passed to headerClicked.
		getTableHeader().addMouseListener(new MouseAdapter() {
			@Override
			public void mouseClicked(MouseEvent event) {
				JTableHeader header = getTableHeader();
				int col = header.columnAtPoint( event.getPoint() );
				headerClicked( col );
			}
		});
	}

	public String getHeaderIconFileName(int col)
	{
		// Only the sort column shows an up or down arrow; every other column shows the neutral
		// icon.
		boolean selectedCol = col == sortColumn ;		
		
		if( selectedCol)
		{
			if( SORT_TYPE_ASC == sortType ) {
				return "sort-up.jpg";	
			}
			return "sort-down.jpg";
		}
		return "sort-nop.jpg";
	}
	
	/**
	 * ヘッダーのクリック
	 * @param col クリックされたカラム番号
	 */
	public void headerClicked( int col ) {
		// Clicking the column already sorted ascending flips it to descending; any other click
		// sorts ascending. For example, starting ascending on column 2, clicks on 2, 2 and 4 give
		// descending, then ascending, then ascending on column 4.
		if( SORT_TYPE_ASC == sortType
				&& col == sortColumn ) {
			sortType = SORT_TYPE_DES ;
		}else {
			sortType = SORT_TYPE_ASC ;
		}
		sortColumn = col;
		doSort();
		// Repaints so the header icons show the new sort state.
		getTableHeader().repaint();
	}
	
	/**
	 * ソートを実行する
	 */
	private void doSort() {
		
		// Each case passes its own column index as the sort key; a column outside 0 to 7, such as
		// -1 from a click beside the columns, matches no case and only redraws.
		switch (sortColumn) {
		case 0: //LUN
			LogicalUnitSorter.doSort(lunVector,
					0, sortType,
					dfu);
			break;
		case 1: //容量
			LogicalUnitSorter.doSort(lunVector,
					1,
					sortType, dfu);
			break;
		case 2: //RG番号
			LogicalUnitSorter.doSort(lunVector,
					2,
					sortType, dfu);
			break;
		case 3: //RAIDレベル
			LogicalUnitSorter.doSort(lunVector,
					3,
					sortType, dfu);
			break;
		case 4: //デフォルトコントローラ
			LogicalUnitSorter.doSort(lunVector,
					4,
					sortType, dfu);
			break;
		case 5: //現在のコントローラ
			LogicalUnitSorter.doSort(lunVector,
					5,
					sortType, dfu);
			break;
		case 6: //タイプ
			LogicalUnitSorter.doSort(lunVector,
					6,
					sortType, dfu );
			break;
		case 7: //状態
			LogicalUnitSorter.doSort(lunVector,
					7,
					sortType, dfu);
			break;
		}			
		// Redraws from lunVector after every call, whether or not a sort ran.
		resetTableItem();
	}



}
