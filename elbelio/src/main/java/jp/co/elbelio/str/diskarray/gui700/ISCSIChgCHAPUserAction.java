/*
 * Menu action that opens the CHAP user panel in change mode for the one CHAP user selected in the
 * array viewer, then refreshes the unit detail view unless the dialog was cancelled.
 * isSupportCommon enables the action only when the account has the CHAP-user modify permission,
 * the account is not a normal-mode account, and exactly one user index is selected. Popup
 * visibility is limited to CHAP user name selections.
 */
package jp.co.elbelio.str.diskarray.gui700;

import java.awt.Frame;
import java.awt.event.ActionEvent;

import jp.co.elbelio.str.diskarray.AccountPermissionCheck;
import jp.co.elbelio.str.diskarray.ConmanMode;
import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.gui.ArrayViewerListener;

public class ISCSIChgCHAPUserAction extends TGAction {
	private boolean isPopup;

	protected TGPropertyDialog propertyDialog;

	/**
	 * These values match ISCSICHAPUserPanel.MODE_ADD and MODE_CHG, which the panel uses to choose
	 * between add and edit behaviour.
	 */
	private static final int MODE_ADD = 1;		// CHAPユーザ追加
	private static final int MODE_CHG = 2;		// 内容変更


	public ISCSIChgCHAPUserAction(Frame f, DFUnit du, ArrayViewerListener l, boolean bPopup) {
		super(f, du, l);
		isPopup = bPopup;
		initialize();
	}

	public boolean isSupportCommon (ConmanMode conmanMode) {
		boolean enable = false;	// **** デフォルトは無効
		if (!checkEnablePermission(dfUnit, getPermissionKey())) {
			return false;
		}

		// Selections that are not DFViewObjCHAPUserName, or that hold zero or several indexes,
		// leave the action disabled.
		if (!conmanMode.isNormalModeAccount(dfUnit)) {
			if (this.arrayViewerListener.getDFViewObj() instanceof DFViewObjCHAPUserName) {
				DFViewObjCHAPUserName dfViewObjCHAPUserName = (DFViewObjCHAPUserName) arrayViewerListener.getDFViewObj();
				dfViewObjCHAPUserName.getCtlNo();
				dfViewObjCHAPUserName.getPortNo();
				int[] tgNos = dfViewObjCHAPUserName.getIndexNos();
				if (tgNos.length == 1) {
					enable = true;
				}
			}
		}
		return enable;
	}

	public int[][] getPermissionKey() {
		return (AccountPermissionCheck.PM_MAIN_CT_BT_CHAPUSER_MODIFY);
	}
	public String getMenuKey(){
		return(isPopup?"TGMENU_CHAPUSER_CHG_POPUP":"TGMENU_CHAPUSER_CHG");
	}
	public void actionPerformed2(ActionEvent e) {
		DFViewObjCHAPUserName dfViewObjCHAPUserName;

		// The cast and the [0] index rely on the selection accepted by isSupportCommon: a
		// DFViewObjCHAPUserName with at least one index.
		dfViewObjCHAPUserName = (DFViewObjCHAPUserName) this.arrayViewerListener.getDFViewObj();
		int ctlNo = dfViewObjCHAPUserName.getCtlNo();
		int portNo = dfViewObjCHAPUserName.getPortNo();
		int i = dfViewObjCHAPUserName.getIndexNos()[0];

		this.propertyDialog = TGPropertyDialog.getPropertyDialog(super.frame);

		// 1) CHAP ユーザパネル作成
		ISCSICHAPUserPanel pane = new ISCSICHAPUserPanel( super.frame, dfUnit, ctlNo, portNo, i, MODE_CHG);

		// 2) TGPropertyPanelのレイアウト初期化
		this.propertyDialog.layoutInit(pane);
		// The panel is laid into the shared property dialog, which is locked before it is shown.
		this.propertyDialog.setLockMode(true);

		// 3) ダイアログ表示
		propertyDialog.setVisible(true);
		// isCancel is read after setVisible returns. The detail frame is reset only when the
		// dialog was not cancelled.
		if (!propertyDialog.isCancel()) {
			//ダイアログをキャンセルしなかった場合は画面を更新します。
			super.arrayViewerListener.getUnitDetailFrame().reset();
		}
	}

	public boolean isPopupVisible(ConmanMode conmanMode) {
		boolean enable = false;
		if (arrayViewerListener.getDFViewObj() instanceof DFViewObjCHAPUserName) {
			enable = isVisible(conmanMode);
		}
		return (enable);
	}
	public boolean isVisible (ConmanMode conmanMode) {
		boolean enable = true;	// **** デフォルトは有効
		return (enable);
	}
}
