/*
 * Menu action that reboots one disk array unit after probing it, logging in where required and
 * getting the user's confirmation. isSupport enables it only outside normal mode, for one unit of
 * type DF500, DF600 or DF700. actionPerformed2 asks the registered controllers for the unit
 * condition and picks a locked or unlocked reboot from the result; reboot then runs the logins,
 * one or two confirmation dialogs and starts the reboot dialog. loginState and passwordLoggedIn
 * record the logins made so a cancel can log out exactly those.
 */
package jp.co.elbelio.str.diskarray.gui;

import java.awt.event.ActionEvent;

import jp.co.elbelio.str.diskarray.ConmanMode;
import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DiskArrayException;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.gui700.RebootDialog2;
import jp.co.elbelio.str.diskarray.gui700.accountmanager.LoginAccountDialog;

/**
 * リブートアクションクラス<br>
 */
public class RebootAction extends CAction {

	/**
	 * The unit comes from this frame: its own unit for a UnitDetailFrameBase, otherwise the
	 * selection of a ConmanFrame.
	 */
	private CFrame parent;
	/** 呼び出し元のフラグ */
	private boolean parentUnitDetailFlg = false;

	/**
	 * Supplies the utility that probes controllers, and is passed to the login checks.
	 */
	private ConmanMode conmanMode;
	private final int NOT_LOGIN = 0;
	private final int PASSWORD_PROTECTION_LOGIN = 1;
	private final int ACCOUNT_LOGIN = 2;
	/**
	 * Records the last login this action made. An account login overwrites an earlier password
	 * login, which passwordLoggedIn still records so that logoutUnit can undo both.
	 */
	private int loginState = NOT_LOGIN;
	private boolean passwordLoggedIn = false;

	public RebootAction(CFrame parent, ConmanMode mode) {

		this.parent = parent;
		this.conmanMode = mode;
		initialize();
	}

	public String getMenuKey() {
		return "MENU_REBOOT";
	}

	public boolean isSupport(ConmanMode mode) {

		DFUnit dfu = null;
		DFUnit[] dfus = null;
		if (parent instanceof ConmanFrame) {
			dfus = ((ConmanFrame) parent).getSelectedDFUnits();
			// More than one selected unit disables the action; a null array falls through to the
			// single-unit lookup.
			if (null != dfus && 1 != dfus.length) {
				return false;
			}
			dfu = ((ConmanFrame) parent).getSelectedDFUnit();
			parentUnitDetailFlg = false;
		}
		else if (parent instanceof UnitDetailFrameBase) {
			dfu = ((UnitDetailFrameBase) parent).getDFUnit();
			parentUnitDetailFlg = true;
		}

		boolean support = false;
		if (null == dfu) return support;

		// Normal mode leaves support false; other modes accept the three types below.
		if (!mode.isNormalMode()) {
			support = (DFUnit.DF500 == dfu.getDFType())
				||(DFUnit.DF600 == dfu.getDFType())
				||(DFUnit.DF700 == dfu.getDFType());
		}

		return support;
	}

	public void actionPerformed2(ActionEvent event) {
		DFUnit dfu = (parent instanceof UnitDetailFrameBase) ? ((UnitDetailFrameBase) parent).getDFUnit() : ((ConmanFrame) parent).getSelectedDFUnit();
		if (dfu == null) {
			MessageDialog.displayError(parent, "SELECT_DFU");
			return;
		}

		DiskArrayException exception = null;
		// Tries controller 0, then 1, skipping unregistered ones. A successful query ends the loop
		// with no error; codes 16946433 and 52363298 or a check condition end it with that error;
		// any other error moves on and is kept if no later query succeeds.
		for (int id = 0; id < 2; id++) {
			if (dfu.isRegistController(id)) {
				try {
					conmanMode.getUtility().DF_GetUnitCondition(dfu, id);
					exception = null;
					break;
				}
				catch (DiskArrayException e) {
					exception = e;
					if ((e.getCode() == 16946433)
							|| (e.isCheckCondition())
								|| (e.getCode() == 52363298)){
						break;
					}
				}
			}
		}

        boolean isType4 = (DFUnit.DF700 == dfu.getDFType());

		// No error, also when no controller is registered, and code 52363298 lead to a locked
		// reboot, 16946433 to a reboot without lock; any other error, including a check condition,
		// is only shown.
		if (null == exception) {
			reboot(true, isType4);
		}
		else if (exception.getCode() == 16946433) {
			reboot(false, isType4);
		}
		else if (exception.getCode() == 52363298) {
			reboot(true, isType4);
		}
		else {
			MessageDialog.display(parent, exception);
		}
	}

