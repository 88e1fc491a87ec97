/*
 * Lets the user choose which performance statistics categories the disk array collects, and writes
 * that choice back to the array. Seven check boxes line up index for index with the bit, title and
 * revision tables. reset reads the array's current status bits, enables only the boxes whose
 * revision requirement the unit meets, and ticks each box whose bit is set. Pressing OK runs
 * apply, which folds the ticked boxes into a new bit mask, asks for confirmation, sends the mask
 * to the array and closes the dialog; Cancel closes it without change. OK is disabled when the
 * account manager denies the permission key.
 */
package jp.co.elbelio.str.diskarray.gui700;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

import jp.co.elbelio.str.diskarray.AccountPermissionCheck;
import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DiskArrayException;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.gui.CButton;
import jp.co.elbelio.str.diskarray.gui.CDialog;
import jp.co.elbelio.str.diskarray.gui.CIcon;
import jp.co.elbelio.str.diskarray.gui.CLabel;
import jp.co.elbelio.str.diskarray.gui.ConmanCommon;
import jp.co.elbelio.str.diskarray.gui.MakeTablePanel;
import jp.co.elbelio.str.diskarray.gui.MessageDialog;
import jp.co.elbelio.str.diskarray.gui.ScrollableCheckBoxPanel;

public class PerformanceStatisticsDialog extends CDialog implements ActionListener{

	private Window parent;
	private DFUnit dfu;

	private JButton okButton;
	private JButton cancelButton;
	/**
	 * Set to true only after the status has been written successfully, so callers can use
	 * isNormalEnd to tell a completed change from a cancel or a failure.
	 */
	private boolean normalEnd = false;

	private final String ACTCMD_OK = "OK";					//OK command
	private final String ACTCMD_CANCEL = "CANCEL";			//CANCEL command
	/**
	 * Both button branches of actionPerformed lock on this object, so an apply and a cdispose
	 * started through that method never overlap.
	 */
	private Object syncObject = new Object();

	// status bits, in the order of the check boxes
	private static final int[] PFM_BIT_ARRAY = {
		0x00000001,    // Port Information
		0x00000002,    // LU Information
		0x00000004,    // Cache
		0x00000008,    // Processor
		0x00000020,    // Drive
		0x00000040,    // Drive Operation
	    0x00000010,    // Back-end
	};

	/**
	 * Check box captions, read from the label resources once when the class loads; index i names
	 * the bit at the same index of PFM_BIT_ARRAY, so the Back-end title comes last to match the
	 * 0x10 bit placed last there.
	 */
	private static final String[] PFM_TITLE_ARRAY = {
		DiskArrayUtility.getLabelStr("PFM_STC_PORTINFO"),
		DiskArrayUtility.getLabelStr("PFM_STC_LUINFO"),
		DiskArrayUtility.getLabelStr("PFM_STC_CACHE"),
		DiskArrayUtility.getLabelStr("PFM_STC_PROCESSOR"),
		DiskArrayUtility.getLabelStr("PFM_STC_DRIVE"),
		DiskArrayUtility.getLabelStr("PFM_STC_DRIVE_OPR"),
        DiskArrayUtility.getLabelStr("PFM_STC_BACKEND")
	};

	// required microcode revision per check box; empty means always available
	private static final String[] PFM_SUPMICRO_ARRAY = {
		"",
		"",
		"",
		"x6x7/A",
		"x6x7/A",
		"x6x7/A",
		"x6x7/A"
	};

	private ScrollableCheckBoxPanel 	checkPanel;

	/**
	 * Holds the bit mask last read from the unit by reset or last built from the check boxes by
	 * apply.
	 */
	private	int		pfmStatus;


	public PerformanceStatisticsDialog(Frame parent, DFUnit dfu) {
		super(parent, true);
		this.parent = parent;
		this.dfu = dfu;
		layoutInit();
	}

	private void layoutInit(){
		setTitle("Performance Statistics");

		this.setSize(640, 480);
		Container contentPane = getContentPane();
		contentPane.removeAll();
		contentPane.setLayout(new BorderLayout());

		contentPane.add("North", createNorthPanel());			//title
		contentPane.add("Center",createCenterPanel());			//settings
		contentPane.add("South", createSouthPanel());			//buttons

		// This call must come after createSouthPanel, because okButton is created there.
		setOKButtonEnable();

		// This runs last because it fills checkPanel, which createCenterPanel builds.
		reset();
	}

	private JPanel createNorthPanel() {
		JPanel panel = new JPanel(new GridBagLayout());

		CLabel title = new CLabel(CIcon.getCIcon("colorbar.jpg"));
		title.setHorizontalAlignment(SwingConstants.LEFT);
		title.setHorizontalTextPosition(SwingConstants.RIGHT);
		title.setText("Performance Statistics");
		title.setFont(ConmanCommon.getTitleFont14());

		GridBagConstraints gc = new GridBagConstraints(0, 0, 1, 1, 1, 0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(3, 2, 0, 4), 0, 0);
		panel.add(title, gc);

		return panel;
	}

	private JPanel createCenterPanel(){
		JPanel panel = new JPanel(new GridBagLayout());
		GridBagConstraints gc;

		//check box panel
		checkPanel = new ScrollableCheckBoxPanel(PFM_TITLE_ARRAY);
        Dimension d=checkPanel.getPreferredSize();
        // The panel keeps its own preferred width, but its height is fixed at 300 pixels so it
        // does not depend on the number of boxes.
        d.height = 300;
        checkPanel.setPreferredSize(d);

		gc = new GridBagConstraints(0, 0, 1, 1, 1.0, 1.0, GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH, new Insets(2,2,2,2), 0,0);
  		panel.add(checkPanel, gc);

		String columnNames[] = {
			DiskArrayUtility.getLabelStr("PFM_STC_TITLE"),
		};

		Component components[] = {
			panel,
		};

		// Wraps the check box panel in a one-column table headed by the statistics title label.
		return new MakeTablePanel().makeTable(columnNames, components);
	}

