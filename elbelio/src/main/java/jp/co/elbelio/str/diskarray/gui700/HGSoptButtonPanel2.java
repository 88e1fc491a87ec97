/*
 * Holds the Detail and Additional Parameter buttons of the host group option view. Each button
 * opens a modal host group property dialog over the shared HGOptionInfo copy. If that dialog is
 * accepted, the option view is reset from the same copy so it shows the edits. Clicks are handled
 * under the parent property panel's sync object and only while the parent dialog is visible.
 */
package jp.co.elbelio.str.diskarray.gui700;

import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JPanel;

import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.HGOptionInfo;
import jp.co.elbelio.str.diskarray.gui.ArrayViewerListener;
import jp.co.elbelio.str.diskarray.gui.CButton;
import jp.co.elbelio.str.diskarray.gui.ConmanCommon;
import jp.co.elbelio.str.diskarray.gui.HGPropertyDialog;
import jp.co.elbelio.str.diskarray.gui.HGPropertyPanel;

public class HGSoptButtonPanel2 extends JPanel
    implements ActionListener
{

    public HGSoptButtonPanel2(Frame frame1, DFUnit dfunit, HGOptionInfo hgoptioninfo, ArrayViewerListener arrayviewerlistener, HGSoptOptionView hgsoptionpanel2, HGPropertyPanel hgpropertypanel)
    {
        frame = frame1;
        dfUnit = dfunit;
        hginfocopy = hgoptioninfo;
        arrayViewerListener = arrayviewerlistener;
        optionPanel = hgsoptionpanel2;
        parentPanel = hgpropertypanel;
        layoutInit();
    }

    public void layoutInit()
    {
        setLayout(new FlowLayout(FlowLayout.LEFT));
        JButton jbutton = new CButton(DiskArrayUtility.getLabelStr("HGOPT_BUTTON_DETAIL"));
        JButton jbutton1 = new CButton(DiskArrayUtility.getLabelStr("HGOPT_BUTTON_ADD_PARAM"));
        jbutton.setActionCommand("DETAIL");
        jbutton.addActionListener(this);
        add(jbutton);
        jbutton1.setActionCommand("ADDITION");
        jbutton1.addActionListener(this);
        add(jbutton1);
    }

    public void actionPerformed(ActionEvent actionevent)
    {
        // The sync object and dialog come from the parent property panel, so these clicks are
        // serialised with that panel's other actions.
        Object obj = parentPanel.getSyncObject();
        JDialog jdialog = parentPanel.getParentDialog();
        synchronized(obj)
        {
            // A click delivered after the parent dialog has been hidden is dropped.
            if(!jdialog.isVisible())
                return;
            String s = actionevent.getActionCommand();
            if(s.equals("DETAIL"))
                detailAction(actionevent);
            else
            if(s.equals("ADDITION"))
                addAction(actionevent);
        }
    }

    public void detailAction(ActionEvent actionevent)
    {
        // The child dialog is owned by the dialog containing this panel; a cancelled child leaves
        // the option view unchanged.
        HGPropertyDialog hgpropertydialog = HGPropertyDialog.getPropertyDialog(ConmanCommon.getParentDialog(this));
        hgpropertydialog.layoutInit(createDetailPanel());
        hgpropertydialog.setLockMode(true);
        hgpropertydialog.setVisible(true);
        if(!hgpropertydialog.isCancel())
        {
            // The child panel was given the same hginfocopy, so resetting from it picks up what
            // the child wrote.
            optionPanel.reset(hginfocopy);
        }
    }

    public void addAction(ActionEvent actionevent)
    {
        HGPropertyDialog hgpropertydialog = HGPropertyDialog.getPropertyDialog(ConmanCommon.getParentDialog(this));
        hgpropertydialog.layoutInit(createAdditionalParamPanel());
        hgpropertydialog.setLockMode(true);
        hgpropertydialog.setVisible(true);
        if(!hgpropertydialog.isCancel())
        {
            optionPanel.reset(hginfocopy);
        }
    }

    /** The panel that the Detail button opens. */
    protected HGPropertyPanel createDetailPanel()
    {
        // The cast needs the current view object to be a DFViewObjHGOption2.
        return new HGPropertyOptionDetailPanel2(frame, dfUnit, (DFViewObjHGOption2)arrayViewerListener.getDFViewObj(), hginfocopy);
    }

    /** The panel that the Additional Parameter button opens. */
    protected HGPropertyPanel createAdditionalParamPanel()
    {
        // Because these factory methods are protected, they can be overridden to open a different
        // panel while the dialog handling stays the same.
        return new HGPropertyOptionAdditionalParamPanel2(frame, dfUnit, (DFViewObjHGOption2)arrayViewerListener.getDFViewObj(), hginfocopy);
    }

    protected Frame frame;
    protected DFUnit dfUnit;
    protected ArrayViewerListener arrayViewerListener;
    protected HGOptionInfo hginfocopy;
    protected HGSoptOptionView optionPanel;
    private static final String ACTION_DETAIL = "DETAIL";
    private static final String ACTION_ADD = "ADDITION";
    private HGPropertyPanel parentPanel;
}
