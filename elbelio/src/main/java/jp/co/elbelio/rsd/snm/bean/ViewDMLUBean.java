package jp.co.elbelio.rsd.snm.bean;

/**
 * DMLUs画面の一覧1行分の表示用Beanです。<br>
 * LUN、ステータス、サイズの表示文字列を保持します。
 */
public class ViewDMLUBean implements ListItemBean {

    /** LUN */
    private String lu;

    /** ステータス */
    private String status;

    /** サイズ */
    private String capacity;

    /**
     * コンストラクタ
     * @param lu LUN
     * @param status ステータス
     * @param capacity サイズ
     */
    public ViewDMLUBean(String lu, String status, String capacity) {
        this.lu = lu;
        this.status = status;
        this.capacity = capacity;
    }

    /**
     * LUNを取得します。
     * @return LUN
     */
    public String getLu() {
        return lu;
    }

    /**
     * ステータスを取得します。
     * @return ステータス
     */
    public String getStatus() {
        return status;
    }

    /**
     * サイズを取得します。
     * @return サイズ
     */
    public String getCapacity() {
        return capacity;
    }

    /**
     * リストの一行のIDとしてLUNを返します。
     * @return LUN
     */
    public String getRowID() {
        return lu;
    }

    /**
     * bean文字列
     * @return bean文字列を返します。
     */
    public String toString() {
        return getClass().getName() + "[lu=" + lu + ",status=" + status + ",capacity=" + capacity + "]";
    }
}
