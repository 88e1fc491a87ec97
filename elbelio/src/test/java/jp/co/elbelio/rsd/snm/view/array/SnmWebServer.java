package jp.co.elbelio.rsd.snm.view.array;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.eclipse.jetty.server.handler.ContextHandlerCollection;
import org.eclipse.jetty.webapp.Configuration;
import org.eclipse.jetty.webapp.WebAppContext;
import org.junit.Assume;

/**
 * The web application deployed in an embedded Jetty for the tests of the web views (one server
 * for all test classes of the JVM, on a free port), with the sign-in stand-in's users file, and
 * a browser-like client of it: a signed-in session (its token), GET and POST of the pages, and
 * the forms of a page posted as a browser posts them. The arrays are those of the device stand-in
 * under a copy of the install folder named by snm.test.installpath (tests skipped without it).
 */
public final class SnmWebServer {

    /** The password of the user "admin" of the users file written for the tests. */
    private static final String PASSWORD = "test-pw";

    private static Server server;

    private static int port;

    private static File users;

    /** The session cookie and the sign-in token of this client. */
    private String cookie;

    private String token;

    /** The last page read. */
    private String page = "";

    private SnmWebServer() {
    }

    /** Starts the server once (skips the test without snm.test.installpath) and signs a new client in. */
    public static SnmWebServer signIn() throws Exception {
        return arraysRead(signInOnly());
    }

    /** The arrays list reads the arrays' information (its wait page first): the user's access to them. */
    private static SnmWebServer arraysRead(SnmWebServer client) throws Exception {
        for (int i = 0; i < 30 && !client.get("/showPickArray.do", "refreshFlg", "true").contains("data-name="); i++) {
            Thread.sleep(500);
        }
        return client;
    }

    /** Like signIn, but the client has opened no page of the application yet. */
    public static synchronized SnmWebServer signInOnly() throws Exception {
        String installPath = System.getProperty("snm.test.installpath");
        Assume.assumeNotNull(installPath);
        if (server == null) {
            String inst = copyInstall(new File(installPath));
            users = File.createTempFile("hsso-users", ".properties");
            users.deleteOnExit();
            OutputStream out = new FileOutputStream(users);
            out.write(("user.admin.password={SHA-256}" + sha256(PASSWORD) + "\n"
                    + "user.admin.rights=User Management, Admin, Modify, View\n").getBytes("UTF-8"));
            out.close();
            System.setProperty("SNM.installpath", inst);
            System.setProperty("hcmds.home", inst + "/hcmds");
            System.setProperty("hcmds.varhome", inst + "/hcmds");
            server = new Server(new java.net.InetSocketAddress("127.0.0.1", 0));
            Configuration.ClassList.setServerDefault(server).addBefore(
                    "org.eclipse.jetty.webapp.JettyWebXmlConfiguration",
                    "org.eclipse.jetty.annotations.AnnotationConfiguration");
            WebAppContext app = new WebAppContext(new File("src/main/webapp").getAbsolutePath(), "/");
            app.setAttribute("org.apache.tomcat.InstanceManager", new org.apache.tomcat.SimpleInstanceManager());
            WebAppContext console = new WebAppContext(new File("../stubs/src/main/webapp").getAbsolutePath(), "/HiCommand");
            console.setAttribute("org.apache.tomcat.InstanceManager", new org.apache.tomcat.SimpleInstanceManager());
            server.setHandler(new ContextHandlerCollection(app, console));
            server.start();
            port = ((ServerConnector) server.getConnectors()[0]).getLocalPort();
        }
        // (set again each time: other tests of the JVM may deploy the application with their own users)
        System.setProperty("hsso.users.file", users.getAbsolutePath());
        SnmWebServer client = new SnmWebServer();
        client.post("/Login", "userId", "admin", "passWord", PASSWORD);
        client.token = client.find("name=\"hssoToken\" value=\"([0-9a-f]+)\"");
        return client;
    }

    /** Like signIn, as a user of the given rights added to the sign-in stand-in's users file. */
    public static SnmWebServer signInAs(String userId, String rights) throws Exception {
        signInOnly();
        OutputStream out = new FileOutputStream(users, true);
        out.write(("user." + userId + ".password={SHA-256}" + sha256(PASSWORD) + "\n"
                + "user." + userId + ".rights=" + rights + "\n").getBytes("UTF-8"));
        out.close();
        SnmWebServer client = new SnmWebServer();
        client.post("/Login", "userId", userId, "passWord", PASSWORD);
        client.token = client.find("name=\"hssoToken\" value=\"([0-9a-f]+)\"");
        return arraysRead(client);
    }

