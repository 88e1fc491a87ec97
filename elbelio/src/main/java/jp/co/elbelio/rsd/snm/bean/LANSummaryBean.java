/*
 * Builds summary cells for a two-controller LAN table from two source beans. Management cells show
 * setting results taken from a LANInformationBean; maintenance cells show the connection status of
 * controller 0 or 1 from a MainteLanInfoBean. Controller 1 cells become N/A while singleMode is
 * true, and every IPv6 cell becomes N/A unless enableIPv6 is true. Both flags must be set before
 * the getters are read; by default only the controller 0 IPv4 cells carry values.
 */
package jp.co.elbelio.rsd.snm.bean;

import java.util.Locale;

import jp.co.elbelio.rsd.snm.common.AbstractBean;
import jp.co.elbelio.rsd.snm.datatype.DTLANInformation;

/**
 * LAN Summaryの表示に用いる TableのBeanクラス.<BR>
 * <div>マネージメント用LAN情報・メンテナンス用LAN情報をもとにLANサマリ情報を保持する。</div>
 *
 * @see AbstractBean
 */
public class LANSummaryBean extends AbstractBean {
    /**
     * LAN INFORMATIONのBean
     */
    private LANInformationBean manageLANInfoBean = null;

    /**
     * MAINTENANCE LAN INFORMATIONのBEAN
     */
    private MainteLanInfoBean mainteLANInfoBean = null;

    /**
    * maintenanceIPForUpdateがON/OFFでMgmtIP/MainteIP情報を分けるかのフラグ設定
    */
    private boolean singleMode = true;

    /**
     * IPv6表示 用フラグ
     */
    private boolean enableIPv6 = false;


    /**
     * Constructor.<BR>
     *
     * @param manageLANInfo LANInformationBean型インスタンス
     * @param mainteLANInfo MainteLanInfoBean型インスタンス
     * @param locale ロケール情報
     */
    public LANSummaryBean(LANInformationBean manageLANInfo, MainteLanInfoBean mainteLANInfo, Locale locale) {
        // Both beans are stored by reference, with no null check; a null bean only fails when a
        // getter that reaches it runs.
        super(locale);
        this.manageLANInfoBean = manageLANInfo;
        this.mainteLANInfoBean = mainteLANInfo;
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
     * マネージメントコントローラ0のLAN設定情報を取得します.<BR>
     * @return LAN設定
     */
    public String getManageIPv4ctl0() {
        // Controller 0 IPv4 is never masked, not even in single mode, because single mode hides
        // only controller 1.
        return manageLANInfoBean.getSettingResult(0);
    }
    
    /**
     * IPV4マネージメントコントローラ 1のLAN設定情報を取得します.<BR>
     * @return LAN設定
     */
    public String getManageIPv4ctl1() {
        // In single mode controller 1 has no separate management information, so N/A is shown.
        if(isSingleMode()) return getNotAvailable();
        return manageLANInfoBean.getSettingResult(1);
    }

    /**
     * IPV4メンテナンスコントローラ0の接続状態を取得します.<BR>
     * @return 接続状態
     */
    public String getMainteIPv4ctl0() {
        // The maintenance cell shows the connection status of the current controller 0 entry, not
        // a setting result.
        return mainteLANInfoBean.getCurrentCTL0().getConnectStatus();
    }

    /**
     * IPV4メンテナンスコントローラ1の接続状態を取得します.<BR>
     * @return 接続状態
     */
    public String getMainteIPv4ctl1() {
        if(isSingleMode()) return getNotAvailable();
        return mainteLANInfoBean.getCurrentCTL1().getConnectStatus();
    }

    /**
     * IPV6マネージメントコントローラ 0のLAN設定情報を取得します.<BR>
     * @return LAN設定
     */
    public String getManageIPv6ctl0() {
        if(!isEnableIPv6()) return getNotAvailable();
        return manageLANInfoBean.getSettingResultIPv6(0);
    }

    /**
     * IPV6マネージメントコントローラ 1のLAN設定情報を取得します.<BR>
     * @return LAN設定
     */
    public String getManageIPv6ctl1() {
        // Both conditions must pass: for example, singleMode false with enableIPv6 false still
        // gives N/A.
        if(isSingleMode() || isEnableIPv6() == false) return getNotAvailable();
        return manageLANInfoBean.getSettingResultIPv6(1);
    }

    /**
     * IPV6メンテナンスコントローラ0の接続状態を取得します.<BR>
     * @return 接続状態
     */
    public String getMainteIPv6ctl0() {
        if(!isEnableIPv6()) return getNotAvailable();
        return mainteLANInfoBean.getCurrentCTL0().getConnectIPv6Status();
    }

    /**
     * IPV6メンテナンスコントローラ1の接続状態を取得します.<BR>
     * @return 接続状態
     */
    public String getMainteIPv6ctl1() {
        if(isSingleMode() || isEnableIPv6() == false) return getNotAvailable();
        // The IPv6 connection status uses the same two conditions as the management IPv6 cell for
        // controller 1.
        return mainteLANInfoBean.getCurrentCTL1().getConnectIPv6Status();
    }


    /**
     * "N/A"相当を文字列で取得します。<BR>
     * @return "N/A"相当の文字列
     */
    public String getNotAvailable() {
        // The same N/A text as LANInformationCtlBean, so summary and detail views match.
        return DTLANInformation.getNotAvailableString();
    }

}
