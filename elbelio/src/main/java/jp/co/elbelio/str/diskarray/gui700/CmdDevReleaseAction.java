/*
 * Releases the command devices held by the selected DFViewObjCmdDev after one confirmation.
 * actionPerformed2 builds the request from a copy of the unit's current CommandDevice and adds
 * each selected CmdDevInfo marked set-valid. It sends the request with DF_SetCommandDevice,
 * re-reads the unit and reports completion. isSupport gates the action on permission, account mode
 * and the selection type.
 */
package jp.co.elbelio.str.diskarray.gui700;

import java.awt.event.ActionEvent;

import jp.co.elbelio.str.diskarray.AccountPermissionCheck;
import jp.co.elbelio.str.diskarray.CmdDevInfo;
import jp.co.elbelio.str.diskarray.CommandDevice;
import jp.co.elbelio.str.diskarray.ConmanMode;
import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DiskArrayException;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.gui.ArrayViewerListener;
import jp.co.elbelio.str.diskarray.gui.CAction;
import jp.co.elbelio.str.diskarray.gui.MessageDialog;
import jp.co.elbelio.str.diskarray.gui.UnitDetailFrameBase;

/**
 * 選択されたコマンドデバイスを解除するアクション
 *
 */
public class CmdDevReleaseAction extends CAction {

	/** ウィンドウとの親子関係を明確にする為の親オブジェクト */
	private ArrayViewerListener avl;

	/** アクション対象の配列 */
	private DFUnit dfu;

	public CmdDevReleaseAction(ArrayViewerListener avl, DFUnit dfu){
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

		if (! (avl.getDFViewObj() instanceof DFViewObjCmdDev))     return false;

		return true;
	}

	public int [][] getPermissionKey() {
		return AccountPermissionCheck.PM_MAIN_CT_BT_COMMANDDEV_RELEASE;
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
		return "CMDDEV_RELEASE_MENUITEM";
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

		if (null == infos)  return;

		UnitDetailFrameBase udframe = avl.getUnitDetailFrame();

		int releaseYes =
		MessageDialog.inquiry(udframe, DiskArrayUtility.getConfirmStr("CMDDEV_RELEASE_CONFIRM"));
		// Only answer 1 continues; any other answer returns before anything is built or sent.
		if (1 != releaseYes) return;

		// The request is built on the result of copy() rather than on the object held by
		// getAllInfo, with mode 1 set for this release.
		CommandDevice commandDevice = dfu.getAllInfo().getCommandDevice().copy();
		commandDevice.setMode(1);

		for(int i=0; i<infos.length; i++){
			// Each selected entry is copied, given its own device number and flagged
			// setSetValid(true) before being placed in the request, so all selected devices go out
			// in the one call below.
			CmdDevInfo wkinfo = infos[i].copy();
			wkinfo.setCmdDevNo(infos[i].getCmdDevNo());
			wkinfo.setSetValid(true);

			commandDevice.setCmdDevInfo(wkinfo);
		}

		// The wait dialog is stopped on every path before any message is displayed.
		MessageDialog mdialog = MessageDialog.waitStart2(udframe);

		try{
			dfu.getUtility().DF_SetCommandDevice(dfu, commandDevice);
		} catch (DiskArrayException ex) {
			mdialog.waitStop();
			MessageDialog.display(udframe, ex);
			return;
		}

		// A failed re-read also closes the detail frame with ERROR_CLOSE_GET, whereas a failed set
		// only shows the error.
		try{
			dfu.regetAllInfo();
		} catch (DiskArrayException ex) {
			mdialog.waitStop();
			MessageDialog.display(udframe, ex);
			udframe.errorClose(udframe, "ERROR_CLOSE_GET");
			return;
		}

		mdialog.waitStop();

		MessageDialog.display(udframe, DiskArrayUtility.getConfirmStr("CMDDEV_RELEASE_COMPLETE"));

		// The frame is reset only after both the send and the re-read have succeeded.
		udframe.reset();
	}
}
