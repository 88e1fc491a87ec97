/*
 * Represents one logical unit number in the copy view, keeping the number for callers and offering
 * a popup with a single action that splits a copy pair.
 */
package jp.co.elbelio.str.diskarray.gui;

import javax.swing.JPopupMenu;

import jp.co.elbelio.str.diskarray.ConmanMode;
import jp.co.elbelio.str.diskarray.DFUnit;

public class DFViewObjHiCopyLU extends DFViewObj {
    private int lu_no;
    public DFViewObjHiCopyLU(int lu_no) {
        this.lu_no = lu_no;
        assoc_kind = 6;
    }

    public int getLUNo() { return lu_no; }

    public JPopupMenu getPopupMenu(UnitDetailFrameBase dialog, DFUnit unit, ConmanMode m) {
        ArrayViewerListener listener = dialog.getArrayViewerListener();
        DFPopupMenu dfp = new DFPopupMenu();
        dfp.addAction(new SplitHiCopyPairAction(dialog, unit, listener), m);
        return dfp;
    }
}
