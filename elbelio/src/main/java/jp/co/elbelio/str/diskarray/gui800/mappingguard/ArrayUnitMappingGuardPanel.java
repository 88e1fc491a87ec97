/*
 * Hosts the mapping guard page. layoutInit creates the one-row list panel for the unit, wraps it
 * in a titled panel with a right-aligned button row, and registers this panel as the list's
 * listener. The single set button is bound to a MappingGuardAction built for the unit's detail
 * frame, and reset refreshes the list against that same frame. All three listener callbacks return
 * at once.
 */
package jp.co.elbelio.str.diskarray.gui800.mappingguard;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.FlowLayout;
import java.awt.Point;

import javax.swing.JPanel;

import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.gui.ArrayUnitContentPanel;
import jp.co.elbelio.str.diskarray.gui.ArrayUnitListPanelListener;
import jp.co.elbelio.str.diskarray.gui.ArrayUnitPanelBase;
import jp.co.elbelio.str.diskarray.gui.CButton;
import jp.co.elbelio.str.diskarray.gui.DFViewObj;
import jp.co.elbelio.str.diskarray.gui.MappingGuardAction;

/**
 * マッピングガード設定 一覧パネルのクラス。
 *
 */
public class ArrayUnitMappingGuardPanel extends ArrayUnitContentPanel
										implements ArrayUnitListPanelListener {

	private ArrayUnitListMappingGuardPanel listPanel;

	private CButton setButton;

	private static final String ACTION_SET = "ACT_SET";

	/**
	 * コンストラクタ
	 *
	 * @param arrayUnitPanel	SPN本体画面パネルのクラス
	 */
	public ArrayUnitMappingGuardPanel(final ArrayUnitPanelBase arrayUnitPanel) {
		super(arrayUnitPanel);
	}

	@Override
	public void layoutInit() {

		listPanel = new ArrayUnitListMappingGuardPanel(dfUnit);
		String title = DiskArrayUtility.getLabelStr("TREE_VIEW_MAPPING_GUARD");
		JPanel mainPanel = getTitledPanel(listPanel, title, createButtonPanel());

		setLayout(new BorderLayout());
		setBackground(Color.white);
		add(mainPanel, BorderLayout.CENTER);

		// The listener is attached only after the list panel has been placed in the layout.
		listPanel.setListPanelListener(this);
	}


	private JPanel createButtonPanel() {

		JPanel mainPanel = new JPanel(new FlowLayout(FlowLayout.RIGHT));

		setButton = new CButton(DiskArrayUtility.getLabelStr("SET"));
		setButton.setActionCommand(ACTION_SET);
		// [設定]ボタン（設定）
		MappingGuardAction mappingGuardAction;
		mappingGuardAction = new MappingGuardAction(arrayUnitPanel.getUnitDetailFrame(), dfUnit);
		// The button is wired only through setCAction with the unit's mode, and no action listener
		// is added. ACTION_SET therefore serves here only as the button's command string.
		setButton.setCAction(mappingGuardAction, dfUnit.getConmanMode());

		mainPanel.add(setButton);

		return mainPanel;
	}

	/**
	 * リセット処理
	 */
	public void reset() {
		// The list asks the frame's MappingGuardAction for fresh text on every reset.
		listPanel.reset(arrayUnitPanel.getUnitDetailFrame());
	}

	/**
	 * 項目選択時処理
	 */
	public void listItemSelectChanged(final JPanel panel) {
		return;
	}

	/**
	 * フォーカス時処理
	 */
	public void listFocused(final JPanel panel) {
		return;
	}

	/**
	 * 右ポップアップ時処理
	 */
	public void showingPopupMenu(final JPanel panel, final Point point,
			final DFViewObj dfViewObj) {
		return;
	}

}
