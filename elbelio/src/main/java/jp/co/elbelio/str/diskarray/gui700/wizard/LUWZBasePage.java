package jp.co.elbelio.str.diskarray.gui700.wizard;

import javax.swing.JPanel;

import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.gui.MessageDialog;

/**
 * LU作成ウィザードの抽象ページクラス
 */
public abstract class LUWZBasePage extends JPanel {
    protected LUWZDialog wzDialog;

    protected DFUnit dfu;

    protected LUWZConfiguration wzConfigData;

    /**
     * コンストラクタ
     * 
     * @param wzDialog LUWZDialog
     * @param dfu DFUnit
     */
    public LUWZBasePage(LUWZDialog wzDialog, DFUnit dfu) {
        // Only the dialog and unit are fixed at construction. wzConfigData stays null until
        // setConfiguration is called, so it cannot be read during construction.
        this.wzDialog = wzDialog;
        this.dfu = dfu;
    }

    /**
     * @param wzConfigData LUWZConfiguration
     */
    public void setConfiguration(LUWZConfiguration wzConfigData) {
        this.wzConfigData = wzConfigData;
    }

    /**
     * @return LUWZConfiguration
     */
    public LUWZConfiguration getConfiguration() {
        return wzConfigData;
    }

    /**
     * ウィザードキャンセル時の処理
     * 
     * @return boolean クローズ処理するかどうか
     */
    public boolean cancelAction() {
        // Returns true (close the wizard) only when the answer is 1; any other answer keeps the
        // wizard open.
        String message = DiskArrayUtility.getConfirmStr("LUWZ_CONFIRM_CANCEL");
        if (MessageDialog.OK_STATUS != MessageDialog.inquiry(wzDialog, message)) {
            return false;
        }
        return true;
    }

    /**
     * 処理中判定時の処理
     * 
     * @return boolean 処理中かどうか, デフォルト はfalseを返す
     */
    public boolean isExecuting() {
        // The base page never reports work in progress; a subclass must override this to do so.
        return false;
    }

    /**
     * ダイアログ解放時の処理
     * 
     * @param status ok/cancelのステータス
     */
    public void dialogClosed(boolean status) {
    }

    /**
     * ページタイトルを取得します.
     * 
     * @return String ページタイトル. デフォルトは空文字列を返す.
     */
    public String getPageTitle() {
        // An empty title is the default; a page that needs a title overrides this.
        return "";
    }

    /**
     * リセット処理
     */
    public abstract void reset();

    /**
     * Nextボタン時の処理
     * 
     * @return boolean 次ページに遷移させるかどうか
     */
    public abstract boolean nextAction();

    /**
     * Backボタン時の処理
     * 
     * @return boolean 前ページに遷移させるかどうか
     */
    public abstract boolean backAction();

    /**
     * ページタイトル直下の表示文字列取得
     * 
     * @return String
     */
    public abstract String getStatusString();

    /**
     * ページキーを取得します.
     * 
     * @return key ページキー
     */
    public abstract String getKey();

    /**
     * Nextボタンの状態
     * 
     * @return boolean true :有効 / false:無効
     */
    public abstract boolean isEnableNext();

    /**
     * Backボタンの状態
     * 
     * @return boolean true :有効 / false:無効
     */
    public abstract boolean isEnableBack();

    /**
     * Cancelボタンの状態
     * 
     * @return boolean true :有効 / false:無効
     */
    public abstract boolean isEnableCancel();

    /**
     * Nextボタンラベルを取得します.
     * 
     * @return String ラベル
     */
    public abstract String getNextButtonLabel();

}
