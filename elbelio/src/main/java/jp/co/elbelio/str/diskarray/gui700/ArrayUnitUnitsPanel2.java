/*
 * Shows the list of units in the unit-mixing view: a white header label on a dark bar, above an
 * ArrayUnitListUnitsPanel2 built from dfUnit. layoutInit must run before reset, getSelectedObject
 * or clearSelection, because each of these delegates to the list panel that layoutInit creates.
 * The panel is the list's listener; a double click asks the parent panel to select the chosen unit
 * in the tree, and the other callbacks do nothing.
 */
package jp.co.elbelio.str.diskarray.gui700;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Point;

import javax.swing.JLabel;
import javax.swing.JPanel;

import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.gui.ArrayUnitContentPanel;
import jp.co.elbelio.str.diskarray.gui.ArrayUnitListPanelListener;
import jp.co.elbelio.str.diskarray.gui.ArrayUnitPanelBase;
import jp.co.elbelio.str.diskarray.gui.CLabel;
import jp.co.elbelio.str.diskarray.gui.ConmanCommon;
import jp.co.elbelio.str.diskarray.gui.DFViewObj;
import jp.co.elbelio.str.diskarray.gui.DFViewObjUnit;

/**
 * ユニット混在機能用
 * ユニットリスト部分を実装したクラスです。
 *
 */
public class ArrayUnitUnitsPanel2 extends ArrayUnitContentPanel implements
		ArrayUnitListPanelListener {
	/** リストパネル */
	private ArrayUnitListUnitsPanel2 listPanel;

	/**
	 * 親パネルオブジェクトを保持するコンストラクタ
	 *
	 * @param parent
	 *            親パネルオブジェクト
	 */
	public ArrayUnitUnitsPanel2(ArrayUnitPanelBase parent) {
		super(parent);
	}

	/**
	 * 各GUIコンポーネントの初期化を行います。
	 */
	public void layoutInit() {
		// listPanel is null until this runs, so the delegating methods below depend on layoutInit
		// being called first.
		listPanel = new ArrayUnitListUnitsPanel2(dfUnit);

		JPanel subPanel = new JPanel(new BorderLayout());
		JLabel jl = new CLabel(DiskArrayUtility.
		               getLabelStr("COMPONENT_UNITS"));
		jl.setForeground(Color.white);

		subPanel.add(jl, BorderLayout.CENTER);
		subPanel.setBackground(ConmanCommon.COMP_DARKBACKCOLOR);

		setLayout(new BorderLayout());
		setBackground(Color.white);

		add(subPanel, BorderLayout.NORTH);

		add(listPanel, BorderLayout.CENTER);
		listPanel.setListPanelListener(this);
	}

	/**
	 * パネルの内容を更新してリフレッシュします。
	 */
	public void reset(DFViewObjUnit viewObj) {
		// Unlike the single-unit panel, this one takes the base-package DFViewObjUnit rather than
		// DFViewObjUnit2, and hands it to the list unchanged.
		listPanel.reset( viewObj );
	}

	/**
	 * 選択されている対象を取得します。
	 *
	 * @return 対象オブジェクト
	 */
	public DFViewObj getSelectedObject() {
		return listPanel.getSelectedObject();
	}

	/**
	 * 選択状態をすべて解除します。
	 */
	public void clearSelection() {
		listPanel.clearSelection();
	}

	/**
	 * ArrayUnitListPanelListenerインターフェースの実装です。
	 * リストの項目がダブルクリックされたことを通知します。
	 *
	 * @param panel
	 *            対象パネル
	 */
	public void listItemDoubleClicked(JPanel panel) {
		// The object selected in the list is forwarded to the parent panel so the tree selection
		// follows the double-clicked unit.
		arrayUnitPanel.selectTreeItem(getSelectedObject());
	}

	/**
	 * ArrayUnitListPanelListenerインターフェースの実装です。
	 * リストの選択状態が変更されたことを通知します。
	 *
	 * @param panel
	 *            対象パネル
	 */
	public void listItemSelectChanged(JPanel panel) {
	}

	/**
	 * ArrayUnitListPanelListenerインターフェースの実装です。
	 * リストにフォーカスが移ったことを通知します。
	 *
	 * @param panel
	 *            対象パネル
	 */
	public void listFocused(JPanel panel) {
	}

	/**
	 * ArrayUnitListPanelListenerインターフェースの実装です。
	 * コンテキストメニューが表示されたことを通知します。
	 *
	 * @param panel
	 *            対象パネル
	 * @param point
	 *            表示位置
	 * @param focusedData
	 *            右クリックで示された対象オブジェクト
	 */
	public void showingPopupMenu(JPanel panel, Point point,
			DFViewObj focusedData) {
	}
}
