package jp.co.elbelio.rsd.snm.view.array.form;

import jp.co.elbelio.rsd.snm.view.common.form.BaseForm;

/**
 * <p>
 * ショートカットメニューの[ストレージ装置の登録]押下時に遷移される画面で使うFormです。
 * </p>
 */
public class ShowArrayRegistrationDialogForm extends BaseForm {

    /** Serial Version UID */
    private static final long serialVersionUID=0L;

}

//end of file
