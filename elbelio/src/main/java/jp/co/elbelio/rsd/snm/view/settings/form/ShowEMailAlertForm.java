/*
 * Holds which button was pressed on the email alert screen, as one string. The setter stores any
 * value unchanged, so strings other than "true" and "false" are not rejected here.
 */
package jp.co.elbelio.rsd.snm.view.settings.form;

import jp.co.elbelio.rsd.snm.view.common.form.ProcedureForm;

/**
 * メール通報画面のFormクラスです。<br>押下されたボタン("true":送信ON、"false":送信OFF)を保持します。
 */
public class ShowEMailAlertForm extends ProcedureForm {

    /** シリアルバージョンID */
    private static final long serialVersionUID = 1L;

    /** 押下されたボタン */
    private String pushButton;

    /**
     * 押下されたボタンを取得します。
     * @return 押下されたボタン
     */
    public String getPushButton() {
        return pushButton;
    }

    /**
     * 押下されたボタンを設定します。
     * @param pushButton 押下されたボタン
     */
    public void setPushButton(String pushButton) {
        this.pushButton = pushButton;
    }
}