    /**
     * A copy of the install folder (its settings and the device stand-in's registered arrays)
     * for this JVM, so that the jobs of one test class do not reach the next one's; removed when
     * the JVM ends.
     */
    private static String copyInstall(File from) throws Exception {
        java.nio.file.Path to = java.nio.file.Files.createTempDirectory("snm-install");
        Runtime.getRuntime().addShutdownHook(new Thread(() -> {
            try (java.util.stream.Stream<java.nio.file.Path> files = java.nio.file.Files.walk(to)) {
                files.sorted(java.util.Comparator.reverseOrder()).map(java.nio.file.Path::toFile).forEach(File::delete);
            } catch (java.io.IOException e) {
                // left in the temporary folder
            }
        }));
        try (java.util.stream.Stream<java.nio.file.Path> files = java.nio.file.Files.walk(from.toPath())) {
            for (java.nio.file.Path p : (Iterable<java.nio.file.Path>) files::iterator) {
                java.nio.file.Path q = to.resolve(from.toPath().relativize(p).toString());
                if (java.nio.file.Files.isDirectory(p)) {
                    java.nio.file.Files.createDirectories(q);
                } else {
                    java.nio.file.Files.copy(p, q, java.nio.file.LinkOption.NOFOLLOW_LINKS);
                }
            }
        }
        return to.toFile().getAbsolutePath();
    }

    /** Opens an array as the user does: picks it in the arrays list, logging in to it with the log-in dialog when asked. */
    public SnmWebServer openArray(String unitName, String userId, String password) throws Exception {
        post("/showPickArray.do", "selectedArrayName", unitName);
        if (page.contains("showUnitLoginDialog.do")) {
            get("/showUnitLoginDialog.do", "loginArrayName", unitName);
            postForm("unitLogin", null, "userID", userId, "password", password);
            if (page.contains("showUnitForceLoginDialog.do")) {
                get("/showUnitForceLoginDialog.do", "loginArrayName", unitName);
                postForm("force", null);
            }
            post("/showPickArray.do", "selectedArrayName", unitName, "showForceLoginDlgProcEnd", "true");
        }
        return this;
    }

    public String token() {
        return token;
    }

    public String page() {
        return page;
    }

    /** GET of a path of the application with the token and the name/value pairs. */
    public String get(String path, String... params) throws Exception {
        return request("GET", path + "?" + query(params), null);
    }

    /** POST of a path of the application with the token and the name/value pairs. */
    public String post(String path, String... params) throws Exception {
        return request("POST", path, query(params));
    }

    /**
     * Posts the form of the last page named name as a browser does (its hidden and text fields,
     * the checked boxes, the choices of its lists), to action (null: the form's own), with the given fields changed or added.
     */
    public String postForm(String name, String action, String... changes) throws Exception {
        Matcher f = Pattern.compile("<form name=\"" + name + "\"[^>]*action=\"([^\"]*)\"(.*?)</form>", Pattern.DOTALL).matcher(page);
        if (!f.find()) {
            throw new AssertionError("no form " + name + " in the page:\n" + page);
        }
        List<String[]> fields = new ArrayList<String[]>();
        Matcher in = Pattern.compile("<input ([^>]*)>").matcher(f.group(2));
        while (in.find()) {
            String a = in.group(1);
            String type = attr(a, "type");
            String n = attr(a, "name");
            if (n == null || "button".equals(type) || "submit".equals(type)
                    || (("checkbox".equals(type) || "radio".equals(type)) && !a.matches(".*\\schecked.*"))) {
                continue;
            }
            String v = attr(a, "value");
            fields.add(new String[] {n, v == null ? "" : v});
        }
        // a choice list posts its selected option, else its first
        Matcher sel = Pattern.compile("<select ([^>]*)>(.*?)</select>", Pattern.DOTALL).matcher(f.group(2));
        while (sel.find()) {
            Matcher o = Pattern.compile("<option ([^>]*)>").matcher(sel.group(2));
            String v = null;
            while (o.find()) {
                v = v == null || o.group(1).matches(".*\\sselected.*") ? attr(o.group(1), "value") : v;
            }
            if (v != null && attr(sel.group(1), "name") != null) {
                fields.add(new String[] {attr(sel.group(1), "name"), v});
            }
        }
        for (int i = 0; i < changes.length; i += 2) {
            for (int j = fields.size() - 1; j >= 0; j--) {
                if (fields.get(j)[0].equals(changes[i])) {
                    fields.remove(j);
                }
            }
            fields.add(new String[] {changes[i], changes[i + 1]});
        }
        StringBuilder body = new StringBuilder();
        for (String[] kv : fields) {
            body.append(body.length() == 0 ? "" : "&").append(URLEncoder.encode(kv[0], "UTF-8")).append('=')
                    .append(URLEncoder.encode(kv[1], "UTF-8"));
        }
        String path = action != null ? action : f.group(1);
        return request("POST", path, body.toString());
    }

