/*
 * Wraps a single snapshot list under a dark title bar and forwards reset, selection lookup and
 * clearing to it. A selection change refreshes the detail frame's menu. A double-click asks the
 * array unit panel to select the tree item for the selected object. Popup and focus events are
 * ignored.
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
import jp.co.elbelio.str.diskarray.gui.CLabel;
import jp.co.elbelio.str.diskarray.gui.ConmanCommon;
import jp.co.elbelio.str.diskarray.gui.DFViewObj;

/**
 * <PRE>
 * スナップショット情報画面に配置されるデータの表示を行うトップパネルです
 * <PRE>
 */
public class ArrayUnitSnapshotPanel2 extends ArrayUnitContentPanel implements ArrayUnitListPanelListener
{
	/**
	 * スナップショットリスト
	 */
	private ArrayUnitListSnapshotPanel2 snapshotPanel;
	
	/**
	 * 
	 * @param p 配置するエリアマネージャ
	 */
	public ArrayUnitSnapshotPanel2(ArrayUnitPanelBase p)
	{
		super(p);
	}

	/**
	 * 画面を初期化する
	 */
	public void layoutInit()
	{
		snapshotPanel = new ArrayUnitListSnapshotPanel2(dfUnit);
		
		// The title is a white label on the dark background constant, placed NORTH above the list.
		JPanel titleLabelPanel = new JPanel(new BorderLayout());
		CLabel lbCU = new CLabel(DiskArrayUtility.getLabelStr("ARRAY_UNIT_SNAPSHOT700"));
		lbCU.setForeground(Color.white);
		titleLabelPanel.add(lbCU, BorderLayout.CENTER);
		titleLabelPanel.setBackground(ConmanCommon.COMP_DARKBACKCOLOR);
        
		setLayout(new BorderLayout());
		setBackground(Color.white);
		add(titleLabelPanel,BorderLayout.NORTH);
		add(snapshotPanel,BorderLayout.CENTER);
		
		// Registration routes the list's selection and double-click events to this panel.
		snapshotPanel.setListPanelListener(this);
	}
	
	public void reset()
	{
		snapshotPanel.reset();
	}
	
	public DFViewObj getSelectedObject()
	{
		return snapshotPanel.getSelectedObject();
	}
	
	public void clearSelection()
	{
		snapshotPanel.clearSelection();
	}

	public void listItemSelectChanged(JPanel beforeEvent)
	{
		arrayUnitPanel.getUnitDetailFrame().refreshMenu();		
	}

	public void listFocused(JPanel newPanel)
	{
	}
	
	public void listItemDoubleClicked(JPanel beforeEvent)
	{
		// The selected object is passed as is, which is null when nothing is selected.
		arrayUnitPanel.selectTreeItem(getSelectedObject());
	}
	
	public void showingPopupMenu(JPanel owner, Point point, DFViewObj selectObj)
	{        
	} 
}
