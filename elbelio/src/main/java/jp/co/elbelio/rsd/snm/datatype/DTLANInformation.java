/*
 * Turns numeric LAN status codes, link-speed codes and flags into localized display labels through
 * SNMMessageUtil.getLabel, and works out maintenance IPv4/IPv6 addresses for display. All methods
 * are static and share only the class constants. Code-to-label methods fall back to "---" when a
 * code matches no case, while getNotAvailableString returns "N/A" instead. The address methods
 * split an address at its last separator with divideAddressNetworkToHost, then shift the host part
 * by the CTL1-minus-CTL0 host difference taken from a MainteLanAvailableListBean.
 * getAutoChangeMainteAddress builds a new address from a fixed prefix chosen by the first octet of
 * the CTL0 address.
 */
package jp.co.elbelio.rsd.snm.datatype;

import java.util.Locale;

import jp.co.elbelio.rsd.snm.bean.MainteHostAddressBean;
import jp.co.elbelio.rsd.snm.bean.MainteLanAvailableListBean;
import jp.co.elbelio.rsd.snm.common.SNMException;
import jp.co.elbelio.rsd.snm.common.SNMMessageUtil;
import jp.co.elbelio.rsd.snm.common.SNMMgrLogger;
import jp.co.elbelio.rsd.snm.common.SNMUrlResolver;

/**
 * 管理LANに関する表示データのデータ型クラスです。
 *
 */
public class DTLANInformation {
    
