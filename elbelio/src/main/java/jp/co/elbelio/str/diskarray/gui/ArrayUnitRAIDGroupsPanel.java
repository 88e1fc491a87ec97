/*
 * Shows the RAID groups above and the logical units below in a vertical split, and listens to both
 * lists. Focusing one list clears the other's selection, and getSelectedObject prefers the RAID
 * group list, so at most one selection drives the rest. Each selection change refreshes the
 * frame's menu and asks the parent panel to highlight the drives of the RAID groups involved,
 * either the selected group or the groups that hold the selected units.
 */
package jp.co.elbelio.str.diskarray.gui;

import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Point;
import java.util.Vector;

import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JSplitPane;

import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.RaidGroup;

/**
 * RAIDグループ情報、論理ユニット情報を集約するパネルクラスです。
 *
 */
public class ArrayUnitRAIDGroupsPanel extends ArrayUnitContentPanel  implements ArrayUnitListPanelListener  {

	// BEGIN 部品定義
	/**
	 * RAIDグループのリストを表示するパネルです。
	 */
	private ArrayUnitListRGPanel rgPanel;

	/**
	 * 論理ユニットのリストを表示するパネルです。
	 */
	private ArrayUnitListLUPanel luPanel;

	// END 部品定義

	/**
	 * ArrayUnitRAIDGroupsPanelを生成します。
	 */
	public ArrayUnitRAIDGroupsPanel(ArrayUnitPanelBase arrayUnitPanel) {
		// dfUnit, used by layoutInit and the highlight logic, comes from the base class.
		super(arrayUnitPanel);
	}

	/**
	 * レイアウトの構成を初期化します。
	 */
	public void layoutInit() {

		// RAIDグループ
		this.setLayout(new GridBagLayout());
		this.setBackground(Color.WHITE);
		// Both lists are created here, so every other method needs layoutInit to have run first.
		rgPanel = new ArrayUnitListRGPanel(dfUnit);
		luPanel = new ArrayUnitListLUPanel(dfUnit);

		// 部品の配置
		this.setLayout(new GridBagLayout());

		JSplitPane split = new JSplitPane(JSplitPane.VERTICAL_SPLIT);
		this.add(split, new GridBagConstraints(GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 1, 1, 1.0, 1.0,
											   GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));

		// Each list is wrapped in a titled panel whose label comes from
		// DiskArrayUtility.getLabelStr.
		split.setTopComponent(getTitledPanel(rgPanel, DiskArrayUtility.getLabelStr("ARRAY_UNIT_RGS"), null));
		split.setBottomComponent(getTitledPanel(luPanel, DiskArrayUtility.getLabelStr("ARRAY_UNIT_LUS"), null));
		// The divider starts 250 pixels from the top.
		split.setDividerLocation(250);
		split.setContinuousLayout(true);

		// This panel is the listener for both lists, so their selection, focus and popup events
		// all come to the methods below.
		rgPanel.setListPanelListener(this);
		luPanel.setListPanelListener(this);

	}

	/**
	 * 表示状態をリセットします。
	 */
	public void reset() {

		// 一覧更新
		rgPanel.reset();
		// The LU list is reset with -1 as its RAID group number, while ArrayUnitRGPanel passes a
		// chosen group number to the same method.
		luPanel.reset(-1);

	}

	/**
	 * リストパネルの選択をクリアします。
	 */
	public void clearSelection() {

		// 選択状態をクリア
		rgPanel.clearSelection();
		luPanel.clearSelection();

	}

