package jp.co.elbelio.rsd.snm.ext;

import java.io.Serializable;

/**
 * 外部インターフェースのアレイログイン情報。<BR>
 */
public class LoginArrayInformation implements Serializable {

    private static final long serialVersionUID = 1L;

    /** ユーザID */
    private String userId;

    /** パスワード */
    private String password;

    /** アレイ名 */
    private String arrayName;

    /**
     * コンストラクタ。<BR>
     *
     * @param userId ユーザID
     * @param password パスワード
     * @param arrayName アレイ名
     */
    public LoginArrayInformation(String userId, String password, String arrayName) {
        this.userId = userId;
        this.password = password;
        this.arrayName = arrayName;
    }

    /**
     * ユーザIDを取得します。<BR>
     *
     * @return ユーザID
     */
    public String getUserId() {
        return userId;
    }

    /**
     * パスワードを取得します。<BR>
     *
     * @return パスワード
     */
    public String getPassword() {
        return password;
    }

    /**
     * アレイ名を取得します。<BR>
     *
     * @return アレイ名
     */
    public String getArrayName() {
        return arrayName;
    }

    /**
     * パスワードを含まない文字列表現を返します。<BR>
     *
     * @return 文字列表現
     */
    public String toString() {
        // OperationsControllerImpl logs this object, so the password is masked.
        return "LoginArrayInformation[userId=" + userId + ", password=********, arrayName=" + arrayName + "]";
    }
}
