/*
 * Bundles base, logical and physical information for a unit; the three fields are set only in
 * makeDummy, so a plainly constructed instance returns null from every getter.
 */
package jp.co.elbelio.str.diskarray;

public class UnitInformation extends ApiData {
    private BaseInformation b_info;
    private LogicalInformation l_info;
    private PhysicalInformation p_info;

    public UnitInformation() {
    }
    public BaseInformation getBaseInformation() {
       return b_info;
    }

    public LogicalInformation getLogicalInformation() {
       return l_info;
    }

    public PhysicalInformation getPhysicalInformation() {
       return p_info;
    }
    private static UnitInformation unitinfoDummy = null;
    /**
     * Builds a fresh instance on every call and overwrites the static field, so dummies returned
     * earlier are not shared with later callers.
     */
    public static UnitInformation makeDummy(DFUnit unit) {
        unitinfoDummy=new  UnitInformation();
        unitinfoDummy.b_info=BaseInformation.makeDummy(unit);
        unitinfoDummy.l_info=LogicalInformation.makeDummy(unit);
        unitinfoDummy.p_info=PhysicalInformation.makeDummy(unit);
        return unitinfoDummy;
    }
}
