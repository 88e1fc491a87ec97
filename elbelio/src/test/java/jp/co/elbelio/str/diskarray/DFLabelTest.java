package jp.co.elbelio.str.diskarray;

import static org.junit.Assert.assertEquals;

import java.lang.reflect.Field;

import org.junit.Test;

/**
 * DiskArrayUtility.getArrayName looks the unit name up among the old names of the array's label
 * list. The list is filled field by field, as the native library fills it.
 */
public class DFLabelTest {

    private static DFLabel label(String oldName, String newName) throws Exception {
        DFLabel l = new DFLabel();
        Field o = DFLabel.class.getDeclaredField("old_label");
        Field n = DFLabel.class.getDeclaredField("new_label");
        o.setAccessible(true);
        n.setAccessible(true);
        o.set(l, oldName);
        n.set(l, newName);
        return l;
    }

    @Test
    public void firstMatchingOldNameGivesTheNewNameElseTheNameItself() throws Exception {
        final DFLabel[] labels = {null, label("DF0730", "AMS500"), label("DF0730", "other"),
                label("DF065B", "WMS100")};
        DiskArrayUtility utility = new DiskArrayUtility();
        utility.setInterface(new DiskArrayUtilityInterfaceLocal() {
            public DFLabel[] DF_GetLabelList() {
                return labels;
            }
        });
        assertEquals("AMS500", utility.getArrayName("DF0730"));
        assertEquals("WMS100", utility.getArrayName("DF065B"));
        assertEquals("DF055K", utility.getArrayName("DF055K"));
        assertEquals("DF055K", DFLabel.getLabel(null, "DF055K"));
    }
}
