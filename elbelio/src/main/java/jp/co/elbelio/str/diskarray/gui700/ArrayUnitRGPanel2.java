/*
 * Shows a single volume list under a dark title bar, with this panel registered as the list's
 * listener. A selection change only refreshes the detail frame's menu; there is no drive
 * highlighting and focus changes are ignored. reset takes a RAID group id and passes it straight
 * to the list, and selection requests go to the list by volume number. layoutInit must run before
 * the other methods, because it creates luPanel.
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
import jp.co.elbelio.str.diskarray.gui.CLabel;
import jp.co.elbelio.str.diskarray.gui.ConmanCommon;
import jp.co.elbelio.str.diskarray.gui.DFViewObj;

/**
 * <PRE>
 * RAIDグループ情報下段画面(LU一覧)に配置されるデータの表示を行うトップパネルです
 * <PRE>
 */
public class ArrayUnitRGPanel2 extends ArrayUnitContentPanel implements ArrayUnitListPanelListener 
{    
    /**
     * ボリューム一覧
     */
    private ArrayUnitListLUPanel2 luPanel;
    
    /**
     * 
     * @param p 配置するエリアマネージャ
     */
    public ArrayUnitRGPanel2(ArrayUnitPanelBase p) 
    {
        super(p);
    }

    /**
     * 画面を初期化する
     */
    public void layoutInit() 
    {                
        luPanel = new ArrayUnitListLUPanel2(dfUnit);
        
        // The title is a plain white label on the dark background constant rather than a
        // getTitledPanel wrapper. It sits NORTH, above the list that fills CENTER.
        JPanel titleLabelPanel = new JPanel(new BorderLayout());
        CLabel lbLUs = new CLabel(DiskArrayUtility.getLabelStr("ARRAY_UNIT_LUS"));
        lbLUs.setForeground(Color.white);
        titleLabelPanel.add(lbLUs, BorderLayout.CENTER);
        titleLabelPanel.setBackground(ConmanCommon.COMP_DARKBACKCOLOR);
        
        setLayout(new BorderLayout());
        setBackground(Color.white);
        add(titleLabelPanel,BorderLayout.NORTH);
        add(luPanel,BorderLayout.CENTER);

        // Without this registration, selection changes would not refresh the menu and right-clicks
        // would show no popup.
        luPanel.setListPanelListener(this);
    }
    
    public void reset(int rgId) 
    {
        // rgId is passed through unchanged; the list decides which volumes it shows for it.
        luPanel.reset(rgId);
    }
    
    public void clearSelection() 
    {
        luPanel.clearSelection();
    }

    public void listItemSelectChanged(JPanel beforeEvent)
    {
        arrayUnitPanel.getUnitDetailFrame().refreshMenu();
    }
    
    /**
     * There is only one list, so there is nothing to clear when focus moves.
     */
    public void listFocused(JPanel newPanel)
    {
    }
    
    public void showingPopupMenu(JPanel owner, Point point, DFViewObj selectObj)
    {        
        // A null object means nothing was under the pointer, so no menu is shown.
        if ( null == selectObj )
        {
          return;
        }

        selectObj.getPopupMenu(arrayUnitPanel.getUnitDetailFrame(), dfUnit, arrayUnitPanel.getUnitDetailFrame().getConmanMode()).show(owner, point.x, point.y);
    }
    
    /**
     * <PRE>
     * 選択されているDFViewObjを取得する
     * </PRE>
     * @return　DFViewObj
     */
    public DFViewObj getSelectedObject() 
    {
        DFViewObj obj = null;
        
        obj = luPanel.getSelectedObject();
        
        return obj;
    }
    
    public void setSelectLU(int luNo)
    {
        luPanel.selectLU(luNo);
    }

    public void selectObject(DFViewObj selectObj)
    {
        if(selectObj instanceof DFViewObjLU2)
        {
            // Only the first volume number is selected. A null or empty array leaves the selection
            // as it is, and other object kinds are ignored.
            int luNos[] = ((DFViewObjLU2)selectObj).getLUNos();
            
            if(null == luNos)
            {
                return;
            }
            
            if(luNos.length == 0)
            {
                return;
            }
            
            luPanel.selectLU(luNos[0]);
        }
    }
    
}
