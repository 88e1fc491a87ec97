/*
 * Provides a dialog that either creates a new disk-array account or modifies an existing one. It
 * collects a user ID, an enabled status, a password with its confirmation, and a set of assigned
 * roles. The constructor builds the controls in layoutInit and then fills them from the DFUnit
 * account data in resetInit, so that order is required. Roles live in two lists, assignRoleList
 * and availableRoleList, each kept in the same order as the rows of its table; dispRoleList
 * rebuilds the available side as all valid roles minus the assigned ones, and the arrow buttons
 * move selected roles between the two. Every button click goes through actionPerformed under a
 * shared lock, and OK validates the input, sends addAccount or modifyAccount, reloads the account
 * data and records the outcome for isNormalEnd and getSetUserID.
 */
package jp.co.elbelio.str.diskarray.gui700.accountmanager;

import java.awt.Component;
import java.awt.Container;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;

import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JRadioButton;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

import jp.co.elbelio.str.diskarray.DFAccountBaseInfo;
import jp.co.elbelio.str.diskarray.DFAccountInfo;
import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DiskArrayException;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.gui.CButton;
import jp.co.elbelio.str.diskarray.gui.CDialog;
import jp.co.elbelio.str.diskarray.gui.CIcon;
import jp.co.elbelio.str.diskarray.gui.CLabel;
import jp.co.elbelio.str.diskarray.gui.CPasswordFieldEx;
import jp.co.elbelio.str.diskarray.gui.CRadioButton;
import jp.co.elbelio.str.diskarray.gui.CTextField;
import jp.co.elbelio.str.diskarray.gui.CTitledBorder;
import jp.co.elbelio.str.diskarray.gui.ConmanCommon;
import jp.co.elbelio.str.diskarray.gui.MakeTablePanel;
import jp.co.elbelio.str.diskarray.gui.MessageDialog;
import jp.co.elbelio.str.diskarray.gui.UnitDetailFrameBase;
import jp.co.elbelio.str.diskarray.gui700.CTablePanelEx;
import jp.co.elbelio.str.diskarray.gui700.CTablePanelListener;
import jp.co.elbelio.str.diskarray.gui700.SubTitlePanel;
import jp.co.elbelio.str.diskarray.sorter.AccountRoleSorter;

public class SetAccountDialog extends CDialog implements ActionListener {
	/**
	 * Sort directions used by both role tables; a header click toggles between them and the header
	 * icon is chosen from the current value.
	 */
	private static final int SORT_TYPE_ASC = 0;
	private static final int SORT_TYPE_DES = 1;
	//****************************************************
	//定数
	//****************************************************
	private static final int DIALOG_SIZE_WIDTH    = 450;
	private static final int DIALOG_SIZE_HEIGHT   = 500;
	
	private static final String ADD_DIALOG_TITLE      = "Add Account";
	private static final String MODIFY_DIALOG_TITLE   = "Modify Account";
	private static final String DIALOG_SUB_TITLE      = "Account";
	/**
	 * Text written into both password fields when an ordinary account is modified; if the password
	 * field still holds exactly this text at OK, the request is sent with setSetPasswd(0), so the
	 * stored password is left as it is.
	 */
	private static final String PASSWORD_INIT_CHAR    = "\u0080\u0080\u0080\u0080\u0080\u0080\u0080\u0080\u0080\u0080\u0080\u0080\u0080\u0080\u0080\u0080\u0080\u0080\u0080\u0080\u0080\u0080\u0080\u0080\u0080\u0080\u0080\u0080\u0080\u0080\u0080\u0080";
	                                       
	/**
	 * Role index that may not be released from an account whose type is 1; resetButtonEnable
	 * disables the release button whenever a selected assigned role has this index.
	 */
	private static final int ACCOUNT_ADMIN_MODIFY      = 2;
	
	/**
	 * Commands compared in actionPerformed; a button whose command matches none of these only gets
	 * the role-button reset.
	 */
	private static final String ACTION_OK     	= "ACT_OK";
	private static final String ACTION_CANCEL   = "ACT_CANCEL";
	
	private final String ACTION_ASSIGN   		= "ASSIGN";
	private final String ACTION_RELEASE   		= "RELEASE";
	
	/**
	 * Passed as the second argument of columnResize for both role tables, so both are resized with
	 * the same base value.
	 */
	private static final int COL_SUM_MIN_BASE = 298;
	
	//****************************************************
	// メンバ
	//****************************************************

	private boolean normalEnd = false; 						// True only when the account was added or modified successfully.
	private String setUserID = ""; 		// This must not be null.

	private JTextField        	ctlUserID;
	private JRadioButton[]    	ctlStatus;
	private JPasswordField     	ctlPass;
	private JPasswordField     	ctlRePass;
	private CTablePanelEx     	ctlAssignRoles;
	private CTablePanelEx     	ctlAvailableRoles;
	private JButton    			ctlAssign;
	private JButton    			ctlRelease;
	private JButton     		ctlOK;
	private JButton     		ctlCancel;
	
	/**
	 * Fixed at construction; it picks the window title, the initial fill (resetAddMode or
	 * resetModifyMode) and which OK handler runs.
	 */
	private boolean	addMode;
	/**
	 * Account looked up by resetModifyMode and resetButtonEnable; it is an empty string in add
	 * mode when null is passed, while the OK handlers read the text field instead.
	 */
	private String  userID;
	private DFUnit  dfUnit;
	
