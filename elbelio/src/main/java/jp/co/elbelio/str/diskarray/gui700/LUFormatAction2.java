/*
 * Quick-formats the logical units selected in the array viewer once the user confirms. isSupport
 * enables the action only when the unit permission check passes, the account state has the
 * required bits set, and no child LU is selected. actionPerformed2 chooses the confirmation based
 * on the selection. If any selected LU is already formatted, it asks twice, and the second dialog
 * needs an agreement checkbox. Otherwise a single inquiry is shown. It then submits every selected
 * LU number in one QuickFormatList, re-reads all unit information behind a wait dialog, and resets
 * the detail frame.
 */
package jp.co.elbelio.str.diskarray.gui700;

import java.awt.Window;
import java.awt.event.ActionEvent;

import jp.co.elbelio.str.diskarray.AccountPermissionCheck;
import jp.co.elbelio.str.diskarray.ConmanMode;
import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DiskArrayException;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.LogicalUnit;
import jp.co.elbelio.str.diskarray.QuickFormatList;
import jp.co.elbelio.str.diskarray.StringTools;
import jp.co.elbelio.str.diskarray.gui.ArrayViewerListener;
import jp.co.elbelio.str.diskarray.gui.CAction;
import jp.co.elbelio.str.diskarray.gui.MessageDialog;
import jp.co.elbelio.str.diskarray.gui.MessageDialogEx;
import jp.co.elbelio.str.diskarray.gui.UnitDetailFrameBase;

/*
 * LUのフォーマットを行う。
 */
public class LUFormatAction2 extends CAction
{
    /**
     * Source of the LU selection, the parent window and the detail frame, used by both the
     * enablement check and the action.
     */
    private ArrayViewerListener arrayViewerListener;
    /**
     * Unit whose permissions are checked, which receives the format list, and which is re-read
     * afterwards.
     */
    private DFUnit dfu;

    /**
     * コンストラクタ
     * @param arrayViewerListener アレイビューアリスナ
     * @param dfu Diskarrayユニット(Config追加情報追加)
     */
    public LUFormatAction2(final ArrayViewerListener arrayViewerListener, DFUnit dfu)
    {
        this.arrayViewerListener = arrayViewerListener;
        this.dfu = dfu;
        initialize();
    }

    /**
     * メニューキー名の取得(キーでラベル名を呼び出す。)
     * @return メニューキー名
     */
    @Override
    public String getMenuKey()
    {
        return "LUFORMAT_MENU";
    }
    
    /**
     * ツールキー名の取得(キーでラベル名を呼び出す)
     * @return ツールキー名
     */
    @Override
    public String getTooltipKey()
    {
        // Uses the same key as getMenuKey, so the tooltip and the menu label come from one entry.
        return "LUFORMAT_MENU";
    }
    
    /**
     * アイコンファイル名の取得
     * @return アイコンファイル名
     */
    @Override
    public String getIconName()
    {
        return "tools/b08Format-up.jpg";
    }
    
    /**
     * 無効アイコンファイル名の取得
     * @return アイコンファイル名
     */
    @Override
    public String getDisableIconName()
    {
        return "tools/b08Format-x.jpg";
    }

    /**
     * サポート状態の取得(ActBasicで自動的にenable/disableを制御する場合)
     * サポート状態の取得
     * @param conmanState Diskarrayユニットの状態
     * @return サポートされる場合、TRUEを返す。
     */
    @Override
    public boolean isSupport(ConmanMode conmanState)
    {
        // Diskarrayユニットの機能サポート状況のチェック
        if (!checkEnablePermission(dfu, getPermissionKey())) {
            // A failed permission check disables the action whatever is selected.
            return false;
        }

        // アカウントのチェック
        if ((getStateRGLUAccount(conmanState, dfu) & 0xd) != 13) {
            // Masking with 0xd and comparing to 13 requires bits 0, 2 and 3 all set; e.g. state
            // 0xf passes, while 0x9 fails because 0x9 & 0xd is 9.
            return false;
        }
        // 選択LUを取得
        LogicalUnit[] selectedLUs = arrayViewerListener.getSelectedLUs();
        // 子LUが選択されている場合禁止
        for (int i=0; i<selectedLUs.length; i++) {
            // A single child LU disables the whole action; an empty selection passes this loop,
            // and actionPerformed2 reports that case instead.
            if(selectedLUs[i].isChild()==true) return false;
        }
        return true;
    }
    
    /**
     * パーミッションキー<br>

     * @return パーミッションキーを返す
     */
	public int[][] getPermissionKey() {
		return AccountPermissionCheck.PM_MAIN_CT_BT_LU_FORMAT;
	}

    
    /** 未フォーマット時に表示する確認ダイアログ */
    private boolean showConfirmUnformat()
    {
        // 確認ダイアログを表示
        Window parentWnd = arrayViewerListener.getParentWnd();
        // Any nonzero result is taken as confirmation; 0 cancels.
        int selectedIndex = MessageDialog.inquiry(parentWnd, DiskArrayUtility.getConfirmStr("LU_FORMAT_S"));
        if (0 != selectedIndex) {
            // OKの場合
            return true;
        }
        return false;
    }
    
