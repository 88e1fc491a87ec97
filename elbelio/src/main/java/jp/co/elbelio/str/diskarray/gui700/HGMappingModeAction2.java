/*
 * A menu action that opens the mapping-mode modify dialog for one unit. isSupport passes only when
 * the account has the mapping-mode permission, is neither a bundle-mode nor a normal-mode account
 * for the unit, and the current view is a DFViewObjMapping. isPopupVisible checks only the view.
 * actionPerformed2 opens the dialog over the unit detail frame with lock mode set.
 */
package jp.co.elbelio.str.diskarray.gui700;

import java.awt.Frame;
import java.awt.event.ActionEvent;

import jp.co.elbelio.str.diskarray.AccountPermissionCheck;
import jp.co.elbelio.str.diskarray.ConmanMode;
import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.gui.ArrayViewerListener;
import jp.co.elbelio.str.diskarray.gui.CAction;

public class HGMappingModeAction2 extends CAction {
        private ArrayViewerListener arrayViewerListener;
        private DFUnit dfu;
        public HGMappingModeAction2(Frame Frame, DFUnit du,ArrayViewerListener avl) {
                this.arrayViewerListener = avl;
                this.dfu = du;
                initialize();
        }
        /**
         * The permission key comes from getPermissionKey, so changing that key changes who can use
         * this action.
         */
        public boolean isSupport(ConmanMode mode) {
                //権限チェック
                if (!checkEnablePermission(dfu,getPermissionKey())) {
                        // 権限がない場合はサポートしない
                        return false;
                }
                //ユニットアカウント？
                if (mode.isBundleModeAccount(dfu)
                ||mode.isNormalModeAccount(dfu)) {
                        // Bundle-mode and normal-mode accounts are refused even when they hold the
                        // permission.
                        return false;
                }
                // The remaining condition is the current view, which is the same test
                // isPopupVisible makes.
                return arrayViewerListener.getDFViewObj() instanceof DFViewObjMapping;
        }

        public int[][] getPermissionKey() {
                return AccountPermissionCheck.PM_MAIN_CT_BT_MAPPINGMODE_MODIFY;
        }
        public String getMenuKey(){
                return "MAPPING_MODE_POPUP_MENU";
        }
        public void actionPerformed2(ActionEvent e) {
                // A new dialog is built on each invocation and sized for the unit held by this
                // action.
                MappingModeModifyDialog mmmd2 = new MappingModeModifyDialog(arrayViewerListener.getUnitDetailFrame(),true,dfu);
                mmmd2.setLockMode(true);
                mmmd2.setVisible(true);
        }
        /**
         * Visibility depends only on the current view, while the permission and account checks are
         * made separately in isSupport.
         */
        public boolean isPopupVisible(ConmanMode conmanMode) {
                if (!(arrayViewerListener.getDFViewObj() instanceof DFViewObjMapping)){
                        return false;
                }
                return true;
        }
}
