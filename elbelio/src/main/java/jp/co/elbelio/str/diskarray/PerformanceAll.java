package jp.co.elbelio.str.diskarray;

/**
 * <p>
 * Holds all performance information of the storage.
 */
public class PerformanceAll extends ApiData {

    /** Valid information flags */
    private int valid;
    /** Supported information flags */
    private int support;
    /** Acquisition status */
    private int get_status;

    /** Port performance information */
    private CommandAll_Info[] port = new CommandAll_Info[8];

    /** VU Port performance information */
    private VUDataAll_Info[] vu_port;

    /** RAID group performance information */
    private CommandAll_Info[] rg = new CommandAll_Info[200];

    /** LDEV performance information */
    private CommandAll_Info[] lu = new CommandAll_Info[8192];

    /**  VU LU performance information */
    private VUCommandAll_Info[] vu_lu;
    
    /** LDEV extended performance information */
    private LuEx_Info[] lu_ex = new LuEx_Info[8192];

    /** Cache size information */
    private int all_cache_size;
    private int used_cache_size;
    private int used_cache_clean;
    private int used_cache_middle;
    private int used_cache_physical;
    private int used_cache_size_h;
    private int used_cache_size_l;
    private int used_cache_clean_h;
    private int used_cache_clean_l;
    private int used_cache_middle_h;
    private int used_cache_middle_l;
    private int used_cache_physical_h;
    private int used_cache_physical_l;
    private int update_count;

    /** Partition cache information */
    private CachePartitionAll_Info[] cachePartition = new CachePartitionAll_Info[64];
    
    /** Inter-Controller Path specific information */
    private CacheBusAll_Info cachebus;

    /** Back-end performance information */
    private CommandAll_Info[] backend = new CommandAll_Info[8];

    /** HDU performance information */
    private DriveAll_Info[][] drive = new DriveAll_Info[60][30];

    /** Processor information for each core */
    private ProcessorAll_Info processor_core[];
    /** Processor information common to the cores */
    private ProcessorAll_Info processor = new ProcessorAll_Info();

    /** Acquisition time */
    private DFTime mtime;
    /** Error code */
    private int err_code;

    /** Option settings for All Performance Information */
    /**  Port performance information */
    public final static int PORT_INFO_NEED = 0x00000001;
    /**  LDEV performance information */
    public final static int LU_INFO_NEED = 0x00000002;
    /**  Cache size information */
    public final static int CACHE_SIZE_INFO_NEED = 0x00000004;
    /**  Processor-specific information performance information */
    public final static int PROCESSOR_INFO_NEED = 0x00000008;
    /**  Back-end performance information */
    public final static int BACKEND_INFO_NEED = 0x00000010;
    /**  HDU processing information performance information */
    public final static int DRIVE_INFO_NEED = 0x00000020;
    /**  HDU operation rate information performance information */
    public final static int DRIVE_OPR_RATE_NEED = 0x00000040;
    /**  Acquisition of performance information for each RG */
    public final static int RG_INFO_NEED = 0x01000000;
    /**  CTL0 information is not needed */
    public final static int CTL0_INFO_NOT_NEED = 0x80000000;
    /**  CTL1 information is not needed */
    public final static int CTL1_INFO_NOT_NEED = 0x40000000;

    /** All performance acquisition support information */

    /**  Port performance information */
    public final static int PORT_INFO_SUPPORT = 0x00000001;
    /**  LDEV performance information */
    public final static int LU_INFO_SUPPORT = 0x00000002;
    /**  Cache size information */
    public final static int CACHE_SIZE_INFO_SUPPORT = 0x00000004;
    /**  Processor-specific information performance information */
    public final static int PROCESSOR_INFO_SUPPORT = 0x00000008;
    /**  Back-end performance information */
    public final static int BACKEND_INFO_SUPPORT = 0x00000010;
    /**  HDU processing information performance information */
    public final static int DRIVE_INFO_SUPPORT = 0x00000020;
    /**  HDU operation rate information performance information */
    public final static int DRIVE_OPR_RATE_SUPPORT = 0x00000040;
    /**  Performance information processing for each RG */
    public final static int RG_INFO_SUPPORT = 0x01000000;
    /**  Cache size 2 information */
    public final static int CACHE2_SIZE_INFO_SUPPORT = 0x02000000;
    /**  LDEV setting information performance information */
    public final static int LUEX_INFO_SUPPORT = 0x04000000;
    /**  VU Port performance information */
    public final static int VU_PORT_INFO_SUPPORT = 0x00200000;
    /**  VU LU performance information */
    public final static int VU_LU_INFO_SUPPORT = 0x00400000;

