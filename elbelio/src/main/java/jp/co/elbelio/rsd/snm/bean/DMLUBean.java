/*
 * Wraps a DMLUDetail for one DMLU setting, keeping the LU number and the valid flag and exposing
 * the LU both as a number and, through DTDMLUBean, as text.
 */
package jp.co.elbelio.rsd.snm.bean;

import java.util.Locale;

import jp.co.elbelio.rsd.snm.common.AbstractBean;
import jp.co.elbelio.rsd.snm.datatype.DTDMLUBean;
import jp.co.elbelio.str.diskarray.DMLUDetail;

public class DMLUBean extends AbstractBean {

    /** クラス名 */
    private final String CLASS_NM = this.getClass().getName();

    public static final int DMLU_SET_VALID_DISABLE = 0;
    public static final int DMLU_SET_VALID_ENABLE = 1;

    private DMLUDetail vo;

    /**コンストラクタ
     *
     */
    public DMLUBean(DMLUDetail vo, Locale locale){
        super(locale);
        // Keeps the result of vo.copy(), so later setters act on that object and getDMLUDetail
        // returns it rather than the argument; a null vo throws NullPointerException.
        this.vo = vo.copy();
    }

    public void setLu(int value) {
        vo.setLUNo(value);
    }

    public String getLu() {
        return DTDMLUBean.getLu(vo.getLUNo());
    }

    public int getLuValue() {
        return vo.getLUNo();
    }

    public boolean isValidDMLU() {
        return vo.isValidDMLU();
    }

    public void setSetValid(int valid) {
        // Only DMLU_SET_VALID_ENABLE (1) gives true; 0 and any other value, such as 2, give false.
        vo.setSetValidDMLU(DMLU_SET_VALID_ENABLE == valid);
    }

    public DMLUDetail getDMLUDetail() {
        return vo;
    }

    @Override
    public String toString() {
        StringBuffer buff = new StringBuffer();
        buff.append("CLASS_NAME").append(this.CLASS_NM).append(",");
        buff.append(super.toString()).append(",");
        buff.append("DMLUDetail").append("=").append(vo);

        return buff.toString();
    }
}