	/**
	 * The order of each list must match the row order of its table (ctlAssignRoles and
	 * ctlAvailableRoles), because getSelectedRole maps selected row numbers straight into these
	 * lists; dispRoleList replaces them rather than clearing them.
	 */
	private ArrayList assignRoleList              = new ArrayList();
	private ArrayList availableRoleList           = new ArrayList();
	
	private int          		  sortAssignType                = SORT_TYPE_ASC;
	private int          		  sortAvailableType             = SORT_TYPE_ASC;
	
	/**
	 * Enabled value read from the account in modify mode, where 1 selects the first radio button;
	 * okModifyAction warns before turning a 1 into 0 and keeps it unchanged for accounts of type
	 * 1.
	 */
	private int  initAccountStatus;
	
	private UnitDetailFrameBase frame;
	/**
	 * Added to DIALOG_SIZE_HEIGHT in layoutInit; nothing in this class changes it from 0.
	 */
	private int adjustHeight = 0;
	
	/**
	 * Lock held by actionPerformed while it handles a click; setSyncObject can replace it so that
	 * several dialogs run their actions one at a time on one object.
	 */
	private Object   syncObject           = new Object();

	//****************************************************
	// public メソッド
	//****************************************************

    /**
    * コンストラクタ
    */
    public SetAccountDialog(UnitDetailFrameBase parent, boolean modal, boolean addMode, DFUnit dfUnit, String userID){
        // The fields are set before layoutInit and resetInit because both read addMode and dfUnit;
        // a null userID is stored as an empty string so the later lookup and setText never receive
        // null.
        super(parent, modal);
        
        frame=parent;
        this.dfUnit=dfUnit;
        this.addMode=addMode;
        if(userID==null){
        	this.userID="";
        }else{
        	this.userID=userID;
        }

        // Creates every control; resetInit then fills them, so swapping these two calls would
        // reach controls that do not exist yet.
        layoutInit();
        resetInit();
    }

    //****************************************************
    //イベントハンドラ（統一イベント）
    //****************************************************
    /**
    * actionPerformed
    */
    public void actionPerformed(ActionEvent e){
    	// Both role buttons are disabled before the lock is taken so they cannot start a second
    	// move while one runs; resetButtonEnable re-enables them from the current selection on
    	// every path.
    	ctlAssign.setEnabled(false);
		ctlRelease.setEnabled(false);
        String cmd = e.getActionCommand();
        
        /***** Synchronize here to exclude other action. ****/
		synchronized(syncObject){
			// Assign, release and OK do nothing once the dialog is no longer visible, which covers
			// a click that waited on the lock while another action disposed the dialog; cancel
			// runs regardless.
			if(cmd.equals(ACTION_ASSIGN)){
				if(! this.isVisible()){
					resetButtonEnable();
					return;
				}
				assignAction();
			}else if(cmd.equals(ACTION_RELEASE)){
				if(! this.isVisible()){
					resetButtonEnable();
					return;
				}
				releaseAction();
			}else if(cmd.equals(ACTION_OK)){
				if(! this.isVisible()){
					resetButtonEnable();
					return;
				}
				okAction();
			}else if(cmd.equals(ACTION_CANCEL)){
				cancelAction();
			}
			// Re-enable the role buttons according to the current selection.
			resetButtonEnable();
		}
    }



	//****************************************************
	// プライベートメソッド
	//****************************************************
    //****************************************************
	// キャンセルアクション
	//****************************************************
    //**************************************************************************
	// アクション名：キャンセル
	// 処理概要  ：設定を完了せずに画面を閉じる
	//**************************************************************************
	private void cancelAction(){
		// Closes without changing normalEnd, so isNormalEnd stays false and getSetUserID stays
		// empty.
		cdispose();
	}
    
	//****************************************************
	// OKアクション
	//****************************************************	
	//**************************************************************************
	// アクション名：OK
	// 処理概要  ：入力した内容で設定を変更する
	//**************************************************************************
	private void okAction(){
		if(addMode){
			okAddAction();
		}else{
			okModifyAction();
		}
	} 
	
