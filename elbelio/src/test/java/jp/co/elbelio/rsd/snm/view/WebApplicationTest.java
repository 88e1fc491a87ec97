package jp.co.elbelio.rsd.snm.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.CookieHandler;
import java.net.CookieManager;
import java.net.CookiePolicy;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.handler.ContextHandlerCollection;
import org.eclipse.jetty.webapp.Configuration;
import org.eclipse.jetty.webapp.WebAppContext;
import org.junit.AfterClass;
import org.junit.Assume;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The web application as a user reaches it: deployed from src/main/webapp in an embedded Jetty
 * beside the host console stand-in (/HiCommand, ../stubs/src/main/webapp), against the device
 * stand-in of the install folder named by -Dsnm.test.installpath. Plain HTTP requests with
 * cookies, one test per job: sign-in and console, explorer and arrays, the arrays list's filter,
 * and the version, help and refresh dialogs.
 */
public class WebApplicationTest {

    /**
     * USER and PASSWORD are in plain text here; startServer writes only the hash of PASSWORD to
     * the users file, and signIn posts the plain text.
     */
    private static final String USER = "admin";
    private static final String PASSWORD = "pw";

    private static Server server;
    private static String base;
    /**
     * Holds the cookie handler that was in place before startServer, so stopServer can put it
     * back.
     */
    private static CookieHandler previousCookies;

    @BeforeClass
    public static void startServer() throws Exception {
        String install = System.getProperty("snm.test.installpath");
        // Skips the whole class when the property is missing or has no conf folder; server then
        // stays null, and stopServer does nothing.
        Assume.assumeTrue("needs -Dsnm.test.installpath", install != null && new File(install, "conf").isDirectory());
        File users = new File(Files.createTempDirectory("hsso").toFile(), "hsso-users.properties");
        StringBuilder hex = new StringBuilder();
        // Each digest byte is masked to 0..255 and written as two lowercase hex digits, so the
        // 32-byte digest gives 64 characters; a byte of -1 becomes "ff".
        for (byte b : MessageDigest.getInstance("SHA-256").digest(PASSWORD.getBytes(StandardCharsets.UTF_8))) {
            hex.append(String.format("%02x", b & 0xff));
        }
        // Two properties per user: the hash, prefixed with {SHA-256}, and the comma-separated
        // rights.
        Files.write(users.toPath(), ("user." + USER + ".password={SHA-256}" + hex + "\nuser." + USER
                + ".rights=User Management, Admin, Modify, View\n").getBytes(StandardCharsets.UTF_8));
        users.deleteOnExit();
        users.getParentFile().deleteOnExit();
        // These properties are set before server.start(), so they are already in place when the
        // contexts deploy.
        System.setProperty("hsso.users.file", users.getPath());
        System.setProperty("SNM.installpath", install);
        System.setProperty("hcmds.home", install + "/hcmds");
        System.setProperty("hcmds.varhome", install + "/hcmds");

        server = new Server(new InetSocketAddress("127.0.0.1", 0));
        // JSP support (the Jasper initializer is found by the annotation configuration)
        Configuration.ClassList.setServerDefault(server).addBefore(
                "org.eclipse.jetty.webapp.JettyWebXmlConfiguration",
                "org.eclipse.jetty.annotations.AnnotationConfiguration");
        // The webapp folders are relative paths, so they resolve against the working directory,
        // which must be the module folder.
        WebAppContext app = new WebAppContext("src/main/webapp", "/");
        // Each context gets its own SimpleInstanceManager under the attribute name that the Jasper
        // JSP engine looks up.
        app.setAttribute("org.apache.tomcat.InstanceManager", new org.apache.tomcat.SimpleInstanceManager());
        WebAppContext console = new WebAppContext("../stubs/src/main/webapp", "/HiCommand");
        console.setAttribute("org.apache.tomcat.InstanceManager", new org.apache.tomcat.SimpleInstanceManager());
        server.setHandler(new ContextHandlerCollection(app, console));
        server.start();
        // A context whose deployment failed is not available, so a broken deployment stops here
        // and not in a test.
        assertTrue("application started", app.isAvailable());
        base = "http://127.0.0.1:" + server.getURI().getPort();
        previousCookies = CookieHandler.getDefault();
        // With ACCEPT_ALL as the default handler, HttpURLConnection stores the session cookie and
        // sends it back on later requests.
        CookieHandler.setDefault(new CookieManager(null, CookiePolicy.ACCEPT_ALL));
    }

