/*
 * Formats logical units behind a modal progress dialog. The static start picks the constructor
 * that fits the listener's parent window. The instance start then confirms the request, lays out
 * the dialog, launches a worker thread that runs run, and blocks in setVisible until the worker
 * calls cdispose. The worker fills err, either by formatting units one after another (mode 1) or
 * by keeping up to maxFormatLU formats running and polling their status. Once the dialog closes,
 * start shows a per-unit result dialog built from lus and err, re-reads the format state and
 * notifies the listener. lus must be filled before the thread starts, and err is read only after
 * the worker has closed the dialog.
 */
package jp.co.elbelio.str.diskarray.gui;

import java.awt.Container;
import java.awt.Dialog;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Window;

import javax.swing.JLabel;
import javax.swing.JProgressBar;
import javax.swing.JTextArea;

import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DiskArrayException;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.LogicalUnit;
import jp.co.elbelio.str.diskarray.LuFormatStatusList;
import jp.co.elbelio.str.diskarray.MessageParser;
import jp.co.elbelio.str.diskarray.StringTools;

/*
 *  LU Format Dialog
 */
public class LUFormatDialog extends CDialog implements Runnable
{
    /**
     * Number of progress rows and concurrent format slots: 0 in mode 1, 1 in mode 2 and 6
     * otherwise, which matches the six entries of runMulti's slot array.
     */
    private int maxFormatLU;
    /**
     * Numbers of the units to format; entry i here belongs to entry i of err.
     */
    private int[] lus;
    /**
     * Holds one of the MODE_ constants; much of the code compares it against the literals 1 to 4,
     * which equal those constants.
     */
    private int mode;
    private DFUnit dfu;
    private ArrayViewerListener arrayViewerListener;
    private JLabel[] luLabels;
    private JProgressBar[] progress;
    /**
     * Used to close the view when re-reading the format state fails; it is either the parent frame
     * itself or supplied by the listener when the parent is a dialog.
     */
    private UnitDetailFrameBase uframe;

    public static final int MODE_NORMAL = 1;
    public static final int MODE_SINGLE = 2;
    public static final int MODE_MULTI = 3;
    public static final int MODE_MULTI_FORCE = 4;
	/**
	 * Per-unit result messages written by the worker thread and passed to the result dialog; a
	 * null entry means no message was recorded for that unit.
	 */
	private String[] err;
 
    private LUFormatDialog(Frame parent, ArrayViewerListener arrayViewerListener, int mode)
    {
        super(parent, true);

        // On this path the parent frame must itself be a UnitDetailFrameBase, or the cast throws.
        uframe = (UnitDetailFrameBase)parent;
        initialize(arrayViewerListener, mode);
    }

    private LUFormatDialog(Dialog parent, ArrayViewerListener arrayViewerListener, int mode, UnitDetailFrameBase uframe)
    {
        super(parent, true);
        this.uframe = uframe;
        initialize(arrayViewerListener, mode);
    }

