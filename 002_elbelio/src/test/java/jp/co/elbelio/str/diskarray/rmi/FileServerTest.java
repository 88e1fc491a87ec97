package jp.co.elbelio.str.diskarray.rmi;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertTrue;

import java.net.InetAddress;
import java.net.NetworkInterface;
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
