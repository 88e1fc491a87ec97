package jp.co.elbelio.str.diskarray.rmi;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.GraphicsEnvironment;
import java.awt.Window;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JPasswordField;
import javax.swing.JTextField;
import javax.swing.JTextArea;
import javax.swing.JTree;
import javax.swing.SwingUtilities;

import org.junit.AfterClass;
import org.junit.Assume;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import jp.co.elbelio.str.diskarray.ConmanMode;
import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DFUnitParam;
import jp.co.elbelio.str.diskarray.DFUserInfo;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.StringTools;
import jp.co.elbelio.str.diskarray.gui.AppletHostStandIn;
import jp.co.elbelio.str.diskarray.gui.ConmanAppletEx;
import jp.co.elbelio.str.diskarray.gui.LoginDialog;
import jp.co.elbelio.str.diskarray.gui700.accountmanager.LoginAccountDialog;

/**
 * ConmanAppletEx with the log-in types of its array (DF_CheckLogin): account authentication of a
 * DF700 array, where the applet logs in with the account that the launch registered, and of a
 * DF800 array, where it takes the session and permission of the web application's log-in from
 * its parameters; password protection of a DF700 array with a registered user, where the applet
 * logs in with the user that the launch registered; launches the applet refuses. The DF700
 * account is one that the array's account list holds enabled (USER1 to USER3 are disabled there).
 */
public class AppletLoginTypesTest {

	@ClassRule
	public static TemporaryFolder tmp = new TemporaryFolder();

	private static int port;
	private static ServerProcess server;

	@BeforeClass
	public static void startServer() throws Exception {
		Assume.assumeFalse(GraphicsEnvironment.isHeadless());
		port = SecurePortTest.privatePort();
		server = new ServerProcess(tmp.getRoot(), ServerProcess.PREFIX + "port=" + port);
	}

	@AfterClass
	public static void stopServer() throws Exception {
		if (server != null) {
			server.close();
		}
	}

	@Test(timeout = 120000)
	public void df700AccountLogsInAndOutWithTheRegisteredAccount() throws Exception {
		ConmanAppletEx applet = new ConmanAppletEx();
		JFrame frame = launch(applet, "lpac", "DF0760/A-H_AC", "USER4", new HashMap<String, String>());
		DiskArrayUtility utility;
		try {
			utility = applet.getUnitDetailFrameBase().getDFUnit().getUtility();
			assertEquals("USER4", utility.getUserID());
		} finally {
			close(frame);
		}
		// stop logs the account out, then the unit and the launch user
		assertNull(utility.getUserID());
		assertEquals(0, ServerProcess.appletServer(port).getMainLoginedUserCount());
	}

