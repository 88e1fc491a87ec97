/*
 * Shows, for each cache partition, a count from each controller's cache load statistics in a
 * read-only, fixed-width, three-column table. layoutInit builds the panel through createPanel, and
 * createListPanel stores the table model in tableModel. reset then fills that model from
 * getDataValue, which sets the model's row count from getCachePartitionCount on every call. For
 * that reason layoutInit must run before reset. The inherited dfu and statis supply the unit
 * configuration and the statistics.
 */
package jp.co.elbelio.str.diskarray.gui700;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

import jp.co.elbelio.str.diskarray.CachePartition;
import jp.co.elbelio.str.diskarray.ConmanMode;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.StatisticalCachePartition;
import jp.co.elbelio.str.diskarray.StringTools;
import jp.co.elbelio.str.diskarray.gui.CTable;
import jp.co.elbelio.str.diskarray.gui.ConmanCommon;
import jp.co.elbelio.str.diskarray.gui.MakeTablePanel;
import jp.co.elbelio.str.diskarray.gui.StatisticalPanel;

/**************************************************************************/
/**
 *
 * キャッシュパーティションごとのキャッシュ負荷統計情報を表示するパネル。<br>
 *
 **************************************************************************/

public class StatisticalCacheLoadPanel2 extends StatisticalPanel{
	/**
	 * Set in createListPanel and used by reset and getDataValue; it stays null until the panel has
	 * been built.
	 */
	private DefaultTableModel 	tableModel;	//テーブルモデル

    /**
     *
     * フレームの初期化を行います。<br>
     *
     */
	public void layoutInit() {
	    setLayout(new GridBagLayout());
	    add(createPanel(),new GridBagConstraints(0,0,1,1,1.0,1.0
	    	,GridBagConstraints.NORTH,GridBagConstraints.BOTH, new Insets(0, 0, 0, 0),0,0));
	}
	
	/**
	 *  
	 * コンポーネントを生成するメソッドです。
	 * 
	 */
	public JPanel createPanel(){
		
		//キャッシュパーティション,ctl0,ctl1
		String[] tableColumns = {
			DiskArrayUtility.getLabelStr("ARRAY_UNIT_CACHE"),
			"CTL" + Integer.toString(0), 
			"CTL" + Integer.toString(1)
		};
		
		// 名前
		String[] subTitles = {DiskArrayUtility.getLabelStr("NUMBER_INF_700")};
		
		JPanel listPanel = createListPanel(tableColumns);
		
		Component[] panels = {listPanel};
		
		MakeTablePanel mkTab = new MakeTablePanel();
		
		JPanel framePanel = new JPanel(new GridBagLayout());
		// The table cell gets all the weight, while the spacer below gets a vertical weight of 0,
		// so the table takes any extra height.
		framePanel.add(mkTab.makeTable(subTitles, panels, 0), new GridBagConstraints(
			0, 0, 1, 1, 1.0, 1.0, 10, 1, new Insets(0, 0, 0, 0), 0, 0));
		
		// スペーサ
		JPanel spacePanel = new JPanel();
		
		framePanel.add(spacePanel, new GridBagConstraints(
			0, 1, 1, 1, 1.0, 0.0, 15, 1, new Insets(0, 0, 0, 0), 0, 0));
			
		return framePanel;
	}

