package jp.co.elbelio.rsd.snm.view.groups.form;

import jp.co.elbelio.rsd.snm.view.common.form.ProcedureForm;

/**
 *
 * 「ホストグループ一覧 - ホストグループ」フィルタリングダイアログ画面
 *
 */
public class ShowHostGroupsHostGroupsListFilterDialogForm extends ProcedureForm {

    /** */
    private static final long serialVersionUID = 0L;

    /**
     * ホストグループインフォメーション コンテキスト
     */
    private String hgTableContext;

    /**
     * ホストグループインフォメーション コンテキストを取得します。
     *
     * @return ホストグループインフォメーション コンテキスト
     */
    public String getHgTableContext() {
        // Returns null until setHgTableContext is called.
        return hgTableContext;
    }

    /**
     * ホストグループインフォメーション コンテキストを設定します。
     *
     * @param hgTableContext ホストグループインフォメーション コンテキスト
     */
    public void setHgTableContext(String hgTableContext) {
        // Stored as given with no check, so null or an empty string is kept.
        this.hgTableContext = hgTableContext;
    }
}
