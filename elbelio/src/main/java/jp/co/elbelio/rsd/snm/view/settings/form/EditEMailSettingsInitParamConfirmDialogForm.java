package jp.co.elbelio.rsd.snm.view.settings.form;

/**
 * メール通知設定のパラメータ変更-変更確認ダイアログ画面のフォーム
 *
 */
public class EditEMailSettingsInitParamConfirmDialogForm extends
        ShowEditEMailSettingsDialogForm {

    /** シリアルバージョンID */
    private static final long serialVersionUID = 0L;

}
