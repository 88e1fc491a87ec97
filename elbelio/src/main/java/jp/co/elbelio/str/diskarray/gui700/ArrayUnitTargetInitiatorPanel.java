/*
 * Shows a titled list of host entries for one controller, channel adapter and channel, with a
 * single set button below it. reset(controllerNo, channelAdapterNo, channelNo) reloads the list
 * for those numbers and then re-evaluates the button; every selection change refreshes the frame
 * menu and the button. The button's click behaviour comes from the ISCSISetInitiatorAction
 * attached through setCAction, and this class registers no action listener. The focus and popup
 * callbacks do nothing, so right-clicks show no menu here. The list and button are null until
 * layoutInit runs.
 */
package jp.co.elbelio.str.diskarray.gui700;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.awt.Point;

import javax.swing.JPanel;

import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.gui.ArrayUnitContentPanel;
import jp.co.elbelio.str.diskarray.gui.ArrayUnitListPanelListener;
import jp.co.elbelio.str.diskarray.gui.ArrayUnitPanelBase;
import jp.co.elbelio.str.diskarray.gui.CButton;
import jp.co.elbelio.str.diskarray.gui.DFViewObj;

/*
 * Targetの下にあるホスト情報の表示
 */

public class ArrayUnitTargetInitiatorPanel extends ArrayUnitContentPanel implements ArrayUnitListPanelListener {

	/**
	 * ホスト情報リストを表示するリストパネル
	 */
	private ArrayUnitListInitiatorPanel initiatorPanel;
	/**
	 * ホストセット実施ボタン
	 */
	private CButton initiatorSetButton;
	/**
	 * ボタンに関するアクションコマンド
	 */
	private static final String ACTION_INITIATOR_SET = "ACTION_INITIATOR_SET";

	/**
	 * ArrayUnitTargetInitiatorPanelを作成する。
	 * @param parent 親パネル
	 */
	public ArrayUnitTargetInitiatorPanel(ArrayUnitPanelBase parent) {
		// All setup happens in layoutInit; the constructor only hands the parent panel to the
		// superclass.
		super(parent);
	}

	/**
	 * パネルレイアウトの構築を行う。
	 * @see jp.co.elbelio.str.diskarray.gui.ArrayUnitContentPanel#layoutInit()
	 */
	public void layoutInit() {

		//部品の準備
		initiatorPanel = new ArrayUnitListInitiatorPanel(dfUnit);
		//ボタンPanelの作成
		JPanel buttonPanel = createButtonPanel();
		//枠のあるPanelを作成
		String title = DiskArrayUtility.getLabelStr("TG_INITIATOR");
		// The button panel is built first because it is passed into the titled panel.
		JPanel panel = getTitledPanel(initiatorPanel, title, buttonPanel);
		//自分自身のレイアウトを変更
		this.setLayout(new BorderLayout());
		this.setBackground(Color.white);
		// Placed at CENTER of a BorderLayout, the titled panel fills this panel.
		this.add(panel, BorderLayout.CENTER);
		//リスナーの登録
		initiatorPanel.setListPanelListener(this);
	}

	/**
	 * ボタンの設置を行う
	 * @return リスト下部ボタン設置Panel
	 */
	private JPanel createButtonPanel() {
		//Panelの作成
		JPanel panel = new JPanel(new FlowLayout(FlowLayout.RIGHT));
		//ホストセットボタン
		initiatorSetButton = new CButton(DiskArrayUtility.getLabelStr("INITIATOR_BUTTON_SET"));
		initiatorSetButton.setActionCommand(ACTION_INITIATOR_SET);
		// The action receives the detail frame, unit and parent panel, and the connection mode
		// decides how the CButton applies it; resetEnabled later sets the enabled state.
		initiatorSetButton.setCAction(new ISCSISetInitiatorAction(arrayUnitPanel.getUnitDetailFrame(), dfUnit, arrayUnitPanel, false), dfUnit.getConmanMode());
		panel.add(initiatorSetButton,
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
	 * 選択した情報に対応した情報を表示する。
	 * <br>コントローラ・チャネルアダプタ・チャネル番号の選択状態をもらい、下部のリストをセットする。
	 * @param controllerNo 選択のコントローラ番号
	 * @param channelAdapterNo 選択のチャネルアダプタ番号
	 * @param channelNo 選択のチャネル番号
	 */
	public void reset(int controllerNo, int channelAdapterNo, int channelNo) {
		//下部リストの更新
		initiatorPanel.reset(controllerNo, channelAdapterNo, channelNo);
		//ボタンの有効無効設定
		refreshButton();
	}

	/**
	 * リスト選択時の選択オブジェクトを返す
	 * @return 選択オブジェクト
	 * @see jp.co.elbelio.str.diskarray.gui.ArrayUnitContentPanel#getSelectedObject()
	 */
	public DFViewObj getSelectedObject() {
		// The list alone holds the selection, so the frame menu and the button action see exactly
		// what the list returns.
		return initiatorPanel.getSelectedObject();
	}

	/**
	 * リストの選択状態をクリアする。
	 * @see jp.co.elbelio.str.diskarray.gui.ArrayUnitContentPanel#clearSelection()
	 */
	public void clearSelection() {
		// Only the list's selection is cleared; the button keeps its state until the next reset or
		// selection change.
		initiatorPanel.clearSelection();
	}

	/**
	 * リスト選択が変化した時の動作を行う。
	 * @see jp.co.elbelio.str.diskarray.gui.ArrayUnitListPanelListener#listItemSelectChanged()
	 */
	public void listItemSelectChanged(JPanel listPanel) {
		//メニューのリフレッシュ
		this.arrayUnitPanel.getUnitDetailFrame().refreshMenu();

		//ボタンの設定
		refreshButton();
	}
	/**
	 * ボタンの有効・無効を設定する。
	 */
	private void refreshButton() {
		//セットボタン
		initiatorSetButton.resetEnabled();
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
	}

}
