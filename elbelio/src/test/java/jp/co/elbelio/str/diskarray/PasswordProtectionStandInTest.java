package jp.co.elbelio.str.diskarray;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import org.junit.Assume;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Password protection of a DF700 array over DiskArrayUtilityJNI and the stand-in native
 * libraries (stubs/native), joined as in DeviceStandInJNITest: a user registered as the
 * password protection panel does (ArrayAllInformation.registUser) makes the array ask for a
 * login, which DFUnit.login (the log-in dialog's call) takes only with the user's password;
 * deleting all users (DFUnit.alldeleteUser, the delete-all dialog's call) lifts it. Skipped
 * without the system property snm.test.installpath.
 */
public class PasswordProtectionStandInTest {

    private static ConmanMode conmanMode;
    private static DFUnit unit;

    @BeforeClass
    public static void connect() throws DiskArrayException {
        String installPath = System.getProperty("snm.test.installpath");
        Assume.assumeNotNull(installPath);
        DiskArrayUtility utility = new DiskArrayUtility();
        utility.setInterface(new DiskArrayUtilityJNI(installPath, "/lib", Boolean.getBoolean("snm.test.ssl")));
        conmanMode = ConmanMode.optionAnalysis(new String[] {"-all"});
        conmanMode.setUtility(utility);
        DFUnitParam[] table = utility.DF_GetUnitParamTable();
        for (int i = 0; i < table.length && unit == null; i++) {
            if (table[i].getDFType() == DFUnit.DF700 && table[i].getName().indexOf("_AC") < 0) {
                unit = new DFUnit(table[i], conmanMode);
            }
        }
        unit.connect(conmanMode);
    }

    @Test(timeout = 30000)
    public void aRegisteredUserMakesTheArrayAskForItsPasswordUntilAllUsersAreDeleted() throws DiskArrayException {
        assertTrue(unit.isEnablePasswdProtection());
        assertFalse(unit.isUnitCheckID(conmanMode));
        unit.getAllInfo().registUser(new DFUserInfo("pp-user", "pp-pass1"));
        try {
            assertEquals(1, unit.getAllInfo().getDFUserRegist().getUserCount());
            assertTrue(unit.isUnitCheckID(conmanMode));
            try {
                unit.login("pp-user", "pp-pass2");
                fail("a wrong password was taken");
            } catch (DiskArrayException e) {
                assertEquals(0x201, e.getCode());
            }
            assertNull(unit.login("pp-user", "pp-pass1"));
            unit.logout();
        } finally {
            unit.alldeleteUser("eraser", "noproblem");
        }
        assertFalse(unit.isUnitCheckID(conmanMode));
    }
}
