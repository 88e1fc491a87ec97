package jp.co.elbelio.rsd.snm.common;

import java.math.BigDecimal;
import java.util.Date;
import java.util.Locale;
import java.util.StringTokenizer;

import jp.co.Hitachi.soft.j2ee.commongui.ph1.bean.search.SearchValue;
import jp.co.elbelio.rsd.snm.controller.UtilityController;

/**
 * ビーンクラスが継承する抽象クラス
 * [機能]
 * 比較処理を行う。
 *
 * [補足]
 *
 */
public class AbstractBean {

    /** セパレータ */
    protected static final String SEPARATOR = ",";

    /** イコール */
    protected static final String EQUAL = "=";

    /** IPアドレスのバージョン IPv4 */
    private static final int IP_V4 = 4;

    /** IPアドレスのセパレータ */
    private static final char DOT = '.';

    /** IPアドレス比較の分岐のための定数 */
    private static final int NO_IP_ADDRESS = 10;
    /**
     * These codes only need to be distinct. They select the branch in
     * doCompareIPAddressAndHostName.
     */
    private static final int IP_ADDRESS_ARGE1_ONLY = 11;
    private static final int IP_ADDRESS_ARGE2_ONLY = 12;
    private static final int BOTH_IP_ADDRESS = 13;
    /** Locale */
    protected Locale locale;

    /**
     * 現在ロケール情報を返します。
     * @see java.util.Locale
     * @return locale
     */
    public Locale getLocale() {
        return locale;
    }

    /**
     * ロケール情報を指定します。
     * @see java.util.Locale
     * @param locale 設定するロケール
     */
    public void setLocale(Locale locale) {
        this.locale = locale;
    }

    /**
     * コンストラクタ
     * @param locale ロケール
     */
    protected AbstractBean(Locale locale)
    {
        this.locale = locale;
    }

    /**
     * int型を比較する。同値の場合は、0を返す。
     * @param a 比較値A
     * @param b 比較値B
     * @return 0:同値
     *         正:A > B
     *         負:A < B
     */
    protected int doCompare(int a, int b)
    {
        // Callers only test the sign. With IP octets of 0..255 the difference stays within
        // -255..255.
        return a - b;
    }

    /**
     * long型を比較する。同値の場合は、0を返す。
     * @param a 比較値A
     * @param b 比較値B
     * @return 0:同値
     *         1:A > B
     *         -1:A < B
     */
    protected int doCompare(long a, long b)
    {
        long result = a - b;
        if( result < (long)0 )
        {
            return -1;
        }
        else if( result > (long)0 )
        {
            return 1;
        }
        return 0;
    }

    /**
     * float型を比較する。同値の場合は、0を返す。
     * @param a 比較値A
     * @param b 比較値B
     * @return 0:同値
     *         1:A > B
     *         -1:A < B
     */
    protected int doCompare(float a, float b)
    {
        // If either operand is NaN, both tests below are false and the values compare as equal
        // (0).
        float result = a - b;
        if( result < (float)0 )
        {
            return -1;
        }
        else if( result > (float)0 )
        {
            return 1;
        }
        return 0;
    }

    /**
     * double型を比較する。同値の場合は、0を返す。
     * @param a 比較値A
     * @param b 比較値B
     * @return 0:同値
     *         1:A > B
     *         -1:A < B
     */
    protected int doCompare(double a, double b)
    {
        // If either operand is NaN, both tests below are false and the values compare as equal
        // (0).
        double result = a - b;
        if( result < (double)0 )
        {
            return -1;
        }
        else if( result > (double)0 )
        {
            return 1;
        }
        return 0;
    }

    /**
     * Integer型を比較する。同値の場合は、0を返す。
     * @param a 比較値A
     * @param b 比較値B
     * @return 0:同値
     *         1:A > B
     *         -1:A < B
     */
    protected int doCompare(Integer a, Integer b)
    {
        // Neither argument may be null, or compareTo throws NullPointerException.
        return a.compareTo(b);
    }

    /**
     * BigDecimal型を比較する。同値の場合は、0を返す。
     * @param a 比較値A
     * @param b 比較値B
     * @return 0:同値
     *         1:A > B
     *         -1:A < B
     */
    protected int doCompare(BigDecimal a, BigDecimal b)
    {
        return a.compareTo(b);
    }

