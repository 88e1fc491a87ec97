/*
 * Shows the property list for a box, slot and port as the panel's only content and routes list
 * events to the owning unit panel. Selection changes refresh the detail frame's menu. A
 * right-click on a selected object opens that object's popup menu at the click point, and a
 * double-click selects the current object in the tree. layoutInit creates and registers the list,
 * so reset, getSelectedObject and clearSelection depend on it having run.
 */
package jp.co.elbelio.str.diskarray.gui;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Point;

import javax.swing.JPanel;
import javax.swing.JPopupMenu;

/**
 * ホストグループ情報リスト表示パネルクラス
 *
 */
public class ArrayUnitHGPanel extends ArrayUnitContentPanel implements ArrayUnitListPanelListener {

	private ArrayUnitListPropertyPanel propertyPanel;


    /********************
	 *    コンストラクタ
	 * @param parent
	 ********************/
	public ArrayUnitHGPanel( ArrayUnitPanelBase parent ) {
		super( parent );
	}
	
	
	
	/**
	 * レイアウトを行う
	 */
	@Override
	public void layoutInit() {
		propertyPanel = new ArrayUnitListPropertyPanel( dfUnit );
		
		this.setLayout( new BorderLayout() );
		this.setBackground( Color.white );
		this.add( propertyPanel , BorderLayout.CENTER  );

		propertyPanel.setListPanelListener( this );
		
		
	}
	


	/********************
	 *  ホストグループ情報更新
     ********************/
	public void reset( int box_no, int slot_no, int port_no ) {
		propertyPanel.reset( box_no, slot_no, port_no );
	}
	


    /********************
	 *   選択オブジェクト取得
     ********************/
	@Override
    public DFViewObj getSelectedObject() {
		return propertyPanel.getSelectedObject();
    }

	
    /********************
	 *   選択解除
     ********************/
	@Override
    public void clearSelection() {
		propertyPanel.clearSelection();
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
		
		
		// メニュー更新
		arrayUnitPanel.getUnitDetailFrame().refreshMenu();
	}

    
    /********************
	 *  ポップアップ表示
     ********************/
    public void showingPopupMenu( JPanel listPanel, Point point, DFViewObj selectedObj ) {
        // Nothing is selected, so no menu is built or shown.
        if( null == selectedObj ){
        	return;
        }

        // ポップアップ表示
        JPopupMenu pop = selectedObj.getPopupMenu( arrayUnitPanel.getUnitDetailFrame(), dfUnit ,arrayUnitPanel.getUnitDetailFrame().getConmanMode());
        // point is relative to the list that raised the event, so the menu is shown on that list
        // rather than on this panel.
        pop.show( listPanel, point.x, point.y );
	}

    

    /********************
	 *  ダブルクリック 
	 ********************/
	@Override
	public void listItemDoubleClicked(JPanel listPanel) {
		
		// 項目選択
		arrayUnitPanel.selectTreeItem( getSelectedObject() );
	}
	

    
}
