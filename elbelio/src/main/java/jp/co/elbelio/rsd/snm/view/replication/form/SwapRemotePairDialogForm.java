/*
 * Form bean that adds a single tableContext string to ProcedureForm, with a getter, a setter and a
 * toString that prints it ahead of the parent's text.
 */
package jp.co.elbelio.rsd.snm.view.replication.form;

import jp.co.elbelio.rsd.snm.view.common.form.ProcedureForm;

/**
 * リモートペア入れ替えダイアログ 表示アクションフォーム
 */
public class SwapRemotePairDialogForm extends ProcedureForm {

    //** クラス名 */
    private final String CLASS_NAME = this.getClass().getName();

    /** シリアルバージョンUID */
    private static final long serialVersionUID = 0;

    /** テーブルコンテキスト(表の種類)を指定する文字列 */
    private String tableContext;

    /**
     *  テーブルコンテキストを取得します。
     *  <br>[説明]
     *  <br>　テーブルコンテキストを取得します。
     *
     *  @return  テーブルコンテキスト
     */
    public String getTableContext(){
        return tableContext;
    }

    /**
     *  テーブルコンテキストを設定します。
     *  <br>[説明]
     *  <br>　テーブルコンテキストを設定します。
     *
     *  @param tableContext  設定するコンテキスト
     */
    public void setTableContext(String tableContext){
        this.tableContext = tableContext;
    }

    /**
     *  このクラスの文字列表記を返します。
     *  <br>[説明]
     *  <br>　このクラスの文字列表記を返します。
     *
     *  @return  このクラスの文字列表記
     */
    public String toString(){
        // Result has the form {<runtime class>,tableContext=T,}->parentText; because CLASS_NAME
        // comes from getClass(), a subclass would show its own name here, and a null tableContext
        // prints as the text null.
        StringBuffer sb = new StringBuffer();
        sb.append("{");
        sb.append(CLASS_NAME);
        sb.append(",");
        sb.append("tableContext");
        sb.append("=");
        sb.append(this.tableContext);
        sb.append(",");
        sb.append("}");
        sb.append("->");
        sb.append(super.toString());

        return sb.toString();
    }

}
