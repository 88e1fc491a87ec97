/*
 * Top of the host-group hierarchy, reached as the parent of each controller object; all instances
 * are equal, and its icon path and display name are fixed strings.
 */
package jp.co.elbelio.str.diskarray.gui;

import jp.co.elbelio.str.diskarray.DFUnit;

public class DFViewObjHostGroups extends DFViewObj {
    public DFViewObjHostGroups() {
        assoc_kind = 2;
    }

    public boolean equals(DFViewObj obj) {
        if (null == obj) return false;
        if (!(obj instanceof DFViewObjHostGroups)) return false;
        return true;
    }

    public String getIconBaseName() { return "functions/HostGroups"; }
    public String getName(DFUnit unit) { return "Host Groups"; }

}