    /** クラス名 */
    private static final String CLASS_NM = "jp.co.elbelio.rsd.snm.datatype.DTLANInformation";
    /** "---" */
    private static final String ITEM_NA = "---";
    /** "N/A" */
    private static final String ITEM_NA_STR = "N/A";
    /** LANアイコンパス */
    private static final String LAN_ICON_PATH = "/icons/lan.gif";
    /** 0:Normal（正常） */
    public static final int DFUSERLAN_SETTING_RESULT_NORMAL = 0;
    /** 0:Normal（正常）表示用 */
    private static final String RESULT_NORMAL = 
            "laninformation.result.normal";
    /** 1:In Setting（設定中） */
    public static final int DFUSERLAN_SETTING_RESULT_SETTING = 1;
    /** 1:In Setting（設定中）表示用 */
    private static final String RESULT_SETTING = 
            "laninformation.result.setting";
    /** 2:Timeout（タイムアウト） */
    public static final int DFUSERLAN_SETTING_RESULT_TIMEOUT = 2;
    /** 2:Timeout（タイムアウト）表示用 */
    private static final String RESULT_TIMEOUT = 
            "laninformation.result.timeout";
    /** 3:Abnormal（異常） */
    public static final int DFUSERLAN_SETTING_RESULT_ABNORMAL = 3;
    /** 3:Abnormal（異常）表示用 */
    private static final String RESULT_ABNORMAL = 
            "laninformation.result.abnormal";
    /** 0:Auto Negotiation（自動判定） */
    public static final int DFUSERLAN_LINK_DUPLEX_AUTO = 0;
    /** 0:Auto表示用 */
    private static final String LINK_SPEED_AUTO = 
            "laninformation.linkspeed.auto";
    /**
     * 160:1000Mbps Full Duplex 
     * (1000Mbps/Full Duplex、全2重、高速伝送)
     */
    public static final int DFUSERLAN_LINK_DUPLEX_1000M_FULL = 160;
    /** 160:1000Mbps Full Duplex表示用 */
    private static final String LINK_SPEED_1000M_FULL = 
            "laninformation.linkspeed.1000mfull";
    /**
     * 128:100Mbps Full Duplex 
     * (100Mbps/Full Duplex、全2重、高速伝送)
     */
    public static final int DFUSERLAN_LINK_DUPLEX_100M_FULL = 128;
    /** 128:100Mbps Full Duplex表示用 */
    private static final String LINK_SPEED_100M_FULL = 
            "laninformation.linkspeed.100mfull";
    /** 192:100Mbps Half Duplex (100Mbps/Half Duplex、半2重、高速伝送) */
    public static final int DFUSERLAN_LINK_DUPLEX_100M_HALF = 192;
    /** 192:100Mbps Half Duplex表示用 */
    private static final String LINK_SPEED_100M_HALF = 
            "laninformation.linkspeed.100mhalf";
    /** 144:10Mbps Full Duplex (10Mbps/Full Duplex、全2重、低速伝送) */
    public static final int DFUSERLAN_LINK_DUPLEX_10M_FULL = 144;
    /** 144:10Mbps Full Duplex表示用 */
    private static final String LINK_SPEED_10M_FULL = 
            "laninformation.linkspeed.10mfull";
    /** 208:10Mbps/Half Duplex（10Mbps/Half Duplex、半2重、低速伝送） */
    public static final int DFUSERLAN_LINK_DUPLEX_10M_HALF = 208;
    /** 208:10Mbps/Half Duplex表示用 */
    private static final String LINK_SPEED_10M_HALF = 
            "laninformation.linkspeed.10mhalf";
    /** DHCP表示用 on */
    private static final String DHCP_YES = "laninformation.dhcp.yes";
    /** DHCP表示用 off */
    private static final String DHCP_NO = "laninformation.dhcp.no";
    /** 項目有効表示用 Enable */
    private static final String LAN_INFOMATION_PARAM_ENABLE = 
            "laninformation.param.enable";
    /** 項目有効表示用 Disable */
    private static final String LAN_INFOMATION_PARAM_DISABLE = 
            "laninformation.param.disable";
    /** 0:Normal（正常） */
    public static final int MAINTE_INFO_SETTING_CTL_STATUS_NORMAL = 0;
    /** 0:Normal（正常）表示用 */
    private static final String CTL_STATUS_NORMAL = 
            "datatype.laninformation.mainteinfo.connectstatus." + 
            "ctlstatus.normal";
    /** 1:In Execute（実行中） */
    public static final int MAINTE_INFO_SETTING_CTL_STATUS_EXECUTE = 1;
    /** 1:In Execute（実行中）表示用 */
    private static final String CTL_STATUS_EXECUTE = 
            "datatype.laninformation.mainteinfo.connectstatus." + 
            "ctlstatus.execute";
    /** 2:Timeout（タイムアウト） */
    public static final int MAINTE_INFO_SETTING_CTL_STATUS_TIMEOUT = 2;
    /** 2:Timeout（タイムアウト）表示用 */
    private static final String CTL_STATUS_TIMEOUT = 
            "datatype.laninformation.mainteinfo.connectstatus." + 
            "ctlstatus.timeout";
    /** 3:DF Alarm（DF障害あり） */
    public static final int MAINTE_INFO_SETTING_CTL_STATUS_DF_ALARM = 3;
    /** 3:DF Alarm（DF障害あり）表示用 */
    private static final String CTL_STATUS_DF_ALARM = 
            "datatype.laninformation.mainteinfo.connectstatus." + 
            "ctlstatus.dfalarm";
    /** Controller表示用 */
    private static final String CONTROLLER = 
            "Security.ShowSecurePort.infoarea.table.SecurePortList." + 
            "value.Controller";
    /** IPv4ドットIPアドレス分割区切り文字 */
    private static final String DIV_STR_IPV4 = ".";
    /** IPv6コロンIPアドレス分割区切り文字 */
    private static final String DIV_STR_IPV6 = ":";
    /** IPv6f6アドレス（Index1ターゲット固定値） */
    private static final int MAINTE_IPV6_HOST_ADDRESS_F6 = 246;
    /** IPv6テーブルIndex（ホスト部16進連番ターゲット） */
    private static final int MAINTE_IPV6_INDEX_16 = 0;
    /** IPv6テーブルIndex（f６Index１ターゲット） */
    private static final int MAINTE_IPV6_INDEX_F6 = 1;
    /** IPv6自動割り当て */
    private static final int ADDRESS_TYPE_IPV6_AUTO = 1;
    /** IPv6手動割り当て */
    private static final int ADDRESS_TYPE_IPV6_MANUAL = 0;
    /** Manually表示用 */
    private static final String ADDRESS_TYPE_MANUAL = 
            "Settings.ShowLAN.common.param.AddressType.Manually";
    /** Auto表示用 */
    private static final String ADDRESS_TYPE_AUTO = 
            "Settings.ShowLAN.common.param.AddressType.Auto";
    /** DHCP表示用 */
    private static final String ADDRESS_TYPE_DHCP = 
            "Settings.ShowLAN.common.param.AddressType.DHCP";
    /** IPv4オクテット10 */
    private static int IP_HEAD_IPV4_10 = 10;
    /** IPv4メンテ自動変更アドレス10 */
    private static String MAINTE_NETWORK_ADDRESS_IPV4_10 = "10.0.0.";
    /** IPv4メンテ自動変更アドレス192 */
    private static String MAINTE_NETWORK_ADDRESS_IPV4_192 = "192.168.0.";
    /** IPv4メンテ自動変更アドレスホストオクテット */
    private static int MAINTE_HOST_ADDRESS_IPV4 = 0x10;
    /** IPv4メンテ自動変更パラメタ名：サブネットマスク */
    private static final String AUTO_MAINTE_MODE_PARAM_SUBNET = 
            "Settings.dialog.EditManagementLANConfirmDialog.property" + 
            ".param.IPv4Subnet";
    /** IPv4メンテ自動変更パラメタ名：ゲートウェイ */
    private static final String AUTO_MAINTE_MODE_PARAM_GATEWAY = 
            "Settings.dialog.EditManagementLANConfirmDialog.property" + 
            ".param.IPv4Gateway";
    
