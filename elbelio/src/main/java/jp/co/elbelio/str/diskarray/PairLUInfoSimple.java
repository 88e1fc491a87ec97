package jp.co.elbelio.str.diskarray;

/**
 * <p>
 * To obtain the information of the LU that make a simple remote copy.
 *
 */
public class PairLUInfoSimple extends ApiData {

    /** LUN registered in the remote copy */
    private int pvol_lun;
    /** For paired LDEV */
    private int svol_lun;

    /**
     * Both LUNs are 0 after construction, and this class itself offers no way to change them.
     */
    public PairLUInfoSimple() {
    }

    /**
     * Get the LUN registered in the remote copy.
     * @return LUN value
     */
    public int getPrimaryLUN() {
        return pvol_lun;
    }

    /**
     * To obtain the LDEV to be paired.
     * @return LDEV value
     */
    public int getSecondaryLUN() {
        return svol_lun;
    }
}
