/*
 * Dialog for editing the nine system LU slots of one nnc entry. resetSystemLUField takes the entry
 * from dfu's cached info through copy() and shows each slot as LUN text or as the not-assigned
 * label. A row's select button opens CSelectLUDialog with this dialog as its listener, and
 * isShowLU filters the offered LUNs by that row's minimum size. A release button puts the
 * not-assigned label back. OK checks for duplicates, asks for confirmation, parses the texts back
 * into nassys with storeLUN, sends it with setNASSystemLU, then rereads all unit info. Row index i
 * means the same slot everywhere: labels, text fields, both button arrays, resetSystemLUField,
 * storeLUN and getMinimumSize.
 */
package jp.co.elbelio.str.diskarray.gui700;

import java.awt.Component;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DiskArrayException;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.LogicalUnit;
import jp.co.elbelio.str.diskarray.LuGuardInformation;
import jp.co.elbelio.str.diskarray.NASSystemLU;
import jp.co.elbelio.str.diskarray.NASSystemLUSize;
import jp.co.elbelio.str.diskarray.gui.CButton;
import jp.co.elbelio.str.diskarray.gui.CDialog;
import jp.co.elbelio.str.diskarray.gui.CLabel;
import jp.co.elbelio.str.diskarray.gui.CTextField;
import jp.co.elbelio.str.diskarray.gui.ConmanCommon;
import jp.co.elbelio.str.diskarray.gui.MessageDialog;
import jp.co.elbelio.str.diskarray.gui.UnitDetailFrameBase;

public class NASSysLUSetDialog extends CDialog implements ActionListener, CSelectLUDialogListener {

    protected JButton okButton;
    protected JButton cancelButton;
    
    /**
     * The three arrays run parallel: element i of each belongs to slot row i.
     */
    protected JTextField[] textLUN;
    protected JButton[] buttonLUNSelection;
    protected JButton[] buttonLUNRelease;
    
    /**
     * Stays null until okAction finishes or Cancel is pressed; NASSysLUModifyAction resets its
     * frame only when this is ACTION_OK.
     */
    protected String exitAction = null;
    
    protected UnitDetailFrameBase frame;
    protected DFUnit dfu;
    protected int nnc;
    
    /**
     * Set in resetSystemLUField from copy(). storeLUN writes the edited values into it just before
     * it is sent to dfu.
     */
    protected NASSystemLU nassys;

    /**
     * True only while a selection started from row 4 (the command device row) is in progress;
     * passed to isAvailableSystemLU.
     */
    protected boolean enableCmdDev = false;

    protected Object lockObject = new Object();
    
    /**
     * Row of the last select button pressed, read by isShowLU. It is -1 before any selection, for
     * which getMinimumSize returns -1.
     */
    protected int selectedSystem = -1;
    
    protected static final int DIALOG_SIZE_WIDTH = 560;
    protected static final int DIALOG_SIZE_HEIGHT = 320;
    
    protected static final String DIALOG_TITLE = "System LU";
    
    protected static final String ACTION_OK = "ACT_OK";
    protected static final String ACTION_CANCEL = "ACT_CANCEL";

    protected static final String ACTION_LUNSELECT = "ACT_LUNSEL";
    protected static final String ACTION_LUNRELEASE = "ACT_LUNREL";
    
    public NASSysLUSetDialog(UnitDetailFrameBase owner, DFUnit dfu, int nnc){
        super(owner, true);

        this.frame = owner;
        this.dfu = dfu;
        // These fields must be set before reset, which reads dfu and nnc.
        this.nnc = nnc;
        
        layoutInit();
        reset();
    }

    private void layoutInit() {
        // ダイアログ設定
        setSize(DIALOG_SIZE_WIDTH, DIALOG_SIZE_HEIGHT);
        setTitle(DIALOG_TITLE);

        Container pane = getContentPane();
        pane.setLayout(new GridBagLayout());
        
        // メインパネル
        pane.add(createMainPanel(), new GridBagConstraints(
                0, 0, 1, 1, 1.0, 1.0,
                GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH, 
                new Insets(2, 2, 0, 2), 0, 0));
        
        // ボタンパネル
        pane.add(createButtonPanel(), new GridBagConstraints(
                0, 1, 1, 1, 1.0, 0.0, 
                GridBagConstraints.CENTER, GridBagConstraints.NONE, 
                new Insets(4, 2, 4, 2), 0, 0));
    }

