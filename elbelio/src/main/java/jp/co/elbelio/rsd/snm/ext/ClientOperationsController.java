/*
 * Keeps one process-wide IOperationsController in a static field that initialization sets and
 * external callers read. Both accessors synchronize on the class, so a reader sees the latest
 * assignment.
 */
package jp.co.elbelio.rsd.snm.ext;

/**
 * 外部アプリケーション用オペレーションとアプリケーション内部オペレーションのブリッジ。<BR>
 * アプリケーションの初期化時に内部の実装が設定され、外部アプリケーションはここから取得します。<BR>
 */
public class ClientOperationsController {

    /** 内部オペレーションの実装 */
    private static IOperationsController operationsController;

    /**
     * インスタンス化しません。<BR>
     */
    private ClientOperationsController() {
    }

    /**
     * 内部オペレーションの実装を設定します。<BR>
     *
     * @param controller 内部オペレーションの実装
     */
    public static synchronized void setIOperationsController(IOperationsController controller) {
        // A later call replaces any earlier implementation.
        operationsController = controller;
    }

    /**
     * 内部オペレーションの実装を取得します。<BR>
     *
     * @return 内部オペレーションの実装(未設定の場合はnull)
     */
    public static synchronized IOperationsController getIOperationsController() {
        return operationsController;
    }
}
