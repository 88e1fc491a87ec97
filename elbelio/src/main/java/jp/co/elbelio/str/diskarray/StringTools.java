package jp.co.elbelio.str.diskarray;

import java.util.Random;

/**
 * 文字列関連の Static 関数の集まり。
 */
public class StringTools {
    /** 固定長フォーマット : 右詰め */
    public static final int FIT_TYPE_RIGHT = 1;
    /** 固定長フォーマット : 右詰め(ゼロ詰め) */
    public static final int FIT_TYPE_RIGHT0 = 2;
    /** 固定長フォーマット : 左詰め */
    public static final int FIT_TYPE_LEFT = 3;

    /** 項目値無し "---" */
    public static final String ITEM_NA = "---";

    /**
     * 指定の長さに収める。
     * @param s 元文字列
     * @param len 指定文字数
     * @param fitType fitType を指定 <br>
     * FIT_TYPE_RIGHT : Right Fit<br>
     * FIT_TYPE_RIGHT0 : Right Fit ゼロ詰め<br>
     * FIT_TYPE_LEFT : Left Fit
     * ただし指定文字数より長い場合は切り捨て
     * @return String
     */
    public static String fitLength(String s, int len, int fitType) {
        // Longer input is cut to its first len characters whatever fitType is; shorter input is
        // padded. Any fitType other than FIT_TYPE_LEFT right-aligns, and only FIT_TYPE_RIGHT0 pads
        // with '0' instead of a space. Examples: ("12", 5, FIT_TYPE_RIGHT0) gives "00012", and
        // ("ab", 4, FIT_TYPE_LEFT) gives "ab  ".
        String str = s;
        int sl = str.length();
        if(sl == len) {
        } else if(sl > len) {
            str = str.substring(0, len);
        } else {
            // The private overload treats 0 as left fit and every other value as right fit, so the
            // public constants are mapped to that convention here.
            int fit = FIT_TYPE_RIGHT;
            if(fitType == FIT_TYPE_LEFT) {
                fit = 0;
            }
            char c = (char)0x20;
            if(fitType == FIT_TYPE_RIGHT0) {
                c = (char)0x30;
            }
            str = fitLength(str, len, fit, c);
        }
        return str;
    }

    /**
     * 指定の長さに収める。
     * @param s 元文字列
     * @param len 指定文字数
     * @param fitType 0 は Left Fit, それ以外は Right Fit
     * @param c 空きバイト部分に詰める文字
     * @return String
     */
    private static String fitLength(
            String s, int len, int fitType, char c) {
        int sl = s.length();
        char[] ca = new char[len];
        int sidx;
        // Left fit copies s from index 0 and pads the tail; right fit copies from the end of s
        // backwards and pads the head. If s is longer than len, left fit keeps the first len
        // characters and right fit keeps the last len.
        for(int i = 0; i < len; i ++) {
            int cidx = 0;
            if(fitType == 0) {
                cidx = i;
                sidx = cidx;
            } else {
                sidx = sl - i - 1;
                cidx = len - i - 1;
            }
            char cc = c;
            if(i < sl) {
                cc = s.charAt(sidx);
            }
            ca[cidx] = cc;
        }
        s = new String(ca);
        return(s);
    }

    /**
     * 指定の長さに収める Hex 文字列。
     * @param i int値
     * @param len 指定文字数
     * @return String
     */
    public static String toHexString(int i, int len) {
        return(toNumberString(i, 16, len));
    }

    /**
     * 指定の長さに収める 10 進文字列。
     * @param i int値
     * @param len 指定文字数
     * @return String
     */
    public static String toNumberString(int i, int len) {
        return(toNumberString(i, 10, len));
    }

    /**
     * 指定の基数で文字列化し、指定の長さまでゼロ詰めする。
     * @param i int値
     * @param radix 基数
     * @param len 指定文字数
     * @return String
     */
    public static String toNumberString(int i, int radix, int len) {
        String s = Integer.toString(i, radix);
        // Unlike fitLength, a result longer than len is returned whole and never truncated. For
        // example, toHexString(255, 4) gives "00ff" in lower case.
        if(s.length() >= len) {
        } else {
            s = fitLength(s, len, FIT_TYPE_RIGHT, '0');
        }
        return(s);
    }

