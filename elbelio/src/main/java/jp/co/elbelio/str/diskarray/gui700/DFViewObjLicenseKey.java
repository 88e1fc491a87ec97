/*
 * Represents a single license key entry in the tree, holding its index, and offers a menu with one
 * option modify action.
 */
package jp.co.elbelio.str.diskarray.gui700;

import javax.swing.JPopupMenu;

import jp.co.elbelio.str.diskarray.ConmanMode;
import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.gui.CAction;
import jp.co.elbelio.str.diskarray.gui.DFPopupMenu;
import jp.co.elbelio.str.diskarray.gui.DFViewObj;
import jp.co.elbelio.str.diskarray.gui.UnitDetailFrameBase;

public class DFViewObjLicenseKey extends DFViewObj {
    private int index;

    /**
     * assoc_kind is not set here, so it keeps the superclass value.
     */
    public DFViewObjLicenseKey(int index) {
        this.index = index;
    }

    public int getIndex() {
        return index;
    }

    public boolean equals(DFViewObj obj) {
        if (null == obj){
            return false;
        }

        if ( !( obj instanceof DFViewObjLicenseKey) ) {
            return false;
        }

        // The index is not compared, so entries with different indexes count as equal.
        return true;
    }

    public JPopupMenu getPopupMenu(final UnitDetailFrameBase base, 
            final DFUnit unit,
            final ConmanMode mode) {

        // The action gets the frame, the unit and the frame's listener, but not the index.
        CAction[] actions = {
                new OptionModifyAction(base,unit,base.getArrayViewerListener()),
                };

        DFPopupMenu menu = new DFPopupMenu();

        // メニューの作成
        for (int i = 0; i < actions.length; i++){
            menu.addAction(actions[i],mode);
        }
        return menu;
    }
}
