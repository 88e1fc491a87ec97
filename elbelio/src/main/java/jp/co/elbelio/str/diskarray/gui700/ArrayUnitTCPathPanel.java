/*
 * Shows two linked lists stacked in a vertical split pane: remote entries at the top, above a row
 * of refresh, add, modify and delete buttons, and path entries at the bottom. Selecting a remote
 * entry in the top list reloads the bottom list with that entry's remote number; any other
 * top-list selection, a reset or a clear passes -1 instead. Selection lookups check the top list
 * first and fall back to the bottom list. Refresh runs under lockObject, rereads unit data behind
 * a wait dialog and then resets the whole detail frame, while add, modify and delete act through
 * the CAction objects attached to their CButtons. The list panels and buttons are null until
 * layoutInit runs, so it must come before reset, the listeners or getSelectedObject.
 */
package jp.co.elbelio.str.diskarray.gui700;

import java.awt.Color;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JSplitPane;

import jp.co.elbelio.str.diskarray.AccountPermissionCheck;
import jp.co.elbelio.str.diskarray.DiskArrayException;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.gui.ArrayUnitContentPanel;
import jp.co.elbelio.str.diskarray.gui.ArrayUnitListPanelListener;
import jp.co.elbelio.str.diskarray.gui.ArrayUnitPanelBase;
import jp.co.elbelio.str.diskarray.gui.CButton;
import jp.co.elbelio.str.diskarray.gui.DFViewObj;
import jp.co.elbelio.str.diskarray.gui.MessageDialog;
import jp.co.elbelio.str.diskarray.gui.UnitDetailFrameBase;

/*
 * TrueCopyの対向装置情報とパス情報を表示するパネル
 */

public class ArrayUnitTCPathPanel extends ArrayUnitContentPanel implements ArrayUnitListPanelListener, ActionListener {

	/**
	 * 対向装置情報リスト
	 */
	private ArrayUnitListTCRemotePanel remoteListPanel;
	/**
	 * パス情報リスト
	 */
	private ArrayUnitListTCPathPanel pathListPanel;
	/**
	 * 更新ボタン
	 */
	private JButton refreshButton;
	/**
	 * 作成ボタン
	 */
	private JButton addButton;
	/**
	 * 変更ボタン
	 */
	private JButton modifyButton;
	/**
	 * 削除ボタン
	 */
	private JButton deleteButton;

	/**
	 * 更新動作コマンド
	 */
	private static final String ACTION_REFRESH = "ACT_REFRESH";
	/**
	 * 作成動作コマンド
	 */
	private static final String ACTION_ADD = "ACT_ADD";
	/**
	 * 変更動作コマンド
	 */
	private static final String ACTION_MODIFY = "ACT_MODIFY";
	/**
	 * 削除動作コマンド
	 */
	private static final String ACTION_DELETE = "ACT_DELETE";

	/**
	 * ArrayUnitTCPathPanelを作成する。
	 * @param parent 親パネル
	 */
	public ArrayUnitTCPathPanel(ArrayUnitPanelBase parent) {
		super(parent);

	}

	/**
	 * パネルの配置設定を行う。
	 * @see jp.co.elbelio.str.diskarray.gui.ArrayUnitContentPanel#layoutInit()
	 */
	public void layoutInit() {
		setLayout(new GridBagLayout());
		setBackground(Color.white);
		//部品の準備
		remoteListPanel = new ArrayUnitListTCRemotePanel(dfUnit);
		// Both lists are built on the same dfUnit, so they read from the same unit data.
		pathListPanel = new ArrayUnitListTCPathPanel(dfUnit);
		//皿の作成
		setLayout(new GridBagLayout());
		JSplitPane sp = new JSplitPane(JSplitPane.VERTICAL_SPLIT);
		// Weights of 1.0 with fill BOTH let the split pane take all the space this GridBagLayout
		// gives.
		add(sp, new GridBagConstraints(GridBagConstraints.RELATIVE,
											GridBagConstraints.RELATIVE,
											1, 1, 1.0, 1.0,
											GridBagConstraints.CENTER,
											GridBagConstraints.BOTH,
											new Insets(0, 0, 0, 0),
											0, 0));

		//皿に部品をセット
		sp.setTopComponent(getTitledPanel(remoteListPanel,DiskArrayUtility.getLabelStr("ARRAY_UNIT_TC_REMOTE_TITLE"),createButtonPanel()));
		// The path list gets a titled frame with null for the button panel, so the buttons appear
		// only with the remote list.
		sp.setBottomComponent(getTitledPanel(pathListPanel,DiskArrayUtility.getLabelStr("ARRAY_UNIT_TC_PATH_TITLE"),null));
		// The divider starts 200 pixels down, which is the remote list's initial height.
		sp.setDividerLocation(200);
		// Continuous layout redraws both halves while the divider is dragged, not only when it is
		// released.
		sp.setContinuousLayout(true);

		//Listener登録
		remoteListPanel.setListPanelListener(this);
		// Both lists report to this same listener, so listItemSelectChanged tells them apart by
		// the panel type it is given.
		pathListPanel.setListPanelListener(this);
	}

