/*
 * Menu action that opens LUTPDialog for the unit, refreshes the detail frame when the dialog's
 * display() returns true, and lays the frame out again either way. Support and both visibility
 * checks all reduce to ConmanMode.isAllMode, and the action is never offered in the popup menu.
 */
package jp.co.elbelio.str.diskarray.gui;

import java.awt.event.ActionEvent;

import jp.co.elbelio.str.diskarray.ConmanMode;
import jp.co.elbelio.str.diskarray.DFUnit;

/**
 * LU-TP Action
 */
public class LUTPAction extends CAction {
    private UnitDetailFrameBase udframe;
    private DFUnit unit;

    /*---------------------------------------------------------
     * Constructor
     *---------------------------------------------------------*/
    public LUTPAction(UnitDetailFrameBase udframe, DFUnit unit){
        this.udframe = udframe;
        this.unit = unit;
        initialize();
    }

    /*---------------------------------------------------------
     * Get menu
     *---------------------------------------------------------*/
    public String getMenuKey() {
        return "LU_TP";
    }

    /*---------------------------------------------------------
     * Tooltip
     *---------------------------------------------------------*/
    public String getTooltipKey() {
        // The tooltip key and both icon names are empty.
        return "";
    }
    
    /*---------------------------------------------------------
     * Icon name
     *---------------------------------------------------------*/
    public String getIconName() {
        return "";
    }

    /*---------------------------------------------------------
     * Disable icon name
     *---------------------------------------------------------*/
    public String getDisableIconName() {
        return "";
    }

    /*---------------------------------------------------------
     * Support or not
     *---------------------------------------------------------*/
    public boolean isSupport(ConmanMode mode) {
        // isVisible and isMenuVisible delegate here, so the action is usable and shown exactly
        // when the mode reports all-mode.
        return mode.isAllMode();
    }

    /*---------------------------------------------------------
     * Popup support or not
     *---------------------------------------------------------*/
    public boolean isPopupSupport(ConmanMode mode) {
        // Popup support is always false, regardless of mode.
        return false;
    }

    /*---------------------------------------------------------
     * Visibility
     *---------------------------------------------------------*/
    public boolean isVisible(ConmanMode mode) {
        return isSupport(mode);
    }
    
    /*---------------------------------------------------------
     * Menu visibility
     *---------------------------------------------------------*/
    public boolean isMenuVisible(ConmanMode mode) {
        return isVisible(mode);
    }
    
    /*---------------------------------------------------------
     * Action mapping
     *---------------------------------------------------------*/
    public void actionPerformed2(ActionEvent ae) {
        LUTPDialog lutpdialog = new LUTPDialog(udframe, unit);
        // refresh runs only when display() returns true; doLayout runs afterwards in every case.
        if( lutpdialog.display() ) udframe.refresh();
        udframe.doLayout();
    }
}
