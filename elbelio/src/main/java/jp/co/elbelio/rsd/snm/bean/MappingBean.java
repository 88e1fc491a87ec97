/*
 * Holds one LUN mapping entry as plain ints: controller number, port number, host group number,
 * host LUN and LUN, each replaceable through a setter. Host LUN and LUN each have two getters: one
 * returns the raw int and one returns a locale-dependent name from DTHostGroup. toString joins all
 * fields for logging.
 */
package jp.co.elbelio.rsd.snm.bean;

import java.util.Locale;

import jp.co.elbelio.rsd.snm.common.AbstractBean;
import jp.co.elbelio.rsd.snm.datatype.DTHostGroup;

/**
 * マッピング Beanクラス
 *
 */
public class MappingBean extends AbstractBean {

    /**
     * Taken from getClass() at construction, so a subclass instance reports the subclass name.
     */
    private final String CLASS_NM = getClass().getName();

    /**
     * These zero initializers are always overwritten by the only constructor.
     */
    private int ctlNo    = 0;
    private int portNo   = 0;
    private int hgNumber = 0;
    private int hlun     = 0;
    private int lun      = 0;


    /**
     * コンストラクタ
     */
    public MappingBean(int ctlNo, int portNo, int hgNumber, int hlun, int lun, Locale locale) {
        super(locale);
        this.ctlNo    = ctlNo;
        this.portNo   = portNo;
        this.hgNumber = hgNumber;
        this.hlun     = hlun;
        this.lun      = lun;

    }


    /**
     * コントローラ番号の取得
     * @return コントローラ番号
     */
    public int getCtlNo() {
        return ctlNo;
    }


    /**
     * コントローラ番号の設定
     * @param ctlNo コントローラ番号
     */
    public void setCtlNo(int ctlNo) {
        this.ctlNo = ctlNo;
    }


    /**
     * ポート番号の取得
     * @return ポート番号
     */
    public int getPortNo() {
        return portNo;
    }


	/**
	 * ポート番号の設定
	 */
    public void setPortNo(int portNo) {
        this.portNo = portNo;
    }


    /**
     * HG番号の取得
     * @return HG番号
     */
    public int getHgNumber() {
        return hgNumber;
    }


    /**
     * HG番号の設定
     * @param hgNumber HG番号
     */
    public void setHgNumber(int hgNumber) {
        this.hgNumber = hgNumber;
    }


    /**
     * HLUN(値)の取得
     * @return HLUN(値)
     */
    public int getHlunValue() {
        return hlun;
    }


    /**
     * HLUNの取得
     * @return HLUN
     */
    public String getHlun() {
        // The name depends on the bean's locale, while getHlunValue returns the stored number
        // unchanged.
        return DTHostGroup.getHLUNName(hlun, locale);
    }


    /**
     * HLUNの設定
     * @param hlun HLUN
     */
    public void setHlun(int hlun) {
        this.hlun = hlun;
    }


    /**
     * LUN(値)の取得
     * @return LUN(値)
     */
    public int getLunValue() {
        return lun;
    }


    /**
     * LUNの取得
     * @return LUN
     */
    public String getLun() {
        return DTHostGroup.getLUNName(lun, locale);
    }


    /**
     * LUNの設定
     * @param lun LUN
     */
    public void setLun(int lun) {
        this.lun = lun;
    }


    /**
     * 文字列の出力
     * @return 文字列
     */
    @Override
    public String toString() {
        // Output starts with "CLASS_NAME" followed directly by the class name with no separator.
        // For example: "CLASS_NAMEjp.co.elbelio.rsd.snm.bean.MappingBean,<parent
        // text>,ctlNo=0,portNo=1,hgNumber=2,hlun=3,lun=4".
        StringBuffer sb = new StringBuffer();
        sb.append("CLASS_NAME").append(this.CLASS_NM);
        sb.append(",").append(super.toString());
        sb.append(",").append("ctlNo").append("=").append(ctlNo);
        sb.append(",").append("portNo").append("=").append(portNo);
        sb.append(",").append("hgNumber").append("=").append(hgNumber);
        sb.append(",").append("hlun").append("=").append(hlun);
        sb.append(",").append("lun").append("=").append(lun);
        return sb.toString();
    }
}
