/*
 * Shows a titled list of target security entries with one change button. The button is enabled
 * only when the account permission check passes (if account management is on), the connection mode
 * does not report a normal-mode account, and the list returns selected indexes; this check runs on
 * reset and on each selection change. A click is handled under lockObject and opens a
 * TGSecurityModifyDialog with lock mode on for the selected entry's controller and port numbers.
 * Right-clicking any item shows that item's own popup menu.
 */
package jp.co.elbelio.str.diskarray.gui700;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;

import jp.co.elbelio.str.diskarray.AccountPermissionCheck;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.gui.ArrayUnitContentPanel;
import jp.co.elbelio.str.diskarray.gui.ArrayUnitListPanelListener;
import jp.co.elbelio.str.diskarray.gui.ArrayUnitPanelBase;
import jp.co.elbelio.str.diskarray.gui.CButton;
import jp.co.elbelio.str.diskarray.gui.DFViewObj;
import jp.co.elbelio.str.diskarray.gui.UnitDetailFrameBase;

/*
 * Target内にあるセキュリティ情報を表示する
 */

public class ArrayUnitTargetSecurityPanel extends ArrayUnitContentPanel implements ArrayUnitListPanelListener, ActionListener {

	/**
	 * セキュリティオブジェクトを表示するリスト
	 */
	private ArrayUnitListTargetSecurityPanel securityPanel;
	/**
	 * セキュリティ変更ボタン
	 */
	private JButton secButton;
	/**
	 * セキュリティ実行イベントコマンド
	 */
	private static final String ACTION_SECURITY = "ACTION_SECURITY";

	/**
	 * ArrayUnitTargetSecurityPanelを作成する。
	 * @param parent 親パネル
	 */
	public ArrayUnitTargetSecurityPanel(ArrayUnitPanelBase parent) {
		super(parent);
	}

	/**
	 * パネルレイアウトの構築を行う。
	 * @see jp.co.elbelio.str.diskarray.gui.ArrayUnitContentPanel#layoutInit()
	 */
	public void layoutInit() {

		//部品の準備
		securityPanel = new ArrayUnitListTargetSecurityPanel(dfUnit);
		// The button panel must exist before getTitledPanel receives it.
		JPanel buttonPanel = createButtonPanel();
		//枠のあるPanelを作成
		String title  =  DiskArrayUtility.getLabelStr("ACCESS_MODE_LIST_ITEM_TG_SECURITY");
		// The button row becomes part of the titled frame around the security list.
		JPanel panel = getTitledPanel(securityPanel, title, buttonPanel);
		//レイアウト作成
		this.setLayout(new BorderLayout());
		this.setBackground(Color.white);
		this.add(panel, BorderLayout.CENTER);
		//リスナーの登録
		securityPanel.setListPanelListener(this);

	}
	/**
	 * ボタンの設置を行う
	 * @return ボタン設置Panel
	 */
	private JPanel createButtonPanel() {
		//Panelの作成
		JPanel panel = new JPanel(new FlowLayout(FlowLayout.RIGHT));
		//セキュリティ変更ボタン
		secButton = new CButton(DiskArrayUtility.getLabelStr("MAPPING_MODE_CHG_BUTTON"));
		secButton.setActionCommand(ACTION_SECURITY);
		// Unlike buttons driven by setCAction, this button sends its click to this panel's
		// actionPerformed.
		secButton.addActionListener(this);
		panel.add(secButton,
					 new GridBagConstraints(0,
					 		0,
					 		1,
					 		1,
					 		1.0,
					 		1.0,
					 		GridBagConstraints.EAST,
					 		GridBagConstraints.NONE,
					 		new Insets(2, 2, 2, 2),
					 		0,
					 		0));
		return panel;
	}

	/**
	 * 表示を更新する
	 * @see jp.co.elbelio.str.diskarray.gui.ArrayUnitContentPanel#reset()
	 */
	public void reset() {
		//リスト情報の整合性を保つ
		securityPanel.reset();
		//ボタンの状態を正常にする
		refreshButton();
	}

