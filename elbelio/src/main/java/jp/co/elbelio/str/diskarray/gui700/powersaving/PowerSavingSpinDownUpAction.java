/*
 * Lets the user spin the drives of the selected RGs down or up, with the direction fixed by the
 * mode given to the constructor. Visibility and enablement are read from the array viewer's
 * current view object: only a DFViewObjPowerSavingRG holding at least one RG number qualifies, and
 * enablement also needs the mode's account permission, a non-normal-mode account and no more RGs
 * than the unit's maximum. Running the action takes the user through confirmation dialogs and
 * calls the unit once per RG. It then shows a per-RG result table, re-reads all unit information
 * and reselects the same RGs.
 */
package jp.co.elbelio.str.diskarray.gui700.powersaving;

import java.awt.event.ActionEvent;

import jp.co.elbelio.str.diskarray.AccountPermissionCheck;
import jp.co.elbelio.str.diskarray.ConmanMode;
import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DiskArrayException;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.SpinDownUpInformation;
import jp.co.elbelio.str.diskarray.SpinDownUpRGInfo;
import jp.co.elbelio.str.diskarray.StringTools;
import jp.co.elbelio.str.diskarray.gui.ArrayViewerListener;
import jp.co.elbelio.str.diskarray.gui.CAction;
import jp.co.elbelio.str.diskarray.gui.DFViewObj;
import jp.co.elbelio.str.diskarray.gui.MessageDialog;
import jp.co.elbelio.str.diskarray.gui.MessageDialogEx;
import jp.co.elbelio.str.diskarray.gui.UnitDetailFrameBase;
import jp.co.elbelio.str.diskarray.gui700.ShowResultDialog;
import jp.co.elbelio.str.diskarray.gui700.ShowResultDialogData;

/**
 * RG電源制御スピンアップ/スピンダウン処理
 */
