package jp.co.elbelio.rsd.snm.bean;

import java.util.Locale;

import jp.co.elbelio.rsd.snm.common.AbstractBean;
import jp.co.elbelio.str.diskarray.VvolDetailInformation;

public class VVolInfoBean extends AbstractBean {

	// クラス名
	private final String CLASS_NM = this.getClass().getName();

	/**
	 * 容量指定区分の値：しない
	 */
	private static final int VVOL_CAPACITY_DISABLE = 0;
	/**
	 * 容量指定区分の値：する
	 */
	private static final int VVOL_CAPACITY_ENABLE = 1;
	
	// VvolDetailInformation
	private VvolDetailInformation vvol_info;
	 // VVol容量(表示用)
    private String capacity;

	/**
	 * コンストラクタ
	 * @param LUN LUN
	 * @param capaSpecify 容量指定の有無
	 * @param capacity 容量
	 * @param locale
	 */
	public VVolInfoBean(int LUN, boolean capaSpecify, long capacity, Locale locale) {
		super(locale);
		this.vvol_info = new VvolDetailInformation();
		this.vvol_info.setLUN(LUN);
		// The boolean is stored as the integer flag VvolDetailInformation holds: 1 when capacity
		// is specified, 0 when not.
		int specify = capaSpecify ? VVOL_CAPACITY_ENABLE : VVOL_CAPACITY_DISABLE;
		this.vvol_info.setCapacitySpecify(specify);
		this.vvol_info.setCapacity(capacity);
		// The display capacity starts empty here. Only the VvolDetailInformation constructor sets
		// it, and setCapacity(long) never updates it.
		this.capacity = "";
	}

	/**
	 * コンストラクタ
	 * @param vvol_info
	 * @param capacity VVol容量(表示用)
	 * @param locale
	 */
	public VVolInfoBean(VvolDetailInformation vvol_info, String capacity, Locale locale) {
		super(locale);
		// The bean keeps the result of vvol_info.copy(), so vvol_info must not be null.
		this.vvol_info = vvol_info.copy();
		this.capacity = capacity;
	}
	

	/**
	 * コンストラクタ
	 * @param locale
	 */
	public VVolInfoBean(Locale locale) {
		super(locale);
		this.vvol_info = new VvolDetailInformation();
		this.capacity = "";
	}

	/**
	 * LUNを設定する
	 * @param LUN LUN
	 */
	public void setVvolLUN(int LUN) {
		vvol_info.setLUN(LUN);
	}
	
	/**
	 * LUNを返す
	 * @return LUN
	 */
	public int getVvolLUN() {
		return this.vvol_info.getLUN();
	}

	/**
	 * 容量指定を設定する
	 * @param capaSpecify 容量指定の有無
	 */
	public void setCapaSpecify(boolean capaSpecify) {
		int specify = capaSpecify ? VVOL_CAPACITY_ENABLE : VVOL_CAPACITY_DISABLE;
		vvol_info.setCapacitySpecify(specify);
	}
	
	/**
	 * 容量指定を返す
	 * @return 容量指定の有無
	 */
	public boolean getCapaSpecify() {
		// Only the stored value 1 reads as true. Any other value, not just 0, reads as false.
		return this.vvol_info.getCapacitySpecify() == VVOL_CAPACITY_ENABLE;
	}

	/**
	 * 容量を設定する
	 * @param capacity VVol容量
	 */
	public void setCapacity(long capacity) {
		// This changes only the raw capacity in vvol_info. getCapacity keeps returning the display
		// string.
		vvol_info.setCapacity(capacity);
	}

	/**
	 * 容量表示を返す
	 * @return VVol容量(表示用)
	 */
	public String getCapacity() {
		return capacity;
	}

	/**
	 * VVol情報を返す。
	 * @return VvolDetailInformation
	 */
	public VvolDetailInformation getVvolInfo() {
		// The held object itself is returned, so changes made through it show in this bean's LUN
		// and capacity getters.
		return vvol_info;
	}

	/**
	 * @see java.lang.Object#toString()
	 */
	public String toString() {
		StringBuffer sb = new StringBuffer();
		
		sb.append("CLASS_NAME").append(CLASS_NM);
		sb.append(",").append(super.toString());
		sb.append(",").append("capacity").append("=").append(this.capacity);
		
		return sb.toString();
	}

}
