package jp.co.elbelio.rsd.snm.view.wizard.form;

import jp.co.elbelio.rsd.snm.view.common.form.BaseForm;

/**
 * <P>
 * SA Initial Setup Wizard画面のFormクラスです。
 * </P>
 *
 *
 */
public class ShowSAInitialSetupWizardForm extends BaseForm {

	/**
	 * Changing this value makes instances serialized under the old value fail to deserialize.
	 */
	private static final long serialVersionUID = 0L;

	/*** RTCモード ***/
	private String rtcMode = ""; //$NON-NLS-1$
	/*** RTC年 ***/
	private String rtcYear = ""; //$NON-NLS-1$
	/*** RTC月 ***/
	private String rtcMonth = ""; //$NON-NLS-1$
	/*** RTC日 ***/
	private String rtcDay = ""; //$NON-NLS-1$
	/*** RTC時間 ***/
	private String rtcHour = ""; //$NON-NLS-1$
	/*** RTC分 ***/
	private String rtcMin = ""; //$NON-NLS-1$
	/*** RTC秒 ***/
	private String rtcSec = ""; //$NON-NLS-1$

	/*** CTL0マネージメントIPアドレス設定方法選択 */
	private String ctl0DhcpFlg;
	/*** CTL0マネージメントIPアドレス */
	private String ctl0MngIpAddress;
	/*** CTL0マネージメントサブネットマスク */
	private String ctl0MngSubnetMask;
	/*** CTL0マネージメントゲートウエイ */
	private String ctl0MngGateway;
	/*** CTL0マネージメントネゴシエーション */
	private String ctl0Negotiation;
	/*** CTL0管理用TCPポート番号 */
	private String ctl0TcpPort;

	/*** CTL1マネージメントIPアドレス設定方法選択 */
	private String ctl1DhcpFlg;
	/*** CTL1マネージメントIPアドレス */
	private String ctl1MngIpAddress;
	/*** CTL1マネージメントサブネットマスク */
	private String ctl1MngSubnetMask;
	/*** CTL1マネージメントゲートウエイ */
	private String ctl1MngGateway;
	/*** CTL1マネージメントネゴシエーション */
	private String ctl1Negotiation;
	/*** CTL1管理用TCPポート番号 */
	private String ctl1TcpPort;

	/**
	 * RTC日を返します。
	 * @return atRTCDay
	 */
	public String getRtcDay() {
		// The RTC fields start as an empty string, unlike every other field in this class, which
		// starts as null; an RTC value that was never set reads as "".
		return this.rtcDay;
	}

	/**
	 * RTC日を設定します。
	 * @param atRTCDay 設定する atRTCDay
	 */
	public void setRtcDay(String atRTCDay) {
		// Stored as given, with no trimming, parsing or range check, so a day such as "31" for a
		// 30-day month is kept. Passing null replaces the empty-string default with null.
		this.rtcDay = atRTCDay;
	}

	/**
	 * RTC時間を返します。
	 * @return atRTCHour
	 */
	public String getRtcHour() {
		return this.rtcHour;
	}

	/**
	 * RTC時間を設定します。
	 * @param atRTCHour 設定する atRTCHour
	 */
	public void setRtcHour(String atRTCHour) {
		this.rtcHour = atRTCHour;
	}

	/**
	 * RTC分を返します。
	 * @return atRTCMin
	 */
	public String getRtcMin() {
		return this.rtcMin;
	}

	/**
	 * RTC分を設定します。
	 * @param atRTCMin 設定する atRTCMin
	 */
	public void setRtcMin(String atRTCMin) {
		this.rtcMin = atRTCMin;
	}

	/**
	 * RTCモードを返します。
	 * @return atRTCMode
	 */
	public String getRtcMode() {
		// The mode is a plain string; this class neither restricts nor interprets its value.
		return this.rtcMode;
	}

