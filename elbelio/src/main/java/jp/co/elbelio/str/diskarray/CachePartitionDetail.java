package jp.co.elbelio.str.diskarray;

/**
 * Cache Partition Information.
 */
public class CachePartitionDetail extends jp.co.elbelio.str.diskarray.ApiData {
    /** The Constant PARTITION_INVALID. */
    public static final int PARTITION_INVALID = 0x00;

    /** The Constant PARTITION_VALID. */
    public static final int PARTITION_VALID = 0x01;

    /** The support index. */
    private int support_index;

    /** The valid index. */
    private int valid_index;

    /** The pt valid. */
    private int pt_valid;

    /** The pt size. */
    private int pt_size;

    /** The pt size min. */
    private int pt_size_min;

    /** The ctl. */
    private int ctl;

    /** The segment size. */
    private int segment_size;

    /** The prt no. */
    private int prtNo;

    /**
     * Get Log String.
     *
     * @return  Log String
     */
    public String getLogString(){
        String s = "";
        s += "support_index:" + this.support_index;
        s += " valid_index:" +this.valid_index;
        s += " pt_valid:" +this.pt_valid;
        s += " pt_size:" +this.pt_size;
        s += " pt_size_min:" +this.pt_size_min;
        s += " ctl:" +this.ctl;
        s += " segment_size:" +this.segment_size;
        return s;
    }

    /**
     * Copy.
     *
     * @return Simple Clone Object of this, which type is CachePartitionDetail.
     */
    public CachePartitionDetail copy(){
    	// Copies every field, including prtNo, so the copy keeps its slot number.
    	CachePartitionDetail cp = new CachePartitionDetail();
    	cp.support_index = this.support_index;
    	cp.valid_index = this.valid_index;
    	cp.pt_valid = this.pt_valid;
    	cp.pt_size = this.pt_size;
    	cp.pt_size_min = this.pt_size_min;
    	cp.ctl = this.ctl;
    	cp.segment_size = this.segment_size;
    	cp.prtNo = this.prtNo;
    	return cp;
    }

    public String toString(){
    	// Only the partition number appears in the string form, so a list of details shows each by
    	// its number.
    	return StringTools.toNumberString(this.prtNo, 2);
    }

    /**
     * Get partition valid or invalid.
     *
     * @return  partition validity (unit: int).
     * @see     CachePartitionDetail#PARTITION_VALID
     * @see     CachePartitionDetail#PARTITION_INVALID
     */
    public int getPartitionValid() {
        return this.pt_valid;
    }

    /**
     * Set partition validity.
     * @param val boolean value for set validity of partition
     */
    public void setPartitionValid(boolean val) {
        // true stores PARTITION_VALID and false stores PARTITION_INVALID.
        this.pt_valid = val ? PARTITION_VALID : PARTITION_INVALID;
    }

    /**
     * Is partition valid?
     * @return true, if the partition is valid
     */
    public boolean isPartitionValid() {
        // Any pt_valid other than PARTITION_VALID counts as invalid.
        return PARTITION_VALID == this.pt_valid;
    }

    /**
     * Get partition size (unit: 10MB).
     *
     * @return partition size
     */
    public int getPartitionSize() {
        return this.pt_size;
    }

    /**
     * Set partition capacity.
     *
     * @param size the new partition capacity
     */
    public void setPartitionSize(int size) {
        this.pt_size = size;
    }

    /**
     * Get partition capacity Ex: "100MB".
     *
     * @return string representation of partition capacity
     */
    public String getPartitionSizeString() {
        // pt_size is in 10MB units, so 10 gives "100MB".
        return this.pt_size*10 + "MB";
    }

    /**
     * Get minimum partition capacity.
     *
     * @return the minimum partition capacity.
     */
    public int getPartitionSizeMin() {
        return this.pt_size_min;
    }

    /**
     * Get CTL number.
     *
     * @return the CTL number
     */
    public int getCtl() {
        return this.ctl;
    }

    /**
     * Set the CTL number.
     *
     * @param ctl the new CTL number
     */
    public void setCtl(int ctl) {
        this.ctl = ctl;
    }

    /**
     * Get segment size.
     *
     * @return the segment size (unit: 1KB)
     */
    public int getSegmentSize() {
        return this.segment_size;
    }

    /**
     * Set the segment size.
     *
     * @param segsize the new segment size (unit: 1KB)
     */
    public void setSegmentSize(int segsize) {
        this.segment_size = segsize;
    }

    /**
     * Get segment size.
     *
     * @return the segment size (unit: "1KB")
     */
    public String getSegmentSizeString() {
        return this.segment_size + "KB";
    }

    /**
     * Set the partition no.
     *
     * @param prtNo Partition No
     */
    public void setPrtNo(int prtNo) {
		this.prtNo = prtNo;
	}

    /**
     * Get the partition no.
     *
     * @return Partition No
     */
	public int getPrtNo(){
		return this.prtNo;
	}

	/**
	 * Make dummy objects of CachePartitionDetail.
	 *
	 * @return  Dummy objects of CachePartitionDetail
	 */
	public static CachePartitionDetail[] makeDummy(){
		// Fills all 64 slots, so outputLog, copy and purgeData find no null entry.
		CachePartitionDetail[] cpdarr = new CachePartitionDetail[CachePartition.CACHE_PARTITION_MAX_COUNT];

		// Slots 0 to 3 start valid at 10 units (100MB) with 16KB segments, and the CTL alternates
		// 0, 1, 0, 1.
		for(int cnt = 0;cnt<4;cnt++){
			cpdarr[cnt] = new CachePartitionDetail();
			cpdarr[cnt].pt_size = 10;
			cpdarr[cnt].pt_size_min = 10;
			cpdarr[cnt].segment_size = 16;
			cpdarr[cnt].pt_valid = CachePartitionDetail.PARTITION_VALID;
			cpdarr[cnt].ctl = (cnt % 2);
		}

        // Slot 2 is replaced with an invalid partition. That leaves slots 0, 1 and 3 valid: one on
        // CTL0 and two on CTL1.
        cpdarr[2] = new CachePartitionDetail();
		cpdarr[2].pt_size = 0;
		cpdarr[2].pt_size_min = 10;
		cpdarr[2].segment_size = 0;
		cpdarr[2].pt_valid = CachePartitionDetail.PARTITION_INVALID;
		cpdarr[2].ctl = 0;

		// The remaining slots are invalid, and their ctl stays at the default 0.
		for(int cnt = 4;cnt<CachePartition.CACHE_PARTITION_MAX_COUNT;cnt++){
			cpdarr[cnt] = new CachePartitionDetail();
			cpdarr[cnt].pt_size = 0;
			cpdarr[cnt].pt_size_min = 10;
			cpdarr[cnt].segment_size = 0;
			cpdarr[cnt].pt_valid = CachePartitionDetail.PARTITION_INVALID;
		}
		return cpdarr;
	}

}
