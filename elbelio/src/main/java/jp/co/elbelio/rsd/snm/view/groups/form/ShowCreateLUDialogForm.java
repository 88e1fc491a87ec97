package jp.co.elbelio.rsd.snm.view.groups.form;

import jp.co.elbelio.rsd.snm.view.common.form.ProcedureForm;

/**
 * A base Form bean for the LU creation dialog forms.
 * This class contains the shared attributes and their getter/setters code
 *
 */
public class ShowCreateLUDialogForm extends ProcedureForm {

	/**
	 * Kept at 1L; changing it makes instances serialized under the old value fail to deserialize.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * RG number for DRILL DOWN
	 */
	private String 	drillRgNo;

	/**
	 * table context of free area
	 */
	private String 	freeAreaTableContext;

	/**
	 * Used in DrillDown Table.
	 * e.g. index 1 get the value of the table which dynamically created in the jsp (free area list table)
	 * (OOo : spool_A3)
	 */
	private String[] freeAreaNo;

	/**
	 * Used in DrillDown Table.
	 * e.g. index 1 get the value of the table which dynamically created in the jsp (free area capacity list table)
	 * (OOo : spool_A4)
	 */
	private String[] freeAreaCapa;

	/**
	 * Used in DrillDown Table.
	 * e.g. index 1 get the value of the table which dynamically created in the jsp (free area before LUN list table)
	 * (OOo : spool_A5)
	 */
	private int[] freeAreaBeforeLUN;

	/**
	 * Used in DrillDown Table.
	 * e.g. index 1 get the value of the table which dynamically created in the jsp (free area capacity list table)
	 * (OOo : spool_A6)
	 */
	private long[] freeAreaCapaValue;

	/**
	 * No.
	 */
	private String 	luNo;

	/**
	 * CLPR No.
	 */
	private int 	cachePartition;

	/**
	 * CLPR No. Index
	 */
	private int 	cachePartitionIndex = -1;

	/**
	 * LU capacity
	 */
	private String 	capacityNumber;

	/**
	 * Kind of capacity
	 */
	private int 	capacityType;

	/**
	 * Index of capacity type(skip index)
	 */
	private int 	capacityTypeIndex = -1;

	/**
	 * Stripe size index
	 */
	private int 	stripeSizeIndex = -1;

	/**
	 * LU format
	 */
	private boolean	luFormat = false;

	/**
	 * Pair cache
	 */
	private int 	pairCache;

	/**
	 *  Pair cache index
	 */
	private int 	pairCacheIndex = 0;

	/**
	 * Stripe size
	 */
	private int 	stripeSize;

	/**
	 * Selected area No.
	 */
	private String 	selectedAreaNo;

	/**
	 * Last selected Area No.
	 */
	private String 	lastSelectedAreaNo;

/**
 * @return the lastSelectedAreaNo
 */
public String getLastSelectedAreaNo() {
	// lastSelectedAreaNo and selectedAreaNo are stored separately; setting one never updates the
	// other, so callers move the old value across themselves.
	return lastSelectedAreaNo;
}

/**
 * @param lastSelectedAreaNo the lastSelectedAreaNo to set
 */
public void setLastSelectedAreaNo(String lastSelectedAreaNo) {
	this.lastSelectedAreaNo = lastSelectedAreaNo;
}

/**
 * @return the selectedAreaNo
 */
public String getSelectedAreaNo() {
	return selectedAreaNo;
}

/**
 * @param selectedAreaNo the selectedAreaNo to set
 */
public void setSelectedAreaNo(String selectedAreaNo) {
	this.selectedAreaNo = selectedAreaNo;
}


/**
 * @return the freeAreaCapaValue
 */
public long[] getFreeAreaCapaValue() {
	// Returns the stored array itself, so a caller that changes its elements changes this form's
	// data too.
	return freeAreaCapaValue;
}

/**
 * @param freeAreaCapaValue the freeAreaCapaValue to set
 */
public void setFreeAreaCapaValue(long[] freeAreaCapaValue) {
	// The array is kept as given, not copied. Nothing here checks that its length matches
	// freeAreaNo, freeAreaCapa or freeAreaBeforeLUN.
	this.freeAreaCapaValue = freeAreaCapaValue;
}




	/**
	 * @return the drillRgNo
	 */
	public String getDrillRgNo() {
		return drillRgNo;
	}

	/**
	 * @param drillRgNo the drillRgNo to set
	 */
	public void setDrillRgNo(String drillRgNo) {
		this.drillRgNo = drillRgNo;
	}

	/**
	 * @return the freeAreaTableContext
	 */
	public String getFreeAreaTableContext() {
		return freeAreaTableContext;
	}

	/**
	 * @param freeAreaTableContext the freeAreaTableContext to set
	 */
	public void setFreeAreaTableContext(String freeAreaTableContext) {
		this.freeAreaTableContext = freeAreaTableContext;
	}

	/**
	 * cachePartition Property
	 * @return Returns the cachePartition.
	 */
	public int getCachePartition() {
		return cachePartition;
	}

	/**
	 * cachePartition Property
	 * @param cachePartition The cachePartition to set.
	 */
	public void setCachePartition(int cachePartition) {
		// cachePartition and cachePartitionIndex are kept apart; setting one leaves the other
		// unchanged, so callers keep the two in step.
		this.cachePartition = cachePartition;
	}

