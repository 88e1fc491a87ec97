package jp.co.elbelio.rsd.snm.bean;

import java.util.Locale;

import jp.co.elbelio.rsd.snm.common.AbstractBean;
import jp.co.elbelio.str.diskarray.CreateSIPairInfo;

/**
 * ShadowImage 操作用 ( CREATE 時 ) パラメータ Bean
 */
public class CreateShadowImageBean extends AbstractBean{

	/**
	 * ShadowImage 操作用 ( CREATE 時 ) パラメータ クラス
	 */
	private CreateSIPairInfo	si_info;

	/**
	 * These values go to setCopySpeed unchecked, so any int the caller passes is forwarded as is.
	 */
	public static final int COPY_SPEED_SLOW = 0x81;
	public static final int COPY_SPEED_MIDDEL = 0x86;
	public static final int COPY_SPEED_FAST = 0x8F;

	private static final int AUTO_SPLIT_DISABLE = 0x00;
	private static final int AUTO_SPLIT_ENABLE = 0x01;

	private static final int SVOL_READ_ENABLE = 0x00;
	private static final int SVOL_READ_DISABLE = 0x01;

	private static final int PVOL_COPY_ENABLE = 0x00;
	private static final int PVOL_COPY_DISABLE = 0x01;

	/**
	* Constructor
	* @param copySpeed  コピー速度の設定
	* @param autoSplit  ペア分割 (Split) 時の自動有効化の設定
	* @param svolRead  コピー中・同期中の SVOL に対するリード許可の設定
	* @param pvolCopy  true の場合、コピー中・同期中の PVOL へのライトにより SVOL へのコピーを行わない
	* @param locale Locale
	*/
	public CreateShadowImageBean(int copySpeed, boolean autoSplit, boolean svolRead, boolean pvolCopy, Locale locale){

		super(locale);

		this.si_info = new CreateSIPairInfo();

		this.si_info.setCopySpeed(copySpeed);

		int auto = AUTO_SPLIT_ENABLE;
		if ( !autoSplit ) {
			auto = AUTO_SPLIT_DISABLE;
		}
		this.si_info.setAutoSplit(auto);

		// setNoRead takes a "no read" flag, so the polarity inverts: svolRead true sends 0 and
		// false sends 1.
		int read = SVOL_READ_ENABLE;
		if ( !svolRead ) {
			read = SVOL_READ_DISABLE;
		}
		this.si_info.setNoRead(read);

		// Here true sends 1, meaning no copy to SVOL, which is the opposite polarity to svolRead
		// above.
		int copy = PVOL_COPY_DISABLE;
		if ( !pvolCopy ) {
			copy = PVOL_COPY_ENABLE;
		}
		this.si_info.setNoCopy(copy);
	}

	/**
	* Constructor
	* @param locale Locale
	*/
	public CreateShadowImageBean(Locale locale){

		super(locale);

		// This constructor sets no fields, so si_info keeps the defaults of CreateSIPairInfo until
		// the setters run.
		this.si_info = new CreateSIPairInfo();
	}

	/**
	* コピー速度の設定
	* @param copySpeed コピー速度 <br>
	* COPY_SPEED_SLOW : コピー速度の設定(低速) <br>
	* COPY_SPEED_MIDDEL : コピー速度の設定(中速) <br>
	* COPY_SPEED_FAST : コピー速度の設定(高速) 
	*/
	public void setCopySpeed(int copySpeed){
		this.si_info.setCopySpeed(copySpeed);
	}

	/**
	* ペア分割 (Split) 時の自動有効化の設定 
	* <br><ul><li>ブール値として受け取り、値の保持はintで行う (0~1, 0:off, 1:on)</li></ul>
	* @param autoSplit 自動有効化の設定
	*/
	public void setAutoSplit(boolean autoSplit){
		int auto = AUTO_SPLIT_ENABLE;
		if ( !autoSplit ) {
			auto = AUTO_SPLIT_DISABLE;
		}
		this.si_info.setAutoSplit(auto);
	}

	/**
	* PVOL に対するコピー中・同期中の、SVOL のリード許可の設定 
	* <br><ul><li>0: On,<br>コピー中・同期中の SVOL に対するリードを許可する<br>
	* 1: Off,<br>コピー中・同期中の SVOL に対するリードを拒否する</li></ul>
	* @param svolRead リード許可の設定
	*/
	public void setNoRead(boolean svolRead){
		// This uses the same inverted mapping as the constructor: true sends SVOL_READ_ENABLE (0).
		int read = SVOL_READ_ENABLE;
		if ( !svolRead ) {
			read = SVOL_READ_DISABLE;
		}
		this.si_info.setNoRead(read);
	}

	/**
	* PVOL に対するコピー中・同期中の、PVOL のコピー許可の設定 
	* <br><ul><li>0:<br>コピー中・同期中のＰＶＯＬへのライトにより、ＳＶＯＬへのコピーを行う<br>
	* 1:<br>コピー中・同期中のＰＶＯＬへのライトにより、ＳＶＯＬへのコピーを行わない</li></ul>
	* @param pvolCopy true の場合 1 (コピーを行わない)
	*/
	public void setNoCopy(boolean pvolCopy){
		int copy = PVOL_COPY_DISABLE;
		if ( !pvolCopy ) {
			copy = PVOL_COPY_ENABLE;
		}
		this.si_info.setNoCopy(copy);
	}

	/**
	* ShadowImage 操作用 ( CREATE 時 ) パラメータ を取得します。<br>
	* DKCMainWS を呼び出すときに引数として使用します。
	* @return ShadowImage 操作用 ( CREATE 時 ) パラメータ
	*/
	public CreateSIPairInfo getCreateInfo(){
		// This returns the held instance, so setters called after this still change what the
		// caller holds.
		return this.si_info;
	}
}
