/*
 * Shows a login dialog that takes a user ID and password and logs in to the disk array unit held
 * in dfu. Pressing OK checks the input lengths, calls loginAccount, and then fetches the account's
 * permissions. In reboot mode it also requires the reboot permission; if that is missing it logs
 * out again. The dialog closes on cancel, or after a login that passes every check. Callers read
 * isCancel afterwards to tell the two apart, because only the fully successful path clears
 * cancelFlg.
 */
package jp.co.elbelio.str.diskarray.gui700.accountmanager;

import java.awt.Container;
import java.awt.Dialog;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JTextField;

import jp.co.elbelio.str.diskarray.AccountPermissionCheck;
import jp.co.elbelio.str.diskarray.DFAccountLogin;
import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DiskArrayException;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.gui.CButton;
import jp.co.elbelio.str.diskarray.gui.CDialog;
import jp.co.elbelio.str.diskarray.gui.CLabel;
import jp.co.elbelio.str.diskarray.gui.CPasswordField;
import jp.co.elbelio.str.diskarray.gui.CTextField;
import jp.co.elbelio.str.diskarray.gui.MessageDialog;
import jp.co.elbelio.str.diskarray.gui700.SubTitlePanel;

/**
 * アカウントログインダイアログ
 *
 */
public class LoginAccountDialog extends CDialog implements ActionListener {

	private JTextField userfield;
	private JPasswordField passfield;
	private JButton okButton;
	private JButton cancelButton;
	/**
	 * Only compared with ACCOUNT_LOGIN_DLG_MODE_REBOOT in okAction; any other value, including
	 * ACCOUNT_LOGIN_DLG_MODE_OPEN, skips the reboot-permission check.
	 */
	private int mode;
	/**
	 * Unit used for login, permission lookup and logout; it must be non-null by the time OK is
	 * pressed.
	 */
	private DFUnit dfu;
	/**
	 * Stays true on cancel and on every failed OK path; only a completed login that passes the
	 * permission check sets it false.
	 */
	private boolean cancelFlg = true;	//キャンセルしたかどうかのフラグ
	
	public static final int ACCOUNT_LOGIN_DLG_MODE_OPEN		= 0;
	public static final int ACCOUNT_LOGIN_DLG_MODE_REBOOT	= 1;
	
	private static final int DIALOG_SIZE_HEIGHT = 165;
	private static final int DIALOG_SIZE_WIDTH = 340;
	private static final String DIALOG_TITLE = "Login";
	private static final String DIALOG_SUB_TITLE = "Login";
	private static final String ACTION_OK = "ACT_OK";
	private static final String ACTION_CANCEL = "ACT_CANCEL";

	private static final int ACCOUNT_LOGIN_USERID_LEN_MIN = 1;
	private static final int ACCOUNT_LOGIN_USERID_LEN_MAX = 256;
	private static final int ACCOUNT_LOGIN_PASSWORD_LEN_MIN = 1;
	private static final int ACCOUNT_LOGIN_PASSWORD_LEN_MAX = 256;
	
	/**
	 * Lock shared by both branches of actionPerformed, so OK and cancel handling never run at the
	 * same time.
	 */
	private Object syncObject = new Object();
	
	/**
	 * コンストラクタ.
	 * ログインアカウントダイアログを生成します 
	 * @param dialog	このダイアログの親ダイアログ
	 * @param dfu DFUnit
	 * @param mode ダイアログモード
	 */
	public LoginAccountDialog(Dialog dialog, DFUnit dfu, int mode) {

		super(dialog, true);
		this.dfu  = dfu;
		this.mode = mode;
		// Builds userfield, passfield and the buttons, which actionPerformed and okAction rely on.
		layoutInit();
	}
	
	/**
	 * コンストラクタ.
	 * ログインアカウントダイアログを生成します 
	 * @param frame	このダイアログの親フレーム
	 * @param dfu DFUnit
	 * @param mode ダイアログモード
	 */
	public LoginAccountDialog(Frame frame, DFUnit dfu, int mode) {
		super(frame, true);
		this.dfu  = dfu;
		this.mode = mode;
		layoutInit();
	}
	
