/*
 * Lists a unit's TC items under a dark title bar and routes list events from tcListPanel to the
 * unit view. layoutInit builds the title and the list and must run before the other methods, which
 * all use tcListPanel. A selection change refreshes the detail frame's menu, and a double-click
 * moves the tree to the selected item. A popup request shows a menu only for DFViewObjTCPathes and
 * DFViewObjTCOptions items; other items and blank space get none.
 */
package jp.co.elbelio.str.diskarray.gui700;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Point;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;

import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.gui.ArrayUnitContentPanel;
import jp.co.elbelio.str.diskarray.gui.ArrayUnitListPanelListener;
import jp.co.elbelio.str.diskarray.gui.ArrayUnitPanelBase;
import jp.co.elbelio.str.diskarray.gui.CLabel;
import jp.co.elbelio.str.diskarray.gui.ConmanCommon;
import jp.co.elbelio.str.diskarray.gui.DFViewObj;

/** 
 * TrueCopy項目のリスト表示パネル
 */
public class ArrayUnitTCPanel extends ArrayUnitContentPanel implements
																	ArrayUnitListPanelListener
{
//
// インスタンス変数
//
	private ArrayUnitListTCPanel tcListPanel;		// TC項目のリストパネル
	
	
	/***
	 *	コンストラクタ
	 *	@refernce ArrayUnitTCPanel.class
	 */
	public ArrayUnitTCPanel(ArrayUnitPanelBase base)
	{
		super(base);
	}
	/***
	 *	スーパークラスとパブリックインターフェースの初期化
	 *	@see ArrayUnitContentPanel#layoutInit()
	 */
	public void layoutInit()
	{
		tcListPanel = new ArrayUnitListTCPanel(dfUnit);
		JLabel lb = null;
		
		JPanel titlePanel = new JPanel(new BorderLayout());	
		// The title is white on ConmanCommon.COMP_DARKBACKCOLOR in NORTH, and the list takes
		// CENTER, so the list gets all remaining space.
		lb = new CLabel(DiskArrayUtility.getLabelStr("ARRAY_UNIT_TRUECOPY"));
		lb.setForeground(Color.white);
		titlePanel.add(lb, BorderLayout.CENTER);
		titlePanel.setBackground(ConmanCommon.COMP_DARKBACKCOLOR);
		this.setLayout(new BorderLayout());
		this.setBackground(Color.white);
		this.add(titlePanel, BorderLayout.NORTH);
		this.add(tcListPanel, BorderLayout.CENTER);
		
		tcListPanel.setListPanelListener(this);
	}
	/***
	 *	パネルの再表示。
	 *	(ポーリングでユニット情報を取得し直した際)にコールされる。
	 */
	public void reset()
	{
		tcListPanel.reset();
	}
	/***
	*	選択された項目を返す。
	*	unselectedItemの場合にはnullを返す。
	*	@return 選択項目
	*/
	public DFViewObj getSelectedObject()
	{
		DFViewObj ret = null;
		
		ret = tcListPanel.getSelectedObject();
		return ret;
	}
	/***
	 * 選択されたアイテムを開放します
	 */
	public void clearSelection()
	{
		tcListPanel.clearSelection();
	}
	/***
	*	リスト項目が実行された際にコールされる。
	*	ダブルクリック時に表示項目に存在する詳細項目へトリーを移動(タブを切り替えて選択状態にする）。
	*	@param aPanel このイベントを発生させたパネルのリファレンス
	*/
	public void listItemDoubleClicked(JPanel aPanel) {
		// With nothing selected, getSelectedObject returns null and that null is passed to
		// selectTreeItem unchanged.
		arrayUnitPanel.selectTreeItem(getSelectedObject());
	}
	/***
	*	リスト項目選択が変更された際にコールされる。
	*	自動的に詳細メニューの表示状態も変更される。
	*	@param aPanel このイベントを発生させたパネルのリファレンス
	*/
	public void listItemSelectChanged(JPanel aPanel)
	{
		arrayUnitPanel.getUnitDetailFrame().refreshMenu();
	}

	/***
	*	リストがフォーカスを持った際にコールされる。
	*	@param aPanel このイベントを発生させたパネルのリファレンス
	*/
	public void listFocused(JPanel aPanel)
	{
	}
	
	/***
	*	リストでポップアップメニューが起動された。
	*	または、"Menu"キーが押された。 <br>
	*	対象がnullの場合（すなわち、リスト空白部分であった）場合、
	*	ポップアップメニューも表示されない。
	*	@param 	aPanel ポップアップメニューを表示するリストの参照
	*	@param  point ポップアップメニューの表示位置
	*	@param 	item ポップアップメニューの対象
	*/
	public void showingPopupMenu(JPanel aPanel, Point point, DFViewObj item)
	{
		// A popup on blank list space arrives with a null item. Returning here means neither
		// instanceof test nor getPopupMenu is reached.
		if (null == item)
			return;
		
		// パスとオプションのビューオブジェクトのみポップアップを表示
		if(item instanceof DFViewObjTCPathes || item instanceof DFViewObjTCOptions) {
			// The item builds its own menu for the detail frame, dfUnit and the frame's mode. It
			// is shown at the event point, relative to the list panel that raised it.
			JPopupMenu p = item.getPopupMenu(arrayUnitPanel.getUnitDetailFrame(), dfUnit, arrayUnitPanel.getUnitDetailFrame().getConmanMode());
			p.show(aPanel, point.x, point.y);
		}
	}
}
