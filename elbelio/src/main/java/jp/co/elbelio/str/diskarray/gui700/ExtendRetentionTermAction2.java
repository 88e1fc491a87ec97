/*
 * Menu and popup action that opens the retention-term extension dialog for the logical device
 * guard LU selected in the array viewer. isSupport enables the item from the account permission,
 * the account mode and the selected LU's guard access level and retention term. actionPerformed2
 * checks the selection again, shows the dialog, and on OK resets the unit detail frame so its data
 * is fetched again.
 */
package jp.co.elbelio.str.diskarray.gui700;

import java.awt.Frame;
import java.awt.event.ActionEvent;

import jp.co.elbelio.str.diskarray.AccountPermissionCheck;
import jp.co.elbelio.str.diskarray.ConmanMode;
import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.LuGuard;
import jp.co.elbelio.str.diskarray.gui.ArrayViewerListener;
import jp.co.elbelio.str.diskarray.gui.CAction;
import jp.co.elbelio.str.diskarray.gui.DFViewObjLDEVGuardLU;
import jp.co.elbelio.str.diskarray.gui.UnitDetailFrameBase;

/**
 * <p>
 * ExtendRetentionTermAction2
 *
 * 論理デバイスガード保持期間延長機能のActionクラスです。
 * </p>
 */
public class ExtendRetentionTermAction2 extends
		CAction {
	/** 親フレーム */
	private Frame frame;
	/** DFUnit */
	private DFUnit dfUnit;
	/** ArrayViewer のリスナ */
	private ArrayViewerListener arrayViewerListener;

	/**
	 * コンストラクタです
	 */
	public ExtendRetentionTermAction2(Frame frame, DFUnit dfUnit,
			ArrayViewerListener arrayViewerListener) {
		this.frame = frame;
		this.dfUnit = dfUnit;
		this.arrayViewerListener = arrayViewerListener;
		initialize();
	}

	public String getMenuKey() {
		return "LDEVGUARD_MENU_RETENTION_TERM";
	}

	public void actionPerformed2(ActionEvent e) {
		// ArrayViewerのリスナがあるか
		if (null == arrayViewerListener) {
			return;
		}

		// 表示しているオブジェクトの情報
		UnitDetailFrameBase detailFrame = arrayViewerListener
				.getUnitDetailFrame();

		// 選択しているオブジェクトがDFViewObjLDEVGuardLUか？
		DFViewObjLDEVGuardLU lu = null;
		// The selection is checked again at click time; if it is no longer a guard LU, the menu is
		// refreshed instead of showing the dialog.
		if (arrayViewerListener.getDFViewObj() instanceof DFViewObjLDEVGuardLU) {
			lu = (DFViewObjLDEVGuardLU) arrayViewerListener.getDFViewObj();
		}
		if (null == lu) {
			detailFrame.refreshMenu();
			return;
		}

		// LU指定をうけダイアログ表示
		ExtendRetentionTermDialog2 dialog = new ExtendRetentionTermDialog2(
				frame, dfUnit, lu.getLUNo());
		dialog.setLockMode(true);
		dialog.setVisible(true);

		// OKを返さなければ中止
		if (!dialog.isOKStatus()) {
			detailFrame.refreshMenu();
			return;
		}

		// データ再取得＆画面再表示
		arrayViewerListener.getUnitDetailFrame().reset();
	}

	/**
	 * サポートの有無を設定します
	 */
	public boolean isSupport(ConmanMode mode) {
		// アカウント権限
		if (!this
				.checkEnablePermission(dfUnit, this.getPermissionKey())) {
			return false;
		}
		// ノーマルモードのアカウントは選択不可
		if (mode.isNormalModeAccount(dfUnit)) {
			return false;
		}

		// LDEVガードLUか？
		DFViewObjLDEVGuardLU lu = null;
		if (arrayViewerListener.getDFViewObj() instanceof DFViewObjLDEVGuardLU) {
			lu = (DFViewObjLDEVGuardLU) arrayViewerListener.getDFViewObj();
		}
		if (null == lu) {
			return false;
		}
		// LUのガード情報
		LuGuard luguard = dfUnit.getAllInfo().getLuGuardInformation()
				.getLuGuardByIndex(lu.getLUNo());
		// アクセスレベルが2か3以外は不可
		if ((2 != luguard.getAccessLevelID())
				&& (3 != luguard.getAccessLevelID())) {
			return false;
		}
		// 保持期間が-1なら不可
		if (-1 == luguard.getRetentionTerm()) {
			return false;
		}

		return true;
	}

	public int[][] getPermissionKey() {
		return AccountPermissionCheck.PM_MAIN_CT_BT_RETENTION_TERM;
	}

	/**
	 * ポップアップメニューに対するサポートの有無を設定します
	 */
	public boolean isPopupSupport(ConmanMode accountMode) {
		// The popup menu follows the same rules as the main menu.
		return this.isSupport(accountMode);
	}
}
