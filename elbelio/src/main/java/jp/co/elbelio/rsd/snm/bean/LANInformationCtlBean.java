/*
 * Presents one controller's view of a shared LANInformationBean as display values for a list row,
 * covering IPv4 address settings, IPv6 address settings, link speed/duplex and the Ethernet
 * address. Every string getter first checks visibility: controller 1 is hidden while singleMode is
 * true, and IPv6 values also need enableIPv6. A hidden value comes back as the N/A string, or
 * false for the boolean getters. Getters for values to be set also return N/A when DHCP or IPv6
 * auto-configuration is on, while the current-value getters do not. The defaults hide controller 1
 * and all IPv6 values, so setSingleMode and setEnableIPv6 must be called before reading for other
 * results.
 */
package jp.co.elbelio.rsd.snm.bean;

import java.util.Locale;

import jp.co.elbelio.rsd.snm.common.AbstractBean;
import jp.co.elbelio.rsd.snm.datatype.DTLANInformation;

/**
 * LAN INFORMATION コントローラ部のBeanクラス<BR>
 *
 * @see AbstractBean
 */
public class LANInformationCtlBean extends AbstractBean implements ListItemBean {
     /**
      * LAN INFORMATIONのテーブル型Bean
      */
    private LANInformationBean lanInfoBean = null;

     /**
      * コントローラNo.
      */
    private int ctlNo;

    /**
     * maintenanceIPForUpdateがON/OFFでMgmtIP/MainteIP情報を分けるかのフラグ
     */
    private boolean singleMode = true;

    /**
     * IPv6表示 用フラグ
     */
    private boolean enableIPv6 = false;

    /**
     * Constructor.<BR>
     *
     * @param lanInfoBean LANInformationBean型インスタンス
     * @param ctlNo コントローラ番号
     * @param locale ロケール情報
     */
    public LANInformationCtlBean(LANInformationBean lanInfoBean, int ctlNo, Locale locale) {
        // The locale is kept by the base class and is later passed to the DTLANInformation
        // formatters for row IDs, address types and ON/OFF text.
        super(locale);
        // The reference is stored, not copied, and every getter reads through it with ctlNo, so
        // later changes to the shared bean appear on the next call; a null bean only fails once a
        // getter reaches it.
        this.lanInfoBean = lanInfoBean;
        this.ctlNo = ctlNo;
    }

    /**
     * コントローラ番号を取得します。<BR>
     *
     * @return コントローラ番号
     */
    public int getCtlNoValue() {
        return ctlNo;
    }

    /**
     * コントローラ番号を取得します。<BR>
     *
     * @return コントローラ番号
     */
    public String getCtlNo() {
        // Text form of the same number as getCtlNoValue, for display (1 becomes "1").
        return Integer.toString(ctlNo);
    }

    /**
     * アイコン名(LAN)を取得します。<BR>
     *
     * @return アイコン名(LAN)
     */
    public String getIconNameLAN() {
        return DTLANInformation.getLANIconString();
    }

    /**
     * リストの一行のIDを取得します。<BR>
     *
     * @return コントローラを表す文字列
     * @see ListItemBean#getRowID()
     */
    public String getRowID() {
        // The row ID is the localized controller label built from ctlNo, which keeps rows for
        // different controllers distinct within a list.
        return DTLANInformation.getControllerString(ctlNo, locale);
    }

    /**
    * maintenanceIPForUpdateがON/OFFでMgmtIP/MainteIP情報を分けるかのフラグ設定を取得する
    * @return boolean
    */
    public boolean isSingleMode() {
        return singleMode;
    }


    /**
     * maintenanceIPForUpdateがON/OFFでMgmtIP/MainteIP情報を分けるかのフラグ設定をセットする
     * @param singleMode boolean
     */
    public void setSingleMode(boolean singleMode) {
        this.singleMode = singleMode;
    }

    /**
     * IPv6に関し、MgmtIP情報を取得する場合の表示フラグ設定を取得する
     * @return boolean
     */
    public boolean isEnableIPv6() {
        return enableIPv6;
    }

