/*
 * Holds the LU table context string for the filter dialog of the LU list on the RAID group detail
 * screen.
 */
package jp.co.elbelio.rsd.snm.view.groups.form;

import jp.co.elbelio.rsd.snm.view.common.form.ProcedureForm;

/**
 * RAIDグループ詳細画面のＬＵ一覧表示のフィルタリング入力情報受け取りform
 * 
 */
public class ShowRAIDGroupLogicalUnitsListFilterDialogForm extends ProcedureForm {

    /** */
    private static final long serialVersionUID = 0L;

    /**
     * LU一覧フィルタリング情報コンテキスト
     */
    private String luTableContext;

    /**
     *
     * LU一覧フィルタリング情報コンテキストを取得します。
     *
     * @return LU一覧フィルタリング情報コンテキスト
     */
    public String getLuTableContext() {
        return this.luTableContext;
    }

    /**
     *
     * LU一覧フィルタリング情報コンテキストを設定します。
     *
     * @param path LU一覧フィルタリング情報コンテキスト
     */
    public void setLuTableContext(final String path) {
        // The parameter path holds the context string, which is stored unchanged.
        this.luTableContext = path;
    }

}
