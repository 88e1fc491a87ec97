/*
 * Modal dialog that installs a license option, either from a typed key code or from a key file. A
 * two-button radio panel picks the mode. itemStateChanged enables the matching input, blanks the
 * other and keeps its text so that switching back restores it. OK runs execute under a lock, and
 * execute dispatches to unlockWithCode or unlockWithFile. The dialog closes on OK only once
 * normalEnd is set, so a rejected or declined attempt leaves it open for another try.
 * OptionOpenAction reads isNormalEnd after the dialog returns to decide whether to reset the unit
 * frame.
 */
package jp.co.elbelio.str.diskarray.gui700;

import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.JButton;
import javax.swing.JPanel;

import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DiskArrayException;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.StringTools;
import jp.co.elbelio.str.diskarray.gui.CButton;
import jp.co.elbelio.str.diskarray.gui.CDialog;
import jp.co.elbelio.str.diskarray.gui.CInputDirectoryPanel;
import jp.co.elbelio.str.diskarray.gui.CTextField;
import jp.co.elbelio.str.diskarray.gui.ConmanCommon;
import jp.co.elbelio.str.diskarray.gui.LicenseKeyFileUnlockProc;
import jp.co.elbelio.str.diskarray.gui.MakeTablePanel;
import jp.co.elbelio.str.diskarray.gui.MessageDialog;
import jp.co.elbelio.str.diskarray.gui.MessageDialogEx;
import jp.co.elbelio.str.diskarray.gui.RadioButtonPanel;
import jp.co.elbelio.str.diskarray.gui.UnitDetailFrameBase;

/**
 * オプション 取り付けダイアログ。
 */
public class OptionOpenDialog extends CDialog implements ActionListener , ItemListener {

// Class
// Field
	private UnitDetailFrameBase frame;
	private DFUnit dfu;

	private RadioButtonPanel unlockRadioPanel;
	private CInputDirectoryPanel filePanel;
	private CTextField keyField;
	private JButton okButton;
	private JButton cancelButton;

	private static final int DIALOG_SIZE_WIDTH = 560;
	private static final int DIALOG_SIZE_HEIGHT = 200;
	private static final String DIALOG_TITLE = "Install Options";
	private static final String DIALOG_SUB_TITLE = "Install Options";
	private static final String ACTION_OK = "ACTION_OK";
	private static final String ACTION_CANCEL = "ACTION_CANCEL";

	/**
	 * actionPerformed holds this lock for the whole handling of each button press.
	 */
	private Object lockObject = new Object();
	/**
	 * Set true when a key-code install completes; set from the file procedure's result when no
	 * reboot happened; read through isNormalEnd.
	 */
	private boolean normalEnd = false;

	// 戻し用
	private String codeTextBack = "";
	/**
	 * codeTextBack and fileTextBack hold the text of whichever input was disabled last, so that
	 * toggling the radio buttons restores what the user had typed.
	 */
	private String fileTextBack = "";

// Constructor
	/**
	 * コンストラクタ。
	 * @param frame フレーム
	 * @param modal モーダルか
	 * @param dfu DFUnit
	 */
	public OptionOpenDialog(Frame frame, boolean modal, DFUnit dfu) {
		super(frame,modal);
		this.frame = (UnitDetailFrameBase)frame;
		this.dfu = dfu;

		// reset must follow layoutInit, because it selects a button on the radio panel that
		// layoutInit creates.
		layoutInit();
		reset();
	}

// Method
	/**
	 * レイアウトを初期化。
	 */
	private void layoutInit(){

		setSize(DIALOG_SIZE_WIDTH,DIALOG_SIZE_HEIGHT);
		setTitle(DIALOG_TITLE);

		Container cp = getContentPane();
		cp.setLayout(new GridBagLayout());

		cp.add(new SubTitlePanel(DIALOG_SUB_TITLE), new GridBagConstraints(0,0,1,1,1,0,GridBagConstraints.WEST, GridBagConstraints.NONE ,new Insets(2,2,2,2),0,0));
		cp.add(createMainPanel(), new GridBagConstraints(0,1,1,1,1,0,GridBagConstraints.CENTER, GridBagConstraints.BOTH ,new Insets(0,0,2,0),0,0));
		// The empty panel is the only row with weighty 1, so it absorbs any extra height and keeps
		// the button row at the bottom.
		cp.add(new JPanel(), new GridBagConstraints(0,2,1,1,1,1,GridBagConstraints.CENTER, GridBagConstraints.BOTH ,new Insets(2,2,2,2),0,0));
		cp.add(createButtonPanel(), new GridBagConstraints(0,3,1,1,1,0,GridBagConstraints.CENTER, GridBagConstraints.NONE ,new Insets(2,2,2,2),0,0));

	}

