/*
 * Wraps a port list in a titled panel and serves it as the host-groups content of the unit detail
 * view. layoutInit creates portPanel, so it must run before reset, getSelectedObject or
 * clearSelection, each of which delegates to it. As the list's listener, the panel refreshes the
 * frame menu on a selection change, passes a double-clicked entry to the tree, and shows the
 * clicked object's popup menu.
 */
package jp.co.elbelio.str.diskarray.gui700;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Point;

import javax.swing.JPanel;
import javax.swing.JPopupMenu;

import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.gui.ArrayUnitContentPanel;
import jp.co.elbelio.str.diskarray.gui.ArrayUnitListPanelListener;
import jp.co.elbelio.str.diskarray.gui.ArrayUnitPanelBase;
import jp.co.elbelio.str.diskarray.gui.DFViewObj;

/**
 * AnATy Unit─c[─yの[ポートグループ]の
 * ContentPanel。
 *
 */
public class ArrayUnitHostGroupsPanel2 extends ArrayUnitContentPanel implements ArrayUnitListPanelListener{

    private ArrayUnitListPortPanel2 portPanel;
    
    public ArrayUnitHostGroupsPanel2(ArrayUnitPanelBase arrayUnitPanel){
        super(arrayUnitPanel);
    }
    
    public void layoutInit(){
        portPanel = new ArrayUnitListPortPanel2(dfUnit);
        String title = DiskArrayUtility.getLabelStr("HG_PORT_LIST_TITLE");
        // Passing null as the third argument gives the titled panel no button area.
        JPanel contentPanel = getTitledPanel(portPanel, title, null);

        setLayout(new BorderLayout());
        setBackground(Color.white);
        add(contentPanel, BorderLayout.CENTER);
        
        portPanel.setListPanelListener(this);
    }

    public void reset() {
        portPanel.reset();
    }

    public DFViewObj getSelectedObject() {
        return portPanel.getSelectedObject();
    }
    

    /**
     * リストの選択をクリアする。
     */
    public void clearSelection(){
        portPanel.clearSelection();
    }

    public void listItemSelectChanged(JPanel listPanel) {
        arrayUnitPanel.getUnitDetailFrame().refreshMenu();
    }

    public void listItemDoubleClicked(JPanel listPanel) {
        // Passes the list's current selection to the parent panel's tree selection.
        arrayUnitPanel.selectTreeItem(getSelectedObject());
    }

    public void listFocused(JPanel listPanel) {
    }

    /**
     * ポップアップメニュー表示。 
     * @see jp.co.elbelio.str.diskarray.gui.ArrayUnitListPanelListener#showingPopupMenu(javax.swing.JPanel, java.awt.Point, jp.co.elbelio.str.diskarray.gui.DFViewObj)
     */
    public void showingPopupMenu(JPanel listPanel, Point p, DFViewObj obj) {
        // A click that hits no object shows no popup.
        if(null == obj){
            return;
        }
        JPopupMenu popup = obj.getPopupMenu(arrayUnitPanel.getUnitDetailFrame(), dfUnit, arrayUnitPanel.getUnitDetailFrame().getConmanMode());
        popup.show(listPanel, p.x, p.y);
    }

}
