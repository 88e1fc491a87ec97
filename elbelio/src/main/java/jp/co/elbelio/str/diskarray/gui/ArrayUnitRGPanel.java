/*
 * Shows the logical units under one RAID group as a single list, below a dark title bar. The RAID
 * group number passed to reset selects which LUs are listed. Selection changes only refresh the
 * frame's menu, and a right-click shows the chosen object's popup menu.
 */
package jp.co.elbelio.str.diskarray.gui;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Point;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;

import jp.co.elbelio.str.diskarray.DiskArrayUtility;

/**
 * RAIDグループの下に付く各LUのListPanelをまとめたクラスです。
 *
 */
public class ArrayUnitRGPanel extends ArrayUnitContentPanel implements ArrayUnitListPanelListener {

	// BEGIN 部品定義
	/**
	 * 論理ユニットのリストを表示するパネルです。
	 */
	private ArrayUnitListLUPanel luPanel;
	
	// END 部品定義
	
	
	/**
	 * ArrayUnitRGPanelを生成します。
	 */
	public ArrayUnitRGPanel(ArrayUnitPanelBase arrayUnitPanel) {
		super(arrayUnitPanel);
	}

	/**
	 * レイアウトの構成を初期化します。
	 */
	public void layoutInit() {
		
		// The list is created here from the base class's dfUnit, so layoutInit must run before
		// reset or any selection method.
		luPanel = new ArrayUnitListLUPanel(dfUnit);
		
		JPanel luTitlePanel = new JPanel(new BorderLayout());
		
		JLabel luTitle = new CLabel(DiskArrayUtility.getLabelStr("ARRAY_UNIT_LUS"));
		// White text on the dark title background set below.
		luTitle.setForeground(Color.WHITE);
		
		luTitlePanel.add(luTitle, BorderLayout.CENTER);

		luTitlePanel.setBackground(ConmanCommon.COMP_DARKBACKCOLOR);

		// 部品の配置
		this.setLayout(new BorderLayout());
		this.setBackground(Color.WHITE);

		this.add(luTitlePanel, BorderLayout.NORTH);
		// The list fills all space under the title.
		this.add(luPanel, BorderLayout.CENTER);
						
		// Registering this panel is what sends the list's selection and popup events to the
		// methods below.
		luPanel.setListPanelListener(this);
	}

	/**
	 * 表示状態をリセットします。
	 */
	public void reset(int selectedRAIDGroupNo) {
		
		// 一覧更新
		luPanel.reset(selectedRAIDGroupNo);		
	}

	/**
	 * リストパネルの選択をクリアします。
	 */
	public void clearSelection() {

		// 選択状態をクリア
		luPanel.clearSelection();				

	}

	/**
	 * リストの選択が変更された時に呼び出されます。
	 */
	public void listItemSelectChanged(JPanel sender) {

		// Unlike ArrayUnitRAIDGroupsPanel, no drive highlighting is done here; only the menu is
		// updated.
		arrayUnitPanel.getUnitDetailFrame().refreshMenu();
				
	}

	/**
	 * リストがフォーカスを得た時に呼び出されます。
	 */
	public void listFocused(JPanel sender) {		
	}

	/**
	 * ポップアップメニューを表示します。
	 */
	public void showingPopupMenu(JPanel listPanel, Point p, DFViewObj viewObject) {
		
		// No popup menu is shown when the click hits no object.
		if (null == viewObject) {
			return;
		}
		
		// ポップアップメニューの表示
		JPopupMenu pMenu = viewObject.getPopupMenu(
			arrayUnitPanel.getUnitDetailFrame(), dfUnit, arrayUnitPanel.getUnitDetailFrame().getConmanMode());

		// The menu opens at the click point, relative to the list panel.
		pMenu.show(listPanel, p.x, p.y);

	}

	/**
	 * 表示されているオブジェクトの中で選択されているオブジェクトを返す例外的なメソッドです。
	 * @return 選択されているDF表示オブジェクト
	 */
	public DFViewObj getSelectedObject() {
						
		// アクティブなオブジェクトの取得
		return luPanel.getSelectedObject();
	}

	/**
	 * 指定したLUを選択します。
	 * @param luNo 選択するLUの管理番号(ディスクアレイ内で一意)
	 */
	public void setSelectLU(int luNo) {
		// The number is the LU's management number, unique within the disk array, as the parameter
		// doc states.
		luPanel.selectLU(luNo);
	}
	
	/**
	 * 全LUを選択します。見かけ上の選択で、DFViewObjLUの作り直しは発生しません。
	 */
	public void selectAllLU() {
		// Selects every LU in the list at once.
		luPanel.selectAllLU();	
	}

}
