/*
 * Holds the filter context string for the assigned-users table in the iSCSI target CHAP user edit
 * dialog; EditChapUserDialogAvailableTargetFilterForm keeps the matching value for the
 * available-users table.
 */
package jp.co.elbelio.rsd.snm.view.groups.form;

import jp.co.elbelio.rsd.snm.view.common.form.BaseForm;

/**
 * iSCSI ターゲット編集画面にて CHAPユーザーが、Assigned of Usersタブの対象テーブルをフィルターをかけるためのfrom
 *
 */
public class EditChapUserDialogAssignedTargetFilterForm extends BaseForm {

    private static final long serialVersionUID = 0L;

    private String assignedTableContext;

    /**
     * @return assignedTableContext
     */
    public String getAssignedTableContext() {
        return assignedTableContext;
    }

    /**
     * @param assignedTableContext セットする assignedTableContext
     */
    public void setAssignedTableContext(String assignedTableContext) {
        // Stored unchanged; null is accepted and matches the initial value.
        this.assignedTableContext = assignedTableContext;
    }

}
