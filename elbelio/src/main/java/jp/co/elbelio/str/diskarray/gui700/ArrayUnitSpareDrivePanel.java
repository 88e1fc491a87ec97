/*
 * Shows a unit's spare drives as a titled list with a right-aligned row of set and release
 * buttons, and keeps those buttons and the detail frame's menu in step with the list. layoutInit
 * builds the list and the buttons and registers this panel as the list's listener. It must
 * therefore run before reset, getSelectedObject, clearSelection, updateSpareDriveList or
 * selectObject, since they all go through spareDrivePanel. Selection changes, polling resets and
 * button clicks all end in resetButtons. The set and release work is attached to the buttons
 * through setCAction, while actionPerformed only refreshes button state under lockObject.
 */
package jp.co.elbelio.str.diskarray.gui700;

import java.awt.Color;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;

import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.gui.ArrayUnitContentPanel;
import jp.co.elbelio.str.diskarray.gui.ArrayUnitListPanelListener;
import jp.co.elbelio.str.diskarray.gui.ArrayUnitPanelBase;
import jp.co.elbelio.str.diskarray.gui.CButton;
import jp.co.elbelio.str.diskarray.gui.DFViewObj;

/** 
 * スペアドライブのリスト表示パネル
 */
public class ArrayUnitSpareDrivePanel extends ArrayUnitContentPanel implements
																	ArrayUnitListPanelListener
																	, ActionListener
{
//
// クラス変数
//
	static private final String	ACTION_SET				= "ACT_SET";						// スペアドライブ設定操作用のアクションコマンド
	/**
	 * ACTION_SET and ACTION_RELEASE are given to the buttons as action commands, but
	 * actionPerformed never compares them, so both buttons take the same path there.
	 */
	static private final String	ACTION_RELEASE	= "ACT_RELEASE";	// スペアドライブ設定解除のアクションコマンド
//
// インスタンス変数
//
	private ArrayUnitListSpareDrivePanel spareDrivePanel;		// スペアドライブのリストパネル
	private JButton											setButton;			// スペアドライブ設定操作ボタン
	private JButton											releaseButton;	// スペアドライブ設定解除ボタン
	
	/***
	 *	コンストラクタ
	 *	@refernce ArrayUnitSpareDrivePanel.class
	 */
	public ArrayUnitSpareDrivePanel(ArrayUnitPanelBase base)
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
		
		// The list is built from dfUnit, so the superclass must already hold the unit when
		// layoutInit runs.
		spareDrivePanel = new ArrayUnitListSpareDrivePanel(dfUnit);
		this.setLayout(new GridBagLayout());
		// getTitledPanel joins the list, its title and the button panel into one component.
		// Constraints with a relative cell, weight 1 both ways and BOTH fill let it take all of
		// this panel's space.
		this.add(getTitledPanel(spareDrivePanel
				, DiskArrayUtility.getLabelStr("ARRAY_UNIT_SPDRV_TITLE")
				, createButtonPanel())
			, new GridBagConstraints(-1, -1, 1, 1, 1, 1
				, GridBagConstraints.CENTER, GridBagConstraints.BOTH
				, new Insets(0,0,0,0), 0, 0));
		
		// The listener is registered last, after the list is placed, so that selection and popup
		// callbacks from the list reach this panel.
		spareDrivePanel.setListPanelListener(this);
	}
	/***
	 *	本クラス固有のボタンパネルの生成
	 */
	private JPanel createButtonPanel()
	{
		// ボタンパネルをフローレイアウトで作成
		JPanel btnPanel = new JPanel(new FlowLayout(FlowLayout.RIGHT));

		// スペアドライブ設定操作ボタン
		setButton 			= new CButton(DiskArrayUtility.getLabelStr("ARRAY_UNIT_SPDRV_SET"));
		setButton.setActionCommand(ACTION_SET);
		// Both buttons also report clicks to this panel's actionPerformed. That listener only
		// refreshes button state; the set and release behavior comes from the actions given
		// through setCAction.
		setButton.addActionListener(this);
		// スペアドライブ設定解除ボタン
		releaseButton		= new CButton(DiskArrayUtility.getLabelStr("ARRAY_UNIT_SPDRV_RELEASE"));
		releaseButton.setActionCommand(ACTION_RELEASE);
		releaseButton.addActionListener(this);
		
		((CButton)setButton).setCAction(new SpareDriveSetAction(arrayUnitPanel, dfUnit), dfUnit.getConmanMode());
		((CButton)releaseButton).setCAction(new SpareDriveReleaseAction(arrayUnitPanel, dfUnit), dfUnit.getConmanMode());

		btnPanel.add(setButton);
		btnPanel.add(releaseButton);
		
		return btnPanel;
	}
	/***
	 *	パネルの再表示。
	 *	(ポーリングでユニット情報を取得し直した際)にコールされる。
	 */
	public void reset()
	{
		spareDrivePanel.reset();
		// Buttons are refreshed after the list reset, so their enabled state follows the newly
		// loaded items.
		resetButtons();
	}
	/***
	*	選択された項目を返す。
	*	unselectedItemの場合にはnullを返す。
	*	@return 選択項目
	*/
	public DFViewObj getSelectedObject()
	{
		DFViewObj ret = null;
		
		ret = spareDrivePanel.getSelectedObject();
		return ret;
	}
	
	/***
	 * 選択されていた項目を開放します
	 */
	public void clearSelection()
	{
		spareDrivePanel.clearSelection();
	}
	/***
	*	リスト項目選択が変更された際にコールされる。
	*	自動的に詳細メニューの表示状態、ボタン状態も変更される。
	*	@param aPanel このイベントを発生させたパネルのリファレンス
	*/
	public void listItemSelectChanged(JPanel aPanel)
	{
		// The detail frame's menu is refreshed first, then both buttons, so menu and buttons
		// follow the new selection.
		arrayUnitPanel.getUnitDetailFrame().refreshMenu();
		resetButtons();
	}
	/***
	 * ボタンの状態を更新します
	 */
	private void resetButtons()
	{
		resetSetButton();
		resetReleaseButton();
	}
	private void resetSetButton()
	{
		((CButton)setButton).resetEnabled();
	}
	private void resetReleaseButton()
	{
		((CButton)releaseButton).resetEnabled();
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
		// A popup on blank list space arrives with a null item. Returning here means no menu is
		// built or shown.
		if (null == item)
			return;
		
		// The menu is built by the clicked item itself for the detail frame, dfUnit and the
		// frame's mode. It is shown at the event point, relative to the list panel that raised it.
		JPopupMenu p = item.getPopupMenu(arrayUnitPanel.getUnitDetailFrame(), dfUnit, arrayUnitPanel.getUnitDetailFrame().getConmanMode());
		p.show(aPanel, point.x, point.y);
	}

	/***
	*	スペアドライブ状態操作のリスナー。
	*	パネルに配置されたボタンにより、リスナーがコールされる。
	*	@param event アクションイベントのリファレンス
	*/
	public void actionPerformed(ActionEvent event)
	{
		// lockObject is inherited. Holding it keeps this refresh from interleaving with any other
		// code that synchronizes on the same object.
		synchronized (lockObject) {
			// 選択項目ので実行可不可の状態が変わるの、ここではボタンの状態だけ更新させる
			resetButtons();
		}
	}
		
	/***
	 * スペアドライブのリストパネル表示を更新します
	 */
	public void updateSpareDriveList() {
		spareDrivePanel.updateList();
	}
	
	/***
	* アイテムをテーブルの該当行を選択
	* 該当行のアイテムがない場合は無処理
	* @param obj 選択アイテム
	*/
	public void selectObject(DFViewObj obj){
		// The cast requires obj to be a DFViewObjSpareDrive or null. Any other DFViewObj type
		// throws ClassCastException before the list is touched.
		DFViewObjSpareDrive viewObj = (DFViewObjSpareDrive) obj;
		spareDrivePanel.selectedListItems(viewObj);
	}
}