    /**
     * int(32ビット) の整数変数は Java では符号つきで扱われるため
     * このメソッドにより unsigned の値に置き換える
     * 値は文字列で返す
     * @param i unsigned 4byte を表す int値
     * @return String
     */
    public static String toLongNumberString(int i) {
        long l = (long)i;
        if(l < 0) {
            // Adds 2^32 to a negative value to read it as unsigned. -1 becomes 4294967295, and
            // Integer.MIN_VALUE becomes 2147483648.
            l = ( (long) Integer.MAX_VALUE + 1L)*2 + l;
        }
        return("" +  l);
    }

    /**
     * 文字列長と、0x20 ~ 0x7e の ASCII 文字のみで構成されているかを確認する。
     * 改行コードも認めない。
     * @param s 文字列
     * @param min 最小文字数 (0 以下はチェックしない)
     * @param max 最大文字数 (0 以下はチェックしない)
     * @return 長さが範囲内で、すべてが 0x20 ~ 0x7e の範囲であれば true
     */
    public static boolean lengthCheck(String s, int min, int max) {
        return(lengthCheck(s, min, max, 0x20, 0x7e));
    }

    /**
     * 文字列長と、指定範囲の文字のみで構成されているかを確認する。
     * @param s 文字列
     * @param min 最小文字数 (0 以下はチェックしない)
     * @param max 最大文字数 (0 以下はチェックしない)
     * @param min_char 許可する文字コードの下限
     * @param max_char 許可する文字コードの上限
     * @return 長さが範囲内で、すべてが min_char ~ max_char の範囲であれば true
     */
    public static boolean lengthCheck(String s, int min, int max,
            int min_char, int max_char) {
        boolean match = false;
        // null is always false. A min or max of 0 or less turns that bound off, so "" passes when
        // min is not positive. Both length bounds and the character range are inclusive.
        if(s == null) {
        } else {
            match = true;
            int sl = s.length();
            if( (min > 0) && (sl < min) ) {
                match = false;
            } else if( (max > 0) && (sl > max) ) {
                match = false;
            } else {
                for(int i=0; i<sl; i++) {
                    // 文字列の各々の文字を取得する
                    char ch = s.charAt(i);
                    if( (ch < min_char) || (ch > max_char) ) {
                        match = false;
                        break;
                    }
                }
            }
        }
        return (match);
    }

    /**
     * ASCII 文字のみで構成されているかどうかを確認する。
     * 改行コードも認めない。
     * @param s 文字列
     * @return 1文字以上で、すべてが 0x20 ~ 0x7e の範囲であれば true
     */
    public static boolean isStringCheck(String s) {
        boolean match = false;
        if(s == null) {
        } else {
            match = true;
            int sl = s.length();
            // Unlike lengthCheck and isStringCheckAscii, an empty string is rejected here.
            if(sl == 0) {
                // 1文字もない
                match = false;
            } else {
                for(int i=0; i<sl; i++) {
                    // 文字列の各々の文字を取得する
                    char ch = s.charAt(i);
                    if( (ch < (char)0x20) || (ch > (char)0x7e) ) {
                        match = false;
                        break;
                    }
                }
            }
        }
        return (match);
    }

    /**
     * ASCII 文字のみで構成されているかどうかを確認する。
     * 改行コードは認めない。null や空文字列は許容する。
     * @param s 文字列
     * @return null、空文字列、又はすべてが 0x20 ~ 0x7e の範囲であれば true
     */
    public static boolean isStringCheckAscii(String s) {
        // null and "" are accepted here, unlike in isStringCheck.
        boolean match = true;
        if(s == null) {
        } else {
            match = true;
            int sl = s.length();
            if(sl == 0) {
                // 1文字もない
                // 許容とする
                match = true;
            } else {
                for(int i=0; i<sl; i++) {
                    // 文字列の各々の文字を取得する
                    char ch = s.charAt(i);
                    if( (ch < (char)0x20) || (ch > (char)0x7e) ) {
                        match = false;
                        break;
                    }
                }
            }
        }
        return (match);
    }

