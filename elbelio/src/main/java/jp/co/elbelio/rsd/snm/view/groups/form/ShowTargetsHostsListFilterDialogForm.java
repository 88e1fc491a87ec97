package jp.co.elbelio.rsd.snm.view.groups.form;

import jp.co.elbelio.rsd.snm.view.common.form.ProcedureForm;

/**
 * 
 * ターゲット一覧画面 - ホストフィルタリングダイアログ画面
 *
 */
public class ShowTargetsHostsListFilterDialogForm extends ProcedureForm {

    /** */
    private static final long serialVersionUID = 0L;

    /**
     * ホストインフォメーション コンテキスト
     */
    private String hostsTableContext;

    /**
     * 
     * ホストインフォメーション コンテキストを取得します。
     * 
     * @return ホストインフォメーション コンテキスト
     */
    public String getHostsTableContext() {
        // Returns null until setHostsTableContext is called.
        return hostsTableContext;
    }

    /**
     * 
     * ホストインフォメーション コンテキストを設定します。
     * 
     * @param attrsTableContext
     *            ホストインフォメーション コンテキスト
     */
    public void setHostsTableContext(String attrsTableContext) {
        // The argument is stored in hostsTableContext as given.
        this.hostsTableContext = attrsTableContext;
    }
}
