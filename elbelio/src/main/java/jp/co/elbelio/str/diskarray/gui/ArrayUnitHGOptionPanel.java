/*
 * Stacks four option lists for one box, slot and port in a single column: an overview, additional
 * parameters and two option lists. reset and clearSelection fan out to all four in the same order.
 * Every list reports to this panel, which refreshes the detail frame's menu on each selection
 * change. Focusing either of the two option lists clears the selection in the other. layoutInit
 * creates the lists and must run before any other method.
 */
package jp.co.elbelio.str.diskarray.gui;

import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Point;

import javax.swing.JPanel;

/**
 * Option情報リスト表示パネルクラス
 *
 */
public class ArrayUnitHGOptionPanel extends ArrayUnitContentPanel  implements ArrayUnitListPanelListener{

	private ArrayUnitListOptionOverViewPanel optionOviewPanel;
	private ArrayUnitListSoptAddParamPanel addParamPanel;
	private ArrayUnitListOption1PanelEx option1Panel;
	private ArrayUnitListOption2Panel option2Panel;


    /********************
	 *    コンストラクタ
	 * @param parent
	 ********************/
	public ArrayUnitHGOptionPanel( ArrayUnitPanelBase parent ) {
		super( parent );
	}


	/**
	 * レイアウトを行う
	 */
	@Override
	public void layoutInit() {
		optionOviewPanel = new ArrayUnitListOptionOverViewPanel( dfUnit );
		addParamPanel = new ArrayUnitListSoptAddParamPanel( dfUnit );
		option1Panel = new ArrayUnitListOption1PanelEx( dfUnit );
		option2Panel = new ArrayUnitListOption2Panel( dfUnit );
		
		GridBagLayout layout = new GridBagLayout();
		GridBagConstraints g = new GridBagConstraints();
		
		this.setLayout( layout );
		// BOTH fill together with weightx 1 makes each list span the full width; weighty is
		// changed row by row below to split the height.
		g.fill = GridBagConstraints.BOTH;
		g.weightx = 1;
		g.weighty = 0.1;

		this.setBackground( Color.white );
		//OptionOverView
		g.gridx = 0; g.gridy = 0; g.gridwidth = 1; g.gridheight = 1;
		// setConstraints stores a copy of g, so g can be changed and reused for the next row
		// without affecting this one.
		layout.setConstraints( optionOviewPanel, g );		
		
		//AddParamPanel
		g.weighty = 0.2;
		g.gridx = 0; g.gridy = 1; g.gridwidth = 1; g.gridheight = 1;
		layout.setConstraints( addParamPanel, g );		
		
		//Option1Panel
		g.weighty = 0.1;
		g.gridx = 0; g.gridy = 2; g.gridwidth = 1; g.gridheight = 1;
		layout.setConstraints( option1Panel, g );	
		
		//Option2Panel
		g.weighty = 0.6;
		g.gridx = 0; g.gridy = 3; g.gridwidth = 1; g.gridheight = 1;
		layout.setConstraints( option2Panel, g );	
		
		
		// add without constraints keeps the constraints already set for each component, so each
		// list lands in the row assigned to it above.
		this.add( optionOviewPanel );
		this.add( addParamPanel );
		this.add( option1Panel );
		this.add( option2Panel );
		
		optionOviewPanel.setListPanelListener( this );
		addParamPanel.setListPanelListener( this );
		option1Panel.setListPanelListener( this );
		option2Panel.setListPanelListener( this );
		
	}
	

	/********************
	 *  オプション情報更新
     ********************/
	public void reset( int box_no , int slot_no, int port_no ) {
		optionOviewPanel.reset( box_no, slot_no, port_no );
		addParamPanel.reset( box_no, slot_no, port_no );
		option1Panel.reset( box_no, slot_no, port_no );
		option2Panel.reset( box_no, slot_no, port_no );
	}


    /********************
	 *   選択オブジェクト取得
     ********************/
	@Override
    public DFViewObj getSelectedObject() {
		return null;
    }

	
    /********************
	 *   選択解除
     ********************/
	@Override
    public void clearSelection() {
		optionOviewPanel.clearSelection();
		addParamPanel.clearSelection();
		option1Panel.clearSelection();
		option2Panel.clearSelection();
	}



	
    /********************
	 *  フォーカスイン
     ********************/
    public void listFocused( JPanel listPanel ) {
		// The overview and additional-parameter lists neither trigger this clearing nor are
		// cleared by it.
		if( listPanel instanceof ArrayUnitListOption1PanelEx ){
			option2Panel.clearSelection();
		}else if( listPanel instanceof ArrayUnitListOption2Panel ){
			option1Panel.clearSelection();
		}
    }

    /********************
	 *  選択項目変更
     ********************/
	public void listItemSelectChanged( JPanel listPanel ) {
		arrayUnitPanel.getUnitDetailFrame().refreshMenu();
	}

    
    /********************
	 *  ポップアップ表示 
     ********************/
	public void showingPopupMenu( JPanel listPanel, Point point, DFViewObj selectedObj ) {
   
	}

}