    /**
     * <p>
     * 設定処理結果の番号を表示ラベルに変換します。
     * </p>
     * @param    result 設定処理結果番号
     * @param    locale Locale
     * @return  string 設定処理結果ラベル文字列
     */
    public static String getResultString(int result, Locale locale) {
        
        // Any result code other than 0 to 3 keeps this "---" default, so a new code shows as "---"
        // until a case is added.
        String str = ITEM_NA;
        switch (result) {
            case DFUSERLAN_SETTING_RESULT_NORMAL:
                str = SNMMessageUtil.getLabel(RESULT_NORMAL, locale);
                break;
            case DFUSERLAN_SETTING_RESULT_SETTING:
                str = SNMMessageUtil.getLabel(RESULT_SETTING, locale);
                break;
            case DFUSERLAN_SETTING_RESULT_TIMEOUT:
                str = SNMMessageUtil.getLabel(RESULT_TIMEOUT, locale);
                break;
            case DFUSERLAN_SETTING_RESULT_ABNORMAL:
                str = SNMMessageUtil.getLabel(RESULT_ABNORMAL, locale);
                break;
            default:
                break;
        }
        
        return str;
    }
    
    /**
     * <p>
     * リンク速度を表示ラベルに変換します。
     * </p>
     * @param    linkSpeed リンク速度
     * @param    locale Locale
     * @return  string リンク速度表示ラベル
     */
    public static String getLinkSpeedString(int linkSpeed, Locale locale) {
        
        // The link codes are not consecutive (0, 160, 128, 192, 144, 208), so a value such as 64
        // or 1 falls through to the default and is shown as "---".
        String linkSpeedStr = ITEM_NA;
        switch (linkSpeed) {
            case DFUSERLAN_LINK_DUPLEX_AUTO:
                linkSpeedStr = 
                        SNMMessageUtil.getLabel(LINK_SPEED_AUTO, locale);
                break;
            case DFUSERLAN_LINK_DUPLEX_1000M_FULL:
                linkSpeedStr = 
                        SNMMessageUtil.getLabel(LINK_SPEED_1000M_FULL, locale);
                break;
            case DFUSERLAN_LINK_DUPLEX_100M_FULL:
                linkSpeedStr = 
                        SNMMessageUtil.getLabel(LINK_SPEED_100M_FULL, locale);
                break;
            case DFUSERLAN_LINK_DUPLEX_100M_HALF:
                linkSpeedStr = 
                        SNMMessageUtil.getLabel(LINK_SPEED_100M_HALF, locale);
                break;
            case DFUSERLAN_LINK_DUPLEX_10M_FULL:
                linkSpeedStr = 
                        SNMMessageUtil.getLabel(LINK_SPEED_10M_FULL, locale);
                break;
            case DFUSERLAN_LINK_DUPLEX_10M_HALF:
                linkSpeedStr = 
                        SNMMessageUtil.getLabel(LINK_SPEED_10M_HALF, locale);
                break;
            default:
                break;
        }
        
        return linkSpeedStr;
    }
    
    /**
     * <p>
     * DHCP有効／無効を表示ラベルに変換します。
     * </p>
     * @param    dhcp DHCP有効／無効フラグ
     * @param    locale Locale
     * @return  string DHCP有効／無効フラグ表示ラベル
     * @throws SNMException
     */
    public static String getDhcpString(boolean dhcp, Locale locale) 
                                                    throws SNMException {
        
        // Starts from the "no" label and swaps it only when dhcp is true, so a true flag looks up
        // two labels.
        String str = SNMMessageUtil.getLabel(DHCP_NO, locale);
        
        if (dhcp) {
            str = SNMMessageUtil.getLabel(DHCP_YES, locale);
        }
        
        return str;
    }
    
