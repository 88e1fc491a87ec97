/*
 * Form bean posted when the spare drive list filter dialog is shown. It adds one tableContext
 * string to ProcedureForm and renders it in toString after the class name, the parent text and the
 * serial ID.
 */
package jp.co.elbelio.rsd.snm.view.settings.form;

import jp.co.elbelio.rsd.snm.view.common.form.ProcedureForm;

/**
 * スペアドライブ一覧のフィルタダイアログ　表示画面遷移アクションがポストされるフォーム
 */
public class ShowSpareDrivesListFilterDialogForm extends ProcedureForm {
    /** serialVersionUID */
    private static final long serialVersionUID = 0L;

    /** クラス名 */
    private final String CLASS_NM = this.getClass().getName();

    /** tableerror時のcontext */
    private String tableContext;

    /**
     * 「テーブル読み込み中に生じるエラー」のテーブルcontextゲッター
     *
     * @return tableContext
     */
    public String getTableContext() {
        // Returns null unless a setter call stored a value; the field has no default.
        return tableContext;
    }

    /**
     * 「テーブル読み込み中に生じるエラー」のテーブルcontextセッター
     *
     * @param tableContext
     */
    public void setTableContext(String tableContext) {
        this.tableContext = tableContext;
    }

    /**
     * 当フォーム内容を文字列整形
     *
     * @return String 当フォームを文字列で表した内容
     */
    @Override
    public String toString(){
        final StringBuffer sb = new StringBuffer();

        // For a null tableContext the full result is 'CLASS_NAME<class name>,<parent
        // text>,this.serialVersionUID=0,this.tableContext=null,'.
        sb.append("CLASS_NAME");
        sb.append(CLASS_NM);
        sb.append(",");

        sb.append(super.toString());
        sb.append(",");

        sb.append("this.serialVersionUID");
        sb.append("=");
        sb.append(serialVersionUID);
        sb.append(",");

        sb.append("this.tableContext");
        sb.append("=");
        sb.append(this.tableContext);
        sb.append(",");

        return sb.toString();
    }

}
