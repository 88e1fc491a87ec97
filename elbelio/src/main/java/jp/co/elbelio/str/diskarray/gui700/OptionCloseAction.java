package jp.co.elbelio.str.diskarray.gui700;

import java.awt.Frame;
import java.awt.event.ActionEvent;

import jp.co.elbelio.str.diskarray.AccountPermissionCheck;
import jp.co.elbelio.str.diskarray.ConmanMode;
import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.gui.ArrayViewerListener;
import jp.co.elbelio.str.diskarray.gui.CAction;

/**
 * Menu action for license-key de-installation. It is offered only to accounts that hold the
 * de-install permission and are not in normal mode. It opens a modal OptionCloseDialog for the
 * viewer's unit and resets the unit detail frame after a normal end.
 */
public class OptionCloseAction extends CAction {
    private DFUnit dfUnit;

    public OptionCloseAction(Frame parentFrame, DFUnit dfUnit,
            ArrayViewerListener gui){
        this.viewerListener = gui;
        this.dfUnit = dfUnit;
        this.initialize();

    }

    public boolean isSupport(ConmanMode mode) {
    	boolean result = false;
    	// The permission check runs first and overrides the mode test.
    	if (!this.checkEnablePermissionOR(dfUnit, this.getPermissionKey())){
    		//権限無し→メニュー表示させない
    		return false;
    	}
        // Normal以外の画面
        if( !mode.isNormalModeAccount(dfUnit)){
            result = true;
        }

        return result;
    }

    // 有効/無効の権限
    public int[][] getPermissionKey() {
    	// 有効/無効の権限
    	return AccountPermissionCheck.PM_MAIN_CT_BT_LICENSEKEY_DEINSTALL;
    }

    public String getMenuKey() {
        return "LICENSE_KEY_MENU_CLOSE";
    }

    public void actionPerformed2(ActionEvent e) {
        OptionCloseDialog dialog = new OptionCloseDialog(viewerListener.getUnitDetailFrame(),true,viewerListener.getDFUnit());
        // The dialog is created modal, and its result is checked once setVisible returns.
        dialog.setLockMode(true);   // ロック可能な状態
        dialog.setVisible(true);

        if(dialog.isNormalEnd()){
            viewerListener.getUnitDetailFrame().reset();
        }
    }

}
