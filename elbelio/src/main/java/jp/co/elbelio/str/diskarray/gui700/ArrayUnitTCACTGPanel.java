/*
 * Shows a unit's CTG list above a pair list in a vertical split pane, with the pair list following
 * the selected CTG. Only ctgListPanel reports to this panel. When its selection changes,
 * listItemSelectChanged reads the CTG number and resets pairListPanel to it, or to -1 when no
 * DFViewObjTCACTG is selected. reset, clearSelection and getSelectedObject work on the CTG list,
 * while the pair list is reset to -1 on refresh and on clearing. layoutInit must run first.
 */
package jp.co.elbelio.str.diskarray.gui700;

import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Point;

import javax.swing.JPanel;
import javax.swing.JSplitPane;

import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.gui.ArrayUnitContentPanel;
import jp.co.elbelio.str.diskarray.gui.ArrayUnitListPanelListener;
import jp.co.elbelio.str.diskarray.gui.ArrayUnitPanelBase;
import jp.co.elbelio.str.diskarray.gui.DFViewObj;

/** 
 * TCACTGのリスト表示パネル
 */
public class ArrayUnitTCACTGPanel extends ArrayUnitContentPanel implements
																	ArrayUnitListPanelListener
{
//
// インスタンス変数
//
	private ArrayUnitListTCACTGPanel	ctgListPanel;	//	TC ACTGのリストパネル
	private ArrayUnitListTCAPairPanel pairListPanel;

	/***
	 *	コンストラクタ
	 *	@refernce ArrayUnitTCACTGPanel.class
	 */
	public ArrayUnitTCACTGPanel(ArrayUnitPanelBase base)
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
		
		ctgListPanel = new ArrayUnitListTCACTGPanel(dfUnit);
		pairListPanel =  new ArrayUnitListTCAPairPanel(dfUnit);
		
    this.setLayout(new GridBagLayout());
    // The split pane fills this panel through the constraints below; each half gets its own titled
    // list with no buttons.
    JSplitPane listPane = new JSplitPane(JSplitPane.VERTICAL_SPLIT);
    this.add(listPane, new GridBagConstraints(-1, -1, 1, 1, 1, 1
      , GridBagConstraints.CENTER, GridBagConstraints.BOTH
      , new Insets(0, 0, 0, 0), 0, 0));
    listPane.setTopComponent(getTitledPanel(ctgListPanel
        , DiskArrayUtility.getLabelStr("ARRAY_UNIT_TC_ASYNC_CTG_TITLE")
        , null));
    listPane.setBottomComponent(getTitledPanel(pairListPanel
        , DiskArrayUtility.getLabelStr("ARRAY_UNIT_TC_ASYNC_PAIR_TITLE")
        , null));
    // The divider starts 200 pixels from the top, which is the CTG list's initial height.
    // Continuous layout redraws both lists while the divider is dragged.
    listPane.setDividerLocation(200);
		listPane.setContinuousLayout(true);
		
		// Only the CTG list gets this listener, so a selection in the pair list never reaches this
		// panel or changes what getSelectedObject returns.
		ctgListPanel.setListPanelListener(this);
	}
	/***
	 *	パネルの再表示。
	 *	(ポーリングでユニット情報を取得し直した際)にコールされる。
	 */
	public void reset()
	{
		ctgListPanel.reset();
		// -1 is the same value used when no CTG is selected, so after a poll the pair list is
		// reset to that state even if a CTG row is still selected.
		pairListPanel.reset(-1);
	}
	/***
	*	選択された項目を返す。
	*	unselectedItemの場合にはnullを返す。
	*	@return 選択項目
	*/
	public DFViewObj getSelectedObject()
	{
		DFViewObj ret = null;
		
		// The result comes only from the CTG list; a pair selected in the lower list is never
		// returned.
		ret = ctgListPanel.getSelectedObject();
		if (null == ret)
			ret = null;
		return ret;
	}
	/***
	* 選択されたアイテムを開放します
	*/
	public void clearSelection()
	{
		ctgListPanel.clearSelection();
		pairListPanel.reset(-1);
	}
	/***
	*	リスト項目選択が変更された際にコールされる。
	*	@param aPanel このイベントを発生させたパネルのリファレンス
	*/
	public void listItemSelectChanged(JPanel aPanel)
	{
		if(	aPanel instanceof ArrayUnitListTCACTGPanel) {
			DFViewObj obj = getSelectedObject();
			// For example, selecting a CTG whose getCTGNo is 3 calls pairListPanel.reset(3).
			// Clearing the selection, or selecting any other type, calls reset(-1).
			if(obj instanceof DFViewObjTCACTG) {
				int ctgNo = ((DFViewObjTCACTG) obj).getCTGNo();
				pairListPanel.reset(ctgNo);
			} else {
				pairListPanel.reset(-1);
			}
		}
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
