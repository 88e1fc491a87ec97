package jp.co.elbelio.rsd.snm.view.arraychooser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.rmi.Naming;
import java.awt.Frame;
import java.awt.GraphicsEnvironment;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import jp.co.elbelio.rsd.snm.view.array.SnmWebServer;
import javax.swing.SwingUtilities;

import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.gui.ConmanFrame;
import jp.co.elbelio.str.diskarray.rmi.FileServer;
import jp.co.elbelio.str.diskarray.rmi.LaunchServerTest;
import jp.co.elbelio.str.diskarray.rmi.ext.SNMRMFunctions;
import jp.co.elbelio.str.diskarray.rmi.ext.SNMUnitInfo;

import org.junit.Assume;
import org.junit.Test;

/**
 * Job: the registered arrays of one install, kept by the device stand-in in its install folder:
 * an array removed in the web application is gone from the web list, from the Swing client's
 * main window and from the launch server (FileServer in its own JVM, working in server/ of the
 * same install); added back by its controller addresses it returns. The wizard's range search
 * (arrays from DF700 on) over the addresses of a removed array finds it and only it. The launch
 * server refuses a name registered twice, a removal of an unknown array and an address where no
 * array answers; an array it registers under a short name is listed and removed again. The list
 * the result dialog's Close shows again (the page reloaded, no refresh asked) no longer has the
 * array removed.
 */
public class RegisteredArraysWebTest {

    @Test(timeout = 180000)
    public void removeAndAddBackSeenByEveryProgramOfTheInstall() throws Exception {
        SnmWebServer web = SnmWebServer.signIn();
        File install = new File(System.getProperty("SNM.installpath"));
        int port = freePort();
        Path settings = new File(install, "server/snmserver.properties").toPath();
        String text = new String(Files.readAllBytes(settings), StandardCharsets.ISO_8859_1);
        Files.write(settings, text.replaceAll("(?m)^(jp\\.co\\.elbelio\\.str\\.diskarray\\.rmi\\.port=).*$", "$1" + port)
                .getBytes(StandardCharsets.ISO_8859_1));
        Process server = new ProcessBuilder(new File(System.getProperty("java.home"), "bin/java").getPath(),
                "-Djava.library.path=" + new File(install, "lib").getAbsolutePath(),
                "-cp", System.getProperty("java.class.path"), FileServer.class.getName())
                .directory(new File(install, "server")).redirectErrorStream(true)
                .redirectOutput(new File(install, "server.log")).start();
        try {
            SNMRMFunctions launch = launchServer(port);
            assertTrue(names(launch).contains("DF055K"));

            web.get("/removeArrayResultDialog.do", "tableContext", "checked=DF055K");
            assertFalse(web.page(), web.page().contains("snm-error"));
            assertFalse(list(web), list(web).contains("data-name=\"DF055K\""));
            assertFalse(names(launch).contains("DF055K"));
            assertFalse(swingNames().contains("DF055K"));
            assertEquals(4, LaunchServerTest.code(() -> launch.removeUnit("DF055K")));

            launch.addUnit(new SNMUnitInfo("DF055K", "DF500", SNMUnitInfo.TYPE_DF500, SNMUnitInfo.CONN_LAN,
                    SNMUnitInfo.CONF_DUAL, "203.0.113.50", "203.0.113.51", false));
            assertTrue(names(launch).contains("DF055K"));
            assertTrue(list(web), list(web).contains("data-name=\"DF055K\""));
            assertEquals(3, LaunchServerTest.code(() -> launch.addUnit(new SNMUnitInfo("DF055K", "DF500", SNMUnitInfo.TYPE_DF500,
                    SNMUnitInfo.CONN_LAN, SNMUnitInfo.CONF_DUAL, "203.0.113.50", "203.0.113.51", false))));
            assertEquals(0x106, LaunchServerTest.code(() -> launch.addUnit(new SNMUnitInfo("NONE", "G", SNMUnitInfo.TYPE_DF500,
                    SNMUnitInfo.CONN_LAN, SNMUnitInfo.CONF_DUAL, "203.0.113.52", "", false))));

            // an array registered a second time under a short name: listed with the others, and removed again
            launch.addUnit(new SNMUnitInfo("H4ARR", "DF700", SNMUnitInfo.TYPE_DF700, SNMUnitInfo.CONN_LAN,
                    SNMUnitInfo.CONF_DUAL, "203.0.113.105", "203.0.113.106", false));
            assertTrue(list(web), list(web).contains("data-name=\"H4ARR\"") && list(web).contains("data-name=\"DF055K\""));
            web.get("/removeArrayResultDialog.do", "tableContext", "checked=H4ARR");
            assertFalse(names(launch).contains("H4ARR"));

            // the wizard's range search (DF700 and later): over the addresses of a removed array
            web.get("/removeArrayResultDialog.do", "tableContext", "checked=DF0730/A-S");
            web.get("/showAddArrayWizardStep1Intro.do");
            web.postForm("wizard", null);
            web.postForm("wizard", null, "searchMode", "1", "rangeSearchIPv4", "true", "rangeSearchIPv6", "false",
                    "rangeIPFrom1", "203", "rangeIPFrom2", "0", "rangeIPFrom3", "113", "rangeIPFrom4", "103", "rangeIPTo4", "104");
            web.pollUntilDone("poll");
            assertEquals(web.page(), 1, web.page().split("name=\"rowKey\"", -1).length - 1);
            assertTrue(web.page(), web.page().contains("<td>203.0.113.103</td><td>203.0.113.104</td>"));
            web.postForm("wizard", null);
            assertTrue(web.page(), web.messages().contains("completed"));
            assertTrue(names(launch).contains(web.find("<td>(DF700S_[0-9]+)</td>")));
        } finally {
            server.destroy();
            if (!server.waitFor(10, TimeUnit.SECONDS)) {
                server.destroyForcibly();
            }
        }
    }

