package jp.co.elbelio.rsd.snm.bean;

import java.util.Locale;

import jp.co.elbelio.rsd.snm.common.AbstractBean;
import jp.co.elbelio.str.diskarray.CreateTCPairInfo;

/**
 * TrueCopy 操作用 ( CREATE 時 ) パラメータ Bean
 */
public class CreateTrueCopyBean extends AbstractBean {

	/**
	 * TrueCopy 操作用 ( CREATE 時 ) パラメータ クラス
	 */
	private CreateTCPairInfo tc_info;

	/**
	 * These are the accepted values for setPvolLuDevice, but neither the constructor nor
	 * setPvolDevice checks them.
	 */
	public static final int PVOL_DEVICE_LOCAL = 0;
	public static final int PVOL_DEVICE_REMOTE = 1;

	public static final int COPY_SPEED_SLOW = 0x81;
	public static final int COPY_SPEED_MIDDEL = 0x86;
	public static final int COPY_SPEED_FAST = 0x8F;

	private static final int PVOL_COPY_ENABLE = 0x00;
	private static final int PVOL_COPY_DISABLE = 0x01;

	/**
	 * The fence level is forwarded unchecked, so a value other than these two is passed on as is.
	 */
	public static final int FENCE_LV_NEVER = 0x00;
	public static final int FENCE_LV_DATA = 0x01;

	/**
	 * This class does not check remoteSerial against this length; the string is passed through
	 * unchanged.
	 */
	public static final int REMOTE_SERIALNO_LENGTH = 16;

	/**
	* Constructor
	* @param pvolDevice pvol がローカル/リモートの設定
	* @param remoteSerial romete 側 Serial No 入力
	* @param copySpeed コピー速度の設定
	* @param fenceLv FenceLevel の設定
	* @param noCopy PVOL に対するコピー中・同期中の、PVOL のコピー許可の設定
	* @param locale Locale
	*/
	public CreateTrueCopyBean(int pvolDevice, String remoteSerial, int copySpeed, int fenceLv, boolean noCopy, Locale locale){

		super(locale);

		this.tc_info = new CreateTCPairInfo();

		// pvol
		this.tc_info.setPvolLuDevice(pvolDevice);

		// romete 側 Serial No 入力
		this.tc_info.setRemoteSerial(remoteSerial);

		// コピー速度の設定
		this.tc_info.setCopySpeed(copySpeed);

		// FenceLevel の設定
		this.tc_info.setFenceLv(fenceLv);

		// PVOL に対するコピー中・同期中の、PVOL のコーピー許可の設定
		int copy = PVOL_COPY_ENABLE;
		// noCopy true sends 1 (no copy to SVOL) and false sends 0, the same as setNoCopy.
		if ( noCopy ) {
			copy = PVOL_COPY_DISABLE;
		}
		this.tc_info.setNoCopy(copy);
	}

	/**
	* Constructor
	* @param locale Locale
	*/
	public CreateTrueCopyBean(Locale locale){

		super(locale);

		// No fields are set here, so tc_info keeps the defaults of CreateTCPairInfo until the
		// setters run.
		this.tc_info = new CreateTCPairInfo();
	}


	/**
	* PVOL/SVOL がローカルサイト/リモートサイトの設定. 
	* @param pvolDevice pvol がローカル/リモートの設定
	* <br><ul><li> PVOL_DEVICE_LOCAL : pvol はローカルサイト </li><br>
	*         <li> PVOL_DEVICE_REMOTE : pvol はリモートサイト </li></ul>
	*/
	public void setPvolDevice(int pvolDevice) {
		this.tc_info.setPvolLuDevice(pvolDevice);
	}


	/**
	* リモートボリューム選択
	* @param remoteSerialNo リモートシリアルNo
	*/
	public void setRemoteSerial(String remoteSerialNo) {
		this.tc_info.setRemoteSerial(remoteSerialNo);
	}



	/**
	* コピー速度の設定
	* @param copySpeed コピー速度<br>
	* <br><ul><li> COPY_SPEED_SLOW : コピー速度の設定(低速) </li><br>
	*         <li> COPY_SPEED_MIDDEL : コピー速度の設定(中速) </li>
	*         <li> COPY_SPEED_FAST : コピー速度の設定(高速) </li></ul>
	*/
	public void setCopySpeed(int copySpeed){
		this.tc_info.setCopySpeed(copySpeed);
	}


	/**
	* FenceLevel を設定.
	* <br><ul><li> FENCE_LV_NEVER : 常に有効 </li><br>
	*         <li> FENCE_LV_DATA : リモートサイトが異常時無効 </li></ul>
	* @param fenceLv FenceLevel
	*/
	public void setFenceLV(int fenceLv){
		this.tc_info.setFenceLv(fenceLv);
	}


	/**
	* PVOL に対するコピー中・同期中の、PVOL のコーピー許可の設定
	* <br><ul><li> 0 : On, コピー中・同期中のＰＶＯＬへのライトにより、ＳＶＯＬへのコピーを行う </li><br>
	*         <li> 1 : Off, コピー中・同期中のＰＶＯＬへのライトにより、ＳＶＯＬへのコピーを行わない </li></ul>
	* @param noCopy true の場合、コピーを行わない
	*/
	public void setNoCopy(boolean noCopy) {

		int copy = PVOL_COPY_ENABLE;
		if ( noCopy ) {
			copy = PVOL_COPY_DISABLE;
		}

		this.tc_info.setNoCopy(copy);
	}


	/**
	* TrueCopy 操作用 ( CREATE 時 ) パラメータ クラス を取得します。
	* DKCMainWS を呼び出すときに引数として使用します。
	* @return TrueCopy 操作用 ( CREATE 時 ) パラメータ クラス
	*/
	public CreateTCPairInfo getCreateInfo(){
		// This returns the held instance, so later setter calls still change it.
		return this.tc_info;
	}
}
