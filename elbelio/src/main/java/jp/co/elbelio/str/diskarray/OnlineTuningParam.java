/*
 * Holds the online-tuning settings of a disk array: write-after and default modes, dirty-data
 * sweep and its stop, FIFO/LRU cache control, detailed trace, and cluster load balancing with its
 * monitoring time. It also holds a MultiStreamInfo and 2048 per-LU LUTuning entries. duplicate
 * returns a new instance, while copy overwrites this one in place and keeps its existing child
 * objects. makeDummy creates one shared static instance on first use, and setDummy pushes four
 * scalar settings from another instance into it. Several settings use 0 for the enabled state, as
 * the constants show.
 */
package jp.co.elbelio.str.diskarray;

/**
 * <p>
 * 概要: オンラインチューニング
 * </p>
 */
public class OnlineTuningParam extends ApiData {

    /** Write Afterの設定状態(0:無効/1:有効)*/
    private int set_mode;

    /** デフォルトモードの設定状態 */
    private int def_mode;

    /** デフォルトモードのLU */
    private int def_lun;

    /** ダーティーデータスィープ */
    private int dir_sweep;

    /** ダーティーデータスィープの停止 */
    private int dir_sweep_stop;

    /** 複数ストリ－ムデータ情報管理 */
    private MultiStreamInfo multi;

    /** LU単位のチューニング情報 */
    private LUTuning[] lu = new LUTuning[2048];

    /** FIFO/LRUの切り替え */
    private int cache_control_mode;

    /** DetailedTrace */
    private int detailed_trace_mode;

    /** クラスタ間LB 情報管理 */
    private int load_balancing;

    /** 有効フラグ情報 */
    private int valid_index;

    /** サポート情報 */
    private int support_index;
    
    /** モニタリング時間 */
    private int load_balancing_monitoring_time;


    /**Write Afterの設定状態 : 無効*/
    public static final int DEFAULT_MODE_OFF = 0;

    /**Write Afterの設定状態 : システムでWrite After実行*/
    public static final int DEFAULT_MODE_SYSTEM = 1;

    /** Write Afterの設定状態（未使用） 0x02:LUでLU に対するOLTPLOAD 機能の設定 */
    public static final int DEFAULT_MODE_LU = 2;

    /**Write Afterの設定状態 : システムでWrite After実行（未使用）*/
    public static final int DEFAULT_MODE_LU_ALL = 3;




    /**デフォルトモード値　DEFAULT_MODE_OFF:設定なし*/
    public static final int DEFAULT_MODE_DIRTY_LUPRE_OFF = 0;

    /**設定モード値 DEFAULT_MODE_DIRTY_DATA_ON:ダーティキャッシュ閾値の無効設定実行*/
    public static final int DEFAULT_MODE_DIRTY_ON = 1;

    /**設定モード値（未使用 LU のLU 単位設定  0x02:LUでLU に対するOLTPLOAD 機能の設定*/
    public static final int DEFAULT_MODE_LUPRE_ON = 2;

    /**設定モード値（未使用 DEFAULT_MODE_LUPRE_ALL_ON:全MPPKのOLTPLOAD 機能を有効に設定*/
    public static final int DEFAULT_MODE_LUPRE_ALL_ON = 3;


    /**デフォルトモード値 DEFAULT_MODE_MULTI_STREAM_OFF:設定なし*/
    public static final int DEFAULT_MODE_MULTI_STREAM_OFF = 0;

    /**設定モード値 DEFAULT_MODE_MULTI_STREAM_ON:複数ストリ－ムデータの有効設定実行*/
    public static final int DEFAULT_MODE_MULTI_STREAM_ON = 5;

    /**セット種別(ダーティー閾値無効、LUPRE）*/
    public static final int ONTUNING_SET_DIRTY_LUPRE = 0;

    /**セット種別(複数ストリーム関連)*/
    public static final int ONTUNING_SET_MULTI_STREAM = 1;

    /**キャッシュ管理方式(FIFO)*/
    public static final int ONTUNING_CACHE_CONTROL_FIFO = 0;

    /**キャッシュ管理方式(LRU)*/
    public static final int ONTUNING_CACHE_CONTROL_LRU = 1;

    /**DetailedTrace(有効)*/
    public static final int ONTUNING_DETAILED_TRACE_ENABLE = 0;

    /**DetailedTrace(無効)*/
    public static final int ONTUNING_DETAILED_TRACE_DISABLE = 1;

    /** ダーティーデータスィープ・設定フラグ */
    public static final int ONTUNING_IDX_DIR_SWEEP = 0x00000001;

    /** ダーティーデータスィープ停止・設定フラグ */
    public static final int ONTUNING_IDX_DIR_SWEEP_STOP = 0x00000002;

    /** FIFO/LRUの切り替え・設定フラグ  */
    public static final int ONTUNING_IDX_CACHE_CONTROL = 0x00000004;

