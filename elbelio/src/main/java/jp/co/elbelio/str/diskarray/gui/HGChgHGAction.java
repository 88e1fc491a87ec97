/*
 * Edits one existing host group selected in the array view. isSupportCommon enables the action
 * only when exactly one host group is selected and host group security is on for its port, outside
 * bundle and normal modes and while isFormattingQueue is false. actionPerformed2 opens
 * HGSetHGDialog for that host group and resets the unit detail frame if the dialog ended normally.
 */
package jp.co.elbelio.str.diskarray.gui;

import java.awt.Frame;
import java.awt.event.ActionEvent;

import jp.co.elbelio.str.diskarray.ConmanMode;
import jp.co.elbelio.str.diskarray.DFUnit;

/**
 * Action that changes a host group
 */
public class HGChgHGAction extends HGAction {

    /**
     * Chooses between the popup and the regular menu key; set once in the constructor.
     */
    private boolean isPopup;

    /**
     * Constructor
     */
    public HGChgHGAction(Frame f, DFUnit dfUnit, ArrayViewerListener l, boolean isPopup) {
        super(f, dfUnit, l);
        this.isPopup = isPopup;
        initialize();
    }


    /**
     * Whether this action is enabled
     */
    public boolean isSupportCommon(ConmanMode conmanMode){
        if(!dfUnit.isFormattingQueue() && !conmanMode.isBundleMode() && !conmanMode.isNormalMode() && (arrayViewerListener.getDFViewObj() instanceof DFViewObjHG)){

            DFViewObjHG dfViewObj = (DFViewObjHG)arrayViewerListener.getDFViewObj();
            int ctlNo = dfViewObj.getCtlNo();
            int portNo = dfViewObj.getPortNo();
            int[] hgNos = dfViewObj.getHGNos();

            // A selection of no host groups or of two or more disables the action, since the
            // dialog is given a single host group.
            if(dfUnit.isEnableHGSecurity(ctlNo,portNo) && (hgNos.length==1) ){
                return true;
            }
        }
        return false;
    }


    /**
     * Returns the menu key
     */
    public String getMenuKey(){
        return isPopup ? "HGMENU_HG_CHG_POPUP" : "HGMENU_HG_CHG";
    }


    /**
     * Opens the host group dialog for the selected host group
     */
    public void actionPerformed2(ActionEvent e){

        DFViewObjHG dfViewObj = (DFViewObjHG)arrayViewerListener.getDFViewObj();
        // Only index 0 is read, which isSupportCommon requires to be the single selected host
        // group.
        HGSetHGDialog hgSetHGDialog = new HGSetHGDialog(frame,dfUnit,dfViewObj.getCtlNo(),dfViewObj.getPortNo(),dfViewObj.getHGNos()[0]);
        hgSetHGDialog.setLockMode(true);
        hgSetHGDialog.setVisible(true);
        if(hgSetHGDialog.isNormalEnd()){
            arrayViewerListener.getUnitDetailFrame().reset();
        }
    }


    /**
     * Whether this action is visible in the popup menu
     */
    public boolean isPopupVisible(ConmanMode conmanMode){

        boolean isVisible = false;
        // Popup visibility needs a host group selection, then the LUN management check in
        // isVisible.
        if(arrayViewerListener.getDFViewObj() instanceof DFViewObjHG){
            isVisible = isVisible(conmanMode);
        }
        return isVisible;
    }

    /**
     * Visible only when LUN management is enabled
     */
    public boolean isVisible(ConmanMode conmanMode){

        boolean isVisible = false;
        if(dfUnit.isEnableLUNManagement()){
            isVisible = true;
        }
        return isVisible;
    }


}
