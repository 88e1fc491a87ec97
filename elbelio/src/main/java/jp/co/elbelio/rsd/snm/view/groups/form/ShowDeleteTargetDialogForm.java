package jp.co.elbelio.rsd.snm.view.groups.form;

import jp.co.elbelio.rsd.snm.view.common.form.ProcedureForm;

/**
 *
 * iSCSIターゲット削除確認ダイアログ
 *
 */
public class ShowDeleteTargetDialogForm extends ProcedureForm {

    /** */
    private static final long serialVersionUID = 0L;

    /**
     * ターゲット コンテキスト
     */
    private String tgTableContext = null;

    /**
     * 対象
     */
    private String[] targetTg = null;

    /**
     *
     * 対象
     * ターゲットの選択内容を取得します。
     *
     * @return 対象
     */
    public String[] getTargetTg() {
        // Returns the stored array itself, not a copy. It is null until setTargetTg is called.
        return targetTg;
    }

    /**
     *
     * 対象
     * ターゲットの選択内容を設定します。
     *
     * @param targetTg 対象
     */
    public void setTargetTg(String[] targetTg) {
        // Keeps the caller's array by reference, so later edits to that array show through
        // getTargetTg.
        this.targetTg = targetTg;
    }

    /**
     *
     * ターゲット コンテキスト
     * ターゲットのコンテキストを取得します。
     *
     * @return ターゲット コンテキスト
     */
    public String getTgTableContext() {
        // Returns null until set, because no default context is supplied.
        return tgTableContext;
    }

    /**
     *
     * ターゲット コンテキスト
     * ターゲットのコンテキストを設定します。
     *
     * @param tgTableContext ターゲット コンテキスト
     */
    public void setTgTableContext(String tgTableContext) {
        this.tgTableContext = tgTableContext;
    }
}