    @AfterClass
    public static void stopServer() throws Exception {
        if (server != null) {
            server.stop();
            CookieHandler.setDefault(previousCookies);
        }
    }

    /** Job 1: sign-in refuses a wrong password and an empty user id, then hands over to the console. */
    @Test(timeout = 60000)
    public void signInOpensTheConsole() throws Exception {
        Response start = get("/");
        // The redirect is not followed (see request), so the 302 and its Location stay visible.
        assertEquals(302, start.status);
        assertTrue(start.location.endsWith("/Login"));
        assertTrue(get("/Login").body.contains("name=\"passWord\""));

        // A wrong password and an empty user id must both give the same message code and must not
        // produce a token field.
        Response wrong = post("/Login", "userId=" + USER + "&passWord=wrong");
        assertTrue(wrong.body.contains("DMEG8F0003"));
        assertFalse(wrong.body.contains("hssoToken"));
        Response empty = post("/Login", "userId=&passWord=" + PASSWORD);
        assertTrue(empty.body.contains("DMEG8F0003"));
        assertFalse(empty.body.contains("hssoToken"));

        String token = signIn();
        // The same form fields the sign-in page posts to the console; slashes are percent-encoded
        // by hand as %2F.
        Response console = post("/HiCommand/frame/Console", "hssoToken=" + token
                + "&hcmdsCss=%2Fcustom%2FStorageNavigatorModular%2Fcss&hcmdsExplorerUrl=%2FshowExplorer.do&hcmdsTitleName=T");
        assertEquals(200, console.status);
        assertTrue(console.body.contains("name=\"hcmdsExplorer\" src=\"/showExplorer.do?hssoToken=" + token + "\""));
        assertTrue(console.body.contains("/showSubsystemsTree.do?hssoToken=" + token));
    }

    /** Single sign-on: a token alone signs in and hands a token to the console; an unknown one is refused. */
    @Test(timeout = 60000)
    public void signInByToken() throws Exception {
        // A token from a password sign-in, posted alone, must sign in and give back a token field.
        Response page = post("/Login", "hssotoken=" + signIn());
        Matcher token = Pattern.compile("name=\"hssoToken\" value=\"([0-9a-f]+)\"").matcher(page.body);
        assertTrue(page.body, token.find());
        assertTrue(arraysList("/showPickArray.do?hssoToken=" + token.group(1)).body.contains("data-name=\"DF0830/A-M\""));
        assertTrue(post("/Login", "hssotoken=0123").body.contains("DMEG8F0003"));
    }

