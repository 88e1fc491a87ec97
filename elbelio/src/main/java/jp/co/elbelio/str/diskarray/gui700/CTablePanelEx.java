/*
 * A CTablePanel whose data setters also fire a table-structure-changed event on the model after
 * each update, including when data is null. Its no-clear setter saves the selected rows first and
 * selects them again afterwards if they still exist. The remaining methods pass width queries and
 * column resizing through to the CTable that the parent class creates.
 */
package jp.co.elbelio.str.diskarray.gui700;

import javax.swing.table.DefaultTableModel;

import jp.co.elbelio.str.diskarray.gui.CTable;

/**
 * データ設定時にテーブルの構造変更を通知するテーブルパネル
 * 
 */
public class CTablePanelEx extends CTablePanel
{

	public void setDataObjects(Object[][] data)
	{
		//　現在のテーブル選択位置を削除
		this.table.clearSelection();

	    // 変更対象となるテーブルモデルを取得する
	    DefaultTableModel model = (DefaultTableModel)this.table.getModel();
	    
	    // nullが設定された場合、現在のテーブルを削除する
	    if(null == data){
	        model.setRowCount(0);
			this.table.setModel(model);
			model.fireTableStructureChanged();	// 構造を強制的に変更する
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
		// Fired only after every cell has been written, so model listeners see the complete new
		// contents.
		model.fireTableStructureChanged();			// 構造を強制的に変更する
	}

	/**
	 * テーブルに表示させるデータをテーブルに表示する
	 * 
	 * 可変のテーブルの場合は、既存のデータは消え、新しいデータが設定される。
	 * @param data テーブルに表示させるデータ
	 */
	public void setDataObjectsNotClearSelect(Object[][] data)
	{
		// 現在の選択行を保持する
		int[] selectedRows = this.table.getSelectedRows();

	    // 変更対象となるテーブルモデルを取得する
	    DefaultTableModel model = (DefaultTableModel)this.table.getModel();
	    
	    // nullが設定された場合、現在のテーブルを削除する
	    if(null == data){
	        model.setRowCount(0);
			this.table.setModel(model);
			model.fireTableStructureChanged();	// 構造を強制的に変更する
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
		// The structure event makes JTable clear the selection, so the earlier selection is
		// restored afterwards for rows that still exist.
		model.fireTableStructureChanged();			// 構造を強制的に変更する
		// Only saved rows that are still below the new row count are reselected; for example, with
		// rows {1, 4} selected and 3 new rows, only row 1 is selected again. The null path returns
		// before this loop, so nothing is restored there.
		for(int i = 0; i < selectedRows.length; i++){
			if(selectedRows[i] < this.table.getRowCount()){
				this.table.addRowSelectionInterval(selectedRows[i], selectedRows[i]);
			}
		}
	}

  	/**
  	 * ヘッダーの文字列から、列の推奨幅を取得する
  	 */
	protected int[] getPreferredHeaderWidthes()
	{
  		// The cast holds as long as layoutInit creates a CTable, as the parent's version does.
  		return ((CTable)this.table).getPreferredHeaderWidthes();
	}

  	/**
  	 * テーブルの各列の推奨幅を返す。
  	 * 
  	 */
  	public int[] getPreferredColumnWidth()
	{		
  		return ((CTable)this.table).getPreferredColumnWidth();
	}

  	/**
  	 * 指定された各列の最大幅とデフォルト幅を用いて列幅を再設定する。
  	 */
  	public void columnResize(int[] maxWidthes, int defaultWidth)
	{
  		((CTable)this.table).columnResize(maxWidthes, defaultWidth);
	}
}
