/*
 * Collects a pool number and the LUs to add to that pool. The count and the LU array go into a
 * PoolLuAddList that getLuAddInfo hands out, while the pool number stays in the bean itself.
 */
package jp.co.elbelio.rsd.snm.bean;

import java.util.Locale;

import jp.co.elbelio.rsd.snm.common.AbstractBean;
import jp.co.elbelio.str.diskarray.PoolLuAddList;

public class DataPoolLuAddBean extends AbstractBean {

    /** クラス名 */
    private final String CLASS_NM = this.getClass().getName();

    public static final int POOL_LU_MAX_COUNT = 64;

    /* プール番号  */
    private int pool_no;

    /**
     * Created at declaration, so the locale-only constructor still leaves a non-null list for the
     * setters to fill.
     */
    private PoolLuAddList luadd_info = new PoolLuAddList();

    /**
     * count and lu are stored separately, and nothing here checks count against lu.length or
     * POOL_LU_MAX_COUNT.
     */
    public DataPoolLuAddBean(int pool_no, int count, int[] lu, Locale locale) {
        super(locale);
        this.pool_no = pool_no;
        luadd_info.setLuCount(count);
        luadd_info.setLu(lu);
    }

    public DataPoolLuAddBean(Locale locale) {
        super(locale);
    }

    public void setPoolNo(int pool_no) {
        this.pool_no = pool_no;
    }

    public void setCount(int count) {
        luadd_info.setLuCount(count);
    }

    public void setLu(int[] lu) {
        luadd_info.setLu(lu);
    }

    public int getPoolNo() {
        return pool_no;
    }

    public PoolLuAddList getLuAddInfo() {
        return luadd_info;
    }

    /**
     * Prints only the pool number, not the LU list.
     */
    @Override
    public String toString() {
        StringBuffer buff = new StringBuffer();
        buff.append("CLASS_NAME").append(this.CLASS_NM);
        buff.append(",").append(super.toString());
        buff.append(",").append("pool_no").append("=").append(pool_no);

        return  buff.toString();
    }
}
