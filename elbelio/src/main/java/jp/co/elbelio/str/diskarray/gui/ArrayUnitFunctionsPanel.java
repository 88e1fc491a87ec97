/*
 * Lists the functions of the inherited dfUnit under the "ARRAY_UNIT_FUNCTIONS" label title, with
 * this panel registered as the list's listener. Every selection change asks the unit detail frame
 * to refresh its menu. A double-click hands the current selection to the owning unit panel to be
 * selected in the tree, while focus and popup events are ignored. layoutInit must run first,
 * because reset, getSelectedObject and clearSelection all use functionsPanel, which it creates.
 */
package jp.co.elbelio.str.diskarray.gui;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Point;

import javax.swing.JLabel;
import javax.swing.JPanel;

import jp.co.elbelio.str.diskarray.DiskArrayUtility;

/**
 * [ FuncInfo ]グループリスト表示パネルクラス
 *
 */
public class ArrayUnitFunctionsPanel extends ArrayUnitContentPanel implements ArrayUnitListPanelListener {

	/**
	 * Null until layoutInit; this is the one list that the panel owns and forwards to.
	 */
	private ArrayUnitListFunctionsPanel functionsPanel;
	
    /********************
	 *    コンストラクタ
	 * @param parent
	 ********************/
	public ArrayUnitFunctionsPanel( ArrayUnitPanelBase parent ) {
		super( parent );
	}
	

	
	/**
	 * レイアウトを行う
	 */
	@Override
	public void layoutInit() {
		functionsPanel = new ArrayUnitListFunctionsPanel( dfUnit );
		
        // タイトルパネル
        JPanel titlePanel = new JPanel( new BorderLayout() );
        JLabel titlejLabel = new CLabel( DiskArrayUtility.getLabelStr( "ARRAY_UNIT_FUNCTIONS" ) );
        titlejLabel.setForeground( Color.white );
        titlePanel.add( titlejLabel, BorderLayout.CENTER );
        titlePanel.setBackground( ConmanCommon.COMP_DARKBACKCOLOR );
		
		this.setLayout( new BorderLayout() );
		this.setBackground( Color.white );
		this.add( titlePanel, BorderLayout.NORTH );
		this.add( functionsPanel, BorderLayout.CENTER );

		// Without this registration none of the event handlers below would be called.
		functionsPanel.setListPanelListener( this );
	}


	
	
	/**
	 * 表示項目更新
	 */
	@Override
	public void reset() {
		
		functionsPanel.reset();
		
	}
	
	
    /********************
	 *   選択オブジェクト取得
     ********************/
	@Override
    public DFViewObj getSelectedObject() {
		return functionsPanel.getSelectedObject();
    }

    /********************
	 *   選択解除
     ********************/
	@Override
    public void clearSelection() {
		functionsPanel.clearSelection();
	}

    
    /********************
	 *  フォーカスイン
     ********************/
    public void listFocused( JPanel listPanel ) {
    }

    /********************
	 *  選択項目変更 → 無条件でメニュー更新
     ********************/
	public void listItemSelectChanged( JPanel listPanel ) {
		// Runs whatever the new selection is, including none, so the frame's menu is refreshed
		// after every change.
		arrayUnitPanel.getUnitDetailFrame().refreshMenu();
	}
	


    /********************
	 *  ポップアップ表示（なにもしない）
     ********************/
    public void showingPopupMenu( JPanel listPanel, Point point, DFViewObj selectedObject ) {
		// なにもしない
	}


    
    /********************
	 *  ダブルクリック
     ********************/
	@Override
    public void listItemDoubleClicked( JPanel listPanel ) {
		// ダブルクリックでアレイユニットを選択状態にする
		 arrayUnitPanel.selectTreeItem( getSelectedObject() );
    }

	
}
