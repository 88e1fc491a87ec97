/*
 * Form bean for moving to the security screen, carrying one string of list information for display
 * on top of ProcedureForm.
 */
package jp.co.elbelio.rsd.snm.view.security.form;

import jp.co.elbelio.rsd.snm.view.common.form.ProcedureForm;

/**
 * セキュリティ画面遷移のフォームクラスです。
 */
public class ShowSecurityForm extends ProcedureForm {
    
    private static final long serialVersionUID = 0;
    
    /** 画面表示用一覧情報 */
    private String tableContext;

    /**
     * 画面表示用一覧情報 を取得します。
     * @return 画面表示用一覧情報
     */
    public String getTableContext() {
        // Null until set, since the field has no initializer.
        return tableContext;
    }

    /**
     * 画面表示用一覧情報 を設定します。
     * @param tableContext 画面表示用一覧情報
     */
    public void setTableContext(String tableContext) {
        this.tableContext = tableContext;
    }

}
