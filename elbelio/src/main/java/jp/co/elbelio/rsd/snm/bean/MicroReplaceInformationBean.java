/*
 * Wraps a microcode replacement record. Whether its target controller ID is valid, and which
 * controller it is, are both taken from the record. The record itself is also handed back as
 * stored.
 */
package jp.co.elbelio.rsd.snm.bean;

import java.util.Locale;

import jp.co.elbelio.rsd.snm.common.AbstractBean;
import jp.co.elbelio.str.diskarray.MicroReplaceInformation;

/**
 * マイコン入れ替え情報 Beanクラス
 *
 */
public class MicroReplaceInformationBean extends AbstractBean {

    /** クラス名 **/
    private final String CLASS_NM = getClass().getName();

    /*
     * マイコン入れ替え情報
     * Controller Idが有効であることを表す
     */
    public static final int MICROREP_REPLACE_CTLREQ_VALID = 0x00000002;

    /** マイコン入れ替え情報 */
    private MicroReplaceInformation info = null;


    /**
     * コンストラクタ
     * @param info マイコン入れ替え情報
     */
    public MicroReplaceInformationBean(MicroReplaceInformation info, Locale locale) {
        super(locale);
    	this.info = info;

    }


    /**
     * マイコン入れ替え対象ControllerIdが有効であるか否かを返します。
     * @return Controller Idが有効であればtrue、無効であればfalse
     */
	public boolean isValid() {
		// Requires a non-null record. Validity is decided inside MicroReplaceInformation, not by
		// testing MICROREP_REPLACE_CTLREQ_VALID here.
		return info.isValidReplaceCTL();
	}


	/**
	 * マイコン入れ替え対象のControllerIdを返します。
	 * @return マイコン入れ替え対象のControllerId
	 */
	public int getReplaceCTL() {
		return info.getReplaceCTL();
	}


    /**
     * マイコン入れ替え情報を返します。
     * @return マイコン入れ替え情報
     */
	public MicroReplaceInformation getMicroReplaceInformation() {
		return info;
	}


    /**
     * @see java.lang.Object#toString()
     */
	@Override
	public String toString() {
        StringBuffer sb = new StringBuffer();
        sb.append("CLASS_NAME").append(this.CLASS_NM).append(",");
        sb.append(super.toString()).append(",");
        // StringBuffer.append(Object) uses String.valueOf, so a null record prints as "info=null"
        // instead of throwing.
        sb.append("info").append("=").append(info);
        return sb.toString();
    }
}
