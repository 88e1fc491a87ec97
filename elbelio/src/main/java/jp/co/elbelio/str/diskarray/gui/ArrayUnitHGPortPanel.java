/*
 * Shows a port's host groups and, when host-group security is enabled for that box and port, also
 * the WWNs logged in to it. layoutInit only creates the two lists and registers this panel with
 * both. Nothing is placed on the panel until reset calls relayout, which empties the panel,
 * re-adds the lists for the current security setting and reloads their data. Selection is read
 * from the host-group list first, focusing one list clears the other, and double-clicks act only
 * on the host-group list.
 */
package jp.co.elbelio.str.diskarray.gui;

import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Point;

import javax.swing.JPanel;
import javax.swing.JPopupMenu;

import jp.co.elbelio.str.diskarray.DiskArrayUtility;

public class ArrayUnitHGPortPanel extends ArrayUnitContentPanel implements ArrayUnitListPanelListener{

	private ArrayUnitListHGPanel hgPanel;
	private ArrayUnitListLoginedWWNPanel wwnPanel;
	
	
    /********************
	 *    コンストラクタ
	 * @param parent
	 ********************/
	public ArrayUnitHGPortPanel( ArrayUnitPanelBase parent ) {
		super( parent );
	}

	
	/**
	 * レイアウトを行う
	 */
	@Override
	public void layoutInit() {
		// Constraints are supplied per component in relayout, because which components appear
		// depends on the security setting.
		this.setLayout( new GridBagLayout() );
		this.setBackground( Color.white );
		
		hgPanel = new ArrayUnitListHGPanel( dfUnit );
		wwnPanel = new ArrayUnitListLoginedWWNPanel( dfUnit );
		
		// リスナー登録
		hgPanel.setListPanelListener( this );
		wwnPanel.setListPanelListener( this );

		
	}
	
	
	
    /********************
	 *  ポート情報更新
     ********************/
	public void reset( int box_no, int port_no ) {
		// Every reset rebuilds the layout, so a security setting that changed since the last call
		// is reflected.
		relayout( box_no, port_no );
	}

    /********************
	 *  パネルレイアウト
     ********************/
	public void relayout( int box_no, int port_no ) {
		
		// Secure設定ONの場合の表示
		boolean isOn = dfUnit.isEnableHGSecurity(box_no, port_no);
		
		// パネル削除
		this.removeAll();
		

		// With security on, the host-group list gets weighty 0.4 and the titled WWN list 0.6, so
		// 200 extra pixels of height split into 80 and 120. With security off, the host-group list
		// alone gets weight 1 and takes the whole height.
		if(isOn) {
			// HG一覧表示
			this.add( hgPanel, new GridBagConstraints( 0,0,1,1,1,0.4,GridBagConstraints.NORTHWEST,GridBagConstraints.BOTH,new Insets(0,0,0,0),0,0) );

			// WWN表示
			this.add( getTitledPanel( wwnPanel, DiskArrayUtility.getLabelStr( "HGWWN_WWN_LOGINED" ),null ),
			                          new GridBagConstraints( 0,1,1,1,1,0.6,GridBagConstraints.NORTHWEST,GridBagConstraints.BOTH,new Insets(0,0,0,0),0,0) );
			
			// データ更新
			hgPanel.reset( box_no, port_no );
			// The WWN list is reloaded only on this branch.
			wwnPanel.reset( box_no, port_no );
			
		}else{
			// HG一覧表示
			this.add( hgPanel, new GridBagConstraints( 0,0,1,1,1,1,GridBagConstraints.NORTHWEST,GridBagConstraints.BOTH,new Insets(0,0,0,0),0,0) );
			
			// データ更新
			hgPanel.reset( box_no, port_no );
		}
	}

	
    /********************
	 *   選択オブジェクト取得
     ********************/
	@Override
    public DFViewObj getSelectedObject() {
		
		DFViewObj retObj = null;
		
		retObj = hgPanel.getSelectedObject();
		// A null from the host-group list means nothing is selected there, so the WWN list's
		// selection is returned instead.
		if( null == retObj ){
			retObj = wwnPanel.getSelectedObject();
		}
		
		return retObj;
    }


	
    /********************
	 *   選択解除
     ********************/
	@Override
    public void clearSelection() {
		hgPanel.clearSelection();
		wwnPanel.clearSelection();
	}
	
	
    /********************
	 *  フォーカスイン
     ********************/
    public void listFocused( JPanel listPanel ) {
		if( listPanel instanceof ArrayUnitListHGPanel ){
			wwnPanel.clearSelection();
		}else if( listPanel instanceof ArrayUnitListLoginedWWNPanel ){
			hgPanel.clearSelection();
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
    	if( null == selectedObj ){
    		return;
    	}
    	// ポップアップ表示
    	JPopupMenu pop = selectedObj.getPopupMenu( arrayUnitPanel.getUnitDetailFrame(),
		                                           dfUnit,
		                                           arrayUnitPanel.getUnitDetailFrame().getConmanMode() );
        pop.show( listPanel, point.x, point.y );
	}

	
	/********************
	 *  ダブルクリック 
	 ********************/
	@Override
	public void listItemDoubleClicked(JPanel listPanel) {
		// Double-clicks in the WWN list are ignored.
		if( listPanel instanceof ArrayUnitListHGPanel ){
			// アレイユニット選択
			arrayUnitPanel.selectTreeItem( getSelectedObject() );
		}
	}

}
