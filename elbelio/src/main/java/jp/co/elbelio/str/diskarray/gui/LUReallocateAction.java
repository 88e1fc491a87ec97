/*
 * Menu action that opens LUDivideDialog in lock mode for a single selected LU and resets the
 * detail frame when that dialog ends with OK. isSupport decides whether the action is usable from
 * the unit's formatting queue, its revision, the selection and the state bits, while isVisible
 * limits the menu entry to DF600 units. The popup variants reuse the same answers.
 */
package jp.co.elbelio.str.diskarray.gui;

import java.awt.event.ActionEvent;

import jp.co.elbelio.str.diskarray.ConmanMode;
import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.LogicalUnit;

/**
 * LU再割り当てアクションクラス
 */
public class LUReallocateAction extends CAction {
    
    /** UnitDetailFrameBase */
    private UnitDetailFrameBase uframe;

    /** Target unit */
    private DFUnit dfu;

    /** ArrayViewer listener */
    private ArrayViewerListener arrayViewerListener;

    
    /*---------------------------------------------------------
     * Constructor
     *---------------------------------------------------------*/
    public LUReallocateAction(UnitDetailFrameBase uframe, DFUnit dfu, ArrayViewerListener arrayViewerListener) {
        this.uframe = uframe;
        this.dfu = dfu;
        this.arrayViewerListener = arrayViewerListener;
        initialize();
    }


    /*---------------------------------------------------------
     * Get menu
     *---------------------------------------------------------*/
    public String getMenuKey() {
        return "LU_REALLOCATE";
    }

    
    /*---------------------------------------------------------
     * Action processes
     *---------------------------------------------------------*/
    public void actionPerformed2(ActionEvent ev) {
        // The selection is read at click time, so it can differ from the one isSupport checked;
        // anything other than exactly one LU shows an error and stops.
        LogicalUnit[] selectedLUs = arrayViewerListener.getSelectedLUs();

        // Check number of LUs
        if (selectedLUs.length != 1) {
            // 1つだけ選択してください
            MessageDialog.displayError(uframe, "SELECT_LU_ONE");
            return;
        }
        LogicalUnit lu = selectedLUs[0];

        LUDivideDialog dialog = new LUDivideDialog(uframe, dfu, lu);
        // Lock mode is set before layoutInit builds the dialog, and the frame is reset only when
        // isOK reports true after setVisible returns.
        dialog.setLockMode(true);
        dialog.layoutInit();
        dialog.setVisible(true);
        
        if(dialog.isOK()) {
            uframe.reset();
        }
    }

    
    /*---------------------------------------------------------
     * Tooltip
     *---------------------------------------------------------*/
    public String getTooltipKey() {
        // The tooltip reuses the menu key, so both resolve to the same text.
        return getMenuKey();
    }
    
    
    /*---------------------------------------------------------
     * Icon name
     *---------------------------------------------------------*/
    public String getIconName() {
        // Both icon names are empty.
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
        // Checks run in order and the first failure returns false: no formatting queue, exactly
        // one selected LU, the unit passes checkRevision for "x652", the LU is not visible, and
        // both state bits are set.
        if( this.dfu.isFormattingQueue() ) {
            return false;
        }

        LogicalUnit[] selectedLUs = arrayViewerListener.getSelectedLUs();

        if (selectedLUs.length != 1) {
            return false;
        }
        
        if( ! this.dfu.checkRevision("x652") ) {
            return false;
        }

        // Only an LU whose isVisible is false qualifies.
        if( selectedLUs[0].isVisible() ) {
            return false;
        }
            
        // Both state bits (mask 9) must be set
        if((this.getStateRGLU(mode) & 9) != 9) {
            // For example, a state value of 8 gives 8 & 9 = 8, which is not 9, so the action is
            // refused.
            return false;
        }

        return true;
    }


    /*---------------------------------------------------------
     * Popup support or not
     *---------------------------------------------------------*/
    public boolean isPopupSupport(ConmanMode mode) {
        return isSupport(mode);
    }

    
    /*---------------------------------------------------------
     * Visibility
     *---------------------------------------------------------*/
    public boolean isVisible(ConmanMode mode) {
        
        // The entry is shown only for DF600 units, whatever the mode.
        if( this.dfu.getDFType() == DFUnit.DF600 ) {
            return true;
        }

        return false;
    }
    
    
    /*---------------------------------------------------------
     * Popup visibility
     *---------------------------------------------------------*/
    public boolean isPopupVisible(ConmanMode mode) {
        return isVisible(mode);
    }
}
