/*
 * Form bean, extending BaseForm, that holds the unified LU number posted to the confirmation for
 * separating all LUs, with a plain getter, setter and a toString for logging.
 */
package jp.co.elbelio.rsd.snm.view.settings.form;

import jp.co.elbelio.rsd.snm.view.common.form.BaseForm;

/**
 * RAIG画面 統合LU分離確認をポストするフォームクラス。
 */
public class ShowSeparateAllLUsConfirmDialogForm extends BaseForm {

    /** serialVersionUID */
    private static final long serialVersionUID = 1L;

    /** クラス名 */
    private final String CLASS_NAME = this.getClass().getName();

    /** 統合LU番号 */
    private String unifiedLUN;

    /**
     * 統合LU番号の取得
     * @return unifiedLUN
     */
    public String getUnifiedLUN() {
        return unifiedLUN;
    }
    /**
     * 統合LU番号を設定
     * @param unifiedLUN 統合LU番号
     */
    public void setUnifiedLUN(String unifiedLUN) {
        this.unifiedLUN = unifiedLUN;
    }

    /**
     * 当フォームのすべての項目を文字列に整形し返す
     */
    @Override
    public String toString() {
        final StringBuffer sb = new StringBuffer();

        // Output is '{', the runtime class name, ',unifiedLUN=', the value and ',}->', then the
        // BaseForm text; for unifiedLUN "3" it begins
        // '{...ShowSeparateAllLUsConfirmDialogForm,unifiedLUN=3,}->', and a null value prints as
        // 'null'.
        sb.append("{"); sb.append(CLASS_NAME); sb.append(",");
        sb.append("unifiedLUN"); sb.append("="); sb.append(unifiedLUN); sb.append(",");
        sb.append("}->");
        sb.append(super.toString());
        return sb.toString();
    }
}
