package jp.co.elbelio.rsd.snm.ext;

/**
 * 外部アプリケーション向けのオペレーションインターフェース。<BR>
 * 外部アプリケーションはセッションを開始し、アレイへのログイン/ログアウトを行い、セッションを終了します。<BR>
 */
public interface IOperationsController {

    /**
     * セッションを開始します。<BR>
     *
     * @param sessionId セッションID
     * @throws OperationsException セッションを開始できない場合
     */
    public void startSession(String sessionId) throws OperationsException;

    /**
     * セッションを終了します。<BR>
     *
     * @param sessionId セッションID
     * @throws OperationsException セッションを終了できない場合
     */
    public void endSession(String sessionId) throws OperationsException;

    /**
     * アレイにログインします。<BR>
     *
     * @param sessionId セッションID
     * @param loginArrayInfo ログイン情報
     * @throws OperationsException ログインできない場合
     */
    public void loginArray(String sessionId, LoginArrayInformation loginArrayInfo) throws OperationsException;

    /**
     * アレイからログアウトします。<BR>
     *
     * @param sessionId セッションID
     * @throws OperationsException ログアウトできない場合
     */
    public void logoutArray(String sessionId) throws OperationsException;
}
