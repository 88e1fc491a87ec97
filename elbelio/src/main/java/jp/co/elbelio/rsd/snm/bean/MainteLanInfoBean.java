/*
 * Wraps maintenance-LAN info and hands out per-controller detail beans. getCurrentCTL0 and
 * getCurrentCTL1 are getCurrentInfo with the number fixed. Each call wraps a new
 * MainteLanInfoDetailBean rather than reusing one.
 */
package jp.co.elbelio.rsd.snm.bean;

import java.util.Locale;

import jp.co.elbelio.rsd.snm.common.AbstractBean;
import jp.co.elbelio.str.diskarray.MainteLanInfo;

/**
 * 保守LAN情報取得BEAN
 *
 */
public class MainteLanInfoBean extends AbstractBean {

	// 保守用LAN情報
	private MainteLanInfo MainteLan;

	/**
	 * コンストラクタ
	 */
	public MainteLanInfoBean(MainteLanInfo MainteLanInfo, Locale locale) {
		super(locale);

		this.MainteLan = MainteLanInfo;

	}

	/**
	 * CTL0の有効な保守LAN情報取得
	 */
	public MainteLanInfoDetailBean getCurrentCTL0(){

		return new MainteLanInfoDetailBean(MainteLan.getCurrentCTL(0), locale);

	}

	/**
	 * CTL1の有効な保守LAN情報取得
	 */
	public MainteLanInfoDetailBean getCurrentCTL1(){

		return new MainteLanInfoDetailBean(MainteLan.getCurrentCTL(1), locale);

	}

	/**
	 * 引数CTLの有効な保守LAN情報取得
	 */
	public MainteLanInfoDetailBean getCurrentInfo(int ctlNo){

		return new MainteLanInfoDetailBean(MainteLan.getCurrentCTL(ctlNo), locale);

	}

	/**
	 * 設定済み保守LANネットワークアドレス取得
	 */
	public MainteIPAddressBean getsettingCTL0(){

		// Only controller 0's setting address is exposed here, and MainteLanInfoCtlBean reads it
		// for both controllers.
		return new MainteIPAddressBean(MainteLan.getSettingCTL0(), locale);
	}
}
