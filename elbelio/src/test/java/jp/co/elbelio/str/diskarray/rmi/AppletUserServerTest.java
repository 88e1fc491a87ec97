/*
 * Each test starts its own server process on a free port in a fresh temporary folder, closes it
 * through try-with-resources, and drives the applet user server it exports over RMI. The tests
 * cover registration, log-in, log-out, the auto log-off interval and user removal. A refused call
 * reaches the test as a RemoteException, possibly nested several deep, and the tests unwrap it to
 * the DiskArrayException whose code they compare.
 */
package jp.co.elbelio.str.diskarray.rmi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.File;
import java.rmi.RemoteException;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import jp.co.elbelio.str.diskarray.DiskArrayException;

/**
 * User registration, log-in and log-out through SNMAppletServer, as AppletUserInfoDialog and the
 * applets call it.
 */
public class AppletUserServerTest {

	/**
	 * The folder is new for each test, so each server starts from a user file holding only
	 * sampleuser.
	 */
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	@Test(timeout = 90000)
	public void registerLogInAndOut() throws Exception {
		int port = ServerProcess.freePort();
		try (ServerProcess server = new ServerProcess(tmp.getRoot(), ServerProcess.PREFIX + "port=" + port,
				ServerProcess.PREFIX + "hostname=127.0.0.1")) {
			AppletUserServerInterface users = ServerProcess.appletServer(port);
			// as AppletUserInfoDialog registers
			users.registerUser("newuser1", "secret1", false, 0, "", "", "", "");
			// sampleuser plus newuser1 make 2.
			assertEquals(2, users.getRegisteredUserCount());
			assertEquals(2, users.getUserList().length);

			// A known user with a wrong password gives 45122, while an unknown user gives 45120.
			assertEquals(45122, code(users, "newuser1", "wrong1"));
			assertEquals(45120, code(users, "nobody1", "secret1"));

			String key = users.loginMain("newuser1", "secret1", "127.0.0.1", port, false);
			assertTrue(key.startsWith("newuser1"));
			assertTrue(users.isSomebodyMainLogined());
			assertEquals("newuser1", users.getUserIdPassword(key)[0]);
			// the per-user array server is bound under the key
			assertTrue(ServerProcess.units(key, port).length > 0);

			// auto log-off interval (minutes): the longest one set counts, 20 when none is longer
			users.setAutoLogoffIntervalTime(key, 30);
			users.setAutoLogoffIntervalTime(key, 25);
			assertEquals(30, users.getAutoLogoffIntervalTime(key));
			// Unsetting 30 leaves 25 as the longest interval; unsetting 25 as well leaves none
			// set, so the default of 20 applies.
			users.unsetAutoLogoffIntervalTime(key, 30);
			assertEquals(25, users.getAutoLogoffIntervalTime(key));
			users.unsetAutoLogoffIntervalTime(key, 25);
			assertEquals(20, users.getAutoLogoffIntervalTime(key));

			users.logoutMain(key);
			assertEquals(0, users.getMainLoginedUserCount());
			// Once logged out, the key is no longer accepted.
			assertFalse(users.isAvailableLicenseKey(key));
		}
	}

	@Test(timeout = 90000)
	public void removingTheLastUserLeavesAReadableEmptyUserFile() throws Exception {
		int port = ServerProcess.freePort();
		try (ServerProcess server = new ServerProcess(tmp.getRoot(), ServerProcess.PREFIX + "port=" + port)) {
			AppletUserServerInterface users = ServerProcess.appletServer(port);
			// sampleuser is the only user a fresh server holds, so removing it empties the user
			// file to zero bytes.
			users.removeUser("sampleuser", "samplepass");
			assertEquals(0, new File(server.serverDir, "userinfo").length());
			assertEquals(0, users.getRegisteredUserCount());
			// no user registered: the log-in answers "-2"
			assertEquals("-2", users.loginMain("sampleuser", "samplepass", "127.0.0.1", port, false));
		}
	}

	@Test(timeout = 90000)
	public void removingAUserTakesItsPasswordAndTheListGivesNone() throws Exception {
		int port = ServerProcess.freePort();
		try (ServerProcess server = new ServerProcess(tmp.getRoot(), ServerProcess.PREFIX + "port=" + port)) {
			AppletUserServerInterface users = ServerProcess.appletServer(port);
			users.registerUser("newuser1", "secret1", false, 0, "", "", "", "");
			// The second field of each entry comes back blank, so the list never hands out a
			// password.
			for (String[] user : users.getUserList()) {
				assertEquals("", user[1]);
			}
			try {
				users.removeUser("newuser1", "wrong1");
				fail();
			} catch (RemoteException e) {
				Throwable cause = e.getCause();
				while (cause instanceof RemoteException) {
					cause = cause.getCause();
				}
				assertEquals(45122, ((DiskArrayException) cause).getCode());
			}
			// The refused removal kept newuser1, so both users remain.
			assertEquals(2, users.getRegisteredUserCount());
			users.removeUser("newuser1", "secret1");
			assertEquals(1, users.getRegisteredUserCount());
		}
	}

	/**
	 * The method unwraps nested RemoteExceptions down to the DiskArrayException and returns its
	 * code. fail() throws an AssertionError, which the catch does not take, so the final return
	 * only satisfies the compiler.
	 */
	private static int code(AppletUserServerInterface users, String user, String password) throws Exception {
		try {
			users.loginMain(user, password, "127.0.0.1", 0, false);
			fail();
		} catch (RemoteException e) {
			Throwable cause = e.getCause();
			while (cause instanceof RemoteException) {
				cause = cause.getCause();
			}
			return ((DiskArrayException) cause).getCode();
		}
		return -1;
	}
}