    /**
     * IPv6に関し、MgmtIP情報を取得する場合の表示フラグ設定をセットする
     * @param enableIPv6 boolean
     */
    public void setEnableIPv6(boolean enableIPv6) {
        this.enableIPv6 = enableIPv6;
    }

    /**
     * IPv4に対するMgmt情報を表示するかのフラグを取得する
     * @return boolean
     */
    public boolean isEnableIPv4Param() {
        boolean isEnable = true;
        // Only controller 1 in single mode is hidden: ctlNo 0 is always shown, and ctlNo 1 is
        // shown once setSingleMode(false) has been called.
        if(1 == ctlNo && singleMode) isEnable = false;
        return isEnable;
    }

    /**
     * DHCPの設定を取得します。<BR>
     *
     * @return true:ON, false:OFF
     */
    public boolean getDHCPValue() {
        // A hidden controller reports DHCP as off without consulting lanInfoBean.
        if(!isEnableIPv4Param()) return false;
        return lanInfoBean.isDhcpON(ctlNo);
    }

    /**
     * DHCPの設定を取得します。<BR>
     *
     * @return アドレス種別の表示文字列
     */
    public String getDHCP() {
        if(!isEnableIPv4Param()) return getNotAvailable();
        // The visibility check inside getDHCPValue repeats one that has already passed here, so
        // the value comes straight from lanInfoBean.
        return DTLANInformation.getAddressTypeIPv4(getDHCPValue(), locale);
    }

    /**
     * 現在のIPアドレス設定を取得します。<BR>
     *
     * @return IPアドレス
     */
    public String getCurrentIPv4Address() {
        if(!isEnableIPv4Param()) return getNotAvailable();
        return lanInfoBean.getCurrentIPaddress(ctlNo);
    }

    /**
     * 設定するIPアドレス設定を取得します。<BR>
     * <div>DHCPがOnの場合は"N/A"相当の文字列を返します。</div>
     *
     * @return IPアドレス
     */
    public String getSettingIPv4Address() {
        if(!isEnableIPv4Param()) return getNotAvailable();
        // The DHCP check applies only to values to be set; getCurrentIPv4Address and the other
        // current-value getters still show the live value when DHCP is on.
        boolean isDhcpOn = lanInfoBean.isDhcpON(ctlNo);
        if (isDhcpOn) {
            return getNotAvailable();
        }
        return lanInfoBean.getIpaddress(ctlNo);
    }

    /**
     * 現在のサブネットマスク設定を取得します。<BR>
     *
     * @return サブネットマスク
     */
    public String getCurrentIPv4Subnet() {
        if(!isEnableIPv4Param()) return getNotAvailable();
        return lanInfoBean.getCurrentSubnet(ctlNo);
    }

    /**
     * 設定するサブネットマスク設定を取得します。<BR>
     * <div>DHCPがOnの場合は"N/A"相当の文字列を返します。</div>
     *
     * @return サブネットマスク
     */
    public String getSettingIPv4Subnet() {
        if(!isEnableIPv4Param()) return getNotAvailable();
        boolean isDhcpOn = lanInfoBean.isDhcpON(ctlNo);
        if (isDhcpOn) {
            return getNotAvailable();
        }
        return lanInfoBean.getSubnet(ctlNo);
    }

    /**
     * 現在のゲートウェイ設定を取得します。<BR>
     *
     * @return ゲートウェイ
     */
    public String getCurrentIPv4Gateway() {
        if(!isEnableIPv4Param()) return getNotAvailable();
        return lanInfoBean.getCurrentGateway(ctlNo);
    }

    /**
     * 設定するゲートウェイ設定を取得します。<BR>
     * <div>DHCPがOnの場合は"N/A"相当の文字列を返します。</div>
     *
     * @return ゲートウェイ
     */
    public String getSettingIPv4Gateway() {
        if(!isEnableIPv4Param()) return getNotAvailable();
        boolean isDhcpOn = lanInfoBean.isDhcpON(ctlNo);
        if (isDhcpOn) {
            return getNotAvailable();
        }
        return lanInfoBean.getGateway(ctlNo);
    }
    
