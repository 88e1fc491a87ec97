package jp.co.elbelio.str.diskarray;

/**
 * <p>
 * Cache Partition centric information for performance graph collected from the
 * device.
 * </p>
 * 
 * 
 */
public class PerformanceCollectGraphCachePartition extends ApiData {
    /**
     * bitmask that corresponds to the existence/non-existence of each 
     * performance data from device.
     * 
     * <ul>
     *     <li> 0x00000001 : PendRate
     *     <li> 0x00000002 : CleanRate
     *     <li> 0x00000004 : MiddleRate
     *     <li> 0x00000008 : PhysicalRate
     * </ul>
     */
    private int valid;

    short cachewritependingrate;
    short cachecleanusagerate;
    short cachemiddleusagegrate;
    short cachephysicalusagerate;
    short cachetotalusagerate;
    
    /**
     * Cache Partition centric information for performance graph collected from the
     * device.
     */
    public PerformanceCollectGraphCachePartition() {
    }

    /**
     * Gets Cache Valid Info.
     * 
     * @return Cache Valid Info
     */
    public int getCachePart_valid() {
        return valid;
    }

    /**
     * Gets Cache Partition's Pend Rate.
     * 
     * @return Cache Partition's Pend Rate
     */
    public double getCachePart_PendRate() {
        // Rates are stored as hundredths of a percent. For example, a stored 1234 is returned as
        // 12.34.
        return ((double) cachewritependingrate / 100);
    }

    /**
     * Gets Cache Partition's Clean Rate.
     * 
     * @return Cache Partition's Clean Rate
     */
    public double getCachePart_CleanRate() {
        return ((double) cachecleanusagerate / 100);
    }
    
    /**
     * Gets Cache Partition's Middle Rate.
     * 
     * @return Cache Partition's Middle Rate
     */
    public double getCachePart_MiddleRate() {
        return ((double) cachemiddleusagegrate / 100);
    }

    /**
     * Gets Cache Partition's Physical Rate.
     * 
     * @return Cache Partition's Physical Rate
     */
    public double getCachePart_PhysicalRate() {
        return ((double) cachephysicalusagerate / 100);
    }

    /**
     * Gets Cache Partition's Pend Rate for table display.
     * 
     * @return Cache Partition's Pend Rate for table display
     */
    public String getCachePart_PendRateString() {
        // When the Pend Rate bit is clear, the table shows the not-available label. Otherwise it
        // shows the rate rounded to two decimals.
        String result = DiskArrayUtility
                .getLabelStr("PFMVIEW_TABLE_VALUE_NA");

        if (isValidCachePart_PendRate()) {
            result = Double.toString(DiskArrayUtility
                    .roundTwoDecimalPoint(getCachePart_PendRate()));
        }
        return result;
    }

    /**
     * Gets Cache Partition's Clean Rate for table display.
     * 
     * @return Cache Partition's Clean Rate for table display
     */
    public String getCachePart_CleanRateString() {
        String result = DiskArrayUtility
                .getLabelStr("PFMVIEW_TABLE_VALUE_NA");

        if (isValidCachePart_CleanRate()) {
            result = Double.toString(DiskArrayUtility
                    .roundTwoDecimalPoint(getCachePart_CleanRate()));
        }
        return result;
    }
    
    /**
     * Gets Cache Partition's Middle Rate for table display.
     * 
     * @return Cache Partition's Middle Rate for table display
     */
    public String getCachePart_MiddleRateString() {
        String result = DiskArrayUtility
                .getLabelStr("PFMVIEW_TABLE_VALUE_NA");

        if (isValidCachePart_MiddleRate()) {
            result = Double.toString(DiskArrayUtility
                    .roundTwoDecimalPoint(getCachePart_MiddleRate()));
        }
        return result;
    }

    /**
     * Gets Cache Partition's Physical Rate for table display.
     * 
     * @return Cache Partition's Physical Rate for table display
     */
    public String getCachePart_PhysicalRateString() {
        String result = DiskArrayUtility
                .getLabelStr("PFMVIEW_TABLE_VALUE_NA");

        if (isValidCachePart_PhysicalRate()) {
            result = Double.toString(DiskArrayUtility
                    .roundTwoDecimalPoint(getCachePart_PhysicalRate()));
        }
        return result;
    }    
    /**
     * Gets Cache Partition's Pend Rate for graph display.
     * <p>
     * -1.0 will be returned in case no Pend Rate exist.
     * </p>
     * 
     * @return Cache Partition's Pend Rate for graph display.
     */
    public double getCachePart_PendRateForChart() {
        // A chart value of -1.0 marks a missing rate, which keeps it apart from a real 0.0
        // reading.
        double dResult = -1.0;

        if (isValidCachePart_PendRate()) {
            dResult = getCachePart_PendRate();
        }
        return dResult;
    }

