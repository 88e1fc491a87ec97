/*
 * Shows a dialog that displays status messages while the disk array unit is rebooted on a
 * background thread, then reports whether the reboot succeeded. startThread stores the unit and
 * optionally fills in the expected reboot time. It then starts run on a new thread and shows the
 * dialog. run calls UnitReboot, records a failure in rebootResultFlg, and closes the dialog. Once
 * the dialog has closed, startThread reads that flag, shows a success or error message depending
 * on the kind of parent window, and writes an application log entry.
 */
package jp.co.elbelio.str.diskarray.gui700;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.util.Calendar;
import java.util.GregorianCalendar;

import javax.swing.JLabel;
import javax.swing.JPanel;

import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DiskArrayException;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.LogicalInformation;
import jp.co.elbelio.str.diskarray.gui.CDialog;
import jp.co.elbelio.str.diskarray.gui.CLabel;
import jp.co.elbelio.str.diskarray.gui.ConmanFrame;
import jp.co.elbelio.str.diskarray.gui.MessageDialog;

/**
 * Dialog shown while the subsystem reboots.
 */
public class RebootDialog2 extends CDialog implements Runnable {
    private DFUnit dfu;
    
    JLabel MessageLabel0;
    JLabel MessageLabel;
    JLabel MessageLabel2;

    JPanel MessagePanel;
    /**
     * The fourth message line. It stays empty unless resetRebootTime finds a valid reboot time.
     */
    private JLabel rebootTimeLabel;

    // true if the reboot failed
    private boolean rebootResultFlg = false;
    
    /**
     * Kept so that startThread can tell whether the dialog was opened from a ConmanFrame. That
     * decides which success message is shown and whether an error dialog appears on failure.
     */
    private Component parent;

    public RebootDialog2(Frame parent) {
        super(parent, true);
        this.parent = parent;
        initialize();
    }
    public RebootDialog2(Dialog parent) {
        super(parent, true);
        this.parent = parent;
        initialize();
    }

