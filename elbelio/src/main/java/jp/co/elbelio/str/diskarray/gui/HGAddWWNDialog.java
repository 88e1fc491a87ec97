/*
 * Modal dialog that adds a WWN entry to a WWNPortInfo or edits one in place. The port field is
 * read-only and shows the controller and port passed in, while the user types a node name and a
 * port name. On OK both names are trimmed, upper-cased and checked as 16 hexadecimal digits. The
 * port name is then checked against the other entries for duplicates, and the entry is written
 * into wwnPortInfo before the dialog closes. permIndex selects the mode: -1 adds, and 0 or more
 * edits the entry at that index. OK and Cancel are handled under one lock.
 */
package jp.co.elbelio.str.diskarray.gui;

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

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JTextField;

import jp.co.elbelio.str.diskarray.ConmanMode;
import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.WWNPermInfo;
import jp.co.elbelio.str.diskarray.WWNPortInfo;

/**
 *  Dialog for adding or changing a WWN
 */
public class HGAddWWNDialog extends CDialog implements ActionListener {

    protected JTextField portNoField;
    protected JTextField nodeNameField;
    protected JTextField portNameField;
    protected JButton okButton;
    protected JButton cancelButton;
    protected DFUnit    dfUnit;
    /**
     * The entry list the dialog edits; changes made on OK go directly into this object, so the
     * caller reads the result from it.
     */
    protected WWNPortInfo wwnPortInfo;   
    /**
     * -1 in add mode; the editing constructor sets it to the edited entry's index.
     */
    protected int permIndex;  

    protected int ctlNo;
    protected int portNo;

    /**
     * Lock shared by the OK and Cancel handlers so they never run at the same time.
     */
    private Object syncObject = new Object();


    /**
     * Add mode: builds the layout at once, so every field exists when construction returns.
     */
    public HGAddWWNDialog(Dialog b_dialog, DFUnit dfUnit,WWNPortInfo wwnPortInfo,int ctlNo,int portNo) {
        super(b_dialog, true);
        this.dfUnit = dfUnit;
        this.wwnPortInfo =wwnPortInfo;
        this.ctlNo = ctlNo;
        this.portNo = portNo;

        permIndex = -1;

        this.setSize(320, 140);
        layoutInit();
    }


    /**
     * Edit mode: delegates to the add-mode constructor first because the text fields exist only
     * after layoutInit, then fills them from the entry at permIndex.
     */
    public HGAddWWNDialog(Dialog b_dialog, DFUnit dfUnit,WWNPortInfo wwnPortInfo,int ctlNo,int portNo,int permIndex) {

        this(b_dialog,dfUnit,wwnPortInfo,ctlNo,portNo);

        nodeNameField.setText(this.wwnPortInfo.getWWNPermInfo(permIndex).getNodeName());
        portNameField.setText(this.wwnPortInfo.getWWNPermInfo(permIndex).getPortName());
        this.permIndex = permIndex;
    }



    public void layoutInit() {

        setTitle("WWN");
        Container container = getContentPane();

        // Clears the content pane so a repeat call rebuilds the layout rather than appending to
        // it.
        container.removeAll();
        container.setLayout(new GridBagLayout());




        JPanel panel = new JPanel();
        panel.setLayout(new GridBagLayout());
        // Display only: grey and not editable, filled at the end of this method.
        portNoField = new CTextField(5);
        portNoField.setBackground(java.awt.Color.lightGray);
        portNoField.setEditable(false);
        panel.add(portNoField, new GridBagConstraints(GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 1, 1, 1.0D, 1.0D, GridBagConstraints.NORTHWEST,
                GridBagConstraints.HORIZONTAL, new Insets(2, 2, 2, 2), 0, 0));

        JPanel panel1 = new JPanel();
        panel1.setLayout(new GridBagLayout());
        nodeNameField = new CTextField(15);
        nodeNameField.setBackground(java.awt.Color.white);
        panel1.add(nodeNameField, new GridBagConstraints(GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 1, 1, 1.0D, 1.0D, GridBagConstraints.NORTHWEST,
                GridBagConstraints.HORIZONTAL, new Insets(2, 2, 2, 2), 0, 0));

        JPanel panel2 = new JPanel();
        panel2.setLayout(new GridBagLayout());
        portNameField = new CTextField(15);
        portNameField.setBackground(java.awt.Color.white);
        panel2.add(portNameField, new GridBagConstraints(GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 1, 1, 1.0D, 1.0D, GridBagConstraints.NORTHWEST,
                GridBagConstraints.HORIZONTAL, new Insets(2, 2, 2, 2), 0, 0));

        String rowTitle[] = {
            DiskArrayUtility.getLabelStr("PORT_S"),
            DiskArrayUtility.getLabelStr("NODE_N"),
            DiskArrayUtility.getLabelStr("PORT_N"),
        };
            Component rowComps[] = {
            panel,
            panel1,
            panel2,
        };

            MakeTablePanel mtp = new MakeTablePanel();

            // rowTitle and rowComps are paired by position, so labels and panels must stay in the
            // same order.
            JPanel setPanel = mtp.makeTable(rowTitle, rowComps, -1, false);
            container.add(setPanel,new GridBagConstraints(GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 0, 1, 1.0D, 1.0D, GridBagConstraints.NORTHWEST,
                GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));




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

        JPanel ButtonPanel = new JPanel();
        ButtonPanel.setLayout(new FlowLayout(FlowLayout.CENTER));
        ButtonPanel.add(buttonPanel);
        container.add(ButtonPanel,new GridBagConstraints(GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 1, 1, 1.0D, 1.0D, GridBagConstraints.NORTHWEST,
                GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));

        portNoField.setText(DiskArrayUtility.getPortString(this.ctlNo,this.portNo));

    }