	/**
	 * リストの選択が変更された時に呼び出されます。
	 */
	public void listItemSelectChanged(JPanel sender) {

		// The menu is refreshed before the highlight is worked out, and this happens even when
		// nothing is selected.
		arrayUnitPanel.getUnitDetailFrame().refreshMenu();

		// ドライブの強調表示も更新する。
		RaidGroup[] raidGroupList = null;

		// アクティブなオブジェクトの取得
		DFViewObj viewObj = getSelectedObject();

		// なにも選択されてないときは前回表示のを使う
		if (null == viewObj) {
			// With nothing selected in either list, the parent's current view object is used
			// instead.
			viewObj = arrayUnitPanel.getDFViewObj();
		}
		
		// DFViewObj から強調表示するRAIDグループを選択
		if (viewObj instanceof DFViewObjRG) {

			DFViewObjRG viewObjRG = (DFViewObjRG)viewObj;

			raidGroupList = new RaidGroup[1];
			// An RG selection maps to exactly one RAID group, looked up by its number.
			raidGroupList[0] = dfUnit.getRaidGroup(viewObjRG.getRGNo());

		} else if (viewObj instanceof DFViewObjLU) {

			// 選択されたLUが属するRAIDグループを重複なく集める
			DFViewObjLU viewObjLU = (DFViewObjLU)viewObj;

			int[] luNoList = viewObjLU.getLUNos();
			Vector<RaidGroup> raidGroupVec = new Vector<RaidGroup>();
			RaidGroup raidGroup = null;

			// Each selected LU is mapped to its RAID group; duplicates are dropped through
			// indexOf, so LUs 0, 1 and 2 in groups 0, 0 and 1 give the list [group 0, group 1].
			for (int i = 0; i < luNoList.length; i++) {
				raidGroup = dfUnit.getRaidGroup(dfUnit.getLuforNum(luNoList[i]).getRGNo());
				if (-1 == raidGroupVec.indexOf(raidGroup)) {
					raidGroupVec.addElement(raidGroup);
				}
			}

			// The vector is copied into an array in insertion order, because hilightDrive takes an
			// array.
			raidGroupList = new RaidGroup[raidGroupVec.size()];
			for (int i = 0; i < raidGroupVec.size(); i++) {
				raidGroupList[i] = raidGroupVec.elementAt(i);
			}

		} 


		// If the object is neither an RG nor an LU, raidGroupList is still null when it is passed
		// on.
		arrayUnitPanel.hilightDrive(raidGroupList);

		
	}

	/**
	 * リストがフォーカスを得た時に呼び出されます。
	 */
	public void listFocused(JPanel sender) {

		// もう一方のリストの選択状態をクリア
		if (sender instanceof ArrayUnitListRGPanel) {
			// Focusing the RG list clears the LU selection, and focusing the LU list clears the RG
			// selection.
			luPanel.clearSelection();

		} else if (sender instanceof ArrayUnitListLUPanel) {
			rgPanel.clearSelection();


		}
	}

	/**
	 * ポップアップメニューを表示します。
	 */
	public void showingPopupMenu(JPanel listPanel, Point p, DFViewObj viewObject) {
		
		// A right-click with no object under it shows no menu.
		if (null == viewObject) {
			return;
		}
		
		// ポップアップメニューの表示
		JPopupMenu pMenu = viewObject.getPopupMenu(
			arrayUnitPanel.getUnitDetailFrame(), dfUnit, arrayUnitPanel.getUnitDetailFrame().getConmanMode());

		// The menu is placed at the click point, in the list panel's coordinates.
		pMenu.show(listPanel, p.x, p.y);

	}

	/**
	 * 表示されているオブジェクトの中で選択されているオブジェクトを返す例外的なメソッドです。
	 * @return 選択されているDF表示オブジェクト
	 */
	public DFViewObj getSelectedObject() {

		DFViewObj currentViewobj = null;

		// アクティブなオブジェクトの取得
		currentViewobj = rgPanel.getSelectedObject();

		// RAIDグループが選択されていないときはLUの選択を使う
		if (null == currentViewobj) {
			// The LU selection is used only when no RAID group is selected.
			currentViewobj = luPanel.getSelectedObject();
		}

		return currentViewobj;
	}

	/**
	 * 全LUを選択します。見かけ上の選択で、DFViewObjLUの作り直しは発生しません。
	 */
	public void selectAllLU() {
		luPanel.selectAllLU();
	}

	/**
	 * 一番最後のLUを選択します。
	 */
	public void selectLastLU() {
		luPanel.selectLastLU();
	}
	
	/**
	 * 指定したRGを選択します。
	 * @param RGNo 選択するRGの管理番号
	 */
	public void setSelectRG(int RGNo){
		rgPanel.selectRG(RGNo);		
	}

	/**
	 * 指定したLUを選択します。
	 * @param luNo 選択するLUの管理番号(ディスクアレイ内で一意)
	 */
	public void setSelectLU(int luNo) {
		luPanel.selectLU(luNo);
	}
	
}