    //**************************************************************************
	// アクション名：OK
	// 処理概要  ：入力した内容でアカウントを変更する
	// 注意事項  ：入力内容の内部チェックは、他のチェックと合わせてここで行う
	//**************************************************************************
	private void okModifyAction(){
		String userID = "";
		userID=ctlUserID.getText();
		// Checks run in this order, and each failure shows its message and returns with the dialog
		// still open: password over 256 characters, password and confirmation differ, no role
		// assigned, user declines the confirmation.
		String pass    = String.valueOf(ctlPass.getPassword());
		String repass    = String.valueOf(ctlRePass.getPassword());
		// Cleared below for accounts of type 1, so their password is never part of the request.
		boolean changePass = true;
		//NGチェック
		if(pass.length() > 256){
			MessageDialog.displayString(this,DiskArrayUtility.getConfirmStr("ACCOUNT_LOGIN_PASSWORD_LENGTH_OVER"));
			return;
		}
		if(pass.compareTo(repass) != 0){
			MessageDialog.displayString(this,DiskArrayUtility.getConfirmStr("ACCOUNT_INFO_CHANGEPASS_DIFFERENT"));
			return;
		}
		

		
		// Tested on the list itself, whereas okAddAction tests the role bitmap built from it.
		if(assignRoleList.size() == 0){
			MessageDialog.displayString(this,DiskArrayUtility.getConfirmStr("ACCOUNT_INFO_NONE_ROLE"));
			return;
		}
		
		if(MessageDialog.inquiry(this,DiskArrayUtility.getConfirmStr("ACCOUNT_INFO_MODIFY_CONFIRM")) != MessageDialog.OK_STATUS) return;
		
		//ステータスのセット
		int accountEnable = 0;
		// Accounts of type 1 keep their original enabled value and password; resetModifyMode
		// disabled those controls for them.
		if(AccountManagerUtility.getAccountInfo(dfUnit,userID).getAccountBaseInfo().getAccountType() == 1){
			accountEnable = initAccountStatus;
			changePass = false;
		}else{ 
			// The enable radio gives 1; otherwise accountEnable stays 0, and if the account was
			// enabled before, a second confirmation is asked and a refusal returns without sending
			// anything.
			if(ctlStatus[0].isSelected()){
				accountEnable = 1;
			}else{
				if(initAccountStatus == 1){
					if(MessageDialog.inquiry(this,DiskArrayUtility.getConfirmStr("ACCOUNT_INFO_MODIFY_DISABLE_ALERT")) != MessageDialog.OK_STATUS) return;
				}
			}
		}
		//アサイン権限のビットマップの取得
		long assignRole = AccountManagerUtility.getAssignRoleBitmap(assignRoleList);
		
		//PCサーバに設定データのセットを依頼
        MessageDialog mdWait = MessageDialog.waitStart2(this);
		
		// Starts from copy() of the current base info, so the request changes only the password
		// fields, the role bitmap and the enabled value.
		DFAccountBaseInfo modInfo = AccountManagerUtility.getAccountInfo(dfUnit,userID).getAccountBaseInfo().copy();
		// A new password is sent only when changes are allowed and the text differs from
		// PASSWORD_INIT_CHAR; for example, an ordinary account whose fields were left untouched
		// sends setSetPasswd(0).
		if(changePass == true
				&& pass.compareTo(PASSWORD_INIT_CHAR) != 0){
			modInfo.setSetPasswd(1);
			modInfo.setPasswd(pass);
		}else{
			modInfo.setSetPasswd(0);
		}
		modInfo.setRole(assignRole);
		modInfo.setAccountEnable(accountEnable);
			
		//実行
        try{
	        // From waitStart2 on, every exit path calls waitStop before showing a message,
	        // otherwise the wait dialog would stay open.
	        dfUnit.modifyAccount(modInfo);
        }catch(DiskArrayException e){
            mdWait.waitStop();
	        MessageDialog.display(this, e);
	        return;
        }

        //設定データの再取得
        try{
	        // A failed modify keeps this dialog open for another try, but a failed reload also
	        // closes the parent frame through errorClose with the ERROR_CLOSE_GET key.
	        dfUnit.regetAccountManagerInfo();
        }catch(DiskArrayException e){
            mdWait.waitStop();
	        MessageDialog.display(this, e);
	        frame.errorClose(frame,"ERROR_CLOSE_GET");
	        return;
        }

        mdWait.waitStop();
		MessageDialog.display(this, DiskArrayUtility.getConfirmStr("ACCOUNT_INFO_MODIFY_COMPLETE"));
		
		// The outcome is recorded before cdispose so the caller can read isNormalEnd and
		// getSetUserID after the dialog has closed.
		normalEnd = true;
		setUserID = userID;
		cdispose();
	}
	
	private void okAddAction(){
		//注意事項 入力内容の内部チェックは、他のチェックと合わせてここで行う
		String userID = "";
		// Checks run in this order: empty ID, ID over 256 characters, password over 256
		// characters, password and confirmation differ, no role; each failure shows its message
		// and returns with the dialog open.
		userID=ctlUserID.getText();
		String pass    = String.valueOf(ctlPass.getPassword());
		String repass    = String.valueOf(ctlRePass.getPassword());
		//NGチェック
		if(userID.length() == 0){
			MessageDialog.displayString(this,DiskArrayUtility.getConfirmStr("ACCOUNT_LOGIN_USERID_NONE"));
			return;
		}
		if(userID.length() > 256){
			MessageDialog.displayString(this,DiskArrayUtility.getConfirmStr("ACCOUNT_LOGIN_USERID_LENGTH_OVER"));
			return;
		}
		if(pass.length() > 256){
			MessageDialog.displayString(this,DiskArrayUtility.getConfirmStr("ACCOUNT_LOGIN_PASSWORD_LENGTH_OVER"));
			return;
		}
		if(pass.compareTo(repass) != 0){
			MessageDialog.displayString(this,DiskArrayUtility.getConfirmStr("ACCOUNT_INFO_CHANGEPASS_DIFFERENT"));
			return;
		}
		//アサイン権限のビットマップの取得
		long assignRole = AccountManagerUtility.getAssignRoleBitmap(assignRoleList);
		// The new account is refused when the bitmap built from assignRoleList is 0.
		if(assignRole == 0){
			MessageDialog.displayString(this,DiskArrayUtility.getConfirmStr("ACCOUNT_INFO_NONE_ROLE"));
			return;
		}
		
		//ステータスのセット
		int accountEnable = 0;
		// The first radio button (enable) gives 1 and the second gives 0; resetAddMode preselects
		// the second, so a new account is disabled unless the user changes it.
		if(ctlStatus[0].isSelected()) accountEnable = 1;
		else                    accountEnable = 0;

		// The confirmation is asked only after every check has passed, and a refusal returns
		// before the wait dialog starts.
		if(MessageDialog.inquiry(this,DiskArrayUtility.getConfirmStr("ACCOUNT_INFO_ADD_CONFIRM")) != MessageDialog.OK_STATUS) return;

		//PCサーバに設定データのセットを依頼
        MessageDialog mdWait = MessageDialog.waitStart2(this);
		
		DFAccountBaseInfo addInfo = new DFAccountBaseInfo();
		
		addInfo.setUserID(userID);
		// A new account always sends its password with setSetPasswd(1), whatever the field holds.
		addInfo.setSetPasswd(1);
		addInfo.setPasswd(pass);
		addInfo.setRole(assignRole);
		addInfo.setAccountEnable(accountEnable);
			
        try{
	        // Error handling matches okModifyAction: a failed add keeps the dialog open, and a
	        // failed reload also closes the parent frame.
	        dfUnit.addAccount(addInfo);
        }catch(DiskArrayException e){
        	mdWait.waitStop();
	        MessageDialog.display(this, e);
	        return;
        }

        //設定データの再取得
        try{
	        dfUnit.regetAccountManagerInfo();
        }catch(DiskArrayException e){
            mdWait.waitStop();
	        MessageDialog.display(this, e);
	        frame.errorClose(frame,"ERROR_CLOSE_GET");
	        return;
        }

        mdWait.waitStop();
		MessageDialog.display(this, DiskArrayUtility.getConfirmStr("ACCOUNT_INFO_ADD_COMPLETE"));
		
		normalEnd = true;
		setUserID = userID;
		cdispose();
	}
	