    /**
     * String型を比較する。同値の場合は、0を返す。
     * @param a 比較値A
     * @param b 比較値B
     * @return 0:同値
     *         正:A > B
     *         負:A < B
     */
    protected int doCompare(String a, String b)
    {
        // Example: "abc" vs "ABC" ties ignoring case. Then compareTo is positive because 'a' (97)
        // > 'A' (65), so the uppercase form sorts first.
        int result = 0;
        // 大文字小文字を無視して比較する
        result = a.compareToIgnoreCase(b);
        if(0 == result)
        {
            // 大文字小文字を無視して一致した場合は、文字コード順で比較する
            result = a.compareTo(b);
        }
        return result;
    }

    /**
     * Date型を比較する。同値の場合は、0を返す。
     * @param a 比較値A
     * @param b 比較値B
     * @return 0:同値
     *         1:A > B
     *         -1:A < B
     */
    protected int doCompare(Date a, Date b)
    {
        // Dates are ordered by their millisecond time value.
        return a.compareTo(b);
    }

    /**
     * IPアドレス型を比較する。同値の場合は、0を返す。
     * @param a 比較値A
     * @param b 比較値B
     * @throws IllegalArgumentException
     * @return 0:同値
     *         正:A > B
     *         負:A < B
     */
    protected int doCompareIPAddress(String a, String b)
        throws IllegalArgumentException
    {
        //IPアドレス"255.255.255.255"を比較する
        int[] valuesA = convertIPv4StringToIntArray(a);
        // A string that is not four dot-separated numbers of 0..255 throws
        // IllegalArgumentException. This includes non-numeric octets, since NumberFormatException
        // is a subclass.
        int[] valuesB = convertIPv4StringToIntArray(b);

        return doCompareIPAddress(valuesA, valuesB);
    }

    /**
     * IPアドレス型とホスト名型を比較する。同値の場合は、0を返す。
     * @param a 比較値A
     * @param b 比較値B
     * @return 0:同値
     *         正:A > B
     *         負:A < B
     */
    protected int doCompareIPAddressAndHostName(String a, String b)
    {
        int result = 0;
        // IP addresses always sort before host names. Two host names use the string order, and two
        // addresses use octet order.
        int targetType = isIPv4(a, b);
        switch (targetType)
        {
            case NO_IP_ADDRESS : //ホスト名の場合
                result = doCompare(a, b);
                break;
            case IP_ADDRESS_ARGE1_ONLY : //IPアドレスが"a"の場合
                // a is an address and b is a host name, so a comes first.
                result = -1;
                break;
            case IP_ADDRESS_ARGE2_ONLY : //IPアドレスが"b"の場合
                result = 1;
                break;
            case BOTH_IP_ADDRESS : //両方IPアドレスの場合
                // Both strings are parsed again here. isIPv4 has already shown that they parse.
                result = doCompareIPAddress(a, b);
                break;
        }
        return result;
    }

    /**
     * Capacity型の条件引数に一致するかを判断する。<br>
     * 条件引数の単位に作成されたリスト（既に画面入力された単位値）で正しく比較を行う。
     * @param target 対象
     * @param arguments 条件引数
     * @param operation 条件種別
     * @throws IllegalArgumentException
     * @return true: 一致する<br>
     *         false: 一致しない
     */
    protected boolean isFilteringMatchCapacity(long target, SearchValue[] arguments, String operation) 
    {
        final String type = FilteringTools.getInputCapacityUnitId(arguments);
        BigDecimal convertedTarget = FilteringTools.conversionBlockToByteUnit(target, type);
        BigDecimal unitInput = FilteringTools.getInputCapacityValue(arguments);

        return isFilteringMatchInteger(convertedTarget, unitInput, operation);
    }

    /**
     * Capacity型の条件引数に一致するかを判断する。<br>
     * 条件引数の単位に作成されたリスト（既に画面入力された単位値）で正しく比較を行う。
     * @param target 対象
     * @param target2 補助対象
     * @param arguments 条件引数
     * @param operation 条件種別
     * @throws IllegalArgumentException
     * @return true: 一致する<br>
     *         false: 一致しない
     */
    protected boolean isFilteringMatchCapacity(long target, String target2, SearchValue[] arguments, String operation) 
    {
        final String type = FilteringTools.getInputCapacityUnitId(arguments);
        String unitInput = FilteringTools.getTextBySearchValue(arguments);

        int unitForConvert = 0;
        // Only unit ids "2", "3" and "4" are accepted, and they map to conversion units 1, 2 and
        // 3. Any other id never matches.
        if (String.valueOf(2).equals(type))
        {
            unitForConvert = 1;
        }
        else if (String.valueOf(3).equals(type))
        {
            unitForConvert = 2;
        }
        else if (String.valueOf(4).equals(type))
        {
            unitForConvert = 3;
        }
        else
        {
            return false;
        }

        String convertedTarget = "";
        try
        {
            convertedTarget = UtilityController.convertCapacityString(target, unitForConvert);
        }
        catch (SNMException e)
        {
            //変換できない場合は一致しないものとして扱う
        }

        // A failed conversion leaves the empty string, so the row is treated as not matching
        // instead of failing in the BigDecimal parse below.
        if (convertedTarget.equals(""))
        {
            return false;
        }

        // A non-numeric input value throws NumberFormatException here.
        return isFilteringMatchInteger(new BigDecimal(convertedTarget), new BigDecimal(unitInput), operation);
    }

