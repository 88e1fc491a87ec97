/*
 * Represents one row of the data pool list. Capacities are held twice: as display strings for
 * showing and as byte counts for sorting. Usage rate, threshold and status are ints that
 * DTDataPool turns into text on each read. The compare methods feed either the byte counts or the
 * formatted strings to the inherited doCompare, and getRowID uses the formatted pool number. A
 * second constructor sets only the pool number and leaves every other value at its default.
 */
package jp.co.elbelio.rsd.snm.bean;

import java.util.Locale;

import jp.co.elbelio.rsd.snm.common.AbstractBean;
import jp.co.elbelio.rsd.snm.datatype.DTDataPool;
import jp.co.elbelio.str.diskarray.StringTools;

/**
 *
 * データプール一覧のためのBeanクラスです。
 * <p>
 *
 */
public class ViewDataPoolBean extends AbstractBean
        implements ListItemBean{

    //////////////////////////////////////////////////
    //
    // 定数
    //
    //////////////////////////////////////////////////

    // クラス名
    private final String CLASS_NM =
        this.getClass().getName();

    // ステータス 正常
    public static final int DATA_POOL_STATUS_NORMAL = 0;
    // ステータス PFUS
    public static final int DATA_POOL_STATUS_PFUS = 1;

    //////////////////////////////////////////////////
    //
    // フィールド
    //
    //////////////////////////////////////////////////

    //ＤＰプール番号
    private int pool_no;

    // データプール総容量
    private String allCapacity;

    // データプール総容量(Byte単位)
    private long allCapacityValue;

    // データプール使用容量
    private String usedCapacity;

    // データプール使用容量(Byte単位)
    private long usedCapacityValue;

    // 使用率(パーセント)
    private int usedRate;

    // 使用率しきい値(パーセント)
    private int threshold;

    // ステータス
    private int status;

    // LUの数
    private int lu_count;

    //////////////////////////////////////////////////
    //
    // コンストラクタ
    //
    //////////////////////////////////////////////////

    /**
     *
     * すべてのフィールドを指定したコンストラクタです。
     *
     */
    public ViewDataPoolBean(
            int pool_no,
            String allCapacity,
            long allCapacityValue,
            String usedCapacity,
            long usedCapacityValue,
            int usedRate,
            int threshold,
            int status,
            int lu_count,
            Locale locale) {

        // The locale is handed to the superclass; getStatus reads it back through the inherited
        // locale field.
        super(locale);

        // Values are stored as given: nothing checks that allCapacity matches allCapacityValue or
        // that usedCapacityValue is at most allCapacityValue.
        this.pool_no = pool_no;
        this.allCapacity = allCapacity;
        this.allCapacityValue = allCapacityValue;
        this.usedCapacity = usedCapacity;
        this.usedCapacityValue = usedCapacityValue;
        this.usedRate = usedRate;
        this.threshold = threshold;
        this.status = status;
        this.lu_count = lu_count;
    }

    /**
     *
     * プールNoを指定して作成します。
     *
     * @param pool_no
     *          プールNo
     *
     * @param locale
     *          ロケール
     */
    public ViewDataPoolBean(int pool_no, Locale locale) {
        // Only the pool number is set: capacities, rate, threshold, status and LU count stay at 0
        // or null, so toString prints allCapacity=null and getPoolInfoStr receives a null capacity
        // string.
        super(locale);
        this.pool_no = pool_no;
    }


    //////////////////////////////////////////////////
    //
    // Getter/Setter
    //
    //////////////////////////////////////////////////

    /**
     *
     * アイコン名を取得します。
     *
     * @return String - アイコン名
     *
     */
    public String getDpIconName() {
        return DTDataPool.getDpIconName();
    }

    /**
     *
     * ＤＰプール番号を取得します。
     *
     * @return ＤＰプール番号
     */
    public String getPoolNo(){
        // Formats pool_no through StringTools.toNumberString with the argument 2; doComparePoolNo
        // and getRowID use this string, not the int.
        return StringTools.toNumberString(pool_no, 2);
    }

    /**
     *
     * データプール総容量を取得します。
     *
     * @return データプール総容量
     */
    public String getAllCapacity(){
        return allCapacity;
    }

    /**
     *
     * データプール総容量(Byte単位)を取得します。
     *
     * @return long - データプール総容量(Byte単位)
     */
    public long getAllCapacityValue(){
        return allCapacityValue;
    }

    /**
     *
     * データプール使用容量を取得します。
     *
     * @return データプール使用容量
     */
    public String getUsedCapacity(){
        return usedCapacity;
    }

    /**
     *
     * データプール使用容量(Byte単位)を取得します。
     *
     * @return データプール使用容量(Byte単位)
     */
    public long getUsedCapacityValue(){
        return usedCapacityValue;
    }

    /**
     *
     * 使用率を文字列で取得します。
     *
     * @return String - 使用率(文字列)
     */
    public String getUsedRate(){
        return DTDataPool.getUsedRate(usedRate);
    }

    /**
     *
     * 使用率を数値で取得します。
     *
     * @return int - 使用率(数値)
     */
    public int getUsedRateValue(){
        return usedRate;
    }


    /**
     *
     * 使用率しきい値を文字列で取得します。
     *
     * @return String しきい値(文字列)
     */
    public String getThreshold(){
        return DTDataPool.getThreshold(threshold);
    }

    /**
     *
     * 使用率しきい値を数値で取得します。
     *
     * @return int しきい値(数値)
     */
    public int getThresholdValue(){
        return threshold;
    }

    /**
     *
     * ステータスを文字列で取得します。
     *
     * @return String ステータス(文字列)
     */
    public String getStatus(){
        // The status text depends on the locale, so the same status value can yield different
        // strings, and doCompareStatus orders rows by these strings.
        return DTDataPool.getStatus(status, this.locale);
    }

    /**
     *
     * ステータスを数値で取得します。
     *
     * @return int ステータス(数値)
     */
    public int getStatusValue(){
        return status;
    }

    /**
     *
     * LU数を取得します。
     *
     * @return LU数
     */
    public int getLuCount(){
        return lu_count;
    }

    /**
     *
     * ストリング形式でクラスのフィールドと値を取得します。
     *
     * @return ストリング形式のフィールドと値
     */
    @Override
    public String toString() {
        StringBuffer strBuf = new StringBuffer();

        strBuf.append("CLASS_NAME")
                .append(CLASS_NM);

        strBuf.append(",").append(super.toString());

        // The raw ints are written here, not the formatted texts the getters return; status, for
        // example, prints as its number rather than its locale text.
        strBuf.append(",").append("pool_no").append("=").append(this.pool_no);
        strBuf.append(",").append("allCapacity").append("=").append(this.allCapacity);
        strBuf.append(",").append("allCapacityValue").append("=").append(this.allCapacityValue);
        strBuf.append(",").append("usedCapacity").append("=").append(this.usedCapacity);
        strBuf.append(",").append("usedCapacityValue").append("=").append(this.usedCapacityValue);
        strBuf.append(",").append("usedRate").append("=").append(this.usedRate);
        strBuf.append(",").append("threshold").append("=").append(this.threshold);
        strBuf.append(",").append("status").append("=").append(this.status);
        strBuf.append(",").append("lu_count").append("=").append(this.lu_count);

        return strBuf.toString();
    }

    /**
     *
     * プール番号で比較を行います。
     *
     * @param comparator 比較対象のViewDataPoolBean
     */
    public int doComparePoolNo(ViewDataPoolBean comparator) {
        // Compares the formatted pool numbers from getPoolNo, so the String form of doCompare is
        // used rather than the int.
        return super.doCompare(this.getPoolNo(), comparator.getPoolNo());
    }

    /**
     *
     * 総容量で比較を行います。
     *
     * @param comparator 比較対象のViewDataPoolBean
     */
    public int doCompareAllCapacity(ViewDataPoolBean comparator) {
        // Capacity order uses the long byte counts, not the display strings allCapacity and
        // usedCapacity.
        return super.doCompare(this.getAllCapacityValue(), comparator.getAllCapacityValue());
    }

    /**
     *
     * 使用容量で比較を行います。
     *
     * @param comparator 比較対象のViewDataPoolBean
     */
    public int doCompareUsedCapacity(ViewDataPoolBean comparator) {
        return super.doCompare(this.getUsedCapacityValue(), comparator.getUsedCapacityValue());
    }

    /**
     *
     * 使用率で比較を行います。
     *
     * @param comparator 比較対象のViewDataPoolBean
     */
    public int doCompareUsedRate(ViewDataPoolBean comparator) {
        // Passes the strings from getUsedRate, not the int usedRate, so this is the String form of
        // doCompare; the same holds for threshold and status below.
        return super.doCompare(this.getUsedRate(), comparator.getUsedRate());
    }

    /**
     *
     * 使用率しきい値で比較を行います。
     *
     * @param comparator 比較対象のViewDataPoolBean
     */
    public int doCompareThreshold(ViewDataPoolBean comparator) {
        return super.doCompare(
                this.getThreshold(), comparator.getThreshold());
    }

    /**
     *
     * ステータスで比較を行います。
     *
     * @param comparator 比較対象のViewDataPoolBean
     */
    public int doCompareStatus(ViewDataPoolBean comparator) {
        return super.doCompare(this.getStatus(), comparator.getStatus());
    }


    /**
     *
     * プール情報を整形して取得します。
     *
     * @return 整形されたプール情報
     */
    public String getPoolInfoStr() {
        // Builds the summary from the raw pool number, the capacity display string and the raw
        // rate int, leaving all formatting to DTDataPool.
        return DTDataPool.getPoolInfoStr(pool_no, allCapacity, usedRate);
    }


    //////////////////////////////////////////////////
    //
    // オーバーライドメソッド
    //
    //////////////////////////////////////////////////
    /**
     *
     * 行IDを取得します。
     *
     * @return 行ID（プール番号）
     */
    public String getRowID() {
        // Rows are identified by the formatted pool number from getPoolNo, the same text
        // doComparePoolNo sorts on.
        return String.valueOf(this.getPoolNo());
    }

}