	//****************************************************
	// 設定アクション
	//****************************************************
    //**************************************************************************
	// アクション名：設定
	// 処理概要  ：選択されたロールをassignTableから抜きavailableTableに移す
	//**************************************************************************
	private void releaseAction(){
		// Converts the selected assigned rows to role indexes, then removes every assigned entry
		// with a matching index, walking from the end so removals do not shift entries not yet
		// visited. Example: assigned roles 1, 3 and 5 with 3 and 5 selected removes position 2,
		// then position 1, leaving role 1.
		int[] selectedRole = getSelectedRole(ctlAssignRoles,assignRoleList);
		int check = selectedRole.length;
		if(check == 0){
			return;
		}
		ArrayList remainRoleList = new ArrayList();
		RoleColObject roleCol1;
		boolean match = false;
		for(int i=assignRoleList.size()-1; i >= 0; i--){
			roleCol1 = (RoleColObject)assignRoleList.get(i);
			match = false;
			for(int j=0; j < selectedRole.length; j++){
				if(roleCol1.getRoleIndex() == selectedRole[j]){
					assignRoleList.remove(i);
					break;
				}
			}
		}

		// dispRoleList recomputes the available list from all valid roles, so the released roles
		// reappear there without being added directly.
		dispRoleList(assignRoleList);
	}

    //**************************************************************************
	// アクション名：設定
	// 処理概要  ：選択されたロールを左側のテーブルへ移す
	//**************************************************************************
	private void assignAction(){
		RoleColObject roleCol1;
		
		// Selected available roles are appended to assignRoleList in available-list order;
		// dispRoleList then removes them from the available side and re-sorts both tables.
		int[] selectedRole = getSelectedRole(ctlAvailableRoles,availableRoleList);
		int check = selectedRole.length;
		if(check == 0){
			return;
		}
		
		for(int i=0; i<availableRoleList.size(); i++){
			roleCol1 = (RoleColObject)availableRoleList.get(i);
			for(int j=0; j < selectedRole.length; j++){
				if(roleCol1.getRoleIndex() == selectedRole[j]){
					assignRoleList.add(roleCol1);
					break;
				}
			}
		}

		dispRoleList(assignRoleList);
	}

    //****************************************************
	// ダイアログの初期化
	//****************************************************

    private void layoutInit(){
		// Height is DIALOG_SIZE_HEIGHT plus adjustHeight, which is 0 here, giving 450 by 500.
		this.setSize(DIALOG_SIZE_WIDTH,DIALOG_SIZE_HEIGHT+adjustHeight);
        if(addMode){
			this.setTitle(ADD_DIALOG_TITLE);
		}else{
			this.setTitle(MODIFY_DIALOG_TITLE);
		}
        
		//画面のレイアウトを作成
		Container contentPane = getContentPane();
		contentPane.setLayout(new GridBagLayout());

		// Rows from the top: subtitle in row 0, main form in row 1 (the only row with vertical
		// weight, so it takes all extra height), filler in row 2, OK and Cancel centred in row 3.
		contentPane.add(createSubTitlePanel()
				,new GridBagConstraints(0, 0 ,1 ,1
                                      ,0.0 ,0.0
                                      ,GridBagConstraints.NORTHWEST
				                      ,GridBagConstraints.NONE
				                      ,new Insets(2,2,2,4)
                                      ,0 ,0));
		contentPane.add(createMainPanel()
				,new GridBagConstraints(0, 1 ,1 ,1
                                      ,1.0 ,1.0
                                      ,GridBagConstraints.NORTHWEST
				                      ,GridBagConstraints.BOTH
				                      ,new Insets(2,2,0,2)
                                      ,0 ,0));
		contentPane.add(new JPanel()
				,new GridBagConstraints(0, 2 ,1 ,1
                                      ,1.0 ,0.0
                                      ,GridBagConstraints.NORTHWEST
				                      ,GridBagConstraints.BOTH
				                      ,new Insets(2,0,0,2)
                                      ,0 ,0));
		contentPane.add(createButtonPanel()
				,new GridBagConstraints(0, 3 ,1 ,1
				                      ,1.0 ,0.0
                                      ,GridBagConstraints.CENTER
                                      ,GridBagConstraints.NONE
				                      ,new Insets(0,2,2,2)
                                      ,0 ,0));		

		//Defaultボタンの設定
		getRootPane().setDefaultButton(ctlOK);
        
    }
    