    /**
     * Gets Cache Partition's Clean Rate for graph display.
     * <p>
     * -1.0 will be returned in case no Clean Rate exist.
     * </p>
     * 
     * @return Cache Partition's Clean Rate for graph display.
     */
    public double getCachePart_CleanRateForChart() {
        double dResult = -1.0;
        if (isValidCachePart_CleanRate()) {
            dResult = getCachePart_CleanRate();
        }
        return dResult;
    }

    /**
     * Gets Cache Partition's Middle Rate for graph display.
     * <p>
     * -1.0 will be returned in case no Middle Rate exist.
     * </p>
     * 
     * @return Cache Partition's Middle Rate for graph display.
     */
    public double getCachePart_MiddleRateForChart() {
        double dResult = -1.0;
        if (isValidCachePart_MiddleRate()) {
            dResult = getCachePart_MiddleRate();
        }
        return dResult;
    }

    /**
     * Gets Cache Partition's Physical Rate for graph display.
     * <p>
     * -1.0 will be returned in case no Physical Rate exist.
     * </p>
     * 
     * @return Cache Partition's Physical Rate for graph display. 
     */
    public double getCachePart_PhysicalRateForChart() {
        double dResult = -1.0;
        if (isValidCachePart_PhysicalRate()) {
            dResult = getCachePart_PhysicalRate();
        }
        return dResult;
    }
    
    /**
     * Checks if Cache Partition's Pend Rate exist.
     * 
     * @return Returns <code>true</code> in case Cache Partition's Pend Rate exist.
     */
    public boolean isValidCachePart_PendRate() {
        // The bit only has meaning against this class's own valid field. The same numeric values
        // are reused as masks for the other collected-data classes.
        return PerformanceCollectGraphInfo.COLLECTINFO_CACHE_PART_WRITE_PENDING_RATE_VALID == (valid & 
                PerformanceCollectGraphInfo.COLLECTINFO_CACHE_PART_WRITE_PENDING_RATE_VALID);
    }

    /**
     * Checks if Cache Partition's Clean Rate exist.
     * 
     * @return Returns <code>true</code> in case Cache Partition's Clean Rate exist.
     */
    public boolean isValidCachePart_CleanRate() {
        return PerformanceCollectGraphInfo.COLLECTINFO_CACHE_PART_CLEAN_USAGE_RATE_VALID == (valid & 
                PerformanceCollectGraphInfo.COLLECTINFO_CACHE_PART_CLEAN_USAGE_RATE_VALID);
    }

    /**
     * Checks if Cache Partition's Middle Rate exist.
     * 
     * @return Returns <code>true</code> in case Cache Partition's Middle Rate exist.
     */
    public boolean isValidCachePart_MiddleRate() {
        return PerformanceCollectGraphInfo.COLLECTINFO_CACHE_PART_MIDDLE_USAGE_RATE_VALID == (valid & 
                PerformanceCollectGraphInfo.COLLECTINFO_CACHE_PART_MIDDLE_USAGE_RATE_VALID);
    }

    /**
     * Checks if Cache Partition's Physical Rate exist.
     * 
     * @return Returns <code>true</code> in case Cache Partition's Physical Rate exist.
     */
    public boolean isValidCachePart_PhysicalRate() {
        return PerformanceCollectGraphInfo.COLLECTINFO_CACHE_PART_PHYSICAL_USAGE_RATE_VALID == (valid & 
                PerformanceCollectGraphInfo.COLLECTINFO_CACHE_PART_PHYSICAL_USAGE_RATE_VALID);
    }
    
    // CHECKSTYLE:OFF
    private static PerformanceCollectGraphCachePartition dummyCache;

    /**
     * Builds a test instance with all four valid bits set. Each rate is a random whole number from
     * 0 to 9999 hundredths, so the getters return 0.00 to 99.99.
     */
    public static PerformanceCollectGraphCachePartition makeDummy() {

        dummyCache = new PerformanceCollectGraphCachePartition();

        //	valid
        dummyCache.valid = (PerformanceCollectGraphInfo.COLLECTINFO_CACHE_PART_WRITE_PENDING_RATE_VALID |
                    PerformanceCollectGraphInfo.COLLECTINFO_CACHE_PART_CLEAN_USAGE_RATE_VALID|
                    PerformanceCollectGraphInfo.COLLECTINFO_CACHE_PART_MIDDLE_USAGE_RATE_VALID|
                    PerformanceCollectGraphInfo.COLLECTINFO_CACHE_PART_PHYSICAL_USAGE_RATE_VALID);

        dummyCache.cachewritependingrate = (short)(Math.random() * 10000);
        dummyCache.cachecleanusagerate = (short)(Math.random() * 10000);
        dummyCache.cachemiddleusagegrate = (short)(Math.random() * 10000);
        dummyCache.cachephysicalusagerate = (short)(Math.random() * 10000);

        return dummyCache;
    }
    