	/**
	 * RTCモードを設定します。
	 * @param atRTCMode 設定する atRTCMode
	 */
	public void setRtcMode(String atRTCMode) {
		this.rtcMode = atRTCMode;
	}

	/**
	 * RTC月を返します。
	 * @return atRTCMonth
	 */
	public String getRtcMonth() {
		return this.rtcMonth;
	}

	/**
	 * RTC月を設定します。
	 * @param atRTCMonth 設定する atRTCMonth
	 */
	public void setRtcMonth(String atRTCMonth) {
		this.rtcMonth = atRTCMonth;
	}

	/**
	 * RTC秒を返します。
	 * @return atRTCSec
	 */
	public String getRtcSec() {
		return this.rtcSec;
	}

	/**
	 * RTC秒を設定します。
	 * @param atRTCSec 設定する atRTCSec
	 */
	public void setRtcSec(String atRTCSec) {
		this.rtcSec = atRTCSec;
	}

	/**
	 * RTC年を返します。
	 * @return atRTCYear
	 */
	public String getRtcYear() {
		return this.rtcYear;
	}

	/**
	 * RTC年を設定します。
	 * @param atRTCYear 設定する atRTCYear
	 */
	public void setRtcYear(String atRTCYear) {
		this.rtcYear = atRTCYear;
	}

	/**
	 * ゲートウェイを返します。
	 *
	 * @return ctl0MngGateway ゲートウェイ
	 */
	public String getCtl0MngGateway() {
		// The CTL0 and CTL1 groups mirror each other field for field: IP setting choice, IP
		// address, subnet mask, gateway, negotiation and TCP port. Each group is set and read
		// independently.
		return this.ctl0MngGateway;
	}

	/**
	 * ゲートウェイを設定します。
	 *
	 * @param  ctl0MngGateway 設定するゲートウェイ
	 */
	public void setCtl0MngGateway(String ctl0MngGateway) {
		this.ctl0MngGateway = ctl0MngGateway;
	}

	/**
	 * IPアドレスを返します。
	 *
	 * @return IPアドレス
	 */
	public String getCtl0MngIpAddress() {
		// The address text is kept exactly as entered; no format check is made here.
		return this.ctl0MngIpAddress;
	}

	/**
	 * IPアドレスを設定します。
	 *
	 * @param _ctl0MngIpAddress IPアドレス
	 */
	public void setCtl0MngIpAddress(String _ctl0MngIpAddress) {
		this.ctl0MngIpAddress = _ctl0MngIpAddress;
	}

	/**
	 * サブネットマスクを返します。
	 *
	 * @return サブネットマスク
	 */
	public String getCtl0MngSubnetMask() {
		return this.ctl0MngSubnetMask;
	}

	/**
	 * サブネットマスクを設定します。
	 *
	 * @param _ctl0MngSubnetMask サブネットマスク
	 */
	public void setCtl0MngSubnetMask(String _ctl0MngSubnetMask) {
		this.ctl0MngSubnetMask = _ctl0MngSubnetMask;
	}

	/** ネゴシエーションを返します。
	 *
	 * @return ネゴシエーション
	 */
	public String getCtl0Negotiation() {
		return this.ctl0Negotiation;
	}

	/** ネゴシエーションを設定します。
	 *
	 * @param  _ctl0Negotiation ネゴシエーション
	 */
	public void setCtl0Negotiation(String _ctl0Negotiation) {
		this.ctl0Negotiation = _ctl0Negotiation;
	}

	/** 管理用TCPポート番号を返します。
	 *
	 * @return 管理用TCPポート番号
	 */
	public String getCtl0TcpPort() {
		// The port number is held as a string, so non-numeric text or a value outside 0 to 65535
		// is kept unchanged until something else converts it.
		return this.ctl0TcpPort;
	}

	/**
	 * CTL#0_管理用TCPポート番号を設定します。
	 *
	 * @param _ctl0TcpPort CTL#0_管理用TCPポート番号
	 */
	public void setCtl0TcpPort(String _ctl0TcpPort) {
		this.ctl0TcpPort = _ctl0TcpPort;
	}

