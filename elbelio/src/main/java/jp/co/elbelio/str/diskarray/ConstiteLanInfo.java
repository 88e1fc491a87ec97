/*
 * Carries LAN adapter settings as ApiData: when a change takes effect (after reboot or
 * immediately), whether a logout instruction is enabled, and the path of the LAN adapter setting
 * program. Only setters are shown; the values are kept in protected and private fields.
 */
package jp.co.elbelio.str.diskarray;

/**
 * LAN 設定格納クラス<br>
 */
public class ConstiteLanInfo extends ApiData
{
    /** リブート後に変更内容が反映される */
    public static final int SETTING_AFTER_REBBOT = 0; 
    /** 設定内容がすぐに反映される */
    public static final int SETTING_IMMEDIATELY = 1;
    /** ファイルパスの最大長 */
    public static final int PATH_MAX_LENGTH = 256;

    ////////////////////////////////////////////////////
    ////                メンバ変数                ////
    ////////////////////////////////////////////////////
    /** セット方法 */
    protected int set_mode;
    /** ログアウト指示方法 */
    private int logout_instruction;
    /** LANアダプタ設定プログラムのパス名 */
    protected String filename = "";

    ////////////////////////////////////////////////////
    ////                定数                      ////
    ////////////////////////////////////////////////////
    /** ログアウト指示方法 */    
    public static final int LOGOUTINSTRUCTION_ENABLE = 1;  //ログアウト指示を有効にする
    public static final int LOGOUTINSTRUCTION_DISABLE = 0; //ログアウト指示を無効にする

    ////////////////////////////////////////////////////
    ////                メソッド                  ////
    ////////////////////////////////////////////////////
    /**
     * セット方法を設定する。
     * @param mode SETTING_AFTER_REBBOT  リブート後に変更内容が反映される
     *             SETTING_IMMEDIATELY リブートせずに変更内容が反映される
     */
    public void setMode(int mode)
    {
        // Stores the value without checking it; the documented values are SETTING_AFTER_REBBOT and
        // SETTING_IMMEDIATELY.
        this.set_mode = mode;
    }

    /**
     * ログアウト指示方法を設定する。
     * @param logoutinstruction LOGOUTINSTRUCTION_ENABLE or LOGOUTINSTRUCTION_DISABLE
     */
    public void setLogoutInstruction(int logoutinstruction)
    {
	// Stores any int; LOGOUTINSTRUCTION_ENABLE and LOGOUTINSTRUCTION_DISABLE are the documented
	// values.
	this.logout_instruction = logoutinstruction;
    }

    /**
     * LANアダプタ設定プログラムのパス名を設定する。
     * @param filename LANアダプタ設定プログラムのパス名
     */
    public void setFileName(String filename)
    {
        // Replaces the empty-string default; the length is not compared with PATH_MAX_LENGTH here.
        this.filename = filename;
    }

}
