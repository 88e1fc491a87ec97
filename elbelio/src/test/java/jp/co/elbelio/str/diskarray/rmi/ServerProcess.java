package jp.co.elbelio.str.diskarray.rmi;

import static org.junit.Assert.assertTrue;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.rmi.Naming;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Assume;

import jp.co.elbelio.str.diskarray.DFUnitParam;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.rmi.ext.SNMRMFunctions;

/**
 * Runs FileServer as its start command does: its own JVM, with the server/ folder of a copy of the
 * sample install as working folder (snmserver.properties, userinfo, ../conf/functionctl.conf) and
 * java.library.path at the device stand-in's libraries (lib/ of snm.test.installpath).
 */
class ServerProcess implements AutoCloseable {

	static final String PREFIX = "jp.co.elbelio.str.diskarray.rmi.";

	final File serverDir;
	private final Process process;
	private final List<String> lines = new ArrayList<String>();

	/**
	 * Starts the server in base/server with the given snmserver.properties lines and waits until
	 * it has bound its services (or ended).
	 */
	ServerProcess(File base, String... properties) throws Exception {
		String installPath = System.getProperty("snm.test.installpath");
		Assume.assumeNotNull(installPath);
		serverDir = new File(base, "server");
		new File(base, "conf").mkdirs();
		serverDir.mkdirs();
		Files.copy(new File("src/main/install/conf/functionctl.conf").toPath(),
				new File(base, "conf/functionctl.conf").toPath(), StandardCopyOption.REPLACE_EXISTING);
		File users = new File(serverDir, "userinfo");
		if (!users.exists()) {
			Files.copy(new File("src/main/install/server/userinfo").toPath(), users.toPath());
		}
		File props = new File(serverDir, "snmserver.properties");
		if (properties.length > 0) {
			Files.write(props.toPath(), String.join("\n", properties).concat("\n").getBytes(StandardCharsets.ISO_8859_1));
		}
		ProcessBuilder pb = new ProcessBuilder(new File(System.getProperty("java.home"), "bin/java").getPath(),
				"-Djava.library.path=" + new File(installPath, "lib").getAbsolutePath(),
				"-cp", System.getProperty("java.class.path"), FileServer.class.getName())
				.directory(serverDir).redirectErrorStream(true);
		process = pb.start();
		final CountDownLatch bound = new CountDownLatch(1);
		Thread reader = new Thread() {
			public void run() {
				try (BufferedReader r = new BufferedReader(new InputStreamReader(process.getInputStream()))) {
					for (String line; (line = r.readLine()) != null;) {
						synchronized (lines) {
							lines.add(line);
						}
						if (line.contains("SNMLaunchServer: complete")) {
							bound.countDown();
						}
					}
				} catch (IOException e) {
					// the process has ended
				}
				bound.countDown();
			}
		};
		reader.setDaemon(true);
		reader.start();
		assertTrue("server did not start", bound.await(60, TimeUnit.SECONDS));
	}

	/** A free port on this machine. */
	static int freePort() throws IOException {
		try (ServerSocket s = new ServerSocket(0)) {
			return s.getLocalPort();
		}
	}

	/** Waits until the output holds text (at most 30 s); true when it does. */
	boolean awaitOutput(String text) throws InterruptedException {
		for (int i = 0; i < 300 && !output().contains(text); i++) {
			Thread.sleep(100);
		}
		return output().contains(text);
	}

	/** The server's output so far. */
	String output() {
		synchronized (lines) {
			return String.join("\n", lines);
		}
	}

	static AppletUserServerInterface appletServer(int port) throws Exception {
		return (AppletUserServerInterface) Naming.lookup("rmi://127.0.0.1:" + port + "/SNMAppletServer");
	}

	static SNMRMFunctions launchServer(int port) throws Exception {
		return (SNMRMFunctions) Naming.lookup("rmi://127.0.0.1:" + port + "/SNMLaunchServer");
	}

	/** The unit table read through the per-user array server of the key, as the applets join it. */
	static DFUnitParam[] units(String key, int port) throws Exception {
		DiskArrayUtility utility = new DiskArrayUtility();
		utility.setInterface(new DiskArrayUtilityRMI("127.0.0.1", key, port));
		return utility.DF_GetUnitParamTable();
	}

	public void close() throws Exception {
		process.destroy();
		if (!process.waitFor(10, TimeUnit.SECONDS)) {
			process.destroyForcibly();
		}
	}
}
