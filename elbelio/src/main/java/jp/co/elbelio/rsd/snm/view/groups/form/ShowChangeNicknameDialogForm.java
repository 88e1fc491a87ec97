/*
 * Holds the selected WWN, the WWN table's context string and the nickname the user typed. Of the
 * three, only the nickname is normalized on the way in.
 */
package jp.co.elbelio.rsd.snm.view.groups.form;

import jp.co.elbelio.rsd.snm.view.common.form.ProcedureForm;

/**
 * ニックネーム変更ダイアログのフォームオブジェクトです。
 *
 */
public class ShowChangeNicknameDialogForm extends ProcedureForm {

    private static final long serialVersionUID = 0L;

    /**
     * 選択されたWWN
     */
    private String selectedWwn = null;

    /**
     * WWNテーブルのコンテキスト
     */
    private String wwnTableContext = null;

    /**
     * ユーザー指定アトリビュート
     */
    private String nickname = null;

    /**
     * @return nickname
     */
    public String getNickname() {
        return nickname;
    }

    /**
     * @param value セットする nickname
     */
    public void setNickname(String value) {
        // Strips surrounding whitespace, so ' host A ' is stored as 'host A' and an all-blank
        // entry becomes an empty string; a null argument cannot be trimmed.
        this.nickname = value.trim();
    }

    /**
     * @return selectedWwn
     */
    public String getSelectedWwn() {
        return selectedWwn;
    }

    /**
     * @param selectedWwn セットする selectedWwn
     */
    public void setSelectedWwn(String selectedWwn) {
        this.selectedWwn = selectedWwn;
    }

    /**
     * @return wwnTableContext
     */
    public String getWwnTableContext() {
        return wwnTableContext;
    }

    /**
     * @param wwnTableContext セットする wwnTableContext
     */
    public void setWwnTableContext(String wwnTableContext) {
        this.wwnTableContext = wwnTableContext;
    }

}
