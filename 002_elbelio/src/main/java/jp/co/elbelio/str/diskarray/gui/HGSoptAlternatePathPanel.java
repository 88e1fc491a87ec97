package jp.co.elbelio.str.diskarray.gui;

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

/**
 * Combo box of alternate path modes for the selected platform. Each change is passed on to the
 * failover panel.
 */
public class HGSoptAlternatePathPanel extends JPanel
    implements ItemListener
{

    public HGSoptAlternatePathPanel(DFUnit dfunit, DFViewObjHGOption dfviewobjhgoption, HGOptionInfo hgoptioninfo, HGSoptFailoverPanel hgsoptfailoverpanel)
    {
        dfUnit = dfunit;
        dfViewObj = dfviewobjhgoption;
        foverPanel = hgsoptfailoverpanel;
        paramList = dfunit.getAllInfo().getHGParameterList();
        paramID = dfunit.getHGParameterID();
        hginfocopy = hgoptioninfo;
        // Holds one path ID per combo index. reset writes one per alternate path, so a platform
        // listing more than 20 would overflow this array.
        setValues = new int[20];
        layoutInit();
    }

    public void layoutInit()
    {
        setLayout(new FlowLayout(0, 4, 2));
        optionChooser = new CComboBox();
        optionChooser.addItemListener(this);
        add(optionChooser);
    }

    public AlternatePathInfo getSelectedAltPathInfo()
    {
        return paramList.getPlatformInfo(selectedPlatform).getAlternatePathInfo(getSelectedIndex());
    }

    public int getSelectedIndex()
    {
        return optionChooser.getSelectedIndex();
    }

    /**
     * Returns the path ID rather than the index. With nothing selected the index is -1 and the
     * array access throws.
     */
    public int getSelectedItem()
    {
        int i = optionChooser.getSelectedIndex();
        return setValues[i];
    }

    /**
     * If no entry has path ID i, the current selection is left unchanged.
     */
    public void setSelectedItem(PlatformInfo platforminfo, int i)
    {
        for(int j = 0; j < platforminfo.getAlternatePathCount(); j++)
            if(i == platforminfo.getAlternatePathInfo(j).getAlternatePathID())
            {
                optionChooser.setSelectedIndex(j);
                break;
            }

    }

    public void reset(int ctlNo, int portNo, int hgNo, int platform, boolean flag)
    {
        // The listener is detached while the list is rebuilt, so the rebuild fires no failover
        // resets. The failover panel is reset once, explicitly, at the end.
        optionChooser.removeItemListener(this);
        optionChooser.setEnabled(true);
        optionChooser.removeAllItems();
        selectedPlatform = platform;
        PlatformInfo platforminfo = paramList.getPlatformInfo(platform);
        for(int i1 = 0; i1 < platforminfo.getAlternatePathCount(); i1++)
        {
            String s;
            int j1 = platforminfo.getAlternatePathInfo(i1).getAlternatePathID();
            // Applet mode uses the Unicode form of the path name.
            if(ConmanCommon.isAppletBoot())
                s = paramID.altPathID2NameUnicode(j1);
            else
                s = paramID.altPathID2Name(j1);
            optionChooser.addItem(s);
            setValues[i1] = j1;
        }

        optionChooser.revalidate();
        optionChooser.repaint();
        // A false flag means loading stored settings, so the saved path ID is selected. Otherwise
        // the combo keeps its default selection.
        if(false == flag)
            setSelectedItem(platforminfo, hginfocopy.getPathId());
        optionChooser.addItemListener(this);
        foverPanel.reset(ctlNo, portNo, hgNo, platform, getSelectedIndex(), flag);
    }

    /**
     * A user change always resets the failover panel with flag true, using the view object's
     * controller, port and host group.
     */
    public void itemStateChanged(ItemEvent itemevent)
    {
        int i = dfViewObj.getCtlNo();
        int j = dfViewObj.getPortNo();
        int k = dfViewObj.getHGNo();
        foverPanel.reset(i, j, k, selectedPlatform, getSelectedIndex(), true);
    }

    protected JComboBox optionChooser;
    protected DFUnit dfUnit;
    protected DFViewObjHGOption dfViewObj;
    protected HGSoptFailoverPanel foverPanel;
    protected HGParameterList paramList;
    protected HGParameterID paramID;
    protected HGOptionInfo hginfocopy;
    protected int setValues[];
    protected int selectedPlatform;
}
