/*
 * Shows the parts of one NAS extension slot as a dark title bar above a list panel. layoutInit
 * must run first, because it builds both the bar and the list. After that, reset retitles the bar
 * with the slot number and refills the list. Double-clicking a list item selects the matching
 * object in the unit tree.
 */
package jp.co.elbelio.str.diskarray.gui700;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Point;

import javax.swing.JLabel;
import javax.swing.JPanel;

import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.gui.ArrayUnitContentPanel;
import jp.co.elbelio.str.diskarray.gui.ArrayUnitListPanelListener;
import jp.co.elbelio.str.diskarray.gui.ArrayUnitPanelBase;
import jp.co.elbelio.str.diskarray.gui.CLabel;
import jp.co.elbelio.str.diskarray.gui.ConmanCommon;
import jp.co.elbelio.str.diskarray.gui.DFViewObj;

public class ArrayUnitNASSlotPartsPanel extends ArrayUnitContentPanel 
                                        implements ArrayUnitListPanelListener{
                                        
    private ArrayUnitListNASSlotPartsPanel listPanel;
    private JLabel titleLabel;
    
    /**
     * インスタンスを生成します。
     *@param parent 上位APパネル。
     **/
    public ArrayUnitNASSlotPartsPanel(ArrayUnitPanelBase parent){
        super(parent);
    }
    
    public void layoutInit(){
    
        // The list is created from the inherited dfUnit, and slot-specific content reaches it only
        // through reset.
        listPanel = new ArrayUnitListNASSlotPartsPanel(dfUnit);
         
        // 上部のタイトル部分のパネル
        JPanel topPanel = new JPanel(new BorderLayout());
        String str = DiskArrayUtility.getLabelStr("COMPONENT_NAS_SLOT");
        JLabel titleLabel = new CLabel(str);
        titleLabel.setForeground(Color.white);
        topPanel.add(titleLabel, BorderLayout.CENTER);
        
        topPanel.setBackground(ConmanCommon.COMP_DARKBACKCOLOR);

        /**
            パネル全体の配置
         */
        // 全体の配置... 上に上部パネル、中央部にリストのパネル
        // サイズは直接指定しない
        setLayout(new BorderLayout());
        setBackground(Color.white);
        add(topPanel, BorderLayout.NORTH);
        add(listPanel, BorderLayout.CENTER);
        
        listPanel.setListPanelListener(this);

        // The label is stored in the field only here, at the end of layout, so reset called before
        // layoutInit finds a null titleLabel.
        this.titleLabel = titleLabel;
    }

    public void reset(DFViewObjNASExtensionSlot slotInfo){
        String title = DiskArrayUtility.getLabelStr("COMPONENT_NAS_SLOT");
        // The title is rebuilt from the base label on every call, so repeated resets never stack
        // slot numbers.
        title += slotInfo.getSlotNoString();
        titleLabel.setText(title);
        listPanel.reset(slotInfo);
    }
    
    public DFViewObj getSelectedObject(){
        return listPanel.getSelectedObject();
    }
    
    public void clearSelection(){
        listPanel.clearSelection();
    }

    public void listItemDoubleClicked(JPanel panel){
        // Both the selection lookup and the tree jump go through listPanel, so the panel argument
        // is not consulted.
        arrayUnitPanel.selectTreeItem(getSelectedObject());
    }
    /**
     * The remaining listener callbacks do nothing in this panel.
     */
    public void listItemSelectChanged(JPanel panel){}

    public void listFocused(JPanel panel){}
    
    public void showingPopupMenu(JPanel component, Point clickPoint, DFViewObj dfObj){}
}
