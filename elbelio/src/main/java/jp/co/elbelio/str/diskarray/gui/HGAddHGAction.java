/*
 * Adds a host group to the controller port selected in the array view. isSupportCommon enables the
 * action only when a port is selected, host group security is on for that port and the port has
 * fewer than 128 host groups, outside bundle and normal modes and while isFormattingQueue is
 * false. actionPerformed2 then opens HGSetHGDialog for that port and resets the unit detail frame
 * only if the dialog ended normally. The isPopup flag only picks which menu key is returned.
 */
package jp.co.elbelio.str.diskarray.gui;

import java.awt.Frame;
import java.awt.event.ActionEvent;

import jp.co.elbelio.str.diskarray.ConmanMode;
import jp.co.elbelio.str.diskarray.DFUnit;

/**
 * Action that adds a host group
 */
public class HGAddHGAction extends HGAction {

    /**
     * Chooses between the popup and the regular menu key; set once in the constructor.
     */
    private boolean isPopup;

    /**
     * Constructor
     */
    public HGAddHGAction(Frame f, DFUnit dfUnit, ArrayViewerListener l, boolean isPopup) {
        super(f, dfUnit, l);
        this.isPopup = isPopup;
        initialize();
    }


    /**
     * Whether this action is enabled
     */
    public boolean isSupportCommon(ConmanMode conmanMode){

        // The conditions are evaluated left to right, so the view object is cast below only after
        // the instanceof test has succeeded.
        if(!dfUnit.isFormattingQueue() && !conmanMode.isBundleMode() && !conmanMode.isNormalMode() && (arrayViewerListener.getDFViewObj() instanceof DFViewObjHGPort)){

            DFViewObjHGPort dfViewObj = (DFViewObjHGPort)arrayViewerListener.getDFViewObj();
            int ctlNo = dfViewObj.getCtlNo();
            int portNo = dfViewObj.getPortNo();

            if(dfUnit.isEnableHGSecurity(ctlNo,portNo)){

                //Check the number of host groups on the port
                int hgCount = dfUnit.getAllInfo().getHGList().getCtl(ctlNo).getPort(portNo).getHgCount();
                // A port holding 127 host groups still allows one more; at 128 the action is
                // disabled.
                if(hgCount<128){
                    return true;
                }
            }
        }
        return false;
    }


    /**
     * Returns the menu key
     */
    public String getMenuKey(){
        return isPopup ? "HGMENU_HG_ADD_POPUP" : "HGMENU_HG_ADD";
    }




    /**
     * Opens the host group dialog
     */
    public void actionPerformed2(ActionEvent e){

        // The cast assumes the current view object is a DFViewObjHGPort, the same condition
        // isSupportCommon requires.
        DFViewObjHGPort dfViewObj = (DFViewObjHGPort)arrayViewerListener.getDFViewObj();
        HGSetHGDialog hgSetHGDialog = new HGSetHGDialog(frame,dfUnit,dfViewObj.getCtlNo(),dfViewObj.getPortNo());
        hgSetHGDialog.setLockMode(true);
        hgSetHGDialog.setVisible(true);
        // A cancelled dialog leaves the view as it is.
        if(hgSetHGDialog.isNormalEnd()){
            arrayViewerListener.getUnitDetailFrame().reset();
        }
    }


    /**
     * Whether this action is visible in the popup menu
     */
    public boolean isPopupVisible(ConmanMode conmanMode){

        boolean isVisible = false;
        if(arrayViewerListener.getDFViewObj() instanceof DFViewObjHGPort){
            // Popup visibility needs a port selection in addition to the LUN management check in
            // isVisible.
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
