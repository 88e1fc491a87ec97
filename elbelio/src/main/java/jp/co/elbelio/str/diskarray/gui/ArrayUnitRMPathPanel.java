/*
 * Shows the remote paths as one list under a dark title bar. reset refreshes the list and
 * clearSelection clears its selection. No list listener is registered, so selections here do not
 * reach the frame's menu.
 */
package jp.co.elbelio.str.diskarray.gui;

import java.awt.BorderLayout;
import java.awt.Color;

import javax.swing.JLabel;
import javax.swing.JPanel;

import jp.co.elbelio.str.diskarray.DiskArrayUtility;

/**
 * リモートパス表示画面クラスです。
 *
 */
public class ArrayUnitRMPathPanel extends ArrayUnitContentPanel {

	/**
	 * リストパネル
	 */
	private ArrayUnitListRMPathPanel listPanel;

	/**
	 * ArrayUnitRMPathPanel パネルクラスを生成します。
	 * @param arrayUnitPanel 親パネル
	 */
	public ArrayUnitRMPathPanel(ArrayUnitPanelBase arrayUnitPanel) {
		super(arrayUnitPanel);

	}

	/**
	 * レイアウトの構成を初期化します。
	 */
	public void layoutInit() {

		// The list is created in layoutInit from the base class's dfUnit, so reset and
		// clearSelection need layoutInit to have run first.
		listPanel = new ArrayUnitListRMPathPanel(dfUnit);
		
		JPanel rmPathTitlePanel = new JPanel(new BorderLayout());
		
		JLabel rmPathTitle = new CLabel(DiskArrayUtility.getLabelStr("COMPONENT_RMPATH"));
		rmPathTitle.setForeground(Color.WHITE);
		
		rmPathTitlePanel.add(rmPathTitle, BorderLayout.CENTER);

		// The dark background pairs with the white title text set above.
		rmPathTitlePanel.setBackground(ConmanCommon.COMP_DARKBACKCOLOR);
		
		// 部品の配置
		this.setLayout(new BorderLayout());
		this.setBackground(Color.WHITE);

		this.add(rmPathTitlePanel, BorderLayout.NORTH);
		// The list takes all space below the title.
		this.add(listPanel, BorderLayout.CENTER);
		
	}

	/**
	 * パネルの状態をリセットします。表示内容を更新します。<br>
	 */
	public void reset() {

		// 一覧更新
		listPanel.reset();

	}

	/**
	 * リストパネルの選択をクリアします。
	 */
	public void clearSelection() {

		// 選択状態をクリア
		listPanel.clearSelection();				

	}

}
