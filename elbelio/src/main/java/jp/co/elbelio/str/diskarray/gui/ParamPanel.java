/*
 * Base for the pages of the parameter dialog. Subclasses supply okPressed and reset, and override
 * hook methods to say which buttons they need, which console modes they run in, and whether and
 * when applying needs a reboot. The owning dialog, held in the inherited parent field, is reached
 * through instanceof checks for both tab dialog types, so the close-button, sync-object and frame
 * helpers work under either one. callAPI forwards to a listener that ParamAllPanel installs, which
 * runs the dialog's apply flow.
 */
package jp.co.elbelio.str.diskarray.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import jp.co.elbelio.str.diskarray.AccountPermissionCheck;
import jp.co.elbelio.str.diskarray.ConmanMode;
import jp.co.elbelio.str.diskarray.DiskArrayException;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.gui700.ParamTabDialog2;

public abstract class ParamPanel extends FunctionPanel {

	/**
	 * Position among the tabs actually added, not the index in the dialog's panel array; the
	 * dialog sets it while building tabs and reads it to pick the launch tab.
	 */
	private int tabIndex; 
	
	/**
	 * Values returned by getEnabledMode and interpreted by ParamAllPanel.changeButtonEnabled.
	 */
	public final static int PARAM_TAB_NO_REBOOT = 0;
	
	public final static int PARAM_TAB_REBOOT_SOON = 1;
	
	public final static int PARAM_TAB_REBOOT_AFTER = 2;	
	
	private ActionListener actionListener;

	/**
	 * fdcheck is the backup checkbox state; returning true tells the dialog that a reboot follows.
	 */
	public abstract boolean okPressed(boolean fdcheck) throws DiskArrayException;
	
	public abstract void reset();
	
    public void refresh() {}
	
    public void delete() {}

    public boolean needApply() {
		return true;
	}
    
	public boolean enableApply() {
		// Apply is refused only when account management is on and the account lacks the keys from
		// getPermissionKey.
		if (dfu.isEnableAccountManager() && !dfu.checkPermission(getPermissionKey())) {
			return false;
		} else {
			return true;
		}
	}
    
	public int[][] getPermissionKey(){
    	return AccountPermissionCheck.PM_CONFIG_APPLY;
    }

    public boolean enableReset() {
		return true;
	}
    
    public boolean enableRefresh() {
		return true;
	}
	
    public boolean needDelete() {
		return false;
	}
    
    public int getEnabledMode() {
		return PARAM_TAB_REBOOT_AFTER;
	}
	
	public boolean needFDCheck() {
		return false;
	}
	public boolean isFDEnable() {
		return true;
	}
	
	public boolean needRefresh() {
		return false;
	}

	
	/**
	 * Each mode flag that is set must be matched by its support hook; for example, a default panel
	 * in bundle mode returns false because isBundleSupport is false. Only when all of them pass
	 * does the no-argument isSupport decide.
	 */
	public boolean isSupport(ConmanMode mode) {
		if(mode.isBundleMode() && !isBundleSupport())	return false;
		if(mode.isManagerMode() && !isManagerSupport())	return false;
		if(mode.isNormalMode() && !isNormalSupport())	return false;
		
		return isSupport();
	}
	public boolean isBundleSupport() {
		return false;
	}
	public boolean isManagerSupport() {
		return true;
	}
	/**
	 * In normal mode a default page appears only when the unit has account management enabled.
	 */
	public boolean isNormalSupport() {
		if (dfu.isEnableAccountManager()) {
			return true;
		} else {
			return false;
		}
	}
	public boolean isNoAllModeSupport() {
		return false;
	}


    public boolean isSupport() {
        return true;
    }
	
	public String getRebootString() {
		return "";	
	}
	
	public boolean isNeedReboot() {
		return false;
	}

	/**
	 * A null or empty result lets the dialog apply, certain cancel keys make it return silently,
	 * and any other string is shown as an error.
	 */
	public String checkParameter(){
		return null;
	}
	
	public void setActionListener(ActionListener actionListener){
		this.actionListener = actionListener;
	}
	
	/**
	 * Does nothing until setActionListener has been called, which happens in
	 * ParamAllPanel.layoutInit.
	 */
	public void callAPI() {
		if(actionListener == null) return;
		ActionEvent event = new ActionEvent(this,ActionEvent.ACTION_PERFORMED,"CALL API");
		actionListener.actionPerformed(event);
	}
	
	public void endAPI() {
        	MessageDialog.display(parent, DiskArrayUtility.getConfirmStr("END_SET"));
	}
	
	public void setCloseButtonEnabled(boolean enabled) {
		if (parent instanceof ParamTabDialog) ((ParamTabDialog)parent).setCloseButtonEnabled(enabled);
		if (parent instanceof ParamTabDialog2) ((ParamTabDialog2)parent).setCloseButtonEnabled(enabled);
	}
	public void setTabIndex(int index) {
		tabIndex = index;
	}
	public int getTabIndex() {
		return tabIndex;
	}
	/**
	 * Under any other parent a new object is returned, so synchronizing on it excludes nothing.
	 */
	public Object getSyncObject() {
		if (parent instanceof ParamTabDialog) return ((ParamTabDialog)parent).getSyncObject();
		if (parent instanceof ParamTabDialog2) return ((ParamTabDialog2)parent).getSyncObject();
		if (parent instanceof WizardDialog) return ((WizardDialog)parent).getSyncObject();
		return new Object();
	}

    /**
     * With a parent of any other type, nothing happens.
     */
    protected void errorClose(String errorInfo) {
        if (parent instanceof ParamTabDialog) {
            ParamTabDialog dialog = (ParamTabDialog)parent;
            dialog.getUFrame().errorClose(dialog, errorInfo);
        }
        if (parent instanceof ParamTabDialog2) {
            ParamTabDialog2 dialog = (ParamTabDialog2)parent;
            dialog.getUFrame().errorClose(dialog, errorInfo);
        }
    }

	public boolean isRebootForce() {
		return false;
	}
	
	public boolean showWaitDialogOnApply() {
		return true;
	}
	
	public boolean doResetAfterApply() {
		return true;
	}
	
	/**
	 * Returns null when the parent is neither tab dialog.
	 */
	public UnitDetailFrameBase getUnitDetailFrame() {
		UnitDetailFrameBase uframe = null;
		if (parent instanceof ParamTabDialog) {
			uframe = ((ParamTabDialog)parent).getUFrame();
		} else if (parent instanceof ParamTabDialog2) {
			uframe = ((ParamTabDialog2)parent).getUFrame();
		}
		return uframe;
	}
	
	public boolean preShowProcess() {
		return true;
	}
	
	public boolean isShowRebootTCMessage() {
		return true;
	}
	
	/**
	 * Read after an apply that needs a reboot: 1 reboots at once, 2 prompts for a reboot using
	 * getConpleteString, and the default 0 does neither.
	 */
	public int getRebootTiming() {
		return 0;
	}
	
	public String getConpleteString() {
		return "";
	}
}
