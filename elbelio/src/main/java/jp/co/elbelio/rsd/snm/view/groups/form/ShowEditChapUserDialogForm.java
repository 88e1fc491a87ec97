/*
 * Holds the inputs of the CHAP user edit dialog: the user name, the secret and its retyped copy, a
 * string telling whether the secret changes, the chosen target IDs, the name of the pressed
 * button, and two table context strings, one for assignable targets and one for assigned targets.
 * Each setter stores its argument as given, with no trimming or checks, and each getter returns
 * the stored field unchanged.
 */
package jp.co.elbelio.rsd.snm.view.groups.form;

/**
 *
 * CHAPユーザーの編集ダイアログ
 *
 */
public class ShowEditChapUserDialogForm extends ChapDialogForm {

    /** */
    private static final long serialVersionUID = 0L;

    /**
     * CHAPユーザー名
     */
    private String userName;

    /**
     * シークレット
     */
    private String secret;

    /**
     * シークレット(確認用)
     */
    private String retypeSecret;

    /**
     * 選択ターゲット
     */
    private String[] assignedTargetId;

    /**
     * 選択されたボタン名
     */
    private String buttonName;

    /**
     * 各ターゲットのコンテキスト(割り当て可能一覧)
     */
    private String availableTableContext;

    /**
     * 各ターゲットのコンテキスト(割り当て済み一覧)
     */
    private String assignedTableContext;

    /**
     * シークレット変更有無
     */
    private String changeSecret;

    /**
     *
     * 選択されたボタン名を取得します。
     *
     * @return 選択されたボタン名
     */
    public String getButtonName() {
        // Null until setButtonName runs, because the field has no default.
        return buttonName;
    }

    /**
     *
     * 選択されたボタン名を設定します。
     *
     * @param buttonName
     *            選択されたボタン名
     */
    public void setButtonName(String buttonName) {
        this.buttonName = buttonName;
    }

    /**
     *
     * 各ターゲットのコンテキスト(割り当て済み一覧)を取得します。
     *
     * @return 各ターゲットのコンテキスト(割り当て済み一覧)
     */
    public String getAssignedTableContext() {
        return assignedTableContext;
    }

    /**
     * The assigned and available target tables each keep their own context field, so this setter
     * and setAvailableTableContext must not be swapped.
     */
    public void setAssignedTableContext(String assignedTableContext) {
        this.assignedTableContext = assignedTableContext;
    }

    /**
     *
     * 各ターゲットのコンテキスト(割り当て可能一覧)を取得します。
     *
     * @return 各ターゲットのコンテキスト(割り当て可能一覧)
     */
    public String getAvailableTableContext() {
        return availableTableContext;
    }

    /**
     *
     * 各ターゲットのコンテキスト(割り当て可能一覧)を設定します。
     *
     * @param availableTableContext 各ターゲットのコンテキスト(割り当て可能一覧)
     */
    public void setAvailableTableContext(String availableTableContext) {
        this.availableTableContext = availableTableContext;
    }

    /**
     *
     * シークレット(確認用)を取得します。
     *
     * @return シークレット(確認用)
     */
    public String getRetypeSecret() {
        return retypeSecret;
    }

    /**
     *
     * シークレット(確認用)を設定します。
     *
     * @param retypeSecret
     *            シークレット(確認用)
     */
    public void setRetypeSecret(String retypeSecret) {
        // Stored without trimming, so any spaces around it stay part of the retyped secret;
        // ShowEditAuthDialogForm, by contrast, trims its secrets.
        this.retypeSecret = retypeSecret;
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
     * @param secret
     *            シークレット
     */
    public void setSecret(String secret) {
        // Like retypeSecret, the secret is kept exactly as passed.
        this.secret = secret;
    }

    /**
     *
     * CHAPユーザー名を取得します。
     *
     * @return CHAPユーザー名
     */
    public String getUserName() {
        return userName;
    }

    /**
     *
     * CHAPユーザー名を設定します。
     *
     * @param userName
     *            CHAPユーザー名
     */
    public void setUserName(String userName) {
        // The user name is also stored untrimmed, as passed.
        this.userName = userName;
    }

    /**
     *
     * 選択ターゲットを取得します。
     *
     * @return 選択ターゲット
     */
    public String[] getAssignedTargetId() {
        // Returns the stored array itself, not a copy, so a caller that changes its elements
        // changes this form's value.
        return assignedTargetId;
    }

    /**
     *
     * 選択ターゲットを設定します。
     *
     * @param assignedTargetId
     *            選択ターゲット
     */
    public void setAssignedTargetId(String[] assignedTargetId) {
        // Keeps the caller's array reference; later edits to that array change what
        // getAssignedTargetId returns.
        this.assignedTargetId = assignedTargetId;
    }

    /**
     *
     * シークレット変更有無を取得します。
     *
     * @return シークレット変更有無
     */
    public String getChangeSecret() {
        // changeSecret is a String, not a boolean, so callers compare its text rather than test a
        // flag.
        return changeSecret;
    }

    /**
     *
     * シークレット変更有無を設定します。
     *
     * @param changeSecret
     *            シークレット変更有無
     */
    public void setChangeSecret(String changeSecret) {
        this.changeSecret = changeSecret;
    }

}
