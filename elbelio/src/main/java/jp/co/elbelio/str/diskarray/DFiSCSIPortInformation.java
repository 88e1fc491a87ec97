/*
 * Holds iSCSI port data for two controllers as a fixed pair of DFiSCSIPortCTLInfo entries. It
 * offers a deep copy and a dummy instance that is built on first use and cached in a static field.
 */
package jp.co.elbelio.str.diskarray;

public class DFiSCSIPortInformation extends ApiData
{
    private DFiSCSIPortCTLInfo[] ctl;
    static DFiSCSIPortInformation dummy;

    public DFiSCSIPortInformation()
    {
        ctl = new DFiSCSIPortCTLInfo[2];

        for(int i = 0; i < 2; i++) {
            ctl[i] = new DFiSCSIPortCTLInfo();
        }
    }

    public DFiSCSIPortCTLInfo getCTL(int num)
    {
        // The array is indexed directly, so num must be 0 or 1; any other value throws
        // ArrayIndexOutOfBoundsException.
        return ctl[num];
    }

    public DFiSCSIPortInformation copy()
    {
        DFiSCSIPortInformation target = new DFiSCSIPortInformation();
        // Each slot set up by the constructor is overwritten with a copy of the matching element
        // here.
        for(int i = 0; i < 2; i++)
            target.ctl[i] = ctl[i].copy();

        return target;
    }

    static DFiSCSIPortInformation makeDummy()
    {
        if(dummy == null) {
            dummy = new DFiSCSIPortInformation();

            DFiSCSIPortCTLInfo.setDummy(dummy.ctl[0]);
            dummy.ctl[0] = DFiSCSIPortCTLInfo.makeDummy();
            DFiSCSIPortCTLInfo.setDummy(dummy.ctl[1]);
            dummy.ctl[1] = DFiSCSIPortCTLInfo.makeDummy();
        }
        return dummy;
    }

    /**
     * Passing null clears the cache, so the next makeDummy call builds a new dummy.
     */
    static void setDummy(DFiSCSIPortInformation dummy)
    {
        DFiSCSIPortInformation.dummy = dummy;
    }
}
