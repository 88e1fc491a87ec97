/*
 * Displays the ENC list for the inherited dfUnit under the "COMPONENT_ENC" label title bar. It
 * implements no list listener and registers none, so clicks, double-clicks and popups in the list
 * are not handled here. Only reset and clearSelection are passed down to the list.
 */
package jp.co.elbelio.str.diskarray.gui;

import java.awt.BorderLayout;
import java.awt.Color;

import javax.swing.JLabel;
import javax.swing.JPanel;

import jp.co.elbelio.str.diskarray.DiskArrayUtility;

/**
 * ENCリスト表示パネルクラス
 *
 */
public class ArrayUnitENCPanel extends ArrayUnitContentPanel {


	private ArrayUnitListENCPanel listPanel;



    /********************
	 *    コンストラクタ
	 * @param parent
	 ********************/
	public ArrayUnitENCPanel( ArrayUnitPanelBase parent ) {
		super( parent );
	}
    	
	
    /**
	 * レイアウトを行う
	 */
	@Override
	public void layoutInit() {
		
		// The list is created only here, so reset and clearSelection fail with a null list if
		// called before layoutInit.
		listPanel = new ArrayUnitListENCPanel( dfUnit );

		// タイトルパネル
        JPanel titlePanel = new JPanel( new BorderLayout() );
        JLabel titlejLabel = new CLabel( DiskArrayUtility.getLabelStr( "COMPONENT_ENC" ) );
        titlejLabel.setForeground( Color.white );
        titlePanel.add( titlejLabel, BorderLayout.CENTER );
        titlePanel.setBackground( ConmanCommon.COMP_DARKBACKCOLOR );

		this.setLayout( new BorderLayout() );
		this.setBackground( Color.white );
		this.add( titlePanel, BorderLayout.NORTH );
		this.add( listPanel, BorderLayout.CENTER );
	}
	

	
    /********************
	 *   ENCリスト更新
	 * @param enc ENCオブジェクト
     ********************/
	public void reset( DFViewObjENC enc ) {
		listPanel.reset( enc );
    }

	
	/********************
	 *  選択解除
	 ********************/
	@Override
	public void clearSelection(){
		listPanel.clearSelection();
	}
	
	
}
