/*
 * Holds the input of a dialog that creates a CHAP user: a user name, a secret entered twice, and a
 * port table context string. Every value is a plain String. Each setter stores its argument as
 * given and each getter returns it, so a field stays null until it is set.
 */
package jp.co.elbelio.rsd.snm.view.groups.form;

import jp.co.elbelio.rsd.snm.view.common.form.ProcedureForm;

/**
 *
 * CHAPユーザーの作成ダイアログ
 *
 */
public class ShowCreateChapUserDialogForm extends ProcedureForm {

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
    private String retypedSecret;

    /**
     * ポート一覧のコンテキスト
     */
    private String portTableContext;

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
     * @param userName CHAPユーザー名
     */
    public void setUserName(String userName) {
        this.userName = userName;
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
     * @param secret シークレット
     */
    public void setSecret(String secret) {
        // Stored as given, with no trimming and no comparison against retypedSecret.
        this.secret = secret;
    }

    /**
     *
     * シークレット(確認用)を取得します。
     *
     * @return シークレット(確認用)
     */
    public String getRetypedSecret() {
        return retypedSecret;
    }

    /**
     *
     * シークレット(確認用)を設定します。
     *
     * @param retypedSecret シークレット(確認用)
     */
    public void setRetypedSecret(String retypedSecret) {
        // Kept separate from secret, so the two entries can be compared by whoever reads both
        // getters.
        this.retypedSecret = retypedSecret;
    }

    /**
     *
     * ポート一覧のコンテキストを取得します。
     *
     * @return ポート一覧のコンテキスト
     */
    public String getPortTableContext() {
        return portTableContext;
    }

    /**
     *
     * ポート一覧のコンテキストを設定します。
     *
     * @param portTableContext ポート一覧のコンテキスト
     */
    public void setPortTableContext(String portTableContext) {
        // The context string is not parsed here; it is only stored and returned.
        this.portTableContext = portTableContext;
    }
}