	/**
	 * ログインアカウントダイアログの初期化
	 */
	public void layoutInit() {
		
		this.setSize(this.DIALOG_SIZE_WIDTH, this.DIALOG_SIZE_HEIGHT);
		this.setTitle(this.DIALOG_TITLE);
		
		Container contentPane = this.getContentPane();
		
		contentPane.setLayout(new GridBagLayout());
		// One column of three rows: the subtitle, then the account panel, which takes all extra
		// space (weights 1, 1), then the buttons, centred and not stretched.
		contentPane.add(createSubTitlePanel()		,new GridBagConstraints(0, 0, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.WEST	,new Insets(2, 2, 2, 4) , 0, 0)) ;
		contentPane.add(createAccountPanel()		,new GridBagConstraints(0, 1, 1, 1, 1, 1, GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH	,new Insets(0, 2, 2, 0) , 0, 0)) ;
		contentPane.add(createButtonPanel()			,new GridBagConstraints(0, 2, 1, 1, 0, 0, GridBagConstraints.CENTER, GridBagConstraints.NONE	,new Insets(0, 2, 4, 2) , 0, 0)) ;

		// Pressing Enter fires okButton, which createButtonPanel created just above on this path.
		this.getRootPane().setDefaultButton(this.okButton);
		
	}

	private JPanel createSubTitlePanel() {
		SubTitlePanel panel = new SubTitlePanel(this.DIALOG_SUB_TITLE);
		
		return panel;
	}
	
	private JPanel createAccountPanel() {
		JPanel panel = new JPanel(new GridBagLayout());

		// The message spans both grid columns, above the label and field pairs.
		CLabel msgLabel = new CLabel(
				DiskArrayUtility.getConfirmStr("ACCOUNT_LOGIN_INFO")				
				);


		String strUser = DiskArrayUtility.getLabelStr("ACCOUNT_LOGIN_MONITORING_ACCOUNT_USER_ALT");
		String strPass = DiskArrayUtility.getLabelStr("ACCOUNT_LOGIN_MONITORING_ACCOUNT_PASSWD_ALT");
		JLabel userLabel = new CLabel(strUser);
    	JLabel passLabel = new CLabel(strPass);
		// Together with setLabelFor below, Alt+U and Alt+P move focus to the user and password
		// fields.
		userLabel.setDisplayedMnemonic('U');
		passLabel.setDisplayedMnemonic('P');
		
		userfield		= new CTextField();
		passfield		= new CPasswordField();
		userLabel.setLabelFor(this.userfield);
		passLabel.setLabelFor(this.passfield);

		panel.add(msgLabel		,new GridBagConstraints(0, 0, 2, 1, 1, 0, GridBagConstraints.CENTER, GridBagConstraints.BOTH	,new Insets(2, 2, 10, 2) , 0, 0)) ;
    	panel.add(userLabel				,new GridBagConstraints(0, 1, 1, 1, 0, 0, GridBagConstraints.CENTER, GridBagConstraints.BOTH	,new Insets(2, 2, 2, 2) , 0, 0)) ;
    	panel.add(userfield				,new GridBagConstraints(1, 1, 1, 1, 0, 0, GridBagConstraints.CENTER, GridBagConstraints.BOTH	,new Insets(2, 2, 2, 4) , 0, 0)) ;
    	panel.add(passLabel				,new GridBagConstraints(0, 2, 1, 1, 0, 0, GridBagConstraints.CENTER, GridBagConstraints.BOTH	,new Insets(2, 2, 2, 2) , 0, 0)) ;
    	panel.add(passfield				,new GridBagConstraints(1, 2, 1, 1, 0, 0, GridBagConstraints.CENTER, GridBagConstraints.BOTH	,new Insets(2, 2, 2, 4) , 0, 0)) ;
		
		return panel;
	}
	
	private JPanel createButtonPanel() {

		// Because the row count is nonzero, GridLayout ignores the column count, so the two
		// buttons share one row in equal cells 10 pixels apart.
		JPanel panel = new JPanel(new GridLayout(1, 3, 10, 4));

		this.okButton		= new CButton(DiskArrayUtility.getLabelStr("OK"));
		this.okButton.setActionCommand(this.ACTION_OK);
		this.okButton.addActionListener(this);
		this.cancelButton	= new CButton(DiskArrayUtility.getLabelStr("CANCEL"));
		this.cancelButton.setActionCommand(this.ACTION_CANCEL);
		this.cancelButton.addActionListener(this);

		panel.add(this.okButton);
		panel.add(this.cancelButton);
		
		return panel;
	}	
	