    /** （DetailedTrace・設定フラグ)  */
    public static final int ONTUNING_IDX_DETAILED_TRACE = 0x00000008;

    /** LUPRE LU割当て設定リスト・設定フラグ  */
    public static final int ONTUNING_IDX_CHANGE_LU = 0x00000010;

    /** クラスタ間ＬＢ モニタリング時間 設定フラグ  */
    public static final int ONTUNING_IDX_LOAD_BALANCING_MONITORING_TIME = 0x00000020;

    /** クラスタ間ＬＢ 無効設定  */
    public static final int ONTUNING_LOAD_BALANCING_DISABLE = 1;

    /** クラスタ間ＬＢ 有効設定  */
    public static final int ONTUNING_LOAD_BALANCING_ENABLE = 0;

    /** モニタリング時間 1分 */
    public static final int ONTUNING_LOAD_BALANCING_WATCH_TIME_MINUTES_0001 = 1;

    /** モニタリング時間 3分 */
    public static final int ONTUNING_LOAD_BALANCING_WATCH_TIME_MINUTES_0003 = 3;

    /** モニタリング時間 5分 */
    public static final int ONTUNING_LOAD_BALANCING_WATCH_TIME_MINUTES_0005 = 5;

    /** モニタリング時間 10分 */
    public static final int ONTUNING_LOAD_BALANCING_WATCH_TIME_MINUTES_0010 = 10;

    /** モニタリング時間 15分 */
    public static final int ONTUNING_LOAD_BALANCING_WATCH_TIME_MINUTES_0015 = 15;

    /** モニタリング時間 30分 */
    public static final int ONTUNING_LOAD_BALANCING_WATCH_TIME_MINUTES_0030 = 30;

    /** モニタリング時間 60分 */
    public static final int ONTUNING_LOAD_BALANCING_WATCH_TIME_MINUTES_0060 = 60;

    /** モニタリング時間 120分 */
    public static final int ONTUNING_LOAD_BALANCING_WATCH_TIME_MINUTES_0120 = 120;

    /** モニタリング時間 180分 */
    public static final int ONTUNING_LOAD_BALANCING_WATCH_TIME_MINUTES_0180 = 180;

    /** モニタリング時間 1440分 */
    public static final int ONTUNING_LOAD_BALANCING_WATCH_TIME_MINUTES_1440 = 1440;

    /**
     * コンストラクタ
     */
    public OnlineTuningParam() {
        // Fills every slot and multi so duplicate and copy can dereference them without null
        // checks. A null later passed to setLu or setMultiStreamInfo makes those methods throw
        // NullPointerException.
        for (int i = 0; i < lu.length; i++) {
            lu[i] = new LUTuning();
        }
        multi = new MultiStreamInfo();
    }

    public OnlineTuningParam duplicate() {
        // The constructor already allocates 2048 LUTuning objects and a MultiStreamInfo. The multi
        // line and the loop below replace them with what the source's duplicate methods return.
        OnlineTuningParam ot = new OnlineTuningParam();

        ot.support_index = this.support_index;
        ot.valid_index = this.valid_index;
        ot.set_mode = this.set_mode;
        ot.def_mode = this.def_mode;
        ot.def_lun = this.def_lun;
        ot.dir_sweep = this.dir_sweep;
        ot.dir_sweep_stop = this.dir_sweep_stop;

        ot.multi = this.multi.duplicate();

        // Both arrays are created with length 2048, so indexing ot.lu by this.lu.length stays in
        // range.
        for (int i = 0; i < lu.length; i++) {
            ot.lu[i] = this.lu[i].duplicate();
        }

        ot.cache_control_mode = this.cache_control_mode;
        ot.detailed_trace_mode = this.detailed_trace_mode;
        ot.load_balancing = this.load_balancing;
        ot.load_balancing_monitoring_time = this.load_balancing_monitoring_time;

        return ot;
    }

    /**
     * Unlike duplicate, keeps this instance's own MultiStreamInfo and LUTuning objects and hands
     * each its counterpart from ot. References obtained earlier from getLu, getLus or
     * getMultiStreamInfo therefore still belong to this instance.
     */
    public void copy(OnlineTuningParam ot) {
        this.support_index = ot.support_index;
        this.valid_index = ot.valid_index;
        this.set_mode = ot.set_mode;
        this.def_mode = ot.def_mode;
        this.def_lun = ot.def_lun;
        this.dir_sweep = ot.dir_sweep;
        this.dir_sweep_stop = ot.dir_sweep_stop;

        this.multi.copy(ot.multi);
        for (int i = 0; i < lu.length; i++) {
            this.lu[i].copy(ot.lu[i]);
        }

        this.cache_control_mode = ot.cache_control_mode;
        this.detailed_trace_mode = ot.detailed_trace_mode;
        this.load_balancing = ot.load_balancing;
        this.load_balancing_monitoring_time = ot.load_balancing_monitoring_time;
    }

