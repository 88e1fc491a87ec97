package jp.co.elbelio.str.diskarray;

/**
 * Cache Partition.
 */
public class CachePartition extends jp.co.elbelio.str.diskarray.ApiData {
    /** The Constant CACHE_PARTITION_MAX_COUNT. */
    public static final int CACHE_PARTITION_MAX_COUNT = 64;

    /** The Constant DF700H_CACHE_PARTITION_MAX. */
    public static final int DF700H_CACHE_PARTITION_MAX = 32;

    /** cache partition disable. */
    public static final int CACHE_PART_OPTION_DISABLE = 0x00;

    /** cache partition enable. */
    public static final int CACHE_PART_OPTION_ENABLE = 0x01;

    /** The option. */
    private int option;

    /** The support index. */
    private int support_index;

    /** The valid index. */
    private int valid_index;

    /** The pt count. */
    private int pt_count;

    /** The user capacity. */
    private int user_capacity;

    /** The free capa ctl0. */
    private int free_capa_ctl0;

    /** The free capa ctl1. */
    private int free_capa_ctl1;

    /** The current value. */
    private CachePartitionDetail current_value[] = new CachePartitionDetail[CACHE_PARTITION_MAX_COUNT];

    /** The reserve value. */
    private CachePartitionDetail reserve_value[] = new CachePartitionDetail[CACHE_PARTITION_MAX_COUNT];

	/** The shared dummy CachePartition object. */
	private static CachePartition dummy = null;

    /**
     * Output Log.
     */
    public void outputLog(){
        DiskArrayUtility.putAppLog("CachePartition --------------------------");
        DiskArrayUtility.putAppLog("support_index:" + this.support_index);
        DiskArrayUtility.putAppLog("valid_index:" + this.valid_index);
        DiskArrayUtility.putAppLog("pt_count:" + this.pt_count);
        DiskArrayUtility.putAppLog("user_capacity:" + this.user_capacity);
        DiskArrayUtility.putAppLog("free_capa_ctl0:" + this.free_capa_ctl0);
        DiskArrayUtility.putAppLog("free_capa_ctl1:" + this.free_capa_ctl1);
        // Walks every slot up to the array length, not just pt_count. Every slot must hold a
        // detail, or getLogString throws NullPointerException.
        for(int pcnt = 0 ; pcnt < this.current_value.length ; pcnt++){
            DiskArrayUtility.putAppLog("current_value["+pcnt+"]:" + this.current_value[pcnt].getLogString());
        }
        for(int pcnt = 0 ; pcnt < this.reserve_value.length ; pcnt++){
            DiskArrayUtility.putAppLog("reserve_value["+pcnt+"]:" + this.reserve_value[pcnt].getLogString());
        }
    }

    /**
     * Copy.
     *
     * @return  Copy
     */
    public CachePartition copy(){
    	CachePartition cp = new CachePartition();
    	cp.option = this.option;
    	cp.support_index = this.support_index;
    	cp.valid_index = this.valid_index;
    	cp.pt_count = this.pt_count;
    	cp.user_capacity = this.user_capacity;
    	cp.free_capa_ctl0 = this.free_capa_ctl0;
    	cp.free_capa_ctl1 = this.free_capa_ctl1;

    	// Array sizes come from this object's arrays, not CACHE_PARTITION_MAX_COUNT. Each element
    	// is copied too, so the copy shares no detail objects with this one. Every slot must be
    	// non-null.
    	cp.current_value = new CachePartitionDetail[this.current_value.length];
    	for(int cnt = 0;cnt<this.current_value.length;cnt++){
    		cp.current_value[cnt] = this.current_value[cnt].copy();
    	}
    	cp.reserve_value = new CachePartitionDetail[this.reserve_value.length];
    	for(int cnt = 0;cnt<this.reserve_value.length;cnt++){
    		cp.reserve_value[cnt] = this.reserve_value[cnt].copy();
    	}
    	return cp;
    }

    /**
     * Purge data.
     */
    public void purgeData(){
    	// Number every partition by its index
        for(int cnt = 0;cnt<this.current_value.length;cnt++){
        	// After this, prtNo equals the slot index, which is what a detail's toString shows and
        	// what the indexed getters expect. Every slot must be non-null.
        	current_value[cnt].setPrtNo(cnt);
        }
        for(int cnt = 0;cnt<this.reserve_value.length;cnt++){
        	reserve_value[cnt].setPrtNo(cnt);
        }
    }

