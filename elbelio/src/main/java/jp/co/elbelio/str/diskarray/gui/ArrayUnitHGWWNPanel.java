/*
 * Shows a WWN list for a box, host group and mode as the panel's only content. reset passes all
 * three values on to the list unchanged. Selection changes ask the detail frame to refresh its
 * menu, while focus and popup events are ignored. layoutInit creates the list and registers this
 * panel on it, so it must run before reset, getSelectedObject or clearSelection.
 */
package jp.co.elbelio.str.diskarray.gui;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Point;

import javax.swing.JPanel;

/**
 * ホストグループWWN情報リスト表示パネルクラス
 *
 */
public class ArrayUnitHGWWNPanel extends ArrayUnitContentPanel implements ArrayUnitListPanelListener {

	private ArrayUnitListWWNPanel wwnPanel;


    /********************
	 *    コンストラクタ
	 * @param parent
	 ********************/
	public ArrayUnitHGWWNPanel( ArrayUnitPanelBase parent ) {
		super( parent );
	}
	
	
	
	/**
	 * レイアウトを行う
	 */
	@Override
	public void layoutInit() {
		wwnPanel = new ArrayUnitListWWNPanel( dfUnit );

		this.setLayout( new BorderLayout() );
		this.setBackground( Color.white );
		this.add( wwnPanel, BorderLayout.CENTER  );
		
		// This registration is what makes listItemSelectChanged below run when the list's
		// selection changes.
		wwnPanel.setListPanelListener( this );
	}
	


	/********************
	 *  ホストグループWWN情報更新
     ********************/
	public void reset( int box_no, int hostgroup_no , int mode ) {
		wwnPanel.reset( box_no, hostgroup_no, mode );
	}
	


    /********************
	 *   選択オブジェクト取得
     ********************/
	@Override
    public DFViewObj getSelectedObject() {
		return wwnPanel.getSelectedObject();
    }

	
    /********************
	 *   選択解除
     ********************/
	@Override
    public void clearSelection() {
		wwnPanel.clearSelection();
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
		// 何もしない
	}


	
	
}
