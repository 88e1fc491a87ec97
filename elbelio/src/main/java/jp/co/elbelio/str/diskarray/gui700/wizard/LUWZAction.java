/*
 * Menu and toolbar action that opens the LU creation wizard. isSupport enables it only when the
 * account has the wizard permission and is not in normal mode; no selection is needed. When run,
 * it refuses with an error if the unit already holds its maximum number of LUs. Otherwise it
 * builds the wizard dialog and refreshes its system information behind a wait dialog. Only if that
 * refresh succeeds is the wizard initialised and shown locked.
 */
package jp.co.elbelio.str.diskarray.gui700.wizard;

import java.awt.event.ActionEvent;

import jp.co.elbelio.str.diskarray.AccountPermissionCheck;
import jp.co.elbelio.str.diskarray.ConmanMode;
import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DiskArrayException;
import jp.co.elbelio.str.diskarray.gui.ArrayViewerListener;
import jp.co.elbelio.str.diskarray.gui.CAction;
import jp.co.elbelio.str.diskarray.gui.MessageDialog;
import jp.co.elbelio.str.diskarray.gui.UnitDetailFrameBase;

/**
 * LU作成ウィザード起動アクション
 */
public class LUWZAction
extends CAction
{
    /** ArrayViewerListener */
    private ArrayViewerListener arrayViewerListener;

    /** DFUnit */
    private DFUnit dfu;

    /**
     * コンストラクタ
     *
     * @param arrayViewerListener ArrayViewerListener
     * @param dfu DFUnit
     */
    public LUWZAction( final ArrayViewerListener arrayViewerListener,
                       final DFUnit dfu )
    {
        this.arrayViewerListener = arrayViewerListener;
        this.dfu = dfu;
        initialize();
    }

    /**
     * メニューキーを返す
     *
     * @return メニューキー
     */
    public String getMenuKey()
    {
        return "LUWZ_MENU_MANUAL";
    }

    /**
     * ツールチップキーを返す
     *
     * @return ツールチップキー
     */
    public String getTooltipKey()
    {
        return "LUWZ_TOOLTIP";
    }

    /**
     * アイコンのパスを返す
     *
     * @return アイコンのパス
     */
    public String getIconName()
    {
        return "tools/d01LuWizard-up.jpg";
    }

    /**
     * 無効時アイコンのパスを返す
     *
     * @return 無効時アイコンのパス
     */
    public String getDisableIconName()
    {
       return "tools/d01LuWizard-x.jpg";
    }
    
    /**
     * Needs no selection; only the permission and the account mode decide whether it is enabled.
     */
    public boolean isSupport(final ConmanMode mode)
    {
        /* アカウント権限の確認 */
        if( !checkEnablePermission( dfu, getPermissionKey() ) ) {
            return false;
        }

        /* ノーマルモードであるかチェック */
        if( mode.isNormalModeAccount(dfu) ) {
            return false;
        }
        
        return true;
    }
    
    /**
     * 権限キーを返す
     *
     * @return 権限キー
     */
    public int [] [] getPermissionKey() {
        return AccountPermissionCheck.PM_MAINMENU_TOOLS_WZ_CLEATELU;
    }

    /**
     * アクションが実行されたときの処理
     *
     * @param e ActionEvent
     */
    public void actionPerformed2( final ActionEvent e )
    {
        final UnitDetailFrameBase unitDetailFrame
            = arrayViewerListener.getUnitDetailFrame();

        // LUが最大数定義済みの場合
        if( dfu.isLUMaxDefined() )
        {
            // Checked before the dialog is built, so when the LU count is already at its maximum
            // no wizard is created and no information is fetched.
            final String msg
                = "LU_CREATE_ALREADYMAX";
            MessageDialog.displayError(unitDetailFrame,msg);
            return;
        }
        
        // ウィザードダイアログを生成
        final LUWZDialog dlg
            = new LUWZDialog
            ( unitDetailFrame, dfu );

        // 待機ダイアログ表示
        final MessageDialog msgDialog
            = MessageDialog.waitStart2( unitDetailFrame );

        // システム情報を更新
        try {
            // Runs before initStart, so the wizard is initialised only from a successful refresh;
            // on failure the dialog is never initialised or shown.
            dlg.updateSystemInformation();
        }
        catch( final DiskArrayException dae ) {
            // The wait dialog is closed before the error is displayed, so the error message is not
            // left behind it.
            msgDialog.waitStop();
            MessageDialog.display( unitDetailFrame, dae ); 
            return;
        }

        // The wait dialog is closed on the success path too, before the modal wizard opens.
        msgDialog.waitStop();
            
        // 初期化
        dlg.initStart();

        // ウィザードダイアログを表示
        dlg.setLockMode( true );
        // Lock mode is set before the dialog is shown.
        dlg.setVisible( true );
    }

}
