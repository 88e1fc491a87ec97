/*
 * Priority-change result form; it adds nothing to ShowChangePriorityRGExpDialogForm's properties.
 */
package jp.co.elbelio.rsd.snm.view.groups.rgexp.form;

/**
 * ChangePriorityRGExpResultダイアログフォーム
 * 
 * 
 */
public class ChangePriorityRGExpResultDialogForm extends ShowChangePriorityRGExpDialogForm {
    private static final long serialVersionUID = 0L;

}
