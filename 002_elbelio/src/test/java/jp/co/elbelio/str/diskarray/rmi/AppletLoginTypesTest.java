package jp.co.elbelio.str.diskarray.rmi;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.GraphicsEnvironment;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

import javax.swing.JFrame;
import javax.swing.JTextArea;
import javax.swing.JTree;
import javax.swing.SwingUtilities;

import org.junit.AfterClass;
import org.junit.Assume;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.StringTools;
import jp.co.elbelio.str.diskarray.gui.AppletHostStandIn;
import jp.co.elbelio.str.diskarray.gui.ConmanAppletEx;

/**
 * ConmanAppletEx with the log-in types of its array (DF_CheckLogin): account authentication of a
 * DF700 array, where the applet logs in with the account that the launch registered, and of a
 * DF800 array, where it takes the session and permission of the web application's log-in from
 * its parameters; launches the applet refuses.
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
		JFrame frame = launch(applet, "lpac", "DF0760/A-H_AC", "USER1", new HashMap<String, String>());
		DiskArrayUtility utility;
		try {
			utility = applet.getUnitDetailFrameBase().getDFUnit().getUtility();
			assertEquals("USER1", utility.getUserID());
		} finally {
			close(frame);
		}
		// stop logs the account out, then the unit and the launch user
		assertNull(utility.getUserID());
		assertEquals(0, ServerProcess.appletServer(port).getMainLoginedUserCount());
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
	 * Registers the launch user with the account as RMIAppletController does for an array that
	 * asks for an account, and opens the applet on the unit with the launch parameters (extra
	 * ones from params).
	 */
	private static JFrame launch(ConmanAppletEx applet, String path, String unitName, String account,
			Map<String, String> params) throws Exception {
		ServerProcess.launchServer(port).registerLaunchUserEx("SNM2" + path, "SNM2" + path, 2, "", "", account, "");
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
