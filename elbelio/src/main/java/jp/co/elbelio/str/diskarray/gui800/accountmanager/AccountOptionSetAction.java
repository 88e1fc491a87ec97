/*
 * Supplies the Set action that opens the account-options dialog for one unit. isSupport decides
 * availability from the permission check on this unit alone, ignoring the mode it is given, and
 * actionPerformed2 builds a new AccountOptionTabDialog on each call, turns on its lock mode, then
 * shows it.
 */
package jp.co.elbelio.str.diskarray.gui800.accountmanager;

import java.awt.event.ActionEvent;

import jp.co.elbelio.str.diskarray.AccountPermissionCheck;
import jp.co.elbelio.str.diskarray.ConmanMode;
import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.gui.CAction;
import jp.co.elbelio.str.diskarray.gui.UnitDetailFrameBase;

public class AccountOptionSetAction extends CAction {

    private DFUnit dfu;
    private UnitDetailFrameBase uframe;

    public AccountOptionSetAction(UnitDetailFrameBase uframe, DFUnit dfu) {
        super();
        this.uframe = uframe;
        this.dfu = dfu;
        this.initialize();
    }

    @Override
    public String getMenuKey() {
        return "";
    }

    @Override
    public void actionPerformed2(ActionEvent e) {
        // A fresh dialog on every click, so its tabs are built and reset from the unit's current
        // values each time it opens.
        AccountOptionTabDialog dialog = new AccountOptionTabDialog(this.uframe,this.dfu);

        dialog.setLockMode(true);
        dialog.setVisible(true);
    }

    @Override
    public boolean isSupport(ConmanMode mode) {
        // 権限チェック
        if( !this.checkEnablePermission(this.dfu,getPermissionKey())){
            return false;
        }
        return true;
    }

    public int[][] getPermissionKey(){
        return AccountPermissionCheck.PM_MAIN_BT_ACCOUNT_SET;
    }
}
