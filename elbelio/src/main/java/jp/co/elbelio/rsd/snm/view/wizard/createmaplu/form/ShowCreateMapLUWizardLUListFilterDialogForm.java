/*
 * Carries one value, the LU list table context string, for the LU list filter dialog; the setter
 * stores whatever it is given without checks, and the getter returns null until the setter has
 * been called.
 */
package jp.co.elbelio.rsd.snm.view.wizard.createmaplu.form;

import jp.co.elbelio.rsd.snm.view.common.form.ProcedureForm;

/**
 * LU一覧のフィルタダイアログ画面表示Form
 */
public class ShowCreateMapLUWizardLUListFilterDialogForm extends ProcedureForm
{
    /**
     * バージョン
     */
    private static final long serialVersionUID = 0L;

    /**
     * LU一覧のコンテキスト
     */
    private String luTableContext;

    /**
     * コンストラクタ。
     */
    public ShowCreateMapLUWizardLUListFilterDialogForm()
    {
        super();
    }

    /**
     * LU一覧のコンテキストを取得します。
     * @return LU一覧のコンテキスト
     */
    public String getLuTableContext()
    {
        return luTableContext;
    }

    /**
     * LU一覧のコンテキストを設定します。
     * @param luTableContext LU一覧のコンテキスト
     */
    public void setLuTableContext(String luTableContext)
    {
        this.luTableContext = luTableContext;
    }

}
