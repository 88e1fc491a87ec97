/*
 * Forces a selected account to log out after two confirmations, then reloads account manager info
 * and selects the account again. Availability follows the same rules as account deletion, under
 * its own permission key. The target must be a named account other than the login user; unless the
 * login account is type 1, the target's info must also exist and its type must not be 1. A wait
 * dialog runs from after the confirmations until the logout and the reload finish or fail.
 */
package jp.co.elbelio.str.diskarray.gui700.accountmanager;

import java.awt.Frame;
import java.awt.event.ActionEvent;

import jp.co.elbelio.str.diskarray.AccountPermissionCheck;
import jp.co.elbelio.str.diskarray.ConmanMode;
import jp.co.elbelio.str.diskarray.DFAccountInfo;
import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DiskArrayException;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.ForcedLogoutInfo;
import jp.co.elbelio.str.diskarray.StringTools;
import jp.co.elbelio.str.diskarray.gui.ArrayViewerListener;
import jp.co.elbelio.str.diskarray.gui.CAction;
import jp.co.elbelio.str.diskarray.gui.DFViewObj;
import jp.co.elbelio.str.diskarray.gui.MessageDialog;
import jp.co.elbelio.str.diskarray.gui.MessageDialogPixel;
import jp.co.elbelio.str.diskarray.gui.UnitDetailFrameBase;

public class ForcedLogOutAction extends CAction {
		/**
		 * Parent for confirmations and messages; actionPerformed2 uses the listener's detail frame
		 * for the reset, the reselection and the error close.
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
		public ForcedLogOutAction(Frame frame, DFUnit dfUnit,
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
				// An empty ID selects no account, so there is nobody to log out.
				return;
			}
			// 確認画面表示
			String onFmt = DiskArrayUtility
					.getConfirmStr("ACCOUNT_INFO_FORCED_LOGOUT_1");
			// The first confirmation names the target by replacing XXX with its user ID.
			String onMsg = StringTools.replace(onFmt, "XXX", setUserID);
			int onRes = MessageDialogPixel.inquiry(this.frame, onMsg);
			// Both inquiries must return 1 before any request is sent.
			if (1 != onRes) {
				// キャンセルまたはEscapeの場合
				return;
			}
			String kakuninStr = DiskArrayUtility
			.getConfirmStr("ACCOUNT_INFO_FORCED_LOGOUT_2");
			int result = MessageDialog.inquiry(this.frame, kakuninStr);
			// 選択されたボタンのindexからの処理選択
			// 2以上の時
			if (1 != result) {
				return;
			}
			UnitDetailFrameBase frame = this.arrayViewerListener
					.getUnitDetailFrame();
			MessageDialog dialog = MessageDialog.waitStart2(this.frame);
			// アカウント情報強制ログアウト
			ForcedLogoutInfo info = new ForcedLogoutInfo();
			// The request object carries only the target user ID.
			info.setUserId(setUserID);
			try {
				this.dfUnit.forcedLogout(info);
			} catch (DiskArrayException ex) {
				dialog.waitStop();
				MessageDialog.display(this.frame, ex);
				// A failed logout ends here without a reload, leaving the view as it was.
				return;
			}
			// 強制ログアウト完了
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
			// Unlike the deletion message, the completion text also names the user, and it is
			// shown through MessageDialogPixel.
			String CompleteMsg = StringTools.replace(DiskArrayUtility
					.getConfirmStr("ACCOUNT_INFO_FORCED_LOGOUT_COMPLETE"), "XXX", setUserID);
			MessageDialogPixel.display(this.frame, CompleteMsg);

			// 表示し直し
			frame.reset();
			// The account still exists after the logout, so it is selected again after the reset.
			frame.selectObjectInContentView(dfViewObjAccount);
		}

		/** {@inheritDoc} */
		public String getMenuKey() {
			return "ACCOUNT_INFO_FORCEDLOGOUT_BUTTON";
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
				// Login info may be missing; type then stays 0, which leads to the stricter target
				// check below.
				DFAccountInfo accountInfo = AccountManagerUtility
						.getAccountInfo(dfUnit, loginID);
				if (accountInfo != null) {
					type = accountInfo.getAccountBaseInfo().getAccountType();
				}
				// テンプレートモード以外のコンスユーザーは、システムユーザー以外の操作が可能
				if (type != 1) {
					DFAccountInfo info = AccountManagerUtility.getAccountInfo(
							dfUnit, setUserID);
					if (info == null) {
						return false;
					}
					int targetType = info.getAccountBaseInfo()
							.getAccountType();
					// Example: a login of type 0 or 2 with a type 1 target disables the action; a
					// type 1 login skips the target lookup entirely.
					if (targetType == 1) {
						return false;
					}
				}
			} else {
				// An empty ID from the tree node never enables forced logout.
				return false;
			}

			return true;
		}

		public int[][] getPermissionKey() {
			return AccountPermissionCheck.PM_MAIN_CT_BT_ACCOUNT_FORCED_LOGOUT;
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
