package jp.co.elbelio.str.diskarray;

/**
 * マイクロ交換 マイコンパッケージ交換パラメタ
 * 
 */
public class MicroReplaceOption extends ApiData {

    /**
     * コントローラ番号 : CTL0
     */
    public static final int MICRO_REPLACE_CTL0 = 0;

    /**
     * コントローラ番号 : CTL1
     */
    public static final int MICRO_REPLACE_CTL1 = 1;

    /**
     * 強制処理モード : ON
     */
    public static final int MICRO_REPLACE_FORCED_MODE_ON = 0;

    /**
     * 強制処理モード : OFF
     */
    public static final int MICRO_REPLACE_FORCED_MODE_OFF = 1;

    /**
     * コントローラ番号
     */
    private int ctl;

    /**
     * 強制処理モード
     */
    private int forced_mode;

    /**
     * コントローラ番号取得
     * 
     * @return コントローラ番号
     */
    public int getCTL() {

        return ctl;
    }

    /**
     * コントローラ番号設定
     * 
     */
    public void setCTL(int ctl) {

        // Callers pass MICRO_REPLACE_CTL0 or MICRO_REPLACE_CTL1; the value is stored unchecked.
        this.ctl = ctl;
    }

    /**
     * 強制処理モード取得
     * 
     * @return 強制処理モード
     */
    public int getForcedMode() {

        return forced_mode;
    }

    /**
     * 強制処理モード設定
     * 
     * @param forced_mode 強制処理モード
     */
    public void setForcedMode(int forced_mode) {

        // No range check. Forced mode ON is 0, so a new object whose field was never set is in
        // forced mode.
        this.forced_mode = forced_mode;
    }
}
