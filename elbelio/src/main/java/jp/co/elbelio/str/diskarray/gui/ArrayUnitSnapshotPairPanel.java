/*
 * Shows pair information in the top half of a vertical split and the snapshot images of the
 * selected pair's P-VOL in the bottom half. This panel listens to both lists. Choosing a pair
 * reloads the image list for that pair's P-VOL LU number, and a selection change in either list
 * refreshes the unit window's menu. layoutInit creates both lists and must run first.
 * getSelectedObject returns the image selection when there is one.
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
 * ペア情報とスナップショットイメージを集約するパネルクラスです。
 */
public class ArrayUnitSnapshotPairPanel extends ArrayUnitContentPanel implements ArrayUnitListPanelListener {

	/**
	 * ペア情報のリストを表示するパネルです。
	 */
	private ArrayUnitListPairInformationPanel pairPanel;

	/**
	 * スナップショットイメージのリストを表示するパネルです。
	 */
	private ArrayUnitListSnapshotImagePanel imagePanel;

	/**
	 * ArrayUnitSnapshotPairPanelを生成します。
	 */
	public ArrayUnitSnapshotPairPanel(ArrayUnitPanelBase arrayUnitPanel) {
		super(arrayUnitPanel);
	}

	/**
	 * レイアウトの構成を初期化します。
	 */
	public void layoutInit() {
		this.setLayout(new GridBagLayout());
		this.setBackground(Color.WHITE);
		pairPanel = new ArrayUnitListPairInformationPanel(dfUnit);
		imagePanel = new ArrayUnitListSnapshotImagePanel(dfUnit);

		// Vertical split puts the pair list on top and the image list below it.
		JSplitPane split = new JSplitPane(JSplitPane.VERTICAL_SPLIT);
		this.add(split, new GridBagConstraints(GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 1, 1, 1.0, 1.0,
											   GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));

		split.setTopComponent(getTitledPanel(pairPanel, DiskArrayUtility.getLabelStr("ARRAY_UNIT_PAIR_INFO"), null));
		split.setBottomComponent(getTitledPanel(imagePanel, DiskArrayUtility.getLabelStr("ARRAY_UNIT_SNAPSHOT_IMAGE"), null));
		// The pair list starts 250 pixels tall; continuous layout redraws while the divider moves.
		split.setDividerLocation(250);
		split.setContinuousLayout(true);

		// listItemSelectChanged and listFocused tell the two lists apart by comparing their sender
		// against these fields.
		pairPanel.setListPanelListener(this);
		imagePanel.setListPanelListener(this);
	}

	/**
	 * 表示状態をリセットします。
	 */
	public void reset() {
		// The pair list reloads first; the image list is then emptied by passing -1 as the P-VOL.
		pairPanel.reset();
		// P-VOLが選択されるまでイメージは表示しない
		imagePanel.reset(-1);
	}

	/**
	 * リストパネルの選択をクリアします。
	 */
	public void clearSelection() {
		pairPanel.clearSelection();
		imagePanel.clearSelection();
	}

	/**
	 * リストの選択が変更された時に呼び出されます。
	 */
	public void listItemSelectChanged(JPanel sender) {
		// ペアが選択されたらそのP-VOLのイメージ一覧を表示する
		if (sender == pairPanel) {
			DFViewObj viewObj = pairPanel.getSelectedObject();
			// When the pair selection is cleared, the object is null and fails instanceof, so the
			// image list is left unchanged.
			if (viewObj instanceof DFViewObjPairInformation) {
				imagePanel.reset(((DFViewObjPairInformation)viewObj).getPvolLun());
			}
		}
		// Runs for selections in either list.
		arrayUnitPanel.getUnitDetailFrame().refreshMenu();
	}

	/**
	 * リストがフォーカスを得た時に呼び出されます。
	 */
	public void listFocused(JPanel sender) {
		// イメージの選択時はペアの選択を残す(イメージ一覧の対象のため)
		if (sender == pairPanel) {
			// Clearing the image selection here makes getSelectedObject report the pair while the
			// pair list has focus.
			imagePanel.clearSelection();
		}
	}

	/**
	 * ポップアップメニューを表示します。
	 */
	public void showingPopupMenu(JPanel listPanel, Point p, DFViewObj viewObject) {
		// No object means no popup.
		if (null == viewObject) {
			return;
		}
		JPopupMenu pMenu = viewObject.getPopupMenu(
			arrayUnitPanel.getUnitDetailFrame(), dfUnit, arrayUnitPanel.getUnitDetailFrame().getConmanMode());
		// The object may supply no menu; then nothing appears.
		if (null != pMenu) {
			pMenu.show(listPanel, p.x, p.y);
		}
	}

	/**
	 * 選択されているオブジェクトを返します。イメージの選択を優先します。
	 * @return 選択されているDF表示オブジェクト
	 */
	public DFViewObj getSelectedObject() {
		// Example: if no image is selected, the image lookup gives null and the selected pair, if
		// any, is returned.
		DFViewObj currentViewobj = imagePanel.getSelectedObject();
		if (null == currentViewobj) {
			currentViewobj = pairPanel.getSelectedObject();
		}
		return currentViewobj;
	}

	/**
	 * 指定したP-VOLのペアを選択します。
	 * @param luNo P-VOLのLU番号
	 */
	public void selectPvol(int luNo) {
		pairPanel.selectPvol(luNo);
	}

	/**
	 * 指定したV-VOLのイメージを選択します。
	 * @param luNo V-VOLのLU番号
	 */
	public void selectVvol(int luNo) {
		imagePanel.selectVvol(luNo);
	}
}
