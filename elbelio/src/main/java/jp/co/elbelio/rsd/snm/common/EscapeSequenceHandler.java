package jp.co.elbelio.rsd.snm.common;

/**
 * This class provides various names of escape processing
 * and changes strings.
 */
public class EscapeSequenceHandler
{
    // -------------------------------- Html Escape

    private static final char AMP_SYMBOL = '&';
    private static final String AMP_SYMBOL_REPLACEMENT_TEXT = "&amp;";

    private static final char LT_SYMBOL = '<';
    private static final String LT_SYMBOL_REPLACEMENT_TEXT = "&lt;";

    private static final char GT_SYMBOL = '>';
    private static final String GT_SYMBOL_REPLACEMENT_TEXT = "&gt;";

    private static final char HTML_DOUBLEQUOT_SYMBOL = '\"';
    private static final String HTML_DOUBLEQUOT_SYMBOL_REPLACEMENT_TEXT = "&quot;";

    private static final char HTML_SINGLEQUOT_SYMBOL = '\'';
    private static final String HTML_SINGLEQUOT_SYMBOL_REPLACEMENT_TEXT = "&#039;";

    // -------------------------------- JavaScript Escape

    private static final char JS_DOUBLEQUOT_SYMBOL = '\"';
    private static final String JS_DOUBLEQUOT_SYMBOL_REPLACEMENT_TEXT = "\\\"";

    private static final char JS_SINGLEQUOT_SYMBOL = '\'';
    private static final String JS_SINGLEQUOT_SYMBOL_REPLACEMENT_TEXT = "\\\'";

    private static final char BS_SYMBOL = '\\';
    private static final String BS_SYMBOL_REPLACEMENT_TEXT = "\\\\";

    private static final char FS_SYMBOL = '/';
    private static final String FS_SYMBOL_REPLACEMENT_TEXT = "\\/";

    private static final char NL_CHAR = '\n';
    private static final String NL_CHAR_REPLACEMENT_TEXT = "\\n";

    private static final char RET_CHAR = '\r';
    private static final String RET_CHAR_REPLACEMENT_TEXT = "\\r";

    private static final String BR_TAG = "<br>";
    private static final String WS_CHAR_REPLACEMENT_TEXT = "&nbsp;";



    // -----------  Entity Reference Escape

    private static final String CR_MARK = "\\(C\\)";
    /**
     * replaceAll treats the replacement as a pattern replacement. These texts contain no '$' or
     * '\', so they are inserted literally.
     */
    private static final String CR_MARK_REPLACEMENT_TEXT = "&copy;";

    private static final String REG_MARK = "\\(R\\)";
    private static final String REG_MARK_REPLACEMENT_TEXT = "&reg;";

    /**
     * change the characters in the specified string into HTML entities.
     * Even if the characters are the following, they are changed to entities as shown below.
     * The other characters are handled as is.
     * <li>&amp;
     * <li>&lt;
     * <li>&gt;
     * <li>&quot;
     * <li>&#039;
     * <br>---------------------------
     * <br><b>Example</b>
     * <br>
     * <br>htmlSanitize("&"); -> "&amp;"
     * <br>---------------------------
     *
     * @param str A string to be changed
     * @return A string changed by this method
     */
    public static String htmlSanitize(String str) {

        String resultStr = null;

        // A null input returns null. An empty input returns "".
        if (str != null) {

            StringBuffer againstXSSBuffer = new StringBuffer();

            for (int i = 0; i < str.length(); i++)
            {
                char chr = str.charAt(i);

                // Each input character is read once and its replacement is appended, never
                // rescanned. The '&' inside an emitted entity is therefore not escaped again: "<"
                // becomes "&lt;", not "&amp;lt;".
                switch(chr)
                {
                //   '&' "&amp;"
                case AMP_SYMBOL:
                    againstXSSBuffer.append(AMP_SYMBOL_REPLACEMENT_TEXT);
                    break;

                //   '<' "&lt;"
                case LT_SYMBOL:
                    againstXSSBuffer.append(LT_SYMBOL_REPLACEMENT_TEXT);
                    break;

                //   '>' "&gt;"
                case GT_SYMBOL:
                    againstXSSBuffer.append(GT_SYMBOL_REPLACEMENT_TEXT);
                    break;

                //   ' " ' "&quot;"
                case HTML_DOUBLEQUOT_SYMBOL:
                    againstXSSBuffer.append(HTML_DOUBLEQUOT_SYMBOL_REPLACEMENT_TEXT);
                    break;

                //    ' ' ' "&#039;"
                case HTML_SINGLEQUOT_SYMBOL:
                    againstXSSBuffer.append(HTML_SINGLEQUOT_SYMBOL_REPLACEMENT_TEXT);
                    break;

                //   other
                default:
                    againstXSSBuffer.append(chr);
                    break;
                }
            }
            resultStr = againstXSSBuffer.toString();
        }

        return resultStr;
    }


