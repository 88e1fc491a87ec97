/*
 * Displays the drive list of the inherited dfUnit beneath the "COMPONENT_DRIVE" label title and
 * connects list events to the owning unit panel. layoutInit creates and registers the list, so it
 * must come before reset, clearSelection or getSelectedObject. When the selection changes, a
 * selected drive is highlighted through arrayUnitPanel, and any other selection, including none,
 * clears the highlight. A right-click with something selected opens that object's own popup menu,
 * built for the detail frame, this unit and the frame's current mode.
 */
package jp.co.elbelio.str.diskarray.gui;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Point;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;

import jp.co.elbelio.str.diskarray.DiskArrayUtility;

/**
 * ドライブリスト表示パネルクラス
 *
 */
public class ArrayUnitDrivePanel extends ArrayUnitContentPanel implements ArrayUnitListPanelListener {

	private ArrayUnitListDrivePanel listPanel;



    /********************
	 *    コンストラクタ
	 * @param parent
	 ********************/
	public ArrayUnitDrivePanel( ArrayUnitPanelBase parent ) {
		super( parent );
	}
    	
	
    /**
	 * レイアウトを行う
	 */
	@Override
	public void layoutInit() {
		
		listPanel = new ArrayUnitListDrivePanel( dfUnit );

		// タイトルパネル
        JPanel titlePanel = new JPanel( new BorderLayout() );
        JLabel titlejLabel = new CLabel( DiskArrayUtility.getLabelStr( "COMPONENT_DRIVE" ) );
        titlejLabel.setForeground( Color.white );
        titlePanel.add( titlejLabel, BorderLayout.CENTER );
        titlePanel.setBackground( ConmanCommon.COMP_DARKBACKCOLOR );

        
        
		this.setLayout( new BorderLayout() );
		this.setBackground( Color.white );
		this.add( titlePanel, BorderLayout.NORTH );
		this.add( listPanel, BorderLayout.CENTER );
        
		listPanel.setListPanelListener( this );
	}
	

	
    /********************
	 *   ドライブリスト更新
	 * @param drive ドライブオブジェクト
     ********************/
	public void reset( DFViewObjDrive drive ) {
		// Hands the given drive straight to the list; the list must already exist from layoutInit.
		listPanel.reset( drive );
    }

	
	/********************
	 *  選択解除
	 ********************/
	@Override
	public void clearSelection(){
		listPanel.clearSelection();
	}

	

	/**
	 * ポップアップ表示
	 */
	public void showingPopupMenu( JPanel listPanel, Point point, DFViewObj selectedObject ) {

        // With no selected object no menu is built, so a right-click on empty space does nothing.
        if( null == selectedObject ){
        	return;
        }

        // ポップアップ表示
        JPopupMenu pop = selectedObject.getPopupMenu( arrayUnitPanel.getUnitDetailFrame(), 
        		                                      dfUnit, 
        		                                      arrayUnitPanel.getUnitDetailFrame().getConmanMode() );
        // Here listPanel is the method parameter, which shadows the field, so the menu is placed
        // at point in the coordinates of the list that raised the event.
        pop.show( listPanel, point.x, point.y );
		
	}

	

	/**
	 * ダブルクリック（処理なし）
	 */
	@Override
	public void listItemDoubleClicked(JPanel listPanel) {
	}

	
	/**
	 * フォーカスイン（処理なし）
	 */
    public void listFocused( JPanel listPanel ) {
    }

	
	/**
	 *   選択オブジェクト取得
     ********************/
	@Override
    public DFViewObj getSelectedObject() {
		DFViewObj viewObj = null;
		viewObj=listPanel.getSelectedObject();
		return viewObj;
    }



    /**
     * 選択項目変更された
     */
	public void listItemSelectChanged(JPanel listPanel) {
		// instanceof is false for null, so an empty selection falls to the else branch and clears
		// the highlight. getSelectedObject is read twice, and both reads ask the same list.
		if( getSelectedObject() instanceof DFViewObjDrive ){
			DFViewObjDrive viewObj = (DFViewObjDrive)getSelectedObject();
			// 選択されたので、ドライブを点滅させる
			arrayUnitPanel.hilightDrive( viewObj );
		}else{
			arrayUnitPanel.hilightDriveClear();
		}
	}


}
