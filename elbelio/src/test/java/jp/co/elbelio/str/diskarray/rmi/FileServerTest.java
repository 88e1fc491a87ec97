package jp.co.elbelio.str.diskarray.rmi;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertTrue;

import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.ServerSocket;
import java.rmi.registry.LocateRegistry;
import java.util.Arrays;
import java.util.Collections;

import org.junit.Assume;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The server program starts, creates its registry on the configured port and binds its two
 * services; a host name that is not a loopback address is checked with TestConnectRMI first.
 */
public class FileServerTest {

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	@Test(timeout = 90000)
	public void startsBindsServicesAndChecksItsHostName() throws Exception {
		String address = ownAddress();
		Assume.assumeNotNull(address);
		int port = ServerProcess.freePort();
		try (ServerProcess server = new ServerProcess(tmp.getRoot(),
				ServerProcess.PREFIX + "port=" + port, ServerProcess.PREFIX + "hostname=" + address)) {
			assertTrue(server.output(), server.output().contains("Test Connection: success"));
			String[] names = LocateRegistry.getRegistry("127.0.0.1", port).list();
			Arrays.sort(names);
			assertArrayEquals(new String[] {"SNMAppletServer", "SNMLaunchServer", "TestConnectRMI"}, names);
			// the services answer through the host name the server gave its objects
			assertTrue(ServerProcess.launchServer(port).getUnitList().length > 0);
		}
	}

	/** Without snmserver.properties the server binds its services on the default port 1099. */
	@Test(timeout = 90000)
	public void startsOnTheDefaultPortWithoutAPropertiesFile() throws Exception {
		try (ServerSocket s = new ServerSocket(1099)) {
			// port 1099 is free
		} catch (Exception e) {
			Assume.assumeNoException(e);
		}
		try (ServerProcess server = new ServerProcess(tmp.getRoot())) {
			assertTrue(server.output(), server.output().contains("Read Properties: file nothing"));
			String[] names = LocateRegistry.getRegistry("127.0.0.1", 1099).list();
			Arrays.sort(names);
			assertArrayEquals(server.output(), new String[] {"SNMAppletServer", "SNMLaunchServer"}, names);
		}
	}

	/** An address of this machine that is not a loopback address, or null. */
	private static String ownAddress() throws Exception {
		for (NetworkInterface ni : Collections.list(NetworkInterface.getNetworkInterfaces())) {
			if (!ni.isUp() || ni.isLoopback()) {
				continue;
			}
			for (InetAddress a : Collections.list(ni.getInetAddresses())) {
				if (a.getAddress().length == 4 && !a.isLoopbackAddress()) {
					return a.getHostAddress();
				}
			}
		}
		return null;
	}
}