	/**
	 * セキュリティ変更ボタンの有効化・無効化を決定する。
	 */
	private void refreshButton() {

		//権限チェック
		if (dfUnit.isEnableAccountManager()) {
			//アカウント機能の準備ができている場合のみ動作可能かのチェック
			if (!dfUnit.checkPermission(getPermissionKey())) {
				//RBACによるコントロール
				secButton.setEnabled(false);
				// A failed permission check leaves the button disabled and skips the mode and
				// selection tests below.
				return;
			}
		}

		//ノーマルモードのアカウントでなく、リストが選択されている場合のみ有効
		boolean enableBtn = false;
		UnitDetailFrameBase frame = arrayUnitPanel.getUnitDetailFrame();
		// For example, a normal-mode account keeps the button disabled even when an entry is
		// selected.
		if (!frame.getConmanMode().isNormalModeAccount(dfUnit)){
			int selIdx[] = securityPanel.getSelectedTableIndexes();
			// A non-null index array counts as a selection.
			if (null != selIdx) enableBtn = true;
		}
		// enableBtn stays false unless both the mode test and the selection test passed.
		secButton.setEnabled(enableBtn);
	}

	/** 権限チェックキーを返す */
	public int[][] getPermissionKey() {
		// refreshButton passes this key to checkPermission, so a subclass that overrides it
		// changes which permission governs the button.
		return AccountPermissionCheck.PM_MAIN_CT_BT_TG_SECURITY_MODIFY;
	}

	/**
	 * リスト選択時の選択オブジェクトを返す。
	 * @return 選択オブジェクト
	 * @see jp.co.elbelio.str.diskarray.gui.ArrayUnitContentPanel#getSelectedObject()
	 */
	public DFViewObj getSelectedObject() {
		return securityPanel.getSelectedObject();
	}

	/**
	 * 選択情報をクリアする。
	 * @see jp.co.elbelio.str.diskarray.gui.ArrayUnitContentPanel#clearSelection()
	 */
	public void clearSelection() {
		securityPanel.clearSelection();
	}

	/**
	 * リスト選択が変更された場合の処理を行う。
	 * @see jp.co.elbelio.str.diskarray.gui.ArrayUnitListPanelListener#listItemSelectChanged()
	 */
	public void listItemSelectChanged(JPanel arg0) {
		// The button depends on the selection, so it is re-evaluated after each selection change,
		// right after the menu.
		this.arrayUnitPanel.getUnitDetailFrame().refreshMenu();
		//ボタンの設定
		refreshButton();
	}

	/**
	 * リストのフォーカスが変更された場合の処理を行う。
	 * @see jp.co.elbelio.str.diskarray.gui.ArrayUnitListPanelListener#listFocused()
	 */
	public void listFocused(JPanel arg0) {
	}

	/**
	 * ポップアップメニューを表示する。
	 * @see jp.co.elbelio.str.diskarray.gui.ArrayUnitListPanelListener#showingPopupMenu(JPanel, Point, DFViewObj)
	 */
	public void showingPopupMenu(JPanel listPanel, Point p, DFViewObj dfViewObj) {
		// Any non-null item gets its own menu; unlike the target lists, there is no unit-type
		// check here.
		if(null == dfViewObj)return;
		JPopupMenu menu = dfViewObj.getPopupMenu(arrayUnitPanel.getUnitDetailFrame(), dfUnit, arrayUnitPanel.getUnitDetailFrame().getConmanMode());
		menu.show(listPanel, p.x, p.y);

	}

	/**
	 * 設定ボタンをクリックした場合の処理を行う。
	 * @see java.awt.event.ActionListener#actionPerformed(ActionEvent)
	 */
	public void actionPerformed(ActionEvent ae) {
		//同期
		synchronized(lockObject){
			//セキュリティボタン
			if(ae.getActionCommand().equals(ACTION_SECURITY)){
				// The dialog is opened while lockObject is held.
				changeSecurityAction();
			}
		}
	}

	/**
	 * セキュリティ変更ダイアログを表示する。
	 */
	private void changeSecurityAction() {
		DFViewObj lObj = getSelectedObject();
		// With no selection the click does nothing.
		if(null == lObj)return;
		if(lObj instanceof DFViewObjTargetSecurity){
			// Only security entries open the dialog; the entry supplies the controller and port
			// numbers the dialog is built for.
			DFViewObjTargetSecurity tSec = (DFViewObjTargetSecurity)lObj;
			//セキュリティ変更ダイアログを作成
			TGSecurityModifyDialog tsd = new TGSecurityModifyDialog(arrayUnitPanel.getUnitDetailFrame(), true, dfUnit, tSec.getCtl_no(), tSec.getPort_no());
			//ロックモードに設定
			tsd.setLockMode(true);
			//ダイアログを表示する
			tsd.setVisible(true);
		}
	}

}
