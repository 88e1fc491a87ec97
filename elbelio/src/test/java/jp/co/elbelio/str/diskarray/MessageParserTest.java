package jp.co.elbelio.str.diskarray;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Locale;

import org.junit.After;
import org.junit.Test;

/**
 * MessageParser.main wraps its first argument at the width given as the second, in English mode.
 */
public class MessageParserTest {

    private final Locale saved = Locale.getDefault();

    @After
    public void restoreLocale() {
        Locale.setDefault(saved);
    }

    private static String runMain(String text, String width) {
        PrintStream old = System.out;
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        System.setOut(new PrintStream(buf, true));
        try {
            MessageParser.main(new String[] {text, width});
        } finally {
            System.setOut(old);
        }
        return buf.toString().replace("\r\n", "\n");
    }

    @Test
    public void mainPrintsTheWrappedMessageAndItsWidth() {
        assertEquals("The array \nis busy. \nTry again \nlater, \nplease wait!\n12\n",
                runMain("The array is busy. Try again later, please wait!", "12"));
    }

    /** No separator in the window cuts at the width, taking a separator that follows; \n is kept. */
    @Test
    public void cutsWithoutSeparatorAndKeepsLineBreaks() {
        Locale.setDefault(Locale.ENGLISH);
        assertEquals("abcd \nefgh\nij", MessageParser.getCRString("abcd efghij", 4));
        assertEquals("ab\ncd\nef", MessageParser.getCRString("ab\ncdef", 2));
    }
}