    /**
     * Builds OK and Cancel, both routed to actionPerformed by their commands; ctlOK must exist
     * before layoutInit makes it the default button, which lets Enter trigger OK.
     */
    private JPanel createButtonPanel(){
		// パネルを作成
		JPanel buttonP = new JPanel(new GridLayout(1,3,10,4));
		//ボタンの作成
		ctlOK = new CButton(DiskArrayUtility.getLabelStr("OK"));
		ctlOK.setActionCommand(ACTION_OK);
		ctlOK.addActionListener(this);
		
		ctlCancel = new CButton(DiskArrayUtility.getLabelStr("CANCEL"));
		ctlCancel.setActionCommand(ACTION_CANCEL);
		ctlCancel.addActionListener(this);
		
		buttonP.add(ctlOK);
		buttonP.add(ctlCancel);
        
		return buttonP;
	}
	

    /**
     * Creates every input control and its listeners; ctlStatus, ctlAssign and ctlRelease are
     * created inside helper calls made here, so resetInit and resetButtonEnable work only after
     * this returns.
     */
    private JPanel createMainPanel(){
		JPanel mainPanel = new JPanel();
		
		//フィールドの生成
		ctlUserID  = new CTextField(true);
		JPanel userFieldPanel = createFieldPanel(ctlUserID);
		JPanel statusPanel = createStatusPanel();

		ctlPass    = new CPasswordFieldEx();
		JPanel passFieldPanel   = createFieldPanel(ctlPass);
		ctlRePass    = new CPasswordFieldEx();
		JPanel rePassFieldPanel   = createFieldPanel(ctlRePass);

		//カスタマイズ
		ctlPass.setEchoChar('*');
		ctlRePass.setEchoChar('*');

		ctlAssignRoles = new CTablePanelEx();
		// Any selection change in either table re-evaluates both arrow buttons.
		ctlAssignRoles.getTable().getSelectionModel().addListSelectionListener(new ListSelectionListener() {
			public void valueChanged(ListSelectionEvent e){
				valueChangedAssignRoles();
			}
		});

		// Supplies the sort icon and toggles the sort order on a header click; the column argument
		// is ignored because each table has one column.
		ctlAssignRoles.setTablePanelListener(new CTablePanelListener() {
			public String getHeaderIconFileName(int col) {
				return getHeaderIconFileNameAssignRoleTable(col);
			}
			public void headerClicked(int col) {
				headerClickedAssignRoleTable(col);
			}
		});
		

		ctlAvailableRoles = new CTablePanelEx();
		ctlAvailableRoles.getTable().getSelectionModel().addListSelectionListener(new ListSelectionListener() {
			public void valueChanged(ListSelectionEvent e){
				valueChangedAvailableRoles();
			}
		});

		ctlAvailableRoles.setTablePanelListener(new CTablePanelListener() {
			public String getHeaderIconFileName(int col) {
				return getHeaderIconFileNameAvailableRoleTable(col);
			}
			public void headerClicked(int col) {
				headerClickedAvailableRoleTable(col);
			}
		});
		
		JPanel setRolePanel = createTablePanel(DiskArrayUtility.getLabelStr("ACCOUNT_INFO_ASSIGN_ROLES"), ctlAssignRoles);
		setRolePanel.setBorder(new CTitledBorder(DiskArrayUtility.getLabelStr("ACCOUNT_INFO_ASSIGN_ROLES")));

		JPanel availRolePanel = createTablePanel(DiskArrayUtility.getLabelStr("ACCOUNT_INFO_AVAILABLE_ROLES"), ctlAvailableRoles);
		availRolePanel.setBorder(new CTitledBorder(DiskArrayUtility.getLabelStr("ACCOUNT_INFO_AVAILABLE_ROLES")));
		
		JPanel roleMainPanel = new JPanel(new GridBagLayout());
		roleMainPanel.add(setRolePanel
				,new GridBagConstraints(0, 0 ,1 ,1
                                      ,1.0 ,1.0
                                      ,GridBagConstraints.CENTER
				                      ,GridBagConstraints.BOTH
				                      ,new Insets(2,0,0,0)
                                      ,0 ,0));
		roleMainPanel.add(createRoleButtonPanel()
				,new GridBagConstraints(0, 1 ,1 ,1
                                      ,1.0 ,0.0
                                      ,GridBagConstraints.CENTER
				                      ,GridBagConstraints.BOTH
                                      ,new Insets(0,0,0,0)
                                      ,0 ,0));
		roleMainPanel.add(availRolePanel
				,new GridBagConstraints(0, 2 ,1 ,1
                                      ,1.0 ,1.0
                                      ,GridBagConstraints.CENTER
                                      ,GridBagConstraints.BOTH
                                      ,new Insets(0,0,0,0)
                                      ,0 ,0));

		// Labels and components are paired by position, so the two arrays must keep the same order
		// and length.
		String item[] = {DiskArrayUtility.getLabelStr("ACCOUNT_INFO_USERID")
						,DiskArrayUtility.getLabelStr("ACCOUNT_INFO_STATUS")
						,DiskArrayUtility.getLabelStr("ACCOUNT_INFO_PASSWORD")
						,DiskArrayUtility.getLabelStr("ACCOUNT_INFO_RE_PASSWORD")
						,DiskArrayUtility.getLabelStr("ACCOUNT_INFO_ROLES")
						};
		Component object[] = {userFieldPanel
						,statusPanel
						,passFieldPanel                     
						,rePassFieldPanel
						,roleMainPanel
						};

		//テーブルを作成
    	return new MakeTablePanel().makeTable(item,object,4);
    }


	
	/**
	 * Returns sort-up for ascending and sort-down for descending.
	 */
	private String getHeaderIconFileNameAssignRoleTable(int col){
       	if(SORT_TYPE_ASC == sortAssignType){
			return "sort-up.jpg";
		}else{
			return "sort-down.jpg";
		}
	}
	
	
	/**
	 * Toggles the direction, then re-sorts the list and reloads the table so rows and list stay in
	 * step.
	 */
	private void headerClickedAssignRoleTable(int col){
		if(SORT_TYPE_ASC == sortAssignType){
			sortAssignType = SORT_TYPE_DES;
		}else{
			sortAssignType = SORT_TYPE_ASC;
		}
		doSortAssignRole();
		repaint();
	}