    /**
     * ランダム文字データ生成
     * @return ランダム文字データ
     */
    public static String getRandamString() {
        Random r = new Random(System.currentTimeMillis());
        String str = "";
        // Length is 4..9, and each character is a digit, an upper-case letter or a lower-case
        // letter. Seeding with the current millisecond means calls within the same millisecond
        // return the same string.
        int len = ((r.nextInt() & 0xff) % 6) + 4;
        for(int i = 0; i < len; i ++) {
            char c = 'F';
            switch( (r.nextInt() & 0xff) % 3 ) {
            case 0:
                c = (char)((r.nextInt() & 0xff) % 10 + 0x30);
                break;
            case 1:
                c = (char)((r.nextInt() & 0xff) % 26 + 0x41);
                break;
            case 2:
                c = (char)((r.nextInt() & 0xff) % 26 + 0x61);
                break;
            }
            str = str + (new Character(c)).toString();
        }
        return(str);
    }

    /**
     * byte から符号の 0x80 以上の値を正の値として String に変換したものを
     * 得る (Java の byte は signed 値のため必要)。
     * @param b byte 値
     * @return 変換された String
     */
    public static String changeString(byte b) {
        String ret = "";
        Byte bb = new Byte(b);
        // Masking with 0xff maps the signed range onto 0..255, so byte -1 gives "255" and -128
        // gives "128".
        ret = String.valueOf(bb.intValue() & 0xff);
        return(ret);
    }

    /**
     * 左右の空白を除去して一致する場合は
     * 一致とみなす。
     * @param  l 検索対象の文字列1
     * @param  r 検索対象の文字列2
     * @return true 一致、 false 不一致
     */
    public static boolean equalsIgnoreSpace(String l, String r) {
        boolean match = false;
        // String.trim strips every leading and trailing char up to 0x20, including tabs and line
        // breaks, not only spaces.
        String tl = l.trim();
        String tr = r.trim();
        if( tl.equals(tr) ) {
            match = true;
        }

        return(match);
    }

    /**
     * 固定長にフォーマットを行う。
     * 文字列長0 の場合は何もしない。
     * @param s 元文字列
     * @param len 指定文字数
     * @param fitType fitType
     * @return String
     */
    public static String fitLengthExceptNULL(String s, int len, int fitType) {
        String ret = s;
        // An empty string is returned unchanged rather than padded to len.
        if (s.length() > 0) {
            ret = fitLength( s, len, fitType);
        }
        return ret;
    }

    /**
     * 指定文字が入っているかチェック
     * @param s チェック対象文字列
     * @param code チェック対象文字群
     * @return true 入っている、 false 入っていない
     */
    public static boolean checkCharsInString(String s, String code) {
        boolean isInput = false;
        // Returns false when either string is empty.
        for(int i = 0;i < s.length();i++) {
            for(int it = 0;it < code.length();it++) {
                if(s.charAt(i) == code.charAt(it)) {
                    isInput = true;
                    break;
                }
            }
            if(true == isInput) {
                break;
            }
        }
        return isInput;
    }

    /**
     * 文字列置き換えを行う
     * @param all 対象文字列
     * @param src_word 置き換え元の単語
     * @param replace_word 置き換え後の単語
     * @return String 置き換え後の文字列
     */
    public static String replace(
            String all,
            String src_word,
            String replace_word) {
        String ret = all;
        // Each pass replaces the first occurrence and then scans the rest after it, until no
        // occurrence remains. For example, ("a/b/c", "/", backslash) gives a\b\c.
        int idx = all.indexOf(src_word);
        if(idx == -1) {
        } else {
            String head = all.substring(0, idx);
            String tail = all.substring(idx + src_word.length());
            ret = head + replace_word + replace(tail, src_word, replace_word);
        }
        return(ret);
    }

    /**
     * 終了文字コードまで、配列から文字列を生成
     * @param s
     * @return String
     */
    public static String byte2String(byte[] s){
        int i =0;
        // Stops at the first 0x00 byte, or takes the whole array if there is none; bytes are
        // decoded with the platform default charset. {0x41,0x42,0x00,0x43} gives "AB".
        for (; i < s.length; i++) {
            if( 0x00 == s[i]){
                break;
            }
        }
        return new String(s, 0, i);
    }

