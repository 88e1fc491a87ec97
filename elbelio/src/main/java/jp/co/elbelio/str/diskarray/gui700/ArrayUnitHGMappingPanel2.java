/*
 * Shows a mapping list for one controller port and group, with an edit button that opens a
 * property dialog. reset stores the group's view object, reloads the list by its controller, port
 * and group numbers, sets the title to show whether mapping mode is on, and recomputes the button
 * state. getPermissionKey and editAction both read that stored object, so reset must run before
 * either is used. The button is enabled only when mapping mode is on and the account is not in
 * normal mode. When account management is on, the user must also hold the TG or HG mapping modify
 * key. A confirmed edit resets the whole detail frame.
 */
package jp.co.elbelio.str.diskarray.gui700;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JPanel;

import jp.co.elbelio.str.diskarray.AccountPermissionCheck;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.gui.ArrayUnitContentPanel;
import jp.co.elbelio.str.diskarray.gui.ArrayUnitListPanelListener;
import jp.co.elbelio.str.diskarray.gui.ArrayUnitPanelBase;
import jp.co.elbelio.str.diskarray.gui.CButton;
import jp.co.elbelio.str.diskarray.gui.DFViewObj;
import jp.co.elbelio.str.diskarray.gui.HGPropertyDialog;
import jp.co.elbelio.str.diskarray.gui.UnitDetailFrameBase;

/**
 * アレイItemマッピングモードタブ.
 */
public class ArrayUnitHGMappingPanel2 extends ArrayUnitContentPanel implements ArrayUnitListPanelListener,ActionListener {

	//======================各コンポーネント==============================
	/** マッピングリスト */
    private ArrayUnitListMappingPanel2 mappingPanel;

    /**	編集ボタン */
    private JButton mappingEditButton;

    /** HG/TGのDFViewObj */
    private DFViewObjHGMapping2 dfViewObj;

	/**	ボタンのアクションコマンド */
    private static final String ACTION_MAP_EDIT = "ACTION_MAP_EDIT";
    //======================各コンポーネント==============================
	/**
	 * コンストラクタ.
	 * @param arrayUnitPanel
	 */
	public ArrayUnitHGMappingPanel2(ArrayUnitPanelBase arrayUnitPanel) {
		super(arrayUnitPanel);
	}

	//======================Layout==============================
	public void layoutInit() {
		//リストを作成する.
		mappingPanel = new ArrayUnitListMappingPanel2(dfUnit);

		//ボタンパネルを作成する.
		JPanel bottomPanel = createButtonPanel();
		//タイトルを作成する.
		String title = DiskArrayUtility.getLabelStr("MAPPING_MODE_TITLE")+"---";
		//タイトルパネルを作成して登録する.
		JPanel listPanel = getTitledPanel(mappingPanel ,title ,bottomPanel);

		// The titled panel holding the list and button fills the whole tab; its "---" suffix is a
		// placeholder that reset replaces.
		setLayout(new BorderLayout());
        setBackground(Color.white);
        add(listPanel,BorderLayout.CENTER);
		//初期化する.
		mappingPanel.setListPanelListener(this);

	}

	/**
	 * 編集パネルを作成する.
	 * @return
	 */
	private JPanel createButtonPanel() {

		//レイアウト設定
		JPanel panel = new JPanel(new FlowLayout(FlowLayout.RIGHT));
		mappingEditButton = new CButton(DiskArrayUtility.getLabelStr("MAPPING_BUTTON_EDIT"));
		mappingEditButton.setActionCommand(ACTION_MAP_EDIT);
		// The click comes back through this panel's actionPerformed, which matches it by
		// ACTION_MAP_EDIT.
		mappingEditButton.addActionListener(this);
		//ボタンを追加する.
        panel.add(mappingEditButton, new GridBagConstraints(
			       0, 0, 				//x.y
			       1, 1, 				//w.h
			       1.0, 1.0, 			//w.h
			       GridBagConstraints.EAST, 	//anc
			       GridBagConstraints.NONE, 	//fil
			       new Insets(2, 2, 2, 2), 		//insets
			       0, 0 				//padX,Y
			));
		return panel;
	}

