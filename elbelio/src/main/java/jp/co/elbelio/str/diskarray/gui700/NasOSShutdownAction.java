/*
 * Adds a menu action that shuts down the NAS OS on one NNC, chosen from the NNC status view that
 * is currently shown. isSupport turns the action on only when three things hold: the permission
 * check passes, the account is not in normal mode, and the view object is a DFViewObjNNCStatus.
 * actionPerformed2 reads the NNC number from that same view object and asks four confirmation
 * questions. It then sends a shutdown control under a wait dialog, rereads all unit info, reports
 * completion and resets the detail frame.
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
 * 稼働中のNAS OS停止のためのアクションです。<br>
 *
 */
public class NasOSShutdownAction extends CAction{

	private ArrayViewerListener avl;
	private DFUnit dfu;

	/**
	 * コンストラクタです。<br>
	 *
	 * @param avl ArrayViewerListener
	 * @param dfu DFUnit
	 */
	public NasOSShutdownAction(ArrayViewerListener avl, DFUnit dfu) {
		this.avl = avl;
		this.dfu = dfu;
		
		initialize();
	}

/**
 * アクションが有効か判断します。
 * @param cm ConmanMode
 * @return 有効な場合はtrue、無効の場合はfalseを返します。
 */	
	public boolean isSupport(ConmanMode cm) {
		

		// ans stays false unless every check below passes; a failed permission check returns
		// before the mode and view checks run.
		boolean ans = false;
		if(!checkEnablePermission(dfu, getPermissionKey())){
			return ans;
		}

		// The action is enabled only for a non-normal-mode account whose current view is an NNC
		// status object; any other view leaves it disabled.
		if(!cm.isNormalModeAccount(dfu)){
			if (avl.getDFViewObj() instanceof DFViewObjNNCStatus) {
				
				ans = true;
			}
		}
		return ans;
	}

/**
 * Returns the key of permission.
 * @return key of permission
 */
	public int[][] getPermissionKey() {
	   return AccountPermissionCheck.PM_MAIN_CT_BT_NAS_SHUTDOWN;
	}

/**
 * ポップアップメニューとしてアクションが有効か判断します。
 * @param cm ConmanMode
 * @return 有効な場合はtrue、無効の場合はfalseを返します。
 */
	public boolean isPopupSupport(ConmanMode cm){
		return isSupport(cm);
	}

/**
 * ユーザーインターフェースの文字列UID取得メソッドです。
 * @return ユーザーインターフェースの文字列UIDを返します。
 */
	public String getMenuKey() {

		return "NAS_OS_SHUTDOWN_MENUITEM";
	}

/**
 * アクションを実行します。<br>
 * ここでは、イベント処理を定義、実装します。<br>
 * @param e ActionEvent
 */
	public void actionPerformed2(ActionEvent e) {

		DiskArrayUtility.putAppLog("NNC Shutdown Action");
		// -1 means no NNC was found, because the view is not a DFViewObjNNCStatus; in that case
		// the method returns without showing anything.
		int nnc = -1;
		if (avl.getDFViewObj() instanceof DFViewObjNNCStatus) {

			nnc = ((DFViewObjNNCStatus) avl.getDFViewObj()).getNNCNo();
		}

		if(-1 == nnc){

			return;
		}

		UnitDetailFrameBase uframe =
			avl.getUnitDetailFrame();

		// 確認ダイアログで1以外が返された場合は中止
		if(MessageDialog.OK_STATUS !=
			MessageDialog.inquiry(
				uframe,
				StringTools.replace(DiskArrayUtility.getConfirmStr(
						"NAS_OS_SHUTDOWN_CONFIRM_1"), "XXX", String.valueOf(nnc)),
				2)) {

			return;
		}

		// Three more confirmations follow the first, and the shutdown is sent only after all four
		// dialogs return OK_STATUS.
		if(MessageDialog.OK_STATUS !=
			MessageDialog.inquiry(
				uframe,
				DiskArrayUtility.getConfirmStr(
					"NAS_OS_SHUTDOWN_CONFIRM_1_2"),
				2)){

			return;
		}

		if(MessageDialog.OK_STATUS !=
			MessageDialog.inquiry(
				uframe,
				DiskArrayUtility.getConfirmStr(
					"NAS_OS_SHUTDOWN_CONFIRM_2"),
				2)){

			return;
		}

		if(MessageDialog.OK_STATUS !=
			MessageDialog.inquiry(
				uframe,
				DiskArrayUtility.getConfirmStr(
					"NAS_OS_SHUTDOWN_CONFIRM_3"),
				2)){

			return;
		}

		// The wait dialog opened here must be stopped on every exit path below, including both
		// catch blocks, before any message is shown.
		MessageDialog msgd =
			MessageDialog.waitStart2(uframe);

		NASOSControl nocon =
			NASOSControl.createShutdown();

		try {
			dfu.getUtility().DF_NASOSControl(dfu, nnc, nocon);

		} catch (DiskArrayException dae) {
			msgd.waitStop();
			MessageDialog.display(uframe, dae);
			return;
		}

		try {
			// The unit info is reread after a successful shutdown. If this read fails, the detail
			// frame is also closed with ERROR_CLOSE_GET, whereas a failed shutdown only shows the
			// error and leaves the frame open.
			dfu.regetAllInfo();

		} catch (DiskArrayException dae) {
			msgd.waitStop();
			MessageDialog.display(uframe, dae);
			uframe.errorClose(uframe, "ERROR_CLOSE_GET");
			return;
		}

		msgd.waitStop();

		MessageDialog.display(uframe,
			StringTools.replace(DiskArrayUtility.getConfirmStr(
			   	"NAS_OS_SHUTDOWN_COMPLETE"), "XXX", String.valueOf(nnc)));

		// The frame is reset only after the completion message, whose XXX is replaced by the NNC
		// number, has been shown.
		uframe.reset();
	}

}
