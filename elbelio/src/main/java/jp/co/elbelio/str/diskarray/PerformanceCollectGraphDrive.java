package jp.co.elbelio.str.diskarray;

/**
 * <p>
 * Drive information for performance graph collected from the device.
 * </p>
 * 
 * 
 */
public class PerformanceCollectGraphDrive extends ApiData {
    /**
     * All table strings delegate to this object. Changes made through getBaseInfo() show up in
     * them.
     */
    private PerformanceCollectGraphBase base =
        new PerformanceCollectGraphBase();

    /**
     * Gets Basic Info.
     * 
     * @return Basic Info
     */
    public PerformanceCollectGraphBase getBaseInfo() {
        // Returns the held object itself, not a copy.
        return base;
    }

    /**
     * Gets IO Rate for table display.
     * 
     * @return IO Rate for table display
     */
    public String getIoRateString() {
        return base.getIoRateString();
    }

    /**
     * Gets Read Rate for table display.
     * 
     * @return Read Rate for table display
     */
    public String getReadRateString() {
        return base.getReadRateString();
    }

    /**
     * Gets Write Rate for table display.
     * 
     * @return Write Rate for table display
     */
    public String getWriteRateString() {
        return base.getWriteRateString();
    }

    /**
     * Gets Trans Rate for table display.
     * 
     * @return Trans Rate for table display
     */
    public String getTransRateString() {
        return base.getTransRateString();
    }

    /**
     * Gets Read Trans Rate for table display.
     * 
     * @return Read Trans Rate for table display
     */
    public String getReadTransRateString() {
        return base.getReadTransRateString();
    }

    /**
     * Gets Write Trans Rate for table display.
     * 
     * @return Write Trans Rate for table display
     */
    public String getWriteTransRateString() {
        return base.getWriteTransRateString();
    }

    /**
     * Gets Online Verify Rate for table display.
     * 
     * @return Online Verify Rate for table display
     */
    public String getOnlineVerifyRateString() {
        return base.getOnlineVerifyRateString();
    }

    // CHECKSTYLE:OFF
    private static PerformanceCollectGraphDrive dummyDrive;

    /**
     * Replaces the base with a dummy built for index 0. Each call overwrites the shared static
     * field.
     */
    public static PerformanceCollectGraphDrive makeDummy() {

        dummyDrive = new PerformanceCollectGraphDrive();

        // Drives always use index 0, unlike the LU, port and RG dummies, which pass their index
        // through.
        dummyDrive.base = PerformanceCollectGraphBase.makeDummy(0);

        return dummyDrive;
    }
    // CHECKSTYLE:ON
}
