/*
 * Exercises WizardParam's validating setters for inquiry, LAN, option and target id values. Each
 * test edits the object a getter returned, passes it back and checks both the boolean result and
 * the copy held afterwards.
 */
package jp.co.elbelio.str.diskarray;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/**
 * WizardParam's setters store a copy only when every value is valid; a value equal to the one
 * held passes whatever it is.
 */
public class WizardParamTest {

    @Test
    public void inquiryCodesLengthsAndWebTitleCharacters() {
        WizardParam p = new WizardParam();
        WZInquiry inq = p.getInquiry();
        inq.setWebTitle("Array-01");
        inq.setCacheMode(WZInquiry.CACHE_RAND_SEQ);
        assertTrue(p.setInquiry(inq));
        // An apostrophe, a 33-character title, cache mode 5 and a nine-character vendor type are
        // each refused, while the eight-character title with a hyphen passes.
        inq.setWebTitle("it's");
        assertFalse(p.setInquiry(inq));
        inq.setWebTitle("123456789012345678901234567890123");
        assertFalse(p.setInquiry(inq));
        inq.setWebTitle("ok");
        inq.setCacheMode(5);
        assertFalse(p.setInquiry(inq));
        inq.setCacheMode(WZInquiry.CACHE_OFF);
        inq.setVendorType("123456789");
        assertFalse(p.setInquiry(inq));
        // inq was changed after the accepted call, yet the held title and cache mode stay as they
        // were, so the setter kept its own copy and no refused call replaced it.
        assertEquals("Array-01", p.getInquiry().getWebTitle());
        assertEquals(WZInquiry.CACHE_RAND_SEQ, p.getInquiry().getCacheMode());
    }

    @Test
    public void lanAddressesCheckedOnlyWithoutDhcp() {
        WizardParam p = new WizardParam();
        WZLanConfig lan = p.getLanConfig(1);
        lan.setDhcpMode(false);
        // With DHCP off, an octet of 256 and a three-part gateway are refused while an empty
        // gateway passes. Once DHCP is on, the same bad gateway passes.
        lan.setIPAddress("192.0.2.256");
        lan.setSubNetMask("255.255.255.0");
        lan.setDefaultGateway("");
        assertFalse(p.setLanConfig(1, lan));
        lan.setIPAddress("192.0.2.10");
        assertTrue(p.setLanConfig(1, lan));
        lan.setDefaultGateway("192.0.2");
        assertFalse(p.setLanConfig(1, lan));
        lan.setDhcpMode(true);
        assertTrue(p.setLanConfig(1, lan));
        assertFalse(p.setLanConfig(2, lan));
        assertTrue(p.getLanConfig(1).isDhcpMode());
    }

    @Test
    public void onlyNamedOptionBitsMayChangeAndHeldValuesPass() {
        WizardParam p = new WizardParam();
        WZOption opt = p.getOption();
        opt.setCommonOption(WZOption.COMMON_OPTION_VXVM | WZOption.COMMON_OPTION_DRIVE);
        assertTrue(p.setOption(opt));
        // Adding bit 0x01, which is not among the named common option bits, makes the whole option
        // refused.
        opt.setCommonOption(opt.getCommonOption() | 0x01);
        assertFalse(p.setOption(opt));

        WZTargetId id = p.getTargetId(0);
        int held = id.getMode();
        id.setMode(99);
        assertFalse(p.setTargetId(0, id));
        // Mode 99 is refused, but the mode read back from target 0 passes even when it is stored
        // at target 1, which then reports valid_ctl 1.
        id.setMode(held);
        assertTrue(p.setTargetId(1, id));
        assertEquals(1, p.getTargetId(1).valid_ctl);
    }
}
