package jp.co.elbelio.str.diskarray;

/**
 * <p>
 * Port information for performance graph collected from the device.
 * </p>
 * 
 * 
 */
public class PerformanceCollectGraphPort extends ApiData {
    /**
     * All table strings delegate to this object. Replacing it, as makeDummy does, changes every
     * value they report.
     */
    private PerformanceCollectGraphBase base =
        new PerformanceCollectGraphBase();

    /**
     * Returns basic information.
     * 
     * @return basic information
     */
    public PerformanceCollectGraphBase getBaseInfo() {
        // Returns the held object itself, so changes made through it show in the table strings.
        return base;
    }

    /**
     * Returns IO Rate for displaying in table.
     * @return IO Rate for table display
     */
    public String getIoRateString() {
        return base.getIoRateString();
    }

    /**
     * Returns Read Rate for displaying in table.
     * @return Read Rate for table display
     */
    public String getReadRateString() {
        return base.getReadRateString();
    }

    /**
     * Returns Write Rate for displaying in table.
     * @return Write Rate for table display
     */
    public String getWriteRateString() {
        return base.getWriteRateString();
    }

    /**
     * Returns Read Hit for displaying in table.
     * @return Read Hit for table display
     */
    public String getReadHitString() {
        return base.getReadHitString();
    }

    /**
     * Returns Write Hit for displaying in table.
     * @return Write Hit for table display  
     */
    public String getWriteHitString() {
        return base.getWriteHitString();
    }

    /**
     * Returns Trans Rate for displaying in table.
     * @return Trans Rate for table display  
     */
    public String getTransRateString() {
        return base.getTransRateString();
    }

    /**
     * Returns Read Trans Rate for displaying in table.
     * @return Read Trans Rate for table display  
     */
    public String getReadTransRateString() {
        return base.getReadTransRateString();
    }

    /**
     * Returns Write Trans Rate for displaying in table.
     * @return Write Trans Rate for table display  
     */
    public String getWriteTransRateString() {
        return base.getWriteTransRateString();
    }

    // CHECKSTYLE:OFF
    private static PerformanceCollectGraphPort dummyPort;

    /**
     * The index is passed through to the base dummy, so ports can differ by index. Each call
     * overwrites the shared static field.
     */
    public static PerformanceCollectGraphPort makeDummy(int index) {

        dummyPort = new PerformanceCollectGraphPort();

        dummyPort.base = PerformanceCollectGraphBase.makeDummy(index);

        return dummyPort;
    }
    // CHECKSTYLE:ON
}
