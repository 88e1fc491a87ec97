/*
 * Holds an equipment identifier string and a pair of ControllerInfo objects. copy makes a deep
 * copy, and makeDummy hands out one shared placeholder, built on first use, that setDummy can
 * replace.
 */
package jp.co.elbelio.str.diskarray;

/**
 * This class has the information of
 * the Unit name identifier.
 * @see ControllerInfo
 */
public class UnitIdentifier extends ApiData{
    private String		equipment_id = "";
    /**
     * Always two slots, and the constructor fills both, so the index getter and setter accept only
     * 0 or 1; any other index throws ArrayIndexOutOfBoundsException.
     */
    private ControllerInfo	ctl[] = new ControllerInfo[2];

    public UnitIdentifier() {
	ctl[0] = new ControllerInfo();
	ctl[1] = new ControllerInfo();
    }

    public String getEquipmentId() {
	return equipment_id;
    }

    public void setEquipmentId(String equipmentId) {
	this.equipment_id = equipmentId;
    }

    public ControllerInfo getControllerInfo(int index) {
	return ctl[index];
    }

    public void setControllerInfo(int index, ControllerInfo UnitCControllerInfo) {
	this.ctl[index] = UnitCControllerInfo;
    }
    
    public UnitIdentifier copy() {
	UnitIdentifier newidentifier = new UnitIdentifier();
	newidentifier.equipment_id = this.equipment_id;
	for (int i=0; i< newidentifier.ctl.length; i++) {
	    // Each element goes through ControllerInfo.copy instead of being shared, so edits to the
	    // copy do not reach this instance; a null slot here throws NullPointerException.
	    newidentifier.ctl[i] = this.ctl[i].copy(); 
	}
	return newidentifier;
    }

    private static UnitIdentifier dummy = null;
    public static UnitIdentifier makeDummy(DFUnit unit) {
	// Built once and cached; later calls return the same object whatever unit is passed, until
	// setDummy swaps it, and setDummy(null) makes the next call build a new one.
	if (dummy == null) {
	    dummy = new UnitIdentifier();
	    dummy.equipment_id = "1234";
	    dummy.ctl[0] = ControllerInfo.makeDummy(unit);
	    dummy.ctl[1] = ControllerInfo.makeDummy(unit);
	}
	return dummy;
    }
    public static void setDummy(UnitIdentifier dmy) {
	dummy = dmy;
    }

}
