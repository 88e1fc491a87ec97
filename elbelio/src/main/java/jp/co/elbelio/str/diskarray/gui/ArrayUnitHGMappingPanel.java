/*
 * Wraps a single mapping list that fills the panel and shows entries for the logical device
 * number, host group number and mode passed through reset. Selection changes ask the detail frame
 * to refresh its menu, while focus and popup events are ignored. layoutInit creates and registers
 * the list, so it must run before reset, getSelectedObject or clearSelection.
 */
package jp.co.elbelio.str.diskarray.gui;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Point;

import javax.swing.JPanel;

/**
 * ホストグループ情報リスト表示パネルクラス
 *
 */
public class ArrayUnitHGMappingPanel extends ArrayUnitContentPanel implements ArrayUnitListPanelListener {

	private ArrayUnitListMappingPanel mappingPanel;


    /********************
	 *    コンストラクタ
	 * @param parent
	 ********************/
	public ArrayUnitHGMappingPanel( ArrayUnitPanelBase parent ) {
		super( parent );
	}
	
	
	
	/**
	 * レイアウトを行う
	 */
	@Override
	public void layoutInit() {
		mappingPanel = new ArrayUnitListMappingPanel( dfUnit );
		
				
		this.setLayout( new BorderLayout() );
		this.setBackground( Color.white );
		this.add( mappingPanel, BorderLayout.CENTER  );
		
		// This registration is what routes the list's selection changes to listItemSelectChanged
		// below.
		mappingPanel.setListPanelListener( this );
	}
	


	/********************
	 *  ホストグループ情報更新
     ********************/
	public void reset( int ldev_no, int host_group_no , int mode ) {
		// All three arguments go to the list unchanged; this panel keeps no copy of them.
		mappingPanel.reset( ldev_no, host_group_no, mode );
	}
	


    /********************
	 *   選択オブジェクト取得
     ********************/
	@Override
    public DFViewObj getSelectedObject() {
		return mappingPanel.getSelectedObject();
    }

	
    /********************
	 *   選択解除
     ********************/
	@Override
    public void clearSelection() {
		mappingPanel.clearSelection();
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
    public void showingPopupMenu( JPanel listPanel, Point point, DFViewObj selectedObject ) {
		// 特に何もしない
	}


	
	
}
