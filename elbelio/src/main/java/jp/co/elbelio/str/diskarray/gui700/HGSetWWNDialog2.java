/*
 * Lets the user assign a WWN port name and an optional nickname to one host group on one
 * controller port, either as a new entry or by editing an existing entry of the shared
 * WWNHGPortInfo list. The layout is built once in the constructor, and the port name combo is
 * filled with entries not yet bound to a host group. Picking an entry from that list copies its
 * stored nickname into the name field. OK validates the input against the whole list, writes the
 * result straight into the WWNHGPortInfo entries, sets normalEnd and disposes the dialog. Callers
 * read isNormalEnd afterwards to learn whether anything was changed.
 */
package jp.co.elbelio.str.diskarray.gui700;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JTextField;

import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.StringTools;
import jp.co.elbelio.str.diskarray.WWNHGPortInfo;
import jp.co.elbelio.str.diskarray.WWNHostInfo;
import jp.co.elbelio.str.diskarray.gui.CButton;
import jp.co.elbelio.str.diskarray.gui.CComboBox;
import jp.co.elbelio.str.diskarray.gui.CDialog;
import jp.co.elbelio.str.diskarray.gui.CTextField;
import jp.co.elbelio.str.diskarray.gui.MakeTablePanel;
import jp.co.elbelio.str.diskarray.gui.MessageDialog;

