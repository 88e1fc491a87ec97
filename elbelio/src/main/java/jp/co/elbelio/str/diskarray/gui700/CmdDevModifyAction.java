/*
 * Opens CmdDevModifyDialog for the command devices held by the selected DFViewObjCmdDev. isSupport
 * requires the permission, a non-normal-mode account and such a selection. actionPerformed2 reads
 * the CmdDevInfo array from the selection, shows the dialog modally and resets the unit detail
 * frame only when the dialog ends normally.
 */
package jp.co.elbelio.str.diskarray.gui700;

import java.awt.event.ActionEvent;

import jp.co.elbelio.str.diskarray.AccountPermissionCheck;
import jp.co.elbelio.str.diskarray.CmdDevInfo;
import jp.co.elbelio.str.diskarray.ConmanMode;
import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.gui.ArrayViewerListener;
import jp.co.elbelio.str.diskarray.gui.CAction;
import jp.co.elbelio.str.diskarray.gui.UnitDetailFrameBase;

/**
 * コマンドデバイスの変更ウィンドウを表示するアクション
 *
 */
public class CmdDevModifyAction extends CAction {

	/** ウィンドウとの親子関係を明確にする為の親オブジェクト */
	private ArrayViewerListener avl;

	/** アクション対象の配列 */
	private DFUnit dfu;

	public CmdDevModifyAction(ArrayViewerListener avl, DFUnit dfu){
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

		// Enabling depends on the current selection, so the item is disabled whenever anything
		// other than command devices is selected.
		if (! (avl.getDFViewObj() instanceof DFViewObjCmdDev))     return false;

		return true;
	}

	public int [][] getPermissionKey() {
		return AccountPermissionCheck.PM_MAIN_CT_BT_COMMANDDEV_MODIFY;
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
		return "CMDDEV_MODIFY_MENUITEM";
	}

	/**
	 * アクションを実行。
	 * @param e イベントオブジェクト
	 */
	public void actionPerformed2(ActionEvent e) {
		CmdDevInfo[] infos = null;
		if (avl.getDFViewObj() instanceof DFViewObjCmdDev) {
			infos = ((DFViewObjCmdDev)avl.getDFViewObj()).getCmdDevInfos();
		}

		// Without a command-device selection, or when it yields no info array, no dialog is shown.
		if (null == infos)  return;

		UnitDetailFrameBase udframe = avl.getUnitDetailFrame();

		CmdDevModifyDialog modifyDialog = new CmdDevModifyDialog(udframe, dfu, infos);
		modifyDialog.setLockMode(true); //モーダルなダイアログ.
		modifyDialog.setVisible(true);

		// A cancelled dialog leaves the frame as it was; only a normal end rebuilds it.
		if (modifyDialog.isNormalEnd()){
			udframe.reset();
		}
	}
}
