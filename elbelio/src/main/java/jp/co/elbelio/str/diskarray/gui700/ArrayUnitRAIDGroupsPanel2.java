/*
 * Builds a vertical split view with a RAID group list above a volume list, both built from the
 * same dfUnit and both reporting their events back to this panel. Only one list keeps a selection
 * at a time: focusing one list clears the other, and getSelectedObject asks the RAID group list
 * first. Every selection change refreshes the detail frame's menu, then gathers the RAID groups
 * behind the current selection and hands them to the array unit panel to highlight their drives.
 * layoutInit must run before the other methods, because it creates both lists.
 */
package jp.co.elbelio.str.diskarray.gui700;

import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Point;
import java.util.Vector;

import javax.swing.JPanel;
import javax.swing.JSplitPane;

import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.RaidGroupInformation;
import jp.co.elbelio.str.diskarray.RgDetail;
import jp.co.elbelio.str.diskarray.gui.ArrayUnitContentPanel;
import jp.co.elbelio.str.diskarray.gui.ArrayUnitListPanelListener;
import jp.co.elbelio.str.diskarray.gui.ArrayUnitPanelBase;
import jp.co.elbelio.str.diskarray.gui.DFViewObj;

/**
 * <PRE>
 * RAIDグループ情報上段画面に配置されるデータの表示を行うトップパネルです
 * <PRE>
 */
public class ArrayUnitRAIDGroupsPanel2 extends ArrayUnitContentPanel implements ArrayUnitListPanelListener {
    
    /**
     * RAIDグループリスト
     */
    private ArrayUnitListRGPanel2 rgPanel;

    /**
     * ボリューム一覧
     */
    private ArrayUnitListLUPanel2 luPanel;
    
    /**
     * 
     * @param p 配置するエリアマネージャ
     */
    public ArrayUnitRAIDGroupsPanel2(ArrayUnitPanelBase p) 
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
                
        // Both lists read the same dfUnit that listItemSelectChanged later queries for RAID group
        // and volume details.
        rgPanel = new ArrayUnitListRGPanel2(dfUnit);
        luPanel = new ArrayUnitListLUPanel2(dfUnit);
        
