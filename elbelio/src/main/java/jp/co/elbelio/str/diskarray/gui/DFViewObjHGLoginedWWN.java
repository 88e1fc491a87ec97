/*
 * Identifies a set of logged-in WWN index entries on one controller port, compared by controller,
 * port and the index array, and offers a popup whose single action deletes WWNs. Unlike the
 * sibling host-group objects it defines no parent object here.
 */
package jp.co.elbelio.str.diskarray.gui;

import javax.swing.JPopupMenu;

import jp.co.elbelio.str.diskarray.ConmanMode;
import jp.co.elbelio.str.diskarray.DFUnit;

public class DFViewObjHGLoginedWWN extends DFViewObj {
    private int ctl_no;
    private int port_no;
    /**
     * Public, unlike the other fields, so callers can read or replace the array without the
     * getter.
     */
    public int[] wwn_indexes;

    public DFViewObjHGLoginedWWN(int ctl_no, int port_no, int[] wwn_indexes) {
        assoc_kind = 2;
        this.ctl_no = ctl_no;
        this.port_no = port_no;
        this.wwn_indexes = wwn_indexes;
    }

    public boolean equals(DFViewObj obj) {
        if (null == obj) return false;
        if (!(obj instanceof DFViewObjHGLoginedWWN)) return false;
        DFViewObjHGLoginedWWN wwn = (DFViewObjHGLoginedWWN) obj;
        if (ctl_no != wwn.getCtlNo()) return false;
        if (port_no != wwn.getPortNo()) return false;
        // Lengths are compared first so the element loop stays inside both arrays; order matters,
        // so indexes {3, 5} and {5, 3} are not equal.
        if (wwn_indexes.length != wwn.getWWNIndexes().length) return false;
        for (int i = 0; i < wwn_indexes.length; i++)
            if (wwn_indexes[i] != wwn.getWWNIndexes()[i]) return false;
        return true;
    }

    public int getCtlNo() { return ctl_no; }
    public int getPortNo() { return port_no; }
    public int[] getWWNIndexes() { return wwn_indexes; }

    /**
     * The one-entry array still goes through the same loop as the other host-group menus, so
     * adding an action only means extending the array.
     */
    public JPopupMenu getPopupMenu(final UnitDetailFrameBase dialog, DFUnit unit, ConmanMode m) {
        CAction[] actions = new CAction[]{
                new HGDelWWNAction(dialog, unit, dialog.getArrayViewerListener(), true),
        };
        DFPopupMenu dfm = new DFPopupMenu();
        for (int i = 0; i < actions.length; i++)
            dfm.addAction(actions[i], m);
        return dfm;
    }

}
