package jp.co.elbelio.rsd.snm.view.settings.form;

/**
 * ISCSIポートの設定結果ダイアログ画面フォームです。
 *
 */
public class EditISCSIPortResultDialogForm extends ShowEditISCSIPortDialogForm {

    /** シリアルバージョンID */
    private static final long serialVersionUID = 0L;
}