	/**
	 * cachePartitionIndex Property
	 * @return Returns the cachePartitionIndex.
	 */
	public int getCachePartitionIndex() {
		// Starts at -1 until a value is set. That is outside any zero-based list, so it can't be
		// used as an index as it stands.
		return cachePartitionIndex;
	}

	/**
	 * cachePartitionIndex Property
	 * @param cachePartitionIndex The cachePartitionIndex to set.
	 */
	public void setCachePartitionIndex(int cachePartitionIndex) {
		this.cachePartitionIndex = cachePartitionIndex;
	}

	/**
	 * @return the capacityNumber
	 */
	public String getCapacityNumber() {
		return capacityNumber;
	}

	/**
	 * @param capacityNumber the capacityNumber to set
	 */
	public void setCapacityNumber(String capacityNumber) {
		this.capacityNumber = capacityNumber;
	}

	/**
	 * @return the capacityType
	 */
	public int getCapacityType() {
		return capacityType;
	}

	/**
	 * @param capacityType the capacityType to set
	 */
	public void setCapacityType(int capacityType) {
		// capacityType and capacityTypeIndex are stored independently; this setter doesn't touch
		// the index.
		this.capacityType = capacityType;
	}

	/**
	 * Index of capacity type(skip index)
	 * @return the capacityTypeIndex
	 */
	public int getCapacityTypeIndex() {
		// Starts at -1 until set, like cachePartitionIndex and stripeSizeIndex.
		return capacityTypeIndex;
	}

	/**
	 * Index of capacity type(skip index)
	 * @param capacityTypeIndex the capacityTypeIndex to set
	 */
	public void setCapacityTypeIndex(int capacityTypeIndex) {
		this.capacityTypeIndex = capacityTypeIndex;
	}

	public boolean isLuFormat() {
		// Starts as false until setLuFormat is called.
		return luFormat;
	}

	/**
	 * @param luFormat the luFormat to set
	 */
	public void setLuFormat(boolean luFormat) {
		this.luFormat = luFormat;
	}

	/**
	 * @return the luNo
	 */
	public String getLuNo() {
		return luNo;
	}

	/**
	 * @param luNo the luNo to set
	 */
	public void setLuNo(String luNo) {
		this.luNo = luNo;
	}


	/**
	 * pairCache Property
	 * @return Returns the pairCache.
	 */
	public int getPairCache() {
		return pairCache;
	}

	/**
	 * pairCache Property
	 * @param pairCache The pairCache to set.
	 */
	public void setPairCache(int pairCache) {
		this.pairCache = pairCache;
	}

	/**
	 * @return the pairCacheIndex
	 */
	public int getPairCacheIndex() {
		// Unlike the other index fields, which start at -1, this one starts at 0 and so already
		// points at the first entry before any set call.
		return pairCacheIndex;
	}

	/**
	 * @param pairCacheIndex the pairCacheIndex to set
	 */
	public void setPairCacheIndex(int pairCacheIndex) {
		this.pairCacheIndex = pairCacheIndex;
	}


	/**
	 * @return the stripeSize
	 */
	public int getStripeSize() {
		return stripeSize;
	}

	/**
	 * @param stripeSize the stripeSize to set
	 */
	public void setStripeSize(int stripeSize) {
		// stripeSize and stripeSizeIndex are stored independently; this setter doesn't update the
		// index.
		this.stripeSize = stripeSize;
	}

	/**
	 * @return the stripeSizeIndex
	 */
	public int getStripeSizeIndex() {
		return stripeSizeIndex;
	}

	/**
	 * @param stripeSizeIndex the stripeSizeIndex to set
	 */
	public void setStripeSizeIndex(int stripeSizeIndex) {
		this.stripeSizeIndex = stripeSizeIndex;
	}

	/**
	 * @return the freeAreaBeforeLUN
	 */
	public int[] getFreeAreaBeforeLUN() {
		// Returns the stored array itself, not a copy.
		return freeAreaBeforeLUN;
	}

	/**
	 * @param freeAreaBeforeLUN the freeAreaBeforeLUN to set
	 */
	public void setFreeAreaBeforeLUN(int[] freeAreaBeforeLUN) {
		// Kept as given, not copied.
		this.freeAreaBeforeLUN = freeAreaBeforeLUN;
	}

	/**
	 * @return the freeAreaCapa
	 */
	public String[] getFreeAreaCapa() {
		return freeAreaCapa;
	}

	/**
	 * @param freeAreaCapa the freeAreaCapa to set
	 */
	public void setFreeAreaCapa(String[] freeAreaCapa) {
		this.freeAreaCapa = freeAreaCapa;
	}

	/**
	 * @return the freeAreaNo
	 */
	public String[] getFreeAreaNo() {
		// Returns the stored array itself, not a copy; may be null until setFreeAreaNo is called.
		return freeAreaNo;
	}

	/**
	 * @param freeAreaNo the freeAreaNo to set
	 */
	public void setFreeAreaNo(String[] freeAreaNo) {
		this.freeAreaNo = freeAreaNo;
	}

}
