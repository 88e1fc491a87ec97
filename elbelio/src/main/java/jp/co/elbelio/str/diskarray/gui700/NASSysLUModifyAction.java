/*
 * Menu action that opens the system LU settings dialog for the unit and the index nnc. It uses the
 * C2NAS dialog variant when dfu reports that connection for nnc. After the dialog returns, it
 * resets the owning frame only if the dialog ended through OK. isSupport offers the action only to
 * accounts that hold the NAS system LU permission key and are not normal-mode accounts.
 */
package jp.co.elbelio.str.diskarray.gui700;

import java.awt.Frame;
import java.awt.event.ActionEvent;

import jp.co.elbelio.str.diskarray.AccountPermissionCheck;
import jp.co.elbelio.str.diskarray.ConmanMode;
import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.gui.ArrayViewerListener;
import jp.co.elbelio.str.diskarray.gui.CAction;
import jp.co.elbelio.str.diskarray.gui.UnitDetailFrameBase;

public class NASSysLUModifyAction extends CAction {

    private DFUnit dfu;
    private UnitDetailFrameBase frame;
    private int nnc;
    
    public NASSysLUModifyAction(Frame frame, DFUnit dfu, ArrayViewerListener viewerListener, int nnc){
        this.viewerListener = viewerListener;
        this.dfu = dfu;
        // The frame must be a UnitDetailFrameBase, or this cast throws ClassCastException.
        this.frame = (UnitDetailFrameBase)frame;
        this.nnc = nnc;
        initialize();
    }
    
    public String getMenuKey() {
        return "MENU_SYSTEM_LU_SET";
    }

    public void actionPerformed2(ActionEvent e) {
        NASSysLUSetDialog dialog = null;
        
        if (dfu.isConnectC2NAS(this.nnc)) {
            dialog = new NASSysLUSetDialogC2NAS(frame, this.dfu, this.nnc);
        } else {
            dialog = new NASSysLUSetDialog(frame, this.dfu, this.nnc);
        }
        dialog.setLockMode(true);
        dialog.setVisible(true);
        // exitAction is compared by reference, which matches because the dialog assigns this same
        // constant. A null exit action (Cancel never pressed and OK never completed) skips the
        // reset.
        if (dialog.getExitAction() == NASSysLUSetDialog.ACTION_OK) {
            frame.reset();
        }
    }

    @Override
    public boolean isSupport(ConmanMode cm) {
        boolean ans = false;
        
        // A missing permission returns false before the account mode is checked.
        if (checkEnablePermission(dfu, getPermissionKey()) == false)
        	return false;
        
        if (!cm.isNormalModeAccount(dfu)) {
            ans = true;
        }
        return ans;
    }

	public int[][] getPermissionKey() {
		return AccountPermissionCheck.PM_MAIN_CT_BT_NAS_SYSTEMLU_SET;
	}

}
