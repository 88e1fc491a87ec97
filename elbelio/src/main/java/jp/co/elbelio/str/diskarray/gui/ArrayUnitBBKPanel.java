package jp.co.elbelio.str.diskarray.gui;

import java.awt.BorderLayout;
import java.awt.Color;

import javax.swing.JLabel;
import javax.swing.JPanel;

import jp.co.elbelio.str.diskarray.DiskArrayUtility;

/**
 * バッテリーバックアップリスト表示パネルクラス
 *
 */
public class ArrayUnitBBKPanel extends ArrayUnitContentPanel {


	/**
	 * Null until layoutInit runs, and reset and clearSelection use it directly.
	 */
	private ArrayUnitListBBKPanel listPanel;



    /********************
	 *    コンストラクタ
	 * @param parent
	 ********************/
	public ArrayUnitBBKPanel( ArrayUnitPanelBase parent ) {
		super( parent );
	}
    	
	
    /**
	 * レイアウトを行う
	 */
	@Override
	public void layoutInit() {
		
		listPanel = new ArrayUnitListBBKPanel( dfUnit );

		// タイトルパネル
        JPanel titlePanel = new JPanel( new BorderLayout() );
        JLabel titlejLabel = new CLabel( DiskArrayUtility.getLabelStr( "COMPONENT_BBK" ) );
        titlejLabel.setForeground( Color.white );
        titlePanel.add( titlejLabel, BorderLayout.CENTER );
        titlePanel.setBackground( ConmanCommon.COMP_DARKBACKCOLOR );

		this.setLayout( new BorderLayout() );
		this.setBackground( Color.white );
		this.add( titlePanel, BorderLayout.NORTH );
		// This panel implements no list listener and registers none, so selection, popup and
		// double-click in the BBK list get no handling here.
		this.add( listPanel, BorderLayout.CENTER );
	}
	

	
    /********************
	 *   バッテリーバックアップリスト更新
     ********************/
	public void reset() {
		listPanel.reset();
    }

	
	/********************
	 *  選択解除
	 ********************/
	@Override
	public void clearSelection(){
		listPanel.clearSelection();
	}
	
}
