package jp.co.elbelio.rsd.snm.view.groups.form;

import jp.co.elbelio.rsd.snm.view.common.form.ProcedureForm;

/**
 *
 * 認証設定変更ダイアログ
 *
 */
public class ShowEditAuthDialogForm extends ProcedureForm {

    /** */
    private static final long serialVersionUID = 0L;

    /**
     * ターゲット選択状態
     */
    private String editTarget = null;

    /**
     * ターゲット コンテキスト
     */
    private String tgTableContext = null;

    /**
     * 認証方法
     */
    private String authMethod = null;

    /**
     * 相互認証可否
     */
    private String mutualAuth = null;

    /**
     * 相互認証有効化フラグ
     * (true : 有効化, false : 無効化)
     */
    private boolean isMutualAuth = false;

    /**
     * ユーザ名
     */
    private String userName = null;

    /**
     * シークレット
     */
    private String secret = null;

    /**
     * シークレット(確認用)
     */
    private String secretRet = null;

    /**
     * 可
     */
    private static final String TRUE = "Yes";

    /**
     *
     * 認証方法を取得します。
     *
     * @return 認証方法
     */
    public String getAuthMethod() {
        return authMethod;
    }

    /**
     *
     * 認証方法を設定します。
     *
     * @param authMethod
     *            認証方法
     */
    public void setAuthMethod(String authMethod) {
        this.authMethod = authMethod;
    }

    /**
     *
     * 相互認証可否を取得します。
     *
     * @return 相互認証可否
     */
    public String getMutualAuth() {
        return mutualAuth;
    }

    /**
     *
     * 相互認証有効化フラグを取得します。
     *
     * @return 相互認証有効化フラグ
     */
    public boolean isMutualAuthValid() {
        // Starts false and becomes true only when setMutualAuth receives "Yes".
        return isMutualAuth;
    }

    /**
     *
     * 相互認証可否を設定します。
     * 可否情報の更新に伴い、相互認証有効化フラグを更新します。
     *
     * @param mutualAuth
     *            相互認証可否
     */
    public void setMutualAuth(String mutualAuth) {
        // The raw string is stored first, so getMutualAuth returns null or any other value exactly
        // as passed.
        this.mutualAuth = mutualAuth;

        // A null value leaves isMutualAuth unchanged.
        if (mutualAuth == null) {
            return;
        }

        /* 相互認証可 */
        if (mutualAuth.equals(TRUE)) {
            isMutualAuth = true;
        }
    }

    /**
     *
     * シークレットを取得します。
     *
     * @return シークレット
     */
    public String getSecret() {
        return secret;
    }

    /**
     *
     * シークレットを設定します。
     *
     * @param value
     *            シークレット
     */
    public void setSecret(String value) {
        // Leading and trailing whitespace is dropped before storing, so " abc " is kept as "abc".
        // A null value throws NullPointerException.
        this.secret = value.trim();
    }

    /**
     *
     * シークレット(確認用)を取得します。
     *
     * @return シークレット
     */
    public String getSecretRet() {
        return secretRet;
    }

    /**
     *
     * シークレット(確認用)を設定します。
     *
     * @param value
     *            シークレット
     */
    public void setSecretRet(String value) {
        // Trimmed the same way as setSecret, and a null value throws NullPointerException.
        this.secretRet = value.trim();
    }

    /**
     *
     * ユーザ名を取得します。
     *
     * @return ユーザ名
     */
    public String getUserName() {
        return userName;
    }

    /**
     *
     * ユーザ名を設定します。
     *
     * @param value
     *            ユーザ名
     */
    public void setUserName(String value) {
        // Follows the same trimming and null rule as setSecret.
        this.userName = value.trim();
    }

    /**
     *
     * ターゲットの選択状態を取得します。
     *
     * @return ターゲットの選択状態
     */
    public String getEditTarget() {
        return editTarget;
    }

    /**
     *
     * ターゲットの選択状態を設定します。
     *
     * @param editTarget
     *            ターゲットの選択状態
     */
    public void setEditTarget(String editTarget) {
        this.editTarget = editTarget;
    }

    /**
     *
     * ターゲット コンテキスト
     * ターゲットのコンテキストを取得します。
     *
     * @return ターゲット コンテキスト
     */
    public String getTgTableContext() {
        return tgTableContext;
    }

    /**
     *
     * ターゲット コンテキスト
     * ターゲットのコンテキストを設定します。
     *
     * @param tgTableContext ターゲット コンテキスト
     */
    public void setTgTableContext(String tgTableContext) {
        this.tgTableContext = tgTableContext;
    }
}