	/** ドメイン名を返します。
	 *
	 * @return ドメイン名
	 */
	public String getDomainName() {
		// domainName, the mail fields and the PORT fields are declared at the end of the class;
		// Java allows methods to use them before the declaration.
		return this.domainName;
	}

	/** CTL#0_マネージメントIPアドレス設定方法選択_フラグを返します。
	 *
	 * @return ctl0DhcpFlg CTL_0_マネージメントIPアドレス設定方法選択_フラグ
	 */
	public String getCtl0DhcpFlg() {
		// The flag is a plain string; this class neither checks nor interprets it, and it stays
		// null until set.
		return this.ctl0DhcpFlg;
	}

	/**
	 * CTL_0_マネージメントIPアドレス設定方法選択_フラグを設定します。
	 *
	 * @param ctl0DhcpFlg CTL_0_マネージメントIPアドレス設定方法選択_フラグ
	 */
	public void setCtl0DhcpFlg(String ctl0DhcpFlg) {
		this.ctl0DhcpFlg = ctl0DhcpFlg;
	}

	/**
	 * ドメイン名を設定します。
	 *
	 * @param domainName ドメイン名
	 */
	public void setDomainName(String domainName) {
		this.domainName = domainName;
	}

	/** イベント通知フラグを返します。
	 *
	 * @return errRepFlg イベント通知フラグ
	 */
	public String getErrRepFlg() {
		// Starts as null, not as an empty string, until the setter is called.
		return this.errRepFlg;
	}

	/** errRepFlgを設定します。
	 *
	 * @param errRepFlg イベント通知フラグ
	 */
	public void setErrRepFlg(String errRepFlg) {
		this.errRepFlg = errRepFlg;
	}

	/** 送信者メールアドレスを返します。
	 *
	 * @return fromAddress 送信者メールアドレス
	 */
	public String getFromAddress() {
		return this.fromAddress;
	}

	/** 送信者メールアドレスを設定します。
	 *
	 * @param fromAddress 送信者メールアドレス
	 */
	public void setFromAddress(String fromAddress) {
		this.fromAddress = fromAddress;
	}

	/** メールサーバアドレスを返します。
	 *
	 * @return mailServerAddress メールサーバアドレス
	 */
	public String getMailServerAddress() {
		return this.mailServerAddress;
	}

	/** メールサーバアドレスを設定します。
	 *
	 * @param mailServerAddress メールサーバアドレス
	 */
	public void setMailServerAddress(String mailServerAddress) {
		this.mailServerAddress = mailServerAddress;
	}

	/**
	 * 返答宛先アドレスを返します。
	 *
	 * @return replyToAddress 返答宛先アドレス
	 */
	public String getReplyToAddress() {
		return this.replyToAddress;
	}

	/**
	 * 返答宛先アドレスを設定します。
	 *
	 * @param replyToAddress 返答宛先アドレス
	 */
	public void setReplyToAddress(String replyToAddress) {
		this.replyToAddress = replyToAddress;
	}

	/** 送信宛先アドレス1を返します。
	 *
	 * @return sendToAddress1 送信宛先アドレス1
	 */
	public String getSendToAddress1() {
		// The three recipient addresses are separate fields; a slot whose setter is never called
		// stays null.
		return this.sendToAddress1;
	}

	/** 送信宛先アドレス1を設定します。
	 *
	 * @param sendToAddress1 送信宛先アドレス1
	 */
	public void setSendToAddress1(String sendToAddress1) {
		this.sendToAddress1 = sendToAddress1;
	}

	/** 送信宛先アドレス2を返します。
	 *
	 * @return sendToAddress2 送信宛先アドレス2
	 */
	public String getSendToAddress2() {
		return this.sendToAddress2;
	}

