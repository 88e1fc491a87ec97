/*
 * Builds one row of the maintenance-LAN settings list for a single controller. It combines current
 * values from MainteLanInfoBean with a requested address derived using MainteLanAvailableListBean.
 * Two flags gate what is shown: in single mode, controller 1 shows the not-available string for
 * IPv4, IPv6, link speed and port fields, and IPv6 fields also need enableIPv6. The flags start
 * with single mode on and IPv6 off, so callers set them before reading controller 1 or any IPv6
 * value. Most getters fetch a new detail bean through getCurrentInfo(ctlNo) on every call.
 */
package jp.co.elbelio.rsd.snm.bean;

import java.util.Locale;

import jp.co.elbelio.rsd.snm.common.AbstractBean;
import jp.co.elbelio.rsd.snm.datatype.DTLANInformation;

/**
 * 保守LAN情報設定BEAN
 *
 */
public class MainteLanInfoCtlBean extends AbstractBean implements ListItemBean {

	// 保守用LAN情報設定
	private MainteLanInfoBean lanInfoBean;
	// 保守用LAN指定可能リスト
	private MainteLanAvailableListBean lanAvailableBean;
	// コントローラ番号
	private int ctlNo;
	// シングルモード
	private boolean singleMode = true;
	// IPv6有効化
	private boolean enableIPv6 = false;

	/**
	 * コンストラクタ
	 */
	public MainteLanInfoCtlBean(MainteLanInfoBean lanInfoBean, MainteLanAvailableListBean lanAvailableBean, int ctlNo, Locale locale) {
		super(locale);
		this.lanInfoBean = lanInfoBean;
		this.lanAvailableBean = lanAvailableBean;
		this.ctlNo = ctlNo;
	}

	/**
	 * コントローラNoを取得
	 */
	public int getCtlNoValue(){

		return ctlNo;
	}

	/**
	 * コントローラNoを取得
	 */
	public String getCtlNo() {
		return Integer.toString(ctlNo);
	}

	/**
	 * 保守用LANアイコン文字列を取得
	 */
	public String getIconNameLAN(){
		return DTLANInformation.getLANIconString();
	}

	/**
	 * 保守用LAN情報設定一覧部のRow IDを取得
	 */
	public String getRowID() {
		return DTLANInformation.getControllerString(ctlNo, locale);
	}

	/**
	 * シングルモードの取得
	 */
	public boolean isSingleMode() {
		return singleMode;
	}

	/**
	 * シングルモードの設定
	 */
	public void setSingleMode(boolean singleMode) {
		this.singleMode = singleMode;
	}

	/**
	 * IPv6の有効化の取得
	 */
	public boolean isEnableIPv6() {
		return enableIPv6;
	}

	/**
	 * IPv6の有効化の設定
	 */
	public void setEnableIPv6(boolean enableIPv6) {
		this.enableIPv6 = enableIPv6;
	}

	/**
	 * IPv4情報有効判定
	 */
	public boolean isEnableIPv4Param(){

		// For example, ctlNo 1 with singleMode true gives false. ctlNo 0 gives true in either
		// mode.
		if ( 1 == ctlNo && singleMode ) return false;

		return true;
	}

	/**
	 * 現在設定されているIPv4アドレス
	 */
	public String getCurrentIPv4Address() {

		if ( !isEnableIPv4Param() ) return getNotAvailable();

		return lanInfoBean.getCurrentInfo(ctlNo).getIPAddress();
	}

	/**
	 * 設定要求IPv4アドレス
	 */
	public String getSettingIPv4Address() {

		if ( !isEnableIPv4Param() ) return getNotAvailable();

		// The requested address is built from controller 0's configured network address for every
		// controller. DTLANInformation receives the availability bean and this ctlNo to derive
		// this controller's address.
		return DTLANInformation.getSettingMainteIPv4Address(lanInfoBean.getsettingCTL0().getIpAddr(), lanAvailableBean, ctlNo);
	}

