/*
 * Menu and button action that opens the drive configuration dialog for a disk unit. Visibility
 * depends only on the unit type, and isSupport depends only on the account permission for viewing
 * drive configuration. actionPerformed2 reuses the dialog kept by the frame's array-viewer
 * listener unless there is none or it has been closed. It then shows the dialog, stores it back in
 * the listener and applies the listener's highlighting to it.
 */
package jp.co.elbelio.str.diskarray.gui;

import java.awt.event.ActionEvent;

import jp.co.elbelio.str.diskarray.AccountPermissionCheck;
import jp.co.elbelio.str.diskarray.ConmanMode;
import jp.co.elbelio.str.diskarray.DFUnit;

/**
 * メニューバー及びボタン［ドライブ構成］のアクション。 
 */
public class DriveConfigurationAction extends CAction {

    private UnitDetailFrameBase uframe;
    private DFUnit dfu;

    public DriveConfigurationAction(UnitDetailFrameBase f, DFUnit dfu) {
        uframe = f;
        this.dfu = dfu;
        initialize();
    }

    /**
     * 対象メニューを参照するためのキーを返す。
     * 
     * @return 対象メニューを参照するためのキー
     */
    public String getMenuKey() {
        return "LOGI_DRIVEUNIT";
    }

    /**
     * メニューの表示設定のために呼び出される。メニューを表示するなら true を返す。
     * 
     * @param mode コンソールモード
     * @return 表示/非表示のbool値
     */
    public boolean isVisible(ConmanMode mode) {
        // Shown only for DF600 and DF700 units; the console mode argument is not consulted.
        if (dfu.getDFType() == DFUnit.DF600) {
            return true;
        } else if(dfu.getDFType() == DFUnit.DF700){
            return true;
        } else {
            return false;
        }
    }

    /**
     * ポップアップメニューの表示設定のために呼び出される。 ポップアップメニューを表示するなら true を返す。
     * 
     * @param mode コンソールモード
     * @return 表示/非表示のbool値
     */
    public boolean isPopupVisible(ConmanMode mode) {
        // Popup visibility follows the same unit-type rule.
        return isVisible(mode);
    }

    /**
     * ブロックの実行可否状態を返す。
     * 
     * @param mode コンソールモード
     */
    public boolean isSupport(ConmanMode mode) {
        if (!checkEnablePermission(dfu, getPermissionKey())) {
            return false;
        }
        return true;
    }

    /**
     * 該当画面のアクション実行可否判定をおこなうための
     * 権限チェック情報(オブジェクトキー,操作権限キー)を返す。
     * 
     * @return 権限チェック情報
     */
    public int[][] getPermissionKey(){
        return AccountPermissionCheck.PM_MAINMENU_VIEW_DRIVECONFIG;
    }

    /**
     * アクション実行時の処理。
     * @param e イベント
     */
    public void actionPerformed2(ActionEvent e) {
        ArrayViewerListener l = uframe.getArrayViewerListener();
        DriveConfigurationDialog dlg = l.getDriveConfigDialog();
        // The dialog's owner is the console frame found for this unit frame, or the unit frame
        // itself when none is found.
        CFrame conman = ConmanCommon.getConmanFrame(uframe);

        if (conman == null) {
            conman = uframe;
        }

        // Reusing an open dialog keeps one drive configuration window per listener, and a closed
        // one is replaced by a new dialog.
        if (dlg == null) {
            dlg = new DriveConfigurationDialog(conman, uframe, dfu);
        } else {
            if (dlg.isClosed()) {
                dlg = new DriveConfigurationDialog(conman, uframe, dfu);
            }

        }

        dlg.setVisible(true);
        dlg.toFront();
        // Stored after showing, so the listener refers to the dialog currently on screen,
        // including a newly created one.
        l.setDriveConfigDialog(dlg);
        dlg.hilight(l);
        uframe.refreshMenu();
    }
    
}
