/*
 * Shows the NNC property list under a title and reacts to its events. A double click selects the
 * matching item in the unit tree, and a popup request shows the menu of the clicked view object.
 * layoutInit builds the list, registers this panel as its listener and fills it with a first
 * reset.
 */
package jp.co.elbelio.str.diskarray.gui700;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Point;

import javax.swing.JPanel;

import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.gui.ArrayUnitContentPanel;
import jp.co.elbelio.str.diskarray.gui.ArrayUnitListPanelListener;
import jp.co.elbelio.str.diskarray.gui.ArrayUnitPanelBase;
import jp.co.elbelio.str.diskarray.gui.DFTreeNode;
import jp.co.elbelio.str.diskarray.gui.DFViewObj;

/**
 * NNCを表示するパネル。
 */
public class ArrayUnitLogicalNASNNCPanel extends ArrayUnitContentPanel implements ArrayUnitListPanelListener{

    private ArrayUnitListNNCProperty panelProperty;

    public ArrayUnitLogicalNASNNCPanel( ArrayUnitPanelBase parent, DFTreeNode treenode ){
        super( parent, treenode );
    }

    /**
     * Layout initialize.
     */
    public void layoutInit(){
        // dfUnit and node come from the base class.
        panelProperty = new ArrayUnitListNNCProperty( dfUnit, node );
        String title1 = DiskArrayUtility.getLabelStr("CONTENT_TITLE_NNC_PROPERTY");
        JPanel panel1 = getTitledPanel( panelProperty, title1, null );
        setLayout( new BorderLayout() );
        setBackground( Color.white );
        add( panel1, BorderLayout.CENTER );
        // The listener is registered before the first reset, so list events reach this panel from
        // the start.
        panelProperty.setListPanelListener( this );
        reset();
    }

    /**
     * Initialize panel items.
     */
    public void reset(){
        panelProperty.reset();
    }

    public void listItemDoubleClicked( JPanel panel ){
        if( panel instanceof ArrayUnitListNNCProperty ){
            // Only double clicks from the property list move the tree selection, using this
            // panel's selection.
            arrayUnitPanel.selectTreeItem( getSelectedObject() );
        }
    }
    public void listItemSelectChanged( JPanel panel ){}

    /**
     * Return the selected data on this panel.
     */
    public DFViewObj getSelectedObject(){
        DFViewObj obj = null;
        // Returns the property list's selection; null when nothing is selected.
        return panelProperty.getSelectedObject();
    }

    /**
     * List gets focus.
     */
    public void listFocused( JPanel panel ){}

    /**
     * Show Popup menu for Focused list, on this panel.
     * @param panel: caller list.
     * @param pt: Popup point
     * @param obj: Popup base object.
     */      
    public void showingPopupMenu( JPanel panel, Point pt, DFViewObj obj ){
        // No popup is shown when there is no object under the pointer.
        if( null == obj ){
            return;
        }
        // The menu is built for the detail frame and its current mode, then shown at pt relative
        // to the calling list.
        obj.getPopupMenu( arrayUnitPanel.getUnitDetailFrame(), dfUnit, arrayUnitPanel.getUnitDetailFrame().getConmanMode() ).show( panel, pt.x, pt.y );
    }

}