    private void initialize() {
        setLockMode(true);
        layoutInit();
        // The window's close control does nothing, so the dialog can close only through cdispose,
        // which run calls when the reboot attempt ends.
        setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);
    }

    /**
     * Initialize GUI components
     */
     public void layoutInit() {
        setSize(200, 100);

        MessageLabel0 = new CLabel();
        MessageLabel  = new CLabel();
        MessageLabel2 = new CLabel();
        MessagePanel  = new JPanel();

        // Initialize Container
        Container initContainer = getContentPane();

        GridBagLayout gridbag = new GridBagLayout();
        GridBagConstraints constraints = new GridBagConstraints();

        constraints.weightx = 1.0;
        constraints.weighty = 1.0;
        constraints.anchor = GridBagConstraints.CENTER;
        constraints.insets = new Insets(1, 1, 1, 1);

        // Initalize Message Panel
        initContainer.setLayout(gridbag);
        // Four rows, filled in order: two reboot messages, the start time, then the expected
        // reboot time.
        MessagePanel.setLayout(new GridLayout(4, 1));

        // reboot messages
        MessageLabel.setText(DiskArrayUtility.getConfirmStr("NOW_REBOOT01"));
        MessagePanel.add(MessageLabel);

        MessageLabel2.setText(DiskArrayUtility.getConfirmStr("NOW_REBOOT02"));
        MessagePanel.add(MessageLabel2);

        // The start time is taken when the constructor builds the dialog, not when startThread
        // begins the reboot.
        MessageLabel0.setText(DiskArrayUtility.getConfirmStr("START_TIME")+ " " + getTime());
        MessagePanel.add(MessageLabel0);
        
        // expected reboot time
        rebootTimeLabel = new CLabel();
        MessagePanel.add(rebootTimeLabel);


        constraints.gridwidth = GridBagConstraints.REMAINDER;
        gridbag.setConstraints(MessagePanel, constraints);
        initContainer.add(MessagePanel);

        setTitle("Reboot Dialog");
    }

    private String getTime() {
        GregorianCalendar gc = new GregorianCalendar();

        int minute = gc.get(Calendar.MINUTE);
        int hour = gc.get(Calendar.HOUR_OF_DAY);
        int second = gc.get(Calendar.SECOND);

        String sminute = Integer.toString(minute);
        String shour = Integer.toString(hour);
        String ssecond = Integer.toString(second);

        // Pads each part to two digits; for example, 9:05:07 becomes "09:05:07".
        if(hour < 10 ) shour = "0" + shour;
        if(minute < 10)  sminute = "0" + sminute;
        if(second < 10)  ssecond = "0" + ssecond;

        return shour + ":" + sminute + ":" + ssecond;
    }

    /**
     * Reboots the unit in a separate thread while the dialog is shown, then reports the result.
     */
    public void startThread(DFUnit dfu, boolean getTimeFlag) {
        // Stored first because both resetRebootTime and run read dfu.
        this.dfu = dfu;

        // A false result means reading the logical information failed and has already been shown
        // to the user, so no reboot is started and the dialog is never shown.
        if(false == resetRebootTime(getTimeFlag)){
            return;
        }

        new Thread(this).start();
        // wait 0.2 s
        try {
            Thread.sleep(200);
        } catch (Exception e) {
        }

        // The outcome check below reads rebootResultFlg after this call returns. It depends on the
        // dialog staying open until run has finished the reboot attempt and closed it.
        setVisible(true);

        String confirmMsg;

        if (rebootResultFlg == false) {
            confirmMsg = null;
            if (parent instanceof ConmanFrame) {
                confirmMsg = DiskArrayUtility.getConfirmStr("SETTING_OK_NR");
            } else {
                confirmMsg = DiskArrayUtility.getConfirmStr("SETTING_OK");
            }

            MessageDialog.display(getParent(), confirmMsg);
            DiskArrayUtility.putAppLog("Succeed to reboot the subsystem.");
            // The account login information is reset only after a successful reboot.
            dfu.getUtility().initAccountLoginInfo();
        } else {
            // When the parent is a ConmanFrame, no further error dialog is shown; in both cases
            // run has already displayed the exception.
            if(!(parent instanceof ConmanFrame)) {
                MessageDialog.displayError(getParent(), "ERROR_CLOSE_REBOOT");
            }
            DiskArrayUtility.putAppLog("Failed to reboot the subsystem.");
        }

        cdispose();
    }

    /**
     * Shows the expected reboot time, if requested and available.
     *
     * @return false if reading the information failed
     */
    public boolean resetRebootTime(boolean getTimeFlag) {
        if(false == getTimeFlag){
            return true;
        }

        LogicalInformation logical = null;

        try {
            logical = dfu.getLogicalInformation2();
        }
        catch(DiskArrayException e) {
            // Only this error code is tolerated. logical stays null and the method returns true
            // with no time shown. Any other error is displayed and returns false, so startThread
            // stops.
            if(16946433 == e.getCode() ) {
                // ignored: no reboot time is shown
                 ;
            }
            else {
                MessageDialog.display(getParent(), e);
                return false;
            }
        }

        if(null == logical){
            return true;
        }
        if (false == logical.isValidRebootTime2()) {
            return true;
        }

        // Example: a reboot time of 5 with no valid maximum gives the REBOOT_TIME text, then "5 -
        // 15", then the REBOOT_TIME_MIN text.
        int     rebootTimeMin       = logical.getRebootTimeMin();
        // default maximum reboot time
        int     maxRebootTimeMin    = 15;

        if(logical.isValidMaxRebootTime()){
            maxRebootTimeMin = logical.getMaxRebootTimeMin();
        }

        StringBuffer    sb = new StringBuffer();
        sb.append(DiskArrayUtility.getConfirmStr("REBOOT_TIME"));
        sb.append(rebootTimeMin);
        sb.append(" - ");
        sb.append(maxRebootTimeMin);
        sb.append(DiskArrayUtility.getConfirmStr("REBOOT_TIME_MIN"));

        rebootTimeLabel.setText(sb.toString());

        return true;
    }

    /**
     * Reboot
     */
     public void run() {

        // Reset at the start of each attempt, so a failure from an earlier run does not carry
        // over.
        rebootResultFlg = false;
        try {
            dfu.UnitReboot();
        }  catch(DiskArrayException e) {

            try {
                // wait 0.5 s
                Thread.sleep(500);
            } catch (Exception ex) {
            }

            // Setting Failed Message
            MessageDialog.display(this, e);

            // Marks the failure for startThread, which then logs it and, unless the parent is a
            // ConmanFrame, shows an error dialog.
            rebootResultFlg = true;
        }

        // Close Reboot Dialog
        try {
            // Runs after both success and failure. The dialog stays up for another 1.5 s after the
            // attempt ends and then closes, which lets startThread continue.
            Thread.sleep(1500);
        } catch (InterruptedException e) {
        }
        cdispose();
     } // ---- run()
}
