/*
 * Holds the integration-LU option state plus one UniteLU entry per LU slot, indexed by LU number.
 * makeDummy fills a cached instance with one entry for each LU of a unit.
 */
package jp.co.elbelio.str.diskarray;

// - 一元化LU情報
public class  IntegrationLUInfo extends ApiData
{
    // - 一元化LU情報フィールド
    // - 一元化LU機能の一元化LUオプション購入状態
    int                   integration_lu = 0;
    // - 各一元化LUの情報
    UniteLU[]               unite_info = null;

    // - 他フィールド
    // -- 一元LU機能の一元化LUの状態
    public final static int INTEGRATION_LU_DISABLE = 0;
    public final static int INTEGRATION_LU_ENABLE  = 1;

    public void setIntegrationLU(int integration_lu)
    {
        this.integration_lu = integration_lu;
    }
    /**
     * True only when the stored state equals INTEGRATION_LU_ENABLE (1); any other value, including
     * the default 0, reads as closed.
     */
    public boolean isOptionOpen()
    {
        return integration_lu == INTEGRATION_LU_ENABLE;
    }
    // - 各一元化LUの情報
    public void setUniteLU(UniteLU[] lu)
    {
         unite_info = lu;
    }
    public UniteLU[] getUniteLUs()
    {
        return unite_info;
    }
    /**
     * An index at or past the array length is ignored without an error; the array must have been
     * set before this is called.
     */
    public void setUniteLU(UniteLU lu, int no)
    {
         if(no >= unite_info.length ) return;
         unite_info[no] = lu;
    }
    /**
     * Returns null for an index at or past the array length instead of throwing.
     */
    public UniteLU getUniteLU(int no)
    {
         if(no >= unite_info.length ) return null;
         return unite_info[no];
    }

    private static IntegrationLUInfo  dummy = null;
    private static int           dummyCount = 0;
    /**
     * One instance is shared by all callers and is rebuilt only when the unit's maximum LU count
     * differs from the count it was built for. For example, two units with 256 LUs get the same
     * object, and a unit with 512 triggers a rebuild.
     */
    public static IntegrationLUInfo  makeDummy(DFUnit unit)
    {
        if(dummy != null && dummyCount == unit.getMaxLU()) return dummy;
        dummyCount = unit.getMaxLU();
        dummy = new IntegrationLUInfo();
        dummy.integration_lu = INTEGRATION_LU_ENABLE;
        dummy.unite_info = new UniteLU[unit.getMaxLU()];
        for(int i=0; i<dummy.unite_info.length; i++)
        {
            dummy.unite_info[i] = UniteLU.makeDummy(unit, i);
        }
        return dummy;
    }
}
