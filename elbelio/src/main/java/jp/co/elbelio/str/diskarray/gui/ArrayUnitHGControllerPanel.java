/*
 * Shows port information for one box in a single list that fills the panel, with no title bar, and
 * routes list events to the owning unit panel. reset(box_no) passes the box number on to the list.
 * Selection changes refresh the detail frame's menu, right-clicks open the selected object's popup
 * menu, and double-clicks select the current object in the tree. layoutInit creates the list and
 * must run before any other method in this class.
 */
package jp.co.elbelio.str.diskarray.gui;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Point;

import javax.swing.JPanel;
import javax.swing.JPopupMenu;

/**
 * Controller情報リスト表示パネルクラス
 *
 */
public class ArrayUnitHGControllerPanel extends ArrayUnitContentPanel implements ArrayUnitListPanelListener{

	private ArrayUnitListPortPanel portPanel;

	
    /********************
	 *    コンストラクタ
	 * @param parent
	 ********************/
	public ArrayUnitHGControllerPanel( ArrayUnitPanelBase parent ) {
		super( parent );
	}

	
	/**
	 * レイアウトを行う
	 */
	@Override
	public void layoutInit() {
		
		portPanel = new ArrayUnitListPortPanel( dfUnit );
		
		this.setLayout( new BorderLayout() );
		this.setBackground( Color.white );
		this.add( portPanel, BorderLayout.CENTER );
		
		portPanel.setListPanelListener( this );
	}
	
    /********************
	 *  コントローラー情報更新
     ********************/
	public void reset( int box_no) {
		portPanel.reset( box_no );
	}

	
    /********************
	 *   選択オブジェクト取得
     ********************/
	@Override
    public DFViewObj getSelectedObject() {
		return portPanel.getSelectedObject();
    }


	
    /********************
	 *   選択解除
     ********************/
	@Override
    public void clearSelection() {
		portPanel.clearSelection();
	}
	
	
    /********************
	 *  フォーカスイン
     ********************/
    public void listFocused( JPanel listPanel ) {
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
    	// A right-click with nothing selected shows no menu.
    	if( null == selectedObj ){
    		return;
    	}
    	// ポップアップ表示
    	JPopupMenu pop = selectedObj.getPopupMenu( arrayUnitPanel.getUnitDetailFrame(),
		                                           dfUnit,
		                                           arrayUnitPanel.getUnitDetailFrame().getConmanMode() );
        // point is relative to the list that raised the event, so the menu appears on that list
        // rather than on this panel.
        pop.show( listPanel, point.x, point.y );
	}

	
	/********************
	 *  ダブルクリック 
	 ********************/
	@Override
	public void listItemDoubleClicked(JPanel listPanel) {
		// アレイユニット選択
		arrayUnitPanel.selectTreeItem( getSelectedObject() );
	}

	
}