    /**
     * 設定結果を取得します（IPv4）。<BR>
     *
     * @return 設定結果
     */
    public String getResultIPv4() {
        if(!isEnableIPv4Param()) return getNotAvailable();
        // The IPv4 result shares the visibility gate, so a hidden controller shows N/A instead of
        // a result.
        return lanInfoBean.getSettingResult(ctlNo);
    }

    /**
     * メンテナンスIPアドレス変更保護モード設定(IPv4)を設定値で取得します
     * @return true:ON, false:OFF
     */
    public boolean getMainteIPChgModeIPv4Value(){
        // Unlike the other IPv4 getters, this one has no ctlNo argument and no visibility check,
        // so controller 1 reports the same value even in single mode.
        return lanInfoBean.isMainteIPChangeModeON();
    }

    /**
     * メンテナンスIPアドレス変更保護モード設定(IPv4)を取得します
     * @return 設定の表示文字列
     */
    public String getMainteIPChgModeIPv4(){
        // Converts the same flag to localized ON/OFF text.
        return DTLANInformation.getBooleanParamString(getMainteIPChgModeIPv4Value(), locale);
    }

    /**
     * IPv6に対するMgmt情報を表示するかのフラグを取得する
     * @return boolean
     */
    public boolean isEnableIPv6Param() {
        boolean isEnable = true;
        // The controller-1 rule is the same as in isEnableIPv4Param.
        if(1 == ctlNo && singleMode) isEnable = false;
        // The IPv6 flag is an extra condition: ctlNo 0 with enableIPv6 false gives false, and only
        // ctlNo 0 or non-single mode together with enableIPv6 true gives true.
        if(!enableIPv6) isEnable = false; // IPv6表示可能でなければ表示しない
        return isEnable;
    }

    /**
     * IPv6での自動設定情報を取得する.<BR>
     * @return true:ON, false:OFF
     */
    public boolean getAutoSettingIPv6Value() {
        // A hidden value reads as auto-configuration off.
        if(!isEnableIPv6Param()) return false;
        return lanInfoBean.isIpv6Auto(ctlNo);
    }

    /**
     * IPv6での自動設定情報を取得する.<BR>
     * @return 自動設定情報表示文字列
     */
    public String getAutoSettingIPv6() {
        if(!isEnableIPv6Param()) return getNotAvailable();
        // The formatter receives the raw getIpv6Auto value, not the isIpv6Auto boolean used by the
        // setting getters below.
        return DTLANInformation.getAddressTypeIPv6(lanInfoBean.getIpv6Auto(ctlNo), locale);
    }
    
    /**
     * 現在のIPv6アドレス設定を取得します。<BR>
     *
     * @return IPv6アドレス
     */
    public String getCurrentIPv6Address() {
        if(!isEnableIPv6Param()) return getNotAvailable();
        return lanInfoBean.getCurrentIPaddressIPv6(ctlNo);
    }

    /**
     * 設定するIPv6アドレス設定を取得します。<BR>
     * <div>自動設定がOnの場合は"N/A"相当の文字列を返します。</div>
     *
     * @return IPv6アドレス
     */
    public String getSettingIPv6Address() {
        if(!isEnableIPv6Param()) return getNotAvailable();
        // As with DHCP for IPv4, automatic IPv6 configuration makes the manually set address N/A.
        boolean isAutoSettingOn = lanInfoBean.isIpv6Auto(ctlNo);
        if (isAutoSettingOn) {
            return getNotAvailable();
        }
        return lanInfoBean.getIpaddressIPv6(ctlNo);
    }

    /**
     * リンクローカルIPv6アドレス設定を取得します。<BR>
     * @return リンクローカルIPv6アドレス
     */
    public String getLinklocalIPv6Address() {
        if(!isEnableIPv6Param()) return getNotAvailable();
        return lanInfoBean.getLinkIPv6(ctlNo);
    }
    
