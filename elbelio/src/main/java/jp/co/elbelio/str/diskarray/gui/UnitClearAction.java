/*
 * Menu action that writes the unit image's name to the application log and then calls clear on
 * that UnitImage, in that order.
 */
package jp.co.elbelio.str.diskarray.gui;

import java.awt.event.ActionEvent;

import javax.swing.JFrame;

import jp.co.elbelio.str.diskarray.DiskArrayUtility;

class UnitClearAction extends CAction {
    JFrame parent;
    UnitImage unitImage;

    public UnitClearAction(JFrame f, UnitImage ui) {
        super();
        parent = f;
        unitImage = ui;
    }

    public String getMenuKey() {
        return "UNIT_MENU_CLEAR";
    }

    public void actionPerformed2(ActionEvent e) {
        DiskArrayUtility.putAppLog("Unit Clear: " + unitImage.getName());

        unitImage.clear();
    }
}
