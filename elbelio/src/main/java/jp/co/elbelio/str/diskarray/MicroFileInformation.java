/*
 * Reports a microprogram revision and whether a booting wait is supported. Support needs both the
 * low bit of the valid flag and a booting-wait value of BOOTING_WAIT_FILE_EXIST, and makeDummy
 * builds an instance that reports support.
 */
package jp.co.elbelio.str.diskarray;

/**
 * 	マイクロプログラムファイル属性情報クラス
 * 
 */
public class MicroFileInformation extends ApiData {
	
	/**
	 * 	マイクロプログラムリビジョン
	 */
	private String micro = "";
	
	/**
	 * ブーディング待ち情報有効フラグ
	 */
	private int valid;
	public static final int MICROINFO_WAIT_VALID	       = 1;
	
	/**
	 * ブーディング待ち
	 */
	private int booting_wait;
	public static final int BOOTING_WAIT_FILE_NONE	       = 0;
	public static final int BOOTING_WAIT_FILE_EXIST	   = 1;
	
	/**
	 * 	マイクロプログラムリビジョン取得
	 */
	public String getMicroRevision() {
		
		return micro;
	}

    /**
     * ブーディング待ち 有効フラグ
     * 
     * @return true:ブーディング待ち 有効／false:ブーディング待ち 無効
     */
    public boolean isValidBootingWait() {

        // Tests only bit 0 of valid, so valid = 3 gives true and valid = 2 gives false.
        return ((valid & MICROINFO_WAIT_VALID) == MICROINFO_WAIT_VALID);
    }

    /**
     * ブーディング待ち サポートフラグ
     * 
     * @return true:サポート可能／false:サポート不可能
     */
    public boolean isSupportBootingWait() {

        if (false == isValidBootingWait()) {

            return false;
        }

        return (BOOTING_WAIT_FILE_EXIST == booting_wait);
    }

    /**
     * ダミーデータ作成
     */
    public static MicroFileInformation makeDummy() {

        MicroFileInformation ret = new MicroFileInformation();

        // Both fields are set so that isSupportBootingWait returns true, while micro is left as
        // "".
        ret.valid = MICROINFO_WAIT_VALID;
        ret.booting_wait = BOOTING_WAIT_FILE_EXIST;

        return ret;
    }
}
