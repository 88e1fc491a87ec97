package jp.co.elbelio.str.diskarray.rmi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.rmi.RemoteException;
import java.util.Arrays;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import jp.co.elbelio.str.diskarray.rmi.ext.SNMEventHistory;
import jp.co.elbelio.str.diskarray.rmi.ext.SNMException;
import jp.co.elbelio.str.diskarray.rmi.ext.SNMRMFunctions;
import jp.co.elbelio.str.diskarray.rmi.ext.SNMUnitInfo;

/**
 * SNMLaunchServer as the web application's RMIAppletController uses it: the launch user, the
 * unit list and its changes, the event history and the version.
 */
public class LaunchServerTest {

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	@Test(timeout = 90000)
	public void launchUserUnitsEventsAndVersion() throws Exception {
		int port = ServerProcess.freePort();
		try (ServerProcess server = new ServerProcess(tmp.getRoot(), ServerProcess.PREFIX + "port=" + port)) {
			SNMRMFunctions launch = ServerProcess.launchServer(port);
			assertEquals("1.10", launch.getServerVersion());

			// as RMIAppletController.registerLaunchUser: a temporary user "SNM2" + private path
			launch.registerLaunchUserEx("SNM2lpath1", "SNM2lpath1", 2, "", "", "", "");
			assertTrue(Arrays.asList(launch.getUserList()).contains("SNM2lpath1"));
			assertEquals(45091, code(() -> launch.registerLaunchUserEx("HDVMlpath", "HDVMlpath", 2, "", "", "", "")));

			SNMUnitInfo[] units = launch.getUnitList();
			SNMUnitInfo unit = units[0];
			unit.setGroupName("Moved");
			launch.changeUnit(unit.getUnitName(), unit);
			assertEquals("Moved", launch.getUnitList()[0].getGroupName());
			launch.addUnit(new SNMUnitInfo("NEWUNIT", "G", SNMUnitInfo.TYPE_DF700, SNMUnitInfo.CONN_LAN,
					SNMUnitInfo.CONF_DUAL, "203.0.113.105", "203.0.113.106", false));
			launch.removeUnit("NEWUNIT");
			assertEquals(45105, code(() -> launch.addUnit(null)));
			assertEquals(45104, code(() -> launch.removeUnit(null)));

			// the event history holds the unit log-in and log-out of the launch user
			AppletUserServerInterface users = ServerProcess.appletServer(port);
			String key = users.loginMain("SNM2lpath1", "SNM2lpath1", "127.0.0.1", port, false);
			assertTrue(launch.isUserLogin());
			users.loginUnit(key, unit.getUnitName(), 1, 0);
			users.logoutUnit(key, unit.getUnitName());
			users.logoutMain(key);
			SNMEventHistory history = launch.getEventHistory();
			assertEquals(2, history.getEvents().length);
			assertEquals(unit.getUnitName(), history.getEvents()[0].getUnitName());
			assertEquals("LOGIN", history.getEvents()[0].getOperation());
			assertEquals("LOGOUT", history.getEvents()[1].getOperation());
			// the temporary user is gone with its log-out
			assertEquals(Arrays.asList("sampleuser"), Arrays.asList(launch.getUserList()));
		}
	}

	public interface Call {
		void run() throws Exception;
	}

	/** The code of the error that the server answers the call with. */
	public static long code(Call call) throws Exception {
		try {
			call.run();
			fail();
		} catch (RemoteException e) {
			Throwable cause = e.getCause();
			while (cause instanceof RemoteException) {
				cause = cause.getCause();
			}
			return ((SNMException) cause).getCode();
		}
		return -1;
	}
}
