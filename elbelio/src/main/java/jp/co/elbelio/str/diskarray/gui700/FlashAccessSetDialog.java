/*
 * Modal dialog that edits cache residency for two controllers: each controller has a checkbox that
 * enables residency and an LU number field, which the user fills by typing or through
 * CSelectLUDialog. The constructor builds the layout, which creates the per-controller
 * CTLComponent objects, and then loads current values from the unit's TurboLu data. On OK each
 * controller's input is validated, the user confirms and picks a reboot method through the unit
 * frame, a modified TurboLu is sent with DF_SetTurboLU and the unit info is read again. Button
 * handlers in the dialog and in each CTLComponent all synchronize on one shared lock object.
 */
package jp.co.elbelio.str.diskarray.gui700;

import java.awt.Container;
import java.awt.Dialog;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.JTextField;

import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DiskArrayException;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.LogicalUnit;
import jp.co.elbelio.str.diskarray.StringTools;
import jp.co.elbelio.str.diskarray.TurboLu;
import jp.co.elbelio.str.diskarray.gui.CButton;
import jp.co.elbelio.str.diskarray.gui.CCheckBox;
import jp.co.elbelio.str.diskarray.gui.CDialog;
import jp.co.elbelio.str.diskarray.gui.CTextField;
import jp.co.elbelio.str.diskarray.gui.ConmanCommon;
import jp.co.elbelio.str.diskarray.gui.MessageDialog;
import jp.co.elbelio.str.diskarray.gui.UnitDetailFrameBase;

public class FlashAccessSetDialog extends CDialog implements ActionListener{

	private UnitDetailFrameBase uFrame;
	private DFUnit dfu;

	/**
	 * Set to true only at the end of a fully successful okAction; cancel, validation failure and
	 * every error path leave it false, so callers read isNormalEnd after the modal dialog closes.
	 */
	private boolean normalEnd = false;

	private final static int DIALOG_SIZE_WIDTH = 460;
	private final static int DIALOG_SIZE_HEIGHT = 200;

	private static final String DIALOG_TITLE = "Cache Residency";
	private static final String DIALOG_SUB_TITLE = "Cache Residency";

	private static final String ACTION_OK = "ACT_OK";
	private static final String ACTION_CANCEL = "ACT_CANCEL";

	/**
	 * One entry per controller, indexed by controller number 0 and 1; it is created in
	 * createMainPanel, so it is null until layoutInit has run.
	 */
	private CTLComponent [] ctlComp;

	private JButton okButton, cancelButton;

	/**
	 * Shared by the OK/Cancel handler and each CTLComponent's select-LU handler, so those actions
	 * never run at the same time.
	 */
	private Object lockObject = new Object();

