/*
 * Runs a dialog that changes a disk array user's password. It shows the given user ID read-only
 * and collects the old, new and retyped passwords. On OK it checks the lengths and that the two
 * new entries match, asks for confirmation, then sends the change through the DFUnit while a wait
 * dialog is shown. The constructor builds the layout before filling the user ID. Button events go
 * through actionPerformed, serialized on syncObject. After the dialog closes, callers read
 * isNormalEnd to learn whether the change went through.
 */
package jp.co.elbelio.str.diskarray.gui700.accountmanager;

import java.awt.Component;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JTextField;

import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DiskArrayException;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.OwnUserPassword;
import jp.co.elbelio.str.diskarray.gui.CButton;
import jp.co.elbelio.str.diskarray.gui.CDialog;
import jp.co.elbelio.str.diskarray.gui.CPasswordFieldEx;
import jp.co.elbelio.str.diskarray.gui.CTextField;
import jp.co.elbelio.str.diskarray.gui.MakeTablePanel;
import jp.co.elbelio.str.diskarray.gui.MessageDialog;
import jp.co.elbelio.str.diskarray.gui.UnitDetailFrameBase;
import jp.co.elbelio.str.diskarray.gui700.SubTitlePanel;

/**
 * ユーザ情報を変更するダイアログクラス.
 */
public class ChangeAccountPassDialog extends  CDialog implements ActionListener {
    
	/**
	 * Base dialog size in pixels; layoutInit adds adjustHeight to the height, giving 450 by 200
	 * while adjustHeight stays 0.
	 */
	private final static int DIALOG_SIZE_WIDTH = 450;
	private final static int DIALOG_SIZE_HEIGHT = 200;

	//ダイアログタイトル
	private final static String DIALOG_TITLE = "Change Password";
	//サブタイトル
	private final static String DIALOG_SUB_TITLE = "Password";

	//アクション文字列
	private final static String ACTION_OK     = "ACT_OK"; 
    /**
     * Set on the buttons in createButtonPanel and matched in actionPerformed, so both places must
     * use these same constants.
     */
    private final static String ACTION_CANCEL = "ACT_CANCEL"; 

    /**
     * Extra height added to DIALOG_SIZE_HEIGHT in layoutInit; nothing in this class changes it
     * from 0.
     */
    private int adjustHeight = 0;

	//ユニットクラス
    private DFUnit dfUnit;
    
    //選択ユーザID
    private String userId;
    
    /**
     * Disabled by resetInit; okAction sends this field's text, not the userId field, as the user
     * ID.
     */
    private JTextField ctlUserID;
    private JPasswordField ctlOldPass;
	private JPasswordField ctlNewPass;
	private JPasswordField ctlRe_Pass;
    private JButton ctlOK;
    private JButton ctlCancel;

    /**
     * Lock held by actionPerformed so OK and Cancel handling never run at the same time on one
     * dialog.
     */
    private Object syncObject = new Object(); 
    
    /**
     * Becomes true only after changeOwnUserPassword returns without an exception; Cancel and every
     * failed check leave it false.
     */
    private boolean normalEnd = false;
   
    private UnitDetailFrameBase frame;

	//コンストラクタ=================================================
    
    /**
     * ChangeAccountPassDialogのコンストラクタ.
     *
     * @param frame 親フレーム.
     * @param modal モードフラグ.
     * @param dfUnit ユニットクラス.
     * @param userId 選択ユーザID.
     */
    public ChangeAccountPassDialog(UnitDetailFrameBase frame, boolean modal, DFUnit dfUnit, String userId) {
        super(frame, modal);
        
        this.frame = frame;
        
        this.dfUnit = dfUnit;
        this.userId = userId;
        
        // layoutInit must come first because resetInit uses ctlUserID, which createMainPanel
        // creates during layout; the reverse order would throw a NullPointerException.
        layoutInit();
        resetInit();
    }
    
    //イベント処理=================================================
    
	/**
	 * アクション処理が発生したときの動作.
	 *
	 * @param evt イベントの残滓.
	 */
	public void actionPerformed(ActionEvent evt) {

		String actionCmdStr = evt.getActionCommand();


		synchronized (syncObject){
			// Any other action command is ignored.
			if (actionCmdStr.equals(ACTION_OK)) {
				okAction();
			} else if (actionCmdStr.equals(ACTION_CANCEL)) {
				cancelAction();
			}
		}
	}
	
	
	private void cancelAction(){
		// Closes without touching normalEnd, so isNormalEnd reports false.
		cdispose();
	}

