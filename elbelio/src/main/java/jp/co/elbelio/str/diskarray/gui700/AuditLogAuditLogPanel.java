/*
 * Edits a disk array unit's audit log settings on one tab: syslog output to up to two servers, and
 * whether internal log collection is on. reset() reloads auditLogOpt from the unit and pushes it
 * into the controls with settingFlg raised, so the item listeners do nothing while values are set,
 * then runs syslogChangedAction to apply the enable rules. While the user toggles boxes, chkServer
 * and strServer keep a cleared box's state and a cleared field's text so they come back when
 * re-checked. applyAction validates the fields, asks for confirmation, copies the controls into
 * auditLogOpt, sends it to the unit and calls reset() to show what was stored.
 */
package jp.co.elbelio.str.diskarray.gui700;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.ButtonGroup;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;

import jp.co.elbelio.str.diskarray.AccountPermissionCheck;
import jp.co.elbelio.str.diskarray.ConmanMode;
import jp.co.elbelio.str.diskarray.DFAuditLogInformation;
import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DiskArrayException;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.StringTools;
import jp.co.elbelio.str.diskarray.gui.CCheckBox;
import jp.co.elbelio.str.diskarray.gui.CLabel;
import jp.co.elbelio.str.diskarray.gui.CRadioButton;
import jp.co.elbelio.str.diskarray.gui.CTextField;
import jp.co.elbelio.str.diskarray.gui.ConmanCommon;
import jp.co.elbelio.str.diskarray.gui.MessageDialog;

//	監査ログ画面 監査ログタブ


public class AuditLogAuditLogPanel extends AuditLogBasePanel implements ActionListener{
	
	//-------------------------------------------------------------------------------------------
	/**
	 *	DFAuditLogInformationクラス定数 
	 */
	public static final int			DFAUDITLOG_SERVER_MAX_COUNT		= 2;
	
	//-------------------------------------------------------------------------------------------
	/**
	 *	監査ログ情報を取得するためのフィールド 
	 */
	//-------------------------------------------------------------------------------------------
	private DFAuditLogInformation	auditLogOpt;

	//-------------------------------------------------------------------------------------------
	/**
	 *	パネルを生成するためのフィールド 
	 */
	//-------------------------------------------------------------------------------------------
	private JPanel					syslogPanel, internalPanel;	

	private JCheckBox				syslogCheck;			// 監査ログを出力する
	private JCheckBox[]				serverCheck;			// サーバ1 & サーバ2 のチェックボックス
	private JLabel[]				serverLabel;			// サーバIPアドレスのラベル
	private JTextField[]			serverField;			// サーバIPアドレスの入力欄
	private JRadioButton[]			internalRadio;			// 監査ログ収集機能ラジオボタン

	/**
	 * Mirror the loaded syslog and internal-collection flags; dispSyslogSelect and
	 * dispInternalSelect set them.
	 */
	private boolean					chkSyslog;
	/**
	 * Per server, the check state to restore when syslog output is turned back on;
	 * syslogChangedAction saves it before clearing the boxes, and dispSyslogSelect fills it from
	 * the unit.
	 */
	private boolean[]				chkServer = new boolean[DFAUDITLOG_SERVER_MAX_COUNT];
	/**
	 * Per server, the address text kept while its field is blanked and disabled;
	 * server1ChangedAction and server2ChangedAction save it on uncheck and put it back on check.
	 */
	private String[]				strServer = new String[DFAUDITLOG_SERVER_MAX_COUNT];
	private boolean					chkInternal;
	/**
	 * Every listener method tests this first and returns without acting while it is true.
	 */
	private boolean					settingFlg;			//初期設定中に画面の制御(業務処理)を行わないために必要

	public AuditLogAuditLogPanel(AuditLogTabDialog tabDialog, DFUnit dfu) {
		super(tabDialog, dfu);
		
		for (int i = 0; i < DFAUDITLOG_SERVER_MAX_COUNT; i++){
			chkServer[i]	= false;
			strServer[i]	= "";
		}
		settingFlg = false;
		
	}	 