	private void valueChangedAssignRoles(){
		resetButtonEnable();
	}

	/**
	 * Returns role indexes rather than row numbers, because sorting and reloading change the row
	 * order; roleValueList must be the list shown in ctlRoles. An empty list or no selection gives
	 * an empty array. Example: rows 0 and 2 selected over roles 4, 1 and 7 give {4, 7}.
	 */
	private int[] getSelectedRole(CTablePanelEx ctlRoles, ArrayList roleValueList){
		int[] result = {};
		//テーブルに要素がない時
		if(roleValueList.size() == 0){
			return result;
		}
		//複数情報を取得
		int[] selectedRowRole = ctlRoles.getSelectedIndex();
		
		//選択行がない時
		if(selectedRowRole.length == 0){
			return result;
		}
		
		//ロールの数字を取得する
		int[] selectedRole = new int[selectedRowRole.length];
		for(int k=0; k < selectedRowRole.length; k++){
			RoleColObject rObj = (RoleColObject)roleValueList.get(selectedRowRole[k]);
			selectedRole[k] = rObj.getRoleIndex();
		}
		return selectedRole;
	}
	
	private String getHeaderIconFileNameAvailableRoleTable(int col){
		if(SORT_TYPE_ASC == sortAvailableType){
			return "sort-up.jpg";
		}else{
			return "sort-down.jpg";
		}
	}

	private void valueChangedAvailableRoles(){
		resetButtonEnable();
	}
	
	/**
	 * Assign is enabled when any available row is selected. Release is enabled when any assigned
	 * row is selected, unless the account found by userID has type 1 and the selection includes
	 * role index 2; the null check covers a lookup that finds no account.
	 */
	private void resetButtonEnable(){
		int[] selectedRole = {};

		boolean btnFlag = true;
		selectedRole = getSelectedRole(ctlAvailableRoles,availableRoleList);
		if(selectedRole.length == 0){
			btnFlag = false;
		}
		ctlAssign.setEnabled(btnFlag);
		
		btnFlag = true;
		selectedRole = getSelectedRole(ctlAssignRoles,assignRoleList);
		if(selectedRole.length == 0){
			btnFlag = false;
			// No assigned selection disables release and skips the account lookup.
			ctlRelease.setEnabled(btnFlag);
			return;
		}

		//選択された中に権限に「AccountAdmin」があるかどうかをチェック
		String userID=this.userID;
		DFAccountInfo account =  AccountManagerUtility.getAccountInfo(dfUnit,userID);
		if((account != null) 
				&& (account.getAccountBaseInfo().getAccountType() == 1)){
			for(int k=0; k < selectedRole.length; k++){
				//一つでも「AccountAdmin」があればボタンなし
				if(selectedRole[k] == ACCOUNT_ADMIN_MODIFY){
					btnFlag = false;
					break;
				}
			}
		}
		ctlRelease.setEnabled(btnFlag);

	}
	
	private void headerClickedAvailableRoleTable(int col){
		if(SORT_TYPE_ASC == sortAvailableType){
			sortAvailableType = SORT_TYPE_DES;
		}else{
			sortAvailableType = SORT_TYPE_ASC;
		}
		doSortAvailableRole();
        repaint();
	}
	
	/**
	 * Sorts the list on column 0 when it is not empty, then rebuilds the table data from that same
	 * list, so each row number still indexes assignRoleList; resizeColumns follows because the
	 * contents changed.
	 */
	private void doSortAssignRole(){
        //SORT
        if(assignRoleList.size() != 0){
            AccountRoleSorter.doSort(assignRoleList, 0, sortAssignType);
        }
        ctlAssignRoles.setDataObjects(AccountManagerUtility.makeSetTableRoleData(assignRoleList));
        resizeColumns();
	}
	
	/**
	 * Same as doSortAssignRole, but for the available list, its direction and its table.
	 */
	private void doSortAvailableRole(){
        //SORT
        if(availableRoleList.size() != 0){
            AccountRoleSorter.doSort(availableRoleList, 0, sortAvailableType);
        }
        ctlAvailableRoles.setDataObjects(AccountManagerUtility.makeSetTableRoleData(availableRoleList));
        resizeColumns();
	}
	

    //**************************************************************************
	// 設定ボタンの作成
	//**************************************************************************
	public JPanel createRoleButtonPanel(){
		// パネルを作成
		JPanel buttonP = new JPanel(new FlowLayout());
		//ボタンの作成 
		ctlAssign = new CButton(CIcon.getCIcon("arrow-add.jpg"));
		// Both arrow buttons send their command to actionPerformed; they start enabled, and
		// resetInit sets their real state.
		ctlAssign.addActionListener(this);
		ctlAssign.setActionCommand(ACTION_ASSIGN);

		ctlRelease = new CButton(CIcon.getCIcon("arrow-del.jpg"));
		ctlRelease.addActionListener(this);
		ctlRelease.setActionCommand(ACTION_RELEASE);
		
		buttonP.add(ctlAssign);
		buttonP.add(ctlRelease);
		
		buttonP.setBackground(ConmanCommon.COMP_RIGHTBACKCOLOR);
		return buttonP;
	}

