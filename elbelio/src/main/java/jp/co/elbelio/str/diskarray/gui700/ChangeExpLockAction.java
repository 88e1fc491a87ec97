/*
 * Turns the retention-period lock on or off, the direction being fixed by menuMode at
 * construction. isVisible hides the item when the unit has no LDEV Guard support, and isSupport
 * checks permission and account mode. actionPerformed2 asks for confirmation, and asks a second
 * time when turning the lock on; executeSet then sends the flag and re-reads the unit. The detail
 * frame is reset after a fully confirmed run, and only the menu is refreshed after a refusal.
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
import jp.co.elbelio.str.diskarray.gui.MessageDialog;
import jp.co.elbelio.str.diskarray.gui.UnitDetailFrameBase;

/**
 * ストレージポップアップ メニューのＬＤＥＶ ＧＵＡＲＤボリュームの、保持期間の変更させないロックをON／OFFするボタン。
 *
 */
public class ChangeExpLockAction extends CAction {

	/** このアクションが動作するフレーム */
	private Frame frame;

	/** このアクションが動作する対象配列 */
	private DFUnit dfUnit;

	/** このアクションを実行する際の情報を得る為に必要 */
	private ArrayViewerListener arrayViewerListener;

	/** メニューのONとOFFを区別する */
	boolean menuMode;

	/**
	 * コンストラクタ。
	 * @param frame このアクションが動作するフレーム
	 * @param dfUnit このアクションが動作する対象配列
	 * @param arrayViewerListener　このアクションを実行する際の情報を得る為に必要
	 * @param menuMode TrueはON
	 */
	public ChangeExpLockAction(Frame frame, DFUnit dfUnit, ArrayViewerListener arrayViewerListener, boolean menuMode) {
		this.frame = frame;
		this.dfUnit = dfUnit;
		this.arrayViewerListener = arrayViewerListener;
		this.menuMode = menuMode;
		initialize();
	}

	/**
	 * 実行可能化のチェック。
	 * @return アクションは実行可能ならtrue、不能ならfalseを返す
	 */
	public boolean isSupport (ConmanMode conmanMode) {

		// 権限による制限
		if (!checkEnablePermission(dfUnit, getPermissionKey()))      return false;

		// 通常モードのアカウントではＮＧ
		if ( conmanMode.isNormalModeAccount(dfUnit))                 return false;

		return true;
	}

	/**
	 * 必要な権限のキーの配列を取得。
	 * @return 必要な権限のキーの配列を返す.
	 */
	public int[][] getPermissionKey() {
		return AccountPermissionCheck.PM_MAIN_CT_BT_RETENTION_EXPLOCK_ON;
	}

	/**
	 * 表示不可視化のチェック。
	 * @return アクションを非表示にするならfalseを返す.
	 */
	public boolean isVisible(ConmanMode conmanMode) {

		if (! dfUnit.isEnableLDEVGuard()) return false; // サポートしてないＤＦ.

		return true;
	}

	/**
	 * メニューキー文字列の取得。
	 * @return メニューキー文字列
	 */
	public String getMenuKey() {
		return (menuMode ? "LDEVGUARD_MENU_EXPIRATION_ON" : "LDEVGUARD_MENU_EXPIRATION_OFF");
	}


	/**
	 * 保持期間ロックのON／OFFコマンドを実行する。
	 * @return コマンドの実行に失敗した場合にはfalseを返す。
	 */
	public boolean executeSet() {
		// The log entry is written before the command, so the attempt is recorded even when it
		// fails.
		DiskArrayUtility.putAppLog("Change Expiration Lock to " + (menuMode ? "ON" : "OFF"));

	/* ロックフラグの作成. */
		int lockFlag = menuMode ? 1 : 0;

		MessageDialog mdialog = MessageDialog.waitStart2(frame);

		try {
			// Only the flag is passed, with no LU number: 1 when menuMode is true and 0 otherwise.
			dfUnit.getAllInfo().setLuExpirationLockOnly (lockFlag);

		} catch(DiskArrayException ex) {
			mdialog.waitStop();
			MessageDialog.display(frame, ex);
			return false;
		}

		// The unit is re-read only after a successful set. A failed re-read also closes a
		// UnitDetailFrameBase frame with ERROR_CLOSE_GET.
		try {
			dfUnit.regetAllInfo();
		} catch(DiskArrayException ex) {
			mdialog.waitStop();
			MessageDialog.display(frame, ex);
			if (frame instanceof UnitDetailFrameBase) {
			    ((UnitDetailFrameBase) frame).errorClose(frame, "ERROR_CLOSE_GET");
			}
			return false;
		}

		mdialog.waitStop();

		return true;
	}

	/**
	 * 保持期間ロックのON／OFFアクションのイベントの実行。
	 * @param evt イベントオブジェクト
	 */
	public void actionPerformed2(ActionEvent evt) {

		int returnVal;

		// 確認メッセージを表示する
		String message = DiskArrayUtility.getConfirmStr(menuMode ? "EXPIRATION_SET1_ON" : "EXPIRATION_SET1_OFF");
		// In this method, any answer other than 0 counts as consent.
		returnVal = MessageDialog.inquiry(frame, message);
		if ( returnVal != 0 )
		{
			// ONにする場合には追加確認メッセージを表示する
			if ( menuMode )
			{
				// For ON the second answer replaces returnVal, so declining it skips executeSet
				// and leads to the refreshMenu branch below. For OFF the first answer is kept.
				message = DiskArrayUtility.getConfirmStr("EXPIRATION_SET2");
				returnVal = MessageDialog.inquiry(frame, message);
			}

			if ( returnVal != 0 )
			{
				if (executeSet())
				{
					MessageDialog.display(frame, DiskArrayUtility.getConfirmStr("SET_OK"));
				}
			}
		}

		// returnVal is non-zero only when every question shown was accepted. In that case the
		// frame is reset whether executeSet succeeded or not; after a refusal only the menu is
		// refreshed.
		if ( returnVal != 0 )
		{
			if (null != arrayViewerListener)
			{
				arrayViewerListener.getUnitDetailFrame().reset();
			}
		}
		else
		{
			if (frame instanceof UnitDetailFrameBase)
			{
			    ((UnitDetailFrameBase) frame).refreshMenu();
			}
		}
	}
}
