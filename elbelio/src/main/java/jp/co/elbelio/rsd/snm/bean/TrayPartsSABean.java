/*
 * Holds two per-slot request arrays for SA repair and the slot count that limits how many repair
 * entries are handed out.
 */
package jp.co.elbelio.rsd.snm.bean;

import java.util.Locale;

import jp.co.elbelio.rsd.snm.common.AbstractBean;

@SuppressWarnings("serial")
public class TrayPartsSABean extends AbstractBean{

	public static final int SA_UNIT_EXCHANGE_NO_REQ = 0;
	public static final int SA_UNIT_EXCHANGE_REQ = 1;
	public static final int SA_REPAIR_INSERTION_NO_REQ = 0;
	public static final int SA_REPAIR_INSERTION_REQ= 1;
	
	/**
	 * Stored as given and returned by getUnitExchangeReq as the same array, so a caller's changes
	 * to it show through this bean.
	 */
	protected int[] unitExchangeReq;
	
	protected int[] repairInstReq;
	
	protected int repairSlotCount;
	 
	public TrayPartsSABean(int[] unitExchangeReq, int[] repairInstReq, int repairSlotCount, Locale locale) {
		super(locale);
		this.unitExchangeReq = unitExchangeReq;
		this.repairInstReq=repairInstReq;
		this.repairSlotCount=repairSlotCount;
	}


	public int[] getUnitExchangeReq(){

		return this.unitExchangeReq;
	}
	
	    
	public int[] getRepairInstReq(){

		// repairSlotCount must lie between 0 and repairInstReq.length. A count of 3 over a 5-entry
		// array returns a new array of its first 3 entries, and 0 returns an empty array. A larger
		// count throws ArrayIndexOutOfBoundsException, and a negative one throws
		// NegativeArraySizeException.
		int[] repair = new int[repairSlotCount];
		for(int count=0;count<repair.length;count++){
			repair[count]=this.repairInstReq[count];
		}
		return repair;
	}
}
