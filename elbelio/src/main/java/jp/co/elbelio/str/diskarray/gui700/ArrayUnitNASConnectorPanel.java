/*
 * Shows a NAS connector list under a dark title bar with a white label. reset passes the chosen
 * connector view object to the list, and clearSelection clears the list's selection. layoutInit
 * must run before either, since both use the list it creates.
 */
package jp.co.elbelio.str.diskarray.gui700;

import java.awt.BorderLayout;
import java.awt.Color;

import javax.swing.JLabel;
import javax.swing.JPanel;

import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.gui.ArrayUnitContentPanel;
import jp.co.elbelio.str.diskarray.gui.ArrayUnitPanelBase;
import jp.co.elbelio.str.diskarray.gui.CLabel;
import jp.co.elbelio.str.diskarray.gui.ConmanCommon;

/**
 * NASコネクタを表示するパネル。
 */
public class ArrayUnitNASConnectorPanel extends ArrayUnitContentPanel {

    private ArrayUnitListNASConnectorPanel listPanel;

    /**
     * @param parent: ArrayUnitPanel
     */
    public ArrayUnitNASConnectorPanel( ArrayUnitPanelBase parent ){
        super( parent );
    }

    /**
     * 画面の生成を行うメソッド。
     */
    public void layoutInit(){
        listPanel = new ArrayUnitListNASConnectorPanel( dfUnit );
        // The title bar uses a BorderLayout with its label in the center, so the label fills the
        // bar and sits above the list.
        JPanel titlePanel = new JPanel( new BorderLayout() );
        JLabel label = new CLabel( DiskArrayUtility.getLabelStr("COMPONENT_NAS_CONNECTOR") );
        label.setForeground( Color.white );
        titlePanel.add( label, BorderLayout.CENTER );
        titlePanel.setBackground( ConmanCommon.COMP_DARKBACKCOLOR );
        setLayout( new BorderLayout() );
        setBackground( Color.white );
        add( titlePanel, BorderLayout.NORTH );
        add( listPanel, BorderLayout.CENTER );
    }

    /**
     * Switch the NAS connector.
     */
    public void reset( DFViewObjNASConnector obj ){
        // Switching connectors only refreshes the list; the title stays the same.
        listPanel.reset( obj );
    }

    /**
     * Clear selection.
     */
    public void clearSelection(){
        listPanel.clearSelection();
    }

}
