/*
 * Menu action that switches host group security on or off for one fixed controller port. Each
 * instance is built for a target mode and a port, which select its menu key and the setting it
 * applies. actionPerformed2 does nothing when the port already has the target mode. Otherwise
 * execute asks for confirmation, adds an extra question when disabling, warns about the reset and
 * calls setHGSecurity through WaitUtil. The unit detail frame is reset once the user has confirmed
 * every question.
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
 * Turns host group security on or off
 */
public class HGChgHGSecAction extends HGAction {

    private boolean isPopup;
    /**
     * The target setting, fixed at construction.
     */
    private boolean mode; //true:On,false:Off
    /**
     * The port is fixed at construction rather than taken from the current selection.
     */
    private int ctl_no;
    private int port_no;


    /**
     * Constructor
     */
    public HGChgHGSecAction(Frame f, DFUnit dfUnit, ArrayViewerListener l, boolean isPopup,boolean mode,int ctl_no,int port_no) {

        super(f, dfUnit, l);
        this.isPopup = isPopup;
        this.mode = mode;
        this.ctl_no = ctl_no;
        this.port_no = port_no;

        initialize();
    }


    /**
     * Whether this action is enabled
     */
    public boolean isSupportCommon(ConmanMode conmanMode){

        // No selection is checked here; the port comes from the fields.
        if(dfUnit.isFormattingQueue()){
            return false;
        }


        if(!conmanMode.isBundleMode() && !conmanMode.isNormalMode()){


            return true;
        }


        return false;
    }


    /**
     * Returns the menu key
     */
    public String getMenuKey(){

        if(mode){
            return isPopup ? "HGMENU_SECURITY_HGSEC_ENABLE_POPUP" : "HGMENU_SECURITY_HGSEC_ENABLE";
        }else{
            return isPopup ? "HGMENU_SECURITY_HGSEC_DISABLE_POPUP" : "HGMENU_SECURITY_HGSEC_DISABLE";
        }
    }




    /**
     * Changes the security setting if it differs from the current one
     */
    public void actionPerformed2(ActionEvent e){

        boolean current_mode = dfUnit.isEnableHGSecurity(ctl_no,port_no);

        // Choosing the mode the port already has shows no dialog and leaves the view as it is.
        if(mode==current_mode){
            return;
        }

        // True means every question was answered; it does not report whether the API call
        // succeeded.
        boolean confirmed = execute();

        if(confirmed){
            if (null != arrayViewerListener) {
                arrayViewerListener.getUnitDetailFrame().reset();
            }
        }
    }


    private boolean execute(){

        int rc;
        String msg;

        // The message is built from three parts with the port string in the middle: ON_1, port,
        // ON_2 when enabling, or the OFF pair when disabling.
        msg = mode ? DiskArrayUtility.getConfirmStr("HG_SECURITY_ON_1") : DiskArrayUtility.getConfirmStr("HG_SECURITY_OFF_1");
        msg += DiskArrayUtility.getPortString(ctl_no, port_no);
        msg += mode ? DiskArrayUtility.getConfirmStr("HG_SECURITY_ON_2") : DiskArrayUtility.getConfirmStr("HG_SECURITY_OFF_2");

        rc = MessageDialog.inquiry(frame, msg);


        if (MessageDialog.CANCEL_STATUS == rc) {
            return false;
        }


        // Disabling asks one more question, so turning security off takes three confirmations and
        // turning it on takes two.
        if(!mode){
            msg = DiskArrayUtility.getConfirmStr("HG_SECURITY_OFF_ACC");
            rc = MessageDialog.inquiry(frame, msg);
            if (MessageDialog.CANCEL_STATUS == rc) {
                return false;
            }
        }

        msg = DiskArrayUtility.getConfirmStr("FIBRE_ON");
        rc = MessageDialog.inquiry(frame, msg , MessageDialog.ICON_MODE_RESET);
        if (MessageDialog.CANCEL_STATUS == rc) {
            return false;
        }


        WaitUtil waitUtil = new WaitUtil(frame);
        if (waitUtil.callAPI(new APIRunner() {
            public void runAPI() throws DiskArrayException {
                dfUnit.setHGSecurity(ctl_no, port_no, mode);
            }
        }) ){

            // SET_OK is shown only when callAPI returns true.
            MessageDialog.display(frame, DiskArrayUtility.getConfirmStr("SET_OK"));
        }

        // Returned whatever callAPI returned, so the caller resets the view even when the call did
        // not succeed.
        return true;
    }



    /**
     * Whether this action is visible in the popup menu
     */
    public boolean isPopupVisible(ConmanMode conmanMode){

        boolean isVisible = false;
        // Popup visibility needs a port selection, then the LUN management check in isVisible.
        if(arrayViewerListener.getDFViewObj() instanceof DFViewObjHGPort){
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
