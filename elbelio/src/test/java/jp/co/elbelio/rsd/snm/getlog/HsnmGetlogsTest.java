/*
 * Writes a sample SNM folder and hbase folder in which every file holds its own name, runs
 * HsnmGetlogs.main on them with an output folder, and checks where the copies land and that their
 * contents are intact. Standard error is captured for each test and restored afterwards, so the
 * messages from main can be compared line by line. The tests run only on Linux or SunOS.
 */
package jp.co.elbelio.rsd.snm.getlog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Assume;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * HsnmGetlogs.main をサンプルのインストールフォルダに対して実行します(Linux/SunOSのHsnmUnixModel)。
 */
public class HsnmGetlogsTest {

	/**
	 * Gives each test its own folders, removed after the test.
	 */
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	private PrintStream err;
	private ByteArrayOutputStream errOut = new ByteArrayOutputStream();

	@Before
	public void setUp() {
		String os = System.getProperty("os.name");
		// On any other system the test is skipped before err is set, which is why tearDown checks
		// err for null.
		Assume.assumeTrue(os.startsWith("Linux") || os.startsWith("SunOS"));
		err = System.err;
		// Autoflush pushes each message into errOut before the assertions read it.
		System.setErr(new PrintStream(errOut, true));
	}

	@After
	public void tearDown() {
		if (err != null) {
			System.setErr(err);
		}
	}

	@Test
	public void collect() throws Exception {
		File hbase = tmp.newFolder("hbase");
		File snm = tmp.newFolder("snm");
		File out = tmp.newFolder("out");
		write(new File(snm, "HSNM2_files.txt"));
		write(new File(snm, "log/snm.log"));
		write(new File(snm, "lanconf.inf"));
		write(new File(snm, "conf/snm.conf"));
		write(new File(snm, "server/log/server.log"));
		write(new File(snm, "server/lanconf.inf"));
		write(new File(snm, "server/userinfo/users"));
		write(new File(snm, "server/snmserver.properties"));
		write(new File(hbase, "tmp/SNM2/work.txt"));
		// the installer's record is looked for directly under /tmp
		File inst = File.createTempFile("snm2inst", ".log", new File("/tmp"));
		try {
			HsnmGetlogs.main(new String[] { hbase.getPath(), snm.getPath(), out.getPath() });
			assertTrue(new File(out, "HSNM_information/" + inst.getName()).isFile());
		} finally {
			inst.delete();
		}
		String[] expected = { "SNM/HSNM2_files.txt", "SNM/log/snm.log", "SNM/lanconf.inf", "SNM/conf/snm.conf",
				"SNM_Server/log/server.log", "SNM_Server/lanconf.inf", "SNM_Server/userinfo/users",
				"SNM_Server/snmserver.properties", "SNM_tmp/SNM2/work.txt" };
		for (String path : expected) {
			File f = new File(out, path);
			assertTrue(path, f.isFile());
			// Content equal to the file name shows that the copy came from the matching source
			// file.
			assertEquals(path, f.getName(), new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8));
		}
		// A complete collection writes nothing to standard error.
		assertEquals("", errOut.toString());
	}

	@Test
	public void invalidOption() throws Exception {
		File hbase = tmp.newFolder("hbase");
		File snm = tmp.newFolder("snm");
		File out = tmp.newFolder("out");
		// Only two arguments: the first message quotes both of them.
		HsnmGetlogs.main(new String[] { hbase.getPath(), snm.getPath() });
		// Three arguments, but the SNM folder does not exist: the second message names it as
		// snm_dir.
		HsnmGetlogs.main(new String[] { hbase.getPath(), new File(snm, "none").getPath(), out.getPath() });
		String[] lines = errOut.toString().split("\\R");
		// \R splits on any line break, so two lines means each call printed exactly one message.
		assertEquals(2, lines.length);
		assertEquals("DMEL000001: An option is invalid. \"" + hbase + "\" \"" + snm + "\"", lines[0]);
		assertEquals("DMEL000001: An option is invalid. snm_dir=" + new File(snm, "none"), lines[1]);
		// Neither rejected call collected anything into the output folder.
		assertFalse(new File(out, "SNM").exists());
	}

	/** ファイルを作成し、内容として自身の名前を書き込みます。 */
	private static void write(File f) throws IOException {
		// mkdirs creates nested parents such as server/userinfo before the write.
		f.getParentFile().mkdirs();
		Files.write(f.toPath(), f.getName().getBytes(StandardCharsets.UTF_8));
	}
}