    @Test(timeout = 120000)
    public void listShownAfterRemoveNoLongerHasTheArray() throws Exception {
        SnmWebServer web = SnmWebServer.signIn();
        assertTrue(list(web).contains("data-name=\"DF0760/A-H_AC\""));
        web.post("/removeArrayResultDialog.do", "tableContext", "checked=DF0760/A-H_AC");
        web.post("/showPickArray.do");
        assertTrue(web.page(), web.page().contains("data-name=\"DF065B\""));
        assertFalse(web.page(), web.page().contains("data-name=\"DF0760/A-H_AC\""));
    }

    /** The launch server once it has bound its name (at most a minute). */
    private static SNMRMFunctions launchServer(int port) throws Exception {
        for (int i = 0; i < 300; i++) {
            try {
                return (SNMRMFunctions) Naming.lookup("rmi://127.0.0.1:" + port + "/SNMLaunchServer");
            } catch (java.rmi.NotBoundException | java.rmi.ConnectException e) {
                Thread.sleep(200);
            }
        }
        throw new AssertionError("the RMI server did not start");
    }

    /** The arrays of the Swing client's main window over the stand-in (-nolauncher), started now. */
    private static List<String> swingNames() throws Exception {
        Assume.assumeFalse(GraphicsEnvironment.isHeadless());
        List<Frame> before = Arrays.asList(Frame.getFrames());
        ConmanFrame.startMain(false, false, new String[] {"-nolauncher"});
        List<String> names = new ArrayList<String>();
        for (int i = 0; i < 300 && names.isEmpty(); i++) {
            Thread.sleep(100);
            for (Frame f : Frame.getFrames()) {
                if (f instanceof ConmanFrame && f.isShowing() && !before.contains(f)
                        && ((ConmanFrame) f).getUnitViewer().getDFUnits() != null) {
                    for (DFUnit unit : ((ConmanFrame) f).getUnitViewer().getDFUnits()) {
                        names.add(unit.getName());
                    }
                    SwingUtilities.invokeAndWait(f::dispose);
                }
            }
        }
        assertFalse(names.isEmpty());
        return names;
    }

    /** The arrays list as the user reads it after Refresh. */
    private static String list(SnmWebServer web) throws Exception {
        for (int i = 0; i < 30 && !web.get("/showPickArray.do", "refreshFlg", "true").contains("data-name="); i++) {
            Thread.sleep(500);
        }
        return web.page();
    }

    private static List<String> names(SNMRMFunctions launch) throws Exception {
        List<String> names = new ArrayList<String>();
        for (SNMUnitInfo unit : launch.getUnitList()) {
            names.add(unit.getUnitName());
        }
        return names;
    }

    private static int freePort() throws Exception {
        try (java.net.ServerSocket s = new java.net.ServerSocket(0)) {
            return s.getLocalPort();
        }
    }
}
