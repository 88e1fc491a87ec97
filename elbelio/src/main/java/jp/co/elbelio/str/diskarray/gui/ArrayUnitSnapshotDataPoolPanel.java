/*
 * Shows data pools in the top half of a vertical split and the LUs added to the selected pool in
 * the bottom half. Both lists report to this panel as their listener. Selecting a pool reloads the
 * added-LU list with that pool's controller and pool numbers, and a selection change in either
 * list refreshes the unit window's menu. layoutInit creates both lists, so it must run before any
 * other method here.
 */
package jp.co.elbelio.str.diskarray.gui;

import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Point;

import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JSplitPane;

import jp.co.elbelio.str.diskarray.DiskArrayUtility;

/**
 * データプール情報と追加LUを集約するパネルクラスです。
 */
public class ArrayUnitSnapshotDataPoolPanel extends ArrayUnitContentPanel implements ArrayUnitListPanelListener {

	/**
	 * データプール情報のリストを表示するパネルです。
	 */
	private ArrayUnitListDataPoolInformationPanel poolPanel;

	/**
	 * データプールに追加されたLUのリストを表示するパネルです。
	 */
	private ArrayUnitListAddedLogicalUnitPanel addedLuPanel;

	/**
	 * ArrayUnitSnapshotDataPoolPanelを生成します。
	 */
	public ArrayUnitSnapshotDataPoolPanel(ArrayUnitPanelBase arrayUnitPanel) {
		super(arrayUnitPanel);
	}

	/**
	 * レイアウトの構成を初期化します。
	 */
	public void layoutInit() {
		this.setLayout(new GridBagLayout());
		this.setBackground(Color.WHITE);
		poolPanel = new ArrayUnitListDataPoolInformationPanel(dfUnit);
		addedLuPanel = new ArrayUnitListAddedLogicalUnitPanel(dfUnit);

		// Vertical split puts the pool list on top and the added-LU list below it.
		JSplitPane split = new JSplitPane(JSplitPane.VERTICAL_SPLIT);
		this.add(split, new GridBagConstraints(GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 1, 1, 1.0, 1.0,
											   GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));

		split.setTopComponent(getTitledPanel(poolPanel, DiskArrayUtility.getLabelStr("ARRAY_UNIT_POOL_INFO"), null));
		split.setBottomComponent(getTitledPanel(addedLuPanel, DiskArrayUtility.getLabelStr("ARRAY_UNIT_ADDED_LU"), null));
		// The pool list starts 250 pixels tall; continuous layout repaints both halves while the
		// divider is dragged.
		split.setDividerLocation(250);
		split.setContinuousLayout(true);

		// Both lists must already exist here, because a callback compares its sender against these
		// fields.
		poolPanel.setListPanelListener(this);
		addedLuPanel.setListPanelListener(this);
	}

	/**
	 * 表示状態をリセットします。
	 */
	public void reset() {
		// The pool list is reloaded before the added-LU list is emptied, with -1 given for both
		// the controller and the pool number.
		poolPanel.reset();
		// データプールが選択されるまで追加LUは表示しない
		addedLuPanel.reset(-1, -1);
	}

	/**
	 * リストパネルの選択をクリアします。
	 */
	public void clearSelection() {
		poolPanel.clearSelection();
		addedLuPanel.clearSelection();
	}

	/**
	 * リストの選択が変更された時に呼び出されます。
	 */
	public void listItemSelectChanged(JPanel sender) {
		// データプールが選択されたらそのプールの追加LU一覧を表示する
		if (sender == poolPanel) {
			DFViewObj viewObj = poolPanel.getSelectedObject();
			// A cleared pool selection returns null, which fails instanceof, so the added-LU list
			// keeps what it showed.
			if (viewObj instanceof DFViewObjDataPoolInformation) {
				DFViewObjDataPoolInformation pool = (DFViewObjDataPoolInformation)viewObj;
				addedLuPanel.reset(pool.getCtlNo(), pool.getPoolNo());
			}
		}
		// Runs for selections in either list, not only the pool list.
		arrayUnitPanel.getUnitDetailFrame().refreshMenu();
	}

	/**
	 * リストがフォーカスを得た時に呼び出されます。
	 */
	public void listFocused(JPanel sender) {
		// 追加LUの選択時はプールの選択を残す(追加LU一覧の対象のため)
		if (sender == poolPanel) {
			// Dropping the added-LU choice makes getSelectedObject fall back to the pool once the
			// pool list has focus.
			addedLuPanel.clearSelection();
		}
	}

	/**
	 * ポップアップメニューを表示します。
	 */
	public void showingPopupMenu(JPanel listPanel, Point p, DFViewObj viewObject) {
		// Nothing to show a menu for, so the right-click is ignored.
		if (null == viewObject) {
			return;
		}
		JPopupMenu pMenu = viewObject.getPopupMenu(
			arrayUnitPanel.getUnitDetailFrame(), dfUnit, arrayUnitPanel.getUnitDetailFrame().getConmanMode());
		// The view object may offer no menu, in which case nothing is shown.
		if (null != pMenu) {
			pMenu.show(listPanel, p.x, p.y);
		}
	}

	/**
	 * 選択されているオブジェクトを返します。追加LUの選択を優先します。
	 * @return 選択されているDF表示オブジェクト
	 */
	public DFViewObj getSelectedObject() {
		// Example: with pool 2 selected and no added LU selected, the added-LU lookup gives null
		// and pool 2 is returned.
		DFViewObj currentViewobj = addedLuPanel.getSelectedObject();
		if (null == currentViewobj) {
			currentViewobj = poolPanel.getSelectedObject();
		}
		return currentViewobj;
	}

	/**
	 * 指定したデータプールを選択します。
	 */
	public void selectDataPool(int ctlNo, int poolNo) {
		poolPanel.selectDataPool(ctlNo, poolNo);
	}

	/**
	 * 指定した追加LUを選択します。
	 * @param luNoList LU番号の配列
	 */
	public void selectAddedLu(int[] luNoList) {
		addedLuPanel.selectAddedLu(luNoList);
	}
}
