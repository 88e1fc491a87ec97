/*
 * Pins the default time zone to UTC around each test, so GregorianCalendar and DFTime see the same
 * fields. It then checks a leap-year Sunday and the last day of a non-leap year.
 */
package jp.co.elbelio.str.diskarray;

import static org.junit.Assert.assertEquals;

import java.util.GregorianCalendar;
import java.util.TimeZone;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * DFTime between an instant and struct tm fields: 1-based month, Sunday as 0, full year or year
 * minus 2000, and back to the instant.
 */
public class DFTimeTest {

    /**
     * Captured when the test instance is built and restored after each test.
     */
    private final TimeZone saved = TimeZone.getDefault();

    @Before
    public void utc() {
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"));
    }

    @After
    public void restore() {
        TimeZone.setDefault(saved);
    }

    @Test
    public void fieldsAndBackToTheSecond() {
        // GregorianCalendar months are 0-based, so 2 is March. The extra 678 ms shows that
        // getTimeMillis drops the milliseconds.
        long millis = new GregorianCalendar(2008, 2, 9, 7, 5, 4).getTimeInMillis() + 678; // Sunday
        DFTime t = new DFTime(millis);
        assertEquals("2008/03/09 07:05:04", t.getTimeString());
        assertEquals(3, t.getMon());
        assertEquals(0, t.tm_wday);
        // tm_yday is 0-based: 31 days of January, 29 of February (2008 is a leap year) and 8 days
        // of March give 68.
        assertEquals(31 + 29 + 8, t.tm_yday);
        assertEquals(millis - 678, t.getTimeMillis());
    }

    @Test
    public void yearMinus2000() {
        long millis = new GregorianCalendar(2011, 11, 31, 23, 59, 59).getTimeInMillis();
        DFTime t = DFTime.makeDFTimeYearMinus2000(millis);
        assertEquals(11, t.getYear());
        assertEquals(2011, t.getYearPlus2000());
        assertEquals(6, t.tm_wday); // Saturday
        // 2011 has 365 days, so 31 December is day 364 counted from 0.
        assertEquals(364, t.tm_yday);
        t.setYearMinus2000(2020);
        assertEquals(20, t.getYear());
        // The stored year 20 is printed as it stands.
        assertEquals("0020/12/31 23:59:59", t.getTimeString());
    }
}
