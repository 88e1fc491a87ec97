/*
 * Holds the target table context string for the filter dialog of the target list screen.
 */
package jp.co.elbelio.rsd.snm.view.groups.form;

import jp.co.elbelio.rsd.snm.view.common.form.ProcedureForm;

/**
 * 
 * ターゲット一覧画面 - ターゲットフィルタリングダイアログ画面
 *
 */
public class ShowTargetsTargetsListFilterDialogForm extends ProcedureForm {

    /** */
    private static final long serialVersionUID = 0L;

    /**
     * ターゲットインフォメーションコンテキスト
     */
    private String tgTableContext;

    /**
     * 
     * ターゲットインフォメーション コンテキストを取得します。
     *
     * @return ターゲットインフォメーション コンテキスト
     */
    public String getTgTableContext() {
        // Uses the same property name, tgTableContext, as the target table context in
        // ShowTargetsForm.
        return tgTableContext;
    }

    /**
     * 
     * ターゲットインフォメーション コンテキストを設定します。
     * 
     * @param tgTableContext ターゲットインフォメーション コンテキスト
     */
    public void setTgTableContext(String tgTableContext) {
        this.tgTableContext = tgTableContext;
    }
    

}