    /**
     * <p>
     * 接続状態番号を表示ラベルに変換します。
     * </p>
     * @param    status 接続状態番号
     * @param    locale Locale
     * @return  string 接続状態ラベル文字列
     */
    public static String getConnectStatusString(int status, Locale locale) {
        
        // A status outside 0 to 3 keeps "---"; these codes share their values with the
        // setting-result codes but map to different message keys.
        String str = ITEM_NA;
        switch (status) {
            case MAINTE_INFO_SETTING_CTL_STATUS_NORMAL:
                str = SNMMessageUtil.getLabel(CTL_STATUS_NORMAL, locale);
                break;
            case MAINTE_INFO_SETTING_CTL_STATUS_EXECUTE:
                str = SNMMessageUtil.getLabel(CTL_STATUS_EXECUTE, locale);
                break;
            case MAINTE_INFO_SETTING_CTL_STATUS_TIMEOUT:
                str = SNMMessageUtil.getLabel(CTL_STATUS_TIMEOUT, locale);
                break;
            case MAINTE_INFO_SETTING_CTL_STATUS_DF_ALARM:
                str = SNMMessageUtil.getLabel(CTL_STATUS_DF_ALARM, locale);
                break;
            default:
                break;
        }
        
        return str;
    }
    
    /**
     * <p>
     * LANアイコンパスを取得します。
     * </p>
     * @return  string LANアイコンパス
     */
    public static String getLANIconString() {
        // The resolver's image path is joined straight to "/icons/lan.gif", with no check for a
        // separator at the join.
        return SNMUrlResolver.getInstance().getImagePath() + LAN_ICON_PATH;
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
        // The controller number is appended right after the label with no separator; for example,
        // ctlNo 1 gives the label text followed directly by "1".
        return SNMMessageUtil.getLabel(CONTROLLER, locale) + ctlNo;
    }
    
    
    /**
     * <p>
     * 真偽値が示す文字列を返します。<br>
     * （Enable または Disable が示す文字列を返します。）
     * </p>
     * @param    enable Enableを表す真偽値
     * @param    locale Locale
     * @return  string 文字列コードに対応する文字列
     */
    public static String getBooleanParamString(boolean enable, Locale locale) {
        
        // Both branches below overwrite this default, so "---" is never returned here.
        String result = ITEM_NA;
        
        if (enable) {
            result = SNMMessageUtil.getLabel(LAN_INFOMATION_PARAM_ENABLE, locale);
        } else {
            result = SNMMessageUtil.getLabel(LAN_INFOMATION_PARAM_DISABLE, locale);
        }
        
        return result;
    }
    
    /**
     * <p>
     * IPv4メンテアドレスを自動割り当てを考慮して設定する。<br>
     * </p>
     * @param    address IPv4メンテアドレス
     * @param    bean メンテIPアドレス情報
     * @param    addressType アドレス種別
     * @return  address IPv4メンテアドレス
     */
    public static String getSettingMainteIPv4Address(
            String address, MainteLanAvailableListBean bean, int addressType) {

        // For IPv4 the address type is still checked against the IPv6 constants (0 manual, 1
        // auto); any other value returns "---".
        String result = ITEM_NA;
        if (ADDRESS_TYPE_IPV6_MANUAL == addressType) {
            // Manual assignment returns the given address unchanged, including a null.
            result = address;
        } else if (ADDRESS_TYPE_IPV6_AUTO == addressType) {
            String[] addressSplit = divideAddressNetworkToHost(
                    address, DIV_STR_IPV4);
            if (null == addressSplit || 2 != addressSplit.length) {
                return result;
            }
            if (addressSplit[0].equals(ITEM_NA)) {
                return result;
            }
            if (addressSplit[1].equals(ITEM_NA)) {
                return result;
            }

            int hostIPv4 = 0;
            try {
                // Any exception in this block is logged and turns into "---". That covers a
                // non-numeric or empty host part (for an address ending in a dot) and a failure
                // while reading host numbers from the bean.
                hostIPv4 = Integer.parseInt(addressSplit[1]);
                int ctl0Host = bean.getAvailableHostCTL0().getHostAddress();
                int ctl1Host = bean.getAvailableHostCTL1().getHostAddress();
                int diffHost = ctl1Host - ctl0Host;
                hostIPv4 = hostIPv4 + diffHost;
            } catch (Exception e) {
                SNMMgrLogger.printErrorLog(CLASS_NM, "getSettingMainteIPv4Address", e);
                return result;
            }

            result = addressSplit[0]
                    + DIV_STR_IPV4
                    + hostIPv4;
        }
        return result;
    }

