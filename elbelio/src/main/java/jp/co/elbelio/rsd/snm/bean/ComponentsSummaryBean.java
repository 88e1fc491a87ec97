/*
 * Gathers the summary values for one array unit for display. Device type, serial number,
 * construction and the micro revisions are derived on each call from the UnitCondition and
 * DFUnitParam given to the constructor. Subsystem status, total array capacity and total cache
 * size come only through setters, so they must be set before the matching getters are read. Until
 * then they hold 0, null and 0.
 */
package jp.co.elbelio.rsd.snm.bean;

import java.util.Locale;

import jp.co.elbelio.rsd.snm.common.AbstractBean;
import jp.co.elbelio.rsd.snm.datatype.DTComponentsSummary;
import jp.co.elbelio.str.diskarray.DFUnitParam;
import jp.co.elbelio.str.diskarray.UnitCondition;

public class ComponentsSummaryBean extends AbstractBean {
	private UnitCondition unitCondition;
	private DFUnitParam unitParam;
	/**
	 * Status code used for both the icon and the localized status text.
	 */
	private int subsystemStatus;
	private String totalArrayCapacity;
	private int totalCacheSize;

	public ComponentsSummaryBean(UnitCondition _unitCondition, DFUnitParam _unitParam, Locale locale) {
        super(locale);
        this.unitCondition = _unitCondition;
        this.unitParam     = _unitParam;
	}

	public String getSubsystemIcon() {
        return DTComponentsSummary.getSubsystemIconName(this.subsystemStatus);
	}

	public String getSubsystemStatus() {
		return DTComponentsSummary.getSubsystemStatusString(
			this.subsystemStatus, locale);
	}

    public String getSubsystemType() {
        return DTComponentsSummary.getDeviceType(this.unitParam, locale);
    }

    public String getSerialNo() {
        return DTComponentsSummary.getSerialNo(this.unitCondition);
    }

    public String getConstruction() {
        return DTComponentsSummary.getConstruction(this.unitParam, this.locale);
    }

    /**
     * Returned as set, with no formatting; it is null if setTotalArrayCapacity was never called.
     */
    public String getTotalArrayCapacity() {
        return this.totalArrayCapacity;
    }

    /**
     * Formats the int set through setTotalCacheSize, which is 0 if it was never set.
     */
    public String getTotalCacheSize() {
        return DTComponentsSummary.getTotalCacheSizeString(this.totalCacheSize);
    }

    /**
     * Controller index 0; getMicroRevCtl1 passes 1 for the second controller.
     */
    public String getMicroRevCtl0() {
        return DTComponentsSummary.getMicroRevision(this.unitCondition, this.unitParam, 0);
    }

    public String getMicroRevCtl1() {
        return DTComponentsSummary.getMicroRevision(this.unitCondition, this.unitParam, 1);
    }

    /**
     * Read only from the unit condition, unlike the per-controller revisions, which also use the
     * unit parameters.
     */
    public String getCurrentMicroRev() {
        return DTComponentsSummary.getCurrentMicroRevision(this.unitCondition);
    }

    public void setSubsystemStatus(int _subsystemStatus) {
    	this.subsystemStatus = _subsystemStatus;
    }

    public void setTotalArrayCapacity(String _totalArrayCapacity) {
    	this.totalArrayCapacity = _totalArrayCapacity;
    }

    public void setTotalCacheSize(int _totalCacheSize) {
    	this.totalCacheSize = _totalCacheSize;
    }
}