public class PowerSavingSpinDownUpAction
extends CAction
{
    /**
     * Supplies the current view object and detail frame. Both are read again on every call, so
     * each method works on the selection as it stands at that moment.
     */
    private ArrayViewerListener avl;

    /**
     * Unit that the permission check, the RG limit, the spin commands and the information refresh
     * all go through.
     */
    private DFUnit dfu;

    /**
     * Compared only with POEWR_SAVING_ACTION_MODE_SPIN_DOWN, so any other value takes the spin-up
     * path in every mode-dependent method.
     */
    private int mode;

    /**
     * Also passed to PowerSavingLUConfirmDialog so the dialog knows which operation it is
     * confirming.
     */
    public static final int POEWR_SAVING_ACTION_MODE_SPIN_DOWN = 0;

    public static final int POEWR_SAVING_ACTION_MODE_SPIN_UP = 1;

    /**
     * RGあたりのスピンダウン回数がこの値以上の場合に警告対象とする。
     */
    private static final int POEWR_SAVING_SPIN_DOWN_WARNING_COUNT
        = 7;

    /**
     * コンストラクタ
     *
     * @param arrayViewerListener ArrayViewerListener
     * @param dfu DFUnit
     * @param mode  生成インスタンスの種類
     */
    public PowerSavingSpinDownUpAction
        ( final ArrayViewerListener arrayViewerListener
          , final DFUnit dfu
          , final int mode)
    {
        // Fields are set before initialize() runs, so any of this class's methods reached from it,
        // such as getMenuKey, already see the chosen mode.
        this.avl = arrayViewerListener;
        this.dfu = dfu;
        this.mode = mode;
        initialize();
    }

    /**
     * メニューポップアップの可視設定を返す
     *
     * @param mode ConmanMode
     * @return メニューポップアップの可視
     */
    public boolean isPopupVisible(final ConmanMode mode)
    {
        // The ConmanMode argument is not consulted here; visibility depends only on the view
        // object.
        DFViewObj viewObj = avl.getDFViewObj(); 

        // instanceof is false for null as well, so with no view object the item is hidden.
        if( viewObj instanceof DFViewObjPowerSavingRG ) {
            if( ( ( DFViewObjPowerSavingRG )viewObj).getRGNos().length == 0 ) {
                // RGが示されていない場合非表示
                return false;
            }
            else {
                return true;
            }
        }
        else {
            // RG以外の場合非表示
            return false;
        }
    }

    /**
     * アクションの対応設定を返す
     *
     * @param mode ConmanMode
     * @return メニューポップアップの対応
     */
    public boolean isSupport(final ConmanMode mode)
    {
        /* アカウント権限の確認 */
        if( !checkEnablePermission( dfu, getPermissionKey() ) ) {
            // Checked first, with the key for the current direction taken from getPermissionKey.
            return false;
        }

        /* ノーマルモードであるかチェック */
        if( mode.isNormalModeAccount(dfu) ) {
            // A normal-mode account always gets the action disabled, whatever is selected.
            return false;
        }

        DFViewObj viewObj = avl.getDFViewObj(); 
        if( viewObj instanceof DFViewObjPowerSavingRG ) {
            final DFViewObjPowerSavingRG rgViewObj
                = (DFViewObjPowerSavingRG)viewObj;
            final int [] rgNos = rgViewObj.getRGNos();
            
            // RG数がMaxRGより大きい場合は無効
            final int maxRGSize
                = dfu.getAllInfo().
                    getUnitInformation().getLogicalInformation().
                        getMaxRG();
            // For example, with a maximum of 10 RGs, selecting 11 disables the action.
            if( rgNos.length > maxRGSize ) {
                return false;
            }
            
            // An empty selection leaves the action disabled.
            if( rgNos.length > 0 ) {
                // RGが選択されている場合のみ有効
                return true;
            }
            else {
                return false;
            }
        }
        else {
            // RG以外の場合無効
            return false;
        }
    }

    /**
     * スピンダウンモードかどうかを返す
     *
     * @return スピンダウンモードかどうか
     */
    public boolean isSpinDownMode()
    {
        return POEWR_SAVING_ACTION_MODE_SPIN_DOWN == mode;
    }
    
    /**
     * 権限キーを返す
     *
     * @return 権限キー
     */
    public int [] [] getPermissionKey() {
        // Spin down and spin up are guarded by separate permission keys, so an account may hold
        // one without the other.
        if( isSpinDownMode() ) {
            return AccountPermissionCheck.PM_MAIN_CT_BT_POWERSAVING_RG_SPINDOWN;
        }
        else {
            return AccountPermissionCheck.PM_MAIN_CT_BT_POWERSAVING_RG_SPINUP;
        }
    }

    /**
     * メニューポップアップの対応設定を返す
     *
     * @param mode ConmanMode
     * @return メニューポップアップの対応
     */
    public boolean isPopupSupport(final ConmanMode mode)
    {
        // Delegates so the popup entry is enabled under exactly the same rules as the action
        // itself.
        return isSupport(mode);
    }

    /**
     * メニューキーを返す
     *
     * @return メニューキー
     */
    public String getMenuKey()
    {
        if( isSpinDownMode() ) {
            return "POWER_SAVING_RG_MENUITEM_SPIN_DOWN";
        }
        else {
            return "POWER_SAVING_RG_MENUITEM_SPIN_UP";
        }
    }

    /**
     * アクションが実行されたときの処理
     *
     * @param e ActionEvent
     */
    public void actionPerformed2( final ActionEvent e )
    {
        // Dispatches on the mode fixed at construction.
        if( isSpinDownMode() ) {
            spinDownAction();
        }
        else {
            spinUpAction();
        }
    }

    /**
     * スピンダウンを実行する
     */
    public void spinDownAction()
    {
        // The cast below assumes the view object is a DFViewObjPowerSavingRG, which holds whenever
        // isSupport returned true.
        final UnitDetailFrameBase unitDetailFrame
            = avl.getUnitDetailFrame();
        final int [] rgNos
            = ( ( DFViewObjPowerSavingRG)avl.getDFViewObj()).getRGNos();

        // RG毎の処理結果を表す配列.
        final String[] rgResultList = new String[rgNos.length];
        // Every entry starts as the no-operation label; the loop below overwrites each one with a
        // success label or the exception message.
        for (int i = 0; i < rgResultList.length; i++) {
            rgResultList[i] = DiskArrayUtility.getLabelStr("POWER_SAVING_RG_RESULT_NO_OPERATION");
        }
            
        // 確認ダイアログを表示
        final PowerSavingLUConfirmDialog dlg
            = new PowerSavingLUConfirmDialog
            ( unitDetailFrame, dfu, POEWR_SAVING_ACTION_MODE_SPIN_DOWN, rgNos);
            // Nothing has been changed yet, so a status other than 1 can simply return.
            dlg.setLockMode( true );
            dlg.setVisible( true );
        if( dlg.getOKStatus() != 1 ) {return;}

        // スピンダウン実行確認
        if( MessageDialog.inquiry(unitDetailFrame, DiskArrayUtility.getConfirmStr("POWER_SAVING_SPIN_DOWN_CONFIRM"))
            != MessageDialog.OK_STATUS )
        {
            // Spin down needs three consents in a row: the list dialog, this OK/cancel inquiry and
            // the warning agreement below.
            return;
        }

        // 警告を出し、同意を得る
        final String warningMessage
            = DiskArrayUtility.getConfirmStr("POWER_SAVING_SPIN_DOWN_WARNING");
        // Only a return value of 1 lets the spin down go ahead; any other answer aborts before the
        // first command is sent.
        if( MessageDialogEx.inquiry
              ( unitDetailFrame, warningMessage, 3,
                DiskArrayUtility.getConfirmStr("DIALOG_WARNING"),
                DiskArrayUtility.getLabelStr("DIALOG_CHECK_AGREE_SPIN_DOWN")
                )
            != 1 )
        {
            return;
        }

        // ここからスピンダウン開始
        final MessageDialog msgDialog
            = MessageDialog.waitStart2( unitDetailFrame );

        // スピンダウン処理
        DiskArrayUtility.putAppLog("Power Saving : Specifid Spin Down Action Start ");
        // One command per RG, in selection order. A DiskArrayException on one RG is recorded as
        // that RG's result text, and the loop goes on with the remaining RGs.
        for (int i = 0; i < rgNos.length; i++) {
            DiskArrayUtility.putAppLog("Power Saving : Specifid Spin Down RG" + rgNos[i]);
            try {
                dfu.spinDownDriveByRG(rgNos[i]);
                DiskArrayUtility.putAppLog("               Specifid Successfully");
                rgResultList[i] = DiskArrayUtility.getLabelStr("POWER_SAVING_RG_RESULT_SUCCESS_SPIN_DOWN");
            }
            catch(final DiskArrayException dae) {
                DiskArrayUtility.putAppLog("               Specifid Error");
                rgResultList[i] = dae.getMessage();
            }
        }
        // The wait dialog stays up until every RG has been tried, and is closed before the result
        // table opens.
        msgDialog.waitStop(); 
        DiskArrayUtility.putAppLog("Power Saving : Specifid Spin Down Action End ");

        // 結果表示
        String[] colNameArray = new String[]{DiskArrayUtility.getLabelStr("POWER_SAVING_RG_RESULT_COLUMN_RG_NO"), DiskArrayUtility.getLabelStr("POWER_SAVING_RG_RESULT_COLUMN_RESULT")};
        // One row per selected RG, holding the formatted RG number and its result text, in the
        // same order as rgNos.
        String[][] datas = new String[rgNos.length][2];
        // DFタイプ5の場合はRG番号を3桁表示
        int rgNoDigits = ( dfu.getDFType() == DFUnit.DF800 ) ? 3 : 2;
        // Row labels use width 3 when the unit type is DFUnit.DF800 and width 2 otherwise.
        for( int i = 0; i < rgNos.length; i++ ) {
            datas[i][0] = StringTools.toNumberString( rgNos[i], rgNoDigits);
            datas[i][1] = rgResultList[i];
        }
        final ShowResultDialogData resultDialogData
            = new ShowResultDialogData( colNameArray, datas );
        final ShowResultDialog showResultDialog
            = new ShowResultDialog( unitDetailFrame, resultDialogData );
        // Results are shown before the refresh, which may close the viewer on failure, so the
        // outcome is reported first.
        showResultDialog.setLockMode( true );
        showResultDialog.setVisible( true );
        
        // 待機ダイアログ表示
        final MessageDialog msgDialog2
            = MessageDialog.waitStart2( unitDetailFrame );
        
        // 再取得・再表示処理
        try {
            // The spin commands changed the array's state, so all cached information is reloaded
            // before the view is rebuilt.
            dfu.regetAllInfo(); // 最新情報取得
        }
        catch ( DiskArrayException e ) {
            // メッセージ処理
            // 情報取得エラーアレイビューアを閉じる
            msgDialog2.waitStop();
            MessageDialog.display( unitDetailFrame, e );
            unitDetailFrame.errorClose( unitDetailFrame, "ERROR_CLOSE_GET" );
            return;
        }
        // リセット
        unitDetailFrame.resetOnly();
        // After resetOnly rebuilds the view, the wait dialog is closed and the same RG numbers are
        // selected again, so the user stays on the RGs just changed.
        msgDialog2.waitStop();
        
        // 選択状態を復元
        unitDetailFrame.selectObjectInContentView( new DFViewObjPowerSavingRG( rgNos ) );
    }

    /**
     * スピンアップを実行する
     */
    public void spinUpAction()
    {
        // Follows the same sequence as spinDownAction, except that there is no warning-agreement
        // step: only the list dialog and one OK/cancel inquiry.
        final UnitDetailFrameBase unitDetailFrame
            = avl.getUnitDetailFrame();
        final int [] rgNos
            = ( ( DFViewObjPowerSavingRG)avl.getDFViewObj()).getRGNos();
        
        // RG毎の処理結果を表す配列.
        final String[] rgResultList = new String[rgNos.length];
        for (int i = 0; i < rgResultList.length; i++) {
            rgResultList[i] = DiskArrayUtility.getLabelStr("POWER_SAVING_RG_RESULT_NO_OPERATION");
        }
            
        // 確認ダイアログを表示
        final PowerSavingLUConfirmDialog dlg
            = new PowerSavingLUConfirmDialog
            ( unitDetailFrame, dfu, POEWR_SAVING_ACTION_MODE_SPIN_UP, rgNos);
        dlg.setLockMode( true );
        dlg.setVisible( true );
        // A status other than 1 returns before any RG is touched.
        if( dlg.getOKStatus() != 1 ) {return;}

        // スピンアップ実行確認
        if( MessageDialog.inquiry(unitDetailFrame, DiskArrayUtility.getConfirmStr("POWER_SAVING_SPIN_UP_CONFIRM"))
            != MessageDialog.OK_STATUS )
        {
            return;
        }

        // ここからスピンアップ開始
        final MessageDialog msgDialog
            = MessageDialog.waitStart2( unitDetailFrame );

        // スピンアップ処理
        DiskArrayUtility.putAppLog("Power Saving : Specifid Spin Up Action Start ");
        // As with spin down, a failure on one RG is stored as its result text and does not stop
        // the loop.
        for (int i = 0; i < rgNos.length; i++) {
            DiskArrayUtility.putAppLog("Power Saving : Specifid Spin Up RG" + rgNos[i]);
            try {
                dfu.spinUpDriveByRG(rgNos[i]);
                DiskArrayUtility.putAppLog("               Specifid Successfully");
                rgResultList[i] = DiskArrayUtility.getLabelStr("POWER_SAVING_RG_RESULT_SUCCESS_SPIN_UP");
            }
            catch(final DiskArrayException dae) {
                DiskArrayUtility.putAppLog("               Specifid Error");
                rgResultList[i] = dae.getMessage();
            }
        }
        // Closed only after all RGs have been tried; the result table follows.
        msgDialog.waitStop(); 
        DiskArrayUtility.putAppLog("Power Saving : Specifid Spin Up Action End ");

        // 結果表示
        String[] colNameArray = new String[]{DiskArrayUtility.getLabelStr("POWER_SAVING_RG_RESULT_COLUMN_RG_NO"), DiskArrayUtility.getLabelStr("POWER_SAVING_RG_RESULT_COLUMN_RESULT")};
        String[][] datas = new String[rgNos.length][2];
        // DFタイプ5の場合はRG番号を3桁表示
        int rgNoDigits = ( dfu.getDFType() == DFUnit.DF800 ) ? 3 : 2;
        for( int i = 0; i < rgNos.length; i++ ) {
            datas[i][0] = StringTools.toNumberString( rgNos[i], rgNoDigits);
            datas[i][1] = rgResultList[i];
        }
        final ShowResultDialogData resultDialogData
            = new ShowResultDialogData( colNameArray, datas );
        final ShowResultDialog showResultDialog
            = new ShowResultDialog( unitDetailFrame, resultDialogData );
        showResultDialog.setLockMode( true );
        showResultDialog.setVisible( true );
        
        // 待機ダイアログ表示
        final MessageDialog msgDialog2
            = MessageDialog.waitStart2( unitDetailFrame );
        
        // 再取得・再表示処理
        try {
            // A reload failure stops the wait dialog, shows the error and closes the viewer,
            // matching spinDownAction.
            dfu.regetAllInfo(); // 最新情報取得
        }
        catch ( DiskArrayException e ) {
            // メッセージ処理
            // 情報取得エラーアレイビューアを閉じる
            msgDialog2.waitStop();
            MessageDialog.display( unitDetailFrame, e );
            unitDetailFrame.errorClose( unitDetailFrame, "ERROR_CLOSE_GET" );
            return;
        }
        // リセット
        unitDetailFrame.resetOnly();
        msgDialog2.waitStop();
        
        // 選択状態を復元
        unitDetailFrame.selectObjectInContentView( new DFViewObjPowerSavingRG( rgNos ) );
    }

    /**
     * 選択RGのスピンダウン回数を調べる。
     *
     * いずれかのRGのスピンダウン回数が一定以上であればfalseを返す。
     */
    private boolean spinDownCountCheck()
    {
        // Reads the cached unit information without refreshing it, so the counts are those from
        // the last load.
        final int [] rgNos
            = ( ( DFViewObjPowerSavingRG)avl.getDFViewObj()).getRGNos();

        // 情報取得
        final SpinDownUpInformation spinDownInfo
            = dfu.getAllInfo().getSpinDownUpInformation();
        // The selected RG numbers are matched against the rgCount entries of the spin information
        // by a linear search.
        final int rgCount = spinDownInfo.getRGCount();

        // An empty selection, or RGs that have no entry in the information, leave the result true.
        for( int i = 0; i < rgNos.length; i++ ) {
            for( int j = 0; j < rgCount; j++ ) {
                final SpinDownUpRGInfo rgInfo
                    = spinDownInfo.getSpinDownUpRGInfo(j);

                if( rgInfo.getRGNo() == rgNos[i] ) {
                    // The threshold is inclusive: with the limit of 7, a count of 7 returns false
                    // while a count of 6 moves on to the next selected RG.
                    if( POEWR_SAVING_SPIN_DOWN_WARNING_COUNT
                        <= rgInfo.getSpinDownCount() )
                    {
                        return false;
                    }
                    // Stops searching after the first entry with a matching RG number; any later
                    // entry with the same number is not examined.
                    break;
                }
            }
        }

        return true;
    }
}
