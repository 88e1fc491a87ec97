/*
 * Extends UniteLU with its own long capacity. The constructor sets it together with the inherited
 * fields, and the overridden capacity accessors read and write it. child_lun is stored as passed,
 * not copied.
 */
package jp.co.elbelio.str.diskarray;

public class UniteLUExtend extends UniteLU {
    private long capacity;

    public UniteLUExtend(int unite_info,
			 int status,
			 long capacity,
			 int child_lu_count,
			 int[] child_lun) {
        this.unite_info = unite_info;
        this.status = status;
        this.capacity = capacity;
        this.child_lu_count = child_lu_count;
	this.child_lun = child_lun;
    }

    @Override
    public long getCapacity() {
        return capacity;
    }

    @Override
    public void setCapacity(long capacity) {
        this.capacity = capacity;
    }
}
