/*
 * Holds the filter context string for the available-users table in the iSCSI target CHAP user edit
 * dialog; EditChapUserDialogAssignedTargetFilterForm keeps the matching value for the
 * assigned-users table.
 */
package jp.co.elbelio.rsd.snm.view.groups.form;

import jp.co.elbelio.rsd.snm.view.common.form.BaseForm;

/**
 * iSCSI ターゲット編集画面にて CHAPユーザーが、Available of Usersタブの対象テーブルをフィルターをかけるためのfrom
 *
 */
public class EditChapUserDialogAvailableTargetFilterForm extends BaseForm {

    private static final long serialVersionUID = 0L;

    private String availableTableContext;

    /**
     * @return availableTableContext
     */
    public String getAvailableTableContext() {
        return availableTableContext;
    }

    /**
     * @param availableTableContext セットする availableTableContext
     */
    public void setAvailableTableContext(String availableTableContext) {
        // Stored unchanged; null is accepted and matches the initial value.
        this.availableTableContext = availableTableContext;
    }

}
