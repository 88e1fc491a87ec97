/*
 * Toggles the array's LU mapping mode. The menu key reflects the current mode and is empty for
 * units older than DF600. actionPerformed2 asks the user to confirm the change and then the reset
 * warning, and runs changeLuMappingMode through WaitUtil. It reports success, then resets the
 * detail frame and refreshes its menu.
 */
package jp.co.elbelio.str.diskarray.gui;

import java.awt.Frame;
import java.awt.event.ActionEvent;

import jp.co.elbelio.str.diskarray.APIRunner;
import jp.co.elbelio.str.diskarray.ConmanMode;
import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DiskArrayException;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;

/**
 * Switches the LU mapping mode on or off
 */
public class HGChangeMappingModeAction extends HGAction {

    public HGChangeMappingModeAction(Frame f, DFUnit dfUnit, ArrayViewerListener l) {
        super(f, dfUnit, l);
    }

    /**
     * Returns the menu key
     */
    public String getMenuKey(){
        if (dfUnit.getDFType() >= DFUnit.DF600) {
            // When mapping mode is already on the menu offers turning it off, and the other way
            // round.
            if (dfUnit.getAllInfo().getLuMapping().isMappingMode()) {
                return "HGMENU_MAPPING_MODE_OFF";
            }
            return "HGMENU_MAPPING_MODE_ON";
        }
        return "";
    }


    public void actionPerformed2(ActionEvent e) {
        int rc;
        String msg;
        // The current mode only picks the confirmation text; changeLuMappingMode takes no target
        // value.
        boolean isMappingMode = dfUnit.getAllInfo().getLuMapping().isMappingMode();
        if(isMappingMode){
            msg = DiskArrayUtility.getConfirmStr("HG_MAPPINGMODE_OFF");
        }else{
            msg = DiskArrayUtility.getConfirmStr("HG_MAPPINGMODE_ON");
        }

        //Ask for confirmation
        rc = MessageDialog.inquiry(frame, msg);
        // The reset warning is shown only if the first question was not cancelled.
        if (MessageDialog.CANCEL_STATUS != rc) {
            msg = DiskArrayUtility.getConfirmStr("RESET_ALL");
            rc = MessageDialog.inquiry(frame , msg , MessageDialog.ICON_MODE_RESET);
            if (MessageDialog.CANCEL_STATUS != rc) {


                WaitUtil waitUtil = new WaitUtil(frame);
                // SET_OK is shown only when callAPI returns true.
                if (waitUtil.callAPI(new APIRunner() {
                    public void runAPI() throws DiskArrayException {
                        dfUnit.getAllInfo().changeLuMappingMode();
                    }
                }) ){
                    MessageDialog.display(frame, DiskArrayUtility.getConfirmStr("SET_OK"));
                }
            }
        }

        //Refresh the view when confirmed
        if (0 != rc) {

            // Reached when rc, the result of whichever question was asked last, is not 0, whether
            // or not the API call succeeded.
            if (null != arrayViewerListener) {
                arrayViewerListener.getUnitDetailFrame().reset();
            }

            // The menu is refreshed only when the frame is a UnitDetailFrameBase, so the ON/OFF
            // menu key can follow the new mode.
            if(frame instanceof UnitDetailFrameBase){
                ((UnitDetailFrameBase)frame).refreshMenu();
            }
        }
    }

    /**
     * Not supported in bundle mode or normal mode
     */
    public boolean isSupportCommon(ConmanMode conmanMode){

        boolean supported = false;
        if (!conmanMode.isBundleMode() && !conmanMode.isNormalMode()) {
            supported = true;
        }

        return supported;
    }

}
