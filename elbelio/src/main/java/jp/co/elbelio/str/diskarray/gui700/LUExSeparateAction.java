package jp.co.elbelio.str.diskarray.gui700;

import java.awt.event.ActionEvent;

import jp.co.elbelio.str.diskarray.AccountPermissionCheck;
import jp.co.elbelio.str.diskarray.ConmanMode;
import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DiskArrayException;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.StringTools;
import jp.co.elbelio.str.diskarray.gui.ArrayViewerListener;
import jp.co.elbelio.str.diskarray.gui.CAction;
import jp.co.elbelio.str.diskarray.gui.MessageDialog;
import jp.co.elbelio.str.diskarray.gui.UnitDetailFrameBase;

/**
 * The Class LUExSeparateAction.
 * 
 */
public class LUExSeparateAction extends CAction {
    
    /** The avl. */
    private ArrayViewerListener avl;

    /** The dfu. */
    private DFUnit dfu;

    /**
     * Instantiates a new lU ex separate action.
     *
     * 
     * @param avl the avl
     * @param dfu the dfu
     * 
     */
    public LUExSeparateAction(ArrayViewerListener avl, DFUnit dfu) {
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
        if (!(avl.getDFViewObj() instanceof DFViewObjLUEXSubLU))
            return false;

        DFViewObjLUEXSubLU luexsublu = (DFViewObjLUEXSubLU) avl.getDFViewObj();
        // Only a node that is the last sub LU, or that stands for all sub LUs, enables separation.
        // Other sub LU nodes disable it.
        if (!(luexsublu.isAllSubLU() || luexsublu.isLastSubLU()))
            return false;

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
        return AccountPermissionCheck.PM_MAIN_CT_BT_LUNEXPANSION_SEPARATE;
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
        return "LUEX_SEPARATE_MENUITEM";
    }

    /**
     * Action performed2.
     *
     * 
     * @param e the e
     * 
     */
    public void actionPerformed2(ActionEvent e) {
        UnitDetailFrameBase mainframe = avl.getUnitDetailFrame();

        // 選択されている対象を判断
        if (!(avl.getDFViewObj() instanceof DFViewObjLUEXSubLU))
            return;
        DFViewObjLUEXSubLU lusluobj = (DFViewObjLUEXSubLU) avl.getDFViewObj();
        int selectLuexLun = lusluobj.getMainLUNo();
        // A negative main LU number means there is no expanded LU to act on, so nothing happens.
        if (selectLuexLun < 0)
            return;

        // SubLU共通
        String m;
        // deleteAll is true for the last-sub-LU case. It calls separateLuLast and shows the LAST
        // message. Otherwise separateLuAll runs on the main LU and the ALL message is shown.
        boolean deleteAll = lusluobj.isLastSubLU(); // LastSubLUならLU数の縮小
        // AllSubLUなら一括削除
        if (deleteAll) {
            int[] lusluNos = lusluobj.getLUNos();
            // The last-sub-LU case needs exactly one LU number, which replaces XXX at width 4. Any
            // other count returns without asking.
            if (lusluNos.length != 1)
                return;
            m = StringTools.replace(DiskArrayUtility
                    .getConfirmStr("LU_EXP_SEPA_LAST_CONFIRM"), "XXX", //GUI_MESSAGE
                    StringTools.toNumberString(lusluNos[0], 4));
        } else {
            m = StringTools.replace(DiskArrayUtility
                    .getConfirmStr("LU_EXP_SEPA_ALL_CONFIRM"), "XXX", //GUI_MESSAGE
                    StringTools.toNumberString(selectLuexLun, 4));
        }
        // 確認
        int choice = MessageDialog.inquiry(mainframe, m);
        // Only choice 1 proceeds. Any other answer leaves the array untouched.
        if (choice != 1)
            return;

        // 実行
        MessageDialog wscWaitDialog = MessageDialog.waitStart2(mainframe);
        try {
            if (deleteAll) {
                dfu.getAllInfo().separateLuLast(selectLuexLun);
            } else {
                dfu.getAllInfo().separateLuAll(selectLuexLun);
            }
        } catch (DiskArrayException err) {
            wscWaitDialog.waitStop();
            MessageDialog.display(mainframe, err);
            return;
        }

        // 情報の更新
        try {
            dfu.regetAllInfo();
        } catch (DiskArrayException err) {
            wscWaitDialog.waitStop();
            MessageDialog.display(mainframe, err);
            // If the reload fails after a successful separation, the frame is closed instead of
            // being left out of date.
            mainframe.errorClose(mainframe, "ERROR_CLOSE_GET");
            return;
        }
        
        wscWaitDialog.waitStop();
        // 完了ダイアログ
        MessageDialog.display(mainframe, DiskArrayUtility
                .getConfirmStr("LU_EXP_SPEA_COMPLETE"));//GUI_MESSAGE

        // WorkSpace再表示
        mainframe.reset();
    }
}
