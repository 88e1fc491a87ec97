/*
 * Shows per-LU read and write host command counts for two controllers in side-by-side tables.
 * layoutInit must run before reset, because it allocates ctltable and builds one scrolled, titled
 * table panel per controller. reset then rebuilds each table model from the inherited statistics,
 * one row per LU up to dfu.getMaxLU(). uniteMode decides whether united or per-controller counts
 * are shown, and it also decides the title and whether the panel is supported.
 */
package jp.co.elbelio.str.diskarray.gui;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;
import javax.swing.table.TableModel;

import jp.co.elbelio.str.diskarray.ConmanMode;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.StatisticalHostCommand;
import jp.co.elbelio.str.diskarray.StringTools;

public class HostCommandPanel extends StatisticalPanel {

	/**
	 * Indexed by controller number, 0 or 1; createTablePanel fills each slot.
	 */
	private JTable[] ctltable;
	private boolean uniteMode;
	
	public HostCommandPanel(boolean uniteMode) {
		this.uniteMode = uniteMode;
	}
	
	public void layoutInit(){

		/*レイアウトの設定*/
		GridBagLayout gb = new GridBagLayout();
		GridBagConstraints gbc = new GridBagConstraints();
		
		gbc.anchor=GridBagConstraints.NORTHWEST;
		gbc.weightx=1.0;
		gbc.weighty=1.0;
		
		this.setLayout(gb);
		
		// The array must exist before createTablePanel stores into it; its size of 2 matches the
		// loop bound in reset.
		ctltable = new CTable[2];
			
		JPanel panel0 = createTablePanel(0);
				
		// The inner insets are 3 on each side, so the two panels sit 6 px apart with 10 px outer
		// margins.
		gbc.insets=new Insets(10,10,10,3);
		gb.setConstraints(panel0,gbc);
				
		add(panel0);
		
		JPanel panel1 = createTablePanel(1);
		
		gbc.insets=new Insets(10,3,10,10);
		gb.setConstraints(panel1,gbc);
				
		add(panel1);		

	}
	
	public JPanel createTablePanel(int ctlno){
		/*1CTL分のパネルを作る*/
		JPanel verticalPanel = new JPanel();
		JPanel northPanel = new JPanel();
		JPanel tablePanel= new JPanel();
		
		GridBagLayout gb = new GridBagLayout();
		GridBagConstraints gbc = new GridBagConstraints();
		
		gbc.anchor=GridBagConstraints.NORTHWEST;
		gbc.fill=GridBagConstraints.BOTH;
		gbc.weightx=1.0;
		gbc.weighty=1.0;
		
		verticalPanel.setLayout(new GridLayout(1,1));
		northPanel.setLayout(new GridLayout(1,1));
		tablePanel.setLayout(gb);
		
		/*LUテーブル、ここでは各テーブルの名前をセットして、プロパティのセットはメソッド内で
		 * 行う*/
		ctltable[ctlno] = new CTable(createModel(ctlno));
		CScrollPane ctlscroll = new CScrollPane(ctltable[ctlno]);
		ctlscroll.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
		ctlscroll.setMinimumSize(new Dimension(400,300));

		
		/*テーブルのプロパティをセットする*/
		createTable(ctlno);

		/*テーブル作成時に使われるツール*/
		MakeTablePanel tools = new MakeTablePanel();

		// For example, ctlno 1 gives the label key "CTL1".
		String statisticalName = "CTL"+ctlno;

		northPanel.add(ctlscroll);
		northPanel.setBackground(Color.white);

		/*ノースパネルをセンターパネルにのせる*/
		gbc.insets=new Insets(5,5,5,5);
		gb.setConstraints(northPanel,gbc);
		tablePanel.add(northPanel);

		tablePanel.setBackground(ConmanCommon.COMP_RIGHTBACKCOLOR);
		
		// The looked-up label and the table panel build the titled panel, which is then placed
		// inside verticalPanel, the panel returned.
		JPanel panel = tools.makeVerticalPanel(DiskArrayUtility.getLabelStr(statisticalName),tablePanel);
		verticalPanel.add(panel);

		panel.setBackground(ConmanCommon.COMP_RIGHTBACKCOLOR);

		return verticalPanel;		
	}
	