    /**
     * IP ADDRESS型の条件引数に一致するかを判断する。
     * @param target 対象
     * @param arguments 条件引数
     * @throws IllegalArgumentException
     * @return true: 一致する<br>
     *         false: 一致しない
     */
    protected boolean isFilteringMatchIpAddress(String target, SearchValue[] arguments, String operation) 
    {
        String currentValue = FilteringTools.getTextBySearchValue(arguments);
        int[] intTarget = convertIPv4StringToIntArray(target);
        int[] intInput = convertIPv4StringToIntArray(currentValue);

        int comparePoint = 0;
        for (int i = 0; i < IP_V4; i++)
        {
            comparePoint = doCompare(intTarget[i], intInput[i]);
            if (0 != comparePoint)
            {
                break;
            }
        }

        // Condition codes, with target on the left: "4" equal, "5" less, "6" greater, "7" less or
        // equal, "8" greater or equal, "9" not equal. Any other code throws.
        if (isEquals(operation, "4"))
        {
            return comparePoint == 0 ? true : false;
        } 
        else if (isEquals(operation, "5"))
        {
            return comparePoint < 0 ? true : false;
        } 
        else if (isEquals(operation, "6"))
        {
            return comparePoint > 0 ? true : false;
        }
        else if (isEquals(operation, "7"))
        {
            return comparePoint <= 0 ? true : false;
        }
        else if (isEquals(operation, "8"))
        {
            return comparePoint >= 0 ? true : false;
        }
        else if (isEquals(operation, "9"))
        {
            return comparePoint != 0 ? true : false;
        }
        else
        {
            throw new IllegalArgumentException("CONNECTION TYPE ERROR");
        }
    }

    /**
     * %USED型の条件引数に一致するかを判断する。
     * @param target 対象
     * @param arguments 条件引数
     * @param operation 条件種別
     * @throws IllegalArgumentException
     * @return true: 一致する<br>
     *         false: 一致しない
     */
    protected boolean isFilteringMatchPercentUsed(String target, SearchValue[] arguments, String operation) 
    {
        String currentValue = FilteringTools.getTextBySearchValue(arguments);
        // Only the first "%" is removed, so "45%" becomes 45. Any other non-numeric text throws
        // NumberFormatException.
        return isFilteringMatchInteger(new BigDecimal(target.replaceFirst("%", "")), new BigDecimal(currentValue.replaceFirst("%", "")), operation);
    }
    
    /**
     * String型の文字列の入力に一致するかを判断する。
     * @param target 対象文字列
     * @param arguments 条件引数
     * @param operation 条件種別
     * @throws IllegalArgumentException
     * @return true: 一致する<br>
     *         false: 一致しない
     */
    protected boolean isFilteringMatchString(String target, SearchValue[] arguments, String operation)
    {
        return isFilteringMatchString(target, FilteringTools.getTextBySearchValue(arguments), operation);
    }

    /**
     * String型の数値の入力に一致するかを判断する。
     * @param target 対象文字列
     * @param arguments 条件引数
     * @param operation 条件種別
     * @throws IllegalArgumentException
     * @return true: 一致する<br>
     *         false: 一致しない
     */
    protected boolean isFilteringMatchStringEnum(String target, SearchValue[] arguments, String operation)
    {
        return isFilteringMatchString(target, FilteringTools.getIdBySearchValue(arguments), operation);
    }