    /**
     * <p>
     * IPv6メンテアドレスを自動割り当てを考慮して設定する。<br>
     * </p>
     * @param    address IPv6メンテアドレス
     * @param    bean メンテIPアドレス情報
     * @param    addressType IPv6種別
     * @return  address IPv6メンテアドレス
     */
    public static String getSettingMainteIPv6Address(
            String address, MainteLanAvailableListBean bean, int addressType) {

        // Same flow as the IPv4 version, except the host part is hexadecimal and the host
        // difference comes from index-selected entries of the IPv6 lists.
        String result = ITEM_NA;
        if (ADDRESS_TYPE_IPV6_MANUAL == addressType ) {
            result = address;
        } else if (ADDRESS_TYPE_IPV6_AUTO == addressType ) {
            // The split is at the last colon: "fe80::f6" becomes ["fe80:", "f6"], and the network
            // part keeps its trailing colon.
            String[] addressSplit = divideAddressNetworkToHost(
                    address, DIV_STR_IPV6);
            if (null == addressSplit || 2 != addressSplit.length) {
                return result;
            }
            if (addressSplit[0].equals(ITEM_NA)) {
                return result;
            }
            if (addressSplit[1].equals(ITEM_NA)) {
                return result;
            }

            int hostIndex = 0;
            try {
                //Indexが16進数のためtoHexString()の戻り値はアドレス形式
                hostIndex = Integer.parseInt(addressSplit[1], 16);
            } catch (Exception e) {
                // A host group that is empty or not hexadecimal is logged and yields "---"; only
                // this parse is inside the try.
                SNMMgrLogger.printErrorLog(CLASS_NM, "getSettingMainteAddress", e);
                return result;
            }
            //f6自動変更を検出
            int autoIndex = MAINTE_IPV6_INDEX_16;
            // Only the low byte is compared with 0xF6 (246). "f6" and "1f6" (502, whose low byte
            // is 246) select list index 1; "10" selects index 0.
            if (MAINTE_IPV6_HOST_ADDRESS_F6 == (hostIndex & 0xFF)) {
                autoIndex = MAINTE_IPV6_INDEX_F6;
            }

            // These list lookups and casts sit outside the try, so an exception raised here
            // reaches the caller instead of being turned into "---". Each list needs an entry at
            // index 1 whenever the f6 case is chosen.
            MainteHostAddressBean mainteBeanCTL0 =
                    (MainteHostAddressBean) bean.getAvailableHostCTL0IPv6().get(autoIndex);
            int ctl0Host = mainteBeanCTL0.getHostAddress();
            MainteHostAddressBean mainteBeanCTL1 =
                    (MainteHostAddressBean) bean.getAvailableHostCTL1IPv6().get(autoIndex);
            int ctl1Host = mainteBeanCTL1.getHostAddress();
            // Example: "fe80::f6" with CTL0 host 246 and CTL1 host 247 gives diffHost 1 and
            // hostIndex 247, which Integer.toHexString writes as lowercase "f7", so the result is
            // "fe80::f7". There is no zero padding and no range check.
            int diffHost = ctl1Host - ctl0Host;
            hostIndex = hostIndex + diffHost;
            result = addressSplit[0]
                    + DIV_STR_IPV6
                    + Integer.toHexString(hostIndex);
        }
        return result;
    }
    
