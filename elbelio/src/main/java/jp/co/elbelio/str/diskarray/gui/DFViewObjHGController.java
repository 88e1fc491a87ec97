/*
 * Stands for one controller in the host-group tree, matched on controller number alone, with the
 * host-groups root as its parent.
 */
package jp.co.elbelio.str.diskarray.gui;

public class DFViewObjHGController extends DFViewObj {
    private int ctl_no;

    public DFViewObjHGController(int ctl_no) {
        assoc_kind = 2;
        this.ctl_no = ctl_no;
    }

    public boolean equals(DFViewObj obj) {
        if (null == obj) return false;
        if (!(obj instanceof DFViewObjHGController)) return false;
        DFViewObjHGController cont = (DFViewObjHGController) obj;
        if (ctl_no != cont.getCtlNo()) return false;
        return true;
    }

    public int getCtlNo() { return ctl_no; }

    /**
     * Moving up from any controller reaches the same field-less root object.
     */
    public DFViewObj getParentObj() {
        return new DFViewObjHostGroups();
    }
}
