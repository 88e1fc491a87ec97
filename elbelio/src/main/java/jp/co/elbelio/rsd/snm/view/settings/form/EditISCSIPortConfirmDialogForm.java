package jp.co.elbelio.rsd.snm.view.settings.form;

/**
 * ISCSIポートの設定確認ダイアログ画面フォームです。
 *
 */
public class EditISCSIPortConfirmDialogForm extends ShowEditISCSIPortDialogForm {

    /** シリアルバージョンID */
    private static final long serialVersionUID = 0L;
}