	/**
	 * 現在設定されているIPv4サブネットマスク
	 */
	public String getCurrentIPv4Subnet() {

		if ( !isEnableIPv4Param() ) return getNotAvailable();

		return lanInfoBean.getCurrentInfo(ctlNo).getSubnet();
	}

	/**
	 * 現在設定されているIPv4ゲートウェイアドレス
	 */
	public String getCurrentIPv4Gateway() {

		if ( !isEnableIPv4Param() ) return getNotAvailable();

		return lanInfoBean.getCurrentInfo(ctlNo).getGatewayIPv4();
	}

	/**
	 * IPv4情報表示結果
	 */
	public String getResultIPv4() {

		if ( !isEnableIPv4Param() ) return getNotAvailable();

		return lanInfoBean.getCurrentInfo(ctlNo).getConnectStatus();
	}

	/**
	 * IPv6情報有効判定
	 */
	public boolean isEnableIPv6Param(){

		if ( 1 == ctlNo && singleMode ) return false;
		// IPv6 needs both checks: a controller that passes the single-mode test still shows
		// not-available until setEnableIPv6(true) is called.
		if ( !enableIPv6 ) return false;

		return true;
	}

	/**
	 * 現在設定されているIPv6アドレス
	 */
	public String getCurrentIPv6Address() {

		if ( !isEnableIPv6Param() ) return getNotAvailable();

		return lanInfoBean.getCurrentInfo(ctlNo).getIPAddressIPv6();
	}

	/**
	 * 設定要求IPv6アドレス
	 */
	public String getSettingIPv6Address() {

		if ( !isEnableIPv6Param() ) return getNotAvailable();

		return DTLANInformation.getSettingMainteIPv6Address(lanInfoBean.getsettingCTL0().getIpv6Addr(), lanAvailableBean, ctlNo);
	}

	/**
	 * 現在設定されているサブネットプレフィックス長
	 */
	public String getCurrentSubnetPrefixLength() {

		if ( !isEnableIPv6Param() ) return getNotAvailable();

		// The prefix is an int converted to its decimal string; for example, 64 becomes "64".
		return Integer.toString(lanInfoBean.getCurrentInfo(ctlNo).getSubnetPrefix());
	}

	/**
	 * 現在設定されているIPv6ゲートウェイアドレス
	 */
	public String getCurrentIPv6Gateway() {

		if ( !isEnableIPv6Param() ) return getNotAvailable();

		return lanInfoBean.getCurrentInfo(ctlNo).getGatewayIPv6();
	}

	/**
	 * IPv6情報表示結果
	 */
	public String getResultIPv6() {

		if ( !isEnableIPv6Param() ) return getNotAvailable();

		return lanInfoBean.getCurrentInfo(ctlNo).getConnectIPv6Status();
	}

	/**
	 * 現在設定されている保守LANの通信速度設定を数値で表した値
	 */
	public int getCurrentNegotiationValue(){

		// There is no single-mode check here. The value is -1 when the detail's link-speed valid
		// bit is clear.
		return lanInfoBean.getCurrentInfo(ctlNo).getLinkspeedDuplexValue();

	}

	/**
	 * 現在設定されている保守LANの通信速度設定
	 */
	public String getCurrentNegotiation(){

		// Link speed and port information depend only on the single-mode test, not on the IPv6
		// flag.
		if ( 1 == ctlNo && singleMode ) return getNotAvailable();

		return lanInfoBean.getCurrentInfo(ctlNo).getLinkspeedDuplex();

	}

	/**
	 * 現在設定されている保守LANのポート情報
	 */
	public String getEtherAddress(){

		if ( 1 == ctlNo && singleMode ) return getNotAvailable();

		return lanInfoBean.getCurrentInfo(ctlNo).getEatherAddress();

	}

	/**
	 * 情報無しを取得
	 */
	public String getNotAvailable() {
		return DTLANInformation.getNotAvailableString();
	}
}
