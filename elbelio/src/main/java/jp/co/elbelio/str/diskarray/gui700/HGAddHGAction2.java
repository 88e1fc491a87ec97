/*
 * Menu action that adds a host group to the port currently selected in the array viewer.
 * isSupportCommon enables it only when the account, formatting and port conditions hold.
 * actionPerformed2 opens HGSetHGDialog for that port's controller and port numbers and resets the
 * unit detail frame when the dialog ends normally. isPopup only switches the menu key.
 */
package jp.co.elbelio.str.diskarray.gui700;

import java.awt.Frame;
import java.awt.event.ActionEvent;

import jp.co.elbelio.str.diskarray.AccountPermissionCheck;
import jp.co.elbelio.str.diskarray.ConmanMode;
import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.gui.ArrayViewerListener;
import jp.co.elbelio.str.diskarray.gui.HGAction;
import jp.co.elbelio.str.diskarray.gui.HGSetHGDialog;

public class HGAddHGAction2 extends HGAction{
    
    private boolean isPopup;
    
    public HGAddHGAction2(Frame frame, DFUnit dfUnit, ArrayViewerListener arrayViewerListener, boolean isPopup) {
		super(frame, dfUnit, arrayViewerListener);
		this.isPopup = isPopup;
		initialize();
	}
    
    /**
     * Every condition must hold: permission granted, no formatting queued, an account that is
     * neither bundle nor normal mode, a DFViewObjHGPort2 selected, host group security enabled on
     * its port and fewer than 128 host groups there. E.g. a port with 127 groups is enabled and
     * one with 128 is not.
     */
    public boolean isSupportCommon(ConmanMode conmanMode) {
    	boolean ret = false;
    	
    	if(!checkEnablePermission(dfUnit,getPermissionKey())){
    		return false;
    	}
    	
    	if(! dfUnit.isFormattingQueue()){
    		if((! conmanMode.isBundleModeAccount(dfUnit))){
    			if((! conmanMode.isNormalModeAccount(dfUnit))){
    				if(arrayViewerListener.getDFViewObj() instanceof DFViewObjHGPort2){
    		    		DFViewObjHGPort2 hgObj = (DFViewObjHGPort2)arrayViewerListener.getDFViewObj();
    		    		int ctlNo = hgObj.getCtlNo();
    		    		int portNo = hgObj.getPortNo();
    		        	if(dfUnit.isEnableHGSecurity(ctlNo, portNo)){
    		        		if(dfUnit.getAllInfo().getHGList().getCtl(ctlNo).getPort(portNo).getHgCount() < 128){
    		    	    		ret = true;
    		        		}
    		        	}
    				}
    			}
    		}
    	}
    	return ret;		
    }
    
    public int[][] getPermissionKey() {
    	return AccountPermissionCheck.PM_MAIN_CT_BT_HOSTGROUP_ADD;
	}
    
	public String getMenuKey() {
        if(isPopup)
            return "HGMENU_HG_ADD_POPUP";
        else
            return "HGMENU_HG_ADD";        
    }

	public void actionPerformed2(ActionEvent evt) {
    	DFViewObjHGPort2 hgObj = (DFViewObjHGPort2)arrayViewerListener.getDFViewObj();
		int ctlNo = hgObj.getCtlNo();
		int portNo = hgObj.getPortNo();
		HGSetHGDialog dialog = new HGSetHGDialog(frame, dfUnit, ctlNo, portNo);
		dialog.setLockMode(true);
		dialog.setVisible(true);
        // Only a dialog that ends normally triggers the reset of the unit detail frame.
        if (dialog.isNormalEnd())
	    	arrayViewerListener.getUnitDetailFrame().reset();
    }
	
	/**
	 * The popup entry appears only when a port object is selected, and then follows isVisible.
	 */
	public boolean isPopupVisible(ConmanMode conmanMode) {
		boolean ret = false;
		if(arrayViewerListener.getDFViewObj() instanceof DFViewObjHGPort2){
			ret = isVisible(conmanMode);
		}
		return ret;
	}
	/**
	 * Visibility depends only on LUN management being enabled on the unit.
	 */
	public boolean isVisible(ConmanMode conmanMode) {
		boolean ret = false;
    	if(dfUnit.isEnableLUNManagement()){
	    	ret = true;
		}
    	return ret;
	}
}
