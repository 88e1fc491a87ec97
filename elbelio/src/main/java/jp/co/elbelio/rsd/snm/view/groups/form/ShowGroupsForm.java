/*
 * Holds one table context string for the group list screen, set and read through getTableContext
 * and setTableContext.
 */
package jp.co.elbelio.rsd.snm.view.groups.form;

import jp.co.elbelio.rsd.snm.view.common.form.ProcedureForm;

/**
 *
 * グループ一覧画面
 *
 */
public class ShowGroupsForm extends ProcedureForm {

    /** */
    private static final long serialVersionUID = 0L;

    /**
     * テーブルコンテキスト
     */
    private String tableContext;

    /*
     * getter/setterメソッド群
     */
    public String getTableContext() {
        return tableContext;
    }
    /**
     * The field has no default, so it stays null until this is called.
     */
    public void setTableContext(String tableContext) {
        this.tableContext = tableContext;
    }
}
