/*
 * Wraps a non-editable CTable in a scroll pane and lets callers set header labels, column widths,
 * per-column alignment, row data and row selection with plain arrays. Width and alignment setup
 * look columns up by index in the column model, which is built from the header labels, so
 * setTableHeaderItems must run first. Header clicks and header icon requests go to a single
 * CTablePanelListener that is read when each event occurs, so it may be set after construction.
 * Data setters reuse the model's rows, resizing the row count to the new data and overwriting
 * cells in place.
 */
package jp.co.elbelio.str.diskarray.gui700;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

import jp.co.elbelio.str.diskarray.gui.CScrollPane;
import jp.co.elbelio.str.diskarray.gui.CTable;
import jp.co.elbelio.str.diskarray.gui.SortTableHeaderRenderer;
import jp.co.elbelio.str.diskarray.gui.SortTableHeaderRendererListener;

/**
 * 汎用的なテーブルを持ったパネル
 *
 */
public class CTablePanel extends JPanel
{
	/** テーブル */
	protected JTable table;
	/** テーブルをセットするスクロールペイン */
	protected JScrollPane scrPane;
	/** イベントを受け取るリスナ*/
	private CTablePanelListener listener = null;

	/** アラインメントを未定義状態に設定する */
	public static final int COLUMN_ALIGN_DEFAULT = -1;   
	/** アラインメントを左寄せに設定する */
	public static final int COLUMN_ALIGN_LEFT    = SwingConstants.LEFT;
	/** アラインメントを右寄せに設定する */
    public static final int COLUMN_ALIGN_RIGHT   = SwingConstants.RIGHT; 
    /** アラインメントを中央寄せに設定する */
    public static final int COLUMN_ALIGN_CENTER  = SwingConstants.CENTER; 

	/** テーブルの選択モードを複数選択可能に設定 */
    public static final int SELECTION_MODE_MULTI  = 0;
	/** テーブルの選択モードを単一選択可能に設定 */
    public static final int SELECTION_MODE_SINGLE = 1;
    /** テーブルの選択モードを選択不可能に設定 */
    public static final int SELECTION_MODE_NONE   = 2;

	/**
	 * コンストラクタ
	 */
	public CTablePanel()
	{ 
	    // layoutInit must come first because initHeader reads the table and its header created
	    // there.
	    this.layoutInit();
	    this.initHeader();
	}
	
	/**
	 * レイアウトの構成
	 */
	protected void layoutInit()
	{
		// テーブル、スクロールペイン決定
		this.table = new CTable(){public boolean isCellEditable(int row,int column){ return false;}};
		// isCellEditable is overridden to return false for every cell, so the table is
		// display-only.
		this.scrPane = new CScrollPane(this.table);
				
		// レイアウトを構成
	    this.setLayout(new GridBagLayout());
	    this.add(this.scrPane, new GridBagConstraints(0, 0, 1, 1, 1.0, 1.0
				                                        ,GridBagConstraints.NORTHWEST
				                                        ,GridBagConstraints.BOTH
				                                        ,new Insets(0,0,0,0),0,0));	    		
	   
		// テーブルの設定
		this.table.setShowHorizontalLines(true); // 横線あり
		this.table.setShowVerticalLines(true);   // 縦線あり
		this.table.setRowSelectionAllowed(true); // 行選択可能
		this.table.setColumnSelectionAllowed(false); // 列選択不可能
		// With reordering disabled, the column index a header click reports is always the same as
		// the model column index that callers use.
		this.table.getTableHeader().setReorderingAllowed(false); // 列の順番の変更を不可能にする
	}
	
	/**
	 * 中のテーブルを返す
	 * @return JTable 中のテーブル
	 */
	public JTable getTable()
	{
		return this.table;
	}

	/**
	 * テーブルのヘッダーの項目設定
	 * @param headerItems ヘッダーの項目。要素の長さが0の場合、ヘッダーは表示されない。
	 */
	public void setTableHeaderItems(String[] headerItems)
	{
		((DefaultTableModel)this.table.getModel()).setColumnIdentifiers(headerItems);
	}

	/**
	 * テーブルの各列の幅の設定
	 * @param columnWidthes 各列の幅。要素の長さが0の場合は反映されない
	 * @param resizable trueの場合推奨幅として設定し列幅の変更を可能にする。falseの場合幅を固定する
	 */
	public void setTableColumnWidthes(int[] columnWidthes,boolean resizable)
	{
		// 列モデルを取得
		TableColumnModel tc = this.table.getColumnModel();

		// columnWidthes must not be longer than the number of columns; an empty array changes no
		// widths but still sets the resizable flag.
		for(int i = 0; i < columnWidthes.length; i++){
			TableColumn tableColumn = tc.getColumn(i);
			if(resizable) tableColumn.setPreferredWidth(columnWidthes[i]); 
			else{
				// Equal minimum and maximum pin the column: for example, 70 gives a column that is
				// always 70 pixels wide.
				tableColumn.setMinWidth(columnWidthes[i]);
				tableColumn.setMaxWidth(columnWidthes[i]);
			}
		}
		// The resizable flag is applied to every column, including columns with no entry in
		// columnWidthes.
		for(int i = 0;i < tc.getColumnCount(); i++)
			tc.getColumn(i).setResizable(resizable);
	}
	
