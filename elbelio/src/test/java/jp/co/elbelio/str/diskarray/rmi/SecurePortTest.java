package jp.co.elbelio.str.diskarray.rmi;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.rmi.Naming;
import java.security.KeyStore;
import java.security.cert.CertificateFactory;
import java.util.Random;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import jp.co.elbelio.rsd.snm.tools.snmkey.CommandOperation;
import jp.co.elbelio.rsd.snm.tools.snmkey.PropertiesOperation;
import jp.co.elbelio.rsd.snm.tools.snmkey.SNMKeyUtilities;

/**
 * The secure port: the key tool makes the keystore and writes it with its keyword into
 * snmserver.properties, the server binds its services on port.secure with the RMISecure socket
 * factories, and a client that holds the exported certificate logs in and reads the arrays
 * through the per-user array server over TLS.
 */
public class SecurePortTest {

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	@Test(timeout = 120000)
	public void clientWithTheCertificateWorksOverTheSecurePort() throws Exception {
		File base = tmp.getRoot();
		int port = privatePort();
		// the key tool's steps, as SNMKey runs them (keytool of this Java in the place the tool expects)
		new File(base, "server/jre1.6.0/bin").mkdirs();
		Files.createSymbolicLink(new File(base, "server/jre1.6.0/bin/keytool").toPath(),
				new File(System.getProperty("java.home"), "bin/keytool").toPath());
		Files.copy(new File("src/main/install/server/snmserver.properties").toPath(),
				new File(base, "server/snmserver.properties").toPath());
		CommandOperation cmd = new CommandOperation(base.getPath(), base.getPath());
		PropertiesOperation prop = new PropertiesOperation(base.getPath());
		prop.setPortNormal(-1);
		prop.setPortSecure(port);
		cmd.createSecurityDir();
		String keystore = cmd.createKeystore("abc123", "1", "snm2rmi");
		assertTrue(keystore != null && cmd.selfcertKeystore(keystore, "abc123", "snm2rmi"));
		String cert = cmd.createCertification(keystore, "abc123", "1", "snm2rmi");
		assertNotNull(cert);
		prop.setKeystore(cmd.renewKeystore(keystore));
		cert = cmd.renewCert(cert);
		prop.setKeypassEncrypt(SNMKeyUtilities.encryptPasswd("abc123"));
		assertTrue(prop.saveProperties());

		// the client trusts the certificate that the tool exported, and nothing of the server's keystore
		KeyStore trust = KeyStore.getInstance("JKS");
		trust.load(null, null);
		try (InputStream in = new FileInputStream(cert)) {
			trust.setCertificateEntry("snm2rmi", CertificateFactory.getInstance("X.509").generateCertificate(in));
		}
		File trustFile = tmp.newFile("client.truststore");
		try (OutputStream out = new FileOutputStream(trustFile)) {
			trust.store(out, "client".toCharArray());
		}
		System.setProperty("javax.net.ssl.trustStore", trustFile.getPath());
		System.setProperty("javax.net.ssl.trustStorePassword", "client");

		try (ServerProcess server = new ServerProcess(base)) {
			AppletUserServerInterface users = ServerProcess.appletServer(port);
			assertTrue(users.toString(), users.toString().contains(RMISecureClientSocketFactory.class.getName()));
			String key = users.loginMain("sampleuser", "samplepass", "127.0.0.1", port, false);
			// the per-user array server is bound on the secure port as well
			String perUser = Naming.lookup("rmi://127.0.0.1:" + port + "/" + key).toString();
			assertTrue(perUser, perUser.contains(RMISecureClientSocketFactory.class.getName()));
			assertTrue(ServerProcess.units(key, port).length > 0);
			users.logoutMain(key);
			// a configured protocol the socket cannot use fails the socket, not falls back to the defaults
			System.setProperty("javax.rmi.ssl.client.enabledProtocols", "NoSuchProtocol");
			try {
				RMISecureClientSocketFactory.getInstance().createSocket("127.0.0.1", port).close();
				fail("socket made with the default protocols");
			} catch (IOException e) {
				assertTrue(e.toString(), e.getCause() instanceof IllegalArgumentException);
			} finally {
				System.clearProperty("javax.rmi.ssl.client.enabledProtocols");
			}
		}
	}

	/** A free port of the range 21000-21999. */
	static int privatePort() throws IOException {
		Random random = new Random();
		for (int i = 0; i < 100; i++) {
			try (ServerSocket s = new ServerSocket(21000 + random.nextInt(1000))) {
				return s.getLocalPort();
			} catch (IOException e) {
				// taken; try another
			}
		}
		throw new IOException("no free port in 21000-21999");
	}
}
