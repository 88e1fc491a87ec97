/*
 * Adds to ChapDialogForm one string, the target table context from the CHAP filter, which is
 * stored and returned unchanged, just as in ChapDetailDialogTargetFilterForm.
 */
package jp.co.elbelio.rsd.snm.view.groups.form;

/**
 * CHAP詳細ダイアログで使用するフォームオブジェクトです。
 *
 */
public class ShowChapDetailDialogForm extends ChapDialogForm {

    private static final long serialVersionUID = 0L;

    // CHAPフィルター上のフォーム値
    private String targetTableContext;

    /**
     * @return targetTableContext
     */
    public String getTargetTableContext() {
        return targetTableContext;
    }

    /**
     * @param targetTableContext セットする targetTableContext
     */
    public void setTargetTableContext(String targetTableContext) {
        this.targetTableContext = targetTableContext;
    }

}
