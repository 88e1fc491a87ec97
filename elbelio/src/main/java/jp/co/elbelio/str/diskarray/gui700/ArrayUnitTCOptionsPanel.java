/*
 * Shows a unit's TC options in a titled list, with a right-aligned row holding one option-set
 * button. layoutInit builds the list from dfUnit and node, then the button panel. It must run
 * before reset, which reloads the list and then recomputes the button's enabled state. The
 * button's behavior comes from the TCOptionsSetAction given through setCAction. Selection queries
 * pass through to optionsPanel, a selection change refreshes the detail frame's menu, and popup
 * requests show nothing.
 */
package jp.co.elbelio.str.diskarray.gui700;

import java.awt.Color;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Point;

import javax.swing.JPanel;

import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.gui.ArrayUnitContentPanel;
import jp.co.elbelio.str.diskarray.gui.ArrayUnitListPanelListener;
import jp.co.elbelio.str.diskarray.gui.ArrayUnitPanelBase;
import jp.co.elbelio.str.diskarray.gui.CButton;
import jp.co.elbelio.str.diskarray.gui.DFViewObj;

/** 
 * TCオプション表示パネル
 */
public class ArrayUnitTCOptionsPanel extends ArrayUnitContentPanel implements
																	ArrayUnitListPanelListener
{
//
// インスタンス変数
//
	private ArrayUnitListTCOptionsPanel optionsPanel;		// TCオプションのリストパネル
	private CButton 									optionSetBtn;	// TCオプション設定ボタン
	static private final String 			ACTION_TC_OPT_SET						// TCオプション設定コマンド
		= "ACTION_TC_OPT_SET";		//$NON-NLS-1$

	/***
	 *	コンストラクタ
	 *	@refernce ArrayUnitTCOptionsPanel.class
	 */
	public ArrayUnitTCOptionsPanel(ArrayUnitPanelBase base)
	{
		super(base);
	}
	/***
	 *	スーパークラスとパブリックインターフェースの初期化
	 *	@see ArrayUnitContentPanel#layoutInit()
	 */
	public void layoutInit()
	{
		optionsPanel = new ArrayUnitListTCOptionsPanel(dfUnit, node);
		// The button panel is built before layout, because it is passed to getTitledPanel together
		// with the list.
		JPanel btnPanel = createButtonPanel();

		this.setLayout(new GridBagLayout());
		this.setBackground(Color.white);
		
		this.add(getTitledPanel(
				optionsPanel,
				DiskArrayUtility.getLabelStr("ARRAY_UNIT_TC_OPTIONS_TITLE")
				, btnPanel)
			, new GridBagConstraints(-1, -1, 1, 1, 1, 1
				, GridBagConstraints.CENTER, GridBagConstraints.BOTH
				, new Insets(0,0,0,0), 0, 0));
		
		optionsPanel.setListPanelListener(this);
	}
	/***
	 *	本クラス固有のボタンパネルの生成
	 */
	private JPanel createButtonPanel()
	{
		JPanel panel = new JPanel(new FlowLayout(FlowLayout.RIGHT));
		
		optionSetBtn= new CButton(DiskArrayUtility.getLabelStr("ARRAY_UNIT_TC_OPTION_SET"));			
		optionSetBtn.setActionCommand(ACTION_TC_OPT_SET);
		
		// The action is built for arrayUnitPanel and dfUnit and is paired with the unit's mode
		// from getConmanMode. Calling setCAction on this button is the only way this class gives
		// it behavior.
		optionSetBtn.setCAction(new TCOptionsSetAction(arrayUnitPanel, dfUnit), dfUnit.getConmanMode());
		
		panel.add(optionSetBtn, new GridBagConstraints(0, 0, 1, 1, 1, 1
			, GridBagConstraints.EAST, GridBagConstraints.NONE
			, new Insets(2, 2, 2, 2), 0, 0));
		
		return panel;
	}
	/***
	 *	パネルの再表示。
	 *	(ポーリングでユニット情報を取得し直した際)にコールされる。
	 */
	public void reset()
	{
		optionsPanel.reset();
		// The button is refreshed after the list reset, so its enabled state reflects the newly
		// loaded options.
		refreshButton();
	}
	
	/***
	 * ボタンの状態を設定
	 */
	private void refreshButton()
	{
		optionSetBtn.resetEnabled();
	}
	/***
	*	選択された項目を返す。
	*	unselectedItemの場合にはnullを返す。
	*	@return 選択項目
	*/
	public DFViewObj getSelectedObject()
	{
		DFViewObj ret = null;
		
		ret = optionsPanel.getSelectedObject();
		return ret;
	}
	/***
	 * 選択されたアイテムを開放します
	 */
	public void clearSelection()
	{
		optionsPanel.clearSelection();
	}
	/***
	*	リスト項目選択が変更された際にコールされる。
	*	自動的に詳細メニューの表示状態も変更される。
	*	@param aPanel このイベントを発生させたパネルのリファレンス
	*/
	public void listItemSelectChanged(JPanel aPanel)
	{
		// Only the menu is refreshed here; the button's state is recomputed only in reset.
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
	*	このパネルではポップアップメニューを表示しない。
	*	@param 	aPanel ポップアップメニューを表示するリストの参照
	*	@param  point ポップアップメニューの表示位置
	*	@param 	item ポップアップメニューの対象
	*/
	public void showingPopupMenu(JPanel aPanel, Point point, DFViewObj item)
	{
	}
		
}