	//-------------------------------------------------------------------------------------------
	/**
	 *	メインパネルを生成して返す
	 */
	//-------------------------------------------------------------------------------------------
	public JPanel createMainPanel(){
		// Titles and components pair up by index: the syslog category first, the internal log
		// collection category second.
		String[] titles = {
				DiskArrayUtility.getLabelStr("AUDIT_OPT_SYSLOG"),
				DiskArrayUtility.getLabelStr("AUDIT_OPT_SAVE"),
		};
		
		Component[] comps = {
				createSyslogPanel(),
				createSavePanel(),
		};
		
		JPanel panel = new CDynamicGridPanel(titles, comps, 2, null);
		// A filler at grid row 2 with vertical weight 1 takes the spare height below the two
		// categories.
		panel.add(new JPanel(), new GridBagConstraints(0, 2, 1, 1, 0, 1, GridBagConstraints.SOUTH, GridBagConstraints.BOTH, new Insets(0,0,0,0), 0, 0));
		return panel;
	}	 

	//-------------------------------------------------------------------------------------------
	/**
	 *	Syslog出力カテゴリに表示するパネルを生成して返す。
	 */
	//-------------------------------------------------------------------------------------------
	private JPanel createSyslogPanel() {
		// The listener fires on every selection change, including setSelected calls from code,
		// which is why syslogChangedAction checks settingFlg.
		syslogCheck = new CCheckBox(DiskArrayUtility.getLabelStr("AUDIT_OPT_SYSLOG_SYSLOG"));
		syslogCheck.setMargin(new Insets(0, 0, 0, 0));
		syslogCheck.setBackground(ConmanCommon.COMP_RIGHTBACKCOLOR);
		syslogCheck.addItemListener(new ItemListener(){
			public void itemStateChanged(ItemEvent e){
				syslogChangedAction();
			}
		});
		
		serverCheck = new CCheckBox[DFAUDITLOG_SERVER_MAX_COUNT];
		serverLabel = new CLabel[DFAUDITLOG_SERVER_MAX_COUNT];
		serverField	= new CTextField[DFAUDITLOG_SERVER_MAX_COUNT];
		
		// Server 1 gets a box with no text plus a separate label; server 2 gets a box carrying the
		// text itself, and the layout below spans server 2's box over the label column to match.
		for(int i = 0; i < DFAUDITLOG_SERVER_MAX_COUNT; i++){
			if (i == 0) {
				serverCheck[i]	= new CCheckBox(); 
				serverLabel[i]	= new CLabel(DiskArrayUtility.getLabelStr("AUDIT_OPT_SYSLOG_SERVER") + (i+1));		// サーバ1
			}
			else{
				serverCheck[i]	= new CCheckBox(DiskArrayUtility.getLabelStr("AUDIT_OPT_SYSLOG_SERVER") + (i+1));	// サーバ2
				serverLabel[i]	= new CLabel(); 
			}
			serverField[i]		= new CTextField(20);
		}
		// These listeners use fixed indexes 0 and 1, so the server count constant must stay at
		// least 2.
		serverCheck[0].addItemListener(new ItemListener(){
			public void itemStateChanged(ItemEvent e){
				server1ChangedAction();
			}
		});
		
		serverCheck[1].addItemListener(new ItemListener(){
			public void itemStateChanged(ItemEvent e){
				server2ChangedAction();
			}
		});
		
		JPanel bodyPanel = new JPanel(new GridBagLayout());
		bodyPanel.setBackground(ConmanCommon.COMP_RIGHTBACKCOLOR);
		// The syslog box spans all three columns; server rows start at row 1 and are indented 16
		// pixels under it.
		bodyPanel.add(syslogCheck, new GridBagConstraints(0, 0, 3, 1, 0, 0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 4, 0, 0), 0, 0));
		for(int i=0;i<DFAUDITLOG_SERVER_MAX_COUNT;i++){
			serverCheck[i].setBackground(ConmanCommon.COMP_RIGHTBACKCOLOR);
			if (i == 0) {
				bodyPanel.add(serverCheck[i], new GridBagConstraints(0, i+1, 1, 1, 0, 0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 16, 0, 0), 0, 0));
				bodyPanel.add(serverLabel[i], new GridBagConstraints(1, i+1, 1, 1, 0, 0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
			}
			else {
				bodyPanel.add(serverCheck[i], new GridBagConstraints(0, i+1, 2, 1, 0, 0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 16, 0, 0), 0, 0));			
			}
			// Only the address column has horizontal weight, so it takes the extra width.
			bodyPanel.add(serverField[i], new GridBagConstraints(2, i+1, 1, 1, 1, 0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
		}
		
		return bodyPanel;
	}
	
	//-------------------------------------------------------------------------------------------
	/**
	 *	サーバ表示の制御
	 */
	//-------------------------------------------------------------------------------------------
	private void syslogChangedAction(){	
		if ( !settingFlg ) {
			// Turning syslog on forces server 1 checked and locks its box, so server 1 is always
			// in use with syslog; server 2 is unlocked and gets back chkServer[1]. Turning it off
			// saves both check states, then clears and locks the boxes; each deselection that
			// changes state fires the server listener, which saves and blanks that address field.
			if ( syslogCheck.isSelected() ) {
				serverCheck[0].setEnabled(false);	
				serverCheck[0].setSelected(true);	
				serverLabel[0].setEnabled(true);
				serverCheck[1].setEnabled(true);
				serverCheck[1].setSelected(chkServer[1]);	
			}
			else {
				for(int i=0;i<DFAUDITLOG_SERVER_MAX_COUNT;i++){
					serverCheck[i].setEnabled(false);
					chkServer[i] = serverCheck[i].isSelected();	
					serverCheck[i].setSelected(false);	
				}
				serverLabel[0].setEnabled(false);
			}
		}
	}
	
	private void server1ChangedAction(){	
		if ( !settingFlg ) {
			// Checking locks the box again, so server 1 can only be released by turning syslog
			// off, and restores the saved address; unchecking saves the typed address into
			// strServer[0] before blanking and disabling the field.
			if ( serverCheck[0].isSelected() ){
				serverCheck[0].setEnabled(false);	
				serverLabel[0].setEnabled(true);
				serverField[0].setEnabled(true);	
				serverField[0].setText(strServer[0]);	
			}
			else{
				strServer[0] = serverField[0].getText();
				serverField[0].setText("");
				serverField[0].setEnabled(false);
			}
		}
	}

	private void server2ChangedAction(){	
		if ( !settingFlg ) {
			// Same as server 1 except the box stays clickable, so server 2 can be toggled freely
			// while syslog is on.
			if ( serverCheck[1].isSelected() ){
				serverField[1].setEnabled(true);	
				serverField[1].setText(strServer[1]);	
			}
			else{
				strServer[1] = serverField[1].getText();
				serverField[1].setText("");
				serverField[1].setEnabled(false);
			}
		}
}


	//-------------------------------------------------------------------------------------------
	/**
	 *	ファームウェア内部ログファイル出力カテゴリに表示するパネルを生成して返す。
	 */
	//-------------------------------------------------------------------------------------------
	private JPanel createSavePanel() {
		JPanel bodyPanel = new JPanel();
		bodyPanel.setBackground(ConmanCommon.COMP_RIGHTBACKCOLOR);
		// The group keeps at most one of the two radio buttons selected; dispInternalSelect
		// selects one of them on every reload.
		ButtonGroup bgroup = new ButtonGroup();
		bodyPanel.setLayout(new GridBagLayout());
		
		internalRadio =  new JRadioButton[2];
		internalRadio[0] = new CRadioButton(DiskArrayUtility.getLabelStr("AUDIT_OPT_COLLECT_ENABLE"));	 // 有効にする
		internalRadio[1] = new CRadioButton(DiskArrayUtility.getLabelStr("AUDIT_OPT_COLLECT_DISABLE")); // 無効にする

		JPanel p = new JPanel();
		p.setOpaque(false);
		
		for (int i = 0; i < internalRadio.length; i++) {
			bgroup.add(internalRadio[i]);
			internalRadio[i].setBackground(ConmanCommon.COMP_RIGHTBACKCOLOR);
			bodyPanel.add(internalRadio[i], new GridBagConstraints(i, 0, 1, 1, 0D, 0D, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 4, 0, 2), 0, 0));
		}
		// The transparent filler with horizontal weight 1 pushes the radio buttons to the left
		// edge.
		bodyPanel.add(p, new GridBagConstraints(2, 0, 1, 1, 1D, 0D, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
		
		return bodyPanel;
	 }
	
	public void actionPerformed(ActionEvent e){
	}

	//-------------------------------------------------------------------------------------------
	/**
	 *	監査ログタブのタイトルを返す.
	 */
	//-------------------------------------------------------------------------------------------
	public String getTabTitle() {
		return "Audit Log";
	}

	//-------------------------------------------------------------------------------------------
	/**
	 *	監査ログタブの説明を返す.
	 */
	//-------------------------------------------------------------------------------------------
	public String getTabComment() {
		return DiskArrayUtility.getLabelStr("AUDIT_LOG_COMMENT");
	}
	
	//-------------------------------------------------------------------------------------------
	/**
	 *	リセットボタンが押された場合の処理
	 */
	//-------------------------------------------------------------------------------------------
	public void resetAction(){
		// Discards unsaved edits by reloading the unit's settings.
		reset();
	}	 
	
	//-------------------------------------------------------------------------------------------
	/**
	 *	応答可否判断.
	 */
	//-------------------------------------------------------------------------------------------
	public boolean isSupport(ConmanMode conmanMode) {
		// The tab is offered in every mode; the argument is not consulted.
		return true;
	}
	
	//-------------------------------------------------------------------------------------------
	/**
	 *	適用ボタンが押され時の処理
	 */
	//-------------------------------------------------------------------------------------------
	public void applyAction(){
		//適用可否の判定
		if(!chkParam()){ return; }
		// 確認ダイアログを表示してキャンセルの場合は処理を中断する
		String confirmStr = DiskArrayUtility.getConfirmStr("AUDIT_OPT_APPLY_CONFIRM");
		// Validation has already run, so an invalid address aborts before this question; any
		// answer other than OK_STATUS stops here with nothing sent.
		if( MessageDialog.OK_STATUS != MessageDialog.inquiry(this.tabDialog, confirmStr) ){
			return;
		}
		// Needs auditLogOpt from an earlier reset(); the controls overwrite parts of that object,
		// so values not edited on this tab keep what was last read from the unit.
		setOptionData();
		MessageDialog waitDlg = MessageDialog.waitStart2(this.tabDialog);	
		try{
			// On failure the wait dialog is stopped before the error is shown and reset() is
			// skipped, so the user's entries stay on screen to correct.
			dfu.getAllInfo().setAuditLog(auditLogOpt);
		}
		catch(DiskArrayException e) {
			//コンフィグ設定に失敗.メッセージ表示
			waitDlg.waitStop();
			MessageDialog.display(this.tabDialog, e);
			return;
		}
		waitDlg.waitStop();
		
		//コンフィグ設定に成功.メッセージ.リセット(画面反映)
		MessageDialog.display( this.tabDialog, DiskArrayUtility.getConfirmStr("AUDIT_OPT_APPLY_COMPLETE"));
		// Reloads from the unit so the tab shows what was actually stored.
		reset();
	}

	
	//-------------------------------------------------------------------------------------------
	/**
	 *	設定値の確定
	 */
	//-------------------------------------------------------------------------------------------
	private void setOptionData()
	{
		setAuditLog();
		setSyslog();
		setInternal();
	}
	
	private void setAuditLog()
	{
	 	//バリッドマップ設定
		auditLogOpt.setValidBitmap(3);
	}
	
	
	private void setSyslog()
	{
		int syslogUsed = 0;
		// Server entries are written only when syslog output is on; with it off, their used flags
		// and addresses stay as read at the last reset.
		if(syslogCheck.isSelected()){
			syslogUsed = 1;
			setIPaddress();
		}
		auditLogOpt.getSyslogServer().setUsed(syslogUsed);
	}

	private void setIPaddress()
	{	
		int    chkFlg;
		String strIPaddress;
		
		for(int i=0;i<DFAUDITLOG_SERVER_MAX_COUNT;i++){
			// A checked server gets used flag 1 and the field text as its address; an unchecked
			// one gets 0 and keeps its previous address.
			if ( serverCheck[i].isSelected() ){
				chkFlg = 1;
				strIPaddress = serverField[i].getText();
				auditLogOpt.getSyslogServer().getServer(i).setIPAddress(strIPaddress);
			}
			else{
				chkFlg = 0;
			}
			auditLogOpt.getSyslogServer().getServer(i).setServerUsed(chkFlg);
		}
	}

	private void setInternal()
	{
		// Radio 0 is the enable choice; since one radio is always selected after a reload, radio 1
		// maps to 0.
		if (internalRadio[0].isSelected()) {
			auditLogOpt.getInternalLog().setUsedInternalLog(1);
		} else {
			auditLogOpt.getInternalLog().setUsedInternalLog(0);
		}
	}
		
	//-------------------------------------------------------------------------------------------
	/**
	 *	入力パラメータの検証
	 */
	//-------------------------------------------------------------------------------------------
	private boolean chkParam(){
		// Only checked servers are validated; with syslog off both boxes have been cleared. Checks
		// run blank, then longer than 15 characters, then multi-byte characters, and the first
		// failure stops the loop: with server 1 blank and server 2 too long, only server 1 is
		// reported.
		for(int i=0;i<DFAUDITLOG_SERVER_MAX_COUNT;i++){
			if ( serverCheck[i].isSelected() ){
				String str = serverField[i].getText();	
				
				if (str.length() == 0 ){
					String errStr = DiskArrayUtility.getConfirmStr("EM_AUDIT_OPT_ERROR_IPADDRESS_BLANK");
					// XXX in the message is replaced by the 1-based server number, for example "2"
					// for index 1.
					errStr = StringTools.replace(errStr, "XXX", StringTools.toNumberString(i+1, 1));
					MessageDialog.displayErrorString(this.tabDialog, errStr);
					return false;
				}
				if(str.length()>15){
					String errStr = DiskArrayUtility.getConfirmStr("EM_AUDIT_OPT_ERROR_IPADDRESS_MAXOVER");
					errStr = StringTools.replace(errStr, "XXX", StringTools.toNumberString(i+1, 1));
					MessageDialog.displayErrorString(this.tabDialog, errStr);
					return false;
				}
				if (StringTools.isMultiByteContained(str)) {
					String errStr = DiskArrayUtility.getConfirmStr("EM_AUDIT_OPT_ERROR_IPADDRESS_MULTIBYTE");
					errStr = StringTools.replace(errStr, "XXX", StringTools.toNumberString(i+1, 1));
					MessageDialog.displayErrorString(this.tabDialog, errStr);
					return false;
				}
			}
		}
		
		
			
		return true;
	}

	public boolean isNeedApplyButton()
	{
		return true;
	}

	public boolean isNeedResetButton()
	{
		return true;
	}

	public void reset()
	{
		// Replaces auditLogOpt with the result of copy() on the unit's current audit log info;
		// applyAction then edits this object.
		auditLogOpt = dfu.getAllInfo().getAuditLog().copy();
		dispAuditLogData();
		// Runs after settingFlg is cleared, so it applies the enable rules; with syslog off it
		// saves the loaded check states and addresses into chkServer and strServer, then clears
		// the boxes and fields.
		syslogChangedAction();
	}

	//-------------------------------------------------------------------------------------------
	/**
	 *	パラメータの表示
	 */
	//-------------------------------------------------------------------------------------------
	private void dispAuditLogData()
	{
		//チェックボックスのセットはswing製のsetSelectedメソッドを使用
		//settingFlgをセットしないと、監査ログSyslogチェックボックスに対するイベントが発生する
		settingFlg = true;
		
		// Cached states are cleared first so nothing from earlier edits survives a reload.
		chkSyslog	= false;
		chkInternal = false;
		for(int i=0;i<DFAUDITLOG_SERVER_MAX_COUNT;i++){
			chkServer[i] = false;	
			strServer[i] = "";
		}

		dispSyslogSelect();
		dispInternalSelect();

		// Lowered only after all controls are set; Swing calls the listeners during setSelected,
		// so they have already returned as no-ops.
		settingFlg = false;
		
	}
	
	private void dispSyslogSelect(){
		for(int i=0;i<DFAUDITLOG_SERVER_MAX_COUNT;i++){
			// Each server's stored used flag and address are cached even when syslog is off, so
			// they come back when the user turns syslog on.
			if (auditLogOpt.getSyslogServer().getServer(i).isServerUsed()) 	{chkServer[i] = true;}
			else															{chkServer[i] = false;}
			String strTmp = auditLogOpt.getSyslogServer().getServer(i).getIPAddress();
			strServer[i] = strTmp;
		}
		
		// With syslog on, boxes and fields follow each server's used flag and only used servers
		// show an address; server 1's box is locked and server 2's unlocked.
		if		(auditLogOpt.getSyslogServer().isUsed())	{
			chkSyslog = true;
			for(int i=0;i<DFAUDITLOG_SERVER_MAX_COUNT;i++){
				serverCheck[i].setSelected(chkServer[i]);
				serverField[i].setEnabled(chkServer[i]);
				if ( chkServer[i] ){
					serverField[i].setText(strServer[i]);
				}
				else{
					serverField[i].setText("");
				}
			}
			serverCheck[0].setEnabled(false);
			serverLabel[0].setEnabled(true);
			serverCheck[1].setEnabled(true);
		}
		else{
			chkSyslog = false;
			// With syslog off, boxes and text are still loaded but every server control is
			// disabled; reset() then clears them through syslogChangedAction.
			for(int i=0;i<DFAUDITLOG_SERVER_MAX_COUNT;i++){
				serverCheck[i].setSelected(chkServer[i]);
				serverField[i].setText(chkServer[i] ? strServer[i] : "");
				serverCheck[i].setEnabled(false);
				serverField[i].setEnabled(false);
			}
			serverLabel[0].setEnabled(false);
		}
		
		// Set last and while settingFlg is true, so its listener does nothing here.
		syslogCheck.setSelected(chkSyslog);
	}
	
	private void dispInternalSelect(){
		// Exactly one radio is selected, matching the stored flag.
		if (auditLogOpt.getInternalLog().isUsedInternalLog()) {
			chkInternal = true;
			internalRadio[0].setSelected(true);
		}
		else{
			chkInternal = false;
			internalRadio[1].setSelected(true);
		}
	}
		
	//-------------------------------------------------------------------------------------------
	/**
	 *	パーミッションID取得(監査ログ設定権限)
	 */
	//-------------------------------------------------------------------------------------------
	public int[][] getPermissionKey()
	{
		// Overrides the base key, so with account management on, Apply is enabled only for
		// accounts holding the audit-apply permission.
		return AccountPermissionCheck.PM_AUDITLOG_AUDIT_APPLY;
	}
}
