/*
 * Records whether mapping guard is set for one LUN. The LUN is fixed at construction, while the
 * flag can be changed. The flag is read as a boolean by isMappingGuard or as locale text by
 * getStatus through DTMappingGuard.
 */
package jp.co.elbelio.rsd.snm.bean;

import java.util.Locale;

import jp.co.elbelio.rsd.snm.common.AbstractBean;
import jp.co.elbelio.rsd.snm.datatype.DTMappingGuard;

/**
 * マッピングガード Beanクラス
 *
 */
public class MappingGuardBean extends AbstractBean {

    private final String CLASS_NM = getClass().getName();

    private int lun     = 0;
    private boolean status   = false;
    
    
    /**
     * コンストラクタ
     */
     public MappingGuardBean(int lun, boolean status, Locale locale) {
         super(locale);
    	this.lun    = lun;		// LUN
    	this.status = status;	// マッピングガード設定有効／無効

    }


    /**
     * LUNの取得
     * @return LUN
     */
    public int getLUN() {
        return lun;
    }


    /**
     * マッピングガード設定有効／無効の設定
     * @param status マッピングガード設定有効／無効
     */
    public void setStatus(boolean status) {
		this.status = status;
	}


    /**
     * マッピングガード設定有効／無効のデータを取得
     * @return マッピングガード設定有効／無効のデータ
     */
    public String getStatus() {
        return DTMappingGuard.getStatus(status, locale);
    }


    /**
     * マッピングガード設定有無取得
     * @return マッピングガード設定有効／無効
     */
    public boolean isMappingGuard() {
		return status;
	}

    
    /**
     * 文字列の出力
     * @return 文字列
     */
    @Override
    public String toString() {
        // Same layout as the other beans: "CLASS_NAME" joined directly to the class name, then the
        // parent's text, then lun and status, ending for example in ",lun=5,status=true".
        StringBuffer sb = new StringBuffer();
        sb.append("CLASS_NAME").append(this.CLASS_NM);
        sb.append(",").append(super.toString());
        sb.append(",").append("lun").append("=").append(lun);
        sb.append(",").append("status").append("=").append(status);
        return sb.toString();
    }
}
