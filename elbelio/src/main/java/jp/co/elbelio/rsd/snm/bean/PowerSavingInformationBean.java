/*
 * Collects power-saving spin-down/up status: RG and LU counts taken from SpinDownUpInformation,
 * plus lists of RG and LU beans that callers append afterwards. The counts are set only at
 * construction, and are 0 from the locale-only constructor. The add methods never update them, so
 * they need not match the list sizes.
 */
package jp.co.elbelio.rsd.snm.bean;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import jp.co.elbelio.rsd.snm.common.AbstractBean;
import jp.co.elbelio.str.diskarray.SpinDownUpInformation;

public class PowerSavingInformationBean extends AbstractBean
{
	private int rgCount;
	private List spinDownUpRGInfos;

	private int luCount;
	private List spinDownUpLuInfos;

	/**
	 * コンストラクタ<br>
	 *
	 */
	public PowerSavingInformationBean(SpinDownUpInformation spinDownUpInformation,Locale locale) {

		super(locale);

		this.rgCount = spinDownUpInformation.getRGCount();
		this.luCount = spinDownUpInformation.getLUCount();

		spinDownUpRGInfos = new ArrayList();
		spinDownUpLuInfos = new ArrayList();

	}

	/**
	 * コンストラクタ<br>
	 *
	 */
	public PowerSavingInformationBean(Locale locale){
		super(locale);

		spinDownUpRGInfos = new ArrayList();
		spinDownUpLuInfos = new ArrayList();

	}

	/**
	 * 回転同期のスピンドアウン状況（ＲＧ情報）の追加(下位アプリの情報)
	 *
	 */
	public void addSpinDownUpRGInfo(SpinDownUpRGInfoBean addSpinDownUpRGInfo) {
		spinDownUpRGInfos.add(addSpinDownUpRGInfo);
	}


	/**
	 * 回転同期のスピンドアウン状況（ＬＵ情報）の追加(下位アプリの情報)
	 *
	 */
	public void addSpinDownUpLuInfo(SpinDownUpLuInfoBean addSpinDownUpLuInfo) {
		spinDownUpLuInfos.add(addSpinDownUpLuInfo);
	}

	/**
	 * ＲＧ数
	 *
	 */
	public int getRgCount() {
		return rgCount;
	}

	/**
	 * 回転同期のスピンドアウン状況（ＲＧ情報）(下位アプリの情報)
	 *
	 */
	public List getSpinDownUpRGInfos() {
		// Returns the live list, so later additions are seen by anyone holding it.
		return spinDownUpRGInfos;
	}

	/**
	 * ＬＵ数
	 *
	 */
	public int getLuCount() {
		return luCount;
	}

	/**
	 * 回転同期のスピンドアウン状況（ＬＵ情報）(下位アプリの情報)
	 *
	 */
	public List getSpinDownUpLuInfos(){
		return spinDownUpLuInfos;
	}


}
