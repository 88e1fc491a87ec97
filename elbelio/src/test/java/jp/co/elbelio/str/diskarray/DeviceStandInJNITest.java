package jp.co.elbelio.str.diskarray;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.util.HashSet;
import java.util.Set;

import org.junit.Assume;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Reads the unit table and whole units through DiskArrayUtilityJNI and the stand-in native
 * libraries (stubs/native), which answer from DeviceStandIn. The JNI object is built and joined
 * to a DiskArrayUtility as the web application's CommonModel does. The system property
 * snm.test.installpath names the folder whose lib/ holds the built libraries; without it the
 * tests are skipped.
 */
public class DeviceStandInJNITest {

    private static DiskArrayUtility utility;
    private static ConmanMode conmanMode;

    @BeforeClass
    public static void setUpJNI() {
        String installPath = System.getProperty("snm.test.installpath");
        Assume.assumeNotNull(installPath);
        boolean sslFlag = Boolean.getBoolean("snm.test.ssl");

        DiskArrayUtilityJNI jni = new DiskArrayUtilityJNI(installPath, "/lib", sslFlag);
        utility = new DiskArrayUtility();
        utility.setInterface(jni);
        conmanMode = ConmanMode.optionAnalysis(new String[] {""});
        conmanMode.setUtility(utility);
    }

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private static DFUnitParam findUnit(DFUnitParam[] table, int dfType) {
        for (int i = 0; i < table.length; i++) {
            if (table[i].getDFType() == dfType) {
                return table[i];
            }
        }
        return null;
    }

    @Test
    public void unitTableHasEveryTypeAndDocumentationAddressesOnly() throws DiskArrayException {
        DFUnitParam[] table = utility.DF_GetUnitParamTable();
        assertNotNull(table);
        Set<Integer> types = new HashSet<Integer>();
        for (int i = 0; i < table.length; i++) {
            assertNotNull(table[i].getName());
            assertTrue(table[i].getName().length() > 0);
            types.add(Integer.valueOf(table[i].getDFType()));
            for (int ctl = 0; ctl < 2; ctl++) {
                String ip = table[i].getIPAddress(ctl);
                assertTrue(table[i].getName() + " " + ip,
                        ip == null || ip.length() == 0 || ip.startsWith("203.0.113.") || ip.equals("127.0.0.1"));
            }
        }
        for (int type = 2; type <= 5; type++) {
            assertTrue("DF type " + type, types.contains(Integer.valueOf(type)));
        }
        DFUnitParam df800 = findUnit(table, DFUnit.DF800);
        assertEquals("DF800", df800.getGroupName());
    }

    @Test
    public void readsWholeDF700Unit() throws DiskArrayException {
        DFUnitParam param = findUnit(utility.DF_GetUnitParamTable(), DFUnit.DF700);
        DFUnit unit = new DFUnit(param, conmanMode);
        unit.connect(conmanMode);

        assertEquals(DFUnit.DF700, unit.getDFType());
        assertEquals(param.getName(), unit.getName());
        ArrayAllInformation all = unit.getAllInfo();
        assertNotNull(all);
        assertNotNull(unit.getUnitCondition());
        DiskDrive[] drives = all.getDiskDrives();
        assertNotNull(drives);
        assertTrue(drives.length > 0);
        LogicalUnit[] lus = all.getLogicalUnits();
        assertNotNull(lus);
        assertTrue(lus.length > 0);
        assertNotNull(all.getRaidGroupInformation());
    }

    /**
     * A RAID group created on a DF700 unit as the Swing client's dialog creates it (then reading the
     * unit again) is the unit's, of two free SATA drives of 250 GB as asked, and deleted again.
     */
    @Test
    public void df700RaidGroupCreatedAndDeleted() throws DiskArrayException {
        DFUnit unit = new DFUnit(findUnit(utility.DF_GetUnitParamTable(), DFUnit.DF700), conmanMode);
        unit.connect(conmanMode);
        int groups = unit.getRaidGroupInformation().getRGCount();
        unit.createRAIDGroup(new CreateRaidGroup(CreateRaidGroup.RG_CREATE_MODE_AUTO, 10, 1, CreateRaidGroup.RG_CREATE_DRIVE_SATA,
                DiskDriveInformation.LAST_LBA_250, 2, 1, null));
        unit.regetAllInfo();
        RgDetail rg = unit.getRaidGroupInformation().getRGInfo(10);
        assertEquals("RAID1(1D+1D)", rg.getLevelCombiString());
        assertEquals(250L * 2097152, rg.getTotalCapacity());
        unit.getUtility().DF_RaidGroupDelete(unit, 10);
        unit.regetAllInfo();
        assertEquals(groups, unit.getRaidGroupInformation().getRGCount());
    }

    @Test
    public void readsWholeDF800Unit() throws DiskArrayException {
        DFUnitParam param = findUnit(utility.DF_GetUnitParamTable(), DFUnit.DF800);
        assertNotNull(param);
        DFUnit unit = new DFUnit(param, conmanMode);
        unit.connect(conmanMode);

        assertEquals(DFUnit.DF800, unit.getDFType());
        assertEquals(param.getName(), unit.getName());
        ArrayAllInformation all = unit.getAllInfo();
        assertTrue(all instanceof ArrayAllInformationEx);
        assertNotNull(unit.getUnitCondition());
        DiskDriveStatusAll drives = all.getDiskDriveStatusAll();
        assertNotNull(drives);
        assertTrue(drives.getUnits().length > 0);
        assertTrue(drives.getUnits()[0].getDriveMountCount() > 0);
        assertNotNull(unit.getDiskDrive(0, 0));
        LogicalUnit[] lus = all.getLogicalUnits();
        assertNotNull(lus);
        assertTrue(lus.length > 0);
        assertNotNull(all.getRaidGroupInformation());
    }

    /**
     * An array added as the Swing client's add dialog sends it (name and addresses, no serial
     * number) is registered with the serial number that the array answers with when discovered,
     * as an array added from the web is (in this test's own install folder).
     */
    @Test
    public void arrayAddedWithoutSerialIsRegisteredWithItsOwn() throws Exception {
        tmp.newFolder("conf");
        String installPath = System.setProperty("SNM.installpath", tmp.getRoot().getPath());
        try {
            utility.DF_UnitAddByIP(new DFUnitParam("H4ARR", "", DiscoverEntry.LAN_MODE, DFUnit.DF800, 4, 1, 1,
                    "203.0.113.119", "203.0.113.120"));
            String serial = utility.DF_DiscoverUnitInformation(new DiscoverEntry(DiscoverEntry.LAN_MODE, "203.0.113.119")).getSerial();
            for (DFUnitParam param : utility.DF_GetUnitParamTable()) {
                assertTrue(param.getName(), !param.getName().equals("H4ARR") || param.getSerialNo().equals(serial));
            }
        } finally {
            System.setProperty("SNM.installpath", installPath == null ? "" : installPath);
        }
    }
}
