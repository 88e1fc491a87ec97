/*
 * Form bean for the internal log view/save dialog, with no fields beyond ProcedureForm.
 */
package jp.co.elbelio.rsd.snm.view.security.auditlog.form;

import jp.co.elbelio.rsd.snm.view.common.form.ProcedureForm;

/**
 * 「監査ログの表示/ファイル保存」情報ダイアログ表示のフォームクラスです。
 */
public class ShowViewInternalLogDialogForm extends ProcedureForm {

    private static final long serialVersionUID = 0;

}
