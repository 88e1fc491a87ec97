/*
 * Menu action that boots the NAS OS on the NNC chosen in the array view. It is offered only to an
 * account with the NAS boot permission that is not a normal-mode account, and only while the
 * current view object is a DFViewObjNNCStatus. actionPerformed2 takes the NNC number from that
 * object and, in maintenance mode, asks for a boot option. It then confirms with the user and
 * sends a boot NASOSControl through the unit's utility behind a wait dialog. Finally it reloads
 * all unit info and resets the parent frame.
 */
package jp.co.elbelio.str.diskarray.gui700;

import java.awt.event.ActionEvent;

import jp.co.elbelio.str.diskarray.AccountPermissionCheck;
import jp.co.elbelio.str.diskarray.ConmanMode;
import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DiskArrayException;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.NASOSControl;
import jp.co.elbelio.str.diskarray.StringTools;
import jp.co.elbelio.str.diskarray.gui.ArrayViewerListener;
import jp.co.elbelio.str.diskarray.gui.CAction;
import jp.co.elbelio.str.diskarray.gui.MessageDialog;
import jp.co.elbelio.str.diskarray.gui.UnitDetailFrameBase;

/**
 *  NASﾌﾞｰﾄ画面表示
 */
public class NasOSBootAction extends CAction {
	/**
	 * ArrayViewerListener
	 */
	private ArrayViewerListener avl;

	/**
	 * 対象筐体
	 */
	private DFUnit dfu;

	/**
	 * コンストラクタ
	 * 
	 * @param avl
	 *            ArrayViewerListener
	 * @param dfu
	 *            対象筐体
	 */
	public NasOSBootAction(ArrayViewerListener avl, DFUnit dfu) {
		this.avl = avl;
		this.dfu = dfu;
		initialize();
	}

	/**
	 * サポートか否か
	 * 
	 * @param nowConmode
	 *            コンソールモード
	 * 
	 * @return true サポートする
	 * 
	 * @see jp.co.elbelio.str.diskarray.gui.CAction#isSupport(jp.co.elbelio.str.diskarray.ConmanMode)
	 */
	@Override
	public boolean isSupport(ConmanMode nowConmode) {

		// サポートか否か
		boolean isSupport = false;

		// アカウントパーミッションのチェックを行う
		boolean isCheckPermission = this.checkEnablePermission(this.dfu,
				this.getPermissionKey());

		// アカウントパーミッションが無い場合は処理しない
		if(isCheckPermission == false){
			// Without the NAS boot permission the action is refused, whatever the mode or
			// selection; isPopupSupport inherits this through isSupport.
			return false;
		}
		// 一般モードアカウントでなく、NNCステータスが選択されている場合はサポート
		if(nowConmode.isNormalModeAccount(this.dfu) == false && this.avl.getDFViewObj() instanceof DFViewObjNNCStatus ){
			// Needs both a non-normal-mode account and a DFViewObjNNCStatus as the current view
			// object; any other case gives false.
			isSupport = true;
		}else{
			// 該当しない場合は、サポートしない
			isSupport = false;
		}

		// 返す
		return isSupport;
	}
	
	/**
	 * ﾊﾟｰﾐｯｼｮﾝ
	 * 
	 * @return ﾊﾟｰﾐｯｼｮﾝ
	 */
	public int[][] getPermissionKey() {
		return AccountPermissionCheck.PM_MAIN_CT_BT_NAS_BOOT;
	}

	/**
	 * ポップアップメニューでサポートするか否かを判断する
	 * 
	 * @param nowConmode
	 *            コンソールモード
	 * 
	 * @return サポートするならtrue
	 * 
	 * @see jp.co.elbelio.str.diskarray.gui.CAction#isPopupSupport(jp.co.elbelio.str.diskarray.ConmanMode)
	 */
	@Override
	public boolean isPopupSupport(ConmanMode nowConmode) {
		// isSupportと同じ判定を行う
		return this.isSupport(nowConmode);
	}

