package jp.co.elbelio.str.diskarray;

/**
 * <p>
 * Port information of the VU commands for performance graph collected from the device.
 * </p>
 * 
 * 
 */
public class PerformanceCollectGraphVUPort extends ApiData {
    /**
     * Control command information.
     */
    private PerformanceCollectGraphVUBase control =
        new PerformanceCollectGraphVUBase();

    /**
     * Data transfer command information.
     */
    private PerformanceCollectGraphVUBase data_transfer =
        new PerformanceCollectGraphVUBase();

    /**
     * Returns control command information.
     * 
     * @return control command information
     */
    public PerformanceCollectGraphVUBase getControlInfo() {
        return control;
    }

    /**
     * Returns data transfer command information.
     * 
     * @return data transfer command information
     */
    public PerformanceCollectGraphVUBase getDataTransInfo() {
        return data_transfer;
    }


    // CHECKSTYLE:OFF
    private static PerformanceCollectGraphVUPort dummyVUPort;

    /**
     * The index is passed through, so VU ports 0 to 3 get the higher dummy IO rates.
     */
    public static PerformanceCollectGraphVUPort makeDummy(int index) {

        dummyVUPort = new PerformanceCollectGraphVUPort();

        dummyVUPort.control = PerformanceCollectGraphVUBase.makeDummy(index);
        dummyVUPort.data_transfer = PerformanceCollectGraphVUBase.makeDummy(index);

        return dummyVUPort;
    }
    // CHECKSTYLE:ON
}
