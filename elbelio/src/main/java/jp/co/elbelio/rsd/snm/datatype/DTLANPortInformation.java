package jp.co.elbelio.rsd.snm.datatype;

import java.util.Locale;

import jp.co.elbelio.rsd.snm.common.SNMMessageUtil;
import jp.co.elbelio.rsd.snm.common.SNMUrlResolver;

/**
 * 管理LAN接続ポートに関する表示データのデータ型クラスです。
 *
 */
public class DTLANPortInformation {
    
    /** "---" */
    private static final String ITEM_NA = "---";
    /** "N/A" */
    private static final String ITEM_NA_STR = "N/A";
    /** LANアイコンパス */
    private static final String LAN_ICON_PATH = "/icons/lan.gif";
    /** Secure LANアイコンパス */
    private static final String SECURE_LAN_ICON_PATH = "/icons/secure_lan.gif";
    /** Controller表示用 */
    private static final String CONTROLLER = 
            "Security.ShowSecurePort.infoarea.table.SecurePortList.value." + 
            "Controller";
    /** 「Normal Port接続」表示用 */
    private static final String NORMAL_PORT_ENABLE = 
            "Security.ShowSecurePort.infoarea.table.SecurePortList.value." + 
            "NormalPortEnable";
    /** 「Normal Port接続不可」表示用 */
    private static final String NORMAL_PORT_DISABLE = 
            "Security.ShowSecurePort.infoarea.table.SecurePortList.value." + 
            "NormalPortDisable";
    
    /**
     * <p>
     * LANアイコンパスを取得します。
     * </p>
     * @return  string LANアイコンパス
     */
    public static String getLANIconString() {
        return SNMUrlResolver.getInstance().getImagePath() + LAN_ICON_PATH;
    }
    
    /**
     * <p>
     * Secure LANアイコンパスを取得します。
     * </p>
     * @return  string Secure LANアイコンパス
     */
    public static String getSecureLANIconString() {
        // The secure icon differs from the normal LAN icon only by file name under the same image
        // path.
        return SNMUrlResolver.getInstance().getImagePath() + 
                                SECURE_LAN_ICON_PATH;
    }
    
    /**
     * <p>
     * コントローラ番号をコントローラ表示ラベルに変換します。
     * </p>
     * @param    ctlNo コントローラ番号
     * @param    locale Locale
     * @return  string コントローラ表示ラベル
     */
    public static String getControllerString(int ctlNo, Locale locale) {
        // This uses the same label key as DTLANInformation.getControllerString, with the number
        // appended directly after the label.
        return SNMMessageUtil.getLabel(CONTROLLER, locale) + ctlNo;
    }
    
    /**
     * <p>
     * Normal Port接続の状態を表す文字列を返します。
     * </p>
     * @param    status Normal Port接続の状態
     * @param    locale ロケール
     * @return  string Normal Port接続の状態を表す文字列
     */
    public static String getNormalPortStatusString(int status, 
                                                    Locale locale) {
        String result = ITEM_NA;
        // Only 0 (normal port connection allowed) and 1 (not allowed) are mapped. Any other status
        // is shown as "---".
        if (0 == status) {
            result = SNMMessageUtil.getLabel(NORMAL_PORT_ENABLE, locale);
        } else if (1 == status) {
            result = SNMMessageUtil.getLabel(NORMAL_PORT_DISABLE, 
                    locale);
        }
        return result;
    }
    
    /**
     * <p>
     * N/Aを表す文字列を取得します。
     * </p>
     * @return  string N/Aを表す文字列
     */
    public static String getNotAvailableString() {
        // Returns "N/A". "---" is kept for unmapped status values.
        return ITEM_NA_STR;
    }
}
