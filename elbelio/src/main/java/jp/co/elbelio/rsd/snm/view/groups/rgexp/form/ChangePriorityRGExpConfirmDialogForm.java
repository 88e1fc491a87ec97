/*
 * Priority-change confirm form; all its properties come from ShowChangePriorityRGExpDialogForm.
 */
package jp.co.elbelio.rsd.snm.view.groups.rgexp.form;

/**
 * 拡張処理優先モード変更のフォームクラス。
 *
 */
public class ChangePriorityRGExpConfirmDialogForm extends ShowChangePriorityRGExpDialogForm {
    private static final long serialVersionUID = 0L;
}
