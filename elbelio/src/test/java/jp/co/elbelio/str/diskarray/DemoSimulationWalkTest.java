package jp.co.elbelio.str.diskarray;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import org.junit.Test;

/**
 * Joins DiskArrayUtility to the built-in simulation DiskArrayUtilityInterfaceLocal as the Swing
 * client's -demo mode does, and opens every unit of the table the way the client opens an array:
 * a DFUnit from the unit parameter, connect (whole refresh), then the parts the clients read.
 */
public class DemoSimulationWalkTest {

    private static ConmanMode demoMode() {
        ConmanMode mode = ConmanMode.optionAnalysis(new String[] {"-demo"});
        DiskArrayUtilityInterfaceLocal local = new DiskArrayUtilityInterfaceLocal();
        DiskArrayUtility.setConmanLoggerInterface(new ConmanLoggerLocal(local));
        DiskArrayUtility utility = new DiskArrayUtility();
        utility.setInterface(local);
        mode.setUtility(utility);
        return mode;
    }

    private static void openAndRead(ConmanMode mode, DFUnitParam param) throws DiskArrayException {
        String name = param.getName();
        DFUnit unit = new DFUnit(param, mode);
        unit.connect(mode);
        unit.regetAllInfo();
        ArrayAllInformation all = unit.getAllInfo();

        assertNotNull(name, unit.getUnitCondition());
        assertTrue(name, unit.getDiskDrive().length > 0);
        assertTrue(name, unit.getLogicalUnits().length > 0);
        assertNotNull(name, all.getLANInformations());
        assertNotNull(name, all.getOptions());
        assertNotNull(name, unit.getPerformanceData());
        assertNotNull(name, mode.getUtility().DF_GetStatisticalInformation(unit, 0));
        if (unit.getDFType() == 4) {
            // DF700 keeps its RAID groups in raid_info; the older list is dropped by compactData.
            assertNotNull(name, unit.getRaidGroupInformation());
            assertNotNull(name, all.getiSCSIPortInformation());
            assertNotNull(name, all.getTCPairInfo());
            assertNotNull(name, all.getDFAccountInfoList());
            assertNotNull(name, all.getAuditLog());
        } else {
            assertTrue(name, unit.getRaidGroups().length > 0);
        }
        if (unit.getDFType() >= 3) {
            assertNotNull(name, all.getHGList());
            assertNotNull(name, all.getLuMapping());
            assertNotNull(name, all.getWWNInformation());
            assertNotNull(name, all.getPairInformation());
        }
    }

    /**
     * Every unit in table order, then the table backwards, so each model is also opened after a
     * DF700 (the simulation shares its data objects between models).
     */
    @Test(timeout = 120000)
    public void everyUnitRefreshesAndAnswersTheClientsGetters() throws DiskArrayException {
        ConmanMode mode = demoMode();
        DFUnitParam[] table = mode.getUtility().DF_GetUnitParamTable();
        assertTrue(table.length >= 10);
        for (int i = 0; i < table.length; i++) {
            openAndRead(mode, table[i]);
        }
        for (int i = table.length - 1; i >= 0; i--) {
            openAndRead(mode, table[i]);
        }
    }

    /** A DF700H opened first, before any other model has filled the simulation's LU list. */
    @Test(timeout = 60000)
    public void df700HOpenedFirst() throws DiskArrayException {
        ConmanMode mode = demoMode();
        DFUnitParam[] table = mode.getUtility().DF_GetUnitParamTable();
        LogicalUnit.dummy = null;
        for (int i = 0; i < table.length; i++) {
            if (table[i].getName().equals("DF0730/A-H")) {
                openAndRead(mode, table[i]);
                return;
            }
        }
        fail("DF0730/A-H not in the unit table");
    }

    /**
     * The DF500 and DF600 units answer what Configuration Settings and the component tree read:
     * unit information (port kind), a Fibre type for every mounted port, and two fan statuses for
     * each mounted unit, as getFanStatus and getFanLocation count them.
     */
    @Test(timeout = 60000)
    public void df500AndDf600CarryUnitInformationPortTypesAndFansPerUnit() throws DiskArrayException {
        ConmanMode mode = demoMode();
        DFUnitParam[] table = mode.getUtility().DF_GetUnitParamTable();
        int checked = 0;
        for (int i = 0; i < table.length; i++) {
            if (table[i].getDFType() != 2 && table[i].getDFType() != 3) {
                continue;
            }
            DFUnit unit = new DFUnit(table[i], mode);
            unit.connect(mode);
            String name = table[i].getName();
            assertFalse(name, unit.isPortTypeOnlyNAS());
            assertTrue(name, unit.isPortTypeOnlyFibre());
            assertFalse(name, unit.isPortKindInvalid());
            assertEquals(name, 2, unit.getMaxFanPerUnit());
            for (int u = 0; u < unit.getMaxUnit(); u++) {
                if (unit.isMountedUnit(u)) {
                    assertFalse(name + " unit " + u, unit.isFanWarning(u));
                }
            }
            assertFalse(name, unit.isFanWarning());
            checked++;
        }
        assertEquals(2, checked);
    }
}