	/** 送信宛先アドレス2を設定します。
	 *
	 * @param sendToAddress2 送信宛先アドレス2
	 */
	public void setSendToAddress2(String sendToAddress2) {
		this.sendToAddress2 = sendToAddress2;
	}

	/** 送信宛先アドレス3を返します。
	 *
	 * @return sendToAddress3 送信宛先アドレス3
	 */
	public String getSendToAddress3() {
		return this.sendToAddress3;
	}

	/** 送信宛先アドレス3を設定します。
	 *
	 * @param sendToAddress3 送信宛先アドレス3
	 */
	public void setSendToAddress3(String sendToAddress3) {
		this.sendToAddress3 = sendToAddress3;
	}

	/** 変数の内容を文字列にして返します。
	 *
	 * @return この変数の内容を表す文字列
	 */
	@Override
	public String toString() {
		// Only the superclass text is produced; none of this form's fields, such as the RTC, IP,
		// port or mail values, appear in the result.
		StringBuffer buffer = new StringBuffer();


		// スーパークラスの内容
		buffer.append(super.toString());

		return buffer.toString();
	}

	/** ゲートウェイ(PORT#0_A)を返します。
	 *
	 * @return PORT#0_Aのゲートウェイ
	 */
	public String getPort0AGateway() {
		// Each of PORT#0_A, PORT#0_B, PORT#1_A and PORT#1_B has its own gateway, IP address and
		// subnet mask, twelve fields in all, each starting as null.
		return this.port0AGateway;
	}

	/**
	 * PORT#0_Aのゲートウェイを設定します。
	 *
	 * @param port0AGateway PORT#0_Aゲートウェイ
	 */
	public void setPort0AGateway(String port0AGateway) {
		this.port0AGateway = port0AGateway;
	}

	/**
	 * IPアドレス(PORT#0_A)を返します。
	 *
	 * @return PORT#0_AのIPアドレス
	 */
	public String getPort0AIpAddress() {
		return this.port0AIpAddress;
	}

	/** PORT#0_AのIPアドレスを設定します。
	 *
	 * @param port0AIpAddress PORT#0_AのIPアドレス
	 */
	public void setPort0AIpAddress(String port0AIpAddress) {
		this.port0AIpAddress = port0AIpAddress;
	}

	/** サブネットマスク(PORT#0_A)を返します。
	 *
	 * @return PORT#0_Aのサブネットマスク
	 */
	public String getPort0ASubnetMask() {
		return this.port0ASubnetMask;
	}

	/** PORT#0_Aのサブネットマスクを設定します。
	 *
	 * @param  port0ASubnetMask PORT#0_Aのサブネットマスク
	 */
	public void setPort0ASubnetMask(String port0ASubnetMask) {
		this.port0ASubnetMask = port0ASubnetMask;
	}

	/** CTL1マネージメントIPアドレス設定方法選択_フラグを返します。
	 *
	 * @return ctl1DhcpFlg CTL1マネージメントIPアドレス設定方法選択_フラグ
	 */
	public String getCtl1DhcpFlg() {
		// CTL1's flag is independent of CTL0's, so one may hold a value while the other is still
		// null.
		return this.ctl1DhcpFlg;
	}

	/** CTL#1_マネージメントIPアドレス設定方法選択_フラグを設定します。
	 *
	 * @param ctl1DhcpFlg - CTL#1_マネージメントIPアドレス設定方法選択_フラグ
	 */
	public void setCtl1DhcpFlg(String ctl1DhcpFlg) {
		this.ctl1DhcpFlg = ctl1DhcpFlg;
	}

	/** CTL#1_ゲートウェイを返します。
	 *
	 * @return ゲートウェイ
	 */
	public String getCtl1MngGateway() {
		return this.ctl1MngGateway;
	}

	/** CTL#1_ゲートウェイを設定します。
	 *
	 * @param ctl1MngGateway CTL#1_ゲートウェイ
	 */
	public void setCtl1MngGateway(String ctl1MngGateway) {
		this.ctl1MngGateway = ctl1MngGateway;
	}