	/**
	 * リセットを行う.
	 * @param dfViewObj
	 */
	public void reset(DFViewObjHGMapping2 dfViewObj){
		// Stored first, so that the permission check in refreshButton and any later edit act on
		// this same object.
		this.dfViewObj = dfViewObj;
		int arrayCtlNo = this.dfViewObj.getCtlNo();
		int arrayPortNo= this.dfViewObj.getPortNo();
		int HGNo = this.dfViewObj.getHGNo();
		mappingPanel.reset(arrayCtlNo,arrayPortNo,HGNo);
		// Starts with the disabled wording and switches to the enabled wording only when the
		// unit's LU mapping reports mapping mode on.
		String modeStr = DiskArrayUtility.getLabelStr("MAPPING_MODE_TITLE_DISABLE");
		if(dfUnit.getAllInfo().getLuMapping().isMappingMode()){
			modeStr = DiskArrayUtility.getLabelStr("MAPPING_MODE_TITLE_ENABLE");
		}

		updateLabel(DiskArrayUtility.getLabelStr("MAPPING_MODE_TITLE")+modeStr);

		// The button state depends on the mapping mode just read and on the new object's
		// permission key, so it is recomputed on every reset.
		refreshButton();
	}

	//======================ListPanelListener==============================
	public void listFocused(JPanel sender) {
	}

	/**
	 * 選択オブジェクトを取得する.
	 * @return
	 */
	public DFViewObj getSelectedObject() {
		return mappingPanel.getSelectedObject();
	}

	@Override
	public void clearSelection() {
		this.mappingPanel.clearSelection();
	}

	public void listItemSelectChanged(JPanel sender) {
		//メニュー　Enable切り替え
		arrayUnitPanel.getUnitDetailFrame().refreshMenu();

		// The button is recomputed on every selection change, but its state depends only on
		// account, permission and mapping mode, not on the selected row.
		refreshButton();
	}

	public void showingPopupMenu(JPanel sender, Point point,
			DFViewObj selectObj) {
	}



	/**
	 * Buttonのenablingを制御.
	 */
	private void refreshButton() {
        // When account management is on and the permission is missing, the button is forced off
        // whatever the mode.
        if (dfUnit.isEnableAccountManager() &&
                !dfUnit.checkPermission(getPermissionKey())){
            mappingEditButton.setEnabled(false);
            return;
        }
        //ButtonのenableをSetする.
		boolean isEnable = false;
		boolean isNormalMode =this.arrayUnitPanel.getUnitDetailFrame().getConmanMode().isNormalModeAccount(dfUnit);
		boolean isMappingMode = dfUnit.getAllInfo().getLuMapping().isMappingMode();
		// Example: a non-normal account with mapping mode on enables the button; a normal-mode
		// account, or mapping mode off, leaves it disabled.
		if(!isNormalMode && isMappingMode){
			isEnable = true;
		}
		mappingEditButton.setEnabled(isEnable);
	}

	/**
	 * 権限キーを返す.
	 * @return int[][] ---------------- 権限キー.
	 */
	public int[][] getPermissionKey(){
		// The key is chosen from the object stored by reset, so reset must have run before this is
		// called.
		if(dfViewObj.isForTarget()){
			return AccountPermissionCheck.PM_MAIN_CT_BT_TGMAPPING_MODIFY;
		}
		else{
			return AccountPermissionCheck.PM_MAIN_CT_BT_HGMAPPING_MODIFY;
		}
	}

	//======================ActionListener==============================
	public void actionPerformed(ActionEvent e) {
        // Lock
		synchronized (lockObject) {
			// The handler runs while holding lockObject through the whole dialog call, so other
			// code locking the same object waits until editAction returns.
			String actionCommand = e.getActionCommand();
			if (actionCommand.equals(ACTION_MAP_EDIT)) {
				editAction();
			}
		}

	}

	/**
	 * 編集ボタンのクリックをハンドルする.
	 */
	private void editAction() {
		UnitDetailFrameBase frame = arrayUnitPanel.getUnitDetailFrame();
		// The dialog is obtained for the frame and then filled with a new mapping panel built for
		// the stored view object before it is shown.
		HGPropertyDialog dialog = HGPropertyDialog.getPropertyDialog(frame);
		HGPropertyMappingPanel2 mapPanel = new HGPropertyMappingPanel2(frame, dfUnit,dfViewObj);
		dialog.layoutInit(mapPanel);

		dialog.setLockMode(true);

		dialog.setVisible(true);
		// Only a confirmed dialog resets the detail frame; a cancel leaves everything as it was.
		if (!dialog.isCancel()) {
			// 更新を行う.
			arrayUnitPanel.getUnitDetailFrame().reset();
		}
	}

}