    /** The first group of pattern in the last page, or null. */
    public String find(String pattern) {
        Matcher m = Pattern.compile(pattern, Pattern.DOTALL).matcher(page);
        return m.find() ? m.group(1) : null;
    }

    /** The text of the messages of the last page (snm-message paragraphs, errors among them). */
    public String messages() {
        StringBuilder sb = new StringBuilder();
        Matcher m = Pattern.compile("<p class=\"snm-message[^\"]*\">(.*?)</p>", Pattern.DOTALL).matcher(page);
        while (m.find()) {
            sb.append(m.group(1).replaceAll("<[^>]*>", "").replaceAll("\\s+", " ").trim()).append('\n');
        }
        return sb.toString();
    }

    /** Posts the form "poll" of the last page (a running task asks again) until the page has none. */
    public String pollUntilDone(String form) throws Exception {
        for (int i = 0; i < 60 && (page.contains("<form name=\"" + form + "\"") && page.contains("setTimeout")); i++) {
            Thread.sleep(500);
            postForm(form, null);
        }
        return page;
    }

    /**
     * What of the last page's text reads as a Java name (a bean, class or package name, a camelCase
     * word, an image path), "" when nothing does.
     */
    public String javaNames() {
        String text = page.replaceAll("(?s)<script.*?</script>", " ").replaceAll("<[^>]*>", " ");
        StringBuilder sb = new StringBuilder();
        Matcher m = Pattern.compile("\\S*(Bean|CLASS_NAME|jp\\.co\\.|java\\.|\\.gif|\\.png)\\S*|\\b[a-z][a-z0-9]*[A-Z]\\w*\\b").matcher(text);
        while (m.find()) {
            if (!m.group().matches("iSCSI|iSNS")) {
                sb.append(m.group()).append(' ');
            }
        }
        return sb.toString();
    }

    /** The text of a key of the label bundle (English, as the test client asks). */
    public static String label(String key) {
        return jp.co.elbelio.rsd.snm.common.SNMMessageUtil.getLabel(key, java.util.Locale.ENGLISH);
    }

    /** The path and parameters of the link of the last page whose text is text (null when there is none). */
    public String link(String text) {
        Matcher m = Pattern.compile("<a href=\"([^\"]*)\"[^>]*>(?:<img[^>]*>)?\\s*" + Pattern.quote(text) + "</a>").matcher(page);
        return m.find() ? unescape(m.group(1)) : null;
    }

    /** GET of a link of a page (a path with its parameters, the token among them). */
    public String follow(String link) throws Exception {
        return request("GET", link, null);
    }

    private static String attr(String tag, String name) {
        Matcher m = Pattern.compile("\\b" + name + "=\"([^\"]*)\"").matcher(tag);
        return m.find() ? unescape(m.group(1)) : null;
    }

    private static String unescape(String s) {
        return s.replace("&quot;", "\"").replace("&#39;", "'").replace("&lt;", "<").replace("&gt;", ">").replace("&amp;", "&");
    }

    private String query(String... params) throws Exception {
        StringBuilder sb = new StringBuilder(token == null ? "" : "hssoToken=" + token);
        for (int i = 0; i < params.length; i += 2) {
            sb.append(sb.length() == 0 ? "" : "&").append(URLEncoder.encode(params[i], "UTF-8")).append('=')
                    .append(URLEncoder.encode(params[i + 1], "UTF-8"));
        }
        return sb.toString();
    }

    private String request(String method, String path, String body) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:" + port + path).openConnection();
        c.setRequestMethod(method);
        c.setConnectTimeout(10000);
        c.setReadTimeout(60000);
        if (cookie != null) {
            c.setRequestProperty("Cookie", cookie);
        }
        if (body != null) {
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
            OutputStream out = c.getOutputStream();
            out.write(body.getBytes("UTF-8"));
            out.close();
        }
        String set = c.getHeaderField("Set-Cookie");
        if (set != null) {
            cookie = set.split(";", 2)[0];
        }
        InputStream in = c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream();
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        byte[] b = new byte[8192];
        for (int n; in != null && (n = in.read(b)) > 0;) {
            buf.write(b, 0, n);
        }
        page = buf.toString("UTF-8");
        return page;
    }

    private static String sha256(String s) throws Exception {
        StringBuilder sb = new StringBuilder();
        for (byte x : MessageDigest.getInstance("SHA-256").digest(s.getBytes("UTF-8"))) {
            sb.append(String.format("%02x", x & 0xff));
        }
        return sb.toString();
    }
}
