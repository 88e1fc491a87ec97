/*
 * Represents the license key group as a whole, with a fixed icon and a label from the resources,
 * and offers a menu to open and close options.
 */
package jp.co.elbelio.str.diskarray.gui700;

import javax.swing.JPopupMenu;

import jp.co.elbelio.str.diskarray.ConmanMode;
import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.gui.CAction;
import jp.co.elbelio.str.diskarray.gui.DFPopupMenu;
import jp.co.elbelio.str.diskarray.gui.DFViewObj;
import jp.co.elbelio.str.diskarray.gui.UnitDetailFrameBase;

public class DFViewObjLicenseKeyWhole extends DFViewObj {
    public String getIconBaseName(){
        return "functions/LicenseKey";
    }

    public String getName(DFUnit unit) {
        return DiskArrayUtility.getLabelStr("TREE_NODE_LICENSE_KEY");
    }

    public boolean equals(DFViewObj obj) {
        if (null == obj){
            return false;
        }

        if ( !( obj instanceof DFViewObjLicenseKeyWhole) ) {
            return false;
        }

        // Any two instances are equal because the node has no state of its own.
        return true;
    }

    public JPopupMenu getPopupMenu(UnitDetailFrameBase base, 
            DFUnit unit,
            ConmanMode mode) {

        // Actions are handed to the menu in array order: open first, then close.
        CAction[] actions = {
                new OptionOpenAction(base,unit,base.getArrayViewerListener()),
                new OptionCloseAction(base,unit,base.getArrayViewerListener()),
                };

        DFPopupMenu menu = new DFPopupMenu();

        // メニューの作成
        for (int i = 0; i < actions.length; i++){
            // Each action is added with the current mode, without the tab panel step the LU menus
            // use.
            menu.addAction(actions[i],mode);
        }
        return menu;
    }
}
