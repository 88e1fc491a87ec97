/*
 * Menu action that opens the dialog for changing a data pool's configuration. isSupport enables
 * the action only when the account has the data-pool-change permission, the unit is not formatting
 * and the selection state mask has the value 8 set. Popup enablement and visibility delegate to
 * isSupport and isVisible. actionPerformed2 opens SnapshotChgDataPoolDialog for the controller and
 * pool of the selected view object. On success, it rebuilds the unit frame, reselects the same
 * pool and refreshes the menus.
 */
package jp.co.elbelio.str.diskarray.gui;

import java.awt.Frame;
import java.awt.event.ActionEvent;

import jp.co.elbelio.str.diskarray.AccountPermissionCheck;
import jp.co.elbelio.str.diskarray.ConmanMode;
import jp.co.elbelio.str.diskarray.DFUnit;

/**
 * クイックシャドウイメージのDataPool構成変更のアクション
 */
public class SnapshotChgDataPoolAction extends CAction {

	/** 対象となるDFUnit */
	private DFUnit dfUnit;

	/** ArrayViewerのイベントリスナー */
	private ArrayViewerListener arrayViewerListener;

	/** フレーム */
	private Frame frame;

	/**
	 * コンストラクタ
	 *
	 * @param frame
	 * @param dfUnit
	 * @param arrayViewerListener
	 */
	public SnapshotChgDataPoolAction(Frame frame, DFUnit dfUnit, ArrayViewerListener arrayViewerListener) {
		super();
		this.arrayViewerListener = arrayViewerListener;
		this.dfUnit = dfUnit;
		this.frame = frame;

		this.initialize();
	}

	/**
	 * @return 対応したMENU_KEY
	 */
	@Override
	public String getMenuKey() {

		return "QUICKSHADOWMENU_CHG_DATA_POOL";
	}

	/**
	 * @return 有効ならtrue
	 */
	@Override
	public boolean isSupport(ConmanMode conmanMode) {
		// 権限なし
		if (!checkEnablePermission(this.dfUnit, getPermissionKey())) {
			return false;
		}
		// フォーマット中
		if (this.dfUnit.isFormattingQueue()) {
			return false;
		}
		// 選択したノードのステータスをチェック
		int stateMask = getStateRGLUAccount(conmanMode, this.dfUnit);
		// The action is enabled only when the mask from getStateRGLUAccount has the value 8 set.
		if ((stateMask & 8) != 8) {
			return false;
		}
		return true;
	}

	/**
	 * @return 権限の種類
	 */
	public int[][] getPermissionKey() {
		return AccountPermissionCheck.PM_MAIN_CT_BT_DATAPOOL_CHANGE;
	}

	/**
	 * @return POPUPメニューとして有効ならtrue
	 */
	@Override
	public boolean isPopupSupport(ConmanMode conmanMode) {

		return isSupport(conmanMode);
	}

	/**
	 * @return メニューとして表示するならtrue
	 */
	@Override
	public boolean isVisible(ConmanMode conmanMode) {

		// The menu item always shows; only its enablement varies.
		return true;
	}

	/**
	 * @return POPUPメニューとして表示するならtrue
	 */
	@Override
	public boolean isPopupVisible(ConmanMode conmanMode) {

		return isVisible(conmanMode);
	}

	/**
	 * POPUPメニューの処理
	 */
	@Override
	public void actionPerformed2(ActionEvent e) {

		// The cast requires the selected view object to be a data-pool node, or a
		// ClassCastException results.
		DFViewObjDataPoolInformation dfViewObj = (DFViewObjDataPoolInformation) this.arrayViewerListener
				.getDFViewObj();

		SnapshotChgDataPoolDialog dialog = new SnapshotChgDataPoolDialog(this.frame
				, this.dfUnit, dfViewObj.getCtlNo(), dfViewObj.getPoolNo());
		dialog.setLockMode(true);
		dialog.setVisible(true);
		if (dialog.isNormalEnd()) {
			// The controller and pool numbers were read before reset, so the same pool can be
			// reselected after the rebuild. refreshMenu then recomputes enablement for that
			// selection.
			this.arrayViewerListener.getUnitDetailFrame().reset();
			this.arrayViewerListener.selectDataPool(dfViewObj.getCtlNo(), dfViewObj.getPoolNo());
			this.arrayViewerListener.getUnitDetailFrame().refreshMenu();
		}
	}
}
