package jp.co.elbelio.rsd.snm.view.settings.form;

import jp.co.elbelio.rsd.snm.view.arraychooser.form.ShowRebootDialogForm;

/**
 * 「アレイ初期化」ダイアログ画面のフォームクラス
 *
 */
public class CleanseArrayDialogForm extends ShowRebootDialogForm {

	/** シリアルバージョンID */
    private static final long serialVersionUID = 0L;
}
