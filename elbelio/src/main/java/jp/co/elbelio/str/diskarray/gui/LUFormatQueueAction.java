/*
 * Menu action that puts the selected logical units into the controller's format queue. isSupport
 * enables it only when no queue format is running, the unit type and revision match, password
 * protection is off, and both the selection state and every selected unit qualify.
 * actionPerformed2 then asks for confirmation, with a two-step check when any unit is already
 * formatted, and hands the unit numbers to LUFormatQueueProc.
 */
package jp.co.elbelio.str.diskarray.gui;

import java.awt.Window;
import java.awt.event.ActionEvent;

import jp.co.elbelio.str.diskarray.ConmanMode;
import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.LogicalUnit;
import jp.co.elbelio.str.diskarray.StringTools;

/**
 * Action that registers the selected logical units in the format queue.
 */
public class LUFormatQueueAction extends CAction
{
    private ArrayViewerListener arrayViewerListener;
    private DFUnit dfu;

    public LUFormatQueueAction(
        ArrayViewerListener arrayViewerListener,
        DFUnit dfu)
	{
        this.arrayViewerListener = arrayViewerListener;
        this.dfu = dfu;
        initialize();
	}
    
    @Override
    public String getMenuKey()
    {
        return "LUMENU_FORMAT_Q";
    }
    
    @Override
    public boolean isVisible(ConmanMode mode)
    {
        return mode.isMaintenanceMode();
    }
    @Override
    public boolean isPopupVisible(ConmanMode mode)
    {
        return isVisible(mode);
    }
    
    /* (non-Javadoc)
     * @see jp.co.elbelio.str.diskarray.gui.CAction#isSupport(jp.co.elbelio.str.diskarray.ConmanMode)
     */
    @Override
    public boolean isSupport(ConmanMode mode)
    {
        // While a queue format is running, the action is disabled.
        if(dfu.isFormattingQueue())
        {
            return false;
        }
        if(dfu.getDFType() == DFUnit.DF600 
            && dfu.checkRevision("x6x2")
            && !dfu.isEnablePasswdProtection())
        {
            // Every bit of the mask 0xD (binary 1101) must be set in the selection state; for
            // example 0xF passes and 0x9 fails.
            if((getStateRGLU(mode) & 0xD) != 0xD){ return false; }

            LogicalUnit[] lus = arrayViewerListener.getSelectedLUs();
            // Any child or hidden unit disables the action. An empty selection passes here and is
            // rejected in actionPerformed2.
            for(int i=0;i<lus.length;i++)
            {
                if(lus[i].isChild())
                    return false; 
               
                if(lus[i].isVisible() == false)
                    return false;
            }
            return true;    
          }
        return false;
    }
    
    @Override
    public void actionPerformed2(ActionEvent e)
    {
        LogicalUnit lus[] = arrayViewerListener.getSelectedLUs();
        if( 0 == lus.length){
            MessageDialog.displayError(arrayViewerListener.getParentWnd(), "SELECT_LU");
            return;
        }
    
        // One formatted unit is enough to require the two-step confirmation.
        boolean bFmt = false;
        for(int i=0; i<lus.length; i++) {
            if(lus[i].isFormatted()) {
                bFmt=true;
                break;
            }
        }
        
        boolean isOk = false;
        if(bFmt==true) {
            isOk = showConfirmFormatted();
        } else {
            isOk = showConfirmUnformat();
        }
        
        if(isOk==false){
            return;
        }
    
        Window parent = arrayViewerListener.getParentWnd();
        int[] lulist = new int[lus.length];
        for(int i = 0;i < lus.length;i ++) {
            lulist[i] = lus[i].getNo();
        }
        new LUFormatQueueProc(parent,dfu,lulist).execute();
    }
    
    /**
     * Reads the selection again to decide whether to append the multi-unit note FORMAT_2; returns
     * false on cancel.
     */
    private boolean showConfirmUnformat()
    {
        boolean bLentth = false;
        Window parent = arrayViewerListener.getParentWnd();

        String msg = DiskArrayUtility.getConfirmStr("DIALOG_FORMAT_3");
        if(arrayViewerListener.getSelectedLUs().length > 1) {
            msg += DiskArrayUtility.getConfirmStr("DIALOG_FORMAT_2");
        }
        
        if(MessageDialog.inquiry(parent, msg) == MessageDialog.CANCEL_STATUS) {
            return false;
        }
        
        return true;
    }
    /**
     * First asks with FORMAT_1, plus FORMAT_2 when more than one unit is selected. It then
     * requires agreement through a check box whose label replaces XXX in the text. Cancelling at
     * either step returns false.
     */
    private boolean showConfirmFormatted() 
    {
        boolean bLentth = false;
        Window parent = arrayViewerListener.getParentWnd();

        String msg = DiskArrayUtility.getConfirmStr("DIALOG_FORMAT_1");
        if(arrayViewerListener.getSelectedLUs().length > 1) {
            msg += DiskArrayUtility.getConfirmStr("DIALOG_FORMAT_2");
        }
        
        if(MessageDialog.inquiry(parent, msg) == MessageDialog.CANCEL_STATUS) {
            return false;
        }

        // Second confirmation with an agreement check box
        msg  = "";
        msg += DiskArrayUtility.getConfirmStr("DIALOG_FORMAT_HEADER_1");

        msg += DiskArrayUtility.getConfirmStr("DIALOG_USERDATA_BACKUP_1");
        msg += DiskArrayUtility.getConfirmStr("DIALOG_FORMAT_USERDATA_APP_SYS_1");

        msg += DiskArrayUtility.getConfirmStr("DIALOG_FORMAT_FOOTER_1");
        msg += DiskArrayUtility.getConfirmStr("DIALOG_CHECKBOX_OK");

        String check = DiskArrayUtility.getLabelStr("DIALOG_CHECK_AGREE_FORMAT");

        msg  = StringTools.replace(msg, "XXX", check);

        if (MessageDialogEx.inquiry(parent, msg, MessageDialog.ICON_MODE_ATTENTION, DiskArrayUtility.getConfirmStr("DIALOG_WARNING"), check) == MessageDialogEx.CANCEL_STATUS) {
            return false;
        }
        return true;
    }
}
