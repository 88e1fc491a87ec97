/*
 * Opens CmdDevSetDialog to register command devices on the unit. actionPerformed2 first refuses
 * when the unit already holds its maximum number of command devices, then shows the dialog
 * modally. After a normal end it resets the unit detail frame and selects the devices chosen in
 * the dialog. Unlike release and modify, isSupport does not require a command-device selection.
 */
package jp.co.elbelio.str.diskarray.gui700;

import java.awt.event.ActionEvent;

import jp.co.elbelio.str.diskarray.AccountPermissionCheck;
import jp.co.elbelio.str.diskarray.ConmanMode;
import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.gui.ArrayViewerListener;
import jp.co.elbelio.str.diskarray.gui.CAction;
import jp.co.elbelio.str.diskarray.gui.MessageDialog;
import jp.co.elbelio.str.diskarray.gui.UnitDetailFrameBase;

/**
 * コマンドデバイスの設定ウィンドウを表示するアクション
 *
 */
public class CmdDevSetAction extends CAction {

	/** ウィンドウとの親子関係を明確にする為の親オブジェクト */
	private ArrayViewerListener avl;

	/** アクション対象の配列 */
	private DFUnit dfu;

	public CmdDevSetAction(ArrayViewerListener avl, DFUnit dfu){
		this.avl = avl;
		this.dfu = dfu;
		initialize();
	}

	/**
	 * 実行可能化のチェック。
	 * @return アクションは実行可能ならtrue、不能ならfalseを返す
	 */
	public boolean isSupport (ConmanMode conmanMode) {

		// 権限による制限
		if (!checkEnablePermission(dfu, getPermissionKey()))      return false;

		// 通常モードのアカウントではＮＧ
		if ( conmanMode.isNormalModeAccount(dfu))                 return false;

		return true;
	}

	public int [][] getPermissionKey() {
		return AccountPermissionCheck.PM_MAIN_CT_BT_COMMANDDEV_SET;
	}

	/**
	 * ポップアップ表示の場合の実行可能化のチェック。
	 * @return アクションは実行可能ならtrue、不能ならfalseを返す
	 */
	public boolean isPopupSupport(ConmanMode conmanMode) {
		return isSupport(conmanMode);
	}

	/**
	 * 設定アクションのメニュー文字列キーの取得。
	 * @return メニュー文字列キー
	 */
	public String getMenuKey() {
		return "CMDDEV_SET_MENUITEM";
	}

	/**
	 * アクションを実行。
	 * @param e イベントオブジェクト
	 */
	public void actionPerformed2(ActionEvent e) {
		UnitDetailFrameBase udframe = avl.getUnitDetailFrame();

		// The limit is checked before the dialog opens; for example, with a maximum of 2 and 2
		// already registered, only the CMDDEV_SET_ALREADYMAX error is shown.
		if (dfu.getCommandDeviceCount() >= dfu.getMaxCommandDeviceCount()) {
			MessageDialog.displayError(udframe, "CMDDEV_SET_ALREADYMAX");
			return;
		}

		CmdDevSetDialog setDialog = new CmdDevSetDialog(udframe, dfu);
		setDialog.setLockMode(true); //モーダルなダイアログ.
		setDialog.setVisible(true);

		// The selection is made after reset(), by wrapping the dialog's chosen CmdDevInfo array in
		// a new DFViewObjCmdDev.
		if (setDialog.isNormalEnd()){
			udframe.reset();
			udframe.selectObjectInContentView(
						new DFViewObjCmdDev(
									setDialog.getSelectedCmdDevInfos()));
		}
	}
}
