/*
 * Calls the static checks of ChangeRTCActionUtility and ISCSIActionUtility directly, with no
 * server or array, to fix what each one accepts or refuses at the edges of its range.
 */
package jp.co.elbelio.rsd.snm.view.settings;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/**
 * Rules the settings dialogs rest on: the checks of the date and time that the RTC dialog sets
 * (ranges, digits, real calendar dates) and the port names of the iSCSI dialogs.
 */
public class SettingsRulesTest {

    @Test
    public void dateAndTimeFieldsAreCheckedForRangeAndDigits() {
        assertTrue(ChangeRTCActionUtility.checkYear("2099"));
        // A year is accepted up to 2099 and refused at 2100.
        assertFalse(ChangeRTCActionUtility.checkYear("2100"));
        // A leading zero makes five characters and is refused even though its value, 2024, is in
        // range, so the length is checked as well as the value.
        assertFalse(ChangeRTCActionUtility.checkYear("02024"));
        // The escaped string holds no ASCII digits and is refused.
        assertFalse(ChangeRTCActionUtility.checkYear("\uff12\uff10\uff12\uff14"));
        assertFalse(ChangeRTCActionUtility.checkMonth("13"));
        assertFalse(ChangeRTCActionUtility.checkDay("0"));
        assertFalse(ChangeRTCActionUtility.checkDay("010"));
        assertTrue(ChangeRTCActionUtility.checkHour("23"));
        assertFalse(ChangeRTCActionUtility.checkHour("24"));
        assertFalse(ChangeRTCActionUtility.checkMinute("x"));
    }

    @Test
    public void onlyRealCalendarDatesPass() {
        // 2024 is a leap year, so 29 February passes even at the last second of the day; 29
        // February 2025 fails, and so does 31 April.
        assertTrue(ChangeRTCActionUtility.checkCalendar("2024", "2", "29", "23", "59", "59"));
        assertFalse(ChangeRTCActionUtility.checkCalendar("2025", "2", "29", "0", "0", "0"));
        assertFalse(ChangeRTCActionUtility.checkCalendar("2025", "4", "31", "0", "0", "0"));
    }

    @Test
    public void iscsiPortNamesGiveControllerAndPort() {
        // The digit gives the controller and the capital letter gives the port, counted from A as
        // 0, so "1C" gives {1, 2}. Each part that fails gives -1, and "10A" fails both.
        assertArrayEquals(new int[] {1, 2}, ISCSIActionUtility.getPortValue("1C"));
        assertArrayEquals(new int[] {-1, 0}, ISCSIActionUtility.getPortValue("XA"));
        assertArrayEquals(new int[] {0, -1}, ISCSIActionUtility.getPortValue("0a"));
        assertArrayEquals(new int[] {-1, -1}, ISCSIActionUtility.getPortValue("10A"));
        // The bounds are inclusive: 65535 passes at the maximum, and 0 fails below the minimum of
        // 1.
        assertTrue(ISCSIActionUtility.checkNumber("65535", 1, 65535));
        assertFalse(ISCSIActionUtility.checkNumber("0", 1, 65535));
    }
}
