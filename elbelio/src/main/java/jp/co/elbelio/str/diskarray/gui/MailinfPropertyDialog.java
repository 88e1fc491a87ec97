/*
 * Shows a dialog with a read-only array name and a text area for additional mail information,
 * which must be at most 64 bytes of printable ASCII. A caller first runs layoutInit with a mode,
 * which stores the mode and builds the title, center and button panels through init. reset then
 * loads the name and text into those controls, which exist only after that build. Mode 0 makes the
 * text area read-only, disables Delete and offers only Close; any other mode offers OK and Cancel.
 * OK checks the area text and stores it in infString before closing, while Cancel and Close close
 * without storing, so getMailAddInformation keeps returning the value given to reset.
 */
package jp.co.elbelio.str.diskarray.gui;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.ScrollPaneConstants;
import javax.swing.SwingConstants;

import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;

/**
 * Dialog for viewing and editing the additional mail information of a disk array.
 */
public class  MailinfPropertyDialog extends CDialog implements ActionListener {

    private DFUnit dfu;
    private String arrayname;

    private CTextField  nametext;
    private CTextArea   inf_area;

    private CButton    OKButton;
    private JButton     deleteButton;

    private JCheckBox   lineCheck ;
    /**
     * Holds the value given to reset and is replaced only when OK passes checkInfoString; Delete
     * and Cancel leave it untouched.
     */
    private String infString;
    /**
     * Read by createCenterPanel, createSouthPanel and resetEnable, so it must be set before init
     * runs, which layoutInit does.
     */
    private int mode; // 0: reference mode (read only)

    private Container pane;
    /** Guards the dialog state against concurrent button actions */
    private Object syncObject = new Object();
    
    /**
     * @param parent Dialog
     */
    public MailinfPropertyDialog(Dialog parent) {

        super(parent, true);

    }

    public void init() {

        setSize(496,412);
        setTitle(getTitle());

        // When init runs again, for example through a second layoutInit, the earlier controls are
        // removed so the rebuilt panels do not pile up with them.
        if (pane != null)
            pane.removeAll();

        pane = getContentPane();
        pane.setLayout(new BorderLayout());

        // title panel
        JPanel titlePanel = createTitlePanel();
        pane.add("North",titlePanel);
        // center panel
        JPanel center = createCenterPanel();
        pane.add("Center",center);
        // south panel
        JPanel south = createSouthPanel();
        pane.add("South",south);

    }

    private int getTitleLengthtoDraw() {
        String[] titleStrings = new String[2];
        titleStrings[0] = DiskArrayUtility.getLabelStr("DFNAME");
        titleStrings[1] = DiskArrayUtility.getLabelStr("MAIL_ADDED2");
        return ConmanCommon.getStringMaxLengthofFont(titleStrings);
    }

    /**
     * @return infString String
     */
    private String getInformationString() {
        return infString;
    }

    /**
     * @param e ActionEvent
     */
    public void actionPerformed(ActionEvent e) {
        // Only OK checks and stores the text; when the check fails the method returns before
        // cdispose, so the dialog stays open for correction, and a press while the dialog is not
        // visible is ignored.
        if (e.getActionCommand().equals("MAIL_OK")) {
            synchronized (syncObject) {
                if (isVisible()) {
                    String infstring = inf_area.getText();

                    if (checkInfoString(infstring) == false)
                        return;
                    infString = infstring;
                } else {
                    return;
                }
            }
        }

        // OK, CANCEL and CLOSE all close the dialog
        synchronized (syncObject) {
            cdispose();
        }
    }

    /**
     * Inserts '\r' before each '\n', so "a\nb" becomes "a\r\nb"; the buffer starts at length plus
     * 10 and doubles whenever fewer than two free slots remain, since one input character can emit
     * two.
     */
    private String crToCrlf(String str) {
        int len = str.length();
        char[] c = new char[len + 10];
        char x;
        int ci = 0;
        for (int i = 0; i < len; i++) {
            x = str.charAt(i);
            if ((ci + 1) >= c.length) {
                char[] x1 = new char[c.length * 2];
                System.arraycopy(c, 0, x1, 0, ci);
                c = x1;
            }
            if (x == '\n')
                c[ci++] = '\r';
            c[ci++] = x;
        }
        return new String(c, 0, ci);
    }

