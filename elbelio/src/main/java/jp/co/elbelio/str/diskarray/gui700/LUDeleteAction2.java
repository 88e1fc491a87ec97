package jp.co.elbelio.str.diskarray.gui700;

import java.awt.event.ActionEvent;

import jp.co.elbelio.str.diskarray.AccountPermissionCheck;
import jp.co.elbelio.str.diskarray.ConmanMode;
import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DiskArrayException;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.LogicalUnit;
import jp.co.elbelio.str.diskarray.StringTools;
import jp.co.elbelio.str.diskarray.gui.ArrayViewerListener;
import jp.co.elbelio.str.diskarray.gui.CAction;
import jp.co.elbelio.str.diskarray.gui.MessageDialog;
import jp.co.elbelio.str.diskarray.gui.MessageDialogEx;
import jp.co.elbelio.str.diskarray.gui.UnitDetailFrameBase;

/**
 * The Class LUDeleteAction2.
 * 
 */
public class LUDeleteAction2 extends CAction {
    
    /** The array viewer listener. */
    private ArrayViewerListener arrayViewerListener;

    /** The dfu. */
    private DFUnit dfu;

    /** The uframe. */
    private UnitDetailFrameBase uframe;

    /**
     * Instantiates a new LU delete action2.
     *
     * 
     * @param arrayViewerListener the array viewer listener
     * @param dfu the dfu
     * 
     */
    public LUDeleteAction2(ArrayViewerListener arrayViewerListener,
            DFUnit dfu) {
        this.arrayViewerListener = arrayViewerListener;
        this.dfu = dfu;
        // The frame is fetched once here and reused for every dialog this action shows.
        uframe = this.arrayViewerListener.getUnitDetailFrame();
        initialize();
    }

    /**
     * Gets the menu key.
     *
     * 
     * @return the menu key
     * 
     */
    public String getMenuKey() {
        return "LUDELETE_MENU";
    }

    /**
     * Checks if is visible.
     *
     * 
     * @param conmanMode the conman mode
     * @return true, if is visible
     * 
     */
    public boolean isVisible(ConmanMode conmanMode) {
        return true;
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

        // 選択されている対象を取得
        LogicalUnit[] lus = arrayViewerListener.getSelectedLUs();
        // A null selection and an empty selection both disable the action. actionPerformed2 reads
        // the selection again and loops over it with no null check, so it relies on this gate.
        if (null == lus)
            return false;
        if (lus.length == 0)
            return false;
        
        if ((getStateRGLUAccount(conmanMode,dfu) & 0xc)!=0xc)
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
        return AccountPermissionCheck.PM_MAIN_CT_BT_LU_DELETE;
    }

    /**
     * Checks if is popup support.
     *
     * 
     * @param conmanMode the conman mode
     * @return true, if is popup support
     * 
     */
    public boolean isPopupSupport(ConmanMode conmanMode) {
        return isSupport(conmanMode);
    }

    /**
     * Action performed.
     *
     * 
     * @param e the e
     * 
     */
    public void actionPerformed2(ActionEvent e) {

        // 選択されている対象を取得
        LogicalUnit[] lus = arrayViewerListener.getSelectedLUs();

        // フォーマット済みのLUを含んでいれば、
        boolean isV95over = false;
        for (int i = 0; i < lus.length; i++) {
            // Any LU whose status is not 2 switches to the two-step confirmation. Only a selection
            // where every LU has status 2 gets the single prompt.
            if (lus[i].getStatus() != 2) {
                isV95over = true;
                break;
            }
        }

        // 確認
        if (!confirm(lus, isV95over))
            return;

        // LU削除
        delete(lus);

    }

    /**
     * Confirm.
     *
     * 
     * @param lus the lus
     * @param isV95over the is v95over
     * @return true, if successful
     * 
     */
    private boolean confirm(LogicalUnit[] lus, boolean isV95over) {        
        // A null or empty array counts as not confirmed, so delete never runs with no LUs.
        if ((null == lus) || (lus.length <= 0))
            return false;
        if (isV95over)
            return confirmFormatted();
        else
            return confirmNoFormatted();
    }

    /**
     * Confirm no formatted.
     *
     * 
     * @return true, if successful
     * 
     */
    private boolean confirmNoFormatted() {
        // 確認
        String m = DiskArrayUtility.getConfirmStr("LU_DELETE_CONFIRM_M"); //GUI_MESSAGE
        int choice = MessageDialog.inquiry(uframe, m);
        // Only choice 1 counts as consent. Any other value, including closing the dialog, cancels.
        if (choice != 1)
            return false;

        return true;
    }

