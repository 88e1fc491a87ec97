/*
 * Checks the WWN and host group bookkeeping of one port. A helper fills a WWNHGPortInfo with named
 * WWNs. One test assigns, detaches and deletes WWNs and reads back the per-group, ungrouped and
 * logged-in views. The other checks the next free host group number and the named list on
 * HGPortInfo.
 */
package jp.co.elbelio.str.diskarray;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;

import org.junit.Test;

/**
 * The host group and WWN rules of one port: which WWNs belong to a host group, assigning,
 * detaching and deleting them, the next free host group number and the named list.
 */
public class HostGroupPortRulesTest {

    /**
     * Fills slots 0 to count-1 with the names P0, P1 and so on, and sets the count only after the
     * slots are filled. autoRegist is true on even slots, so port(5) marks 0, 2 and 4, the three
     * that the logged-in check expects.
     */
    private static WWNHGPortInfo port(int count) {
        WWNHGPortInfo p = new WWNHGPortInfo();
        for (int i = 0; i < count; i++) {
            WWNHostInfo w = new WWNHostInfo();
            w.setPortName("P" + i);
            w.setAutoRegist(i % 2 == 0);
            p.setWwn(w, i);
        }
        p.setWwnCount(count);
        return p;
    }

    @Test
    public void assignDetachAndDeleteWWNs() {
        WWNHGPortInfo p = port(5);
        // Group 3 lists its WWNs in table-index order, 1 then 4. With 2 placed in group 0, only 0
        // and 3 stay ungrouped.
        p.assignWWNs(3, new int[] {1, 4});
        p.assignWWNs(0, new int[] {2});
        assertEquals(2, p.getHGWWNs(3).length);
        assertEquals(4, p.getHGWWNs(3)[1].getTableIndex());
        assertEquals(2, p.getHGWWNs(0)[0].getTableIndex());
        assertEquals(2, p.getNotHGWWNs().length); // 0 and 3
        assertEquals(3, p.getLoginedWWNs().length); // 0, 2, 4

        p.detachWWNs(new int[] {1});
        assertEquals(1, p.getHGWWNs(3).length);
        assertEquals(3, p.getNotHGWWNs().length);

        // Deleting slots 0 and 2 of five shifts P1, P3 and P4 down to slots 0 to 2, and the freed
        // slot 3 is reset. findPortName then gives the new index, or -1 for a deleted name.
        p.deleteLoginedWWNs(new int[] {0, 2});
        assertEquals(3, p.getWwnCount());
        assertEquals("P1", p.getWwn(0).getPortName());
        assertEquals("P4", p.getWwn(2).getPortName());
        assertEquals("0000000000000000", p.getWwn(3).getPortName());
        assertEquals(2, p.findPortName("P4"));
        assertEquals(-1, p.findPortName("P0"));
    }

    @Test
    public void freeNumberSkipsTheDefaultGroupAndNamesKeepTheirNumbers() {
        HGList list = HGList.makeDummy();
        HGPortInfo p0 = list.getCtl(0).getPort(0);
        assertNotSame(p0, list.getCtl(0).getPort(1));
        assertEquals(3, p0.getHgCount());
        assertEquals(3, p0.getEmptyNumber());

        // A fresh port offers 1, not 0, as its first free number, and marking 1 to 127 valid
        // leaves -1.
        HGPortInfo p = new HGPortInfo();
        assertEquals(1, p.getEmptyNumber());
        p.getHg(5).setValid(true);
        p.getHg(5).setHgname("five");
        HGName[] names = p.createHGNames();
        assertEquals(1, names.length);
        assertEquals(5, names[0].getHGNo());
        for (int i = 1; i < 128; i++) {
            p.getHg(i).setValid(true);
        }
        assertEquals(-1, p.getEmptyNumber());
    }
}