	@Test(timeout = 120000)
	public void df700RefusesAWrongAccountPasswordAndTakesTheRightOneInTheLogInDialog() throws Exception {
		final boolean[] asked = new boolean[1];
		Thread answer = new Thread() {
			public void run() {
				try {
					final LoginAccountDialog dialog = waitFor(LoginAccountDialog.class);
					asked[0] = true;
					SwingUtilities.invokeAndWait(new Runnable() {
						public void run() {
							for (JTextField field : findAll(dialog, JTextField.class)) {
								field.setText(field instanceof JPasswordField ? "" : "USER4");
							}
							for (JButton button : findAll(dialog, JButton.class)) {
								if ("ACT_OK".equals(button.getActionCommand())) {
									button.doClick();
								}
							}
						}
					});
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		};
		answer.setDaemon(true);
		answer.start();
		ConmanAppletEx applet = new ConmanAppletEx();
		JFrame frame = launch(applet, "lpacw", "DF0760/A-H_AC", "", "", "USER4", "wrong", new HashMap<String, String>());
		try {
			assertTrue(asked[0]);
			assertEquals("USER4", applet.getUnitDetailFrameBase().getDFUnit().getUtility().getUserID());
		} finally {
			close(frame);
		}
	}

	@Test(timeout = 120000)
	public void df800TakesTheSessionAndPermissionOfTheWebLogIn() throws Exception {
		byte[] session = new byte[32];
		StringBuilder hex = new StringBuilder();
		for (int i = 0; i < session.length; i++) {
			session[i] = (byte) (0xe0 + i);
			hex.append(Integer.toHexString(0xe0 + i));
		}
		Map<String, String> params = new HashMap<String, String>();
		params.put("SNM_SESSION_ID", hex.toString());
		params.put("SNM_ACCOUNT_PERMISSION", "ffffffffffffffffffffffffffffffffffffffffffffffffffffffffffffffffffffffff");
		ConmanAppletEx applet = new ConmanAppletEx();
		JFrame frame = launch(applet, "lpdf8", "DF0830/A-M", "USER_BLT", params);
		try {
			DiskArrayUtility utility = applet.getUnitDetailFrameBase().getDFUnit().getUtility();
			assertArrayEquals(session, utility.getSessionID().getSessionID());
			assertEquals("USER_BLT", utility.getUserID());
			// the permission opens the window's items
			JTree tree = find(applet, JTree.class);
			assertTrue(tree.getModel().getChildCount(tree.getModel().getRoot()) > 0);
		} finally {
			close(frame);
		}
		assertEquals(0, ServerProcess.appletServer(port).getMainLoginedUserCount());
	}

	@Test(timeout = 120000)
	public void df700PasswordProtectionOpensWithTheRegisteredUserAndAsksAgainForAWrongPassword() throws Exception {
		pswprtUsers("DF0730/A-H", new DFUserInfo("pp-user", "pp-pass1"));
		try {
			ConmanAppletEx applet = new ConmanAppletEx();
			JFrame frame = launch(applet, "lppp", "DF0730/A-H", "pp-user", "pp-pass1", "", "", new HashMap<String, String>());
			try {
				assertEquals("DF0730/A-H", find(applet, JTree.class).getModel().getRoot().toString());
			} finally {
				close(frame);
			}
			// a wrong password brings the log-in dialog; cancelling it leaves the applet's message
			final boolean[] asked = new boolean[1];
			Thread answer = new Thread() {
				public void run() {
					try {
						final LoginDialog dialog = waitFor(LoginDialog.class);
						asked[0] = true;
						SwingUtilities.invokeAndWait(new Runnable() {
							public void run() {
								for (JButton button : findAll(dialog, JButton.class)) {
									if ("cancel".equals(button.getActionCommand())) {
										button.doClick();
									}
								}
							}
						});
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			};
			answer.setDaemon(true);
			answer.start();
			applet = new ConmanAppletEx();
			frame = launch(applet, "lpppw", "DF0730/A-H", "pp-user", "pp-wrong", "", "", new HashMap<String, String>());
			try {
				assertTrue(asked[0]);
				assertNull(applet.getUnitDetailFrameBase());
				assertEquals(DiskArrayUtility.getConfirmStr("APPLET_LAUNCH_LOGIN_CANCELED"), find(applet, JTextArea.class).getText());
			} finally {
				close(frame);
			}
		} finally {
			pswprtUsers("DF0730/A-H", null);
		}
		assertEquals(0, ServerProcess.appletServer(port).getMainLoginedUserCount());
	}

	/**
	 * Registers the password protection user on the unit (or, with null, deletes all its users as
	 * the delete-all dialog does) through the per-user array server of a logged-in applet user.
	 */
	private static void pswprtUsers(String unitName, DFUserInfo user) throws Exception {
		AppletUserServerInterface users = ServerProcess.appletServer(port);
		String key = users.loginMain("sampleuser", "samplepass", "127.0.0.1", port, false);
		try {
			ConmanMode mode = ConmanMode.optionAnalysis(new String[] {""});
			mode.setUtility(new DiskArrayUtility());
			mode.getUtility().setInterface(new DiskArrayUtilityRMI("127.0.0.1", key, port));
			for (DFUnitParam param : mode.getUtility().DF_GetUnitParamTable()) {
				if (param.getName().equals(unitName) && user != null) {
					mode.getUtility().DF_RegistUser(new DFUnit(param, mode), 0, user);
				} else if (param.getName().equals(unitName)) {
					new DFUnit(param, mode).alldeleteUser("eraser", "noproblem");
				}
			}
		} finally {
			users.logoutMain(key);
		}
	}

	@Test(timeout = 120000)
	public void refusedLaunchesShowTheCodeAndLeaveNobodyLoggedIn() throws Exception {
		Map<String, String> params = new HashMap<String, String>();
		params.put("SNM_PASSWORD", "SNM2wrong");
		// a wrong launch password (45122), a session ID that is not 64 hexadecimal digits (46109)
		assertRefused(45122, "lpwp", params);
		params.clear();
		params.put("SNM_SESSION_ID", "0102");
		assertRefused(46109, "lpsid", params);
		assertEquals(0, ServerProcess.appletServer(port).getMainLoginedUserCount());
	}

	private static void assertRefused(long code, String path, Map<String, String> params) throws Exception {
		ConmanAppletEx applet = new ConmanAppletEx();
		JFrame frame = launch(applet, path, "DF0830/A-M", "USER_BLT", params);
		try {
			assertNull(applet.getUnitDetailFrameBase());
			String text = find(applet, JTextArea.class).getText();
			assertTrue(text, text.endsWith("(code:0x" + StringTools.longToStringHex(code) + ")"));
		} finally {
			close(frame);
		}
	}

	/**
	 * Registers the launch user with the account (or the password protection user) as
	 * RMIAppletController does for an array that asks for one, and opens the applet on the unit with the launch parameters (extra
	 * ones from params).
	 */
	private static JFrame launch(ConmanAppletEx applet, String path, String unitName, String account,
			Map<String, String> params) throws Exception {
		return launch(applet, path, unitName, "", "", account, "", params);
	}

	private static JFrame launch(ConmanAppletEx applet, String path, String unitName, String pswprtUser,
			String pswprtPassword, String account, String password, Map<String, String> params) throws Exception {
		ServerProcess.launchServer(port).registerLaunchUserEx("SNM2" + path, "SNM2" + path, 2, pswprtUser, pswprtPassword, account, password);
		Map<String, String> all = new HashMap<String, String>();
		all.put("SNM_USERID", "534E4D32" + path);
		all.put("SNM_PASSWORD", "SNM2" + path);
		all.put("SNM_LAUNCHER_ID", "2");
		all.put("SNM_UNIT_NAME", unitName);
		all.put("SNM_USERMODE", "1");
		all.put("SNM_PP_PSWPRT_DOLOGOFF", "1");
		all.put("SNM_LAUNCH_TARGET_SHOW", "1");
		all.put("SNM_LAUNCH_TARGET_INV_UNITVIEW", "0");
		all.put("SNM_LAUNCH_TARGET_SEL_UNITVIEW", "3");
		all.put("SNM_LAUNCH_TARGET_INV_CONFVIEW", "0");
		all.put("SNM_LAUNCH_TARGET_SEL_CONFVIEW", "0");
		all.put("SNM_RMI_PORT", String.valueOf(port));
		all.putAll(params);
		return AppletHostStandIn.open(applet, all, new URL("http://127.0.0.1/"));
	}

	/** Closes the window; the host stops the applet when it has closed. */
	private static void close(final JFrame frame) throws Exception {
		SwingUtilities.invokeAndWait(new Runnable() {
			public void run() {
				frame.dispose();
			}
		});
		SwingUtilities.invokeAndWait(new Runnable() {
			public void run() {
			}
		});
	}

	/** The first showing window of the type, waited for. */
	private static <T extends Window> T waitFor(Class<T> type) throws InterruptedException {
		while (true) {
			for (Window w : Window.getWindows()) {
				if (type.isInstance(w) && w.isShowing()) {
					return type.cast(w);
				}
			}
			Thread.sleep(100);
		}
	}

	private static <T> List<T> findAll(Container c, Class<T> type) {
		List<T> all = new ArrayList<T>();
		for (Component child : c.getComponents()) {
			if (type.isInstance(child)) {
				all.add(type.cast(child));
			}
			if (child instanceof Container) {
				all.addAll(findAll((Container) child, type));
			}
		}
		return all;
	}

	private static <T> T find(Container c, Class<T> type) {
		for (Component child : c.getComponents()) {
			if (type.isInstance(child)) {
				return type.cast(child);
			}
			if (child instanceof Container) {
				T t = find((Container) child, type);
				if (t != null) {
					return t;
				}
			}
		}
		return null;
	}
}
