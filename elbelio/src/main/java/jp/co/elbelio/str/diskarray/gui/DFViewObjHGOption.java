/*
 * Represents the option settings of one host group on a controller port. Equality uses controller,
 * port and host group number, and the parent is the DFViewObjHG for that single group. Its popup
 * differs from the sibling host-group menus: the two option-setting actions go into a submenu
 * instead of directly into the popup.
 */
package jp.co.elbelio.str.diskarray.gui;

import javax.swing.JMenu;
import javax.swing.JPopupMenu;

import jp.co.elbelio.str.diskarray.ConmanMode;
import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;

public class DFViewObjHGOption extends DFViewObj {
    private int ctl_no;
    private int port_no;
    private int hg_no;

    public DFViewObjHGOption(int ctl_no, int port_no, int hg_no) {
        assoc_kind = 2;
        this.ctl_no = ctl_no;
        this.port_no = port_no;
        this.hg_no = hg_no;
    }

    public boolean equals(DFViewObj obj) {
        if (null == obj) return false;
        if (!(obj instanceof DFViewObjHGOption)) return false;
        DFViewObjHGOption option = (DFViewObjHGOption) obj;
        if (ctl_no != option.getCtlNo()) return false;
        if (port_no != option.getPortNo()) return false;
        if (hg_no != option.getHGNo()) return false;
        return true;
    }

    public int getCtlNo() { return ctl_no; }
    public int getPortNo() { return port_no; }
    public int getHGNo() { return hg_no; }

    public JPopupMenu getPopupMenu(final UnitDetailFrameBase dialog, DFUnit unit, ConmanMode m) {
        CAction[] actions = new CAction[]{
                new HGSetSimpleOptionAction(dialog, unit, dialog.getArrayViewerListener()),
                new HGSetOptionAction(dialog, unit, dialog.getArrayViewerListener()),
        };
        DFPopupMenu dfm = new DFPopupMenu();
        // Both actions go under this submenu, labelled from the HGMENU_SETOPTION resource, using
        // the static DFPopupMenu.addAction that takes a target menu.
        CMenu sub = new CMenu(DiskArrayUtility.getLabelStr("HGMENU_SETOPTION"));
        // A hidden placeholder menu is added ahead of the submenu, so the visible submenu sits at
        // component index 1 of the popup rather than 0.
        JMenu hg = new CMenu(DiskArrayUtility.getLabelStr(""));
        hg.setVisible(false);
        dfm.add(hg);
        dfm.add(sub);
        // The simple option action is added before the full option action, following their order
        // in the array.
        for (int i = 0; i < actions.length; i++)
            DFPopupMenu.addAction(sub, actions[i], m);
        return dfm;
    }

    public DFViewObj getParentObj() {
        int[] hg_nos = new int[]{ hg_no };
        return new DFViewObjHG(ctl_no, port_no, hg_nos);
    }

}
