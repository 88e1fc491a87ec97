/*
 * Form bean that adds one string property, tableContext, to the title, accessibility and ids
 * properties it inherits, and prints them all through a toString that chains to the parent's.
 */
package jp.co.elbelio.rsd.snm.view.replication.form;

/**
 * *<p>ペア分離ダイアログフォーム</p>
 */
public class ShowSplitRemotePairDialogForm extends ShowSplitRemotePairResultDialogForm {
    //** このクラス名 */
    private final String CLASS_NAME = this.getClass().getName();

    /** シリアルバージョンUID */
    private static final long serialVersionUID = 0;

    /** テーブルコンテキスト(表の種類) */
    private String tableContext;

    /**
     * テーブルコンテキストを取得する
     * @return テーブルコンテキスト
     */
    public String getTableContext() {
        return this.tableContext;
    }

    /**
     * テーブルコンテキストを設定する
     * @param context テーブルコンテキスト
     */
    public void setTableContext(String context) {
        this.tableContext = context;
    }

    /** 
     * このクラスの内容を文字列化する
     * @return このクラスの内容を文字列化したもの
     */
    public String toString() {
        // Output has the form {<class>,tableContext=T}->{<class>,titleStr=...}->… with the
        // parent's text after the arrow; a null tableContext is written as the text null.
        StringBuffer buf = new StringBuffer();
        buf.append("{");
        buf.append(CLASS_NAME);
        buf.append(",");
        buf.append("tableContext");
        buf.append("=");
        buf.append(tableContext);
        buf.append("}");
        buf.append("->");
        buf.append(super.toString());

        return buf.toString();
    }
}
