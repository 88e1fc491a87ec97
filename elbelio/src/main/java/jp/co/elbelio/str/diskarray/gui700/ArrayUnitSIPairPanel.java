/*
 * Shows a vertical split view with a pair list on top and a secondary-volume list below; the lower
 * list is driven by the upper list's selection. When the pair list's selection becomes a
 * DFViewObjSIPVOL, the lower list is reset to that object's primary volume number; any other
 * selection resets it with -1. reset and clearSelection also reset the lower list with -1 instead
 * of clearing its selection. Right-clicks show no popup menu, and focus changes are ignored.
 */
package jp.co.elbelio.str.diskarray.gui700;

import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Point;

import javax.swing.JPanel;
import javax.swing.JSplitPane;

import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.gui.ArrayUnitContentPanel;
import jp.co.elbelio.str.diskarray.gui.ArrayUnitListPanelListener;
import jp.co.elbelio.str.diskarray.gui.ArrayUnitPanelBase;
import jp.co.elbelio.str.diskarray.gui.DFViewObj;

public class ArrayUnitSIPairPanel  extends ArrayUnitContentPanel implements ArrayUnitListPanelListener
{
    /**
     * SHADOWIMAGEペアリスト
     */
    private ArrayUnitListSIPairPanel pairPanel;

    /**
     * SHADOWIMAGE ペア情報(SVOL)
     */
    private ArrayUnitListSISVOLPanel svolPanel;
    
    /**
     * 
     * @param p 配置するエリアマネージャ
     */
    public ArrayUnitSIPairPanel(ArrayUnitPanelBase p) 
    {
        super(p);
    }

    /**
     * 画面を初期化する
     */
    public void layoutInit() 
    {
        setLayout(new GridBagLayout());
        setBackground(Color.white);
                
        pairPanel = new ArrayUnitListSIPairPanel(dfUnit);
        // The field is declared as ArrayUnitListSISVOLPanel but holds an
        // ArrayUnitListSISVOLMuNoPanel, so calls on svolPanel dispatch to that instance.
        svolPanel = new ArrayUnitListSISVOLMuNoPanel(dfUnit);
        setLayout(new GridBagLayout());
        JSplitPane sp = new JSplitPane(JSplitPane.VERTICAL_SPLIT);
        add(sp, new GridBagConstraints(
                GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 1, 1,
                1.0, 1.0, GridBagConstraints.CENTER,
                GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
        
        sp.setTopComponent(getTitledPanel(pairPanel,DiskArrayUtility.getLabelStr("ARRAY_UNIT_SI_PAIR_TITLE"), null));
        sp.setBottomComponent(getTitledPanel(svolPanel,DiskArrayUtility.getLabelStr("ARRAY_UNIT_SI_SVOL_TITLE"), null));
        // The divider starts 200 pixels from the top, which sets the height of the pair list.
        sp.setDividerLocation(200);        
        sp.setContinuousLayout(true);

        pairPanel.setListPanelListener(this);
        svolPanel.setListPanelListener(this);
    }
    
    public void reset()
    {
        pairPanel.reset();
        svolPanel.reset(-1);
    }
    
    public DFViewObj getSelectedObject()
    {
        DFViewObj obj = null;
        
        // The pair list takes precedence. The secondary-volume list is asked only when the pair
        // list returns null.
        obj = pairPanel.getSelectedObject();        
        if(null == obj)
        {
            obj = svolPanel.getSelectedObject();
        }
        
        return obj;
    }

    public void clearSelection()
    {
        pairPanel.clearSelection();
        // Uses reset(-1), the same call made when the pair selection is not a primary volume, so
        // clearing and deselecting leave the lower list in the same state.
        svolPanel.reset(-1);
    }

    public void listItemSelectChanged(JPanel beforeEvent)
    {
        arrayUnitPanel.getUnitDetailFrame().refreshMenu();
        
        DFViewObj selectObj = getSelectedObject();

        // Only events from the pair list rebuild the lower list, so a selection inside the lower
        // list never resets the list it came from. For example, selecting a primary-volume row
        // with volume number 5 resets svolPanel with 5.
        if(beforeEvent instanceof ArrayUnitListSIPairPanel) {
            if (selectObj instanceof DFViewObjSIPVOL) {
                DFViewObjSIPVOL pvolObj = (DFViewObjSIPVOL) selectObj;
                svolPanel.reset(pvolObj.getPVOLLUNo());
            } else { 
                svolPanel.reset(-1);
            }
        }
    }

    public void listFocused(JPanel newPanel)
    {
    }

    /**
     * Left empty, so right-clicks in either list show no menu.
     */
    public void showingPopupMenu(JPanel owner, Point point, DFViewObj selectObj)
    {        
    }
}