    private void initialize(ArrayViewerListener arrayViewerListener, int mode){
        dfu = arrayViewerListener.getDFUnit();
        this.arrayViewerListener = arrayViewerListener;
        this.mode = mode;

        // Example: mode 3 or 4 gives six slots, so the arrays below hold six labels and six bars.
        if (mode == 1) {
            maxFormatLU = 0;
        } else if (mode == 2) {
            maxFormatLU = 1;
        } else {
            maxFormatLU = 6;
        }
        luLabels = new JLabel[maxFormatLU];
        progress = new JProgressBar[maxFormatLU];
        // The user cannot close the dialog; only the worker's cdispose ends it, so start resumes
        // only after results exist.
        setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);
    }
    
    /**
     * Rebuilds the content pane for the current mode. Mode 1 gets only a waiting text, because
     * runNormal reports no progress.
     */
    public void layoutInit() {

        setTitle("Logical Unit Format");

        if (mode == 1) {
            setSize(320, 180);
        } else if (mode == 2) {
            setSize(400, 200);
        } else {
            setSize(400, 300);
        }

        Container pane = getContentPane();
        // Clearing first keeps a repeated call from stacking a second set of components.
        pane.removeAll();

        if (maxFormatLU == 0) {
            JTextArea text = new JTextArea(MessageParser.getConfirm("WAIT_LU_FORM"));
            text.setEditable(false);
            text.setBackground(getBackground());
            pane.add(text);
            pane.setLayout(new FlowLayout());
            return;
        }

        // One label and progress bar per concurrently formatted LU
        GridBagLayout gb = new GridBagLayout();
        GridBagConstraints gbc = new GridBagConstraints();
        pane.setLayout(gb);

        gbc.weighty = 0;
        CLabel label = new CLabel(DiskArrayUtility.getLabelStr("EXECUTE"));
        gbc.weightx = 0;
        gbc.gridwidth = GridBagConstraints.REMAINDER;
        gb.setConstraints(label, gbc);
        pane.add(label);

        // Each row is a label and a bar; the label is placeholder text that runMulti replaces with
        // the unit number when it fills the slot. gbc is reused, so insets and fill set in one
        // pass carry over to the next.
        for (int i = 0; i < maxFormatLU; i++) {
            luLabels[i] = new CLabel("Logical Unit    ");
            gbc.insets = new Insets(8, 8, 8, 8);
            gbc.weightx = 0;
            gbc.gridwidth = 1;
            gb.setConstraints(luLabels[i], gbc);
            pane.add(luLabels[i]);

            progress[i] = new JProgressBar();
            gbc.weightx = 1.0;
            gbc.gridwidth = GridBagConstraints.REMAINDER;
            gbc.fill = GridBagConstraints.HORIZONTAL;
            gb.setConstraints(progress[i], gbc);
            pane.add(progress[i]);
            progress[i].setValue(0);
        }
    }

    
    /**
     * Reports an error on an empty selection, otherwise builds the dialog on the listener's parent
     * window and runs the instance start.
     */
    public static void start(ArrayViewerListener listener, LogicalUnit[] units, int mode) {
       
    	if (units.length == 0){
    		MessageDialog.displayError(listener.getParentWnd(), "SELECT_LU");
            return;
        }
    
        LUFormatDialog dialog = null;

        Window parent = listener.getParentWnd();

        if (parent instanceof Frame) {
            dialog = new LUFormatDialog((Frame) parent, listener, mode);
        } else {
            dialog = new LUFormatDialog((Dialog) parent, listener, mode, listener.getUnitDetailFrame());
        }
        dialog.setLockMode(true);
        dialog.start(units, mode);
    }

    public void start(LogicalUnit[] units, int mode) {

        Window parent = ConmanCommon.getParentWindow(getParent());

        if (units == null || units.length == 0){
            return;
        }

        // One already formatted unit in the selection is enough to trigger the stronger warnings
        // below.
        boolean bFormatted = false;
        lus = new int[units.length];
        for (int i = 0; i < units.length; i++) {
            lus[i] = units[i].getNo();

            if (units[i].isFormatted() == true) {
                bFormatted = true;
            }
        }

        // Forced multi format skips the controller check and all confirmations
        if (mode != 4){
            // Mode 3 also skips the controller check but still asks for confirmation.
            if (mode != 3) {
		        for (int i = 0; i < units.length; i++) {
		            int ctlNo = units[i].getCurrentCtl();
		    
		            // Every LU must belong to a registered controller
		            if (dfu.isRegistController(ctlNo) == false) {
		                MessageDialog.displayError(parent, "OTHER_FORMAT");
		                return;
		            }
		        }
            }

            String confMsg = "";

            // Message choice: formatted units in mode 3 use FORMAT_4, formatted units in other
            // modes use FORMAT_1, and unformatted units use FORMAT_3. Example: mode 3 with two
            // formatted units shows FORMAT_4 followed by FORMAT_2.
            if (bFormatted) {
                if (mode==3){
                	confMsg = DiskArrayUtility.getConfirmStr("DIALOG_FORMAT_4");
                }else{
                    confMsg = DiskArrayUtility.getConfirmStr("DIALOG_FORMAT_1");
                }
            } else {
                confMsg = DiskArrayUtility.getConfirmStr("DIALOG_FORMAT_3");
            }

            if (units.length > 1) {
                if (mode==3){
                	confMsg     += DiskArrayUtility.getConfirmStr("DIALOG_FORMAT_2");
                }
            }
            
            if (MessageDialog.inquiry(parent, confMsg) == MessageDialog.CANCEL_STATUS) {
                return;
            }


            // Second confirmation for formatted units; each XXX in the assembled text becomes the
            // check-box label, so the text names the box the user must tick.
            if (bFormatted) {
                String msg = "";

                msg += DiskArrayUtility.getConfirmStr("DIALOG_FORMAT_HEADER_1");

                msg += DiskArrayUtility.getConfirmStr("DIALOG_USERDATA_BACKUP_1");
                msg += DiskArrayUtility.getConfirmStr("DIALOG_FORMAT_USERDATA_APP_SYS_1");

                msg += DiskArrayUtility.getConfirmStr("DIALOG_FORMAT_FOOTER_1");
                msg += DiskArrayUtility.getConfirmStr("DIALOG_CHECKBOX_OK");

                String check = DiskArrayUtility.getLabelStr("DIALOG_CHECK_AGREE_FORMAT");

                msg = StringTools.replace(msg, "XXX", check);

                if (MessageDialogEx.inquiry(parent, msg, MessageDialog.ICON_MODE_ATTENTION, DiskArrayUtility.getConfirmStr("DIALOG_WARNING"), check) == MessageDialogEx.CANCEL_STATUS) {
                    return;
                }
            }
        }

        // Layout must come before the thread starts, because runMulti writes into luLabels and
        // progress.
        layoutInit();

        // Start the format worker thread
        (new Thread(this)).start();

        // Show the progress dialog (blocks until the worker disposes it)
        setLockMode(true);
        // The dialog is modal, so this call returns only after the worker disposes it; by then err
        // holds the results.
        setVisible(true);
        
        // Show the result of each LU
        FormatStatusDialog statusDialog;
		// The result dialog is parented the same way as the progress dialog, by checking the
		// window type.
		if (parent instanceof Frame) {
            statusDialog = new FormatStatusDialog((Frame)parent,lus,err);
        } else {
            statusDialog = new FormatStatusDialog((Dialog)parent,lus,err);
        }
        statusDialog.setLockMode(true);
        statusDialog.setVisible(true);

        
        boolean bMatrixUpdate = false;
        
        // Re-reads format information under a wait dialog. On failure the view is closed through
        // uframe and luFormatEnd is not called.
        MessageDialog md = MessageDialog.waitStart2(parent);
        try {
            dfu.regetLUFormat();
            md.waitStop();
        } catch (DiskArrayException e) {
            md.waitStop();
            MessageDialog.display(parent, e);
            uframe.errorClose(this, "ERROR_CLOSE_GET");
            return;
        }
        
        arrayViewerListener.luFormatEnd(bMatrixUpdate);
    }
    
    /**
     * @see java.lang.Runnable#run()
     */
    public void run() {
       // The one-second pause gives the modal dialog time to appear; an interruption just cuts it
       // short.
       try {
            // Wait for the progress dialog to be displayed
            Thread.sleep(1000);
        } catch (Exception e) {
        }

        err = null;

        try {
            if (mode == 1) {
                err = runNormal();
            } else {
                err = runMulti();
            }
        } catch (DiskArrayException e) {
            // If runMulti throws, err stays null; the finally still disposes the dialog, so start
            // can resume.
            MessageDialog.display(this, e);
            return;
        } finally {
            cdispose();
        }
    }

    /**
     * Formats each unit in turn with format mode 0. A failure stores that unit's condition message
     * and the loop goes on; a success leaves the entry null.
     */
    public String[] runNormal() {

        String[] err = new String[lus.length];

        // Format the LUs one after another
        for (int i = 0; i < lus.length; i++) {
            try{
                dfu.formatLogicalUnit(lus[i], 0);
            } catch (DiskArrayException e) {
                err[i] = e.getConditionMessage();
            }
        }
        return err;
    }

    /**
     * Keeps up to maxFormatLU formats running at once and polls their status. When a slot's unit
     * finishes it is freed and refilled from lus in order, and the loop ends once no slot is busy
     * and no unit remains.
     */
    public String[] runMulti() throws DiskArrayException {
        LuFormatStatusList.dummyClear();

        int p;
        String[] err = new String[lus.length];
        // Slot i shows its unit in luLabels[i] and progress[i]; -1 marks a free slot.
        int[] formatting = new int[]{-1, -1, -1, -1, -1, -1};
        int done = 0;
        boolean dowaiting;
        // The value returned by each immediate-format call is passed into the next, starting from
        // -1.
        int ctlNo = -1;
        boolean complete;

        do {
            p = -1;
            dowaiting = true;
            complete = true;
            for (int i = 0; i < maxFormatLU; i++) {
                // Start the next LU in a free slot
                if ((formatting[i] == -1) && (done < lus.length)) {
                    complete = false;
                    dowaiting = false;

                    formatting[i] = lus[done];
                    luLabels[i].setText("Logical Unit " + StringTools.toNumberString(formatting[i], 4));
                    progress[i].setValue(0);

                    // Mode 2 formats through formatLogicalUnit with mode 1; modes 3 and 4 use the
                    // immediate call with the carried controller number.
                    int fmtMode = 0;
                    if (mode == MODE_SINGLE) {
                        fmtMode = 1;
                    } else {
	                	fmtMode = 2;
				    }
                    try {
                    	if (1 == fmtMode){
    	                	dfu.formatLogicalUnit(formatting[i], fmtMode);
    				    }else{
    						ctlNo = dfu.formatLogicalUnitImmediateCTL(formatting[i],ctlNo);
    				    }
                        // "Unknown" holds the entry until a status poll overwrites it. If the
                        // start fails, the condition message stays and the slot is freed at once.
                        err[done] = "Unknown";
                    } catch (DiskArrayException e0) {
                        err[done] = e0.getConditionMessage();
                        formatting[i] = -1;
                    }
                    done++;
                }
            }

            LuFormatStatusList sl = null;
            try {
                sl = dfu.formatStatusListLogicalUnit();
            } catch (DiskArrayException e1) {
				// If the status list cannot be read, the results so far are returned; units still
				// running keep "Unknown".
				return err;
            }
            for (int i = 0; i < formatting.length; i++) {
                if (formatting[i] != -1) {
                    // Find the result slot of this LU
                    int index = -1;
                    // Maps the slot's unit number back to its position in lus so the result lands
                    // in the right err entry.
                    for (int j = 0; j < lus.length; j++) {
                        if (lus[j] == formatting[i]) {
                            index = j;
                            break;
                        }
                    }
                    complete = false;
                    int compNo = sl.getStatus(formatting[i]);
                    // Any status other than 0 or 1 ends the slot with the list's message; for 0 or
                    // 1 the slot stays busy unless its percentage reaches 100.
                    if ((compNo != 0) && (compNo != 1)) {
                        // No longer formatting: record the result
                        err[index] = sl.getMessage(formatting[i]);
                        formatting[i] = -1;
                        dowaiting = false;
                    } else {
                        p = sl.getPercent(formatting[i]);
                        progress[i].setValue(p);

                        if (p >= 100) {
                            // Finished
                            err[index] = sl.getMessage(formatting[i]);
                            formatting[i] = -1;
                            dowaiting = false;
                        }
                    }
                }
            }

            // complete is still true only when this pass started nothing and found no busy slot.
            if (complete) {
                break;
            }
            try {
                // A pass that started or finished a unit polls again after 2 seconds; a pass with
                // no change waits 10 seconds.
                if (!dowaiting) {
                    // A slot changed: poll again soon
                    Thread.sleep(2000);
                } else {
                    // Nothing changed: wait longer
                    Thread.sleep(10000);
                }
            } catch (Exception e1) {
            }
        } while (true);

        return err;
    }

    private void setLU(int luNo, int ctlNo) {
    }
}
