package jp.co.elbelio.str.diskarray;

/**
 * Option values for TrueCopyAsync. ctrl_flag picks change or initialize mode, and set_index picks
 * which of the value fields apply.
 */
public class TrueCopyAsyncOption extends ApiData{

    private static final int TRUECOPYASYNC_OPTION_DISABLE = 0x0000;   //設定値無効
    private static final int TRUECOPYASYNC_OPTION_ENABLE  = 0x0001;   //設定値有効

    /** [ctrl_flag] トゥルーコピー 初期化フラグ（Device管理 ⇒ When disable or changed specified function status） */
    public static final int TRUECOPYASYNC_OPT_CTRL_FLAG_CHANGE     = 0x0000; /**< [ctrl_flag] トゥルーコピー 変更*/
    public static final int TRUECOPYASYNC_OPT_CTRL_FLAG_INITIALIZE = 0x0001; /**< [ctrl_flag] トゥルーコピー 初期化*/

    //return値 
    /** [option];[valid_index] オプション設定値有効状態*/
    public static final int TRUECOPYASYNC_VALID_IDX_CYCLE_TIME                = 0x00000001; /**< [valid_index] サイクルタイム 有効*/
    public static final int TRUECOPYASYNC_VALID_IDX_CYCLE_MESSAGE             = 0x00000002; /**< [valid_index] サイクル経過メッセージ 有効*/
    public static final int TRUECOPYASYNC_VALID_IDX_QUEUE_INHIBIT_TIME        = 0x00000004; /**  [valid_index] Suspend/Delete契機を無視するマイクロ秒 有効*/
    
    // set
    /** [set_index] 個別設定フラグ */
    public static final int TRUECOPYASYNC_OPT_IDX_CYCLE_TIME                = 0x00000001; /**< [set_index] サイクルタイム*/
    public static final int TRUECOPYASYNC_OPT_IDX_CYCLE_MESSAGE             = 0x00000002; /**< [set_index] サイクル経過メッセージ*/
    public static final int TRUECOPYASYNC_OPT_IDX_QUEUE_INHIBIT_TIME        = 0x00000004; /**  [set_index] Suspend/Delete契機を無視するマイクロ秒*/

    /** [cycle_time_message] サイクル経過メッセージ 設定状態 */
    public static final int TRUECOPYASYNC_OPT_CYCLE_TIME_MESSAGE_DISABLE = 0; /**< [cycle_time_message] サイクル経過メッセージ 設定無効*/
    public static final int TRUECOPYASYNC_OPT_CYCLE_TIME_MESSAGE_ENABLE  = 1; /**< [cycle_time_message] サイクル経過メッセージ 設定有効*/

    /** [cycle_time] サイクルタイム がとれる値の範囲*/
    public static final int TRUECOPYASYNC_OPT_CYCLE_TIME_MIN = 	30; 
    public static final int TRUECOPYASYNC_OPT_CYCLE_TIME_MAX =   3600; 

    /** [queue_inhibit_time] Suspend/Delete契機を無視するマイクロ秒 がとれる値の範囲*/
    public static final int TRUECOPYASYNC_OPT_QUEUE_INHIBIT_TIME_MIN = 	0; 
    public static final int TRUECOPYASYNC_OPT_QUEUE_INHIBIT_TIME_MAX = 	100000;

    
    /**[option] トゥルーコピー同期実行オプション対応フラグ*/
    private int option;                     //uint

    /** [option];[support_index] オプションサポート状態*/
    private int support_index;              //サポートオプションindex : uint
    /** [option];[valid_index] オプション設定値有効状態*/
    private int valid_index;                //有効オプションindex : uint

    /** [ctrl_flag] トゥルーコピー 初期化フラグ（Device管理 ⇒ When disable or changed specified function status） */
    private int ctrl_flag;                  //Device管理 : uint 
 
    // set
    /** [set_index] 個別設定フラグ */
    private int set_index;                  //設定オプションindex : uint

    /** [cycle_time] サイクルタイム (Sec)*/
    private int cycle_time;                 //サイクルタイム : uint
    /** [cycle_time_message] サイクル経過メッセージ 設定状態*/
    private int cycle_time_message;         //サイクル経過メッセージ: uint
    /** [queue_inhibit_time] Suspend/Delete契機を無視するマイクロ秒*/
    private int queue_inhibit_time;         //Suspend/Delete契機を無視するマイクロ秒 : uint

    /**
     * Field-by-field copy. Every field is an int, so the copy shares no state with the original.
     */
    public TrueCopyAsyncOption copy(){
        TrueCopyAsyncOption obj = new TrueCopyAsyncOption();
        obj.option = this.option;
        obj.support_index = this.support_index;
        obj.valid_index = this.valid_index;
        obj.ctrl_flag = this.ctrl_flag;
        obj.set_index = this.set_index;
        obj.cycle_time = this.cycle_time;
        obj.cycle_time_message = this.cycle_time_message;
        obj.queue_inhibit_time = this.queue_inhibit_time;
        return obj;
    }
    /**
     * 設定するモードを指定<br>
     * 指定変更TRUECOPYASYNC_OPT_CTRL_FLAG_CHANGE<br>
     * 初期化TRUECOPYASYNC_OPT_CTRL_FLAG_INITIALIZE
     * @param mode 
     */    
    public void setMode(int mode){
        ctrl_flag = mode;
    }

    /**
     * 設定する項目を指定
     * @param index
     */    
    public void setOptionIndex(int index){
        set_index = index;
    }
    
    /**
     * サイクルタイムの値を秒単位で取得する。
     * @return サイクルタイム(s)
     */
    public int getCycleTime() {
        return cycle_time;
    }

    /** サイクルタイムの値を可読文字列で返す。
     * @return サイクルタイム(s)の可読文字列
     */
    public String getCycleTimeString() {
        return Integer.toString(cycle_time)+DiskArrayUtility.getLabelStr("ARRAY_UNIT_TC_CYCLE_UNIT");
    }

    /** サイクルタイムの値を設定する。
     * @param cycle_time サイクルタイム(s)
     */
    public void setCycleTime(int cycle_time) {
        this.cycle_time = cycle_time;
    }
    
    public void setCycleTimeMessage(int cycle_time_message) {
        this.cycle_time_message = cycle_time_message;
    }
    
    /**
     * Only the exact value 1 counts as enabled; any other value reads as disabled.
     */
    public boolean isCycleTimeMessageEnable(){
       return (cycle_time_message == TRUECOPYASYNC_OPT_CYCLE_TIME_MESSAGE_ENABLE);
    }
    
    private static TrueCopyAsyncOption dummy;
    /**
     * Built on first call and cached, so every caller gets the same instance and sees changes made
     * through setDummy.
     */
    public static TrueCopyAsyncOption makeDummy(){
        if (null !=dummy) return dummy;
        
        dummy = new TrueCopyAsyncOption();
        dummy.option = TRUECOPYASYNC_OPTION_ENABLE;
        dummy.cycle_time = 300;
        dummy.cycle_time_message = TRUECOPYASYNC_OPT_CYCLE_TIME_MESSAGE_ENABLE;
        
        return dummy;
    }
    
    //ダミー設定のTCオプションにセット    
    public static void setDummy(TrueCopyAsyncOption o) {
        dummy.cycle_time = o.cycle_time;
    }
    public int getQueueInhibitTime() {
        return queue_inhibit_time;
    }
    public void setQueueInhibitTime(int queue_inhibit_time) {
        this.queue_inhibit_time = queue_inhibit_time;
    }
    
}