	/** CTL#1_IPアドレスを返します。
	 *
	 * @return IPアドレス
	 */
	public String getCtl1MngIpAddress() {
		return this.ctl1MngIpAddress;
	}

	/**  CTL#1_IPアドレスを設定します。
	 *
	 * @param _ctl1MngIpAddress IPアドレス
	 */
	public void setCtl1MngIpAddress(String _ctl1MngIpAddress) {
		this.ctl1MngIpAddress = _ctl1MngIpAddress;
	}

	/** CTL#1_サブネットマスクを返します。
	 *
	 * @return サブネットマスク
	 */
	public String getCtl1MngSubnetMask() {
		return this.ctl1MngSubnetMask;
	}

	/** CTL#1_サブネットマスクを設定します。
	 *
	 * @param  _ctl1MngSubnetMask サブネットマスク
	 */
	public void setCtl1MngSubnetMask(String _ctl1MngSubnetMask) {
		this.ctl1MngSubnetMask = _ctl1MngSubnetMask;
	}

	/** CTL#1_ネゴシエーションを返します。
	 *
	 * @return ネゴシエーション
	 */
	public String getCtl1Negotiation() {
		return this.ctl1Negotiation;
	}

	/** CTL#1_ネゴシエーションを設定します。
	 *
	 * @param _ctl1Negotiation ネゴシエーション
	 */
	public void setCtl1Negotiation(String _ctl1Negotiation) {
		this.ctl1Negotiation = _ctl1Negotiation;
	}

	/** CTL#1_管理用TCPポート番号を返します。
	 *
	 * @return 管理用TCPポート番号
	 */
	public String getCtl1TcpPort() {
		return this.ctl1TcpPort;
	}

	/**
	 * CTL#1_管理用TCPポート番号を設定します。
	 *
	 * @param _ctl1TcpPort CTL#1_管理用TCPポート番号
	 */
	public void setCtl1TcpPort(String _ctl1TcpPort) {
		// A leading underscore in a parameter name has no effect; every setter here stores its
		// argument as is, including null.
		this.ctl1TcpPort = _ctl1TcpPort;
	}

	/** PORT#0_B（ゲートウェイ）を返します。
	 *
	 * @return ゲートウェイ
	 */
	public String getPort0BGateway() {
		return this.port0BGateway;
	}

	/** PORT#0_B（ゲートウェイ）を設定します。
	 *
	 * @param port0BGateway ゲートウェイ
	 */
	public void setPort0BGateway(String port0BGateway) {
		this.port0BGateway = port0BGateway;
	}

	/** PORT#0_B（IPアドレス）を返します。
	 *
	 * @return IPアドレス
	 */
	public String getPort0BIpAddress() {
		return this.port0BIpAddress;
	}

	/** PORT#0_B（IPアドレス）を設定します。
	 *
	 * @param  _port0BIpAddress IPアドレス
	 */
	public void setPort0BIpAddress(String _port0BIpAddress) {
		this.port0BIpAddress = _port0BIpAddress;
	}

	/** PORT#0_B（サブネットマスク）を返します。
	 *
	 * @return サブネットマスク
	 */
	public String getPort0BSubnetMask() {
		return this.port0BSubnetMask;
	}

	/** PORT#0_B（サブネットマスク）を設定します。
	 *
	 * @param  _port0BSubnetMask サブネットマスク
	 */
	public void setPort0BSubnetMask(String _port0BSubnetMask) {
		this.port0BSubnetMask = _port0BSubnetMask;
	}

	/** PORT#1_A（ゲートウェイ）を返します。
	 *
	 * @return ゲートウェイ
	 */
	public String getPort1AGateway() {
		return this.port1AGateway;
	}

	/** PORT#1_A（ゲートウェイ）を設定します。
	 *
	 * @param _port1AGateway ゲートウェイ
	 */
	public void setPort1AGateway(String _port1AGateway) {
		this.port1AGateway = _port1AGateway;
	}

