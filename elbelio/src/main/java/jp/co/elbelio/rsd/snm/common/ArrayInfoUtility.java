/*
 * Formats a gigabyte count for display: below 1000 as "<n>GB", otherwise as terabytes with one
 * truncated decimal, in steps of 1000.
 */
package jp.co.elbelio.rsd.snm.common;

/**
 * <p>ディスクアレイから取得した各種情報を加工するクラスです。</p>
 */
public class ArrayInfoUtility {
    
    /**
     * GB単位の総容量を表示用文字列に変換します。1000GB以上はTB単位(小数1桁)で表します。
     */
    public static String getArrayTotalCapacityString(int totalGb)
    {
        String ret = "";
        if (1000 > totalGb)
        {
            ret = Integer.toString(totalGb) + "GB";
        } 
        else
        {
            // 1234 gives "1.2TB" and 1999 gives "1.9TB", because the hundreds digit is truncated,
            // not rounded.
            String tb = Integer.toString(totalGb/1000);
            String gb = Integer.toString((totalGb%1000)/100);
            ret = tb + "." + gb + "TB"; 
        }
        return ret;
    }
}