        setLayout(new GridBagLayout());
        JSplitPane sp = new JSplitPane(JSplitPane.VERTICAL_SPLIT);
        add(sp, new GridBagConstraints(
                GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 1, 1,
                1.0, 1.0, GridBagConstraints.CENTER,
                GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
        
        sp.setTopComponent(getTitledPanel(rgPanel,DiskArrayUtility.getLabelStr("ARRAY_UNIT_RGS"), null));
        sp.setBottomComponent(getTitledPanel(luPanel,DiskArrayUtility.getLabelStr("ARRAY_UNIT_LUS"), null));
        // The divider starts 250 pixels from the top, which sets the height of the RAID group
        // list. Continuous layout redraws both panes while the divider is dragged.
        sp.setDividerLocation(250);        
        sp.setContinuousLayout(true);

        // Registering this panel as listener on both lists routes their selection, focus and popup
        // events to the methods below. Without it, drive highlighting and the mutual clearing of
        // selections stop.
        rgPanel.setListPanelListener(this);
        luPanel.setListPanelListener(this);
    }
    
    public void reset() 
    {
        rgPanel.reset();
        // The volume list is reset with -1 rather than a specific RAID group id.
        luPanel.reset(-1);
    }
    
    public void clearSelection() 
    {
        rgPanel.clearSelection();
        luPanel.clearSelection();
    }

    public void listItemSelectChanged(JPanel beforeEvent)
    {
        arrayUnitPanel.getUnitDetailFrame().refreshMenu();
        
        // Drive Status Table Highlight options
        RgDetail[] selectRGs = null;
        // If neither list has a selection, the object held by the array unit panel is used
        // instead. If that object is neither a RAID group nor a volume object, selectRGs stays
        // null and null is passed to hilightDrive.
        DFViewObj obj = getSelectedObject();
        if(null == obj)
        {
            obj = arrayUnitPanel.getDFViewObj();
        }
        
        if(obj instanceof DFViewObjRG2)
        {
            // Get selected RGNo
            int[] rgNos = ((DFViewObjRG2)obj).getRGNos();
            
            // Set Drive Status Table hilight parameter
            selectRGs = new RgDetail[rgNos.length];
            
            // Get raid group information
            RaidGroupInformation rgInfo = dfUnit.getRaidGroupInformation();
            for ( int i = 0 ; i < rgNos.length ; i++ )
            {
                // Each selected RAID group number gives one entry, in the same order as the
                // selection.
                selectRGs[i] = rgInfo.getRGInfo(rgNos[i]);
            }
        }
        else if(obj instanceof DFViewObjLU2)
        {
            // Get Selected LUNo
            int[] luNos = ((DFViewObjLU2)obj).getLUNos();
            
            // Several volumes can sit in one RAID group, so a volume's group is added only if it
            // is not already present. indexOf compares with equals. For example, volumes 3, 4 and
            // 9 in groups 1, 1 and 2 give [group 1, group 2].
            Vector targetRgVector = new Vector();
            RgDetail rgDetail = null;
            for ( int i = 0 ; i < luNos.length ; i++ )
            {
                rgDetail = dfUnit.getRaidGroupInformation().getRGInfo(dfUnit.getLuforNum(luNos[i]).getRGNo());
                if(-1 == targetRgVector.indexOf(rgDetail))
                {
                    targetRgVector.addElement(rgDetail);
                }
            }
            
            // Copies the de-duplicated groups into an array, keeping the order in which each group
            // was first seen.
            selectRGs = new RgDetail[targetRgVector.size()];
            for ( int i = 0 ; i < targetRgVector.size() ; i++ )
            {
                selectRGs[i] = (RgDetail)targetRgVector.elementAt(i);
            }
            
        }
        
        arrayUnitPanel.hilightDrive(selectRGs);
    }
    
    public void listFocused(JPanel newPanel) 
    {
        // Selecting in one list clears the other, which keeps the rule that getSelectedObject
        // finds at most one list with a selection.
        if(newPanel instanceof ArrayUnitListRGPanel2)
        {
            luPanel.clearSelection();
        }
        else if(newPanel instanceof ArrayUnitListLUPanel2)
        {
            rgPanel.clearSelection();
        }
    }
    
    public void showingPopupMenu(JPanel owner, Point point, DFViewObj selectObj)
    {        
        // A null object means nothing was under the pointer, so no menu is shown.
        if ( null == selectObj )
        {
          return;
        }

        // The selected object builds its own popup menu from the detail frame, dfUnit and the
        // current mode. The menu is shown at the click point, in the owner panel's coordinates.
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
        
        // The RAID group list takes precedence. The volume list is asked only when the RAID group
        // list returns null.
        obj = rgPanel.getSelectedObject();
        if(null == obj)
        {
            obj = luPanel.getSelectedObject();
        }
        
        return obj;
    }
    
    public void setSelectRG(int rgNo)
    {
        rgPanel.selectRG(rgNo);
    }

    public void setSelectLU(int luNo)
    {
        luPanel.selectLU(luNo);
    }
    
    public void selectObject(DFViewObj selectObj)
    {
        if(selectObj instanceof DFViewObjRG2)
        {
            // Only the first RAID group number is selected. A null or empty array returns without
            // changing the selection.
            int rgNos[] = ((DFViewObjRG2)selectObj).getRGNos();
            
            if(null == rgNos)
            {
                return;
            }
            
            if(rgNos.length == 0)
            {
                return;
            }
            
            rgPanel.selectRG(rgNos[0]);
        }
        
        if(selectObj instanceof DFViewObjLU2)
        {
            // Only the first volume number is selected. A null or empty array returns without
            // changing the selection.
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
