/*
 * Toggles the enabled flag of the option selected in the viewer's license-key view. isSupport
 * offers the action only when the account permission check passes, the account is not in normal
 * mode and the current view object is a license-key row. actionPerformed2 then works through a
 * fixed sequence: read the row's option index, confirm, write the inverted flag, reload the unit's
 * information, and finally either offer a reboot or report completion. The unit and the frame,
 * cast to UnitDetailFrameBase, are held from construction and used by both methods.
 */
package jp.co.elbelio.str.diskarray.gui700;

import java.awt.Frame;
import java.awt.event.ActionEvent;

import jp.co.elbelio.str.diskarray.AccountPermissionCheck;
import jp.co.elbelio.str.diskarray.ConmanMode;
import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DiskArrayException;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.gui.ArrayViewerListener;
import jp.co.elbelio.str.diskarray.gui.CAction;
import jp.co.elbelio.str.diskarray.gui.DFViewObj;
import jp.co.elbelio.str.diskarray.gui.MessageDialog;
import jp.co.elbelio.str.diskarray.gui.MessageDialogEx;
import jp.co.elbelio.str.diskarray.gui.UnitDetailFrameBase;

// ActionListener
/**
 * オプション 有効化/無効化 Action。
 */
public class OptionModifyAction extends CAction{

// Class
// Field
	/** DFUnit */
	private DFUnit dfu;
	/** Frame */
	private UnitDetailFrameBase frame;
// Constructor
	/**
	 * Constructor。
	 * @param frame UnitDetailFrame
	 * @param dfu DFUnit
	 * @param viewerListener ArrayViewerListener
	 */
	public OptionModifyAction(Frame frame, DFUnit dfu, ArrayViewerListener viewerListener){
		this.viewerListener = viewerListener;
		this.dfu = dfu;
		// The cast throws ClassCastException unless the given frame is a UnitDetailFrameBase,
		// which the errorClose and reboot calls below need.
		this.frame = (UnitDetailFrameBase)frame;
		initialize();
	}
// Method
	/**
	 * 利用可能判定
	 * @param mode ConmanMode
	 * @return true：利用可能
	 */
	public boolean isSupport( ConmanMode mode){
		boolean ret = false;

		/* アカウント制限チェック */
		if (false == checkEnablePermissionOR(dfu, getPermissionKey())) return false;

		// Reached only after the permission check passed; the license-key view-object test means
		// actionPerformed2 will find an option index to work on.
		if (!mode.isNormalModeAccount(dfu)) {
			/* オプション有効/無効は,すべて2階層のオプションパネルから表示される。< フローチェックの結果 > */
			DFViewObj temp = viewerListener.getDFViewObj();
			if (temp instanceof DFViewObjLicenseKey) {
				ret = true;
			}
		}
		return ret;
	}

	/**
	 * アカウント制限キり取得
	 * @return アカウント制限キー
	 */
	public int[][] getPermissionKey(){
		return AccountPermissionCheck.PM_MAIN_CT_BT_LICENSEKEY_CHANGE;
	}

	/**
	 * メニューキー取得。
	 * @return メニューキー。
	 */
	public String getMenuKey(){
		return "LICENSE_KEY_MENU_MODIFY";
	}