	private void okAction(){
		String message = "";
		
		String userID = this.ctlUserID.getText();
		
		// getPassword gives a char array, turned into a String so its length can be checked and it
		// can be stored in OwnUserPassword.
		String oldPass = String.valueOf(this.ctlOldPass.getPassword());
		String newPass = String.valueOf(this.ctlNewPass.getPassword());
		String reNewPass = String.valueOf(this.ctlRe_Pass.getPassword());
		
		// The limit is 256 characters, so 256 passes and 257 is rejected. The old password is
		// checked first, so if both are too long only its message appears. Each failed check
		// returns and leaves the dialog open for correction.
		if(oldPass.length() > 256){
			MessageDialog.displayString(this, 
				DiskArrayUtility.getConfirmStr("ACCOUNT_LOGIN_OLD_PASSWORD_LENGTH_OVER"));
			return;
			
		}
		if( newPass.length() > 256 ){
			MessageDialog.displayString(this, 
				DiskArrayUtility.getConfirmStr("ACCOUNT_LOGIN_NEW_PASSWORD_LENGTH_OVER"));
			return;

		}
		
		//新パスワード
		if (newPass.compareTo(reNewPass) != 0) {
			// compareTo is 0 only for identical strings, so "abc" against "abd" shows this message
			// and stops before anything is sent.
			message = DiskArrayUtility.getConfirmStr("ACCOUNT_INFO_CHANGEPASS_DIFFERENT");
			MessageDialog.displayString(this, message);
			return ;
		}

		//確認
		message = DiskArrayUtility.getConfirmStr("ACCOUNT_INFO_CHANGEPASS_CONFIRM");
		// Only a result of 1 goes on to send the change; any other answer returns with the dialog
		// still open.
		int val = MessageDialog.inquiry(this, message);
		if(val != 1){
			return;
		}
		
		// The wait dialog opens before the unit call and is stopped on both the failure path and
		// the success path.
		MessageDialog mdialog = MessageDialog.waitStart2(this);
		
		//ユーザID、パスワード情報
		OwnUserPassword userPass = new OwnUserPassword();
		userPass.setUserID(userID);
		userPass.setOldPasswd(oldPass);
		userPass.setNewPasswd(newPass);
		
		//パスワード変更コマンドを発行
		try {
			// On a DiskArrayException the wait dialog is stopped before the error is shown, and
			// the method returns with the dialog open and normalEnd still false.
			this.dfUnit.changeOwnUserPassword(userPass);
			
		} catch (DiskArrayException e) {
			mdialog.waitStop();
			MessageDialog.display(this, e);
			return;
		}
		mdialog.waitStop();
		
		//変更完了メッセージを表示
		message = DiskArrayUtility.getConfirmStr("ACCOUNT_INFO_CHANGEPASS_COMPLETE");			
		MessageDialog.display(this, message);
							
		//正常終了
        this.normalEnd = true;
		// Runs only after the completion message has been shown.
		cdispose();
	}

	
	//レイアウト関連=================================================

	/**
	 * ダイアログのレイアウトを設定します.
	 */
	private void layoutInit() {
		this.setSize(DIALOG_SIZE_WIDTH, DIALOG_SIZE_HEIGHT+this.adjustHeight);
		this.setTitle(DIALOG_TITLE);

		Container contentPane = this.getContentPane();
		contentPane.setLayout(new GridBagLayout());

		// Four rows stacked top to bottom: subtitle, label and field table, filler, buttons.
		contentPane.add(this.createSubTitlePanel(), new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0
				, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, 
				new Insets(2, 2, 2, 4), 0, 0));

		contentPane.add(this.createMainPanel(), new GridBagConstraints(0, 1, 1, 1, 1.0, 0.0
				, GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH, 
				new Insets(2, 2, 0, 2), 0, 0));

		// Only this filler row has weighty 1.0, so extra height goes here, keeping the fields at
		// the top and the buttons at the bottom.
		contentPane.add(new JPanel(), new GridBagConstraints(0, 2, 1, 1, 1.0, 1.0
				, GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH, 
				new Insets(2, 0, 0, 2), 0, 0));

		contentPane.add(this.createButtonPanel(), new GridBagConstraints(0, 3, 1, 1, 1.0, 0.0
				, GridBagConstraints.CENTER, GridBagConstraints.NONE, 
				new Insets(0, 2, 2, 2), 0, 0));
		
