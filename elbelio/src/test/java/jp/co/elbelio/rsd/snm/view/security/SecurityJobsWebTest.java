/*
 * Runs two security jobs against the array opened through a signed-in SnmWebServer session: the
 * account pages, which must answer with the expected message codes, and an SSL certificate
 * refresh. For the certificate, the JDK's keytool is run twice, once to make an RSA key pair in a
 * temporary PKCS12 keystore and once to export its certificate as PEM. The upload helper then
 * posts that file as multipart form data, with the session token, to the server's port. After the
 * upload, the session's Secure directory must not exist.
 */
package jp.co.elbelio.rsd.snm.view.security;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.file.Files;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import jp.co.elbelio.rsd.snm.common.FileUtility;
import jp.co.elbelio.rsd.snm.common.SNMMessageUtil;
import jp.co.elbelio.rsd.snm.view.array.SnmWebServer;

import org.junit.Test;

/**
 * Jobs of the DF800 array's security in the deployed application: the accounts as far as the
 * array's licence allows (Account Authentication is not installed on the stand-in's array: the
 * list is refused; adding to a full list of accounts is refused before that), and updating the
 * SSL certificate of the secure port with a certificate file uploaded as a browser sends it.
 */
public class SecurityJobsWebTest {

    @Test(timeout = 120000)
    public void accountsAsFarAsTheLicenceAllows() throws Exception {
        SnmWebServer web = SnmWebServer.signIn().openArray("DF0830/A-M", "USER10", "");
        web.get("/showAccountAuthentication.do");
        assertTrue(web.messages(), web.messages().contains("DMEG600060"));
        // Name/value pairs for 21 userID parameters: i steps by 2, so the values are user0, user2
        // up to user40.
        String[] full = new String[42];
        for (int i = 0; i < full.length; i += 2) {
            full[i] = "userID";
            full[i + 1] = "user" + i;
        }
        web.get("/showAddAccountDialog.do", full);
        assertTrue(web.messages(), web.messages().contains("DMEG600001"));
    }

    @Test(timeout = 120000)
    public void refreshCertificateWithUploadedFile() throws Exception {
        SnmWebServer web = SnmWebServer.signIn().openArray("DF0830/A-M", "USER10", "");
        web.get("/showRefreshSSLDialog.do");
        assertTrue(web.page(), web.page().contains("enctype=\"multipart/form-data\"") && web.page().contains("name=\"sslCertificateFile\""));

        File dir = Files.createTempDirectory("ssl").toFile();
        File cert = new File(dir, "server.pem");
        Process p = new ProcessBuilder(new File(System.getProperty("java.home"), "bin/keytool").getPath(),
                "-genkeypair", "-alias", "s", "-keyalg", "RSA", "-dname", "CN=array", "-validity", "30",
                "-storetype", "PKCS12", "-keystore", new File(dir, "ks.p12").getPath(), "-storepass", "changeit",
                "-keypass", "changeit").redirectErrorStream(true).start();
        // waitFor returns false on timeout, and the && then skips exitValue, which would throw
        // while the process still runs.
        assertTrue(p.waitFor(60, TimeUnit.SECONDS) && p.exitValue() == 0);
        p = new ProcessBuilder(new File(System.getProperty("java.home"), "bin/keytool").getPath(),
                "-exportcert", "-rfc", "-alias", "s", "-keystore", new File(dir, "ks.p12").getPath(),
                "-storepass", "changeit", "-file", cert.getPath()).redirectErrorStream(true).start();
        assertTrue(p.waitFor(60, TimeUnit.SECONDS) && p.exitValue() == 0);

        // The token goes into the form body because this request does not pass through
        // SnmWebServer's own posting.
        String page = upload("/refreshSSLResultDialog.do", web.token(), "sslCertificateFile", cert);
        assertTrue(page, page.contains(SNMMessageUtil.getMessage("MSG610001", Locale.ENGLISH)));
        // (the uploaded file is not kept)
        assertFalse(new File(FileUtility.getSnmSessionPath(), web.token() + File.separator + "Secure").exists());
    }

    /** Posts a file as multipart/form-data with the token, as the browser posts the dialog's form. */
    private static String upload(String path, String token, String name, File file) throws Exception {
        // port is a static field of SnmWebServer, which is why get(null) can read it without an
        // instance.
        Field port = SnmWebServer.class.getDeclaredField("port");
        port.setAccessible(true);
        HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:" + port.get(null) + path).openConnection();
        c.setConnectTimeout(10000);
        c.setReadTimeout(60000);
        c.setDoOutput(true);
        // A boundary built from nanoTime is unlikely to occur inside the PEM text that it
        // separates.
        String b = "----snm" + System.nanoTime();
        c.setRequestProperty("Content-Type", "multipart/form-data; boundary=" + b);
        OutputStream out = c.getOutputStream();
        // The token part comes first, then the file part; each part's headers end with an empty
        // CRLF line before its content.
        out.write(("--" + b + "\r\nContent-Disposition: form-data; name=\"hssoToken\"\r\n\r\n" + token + "\r\n--" + b
                + "\r\nContent-Disposition: form-data; name=\"" + name + "\"; filename=\"" + file.getName()
                + "\"\r\nContent-Type: application/octet-stream\r\n\r\n").getBytes("UTF-8"));
        out.write(Files.readAllBytes(file.toPath()));
        // The closing delimiter is the boundary followed by "--"; without it the form is not
        // terminated.
        out.write(("\r\n--" + b + "--\r\n").getBytes("UTF-8"));
        out.close();
        // For status 400 and above the error stream is read, so that an error page still reaches
        // the assertion's message; getErrorStream may return null, which the loop checks.
        InputStream in = c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream();
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        byte[] bytes = new byte[8192];
        // read returns -1 at end of stream, so the loop stops on any result that is not positive.
        for (int n; in != null && (n = in.read(bytes)) > 0;) {
            buf.write(bytes, 0, n);
        }
        return buf.toString("UTF-8");
    }
}