	/**
	 * ボタンの配置設定を行う。
	 * @return buttonPanel ボタン設定Panel
	 */
	private JPanel createButtonPanel() {
		//Panelの作成
		JPanel buttonPanel = new JPanel(new FlowLayout(FlowLayout.RIGHT));
		//ボタンの設置及び動作設定
		//更新
		refreshButton = new CButton(DiskArrayUtility.getLabelStr("ARRAY_UNIT_TC_REFRESH"));
		// Only refresh is wired to actionPerformed; add, modify and delete get their click
		// handling from setCAction, and actionPerformed never matches their commands.
		refreshButton.setActionCommand(ACTION_REFRESH);
		refreshButton.addActionListener(this);

		// An empty panel placed between refresh and the edit buttons acts as a gap in the
		// right-aligned flow.
		JPanel spacePanel = new JPanel();
		//作成
		addButton = new CButton(DiskArrayUtility.getLabelStr("ARRAY_UNIT_TC_ADD"));
		// setCAction ties this button to TCPathAddAction and the connection mode; whether it is
		// enabled is decided later by CButton.resetEnabled in resetButtons.
		addButton.setActionCommand(ACTION_ADD);
		((CButton)addButton).setCAction(new TCPathAddAction(arrayUnitPanel,dfUnit), dfUnit.getConmanMode());

		//変更
		modifyButton = new CButton(DiskArrayUtility.getLabelStr("ARRAY_UNIT_TC_MODIFY"));
		// Wired the same way as add, but with TCPathModifyAction.
		modifyButton.setActionCommand(ACTION_MODIFY);
		((CButton)modifyButton).setCAction(new TCPathModifyAction(arrayUnitPanel,dfUnit), dfUnit.getConmanMode());

		//削除
		deleteButton = new CButton(DiskArrayUtility.getLabelStr("ARRAY_UNIT_TC_DELETE"));
		// Wired the same way as add, but with TCPathDeleteAction.
		deleteButton.setActionCommand(ACTION_DELETE);
		((CButton)deleteButton).setCAction(new TCPathDeleteAction(arrayUnitPanel,dfUnit), dfUnit.getConmanMode());

		//Panelへボタンを格納
		buttonPanel.add(refreshButton);
		buttonPanel.add(spacePanel);

		// FlowLayout keeps insertion order, so the row reads refresh, gap, add, modify, delete.
		buttonPanel.add(addButton);
		buttonPanel.add(modifyButton);
		buttonPanel.add(deleteButton);

		return buttonPanel;
	}

	/**
	 * ArrayUnitTCPathPanelの内容を全て再描画する。
	 * @see jp.co.elbelio.str.diskarray.gui.ArrayUnitContentPanel#reset()
	 */
	public void reset() {
		// After a full reset no remote entry is selected, so the path list gets -1, the same value
		// listItemSelectChanged uses when no remote is chosen.
		remoteListPanel.reset();
		pathListPanel.reset(-1);
		//ボタンの有効無効チェック
		resetButtons();
	}

	/**
	 * リスト選択時に選択オブジェクトを返す。
	 * @see jp.co.elbelio.str.diskarray.gui.ArrayUnitContentPanel#getSelectedObject()
	 */
	public DFViewObj getSelectedObject() {
		// The remote list wins: if both lists hold a selection, the path selection is not
		// returned. The result is null only when neither list returns an object.
		DFViewObj dfObj = null;

		//対向装置情報の選択状態をチェック
		dfObj = this.remoteListPanel.getSelectedObject();
		//対向装置選択が無いときはPath情報を調べる
		if(null == dfObj){
			dfObj = this.pathListPanel.getSelectedObject();
		}
		return dfObj;
	}

	/**
	 * 選択情報を消去する。
	 * @see jp.co.elbelio.str.diskarray.gui.ArrayUnitContentPanel#clearSelection()
	 */
	public void clearSelection() {
		// The path list is reloaded with -1 rather than cleared directly, so it matches the state
		// of having no remote selected.
		remoteListPanel.clearSelection();
		pathListPanel.reset(-1);
	}

