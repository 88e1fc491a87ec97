/*
 * Deletes one CHAP user from an iSCSI port's settings once the user confirms. isSupportCommon
 * enables the action only when the permission check passes, the account is not in normal mode and
 * the current view object is a DFViewObjCHAPUserName. execute takes the port's CHAP user record
 * from copy(), marks the first selected user, and writes the record back while a wait dialog
 * shows. actionPerformed2 resets the unit detail frame only when execute reports success.
 */
package jp.co.elbelio.str.diskarray.gui700;

import java.awt.Frame;
import java.awt.Window;
import java.awt.event.ActionEvent;

import jp.co.elbelio.str.diskarray.AccountPermissionCheck;
import jp.co.elbelio.str.diskarray.ConmanMode;
import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DFiSCSICHAPUserInfo;
import jp.co.elbelio.str.diskarray.DFiSCSICHAPUserPortInfo;
import jp.co.elbelio.str.diskarray.DiskArrayException;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.gui.ArrayViewerListener;
import jp.co.elbelio.str.diskarray.gui.MessageDialog;
import jp.co.elbelio.str.diskarray.gui.UnitDetailFrameBase;

public class ISCSIDelCHAPUserNameAction extends TGAction {
	
	/**
	 * Chooses between the popup and main-menu keys in getMenuKey.
	 */
	private boolean isPopup;
	
	public ISCSIDelCHAPUserNameAction(Frame frame, DFUnit dfUnit, ArrayViewerListener arrayViewerListener, boolean isPopup) {
		super(frame, dfUnit, arrayViewerListener);
		// Assigned before initialize() so that any overridden method it calls, such as getMenuKey,
		// already sees the right value.
		this.isPopup = isPopup;
		initialize();
	}
	
	public boolean isSupportCommon(ConmanMode conmanMode) {
		if( !checkEnablePermission(dfUnit, getPermissionKey()) ) {
			return false;
		}
		// The permission check above runs first, so a denied permission disables the action
		// whatever the mode or view.
		return (!conmanMode.isNormalModeAccount(dfUnit)) && (arrayViewerListener.getDFViewObj() instanceof DFViewObjCHAPUserName);
	}
	
	public int[][] getPermissionKey() {
		return AccountPermissionCheck.PM_MAIN_CT_BT_CHAPUSER_DELETE;
	}

	public String getMenuKey() {
		return isPopup ? "TGMENU_CHAPUSER_DEL_POPUP" : "TGMENU_CHAPUSER_DEL";
	}

	public void actionPerformed2(ActionEvent ae) {
		boolean result = execute();
		if(result) {
			// Reset happens only after a successful write, so a cancel or an error leaves the
			// frame as it is.
			if (null != arrayViewerListener) {
		        arrayViewerListener.getUnitDetailFrame().reset();
			}
		}
	}

	private boolean execute() {
		UnitDetailFrameBase uframe = arrayViewerListener.getUnitDetailFrame();
		DFViewObjCHAPUserName viewObj = (DFViewObjCHAPUserName)arrayViewerListener.getDFViewObj();
	    if( null == viewObj ) {
	        return false;
	    }
	    String message = DiskArrayUtility.getConfirmStr("CHAP_DELETE");
	    // Cancelling returns before anything is read from or written to the unit.
	    if( MessageDialog.CANCEL_STATUS == MessageDialog.inquiry((Window)uframe, message)) {
	    	return false;
	    }
	
	    int ctl_no = viewObj.getCtlNo();
	    int port_no = viewObj.getPortNo();
	    DFiSCSICHAPUserPortInfo info = dfUnit.getAllInfo().getCHAPUserInformation().getCTL(ctl_no).getPort(port_no).copy();

	    // Only the first of the selected index numbers is used, even if the view holds several.
	    DFiSCSICHAPUserInfo target_user_info = info.getCHAPUser(viewObj.getIndexNos()[0]);
    	target_user_info.setUserValid(0);
    	// The user-valid value 0 and control flag 2 are set on this entry, then the whole port
    	// record is sent back below.
    	target_user_info.setCtrlFlag(2);
		
	    // Both exit paths call waitStop before showing a message, so the wait dialog never stays
	    // open behind the result.
	    MessageDialog md = MessageDialog.waitStart2(uframe);
		try{
		    dfUnit.getAllInfo().setCHAPUserInformation(viewObj.getCtlNo(), viewObj.getPortNo(), info);

		} catch(DiskArrayException de) {
			md.waitStop();
			MessageDialog.display(uframe, de);
			return false;
		}
		md.waitStop();
		MessageDialog.display(uframe, DiskArrayUtility.getConfirmStr("SET_OK"));
		return true;
	}

	/**
	 * isVisible always returns true, so popup visibility here depends only on the view object's
	 * type.
	 */
	public boolean isPopupVisible(ConmanMode conmanMode) {
		return (arrayViewerListener.getDFViewObj() instanceof DFViewObjCHAPUserName) && isVisible(conmanMode);
	}

	public boolean isVisible(ConmanMode conmanMode) {
		return true;
	}
	
}
