package jp.co.elbelio.rsd.snm.view;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.net.ServerSocket;
import java.net.URL;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.rmi.Naming;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import javax.swing.JFrame;
import javax.swing.SwingUtilities;

import jp.co.elbelio.rsd.snm.view.array.SnmWebServer;
import jp.co.elbelio.str.diskarray.gui.AppletHostStandIn;
import jp.co.elbelio.str.diskarray.gui.ConmanAppletEx;
import jp.co.elbelio.str.diskarray.rmi.FileServer;
import jp.co.elbelio.str.diskarray.rmi.ext.SNMRMFunctions;

import org.junit.AfterClass;
import org.junit.Assume;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The launch dialog of the array unit program (unitLaunchDialog.do) of the deployed application
 * against a running RMI server (FileServer in its own JVM on a free port of this machine): the web
 * application and the server share the server settings of a copy of the sample install
 * (server/snmserver.properties), as in an install of their own.
 */
public class UnitLaunchWebTest {

    @ClassRule
    public static TemporaryFolder tmp = new TemporaryFolder();

    private static Process server;

    private static int port;

    /** The install folder named by snm.test.installpath (the copy's source). */
    private static String installPath;

    @BeforeClass
    public static void startServer() throws Exception {
        installPath = System.getProperty("snm.test.installpath");
        Assume.assumeNotNull(installPath);
        final Path from = new File(installPath).toPath();
        final Path to = tmp.getRoot().toPath();
        try (Stream<Path> files = Files.walk(from)) {
            for (Path p : (Iterable<Path>) files::iterator) {
                Path q = to.resolve(from.relativize(p).toString());
                if (Files.isDirectory(p)) {
                    Files.createDirectories(q);
                } else {
                    Files.copy(p, q, StandardCopyOption.REPLACE_EXISTING);
                }
            }
        }
        port = freePort();
        File serverDir = new File(tmp.getRoot(), "server");
        Path settings = new File(serverDir, "snmserver.properties").toPath();
        String text = new String(Files.readAllBytes(settings), StandardCharsets.ISO_8859_1);
        Files.write(settings, text.replaceAll("(?m)^(jp\\.co\\.elbelio\\.str\\.diskarray\\.rmi\\.port=).*$", "$1" + port)
                .getBytes(StandardCharsets.ISO_8859_1));
        server = new ProcessBuilder(new File(System.getProperty("java.home"), "bin/java").getPath(),
                "-Djava.library.path=" + new File(tmp.getRoot(), "lib").getAbsolutePath(),
                "-cp", System.getProperty("java.class.path"), FileServer.class.getName())
                .directory(serverDir).redirectErrorStream(true).redirectOutput(new File(tmp.getRoot(), "server.log")).start();
        for (int i = 0; i < 300 && launchServer() == null; i++) {
            Thread.sleep(200);
        }
        assertNotNull("the RMI server did not start", launchServer());
        // the web application of this JVM reads the settings of the copy
        System.setProperty("snm.test.installpath", tmp.getRoot().getAbsolutePath());
    }

    @AfterClass
    public static void stopServer() throws Exception {
        if (installPath != null) {
            System.setProperty("snm.test.installpath", installPath);
        }
        if (server != null) {
            server.destroy();
            if (!server.waitFor(10, TimeUnit.SECONDS)) {
                server.destroyForcibly();
            }
        }
    }

    /** A free port of this machine in 32000-32999. */
    private static int freePort() throws Exception {
        int first = 32000 + new Random().nextInt(1000);
        for (int i = 0; i < 1000; i++) {
            int p = 32000 + (first - 32000 + i) % 1000;
            try (ServerSocket s = new ServerSocket(p)) {
                return p;
            } catch (java.io.IOException e) {
                // taken: the next one
            }
        }
        throw new AssertionError("no free port in 32000-32999");
    }

    private static SNMRMFunctions launchServer() {
        try {
            return (SNMRMFunctions) Naming.lookup("rmi://127.0.0.1:" + port + "/SNMLaunchServer");
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * The DF800 opened from the arrays list: its page's launch button (a unit launch) registers a
     * launch user with the launch server and hands the applet every parameter it requires, with
     * which the applet opens the array's window; a DF700's launch
     * (a subsystem launch, as the array page sets it for types below 5) does the same.
     */
    @Test(timeout = 120000)
    public void launchRegistersTheUserAndHandsTheAppletItsParameters() throws Exception {
        SnmWebServer web = SnmWebServer.signIn().openArray("DF0830/A-M", "USER10", "");
        web.get("/showArray.do");
        String launch = web.find("snmOpen\\('([^']*/unitLaunchDialog\\.do\\?[^']*)'").replace("&amp;", "&");
        assertTrue(launch, launch.contains("subsystemsLaunch=false"));
        List<String> params = new ArrayList<String>();
        for (String pair : launch.substring(launch.indexOf('?') + 1).split("&")) {
            String[] nv = pair.split("=", 2);
            if (!"hssoToken".equals(nv[0])) {
                params.add(nv[0]);
                params.add(URLDecoder.decode(nv[1], "UTF-8"));
            }
        }
        web.get("/unitLaunchDialog.do", params.toArray(new String[0]));
        assertLaunched(web, "DF0830/A-M");
        // the applet host stand-in, given exactly the page's parameters, opens the array's window
        Map<String, String> page = new HashMap<String, String>();
        Matcher m = Pattern.compile("<param name=\"([^\"]*)\" value=\"([^\"]*)\">").matcher(web.page());
        while (m.find()) {
            page.put(m.group(1), m.group(2).replace("&amp;", "&"));
        }
        ConmanAppletEx applet = new ConmanAppletEx();
        final JFrame frame = AppletHostStandIn.open(applet, page, new URL("http://127.0.0.1/"));
        try {
            assertNotNull(page.toString(), applet.getUnitDetailFrameBase());
        } finally {
            SwingUtilities.invokeAndWait(new Runnable() {
                public void run() {
                    frame.dispose();
                }
            });
        }

        web.get("/unitLaunchDialog.do", "launchUnitName", "DF0730/A-M", "subsystemsLaunch", "true");
        assertLaunched(web, "DF0730/A-M");
    }

    /** The launch kind must fit the array type: a subsystem launch of a DF800 and a unit launch of a DF700 are refused. */
    @Test(timeout = 120000)
    public void launchOfTheWrongKindIsRefused() throws Exception {
        SnmWebServer web = SnmWebServer.signIn();
        web.get("/unitLaunchDialog.do", "launchUnitName", "DF0830/A-M", "subsystemsLaunch", "true");
        assertTrue(web.page(), web.messages().contains("DMEG000007"));
        web.get("/unitLaunchDialog.do", "launchUnitName", "DF0730/A-M", "subsystemsLaunch", "false");
        assertTrue(web.page(), web.messages().contains("DMEG000016"));
        assertFalse(web.page(), web.page().contains("<applet"));
    }

    private static void assertLaunched(SnmWebServer web, String unitName) throws Exception {
        String user = web.find("<param name=\"SNM_PASSWORD\" value=\"(SNM2[0-9a-f]+)\">");
        assertTrue(web.page(), user != null && web.page().contains("<param name=\"SNM_UNIT_NAME\" value=\"" + unitName + "\">")
                && web.page().contains("<param name=\"SNM_RMI_PORT\" value=\"" + port + "\">"));
        assertTrue(Arrays.asList(launchServer().getUserList()).contains(user));
    }
}
