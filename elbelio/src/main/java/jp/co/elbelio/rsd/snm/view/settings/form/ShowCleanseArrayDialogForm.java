package jp.co.elbelio.rsd.snm.view.settings.form;

import jp.co.elbelio.rsd.snm.view.common.form.ProcedureForm;

/**
 * 「アレイ初期化」ダイアログ画面のフォームクラス
 *
 */
public class ShowCleanseArrayDialogForm extends ProcedureForm{

    /** シリアルバージョンID */
    private static final long serialVersionUID = 0L;
}
