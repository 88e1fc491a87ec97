/*
 * Lays out two lists for one unit in a vertical split, with current entries above and new entries
 * below, and a set button under the lower list. Both lists report to this panel. When one list
 * gets a non-empty selection, the other list is cleared; the frame menu is then refreshed and the
 * button's enabled state is recomputed. getSelectedObject reads the current list first and falls
 * back to the new one. layoutInit must run before reset or any selection call, because those use
 * fields it creates.
 */
package jp.co.elbelio.str.diskarray.gui700;

import java.awt.Color;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Point;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JSplitPane;

import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.gui.ArrayUnitContentPanel;
import jp.co.elbelio.str.diskarray.gui.ArrayUnitListPanelListener;
import jp.co.elbelio.str.diskarray.gui.ArrayUnitPanelBase;
import jp.co.elbelio.str.diskarray.gui.CButton;
import jp.co.elbelio.str.diskarray.gui.DFViewObj;

/**
 * ArrayItem FAタブ.
 */
public class ArrayUnitFAPanel extends ArrayUnitContentPanel implements ArrayUnitListPanelListener {

	//==============================各コンポーネント==================================
	/** 既存リストパネル */
    private ArrayUnitListFACurPanel curTablePanel;
    /** 新設リストパネル */
    private ArrayUnitListFANewPanel newTablePanel;
    /**	設定ボタン */
    private JButton setButton;
    /** ACTION: 設定 */
    private static final String ACTION_SET = "ACT_SET";

    //==============================各コンポーネント==================================
    /**
     * Constructor.
     */
	public ArrayUnitFAPanel(ArrayUnitPanelBase arrayUnitPanel){
		super(arrayUnitPanel);
	}

	//==============================レイアウト==================================
	public void layoutInit() {
		//背景色設定
    	this.setLayout(new GridBagLayout());
    	this.setBackground(Color.white);

    	this.curTablePanel = new ArrayUnitListFACurPanel(dfUnit);
    	this.newTablePanel = new ArrayUnitListFANewPanel(dfUnit);

    	// The split holds both titled lists so the user can trade height between them.
    	JSplitPane split = new JSplitPane(JSplitPane.VERTICAL_SPLIT);

    	this.setLayout(new GridBagLayout());
    	// RELATIVE placement with weights 1.0 and fill BOTH makes the split the only cell, and it
    	// takes all the space the panel gets.
    	this.add(split,new GridBagConstraints(
			      	 GridBagConstraints.RELATIVE,
			      	 GridBagConstraints.RELATIVE,
			      	 1,
			      	 1,
			      	 1.0,
			      	 1.0,
			      	 GridBagConstraints.CENTER,
			      	 GridBagConstraints.BOTH,
			      	 new Insets(0, 0, 0, 0),
			      	 0,
			      	 0));
    	// 各リストエリア
    	String curTableTitle = DiskArrayUtility.getLabelStr("ARRAY_UNIT_FA_CUR_TITLE");
    	split.setTopComponent(this.getTitledPanel(curTablePanel ,curTableTitle ,null));
    	String newTableTitle = DiskArrayUtility.getLabelStr("ARRAY_UNIT_FA_NEW_TITLE");
    	// Only the lower, new-entry list gets a button panel; the upper one passes null.
    	split.setBottomComponent(this.getTitledPanel(newTablePanel, newTableTitle, createButtonPanel()));
		// 配置調整
		split.setDividerLocation(200);
		// The divider starts 200 pixels from the top, and continuous layout redraws both lists
		// while it is dragged.
		split.setContinuousLayout(true);
		curTablePanel.setListPanelListener(this);
		// Both lists share this listener, so listItemSelectChanged tells them apart by comparing
		// sender.
		newTablePanel.setListPanelListener(this);
	}

	/**
	 * 各Buttonパネルを作成する.
	 * @return
	 */
	private JPanel createButtonPanel() {
		JPanel panel = new JPanel(new FlowLayout(FlowLayout.RIGHT));
		// setButton is assigned only here, so layoutInit must have run before resetButtons casts
		// and uses it.
		setButton = new CButton(DiskArrayUtility.getLabelStr("ARRAY_UNIT_FA_SET"));
		// The button's behaviour comes from the FASetAction bound with the unit's mode, not from a
		// listener on this panel.
		setButton.setActionCommand(ACTION_SET);
		((CButton)setButton).setCAction(new FASetAction(arrayUnitPanel, dfUnit),
				dfUnit.getConmanMode());
		panel.add(setButton);
		return panel;
	}

	/**
	 * リセットを行う.
	 */
	public void reset(){
		curTablePanel.reset();
		newTablePanel.reset();
		// Buttons are reset after both lists have been reset.
		resetButtons();
	}

	//==============================Logic==================================
	public void listFocused(JPanel sender) {
	}

	/**
	 * 選択オブジェクトを取得する.
	 * @return
	 */
	public DFViewObj getSelectedObject() {
		// Example: with nothing selected above and a row selected below, the lower row is
		// returned; if both had a selection, the upper one would win.
		DFViewObj selectObj = curTablePanel.getSelectedObject();
		if (null == selectObj ){
			selectObj = newTablePanel.getSelectedObject();
		}
		return selectObj;
	}

	@Override
	public void clearSelection() {
		curTablePanel.clearSelection();
		newTablePanel.clearSelection();
	}

	public void showingPopupMenu(JPanel sender, Point point,
			DFViewObj selectObj) {
	}

	public void listItemSelectChanged(JPanel sender) {
		// The other list is cleared only when the sender actually has a selection, so an event for
		// a deselection leaves the other list alone.
		if (sender == newTablePanel && null != newTablePanel.getSelectedObject()) {
			curTablePanel.clearSelection();
		} else if (sender == curTablePanel && null != curTablePanel.getSelectedObject()) {
			newTablePanel.clearSelection();
		}
		//メニュー　Enable切り替え
		arrayUnitPanel.getUnitDetailFrame().refreshMenu();
		//ボタン 設定 Enable切り替え
		this.resetButtons();
	}

	/**
    * 各コントロールEnable制御.を行う.
    */
    private void resetButtons(){
    	//設定ボタン Enable制御
    	this.resetSetButton();
    }
    /**
     * 「設定」ボタンのEnablingを制御する.
     */
    private void resetSetButton(){
    	((CButton)this.setButton).resetEnabled();

    }


}
