/*
 * Opens a detail view for one storage unit picked in the main frame. actionPerformed2 chooses the
 * selected or searched unit and passes it to unitConnect. unitConnect rejects two unit types and
 * builds an external launch command. It then either runs that command and waits, or builds an
 * in-process detail frame, logs in through unitLogin, connects and shows it. In option boot mode,
 * most failures and any successful external launch end the process through System.exit with a
 * distinct code. isSupport enables the action from the frame's current selection.
 */
package jp.co.elbelio.str.diskarray.gui;

import java.awt.Cursor;
import java.awt.event.ActionEvent;

import jp.co.elbelio.str.diskarray.ConmanMode;
import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DiskArrayException;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.ExProgramInfo;
import jp.co.elbelio.str.diskarray.gui700.UnitDetailFrame3;
import jp.co.elbelio.str.diskarray.gui700.accountmanager.LoginAccountDialog;
import jp.co.elbelio.str.diskarray.gui800.UnitDetailFrame_DF800;

public class UnitDetailAction extends CAction {

	private ConmanFrame conmanFrame;
	private ConmanMode conmanMode;
	private DFUnit dfu;
	private boolean errorFlg = false;
	
	public UnitDetailAction(ConmanFrame conmanFrame, ConmanMode conmanMode) {
		this.conmanFrame = conmanFrame;
		this.conmanMode = conmanMode;
		initialize();
	}

	public String getTooltipKey() {
		return "UNIT_OPEN";
	}

	public String getMenuKey() {
		return "UNIT_OPEN";
	}
    
	public String getIconName() {
		return "tools/a06DetailDisplay-up.jpg";
	}

	public String getDisableIconName() {
		return "tools/a06DetailDisplay-x.jpg";
	}
    
	public void actionPerformed2(ActionEvent evt) {

		DiskArrayUtility.putAppLog("UnitDetail open");
		
		// The selected unit wins; the searched unit is only a fallback, and if both are null an
		// error is shown and nothing is opened.
		dfu = conmanFrame.getSelectedDFUnit();
		if(dfu == null) {
			dfu = conmanFrame.getSearchedDFUnit();
			if(dfu == null) {
				MessageDialog.displayError(conmanFrame, "SELECT_DFU");
				return;
			}
		}
		dfu.outputLog();
		unitConnect(dfu);
	}
	
