/*
 * Holds the LU table context string for the filter dialog of a host group's LU list.
 */
package jp.co.elbelio.rsd.snm.view.groups.form;

import jp.co.elbelio.rsd.snm.view.common.form.ProcedureForm;

/**
 *
 * 「ホストグループ - LU一覧」フィルタリングダイアログ画面
 *
 */
public class ShowHostGroupLogicalUnitsListFilterDialogForm extends ProcedureForm {

    /** */
    private static final long serialVersionUID = 0L;

    /**
     * ホストグループLU一覧フィルタリング情報コンテキスト
     */
    private String luTableContext;

    /**
     *
     * ホストグループLU一覧フィルタリング情報コンテキスト
     * ホストグループLU一覧フィルタリング情報コンテキストを取得します。
     *
     * @return ホストグループLU一覧フィルタリング情報コンテキスト
     */
    public String getHgLuTableContext() {
        // The accessor names make the property hgLuTableContext while the field is luTableContext,
        // matching ShowHostGroupForm's accessors for its LU table.
        return luTableContext;
    }

    /**
     *
     * ホストグループLU一覧フィルタリング情報コンテキスト
     * ホストグループLU一覧フィルタリング情報コンテキストを設定します。
     *
     * @param luTableContext ホストグループLU一覧フィルタリング情報コンテキスト
     */
    public void setHgLuTableContext(String luTableContext) {
        this.luTableContext = luTableContext;
    }
}