    public void actionPerformed(ActionEvent ae) {
        if (ae.getActionCommand().equals("OK")) {

            synchronized(syncObject){
                // OK acts only while the dialog is visible, so an OK event handled after the
                // dialog is no longer shown does nothing.
                if(isVisible()){
                    okAction();
                }
            }
        }else{
            synchronized(syncObject){
                cancelAction();
            }
        }
    }


    /**
     *  Checks that the name is a 16-digit hexadecimal string
     */
    protected boolean checkName(String s) {

        // Rejects any input that is not exactly 16 characters, including empty input.
        if(s.length()!=16){
            return false;
        }

        try{
            // The 16 digits are parsed in two parts, 7 as an int and 9 as a long, so each part
            // fits its type; any non-hex character throws and is caught below.
            Integer.parseInt(s.substring(0,7),16);
            Long.parseLong(s.substring(7),16);

            // Still needed after parsing, because the parse calls accept a leading sign:
            // "-123456789ABCDEF" parses in both parts but is rejected here.
            for(int i=0;i<s.length();i++){
                char buf = s.charAt(i);

                if(!((buf>='A' && buf<='F') || (buf>='0' && buf<='9'))){
                    //Only upper-case hexadecimal digits are allowed
                    return false;
                }
            }

        }catch(Exception e){
            return false;
        }

        return true;
    }






    protected void okAction() {

        // Upper-casing here lets lower-case hex pass checkName, e.g. "0123456789abcdef" becomes
        // "0123456789ABCDEF".
        String nodeName = nodeNameField.getText().trim().toUpperCase();
        String portName = portNameField.getText().trim().toUpperCase();

        if(checkName(nodeName) && checkName(portName)){

            // Edit mode when permIndex is 0 or more; add mode when it is -1.
            if(permIndex>=0){
                //Changing an existing entry
                WWNPermInfo wwnPermInfo = wwnPortInfo.getWWNPermInfo(permIndex);

                //The port name must not be duplicated
                if(isEqualNames(portName,permIndex)){
                    String msg = DiskArrayUtility.getConfirmStr("NO_REGISTER");
                    String msgCS = DiskArrayUtility.getConfirmStr("CANT_CHANGE");
                    //The message order depends on the language
                    if(ConmanMode.isEnglishMode()){
                        msg = msgCS +msg;
                    }else{
                        msg = msg +msgCS;
                    }



                    // Returns without closing, so the user can correct the port name and press OK
                    // again.
                    MessageDialog.display(this,msg);
                    return;
                }


                // The existing entry object is changed and then stored back at the same index.
                wwnPermInfo.setNodeName(nodeName);
                wwnPermInfo.setPortName(portName);

                wwnPortInfo.setWWNPermInfo(wwnPermInfo,permIndex);

            }else{
                //Adding a new entry

                WWNPermInfo wwnPermInfo = new WWNPermInfo();

                //The port name must not be duplicated
                if(isEqualNames(portName,-1)){
                    String msg = DiskArrayUtility.getConfirmStr("NO_REGISTER");
                    String msgCS = DiskArrayUtility.getConfirmStr("CANT_REGIST");
                    //The message order depends on the language
                    if(ConmanMode.isEnglishMode()){
                        msg = msgCS +msg;
                    }else{
                        msg = msg +msgCS;
                    }

                    MessageDialog.display(this,msg);
                    return;
                }


                wwnPermInfo.setNodeName(nodeName);
                wwnPermInfo.setPortName(portName);

                // Reached only after the duplicate check, so a rejected port name never reaches
                // the list.
                wwnPortInfo.addWWNPermInfo(wwnPermInfo);

            }


            // Closes only after a successful add or change; each failing path returns with the
            // dialog still open.
            cdispose();
        }else{
            // Either name failing checkName shows INVALID_DATA and keeps the dialog open with the
            // typed text.
            MessageDialog.displayError(this,"INVALID_DATA");
            return;
        }

    }


    protected void cancelAction() {
        cdispose();
    }


    /**
     *  Whether an entry other than the given index already has the port name
     */
    protected boolean isEqualNames(String portName,int index) {

        // Only the first permCount slots are compared, not the whole array.
        WWNPermInfo wwnPermInfos[] = wwnPortInfo.getWWNPermInfos();
        int permCount = wwnPortInfo.getPermissionCount();

        for(int i=0 ; i<permCount ; i++){
            // An index of -1 compares against every entry; passing the edited index skips that
            // entry, so saving an entry with its own port name unchanged is not a duplicate. Only
            // port names are compared; node names may repeat.
            if(i!=index && portName.equals(wwnPermInfos[i].getPortName()) ){
                return true;
            }
        }

        return false;
    }



}