    /**
     * int型の数値の入力に一致するかを判断する。
     * @param target 対象
     * @param arguments 条件引数
     * @param operation 条件種別
     * @throws IllegalArgumentException
     * @return true: 一致する<br>
     *         false: 一致しない
     */
    protected boolean isFilteringMatchInteger(int target, SearchValue[] arguments, String operation)
    {
        String currentValue = FilteringTools.getTextBySearchValue(arguments);
        // Both BigDecimals are exact, so the comparison uses no floating-point rounding.
        return isFilteringMatchInteger(new BigDecimal(target), new BigDecimal(currentValue), operation);
    }

    /**
     * long型の数値の入力に一致するかを判断する。
     * @param target 対象
     * @param arguments 条件引数
     * @param operation 条件種別
     * @throws IllegalArgumentException
     * @return true: 一致する<br>
     *         false: 一致しない
     */
    protected boolean isFilteringMatchInteger(long target, SearchValue[] arguments, String operation)
    {
        String currentValue = FilteringTools.getTextBySearchValue(arguments);
        return isFilteringMatchInteger(new BigDecimal(target), new BigDecimal(currentValue), operation);
    }

    /**
     * float型の数値の入力に一致するかを判断する。
     * @param target 対象
     * @param arguments 条件引数
     * @param operation 条件種別
     * @throws IllegalArgumentException
     * @return true: 一致する<br>
     *         false: 一致しない
     */
    protected boolean isFilteringMatchInteger(float target, SearchValue[] arguments, String operation)
    {
        String currentValue = FilteringTools.getTextBySearchValue(arguments);
        // The float is converted through its shortest decimal text, so 0.1f becomes 0.1 and
        // equals an input of "0.1".
        return isFilteringMatchInteger(new BigDecimal(Float.toString(target)), new BigDecimal(currentValue), operation);
    }

    /**
     * double型の数値の入力に一致するかを判断する。
     * @param target 対象
     * @param arguments 条件引数
     * @param operation 条件種別
     * @throws IllegalArgumentException
     * @return true: 一致する<br>
     *         false: 一致しない
     */
    protected boolean isFilteringMatchInteger(double target, SearchValue[] arguments, String operation) 
    {
        String currentValue = FilteringTools.getTextBySearchValue(arguments);
        // The double is converted through its shortest decimal text, so 0.1 becomes 0.1 and
        // equals an input of "0.1".
        return isFilteringMatchInteger(new BigDecimal(Double.toString(target)), new BigDecimal(currentValue), operation);
    }

    /**
     * Integer型の数値の入力に一致するかを判断する。
     * @param target 対象
     * @param arguments 条件引数
     * @param operation 条件種別
     * @throws IllegalArgumentException
     * @return true: 一致する<br>
     *         false: 一致しない
     */
    protected boolean isFilteringMatchInteger(Integer target, SearchValue[] arguments, String operation)
    {
        String currentValue = FilteringTools.getTextBySearchValue(arguments);
        // A null target throws NullPointerException from intValue.
        return isFilteringMatchInteger(new BigDecimal(target.intValue()), new BigDecimal(currentValue), operation);
    }
    
    /**
     * 数値型の入力に一致するかを判断する。
     * @param target 対象
     * @param dataToMatch 入力値
     * @param type 条件種別
     * @throws IllegalArgumentException
     * @return true: 一致する<br>
     *         false: 一致しない
     */
    private boolean isFilteringMatchInteger(BigDecimal target, BigDecimal dataToMatch, String type)
    {
        // BigDecimal.compareTo ignores scale, so 2.0 and 2.00 count as equal for code "4".
        int result = doCompare(target, dataToMatch);

        // This uses the same condition codes "4".."9" as the IP comparison. Every branch before
        // the last one returns, so the final else is reached only for codes other than these.
        if (isEquals(type, "4"))
        {
            return result == 0 ? true : false;
        }
        if (isEquals(type, "5"))
        {
            return result < 0 ? true : false;
        }
        if (isEquals(type, "6"))
        {
            return result > 0 ? true : false;
        }
        if (isEquals(type, "7"))
        {
            return result <= 0 ? true : false;
        }
        if (isEquals(type, "8"))
        {
            return result >= 0 ? true : false;
        }
        if (isEquals(type, "9"))
        {
            return result != 0 ? true : false;
        }
        else
        {
            throw new IllegalArgumentException("CONNECTION TYPE ERROR");
        }
    }
    
