/*
 * Builds a base folder and an SNM folder whose service commands are symbolic links to the scripts
 * under stubs.bin, with keytool linked to this JVM's own, writes server properties with port 1099
 * and a memory setting, and starts both services. Each test then runs SNMKey in a separate java
 * process through run, feeding its answers on standard input. It checks the exit code, the printed
 * messages, the keystore and certificate files, and the rewritten properties. run keeps the last
 * process output in out, which also serves as the assertion message.
 */
package jp.co.elbelio.rsd.snm.tools.snmkey;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;
import java.util.concurrent.TimeUnit;

import org.junit.Assume;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import jp.co.elbelio.str.diskarray.rmi.DiskArrayServerProperties;

/**
 * SNMKeyを別プロセスで起動し、標準入力に応答を与えて確認します。
 * 共通コンポーネントとRMI Serverのサービススクリプトは stubs/bin の代替スクリプトを使い、
 * keytool はこのJavaのkeytoolを使います(インストールフォルダへのシンボリックリンク)。
 * 代替スクリプトの場所はシステムプロパティ stubs.bin で変えられます(既定値 ../stubs/bin)。
 */
public class SNMKeyTest {

	/**
	 * Prefix of the RMI keys in snmserver.properties.
	 */
	private static final String PREFIX = "jp.co.elbelio.str.diskarray.rmi.";

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	private File base;
	private File snm;
	/**
	 * Combined standard output and error of the most recent run; each run overwrites it.
	 */
	private String out;

	@Before
	public void setUp() throws Exception {
		Assume.assumeFalse(SNMKeyUtilities.isWindows());
		File stubs = new File(System.getProperty("stubs.bin", "../stubs/bin")).getAbsoluteFile();
		// Fails at once, naming the searched path, when the stub scripts are missing.
		assertTrue("stand-ins not found: " + stubs, new File(stubs, "hcmdssrv").isFile());
		File keytool = new File(System.getProperty("java.home"), "bin/keytool");

		base = tmp.newFolder("base");
		snm = tmp.newFolder("snm");
		new File(base, "bin").mkdirs();
		new File(snm, "server/jre1.6.0/bin").mkdirs();
		Files.createSymbolicLink(new File(base, "bin/hcmdssrv").toPath(), new File(stubs, "hcmdssrv").toPath());
		Files.createSymbolicLink(new File(snm, "server/snm2srv").toPath(), new File(stubs, "snm2srv").toPath());
		Files.createSymbolicLink(new File(snm, "server/jre1.6.0/bin/keytool").toPath(), keytool.toPath());
		Properties p = new Properties();
		p.setProperty(PREFIX + "port", "1099");
		p.setProperty("jp.co.elbelio.str.diskarray.client.java.memory", "190000000");
		try (OutputStream os = new FileOutputStream(new File(snm, "server/snmserver.properties"))) {
			p.store(os, null);
		}
		// 両サービスとも起動中
		assertEquals(0, run("", new File(base, "bin/hcmdssrv").getPath(), "-start", "-nolog"));
		assertEquals(0, run("", new File(snm, "server/snm2srv").getPath(), "start"));
	}

	@Test
	public void makeKey() throws Exception {
		// Answers, one per line: y, an empty answer, secure port 1100, alias mykey and keystore
		// password abc123.
		int rc = snmKey("y\n\n1100\nmykey\nabc123\n");
		assertEquals(out, 0, rc);
		assertTrue(out, out.contains("RMI security settings have been set successfully."));
		File keystore = new File(snm, "security/snm2rmi.keystore");
		assertTrue(new File(snm, "security/snm2rmi.cert").isFile());
		KeyStore ks = KeyStore.getInstance("JKS");
		try (InputStream is = new FileInputStream(keystore)) {
			ks.load(is, "abc123".toCharArray());
		}
		assertTrue(ks.isKeyEntry("mykey"));
		Properties p = props();
		// The empty second answer kept the plain port at 1099; badPort shows that a number given
		// there replaces it.
		assertEquals("1099", p.getProperty(PREFIX + "port"));
		assertEquals("1100", p.getProperty(PREFIX + "port.secure"));
		assertEquals(keystore.getPath(), p.getProperty(PREFIX + "keystore"));
		// the server reads the keyword back with its own decoding
		assertEquals("abc123", DiskArrayServerProperties.decodeKeyStorePassphrase(p.getProperty(PREFIX + "keyword")));
		// A key that SNMKey does not manage survives the rewrite.
		assertEquals("190000000", p.getProperty("jp.co.elbelio.str.diskarray.client.java.memory"));
		// サービスは起動し直されている
		assertTrue(new File(snm, "server/snm.pid").isFile());
		assertEquals(1, run("", new File(base, "bin/hcmdssrv").getPath(), "-check", "-nolog"));
	}