    /**
     * Subtitle panel placed in row 0 by layoutInit.
     */
    private JPanel createSubTitlePanel(){
		//ダイアログサブタイトルの作成
		return new SubTitlePanel(DIALOG_SUB_TITLE); 
	}

	/**
	 * Fills the controls for the mode, then runs the selection handler so the arrow buttons match
	 * the cleared selection that dispRoleList leaves, which disables both.
	 */
	private void resetInit(){
		if(addMode){
        	resetAddMode();
		}else{
        	resetModifyMode();
		}
		valueChangedAssignRoles();
	}
	

	/**
	 * Preselects disable and shows every valid role as available, because assignRoleList starts
	 * empty.
	 */
	private void resetAddMode(){
		//ステータスを選択
		ctlStatus[1].setSelected(true);
		dispRoleList(assignRoleList);
	} 

	//**********************************************************************
	//変更モード時の初期表示処理
	//**********************************************************************
	private void resetModifyMode(){

		DFAccountInfo account = AccountManagerUtility.getAccountInfo(dfUnit,userID);
		//メインパネルの初期化
		
		//選択アカウント
		ctlUserID.setText(userID);

		// Stored for okModifyAction, which compares the final status choice against it.
		initAccountStatus = account.getAccountBaseInfo().getAccountEnable();
		//選択ロール表示
		dispRoleList(AccountManagerUtility.getOwnRoleArray(dfUnit,userID));
		
		//ユーザ名を変更不可にする
		ctlUserID.setEnabled(false);
		//テキストフィールドのCaretの位置を0にする
		ctlUserID.moveCaretPosition(0);

		//アカウント種別が1の場合はステータスとパスワードを変更不可にする
		if(account.getAccountBaseInfo().getAccountType() == 1){
			// Type 1 accounts get read-only status and password controls, and no placeholder text
			// is written into their fields.
			ctlStatus[0].setEnabled(false);
			ctlStatus[1].setEnabled(false);
			
			ctlPass.setEnabled(false);
			ctlRePass.setEnabled(false);
			
		}else{ 
			//パスワード表示
			ctlPass.setText(PASSWORD_INIT_CHAR);
			ctlRePass.setText(PASSWORD_INIT_CHAR);
			//ステータスを選択
			if(initAccountStatus == 1){
				// 1 selects the enable button; any other value selects disable.
				ctlStatus[0].setSelected(true);
			}else{
				ctlStatus[1].setSelected(true);
			}
		}

	}
	
	private void dispRoleList(ArrayList assignRole){
		// Selections are cleared first so old row numbers are never read against the new lists.
		ctlAssignRoles.clearSelection();
		ctlAvailableRoles.clearSelection();
		
		dfUnit.getAllInfo().getDFAccountRoleInformation();
		//正規の権限配列の取得
		ArrayList availableRole = AccountManagerUtility.getValidRoleArray(dfUnit);
		
		// With nothing assigned, the full valid list becomes the available list with no
		// subtraction.
		if(assignRole.size() == 0){
			setAvailableTableDataObject(availableRole);
			setAssignTableDataObject(assignRole);
			resizeColumns();
			return;
		}
		
		//正規の権限配列からコンテナの権限配列を引き算して空配列を作る
		RoleColObject tempCol1;
		RoleColObject tempCol2;
		int count = 0;
		ArrayList availableRoles = new ArrayList();
		boolean match = false;
		// Keeps each valid role whose index is absent from assignRole; for example, valid 1, 2, 3
		// and 4 with 2 and 4 assigned gives an available list of 1 and 3.
		for(int k=0; k < availableRole.size() ; k++){
			tempCol1 = (RoleColObject)availableRole.get(k);
			match = false;
			for(int l=0; l < assignRole.size(); l++){
				tempCol2 = (RoleColObject)assignRole.get(l);
				if(tempCol1.getRoleIndex() == tempCol2.getRoleIndex()){
					match = true;
					break;
				}
			}
			if(!match){
				availableRoles.add(tempCol1);
				count++;
			}
		}

		// assignRole itself becomes assignRoleList, and both tables are sorted and reloaded from
		// their new lists.
		setAssignTableDataObject(assignRole);
		setAvailableTableDataObject(availableRoles);
		resizeColumns();
	}

	/**
	 * Stores the list reference and reloads its table at once, so the list and the row order never
	 * drift apart.
	 */
	private void setAssignTableDataObject(ArrayList col){
		assignRoleList = col;
		doSortAssignRole();
	}

	private void setAvailableTableDataObject(ArrayList col){
		availableRoleList = col;
		doSortAvailableRole();
	}
	/**
	 * Wraps one field in its own panel with horizontal fill so it stretches with the form.
	 */
	private JPanel createFieldPanel(JTextField textField){
		JPanel panel = new JPanel();
		GridBagLayout gb = new GridBagLayout();
		GridBagConstraints gbc_request  = getSetAccountGB();

		panel.setLayout(gb);
		gb.setConstraints(textField, gbc_request);
		panel.add(textField);
		return panel;
	}
	
