package jp.co.elbelio.rsd.snm.view.groups.form;

import jp.co.elbelio.rsd.snm.view.common.form.ProcedureForm;

/**
 *
 * ホストグループの初期化 ダイアログ
 *
 */
public class ShowInitHostGroupDialogForm extends ProcedureForm {

    /** */
    private static final long serialVersionUID = 0L;

    /**
     * ホストグループ コンテキスト
     */
    private String hgTableContext = null;

    /**
     * 対象
     */
    private String[] initHG = null;

    /**
     *
     * 対象
     * ホストグループの選択内容を取得します。
     *
     * @return 対象
     */
    public String[] getInitHG() {
        // Returns the stored array itself, not a copy. It is null when nothing was set.
        return initHG;
    }

    /**
     *
     * 対象
     * ホストグループの選択内容を設定します。
     *
     * @param initHG 対象
     */
    public void setInitHG(String[] initHG) {
        // Keeps the caller's array by reference, so changes made to it after this call show
        // through getInitHG.
        this.initHG = initHG;
    }

    /**
     *
     * ホストグループ コンテキスト
     * ホストグループのコンテキストを取得します。
     *
     * @return ホストグループ コンテキスト
     */
    public String getHgTableContext() {
        return hgTableContext;
    }

    /**
     *
     * ホストグループ コンテキスト
     * ホストグループのコンテキストを設定します。
     *
     * @param hgTableContext ホストグループ コンテキスト
     */
    public void setHgTableContext(String hgTableContext) {
        this.hgTableContext = hgTableContext;
    }
}