	/**
	 * JPanelを作成。
	 * @return JPanel
	 */
	private JPanel createMainPanel(){

		// Radio Buttons
		String[] labels = {DiskArrayUtility.getLabelStr("OPTION_DLG_RADIO_KEY")
							,DiskArrayUtility.getLabelStr("OPTION_DLG_RADIO_FILE")};
		// Radio index 0 is the key-code entry and index 1 the file entry, following the order of
		// labels; execute and itemStateChanged both rely on these indexes.
		unlockRadioPanel = new RadioButtonPanel(labels, 1);
		unlockRadioPanel.setItemListenerRadioButtons( this);

		// Key input
		JPanel keyPanel = new JPanel( new GridBagLayout());
		keyPanel.setBackground(ConmanCommon.COMP_RIGHTBACKCOLOR);
		keyField = new CTextField();
		keyPanel.add(keyField,new GridBagConstraints(0,0,1,1,1,1,GridBagConstraints.CENTER,GridBagConstraints.BOTH,new Insets(2,2,2,2),0,0));

		// File Input Panel
		filePanel = new CInputDirectoryPanel(true
											, ConmanCommon.COMP_RIGHTBACKCOLOR
											, 64
											, 2);

		// Table Layout Input fields
		String[] menu = {DiskArrayUtility.getLabelStr("OPTION_DLG_UNLOCK")
						,DiskArrayUtility.getLabelStr("OPTION_DLG_KEYCODE")
						,DiskArrayUtility.getLabelStr("OPTION_DLG_FILE")};
		// Labels and components are paired by position in the table, so menu and subComps must
		// keep the same length and order.
		Component[] subComps = {unlockRadioPanel,keyPanel,filePanel};
		MakeTablePanel makeTable = new MakeTablePanel();
		JPanel mainPanel = makeTable.makeTable( menu,subComps);

		return mainPanel;
	}

