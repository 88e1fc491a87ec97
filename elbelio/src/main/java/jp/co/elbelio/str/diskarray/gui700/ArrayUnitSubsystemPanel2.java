/*
 * Shows a unit's subsystem components as a list under a dark title bar. layoutInit builds the list
 * and must run before any other method, because they all use listPanel2. The panel mostly
 * delegates to listPanel2: reset reloads it, selection queries pass straight through, and a
 * double-click hands the selected item to arrayUnitPanel.selectTreeItem. Selection changes, focus
 * and popup requests are ignored here.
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

/** 
 * サブシステムのリスト表示パネル
 */
public class ArrayUnitSubsystemPanel2 extends ArrayUnitContentPanel implements
																	ArrayUnitListPanelListener
{
//
// インスタンス変数
//
	private ArrayUnitListPartsPanel2 listPanel2;	// サブシステムのリストパネル
	
	/***
	 *	コンストラクタ
	 *	@refernce ArrayUnitSubsystemPanel2.class
	 */
	public ArrayUnitSubsystemPanel2(ArrayUnitPanelBase base)
	{
		super(base);
	}
	/***
	 *	スーパークラスとパブリックインターフェースの初期化
	 *	@see ArrayUnitContentPanel#layoutInit()
	 */
	public void layoutInit()
	{
		listPanel2 = new ArrayUnitListPartsPanel2(dfUnit);
		
		JLabel lb = null;
		
		JPanel titlePanel = new JPanel(new BorderLayout());	
		// The label is white on ConmanCommon.COMP_DARKBACKCOLOR. The title takes NORTH and the
		// list CENTER, so the list gets all remaining space.
		lb = new CLabel(DiskArrayUtility.getLabelStr("COMPONENT_SUBSYSTEM"));
		lb.setForeground(Color.white);
		titlePanel.add(lb, BorderLayout.CENTER);
		titlePanel.setBackground(ConmanCommon.COMP_DARKBACKCOLOR);
		this.setLayout(new BorderLayout());
		this.setBackground(Color.white);
		this.add(titlePanel, BorderLayout.NORTH);
		this.add(listPanel2, BorderLayout.CENTER);
		
		// Registering this panel routes the list's double-click, selection, focus and popup
		// callbacks to the methods below.
		listPanel2.setListPanelListener(this);
	}
	/***
	 *	パネルの再表示。
	 *	(ポーリングでユニット情報を取得し直した際)にコールされる。
	 */
	public void reset()
	{
		// This list's reset takes an argument, and every polling refresh passes null.
		listPanel2.reset(null);
	}
	/***
	*	選択された項目を返す。
	*	unselectedItemの場合にはnullを返す。
	*	@return 選択項目
	*/
	public DFViewObj getSelectedObject()
	{
		DFViewObj ret = null;
		
		ret = listPanel2.getSelectedObject();
		return ret;
	}
	/***
	 * 選択されたアイテムを開放します
	 */
	public void clearSelection()
	{
		listPanel2.clearSelection();
	}
	/***
	*	リスト項目が実行された際にコールされる。
	*	@param aPanel このイベントを発生させたパネルのリファレンス
	*/
	public void listItemDoubleClicked(JPanel aPanel)
	{
		// A double-click moves the tree to the selected item. With nothing selected,
		// getSelectedObject returns null and that null is passed on unchanged.
		arrayUnitPanel.selectTreeItem(getSelectedObject());
	}
	/***
	*	リスト項目選択が変更された際にコールされる。
	*	@param aPanel このイベントを発生させたパネルのリファレンス
	*/
	public void listItemSelectChanged(JPanel aPanel)
	{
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
		return;
	}

}
