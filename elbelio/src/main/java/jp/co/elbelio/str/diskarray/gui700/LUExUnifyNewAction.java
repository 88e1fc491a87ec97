package jp.co.elbelio.str.diskarray.gui700;

import java.awt.event.ActionEvent;

import jp.co.elbelio.str.diskarray.AccountPermissionCheck;
import jp.co.elbelio.str.diskarray.ConmanMode;
import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.gui.ArrayViewerListener;
import jp.co.elbelio.str.diskarray.gui.CAction;
import jp.co.elbelio.str.diskarray.gui.UnitDetailFrameBase;

/**
 * The Class LUExUnifyNewAction.
 * 
 */
public class LUExUnifyNewAction extends CAction {
    
    /** The avl. */
    private ArrayViewerListener avl;

    /** The dfu. */
    private DFUnit dfu;

    /**
     * Instantiates a new lU ex unify new action.
     *
     * 
     * @param avl the avl
     * @param dfu the dfu
     * 
     */
    public LUExUnifyNewAction(ArrayViewerListener avl, DFUnit dfu) {
        this.avl = avl;
        this.dfu = dfu;
        initialize();
    }

    /**
     * Checks if is support.
     *
     * 
     * @param conmanMode the conman mode
     * @return true, if is support
     * 
     */
    public boolean isSupport(ConmanMode conmanMode) {

        if (!this.checkEnablePermission(dfu, getPermissionKey())) {
            return false;
        }
        if (conmanMode.isNormalModeAccount(dfu)) {
            return false;
        }

        // 最大数まで作成してある場合も有効にしておく
        return true;
    }

    /**
     * Gets the permission key.
     *
     * 
     * @return the permission key
     * 
     */
    public int[][] getPermissionKey() {
        return AccountPermissionCheck.PM_MAIN_CT_BT_LUNEXPANSION_UNIFY;
    }

    /**
     * Checks if is popup support.
     *
     * 
     * @param conman the conman
     * @return true, if is popup support
     * 
     */
    public boolean isPopupSupport(ConmanMode conman) {
        return isSupport(conman);
    }

    /**
     * Gets the menu key.
     *
     * 
     * @return the menu key
     * 
     */
    public String getMenuKey() {
        return "LUEX_UNIFYNEW_MENUITEM";
    }

    /**
     * Action performed2.
     *
     * 
     * @param e the e
     * 
     */
    public void actionPerformed2(ActionEvent e) {

        // 新規結合のため親LUは未指定
        int selectLuexLun = -1;

        UnitDetailFrameBase mainframe = avl.getUnitDetailFrame();

        // ダイアログ表示
        LUExpansionDialog dialog = new LUExpansionDialog(mainframe, dfu,
                selectLuexLun);
        dialog.setLockMode(true);
        dialog.setVisible(true);
        // Only a normal end refreshes the workspace and moves the selection.
        if (dialog.isNormalEnd()) {

            // WorkSpace再表示
            mainframe.reset();

            // スクロール対象の作成
            int mlun = dialog.getMainLUNo();
            // The new main LU node is built only from the main LU number the dialog returns.
            DFViewObjLUEXMainLU next = new DFViewObjLUEXMainLU(mlun);

            // スクロール
            mainframe.selectObjectInContentView(next);

        }
    }
}