    /**
     * 指定区切り文字（カンマ）で文字列を分割して、配列に格納して渡す。
     * @param s String データ
     * @return 文字列配列
     */
    public static String[] toCommaDelimitedStringArray(String s) {
        int count = 0;
        for(int i = 0; i < s.length(); i ++) {
            if(s.charAt(i) == ',') {
                count ++;
            }
        }
        if(s.endsWith(",")) {
        } else {
            count ++;
        }
        int idx = 0;
        String[] ret = new String[count];
        for(int i = 0; i < ret.length; i ++) {
            ret[i] = "";
        }
        // Each comma moves on to the next slot and other characters are appended to the current
        // one. "a,,b" gives {"a","","b"}; a trailing comma adds no empty last element, and ""
        // gives {""}.
        for(int i = 0; i < s.length(); i ++) {
            char c = s.charAt(i);
            if(c == ',') {
                idx ++;
            } else {
                ret[idx] = ret[idx] + c;
            }
        }
        return(ret);
    }

    /**
     * すべてが数字かどうかをチェックする。
     * @param  s チェックしたい文字列
     * @return true すべて数字の場合、 false 1文字でも数字以外
     */
    public static boolean isStringAllNumeric(String s) {
        // An empty string counts as all digits and returns true, so callers that need at least one
        // digit check the length first. Only ASCII '0'..'9' pass.
        int cnt = 0;
        for(int i = 0;i < s.length();i++) {
            char c = s.charAt(i);
            if(c < '0')   break;
            if(c > '9')   break;
            cnt ++;
        }
        boolean ret = false;
        if(cnt == s.length()) {
            ret = true;
        }
        return(ret);
    }

    /**
     * 指定文字列を 1次元配列に変換する
     *
     * @param  src パース対象のソース文字列
     * @param  max 1次元配列の長さ
     * @param  range_max 指定可能な最大値。 max より小さい時がある。
     * @param  def 1次元配列の初期値、デフォルト値
     * @param  own 選択された場合の値
     * @return パース済みの 1次元配列
     * @exception Exception 不正な文字列が入ってきた場合に出される
     */
    public static byte[] parseOneDimensionByte(
            String src, int max, int range_max, byte def, byte own)
            throws Exception {
        byte[] ret = new byte[max];
        for(int i = 0; i < ret.length; i ++) {
            ret[i] = def;
        }
        // 指定分割子（,）で分割する。
        String[] start_end_array = toCommaDelimitedStringArray(src);
        for(int i = 0; i < start_end_array.length; i ++) {
            String start_str = "";
            String end_str = "";
            // 各数値文字列内に数値以外の文字又は連続ハイフンが
            // 入っていないかのチェックを行う。
            String code = ",";
            // A leading or trailing hyphen or a second hyphen fails here, so "3-" and "1-2-3" are
            // rejected and no value below can be negative. Only digits, ',' and '-' pass.
            if(!isNumericScope(start_end_array[i], '-', code.toCharArray())) {
                throw new Exception();
            }
            // 指定分割子（ - ）で分割する。
            int x = start_end_array[i].indexOf("-");
            if(x != -1) {
                start_str = start_end_array[i].substring(0, x);
                end_str = start_end_array[i].substring(x + 1);
            } else {
                // A single number such as "4" becomes the one-element range 4-4.
                start_str = start_end_array[i];
                end_str = start_end_array[i];
            }
            try {
                int start_val = Integer.parseInt(start_str);
                int end_val = Integer.parseInt(end_str);
                // The limit is range_max, not max, and both endpoints are inclusive.
                if((start_val > range_max) || (end_val > range_max)) {
                    throw new Exception();
                }
                // A reversed range such as "5-3" is accepted and filled as 3..5.
                if(start_val > end_val) {
                    start_val = Integer.parseInt(end_str);
                    end_val = Integer.parseInt(start_str);
                }
                for(int j = start_val; j <= end_val; j ++) {
                    ret[j] = own;
                }
            } catch (NumberFormatException e) {
                // An int overflow such as "99999999999" surfaces as the same plain Exception as a
                // syntax error.
                throw new Exception();
            }
        }
        return(ret);
    }

