package jp.co.elbelio.str.diskarray;

/**
 * <p>
 * Correction mode of BCT pad irregularities defines the structure of the correction status.
 */
public class ParityCorrectionStatusList extends ApiData {
    /**  CToPad mismatch correction status of LU */
    private CorrectionLuStatus[] lu;
    /**  Dummy data used for screen check */
    static ParityCorrectionStatusList	dummy;

    /**  Constructor */
    public ParityCorrectionStatusList()
    {
        // Every one of the 8192 slots gets a status object, so getLu() never yields a null entry.
        lu = new CorrectionLuStatus[8192];
        int i;
        for (i = 0; i < lu.length; i++) {
            lu[i] = new CorrectionLuStatus();
        }
    }

    /**
     * Get the correction status of each LU.
     * @return correction status of each LU
     */
    public CorrectionLuStatus[] getLu() {
        // Returns the internal array; for demo data this is the shared static instance.
        return lu;
    }

    /**
     * Demo data is returned. Operation of the real machine does not return the demo data.
     * @return Demo data
     */
    static ParityCorrectionStatusList makeDummy() {
        // Both demo methods share one static instance. Whichever runs first fixes the contents,
        // and the other then returns that same object.
        if (null == dummy) {
            dummy = new ParityCorrectionStatusList();
            // Entries 20 to 29 are replaced; all others keep their default statuses.
            for (int i = 20; i < 30; i++) {
                dummy.lu[i] = new CorrectionLuStatus(3, 0, 0);
            }
        }
        return dummy;
    }
    /**
     * Demo data is returned. Operation of the real machine does not return the demo data.
     * @return Demo data
     */
    static ParityCorrectionStatusList makeDummyDF700() {
        if (null == dummy) {
            dummy = new ParityCorrectionStatusList();
            dummy.lu[20] = new CorrectionLuStatus(1, 50, 0);
            dummy.lu[21] = new CorrectionLuStatus(2, 10, 1);
            dummy.lu[22] = new CorrectionLuStatus(3, 0, 0);
            dummy.lu[23] = new CorrectionLuStatus(4, 0, 0);
            dummy.lu[24] = new CorrectionLuStatus(5, 0, 0);
            dummy.lu[25] = new CorrectionLuStatus(6, 0, 0);
            dummy.lu[26] = new CorrectionLuStatus(7, 0, 0);
        }
        return dummy;
    }
}
