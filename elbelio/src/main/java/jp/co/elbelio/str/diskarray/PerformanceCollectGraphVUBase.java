package jp.co.elbelio.str.diskarray;

/** 
 * CommandPerformance.
 * 
 * 
 */
public class PerformanceCollectGraphVUBase extends ApiData {
        
    // CHECKSTYLE:OFF
    
    // commandperformance	
    private final static int COLLECTINFO_COMMAND_IO_RATE_VALID											= (1 << 0);
    /**
     * These bits are private to this class. They hold the same values as the public masks in
     * PerformanceCollectGraphInfo but apply only to this valid field.
     */
    private final static int COLLECTINFO_COMMAND_TRANS_RATE_VALID										= (1 << 1);
    private final static int COLLECTINFO_COMMAND_TOTAL_TIME_VALID										= (1 << 2);
    private final static int COLLECTINFO_COMMAND_MAX_TIME_VALID											= (1 << 3);
        
    /**
     * bitmask that corresponds to the existence/non-existence of each 
     * performance data from device.
     */
    private int valid;	
    /** IO Rate. */
    private int command_iorate;
    /** Trans Rate. */
    private int command_transrate;
    /** Command Total Time.(High32Bit) */
    private int command_time_h;
    /** Command Total Time.(Low32Bit) */
    private int command_time_l;
    /** Command Max Time. (High32Bit) */
    private int command_max_time_h;
    /** Command Max Time. (Low32Bit)*/
    private int command_max_time_l;
    
    /**
     * CommandPerformance.
     */
    public PerformanceCollectGraphVUBase() {
    }
    
    /**
     * Gets valid.
     * @return valid
     */
    public int getValid() {
        return valid;
    }

    /**
     * Gets IO Rate value.
     * 
     * @return IO Rate value
     */
    public long getIoRate() {
        // Widens as a signed value, so a negative int stays negative, unlike the masked 64-bit
        // times.
        return (long)command_iorate;
    }
    
    /**
     * Gets Trans Rate value.
     * 
     * @return Trans Rate value
     */
    public long getTransRate() {
        return (long)command_transrate;
    }
    
    /**
     * Gets Total Time value.
     * 
     * @return Total Time value
     */    
    public long getTotalTime() {
        // Joins the two 32-bit halves as unsigned words. For example, h=1 and l=2 give 4294967298.
        // Masking the low word keeps its sign bit from filling the high half.
        return ((0xffffffffL & command_time_h) << 32) | ((0xffffffffL & command_time_l));
    }
    
    /**
     * Gets Max Time value.
     * 
     * @return Max Time value
     */    
    public long getMaxTime() {
        // Same join as getTotalTime. For example, h=0 and l=-1 give 4294967295.
        return ((0xffffffffL & command_max_time_h) << 32) | ((0xffffffffL & command_max_time_l));
    }
    
    /**
     * Checks if IO Rate value exist.
     * @return Returns <code>true</code> in case IO Rate value exist.
     */
    public boolean isValidIoRate() {
        // Each getter's bit is checked on its own, so any mix of the four values can be missing.
        return (COLLECTINFO_COMMAND_IO_RATE_VALID == 
            (valid & COLLECTINFO_COMMAND_IO_RATE_VALID));
    }

    /**
     * Checks if Trans Rate value exist.
     * @return Returns <code>true</code> in case Trans Rate value exist.
     */
    public boolean isValidTransRate() {
        return (COLLECTINFO_COMMAND_TRANS_RATE_VALID == 
            (valid & COLLECTINFO_COMMAND_TRANS_RATE_VALID));
    }
    
    /**
     * Checks if Total Time value exist.
     * @return Returns <code>true</code> in case Total Time value exist.
     */
    public boolean isValidTotalTime() {
        return (COLLECTINFO_COMMAND_TOTAL_TIME_VALID == 
            (valid & COLLECTINFO_COMMAND_TOTAL_TIME_VALID));
    }
    
    /**
     * Checks if Max Time value exist.
     * @return Returns <code>true</code> in case Max Time value exist.
     */
    public boolean isValidMaxTime() {
        return (COLLECTINFO_COMMAND_MAX_TIME_VALID == 
            (valid & COLLECTINFO_COMMAND_MAX_TIME_VALID));
    }    
    
