package jp.co.elbelio.rsd.snm.bean;

/**
 * 結果ダイアログの一覧1行分のBeanです。<br>
 * 処理結果の文字列と、対象の情報を表すBeanを保持します。
 */
public class ResultBean {

    /** 処理結果 */
    private String result;

    /** 対象の情報 */
    private Object bean;

    /**
     * コンストラクタ
     * @param result 処理結果
     * @param bean 対象の情報
     */
    public ResultBean(String result, Object bean) {
        this.result = result;
        this.bean = bean;
    }

    /**
     * 処理結果を取得します。
     * @return 処理結果
     */
    public String getResult() {
        return result;
    }

    /**
     * 処理結果を設定します。
     * @param result 処理結果
     */
    public void setResult(String result) {
        this.result = result;
    }

    /**
     * 対象の情報を取得します。
     * @return 対象の情報
     */
    public Object getBean() {
        return bean;
    }

    /**
     * bean文字列
     * @return bean文字列を返します。
     */
    public String toString() {
        return getClass().getName() + "[result=" + result + ",bean=" + bean + "]";
    }
}