	@Test
	public void cancel() throws Exception {
		// Three ways to cancel: answering n, ending input at the first question, and ending input
		// just after the secure port.
		int rc = snmKey("n\n");
		assertEquals(out, 1, rc);
		assertTrue(out, out.contains("Operation has been canceled."));
		rc = snmKey("");
		assertEquals(out, 1, rc);
		assertTrue(out, out.contains("Operation has been canceled."));
		rc = snmKey("y\n\n1100\n");
		assertEquals(out, 1, rc);
		assertTrue(out, out.contains("Operation has been canceled."));
		// A cancelled run creates no security folder and leaves the port as it was.
		assertFalse(new File(snm, "security").exists());
		assertEquals("1099", props().getProperty(PREFIX + "port"));
	}

	@Test
	public void keepKey() throws Exception {
		// An existing keystore makes SNMKey ask whether to overwrite it; answering n cancels with
		// exit code 1.
		new File(snm, "security").mkdirs();
		Files.write(new File(snm, "security/snm2rmi.keystore").toPath(), new byte[] { 1 });
		int rc = snmKey("y\n\n1100\nn\n");
		assertEquals(out, 1, rc);
		assertTrue(out, out.contains("Operation has been canceled."));
		// 上書きしない場合もサービスは起動し直されている
		assertTrue(out, new File(snm, "server/snm.pid").isFile());
		assertEquals(out, 1, run("", new File(base, "bin/hcmdssrv").getPath(), "-check", "-nolog"));
	}

	@Test
	public void badPassword() throws Exception {
		// Three password answers produce two rejection messages and three prompts; input then runs
		// out, so the run ends with 1.
		int rc = snmKey("y\n\n1100\n\nabc12\nabc_123\n");
		assertEquals(out, 1, rc);
		assertEquals(out, 2, count(out, "DMET001013: Password is invalid."));
		assertEquals(out, 3, count(out, "Input the new password of keystore file:"));
		assertFalse(new File(snm, "security").exists());
	}

	@Test
	public void badPort() throws Exception {
		// 0, 65536 and x each draw the invalid port message (three in all), 2000 becomes the port,
		// and "unset" leaves port.secure empty.
		int rc = snmKey("y\n0\n65536\nx\n2000\nunset\n");
		assertEquals(out, 0, rc);
		assertEquals(out, 3, count(out, "DMET001010: Port number is invalid."));
		Properties p = props();
		assertEquals("2000", p.getProperty(PREFIX + "port"));
		assertEquals("", p.getProperty(PREFIX + "port.secure"));
	}

	@Test(timeout = 60000)
	public void longOutput() throws Exception {
		// パイプの容量を超える出力も読み切り、終了コードを返す
		List<String> outList = new ArrayList<String>();
		List<String> errList = new ArrayList<String>();
		// Each stream carries 100000 lines; exit code 3 is passed through, and every line reaches
		// its list.
		assertEquals(3, SNMKeyUtilities.execProcWrap(new String[] { "sh", "-c", "seq 100000; seq 100000 >&2; exit 3" }, outList, errList));
		assertEquals(100000, outList.size());
		assertEquals(100000, errList.size());
		assertEquals(0, SNMKeyUtilities.execProcWrap(new String[] { "sh", "-c", "seq 100000" }));
	}

	private int snmKey(String input) throws Exception {
		// The child JVM runs SNMKey from the same class folder or jar the test loaded it from,
		// with base and snm as its arguments.
		String classes = new File(SNMKey.class.getProtectionDomain().getCodeSource().getLocation().toURI()).getPath();
		return run(input, new File(System.getProperty("java.home"), "bin/java").getPath(), "-cp", classes,
				SNMKey.class.getName(), base.getPath(), snm.getPath());
	}

	/** inputを標準入力として渡してコマンドを実行し、出力を out に残して終了コードを返します。 */
	private int run(String input, String... cmd) throws Exception {
		// Error output is merged into standard output, so out holds both in order.
		ProcessBuilder pb = new ProcessBuilder(cmd).redirectErrorStream(true);
		// The child starts without any HCMDSSRV_STATE value inherited from the test's environment.
		pb.environment().remove("HCMDSSRV_STATE");
		Process proc = pb.start();
		// Closing standard input after writing lets the child see end of input once the answers
		// run out, which the cancel tests rely on.
		try (OutputStream os = proc.getOutputStream()) {
			os.write(input.getBytes(StandardCharsets.UTF_8));
		}
		ByteArrayOutputStream bos = new ByteArrayOutputStream();
		try (InputStream is = proc.getInputStream()) {
			// The output is read to the end before waiting, so a child that fills the pipe is
			// never left blocked.
			is.transferTo(bos);
		}
		// waitFor returns false on timeout, so a hung child fails here instead of blocking the
		// test.
		assertTrue(proc.waitFor(120, TimeUnit.SECONDS));
		out = bos.toString(StandardCharsets.UTF_8);
		return proc.exitValue();
	}

	private Properties props() throws Exception {
		Properties p = new Properties();
		try (InputStream is = new FileInputStream(new File(snm, "server/snmserver.properties"))) {
			p.load(is);
		}
		return p;
	}

	private static int count(String s, String part) {
		int n = 0;
		// The search restarts one character past each hit, so overlapping occurrences are counted
		// too; a string without part gives 0.
		for (int i = s.indexOf(part); i >= 0; i = s.indexOf(part, i + 1)) {
			n++;
		}
		return n;
	}
}