    private JPanel createMainPanel() {
        String[] label = { DiskArrayUtility.getLabelStr("NAS_SYSTEM_LU_DIALOG_HEADLINE")};
        Component[] component = { createSysLUPanel()};
        return new CDynamicGridPanel(label, component, 0, null);
    }

    private JPanel createSysLUPanel() {
        
        // The label count sets the number of rows. resetSystemLUField and storeLUN index rows 0 to
        // 8 directly, so getSysLULabels must return at least nine labels.
        JLabel labels[] = getSysLULabels();

        textLUN = new CTextField[labels.length];
        for (int i = 0; i < textLUN.length; i++) {
            textLUN[i] = new CTextField();
            // The text fields are disabled, so their values change only through the select and
            // release buttons.
            textLUN[i].setEnabled(false);
        }
        
        buttonLUNSelection = new CButton[labels.length];
        for (int i = 0; i < buttonLUNSelection.length; i++) {
            buttonLUNSelection[i] = new CButton(DiskArrayUtility
                    .getLabelStr("NAS_SYSTEM_LU_DIALOG_LUN_SELECT"));
            // Every select button shares one command; getTarget tells them apart by object
            // identity.
            buttonLUNSelection[i].setActionCommand(ACTION_LUNSELECT);
            buttonLUNSelection[i].addActionListener(this);
        }

        buttonLUNRelease= new CButton[labels.length];
        for (int i = 0; i < buttonLUNRelease.length; i++) {
            buttonLUNRelease[i] = new CButton(DiskArrayUtility
                    .getLabelStr("NAS_SYSTEM_LU_DIALOG_LUN_RELEASE"));
            buttonLUNRelease[i].setActionCommand(ACTION_LUNRELEASE);
            buttonLUNRelease[i].addActionListener(this);
        }
        
        JPanel panel = new JPanel(new GridBagLayout());
        panel.setBackground(ConmanCommon.COMP_RIGHTBACKCOLOR);

        // Columns are label, LUN text, select and release. Only the text column has weightx 1.0,
        // so it takes any extra width.
        for (int i = 0; i < labels.length; i++) {
            panel.add(labels[i], new GridBagConstraints(0, i, 1, 1, 0.0, 1.0,
                    GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
                    new Insets(2, 2, 2, 4), 0, 0));
            panel.add(textLUN[i], new GridBagConstraints(1, i, 1, 1, 1.0, 1.0,
                    GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
                    new Insets(2, 2, 2, 4), 0, 0));
            panel.add(buttonLUNSelection[i], new GridBagConstraints(2, i, 1, 1, 0.0, 1.0,
                    GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
                    new Insets(2, 2, 2, 4), 0, 0));
            panel.add(buttonLUNRelease[i], new GridBagConstraints(3, i, 1, 1, 0.0, 1.0,
                    GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
                    new Insets(2, 2, 2, 4), 0, 0));
        }
        return panel;
    }

    protected JLabel[] getSysLULabels() {
        return new JLabel[] {
            new CLabel(DiskArrayUtility.getLabelStr("NAS_SYSTEM_LU_TITLE_SYSDISK0")),
            new CLabel(DiskArrayUtility.getLabelStr("NAS_SYSTEM_LU_TITLE_SYSDISK1")),
            new CLabel(DiskArrayUtility.getLabelStr("NAS_SYSTEM_LU_TITLE_DUMPVOL0")),
            new CLabel(DiskArrayUtility.getLabelStr("NAS_SYSTEM_LU_TITLE_DUMPVOL1")),
            new CLabel(DiskArrayUtility.getLabelStr("NAS_SYSTEM_LU_TITLE_CMDDEV")),
            new CLabel(DiskArrayUtility.getLabelStr("NAS_SYSTEM_LU_TITLE_DUMPWORK")),
            new CLabel(DiskArrayUtility.getLabelStr("NAS_SYSTEM_LU_TITLE_SYSSHARED")),
            new CLabel(DiskArrayUtility.getLabelStr("NAS_SYSTEM_LU_TITLE_SHAREDVOLBKUP1")),
            new CLabel(DiskArrayUtility.getLabelStr("NAS_SYSTEM_LU_TITLE_SHAREDVOLBKUP2")),
        };
    }
    
