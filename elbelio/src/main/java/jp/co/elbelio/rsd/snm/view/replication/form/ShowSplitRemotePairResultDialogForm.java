/*
 * Form bean carrying a title string, an accessibility string and an array of checked IDs as plain
 * get/set properties with no validation, plus a toString that lists them before appending
 * ProcedureForm's own text; ShowSplitRemotePairDialogForm builds on it.
 */
package jp.co.elbelio.rsd.snm.view.replication.form;

import jp.co.elbelio.rsd.snm.view.common.form.ProcedureForm;

/**
 * *<p>ペア分離実行結果ダイアログ</p>
 */
public class ShowSplitRemotePairResultDialogForm extends ProcedureForm {
    //** このクラス名 */
    private final String CLASS_NAME = this.getClass().getName();

    /** シリアルバージョンUID */
    private static final long serialVersionUID = 0;

    /** タイトル文字列 */
    private String titleStr;

    /** 分離種別 */
    private String accessibility;

    /** チェックされたID */
    private String[] ids;

    /**
     * 分離するペアのタイトルを取得する
     * @return タイトル
     */
    public String getTitleStr() {
        return this.titleStr;
    }

    /**
     * 分離するペアのタイトルを設定する
     * @param str タイトル
     */
    public void setTitleStr(String str) {
        this.titleStr = str;
    }

    /**
     * 分離種別を取得する
     * @return 分離種別
     */
    public String getAccessibility() {
        return this.accessibility;
    }

    /**
     * 分離種別を設定する
     * @param access 分離種別
     */
    public void setAccessibility(String access) {
        this.accessibility = access;
    }

    /**
     * チェックされたIDを取得する
     * @return IDたち
     */
    public String[] getIds() {
        return this.ids;
    }

    /**
     * チェックされたIDを設定する
     * @param id 分離するID
     */
    public void setIds(String[] id) {
        // The array reference is stored as given, not copied, so the caller and this form share it
        // and later changes to that array show through getIds; null is accepted.
        this.ids = id;
    }

    /** 
     * このクラスの内容を文字列化する
     * @return このクラスの内容を文字列化したもの
     */
    public String toString() {
        // Builds {<runtime class>,titleStr=…,accessibility=…,ids=…} followed by -> and
        // ProcedureForm's toString; a subclass calling super.toString() gets this text as the
        // middle of its own chained output.
        StringBuffer buf = new StringBuffer();
        buf.append("{");
        buf.append(CLASS_NAME);
        buf.append(",");
        buf.append("titleStr");
        buf.append("=");
        buf.append(titleStr);
        buf.append(",");
        buf.append("accessibility");
        buf.append("=");
        buf.append(accessibility);
        buf.append(",");
        buf.append("ids");
        buf.append("=");
        buf.append(ids);
        buf.append("}");
        buf.append("->");
        buf.append(super.toString());

        return buf.toString();
    }
}