public class HGSetWWNDialog2 extends CDialog
    implements ActionListener
{

    /**
     * Wraps a port name so that list entries can be told apart from text the user types into the
     * editable combo, which arrives as a plain String.
     */
    private class PortNameComboBoxItem
    {

        public String toString()
        {
            return portName;
        }

        /**
         * Equality by port name lets setSelectedItem with a fresh instance select the matching
         * entry already in the combo list.
         */
        public boolean equals(Object other)
        {
            if(!(other instanceof PortNameComboBoxItem))
                return false;
            return ((PortNameComboBoxItem)other).toString().equals(portName);
        }

        private String portName;

        public PortNameComboBoxItem(String name)
        {
            portName = name;
        }
    }


    private JTextField portField;
    private JTextField hgNameField;
    private JTextField nameField;
    private JComboBox portnameField;
    private JButton okButton;
    private JButton cancelButton;
    private final String ACTION_OK = "OK";
    private final String ACTION_CANCEL = "CANCEL";
    private DFUnit dfu;
    private WWNHGPortInfo wwnPortInfo;
    /**
     * Controller, port and host group that the dialog edits; hg_no is written into each entry that
     * OK binds to this group.
     */
    private int ctl_no;
    private int port_no;
    private int hg_no;
    /**
     * -1 means add mode; otherwise the index of the WWN entry being edited. okAction overwrites it
     * in add mode.
     */
    private int table_index;
    /**
     * Stays false unless okAction completes all checks and writes; cancel leaves it false.
     */
    private boolean normalEnd;
    /**
     * Lock shared by the OK and Cancel handlers so the two actions never run at the same time.
     */
    private Object syncObject;

    /**
     * Add-mode constructor: the table index is -1, so no existing entry is preloaded.
     */
    public HGSetWWNDialog2(Dialog dialog, DFUnit dfunit, WWNHGPortInfo wwnhgportinfo, int ctlNo, int portNo, int hgNo)
    {
        super(dialog, true);
        syncObject = new Object();
        dfu = dfunit;
        wwnPortInfo = wwnhgportinfo;
        ctl_no = ctlNo;
        port_no = portNo;
        hg_no = hgNo;
        table_index = -1;
        normalEnd = false;
        layoutInit();
    }

    /**
     * Edit-mode constructor: the entry at tableIndex fills the port name and nickname fields, and
     * checks skip that entry as its own duplicate.
     */
    public HGSetWWNDialog2(Dialog dialog, DFUnit dfunit, WWNHGPortInfo wwnhgportinfo, int ctlNo, int portNo, int hgNo, int tableIndex)
    {
        super(dialog, true);
        syncObject = new Object();
        dfu = dfunit;
        wwnPortInfo = wwnhgportinfo;
        ctl_no = ctlNo;
        port_no = portNo;
        hg_no = hgNo;
        table_index = tableIndex;
        normalEnd = false;
        layoutInit();
    }

    /**
     * Wraps one field in a GridBag panel with weight 1 and horizontal fill, so the field stretches
     * to the table cell width; the background colour marks whether the field can be edited.
     */
    private JPanel createFieldPanel(JComponent jcomponent, boolean editable)
    {
        JPanel jpanel = new JPanel();
        jpanel.setLayout(new GridBagLayout());
        if(editable)
            jcomponent.setBackground(Color.white);
        else
            jcomponent.setBackground(Color.lightGray);
        jpanel.add(jcomponent, new GridBagConstraints(-1, -1, 1, 1, 1.0D, 1.0D, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, new Insets(2, 2, 2, 2), 0, 0));
        return jpanel;
    }

    public boolean isNormalEnd()
    {
        return normalEnd;
    }

    private void layoutInit()
    {
        // Builds every field before the table panel is made, because makeTable receives labels and
        // fields as parallel arrays in the same order.
        setSize(320, 200);
        setTitle("WWN");
        Container container = getContentPane();
        container.setLayout(new GridBagLayout());
        portField = new CTextField();
        portField.setEditable(false);
        JPanel portPanel = createFieldPanel(portField, false);
        hgNameField = new CTextField();
        hgNameField.setEditable(false);
        JPanel hgNamePanel = createFieldPanel(hgNameField, false);
        nameField = new CTextField();
        nameField.setEditable(true);
        JPanel nicknamePanel = createFieldPanel(nameField, true);
        portnameField = new CComboBox();
        portnameField.setEditable(true);
        // Fills the combo before preselection so an edited entry's name can be matched to a list
        // item.
        setupPortWWNList(null);
        JPanel portNamePanel = createFieldPanel(portnameField, true);
        String labels[] = {
            DiskArrayUtility.getLabelStr("HG_PROPPANEL_PORT"), DiskArrayUtility.getLabelStr("HG_PROPPANEL_HGROUP"), DiskArrayUtility.getLabelStr("HGWWN_WWN_NAME"), DiskArrayUtility.getLabelStr("HGWWN_WWN_PORTNAME")
        };
        Component fields[] = {
            portPanel, hgNamePanel, nicknamePanel, portNamePanel
        };
        MakeTablePanel maketablepanel = new MakeTablePanel();
        JPanel tablePanel = maketablepanel.makeTable(labels, fields, -1, false);
        // A gridwidth of 0 (REMAINDER) ends the row, so the button row added next starts below the
        // table.
        container.add(tablePanel, new GridBagConstraints(-1, -1, 0, 1, 1.0D, 1.0D, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
        okButton = new CButton(DiskArrayUtility.getLabelStr("OK"));
        okButton.setActionCommand("OK");
        okButton.addActionListener(this);
        cancelButton = new CButton(DiskArrayUtility.getLabelStr("CANCEL"));
        cancelButton.setActionCommand("CANCEL");
        cancelButton.addActionListener(this);
        JPanel buttonPanel = new JPanel();
        buttonPanel.setLayout(new GridLayout(1, 2, 10, 10));
        buttonPanel.add(okButton);
        buttonPanel.add(cancelButton);
        JPanel buttonRowPanel = new JPanel();
        buttonRowPanel.setLayout(new FlowLayout(FlowLayout.CENTER));
        buttonRowPanel.add(buttonPanel);
        // A weighty of 0 gives all extra vertical space to the table.
        container.add(buttonRowPanel, new GridBagConstraints(-1, -1, 1, 1, 1.0D, 0.0D, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
        portField.setText(DiskArrayUtility.getPortString(ctl_no, port_no));
        hgNameField.setText(dfu.getHGName(ctl_no, port_no, hg_no, true));
        // In edit mode, shows the stored port name and nickname; the port name selects the
        // matching list item if one is equal, or otherwise sets the editable text.
        if(-1 != table_index)
        {
            WWNHostInfo wwnhostinfo = wwnPortInfo.getWwn(table_index);
            portnameField.setSelectedItem(new PortNameComboBoxItem(wwnhostinfo.getPortName()));
            nameField.setText(wwnhostinfo.getWname());
        }
        // The listener is added last, so the preselection above does not fire portnameSelChanged
        // and overwrite the loaded nickname.
        portnameField.addItemListener(new ItemListener() {

            public void itemStateChanged(ItemEvent itemevent)
            {
                if(itemevent.getStateChange() == ItemEvent.SELECTED)
                    portnameSelChanged();
            }

        });
    }

    /**
     * Fills the nickname field only when the user picked a list entry; typed text (a String)
     * leaves the nickname as it is.
     */
    private void portnameSelChanged()
    {
        Object selectedItem = portnameField.getSelectedItem();
        boolean pickedFromList = false;
        String portName = "";
        if(null != selectedItem)
        {
            if(selectedItem instanceof PortNameComboBoxItem)
            {
                portName = ((PortNameComboBoxItem)selectedItem).toString();
                DiskArrayUtility.putAppLog("[HGSetWWNDialog2] portnameSelChanged. Select Changed.");
                pickedFromList = true;
            }
            if(selectedItem instanceof String)
            {
                portName = (String)selectedItem;
                DiskArrayUtility.putAppLog("[HGSetWWNDialog2] portnameSelChanged. Direct Input.");
                pickedFromList = false;
            }
        }
        DiskArrayUtility.putAppLog((new StringBuffer()).append("[HGSetWWNDialog2] Port Name:").append(portName).toString());
        if(!pickedFromList)
        {
            DiskArrayUtility.putAppLog("[HGSetWWNDialog2] Nickname has not updated.");
            return;
        }
        // Every entry with the same port name is applied in turn, so the last match decides the
        // nickname shown.
        for(int i = 0; i < wwnPortInfo.getWwnCount(); i++)
        {
            WWNHostInfo wwnhostinfo = wwnPortInfo.getWwn(i);
            if(wwnhostinfo.getPortName().equals(portName))
            {
                nameField.setText(wwnhostinfo.getWname());
                DiskArrayUtility.putAppLog((new StringBuffer()).append("[HGSetWWNDialog2] Nickname updated :").append(wwnhostinfo.getWname()).toString());
            }
        }

    }

    /**
     * Only entries with isHgnumberValid false become candidates; selection is then made the
     * selected item, and null clears the selection.
     */
    private void setupPortWWNList(Object selection)
    {
        for(int i = 0; i < wwnPortInfo.getWwnCount(); i++)
        {
            WWNHostInfo wwnhostinfo = wwnPortInfo.getWwn(i);
            if(!wwnhostinfo.isHgnumberValid())
                portnameField.addItem(new PortNameComboBoxItem(wwnhostinfo.getPortName()));
        }

        portnameField.setSelectedItem(selection);
    }

    public void actionPerformed(ActionEvent actionevent)
    {
        String command = actionevent.getActionCommand();
        // OK is acted on only while the dialog is visible, so an OK event delivered after the
        // dialog has been hidden does nothing.
        if(command.equals("OK"))
        {
            synchronized(syncObject)
            {
                if(isVisible())
                    okAction();
            }
        } else
        if(command.equals("CANCEL"))
            synchronized(syncObject)
            {
                cancelAction();
            }
    }

    /**
     * Order of checks: port name format, nickname rules, port name bound to another host group
     * entry, nickname clash. Only then are the entries changed, so a rejected input leaves the
     * list untouched.
     */
    private void okAction()
    {
        String portName = "";
        Object selectedItem = portnameField.getSelectedItem();
        if(null != selectedItem)
            if(selectedItem instanceof PortNameComboBoxItem)
                portName = ((PortNameComboBoxItem)selectedItem).toString();
            else
            if(selectedItem instanceof String)
                portName = (String)selectedItem;
        // Normalising first lets typed lowercase hex pass nodeportCheck and match stored names;
        // for example, " 0123456789abcdef" becomes "0123456789ABCDEF".
        portName = portName.trim().toUpperCase();
        String nickname = nameField.getText().trim();
        if(!nodeportCheck(portName))
        {
            MessageDialog.displayError(this, "INVALID_DATA");
            return;
        }
        // An empty nickname skips both checks; a non-empty one must be 1 to getWwnNameLength()
        // characters long and contain none of the listed characters.
        if(nickname.length() != 0)
            if(!StringTools.lengthCheck(nickname, 1, dfu.getWwnNameLength()))
            {
                MessageDialog.displayError(this, "INVALID_DATA");
                return;
            }
            else
            if(StringTools.checkCharsInString(nickname, "\"*,/:;<>?\\`|"))
            {
                MessageDialog.displayError(this, "INVALID_DATA");
                return;
            }
        // Rejects the port name if any other entry already bound to a host group uses it; the
        // edited entry itself is skipped.
        for(int i = 0; i < wwnPortInfo.getWwnCount(); i++)
        {
            if(i == table_index)
                continue;
            WWNHostInfo wwnhostinfo = wwnPortInfo.getWwn(i);
            if(wwnhostinfo.isHgnumberValid() && wwnhostinfo.getPortName().equals(portName))
            {
                MessageDialog.displayError(this, "ALREADY_USED_PORTNAME");
                return;
            }
        }

        if(nickname.length() != 0)
        {
            // For the edited entry, keeping its own nickname is refused only when the port name
            // now belongs to a different entry. For any other entry, the same nickname is refused
            // unless that entry has the same port name, which would be merged below.
            for(int j = 0; j < wwnPortInfo.getWwnCount(); j++)
                if(j == table_index)
                {
                    if(wwnPortInfo.getWwn(j).getWname().equals(nickname))
                    {
                        int portNameIndex = wwnPortInfo.findPortName(portName);
                        if(-1 != portNameIndex && portNameIndex != table_index)
                        {
                            MessageDialog.displayError(this, "ALREADY_USED_NAME");
                            return;
                        }
                    }
                } else
                if(wwnPortInfo.getWwn(j).getWname().equals(nickname) && !wwnPortInfo.getWwn(j).getPortName().equals(portName))
                {
                    MessageDialog.displayError(this, "ALREADY_USED_NAME");
                    return;
                }

        }
        WWNHostInfo wwnhostinfo;
        // Add mode: reuse an existing entry with this port name if there is one; otherwise take
        // the slot at index getWwnCount() and raise the count by one. For example, with 3 entries,
        // slot 3 is filled and the count becomes 4.
        if(-1 == table_index)
        {
            table_index = wwnPortInfo.findPortName(portName);
            wwnhostinfo = null;
            if(table_index == -1)
            {
                wwnhostinfo = wwnPortInfo.getWwn(wwnPortInfo.getWwnCount());
                wwnhostinfo.setAutoRegist(false);
                wwnPortInfo.setWwnCount(wwnPortInfo.getWwnCount() + 1);
            } else
            {
                wwnhostinfo = wwnPortInfo.getWwn(table_index);
            }
            wwnhostinfo.setPortName(portName);
            wwnhostinfo.setWname(nickname);
            wwnhostinfo.setHgnumberValid(true);
            wwnhostinfo.setHgNumber(hg_no);
        } else
        {
            // Edit mode, new port name not in the list: the edited entry is renamed in place, and
            // autoRegist is cleared only if the name really changed.
            int portNameIndex = wwnPortInfo.findPortName(portName);
            if(portNameIndex == -1)
            {
                wwnhostinfo = wwnPortInfo.getWwn(table_index);
                String oldPortName = wwnhostinfo.getPortName();
                wwnhostinfo.setPortName(portName);
                wwnhostinfo.setWname(nickname);
                if(!portName.equals(oldPortName))
                    wwnhostinfo.setAutoRegist(false);
            } else
            {
                // Edit mode, port name already listed: that entry takes the nickname and the host
                // group; if it is a different entry, the edited one is detached so the port name
                // ends up bound once.
                wwnhostinfo = wwnPortInfo.getWwn(portNameIndex);
                wwnhostinfo.setWname(nickname);
                wwnhostinfo.setHgnumberValid(true);
                wwnhostinfo.setHgNumber(hg_no);
                if(portNameIndex != table_index)
                {
                    int detachIndexes[] = new int[1];
                    detachIndexes[0] = table_index;
                    wwnPortInfo.detachWWNs(detachIndexes);
                }
            }
        }
        normalEnd = true;
        cdispose();
    }

    /**
     * Accepts exactly 16 characters, each 0-9 or uppercase A-F, and not all zeros; for example,
     * "0123456789ABCDEF" passes, while a 15-character string or one with lowercase letters fails.
     */
    private boolean nodeportCheck(String s)
    {
        if(s.length() != 16)
            return false;
        for(int i = 0; i < s.length(); i++)
        {
            char c = s.charAt(i);
            if((c < 'A' || c > 'F') && (c < '0' || c > '9'))
                return false;
        }

        return !s.equals("0000000000000000");
    }

    private void cancelAction()
    {
        cdispose();
    }

}
