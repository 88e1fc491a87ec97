/*
 * Content panel listing the CHAP users of one controller and port, with Add, Change and Delete
 * buttons. Unlike the user name panel, the buttons carry their own action objects, bound with the
 * unit's connection mode through setCAction, and refreshButton only asks each button to
 * re-evaluate itself. reset reloads the list and refreshes the buttons, while relayout only
 * reloads the list. List events refresh the menu and buttons on a selection change, show the
 * selected item's popup menu, and on a double-click select that item in the unit tree. layoutInit
 * must run before any other method, because it creates the list and the buttons.
 */
package jp.co.elbelio.str.diskarray.gui700;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Point;

import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JSplitPane;

import jp.co.elbelio.str.diskarray.ConmanMode;
import jp.co.elbelio.str.diskarray.DFiSCSICHAPUserPortInfo;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.gui.ArrayUnitContentPanel;
import jp.co.elbelio.str.diskarray.gui.ArrayUnitListPanelListener;
import jp.co.elbelio.str.diskarray.gui.ArrayUnitPanelBase;
import jp.co.elbelio.str.diskarray.gui.CButton;
import jp.co.elbelio.str.diskarray.gui.DFViewObj;
import jp.co.elbelio.str.diskarray.gui.UnitDetailFrameBase;

/**
 * Panel for "CHAP USER Panel".<br>
 */