	public void unitConnect(DFUnit dfu) {

		// Stored on the field because unitLogin reads this.dfu rather than taking the unit as a
		// parameter, so this assignment must happen before unitLogin is called.
		this.dfu = dfu;

		// DF350 and DF400 units are refused here with different messages; in option boot mode
		// either refusal also ends the process with code 49.
		if (dfu.getDFType() == DFUnit.DF350) {
			MessageDialog.displayError(conmanFrame, "SUBSYSTEM_NOTSUPPORTED");
			if (conmanMode.isOptionBootMode()) {
				System.exit(49);
			}
			return;
		}
		else if (dfu.getDFType() == DFUnit.DF400) {
			MessageDialog.displayError(conmanFrame, "NOTSUPPORTED_DETAILVIEW");
			if (conmanMode.isOptionBootMode()) {
				System.exit(49);
			}
			return;
		}

		String command = null;

		// DF500 to DF800 units on Windows start a javaw process with the configured Java options
		// and a fixed classpath, and on other systems a script named by a label. Older types use
		// jrew on Windows outside lcf mode, with the main class depending on bundle mode;
		// otherwise they use the lcf string.
		if (dfu.getDFType() == DFUnit.DF500 || dfu.getDFType() == DFUnit.DF600 || dfu.getDFType() == DFUnit.DF700 || dfu.getDFType() == DFUnit.DF800) {
			if (ConmanCommon.isWindows()) {
				command = "javaw " + conmanMode.getJavaOpt();
				command += " -classpath ./stonavm.jar;./jcchart.jar;./AceTool.jar jp.co.elbelio.str.diskarray.gui.ConmanFrame";
			}
			else {
				command = DiskArrayUtility.getLabelStr("LAUNCH_UNITVIEW_SCRIPT_FILENAME");
			}
		}
		else if (ConmanCommon.isWindows() && !conmanMode.islcfMode()) {
			if (conmanMode.isBundleMode()) {
				command = "jrew -cp ./CONFMNG.JAR jp.co.elbelio.str.diskarray.BundleManager";
			}
			else {
				command = "jrew -cp ./CONFMNG.JAR jp.co.elbelio.str.diskarray.DiskArrayManager";
			}
		}
		else {
			command = conmanMode.getlcfString(ConmanCommon.isWindows());
		}
		
		// Only older unit types need confmng.jar; a DiskArrayException from the existence check
		// counts as the file being absent. When it is absent, the user sees an error, or in option
		// boot mode the process exits with code 40.
		if (dfu.getDFType() == DFUnit.DF500 || dfu.getDFType() == DFUnit.DF600 || dfu.getDFType() == DFUnit.DF700 || dfu.getDFType() == DFUnit.DF800) {
		}
		else {

			boolean isOlder10 = false;
			try {
				isOlder10 = conmanMode.getUtility().DF_ExistFile("confmng.jar");
			}
			catch(DiskArrayException e) {
				isOlder10 = false;
			}
			
			if(isOlder10 == false) {
				if (!conmanMode.isOptionBootMode()) {
					MessageDialog.displayError(conmanFrame, "SELECT_DF500");
				}
				else {
					DiskArrayUtility.putAppLog("Storage Navigator Modular: close(not install old utility)");
					System.exit(40);
				}
				return;
			}
		}

		// Older unit types, and newer ones in launch mode, are opened by an external program
		if ((dfu.getDFType() != DFUnit.DF500 && dfu.getDFType() != DFUnit.DF600 && dfu.getDFType() != DFUnit.DF700 && dfu.getDFType() != DFUnit.DF800)
				|| (!conmanMode.isOptionBootMode() && conmanMode.isLaunchMode())) {
			// For a unit named A in manager and demo mode, the arguments become -unit "A", then
			// getArgs, then -admnp, -demo and -launch. Manager mode takes precedence over
			// maintenance mode because the checks form an else-if chain.
			String arg = " -unit \"" + dfu.getName() + "\"" + conmanMode.getArgs();
			if (conmanMode.isManagerMode()) {
				arg += " -admnp";
			} else if (conmanMode.isMaintenanceMode()) {
				arg += " -maint";
			}
			if (conmanMode.isFreeMode()) {
				arg += " -free";
			}
			if (conmanMode.isDemoMode()) {
				arg += " -demo";
			}
			arg += " -launch";
			ExProgramInfo info = new ExProgramInfo(true, 1, command + arg);
			try {
				conmanMode.getUtility().DF_ExecuteProgramTest(info);
			} catch (DiskArrayException e) {
				if (conmanMode.isOptionBootMode()) {
					DiskArrayUtility.putAppLog("Storage Navigator Modular: close(not connect)");
					System.exit(99);
				}
				else {
					MessageDialog.display(conmanFrame, e);
				}
				return;
			}
			
			// A successful external launch in option boot mode ends this process with code 0, so
			// the wait below only runs interactively.
			if (conmanMode.isOptionBootMode()) {
				System.exit(0);
			}

			Cursor c = Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR);
			conmanFrame.setCursor(c);

			// Buttons and menu stay disabled under a wait cursor while the calling thread sleeps
			// for 15 seconds; an interrupt just ends the wait early. Afterwards they are
			// re-enabled and the menu is refreshed.
			conmanFrame.setEnabledButtonAndMenu(false);
			try {
				Thread.sleep(15000);
			} catch (Exception e) {
			}
			conmanFrame.setEnabledButtonAndMenu(true);

			conmanFrame.setCursor(Cursor.getDefaultCursor());
		    
			conmanFrame.refreshMenu();

			return;
		}

		ConmanMode frameMode = conmanMode;
		UnitDetailFrameBase unitDetailFrame;
		// For DF800 and DF700 outside launch mode, the frame receives copies of the unit and the
		// mode, with the copied mode attached to the copied unit. this.dfu is switched to the copy
		// so unitLogin works on that same instance. DF600 and older frames share the originals.
		if (dfu.getDFType() == DFUnit.DF800) {
			if (!conmanMode.isLaunchMode()) {
				dfu = dfu.copy();
				this.dfu = dfu;
				frameMode = conmanMode.copy();
				dfu.setConmanMode(frameMode);
			}
			unitDetailFrame = new UnitDetailFrame_DF800(conmanFrame, dfu, frameMode);
		}
		else if (dfu.getDFType() == DFUnit.DF700) {
			if (!conmanMode.isLaunchMode()) {
				dfu = dfu.copy();
				this.dfu = dfu;
				frameMode = conmanMode.copy();
				dfu.setConmanMode(frameMode);
			}
			unitDetailFrame = new UnitDetailFrame3(conmanFrame, dfu, frameMode);
		}
		else if (dfu.getDFType() == DFUnit.DF600) {
			unitDetailFrame = new UnitDetailFrame2(conmanFrame, dfu, conmanMode);
		}
		else {
			unitDetailFrame = new UnitDetailFrame(conmanFrame, dfu, conmanMode);
		}