    /**
     * <p>
     * ネットワークアドレスをネットワークアドレス部とホスト部に分割する。<br>
     * </p>
     * @param    address アドレス
     * @param    divString 分割文字列
     * @return  IPアドレス配列[0]ネットワークアドレス[1]ホスト
     */
    public static String[] divideAddressNetworkToHost(String address, String divString) {
        // Both parts start as "---", which callers test for to detect an address without the
        // separator.
        String[] result = new String[2];
        result[0] = ITEM_NA;
        result[1] = ITEM_NA;
        // The address must not be null, since lastIndexOf is called on it directly.
        int lastDivString = address.lastIndexOf(divString);
        if (-1 < lastDivString) {
            result[0] = address.substring(0, lastDivString);
            // Skips exactly one character past the match, which fits the single-character "." and
            // ":" separators used by the callers. A trailing separator leaves an empty host part.
            result[1] = address.substring(lastDivString + 1);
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
        // Returns "N/A", unlike the "---" fallback used by the label methods.
        return ITEM_NA_STR;
    }
    
    /**
     * <p>
     * 割り当て状態を表す文字列を返します。
     * </p>
     * @param    dhcp DHCP使用状態 
     * @param    locale ロケール
     * @return  string 割り当て状態を表す文字列
     */
    public static String getAddressTypeIPv4(boolean dhcp, Locale locale) {

        // IPv4 has only two outcomes: DHCP when the flag is set and Manually otherwise. There is
        // no Auto label for IPv4.
        String result = ITEM_NA;
        if (dhcp) {
            result = SNMMessageUtil.getLabel(ADDRESS_TYPE_DHCP, locale);
        } else {
            result = SNMMessageUtil.getLabel(
                    ADDRESS_TYPE_MANUAL, locale);
        }
        return result;
    }
    
    /**
     * <p>
     * 割り当て状態を表す文字列を返します。
     * </p>
     * @param    addressType IPv6割り当て種別 
     * @param    locale ロケール
     * @return  string 割り当て状態を表す文字列
     */
    public static String getAddressTypeIPv6(int addressType, Locale locale) {
        
        // An address type other than 1 or 0 keeps "---".
        String result = ITEM_NA;
        if (ADDRESS_TYPE_IPV6_AUTO == addressType) {
            result = SNMMessageUtil.getLabel(
                    ADDRESS_TYPE_AUTO, locale);
        }
        // The literal 0 matches ADDRESS_TYPE_IPV6_MANUAL, so 0 maps to the Manually label.
        if (0 == addressType) {
            result = SNMMessageUtil.getLabel(
                    ADDRESS_TYPE_MANUAL, locale);
        }
        return result;
    }

    /**
     * <p>
     * メンテナンスIPv4アドレスの自動変更アドレスを取得する。<br>
     * </p>
     * @param  hostNo ホスト番号
     * @param  settingCtl00Address CTL0メンテナンスIPv4アドレス
     *
     * @return mainteAddress 算出メンテナンスIPアドレス
     */
    public static String getAutoChangeMainteAddress(int hostNo, String settingCtl00Address) {
        String networkAddress = ITEM_NA;
        int indexSetting = settingCtl00Address.indexOf(".");
        if (-1 < indexSetting) {
            networkAddress = settingCtl00Address.substring(0, indexSetting);
        }
        if (null == networkAddress || networkAddress.equals(ITEM_NA)) {
            return ITEM_NA;
        }

        int net = 0;
        try {
            // A first part that is not a number, such as "abc.1.2.3", is logged and gives "---".
            net = Integer.parseInt(networkAddress);
        } catch (Exception e) {
            SNMMgrLogger.printErrorLog(CLASS_NM, "getAutoChangeMainteAddress", e);
            return ITEM_NA;
        }
        String mainteNetworkAddress = MAINTE_NETWORK_ADDRESS_IPV4_10;
        // A CTL0 address in 10.x moves the maintenance network to "192.168.0."; any other first
        // octet, such as 172 or 192, uses "10.0.0.".
        if (IP_HEAD_IPV4_10 == net) {
            mainteNetworkAddress = MAINTE_NETWORK_ADDRESS_IPV4_192;
        }
        return mainteNetworkAddress + (MAINTE_HOST_ADDRESS_IPV4 + hostNo);
    }

    /**
     * <p>
     * メンテナンスIPv4アドレスの自動変更サブネットマスクを取得する。<br>
     * </p>
     *
     * @param  locale ロケール
     * @return mainteSubnet サブネットマスク
     */
    public static String getAutoChangeMainteSubnet(Locale locale) {
        // The subnet mask is not computed but read as a localized label, so its value comes from
        // the message resources for this key.
        return SNMMessageUtil.getLabel(AUTO_MAINTE_MODE_PARAM_SUBNET, locale);
    }

    /**
     * <p>
     * メンテナンスIPv4アドレスの自動変更ゲートウェイを取得する。<br>
     * </p>
     *
     * @param  locale ロケール
     * @return mainteGateway ゲートウェイ
     */
    public static String getAutoChangeMainteGateway(Locale locale) {
        // Like the subnet, the gateway is a message-resource value looked up by key rather than
        // derived from any address.
        return SNMMessageUtil.getLabel(
                AUTO_MAINTE_MODE_PARAM_GATEWAY, locale);
    }

}
