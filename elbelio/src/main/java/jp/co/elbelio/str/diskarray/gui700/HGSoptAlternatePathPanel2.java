/*
 * Shows the alternate path choices for one platform in a combo box and forwards each choice to the
 * failover panel. reset fills the combo from the platform's parameter list and records in
 * setValues the path ID behind each combo index, so the index can be turned back into an ID. Both
 * reset and a user change end in foverPanel.reset, so the failover options always follow the
 * selected path. reset must run before the selection getters, since it sets selectedPlatform.
 */
package jp.co.elbelio.str.diskarray.gui700;

import java.awt.FlowLayout;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.JComboBox;
import javax.swing.JPanel;

import jp.co.elbelio.str.diskarray.AlternatePathInfo;
import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.HGOptionInfo;
import jp.co.elbelio.str.diskarray.HGParameterID;
import jp.co.elbelio.str.diskarray.HGParameterList;
import jp.co.elbelio.str.diskarray.PlatformInfo;
import jp.co.elbelio.str.diskarray.gui.CComboBox;
import jp.co.elbelio.str.diskarray.gui.ConmanCommon;

public class HGSoptAlternatePathPanel2 extends JPanel
    implements ItemListener
{

    public HGSoptAlternatePathPanel2(DFUnit dfunit, DFViewObjHGOption2 dfviewobjhgoption2, HGOptionInfo hgoptioninfo, HGSoptFailoverPanel2 hgsoptfailoverpanel2)
    {
        dfUnit = dfunit;
        dfViewObj = dfviewobjhgoption2;
        foverPanel = hgsoptfailoverpanel2;
        paramList = dfunit.getAllInfo().getHGParameterList();
        paramID = dfunit.getHGParameterID();
        hginfocopy = hgoptioninfo;
        // Maps combo index to path ID; the array has a fixed capacity of twenty entries.
        setValues = new int[20];
        layoutInit();
    }

    public void layoutInit()
    {
        setLayout(new FlowLayout(FlowLayout.LEFT, 4, 2));
        optionChooser = new CComboBox();
        optionChooser.addItemListener(this);
        add(optionChooser);
    }

    /**
     * Uses the platform stored by the last reset together with the combo index, so it needs reset
     * to have run first.
     */
    public AlternatePathInfo getSelectedAltPathInfo()
    {
        return paramList.getPlatformInfo(selectedPlatform).getAlternatePathInfo(getSelectedIndex());
    }

    public int getSelectedIndex()
    {
        return optionChooser.getSelectedIndex();
    }

    /**
     * Returns the path ID at the selected combo index, not the display name.
     */
    public int getSelectedItem()
    {
        int i = optionChooser.getSelectedIndex();
        return setValues[i];
    }

    /**
     * If no entry has path ID pathId, the current selection is left unchanged.
     */
    public void setSelectedItem(PlatformInfo platforminfo, int pathId)
    {
        for(int j = 0; j < platforminfo.getAlternatePathCount(); j++)
            if(pathId == platforminfo.getAlternatePathInfo(j).getAlternatePathID())
            {
                optionChooser.setSelectedIndex(j);
                break;
            }

    }

    public void reset(int ctlNo, int portNo, int hgNo, int platform, boolean changePlatform)
    {
        // The listener is removed while the items are rebuilt, so clearing and refilling the combo
        // does not fire itemStateChanged; the failover panel is reset once at the end instead.
        optionChooser.removeItemListener(this);
        optionChooser.setEnabled(true);
        optionChooser.removeAllItems();
        selectedPlatform = platform;
        PlatformInfo platforminfo = paramList.getPlatformInfo(platform);
        for(int pathIndex = 0; pathIndex < platforminfo.getAlternatePathCount(); pathIndex++)
        {
            String pathName;
            int pathId = platforminfo.getAlternatePathInfo(pathIndex).getAlternatePathID();
            // Names come from the Unicode variant of the ID lookup when the program is started as
            // an applet.
            if(ConmanCommon.isAppletBoot())
                pathName = paramID.altPathID2NameUnicode(pathId);
            else
                pathName = paramID.altPathID2Name(pathId);
            optionChooser.addItem(pathName);
            setValues[pathIndex] = pathId;
        }

        optionChooser.revalidate();
        optionChooser.repaint();
        // A false changePlatform means loading stored settings, so the saved path ID is selected.
        // Otherwise the combo keeps its default selection.
        if(false == changePlatform)
            setSelectedItem(platforminfo, hginfocopy.getPathId());
        optionChooser.addItemListener(this);
        foverPanel.reset(ctlNo, portNo, hgNo, platform, getSelectedIndex(), changePlatform);
    }

    /**
     * A user change always resets the failover panel with changePlatform true, using the view
     * object's controller, port and host group.
     */
    public void itemStateChanged(ItemEvent itemevent)
    {
        int ctlNo = dfViewObj.getCtlNo();
        int portNo = dfViewObj.getPortNo();
        int hgNo = dfViewObj.getHGNo();
        foverPanel.reset(ctlNo, portNo, hgNo, selectedPlatform, getSelectedIndex(), true);
    }

    protected JComboBox optionChooser;
    protected DFUnit dfUnit;
    protected DFViewObjHGOption2 dfViewObj;
    protected HGSoptFailoverPanel2 foverPanel;
    protected HGParameterList paramList;
    protected HGParameterID paramID;
    protected HGOptionInfo hginfocopy;
    protected int setValues[];
    protected int selectedPlatform;
}
