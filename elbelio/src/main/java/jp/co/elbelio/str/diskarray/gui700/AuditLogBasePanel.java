/*
 * Gives audit log tabs a common frame: layoutInit() places the subclass's main panel above a
 * right-aligned row of Apply and Reset buttons. Both buttons share one listener that takes the tab
 * dialog's lock, ignores clicks while the panel is not on screen, and routes by action command to
 * the subclass's applyAction() or resetAction(). Apply starts enabled only when the permission
 * check passes.
 */
package jp.co.elbelio.str.diskarray.gui700;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JPanel;

import jp.co.elbelio.str.diskarray.AccountPermissionCheck;
import jp.co.elbelio.str.diskarray.ConmanMode;
import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.gui.CButton;

//	監査ログ画面ベースパネル


public abstract class AuditLogBasePanel extends JPanel  {
	
	/**
	 * Holding the dialog's lock object makes apply and reset run one at a time with respect to any
	 * other code synchronizing on that object.
	 */
	private class MyActionAdapter implements ActionListener{
		
		public void actionPerformed(ActionEvent e){
			
			synchronized(tabDialog.getLockObject()){
				
				// 表示状態で無い場合はアクションを無視
				if(!isShowing()){ return; }
				
				// Dispatch is by the command strings set in createButtonPanel; any other command
				// is ignored.
				String actionCommand = e.getActionCommand();
				// 適用ボタンが押されたときの処理
				if(actionCommand.equals(ACTION_APPLY)){
					applyAction();
				}
				// リセットボタンが押されたときの処理
				else if(actionCommand.equals(ACTION_RESET)){
					resetAction();
				}
			}
		}
	}

	/**
	 * One instance serves both buttons.
	 */
	private MyActionAdapter	actionAdapter			= new MyActionAdapter();

	// 親ダイアログ
	protected AuditLogTabDialog			tabDialog;

	// DFUnitクラスのオブジェクト
	protected DFUnit				dfu;

	// ボタン
	private JButton					applyButton;
	private JButton					resetButton;

	// ボタンのアクションコマンド
	private static final String		ACTION_APPLY		= "ACT_APPLY";
	private static final String		ACTION_RESET		= "ACT_RESET";

	public AuditLogBasePanel(AuditLogTabDialog tabDialog_, DFUnit dfu_){

		this.tabDialog		= tabDialog_;
		this.dfu			= dfu_;

	}

	//-------------------------------------------------------------------------------------------
	/**
	 *	メインパネル、ボタンパネルの生成
	 */
	//-------------------------------------------------------------------------------------------
	public void layoutInit(){

		// Row 0 holds the main panel with weight 1 in both directions so it takes all spare space;
		// row 1 holds the buttons at natural size, anchored top-right.
		setLayout(new GridBagLayout());

		add(createMainPanel(),
			new GridBagConstraints(
						0, 0, 1, 1, 1, 1,
						GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH,
						new Insets(2, 2, 2, 2), 0, 0));

		add(createButtonPanel(),
			new GridBagConstraints(
						0, 1, 1, 1, 1, 0,
						GridBagConstraints.NORTHEAST, GridBagConstraints.NONE,
						new Insets(2, 2, 2, 2), 0, 0));
	}

	//-------------------------------------------------------------------------------------------
	/**
	 *	ボタンパネルの生成
	 */
	//-------------------------------------------------------------------------------------------
	public JPanel createButtonPanel(){

		// 生成するボタンを判定し生成
		Vector<JButton> buttonParts = new Vector<JButton>();
		// A button is created only when the subclass asks for it; otherwise its field stays null,
		// which the enable setters check.
		if(isNeedApplyButton()){
			applyButton = new CButton(DiskArrayUtility.getLabelStr("APPLY"));
			applyButton.setActionCommand(ACTION_APPLY);
			applyButton.addActionListener(actionAdapter);
			buttonParts.addElement(applyButton);
		}
		if(isNeedResetButton()){
			resetButton = new CButton(DiskArrayUtility.getLabelStr("RESET"));
			resetButton.setActionCommand(ACTION_RESET);
			resetButton.addActionListener(actionAdapter);
			buttonParts.addElement(resetButton);
		}

		// ボタンが１つもない場合は次を表示しない
		int parts = buttonParts.size();
		// With no buttons an empty panel stands in for the row.
		if(parts < 1){
			return new JPanel();
		}

		// ボタンパネルの作成
		JPanel buttonPanel = new JPanel(new GridLayout(1, parts, 8, 0));
		// Buttons sit in one row of equal cells 8 pixels apart; with both requested that is a 1 x
		// 2 grid with Apply first.
		for(int i = 0; i < parts; i++){
			buttonPanel.add(buttonParts.elementAt(i));
		}

		// アクションボタン活性チェック
		setApplyButtonEnabled(isSupportApply());
		// Enable states are set once when the row is built: Apply from the permission check, Reset
		// from isSupportReset.
		setResetButtonEnabled(isSupportReset());

		return buttonPanel;
	}

	//-------------------------------------------------------------------------------------------
	/**
	 *	適用ボタン可否
	 */
	//-------------------------------------------------------------------------------------------
	public boolean isSupportApply()
	{
		// アカウント管理機能利用時、権限がなければfalseを返す
		if( dfu.isEnableAccountManager() && !dfu.checkPermission(getPermissionKey()) ){
			// Denied only when account management is enabled and checkPermission rejects the key
			// from getPermissionKey(), which subclasses may override.
			return false;
		}
		return true;
	}

	//-------------------------------------------------------------------------------------------
	/**
	 *	適用ボタン可否(権限API用キー)
	 */
	//-------------------------------------------------------------------------------------------
	public int[][] getPermissionKey()
	{
		// Default key; a subclass that overrides it changes what isSupportApply checks.
		return AccountPermissionCheck.PM_AUDITLOG_APPLY;
	}

	//-------------------------------------------------------------------------------------------
	/**
	 *	適用ボタン活性/非活性
	 */
	//-------------------------------------------------------------------------------------------
	public void setApplyButtonEnabled(boolean b){

		// Does nothing when the subclass did not request this button.
		if(null == applyButton){ return; }

		applyButton.setEnabled(b);
	}

	//-------------------------------------------------------------------------------------------
	/**
	 *	リセットボタン可否
	 */
	//-------------------------------------------------------------------------------------------
	public boolean isSupportReset()
	{
		return true;
	}

	//-------------------------------------------------------------------------------------------
	/**
	 *	リセットボタン活性/非活性
	 */
	//-------------------------------------------------------------------------------------------
	public void setResetButtonEnabled(boolean b){

		if(null == resetButton){ return; }

		resetButton.setEnabled(b);
	}

	// 以下各ヘッドクラスで実装するメソッド
	public abstract String	getTabTitle();		// パネルタブのタイトルを返す
	public abstract String	getTabComment();	// パネルタブの説明を返す
	public abstract JPanel	createMainPanel();	// メインパネルの生成(タブ毎の生成メソッド)
	/**
	 * Subclass hooks called by layoutInit, createButtonPanel and the shared button listener.
	 */
	public abstract void	reset();
	public abstract boolean	isSupport(ConmanMode cm);
	public abstract boolean	isNeedApplyButton();
	public abstract boolean	isNeedResetButton();
	public abstract void	applyAction();
	public abstract void	resetAction();
}
