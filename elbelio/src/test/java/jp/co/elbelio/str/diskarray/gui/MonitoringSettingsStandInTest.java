package jp.co.elbelio.str.diskarray.gui;

import static org.junit.Assert.assertEquals;

import java.awt.Component;
import java.awt.Dialog;
import java.awt.GraphicsEnvironment;

import javax.swing.JPasswordField;
import javax.swing.JTextField;

import jp.co.elbelio.str.diskarray.gui.MainWindowJobsTest.Ui;

import org.junit.After;
import org.junit.Assume;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Job: the error-monitoring settings of the Swing client over the device stand-in (-nolauncher,
 * as started from the install's lib/), kept by the stand-in in its install folder: the
 * monitoring interval and the monitoring account set in the main window are those its dialogs
 * show when opened again, also in a main window started after them.
 */
public class MonitoringSettingsStandInTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @After
    public void close() throws Exception {
        Ui.closeAll();
    }

    @Test(timeout = 120000)
    public void intervalAndAccountAreKept() throws Exception {
        String installPath = System.getProperty("snm.test.installpath");
        Assume.assumeNotNull(installPath);
        Assume.assumeFalse(GraphicsEnvironment.isHeadless());
        // an install folder of this test's own (its conf/ keeps the stand-in's file)
        tmp.newFolder("conf");
        System.setProperty("SNM.installpath", tmp.getRoot().getPath());
        ConmanFrame frame = Ui.start(false, "-nolauncher");

        Ui.choose(frame, "ERR_ALERT_MO");
        Dialog d = Ui.waitDialog(ErrorAlertModeDialog.class);
        assertEquals("3", interval(d).getText());
        Ui.setText(interval(d), "7");
        Ui.press(d, Ui.ok());
        Ui.waitGone(d);

        Ui.choose(frame, "ACCOUNT_LOGIN_MAIN_MENU_ACCOUNT");
        d = Ui.waitDialog(w -> w.getClass().getSimpleName().equals("MonitoringAccountSetDialog"));
        Ui.setText((JTextField) Ui.all(d, JTextField.class).get(0), "watcher01");
        Ui.setText((JPasswordField) Ui.all(d, JPasswordField.class).get(0), "pw01");
        Ui.press(d, Ui.ok());
        Dialog confirm = Ui.waitDialog(w -> w instanceof MessageDialog);
        Ui.press(confirm, Ui.ok());
        Ui.expectMessage("ACCOUNT_LOGIN_ACCOUNT_SET_COMPLETE");
        Ui.waitGone(d);

        // a main window started again reads the settings kept
        Ui.closeAll();
        frame = Ui.start(false, "-nolauncher");
        Ui.choose(frame, "ERR_ALERT_MO");
        d = Ui.waitDialog(ErrorAlertModeDialog.class);
        assertEquals("7", interval(d).getText());
        Ui.press(d, Ui.cancel());
        Ui.choose(frame, "ACCOUNT_LOGIN_MAIN_MENU_ACCOUNT");
        d = Ui.waitDialog(w -> w.getClass().getSimpleName().equals("MonitoringAccountSetDialog"));
        assertEquals("watcher01", ((JTextField) Ui.all(d, JTextField.class).get(0)).getText());
        Ui.press(d, Ui.cancel());
    }

    private static NumberField interval(Dialog d) {
        for (Component c : Ui.all(d, NumberField.class)) {
            return (NumberField) c;
        }
        throw new AssertionError("no interval field");
    }
}
