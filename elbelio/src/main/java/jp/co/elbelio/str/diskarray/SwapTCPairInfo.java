package jp.co.elbelio.str.diskarray;

/**
 * TC ペアのスワップ情報
 */
public class SwapTCPairInfo extends ApiData {
    /** 一括指定（TC 用） */
    private int set_division;

    /** CTG有効・無効(0=disable,1=enable) */
    private int ctg_valid;

    /** CTG 情報 */
    private SpecifyCTGInfo ctg_info;

    /** ペア情報 */
    private SpecifyPairInfo pair_info;

    /** リモートサーバのシリアル番号 */
    private String remote_serial = "";

    
    /**
     * @param setDivision 一括指定（TC 用）
     */
    public void setSetDivision(int setDivision) {
        set_division = setDivision;
    }

    
    /**
     * @param ctgValid CTG有効・無効(0=disable,1=enable)
     */
    public void setCtgValid(int ctgValid) {
        // Stored as given. The documented values are 0 and 1, and nothing here rejects other
        // values.
        ctg_valid = ctgValid;
    }

    
    /**
     * @param ctgInfo CTG 情報
     */
    public void setCtgInfo(SpecifyCTGInfo ctgInfo) {
        ctg_info = ctgInfo;
    }

    
    /**
     * @param pairInfo ペア情報
     */
    public void setPairInfo(SpecifyPairInfo pairInfo) {
        pair_info = pairInfo;
    }

    
    /**
     * @return リモートサーバのシリアル番号
     */
    public String getRemoteSerial() {
        // remote_serial starts as "", so this returns "" rather than null until it is set. The
        // setter stores whatever it is given, null included.
        return remote_serial;
    }

    
    /**
     * @param remoteSerial リモートサーバのシリアル番号
     */
    public void setRemoteSerial(String remoteSerial) {
        remote_serial = remoteSerial;
    }

}