    /**
     * 指定文字列を 2次元配列に変換する
     *
     * @param  src パース対象のソース文字列
     * @param  x_max 2次元配列の X 軸長さ
     * @param  y_max 2次元配列の Y 軸長さ
     * @param  x_range_max 指定可能な最大値。 x_max より小さい時がある。
     * @param  y_range_max 指定可能な最大値。 y_max より小さい時がある。
     * @param  def 2次元配列の初期値、デフォルト値
     * @param  own 選択された場合の値
     * @param  s_x 除外点（X 軸）
     * @param  s_y 除外点（Y 軸）
     * @return パース済みの 2次元配列
     * @exception Exception 不正な文字列が入ってきた場合に出される
     */
    public static byte[][] parseTwoDimensionByte(
            String src, int x_max, int y_max,
            int x_range_max, int y_range_max, byte def, byte own,
            int s_x, int s_y)
            throws Exception {
        byte[][] ret = new byte[y_max][x_max];
        for(int i = 0; i < ret.length; i ++) {
            for(int j = 0; j < ret[i].length; j ++) {
                ret[i][j] = def;
            }
        }
        // 指定分割子（,）で分割する。
        String[] start_end_array = toCommaDelimitedStringArray(src);
        for(int i = 0; i < start_end_array.length; i ++) {
            String start_str = "";
            String end_str = "";
            // 各数値文字列内に数値以外の文字又は連続ハイフンが
            // 入っていないかのチェックを行う。
            String code = ",.";
            // "." is allowed here besides "-" because each endpoint carries a "y.x" pair.
            if(!isNumericScope(start_end_array[i], '-', code.toCharArray())) {
                throw new Exception();
            }
            // 指定分割子（ - ）で分割する。
            int x = start_end_array[i].indexOf("-");
            if(x != -1) {
                start_str = start_end_array[i].substring(0, x);
                end_str = start_end_array[i].substring(x + 1);
            } else {
                start_str = start_end_array[i];
                end_str = start_end_array[i];
            }
            // 文字列の起点
            int c = checkOneCharBetweenString(start_str, '.');
            if(-1 == c) {
                throw new Exception();
            }
            // Endpoints are written "y.x", so the text after the dot is the column and the text
            // before it is the row.
            String start_x_str = start_str.substring(c + 1);
            String start_y_str = start_str.substring(0, c);
            // 文字列の終点
            c = checkOneCharBetweenString(end_str, '.');
            if(-1 == c) {
                throw new Exception();
            }
            String end_x_str = end_str.substring(c + 1);
            String end_y_str = end_str.substring(0, c);
            try {
                int start_x_val = Integer.parseInt(start_x_str);
                int start_y_val = Integer.parseInt(start_y_str);
                int end_x_val = Integer.parseInt(end_x_str);
                int end_y_val = Integer.parseInt(end_y_str);
                // 除外指定系のチェック
                if( (start_x_val == s_x) && (start_y_val == s_y) ) {
                    throw new Exception();
                }
                if( (end_x_val == s_x) && (end_y_val == s_y) ) {
                    throw new Exception();
                }
                // Matrix 外のチェック
                if((start_x_val > x_range_max) || (start_y_val > y_range_max)) {
                    throw new Exception();
                }
                if((end_x_val > x_range_max) || (end_y_val > y_range_max)) {
                    throw new Exception();
                }
                // Start から End までの順序チェック
                if(start_y_val == end_y_val) {
                    if(start_x_val > end_x_val) {
                        throw new Exception();
                    }
                } else if(start_y_val > end_y_val) {
                    throw new Exception();
                }
                // A range on one row fills only start_x..end_x; otherwise it wraps like text. For
                // "0.3-2.1" with x_range_max 7, row 0 gets columns 3..7, row 1 gets 0..7 and row 2
                // gets 0..1.
                if(start_y_val == end_y_val) {
                    for(int j = start_x_val; j <= end_x_val; j ++) {
                        ret[start_y_val][j] = own;
                    }
                } else {
                    for(int j = start_x_val; j <= x_range_max; j ++) {
                        ret[start_y_val][j] = own;
                    }
                    for(int j = start_y_val + 1; j < end_y_val; j ++) {
                        for(int k = 0; k <= x_range_max; k ++) {
                            ret[j][k] = own;
                        }
                    }
                    for(int j = 0; j <= end_x_val; j ++) {
                        ret[end_y_val][j] = own;
                    }
                }
            } catch (NumberFormatException e) {
                throw new Exception();
            }
        }
        return(ret);
    }