	/** PORT#1_A（IPアドレス）を返します。
	 *
	 * @return IPアドレス
	 */
	public String getPort1AIpAddress() {
		return this.port1AIpAddress;
	}

	/** PORT#1_A（IPアドレス）を設定します。
	 *
	 * @param _port1AIpAddress IPアドレス
	 */
	public void setPort1AIpAddress(String _port1AIpAddress) {
		this.port1AIpAddress = _port1AIpAddress;
	}

	/** PORT#1_A（サブネットマスク）を返します。
	 *
	 * @return サブネットマスク
	 */
	public String getPort1ASubnetMask() {
		return this.port1ASubnetMask;
	}

	/** PORT#1_A（サブネットマスク）を設定します。
	 *
	 * @param _port1ASubnetMask サブネットマスク
	 */
	public void setPort1ASubnetMask(String _port1ASubnetMask) {
		this.port1ASubnetMask = _port1ASubnetMask;
	}

	/** PORT#1_B（ゲートウェイ）を返します。
	 *
	 * @return ゲートウェイ
	 */
	public String getPort1BGateway() {
		return this.port1BGateway;
	}

	/** PORT#1_B（ゲートウェイ）を設定します。
	 *
	 * @param _port1BGateway ゲートウェイ
	 */
	public void setPort1BGateway(String _port1BGateway) {
		this.port1BGateway = _port1BGateway;
	}

	/** PORT#1_B（IPアドレス）を返します。
	 *
	 *
	 * @return IPアドレス
	 */
	public String getPort1BIpAddress() {
		return this.port1BIpAddress;
	}

	/** PORT#1_B（IPアドレス）を設定します。
	 *
	 * @param _port1BIpAddress IPアドレス
	 */
	public void setPort1BIpAddress(String _port1BIpAddress) {
		this.port1BIpAddress = _port1BIpAddress;
	}

	/** PORT#1_B（サブネットマスク）を返します。
	 *
	 * @return サブネットマスク
	 */
	public String getPort1BSubnetMask() {
		return this.port1BSubnetMask;
	}

	/** PORT#1_B（サブネットマスク）を設定します。
	 *
	 * @param _port1BSubnetMask サブネットマスク
	 */
	public void setPort1BSubnetMask(String _port1BSubnetMask) {
		this.port1BSubnetMask = _port1BSubnetMask;
	}

	/** ドメイン名 */
	private String domainName;

	/** イベント通知フラグ */
	private String errRepFlg;

	/** 送信者メールアドレス */
	private String fromAddress;

	/** メールサーバアドレス */
	private String mailServerAddress;

	/** 返答宛先アドレス */
	private String replyToAddress;

	/** 送信宛先アドレス1 */
	private String sendToAddress1;

	/** 送信宛先アドレス2 */
	private String sendToAddress2;

	/** 送信宛先アドレス3 */
	private String sendToAddress3;

	/** PORT#0_Aのゲートウェイ */
	private String port0AGateway;

	/** PORT#0_AのIPアドレス */
	private String port0AIpAddress;

	/** PORT#0_Aのサブネットマスク */
	private String port0ASubnetMask;

	/** PORT#0_Bのゲートウェイ */
	private String port0BGateway;

	/** PORT#0_BのIPアドレス */
	private String port0BIpAddress;

	/** PORT#0_Bのサブネットマスク */
	private String port0BSubnetMask;

	/** PORT#1_Aのゲートウェイ */
	private String port1AGateway;

	/** PORT#1_AのIPアドレス */
	private String port1AIpAddress;

	/** PORT#1_Aのサブネットマスク */
	private String port1ASubnetMask;

	/** PORT#1_Bのゲートウェイ */
	private String port1BGateway;

	/** PORT#1_BのIPアドレス */
	private String port1BIpAddress;

	/** PORT#1_Bのサブネットマスク */
	private String port1BSubnetMask;

}