	/**
	 * リスト要素が選択された時の動作を行う。
	 * @see jp.co.elbelio.str.diskarray.gui.ArrayUnitListPanelListener#listItemSelectChanged()
	 */
	public void listItemSelectChanged(JPanel listPanel) {
		// The frame menu is refreshed first for a selection in either list, so menu items follow
		// the new selection.
		this.arrayUnitPanel.getUnitDetailFrame().refreshMenu();
		DFViewObj obj = getSelectedObject();

		// Only a change in the remote list reloads the path list; a click in the path list leaves
		// that list's contents alone.
		if(listPanel instanceof ArrayUnitListTCRemotePanel){//対向装置リストから直接呼ばれた場合だけPath情報リストを更新
			if(obj instanceof DFViewObjTCRemote){//選択された対向装置のパス情報を表示する
				DFViewObjTCRemote selectedObj = (DFViewObjTCRemote)obj;		//現状Remote情報しか無い
				// For example, selecting a remote entry whose getRemoteNo() is 3 reloads the path
				// list with 3.
				this.pathListPanel.reset(selectedObj.getRemoteNo());	//選択されたパス情報を取得
			} else {
				// A cleared selection, or one that is not a remote entry, reloads the path list
				// with -1.
				this.pathListPanel.reset(-1);
			}
		}
		//ボタンの有効無効チェック
		resetButtons();
	}


	/**
     * ボタンの有効無効設定を行う。
	 */
	private void resetButtons() {
		//更新
		resetRefreshButton();
		//作成
		((CButton)addButton).resetEnabled();
		//変更
		((CButton)modifyButton).resetEnabled();
		//削除
		((CButton)deleteButton).resetEnabled();
	}

	/**
     * ボタンの有効無効設定を行う。
     * <br>動作権限などの判定を行う。
	 */
	private void resetRefreshButton() {
		//権限チェック
		if (dfUnit.isEnableAccountManager()) {
			//アカウント機能の準備ができている場合のみ動作可能かのチェック
			if (!dfUnit.checkPermission(AccountPermissionCheck.PM_MAIN_CT_BT_TRUECOPY_REFRESH)) {
				//RBACによるコントロール
				refreshButton.setEnabled(false);
				// A failed permission check disables refresh and returns early; without the
				// return, the final setEnabled(true) would enable it again. When account
				// management is off, refresh is always enabled.
				return;
			}
		}

		//動作可に設定
		refreshButton.setEnabled(true);
	}
	/**
	 * リストがフォーカスされた時の動作を行う。
	 * @see jp.co.elbelio.str.diskarray.gui.ArrayUnitListPanelListener#listFocused()
	 */
	public void listFocused(JPanel arg0) {
	}

	/**
	 * ポップアップメニューを表示する。
	 * @see jp.co.elbelio.str.diskarray.gui.ArrayUnitListPanelListener#showingPopupMenu(JPanel, Point, DFViewObj)
	 */
	public void showingPopupMenu(JPanel listPanel, Point p, DFViewObj dfViewObj) {
		// Context menus exist only for remote entries; a null object or a path entry shows
		// nothing.
		if(null == dfViewObj)return;
		if(!(dfViewObj instanceof DFViewObjTCRemote))return;
		JPopupMenu menu = dfViewObj.getPopupMenu(arrayUnitPanel.getUnitDetailFrame(), dfUnit, arrayUnitPanel.getUnitDetailFrame().getConmanMode());
		// The menu is shown at p, relative to the list panel that reported the click.
		menu.show(listPanel, p.x, p.y);
	}

	/**
	 * ボタンに対応した処理を実施する。
	 * @see java.awt.event.ActionListener#actionPerformed(ActionEvent)
	 */
	public void actionPerformed(ActionEvent ae) {
		//ロック
		synchronized(lockObject){
			//更新
			if(ae.getActionCommand().equals(ACTION_REFRESH)){
				// Holding lockObject keeps a refresh from overlapping other code synchronized on
				// the same lock.
				refreshAction();
			}
		}
	}

	/**
	 * 再読み込みを行う
	 */
	private void refreshAction() {
		UnitDetailFrameBase uFrame = arrayUnitPanel.getUnitDetailFrame();
		//Waitダイアログ表示
		MessageDialog wait = MessageDialog.waitStart2(uFrame);
		// The wait dialog is stopped on both paths; on failure it closes before the error dialog
		// opens, and the frame is not reset.
		try {
			dfUnit.getAllInfo().regetRvrfInfo();
		} catch (DiskArrayException ex) {
			wait.waitStop();
			MessageDialog.display(uFrame, ex);
			return;
		}
		//完全リフレッシュ
		uFrame.resetOnly();
		// The wait dialog is stopped only after resetOnly, so it stays up while the whole frame
		// redraws.
		wait.waitStop();
	}

	/**
	 * オブジェクトを選択状態にする
	 * @param obj 対象オブジェクト
	 * @see jp.co.elbelio.str.diskarray.gui.ArrayUnitContentPanel#selectObject(DFViewObj)
	 */
	public void selectObject(DFViewObj obj) {
		//Path情報を受け取って処理する
		DFViewObjTCPath pathObj = (DFViewObjTCPath)obj;
		//リモート情報を選択状態にする
		remoteListPanel.selectedListItems(pathObj.getPathNo());
	}
}
