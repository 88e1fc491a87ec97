/*
 * De-installs a licensed option from a key code. execute checks that the key is 16 or 48
 * characters, asks for confirmation, calls setOptionOpen under a wait dialog, then rereads all
 * unit info. On success it clears the key field and either offers a reboot behind an agreement
 * checkbox or shows a completion message. It returns true when the operation finished, including
 * when the window is closed after one specific error code, and false on a bad key, a cancel or an
 * error.
 */
package jp.co.elbelio.str.diskarray.gui700;

import java.awt.Frame;

import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DiskArrayException;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.gui.MessageDialog;
import jp.co.elbelio.str.diskarray.gui.MessageDialogEx;

public class OptionCloseDialog extends OptionBaseDialog {

    public OptionCloseDialog(Frame parent, boolean modal, DFUnit dfu){

        super(parent, modal, dfu);
    }

    public String getTitle() {
        return "De-install Options";
    }

    protected String getSubTitleString(){
        return "De-install Options";
    }

    protected String[] getTitles() {
        return new String[]{
                DiskArrayUtility.getLabelStr("OPTION_DLG_KEYCODE"),  // キーコード
        };
    }

    protected boolean execute() {
        String ky = keyField.getText();
        // A null key is handled the same way as a key of the wrong length.
        if (ky == null) {
            MessageDialog.displayError(this, "OPTION_LOCK_KEY_INVALID");
            return false;
        }
        // キーコードは16桁または48桁
        if (ky.length() == 0
                || !(16 == ky.length() || 48 == ky.length())) {
            // Only lengths 16 and 48 pass; an empty key or any other length shows
            // OPTION_LOCK_KEY_INVALID.
            MessageDialog.displayError(this, "OPTION_LOCK_KEY_INVALID");
            return false;}

        // 実行確認
        if(MessageDialog.CANCEL_STATUS==MessageDialog.inquiry(this,DiskArrayUtility.getConfirmStr("OPTION_LOCK_ATTENTION"))){
            // Only an explicit cancel stops here; any other result proceeds.
            return false;
        }

        boolean isNeedOptionReboot=false;   // オプションの事後処理でリブートの確認を行うかのフラグ
                                            // true:行う。false:行わない。
        MessageDialog waitDialog = MessageDialog.waitStart2(this);
        try{
            // The returned flag decides further down whether a reboot is offered.
            isNeedOptionReboot = dfu.getAllInfo().setOptionOpen(0,0,ky); // ロック実行
        }catch(DiskArrayException ex){
             // The wait dialog is stopped on every path before any message is displayed.
             waitDialog.waitStop();
             // ロックキーNGチェック
             if(16881192==ex.getCode()){
                 MessageDialog.display(this, DiskArrayUtility.getConfirmStr("ACCOUNT_LOGIN_OPTION_DEINSTALLED"));
                 // 現在のWindowを閉じる
                 this.dispose();
                 frame.dispose();
                 return true;
             }
             MessageDialog.display(this, ex);
             return false;
        }

        // 本情報にも反映させる
        try{
            // Rereads all unit info after the change; a failure here goes back through errorClose
            // with ERROR_CLOSE_GET.
            dfu.regetAllInfo();
        }catch(DiskArrayException ex){
            waitDialog.waitStop();
            MessageDialog.display(this, ex);
            // 管理情報の取得に失敗。ユニット選択画面に戻る
            frame.errorClose(this, "ERROR_CLOSE_GET");
            return false;
        }
        waitDialog.waitStop();

        // The key field is cleared only after a successful apply and reread.
        keyField.setText("");
        ////////////////////////////////
        // Reboot（同意チェックボックス付き）
        ////////////////////////////////
        if(isNeedOptionReboot){
            int rc =MessageDialogEx.inquiry(this,
                    DiskArrayUtility.getConfirmStr("OPTION_LOCK_COMPLETE")
                    + "\n"
                    + DiskArrayUtility.getConfirmStr("OPTION_SETTING_CONFIRM")
                    + "\n"
                    +        DiskArrayUtility.getConfirmStr("DIALOG_REBOOT_AGREE1")
                    +  "\n"
                    +        DiskArrayUtility.getConfirmStr("DIALOG_REBOOT_AGREE2")
                    +  "\n"
                    +        DiskArrayUtility.getConfirmStr("DIALOG_REBOOT_AGREE3")
                    ,2
                            , DiskArrayUtility.getConfirmStr("DIALOG_WARNING")
                            , DiskArrayUtility.getLabelStr("DIALOG_CHECK_AGREE")
                    );
            // Only a return code of 1 from the agreement dialog starts the reboot; any other value
            // skips it, but execute still returns true.
            if(1 == rc){
                frame.reboot(
                        this, // コンポーネント
                        DiskArrayUtility.getConfirmStr("OPTION_LOCK_REBOOT"), // 付加コメント
                        false, // 認証プロセスが走っているかどうか
                        true // パスワードポリシーのチェックを行うかどうか
                );
            }

        }else{
            MessageDialog.display(this, DiskArrayUtility.getConfirmStr("OPTION_LOCK_COMPLETE"));
        }

        return true;
    }

}
