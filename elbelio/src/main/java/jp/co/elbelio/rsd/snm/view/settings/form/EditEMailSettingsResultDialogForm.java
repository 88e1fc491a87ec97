package jp.co.elbelio.rsd.snm.view.settings.form;

/**
 * メール通知設定の変更-変更結果ダイアログ画面のフォーム
 *
 */
public class EditEMailSettingsResultDialogForm extends
        ShowEditEMailSettingsDialogForm {

    /** シリアルバージョンID */
    private static final long serialVersionUID = 0L;

}
