package jp.co.elbelio.str.diskarray;

/**
 * 各コマンド実行回数などを示す構造体
 */
public class CommandAll_Info extends ApiData {
    /**
     * Read Count の value が有効を示す。
     */
    public static final int READ_COUNT_VALID        = 1<<0;

    /**
     * Write Count の value が有効を示す。
     */
    public static final int WRITE_COUNT_VALID       = 1<<1;

    /**
     * Cache Hit for Read Count の value が有効を示す。
     */
    public static final int READ_CACHE_VALID        = 1<<2;

    /**
     * Cache Hit for Write Count の value が有効を示す。
     */
    public static final int WRITE_CACHE_VALID       = 1<<3;

    /**
     * Read Size の value が有効を示す。
     */
    public static final int READ_SIZE_VALID         = 1<<4;

    /**
     * Write Size の value が有効を示す。
     */
    public static final int WRITE_SIZE_VALID        = 1<<5;

    /**
     * Online Verify Count の value が有効を示す。
     */
    public static final int ONLINE_VERIFY_COUNT_VALID = 1<<6;

    /**
     * Read Count の対応可否を示すビット。
     */
    public static final int READ_COUNT_SUPPORT = 1;

    /**
     * Write Count の対応可否を示すビット。
     */
    public static final int WRITE_COUNT_SUPPORT = 2;

    /**
     * Cache Hit for Read Count の対応可否を示すビット。
     */
    public static final int READ_CACHE_SUPPORT = 4;

    /**
     * Cache Hit for Write Count の対応可否を示すビット。
     */
    public static final int WRITE_CACHE_SUPPORT = 8;

    /**
     * Read Size の対応可否を示すビット。
     */
    public static final int READ_SIZE_SUPPORT = 16;

    /**
     * Write Size の対応可否を示すビット。
     */
    public static final int WRITE_SIZE_SUPPORT = 32;

    /**
     * Online Verify Count の対応可否を示すビット。
     */
    public static final int ONLINE_VERIFY_COUNT_SUPPORT = 64;

    /**
     * Each counter has a *_VALID bit and a *_SUPPORT bit with the same value (Read Count is 1 in
     * both, Online Verify Count is 64 in both), so one mask layout serves both valid and support.
     */
    private int valid;
    private int support;
    /**
     * The counters are 32-bit signed int, so the largest count they can hold is 2147483647.
     */
    private int read_count;
    private int write_count;
    private int read_cache;
    private int write_cache;
    private int read_size;
    private int write_size;
    private int online_verify_count;
}
