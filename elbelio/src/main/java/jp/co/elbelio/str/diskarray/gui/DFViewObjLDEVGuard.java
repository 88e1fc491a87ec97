/*
 * Represents the data protection node of the view, with name and popup chosen by the unit's model
 * type. DF700 and DF800 units get the name "Data Retention" and expiration-lock actions from the
 * gui700 package. Other units get "LDEV Guard" and the actions from this package. The popup's one
 * visible entry is a radio submenu that turns the expiration lock on or off, preselected from the
 * unit's current lock state.
 */
package jp.co.elbelio.str.diskarray.gui;

import javax.swing.JMenu;
import javax.swing.JPopupMenu;
import javax.swing.JRadioButtonMenuItem;

import jp.co.elbelio.str.diskarray.ConmanMode;
import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.gui700.ChangeExpLockAction;

public class DFViewObjLDEVGuard extends DFViewObj {
    public DFViewObjLDEVGuard() {
        assoc_kind = 5;
    }

    public boolean equals(DFViewObj obj) {
        if (null == obj) return false;
        if (!(obj instanceof DFViewObjLDEVGuard)) return false;
        return true;
    }

    public String getIconBaseName() {
        return "functions/LG";
    }
    public String getName(DFUnit unit) {
        if ((unit.getDFType() == DFUnit.DF700) || (unit.getDFType() == DFUnit.DF800) ) {
            return "Data Retention";
        } else {
            return "LDEV Guard";
        }
    }
    public JPopupMenu getPopupMenu(UnitDetailFrameBase dialog, DFUnit unit, ConmanMode m) {
        // Both slots start null and the branch below fills them, index 0 with the true action and
        // index 1 with the false one.
        CAction[] actions = {
            null,
            null,
        };
        if ((unit.getDFType() == DFUnit.DF700) || (unit.getDFType() == DFUnit.DF800) ) {
            actions[0] = new ChangeExpLockAction(dialog, unit, dialog.getArrayViewerListener(), true);
            actions[1] = new ChangeExpLockAction(dialog, unit, dialog.getArrayViewerListener(), false);
        } else {
            actions[0] = new ChangeExpirationLockAction(dialog, unit, dialog.getArrayViewerListener(), true);
            actions[1] = new ChangeExpirationLockAction(dialog, unit, dialog.getArrayViewerListener(), false);
        }
        DFPopupMenu dfm = new DFPopupMenu();
        JMenu expirationLock = new CMenu(DiskArrayUtility.getLabelStr("LDEVGUARD_MENU_EXPIRATION_LOCK"));
        // Hidden placeholder added before the submenu, as in the host-group option menu, so the
        // visible submenu is the popup's second component.
        JMenu r = new CMenu("");
        DFPopupMenu.addRadioPopupMenuAction(expirationLock, actions, m);
        dfm.add(r);
        dfm.add(expirationLock);
        r.setVisible(false);

        // The submenu stays in the popup but is disabled unless the unit passes checkRevision for
        // the given string. The radio selection on the next line is set either way: item 0 (lock
        // on) when the LU guard information reports expiration lock enabled, item 1 otherwise.
        expirationLock.setEnabled(unit.checkRevision("x6x7"));
        ((JRadioButtonMenuItem)expirationLock.getMenuComponent(unit.getAllInfo().getLuGuardInformation().isExpirationLockEnable() ? 0 : 1)).setSelected(true);
        return dfm;
    }
    /**
     * Comment text comes from the VIEW_COMMENT_DATA_RETENTION label resource, whatever the unit
     * type.
     */
    public String getComment() {
        return DiskArrayUtility.getLabelStr("VIEW_COMMENT_DATA_RETENTION");
    }

}