	private JPanel createSouthPanel(){
		okButton = new CButton(DiskArrayUtility.getLabelStr("OK"));
		okButton.setActionCommand(ACTCMD_OK);
		okButton.addActionListener(this);

		cancelButton = new CButton(DiskArrayUtility.getLabelStr("CANCEL"));
		cancelButton.setActionCommand(ACTCMD_CANCEL);
		cancelButton.addActionListener(this);

		// Gives both buttons the cancel button's preferred size, so they match.
		okButton.setPreferredSize(cancelButton.getPreferredSize());

		JPanel p = new JPanel(new FlowLayout(FlowLayout.CENTER, 8, 8));
		p.add(okButton);
		p.add(cancelButton);

		return p;
	}

	private void reset(){
		pfmStatus = dfu.getPerformanceStatus();

		//enable the check boxes supported by the microcode
		for(int i=0;i<PFM_SUPMICRO_ARRAY.length;i++) {
			String micro = PFM_SUPMICRO_ARRAY[i];
			boolean enabled = true;

			// An empty revision string enables the box with no revision check.
			if ( micro.equals("") ){
				enabled = true;
			} else {
				//microcode revision check
				enabled = dfu.checkRevision(micro);
			}

			checkPanel.setCheckBoxEnabled(i, enabled);
		}

		//show the current status
		for(int i=0;i<PFM_BIT_ARRAY.length;i++) {
			// A box is ticked only when its whole bit is set; for example, status 0x13 ticks Port
			// Information, LU Information and Back-end (bits 0x01, 0x02 and 0x10).
			if ((pfmStatus&PFM_BIT_ARRAY[i])==PFM_BIT_ARRAY[i]) {
				checkPanel.selectCheckBox(i, true);
			} else {
				checkPanel.selectCheckBox(i, false);
			}
		}
	}

	public void actionPerformed(ActionEvent ev){
		String cmd = ev.getActionCommand();

		if ( cmd.equals(ACTCMD_OK) ){
			synchronized ( syncObject ){
				if ( isVisible() ){
					apply();
				}
			}
		} else if ( cmd.equals(ACTCMD_CANCEL) ){
			synchronized ( syncObject ){
				cdispose();
			}
		}

	}

	private void apply(){
		// build the status bits from the check boxes
		pfmStatus = 0x00;

		//true if any check box is left unchecked
		boolean b = false;
		// Example: ticking only Port Information and Back-end gives 0x01 | 0x10 = 0x11, and b
		// becomes true because other boxes are left unticked.
		for(int i=0;i<PFM_BIT_ARRAY.length;i++) {
			if (checkPanel.isCheckBoxSelected(i)) {
				pfmStatus |= PFM_BIT_ARRAY[i];
			} else {
				b= true;
			}
   		}

		// A mask of zero, with every category off, skips this confirmation; a nonzero mask must be
		// confirmed, and cancelling returns with the dialog still open and nothing sent.
		if (pfmStatus != 0){
			if ( MessageDialog.inquiry(this,DiskArrayUtility.getConfirmStr("SET_PERFORMSTATIS"))==MessageDialog.CANCEL_STATUS ) {
				return;
			}
		}

		// On the DF800 type, leaving any box unticked needs a second confirmation.
		if ( dfu.getDFType()==DFUnit.DF800 ){
			if ( b ){
				if ( MessageDialog.inquiry(this,DiskArrayUtility.getConfirmStr("PERFORMSTATIS_INQUIRY"))==MessageDialog.CANCEL_STATUS ) {
					return;
				}
			}
		}


		// The window cannot be closed while the wait dialog is shown; the previous close operation
		// is restored on both the error path and the success path.
		int closeType = getDefaultCloseOperation();
		setDefaultCloseOperation( DO_NOTHING_ON_CLOSE );

		MessageDialog mesDialog = MessageDialog.waitStart2(this);

		try{
			dfu.setPerformanceStatus(pfmStatus);
		}
		catch (DiskArrayException ex) {
			// On failure the dialog stays open with the user's ticks, and normalEnd stays false.
			mesDialog.waitStop();
			setDefaultCloseOperation( closeType );
			MessageDialog.display(this, ex);
			return;
		}

		// Rereads the status from the unit, so pfmStatus and the boxes show what the array now
		// reports.
		reset();

		mesDialog.waitStop();
		setDefaultCloseOperation( closeType );

		MessageDialog.display(this,DiskArrayUtility.getConfirmStr("SET_OK"));

		normalEnd = true;
		cdispose();
	}

	public boolean isNormalEnd(){
		return normalEnd;
	}

	public void setOKButtonEnable(){

		boolean permitted = true;

		// Without the account manager, every user may press OK; with it, the unit checks the key
		// returned by getPermissionKey.
		if ( dfu.isEnableAccountManager() ){
			permitted = dfu.checkPermission(getPermissionKey());
		}

		if ( !permitted ){
			okButton.setEnabled(false);
		} else {
			okButton.setEnabled(true);
		}
	}

	public int[][] getPermissionKey(){
		return AccountPermissionCheck.PM_PAFORM_SET_OK;
	}

}
