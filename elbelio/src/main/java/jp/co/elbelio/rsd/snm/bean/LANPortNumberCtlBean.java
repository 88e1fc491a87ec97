package jp.co.elbelio.rsd.snm.bean;

import java.util.Locale;

import jp.co.elbelio.rsd.snm.common.AbstractBean;
import jp.co.elbelio.rsd.snm.datatype.DTLANPortInformation;
import jp.co.elbelio.str.diskarray.LANPortNumberCtl;

/**
 * LANPortNumberCtlTableのBeanクラス<BR>
 */
public class LANPortNumberCtlBean extends AbstractBean implements ListItemBean {

    /**
     * Holds the runtime class name, so a subclass shows its own name in toString.
     */
    private final String CLASS_NM = this.getClass().getName();

    /**
     * LAN Port Numberのコントローラ単位情報
     */
    private LANPortNumberCtl LANPortCtlInfo;

    /** LAN ポート ValidIndex(通常ポート) */
    public static final int LAN_PORT_VALID_IDX_NORMAL_PORT = 1;

   /** LAN ポート ValidIndex(通常ポートの接続ポート) */
   public static final int LAN_PORT_VALID_IDX_PORT_NUM = 2;

   /** LAN ポート ValidIndex(SSL の接続ポート) */
   public static final int LAN_PORT_VALID_IDX_SSL_PORT_NUM = 4;

    /** 通常ポート状態 有効 */
    public static final int LAN_PORT_NORMAL_PORT_OPEN = 0;

    /** 通常ポート状態 無効 */
    public static final int LAN_PORT_NORMAL_PORT_CLOSE = 1;
    
    /**  ポート番号最小値 */
    public static final int LAN_PORT_PORT_NUMBER_MIN = 1;

    /**  ポート番号最大値 */
    public static final int LAN_PORT_PORT_NUMBER_MAX = 65535;

    /** コントローラ番号 */
    private int ctl_no;

    /**
     * Constructor.<BR>
     *
     * @param LANCtlOne LAN 設定情報コントローラ単位
     * @param ctl_no コントローラ番号
     * @param locale ロケール情報
     */

    public LANPortNumberCtlBean(LANPortNumberCtl LANCtlOne, int ctl_no, Locale locale) {
        super(locale);
        this.LANPortCtlInfo = LANCtlOne;
        this.ctl_no = ctl_no;
    }

    /**
     * Constructor.<BR>
     * コピーコンストラクタの呼び出しに必要
     *
     * @param locale ロケール情報
     */
    public LANPortNumberCtlBean(Locale locale) {
        // LANPortCtlInfo stays null and ctl_no stays 0. All port getters and setters then throw
        // NullPointerException.
        super(locale);
    }

    /**
     * 選択された値の有効・無効を返します<BR>
     *
     * @return 選択された値の有効・無効
     */
    public int getValidIndex() {
        return LANPortCtlInfo.getValidIndex();
    }

    /**
     * 通常ポートを返します<BR>
     *
     * @return 通常ポート状態
     */
    public int getNormalPort() {
        return LANPortCtlInfo.getNormalPort();
    }


    /**
     * 通常ポートが有効かどうかを返します。<BR>
     *
     * @return true:有効, false:無効
     */
    public boolean isEnableNormalPort(){
        boolean enable = true;
        // Only 0 (LAN_PORT_NORMAL_PORT_OPEN) counts as enabled. 1 and every other value count as
        // disabled.
        if(0 != LANPortCtlInfo.getNormalPort()){
            enable = false;
        }

        return enable;
    }

    /**
     * 通常ポートを有効/無効設定します。<BR>
     *
     * @param normalPort 通常ポート有効/無効
     */
    public void setNormalPort(int normalPort) {
        this.LANPortCtlInfo.setNormalPort(normalPort);
    }

    /**
     * 通常ポートの接続ポートを返します<BR>
     *
     * @return 接続ポート
     */
    public int getPortNum() {
        return LANPortCtlInfo.getPortNum();
    }

    /**
     * 通常ポートの接続ポートを設定します。<BR>
     * @param portNum 接続ポート
     */
    public void setPortNum(int portNum) {
        // Nothing here checks the LAN_PORT_PORT_NUMBER_MIN to MAX range of 1 to 65535, so 0 or
        // 70000 passes straight through.
        this.LANPortCtlInfo.setPortNum(portNum);
    }

    /**
     * SSL の接続ポートを返します<BR>
     *
     * @return 接続ポート
     */
    public int getSSLPortNum() {
        return LANPortCtlInfo.getSSLPortNum();
    }

    /**
     * SSL の接続ポートを設定します。<BR>
     * @param sslPortNum 接続ポート
     */
    public void setSSLPortNum(int sslPortNum) {
        // The SSL port is not range-checked either.
        this.LANPortCtlInfo.setSSLPortNum(sslPortNum);
    }

    /**
     * LANPortCtlInfo情報を表すのに  オブジェクトの文字列表現を返します。<BR>
     *
     * @return LANPortCtlInfo情報の文字列表現
     *
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString() {
        StringBuffer buf = new StringBuffer();
        buf.append("CLASS_NAME").append(CLASS_NM).append(",");
        buf.append(super.toString()).append(",");
        buf.append("LANPortCtlInfo").append("=").append(LANPortCtlInfo);
        return buf.toString();
    }

    /**
     * LANのアイコン名を取得します。<BR>
     *
     * @return アイコン名
     */
    public String getIconNameLAN() {
        return DTLANPortInformation.getLANIconString();
    }

    /**
     * SecureLANのアイコン名を取得します。<BR>
     *
     * @return アイコン名
     */
    public String getIconNameSecureLAN() {
        return DTLANPortInformation.getSecureLANIconString();
    }

    /**
     * コントローラ番号を取得します<BR>
     *
     * @return コントローラ番号
     */
    public int getCtlNo() {
        return this.ctl_no;
    }


    /**
     * リストの一行のIDを取得します。<BR>
     *
     * @see ListItemBean#getRowID()
     */
    public String getRowID() {
        // The row ID comes only from ctl_no, so two beans with the same controller number get the
        // same ID.
        return DTLANPortInformation.getControllerString(getCtlNo(), locale);
    }

    /**
     * 通常ポート状態文字列を取得します。<BR>
     *
     * @return 通常ポート状態文字列
     */
    public String getNormalPortStatus() {
        return DTLANPortInformation.getNormalPortStatusString(getNormalPort(), locale);
    }

    /**
     * 通常ﾎﾟｰﾄを取得します。<BR>
     *
     * @return 通常ﾎﾟｰﾄ
     */
    public String getNormalPortNumber() {
        // Decimal text of the port, for example 8080 gives "8080".
        return Integer.toString(getPortNum());
    }

    /**
     * セキュアﾎﾟｰﾄを取得します。<BR>
     *
     * @return セキュアﾎﾟｰﾄ
     */
    public String getSecurePortNumber() {
        return Integer.toString(getSSLPortNum());
    }

    /**
     * "N/A"相当を文字列で取得します。<BR>
     * @return "N/A"相当の文字列
     */
    public String getNotAvailable() {
        return DTLANPortInformation.getNotAvailableString();
    }

}
