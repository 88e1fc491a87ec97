/*
 * Form bean for the internal audit log initialization dialog, adding nothing to ProcedureForm.
 */
package jp.co.elbelio.rsd.snm.view.security.auditlog.form;

import jp.co.elbelio.rsd.snm.view.common.form.ProcedureForm;

/**
 * 「内部監査ログの初期化」情報ダイアログ表示のフォームクラスです。
 */
public class ShowInitInternalLogDialogForm extends ProcedureForm {

    private static final long serialVersionUID = 0;

}