	public FlashAccessSetDialog(UnitDetailFrameBase uFrame, DFUnit dfu){
		super(uFrame, true);
		this.uFrame = uFrame;
		this.dfu = dfu;
		layoutInit();
		// Must come after layoutInit: reset walks ctlComp, which exists only once createMainPanel
		// has built it.
		reset();
	}
	private void layoutInit() {
		this.setSize(DIALOG_SIZE_WIDTH, DIALOG_SIZE_HEIGHT);
		this.setTitle(DIALOG_TITLE);

		Container contentPane = this.getContentPane();
		contentPane.setLayout(new GridBagLayout());

		contentPane.add(createSubTitlePanel(), new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, new Insets(4, 2, 2, 4), 0, 0));
		contentPane.add(createMainPanel(), new GridBagConstraints(0, 1, 1, 1, 1.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH, new Insets(2, 0, 0, 2), 0, 0));
		// Empty filler row with vertical weight 1.0 takes up extra height, which keeps the table
		// at the top and the buttons at the bottom.
		contentPane.add(new JPanel(), new GridBagConstraints(0, 2, 1, 1, 1.0, 1.0, GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH, new Insets(2, 0, 0, 2), 0, 0));
		contentPane.add(createButtonPanel(), new GridBagConstraints(0, 3, 1, 1, 1.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(4, 2, 4, 2), 0, 0));

	}

	private JPanel createSubTitlePanel(){
		return new SubTitlePanel(DIALOG_SUB_TITLE);
	}

	private JPanel createMainPanel(){
		JPanel mainPanel = new JPanel(new GridBagLayout());

		ctlComp = new CTLComponent[2];
		for(int i=0; i<ctlComp.length; i++){
			ctlComp[i] = new CTLComponent(i, this);
		}

		JPanel dmy = new JPanel();
		dmy.setOpaque(false);
		mainPanel.add(dmy, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH, new Insets(2, 2, 2, 2), 0, 0));
		mainPanel.add(ConmanCommon.createTabledLabelPanel(DiskArrayUtility.getLabelStr("FA_SET_DLG_RESIMODE")), new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH, new Insets(2, 2, 2, 2), 0, 0));
		mainPanel.add(ConmanCommon.createTabledLabelPanel(DiskArrayUtility.getLabelStr("FA_SET_DLG_LU")), new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH, new Insets(2, 2, 2, 2), 0, 0));

		// Controller i fills grid column i+1 because column 0 holds the row labels; the rows are
		// the header (0), the residency checkbox (1) and the LU field with its select button (2).
		for(int i=0; i<ctlComp.length; i++){
			int idx = i + 1;

			// The header text comes from FA_SET_DLG_CTL with its placeholder XXX replaced by the
			// controller index, e.g. 0 in the first controller column.
			mainPanel.add(ConmanCommon.createTabledLabelPanel(StringTools.replace(DiskArrayUtility.getLabelStr("FA_SET_DLG_CTL"), "XXX", String.valueOf(i))), new GridBagConstraints(idx, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH, new Insets(2, 2, 2, 2), 0, 0));

			ctlComp[i].getModeCheck().setBackground(ConmanCommon.COMP_RIGHTBACKCOLOR);
			mainPanel.add(ConmanCommon.createTabledCompPanel(ctlComp[i].getModeCheck()), new GridBagConstraints(idx, 1, 1, 1, 1.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH, new Insets(2, 2, 2, 2), 0, 0));

			JPanel lunPanel = new JPanel(new GridBagLayout());
			lunPanel.setBackground(ConmanCommon.COMP_RIGHTBACKCOLOR);
			lunPanel.add(ctlComp[i].getLUNField(), new GridBagConstraints(0, 0, 1, 1, 1.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH, new Insets(2, 2, 2, 2), 0, 0));
			lunPanel.add(ctlComp[i].getSelectLUNButton(), new GridBagConstraints(1, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH, new Insets(2, 2, 2, 2), 0, 0));
			mainPanel.add(ConmanCommon.createTabledCompPanel(lunPanel), new GridBagConstraints(idx, 2, 1, 1, 1.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH, new Insets(2, 2, 2, 2), 0, 0));

		}

		return mainPanel;
	}

	private JPanel createButtonPanel(){
		JPanel buttonPanel = new JPanel(new GridLayout(1, 3, 10, 4));

		okButton = new CButton(DiskArrayUtility.getLabelStr("OK"));
		okButton.setActionCommand(ACTION_OK);
		okButton.addActionListener(this);

		cancelButton = new CButton(DiskArrayUtility.getLabelStr("CANCEL"));
		cancelButton.setActionCommand(ACTION_CANCEL);
		cancelButton.addActionListener(this);

		buttonPanel.add(okButton);
		buttonPanel.add(cancelButton);
		
		return buttonPanel;
	}

	public void actionPerformed(ActionEvent e) {
		synchronized (lockObject) {
			String cmd = e.getActionCommand();
			if(cmd.equals(ACTION_OK)){
				okAction();
			} else if (cmd.equals(ACTION_CANCEL)){
				cancelAction();
			}
		}
	}

	public boolean isNormalEnd(){
		return normalEnd;
	}
	
	public void okAction(){
		
		// Validation stops at the first failing controller and points the message at its LU field;
		// in that case nothing is sent to the array.
		for(int i=0; i<ctlComp.length; i++){
			if(ctlComp[i].check() == false){
				ConmanCommon.showInvalidInputMessage(this, ctlComp[i].getLUNField());
				return;
			}
		}
		if(MessageDialog.inquiry(this, DiskArrayUtility.getConfirmStr("FA_SET_CONFIRM")) != MessageDialog.OK_STATUS){
			return;
		}

		// The returned method decides the rest: 0 aborts; 1 also needs agreeReboot to return
		// nonzero and ends with uFrame.reboot; 2 ends with promoteReboot; any other nonzero value
		// applies the setting with neither step.
		int method = uFrame.confirmReboot(this);
		if(method == 0){
			return;
		}

		if((method == 1) && (uFrame.agreeReboot(this, true, null) == 0)){
			return;
		}

		// Edits are made on the object returned by copy(); the unit info is refreshed by
		// regetAllInfo only after DF_SetTurboLU succeeds.
		TurboLu turboLu = dfu.getAllInfo().getTurboLu().copy();
		for (int i=0; i<ctlComp.length; i++){
			// An enabled controller gets reserve assignment 128 plus the typed LU number; a
			// disabled one gets 0 and keeps whatever LU number the copy held. parseInt is reached
			// only after check() has accepted the same field.
			if(ctlComp[i].getModeCheck().isSelected()){
				turboLu.setReserveAssignment(i, 128);
				turboLu.setReserveLuNumber(i, Integer.parseInt(ctlComp[i].getLUNField().getText()));
			} else {
				turboLu.setReserveAssignment(i, 0);
			}
		}
		
		// Each exit below stops this wait message before it shows anything else.
		MessageDialog waitMessage = MessageDialog.waitStart2(this);

		try{
			dfu.getUtility().DF_SetTurboLU(dfu, turboLu);
		} catch (DiskArrayException ex){
			waitMessage.waitStop();
			MessageDialog.display(this, ex);
			return;
		}

		try{
			dfu.regetAllInfo();
		} catch (DiskArrayException ex) {
			waitMessage.waitStop();
			MessageDialog.display(this, ex);
			uFrame.errorClose(this, "ERROR_CLOSE_GET");
			return;
		}

		waitMessage.waitStop();

		if(method == 1){
			uFrame.reboot(this, DiskArrayUtility.getConfirmStr("FA_SET_REBOOT"), false, true);
		} else if (method == 2){
			uFrame.promoteReboot(this, DiskArrayUtility.getConfirmStr("FA_SET_COMPLETE"));
		}

		normalEnd = true;
		cdispose();
		
	}

	/**
	 * Closes without setting normalEnd, so isNormalEnd stays false.
	 */
	public void cancelAction(){
		cdispose();
	}

	private void reset(){
		for(int i=0; i<ctlComp.length; i++){
			ctlComp[i].reset();
		}
	}

	/**
	 * Controls and input rules for one controller: the residency checkbox, the LU number field and
	 * the select button. As an inner class it reads the dialog's dfu and lockObject.
	 */
	private class CTLComponent implements ItemListener, ActionListener, CSelectLUDialogListener{

		private static final String ACTION_SEL = "ACT_SEL";

		private JCheckBox modeCheck;
		private JTextField lunField;
		private JButton selectLUNButton;
		private Dialog parent;
		private int ctlNo;
		/**
		 * Holds the field text saved when the checkbox is cleared, so checking the box again
		 * restores it; it is null until the first clearing.
		 */
		private String lunFieldBck;

		public CTLComponent(int ctlNo, Dialog parent){
			this.ctlNo = ctlNo;
			this.parent = parent;
			modeCheck = new CCheckBox(DiskArrayUtility.getLabelStr("FA_SET_DLG_RESIMODE_ENABLE"));
			modeCheck.addItemListener(this);
			lunField = new CTextField();
			lunField.setName(DiskArrayUtility.getLabelStr("FA_SET_DLG_LU"));
			selectLUNButton = new CButton(DiskArrayUtility.getLabelStr("FA_SET_DLG_LU_SET"));
			selectLUNButton.setActionCommand(ACTION_SEL);
			selectLUNButton.addActionListener(this);
		}

		public JCheckBox getModeCheck(){
			return modeCheck;
		}

		public JTextField getLUNField(){
			return lunField;
		}

		public JButton getSelectLUNButton(){
			return selectLUNButton;
		}

		/**
		 * resetEnabled runs first, while the checkbox still holds its earlier state. setSelected
		 * then fires itemStateChanged only if the selection changes, which runs resetEnabled
		 * again. Last, an assigned controller's LU number is written over the field.
		 */
		public void reset(){
			resetEnabled();
			TurboLu turboLu = dfu.getAllInfo().getTurboLu();
			modeCheck.setSelected(turboLu.isReserveAssign(ctlNo));
			if(turboLu.isReserveAssign(ctlNo)){
				lunField.setText(StringTools.toNumberString(turboLu.getReserveLuNumber(ctlNo), 4));
			}
		}

		public void itemStateChanged(ItemEvent e) {
			resetEnabled();
		}

		/**
		 * Clearing the checkbox disables the field and button and moves the field text into
		 * lunFieldBck; checking it enables both again and restores that text. E.g. field 0005,
		 * uncheck gives an empty field with backup 0005, and check shows 0005 again.
		 */
		private void resetEnabled(){
			if(modeCheck.isSelected() == false){
				lunField.setEnabled(false);
				selectLUNButton.setEnabled(false);
				lunFieldBck = lunField.getText();
				lunField.setText("");
			} else {
				lunField.setEnabled(true);
				selectLUNButton.setEnabled(true);
				lunField.setText(lunFieldBck);
			}
		}

		/**
		 * Opens CSelectLUDialog with this component as its listener. On OK the first of the
		 * selected LU numbers is written to the field, formatted through toNumberString with 4.
		 */
		public void actionPerformed(ActionEvent e) {
			synchronized (lockObject) {
				CSelectLUDialog dialog = new CSelectLUDialog(parent, dfu, this);
				dialog.setLockMode(true);
				dialog.setVisible(true);
				if(dialog.isOKPressed()){
					lunField.setText(StringTools.toNumberString(dialog.getSelectedLUNs()[0], 4));
				}
			}
		}

		/**
		 * Filter for the LU numbers offered to this controller: true only for an existing LU for
		 * which isCachePrtMaster holds. On units whose DF type is below DF800, the LU's default
		 * controller must also equal this controller. RG level 0 or 1, parent or child LUs,
		 * command devices, snapshots, Vvols, DMLUs, TurboLu LUs, coupled LUs, TrueCopy, HiCopy and
		 * TCE LUs, and LU migration reserve, P-VOL or S-VOL LUs are all excluded.
		 */
		public boolean isShowLU(int id) {
			LogicalUnit lu = dfu.getLuforNum(id);

			if(lu == null) return false;

			if(lu.isCachePrtMaster() == false) return false;
			if(dfu.getDFType() < DFUnit.DF800){
				if(lu.getDefaultCtl() != ctlNo) return false;
			}
			if(lu.getRGLevel() == 0) return false;
			if(lu.getRGLevel() == 1) return false;
			if(lu.isParent()) return false;
			if(lu.isChild()) return false;
			if(dfu.isCommandDevice(id)) return false;
			if(lu.isSnapshot()) return false;
			if(lu.isVvol()) return false;
			if(dfu.isDMLU(id)) return false;
			if(lu.isTurboLu(dfu)) return false;
			if(lu.isCoupling()) return false;
			if(dfu.isTrueCopyLU(id)) return false;
			if(lu.isHiCopyLu(dfu)) return false;
			if(dfu.isTCELU(id)) return false;
			if(lu.isLUMigrationReserveLU(dfu)) return false;
			if(lu.isLUMigrationPVOL(dfu)) return false;
			if(lu.isLUMigrationSVOL(dfu)) return false;

			return true;
		}

		/**
		 * An unchecked controller always passes. A checked one passes only when the converted text
		 * is not negative and is below getMaxLU(); e.g. with a maximum of 512, 511 passes and 512
		 * fails.
		 */
		public boolean check(){
			if(modeCheck.isSelected() == false){
				return true;
			} else {
				int lun = StringTools.convertStringToUIntValue(lunField.getText());
				if(lun < 0 || lun >= dfu.getMaxLU()){
					return false;
				}
				return true;
			}
		}
	}

}
