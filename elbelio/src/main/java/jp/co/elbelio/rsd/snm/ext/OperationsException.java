package jp.co.elbelio.rsd.snm.ext;

/**
 * 外部インターフェースの例外。<BR>
 * 種別(0:APIのエラーコード、1:アプリケーションのエラーコード)とエラーコードを保持します。<BR>
 */
public class OperationsException extends Exception {

    private static final long serialVersionUID = 1L;

    /** エラー種別 */
    private int kind;

    /** エラーコード */
    private long code;

    /**
     * コンストラクタ。<BR>
     *
     * @param kind エラー種別(0:APIのエラーコード、1:アプリケーションのエラーコード)
     * @param code エラーコード
     */
    public OperationsException(int kind, long code) {
        super("kind=" + kind + ", code=" + code);
        this.kind = kind;
        this.code = code;
    }

    /**
     * エラー種別を取得します。<BR>
     *
     * @return エラー種別
     */
    public int getKind() {
        return kind;
    }

    /**
     * エラーコードを取得します。<BR>
     *
     * @return エラーコード
     */
    public long getCode() {
        return code;
    }
}
