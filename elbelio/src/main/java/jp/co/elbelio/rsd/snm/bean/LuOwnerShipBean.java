/*
 * Presents one unit's controller and CPU-core ownership for prefetch tuning. The constructor
 * stores the result of ownerShip.copy() together with the controller core count. Value getters
 * return raw ints from that stored object, and string getters format them through
 * DTPrefetchTuning. The setters write into the same stored object, which getLuOwnershipInfo
 * returns with those edits applied.
 */
package jp.co.elbelio.rsd.snm.bean;

import java.util.Locale;

import jp.co.elbelio.rsd.snm.common.AbstractBean;
import jp.co.elbelio.rsd.snm.datatype.DTPrefetchTuning;
import jp.co.elbelio.str.diskarray.LuOwnershipInfo;

public class LuOwnerShipBean extends AbstractBean {

	private final String CLASS_NM = getClass().getName();

	/**
	 * Unit type codes that correspond to the values getLuTypeValue returns.
	 */
	public static final int		LU_TYPE_FC		= 1;
	public static final int		LU_TYPE_SATA	= 2;
	public static final int		LU_TYPE_SAS		= 3;

	public static final int CPU_CORE_X = 0;
	public static final int CPU_CORE_Y = 1;

	private LuOwnershipInfo		ownerShip;

	/**
	 * Used only when formatting the CPU core string.
	 */
	private int					coreCount;

	public LuOwnerShipBean(
		jp.co.elbelio.str.diskarray.LuOwnershipInfo ownerShip, int coreCount, Locale Locale) {
			super(Locale);

			// A null ownerShip throws NullPointerException here because copy() is called on it.
			this.ownerShip = ownerShip.copy();
			this.coreCount = coreCount;

		}

	public int getLunValue() {
		return ownerShip.getLUNum();
	}

	public String getLun() {
		return DTPrefetchTuning.getLUNString(this.getLunValue());
	}

	public void setLunValue(int lunValue) {
		ownerShip.setLUNum(lunValue);
	}

	public int getRgNoValue() {
		return ownerShip.getRGNum();
	}

	public String getRgNo() {
		return DTPrefetchTuning.getRgNoString(this.getRgNoValue());
	}


	public int getLuTypeValue() {
		return ownerShip.getLUType();
	}

	public String getLuType() {
		return DTPrefetchTuning.getLuTypeString(
			this.getLuTypeValue(), locale);

	}

	public void setDefaultCTL(int ctl) {
		ownerShip.setDefCTL(ctl);
	}

	public int getCurrentCTL() {
		return ownerShip.getCurrentCTL();
	}

	public int getCacheNoValue() {
		return ownerShip.getCacheNum();
	}

	public String getCacheNo() {
		return DTPrefetchTuning.getCacheNoString(
			this.getCacheNoValue());

	}

	public int getCpuCoreNoValue() {
		return ownerShip.getCPUCoreNum();
	}

	/**
	 * The core string depends on both the core count and the core number held for this unit.
	 */
	public String getCpuCoreNo() {
		return DTPrefetchTuning.getCoreNoString(
			coreCount, this.getCpuCoreNoValue(), locale);

	}

	public void setCpuCoreNoValue(int cpuCoreNo) {
		ownerShip.setCPUCoreNum(cpuCoreNo);
	}


	public LuOwnershipInfo getLuOwnershipInfo() {
		return ownerShip;
	}

	public String toString() {
		StringBuffer result = new StringBuffer() ;

		// No separator is written between the label and the class name.
		result.append("CLASS_NAME").append(CLASS_NM);
		result.append(",").append(super.toString());

		return result.toString();
	}

}