		// Enter fires OK; ctlOK exists by now because createButtonPanel ran while the button row
		// was added.
		this.getRootPane().setDefaultButton(this.ctlOK);
	}

	/**
	 * ボタン部分のレイアウトを設定します.
	 */  
	private JPanel createButtonPanel(){
		// With a nonzero row count GridLayout works out the columns from the number of components,
		// so the two buttons split one row into equal widths with a 10-pixel gap.
		JPanel buttonPanel = new JPanel(new GridLayout(1, 3, 10, 4));

		ctlOK = new CButton(DiskArrayUtility.getLabelStr("OK"));
		ctlOK.setActionCommand(ACTION_OK);
		ctlOK.addActionListener(this);

		ctlCancel = new CButton(DiskArrayUtility.getLabelStr("CANCEL"));
		ctlCancel.setActionCommand(ACTION_CANCEL);
		ctlCancel.addActionListener(this);

		buttonPanel.add(ctlOK);
		buttonPanel.add(ctlCancel);

		return buttonPanel;
	}

	/**
	 * サブパネルのレイアウトを設定します.
	 */  
	private JPanel createFieldPanel(JTextField tmpfield) {
		//フィールド表示用保持パネル
		JPanel tmpfieldPanel = new JPanel();

		//フィールド表示用保持パネル用のレイアウト
		GridBagLayout gridbagLayout = new GridBagLayout();
		// Each field gets its own GridBagLayout panel so it stretches across its table cell using
		// the constraints from getChangePasswordGB.
		tmpfieldPanel.setLayout(gridbagLayout);

		//フィールド表示用GridBagConstraintsをセット
		gridbagLayout.setConstraints(tmpfield, this.getChangePasswordGB());

		//グループ表示用フィールドを保持
		tmpfieldPanel.add(tmpfield);

		return tmpfieldPanel;
	}

	/**
	 * サブパネルのレイアウトを設定します.
	 */  
	private JPanel createFieldPanel(JPasswordField tmpfield) {
		//フィールド表示用保持パネル
		JPanel tmpfieldPanel = new JPanel();

		//フィールド表示用保持パネル用のレイアウト
		GridBagLayout gridbagLayout = new GridBagLayout();
		tmpfieldPanel.setLayout(gridbagLayout);

		//フィールド表示用GridBagConstraintsをセット
		gridbagLayout.setConstraints(tmpfield, this.getChangePasswordGB());

		//グループ表示用フィールドを保持
		tmpfieldPanel.add(tmpfield);

		return tmpfieldPanel;
	}
    
    private JPanel createMainPanel() {
		JPanel mainPanel = new JPanel();

		ctlUserID = new CTextField(true);
		JPanel userIDPanel = createFieldPanel(ctlUserID);

		
		ctlOldPass = new CPasswordFieldEx();
		JPanel oldPasswordPanel = createFieldPanel(ctlOldPass);
		
		ctlNewPass = new CPasswordFieldEx();
		JPanel newPasswordPanel = createFieldPanel(ctlNewPass);

		ctlRe_Pass = new CPasswordFieldEx();
		JPanel retypePasswordPanel = createFieldPanel(ctlRe_Pass);


		ctlOldPass.setEchoChar('*');
		ctlNewPass.setEchoChar('*');
		ctlRe_Pass.setEchoChar('*');

		// Titles and components pair up by index, so the two arrays must keep the same order and
		// length.
		String[] titles = {
			DiskArrayUtility.getLabelStr("ACCOUNT_INFO_USERID"),
			DiskArrayUtility.getLabelStr("OLD_PASSWORD"),			
			DiskArrayUtility.getLabelStr("NEW_PASSWORD"),
			DiskArrayUtility.getLabelStr("CHK_PASSWORD"),
		};
		
		Component[] components = {
			userIDPanel,
			oldPasswordPanel,
			newPasswordPanel,
			retypePasswordPanel,
		};

		MakeTablePanel makeTablePanel = new MakeTablePanel();
		// The panel built by MakeTablePanel is the one returned and placed in the dialog.
		mainPanel = makeTablePanel.makeTable(titles, components);
		
		return mainPanel;
	}

	/**
	 * サブタイトル名が初期値で設定された SubTitlePanel を生成します.
	 */
	private JPanel createSubTitlePanel() {
		JPanel subTitlePanel = new SubTitlePanel(DIALOG_SUB_TITLE);

		return subTitlePanel;
	}
	
	/**
	 * 初期情報をセットします.
	 */
    private void resetInit() {
    	// Shows the ID passed to the constructor; disabling the field keeps the user from editing
    	// the ID that okAction sends.
    	this.ctlUserID.setText(userId);    
		this.ctlUserID.setEnabled(false);
		this.ctlUserID.moveCaretPosition(0);
	    	   	
    }

    
	private GridBagConstraints getChangePasswordGB() {
		GridBagConstraints gridbagConstraints = new GridBagConstraints();

		// Horizontal fill with weightx 1.0 lets the field take the full width of its panel, with 2
		// pixels above and below and 4 on each side.
		gridbagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridbagConstraints.weightx = 1.0d;
		gridbagConstraints.weighty = 1.0d;
		gridbagConstraints.gridheight = 1;
		gridbagConstraints.gridwidth = 1;
		gridbagConstraints.gridy = 1;
		gridbagConstraints.insets = new Insets(2, 4, 2, 4);

		return gridbagConstraints;
	}

	/**
	 * 正常に操作が完了された場合に呼ばれます.
	 *
	 * @return 正常完了時.
	 */	
    public boolean isNormalEnd() {
        // Stays false if the dialog was cancelled, closed or the change failed; true only after a
        // successful change.
        return this.normalEnd;
    }

}
