package jp.co.elbelio.rsd.snm.view.groups.form;

import jp.co.elbelio.rsd.snm.view.common.form.ProcedureForm;

/**
 *
 * 「ホストグループ一覧 - WWN」フィルタリングダイアログ画面
 *
 */
public class ShowHostGroupsWWNsListFilterDialogForm extends ProcedureForm {

    /** */
    private static final long serialVersionUID = 0L;

    /**
     * WWNインフォメーション コンテキスト
     */
    private String wwnTableContext;

    /**
     *
     * WWNインフォメーション コンテキストを取得します。
     *
     * @return WWNインフォメーション コンテキスト
     */
    public String getWwnTableContext() {
        // Returns null until setWwnTableContext is called.
        return wwnTableContext;
    }

    /**
     *
     * WWNインフォメーション コンテキストを設定します。
     *
     * @param wwnTableContext WWNインフォメーション コンテキスト
     */
    public void setWwnTableContext(String wwnTableContext) {
        // Stored as given, with no trimming or validation.
        this.wwnTableContext = wwnTableContext;
    }
}