    /**
     * 現在のサブネットプレフィックス長設定を取得します。<BR>
     *
     * @return サブネットプレフィックス長
     */
    public String getCurrentSubnetPrefixLength() {
        if(!isEnableIPv6Param()) return getNotAvailable();
        // The prefix is stored as an int, so it is converted to text here (64 becomes "64").
        return Integer.toString(lanInfoBean.getCurrentSubnetPrefix(ctlNo));
    }

    /**
     * 設定するサブネットプレフィックス長設定を取得します。<BR>
     * <div>自動設定がOnの場合は"N/A"相当の文字列を返します。</div>
     *
     * @return サブネットプレフィックス長
     */
    public String getSettingSubnetPrefixLength() {
        if(!isEnableIPv6Param()) return getNotAvailable();
        boolean isAutoSettingOn = lanInfoBean.isIpv6Auto(ctlNo);
        if (isAutoSettingOn) {
            return getNotAvailable();
        }
        return Integer.toString(lanInfoBean.getSubnetPrefix(ctlNo));
    }

    /**
     * 現在のゲートウェイ設定を取得します。<BR>
     * @return ゲートウェイ
     */
    public String getCurrentIPv6Gateway() {
        if(!isEnableIPv6Param()) return getNotAvailable();
        return lanInfoBean.getCurrentGatewayIPv6(ctlNo);
    }

    /**
     * 設定するゲートウェイ設定を取得します。<BR>
     * <div>自動設定がOnの場合は"N/A"相当の文字列を返します。</div>
     *
     * @return ゲートウェイ
     */
    public String getSettingIPv6Gateway() {
        if(!isEnableIPv6Param()) return getNotAvailable();
        boolean isAutoSettingOn = lanInfoBean.isIpv6Auto(ctlNo);
        if (isAutoSettingOn) {
            return getNotAvailable();
        }
        return lanInfoBean.getGatewayIPv6(ctlNo);
    }
    
    /**
     * 設定結果を取得します（IPv6）。<BR>
     *
     * @return 設定結果
     */
    public String getResultIPv6() {
        if(!isEnableIPv6Param()) return getNotAvailable();
        return lanInfoBean.getSettingResultIPv6(ctlNo);
    }

    /**
     * 現在のネゴシエーション設定を設定値で取得します。<BR>
     *
     * @return ネゴシエーション設定値
     */
    public int getCurrentNegotiationValue() {
        // The numeric getters have no single-mode check, so controller 1's raw value stays
        // readable even when its text form shows N/A.
        return lanInfoBean.getCurrentLinkspeedDuplexValue(ctlNo);
    }

    /**
     * 現在のネゴシエーション設定を取得します。<BR>
     *
     * @return ネゴシエーション設定表示文字列
     */
    public String getCurrentNegotiation() {
        // Link settings use only the controller-1 rule; they do not depend on the IPv6 flag.
        if(1 == ctlNo && singleMode) return getNotAvailable();
        return lanInfoBean.getCurrentLinkspeedDuplex(ctlNo);
    }

    /**
     * 設定するネゴシエーション設定を設定値で取得します。<BR>
     *
     * @return ネゴシエーション設定値
     */
    public int getSettingNegotiationValue() {
        return lanInfoBean.getLinkspeedDuplexValue(ctlNo);
    }

    /**
     * 設定するネゴシエーション設定を取得します。<BR>
     *
     * @return ネゴシエーション設定表示文字列
     */
    public String getSettingNegotiation() {
        if(1 == ctlNo && singleMode) return getNotAvailable();
        return lanInfoBean.getLinkspeedDuplex(ctlNo);
    }

    /**
     * イーサアドレス値を取得します。<BR>
     *
     * @return イーサアドレス値
     */
    public String getEtherAddress() {
        if(1 == ctlNo && singleMode) return getNotAvailable();
        // The Ethernet address follows the same controller-1 rule as the negotiation text.
        return lanInfoBean.getEatherAddress(ctlNo);
    }

    /**
     * "N/A"相当を文字列で取得します。<BR>
     * @return "N/A"相当の文字列
     */
    public String getNotAvailable() {
        // All the fallbacks in this class come from this one call, so they share a single N/A
        // text.
        return DTLANInformation.getNotAvailableString();
    }
}
