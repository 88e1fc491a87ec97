/*
 * Content panel for the CHAP target (user name) list of one controller, port and index, with a
 * single Set button. reset stores the three numbers, reloads the list and recomputes whether Set
 * is enabled. That check uses the account's mode and, when the unit's account manager is on, a
 * permission key. A Set click is handled under lockObject. It opens a property dialog for the unit
 * panel's current view object and resets the whole detail frame when the dialog is not cancelled.
 * layoutInit must run first, since it creates the list and the button.
 */
package jp.co.elbelio.str.diskarray.gui700;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JSplitPane;

import jp.co.elbelio.str.diskarray.AccountPermissionCheck;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.gui.ArrayUnitContentPanel;
import jp.co.elbelio.str.diskarray.gui.ArrayUnitListPanelListener;
import jp.co.elbelio.str.diskarray.gui.ArrayUnitPanelBase;
import jp.co.elbelio.str.diskarray.gui.CButton;
import jp.co.elbelio.str.diskarray.gui.DFViewObj;
import jp.co.elbelio.str.diskarray.gui.UnitDetailFrameBase;

/**
 * Panel for "CHAP Username Panel".<br>
 */
public
class ArrayUnitCHAPUserNamePanel
extends ArrayUnitContentPanel
implements ArrayUnitListPanelListener, ActionListener{
	
	//=================================================================================
	/** CHAP User Name一覧リストパネル */
	private ArrayUnitListCHAPUserNamePanel tgPanel;
	
	/** CHAP Target panel */
	private JPanel tgBasePanel;
	
	/** SplitPane split panel */
	private JSplitPane splitPane;
	
	/** CHAP Target set button*/
	private JButton chapTGAddBtn;
	
	/** selected ctl_no*/
	private int ctl_no;

	/** selected port_no*/
	private int port_no;

	/** selected index_no*/
	private int index_no;
		
	/** CHAP Target set action command */
    private static final String ACTION_CHAPTG_SET = "ACTION_CHAPTG_SET";

	//=================================================================================
	/**
	 * コンストラクタ。各パネル、ボタン、ラベルなどのオブジェクト生成をします。レイアウトは、layoutInit()で指定します。
	 */
	public ArrayUnitCHAPUserNamePanel(final ArrayUnitPanelBase panel){
		super(panel);
	}
	
	//=================================================================================
	/**
	 * 各パネル、ボタン、ラベルなどのレイアウトをします。また、一部パネルのイベント登録もします。
	 */
	public void layoutInit(){
		// The list and the button are created here, not in the constructor, so reset, relayout and
		// the selection methods all depend on layoutInit having run.
		this.tgPanel = new ArrayUnitListCHAPUserNamePanel(dfUnit);
		
		JPanel panel = createTGButtonPanel();
		String label = DiskArrayUtility.getLabelStr("CHAP_TG_LIST_TITLE");	
		this.tgBasePanel = getTitledPanel(this.tgPanel, label, panel);
	
		setLayout(new BorderLayout());
		setBackground(Color.white);
	
		add(this.tgBasePanel, BorderLayout.CENTER);
		
		this.tgPanel.setListPanelListener(this);	// listene。最後の行で設定する事
	
	}

	/**
	 * CHAP Targetのボタンパネルを生成します。
	 * @return BUTTONパネル
	 */
	private JPanel createTGButtonPanel(){
		JPanel panel = new JPanel(new GridBagLayout());

		// The action command is what actionPerformed matches on, so the two must stay equal; this
		// panel is the button's listener.
		this.chapTGAddBtn = new CButton(DiskArrayUtility.getLabelStr("CHAP_TG_BUTTON_SET"));
	    this.chapTGAddBtn.setActionCommand(ACTION_CHAPTG_SET);
	    this.chapTGAddBtn.addActionListener(this);
		panel.add(this.chapTGAddBtn,             new GridBagConstraints(0, 0, 1, 1, 1.0, 1.0, GridBagConstraints.EAST, GridBagConstraints.NONE, new Insets(2, 2, 2, 2), 0, 0));
		
		// Pinning the minimum size to the preferred size keeps the layout from shrinking the
		// button row below its contents.
		panel.setMinimumSize(panel.getPreferredSize());		
		
		return panel;
	}

	/**
	 * 表示している情報をリセットします。
	 * @param ctl_no ctl_no
	 * @param port_no port_no
	 * @param index_no index_no
	 */
	public void reset(final int ctl_no, final int port_no, final int index_no){
		// The numbers are kept in fields. The list is then reloaded with the same values, and
		// refreshButton runs last, so the button state follows the new list.
		this.ctl_no = ctl_no;
		this.port_no = port_no;
		this.index_no = index_no;
		this.tgPanel.reset(ctl_no, port_no, index_no);
		refreshButton();
	}
	
	/**
	 * panelを再レイアウトさせます。
	 * @param ctl_no ctl_no
	 * @param port_no port_no
	 * @param index_no index_no
	 */
	public void relayout(final int ctl_no, final int port_no, final int index_no){
		// Unlike reset, this leaves the stored numbers and the Set button's enabled state
		// untouched and only reloads the list.
		this.tgPanel.reset(ctl_no, port_no, index_no);
	}
		
	//=================================================================================
	/**
	 * 現在選択されているオブジェクトを取得します。
	 * @return 選択中のDFViewObj(なければnull)
	 */
	public DFViewObj getSelectedObject(){
		DFViewObj object = null;
		object = this.tgPanel.getSelectedObject();
		return object;
	}
		
	/**
	 * 選択状態をクリアします。
	 */
	public void clearSelection(){
		this.tgPanel.clearSelection();
	}
	
	//=================================================================================
	/**
	 * Set button enable refresh<br>
	 */
	private void refreshButton(){
		// Set is enabled only for an account that is not in normal mode. Even then it is disabled
		// when the account manager is on and the check for getPermissionKey fails. For example, a
		// normal-mode account always gets a disabled button. A non-normal account with the account
		// manager off always gets an enabled one.
		boolean isNM = arrayUnitPanel.getUnitDetailFrame().getConmanMode().isNormalModeAccount(dfUnit);
		boolean isPermission = false;

		if ( !isNM ){
			isPermission = true;
		}

		// AccountManager 対応
		if (	dfUnit.isEnableAccountManager() && !dfUnit.checkPermission(this.getPermissionKey()) ){
			isPermission = false;
		}

		boolean add = isPermission;
		this.chapTGAddBtn.setEnabled(add);
	}

	/**
	 * Setボタンの権限キーを返します。
	 * @return permission key
	 */
	public int[][] getPermissionKey(){
		// Key used by refreshButton's account-manager check.
		return AccountPermissionCheck.PM_MAIN_CT_BT_CHAPUSER_SET;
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
		// The button state is recomputed on each selection change, as well as on reset.
		refreshButton();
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
		// Two separate checks give the same result for either list panel type: the list's current
		// selection is selected in the unit tree. A src of any other type does nothing.
		if (src instanceof ArrayUnitListCHAPUserNamePanel){
			arrayUnitPanel.selectTreeItem(getSelectedObject());
		}
		if (src instanceof ArrayUnitListCHAPUserPanel){
			arrayUnitPanel.selectTreeItem(getSelectedObject());
		}
	}

	//=================================================================================
	/**
	 * {@link ActionListener}の実装<br>
	 * Button associated action groups.
	 * @param event event Instans.
	 */
	public void actionPerformed(final ActionEvent event){
		// The whole Set flow, including showing the dialog and the frame reset, runs while holding
		// the inherited lockObject.
		synchronized(lockObject){
			String cmd = event.getActionCommand();
			if (cmd.equals(ACTION_CHAPTG_SET)){
				chapTGAddExec();
			}
		}
	}
	
	/**
	 * CHAP Targetの設定処理をします。
	 */
	private void chapTGAddExec(){
		UnitDetailFrameBase frame = arrayUnitPanel.getUnitDetailFrame();
		TGPropertyDialog dialog = TGPropertyDialog.getPropertyDialog(frame);
		// The unit panel's current view object must be a DFViewObjCHAPUserName with at least one
		// index number, otherwise the cast or the [0] access throws. The dialog is built for its
		// controller, port and first index.
		DFViewObjCHAPUserName viewObj = (DFViewObjCHAPUserName)arrayUnitPanel.getDFViewObj();
		dialog.layoutInit(new ISCSICHAPUserPanel(frame, dfUnit, viewObj.getCtlNo(),viewObj.getPortNo(),viewObj.getIndexNos()[0], 3));
		dialog.setLockMode(true);
		dialog.setVisible(true);
		
		// 操作により構成情報に変化があった場合はツリーを更新させる
		if (dialog.isCancel() != true){
			// A cancelled dialog leaves the frame as it is. Any other close reloads the frame and
			// its tree.
			arrayUnitPanel.getUnitDetailFrame().reset();
		}
	}

}
