package jp.co.elbelio.rsd.snm.bean;

import java.util.Locale;

/**
 * ローカルレプリケーションの基本情報のBeanクラス<BR>
 */
public class LocalReplicationBaseInfoBean extends ReplicationBaseInfoBean {

    /**
     * Holds the runtime class name, so a subclass shows its own name in toString.
     */
    private final String CLASS_NM = this.getClass().getName();

    /**
     * Constructor.<BR>
     *
     * @param division    データ種別
     * @param ctgValid    CTG有効/無効
     * @param ctgNo       CTG番号
     * @param pairNo      ペア番号
     * @param pairName    ペア名
     * @param status      状態番号
     * @param statusName  状態表記
     * @param mode        動作モード番号
     * @param copyType    コピータイプ番号
     * @param locale      ロケール情報
     */
    public LocalReplicationBaseInfoBean(int division, boolean ctgValid, int ctgNo, int pairNo, String pairName,
                                        int status, String statusName, int mode, int copyType, Locale locale) {
        super(division, ctgValid, ctgNo, pairNo, pairName, status, statusName, mode, copyType, locale);
    }

    /**
     * Constructor.<BR>
     * コピーコンストラクタの呼び出しに必要
     *
     * @param locale ロケール情報
     */
    public LocalReplicationBaseInfoBean(Locale locale) {
        // Every field except locale is left as ReplicationBaseInfoBean sets it.
        super(locale);
    }

    /*-- Override -----------------------------*/
    /**
     * ローカルレプリケーションの情報を表すのに  オブジェクトの文字列表現を返します。<BR>
     *
     * @return ローカルレプリケーションの情報の文字列表現
     *
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString() {
        StringBuffer buf = new StringBuffer();
        buf.append("CLASS_NAME").append(CLASS_NM);
        buf.append(",").append(super.toString());
        // Only division and ctgValid are appended here. The other constructor values are not added
        // by this class.
        buf.append(",").append("division").append("=").append(division);
        buf.append(",").append("ctgValid").append("=").append(ctgValid);
        return buf.toString();
    }

}
