package jp.co.elbelio.rsd.snm.view.settings.form;

/**
 * 「RTCの設定変更」完了画面のフォームクラス
 *
 */
public class ChangeRTCResultDialogForm extends ShowChangeRTCDialogForm {

    /** シリアルバージョンID */
    private static final long serialVersionUID = 0L;

}
