/*
 * ProcedureForm subclass shared by CHAP user dialogs, carrying the IDs of the selected CHAP users
 * and the context string of the CHAP user table. The accessors store and return references as
 * given, with no copying or checks.
 */
package jp.co.elbelio.rsd.snm.view.groups.form;

import jp.co.elbelio.rsd.snm.view.common.form.ProcedureForm;

/**
 *
 * CHAPユーザーのダイアログで共通に使用するフォームオブジェクトです。
 *
 */
public class ChapDialogForm extends ProcedureForm {

    /** */
    private static final long serialVersionUID = 0L;

    /**
     * 選択されたCHAPユーザーのID
     */
    private String[] ids;

    /**
     * CHAPユーザー一覧のコンテキスト
     */
    private String chapTableContext;

    /**
     *
     * 選択されたCHAPユーザーのIDを取得します。
     *
     * @return 選択されたCHAPユーザーのID
     */
    public String[] getIds() {
        // Returns the stored array itself, so changes made by a caller are visible through the
        // form; null until set.
        return ids;
    }

    /**
     *
     * 選択されたCHAPユーザーのIDを設定します。
     *
     * @param ids 選択されたCHAPユーザーのID
     */
    public void setIds(String[] ids) {
        this.ids = ids;
    }

    /**
     *
     * CHAPユーザー一覧のコンテキストを取得します。
     *
     * @return CHAPユーザー一覧のコンテキスト
     */
    public String getChapTableContext() {
        return chapTableContext;
    }

    /**
     *
     * CHAPユーザー一覧のコンテキストを設定します。
     *
     * @param chapTableContext CHAPユーザー一覧のコンテキスト
     */
    public void setChapTableContext(String chapTableContext) {
        this.chapTableContext = chapTableContext;
    }
}