    /** All performance information acquisition (port / rg / lu) */
   
    /**  Port performance information */
    public final static int PORT_INFO_GET = 0x00000001;
    /**  LDEV performance information */
    public final static int LU_INFO_GET = 0x00000002;
    /**  Cache size information */
    public final static int CACHE_SIZE_INFO_GET = 0x00000004;
    /**  Processor-specific information performance information */
    public final static int PROCESSOR_INFO_GET = 0x00000008;
    /**  Back-end performance information */
    public final static int BACKEND_INFO_GET = 0x00000010;
    /**  HDU processing information performance information */
    public final static int DRIVE_INFO_GET = 0x00000020;
    /**  HDU operation rate information performance information */
    public final static int DRIVE_OPR_RATE_GET = 0x00000040;
    /**  Performance information processing for each RG */
    public final static int RG_INFO_GET = 0x01000000;
    /**  Cache size 2 information */
    public final static int CACHE2_SIZE_INFO_GET = 0x02000000;
    /**  LDEV setting information performance information */
    public final static int LUEX_INFO_GET = 0x04000000;
    /**  VU Port performance information */
    public final static int VU_PORT_INFO_GET = 0x00200000;
    /**  VU LU performance information */
    public final static int VU_LU_INFO_GET = 0x00400000;    
    /**  Could not obtain all performance information */
    public final static int PERFORM_INFO_GET_FAILED = 0x10000000;

    /**  Constructor */
    public PerformanceAll() {
        // Only the arrays are allocated. Their entries stay null until filled, as do those of
        // port, rg, lu, lu_ex, cachePartition, backend and drive. Only processor starts with an
        // object.
        vu_port = new VUDataAll_Info[8];
        vu_lu = new VUCommandAll_Info[8192];
        processor_core = new ProcessorAll_Info[4];
    }
    
    /**
     * Get the valid information flags.
     * @return valid information flags
     */
    public int getValid() {
        return valid;
    }

    /**
     * Get the error code.
     * @return Error code
     */
    public int getErrCode() {
        return err_code;
    }

    /**
     * Get the acquisition time.
     * @return DFTime class
     */
    public DFTime getDFTime() {
        return mtime;
    }

    /**
     * Get an error code.
     * @param performanceInfo
     *            Performance information of CTL0 and CTL1
     * @param ctlMode
     *            flags; CTL0_INFO_NOT_NEED / CTL1_INFO_NOT_NEED exclude that CTL
     * @return error code of the first included CTL whose acquisition failed, or 0
     */
    public static int getErrorCode(PerformanceAll[] performanceInfo, int ctlMode) {
        // Checks CTL0 and then CTL1, and returns the err_code of the first included CTL whose
        // acquisition failed. It returns 0 when no included CTL failed. performanceInfo needs at
        // least two entries, non-null for each included CTL.
        int errorCode = 0;
        int onCtl[] = new int[2];

        // CTL0_INFO_NOT_NEED is the sign bit, so the masked value is negative (0x80000000 =
        // -2147483648). Only a test against 0 works here, not a test for greater than 0.
        onCtl[0] = ctlMode & CTL0_INFO_NOT_NEED;
        onCtl[1] = ctlMode & CTL1_INFO_NOT_NEED;
        for (int i = 0; i < 2; i++) {
            // For example, ctlMode = CTL0_INFO_NOT_NEED skips index 0 and reports only CTL1.
            if (0 == onCtl[i]) {
                if (0 != (performanceInfo[i].getValid() & PERFORM_INFO_GET_FAILED)) {
                    errorCode = performanceInfo[i].getErrCode();
                    break;
                }
            }
        }
        return errorCode;
    }
    /**
     * Demo data is returned. Operation of the real machine does not return the demo data.
     * @return Demo data
     */
    public static PerformanceAll[] makeDummy() {
        // Both entries share one DFTime object, so changing the time of one changes the other. All
        // other fields stay 0, so getErrorCode on this data returns 0.
        PerformanceAll[] perAll = new PerformanceAll[2];

        perAll[0] = new PerformanceAll();
        perAll[1] = new PerformanceAll();
        
        DFTime dtime = new DFTime();
        dtime.tm_hour = 10;
        dtime.tm_isdst = 1;
        dtime.tm_mday = 1;
        dtime.tm_min = 1;
        dtime.tm_mon = 1;
        dtime.tm_sec = 1;
        dtime.tm_wday = 1;
        dtime.tm_yday = 1;
        dtime.tm_hour = 1;
        dtime.tm_year = 1;

        perAll[0].mtime = dtime;
        perAll[1].mtime = dtime;
        return perAll;
    }
}