    /**
     * String型の入力に一致するかを判断する。
     * @param target 対象
     * @param dataToMatch 入力値
     * @param type 条件種別
     * @throws IllegalArgumentException
     * @return true: 一致する<br>
     *         false: 一致しない
     */
    private boolean isFilteringMatchString(String target, String dataToMatch, String type)
    {
        // String codes: "0" equal, "1" not equal, "2" FilteringTools.isExist, "3" its negation,
        // "10" FilteringTools.isStartsWith. The numeric codes "4".."9" throw here.
        if (isEquals(type, "0"))
        {
            return isEquals(target, dataToMatch);
        }
        if (isEquals(type, "1"))
        {
            return !isEquals(target, dataToMatch);
        }
        if (isEquals(type, "2"))
        {
            return FilteringTools.isExist(target, dataToMatch);
        }
        if (isEquals(type, "3"))
        {
            return !FilteringTools.isExist(target, dataToMatch);
        }
        if (isEquals(type, "10"))
        {
            return FilteringTools.isStartsWith(target, dataToMatch);
        }
        else
        {
            throw new IllegalArgumentException("CONNECTION TYPE ERROR");
        }

    }
	
    /**
     * Convert IPv4 "255.255.255.255"　to int[4]
     * @param address IPv4 address
     * @throws IllegalArgumentException parse error
     * @return int[4]
     */
    private static int[] convertIPv4StringToIntArray(String address)
    {
        // StringTokenizer skips empty tokens. "1..2.3.4" gives three tokens and is rejected, but
        // ".1.2.3.4" and "1.2.3.4." give four and are accepted. A null address throws
        // NullPointerException, which isIPv4 does not catch.
        StringTokenizer token = new StringTokenizer(address, String.valueOf(DOT));
        int[] result = new int[IP_V4];
        if (token.countTokens() != IP_V4)
        {
            throw new IllegalArgumentException("IP ADDRESS format error");
        }
        int i = 0;
        while (token.hasMoreTokens())
        {
            int unit = Integer.parseInt(token.nextToken());
            if (unit < 0 || unit > 255)
            {
                throw new IllegalArgumentException("IP ADDRESS format error");
            }
            result[i++] = unit;
        }
        token = null;
        return result;
    }

    /**
     * Check IPv4 format "255.255.255.255"
     * @param address IPv4 address
     * @return false:not IPv4
     *         true:IPv4
     */
    private boolean isIPv4(String address)
    {
        try
        {
            convertIPv4StringToIntArray(address);
            return true;
        }
        catch (IllegalArgumentException e)
        {
            return false;
        }
    }
    
    /**
     * Check IPv4 format "255.255.255.255"
     * @param a IPv4 address
     * @param b IPv4 address
     * @return NO_IP_ADDRESS:noIPaddress
     *         IP_ADDRESS_ARGE1_ONLY:only"a"is IPaddress
     *         IP_ADDRESS_ARGE2_ONLY:only"b"is IPaddress
     *         BOTH_IP_ADDRESS:both arguments are IPaddress
     */
    private int isIPv4(String a, String b)
    {
        int result = 0;
        // This classifies the pair into the four cases that decide the mixed IP and host-name
        // ordering.
        if (isIPv4(a))
        {
            if (isIPv4(b))
            {
                result = BOTH_IP_ADDRESS;
            }
            else
            {
                result = IP_ADDRESS_ARGE1_ONLY;
            }
        }
        else
        {
            if (isIPv4(b))
            {
                result = IP_ADDRESS_ARGE2_ONLY;
            }
            else
            {
                result = NO_IP_ADDRESS;
            }
        }
        return result;
    }

    /**
     * IPアドレスを比較する。同値の場合は、0を返す。
     * @param a 比較値A
     * @param b 比較値B
     * @return 0:同値
     *         正:A > B
     *         負:A < B
     */
    private int doCompareIPAddress(int[] a, int[] b)
    {
        int result = 0;
        // b is read at a's indexes. Both arrays come from convertIPv4StringToIntArray and always
        // have length 4.
        for (int i = 0; i < a.length; i++)
        {
            result = doCompare(a[i], b[i]);
            if (0 != result)
            {
                break;
            }
        }
        
        return result;
    }
	
    /**
     * 2つの文字列が同値のどうかを判定する。
     * @param dataA 比較値A
     * @param dataB 比較値B
     * @return true:同値
     *         false:同値でない
     */
    public static final boolean isEquals(String dataA, String dataB)
    {
        return FilteringTools.isEquals(dataA, dataB);
    }

    /**
     *
     * [toStringメソッド]
     * @return String 格納されているすべての値.
     */
    public String toString()
    {
        StringBuffer buf = new StringBuffer();
        buf.append("locale").append(EQUAL).append(locale);
        return buf.toString();
    }

}