    /** Job 2: the explorer leads to the arrays that the device stand-in serves; the DF800 opens after its login, with its tree. */
    @Test(timeout = 120000)
    public void explorerListsTheArrays() throws Exception {
        String token = signIn();
        Response explorer = get("/showExplorer.do?hssoToken=" + token);
        // Attributes in the page are HTML-escaped, so html() decodes the link (&amp; back to &)
        // before it is requested.
        Matcher link = Pattern.compile("href=\"(/showPickArray\\.do[^\"]*)\"").matcher(explorer.body);
        assertTrue(explorer.body, link.find());
        String list = arraysList(html(link.group(1))).body;
        for (String array : new String[] {"DF055K", "DF065B", "DF0730/A-M", "DF0830/A-M"}) {
            assertTrue(array, list.contains("data-name=\"" + array + "\""));
        }

        Response pick = post("/showPickArray.do", "hssoToken=" + token + "&selectedArrayName=" + enc("DF0830/A-M"));
        Matcher login = Pattern.compile("snmOpen\\(\"(/showUnitLoginDialog\\.do)\\?hssoToken=\" \\+ snmToken \\+ \"([^\"]*)\"").matcher(pick.body);
        assertTrue(pick.body, login.find());
        Response dialog = get(login.group(1) + "?hssoToken=" + token + login.group(2));
        assertTrue(dialog.body.contains("name=\"loginArrayName\" value=\"DF0830/A-M\""));
        assertTrue(dialog.body.contains("name=\"userID\""));

        // the array's built-in account (empty password), then the list opens the array
        Response loggedIn = post("/showUnitLoginDialog.do", "hssoToken=" + token + "&loginArrayName=" + enc("DF0830/A-M")
                + "&okPressed=true&userID=USER_BLT&password=");
        assertTrue(loggedIn.body, loggedIn.body.contains("window.opener.snmPick("));
        Response open = post("/showPickArray.do", "hssoToken=" + token + "&selectedArrayName=" + enc("DF0830/A-M"));
        assertTrue(open.body, open.body.contains("top.hcmdsShowTree()"));
        String tree = get("/showSubsystemsTree.do?hssoToken=" + token).body;
        assertTrue(tree, tree.contains(">DF0830/A-M</a>"));
        // Counts the tree's anchors that target the explorer frame; opening the array must give
        // more than 20.
        Matcher node = Pattern.compile("<a href=\"[^\"]*\" target=\"hcmdsExplorer\">").matcher(tree);
        int nodes = 0;
        while (node.find()) {
            nodes++;
        }
        assertTrue("sub-nodes: " + nodes, nodes > 20);
    }

    /** Job 3: the arrays list's filter dialog shows its columns, and its conditions filter the list. */
    @Test(timeout = 120000)
    public void filterNarrowsTheArraysList() throws Exception {
        String token = signIn();
        Response list = arraysList("/showPickArray.do?hssoToken=" + token);
        // The list keeps its state in a hidden field; it is HTML-decoded here and URL-encoded
        // whole when sent back.
        Matcher state = Pattern.compile("name=\"tableContext\" value=\"([^\"]*)\"").matcher(list.body);
        assertTrue(state.find());
        String tableContext = html(state.group(1));

        Response dialog = get("/showPickArrayFilter.do?hssoToken=" + token + "&tableContext=" + enc(tableContext));
        assertEquals(200, dialog.status);
        assertTrue(dialog.body.contains("snmApply()"));
        assertTrue(dialog.body.contains("\"groupName\""));

        // what the dialog's OK hands to the list: the state with the filter conditions
        String filtered = tableContext + "&pageAction=first&filter.matching=0&filter.0.property=groupName"
                + "&filter.0.connection=0&filter.0.value.0.text=DF700&filter.0.value.0.type=text";
        String rows = post("/showPickArray.do", "hssoToken=" + token + "&tableContext=" + enc(filtered)).body;
        assertTrue(rows.contains("data-name=\"DF0730/A-M\""));
        assertFalse(rows.contains("data-name=\"DF0830/A-M\""));
        assertFalse(rows.contains("data-name=\"DF065B\""));
    }

    /** Job 4: the version dialog, the help redirect and the refresh dialog of an open array. */
    @Test(timeout = 120000)
    public void versionHelpAndRefreshDialogs() throws Exception {
        String token = signIn();
        Response version = get("/showVersionDialog.do?hssoToken=" + token);
        assertTrue(version.body.contains(jp.co.elbelio.rsd.snm.VersionConstants.VERSION_PRODUCT));

        Response help = get("/help.do?windowId=SNM2_arraylist");
        assertEquals(302, help.status);
        assertTrue(help.location, help.location.endsWith("/manual/StorageNavigatorModular/help/en/index.html#snm2_arraylist"));
        // Location is absolute (base + path), so cutting off base.length() characters leaves the
        // path for get.
        assertTrue(get(help.location.substring(base.length())).body.contains("id=\"snm2_arraylist\""));

        arraysList("/showPickArray.do?hssoToken=" + token);
        Response pick = post("/showPickArray.do", "hssoToken=" + token + "&selectedArrayName=" + enc("DF0730/A-M"));
        assertTrue(pick.body, pick.body.contains("top.hcmdsShowTree()"));
        Response refresh = get("/refreshDialog.do?hssoToken=" + token + "&refreshClassName=RefreshArray");
        Matcher task = Pattern.compile("name=\"taskID\" value=\"([^\"]+)\"").matcher(refresh.body);
        assertTrue(refresh.body, task.find());
        Response result;
        // Polls every 500 ms until the reply has no poll form; the test's 120000 ms timeout limits
        // how long this can run.
        do {
            Thread.sleep(500);
            result = post("/refreshCheckDialog.do", "hssoToken=" + token + "&taskID=" + enc(html(task.group(1)))
                    + "&refreshClassName=RefreshArray");
        } while (result.body.contains("name=\"poll\""));
        assertTrue(result.body, result.body.contains("snmDone()"));
        assertFalse(result.body.contains("snm-error"));
    }

