/*
 * Shows one disk-array unit as a single list under a dark title bar that carries the unit's name,
 * and passes reset, selection queries and clearing on to that list. layoutInit builds the list
 * from the inherited dfUnit and registers this panel as the list's listener. It must therefore run
 * before reset, getSelectedObject or clearSelection, because each of them dereferences listPanel.
 * A double-click in the list hands the current selection to the owning unit panel so it is
 * selected in the tree.
 */
package jp.co.elbelio.str.diskarray.gui;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Point;

import javax.swing.JLabel;
import javax.swing.JPanel;

public class ArrayUnitDFUnitPanel extends ArrayUnitContentPanel implements ArrayUnitListPanelListener{

	/**
	 * Null until layoutInit assigns it; this is the only component that the delegating methods
	 * below talk to.
	 */
	private ArrayUnitListDFUnitPanel listPanel;

    /********************
	 *    コンストラクタ
	 * @param parent
	 ********************/
	public ArrayUnitDFUnitPanel( ArrayUnitPanelBase parent ) {
		super( parent );
	}
	

	
	/**
	 * レイアウトを行う
	 */
	@Override
	public void layoutInit() {
        listPanel = new ArrayUnitListDFUnitPanel( dfUnit );
        
        // タイトルパネル
        JPanel titlePanel = new JPanel( new BorderLayout() );
        // The title text is read from dfUnit, so dfUnit must be non-null by the time layoutInit
        // runs.
        JLabel titlejLabel = new CLabel( dfUnit.getName() );
        titlejLabel.setForeground( Color.white );
        titlePanel.add( titlejLabel, BorderLayout.CENTER );
        titlePanel.setBackground( ConmanCommon.COMP_DARKBACKCOLOR );

		
		this.setLayout( new BorderLayout() );
		this.setBackground( Color.white );
		this.add( titlePanel, BorderLayout.NORTH );
		this.add( listPanel, BorderLayout.CENTER );
		
		// Without this registration the list could not report double-clicks back to
		// listItemDoubleClicked.
		listPanel.setListPanelListener( this );
	}


	
	
	/**
	 * DFユニット情報更新
	 */
	@Override
	public void reset() {
		listPanel.reset();
	}
	
	
	
    /********************
	 *   選択オブジェクト取得
     ********************/
	@Override
    public DFViewObj getSelectedObject() {
		return listPanel.getSelectedObject();
    }

    /********************
	 *   選択解除
     ********************/
	@Override
    public void clearSelection() {
		listPanel.clearSelection();
	}


    /********************
	 *  フォーカスイン（未使用）
     ********************/
    public void listFocused( JPanel listPanel ) {
    }

    /********************
	 *  選択項目変更（未使用）
     ********************/
	public void listItemSelectChanged( JPanel listPanel ) {
	}

    /********************
	 *  ポップアップ表示（未使用）
     ********************/
    public void showingPopupMenu( JPanel listPanel, Point point, DFViewObj selectedObject ) {
	}

    
    /********************
	 *  ダブルクリック
     ********************/
    @Override
    public void listItemDoubleClicked(JPanel listPanel) {
    	// DFユニットを選択状態にする
    	arrayUnitPanel.selectTreeItem( getSelectedObject() );
    }


	
}