    /**
     * Drops every '\r' wherever it appears, not just before '\n': "a\r\nb" becomes "a\nb" and a
     * lone "\r" vanishes.
     */
    private String crlfToCr(String str) {
        String ret_str = "";
        char x;
        int len = str.length();
        for (int i = 0; i < str.length(); i++) {
            x = str.charAt(i);
            if (x != '\r')
                ret_str = ret_str + x;
        }
        return ret_str;
    }

    /**
     * Checks the additional information: at most 64 bytes, printable ASCII only.
     * @param infstring String additional information
     * @return true if valid, false otherwise
     */
    private boolean checkInfoString(String infstring) {

        // Length is counted in bytes of the platform default charset and checked before the
        // character scan, so a 65-character string fails here with INVALID_DATA.
        if (infstring.getBytes().length > 64) {
            MessageDialog.displayError(this,"INVALID_DATA");
            return false;
        }

        for ( int i=0; i<infstring.length(); i++ ) {
            char c = infstring.charAt(i);
            // Accepts only space through tilde, so a newline or a tab (0x09) in the area is
            // rejected with INJUSTICE_ERR.
            if ( c < 0x20 || c > 0x7e ) {
                MessageDialog.displayError(this,"INJUSTICE_ERR");
                return false;
            }
        }

        return true;
    }

    /**
     * Clears only the text area; infString changes only if OK is then pressed, and the empty
     * string passes the check there.
     */
    public void deleteAction() {
        synchronized (syncObject) {
            if (isVisible()) {
                inf_area.setText("");
            } else {
                return;
            }
        }
    }

    /**
     * @return String help key
     */
    public String getHelpKey(){
        return "";
    }

    /**
     * @return String
     */
    public String getTitle(){

        return "Mail Additional Information";
    }

    /**
     * @return JPanel
     */
    private JPanel createTitlePanel(){
        GridBagLayout gbl = new GridBagLayout();
        GridBagConstraints gbc = new GridBagConstraints();
        gbc.weighty = 0.0;
        gbc.insets = new Insets(3,0,0,4);
        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.anchor = GridBagConstraints.WEST;

        JPanel p = new JPanel();
        p.setLayout(gbl);
        gbc.weightx = 1.0;

        JLabel titleLabel = new CLabel(CIcon.getCIcon("colorbar.jpg"));
        titleLabel.setText(this.getTitle());
        titleLabel.setHorizontalAlignment(SwingConstants.LEFT);
        titleLabel.setHorizontalTextPosition(SwingConstants.RIGHT);
        gbl.setConstraints(titleLabel, gbc);
        p.add(titleLabel);

        titleLabel.setFont(ConmanCommon.titleDialog14);

        // This later call sets the font that stays on the label, replacing the one set just above.
        titleLabel.setFont(ConmanCommon.getTitleFont14());

        return p;

    }

    private JPanel createCenterPanel(){
        JPanel np = new JPanel();
        JPanel tp = new JPanel();

        deleteButton = new CButton(DiskArrayUtility.getLabelStr("DELETE"));

        nametext = new CTextField();

        inf_area = new CTextArea();
        inf_area.setLineWrap(true);
        inf_area.setEditable(true);

        // Mode 0 makes the area read-only and gray; any other mode leaves it editable.
        if (mode == 0) {
            inf_area.setEditable(false);
            inf_area.setBackground(Color.lightGray);
            inf_area.setOpaque(true);
        }
        inf_area.repaint();
        // The area is still empty here, so the selection end is 0; reset fills in the text
        // afterwards.
        inf_area.setSelectionEnd(inf_area.getText().length());

        inf_area.setFont(ConmanCommon.getDefaultFont("MonoSpaced"));

        inf_area.setBorder(
            new javax.swing.border.BevelBorder(
                javax.swing.border.BevelBorder.LOWERED));

        // Ctrl+Shift+T inserts a tab
        inf_area.addKeyListener(new KeyListener() {
            @Override
            public void keyTyped(KeyEvent e) {
            }

            @Override
            public void keyPressed(KeyEvent ke) {
                // Tests the modifier bits of the key event, and the tab is appended at the end of
                // the text, not at the caret.
                if ((ke.getModifiers() & ActionEvent.SHIFT_MASK) != 0
                        && (ke.getModifiers() & ActionEvent.CTRL_MASK) != 0
                        && ke.getKeyCode() == KeyEvent.VK_T)
                    inf_area.append("\t");
            }

            @Override
            public void keyReleased(KeyEvent ke) {
            }
        });

        GridBagLayout lm = new GridBagLayout();
        np.setLayout(lm);
        // Both panels share one GridBagLayout, which works because the layout keeps constraints
        // per component.
        tp.setLayout(lm);

        GridBagConstraints lmc = new GridBagConstraints();
        lmc.fill = GridBagConstraints.HORIZONTAL;
        lmc.anchor = GridBagConstraints.WEST;
        lmc.insets = new Insets(2, 4, 2, 4);
        lmc.weightx = 1.0;
        lmc.weighty = 1.0;

        lm.setConstraints(nametext, lmc);
        np.add(nametext);
        nametext.setEditable(false);

        lmc.fill = GridBagConstraints.NONE;
        lmc.gridwidth = GridBagConstraints.REMAINDER;

        lineCheck = new CCheckBox(DiskArrayUtility.getLabelStr("ONE_LINE"));
        lineCheck.setOpaque(false);

        lmc.fill = GridBagConstraints.BOTH;
        lmc.anchor = GridBagConstraints.NORTHWEST;
        lmc.gridwidth = GridBagConstraints.REMAINDER;

        CScrollPane sp = new CScrollPane(inf_area);

        sp.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED);
        // The scroll pane is half the dialog height: init sets 412 before building, so it is 206
        // pixels tall.
        sp.setPreferredSize(new Dimension(sp.getPreferredSize().width, getSize().height / 2));

