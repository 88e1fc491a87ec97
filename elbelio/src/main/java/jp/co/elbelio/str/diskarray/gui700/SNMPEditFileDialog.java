/*
 * Modal dialog that shows the SNMP setting text and the host definition text in two side-by-side
 * editor panels and, on OK, saves them to files, imports them into the unit, or both. Each panel
 * reports its two checkboxes as a bit mask. okAction ORs the two masks, validates the text through
 * checkAndGetEditData, reads the save paths, asks for confirmation, runs saveFiles before
 * setFiles, and finishes with a completion message or a reboot step before closing. The panels
 * call checkStateChanged back to enable or disable OK. Button actions run while holding
 * lockObject, which getLockObject hands out to the panels.
 */
package jp.co.elbelio.str.diskarray.gui700;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JPanel;

import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DiskArrayException;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.SnmpConfigInformation;
import jp.co.elbelio.str.diskarray.StringTools;
import jp.co.elbelio.str.diskarray.gui.CButton;
import jp.co.elbelio.str.diskarray.gui.CDialog;
import jp.co.elbelio.str.diskarray.gui.CTitledBorder;
import jp.co.elbelio.str.diskarray.gui.ConmanCommon;
import jp.co.elbelio.str.diskarray.gui.MakeTablePanel;
import jp.co.elbelio.str.diskarray.gui.MessageDialog;
import jp.co.elbelio.str.diskarray.gui.UnitDetailFrameBase;

/**
 * SNMP情報ファイル編集ダイアログ
 */
