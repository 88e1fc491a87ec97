package jp.co.elbelio.str.diskarray;

/**
 * <p>
 * LU information for performance graph collected from the device.
 * </p>
 * 
 * 
 */
public class PerformanceCollectGraphVULU extends ApiData {
    /**
     * The only data this class holds. makeDummy replaces it.
     */
    private PerformanceCollectGraphVUBase data_transfer =
        new PerformanceCollectGraphVUBase();

    /**
     * Returns basic information.
     * 
     * @return basic information
     */
    public PerformanceCollectGraphVUBase getDataTransInfo() {
        return data_transfer;
    }
    

    // CHECKSTYLE:OFF
    private static PerformanceCollectGraphVULU dummyVUPort;

    /**
     * The index is passed through, so VU LUs 0 to 3 get the higher dummy IO rates.
     */
    public static PerformanceCollectGraphVULU makeDummy(int index) {

        dummyVUPort = new PerformanceCollectGraphVULU();

        dummyVUPort.data_transfer = PerformanceCollectGraphVUBase.makeDummy(index);

        return dummyVUPort;
    }
    // CHECKSTYLE:ON
}
