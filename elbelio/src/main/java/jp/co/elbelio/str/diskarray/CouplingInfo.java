/*
 * Holds one CouplingLU entry per logical unit of a disk unit, together with an option flag and a
 * coupling count, as ApiData. copy deep-copies the entries for a given unit. makeDummy builds a
 * sample object once, caches it in a static field shared by all callers, and returns it on every
 * later call.
 */
package jp.co.elbelio.str.diskarray;

public class CouplingInfo extends ApiData
{
    private int                mrcf_lite;
    private int                coupling_num;
    private CouplingLU[]       coupling;

    /**
     * Shared across all units; makeDummy fills it on its first call, and setDummy replaces it.
     */
    static CouplingInfo        dummy;
    
    //////////////////////////////////////////////////////////
    /////                                               //////
    /////               コンストラクタ                   //////
    /////                                               //////
    //////////////////////////////////////////////////////////
    CouplingInfo(DFUnit unit)
    {
        // The array length follows unit.getMaxLU(), and every slot gets a fresh CouplingLU, so no
        // entry is null.
        coupling = new CouplingLU[unit.getMaxLU()];
        for (int i = 0; i < unit.getMaxLU(); i++) {
            coupling[i] = new CouplingLU();
        }
    }

    CouplingInfo()
    {
        // Without a unit, the table has a fixed 8192 entries.
        coupling = new CouplingLU[8192];
        for (int i = 0; i < coupling.length; i++) {
            coupling[i] = new CouplingLU();
        }
    }

    //////////////////////////////////////////////////////////
    /////                                               //////
    /////                  インターフェース              //////
    /////                                               //////
    //////////////////////////////////////////////////////////
    public CouplingInfo copy(DFUnit unit)
    {
        CouplingInfo obj = new CouplingInfo(unit);

        obj.mrcf_lite      = mrcf_lite;
        obj.coupling_num   = coupling_num;
        // Copies the first getMaxLU entries through CouplingLU.copy, so the copy holds no
        // CouplingLU object from this one.
        for (int i = 0; i < unit.getMaxLU(); i++) {
            obj.coupling[i] = coupling[i].copy();
        }
        return obj;
    }

    
    /**
     * MRCFOPTION 設定状態を返す。
     */
    public boolean isOption()
    {
        // Only the value 1 counts as set; 0 and any other value give false.
        return (mrcf_lite == 1);
    }

    public int getCouplingNum()
    {
        return coupling_num;
    }
    
    public CouplingLU getCouplingLU(int index)
    {
        // An index outside the array throws ArrayIndexOutOfBoundsException.
        return coupling[index];
    }

    public String toString()
    {
        return "";
    }

    static CouplingInfo makeDummy(DFUnit unit) {
        // Built only on the first call; later calls return the same object, whatever unit they
        // pass.
        if (dummy == null) {
            dummy = new CouplingInfo(unit);

            dummy.mrcf_lite = 1;
            // The sample count is 4 when the unit supports SI pair count expansion, and 1
            // otherwise.
            if (unit.isSupportSIPairCountExpansion()) {
                dummy.coupling_num = 4;
            } else {
                dummy.coupling_num = 1;
            }

            // Only the first coupling_num entries receive CouplingLU.makeDummy(i); the rest keep
            // their default entries.
            for (int i = 0; i < dummy.coupling_num; i++) {
                CouplingLU.setDummy(dummy.coupling[i]);
                dummy.coupling[i] = CouplingLU.makeDummy(i);
            }
        }
        return dummy;
    }

    static void setDummy(CouplingInfo dummy) throws DiskArrayException {
        // Passing null makes the next makeDummy call rebuild the sample.
        CouplingInfo.dummy = dummy;
    }

}
