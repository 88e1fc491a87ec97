/*
 * Represents a selection of one or more host group numbers on one controller port, giving
 * equality, a popup of host-group actions and a parent for moving upward. The parent is the port
 * object built from the same controller and port, whose parent is the controller object and then
 * the host-groups root.
 */
package jp.co.elbelio.str.diskarray.gui;

import javax.swing.JPopupMenu;

import jp.co.elbelio.str.diskarray.ConmanMode;
import jp.co.elbelio.str.diskarray.DFUnit;

public class DFViewObjHG extends DFViewObj {
    private int ctl_no;
    private int port_no;
    private int[] hg_nos;

    public DFViewObjHG(int ctl_no, int port_no, int[] hg_nos) {
        assoc_kind = 2;
        this.ctl_no = ctl_no;
        this.port_no = port_no;
        this.hg_nos = hg_nos;
    }

    /**
     * Matches only when controller and port agree and both number arrays have the same length and
     * the same entries in the same order, so {1, 2} and {2, 1} are not equal.
     */
    public boolean equals(DFViewObj obj) {
        if (null == obj) return false;
        if (!(obj instanceof DFViewObjHG)) return false;
        DFViewObjHG hg = (DFViewObjHG) obj;
        if (ctl_no != hg.getCtlNo()) return false;
        if (port_no != hg.getPortNo()) return false;
        if (hg_nos.length != hg.getHGNos().length) return false;
        for (int i = 0; i < hg_nos.length; i++)
            if (hg_nos[i] != hg.getHGNos()[i]) return false;
        return true;
    }

    public int getCtlNo() { return ctl_no; }
    public int getPortNo() { return port_no; }
    public int[] getHGNos() { return hg_nos; }

    /**
     * Delete, initialize and change actions are added in that order, each through
     * DFPopupMenu.addAction with the mode m.
     */
    public JPopupMenu getPopupMenu(final UnitDetailFrameBase dialog, DFUnit unit, ConmanMode m) {
        CAction[] actions = new CAction[]{
                new HGDelHGAction(dialog, unit, dialog.getArrayViewerListener(), true),
                new HGInitHGAction(dialog, unit, dialog.getArrayViewerListener(), true),
                new HGChgHGAction(dialog, unit, dialog.getArrayViewerListener(), true),
        };
        DFPopupMenu dfm = new DFPopupMenu();
        for (int i = 0; i < actions.length; i++)
            dfm.addAction(actions[i], m);
        return dfm;
    }

    /**
     * Only controller and port carry over, since the port-level object holds no host group
     * numbers.
     */
    public DFViewObj getParentObj() {
        return new DFViewObjHGPort(ctl_no, port_no);
    }
}