    /**
     * @return dir_sweepを取得します。
     */
    public int getDirSweep() {
        return dir_sweep;
    }

    /**
     * @param dir_sweep dir_sweepを設定します。
     */
    public void setDirSweep(int dir_sweep) {
        this.dir_sweep = dir_sweep;
    }

    /**
     * @return def_lunを取得します。
     */
    public int getDefLun() {
        return def_lun;
    }

    /**
     * @param def_lun def_lunを設定します。
     */
    public void setDefLun(int def_lun) {
        this.def_lun = def_lun;
    }

    /**
     * @return def_modeを取得します。
     */
    public int getDefMode() {
        return def_mode;
    }

    /**
     * @param def_mode def_modeを設定します。
     */
    public void setDefMode(int def_mode) {
        this.def_mode = def_mode;
    }

    /**
     * @return dir_sweep_stopを取得します。
     */
    public int getDirSweepStop() {
        return dir_sweep_stop;
    }

    /**
     * @param dir_sweep_stop dir_sweep_stopを設定します。
     */
    public void setDirSweepStop(int dir_sweep_stop) {
        this.dir_sweep_stop = dir_sweep_stop;
    }

    /**
     * @return luを取得します。
     */
    public LUTuning getLu(int index) {
        // Index must be 0 to 2047; any other value throws ArrayIndexOutOfBoundsException.
        return lu[index];
    }

    /**
     * @param lu luを設定します。
     */
    public void setLu(int index, LUTuning lu) {
        // Replaces the slot object itself rather than copying into it, so the caller's LUTuning
        // becomes shared with this instance.
        this.lu[index] = lu;
    }
    /**
     * @return luを取得します。
     */
    public LUTuning[] getLus() {
        // Returns the internal array, not a copy, so writes into it change this instance.
        return lu;
    }

    /**
     * @param set_mode set_modeを設定します。
     */
    public void setSetMode(int set_mode) {
        this.set_mode = set_mode;
    }

    /**
     * @return multiを取得します。
     */
    public MultiStreamInfo getMultiStreamInfo() {
        return multi;
    }

    /**
     * @param multi multiを設定します。
     */
    public void setMultiStreamInfo(MultiStreamInfo multi) {
        this.multi = multi;
    }

    /**
     * Raw mode value: 0 is FIFO and 1 is LRU, per the ONTUNING_CACHE_CONTROL constants.
     */
    public int getCacheControl() {
        return cache_control_mode;
    }

    public void setCacheControl(int cache_control_mode) {
        this.cache_control_mode = cache_control_mode;
    }

    /**
     * Raw value where 0 means enabled and 1 disabled (ONTUNING_DETAILED_TRACE_ENABLE/DISABLE), the
     * reverse of the usual boolean order.
     */
    public int getDetailedTrace() {
        return detailed_trace_mode;
    }

    public void setDetailedTrace(int detailed_trace_mode) {
        this.detailed_trace_mode = detailed_trace_mode;
    }

    /**
     * 0 means enabled, matching ONTUNING_LOAD_BALANCING_ENABLE. Any other value, not just 1, reads
     * as disabled, and a freshly constructed instance reports enabled.
     */
    public boolean isLoadBalancingEnable() {
        return 0 == load_balancing;
    }

    public void setLoadBalancing(int load_balancing) {
        this.load_balancing = load_balancing;
    }

    public int getLoadBalancingMonitoringTime() {
        return load_balancing_monitoring_time;
    }

    /**
     * Stored unchecked. The WATCH_TIME constants list 1, 3, 5, 10, 15, 30, 60, 120, 180 and 1440
     * minutes, but any other value is kept as given.
     */
    public void setLoadBalancingMonitoringTime(int monitoring_time) {
        this.load_balancing_monitoring_time = monitoring_time;
    }

    static private OnlineTuningParam dummyOnlineTuningParam = null;

    /**
     * Creates the shared instance on the first call and returns that same object on every later
     * call, with all scalar settings starting at zero.
     */
    static public OnlineTuningParam makeDummy() {
        if (null == dummyOnlineTuningParam) {
            dummyOnlineTuningParam = new OnlineTuningParam();
        }
        return dummyOnlineTuningParam;
    }

    /**
     * Creates the shared instance first if needed, then copies only dir_sweep, dir_sweep_stop,
     * cache_control_mode and detailed_trace_mode into it. Its LU entries, multi-stream data, modes
     * and load-balancing fields keep their current values.
     */
    static public void setDummy(OnlineTuningParam ot) {
        if (null == dummyOnlineTuningParam) {
            makeDummy();
        }
        dummyOnlineTuningParam.dir_sweep = ot.dir_sweep;
        dummyOnlineTuningParam.dir_sweep_stop = ot.dir_sweep_stop;
        dummyOnlineTuningParam.cache_control_mode = ot.cache_control_mode;
        dummyOnlineTuningParam.detailed_trace_mode = ot.detailed_trace_mode;
    }
}
