/*
 * Form bean used when the microprogram update dialog is shown. It adds a tableContext string to
 * ProcedureForm for detail of a table loading error. toString prints the class name, parent text,
 * serial ID and tableContext in that order.
 */
package jp.co.elbelio.rsd.snm.view.settings.form;

import jp.co.elbelio.rsd.snm.view.common.form.ProcedureForm;

/**
 * マイクロプログラム更新ダイアログ表示画面遷移のフォーム
 *
 */
public class ShowUpdateMicroprogramDialogForm extends ProcedureForm {

    /** serialVersionUID */
    private static final long serialVersionUID = 0L;

    /** クラス名定義 */
    private final String CLASS_NM = this.getClass().getName();

    /** 「テーブル読み込み中に生じるエラー」詳細情報送信用 */
    private String tableContext;

    /**
     * 「テーブル読み込み中に生じるエラー」詳細情報のゲッター
     *
     * @return String 「テーブル読み込み中に生じるエラー」詳細情報
     */
    public String getTableContext() {
        // Null until setTableContext stores a value, since the field has no initializer.
        return tableContext;
    }

    /**
     * 「テーブル読み込み中に生じるエラー」詳細情報のセッター
     *
     * @param tableContext 「テーブル読み込み中に生じるエラー」詳細情報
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

        // The label and the class name are joined with nothing between them.
        sb.append("CLASS_NAME");
        sb.append(CLASS_NM);
        sb.append(",");

        sb.append(super.toString());
        sb.append(",");

        // The serial ID is the constant 0, so this part is always 'this.serialVersionUID=0,', and
        // the whole string ends with a comma.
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