	/**
	 * テーブルの各列のアラインメントの設定
	 * @param columnAlignes テーブルの各列のアラインメント
	 * CTablePanel.COLUMN_ALIGN_LEFTを指定：各行を左寄せで表示する
	 * CTablePanel.COLUMN_ALIGN_RIGHTを指定：各行を右寄せで表示する
	 * CTablePanel.COLUMN_ALIGN_CENTERを指定：各行を中央寄せで表示する
	 * CTablePanel.COLUMN_ALIGN_DEFAULTを指定：デフォルトのアラインメントを使用する  
	 */
	public void setTableColumnAlignes(int[] columnAlignes)
	{
		TableColumnModel tc = this.table.getColumnModel();
		
		// COLUMN_ALIGN_DEFAULT (-1) skips the column and leaves its current renderer; other values
		// are passed to the renderer as SwingConstants alignments.
		for (int i = 0; i < columnAlignes.length; i++){
		    // 変更の必要なし
		    if(CTablePanel.COLUMN_ALIGN_DEFAULT == columnAlignes[i]) continue;
		    
		    //　セルのレンダラ設定
		    TableColumn col = tc.getColumn(i);
		    // Each aligned column gets its own renderer instance, so each column keeps its own
		    // alignment.
		    DefaultTableCellRenderer renderer = new DefaultTableCellRenderer();
		    renderer.setHorizontalAlignment(columnAlignes[i]);
		    col.setCellRenderer(renderer);
		}		
	}

	/**
	 * テーブルに表示させるデータをテーブルに表示する
	 * 
	 * 可変のテーブルの場合は、既存のデータは消え、新しいデータが設定される。
	 * @param data テーブルに表示させるデータ。列の長さが0の場合、全ての行が削除される。nullの場合、ヘッダのみの表示となる。
	 */
	public void setDataObjects(Object[][] data)
	{
		//  現在のテーブル選択位置を削除
		this.table.clearSelection();

	    // 変更対象となるテーブルモデルを取得する
	    DefaultTableModel model = (DefaultTableModel)this.table.getModel();
	    
	    // nullが設定された場合、現在のテーブルを削除する
	    if(null == data){
	        // Only the rows are removed; the columns and header stay.
	        model.setRowCount(0);
			this.table.setModel(model);
	        return;
	    }

	    // 行サイズ指定
	    model.setRowCount(data.length);
	    
	    // 値の挿入
	    for(int m = 0; m < data.length; m++){
	    // Existing rows are reused, so a cell beyond data[m].length keeps its earlier value, and a
	    // row longer than the column count does not fit the model.
	    for(int n = 0; n < data[m].length;n++){
	        
	        model.setValueAt(data[m][n], m, n);
	    }
	    }
	    
	    // テーブルの再レイアウト
		this.table.setModel(model);
	}	
	
	/**
	 * テーブルに表示させるデータをテーブルに表示する
	 * 
	 * 可変のテーブルの場合は、既存のデータは消え、新しいデータが設定される。
	 * @param data テーブルに表示させるデータ。列の長さが0の場合、全ての行が削除される。nullの場合、ヘッダのみの表示となる。
	 */
	public void setDataObjectsNotClearSelect(Object[][] data)
	{
	    // 変更対象となるテーブルモデルを取得する
	    DefaultTableModel model = (DefaultTableModel)this.table.getModel();
	    
	    // nullが設定された場合、現在のテーブルを削除する
	    if(null == data){
	        // Same filling as setDataObjects, except the current selection is not cleared
	        // beforehand.
	        model.setRowCount(0);
			this.table.setModel(model);
	        return;
	    }

	    // 行サイズ指定
	    model.setRowCount(data.length);
	    
	    // 値の挿入
	    for(int m = 0; m < data.length; m++){
	    for(int n = 0; n < data[m].length;n++){
	        
	        model.setValueAt(data[m][n], m, n);
	    }
	    }
	    
	    // テーブルの再レイアウト
		this.table.setModel(model);
	}
	/**
	 * 指定のの位置へ行を挿入する
	 * @param rowData 挿入する行のデータ
	 */
	public void insertRow(int rowIndex,Object[] rowData)
	{
	    // 変更対象となるテーブルモデルを取得する
	    DefaultTableModel model = (DefaultTableModel)this.table.getModel();
	    
	    // 挿入する項目がない場合終了
	    if(null == rowData) return;
	    
	    // 挿入する位置がおかしい場合、最後に挿入
	    if(rowIndex >= model.getRowCount() || rowIndex < 0) model.addRow(rowData);
	    else                                                model.insertRow(rowIndex,rowData);
	    
	}
		