        lm.setConstraints(sp, lmc);
        tp.add(sp);

        JPanel pp = new JPanel();
        pp.setLayout(new FlowLayout(FlowLayout.RIGHT));
        pp.add(deleteButton);
        pp.setOpaque(false);

        // Weighty 0 keeps the Delete row at its preferred height, so extra vertical space goes to
        // the scroll pane.
        lmc.weighty = 0.0;
        lm.setConstraints(pp, lmc);
        tp.add(pp);

        deleteButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent ae) {
                    deleteAction();
                }
        });

        String[] titLabel = new String[2];
        titLabel[0] = DiskArrayUtility.getLabelStr("DFNAME");
        titLabel[1] = DiskArrayUtility.getLabelStr("MAIL_ADDED2");
        Component[] object = new Component[2];
        object[0] = np;
        object[1] = tp;

        // Labels pair with components by index: DFNAME with the name row, MAIL_ADDED2 with the
        // text area and Delete row.
        return new MakeTablePanel().makeTable(titLabel,object,1);
    }

    private JPanel createSouthPanel(){

        JPanel North = new JPanel();

        OKButton = new CButton(DiskArrayUtility.getLabelStr("MAIL_OK"));
        CButton cancel = new CButton(DiskArrayUtility.getLabelStr("MAIL_CANCEL"));
        CButton close = new CButton(DiskArrayUtility.getLabelStr("MAIL_CLOSE"));

        // All three buttons report to actionPerformed, which tells them apart only by the MAIL_OK
        // command.
        OKButton.addActionListener(this);
        cancel.addActionListener(this);
        close.addActionListener(this);

        OKButton.setActionCommand ("MAIL_OK");
        cancel.setActionCommand   ("MAIL_CANCEL");
        close.setActionCommand    ("MAIL_CLOSE");

        North.setLayout(new FlowLayout(FlowLayout.CENTER,10,4));
        // reference mode only offers CLOSE
        if (mode == 0) {
           close.setFont(ConmanCommon.getDefaultFont2());
           North.add(close);
        }else {
            North.add(OKButton);
            North.add(cancel);

            // Gives OK the same preferred size as Cancel so the pair lines up.
            OKButton.setPreferredSize(cancel.getPreferredSize());
        }

        return North;
    }

    /** Returns the additional mail information */
    public String getMailAddInformation() {
        return getInformationString();
    }
    /** Sets the information and array name and refreshes the controls */
    public void reset(String infStr,  String name) {
        // Must be called after layoutInit, since resetEnable writes into controls that
        // createCenterPanel creates.
        this.arrayname = name;
        this.infString = infStr;
        resetEnable();
    }

    private void resetEnable() {
        nametext.setText(arrayname);

        // The one-line checkbox is always forced on and disabled.
        lineCheck.setSelected(true);
        lineCheck.setEnabled(false);
        inf_area.setText(getInformationString());

        // reference mode: no deleting
        if (mode == 0)
        {
            deleteButton.setEnabled(false);
        }
    }
    /**
     * @param mode int (0: reference mode)
     */
    public  void    layoutInit(int mode) {
        // The mode is stored before init because the panel builders read it.
        this.mode = mode;
        init();
    }

}
