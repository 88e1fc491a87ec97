/*
 * Opens the account edit dialog for the selected named account. If the dialog ends normally, the
 * detail frame is reset and the account is selected again. isSupport gates the menu entry on the
 * modify permission and on account types; actionPerformed2 itself checks only that the view object
 * is a DFViewObjAccount with a non-empty user ID.
 */
package jp.co.elbelio.str.diskarray.gui700.accountmanager;

import java.awt.Frame;
import java.awt.event.ActionEvent;

import jp.co.elbelio.str.diskarray.AccountPermissionCheck;
import jp.co.elbelio.str.diskarray.ConmanMode;
import jp.co.elbelio.str.diskarray.DFAccountInfo;
import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.gui.ArrayViewerListener;
import jp.co.elbelio.str.diskarray.gui.CAction;
import jp.co.elbelio.str.diskarray.gui.DFViewObj;
import jp.co.elbelio.str.diskarray.gui.UnitDetailFrameBase;

/**
 * アカウント情報変更ボタンActionクラス。
 *
 *
 */
public class ModifyAccountAction extends CAction {
	private Frame frame;

	private DFUnit dfUnit;

	private ArrayViewerListener arrayViewerListener;

	/**
	 * コンストラクター。
	 * @param frame フレーム
	 * @param dfUnit ユニット
	 * @param arrayViewerListener リスナー
	 */
	public ModifyAccountAction(Frame frame, DFUnit dfUnit,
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
		if (! (dfViewObj instanceof DFViewObjAccount)) {
			return;
		}
		DFViewObjAccount dfViewObjAccount = (DFViewObjAccount) dfViewObj;
		// アカウント情報取得
		String setUserID = dfViewObjAccount.getUserID();
		if(null == setUserID) {
			return;
		}
		if (setUserID.length() == 0) {
			// An empty ID selects no account to edit.
			return;
		}
		// アカウント変更画面表示
		UnitDetailFrameBase frame = this.arrayViewerListener
				.getUnitDetailFrame();
		// The dialog edits setUserID, not the login ID, and its normal end is checked once
		// setVisible returns.
		SetAccountDialog dialog = new SetAccountDialog(frame, true, false,
				this.dfUnit, setUserID);
		dialog.setLockMode(true);
		dialog.setVisible(true);
		if (!dialog.isNormalEnd()) {
			// ダイアログ中止
			return;
		}
		// 変更完了
		// 表示し直し
		dialog.getSetUserID();
		// The detail frame is fetched again from the listener before the reset and the
		// reselection.
		UnitDetailFrameBase frame2 = this.arrayViewerListener
				.getUnitDetailFrame();
		frame2.reset();
		frame2.selectObjectInContentView(dfViewObjAccount);
	}

	/** {@inheritDoc} */
	public String getMenuKey() {
		return "ACCOUNT_INFO_MODIFY_BUTTON";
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
			// アカウント種別情報取得
			int type = 0;
			DFAccountInfo accountInfo = AccountManagerUtility
					.getAccountInfo(dfUnit, loginID);
			// Unknown login info leaves type at 0, so the full checks below apply.
			if (accountInfo != null) {
				// ログインしたユーザアカウント情報からアカウント種別取得
				type = accountInfo.getAccountBaseInfo().getAccountType();
			}
			// テンプレートモードのコンスユーザーはすべての操作が可能（設定対象のアカウント種別は見ない）
			if (type != 1) {
				// 自分のユーザーなので処理なし
				if (setUserID.compareTo(loginID) == 0) {
					// The self check sits inside the type test, so, unlike delete and forced
					// logout, a type 1 login may modify its own account.
					return false;
				}
				// 設定対象のアカウント種別情報取得
				DFAccountInfo info = AccountManagerUtility.getAccountInfo(
						dfUnit, setUserID);
				// A target whose info cannot be found is not offered.
				if (info == null) {
					return false;
				}
				int targetType = info.getAccountBaseInfo().
						getAccountType();
				// Example: a type 1 login with any named target returns true without a lookup; a
				// type 2 login returns true with a type 3 target and false with a type 1 target.
				if (targetType == 1) {
					// システムユーザーなので処理なし
					return false;
				}
			}
		} else {
			// An empty ID never enables modify.
			return false;
		}

		return true;
	}

	public int[][] getPermissionKey() {
		return AccountPermissionCheck.PM_MAIN_CT_BT_ACCOUNT_MODIFY;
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
