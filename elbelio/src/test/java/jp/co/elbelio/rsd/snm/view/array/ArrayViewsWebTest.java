package jp.co.elbelio.rsd.snm.view.array;

import static jp.co.elbelio.rsd.snm.view.array.SnmWebServer.label;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;


import org.junit.Test;

/**
 * The array summary of the deployed application as a user reads it: its values under the bundle's
 * labels, no Java names, and its common tasks, each an icon and label whose link reaches the
 * wizard or dialog it stands for (on the DF800 and on the SA array, whose setup, group and LU
 * tasks differ).
 */
public class ArrayViewsWebTest {

    /** Follows each task's link of the summary: {task label key, heading of the page it reaches}. */
    private static void assertTasks(SnmWebServer web, String[][] tasks) throws Exception {
        web.get("/showArray.do");
        String summary = web.page();
        assertEquals("", web.javaNames());
        assertTrue(summary, summary.contains("<th>" + label("PickArrayArraysList.Column.SerialNo") + "</th>"));
        String[] links = new String[tasks.length];
        for (int i = 0; i < tasks.length; i++) {
            links[i] = web.link(label(tasks[i][0]));
            assertNotNull(tasks[i][0] + " in\n" + summary, links[i]);
        }
        for (int i = 0; i < tasks.length; i++) {
            web.follow(links[i]);
            assertFalse(tasks[i][0] + ": " + web.messages(), web.page().contains("snm-error"));
            assertTrue(tasks[i][0] + ":\n" + web.page(), web.page().contains("<h1>" + tasks[i][1]));
        }
    }

    @Test(timeout = 240000)
    public void commonTasksOfTheDF800() throws Exception {
        SnmWebServer web = SnmWebServer.signIn().openArray("DF0830/A-M", "USER10", "");
        assertTasks(web, new String[][] {
            {"wizard.ShowSetupArrayWizard.DF.toparea.title", label("wizard.ShowSetupArrayWizard.DF.toparea.title")},
            {"GroupsView.createHG", label("CreateHostGroupDialog.Title.Create")},
            {"wizard.CreateMapLUWizard2.toparea.title", label("wizard.CreateMapLUWizard2.toparea.title")},
            {"InstallLicenseDialog.title", label("InstallLicenseDialog.title")},
            {"BackupYourVolumeLogoTitle", label("BackupYourVolumeWizardStep1Intro.title")},
            {"UpdateMicroprogramDialog.title", label("UpdateMicroprogramDialog.title")},
            {"PickArray.title", label("PickArray.title")},
            {"Alerts.title", label("Alerts.title")},
            {"wizard.ShowSimpleDRWizard.toparea.title", label("wizard.ShowSimpleDRWizard.toparea.title")}});
    }

    @Test(timeout = 240000)
    public void commonTasksOfTheSAArray() throws Exception {
        SnmWebServer web = SnmWebServer.signIn().openArray("DF0830/A-XS", "USER_BLT", "");
        assertTasks(web, new String[][] {
            {"SAInitialSetupWizard.title", label("SAInitialSetupWizard.title")},
            {"GroupsView.createTG", label("CreateTargetDialog.Title.Create")},
            {"wizard.CreateMapLUWizard.toparea.title", label("wizard.CreateMapLUWizard.toparea.title")},
            {"Array.ShowArrayRegistrationDialog.title", label("Array.ShowArrayRegistrationDialog.title")}});
        assertEquals("", web.javaNames());
    }
}