    /**
     * Spreads the total cache rates across the valid partitions so that they add up to the totals,
     * apart from truncation to hundredths. partList and the partition detail list must each have
     * at least getPartitionCount() slots, or this throws ArrayIndexOutOfBoundsException.
     */
    public static void makeDummy2(
            PerformanceCollectGraphCachePartition[] partList, 
            PerformanceCollectGraphCache totalCacheOne,
            PerformanceCollectGraphCache2 totalCacheTwo) {
        
        // 	valid
        int valid = (PerformanceCollectGraphInfo.COLLECTINFO_CACHE_PART_WRITE_PENDING_RATE_VALID |
                    PerformanceCollectGraphInfo.COLLECTINFO_CACHE_PART_CLEAN_USAGE_RATE_VALID|
                    PerformanceCollectGraphInfo.COLLECTINFO_CACHE_PART_MIDDLE_USAGE_RATE_VALID|
                    PerformanceCollectGraphInfo.COLLECTINFO_CACHE_PART_PHYSICAL_USAGE_RATE_VALID);
        
        CachePartition dummyCachePart = CachePartition.makeDummy();
        CachePartitionDetail[] cachePartList = dummyCachePart.getCurrentCacheDetail();
        int partitionCount = dummyCachePart.getPartitionCount();
        
        int validPartitionCount = 0;
        for (int i = 0; i < partitionCount; i++) {
            // Every slot gets all four valid bits, including invalid partitions. Those keep stored
            // rates of 0, so they show 0.0 rather than the not-available label.
            partList[i] = new PerformanceCollectGraphCachePartition();
            partList[i].setVLD_DBG(valid);
            
            if (cachePartList[i].isPartitionValid()) {
                validPartitionCount++;
            }
        }
        
        // These are the remaining amounts still to be shared out. Each valid partition except the
        // last takes a random fraction of what is left.
        double remainWritePendingRate = totalCacheOne.getPendRateForChart();
        double remainCleanUsageRate = totalCacheTwo.getCleanRateForChart();
        double remainMiddleUsageRate = totalCacheTwo.getMiddleRateForChart();
        double remainPhysicalUsageRate = totalCacheTwo.getPhysicalRateForChart();
        
        int validCount = 0;
        int i = 0;
        // i is declared outside the loop so that the search for the last valid partition resumes
        // where this loop stopped.
        for (; i < partitionCount ; i++) {
            // Stops before the last valid partition so that it can take the remainder. With one
            // valid partition this breaks at once and that partition gets the whole total. With
            // none, the loop runs to the end and nothing is assigned.
            if (validCount + 1 == validPartitionCount) {
                break;
            }
            
            if (cachePartList[i].isPartitionValid()) {
                // Example: with a total of 50.0 and draws of 0.4 and 0.5, the first partition gets
                // 20, the second gets 15, and the last gets the remaining 15, stored as 1500.
                double writePendingRate = Math.random() * remainWritePendingRate;
                partList[i].setWPR_DBG(writePendingRate);
                double cleanUsageRate = Math.random() * remainCleanUsageRate;
                partList[i].setCUR_DBG(cleanUsageRate);
                double middleUsageRate = Math.random() * remainMiddleUsageRate;
                partList[i].setMUR_DBG(middleUsageRate);
                double physicalUsageRate = Math.random() * remainPhysicalUsageRate;
                partList[i].setPUR_DBG(physicalUsageRate);
                
                remainWritePendingRate -= writePendingRate;
                remainCleanUsageRate -= cleanUsageRate;
                remainMiddleUsageRate -= middleUsageRate;
                remainPhysicalUsageRate -= physicalUsageRate;
                validCount++;
            }
        }
        
        // the next valid partition takes whatever rate remains
        for (; i < partitionCount; i++) {
            if (cachePartList[i].isPartitionValid()) {
                break;
            }
        }
        
        // This is false only when no valid partition exists.
        if (i < partitionCount) {
            partList[i].cachewritependingrate = (short)(remainWritePendingRate * 100);
            partList[i].cachecleanusagerate = (short)(remainCleanUsageRate * 100);
            partList[i].cachemiddleusagegrate = (short)(remainMiddleUsageRate * 100);
            partList[i].cachephysicalusagerate = (short)(remainPhysicalUsageRate * 100);
        }
    }
    
    public void setWPR_DBG(double rate) {
        // The cast truncates toward zero, so 12.349 is stored as 1234. Rates above 327.67 do not
        // fit in a short.
        cachewritependingrate = (short)(rate * 100);
    }
    
    public void setCUR_DBG(double rate) {
        cachecleanusagerate = (short)(rate * 100);
    }
    
    public void setMUR_DBG(double rate) {
        cachemiddleusagegrate = (short)(rate * 100);
    }
    
    public void setPUR_DBG(double rate) {
        cachephysicalusagerate = (short)(rate * 100);
    }
    
    public void setVLD_DBG(int vld) {
        valid = vld;
    }
    // CHECKSTYLE:ON
}
