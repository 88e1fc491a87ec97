/*
 * Form bean, extending BaseForm, for the sub LU separation confirmation. It carries two
 * independent string keys, the unified LU number and the sub LU number, with no checks on either.
 * toString prints both before appending the BaseForm text.
 */
package jp.co.elbelio.rsd.snm.view.settings.form;

import jp.co.elbelio.rsd.snm.view.common.form.BaseForm;

/**
 * RAIG画面 ｻﾌﾞLU分離確認をポストするフォームクラス。
 */
public class ShowSeparateLUConfirmDialogForm extends BaseForm {

    /** serialVersionUID */
    private static final long serialVersionUID = 1L;

    /** クラス名 */
    private final String CLASS_NAME = this.getClass().getName();

    /** 統合LU番号 */
    private String unifiedLUN;

    /** ｻﾌﾞLU番号 */
    private String subLUN;

    /**
     * 統合LU番号の取得
     * @return unifiedLUN
     */
    public String getUnifiedLUN() {
        // Returns null until setUnifiedLUN is called, since the field has no initializer.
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
     * ｻﾌﾞLU番号の取得
     * @return subLUN
     */
    public String getSubLUN() {
        return subLUN;
    }
    /**
     * ｻﾌﾞLU番号を設定
     * @param subLUN ｻﾌﾞLU番号
     */
    public void setSubLUN(String subLUN) {
        this.subLUN = subLUN;
    }

    /**
     * 当フォームのすべての項目を文字列に整形し返す
     */
    @Override
    public String toString() {
        final StringBuffer sb = new StringBuffer();

        // Fields appear as unifiedLUN then subLUN, each ended by a comma, so "2" and "7" give
        // '{<class name>,unifiedLUN=2,subLUN=7,}->' plus the parent text; CLASS_NAME comes from
        // getClass(), so a subclass would print its own name.
        sb.append("{"); sb.append(CLASS_NAME); sb.append(",");
        sb.append("unifiedLUN"); sb.append("="); sb.append(unifiedLUN); sb.append(",");
        sb.append("subLUN"); sb.append("="); sb.append(subLUN); sb.append(",");
        sb.append("}->");
        sb.append(super.toString());
        return sb.toString();
    }
}