    /**
     * 文字列間に指定文字 chk_char が入っている場合にのみ
     * その位置を返す。
     * @param string String 検索対象文字列
     * @param chk_char 指定文字
     * @return 1字のみ入っている場合は指定文字が入っていている位置を返す、
     *         それ以外の場合は -1 を返す
     */
    public static int checkOneCharBetweenString(String string, char chk_char) {
        int i = -1;
        String charstr = String.valueOf(chk_char);
        // indexOf must be at least 1, so a separator in the first position is rejected; the checks
        // below also reject one in the last position or a second occurrence. "1.2" gives 1, while
        // ".2", "1." and "1.2.3" give -1.
        if( (i = string.indexOf(charstr)) >= 1) {
            if( (string.length() - 1) == i) {
                i = -1;
            } else {
                if(i != string.lastIndexOf(charstr)) {
                    i = -1;
                }
            }
        } else {
            i = -1;
        }
        return(i);
    }

    /**
     * 指定された文字列が数値範囲かどうかをチェックする
     * 各数値間の一致判定は行っていない。
     * @param s String 指定文字列
     * @param div_char 数値間判定用の指定 char
     * @param check_char 数値判定に用いる他の char 配列
     * @return true 数値範囲、 false 数値範囲でない
     */
    public static boolean isNumericScope(
            String s, char div_char, char[] check_char) {
        boolean ret = true;
        int cnt = 0;
        String charstr = String.valueOf(div_char);
        // c holds the allowed non-digit characters plus div_char itself.
        char[] c = new char[check_char.length + 1];
        System.arraycopy(check_char, 0, c, 0, check_char.length);
        c[c.length - 1] = div_char;
        // A range may not start or end with div_char, so "-3" and "3-" are false; more than one
        // div_char, as in "1-2-3", is false too.
        if( s.startsWith(charstr) || s.endsWith(charstr) ) {
            ret = false;
        } else {
            for(int i = 0; i < s.length(); i ++) {
                char cs = s.charAt(i);
                if(!Character.isDigit(cs)) {
                    boolean chk = false;
                    for(int j = 0; j < c.length; j ++) {
                        if(cs == c[j]) {
                            chk = true;
                        }
                    }
                    if(!chk) {
                        ret = false;
                        break;
                    }
                }
                // 指定文字が規定以上に入っているかの判定
                if(cs == div_char) {
                    cnt ++;
                }
            }
            if(cnt > 1) {
                ret = false;
            }
        }
        return(ret);
    }

    /**
     * 入力値の範囲チェックを行う
     *
     * @param  s 入力値
     * @param  l 最低の長さ
     * @param  h 最高の長さ
     * @return true 有効な長さ、 false 有効な長さでない
     */
    public static boolean isValidLength(String s, int l, int h) {
        boolean ret = true;
        // Both bounds are inclusive, and null is always invalid.
        if(null == s) {
            ret = false;
        } else if(s.length() < l) {
            ret = false;
        } else if(s.length() > h) {
            ret = false;
        }
        return(ret);
    }

    /**
     * 指定された文字列内に 0-9,a-z,A-Z 以外が入っていないかを確認する
     *
     * @param  s 指定された文字列
     * @return true 英数字のみ、 false 英数字以外を含む
     */
    public static boolean isAlphanumerics(String s) {
        return(isAlphanumerics(s, null));
    }

    /**
     * 指定された文字列内に 0-9,a-z,A-Z 以外が入っていないかを確認する
     *
     * @param  s 指定された文字列
     * @param  char_ary 0-9,a-z,A-Z でなくても許可する文字配列
     * @return true 許可された文字のみ、 false それ以外を含む
     */
    public static boolean isAlphanumerics(String s, char[] char_ary) {
        boolean ret = true;
        for(int i = 0; i < s.length(); i ++) {
            char c = s.charAt(i);
            boolean extra = false;
            // A null char_ary allows only ASCII letters and digits; an empty s is always true.
            if(null == char_ary) {
            } else {
                for(int j = 0; j < char_ary.length; j ++) {
                    if(c == char_ary[j]) {
                        extra = true;
                        break;
                    }
                }
            }
            if(extra) {
            } else if(!isAlphanumericChar(c)) {
                ret = false;
                break;
            }
        }
        return(ret);
    }

