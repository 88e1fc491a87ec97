/*
 * Holds the LU table context string for the LU list filter on the target detail screen, extending
 * BaseForm.
 */
package jp.co.elbelio.rsd.snm.view.groups.form;

import jp.co.elbelio.rsd.snm.view.common.form.BaseForm;

/**
 * 
 * ターゲット詳細情報画面 - LU情報一覧(フィルタ)
 *
 */
public class ShowTargetLUListFilterForm extends BaseForm {

    /** */
    private static final long serialVersionUID = 0L;

    /**
     * LU情報一覧フィルタコンテキスト
     */
    private String luTableContext;
    
    public String getLuTableContext() {
        return luTableContext;
    }
    /**
     * Stored unchanged; reads null until set.
     */
    public void setLuTableContext(String luTableContext) {
        this.luTableContext = luTableContext;
    }
}