    /**
	 * 選択された行を返す
	 * 
	 * 
	 * @return 選択された行の行インデックス。選択されているものがない場合長さ0
	 */	
	public int[] getSelectedIndex()
	{
		// Returns an empty array when no row is selected.
		return this.table.getSelectedRows();
	}
	
	/**
	 * 選択された行を設定する
	 * @param index 選択される行
	 * 
	 * indexにより選択処理が行われる。この際、それまで選択されていたindexの選択は失われる
	 */	
	public void setSelectedIndex(int index)
	{
		// テーブルの項目が存在しない場合、終了
		if(this.table.getRowCount() <= 0) return ;
		// 指定されたINDEXが大きすぎる場合、新しいINDEXを取得
		if(this.table.getRowCount() <= index) index = this.table.getRowCount() - 1;

		// By this point the index has been clamped to the last row: with 4 rows, index 9 selects
		// row 3. Only the upper end is clamped, so the index must not be negative. The one-row
		// interval replaces any earlier selection.
		this.table.setRowSelectionInterval(index,index);
	}

	/**
	 * テーブルの選択モードを設定する
	 * @param mode 選択モード
	 * CTablePanel.SELECTION_MODE_MULTI:
	 *                複数選択が可能な状態にする。
	 * CTablePanel.SELECTION_MODE_SINGLE:         
	 *               単一選択が可能な状態にする。
	 * CTablePanel.SELECTION_MODE_NONE:         
	 *               選択ができないようにする。	  
	 */
	public void setSelectionMode(int mode)
	{
	    // A mode value other than the three constants leaves the table unchanged.
	    switch(mode){
		case SELECTION_MODE_MULTI:
		    this.table.setCellSelectionEnabled(true);
			this.table.setRowSelectionAllowed(true); // 行選択可能
			this.table.setColumnSelectionAllowed(false); // 列選択不可能
			this.table.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
		    break;
		    
		case SELECTION_MODE_SINGLE:
		    this.table.setCellSelectionEnabled(true);
			this.table.setRowSelectionAllowed(true); // 行選択可能
			this.table.setColumnSelectionAllowed(false); // 列選択不可能
			this.table.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		    break;

		// NONE turns off row and cell selection but leaves the selection model's mode as it was.
		case SELECTION_MODE_NONE:
		    this.table.setCellSelectionEnabled(false);
			this.table.setRowSelectionAllowed(false); // 行選択不可能
			this.table.setColumnSelectionAllowed(false); // 列選択不可能
		    break;

		}
	}
	
	/**
	 * テーブルの操作の可否の状態を設定する
	 * @param enabled 可否(true：可能、false：不可能)
	 */
	public void setTableEnabled(boolean enabled)
	{
	    if(enabled) this.getTable().setEnabled(true);
	    else{
	        // The selection is cleared before disabling, so the disabled table shows no selected
	        // rows.
	        this.getTable().clearSelection();
	        this.getTable().setEnabled(false);
	    }
	}

    /**
	 * リスナなどの初期設定を行う
	 *
	 */
	private void initHeader()
	{
	    // The cast holds because layoutInit creates a CTable; the renderer can be null, and then
	    // no icon callback is installed.
	    SortTableHeaderRenderer renderer = ((CTable)this.table).getCustomTableHeaderRenderer();
	    
	    // カスタムレンダラが設定されるように変更されたため設定が必要
	    if(null != renderer){
		    renderer.setSortTableHeaderRendererListener(
					new SortTableHeaderRendererListener()
					{
				    	public String getHeaderIconName(int columnIndex)
				    	{
				    		// Without a listener the icon name is null.
				    		if(null == CTablePanel.this.listener) return null;
				    		return CTablePanel.this.listener.getHeaderIconFileName(columnIndex);
				    	}
					});	    
	    }
	    
	    // TableHeaderクリックの有無を取得できるリスナ
	    this.table.getTableHeader().addMouseListener(
	            new MouseAdapter(){
	                
					public void mouseClicked(MouseEvent e)
					{
						// クリックされたカラムを取得
						int clickedIndex = table.getTableHeader().columnAtPoint(e.getPoint());
						
						// columnAtPoint returns -1 when the click lands past the last column, and
						// that value is passed on to headerClicked unchanged.
						if(null == CTablePanel.this.listener) return;
				
						CTablePanel.this.listener.headerClicked(clickedIndex);
					}
	                
	            }
	    );

	}
	
	/**
     * CTabelPanel固有のエベントを受け取れるリスナを設定する
     * @param listener テーブルで発生したイベントを受け取るリスナ
     */
    public void setTablePanelListener(CTablePanelListener listener)
    {
        // Replaces any earlier listener; the header callbacks read this field at event time.
        this.listener = listener;
    }
    
    /**
     * 指定した行を選択に加える
	 * @param index 選択される行
     */
    public void addSelectedIndex(int index)
    {
        // Adds to the selection without clearing it; under single-selection mode the selection
        // model still keeps only one row.
        this.table.addRowSelectionInterval(index,index);
    }
    
    /**
     * 選択状態を解除する
     */
    public void clearSelection()
    {
    	this.table.clearSelection();
    }
		
}
