/*
 * Adapts a maintenance-LAN availability list for display. Address arrays from the wrapped list
 * become lists of MainteIPAddressBean or MainteHostAddressBean objects, each carrying this bean's
 * locale. The IPv4 and IPv6 input-check rules (minimum, maximum, addition value and base value)
 * are passed through unchanged. The wrapped list is the only state kept, so every call reads it
 * again and builds new bean objects.
 */
package jp.co.elbelio.rsd.snm.bean;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import jp.co.elbelio.rsd.snm.common.AbstractBean;
import jp.co.elbelio.str.diskarray.MainteHostAddress;
import jp.co.elbelio.str.diskarray.MainteIPAddress;
import jp.co.elbelio.str.diskarray.MainteLanAvailableList;

/**
 * 保守LAN情報設定BEAN
 *
 */
public class MainteLanAvailableListBean extends AbstractBean {

	// 保守用LANが持つリスト
	private MainteLanAvailableList MainteLanList;

	/**
	 * コンストラクタ
	 */
	public MainteLanAvailableListBean(MainteLanAvailableList MainteLanList, Locale locale) {
		super(locale);
		this.MainteLanList = MainteLanList;

	}

	/**
	 * 指定可能なIPv4アドレスリスト取得
	 */
	public List getAvailableNetwork(){

		// Only the first getAvailable_count() entries of the array are wrapped, and any later
		// entries are ignored. The count must not exceed the array length, or the loop throws
		// ArrayIndexOutOfBoundsException. For example, a count of 2 with a 4-element array gives a
		// 2-element list.
		MainteIPAddress[] temp = MainteLanList.getAvailableNetwork();
		List list = new ArrayList();
		for(int i = 0; i < MainteLanList.getAvailable_count(); i++){

			list.add(new MainteIPAddressBean(temp[i], locale));
		}
		return list;

	}

	/**
	 * IPv4の入力チェック時、使えるIPアドレスの最小値を取得
	 */
	public int getRuleIPv4Minaddr(){

		return MainteLanList.getRuleIPV4MinAddr();
	}

	/**
	 * IPv4の入力チェック時、使えるIPアドレスの最大値を取得
	 */
	public int getRuleIPv4Maxaddr(){

		return MainteLanList.getRuleIPV4MaxAddr();
	}

	/**
	 * IPv4生成アドレスへの加算値を取得
	 */
	public int getRuleIPv4AdditionValue(){

		return MainteLanList.getRuleIPV4AdditionValue();
	}

	/**
	 * IPv4生成アドレスへの加算値の基準値を取得
	 */
	public int getRuleIPv4BaseValue(){

		return MainteLanList.getRuleIPV4BaseValue();
	}

	/**
	 * 指定可能なCTL0ホスト部リスト取得
	 */
	public MainteHostAddressBean getAvailableHostCTL0(){

		// Controller 0's host part comes back as a single bean wrapping the list's host entry, not
		// as a list.
		return new MainteHostAddressBean(MainteLanList.getAvailableHostCTL(0), locale);

	}

	/**
	 * 指定可能なCTL1ホスト部リスト取得
	 */
	public MainteHostAddressBean getAvailableHostCTL1(){

		return new MainteHostAddressBean(MainteLanList.getAvailableHostCTL(1), locale);

	}

	/**
	 * 指定可能なIPv6アドレスリスト取得
	 */
	public List getAvailableNetworkIPv6(){

		MainteIPAddress[] temp = MainteLanList.getAvailableNetworkIPv6();
		List list = new ArrayList();
		// As with the IPv4 list, the IPv6 count bounds the loop, not the array length.
		for(int i = 0; i < MainteLanList.getAvailableCountIPV6(); i++){

			list.add(new MainteIPAddressBean(temp[i], locale));
		}
		return list;

	}

	/**
	 * IPv6の入力チェック時、使えるIPアドレスの最小値を取得
	 */
	public int getRuleIPv6Minaddr(){

		return MainteLanList.getRuleIPV6MinAddr();
	}

	/**
	 * IPv6の入力チェック時、使えるIPアドレスの最大値を取得
	 */
	public int getRuleIPv6Maxaddr(){

		return MainteLanList.getRuleIPV6MaxAddr();
	}

	/**
	 * IPv6生成アドレスへの加算値を取得
	 */
	public int getRuleIPv6AdditionValue(){

		return MainteLanList.getRuleIPV6AdditionValue();
	}

	/**
	 * IPv6生成アドレスへの加算値の基準値を取得
	 */
	public int[] getRuleIPv6BaseValue(){

		return MainteLanList.getRuleIPV6BaseValue();
	}

	/**
	 * IPv6が指定可能なCTL0ホスト部リスト取得
	 */
	public List getAvailableHostCTL0IPv6(){

		MainteHostAddress[] temp = MainteLanList.getAvailableHostCTLIPv6(0);
		List list = new ArrayList();
		// Here the bound is the array length, so every host entry is wrapped. Each pass fetches
		// the controller-0 IPv6 array again and takes element i.
		for(int i = 0; i < temp.length; i++){

			list.add(new MainteHostAddressBean(MainteLanList.getAvailableHostCTLIPv6(0)[i], locale));
		}
		return list;

	}

	/**
	 * IPv6が指定可能なCTL1ホスト部リスト取得
	 */
	public List getAvailableHostCTL1IPv6(){

		MainteHostAddress[] temp = MainteLanList.getAvailableHostCTLIPv6(1);
		List list = new ArrayList();
		for(int i = 0; i < temp.length; i++){

			list.add(new MainteHostAddressBean(MainteLanList.getAvailableHostCTLIPv6(1)[i], locale));
		}
		return list;

	}

}