	public void createTable(int ctlno){
		/*テーブルのプロパティを設定するメソッド*/
		
		/*テーブルのプロパティ*/
		/*表示上、要らない線を消す*/
		ctltable[ctlno].setShowHorizontalLines(false);
		ctltable[ctlno].setShowVerticalLines(false);
		
		/*セル選択を不可にする*/
		ctltable[ctlno].setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		ctltable[ctlno].setRowSelectionAllowed(true);
		
		/*カラム項目をセットする*/
		TableColumnModel colm = ctltable[ctlno].getColumnModel();
		DefaultTableCellRenderer renderer = new DefaultTableCellRenderer();
		
		// Widths in pixels for the LU, READ and WRITE columns; setting min, max and preferred to
		// the same value fixes each width, so the table stays 50+135+135 = 320 px wide.
		int[] colWidth = {50,135,135};

		// The bound of 3 matches the three columns created in createModel.
		for (int i=0;i<3;i++) {
			TableColumn column = colm.getColumn(i);
			int width = 0;
			width = colWidth[i];
			column.setPreferredWidth(width);
			column.setMinWidth(width);
			column.setMaxWidth(width);
			column.setCellRenderer(renderer);
		}
		// Setting the alignment after the loop still affects all three columns, because they share
		// this one renderer instance.
		renderer.setHorizontalAlignment(JLabel.RIGHT);		
		ctltable[ctlno].setRowHeight(20);

		ctltable[ctlno].getTableHeader().setReorderingAllowed(false);
		ctltable[ctlno].getTableHeader().setResizingAllowed(false);
		
	}
	
	public DefaultTableModel createModel(int ctlno){
		/*テーブルモデルを作成するメソッド*/
		
		DefaultTableModel model = new DefaultTableModel(dfu.getMaxLU(),3){
			public boolean isCellEditable(int row, int column){
				return false;
			}
		};
		
		Object[] colname = {DiskArrayUtility.getLabelStr("LU"), DiskArrayUtility.getLabelStr("READ"),DiskArrayUtility.getLabelStr("WRITE")};
		model.setColumnIdentifiers(colname);
		
				
		return model;
	}

	/**
	 * Relies on layoutInit having filled ctltable; with no statistics it leaves the tables as they
	 * are.
	 */
	public void reset(){
		/*表示を更新するメソッド*/
		
		/*統計情報が無い場合は何もしない*/
		if(statis==null) return;

		/*テーブル毎に更新をかける*/
		for (int ctln=0;ctln<2;ctln++){
			// テーブルモデルを再構築する
			ctltable[ctln].setModel(createModel(ctln));
			// テーブルのプロパティを設定する
			createTable(ctln);
			// createTable is re-run after setModel so the widths, renderer and header settings are
			// applied to the columns of the new model.
			TableModel tablemodel = ctltable[ctln].getModel();
			
			// United counts are used only when uniteMode is on and the option is open; for
			// example, with uniteMode false, getNumberOfHostCommands(ctln) is used.
			StatisticalHostCommand
				fCommand = uniteMode && statis.isOptionOpen()?
						statis.getNumberOfHostCommandsUnite(ctln):
						statis.getNumberOfHostCommands(ctln);
			for(int luno = 0; luno < dfu.getMaxLU(); luno++) {
				// シングルコントローラの場合はCTL1の
				// すべてのセルを空文字列にする
				if (dfu.isSingle() && ctln == 1){
					tablemodel.setValueAt("",luno,0);
					tablemodel.setValueAt("",luno,1);
					tablemodel.setValueAt("",luno,2);
				} else{
					// Column 0 shows the LU index itself, formatted like the counts.
					tablemodel.setValueAt(StringTools.toLongNumberString(luno),luno,0);
					tablemodel.setValueAt(
						StringTools.toLongNumberString(
							fCommand.getReadCount(luno)
						),
						luno,1
					);
					tablemodel.setValueAt(StringTools.toLongNumberString(fCommand.getWriteCount(luno)),luno,2);
				}
			}
		}
	}

	public String getTitle(){
		String title = "Host Commands";
		// For example, uniteMode false gives "Host Commands(internal)".
		if(!uniteMode) {
			title += "(internal)";
		}
		return title;
	}

	public boolean isSupport(ConmanMode mode) {
		// Reads statis directly, so statistics must be set before this is called.
		return uniteMode || statis.isOptionOpen();
	}
	
}
