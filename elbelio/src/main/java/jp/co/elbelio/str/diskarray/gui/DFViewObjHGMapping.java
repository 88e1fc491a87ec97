/*
 * Represents the mapping entry of a single host group on a controller port, matched on controller,
 * port and host group number. Its menu offers one mapping-setting action, and its parent is the
 * host group object for the same triple, with the single number wrapped in a one-element array.
 */
package jp.co.elbelio.str.diskarray.gui;

import javax.swing.JPopupMenu;

import jp.co.elbelio.str.diskarray.ConmanMode;
import jp.co.elbelio.str.diskarray.DFUnit;

public class DFViewObjHGMapping extends DFViewObj {
    private int ctl_no;
    private int port_no;
    private int hg_no;

    public DFViewObjHGMapping(int ctl_no, int port_no, int hg_no) {
        assoc_kind = 2;
        this.ctl_no = ctl_no;
        this.port_no = port_no;
        this.hg_no = hg_no;
    }

    public boolean equals(DFViewObj obj) {
        if (null == obj) return false;
        if (!(obj instanceof DFViewObjHGMapping)) return false;
        DFViewObjHGMapping mapping = (DFViewObjHGMapping) obj;
        if (ctl_no != mapping.getCtlNo()) return false;
        if (port_no != mapping.getPortNo()) return false;
        if (hg_no != mapping.getHGNo()) return false;
        return true;
    }

    public int getCtlNo() { return ctl_no; }
    public int getPortNo() { return port_no; }
    public int getHGNo() { return hg_no; }

    /**
     * HGSetMappingAction takes no trailing boolean, unlike most of the host-group actions built by
     * the sibling classes.
     */
    public JPopupMenu getPopupMenu(final UnitDetailFrameBase dialog, DFUnit unit, ConmanMode m) {
        CAction[] actions = new CAction[]{
                new HGSetMappingAction(dialog, unit, dialog.getArrayViewerListener()),
        };
        DFPopupMenu dfm = new DFPopupMenu();
        for (int i = 0; i < actions.length; i++)
            dfm.addAction(actions[i], m);
        return dfm;
    }

    /**
     * Wrapping hg_no as {hg_no} lets the parent equal a DFViewObjHG built for exactly that one
     * group, e.g. ctl 0, port 1, hg 4 gives DFViewObjHG(0, 1, {4}).
     */
    public DFViewObj getParentObj() {
        int[] hg_nos = new int[]{ hg_no };
        return new DFViewObjHG(ctl_no, port_no, hg_nos);
    }

}
