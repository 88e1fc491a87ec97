package jp.co.elbelio.str.diskarray;

/**
 * プール情報変更パラメータです<br>
 * プール情報を変更するときのリクエストパラメータ定義を示します<br>
 *
 */
public class ChgPoolInfo extends ApiData {

    /**
     * コントローラー番号<br>
     */
    private int ctl_no;

    /**
     * プール番号<br>
     */
    private int pool_no;

    /**
     * 変更フラグ<br>
     */
    private int poolinfo_chg_index;

    /**
     * 閾値<br>
     */
    private int threshold;

    /**
     * 閾値のフラグを設定するフィールドのビットです。
     */
    public static final int CHANGE_POOL_THRESHOLD = 1;

    /**
     * コントローラー番号取得<br>
     * @return コントローラー番号<br>
     */
    public int getCtlNo() {
        return this.ctl_no;
    }

    /**
     * コントローラー番号設定<br>
     * @param ctl_no コントローラー番号<br>
     */
    public void setCtlNo(int ctl_no) {
        this.ctl_no = ctl_no;
    }

    /**
     * プール番号取得<br>
     * @return プール番号<br>
     */
    public int getPoolNo() {
        return this.pool_no;
    }

    /**
     * プール番号設定<br>
     * @param pool_no プール番号<br>
     */
    public void setPoolNo(int pool_no) {
        this.pool_no = pool_no;
    }

    /**
     * プール情報変更フラグ設定<br>
     * @param poolinfo_chg_index プール情報変更フラグ<br>
     */
    public void setPoolInfoChgIndex(int poolinfo_chg_index) {
        // Bits are OR-ed in, so flags build up across calls and nothing here clears one. Pass
        // CHANGE_POOL_THRESHOLD to mark the threshold as changed.
        this.poolinfo_chg_index |= poolinfo_chg_index;
    }

    /**
     * 
     * 閾値取得<br>
     * @return 閾値<br>
     */
    public int getThreshold() {
        return this.threshold;
    }

    /**
     * 
     * 閾値設定<br>
     * @param threshold 閾値<br>
     */
    public void setThreshold(int threshold) {
        this.threshold = threshold;
    }

    private static ChgPoolInfo dummyChgPoolInfo;

    /**
     * ダミーデータ生成
     * @return ChgPoolInfo
     */
    public static ChgPoolInfo makeDummy() {
        // Every caller gets the same instance, so flags and values set by one caller stay visible
        // to the next.
        if (null == dummyChgPoolInfo) {
            ChgPoolInfo chgPoolInfo = new ChgPoolInfo();
            dummyChgPoolInfo = chgPoolInfo;
        }
        return dummyChgPoolInfo;
    }
}
