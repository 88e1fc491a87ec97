/*
 * Holds one data pool's figures as given to the constructor and offers them read-only; there are
 * no setters, so the values never change after construction. Both capacities are kept twice, once
 * as a display string and once as a long number. getPoolInfoStr builds its summary from the pool
 * number, the capacity string and the usage rate.
 */
package jp.co.elbelio.rsd.snm.bean;

import java.util.Locale;

import jp.co.elbelio.rsd.snm.common.AbstractBean;
import jp.co.elbelio.rsd.snm.datatype.DTDataPool;

public class DataPoolBean extends AbstractBean {

    /** クラス名 */
    private final String CLASS_NM = this.getClass().getName();

    /**
     * These are status codes that getStatus may be compared against; this class stores status as
     * given and does not check it against them.
     */
    public static final int DATA_POOL_STATUS_NORMAL = 0;
    public static final int DATA_POOL_STATUS_PFUS = 1;

    /* プール番号  */
    private int pool_no;

    /* 全体容量 */
    private String allCapacity;

    /* 全体容量 */
    private long allCapacityValue;

    /* 使用量 */
    private String usedCapacity;

    /* 使用量 */
    private long usedCapacityValue;

    /* 使用率 */
    private int usedRate;

    /* 閾値 */
    private int threshold;

    /* ステータス */
    private int status;

    /* LU数 */
    private int lu_count;

    /**
     * Stores each argument unchanged. Nothing checks that the used value is at most the total or
     * that usedRate matches them, so callers must pass consistent figures.
     */
    public DataPoolBean(int pool_no, String allCapacity, long allCapacityValue,
                        String usedCapacity, long usedCapacityValue,
                        int usedRate, int threshold, int status, int lu_count, Locale locale) {
        super(locale);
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

    public int getPoolNo() {
        return this.pool_no;
    }

    public String getAllCapacity() {
        return this.allCapacity;
    }

    public long getAllCapacityValue() {
        return this.allCapacityValue;
    }
    public String getUsedCapacity() {
        return this.usedCapacity;
    }

    public long getUsedCapacityValue() {
        return this.usedCapacityValue;
    }

    public int getUsedRate() {
        return this.usedRate;
    }

    public int getThreshold() {
        return this.threshold;
    }

    public int getStatus() {
        return this.status;
    }

    public int getLuCount() {
        return this.lu_count;
    }

    /**
     * Produces comma-separated name=value pairs after the class name and the parent's own text,
     * for example ending in ",threshold=80,status=0,lu_count=2".
     */
    @Override
    public String toString() {
        StringBuffer buff = new StringBuffer();
        buff.append("CLASS_NAME").append(this.CLASS_NM);
        buff.append(",").append(super.toString());
        buff.append(",").append("pool_no").append("=").append(pool_no);
        buff.append(",").append("allCapacity").append("=").append(allCapacity);
        buff.append(",").append("allCapacityValue").append("=").append(allCapacityValue);
        buff.append(",").append("usedCapacity").append("=").append(usedCapacity);
        buff.append(",").append("usedCapacityValue").append("=").append(usedCapacityValue);
        buff.append(",").append("usedRate").append("=").append(usedRate);
        buff.append(",").append("threshold").append("=").append(threshold);
        buff.append(",").append("status").append("=").append(status);
        buff.append(",").append("lu_count").append("=").append(lu_count);

        return  buff.toString();
    }

    /** プール情報文字列を返します。
     *  @return プール情報文字列
     */
    public String getPoolInfoStr() {
        // Uses the display string allCapacity, not allCapacityValue, together with the pool number
        // and usedRate.
        return DTDataPool.getPoolInfoStr(pool_no, allCapacity, usedRate);
    }
}