	/**
	 * デフォルトアクションです。
	 * 
	 * @param evt 引数のaction evenを指定します
	 */
	public void actionPerformed(ActionEvent evt) {
		// Any command other than ACTION_OK, such as ACTION_CANCEL, is handled as a cancel.
		if (evt.getActionCommand().equals(this.ACTION_OK)) {
			
			synchronized (this.syncObject) {
				// OK handling runs only while the dialog is visible; an OK event that arrives
				// after the dialog is disposed does nothing.
				if (isVisible()) {
					okAction();
					// Cleared after every attempt, success or failure, so a retry needs the
					// password typed again.
					this.passfield.setText("");		//パスワードを消去する
				}	
			}
		}
		else {
			synchronized (this.syncObject) {
				cancelAction();
			}
		}

	}
	
	
	private void okAction () {

		String userStr = this.userfield.getText();
		char chPass[] = this.passfield.getPassword();
		String passStr = String.copyValueOf(chPass);
		
		// stringCheck has already shown its own error message, so this just returns and the dialog
		// stays open.
		if (false == stringCheck(userStr, passStr)) {
			return ;
		}
		
		try {
            DFAccountLogin dfal = new DFAccountLogin(userStr, passStr);
            this.dfu.loginAccount(dfal);
        } catch (DiskArrayException e) {
        	// API errors and the one specific code show the exception's own message; any other
        	// error shows the generic ACCOUNT_LOGIN_ERROR resource. Each case returns with
        	// cancelFlg still true.
        	if (e.isAPIError()) {
				// API Error
        		DiskArrayUtility.putAppLog("Account login has failed : DMEA");
        		MessageDialog.display(this, e);
			} else {
				if(52363306 == e.getCode()){
					//ログイン数オーバーエラー
	        		DiskArrayUtility.putAppLog("Account login has failed : Login Over");
	        		MessageDialog.display(this, e);
				}else{
					// Other Error
					DiskArrayUtility.putAppLog("Account login has failed");
					MessageDialog.displayError(this, "ACCOUNT_LOGIN_ERROR");
				}
			}
			return;
        }
        
        // リブート権限判定
        try {
        	// Login has succeeded at this point, so any failure from here on calls logoutAccount
        	// to undo it. Permissions are fetched before checkPermission reads them.
        	this.dfu.getUserParmission();
        	// Example: in mode 1 (REBOOT), an account lacking PM_UNIT_REBOOT_PERMISSION is logged
        	// out and sees an error, and the dialog stays open for another attempt.
        	if (ACCOUNT_LOGIN_DLG_MODE_REBOOT == this.mode && false == this.dfu.checkPermission(AccountPermissionCheck.PM_UNIT_REBOOT_PERMISSION)) {
            	this.dfu.logoutAccount();
        		DiskArrayUtility.putAppLog("Reboot Error: This Account has not reboot permission.");
				MessageDialog.displayError(this, "ACCOUNT_LOGIN_REBOOT_PERMISSION_ERROR");
				return;
        	}
		} catch (DiskArrayException  e) {
			
			this.dfu.logoutAccount();
			if (e.isAPIError()) {
				// API Error
        		DiskArrayUtility.putAppLog("Account login has failed : DMEA");
				MessageDialog.display(this, e);
			} else {
				if(52363306 == e.getCode()){
					//ログイン数オーバーエラー
	        		DiskArrayUtility.putAppLog("Account login has failed : Login Over");
	        		MessageDialog.display(this, e);
				}else{
					// Other Error
					DiskArrayUtility.putAppLog("Account login has failed");
					MessageDialog.displayError(this, "ACCOUNT_LOGIN_ERROR");
				}
			}
			return ;
		}

		// The flag is cleared before cdispose, so a caller that resumes once the dialog closes
		// already sees false.
		this.cancelFlg = false;
		this.cdispose();
	}
	
	private void cancelAction () {
		// cancelFlg is left at true, so isCancel reports a cancellation.
		this.cdispose();
	}
	
	
	/**
	 * 文字列の長さをチェック
	 * @param userStr ユーザネーム
	 * @param passStr パスワード
	 * @return boolean
	 */
	public boolean stringCheck(String userStr, String passStr) {

		// An empty ID gets its own message. After this, the minimum of 1 is already met, so the
		// next test fails only above 256 characters; for example, a 257-character ID shows
		// ACCOUNT_LOGIN_ERROR.
		if (0 == userStr.length()) {
			MessageDialog.displayError(this, "ACCOUNT_LOGIN_USERID_NONE");
			return false;
		}
		if (userStr.length() < this.ACCOUNT_LOGIN_USERID_LEN_MIN || userStr.length() > this.ACCOUNT_LOGIN_USERID_LEN_MAX) {
			MessageDialog.displayError(this, "ACCOUNT_LOGIN_ERROR");
			return false;
		}
		// Only the maximum of 256 is tested, so an empty password passes this check.
		if (passStr.length() > this.ACCOUNT_LOGIN_PASSWORD_LEN_MAX) {
			MessageDialog.displayError(this, "ACCOUNT_LOGIN_ERROR");
			return false;
		}
		return true;
	}
	/**
	 * キャンセルされたかどうかを返します.
	 * @return ログインが完了していない場合は true
	 */
	public boolean isCancel(){
		// Reads true until okAction completes a permitted login.
		return this.cancelFlg;
	}
}