    /** Signs in and returns the token that the sign-in hands to the console. */
    private static String signIn() throws Exception {
        // Every test signs in again; the cookie manager keeps the session between this post and
        // the next requests.
        Response page = post("/Login", "userId=" + USER + "&passWord=" + PASSWORD);
        assertTrue(page.body.contains("action=\"/HiCommand/frame/Console\""));
        Matcher token = Pattern.compile("name=\"hssoToken\" value=\"([0-9a-f]+)\"").matcher(page.body);
        assertTrue(token.find());
        return token.group(1);
    }

    /** Opens the arrays list; the first time the wait page comes first and asks for the list again. */
    private static Response arraysList(String path) throws Exception {
        Response page = get(path);
        // On the first visit a wait page with a meta refresh comes back; its URL is HTML-decoded
        // and requested only once.
        Matcher again = Pattern.compile("http-equiv=\"refresh\" content=\"\\d+;url=([^\"]*)\"").matcher(page.body);
        if (again.find()) {
            page = get(html(again.group(1)));
        }
        assertTrue(page.body, page.body.contains("name=\"arrays\""));
        return page;
    }

    private static String html(String s) {
        // &amp; is replaced last, so "&amp;lt;" becomes "&lt;" and not "<".
        return s.replace("&quot;", "\"").replace("&#39;", "'").replace("&lt;", "<").replace("&gt;", ">").replace("&amp;", "&");
    }

    private static String enc(String s) throws Exception {
        // Form encoding: "DF0830/A-M" becomes "DF0830%2FA-M", and a space becomes "+".
        return URLEncoder.encode(s, "UTF-8");
    }

    private static Response get(String path) throws Exception {
        return request(path, null);
    }

    private static Response post(String path, String form) throws Exception {
        return request(path, form);
    }

    private static Response request(String path, String form) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(base + path).openConnection();
        // Redirects are kept as they are so tests can check 302 and Location themselves.
        c.setInstanceFollowRedirects(false);
        c.setConnectTimeout(10000);
        c.setReadTimeout(60000);
        // A non-null form makes the request a POST, since HttpURLConnection switches GET to POST
        // once output is written.
        if (form != null) {
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
            try (OutputStream out = c.getOutputStream()) {
                out.write(form.getBytes(StandardCharsets.UTF_8));
            }
        }
        Response r = new Response();
        r.status = c.getResponseCode();
        r.location = c.getHeaderField("Location");
        // For status 400 and above getInputStream throws, so the error stream is read; it can be
        // null, which leaves the body empty.
        InputStream in = r.status >= 400 ? c.getErrorStream() : c.getInputStream();
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        if (in != null) {
            try (InputStream i = in) {
                byte[] buf = new byte[8192];
                for (int n; (n = i.read(buf)) > 0;) {
                    bytes.write(buf, 0, n);
                }
            }
        }
        r.body = new String(bytes.toByteArray(), StandardCharsets.UTF_8);
        // The body is decoded from a byte buffer and is never null; an empty response gives "".
        assertNotNull(r.body);
        return r;
    }

    /**
     * Plain holder; location is null when the response has no Location header.
     */
    private static class Response {
        int status;
        String location;
        String body;
    }
}