	/**
	 * actionPerformed2。
	 * @param ae ActionEvent
	 */
	public void actionPerformed2(ActionEvent ae){
		DFViewObj temp = viewerListener.getDFViewObj();
		if (temp instanceof DFViewObjLicenseKey) {
			// The index selects an entry in the unit's options array; a flag of 0 becomes 1 and
			// any other value becomes 0, e.g. flag 1 gives newFlag 0 and the disable wording
			// throughout.
			int index = ((DFViewObjLicenseKey)temp).getIndex();
			int flag = dfu.getAllInfo().getOptions()[index].getEnableOption();
			int newFlag = 0;
			if (flag == 0) {
				newFlag = 1;
			}

			String attention = DiskArrayUtility.getConfirmStr("OPTION_MODIFY_ATTENTION_ENABLE");
			if (newFlag == 0) {
				attention = DiskArrayUtility.getConfirmStr("OPTION_MODIFY_ATTENTION_DISABLE");
			}

			// A return of 0 is taken as the user declining; nothing has been written to the unit
			// yet, so returning leaves it unchanged.
			if (0 == MessageDialog.inquiry( frame, attention)) {
				return;
			}

			// 無効→有効時：キャッシュパーティション有効時の注意を出す
			if (dfu.isSupportPartitionCTLChange()) {
				// This second confirmation appears only when enabling, on units that support
				// partition control change and currently have cache partitioning on.
				if (dfu.isEnableCachePartition() && newFlag == 1) {
					attention = DiskArrayUtility.getConfirmStr("OPTION_MODIFY_ATTENTION_CPM_DEFAULT");
					if (0 == MessageDialog.inquiry( frame, attention)) {
						return;
					}
				}
			}

			// Every exit path below calls waitStop before showing any message, so the wait dialog
			// is never left open.
			MessageDialog md = MessageDialog.waitStart2(frame);

			boolean ret = false;
			try {
				// A true result leads to the reboot agreement prompt below; false leads to a plain
				// completion message.
				ret = dfu.getAllInfo().setOptionEnabled(index, newFlag);
			} catch (DiskArrayException ex) {
				md.waitStop();
				// ログイン中のオプション制御
				if (16881190 == ex.getCode()) {
					String msg = DiskArrayUtility.getConfirmStr("ACCOUNT_LOGIN_OPTION_DISABLED");
					MessageDialog.display(frame, msg);
					frame.dispose();
					return;
				}
				else if (16881189 == ex.getCode()) {
					String msg = DiskArrayUtility.getConfirmStr("ACCOUNT_LOGIN_OPTION_ENABLED");
					MessageDialog.display(frame, msg);
					frame.dispose();
					return;
				}
				else {
					MessageDialog.display(frame, ex);
					return;
				}
			}

			try {
				// Reloads the unit's information after the change; if the reload fails, the frame
				// is closed through errorClose instead of being reset.
				dfu.regetAllInfo();
			} catch (DiskArrayException ex) {
				md.waitStop();
				MessageDialog.display(frame, ex);
				frame.errorClose( frame, "ERROR_CLOSE_GET");
				return;
			}

			md.waitStop();

			if(ret){
				String msg = DiskArrayUtility.getConfirmStr("OPTION_MODIFY_REBOOT_ENABLE");
				if (newFlag == 0) {
					msg = DiskArrayUtility.getConfirmStr("OPTION_MODIFY_REBOOT_DISABLE");
				}

				// OPTION enabled/disabled confirm message
				String confirmMsg = msg + DiskArrayUtility.getConfirmStr("OPTION_SETTING_CONFIRM") + "\n";
				confirmMsg = confirmMsg + DiskArrayUtility.getConfirmStr("DIALOG_REBOOT_AGREE1") + "\n";
				confirmMsg = confirmMsg + DiskArrayUtility.getConfirmStr("DIALOG_REBOOT_AGREE2") + "\n";
				confirmMsg = confirmMsg + DiskArrayUtility.getConfirmStr("DIALOG_REBOOT_AGREE3");
				
				// Only a return of 1 from the agreement dialog starts the reboot; any other answer
				// skips it and falls through to reset.
				int ret2 = MessageDialogEx.inquiry(frame, confirmMsg, 2,
					DiskArrayUtility.getConfirmStr("DIALOG_WARNING"), DiskArrayUtility.getLabelStr("DIALOG_CHECK_AGREE"));
				if (1 == ret2) {
					frame.reboot(frame, msg, false, true);
				}
			}
			else {
				String msg = DiskArrayUtility.getConfirmStr("OPTION_MODIFY_COMPLETE_ENABLE");
				if (newFlag == 0) {
					msg = DiskArrayUtility.getConfirmStr("OPTION_MODIFY_COMPLETE_DISABLE");
				}
				MessageDialog.display(frame, msg);
			}
			// reset is called after both the reboot branch and the completion branch.
			frame.reset();
		}
	}
}
