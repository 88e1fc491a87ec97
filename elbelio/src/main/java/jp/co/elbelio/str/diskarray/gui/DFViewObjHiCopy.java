/*
 * Root node for the copy-related view, equal to any other instance of its class because it holds
 * no fields.
 */
package jp.co.elbelio.str.diskarray.gui;

public class DFViewObjHiCopy extends DFViewObj {
    public DFViewObjHiCopy() {
        assoc_kind = 6;
    }

    public boolean equals(DFViewObj obj) {
        if (null == obj) return false;
        if (!(obj instanceof DFViewObjHiCopy)) return false;
        return true;
    }
}
