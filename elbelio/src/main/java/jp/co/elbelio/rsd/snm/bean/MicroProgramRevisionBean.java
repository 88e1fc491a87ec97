/*
 * Holds the microprogram revision strings for enclosure 0 and enclosure 1, plus the revision
 * currently running. All three are fixed at construction and read back through getters, and
 * toString joins them for logging.
 */
package jp.co.elbelio.rsd.snm.bean;

import java.util.Locale;

import jp.co.elbelio.rsd.snm.common.AbstractBean;

/**
 * マイクロプログラムのリビジョン情報 Beanクラス
 *
 */
public class MicroProgramRevisionBean extends AbstractBean {

    private final String CLASS_NM = getClass().getName();
	// リビジョン文字列の最大長
	public static final int MICRO_REVISION_MAX_LEN = 8;
	// マイクロプログラムのリビジョン
	private String rev0 = null;
	// マイクロプログラムのリビジョン
	private String rev1 = null;
    // マイクロプログラムのリビジョン
    private String crRev = null;

	/**
	 * コンストラクタ
     * @param revs 筐体0、筐体1のマイクロプログラムのリビジョン
     * @param crRev 現在動作しているマイコンのマイクロプログラムのリビジョン
     */
	public MicroProgramRevisionBean(String[] revs, String crRev, Locale locale) {
		super(locale);
		// revs must be non-null with at least two elements. Only indexes 0 and 1 are read, so
		// extra elements are ignored and a shorter array throws ArrayIndexOutOfBoundsException.
		this.rev0 = revs[0];
		this.rev1 = revs[1];
        this.crRev = crRev;
	}


    /**
     * マイクロプログラムのリビジョンを取得します。
     *
     * @return rev 筐体0のマイクロプログラムのリビジョン
     */
    public String getRevision0() {
        return rev0;
    }


    /**
     * マイクロプログラムのリビジョンを取得します。
     *
     * @return rev 筐体1のマイクロプログラムのリビジョン
     */
    public String getRevision1() {
        return rev1;
    }


    /**
     * マイクロプログラムのリビジョンを取得します。
     *
     * @return rev 現在動作しているマイコンのマイクロプログラムのリビジョン
     */
    public String getCurrentRevision() {
        return crRev;
    }

    
    /**
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString() {
        StringBuffer sb = new StringBuffer();
        sb.append("CLASS_NAME").append(this.CLASS_NM).append(",");
        sb.append(super.toString()).append(",");
        // A null revision appears as the text "null", for example "rev1=null".
        sb.append("rev0").append("=").append(rev0).append(",");
        sb.append("rev1").append("=").append(rev1).append(",");
        sb.append("crRev").append("=").append(crRev);
        return sb.toString();
    }
}
