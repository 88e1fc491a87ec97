/*
 * Form bean extending ProcedureForm that carries a single integer, sendFromCtl, posted when the
 * mail dialog is shown; it starts at 0 and only the setter changes it.
 */
package jp.co.elbelio.rsd.snm.view.settings.form;

import jp.co.elbelio.rsd.snm.view.common.form.ProcedureForm;

/**
 * メール送信設定ダイアログ表示画面遷移がポストされるフォーム
 */
public class ShowSendTestMailDialogForm extends ProcedureForm {
    /** シリアルＩＤ */
    private static final long serialVersionUID = 0L;

    /** セッション状態を保持したまま画面遷移種別 */
    private int sendFromCtl = 0;

    /**
     * @return sendFromCtl (セッション状態を保持したまま画面遷移種別を取得(テストメール送信、設定メール送信 の判断に使用))
     */
    public int getSendFromCtl() {
        // Returns 0 when no setter call has happened, because the field initializer is the only
        // other assignment.
        return sendFromCtl;
    }

    /**
     * @param sendFromCtl <br>セッション状態を保持したまま画面遷移種別を保持(テストメール送信、設定メール送信 の判断に使用)
     */
    public void setSendFromCtl(int sendFromCtl) {
        this.sendFromCtl = sendFromCtl;
    }

}
