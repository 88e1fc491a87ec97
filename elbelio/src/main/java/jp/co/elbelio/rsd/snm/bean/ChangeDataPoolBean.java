/*
 * Builds a ChgPoolInfo request that changes a data pool: pool number, change index and threshold.
 * They are set either all at once in the first constructor or one by one through the setters on a
 * blank record. getChgPoolInfo returns that same record.
 */
package jp.co.elbelio.rsd.snm.bean;

import java.util.Locale;

import jp.co.elbelio.rsd.snm.common.AbstractBean;
import jp.co.elbelio.str.diskarray.ChgPoolInfo;

public class ChangeDataPoolBean extends AbstractBean {
	
	public static final int CHANGE_POOL_THRESHOLD = 0x01;
	
	private ChgPoolInfo pool_info;
	
	public ChangeDataPoolBean(int poolNo, int chgIndex, int threshold,Locale locale) {
        super(locale);
        pool_info = new ChgPoolInfo();
        pool_info.setPoolNo(poolNo);
        pool_info.setPoolInfoChgIndex(chgIndex);
        pool_info.setThreshold(threshold);	
	}
	
	public ChangeDataPoolBean(Locale locale) {
        super(locale);
        pool_info = new ChgPoolInfo();
	}
	
	public void setPoolNo(int poolNo) {
        pool_info.setPoolNo(poolNo);
	}

	/**
	 * Stored in the record as its pool-info change index.
	 */
	public void setChgIndex(int chgIndex) {
        pool_info.setPoolInfoChgIndex(chgIndex);
	}
	
	public void setThreshold(int threshold) {
        pool_info.setThreshold(threshold);
	}
	
	public ChgPoolInfo getChgPoolInfo(){
	    return pool_info;
	}
}
