/*
 * Shows a unit's TC pairs in a single titled list that fills the panel, with no buttons.
 * layoutInit builds pairPanel and registers this panel as its listener. It must run before reset,
 * getSelectedObject or clearSelection, which pass straight through to pairPanel. Each selection
 * change refreshes the unit detail frame's menu, and focus and popup requests do nothing here.
 */
package jp.co.elbelio.str.diskarray.gui700;

import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Point;

import javax.swing.JPanel;

import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.gui.ArrayUnitContentPanel;
import jp.co.elbelio.str.diskarray.gui.ArrayUnitListPanelListener;
import jp.co.elbelio.str.diskarray.gui.ArrayUnitPanelBase;
import jp.co.elbelio.str.diskarray.gui.DFViewObj;

/** 
 * TCペアのリスト表示パネル
 */
public class ArrayUnitTCAPairPanel extends ArrayUnitContentPanel implements
																	ArrayUnitListPanelListener
{
//
// インスタンス変数
//
	private ArrayUnitListTCAPairPanel pairPanel;	// TCペア用のリストパネル
	
	/***
	 *	コンストラクタ
	 *	@refernce ArrayUnitTCAPairPanel.class
	 */
	public ArrayUnitTCAPairPanel(ArrayUnitPanelBase base)
	{
		super(base);
	}
	/***
	 *	スーパークラスとパブリックインターフェースの初期化
	 *	@see ArrayUnitContentPanel#layoutInit()
	 */
	public void layoutInit()
	{
		this.setLayout(new GridBagLayout());
		this.setBackground(Color.white);
		
		pairPanel = new ArrayUnitListTCAPairPanel(dfUnit);
		
		this.setLayout(new GridBagLayout());
		// getTitledPanel gets null for the button panel, so only the title and the list are shown.
		// Weight 1 and BOTH fill let the list take all space.
		this.add(getTitledPanel(pairPanel
				, DiskArrayUtility.getLabelStr("ARRAY_UNIT_TC_ASYNC_PAIR_TITLE")
				, null)
			, new GridBagConstraints(-1, -1, 1, 1, 1, 1
				, GridBagConstraints.CENTER, GridBagConstraints.BOTH
				, new Insets(0, 0, 0, 0), 0, 0));
		
		// Registering this panel routes the list's selection, focus and popup callbacks to the
		// methods below.
		pairPanel.setListPanelListener(this);
	}
	/***
	 *	パネルの再表示。
	 *	(ポーリングでユニット情報を取得し直した際)にコールされる。
	 */
	public void reset()
	{
		pairPanel.reset();
	}
	/***
	*	選択された項目を返す。
	*	unselectedItemの場合にはnullを返す。
	*	@return 選択項目
	*/
	public DFViewObj getSelectedObject()
	{
		return pairPanel.getSelectedObject();
	}
	/***
	 * 選択されたアイテムを開放します
	 */
	public void clearSelection()
	{
		pairPanel.clearSelection();
	}
	/***
	*	リスト項目選択が変更された際にコールされる。
	*	自動的に詳細メニューの表示状態も変更される。
	*	@param aPanel このイベントを発生させたパネルのリファレンス
	*/
	public void listItemSelectChanged(JPanel aPanel)
	{
		// Only the menu is refreshed, because this panel has no buttons whose state depends on the
		// selection.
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
		return;
	}

}