public class SNMPEditFileDialog
	extends CDialog
	implements ActionListener, SNMPEditFileInnerPanel.SNMPEditFileListener,LockListener
{

	/**
	 * Supplies the reboot confirmation, authentication and reboot calls used after an import; the
	 * reboot method returns early when it is null.
	 */
	private UnitDetailFrameBase uFrame;		//UnitDetailFrameBaseのオブジェクト

	/**
	 * notreboot shows its message over this owner dialog, which stays open after cdispose closes
	 * this one.
	 */
	private Dialog parent;					//親ダイアログ
	private DFUnit	dfu;					//対象ユニット
	private String confFilePath;			//SNMP設定ファイルのパス
	/**
	 * Each path is handed to its editor panel as the initial file path; an empty path makes that
	 * panel start with every control disabled.
	 */
	private String nameFilePath;			//ホスト定義ファイルのパス

	private SNMPEditFileInnerPanel	confFileEditPanel;	//SNMP設定ファイル編集パネル
	private SNMPEditFileInnerPanel	nameFileEditPanel;	//ホスト定義ファイル編集パネル

	private JButton okButton;						//実行ボタン
	private JButton cancelButton;					//キャンセルボタン

	//ダイアログ生成定数
	private static final int DIALOG_SIZE_WIDTH=560;
	private static final int DIALOG_SIZE_HEIGHT=360;
	private static final String DIALOG_TITLE="Edit SNMP Setting Files";

	//アクション定数
	private static final String ACTION_OK		= "ACT_OK";
	private static final String ACTION_CANCEL	= "ACT_CANCEL";

	/* 排他制御用ロックオブジェクト */
	private Object				lockObject	=new Object();

	/**
	 * コンストラクタ
	 * @param parent 親ダイアログ
	 * @param dfu 対象ユニットのDFUnitオブジェクト
	 * @param confFilePath SNMP設定ファイルのパス
	 * @param nameFilePath ホスト定義ファイルのパス
	 * @param uFrame UnitDetailFrameBaseのオブジェクト
	 */
	public SNMPEditFileDialog(Dialog parent, DFUnit dfu, String confFilePath, String nameFilePath, UnitDetailFrameBase uFrame){
		super(parent, true);
		this.parent			= parent;
		this.dfu			= dfu;
		this.confFilePath	= confFilePath;
		this.nameFilePath	= nameFilePath;
		this.uFrame			= uFrame;
		layoutInit();
	}

	/**
	 * レイアウト初期化
	 */
	private void layoutInit(){
		setSize(DIALOG_SIZE_WIDTH, DIALOG_SIZE_HEIGHT);
		setTitle(DIALOG_TITLE);
		Container pane=getContentPane();
		pane.setLayout(new GridBagLayout());
		pane.add(
			createMainPanel(),
			new GridBagConstraints(
				0,0,1,1,1d,1d,GridBagConstraints.NORTHWEST,GridBagConstraints.BOTH,new Insets(2,2,2,2),0,0));
		pane.add(
			createButtonPanel(),
			new GridBagConstraints(
				0,1,1,1,1d,0d,GridBagConstraints.CENTER,GridBagConstraints.NONE,new Insets(4,2,4,2),0,0));
	}

	/**
	 * 編集パネルの生成
	 */
	private JPanel createMainPanel(){
		// Constructing a panel with a non-empty path ticks its checkboxes, which calls
		// checkStateChanged before this field is assigned; the null check in that method covers
		// this.
		confFileEditPanel = new SNMPEditFileInnerPanel(confFilePath, this);
		confFileEditPanel.setBackgroundAll(ConmanCommon.COMP_RIGHTBACKCOLOR);
		confFileEditPanel.setBorder(new CTitledBorder(DiskArrayUtility.getLabelStr("SNMP_EDITDLG_CONF")));

		nameFileEditPanel = new SNMPEditFileInnerPanel(nameFilePath, this);
		nameFileEditPanel.setBackgroundAll(ConmanCommon.COMP_RIGHTBACKCOLOR);
		nameFileEditPanel.setBorder(new CTitledBorder(DiskArrayUtility.getLabelStr("SNMP_EDITDLG_NAME")));

		// One row with two columns: the setting-file editor on the left and the host-definition
		// editor on the right.
		JPanel fileEditPanelOuter = new JPanel(new GridLayout(1,2,0,0));
		fileEditPanelOuter.setBackground(ConmanCommon.COMP_RIGHTBACKCOLOR);
		fileEditPanelOuter.add(confFileEditPanel);
		fileEditPanelOuter.add(nameFileEditPanel);

		String nameList[] = {DiskArrayUtility.getLabelStr("SNMP_EDITDLG_EDIT")};
		Component compList[] = {fileEditPanelOuter};
		// Wraps both editors in a single labelled table row.
		return (new MakeTablePanel()).makeTable(nameList, compList);
	}

	/**
	 * ボタンパネルの生成
	 */
	private JPanel createButtonPanel(){
		JPanel buttonPanel=new JPanel(new GridLayout(1,3,10,4));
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
	 * 各アクションの処理
	 */
	public void actionPerformed(ActionEvent e) {

		// Holds lockObject while the chosen action runs, so OK and Cancel processing does not
		// overlap with other code that locks the object returned by getLockObject.
		synchronized( lockObject ){

			String s = e.getActionCommand();
			// Any command other than ACT_OK and ACT_CANCEL is ignored.
			if (s.equals(ACTION_OK)) {
				okAction();
			} else if (s.equals(ACTION_CANCEL)) {
				cancelAction();
			}
		}
	}

	/**
	 * 実行処理
	 */
	private void okAction(){
		// 選択状態
		int confcheckState = confFileEditPanel.getCheckState();
		int namecheckState = nameFileEditPanel.getCheckState();
		// Example: a setting panel with import and save ticked gives 3, and a host panel with only
		// save ticked gives 2, so checkState is 3. The per-panel values are kept because setFiles
		// needs to know which panel asked for import.
		int checkState = confcheckState | namecheckState;

		// エディタ編集内容
		SnmpConfigInformation snmpinfo = checkAndGetEditData();
		// checkAndGetEditData has already shown the error when it returns null.
		if( null==snmpinfo ){
			return;
		}

		// 設定・保存ファイルパス
		String set_conf_fpath = confFileEditPanel.checkAndGetFilePath();
		// A null path means the panel rejected the input. An empty string means saving is not
		// selected for that panel, and it is passed on unchanged.
		if( null==set_conf_fpath ){
			return;
		}
		String set_name_fpath = nameFileEditPanel.checkAndGetFilePath();
		if( null==set_name_fpath ){
			return;
		}

		// Takes this branch when the unit needs no reboot for SNMP changes, can apply them online,
		// or neither panel has import ticked. Only a unit that needs a reboot, cannot apply
		// settings online, and has import selected goes to the reboot-confirmation branch below.
		if (!(dfu.isRebootSNMP()) || (dfu.isSupportOnlineSNMPSetting())
				|| SNMPEditFileInnerPanel.CHECKON_SETSUBSYSTEM != (checkState & SNMPEditFileInnerPanel.CHECKON_SETSUBSYSTEM)) {

			///////////////////////////////
			// セットアップしない or 反映後にＮＡＳの再起動不要
			///////////////////////////////

			// 件名の取得および確認メッセージ
			if( !confirmMessage(checkState)) {
				// キャンセル
				return;
			}

			// ファイル反映
			MessageDialog dialog = MessageDialog.waitStart2(this);
			// Saving comes before import. If saving throws, the wait dialog is stopped, the error
			// is shown, nothing is imported and the dialog stays open.
			try {
				saveFiles(set_conf_fpath, set_name_fpath, snmpinfo, checkState);
			} catch (DiskArrayException de) {
				dialog.waitStop();
				MessageDialog.display(this, de);
				return;
			}
			try {
				setFiles(snmpinfo, confcheckState, namecheckState);
			} catch (DiskArrayException de) {
				dialog.waitStop();
				MessageDialog.display(this, de);
				return;
			}
			// Reached only when both saving and import succeeded.
			dialog.waitStop();

			// 後処理
			showCompleteMessage(checkState);
			// Units that need a reboot and cannot apply settings online go to reboot, units that
			// need no reboot go to notreboot, and units that apply online get neither. Both
			// helpers act only when the import bit is set.
			if (dfu.isRebootSNMP()) {
				if (!dfu.isSupportOnlineSNMPSetting()) {
					reboot(checkState);
				}
			} else {
				notreboot(checkState);
			}
			// The dialog closes only here on success; every cancel or error above returns with it
			// still open.
			cdispose();

		}
		else {

			///////////////////////////////
			// セットアップする and 反映後にＮＡＳの再起動必要
			///////////////////////////////

			int rebootauth = 0;

			// 件名の取得および確認メッセージ
			if( !confirmMessage2(checkState)) {
				// キャンセル
				return;
			}

			// ＮＡＳ再起動の連動確認
			rebootauth = uFrame.confirmReboot(this);
			// The confirmReboot result decides what follows. 0 cancels, 1 leads to agent
			// authentication and a reboot after import, and 2 leads to promoteReboot after import.
			if( rebootauth==0 ){
				// キャンセル
				return;
			}

			// エージェント認証
			if( rebootauth==1 ){
				// A result of 0 from agreeReboot aborts before anything is saved or imported.
				if (0 == uFrame.agreeReboot(this, true, null)) {
					// キャンセル or 認証失敗
					return;
				}
			}

			// ファイル反映
			MessageDialog dialog = MessageDialog.waitStart2(this);
			try {
				saveFiles(set_conf_fpath, set_name_fpath, snmpinfo, checkState);
			} catch (DiskArrayException de) {
				dialog.waitStop();
				MessageDialog.display(this, de);
				return;
			}
			try {
				setFiles(snmpinfo, confcheckState, namecheckState);
			} catch (DiskArrayException de) {
				dialog.waitStop();
				MessageDialog.display(this, de);
				return;
			}
			dialog.waitStop();

			// 後処理
			if( rebootauth==1 ){
				uFrame.reboot(this, "", false, true);
			}
			else if( rebootauth==2 ){
				String msg="";
				// In this branch checkState always has the import bit, so it is 1 (import only) or
				// 3 (import and save).
				if (1 == checkState) {
					msg=DiskArrayUtility.getConfirmStr("SNMP_EDITFILE_COMPLETE_SET2");
				} else if (3 == checkState) {
					msg=DiskArrayUtility.getConfirmStr("SNMP_EDITFILE_COMPLETE_SAVE_SET2");
				}
				uFrame.promoteReboot(this, msg);
			}
			cdispose();
		}
	}

	/**
	 * ファイルを保存する
	 */
	private void saveFiles(
		String set_conf_fpath,
		String set_name_fpath,
		SnmpConfigInformation snmpinfo,
		int checkState
	) throws DiskArrayException
	{
		// Saving runs if either panel has its save box ticked, because checkState is the OR of
		// both panels. DF_SaveSnmpConfig then receives both paths, with an empty path for a panel
		// whose save box is off.
		if( SNMPEditFileInnerPanel.CHECKON_SAVEFILE!=(checkState & SNMPEditFileInnerPanel.CHECKON_SAVEFILE) ){
			// 設定ファイル保存が選択されていない場合は処理しない
			return;
		}

		// ファイル保存処理
		dfu.getUtility().DF_SaveSnmpConfig(set_conf_fpath, set_name_fpath, snmpinfo);
	}

	/**
	 * 編集したファイルを設定する
	 */
	private void setFiles(SnmpConfigInformation snmpinfo, int confcheckState, int namecheckState)
		throws DiskArrayException
	{
		// Skips import unless at least one panel has its import box ticked.
		if( 0==((confcheckState|namecheckState) & SNMPEditFileInnerPanel.CHECKON_SETSUBSYSTEM) ){
			// ダイレクトインポートが選択されていないので処理しない
			return;
		}

		// SNMPEditFileInnerPanel.CHECKON_SETSUBSYSTEMの状態を設定
		// SNMP設定ファイルまたはホスト名定義ファイルの編集のみにSNMP設定読込みを適用する
		if( (confcheckState & SNMPEditFileInnerPanel.CHECKON_SETSUBSYSTEM)==SNMPEditFileInnerPanel.CHECKON_SETSUBSYSTEM ){
			// setSetValid is called for the setting panel first and then for the host panel, so
			// with both ticked the value last set is 2.
			snmpinfo.setSetValid(1);
		}
		if( (namecheckState & SNMPEditFileInnerPanel.CHECKON_SETSUBSYSTEM)==SNMPEditFileInnerPanel.CHECKON_SETSUBSYSTEM ){
			snmpinfo.setSetValid(2);
		}

		// ダイレクトインポート
		dfu.getUtility().DF_SetSnmpConfigonMemory(dfu, snmpinfo);
	}

	/**
	 * 再起動
	 */
	private void reboot(int checkState){
		if( SNMPEditFileInnerPanel.CHECKON_SETSUBSYSTEM!=(checkState & SNMPEditFileInnerPanel.CHECKON_SETSUBSYSTEM) ){
			// ダイレクトインポートが選択されていない場合は処理しない
			return;
		}

		// 再起動処理
		if( null==uFrame ){
			return;
		}
		// Uses the same reboot call as the rebootauth==1 case in okAction.
		uFrame.reboot(this, "", false, true);
	}


	/**
	 * 再起動しない場合
	 */
	private void notreboot(int checkState){
		if( SNMPEditFileInnerPanel.CHECKON_SETSUBSYSTEM!=(checkState & SNMPEditFileInnerPanel.CHECKON_SETSUBSYSTEM) ){
			// ダイレクトインポートが選択されていない場合は処理しない
			return;
		}

		String msg = DiskArrayUtility.getConfirmStr("SNMP_COMPLETE_IMPORT_NOT_REBOOT");
		MessageDialog.display(parent, msg);
	}


	/**
	 * 確認メッセージの表示
	 */
	private boolean confirmMessage(int checkState){
		if( 0==checkState ){
			// どれも選択されていないので処理しない
			return false;
		}

		// 選択により各件名を取得
		String msg="";
		// The three cases cover every non-zero value the ORed masks can take (1, 2 and 3).
		// Returning false makes okAction stop before any save or import.
		switch( checkState ){
		case SNMPEditFileInnerPanel.CHECKON_SETSUBSYSTEM :
			msg = DiskArrayUtility.getConfirmStr("SNMP_EDITFILE_INQUIRY_SET");
			break;
		case SNMPEditFileInnerPanel.CHECKON_SAVEFILE :
			msg = DiskArrayUtility.getConfirmStr("SNMP_EDITFILE_INQUIRY_SAVE");
			break;
		case SNMPEditFileInnerPanel.CHECKON_SETSUBSYSTEM | SNMPEditFileInnerPanel.CHECKON_SAVEFILE:
			msg = DiskArrayUtility.getConfirmStr("SNMP_EDITFILE_INQUIRY_SAVE_SET");
			break;
		default :
			// 異常値が返ってきた場合は処理しない
			return false;
		}

		// 確認メッセージ表示
		if( MessageDialog.OK_STATUS != MessageDialog.inquiry(this, msg) ) {
			// キャンセル(OKボタン以外)
			return false;
		}
		return true;
	}

	/**
	 * 確認メッセージの表示(再起動を伴う場合)
	 */
	private boolean confirmMessage2(int checkState){
		if( 0==checkState ){
			// どれも選択されていないので処理しない
			return false;
		}

		// 選択により各件名を取得
		String msg="";
		// Only 1 and 3 are matched because okAction calls this only when the import bit is set;
		// the save-only value 2 falls to default.
		switch( checkState ){
		case SNMPEditFileInnerPanel.CHECKON_SETSUBSYSTEM :
			msg = DiskArrayUtility.getConfirmStr("SNMP_EDITFILE_INQUIRY_SET2");
			break;
		case SNMPEditFileInnerPanel.CHECKON_SAVEFILE | SNMPEditFileInnerPanel.CHECKON_SETSUBSYSTEM :
			msg = DiskArrayUtility.getConfirmStr("SNMP_EDITFILE_INQUIRY_SAVE_SET2");
			break;
		default :
			// 異常値が返ってきた場合は処理しない
			return false;
		}

		// 確認メッセージ表示
		if( MessageDialog.OK_STATUS != MessageDialog.inquiry(this, msg) ) {
			// キャンセル(OKボタン以外)
			return false;
		}
		return true;
	}

	/**
	 * 完了メッセージの表示
	 */
	private void showCompleteMessage(int checkState){
		if( 0==checkState ){
			// どれも選択されていないので処理しない
			return;
		}

		// 選択により各件名を取得
		String msg="";
		// Uses the same value-to-message mapping as confirmMessage, with completion texts instead
		// of questions.
		switch( checkState ){
		case SNMPEditFileInnerPanel.CHECKON_SETSUBSYSTEM :
			msg = DiskArrayUtility.getConfirmStr("SNMP_EDITFILE_COMPLETE_SET");
			break;
		case SNMPEditFileInnerPanel.CHECKON_SAVEFILE :
			msg = DiskArrayUtility.getConfirmStr("SNMP_EDITFILE_COMPLETE_SAVE");
			break;
		case SNMPEditFileInnerPanel.CHECKON_SETSUBSYSTEM | SNMPEditFileInnerPanel.CHECKON_SAVEFILE :
			msg = DiskArrayUtility.getConfirmStr("SNMP_EDITFILE_COMPLETE_SAVE_SET");
			break;
		default :
			// 異常値が返ってきた場合は処理しない
			return;
		}

		// 完了メッセージ表示
		MessageDialog.display(this, msg);
	}

	/**
	 * キャンセル処理
	 */
	private void cancelAction(){
		// Closes without saving or importing anything.
		cdispose();
	}

	/**
	 * SNMP設定ファイルにテキストを設定する
	 * @param snmpConfFileText SNMP設定ファイルテキスト
	 */
	public void setConfFileText(String snmpConfFileText){
		// Writes into the left editor. The panel exists only after the constructor has run.
		confFileEditPanel.setText(snmpConfFileText);
	}

	/**
	 * ホスト定義ファイルにテキストを設定する
	 * @param snmpNameFileText ホスト定義ファイルテキスト
	 */
	public void setNameFileText(String snmpNameFileText){
		nameFileEditPanel.setText(snmpNameFileText);
	}

	/**
	 * チェック状態の変化
	 *
	 * チェックの状態によってokボタンを有効化または無効化する
	 * @see jp.co.elbelio.str.diskarray.gui700.SNMPEditFileInnerPanel.SNMPEditFileListener#checkStateChanged()
	 */
	public void checkStateChanged(){
		// Both panels are still null while their constructors tick the checkboxes, and okButton is
		// created after them, so this guard avoids a NullPointerException during layout.
		if( (null==confFileEditPanel) || (null==nameFileEditPanel) ){
			return;
		}
		// OK is disabled only when no box in either panel is ticked. Example: a single save box
		// ticked gives 2 and keeps OK enabled.
		if( 0==(confFileEditPanel.getCheckState() | nameFileEditPanel.getCheckState()) ){
			okButton.setEnabled(false);
		}else{
			okButton.setEnabled(true);
		}
	}

	/**
	 * 編集可能エディタの整合性をチェックし、結果に応じたエラーメッセージを出す
	 * @return エラーの場合はnull
	 */
	public SnmpConfigInformation checkAndGetEditData(){
		String confText = confFileEditPanel.getText();
		String nameText = nameFileEditPanel.getText();

		// A panel counts as checked if either of its boxes is ticked. Its text is validated and
		// copied into snmpinfo only then, and only when the text is non-empty.
		boolean checkedConfFile = SNMPEditFileInnerPanel.CHECKON_NONE != confFileEditPanel.getCheckState();
		boolean checkedNameFile = SNMPEditFileInnerPanel.CHECKON_NONE != nameFileEditPanel.getCheckState();

		SnmpConfigInformation snmpinfo = new SnmpConfigInformation();

		if( !confText.equals("") && checkedConfFile) {
			int iConfigDataErrCode = SnmpConfigInformation.checkConfigData(confText);
			// 3:サイズ超過 2:マルチバイト文字を含む
			if( 3 == iConfigDataErrCode ){
				String sMsg = DiskArrayUtility.getConfirmStr("SNMP_EDITFILE_ERR_CONF_OVERLENGTH");
				// The XXX placeholder in the message is replaced with the limit shown to the user
				// for the setting file.
				sMsg = StringTools.replace(sMsg, "XXX", String.valueOf(4095));
				MessageDialog.displayString(this,sMsg);
				return null;
			}else if( 2 == iConfigDataErrCode ){
				MessageDialog.displayError(this, "SNMP_EDITFILE_ERR_CONF_MULTIBYTE");
				return null;
			}
			snmpinfo.setConfigData(confText);
		}

		if( !nameText.equals("") && checkedNameFile){
			int iNameDataErrCode = SnmpConfigInformation.checkNameData(nameText);
			// 3:サイズ超過 2:マルチバイト文字を含む
			if( 3 == iNameDataErrCode ){
				String sMsg = DiskArrayUtility.getConfirmStr("SNMP_EDITFILE_ERR_NAME_OVERLENGTH");
				// Same placeholder replacement, with the limit shown for the host definition file.
				sMsg = StringTools.replace(sMsg, "XXX", String.valueOf(254));
				MessageDialog.displayString(this,sMsg);
				return null;
			}else if( 2 == iNameDataErrCode ){
				MessageDialog.displayError(this, "SNMP_EDITFILE_ERR_NAME_MULTIBYTE");
				return null;
			}
			snmpinfo.setNameData(nameText);
		}
		// An error in the setting text returns before the host text is checked, so at most one
		// error message is shown.
		return snmpinfo;
	}

	/*************************************************************************
	 * LockListnerのメソッド
	 *************************************************************************/
	public Object getLockObject(){
		// Returns the same object that actionPerformed synchronizes on; the inner panels return it
		// from their getLockObject as well.
		return lockObject;
	}
}
