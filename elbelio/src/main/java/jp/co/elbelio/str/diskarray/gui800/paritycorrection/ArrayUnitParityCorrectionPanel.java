/*
 * Hosts the parity correction page: a titled list of logical units above a right-aligned row
 * holding a refresh button, an empty panel and the parity correction button. reset reloads the
 * list and then enables the correction button unless account management is on and the permission
 * check fails. Refresh clicks arrive through actionPerformed under lockObject, re-read LU data
 * while a wait dialog shows, and reset the detail frame. The correction button runs
 * LUParityCorrectionAction2 through setCAction.
 */
package jp.co.elbelio.str.diskarray.gui800.paritycorrection;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.FlowLayout;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JPanel;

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
import jp.co.elbelio.str.diskarray.gui700.LUParityCorrectionAction2;

/**
 * パリティ整合性ページのクラス。
 *
 */
public class ArrayUnitParityCorrectionPanel extends ArrayUnitContentPanel
											implements ArrayUnitListPanelListener,
													   ActionListener {

	private ArrayUnitListParityCorrectionPanel luPanel;

	private CButton refreshButton;
	private CButton setButton;

	private static final String ACTION_REFRESH = "ACT_REFRESH";
	private static final String ACTION_SET = "ACT_SET";

	/**
	 * コンストラクタ。
	 *
	 * @param arrayUnitPanel このクラスを保持するパネル
	 */
	public ArrayUnitParityCorrectionPanel(final ArrayUnitPanelBase arrayUnitPanel) {
		super(arrayUnitPanel);
	}

	/**
	 * レイアウトを構成する。
	 */
	public void layoutInit() {

		luPanel = new ArrayUnitListParityCorrectionPanel(dfUnit);
		String title = DiskArrayUtility.getLabelStr("ARRAY_UNIT_LUS");
		JPanel mainPanel = getTitledPanel(luPanel, title, createButtonPanel());

		setLayout(new BorderLayout());
		setBackground(Color.white);
		this.add(mainPanel, BorderLayout.CENTER);

		luPanel.setListPanelListener(this);

	}

	private JPanel createButtonPanel() {

		JPanel mainPanel = new JPanel(new FlowLayout(FlowLayout.RIGHT));

		refreshButton = new CButton(DiskArrayUtility.getLabelStr("REFRESH_BUTTON"));
		refreshButton.setActionCommand(ACTION_REFRESH);
		refreshButton.addActionListener(this);

		// buttonPanel holds no components and is placed between the two buttons.
		JPanel buttonPanel = new JPanel(new FlowLayout(FlowLayout.RIGHT));

		setButton = new CButton(DiskArrayUtility.getLabelStr("PARITY_CORRECT_BUTTON"));
		setButton.setActionCommand(ACTION_SET);
		setButton.setCAction(new LUParityCorrectionAction2(arrayUnitPanel, dfUnit), dfUnit.getConmanMode());

		mainPanel.add(refreshButton);
		mainPanel.add(buttonPanel);
		mainPanel.add(setButton);

		return mainPanel;
	}

	/**
	 * リセット処理を行う。
	 */
	public void reset() {
		// The list is reloaded first, and the button state is worked out again on every reset, so
		// a permission change shows after the next reset.
		luPanel.reset();
		refreshButton();
	}

	private void refreshButton() {
		//権限チェック
		if ( dfUnit.isEnableAccountManager() &&
			 !dfUnit.checkPermission(getPermissionKey()) )	{
			// 設定ボタンの無効化
			setButton.setEnabled(false);
			return;
		}
		setButton.setEnabled(true);

	}

	/**
	 * 現在の画面に設定を変更することができるか否かを判断するためのパーミッション・キーの配列を返す。
	 * 権限がない場合は、設定はできない。
	 * @return パーミッション・キーの配列
	 * @see AccountPermissionCheck#PM_MAIN_CT_BT_PARITYCORRECT
	 */
	public int[][] getPermissionKey() {
		return AccountPermissionCheck.PM_MAIN_CT_BT_PARITYCORRECT;
	}

	/**
	 * 選択したオブジェクトの View オブジェクトを Object として外部に知らせる。
	 *
	 * @return 選択したオブジェクトの View オブジェクト。
	 */
	public DFViewObj getSelectedObject() {
		return this.luPanel.getSelectedObject();
	}

	/**
	 * 選択を解除する。
	 */
	public void clearSelection() {
		this.luPanel.clearSelection();
	}

	/**
	 * 項目選択時のイベントリスナ。
	 *
	 * @param panel リストパネル
	 */
	public void listItemSelectChanged(final JPanel panel) {
	}

	/**
	 * フォーカス時のイベントリスナ。
	 *
	 * @param panel リストパネル
	 */
	public void listFocused(final JPanel panel) {
	}

	/**
	 * 右ボタンメニュー表示前のアクションが指定された場合に呼出される。
	 *
	 * @param panel リストパネル
	 * @param point 表示の起点
	 * @param selectedObj メニュー表示対象のビューオブジェクト
	 */
	public void showingPopupMenu(final JPanel panel, final Point point, final DFViewObj selectedObj) {

		// A null view object shows no menu. Otherwise the view object builds its own menu for the
		// frame's mode, and the menu is shown at the click point.
		if (selectedObj == null) {
			return;
		}

		selectedObj.getPopupMenu(arrayUnitPanel.getUnitDetailFrame(), dfUnit, arrayUnitPanel.getUnitDetailFrame().getConmanMode()).show(panel, point.x, point.y);
	}

	/**
	 * ボタンが押下された場合に呼出される。
	 *
	 * @param e イベントの情報が格納されたオブジェクト
	 */
	public void actionPerformed(final ActionEvent e) {

		// lockObject serializes refreshes with other code that synchronizes on it. Only the
		// refresh command is handled, because the set button is not registered with this listener.
		synchronized (lockObject) {

			if (e.getActionCommand().equals(ACTION_REFRESH)) {
				refreshAction();
			}
		}
	}

	/* 
	 * 情報更新ボタン
	 */
	private void refreshAction() {
		UnitDetailFrameBase uf = arrayUnitPanel.getUnitDetailFrame();
		MessageDialog msgDlg = MessageDialog.waitStart2(uf);
		// Integration LU information is re-read before the plain LU list. On failure, the wait
		// dialog is closed before the error is shown and the frame is not reset, so the old data
		// stays on screen.
		try {
			dfUnit.getAllInfo().regetIntegrationLUInfo();
			dfUnit.getAllInfo().regetLU();
		} catch (DiskArrayException ec) {
			msgDlg.waitStop();
			MessageDialog.display(uf, ec);
			return;
		}
		// The frame is reset while the wait dialog is still open; the dialog closes only
		// afterwards.
		uf.resetOnly();
		msgDlg.waitStop();
	}
}
