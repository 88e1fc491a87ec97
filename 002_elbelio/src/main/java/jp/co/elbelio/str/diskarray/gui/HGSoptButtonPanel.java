package jp.co.elbelio.str.diskarray.gui;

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

/**
 * Buttons that open the Detail and Additional Parameter sub-dialogs on hginfocopy. After a
 * sub-dialog closes without cancel, the option panel is redrawn from hginfocopy.
 */
public class HGSoptButtonPanel extends JPanel
    implements ActionListener
{

    public HGSoptButtonPanel(Frame frame1, DFUnit dfunit, HGOptionInfo hgoptioninfo, ArrayViewerListener arrayviewerlistener, HGSoptOptionPanel hgsoptionpanel, HGPropertyPanel hgpropertypanel)
    {
        frame = frame1;
        dfUnit = dfunit;
        hginfocopy = hgoptioninfo;
        arrayViewerListener = arrayviewerlistener;
        optionPanel = hgsoptionpanel;
        parentPanel = hgpropertypanel;
        layoutInit();
    }

    public void layoutInit()
    {
        setLayout(new FlowLayout(0));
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
        // Locks on the parent panel's sync object and ignores events once its dialog is hidden, so
        // a click queued after closing opens no sub-dialog.
        Object obj = parentPanel.getSyncObject();
        JDialog jdialog = parentPanel.getParentDialog();
        synchronized(obj)
        {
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
        HGPropertyDialog hgpropertydialog = HGPropertyDialog.getPropertyDialog(ConmanCommon.getParentDialog(this));
        hgpropertydialog.layoutInit(new HGPropertyOptionDetailPanel(frame, dfUnit, (DFViewObjHGOption)arrayViewerListener.getDFViewObj(), hginfocopy));
        hgpropertydialog.setLockMode(true);
        hgpropertydialog.setVisible(true);
        // The option panel is rebuilt from the same hginfocopy object handed to the sub-panel, and
        // only when the dialog was not cancelled.
        if(!hgpropertydialog.isCancel())
        {
            optionPanel.reset(hginfocopy);
        }
    }

    public void addAction(ActionEvent actionevent)
    {
        HGPropertyDialog hgpropertydialog = HGPropertyDialog.getPropertyDialog(ConmanCommon.getParentDialog(this));
        hgpropertydialog.layoutInit(new HGPropertyOptionAdditionalParamPanel(frame, dfUnit, (DFViewObjHGOption)arrayViewerListener.getDFViewObj(), hginfocopy));
        hgpropertydialog.setLockMode(true);
        hgpropertydialog.setVisible(true);
        // Same rule as the detail dialog: refresh only when not cancelled.
        if(!hgpropertydialog.isCancel())
        {
            optionPanel.reset(hginfocopy);
        }
    }

    private Frame frame;
    private DFUnit dfUnit;
    private ArrayViewerListener arrayViewerListener;
    protected HGOptionInfo hginfocopy;
    protected HGSoptOptionPanel optionPanel;
    private static final String ACTION_DETAIL = "DETAIL";
    private static final String ACTION_ADD = "ADDITION";
    private HGPropertyPanel parentPanel;
}
