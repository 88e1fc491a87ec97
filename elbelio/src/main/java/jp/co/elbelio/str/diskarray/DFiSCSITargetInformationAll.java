/*
 * Holds iSCSI target data for two controllers plus an option value. It offers per-controller
 * access, a deep copy and a dummy cached in a static field. On the first makeDummy call, each
 * dummy slot is passed to DFiSCSITargetCTLInfo.setDummy and then replaced by that class's
 * makeDummy result.
 */
package jp.co.elbelio.str.diskarray;

public class DFiSCSITargetInformationAll extends ApiData
{
    private int option;
    private DFiSCSITargetCTLInfo[] ctl;

    static DFiSCSITargetInformationAll dummy;

    public DFiSCSITargetInformationAll()
    {
        ctl = new DFiSCSITargetCTLInfo[2];

        for(int i = 0; i < 2; i++) {
            ctl[i] = new DFiSCSITargetCTLInfo();
        }
    }

    public DFiSCSITargetCTLInfo getCTL(int num)
    {
        return ctl[num];
    }

    /**
     * Returns the internal array itself, so replacing its slots changes this object.
     */
    public DFiSCSITargetCTLInfo[] getCTLs()
    {
        return ctl;
    }

    public int getOption()
    {
        return option;
    }

    public DFiSCSITargetInformationAll copy()
    {
        DFiSCSITargetInformationAll target = new DFiSCSITargetInformationAll();
        // ctl.length is always 2, which matches the slots created by the new target's constructor.
        for(int i = 0; i < ctl.length; i++) {
            target.ctl[i] = ctl[i].copy();
        }

        target.option = option;
        return target;
    }


    static DFiSCSITargetInformationAll makeDummy()
    {
        if(dummy == null) {
            dummy = new DFiSCSITargetInformationAll();
            for(int i = 0; i < 2; i++) {
                DFiSCSITargetCTLInfo.setDummy( dummy.ctl[i] );
                dummy.ctl[i] = DFiSCSITargetCTLInfo.makeDummy();
            }
            dummy.option = 1;
        }


        return dummy;
    }

    /**
     * Passing null clears the cache, so the next makeDummy call rebuilds the dummy with option 1.
     */
    static void setDummy(DFiSCSITargetInformationAll dummy)
    {
        DFiSCSITargetInformationAll.dummy = dummy;
    }
}
