/*
 * Menu action that opens the performance tuning tab dialog for one unit. The constructor stores
 * the frame and dfu, and actionPerformed2 builds a TuningParamTabDialog2 from them, puts it in
 * lock mode and shows it. isSupport enables the action only for accounts that pass the
 * tuning-parameter permission check and are not normal-mode accounts. Popup support follows the
 * same rule, and the action is always visible.
 */
package jp.co.elbelio.str.diskarray.gui700;

import java.awt.event.ActionEvent;

import jp.co.elbelio.str.diskarray.AccountPermissionCheck;
import jp.co.elbelio.str.diskarray.ConmanMode;
import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.gui.CAction;
import jp.co.elbelio.str.diskarray.gui.UnitDetailFrameBase;

/**
 * 性能チューニングアクション
 */
public class TuningParamAction2 extends CAction {

    /** ＤＦＵ */
    private DFUnit dfu;

    private UnitDetailFrameBase uframe;

    /**
     * コンストラクタ
     * 
     * @param uframe 親フレーム
     * @param dfu ＤＦＵ
     */

    public TuningParamAction2(UnitDetailFrameBase uframe, DFUnit dfu) {
        this.uframe = uframe;
        this.dfu = dfu;

        // Both fields are assigned before initialize() is called.
        initialize();
    }

    @Override
    public String getMenuKey() {
        return "TUNING_PARAM";
    }

    /**
     * アクションイベント
     */
    @Override
    public void actionPerformed2(ActionEvent ev) {
        // ダイアログ作成
        TuningParamTabDialog2 dialog = new TuningParamTabDialog2(uframe, dfu);
        // Lock mode is set before setVisible, so it is already in force when the dialog appears.
        dialog.setLockMode(true);

        // 画面表示
        dialog.setVisible(true);

    }

    @Override
    public String getTooltipKey() {
        return "";
    }

    @Override
    public String getIconName() {
        return "";
    }

    @Override
    public String getDisableIconName() {
        return "";
    }

    @Override
    public boolean isSupport(ConmanMode conmanMode) {

        /* 権限チェック */
        if (!checkEnablePermission(dfu, getPermissionKey())) {
            // Permission is checked first, so lacking it disables the action whatever the account
            // mode.
            return false;
        }

        /* 一般モードユーザの場合は使用不可 */
        if (conmanMode.isNormalModeAccount(dfu)) {
            // Normal-mode accounts cannot use tuning even when they hold the permission.
            return false;
        }

        return true;
    }

    // アカウント権限参照
    // 権限チェック用メソッド
    public int[][] getPermissionKey() {
        // This table is what checkEnablePermission tests in isSupport.
        return AccountPermissionCheck.PM_MAINMENU_TUNINGPARAM;
    }

    @Override
    public boolean isPopupSupport(ConmanMode conmanMode) {
        // The popup entry is enabled under exactly the same rules as the menu entry.
        return isSupport(conmanMode);
    }

    @Override
    public boolean isVisible(ConmanMode conmanMode) {
        // Visibility is unconditional; whether the action can be used is decided by isSupport.
        return true;
    }

    @Override
    public boolean isPopupVisible(ConmanMode conmanMode) {
        return isVisible(conmanMode);
    }

}