    /**
     * Gets IO Rate value for graph display.
     * <p>
     * -1.0 will be returned in case IO Rate value doesn't exist.
     * </p>
     * 
     * @return IO Rate value for graph display
     */
    public double getIoRateForChart() {
        double dResult = -1.0;

        if (isValidIoRate()) {
            dResult = getIoRate();
        }
        return dResult;
    }

    /**
     * Gets Trans Rate value for graph display.
     * <p>
     * -1.0 will be returned in case Trans Rate value doesn't exist.
     * </p>
     * 
     * @return Trans Rate value for graph display
     */
    public double getTransRateForChart() {
        double dResult = -1.0;

        if (isValidTransRate()) {
            dResult = getTransRate();
        }
        return dResult;
    }

    /**
     * Gets Total Time value for graph display.
     * <p>
     * -1.0 will be returned in case Total Time value doesn't exist.
     * </p>
     * 
     * @return Total Time value for graph display
     */
    public double getTotalTimeForChart() {
        double dResult = -1.0;

        if (isValidTotalTime()) {
            // A long above 2^53 loses precision when widened to double for the chart.
            dResult = getTotalTime();
        }
        return dResult;
    }

    /**
     * Gets Max Time value for graph display.
     * <p>
     * -1.0 will be returned in case Max Time value doesn't exist.
     * </p>
     * 
     * @return Max Time value for graph display
     */
    public double getMaxTimeForChart() {
        double dResult = -1.0;

        if (isValidMaxTime()) {
            dResult = getMaxTime();
        }
        return dResult;
    }    
    
    /**
     * Gets IO Rate value for table display.
     * 
     * @return IO Rate value for table display
     */
    public String getIoRateString() {
        String result = DiskArrayUtility.getLabelStr(
            "PFMVIEW_TABLE_VALUE_NA");

        if (isValidIoRate()) {
            // The table prints the exact long value. The chart value is a double.
            result = Long.toString(getIoRate());
        }
        return result;
    }

    /**
     * Gets Trans Rate value for table display.
     * 
     * @return Trans Rate value for table display
     */
    public String getTransRateString() {
        String result = DiskArrayUtility.getLabelStr(
            "PFMVIEW_TABLE_VALUE_NA");

        if (isValidTransRate()) {
            result = Long.toString(getTransRate());
        }
        return result;
    }
    
    /**
     * Gets Total Time value for table display.
     * 
     * @return Total Time value for table display
     */    
    public String getTotalTimeString() {
        String result = DiskArrayUtility.getLabelStr(
            "PFMVIEW_TABLE_VALUE_NA");

        if (isValidTotalTime()) {
            result = Long.toString(getTotalTime());
        }
        return result;
    }
    
    /**
     * Gets Max Time value for table display.
     * 
     * @return Max Time value for table display
     */   
    public String getMaxTimeString() {
        String result = DiskArrayUtility.getLabelStr(
            "PFMVIEW_TABLE_VALUE_NA");

        if (isValidMaxTime()) {
            result = Long.toString(getMaxTime());
        }
        return result;
    }     

        
    private static PerformanceCollectGraphVUBase dummyBase;
    /**
     * Sets all four valid bits. Each call overwrites the shared static field.
     */
    public static PerformanceCollectGraphVUBase makeDummy(int index) {
        dummyBase = new PerformanceCollectGraphVUBase();
        
        //	valid
        dummyBase.valid = (
                COLLECTINFO_COMMAND_IO_RATE_VALID		|
                COLLECTINFO_COMMAND_TRANS_RATE_VALID	|
                COLLECTINFO_COMMAND_TOTAL_TIME_VALID	|
                COLLECTINFO_COMMAND_MAX_TIME_VALID);
        
        // Indexes 0 to 3 get rising IO rates in steps of 400. Index 0 gives 2400 to 2799 and index
        // 3 gives 3600 to 3999. Other indexes get 0 to 99.
        if (index < 4) {
            dummyBase.command_iorate = (int)(2400 + (index * 400) + Math.random() * 400);
        } else {
            dummyBase.command_iorate = (int)(Math.random() * 100);
        }
        dummyBase.command_transrate = (int)(Math.random() * 100);
        // Math.random() is below 1, so the cast always gives 0 here. Both times therefore stay
        // within 0 to 99.
        dummyBase.command_time_h = (int)Math.random();
        dummyBase.command_time_l = (int)(Math.random() * 100);
        dummyBase.command_max_time_h = (int)Math.random();
        dummyBase.command_max_time_l = (int)(Math.random() * 100);
        
        return dummyBase;
    }
}
