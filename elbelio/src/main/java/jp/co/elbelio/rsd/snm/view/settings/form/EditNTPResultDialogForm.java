package jp.co.elbelio.rsd.snm.view.settings.form;

/**
 * NTP設定画面の結果画面フォーム
 *
 * @see ShowEditNTPDialogForm
 */
public class EditNTPResultDialogForm extends ShowEditNTPDialogForm {

    /** シリアルバージョンID */
    private static final long serialVersionUID = 0L;
}
