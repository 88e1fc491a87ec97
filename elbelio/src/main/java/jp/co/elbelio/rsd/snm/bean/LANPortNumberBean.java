package jp.co.elbelio.rsd.snm.bean;

import java.util.Locale;

import jp.co.elbelio.rsd.snm.common.AbstractBean;
import jp.co.elbelio.str.diskarray.LANPortNumber;
import jp.co.elbelio.str.diskarray.LANPortNumberCtl;

/**
 * LANPortNumberTableのBeanクラス<BR>
 */
public class LANPortNumberBean extends AbstractBean {

    /**
     * Holds the runtime class name, so a subclass shows its own name in toString.
     */
    private final String CLASS_NM = this.getClass().getName();

    /**
     * LAN Port Numberの情報
     */
    private LANPortNumber LANPortInfo;

     /** ログアウト指示 有効 */
    public static final int LOGOUTINSTRUCTION_ENABLE = 1;

    /** ログアウト指示 無効 */
    public static final int LOGOUTINSTRUCTION_DISABLE = 0;

    /** ポート毎の接続ポート設定 */
    public static final int LAN_PORT_PORT_NUM_SET                 = 0;

    /** ポートを開閉できる個別ポート設定 */
    public static final int LAN_PORT_NORMAL_PORT_OPEN_CLOSE_SET   = 1;

    /**
     * Constructor.<BR>
     *
     * @param LANPortOne LAN Port Numberの情報
     * @param locale ロケール情報
     */

    public LANPortNumberBean(LANPortNumber LANPortOne, Locale locale) {
        super(locale);
        this.LANPortInfo = LANPortOne;
    }

    /**
     * Constructor.<BR>
     * コピーコンストラクタの呼び出しに必要
     *
     * @param locale ロケール情報
     */
    public LANPortNumberBean(Locale locale) {
        // LANPortInfo stays null here. Every method except toString then throws
        // NullPointerException, and getLANPortNumber returns null.
        super(locale);
    }

    /**
     * コントローラ０のLAN Port用Beanを返します<BR>
     *
     * @return LAN Port用Bean
     */
    public LANPortNumberCtlBean getCtl0() {

        // Element 0 of the array belongs to controller 0. An empty array throws
        // ArrayIndexOutOfBoundsException. A new wrapper is built on every call.
        LANPortNumberCtl[] portNumCtls = LANPortInfo.getPortNumCtl();

        return new LANPortNumberCtlBean(portNumCtls[0], 0, locale);
    }

    /**
     * コントローラ１のLAN Port用Beanを返します<BR>
     *
     * @return LAN Port用Bean
     */
    public LANPortNumberCtlBean getCtl1() {
        // The array needs at least two elements; controller 1 is read from index 1.
        LANPortNumberCtl[] portNumCtls = LANPortInfo.getPortNumCtl();

        return new LANPortNumberCtlBean(portNumCtls[1], 1, locale);
    }

    /**
     * ログアウト指示を有効/無効を設定します。<BR>
     *
     * @param logoutInstruction ログアウト指示有効/無効
     */
    public void setLogoutInstruction(int logoutInstruction) {
        // No range check is done here; the value goes straight to LANPortNumber.
        this.LANPortInfo.setLogoutInstruction(logoutInstruction);
    }

    /**
     * LANポート種別を設定します。<BR>
     *
     * @param mode LANポート種別
     */
    public void setMode(int mode) {
        // The mode is passed through without any check.
        this.LANPortInfo.setMode(mode);
    }

    /**
     * 保持しているLAN Portを返します<BR>
     *
     * @return LAN Port
     */
    public LANPortNumber getLANPortNumber() {
        return LANPortInfo;
    }

    /**
     * LANPortInfo情報を表すのに  オブジェクトの文字列表現を返します。<BR>
     *
     * @return LANPortInfo情報の文字列表現
     *
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString() {
        StringBuffer buf = new StringBuffer();
        buf.append("CLASS_NAME").append(CLASS_NM).append(",");
        buf.append(super.toString()).append(",");
        buf.append("LANPortInfo").append("=").append(LANPortInfo);
        return buf.toString();
    }

}