    private JPanel createButtonPanel() {
        JPanel buttonPanel = new JPanel(new GridLayout(1, 3, 10, 4));

        okButton = new CButton(DiskArrayUtility.getLabelStr("OK"));
        okButton.setActionCommand(ACTION_OK);
        okButton.addActionListener(this);

        // Cancel ボタンを追加する。
        cancelButton = new CButton(DiskArrayUtility.getLabelStr("CANCEL"));
        ((CButton)cancelButton).setThreadMode(false);
        cancelButton.setActionCommand(ACTION_CANCEL);
        cancelButton.addActionListener(this);

        buttonPanel.add(okButton);
        buttonPanel.add(cancelButton);
        
        return buttonPanel;
    }
    
    private void reset() {
        resetSystemLUField();
    }
    
    protected void resetSystemLUField() {
        // This runs once from the constructor, so later changes to the cache are not reflected
        // until the dialog is rebuilt.
        nassys = dfu.getAllInfo().getNASSystemLUAll().getNASSystemLU(nnc).copy();
        setLUN(textLUN[0], nassys.getSystemDisk());
        setLUN(textLUN[1], nassys.getOtherSystemDisk());
        setLUN(textLUN[2], nassys.getDumpVolume());
        setLUN(textLUN[3], nassys.getOtherDumpVolume());
        setLUN(textLUN[4], nassys.getNasCommandDevice());
        setLUN(textLUN[5], nassys.getDumpWork());
        setLUN(textLUN[6], nassys.getSystemVolume());
        setLUN(textLUN[7], nassys.getVolumeBackup1());
        setLUN(textLUN[8], nassys.getVolumeBackup2());
    }
    
    protected void setLUN(JTextField textComp, int lun) {
        // -1 means not assigned. storeLUN maps the not-assigned label back to -1 and parses any
        // other text with Integer.parseInt, so toLUNString output must be parseable that way.
        if (lun == -1) {
            textComp.setText(DiskArrayUtility
                    .getLabelStr("NAS_SYSTEM_LU_LIST_NOT_ASSIGNED"));
        } else {
            textComp.setText(dfu.toLUNString(lun));
        }
    }

    public void actionPerformed(ActionEvent e) {
        // Every handler runs under lockObject. selectLUAction shows its child dialog while still
        // holding the lock.
        synchronized(lockObject){
            String command = e.getActionCommand();
            
            if (command.equals(ACTION_OK)) {
                okAction();            
            } else if (command.equals(ACTION_CANCEL)) {
                cancelAction();
            } else if (command.equals(ACTION_LUNSELECT)) {
                selectLUAction(e);
            } else if (command.equals(ACTION_LUNRELEASE)) {
                releaseLUAction(e);
            }
        }
    }

    private void releaseLUAction(ActionEvent e) {
        JButton source = (JButton) e.getSource();
        int target = getTarget(source);
        // Only the row text changes. nassys and the unit are untouched until OK, when storeLUN
        // turns this label into -1.
        textLUN[target].setText(DiskArrayUtility.getLabelStr("NAS_SYSTEM_LU_LIST_NOT_ASSIGNED"));
    }
    
    protected void selectLUAction(ActionEvent e) {
        // ボタンの種類で、ダイアログ表示フラグを変える。
        if ((JButton) e.getSource() == buttonLUNSelection[4]) {
            enableCmdDev = true;
        } else {
            enableCmdDev = false;
        }
        
        JButton source = (JButton) e.getSource();
        // Both fields are set before CSelectLUDialog is created with this as its listener, because
        // isShowLU reads them.
        selectedSystem = getTarget(source);
        
        CSelectLUDialog dialog = new CSelectLUDialog(this, dfu, this);
        dialog.setLockMode(true);
        dialog.setVisible(true);
        // Only the first selected LUN is used, and the row text changes only when the selection
        // dialog reports OK.
        if (dialog.isOKPressed()){
            int[] selectedLUNs = dialog.getSelectedLUNs();
            JTextField textComp = textLUN[selectedSystem];
            if (textComp != null) {
                textComp.setText(dfu.toLUNString(selectedLUNs[0]));
            }
        }
    }

