/*
 * Wraps one controller's maintenance-LAN detail record and exposes its fields. Connect-status and
 * link-speed codes are turned into locale text through DTLANInformation. The record's valid index
 * is a bit mask of the MAINTE_INFO_VALID_* flags. The link-speed and port getters test their bit
 * and fall back to -1 or "N/A" when it is clear, while the address, subnet, gateway and status
 * getters return record values without a check.
 */
package jp.co.elbelio.rsd.snm.bean;

import java.util.Locale;

import jp.co.elbelio.rsd.snm.common.AbstractBean;
import jp.co.elbelio.rsd.snm.datatype.DTLANInformation;
import jp.co.elbelio.str.diskarray.MainteLanInfoDetail;

/**
 * 保守LAN情報取得BEAN
 *
 */
public class MainteLanInfoDetailBean extends AbstractBean {

	// 保守用LAN情報
	private MainteLanInfoDetail MainteLanDetail;

	// 有効フィールド判定情報
	public static final int MAINTE_INFO_VALID_IP_ADDRESS   = 0x1;
	/**
	 * Each flag has its own bit, so several combine in one valid index. For example, 0x301 marks
	 * the IPv4 address, link speed and port as valid.
	 */
	public static final int MAINTE_INFO_VALID_CONNECT_STATUS = 0x2;
	public static final int MAINTE_INFO_VALID_SUBNET = 0x4;
	public static final int MAINTE_INFO_VALID_GATEWAY_IPV4 = 0x8;
	public static final int MAINTE_INFO_VALID_IP_ADDRESS_IPV6 = 0x10;
	public static final int MAINTE_INFO_VALID_SUBNET_PREFIX = 0x20;
	public static final int MAINTE_INFO_VALID_GATEWAY_IPV6 = 0x40;
	public static final int MAINTE_INFO_VALID_CONNECT_STATUS_IPV6 = 0x80;
	public static final int MAINTE_INFO_VALID_LINK_DUP = 0x100;
	public static final int MAINTE_INFO_VALID_EATHER_ADDR = 0x200;

	// サブネットプレフィックス定数
	public static final int SUBNET_PREFIX_MIN = 0;
	/**
	 * Bounds for an IPv6 subnet prefix length; 128 is the bit width of an IPv6 address.
	 */
	public static final int SUBNET_PREFIX_MAX = 128;

	/* 設定時のステータス */
	public static final int MAINTE_INFO_SETTING_CTL_STATUS_NORMAL = 0x00000000;	/* 正常状態 */
	public static final int MAINTE_INFO_SETTING_CTL_STATUS_EXECUTE = 0x00000001;	/* 実行中状態 */
	public static final int MAINTE_INFO_SETTING_CTL_STATUS_TIMEOUT = 0x00000002;	/* コマンドタイムアウト */
	public static final int MAINTE_INFO_SETTING_CTL_STATUS_DF_ALARM = 0x00000003;	/* DFアラーム発生中 */

	/**
	 * コンストラクタ
	 */
	public MainteLanInfoDetailBean(MainteLanInfoDetail MainteLanDetail, Locale locale) {
		super(locale);

		this.MainteLanDetail = MainteLanDetail;

	}

	/**
	 * 有効フィールドの有無を取得
	 */
	public int getValidIndex(){

		return MainteLanDetail.getValidIndex();
	}

	/**
	 * IPv4アドレスの取得
	 */
	public String getIPAddress(){

		return MainteLanDetail.getIp_address();
	}

	/**
	 * サブネットマスクの取得
	 */
	public String getSubnet(){

		return MainteLanDetail.getSubnet();
	}

	/**
	 * IPv4用ゲートウェイアドレスの取得
	 */
	public String getGatewayIPv4(){

		return MainteLanDetail.getGatewayIPV4();
	}

	/**
	 * IPv6アドレスの取得
	 */
	public String getIPAddressIPv6(){

		return MainteLanDetail.getIp_address_ipv6();
	}

	/**
	 * サブネットプレフィックスの取得
	 */
	public int getSubnetPrefix(){

		return MainteLanDetail.getSubnetPrefix();
	}

	/**
	 * IPv6用ゲートウェイアドレスの取得
	 */
	public String getGatewayIPv6(){

		return MainteLanDetail.getGatewayIPV6();
	}

	/**
	 * 通信可否の取得(数値)
	 */
	public int getConnectStatusValue(){

		return MainteLanDetail.getConnectStatus();
	}

	/**
	 * 通信可否の取得(文字)
	 */
	public String getConnectStatus(){

		// IPv4 and IPv6 status both go through the same converter, so one numeric code yields the
		// same text for either protocol.
		return DTLANInformation.getConnectStatusString(getConnectStatusValue(), locale);
	}

	/**
	 * IPv6通信可否の取得(数値)
	 */
	public int getConnectIPv6StatusValue(){

		return MainteLanDetail.getConnectIPv6Status();
	}

	/**
	 * IPv6通信可否の取得(文字)
	 */
	public String getConnectIPv6Status(){

		return DTLANInformation.getConnectStatusString(getConnectIPv6StatusValue(), locale);
	}

	/**
	 * 通信速度設定を数値で適用
	 */
	public int getLinkspeedDuplexValue(){

		// Masking keeps only the link-speed bit. With a valid index of 0x301, 0x301 & 0x100 is
		// 0x100 and the stored value is returned. With 0x0FF the result is 0 and -1 is returned.
		if ( (MainteLanDetail.getValidIndex() & MAINTE_INFO_VALID_LINK_DUP) == MAINTE_INFO_VALID_LINK_DUP ){

			return MainteLanDetail.getLinkspeedDuplex();

		} else {

			return -1;

		}

	}

	/**
	 * 通信速度設定適用
	 */
	public String getLinkspeedDuplex(){

		if ( (MainteLanDetail.getValidIndex() & MAINTE_INFO_VALID_LINK_DUP) == MAINTE_INFO_VALID_LINK_DUP ){

			// The bit was just tested, so getLinkspeedDuplexValue here returns the stored value,
			// not -1.
			return DTLANInformation.getLinkSpeedString(getLinkspeedDuplexValue(), locale);

		} else {

			return "N/A";

		}

	}

	/**
	 * 保守LANポート情報適用
	 */
	public String getEatherAddress(){

		if ( (MainteLanDetail.getValidIndex() & MAINTE_INFO_VALID_EATHER_ADDR) == MAINTE_INFO_VALID_EATHER_ADDR ){
			return MainteLanDetail.getEatherAddress();

		} else {

			return "N/A";

		}

	}

}