    /**
     * 0-9,a-z,A-Z のみ true を返す。
     *
     * @param  c チェック対象の char
     * @return true 0-9,a-z,A-Z の英数字文字、 false 英数字以外
     */
    public static boolean isAlphanumericChar(char c) {
        boolean ret = false;
        // Accepting '0'..'z' minus the gaps between '9' and 'A' and between 'Z' and 'a' leaves
        // exactly the ASCII digits and letters.
        if( (c >= '0') && (c <= 'z') ) {
            ret = true;
            if( (c > '9') && (c < 'A') ) {
                ret = false;
            } else if( (c > 'Z') && (c < 'a') ) {
                ret = false;
            }
        }
        return(ret);
    }

    /**
     * コード化された文字列をデコードして通常の文字列にして返す。
     *
     * ２文字づつ 16 進値として解析し、 char にして変換する。
     *
     * @param  code コード化された文字列
     * @return デコード済みの文字列。不正な場合は null
     */
    public static String decodeCodedString(String code) {
        String ret = null;
        if(null == code) {
        } else if(code.length() % 2 != 0) {
        } else {
            int cnt = code.length() / 2;
            ret = "";
            for(int i = 0; i < cnt; i ++) {
                try {
                    char c = (char)(
                            Integer.parseInt(
                                    code.substring(i * 2, (i * 2) + 2), 16));
                    ret = ret + String.valueOf(c);
                } catch (Exception e) {
                    ret = null;
                    break;
                }
            }
        }
        return(ret);
    }

    /**
     * int 値を Hex String に変換して返す
     *
     * @param  i 元の int 値
     * @return ８桁 HEX 文字列
     */
    public static String intToStringHex(int i) {
        // Integer.toHexString yields at most 8 digits and shows negatives in two's complement, so
        // -1 gives "ffffffff" and 10 gives "0000000a".
        return(fitLength(Integer.toHexString(i), 8, FIT_TYPE_RIGHT, '0'));
    }

    /**
     * long 値を Hex String に変換して返す
     *
     * @param  l 元の long 値
     * @return １６桁 HEX 文字列
     */
    public static String longToStringHex(long l) {
        // Long.toHexString yields at most 16 digits, so the padding never has to truncate; -1L
        // gives sixteen 'f'.
        return(fitLength(Long.toHexString(l), 16, FIT_TYPE_RIGHT, '0'));
    }

    /**
     * 文字列から各反転値の byte 配列を生成し、
     * byte 配列で返す。
     * スペースはそのまま返す。
     * CR LF は反転しない
     *
     * @param  target 元の文字列
     * @return 生成された byte 配列
     */
    public static byte[] convertInvertBytesFromString(String target) {
        // getBytes uses the platform default charset, so the array can be longer than the string.
        return(convertInvertBytesFromBytes(target.getBytes()));
    }

    /**
     * byte から各反転値の byte 配列を生成し、
     * byte 配列で返す。
     * スペースはそのまま返す。
     * CR LF は反転しない
     *
     * @param  target 元の byte 配列
     * @return 生成された byte 配列
     */
    public static byte[] convertInvertBytesFromBytes(byte[] target) {
        byte[] ret = new byte[target.length];
        for(int i = 0; i < target.length; i ++) {
            // Every byte is bitwise inverted except space, CR and LF, which are copied as they
            // are. For example, 0x41 becomes 0xBE.
            if(
                    (target[i] == 0x20) ||
                    (target[i] == 0x0d) ||
                    (target[i] == 0x0a)
            ) {
                ret[i] = target[i];
            } else {
                ret[i] = (byte)~target[i];
            }
        }
        return(ret);
    }

    /**
     * 不正な入力が行われたことを表すメッセージを作る。
     *
     * @param  target 一定の文章内に差し込みたい文字列
     * @return メッセージ文字列
     */
    public static String getInvalidInputMessage(String target) {
        return(
                StringTools.replace(DiskArrayUtility.getConfirmStr(
                        "ERRORMSG_INVALID_INPUT"), "XXX", target));
    }

    /**
     * マルチバイト文字を含んでいるかどうか
     * @param s String 指定文字列
     * @return  true マルチバイト文字を含む
     */
    public static boolean isMultiByteContained(String s) {
        boolean detect = false;

        if(s == null) {
        } else {
            int sl = s.length();
            if(sl == 0) {
                // 1文字もない
            } else {
                for(int i=0; i<sl; i++) {
                    // 文字列の各々の文字を取得する
                    char ch = s.charAt(i);
                    // Any char above 0x7f counts, so Latin-1 letters such as 'é' are detected as
                    // well.
                    if(ch > (char)0x7f) {
                        detect = true;
                        break;
                    }
                }
            }
        }

        return (detect);
    }

