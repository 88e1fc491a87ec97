/*
 * Content panel that shows the unit's access mode list inside a titled frame and forwards reset,
 * selection and clear calls to that list. It listens to the list: a selection change refreshes the
 * detail frame's menu, and a double-click selects the same object in the unit tree. Focus and
 * popup events are ignored. layoutInit must run before reset, getSelectedObject or clearSelection,
 * because it creates the list they delegate to.
 */
package jp.co.elbelio.str.diskarray.gui700;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Point;

import javax.swing.JPanel;

import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.gui.ArrayUnitContentPanel;
import jp.co.elbelio.str.diskarray.gui.ArrayUnitListPanelListener;
import jp.co.elbelio.str.diskarray.gui.ArrayUnitPanelBase;
import jp.co.elbelio.str.diskarray.gui.DFViewObj;

/**
 * Panel for "Access Mode Panel".<br>
 */
public
class ArrayUnitAccessModePanel
extends ArrayUnitContentPanel
implements ArrayUnitListPanelListener{

	//=================================================================================
	/** Access Mode一覧リストパネル */
	private ArrayUnitListAccessModePanel accessModePanel;
	
	//=================================================================================
	/**
	 * コンストラクタ。各パネル、ボタン、ラベルなどのオブジェクト生成をします。レイアウトは、layoutInit()で指定します。
	 * @param panel 親パネル
	 */
	public ArrayUnitAccessModePanel(final ArrayUnitPanelBase panel){
		// Only hands the parent panel to the superclass, so accessModePanel is still null until
		// layoutInit runs.
		super(panel);
	}
	
	//=================================================================================
	/**
	 * 各パネル、ボタン、ラベルなどのレイアウトをします。また、一部パネルのイベント登録もします。
	 */
	public void layoutInit(){
		// The list is built from this.dfUnit, which must already be set by the superclass when
		// layoutInit is called.
		this.accessModePanel = new ArrayUnitListAccessModePanel(this.dfUnit);
		
		String title = DiskArrayUtility.getLabelStr("ACCESS_MODE_LIST_TITLE");
		JPanel base = getTitledPanel(this.accessModePanel, title, null);
		setLayout(new BorderLayout());
		setBackground(Color.white);
		add(base, BorderLayout.CENTER);
		
		// Registering the listener after add() means list callbacks arrive only once the titled
		// panel is in place.
		this.accessModePanel.setListPanelListener(this);	// listene。最後の行で設定する事
	}
	
	/**
	 * panelの表示をリセットさせます。
	 */
	public void reset(){
		this.accessModePanel.reset();
	}
	
	//=================================================================================
	/**
	 * 現在選択されているオブジェクトを取得します。
	 * @return 選択中のDFViewObj
	 */
	public DFViewObj getSelectedObject(){
		return this.accessModePanel.getSelectedObject();
	}
	
	/**
	 * 選択状態をクリアします。
	 */
	public void clearSelection(){
		this.accessModePanel.clearSelection();
	}
	
	//=================================================================================
	/**
	 * {@link jp.co.elbelio.str.diskarray.gui.ArrayUnitListPanelListener}の実装<br>
	 * リスト上での選択状態が変化した場合にイベントを受けます。
	 * @param src 選択状態の変わったパネル
	 */
	public void listItemSelectChanged(final JPanel src){
		// Menuの選択状態を更新させる
		arrayUnitPanel.getUnitDetailFrame().refreshMenu();
	}
	
	/**
	 * {@link jp.co.elbelio.str.diskarray.gui.ArrayUnitListPanelListener}の実装<br>
	 * リスト上でのフォーカスが当たった場合にイベントを受けます。
	 * @param src フォーカスを受けたパネル
	 */
	public void listFocused(final JPanel src){ }
	
	/**
	 * {@link jp.co.elbelio.str.diskarray.gui.ArrayUnitListPanelListener}の実装<br>
	 * リスト上でpopup menuを表示する必要が出た場合に呼び出されます。
	 * @param src フォーカスを受けたパネル
	 * @param pos 表示位置
	 * @param item 選択中のViewObj(リストで同時に選択可能な場合は、最後に選択された最後尾の物を渡す)
	 */
	public void showingPopupMenu(final JPanel src, final Point pos, final DFViewObj item){ }
	
	/**
	 * {@link jp.co.elbelio.str.diskarray.gui.ArrayUnitListPanelListener}の実装<br>
	 * リスト上で選択中にダブルクリックされた場合に呼び出されます。
	 * @param src フォーカスを受けたパネル
	 */
	public void listItemDoubleClicked(final JPanel src){
		// The object selected in the tree is the list's current selection, not anything taken from
		// src.
		arrayUnitPanel.selectTreeItem(getSelectedObject());
	}
}
