/*
 * Form bean, extending BaseForm, for the LU detail screen. It carries drillLUN, the LU number
 * chosen in the tree, and subLUsTableContext, the table context for the sub LU list. toString
 * lists both and then appends the BaseForm text.
 */
package jp.co.elbelio.rsd.snm.view.settings.form;

import jp.co.elbelio.rsd.snm.view.common.form.BaseForm;

/**
 * RAIG画面LU詳細をポストするフォームクラス。
 */
public class ShowUnifiedLUForm extends BaseForm {

    /** serialVersionUID */
    private static final long serialVersionUID = 1L;

    /** クラス名 */
    private final String CLASS_NAME = this.getClass().getName();

    /** ツリーLU番号格納用 */
    private String drillLUN;

    /** ｻﾌﾞLUTableContext */
    private String subLUsTableContext;

    /**
     * ツリーLU格納用ゲッター
     * @return drillLUN
     */
    public String getDrillLUN() {
        // Returns null until setDrillLUN is called; no default is set here.
        return drillLUN;
    }
    /**
     * ツリーLU格納用セッター
     * @param drillLUN ツリーLU番号
     */
    public void setDrillLUN(String drillLUN) {
        this.drillLUN = drillLUN;
    }

    /**
     * ｻﾌﾞLUTableContextゲッター
     * @return subLUsTableContext
     */
    public String getSubLUsTableContext() {
        return subLUsTableContext;
    }
    /**
     * ｻﾌﾞLUTableContextセッター
     * @param subLUsTableContext ｻﾌﾞLUTableContext
     */
    public void setSubLUsTableContext(String subLUsTableContext) {
        this.subLUsTableContext = subLUsTableContext;
    }

    /**
     * 当フォームのすべての項目を文字列に整形し返す
     */
    @Override
    public String toString() {
        final StringBuffer sb = new StringBuffer();

        // For drillLUN "4" and a null context, output begins '{<class
        // name>,drillLUN=4,subLUsTableContext=null,}->', followed by the parent text.
        sb.append("{"); sb.append(CLASS_NAME); sb.append(",");
        sb.append("drillLUN"); sb.append("="); sb.append(drillLUN); sb.append(",");
        sb.append("subLUsTableContext"); sb.append("="); sb.append(subLUsTableContext); sb.append(",");
        sb.append("}->");
        sb.append(super.toString());
        return sb.toString();
    }
}
