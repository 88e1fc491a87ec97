/*
 * Offers a password change for the logged-in user's own account from the account detail view.
 * actionPerformed2 and isSupport apply the same gate to the view object the listener currently
 * reports: it must be a DFViewObjAccount whose user ID is non-null and either empty or equal to
 * the login ID from the unit's utility. When the gate passes, a ChangeAccountPassDialog is opened
 * for the login ID. If it ends normally, the detail frame is reset and a named account is selected
 * again.
 */
package jp.co.elbelio.str.diskarray.gui700.accountmanager;

import java.awt.Frame;
import java.awt.event.ActionEvent;

import jp.co.elbelio.str.diskarray.ConmanMode;
import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.gui.ArrayViewerListener;
import jp.co.elbelio.str.diskarray.gui.CAction;
import jp.co.elbelio.str.diskarray.gui.DFViewObj;
import jp.co.elbelio.str.diskarray.gui.UnitDetailFrameBase;

/**
 * アカウント情報パスワード変更Actionクラス。
 *
 *
 */
public class ChangeAccountPassAction extends CAction {
	/**
	 * Parent frame given at construction; actionPerformed2 shadows it with the detail frame from
	 * the listener.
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
	public ChangeAccountPassAction(Frame frame, DFUnit dfUnit,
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
		UnitDetailFrameBase frame = this.arrayViewerListener
				.getUnitDetailFrame();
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
		// 自分のユーザID情報取得
		String loginID = this.dfUnit.getUtility().getUserID();
		// 自分のユーザーではないので処理なし
		if (setUserID.length() != 0 && setUserID.compareTo(loginID) != 0) {
			// Reached only for a non-empty ID that differs from the login ID; an empty ID, as the
			// tree node produces, passes.
			return;
		}
		// パスワード変更画面表示
		ChangeAccountPassDialog dialog = new ChangeAccountPassDialog(frame,
				true, this.dfUnit, loginID);
		dialog.setLockMode(true);
		dialog.setVisible(true);
		// The dialog gets loginID rather than setUserID, so it always targets the logged-in
		// account; a cancelled dialog leaves the view unchanged.
		if (!dialog.isNormalEnd()) {
			// ダイアログ中止
			return;
		}
		// 更新完了
		// 表示し直し
		frame.reset();
		if (setUserID.length() != 0) {
			// An empty ID names no account, so selection is restored after the reset only for a
			// named one.
			frame.selectObjectInContentView(dfViewObjAccount);
		}
	}

	/** {@inheritDoc} */
	public String getMenuKey() {
		return "ACCOUNT_INFO_CHANGE_PASS";
	}

	/** {@inheritDoc} */
	public boolean isSupport(ConmanMode mode) {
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
		// 自分のユーザーではない
		if (setUserID.length() != 0 && setUserID.compareTo(loginID) != 0) {
			return false;
		}

		return true;
	}


	public boolean isPopupSupport(ConmanMode mode) {
		// The popup menu uses the same rule as the main menu.
		return isSupport(mode);
	}
	public boolean isVisible(ConmanMode mode) {
		return true;
	}

	public boolean isPopupVisible(ConmanMode mode) {
		return isVisible(mode);
	}
}