    /**
     * Returns the row that owns the button, whether it is a select or a release button; for
     * example, the second release button gives 1. An unknown button is logged and gives -1.
     */
    protected int getTarget(JButton button) {
        for (int i = 0; i < buttonLUNSelection.length; i++) {
            if (buttonLUNSelection[i] == button) {
                return i;
            } else if (buttonLUNRelease[i] == button) {
                return i;
            }
        }
        DiskArrayUtility.putAppLog(">ASSERT This button is invalid.");
        return -1;
    }

    private void okAction() {
        // Steps run in order: validate, confirm, store, send, reread. Any failure before the send
        // leaves the unit unchanged and the dialog open.
        if (!checkParameters()) {
            return;
        }
        
        int result = MessageDialog.inquiry(this, DiskArrayUtility
                .getConfirmStr("NAS_SYSTEM_LU_SET_CONFIRM"));
        // Only an inquiry result of 1 continues; any other answer returns with nothing stored or
        // sent.
        if (1 != result) {
            return;
        }

        // The edits are written into nassys before the send. If the send fails, nassys keeps the
        // edited values while the dialog stays open.
        storeLUN(nassys);
        
        MessageDialog waitDialog = MessageDialog.waitStart2(this);
        try {
            dfu.setNASSystemLU(nnc, nassys);
        } catch (DiskArrayException sme) {
            // The wait dialog is stopped before each error message is shown, so it never stays up
            // behind the error.
            waitDialog.waitStop();
            MessageDialog.display(this, sme);
            return;
        }
        try {
            dfu.regetAllInfo();
        } catch (DiskArrayException sme) {
            waitDialog.waitStop();
            MessageDialog.display(this, sme);
            // The new settings were already sent at this point, but the cached info could not be
            // reread, so the owning frame's errorClose is called instead of leaving the dialog
            // open.
            frame.errorClose(this, "ERROR_CLOSE_GET");
            return;
        }
        waitDialog.waitStop();
        MessageDialog.display(this, DiskArrayUtility.getConfirmStr("NAS_SYSTEM_LU_SET_COMPLETE"));
        
        // Set only after the send and the reread both succeed.
        exitAction = ACTION_OK;
        this.cdispose();
    }

    /**
     * Each row maps the not-assigned label to -1 and parses anything else with Integer.parseInt;
     * for example, "12" stores 12. Text that is neither the label nor an integer throws
     * NumberFormatException.
     */
    protected void storeLUN(NASSystemLU nassys2) {
        String str = DiskArrayUtility
                .getLabelStr("NAS_SYSTEM_LU_LIST_NOT_ASSIGNED");
        if (textLUN[0].getText().equals(str)) {
            nassys2.setSystemDisk(-1);
        } else {
            nassys2.setSystemDisk(Integer.parseInt(textLUN[0].getText()));
        }
        if (textLUN[1].getText().equals(str)) {
            nassys2.setOtherSystemDisk(-1);
        } else {
            nassys2.setOtherSystemDisk(Integer.parseInt(textLUN[1].getText()));
        }
        if (textLUN[2].getText().equals(str)) {
            nassys2.setDumpVolume(-1);
        } else {
            nassys2.setDumpVolume(Integer.parseInt(textLUN[2].getText()));
        }
        if (textLUN[3].getText().equals(str)) {
            nassys2.setOtherDumpVolume(-1);
        } else {
            nassys2.setOtherDumpVolume(Integer.parseInt(textLUN[3].getText()));
        }
        if (textLUN[4].getText().equals(str)) {
            nassys2.setNasCommandDevice(-1);
        } else {
            nassys2.setNasCommandDevice(Integer.parseInt(textLUN[4].getText()));
        }
        if (textLUN[5].getText().equals(str)) {
            nassys2.setDumpWork(-1);
        } else {
            nassys2.setDumpWork(Integer.parseInt(textLUN[5].getText()));
        }
        if (textLUN[6].getText().equals(str)) {
            nassys2.setSystemVolume(-1);
        } else {
            nassys2.setSystemVolume(Integer.parseInt(textLUN[6].getText()));
        }
        if (textLUN[7].getText().equals(str)) {
            nassys2.setVolumeBackup1(-1);
        } else {
            nassys2.setVolumeBackup1(Integer.parseInt(textLUN[7].getText()));
        }
        if (textLUN[8].getText().equals(str)) {
            nassys2.setVolumeBackup2(-1);
        } else {
            nassys2.setVolumeBackup2(Integer.parseInt(textLUN[8].getText()));
        }
    }

