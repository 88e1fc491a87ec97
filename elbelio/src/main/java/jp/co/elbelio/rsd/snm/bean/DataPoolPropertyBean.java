/*
 * Holds a pool number and the LUs in it, taking its own array of the first lu_count entries at
 * construction, and offers only getters.
 */
package jp.co.elbelio.rsd.snm.bean;

import java.util.Locale;

import jp.co.elbelio.rsd.snm.common.AbstractBean;

public class DataPoolPropertyBean extends AbstractBean {

    /** クラス名 */
    private final String CLASS_NM = this.getClass().getName();

    public static final int POOL_LU_MAX_COUNT = 64;

    /* プール番号  */
    private int pool_no;

    /* LU数 */
    private int lu_count;

    private int[] lu;

    public DataPoolPropertyBean(int pool_no, int lu_count, int[] lu, Locale locale) {
        super(locale);
        this.pool_no = pool_no;
        this.lu_count = lu_count;
        // Example: lu_count 2 with lu {5, 7, 9} keeps {5, 7}. A negative lu_count throws
        // NegativeArraySizeException, and an lu shorter than lu_count throws
        // ArrayIndexOutOfBoundsException.
        this.lu = new int[this.lu_count];
        for (int i = 0; i < this.lu_count; i++) {
            this.lu[i] = lu[i];
        }
    }

    public int getPoolNo() {
        return this.pool_no;
    }

    public int getLuCount() {
        return this.lu_count;
    }

    /**
     * Returns the internal array, so writes by the caller change this bean's LUs.
     */
    public int[] getLu() {
        return this.lu;
    }

    @Override
    public String toString() {
        StringBuffer buff = new StringBuffer();
        buff.append("CLASS_NAME").append(this.CLASS_NM);
        buff.append(",").append(super.toString());
        buff.append(",").append("pool_no").append("=").append(pool_no);
        buff.append(",").append("lu_count").append("=").append(lu_count);
        buff.append(",").append("lu").append("=").append(lu);

        return  buff.toString();
    }
}