    /**
     * Checks if is enable option.
     *
     * @return true, if is enable option
     */
    public boolean isEnableOption() {
        if (CACHE_PART_OPTION_ENABLE == this.option) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Get option.
     *
     * @return  Associated partition is supported (0: DISABLE / 1:ENABLE)
     */

    public int getOption() {
        return this.option;
    }

    /**
     * Get partition count.
     *
     * @return  Partition count
     */
    public int getPartitionCount() {
        return this.pt_count;
    }

    /**
     * Get CachePartitionDetail (current value).
     *
     * @return  Current Value's CachePartitionDetail
     */
    public CachePartitionDetail[] getCurrentCacheDetail(){
        // Returns the internal array itself, so changes the caller makes to it or its elements
        // change this object.
        return this.current_value;
    }

    /**
     * 指定したパーティション番号の情報を取得します。
     *
     * @param nPartition    Partition number
     * @return	Current Value's CachePartition Detail
     * @see CachePartitionDetail
     */
    public CachePartitionDetail getCurrentCacheDetail(int nPartition){
        // nPartition must be within the array length, or ArrayIndexOutOfBoundsException is thrown.
        return this.current_value[nPartition];
    }

    /**
     * Get CachePartitionDetail (Reserved Value).
     *
     * @return  Reserved Value's CachePartitionDetail
     */
    public CachePartitionDetail[] getReserveCacheDetail(){
        return this.reserve_value;
    }

    /**
     * 指定したパーティション番号の予約情報を取得します。
     *
     * @param nPartition    Partition number
     * @return	Reserved Value's Cache Partition Detail
     * @see CachePartitionDetail
     */
    public CachePartitionDetail getReserveCacheDetail(int nPartition){
        // nPartition must be within the array length, or ArrayIndexOutOfBoundsException is thrown.
        return this.reserve_value[nPartition];
    }

    /**
     * Get user capacity in MB.
     *
     * @return  String representation of user capacity
     */
    public String getUserCapacityString(){
        // user_capacity is in 10MB units, so 204 gives "2040MB".
        return this.user_capacity*10 + "MB";
    }

    /**
     * Get user capacity (unit: 10MB).
     *
     * @return  User Capacity
     */
    public int getUserCapacity(){
        return this.user_capacity;
    }

    /**
     * Get free capacity.
     *
     * @param   ctlno CTL number (0 or 1).
     * @return  Free Capacity String with unit.
     */
    public String getFreeCapacityString(int ctlno){
        return this.getFreeCapacity(ctlno)*10 + "MB";
    }

    /**
     * Get free capacity.
     *
     * @param   ctlno   CTL number (0 or 1).
     * @return  Free Capacity
     */
	public int getFreeCapacity(int ctlno) {
		// Any ctlno other than 0, including -1 or 2, returns CTL1's value.
		return ((0 == ctlno) ? this.free_capa_ctl0 : this.free_capa_ctl1);
	}

    /**
     * Get the total (of each CTL) capacity which are reserved.
     *
     * @param   ctlno  CTL number (0 or 1) (if ctlno == -1, calc all partitions capacity).
     * @return  Total capacity
     */
    public int getTotalReservedCapacity(int ctlno) {
        int totalsize = 0;
        // Only the first pt_count reserved slots are summed, and invalid partitions are skipped.
        // With the dummy (pt_count 16, slots 0, 1 and 3 valid at 10 each, on CTLs 0, 1, 1), ctlno
        // -1 gives 30, ctlno 1 gives 20 and ctlno 0 gives 10.
        for(int pcnt = 0 ; pcnt < this.pt_count; pcnt++ ){
            CachePartitionDetail tmpdetail = this.reserve_value[pcnt];
            if(tmpdetail.isPartitionValid()) {
            	if((-1 == ctlno) || (tmpdetail.getCtl() == ctlno)) {
            		totalsize += tmpdetail.getPartitionSize();
            	}
            }
        }
        return totalsize;
    }

    /**
     * Get the total (of each CTL) capacity which are reserved represented as string.
     *
     * @param   ctlno  CTL number (0 or 1) (if ctlno == -1, calc all partitions capacity).
     * @return  String of Total Capacity in MB
     */
    public String getTotalReservedCapacityString(int ctlno) {
    	int totalSize =  getTotalReservedCapacity(ctlno);
    	// The total is in 10MB units, so 30 gives "300MB".
    	return totalSize*10 + "MB";
    }

	/**
	 * Make a dummy CachePartition.
	 *
	 * @return CachePartition object
	 */
	public static CachePartition makeDummy() {
		// Built once and shared. setDummy can replace it, and setting null makes the next call
		// build a new one.
		if (null == CachePartition.dummy) {
			CachePartition.dummy = new CachePartition();

			// Only 16 of the 64 detail slots count toward reserved totals. Free capacity 10 * 5 =
			// 50 units, shown as "500MB".
			CachePartition.dummy.pt_count = 16;

			CachePartition.dummy.user_capacity = 204;
			CachePartition.dummy.free_capa_ctl0 = 10 * 5;
			CachePartition.dummy.free_capa_ctl1 = 10 * 5;

			CachePartition.dummy.option = CACHE_PART_OPTION_ENABLE;
			// Two separate calls, so the current and reserved arrays share no detail objects.
			CachePartition.dummy.current_value = CachePartitionDetail.makeDummy();
			CachePartition.dummy.reserve_value = CachePartitionDetail.makeDummy();

		}
		return CachePartition.dummy;
	}

	/**
	 * 自分自身のdummyオブジェクトにセットします.
	 *
	 * @param dummyCP The CachePartition object what you wants to set as dummy object.
	 */
	public static void setDummy(CachePartition dummyCP) {
		dummy = dummyCP;
	}

}
