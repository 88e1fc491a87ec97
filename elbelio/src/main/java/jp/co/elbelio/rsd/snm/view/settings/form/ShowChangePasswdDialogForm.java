package jp.co.elbelio.rsd.snm.view.settings.form;

import jp.co.elbelio.rsd.snm.view.common.form.ProcedureForm;

/**
 *
 * <p>
 *   ユーザパスワード変更画面のフォームクラス
 * </p>
 *
 */
public class ShowChangePasswdDialogForm extends ProcedureForm {

    /** シリアルバージョンID */
	private static final long serialVersionUID = 0L;

    /** ユーザID */
    private String userID = "";

    /** 変更前のパスワード */
    private String oldPass = "";

    /** 新しいパスワード */
    private String newPass = "";

    /** 確認用パスワード */
    private String newPassRet = "";

    //getter/setterメソッド

    /**
     * ユーザID
     * @return String ユーザID
     */
    public String getUserID() {
        // Fields start as "" rather than null, so getters return "" until a setter runs. A setter
        // given null makes its getter return null.
        return userID;
    }

    /**
     * ユーザID
     * @param userID ユーザID
     */
    public void setUserID(String userID) {
        this.userID = userID;
    }

    /**
     * 新しいパスワード
     * @return String 新しいパスワード
     */
    public String getNewPass() {
        return newPass;
    }

    /**
     * 新しいパスワード
     * @param newPass 新しいパスワード
     */
    public void setNewPass(String newPass) {
        // Nothing here checks that newPass and newPassRet match; each value is stored as given.
        this.newPass = newPass;
    }

    /**
     * 確認用パスワード
     * @return String 確認用のパスワード
     */
    public String getNewPassRet() {
        return newPassRet;
    }

    /**
     * 確認用パスワード
     * @param newPassRet 確認用のパスワード
     */
    public void setNewPassRet(String newPassRet) {
        this.newPassRet = newPassRet;
    }

    /**
	 * 変更前のパスワードのgetterメソッドです
	 * @return 変更前のパスワード
	 */
    public String getOldPass() {

        return oldPass;
    }

    /**
     * 変更前のパスワードのsetterメソッドです
     * @param oldPass 変更前のパスワード
     */
    public void setOldPass(String oldPass) {

        this.oldPass = oldPass;
    }
}