	/**
	 * ボタンパネル。
	 * @return ボタンパネル。
	 */
	private JPanel createButtonPanel(){
		JPanel buttonPanel = new JPanel(new GridLayout(1,3,10,4));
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

	/**
	 * リセット。
	 */
	private void reset(){
		// Selecting index 0 starts the dialog in key-code mode.
		unlockRadioPanel.selectRadioButton(0);
	}

	/**
	 * ActionPerformed
	 * @param ae ActionEvent
	 */
	public void actionPerformed(ActionEvent ae){
		synchronized (lockObject) {
			String cmd = ae.getActionCommand();
			// OK closes the dialog only if execute set normalEnd; Cancel always closes it and
			// leaves normalEnd false.
			if(cmd.equals(ACTION_OK)){
				execute();
				if(normalEnd) cdispose();
			}
			else if(cmd.equals(ACTION_CANCEL)){
				cdispose();
			}
		}
	}

	/**
	 * 実行。
	 */
	private void execute(){

		// Any index other than 0 or 1 does nothing, leaving the dialog open.
		int num = unlockRadioPanel.getSelectedRadioButton();
		if( 0 == num){
			unlockWithCode();
		}
		else if( 1 == num){
			unlockWithFile();
		}

	}

	/**
	 * unlockWithCode
	 */
	private void unlockWithCode(){

		DiskArrayUtility.putAppLog("[LicenseKey] Unlock with Key Code.");

		String keyCode = keyField.getText();

		if(keyCode == null){
			MessageDialog.displayError(this,"OPTION_LOCK_KEY_INVALID");
			return;
		}

		// Keys that contain multibyte characters are rejected with the same message as a bad
		// length.
		if(StringTools.isMultiByteContained(keyCode)){
			MessageDialog.displayError(this,"OPTION_LOCK_KEY_INVALID");
			return;
		}

		// Only lengths 16 or 48 pass; e.g. a 32-character key is rejected here and nothing is sent
		// to the unit.
		if (keyCode.length() == 0
			|| !(16 == keyCode.length() || 48 == keyCode.length()) ) {
			MessageDialog.displayError(this, "OPTION_LOCK_KEY_INVALID");
			return;
		}

		// If either confirmation returns 0, the method returns before anything is sent; normalEnd
		// stays false, so the dialog stays open.
		if (0 == MessageDialog.inquiry( this, DiskArrayUtility.getConfirmStr("OPTION_INSTALL_ATTENTION"))) {
			return;
		}

		// キャッシュパーティション有効時の注意を出す
		if (dfu.isSupportPartitionCTLChange()) {
			if (dfu.isEnableCachePartition()) {
				// Cache Partition Enabled
				if (0 == MessageDialog.inquiry( this, DiskArrayUtility.getConfirmStr("OPTION_UNLOCK_ATTENTION_CPM_DEFAULT"))) {
					return;
				}
			}
		}
		
		// Each exit path below calls waitStop before showing a message.
		MessageDialog md = MessageDialog.waitStart2(this);

		boolean ret = false;
		try {
			// A true result leads to the reboot agreement prompt; false leads to a plain
			// completion message.
			ret = dfu.getAllInfo().setOptionOpen(0, 1, keyCode);
		} catch (DiskArrayException e){
			md.waitStop();
			// ログイン中のオプション制御
			if (16881191 == e.getCode()) {
				String emessage = DiskArrayUtility.getConfirmStr("ACCOUNT_LOGIN_OPTION_INSTALLED");
				MessageDialog.display(this, emessage);
				dispose();
				frame.dispose();
				return;
			}

			MessageDialog.display(this, e);
			return;
		}

		try {
			// If the reload fails, the frame is closed through errorClose and normalEnd stays
			// false.
			dfu.regetAllInfo();
		} catch (DiskArrayException e) {
			md.waitStop();
			MessageDialog.display( this, e);
			frame.errorClose( this, "ERROR_CLOSE_GET");
			return;
		}

		md.waitStop();

		// The key field is cleared only after both the install and the reload succeeded, before
		// any prompt.
		keyField.setText("");

		if(ret) {
			// Only a return of 1 starts the reboot. Whatever the answer, normalEnd is then set, so
			// actionPerformed closes the dialog.
			if ( 1 == MessageDialogEx.inquiry( this, DiskArrayUtility.getConfirmStr("OPTION_UNLOCK_COMPLETE") + "\n"
							+ DiskArrayUtility.getConfirmStr("OPTION_SETTING_CONFIRM") + "\n"
							+ DiskArrayUtility.getConfirmStr("DIALOG_REBOOT_AGREE1") + "\n"
							+ DiskArrayUtility.getConfirmStr("DIALOG_REBOOT_AGREE2") + "\n"
							+ DiskArrayUtility.getConfirmStr("DIALOG_REBOOT_AGREE3")
							, 2
							, DiskArrayUtility.getConfirmStr("DIALOG_WARNING")
							, DiskArrayUtility.getLabelStr("DIALOG_CHECK_AGREE"))
			) {
				frame.reboot(this, DiskArrayUtility.getConfirmStr("OPTION_UNLOCK_REBOOT"), false, true);
			}
		}
		else {
			MessageDialog.display(this, DiskArrayUtility.getConfirmStr("OPTION_UNLOCK_COMPLETE"));
		}
		normalEnd = true;
		return;
	}

	/**
	 * unlockWithFile
	 */
	private void unlockWithFile(){
		DiskArrayUtility.putAppLog("[LicenseKey] Unlock with Key File.");

		String filePath = "";

		try{
			// An exception here is only logged; the user sees no message and the dialog stays
			// open. An empty path, by contrast, gets an error message.
			filePath = filePanel.getInputFile( true);
		}
		catch(Exception e){
			DiskArrayUtility.putAppLog("[LicenseKey] Invalid Path.");
			return;
		}
		if( filePath.equals( "")) {
			MessageDialog.displayError(this, "NO_SET_FILE_P");
			return;
		}

		// Path separators are converted to the one given by the unit's mode before the path is
		// handed to the unlock procedure.
		filePath = StringTools.replaceSeparator(filePath, dfu.getConmanMode().getSeparator());

		LicenseKeyFileUnlockProc proc = new LicenseKeyFileUnlockProc(this, dfu, frame, filePath);
		// If start returns false, the dialog stays open. Otherwise normalEnd comes from the
		// procedure, unless it rebooted, in which case normalEnd keeps its previous value. The
		// dialog is then disposed here.
		if( !proc.start() ) return;

		if (!proc.isRebooted()) {
			normalEnd = proc.isNormalEnd();
		}
		cdispose();
		return;
	}
	
	/**
	 * 正常終了か判断。
	 * @return true 正常終了
	 */
	public boolean isNormalEnd(){
		return normalEnd;
	}

	/**
	 * 選択。
	 * @param ie ItemEvent
	 */
	@Override
	public void itemStateChanged(ItemEvent ie) {
		// Only SELECTED events act. Each branch saves the outgoing input's text before blanking
		// it; saving after clearing would store an empty string.
		int item = ie.getStateChange();
		if( item == ItemEvent.SELECTED){
			int num = unlockRadioPanel.getSelectedRadioButton();
			if( 0 == num){
				keyField.setEnabled(true);
				keyField.setText(codeTextBack);
				fileTextBack = filePanel.getText();
				filePanel.setPanelEnabled(false);
				filePanel.setText("");
			}
			else if( 1 == num){
				codeTextBack = keyField.getText();
				keyField.setEnabled(false);
				keyField.setText("");
				filePanel.setPanelEnabled(true);
				filePanel.setText(fileTextBack);
			}
		}
	}
}
