/*
 * Represents one port of a controller in the host-group tree, matched on controller and port
 * numbers, with the controller object as its parent. Its popup holds plain actions for adding a
 * host group and setting security. When the unit reports LUN management enabled, it also holds a
 * radio submenu that switches host-group security on or off for this port and shows the current
 * state.
 */
package jp.co.elbelio.str.diskarray.gui;

import javax.swing.JMenu;
import javax.swing.JPopupMenu;
import javax.swing.JRadioButtonMenuItem;

import jp.co.elbelio.str.diskarray.ConmanMode;
import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;

public class DFViewObjHGPort extends DFViewObj {
    private int ctl_no;
    private int port_no;

    public DFViewObjHGPort(int ctl_no, int port_no) {
        assoc_kind = 2;
        this.ctl_no = ctl_no;
        this.port_no = port_no;
    }

    public boolean equals(DFViewObj obj) {
        if (null == obj) return false;
        if (!(obj instanceof DFViewObjHGPort)) return false;
        DFViewObjHGPort cont = (DFViewObjHGPort) obj;
        if (ctl_no != cont.getCtlNo()) return false;
        if (port_no != cont.getPortNo()) return false;
        return true;
    }

    public int getCtlNo() { return ctl_no; }
    public int getPortNo() { return port_no; }

    public JPopupMenu getPopupMenu(final UnitDetailFrameBase dialog, DFUnit unit, ConmanMode m) {
        CAction[] functions = new CAction[]{
                new HGAddHGAction(dialog, unit, dialog.getArrayViewerListener(), true),
                new HGSetSecurityAction(dialog, unit, dialog.getArrayViewerListener()),
        };
        // The fifth constructor argument tells the two entries apart, true for the first and false
        // for the second, and both carry this controller and port so the change targets this port.
        CAction[] securities = new CAction[]{
                new HGChgHGSecAction(dialog, unit, dialog.getArrayViewerListener(), true, true, ctl_no, port_no),
                new HGChgHGSecAction(dialog, unit, dialog.getArrayViewerListener(), true, false, ctl_no, port_no),
        };
        DFPopupMenu dfm = new DFPopupMenu();
        // Without LUN management the security submenu is left out and the popup holds only the two
        // function actions.
        if (unit.isEnableLUNManagement()) {
            JMenu hgsecurity = new CMenu(DiskArrayUtility.getLabelStr("HGMENU_SECURITY_HGSEC"));
            DFPopupMenu.addRadioPopupMenuAction(hgsecurity, securities, m);
            // After the items are in the menu, item 0 (the true entry) is selected when security
            // is already enabled for this controller and port, and item 1 otherwise;
            // getMenuComponent can only find them once they have been added.
            dfm.add(hgsecurity);
            ((JRadioButtonMenuItem) hgsecurity.getMenuComponent(unit.isEnableHGSecurity(ctl_no, port_no) ? 0 : 1)).setSelected(true);
        }
        // Function actions are appended after the optional submenu, so when present the submenu is
        // the first entry.
        for (int i = 0; i < functions.length; i++)
            dfm.addAction(functions[i], m);
        return dfm;
    }

    public DFViewObj getParentObj() {
        return new DFViewObjHGController(ctl_no);
    }
}
