/*
 * Menu and toolbar action that opens the RAID group creation dialog for a unit. isSupport decides
 * availability from the account permission, the account mode and two bits of the RG/LU state, and
 * the popup menu uses the same test. When invoked, it shows an error message if the unit already
 * holds the maximum number of groups or has no unused normal drives. Otherwise it shows the dialog
 * and, on a normal end, resets the detail frame and selects the new group.
 */
package jp.co.elbelio.str.diskarray.gui700;

import java.awt.event.ActionEvent;

import jp.co.elbelio.str.diskarray.AccountPermissionCheck;
import jp.co.elbelio.str.diskarray.ConmanMode;
import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.gui.ArrayViewerListener;
import jp.co.elbelio.str.diskarray.gui.CAction;
import jp.co.elbelio.str.diskarray.gui.MessageDialog;
import jp.co.elbelio.str.diskarray.gui.UnitDetailFrameBase;

public class RGCreateAction2 extends CAction {

    private ArrayViewerListener arrayViewerListener;

    private DFUnit dfu;

    public RGCreateAction2(ArrayViewerListener listener, DFUnit dfu) {
        this.arrayViewerListener = listener;
        this.dfu = dfu;
        initialize();
    }

    public String getMenuKey() {
        return "RGCREATE_MENU";
    }

    public String getTooltipKey() {
        return "RGCREATE_TOOLTIP";
    }

    public String getIconName() {
        return "tools/b10RGCreate-up.jpg";
    }

    public String getDisableIconName() {
        return "tools/b10RGCreate-x.jpg";
    }

    public boolean isSupport(ConmanMode mode) {
        if (!checkEnablePermission(dfu, getPermissionKey())) {
            return false;
        }
        if (mode.isNormalModeAccount(dfu)) {
            return false;
        }
        // Both bits 0x4 and 0x8 must be set; either bit alone disables the action.
        if ((getStateRGLUAccount(mode, dfu) & 0xc) != 12) {
            return false;
        }
        return true;
    }

    public int[][] getPermissionKey() {
        return AccountPermissionCheck.PM_MAIN_CT_BT_RG_CREATE;
    }

    public boolean isPopupSupport(ConmanMode mode) {
        return isSupport(mode);
    }

    @Override
    public void actionPerformed2(ActionEvent e) {

        UnitDetailFrameBase udf = this.arrayViewerListener.getUnitDetailFrame();

        if (dfu.isRGMaxDefined()) {
            MessageDialog.displayError(udf, "RG_CREATE_ALREADYMAX");
            return;
        }

        if (!dfu.isExistNotUsedNormalDrives()) {
            MessageDialog.displayError(udf, "RG_CREATE_NODRIVE");
            return;
        }

        /**
         * ArrayGroup作成ダイアログ 呼び出し
         */
        int[] rgNos = new int[1];
        RGCreateDialog dgCreate = new RGCreateDialog(udf, dfu);

        dgCreate.setLockMode(true);
        dgCreate.setVisible(true);

        // 再表示
        if (dgCreate.isNormalEnd()) {
            udf.reset();
            rgNos[0] = dgCreate.getCreatedRGNo();
            // DFViewObjRG2 takes an array of group numbers; here the array holds only the one just
            // created.
            udf.selectObjectInContentView(new DFViewObjRG2(rgNos));
        }
    }
}