	/**
	 * メニューのキーを取得する
	 * 
	 * @see jp.co.elbelio.str.diskarray.gui.CAction#getMenuKey()
	 */
	@Override
	public String getMenuKey() {
		return "NAS_OS_BOOT_MENUITEM";
	}

	/**
	 * NASブートを実行する
	 *  
	 * 
	 * @see java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent)
	 */
	@Override
	public void actionPerformed2(ActionEvent e) {
		// ブートですよ
		DiskArrayUtility.putAppLog("NNC Boot Action");

		// 親フレーム
		UnitDetailFrameBase ffr = this.avl.getUnitDetailFrame();

		// ContracterNo NNC指定
		int nncNo = -1;

		// NNCステータスが選択されているか
		if (this.avl.getDFViewObj() instanceof DFViewObjNNCStatus){
			// NNCステータス
			DFViewObjNNCStatus nncStatus = (DFViewObjNNCStatus) this.avl.getDFViewObj();

			// NNC番号を取得する
			nncNo	= nncStatus.getNNCNo();
		}else {
			// 処理しない
			return;			
		}

		// もし-1ならオワリ
		if (-1 == nncNo) {
			// -1 means no NNC number came from the selection, so nothing is sent to the unit.
			return;
		}


        // Outside maintenance mode no option dialog is shown, and the boot request is built from
        // this initial value.
        String bootOption = "";
        // メンテナンスモードのみ
        if(this.dfu.getConmanMode().isMaintenanceMode()) {

        	/// NASブート オプション指定画面を表示

            // NASブート オプション指定画面を作成
            NasOSBootOptionDialog dialog =
            	new NasOSBootOptionDialog(this.avl.getUnitDetailFrame(),
            			true, this.avl.getDFUnit());

            dialog.setLockMode(true);
            // タブ・ダイアログの表示
            dialog.setVisible(true);
            
            // Read after setVisible returns; a cancel ends the action before any confirmation or
            // unit call.
            if(dialog.isOK()) {            	
            	// オプション値取得
            	bootOption = dialog.getBootOption();

            } else {
            	// キャンセルは処理しない
            	return;
            }
        }
		
		// インディケートワーニング(確認ダイヤログ)
		int res = MessageDialog.inquiry(ffr, StringTools.replace(
				DiskArrayUtility.getConfirmStr("NAS_OS_BOOT_CONFIRM"), "XXX",
				String.valueOf(nncNo)));

		// NOなら処理しない
		if (1 != res) {
			// Only a result of 1 from the confirmation continues; anything else stops before the
			// unit is contacted.
			return;
		}

		// 待ちを開始する
		MessageDialog waitDialog = MessageDialog.waitStart2(ffr);

		// NNCﾌﾞｰﾄの実行・・
		NASOSControl nasIPLSetting = NASOSControl.createBoot(bootOption);
		// 筐体に対してAPIを実行
		try {
			// Runs while the wait dialog is shown, sending the boot to the NNC number taken from
			// the selection.
			this.dfu.getUtility().DF_NASOSControl(this.dfu, nncNo,
					nasIPLSetting);
		} catch (DiskArrayException e2) {
			// The boot call failed: the wait dialog is stopped before the error is shown, and
			// neither the reload nor the frame reset runs.
			waitDialog.waitStop();
			MessageDialog.display(ffr, e2);
			return;
		}

		// 情報の再取得
		try {
			this.dfu.regetAllInfo();
		} catch (DiskArrayException e1) {
			waitDialog.waitStop();
			MessageDialog.display(ffr, e1);
			// The boot was sent but unit info could not be reloaded, so after showing the error
			// the frame is closed with this key instead of being reset.
			ffr.errorClose(ffr, "ERROR_CLOSE_GET");
			return;
		}
		
		// 待ちを停止する
		waitDialog.waitStop();

		// 完了メッセージ
		MessageDialog.display(ffr, StringTools.replace(DiskArrayUtility
				.getConfirmStr("NAS_OS_BOOT_COMPLETE"), "XXX", String
				.valueOf(nncNo)));

		// リセットする
		ffr.reset();

	}
}
