package jp.co.elbelio.rsd.snm.bean;

/**
 * アレイ初期設定ウィザードの設定結果一覧1行分のBeanです。<br>
 * 設定項目名と、その実行状況(未実行/成功/失敗)を保持します。
 */
public class SetupArrayResultBean {

    /** 設定項目名 */
    private String item;

    /** 実行状況 */
    private String status;

    /**
     * コンストラクタ
     * @param item 設定項目名
     * @param status 実行状況
     */
    public SetupArrayResultBean(String item, String status) {
        this.item = item;
        this.status = status;
    }

    /**
     * 設定項目名を取得します。
     * @return 設定項目名
     */
    public String getItem() {
        return item;
    }

    /**
     * 実行状況を取得します。
     * @return 実行状況
     */
    public String getStatus() {
        return status;
    }

    /**
     * 実行状況を設定します。
     * @param status 実行状況
     */
    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * bean文字列
     * @return bean文字列を返します。
     */
    public String toString() {
        return getClass().getName() + "[item=" + item + ",status=" + status + "]";
    }
}