    private void cancelAction() {
        // Marks the exit as Cancel, so the caller skips its frame reset.
        exitAction = ACTION_CANCEL;
        this.cdispose();
    }
    
    public String getExitAction() {
        return exitAction;
    }

    /**
     * A LUN that dfu cannot resolve is logged and hidden. Otherwise the decision goes to
     * isAvailableSystemLU with the current row's minimum size, the command device flag, the LU
     * guard info and nnc.
     */
    public boolean isShowLU(int lun) {
        LogicalUnit lu = dfu.getLuforNum(lun);
        if (lu == null) {
            DiskArrayUtility.putAppLog(">ASSERT: Invalid LUN: " + lun);
            return false;
        }
        LuGuardInformation lgi = dfu.getAllInfo().getLuGuardInformation();
        return lu.isAvailableSystemLU(dfu, getMinimumSize(selectedSystem), 
                enableCmdDev, lgi, nnc);
    }
    
    /**
     * Maps a row index to its minimum size in row order; for example, target 2 returns the dump
     * volume size. Any index outside 0 to 8, including -1, returns -1.
     */
    protected long getMinimumSize(int target) {
        NASSystemLUSize size = dfu.getAllInfo().getNASSystemLUAll().getNASSystemLUSize();
        switch(target) {
        case 0:
            return size.getSystemDisk();
        case 1:
            return size.getOtherSystemDisk();
        case 2:
            return size.getDumpVolume();
        case 3:
            return size.getOtherDumpVolume();
        case 4:
            return size.getNasCommandDevice();
        case 5:
            return size.getDumpWork();
        case 6:
            return size.getSystemVolume();
        case 7:
            return size.getVolumeBackup1();
        case 8:
            return size.getVolumeBackup2();
        default:
            return -1;
        }
    }
    
    private boolean checkParameters() {
        //LUN重複チェック
        if(!checkDupulicatedLUN()) return false;
        return true;
    }
    
    /**
     * Stops at the first row with empty text, logs its index and shows the not-assigned error.
     */
    private boolean checkUnselectedLUN() {
        for(int i = 0; i < textLUN.length; i++) {
            if(textLUN[i].getText().length() <= 0) {
                DiskArrayUtility.putAppLog("System LU field is empty. (" + i + ")");
                MessageDialog.displayError(this, "NAS_SYSTEM_LU_SET_NOT_ASSIGNED");
                return false;
            }
        }
        return true;
    }
    
    private boolean checkDupulicatedLUN() {
        int[] luns = new int[textLUN.length];
        for(int i = 0; i < textLUN.length; i++) {
            try {
                luns[i] = Integer.parseInt(textLUN[i].getText());
            } catch(NumberFormatException e) {
                // Text that does not parse, such as the not-assigned label, becomes -1, so any
                // number of unassigned rows never count as duplicates.
                luns[i] = -1;
            }
        }

        // Compares every pair of rows once, i against every later j, and stops at the first match.
        // For example, rows 0 and 6 both holding "5" log LUN 5 and show the duplicate error.
        for(int i = 0; i < luns.length - 1; i++) {
            for(int j = i + 1; j < luns.length; j++) {
                if((luns[i] != -1) && (luns[i] == luns[j])) {
                    DiskArrayUtility.putAppLog("System LU is duplicated. (" + luns[i] + ")");
                    MessageDialog.displayError(this, "NAS_SYSTEM_LU_SET_DUPLICATED_LU");
                    return false;
                }
            }
        }
        return true;
    }
}