    /**
     * 文字列で渡された値の文字列内容を確認して、正の int 値である場合は、
     * パースを行い、値の int 値を返す。</p>
     * 正=1文字以上で数字のみで構成されている事
     *
     * @param s 対象の文字列
     * @return int 値。 -1 の場合は不正な引数が渡された場合
     *
     */
    public static int convertStringToUIntValue(String s) {
        if(null == s) {
            return(-1);
        } else if(s.length() < 1) {
            return(-1);
        } else if(!StringTools.isStringAllNumeric(s)) {
            return(-1);
        }
        int val = -1;
        try {
            val = Integer.parseInt(s);
        } catch (NumberFormatException ne) {
            val = -1;
        }
        return(val);
    }

    /**
     * 文字列で渡された値の文字列内容を確認して、正の long 値である場合は、
     * パースを行い、値の long 値を返す。</p>
     * 正=1文字以上で数字のみで構成されている事
     *
     * @param s 対象の文字列
     * @return long 値。 -1 の場合は不正な引数が渡された場合
     *
     */
    public static long convertStringToULongValue(String s) {
        if(null == s) {
            return(-1);
        } else if(s.length() < 1) {
            return(-1);
        } else if(!StringTools.isStringAllNumeric(s)) {
            return(-1);
        }
        long val = -1;
        try {
            // Digit-only strings beyond the long range also fall back to -1 here.
            val = Long.parseLong(s);
        } catch (NumberFormatException ne) {
            val = -1;
        }
        return(val);
    }

    /**
     * インデックス値を変換します
     *
     * @param level 対象のint値
     * @return 変換された文字列値を返す
     *
     */
    static public String toRGNString(int level) {
        // For example, 5 gives "05"; values of three or more digits come back unpadded.
        return(toNumberString(level, 2));
    }

    /**
     * インデックス値を変換します
     *
     * @param level 対象のint値
     * @return 変換された文字列値を返す
     *
     */
    static public String toLUNString(int level) {
        // For example, 5 gives "0005".
        return(toNumberString(level, 4));
    }

    /**
     *
     * <p>
     * 大文字、小文字は区別しないで比較し、等しい場合は区別して比較します。
     * </p>
     *
     * @param lvalue 比較対象ストリング
     * @param rvalue 比較対象ストリング
     * @return 0 等しい。 正 左の方が大きい。 負 左の方が小さい。
     *
     */
    static public int compareString(String lvalue, String rvalue) {
        int cmp = 0;
        // Case decides only when the strings differ solely in case. "abc" and "ABD" compare
        // without case, while "ABC" sorts before "abc".
        cmp = lvalue.compareToIgnoreCase(rvalue);
        if(0 == cmp) {
            cmp = lvalue.compareTo(rvalue);
        }
        return(cmp);
    }

    /**
     * 文字列の両端にダブルクォートがついている場合、ダブルクォートを削除して
     * 返します。
     *
     * @param word ダブルクォートが含まれている文字列を指定します。
     * @return ダブルクォートを削除した文字列を返します。
     *
     */
    static public String trimDoubleQuotes(String word){
        String ret = word;
        // At most one quote is removed from each end, and each end is handled on its own, so
        // "\"abc" becomes abc and a lone quote becomes "".
        if( ret.startsWith("\"") ){
            ret = ret.substring(1);
        }
        if( ret.endsWith("\"") ){
            ret = ret.substring(0, ret.length() - 1);
        }
        return ret;
    }

    /**
     *
     * ファイルのパス文字をシステムの環境によって変換します。
     * ( UNIXでは「/」 Windowsでは「\」)
     *
     * @param word 変換対象文字
     * @param sep OSに依存するパス文字を指定します。
     * @return 変換済の文字
     *
     */
    static public String replaceSeparator(String word, String sep){
    String ret = word;

         if(( null != word ) && ( word.length() != 0)){
                   String old = "";
                   // セパレーターが \ か / かで置換対象文字を変える
                   if( sep.equals("\\") ){
                       old = "/";
                   }else{
                       old = "\\";
                   }
                   ret = StringTools.replace(word, old, sep);
         }
         return ret;
    }
}
