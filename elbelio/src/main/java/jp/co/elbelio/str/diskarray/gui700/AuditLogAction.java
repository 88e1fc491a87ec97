/*
 * Menu action that opens the audit log dialog for a unit. Whether the item is shown depends only
 * on dfu.isEnableAuditLog(). Whether it can run needs the audit-log account permission and a mode
 * that is not a normal-mode account, and the popup checks reuse the same rules.
 */
package jp.co.elbelio.str.diskarray.gui700;

import java.awt.event.ActionEvent;

import jp.co.elbelio.str.diskarray.AccountPermissionCheck;
import jp.co.elbelio.str.diskarray.ConmanMode;
import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.gui.CAction;
import jp.co.elbelio.str.diskarray.gui.UnitDetailFrameBase;

/**
 * 監査ログダイアログを呼び出す
 * アクションクラスです。
 *
 *
 */
public class AuditLogAction extends CAction {
	private DFUnit dfu;
	private UnitDetailFrameBase uframe;

	/**
	 * UnitDetailFrame情報を用いて初期化を行います。
	 *
	 * @param uframe
	 *            UnitDetailFrame
	 * @param dfu
	 *            DFUnitオブジェクト
	 */
	public AuditLogAction(UnitDetailFrameBase uframe, DFUnit dfu) {
		this.uframe = uframe;
		this.dfu = dfu;
		initialize();
	}

	public String getMenuKey() {
		return "AUDIT_LOG";
	}

	public void actionPerformed2(ActionEvent e) {
		AuditLogTabDialog dialog = new AuditLogTabDialog(uframe, dfu);
		// Lock mode is set before setVisible, so the dialog already has it when it appears.
		dialog.setLockMode(true);
		dialog.setVisible(true);
	}

	public String getTooltipKey() {
		// The tooltip and both icon names are empty strings, and the menu text comes from the
		// AUDIT_LOG key.
		return "";
	}

	public String getIconName() {
		return "";
	}

	public String getDisableIconName() {
		return "";
	}

	/**
	 * このアクションが実行可能かどうかを返します。
	 *
	 * @see jp.co.elbelio.str.diskarray.gui.CAction#isSupport(jp.co.elbelio.str.diskarray.ConmanMode)
	 *
	 * @param conmanMode
	 * @return 実行可否フラグ
	 */
	public boolean isSupport(ConmanMode conmanMode) {
		// アカウント権限チェック
		if(!checkEnablePermissionOR(dfu, getPermissionKey())) {
			// The permission check comes first, and both checks must pass. For example, a
			// normal-mode account with the permission still gets false.
			return false;
		}

		if (conmanMode.isNormalModeAccount(dfu)) {
			return false;
		}
		return true;
	}

	/**
	 * アカウント権限をメニュー毎、実行ボタン等毎にチェックするためのキーを返します。
	 *
	 * @see jp.co.elbelio.str.diskarray.gui.CAction#getPermissionKey()
	 *
	 * @return アカウント権限キー
	 */
	public int[][] getPermissionKey() {
		return AccountPermissionCheck.PM_MAINMENU_AUDITLOG;
	}

	/**
	 * このアクションのコンテキストメニュー項目が実行可能かどうかを返します。
	 *
	 * @see jp.co.elbelio.str.diskarray.gui.CAction#isPopupSupport(jp.co.elbelio.str.diskarray.ConmanMode)
	 *
	 * @param conmanMode
	 * @return 実行可否フラグ
	 */
	public boolean isPopupSupport(ConmanMode conmanMode) {
		return isSupport(conmanMode);
	}

	public boolean isVisible(ConmanMode mode) {
		// Visibility ignores both the mode and the permissions, so the item can be shown while
		// isSupport returns false.
		return dfu.isEnableAuditLog();
	}

	public boolean isPopupVisible(ConmanMode mode) {
		return isVisible(mode);
	}
}
