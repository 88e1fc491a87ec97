package jp.co.elbelio.rsd.snm.bean;

import java.util.Locale;

import jp.co.elbelio.rsd.snm.common.AbstractBean;
import jp.co.elbelio.str.diskarray.RGGrowDrive;

/**
 * <p>RAIDグループ増設ドライブ情報bean。</p>
 */
public class RGGrowDriveBean extends AbstractBean {
	
	
	public static final int RG_DRV_INFO_LAST_DEFINE = -1;
	
	/**
	 * ＲＧ増設ドライブ情報
	 */
	private RGGrowDrive drive;
	
	/**
	 * コンストラクタ。
	 * @param p_drive RG増設ドライブ情報
	 * @param p_locale ロケール
	 */
	public RGGrowDriveBean(RGGrowDrive p_drive, Locale p_locale) {
		super(p_locale);
		// p_drive is stored by reference, not copied. setUnitNo and setHduNo therefore change the
		// caller's RGGrowDrive, and getRGGrowDrive returns that same object.
		drive = p_drive;
	}
	
	/**
	 * ユニット番号
	 * @param p_unitNo ユニット番号
	 */
	public void setUnitNo(int p_unitNo) {
		drive.setUnitNo(p_unitNo);
	}
	
	/**
	 * HDU番号
	 * @param p_hduNo HDU番号
	 */
	public void setHduNo(int p_hduNo) {
		drive.setHduNo(p_hduNo);
	}
	
	/**
	 * ＲＧ増設ドライブ情報
	 * @return ＲＧ増設ドライブ情報
	 */
	public RGGrowDrive getRGGrowDrive() {
		return drive;
	}
	
}
