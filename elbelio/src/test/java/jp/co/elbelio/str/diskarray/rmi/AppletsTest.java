package jp.co.elbelio.str.diskarray.rmi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.GraphicsEnvironment;
import java.net.URL;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import javax.swing.JFrame;
import javax.swing.JTable;
import javax.swing.JTree;
import javax.swing.SwingUtilities;

import org.junit.AfterClass;
import org.junit.Assume;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import jp.co.elbelio.rsd.snm.bean.LaunchParamBean;
import jp.co.elbelio.str.diskarray.gui.AppletHostStandIn;
import jp.co.elbelio.str.diskarray.gui.ConmanApplet;
import jp.co.elbelio.str.diskarray.gui.ConmanAppletEx;

/**
 * The two applets in the applet host stand-in against a running server: ConmanApplet shows the
 * main window over the per-user array server, ConmanAppletEx opens one array's window for a
 * launch user.
 */
public class AppletsTest {

	@ClassRule
	public static TemporaryFolder tmp = new TemporaryFolder();

	private static int port;
	private static ServerProcess server;

	@BeforeClass
	public static void startServer() throws Exception {
		// The applets open Swing windows, so a headless JVM skips the class here, before any
		// server starts.
		Assume.assumeFalse(GraphicsEnvironment.isHeadless());
		port = ServerProcess.freePort();
		server = new ServerProcess(tmp.getRoot(), ServerProcess.PREFIX + "port=" + port);
	}

	@AfterClass
	public static void stopServer() throws Exception {
		// server stays null when the headless assumption skipped the class before it was started.
		if (server != null) {
			server.close();
		}
	}

	@Test(timeout = 120000)
	public void conmanAppletShowsTheArraysOfTheUser() throws Exception {
		AppletUserServerInterface users = ServerProcess.appletServer(port);
		// the page logs in first and gives the key to the applet
		String key = users.loginMain("sampleuser", "samplepass", "127.0.0.1", port, false);
		Map<String, String> params = new HashMap<String, String>();
		// The applet reads the login key from this option, appended directly after "-key".
		params.put("option", "-key" + key);
		params.put("option2", "false");
		params.put("SNM_RMI_PORT", String.valueOf(port));
		ConmanApplet applet = new ConmanApplet();
		JFrame frame = AppletHostStandIn.open(applet, params, new URL("http://127.0.0.1/"));
		try {
			assertNotNull(applet.getConmanFrame());
			JTable table = find(applet, JTable.class);
			// The expected row count comes from the per-user array server of the same key, so the
			// table is checked against what that key can read.
			assertEquals(ServerProcess.units(key, port).length,
					table.getRowCount());
		} finally {
			close(frame);
		}
		// stop logs out (option2 false)
		assertEquals(0, users.getMainLoginedUserCount());
	}

	@Test(timeout = 120000)
	public void conmanAppletExOpensTheNamedArray() throws Exception {
		// The launch server's first listed unit is the array the applet is asked to open.
		String unitName = ServerProcess.launchServer(port).getUnitList()[0].getUnitName();
		// the web application registers the launch user and builds the parameters
		LaunchParamBean bean = new LaunchParamBean(unitName, "lpath2", Locale.ENGLISH);
		// The launch user must exist on the server before the applet logs in with the bean's user
		// ID and password.
		ServerProcess.launchServer(port).registerLaunchUserEx("SNM2lpath2", "SNM2lpath2", 2, "", "", "", "");
		Map<String, String> params = new HashMap<String, String>();
		params.put("SNM_USERID", bean.getUserID());
		params.put("SNM_PASSWORD", bean.getPassword());
		params.put("SNM_LAUNCHER_ID", bean.getLauncherID());
		params.put("SNM_UNIT_NAME", unitName);
		params.put("SNM_USERMODE", "1");
		params.put("SNM_PP_PSWPRT_DOLOGOFF", "1");
		params.put("SNM_LAUNCH_TARGET_SHOW", "1");
		params.put("SNM_LAUNCH_TARGET_INV_UNITVIEW", "0");
		params.put("SNM_LAUNCH_TARGET_SEL_UNITVIEW", "3");
		params.put("SNM_LAUNCH_TARGET_INV_CONFVIEW", "0");
		params.put("SNM_LAUNCH_TARGET_SEL_CONFVIEW", "0");
		params.put("SNM_RMI_PORT", String.valueOf(port));
		ConmanAppletEx applet = new ConmanAppletEx();
		JFrame frame = AppletHostStandIn.open(applet, params, new URL("http://127.0.0.1/"));
		try {
			assertNotNull(applet.getUnitDetailFrameBase());
			assertEquals(unitName, find(applet, JTree.class).getModel().getRoot().toString());
			assertTrue(ServerProcess.appletServer(port).isSomebodyMainLogined());
		} finally {
			close(frame);
		}
		// stop logs the unit and the launch user out; the temporary user is gone
		assertEquals(0, ServerProcess.appletServer(port).getMainLoginedUserCount());
		// Only two events are expected: the unit log-in and log-out that the applet made for the
		// launch user.
		assertEquals(2, ServerProcess.launchServer(port).getEventHistory().getEvents().length);
	}

	/**
	 * Disposes the frame on the event thread and returns only once the applet has been stopped, so
	 * checks made after it see the logouts.
	 */
	private static void close(final JFrame frame) throws Exception {
		SwingUtilities.invokeAndWait(new Runnable() {
			public void run() {
				frame.dispose();
			}
		});
		// the host stops the applet when the window has closed
		SwingUtilities.invokeAndWait(new Runnable() {
			public void run() {
			}
		});
	}

	/**
	 * Depth-first search in component order that returns the first component of the type, or null
	 * when the tree holds none.
	 */
	private static <T> T find(Container c, Class<T> type) {
		for (Component child : c.getComponents()) {
			if (type.isInstance(child)) {
				return type.cast(child);
			}
			// A child that is not of the type may still hold one, so nested containers are
			// searched before moving to the next sibling.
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