	private void reboot(boolean lock, boolean isType4) {

		DFUnit dfu = (parent instanceof UnitDetailFrameBase) ? ((UnitDetailFrameBase) parent).getDFUnit() : ((ConmanFrame) parent).getSelectedDFUnit();
		// Reset per attempt so logoutUnit undoes only logins from this call.
		loginState = NOT_LOGIN;
		passwordLoggedIn = false;
		if (lock) {
			// A locked reboot needs the password login, then the account login; cancelling the
			// account login undoes the password login.
			if (!loginUnit(dfu)) {
				return;
			}

			if (!loginAccountUnit(dfu)) {
				logoutUnit(dfu);
				return;
			}

			// 確認ダイアログを表示
			String strConfirm = DiskArrayUtility.getConfirmStr("MAIN_REBOOT1");
			// Cancelling either confirmation logs out before returning.
			int yesno = MessageDialog.inquiry(parent, strConfirm, MessageDialog.ICON_MODE_RESTART);
			if (MessageDialog.CANCEL_STATUS == yesno) {
				logoutUnit(dfu);
				return;
			}

			strConfirm = DiskArrayUtility.getConfirmStr("DIALOG_REBOOT_AGREE1");
            // DF700 units get an extra agreement line in the second dialog.
            if (isType4) {
                strConfirm += "\n" + DiskArrayUtility.getConfirmStr("DIALOG_REBOOT_AGREE2");
            }
            strConfirm += "\n" + DiskArrayUtility.getConfirmStr("DIALOG_REBOOT_AGREE3");
			String title = DiskArrayUtility.getConfirmStr("DIALOG_WARNING");
			String checkbox = DiskArrayUtility.getLabelStr("DIALOG_CHECK_AGREE");
			yesno = MessageDialogEx.inquiry(parent, strConfirm, MessageDialog.ICON_MODE_RESTART,
					title, checkbox);
			if (MessageDialogEx.CANCEL_STATUS == yesno) {
				logoutUnit(dfu);
				return;
			}
		}
		else {
			// ロック無し設定の場合はアカウントログインのみ実施

			if (!loginAccountUnit(dfu)) {
				// Nothing has been logged in yet, so no logout is needed.
				return;
			}

			// 確認ダイアログを表示
			String strConfirm = DiskArrayUtility.getConfirmStr("MAIN_REBOOT0");
			int yesno = MessageDialog.inquiry(parent, strConfirm, MessageDialog.ICON_MODE_RESTART);
			if (MessageDialog.CANCEL_STATUS == yesno) {
				logoutUnit(dfu);
				return;
			}
		}

		// DF700 uses RebootDialog2 and then ends any account session still open; other types use
		// RebootDialog.
		if (DFUnit.DF700 == dfu.getDFType()) {
			new RebootDialog2(parent).startThread(dfu, lock);
			// セッションが残っている場合は明示的にログアウトを行う
			if (null != dfu.getUtility().getSessionID()) {
				dfu.logoutAccount();
				dfu.getUtility().initAccountLoginInfo();
			}
		} else {
			new RebootDialog(parent).startThread(dfu, lock);
		}

	}

	private boolean loginUnit(DFUnit dfu) {
		// True when no password login is needed or the dialog was confirmed; only a confirmed
		// dialog is recorded for logoutUnit.
		if (!needLogin(dfu)) {
			return true;
		}

		LoginDialog ld = new LoginDialog(parent, dfu, false);
		ld.setLockMode(true);
		ld.setVisible(true);

		if (ld.isCancel()) {
			return false;
		}

		loginState = PASSWORD_PROTECTION_LOGIN;
		passwordLoggedIn = true;
		DiskArrayUtility.putAppLog("login");

		return true;
	}

	private boolean needLogin(DFUnit dfu) {
		try {
			return dfu.isUnitCheckID(conmanMode);
		}
		catch (DiskArrayException e) {
			// A failed check is treated as no login required.
			return false;
		}
	}

	private boolean loginAccountUnit(DFUnit dfu) {
		if (!needAccountLogin(dfu)) {
			return true;
		}

		// Only a confirmed dialog changes loginState; passwordLoggedIn keeps any earlier password
		// login.
		LoginAccountDialog lad = new LoginAccountDialog(parent, dfu, 1);
		lad.setLockMode(true);
		lad.setVisible(true);

		if (lad.isCancel()) {
			return false;
		}

		loginState = ACCOUNT_LOGIN;

		return true;
	}

	private boolean needAccountLogin(DFUnit dfu) {
		try {
			return dfu.isNeedAccountLogin(conmanMode);
		}
		catch (DiskArrayException e) {
			// As in needLogin, an error means the account login is skipped.
			return false;
		}
	}

	private void logoutUnit(DFUnit dfu) {
		// Undoes logins newest first: the account logout, then the password logout if that also
		// happened.
		switch (loginState) {
		case (NOT_LOGIN):
			return;
		case (PASSWORD_PROTECTION_LOGIN):
			dfu.logout();
			break;
		case (ACCOUNT_LOGIN):
			dfu.logoutAccount();
			if (passwordLoggedIn) {
				dfu.logout();
			}
			break;
		default:
			break;
		}

		// Cleared so a repeated call does nothing.
		loginState = NOT_LOGIN;
		passwordLoggedIn = false;
	}
}
