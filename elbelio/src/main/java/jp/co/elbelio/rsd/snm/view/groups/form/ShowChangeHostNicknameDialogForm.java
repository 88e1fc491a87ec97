/*
 * Holds the host chosen in the nickname dialog and the nickname typed for it.
 */
package jp.co.elbelio.rsd.snm.view.groups.form;

import jp.co.elbelio.rsd.snm.view.common.form.ProcedureForm;

/**
 * ホストニックネーム変更ダイアログのフォームオブジェクトです。
 *
 */
public class ShowChangeHostNicknameDialogForm extends ProcedureForm {

    private static final long serialVersionUID = 0L;

    /**
     * 選択されたホスト
     */
    private String selectedHost = null;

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
        // Trims surrounding whitespace, so ' web01 ' is stored as 'web01'; the argument must be
        // non-null because trim is called on it.
        this.nickname = value.trim();
    }

    /**
     * @return selectedHost
     */
    public String getSelectedHost() {
        return selectedHost;
    }

    /**
     * @param selectedHost セットする selectedHost
     */
    public void setSelectedHost(String selectedHost) {
        this.selectedHost = selectedHost;
    }

}
