package jp.co.elbelio.rsd.snm.bean;

/**
 * アラート画面のインフォメーションメッセージ一覧1行分のBeanです。
 */
public class AlertsInformationMessageListBean {

    /** メッセージ */
    private String message;

    /**
     * メッセージを取得します。
     * @return メッセージ
     */
    public String getMessage() {
        return message;
    }

    /**
     * メッセージを設定します。
     * @param message メッセージ
     */
    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * bean文字列
     * @return bean文字列を返します。
     */
    public String toString() {
        return getClass().getName() + "[message=" + message + "]";
    }
}
