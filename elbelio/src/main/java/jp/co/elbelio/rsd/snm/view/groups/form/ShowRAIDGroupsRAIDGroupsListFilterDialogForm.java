/*
 * Holds the RAID group table context string for the filter dialog of the RAID group list.
 */
package jp.co.elbelio.rsd.snm.view.groups.form;

import jp.co.elbelio.rsd.snm.view.common.form.ProcedureForm;

/**
 * RAIDグループ一覧画面のRAIDグループ一覧表示のフィルタリング入力情報受け取りform
 * 
 */
public class ShowRAIDGroupsRAIDGroupsListFilterDialogForm extends ProcedureForm {

    /** */
    private static final long serialVersionUID = 0L;

    /**
     * RAIDグループ一覧フィルタリング情報コンテキスト
     */
    private String RGTableContext;

    /**
     * RAIDグループ一覧フィルタリング情報コンテキストを取得します。
     *
     * @return RAIDグループ一覧フィルタリング情報コンテキスト
     */
    public String getRGTableContext() {
        // Uses the same property name, RGTableContext, as the RAID group table context in
        // ShowRAIDGroupsForm.
        return this.RGTableContext;
    }

    /**
     *
     * RAIDグループ一覧フィルタリング情報コンテキストを設定します。
     *
     * @param path RAIDグループ一覧フィルタリング情報コンテキスト
     */
    public void setRGTableContext(final String path) {
        this.RGTableContext = path;
    }
}
