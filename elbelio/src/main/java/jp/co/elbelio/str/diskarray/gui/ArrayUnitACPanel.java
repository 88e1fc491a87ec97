package jp.co.elbelio.str.diskarray.gui;

import java.awt.BorderLayout;
import java.awt.Color;

import javax.swing.JLabel;
import javax.swing.JPanel;

import jp.co.elbelio.str.diskarray.DiskArrayUtility;

/**
 * ACリスト表示パネルクラス
 *
 */
public class ArrayUnitACPanel extends ArrayUnitContentPanel {


	/**
	 * Null until layoutInit runs, and reset and clearSelection use it directly.
	 */
	private ArrayUnitListACPanel listPanel;



    /********************
	 *    コンストラクタ
	 * @param parent
	 ********************/
	public ArrayUnitACPanel( ArrayUnitPanelBase parent ) {
		super( parent );
	}
    	
	
    /**
	 * レイアウトを行う
	 */
	@Override
	public void layoutInit() {
		
		listPanel = new ArrayUnitListACPanel( dfUnit );

		// タイトルパネル
        JPanel titlePanel = new JPanel( new BorderLayout() );
        JLabel titlejLabel = new CLabel( DiskArrayUtility.getLabelStr( "COMPONENT_AC" ) );
        titlejLabel.setForeground( Color.white );
        titlePanel.add( titlejLabel, BorderLayout.CENTER );
        titlePanel.setBackground( ConmanCommon.COMP_DARKBACKCOLOR );

		this.setLayout( new BorderLayout() );
		this.setBackground( Color.white );
		this.add( titlePanel, BorderLayout.NORTH );
		// This panel implements no list listener and registers none, so selection, popup and
		// double-click in the AC list get no handling here.
		this.add( listPanel, BorderLayout.CENTER );
	}
	

	
    /********************
	 *   ACリスト更新
	 * @param ac ACオブジェクト
     ********************/
	public void reset( DFViewObjAC ac ) {
		listPanel.reset( ac );
    }

	
	/********************
	 *  選択解除
	 ********************/
	@Override
	public void clearSelection(){
		listPanel.clearSelection();
	}
	
}
