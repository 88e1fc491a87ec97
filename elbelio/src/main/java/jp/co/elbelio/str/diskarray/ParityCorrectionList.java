package jp.co.elbelio.str.diskarray;

/**
 * <p>
 * Set the BCT pad irregularities correction mode structure.
 */
public class ParityCorrectionList extends ApiData {
    /**  Correction mode */
    private int	correction_mode;
    /**  Number of specified LU */
    private int	lu_count;
    /**  LUN array for None off */
    private int[] lu;

    /**  Registered mode */
    public final static int CORRECTION_MODE_ENTRY = 0;
    /**  Skip mode */
    public final static int CORRECTION_MODE_SKIP = 1;
    /**  Stop mode */
    public final static int CORRECTION_MODE_STOP = 2;

    /**  Constructor */
    public ParityCorrectionList()
    {
        correction_mode = 0;
        lu_count = 0;
        // lu always has 8192 slots; only the first lu_count of them are meaningful.
        lu = new int[8192];
    }

    /**
     * Constructor
     * @param mode
     *            Correction mode
     * @param luns
     *            LUN array for None off
     */
    public ParityCorrectionList(int mode,  int[] luns) {
        correction_mode = mode;
        // luns must not be null and must hold at most 8192 entries, otherwise this line or the
        // copy below throws.
        lu_count = luns.length;
        lu = new int[8192];

        System.arraycopy(luns, 0, lu, 0, luns.length);
    }
}