    /**
     * change the characters in the specified string to JavaScript strings.
     * Even if the characters are the follows, they are changed to escaped characters as shown below.
     * The other characters are handled as is.
     * <li>\\" (Backsolash double quote)
     * <li>\\\' (Backslash single quote)
     * <li>\\\\ (Two backslashes)
     * <li>\\/ (Slash)
     * <li>\\n (Line feed code)
     * <li>\\r (Carriage return code)
     * <br>-----------------------------------------------
     * <br><b>Example</b>
     * <br>
     * <br> jsSanitize("If you say \"Hi !\"") -> "If you say \\\"Hi !\\\""
     * <br>
     * <br> jsSanitize("How are you?")         -> "How are you?" (No change)
     * <br>-----------------------------------------------
     *
     * @param str A string to be changed
     * @return A string changed by this method
     */
    public static String jsSanitize(String str) {

        String resultStr = null;

        if (str != null) {

            StringBuffer sb = new StringBuffer();

            for (int i = 0; i < str.length(); i++) {

                char chr = str.charAt(i);

                // For example "a/b\c" becomes "a\/b\\c". Each backslash is doubled once, because
                // output is never rescanned.
                switch(chr)
                {
                // ' " ' "\\""
                case JS_DOUBLEQUOT_SYMBOL:
                    sb.append(JS_DOUBLEQUOT_SYMBOL_REPLACEMENT_TEXT);
                    break;

                // ' ' ' "\\'"
                case JS_SINGLEQUOT_SYMBOL:
                    sb.append(JS_SINGLEQUOT_SYMBOL_REPLACEMENT_TEXT);
                    break;

                // '\' "\\"
                case BS_SYMBOL:
                    sb.append(BS_SYMBOL_REPLACEMENT_TEXT);
                    break;

                // '/' "\\/"
                case FS_SYMBOL:
                    sb.append(FS_SYMBOL_REPLACEMENT_TEXT);
                    break;

                // '\n' Line feed
                case NL_CHAR:
                    sb.append(NL_CHAR_REPLACEMENT_TEXT);
                    break;

                // '\r' Carriage return
                case RET_CHAR:
                    sb.append(RET_CHAR_REPLACEMENT_TEXT);
                    break;

                // other
                default:
                    sb.append(chr);
                    break;
                }
            }

            resultStr = sb.toString();
        }

        return resultStr;
    }

    /**
     * change the line feed code ("\r" or "\n" or "\r\n")
     * in the specified string to '<br>'. A space that follows a line feed code
     * or another space is changed to "&nbsp;".
     *
     * @param str A string to be changed
     * @return A string changed by this method
     */
    public static String preserve(String str)
    {
        StringBuffer stringbuffer = null;

        if(str != null)
        {
            stringbuffer = new StringBuffer();

            // length of the string
            int length = str.length();

            for(int i = 0; i < length; i++)
            {
                // one character included in the string
                char c = str.charAt(i);

                switch(c)
                {
                // Line feed
                case NL_CHAR:
                    stringbuffer.append(BR_TAG);
                    break;

                // carriage return
                case RET_CHAR:
                    // "\r\n" counts as one line break: the '\n' is skipped so that only one "<br>"
                    // is written. "a\r\nb" gives "a<br>b".
                    if( (i + 1 < length) && (str.charAt(i + 1) == '\n') )
                    {
                        i++;
                    }
                    stringbuffer.append(BR_TAG);
                    break;

                case ' ':
                    // The check looks at the previous input character. A space at index 0 stays a
                    // plain space. "a  b" gives "a &nbsp;b", and "\n x" gives "<br>&nbsp;x".
                    if( (i == 0) || (str.charAt(i - 1) != '\n' && str.charAt(i - 1) != '\r' && str.charAt(i - 1) != ' ') )
                    {
                        stringbuffer.append(c);
                    } else
                    {
                        stringbuffer.append(WS_CHAR_REPLACEMENT_TEXT);
                    }
                    break;

                // other
                default:
                    stringbuffer.append(c);
                    break;
                }
            }

        }
        // A null input returns null.
        return stringbuffer != null ? stringbuffer.toString() : null;
    }

    /**
     * Escapes characters that suggest an entity reference so that
     * the strings become HTML representation.<br>
     * The following strings are escaped.
     * <li> "(C)" -> "&copy;"
     * <li> "(c)" -> "&copy;"
     * <li> "(R)" -> "&reg;"
     * <li> "(r)" -> "&reg;"
     * <br>----------------------------------------
     * <br><b>Example</b>
     * <br>
     * <br> escapeEntityReference("Example(R) Software")
     *                   -> "Example&reg; Software"
     * <br>----------------------------------------
     *
     * @param str A string to be changed
     * @return A string changed by this method
     */
    public static String escapeEntityReference(String str)
    {
        if(str != null)
        {
            // Only the exact forms "(C)" and "(c)" are replaced. Mixed forms of other marks are
            // left as they are.
            str = str.replaceAll(CR_MARK, CR_MARK_REPLACEMENT_TEXT);
            str = str.replaceAll(CR_MARK.toLowerCase(), CR_MARK_REPLACEMENT_TEXT);

            str = str.replaceAll(REG_MARK, REG_MARK_REPLACEMENT_TEXT);
            str = str.replaceAll(REG_MARK.toLowerCase(), REG_MARK_REPLACEMENT_TEXT);
        }

        return str;
    }

}
