/*
 * Represents the WWN list of a single host group on a controller port, keyed by controller, port
 * and host group number. Its popup holds one action for setting WWN information. Its parent is the
 * DFViewObjHG for that same single group, the same parent the mapping and option objects produce.
 */
package jp.co.elbelio.str.diskarray.gui;

import javax.swing.JPopupMenu;

import jp.co.elbelio.str.diskarray.ConmanMode;
import jp.co.elbelio.str.diskarray.DFUnit;

public class DFViewObjHGWWN extends DFViewObj {
    private int ctl_no;
    private int port_no;
    private int hg_no;

    public DFViewObjHGWWN(int ctl_no, int port_no, int hg_no) {
        assoc_kind = 2;
        this.ctl_no = ctl_no;
        this.port_no = port_no;
        this.hg_no = hg_no;
    }

    /**
     * The other object must be a DFViewObjHGWWN with all three numbers equal; a DFViewObjHGMapping
     * with the same numbers does not match.
     */
    public boolean equals(DFViewObj obj) {
        if (null == obj) return false;
        if (!(obj instanceof DFViewObjHGWWN)) return false;
        DFViewObjHGWWN hgwwn = (DFViewObjHGWWN) obj;
        if (ctl_no != hgwwn.getCtlNo()) return false;
        if (port_no != hgwwn.getPortNo()) return false;
        if (hg_no != hgwwn.getHGNo()) return false;
        return true;
    }

    public int getCtlNo() { return ctl_no; }
    public int getPortNo() { return port_no; }
    public int getHGNo() { return hg_no; }

    public JPopupMenu getPopupMenu(final UnitDetailFrameBase dialog, DFUnit unit, ConmanMode m) {
        CAction[] actions = new CAction[]{
                new HGSetWWNInfoAction(dialog, unit, dialog.getArrayViewerListener(), true),
        };
        DFPopupMenu dfm = new DFPopupMenu();
        for (int i = 0; i < actions.length; i++)
            dfm.addAction(actions[i], m);
        return dfm;
    }

    /**
     * For ctl 1, port 0, hg 2 the parent is DFViewObjHG(1, 0, {2}).
     */
    public DFViewObj getParentObj() {
        int[] hg_nos = new int[]{ hg_no };
        return new DFViewObjHG(ctl_no, port_no, hg_nos);
    }

}
