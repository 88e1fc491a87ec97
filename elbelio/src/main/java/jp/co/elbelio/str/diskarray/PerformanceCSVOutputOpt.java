package jp.co.elbelio.str.diskarray;

/**
 * <p>
 * Options for the CSV output of performance information.
 */
public class PerformanceCSVOutputOpt extends ApiData {
    /** Setting keyword */
    /**  IO rate */
    public static final int CSV_IO_RATE_VALID = 1;
    /**  Rate read */
    public static final int CSV_READ_RATE_VALID = 2;
    /**  Write rate */
    public static final int CSV_WRITE_RATE_VALID = 4;
    /**  Read command cache hit rate */
    public static final int CSV_READ_HIT_VALID = 8;
    /**  Write command cache hit rate */
    public static final int CSV_WRITE_HIT_VALID = 16;
    /**  Transfer rate */
    public static final int CSV_TRANS_RATE_VALID = 32;
    /**  Transfer read command */
    public static final int CSV_READ_TRANS_RATE_VALID = 64;
    /**  Write command transfer rate */
    public static final int CSV_WRITE_TRANS_RATE_VALID = 128;
    /**  On-verification rate */
    public static final int CSV_ONVERI_RATE_VALID = 256;

    /**  Write Pending rate */
    public static final int CSV_CACHE_WRITE_PENDING_RATE_VALID = 0x01;
    /**  Clean capacity utilization */
    public static final int CSV_CACHE_CLEAN_USAGE_RATE_VALID = 0x01;
    /**  Middle capacity utilization */
    public static final int CSV_CACHE_MIDDLE_USAGE_RATE_VALID = 0x02;
    /**  Physical Capacity Utilization */
    public static final int CSV_CACHE_PHYSICAL_USAGE_RATE_VALID = 0x04;
    /**  Total Capacity Utilization */
    public static final int CSV_CACHE_TOTAL_USAGE_RATE_VALID = 0x08;

    /**  Utilization */
    public static final int CSV_USED_RATE_VALID = 0x01;
    /**  Utilization for each core */
    public static final int CSV_USED_RATE_CORE_VALID = 0x02;

    /**  Operation Rate */
    public static final int CSV_OPERATE_RATE_VALID = 0x01;

    /**  Tag count utilization rate */
    public static final int CSV_TAG_COUNT_VALID = 0x02;
    /**  Tag number average */
    public static final int CSV_TAG_AVARAGE_VALID = 0x04;

    /**  Virtual LDEV Tag count utilization rate */
    public static final int CSV_LUEX_TAG_COUNT_VALID = 0x01;
    /**  Virtual LDEV Tag Average Tag Numbers */
    public static final int CSV_LUEX_TAG_AVARAGE_VALID = 0x02;

    /**  Write Pending rate */
    public static final int CSV_CACHE_PART_WRITE_PENDING_RATE_VALID = 0x01;
    /**  Clean capacity utilization */
    public static final int CSV_CACHE_PART_CLEAN_USAGE_RATE_VALID = 0x02;
    /**  Middle capacity utilization */
    public static final int CSV_CACHE_PART_MIDDLE_USAGE_RATE_VALID = 0x04;
    /**  Physical Capacity Utilization */
    public static final int CSV_CACHE_PART_PHYSICAL_USAGE_RATE_VALID = 0x08;

    /**  Number of control command transmissions m / s */
    public static final int CSV_CTLCMD_IO_RATE_VALID = 0x1001;
    /**  Control command transfer rate MB / s */
    public static final int CSV_CTLCMD_TRANS_RATE_VALID = 0x2002;
    /**  Control command acquisition check time Msec */
    public static final int CSV_CTLCMD_TIME_VALID = 0x4004;
    /**  Control Command * acquisition attempts time msec */
    public static final int CSV_CTLCMD_MAX_TIME_VALID = 0x8008;
    /**  Number of data command transmissions m / s */
    public static final int CSV_DATACMD_IO_RATE_VALID = 0x10000;
    /**  Data command transfer rate MB / s */
    public static final int CSV_DATACMD_TRANS_RATE_VALID = 0x20000;
    /**  Data Command * acquisition attempts time msec */
    public static final int CSV_DATACMD_TIME_VALID = 0x40000;
    /**  Maximum Data Command * acquisition attempts time msec */
    public static final int CSV_DATACMD_MAX_TIME_VALID = 0x80000;

    /** Variable */
    /**  Port Settings */
    private int port;
    /**  RG Setup */
    private int rg;
    /**  LU Setup */
    private int lu;
    /**  Cache set value */
    private int cache;
    /**  Cache 2 set value */
    private int cache2;
    /**  Back-end settings */
    private int backend;
    /**  HDU set value */
    private int drive;
    /**  Set the worth the Core */
    private int processor;
    /**  HDU Set-up operation rate */
    private int drive_opr_rate;
    /**  Set value LDEV configuration */
    private int luex;
    /**  Set the worth the partition cache */
    private int cachepartition;

    /**  Set the worth of VU-port */
    private int vu_port;
    /**  Set the worth of VU-LU */
    private int vu_lu;

    /**
     * Each setter replaces the whole mask for its category rather than adding to it, so combine
     * flags with | first: CSV_IO_RATE_VALID | CSV_READ_RATE_VALID = 3. Values are stored without
     * any check.
     */
    public void setPortValue(int port) {
        this.port = port;
    }

    public void setRgValue(int rg) {
        this.rg = rg;
    }

    public void setLuValue(int lu) {
        this.lu = lu;
    }

    /**
     * Flag values repeat across categories (CSV_USED_RATE_VALID and CSV_OPERATE_RATE_VALID are
     * both 0x01), so a mask only has meaning together with the setter it is passed to.
     */
    public void setCacheValue(int cache) {
        this.cache = cache;
    }

    /**
     * cache2 is the only value this class lets callers read back; the other settings are
     * write-only here.
     */
    public int getCache2() {
        return cache2;
    }

    public void setCache2Value(int cache2) {
        this.cache2 = cache2;
    }

    public void setBkEndValue(int backend) {
        this.backend = backend;
    }

    public void setDriveValue(int drive) {
        this.drive = drive;
    }

    public void setProcessorValue(int processor) {
        this.processor = processor;
    }

    /**
     * This sets drive_opr_rate, which is separate from the drive mask set by setDriveValue.
     */
    public void setdrvOpeValue(int drive_opr_rate) {
        this.drive_opr_rate = drive_opr_rate;
    }

    public void setluexValue(int luex) {
        this.luex = luex;
    }

    public void setCachePartitionValue(int cachepartition) {
        this.cachepartition = cachepartition;
    }

    public void setVUPortValue(int vu_port) {
        this.vu_port = vu_port;
    }
    
    public void setVULUValue(int vu_lu) {
        this.vu_lu = vu_lu;
    }
    
}
