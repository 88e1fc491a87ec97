/*
 * Pairs a GrowLogicalUnitInfo, created together with this bean, with a LogicalUnitBean that
 * carries the values after expansion. The target LU number is written into the info through
 * setLUNumber, and the expansion values are attached separately through setLUGrowInfo. The
 * LogicalUnitBean stays null until that setter runs.
 */
package jp.co.elbelio.rsd.snm.bean;

import java.util.Locale;

import jp.co.elbelio.rsd.snm.common.AbstractBean;
import jp.co.elbelio.str.diskarray.GrowLogicalUnitInfo;

/**
 * 論理ユニット拡張クラスです。
 *
 */
public class GrowLogicalUnitBean extends AbstractBean {
    

    /**
     * 対象クラスのクラス名。
     */
    private final String CLASS_NM = this.getClass().getName();

    /**
     *  Grow用論理ユニット情報
     */
    private GrowLogicalUnitInfo growLUInfo = new GrowLogicalUnitInfo();

    /**
     * 拡張後値設定用
     */
    private LogicalUnitBean LUInfo;
    
    
    /**
     * コンストラクタ
     *
     * @param locale ロケール
     */
    public GrowLogicalUnitBean(Locale locale) {

        // 基底クラスの処理を実行する。
        super(locale);

    }


    /**
     * 拡張論理ユニット情報を返す。
     *
     * @return  GrowLogicalUnitInfo 拡張論理ユニット情報
     */
    public GrowLogicalUnitInfo getGrowLogicalUnitInfo() {
        // Returns the held info object itself, so it carries any LU number set earlier.
        return this.growLUInfo;
    }

    /**
     * 対象適用LU
     * 
     * @param num LU番号
     */
    public void setLUNumber(int num) {
        // Writes straight into the held info; this bean keeps no separate LU number field.
        this.growLUInfo.setLUNumber(num);
    }
    
    /**
     * 拡張値
     * 
     * @return LogicalUnitBean LU情報
     */
    public LogicalUnitBean getLUGrowInfo() {
        // Returns null until setLUGrowInfo has been called.
        return this.LUInfo;
    }

    /**
     * 拡張値
     * 
     * @param bean LU情報
     */
    public void setLUGrowInfo(LogicalUnitBean bean) {
        this.LUInfo = bean;
    }
    
    
    /**
     * bean文字列
     * @return bean文字列を返します。
     */
    public String toString(){
        StringBuffer buf = new StringBuffer();
        // Only the class name and the base toString are printed; neither the LU number nor the
        // expansion bean appears.
        buf.append("CLASS_NAME").append(CLASS_NM);
        buf.append(",").append(super.toString());
        return  buf.toString();
    }


}