		try {
			// A false result means the user cancelled a login dialog.
			if (unitLogin(unitDetailFrame)) {
				String msg = DiskArrayUtility.getConfirmStr("CON_WAIT1") + dfu.getName()
						+ DiskArrayUtility.getConfirmStr("CON_WAIT2");
				MessageDialog waitDialog = MessageDialog.waitStart3(conmanFrame, msg, false);
				try {
					// Connecting comes before layoutInit, and every failure path stops the wait
					// dialog before showing any message.
					dfu.connect(frameMode);
					unitDetailFrame.layoutInit();
				} catch (DiskArrayException e) {
					waitDialog.waitStop();
					// This error code makes the frame show who is logged in to the unit instead of
					// the raw exception message.
					if (e.getCode() == 17536305) {
						displayLoginUserInformation(dfu);
					}
					else if (conmanMode.isLaunchStart() || !conmanMode.isOptionBootMode()) {
						MessageBox.showErrorDialog(conmanFrame, e.getMessage());
					}
					// This path logs out through the frame, while the generic-exception path below
					// logs out by login mode: mode 1 calls logout, mode 2 calls logoutAccount, and
					// mode 0 does nothing.
					unitDetailFrame.unitLogout();
					if (conmanMode.isOptionBootMode()) {
						DiskArrayUtility.putAppLog("Storage Navigator Modular: close(not connect)");
						System.exit(99);
					}
					return;
				} catch (Exception e) {
					waitDialog.waitStop();
					DiskArrayUtility.putAppLogException(e);
					if (conmanMode.isLaunchStart() || !conmanMode.isOptionBootMode()) {
						MessageDialog.displayError(conmanFrame, "ERRORDISPLAY");
					}
					int loginMode = unitDetailFrame.getLoginMode();
					if (1 == loginMode) {
						dfu.logout();
					}
					else if (2 == loginMode) {
						dfu.logoutAccount();
					}
					if (conmanMode.isOptionBootMode()) {
						DiskArrayUtility.putAppLog("Storage Navigator Modular: close(not connect)");
						System.exit(99);
					}
					return;
				}
				waitDialog.waitStop();
				DiskArrayUtility.putAppLog("connect success");
				unitDetailFrame.setVisible(true);
			}
			else {
				DiskArrayUtility.putAppLog("login fault");
				if (conmanMode.isOptionBootMode()) {
					DiskArrayUtility.putAppLog("Storage Navigator Modular: close(not connect)");
					System.exit(99);
				}
			}
		} catch (DiskArrayException e) {
			// Reached for a DiskArrayException raised outside the inner try, such as one from
			// unitLogin.
			if (conmanMode.isLaunchStart() || !conmanMode.isOptionBootMode()) {
				MessageBox.showErrorDialog(conmanFrame, e.getMessage());
			}
			if (conmanMode.isOptionBootMode()) {
				DiskArrayUtility.putAppLog("Storage Navigator Modular: close(not connect)");
				System.exit(99);
			}
		}
	}

	/**
	 * Resets the frame's login mode to 0 and asks the unit for its login type. An applet, if
	 * present, is notified and the frame is marked as logged in. Type 2 shows an account dialog
	 * and sets mode 2. Type 1 skips the dialog in normal or bundle mode, or shows LoginDialog only
	 * when isUnitCheckID holds and then sets mode 1. Any cancel returns false, and every other
	 * type returns true.
	 */
	public boolean unitLogin(UnitDetailFrameBase unitDetailFrame) throws DiskArrayException {
		
		unitDetailFrame.setLoginMode(0);
		
		int lt = dfu.getUnitLoginType(conmanMode);
		ConmanAppletBase applet = conmanMode.getApplet();
		if (null != applet) {
			applet.loginUnit(dfu.getName(), lt);
			unitDetailFrame.setUnitLogined(true);
		}
		
		if(lt == 2) {
			LoginAccountDialog dlg = new LoginAccountDialog(conmanFrame, dfu, 0);
			dlg.setLockMode(true);
			dlg.setVisible(true);
			if (dlg.isCancel())	return false;

			unitDetailFrame.setLoginMode(2);
		}
		else if(lt == 1) {
			if (conmanMode.isNormalMode() || conmanMode.isBundleMode()) {
				return true;
			}

			if (dfu.isUnitCheckID(conmanMode)) {
				LoginDialog dlg = new LoginDialog(conmanFrame, dfu, conmanMode.isDisconMode());
				dlg.setLockMode(true);
				dlg.setVisible(true);
				if (dlg.isCancel())	return false;

				DiskArrayUtility.putAppLog("login");
				unitDetailFrame.setLoginMode(1);
			}
		}
		return true;
	}
	
	/**
	 * If getLoginUser throws, the empty two-element array stays in place and is passed to the
	 * message builder. Only a null result produces the NG_CONNECT message.
	 */
	private void displayLoginUserInformation(DFUnit dfu) {

		String[] loginUser = new String[2];
		try {
			loginUser = dfu.getLoginUser();
		} catch (DiskArrayException e) {
		}
		if (loginUser == null) {
			MessageDialog.display(conmanFrame, DiskArrayUtility.getConfirmStr("NG_CONNECT"));
		}
		else {
			MessageDialog.display(conmanFrame, LoginDialog.createLoginUserMessage(loginUser));
		}
	}

	/**
	 * Returns false while the frame is watching. Otherwise it returns true only when exactly one
	 * unit is selected and its type value is at least 2.
	 */
	public boolean isSupport(ConmanMode cm) {
		
		if(conmanFrame.isWatch()) {
			return false;
		}
		boolean retValue = false;
		if(null != conmanFrame) {
			DFUnit dfus[] = conmanFrame.getSelectedDFUnits();
			if(null != dfus && 1 == dfus.length) {
				int type = dfus[0].getDFType();
				if(type >= 2)
				{
					retValue = true;
				}
			}
		}
		return retValue;
	}
}
