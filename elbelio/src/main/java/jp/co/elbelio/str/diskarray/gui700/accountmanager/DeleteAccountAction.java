/*
 * Deletes a selected account after two confirmations and then refreshes the account view.
 * isSupport decides availability from the permission key, the listener's current view object, the
 * login ID and the account types from AccountManagerUtility. actionPerformed2 repeats only the
 * view-object and empty-ID checks. While the delete and the reload of account manager info run, a
 * wait dialog is shown, and every exit path stops it before any message appears.
 */
package jp.co.elbelio.str.diskarray.gui700.accountmanager;

import java.awt.Frame;
import java.awt.event.ActionEvent;

import jp.co.elbelio.str.diskarray.AccountPermissionCheck;
import jp.co.elbelio.str.diskarray.ConmanMode;
import jp.co.elbelio.str.diskarray.DFAccountDelete;
import jp.co.elbelio.str.diskarray.DFAccountInfo;
import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DiskArrayException;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.StringTools;
import jp.co.elbelio.str.diskarray.gui.ArrayViewerListener;
import jp.co.elbelio.str.diskarray.gui.CAction;
import jp.co.elbelio.str.diskarray.gui.DFViewObj;
import jp.co.elbelio.str.diskarray.gui.MessageDialog;
import jp.co.elbelio.str.diskarray.gui.MessageDialogPixel;
import jp.co.elbelio.str.diskarray.gui.UnitDetailFrameBase;

/**
 * アカウント情報削除ボタンActionクラス。
 *
 *
 */
public class DeleteAccountAction extends CAction {
	/**
	 * Parent for the confirmation, error and completion dialogs; the detail frame fetched later is
	 * used for the reset and the error close.
	 */
	private Frame frame;

	private DFUnit dfUnit;

	private ArrayViewerListener arrayViewerListener;

	/**
	 * コンストラクター。
	 * @param frame フレーム
	 * @param dfUnit ユニット
	 * @param arrayViewerListener リスナー
	 */
	public DeleteAccountAction(Frame frame, DFUnit dfUnit,
			ArrayViewerListener arrayViewerListener) {
		this.arrayViewerListener = arrayViewerListener;
		this.dfUnit = dfUnit;
		this.frame = frame;

		initialize();
	}

	/**
	 * アクションを実行する
	 *
	 * @param e
	 *            ActionEvent
	 */
	public void actionPerformed2(ActionEvent e) {
		// 詳細画面取得
		DFViewObj dfViewObj = this.arrayViewerListener.getDFViewObj();
		if (!(dfViewObj instanceof DFViewObjAccount)) {
			return;
		}
		DFViewObjAccount dfViewObjAccount = (DFViewObjAccount) dfViewObj;
		// アカウント情報取得
		String setUserID = dfViewObjAccount.getUserID();
		if (null == setUserID) {
			return;
		}
		if (setUserID.length() == 0) {
			// An empty ID means no account is selected, so there is nothing to delete.
			return;
		}
		// 確認画面表示
		String onFmt = DiskArrayUtility
				.getConfirmStr("ACCOUNT_INFO_DELETE_1");
		// The user ID is substituted for the XXX marker in the first confirmation text.
		String onMsg = StringTools.replace(onFmt, "XXX", setUserID);
		int onRes = MessageDialogPixel.inquiry(this.frame, onMsg);
		// Only a result of 1 continues; the second inquiry below uses the same rule.
		if (1 != onRes) {
			// キャンセルまたはEscapeの場合
			return;
		}
		String kakuninStr = DiskArrayUtility
		.getConfirmStr("ACCOUNT_INFO_DELETE_2");
		int result = MessageDialog.inquiry(this.frame, kakuninStr);
		// 選択されたボタンのindexからの処理選択
		// 2以上の時
		if (1 != result) {
			return;
		}
		UnitDetailFrameBase frame = this.arrayViewerListener
				.getUnitDetailFrame();
		// Started after both confirmations, so the wait dialog covers only the delete and the
		// reload.
		MessageDialog dialog = MessageDialog.waitStart2(this.frame);
		// アカウント情報削除
		try {
			DFAccountDelete accountCreate = new DFAccountDelete();
			accountCreate.setUserID(setUserID);
			this.dfUnit
					.deleteAccount(accountCreate);
		} catch (DiskArrayException ex) {
			dialog.waitStop();
			MessageDialog.display(this.frame, ex);
			// A failed delete returns before the reload, so the view keeps its old data.
			return;
		}
		// 削除完了
		// 情報の取り直し
		try {
			this.dfUnit.regetAccountManagerInfo();
		} catch (DiskArrayException ex) {
			dialog.waitStop();
			MessageDialog.display(frame, ex);
			// 表示し直し
			frame.errorClose(frame, "ERROR_CLOSE_GET");
			return;
		}
		dialog.waitStop();
		String CompleteMsg = DiskArrayUtility
				.getConfirmStr("ACCOUNT_INFO_DELETE_COMPLETE");
		MessageDialog.display(this.frame, CompleteMsg);

		// 表示し直し
		frame.reset();
	}

	/** {@inheritDoc} */
	public String getMenuKey() {
		return "ACCOUNT_INFO_DELETE_BUTTON";
	}

	/** {@inheritDoc} */
	public boolean isSupport(ConmanMode mode) {
		if (!this.dfUnit.checkPermission(getPermissionKey())) {
			return false;
		}
		// 詳細画面取得
		DFViewObj dfViewObj = this.arrayViewerListener.getDFViewObj();
		if (!(dfViewObj instanceof DFViewObjAccount)) {
			return false;
		}
		DFViewObjAccount dfViewObjAccount = (DFViewObjAccount) dfViewObj;
		// アカウント情報取得
		String setUserID = dfViewObjAccount.getUserID();
		if (null == setUserID) {
			return false;
		}
		// 自分のユーザID情報取得
		String loginID = this.dfUnit.getUtility().getUserID();
		// 未指定の場合処理なし
		if (setUserID.length() != 0) {
			// 自分のユーザーなので処理なし
			if (setUserID.compareTo(loginID) == 0) {
				return false;
			}
			// アカウント種別情報取得
			int type = 0;
			DFAccountInfo accountInfo = AccountManagerUtility
					.getAccountInfo(dfUnit, loginID);
			// If the login's own info is missing, type stays 0 and the target is checked as it
			// would be for any login that is not type 1.
			if (accountInfo != null) {
				type = accountInfo.getAccountBaseInfo().getAccountType();
			}
			// テンプレートモード以外のコンスユーザーは、システムユーザー以外の操作が可能
			if (type != 1) {
				// Example: a type 2 login with a type 1 target gives false; a type 1 login skips
				// this lookup and may delete any other named account.
				DFAccountInfo info = AccountManagerUtility.getAccountInfo(
						dfUnit, setUserID);
				if (info == null) {
					return false;
				}
				int targetType = info.getAccountBaseInfo()
						.getAccountType();
				if (targetType == 1) {
					return false;
				}
			}
		} else {
			// An empty ID, as from the tree node, never enables deletion.
			return false;
		}

		return true;
	}

	public int[][] getPermissionKey() {
		return AccountPermissionCheck.PM_MAIN_CT_BT_ACCOUNT_DELETE;
	}


	public boolean isPopupSupport(ConmanMode mode) {
		return isSupport(mode);
	}
	public boolean isVisible(ConmanMode mode) {
		return true;
	}

	public boolean isPopupVisible(ConmanMode mode) {
		return isVisible(mode);
	}
}