    /**
     * Confirm formatted.
     *
     * 
     * @return true, if successful
     * 
     */
    private boolean confirmFormatted() {
        // 確認
        String m = DiskArrayUtility.getConfirmStr("LU_DELETE_CONFIRM_M_F1"); //GUI_MESSAGE
        int choice = MessageDialog.inquiry(uframe, m);
        if (choice != 1)
            return false;

        // The second warning is built from these message keys in this order. XXX in the result is
        // then replaced by the agreement checkbox label, so the text names the box the user has to
        // tick.
        m = "";
        m += DiskArrayUtility.getConfirmStr("DIALOG_LU_DELETE_HEADER_1"); // GUI_MESSAGE
        m += DiskArrayUtility.getConfirmStr("DIALOG_USERDATA_BACKUP_1"); // GUI_MESSAGE
        m += DiskArrayUtility.getConfirmStr("DIALOG_LU_DELETE_USERDATA_APP_SYS_1"); // GUI_MESSAGE
        m += DiskArrayUtility.getConfirmStr("DIALOG_LU_DELETE_FOOTER_1");// GUI_MESSAGE
        m += DiskArrayUtility.getConfirmStr("DIALOG_CHECKBOX_OK"); // GUI_MESSAGE

        // "XXX"を同意チェックボックスのラベルに置換
        String temp = DiskArrayUtility
                .getLabelStr("DIALOG_CHECK_AGREE_DELETE");
        m = StringTools.replace(m, "XXX", temp);

        int result = MessageDialogEx.inquiry(uframe, m,
                3, DiskArrayUtility
                        .getConfirmStr("DIALOG_WARNING"), temp);
        // A result of 0 means the user did not agree. Any other value goes on to delete.
        if (result == MessageDialogEx.CANCEL_STATUS)
            return false;

        return true;
    }

    /**
     * Delete.
     *
     * 
     * @param lus the lus
     * 
     */
    private void delete(LogicalUnit[] lus) {

        int selectedCount = lus.length;

        // Every row starts as "not deleted", so LUs after a failure still get a meaningful result
        // row.
        String[] result = new String[selectedCount];
        for (int i = 0; i < selectedCount; i++) {
            result[i] = DiskArrayUtility
                    .getConfirmStr("LU_DELETE_RESULT_NOTDELETED");// GUI_MESSAGE
        }

        // 各LUを削除
        DiskArrayException exception = null;
        MessageDialog wscWaitDialog = MessageDialog.waitStart2(uframe);
        for (int i = 0; i < selectedCount; i++) {
            try {
                int add = lus[i].getNo();

                DiskArrayUtility.putAppLog("Deleting LU-" + add);
                dfu.deleteLogicalUnit(add);
                DiskArrayUtility.putAppLog("Deleted Successfully");

                result[i] = DiskArrayUtility
                        .getConfirmStr("LU_DELETE_RESULT_DELETED");// GUI_MESSAGE
            } catch (DiskArrayException err) {
                exception = err;
                result[i] = exception.getMessage();
                // Deleting stops at the first failure. That LU's row shows the exception message,
                // and the rows after it keep the not-deleted text.
                break;
            }
        }
        // The wait dialog is closed before the error dialog and the result dialog open.
        wscWaitDialog.waitStop();

        // 例外エラーダイアログ表示
        if (null != exception) {
            MessageDialog.display(uframe, exception);
        }

        // 結果表示の作成 >>>
        String[] colNames = new String[] {
            DiskArrayUtility.getLabelStr("LUDELETE_RESULT_COL1"),
            DiskArrayUtility.getLabelStr("LUDELETE_RESULT_COL2") };
        String[][] data = new String[selectedCount][colNames.length];
        for (int i = 0; i < selectedCount; i++) {
            int row = 0;
            // The LU number is shown through toNumberString with width 4. The second column is the
            // per-LU result text.
            data[i][row++] = StringTools.toNumberString(lus[i].getNo(), 4);
            data[i][row++] = result[i];
        }
        ShowResultDialogData srdd = new ShowResultDialogData(colNames, data);
        // <<< 結果表示の作成

        // 結果表示
        ShowResultDialog showDialog = new ShowResultDialog(uframe, srdd);
        showDialog.setLockMode(true);
        showDialog.setVisible(true);
        
        // 情報の更新
        wscWaitDialog = MessageDialog.waitStart2(uframe);
        try {
            // The reload runs whether or not a deletion failed, so LUs deleted before a failure
            // are reflected too.
            dfu.regetAllInfo();
        } catch (DiskArrayException err) {
            wscWaitDialog.waitStop();
            MessageDialog.display(uframe, err);
            // If the reload fails, the frame is closed instead of being left showing the state
            // from before the deletion.
            uframe.errorClose(uframe, "ERROR_CLOSE_GET");
            return;
        }
        // The redraw happens while the wait dialog is still open.
        uframe.resetOnly();
        wscWaitDialog.waitStop();

    }

}