	/**
	 * For a JPasswordField argument Java picks this more specific overload; the layout is the same
	 * as for text fields.
	 */
	private JPanel createFieldPanel(JPasswordField field){
		JPanel panel = new JPanel();
		GridBagLayout gb = new GridBagLayout();
		GridBagConstraints gbc_request  = getSetAccountGB();

		panel.setLayout(gb);
		gb.setConstraints(field, gbc_request);
		panel.add(field);
		return panel;
	}
	
	private JPanel createStatusPanel(){
		JPanel panel = new JPanel();
		ButtonGroup bg = new ButtonGroup();
		
		//GridBagLayoutを生成
		GridBagLayout gb = new GridBagLayout();
		panel.setLayout(gb);
		
		// Index 0 is enable and 1 is disable; the ButtonGroup lets only one be selected, and the
		// OK handlers read only index 0.
		ctlStatus = new JRadioButton[2];
		ctlStatus[0] = new CRadioButton(DiskArrayUtility.getLabelStr("ACCOUNT_INFO_ENABLE"));
		ctlStatus[1] = new CRadioButton(DiskArrayUtility.getLabelStr("ACCOUNT_INFO_DISABLE"));
		
		JPanel dumyFieldPanel = new JPanel();
		dumyFieldPanel.setOpaque(false);

		for(int k=0; k < ctlStatus.length; k++){
			bg.add(ctlStatus[k]);
			ctlStatus[k].setBackground(ConmanCommon.COMP_RIGHTBACKCOLOR);
			panel.add(ctlStatus[k],new GridBagConstraints(k, 0, 1, 1, 0.0 ,0.0 ,GridBagConstraints.WEST ,GridBagConstraints.NONE ,new Insets(0,4,0,2) ,0 ,0));
			
		}

		// A filler in the next column takes all the extra width, so the radio buttons stay at the
		// left.
		panel.add(dumyFieldPanel,new GridBagConstraints(ctlStatus.length, 0, 1, 1, 1.0 ,0.0 ,GridBagConstraints.WEST ,GridBagConstraints.BOTH ,new Insets(0,0,0,0) ,0 ,0));
		
		return panel;
	}

	/**
	 * Returns a new constraints object on each call, so no two fields share one instance.
	 */
	private GridBagConstraints getSetAccountGB(){
			GridBagConstraints gbc;

			gbc = new GridBagConstraints();

			gbc.fill = GridBagConstraints.HORIZONTAL;
			gbc.weightx = 1.0;
			gbc.weighty = 1.0;
			gbc.gridheight = 1;
			gbc.gridwidth = 1;
			gbc.gridy = 1;
			gbc.insets = new Insets(2,4,2,4);

			return gbc;
	}
	
    /*********************************************************************************************************************
     *・概要       TableとTitle生成されたTableの生成
     *・返り値    assignPanel:渡されたテーブルを配置したパネル
     *・引数    title:パネルの名前,table:パネルに割り当てるテーブル
     ********************************************************************************************************************/
    public JPanel createTablePanel(String title,CTablePanelEx table){
		CLabel ldTB = new CLabel(title);
		
		JPanel assignPanel = new JPanel(new GridBagLayout());
		// The table fills the panel; callers set the titled border themselves.
		assignPanel.add(table
				,new GridBagConstraints(0, 0 ,1 ,1
									  ,1.0 ,1.0
									  ,GridBagConstraints.NORTH
									  ,GridBagConstraints.BOTH
									  ,new Insets(0,2,2,2)
									  ,0 ,0));
		
		assignPanel.setBackground(ConmanCommon.COMP_RIGHTBACKCOLOR);
		
		//テーブルヘッダの名前を設定
		table.setTableHeaderItems(new String[]{DiskArrayUtility.getLabelStr("ACCOUNT_INFO_ROLES")});
		table.getTable().setFont(ConmanCommon.getDefaultFont("MonoSpaced"));
        table.getTable().setShowHorizontalLines(true);
        table.getTable().setShowVerticalLines(true);
        table.getTable().setRowSelectionAllowed(true);
        table.getTable().setColumnSelectionAllowed(false);
		// Automatic resize is off, so the widths applied by columnResize in resizeColumns are
		// kept.
		table.getTable().setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		
		return assignPanel;
    }

	
    private void resizeColumns(){
    	int[] prefSizeAssignRoles = ctlAssignRoles.getPreferredColumnWidth();
    	int[] prefSizeAvailableRoles = ctlAvailableRoles.getPreferredColumnWidth();
    	
    	// Both tables receive the same width array so their columns line up; this runs after every
    	// reload because preferred widths depend on the contents.
    	int[] prefWidth = DiskArrayUtility.selectBiggerErement(prefSizeAssignRoles, prefSizeAvailableRoles);
    	
    	ctlAssignRoles.columnResize(prefWidth, COL_SUM_MIN_BASE);
    	ctlAvailableRoles.columnResize(prefWidth, COL_SUM_MIN_BASE);

    }


	
	/**
	 * 同期用オブジェクトの設定
	 * @param obj
	 * 設定するオブジェクト
	 */
	public void setSyncObject(Object obj){
		// actionPerformed reads this field each time it synchronizes, so to share the lock with
		// other dialogs it should be set before the dialog takes clicks.
		syncObject = obj;
	}
	/**
	 * @return
	 * 正常に登録されたかを報告する
	 */
	public boolean isNormalEnd(){
		// True only after a successful add or modify followed by a successful reload; cancel and
		// every failure leave it false.
		return normalEnd;
	}
	
	/**
	 * 登録されたアカウント名を返す
	 * @return 登録されたアカウント名
	 */
	public String getSetUserID(){
		// Empty until OK succeeds, then the user ID read from the field.
		return setUserID;
	}
}