    /**
     *
     * リストを生成します。<br>
     *
	 */
	private JPanel createListPanel(String[] tableColumns) {

		CTable statisticsList1 = new CTable(){

			// Always false, so no cell can be edited from the screen.
			public boolean isCellEditable(int row, int column) { 
            	return false; 
            	}
          	
        };
		statisticsList1.setSelectionMode(javax.swing.ListSelectionModel.SINGLE_SELECTION);
        this.setFont(ConmanCommon.getDefaultFont());
		statisticsList1.setShowHorizontalLines(false);
		statisticsList1.setShowVerticalLines(false);
		statisticsList1.setRowSelectionAllowed(true);
		statisticsList1.setColumnSelectionAllowed(false);
		statisticsList1.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        statisticsList1.getTableHeader().setResizingAllowed(false);
        statisticsList1.getTableHeader().setReorderingAllowed(false);
        ((DefaultTableModel)statisticsList1.getModel()).setColumnIdentifiers(tableColumns);
	   
		// Holds one entry per column in tableColumns; getColumn(i) would fail if this array were
		// longer than the columns set above.
		int[] columnsWidth = {200, 120, 120};

		TableColumnModel tcm = statisticsList1.getColumnModel();
		for(int i = 0; i < columnsWidth.length; i++){
           TableColumn col = tcm.getColumn(i);
           
           // Preferred, minimum and maximum widths are set to the same value. Together with
           // AUTO_RESIZE_OFF and disabled header resizing, each column keeps exactly this width.
           col.setPreferredWidth(columnsWidth[i]);
           col.setMinWidth(columnsWidth[i]);
           col.setMaxWidth(columnsWidth[i]);
		}
		
        // The partition column is left-aligned, and both counter columns are right-aligned.
        int[] columnsAlignment = {JLabel.LEFT, JLabel.RIGHT, JLabel.RIGHT};

        for(int i = 0; i < columnsAlignment.length; i++){
        	TableColumn col = tcm.getColumn(i);
            DefaultTableCellRenderer renderer =
                new DefaultTableCellRenderer();
            renderer.setHorizontalAlignment(columnsAlignment[i]);
            col.setCellRenderer(renderer);
        }
		
		tableModel = (DefaultTableModel)statisticsList1.getModel();
		
		return ConmanCommon.makeScrollableTablePanel(statisticsList1);
	}
	
	/**
	 * リセット
	 *
	 */
	public void reset(){
		
		// getDataValue resizes the model to the row count before returning, so every setValueAt
		// below has a row to write to.
		String[][] data = getDataValue();
		
		for(int i = 0; i < data.length; i++){
			for(int j = 0; j < data[i].length; j++){
				tableModel.setValueAt(data[i][j],i,j);
			}
		}
	}
	
	/**
	 * データを取得・編集します。
	 *
	 */
	private String[][] getDataValue(){

		int rowCount = getCachePartitionCount();
		tableModel.setRowCount(rowCount);
		
		String[][] value = new String[rowCount][3];
		
		// Two controllers are read unless the unit is single. In that case only controller 0 is
		// read, and the CTL1 column is blank in every row.
		int ctl_num = 2;
		
		if(dfu.isSingle()){
			ctl_num = 1;
			
			for(int i=0 ; i < rowCount ; i++){
				value[i][2] = "";
			}
		}
		
		StatisticalCachePartition[][] cpart = new StatisticalCachePartition[ctl_num][];
		
		for(int i=0 ; i < ctl_num; i++){
                
    		cpart[i] = statis.getCacheLoadCondition(i).getCachePartition();
    
       		for(int j=0 ; j < rowCount ; j++){
       	
				// Column 0 holds the partition number counted from 0; it is rewritten for each
				// controller with the same value.
				value[j][0] = StringTools.toNumberString(j,1);

				// On a single unit, the row with index 1 is left blank instead of reading a
				// counter.
				if(1 == j && dfu.isSingle()){
					value[j][i + 1] = "";
				}
				else{
					// Example: on a dual-controller unit with the cache partition option off,
					// rowCount is 2 and both controllers are read. Each row then holds its number
					// and the getWrtInhcnt values of controllers 0 and 1.
					value[j][i + 1] = String.valueOf(cpart[i][j].getWrtInhcnt());
				}
       		}
        }
        
        return value;
	}
	
	/**
	 *
	 * キャッシュパーティション数を取得します。
	 *
	 */
	private int getCachePartitionCount(){

		int pt_cnt = 0;
		CachePartition part = dfu.getAllInfo().getCachePartition();
		
		// With the cache partition option enabled, the row count is the unit's partition count.
		// Otherwise it is 1 for a single unit and 2 for a dual one.
		if(part.isEnableOption()){
			pt_cnt = part.getPartitionCount();
		}
		else if(dfu.isSingle()){
			pt_cnt = 1;		
		}
		else{
			pt_cnt = 2;
		}
		
		return pt_cnt;
	}
	
	/**
	 *
	 * 画面名を返します。
	 *
	 * @return 画面名
	 */
	public String getTitle(){
		return "Cache Load";
	} 
   
	/**
	 *
	 * すべてのユーザで動作可能な画面のため
	 *
	 *@return true 
	 */
	public boolean isSupport( ConmanMode mode ){
	    return true;
	}
}
