package jp.co.elbelio.str.diskarray.gui700;

import java.awt.event.ActionEvent;

import jp.co.elbelio.str.diskarray.AccountPermissionCheck;
import jp.co.elbelio.str.diskarray.ConmanMode;
import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.gui.ArrayViewerListener;
import jp.co.elbelio.str.diskarray.gui.CAction;
import jp.co.elbelio.str.diskarray.gui.MessageDialog;
import jp.co.elbelio.str.diskarray.gui.UnitDetailFrameBase;

/**
 * The Class LUExUnifyAction.
 * 
 */
public class LUExUnifyAction extends CAction {
    
    /** The avl. */
    private ArrayViewerListener avl;

    /** The dfu. */
    private DFUnit dfu;

    /**
     * Instantiates a new lU ex unify action.
     *
     * 
     * @param avl the avl
     * @param dfu the dfu
     * 
     */
    public LUExUnifyAction(ArrayViewerListener avl, DFUnit dfu) {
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

        // 選択されている対象を判断
        // 親の結合LUにいてかつ新しくサブを追加できる場合
        if ((avl.getDFViewObj() instanceof DFViewObjLUEXMainLU)
                && (((DFViewObjLUEXMainLU) avl.getDFViewObj()).getLUNo() != -1))
            return true;
        // サブのLUにいる場合
        if (avl.getDFViewObj() instanceof DFViewObjLUEXSubLU)
            return true;

        return false;
    }

    /**
     * Gets the permission key.
     *
     * 
     * @return the permission key
     * 
     */
    public int[][] getPermissionKey() {
        return AccountPermissionCheck.PM_MAIN_CT_BT_LUNEXPANSION_SUBLU_ADD;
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
        return "LUEX_UNIFY_MENUITEM";
    }

    /**
     * Action performed2.
     *
     * 
     * @param e the e
     * 
     */
    public void actionPerformed2(ActionEvent e) {

        // 選択されている対象を判断
        int selectLuexLun = -1;
        if (avl.getDFViewObj() instanceof DFViewObjLUEXMainLU)
            selectLuexLun = ((DFViewObjLUEXMainLU) avl.getDFViewObj())
                    .getLUNo();
        // A sub LU node contributes its main LU number, so both node kinds end up naming the same
        // main LU. -1 means neither matched.
        if (avl.getDFViewObj() instanceof DFViewObjLUEXSubLU)
            selectLuexLun = ((DFViewObjLUEXSubLU) avl.getDFViewObj())
                    .getMainLUNo();
        if (-1 == selectLuexLun)
            return;

        // あと１つ追加できなければエラー
        UnitDetailFrameBase mainframe = avl.getUnitDetailFrame();
        // A main LU that already has 127 or more child LUs cannot take another one. The error is
        // shown before the dialog opens.
        if (dfu.getAllInfo().getIntegrationLUInfo2().getUniteInfo(
                selectLuexLun).getChildLUCount() >= 127) {
            MessageDialog.displayError(mainframe, "LU_EXP_UNIFY_ALREADYMAX");
            return;
        }

        // ダイアログ表示
        LUExpansionDialog dialog = new LUExpansionDialog(mainframe, dfu,
                selectLuexLun);
        dialog.setLockMode(true);
        dialog.setVisible(true);
        // A cancelled dialog leaves the workspace and the selection unchanged.
        if (dialog.isNormalEnd()) {

            // WorkSpace再表示
            mainframe.reset();

            // スクロール対象の作成
            int[] lus = dialog.getLUNoLists();
            int mlun = dialog.getMainLUNo();
            // After success the selection moves to a sub LU node built from the LU list and the
            // main LU number the dialog returns.
            DFViewObjLUEXSubLU next = new DFViewObjLUEXSubLU(lus, mlun, 0,
                    false);

            // スクロール
            mainframe.selectObjectInContentView(next);

        }
    }
}