public
class ArrayUnitCHAPUserPanel
extends ArrayUnitContentPanel
implements ArrayUnitListPanelListener{
	
	//=================================================================================
	/** CHAP User一覧リストパネル */
	private ArrayUnitListCHAPUserPanel initiatorPanel;
	
	/** CHAP user panel */
	private JPanel initiatorBasePanel;
	
	/** SplitPane split panel */
	private JSplitPane splitPane;
	
	/** CHAP User add button*/
	private CButton chapIniAddBtn;
	
	/** CHAP User change button*/
	private CButton chapIniChgBtn;
	
	/** CHAP User delete button*/
	private CButton chapIniDelBtn;
	
	/** CHAP User add action command */
    private static final String ACTION_CHAPINI_ADD = "ACTION_CHAPINI_ADD";
    
	/** CHAP User change action command */
	private static final String ACTION_CHAPINI_CHG = "ACTION_CHAPINI_CHG";
	
	/** CHAP User delete action command */
	private static final String ACTION_CHAPINI_DEL = "ACTION_CHAPINI_DEL";
	
	/** property dialog */
	protected TGPropertyDialog propertyDialog;
	
	/** DFiSCSICHAPUserPortInfo */
	protected DFiSCSICHAPUserPortInfo chapInfo;
	
	//=================================================================================
	/**
	 * コンストラクタ。各パネル、ボタン、ラベルなどのオブジェクト生成をします。レイアウトは、layoutInit()で指定します。
	 */
	public ArrayUnitCHAPUserPanel(final ArrayUnitPanelBase panel){
		super(panel);
	}
	
	//=================================================================================
	/**
	 * 各パネル、ボタン、ラベルなどのレイアウトをします。また、一部パネルのイベント登録もします。
	 */
	public void layoutInit(){
		// The list is created here, not in the constructor, so it is null until layoutInit runs.
		this.initiatorPanel = new ArrayUnitListCHAPUserPanel(dfUnit);
		
		JPanel panel = createIniButtonPanel();
		String label = DiskArrayUtility.getLabelStr("CHAP_INI_LIST_TITLE");	
		this.initiatorBasePanel = getTitledPanel(this.initiatorPanel, label, panel);
	
		setLayout(new BorderLayout());
		setBackground(Color.white);
		
		add(this.initiatorBasePanel, BorderLayout.CENTER);
		
		this.initiatorPanel.setListPanelListener(this);	// listene。最後の行で設定する事
	}

	/**
	 * CHAP Userのボタンパネルを生成します。
	 * @return BUTTONパネル
	 */
	private JPanel createIniButtonPanel(){
		JPanel panel = new JPanel(new GridBagLayout());

		// CHAPUSER
		this.chapIniAddBtn = new CButton(DiskArrayUtility.getLabelStr("CHAP_INI_BUTTON_ADD"));
		this.chapIniChgBtn = new CButton(DiskArrayUtility.getLabelStr("CHAP_INI_BUTTON_CHG"));
		this.chapIniDelBtn = new CButton(DiskArrayUtility.getLabelStr("CHAP_INI_BUTTON_DEL"));
	    // This class implements no ActionListener and registers none, so these command strings are
	    // not matched anywhere in this panel.
	    this.chapIniAddBtn.setActionCommand(ACTION_CHAPINI_ADD);
	    this.chapIniChgBtn.setActionCommand(ACTION_CHAPINI_CHG);
	    this.chapIniDelBtn.setActionCommand(ACTION_CHAPINI_DEL);
	    
	    UnitDetailFrameBase frame = arrayUnitPanel.getUnitDetailFrame();
		// The ConmanMode for the buttons is read from dfUnit, whereas showingPopupMenu takes it
		// from the detail frame.
		ConmanMode conman = dfUnit.getConmanMode();
		// Each action receives the detail frame, the unit, this unit panel and a false flag.
		this.chapIniAddBtn.setCAction(new ISCSIAddCHAPUserAction(frame, dfUnit, arrayUnitPanel, false), conman);
		this.chapIniChgBtn.setCAction(new ISCSIChgCHAPUserAction(frame, dfUnit, arrayUnitPanel, false), conman);
		this.chapIniDelBtn.setCAction(new ISCSIDelCHAPUserNameAction(frame, dfUnit, arrayUnitPanel, false), conman);
		
		// Only the Add cell has horizontal weight 1.0, so any extra width goes to that column.
		// With the EAST anchor, Add is pushed against Change, and all three buttons sit together
		// on the right.
		panel.add(this.chapIniAddBtn,             new GridBagConstraints(0, 0, 1, 1, 1.0, 1.0, GridBagConstraints.EAST, GridBagConstraints.NONE, new Insets(2, 2, 2, 2), 0, 0));
		panel.add(this.chapIniChgBtn,             new GridBagConstraints(1, 0, 1, 1, 0.0, 1.0, GridBagConstraints.EAST, GridBagConstraints.NONE, new Insets(2, 2, 2, 2), 0, 0));
		panel.add(this.chapIniDelBtn,             new GridBagConstraints(2, 0, 1, 1, 0.0, 1.0, GridBagConstraints.EAST, GridBagConstraints.NONE, new Insets(2, 2, 2, 2), 0, 0));


		
		// Pinning the minimum size to the preferred size keeps the three buttons from being
		// squeezed below their natural width.
		panel.setMinimumSize(panel.getPreferredSize());		
		
		return panel;
	}
	
	/**
	 * 表示している情報をリセットします。
	 * @param ctlNO ctlNO
	 * @param portNO portNO
	 */
	public void reset(final int ctlNO, final int portNO){
		// The list is reloaded first, so that when the buttons re-evaluate themselves they see the
		// new contents.
		this.initiatorPanel.reset(ctlNO, portNO);
		refreshButton();
	}
	
	/**
	 * panelを再レイアウトさせます。
	 * @param ctlNO ctlNO
	 * @param portNO portNO
	 */
	public void relayout(final int ctlNO, final int portNO){
		// Unlike reset, this does not refresh the buttons.
		this.initiatorPanel.reset(ctlNO, portNO);
	}
	
	//=================================================================================
	/**
	 * 現在選択されているオブジェクトを取得します。
	 * @return 選択中のDFViewObj(なければnull)
	 */
	public DFViewObj getSelectedObject(){
		DFViewObj object = null;
		object = this.initiatorPanel.getSelectedObject();
		return object;
	}
		
	/**
	 * 選択状態をクリアします。
	 */
	public void clearSelection(){
		this.initiatorPanel.clearSelection();
	}
	
	//=================================================================================
	/**
	 * Add, Change, Delete button enable refresh<br>
	 */
	private void refreshButton(){
		// There is no permission or mode logic here; each CButton recomputes its own enabled
		// state, alike for all three.
		this.chapIniAddBtn.resetEnabled();
		this.chapIniChgBtn.resetEnabled();
		this.chapIniDelBtn.resetEnabled();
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
		// Buttons are refreshed after the menu on every selection change, since their state can
		// depend on what is selected.
		refreshButton();
	}
	
	/**
	 * {@link jp.co.elbelio.str.diskarray.gui.ArrayUnitListPanelListener}の実装<br>
	 * リスト上でのフォーカスが当たった場合にイベントを受けます。
	 * @param src フォーカスを受けたパネル
	 */
	public void listFocused(final JPanel src){ 
	}
	
	/**
	 * {@link jp.co.elbelio.str.diskarray.gui.ArrayUnitListPanelListener}の実装<br>
	 * リスト上でpopup menuを表示する必要が出た場合に呼び出されます。
	 * @param src フォーカスを受けたパネル
	 * @param pos 表示位置
	 * @param item 選択中のViewObj(リストで同時に選択可能な場合は、最後に選択された最後尾の物を渡す)
	 */
	public void showingPopupMenu(final JPanel src, final Point pos, final DFViewObj item){
		// With no item there is no popup. Otherwise the item builds its own menu from the detail
		// frame, the unit and the frame's connection mode, and the menu is shown at pos within
		// src.
		if (null == item){
			return;
		}
		JPopupMenu popup = item.getPopupMenu(arrayUnitPanel.getUnitDetailFrame(),  dfUnit, arrayUnitPanel.getUnitDetailFrame().getConmanMode());
		popup.show(src, pos.x, pos.y);
	}

	/**
	 * {@link jp.co.elbelio.str.diskarray.gui.ArrayUnitListPanelListener}の実装<br>
	 * リスト上で選択中にダブルクリックされた場合に呼び出されます。
	 * @param src フォーカスを受けたパネル
	 */
	public void listItemDoubleClicked(final JPanel src){
		// Only the CHAP user list triggers tree selection, using the list's current selection. Any
		// other src does nothing.
		if (src instanceof ArrayUnitListCHAPUserPanel){
			arrayUnitPanel.selectTreeItem(getSelectedObject());
		}
	}
	
}