    /** フォーマット済み確認するときに表示するダイアログ */
    private boolean showConfirmFormatted()
    {
        // 確認ダイアログを表示
        Window parentWnd = arrayViewerListener.getParentWnd();
        // First of two confirmations; declining here returns false without showing the second one.
        int selectedIndex = MessageDialog.inquiry(parentWnd, DiskArrayUtility.getConfirmStr("LU_FORMAT_LU1_S"));
        if (0 != selectedIndex) {
            // 「はい」の場合

            // 本当にフォーマットします?【チェックボックスON】
            String check = "";
            // The warning text is five confirm strings joined in this order; its "XXX" placeholder
            // is then replaced with the agreement label, so the message names the checkbox.
            check += DiskArrayUtility.getConfirmStr("DIALOG_FORMAT_HEADER_1");
            check += DiskArrayUtility.getConfirmStr("DIALOG_USERDATA_BACKUP_1");
            check += DiskArrayUtility.getConfirmStr("DIALOG_FORMAT_USERDATA_APP_SYS_1");
            check += DiskArrayUtility.getConfirmStr("DIALOG_FORMAT_FOOTER_1");
            check += DiskArrayUtility.getConfirmStr("DIALOG_CHECKBOX_OK");
            String label = DiskArrayUtility.getLabelStr("DIALOG_CHECK_AGREE_FORMAT");

            selectedIndex = MessageDialogEx.inquiry(parentWnd,
                                                    StringTools.replace(check, "XXX", label),
                                                    3,
                                                    DiskArrayUtility.getConfirmStr("DIALOG_WARNING"),
                                                    label);
            // Any result other than CANCEL_STATUS proceeds to format.
            if (MessageDialogEx.CANCEL_STATUS != selectedIndex) {
                // 「OK」の場合
                return true;
            }
            return false;
        }
        return false;
    }
    
    /**
     * アクションイベント実行
     * @param e アクションイベント
     */
    @Override
    public void actionPerformed2(ActionEvent e)
    {
        // 選択LUを取得
        LogicalUnit[] selectedLUs = arrayViewerListener.getSelectedLUs();
        // 選択されていなければエラー
        if (0 == selectedLUs.length) {
            // With nothing selected, an error is shown and no dialog or unit call follows.
            MessageDialog.displayError(arrayViewerListener.getParentWnd(), "SELECT_LU");
            return;
        }

        boolean isFormatted = false;
        // One formatted LU is enough to require the stronger confirmation, so the scan stops at
        // the first hit.
        for (int i = 0; i < selectedLUs.length; i++) {
            if (selectedLUs[i].isFormatted()) {
                isFormatted = true;
                break;
            }
        }
        // フォーマット済み
        if (isFormatted) {
            // LUをフォーマット済みに対して確認ダイアログを表示
            boolean confirmResult = showConfirmFormatted();
            if (false == confirmResult) {
                return;
            }
        } else {
            // 確認ダイアログを表示
            boolean confirmResult = showConfirmUnformat();
            if (false == confirmResult) {
                return;
            }
        }

        QuickFormatList qel = new QuickFormatList();
        // Every selected LU number goes into one list, so all of them are registered in a single
        // unit call.
        for (int i = 0; i < selectedLUs.length; i++) {
            qel.setLuEntry(selectedLUs[i].getNo());
        }
        UnitDetailFrameBase frame = arrayViewerListener.getUnitDetailFrame();
        // The wait dialog must be stopped on each exit, so every catch below calls waitStop before
        // showing the error.
        MessageDialog msgDialog = MessageDialog.waitStart2(frame);
        try {
            // If registration fails, the method returns before re-reading, and the frame is
            // neither reset nor closed.
            dfu.getUtility().DF_EntryQuickFormatList(dfu, qel);
        } catch (DiskArrayException ex) {
            msgDialog.waitStop();
            MessageDialog.display(frame, ex);
            return;
        }
        // Diskarrayユニットの情報を再取得する。
        try {
            dfu.regetAllInfo();
        } catch (DiskArrayException ex) {
            msgDialog.waitStop();
            MessageDialog.display(frame, ex);
            // When the re-read fails, the frame is closed with an error key instead of being
            // reset.
            frame.errorClose(frame, "ERROR_CLOSE_GET");
            return;
        }
        msgDialog.waitStop();
        MessageDialog.display(frame, DiskArrayUtility.getConfirmStr("FORMAT_QUICK_ENTRY_END"));
        // Reset runs only after a successful re-read and the completion message.
        frame.reset();
        return;
    }
}
